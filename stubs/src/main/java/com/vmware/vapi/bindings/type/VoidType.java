// Stand-in for the API runtime's binding type descriptors: no value.
package com.vmware.vapi.bindings.type;

public class VoidType implements Type {
    private static final long serialVersionUID = 1L;

    public VoidType() { }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
    public int hashCode() { return getClass().hashCode(); }
    public String toString() { return "VoidType"; }
}
