package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.internal.bindings.BindingsUtil;

/**
 * Types used by the service to create or delete a service account in
 * Single Sign-On.
 *
 * Supported values for service ID: <strong>{@code com.vmware.vcenter.svcaccountmgmt.service_account}</strong>
 */
public interface ServiceAccountTypes {

    /*
     * Identifier of this service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.svcaccountmgmt.service_account";
    /**
     * The {@code com.vmware.vcenter.svcaccountmgmt.service_account.create_spec}
     * structure specifies the service account to be created.
     */
    public final static class CreateSpec 
                   implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Kept at 1 so serialized instances stay compatible while the field set is unchanged.
         */
        private static final long serialVersionUID = 1L;

        private  java.lang.String accountName;
        private  java.lang.Boolean passwordExpires;
        
        /**
         * Holds fields received beyond the static definition; it is null until such fields arrive
         * or one is set.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Create an empty instance.
         */ 
        public CreateSpec() {           
        }

        /**
         * Used by the _newInstance factories to wrap a struct value; accountName is not copied
         * from it here.
         */
        protected CreateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public java.lang.String getAccountName() {
            return accountName;
        }

        public void setAccountName(java.lang.String accountName) {
            this.accountName = accountName;
        }

        public java.lang.Boolean getPasswordExpires() {
            return passwordExpires;
        }

        public void setPasswordExpires(java.lang.Boolean passwordExpires) {
            this.passwordExpires = passwordExpires;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ServiceAccountDefinitions.createSpec;
        }

        /**
         * Starts from a copy of the dynamic fields so later changes to the result do not alter
         * this instance, then writes the static field over it; with no dynamic fields an empty
         * struct of this type is used.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the current accountName and passwordExpires even when null, so the data value
         * always carries the account_name and password_expires fields.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField(
                "account_name",
                BindingsUtil.toDataValue(accountName,
                        _getType().getField("account_name")));
            structValue.setField(
                "password_expires",
                BindingsUtil.toDataValue(passwordExpires,
                        _getType().getField("password_expires")));
        }

        @Override
        public void _validate() {
            // Validates a fresh data value, so it checks the current accountName and any dynamic
            // fields together.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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
         * Check if {@link #_getDataValue()} is of the same type as<tt> target
         * class</tt>.
         *
         * @param clazz target class for runtime type check.
         * @return true {@link #_getDataValue()} is an instance of<tt> target
         *     type</tt>; otherwise false.
         *
         */ 
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Convert to the corresponding target class.
         *
         * @param clazz target class for conversion.
         * @return instance of target type; 
         */ 
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set the specified field to the passed value.
         *
         * @param fieldName name of the field to be dynamically set.
         * @param fieldValue data value used to set the field.
         * @throws com.vmware.vapi.client.exception.BindingsException If field exists in
         *     {@link #_getType()}.
         */ 
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue){
            // A static field name is rejected so the dynamic store can never shadow or duplicate
            // account_name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily on the first dynamic field, which keeps instances without extra
            // fields at null.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        /**
         * Returns the dynamically set field with the specified field name.
         *
         * @param fieldName name of the field to be dynamically retrieved.
         * @return {@link com.vmware.vapi.data.DataValue} corresponding to the field name.
         * @throws com.vmware.vapi.client.exception.BindingsException If field doesn't exist in
         *     {@link #_getDynamicFieldNames()}.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws, rather than returning null, both when there is no dynamic store and when the
            // name is absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) { 
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /*
         * Returns the set of fields that were dynamically set for this structure
         * instance.
         */ 
        public java.util.Set<String> _getDynamicFieldNames() {
            // Returns an empty, unmodifiable set when no dynamic field was ever set.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the corresponding {@link StructType structure type} associated
         * with this generated class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ServiceAccountDefinitions.createSpec;
        }

        /**
         * Prefers the name carried by the wrapped struct value, which can differ from the static
         * type name when the instance came from another struct.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            else {
                return ServiceAccountDefinitions.createSpec.getName();
            }
        }

        /**
         * Get the canonical name of {@link StructType structure} type for which
         * this class was generated.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty {@link com.vmware.vapi.data.StructValue}.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create an instance from a {@link com.vmware.vapi.data.StructValue}
         * instance.
         */
        public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // The value is wrapped as the dynamic store without being copied, so the caller and
            // this instance share it.
            CreateSpec newInstance = new CreateSpec(structValue);
            return newInstance;
        }

        /**
         * Create an instance from a {@link com.vmware.vapi.data.StructValue}
         * instance.
         */
        public static CreateSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            // Behaves the same as _newInstance.
            CreateSpec newInstance = new CreateSpec(structValue);
            return newInstance;
        }

