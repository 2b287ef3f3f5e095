package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;

/**
 * The {@code BaseImageSpec} structure contains the {@code version} field.
 *
 * This {@link com.vmware.vapi.bindings.Structure} corresponds to the
 * {@code com.vmware.esx.settings_daemon.base_image_spec} structure.
 */
public final class BaseImageSpec
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * @exclude
     */
    private static final long serialVersionUID = 1L;
    /**
     * The only static field. It is required in __initStructType and is the Builder's sole
     * argument.
     */
    private String version;

    /**
     * @exclude
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public BaseImageSpec() {
    }

    /**
     * Constructor taking the dynamic structure fields.
     *
     * @param reactionDataValue instance of {@link com.vmware.vapi.data.StructValue}
     * @exclude
     */
    protected BaseImageSpec(StructValue reactionDataValue) {
        // Kept by reference. version is not read from it and stays null until set.
        this.__dynamicStructureFields = reactionDataValue;
    }
    /**
     * Gets the value for the {@code version} field. The base image version to
     * be applied.
     *
     * @return {@String} field of this {@code BaseImageSpec}.
     */
    public String getVersion() {
        return this.version;
    }

    /**
     * Sets the value for the {@code version} field. The base image version to
     * be applied.
     *
     * @param version {@String} field of this {@code BaseImageSpec}.
     * @see #getVersion
     */
    public void setVersion(String version) {
        this.version = version;
    }


    /**
     * @return The {@link StructType} representing this structure.
     */
    public StructType _getType() {
        return StructDefinitions.baseImageSpec;
    }

    /**
     * Converts current {@code BaseImageSpec} instance to
     * {@link com.vmware.vapi.data.StructValue}
     * 
     * @return {@link com.vmware.vapi.data.StructValue} instance representing
     * current instance.
     */
    public StructValue _getDataValue() {
        // Each call returns a new value, built on a copy so the held dynamic fields are never
        // modified.
        StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // version is written last and overrides a same-named entry in a supplied StructValue.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @exclude
     */
    protected void _updateDataValue(StructValue dataValue) {
        // "version" must match the key registered in __initStructType, because getField looks the
        // type up by that name.
        dataValue.setField("version",
                           BindingsUtil.toDataValue(
                                   version,
                                   _getType().getField("version"),
                                   TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates current instance using structure validation rules.
     *
     */
    public void _validate() {
        // Checks the merged value, so dynamic fields are included.
        _getType().validate(_getDataValue());
    }

    /**
     * @param obj {@link java.lang.Object} instance to compare.
     * @return {@code true} if {@link java.lang.Object} represents identical
     * {@link com.vmware.esx.settings_daemon.BaseImageSpec} object,
     * {@code false}
     * otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil and must stay paired.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return The hash code for {@link com.vmware.esx.settings_daemon.BaseImageSpec} object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return String value for {@link com.vmware.esx.settings_daemon.BaseImageSpec} object
     */
    @Override
    public String toString() {
        // Dynamic fields are passed so that they show up in the string.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if current {@link BaseImageSpec#_getDataValue()}
     * encodes this {@code Structure} type.
     * 
     * @param clazz Class instance extending
     * {@link com.vmware.vapi.bindings.Structure}
     * @return {@code true} is current {@code DataValue} encodes
     * {@code Structure} type, {@code false} otherwise.
     */
    public boolean _hasTypeNameOf(
            java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Convert existing
     * {@link com.vmware.esx.settings_daemon.BaseImageSpec} object to
     * {@link com.vmware.vapi.bindings.Structure} object.
     * 
     * @param <T> {@link com.vmware.vapi.bindings.Structure} object type
     * @param clazz {@link java.lang.Class} instance of the {@link com.vmware.vapi.bindings.Structure} object type
     * @return {@link com.vmware.vapi.bindings.Structure} object instantiated.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            java.lang.Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz,
                                      TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set field value in {@link com.vmware.vapi.data.StructValue} object defined dynamically.
     *
     * If the field already exists, its value will be replaced. Since only
     * the dynamic fields are supported, add operations for fields that are
     * statically present in the {@link com.vmware.esx.settings_daemon.BaseImageSpec} structure
     * are prohibited.
     *
     * A user should avoid using this method to set fields that are not present
     * in the current version of structure otherwise
     * {@link com.vmware.vapi.bindings.Structure} object created from
     * {@link com.vmware.esx.settings_daemon.BaseImageSpec#_getDataValue()} would not
     * have access to those field values.
     * 
     * @param fieldName The name of the field to add.
     * @param fieldValue {@link com.vmware.vapi.data.DataValue} object to be added to
     * {@link com.vmware.vapi.data.StructValue} object.
     * @throws com.vmware.vapi.client.exception.BindingsException if there is an attempt to
     * add a field with name corresponding to a field in the {@link com.vmware.esx.settings_daemon.BaseImageSpec#_getType()}
     */
    public void _setDynamicField(String fieldName,
                                 com.vmware.vapi.data.DataValue fieldValue) {
        // "version" is the only name rejected here. Any other name becomes a dynamic field.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        } else {
            if (__dynamicStructureFields == null) {
                // Created lazily on first use, named after the registered type.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    /**
     * Get the field value held by specified Name from {@link com.vmware.vapi.data.StructValue} object.
     *
     * @param fieldName The name of the field to retrieve
     * @return {@link com.vmware.vapi.data.DataValue} object holded by the field specified.
     * @throws com.vmware.vapi.client.exception.BindingsException if there is no field with 
     * specified field name into {@link com.vmware.vapi.data.StructValue} object.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws for a missing name; it never returns null.
        if (__dynamicStructureFields != null) {
            if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
        }
        throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of dynamic fields contained in {@link com.vmware.vapi.data.StructValue}
     *
     * @return {@link java.util.Set} of dynamic fields in {@link com.vmware.vapi.data.StructValue}
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An immutable empty set when no dynamic fields exist.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.baseImageSpec;
    }

    /**
     * @return The name used to register {@link com.vmware.esx.settings_daemon.BaseImageSpec} type.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // For instances from _newInstance, this is the supplied value's name.
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.baseImageSpec.getName();
        }
    }

    /**
     * @return The name used to register
     * {@link com.vmware.esx.settings_daemon.BaseImageSpec} type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance of class from dynamic structure fields passed as
     * parameter.
     *
     * @param reactionDataValue The {@link com.vmware.vapi.data.StructValue}
     * instance containing the dynamic fields for the structure.
     * @return {@link com.vmware.esx.settings_daemon.BaseImageSpec} instance created from
     * {@link com.vmware.vapi.data.StructValue} parameter.
     * @exclude
     */
    public static BaseImageSpec _newInstance(StructValue reactionDataValue) {
        return new BaseImageSpec(reactionDataValue);
    }

    /**
     * Creates a new instance of class from dynamic structure fields passed as
     * parameter.
     *
     * @param reactionDataValue The {@link com.vmware.vapi.data.StructValue}
     * instance containing the dynamic fields for the structure.
     * @return {@link com.vmware.esx.settings_daemon.BaseImageSpec} instance created from
     * {@link com.vmware.vapi.data.StructValue} parameter.
     * @exclude
     */
    public static BaseImageSpec _newInstance2(StructValue reactionDataValue) {
        // Identical to _newInstance.
        return new BaseImageSpec(reactionDataValue);
    }

    /**
     * Builder class to instantiate required attributes of
     * {@link com.vmware.esx.settings_daemon.BaseImageSpec} instance.
     */
    public static final class Builder {

        private String version;

        /**
         * Initialize required fields of
         * {@link com.vmware.esx.settings_daemon.BaseImageSpec}.
         */
        public Builder(String version) {
            // Stored as given. A null version is not rejected here.
            this.version = version;
        }
        /**
         * Builds {@link com.vmware.esx.settings_daemon.BaseImageSpec} instance.
         * 
         * @return newly built {@link com.vmware.esx.settings_daemon.BaseImageSpec} instance.
         */
        public BaseImageSpec build() {
            // Builds a new object on every call.
            BaseImageSpec object = new BaseImageSpec();
            object.setVersion(version);
            return object;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        java.util.List<ConstraintValidator> constraintList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldDefinitions =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, StructType.FieldNameDetails> nameDetails2 =
                new java.util.HashMap<String, StructType.FieldNameDetails>();
        // StringType without an OptionalType wrapper, so version is required.
        fieldDefinitions.put("version", new com.vmware.vapi.bindings.type.StringType());
        nameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        nameDetails2.put(nameDetails.getCanonicalName(), nameDetails);
        // constraintList is null, so only the field type is checked.
        StructType type = new StructType(
                "com.vmware.esx.settings_daemon.base_image_spec",
                 fieldDefinitions, BaseImageSpec.class,
                                  constraintList, false, null, nameDetails2,
                                  null, null);
        return type;
    }

}
