// Stand-in for the API runtime's data model: a 64-bit integer value.
package com.vmware.vapi.data;

public final class IntegerValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final long value;

    public IntegerValue(long value) { this.value = value; }

    public long getValue() { return value; }
    public DataType getType() { return DataType.INTEGER; }
    public IntegerValue copy() { return this; }
    public boolean equals(Object o) { return o instanceof IntegerValue && ((IntegerValue) o).value == value; }
    public int hashCode() { return Long.hashCode(value); }
    public String toString() { return Long.toString(value); }
}
