package com.vmware.evo.sddc.common.services.psc.exception;

/**
 * A failed call to the single sign-on (platform services) server; keeps its cause.
 */
public class PscException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers are not forced to catch it.
     */
    public PscException(String message, Throwable cause) {
        super(message, cause);
    }
}
