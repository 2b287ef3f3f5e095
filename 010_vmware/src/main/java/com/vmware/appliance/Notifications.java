package com.vmware.appliance;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding type of the structure {@code com.vmware.appliance.notifications}.
 *
 * @see StructDefinitions#notifications
 */
public final class Notifications implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * Setters store the caller's list as is, without a copy; later changes to that list show up in
     * _getDataValue.
     */
    private List<com.vmware.appliance.Notification> info;
    private List<com.vmware.appliance.Notification> warnings;
    private List<com.vmware.appliance.Notification> errors;
    protected StructValue __dynamicStructureFields;
    public Notifications() {
    }
    protected Notifications(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public List<com.vmware.appliance.Notification> getInfo() {
        return this.info;
    }
    public void setInfo(List<com.vmware.appliance.Notification> info) {
        this.info = info;
    }
    public List<com.vmware.appliance.Notification> getWarnings() {
        return this.warnings;
    }
    public void setWarnings(List<com.vmware.appliance.Notification> warnings) {
        this.warnings = warnings;
    }
    public List<com.vmware.appliance.Notification> getErrors() {
        return this.errors;
    }
    public void setErrors(List<com.vmware.appliance.Notification> errors) {
        this.errors = errors;
    }
    public StructType _getType() {
        return StructDefinitions.notifications;
    }
    public StructValue _getDataValue() {
        // Copy first, so that setting info, warnings and errors never writes into the stored
        // dynamic fields.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // Null lists are passed through as well; every field type is optional.
        __dataValue.setField("info", BindingsUtil.toDataValue(this.info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("warnings", BindingsUtil.toDataValue(this.warnings, _getType().getField("warnings"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("errors", BindingsUtil.toDataValue(this.errors, _getType().getField("errors"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        _getType().validate(_getDataValue());
    }
    @Override
    public boolean equals(Object that) {
        return BindingsUtil.areEqual(this, that);
    }
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
    }
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    public void _setDynamicField(String name, DataValue value) {
        // A dynamic field may not reuse info, warnings or errors, since the static value would
        // replace it in _getDataValue.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    /**
     * Throws a BindingsException for an unknown name or when no dynamic fields exist; never
     * returns null.
     */
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        // Empty set, never null, before any dynamic field is set.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.notifications;
    }
    public String _getCanonicalName() {
        // Built from a StructValue, the instance reports that value's name instead of the static
        // one.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.notifications.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static Notifications _newInstance(StructValue dataValue) {
        return new Notifications(dataValue);
    }
    public static Notifications _newInstance2(StructValue dataValue) {
        return new Notifications(dataValue);
    }
    /**
     * Collects the three lists and passes them to a new instance. The result has no dynamic
     * fields.
     */
    public static final class Builder {
        private List<com.vmware.appliance.Notification> info;
        private List<com.vmware.appliance.Notification> warnings;
        private List<com.vmware.appliance.Notification> errors;
        public Builder setInfo(List<com.vmware.appliance.Notification> info) {
            this.info = info;
            return this;
        }
        public Builder setWarnings(List<com.vmware.appliance.Notification> warnings) {
            this.warnings = warnings;
            return this;
        }
        public Builder setErrors(List<com.vmware.appliance.Notification> errors) {
            this.errors = errors;
            return this;
        }
        public Notifications build() {
            Notifications __result = new Notifications();
            __result.setInfo(this.info);
            __result.setWarnings(this.warnings);
            __result.setErrors(this.errors);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        // The list element type comes from HealthDefinitions.notification and is read only when
        // resolve() is first called.
        fields.put("info", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.HealthDefinitions.notification; }
            })));
        fieldNameDetails = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("warnings", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.HealthDefinitions.notification; }
            })));
        fieldNameDetails = new StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("errors", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.HealthDefinitions.notification; }
            })));
        fieldNameDetails = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This name is what _getCanonicalTypeName returns through StructDefinitions.notifications,
        // and it names every empty StructValue created here.
        return new StructType("com.vmware.appliance.notifications", fields, Notifications.class, validators, false, null, fieldNameMapping, null, null);
    }
}
