// Stand-in for the vim25 JAX-WS SDK's InvalidPropertyFaultMsg (the checked fault of the web-service port); the tree's vim25 client is yavijava.
package com.vmware.vim25;

/**
 * Unlike the SDK's fault class, which carries a fault bean read by getFaultInfo(), this stub has
 * only a message and cause.
 */
public class InvalidPropertyFaultMsg extends Exception {
    public InvalidPropertyFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
