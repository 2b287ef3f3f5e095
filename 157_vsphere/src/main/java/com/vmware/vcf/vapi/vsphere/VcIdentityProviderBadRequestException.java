/*
 * Unchecked exception that carries an extra apiErrorMessage string beside the usual message and
 * cause, read back through getApiErrorMessage. Each constructor forwards message, cause and flags
 * to RuntimeException and stores apiErrorMessage when given. The error handler in this package
 * throws it for failing statuses other than 401 and 404, passing the joined default messages as
 * message and the raw response body as apiErrorMessage.
 */
package com.vmware.vcf.vapi.vsphere;

public class VcIdentityProviderBadRequestException extends RuntimeException {

    /**
     * Stays null when the message-only constructor is used.
     */
    private String apiErrorMessage;

    public VcIdentityProviderBadRequestException(final String message) {
        super(message);
    }

    public VcIdentityProviderBadRequestException(final String message,
                                                 final String apiErrorMessage) {
        super(message);
        this.apiErrorMessage = apiErrorMessage;
    }

    public VcIdentityProviderBadRequestException(final String message,
                                                 final String apiErrorMessage,
                                                 final Throwable cause) {
        super(message, cause);
        this.apiErrorMessage = apiErrorMessage;
    }

    /**
     * With no message argument, Throwable derives the message from the cause's toString, or leaves
     * it null if the cause is null.
     */
    public VcIdentityProviderBadRequestException(final String apiErrorMessage,
                                                 final Throwable cause) {
        super(cause);
        this.apiErrorMessage = apiErrorMessage;
    }

    /**
     * enableSuppression and writableStackTrace go straight to RuntimeException, controlling
     * suppressed exceptions and stack trace capture.
     */
    public VcIdentityProviderBadRequestException(final String message,
                                                 final Throwable cause,
                                                 final String apiErrorMessage,
                                                 final boolean enableSuppression,
                                                 final boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
        this.apiErrorMessage = apiErrorMessage;
    }

    public String getApiErrorMessage() { return this.apiErrorMessage; }

}
