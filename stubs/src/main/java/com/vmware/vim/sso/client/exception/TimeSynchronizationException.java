// Stand-in for the sign-in client library: the clocks of client and token service differ too much.
package com.vmware.vim.sso.client.exception;

public class TimeSynchronizationException extends SsoException {
    private static final long serialVersionUID = 1L;

    public TimeSynchronizationException(String message) {
        super(message);
    }

    public TimeSynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
