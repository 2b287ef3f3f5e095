// Stand-in for the sign-in service's admin client API: the service's "invalid principal" error.
package com.vmware.vim.sso.admin.exception;

public class InvalidPrincipalException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidPrincipalException(String message) {
        super(message);
    }

    public InvalidPrincipalException(String message, Throwable cause) {
        super(message, cause);
    }
}