        public static final class Builder {
            
            private  java.lang.String accountName;
            
            /**
             * The account name is the only builder input; null is accepted and passed through
             * unchanged.
             */
            public Builder(  java.lang.String accountName) {
                this.accountName = accountName;
            }

            public CreateSpec build() {
                CreateSpec result = new CreateSpec();
                result.setAccountName(accountName);
                return result;
            }
        }

        /**
         * Builds the type definition: the string field account_name and the optional boolean
         * password_expires, mapped to their getters and setters; no validators are attached.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // A LinkedHashMap keeps fields in declaration order.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Initialize fields 
            fields.put("account_name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("account_name", "accountName", "getAccountName", "setAccountName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("password_expires", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("password_expires", "passwordExpires", "getPasswordExpires", "setPasswordExpires");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.svcaccountmgmt.service_account.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }
    /**
     * The {@code
     * com.vmware.vcenter.svcaccountmgmt.service_account.delete_spec}
     * structure specifies the service account to be deleted.
     */
    public final static class DeleteSpec 
                   implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Kept at 1 so serialized instances stay compatible while the field set is unchanged.
         */
        private static final long serialVersionUID = 1L;

        private  java.lang.String accountName;
        
        /**
         * Null until extra fields are received or set dynamically.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Create an empty instance.
         */ 
        public DeleteSpec() {           
        }

        /**
         * The passed struct value becomes the dynamic store as is; accountName stays null.
         */
        protected DeleteSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public java.lang.String getAccountName() {
            return accountName;
        }

        public void setAccountName(java.lang.String accountName) {
            this.accountName = accountName;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ServiceAccountDefinitions.deleteSpec;
        }

        /**
         * Copies the dynamic fields before overlaying account_name, so the returned value can be
         * changed freely by the caller.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The field is written even when accountName is null.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField(
                "account_name",
                BindingsUtil.toDataValue(accountName,
                        _getType().getField("account_name")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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
         * Check if {@link #_getDataValue()} is of the same type as<tt> target
         * class</tt>.
         *
         * @param clazz target class for runtime type check.
         * @return true {@link #_getDataValue()} is an instance of<tt> target
         *     type</tt>; otherwise false.
         *
         */ 
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Convert to the corresponding target class.
         *
         * @param clazz target class for conversion.
         * @return instance of target type; 
         */ 
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set the specified field to the passed value.
         *
         * @param fieldName name of the field to be dynamically set.
         * @param fieldValue data value used to set the field.
         * @throws com.vmware.vapi.client.exception.BindingsException If field exists in
         *     {@link #_getType()}.
         */ 
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue){
            // Static field names are refused so account_name cannot also appear as a dynamic
            // field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The store is created on first use.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        /**
         * Returns the dynamically set field with the specified field name.
         *
         * @param fieldName name of the field to be dynamically retrieved.
         * @return {@link com.vmware.vapi.data.DataValue} corresponding to the field name.
         * @throws com.vmware.vapi.client.exception.BindingsException If field doesn't exist in
         *     {@link #_getDynamicFieldNames()}.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An unknown name throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) { 
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /*
         * Returns the set of fields that were dynamically set for this structure
         * instance.
         */ 
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the corresponding {@link StructType structure type} associated
         * with this generated class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ServiceAccountDefinitions.deleteSpec;
        }

        /**
         * The name from the wrapped struct value wins over the static type name when present.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            else {
                return ServiceAccountDefinitions.deleteSpec.getName();
            }
        }

        /**
         * Get the canonical name of {@link StructType structure} type for which
         * this class was generated.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty {@link com.vmware.vapi.data.StructValue}.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create an instance from a {@link com.vmware.vapi.data.StructValue}
         * instance.
         */
        public static DeleteSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Shares, does not copy, the given struct value.
            DeleteSpec newInstance = new DeleteSpec(structValue);
            return newInstance;
        }

