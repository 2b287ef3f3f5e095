// Stand-in for the sign-in service's admin client API: the service's "directory service connection" error.
package com.vmware.vim.sso.admin.exception;

public class DirectoryServiceConnectionException extends Exception {
    private static final long serialVersionUID = 1L;

    public DirectoryServiceConnectionException(String message) {
        super(message);
    }

    public DirectoryServiceConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
