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
 * The {@code BaseImageDetails} {@code struct} contains details of the base image
 * such as {@code com.vmware.esx.settings_daemon.base_image_details#displayName}
 * , {@code
 * com.vmware.esx.settings_daemon.base_image_details#displayVersion},
 * {@code com.vmware.esx.settings_daemon.base_image_details#getReleaseDate},
 * {@code
 * com.vmware.esx.settings_daemon.base_image_details#quickPatchCompatibleVersions}
 * .
 *
 * This {@link com.vmware.vapi.bindings.Structure} corresponds to the
 * {@code com.vmware.esx.settings_daemon.base_image_details} structure.
 */
public final class BaseImageDetails
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * @exclude
     */
    private static final long serialVersionUID = 1L;
    /**
     * display_name, display_version and release_date are declared required in __initStructType and
     * are the Builder's constructor arguments. This class never checks them for null itself;
     * _validate is the check against the declared types.
     */
    private String displayName;
    private String displayVersion;
    private java.time.ZonedDateTime releaseDate;
    /**
     * Declared optional in __initStructType, so null is a legal value. The setter stores the map
     * reference as given, so later changes by the caller show through.
     */
    private java.util.Map<String, String> quickPatchCompatibleVersions;

    /**
     * @exclude
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public BaseImageDetails() {
    }

    /**
     * Constructor taking the dynamic structure fields.
     *
     * @param reactionDataValue instance of {@link com.vmware.vapi.data.StructValue}
     * @exclude
     */
    protected BaseImageDetails(StructValue reactionDataValue) {
        // The StructValue is kept by reference and only supplies extra fields. The typed fields
        // are not filled from it and stay null until set.
        this.__dynamicStructureFields = reactionDataValue;
    }

    /**
     * Gets the value for the {@code display_name} field. The user friendly name
     * of the base image.
     *
     * @return {@String} field of this {@code BaseImageDetails}.
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Sets the value for the {@code display_name} field. The user friendly name
     * of the base image.
     *
     * @param displayName {@String} field of this {@code BaseImageDetails}.
     * @see #getDisplayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Gets the value for the {@code display_version} field. The user friendly
     * version.
     *
     * @return {@String} field of this {@code BaseImageDetails}.
     */
    public String getDisplayVersion() {
        return this.displayVersion;
    }

    /**
     * Sets the value for the {@code display_version} field. The user friendly
     * version.
     *
     * @param displayVersion {@String} field of this
     *         {@code BaseImageDetails}.
     * @see #getDisplayVersion
     */
    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }

    /**
     * Gets the value for the {@code release_date} field. The date of the
     * release of the base image.
     *
     * @return {@code java.time.ZonedDateTime} field of {@code BaseImageDetails}.
     */
    public java.time.ZonedDateTime getReleaseDate() {
        return this.releaseDate;
    }

    /**
     * Sets the value for the {@code release_date} field. The date of the
     * release of the base image.
     *
     * @param releaseDate {@code java.time.ZonedDateTime} field of
     *         {@code BaseImageDetails}.
     * @see #getReleaseDate
     */
    public void setReleaseDate(java.time.ZonedDateTime releaseDate) {
        this.releaseDate = releaseDate;
    }

    /**
     * Gets the value for the {@code quick_patch_compatible_versions} field.
     *
     * @return {@java.util.Map} field of {@code BaseImageDetails}.
     */
    public java.util.Map<String, String> getQuickPatchCompatibleVersions() {
        return this.quickPatchCompatibleVersions;
    }

    /**
     * Sets the value for the {@code quick_patch_compatible_versions} field.
     *
     * @param quickPatchCompatibleVersions {@java.util.Map} field of
     *         {@code BaseImageDetails}.
     * @see #getQuickPatchCompatibleVersions
     */
    public void setQuickPatchCompatibleVersions(
            java.util.Map<String, String> quickPatchCompatibleVersions) {
        this.quickPatchCompatibleVersions = quickPatchCompatibleVersions;
    }

    /**
     * @return The {@link StructType} representing this structure.
     */
    public StructType _getType() {
        // _getType and _getClassType return the same shared definition, so every instance has the
        // same static field names.
        return StructDefinitions.baseImageDetails;
    }

    /**
     * Converts current {@code BaseImageDetails} instance to
     * {@link com.vmware.vapi.data.StructValue}
     * 
     * @return {@link com.vmware.vapi.data.StructValue} instance representing
     * current instance.
     */
    public StructValue _getDataValue() {
        // Works on a copy of the dynamic fields, so writing the typed fields into the result never
        // alters __dynamicStructureFields. Each call builds a new value.
        StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, this starts from an empty value named after the registered
            // type, so _hasTypeNameOf and _getCanonicalName agree.
            dataValue = createEmptyStructValue();
        }
        // Typed fields are written after the dynamic ones. If a supplied StructValue already holds
        // one of these names, the typed value wins.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @exclude
     */
    protected void _updateDataValue(StructValue dataValue) {
        // These field names must match the keys in __initStructType exactly, because getField
        // looks up each field's type by that name.
        dataValue.setField("display_name",
                           BindingsUtil.toDataValue(
                                   displayName,
                                   _getType().getField("display_name"),
                                   TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_version",
                           BindingsUtil.toDataValue(
                                   displayVersion,
                                   _getType().getField("display_version"),
                                   TypeConverterImpl.getZonedDateTimeInstance()));
        // Only release_date is declared as DateTimeType. The ZonedDateTime converter is passed to
        // every field, and this is the field that uses it.
        dataValue.setField("release_date",
                           BindingsUtil.toDataValue(
                                   releaseDate,
                                   _getType().getField("release_date"),
                                   TypeConverterImpl.getZonedDateTimeInstance()));
        // The type here is an OptionalType, so a null map is allowed, unlike the three fields
        // above.
        dataValue.setField("quick_patch_compatible_versions",
                           BindingsUtil.toDataValue(
                                   quickPatchCompatibleVersions,
                                   _getType().getField("quick_patch_compatible_versions"),
                                   TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates current instance using structure validation rules.
     *
     */
    public void _validate() {
        // Validates the merged value, so dynamic fields are checked alongside the typed fields.
        _getType().validate(_getDataValue());
    }

    /**
     * @param obj {@link java.lang.Object} instance to compare.
     * @return {@code true} if {@link java.lang.Object} represents identical
     * {@link com.vmware.esx.settings_daemon.BaseImageDetails} object,
     * {@code false}
     * otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil. Change them together so that equal
        // objects keep equal hash codes.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return The hash code for {@link com.vmware.esx.settings_daemon.BaseImageDetails} object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return String value for {@link com.vmware.esx.settings_daemon.BaseImageDetails} object
     */
    @Override
    public String toString() {
        // Dynamic fields are passed in so that they appear in the string along with the typed
        // fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if current {@link BaseImageDetails#_getDataValue()}
     * encodes this {@code Structure} type.
     * 
     * @param clazz Class instance extending
     * {@link com.vmware.vapi.bindings.Structure}
     * @return {@code true} is current {@code DataValue} encodes
     * {@code Structure} type, {@code false} otherwise.
     */
    public boolean _hasTypeNameOf(
            java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a full data value on every call. When a StructValue was supplied, the checked
        // name is that value's name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Convert existing
     * {@link com.vmware.esx.settings_daemon.BaseImageDetails} object to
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
     * statically present in the {@link com.vmware.esx.settings_daemon.BaseImageDetails} structure
     * are prohibited.
     *
     * A user should avoid using this method to set fields that are not present
     * in the current version of structure otherwise
     * {@link com.vmware.vapi.bindings.Structure} object created from
     * {@link com.vmware.esx.settings_daemon.BaseImageDetails#_getDataValue()} would not
     * have access to those field values.
     * 
     * @param fieldName The name of the field to add.
     * @param fieldValue {@link com.vmware.vapi.data.DataValue} object to be added to
     * {@link com.vmware.vapi.data.StructValue} object.
     * @throws com.vmware.vapi.client.exception.BindingsException if there is an attempt to
     * add a field with name corresponding to a field in the {@link com.vmware.esx.settings_daemon.BaseImageDetails#_getType()}
     */
    public void _setDynamicField(String fieldName,
                                 com.vmware.vapi.data.DataValue fieldValue) {
        // Names declared in __initStructType cannot be used as dynamic fields; otherwise
        // _updateDataValue would silently overwrite them.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        } else {
            if (__dynamicStructureFields == null) {
                // Created lazily on first use and named after the registered type.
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
        // A missing name and a never-initialised dynamic struct both end in the exception below.
        // This method never returns null for an absent name.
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
            // Returns an empty, immutable set rather than null when no dynamic fields were ever
            // set.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.baseImageDetails;
    }

    /**
     * @return The name used to register {@link com.vmware.esx.settings_daemon.BaseImageDetails} type.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // For an instance built from a StructValue, the name reported is that value's own
            // name, which need not equal the registered type name.
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.baseImageDetails.getName();
        }
    }

    /**
     * @return The name used to register
     * {@link com.vmware.esx.settings_daemon.BaseImageDetails} type.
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
     * @return {@link com.vmware.esx.settings_daemon.BaseImageDetails} instance created from
     * {@link com.vmware.vapi.data.StructValue} parameter.
     * @exclude
     */
    public static BaseImageDetails _newInstance(StructValue reactionDataValue) {
        return new BaseImageDetails(reactionDataValue);
    }

    /**
     * Creates a new instance of class from dynamic structure fields passed as
     * parameter.
     *
     * @param reactionDataValue The {@link com.vmware.vapi.data.StructValue}
     * instance containing the dynamic fields for the structure.
     * @return {@link com.vmware.esx.settings_daemon.BaseImageDetails} instance created from
     * {@link com.vmware.vapi.data.StructValue} parameter.
     * @exclude
     */
    public static BaseImageDetails _newInstance2(StructValue reactionDataValue) {
        // Same as _newInstance: both wrap the given value without copying it and leave the typed
        // fields null.
        return new BaseImageDetails(reactionDataValue);
    }

    /**
     * Builder class to instantiate required attributes of
     * {@link com.vmware.esx.settings_daemon.BaseImageDetails} instance.
     */
    public static final class Builder {

        private String displayName;
        private String displayVersion;
        private java.time.ZonedDateTime releaseDate;
        /**
         * quick_patch_compatible_versions is the only optional field, so it alone has a setter and
         * may stay null.
         */
        private java.util.Map<String, String> quickPatchCompatibleVersions;

        /**
         * Initialize required fields of
         * {@link com.vmware.esx.settings_daemon.BaseImageDetails}.
         */
        public Builder(String displayName,
                       String displayVersion,
                       java.time.ZonedDateTime releaseDate) {
            // Arguments are stored as given, null included. Nothing is checked until _validate
            // runs on the built object.
            this.displayName = displayName;
            this.displayVersion = displayVersion;
            this.releaseDate = releaseDate;
        }
        /**
         * <p>Sets the value for the {@code quick_patch_compatible_versions} field.</p>
         *
         * @param quickPatchCompatibleVersions {@java.util.Map} field of
         *         {@code BaseImageDetails}.
         */
        public Builder setQuickPatchCompatibleVersions(java.util.Map<String, String> quickPatchCompatibleVersions) {
            this.quickPatchCompatibleVersions = quickPatchCompatibleVersions;
            return this;
        }
        /**
         * Builds {@link com.vmware.esx.settings_daemon.BaseImageDetails} instance.
         * 
         * @return newly built {@link com.vmware.esx.settings_daemon.BaseImageDetails} instance.
         */
        public BaseImageDetails build() {
            // Each call creates a new object, so one Builder can produce several instances. They
            // share the same map reference.
            BaseImageDetails object = new BaseImageDetails();
            object.setDisplayName(displayName);
            object.setDisplayVersion(displayVersion);
            object.setReleaseDate(releaseDate);
            object.setQuickPatchCompatibleVersions(quickPatchCompatibleVersions);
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
        // Keys are the wire names used by _updateDataValue. The LinkedHashMap keeps them in
        // declaration order.
        fieldDefinitions.put("display_name", new com.vmware.vapi.bindings.type.StringType());
        nameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        nameDetails2.put(nameDetails.getCanonicalName(), nameDetails);
        fieldDefinitions.put("display_version", new com.vmware.vapi.bindings.type.StringType());
        nameDetails = new StructType.FieldNameDetails("display_version", "displayVersion", "getDisplayVersion", "setDisplayVersion");
        nameDetails2.put(nameDetails.getCanonicalName(), nameDetails);
        fieldDefinitions.put("release_date", new com.vmware.vapi.bindings.type.DateTimeType());
        nameDetails = new StructType.FieldNameDetails("release_date", "releaseDate", "getReleaseDate", "setReleaseDate");
        nameDetails2.put(nameDetails.getCanonicalName(), nameDetails);
        // Map keys are typed as identifiers of com.vmware.esx.settings.base_image and values as
        // plain strings. The OptionalType wrapper is what makes this field optional.
        fieldDefinitions.put("quick_patch_compatible_versions", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.base_image"), new com.vmware.vapi.bindings.type.StringType())));
        nameDetails = new StructType.FieldNameDetails("quick_patch_compatible_versions", "quickPatchCompatibleVersions", "getQuickPatchCompatibleVersions", "setQuickPatchCompatibleVersions");
        nameDetails2.put(nameDetails.getCanonicalName(), nameDetails);
        // constraintList is null, so no cross-field constraints apply; validation covers only the
        // per-field types.
        StructType type = new StructType(
                "com.vmware.esx.settings_daemon.base_image_details",
                 fieldDefinitions, BaseImageDetails.class,
                                  constraintList, false, null, nameDetails2,
                                  null, null);
        return type;
    }

}
