package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binding for the vAPI structure named com.vmware.nsx_policy.model.ids_signature_rate_filter,
 * holding four optional settings. Instances are mutable and no access to them is synchronized, so
 * sharing one across threads needs outside locking.
 */
public final class IdsSignatureRateFilter implements Serializable, StaticStructure {

    /**
     * Serial version UID for serialization and deserialization.
     *
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the only new_action value named in this class. Neither setNewAction, the Builder nor
     * the StringType declared for "new_action" restricts the string, so nothing here rejects other
     * values.
     */
    public static final String NEW_ACTION_DROP = "DROP";

    /**
     * count, time_period and timeout are declared IntegerType and held as Long. Null leaves the
     * field absent, which the OptionalType wrappers permit.
     */
    private Long count;
    
    private String newAction;
    
    private Long timePeriod;
    
    private Long timeout;

    /**
     * Dynamic structure fields are needed for structure serialization and
     * deserialization.
     *
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor of {@link IdsSignatureRateFilter}.
     */
    public IdsSignatureRateFilter() {
    }

    /**
     * Constructor accepting the dynamic structure fields, used for structure
     * serialization and deserialization purpose.
     *
     * @param __dynamicStructureFields Dynamic structure field names and values.
     */
    protected IdsSignatureRateFilter(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Return the count property of this structure.
     *
     * @return The property value associated with count.
     */
    public Long getCount() {
        return this.count;
    }

    /**
     * Set the count property of this structure.
     *
     * @param count The property value associated with count.
     */
    public void setCount(Long count) {
        this.count = count;
    }

    /**
     * Return the newAction property of this structure.
     *
     * @return The property value associated with newAction.
     */
    public String getNewAction() {
        return this.newAction;
    }

    /**
     * Set the newAction property of this structure.
     *
     * @param newAction The property value associated with newAction.
     */
    public void setNewAction(String newAction) {
        this.newAction = newAction;
    }

    /**
     * Return the timePeriod property of this structure.
     *
     * @return The property value associated with timePeriod.
     */
    public Long getTimePeriod() {
        return this.timePeriod;
    }

    /**
     * Set the timePeriod property of this structure.
     *
     * @param timePeriod The property value associated with timePeriod.
     */
    public void setTimePeriod(Long timePeriod) {
        this.timePeriod = timePeriod;
    }

    /**
     * Return the timeout property of this structure.
     *
     * @return The property value associated with timeout.
     */
    public Long getTimeout() {
        return this.timeout;
    }

    /**
     * Set the timeout property of this structure.
     *
     * @param timeout The property value associated with timeout.
     */
    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    /**
     * Get the dynamic structure type representing this instance.
     *
     * @return Structure type representing this instance.
     */
    public StructType _getType() {
        return StructDefinitions.idsSignatureRateFilter;
    }

    /**
     * Get the {@link com.vmware.vapi.data.StructValue} representing this
     * instance.
     *
     * @return StructValue representing this instance.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Dynamic fields go in first and the static ones are written after them, so a static
        // property always wins over a dynamic entry with the same name. Such an entry can only
        // arrive through the constructor, because _setDynamicField refuses static names.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the {@link com.vmware.vapi.data.StructValue} with the field values
     * defined in the {@link IdsSignatureRateFilter} instance.
     *
     * @param dataValue Refers to the {@link com.vmware.vapi.data.StructValue}
     *   where the values are set.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Keys are the wire names registered in __initStructType, not the Java names: timePeriod
        // is written as "time_period" and newAction as "new_action". Each key must match a
        // registered one, because getField looks the type up by this string.
        dataValue.setField("count", BindingsUtil.toDataValue(this.count, _getType().getField("count"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("new_action", BindingsUtil.toDataValue(this.newAction, _getType().getField("new_action"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("time_period", BindingsUtil.toDataValue(this.timePeriod, _getType().getField("time_period"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("timeout", BindingsUtil.toDataValue(this.timeout, _getType().getField("timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate this {@link IdsSignatureRateFilter} instance.
     */
    public void _validate() {
        // A fresh data value is built on each call, so the check covers the current static values
        // together with any dynamic fields.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Get string representation of this {@link IdsSignatureRateFilter} instance.
     *
     * @return String representation of this instance.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /** {@inheritDoc} */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /** {@inheritDoc} */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /** {@inheritDoc} */
    public void _setDynamicField(String fieldName,
                                   com.vmware.vapi.data.DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            // Static names are refused because _getDataValue writes static properties last and
            // would silently replace a dynamic entry of the same name. This keeps the dynamic set
            // apart from "count", "new_action", "time_period" and "timeout".
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            // The store is created lazily and named with the canonical type name, so an instance
            // that never gets a dynamic field keeps it null.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /** {@inheritDoc} */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            // A missing store and a missing name are treated alike, and both throw instead of
            // returning null. Callers should consult _getDynamicFieldNames first.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /** {@inheritDoc} */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Collections.emptySet() is immutable, so callers cannot add names through the result.
            return java.util.Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Get the {@link com.vmware.vapi.bindings.type.StructType} for the
     * {@link IdsSignatureRateFilter} class represented by this binding instance.
     *
     * @return StructType representing this binding instance.
     */
    public static StructType _getClassType() {
        return StructDefinitions.idsSignatureRateFilter;
    }

    /** {@inheritDoc} */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // The name of the StructValue given to the constructor takes precedence. For instances
            // made by _newInstance it can therefore differ from _getCanonicalTypeName().
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.idsSignatureRateFilter.getName();
    }

    /**
     * Return the canonical name of IdsSignatureRateFilter structure.
     *
     * @return Canonical name of IdsSignatureRateFilter structure.
     */
    public static String _getCanonicalTypeName() {
        
        return _getClassType().getName();
    }

    /**
     * Get {@link com.vmware.vapi.data.StructValue} representation of
     * IdsSignatureRateFilter structure.
     *
     * @return StructValue representing IdsSignatureRateFilter structure.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Create and return an instance of {@link IdsSignatureRateFilter} from the data
     * represented by {@link com.vmware.vapi.data.StructValue}.
     *
     * @param structValue StructValue representing the structure data.
     * @return IdsSignatureRateFilter instance.
     */
    public static IdsSignatureRateFilter _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // structValue is only kept as dynamic fields. count, newAction, timePeriod and timeout are
        // not read from it, and they stay null until their setters run.
        return new IdsSignatureRateFilter(structValue);
    }

    /**
     * Create and return an instance of {@link IdsSignatureRateFilter} from the data
     * represented by {@link com.vmware.vapi.data.StructValue}.
     *
     * @param structValue StructValue representing the structure data.
     * @return IdsSignatureRateFilter instance.
     */
    public static IdsSignatureRateFilter _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new IdsSignatureRateFilter(structValue);
    }


