// Stand-in for the sign-in client library: the token service's answer failed the security checks.
package com.vmware.vim.sso.client.exception;

public class ServerSecurityException extends SsoException {
    private static final long serialVersionUID = 1L;

    public ServerSecurityException(String message) {
        super(message);
    }

    public ServerSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
