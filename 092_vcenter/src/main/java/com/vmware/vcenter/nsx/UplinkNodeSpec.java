package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;

/**
 * Contains information about an uplink. This data structure can be used for
 * example when ADDing or REMOVING UPLINKs and contains information about such
 * UPLINK to be added/removed.
 */
public final class UplinkNodeSpec implements Serializable, StaticStructure {

    /**
     * Keep this value fixed; changing it makes instances serialized under the current value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each Java field maps to a snake_case wire field in _updateDataValue, e.g. uplinkIpAddress to
     * "uplink_ip_address". Rename both sides together.
     */
    private String uplinkIpAddress;
    private String name;
    /**
     * Kept as a char array. The setter stores the caller's array itself and the getter returns
     * that same array, so later changes by either side show through.
     */
    private char[] password;
    private String hostname;
    private String managementIpAddress;
    private String datastore;


    /**
     * Default constructor
     */
    public UplinkNodeSpec() {
    }

    /** Reference value used to support canonical types. */
    protected StructValue __dynamicStructureFields;


    /**
     * Protected canonical type constructor
     * @param __dynamicStructureFields Mapping of canonical {@link StructValue} fields to Java
     * fields
     */
    protected UplinkNodeSpec(StructValue __dynamicStructureFields) {
        // Only stores the given value. The Java fields stay null, so the getters return null until
        // the setters are called.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return Either the management network IP address or the VTEPs IP address
     * of this UPLINK. "The addresses must all be in the form: x.x.x.x" or
     * x.x.x.x/prefix length".
     */
    public String getUplinkIpAddress() {
        return uplinkIpAddress;
    }

    /**
     * @param uplinkIpAddress Either the management network IP address or the VTEPs IP address
     * of this UPLINK. "The addresses must all be in the form: x.x.x.x" or
     * x.x.x.x/prefix length".
     *
     * Valid values are:
     * <ul>
     * <li>x.x.x.x or
     * </li>
     * <li>x.x.x.x/prefix length (e.g. 10.145.147.30/24)
     * </li>
     * </ul>
     */
    public void setUplinkIpAddress(String uplinkIpAddress) {
        this.uplinkIpAddress = uplinkIpAddress;
    }

    /**
     * @return Optional name to be uniquely identify this UPLINK inside the System.
     */
    public String getName() {
        return name;
    }

    /**
     * @param name Optional name to be uniquely identify this UPLINK inside the System.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The password set in the UPLINK.
     */
    public char[] getPassword() {
        return password;
    }

    /**
     * @param password The password set in the UPLINK.
     */
    public void setPassword(char[] password) {
        this.password = password;
    }

    /**
     * @return The fully qualified domain name of the UPLINK.
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * @param hostname The fully qualified domain name of the UPLINK.
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * @return The IP Address (e.g. 10.145.147.30/24) to be used to access the UPLINK's management
     * network.

     */
    public String getManagementIpAddress() {
        return managementIpAddress;
    }

    /**
     * @param managementIpAddress The IP Address (e.g. 10.145.147.30/24) to be used to access the UPLINK's management
     * network.

     */
    public void setManagementIpAddress(String managementIpAddress) {
        this.managementIpAddress = managementIpAddress;
    }

    /**
     * @return The unique identifier of the Datastore where to save this UPLINK's VM configuration files.

     */
    public String getDatastore() {
        return datastore;
    }

    /**
     * @param datastore The unique identifier of the Datastore where to save this UPLINK's VM configuration files.

     */
    public void setDatastore(String datastore) {
        this.datastore = datastore;
    }


    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Same definition as _getClassType. Field lookups in _updateDataValue go through it, so
        // its field names must match the strings used there.
        return StructDefinitions.uplinkNodeSpec;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Builds the wire value sent for this instance. Dynamic fields, when present, form the
        // starting point, and the static fields are written on top.
        final com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Starting from the stored dynamic fields keeps fields added through _setDynamicField
            // or kept from deserialization in the outgoing value.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }

        // This runs after the starting value is chosen, so the static Java fields win over any
        // same-named entry in the dynamic fields.
        _updateDataValue(dataValue);

        return dataValue;
    }

