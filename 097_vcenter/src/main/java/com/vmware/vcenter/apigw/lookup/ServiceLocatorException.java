package com.vmware.vcenter.apigw.lookup;

/**
 * A failure to find the services the gateway routes to.
 */
public class ServiceLocatorException extends Exception {
    private static final long serialVersionUID = 1L;

    public ServiceLocatorException(String message) {
        super(message);
    }

    public ServiceLocatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
