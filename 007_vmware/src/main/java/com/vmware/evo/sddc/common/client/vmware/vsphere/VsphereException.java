package com.vmware.evo.sddc.common.client.vmware.vsphere;

/**
 * Unchecked wrapper for vSphere failures that keeps the underlying cause.
 */
public class VsphereException extends RuntimeException {
    static final long serialVersionUID = -1L;

    public VsphereException(String message) {
        super(message);
    }

    /**
     * Use this constructor to keep the underlying vSphere failure in the stack trace.
     */
    public VsphereException(String message, Throwable cause) {
        super(message, cause);
    }
}
