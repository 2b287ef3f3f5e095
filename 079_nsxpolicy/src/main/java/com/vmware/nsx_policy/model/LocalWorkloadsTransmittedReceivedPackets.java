package com.vmware.nsx_policy.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ``LocalWorkloadsTransmittedReceivedPackets`` class represents the
 * Local Workloads Transmitted and Received Packet counters.
 * 
 * <p>This class implements java.io.Serializable.
 */
        public final
        class LocalWorkloadsTransmittedReceivedPackets
                implements Serializable, com.vmware.vapi.bindings.StaticStructure {
            /**
             * Changing this value stops previously serialized instances of this class from
             * deserializing.
             */
            private final static long serialVersionUID = 1L;

                    
                           /**
     * VNIC Received Packets Per Seconds
                           */
                           private Double vnicRxeps;

                    
                           /**
     * Received Mega Bytes Per Seconds
                           */
                           private Double vnicRxmbps;

                    
                           /**
     * VNIC Rx Packets Per Seconds
                           */
                           private Double vnicRxpps;

                    
                           /**
     * VNIC Transmitted Packets Per Seconds
                           */
                           private Double vnicTxeps;

                    
                           /**
     * Transmitted Mega Bytes Per Seconds
                           */
                           private Double vnicTxmbps;

                    
                           /**
     * VNIC Tx Packets Per Seconds
                           */
                           private Double vnicTxpps;

                    /**
     * VNIC Received Packets Per Seconds
     */
    public Double getVnicRxeps() {
	// Null means the value was never set. All six fields are optional, so null is valid for each
	// of them.
	return vnicRxeps;
    }

                    /**
     * VNIC Received Packets Per Seconds
     * 
     * @param vnicRxeps
     * VNIC Received Packets Per Seconds
     */
    public void setVnicRxeps(Double vnicRxeps) {
	this.vnicRxeps = vnicRxeps;
    }
                    /**
     * Received Mega Bytes Per Seconds
     */
    public Double getVnicRxmbps() {
	return vnicRxmbps;
    }

                    /**
     * Received Mega Bytes Per Seconds
     * 
     * @param vnicRxmbps
     * Received Mega Bytes Per Seconds
     */
    public void setVnicRxmbps(Double vnicRxmbps) {
	this.vnicRxmbps = vnicRxmbps;
    }
                    /**
     * VNIC Rx Packets Per Seconds
     */
    public Double getVnicRxpps() {
	return vnicRxpps;
    }

                    /**
     * VNIC Rx Packets Per Seconds
     * 
     * @param vnicRxpps
     * VNIC Rx Packets Per Seconds
     */
    public void setVnicRxpps(Double vnicRxpps) {
	this.vnicRxpps = vnicRxpps;
    }
                    /**
     * VNIC Transmitted Packets Per Seconds
     */
    public Double getVnicTxeps() {
	return vnicTxeps;
    }

                    /**
     * VNIC Transmitted Packets Per Seconds
     * 
     * @param vnicTxeps
     * VNIC Transmitted Packets Per Seconds
     */
    public void setVnicTxeps(Double vnicTxeps) {
	this.vnicTxeps = vnicTxeps;
    }
                    /**
     * Transmitted Mega Bytes Per Seconds
     */
    public Double getVnicTxmbps() {
	return vnicTxmbps;
    }

                    /**
     * Transmitted Mega Bytes Per Seconds
     * 
     * @param vnicTxmbps
     * Transmitted Mega Bytes Per Seconds
     */
    public void setVnicTxmbps(Double vnicTxmbps) {
	this.vnicTxmbps = vnicTxmbps;
    }
                    /**
     * VNIC Tx Packets Per Seconds
     */
    public Double getVnicTxpps() {
	return vnicTxpps;
    }

                    /**
     * VNIC Tx Packets Per Seconds
     * 
     * @param vnicTxpps
     * VNIC Tx Packets Per Seconds
     */
    public void setVnicTxpps(Double vnicTxpps) {
	this.vnicTxpps = vnicTxpps;
    }

    /**
     * Default constructor for LocalWorkloadsTransmittedReceivedPackets.
     */
    public LocalWorkloadsTransmittedReceivedPackets() {
    }

    /**
     * Constructor with dynamic field support. The constructor is called from
     * {@link #_newInstance} and {@link #_newInstance2}. For any data that can't
     * be extracted to the properties of this class, it is stored in the dynamic
     * fields of the {@link com.vmware.vapi.data.StructValue} that is passed in.
     */
    protected LocalWorkloadsTransmittedReceivedPackets(com.vmware.vapi.data.StructValue dataValue) {
        // The whole server value is stored as-is, without a copy, and none of the six typed fields
        // is filled here. Every field in that value, including modeled ones, becomes visible
        // through the dynamic-field accessors.
        this.__dynamicStructureFields = dataValue;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.nsx_policy.model.StructDefinitions.localWorkloadsTransmittedReceivedPackets;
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
        // Static fields are written after the dynamic ones, so any of the six rates replaces a
        // dynamic field with the same name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Each field name in this method must match its key in __initStructType, because getField
        // looks up the type by that name. A mismatch breaks every conversion of this class.
        dataValue.setField("vnic_rxeps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vnicRxeps,
                _getType().getField("vnic_rxeps"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // The Java field and the wire name have to be changed together.
        dataValue.setField("vnic_rxmbps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vnicRxmbps,
                _getType().getField("vnic_rxmbps"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("vnic_rxpps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vnicRxpps,
                _getType().getField("vnic_rxpps"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("vnic_txeps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vnicTxeps,
                _getType().getField("vnic_txeps"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("vnic_txmbps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vnicTxmbps,
                _getType().getField("vnic_txmbps"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Adding a field means adding it here, in the builder, and in __initStructType. Leaving
        // one out drops the field from the data value.
        dataValue.setField("vnic_txpps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vnicTxpps,
                _getType().getField("vnic_txpps"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validation runs on the merged value, so stored dynamic fields are checked together with
        // the six rates.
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
        // The stored dynamic fields are passed in, so the string can show unmodeled server data as
        // well.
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
        // For an instance built from server data, this includes every field of that value, modeled
        // ones too.
        return this.__dynamicStructureFields.getFieldNames();
    }

    // Dynamic structure fields represent the unmodeled fields coming in from the server.
    // The implementation of _updateDataValue, when creating the underlying DataValue
    // of this instance, should layer dynamic fields on top of the statically model fields.
    // Such modeled fields will overwrite any dynamic fields with the same name.
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.nsx_policy.model.StructDefinitions.localWorkloadsTransmittedReceivedPackets;
    }

    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // A value from the server keeps its own name, and that name can differ from the static
            // definition's name.
            return __dynamicStructureFields.getName();
        } else {
            return com.vmware.nsx_policy.model.StructDefinitions.localWorkloadsTransmittedReceivedPackets.getName();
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
    public static LocalWorkloadsTransmittedReceivedPackets _newInstance(
            com.vmware.vapi.data.StructValue dataValue) {
        // This does the same as _newInstance2. The value is kept by reference.
        return new LocalWorkloadsTransmittedReceivedPackets(dataValue);
    }

    /**
     * Returns a new instance of the same shape and value.
     * @param dataValue {@link com.vmware.vapi.data.StructValue} that contains the data from the 
     * server
     * @return instance of the same shape and value
     */
    public static LocalWorkloadsTransmittedReceivedPackets _newInstance2(
            com.vmware.vapi.data.StructValue dataValue) {
        return new LocalWorkloadsTransmittedReceivedPackets(dataValue);
    }

    /**
     * Builder class for LocalWorkloadsTransmittedReceivedPackets.
     */
    public final static class Builder {

                    	/**
                    	 * Builder fields start as null and stay null unless their setter is
                    	 * called.
                    	 */
                    	private Double vnicRxeps;
                    	private Double vnicRxmbps;
                    	private Double vnicRxpps;
                    	private Double vnicTxeps;
                    	private Double vnicTxmbps;
                    	private Double vnicTxpps;

            /**
     * VNIC Received Packets Per Seconds
     * 
     * @param vnicRxeps
     * VNIC Received Packets Per Seconds
     */
    public Builder setVnicRxeps(Double vnicRxeps)  {
	this.vnicRxeps = vnicRxeps;
	// Returning the builder lets the setters be chained.
	return this;
    }

            /**
     * Received Mega Bytes Per Seconds
     * 
     * @param vnicRxmbps
     * Received Mega Bytes Per Seconds
     */
    public Builder setVnicRxmbps(Double vnicRxmbps)  {
	this.vnicRxmbps = vnicRxmbps;
	return this;
    }

            /**
     * VNIC Rx Packets Per Seconds
     * 
     * @param vnicRxpps
     * VNIC Rx Packets Per Seconds
     */
    public Builder setVnicRxpps(Double vnicRxpps)  {
	this.vnicRxpps = vnicRxpps;
	return this;
    }

            /**
     * VNIC Transmitted Packets Per Seconds
     * 
     * @param vnicTxeps
     * VNIC Transmitted Packets Per Seconds
     */
    public Builder setVnicTxeps(Double vnicTxeps)  {
	this.vnicTxeps = vnicTxeps;
	return this;
    }

            /**
     * Transmitted Mega Bytes Per Seconds
     * 
     * @param vnicTxmbps
     * Transmitted Mega Bytes Per Seconds
     */
    public Builder setVnicTxmbps(Double vnicTxmbps)  {
	this.vnicTxmbps = vnicTxmbps;
	return this;
    }

            /**
     * VNIC Tx Packets Per Seconds
     * 
     * @param vnicTxpps
     * VNIC Tx Packets Per Seconds
     */
    public Builder setVnicTxpps(Double vnicTxpps)  {
	this.vnicTxpps = vnicTxpps;
	return this;
    }

        /**
         * Builds a new LocalWorkloadsTransmittedReceivedPackets instance
         */
        public LocalWorkloadsTransmittedReceivedPackets build() {
            // Each build returns a new object, so one builder can be reused. Later changes to the
            // builder do not reach objects already built.
            LocalWorkloadsTransmittedReceivedPackets _newObj = new LocalWorkloadsTransmittedReceivedPackets();

                                // Every field is copied, set or not. Unset ones pass through as
                                // null, which the optional types allow.
                                _newObj.setVnicRxeps(this.vnicRxeps);
                                _newObj.setVnicRxmbps(this.vnicRxmbps);
                                _newObj.setVnicRxpps(this.vnicRxpps);
                                _newObj.setVnicTxeps(this.vnicTxeps);
                                _newObj.setVnicTxmbps(this.vnicTxmbps);
                                _newObj.setVnicTxpps(this.vnicTxpps);

            return _newObj;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetailsObj = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Insertion order sets the order of the struct's fields, which follows the order of the
        // puts below.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Order does not matter here, because entries are looked up by canonical name.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // OptionalType allows this value to be null. The same holds for all six fields.
        fields.put("vnic_rxeps", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DoubleType()));
        fieldNameDetailsObj = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vnic_rxeps", "vnicRxeps", "getVnicRxeps", "setVnicRxeps");
        // Keyed by wire name. This entry ties vnic_rxeps to the property, getter and setter named
        // next to it, so renaming any of them needs the matching change here.
        fieldNameDetails.put(fieldNameDetailsObj.getCanonicalName(), fieldNameDetailsObj);

        fields.put("vnic_rxmbps", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DoubleType()));
        fieldNameDetailsObj = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vnic_rxmbps", "vnicRxmbps", "getVnicRxmbps", "setVnicRxmbps");
        fieldNameDetails.put(fieldNameDetailsObj.getCanonicalName(), fieldNameDetailsObj);

        fields.put("vnic_rxpps", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DoubleType()));
        fieldNameDetailsObj = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vnic_rxpps", "vnicRxpps", "getVnicRxpps", "setVnicRxpps");
        fieldNameDetails.put(fieldNameDetailsObj.getCanonicalName(), fieldNameDetailsObj);

        fields.put("vnic_txeps", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DoubleType()));
        fieldNameDetailsObj = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vnic_txeps", "vnicTxeps", "getVnicTxeps", "setVnicTxeps");
        fieldNameDetails.put(fieldNameDetailsObj.getCanonicalName(), fieldNameDetailsObj);

        fields.put("vnic_txmbps", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DoubleType()));
        fieldNameDetailsObj = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vnic_txmbps", "vnicTxmbps", "getVnicTxmbps", "setVnicTxmbps");
        fieldNameDetails.put(fieldNameDetailsObj.getCanonicalName(), fieldNameDetailsObj);

        fields.put("vnic_txpps", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DoubleType()));
        fieldNameDetailsObj = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vnic_txpps", "vnicTxpps", "getVnicTxpps", "setVnicTxpps");
        fieldNameDetails.put(fieldNameDetailsObj.getCanonicalName(), fieldNameDetailsObj);

        // The type name given here is the one createEmptyStructValue and _getCanonicalName report
        // for instances without server data.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.local_workloads_transmitted_received_packets", fields, 
                    LocalWorkloadsTransmittedReceivedPackets.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails, null, null);
    }

}
