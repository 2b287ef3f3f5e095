// Stand-in for the sign-in client library: a token or request whose time window is not valid.
package com.vmware.vim.sso.client.exception;

public class InvalidTimingException extends SsoException {
    private static final long serialVersionUID = 1L;

    public InvalidTimingException(String message) {
        super(message);
    }

    public InvalidTimingException(String message, Throwable cause) {
        super(message, cause);
    }
}
