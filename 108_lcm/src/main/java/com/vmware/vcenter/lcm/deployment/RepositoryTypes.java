package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ``Repository`` class provides methods to configure the source OVA
 * repository location where VMware products OVAs are available.
 */
public interface RepositoryTypes {

    /**
     * Canonical service identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.repository";

    /**
     * Credentials and location of the source OVA repository where the VM
     * appliance images are available.
     * 
     * This value can be set using {@term set}.
     * 
     * This value can be obtained using {@term get}.
     */
    public final static class Spec implements Serializable, StaticStructure {

        /**
         * Serialization version of the binding.
         */
        private static final long serialVersionUID = 1L;
        /**
         * URL including the protocol and path information where the OVAs are
         * located. The information provided in this field should be something
         * you can directly enter in a web browser.
         */
        private URI address;
        /**
         * Optional user name to authenticate with OVA repository.
         */
        private String username;
        /**
         * Optional password to authenticate with OVA repository.
         */
        private char[] password;

        /**
         * Holds fields outside the static type. It is null until _setDynamicField runs or the
         * StructValue constructor supplies it, and every accessor below handles that null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor of Spec.
         */
        public Spec() {

        }

        /**
         * Protected constructor for Spec
         * This constructor will be accessed by accessor functions after
         * deserializing the StructValue
         */
        protected Spec(StructValue __dynamicStructureFields) {
            // The StructValue is stored as is and not unpacked, so address, username and password
            // stay null after this constructor.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @see #address
         */
        public URI getAddress() {
            return address;
        }

        /**
         * @see #address
         */
        public void setAddress(URI address) {
            this.address = address;
        }
        /**
         * @see #username
         */
        public String getUsername() {
            return username;
        }

        /**
         * @see #username
         */
        public void setUsername(String username) {
            this.username = username;
        }
        /**
         * @see #password
         */
        public char[] getPassword() {
            // Returns the stored array itself. A caller that clears or edits it changes this
            // Spec's password.
            return password;
        }

        /**
         * @see #password
         */
        public void setPassword(char[] password) {
            // Keeps the caller's array reference, so later edits by the caller show through.
            this.password = password;
        }

        @Override
        public StructType _getType() {
            return RepositoryDefinitions.spec;
        }

        /**
         * convert structValue to its native representation.
         */
        @Override
        public StructValue _getDataValue() {
            // Static values are written after the dynamic base, so they replace any same-named
            // entry. The writes go into the result of copy(), not into __dynamicStructureFields
            // itself.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, starts from an empty struct named by
                // _getCanonicalTypeName().
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * function that applies changes made to Java bindings to the
         * structValue.
         */
        protected void _updateDataValue(StructValue structValue) {

            // These field names must match the keys put in __initStructType, since getField looks
            // each type up by name. Password is converted through its SecretType entry.
            structValue.setField("address", BindingsUtil.toDataValue(address, _getType().getField("address")));
            structValue.setField("username", BindingsUtil.toDataValue(username, _getType().getField("username")));
            structValue.setField("password", BindingsUtil.toDataValue(password, _getType().getField("password")));
        }

        @Override
        public void _validate() {
            // Validates the combined static and dynamic fields, rebuilding the data value on every
            // call.
            _getType().validate(_getDataValue());
        }

        /*
         * compares the java binding with another object.
         */
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both go through BindingsUtil. Change them together so that equal
            // objects keep equal hashes.
            return BindingsUtil.areEqual(this, obj);
        }

        /*
         * used to generate the hashvalue for the java binding
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /*
         * generates a human readable representation of the java binding.
         */
        @Override
        public String toString() {
            // Passes the stored dynamic fields, not the merged value from _getDataValue().
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /*
         * check if the data value has the type name of the given class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a fresh data value on every call, including the conversion of every static
            // field.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /*
         * Converts the databinding value from one type to another.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects static names so a dynamic field can never shadow address, username or
            // password. The check runs before lazy creation, so a rejected call leaves
            // __dynamicStructureFields unchanged.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with "
                        + "name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // A missing struct and a missing name both throw BindingsException.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic "
                    + "field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // When no dynamic fields exist, this returns an immutable empty set instead of
                // null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * The class type is a reference to the type of the class as it is
         * present in vAPI runtime.
         *
         * @return Type saved in vAPI runtime
         */
        public static StructType _getClassType() {
            return RepositoryDefinitions.spec;
        }

        /**
         * Gets canonical name of this class from vAPI.
         */
        @Override
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which may differ
            // from RepositoryDefinitions.spec.
            if (__dynamicStructureFields != null) {
                return (__dynamicStructureFields.getName());
            } else {
                return RepositoryDefinitions.spec.getName();
            }
        }

        /**
         * Gets canonical name of StructValue that is generated when this binding is serialized.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue named after the Spec type.
         *
         * @return empty StructValue for Spec
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of Spec from
         * StructValue.
         *
         * @param structValue com.vmware.vcenter.lcm.deployment.repository.Spec
         * is used to create the Java binding of Spec.
         * @return com.vmware.vcenter.lcm.deployment.repository.Spec
         *
         */
        public static Spec _newInstance(StructValue structValue) {
            // Same as _newInstance2. Neither checks the StructValue's name or fields.
            return new Spec(structValue);
        }

        /**
         * Creates an instance of Spec from
         * StructValue.
         *
         * @param structValue com.vmware.vcenter.lcm.deployment.repository.Spec
         * is used to create the Java binding of Spec.
         * @return com.vmware.vcenter.lcm.deployment.repository.Spec
         */
        public static Spec _newInstance2(StructValue structValue) {
            return new Spec(structValue);
        }

        /**
         * Builder class to build an instance of Spec.
         *
         */
        public static final class Builder {
            /**
             * Mirrors Spec's three fields. build() copies them into a new Spec, and the password
             * array is passed on by reference.
             */
            private URI address;
            private String username;
            private char[] password;

            /**
             * Builder to build an instance of Spec.
             * @param address (required) 
             * @see Spec#address
             */
            public  Builder(URI address) {
                // address is required by the signature but is not null-checked here.
                this.address = address;

            }
            /**
             * Setter for username.
             *
             * @param username Optional user name to authenticate with OVA repository.<tag>field</tag>
             */
            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            /**
             * Setter for password.
             *
             * @param password Optional password to authenticate with OVA repository.<tag>field</tag>
             */
            public Builder setPassword(char[] password) {
                this.password = password;
                return this;
            }

            /**
             * Builds an instance of Spec
             * with the required attributes.
             * 
             * The following fields must be set before this method is called:
             * <ul>
             * <li>com.vmware.vcenter.lcm.deployment.repository.Spec#address</li></ul>
             * 
             * 
             * @return com.vmware.vcenter.lcm.deployment.repository.Spec
             */
            public Spec build() {
                // Each call creates a new Spec, but Specs built from one builder share the same
                // password array.
                Spec result = new Spec();
                result.setAddress(address);
                result.setUsername(username);
                result.setPassword(password);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            List<ConstraintValidator> constraintValidators = null;
            // LinkedHashMap keeps the order address, username, password. Only address is
            // non-optional, and password uses SecretType.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("address", new UriType());
            // The getter and setter names given here must match the methods above, because the
            // details map is keyed by canonical field name.
            fieldNameDetail = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            fields.put("username", new OptionalType(new StringType()));
            fieldNameDetail = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            fields.put("password", new OptionalType(new SecretType()));
            fieldNameDetail = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // This type name is the one returned by _getCanonicalTypeName() and used for empty
            // structs.
            StructType structType = new StructType("com.vmware.vcenter.lcm.deployment.repository.spec", fields,
                    Spec.class, constraintValidators, false,
                    null, fieldNameDetails, null, null);
            return structType;
        }
    };

    /**
     * Credentials and location of the source OVA repository.
     * 
     * This value can be obtained using {@term get}.
     */
    public final static class Info implements Serializable, StaticStructure {

        /**
         * Serialization version of the binding.
         */
        private static final long serialVersionUID = 1L;
        /**
         * URL including the protocol and path information where the OVAs are
         * located. The information provided in this field should be something
         * you can directly enter in a web browser.
         */
        private URI address;
        /**
         * Optional user name to authenticate with OVA repository.
         */
        private String username;

        /**
         * Same role as in Spec: it holds fields beyond address and username and stays null until
         * needed.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor of Info.
         */
        public Info() {

        }

        /**
         * Protected constructor for Info
         * This constructor will be accessed by accessor functions after
         * deserializing the StructValue
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Stores the struct without unpacking it, so address and username stay null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @see #address
         */
        public URI getAddress() {
            return address;
        }

        /**
         * @see #address
         */
        public void setAddress(URI address) {
            this.address = address;
        }
        /**
         * @see #username
         */
        public String getUsername() {
            return username;
        }

        /**
         * @see #username
         */
        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public StructType _getType() {
            return RepositoryDefinitions.info;
        }

        /**
         * convert structValue to its native representation.
         */
        @Override
        public StructValue _getDataValue() {
            // Static fields overwrite the dynamic base. Info has no password, so only address and
            // username are written.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * function that applies changes made to Java bindings to the
         * structValue.
         */
        protected void _updateDataValue(StructValue structValue) {

            // These names must match the keys in Info's __initStructType.
            structValue.setField("address", BindingsUtil.toDataValue(address, _getType().getField("address")));
            structValue.setField("username", BindingsUtil.toDataValue(username, _getType().getField("username")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /*
         * compares the java binding with another object.
         */
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode must change together so that equal objects keep equal hashes.
            return BindingsUtil.areEqual(this, obj);
        }

        /*
         * used to generate the hashvalue for the java binding
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /*
         * generates a human readable representation of the java binding.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /*
         * check if the data value has the type name of the given class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /*
         * Converts the databinding value from one type to another.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The check runs before lazy creation, so a rejected name leaves
            // __dynamicStructureFields unchanged.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with "
                        + "name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException both when no dynamic struct exists and when the name is
            // absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic "
                    + "field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * The class type is a reference to the type of the class as it is
         * present in vAPI runtime.
         *
         * @return Type saved in vAPI runtime
         */
        public static StructType _getClassType() {
            return RepositoryDefinitions.info;
        }

        /**
         * Gets canonical name of this class from vAPI.
         */
        @Override
        public String _getCanonicalName() {
            // A wrapped StructValue supplies the name, otherwise RepositoryDefinitions.info does.
            if (__dynamicStructureFields != null) {
                return (__dynamicStructureFields.getName());
            } else {
                return RepositoryDefinitions.info.getName();
            }
        }

        /**
         * Gets canonical name of StructValue that is generated when this binding is serialized.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue named after the Info type.
         *
         * @return empty StructValue for Info
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of Info from
         * StructValue.
         *
         * @param structValue com.vmware.vcenter.lcm.deployment.repository.Info
         * is used to create the Java binding of Info.
         * @return com.vmware.vcenter.lcm.deployment.repository.Info
         *
         */
        public static Info _newInstance(StructValue structValue) {
            // Identical to _newInstance2, with no check of the struct's contents.
            return new Info(structValue);
        }

        /**
         * Creates an instance of Info from
         * StructValue.
         *
         * @param structValue com.vmware.vcenter.lcm.deployment.repository.Info
         * is used to create the Java binding of Info.
         * @return com.vmware.vcenter.lcm.deployment.repository.Info
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Builder class to build an instance of Info.
         *
         */
        public static final class Builder {
            private URI address;
            private String username;

            /**
             * Builder to build an instance of Info.
             * @param address (required) 
             * @see Info#address
             */
            public  Builder(URI address) {
                // address is not null-checked here.
                this.address = address;

            }
            /**
             * Setter for username.
             *
             * @param username Optional user name to authenticate with OVA repository.<tag>field</tag>
             */
            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            /**
             * Builds an instance of Info
             * with the required attributes.
             * 
             * The following fields must be set before this method is called:
             * <ul>
             * <li>com.vmware.vcenter.lcm.deployment.repository.Info#address</li></ul>
             * 
             * 
             * @return com.vmware.vcenter.lcm.deployment.repository.Info
             */
            public Info build() {
                Info result = new Info();
                result.setAddress(address);
                result.setUsername(username);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            List<ConstraintValidator> constraintValidators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Matches Spec's layout without the password field, with address required and username
            // optional.
            fields.put("address", new UriType());
            fieldNameDetail = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            fields.put("username", new OptionalType(new StringType()));
            fieldNameDetail = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // This name is what _getCanonicalTypeName() returns for Info.
            StructType structType = new StructType("com.vmware.vcenter.lcm.deployment.repository.info", fields,
                    Info.class, constraintValidators, false,
                    null, fieldNameDetails, null, null);
            return structType;
        }
    };

}
