package com.vmware.nsx.upgrade.bundles;

/**
 * The service id of the "com.vmware.nsx.upgrade.bundles.upload_status" service and the values of its enumerated parameters.
 */
public interface UploadStatusTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade.bundles.upload_status";
}
