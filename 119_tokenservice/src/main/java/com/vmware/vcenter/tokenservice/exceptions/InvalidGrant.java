/*
 * Concrete, publicly constructible EndUserException with message-only and message-plus-cause
 * constructors.
 */
package com.vmware.vcenter.tokenservice.exceptions;

public class InvalidGrant extends EndUserException{
    public InvalidGrant(String message) {
        super(message);
    }
    public InvalidGrant(String message, Throwable cause) {
        super(message, cause);
    }
}
