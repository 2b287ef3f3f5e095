// Stand-in for the API runtime's binding type descriptors: a boolean.
package com.vmware.vapi.bindings.type;

public class BooleanType implements Type {
    private static final long serialVersionUID = 1L;

    public BooleanType() { }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
    public int hashCode() { return getClass().hashCode(); }
    public String toString() { return "BooleanType"; }
}
