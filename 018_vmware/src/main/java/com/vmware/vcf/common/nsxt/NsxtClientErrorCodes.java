package com.vmware.vcf.common.nsxt;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Enum representing error codes encountered by NSX-T clients
 */
public enum NsxtClientErrorCodes implements ErrorCode {

    /**
     * Unable to fetch response from NSX-T Edges over SSH
     */
    SSH_NULL_RESPONSE;

    /**
     * Resource bundle base name holding the message text for these error codes.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.common.nsxt.messages";

}
