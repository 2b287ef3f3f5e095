package com.vmware.esx.settings_daemon;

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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Information about a solution.
 */
public final class SolutionInfo implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Details field.
     */
    private SolutionDetails details;
    /**
     * Version field.
     *
     * <p>When clients pass a value of this class as a parameter, the
     * property is an instance of String. When methods return a value of
     * this class as a return value, the property will be an instance of
     * String.
     */
    private String version;
    /**
     * List of valid components.
     *
     * <p>When clients pass a value of this class as a parameter, the
     * property is an instance of List. When methods return a value of
     * this class as a return value, the property will be an instance of
     * List.
     *
     * @see List
     */
    private java.util.List<SolutionComponentSpec> components;
    /**
     * Extra fields beyond details, version and components, plus the struct name reported by
     * _getCanonicalName. Null until set through the protected constructor or _setDynamicField.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Creates an empty SolutionInfo instance.
     */
    public SolutionInfo() {
    }

    /**
     * Creates a SolutionInfo instance with dynamic fields.
     */
    protected SolutionInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the details field.
     */
    public SolutionDetails getDetails() {
        return details;
    }

    /**
     * Sets the value of the details field.
     *
     * @param details New value of the field {@code details}.
     */
    public void setDetails(SolutionDetails details) {
        this.details = details;
    }

    /**
     * Returns the version field.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version field.
     *
     * @param version New value of the field {@code version}.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the components field.
     */
    public java.util.List<SolutionComponentSpec> getComponents() {
        return components;
    }

    /**
     * Sets the value of the components field.
     *
     * @param components New value of the field {@code components}.
     */
    public void setComponents(java.util.List<SolutionComponentSpec> components) {
        this.components = components;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.solutionInfo;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Dynamic fields go in first and the static fields are written over them below. A
            // same-named entry in a struct passed to the protected constructor is therefore
            // replaced by the field value.
            dataValue = __dynamicStructureFields.copy();
        }
        else {
            dataValue = createEmptyStructValue();
        }

        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Each value is converted with the field type declared in __initStructType, so a field
        // added there needs a matching line here.
        dataValue.setField("details", BindingsUtil.toDataValue(details, _getType().getField("details"),
                                                            TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version"),
                                                            TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("components", BindingsUtil.toDataValue(components, _getType().getField("components"),
                                                            TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates the converted value, not the Java fields directly. Details is optional in the
        // type, while version and components are not.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this,__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the full data value on every call, dynamic fields included.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        // Dynamic names may not shadow static fields. The holder is created lazily on first use,
        // under this type's canonical name.
        if (_getType().getFieldNames().contains(fieldName))  {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, dataValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws instead of returning null, both when no dynamic fields exist and when the name is
        // absent.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }


    /**
     * @return {@link com.vmware.vapi.bindings.type.StructType} for this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.solutionInfo;
    }

    /**
     * @return canonical name
     */
    @Override
    public String _getCanonicalName() {
        // A struct passed to the protected constructor keeps its own name, which can differ from
        // this type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.solutionInfo.getName();
    }

    /**
     * @return canonical name
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given value as dynamic fields, and details, version and components all start null.
     * _newInstance2 does the same.
     */
    public static SolutionInfo _newInstance(StructValue structValue) {
        return new SolutionInfo(structValue);
    }

    public static SolutionInfo _newInstance2(StructValue structValue) {
        return new SolutionInfo(structValue);
    }


    /**
     * Builder class for
     * com.vmware.esx.settings_daemon.SolutionInfo
     */
    public static final class Builder {

        private SolutionDetails details;
        private String version;
        private java.util.List<SolutionComponentSpec> components;

        /**
         * Required properties:
         *
         * @param version Version field.
         * @param components List of valid components.
         * @see List
         */
        public Builder(String version, java.util.List<SolutionComponentSpec> components) {
            // Both required values are stored as given, and build passes the same list reference
            // on to the result.
            this.version = version;
            this.components = components;
        }

        /**
         * Sets the optional details field.
         *
         * @param details New value of the field {@code details}.
         * @return this builder
         */
        public Builder setDetails(SolutionDetails details) {
            this.details = details;
            return this;
        }

        /**
         * Actual builder method.
         *
         * @return New instance of
         * com.vmware.esx.settings_daemon.SolutionInfo

         */
        public SolutionInfo build() {
            // Uses the public constructor, so the result carries no dynamic fields.
            final SolutionInfo result_ = new SolutionInfo();
            result_.setDetails(details);
            result_.setVersion(version);
            result_.setComponents(components);
            return result_;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails_ = null;
        List<ConstraintValidator> pendingValidators = null;
        // The linked map keeps the fields in declaration order; the name index needs no order.
        Map<String, Type> fields_ = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameIdx_ = new HashMap<>();

        // Resolved lazily, so solutionDetails need not be initialized when this type is built.
        // Optional makes details the only field that may be absent.
        fields_.put("details", new OptionalType(new TypeReference<StructType>(){
            public StructType resolve() { return StructDefinitions.solutionDetails; }
        }));
        // Ties the canonical field name to its Java accessor names, which must match the methods
        // above.
        fieldNameDetails_ = new StructType.FieldNameDetails("details",
                "details", "getDetails","setDetails");
        fieldNameIdx_.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);

        fields_.put("version", new StringType());
        fieldNameDetails_ = new StructType.FieldNameDetails("version",
                "version", "getVersion","setVersion");
        fieldNameIdx_.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);

        fields_.put("components", new ListType(new TypeReference<StructType>(){
            public StructType resolve() { return StructDefinitions.solutionComponentSpec; }
        }));
        fieldNameDetails_ = new StructType.FieldNameDetails("components",
                "components", "getComponents","setComponents");
        fieldNameIdx_.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);

        // This name is what _getCanonicalTypeName returns and what empty struct values are created
        // with.
        return new StructType(
            "com.vmware.esx.settings_daemon.solution_info",
            fields_,
            SolutionInfo.class,
            pendingValidators,
                        false,
null,
                 fieldNameIdx_,
            null, null);
    }

}
