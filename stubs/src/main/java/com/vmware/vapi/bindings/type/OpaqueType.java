// Stand-in for the API runtime's binding type descriptors: any wire value, passed as is (DataValue).
package com.vmware.vapi.bindings.type;

public class OpaqueType implements Type {
    private static final long serialVersionUID = 1L;

    public OpaqueType() { }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
    public int hashCode() { return getClass().hashCode(); }
    public String toString() { return "OpaqueType"; }
}
