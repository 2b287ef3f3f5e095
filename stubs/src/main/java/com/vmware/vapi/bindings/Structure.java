// Stand-in for the API runtime's bindings: a Java binding of a wire structure.
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public interface Structure {
    StructType _getType();

    /** The wire form: static fields plus any dynamic fields. */
    StructValue _getDataValue();

    /** Checks the value against its type; throws ConstraintViolationException when it does not fit. */
    void _validate();

    boolean _hasTypeNameOf(Class<? extends Structure> clazz);

    <T extends Structure> T _convertTo(Class<T> clazz);

    void _setDynamicField(String name, DataValue value);

    DataValue _getDynamicField(String name);

    Set<String> _getDynamicFieldNames();

    default String _getCanonicalName() {
        return _getType().getName();
    }

    /**
     * The fields of the wire value that the binding does not declare, in plain form (texts, numbers,
     * lists, maps), as properties of the binding's JSON form (next to its getters).
     */
    @com.fasterxml.jackson.annotation.JsonAnyGetter
    default Map<String, Object> _getUndeclaredFields() {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String name : _getDynamicFieldNames()) {
            if (!_getType().getFieldNames().contains(name)) {
                fields.put(name, plain(_getDynamicField(name)));
            }
        }
        return fields;
    }

    private static Object plain(DataValue value) {
        if (value instanceof OptionalValue o) {
            return o.getValue() == null ? null : plain(o.getValue());
        } else if (value instanceof StringValue s) {
            return s.getValue();
        } else if (value instanceof IntegerValue i) {
            return i.getValue();
        } else if (value instanceof BooleanValue b) {
            return b.getValue();
        } else if (value instanceof DoubleValue d) {
            return d.getValue();
        } else if (value instanceof ListValue l) {
            return l.getList().stream().map(Structure::plain).toList();
        } else if (value instanceof StructValue s) {
            Map<String, Object> fields = new LinkedHashMap<>();
            s.getFields().forEach((k, v) -> fields.put(k, plain(v)));
            return fields;
        }
        return null;
    }
}
