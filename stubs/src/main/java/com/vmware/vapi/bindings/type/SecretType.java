// Stand-in for the API runtime's binding type descriptors: a secret (char[]).
package com.vmware.vapi.bindings.type;

public class SecretType implements Type {
    private static final long serialVersionUID = 1L;

    public SecretType() { }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
    public int hashCode() { return getClass().hashCode(); }
    public String toString() { return "SecretType"; }
}
