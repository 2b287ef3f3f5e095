package com.vmware.evo.sddc.lcm.adapter.inventory.exception;

/**
 * Reading or writing a credential of the platform's credential store failed.
 */
public class CredentialStoreException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CredentialStoreException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so that the underlying failure stays with the error.
     */
    public CredentialStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
