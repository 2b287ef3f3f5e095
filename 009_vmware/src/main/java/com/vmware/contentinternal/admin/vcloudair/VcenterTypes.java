package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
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
 * Binding types for the vCenter service. Each nested class pairs typed Java fields with a
 * StructType and converts itself to and from a StructValue data value.
 */
public interface VcenterTypes {

    /**
     * Service identifier. The struct type names built in __initStructType start with this same
     * text, followed by a suffix such as ".info".
     */
    String _VAPI_SERVICE_ID = "com.vmware.contentinternal.admin.vcloudair.vcenter";

    /**
     * Information about a vCenter Server.
     */
    public static final class Info implements Serializable, StaticStructure {

        /**
         * Changing this value stops instances serialized with the current value from being read
         * back.
         */
        private static final long serialVersionUID = 1L;

        /**
         * vCenter Server Url
         */
        private URI serverUrl;

        /**
         * Username to authorize vCenter Operations
         */
        private String userName;

        /**
         * vCenter Server Version.
         */
        private String version;

        /**
         * Whether the vCenter Server is connected.
         */
        private boolean connected;

        /**
         * Data value this object was created from, also holding its dynamic fields.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Creates an empty structure.
         */
        public Info() { }

        /**
         * @param __dynamicStructureFields
         *        data value holding the dynamic fields
         */
        protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The given value is kept by reference, not copied. Later _setDynamicField calls write
            // into that same object, so the caller sees those writes.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return vCenter Server Url
         */
        public URI getServerUrl() {
            // Stays null after _newInstance, because that factory keeps only the data value and
            // never fills the typed fields.
            return this.serverUrl;
        }

        /**
         * @param serverUrl
         *        vCenter Server Url
         */
        public void setServerUrl(URI serverUrl) {
            this.serverUrl = serverUrl;
        }

        /**
         * @return Username to authorize vCenter Operations
         */
        public String getUserName() {
            return this.userName;
        }

        /**
         * @param userName
         *        Username to authorize vCenter Operations
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * @return vCenter Server Version.
         */
        public String getVersion() {
            return this.version;
        }

        /**
         * @param version
         *        vCenter Server Version.
         */
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * @return whether the vCenter Server is connected.
         */
        public boolean getConnected() {
            return this.connected;
        }

        /**
         * @param connected
         *        whether the vCenter Server is connected.
         */
        public void setConnected(boolean connected) {
            this.connected = connected;
        }

        /**
         * Return the IDL type of this structure.
         *
         * @return Type of this structure {@link StructType}
         */
        public StructType _getType() {
            // Returns the same shared definition as _getClassType, so the instance type and the
            // class type never differ.
            return VcenterDefinitions.info;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}.
         *
         * @return DataValue representing this structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // Starts from a copy of the stored value. Fields not declared in the type travel
            // along, and the writes below leave the stored value unchanged.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the copy is made, so the four declared fields always overwrite any
            // entries with the same name carried in the stored value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the DataValue with the fields of this class.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} instance to be
         *                    updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each name here must match a key put in __initStructType. The field type looked up
            // under that name drives the conversion.
            structValue.setField("server_url", BindingsUtil.toDataValue(this.serverUrl, _getType().getField("server_url")));
            structValue.setField("user_name", BindingsUtil.toDataValue(this.userName, _getType().getField("user_name")));
            structValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version")));
            // connected is a primitive. An instance that never had setConnected called sends
            // false, never an absent value.
            structValue.setField("connected", BindingsUtil.toDataValue(this.connected, _getType().getField("connected")));
        }

