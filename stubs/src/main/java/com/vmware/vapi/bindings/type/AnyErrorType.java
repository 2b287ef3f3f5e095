// Stand-in for the API runtime's binding type descriptors: any error (ApiError subclass or ErrorValue).
package com.vmware.vapi.bindings.type;

public class AnyErrorType implements Type {
    private static final long serialVersionUID = 1L;

    public AnyErrorType() { }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
    public int hashCode() { return getClass().hashCode(); }
    public String toString() { return "AnyErrorType"; }
}
