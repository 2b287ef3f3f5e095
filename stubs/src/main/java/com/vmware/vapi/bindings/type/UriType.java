// Stand-in for the API runtime's binding type descriptors: a URI (java.net.URI).
package com.vmware.vapi.bindings.type;

public class UriType implements Type {
    private static final long serialVersionUID = 1L;

    public UriType() { }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
    public int hashCode() { return getClass().hashCode(); }
    public String toString() { return "UriType"; }
}
