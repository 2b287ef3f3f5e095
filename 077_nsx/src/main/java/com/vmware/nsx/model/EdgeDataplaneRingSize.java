package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Ring size of rx and tx ring
 * 
 */
public final class EdgeDataplaneRingSize implements
        Serializable, StaticStructure {

   /**
    * {@link Serializable} serial version id
    */
    final private static long serialVersionUID = 1L;

    /**
     * Sent on the wire as "_links", an optional list of ResourceLink. Every field of this type is
     * wrapped in OptionalType, so null here means the field is absent.
     */
    private java.util.List<com.vmware.nsx.model.ResourceLink> links;


    /**
     * Type of the structure element. In the request view, 'schema' is not
       required if the type can be uniquely inferred from the structure
       element's property. If it cannot be uniquely inferred, then 'schema'
       MUST be specified. This attribute MUST be ignored in the response
       view and not be serialized if the value is null (note that the field
       will be declared before sub-type specific attributes are serialized).
     *
     * 
    */
    private java.lang.String schema;


    /**
     * Sent on the wire as "_self". Like every other field here it is optional, so null is a valid
     * state.
     */
    private com.vmware.nsx.model.SelfResourceLink self;


    /**
     * Size of the receive ring
     *
     * 
    */
    private java.lang.Long rxRingSize;


    /**
     * Size of the transmit ring
     *
     * 
    */
    private java.lang.Long txRingSize;

    /**
     * Dynamic structure fields representation.
     *
     * 
     */
    protected StructValue __dynamicStructureFields;


    /**
     * Default constructor
     * 
     * <p>Use the provided {@link EdgeDataplaneRingSize.Builder} class 
     * for the creation of the entities
     * 
     * @see EdgeDataplaneRingSize.Builder
     */
    public EdgeDataplaneRingSize() {
    
        
    }

    /**
     * Constructs an instance with the specified __dynamicStructureFields
     * 
     * @param __dynamicStructureFields additional structure fields
     * 
     * @see EdgeDataplaneRingSize#_newInstance(StructValue)
     * 
     * @exclude 
     */
    protected EdgeDataplaneRingSize(StructValue __dynamicStructureFields) {
        // The given StructValue is kept by reference, not copied. The static fields stay null, and
        // later _setDynamicField calls write into this same object.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * 
     * @return List of {@link java.util.List<com.vmware.nsx.model.ResourceLink>}
     * 
     * 
    */
    public java.util.List<com.vmware.nsx.model.ResourceLink> getLinks() {
        return this.links;
    }
    /**
     * 
     * @param links List of {@link java.util.List<com.vmware.nsx.model.ResourceLink>}
    */
    public void setLinks( java.util.List<com.vmware.nsx.model.ResourceLink> links) {
        // Only the reference is stored. Later changes to the caller's list show through getLinks
        // and in the next _getDataValue.
        this.links = links;
    }


    /**
     * Type of the structure element. In the request view, 'schema' is not
       required if the type can be uniquely inferred from the structure
       element's property. If it cannot be uniquely inferred, then 'schema'
       MUST be specified. This attribute MUST be ignored in the response
       view and not be serialized if the value is null (note that the field
       will be declared before sub-type specific attributes are serialized).
     *
     * @return String {@link java.lang.String}
     * 
     * 
    */
    public java.lang.String getSchema() {
        return this.schema;
    }
    /**
     * Type of the structure element. In the request view, 'schema' is not
       required if the type can be uniquely inferred from the structure
       element's property. If it cannot be uniquely inferred, then 'schema'
       MUST be specified. This attribute MUST be ignored in the response
       view and not be serialized if the value is null (note that the field
       will be declared before sub-type specific attributes are serialized).
     * @param schema String {@link java.lang.String}
    */
    public void setSchema( java.lang.String schema) {
        this.schema = schema;
    }


    /**
     * 
     * @return Self {@link com.vmware.nsx.model.SelfResourceLink}
     * 
     * 
    */
    public com.vmware.nsx.model.SelfResourceLink getSelf() {
        return this.self;
    }
    /**
     * 
     * @param self Self {@link com.vmware.nsx.model.SelfResourceLink}
    */
    public void setSelf( com.vmware.nsx.model.SelfResourceLink self) {
        this.self = self;
    }


    /**
     * Size of the receive ring
     *
     * @return RxRingSize {@link java.lang.Long}
     * 
     * 
    */
    public java.lang.Long getRxRingSize() {
        return this.rxRingSize;
    }
    /**
     * Size of the receive ring
     *
     * @param rxRingSize RxRingSize {@link java.lang.Long}
    */
    public void setRxRingSize( java.lang.Long rxRingSize) {
        this.rxRingSize = rxRingSize;
    }


    /**
     * Size of the transmit ring
     *
     * @return TxRingSize {@link java.lang.Long}
     * 
     * 
    */
    public java.lang.Long getTxRingSize() {
        return this.txRingSize;
    }
    /**
     * Size of the transmit ring
     *
     * @param txRingSize TxRingSize {@link java.lang.Long}
    */
    public void setTxRingSize( java.lang.Long txRingSize) {
        this.txRingSize = txRingSize;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.edgeDataplaneRingSize;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // The copy keeps the writes of static fields below out of the stored dynamic fields,
            // so each call returns a separate StructValue.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }

        // Static fields are written last. They replace any entry of the same name that came in
        // through the constructor's StructValue, even when the Java field is null.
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

        // Each name passed to getField and setField must match a key declared in __initStructType.
        // "_links", "_schema" and "_self" carry a leading underscore that the Java names lack.
        com.vmware.vapi.bindings.type.Type linksType = _getType().getField("_links");
        final DataValue linksValue;
        linksValue = BindingsUtil.toDataValue(links, linksType, TypeConverterImpl.getZonedDateTimeInstance());
        structValue.setField("_links", linksValue);
        com.vmware.vapi.bindings.type.Type schemaType = _getType().getField("_schema");
        final DataValue schemaValue;
        schemaValue = BindingsUtil.toDataValue(schema, schemaType, TypeConverterImpl.getZonedDateTimeInstance());
        structValue.setField("_schema", schemaValue);
        com.vmware.vapi.bindings.type.Type selfType = _getType().getField("_self");
        final DataValue selfValue;
        selfValue = BindingsUtil.toDataValue(self, selfType, TypeConverterImpl.getZonedDateTimeInstance());
        structValue.setField("_self", selfValue);
        // The ring sizes are Long in Java but are declared as IntegerType in the struct type.
        com.vmware.vapi.bindings.type.Type rxRingSizeType = _getType().getField("rx_ring_size");
        final DataValue rxRingSizeValue;
        rxRingSizeValue = BindingsUtil.toDataValue(rxRingSize, rxRingSizeType, TypeConverterImpl.getZonedDateTimeInstance());
        structValue.setField("rx_ring_size", rxRingSizeValue);
        com.vmware.vapi.bindings.type.Type txRingSizeType = _getType().getField("tx_ring_size");
        final DataValue txRingSizeValue;
        txRingSizeValue = BindingsUtil.toDataValue(txRingSize, txRingSizeType, TypeConverterImpl.getZonedDateTimeInstance());
        structValue.setField("tx_ring_size", txRingSizeValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validation runs on the full converted value, dynamic fields included, not on the Java
        // fields alone. Each call rebuilds that value.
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
        // The data value is rebuilt on every call, so the check reflects the current field
        // contents.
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
        // A static name is refused because _getDataValue would overwrite that entry with the Java
        // field, and the dynamic value would be lost.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // The holder is created lazily. Instances without dynamic fields keep it null, and the
        // readers below treat null as "no dynamic fields".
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
        // An absent name throws instead of returning null. Callers can check _getDynamicFieldNames
        // first.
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
            // A null holder reports an empty set, never null.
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
        return StructDefinitions.edgeDataplaneRingSize;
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
        // An instance built from a StructValue reports that value's name, which need not equal
        // this type's canonical name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.edgeDataplaneRingSize.getName();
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
    public static EdgeDataplaneRingSize _newInstance(StructValue value) {
        return new EdgeDataplaneRingSize(value);
    }


    /**
     * Constructs and returns an instance of the structure for the
     * specified {@link StructValue}.
     *
     * @return Appropriate structure instance for the specified {@link StructValue}
     *
     * @exclude
     */
    public static EdgeDataplaneRingSize _newInstance2(StructValue value) {
        // Behaves the same as _newInstance.
        return new EdgeDataplaneRingSize(value);
    }

    /**
     * {@link EdgeDataplaneRingSize} builder static class.
     *
     */
    public final static class Builder {

        
        private java.util.List<com.vmware.nsx.model.ResourceLink> links;
        
        
        private java.lang.String schema;
        
        
        private com.vmware.nsx.model.SelfResourceLink self;
        
        
        private java.lang.Long rxRingSize;
        
        
        private java.lang.Long txRingSize;

        

        /**
          * @param links List of {@link java.util.List<com.vmware.nsx.model.ResourceLink>}
        */
        public Builder setLinks( java.util.List<com.vmware.nsx.model.ResourceLink> links) {
            this.links = links;
            return this;

        }

        /**
          * Type of the structure element. In the request view, 'schema' is not
           required if the type can be uniquely inferred from the structure
           element's property. If it cannot be uniquely inferred, then 'schema'
           MUST be specified. This attribute MUST be ignored in the response
           view and not be serialized if the value is null (note that the field
           will be declared before sub-type specific attributes are serialized).
         * @param schema String {@link java.lang.String}
        */
        public Builder setSchema( java.lang.String schema) {
            this.schema = schema;
            return this;

        }

        /**
          * @param self Self {@link com.vmware.nsx.model.SelfResourceLink}
        */
        public Builder setSelf( com.vmware.nsx.model.SelfResourceLink self) {
            this.self = self;
            return this;

        }

        /**
          * Size of the receive ring
         * @param rxRingSize RxRingSize {@link java.lang.Long}
        */
        public Builder setRxRingSize( java.lang.Long rxRingSize) {
            this.rxRingSize = rxRingSize;
            return this;

        }

        /**
          * Size of the transmit ring
         * @param txRingSize TxRingSize {@link java.lang.Long}
        */
        public Builder setTxRingSize( java.lang.Long txRingSize) {
            this.txRingSize = txRingSize;
            return this;

        }

        

        /**
         * Builds an instance of {@link EdgeDataplaneRingSize} 
         * with the properties set to the values previously provided.
         * 
         * @return {@link EdgeDataplaneRingSize} the created instance
         */
        public EdgeDataplaneRingSize build() {
            // Each call makes a new instance from the current builder state, so the builder can be
            // reused. Lists are shared, not copied, and the result has no dynamic fields.
            EdgeDataplaneRingSize obj = new EdgeDataplaneRingSize();

            
            obj.setLinks(links);
            
            obj.setSchema(schema);
            
            obj.setSelf(self);
            
            obj.setRxRingSize(rxRingSize);
            
            obj.setTxRingSize(txRingSize);
            
            
            return obj;
        }
    }

    /**
     * Builds the type description for this structure. Field keys are wire names and must stay in
     * step with the names used in _updateDataValue.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails; // Hold name details of a field
        // Null means no constraints are declared for this structure.
        List<ConstraintValidator> validators = null; // Hold field declared constraints
        // Construct field map based on the declared
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Construct fieldNameDetails names based on the declared
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<>();
        // The LinkedHashMap keeps fields in declaration order. The TypeReference defers lookup of
        // the ResourceLink definition until resolve() is called.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
    
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // This ties the wire name to the Java property, getter and setter. fieldNameMap is keyed
        // by the wire name.
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
    
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Both ring sizes are optional, and no range constraint is declared for either.
        fields.put("rx_ring_size", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("rx_ring_size", "rxRingSize", "getRxRingSize", "setRxRingSize");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("tx_ring_size", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("tx_ring_size", "txRingSize", "getTxRingSize", "setTxRingSize");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        StructType structType = new StructType("com.vmware.nsx.model.edge_dataplane_ring_size", fields, EdgeDataplaneRingSize.class, validators, false, null, fieldNameMap, null, null);
        return structType;
    }

}
