// Stand-in for the sign-in service's admin client API: the service's "ad domain access denied" error.
package com.vmware.vim.sso.admin.exception;

public class ADDomainAccessDeniedException extends Exception {
    private static final long serialVersionUID = 1L;

    public ADDomainAccessDeniedException(String message) {
        super(message);
    }

    public ADDomainAccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
