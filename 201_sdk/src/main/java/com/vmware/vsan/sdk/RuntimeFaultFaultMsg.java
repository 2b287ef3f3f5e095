package com.vmware.vsan.sdk;

/**
 * Checked fault of {@link VsanhealthPortType} operations: the server answered with a RuntimeFault fault.
 */
public class RuntimeFaultFaultMsg extends Exception {
    /**
     * Keeps the given cause so callers can reach the server's fault.
     */
    public RuntimeFaultFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
