package com.vmware.vcenter.apigw.session;

/**
 * A session that could not be created.
 */
public class SessionCreationException extends Exception {
    private static final long serialVersionUID = 1L;

    public SessionCreationException(String message) {
        super(message);
    }

    public SessionCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
