package com.vmware.esx.settings.hosts.internal;

import com.vmware.esx.settings.Notifications;
import com.vmware.esx.settings.SoftwareSpec;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures used by the <code>desired_state</code> service of a host.
 */
public interface DesiredStateTypes {

    /**
     * Service identifier
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.internal.desired_state";

    /**
     * Request body for the desired_state service: the software to load, how to reach the host, and
     * optionally the identifier of a stored software specification. Static fields live in the Java
     * fields below. Any other field travels in __dynamicStructureFields.
     */
    public final static class Spec implements Serializable, StaticStructure {


        /**
         * Changing this value stops instances serialized under the old value from being
         * deserialized.
         */
        private static final long serialVersionUID = 1L;

        /** Software to be loaded on the host. */
        private SoftwareSpec softwareSpec;

        /** The specification on how to connect to the target host. */
        private ConnectionSpec connectionSpec;

        /** Identifier of the software specification that must be applied to the host. */
        private String softwareSpecId;


        /**
         * Leaves every field null. software_spec and connection_spec are not optional in the
         * definition, so _validate rejects such an instance until both are set.
         */
        public Spec(){
        }

        /**
         * Software to be loaded on the host.
         * 
         * @return {@link SoftwareSpec}
         * 
         */
        public SoftwareSpec getSoftwareSpec() {


            return softwareSpec;


        }


        /**
         * Software to be loaded on the host.
         * 
         * @param softwareSpec
         * @see {@link SoftwareSpec}
         */
        public void setSoftwareSpec(SoftwareSpec softwareSpec) {


            this.softwareSpec = softwareSpec;


        }



        /**
         * The specification on how to connect to the target host.
         * 
         * @return {@link ConnectionSpec}
         * 
         */
        public ConnectionSpec getConnectionSpec() {


            return connectionSpec;


        }


        /**
         * The specification on how to connect to the target host.
         * 
         * @param connectionSpec
         * @see {@link ConnectionSpec}
         */
        public void setConnectionSpec(ConnectionSpec connectionSpec) {


            this.connectionSpec = connectionSpec;


        }



        /**
         * Identifier of the software specification that must be applied to the host.
         * 
         * This value is optional and may be <tt>null</tt>.
         * 
         * @return {@link String}
         * 
         */
        public String getSoftwareSpecId() {


            return softwareSpecId;


        }


        /**
         * Identifier of the software specification that must be applied to the host.
         * 
         * This value is optional and may be <tt>null</tt>.
         * 
         * @param softwareSpecId
         * @see {@link String}
         */
        public void setSoftwareSpecId(String softwareSpecId) {


            this.softwareSpecId = softwareSpecId;


        }



        /**
         * Returns the VAPI {@link StructType} representing this structure definition.
         * 
         * @return the {@link StructType} representing this structure definition.
         */
        public StructType _getType() {
            return Spec.__getStructType();
        }


        private static StructType __getStructType() {
            // One shared definition object, so every instance reports the same type.
            return DesiredStateDefinitions.spec;
        }


        protected StructValue __dynamicStructureFields;