        /**
         * Validate this structure according to its IDL type definition.
         */
        public void _validate() {
            // Builds a fresh data value on every call, so validation sees the current field
            // values, including any that are still null.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks whether the given object is of the same type as {@code this} and has
         * the same field values.
         *
         * @param obj {@link Object} instance to compare to.
         *
         * @return true if the given object is of the same type as {@code this} and has
         *         the same field values, false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and the hash code both go through BindingsUtil. Keep the two paired so that
            // equal objects hash alike.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash-code of the current object.
         *
         * @return hash-code of the object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of this object.
         */
        @Override
        public String toString() {
            // Passes the stored value along, so its extra fields can appear in the text as well.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the type name of this structure's data value matches the
         * type name of the given class.
         *
         * @param clazz Class extending {@link Structure} to compare with.
         *
         * @return true or false.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checks a freshly built data value. Its name comes from the stored value when one
            // exists, otherwise from the class type.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert this structure to the specific structure class.
         *
         * @param clazz the class to convert to.
         *
         * @return an instance of the converted structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set a dynamic field in the structure. Dynamic fields are added in the
         * structure instance, but are not registered in its {@link StructType} accessed
         * through the {@link #_getType()} method.
         *
         * @param fieldName the name of the field to set. Must not match the name of a
         *         static field of this structure.
         * @param fieldValue the value of the field.
         *
         * @throws BindingsException if a static field with the same name exists.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Declared names are rejected because _updateDataValue writes the declared fields last
            // and would silently overwrite a dynamic entry with the same name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily on the first write and named after the class type. An instance that
            // never gets a dynamic field carries no stored value.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of a dynamic field.
         *
         * @param fieldName the name of the dynamic field to get.
         *
         * @throws BindingsException if there is no such dynamic field.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Any name present in the stored value is found here. An unknown name, or no stored
            // value at all, throws instead of returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName );
        }

        /**
         * Returns the names of the dynamic fields of this structure.
         *
         * @return the set of field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an empty, immutable set when nothing is stored. Otherwise it returns the
                // names held by the stored value.
                return Collections.<String> emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the type of this structure class. To get the
         * {@link Type} of an instance, use the {@link Info#_getType()}
         * method.
         *
         * @return Type of this structure {@link StructType}
         */
        public static StructType _getClassType() {
            return VcenterDefinitions.info;
        }

        /**
         * @return the canonical name of this structure.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // A value received from elsewhere keeps its own name, which may differ from the
                // class type name.
                return this.__dynamicStructureFields.getName();
            }
            return VcenterDefinitions.info.getName();
        }

        /**
         * @return the name of the {@link Type} managed by this structure wrapper.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty underlying {@link com.vmware.vapi.data.StructValue} with the
         * canonical name of the structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} with the given name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // New values take the class type name, so _getCanonicalName and _getCanonicalTypeName
            // agree for instances created locally.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Folds a structure value into a structure wrapper.
         *
         * @param structValue the structure value to fold into the resulting structure.
         *
         * @return the result of the folding process.
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Only the data value is kept. The typed fields are not filled from it here, so the
            // getters return null or false until they are set.
            return new Info(structValue);
        }

        /**
         * Folds a structure value into a structure wrapper.
         *
         * @param structValue the structure value to fold into the resulting structure.
         *
         * @return the result of the folding process.
         */
        public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            // Same behavior as _newInstance.
            return new Info(structValue);
        }

        /**
         * Builder class to create an instance of
         * {@link Info}.
         */
        public static final class Builder {

            /**
             * vCenter Server Url
             */
            private URI serverUrl;

            /**
             * Username to authorize vCenter Operations
             */
            private String userName;

            /**
             * vCenter Server Version.
             */
            private String version;

            /**
             * Whether the vCenter Server is connected.
             */
            private boolean connected;

            /**
             *
             * @param serverUrl
             *        vCenter Server Url
             * @param userName
             *        Username to authorize vCenter Operations
             * @param version
             *        vCenter Server Version.
             * @param connected
             *        whether the vCenter Server is connected.
             */
            public Builder(URI serverUrl,
                           String userName,
                           String version,
                           boolean connected) {
                // All four values must be supplied to the constructor, since this builder has no
                // setters.
                this.serverUrl = serverUrl;
                this.userName = userName;
                this.version = version;
                this.connected = connected;
            }

            /**
             * Creates an instance of {@link Info} using the builder
             * properties.
             */
            public Info build() {
                // Each call makes a new Info from the same builder values, so one builder can
                // produce several equal instances.
                Info result = new Info();
                result.setServerUrl(this.serverUrl);
                result.setUserName(this.userName);
                result.setVersion(this.version);
                result.setConnected(this.connected);
                return result;
            }
        }

        /**
         * Builds the StructType describing this structure.
         */
        static StructType __initStructType() {
            StructType structType = null;
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Insertion order is kept, so the type lists its fields in the order they are added
            // here.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            // Used only for lookup by canonical name, so its order does not matter.
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            fields.put("server_url", new UriType());
            // Maps the wire name to the Java field, getter and setter names. These strings must
            // match the members of this class exactly.
            fieldNameDetails = new StructType.FieldNameDetails("server_url", "serverUrl", "getServerUrl", "setServerUrl");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("user_name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("version", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("connected", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This name is what _getCanonicalTypeName returns and what new data values are created
            // with.
            structType = new StructType("com.vmware.contentinternal.admin.vcloudair.vcenter.info", fields, Info.class,
                                 validators, false, null, fieldNameDetailsMap, null, null);
            return structType;
        }

    }

    /**
     * Specification for adding a vCenter Server.
     */
    public static final class AddSpec implements Serializable, StaticStructure {

        /**
         * Changing this value stops instances serialized with the current value from being read
         * back.
         */
        private static final long serialVersionUID = 1L;

        /**
         * vCenter Server Url
         */
        private URI serverUrl;

        /**
         * Username to authorize vCenter Operations
         */
        private String userName;

        /**
         * Password to authorize vCenter Operations
         */
        private char[] password;

        /**
         * Data value this object was created from, also holding its dynamic fields.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Creates an empty structure.
         */
        public AddSpec() { }

        /**
         * @param __dynamicStructureFields
         *        data value holding the dynamic fields
         */
        protected AddSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The given value is kept by reference. Later dynamic-field writes land in the
            // caller's object.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return vCenter Server Url
         */
        public URI getServerUrl() {
            return this.serverUrl;
        }

        /**
         * @param serverUrl
         *        vCenter Server Url
         */
        public void setServerUrl(URI serverUrl) {
            this.serverUrl = serverUrl;
        }

        /**
         * @return Username to authorize vCenter Operations
         */
        public String getUserName() {
            return this.userName;
        }

        /**
         * @param userName
         *        Username to authorize vCenter Operations
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * @return Password to authorize vCenter Operations
         */
        public char[] getPassword() {
            // Returns the stored array itself, so changing or clearing its contents changes this
            // object too.
            return this.password;
        }

        /**
         * @param password
         *        Password to authorize vCenter Operations
         */
        public void setPassword(char[] password) {
            // Stores the caller's array as given, so later changes the caller makes to it show
            // through here.
            this.password = password;
        }

        /**
         * Return the IDL type of this structure.
         *
         * @return Type of this structure {@link StructType}
         */
        public StructType _getType() {
            // Same shared definition as _getClassType.
            return VcenterDefinitions.addSpec;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}.
         *
         * @return DataValue representing this structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Works on a copy, so extra fields are carried along and the stored value stays
                // unchanged.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written after the copy and win over entries with the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the DataValue with the fields of this class.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} instance to be
         *                    updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("server_url", BindingsUtil.toDataValue(this.serverUrl, _getType().getField("server_url")));
            structValue.setField("user_name", BindingsUtil.toDataValue(this.userName, _getType().getField("user_name")));
            // The password is converted using the SecretType declared for it in __initStructType.
            structValue.setField("password", BindingsUtil.toDataValue(this.password, _getType().getField("password")));
        }

        /**
         * Validate this structure according to its IDL type definition.
         */
        public void _validate() {
            // No field here is wrapped in OptionalType, so the type treats all three as required,
            // unlike UpdateSpec.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks whether the given object is of the same type as {@code this} and has
         * the same field values.
         *
         * @param obj {@link Object} instance to compare to.
         *
         * @return true if the given object is of the same type as {@code this} and has
         *         the same field values, false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash-code of the current object.
         *
         * @return hash-code of the object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of this object.
         */
        @Override
        public String toString() {
            // Passes the stored value so its extra fields are included in the text.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the type name of this structure's data value matches the
         * type name of the given class.
         *
         * @param clazz Class extending {@link Structure} to compare with.
         *
         * @return true or false.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert this structure to the specific structure class.
         *
         * @param clazz the class to convert to.
         *
         * @return an instance of the converted structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set a dynamic field in the structure. Dynamic fields are added in the
         * structure instance, but are not registered in its {@link StructType} accessed
         * through the {@link #_getType()} method.
         *
         * @param fieldName the name of the field to set. Must not match the name of a
         *         static field of this structure.
         * @param fieldValue the value of the field.
         *
         * @throws BindingsException if a static field with the same name exists.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Declared names are refused, because _updateDataValue would overwrite them on every
            // conversion.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                // Created on the first write and named after the class type.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of a dynamic field.
         *
         * @param fieldName the name of the dynamic field to get.
         *
         * @throws BindingsException if there is no such dynamic field.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null when the name or the stored value is missing.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName );
        }

        /**
         * Returns the names of the dynamic fields of this structure.
         *
         * @return the set of field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String> emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the type of this structure class. To get the
         * {@link Type} of an instance, use the {@link AddSpec#_getType()}
         * method.
         *
         * @return Type of this structure {@link StructType}
         */
        public static StructType _getClassType() {
            return VcenterDefinitions.addSpec;
        }

        /**
         * @return the canonical name of this structure.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // A received value keeps its own name, which may differ from the class type name.
                return this.__dynamicStructureFields.getName();
            }
            return VcenterDefinitions.addSpec.getName();
        }

        /**
         * @return the name of the {@link Type} managed by this structure wrapper.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty underlying {@link com.vmware.vapi.data.StructValue} with the
         * canonical name of the structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} with the given name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Folds a structure value into a structure wrapper.
         *
         * @param structValue the structure value to fold into the resulting structure.
         *
         * @return the result of the folding process.
         */
        public static AddSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Keeps only the data value. The getters return null until they are set.
            return new AddSpec(structValue);
        }

        /**
         * Folds a structure value into a structure wrapper.
         *
         * @param structValue the structure value to fold into the resulting structure.
         *
         * @return the result of the folding process.
         */
        public static AddSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            // Same behavior as _newInstance.
            return new AddSpec(structValue);
        }

