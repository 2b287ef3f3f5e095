package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Binding type of the structure {@code com.vmware.esx.settings.hardware_support_package_spec}.
 *
 * @see StructDefinitions#hardwareSupportPackageSpec
 */
public final class HardwareSupportPackageSpec implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String pkg;
    private String version;
    protected StructValue __dynamicStructureFields;
    public HardwareSupportPackageSpec() {
    }
    protected HardwareSupportPackageSpec(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getPkg() {
        return this.pkg;
    }
    public void setPkg(String pkg) {
        this.pkg = pkg;
    }
    public String getVersion() {
        return this.version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public StructType _getType() {
        return StructDefinitions.hardwareSupportPackageSpec;
    }
    public StructValue _getDataValue() {
        // The copy leaves the held dynamic struct untouched. Static fields are written last, so
        // they override any dynamic entry of the same name.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // The keys must match the wire names registered in __initStructType; the lookup of each
        // field's type depends on it.
        __dataValue.setField("pkg", BindingsUtil.toDataValue(this.pkg, _getType().getField("pkg"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        // Checks a freshly built data value. Since both fields are OptionalType, a null pkg or
        // version alone is not a reason to fail here.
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
        // A static name is refused because _updateDataValue would overwrite it each time the data
        // value is built.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            // The dynamic struct is created lazily, so an instance with no dynamic fields holds
            // null here.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        // Throws instead of returning null when the name is missing or no dynamic fields exist.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.hardwareSupportPackageSpec;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // After _newInstance this reports the name of the passed struct, which can differ from
            // the static type name.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.hardwareSupportPackageSpec.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    /**
     * Stores the struct only as dynamic fields. The static fields are not filled from it, so their
     * getters return null until set.
     */
    public static HardwareSupportPackageSpec _newInstance(StructValue dataValue) {
        return new HardwareSupportPackageSpec(dataValue);
    }
    public static HardwareSupportPackageSpec _newInstance2(StructValue dataValue) {
        return new HardwareSupportPackageSpec(dataValue);
    }
    public static final class Builder {
        private String pkg;
        private String version;
        /**
         * Unlike the HardwareSupportPackageInfo builder, every setter is optional; an unset field
         * stays null.
         */
        public Builder setPkg(String pkg) {
            this.pkg = pkg;
            return this;
        }
        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
        public HardwareSupportPackageSpec build() {
            HardwareSupportPackageSpec __result = new HardwareSupportPackageSpec();
            __result.setPkg(this.pkg);
            __result.setVersion(this.version);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        // OptionalType marks pkg as allowed to be absent. The same applies to version below.
        fields.put("pkg", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("pkg", "pkg", "getPkg", "setPkg");
        // Keyed by the canonical name so the binding can map the wire name to its getter and
        // setter.
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("version", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.hardware_support_package_spec", fields, HardwareSupportPackageSpec.class, validators, false, null, fieldNameMapping, null, null);
    }
}
