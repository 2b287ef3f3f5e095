package com.vmware.vcenter.apigw.api.sso;

/**
 * <p>
 * Wraps checked exceptions that might legitimately come from the underlying
 * SSO-services layer but which are unusual enough to not worth putting up with
 * in every single place that calls code related to SSO-service calls.
 * 
 * <p>
 * In other words it helps with diminishing the so-called "checked exception
 * tax", while still indicating the problem at hand with the API.
 * 
 * <p>
 * The call exceptions thrown by the SSO service if wrapped as
 * SsoServiceException(causeException) will have the "causeException" available
 * as {@link #getCause()}.
 */
public class SsoServiceException extends RuntimeException {
    
    /**
     * This exception is unchecked, so callers do not have to declare the SSO failures it wraps.
     */
    private static final long serialVersionUID = 1L;

    public SsoServiceException(String message) {
        super(message);
    }

    /**
     * With only a cause, the message is taken from the cause's toString, as RuntimeException does.
     */
    public SsoServiceException(Throwable cause) {
        super(cause);
    }

    public SsoServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
