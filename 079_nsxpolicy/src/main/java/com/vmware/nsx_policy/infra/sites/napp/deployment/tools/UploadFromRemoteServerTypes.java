package com.vmware.nsx_policy.infra.sites.napp.deployment.tools;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface UploadFromRemoteServerTypes {

    /**
     * Service id for the upload-from-remote-server service. A stub derives its interface
     * identifier from it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.napp.deployment.tools.upload_from_remote_server";
}
