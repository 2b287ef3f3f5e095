// Stand-in for the JAX-WS vim25 binding's fault message InvalidPropertyFaultMsg (the wrapper of the fault InvalidProperty;
// yavijava, the tree's vim25 client, throws the fault itself): the fault's message and the fault as cause.
package com.vmware.vim25;

public class InvalidPropertyFaultMsg extends Exception {

    public InvalidPropertyFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
