// Stand-in for the sign-in service's admin client API: the service's "ad domain not joined" error.
package com.vmware.vim.sso.admin.exception;

public class ADDomainNotJoinedException extends Exception {
    private static final long serialVersionUID = 1L;

    public ADDomainNotJoinedException(String message) {
        super(message);
    }

    public ADDomainNotJoinedException(String message, Throwable cause) {
        super(message, cause);
    }
}
