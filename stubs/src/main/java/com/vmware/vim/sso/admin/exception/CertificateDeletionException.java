// Stand-in for the sign-in service's admin client API: the service's "certificate deletion" error.
package com.vmware.vim.sso.admin.exception;

public class CertificateDeletionException extends Exception {
    private static final long serialVersionUID = 1L;

    public CertificateDeletionException(String message) {
        super(message);
    }

    public CertificateDeletionException(String message, Throwable cause) {
        super(message, cause);
    }
}