    public static final class Builder {

        private Long count;
        private String newAction;
        private Long timePeriod;
        private Long timeout;

        
        /**
        * Set the <code>IdsSignatureRateFilter.count</code> field for the resource
        *
        * @param count The property value associated with count.
        * @return Builder instance on which method was invoked.
        */
        public Builder setCount(Long count) { 
            this.count = count;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureRateFilter.newAction</code> field for the resource
        *
        * @param newAction The property value associated with newAction.
        * @return Builder instance on which method was invoked.
        */
        public Builder setNewAction(String newAction) { 
            this.newAction = newAction;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureRateFilter.timePeriod</code> field for the resource
        *
        * @param timePeriod The property value associated with timePeriod.
        * @return Builder instance on which method was invoked.
        */
        public Builder setTimePeriod(Long timePeriod) { 
            this.timePeriod = timePeriod;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureRateFilter.timeout</code> field for the resource
        *
        * @param timeout The property value associated with timeout.
        * @return Builder instance on which method was invoked.
        */
        public Builder setTimeout(Long timeout) { 
            this.timeout = timeout;
            return this;
        }

        /**
         * Build the IdsSignatureRateFilter instance.
         * @return IdsSignatureRateFilter instance.
         */
        public IdsSignatureRateFilter build() {
            // The instance comes from the no-arg constructor, so it has no dynamic fields. Every
            // call to build() returns a new object.
            IdsSignatureRateFilter obj = new IdsSignatureRateFilter();
            obj.setCount(this.count);
            obj.setNewAction(this.newAction);
            obj.setTimePeriod(this.timePeriod);
            obj.setTimeout(this.timeout);
            return obj;
        }
    }

    /**
     * <p>Helper function that creates the dynamic structure type definition 
     * {@link com.vmware.vapi.bindings.type.StructType} for type IdsSignatureRateFilter.</p>
     * 
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        // LinkedHashMap keeps the fields in the order they are put. The details map is keyed by
        // canonical name, so order does not matter there.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        
        fields.put("count", new OptionalType(new IntegerType()));        
        // The arguments are the wire name, the Java property name, the getter and the setter. The
        // last two must match this class's accessor names exactly.
        fieldNameDetails = new StructType.FieldNameDetails("count", "count", "getCount", "setCount");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("new_action", new OptionalType(new StringType()));        
        fieldNameDetails = new StructType.FieldNameDetails("new_action", "newAction", "getNewAction", "setNewAction");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("time_period", new OptionalType(new IntegerType()));        
        fieldNameDetails = new StructType.FieldNameDetails("time_period", "timePeriod", "getTimePeriod", "setTimePeriod");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("timeout", new OptionalType(new IntegerType()));        
        fieldNameDetails = new StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // With validators null no cross-field constraint is attached. Every field is wrapped in
        // OptionalType, so none of them is required by the type.
        return new StructType("com.vmware.nsx_policy.model.ids_signature_rate_filter", fields, 
            IdsSignatureRateFilter.class, validators, 
            false, null, fieldNameDetailsMap, 
            null, null);
    }

}
