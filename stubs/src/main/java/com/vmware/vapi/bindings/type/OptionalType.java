// Stand-in for the API runtime's binding type descriptors: a value that may be absent (null in Java, unset OptionalValue on the wire).
package com.vmware.vapi.bindings.type;

public class OptionalType implements Type {
    private static final long serialVersionUID = 1L;
    private final Type elementType;

    public OptionalType(Type elementType) {
        if (elementType == null) {
            throw new IllegalArgumentException("Element type must not be null");
        }
        this.elementType = elementType;
    }

    public Type getElementType() { return elementType; }
    public String toString() { return "Optional<" + elementType + ">"; }
}
