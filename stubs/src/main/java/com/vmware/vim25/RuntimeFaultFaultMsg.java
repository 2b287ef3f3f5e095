// Stand-in for the JAX-WS vim25 binding's fault message RuntimeFaultFaultMsg (the wrapper of the fault RuntimeFault;
// yavijava, the tree's vim25 client, throws the fault itself): the fault's message and the fault as cause.
package com.vmware.vim25;

public class RuntimeFaultFaultMsg extends Exception {

    public RuntimeFaultFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
