// Stand-in for the API runtime's standard structures: a message given by id, default text and
// arguments, optionally already localized.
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
import java.util.List;
import java.util.Set;

public final class LocalizableMessage implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    private String id;
    private String defaultMessage;
    private List<String> args;
    private String localized;
    protected StructValue __dynamicStructureFields;

    public LocalizableMessage() { }

    public LocalizableMessage(String id, String defaultMessage, List<String> args) {
        this.id = id;
        this.defaultMessage = defaultMessage;
        this.args = args;
    }

    protected LocalizableMessage(StructValue value) { this.__dynamicStructureFields = value; }

    public static final class Builder {
        private final String id;
        private final String defaultMessage;
        private final List<String> args;
        private String localized;

        public Builder(String id, String defaultMessage, List<String> args) {
            this.id = id;
            this.defaultMessage = defaultMessage;
            this.args = args;
        }

        public Builder setLocalized(String localized) { this.localized = localized; return this; }

        public LocalizableMessage build() {
            LocalizableMessage m = new LocalizableMessage(id, defaultMessage, args);
            m.setLocalized(localized);
            return m;
        }
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDefaultMessage() { return defaultMessage; }
    public void setDefaultMessage(String defaultMessage) { this.defaultMessage = defaultMessage; }
    public List<String> getArgs() { return args; }
    public void setArgs(List<String> args) { this.args = args; }
    public String getLocalized() { return localized; }
    public void setLocalized(String localized) { this.localized = localized; }

    public StructType _getType() { return StructDefinitions.localizableMessage; }
    public static StructType _getClassType() { return StructDefinitions.localizableMessage; }
    public static String _getCanonicalTypeName() { return _getClassType().getName(); }
    public static LocalizableMessage _newInstance(StructValue value) { return new LocalizableMessage(value); }

    public StructValue _getDataValue() {
        StructValue v = __dynamicStructureFields == null ? new StructValue(_getCanonicalTypeName()) : __dynamicStructureFields.copy();
        v.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("default_message", BindingsUtil.toDataValue(defaultMessage, _getType().getField("default_message"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("args", BindingsUtil.toDataValue(args == null ? Collections.<String>emptyList() : args, _getType().getField("args"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("localized", BindingsUtil.toDataValue(localized, _getType().getField("localized"), TypeConverterImpl.getZonedDateTimeInstance()));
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
