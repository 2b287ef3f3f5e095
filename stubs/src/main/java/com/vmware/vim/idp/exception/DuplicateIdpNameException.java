// Stand-in for the identity provider provisioning client API: the service's "duplicate idp name" error.
package com.vmware.vim.idp.exception;

public class DuplicateIdpNameException extends Exception {
    private static final long serialVersionUID = 1L;

    public DuplicateIdpNameException(String message) {
        super(message);
    }

    public DuplicateIdpNameException(String message, Throwable cause) {
        super(message, cause);
    }
}
