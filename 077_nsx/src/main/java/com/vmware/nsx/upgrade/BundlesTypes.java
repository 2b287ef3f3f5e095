package com.vmware.nsx.upgrade;

/**
 * The service id of the "com.vmware.nsx.upgrade.bundles" service and the values of its enumerated parameters.
 */
public interface BundlesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade.bundles";
}
