package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StringType;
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
 * Display details of an add-on. All three fields are plain StringType, so each one is required and
 * none may be null when validated.
 */
public final class AddOnDetails implements Serializable, StaticStructure {
    /**
     * @ignore
     */
    private static final long serialVersionUID = 1L;

    /**
     * The display name.
     */
    private String displayName;

    /**
     * The vendor name.
     */
    private String vendor;

    /**
     * The display version.
     */
    private String displayVersion;


    /**
     * @ignore
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor for AddOnDetails.
     */
    public AddOnDetails() {

    }

    /**
     * Constructor for AddOnDetails
     */
    protected AddOnDetails(StructValue __dynamicStructureFields) {

        // Holds the passed value itself as the dynamic fields. displayName, vendor and
        // displayVersion remain null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter for displayName.
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Setter for displayName.
     *
     * @param displayName
     * The display name.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getter for vendor.
     */
    public String getVendor() {
        return this.vendor;
    }

    /**
     * Setter for vendor.
     *
     * @param vendor
     * The vendor name.
     */
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Getter for displayVersion.
     */
    public String getDisplayVersion() {
        return this.displayVersion;
    }

    /**
     * Setter for displayVersion.
     *
     * @param displayVersion
     * The display version.
     */
    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }

    /**
     * Returns the {@link StructType} that defines this type.
     */
    @Override
    public StructType _getType() {
        return (StructType) StructDefinitions.addOnDetails;
    }

    /**
     * Returns the {@link com.vmware.vapi.data.StructValue} that represents
     * this object.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue base;
        if (this.__dynamicStructureFields != null) {
            // Extra entries with no typed field survive into the result. The copy then receives
            // display_name, vendor and display_version.
            base = this.__dynamicStructureFields.copy();
        } else {
            base = createEmptyStructValue();
        }
        this._updateDataValue(base);
        return base;
    }

    /**
     * Update a {@link com.vmware.vapi.data.StructValue} with the field values
     * in this object.
     */
    protected void _updateDataValue(StructValue base) {
        // Keys must match those in __initStructType. The Java names differ; for example,
        // displayName is stored under "display_name".
        base.setField(
            "display_name",
            BindingsUtil.toDataValue(this.displayName, this._getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        base.setField(
            "vendor",
            BindingsUtil.toDataValue(this.vendor, this._getType().getField("vendor"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        base.setField(
            "display_version",
            BindingsUtil.toDataValue(this.displayVersion, this._getType().getField("display_version"), TypeConverterImpl.getZonedDateTimeInstance())
        );
    }

    /**
     * Validates this object to ensure that all required fields are set.
     */
    @Override
    public void _validate() {
        // Fails if any of the three fields is null, because none of them is wrapped in
        // OptionalType.
        this._getType().validate(this._getDataValue());
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj
     * The reference object with which to compare.
     */
    @Override
    public boolean equals(final Object obj) {
        // Kept paired with hashCode through BindingsUtil so that equal objects hash alike.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns string representation of the object.
     */
    @Override
    @SuppressWarnings("deprecation")
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks whether this structure or any of the nested structures is of
     * polymorphic type.
     */
    @Override
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        // Rebuilds the full data value on every call.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void _setDynamicField(final String key, final DataValue value) {
        // The names "display_name", "vendor" and "display_version" are refused. Dynamic entries
        // may only use other names.
        if (this._getType().getFieldNames().contains(key)) {
            throw new BindingsException("The structure contains static field with name " + key);
        }
        // Created lazily and named after this type, so the canonical name does not change once the
        // holder exists.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = AddOnDetails.createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(key, value);
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    @SuppressWarnings("deprecation")
    public DataValue _getDynamicField(final String key) {
        // Checking the names first makes an absent key throw instead of returning null.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(key)) {
            return this.__dynamicStructureFields.getField(key);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + key);
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    @SuppressWarnings("deprecation")
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set, not null, when no dynamic field was ever set.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the StructType that represents this type.
     *
     * @return StructType Type
     * @ignore
     */
    public static StructType _getClassType() {
        return (StructType) StructDefinitions.addOnDetails;
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    public String _getCanonicalName() {
        // When dynamic fields exist, the name comes from them and may differ from this type's
        // name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.addOnDetails.getName();
    }

    /**
     * Returns the fully qualified name of this IDL structure.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Returns an empty {@link StructValue} based corresponding to this type.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Returns a {@link AddOnDetails} instance based on the data in a
     * {@link StructValue}.
     */
    public static AddOnDetails _newInstance(StructValue data) {
        // Wraps data without checking its name or fields.
        return new AddOnDetails(data);
    }

    /**
     * Returns a {@link AddOnDetails} instance based on the data in a
     * {@link StructValue}.
     * @ignore This API is intended for internal use only.
     */
    public static AddOnDetails _newInstance2(StructValue data) {
        return new AddOnDetails(data);
    }

    /**
     * @ignore
     */
    public static final class Builder {
        /**
         * The display name.
         */
        private String displayName;

        /**
         * The vendor name.
         */
        private String vendor;

        /**
         * The display version.
         */
        private String displayVersion;


        /**
         * Constructor for Builder.
         *
         * @param displayName
         * The display name.
         * @param vendor
         * The vendor name.
         * @param displayVersion
         * The display version.
         */
        public Builder(String displayName, String vendor, String displayVersion) {
            // All three fields are required, so all of them go through the constructor and there
            // are no optional setters.
            this.displayName = displayName;
            this.vendor = vendor;
            this.displayVersion = displayVersion;
        }

        /**
         * No validation happens here. A null constructor argument only shows up in _validate.
         */
        public AddOnDetails build() {
            AddOnDetails newInstance = new AddOnDetails();
            newInstance.setDisplayName(this.displayName);
            newInstance.setVendor(this.vendor);
            newInstance.setDisplayVersion(this.displayVersion);
            return newInstance;
        }
    }

    /**
     * StructType definition.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;
        // Insertion order fixes the field order: display_name, vendor, display_version.
        Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
        // Keyed by canonical name. The Java-side names are carried in each FieldNameDetails.
        Map<String, StructType.FieldNameDetails> fieldNameBasedDetails = new HashMap<String, StructType.FieldNameDetails>();
        fieldMap.put("display_name", new StringType());
        nameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        fieldMap.put("vendor", new StringType());
        nameDetails = new StructType.FieldNameDetails("vendor", "vendor", "getVendor", "setVendor");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        fieldMap.put("display_version", new StringType());
        nameDetails = new StructType.FieldNameDetails("display_version", "displayVersion", "getDisplayVersion", "setDisplayVersion");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        return new StructType(
            "com.vmware.esx.settings_daemon.add_on_details",
            fieldMap,
            AddOnDetails.class,
            validators,
            false,
            null,
            fieldNameBasedDetails,
            null,
            null
            );
    }

}
