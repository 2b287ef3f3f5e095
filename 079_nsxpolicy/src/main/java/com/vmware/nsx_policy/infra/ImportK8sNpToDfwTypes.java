package com.vmware.nsx_policy.infra;

/**
 * Constants of the {@link ImportK8sNpToDfw} service.
 */
public interface ImportK8sNpToDfwTypes {

    /**
     * Service id used to build each stub's InterfaceIdentifier. It must match the server's service
     * name.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.import_k8s_np_to_dfw";

    /**
     * {@code on_error} value ABORT for create.
     */
    public final static String CREATE_ON_ERROR_ABORT = "ABORT";

    /**
     * {@code on_error} value CONTINUE for create.
     */
    public final static String CREATE_ON_ERROR_CONTINUE = "CONTINUE";

}
