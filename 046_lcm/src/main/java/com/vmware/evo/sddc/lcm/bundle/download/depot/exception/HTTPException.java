package com.vmware.evo.sddc.lcm.bundle.download.depot.exception;

/**
 * A depot request that got an HTTP error status.
 */
public class HTTPException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Any int is accepted; the range is not checked.
     */
    private final int statusCode;

    public HTTPException(int statusCode) {
        // For example, status 404 gives the message "HTTP status 404".
        this(statusCode, "HTTP status " + statusCode);
    }

    public HTTPException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public HTTPException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
