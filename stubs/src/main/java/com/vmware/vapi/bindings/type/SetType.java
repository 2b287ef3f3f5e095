// Stand-in for the API runtime's binding type descriptors: a set (java.util.Set, wire: ListValue without duplicates).
package com.vmware.vapi.bindings.type;

public class SetType implements Type {
    private static final long serialVersionUID = 1L;
    private final Type elementType;

    public SetType(Type elementType) {
        if (elementType == null) {
            throw new IllegalArgumentException("Element type must not be null");
        }
        this.elementType = elementType;
    }

    public Type getElementType() { return elementType; }
    public String toString() { return "Set<" + elementType + ">"; }
}
