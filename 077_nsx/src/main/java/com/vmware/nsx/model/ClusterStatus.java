package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class ClusterStatus implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * All four fields are optional on the wire, so any of them may be null.
     */
    private String clusterId;
    private ControllerClusterStatus controlClusterStatus;
    private AllClusterGroupStatus detailedClusterStatus;
    private ManagementClusterStatus mgmtClusterStatus;

    /**
     * Holds fields not declared in the type, or the whole input value when built from a
     * StructValue; null until needed.
     */
    protected StructValue __dynamicStructureFields;

    public ClusterStatus() {
    }

    /**
     * Only the dynamic fields are set from the input; the four static fields stay null until their
     * setters run.
     */
    protected ClusterStatus(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public ControllerClusterStatus getControlClusterStatus() {
        return controlClusterStatus;
    }

    public void setControlClusterStatus(ControllerClusterStatus controlClusterStatus) {
        this.controlClusterStatus = controlClusterStatus;
    }

    public AllClusterGroupStatus getDetailedClusterStatus() {
        return detailedClusterStatus;
    }

    public void setDetailedClusterStatus(AllClusterGroupStatus detailedClusterStatus) {
        this.detailedClusterStatus = detailedClusterStatus;
    }

    public ManagementClusterStatus getMgmtClusterStatus() {
        return mgmtClusterStatus;
    }

    public void setMgmtClusterStatus(ManagementClusterStatus mgmtClusterStatus) {
        this.mgmtClusterStatus = mgmtClusterStatus;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.clusterStatus;
    }

    @Override
    public StructValue _getDataValue() {
        // Static fields are written after the dynamic ones are taken, so the four declared fields
        // always come from the setters. A dynamic field "extra" with all setters unused gives
        // "extra" plus the four declared names.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Checks the merged value, so dynamic fields and every optional field are validated
        // together.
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
        // Builds the full data value on each call, including the four static fields.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A static name such as "cluster_id" is refused; _updateDataValue would overwrite it on
        // every _getDataValue call anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A name never set throws; there is no null result for a missing dynamic field.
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
        return StructDefinitions.clusterStatus;
    }

    public String _getCanonicalName() {
        // A StructValue-built instance reports that value's name, which may differ from
        // com.vmware.nsx.model.cluster_status.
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

    public static ClusterStatus _newInstance(StructValue structValue) {
        return new ClusterStatus(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each wire name must match a key registered in __initStructType; the field is set even
        // when the Java value is null.
        result.setField("cluster_id", BindingsUtil.toDataValue(this.clusterId, _getType().getField("cluster_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("control_cluster_status", BindingsUtil.toDataValue(this.controlClusterStatus, _getType().getField("control_cluster_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("detailed_cluster_status", BindingsUtil.toDataValue(this.detailedClusterStatus, _getType().getField("detailed_cluster_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("mgmt_cluster_status", BindingsUtil.toDataValue(this.mgmtClusterStatus, _getType().getField("mgmt_cluster_status"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in declaration order: cluster_id, control_cluster_status,
        // detailed_cluster_status, mgmt_cluster_status.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("cluster_id", new OptionalType(new StringType()));
        fieldNameDetails.put("cluster_id", new FieldNameDetails("cluster_id", "clusterId", "getClusterId", "setClusterId"));
        // The referenced definitions are looked up only on resolve, so they need not exist yet
        // while this method runs.
        fields.put("control_cluster_status", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.controllerClusterStatus; } }));
        fieldNameDetails.put("control_cluster_status", new FieldNameDetails("control_cluster_status", "controlClusterStatus", "getControlClusterStatus", "setControlClusterStatus"));
        fields.put("detailed_cluster_status", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.allClusterGroupStatus; } }));
        // Maps the wire name to the Java field, getter and setter; all four names must stay
        // consistent with the members above.
        fieldNameDetails.put("detailed_cluster_status", new FieldNameDetails("detailed_cluster_status", "detailedClusterStatus", "getDetailedClusterStatus", "setDetailedClusterStatus"));
        fields.put("mgmt_cluster_status", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.managementClusterStatus; } }));
        fieldNameDetails.put("mgmt_cluster_status", new FieldNameDetails("mgmt_cluster_status", "mgmtClusterStatus", "getMgmtClusterStatus", "setMgmtClusterStatus"));
        return new StructType("com.vmware.nsx.model.cluster_status", fields,
                ClusterStatus.class, null, false, null, fieldNameDetails, null, null);
    }
}