        /**
         * Builder class to create an instance of
         * {@link AddSpec}.
         */
        public static final class Builder {

            /**
             * vCenter Server Url
             */
            private URI serverUrl;

            /**
             * Username to authorize vCenter Operations
             */
            private String userName;

            /**
             * Password to authorize vCenter Operations
             */
            private char[] password;

            /**
             *
             * @param serverUrl
             *        vCenter Server Url
             * @param userName
             *        Username to authorize vCenter Operations
             * @param password
             *        Password to authorize vCenter Operations
             */
            public Builder(URI serverUrl,
                           String userName,
                           char[] password) {
                // All three values are required by the constructor. The password array is kept by
                // reference, shared with the caller.
                this.serverUrl = serverUrl;
                this.userName = userName;
                this.password = password;
            }

            /**
             * Creates an instance of {@link AddSpec} using the builder
             * properties.
             */
            public AddSpec build() {
                // Every instance built here receives the same password array, so clearing it later
                // affects all of them.
                AddSpec result = new AddSpec();
                result.setServerUrl(this.serverUrl);
                result.setUserName(this.userName);
                result.setPassword(this.password);
                return result;
            }
        }

        /**
         * Builds the StructType describing this structure.
         */
        static StructType __initStructType() {
            StructType structType = null;
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Insertion order is kept, so fields appear in the type in this order.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            fields.put("server_url", new UriType());
            // The getter and setter names must match the members above exactly.
            fieldNameDetails = new StructType.FieldNameDetails("server_url", "serverUrl", "getServerUrl", "setServerUrl");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("user_name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // SecretType, not the StringType used for user_name, marks this field as a secret in
            // the type.
            fields.put("password", new SecretType());
            fieldNameDetails = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This name is what new data values and _getCanonicalTypeName use.
            structType = new StructType("com.vmware.contentinternal.admin.vcloudair.vcenter.add_spec", fields, AddSpec.class,
                                 validators, false, null, fieldNameDetailsMap, null, null);
            return structType;
        }

    }

