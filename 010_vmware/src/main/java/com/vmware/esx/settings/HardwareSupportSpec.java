package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Binding type of the structure {@code com.vmware.esx.settings.hardware_support_spec}.
 *
 * @see StructDefinitions#hardwareSupportSpec
 */
public final class HardwareSupportSpec implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * Keys are strings and values are HardwareSupportPackageSpec, as declared by the MapType in
     * __initStructType.
     */
    private Map<String,com.vmware.esx.settings.HardwareSupportPackageSpec> packages;
    protected StructValue __dynamicStructureFields;
    public HardwareSupportSpec() {
    }
    protected HardwareSupportSpec(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public Map<String,com.vmware.esx.settings.HardwareSupportPackageSpec> getPackages() {
        return this.packages;
    }
    public void setPackages(Map<String,com.vmware.esx.settings.HardwareSupportPackageSpec> packages) {
        // Stores the caller's map itself, so later changes to that map show up in this object and
        // in its data value.
        this.packages = packages;
    }
    public StructType _getType() {
        return StructDefinitions.hardwareSupportSpec;
    }
    public StructValue _getDataValue() {
        // A copy is taken so that building the data value never alters the held dynamic fields.
        // The packages field is then written over the copy.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // The map is converted using the field type from __initStructType. "packages" must match
        // the key registered there.
        __dataValue.setField("packages", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.packages, _getType().getField("packages"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        // Checks a freshly built data value, covering the packages map together with any dynamic
        // fields.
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
        // A static name is refused because _updateDataValue would overwrite it whenever the data
        // value is built.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        // Throws instead of returning null for a missing name, including when no dynamic field was
        // ever set.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.hardwareSupportSpec;
    }
    public String _getCanonicalName() {
        // After _newInstance this reports the passed struct's own name, not necessarily the static
        // type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.hardwareSupportSpec.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    /**
     * Only keeps the struct as dynamic fields; packages is not read from it and stays null until
     * set.
     */
    public static HardwareSupportSpec _newInstance(StructValue dataValue) {
        return new HardwareSupportSpec(dataValue);
    }
    public static HardwareSupportSpec _newInstance2(StructValue dataValue) {
        return new HardwareSupportSpec(dataValue);
    }
    public static final class Builder {
        private Map<String,com.vmware.esx.settings.HardwareSupportPackageSpec> packages;
        public Builder setPackages(Map<String,com.vmware.esx.settings.HardwareSupportPackageSpec> packages) {
            // Stores the given map without copying it, so the built object shares it with the
            // caller.
            this.packages = packages;
            return this;
        }
        public HardwareSupportSpec build() {
            HardwareSupportSpec __result = new HardwareSupportSpec();
            __result.setPackages(this.packages);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        // The value type is a TypeReference, so the HardwareSupportPackageSpec definition is
        // looked up only when resolve is called, not while this type is being built. The whole map
        // is optional.
        fields.put("packages", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.StringType(), new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hardwareSupportPackageSpec; }
            })));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("packages", "packages", "getPackages", "setPackages");
        // Keyed by canonical name so the binding can map the wire field to getPackages and
        // setPackages.
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.hardware_support_spec", fields, HardwareSupportSpec.class, validators, false, null, fieldNameMapping, null, null);
    }
}
