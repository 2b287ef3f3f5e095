/*
 * Unchecked exception whose constructors each pass their arguments straight to the matching
 * RuntimeException constructor, so callers need not declare it in throws clauses.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere.exception;

public class VmonException extends RuntimeException {
    private static final long serialVersionUID = 3448082745210572362L;

    public VmonException() {
        super();
    }

    public VmonException(final String message) {
        super(message);
    }

    public VmonException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public VmonException(final Throwable cause) {
        super(cause);
    }

    /**
     * Protected, so only subclasses can switch off suppression or stack trace capture.
     */
    protected VmonException(final String message, final Throwable cause,
            final boolean enableSuppression, final boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
