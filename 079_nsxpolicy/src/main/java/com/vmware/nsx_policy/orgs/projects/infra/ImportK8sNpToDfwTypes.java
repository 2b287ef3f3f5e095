package com.vmware.nsx_policy.orgs.projects.infra;

//-------- Service interface definition --------
/**
 * Constants of the import_k8s_np_to_dfw service.
 */
public interface ImportK8sNpToDfwTypes {

    // Allowed values of the 'on_error' parameter of the 'create' operation.
    public static final String CREATE_ON_ERROR_ABORT = "ABORT";
    /**
     * Allowed values of on_error. Values are sent as given, with no validation in the client.
     */
    public static final String CREATE_ON_ERROR_CONTINUE = "CONTINUE";

    /**
     * Must equal the InterfaceIdentifier string in ImportK8sNpToDfwStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.import_k8s_np_to_dfw";
}
