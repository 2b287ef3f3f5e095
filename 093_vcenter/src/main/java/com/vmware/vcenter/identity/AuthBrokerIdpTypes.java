package com.vmware.vcenter.identity;

import java.net.URI;
import java.util.List;

/**
 * Holds the data structures and the tenant enumeration of the auth broker identity provider
 * service. Each structure pairs plain Java fields with a vAPI StructType, which its
 * __initStructType builds and AuthBrokerIdpDefinitions holds.
 */
public interface AuthBrokerIdpTypes {

    /**
     * The service identifier. Every structure type name below starts with this same prefix
     * followed by a structure name, e.g. ".summary" or ".info".
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.identity.auth_broker_idp";

    /**
     * This is an open enumeration: besides the two constants, it can hold any name the server
     * sends. Code that switches on getEnumValue() needs a branch for _UNKNOWN.
     */
    final public static class TenantType extends com.vmware.vapi.bindings.ApiEnumeration<TenantType> {
        /**
         * This closed set is what getEnumValue returns, so it can be used in a switch. _UNKNOWN
         * has no public TenantType constant. It stands for any name this client was built without.
         */
        public enum Values {

            CUSTOMER,
            OPERATOR,
            _UNKNOWN;
        }

        /**
         * Shared instances. valueOf and readResolve hand these back for their names, so they are
         * the only TenantType values for which == is reliable.
         */
        public final static TenantType CUSTOMER = new TenantType("CUSTOMER");
        public final static TenantType OPERATOR = new TenantType("OPERATOR");

        /**
         * This is part of the serialized form. Changing it makes instances written with the
         * current value unreadable.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Holds only the two known constants and never an unknown one, so values() lists just
         * CUSTOMER and OPERATOR. It must stay below the constants: static initializers run in
         * textual order, and moving it above them would fill the array with nulls.
         */
        private static final TenantType[] $VALUES = {CUSTOMER, OPERATOR};

        /**
         * This map is built from $VALUES, so it must be declared after that array. Lookups use the
         * exact, case-sensitive name, so "customer" misses the map and falls through to a new
         * instance in valueOf.
         */
        private static final java.util.Map<String, TenantType> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * Names the instance after Values._UNKNOWN, so isUnknown() is true for it.
         */
        private TenantType() {
            super(TenantType.Values._UNKNOWN.name());
        }

        private TenantType(String name) {
            super(name);
        }

        public static TenantType[] values() {
            // Returns a copy, so callers cannot reorder or overwrite the shared array.
            return $VALUES.clone();
        }

        public static TenantType valueOf(String name) {
            // Null is rejected here, so no instance can carry a null name.
            if (name == null) {
                throw new java.lang.NullPointerException();
            }
            // A hit returns one of the shared constants, never a copy.
            final TenantType enumValue = $NAME_TO_VALUE_MAP.get(name);
            // A name not in the map is kept as a new instance rather than rejected, so a value
            // this client does not know still passes through it unchanged. Each such call returns
            // a fresh object, so two unknown values with the same name are not identical. Compare
            // those by name, not with ==.
            return enumValue != null ? enumValue : new TenantType(name);
        }

        /**
         * Returns true for every instance not named CUSTOMER or OPERATOR. The received name is
         * still available through name().
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Maps the stored name onto the closed Values enum. Any name other than CUSTOMER or
         * OPERATOR gives _UNKNOWN, including names that differ only in case.
         */
        public TenantType.Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (java.lang.IllegalArgumentException e) {
                // Values.valueOf throws for a name it does not know. For an unrecognized tenant
                // type this is the expected path, not an error.
                return Values._UNKNOWN;
            }
        }

