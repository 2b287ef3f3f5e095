// Stand-in for the sign-in service's admin client API: the service's "ad domain unknown domain" error.
package com.vmware.vim.sso.admin.exception;

public class ADDomainUnknownDomainException extends Exception {
    private static final long serialVersionUID = 1L;

    public ADDomainUnknownDomainException(String message) {
        super(message);
    }

    public ADDomainUnknownDomainException(String message, Throwable cause) {
        super(message, cause);
    }
}
