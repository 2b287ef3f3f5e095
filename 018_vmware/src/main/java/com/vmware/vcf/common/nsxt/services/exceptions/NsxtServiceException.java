/*
 * Unchecked exception that NsxtServiceImpl raises for Edge OVF lookup failures; constructors
 * accept a message, a cause, or both.
 */
package com.vmware.vcf.common.nsxt.services.exceptions;

public class NsxtServiceException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public NsxtServiceException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public NsxtServiceException(final Throwable cause) {
        super(cause);
    }

    public NsxtServiceException(final String message) {
        super(message);
    }
}
