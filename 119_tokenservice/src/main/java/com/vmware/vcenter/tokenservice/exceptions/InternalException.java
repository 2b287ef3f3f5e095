package com.vmware.vcenter.tokenservice.exceptions;

/**
 * A failure inside the token service or of a service it depends on, not caused by the request.
 */
public class InternalException extends EndUserException {
    public InternalException(String message) {
        super(message);
    }
    public InternalException(String message, Throwable cause) {
        super(message, cause);
    }
}
