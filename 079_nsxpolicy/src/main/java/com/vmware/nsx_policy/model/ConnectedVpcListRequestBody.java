package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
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
 * list of connected vpcs request body
 */
public final class ConnectedVpcListRequestBody implements Serializable, StaticStructure  {

    private String connectedToVpc;

    private List<String> connectivityPolicyPaths;

    private String disconnectedFromVpc;

    private List<String> vpcPaths;

    private static final long serialVersionUID = 1L;

    protected StructValue __dynamicStructureFields;

    /**
     * Constructor to create an empty instance. This is needed for serialization
     * and deserialization.
     */
    public ConnectedVpcListRequestBody() {
    }

    /**
     * @param dynamicStructureFields Dynamic field container for the structure
     */
    protected ConnectedVpcListRequestBody(StructValue dynamicStructureFields) {
        // The given value is kept by reference as the dynamic container, not copied, and this
        // constructor leaves all four static fields null; later changes to that value show through
        // _getDataValue and toString.
        this.__dynamicStructureFields = dynamicStructureFields;
    }
    /**
     * Getter for field {@link #connectedToVpc}.
     */
    public String getConnectedToVpc() {
        return this.connectedToVpc;
    }

    /**
     * Setter for field {@link #connectedToVpc}.
     */
    public void setConnectedToVpc(String connectedToVpc) {
        this.connectedToVpc = connectedToVpc;
    }
    /**
     * Getter for field {@link #connectivityPolicyPaths}.
     */
    public List<String> getConnectivityPolicyPaths() {
        // Returns the stored list itself, or null when none was set; changes made through it alter
        // this object.
        return this.connectivityPolicyPaths;
    }

    /**
     * Setter for field {@link #connectivityPolicyPaths}.
     */
    public void setConnectivityPolicyPaths(List<String> connectivityPolicyPaths) {
        // Stores the caller's list itself; later changes made through that list show up in this
        // object and in the next _getDataValue.
        this.connectivityPolicyPaths = connectivityPolicyPaths;
    }
    /**
     * Getter for field {@link #disconnectedFromVpc}.
     */
    public String getDisconnectedFromVpc() {
        return this.disconnectedFromVpc;
    }

    /**
     * Setter for field {@link #disconnectedFromVpc}.
     */
    public void setDisconnectedFromVpc(String disconnectedFromVpc) {
        this.disconnectedFromVpc = disconnectedFromVpc;
    }
    /**
     * Getter for field {@link #vpcPaths}.
     */
    public List<String> getVpcPaths() {
        return this.vpcPaths;
    }

