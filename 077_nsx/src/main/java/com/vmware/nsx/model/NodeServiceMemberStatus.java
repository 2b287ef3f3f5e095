package com.vmware.nsx.model;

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

public final class NodeServiceMemberStatus implements
        Serializable,
        StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Possible types for the {@link #status} property.
     */
    public static final String STATUS_UP = "UP";
    /**
     * Possible types for the {@link #status} property.
     */
    public static final String STATUS_DEGRADED = "DEGRADED";
    /**
     * Possible types for the {@link #status} property.
     */
    public static final String STATUS_DOWN = "DOWN";
    /**
     * Possible types for the {@link #status} property.
     */
    public static final String STATUS_UNKNOWN = "UNKNOWN";
    /**
     * Fully qualified domain name (fqdn) of the NSX manager node which this
     * status pertains to. If the fqdn is empty, then this status pertains to
     * node without an fqdn.
     * <p>
     * 
     */
    private String nodeFqdn;
    /**
     * Id of node for which this status pertains
     * <p>
     * 
     */
    private String nodeId;
    /**
     * IPv4 address of node for which this status pertains
     * <p>
     * 
     */
    private String nodeIpv4;
    /**
     * IPv6 address of node for which this status pertains
     * <p>
     * 
     */
    private String nodeIpv6;
    /**
     * Status of node
     * <p>
     * 
     * The possible values are:
     * <ul>
     *   <li> {@link #STATUS_UP}
     *   <li> {@link #STATUS_DEGRADED}
     *   <li> {@link #STATUS_DOWN}
     *   <li> {@link #STATUS_UNKNOWN}
     * </ul>
     * 
     */
    private String status;

    protected StructValue __dynamicStructureFields;

    /**
     * {@link Builder} class is a convenience class for creating instances of
     * class {@link NodeServiceMemberStatus}
     */
    public static final class Builder {
        private String nodeFqdn;
        private String nodeId;
        private String nodeIpv4;
        private String nodeIpv6;
        private String status;

        /**
         * Set the value of the {@link NodeServiceMemberStatus#nodeFqdn}
         * property for {@link NodeServiceMemberStatus}
         * 
         */
        public Builder setNodeFqdn(String nodeFqdn) {
            this.nodeFqdn = nodeFqdn;
            return this;
        }
        /**
         * Set the value of the {@link NodeServiceMemberStatus#nodeId}
         * property for {@link NodeServiceMemberStatus}
         * 
         */
        public Builder setNodeId(String nodeId) {
            this.nodeId = nodeId;
            return this;
        }
        /**
         * Set the value of the {@link NodeServiceMemberStatus#nodeIpv4}
         * property for {@link NodeServiceMemberStatus}
         * 
         */
        public Builder setNodeIpv4(String nodeIpv4) {
            this.nodeIpv4 = nodeIpv4;
            return this;
        }
        /**
         * Set the value of the {@link NodeServiceMemberStatus#nodeIpv6}
         * property for {@link NodeServiceMemberStatus}
         * 
         */
        public Builder setNodeIpv6(String nodeIpv6) {
            this.nodeIpv6 = nodeIpv6;
            return this;
        }
        /**
         * Set the value of the {@link NodeServiceMemberStatus#status}
         * property for {@link NodeServiceMemberStatus}
         * 
         */
        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * Return an instance of the {@link NodeServiceMemberStatus} class
         * having properties specified using the {@code set...} methods.
         */
        public NodeServiceMemberStatus build() {
            NodeServiceMemberStatus result = new NodeServiceMemberStatus();
            // Unset builder properties pass null through to the instance.
            result.setNodeFqdn(this.nodeFqdn);
            result.setNodeId(this.nodeId);
            result.setNodeIpv4(this.nodeIpv4);
            result.setNodeIpv6(this.nodeIpv6);
            result.setStatus(this.status);
            return result;
        }
    }

    public NodeServiceMemberStatus() {
    }

    protected NodeServiceMemberStatus(StructValue __dynamicStructureFields) {
        // Stores the reference as given, so a later _setDynamicField on this instance writes into
        // the caller's StructValue. Static properties stay null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the nodeFqdn property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * Fully qualified domain name (fqdn) of the NSX manager node which this
     * status pertains to. If the fqdn is empty, then this status pertains to
     * node without an fqdn.
     * <p>
     * 
     * 
     * @return property of type {@link String}.
     * 
     */
    public String getNodeFqdn() {
        return nodeFqdn;
    }

    /**
     * Set the nodeFqdn property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * Fully qualified domain name (fqdn) of the NSX manager node which this
     * status pertains to. If the fqdn is empty, then this status pertains to
     * node without an fqdn.
     * <p>
     * 
     * 
     * @param nodeFqdn property of type {@link String}.
     * 
     */
    public void setNodeFqdn(String nodeFqdn) {
        // An empty string and null are both accepted here. The empty string marks a node without
        // an fqdn.
        this.nodeFqdn = nodeFqdn;
    }

    /**
     * Get the nodeId property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * Id of node for which this status pertains
     * <p>
     * 
     * 
     * @return property of type {@link String}.
     * 
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * Set the nodeId property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * Id of node for which this status pertains
     * <p>
     * 
     * 
     * @param nodeId property of type {@link String}.
     * 
     */
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * Get the nodeIpv4 property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * IPv4 address of node for which this status pertains
     * <p>
     * 
     * 
     * @return property of type {@link String}.
     * 
     */
    public String getNodeIpv4() {
        return nodeIpv4;
    }

    /**
     * Set the nodeIpv4 property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * IPv4 address of node for which this status pertains
     * <p>
     * 
     * 
     * @param nodeIpv4 property of type {@link String}.
     * 
     */
    public void setNodeIpv4(String nodeIpv4) {
        this.nodeIpv4 = nodeIpv4;
    }

    /**
     * Get the nodeIpv6 property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * IPv6 address of node for which this status pertains
     * <p>
     * 
     * 
     * @return property of type {@link String}.
     * 
     */
    public String getNodeIpv6() {
        return nodeIpv6;
    }

    /**
     * Set the nodeIpv6 property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * IPv6 address of node for which this status pertains
     * <p>
     * 
     * 
     * @param nodeIpv6 property of type {@link String}.
     * 
     */
    public void setNodeIpv6(String nodeIpv6) {
        this.nodeIpv6 = nodeIpv6;
    }

    /**
     * Get the status property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * Status of node
     * <p>
     * 
     * The possible values are:
     * <ul>
     *   <li> {@link #STATUS_UP}
     *   <li> {@link #STATUS_DEGRADED}
     *   <li> {@link #STATUS_DOWN}
     *   <li> {@link #STATUS_UNKNOWN}
     * </ul>
     * 
     * 
     * @return property of type {@link String}.
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set the status property for {@link NodeServiceMemberStatus}.
     * 
     * <p>
     * Status of node
     * <p>
     * 
     * The possible values are:
     * <ul>
     *   <li> {@link #STATUS_UP}
     *   <li> {@link #STATUS_DEGRADED}
     *   <li> {@link #STATUS_DOWN}
     *   <li> {@link #STATUS_UNKNOWN}
     * </ul>
     * 
     * 
     * @param status property of type {@link String}.
     * 
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The {@link StructType} representing the vAPI model associated
     * with this instance.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.nodeServiceMemberStatus;
    }

    /**
     * @return The {@link StructValue} representing the static properties of
     * this instance.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Static fields are written into this copy after the dynamic entries are taken over,
            // so a static value always replaces a dynamic entry of the same name. _setDynamicField
            // keeps such clashes from arising in the first place.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Every static property is written, even when it is null, so the result always carries all
        // five keys declared in __initStructType.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each key here must match a field name put into the map in __initStructType, because
        // getField looks up the conversion type by that exact name.
        structValue.setField("node_fqdn", BindingsUtil.toDataValue(
                nodeFqdn, _getType().getField("node_fqdn"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("node_id", BindingsUtil.toDataValue(
                nodeId, _getType().getField("node_id"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("node_ipv4", BindingsUtil.toDataValue(
                nodeIpv4, _getType().getField("node_ipv4"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("node_ipv6", BindingsUtil.toDataValue(
                nodeIpv6, _getType().getField("node_ipv6"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("status", BindingsUtil.toDataValue(
                status, _getType().getField("status"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates the full data value against the struct type, dynamic fields included.
        _getType().validate(this._getDataValue());
    }

    /**
     * Compares the specified {@link Object} with this instance of
     * {@link NodeServiceMemberStatus}.
     *
     * @param o {@link Object} to be compared with this instance of {@link
     * NodeServiceMemberStatus}.
     * @return true if the specified {@link Object} is equal to this instance of
     * {@link NodeServiceMemberStatus}, otherwise false.
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Generates a hash code value for this instance of {@link
     * NodeServiceMemberStatus}.
     *
     * @return a hash code value for this instance of {@link
     * NodeServiceMemberStatus}.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Generates a string representation for {@link
     * NodeServiceMemberStatus}.
     *
     * @return a string representation for {@link
     * NodeServiceMemberStatus}.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(
            Class<? extends Structure> clazz) {
        // Builds a fresh data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(
            Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, 
                TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (this._getType().getFieldNames().contains(fieldName)) {
            // Rejects the names of static fields, so dynamic and static keys stay disjoint and
            // _getDataValue never has to resolve a clash.
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            // Created lazily on the first dynamic field, named after the canonical type name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        if(this.__dynamicStructureFields != null
            && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
            // Throws both when no dynamic field was ever set and when this name is absent, and
            // never returns null.
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an empty set, not null, when no dynamic field exists.
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    public static StructType _getClassType() {
        return StructDefinitions.nodeServiceMemberStatus;
    }

    /**
     * @return The canonical name of the corresponding vAPI model
     */
    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // An instance built from a StructValue reports that value's name, which need not equal
            // the static type name.
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.nodeServiceMemberStatus.getName();
        }
    }

    /**
     * @return The canonical name of the corresponding vAPI model
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the value as dynamic fields only. None of the five static properties is filled from
     * it, so every getter returns null until its setter is called.
     */
    public static NodeServiceMemberStatus _newInstance(StructValue structValue) {
            return new NodeServiceMemberStatus(structValue);
    }

    /**
     * Has the same effect as _newInstance.
     */
    public static NodeServiceMemberStatus _newInstance2(StructValue structValue) {
        return new NodeServiceMemberStatus(structValue);
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        // Stays null, so the struct type carries no cross-field constraint validators.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put here.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // All five fields are wrapped in OptionalType, so null is accepted for each of them, and
        // an instance from the no-argument constructor has every field unset.
        fields.put("node_fqdn", new OptionalType(new StringType()));
        // Maps the wire name to the Java property name and its accessor names. fieldNameMap is
        // keyed by the wire name, so every entry needs a distinct canonical name.
        fieldNameDetails = new StructType.FieldNameDetails("node_fqdn", "nodeFqdn", "getNodeFqdn", "setNodeFqdn");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("node_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("node_id", "nodeId", "getNodeId", "setNodeId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("node_ipv4", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("node_ipv4", "nodeIpv4", "getNodeIpv4", "setNodeIpv4");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("node_ipv6", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("node_ipv6", "nodeIpv6", "getNodeIpv6", "setNodeIpv6");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Status is declared as an optional plain string and validators stays null, so neither the
        // setter nor _validate limits it to the four STATUS_ constants; a value outside them
        // passes through unchanged.
        fields.put("status", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType(
                "com.vmware.nsx.model.node_service_member_status",
                fields,
                NodeServiceMemberStatus.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null
        );
    }
}
