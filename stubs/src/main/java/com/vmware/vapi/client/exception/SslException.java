// Stand-in for the API runtime's client errors: the TLS handshake with the endpoint failed (e.g. its certificate is not trusted).
package com.vmware.vapi.client.exception;

public class SslException extends ConnectionException {
    private static final long serialVersionUID = 1L;

    public SslException(String message, Throwable cause) { super(message, cause); }
}
