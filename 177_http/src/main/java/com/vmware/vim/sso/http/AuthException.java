package com.vmware.vim.sso.http;

/**
 * A request's token authentication failed: its signature, body hash or token does not verify.
 * Unchecked: thrown from the request checks, which declare nothing, and caught by the retrying verifier.
 */
public class AuthException extends RuntimeException {

    /**
     * Fixed serial version; change it only when the serialized form of this class changes.
     */
    private static final long serialVersionUID = 1L;

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
