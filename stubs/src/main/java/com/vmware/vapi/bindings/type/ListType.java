// Stand-in for the API runtime's binding type descriptors: a list (java.util.List, wire: ListValue).
package com.vmware.vapi.bindings.type;

public class ListType implements Type {
    private static final long serialVersionUID = 1L;
    private final Type elementType;

    public ListType(Type elementType) {
        if (elementType == null) {
            throw new IllegalArgumentException("Element type must not be null");
        }
        this.elementType = elementType;
    }

    public Type getElementType() { return elementType; }
    public String toString() { return "List<" + elementType + ">"; }
}
