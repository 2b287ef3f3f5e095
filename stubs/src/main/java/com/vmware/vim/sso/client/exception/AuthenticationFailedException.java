// Stand-in for the sign-in client library: the token service refused the user's name or password.
package com.vmware.vim.sso.client.exception;

public class AuthenticationFailedException extends Exception {
    private static final long serialVersionUID = 1L;

    public AuthenticationFailedException(String message) {
        super(message);
    }
}
