package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Connected vpc
 */
public final class ConnectedVpc implements Serializable, StaticStructure  {

    private String connectivityPolicy;

    private String vpc;

    private static final long serialVersionUID = 1L;

    protected StructValue __dynamicStructureFields;

    /**
     * Constructor to create an empty instance. This is needed for serialization
     * and deserialization.
     */
    public ConnectedVpc() {
    }

    /**
     * @param dynamicStructureFields Dynamic field container for the structure
     */
    protected ConnectedVpc(StructValue dynamicStructureFields) {
        // The given value is kept by reference as the dynamic container, not copied, and this
        // constructor leaves the static fields null; later changes to that value show through
        // _getDataValue and toString.
        this.__dynamicStructureFields = dynamicStructureFields;
    }
    /**
     * Getter for field {@link #connectivityPolicy}.
     */
    public String getConnectivityPolicy() {
        return this.connectivityPolicy;
    }

    /**
     * Setter for field {@link #connectivityPolicy}.
     */
    public void setConnectivityPolicy(String connectivityPolicy) {
        this.connectivityPolicy = connectivityPolicy;
    }
    /**
     * Getter for field {@link #vpc}.
     */
    public String getVpc() {
        return this.vpc;
    }

    /**
     * Setter for field {@link #vpc}.
     */
    public void setVpc(String vpc) {
        this.vpc = vpc;
    }

    /**
     * Return the VAPI type of this structure. This method is used by the
     * bindings runtime to understand the type of this instance
     * 
     * @return Type of this structure
     */
    public StructType _getType() {
        // Same shared definition as _getClassType, so the instance type and class type never
        // differ.
        return StructDefinitions.connectedVpc;
    }

    /**
     * Return the dynamic {@link StructValue} representation of this structure
     * This method is used by the bindings runtime to understand the contents of
     * the structure
     * 
     * @return Information in StructValue representation
     */
    public StructValue _getDataValue() {
        StructValue temp;
        if (this.__dynamicStructureFields != null ) {
            // Work on a fresh copy so that writing the static fields below never changes the
            // stored dynamic container.
            temp = this.__dynamicStructureFields.copy();
        } else {
            temp = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones are copied in, so for any shared name
        // the static value wins.
        _updateDataValue(temp);
        return temp;
    }

    protected void _updateDataValue(StructValue paramStructValue) {
        // The key must match the one registered in __initStructType, because the field type used
        // for the conversion is looked up by it.
        paramStructValue.setField("connectivity_policy", BindingsUtil.toDataValue(this.connectivityPolicy,_getType().getField("connectivity_policy"), TypeConverterImpl.getZonedDateTimeInstance()));

        paramStructValue.setField("vpc", BindingsUtil.toDataValue(this.vpc,_getType().getField("vpc"), TypeConverterImpl.getZonedDateTimeInstance()));

    }

    public void _validate() {
        // Validates the full value, dynamic fields included, against the static type.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing go through the same helper pair; change both together or equal
        // objects may hash differently.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    /**
     * This method is used by the runtime to find out if the current structure
     * represents a less specific version of the structure represented by the
     * concrete class c. i.e. if the dynamic fields of the current structure
     * are upgraded to the static fields of a more specific version represented
     * by the parameter c
     */
    public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> c) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), c);
    }

    /**
     * Converts a less specific version of the structure to a more specific
     * version represented by the parameter c
     */
    public <T extends Structure> T _convertTo(java.lang.Class<T> c) {
        return (T) BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field in the structure
     * Throws BindingsException if the structure definition contains this field
     *
     * @param fieldName Name of the field to be set
     * @param fieldValue Value of the field
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Keeps dynamic names apart from the static ones; a dynamic entry under a static name
        // would be overwritten by _updateDataValue anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        if (this.__dynamicStructureFields == null) {
            // Created lazily on the first dynamic field, named after this type.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the contents of a dynamic field
     * Throws BindingsException if a dynamic field with that name is not present
     * @param fieldName Name of the field to be fetched
     * @return the DataValue corresponding to the field
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing container and a missing name are reported the same way.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the set of the dynamic fields of the current structure
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Never returns null; callers get an empty set when no dynamic field was ever set.
            return Collections.<String>emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link StructType} of the current structure
     */
    static public StructType _getClassType() {
        return StructDefinitions.connectedVpc;
    }

    /**
     * Returns the fully qualified canonical name of this structure.
     * In case of polymorphic scenarios the _getCanonicalName is expected to
     * return the canonical name of the derived structure
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // A container built from another structure's value carries that structure's name, so
            // the name reported here can differ from this class's type name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.connectedVpc.getName();
    }

    /**
     * Returns the fully qualified canonical name of this structure.
     */
    static public String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * This method is used by the runtime to create a new structure given the
     * {@link StructValue} DataValue representation of that structure
     * @return Structure of the StructValue provided
     */
    static public ConnectedVpc _newInstance(StructValue v) {
        return new ConnectedVpc(v);
    }

    /**
     * This method is used by the runtime to create a new structure given the
     * {@link StructValue} DataValue representation of that structure
     * @param v DataValue
     * @return the new structure created
     */
    static public ConnectedVpc _newInstance2(StructValue v) {
        return new ConnectedVpc(v);
    }

    /**
     * Builder class to create instances of {@link ConnectedVpc}
     */
    public static final class Builder {
        private String connectivityPolicy;
        private String vpc;

        public Builder() {
        }

        /**
         * Set the value of {@link #connectivityPolicy}
         * 
         * @param connectivityPolicy connectivityPolicy
         * @return Builder instance
         */
        public Builder setConnectivityPolicy(String connectivityPolicy) {
            this.connectivityPolicy = connectivityPolicy;
            return this;
        }
        /**
         * Set the value of {@link #vpc}
         * 
         * @param vpc vpc
         * @return Builder instance
         */
        public Builder setVpc(String vpc) {
            this.vpc = vpc;
            return this;
        }

        /**
         * Builds the {@link ConnectedVpc} instance
         */
        public ConnectedVpc build() {
            // Each call creates a new instance with no dynamic container, so built objects carry
            // only the two static fields.
            com.vmware.nsx_policy.model.ConnectedVpc obj = new com.vmware.nsx_policy.model.ConnectedVpc();
            obj.setConnectivityPolicy(this.connectivityPolicy);
            obj.setVpc(this.vpc);

            return obj;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;

        // The order of the puts below becomes the field order of the type.
        Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>(); // preserve insertion order
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Optional, so a null policy is accepted by the type.
        fieldsMap.put("connectivity_policy", new OptionalType(new StringType()));
        // Ties the wire name to the Java field and accessors; these strings must change with any
        // rename of the members above.
        nameDetails = new StructType.FieldNameDetails("connectivity_policy", "connectivityPolicy", "getConnectivityPolicy", "setConnectivityPolicy");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        fieldsMap.put("vpc", new OptionalType(new StringType()));
        nameDetails = new StructType.FieldNameDetails("vpc", "vpc", "getVpc", "setVpc");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        // validators is still null here, so no extra constraint validators are attached to this
        // type.
        StructType structType =
              new StructType("com.vmware.nsx_policy.model.connected_vpc", fieldsMap, ConnectedVpc.class, validators,
              false, null, fieldNameDetails, null, null);
        return structType;
    }
}
