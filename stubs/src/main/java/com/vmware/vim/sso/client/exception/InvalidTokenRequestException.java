// Stand-in for the sign-in client library: the token service refused the request as asked (e.g. a token it cannot exchange).
package com.vmware.vim.sso.client.exception;

public class InvalidTokenRequestException extends SsoException {
    private static final long serialVersionUID = 1L;

    public InvalidTokenRequestException(String message) {
        super(message);
    }

    public InvalidTokenRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
