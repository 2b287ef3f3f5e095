// Stand-in for the sign-in service's admin client API: the service's "adidp registration service" error.
package com.vmware.vim.sso.admin.exception;

public class ADIDPRegistrationServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    public ADIDPRegistrationServiceException(String message) {
        super(message);
    }

    public ADIDPRegistrationServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
