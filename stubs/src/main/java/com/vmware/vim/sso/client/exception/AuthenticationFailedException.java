// Stand-in for the sign-in client library: the credentials were not accepted by the token service.
package com.vmware.vim.sso.client.exception;

public class AuthenticationFailedException extends SsoException {
    private static final long serialVersionUID = 1L;

    public AuthenticationFailedException(String message) {
        super(message);
    }

    public AuthenticationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
