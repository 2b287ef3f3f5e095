package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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

/**
 * Class TraceflowObservationReplicationLogical.
 * 
 * <p>Structure type com.vmware.nsx_policy.model.traceflow_observation_replication_logical.
 */
public final class TraceflowObservationReplicationLogical implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;

    /**
     * This identifier matches the fixed resourceType value and the discriminator value passed to
     * StructType.
     */
    public static final String _TYPE_IDENTIFIER = "TraceflowObservationReplicationLogical";

    /**
     * Replication type value TX_VTEP.
     */
    public static final String REPLICATION_TYPE_TX_VTEP = "TX_VTEP";

    /**
     * Replication type value TX_MTEP.
     */
    public static final String REPLICATION_TYPE_TX_MTEP = "TX_MTEP";

    /**
     * Replication type value RX.
     */
    public static final String REPLICATION_TYPE_RX = "RX";

    /**
     * Local IP address. When set, this field indicates a value.
     */
    private String localIpAddress;

    /**
     * Replication type. When set, this field indicates a value.
     */
    private String replicationType;

    /**
     * Uplink name. When set, this field indicates a value.
     */
    private String uplinkName;

    /**
     * VTEP label. When set, this field indicates a value.
     */
    private Long vtepLabel;

    /**
     * Component name. When set, this field indicates a value.
     */
    private String componentName;

    /**
     * Component sub type. When set, this field indicates a value.
     */
    private String componentSubType;

    /**
     * Component type. When set, this field indicates a value.
     */
    private String componentType;

    /**
     * ENS flag. When set, this field indicates a value.
     */
    private Boolean isEns;

    /**
     * Model resource type
     */
    private final String resourceType = "TraceflowObservationReplicationLogical";

    /**
     * Sequence number of the observation. When set, this field indicates a value.
     */
    private Long sequenceNo;

    /**
     * Site path. When set, this field indicates a value.
     */
    private String sitePath;

    /**
     * Timestamp. When set, this field indicates a value.
     */
    private Long timestamp;

    /**
     * Timestamp in microseconds. When set, this field indicates a value.
     */
    private Long timestampMicro;

    /**
     * Transport node identifier. When set, this field indicates a value.
     */
    private String transportNodeId;

    /**
     * Name of transport node. When set, this field indicates a value.
     */
    private String transportNodeName;

    /**
     * Type of transport node. When set, this field indicates a value.
     */
    private String transportNodeType;

    /**
     * Dynamic structure fields, if any.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public TraceflowObservationReplicationLogical() {
    }

    /**
     * Constructor that assigns dynamic structure fields
     * 
     * @param dynamicStructureFields
     */
    protected TraceflowObservationReplicationLogical(StructValue dynamicStructureFields) { this.__dynamicStructureFields = dynamicStructureFields; }

    /**
     * Gets the local IP address.
     * 
     * @return value
     */
    public String getLocalIpAddress() {
        return localIpAddress;
    }

    /**
     * Sets the local IP address.
     * @param localIpAddress value
     */
    public void setLocalIpAddress(String localIpAddress) {
       this.localIpAddress = localIpAddress;
    }

    /**
     * Gets the replication type.
     * 
     * @return value
     */
    public String getReplicationType() {
        return replicationType;
    }

    /**
     * Sets the replication type.
     * @param replicationType value
     */
    public void setReplicationType(String replicationType) {
       this.replicationType = replicationType;
    }

    /**
     * Gets the uplink name.
     * 
     * @return value
     */
    public String getUplinkName() {
        return uplinkName;
    }

    /**
     * Sets the uplink name.
     * @param uplinkName value
     */
    public void setUplinkName(String uplinkName) {
       this.uplinkName = uplinkName;
    }

    /**
     * Gets VTEP label.
     * 
     * @return value
     */
    public Long getVtepLabel() {
        return vtepLabel;
    }

    /**
     * Sets VTEP label.
     * @param vtepLabel value
     */
    public void setVtepLabel(Long vtepLabel) {
       this.vtepLabel = vtepLabel;
    }

    /**
     * Gets the component name.
     * 
     * @return value
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * Sets the component name.
     * @param componentName value
     */
    public void setComponentName(String componentName) {
       this.componentName = componentName;
    }

    /**
     * Gets the component sub type.
     * 
     * @return value
     */
    public String getComponentSubType() {
        return componentSubType;
    }

    /**
     * Sets the component sub type.
     * @param componentSubType value
     */
    public void setComponentSubType(String componentSubType) {
       this.componentSubType = componentSubType;
    }

    /**
     * Gets the component type.
     * 
     * @return value
     */
    public String getComponentType() {
        return componentType;
    }

    /**
     * Sets the component type.
     * @param componentType value
     */
    public void setComponentType(String componentType) {
       this.componentType = componentType;
    }

    /**
     * Gets the ENS flag.
     * 
     * @return value
     */
    public Boolean getIsEns() {
        return isEns;
    }

    /**
     * Sets the ENS flag.
     * @param isEns value
     */
    public void setIsEns(Boolean isEns) {
       this.isEns = isEns;
    }

    /**
     * Gets Model resource type
     * 
     * @return value
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Gets the sequence number of the observation.
     * 
     * @return value
     */
    public Long getSequenceNo() {
        return sequenceNo;
    }

    /**
     * Sets the sequence number of the observation.
     * @param sequenceNo value
     */
    public void setSequenceNo(Long sequenceNo) {
       this.sequenceNo = sequenceNo;
    }

    /**
     * Gets the site path.
     * 
     * @return value
     */
    public String getSitePath() {
        return sitePath;
    }

    /**
     * Sets the site path.
     * @param sitePath value
     */
    public void setSitePath(String sitePath) {
       this.sitePath = sitePath;
    }

    /**
     * Gets the timestamp.
     * 
     * @return value
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the timestamp.
     * @param timestamp value
     */
    public void setTimestamp(Long timestamp) {
       this.timestamp = timestamp;
    }

    /**
     * Gets the timestamp in microseconds.
     * 
     * @return value
     */
    public Long getTimestampMicro() {
        return timestampMicro;
    }

    /**
     * Sets the timestamp in microseconds.
     * @param timestampMicro value
     */
    public void setTimestampMicro(Long timestampMicro) {
       this.timestampMicro = timestampMicro;
    }

    /**
     * Gets the transport node identifier.
     * 
     * @return value
     */
    public String getTransportNodeId() {
        return transportNodeId;
    }

    /**
     * Sets the transport node identifier.
     * @param transportNodeId value
     */
    public void setTransportNodeId(String transportNodeId) {
       this.transportNodeId = transportNodeId;
    }

    /**
     * Gets Name of transport node.
     * 
     * @return value
     */
    public String getTransportNodeName() {
        return transportNodeName;
    }

    /**
     * Sets Name of transport node.
     * @param transportNodeName value
     */
    public void setTransportNodeName(String transportNodeName) {
       this.transportNodeName = transportNodeName;
    }

    /**
     * Gets Type of transport node.
     * 
     * @return value
     */
    public String getTransportNodeType() {
        return transportNodeType;
    }

    /**
     * Sets Type of transport node.
     * @param transportNodeType value
     */
    public void setTransportNodeType(String transportNodeType) {
       this.transportNodeType = transportNodeType;
    }

    /**
     * Returns the {@link StructType} representing this structure
     */
    public StructType _getType() {
        // Both instance and static type lookups return the same shared definition, so field names
        // used in _updateDataValue must exist in __initStructType.
        return StructDefinitions.traceflowObservationReplicationLogical;
    }

    /**
     * Returns the {@link StructValue} containing all the field
     * values of this structure instance.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Starting from a copy of the dynamic fields keeps any unknown fields received from
            // the server in the output, and changes made to the returned value never reach this
            // instance's own dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The static fields are written after the dynamic copy, so a dynamic entry under a static
        // field name would be overwritten here; _setDynamicField refuses such names for the same
        // reason.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the dataValue with the field
     * values of this structure instance.
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField(
            "local_ip_address", 
            BindingsUtil.toDataValue(
                localIpAddress, 
                _getType().getField("local_ip_address"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "replication_type", 
            BindingsUtil.toDataValue(
                replicationType, 
                _getType().getField("replication_type"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "uplink_name", 
            BindingsUtil.toDataValue(
                uplinkName, 
                _getType().getField("uplink_name"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        // vtep_label, sequence_no, timestamp and timestamp_micro are declared as IntegerType,
        // which the Long fields map to.
        dataValue.setField(
            "vtep_label", 
            BindingsUtil.toDataValue(
                vtepLabel, 
                _getType().getField("vtep_label"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "component_name", 
            BindingsUtil.toDataValue(
                componentName, 
                _getType().getField("component_name"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "component_sub_type", 
            BindingsUtil.toDataValue(
                componentSubType, 
                _getType().getField("component_sub_type"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "component_type", 
            BindingsUtil.toDataValue(
                componentType, 
                _getType().getField("component_type"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "is_ens", 
            BindingsUtil.toDataValue(
                isEns, 
                _getType().getField("is_ens"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        // resource_type is always written with the fixed value
        // "TraceflowObservationReplicationLogical", because it is the discriminator named in
        // __initStructType and has no setter.
        dataValue.setField(
            "resource_type", 
            BindingsUtil.toDataValue(
                resourceType, 
                _getType().getField("resource_type"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "sequence_no", 
            BindingsUtil.toDataValue(
                sequenceNo, 
                _getType().getField("sequence_no"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "site_path", 
            BindingsUtil.toDataValue(
                sitePath, 
                _getType().getField("site_path"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "timestamp", 
            BindingsUtil.toDataValue(
                timestamp, 
                _getType().getField("timestamp"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "timestamp_micro", 
            BindingsUtil.toDataValue(
                timestampMicro, 
                _getType().getField("timestamp_micro"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "transport_node_id", 
            BindingsUtil.toDataValue(
                transportNodeId, 
                _getType().getField("transport_node_id"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "transport_node_name", 
            BindingsUtil.toDataValue(
                transportNodeName, 
                _getType().getField("transport_node_name"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "transport_node_type", 
            BindingsUtil.toDataValue(
                transportNodeType, 
                _getType().getField("transport_node_type"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
    };

    /**
     * Validates this structure's invariants.
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it checks the current getter state
        // together with any dynamic fields, including the required resource_type.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Returns a hashcode value for this object.
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of this object.
     */
    public String toString() {
        // The dynamic fields are passed so that toString can include extra fields received from
        // the server, not only the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if this binding class represents the same type name as
     * the given binding class.
     * @param boundClass binding class
     */
    public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> boundClass) {
        // The type-name check uses the full data value, so dynamic fields and the resource_type
        // discriminator take part in it.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), boundClass);
    }

    /**
     * Converts this instance to the given bound class
     * @param boundClass bindings class
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> boundClass) {
        return BindingsUtil.convertTo(
            this, 
            boundClass, 
            TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the value of the field with the given field name to the given value.
     * Setting the value of the field does not affect the static properties or
     * fields of this structure.
     * @param fieldName name of the field
     * @param value data value defining the field value
     * @throws BindingsException if this structure contains a static field name
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // Only names outside the static field set may be stored dynamically; otherwise
        // _getDataValue would write the static value over the dynamic one, and the stored value
        // would be silently lost.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
    
        // The dynamic holder is created lazily, so instances built with the default constructor or
        // Builder carry null until the first dynamic field is set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
    
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Gets the data value of the dynamic field with the given field name.
     * To get the value of the static fields, use the corresponding static
     * property getter or field getter.
     * @param fieldName name of the field
     * @throws BindingsException if this structure does not contain a dynamic field with the
     *                           given field name
     */
    public DataValue _getDynamicField(String fieldName) {
        // A null holder and an absent name both throw, so callers never receive null for a missing
        // dynamic field.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the set of dynamic field names.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // The returned set is empty and immutable when no dynamic fields exist; otherwise it
            // is the holder's own name set.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link StructType} of this structure class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.traceflowObservationReplicationLogical;
    }

    /**
     * Returns the static canonical name or the dynamic canonical name
     * of this structure.
     * @return name of the structure type
     */
    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name, which may differ from
        // this class's canonical name when the data came from a related type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.traceflowObservationReplicationLogical.getName();
    }

    /**
     * Returns the name of this structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates a struct value instance for the structure type
     * "com.vmware.nsx_policy.model.traceflow_observation_replication_logical".
     */
    private static StructValue createEmptyStructValue() {
        // The empty value is named with the canonical type name, so _getCanonicalName stays
        // consistent whether or not dynamic fields exist.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a structure instance using the {@link StructValue}.
     * @param structValue instance containing the field values
     * @return new structure instance
     */
    public static TraceflowObservationReplicationLogical _newInstance(StructValue structValue) {
        // The given StructValue is kept as the dynamic field holder, and its static fields are not
        // copied into the Java fields here.
        return new TraceflowObservationReplicationLogical(structValue);
    }

    /**
     * Creates a structure instance using the {@link StructValue}.
     * @param structValue instance containing the field values
     * @return new structure instance
     */
    public static TraceflowObservationReplicationLogical _newInstance2(StructValue structValue) {
        // This behaves the same as _newInstance.
        return new TraceflowObservationReplicationLogical(structValue);
    }


    /**
     * Class representing the actual structure builder
     */
    public final static class Builder {
        private String localIpAddress;
        private String replicationType;
        private String uplinkName;
        private Long vtepLabel;
        private String componentName;
        private String componentSubType;
        private String componentType;
        private Boolean isEns;
        private Long sequenceNo;
        private String sitePath;
        private Long timestamp;
        private Long timestampMicro;
        private String transportNodeId;
        private String transportNodeName;
        private String transportNodeType;

        /**
         * Sets the value of the structure field.
         * @param localIpAddress local IP address
         */
        public Builder setLocalIpAddress(String localIpAddress) {
            this.localIpAddress = localIpAddress;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param replicationType replication type
         */
        public Builder setReplicationType(String replicationType) {
            this.replicationType = replicationType;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param uplinkName uplink name
         */
        public Builder setUplinkName(String uplinkName) {
            this.uplinkName = uplinkName;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param vtepLabel VTEP label
         */
        public Builder setVtepLabel(Long vtepLabel) {
            this.vtepLabel = vtepLabel;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param componentName component name
         */
        public Builder setComponentName(String componentName) {
            this.componentName = componentName;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param componentSubType component sub type
         */
        public Builder setComponentSubType(String componentSubType) {
            this.componentSubType = componentSubType;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param componentType component type
         */
        public Builder setComponentType(String componentType) {
            this.componentType = componentType;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param isEns ENS flag
         */
        public Builder setIsEns(Boolean isEns) {
            this.isEns = isEns;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param sequenceNo sequence number of the observation
         */
        public Builder setSequenceNo(Long sequenceNo) {
            this.sequenceNo = sequenceNo;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param sitePath site path
         */
        public Builder setSitePath(String sitePath) {
            this.sitePath = sitePath;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param timestamp timestamp
         */
        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param timestampMicro timestamp in microseconds
         */
        public Builder setTimestampMicro(Long timestampMicro) {
            this.timestampMicro = timestampMicro;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param transportNodeId transport node identifier
         */
        public Builder setTransportNodeId(String transportNodeId) {
            this.transportNodeId = transportNodeId;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param transportNodeName Name of transport node
         */
        public Builder setTransportNodeName(String transportNodeName) {
            this.transportNodeName = transportNodeName;
            return this;
        }

        /**
         * Sets the value of the structure field.
         * @param transportNodeType Type of transport node
         */
        public Builder setTransportNodeType(String transportNodeType) {
            this.transportNodeType = transportNodeType;
            return this;
        }

        /**
         * @return New structure instance of type 
         * {@link TraceflowObservationReplicationLogical}
         */
        public TraceflowObservationReplicationLogical build() {
            // The Builder has no resource_type setter, because that value is fixed on the
            // instance; every other field is copied even when null, and null leaves the optional
            // field unset.
            TraceflowObservationReplicationLogical structValue = new TraceflowObservationReplicationLogical();
            structValue.setLocalIpAddress(localIpAddress);
            structValue.setReplicationType(replicationType);
            structValue.setUplinkName(uplinkName);
            structValue.setVtepLabel(vtepLabel);
            structValue.setComponentName(componentName);
            structValue.setComponentSubType(componentSubType);
            structValue.setComponentType(componentType);
            structValue.setIsEns(isEns);
            structValue.setSequenceNo(sequenceNo);
            structValue.setSitePath(sitePath);
            structValue.setTimestamp(timestamp);
            structValue.setTimestampMicro(timestampMicro);
            structValue.setTransportNodeId(transportNodeId);
            structValue.setTransportNodeName(transportNodeName);
            structValue.setTransportNodeType(transportNodeType);
            return structValue;
        }
    }

    static StructType __initStructType() {
        // Initialize the arguments
        StructType.FieldNameDetails fieldNameDetails = null;
        // Validators stay null, so this type adds no cross-field constraints beyond the per-field
        // types.
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the fields in the order they are declared here, which fixes the
        // field order of the struct type; fieldNameMap is only looked up by name, so a plain
        // HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        
        fields.put("local_ip_address", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "local_ip_address", 
             "localIpAddress", 
             "getLocalIpAddress", 
             "setLocalIpAddress");
        // Each entry is keyed by its canonical name, such as "local_ip_address", and links it to
        // the Java field name and accessor names used by the bindings.
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("replication_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "replication_type", 
             "replicationType", 
             "getReplicationType", 
             "setReplicationType");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("uplink_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "uplink_name", 
             "uplinkName", 
             "getUplinkName", 
             "setUplinkName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("vtep_label", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "vtep_label", 
             "vtepLabel", 
             "getVtepLabel", 
             "setVtepLabel");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("component_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "component_name", 
             "componentName", 
             "getComponentName", 
             "setComponentName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("component_sub_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "component_sub_type", 
             "componentSubType", 
             "getComponentSubType", 
             "setComponentSubType");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("component_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "component_type", 
             "componentType", 
             "getComponentType", 
             "setComponentType");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("is_ens", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "is_ens", 
             "isEns", 
             "getIsEns", 
             "setIsEns");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // This is the only field not wrapped in OptionalType, so validation requires resource_type
        // to be present; the null setter name marks it as read-only.
        fields.put("resource_type", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails(
            "resource_type", 
             "resourceType", 
             "getResourceType", 
             null);
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("sequence_no", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "sequence_no", 
             "sequenceNo", 
             "getSequenceNo", 
             "setSequenceNo");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("site_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "site_path", 
             "sitePath", 
             "getSitePath", 
             "setSitePath");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("timestamp", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "timestamp", 
             "timestamp", 
             "getTimestamp", 
             "setTimestamp");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("timestamp_micro", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "timestamp_micro", 
             "timestampMicro", 
             "getTimestampMicro", 
             "setTimestampMicro");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("transport_node_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "transport_node_id", 
             "transportNodeId", 
             "getTransportNodeId", 
             "setTransportNodeId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("transport_node_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "transport_node_name", 
             "transportNodeName", 
             "getTransportNodeName", 
             "setTransportNodeName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("transport_node_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "transport_node_type", 
             "transportNodeType", 
             "getTransportNodeType", 
             "setTransportNodeType");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The last two arguments name "resource_type" as the discriminator field and
        // "TraceflowObservationReplicationLogical" as the value that selects this class; both must
        // stay equal to the resourceType field and to _TYPE_IDENTIFIER.
        return new StructType(
            "com.vmware.nsx_policy.model.traceflow_observation_replication_logical", 
            fields, 
            TraceflowObservationReplicationLogical.class, 
            validators, 
            false, 
            null, 
            fieldNameMap,
            "resource_type",
            "TraceflowObservationReplicationLogical");
    }
}
