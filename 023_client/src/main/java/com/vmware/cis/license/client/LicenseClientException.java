package com.vmware.cis.license.client;

/**
 * Failure of a call of the licence client, wrapping its cause.
 */
public class LicenseClientException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers need not declare it; the wrapped cause carries the failure.
     */
    public LicenseClientException(final Throwable cause) {
        super(cause);
    }
}
