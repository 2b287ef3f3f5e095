package com.vmware.nsx.upgrade.plan;

/**
 * The service id of the "com.vmware.nsx.upgrade.plan.settings" service and the values of its enumerated parameters.
 */
public interface SettingsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade.plan.settings";
}
