// Stand-in for the sign-in service's admin client API: an internal error of the client (a failure that is no fault
// of the service, e.g. of the connection or its certificate check).
package com.vmware.vim.sso.admin.exception;

public class InternalError extends SystemException {
    private static final long serialVersionUID = 1L;

    public InternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
