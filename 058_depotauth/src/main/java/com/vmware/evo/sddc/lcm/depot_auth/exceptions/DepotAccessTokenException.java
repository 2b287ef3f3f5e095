/*
 * Unchecked base exception for depot access token failures; the I/O, parse and server-response
 * exceptions extend it, so callers can catch one type.
 */
package com.vmware.evo.sddc.lcm.depot_auth.exceptions;

public class DepotAccessTokenException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public DepotAccessTokenException() {
        super();
    }

    public DepotAccessTokenException(final Throwable cause) {
        super(cause);
    }

    public DepotAccessTokenException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
