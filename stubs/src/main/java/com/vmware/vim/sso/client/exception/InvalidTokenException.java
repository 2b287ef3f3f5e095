// Stand-in for the sign-in client library: a token that is malformed, badly signed or out of its lifetime.
package com.vmware.vim.sso.client.exception;

public class InvalidTokenException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidTokenException(String message) {
        super(message);
    }

    public InvalidTokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
