// Stand-in for the sign-in service's admin client API: the service's "duplicate domain name" error.
package com.vmware.vim.sso.admin.exception;

public class DuplicateDomainNameException extends Exception {
    private static final long serialVersionUID = 1L;

    public DuplicateDomainNameException(String message) {
        super(message);
    }

    public DuplicateDomainNameException(String message, Throwable cause) {
        super(message, cause);
    }
}
