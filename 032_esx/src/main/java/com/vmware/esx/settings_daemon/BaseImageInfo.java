package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;

/**
 * A {@code BaseImageInfo} contains information about the baseimage.
 *
 * This {@link com.vmware.vapi.bindings.Structure} corresponds to the
 * {@code com.vmware.esx.settings_daemon.base_image_info} structure.
 */
public final class BaseImageInfo
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * @exclude
     */
    private static final long serialVersionUID = 1L;
    /**
     * details is optional in __initStructType and may be null. version is required and is the
     * Builder's constructor argument.
     */
    private BaseImageDetails details;
    private String version;

    /**
     * @exclude
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public BaseImageInfo() {
    }

    /**
     * Constructor taking the dynamic structure fields.
     *
     * @param reactionDataValue instance of {@link com.vmware.vapi.data.StructValue}
     * @exclude
     */
    protected BaseImageInfo(StructValue reactionDataValue) {
        // Kept by reference. details and version are not read from it and stay null until set.
        this.__dynamicStructureFields = reactionDataValue;
    }

    /**
     * Gets the value for the {@code details} field. If details are associated
     * with the base image version.
     * 
     * @return {@code com.vmware.esx.settings_daemon.BaseImageDetails} field of
     *         {@code BaseImageInfo}.
     */
    public BaseImageDetails getDetails() {
        return this.details;
    }

    /**
     * Sets the value for the {@code details} field. If details are associated
     * with the base image version.
     *
     * @param details
     *        {@code com.vmware.esx.settings_daemon.BaseImageDetails} field of
     *        {@code BaseImageInfo}.
     * @see #getDetails
     */
    public void setDetails(BaseImageDetails details) {
        // Stores the given BaseImageDetails itself, not a copy. Later changes to it show up the
        // next time _getDataValue converts this object.
        this.details = details;
    }

    /**
     * Gets the value for the {@code version} field. The base image version.
     *
     * @return {@String} field of this {@code BaseImageInfo}.
     */
    public String getVersion() {
        return this.version;
    }

    /**
     * Sets the value for the {@code version} field. The base image version.
     *
     * @param version {@String} field of this {@code BaseImageInfo}.
     * @see #getVersion
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return The {@link StructType} representing this structure.
     */
    public StructType _getType() {
        return StructDefinitions.baseImageInfo;
    }

    /**
     * Converts current {@code BaseImageInfo} instance to
     * {@link com.vmware.vapi.data.StructValue}
     * 
     * @return {@link com.vmware.vapi.data.StructValue} instance representing
     * current instance.
     */
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            // Copies so that writing details and version into the result leaves the held dynamic
            // fields untouched.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed fields go in last and override any same-named entries in a supplied StructValue.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @exclude
     */
    protected void _updateDataValue(StructValue dataValue) {
        // A null details is converted against its OptionalType, which permits absence. version
        // below has no such wrapper.
        dataValue.setField("details",
                           BindingsUtil.toDataValue(
                                   details,
                                   _getType().getField("details"),
                                   TypeConverterImpl.getZonedDateTimeInstance()));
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
        // Validates the merged value, dynamic fields included, built fresh on each call.
        _getType().validate(_getDataValue());
    }

    /**
     * @param obj {@link java.lang.Object} instance to compare.
     * @return {@code true} if {@link java.lang.Object} represents identical
     * {@link com.vmware.esx.settings_daemon.BaseImageInfo} object,
     * {@code false}
     * otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil and must change together.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return The hash code for {@link com.vmware.esx.settings_daemon.BaseImageInfo} object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return String value for {@link com.vmware.esx.settings_daemon.BaseImageInfo} object
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if current {@link BaseImageInfo#_getDataValue()}
     * encodes this {@code Structure} type.
     * 
     * @param clazz Class instance extending
     * {@link com.vmware.vapi.bindings.Structure}
     * @return {@code true} is current {@code DataValue} encodes
     * {@code Structure} type, {@code false} otherwise.
     */
    public boolean _hasTypeNameOf(
            java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Rebuilds the whole data value, including converting details, on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Convert existing
     * {@link com.vmware.esx.settings_daemon.BaseImageInfo} object to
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
     * statically present in the {@link com.vmware.esx.settings_daemon.BaseImageInfo} structure
     * are prohibited.
     *
     * A user should avoid using this method to set fields that are not present
     * in the current version of structure otherwise
     * {@link com.vmware.vapi.bindings.Structure} object created from
     * {@link com.vmware.esx.settings_daemon.BaseImageInfo#_getDataValue()} would not
     * have access to those field values.
     * 
     * @param fieldName The name of the field to add.
     * @param fieldValue {@link com.vmware.vapi.data.DataValue} object to be added to
     * {@link com.vmware.vapi.data.StructValue} object.
     * @throws com.vmware.vapi.client.exception.BindingsException if there is an attempt to
     * add a field with name corresponding to a field in the {@link com.vmware.esx.settings_daemon.BaseImageInfo#_getType()}
     */
    public void _setDynamicField(String fieldName,
                                 com.vmware.vapi.data.DataValue fieldValue) {
        // Rejects "details" and "version", so a dynamic field can never be overwritten by
        // _updateDataValue.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        } else {
            if (__dynamicStructureFields == null) {
                // Created lazily and named after the registered type, matching
                // createEmptyStructValue.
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
        if (__dynamicStructureFields != null) {
            // Missing names throw rather than return null, even when no dynamic fields exist.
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
            // An immutable empty set rather than null when nothing was set.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.baseImageInfo;
    }

    /**
     * @return The name used to register {@link com.vmware.esx.settings_daemon.BaseImageInfo} type.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // Reports the supplied value's name, which may differ from the registered
            // base_image_info name.
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.baseImageInfo.getName();
        }
    }

    /**
     * @return The name used to register
     * {@link com.vmware.esx.settings_daemon.BaseImageInfo} type.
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
     * @return {@link com.vmware.esx.settings_daemon.BaseImageInfo} instance created from
     * {@link com.vmware.vapi.data.StructValue} parameter.
     * @exclude
     */
    public static BaseImageInfo _newInstance(StructValue reactionDataValue) {
        return new BaseImageInfo(reactionDataValue);
    }

    /**
     * Creates a new instance of class from dynamic structure fields passed as
     * parameter.
     *
     * @param reactionDataValue The {@link com.vmware.vapi.data.StructValue}
     * instance containing the dynamic fields for the structure.
     * @return {@link com.vmware.esx.settings_daemon.BaseImageInfo} instance created from
     * {@link com.vmware.vapi.data.StructValue} parameter.
     * @exclude
     */
    public static BaseImageInfo _newInstance2(StructValue reactionDataValue) {
        // Identical to _newInstance.
        return new BaseImageInfo(reactionDataValue);
    }

    /**
     * Builder class to instantiate required attributes of
     * {@link com.vmware.esx.settings_daemon.BaseImageInfo} instance.
     */
    public static final class Builder {

        private BaseImageDetails details;
        private String version;

        /**
         * Initialize required fields of
         * {@link com.vmware.esx.settings_daemon.BaseImageInfo}.
         */
        public Builder(String version) {
            // Only version is required. details stays null unless setDetails is called.
            this.version = version;
        }
        /**
         * <p>Sets the value for the {@code details} field.</p>
         *
         * @param details
         *        {@code com.vmware.esx.settings_daemon.BaseImageDetails} field
         *        of {@code BaseImageInfo}.
         */
        public Builder setDetails(BaseImageDetails details) {
            this.details = details;
            return this;
        }
        /**
         * Builds {@link com.vmware.esx.settings_daemon.BaseImageInfo} instance.
         * 
         * @return newly built {@link com.vmware.esx.settings_daemon.BaseImageInfo} instance.
         */
        public BaseImageInfo build() {
            // A new object on each call. Instances built from one Builder share the same details
            // object.
            BaseImageInfo object = new BaseImageInfo();
            object.setDetails(details);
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
        // The details type is reached through a TypeReference, so
        // StructDefinitions.baseImageDetails is read when resolve() runs, not when this type is
        // built.
        fieldDefinitions.put("details", new com.vmware.vapi.bindings.type.OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.baseImageDetails;
            }
        }));
        nameDetails = new StructType.FieldNameDetails("details", "details", "getDetails", "setDetails");
        nameDetails2.put(nameDetails.getCanonicalName(), nameDetails);
        fieldDefinitions.put("version", new com.vmware.vapi.bindings.type.StringType());
        nameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        nameDetails2.put(nameDetails.getCanonicalName(), nameDetails);
        // constraintList is null, so only per-field type rules apply.
        StructType type = new StructType(
                "com.vmware.esx.settings_daemon.base_image_info",
                 fieldDefinitions, BaseImageInfo.class,
                                  constraintList, false, null, nameDetails2,
                                  null, null);
        return type;
    }

}
