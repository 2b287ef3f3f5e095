package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Resource Id definition class.
 */

public final class ResourceIdDefinition implements Serializable, StaticStructure {

    /**
     * Fixed version id. Changing it makes instances serialized under the old id fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key for the resource definition.
     */
    private String key;

    /**
     * Type of the resource for which the resource address is defined.
     */
    private String resourceType;

    /**
     * Query predicates that can be used to find the resource.
     */
    private Set<QueryPredicate> queryOptions;

    /**
     * Dynamic fields of this structure.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Use the static Builder class to instantiate a new ResourceIdDefinition
     */
    public ResourceIdDefinition() {
    }


    /**
     * @param __dynamicStructureFields
     */
    protected ResourceIdDefinition(StructValue __dynamicStructureFields) {
        // Only the dynamic field store is set here. key, resourceType and queryOptions stay null
        // until their setters are called.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * Getter method for key
     * @return key Non-Optional
     * @see setKey(String key)
     */
    public String getKey(){
        return this.key;
    }



    /**
     * Setter method for key
     * @param key
     * @see getKey()
     */
    public void setKey(String key){
        this.key = key;
    }


    /**
     * Getter method for resourceType
     * @return resourceType Non-Optional
     * @see setResourceType(String resourceType)
     */
    public String getResourceType(){
        return this.resourceType;
    }



    /**
     * Setter method for resourceType
     * @param resourceType
     * @see getResourceType()
     */
    public void setResourceType(String resourceType){
        this.resourceType = resourceType;
    }


    /**
     * Getter method for queryOptions
     * @return queryOptions Non-Optional
     * @see setQueryOptions(Set<QueryPredicate> queryOptions)
     */
    public Set<QueryPredicate> getQueryOptions(){
        return this.queryOptions;
    }



    /**
     * Setter method for queryOptions
     * @param queryOptions
     * @see getQueryOptions()
     */
    public void setQueryOptions(Set<QueryPredicate> queryOptions){
        this.queryOptions = queryOptions;
    }




    /**
     * Return the IDL type of this structure.
     *
     * @return Type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.resourceIdDefinition;
    }

    /**
     * Get the data value representation.
     *
     * @return StructValue
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // The stored dynamic fields are copied so that writing the static fields below leaves
            // them unchanged.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they replace any dynamic entry of the same name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the given StructValue based on the field values in this object.
     *
     * @param structValue StructValue to be updated
     */
    protected void _updateDataValue(StructValue structValue){
        // Each key must match a canonical name in __initStructType.
        structValue.setField("key", BindingsUtil.toDataValue(this.key, _getType().getField("key"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The set is converted through the SetType declared for query_options.
        structValue.setField("query_options", BindingsUtil.toDataValue(this.queryOptions, _getType().getField("query_options"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the current instance.
     */
    public void _validate() {
        // Validation runs on a freshly built value. All three fields lack OptionalType, so each
        // must be set.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares two objects for equality.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both go through BindingsUtil. Change them together so that equal
        // objects keep equal hash codes.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns the hash code for this object.
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of this object.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks whether the given class is the matching Java class for the current
     * Structure according to the static/dynamic type of the Structure.
     *
     * @param cls the Java class
     * @return true if the current Structure has a compatible type, false otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
    }

    /**
     * Converts the current StaticStructure instance
     *
     * @param cls type to which the current StaticStructure has to be converted to
     * @return instance of the cls
     */
    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(Class<T> cls) {
        return (T) BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String name, DataValue value) {
        //Conditional throwing
        if (_getType().getFieldNames().contains((name))) {
            // Declared names are refused because _updateDataValue would overwrite them with the
            // static fields on every conversion.
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            // The store is created lazily with this type's canonical name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField(String name) {
        //Conditional throwing
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
            // A missing name throws rather than returning null, including when no dynamic field
            // was ever set.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return this.__dynamicStructureFields.getField(name);
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // When nothing is stored this is an immutable empty set, so callers must not add to
            // it.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return StructType corresponding to this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.resourceIdDefinition;
    }

    /**
     * {@inheritDoc}
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // An instance made from a StructValue reports that value's name, which can differ from
            // the static type name.
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.resourceIdDefinition.getName();
        }
    }

    /**
     * Returns the canonical type name of this StaticStructure.
     *
     * @return the canonical type name of this StaticStructure
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an empty StructValue instance with the canonical type name
     * of the current StaticStructure.
     *
     * @return StructValue
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance of the current StaticStructure using the given
     * StructValue instance.
     *
     * @param structValue underlying StructValue object of the current instance
     * @return StaticStructure
     */
    public static ResourceIdDefinition _newInstance(StructValue structValue) {
        // The given value is kept only as dynamic fields, so every getter returns null on the new
        // instance.
        return new ResourceIdDefinition(structValue);
    }

    /**
     * Same as {@link #_newInstance(StructValue)}.
     */
    public static ResourceIdDefinition _newInstance2(StructValue structValue) {
        return _newInstance(structValue);
    }

    /**
     * Builder class for ResourceIdDefinition
     */
    public static final class Builder {

        private String key;
        private String resourceType;
        private Set<QueryPredicate> queryOptions;

        
        /**
         * @param key
         * @param resourceType
         * @param queryOptions
         */
        public Builder(String key, String resourceType, Set<QueryPredicate> queryOptions){
            // All three fields are required, so the constructor takes them all. The set reference
            // is stored as is, not copied.
            this.key = key;
            this.resourceType = resourceType;
            this.queryOptions = queryOptions;
        }

        
        
        /**
         * Build the instance
         * @return ResourceIdDefinition Object
         */
        public ResourceIdDefinition build(){
            ResourceIdDefinition result = new ResourceIdDefinition();

            result.setKey(this.key);
            result.setResourceType(this.resourceType);
            result.setQueryOptions(this.queryOptions);

            return result;
        }
    }

    /**
     * Builds the StructType describing this structure.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMappings = new HashMap<String, StructType.FieldNameDetails>();
        // No field here is wrapped in OptionalType.
        fields.put("key", new StringType());
        nameDetails = new StructType.FieldNameDetails("key", "key", "getKey" , "setKey");
        fieldNameMappings.put(nameDetails.getCanonicalName(), nameDetails);
        // resource_type is an IdType tagged with a resource type name, unlike the plain StringType
        // used for resource_type in ResourceId.
        fields.put("resource_type", new IdType("com.vmware.stats.v1.model.ResourceType"));
        nameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType" , "setResourceType");
        fieldNameMappings.put(nameDetails.getCanonicalName(), nameDetails);
        // A set holds each predicate at most once, so duplicate query options collapse into one.
        fields.put("query_options", new SetType(new EnumType("com.vmware.stats.v1.query_predicate", QueryPredicate.class)));
        nameDetails = new StructType.FieldNameDetails("query_options", "queryOptions", "getQueryOptions" , "setQueryOptions");
        fieldNameMappings.put(nameDetails.getCanonicalName(), nameDetails);
        // This canonical name is what createEmptyStructValue and _getCanonicalName report for
        // instances without dynamic fields.
        return new StructType("com.vmware.stats.v1.resource_id_definition", fields, ResourceIdDefinition.class, validators, false, null, fieldNameMappings, null, null);
    }
}
