package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provide extra configuration parameters for specific deployments.
 */
public final class ExtraConfigParams implements Serializable, StaticStructure {

    /**
     * Serial version unique identifier used to assert serialization structure
     * compatibility.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A list of extra configuration keys and values to override the values
     * defined in OVF.
     */

    private List<ExtraConfig> extraConfigs;
    /**
     * A list of keys that must NOT be inserted if defined in OVF. The exclude
     * keys have priority over the include keys.
     */

    private List<String> excludeKeys;
    /**
     * A list of keys that may be inserted if defined in OVF.
     */

    private List<String> includeKeys;
    /**
     * Resource type for the extra configuration parameters.
     */

    private String type;

    // Dynamic Structure field is used for preserving unknown fields during
    // serialization/deserialization. It is null unless set through the
    // StructValue constructor or _setDynamicField.
    protected StructValue __dynamicStructureFields;

    /**
     * Initialize {@link com.vmware.vcenter.ovf.ExtraConfigParams} Structure with
     * default values. Note that this may not result in a valid object for this
     * Structure.
     */
    public ExtraConfigParams() {
        // Leaves every field null and no dynamic value, so _getDataValue starts from an empty
        // StructValue named with the canonical type name.
        super();
    }

    /**
     * Constructor used in the bindings internal implementation to
     * allow dynamic Structure instances to be passed as Structure instances
     * to service calls.
     *
     * @param __dynamicFields
     *     StructValue containing the dynamic fields passed over the wire to the
     *     Structure instance.
     */
    protected ExtraConfigParams(final StructValue __dynamicFields) {
        super();
        // The reference is stored, not copied. A later _setDynamicField writes into the caller's
        // StructValue. The Java fields are not filled from it, so the getters return null until
        // the setters run.
        this.__dynamicStructureFields = __dynamicFields;
    }

    /**
     * A list of extra configuration keys and values to override the values
     * defined in OVF.
     *
     * @return Value of the field or {@code null} when the field is not set.
     */
    public List<com.vmware.vcenter.ovf.ExtraConfig> getExtraConfigs() {
        // Returns the stored list itself, so changes a caller makes to it are seen by this
        // instance.
        return this.extraConfigs;
    }

    /**
     * A list of extra configuration keys and values to override the values
     * defined in OVF.
     *
     * @param extraConfigs
     *     Value of the field.
     */
    public void setExtraConfigs(final List<com.vmware.vcenter.ovf.ExtraConfig> extraConfigs) {
        // Stores the reference without copying. A null value is allowed because the field is
        // declared as an OptionalType.
        this.extraConfigs = extraConfigs;
    }


    /**
     * A list of keys that must NOT be inserted if defined in OVF. The exclude
     * keys have priority over the include keys.
     *
     * @return Value of the field or {@code null} when the field is not set.
     */
    public List<String> getExcludeKeys() {
        return this.excludeKeys;
    }

    /**
     * A list of keys that must NOT be inserted if defined in OVF. The exclude
     * keys have priority over the include keys.
     *
     * @param excludeKeys
     *     Value of the field.
     */
    public void setExcludeKeys(final List<String> excludeKeys) {
        this.excludeKeys = excludeKeys;
    }


    /**
     * A list of keys that may be inserted if defined in OVF.
     *
     * @return Value of the field or {@code null} when the field is not set.
     */
    public List<String> getIncludeKeys() {
        return this.includeKeys;
    }

    /**
     * A list of keys that may be inserted if defined in OVF.
     *
     * @param includeKeys
     *     Value of the field.
     */
    public void setIncludeKeys(final List<String> includeKeys) {
        this.includeKeys = includeKeys;
    }


    /**
     * Resource type for the extra configuration parameters.
     *
     * @return Value of the field or {@code null} when the field is not set.
     */
    public String getType() {
        return this.type;
    }

