// Stand-in for the sign-in service's admin client API: the service's "no such relying party" error.
package com.vmware.vim.sso.admin.exception;

public class NoSuchRelyingPartyException extends Exception {
    private static final long serialVersionUID = 1L;

    public NoSuchRelyingPartyException(String message) {
        super(message);
    }

    public NoSuchRelyingPartyException(String message, Throwable cause) {
        super(message, cause);
    }
}
