// Stand-in for the API runtime's client errors: a failure of the binding layer itself (conversion, stub creation).
package com.vmware.vapi.client.exception;

public class BindingsException extends com.vmware.vapi.CoreException {
    private static final long serialVersionUID = 1L;

    public BindingsException(String message) { super(message); }

    public BindingsException(String message, Throwable cause) { super(message, cause); }
}
