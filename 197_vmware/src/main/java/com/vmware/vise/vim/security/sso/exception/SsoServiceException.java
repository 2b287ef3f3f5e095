/*
 * Checked exception for SSO service failures, built from a message, a cause or both, so callers
 * must catch or declare it.
 */
package com.vmware.vise.vim.security.sso.exception;

public class SsoServiceException
        extends Exception {
    private static final long serialVersionUID = 1L;

    public SsoServiceException(String message) {
        super(message);
    }

    public SsoServiceException(Throwable throwable) {
        super(throwable);
    }

    public SsoServiceException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
