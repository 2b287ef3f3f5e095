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
public final class TransportNodeState implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private List<ConfigurationStateElement> details;
    private ConfigurationState nodeDeploymentState;
    private String state;
    private String transportNodeId;

    protected StructValue __dynamicStructureFields;

    public TransportNodeState() {
    }

    /**
     * Stores the struct only. details, nodeDeploymentState, state and transportNodeId remain null
     * until set.
     */
    protected TransportNodeState(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public List<ConfigurationStateElement> getDetails() {
        return details;
    }

    /**
     * Keeps the given list by reference. Changes made to it afterwards are visible here.
     */
    public void setDetails(List<ConfigurationStateElement> details) {
        this.details = details;
    }

    public ConfigurationState getNodeDeploymentState() {
        return nodeDeploymentState;
    }

    public void setNodeDeploymentState(ConfigurationState nodeDeploymentState) {
        this.nodeDeploymentState = nodeDeploymentState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTransportNodeId() {
        return transportNodeId;
    }

    public void setTransportNodeId(String transportNodeId) {
        this.transportNodeId = transportNodeId;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.transportNodeState;
    }

    @Override
    public StructValue _getDataValue() {
        // Copies the dynamic fields instead of writing into them, so building a data value leaves
        // __dynamicStructureFields unchanged.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Comes after the copy so the four Java fields win over same-named entries in a struct
        // given to the protected constructor.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Builds a fresh data value on each call, so validation checks the current Java field
        // values.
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
        // Static field names are reserved. Allowing them here would let a dynamic entry clash with
        // a Java field of the same name.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Lazily created, carrying the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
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
        // Returns the stored struct's names. A struct supplied through the constructor may also
        // hold static field names, since only _setDynamicField filters them out.
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.transportNodeState;
    }

    public String _getCanonicalName() {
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

    public static TransportNodeState _newInstance(StructValue structValue) {
        return new TransportNodeState(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each key has to equal a name registered in __initStructType, because getField fetches
        // the type by that string.
        result.setField("details", BindingsUtil.toDataValue(this.details, _getType().getField("details"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("node_deployment_state", BindingsUtil.toDataValue(this.nodeDeploymentState, _getType().getField("node_deployment_state"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("state", BindingsUtil.toDataValue(this.state, _getType().getField("state"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("transport_node_id", BindingsUtil.toDataValue(this.transportNodeId, _getType().getField("transport_node_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Elements resolve to StructDefinitions.configurationStateElement only when resolve()
        // runs, so that definition need not exist while this type is built.
        fields.put("details", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.configurationStateElement; } })));
        fieldNameDetails.put("details", new FieldNameDetails("details", "details", "getDetails", "setDetails"));
        // A single nested struct, not a list, resolved lazily in the same way as details.
        fields.put("node_deployment_state", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.configurationState; } }));
        fieldNameDetails.put("node_deployment_state", new FieldNameDetails("node_deployment_state", "nodeDeploymentState", "getNodeDeploymentState", "setNodeDeploymentState"));
        fields.put("state", new OptionalType(new StringType()));
        fieldNameDetails.put("state", new FieldNameDetails("state", "state", "getState", "setState"));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        fieldNameDetails.put("transport_node_id", new FieldNameDetails("transport_node_id", "transportNodeId", "getTransportNodeId", "setTransportNodeId"));
        return new StructType("com.vmware.nsx.model.transport_node_state", fields,
                TransportNodeState.class, null, false, null, fieldNameDetails, null, null);
    }
}
