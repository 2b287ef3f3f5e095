// Stand-in for the sign-in service's admin client API: the service's "adids already exist" error.
package com.vmware.vim.sso.admin.exception;

public class ADIDSAlreadyExistException extends Exception {
    private static final long serialVersionUID = 1L;

    public ADIDSAlreadyExistException(String message) {
        super(message);
    }

    public ADIDSAlreadyExistException(String message, Throwable cause) {
        super(message, cause);
    }
}
