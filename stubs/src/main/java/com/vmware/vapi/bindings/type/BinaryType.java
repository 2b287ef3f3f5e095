// Stand-in for the API runtime's binding type descriptors: binary data (byte[]).
package com.vmware.vapi.bindings.type;

public class BinaryType implements Type {
    private static final long serialVersionUID = 1L;

    public BinaryType() { }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
    public int hashCode() { return getClass().hashCode(); }
    public String toString() { return "BinaryType"; }
}
