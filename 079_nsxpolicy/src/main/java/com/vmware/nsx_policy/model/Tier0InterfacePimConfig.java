package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Pim config on interface
 */
public final class Tier0InterfacePimConfig implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    /**
     * Flag to enable pim
     */
    private Boolean enabled;
    /**
     * Interval at which hello messages will be sent
     */
    private Long helloInterval;
    /**
     * HoldInterval indicates the duration for which the sender should be treated as reachable
     */
    private Long holdInterval;

    /**
     * Holds fields the static type does not declare, such as extra fields kept from
     * deserialization or ones added by _setDynamicField. It stays null until one of those paths
     * sets it, and every reader below checks for null first.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor of Tier0InterfacePimConfig.
     */
    public Tier0InterfacePimConfig() {
    }

    /**
     * Constructor of Tier0InterfacePimConfig used for deserializing.
     * This constructor should not be used to initialize the object.
     *
     * @param __dynamicStructureFields Dynamic structure fields deserialized from the JSON
     */
    protected Tier0InterfacePimConfig(StructValue __dynamicStructureFields) {
        // The three typed fields stay null here. The instance factory is expected to fill them
        // from the same StructValue after this call, so this constructor only keeps the dynamic
        // part.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Return the value of field 'enabled'.
     *
     * @return Is the value associated with field 'enabled'.
     * @see #setEnabled(Boolean)
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Set new value for field 'enabled'.
     *
     * @param enabled The new value to be assigned to field 'enabled'.
     * @see #getEnabled()
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Return the value of field 'hello_interval'.
     *
     * @return Is the value associated with field 'hello_interval'.
     * @see #setHelloInterval(Long)
     */
    public Long getHelloInterval() {
        return helloInterval;
    }

    /**
     * Set new value for field 'hello_interval'.
     *
     * @param helloInterval The new value to be assigned to field 'hello_interval'.
     * @see #getHelloInterval()
     */
    public void setHelloInterval(Long helloInterval) {
        this.helloInterval = helloInterval;
    }

    /**
     * Return the value of field 'hold_interval'.
     *
     * @return Is the value associated with field 'hold_interval'.
     * @see #setHoldInterval(Long)
     */
    public Long getHoldInterval() {
        return holdInterval;
    }

    /**
     * Set new value for field 'hold_interval'.
     *
     * @param holdInterval The new value to be assigned to field 'hold_interval'.
     * @see #getHoldInterval()
     */
    public void setHoldInterval(Long holdInterval) {
        this.holdInterval = holdInterval;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.tier0InterfacePimConfig;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        // The result is built fresh on each call, so changing it never reaches this object or its
        // dynamic fields.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps _updateDataValue from writing the static fields into the stored
            // dynamic struct. Without it, the static fields would leak into _getDynamicFieldNames
            // and toString.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they override any dynamic entry with the same key.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates data value with field content from the current instance
     */
    protected void _updateDataValue(StructValue structValue) {
        // A null Java field is written as an empty optional value rather than left out, because
        // every field in the type is OptionalType.
        structValue.setField("enabled", BindingsUtil.toDataValue(enabled,
                _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("hello_interval", BindingsUtil.toDataValue(helloInterval,
                _getType().getField("hello_interval"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("hold_interval", BindingsUtil.toDataValue(holdInterval,
                _getType().getField("hold_interval"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validation runs on a freshly built data value, so it checks the current field values and
        // any dynamic fields, not a cached copy.
        _getType().validate(_getDataValue());
    }

    /**
     * @exclude
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @exclude
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @exclude
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // This builds the full data value on every call. The type name it checks comes from the
        // dynamic struct when one exists.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.<T>convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name the static type declares may not be stored dynamically. Otherwise _getDataValue
        // would silently overwrite it with the typed field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " +   fieldName);
        }
        // The dynamic struct is created lazily, under the canonical name of this type.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null, even when no dynamic struct exists yet.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An empty set is returned when nothing dynamic has been stored. Otherwise the
            // struct's own name set is returned as it stands.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link StructType} for Tier0InterfacePimConfig instances.
     *
     * @return {@link StructType} for Tier0InterfacePimConfig.
     */
    public static StructType _getClassType() {
        return StructDefinitions.tier0InterfacePimConfig;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String _getCanonicalName() {
        // When a deserialized struct is present, its name takes precedence over the static type
        // name. The two may differ when this object came from a struct of another type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.tier0InterfacePimConfig.getName();
    }

    /**
     * Return the canonical name for Tier0InterfacePimConfig.
     *
     * @return Canonical type name that can be used to identify Tier0InterfacePimConfig
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an empty {@link StructValue} instance.
     * @return Empty {@link StructValue} instance.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * <b>Internal structure instantiators</b>
     */
    public static Tier0InterfacePimConfig _newInstance(StructValue structValue) {
        return new Tier0InterfacePimConfig(structValue);
    }
    /**
     * This behaves the same as _newInstance and keeps the struct without reading any typed field
     * from it.
     */
    public static Tier0InterfacePimConfig _newInstance2(StructValue structValue) {
        return new Tier0InterfacePimConfig(structValue);
    }

    /**
     * Builder class to allow using chained setters while constructing a new
     * {@link Tier0InterfacePimConfig} object.
     * <p> Using this would help in defining the {@code Tier0InterfacePimConfig} object in
     * single statement.
     */
    public static final class Builder {
        private Boolean enabled;
        private Long helloInterval;
        private Long holdInterval;

        /**
         * Set the value to be assigned to the field 'enabled' of {@code Tier0InterfacePimConfig} being constructed.
         * @param enabled The enabled to be set
         */
        public Builder setEnabled(Boolean enabled) {  this.enabled = enabled;
                         return this; }
        /**
         * Set the value to be assigned to the field 'hello_interval' of {@code Tier0InterfacePimConfig} being constructed.
         * @param helloInterval The helloInterval to be set
         */
        public Builder setHelloInterval(Long helloInterval) {  this.helloInterval = helloInterval;
                         return this; }
        /**
         * Set the value to be assigned to the field 'hold_interval' of {@code Tier0InterfacePimConfig} being constructed.
         * @param holdInterval The holdInterval to be set
         */
        public Builder setHoldInterval(Long holdInterval) {  this.holdInterval = holdInterval;
                         return this; }

        /**
         * Return a new {@link Tier0InterfacePimConfig} instance after all the configured changes
         * have been applied on it.
         * <p> All the fields in the {@link Tier0InterfacePimConfig} that are not modified using the
         * builder setters in this {@code Builder} class stay null.
         */
        public Tier0InterfacePimConfig build() {
            // Builder fields that were never set pass through as null, and the built object has no
            // dynamic fields.
            Tier0InterfacePimConfig result = new Tier0InterfacePimConfig();
            result.setEnabled(this.enabled);
            result.setHelloInterval(this.helloInterval);
            result.setHoldInterval(this.holdInterval);
            return result;
        }
    }

    /**
     * Field order in the LinkedHashMap is the declared field order. Each FieldNameDetails entry
     * maps a wire name such as "hello_interval" to the Java property and its accessor names. All
     * three fields are optional and the type has no validators.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // Fill in the field map
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("enabled", new OptionalType(
                 new BooleanType()));
        details = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("hello_interval", new OptionalType(
                 new IntegerType()));
        details = new StructType.FieldNameDetails("hello_interval", "helloInterval", "getHelloInterval", "setHelloInterval");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("hold_interval", new OptionalType(
                 new IntegerType()));
        details = new StructType.FieldNameDetails("hold_interval", "holdInterval", "getHoldInterval", "setHoldInterval");
        fieldNameDetails.put(details.getCanonicalName(), details);


        // Create the StructType instance
        return new StructType("com.vmware.nsx_policy.model.tier0_interface_pim_config", fields, Tier0InterfacePimConfig.class, validators,
                false, null, fieldNameDetails, null, null);
    }

}
