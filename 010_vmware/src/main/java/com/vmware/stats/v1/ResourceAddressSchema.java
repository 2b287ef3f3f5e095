package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Resource address class.
 */

public final class ResourceAddressSchema implements Serializable, StaticStructure {

    /**
     * Fixed version id. Changing it makes instances serialized under the old id fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Resource address definitions
     */
    private List<ResourceIdDefinition> resourceIdDefinitions;

    /**
     * Dynamic fields of this structure.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Use the static Builder class to instantiate a new ResourceAddressSchema
     */
    public ResourceAddressSchema() {
    }


    /**
     * @param __dynamicStructureFields
     */
    protected ResourceAddressSchema(StructValue __dynamicStructureFields) {
        // Only the dynamic field store is set here. resourceIdDefinitions stays null until its
        // setter is called, even if the given value carries that field.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * Getter method for resourceIdDefinitions
     * @return resourceIdDefinitions Non-Optional
     * @see setResourceIdDefinitions(List<ResourceIdDefinition> resourceIdDefinitions)
     */
    public List<ResourceIdDefinition> getResourceIdDefinitions(){
        return this.resourceIdDefinitions;
    }



    /**
     * Setter method for resourceIdDefinitions
     * @param resourceIdDefinitions
     * @see getResourceIdDefinitions()
     */
    public void setResourceIdDefinitions(List<ResourceIdDefinition> resourceIdDefinitions){
        this.resourceIdDefinitions = resourceIdDefinitions;
    }




    /**
     * Return the IDL type of this structure.
     *
     * @return Type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.resourceAddressSchema;
    }

    /**
     * Get the data value representation.
     *
     * @return StructValue
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // The stored dynamic fields are copied so that writing the static field below leaves
            // them unchanged. Each call returns a new value.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they replace any entry of the same name among the
        // dynamic fields.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the given StructValue based on the field values in this object.
     *
     * @param structValue StructValue to be updated
     */
    protected void _updateDataValue(StructValue structValue){
        // The key must match the canonical name declared in __initStructType.
        structValue.setField("resource_id_definitions", BindingsUtil.toDataValue(this.resourceIdDefinitions, _getType().getField("resource_id_definitions"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the current instance.
     */
    public void _validate() {
        // Validation runs on a freshly built value, so it checks the current field value together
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
        // A full data value is built on every call, so the cost grows with the size of the list.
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
            // static field on every conversion.
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            // The store is created lazily with this type's canonical name, so a plain instance
            // holds none until the first dynamic field is set.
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
        return StructDefinitions.resourceAddressSchema;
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
            return StructDefinitions.resourceAddressSchema.getName();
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
    public static ResourceAddressSchema _newInstance(StructValue structValue) {
        // The given value is kept only as dynamic fields. No static field is read from it here.
        return new ResourceAddressSchema(structValue);
    }

    /**
     * Same as {@link #_newInstance(StructValue)}.
     */
    public static ResourceAddressSchema _newInstance2(StructValue structValue) {
        return _newInstance(structValue);
    }

    /**
     * Builder class for ResourceAddressSchema
     */
    public static final class Builder {

        private List<ResourceIdDefinition> resourceIdDefinitions;

        
        /**
         * @param resourceIdDefinitions
         */
        public Builder(List<ResourceIdDefinition> resourceIdDefinitions){
            // The list reference is stored as is, and build hands that same reference to the
            // result, so later changes to the list show in both.
            this.resourceIdDefinitions = resourceIdDefinitions;
        }

        
        
        /**
         * Build the instance
         * @return ResourceAddressSchema Object
         */
        public ResourceAddressSchema build(){
            ResourceAddressSchema result = new ResourceAddressSchema();

            result.setResourceIdDefinitions(this.resourceIdDefinitions);

            return result;
        }
    }

    /**
     * Builds the StructType describing this structure.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;
        // Insertion order keeps fields in declaration order. The name mappings only need lookup by
        // name.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMappings = new HashMap<String, StructType.FieldNameDetails>();
        // The element type is resolved lazily, so this type can be built before
        // StructDefinitions.resourceIdDefinition is assigned.
        fields.put("resource_id_definitions", new ListType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.resourceIdDefinition;
            }

        }));
        nameDetails = new StructType.FieldNameDetails("resource_id_definitions", "resourceIdDefinitions", "getResourceIdDefinitions" , "setResourceIdDefinitions");
        // Mappings are keyed by the wire name and link it to the Java field and its accessors.
        fieldNameMappings.put(nameDetails.getCanonicalName(), nameDetails);
        // This canonical name is what createEmptyStructValue and _getCanonicalName report for
        // instances without dynamic fields.
        return new StructType("com.vmware.stats.v1.resource_address_schema", fields, ResourceAddressSchema.class, validators, false, null, fieldNameMappings, null, null);
    }
}
