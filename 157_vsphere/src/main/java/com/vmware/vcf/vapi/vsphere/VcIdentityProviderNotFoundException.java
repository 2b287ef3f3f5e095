/*
 * Unchecked exception for a missing identity provider, holding an apiErrorMessage alongside
 * message and cause, exposed by getApiErrorMessage. The error handler in this package throws it on
 * a 404, with the joined default messages as message and the raw body as apiErrorMessage.
 * Constructors that omit apiErrorMessage leave it null.
 */
package com.vmware.vcf.vapi.vsphere;

public class VcIdentityProviderNotFoundException extends RuntimeException {

    private String apiErrorMessage;

    public VcIdentityProviderNotFoundException(final String message) {
        super(message);
    }

    public VcIdentityProviderNotFoundException(final String message,
                                               final String apiErrorMessage) {
        super(message);
        this.apiErrorMessage = apiErrorMessage;
    }

    public VcIdentityProviderNotFoundException(final String message,
                                               final String apiErrorMessage,
                                               final Throwable cause) {
        super(message, cause);
        this.apiErrorMessage = apiErrorMessage;
    }

    /**
     * Only the cause goes to super, so the message becomes the cause's toString, or null for a
     * null cause.
     */
    public VcIdentityProviderNotFoundException(final String apiErrorMessage,
                                               final Throwable cause) {
        super(cause);
        this.apiErrorMessage = apiErrorMessage;
    }

    /**
     * Suppression and stack-trace flags pass through unchanged to RuntimeException.
     */
    public VcIdentityProviderNotFoundException(final String message,
                                               final Throwable cause,
                                               final String apiErrorMessage,
                                               final boolean enableSuppression,
                                               final boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
        this.apiErrorMessage = apiErrorMessage;
    }

    public String getApiErrorMessage() { return this.apiErrorMessage; }
}
