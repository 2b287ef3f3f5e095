// Stand-in for the sign-in client library: the token service rejected the token request.
package com.vmware.vim.sso.client.exception;

public class TokenRequestRejectedException extends SsoException {
    private static final long serialVersionUID = 1L;

    public TokenRequestRejectedException(String message) {
        super(message);
    }

    public TokenRequestRejectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
