package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Binding type of the structure {@code com.vmware.esx.settings.host_hardware_info}.
 *
 * @see StructDefinitions#hostHardwareInfo
 */
public final class HostHardwareInfo implements Serializable, StaticStructure {
    /**
     * Keep this at 1 unless the serialized form changes. A different value makes instances
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String vendor;
    private Set<String> families;
    private Set<String> models;
    private Set<String> oemStrings;
    /**
     * Holds wire fields beyond the four typed ones. It stays null until _setDynamicField first
     * runs or an instance is made from a StructValue.
     */
    protected StructValue __dynamicStructureFields;
    public HostHardwareInfo() {
    }
    /**
     * Stores the given StructValue itself, not a copy, so later changes to it show up in this
     * object.
     */
    protected HostHardwareInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getVendor() {
        return this.vendor;
    }
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
    public Set<String> getFamilies() {
        return this.families;
    }
    public void setFamilies(Set<String> families) {
        // The caller's set is stored by reference, so later changes to it show up here. Null
        // leaves this optional field unset.
        this.families = families;
    }
    public Set<String> getModels() {
        return this.models;
    }
    public void setModels(Set<String> models) {
        this.models = models;
    }
    public Set<String> getOemStrings() {
        return this.oemStrings;
    }
    public void setOemStrings(Set<String> oemStrings) {
        this.oemStrings = oemStrings;
    }
    public StructType _getType() {
        return StructDefinitions.hostHardwareInfo;
    }
    public StructValue _getDataValue() {
        // Starting from a copy keeps dynamic fields in the output while stopping callers from
        // changing this object through the returned value.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        // This runs after the copy, so typed fields overwrite any same-named entry carried in from
        // a wrapped StructValue.
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // Each wire name must match its key in __initStructType, for example "oem_strings" for
        // oemStrings, or getField finds no type for it.
        __dataValue.setField("vendor", BindingsUtil.toDataValue(this.vendor, _getType().getField("vendor"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("families", BindingsUtil.toDataValue(this.families, _getType().getField("families"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("models", BindingsUtil.toDataValue(this.models, _getType().getField("models"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("oem_strings", BindingsUtil.toDataValue(this.oemStrings, _getType().getField("oem_strings"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        // vendor is the only field not wrapped in OptionalType. The three sets may be left unset.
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
        // Static names are refused so that a dynamic entry is never silently overwritten by a
        // typed field in _getDataValue.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        // Throws instead of returning null, both when no dynamic fields exist and when the name is
        // absent.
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
        return StructDefinitions.hostHardwareInfo;
    }
    public String _getCanonicalName() {
        // A wrapped StructValue supplies its own name, which need not equal this class's type
        // name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.hostHardwareInfo.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static HostHardwareInfo _newInstance(StructValue dataValue) {
        return new HostHardwareInfo(dataValue);
    }
    /**
     * Behaves exactly like _newInstance.
     */
    public static HostHardwareInfo _newInstance2(StructValue dataValue) {
        return new HostHardwareInfo(dataValue);
    }
    public static final class Builder {
        private String vendor;
        private Set<String> families;
        private Set<String> models;
        private Set<String> oemStrings;
        /**
         * vendor is the only non-optional field, so the builder takes it up front.
         */
        public Builder(String vendor) {
            this.vendor = vendor;
        }
        public Builder setFamilies(Set<String> families) {
            this.families = families;
            return this;
        }
        public Builder setModels(Set<String> models) {
            this.models = models;
            return this;
        }
        public Builder setOemStrings(Set<String> oemStrings) {
            this.oemStrings = oemStrings;
            return this;
        }
        public HostHardwareInfo build() {
            // Each call returns a new object, but the sets are shared by reference with the
            // builder and with every other build.
            HostHardwareInfo __result = new HostHardwareInfo();
            __result.setVendor(this.vendor);
            __result.setFamilies(this.families);
            __result.setModels(this.models);
            __result.setOemStrings(this.oemStrings);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in declaration order: vendor, families, models, oem_strings.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("vendor", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("vendor", "vendor", "getVendor", "setVendor");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("families", new OptionalType(new SetType(new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("families", "families", "getFamilies", "setFamilies");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("models", new OptionalType(new SetType(new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("models", "models", "getModels", "setModels");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("oem_strings", new OptionalType(new SetType(new StringType())));
        // The canonical wire name comes first, then the Java field, getter and setter names for
        // the same field.
        fieldNameDetails = new StructType.FieldNameDetails("oem_strings", "oemStrings", "getOemStrings", "setOemStrings");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.host_hardware_info", fields, HostHardwareInfo.class, validators, false, null, fieldNameMapping, null, null);
    }
}
