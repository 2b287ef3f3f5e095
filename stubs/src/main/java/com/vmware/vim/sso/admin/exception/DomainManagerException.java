// Stand-in for the sign-in service's admin client API: the service's "domain manager" error.
package com.vmware.vim.sso.admin.exception;

public class DomainManagerException extends Exception {
    private static final long serialVersionUID = 1L;

    public DomainManagerException(String message) {
        super(message);
    }

    public DomainManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
