package com.vmware.vsan.sdk;

/**
 * Checked fault of {@link VsanhealthPortType} operations: the server answered with a NotSupported fault.
 */
public class NotSupportedFaultMsg extends Exception {
    /**
     * Keeps the given cause so callers can reach the server's fault.
     */
    public NotSupportedFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
