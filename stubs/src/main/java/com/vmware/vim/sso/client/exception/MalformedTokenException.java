// Stand-in for the sign-in client library: a token that cannot be read, or is not signed by a trusted token service.
package com.vmware.vim.sso.client.exception;

public class MalformedTokenException extends SsoException {
    private static final long serialVersionUID = 1L;

    public MalformedTokenException(String message) {
        super(message);
    }

    public MalformedTokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
