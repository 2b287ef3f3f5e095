// Stand-in for the sign-in service's admin client API: a failure to reach or use the service.
package com.vmware.vim.sso.admin.exception;

public class SystemException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SystemException(String message) {
        super(message);
    }

    public SystemException(String message, Throwable cause) {
        super(message, cause);
    }
}
