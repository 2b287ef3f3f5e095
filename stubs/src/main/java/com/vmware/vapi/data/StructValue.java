// Stand-in for the API runtime's data model: a named structure of fields (the wire form of a binding struct).
package com.vmware.vapi.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StructValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final String name;
    private final Map<String, DataValue> fields = new LinkedHashMap<>();

    public StructValue(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Structure name must not be null");
        }
        this.name = name;
    }

    public String getName() { return name; }

    public void setField(String field, DataValue value) {
        if (field == null || value == null) {
            throw new IllegalArgumentException("Field name and value must not be null (field " + field + ")");
        }
        fields.put(field, value);
    }

    public void setField(String field, String value) { setField(field, new StringValue(value)); }
    public void setField(String field, long value) { setField(field, new IntegerValue(value)); }
    public void setField(String field, boolean value) { setField(field, new BooleanValue(value)); }
    public void setField(String field, double value) { setField(field, new DoubleValue(value)); }

    /** Sets an optional field: null gives an unset optional. */
    public void setOptionalField(String field, DataValue value) { setField(field, new OptionalValue(value)); }
    public void setOptionalField(String field, String value) {
        setField(field, value == null ? new OptionalValue() : new OptionalValue(new StringValue(value)));
    }

    /** The value of a field; a field that is not present is an error. */
    public DataValue getField(String field) {
        DataValue v = fields.get(field);
        if (v == null) {
            throw new IllegalArgumentException("Structure " + name + " has no field " + field);
        }
        return v;
    }

    public boolean hasField(String field) { return fields.containsKey(field); }
    public Set<String> getFieldNames() { return Collections.unmodifiableSet(fields.keySet()); }
    public Map<String, DataValue> getFields() { return Collections.unmodifiableMap(fields); }

    public String getString(String field) { return ((StringValue) unwrap(getField(field))).getValue(); }
    public long getInteger(String field) { return ((IntegerValue) unwrap(getField(field))).getValue(); }
    public boolean getBoolean(String field) { return ((BooleanValue) unwrap(getField(field))).getValue(); }
    public StructValue getStruct(String field) { return (StructValue) unwrap(getField(field)); }
    public ListValue getList(String field) { return (ListValue) unwrap(getField(field)); }
    public OptionalValue getOptional(String field) { return (OptionalValue) getField(field); }

    private static DataValue unwrap(DataValue v) {
        return v instanceof OptionalValue ? ((OptionalValue) v).getValue() : v;
    }

    public DataType getType() { return DataType.STRUCTURE; }

    public StructValue copy() {
        StructValue copy = newEmpty(name);
        for (Map.Entry<String, DataValue> e : fields.entrySet()) {
            copy.setField(e.getKey(), e.getValue().copy());
        }
        return copy;
    }

    StructValue newEmpty(String n) { return new StructValue(n); }

    public boolean equals(Object o) {
        if (!(o instanceof StructValue)) {
            return false;
        }
        StructValue other = (StructValue) o;
        return other.getType() == getType() && other.name.equals(name) && other.fields.equals(fields);
    }

    public int hashCode() { return name.hashCode() * 31 + fields.hashCode(); }

    public String toString() { return name + fields; }
}
