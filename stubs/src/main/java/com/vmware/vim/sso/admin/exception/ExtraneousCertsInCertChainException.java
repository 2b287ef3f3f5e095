// Stand-in for the sign-in service's admin client API: the service's "extraneous certs in cert chain" error.
package com.vmware.vim.sso.admin.exception;

public class ExtraneousCertsInCertChainException extends Exception {
    private static final long serialVersionUID = 1L;

    public ExtraneousCertsInCertChainException(String message) {
        super(message);
    }

    public ExtraneousCertsInCertChainException(String message, Throwable cause) {
        super(message, cause);
    }
}
