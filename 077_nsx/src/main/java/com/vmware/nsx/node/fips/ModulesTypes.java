package com.vmware.nsx.node.fips;

/**
 * The service id of the "com.vmware.nsx.node.fips.modules" service and the values of its enumerated parameters.
 */
public interface ModulesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.fips.modules";
}
