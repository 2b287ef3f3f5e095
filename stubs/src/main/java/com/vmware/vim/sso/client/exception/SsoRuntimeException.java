// Stand-in for the sign-in client library: an unexpected failure of a token service call.
package com.vmware.vim.sso.client.exception;

public class SsoRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SsoRuntimeException(String message) {
        super(message);
    }

    public SsoRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
