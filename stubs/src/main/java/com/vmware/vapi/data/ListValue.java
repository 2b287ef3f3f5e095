// Stand-in for the API runtime's data model: an ordered list of values.
package com.vmware.vapi.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ListValue implements DataValue, Iterable<DataValue> {
    private static final long serialVersionUID = 1L;
    private final List<DataValue> values = new ArrayList<>();

    public ListValue() { }

    public ListValue(List<? extends DataValue> values) {
        if (values != null) {
            for (DataValue v : values) {
                add(v);
            }
        }
    }

    public void add(DataValue value) {
        if (value == null) {
            throw new IllegalArgumentException("List element must not be null");
        }
        values.add(value);
    }

    public void add(String value) { add(new StringValue(value)); }
    public void add(long value) { add(new IntegerValue(value)); }
    public void add(boolean value) { add(new BooleanValue(value)); }

    public DataValue get(int index) { return values.get(index); }
    public List<DataValue> getList() { return Collections.unmodifiableList(values); }

    /** The elements as strings; every element must be a string value. */
    public List<String> getStringList() {
        List<String> strings = new java.util.ArrayList<String>(values.size());
        for (DataValue value : values) {
            if (!(value instanceof StringValue)) {
                throw new IllegalStateException("List element is not a string: " + value);
            }
            strings.add(((StringValue) value).getValue());
        }
        return strings;
    }
    public int size() { return values.size(); }
    public boolean isEmpty() { return values.isEmpty(); }
    public Iterator<DataValue> iterator() { return getList().iterator(); }
    public DataType getType() { return DataType.LIST; }

    public ListValue copy() {
        ListValue copy = new ListValue();
        for (DataValue v : values) {
            copy.add(v.copy());
        }
        return copy;
    }

    public boolean equals(Object o) { return o instanceof ListValue && ((ListValue) o).values.equals(values); }
    public int hashCode() { return values.hashCode(); }
    public String toString() { return values.toString(); }
}
