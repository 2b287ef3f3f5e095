package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Mapping between Source Networks to Target Networks
 * 
 * 
 * <p>
 * 
 * {@term structure}: <code>com.vmware.vcenter.ovf.source_network</code>
 * 
 */
public final class SourceNetwork implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Name of the source network
     */
    private String name ;

    /**
     * Description of the source network
     */
    private String description ;

    /**
     * Valid target network
     */
    private String target ;

    /**
     * A valid target subnet in the target source network.
     */
    private String targetSubnet ;
    /**
     * The dynamic fields will be stored in this StructValue
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public SourceNetwork() {
    }
    /**
     * Stores the given StructValue as the dynamic-field store; name, description, target and
     * target subnet stay null until set.
     */
    protected SourceNetwork(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Retrieves the value of {@link SourceNetwork#name } field.
     * 
     * @return  optional of string
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of {@link SourceNetwork#name } field.
     * 
     * @param name optional of string
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Retrieves the value of {@link SourceNetwork#description } field.
     * 
     * @return  optional of string
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of {@link SourceNetwork#description } field.
     * 
     * @param description optional of string
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Retrieves the value of {@link SourceNetwork#target } field.
     * 
     * @return  optional of string
     */
    public String getTarget() {
        return target;
    }

    /**
     * Sets the value of {@link SourceNetwork#target } field.
     * 
     * @param target optional of string
     */
    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Retrieves the value of {@link SourceNetwork#targetSubnet } field.
     * 
     * @return  optional of string
     */
    public String getTargetSubnet() {
        return targetSubnet;
    }

    /**
     * Sets the value of {@link SourceNetwork#targetSubnet } field.
     * 
     * @param targetSubnet optional of string
     */
    public void setTargetSubnet(String targetSubnet) {
        this.targetSubnet = targetSubnet;
    }

    /**
     * Return the IDL type of this structure.
     *
     * @return Type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.sourceNetwork;
    }

    /**
     * Return the value of this object as a DataValue object.
     *
     * @return DataValue object corresponding to this structure
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // The copy keeps the stored dynamic fields unchanged when the static fields are
            // written into the result.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they take priority over any same-named dynamic entry.
        this._updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // The names used here must match the keys registered in __initStructType; target and
        // target subnet are converted as id types there.
        dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("target", BindingsUtil.toDataValue(target, _getType().getField("target"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("target_subnet", BindingsUtil.toDataValue(targetSubnet, _getType().getField("target_subnet"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // The checks run on the merged data value, so dynamic fields are included in validation.
        _getType().validate(this._getDataValue());
    }

    /**
     * Checks whether this object is equal to the specified object. The result is true if and only if the the argument is not null and is a 
     * {@link SourceNetwork} object with the same value.
     *
     * @param obj Object to be compared for equality with this object.
     * @return <tt>true</tt> if the object is the same as this object; <tt>false</tt> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hash are delegated together so they stay consistent.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes the hash code for this type.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a printable representation of this object.
     */
    @Override
    public String toString() {
        // The printed form also shows any dynamic fields.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Return true if the binding type of the structure value is assignable to the <code>_clazz</code>
     *
     * @param _clazz the binding class to which the type of the structure value will be checked
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> _clazz) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), _clazz);
    }

    /**
     * Return the binding type <code> _clazz</code> of this structure
     *
     * @param _clazz the binding class to which the structure will be converted
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> _clazz) {
        return (T) BindingsUtil.convertTo(this, _clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the dynamic field
     *
     * @param fieldName the field name
     * @param fieldValue the value of the field
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejects a name that collides with a static field, because the static value would
        // overwrite it when the data value is built.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created on first write; until then null means there are no dynamic fields.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value of the dynamic field
     *
     * @param fieldName the field name
     */
    public DataValue _getDynamicField(String fieldName) {
        // Throws both when no store exists and when the name is absent from it.
        if ((this.__dynamicStructureFields == null) ||
            (!this.__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the names of the dynamic fields
     *
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Gives an empty set, not null, when nothing was set.
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.sourceNetwork;
    }

    /**
     * Returns the canonical name of user defined structure represented by this
     * binding class
     *
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // A store supplied through _newInstance reports its own name here rather than this
            // structure's type name.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.sourceNetwork.getName();
    }

    /**
     * Returns the canonical binding type name of the structure represented by
     * this binding class
     *
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Returns a new empty value on each call, so no store is shared between instances.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new {@link SourceNetwork} instance from the specified {@link StructValue}
     * 
     * @param dataValue the dataValue
     *
     * @return SourceNetwork the {@link SourceNetwork} instance
     */
    public static SourceNetwork _newInstance(StructValue dataValue) {
            // Keeps the value as is; its entries are not copied into the static fields.
            return new SourceNetwork(dataValue);
    }

    /**
     * Creates a {@link SourceNetwork} instance from the specified {@link StructValue}.
     *
     * @param dataValue the dataValue
     * @return {@link SourceNetwork} instance
     */
    public static SourceNetwork _newInstance2(StructValue dataValue) {
        // Same as _newInstance.
        return new SourceNetwork(dataValue);
    }

    /**
     * <p>Builder class for {@link SourceNetwork} instances.</p>
     */
    public final static class Builder {

        private String name;
        private String description;
        private String target;
        private String targetSubnet;

        /** 
         * <p>Set {@link SourceNetwork#name }</p>
         * 
         * @param name optional of string
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /** 
         * <p>Set {@link SourceNetwork#description }</p>
         * 
         * @param description optional of string
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /** 
         * <p>Set {@link SourceNetwork#target }</p>
         * 
         * @param target optional of string
         */
        public Builder setTarget(String target) {
            this.target = target;
            return this;
        }

        /** 
         * <p>Set {@link SourceNetwork#targetSubnet }</p>
         * 
         * @param targetSubnet optional of string
         */
        public Builder setTargetSubnet(String targetSubnet) {
            this.targetSubnet = targetSubnet;
            return this;
        }

        /**
         * <p>Return {@link SourceNetwork} instance</p>
         * @return {@link SourceNetwork} instance
         */
        public SourceNetwork build() {
            // Each build returns a separate instance; fields never set on the builder stay null.
            SourceNetwork newInstance = new SourceNetwork();
            newInstance.setName(this.name);
            newInstance.setDescription(this.description);
            newInstance.setTarget(this.target);
            newInstance.setTargetSubnet(this.targetSubnet);
            return newInstance;
        }

    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Field order in the type follows the insertion order of this LinkedHashMap.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The target is typed as an id of resource type "Network", not a plain string, though the
        // binding still holds it as a String.
        fields.put("target", new OptionalType(new IdType("Network")));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "target", "target", "getTarget", "setTarget");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The target subnet is typed as an id that names no resource type.
        fields.put("target_subnet", new OptionalType(new IdType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "target_subnet", "targetSubnet", "getTargetSubnet", "setTargetSubnet");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Validators are null, so only the optional field types are checked.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.ovf.source_network", fields, SourceNetwork.class, validators, false, null, fieldNameDetails, null, null);
    }
}
