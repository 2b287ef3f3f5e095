package com.vmware.nsx.realization_state_barrier;

/**
 * Holder for the struct definitions of this package, which defines none.
 */
public class StructDefinitions {

}
