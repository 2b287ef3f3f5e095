package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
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
 * Specification of a solution.
 */
public final class SolutionSpec implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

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
     * Fields beyond version and components, plus the name reported by _getCanonicalName. Null
     * until the protected constructor or _setDynamicField supplies them.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Creates an empty SolutionSpec instance.
     */
    public SolutionSpec() {
    }

    /**
     * Creates a SolutionSpec instance with dynamic fields.
     */
    protected SolutionSpec(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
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
        return StructDefinitions.solutionSpec;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Static fields are written after the dynamic ones, so they replace any same-named
            // entry carried in from the protected constructor.
            dataValue = __dynamicStructureFields.copy();
        }
        else {
            dataValue = createEmptyStructValue();
        }

        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Conversion follows the field types from __initStructType, so a new field needs entries
        // in both places.
        dataValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version"),
                                                            TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("components", BindingsUtil.toDataValue(components, _getType().getField("components"),
                                                            TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Checks the converted value; both version and components are non-optional in the type.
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
        // The text includes dynamic fields too.
        return BindingsUtil.convertToString(this,__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        // Rejects names of static fields. The holder is created on first use, named after this
        // type.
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
        // Throws for an unknown name, including when no dynamic fields were ever set.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // Returns an empty set rather than null when nothing dynamic exists.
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
        return StructDefinitions.solutionSpec;
    }

    /**
     * @return canonical name
     */
    @Override
    public String _getCanonicalName() {
        // Reports the wrapped struct's own name when present, which need not match this type's
        // name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.solutionSpec.getName();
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
     * Wraps the value as dynamic fields, with version and components null. _newInstance2 behaves
     * identically.
     */
    public static SolutionSpec _newInstance(StructValue structValue) {
        return new SolutionSpec(structValue);
    }

    public static SolutionSpec _newInstance2(StructValue structValue) {
        return new SolutionSpec(structValue);
    }


    /**
     * Builder class for
     * com.vmware.esx.settings_daemon.SolutionSpec
     */
    public static final class Builder {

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
            // Stored as given, so the list reference reaches the built instance unchanged.
            this.version = version;
            this.components = components;
        }

        /**
         * Actual builder method.
         *
         * @return New instance of
         * com.vmware.esx.settings_daemon.SolutionSpec

         */
        public SolutionSpec build() {
            // Builder results have no dynamic fields, since the public constructor is used.
            final SolutionSpec result_ = new SolutionSpec();
            result_.setVersion(version);
            result_.setComponents(components);
            return result_;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails_ = null;
        List<ConstraintValidator> pendingValidators = null;
        // Insertion order defines field order; the name index is a plain map.
        Map<String, Type> fields_ = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameIdx_ = new HashMap<>();

        fields_.put("version", new StringType());
        fieldNameDetails_ = new StructType.FieldNameDetails("version",
                "version", "getVersion","setVersion");
        fieldNameIdx_.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);

        // The element type is resolved lazily, so solutionComponentSpec need not exist yet when
        // this runs.
        fields_.put("components", new ListType(new TypeReference<StructType>(){
            public StructType resolve() { return StructDefinitions.solutionComponentSpec; }
        }));
        // Accessor names here must match getComponents and setComponents above.
        fieldNameDetails_ = new StructType.FieldNameDetails("components",
                "components", "getComponents","setComponents");
        fieldNameIdx_.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);

        // This is the canonical name returned by _getCanonicalTypeName and given to empty struct
        // values.
        return new StructType(
            "com.vmware.esx.settings_daemon.solution_spec",
            fields_,
            SolutionSpec.class,
            pendingValidators,
                        false,
null,
                 fieldNameIdx_,
            null, null);
    }

}
