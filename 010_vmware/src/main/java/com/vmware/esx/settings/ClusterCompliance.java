package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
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
 * Binding type of the structure {@code com.vmware.esx.settings.cluster_compliance}.
 *
 * @see StructDefinitions#clusterCompliance
 */
public final class ClusterCompliance implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * All three fields are optional, so null means absent.
     */
    private ComplianceStatus status;
    private Map<String,HostCompliance> hosts;
    /**
     * hosts and hostInfo are separate maps; nothing here keeps their key sets the same.
     */
    private Map<String,HostInfo> hostInfo;
    protected StructValue __dynamicStructureFields;
    public ClusterCompliance() {
    }
    protected ClusterCompliance(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public ComplianceStatus getStatus() {
        return this.status;
    }
    public void setStatus(ComplianceStatus status) {
        this.status = status;
    }
    public Map<String,HostCompliance> getHosts() {
        return this.hosts;
    }
    /**
     * The caller's map is stored as is, not copied, so later changes to it show up here.
     */
    public void setHosts(Map<String,HostCompliance> hosts) {
        this.hosts = hosts;
    }
    public Map<String,HostInfo> getHostInfo() {
        return this.hostInfo;
    }
    public void setHostInfo(Map<String,HostInfo> hostInfo) {
        this.hostInfo = hostInfo;
    }
    public StructType _getType() {
        return StructDefinitions.clusterCompliance;
    }
    public StructValue _getDataValue() {
        // Starts from a copy so the static fields written below do not change the stored dynamic
        // value, and they replace same-named entries there.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("hosts", BindingsUtil.toDataValue(this.hosts, _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("host_info", BindingsUtil.toDataValue(this.hostInfo, _getType().getField("host_info"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        // Refused because _getDataValue would overwrite that entry with the typed field.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        // Throws when absent. A wrapped received value also holds the static field names, so those
        // are found here too.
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
        return StructDefinitions.clusterCompliance;
    }
    public String _getCanonicalName() {
        // A held value's name takes precedence over the declared type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.clusterCompliance.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static ClusterCompliance _newInstance(StructValue dataValue) {
        // Only the raw value is kept; status, hosts and hostInfo stay null.
        return new ClusterCompliance(dataValue);
    }
    public static ClusterCompliance _newInstance2(StructValue dataValue) {
        return new ClusterCompliance(dataValue);
    }
    /**
     * The built object shares the map references given to the builder; nothing is copied.
     */
    public static final class Builder {
        private ComplianceStatus status;
        private Map<String,HostCompliance> hosts;
        private Map<String,HostInfo> hostInfo;
        public Builder setStatus(ComplianceStatus status) {
            this.status = status;
            return this;
        }
        public Builder setHosts(Map<String,HostCompliance> hosts) {
            this.hosts = hosts;
            return this;
        }
        public Builder setHostInfo(Map<String,HostInfo> hostInfo) {
            this.hostInfo = hostInfo;
            return this;
        }
        public ClusterCompliance build() {
            ClusterCompliance __result = new ClusterCompliance();
            __result.setStatus(this.status);
            __result.setHosts(this.hosts);
            __result.setHostInfo(this.hostInfo);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        // status is an optional enum, identified by its canonical name and bound to
        // ComplianceStatus.
        fields.put("status", new OptionalType(new EnumType("com.vmware.esx.settings.compliance_status", com.vmware.esx.settings.ComplianceStatus.class)));
        fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Map values resolve through StructDefinitions only when needed, so the host structures
        // need not be initialized when this type is built.
        fields.put("hosts", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hostCompliance; }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("host_info", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hostInfo; }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("host_info", "hostInfo", "getHostInfo", "setHostInfo");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This name is the one every empty data value of ClusterCompliance carries.
        return new StructType("com.vmware.esx.settings.cluster_compliance", fields, ClusterCompliance.class, validators, false, null, fieldNameMapping, null, null);
    }
}
