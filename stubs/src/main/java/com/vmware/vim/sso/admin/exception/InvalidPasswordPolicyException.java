// Stand-in for the sign-in service's admin client API: the service's "invalid password policy" error.
package com.vmware.vim.sso.admin.exception;

public class InvalidPasswordPolicyException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidPasswordPolicyException(String message) {
        super(message);
    }

    public InvalidPasswordPolicyException(String message, Throwable cause) {
        super(message, cause);
    }
}
