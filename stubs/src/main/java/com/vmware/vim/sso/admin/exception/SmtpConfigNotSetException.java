// Stand-in for the sign-in service's admin client API: the service's "smtp config not set" error.
package com.vmware.vim.sso.admin.exception;

public class SmtpConfigNotSetException extends Exception {
    private static final long serialVersionUID = 1L;

    public SmtpConfigNotSetException(String message) {
        super(message);
    }

    public SmtpConfigNotSetException(String message, Throwable cause) {
        super(message, cause);
    }
}
