package com.vmware.nsx_policy.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ``LocalWorkloadsTransmittedReceivedMulticastPackets`` class represents the
 * Local Workloads Transmitted and Received Multicast Packet counters.
 * 
 * <p>This class implements java.io.Serializable.
 */
        public final
        class LocalWorkloadsTransmittedReceivedMulticastPackets
                implements Serializable, com.vmware.vapi.bindings.StaticStructure {
            /**
             * Changing this value stops previously serialized instances of this class from
             * deserializing.
             */
            private final static long serialVersionUID = 1L;

                    
                           /**
     * The amount Multicast Packet Rate Received Per Seconds
                           */
                           private Double multicastRxpps;

                    
                           /**
     * The amount Multicast Packet Rate Transmitted Per Seconds
                           */
                           private Double multicastTxpps;

                    /**
     * The amount Multicast Packet Rate Received Per Seconds
     */
    public Double getMulticastRxpps() {
	// Null means the rate was never set. The field's type is optional, so null is a valid value.
	return multicastRxpps;
    }

                    /**
     * The amount Multicast Packet Rate Received Per Seconds
     * 
     * @param multicastRxpps
     * Multicast Packet Rate Received Per Seconds
     */
    public void setMulticastRxpps(Double multicastRxpps) {
	this.multicastRxpps = multicastRxpps;
    }
                    /**
     * The amount Multicast Packet Rate Transmitted Per Seconds
     */
    public Double getMulticastTxpps() {
	return multicastTxpps;
    }

                    /**
     * The amount Multicast Packet Rate Transmitted Per Seconds
     * 
     * @param multicastTxpps
     * Multicast Packet Rate Transmitted Per Seconds
     */
    public void setMulticastTxpps(Double multicastTxpps) {
	this.multicastTxpps = multicastTxpps;
    }

    /**
     * Default constructor for LocalWorkloadsTransmittedReceivedMulticastPackets.
     */
    public LocalWorkloadsTransmittedReceivedMulticastPackets() {
    }

    /**
     * Constructor with dynamic field support. The constructor is called from
     * {@link #_newInstance} and {@link #_newInstance2}. For any data that can't
     * be extracted to the properties of this class, it is stored in the dynamic
     * fields of the {@link com.vmware.vapi.data.StructValue} that is passed in.
     */
    protected LocalWorkloadsTransmittedReceivedMulticastPackets(com.vmware.vapi.data.StructValue dataValue) {
        // The whole server value is stored as-is, without a copy, and the typed fields stay null.
        // Every field in that value, including modeled ones, becomes visible through the
        // dynamic-field accessors.
        this.__dynamicStructureFields = dataValue;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.nsx_policy.model.StructDefinitions.localWorkloadsTransmittedReceivedMulticastPackets;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        /*
         * If this instance holds no dynamic fields, use an empty StructValue
         * as basis to return a modified copy. Else clone the StructValue in
         * the instance.
         */
        if (__dynamicStructureFields != null) {
            // The copy stops a caller from changing this instance's stored fields through the
            // returned value.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones, so a static field replaces any dynamic
        // field with the same name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // The field name must match its key in __initStructType, because getField looks up the
        // type by that name.
        dataValue.setField("multicast_rxpps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(multicastRxpps,
                _getType().getField("multicast_rxpps"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("multicast_txpps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(multicastTxpps,
                _getType().getField("multicast_txpps"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validation runs on the merged value, so stored dynamic fields are checked together with
        // the two rates.
        this._getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode use the same helper, so change them together.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(
            Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Each call builds a full data value, so this costs as much as _getDataValue.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            final Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the value of a dynamic field. Fails if a static field has the
     * same name.
     * @param fieldName name of the field to set
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
        // The name check runs before the lazy create, so a rejected call leaves the instance with
        // no dynamic struct.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName
                );
        }
        if (this.__dynamicStructureFields == null) {
            // Created on first use. Instances from the default constructor or the builder start
            // without one.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Return the value of a dynamic field. Fails if no dynamic field has
     * that name.
     * @param fieldName name of the field to get
     * @return DataValue associated to the field
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        if (this.__dynamicStructureFields != null) {
            // Only names already stored are found. Any other name throws instead of returning
            // null.
            if (this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName
            );
    }

    /**
     * Return the names of the dynamic fields.
     * @return set of dynamic field names
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an empty set, never null, when nothing has been stored.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    // Dynamic structure fields represent the unmodeled fields coming in from the server.
    // The implementation of _updateDataValue, when creating the underlying DataValue
    // of this instance, should layer dynamic fields on top of the statically model fields.
    // Such modeled fields will overwrite any dynamic fields with the same name.
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.nsx_policy.model.StructDefinitions.localWorkloadsTransmittedReceivedMulticastPackets;
    }

    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // A value from the server keeps its own name, and that name can differ from the static
            // definition's name.
            return __dynamicStructureFields.getName();
        } else {
            return com.vmware.nsx_policy.model.StructDefinitions.localWorkloadsTransmittedReceivedMulticastPackets.getName();
        }
    }

    /**
     * Get the canonical Name of this type
     * @return Canonical Name of this type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // The empty value takes the canonical type name, so _getCanonicalName gives the same
        // result before and after the first dynamic field is set.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Returns a new instance of the same shape and value.
     * @param dataValue {@link com.vmware.vapi.data.StructValue} that contains the data from the 
     * server
     * @return instance of the same shape and value
     */
    public static LocalWorkloadsTransmittedReceivedMulticastPackets _newInstance(
            com.vmware.vapi.data.StructValue dataValue) {
        // This does the same as _newInstance2. The value is kept by reference.
        return new LocalWorkloadsTransmittedReceivedMulticastPackets(dataValue);
    }

    /**
     * Returns a new instance of the same shape and value.
     * @param dataValue {@link com.vmware.vapi.data.StructValue} that contains the data from the 
     * server
     * @return instance of the same shape and value
     */
    public static LocalWorkloadsTransmittedReceivedMulticastPackets _newInstance2(
            com.vmware.vapi.data.StructValue dataValue) {
        return new LocalWorkloadsTransmittedReceivedMulticastPackets(dataValue);
    }

    /**
     * Builder class for LocalWorkloadsTransmittedReceivedMulticastPackets.
     */
    public final static class Builder {

                    	private Double multicastRxpps;
                    	private Double multicastTxpps;

            /**
     * Multicast Packet Rate Received Per Seconds
     * 
     * @param multicastRxpps
     * Multicast Packet Rate Received Per Seconds
     */
    public Builder setMulticastRxpps(Double multicastRxpps)  {
	this.multicastRxpps = multicastRxpps;
	return this;
    }

            /**
     * Multicast Packet Rate Transmitted Per Seconds
     * 
     * @param multicastTxpps
     * Multicast Packet Rate Transmitted Per Seconds
     */
    public Builder setMulticastTxpps(Double multicastTxpps)  {
	this.multicastTxpps = multicastTxpps;
	return this;
    }

        /**
         * Builds a new LocalWorkloadsTransmittedReceivedMulticastPackets instance
         */
        public LocalWorkloadsTransmittedReceivedMulticastPackets build() {
            // Unset builder fields pass through as null, which the optional types allow. Every
            // build returns a new object, so one builder can be reused.
            LocalWorkloadsTransmittedReceivedMulticastPackets _newObj = new LocalWorkloadsTransmittedReceivedMulticastPackets();

                                _newObj.setMulticastRxpps(this.multicastRxpps);
                                _newObj.setMulticastTxpps(this.multicastTxpps);

            return _newObj;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetailsObj = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Insertion order sets the order of the struct's fields.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // OptionalType allows this rate to be null.
        fields.put("multicast_rxpps", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DoubleType()));
        fieldNameDetailsObj = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("multicast_rxpps", "multicastRxpps", "getMulticastRxpps", "setMulticastRxpps");
        // Keyed by wire name. This entry ties multicast_rxpps to the property, getter and setter
        // named next to it, so renaming any of them needs the matching change here.
        fieldNameDetails.put(fieldNameDetailsObj.getCanonicalName(), fieldNameDetailsObj);

        fields.put("multicast_txpps", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DoubleType()));
        fieldNameDetailsObj = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("multicast_txpps", "multicastTxpps", "getMulticastTxpps", "setMulticastTxpps");
        fieldNameDetails.put(fieldNameDetailsObj.getCanonicalName(), fieldNameDetailsObj);

        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.local_workloads_transmitted_received_multicast_packets", fields, 
                    LocalWorkloadsTransmittedReceivedMulticastPackets.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails, null, null);
    }

}
