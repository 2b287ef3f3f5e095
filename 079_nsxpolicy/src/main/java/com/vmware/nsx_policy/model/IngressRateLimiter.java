package com.vmware.nsx_policy.model;

import java.util.Collections;
import java.util.Set;

/**
 * Enforces ingress traffic rate. Use IngressBroadcastRateLimiter for broadcast,
 * unicast and multicast traffic.
 * <p>
 * Class IngressRateLimiter
 */
public final class IngressRateLimiter implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;
    public final static String _TYPE_IDENTIFIER = "IngressRateLimiter";
    private Long averageBandwidth;
    private Long burstSize;
    private Long peakBandwidth;
    private Boolean enabled;
    private final String resourceType = "IngressRateLimiter";
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Average bandwidth defines the kilobits per second allowed across the uplink if
     * peak bandwidth is not exceeded. Refer {@link IngressRateLimiter#peakBandwidth}
     * 
     * @return Long
     */
    public Long getAverageBandwidth() {
        return averageBandwidth;
    }

    /**
     * Average bandwidth defines the kilobits per second allowed across the uplink if
     * peak bandwidth is not exceeded. Refer {@link IngressRateLimiter#peakBandwidth}
     * 
     * @param averageBandwidth the <code>Long</code> to assign to this field.
     */
    public void setAverageBandwidth(Long averageBandwidth) {
        this.averageBandwidth = averageBandwidth;
    }

    /**
     * Data passed during burst ensures more efficient resource and bandwidth
     * utilization.
     * 
     * @return Long
     */
    public Long getBurstSize() {
        return burstSize;
    }

    /**
     * Data passed during burst ensures more efficient resource and bandwidth
     * utilization.
     * 
     * @param burstSize the <code>Long</code> to assign to this field.
     */
    public void setBurstSize(Long burstSize) {
        this.burstSize = burstSize;
    }

    /**
     * Peak bandwidth (Kbps)
     * <p>
     * Maximum Kbps allowed across an uplink
     * 
     * @return Long
     */
    public Long getPeakBandwidth() {
        return peakBandwidth;
    }

    /**
     * Peak bandwidth (Kbps)
     * <p>
     * Maximum Kbps allowed across an uplink
     * 
     * @param peakBandwidth the <code>Long</code> to assign to this field.
     */
    public void setPeakBandwidth(Long peakBandwidth) {
        this.peakBandwidth = peakBandwidth;
    }

    /**
     * Rate Limiter enabled status
     * 
     * @return Boolean
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Rate Limiter enabled status
     * 
     * @param enabled the <code>Boolean</code> to assign to this field.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return  The return value will always be equal to the value of <code>_TYPE_IDENTIFIER</code> field.
     */   
    public String getResourceType() {
        assert(true) : "field should be either user-defined or set by constructor";
        // Returns the constant, not the resourceType field. With no setter, resource_type is fixed
        // for this class.
        return _TYPE_IDENTIFIER;
    }

    /**
     * Return the IDL type of this object.
     * 
     * @return Type of this object. 
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.ingressRateLimiter;    
    }
    
    /**
     * Return the {@link com.vmware.vapi.data.StructValue} representation of this object.
     * 
     * @return The {@link com.vmware.vapi.data.StructValue} representation of this object. 
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
             // Working on a copy means _updateDataValue never writes into the stored struct, so
             // this call has no side effect on the object.
             dataValue = __dynamicStructureFields.copy();
        } else {
             dataValue = createEmptyStructValue();
        }
        // The typed fields are applied after the copy, so on a shared name they win over the
        // stored entry, even when the typed value is null.
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("average_bandwidth", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(averageBandwidth, _getType().getField("average_bandwidth"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("burst_size", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(burstSize, _getType().getField("burst_size"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("peak_bandwidth", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(peakBandwidth, _getType().getField("peak_bandwidth"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("enabled", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(enabled, _getType().getField("enabled"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("resource_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(getResourceType(), _getType().getField("resource_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }
    
        /**
     * Validates this object to see if all required fields are set.
     * 
     * @throws IllegalArgumentException 
     *     if the object is not valid.
     */
    @Override
    public void _validate() {
        // A new data value is built on every call, so validation reflects the current typed fields
        // and any dynamic entries.
        _getType().validate(_getDataValue());
    }
    
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil. Keep them paired so that equal objects
        // hash alike.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }
    
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
    
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
        // Each call builds a complete data value, costing the same as _getDataValue.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
        // The cast to T is unchecked under erasure, so a wrong result type surfaces only where the
        // caller uses it.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
    
    @Override
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // Rejects names the type declares, since any such dynamic value would be overwritten by
        // the typed field in _getDataValue.
        if (this._getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        // Created on first use, because objects from the no-argument constructor or the builder
        // have no dynamic struct.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }
    
    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
           return __dynamicStructureFields.getField(name);
        }
        // Absent names throw instead of yielding null, and this also happens when no dynamic
        // struct exists.
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        // Lists all names of the stored struct, which for an instance from _newInstance can
        // include the static field names.
        return __dynamicStructureFields.getFieldNames();
    }
       
    /** 
     * @return The binding type corresponding to this class.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.ingressRateLimiter;
    }

    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // With a supplied struct, that struct's own name is reported, and it may differ from
            // this class's canonical type name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.ingressRateLimiter.getName();
    }
    
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    
    /**
     * Create a new empty {@link com.vmware.vapi.data.StructValue}
     * 
     * @return An empty struct value.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }    
    
    /**
     * Instantiate a new {@link com.vmware.nsx_policy.model.IngressRateLimiter}
     * from a {@link com.vmware.vapi.data.StructValue}.
     * 
     * @param _dataValue The data value.
     * @return A IngressRateLimiter item based on the given data value.
     */
    public static IngressRateLimiter _newInstance(com.vmware.vapi.data.StructValue _dataValue) {
        return new IngressRateLimiter(_dataValue);
    }

    /**
     * Same as {@link #_newInstance(com.vmware.vapi.data.StructValue)}.
     * 
     * @param _dataValue The data value.
     * @return A IngressRateLimiter item based on the given data value.
     */
    public static IngressRateLimiter _newInstance2(com.vmware.vapi.data.StructValue _dataValue) {
        // Identical to _newInstance, so the protected constructor's dynamic-struct behaviour
        // applies here as well.
        return new IngressRateLimiter(_dataValue);
    }
        
    /**
     * We build this instance from static data. Don't stack dynamic fields!
     */
    public IngressRateLimiter() {
    }
    
    /**
     * Instantiates a {@link com.vmware.nsx_policy.model.IngressRateLimiter} instance.
     */
    protected IngressRateLimiter(com.vmware.vapi.data.StructValue _dataValue) {
        // Keeps the caller's struct itself, not a copy, as the dynamic part, and leaves the typed
        // fields null. Later changes to that struct show through, and getters return null until
        // set.
        this.__dynamicStructureFields = _dataValue;
    }
    
    /**
     * Builder class for IngressRateLimiter.
     */
    public final static class Builder {

        private Long averageBandwidth;
        private Long burstSize;
        private Long peakBandwidth;
        private Boolean enabled;

        /**
        * average_bandwidth
        * 
        * @param averageBandwidth 
        */
        public Builder setAverageBandwidth(Long averageBandwidth) {
            this.averageBandwidth = averageBandwidth;
            return this;
        }
        /**
        * burst_size
        * 
        * @param burstSize 
        */
        public Builder setBurstSize(Long burstSize) {
            this.burstSize = burstSize;
            return this;
        }
        /**
        * peak_bandwidth
        * 
        * @param peakBandwidth 
        */
        public Builder setPeakBandwidth(Long peakBandwidth) {
            this.peakBandwidth = peakBandwidth;
            return this;
        }
        /**
        * enabled
        * 
        * @param enabled 
        */
        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }
        /**
         * Builds a new {@link com.vmware.nsx_policy.model.IngressRateLimiter} instance 
         * 
         * @return  com.vmware.nsx_policy.model.IngressRateLimiter
         */
        public IngressRateLimiter build() {
            // Goes through the no-argument constructor, so the result has no dynamic struct and
            // resource_type comes from the constant.
            IngressRateLimiter structValue = new IngressRateLimiter();
            structValue.setAverageBandwidth(averageBandwidth);
            structValue.setBurstSize(burstSize);
            structValue.setPeakBandwidth(peakBandwidth);
            structValue.setEnabled(enabled);
            return structValue;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A LinkedHashMap keeps insertion order, so the order of the puts below is the type's
        // field order.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldTypes = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // All four limiter fields are optional, so null values alone do not make _validate fail.
        fieldTypes.put("average_bandwidth", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                                    "average_bandwidth",
                                    "averageBandwidth",
                                    "getAverageBandwidth",
                                    "setAverageBandwidth");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        fieldTypes.put("burst_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                                    "burst_size",
                                    "burstSize",
                                    "getBurstSize",
                                    "setBurstSize");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        fieldTypes.put("peak_bandwidth", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                                    "peak_bandwidth",
                                    "peakBandwidth",
                                    "getPeakBandwidth",
                                    "setPeakBandwidth");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        fieldTypes.put("enabled", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                                    "enabled",
                                    "enabled",
                                    "getEnabled",
                                    "setEnabled");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        // Not wrapped in OptionalType, which makes resource_type the one required field.
        // getResourceType always supplies it.
        fieldTypes.put("resource_type", new com.vmware.vapi.bindings.type.StringType());
        // The setter name is null because no setResourceType exists.
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                                    "resource_type",
                                    "resourceType",
                                    "getResourceType",
                                    null);
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        // The final two arguments bind the resource_type field to _TYPE_IDENTIFIER.
        // getResourceType returns that same constant, so they must match.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.ingress_rate_limiter", fieldTypes, com.vmware.nsx_policy.model.IngressRateLimiter.class, validators, false, null, fieldNameDetails, "resource_type", _TYPE_IDENTIFIER);
    }
}
