// Stand-in for the JAX-WS vim25 binding's fault message DuplicateNameFaultMsg (the wrapper of the fault DuplicateName;
// yavijava, the tree's vim25 client, throws the fault itself): the fault's message and the fault as cause.
package com.vmware.vim25;

public class DuplicateNameFaultMsg extends Exception {

    public DuplicateNameFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
