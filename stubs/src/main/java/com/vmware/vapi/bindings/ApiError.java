// Stand-in for the API runtime's bindings: base of the error bindings: an exception that is also a structure (wire: ErrorValue).
package com.vmware.vapi.bindings;

public abstract class ApiError extends RuntimeException implements Structure {
    private static final long serialVersionUID = 1L;

    protected ApiError() { }

    protected ApiError(String message) { super(message); }

    protected ApiError(String message, Throwable cause) { super(message, cause); }
}
