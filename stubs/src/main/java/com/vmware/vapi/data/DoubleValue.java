// Stand-in for the API runtime's data model: a floating point value.
package com.vmware.vapi.data;

public final class DoubleValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final double value;

    public DoubleValue(double value) { this.value = value; }

    public double getValue() { return value; }
    public DataType getType() { return DataType.DOUBLE; }
    public DoubleValue copy() { return this; }
    public boolean equals(Object o) { return o instanceof DoubleValue && Double.compare(((DoubleValue) o).value, value) == 0; }
    public int hashCode() { return Double.hashCode(value); }
    public String toString() { return Double.toString(value); }
}
