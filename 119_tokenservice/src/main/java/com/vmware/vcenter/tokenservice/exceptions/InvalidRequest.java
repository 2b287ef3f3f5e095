package com.vmware.vcenter.tokenservice.exceptions;

/**
 * A request the token service cannot serve as given (missing or unsupported arguments); answered as the
 * service's InvalidRequest error.
 */
public class InvalidRequest extends EndUserException {
    public InvalidRequest(String message) {
        super(message);
    }
    public InvalidRequest(String message, Throwable cause) {
        super(message, cause);
    }
}
