// Stand-in for the API runtime's core: the name of a service interface, e.g. "com.vmware.vcenter.iso.iso_path".
package com.vmware.vapi.core;

public final class InterfaceIdentifier implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String name;

    public InterfaceIdentifier(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Interface name must not be empty");
        }
        this.name = name;
    }

    public String getName() { return name; }
    public boolean equals(Object o) { return o instanceof InterfaceIdentifier && ((InterfaceIdentifier) o).name.equals(name); }
    public int hashCode() { return name.hashCode(); }
    public String toString() { return name; }
}
