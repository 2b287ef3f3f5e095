// Stand-in for the sign-in client library: the token service refused a request that had expired.
package com.vmware.vim.sso.client.exception;

public class RequestExpiredException extends SsoException {
    private static final long serialVersionUID = 1L;

    public RequestExpiredException(String message) {
        super(message);
    }

    public RequestExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
