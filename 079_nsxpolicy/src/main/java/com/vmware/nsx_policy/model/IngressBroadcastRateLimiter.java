package com.vmware.nsx_policy.model;

import java.util.Collections;
import java.util.Set;

/**
 * Enforces ingress broadcast traffic rate.
 * <p>
 * Class IngressBroadcastRateLimiter
 */
public final class IngressBroadcastRateLimiter implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;
    public final static String _TYPE_IDENTIFIER = "IngressBroadcastRateLimiter";
    private Long averageBandwidth;
    private Long burstSize;
    private Long peakBandwidth;
    private Boolean enabled;
    private final String resourceType = "IngressBroadcastRateLimiter";
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Average bandwidth defines the kilobits per second allowed across the uplink if
     * peak bandwidth is not exceeded. Refer {@link
     * IngressBroadcastRateLimiter#peakBandwidth}
     * 
     * @return Long
     */
    public Long getAverageBandwidth() {
        return averageBandwidth;
    }

    /**
     * Average bandwidth defines the kilobits per second allowed across the uplink if
     * peak bandwidth is not exceeded. Refer {@link
     * IngressBroadcastRateLimiter#peakBandwidth}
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
        // Always the constant, never the resourceType field. There is no setter, so resource_type
        // cannot be changed through this class.
        return _TYPE_IDENTIFIER;
    }

    /**
     * Return the IDL type of this object.
     * 
     * @return Type of this object. 
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.ingressBroadcastRateLimiter;    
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
             // Copying keeps _updateDataValue from writing into the stored struct, so repeated
             // calls never alter this object's dynamic part.
             dataValue = __dynamicStructureFields.copy();
        } else {
             dataValue = createEmptyStructValue();
        }
        // Typed fields are written after the copy, so for any name present in both, the typed
        // value replaces the stored struct's entry, even when that typed value is null.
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
        // Builds a fresh data value on every call, so the check sees the current typed fields plus
        // any dynamic entries.
        _getType().validate(_getDataValue());
    }
    
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil. Change them together so that equal
        // objects keep equal hashes.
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
        // Builds a full data value on each call, so this costs as much as _getDataValue.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
        // The cast to T is unchecked because of erasure, so a result of the wrong type fails only
        // where the caller uses it.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
    
    @Override
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // Names declared by the type are refused because _getDataValue would overwrite them with
        // the typed field anyway.
        if (this._getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        // Created lazily. Objects from the no-argument constructor or the builder start without a
        // dynamic struct.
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
        // A missing name throws rather than returning null, including when no dynamic struct
        // exists at all.
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        // Returns every name in the stored struct. For an instance from _newInstance, this can
        // include the static field names too.
        return __dynamicStructureFields.getFieldNames();
    }
       
    /** 
     * @return The binding type corresponding to this class.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.ingressBroadcastRateLimiter;
    }

    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // When a struct was supplied, its own name is reported, and it need not equal this
            // class's canonical type name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.ingressBroadcastRateLimiter.getName();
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
     * Instantiate a new {@link com.vmware.nsx_policy.model.IngressBroadcastRateLimiter}
     * from a {@link com.vmware.vapi.data.StructValue}.
     * 
     * @param _dataValue The data value.
     * @return A IngressBroadcastRateLimiter item based on the given data value.
     */
    public static IngressBroadcastRateLimiter _newInstance(com.vmware.vapi.data.StructValue _dataValue) {
        return new IngressBroadcastRateLimiter(_dataValue);
    }

    /**
     * Same as {@link #_newInstance(com.vmware.vapi.data.StructValue)}.
     * 
     * @param _dataValue The data value.
     * @return A IngressBroadcastRateLimiter item based on the given data value.
     */
    public static IngressBroadcastRateLimiter _newInstance2(com.vmware.vapi.data.StructValue _dataValue) {
        // Same body as _newInstance, so the dynamic-struct rules of the protected constructor
        // apply equally here.
        return new IngressBroadcastRateLimiter(_dataValue);
    }
        
    /**
     * We build this instance from static data. Don't stack dynamic fields!
     */
    public IngressBroadcastRateLimiter() {
    }
    
    /**
     * Instantiates a {@link com.vmware.nsx_policy.model.IngressBroadcastRateLimiter} instance.
     */
    protected IngressBroadcastRateLimiter(com.vmware.vapi.data.StructValue _dataValue) {
        // Stores the given struct by reference as the dynamic part and leaves the typed fields
        // null. Getters on an instance from _newInstance return null until set, while
        // _getDataValue still carries the struct's own entries.
        this.__dynamicStructureFields = _dataValue;
    }
    
    /**
     * Builder class for IngressBroadcastRateLimiter.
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
         * Builds a new {@link com.vmware.nsx_policy.model.IngressBroadcastRateLimiter} instance 
         * 
         * @return  com.vmware.nsx_policy.model.IngressBroadcastRateLimiter
         */
        public IngressBroadcastRateLimiter build() {
            // Uses the no-argument constructor, so a built object has no dynamic struct and its
            // resource_type comes from the constant.
            IngressBroadcastRateLimiter structValue = new IngressBroadcastRateLimiter();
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
        // Insertion order fixes the field order of the type, so the sequence of puts below defines
        // it.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldTypes = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The four limiter fields are optional, so leaving them null does not by itself make
        // _validate fail.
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
        // Plain StringType, not OptionalType: resource_type is the only required field, and
        // getResourceType never yields null.
        fieldTypes.put("resource_type", new com.vmware.vapi.bindings.type.StringType());
        // The null setter name matches the absence of setResourceType.
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                                    "resource_type",
                                    "resourceType",
                                    "getResourceType",
                                    null);
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        // The last two arguments tie the resource_type field to _TYPE_IDENTIFIER. getResourceType
        // returns the same constant, so both must stay in step.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.ingress_broadcast_rate_limiter", fieldTypes, com.vmware.nsx_policy.model.IngressBroadcastRateLimiter.class, validators, false, null, fieldNameDetails, "resource_type", _TYPE_IDENTIFIER);
    }
}
