package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
public final class ClusterNodeInfo implements Serializable, StaticStructure {

    /**
     * Kept at 1. Changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * apiListenAddr and applianceConnectionInfo both resolve to the serviceEndpoint definition.
     * They differ only by wire name: api_listen_addr and appliance_connection_info.
     */
    private ServiceEndpoint apiListenAddr;
    private ServiceEndpoint applianceConnectionInfo;
    private String displayName;
    /**
     * All six fields are declared optional, so any of them may be null and still pass validation.
     */
    private List<NodeEntityInfo> entities;
    private String fqdn;
    private String nodeUuid;

    /**
     * Holds the StructValue from the protected constructor or the fields added by
     * _setDynamicField. It stays null until one of those happens.
     */
    protected StructValue __dynamicStructureFields;

    public ClusterNodeInfo() {
    }

    /**
     * Only the dynamic store is set. All six Java fields stay null even when structInputValue
     * carries them, so every getter returns null on such an instance.
     */
    protected ClusterNodeInfo(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public ServiceEndpoint getApiListenAddr() {
        return apiListenAddr;
    }

    public void setApiListenAddr(ServiceEndpoint apiListenAddr) {
        this.apiListenAddr = apiListenAddr;
    }

    public ServiceEndpoint getApplianceConnectionInfo() {
        return applianceConnectionInfo;
    }

    public void setApplianceConnectionInfo(ServiceEndpoint applianceConnectionInfo) {
        this.applianceConnectionInfo = applianceConnectionInfo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<NodeEntityInfo> getEntities() {
        return entities;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public void setEntities(List<NodeEntityInfo> entities) {
        this.entities = entities;
    }

    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.clusterNodeInfo;
    }

    @Override
    public StructValue _getDataValue() {
        // Dynamic fields are copied in first, then all six static fields are written over them.
        // For a shared name the Java field wins.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, not the stored StructValue.
        _getType().validate(this._getDataValue());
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
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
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
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Any of the six declared wire names is refused, since _getDataValue would overwrite it.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created on first use under the canonical type name, the same name createEmptyStructValue
        // gives.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws for a null store or a missing name rather than returning null.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.clusterNodeInfo;
    }

    public String _getCanonicalName() {
        // A StructValue handed in from outside keeps its own name, which can differ from the class
        // type name.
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

    public static ClusterNodeInfo _newInstance(StructValue structValue) {
        return new ClusterNodeInfo(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each key must match one declared in __initStructType, because getField looks the type up
        // by the same string. A mismatch here would surface as a failed lookup.
        result.setField("api_listen_addr", BindingsUtil.toDataValue(this.apiListenAddr, _getType().getField("api_listen_addr"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("appliance_connection_info", BindingsUtil.toDataValue(this.applianceConnectionInfo, _getType().getField("appliance_connection_info"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("entities", BindingsUtil.toDataValue(this.entities, _getType().getField("entities"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("fqdn", BindingsUtil.toDataValue(this.fqdn, _getType().getField("fqdn"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("node_uuid", BindingsUtil.toDataValue(this.nodeUuid, _getType().getField("node_uuid"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the six fields in declared order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // The TypeReference reads StructDefinitions.serviceEndpoint only when resolved, so that
        // definition need not be built before this one.
        fields.put("api_listen_addr", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.serviceEndpoint; } }));
        fieldNameDetails.put("api_listen_addr", new FieldNameDetails("api_listen_addr", "apiListenAddr", "getApiListenAddr", "setApiListenAddr"));
        fields.put("appliance_connection_info", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.serviceEndpoint; } }));
        fieldNameDetails.put("appliance_connection_info", new FieldNameDetails("appliance_connection_info", "applianceConnectionInfo", "getApplianceConnectionInfo", "setApplianceConnectionInfo"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        // A list whose element type is resolved lazily to nodeEntityInfo. The whole list is
        // optional, so null is accepted as well as an empty list.
        fields.put("entities", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeEntityInfo; } })));
        fieldNameDetails.put("entities", new FieldNameDetails("entities", "entities", "getEntities", "setEntities"));
        fields.put("fqdn", new OptionalType(new StringType()));
        fieldNameDetails.put("fqdn", new FieldNameDetails("fqdn", "fqdn", "getFqdn", "setFqdn"));
        fields.put("node_uuid", new OptionalType(new StringType()));
        fieldNameDetails.put("node_uuid", new FieldNameDetails("node_uuid", "nodeUuid", "getNodeUuid", "setNodeUuid"));
        return new StructType("com.vmware.nsx.model.cluster_node_info", fields,
                ClusterNodeInfo.class, null, false, null, fieldNameDetails, null, null);
    }
}
