package com.vmware.vsan.sdk;

/**
 * Checked fault of {@link VsanhealthPortType} operations: the server answered with a NotImplemented fault.
 */
public class NotImplementedFaultMsg extends Exception {
    /**
     * Keeps the given cause so callers can reach the server's fault.
     */
    public NotImplementedFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
