package com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc;

/**
 * Unchecked failure of a common services call (inventory or credential lookup).
 */
public class CommonServiceException extends RuntimeException {

    /**
     * Without a cause, so getCause() returns null.
     */
    public CommonServiceException(String message) {
        super(message);
    }

    public CommonServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
