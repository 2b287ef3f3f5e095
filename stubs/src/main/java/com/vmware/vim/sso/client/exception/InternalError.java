// Stand-in for the sign-in client library: the token service failed to serve the request.
package com.vmware.vim.sso.client.exception;

public class InternalError extends SsoException {
    private static final long serialVersionUID = 1L;

    public InternalError(String message) {
        super(message);
    }

    public InternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