    /**
     * Specification for updating a vCenter Server; all fields are optional.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {

        /**
         * Changing this value stops instances serialized with the current value from being read
         * back.
         */
        private static final long serialVersionUID = 1L;

        /**
         * vCenter Server Url
         */
        private URI serverUrl;

        /**
         * Username to authorize vCenter Operations
         */
        private String userName;

        /**
         * Password to authorize vCenter Operations
         */
        private char[] password;

        /**
         * Data value this object was created from, also holding its dynamic fields.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Creates an empty structure.
         */
        public UpdateSpec() { }

        /**
         * @param __dynamicStructureFields
         *        data value holding the dynamic fields
         */
        protected UpdateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Kept by reference. Dynamic-field writes go into the caller's object.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return vCenter Server Url
         */
        public URI getServerUrl() {
            return this.serverUrl;
        }

        /**
         * @param serverUrl
         *        vCenter Server Url
         */
        public void setServerUrl(URI serverUrl) {
            this.serverUrl = serverUrl;
        }

        /**
         * @return Username to authorize vCenter Operations
         */
        public String getUserName() {
            return this.userName;
        }

        /**
         * @param userName
         *        Username to authorize vCenter Operations
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * @return Password to authorize vCenter Operations
         */
        public char[] getPassword() {
            // Returns the stored array itself, not a copy.
            return this.password;
        }

