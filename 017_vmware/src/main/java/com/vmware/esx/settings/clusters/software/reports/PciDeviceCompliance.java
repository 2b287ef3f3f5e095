package com.vmware.esx.settings.clusters.software.reports;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Binding type of the structure {@code com.vmware.esx.settings.clusters.software.reports.pci_device_compliance}.
 *
 * @see StructDefinitions#pciDeviceCompliance
 */
public final class PciDeviceCompliance implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * The lists are kept by reference. Setters, getters and the Builder do not copy them, so later
     * changes by the caller show up in the next _getDataValue.
     */
    private List<PciDeviceComplianceInfo> compatibleDevices;
    private List<PciDeviceComplianceInfo> incompatibleDevices;
    private List<PciDeviceComplianceInfo> incompatibleDriverFirmware;
    protected StructValue __dynamicStructureFields;
    public PciDeviceCompliance() {
    }
    /**
     * Only the dynamic store is set. The three lists stay null even if the wrapped value contains
     * them.
     */
    protected PciDeviceCompliance(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public List<PciDeviceComplianceInfo> getCompatibleDevices() {
        return this.compatibleDevices;
    }
    public void setCompatibleDevices(List<PciDeviceComplianceInfo> compatibleDevices) {
        this.compatibleDevices = compatibleDevices;
    }
    public List<PciDeviceComplianceInfo> getIncompatibleDevices() {
        return this.incompatibleDevices;
    }
    public void setIncompatibleDevices(List<PciDeviceComplianceInfo> incompatibleDevices) {
        this.incompatibleDevices = incompatibleDevices;
    }
    public List<PciDeviceComplianceInfo> getIncompatibleDriverFirmware() {
        return this.incompatibleDriverFirmware;
    }
    public void setIncompatibleDriverFirmware(List<PciDeviceComplianceInfo> incompatibleDriverFirmware) {
        this.incompatibleDriverFirmware = incompatibleDriverFirmware;
    }
    public StructType _getType() {
        return StructDefinitions.pciDeviceCompliance;
    }
    public StructValue _getDataValue() {
        // Works on a copy, so the dynamic store stays unchanged. The three list fields below are
        // written last and override same-named entries from a wrapped value.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // Each list is converted with the type registered under its key, so a key that does not
        // match __initStructType breaks the lookup.
        __dataValue.setField("compatible_devices", BindingsUtil.toDataValue(this.compatibleDevices, _getType().getField("compatible_devices"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("incompatible_devices", BindingsUtil.toDataValue(this.incompatibleDevices, _getType().getField("incompatible_devices"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("incompatible_driver_firmware", BindingsUtil.toDataValue(this.incompatibleDriverFirmware, _getType().getField("incompatible_driver_firmware"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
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
    public void _setDynamicField(String name, DataValue value) {
        // Declared names such as compatible_devices are refused, so a static list cannot be
        // replaced through the dynamic store.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created lazily; _getDynamicFieldNames returns an empty set until the first dynamic field
        // is added.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        // A missing name throws; it never returns null.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.pciDeviceCompliance;
    }
    public String _getCanonicalName() {
        // For an instance made by _newInstance, this is the wrapped value's name, not necessarily
        // this type's name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.pciDeviceCompliance.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static PciDeviceCompliance _newInstance(StructValue dataValue) {
        return new PciDeviceCompliance(dataValue);
    }
    public static PciDeviceCompliance _newInstance2(StructValue dataValue) {
        return new PciDeviceCompliance(dataValue);
    }
    public static final class Builder {
        private List<PciDeviceComplianceInfo> compatibleDevices;
        private List<PciDeviceComplianceInfo> incompatibleDevices;
        private List<PciDeviceComplianceInfo> incompatibleDriverFirmware;
        public Builder setCompatibleDevices(List<PciDeviceComplianceInfo> compatibleDevices) {
            this.compatibleDevices = compatibleDevices;
            return this;
        }
        public Builder setIncompatibleDevices(List<PciDeviceComplianceInfo> incompatibleDevices) {
            this.incompatibleDevices = incompatibleDevices;
            return this;
        }
        public Builder setIncompatibleDriverFirmware(List<PciDeviceComplianceInfo> incompatibleDriverFirmware) {
            this.incompatibleDriverFirmware = incompatibleDriverFirmware;
            return this;
        }
        public PciDeviceCompliance build() {
            PciDeviceCompliance __result = new PciDeviceCompliance();
            __result.setCompatibleDevices(this.compatibleDevices);
            __result.setIncompatibleDevices(this.incompatibleDevices);
            __result.setIncompatibleDriverFirmware(this.incompatibleDriverFirmware);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("compatible_devices", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.clusters.software.reports.StructDefinitions.pciDeviceComplianceInfo; }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("compatible_devices", "compatibleDevices", "getCompatibleDevices", "setCompatibleDevices");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Same deferred element type as compatible_devices; all three lists hold
        // PciDeviceComplianceInfo.
        fields.put("incompatible_devices", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.clusters.software.reports.StructDefinitions.pciDeviceComplianceInfo; }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("incompatible_devices", "incompatibleDevices", "getIncompatibleDevices", "setIncompatibleDevices");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("incompatible_driver_firmware", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.clusters.software.reports.StructDefinitions.pciDeviceComplianceInfo; }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("incompatible_driver_firmware", "incompatibleDriverFirmware", "getIncompatibleDriverFirmware", "setIncompatibleDriverFirmware");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The fields map keeps insertion order, so the declared field order is compatible_devices,
        // incompatible_devices, then incompatible_driver_firmware.
        return new StructType("com.vmware.esx.settings.clusters.software.reports.pci_device_compliance", fields, PciDeviceCompliance.class, validators, false, null, fieldNameMapping, null, null);
    }
}
