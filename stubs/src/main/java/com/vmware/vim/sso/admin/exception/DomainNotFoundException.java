// Stand-in for the sign-in service's admin client API: the service's "domain not found" error.
package com.vmware.vim.sso.admin.exception;

public class DomainNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public DomainNotFoundException(String message) {
        super(message);
    }

    public DomainNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
