// Stand-in for the sign-in client library: the token service's certificate could not be validated.
package com.vmware.vim.sso.client.exception;

public class CertificateValidationException extends SsoException {
    private static final long serialVersionUID = 1L;

    public CertificateValidationException(String message) {
        super(message);
    }

    public CertificateValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
