// Stand-in for the sign-in service's admin client API: the service's "invalid provider" error.
package com.vmware.vim.sso.admin.exception;

public class InvalidProviderException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidProviderException(String message) {
        super(message);
    }

    public InvalidProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
