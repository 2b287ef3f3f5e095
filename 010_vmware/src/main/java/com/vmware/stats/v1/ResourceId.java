package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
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
 * Resource Id Class.
 */

public final class ResourceId implements Serializable, StaticStructure {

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
     * Type of the resource.
     */
    private String resourceType;

    /**
     * Identifier of the resource.
     */
    private String idValue;

    /**
     * A predicate to identify the resource.
     */
    private QueryPredicate predicate;

    /**
     * Scheme of the resource id.
     */
    private String scheme;

    /**
     * Dynamic fields of this structure.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Use the static Builder class to instantiate a new ResourceId
     */
    public ResourceId() {
    }


    /**
     * @param __dynamicStructureFields
     */
    protected ResourceId(StructValue __dynamicStructureFields) {
        // Only the dynamic field store is set here. All five static fields stay null until their
        // setters are called.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * Getter method for key
     * @return key Optional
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
     * @return resourceType Optional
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
     * Getter method for idValue
     * @return idValue Non-Optional
     * @see setIdValue(String idValue)
     */
    public String getIdValue(){
        return this.idValue;
    }



    /**
     * Setter method for idValue
     * @param idValue
     * @see getIdValue()
     */
    public void setIdValue(String idValue){
        // idValue is the only field declared without OptionalType, so it is the one _validate
        // requires.
        this.idValue = idValue;
    }


    /**
     * Getter method for predicate
     * @return predicate Optional
     * @see setPredicate(QueryPredicate predicate)
     */
    public QueryPredicate getPredicate(){
        return this.predicate;
    }

    /**
     * Setter method for predicate
     * @param predicate
     * @see getPredicate()
     */
    public void setPredicate(QueryPredicate predicate){
        this.predicate = predicate;
    }


    /**
     * Getter method for scheme
     * @return scheme Optional
     * @see setScheme(String scheme)
     */
    public String getScheme(){
        return this.scheme;
    }

    /**
     * Setter method for scheme
     * @param scheme
     * @see getScheme()
     */
    public void setScheme(String scheme){
        this.scheme = scheme;
    }






    /**
     * Return the IDL type of this structure.
     *
     * @return Type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.resourceId;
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
        // Each key must match a canonical name in __initStructType. Note the snake_case wire
        // names, such as resource_type for resourceType.
        structValue.setField("key", BindingsUtil.toDataValue(this.key, _getType().getField("key"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id_value", BindingsUtil.toDataValue(this.idValue, _getType().getField("id_value"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The enum is converted through the EnumType declared for predicate, which is wrapped in
        // OptionalType, so an unset predicate is allowed.
        structValue.setField("predicate", BindingsUtil.toDataValue(this.predicate, _getType().getField("predicate"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("scheme", BindingsUtil.toDataValue(this.scheme, _getType().getField("scheme"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the current instance.
     */
    public void _validate() {
        // Validation runs on a freshly built value, so it checks current field values together
        // with any dynamic fields.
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
        // A full data value is built on every call.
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
        return StructDefinitions.resourceId;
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
            return StructDefinitions.resourceId.getName();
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
    public static ResourceId _newInstance(StructValue structValue) {
        // The given value is kept only as dynamic fields, so every getter returns null on the new
        // instance.
        return new ResourceId(structValue);
    }

    /**
     * Same as {@link #_newInstance(StructValue)}.
     */
    public static ResourceId _newInstance2(StructValue structValue) {
        return _newInstance(structValue);
    }

    /**
     * Builder class for ResourceId
     */
    public static final class Builder {

        private String key;
        private String resourceType;
        private String idValue;
        private QueryPredicate predicate;
        private String scheme;

        
        /**
         * @param idValue
         */
        public Builder(String idValue){
            // The constructor takes only idValue because it is the one required field. The other
            // four are set through the chained setters.
            this.idValue = idValue;
        }

        /**
         * Sets the optional field key
         * @param key
         */
        public Builder setKey(String key){
            this.key = key;
            return this;
        }
        
        /**
         * Sets the optional field resourceType
         * @param resourceType
         */
        public Builder setResourceType(String resourceType){
            this.resourceType = resourceType;
            return this;
        }
        
        /**
         * Sets the optional field predicate
         * @param predicate
         */
        public Builder setPredicate(QueryPredicate predicate){
            this.predicate = predicate;
            return this;
        }
        
        /**
         * Sets the optional field scheme
         * @param scheme
         */
        public Builder setScheme(String scheme){
            this.scheme = scheme;
            return this;
        }
        

        
        /**
         * Build the instance
         * @return ResourceId Object
         */
        public ResourceId build(){
            ResourceId result = new ResourceId();

            // Every field is copied, so optional fields never set on the builder arrive as null.
            result.setKey(this.key);
            result.setResourceType(this.resourceType);
            result.setIdValue(this.idValue);
            result.setPredicate(this.predicate);
            result.setScheme(this.scheme);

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
        // Optional fields are wrapped in OptionalType, so null is accepted for them during
        // validation.
        fields.put("key", new OptionalType(new StringType()));
        nameDetails = new StructType.FieldNameDetails("key", "key", "getKey" , "setKey");
        fieldNameMappings.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put("resource_type", new OptionalType(new StringType()));
        nameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType" , "setResourceType");
        fieldNameMappings.put(nameDetails.getCanonicalName(), nameDetails);
        // id_value is the only field without OptionalType.
        fields.put("id_value", new StringType());
        nameDetails = new StructType.FieldNameDetails("id_value", "idValue", "getIdValue" , "setIdValue");
        fieldNameMappings.put(nameDetails.getCanonicalName(), nameDetails);
        // The enum canonical name here must match the one used for query_options in
        // ResourceIdDefinition, since both carry QueryPredicate values.
        fields.put("predicate", new OptionalType(new EnumType("com.vmware.stats.v1.query_predicate", QueryPredicate.class)));
        nameDetails = new StructType.FieldNameDetails("predicate", "predicate", "getPredicate" , "setPredicate");
        fieldNameMappings.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put("scheme", new OptionalType(new StringType()));
        nameDetails = new StructType.FieldNameDetails("scheme", "scheme", "getScheme" , "setScheme");
        fieldNameMappings.put(nameDetails.getCanonicalName(), nameDetails);
        // This canonical name is what createEmptyStructValue and _getCanonicalName report for
        // instances without dynamic fields.
        return new StructType("com.vmware.stats.v1.resource_id", fields, ResourceId.class, validators, false, null, fieldNameMappings, null, null);
    }
}
