// Stand-in for the sign-in client library: the base of the errors a token service call reports.
package com.vmware.vim.sso.client.exception;

public class SsoException extends Exception {
    private static final long serialVersionUID = 1L;

    public SsoException(String message) {
        super(message);
    }

    public SsoException(String message, Throwable cause) {
        super(message, cause);
    }
}
