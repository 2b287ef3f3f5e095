package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * Types of the accounts service.
 * 
 */
public interface AccountsTypes {

    /**
     * This must equal the id passed to the handler super calls.
     */
    public static String _VAPI_SERVICE_ID = "com.vmware.vcenter.vmwportal.accounts";

    /**
     * Binding for the check input; unknown fields from the wire are kept in the dynamic struct so
     * they survive a round trip.
     */
    public final static class CheckSpec implements Serializable, StaticStructure
        {

        private final static long serialVersionUID = 1L;
        private String productName;

        /**
         * Product name
         */
        public String getProductName() {
            return productName;
        }

        /**
         * Product name
         */
        public void setProductName(final String productName) {
            this.productName = productName;
        }

        /**
         * Holds fields this binding does not know; null until one is received or set.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        @SuppressWarnings("unused")
        public CheckSpec() {
        }

        @SuppressWarnings("unused")
        protected CheckSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.vmwportal.AccountsDefinitions.checkSpec;
        }


        /**
         * Returns a fresh struct each time. Dynamic fields are copied first, then the static field
         * is written over them, so a static name always wins.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                // The copy keeps callers from changing the stored dynamic fields through the
                // returned value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final com.vmware.vapi.data.StructValue dataValue) {
            // A null productName is still written and converted by the declared field type;
            // whether null passes is decided in _validate.
            dataValue.setField("product_name", BindingsUtil.toDataValue(productName, (com.vmware.vapi.bindings.type.Type) _getType().getField("product_name")));
        }

        public void _validate() {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            // Validation builds a full struct, so dynamic fields are checked as well.
            structType.validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash go through the data value, so two instances with the same fields
            // are equal whichever constructor made them.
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

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set a field unknown to this SDK. This function is available to set
         * the fields introduced in vCenter Server that are unknown to this SDK version.
         * How to get the names of the unknown fields is determined by the vCenter Server version,
         * which introduced them. Consult the product's
         * documentation.
         *
         * @param fieldName The name of the field to be set.
         * @param fieldValue The value of the field to be set.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused so that _getDataValue cannot quietly drop or override them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic struct is created on first use, named after this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Retrieve a field unknown to this SDK. This function is available to
         * get the fields introduced in vCenter Server that are unknown to this SDK version. What
         * fields are available is determined by the vCenter Server version, which introduced them.
         * Consult the product's documentation.
         *
         * @param fieldName The name of the field which needs to be retrieved.
         * @return Value of the field which needs to be retrieved.
         */
        public DataValue _getDynamicField(String fieldName) {
            // Asking for a name that was never set throws rather than returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when nothing is set; otherwise the field names of
                // the live struct.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.vmwportal.AccountsDefinitions.checkSpec;
        }
        
        public String _getCanonicalName() {
            // A struct received from the wire may carry its own name, which takes precedence over
            // the class type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                com.vmware.vapi.bindings.type.StructType structType = _getClassType();
                return structType.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            com.vmware.vapi.bindings.type.StructType structType = _getClassType();
            return structType.getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the given value as dynamic fields without copying it, so later
         * changes to it show through.
         */
        public static CheckSpec _newInstance(final com.vmware.vapi.data.StructValue dataValue) {
            return new CheckSpec(dataValue);
        }

        public static CheckSpec _newInstance2(final com.vmware.vapi.data.StructValue dataValue) {
            return new CheckSpec(dataValue);
        }

        /**
         * The builder requires the product name up front; build makes a new instance each time
         * with no dynamic fields.
         */
        public final static class Builder {
            private String productName;

            public Builder(final String productName) {
                this.productName = productName;
            }

            public AccountsTypes.CheckSpec build() {
                AccountsTypes.CheckSpec r = new AccountsTypes.CheckSpec();
                r.setProductName(productName);
                return r;
            }
        }
    }

    /**
     * Binding for one entry of the list output, with the account name and a display name.
     */
    public final static class Summary implements Serializable, StaticStructure
        {

        private final static long serialVersionUID = 1L;
        private String account;
        private String name;

        /**
         * Account name
         */
        public String getAccount() {
            return account;
        }

        /**
         * Account name
         */
        public void setAccount(final String account) {
            this.account = account;
        }

        /**
         * Name
         */
        public String getName() {
            return name;
        }

        /**
         * Name
         */
        public void setName(final String name) {
            this.name = name;
        }

        /**
         * Dynamic fields follow the same rules as in CheckSpec.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        @SuppressWarnings("unused")
        public Summary() {
        }

        @SuppressWarnings("unused")
        protected Summary(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.vmwportal.AccountsDefinitions.summary;
        }


        /**
         * Static fields are written after the copy, so account and name override any dynamic
         * fields of the same name.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final com.vmware.vapi.data.StructValue dataValue) {
            // Each field is converted by its declared type; a field name here must match the
            // summary definition.
            dataValue.setField("account", BindingsUtil.toDataValue(account, (com.vmware.vapi.bindings.type.Type) _getType().getField("account")));
            dataValue.setField("name", BindingsUtil.toDataValue(name, (com.vmware.vapi.bindings.type.Type) _getType().getField("name")));
        }

        public void _validate() {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            structType.validate(_getDataValue());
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

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set a field unknown to this SDK. This function is available to set
         * the fields introduced in vCenter Server that are unknown to this SDK version.
         * How to get the names of the unknown fields is determined by the vCenter Server version,
         * which introduced them. Consult the product's
         * documentation.
         *
         * @param fieldName The name of the field to be set.
         * @param fieldValue The value of the field to be set.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejecting account or name keeps static values from being shadowed.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Retrieve a field unknown to this SDK. This function is available to
         * get the fields introduced in vCenter Server that are unknown to this SDK version. What
         * fields are available is determined by the vCenter Server version, which introduced them.
         * Consult the product's documentation.
         *
         * @param fieldName The name of the field which needs to be retrieved.
         * @return Value of the field which needs to be retrieved.
         */
        public DataValue _getDynamicField(String fieldName) {
            // Missing or never-set names throw rather than returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.vmwportal.AccountsDefinitions.summary;
        }
        
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                com.vmware.vapi.bindings.type.StructType structType = _getClassType();
                return structType.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            com.vmware.vapi.bindings.type.StructType structType = _getClassType();
            return structType.getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * The given struct is kept as is and not copied.
         */
        public static Summary _newInstance(final com.vmware.vapi.data.StructValue dataValue) {
            return new Summary(dataValue);
        }

        public static Summary _newInstance2(final com.vmware.vapi.data.StructValue dataValue) {
            return new Summary(dataValue);
        }

        public final static class Builder {
            private String account;
            private String name;

            /**
             * Both values are required by the constructor, but nulls are not rejected until
             * validation.
             */
            public Builder(final String account, final String name) {
                this.account = account;
                this.name = name;
            }

            public AccountsTypes.Summary build() {
                AccountsTypes.Summary r = new AccountsTypes.Summary();
                r.setAccount(account);
                r.setName(name);
                return r;
            }
        }
    }

}