        /**
         * @param password
         *        Password to authorize vCenter Operations
         */
        public void setPassword(char[] password) {
            // Stores the caller's array as given.
            this.password = password;
        }

        /**
         * Return the IDL type of this structure.
         *
         * @return Type of this structure {@link StructType}
         */
        public StructType _getType() {
            // Same shared definition as _getClassType.
            return VcenterDefinitions.updateSpec;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}.
         *
         * @return DataValue representing this structure.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Starts from a copy, so extra fields are carried along and the stored value stays
                // unchanged.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written last and replace entries with the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the DataValue with the fields of this class.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} instance to be
         *                    updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Fields left unset are null. The OptionalType declared for each of them allows that.
            structValue.setField("server_url", BindingsUtil.toDataValue(this.serverUrl, _getType().getField("server_url")));
            structValue.setField("user_name", BindingsUtil.toDataValue(this.userName, _getType().getField("user_name")));
            structValue.setField("password", BindingsUtil.toDataValue(this.password, _getType().getField("password")));
        }

        /**
         * Validate this structure according to its IDL type definition.
         */
        public void _validate() {
            // Every field is optional in this type, so an instance with nothing set is allowed.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks whether the given object is of the same type as {@code this} and has
         * the same field values.
         *
         * @param obj {@link Object} instance to compare to.
         *
         * @return true if the given object is of the same type as {@code this} and has
         *         the same field values, false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash-code of the current object.
         *
         * @return hash-code of the object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the type name of this structure's data value matches the
         * type name of the given class.
         *
         * @param clazz Class extending {@link Structure} to compare with.
         *
         * @return true or false.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert this structure to the specific structure class.
         *
         * @param clazz the class to convert to.
         *
         * @return an instance of the converted structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set a dynamic field in the structure. Dynamic fields are added in the
         * structure instance, but are not registered in its {@link StructType} accessed
         * through the {@link #_getType()} method.
         *
         * @param fieldName the name of the field to set. Must not match the name of a
         *         static field of this structure.
         * @param fieldValue the value of the field.
         *
         * @throws BindingsException if a static field with the same name exists.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Declared names are refused, because _updateDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                // Created on the first write and named after the class type.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of a dynamic field.
         *
         * @param fieldName the name of the dynamic field to get.
         *
         * @throws BindingsException if there is no such dynamic field.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null for an unknown name.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName );
        }

        /**
         * Returns the names of the dynamic fields of this structure.
         *
         * @return the set of field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String> emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the type of this structure class. To get the
         * {@link Type} of an instance, use the {@link UpdateSpec#_getType()}
         * method.
         *
         * @return Type of this structure {@link StructType}
         */
        public static StructType _getClassType() {
            return VcenterDefinitions.updateSpec;
        }

        /**
         * @return the canonical name of this structure.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // A received value keeps its own name, which may differ from the class type name.
                return this.__dynamicStructureFields.getName();
            }
            return VcenterDefinitions.updateSpec.getName();
        }

        /**
         * @return the name of the {@link Type} managed by this structure wrapper.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty underlying {@link com.vmware.vapi.data.StructValue} with the
         * canonical name of the structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} with the given name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Folds a structure value into a structure wrapper.
         *
         * @param structValue the structure value to fold into the resulting structure.
         *
         * @return the result of the folding process.
         */
        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Keeps only the data value. The getters return null until they are set.
            return new UpdateSpec(structValue);
        }

        /**
         * Folds a structure value into a structure wrapper.
         *
         * @param structValue the structure value to fold into the resulting structure.
         *
         * @return the result of the folding process.
         */
        public static UpdateSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            // Same behavior as _newInstance.
            return new UpdateSpec(structValue);
        }

        /**
         * Builder class to create an instance of
         * {@link UpdateSpec}.
         */
        public static final class Builder {

            /**
             * vCenter Server Url
             */
            private URI serverUrl;

            /**
             * Username to authorize vCenter Operations
             */
            private String userName;

            /**
             * Password to authorize vCenter Operations
             */
            private char[] password;

            /**
             * @param serverUrl
             *        vCenter Server Url
             */
            public Builder setServerUrl(URI serverUrl) {
                // Returns this so that calls can be chained. A field with no setter call stays
                // null.
                this.serverUrl = serverUrl;
                return this;
            }

            /**
             * @param userName
             *        Username to authorize vCenter Operations
             */
            public Builder setUserName(String userName) {
                this.userName = userName;
                return this;
            }

            /**
             * @param password
             *        Password to authorize vCenter Operations
             */
            public Builder setPassword(char[] password) {
                // The array is kept by reference and handed to every instance built afterwards.
                this.password = password;
                return this;
            }

            /**
             * Creates an instance of {@link UpdateSpec} using the builder
             * properties.
             */
            public UpdateSpec build() {
                // Copies whatever was set and leaves the rest null, which the optional field types
                // accept.
                UpdateSpec result = new UpdateSpec();
                result.setServerUrl(this.serverUrl);
                result.setUserName(this.userName);
                result.setPassword(this.password);
                return result;
            }
        }

        /**
         * Builds the StructType describing this structure.
         */
        static StructType __initStructType() {
            StructType structType = null;
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // Wrapping each field in OptionalType is what lets an update leave any of them null,
            // in contrast to AddSpec.
            fields.put("server_url", new OptionalType(new UriType()));
            fieldNameDetails = new StructType.FieldNameDetails("server_url", "serverUrl", "getServerUrl", "setServerUrl");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("user_name", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Still a SecretType inside the optional wrapper, so a supplied password keeps its
            // secret marking.
            fields.put("password", new OptionalType(new SecretType()));
            fieldNameDetails = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This name is what new data values and _getCanonicalTypeName use.
            structType = new StructType("com.vmware.contentinternal.admin.vcloudair.vcenter.update_spec", fields, UpdateSpec.class,
                                 validators, false, null, fieldNameDetailsMap, null, null);
            return structType;
        }

    }
}