    /**
     * Update the specified {@link com.vmware.vapi.data.StructValue} instance
     * with the content of the current instance.
     *
     * @param structValue StructValue instance to be updated.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // A null Java field is still written, so the output always carries all six static field
        // names.
        structValue.setField(
                "uplink_ip_address", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(uplinkIpAddress,
                    _getType().getField("uplink_ip_address")));
        structValue.setField(
                "name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name,
                    _getType().getField("name")));
        structValue.setField(
                "password", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(password,
                    _getType().getField("password")));
        structValue.setField(
                "hostname", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(hostname,
                    _getType().getField("hostname")));
        structValue.setField(
                "management_ip_address", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(managementIpAddress,
                    _getType().getField("management_ip_address")));
        structValue.setField(
                "datastore", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(datastore,
                    _getType().getField("datastore")));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Validates the merged value, so dynamic fields are checked together with the static ones.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both go through BindingsUtil. Keep them paired so that equal
        // objects hash alike.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Receives the dynamic fields as well, so the text reflects them too.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String fieldName,
            com.vmware.vapi.data.DataValue fieldValue) {
        // Static field names are rejected. A dynamic entry under such a name would be overwritten
        // by _updateDataValue anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name "
                            + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created lazily under this class's canonical name on the first dynamic write.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing store and an unknown name both throw. This method never returns null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name "
                            + fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set instead of null when no dynamic field was ever set.
            return java.util.Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }

    /** Get the type definition of the original the IDL structure */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.uplinkNodeSpec;
    }

    /**
     * Get the canonical type identifier for the structure type of this instance
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // When a stored value exists, its name is reported. That name can differ from this
            // class's own type name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.uplinkNodeSpec.getName();
    }

    /**
     * Get the canonical name of the IDL structure
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an instance of StructValue corresponding to the structure of this
     * class
     *
     * @return StructValue instance
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Create an instance of this class from a StuctValue for the purpose of
     * deserialization
     *
     * @param structValue structure value
     * @hidden
     */
    public static UplinkNodeSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // Wraps the value without copying its fields into the Java fields. _newInstance2 below
        // does the same.
        return new UplinkNodeSpec(structValue);
    }

    /**
     * Create an instance of this class from a StuctValue for the purpose of
     * deserialization
     *
     * @param structValue structure value
     * @hidden
     */
    public static UplinkNodeSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new UplinkNodeSpec(structValue);
    }


    /**
     * This is the builder class for the {@link com.vmware.vcenter.nsx.UplinkNodeSpec}
     * data class
     */
    public static final class Builder {

        // Instance variables
        private String uplinkIpAddress;
        private String name;
        private char[] password;
        private String hostname;
        private String managementIpAddress;
        private String datastore;

        // Standard constructor
        public Builder(String uplinkIpAddress, String managementIpAddress, String datastore){
            this.uplinkIpAddress = uplinkIpAddress;
            this.managementIpAddress = managementIpAddress;
            this.datastore = datastore;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        public Builder setPassword(char[] password) {
            // Stores the caller's array without copying it. build passes on the same reference.
            this.password = password;
            return this;
        }
        public Builder setHostname(String hostname) {
            this.hostname = hostname;
            return this;
        }

        /**
         * This is a generator method to generate an instance of
         * {@link com.vmware.vcenter.nsx.UplinkNodeSpec} data class
         */
        public UplinkNodeSpec build() {
            // Every field is set, including optional ones never given, which stay null. Each call
            // returns a new instance.
            final UplinkNodeSpec result = new UplinkNodeSpec();
            result.setUplinkIpAddress(this.uplinkIpAddress);
            result.setName(this.name);
            result.setPassword(this.password);
            result.setHostname(this.hostname);
            result.setManagementIpAddress(this.managementIpAddress);
            result.setDatastore(this.datastore);


            return result;
        }
    }

    /**
     * Type descriptor of this structure, built from its fields (the package's StructDefinitions calls it).
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __property;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetails = new java.util.HashMap<>();
        __fields.put("uplink_ip_address", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __property = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("uplink_ip_address", "uplinkIpAddress", "getUplinkIpAddress", "setUplinkIpAddress");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __property = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("password", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SecretType()));
        __property = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("hostname", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __property = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("management_ip_address", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __property = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("management_ip_address", "managementIpAddress", "getManagementIpAddress", "setManagementIpAddress");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("datastore", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __property = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.nsx.uplink_node_spec", __fields, com.vmware.vcenter.nsx.UplinkNodeSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
