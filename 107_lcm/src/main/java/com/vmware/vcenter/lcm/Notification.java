package com.vmware.vcenter.lcm;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding type of the structure {@code com.vmware.vcenter.lcm.notification}.
 *
 * @see StructDefinitions#notification
 */
public final class Notification implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String id;
    private LocalizableMessage message;
    private LocalizableMessage resolution;
    /**
     * Holds fields not declared in the struct type. It stays null until a dynamic field is set or
     * the instance is built from a StructValue.
     */
    protected StructValue __dynamicStructureFields;
    public Notification() {
    }
    /**
     * Only the dynamic-field holder is set. id, message and resolution stay null even if the value
     * carries them.
     */
    protected Notification(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public LocalizableMessage getMessage() {
        return this.message;
    }
    public void setMessage(LocalizableMessage message) {
        this.message = message;
    }
    public LocalizableMessage getResolution() {
        return this.resolution;
    }
    public void setResolution(LocalizableMessage resolution) {
        this.resolution = resolution;
    }
    public StructType _getType() {
        return StructDefinitions.notification;
    }
    public StructValue _getDataValue() {
        // Works on a copy, so writing the static fields never changes the held dynamic fields.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // All three fields are declared optional in __initStructType, so null values are written
        // here too and are allowed by the type.
        __dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("message", BindingsUtil.toDataValue(this.message, _getType().getField("message"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("resolution", BindingsUtil.toDataValue(this.resolution, _getType().getField("resolution"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        // Validates a freshly built data value that includes any dynamic fields.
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
        // Passes the date-time converter explicitly, unlike the inventory Info classes, which use
        // the two-argument form.
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    public void _setDynamicField(String name, DataValue value) {
        // A dynamic field may not share a name with id, message or resolution.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // The holder is created on the first dynamic field, named by the canonical type name.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        // Throws instead of returning null when the holder is absent or lacks the name.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.notification;
    }
    /**
     * Prefers the name of the held StructValue. For an instance built from a value, that is the
     * value's own name, which need not equal the declared type name.
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        // With no held value, this is "com.vmware.vcenter.lcm.notification".
        return StructDefinitions.notification.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static Notification _newInstance(StructValue dataValue) {
        return new Notification(dataValue);
    }
    /**
     * Builds exactly what _newInstance builds.
     */
    public static Notification _newInstance2(StructValue dataValue) {
        return new Notification(dataValue);
    }
    /**
     * Collects only the three static fields. A built Notification never carries dynamic fields.
     */
    public static final class Builder {
        private String id;
        private LocalizableMessage message;
        private LocalizableMessage resolution;
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        public Builder setMessage(LocalizableMessage message) {
            this.message = message;
            return this;
        }
        public Builder setResolution(LocalizableMessage resolution) {
            this.resolution = resolution;
            return this;
        }
        /**
         * Each call returns a new instance, so one Builder can produce several Notifications.
         * Fields left unset stay null.
         */
        public Notification build() {
            Notification __result = new Notification();
            __result.setId(this.id);
            __result.setMessage(this.message);
            __result.setResolution(this.resolution);
            return __result;
        }
    }
    /**
     * fieldNameMapping is keyed by canonical name, so every static field needs an entry here for
     * its accessors to be found.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        // Every field is optional, so an empty Notification passes _validate as far as these
        // fields go.
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The LocalizableMessage type is reached through a TypeReference, so it is looked up only
        // when resolved, not while this type is built.
        fields.put("message", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
            }));
        fieldNameDetails = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("resolution", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
            }));
        fieldNameDetails = new StructType.FieldNameDetails("resolution", "resolution", "getResolution", "setResolution");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // No validators are attached, so nothing requires any combination of fields to be set.
        return new StructType("com.vmware.vcenter.lcm.notification", fields, Notification.class, validators, false, null, fieldNameMapping, null, null);
    }
}
