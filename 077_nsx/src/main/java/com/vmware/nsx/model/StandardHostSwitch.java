package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class StandardHostSwitch implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String hostSwitchId;
    private String hostSwitchMode;
    private String hostSwitchName;
    private List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIds;
    private String hostSwitchType;
    /**
     * Typed as the generic Structure because ip_assignment_spec is declared as a
     * DynamicStructType, which accepts any structure.
     */
    private com.vmware.vapi.bindings.Structure ipAssignmentSpec;
    private Boolean isMigratePnics;
    private List<Pnic> pnics;
    private List<TransportZoneEndPoint> transportZoneEndpoints;
    private List<VdsUplink> uplinks;
    private List<VmknicNetwork> vmkInstallMigration;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link StandardHostSwitch} from the properties that are set. */
    public static final class Builder {
        /**
         * Lists are held by reference, and build passes the same list objects on. Changing a list
         * after build also changes the built switch.
         */
        private String hostSwitchId;
        private String hostSwitchMode;
        private String hostSwitchName;
        private List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIds;
        private String hostSwitchType;
        private com.vmware.vapi.bindings.Structure ipAssignmentSpec;
        private Boolean isMigratePnics;
        private List<Pnic> pnics;
        private List<TransportZoneEndPoint> transportZoneEndpoints;
        private List<VdsUplink> uplinks;
        private List<VmknicNetwork> vmkInstallMigration;

        public Builder setHostSwitchId(String hostSwitchId) {
            this.hostSwitchId = hostSwitchId;
            return this;
        }

        public Builder setHostSwitchMode(String hostSwitchMode) {
            this.hostSwitchMode = hostSwitchMode;
            return this;
        }

        public Builder setHostSwitchName(String hostSwitchName) {
            this.hostSwitchName = hostSwitchName;
            return this;
        }

        public Builder setHostSwitchProfileIds(List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIds) {
            this.hostSwitchProfileIds = hostSwitchProfileIds;
            return this;
        }

        public Builder setHostSwitchType(String hostSwitchType) {
            this.hostSwitchType = hostSwitchType;
            return this;
        }

        public Builder setIpAssignmentSpec(com.vmware.vapi.bindings.Structure ipAssignmentSpec) {
            this.ipAssignmentSpec = ipAssignmentSpec;
            return this;
        }

        public Builder setIsMigratePnics(Boolean isMigratePnics) {
            this.isMigratePnics = isMigratePnics;
            return this;
        }

        public Builder setPnics(List<Pnic> pnics) {
            this.pnics = pnics;
            return this;
        }

        public Builder setTransportZoneEndpoints(List<TransportZoneEndPoint> transportZoneEndpoints) {
            this.transportZoneEndpoints = transportZoneEndpoints;
            return this;
        }

        public Builder setUplinks(List<VdsUplink> uplinks) {
            this.uplinks = uplinks;
            return this;
        }

        public Builder setVmkInstallMigration(List<VmknicNetwork> vmkInstallMigration) {
            this.vmkInstallMigration = vmkInstallMigration;
            return this;
        }

        /**
         * Each call makes a new switch from the current builder state, so one builder can produce
         * several instances. Properties never set stay null.
         */
        public StandardHostSwitch build() {
            StandardHostSwitch result = new StandardHostSwitch();
            result.setHostSwitchId(this.hostSwitchId);
            result.setHostSwitchMode(this.hostSwitchMode);
            result.setHostSwitchName(this.hostSwitchName);
            result.setHostSwitchProfileIds(this.hostSwitchProfileIds);
            result.setHostSwitchType(this.hostSwitchType);
            result.setIpAssignmentSpec(this.ipAssignmentSpec);
            result.setIsMigratePnics(this.isMigratePnics);
            result.setPnics(this.pnics);
            result.setTransportZoneEndpoints(this.transportZoneEndpoints);
            result.setUplinks(this.uplinks);
            result.setVmkInstallMigration(this.vmkInstallMigration);
            return result;
        }
    }

    public StandardHostSwitch() {
    }

    /**
     * Only stores the input as dynamic fields. None of the eleven properties is read from it, so
     * every getter returns null until its setter is called.
     */
    protected StandardHostSwitch(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getHostSwitchId() {
        return hostSwitchId;
    }

    public void setHostSwitchId(String hostSwitchId) {
        this.hostSwitchId = hostSwitchId;
    }

    public String getHostSwitchMode() {
        return hostSwitchMode;
    }

    public void setHostSwitchMode(String hostSwitchMode) {
        this.hostSwitchMode = hostSwitchMode;
    }

    public String getHostSwitchName() {
        return hostSwitchName;
    }

    public void setHostSwitchName(String hostSwitchName) {
        this.hostSwitchName = hostSwitchName;
    }

    public List<HostSwitchProfileTypeIdEntry> getHostSwitchProfileIds() {
        return hostSwitchProfileIds;
    }

    public void setHostSwitchProfileIds(List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIds) {
        this.hostSwitchProfileIds = hostSwitchProfileIds;
    }

    public String getHostSwitchType() {
        return hostSwitchType;
    }

    public void setHostSwitchType(String hostSwitchType) {
        this.hostSwitchType = hostSwitchType;
    }

    public com.vmware.vapi.bindings.Structure getIpAssignmentSpec() {
        return ipAssignmentSpec;
    }

    public void setIpAssignmentSpec(com.vmware.vapi.bindings.Structure ipAssignmentSpec) {
        this.ipAssignmentSpec = ipAssignmentSpec;
    }

    public Boolean getIsMigratePnics() {
        return isMigratePnics;
    }

    public void setIsMigratePnics(Boolean isMigratePnics) {
        this.isMigratePnics = isMigratePnics;
    }

    public List<Pnic> getPnics() {
        return pnics;
    }

    public void setPnics(List<Pnic> pnics) {
        this.pnics = pnics;
    }

    public List<TransportZoneEndPoint> getTransportZoneEndpoints() {
        return transportZoneEndpoints;
    }

    public void setTransportZoneEndpoints(List<TransportZoneEndPoint> transportZoneEndpoints) {
        this.transportZoneEndpoints = transportZoneEndpoints;
    }

    public List<VdsUplink> getUplinks() {
        return uplinks;
    }

    public void setUplinks(List<VdsUplink> uplinks) {
        this.uplinks = uplinks;
    }

    public List<VmknicNetwork> getVmkInstallMigration() {
        return vmkInstallMigration;
    }

    public void setVmkInstallMigration(List<VmknicNetwork> vmkInstallMigration) {
        this.vmkInstallMigration = vmkInstallMigration;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.standardHostSwitch;
    }

    @Override
    public StructValue _getDataValue() {
        // Starts from the dynamic fields, or an empty value named after this type. All eleven
        // static fields are then written over it, so a static field always wins over a same-named
        // entry.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validation runs on the merged value, so dynamic fields are checked along with the static
        // ones.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash both come from BindingsUtil over the same structure, which keeps
        // equals and hashCode consistent. Change them together.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
       return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields so they appear in the text next to the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the full data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name declared in the type is refused, since _getDataValue would overwrite such an
        // entry with the static field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created lazily, so instances without dynamic fields keep the store null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws BindingsException for a missing name, including when no dynamic field was ever
        // set.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set rather than null when no store exists.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.standardHostSwitch;
    }

    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name, which may differ from
        // the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static StandardHostSwitch _newInstance(StructValue structValue) {
        return new StandardHostSwitch(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Every name here must match a key in __initStructType, because getField supplies the
        // declared type used for the conversion.
        result.setField("host_switch_id", BindingsUtil.toDataValue(this.hostSwitchId, _getType().getField("host_switch_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("host_switch_mode", BindingsUtil.toDataValue(this.hostSwitchMode, _getType().getField("host_switch_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("host_switch_name", BindingsUtil.toDataValue(this.hostSwitchName, _getType().getField("host_switch_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("host_switch_profile_ids", BindingsUtil.toDataValue(this.hostSwitchProfileIds, _getType().getField("host_switch_profile_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("host_switch_type", BindingsUtil.toDataValue(this.hostSwitchType, _getType().getField("host_switch_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ip_assignment_spec", BindingsUtil.toDataValue(this.ipAssignmentSpec, _getType().getField("ip_assignment_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("is_migrate_pnics", BindingsUtil.toDataValue(this.isMigratePnics, _getType().getField("is_migrate_pnics"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("pnics", BindingsUtil.toDataValue(this.pnics, _getType().getField("pnics"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("transport_zone_endpoints", BindingsUtil.toDataValue(this.transportZoneEndpoints, _getType().getField("transport_zone_endpoints"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("uplinks", BindingsUtil.toDataValue(this.uplinks, _getType().getField("uplinks"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("vmk_install_migration", BindingsUtil.toDataValue(this.vmkInstallMigration, _getType().getField("vmk_install_migration"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in the order they are put. fieldNameDetails is only
        // looked up by key, so a HashMap serves.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("host_switch_id", new OptionalType(new StringType()));
        fieldNameDetails.put("host_switch_id", new FieldNameDetails("host_switch_id", "hostSwitchId", "getHostSwitchId", "setHostSwitchId"));
        fields.put("host_switch_mode", new OptionalType(new StringType()));
        fieldNameDetails.put("host_switch_mode", new FieldNameDetails("host_switch_mode", "hostSwitchMode", "getHostSwitchMode", "setHostSwitchMode"));
        fields.put("host_switch_name", new OptionalType(new StringType()));
        fieldNameDetails.put("host_switch_name", new FieldNameDetails("host_switch_name", "hostSwitchName", "getHostSwitchName", "setHostSwitchName"));
        // The TypeReference defers reading StructDefinitions until resolve is called, so the
        // element type need not exist yet when this map is built.
        fields.put("host_switch_profile_ids", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.hostSwitchProfileTypeIdEntry; } })));
        fieldNameDetails.put("host_switch_profile_ids", new FieldNameDetails("host_switch_profile_ids", "hostSwitchProfileIds", "getHostSwitchProfileIds", "setHostSwitchProfileIds"));
        fields.put("host_switch_type", new OptionalType(new StringType()));
        fieldNameDetails.put("host_switch_type", new FieldNameDetails("host_switch_type", "hostSwitchType", "getHostSwitchType", "setHostSwitchType"));
        // DynamicStructType accepts any structure, which matches the Structure-typed Java field.
        fields.put("ip_assignment_spec", new OptionalType(new DynamicStructType()));
        fieldNameDetails.put("ip_assignment_spec", new FieldNameDetails("ip_assignment_spec", "ipAssignmentSpec", "getIpAssignmentSpec", "setIpAssignmentSpec"));
        fields.put("is_migrate_pnics", new OptionalType(new BooleanType()));
        fieldNameDetails.put("is_migrate_pnics", new FieldNameDetails("is_migrate_pnics", "isMigratePnics", "getIsMigratePnics", "setIsMigratePnics"));
        fields.put("pnics", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.pnic; } })));
        fieldNameDetails.put("pnics", new FieldNameDetails("pnics", "pnics", "getPnics", "setPnics"));
        fields.put("transport_zone_endpoints", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.transportZoneEndPoint; } })));
        fieldNameDetails.put("transport_zone_endpoints", new FieldNameDetails("transport_zone_endpoints", "transportZoneEndpoints", "getTransportZoneEndpoints", "setTransportZoneEndpoints"));
        fields.put("uplinks", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.vdsUplink; } })));
        fieldNameDetails.put("uplinks", new FieldNameDetails("uplinks", "uplinks", "getUplinks", "setUplinks"));
        fields.put("vmk_install_migration", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.vmknicNetwork; } })));
        fieldNameDetails.put("vmk_install_migration", new FieldNameDetails("vmk_install_migration", "vmkInstallMigration", "getVmkInstallMigration", "setVmkInstallMigration"));
        // This name is what _getCanonicalTypeName returns and what createEmptyStructValue gives
        // new values.
        return new StructType("com.vmware.nsx.model.standard_host_switch", fields,
                StandardHostSwitch.class, null, false, null, fieldNameDetails, null, null);
    }
}
