// Stand-in for the sign-in service's admin client API: the service's "not authenticated" error.
package com.vmware.vim.sso.admin.exception;

public class NotAuthenticatedException extends Exception {
    private static final long serialVersionUID = 1L;

    public NotAuthenticatedException(String message) {
        super(message);
    }

    public NotAuthenticatedException(String message, Throwable cause) {
        super(message, cause);
    }
}
