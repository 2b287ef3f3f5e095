package com.vmware.nsx.trust_management;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface CrlsTypes {

    /**
     * Compile-time constant, copied into the classes that read it when they are compiled. A change
     * here needs those classes rebuilt too.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.crls";
}
