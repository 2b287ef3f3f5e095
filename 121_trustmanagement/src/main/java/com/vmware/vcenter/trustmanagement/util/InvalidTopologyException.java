package com.vmware.vcenter.trustmanagement.util;

/**
 * Thrown when the nodes of the domain are not in a topology the operation supports.
 */
public class InvalidTopologyException extends Exception {

    /**
     * Fixed serial version. Change it only when the serialized form of this exception changes.
     */
    private static final long serialVersionUID = 1L;

    public InvalidTopologyException(String message) {
        super(message);
    }

    public InvalidTopologyException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidTopologyException(Throwable cause) {
        super(cause);
    }
}
