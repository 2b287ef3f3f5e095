package com.vmware.nsx.firewall;

/**
 * The service id of the "com.vmware.nsx.firewall.rules" service and the values of its enumerated parameters.
 */
public interface RulesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.firewall.rules";
}
