package com.vmware.evo.sddc.common.services.psc.exception;

/**
 * The single sign-on server refused the credentials given.
 */
public class AuthenticationFailedException extends PscException {

    private static final long serialVersionUID = 1L;

    /**
     * The only constructor takes both a message and a cause.
     */
    public AuthenticationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
