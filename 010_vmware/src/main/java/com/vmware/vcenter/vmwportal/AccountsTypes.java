/*
 * Defines the two records the Accounts service exchanges, CheckSpec as the body of check and
 * Summary as an element of the list result, plus the service id. Each record keeps its declared
 * fields in Java fields and any others in a StructValue named __dynamicStructureFields.
 * _getDataValue builds the wire form by taking a copy of the dynamic part, or an empty struct, and
 * then writing the declared fields into it. __initStructType builds the StructType stored in
 * AccountsDefinitions, which links wire names such as product_name to Java names and accessors.
 * Equality, hashing, toString and conversion go through BindingsUtil.
 */
package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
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
 * Types used by the Accounts service.
 */
public interface AccountsTypes {

    /**
     * AccountsStub builds its InterfaceIdentifier from this id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.vmwportal.accounts";

    public final static class CheckSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * The name of the product to check against
         */
        private String productName;

        /**
         * Holds fields that are not declared on the type; it stays null until a dynamic field is
         * set or the object is made from a StructValue.
         */
        protected StructValue __dynamicStructureFields;
        /**
         * Default constructor. The returned object will represent an IDL
         * structure with null value for all its fields.
         */
        public CheckSpec() {
        }

        /**
         * Only stores the given struct as the dynamic part; productName is not read from it here
         * and stays null.
         */
        protected CheckSpec(
            StructValue __dynamicStructureFields
        ) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The name of the product to check against
         */
        public String getProductName() {
            return productName;
        }

        /**
         * The name of the product to check against
         */
        public void setProductName(String productName) {
            this.productName = productName;
        }

        @Override
        public StructType _getType() {
            return AccountsDefinitions.checkSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue _structValue;
            if (__dynamicStructureFields != null) {
                // Works on the copy rather than the stored struct, which is then updated in the
                // next steps.
                _structValue = __dynamicStructureFields.copy();
            } else {
                _structValue = createEmptyStructValue();
            }
            // The declared fields are written last, so a product_name entry present in the dynamic
            // struct, for example from _newInstance, is replaced by the Java field, even when that
            // field is null.
            _updateDataValue(_structValue);
            return _structValue;
        }

