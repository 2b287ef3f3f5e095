package com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.SetType;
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
 * Binding type of the structure {@code com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.create_spec}.
 *
 * @see StructDefinitions#createSpec
 */
public final class CreateSpec implements Serializable, StaticStructure {
    /**
     * Carries the five fields of a create spec. Unknown fields received with a value are kept in
     * __dynamicStructureFields.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String description;
    private String capability;
    /**
     * Its wire name is vm_tag. The mapping from vmTag is set in __initStructType.
     */
    private String vmTag;
    /**
     * Held as a Java Set and declared as a SetType of strings, so it carries no duplicates and no
     * defined order.
     */
    private Set<String> vmCapabilities;
    protected StructValue __dynamicStructureFields;
    public CreateSpec() {
    }
    protected CreateSpec(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDescription() {
        return this.description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getCapability() {
        return this.capability;
    }
    public void setCapability(String capability) {
        this.capability = capability;
    }
    public String getVmTag() {
        return this.vmTag;
    }
    public void setVmTag(String vmTag) {
        this.vmTag = vmTag;
    }
    public Set<String> getVmCapabilities() {
        return this.vmCapabilities;
    }
    public void setVmCapabilities(Set<String> vmCapabilities) {
        this.vmCapabilities = vmCapabilities;
    }
    public StructType _getType() {
        return StructDefinitions.createSpec;
    }
    public StructValue _getDataValue() {
        // Starts from the dynamic fields or from an empty struct of this type. The static fields
        // are set afterwards, so a same-named dynamic value is overwritten.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    /**
     * The wire names are snake_case while the Java fields are camelCase. These strings must match
     * the keys used in __initStructType, or getField finds no type for them.
     */
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("capability", BindingsUtil.toDataValue(this.capability, _getType().getField("capability"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("vm_tag", BindingsUtil.toDataValue(this.vmTag, _getType().getField("vm_tag"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("vm_capabilities", BindingsUtil.toDataValue(this.vmCapabilities, _getType().getField("vm_capabilities"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    /**
     * Validates the full data value, dynamic fields included, against createSpec.
     */
    public void _validate() {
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
    /**
     * Names of the five static fields are rejected. Any other name is stored in a dynamic struct
     * created on first use.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    /**
     * Throws instead of returning null when the name is absent or no dynamic field exists.
     */
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    /**
     * Returns an empty set, not null, when nothing dynamic was set.
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.createSpec;
    }
    /**
     * When built from a StructValue, this reports that value's name rather than the createSpec
     * type name.
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.createSpec.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    /**
     * Both factories wrap dataValue as the dynamic-field store only. The five static fields are
     * not read from it and stay null until set.
     */
    public static CreateSpec _newInstance(StructValue dataValue) {
        return new CreateSpec(dataValue);
    }
    public static CreateSpec _newInstance2(StructValue dataValue) {
        return new CreateSpec(dataValue);
    }
    /**
     * The constructor takes all five values in declaration order. build sets each one through its
     * setter on a new CreateSpec that has no dynamic fields.
     */
    public static final class Builder {
        private String name;
        private String description;
        private String capability;
        private String vmTag;
        private Set<String> vmCapabilities;
        public Builder(String name, String description, String capability, String vmTag, Set<String> vmCapabilities) {
            this.name = name;
            this.description = description;
            this.capability = capability;
            this.vmTag = vmTag;
            this.vmCapabilities = vmCapabilities;
        }
        public CreateSpec build() {
            CreateSpec __result = new CreateSpec();
            __result.setName(this.name);
            __result.setDescription(this.description);
            __result.setCapability(this.capability);
            __result.setVmTag(this.vmTag);
            __result.setVmCapabilities(this.vmCapabilities);
            return __result;
        }
    }
    /**
     * Each put into fields is paired with a FieldNameDetails entry giving the wire name, the Java
     * name, the getter and the setter. fieldNameMapping is keyed by the canonical name.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("capability", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("capability", "capability", "getCapability", "setCapability");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("vm_tag", new StringType());
        // This is the only place the wire name vm_tag is tied to the Java name vmTag and its
        // accessors.
        fieldNameDetails = new StructType.FieldNameDetails("vm_tag", "vmTag", "getVmTag", "setVmTag");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Declared as a set of strings, to match the Set<String> field.
        fields.put("vm_capabilities", new SetType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("vm_capabilities", "vmCapabilities", "getVmCapabilities", "setVmCapabilities");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // validators is null, so no constraints beyond the field types are attached to this type.
        return new StructType("com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
    }
}
