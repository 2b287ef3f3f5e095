package com.vmware.nsx.repository;

/**
 * The service id of the "com.vmware.nsx.repository.bundles" service and the values of its enumerated parameters.
 */
public interface BundlesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.repository.bundles";
}
