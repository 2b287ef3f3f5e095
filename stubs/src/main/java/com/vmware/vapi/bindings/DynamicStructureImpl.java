// Stand-in for the API runtime's bindings: wraps a wire structure so it can be tested for, and
// read as, a struct binding.
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.util.Collections;
import java.util.Set;

public class DynamicStructureImpl implements DynamicStructure {
    private final StructValue value;

    public DynamicStructureImpl(StructValue value) {
        if (value == null) {
            throw new IllegalArgumentException("Structure value must not be null");
        }
        this.value = value.copy();
    }

    /** A type with no declared fields: every field of the value is dynamic. */
    public StructType _getType() {
        return new StructType(value.getName(), Collections.emptyMap(), StructValue.class, null, false, null, null);
    }

    public StructValue _getDataValue() { return value.copy(); }
    public void _validate() { }
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(value, clazz); }
    public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz); }
    public void _setDynamicField(String name, DataValue v) { value.setField(name, v); }

    public DataValue _getDynamicField(String name) {
        if (!value.hasField(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return value.getField(name);
    }

    public Set<String> _getDynamicFieldNames() { return value.getFieldNames(); }
    public String _getCanonicalName() { return value.getName(); }
    public boolean equals(Object o) { return o instanceof DynamicStructureImpl && ((DynamicStructureImpl) o).value.equals(value); }
    public int hashCode() { return value.hashCode(); }
    public String toString() { return value.toString(); }
}
