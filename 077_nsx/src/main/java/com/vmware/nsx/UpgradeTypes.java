package com.vmware.nsx;

/**
 * The service id of the "com.vmware.nsx.upgrade" service and the values of its enumerated parameters.
 */
public interface UpgradeTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade";
}
