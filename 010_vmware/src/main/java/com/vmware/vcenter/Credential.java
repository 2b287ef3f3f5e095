package com.vmware.vcenter;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * Details of the credentials.
 * 
 *
 * @param type Credential type.
 * @param usernamePassword Username password credentials. See  {@link UsernamePassword}.
 *          This field is optional and it is only relevant when the value of {@link #type} is  {@link Credential.Type#USERNAME_PASSWORD}.
 * @param samlToken SAML token. This field is optional and it is only relevant when the value of {@link #type} is  {@link Credential.Type#SAML_TOKEN}.
 */
public final class Credential implements Serializable, StaticStructure {

    /**
     * Changing this breaks deserialization of Credential instances written before the change.
     */
    private static final long serialVersionUID = 1L;

    private Type type;
    private UsernamePassword usernamePassword;
    /**
     * The SAML token is kept as a char array and declared as a secret type in the struct
     * definition below.
     */
    private char[] samlToken;
    /**
     * Holds extra fields from the server that have no matching Java field; it is also the base
     * copied when the data value is built.
     */
    protected StructValue __dynamicStructureFields;


    /**
     * Credential type.
     */
    public static final class Type extends com.vmware.vapi.bindings.ApiEnumeration<Type> {

        public enum Values {

            /**
             * @see #USERNAME_PASSWORD
             */
            USERNAME_PASSWORD,

            /**
             * @see #SAML_TOKEN
             */
            SAML_TOKEN,

            /**
             * Unknown value. Represents any value unknown to the current version of the
             * client.
             */
            _UNKNOWN
        }

        /**
         * Username password credential.
         * @see UsernamePassword
         */
        public static final Type USERNAME_PASSWORD = new Type("USERNAME_PASSWORD");

        /**
         * SAML token
         */
        public static final Type SAML_TOKEN = new Type("SAML_TOKEN");

        private static final long serialVersionUID = 1L;
        /**
         * Only these two are predefined; any other name passed to valueOf yields a new instance
         * that reports itself as unknown.
         */
        private static final Type[] predefinedValues = {
            Type.USERNAME_PASSWORD, Type.SAML_TOKEN,
        };
        private static final Map<String, Type> nameToValueMap =
                com.vmware.vapi.bindings.ApiEnumeration.buildNameMap(predefinedValues);

        private Type() {
            super(Values._UNKNOWN.name());
        }

        private Type(String name) {
            super(name);
        }

        /**
         * Return the list of predefined values for this type
         *
         * @return the array of predefined values
         */
        public static Type[] values() {
            // A clone is returned so callers cannot change the shared array.
            return predefinedValues.clone();
        }

        /**
         * Return the value of this type corresponding to the given name.
         *
         * @param name A String representing the name of the value
         * @return the Type corresponding to <tt>name</tt>
         * @throws NullPointerException if <tt>name</tt> is <tt>null</tt>
         */
        public static Type valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }

            Type predefined = nameToValueMap.get(name);
            if (predefined != null) {
                return predefined;
            }

            // Unrecognised names still produce a value, so values sent by newer servers survive a
            // round trip instead of failing.
            return new Type(name);
        }

        /**
         * Checks whether the Enum value is unknown or was unspecified.
         *
         * @return {@code true} if the Enum value is unknown.
         */
        public boolean isUnknown() {
            // This is also true for a value built from an unrecognised name, not only for the
            // no-argument instance.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the Enum value identified by this Enum type.
         *
         * @return The corresponding {@link Values} of the enumeration
         *               type.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // The enumeration value is unknown.
                return Values._UNKNOWN;
            }
        }

        /**
         * @see <tt>Serializable</tt>
         */
        private Object readResolve() {
            // Routing deserialized values through valueOf gives back the shared constants for
            // known names.
            return valueOf(this.name());
        }
    }


    /**
     * Initialize Credential.
     *
     */
    public Credential() {
    }


    /**
     * Initialize Credential with dynamic fields.
     *
     */
    protected Credential(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * @return return the value for type
     */
    public Type getType() {
        return type;
    }


    /**
     * @param type the value for type
     */
    public void setType(Type type) {
        this.type = type;
    }


    /**
     * @return return the value for usernamePassword
     */
    public UsernamePassword getUsernamePassword() {
        return usernamePassword;
    }


    /**
     * @param usernamePassword the value for usernamePassword
     */
    public void setUsernamePassword(UsernamePassword usernamePassword) {
        this.usernamePassword = usernamePassword;
    }


    /**
     * @return return the value for samlToken
     */
    public char[] getSamlToken() {
        return samlToken;
    }


    /**
     * @param samlToken the value for samlToken
     */
    public void setSamlToken(char[] samlToken) {
        this.samlToken = samlToken;
    }


    /**
     * Return the data-type of this value
     * @return StructType of the IDL Structure
     */
    public StructType _getType() {
        return StructDefinitions.credential;
    }


    /**
     * Return the DataValue encoded representation
     * @return StructValue containing the DataValue encoded representation
     */
    public StructValue _getDataValue() {
        // Dynamic fields are copied first, and the static fields written after them overwrite any
        // entry with the same name.
        StructValue dataValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(dataValue);
        return dataValue;
    }
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField(
                "type",
                BindingsUtil.toDataValue(
                        this.type,
                        _getType().getField("type"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "username_password",
                BindingsUtil.toDataValue(
                        this.usernamePassword,
                        _getType().getField("username_password"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "saml_token",
                BindingsUtil.toDataValue(
                        this.samlToken,
                        _getType().getField("saml_token"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
    }


    /**
     * Evaluate validation constraints for the given data value
     */
    public void _validate() {
        // This runs the union check declared in the struct type, which ties the fields that must
        // be set to the current type value.
        this._getType().validate(this._getDataValue());
    }

    /**
     * Determine whether the given object has same field values as this object
     * @param obj The object to compare with
     * @return true if the given object has same field values as this object
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Compute a hash code for the given object
     * @return hash code for the given object
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Return a readable string representation of this object.
     * @return a readable string representation of this object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Determine whether This value instance has the same type name as the given
     * type.
     * @param clazz Class implementing com.vmware.vapi.bindings.Structure
     * @return true, if the given object has the same type name as this instance
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }


    /**
     * Convert this object to the given class implementing
     * com.vmware.vapi.bindings.Structure.
     * @param clazz Class implementing com.vmware.vapi.bindings.Structure
     * @return instance of the given class
     */
    @SuppressWarnings("unchecked")
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static field names are rejected so a dynamic field can never shadow or duplicate a
        // declared field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic struct is created lazily, so a credential with no dynamic fields keeps this
        // null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Asking for a missing name throws instead of returning null, whether or not any dynamic
        // fields exist.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.credential;
    }
    public String _getCanonicalName() {
        // When the object came from a received struct value, that value's name is reported instead
        // of the declared struct name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.credential.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }
    public static Credential _newInstance(StructValue structValue) {
        return new Credential(structValue);
    }
    /**
     * This behaves exactly like _newInstance.
     */
    public static Credential _newInstance2(StructValue structValue) {
        return new Credential(structValue);
    }

    /**
     * A Builder for {@link Credential}
     * 
     */
    public static final class Builder {
        private Type type;
        private UsernamePassword usernamePassword;
        private char[] samlToken;
        /**
         * The type is the only value the builder requires up front; the credential fields are
         * optional and may be left null.
         */
        public Builder(Type type) {
            this.type = type;
        }
        public Builder setUsernamePassword(UsernamePassword usernamePassword) {
            this.usernamePassword = usernamePassword;
            return this;
        }
        public Builder setSamlToken(char[] samlToken) {
            this.samlToken = samlToken;
            return this;
        }
        /**
         * The builder does not enforce the union rule; a credential whose fields do not match its
         * type is only caught when it is validated.
         */
        public Credential build() {
            Credential result = new Credential();
            result.setType(this.type);
            result.setUsernamePassword(this.usernamePassword);
            result.setSamlToken(this.samlToken);
            return result;
        }

    }

    /*
    **************************************************************************
    * Static function that creates the StructType for the Credential class.
    **************************************************************************
    */

 
    static StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
        java.util.List<ConstraintValidator> constraints = null;
        java.util.Map<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
        // A LinkedHashMap keeps the fields in the order they are declared here.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("type", new EnumType("com.vmware.vcenter.credential.type", Type.class));
        __fieldNameDetails =
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        // The nested struct is resolved lazily through a TypeReference, so it may be defined after
        // this type is initialised.
        fields.put("username_password", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.usernamePassword;
            }
        }));
        __fieldNameDetails =
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("username_password", "usernamePassword", "getUsernamePassword", "setUsernamePassword");
        fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        // The token is optional and typed as a secret, separate from the plain string type.
        fields.put("saml_token", new OptionalType(new com.vmware.vapi.bindings.type.SecretType()));
        __fieldNameDetails =
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("saml_token", "samlToken", "getSamlToken", "setSamlToken");
        fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
 
        constraints = new java.util.ArrayList<ConstraintValidator>(1);
        caseFields = new java.util.HashMap<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
        // For USERNAME_PASSWORD, username_password is tied to the type, and for SAML_TOKEN the
        // saml_token field; the union validator checks these pairings against the value of "type".
        caseFields.put("USERNAME_PASSWORD", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[]{
                    new com.vmware.vapi.internal.data.UnionValidator.FieldData(
                        "username_password", false)
                }));
        caseFields.put("SAML_TOKEN", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[]{
                    new com.vmware.vapi.internal.data.UnionValidator.FieldData(
                        "saml_token", false)
                }));
        constraints.add(
                new com.vmware.vapi.internal.data.UnionValidator("type",
                        caseFields));

        // The name passed here is the canonical name returned by _getCanonicalTypeName and used
        // for empty struct values.
        return new StructType("com.vmware.vcenter.credential",
                fields, Credential.class, constraints, false, null, fieldNameDetails, null, null);
    }

}
