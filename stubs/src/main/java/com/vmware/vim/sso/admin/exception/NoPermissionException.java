// Stand-in for the sign-in service's admin client API: the service's "no permission" error.
package com.vmware.vim.sso.admin.exception;

public class NoPermissionException extends Exception {
    private static final long serialVersionUID = 1L;

    public NoPermissionException(String message) {
        super(message);
    }

    public NoPermissionException(String message, Throwable cause) {
        super(message, cause);
    }
}
