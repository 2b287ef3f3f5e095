/*
 * Unchecked exception that carries an ExecutionError, so code that catches it can read the failure
 * through getError(). The constructors mirror those of RuntimeException, and each stores the given
 * error as is.
 */
package com.vmware.evo.sddc.orchestrator.model.error;

public class ExecutionException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    private final ExecutionError error;

    public ExecutionException(ExecutionError error) {
        super();
        this.error = error;
    }

    public ExecutionException(String message, ExecutionError error) {
        super(message);
        this.error = error;
    }

    public ExecutionException(String message, Throwable cause, ExecutionError error) {
        // The message becomes "<message>. Reason: <cause's localized message>"; for example
        // "Deploy failed" with a cause saying "timeout" gives "Deploy failed. Reason: timeout". A
        // null cause throws NullPointerException while the message is built.
        super(message + ". Reason: " + cause.getLocalizedMessage(), cause);
        this.error = error;
    }

    public ExecutionException(Throwable cause, ExecutionError error) {
        super(cause);
        this.error = error;
    }

    public ExecutionException(String message, Throwable cause, boolean enableSuppression,
            boolean writableStackTrace, ExecutionError error) {
        // Builds the message the same way, so a null cause fails here too.
        super(message + ". Reason: " + cause.getLocalizedMessage(), cause, enableSuppression,
                writableStackTrace);
        this.error = error;
    }

    public ExecutionError getError() {
        return error;
    }

}
