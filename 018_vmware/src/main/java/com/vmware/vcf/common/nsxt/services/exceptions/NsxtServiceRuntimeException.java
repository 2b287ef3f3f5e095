/*
 * Unchecked exception with the same three constructor forms as NsxtServiceException but a separate
 * type, so catch blocks can tell the two apart.
 */
package com.vmware.vcf.common.nsxt.services.exceptions;

public class NsxtServiceRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public NsxtServiceRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public NsxtServiceRuntimeException(final Throwable cause) {
        super(cause);
    }

    public NsxtServiceRuntimeException(final String message) {
        super(message);
    }
}