    /**
     * Setter for field {@link #vpcPaths}.
     */
    public void setVpcPaths(List<String> vpcPaths) {
        // Stores the caller's list itself, so the caller and this object share one list.
        this.vpcPaths = vpcPaths;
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
        return StructDefinitions.connectedVpcListRequestBody;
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
        // Each of the four keys below must match its entry in __initStructType exactly.
        paramStructValue.setField("connected_to_vpc", BindingsUtil.toDataValue(this.connectedToVpc,_getType().getField("connected_to_vpc"), TypeConverterImpl.getZonedDateTimeInstance()));

        // The key must match the one registered in __initStructType, because the list type used
        // for the conversion is looked up by it.
        paramStructValue.setField("connectivity_policy_paths", BindingsUtil.toDataValue(this.connectivityPolicyPaths,_getType().getField("connectivity_policy_paths"), TypeConverterImpl.getZonedDateTimeInstance()));

        paramStructValue.setField("disconnected_from_vpc", BindingsUtil.toDataValue(this.disconnectedFromVpc,_getType().getField("disconnected_from_vpc"), TypeConverterImpl.getZonedDateTimeInstance()));

        paramStructValue.setField("vpc_paths", BindingsUtil.toDataValue(this.vpcPaths,_getType().getField("vpc_paths"), TypeConverterImpl.getZonedDateTimeInstance()));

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
        return StructDefinitions.connectedVpcListRequestBody;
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
        return StructDefinitions.connectedVpcListRequestBody.getName();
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
    static public ConnectedVpcListRequestBody _newInstance(StructValue v) {
        return new ConnectedVpcListRequestBody(v);
    }

    /**
     * This method is used by the runtime to create a new structure given the
     * {@link StructValue} DataValue representation of that structure
     * @param v DataValue
     * @return the new structure created
     */
    static public ConnectedVpcListRequestBody _newInstance2(StructValue v) {
        return new ConnectedVpcListRequestBody(v);
    }

    /**
     * Builder class to create instances of
     * {@link ConnectedVpcListRequestBody}
     */
    public static final class Builder {
        private String connectedToVpc;
        private List<String> connectivityPolicyPaths;
        private String disconnectedFromVpc;
        private List<String> vpcPaths;

        public Builder() {
        }

        /**
         * Set the value of {@link #connectedToVpc}
         * 
         * @param connectedToVpc connected_to_vpc
         * @return Builder instance
         */
        public Builder setConnectedToVpc(String connectedToVpc) {
            this.connectedToVpc = connectedToVpc;
            return this;
        }
        /**
         * Set the value of {@link #connectivityPolicyPaths}
         * 
         * @param connectivityPolicyPaths
         *            connectivity_policy_paths
         * @return Builder instance
         */
        public Builder setConnectivityPolicyPaths(List<String> connectivityPolicyPaths) {
            // Keeps the caller's list; build hands that same list on, so objects built from one
            // builder share it.
            this.connectivityPolicyPaths = connectivityPolicyPaths;
            return this;
        }
        /**
         * Set the value of {@link #disconnectedFromVpc}
         * 
         * @param disconnectedFromVpc
         *            disconnected_from_vpc
         * @return Builder instance
         */
        public Builder setDisconnectedFromVpc(String disconnectedFromVpc) {
            this.disconnectedFromVpc = disconnectedFromVpc;
            return this;
        }
        /**
         * Set the value of {@link #vpcPaths}
         * 
         * @param vpcPaths vpc_paths
         * @return Builder instance
         */
        public Builder setVpcPaths(List<String> vpcPaths) {
            this.vpcPaths = vpcPaths;
            return this;
        }

        /**
         * Builds the {@link ConnectedVpcListRequestBody} instance
         */
        public ConnectedVpcListRequestBody build() {
            // Each call creates a new instance with no dynamic container; the two list fields are
            // passed on as the builder holds them, not copied.
            com.vmware.nsx_policy.model.ConnectedVpcListRequestBody obj = new com.vmware.nsx_policy.model.ConnectedVpcListRequestBody();
            obj.setConnectedToVpc(this.connectedToVpc);
            obj.setConnectivityPolicyPaths(this.connectivityPolicyPaths);
            obj.setDisconnectedFromVpc(this.disconnectedFromVpc);
            obj.setVpcPaths(this.vpcPaths);

            return obj;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;

        // The order of the puts below becomes the field order of the type.
        Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>(); // preserve insertion order
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Optional, so a null string is accepted by the type.
        fieldsMap.put("connected_to_vpc", new OptionalType(new StringType()));
        // Ties the wire name to the Java field and accessors; these strings must change with any
        // rename of the members above.
        nameDetails = new StructType.FieldNameDetails("connected_to_vpc", "connectedToVpc", "getConnectedToVpc", "setConnectedToVpc");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        // Optional, so the whole list may be unset; when it is set, each element must be a string.
        fieldsMap.put("connectivity_policy_paths", new OptionalType(new ListType(new StringType())));
        nameDetails = new StructType.FieldNameDetails("connectivity_policy_paths", "connectivityPolicyPaths", "getConnectivityPolicyPaths", "setConnectivityPolicyPaths");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        fieldsMap.put("disconnected_from_vpc", new OptionalType(new StringType()));
        nameDetails = new StructType.FieldNameDetails("disconnected_from_vpc", "disconnectedFromVpc", "getDisconnectedFromVpc", "setDisconnectedFromVpc");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        // Same shape as connectivity_policy_paths: an optional list of strings.
        fieldsMap.put("vpc_paths", new OptionalType(new ListType(new StringType())));
        nameDetails = new StructType.FieldNameDetails("vpc_paths", "vpcPaths", "getVpcPaths", "setVpcPaths");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        // validators is still null here, so no extra constraint validators are attached to this
        // type.
        StructType structType =
              new StructType("com.vmware.nsx_policy.model.connected_vpc_list_request_body", fieldsMap, ConnectedVpcListRequestBody.class, validators,
              false, null, fieldNameDetails, null, null);
        return structType;
    }
}
