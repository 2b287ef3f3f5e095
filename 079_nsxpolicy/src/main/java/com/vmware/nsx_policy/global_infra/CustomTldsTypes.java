package com.vmware.nsx_policy.global_infra;

/**
 * Constants of the custom TLD override service.
 * 
 */
public interface CustomTldsTypes {

    /**
     * This is the same id as in CustomTldsStub's InterfaceIdentifier; both must change together.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.custom_tlds";

}
