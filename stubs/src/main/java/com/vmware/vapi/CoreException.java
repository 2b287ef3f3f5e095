// Stand-in for the API runtime's base error: a failure of the runtime itself (e.g. a value that does not convert).
package com.vmware.vapi;

public class CoreException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CoreException(String message) { super(message); }

    public CoreException(String message, Throwable cause) { super(message, cause); }
}
