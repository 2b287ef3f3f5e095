// Stand-in for the API runtime's binding type descriptors: a 64-bit integer (long).
package com.vmware.vapi.bindings.type;

public class IntegerType implements Type {
    private static final long serialVersionUID = 1L;

    public IntegerType() { }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
    public int hashCode() { return getClass().hashCode(); }
    public String toString() { return "IntegerType"; }
}
