// Stand-in for the sign-in service's admin client API: the service's "ad domain already joined" error.
package com.vmware.vim.sso.admin.exception;

public class ADDomainAlreadyJoinedException extends Exception {
    private static final long serialVersionUID = 1L;

    public ADDomainAlreadyJoinedException(String message) {
        super(message);
    }

    public ADDomainAlreadyJoinedException(String message, Throwable cause) {
        super(message, cause);
    }
}
