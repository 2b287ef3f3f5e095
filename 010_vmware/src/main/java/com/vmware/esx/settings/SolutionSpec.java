package com.vmware.esx.settings;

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
 * Binding type of the structure {@code com.vmware.esx.settings.solution_spec}.
 *
 * @see StructDefinitions#solutionSpec
 */
public final class SolutionSpec implements Serializable, StaticStructure {
    /**
     * Type binding for a version and a list of component specs, both optional.
     */
    private static final long serialVersionUID = 1L;
    private String version;
    private List<com.vmware.esx.settings.SolutionComponentSpec> components;
    /**
     * Null until a dynamic field is set or the protected constructor provides one.
     */
    protected StructValue __dynamicStructureFields;
    public SolutionSpec() {
    }
    /**
     * Static fields are not filled from this value. They remain null until their setters run.
     */
    protected SolutionSpec(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getVersion() {
        return this.version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public List<com.vmware.esx.settings.SolutionComponentSpec> getComponents() {
        return this.components;
    }
    public void setComponents(List<com.vmware.esx.settings.SolutionComponentSpec> components) {
        this.components = components;
    }
    public StructType _getType() {
        return StructDefinitions.solutionSpec;
    }
    public StructValue _getDataValue() {
        // Begins with a copy of the dynamic fields. The static fields written next overwrite any
        // entry with the same name.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The field keys must equal those declared in __initStructType, or getField finds no type
        // for them.
        __dataValue.setField("components", BindingsUtil.toDataValue(this.components, _getType().getField("components"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        // Validation rebuilds the complete data value, dynamic fields and each list element
        // included.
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
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    public void _setDynamicField(String name, DataValue value) {
        // A declared name such as "version" throws, which keeps dynamic and static fields apart.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        // Missing names throw a BindingsException rather than returning null.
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
        return StructDefinitions.solutionSpec;
    }
    public String _getCanonicalName() {
        // A StructValue passed to _newInstance supplies its own name here.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.solutionSpec.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static SolutionSpec _newInstance(StructValue dataValue) {
        return new SolutionSpec(dataValue);
    }
    public static SolutionSpec _newInstance2(StructValue dataValue) {
        return new SolutionSpec(dataValue);
    }
    public static final class Builder {
        private String version;
        private List<com.vmware.esx.settings.SolutionComponentSpec> components;
        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
        /**
         * Stores the caller's list itself. The built object shares that list.
         */
        public Builder setComponents(List<com.vmware.esx.settings.SolutionComponentSpec> components) {
            this.components = components;
            return this;
        }
        public SolutionSpec build() {
            SolutionSpec __result = new SolutionSpec();
            __result.setVersion(this.version);
            __result.setComponents(this.components);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("version", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The element type is resolved lazily through StructDefinitions, so it is only looked up
        // when the list is converted or validated.
        fields.put("components", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.solutionComponentSpec; }
            })));
        fieldNameDetails = new StructType.FieldNameDetails("components", "components", "getComponents", "setComponents");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The wire name here must stay equal to the one the service uses for this structure.
        return new StructType("com.vmware.esx.settings.solution_spec", fields, SolutionSpec.class, validators, false, null, fieldNameMapping, null, null);
    }
}
