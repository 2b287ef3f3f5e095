package com.vmware.esx.settings.clusters.software.reports;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.MapType;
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
 * Binding type of the structure {@code com.vmware.esx.settings.clusters.software.reports.pci_device_compliance_info}.
 *
 * @see StructDefinitions#pciDeviceComplianceInfo
 */
public final class PciDeviceComplianceInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private PciDevice device;
    /**
     * Keyed by string. Values bind to HostInfo in the parent settings package, not to this one.
     */
    private Map<String,com.vmware.esx.settings.HostInfo> hostInfo;
    private com.vmware.esx.settings.Notifications notifications;
    protected StructValue __dynamicStructureFields;
    public PciDeviceComplianceInfo() {
    }
    /**
     * Only the dynamic store is set; device, hostInfo and notifications stay null whatever the
     * wrapped value contains.
     */
    protected PciDeviceComplianceInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public PciDevice getDevice() {
        return this.device;
    }
    public void setDevice(PciDevice device) {
        this.device = device;
    }
    public Map<String,com.vmware.esx.settings.HostInfo> getHostInfo() {
        return this.hostInfo;
    }
    public void setHostInfo(Map<String,com.vmware.esx.settings.HostInfo> hostInfo) {
        this.hostInfo = hostInfo;
    }
    public com.vmware.esx.settings.Notifications getNotifications() {
        return this.notifications;
    }
    public void setNotifications(com.vmware.esx.settings.Notifications notifications) {
        this.notifications = notifications;
    }
    public StructType _getType() {
        return StructDefinitions.pciDeviceComplianceInfo;
    }
    public StructValue _getDataValue() {
        // Copying keeps the stored dynamic fields unchanged. The three declared fields written
        // afterwards override same-named entries from a wrapped value.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // The nested device, map and notifications are kept by reference and converted only here,
        // so their state at this call is what gets captured.
        __dataValue.setField("device", BindingsUtil.toDataValue(this.device, _getType().getField("device"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("host_info", BindingsUtil.toDataValue(this.hostInfo, _getType().getField("host_info"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("notifications", BindingsUtil.toDataValue(this.notifications, _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        // Refuses device, host_info and notifications, so dynamic entries cannot overlap the
        // declared fields.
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
        // A missing name throws rather than returning null.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.pciDeviceComplianceInfo;
    }
    public String _getCanonicalName() {
        // Reports the wrapped value's name when one is present, which may differ from
        // pci_device_compliance_info.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.pciDeviceComplianceInfo.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static PciDeviceComplianceInfo _newInstance(StructValue dataValue) {
        return new PciDeviceComplianceInfo(dataValue);
    }
    public static PciDeviceComplianceInfo _newInstance2(StructValue dataValue) {
        return new PciDeviceComplianceInfo(dataValue);
    }
    public static final class Builder {
        private PciDevice device;
        private Map<String,com.vmware.esx.settings.HostInfo> hostInfo;
        private com.vmware.esx.settings.Notifications notifications;
        public Builder setDevice(PciDevice device) {
            this.device = device;
            return this;
        }
        public Builder setHostInfo(Map<String,com.vmware.esx.settings.HostInfo> hostInfo) {
            this.hostInfo = hostInfo;
            return this;
        }
        public Builder setNotifications(com.vmware.esx.settings.Notifications notifications) {
            this.notifications = notifications;
            return this;
        }
        /**
         * Passes the builder's references directly, so the map and nested objects are shared with
         * the built instance.
         */
        public PciDeviceComplianceInfo build() {
            PciDeviceComplianceInfo __result = new PciDeviceComplianceInfo();
            __result.setDevice(this.device);
            __result.setHostInfo(this.hostInfo);
            __result.setNotifications(this.notifications);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        // The lookup is deferred. pciDevice is assigned earlier in StructDefinitions, but going
        // through a TypeReference keeps the result independent of that order.
        fields.put("device", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.clusters.software.reports.StructDefinitions.pciDevice; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("device", "device", "getDevice", "setDevice");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // String keys. The value type resolves against the settings package's StructDefinitions,
        // so that class is touched only when resolve() runs.
        fields.put("host_info", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hostInfo; }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("host_info", "hostInfo", "getHostInfo", "setHostInfo");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Optional, so notifications may be absent. It also resolves through the settings
        // package's StructDefinitions.
        fields.put("notifications", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.notifications; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.clusters.software.reports.pci_device_compliance_info", fields, PciDeviceComplianceInfo.class, validators, false, null, fieldNameMapping, null, null);
    }
}
