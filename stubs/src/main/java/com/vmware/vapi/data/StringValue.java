// Stand-in for the API runtime's data model: a string value.
package com.vmware.vapi.data;

import java.util.Objects;

public final class StringValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final String value;

    public StringValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("String value must not be null");
        }
        this.value = value;
    }

    public String getValue() { return value; }
    public DataType getType() { return DataType.STRING; }
    public StringValue copy() { return this; }
    public boolean equals(Object o) { return o instanceof StringValue && ((StringValue) o).value.equals(value); }
    public int hashCode() { return Objects.hash(value); }
    public String toString() { return value; }
}
