package com.vmware.nsx.upgrade;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface BundlesTypes {

    /**
     * The stub's interface identifier is built from this id, so every method id of the stub
     * depends on it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade.bundles";
}
