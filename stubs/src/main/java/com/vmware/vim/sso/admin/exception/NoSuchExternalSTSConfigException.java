// Stand-in for the sign-in service's admin client API: the service's "no such external sts config" error.
package com.vmware.vim.sso.admin.exception;

public class NoSuchExternalSTSConfigException extends Exception {
    private static final long serialVersionUID = 1L;

    public NoSuchExternalSTSConfigException(String message) {
        super(message);
    }

    public NoSuchExternalSTSConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
