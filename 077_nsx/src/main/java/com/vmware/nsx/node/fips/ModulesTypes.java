package com.vmware.nsx.node.fips;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface ModulesTypes {

    /**
     * Package path followed by the snake-case name of the modules service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.fips.modules";
}
