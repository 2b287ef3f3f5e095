// Stand-in for the API runtime's binding type descriptors: a map (java.util.Map, wire: list of map-entry structs with fields "key" and "value").
package com.vmware.vapi.bindings.type;

public class MapType implements Type {
    private static final long serialVersionUID = 1L;
    /** Name of the structs that carry one map entry on the wire. */
    public static final String MAP_ENTRY = "map-entry";
    public static final String KEY_FIELD = "key";
    public static final String VALUE_FIELD = "value";
    private final Type keyType;
    private final Type valueType;

    public MapType(Type keyType, Type valueType) {
        if (keyType == null || valueType == null) {
            throw new IllegalArgumentException("Key and value types must not be null");
        }
        this.keyType = keyType;
        this.valueType = valueType;
    }

    public Type getKeyType() { return keyType; }
    public Type getValueType() { return valueType; }
    public String toString() { return "Map<" + keyType + ", " + valueType + ">"; }
}
