package com.vmware.vcenter.apigw.session;

/**
 * A session id the gateway does not know, or a session that can no longer be used.
 */
public class InvalidSessionException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidSessionException(String message) {
        super(message);
    }

    public InvalidSessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