        protected void _updateDataValue(StructValue _structValue) {
            // The wire name product_name is used here, and the value is converted with the field
            // type looked up from checkSpec.
            _structValue.setField("product_name", BindingsUtil.toDataValue(productName, _getType().getField("product_name"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Builds a complete data value on each call and checks it against the struct type.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                Class<? extends Structure> _clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), _clazz);
        }

        public <T extends Structure> T _convertTo(
            Class<T> _clazz) {
            return (T) BindingsUtil.convertTo(this, _clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(
            String fieldName, DataValue fieldValue) {
            // Only wire names are checked: "product_name" is rejected here, while "productName"
            // would be accepted as a dynamic field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains "
                    + "static field with name " + fieldName);
            }

            // Created on first use with the canonical type name, so the struct carries the type's
            // name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(
            String fieldName) {
            // A missing name, or no dynamic fields at all, throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields
                .getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain "
                    + "dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType ( ) {
            return AccountsDefinitions.checkSpec;
        }

        public String _getCanonicalName ( ) {
            // When dynamic fields exist, their struct's name is returned, which may differ from
            // the declared type name.
            if (__dynamicStructureFields != null)
                return __dynamicStructureFields.getName();
            return AccountsDefinitions.checkSpec.getName();
        }

        public static String _getCanonicalTypeName ( ) {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue ( ){
            return new StructValue(_getCanonicalTypeName());
        }

        public static CheckSpec _newInstance ( StructValue value ) {
            return new CheckSpec(value);
        }

        /**
         * Same behaviour as _newInstance.
         */
        public static CheckSpec _newInstance2 ( StructValue value ) {
            return new CheckSpec(value);
        }

        /**
        * The Builder class for {@link CheckSpec}.
        */
        public final static class Builder {

            private String productName;

            /**
             * The constructor for the Builder with the fields which are mandatory
             */
            public Builder (
                String productName
            ){
                this.productName = productName;
            }

            /**
             * Create {@link CheckSpec} using this builder's data.
             */
            public CheckSpec build ( ) {
                // Each build call returns a new object, so a builder can produce several
                // independent instances.
                CheckSpec result = new CheckSpec();
                result.setProductName(productName);

                return result;
            }
        }
        static StructType __initStructType() {
            final List<ConstraintValidator> __validators = null;
            // The LinkedHashMap keeps fields in declaration order; __fields is keyed by wire name
            // and maps it to the Java field and accessor names used for conversion.
            Map<String, Type> __fieldVals = new LinkedHashMap<>();
            final Map<String, StructType.FieldNameDetails> __fields = new HashMap<>();
            __fieldVals.put("product_name", new StringType()); 
            StructType.FieldNameDetails __fieldDetails = new StructType.FieldNameDetails("product_name", "productName", "getProductName", "setProductName");
            __fields.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            // The qualified name passed first is the one returned by _getCanonicalTypeName and
            // given to empty structs.
            return new StructType(
                    "com.vmware.vcenter.vmwportal.accounts.check_spec",
                    __fieldVals, 
                    CheckSpec.class, 
                    __validators,
                    false,
                    null,
                    __fields,
        null, 
        null);
        }
    }

    /**
     * One entry of the list result: an account id and a name, with the same static and dynamic
     * field handling as CheckSpec.
     */
    public final static class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private String account;

        private String name;

        /**
         * Null unless a dynamic field is set or the object is made through _newInstance.
         */
        protected StructValue __dynamicStructureFields;
        /**
         * Default constructor. The returned object will represent an IDL
         * structure with null value for all its fields.
         */
        public Summary() {
        }

        protected Summary(
            StructValue __dynamicStructureFields
        ) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public StructType _getType() {
            return AccountsDefinitions.summary;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue _structValue;
            // When dynamic fields exist, their copy is the base of the result, and the declared
            // fields are then written over it.
            if (__dynamicStructureFields != null) {
                _structValue = __dynamicStructureFields.copy();
            } else {
                _structValue = createEmptyStructValue();
            }
            _updateDataValue(_structValue);
            return _structValue;
        }

        protected void _updateDataValue(StructValue _structValue) {
            // Both declared fields are always written, so a null account or name still appears as
            // a field of the wire struct.
            _structValue.setField("account", BindingsUtil.toDataValue(account, _getType().getField("account"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            _structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                Class<? extends Structure> _clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), _clazz);
        }

        public <T extends Structure> T _convertTo(
            Class<T> _clazz) {
            return (T) BindingsUtil.convertTo(this, _clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(
            String fieldName, DataValue fieldValue) {
            // The names checked are account and name, the wire names from __initStructType, which
            // here match the Java names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains "
                    + "static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(
            String fieldName) {
            // Asking for a name that is not a dynamic field throws BindingsException.
            if (__dynamicStructureFields != null && __dynamicStructureFields
                .getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain "
                    + "dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType ( ) {
            return AccountsDefinitions.summary;
        }

        public String _getCanonicalName ( ) {
            // May return the name of a dynamic struct given to _newInstance and not the summary
            // type name.
            if (__dynamicStructureFields != null)
                return __dynamicStructureFields.getName();
            return AccountsDefinitions.summary.getName();
        }

        public static String _getCanonicalTypeName ( ) {
            return _getClassType().getName();
        }

        /**
         * An empty struct named with the summary type name, used as the base when no dynamic
         * fields exist.
         */
        private static StructValue createEmptyStructValue ( ){
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * The given struct becomes the dynamic part only; getAccount and getName return null for
         * an object made this way.
         */
        public static Summary _newInstance ( StructValue value ) {
            return new Summary(value);
        }

        public static Summary _newInstance2 ( StructValue value ) {
            return new Summary(value);
        }

        /**
        * The Builder class for {@link Summary}.
        */
        public final static class Builder {

            private String account;

            private String name;

            /**
             * The constructor for the Builder with the fields which are mandatory
             */
            public Builder (
                String account,
                String name
            ){
                // Both fields are taken by the builder constructor, and build copies them into a
                // new Summary through the setters.
                this.account = account;
                this.name = name;
            }

            /**
             * Create {@link Summary} using this builder's data.
             */
            public Summary build ( ) {
                Summary result = new Summary();
                result.setAccount(account);
                result.setName(name);

                return result;
            }
        }
        static StructType __initStructType() {
            final List<ConstraintValidator> __validators = null;
            Map<String, Type> __fieldVals = new LinkedHashMap<>();
            final Map<String, StructType.FieldNameDetails> __fields = new HashMap<>();
            // account is an IdType tagged with the Account resource type, the same type the check
            // input uses for its account path value.
            __fieldVals.put("account", new IdType(
"com.vmware.vcenter.vmwportal.Account")); 
            StructType.FieldNameDetails __fieldDetails = new StructType.FieldNameDetails("account", "account", "getAccount", "setAccount");
            __fields.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            __fieldVals.put("name", new StringType()); 
            __fieldDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            __fields.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            // The record is registered as com.vmware.vcenter.vmwportal.accounts.summary.
            return new StructType(
                    "com.vmware.vcenter.vmwportal.accounts.summary",
                    __fieldVals, 
                    Summary.class, 
                    __validators,
                    false,
                    null,
                    __fields,
        null, 
        null);
        }
    }

}
