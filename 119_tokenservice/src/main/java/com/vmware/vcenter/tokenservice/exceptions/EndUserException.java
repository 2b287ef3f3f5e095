/*
 * Abstract checked exception holding a message and an optional cause; its protected constructors
 * let only subclasses create instances.
 */
package com.vmware.vcenter.tokenservice.exceptions;

public abstract class EndUserException extends Exception{

    protected EndUserException(String message){
        super(message);
    }

    protected EndUserException(String message, Throwable cause){
        super(message, cause);
    }
}
