// Stand-in for the API runtime's data model: a boolean value.
package com.vmware.vapi.data;

public final class BooleanValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final boolean value;

    public BooleanValue(boolean value) { this.value = value; }

    /** The value of the given boolean (null is refused). */
    public static BooleanValue getInstance(Boolean value) {
        if (value == null) {
            throw new IllegalArgumentException("A boolean value must not be null");
        }
        return new BooleanValue(value);
    }

    public boolean getValue() { return value; }
    public DataType getType() { return DataType.BOOLEAN; }
    public BooleanValue copy() { return this; }
    public boolean equals(Object o) { return o instanceof BooleanValue && ((BooleanValue) o).value == value; }
    public int hashCode() { return Boolean.hashCode(value); }
    public String toString() { return Boolean.toString(value); }
}
