/*
 * Unchecked exception for SSO service failures, built from a message, a cause or both, so it can
 * propagate without being declared.
 */
package com.vmware.vise.vim.security.sso.exception;

public class SsoServiceRuntimeException
        extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SsoServiceRuntimeException(String message) {
        super(message);
    }

    public SsoServiceRuntimeException(Throwable cause) {
        super(cause);
    }

    public SsoServiceRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
