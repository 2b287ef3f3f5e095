package com.vmware.nsx.repository;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface BundlesTypes {

    /**
     * Service id of the bundles service. Its operations are not declared among these files.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.repository.bundles";
}
