package com.vmware.vcenter.trustmanagement.authbroker;

/**
 * Thrown when a call of the federation broker fails or answers what is not expected.
 */
public class BrokerException extends Exception {

    private static final long serialVersionUID = 1L;

    public BrokerException(String message) {
        super(message);
    }

    public BrokerException(String message, Throwable cause) {
        super(message, cause);
    }

    public BrokerException(Throwable cause) {
        super(cause);
    }
}
