// Stand-in for the sign-in service's admin client API: an internal error of the service.
package com.vmware.vim.sso.admin.exception;

public class InternalError extends Exception {
    private static final long serialVersionUID = 1L;

    public InternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
