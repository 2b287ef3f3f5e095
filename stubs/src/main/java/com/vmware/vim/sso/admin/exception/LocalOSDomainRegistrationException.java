// Stand-in for the sign-in service's admin client API: the service's "local os domain registration" error.
package com.vmware.vim.sso.admin.exception;

public class LocalOSDomainRegistrationException extends Exception {
    private static final long serialVersionUID = 1L;

    public LocalOSDomainRegistrationException(String message) {
        super(message);
    }

    public LocalOSDomainRegistrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
