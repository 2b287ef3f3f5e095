// Stand-in for the identity provider provisioning client API: the service's "idp not found" error.
package com.vmware.vim.idp.exception;

public class IdpNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public IdpNotFoundException(String message) {
        super(message);
    }

    public IdpNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
