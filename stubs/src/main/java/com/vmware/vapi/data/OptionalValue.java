// Stand-in for the API runtime's data model: a value that may be unset.
package com.vmware.vapi.data;

import java.util.Objects;

public final class OptionalValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final DataValue value;

    /** An unset optional. */
    public OptionalValue() { this.value = null; }

    /** Wraps a value; null gives an unset optional. */
    public OptionalValue(DataValue value) { this.value = value; }

    public OptionalValue(String value) { this(value == null ? null : new StringValue(value)); }

    public boolean isSet() { return value != null; }
    public DataValue getValue() { return value; }
    /** The wrapped string, null when unset. */
    public String getString() { return value == null ? null : ((StringValue) value).getValue(); }
    public StructValue getStruct() { return value == null ? null : (StructValue) value; }
    public DataType getType() { return DataType.OPTIONAL; }
    public OptionalValue copy() { return value == null ? this : new OptionalValue(value.copy()); }
    public boolean equals(Object o) { return o instanceof OptionalValue && Objects.equals(((OptionalValue) o).value, value); }
    public int hashCode() { return Objects.hashCode(value); }
    public String toString() { return value == null ? "<unset>" : value.toString(); }
}
