package com.vmware.evo.sddc.common.client.vmware.vsphere;

/**
 * A vSphere operation that failed or could not be started; unchecked and keeps its cause.
 */
public class VsphereOperationException extends RuntimeException {
    static final long serialVersionUID = -1L;

    public VsphereOperationException(String message) {
        super(message);
    }

    public VsphereOperationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message is the cause's toString(), or null for a null cause.
     */
    public VsphereOperationException(Throwable cause) {
        super(cause);
    }
}
