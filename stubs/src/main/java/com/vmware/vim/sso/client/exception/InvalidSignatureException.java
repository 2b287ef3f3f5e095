// Stand-in for the sign-in client library: a request whose signature the token service could not verify.
package com.vmware.vim.sso.client.exception;

public class InvalidSignatureException extends SsoException {
    private static final long serialVersionUID = 1L;

    public InvalidSignatureException(String message) {
        super(message);
    }

    public InvalidSignatureException(String message, Throwable cause) {
        super(message, cause);
    }
}
