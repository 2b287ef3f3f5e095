package com.vmware.esx.settings_daemon;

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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Name and version of an add-on. Only details is optional, so a validated instance always has a
 * name and a version.
 */
public final class AddOnInfo implements Serializable, StaticStructure {
    /**
     * @ignore
     */
    private static final long serialVersionUID = 1L;

    /**
     * {@link com.vmware.esx.settings_daemon.AddOnDetails} This is an optional
     * field.
     */
    private AddOnDetails details;

    /**
     * The add-on name.
     */
    private String name;

    /**
     * The add-on version.
     */
    private String version;


    /**
     * @ignore
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor for AddOnInfo.
     */
    public AddOnInfo() {

    }

    /**
     * Constructor for AddOnInfo
     */
    protected AddOnInfo(StructValue __dynamicStructureFields) {

        // The given value becomes the dynamic fields unchanged. details, name and version stay
        // null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter for details.
     */
    public AddOnDetails getDetails() {
        return this.details;
    }

    /**
     * Setter for details.
     *
     * @param details
     * {@link com.vmware.esx.settings_daemon.AddOnDetails} This is an optional
     * field.
     */
    public void setDetails(AddOnDetails details) {
        this.details = details;
    }

    /**
     * Getter for name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Setter for name.
     *
     * @param name
     * The add-on name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter for version.
     */
    public String getVersion() {
        return this.version;
    }

    /**
     * Setter for version.
     *
     * @param version
     * The add-on version.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the {@link StructType} that defines this type.
     */
    @Override
    public StructType _getType() {
        return (StructType) StructDefinitions.addOnInfo;
    }

    /**
     * Returns the {@link com.vmware.vapi.data.StructValue} that represents
     * this object.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue base;
        if (this.__dynamicStructureFields != null) {
            // Entries without a typed field carry over into the result. details, name and version
            // are written into the copy afterwards.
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
        // details holds a nested AddOnDetails and is converted through the struct type that
        // __initStructType gives it.
        base.setField(
            "details",
            BindingsUtil.toDataValue(this.details, this._getType().getField("details"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        base.setField(
            "name",
            BindingsUtil.toDataValue(this.name, this._getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        base.setField(
            "version",
            BindingsUtil.toDataValue(this.version, this._getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance())
        );
    }

    /**
     * Validates this object to ensure that all required fields are set.
     */
    @Override
    public void _validate() {
        // A null name or version fails here. A null details does not, because only details is
        // wrapped in OptionalType.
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
        // Rebuilds the data value, including a nested details, on every call.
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
        // Refuses "details", "name" and "version", so dynamic entries never shadow typed fields.
        if (this._getType().getFieldNames().contains(key)) {
            throw new BindingsException("The structure contains static field with name " + key);
        }
        // The lazily created holder carries this type's name, so the first dynamic field leaves
        // _getCanonicalName unchanged.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = AddOnInfo.createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(key, value);
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    @SuppressWarnings("deprecation")
    public DataValue _getDynamicField(final String key) {
        // Throws on a missing key rather than returning null.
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
        // Returns an empty set when no dynamic field exists.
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
        return (StructType) StructDefinitions.addOnInfo;
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    public String _getCanonicalName() {
        // The name from the dynamic fields wins. After _newInstance it is whatever name the
        // wrapped data carries.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.addOnInfo.getName();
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
     * Returns a {@link AddOnInfo} instance based on the data in a
     * {@link StructValue}.
     */
    public static AddOnInfo _newInstance(StructValue data) {
        // No check is made on the wrapped data's name or fields.
        return new AddOnInfo(data);
    }

    /**
     * Returns a {@link AddOnInfo} instance based on the data in a
     * {@link StructValue}.
     * @ignore This API is intended for internal use only.
     */
    public static AddOnInfo _newInstance2(StructValue data) {
        return new AddOnInfo(data);
    }

    /**
     * @ignore
     */
    public static final class Builder {
        /**
         * {@link com.vmware.esx.settings_daemon.AddOnDetails} This is an
         * optional Field.
         */
        private AddOnDetails details;

        /**
         * The add-on name.
         */
        private String name;

        /**
         * The add-on version.
         */
        private String version;


        /**
         * Constructor for Builder.
         *
         * @param name
         * The add-on name.
         * @param version
         * The add-on version.
         */
        public Builder(String name, String version) {
            // The two required fields go through the constructor. The optional details has its own
            // setter.
            this.name = name;
            this.version = version;
        }

        /**
         * Setter for details.
         *
         * @param details
         * {@link com.vmware.esx.settings_daemon.AddOnDetails} This is an
         * optional field.
         */
        public Builder setDetails(AddOnDetails details) {
            this.details = details;
            return this;
        }

        /**
         * Builds without validating. A null name or version only fails in _validate.
         */
        public AddOnInfo build() {
            AddOnInfo newInstance = new AddOnInfo();
            newInstance.setDetails(this.details);
            newInstance.setName(this.name);
            newInstance.setVersion(this.version);
            return newInstance;
        }
    }

    /**
     * StructType definition.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;
        // Keeps the put order: details, name, version.
        Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameBasedDetails = new HashMap<String, StructType.FieldNameDetails>();
        // StructDefinitions.addOnDetails is read at resolve() time, not while this definition is
        // built.
        fieldMap.put("details", new OptionalType(new TypeReference<StructType>() {
            @Override
            public final StructType resolve() {
                return (StructType) StructDefinitions.addOnDetails;
            }}));
        nameDetails = new StructType.FieldNameDetails("details", "details", "getDetails", "setDetails");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        fieldMap.put("name", new StringType());
        nameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        fieldMap.put("version", new StringType());
        nameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        return new StructType(
            "com.vmware.esx.settings_daemon.add_on_info",
            fieldMap,
            AddOnInfo.class,
            validators,
            false,
            null,
            fieldNameBasedDetails,
            null,
            null
            );
    }

}
