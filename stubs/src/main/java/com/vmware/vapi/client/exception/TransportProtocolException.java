// Stand-in for the API runtime's client errors: a call that failed in the transport, before an answer came back.
package com.vmware.vapi.client.exception;

public class TransportProtocolException extends ClientException {
    private static final long serialVersionUID = 1L;

    public TransportProtocolException(String message) { super(message); }

    public TransportProtocolException(String message, Throwable cause) { super(message, cause); }
}
