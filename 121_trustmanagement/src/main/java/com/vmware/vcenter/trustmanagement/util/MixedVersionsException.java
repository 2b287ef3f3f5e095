package com.vmware.vcenter.trustmanagement.util;

/**
 * Thrown when the nodes of the domain run different versions.
 */
public class MixedVersionsException extends Exception {

    /**
     * Fixed serial version. Change it only when the serialized form of this exception changes.
     */
    private static final long serialVersionUID = 1L;

    public MixedVersionsException(String message) {
        super(message);
    }

    public MixedVersionsException(String message, Throwable cause) {
        super(message, cause);
    }

    public MixedVersionsException(Throwable cause) {
        super(cause);
    }
}