        /**
         * Create an instance from a {@link com.vmware.vapi.data.StructValue}
         * instance.
         */
        public static DeleteSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            DeleteSpec newInstance = new DeleteSpec(structValue);
            return newInstance;
        }

        public static final class Builder {
            
            private  java.lang.String accountName;
            
            public Builder(  java.lang.String accountName) {
                this.accountName = accountName;
            }

            public DeleteSpec build() {
                DeleteSpec result = new DeleteSpec();
                result.setAccountName(accountName);
                return result;
            }
        }

        /**
         * Same layout as the create spec: one string field, account_name, and no validators.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Initialize fields 
            fields.put("account_name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("account_name", "accountName", "getAccountName", "setAccountName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.svcaccountmgmt.service_account.delete_spec", fields, DeleteSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }
    /**
     * The {@code
     * com.vmware.vcenter.svcaccountmgmt.service_account.output_spec}
     * structure holds the result of creating a service account: the
     * account password.
     */
    public final static class OutputSpec 
                   implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Kept at 1 so serialized instances stay compatible while the field set is unchanged.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Held as a char array, not a String; the getter and setter hand out and keep this same
         * array without copying.
         */
        private  char[] accountPassword;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Create an empty instance.
         */ 
        public OutputSpec() {           
        }

        protected OutputSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the internal array, so clearing it also clears the value held here.
         */
        public char[] getAccountPassword() {
            return accountPassword;
        }

        public void setAccountPassword(char[] accountPassword) {
            this.accountPassword = accountPassword;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ServiceAccountDefinitions.outputSpec;
        }

        /**
         * Copies the dynamic fields and then adds account_password as a secret data value.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The password field is converted through its secret type definition.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField(
                "account_password",
                BindingsUtil.toDataValue(accountPassword,
                        _getType().getField("account_password")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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
         * Check if {@link #_getDataValue()} is of the same type as<tt> target
         * class</tt>.
         *
         * @param clazz target class for runtime type check.
         * @return true {@link #_getDataValue()} is an instance of<tt> target
         *     type</tt>; otherwise false.
         *
         */ 
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Convert to the corresponding target class.
         *
         * @param clazz target class for conversion.
         * @return instance of target type; 
         */ 
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set the specified field to the passed value.
         *
         * @param fieldName name of the field to be dynamically set.
         * @param fieldValue data value used to set the field.
         * @throws com.vmware.vapi.client.exception.BindingsException If field exists in
         *     {@link #_getType()}.
         */ 
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue){
            // Rejects account_password as a dynamic name so the secret field has a single source.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The store is created on first use.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        /**
         * Returns the dynamically set field with the specified field name.
         *
         * @param fieldName name of the field to be dynamically retrieved.
         * @return {@link com.vmware.vapi.data.DataValue} corresponding to the field name.
         * @throws com.vmware.vapi.client.exception.BindingsException If field doesn't exist in
         *     {@link #_getDynamicFieldNames()}.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An unknown name throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) { 
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /*
         * Returns the set of fields that were dynamically set for this structure
         * instance.
         */ 
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the corresponding {@link StructType structure type} associated
         * with this generated class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ServiceAccountDefinitions.outputSpec;
        }

        /**
         * The name from the wrapped struct value wins over the static type name when present.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            else {
                return ServiceAccountDefinitions.outputSpec.getName();
            }
        }

        /**
         * Get the canonical name of {@link StructType structure} type for which
         * this class was generated.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty {@link com.vmware.vapi.data.StructValue}.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create an instance from a {@link com.vmware.vapi.data.StructValue}
         * instance.
         */
        public static OutputSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Shares, does not copy, the given struct value.
            OutputSpec newInstance = new OutputSpec(structValue);
            return newInstance;
        }

        /**
         * Create an instance from a {@link com.vmware.vapi.data.StructValue}
         * instance.
         */
        public static OutputSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            OutputSpec newInstance = new OutputSpec(structValue);
            return newInstance;
        }

        public static final class Builder {
            
            private  char[] accountPassword;
            
            /**
             * Keeps the caller's array without copying it.
             */
            public Builder(  char[] accountPassword) {
                this.accountPassword = accountPassword;
            }

            public OutputSpec build() {
                OutputSpec result = new OutputSpec();
                result.setAccountPassword(accountPassword);
                return result;
            }
        }

        /**
         * Declares account_password with SecretType rather than StringType, which is what marks it
         * as secret in the type definition.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Initialize fields 
            fields.put("account_password", new com.vmware.vapi.bindings.type.SecretType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("account_password", "accountPassword", "getAccountPassword", "setAccountPassword");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.svcaccountmgmt.service_account.output_spec", fields, OutputSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }
}
