package com.vmware.evo.sddc.lcm.adapter.inventory.exception;

/**
 * A call to the platform's inventory or credential REST services failed.
 */
public class RestClientException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RestClientException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so that the failed call's exception stays attached.
     */
    public RestClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
