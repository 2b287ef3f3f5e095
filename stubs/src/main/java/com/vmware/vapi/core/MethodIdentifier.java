// Stand-in for the API runtime's core: an operation of a service interface.
package com.vmware.vapi.core;

public final class MethodIdentifier implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final InterfaceIdentifier interfaceIdentifier;
    private final String name;

    public MethodIdentifier(InterfaceIdentifier interfaceIdentifier, String name) {
        if (interfaceIdentifier == null || name == null) {
            throw new IllegalArgumentException("Interface and method name must not be null");
        }
        this.interfaceIdentifier = interfaceIdentifier;
        this.name = name;
    }

    public InterfaceIdentifier getInterfaceIdentifier() { return interfaceIdentifier; }
    public String getName() { return name; }
    /** "interface.operation", the form in which a provider receives the call. */
    public String getFullyQualifiedName() { return interfaceIdentifier.getName() + "." + name; }
    public boolean equals(Object o) {
        return o instanceof MethodIdentifier && ((MethodIdentifier) o).interfaceIdentifier.equals(interfaceIdentifier)
                && ((MethodIdentifier) o).name.equals(name);
    }
    public int hashCode() { return interfaceIdentifier.hashCode() * 31 + name.hashCode(); }
    public String toString() { return getFullyQualifiedName(); }
}