        /**
         * Java serialization calls this after reading a TenantType. Known names are swapped back
         * to the shared CUSTOMER or OPERATOR constant, so == comparisons still hold after a round
         * trip. Unknown names come back as new instances, the same as from valueOf.
         */
        private java.lang.Object readResolve() {
            return TenantType.valueOf(name());
        }

    }



    /**
     * Short form of an identity provider, used as the element type of ListResult. Fields are plain
     * mutable properties, and nothing checks them until _validate runs.
     */
    public static final class Summary implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This is part of the serialized form. Changing it makes previously serialized Summary
         * instances unreadable.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Declared in __initStructType as an ID of resource type
         * com.vmware.vcenter.identity.AuthBrokerIdp, not as a plain string.
         */
        private String idp;
        private String name;
        private TenantType tenantType;

        /**
         * Stores all field values of this structure when any of the
         * fields contains a value that is not part of the defined
         * API specification. 'null' if the  structure contains only
         * statically defined field values.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Summary() {
        }

        /**
         * Constructor taking the dynamic structure fields.
         */
        protected Summary(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The reference is stored as given, not copied, so the caller and this instance share
            // the same StructValue.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the ID of the identity provider.
         *
         * @return {@link java.lang.String} Value of the ID
         */
        public String getIdp() {
            return idp;
        }

        /**
         * Sets the ID of the identity provider.
         *
         * @param idp new value of the ID
         */
        public void setIdp(String idp) {
            this.idp = idp;
        }

        /**
         * Returns the name of the identity provider.
         *
         * @return {@link java.lang.String} Value of the name
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name of the identity provider.
         *
         * @param name new value of the name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the {@link AuthBrokerIdpTypes.TenantType} type of the identity provider.
         *
         * @return {@link AuthBrokerIdpTypes.TenantType} Value of the tenant type
         */
        public TenantType getTenantType() {
            return tenantType;
        }

        /**
         * Sets the {@link AuthBrokerIdpTypes.TenantType} type of the identity provider.
         *
         * @param tenantType new value of the tenant type
         */
        public void setTenantType(TenantType tenantType) {
            this.tenantType = tenantType;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} Type of this template structure to be used for
         * serialization.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AuthBrokerIdpDefinitions.summary;
        }

        /**
         * Return the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data representing this template
         * structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // Starting from a copy keeps the stored dynamic value unchanged when the static fields
            // are written below. Each call builds a new StructValue.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // This runs after the copy above, so a static field value replaces any entry of the
            // same name that the dynamic fields carry. For example, if the wrapped value holds
            // "name" and the Java field holds another string, the Java field is what ends up in
            // the result.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each key here must equal the one registered in __initStructType, because the field
            // type is looked up by the same string. A key that differs only in case counts as a
            // different field.
            structValue.setField("idp", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.idp, this._getType().getField("idp")));
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, this._getType().getField("name")));
            // The wire name is snake case while the Java property is tenantType. The
            // FieldNameDetails entry in __initStructType links the two.
            structValue.setField("tenant_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.tenantType, this._getType().getField("tenant_type")));
        }

        /**
         * Validates this template structure.
         */
        public void _validate() {
            // The check runs on a freshly converted value, so it sees the current Java fields and
            // any dynamic fields. A field declared without OptionalType in __initStructType is
            // required by the type, so leaving it null is expected to fail here.
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the {@link java.lang.Object} parameter with this structure.
         * <p>
         *   See {@link java.lang.Object#equals(Object)}.
         *
         * @param object {@link java.lang.Object} reference with which to compare.
         * @return {@code true} if this structure is equal to the {@link java.lang.Object} parameter,
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(Object object) {
            // equals and hashCode both go through BindingsUtil. Keep them paired so that equal
            // structures keep equal hash codes.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code for this structure.
         * <p>
         * See {@link java.lang.Object#hashCode()}.
         *
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         * <p>
         * See {@link java.lang.Object#toString()}.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            // Also passes the dynamic fields, so values outside the declared API appear in the
            // text.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return true if the data value for this structure has a type name matching that of the
         * input parameter.
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> _class) {
            // Builds a full data value on every call, including a copy of any dynamic fields, just
            // to compare one type name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), _class);
        }

        /**
         * Converts to the given class where the field names should match in this and the target type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, _class);
        }

        /**
         * Sets the value for the dynamic field {@code fieldName}. If a value is already mapped to
         * {@code fieldName} in the dynamic fields, it gets replaced.
         *
         * @param fieldName name of the field to be added
         * @param fieldValue value to be mapped to {@code fieldName}
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure type has a static field with this name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Names of declared fields are rejected, so a dynamic entry can never shadow one.
            // Declared fields are set only through their setters.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // The holder is created lazily and named with this type's canonical name, so
            // _getCanonicalName still reports that name after the first dynamic field is added.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            // An existing entry with the same name is replaced, not merged.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the given name.
         *
         * @param fieldName name of the field.
         * @return DataValue the value for the field specified by {@code fieldName}.
         * @throws com.vmware.vapi.client.exception.BindingsException if no dynamic field with this name exists
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing holder and a missing name both end in the exception below. There is no
            // null return for an absent field.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields.
         *
         * @return set of field names
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            // Returns an empty set rather than null when no dynamic field has been set.
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} The type representing this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.summary;
        }

        /**
         * Returns canonical name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparison of instances of this class with its
         * {@link com.vmware.vapi.data.StructValue} equivalents in dynamic invocation cases. For example- an
         * instance of class {@code com.vmware.myservice.MyStruct} has canonical name
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public java.lang.String _getCanonicalName() {
            // Once dynamic fields exist, the name comes from their StructValue. For an instance
            // made by _newInstance, that is the name of the wrapped value, which need not equal
            // this structure's type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.summary.getName();
        }

        /**
         * Returns canonical type name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparision of instances of this class with its {@link com.vmware.vapi.data.StructValue}
         * equivalents in dynamic invocation cases. For example- an instance of class
         * {@code com.vmware.myservice.MyStruct} has type
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public static java.lang.String _getCanonicalTypeName() {
            // This is always the declared type name, whatever any instance holds.
            return _getClassType().getName();
        }

        /**
         * Creates an empty struct value carrying the canonical type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The canonical type name ties the new empty value to this structure's type.
            // _getCanonicalName later reports that name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts {@link com.vmware.vapi.data.StructValue} to this Structure class.
         *
         * @return {@link AuthBrokerIdpTypes.Summary} A new instance wrapping the given struct value.
         */
        public static AuthBrokerIdpTypes.Summary _newInstance(
                com.vmware.vapi.data.StructValue structValue) {
            // The given struct value becomes the dynamic field holder as it is, with no copy and
            // no unpacking. The Java fields keep their defaults, and later _setDynamicField calls
            // write into the caller's StructValue.
            return new AuthBrokerIdpTypes.Summary(structValue);
        }

        /**
         * Static factory method creating an instance from the given struct value.
         */
        static public Summary _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            // Gives the same result as _newInstance: the value is wrapped, not unpacked.
            return new AuthBrokerIdpTypes.Summary(structValue);
        }

        /**
         * Builder class for {@link AuthBrokerIdpTypes.Summary} structure.
         */
        public final static class Builder  {

            private String idp;
            private String name;
            private TenantType tenantType;

            /**
             * All three fields are required constructor arguments. None is checked for null here.
             */
            public Builder(String idp,String name,TenantType tenantType) {
                this.idp=idp;
                this.name=name;
                this.tenantType=tenantType;
            }

            /**
             * Build method for {@link AuthBrokerIdpTypes.Summary} instance.
             *
             * @return Summary
             */
            public Summary build() {
                // Each build() call returns a new Summary holding the same field references, so
                // one builder can produce several instances.
                Summary result = new Summary();
                result.setIdp(this.idp);
                result.setName(this.name);
                result.setTenantType(this.tenantType);
                return result;
            }

        }

        /**
         * Called once to build the type that AuthBrokerIdpDefinitions.summary holds. A
         * LinkedHashMap keeps the fields in the order they are declared here.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            // No constraint validators apply to this structure.
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("idp", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.identity.AuthBrokerIdp"));
            // The four strings are the wire name, the Java property, the getter and the setter.
            // The accessor names are plain strings, so the compiler does not catch a renamed
            // getter or setter that was not updated here.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("idp", "idp", "getIdp", "setIdp");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The enum type name is its own identifier under the service prefix. TenantType.class
            // names the Java class that values of this field take.
            fields.put("tenant_type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.identity.auth_broker_idp.tenant_type",TenantType.class));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tenant_type", "tenantType", "getTenantType", "setTenantType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.identity.auth_broker_idp.summary", fields, AuthBrokerIdpTypes.Summary.class, validators, false, null, fieldNameDetails, null, null);

        }

    }



    /**
     * Full description of one identity provider. It adds the client id, discovery endpoint,
     * directory and token lifetime to the Summary fields.
     */
    public static final class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        private String idp;
        private String name;
        private TenantType tenantType;
        private String clientId;
        private java.net.URI discoveryEndpoint;
        private DirectoryInfo directory;
        /**
         * This field is a primitive long, so it is never null and defaults to 0. An Info whose
         * value was never set reports 0, not an absent value.
         */
        private long syncClientTokenTTL;

        /**
         * Stores all field values of this structure when any of the
         * fields contains a value that is not part of the defined
         * API specification. 'null' if the  structure contains only
         * statically defined field values.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }

        /**
         * Constructor taking the dynamic structure fields.
         */
        protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The struct value is stored by reference; later dynamic field writes go into the
            // caller's object.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the ID of the identity provider.
         *
         * @return {@link java.lang.String} Value of the ID
         */
        public String getIdp() {
            return idp;
        }

        /**
         * Sets the ID of the identity provider.
         *
         * @param idp new value of the ID
         */
        public void setIdp(String idp) {
            this.idp = idp;
        }

        /**
         * Returns the name of the identity provider.
         *
         * @return {@link java.lang.String} Value of the name
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name of the identity provider.
         *
         * @param name new value of the name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the {@link AuthBrokerIdpTypes.TenantType} type of the identity provider.
         *
         * @return {@link AuthBrokerIdpTypes.TenantType} Value of the tenant type
         */
        public TenantType getTenantType() {
            return tenantType;
        }

        /**
         * Sets the {@link AuthBrokerIdpTypes.TenantType} type of the identity provider.
         *
         * @param tenantType new value of the tenant type
         */
        public void setTenantType(TenantType tenantType) {
            this.tenantType = tenantType;
        }

        /**
         * Returns name of the client id which is registered to identity sources.
         *
         * @return {@link java.lang.String} Value of the client id
         */
        public String getClientId() {
            return clientId;
        }

        /**
         * Sets the name of the client id.
         *
         * @param clientId new value of the client id
         */
        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        /**
         * Returns the well known discovery URI for public key, client authentication endpoint, token endpoint
         * of the identity provider that supports standard well-known discovery endpoint.
         *
         * @return {@link java.net.URI} Value of the endpoint URI
         */
        public java.net.URI getDiscoveryEndpoint() {
            return discoveryEndpoint;
        }

        /**
         * Sets the well known discovery URI for public key, client authentication endpoint, token endpoint of
         * the identity provider that supports standard well-known discovery endpoint.
         *
         * @param discoveryEndpoint new value of the endpoint URI
         */
        public void setDiscoveryEndpoint(java.net.URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        /**
         * Returns the information of the corresponding directory in the identity provider.
         *
         * @return {@link AuthBrokerIdpTypes.DirectoryInfo} Value of the directory
         */
        public DirectoryInfo getDirectory() {
            return directory;
        }

        /**
         * Sets the information of the directory in the identity provider.
         *
         * @param directory new value.
         */
        public void setDirectory(DirectoryInfo directory) {
            this.directory = directory;
        }

        /**
         * Returns the expiration time for the SyncClient Token.
         *
         * @return Value of the sync token expiration time.
         */
        public long getSyncClientTokenTTL() {
            return syncClientTokenTTL;
        }

        /**
         * Sets the expiration time for the SyncClient Token.
         *
         * @param syncClientTokenTTL new value.
         */
        public void setSyncClientTokenTTL(long syncClientTokenTTL) {
            this.syncClientTokenTTL = syncClientTokenTTL;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} Type of this template structure to be used for
         * serialization.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AuthBrokerIdpDefinitions.info;
        }

        /**
         * Return the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data representing this template
         * structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Uses the same copy-then-overwrite order as Summary, so stored dynamic fields are
                // never changed by this call.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("idp", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.idp, this._getType().getField("idp")));
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, this._getType().getField("name")));
            structValue.setField("tenant_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.tenantType, this._getType().getField("tenant_type")));
            structValue.setField("client_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.clientId, this._getType().getField("client_id")));
            // The URI is converted using the UriType declared for this field.
            structValue.setField("discovery_endpoint", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.discoveryEndpoint, this._getType().getField("discovery_endpoint")));
            // The nested DirectoryInfo is converted using the type that the TypeReference in
            // __initStructType resolves to.
            structValue.setField("directory", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.directory, this._getType().getField("directory")));
            // A long always produces a value here, 0 included. The declared type has no
            // OptionalType to mark it absent.
            structValue.setField("sync_client_token_TTL", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.syncClientTokenTTL, this._getType().getField("sync_client_token_TTL")));
        }

        /**
         * Validates this template structure.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the {@link java.lang.Object} parameter with this structure.
         * <p>
         *   See {@link java.lang.Object#equals(Object)}.
         *
         * @param object {@link java.lang.Object} reference with which to compare.
         * @return {@code true} if this structure is equal to the {@link java.lang.Object} parameter,
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code for this structure.
         * <p>
         * See {@link java.lang.Object#hashCode()}.
         *
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         * <p>
         * See {@link java.lang.Object#toString()}.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return true if the data value for this structure has a type name matching that of the
         * input parameter.
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), _class);
        }

        /**
         * Converts to the given class where the field names should match in this and the target type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, _class);
        }

        /**
         * Sets the value for the dynamic field {@code fieldName}. If a value is already mapped to
         * {@code fieldName} in the dynamic fields, it gets replaced.
         *
         * @param fieldName name of the field to be added
         * @param fieldValue value to be mapped to {@code fieldName}
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure type has a static field with this name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the given name.
         *
         * @param fieldName name of the field.
         * @return DataValue the value for the field specified by {@code fieldName}.
         * @throws com.vmware.vapi.client.exception.BindingsException if no dynamic field with this name exists
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields.
         *
         * @return set of field names
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} The type representing this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.info;
        }

        /**
         * Returns canonical name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparison of instances of this class with its
         * {@link com.vmware.vapi.data.StructValue} equivalents in dynamic invocation cases. For example- an
         * instance of class {@code com.vmware.myservice.MyStruct} has canonical name
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public java.lang.String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.info.getName();
        }

        /**
         * Returns canonical type name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparision of instances of this class with its {@link com.vmware.vapi.data.StructValue}
         * equivalents in dynamic invocation cases. For example- an instance of class
         * {@code com.vmware.myservice.MyStruct} has type
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public static java.lang.String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty struct value carrying the canonical type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts {@link com.vmware.vapi.data.StructValue} to this Structure class.
         *
         * @return {@link AuthBrokerIdpTypes.Info} A new instance wrapping the given struct value.
         */
        public static AuthBrokerIdpTypes.Info _newInstance(
                com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.Info(structValue);
        }

        /**
         * Static factory method creating an instance from the given struct value.
         */
        static public Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.Info(structValue);
        }

        /**
         * Builder class for {@link AuthBrokerIdpTypes.Info} structure.
         */
        public final static class Builder  {

            private String idp;
            private String name;
            private TenantType tenantType;
            private String clientId;
            private java.net.URI discoveryEndpoint;
            private DirectoryInfo directory;
            private long syncClientTokenTTL;

            /**
             * Seven positional arguments. idp, name and clientId are adjacent Strings, so swapping
             * them still compiles.
             */
            public Builder(String idp,String name,TenantType tenantType,String clientId, java.net.URI discoveryEndpoint, DirectoryInfo directory , long syncClientTokenTTL) {
                this.idp=idp;
                this.name=name;
                this.tenantType=tenantType;
                this.clientId=clientId;
                this.discoveryEndpoint = discoveryEndpoint;
                this.directory = directory;
                this.syncClientTokenTTL = syncClientTokenTTL;
            }

            /**
             * Build method for {@link Info} instance.
             *
             * @return Info
             */
            public Info build() {
                // build() copies references, not contents, so the DirectoryInfo passed to the
                // builder is shared with the built Info.
                Info result = new Info();
                result.setIdp(this.idp);
                result.setName(this.name);
                result.setTenantType(this.tenantType);
                result.setClientId(this.clientId);
                result.setDiscoveryEndpoint(this.discoveryEndpoint);
                result.setDirectory(this.directory);
                result.setSyncClientTokenTTL(this.syncClientTokenTTL);
                return result;
            }

        }

        /**
         * Field order and wire names here must stay aligned with the keys used in _updateDataValue
         * above.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("idp", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.identity.AuthBrokerIdp"));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("idp", "idp", "getIdp", "setIdp");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("tenant_type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.identity.auth_broker_idp.tenant_type",TenantType.class));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tenant_type", "tenantType", "getTenantType", "setTenantType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("client_id", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("client_id", "clientId", "getClientId", "setClientId");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("discovery_endpoint", new com.vmware.vapi.bindings.type.UriType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // This type is referenced through resolve(), which reads
            // AuthBrokerIdpDefinitions.directoryInfo only when the field type is first needed, not
            // while this method runs.
            fields.put("directory",
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return AuthBrokerIdpDefinitions.directoryInfo;
                        }
                    });
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("directory", "directory", "getDirectory", "setDirectory");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // IntegerType carries the Java long field. The name keeps its upper-case TTL, and
            // lookups must use exactly "sync_client_token_TTL".
            fields.put("sync_client_token_TTL", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sync_client_token_TTL", "syncClientTokenTTL", "getSyncClientTokenTTL", "setSyncClientTokenTTL");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.identity.auth_broker_idp.info", fields, AuthBrokerIdpTypes.Info.class, validators, false, null, fieldNameDetails, null, null);

        }

    }



    /**
     * Directory details of an identity provider, nested inside Info.
     */
    public static final class DirectoryInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        private String name;
        private String defaultDomain;
        /**
         * Stored by reference. Changes made to the set after setDomains show through getDomains
         * and in later data values.
         */
        private java.util.Set<String> domains;

        /**
         * Stores all field values of this structure when any of the
         * fields contains a value that is not part of the defined
         * API specification. 'null' if the  structure contains only
         * statically defined field values.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public DirectoryInfo() {
        }

        /**
         * Constructor taking the dynamic structure fields.
         */
        protected DirectoryInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the name of the directory.
         *
         * @return {@link java.lang.String} Value of the name
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name of the directory.
         *
         * @param name new value of the name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns default domain of the directory.
         *
         * @return {@link java.lang.String} Value of the defaultDomain
         */
        public String getDefaultDomain() {
            return defaultDomain;
        }

        /**
         * Sets the default domain of the directory in the identity provider.
         *
         * @param defaultDomain new value of the defaultDomain
         */
        public void setDefaultDomain(String defaultDomain) {
            this.defaultDomain = defaultDomain;
        }

        /**
         * Returns the set of domains belongs to the directory.
         *
         * @return Value of the domains
         */
        public java.util.Set<String> getDomains() {
            return domains;
        }

        /**
         * Sets set of domains belongs to the directory.
         *
         * @param domains new value of domains
         */
        public void setDomains(java.util.Set<String> domains) {
            this.domains = domains;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} Type of this template structure to be used for
         * serialization.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AuthBrokerIdpDefinitions.directoryInfo;
        }

        /**
         * Return the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data representing this template
         * structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, this._getType().getField("name")));
            structValue.setField("default_domain", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.defaultDomain, this._getType().getField("default_domain")));
            // The set is converted on each _getDataValue call, so its contents at that moment are
            // what is written.
            structValue.setField("domains", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.domains, this._getType().getField("domains")));
        }

        /**
         * Validates this template structure.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the {@link java.lang.Object} parameter with this structure.
         * <p>
         *   See {@link java.lang.Object#equals(Object)}.
         *
         * @param object {@link java.lang.Object} reference with which to compare.
         * @return {@code true} if this structure is equal to the {@link java.lang.Object} parameter,
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code for this structure.
         * <p>
         * See {@link java.lang.Object#hashCode()}.
         *
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         * <p>
         * See {@link java.lang.Object#toString()}.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return true if the data value for this structure has a type name matching that of the
         * input parameter.
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), _class);
        }

        /**
         * Converts to the given class where the field names should match in this and the target type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, _class);
        }

        /**
         * Sets the value for the dynamic field {@code fieldName}. If a value is already mapped to
         * {@code fieldName} in the dynamic fields, it gets replaced.
         *
         * @param fieldName name of the field to be added
         * @param fieldValue value to be mapped to {@code fieldName}
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure type has a static field with this name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the given name.
         *
         * @param fieldName name of the field.
         * @return DataValue the value for the field specified by {@code fieldName}.
         * @throws com.vmware.vapi.client.exception.BindingsException if no dynamic field with this name exists
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields.
         *
         * @return set of field names
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} The type representing this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.directoryInfo;
        }

        /**
         * Returns canonical name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparison of instances of this class with its
         * {@link com.vmware.vapi.data.StructValue} equivalents in dynamic invocation cases. For example- an
         * instance of class {@code com.vmware.myservice.MyStruct} has canonical name
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public java.lang.String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.directoryInfo.getName();
        }

        /**
         * Returns canonical type name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparision of instances of this class with its {@link com.vmware.vapi.data.StructValue}
         * equivalents in dynamic invocation cases. For example- an instance of class
         * {@code com.vmware.myservice.MyStruct} has type
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public static java.lang.String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty struct value carrying the canonical type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts {@link com.vmware.vapi.data.StructValue} to this Structure class.
         *
         * @return {@link AuthBrokerIdpTypes.DirectoryInfo} A new instance wrapping the given struct value.
         */
        public static AuthBrokerIdpTypes.DirectoryInfo _newInstance(
                com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.DirectoryInfo(structValue);
        }

        /**
         * Static factory method creating an instance from the given struct value.
         */
        static public DirectoryInfo _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.DirectoryInfo(structValue);
        }

        /**
         * Builder class for {@link AuthBrokerIdpTypes.DirectoryInfo} structure.
         */
        public final static class Builder  {

            private String name;
            private String defaultDomain;
            private java.util.Set<String> domains;

            /**
             * Keeps the given set by reference rather than copying it.
             */
            public Builder(String name,String defaultDomain, java.util.Set<String> domains) {
                this.name=name;
                this.defaultDomain = defaultDomain;
                this.domains = domains;
            }

            /**
             * Build method for {@link DirectoryInfo} instance.
             *
             * @return DirectoryInfo
             */
            public DirectoryInfo build() {
                DirectoryInfo result = new DirectoryInfo();
                result.setName(this.name);
                result.setDefaultDomain(this.defaultDomain);
                result.setDomains(this.domains);
                return result;
            }

        }

        /**
         * All three fields are declared without OptionalType, so the type requires each of them.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("default_domain", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("default_domain", "defaultDomain", "getDefaultDomain", "setDefaultDomain");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Domains is declared without OptionalType, so the type requires it here, unlike in
            // DirectoryCreateSpec and DirectoryUpdateSpec. SetType also means a duplicate domain
            // cannot appear twice.
            fields.put("domains", new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("domains", "domains", "getDomains", "setDomains");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.identity.auth_broker_idp.directory_info", fields, AuthBrokerIdpTypes.DirectoryInfo.class, validators, false, null, fieldNameDetails, null, null);

        }

    }



    /**
     * Wraps the list of identity provider summaries.
     */
    public static final class ListResult implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Null until set. Nothing here substitutes an empty list, and getSummaryList returns the
         * stored list itself.
         */
        private java.util.List<Summary> summaryList;

        /**
         * Stores all field values of this structure when any of the
         * fields contains a value that is not part of the defined
         * API specification. 'null' if the  structure contains only
         * statically defined field values.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ListResult() {
        }

        /**
         * Constructor taking the dynamic structure fields.
         */
        protected ListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * List of identity provider summaries.
         *
         * @return Value of the summary list
         */
        public List<Summary> getSummaryList() {
            return summaryList;
        }

        /**
         * List of identity provider summaries.
         *
         * @param summaryList new value of the summary list
         */
        public void setSummaryList(List<Summary> summaryList) {
            this.summaryList = summaryList;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} Type of this template structure to be used for
         * serialization.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AuthBrokerIdpDefinitions.listResult;
        }

        /**
         * Return the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data representing this template
         * structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Every element is converted using the summary type declared for summary_list.
            structValue.setField("summary_list", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.summaryList, this._getType().getField("summary_list")));
        }

        /**
         * Validates this template structure.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the {@link java.lang.Object} parameter with this structure.
         * <p>
         *   See {@link java.lang.Object#equals(Object)}.
         *
         * @param object {@link java.lang.Object} reference with which to compare.
         * @return {@code true} if this structure is equal to the {@link java.lang.Object} parameter,
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code for this structure.
         * <p>
         * See {@link java.lang.Object#hashCode()}.
         *
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         * <p>
         * See {@link java.lang.Object#toString()}.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return true if the data value for this structure has a type name matching that of the
         * input parameter.
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), _class);
        }

        /**
         * Converts to the given class where the field names should match in this and the target type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, _class);
        }

        /**
         * Sets the value for the dynamic field {@code fieldName}. If a value is already mapped to
         * {@code fieldName} in the dynamic fields, it gets replaced.
         *
         * @param fieldName name of the field to be added
         * @param fieldValue value to be mapped to {@code fieldName}
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure type has a static field with this name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the given name.
         *
         * @param fieldName name of the field.
         * @return DataValue the value for the field specified by {@code fieldName}.
         * @throws com.vmware.vapi.client.exception.BindingsException if no dynamic field with this name exists
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields.
         *
         * @return set of field names
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} The type representing this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.listResult;
        }

        /**
         * Returns canonical name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparison of instances of this class with its
         * {@link com.vmware.vapi.data.StructValue} equivalents in dynamic invocation cases. For example- an
         * instance of class {@code com.vmware.myservice.MyStruct} has canonical name
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public java.lang.String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.listResult.getName();
        }

        /**
         * Returns canonical type name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparision of instances of this class with its {@link com.vmware.vapi.data.StructValue}
         * equivalents in dynamic invocation cases. For example- an instance of class
         * {@code com.vmware.myservice.MyStruct} has type
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public static java.lang.String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty struct value carrying the canonical type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts {@link com.vmware.vapi.data.StructValue} to this Structure class.
         *
         * @return {@link AuthBrokerIdpTypes.ListResult} A new instance wrapping the given struct value.
         */
        public static AuthBrokerIdpTypes.ListResult _newInstance(
                com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.ListResult(structValue);
        }

        /**
         * Static factory method creating an instance from the given struct value.
         */
        static public ListResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.ListResult(structValue);
        }

        /**
         * Builder class for {@link AuthBrokerIdpTypes.ListResult} structure.
         */
        public final static class Builder  {

            private java.util.List<Summary> summaryList;

            /**
             * The list is kept by reference, so adding to it after build() changes the built
             * result.
             */
            public Builder(java.util.List<Summary> summaryList) {
                this.summaryList=summaryList;
            }

            /**
             * Build method for {@link AuthBrokerIdpTypes.ListResult} instance.
             *
             * @return ListResult
             */
            public ListResult build() {
                ListResult result = new ListResult();
                result.setSummaryList(this.summaryList);
                return result;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // List elements are resolved lazily to the summary type, so
            // AuthBrokerIdpDefinitions.summary is read on first use, not while this method runs.
            fields.put("summary_list", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return AuthBrokerIdpDefinitions.summary;
                }
            }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("summary_list", "summaryList", "getSummaryList", "setSummaryList");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.identity.auth_broker_idp.list_result", fields, AuthBrokerIdpTypes.ListResult.class, validators, false, null, fieldNameDetails, null, null);

        }

    }



    /**
     * Input for creating an identity provider. It has no idp field, and unlike Info it carries a
     * client secret and a directory create spec.
     */
    public static final class CreateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        private String name;
        private TenantType tenantType;
        private String clientId;
        /**
         * The client secret is held as a plain String and written into every data value this
         * structure produces.
         */
        private String clientSecret;
        private java.net.URI discoveryEndpoint;
        /**
         * The nested spec for the directory is required by the type, since it is not wrapped in
         * OptionalType.
         */
        private DirectoryCreateSpec directoryCreateSpec;
        /**
         * This is a primitive long declared without OptionalType. A spec built without a real
         * value carries 0, and 0 is what gets written for it.
         */
        private long syncClientTokenTTL;

        /**
         * Stores all field values of this structure when any of the
         * fields contains a value that is not part of the defined
         * API specification. 'null' if the  structure contains only
         * statically defined field values.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public CreateSpec() {
        }

        /**
         * Constructor taking the dynamic structure fields.
         */
        protected CreateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The struct value is stored by reference, with no copy.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the name of the identity provider.
         *
         * @return {@link java.lang.String} Value of the name
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name of the identity provider.
         *
         * @param name new value of the name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the {@link AuthBrokerIdpTypes.TenantType} type of the identity provider.
         *
         * @return {@link AuthBrokerIdpTypes.TenantType} Value of the tenant type
         */
        public TenantType getTenantType() {
            return tenantType;
        }

        /**
         * Sets the {@link AuthBrokerIdpTypes.TenantType} type of the identity provider.
         *
         * @param tenantType new value of the tenant type
         */
        public void setTenantType(TenantType tenantType) {
            this.tenantType = tenantType;
        }


        /**
         * Returns name of the client id which is registered to identity sources.
         *
         * @return {@link java.lang.String} Value of the client id
         */
        public String getClientId() {
            return clientId;
        }

        /**
         * Sets the name of the client id.
         *
         * @param clientId new value of the client id
         */
        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        /**
         * Returns client secret for client id which is registered to identity sources.
         *
         * @return {@link java.lang.String} Value of the client secret
         */
        public String getClientSecret() {
            return clientSecret;
        }

        /**
         * Sets the client secret of the client id.
         *
         * @param clientSecret new value of the client secret
         */
        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        /**
         * Returns the well known discovery URI for public key, client authentication endpoint, token endpoint
         * of the identity provider that supports standard well-known discovery endpoint.
         *
         * @return {@link java.net.URI} Value of the endpoint URI
         */
        public java.net.URI getDiscoveryEndpoint() {
            return discoveryEndpoint;
        }

        /**
         * Sets the well known discovery URI for public key, client authentication endpoint, token endpoint of
         * the identity provider that supports standard well-known discovery endpoint.
         *
         * @param discoveryEndpoint new value of the endpoint URI
         */
        public void setDiscoveryEndpoint(java.net.URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        /**
         * Returns the specification of the directory to create in the identity provider.
         *
         * @return {@link AuthBrokerIdpTypes.DirectoryCreateSpec} Value of the directory create spec
         */
        public DirectoryCreateSpec getDirectoryCreateSpec() {
            return directoryCreateSpec;
        }

        /**
         * Sets the specification of the directory to create in the identity provider.
         *
         * @param directoryCreateSpec new value.
         */
        public void setDirectoryCreateSpec(DirectoryCreateSpec directoryCreateSpec) {
            this.directoryCreateSpec = directoryCreateSpec;
        }

        /**
         * Returns the expiration time for the SyncClient Token.
         *
         * @return Value of the sync token expiration time.
         */
        public long getSyncClientTokenTTL() {
            return syncClientTokenTTL;
        }

        /**
         * Sets the expiration time for the SyncClient Token.
         *
         * @param syncClientTokenTTL new value.
         */
        public void setSyncClientTokenTTL(long syncClientTokenTTL) {
            this.syncClientTokenTTL = syncClientTokenTTL;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} Type of this template structure to be used for
         * serialization.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AuthBrokerIdpDefinitions.createSpec;
        }

        /**
         * Return the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data representing this template
         * structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Stored dynamic fields are copied before the declared fields overwrite same-named
                // entries.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, this._getType().getField("name")));
            structValue.setField("tenant_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.tenantType, this._getType().getField("tenant_type")));
            structValue.setField("client_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.clientId, this._getType().getField("client_id")));
            // client_secret is written like every other declared field; no field here is skipped.
            structValue.setField("client_secret", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.clientSecret, this._getType().getField("client_secret")));
            structValue.setField("discovery_endpoint", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.discoveryEndpoint, this._getType().getField("discovery_endpoint")));
            structValue.setField("directory_create_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.directoryCreateSpec, this._getType().getField("directory_create_spec")));
            // The long is always present in the output; it is 0 when the real value was never set.
            structValue.setField("sync_client_token_TTL", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.syncClientTokenTTL, this._getType().getField("sync_client_token_TTL")));
        }

        /**
         * Validates this template structure.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the {@link java.lang.Object} parameter with this structure.
         * <p>
         *   See {@link java.lang.Object#equals(Object)}.
         *
         * @param object {@link java.lang.Object} reference with which to compare.
         * @return {@code true} if this structure is equal to the {@link java.lang.Object} parameter,
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code for this structure.
         * <p>
         * See {@link java.lang.Object#hashCode()}.
         *
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         * <p>
         * See {@link java.lang.Object#toString()}.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return true if the data value for this structure has a type name matching that of the
         * input parameter.
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), _class);
        }

        /**
         * Converts to the given class where the field names should match in this and the target type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, _class);
        }

        /**
         * Sets the value for the dynamic field {@code fieldName}. If a value is already mapped to
         * {@code fieldName} in the dynamic fields, it gets replaced.
         *
         * @param fieldName name of the field to be added
         * @param fieldValue value to be mapped to {@code fieldName}
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure type has a static field with this name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the given name.
         *
         * @param fieldName name of the field.
         * @return DataValue the value for the field specified by {@code fieldName}.
         * @throws com.vmware.vapi.client.exception.BindingsException if no dynamic field with this name exists
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields.
         *
         * @return set of field names
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} The type representing this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.createSpec;
        }

        /**
         * Returns canonical name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparison of instances of this class with its
         * {@link com.vmware.vapi.data.StructValue} equivalents in dynamic invocation cases. For example- an
         * instance of class {@code com.vmware.myservice.MyStruct} has canonical name
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public java.lang.String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.createSpec.getName();
        }

        /**
         * Returns canonical type name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparision of instances of this class with its {@link com.vmware.vapi.data.StructValue}
         * equivalents in dynamic invocation cases. For example- an instance of class
         * {@code com.vmware.myservice.MyStruct} has type
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public static java.lang.String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty struct value carrying the canonical type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts {@link com.vmware.vapi.data.StructValue} to this Structure class.
         *
         * @return {@link AuthBrokerIdpTypes.CreateSpec} A new instance wrapping the given struct value.
         */
        public static AuthBrokerIdpTypes.CreateSpec _newInstance(
                com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.CreateSpec(structValue);
        }

        /**
         * Static factory method creating an instance from the given struct value.
         */
        static public CreateSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.CreateSpec(structValue);
        }

        /**
         * Builder class for {@link AuthBrokerIdpTypes.CreateSpec} structure.
         */
        public final static class Builder  {

            private String name;
            private TenantType tenantType;
            private String clientId;
            private String clientSecret;
            private java.net.URI discoveryEndpoint;
            private DirectoryCreateSpec directoryCreateSpec;
            private long syncClientTokenTTL;

            /**
             * All seven values are positional. clientId and clientSecret are adjacent Strings, so
             * swapping them still compiles.
             */
            public Builder(String name, TenantType tenantType, String clientId, String clientSecret, java.net.URI discoveryEndpoint, DirectoryCreateSpec directoryCreateSpec, long syncClientTokenTTL) {
                this.name=name;
                this.tenantType=tenantType;
                this.clientId=clientId;
                this.clientSecret = clientSecret;
                this.discoveryEndpoint = discoveryEndpoint;
                this.directoryCreateSpec = directoryCreateSpec;
                this.syncClientTokenTTL = syncClientTokenTTL;
            }

            /**
             * Build method for {@link CreateSpec} instance.
             *
             * @return CreateSpec
             */
            public CreateSpec build() {
                // Every build() call makes a new CreateSpec. The nested DirectoryCreateSpec is
                // shared, not copied.
                CreateSpec result = new CreateSpec();
                result.setName(this.name);
                result.setTenantType(this.tenantType);
                result.setClientId(this.clientId);
                result.setClientSecret(this.clientSecret);
                result.setDiscoveryEndpoint(this.discoveryEndpoint);
                result.setDirectoryCreateSpec(this.directoryCreateSpec);
                result.setSyncClientTokenTTL(this.syncClientTokenTTL);
                return result;
            }

        }

        /**
         * Every field here is declared without OptionalType, so each one is required for a create.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("tenant_type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.identity.auth_broker_idp.tenant_type",TenantType.class));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tenant_type", "tenantType", "getTenantType", "setTenantType");
            fieldNameDetails.put(details.getCanonicalName(), details);


            fields.put("client_id", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("client_id", "clientId", "getClientId", "setClientId");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("client_secret", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("discovery_endpoint", new com.vmware.vapi.bindings.type.UriType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // A lazy reference: AuthBrokerIdpDefinitions.directoryCreateSpec is read on first use,
            // not while this method runs.
            fields.put("directory_create_spec",
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return AuthBrokerIdpDefinitions.directoryCreateSpec;
                        }
                    });
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("directory_create_spec", "directoryCreateSpec", "getDirectoryCreateSpec", "setDirectoryCreateSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("sync_client_token_TTL", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sync_client_token_TTL", "syncClientTokenTTL", "getSyncClientTokenTTL", "setSyncClientTokenTTL");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.identity.auth_broker_idp.create_spec", fields, AuthBrokerIdpTypes.CreateSpec.class, validators, false, null, fieldNameDetails, null, null);

        }

    }



    /**
     * The directory to create as part of CreateSpec. Of its fields, only domains is optional.
     */
    public static final class DirectoryCreateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        private String name;
        private String defaultDomain;
        /**
         * Null unless set. The type declared in __initStructType allows that.
         */
        private java.util.Set<String> domains;

        /**
         * Stores all field values of this structure when any of the
         * fields contains a value that is not part of the defined
         * API specification. 'null' if the  structure contains only
         * statically defined field values.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public DirectoryCreateSpec() {
        }

        /**
         * Constructor taking the dynamic structure fields.
         */
        protected DirectoryCreateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the name of the directory.
         *
         * @return {@link java.lang.String} Value of the name
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name of the directory.
         *
         * @param name new value of the name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns default domain of the directory.
         *
         * @return {@link java.lang.String} Value of the defaultDomain
         */
        public String getDefaultDomain() {
            return defaultDomain;
        }

        /**
         * Sets the default domain of the directory in the identity provider.
         *
         * @param defaultDomain new value of the defaultDomain
         */
        public void setDefaultDomain(String defaultDomain) {
            this.defaultDomain = defaultDomain;
        }

        /**
         * Returns the set of domains belongs to the directory.
         *
         * @return Value of the domains
         */
        public java.util.Set<String> getDomains() {
            return domains;
        }

        /**
         * Sets set of domains belongs to the directory.
         *
         * @param domains new value of domains
         */
        public void setDomains(java.util.Set<String> domains) {
            this.domains = domains;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} Type of this template structure to be used for
         * serialization.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AuthBrokerIdpDefinitions.directoryCreateSpec;
        }

        /**
         * Return the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data representing this template
         * structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, this._getType().getField("name")));
            structValue.setField("default_domain", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.defaultDomain, this._getType().getField("default_domain")));
            structValue.setField("domains", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.domains, this._getType().getField("domains")));
        }

        /**
         * Validates this template structure.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the {@link java.lang.Object} parameter with this structure.
         * <p>
         *   See {@link java.lang.Object#equals(Object)}.
         *
         * @param object {@link java.lang.Object} reference with which to compare.
         * @return {@code true} if this structure is equal to the {@link java.lang.Object} parameter,
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code for this structure.
         * <p>
         * See {@link java.lang.Object#hashCode()}.
         *
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         * <p>
         * See {@link java.lang.Object#toString()}.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return true if the data value for this structure has a type name matching that of the
         * input parameter.
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), _class);
        }

        /**
         * Converts to the given class where the field names should match in this and the target type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, _class);
        }

        /**
         * Sets the value for the dynamic field {@code fieldName}. If a value is already mapped to
         * {@code fieldName} in the dynamic fields, it gets replaced.
         *
         * @param fieldName name of the field to be added
         * @param fieldValue value to be mapped to {@code fieldName}
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure type has a static field with this name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the given name.
         *
         * @param fieldName name of the field.
         * @return DataValue the value for the field specified by {@code fieldName}.
         * @throws com.vmware.vapi.client.exception.BindingsException if no dynamic field with this name exists
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields.
         *
         * @return set of field names
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} The type representing this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.directoryCreateSpec;
        }

        /**
         * Returns canonical name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparison of instances of this class with its
         * {@link com.vmware.vapi.data.StructValue} equivalents in dynamic invocation cases. For example- an
         * instance of class {@code com.vmware.myservice.MyStruct} has canonical name
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public java.lang.String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.directoryCreateSpec.getName();
        }

        /**
         * Returns canonical type name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparision of instances of this class with its {@link com.vmware.vapi.data.StructValue}
         * equivalents in dynamic invocation cases. For example- an instance of class
         * {@code com.vmware.myservice.MyStruct} has type
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public static java.lang.String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty struct value carrying the canonical type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts {@link com.vmware.vapi.data.StructValue} to this Structure class.
         *
         * @return {@link AuthBrokerIdpTypes.DirectoryCreateSpec} A new instance wrapping the given struct value.
         */
        public static AuthBrokerIdpTypes.DirectoryCreateSpec _newInstance(
                com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.DirectoryCreateSpec(structValue);
        }

        /**
         * Static factory method creating an instance from the given struct value.
         */
        static public DirectoryCreateSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.DirectoryCreateSpec(structValue);
        }

        /**
         * Builder class for {@link DirectoryCreateSpec} structure.
         */
        public final static class Builder  {

            private String name;
            private String defaultDomain;
            private java.util.Set<String> domains;

            /**
             * Name and default domain are required constructor arguments. Domains stays null
             * unless setDomains is called.
             */
            public Builder(String name,String defaultDomain) {
                this.name=name;
                this.defaultDomain = defaultDomain;

            }

            /**
             * Returns this builder so calls can be chained. The set is kept by reference.
             */
            public Builder setDomains(java.util.Set<String> domains){
                this.domains=domains;
                return this;
            }

            /**
             * Build method for {@link DirectoryCreateSpec} instance.
             *
             * @return DirectoryCreateSpec
             */
            public DirectoryCreateSpec build() {
                DirectoryCreateSpec result = new DirectoryCreateSpec();
                result.setName(this.name);
                result.setDefaultDomain(this.defaultDomain);
                // This is null when setDomains was never called, which the OptionalType on domains
                // allows.
                result.setDomains(this.domains);
                return result;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("default_domain", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("default_domain", "defaultDomain", "getDefaultDomain", "setDefaultDomain");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Domains is optional here, so a null set is accepted when creating a directory,
            // although DirectoryInfo declares it as required.
            fields.put("domains", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("domains", "domains", "getDomains", "setDomains");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.identity.auth_broker_idp.directory_create_spec", fields, AuthBrokerIdpTypes.DirectoryCreateSpec.class, validators, false, null, fieldNameDetails, null, null);

        }

    }



    /**
     * Input for changing an identity provider. Every field is declared with OptionalType, so any
     * subset may be left null. It has no tenant type field.
     */
    public static final class UpdateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        private String name;
        private String clientId;
        private String clientSecret;
        private java.net.URI discoveryEndpoint;
        private DirectoryUpdateSpec directoryUpdateSpec;
        /**
         * Unlike in Info and CreateSpec, this is a boxed Long, so the token lifetime can be left
         * unset. Here null and 0 are different values.
         */
        private Long syncClientTokenTTL;

        /**
         * Stores all field values of this structure when any of the
         * fields contains a value that is not part of the defined
         * API specification. 'null' if the  structure contains only
         * statically defined field values.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public UpdateSpec() {
        }

        /**
         * Constructor taking the dynamic structure fields.
         */
        protected UpdateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The struct value is stored by reference, with no copy.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the name of the identity provider.
         *
         * @return {@link java.lang.String} Value of the name
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name of the identity provider.
         *
         * @param name new value of the name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns name of the client id which is registered to identity sources.
         *
         * @return {@link java.lang.String} Value of the client id
         */
        public String getClientId() {
            return clientId;
        }

        /**
         * Sets the name of the client id.
         *
         * @param clientId new value of the client id
         */
        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        /**
         * Returns client secret for client id which is registered to identity sources.
         *
         * @return {@link java.lang.String} Value of the client secret
         */
        public String getClientSecret() {
            return clientSecret;
        }

        /**
         * Sets the client secret of the client id.
         *
         * @param clientSecret new value of the client secret
         */
        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        /**
         * Returns the well known discovery URI for public key, client authentication endpoint, token endpoint
         * of the identity provider that supports standard well-known discovery endpoint.
         *
         * @return {@link java.net.URI} Value of the endpoint URI
         */
        public java.net.URI getDiscoveryEndpoint() {
            return discoveryEndpoint;
        }

        /**
         * Sets the well known discovery URI for public key, client authentication endpoint, token endpoint of
         * the identity provider that supports standard well-known discovery endpoint.
         *
         * @param discoveryEndpoint new value of the endpoint URI
         */
        public void setDiscoveryEndpoint(java.net.URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        /**
         * Returns the DirectoryUpdateSpec of the corresponding directory in the identity provider.
         *
         * @return {@link AuthBrokerIdpTypes.DirectoryUpdateSpec} Value of the directory update spec
         */
        public DirectoryUpdateSpec getDirectoryUpdateSpec() {
            return directoryUpdateSpec;
        }

        /**
         * Sets the DirectoryUpdateSpec of the directory in the identity provider.
         *
         * @param directoryUpdateSpec new directoryUpdateSpec.
         */
        public void setDirectoryUpdateSpec(DirectoryUpdateSpec directoryUpdateSpec) {
            this.directoryUpdateSpec = directoryUpdateSpec;
        }

        /**
         * Returns the expiration time for the SyncClient Token.
         *
         * @return {@link java.lang.Long} Value of the sync token expiration time.
         */
        public Long getSyncClientTokenTTL() {
            return syncClientTokenTTL;
        }

        /**
         * Sets the expiration time for the SyncClient Token.
         *
         * @param syncClientTokenTTL new syncClientTokenTTL value.
         */
        public void setSyncClientTokenTTL(Long syncClientTokenTTL) {
            this.syncClientTokenTTL = syncClientTokenTTL;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} Type of this template structure to be used for
         * serialization.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AuthBrokerIdpDefinitions.updateSpec;
        }

        /**
         * Return the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data representing this template
         * structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // The copy keeps stored dynamic fields unchanged; declared fields, nulls included,
                // then overwrite same-named entries.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, this._getType().getField("name")));
            structValue.setField("client_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.clientId, this._getType().getField("client_id")));
            structValue.setField("client_secret", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.clientSecret, this._getType().getField("client_secret")));
            structValue.setField("discovery_endpoint", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.discoveryEndpoint, this._getType().getField("discovery_endpoint")));
            structValue.setField("directory_update_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.directoryUpdateSpec, this._getType().getField("directory_update_spec")));
            // A null Long is passed on unchanged. The OptionalType declared for this field in
            // __initStructType is what lets the type accept it.
            structValue.setField("sync_client_token_TTL", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.syncClientTokenTTL, this._getType().getField("sync_client_token_TTL")));
        }

        /**
         * Validates this template structure.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the {@link java.lang.Object} parameter with this structure.
         * <p>
         *   See {@link java.lang.Object#equals(Object)}.
         *
         * @param object {@link java.lang.Object} reference with which to compare.
         * @return {@code true} if this structure is equal to the {@link java.lang.Object} parameter,
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code for this structure.
         * <p>
         * See {@link java.lang.Object#hashCode()}.
         *
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         * <p>
         * See {@link java.lang.Object#toString()}.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return true if the data value for this structure has a type name matching that of the
         * input parameter.
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), _class);
        }

        /**
         * Converts to the given class where the field names should match in this and the target type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, _class);
        }

        /**
         * Sets the value for the dynamic field {@code fieldName}. If a value is already mapped to
         * {@code fieldName} in the dynamic fields, it gets replaced.
         *
         * @param fieldName name of the field to be added
         * @param fieldValue value to be mapped to {@code fieldName}
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure type has a static field with this name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the given name.
         *
         * @param fieldName name of the field.
         * @return DataValue the value for the field specified by {@code fieldName}.
         * @throws com.vmware.vapi.client.exception.BindingsException if no dynamic field with this name exists
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields.
         *
         * @return set of field names
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} The type representing this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.updateSpec;
        }

        /**
         * Returns canonical name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparison of instances of this class with its
         * {@link com.vmware.vapi.data.StructValue} equivalents in dynamic invocation cases. For example- an
         * instance of class {@code com.vmware.myservice.MyStruct} has canonical name
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public java.lang.String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.updateSpec.getName();
        }

        /**
         * Returns canonical type name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparision of instances of this class with its {@link com.vmware.vapi.data.StructValue}
         * equivalents in dynamic invocation cases. For example- an instance of class
         * {@code com.vmware.myservice.MyStruct} has type
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public static java.lang.String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty struct value carrying the canonical type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts {@link com.vmware.vapi.data.StructValue} to this Structure class.
         *
         * @return {@link AuthBrokerIdpTypes.UpdateSpec} A new instance wrapping the given struct value.
         */
        public static AuthBrokerIdpTypes.UpdateSpec _newInstance(
                com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.UpdateSpec(structValue);
        }

        /**
         * Static factory method creating an instance from the given struct value.
         */
        static public UpdateSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.UpdateSpec(structValue);
        }

        /**
         * Builder class for {@link AuthBrokerIdpTypes.UpdateSpec} structure.
         */
        public final static class Builder  {

            private String name;
            private String clientId;
            private String clientSecret;
            private java.net.URI discoveryEndpoint;
            private DirectoryUpdateSpec directoryUpdateSpec;
            private Long syncClientTokenTTL;

            /**
             * Starts with every field null. Each setter returns this builder for chaining, and any
             * field never set stays null in the built spec.
             */
            public Builder() {
            }

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setClientId(String clientId) {
                this.clientId = clientId;
                return this;
            }

            public Builder setClientSecret(String clientSecret) {
                this.clientSecret = clientSecret;
                return this;
            }

            public Builder setDiscoveryEndpoint(URI discoveryEndpoint) {
                this.discoveryEndpoint = discoveryEndpoint;
                return this;
            }

            public Builder setDirectoryUpdateSpec(DirectoryUpdateSpec directoryUpdateSpec) {
                this.directoryUpdateSpec = directoryUpdateSpec;
                return this;
            }

            public Builder setSyncClientTokenTTL(Long syncClientTokenTTL) {
                this.syncClientTokenTTL = syncClientTokenTTL;
                return this;
            }


            /**
             * Build method for {@link AuthBrokerIdpTypes.UpdateSpec} instance
             *
             * @return UpdateSpec
             */
            public UpdateSpec build() {
                // Copies every field, nulls included. Nothing checks that at least one field was
                // set.
                UpdateSpec result = new UpdateSpec();
                result.setName(this.name);
                result.setClientId(this.clientId);
                result.setClientSecret(this.clientSecret);
                result.setDiscoveryEndpoint(this.discoveryEndpoint);
                result.setDirectoryUpdateSpec(this.directoryUpdateSpec);
                result.setSyncClientTokenTTL(this.syncClientTokenTTL);
                return result;
            }

        }

        /**
         * Every field is wrapped in OptionalType, so an UpdateSpec with all fields null still
         * matches this type.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("client_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("client_id", "clientId", "getClientId", "setClientId");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("client_secret", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("discovery_endpoint", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.UriType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // An optional wrapper around a lazy reference. A null DirectoryUpdateSpec is accepted,
            // and the nested type is read only on first use.
            fields.put("directory_update_spec",
                    new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return AuthBrokerIdpDefinitions.directoryUpdateSpec;
                        }
                    }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("directory_update_spec", "directoryUpdateSpec", "getDirectoryUpdateSpec", "setDirectoryUpdateSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Optional integer, matching the boxed Long field, so an unset lifetime stays absent
            // instead of becoming 0.
            fields.put("sync_client_token_TTL", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sync_client_token_TTL", "syncClientTokenTTL", "getSyncClientTokenTTL", "setSyncClientTokenTTL");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.identity.auth_broker_idp.update_spec", fields, AuthBrokerIdpTypes.UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);

        }

    }



    /**
     * A change to one existing directory. The directory field identifies it and is required; the
     * other fields are optional.
     */
    public static final class DirectoryUpdateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * The only field declared without OptionalType. It is a resource ID, not the directory's
         * name.
         */
        private String directory;
        private String name;
        private String defaultDomain;
        private java.util.Set<String> domains;

        /**
         * Stores all field values of this structure when any of the
         * fields contains a value that is not part of the defined
         * API specification. 'null' if the  structure contains only
         * statically defined field values.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public DirectoryUpdateSpec() {
        }

        /**
         * Constructor taking the dynamic structure fields.
         */
        protected DirectoryUpdateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The struct value is stored by reference, with no copy.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the id of directory which to be updated in identity provider.
         *
         * @return {@link java.lang.String} Value of the directory
         */
        public String getDirectory() {
            return directory;
        }

        /**
         * Sets the id of directory which to be updated in identity provider.
         *
         * @param directory directory
         */
        public void setDirectory(String directory) {
            this.directory = directory;
        }

        /**
         * Returns the name of the corresponding directory in the identity provider.
         *
         * @return {@link java.lang.String} Value of the name
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name for the corresponding directory in the identity provider.
         *
         * @param name new value of the name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns default domain of the directory.
         *
         * @return {@link java.lang.String} Value of the defaultDomain
         */
        public String getDefaultDomain() {
            return defaultDomain;
        }

        /**
         * Sets the default domain of the directory in the identity provider.
         *
         * @param defaultDomain new value of the defaultDomain
         */
        public void setDefaultDomain(String defaultDomain) {
            this.defaultDomain = defaultDomain;
        }

        /**
         * Returns the set of domains belongs to the directory.
         *
         * @return Value of the domains
         */
        public java.util.Set<String> getDomains() {
            return domains;
        }

        /**
         * Sets set of domains belongs to the directory.
         *
         * @param domains new value of domains
         */
        public void setDomains(java.util.Set<String> domains) {
            this.domains = domains;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} Type of this template structure to be used for
         * serialization.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AuthBrokerIdpDefinitions.directoryUpdateSpec;
        }

        /**
         * Return the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data representing this template
         * structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.StructValue} representation of this template structure.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("directory", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.directory, this._getType().getField("directory")));
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, this._getType().getField("name")));
            structValue.setField("default_domain", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.defaultDomain, this._getType().getField("default_domain")));
            // A null set is converted as an absent value. An empty set is a different value and is
            // written as such.
            structValue.setField("domains", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.domains, this._getType().getField("domains")));
        }

        /**
         * Validates this template structure.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the {@link java.lang.Object} parameter with this structure.
         * <p>
         *   See {@link java.lang.Object#equals(Object)}.
         *
         * @param object {@link java.lang.Object} reference with which to compare.
         * @return {@code true} if this structure is equal to the {@link java.lang.Object} parameter,
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code for this structure.
         * <p>
         * See {@link java.lang.Object#hashCode()}.
         *
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         * <p>
         * See {@link java.lang.Object#toString()}.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return true if the data value for this structure has a type name matching that of the
         * input parameter.
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), _class);
        }

        /**
         * Converts to the given class where the field names should match in this and the target type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> _class) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, _class);
        }

        /**
         * Sets the value for the dynamic field {@code fieldName}. If a value is already mapped to
         * {@code fieldName} in the dynamic fields, it gets replaced.
         *
         * @param fieldName name of the field to be added
         * @param fieldValue value to be mapped to {@code fieldName}
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure type has a static field with this name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the given name.
         *
         * @param fieldName name of the field.
         * @return DataValue the value for the field specified by {@code fieldName}.
         * @throws com.vmware.vapi.client.exception.BindingsException if no dynamic field with this name exists
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields.
         *
         * @return set of field names
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} The type representing this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.directoryUpdateSpec;
        }

        /**
         * Returns canonical name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparison of instances of this class with its
         * {@link com.vmware.vapi.data.StructValue} equivalents in dynamic invocation cases. For example- an
         * instance of class {@code com.vmware.myservice.MyStruct} has canonical name
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public java.lang.String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.directoryUpdateSpec.getName();
        }

        /**
         * Returns canonical type name as prescribed by vAPI convention with respect to client binding's structure.
         * Useful for comparision of instances of this class with its {@link com.vmware.vapi.data.StructValue}
         * equivalents in dynamic invocation cases. For example- an instance of class
         * {@code com.vmware.myservice.MyStruct} has type
         * {@code "com.vmware.myservice.my_struct"}).
         *
         * @return String
         */
        public static java.lang.String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty struct value carrying the canonical type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts {@link com.vmware.vapi.data.StructValue} to this Structure class.
         *
         * @return {@link AuthBrokerIdpTypes.DirectoryUpdateSpec} A new instance wrapping the given struct value.
         */
        public static AuthBrokerIdpTypes.DirectoryUpdateSpec _newInstance(
                com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.DirectoryUpdateSpec(structValue);
        }

        /**
         * Static factory method creating an instance from the given struct value.
         */
        static public DirectoryUpdateSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new AuthBrokerIdpTypes.DirectoryUpdateSpec(structValue);
        }

        /**
         * Builder class for {@link DirectoryUpdateSpec} structure.
         */
        public final static class Builder  {

            private String directory;
            private String name;
            private String defaultDomain;
            private java.util.Set<String> domains;

            /**
             * The directory identifier is the one required argument. The other fields stay null
             * until their setters are called.
             */
            public Builder(String directory) {
                this.directory = directory;
            }

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setDefaultDomain(String defaultDomain) {
                this.defaultDomain = defaultDomain;
                return this;
            }

            /**
             * The set is kept by reference; later changes show in the built spec.
             */
            public Builder setDomains(java.util.Set<String> domains) {
                this.domains = domains;
                return this;
            }

            /**
             * Build method for {@link DirectoryUpdateSpec} instance.
             *
             * @return DirectoryUpdateSpec
             */
            public DirectoryUpdateSpec build() {
                // Every build() call makes a new spec with the same references, including the
                // domains set.
                DirectoryUpdateSpec result = new DirectoryUpdateSpec();
                result.setDirectory(this.directory);
                result.setName(this.name);
                result.setDefaultDomain(this.defaultDomain);
                result.setDomains(this.domains);
                return result;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("directory", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.identity.AuthBrokerIdp"));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("directory", "directory", "getDirectory", "setDirectory");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Name, default domain and domains are all optional, so any subset can be changed
            // while the others are left null.
            fields.put("name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("default_domain", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("default_domain", "defaultDomain", "getDefaultDomain", "setDefaultDomain");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("domains", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("domains", "domains", "getDomains", "setDomains");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.identity.auth_broker_idp.directory_update_spec", fields, AuthBrokerIdpTypes.DirectoryUpdateSpec.class, validators, false, null, fieldNameDetails, null, null);

        }

    }

}
