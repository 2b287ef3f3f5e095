package com.vmware.vcenter.vmcam;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This interface holds the service id and the struct types shared by the Domain interface and its
 * stub; both inherit these members.
 */
public interface DomainTypes {

    /**
     * The vAPI service id; the stub builds its interface identifier from it, so it must match the
     * server side.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.vmcam.domain";

    /**
     * Domain info for a Domain.
     * 
     */
    public static final class DomainInfo implements java.io.Serializable,
        com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * This holds fields received from the wire that are not declared in this class. It is null
         * until such data arrives through the protected constructor or _setDynamicField.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * 
         * {@link String}
         */
        private String domainName;
        /**
         * 
         * {@link String}
         */
        private String userName;

        /**
         * Constructs a {@link DomainInfo} instance with default values.
         * Default values of all fields are set to null.
         */
        public DomainInfo() {}

        /**
         * @param __dynamicStructureFields
         * instance to be stored by this instance and used
         * to access fields other than the ones explicitly defined in this
         * class or any of its superclasses
         */
        protected DomainInfo(
                com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Only the dynamic field bag is kept here. The declared fields stay null, so they must
            // be filled by the bindings converter after construction.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return {@link String}
         */
        public String getDomainName() {
            return this.domainName;
        }
        /**
         * @param domainName {@link String}
         */
        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }
        /**
         * @return {@link String}
         */
        public String getUserName() {
            return this.userName;
        }
        /**
         * @param userName {@link String}
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
        * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the 
        * definition of this structure.
        */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return DomainDefinitions.domainInfo;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the 
         * instance of this structure containing the data from this instance.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // The copy keeps the dynamic fields and adds the declared ones, so extra fields
                // are preserved when sending. Copying stops the later setField calls from changing
                // the stored bag.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written last, so they override any dynamic field with the same
            // name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The wire names "domain_name" and "user_name" must match the keys registered in
            // __initStructType, because getField returns the type used to convert each value.
            dataValue.setField(
                "domain_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.domainName, this._getType().getField("domain_name")));
            dataValue.setField(
                "user_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.userName, this._getType().getField("user_name")));
        }

        public void _validate() {
           // Validation runs against a freshly built data value, so it checks the current field
           // values, including nulls against the type definition.
           _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passing the dynamic bag makes undeclared fields appear in the text as well.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // This builds a full data value on each call, so its cost grows with the struct.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(),
                clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Declared names are rejected so a dynamic value can never shadow a declared field.
            // Such a value would otherwise be overwritten in _updateDataValue.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                // The bag is created on first use and named with this type's canonical name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing bag and a missing name both throw, so callers must check
            // _getDynamicFieldNames first rather than expect null.
            if (this.__dynamicStructureFields == null
                    || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // This returns an immutable empty set when no dynamic data exists. Otherwise the
                // bag's own name set is returned.
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return DomainDefinitions.domainInfo;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A struct received from the wire reports the name carried by its data, which may
                // differ from the static type name.
                return __dynamicStructureFields.getName();
            } else {
                return DomainDefinitions.domainInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates a {@link DomainInfo} instance from the given {@link com.vmware.vapi.data.StructValue} instance.
         *
         * @param dataValue {@link com.vmware.vapi.data.StructValue} instance that contains data for creating the {@link DomainInfo} instance.
         * @return {@link DomainInfo} instance created from the {@link com.vmware.vapi.data.DataValue} instance.
         */
        public static DomainInfo _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // This keeps the given value as the dynamic bag and does not fill the declared fields.
            return new DomainInfo(dataValue);
        }

        /**
         * Creates a {@link DomainInfo} instance from the given {@link com.vmware.vapi.data.StructValue} instance.
         *
         * @param dataValue {@link com.vmware.vapi.data.StructValue} instance that contains data for creating the {@link DomainInfo} instance.
         * @return {@link DomainInfo} instance created from the {@link com.vmware.vapi.data.DataValue} instance.
         */
        public static DomainInfo _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // This behaves the same as _newInstance.
            return new DomainInfo(dataValue);
        }

        /**
         *  A builder class for {@link DomainInfo} instances.
         */
        public static final class Builder {

            /**
             * 
             *  A builder class for {@link DomainInfo} instances.
             *  @param domainName
             *      
             *  @param userName
             *      
             */
            public Builder(
                    String domainName,
                    String userName
                    ) {
                // Both values are stored as given, and null is accepted; build copies them into a
                // new DomainInfo each time.
                this.domainName = domainName;
                this.userName = userName;
            }

            private String domainName;
            private String userName;

            /**
             * 
             *  Finalizes and creates the {@link DomainInfo} object.
             * 
             *  @return the finalized {@link DomainInfo} instance.
             */
            public DomainInfo build() {
                DomainInfo result = new DomainInfo();
                result.setDomainName(this.domainName);
                result.setUserName(this.userName);
                return result;
            }
        }

        /**
         * The order of insertion into the LinkedHashMap fixes the field order of the type. Each
         * FieldNameDetails links a wire name to its Java property and accessors, so renaming a
         * getter or setter requires updating it here.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("domain_name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails =  new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("domain_name",  "domainName", "getDomainName", "setDomainName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("user_name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails =  new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("user_name",  "userName", "getUserName", "setUserName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The struct name must match what the service uses, since _getCanonicalName and type
            // checks compare against it.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.vmcam.domain.domain_info", 
                fields, DomainInfo.class, validators, false, null, fieldNameDetailsMap, null, null);
        }

    }

    /**
     *  Specification for the domain.
     * 
     */
    public static final class DomainSpec implements java.io.Serializable,
        com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * This holds undeclared fields from received data and stays null until needed, as in
         * DomainInfo.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * 
         * {@link DomainInfo}
         */
        private DomainInfo domainInfo;
        /**
         * 
         * {@code char[]}
         */
        private char[] password;

        /**
         * Constructs a {@link DomainSpec} instance with default values.
         * Default values of all fields are set to null.
         */
        public DomainSpec() {}

        /**
         * @param __dynamicStructureFields
         * instance to be stored by this instance and used
         * to access fields other than the ones explicitly defined in this
         * class or any of its superclasses
         */
        protected DomainSpec(
                com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return {@link DomainInfo}
         */
        public DomainInfo getDomainInfo() {
            // This returns the same DomainInfo object, so changes made through it alter this spec.
            return this.domainInfo;
        }
        /**
         * @param domainInfo {@link DomainInfo}
         */
        public void setDomainInfo(DomainInfo domainInfo) {
            this.domainInfo = domainInfo;
        }
        /**
         * @return {@code char[]}
         */
        public char[] getPassword() {
            // This returns the stored array itself, not a copy; clearing it also clears the value
            // this spec will send.
            return this.password;
        }
        /**
         * @param password {@code char[]}
         */
        public void setPassword(char[] password) {
            // This keeps the caller's array by reference, so the caller must not overwrite it
            // before the request is built.
            this.password = password;
        }

        /**
        * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the 
        * definition of this structure.
        */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return DomainDefinitions.domainSpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the 
         * instance of this structure containing the data from this instance.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Dynamic fields are copied first, then overwritten by declared fields of the same
                // name.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The nested DomainInfo is converted through the "domain_info" field type, which
            // resolves lazily to DomainDefinitions.domainInfo.
            dataValue.setField(
                "domain_info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.domainInfo, this._getType().getField("domain_info")));
            // The password is converted using the secret type registered for "password".
            dataValue.setField(
                "password", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.password, this._getType().getField("password")));
        }

        public void _validate() {
           _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(),
                clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Declared names such as "password" cannot be set dynamically; this throws instead.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing bag and a missing name both throw rather than return null.
            if (this.__dynamicStructureFields == null
                    || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return DomainDefinitions.domainSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return DomainDefinitions.domainSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates a {@link DomainSpec} instance from the given {@link com.vmware.vapi.data.StructValue} instance.
         *
         * @param dataValue {@link com.vmware.vapi.data.StructValue} instance that contains data for creating the {@link DomainSpec} instance.
         * @return {@link DomainSpec} instance created from the {@link com.vmware.vapi.data.DataValue} instance.
         */
        public static DomainSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new DomainSpec(dataValue);
        }

        /**
         * Creates a {@link DomainSpec} instance from the given {@link com.vmware.vapi.data.StructValue} instance.
         *
         * @param dataValue {@link com.vmware.vapi.data.StructValue} instance that contains data for creating the {@link DomainSpec} instance.
         * @return {@link DomainSpec} instance created from the {@link com.vmware.vapi.data.DataValue} instance.
         */
        public static DomainSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new DomainSpec(dataValue);
        }

        /**
         *  A builder class for {@link DomainSpec} instances.
         */
        public static final class Builder {

            /**
             * 
             *  A builder class for {@link DomainSpec} instances.
             *  @param domainInfo
             *      
             *  @param password
             *      
             */
            public Builder(
                    DomainInfo domainInfo,
                    char[] password
                    ) {
                // The array is stored without copying, so the built spec and the caller share it.
                this.domainInfo = domainInfo;
                this.password = password;
            }

            private DomainInfo domainInfo;
            private char[] password;

            /**
             * 
             *  Finalizes and creates the {@link DomainSpec} object.
             * 
             *  @return the finalized {@link DomainSpec} instance.
             */
            public DomainSpec build() {
                DomainSpec result = new DomainSpec();
                result.setDomainInfo(this.domainInfo);
                result.setPassword(this.password);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // A TypeReference defers lookup of DomainDefinitions.domainInfo until it is used, so
            // this definition does not depend on the order in which the two struct types are
            // initialized.
            fields.put("domain_info", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return DomainDefinitions.domainInfo;
                }
            });
            fieldNameDetails =  new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("domain_info",  "domainInfo", "getDomainInfo", "setDomainInfo");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The secret type marks the password as sensitive for the bindings, unlike the plain
            // string fields.
            fields.put("password", new com.vmware.vapi.bindings.type.SecretType());
            fieldNameDetails =  new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("password",  "password", "getPassword", "setPassword");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.vmcam.domain.domain_spec", 
                fields, DomainSpec.class, validators, false, null, fieldNameDetailsMap, null, null);
        }

    }

}
