package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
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
public final class NodeStatus implements Serializable, StaticStructure {

    /**
     * Kept fixed. Changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All four status fields are free strings. No allowed values are checked in this class.
     */
    private String hostNodeDeploymentStatus;
    private String lcpConnectivityStatus;
    private String mpaConnectivityStatus;
    private String softwareVersion;

    /**
     * Null until a struct is wrapped or a dynamic field is set. Each method below checks for that.
     */
    protected StructValue __dynamicStructureFields;

    public NodeStatus() {
    }

    /**
     * Only the struct is kept. The four typed fields stay null until their setters run.
     */
    protected NodeStatus(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getHostNodeDeploymentStatus() {
        return hostNodeDeploymentStatus;
    }

    public void setHostNodeDeploymentStatus(String hostNodeDeploymentStatus) {
        this.hostNodeDeploymentStatus = hostNodeDeploymentStatus;
    }

    public String getLcpConnectivityStatus() {
        return lcpConnectivityStatus;
    }

    public void setLcpConnectivityStatus(String lcpConnectivityStatus) {
        this.lcpConnectivityStatus = lcpConnectivityStatus;
    }

    public String getMpaConnectivityStatus() {
        return mpaConnectivityStatus;
    }

    public void setMpaConnectivityStatus(String mpaConnectivityStatus) {
        this.mpaConnectivityStatus = mpaConnectivityStatus;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.nodeStatus;
    }

    @Override
    public StructValue _getDataValue() {
        // The dynamic fields are taken first and the four typed fields are written after, so the
        // typed values override any same-named entries in the input struct.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validation covers the merged value, dynamic fields included.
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
        // Names such as "software_version" are refused, since _getDataValue would overwrite them.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // The struct is created lazily and named with the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Missing names throw rather than return null.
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
        return StructDefinitions.nodeStatus;
    }

    public String _getCanonicalName() {
        // A wrapped struct's own name is returned, which may differ from the class type name.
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

    public static NodeStatus _newInstance(StructValue structValue) {
        return new NodeStatus(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Every field is written even when null. The OptionalType declared for each one lets an
        // unset value pass validation.
        result.setField("host_node_deployment_status", BindingsUtil.toDataValue(this.hostNodeDeploymentStatus, _getType().getField("host_node_deployment_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("lcp_connectivity_status", BindingsUtil.toDataValue(this.lcpConnectivityStatus, _getType().getField("lcp_connectivity_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("mpa_connectivity_status", BindingsUtil.toDataValue(this.mpaConnectivityStatus, _getType().getField("mpa_connectivity_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("software_version", BindingsUtil.toDataValue(this.softwareVersion, _getType().getField("software_version"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in the order they are declared below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Each key must match the string used in _updateDataValue. Adding a field needs an entry
        // here, in fieldNameDetails and in _updateDataValue.
        fields.put("host_node_deployment_status", new OptionalType(new StringType()));
        fieldNameDetails.put("host_node_deployment_status", new FieldNameDetails("host_node_deployment_status", "hostNodeDeploymentStatus", "getHostNodeDeploymentStatus", "setHostNodeDeploymentStatus"));
        fields.put("lcp_connectivity_status", new OptionalType(new StringType()));
        fieldNameDetails.put("lcp_connectivity_status", new FieldNameDetails("lcp_connectivity_status", "lcpConnectivityStatus", "getLcpConnectivityStatus", "setLcpConnectivityStatus"));
        fields.put("mpa_connectivity_status", new OptionalType(new StringType()));
        fieldNameDetails.put("mpa_connectivity_status", new FieldNameDetails("mpa_connectivity_status", "mpaConnectivityStatus", "getMpaConnectivityStatus", "setMpaConnectivityStatus"));
        fields.put("software_version", new OptionalType(new StringType()));
        fieldNameDetails.put("software_version", new FieldNameDetails("software_version", "softwareVersion", "getSoftwareVersion", "setSoftwareVersion"));
        return new StructType("com.vmware.nsx.model.node_status", fields,
                NodeStatus.class, null, false, null, fieldNameDetails, null, null);
    }
}