    /**
     * Resource type for the extra configuration parameters.
     *
     * @param type
     *     Value of the field.
     */
    public void setType(final String type) {
        this.type = type;
    }


    @Override
    public StructType _getType() {
        // This is the same shared StructType that _getClassType returns. Every per-field lookup in
        // this class goes through it.
        return StructDefinitions.extraConfigParams;
    }

    @Override
    public StructValue _getDataValue() {
        // Each call builds a new value. Repeated calls therefore never share state, and a caller
        // cannot change this instance through the result.
        final StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copying first keeps the stored dynamic value unchanged when the static fields are
            // written below.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the copy, so the four static fields overwrite any same-named entries in
        // a StructValue given to the constructor.
        _updateDataValue(dataValue);
        return dataValue;
    }
    /**
     * Updates a Structure data value with the data from this Structure instance.
     *
     * @param structValue
     *     StructValue instance to be update with Structure data.
     */
    protected void _updateDataValue(final StructValue structValue) {
        // The names passed to setField and getField must match the keys put in __initStructType. A
        // name missing from the type breaks the conversion.
        structValue.setField("extra_configs", BindingsUtil.toDataValue(
                this.extraConfigs,
                _getType().getField("extra_configs"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("exclude_keys", BindingsUtil.toDataValue(
                this.excludeKeys,
                _getType().getField("exclude_keys"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("include_keys", BindingsUtil.toDataValue(
                this.includeKeys,
                _getType().getField("include_keys"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("type", BindingsUtil.toDataValue(
                this.type,
                _getType().getField("type"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates a freshly built value, so dynamic fields are checked along with the static
        // ones.
        this._getType().validate(this._getDataValue());
    }

    /**
     * Check for equality of {@link com.vmware.vcenter.ovf.ExtraConfigParams}
     * and the provided object.
     *
     * @param obj
     *     Object instance to check for equality.
     * @return boolean true when the two {@link com.vmware.vcenter.ovf.ExtraConfigParams} are equal or the provided object is also {@link com.vmware.vcenter.ovf.ExtraConfigParams} and its fields
     * are bound to values that are equal to the values of this
     * object's fields.
     */
    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }


    /**
     * Return the String representation of this Structure instance.
     *
     * @return String representation of this Structure instance.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        // Builds a complete data value on every call. The type name is checked on that value,
        // which carries the dynamic name when one is present.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(
                this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
        // Static names are rejected so a dynamic entry can never shadow them. The check runs
        // before the lazy creation, so a rejected call leaves the state unchanged.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            // Created only on the first dynamic field, and named with the canonical type name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }

        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(final String fieldName) {
        // The null check comes first. An unknown name throws instead of returning null.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
             return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // With no dynamic value the result is an empty immutable set, never null.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.extraConfigParams;
    }

    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // When a dynamic value exists, its own name wins, even if it differs from the static
            // type name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.extraConfigParams.getName();
    }

    /**
     * Returns canonical type name of this API Element.
     *
     * @return Canonical type name
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    // Internal helper methods

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create a new instance of
     * {@link com.vmware.vcenter.ovf.ExtraConfigParams} with the data provided
     * in the underlying {@link StructValue}.
     *
     * @param structValue
     *     StructValue containing the data to be represented by the returned
     *     instance of {@link com.vmware.vcenter.ovf.ExtraConfigParams}.
     * @return Structure instance initialized using the provided data.
     */
    public static ExtraConfigParams _newInstance(final StructValue structValue) {
        // Identical to _newInstance2. Neither factory reads the static fields out of the given
        // StructValue.
        return new ExtraConfigParams(structValue);
    }

    /**
     * Create a new instance of
     * {@link com.vmware.vcenter.ovf.ExtraConfigParams} with the property data
     * provided in the underlying {@link StructValue}.
     *
     * @param structValue
     *     StructValue containing the data to be represented by the returned
     *     instance of {@link com.vmware.vcenter.ovf.ExtraConfigParams}.
     * @return Structure instance initialized using the provided data.
     */
    public static ExtraConfigParams _newInstance2(final StructValue structValue) {
        return new ExtraConfigParams(structValue);
    }


    /**
     * Builder class for {@link com.vmware.vcenter.ovf.ExtraConfigParams} class.
     */
    public static final class Builder  {

        /**
         * Unset builder fields stay null, and build passes them through as null.
         */
        private List<com.vmware.vcenter.ovf.ExtraConfig> extraConfigs;
        private List<String> excludeKeys;
        private List<String> includeKeys;
        private String type;

        /**
         * A list of extra configuration keys and values to override the values
         * defined in OVF.
         *
         * @param extraConfigs
         *     Value of the field.
         */
        public Builder setExtraConfigs(List<com.vmware.vcenter.ovf.ExtraConfig> extraConfigs) {
            this.extraConfigs = extraConfigs;
            return this;
        }

        /**
         * A list of keys that must NOT be inserted if defined in OVF. The exclude
         * keys have priority over the include keys.
         *
         * @param excludeKeys
         *     Value of the field.
         */
        public Builder setExcludeKeys(List<String> excludeKeys) {
            this.excludeKeys = excludeKeys;
            return this;
        }

        /**
         * A list of keys that may be inserted if defined in OVF.
         *
         * @param includeKeys
         *     Value of the field.
         */
        public Builder setIncludeKeys(List<String> includeKeys) {
            this.includeKeys = includeKeys;
            return this;
        }

        /**
         * Resource type for the extra configuration parameters.
         *
         * @param type
         *     Value of the field.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Create a new {@link com.vmware.vcenter.ovf.ExtraConfigParams}
         * instance.
         */
        public ExtraConfigParams build() {
            // Each build creates a new instance. The lists are passed by reference, so instances
            // built from one builder share them.
            ExtraConfigParams result = new ExtraConfigParams();

            result.setExtraConfigs(extraConfigs);
            result.setExcludeKeys(excludeKeys);
            result.setIncludeKeys(includeKeys);
            result.setType(type);

            return result;
        }
    }

    /**
     * Builds the {@link StructType} describing the
     * {@link com.vmware.vcenter.ovf.ExtraConfigParams} Structure.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails __details = null;
        List<ConstraintValidator> __validators = null;
        // Insertion order is kept, so the fields are declared in the order they are put below.
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();


        __fields.put("extra_configs",
                new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vcenter.ovf.StructDefinitions.extraConfig;
                    }
                })));
        // Links the wire name to the Java property and accessor names. __details is reused for
        // each field.
        __details = new StructType.FieldNameDetails(
                "extra_configs", "extraConfigs",
                "getExtraConfigs", "setExtraConfigs");
        __fieldNameDetails.put(__details.getCanonicalName(), __details);

        __fields.put("exclude_keys",
                new OptionalType(new ListType(new StringType())));
        __details = new StructType.FieldNameDetails(
                "exclude_keys", "excludeKeys",
                "getExcludeKeys", "setExcludeKeys");
        __fieldNameDetails.put(__details.getCanonicalName(), __details);

        __fields.put("include_keys",
                new OptionalType(new ListType(new StringType())));
        __details = new StructType.FieldNameDetails(
                "include_keys", "includeKeys",
                "getIncludeKeys", "setIncludeKeys");
        __fieldNameDetails.put(__details.getCanonicalName(), __details);

        __fields.put("type",
                new OptionalType(new StringType()));
        __details = new StructType.FieldNameDetails(
                "type", "type",
                "getType", "setType");
        __fieldNameDetails.put(__details.getCanonicalName(), __details);

        // The first argument is the canonical type name that _getCanonicalTypeName returns.
        return new StructType(
                "com.vmware.vcenter.ovf.extra_config_params",
                __fields,
                ExtraConfigParams.class,
                __validators,
                false,
                null,
                __fieldNameDetails,
                null, null);
    }
}
