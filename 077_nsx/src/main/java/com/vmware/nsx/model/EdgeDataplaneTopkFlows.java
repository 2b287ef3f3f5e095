package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Topk flows for Edge
 * 
 */
public final class EdgeDataplaneTopkFlows implements
        Serializable, StaticStructure {

   /**
    * {@link Serializable} serial version id
    */
    final private static long serialVersionUID = 1L;

    /**
     * Flows counts
     *
     * 
    */
    private java.lang.Long flowCount;


    /**
     * List of top k flows
     *
     * 
    */
    private java.util.List<com.vmware.nsx.model.EdgeDataplaneFlow> flows;

    /**
     * Dynamic structure fields representation.
     *
     * 
     */
    protected StructValue __dynamicStructureFields;


    /**
     * Default constructor
     * 
     * <p>Use the provided {@link EdgeDataplaneTopkFlows.Builder} class 
     * for the creation of the entities
     * 
     * @see EdgeDataplaneTopkFlows.Builder
     */
    public EdgeDataplaneTopkFlows() {
    
        
    }

    /**
     * Constructs an instance with the specified __dynamicStructureFields
     * 
     * @param __dynamicStructureFields additional structure fields
     * 
     * @see EdgeDataplaneTopkFlows#_newInstance(StructValue)
     * 
     * @exclude 
     */
    protected EdgeDataplaneTopkFlows(StructValue __dynamicStructureFields) {
        // Keeps the StructValue by reference. flowCount and flows stay null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * Flows counts
     *
     * @return FlowCount {@link java.lang.Long}
     * 
     * 
    */
    public java.lang.Long getFlowCount() {
        return this.flowCount;
    }
    /**
     * Flows counts
     *
     * @param flowCount FlowCount {@link java.lang.Long}
    */
    public void setFlowCount( java.lang.Long flowCount) {
        // Nothing in this class keeps flowCount equal to flows.size(). The two values are set and
        // sent independently.
        this.flowCount = flowCount;
    }


    /**
     * List of top k flows
     *
     * @return List of {@link java.util.List<com.vmware.nsx.model.EdgeDataplaneFlow>}
     * 
     * 
    */
    public java.util.List<com.vmware.nsx.model.EdgeDataplaneFlow> getFlows() {
        return this.flows;
    }
    /**
     * List of top k flows
     *
     * @param flows List of {@link java.util.List<com.vmware.nsx.model.EdgeDataplaneFlow>}
    */
    public void setFlows( java.util.List<com.vmware.nsx.model.EdgeDataplaneFlow> flows) {
        // Stores the list reference, so later changes to the caller's list show through here.
        this.flows = flows;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.edgeDataplaneTopkFlows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Copied so that writing the static fields does not alter the stored dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }

        // Static fields are written last and replace same-named entries from the constructor's
        // StructValue.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates {@code structValue} with the information associated with this current instance.
     * 
     * @param structValue the value to update
     * @exclude 
     */
    protected void _updateDataValue(StructValue structValue) {

        // "flow_count" and "flows" must match the keys declared in __initStructType. flowCount is
        // a Long mapped to IntegerType.
        com.vmware.vapi.bindings.type.Type flowCountType = _getType().getField("flow_count");
        final DataValue flowCountValue;
        flowCountValue = BindingsUtil.toDataValue(flowCount, flowCountType, TypeConverterImpl.getZonedDateTimeInstance());
        structValue.setField("flow_count", flowCountValue);
        com.vmware.vapi.bindings.type.Type flowsType = _getType().getField("flows");
        final DataValue flowsValue;
        flowsValue = BindingsUtil.toDataValue(flows, flowsType, TypeConverterImpl.getZonedDateTimeInstance());
        structValue.setField("flows", flowsValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validates the rebuilt value, dynamic fields included.
        _getType().validate(this._getDataValue());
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
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the specified dynamic field in the underlying {@link StructValue}
     * that backs up the current instance.
     * 
     * @param fieldName dynamic field name
     * @param fieldValue dynamic field value
     *
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Refused because _getDataValue would overwrite a static name with the Java field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     *
     * Gets the specified dynamic field from underlying {@link StructValue}
     * that backs up the current instance.
     * 
     * @param fieldName dynamic field name
     * @return dynamic field value for the specified {@code fieldName}
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name throws rather than returning null.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Gets the names of the all dynamic fields stored in underlying {@link StructValue}
     * that backs up the current instance.
     * 
     * @return all of the dynamic field names, if dynamic fields are absent
     *         the {@code Set{@link java.lang.String}} is empty 
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // An empty set stands in for a missing holder.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Provides information about current structure instance
     *
     * @return {@link StructType} for the specified structure 
     *
     * @exclude
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.edgeDataplaneTopkFlows;
    }

    /**
     * Gets the canonical name of current instance
     * 
     * @return {@link java.lang.String} the canonical name of current instance
     *
     * @exclude
     */
    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // Reports the name of the StructValue the instance was built from, if there is one.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.edgeDataplaneTopkFlows.getName();
    }

    /**
     * Get the canonical name of the structure type of this instance.
     * 
     * @return {@link java.lang.String} the canonical name of the structure
     *
     * @exclude
     */
    public static String _getCanonicalTypeName() {
        
        return _getClassType().getName();
    }

    /**
     * Creates an empty {@link StructValue} for the purpose of construction 
     * of other value types.
     * 
     * @return empty {@link StructValue}
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Constructs and returns an instance of the structure for the
     * specified {@link StructValue}.
     *
     * @return Appropriate structure instance for the specified {@link StructValue}
     *
     * @exclude
     */
    public static EdgeDataplaneTopkFlows _newInstance(StructValue value) {
        return new EdgeDataplaneTopkFlows(value);
    }


    /**
     * Constructs and returns an instance of the structure for the
     * specified {@link StructValue}.
     *
     * @return Appropriate structure instance for the specified {@link StructValue}
     *
     * @exclude
     */
    public static EdgeDataplaneTopkFlows _newInstance2(StructValue value) {
        return new EdgeDataplaneTopkFlows(value);
    }

    /**
     * {@link EdgeDataplaneTopkFlows} builder static class.
     *
     */
    public final static class Builder {

        
        private java.lang.Long flowCount;
        
        
        private java.util.List<com.vmware.nsx.model.EdgeDataplaneFlow> flows;

        

        /**
          * Flows counts
         * @param flowCount FlowCount {@link java.lang.Long}
        */
        public Builder setFlowCount( java.lang.Long flowCount) {
            this.flowCount = flowCount;
            return this;

        }

        /**
          * List of top k flows
         * @param flows List of {@link java.util.List<com.vmware.nsx.model.EdgeDataplaneFlow>}
        */
        public Builder setFlows( java.util.List<com.vmware.nsx.model.EdgeDataplaneFlow> flows) {
            this.flows = flows;
            return this;

        }

        

        /**
         * Builds an instance of {@link EdgeDataplaneTopkFlows} 
         * with the properties set to the values previously provided.
         * 
         * @return {@link EdgeDataplaneTopkFlows} the created instance
         */
        public EdgeDataplaneTopkFlows build() {
            // Each call gives a new instance. The flows list is shared, not copied.
            EdgeDataplaneTopkFlows obj = new EdgeDataplaneTopkFlows();

            
            obj.setFlowCount(flowCount);
            
            obj.setFlows(flows);
            
            
            return obj;
        }
    }

    /**
     * The keys are wire names that _updateDataValue looks up by exact string.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails; // Hold name details of a field
        List<ConstraintValidator> validators = null; // Hold field declared constraints
        // Construct field map based on the declared
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Construct fieldNameDetails names based on the declared
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<>();
        fields.put("flow_count", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("flow_count", "flowCount", "getFlowCount", "setFlowCount");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The TypeReference defers the EdgeDataplaneFlow lookup until resolve() is called. Like
        // flow_count, this field is optional.
        fields.put("flows", new OptionalType(new ListType(new TypeReference<StructType>() {
    
            @Override
            public StructType resolve() {
                return StructDefinitions.edgeDataplaneFlow;
            }
        })));
        fieldNameDetails = new StructType.FieldNameDetails("flows", "flows", "getFlows", "setFlows");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        StructType structType = new StructType("com.vmware.nsx.model.edge_dataplane_topk_flows", fields, EdgeDataplaneTopkFlows.class, validators, false, null, fieldNameMap, null, null);
        return structType;
    }

}
