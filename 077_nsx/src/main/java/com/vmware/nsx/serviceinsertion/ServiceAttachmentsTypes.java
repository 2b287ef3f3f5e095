package com.vmware.nsx.serviceinsertion;

/**
 * Interface containing constants used inside ServiceAttachments interface
 */
public interface ServiceAttachmentsTypes {

    /**
     * Service interface name for vAPI invocation
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.service_attachments";

}