        /**
         * Keeps the given StructValue itself, not a copy, so later _setDynamicField calls write
         * into the caller's object. The Java fields stay null, and static values inside the struct
         * are not read into them.
         */
        protected Spec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Serialize this class to a {@link StructValue}.
         * 
         * @return {@link StructValue} representation of this class.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy so that the stored dynamic fields are not modified
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = Spec.__createEmptyStructValue();
            }
            // Runs after the copy, so each static field is written from its Java field and
            // replaces any value of the same name carried in the dynamic struct.
            this._updateDataValue(dataValue);
            return dataValue;
        }


        protected void _updateDataValue(StructValue dataValue) {
            // Keys here must match the canonical names registered in __initStructType, both for
            // setField and for getField on the definition.
            dataValue.setField("software_spec", BindingsUtil.toDataValue(softwareSpec,
                         __getStructType().getField("software_spec"),
                         TypeConverterImpl.getZonedDateTimeInstance()));



            dataValue.setField("connection_spec", BindingsUtil.toDataValue(
                         connectionSpec, __getStructType().getField("connection_spec"), TypeConverterImpl.getZonedDateTimeInstance()));

            // A null softwareSpecId is acceptable because this field is registered as optional.
            dataValue.setField("software_spec_id", BindingsUtil.toDataValue(softwareSpecId, __getStructType().getField("software_spec_id"), TypeConverterImpl.getZonedDateTimeInstance()));


        }


        /**
         * Validates this structure.
         */
        public void _validate() {
            // Checks the full serialized form, dynamic fields included, against the shared
            // definition. Required fields left null are caught here, not by the setters or the
            // Builder.
            _getType().validate(this._getDataValue());
        }


        /**
         * Determines if the given object is equal to this object.
         *
         * @param obj object for equality check
         * @return true if obj is equal to this object, false otherwise
         */
        @SuppressWarnings("rawtypes")
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through the bindings helpers, which keeps the two
            // consistent with each other.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash code of this object.
         *
         * @return hash code of this object
         */
        @SuppressWarnings("rawtypes")
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the String representation of this object.
         *
         * @return String representation of this object
         */
        @Override
        public String toString() {
            // Passes the dynamic fields so they show up in the text next to the static ones.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the data value of this structure has the type name of the given binding class.
         *
         * @param bindingClass Class representing the binding that needs to be checked.
         * @return true if the structure can be represented using the provided Class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> bindingClass){
            // Serializes the whole structure on every call only to read its type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), bindingClass);
        }

        /**
         * Converts this structure to another binding type.
         *
         * @param toClass The type to which you want to convert this
         *    com.vmware.vapi.bindings.Structure.
         *
         * @param <T> The type to which you want to convert this
         *    com.vmware.vapi.bindings.Structure.
         *
         * @return Converted data inside the com.vmware.vapi.bindings.Structure for the specified
         *    class type
         */

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> toClass){
            // The cast is unchecked. A type mismatch surfaces as ClassCastException where the
            // result is used, not here.
            return (T) BindingsUtil.convertTo(this, toClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of a dynamic field with the specified name.
         *
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused so that a static value lives only in its Java field and is
            // never shadowed by a dynamic entry.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            // Created lazily and named after this type. An instance that never gets dynamic fields
            // keeps null here.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = Spec.__createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the data value of a dynamic field with the specified name.
         *
         * @param fieldName The name of the dynamic field.
         * @return The value of the dynamic field.
         * @throws BindingsException Throws binding _exception if the requested field doesn't exist.
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null, so callers should consult
            // _getDynamicFieldNames first.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // No struct means no dynamic fields. The set returned here is immutable.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // Returns the struct's own name set. After _newInstance this is every field of the
            // passed value, which may include static names.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the VAPI StructType for the bindings class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return Spec.__getStructType();
        }

        @Override
        public String _getCanonicalName() {
            // A struct passed to _newInstance keeps its own name, and that name need not equal
            // this type's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return Spec.__getStructType().getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return Spec._getClassType().getName();
        }

        private static StructValue __createEmptyStructValue() {
            // Named after this type so that an otherwise empty value still serializes as this
            // structure.
            return new StructValue(Spec._getCanonicalTypeName());
        }

        /**
         * Creates a new instance of this class using the passed struct value as its content.
         *
         * @param structValue struct value which keeps the content of this class.
         * @return Instance of this class with the content of the passed <code>structValue</code>.
         */
        public static Spec _newInstance(StructValue structValue) {
            // Wraps structValue as the dynamic fields. The Java fields stay null, so static
            // getters return null even when the value carries those fields.
            return new Spec(structValue);
        }


        /**
         * Same behavior as _newInstance.
         */
        public static Spec _newInstance2(StructValue structValue) {

            return new Spec(structValue);

        }




        /**
         * The required fields come through the constructor and the optional one through a setter.
         * Neither step checks for null.
         */
        public static final class Builder {


            private SoftwareSpec softwareSpec;
            private ConnectionSpec connectionSpec;
            private String softwareSpecId;

            /**
             * Sets values for all required fields of this structure.
             *  @param softwareSpec Software to be loaded on the host.
             *  @param connectionSpec The specification on how to connect to the target host.
             */
            public Builder (
                  SoftwareSpec softwareSpec,
                  ConnectionSpec connectionSpec 
            ) {

                this.softwareSpec = softwareSpec;
                this.connectionSpec = connectionSpec;
            }

            /**
             * Set the field softwareSpecId to a value.
             *  @param softwareSpecId Identifier of the software specification that must be applied to the host.
             * <p>This value is optional.</p>
             */
            public Builder setSoftwareSpecId (String softwareSpecId) {
            
                this.softwareSpecId = softwareSpecId;
                return this;
            }

            /**
             * Create Spec instance from the set data.
             * @return Spec instance.
             */
            public Spec build(){


                // Each call makes a new Spec that shares the referenced field objects with the
                // builder. No dynamic fields are attached.
                Spec _temp = new Spec();

                _temp.softwareSpec = this.softwareSpec;
                _temp.connectionSpec = this.connectionSpec;
                _temp.softwareSpecId = this.softwareSpecId;


                return _temp;

            }

        }



        /**
         * Builds this structure's definition. The LinkedHashMap keeps fields in declaration order;
         * the name-details map needs no order.
         */
        static StructType __initStructType() {


            Map<String, Type> _typeMapForStructureSpec = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> _fieldNameMapForStructureSpec = new HashMap<String, StructType.FieldNameDetails>();
            List<ConstraintValidator> _validatorListForStructureSpec = null;
            StructType.FieldNameDetails _fieldNameDetailsObjectForStructureSpec = null;

            // Resolved on use, so the referenced definition need not be available while this type
            // is being built.
            _typeMapForStructureSpec.put("software_spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.softwareSpec;
                }
            });

            _fieldNameDetailsObjectForStructureSpec = new StructType.FieldNameDetails(
            "software_spec",
            "softwareSpec",
            "getSoftwareSpec",
            "setSoftwareSpec"
            );

            _fieldNameMapForStructureSpec.put(_fieldNameDetailsObjectForStructureSpec.getCanonicalName(), _fieldNameDetailsObjectForStructureSpec);
            
            // Resolved on use, like software_spec above.
            _typeMapForStructureSpec.put("connection_spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return DesiredStateDefinitions.connectionSpec;
                }
            });

            _fieldNameDetailsObjectForStructureSpec = new StructType.FieldNameDetails(
            "connection_spec",
            "connectionSpec",
            "getConnectionSpec",
            "setConnectionSpec"
            );

            _fieldNameMapForStructureSpec.put(_fieldNameDetailsObjectForStructureSpec.getCanonicalName(), _fieldNameDetailsObjectForStructureSpec);
            
            // The only optional field of Spec. The IdType names the resource type of the
            // identifier.
            _typeMapForStructureSpec.put("software_spec_id", new OptionalType(new IdType("com.vmware.esx.settings.repository.software_spec")));

            _fieldNameDetailsObjectForStructureSpec = new StructType.FieldNameDetails(
            "software_spec_id",
            "softwareSpecId",
            "getSoftwareSpecId",
            "setSoftwareSpecId"
            );

            _fieldNameMapForStructureSpec.put(_fieldNameDetailsObjectForStructureSpec.getCanonicalName(), _fieldNameDetailsObjectForStructureSpec);
            

            // The validator list is null, so only the field types are checked for Spec.
            return new StructType(
            "com.vmware.esx.settings.hosts.internal.desired_state.spec", 
            _typeMapForStructureSpec, 
            Spec.class, 
            _validatorListForStructureSpec,
            false, 
            null,
            _fieldNameMapForStructureSpec, 
            null,
            null
            );

        }



    }



    /**
     * How to reach the target host: an authentication type and, for USERNAME_PASSWORD, the
     * credentials. Serialization and dynamic fields follow the same rules as Spec.
     */
    public final static class ConnectionSpec implements Serializable, StaticStructure {

        /**
         * Open enumeration. The one predefined name is a shared constant. Any other name is kept
         * as a new instance instead of failing.
         */
        public final static class AuthenticationType extends ApiEnumeration<AuthenticationType> {



            /**
             * Gives the instance the name of Values._UNKNOWN.
             */
            private AuthenticationType() {
                super(AuthenticationType.Values._UNKNOWN.name());
            }


            private AuthenticationType(String name) {
                super(name);
            }


            public final static AuthenticationType USERNAME_PASSWORD = new AuthenticationType("USERNAME_PASSWORD");


            /**
             * Lists every predefined constant. The name map below is built from this array, so a
             * new constant must be added both here and in Values.
             */
            private final static AuthenticationType[] $VALUES = { USERNAME_PASSWORD,  };
            /**
             * Must stay after $VALUES, because static initializers run in textual order. Placed
             * above, it would be built from a null array.
             */
            private final static Map<String, AuthenticationType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(AuthenticationType.$VALUES);

            /**
             * Enumeration of possible values for the enumeration.
             */
            public static enum Values {
                /**
                 * Value for {@link AuthenticationType#USERNAME_PASSWORD}.
                 */
                USERNAME_PASSWORD, 
                /**
                 * Value for names that are not predefined.
                 */
                _UNKNOWN
            }


            /**
             * Returns all the constants of this enum type.
             *
             * @return AuthenticationType[] all enumerations of this type.
             */

            public static AuthenticationType[] values() {
                // Returns a copy so callers cannot change the shared array.
                return $VALUES.clone();
            }

            /**
             * Returns the enum constant of this type with the specified name.
             *
             * @param name name of the enum to be fetched.
             * @return AuthenticationType an instance of the declared enum type.
             */

            public static AuthenticationType valueOf(String name
            ) {

                // Rejected before the lookup so that a null name never becomes an instance.
                if (name == null) {
                    throw new NullPointerException();
                }

                // A predefined name returns the shared constant, so == works for it. An unknown
                // name yields a fresh instance on every call, so such values must not be compared
                // with ==.
                AuthenticationType result = $NAME_TO_VALUE_MAP.get(name);

                if (result != null) {
                    return result;
                }

                // Names that are not predefined get a new instance
                return new AuthenticationType(name);
            }


            /**
             * Checks if it is an UNKNOWN value of the enumeration.
             *
             * @return boolean true if <em>is unknown</em>
             */
            public boolean isUnknown() {

                // True for any name missing from Values, and also for the literal name _UNKNOWN.
                return getEnumValue() == Values._UNKNOWN;
            }


            /**
             * Returns the enumeration value for this instance.
             *
             * @return Predefined value of this enumeration instance represented by {@link Values}.
             */
            public Values getEnumValue() {

                AuthenticationType.Values result;
                try {

                    // Maps by name. Names outside Values throw IllegalArgumentException, which is
                    // caught below.
                    result = AuthenticationType.Values.valueOf(super.name());

                } catch (IllegalArgumentException ex) {

                    result = AuthenticationType.Values._UNKNOWN;
                }
                return result;
            }


            private static final long serialVersionUID = 1L;

            /**
             * To resolve the deserialized object with the equivalent constant.
             */
            private Object readResolve() {
                // Replaces a deserialized copy with the shared constant so == keeps working after
                // serialization. An unknown name becomes a new instance.
                return valueOf(this.name());
            }

        }

        private static final long serialVersionUID = 1L;

        /** Authentication type to be used when connecting to the target host. */
        private AuthenticationType authentication;

        /** Credentials to authenticate to the host using username and password. */
        private HostCredentials usernamePasswordCredential;


        /**
         * Leaves authentication null. _validate requires it and, for USERNAME_PASSWORD, also
         * requires the credential.
         */
        public ConnectionSpec(){
        }

        /**
         * Authentication type to be used when connecting to the target host.
         * 
         * 
         * @return {@link AuthenticationType}
         * 
         */
        public AuthenticationType getAuthentication() {


            return authentication;


        }


        /**
         * Authentication type to be used when connecting to the target host.
         * 
         * 
         * @param authentication
         * @see {@link AuthenticationType}
         */
        public void setAuthentication(AuthenticationType authentication) {


            this.authentication = authentication;


        }



        /**
         * Credentials to authenticate to the host using username and password.
         * 
         * This value must be provided if the authentication type is set to
         * {@link AuthenticationType#USERNAME_PASSWORD}
         * 
         * @return {@link HostCredentials}
         * 
         */
        public HostCredentials getUsernamePasswordCredential() {


            return usernamePasswordCredential;


        }


        /**
         * Credentials to authenticate to the host using username and password.
         * 
         * This value must be provided if the authentication type is set to
         * {@link AuthenticationType#USERNAME_PASSWORD}
         * 
         * @param usernamePasswordCredential
         * @see {@link HostCredentials}
         */
        public void setUsernamePasswordCredential(HostCredentials usernamePasswordCredential) {


            this.usernamePasswordCredential = usernamePasswordCredential;


        }



        /**
         * Returns the VAPI {@link StructType} representing this structure definition.
         * 
         * @return the {@link StructType} representing this structure definition.
         */
        public StructType _getType() {
            return ConnectionSpec.__getStructType();
        }


        private static StructType __getStructType() {
            return DesiredStateDefinitions.connectionSpec;
        }


        protected StructValue __dynamicStructureFields;

        /**
         * Keeps the given value itself, not a copy, as in Spec.
         */
        protected ConnectionSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Serialize this class to a {@link StructValue}.
         * 
         * @return {@link StructValue} representation of this class.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy so that the stored dynamic fields are not modified
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = ConnectionSpec.__createEmptyStructValue();
            }
            // As in Spec, the static fields overwrite dynamic entries of the same name.
            this._updateDataValue(dataValue);
            return dataValue;
        }


        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("authentication", BindingsUtil.toDataValue(authentication,
                         __getStructType().getField("authentication"),
                         TypeConverterImpl.getZonedDateTimeInstance()));



            // This field is optional by type. Whether it may be unset depends on authentication,
            // and _validate checks that.
            dataValue.setField("username_password_credential", BindingsUtil.toDataValue(
                         usernamePasswordCredential, __getStructType().getField("username_password_credential"), TypeConverterImpl.getZonedDateTimeInstance()));


        }


        /**
         * Validates this structure.
         */
        public void _validate() {
            // Besides the field type checks, this applies the union validator registered in
            // __initStructType.
            _getType().validate(this._getDataValue());
        }


        /**
         * Determines if the given object is equal to this object.
         *
         * @param obj object for equality check
         * @return true if obj is equal to this object, false otherwise
         */
        @SuppressWarnings("rawtypes")
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash code of this object.
         *
         * @return hash code of this object
         */
        @SuppressWarnings("rawtypes")
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the String representation of this object.
         *
         * @return String representation of this object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the data value of this structure has the type name of the given binding class.
         *
         * @param bindingClass Class representing the binding that needs to be checked.
         * @return true if the structure can be represented using the provided Class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> bindingClass){
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), bindingClass);
        }

        /**
         * Converts this structure to another binding type.
         *
         * @param toClass The type to which you want to convert this
         *    com.vmware.vapi.bindings.Structure.
         *
         * @param <T> The type to which you want to convert this
         *    com.vmware.vapi.bindings.Structure.
         *
         * @return Converted data inside the com.vmware.vapi.bindings.Structure for the specified
         *    class type
         */

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> toClass){
            return (T) BindingsUtil.convertTo(this, toClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of a dynamic field with the specified name.
         *
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Same rule as in Spec: static names are refused.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = ConnectionSpec.__createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the data value of a dynamic field with the specified name.
         *
         * @param fieldName The name of the dynamic field.
         * @return The value of the dynamic field.
         * @throws BindingsException Throws binding _exception if the requested field doesn't exist.
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the VAPI StructType for the bindings class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ConnectionSpec.__getStructType();
        }

        @Override
        public String _getCanonicalName() {
            // A struct from _newInstance keeps its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConnectionSpec.__getStructType().getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return ConnectionSpec._getClassType().getName();
        }

        private static StructValue __createEmptyStructValue() {
            return new StructValue(ConnectionSpec._getCanonicalTypeName());
        }

        /**
         * Creates a new instance of this class using the passed struct value as its content.
         *
         * @param structValue struct value which keeps the content of this class.
         * @return Instance of this class with the content of the passed <code>structValue</code>.
         */
        public static ConnectionSpec _newInstance(StructValue structValue) {
            // The Java fields stay null, as in Spec._newInstance.
            return new ConnectionSpec(structValue);
        }


        /**
         * Same behavior as _newInstance.
         */
        public static ConnectionSpec _newInstance2(StructValue structValue) {

            return new ConnectionSpec(structValue);

        }




        /**
         * Only authentication is required by the builder. The credential stays optional here even
         * when USERNAME_PASSWORD needs it, so build does not enforce the pairing.
         */
        public static final class Builder {


            private AuthenticationType authentication;
            private HostCredentials usernamePasswordCredential;

            /**
             * Sets values for all required fields of this structure.
             *  @param authentication Authentication type to be used when connecting to the target host.
             */
            public Builder (
                  AuthenticationType authentication 
            ) {

                this.authentication = authentication;
            }

            /**
             * Set the field usernamePasswordCredential to a value.
             *  @param usernamePasswordCredential Credentials to authenticate to the host using username and password. <p>This value is optional.</p>
             */
            public Builder setUsernamePasswordCredential (HostCredentials usernamePasswordCredential) {
            
                this.usernamePasswordCredential = usernamePasswordCredential;
                return this;
            }

            /**
             * Create ConnectionSpec instance from the set data.
             * @return ConnectionSpec instance.
             */
            public ConnectionSpec build(){


                // build does no validation. Call _validate to check the authentication and
                // credential pairing.
                ConnectionSpec _temp = new ConnectionSpec();

                _temp.authentication = this.authentication;
                _temp.usernamePasswordCredential = this.usernamePasswordCredential;


                return _temp;

            }

        }



        /**
         * Definition with a union constraint that ties the credential to the authentication value.
         */
        static StructType __initStructType() {


            Map<String, Type> _typeMapForStructureConnectionSpec = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> _fieldNameMapForStructureConnectionSpec = new HashMap<String, StructType.FieldNameDetails>();
            List<ConstraintValidator> _validatorListForStructureConnectionSpec = null;
            StructType.FieldNameDetails _fieldNameDetailsObjectForStructureConnectionSpec = null;

            _typeMapForStructureConnectionSpec.put("authentication", new EnumType("com.vmware.esx.settings.hosts.internal.desired_state.connection_spec.authentication_type", AuthenticationType.class));

            _fieldNameDetailsObjectForStructureConnectionSpec = new StructType.FieldNameDetails(
            "authentication",
            "authentication",
            "getAuthentication",
            "setAuthentication"
            );

            _fieldNameMapForStructureConnectionSpec.put(_fieldNameDetailsObjectForStructureConnectionSpec.getCanonicalName(), _fieldNameDetailsObjectForStructureConnectionSpec);
            
            // Optional by type. Whether it must be present is governed by the union validator
            // below.
            _typeMapForStructureConnectionSpec.put("username_password_credential", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return DesiredStateDefinitions.hostCredentials;
                }
            }));

            _fieldNameDetailsObjectForStructureConnectionSpec = new StructType.FieldNameDetails(
            "username_password_credential",
            "usernamePasswordCredential",
            "getUsernamePasswordCredential",
            "setUsernamePasswordCredential"
            );

            _fieldNameMapForStructureConnectionSpec.put(_fieldNameDetailsObjectForStructureConnectionSpec.getCanonicalName(), _fieldNameDetailsObjectForStructureConnectionSpec);
            
            Map<String, List<UnionValidator.FieldData>> caseFields = null;

            // Sized for the single union validator added below.
            _validatorListForStructureConnectionSpec = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // The key must equal the enumeration name exactly. An authentication value with no key
            // here has no fields tied to it.
            caseFields.put("USERNAME_PASSWORD", Arrays.asList(
                    new UnionValidator.FieldData("username_password_credential", false)
                    ));
        
            // The discriminator is the authentication field. Its value selects the entry in
            // caseFields.
            _validatorListForStructureConnectionSpec.add(new UnionValidator(
            "authentication", 
            caseFields
            ));

            return new StructType(
            "com.vmware.esx.settings.hosts.internal.desired_state.connection_spec", 
            _typeMapForStructureConnectionSpec, 
            ConnectionSpec.class, 
            _validatorListForStructureConnectionSpec,
            false, 
            null,
            _fieldNameMapForStructureConnectionSpec, 
            null,
            null
            );

        }



    }



    /**
     * Connection details and credentials for one host. Host name, user name and password are
     * required. Port, thumbprint and certificate are optional. Serialization and dynamic fields
     * follow the same rules as Spec.
     */
    public final static class HostCredentials implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;

        /** Host name to identify the host. */
        private String hostName;

        /** User name to be used for authenticating to the host. */
        private String userName;

        /** Password to be used for authenticating to the host. */
        private char[] password;

        /** the port to be used for connecting to the host. */
        private Long port;

        /** @deprecated */
        private String sslThumbPrint;

        /** Certificate to be used for verifying server identity. This value is optional. */
        private String sslCertificate;


        /**
         * All fields start null, so the three required ones must be set before _validate passes.
         */
        public HostCredentials(){
        }

        /**
         * Host name to identify the host.
         * 
         * @return {@link String}
         * 
         */
        public String getHostName() {


            return hostName;


        }


        /**
         * Host name to identify the host.
         * 
         * @param hostName
         * @see {@link String}
         */
        public void setHostName(String hostName) {


            this.hostName = hostName;


        }



        /**
         * User name to be used for authenticating to the host.
         * 
         * @return {@link String}
         * 
         */
        public String getUserName() {


            return userName;


        }


        /**
         * User name to be used for authenticating to the host.
         * 
         * @param userName
         * @see {@link String}
         */
        public void setUserName(String userName) {


            this.userName = userName;


        }



        /**
         * Password to be used for authenticating to the host.
         * 
         * @return char[]
         * 
         */
        public char[] getPassword() {


            // Returns the stored array itself, so changes made through it reach this object.
            return password;


        }


        /**
         * Password to be used for authenticating to the host.
         * 
         * @param password
         * @see char[]
         */
        public void setPassword(char[] password) {


            // Stores the array reference without copying. If the caller clears its array
            // afterwards, this password is cleared too.
            this.password = password;


        }



        /**
         * the port to be used for connecting to the host.
         * 
         * Port. This value is optional.
         * 
         * @return {@link Long}
         * 
         */
        public Long getPort() {


            // Held as a Long, while the definition registers it as IntegerType. No port range is
            // checked here.
            return port;


        }


        /**
         * the port to be used for connecting to the host.
         * 
         * Port. This value is optional.
         * 
         * @param port
         * @see {@link Long}
         */
        public void setPort(Long port) {


            this.port = port;


        }



        /**
         * SSL thumbprint of the host. This value is optional.
         * 
         * @deprecated
         * 
         * @return {@link String}
         * 
         */
        @Deprecated
        public String getSslThumbPrint() {


            return sslThumbPrint;


        }


        /**
         * SSL thumbprint of the host. This value is optional.
         * 
         * @deprecated
         * 
         * @param sslThumbPrint
         * @see {@link String}
         */
        @Deprecated
        public void setSslThumbPrint(String sslThumbPrint) {


            this.sslThumbPrint = sslThumbPrint;


        }



        /**
         * Certificate to be used for verifying server identity. This value is optional.
         * 
         * SSL Certificate.
         * 
         * @return {@link String}
         * 
         */
        public String getSslCertificate() {


            return sslCertificate;


        }


        /**
         * Certificate to be used for verifying server identity. This value is optional.
         * 
         * SSL Certificate.
         * 
         * @param sslCertificate
         * @see {@link String}
         */
        public void setSslCertificate(String sslCertificate) {


            this.sslCertificate = sslCertificate;


        }



        /**
         * Returns the VAPI {@link StructType} representing this structure definition.
         * 
         * @return the {@link StructType} representing this structure definition.
         */
        public StructType _getType() {
            return HostCredentials.__getStructType();
        }


        private static StructType __getStructType() {
            return DesiredStateDefinitions.hostCredentials;
        }


        protected StructValue __dynamicStructureFields;

        /**
         * Keeps the given value itself, not a copy, as in Spec.
         */
        protected HostCredentials(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Serialize this class to a {@link StructValue}.
         * 
         * @return {@link StructValue} representation of this class.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy so that the stored dynamic fields are not modified
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = HostCredentials.__createEmptyStructValue();
            }
            // The static fields, including the password, overwrite any same-named dynamic entries.
            this._updateDataValue(dataValue);
            return dataValue;
        }


        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("host_name", BindingsUtil.toDataValue(hostName,
                         __getStructType().getField("host_name"),
                         TypeConverterImpl.getZonedDateTimeInstance()));


            dataValue.setField("user_name", BindingsUtil.toDataValue(userName,
                         __getStructType().getField("user_name"),
                         TypeConverterImpl.getZonedDateTimeInstance()));


            // Goes out under SecretType, as registered in __initStructType.
            dataValue.setField("password", BindingsUtil.toDataValue(password,
                         __getStructType().getField("password"),
                         TypeConverterImpl.getZonedDateTimeInstance()));


            dataValue.setField("port", BindingsUtil.toDataValue(port,
                         __getStructType().getField("port"),
                         TypeConverterImpl.getZonedDateTimeInstance()));


            // Still written even though it is deprecated, so a set thumbprint continues to be
            // serialized and validated.
            dataValue.setField("ssl_thumb_print", BindingsUtil.toDataValue(sslThumbPrint,
                         __getStructType().getField("ssl_thumb_print"),
                         TypeConverterImpl.getZonedDateTimeInstance()));



            dataValue.setField("ssl_certificate", BindingsUtil.toDataValue(
                         sslCertificate, __getStructType().getField("ssl_certificate"), TypeConverterImpl.getZonedDateTimeInstance()));

        }


        /**
         * Validates this structure.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }


        /**
         * Determines if the given object is equal to this object.
         *
         * @param obj object for equality check
         * @return true if obj is equal to this object, false otherwise
         */
        @SuppressWarnings("rawtypes")
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash code of this object.
         *
         * @return hash code of this object
         */
        @SuppressWarnings("rawtypes")
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the String representation of this object.
         *
         * @return String representation of this object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the data value of this structure has the type name of the given binding class.
         *
         * @param bindingClass Class representing the binding that needs to be checked.
         * @return true if the structure can be represented using the provided Class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> bindingClass){
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), bindingClass);
        }

        /**
         * Converts this structure to another binding type.
         *
         * @param toClass The type to which you want to convert this
         *    com.vmware.vapi.bindings.Structure.
         *
         * @param <T> The type to which you want to convert this
         *    com.vmware.vapi.bindings.Structure.
         *
         * @return Converted data inside the com.vmware.vapi.bindings.Structure for the specified
         *    class type
         */

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> toClass){
            return (T) BindingsUtil.convertTo(this, toClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of a dynamic field with the specified name.
         *
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Same rule as in Spec: static names are refused.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = HostCredentials.__createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the data value of a dynamic field with the specified name.
         *
         * @param fieldName The name of the dynamic field.
         * @return The value of the dynamic field.
         * @throws BindingsException Throws binding _exception if the requested field doesn't exist.
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the VAPI StructType for the bindings class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return HostCredentials.__getStructType();
        }

        @Override
        public String _getCanonicalName() {
            // A struct from _newInstance keeps its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return HostCredentials.__getStructType().getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return HostCredentials._getClassType().getName();
        }

        private static StructValue __createEmptyStructValue() {
            return new StructValue(HostCredentials._getCanonicalTypeName());
        }

        /**
         * Creates a new instance of this class using the passed struct value as its content.
         *
         * @param structValue struct value which keeps the content of this class.
         * @return Instance of this class with the content of the passed <code>structValue</code>.
         */
        public static HostCredentials _newInstance(StructValue structValue) {
            // The Java fields stay null, including the password, as in Spec._newInstance.
            return new HostCredentials(structValue);
        }


        /**
         * Same behavior as _newInstance.
         */
        public static HostCredentials _newInstance2(StructValue structValue) {

            return new HostCredentials(structValue);

        }




        /**
         * The three required fields come through the constructor. Port, thumbprint and certificate
         * come through setters. Nothing is checked for null.
         */
        public static final class Builder {


            private String hostName;
            private String userName;
            private char[] password;
            private Long port;
            private String sslThumbPrint;
            private String sslCertificate;

            /**
             * Sets values for all required fields of this structure.
             *  @param hostName Host name to identify the host.
             *  @param userName User name to be used for authenticating to the host.
             *  @param password Password to be used for authenticating to the host.
             */
            public Builder (
                  String hostName,
                  String userName,
                  char[] password 
            ) {

                this.hostName = hostName;
                this.userName = userName;
                // Keeps the caller's array reference, and build passes the same array on.
                this.password = password;
            }

            /**
             * Set the field port to a value.
             *  @param port the port to be used for connecting to the host. <p>This value is optional.</p>
             */
            public Builder setPort (Long port) {
            
                this.port = port;
                return this;
            }

            /**
             * Set the field sslThumbPrint to a value.
             * <p>This value is optional.</p>
             */
            public Builder setSslThumbPrint (String sslThumbPrint) {
            
                this.sslThumbPrint = sslThumbPrint;
                return this;
            }

            /**
             * Set the field sslCertificate to a value.
             *  @param sslCertificate Certificate to be used for verifying server identity. <p>This value is optional.</p>
             */
            public Builder setSslCertificate (String sslCertificate) {
            
                this.sslCertificate = sslCertificate;
                return this;
            }

            /**
             * Create HostCredentials instance from the set data.
             * @return HostCredentials instance.
             */
            public HostCredentials build(){


                HostCredentials _temp = new HostCredentials();

                _temp.hostName = this.hostName;
                _temp.userName = this.userName;
                // The same char[] object that the builder and the original caller hold.
                _temp.password = this.password;
                _temp.port = this.port;
                _temp.sslThumbPrint = this.sslThumbPrint;
                _temp.sslCertificate = this.sslCertificate;


                return _temp;

            }

        }



        /**
         * Definition with three required fields and three optional ones. No constraint validators
         * are registered.
         */
        static StructType __initStructType() {


            Map<String, Type> _typeMapForStructureHostCredentials = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> _fieldNameMapForStructureHostCredentials = new HashMap<String, StructType.FieldNameDetails>();
            List<ConstraintValidator> _validatorListForStructureHostCredentials = null;
            StructType.FieldNameDetails _fieldNameDetailsObjectForStructureHostCredentials = null;

            _typeMapForStructureHostCredentials.put("host_name", new StringType());

            _fieldNameDetailsObjectForStructureHostCredentials = new StructType.FieldNameDetails(
            "host_name",
            "hostName",
            "getHostName",
            "setHostName"
            );

            _fieldNameMapForStructureHostCredentials.put(_fieldNameDetailsObjectForStructureHostCredentials.getCanonicalName(), _fieldNameDetailsObjectForStructureHostCredentials);
            
            _typeMapForStructureHostCredentials.put("user_name", new StringType());

            _fieldNameDetailsObjectForStructureHostCredentials = new StructType.FieldNameDetails(
            "user_name",
            "userName",
            "getUserName",
            "setUserName"
            );

            _fieldNameMapForStructureHostCredentials.put(_fieldNameDetailsObjectForStructureHostCredentials.getCanonicalName(), _fieldNameDetailsObjectForStructureHostCredentials);
            
            // The data model marks the password as secret. On the Java side it is held as char[].
            _typeMapForStructureHostCredentials.put("password", new SecretType());

            _fieldNameDetailsObjectForStructureHostCredentials = new StructType.FieldNameDetails(
            "password",
            "password",
            "getPassword",
            "setPassword"
            );

            _fieldNameMapForStructureHostCredentials.put(_fieldNameDetailsObjectForStructureHostCredentials.getCanonicalName(), _fieldNameDetailsObjectForStructureHostCredentials);
            
            // Optional. A null Java value means the port is not set.
            _typeMapForStructureHostCredentials.put("port", new OptionalType(new IntegerType()));

            _fieldNameDetailsObjectForStructureHostCredentials = new StructType.FieldNameDetails(
            "port",
            "port",
            "getPort",
            "setPort"
            );

            _fieldNameMapForStructureHostCredentials.put(_fieldNameDetailsObjectForStructureHostCredentials.getCanonicalName(), _fieldNameDetailsObjectForStructureHostCredentials);
            
            // Deprecated on the Java side but still part of the definition, so it is validated and
            // serialized like the other fields.
            _typeMapForStructureHostCredentials.put("ssl_thumb_print", new OptionalType(new StringType()));

            _fieldNameDetailsObjectForStructureHostCredentials = new StructType.FieldNameDetails(
            "ssl_thumb_print",
            "sslThumbPrint",
            "getSslThumbPrint",
            "setSslThumbPrint"
            );

            _fieldNameMapForStructureHostCredentials.put(_fieldNameDetailsObjectForStructureHostCredentials.getCanonicalName(), _fieldNameDetailsObjectForStructureHostCredentials);
            
            _typeMapForStructureHostCredentials.put("ssl_certificate", new OptionalType(new StringType()));

            _fieldNameDetailsObjectForStructureHostCredentials = new StructType.FieldNameDetails(
            "ssl_certificate",
            "sslCertificate",
            "getSslCertificate",
            "setSslCertificate"
            );

            _fieldNameMapForStructureHostCredentials.put(_fieldNameDetailsObjectForStructureHostCredentials.getCanonicalName(), _fieldNameDetailsObjectForStructureHostCredentials);
            

            return new StructType(
            "com.vmware.esx.settings.hosts.internal.desired_state.host_credentials", 
            _typeMapForStructureHostCredentials, 
            HostCredentials.class, 
            _validatorListForStructureHostCredentials,
            false, 
            null,
            _fieldNameMapForStructureHostCredentials, 
            null,
            null
            );

        }



    }



    /**
     * Validation result carrying notifications from the server. Serialization and dynamic fields
     * follow the same rules as Spec.
     */
    public final static class ValidateResult implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;

        /** Notifications from the server. */
        private Notifications notifications;


        /**
         * notifications is not optional, so a default-constructed result fails _validate until it
         * is set.
         */
        public ValidateResult(){
        }

        /**
         * Notifications from the server.
         * 
         * @return {@link Notifications}
         * 
         */
        public Notifications getNotifications() {


            return notifications;


        }


        /**
         * Notifications from the server.
         * 
         * @param notifications
         * @see {@link Notifications}
         */
        public void setNotifications(Notifications notifications) {


            this.notifications = notifications;


        }



        /**
         * Returns the VAPI {@link StructType} representing this structure definition.
         * 
         * @return the {@link StructType} representing this structure definition.
         */
        public StructType _getType() {
            return ValidateResult.__getStructType();
        }


        private static StructType __getStructType() {
            return DesiredStateDefinitions.validateResult;
        }


        protected StructValue __dynamicStructureFields;

        /**
         * Keeps the given value itself, not a copy, as in Spec.
         */
        protected ValidateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Serialize this class to a {@link StructValue}.
         * 
         * @return {@link StructValue} representation of this class.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy so that the stored dynamic fields are not modified
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = ValidateResult.__createEmptyStructValue();
            }
            // The static field overwrites any dynamic entry of the same name.
            this._updateDataValue(dataValue);
            return dataValue;
        }


        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("notifications", BindingsUtil.toDataValue(notifications,
                         __getStructType().getField("notifications"),
                         TypeConverterImpl.getZonedDateTimeInstance()));


        }


        /**
         * Validates this structure.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }


        /**
         * Determines if the given object is equal to this object.
         *
         * @param obj object for equality check
         * @return true if obj is equal to this object, false otherwise
         */
        @SuppressWarnings("rawtypes")
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash code of this object.
         *
         * @return hash code of this object
         */
        @SuppressWarnings("rawtypes")
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the String representation of this object.
         *
         * @return String representation of this object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the data value of this structure has the type name of the given binding class.
         *
         * @param bindingClass Class representing the binding that needs to be checked.
         * @return true if the structure can be represented using the provided Class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> bindingClass){
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), bindingClass);
        }

        /**
         * Converts this structure to another binding type.
         *
         * @param toClass The type to which you want to convert this
         *    com.vmware.vapi.bindings.Structure.
         *
         * @param <T> The type to which you want to convert this
         *    com.vmware.vapi.bindings.Structure.
         *
         * @return Converted data inside the com.vmware.vapi.bindings.Structure for the specified
         *    class type
         */

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> toClass){
            return (T) BindingsUtil.convertTo(this, toClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of a dynamic field with the specified name.
         *
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Same rule as in Spec: static names are refused.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = ValidateResult.__createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the data value of a dynamic field with the specified name.
         *
         * @param fieldName The name of the dynamic field.
         * @return The value of the dynamic field.
         * @throws BindingsException Throws binding _exception if the requested field doesn't exist.
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the VAPI StructType for the bindings class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ValidateResult.__getStructType();
        }

        @Override
        public String _getCanonicalName() {
            // A struct from _newInstance keeps its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ValidateResult.__getStructType().getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return ValidateResult._getClassType().getName();
        }

        private static StructValue __createEmptyStructValue() {
            return new StructValue(ValidateResult._getCanonicalTypeName());
        }

        /**
         * Creates a new instance of this class using the passed struct value as its content.
         *
         * @param structValue struct value which keeps the content of this class.
         * @return Instance of this class with the content of the passed <code>structValue</code>.
         */
        public static ValidateResult _newInstance(StructValue structValue) {
            // The Java field stays null, as in Spec._newInstance.
            return new ValidateResult(structValue);
        }


        /**
         * Same behavior as _newInstance.
         */
        public static ValidateResult _newInstance2(StructValue structValue) {

            return new ValidateResult(structValue);

        }




        /**
         * The single field is required, so the constructor takes it.
         */
        public static final class Builder {


            private Notifications notifications;

            /**
             * Sets values for all required fields of this structure.
             *  @param notifications Notifications from the server.
             */
            public Builder (
                 Notifications notifications 
            ) {

                this.notifications = notifications;
            }

            /**
             * Create ValidateResult instance from the set data.
             * @return ValidateResult instance.
             */
            public ValidateResult build(){


                ValidateResult _temp = new ValidateResult();

                _temp.notifications = this.notifications;


                return _temp;

            }

        }



        static StructType __initStructType() {


            Map<String, Type> _typeMapForStructureValidateResult = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> _fieldNameMapForStructureValidateResult = new HashMap<String, StructType.FieldNameDetails>();
            List<ConstraintValidator> _validatorListForStructureValidateResult = null;
            StructType.FieldNameDetails _fieldNameDetailsObjectForStructureValidateResult = null;

            // Resolved on use from the shared settings definitions.
            _typeMapForStructureValidateResult.put("notifications", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.notifications;
                }
            });

            _fieldNameDetailsObjectForStructureValidateResult = new StructType.FieldNameDetails(
            "notifications",
            "notifications",
            "getNotifications",
            "setNotifications"
            );

            _fieldNameMapForStructureValidateResult.put(_fieldNameDetailsObjectForStructureValidateResult.getCanonicalName(), _fieldNameDetailsObjectForStructureValidateResult);
            

            return new StructType(
            "com.vmware.esx.settings.hosts.internal.desired_state.validate_result", 
            _typeMapForStructureValidateResult, 
            ValidateResult.class, 
            _validatorListForStructureValidateResult,
            false, 
            null,
            _fieldNameMapForStructureValidateResult, 
            null,
            null
            );

        }



    }




    /**
     * Operation identifiers of this service. The identifier differs from the constant name.
     */
    public static enum _VAPI_OPERATIONS {

        /** 
         * Identifier of the set task operation.
         */
        set_Task("set$task");

        private final String id;
        _VAPI_OPERATIONS(final String id){
            this.id = id;
        }
        /**
         * Use id(), not name(): name() gives set_Task, while the operation identifier is set$task.
         */
        public final String id(){
            return id;
        }
    }


}
