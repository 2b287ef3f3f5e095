// Stand-in for the API runtime's standard structures: how far an operation has got (completed of total, with a message).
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

public final class Progress implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    private long total;
    private long completed;
    private LocalizableMessage message;
    protected StructValue __dynamicStructureFields;

    public Progress() { }

    protected Progress(StructValue value) { this.__dynamicStructureFields = value; }

    public long getTotal() { return total; }
    public void setTotal(long total) { this.total = total; }
    public long getCompleted() { return completed; }
    public void setCompleted(long completed) { this.completed = completed; }
    public LocalizableMessage getMessage() { return message; }
    public void setMessage(LocalizableMessage message) { this.message = message; }

    public StructType _getType() { return StructDefinitions.progress; }
    public static StructType _getClassType() { return StructDefinitions.progress; }
    public static String _getCanonicalTypeName() { return _getClassType().getName(); }
    public static Progress _newInstance(StructValue value) { return new Progress(value); }

    public StructValue _getDataValue() {
        StructValue v = __dynamicStructureFields == null ? new StructValue(_getCanonicalTypeName()) : __dynamicStructureFields.copy();
        v.setField("total", BindingsUtil.toDataValue(total, _getType().getField("total"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("completed", BindingsUtil.toDataValue(completed, _getType().getField("completed"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("message", BindingsUtil.toDataValue(message, _getType().getField("message"), TypeConverterImpl.getZonedDateTimeInstance()));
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
