// Stand-in for the JAX-WS vim25 binding's fault message InsufficientResourcesFaultFaultMsg (the wrapper of the fault InsufficientResourcesFault;
// yavijava, the tree's vim25 client, throws the fault itself): the fault's message and the fault as cause.
package com.vmware.vim25;

public class InsufficientResourcesFaultFaultMsg extends Exception {

    public InsufficientResourcesFaultFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
