// Stand-in for the API runtime's client errors: the endpoint could not be reached.
package com.vmware.vapi.client.exception;

public class ConnectionException extends TransportProtocolException {
    private static final long serialVersionUID = 1L;

    public ConnectionException(String message) { super(message); }

    public ConnectionException(String message, Throwable cause) { super(message, cause); }
}
