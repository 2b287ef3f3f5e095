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
 * Edge dataplane ring size updation settings
 * 
 */
public final class EdgeDataplaneRingSizeSetting implements
        Serializable, StaticStructure {

   /**
    * {@link Serializable} serial version id
    */
    final private static long serialVersionUID = 1L;

    /**
     * Sent on the wire as "_links". All fields of this type are optional, so null means the field
     * is absent.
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
     * Sent on the wire as "_self". Null is valid because the field is declared optional.
     */
    private com.vmware.nsx.model.SelfResourceLink self;


    /**
     * Dataplane ring size
     *
     * 
    */
    private java.lang.Long ringSize;

    /**
     * Dynamic structure fields representation.
     *
     * 
     */
    protected StructValue __dynamicStructureFields;


    /**
     * Default constructor
     * 
     * <p>Use the provided {@link EdgeDataplaneRingSizeSetting.Builder} class 
     * for the creation of the entities
     * 
     * @see EdgeDataplaneRingSizeSetting.Builder
     */
    public EdgeDataplaneRingSizeSetting() {
    
        
    }

    /**
     * Constructs an instance with the specified __dynamicStructureFields
     * 
     * @param __dynamicStructureFields additional structure fields
     * 
     * @see EdgeDataplaneRingSizeSetting#_newInstance(StructValue)
     * 
     * @exclude 
     */
    protected EdgeDataplaneRingSizeSetting(StructValue __dynamicStructureFields) {
        // The StructValue is kept by reference. Static fields stay null until they are set, and
        // dynamic-field writes go into the caller's object.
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
        // Stores the reference only, so later edits to the list are visible here.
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
     * Dataplane ring size
     *
     * @return RingSize {@link java.lang.Long}
     * 
     * 
    */
    public java.lang.Long getRingSize() {
        return this.ringSize;
    }
    /**
     * Dataplane ring size
     *
     * @param ringSize RingSize {@link java.lang.Long}
    */
    public void setRingSize( java.lang.Long ringSize) {
        this.ringSize = ringSize;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.edgeDataplaneRingSizeSetting;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // The copy stops the static-field writes below from leaking into the stored dynamic
            // fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }

        // Static fields go in last and overwrite same-named entries from the constructor's
        // StructValue, including with null values.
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

        // These names must match the keys declared in __initStructType, including the leading
        // underscore on "_links", "_schema" and "_self".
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
        // ringSize is a Long in Java but is declared as IntegerType in the struct type.
        com.vmware.vapi.bindings.type.Type ringSizeType = _getType().getField("ring_size");
        final DataValue ringSizeValue;
        ringSizeValue = BindingsUtil.toDataValue(ringSize, ringSizeType, TypeConverterImpl.getZonedDateTimeInstance());
        structValue.setField("ring_size", ringSizeValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validates the complete converted value, dynamic fields included, and rebuilds it on
        // every call.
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
        // Static names are rejected because _getDataValue would overwrite them with the Java field
        // values.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // Created on first use. A null holder means no dynamic fields.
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
        // A missing name throws rather than returning null.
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
            // Returns an empty set, never null, when no dynamic fields exist.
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
        return StructDefinitions.edgeDataplaneRingSizeSetting;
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
        // An instance made from a StructValue reports that value's name, which can differ from
        // this type's canonical name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.edgeDataplaneRingSizeSetting.getName();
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
    public static EdgeDataplaneRingSizeSetting _newInstance(StructValue value) {
        return new EdgeDataplaneRingSizeSetting(value);
    }


    /**
     * Constructs and returns an instance of the structure for the
     * specified {@link StructValue}.
     *
     * @return Appropriate structure instance for the specified {@link StructValue}
     *
     * @exclude
     */
    public static EdgeDataplaneRingSizeSetting _newInstance2(StructValue value) {
        // Same behaviour as _newInstance.
        return new EdgeDataplaneRingSizeSetting(value);
    }

    /**
     * {@link EdgeDataplaneRingSizeSetting} builder static class.
     *
     */
    public final static class Builder {

        
        private java.util.List<com.vmware.nsx.model.ResourceLink> links;
        
        
        private java.lang.String schema;
        
        
        private com.vmware.nsx.model.SelfResourceLink self;
        
        
        private java.lang.Long ringSize;

        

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
          * Dataplane ring size
         * @param ringSize RingSize {@link java.lang.Long}
        */
        public Builder setRingSize( java.lang.Long ringSize) {
            this.ringSize = ringSize;
            return this;

        }

        

        /**
         * Builds an instance of {@link EdgeDataplaneRingSizeSetting} 
         * with the properties set to the values previously provided.
         * 
         * @return {@link EdgeDataplaneRingSizeSetting} the created instance
         */
        public EdgeDataplaneRingSizeSetting build() {
            // Produces a fresh instance per call from the current builder values. List references
            // are shared, and no dynamic fields are set.
            EdgeDataplaneRingSizeSetting obj = new EdgeDataplaneRingSizeSetting();

            
            obj.setLinks(links);
            
            obj.setSchema(schema);
            
            obj.setSelf(self);
            
            obj.setRingSize(ringSize);
            
            
            return obj;
        }
    }

    /**
     * Field keys here are wire names, which _updateDataValue relies on.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails; // Hold name details of a field
        // Null means no constraints are declared.
        List<ConstraintValidator> validators = null; // Hold field declared constraints
        // Construct field map based on the declared
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Construct fieldNameDetails names based on the declared
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<>();
        // Insertion order is kept by the LinkedHashMap. The TypeReference resolves the
        // ResourceLink definition only when resolve() is called.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
    
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // Maps the wire name to the Java property and accessor names. fieldNameMap is keyed by the
        // wire name.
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

        // Optional, with no range constraint declared.
        fields.put("ring_size", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("ring_size", "ringSize", "getRingSize", "setRingSize");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        StructType structType = new StructType("com.vmware.nsx.model.edge_dataplane_ring_size_setting", fields, EdgeDataplaneRingSizeSetting.class, validators, false, null, fieldNameMap, null, null);
        return structType;
    }

}
