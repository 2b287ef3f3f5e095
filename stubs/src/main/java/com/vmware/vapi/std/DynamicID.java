// Stand-in for the API runtime's standard structures: an identifier together with the type of resource it names.
package com.vmware.vapi.std;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public final class DynamicID implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    private String type;
    private String id;
    protected StructValue __dynamicStructureFields;

    public DynamicID() { }

    public DynamicID(String type, String id) {
        this.type = type;
        this.id = id;
    }

    protected DynamicID(StructValue value) { this.__dynamicStructureFields = value; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public StructType _getType() { return StructDefinitions.dynamicID; }
    public static StructType _getClassType() { return StructDefinitions.dynamicID; }
    public static String _getCanonicalTypeName() { return _getClassType().getName(); }
    public static DynamicID _newInstance(StructValue value) { return new DynamicID(value); }

    public StructValue _getDataValue() {
        StructValue v = __dynamicStructureFields == null ? new StructValue(_getCanonicalTypeName()) : __dynamicStructureFields.copy();
        v.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        return v;
    }

    public void _validate() { _getType().validate(_getDataValue()); }
    public boolean equals(Object o) { return BindingsUtil.areEqual(this, o); }
    public int hashCode() { return BindingsUtil.computeHashCode(this); }
    public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }
    public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz); }

    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = new StructValue(_getCanonicalTypeName());
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields == null ? Collections.<String>emptySet() : __dynamicStructureFields.getFieldNames();
    }
}
