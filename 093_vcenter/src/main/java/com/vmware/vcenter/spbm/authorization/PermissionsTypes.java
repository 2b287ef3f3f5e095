package com.vmware.vcenter.spbm.authorization;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures for the com.vmware.vcenter.spbm.authorization.permissions package.
 */
public interface PermissionsTypes {

    /**
     * Every struct name registered in this file starts with this id, for example
     * com.vmware.vcenter.spbm.authorization.permissions.info.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.spbm.authorization.permissions";
    /**
     * Principal assigned to the permission.
     */
    public final static class Principal implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed at 1. Java serialization matches fields by name, so renaming type, name or domain
         * drops that value when reading an older stream. None of the three is wrapped in
         * OptionalType in __initStructType, so _validate treats all of them as mandatory.
         */
        private static final long serialVersionUID = 1L;
        private Type type;
        private String name;
        private String domain;


        public Principal() {
        }

        /**
         * Set by the deserializing constructor or created on first _setDynamicField call. Null
         * means this instance has no dynamic fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Used by bindings framework to construct instances of this class while
         * deserializing.
         * 
         * Do not use!!!
         * 
         * @param __dynamicStructureFields
         *            structure dynamic fields
         */
        protected Principal(StructValue __dynamicStructureFields) {
            // Stored by reference, not copied. _setDynamicField later writes into the same
            // StructValue the caller passed in.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the type property.
         *
         * @return PermissionsTypes.Principal.Type
         */
        public PermissionsTypes.Principal.Type getType() {
            return type;
        }

        /**
         * Set the type property.
         *
         * @param type
         *            PermissionsTypes.Principal.Type
         */
        public void setType(PermissionsTypes.Principal.Type type) {
            this.type = type;
        }

        /**
         * Get the name property.
         *
         * @return str
         */
        public String getName() {
            return name;
        }

        /**
         * Set the name property.
         *
         * @param name
         *            str
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get the domain property.
         *
         * @return str
         */
        public String getDomain() {
            return domain;
        }

        /**
         * Set the domain property.
         *
         * @param domain
         *            str
         */
        public void setDomain(String domain) {
            this.domain = domain;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         this structure definition.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.principal;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representing instance
         *         of this structure class.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Every call builds a new StructValue. _validate and _hasTypeNameOf pay that cost each
            // time they run, and edits to the returned value never reach this instance.
            StructValue dataValue;

            // Starting from a copy keeps dynamic fields in the output, while the caller's changes
            // to the result do not leak into __dynamicStructureFields.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            }
            else {
                dataValue =  createEmptyStructValue();
            }
            // Static fields are written after the copy, so values from the setters replace any
            // entries with the same names carried in the dynamic value.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Writes the current instance of the class in the {@code dataValue}
         * parameter.
         * 
         * @param structValue structure definition
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Wire keys here must match the keys registered in __initStructType. getField uses the
            // key to find the type used for conversion.
            structValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(type, _getType().getField("type")));
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField("domain", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(domain, _getType().getField("domain")));
        }

        /**
         * Ensures that the structure satisfies the structure constraints and
         * value was set for the mandatory fields except for the fields with
         * default value.
         * 
         * @throws com.vmware.vapi.bindings.Validators.ValidationError
         */
        public void _validate() {
            // Validates a freshly built data value rather than the Java fields. A null type, name
            // or domain fails, since none of them is optional.
            _getType().validate(_getDataValue());
        }

        /**
         * Override method to compare this structure with the specified object.
         * 
         * @param object Object to be compared
         * @return True if object is same as the current structure, false
         *         otherwise.
         */
        @Override
        public boolean equals(Object object) {
            // equals and hashCode both go through BindingsUtil. Keep them on matching helpers so
            // equal structures hash alike.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Override method for getting the hash code of the current structure.
         * 
         * @return Hashcode for the current structure
         */
        @Override
        public int hashCode() {
            // Must stay consistent with equals above.
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Override method for getting the string representation of the current
         * structure.
         * 
         * @return String representation of the current structure
         */
        @Override
        public String toString() {
            // The dynamic fields are handed over together with this instance, so they can appear
            // in the text.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @param clazz structure class to compare the type name with
         * @return True if the data value of this structure has the type name of
         *         {@code clazz}, false otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds the complete data value on each call just to read its type name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current structure instance to the corresponding instance
         * of the {@link com.vmware.vapi.bindings.Structure} specified by the
         * provided {@code clazz}.
         * 
         * @param clazz The {@link java.lang.Class} of the corresponding
         *     instance of the {@link com.vmware.vapi.bindings.Structure} to
         *     which the current instance should be converted.
         * @return The newly created instance of the corresponding
         *     {@link com.vmware.vapi.bindings.Structure} with the content from
         *     this instance.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            // Delegates to BindingsUtil. The result is a different instance of clazz, not this
            // object.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Static field names are refused, so a dynamic entry can never collide with a value
            // that _updateDataValue writes. For Principal those names are type, name and domain.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created lazily under this struct's canonical name. An instance made with the
                // default constructor gets a dynamic container only on first use.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // An absent name throws BindingsException instead of returning null, including when
            // there are no dynamic fields at all.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when there are no dynamic fields. Otherwise the
                // wrapped value's own name set is returned.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} for this
         *     {@link com.vmware.vapi.bindings.Structure} type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.principal;
        }

        /**
         * @return the canonical name for this structure definition.
         */
        public String _getCanonicalName() {
            // A wrapped value reports its own name, which can differ from this class's definition.
            // Without one, the static definition name is used.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.principal.getName();
        }

        /**
         * @return the canonical type name for this structure definition.
         */
        public static String _getCanonicalTypeName() {
            // Static counterpart of _getCanonicalName. It never looks at dynamic fields.
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The empty value carries the canonical type name, so name checks on it match this
            // struct's definition.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.Principal}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.Principal}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static Principal _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps dataValue without copying it. Only the dynamic container is set; type, name
            // and domain stay null until assigned through their setters.
            return new Principal(dataValue);
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.Principal}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.Principal}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static Principal _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same result as _newInstance: a new Principal that wraps dataValue by reference.
            return new Principal(dataValue);
        }

        /**
         * Enumerated values for
         * com.vmware.vcenter.spbm.authorization.PermissionsTypes.Principal.type
         */
        public static final class Type extends ApiEnumeration<Type> {

            /**
             * Enumerated values for
             * com.vmware.vcenter.spbm.authorization.PermissionsTypes.Principal.type
             */
            public enum Values {
                /**
                 * Indicates that a principal is a user.
                 */
                STS_USER,
                /**
                 * Indicates that a principal is a group.
                 */
                STS_GROUP,
                /**
                 * Unknown value.
                 */
                _UNKNOWN;
            }

            /**
             * Indicates that a principal is a user.
             */
            public final static Type STS_USER = new Type("STS_USER");
            /**
             * Indicates that a principal is a group.
             */
            public final static Type STS_GROUP = new Type("STS_GROUP");

            /**
             * Fixed id. readResolve below maps every deserialized instance back through valueOf.
             */
            private static final long serialVersionUID = 1L;
            /**
             * List of the fields.
             */
            private static final Type[] $VALUES = new Type[] {STS_USER, STS_GROUP};

            /**
             * Map of the name to the enumeration field.
             */
            private static final Map<String, Type> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * Constructor with the String identifying the enumerated values for
             * com.vmware.vcenter.spbm.authorization.PermissionsTypes.Principal.type
             */
            private Type() {
                // Initialize the enum for the unknown field
                super(Values._UNKNOWN.name());
            }

            /**
             * Constructor with the String identifying the enumerated values for
             * com.vmware.vcenter.spbm.authorization.PermissionsTypes.Principal.type
             */
            private Type(String name) {
                // Used both for the two constants and, through valueOf, for names outside Values.
                super(name);
            }

            /**
             * @return list of all known values of this enumeration.
             */
            public static Type[] values() {
                // Returns a copy, so callers cannot overwrite entries of the shared array. The
                // result holds only STS_USER and STS_GROUP, never an unknown value. $VALUES and
                // the name map are filled during static initialization after the two constants
                // above them, so those constants must stay declared first or both would hold
                // nulls.
                return $VALUES.clone();
            }

            /**
             * @param name name of an enumeration value.
             * @return corresponding value for the provided name.
             */
            public static Type valueOf(String name) {
                // A null name is rejected here with NullPointerException, before the map lookup. A
                // name that is not recognised is not rejected.
                if (name == null) {
                    throw new NullPointerException();
                }
                Type enumElem = $NAME_TO_VALUE_MAP.get(name);
                // Known names return the shared STS_USER or STS_GROUP object, so those two values
                // can be compared with ==. Any other non-null name falls through and gets a new
                // Type that keeps the name as given instead of becoming _UNKNOWN, so the name
                // survives a round trip. A new object is made on each such call, so two
                // unrecognised values with the same name are not == to each other.
                if (enumElem != null) {
                    return enumElem;
                }

                // This is a new enumeration and we don't convert it to unknown
                return new Type(name);
            }

            /**
             * @return true if the value of the enum instance is unknown in the
             *     currently used language bindings else return false.
             */
            public boolean isUnknown() {
                // True for a Type built from any name outside Values, and also for one whose name
                // is literally _UNKNOWN. Either way, callers must fall back to name() to learn
                // what was received.
                return (this.getEnumValue() == Values._UNKNOWN);
            }

            /**
             * @return the corresponding enumerated value from the "Values" enum
             *     for the current instance.
             */
            public Values getEnumValue() {
                // Values.valueOf throws IllegalArgumentException for any name outside the Values
                // enum. That case is caught and reported as _UNKNOWN, while name() on the same
                // instance still returns the original string.
                try {
                    return Values.valueOf(this.name());
                }
                catch (IllegalArgumentException e) {
                    // Enum value is unknown in the current language bindings
                    return Values._UNKNOWN;
                }
            }

            /**
             * Java deserialization creates a fresh Type object. Resolving it through valueOf swaps
             * it back to the shared constant, so == against STS_USER and STS_GROUP still holds
             * after a serialization round trip. Unrecognised names come back as a new Type
             * carrying the same name.
             */
            private Object readResolve() {
                return valueOf(this.name());
            }
        }

        /**
         * Builder class for {@link Principal} instances.
         */
        public static final class Builder {

            private Type type;
            private String name;
            private String domain;

            /**
             * Builder for property type.
             * 
             * @param type PermissionsTypes.Principal.Type
             * @param name str
             * @param domain str
             */
            public Builder(PermissionsTypes.Principal.Type type, String name, String domain) {
                // All three properties are taken up front because none is optional in the
                // definition. Null arguments are not checked here; they surface only in _validate.
                this.type = type;
                this.name = name;
                this.domain = domain;
            }

            /**
             * @return {@link Principal} instance created using the builder.
             */
            public Principal build() {
                // Each call returns a new Principal with no dynamic fields. Values are passed on
                // as given and are not validated.
                Principal newStructure = new Principal();
                newStructure.setType(type);
                newStructure.setName(name);
                newStructure.setDomain(domain);
                return newStructure;
            }
        }

        /**
         * Builds the StructType for Principal. Field order follows insertion order into the
         * LinkedHashMap below.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = null;
            // Null: no cross-field constraints apply, so validation checks only the field types
            // and whether each field is present.
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Keyed by wire name. Each entry ties that name to the Java property and its getter
            // and setter, which must exist under exactly these names.
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // This enum type name must stay equal to the one used for FilterSpec's principal_type,
            // because both bind to Principal.Type.
            fields.put("type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.spbm.authorization.permissions.principal.type", PermissionsTypes.Principal.Type.class));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            fields.put("domain", new com.vmware.vapi.bindings.type.StringType());
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("domain", "domain", "getDomain", "setDomain");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // The struct name extends _VAPI_SERVICE_ID with .principal. The remaining arguments
            // are left null or false.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.spbm.authorization.permissions.principal", fields, Principal.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Permission-specific properties.
     */
    public final static class Info implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed at 1. object, principal and role_id are not optional in __initStructType, so
         * _validate requires all three to be non-null.
         */
        private static final long serialVersionUID = 1L;
        private String object;
        /**
         * Nested struct held by reference. Changes made to that Principal after setPrincipal show
         * through this Info.
         */
        private Principal principal;
        private String roleId;
        /**
         * Primitive, so a new Info reports false rather than unset. This matches the non-optional
         * BooleanType registered for propagate.
         */
        private boolean propagate;


        public Info() {
        }

        /**
         * Null until the deserializing constructor or _setDynamicField provides a value.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Used by bindings framework to construct instances of this class while
         * deserializing.
         * 
         * Do not use!!!
         * 
         * @param __dynamicStructureFields
         *            structure dynamic fields
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Kept by reference. Dynamic fields added later land in the caller's StructValue.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the object property.
         *
         * @return str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public String getObject() {
            return object;
        }

        /**
         * Set the object property.
         *
         * @param object
         *            str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public void setObject(String object) {
            this.object = object;
        }

        /**
         * Get the principal property.
         *
         * @return PermissionsTypes.Principal
         */
        public Principal getPrincipal() {
            return principal;
        }

        /**
         * Set the principal property.
         *
         * @param principal
         *            PermissionsTypes.Principal
         */
        public void setPrincipal(Principal principal) {
            this.principal = principal;
        }

        /**
         * Get the roleId property.
         *
         * @return str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
         */
        public String getRoleId() {
            return roleId;
        }

        /**
         * Set the roleId property.
         *
         * @param roleId
         *            str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
         */
        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        /**
         * Get the propagate property.
         *
         * @return bool
         */
        public boolean getPropagate() {
            return propagate;
        }

        /**
         * Set the propagate property.
         *
         * @param propagate
         *            bool
         */
        public void setPropagate(boolean propagate) {
            this.propagate = propagate;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         this structure definition.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.info;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representing instance
         *         of this structure class.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Builds a new StructValue on each call, starting from a copy of any dynamic fields.
            StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            }
            else {
                dataValue =  createEmptyStructValue();
            }
            // Static fields are written last, so setter values replace same-named entries in the
            // copied dynamic value.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Writes the current instance of the class in the {@code dataValue}
         * parameter.
         * 
         * @param structValue structure definition
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("object", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(object, _getType().getField("object")));
            structValue.setField("principal", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(principal, _getType().getField("principal")));
            // The wire key is role_id while the Java property is roleId. The mapping between them
            // is declared in __initStructType.
            structValue.setField("role_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(roleId, _getType().getField("role_id")));
            // propagate always has a value here because the field is primitive.
            structValue.setField("propagate", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(propagate, _getType().getField("propagate")));
        }

        /**
         * Ensures that the structure satisfies the structure constraints and
         * value was set for the mandatory fields except for the fields with
         * default value.
         * 
         * @throws com.vmware.vapi.bindings.Validators.ValidationError
         */
        public void _validate() {
            // Fails when object, principal or roleId is null. propagate can never be missing.
            _getType().validate(_getDataValue());
        }

        /**
         * Override method to compare this structure with the specified object.
         * 
         * @param object Object to be compared
         * @return True if object is same as the current structure, false
         *         otherwise.
         */
        @Override
        public boolean equals(Object object) {
            // Paired with hashCode. Both use BindingsUtil.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Override method for getting the hash code of the current structure.
         * 
         * @return Hashcode for the current structure
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Override method for getting the string representation of the current
         * structure.
         * 
         * @return String representation of the current structure
         */
        @Override
        public String toString() {
            // Dynamic fields are handed to the helper together with the instance.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @param clazz structure class to compare the type name with
         * @return True if the data value of this structure has the type name of
         *         {@code clazz}, false otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds a full data value only to check its type name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current structure instance to the corresponding instance
         * of the {@link com.vmware.vapi.bindings.Structure} specified by the
         * provided {@code clazz}.
         * 
         * @param clazz The {@link java.lang.Class} of the corresponding
         *     instance of the {@link com.vmware.vapi.bindings.Structure} to
         *     which the current instance should be converted.
         * @return The newly created instance of the corresponding
         *     {@link com.vmware.vapi.bindings.Structure} with the content from
         *     this instance.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses the static names object, principal, role_id and propagate.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created under Info's canonical type name on first use.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Absent names throw; no null is returned.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when no dynamic fields exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} for this
         *     {@link com.vmware.vapi.bindings.Structure} type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.info;
        }

        /**
         * @return the canonical name for this structure definition.
         */
        public String _getCanonicalName() {
            // A wrapped value's name takes precedence over the static definition name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.info.getName();
        }

        /**
         * @return the canonical type name for this structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.Info}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.Info}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps dataValue by reference. The Java properties stay unset, and propagate stays
            // false.
            return new Info(dataValue);
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.Info}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.Info}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static Info _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same result as _newInstance.
            return new Info(dataValue);
        }

        /**
         * Builder class for {@link Info} instances.
         */
        public static final class Builder {

            private String object;
            private Principal principal;
            private String roleId;
            private boolean propagate;

            /**
             * Builder for property object.
             * 
             * @param object str ({@link java.lang.String})
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
             * @param principal PermissionsTypes.Principal
             * @param roleId str ({@link java.lang.String})
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
             * @param propagate bool
             */
            public Builder(String object, Principal principal, String roleId, boolean propagate) {
                // All four values are constructor arguments because none is optional. Nulls are
                // accepted here and caught only by _validate.
                this.object = object;
                this.principal = principal;
                this.roleId = roleId;
                this.propagate = propagate;
            }

            /**
             * @return {@link Info} instance created using the builder.
             */
            public Info build() {
                // Each call yields a new Info. principal is shared with the builder, not copied.
                Info newStructure = new Info();
                newStructure.setObject(object);
                newStructure.setPrincipal(principal);
                newStructure.setRoleId(roleId);
                newStructure.setPropagate(propagate);
                return newStructure;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = null;
            // No constraint validators for Info.
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // object holds a Permission identifier, sent as a plain string.
            fields.put("object", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Permission"));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("object", "object", "getObject", "setObject");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Resolved lazily so the referenced definition is available when needed
            fields.put("principal", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.principal;
                }
            });
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("principal", "principal", "getPrincipal", "setPrincipal");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            fields.put("role_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Role"));
            // Wire name role_id maps to the Java property roleId. The getField calls in
            // _updateDataValue use the wire name.
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("role_id", "roleId", "getRoleId", "setRoleId");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Not optional, matching the primitive propagate field.
            fields.put("propagate", new com.vmware.vapi.bindings.type.BooleanType());
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("propagate", "propagate", "getPropagate", "setPropagate");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Registered as com.vmware.vcenter.spbm.authorization.permissions.info.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.spbm.authorization.permissions.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Result entry in the result set returned by list operation.
     */
    public final static class ListItem implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed at 1. Both permission and info are required by the definition.
         */
        private static final long serialVersionUID = 1L;
        private String permission;
        /**
         * Nested Info held by reference, so later edits to it show through this ListItem.
         */
        private Info info;


        public ListItem() {
        }

        /**
         * Null until deserialization or _setDynamicField supplies dynamic fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Used by bindings framework to construct instances of this class while
         * deserializing.
         * 
         * Do not use!!!
         * 
         * @param __dynamicStructureFields
         *            structure dynamic fields
         */
        protected ListItem(StructValue __dynamicStructureFields) {
            // Kept by reference, not copied.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the permission property.
         *
         * @return str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public String getPermission() {
            return permission;
        }

        /**
         * Set the permission property.
         *
         * @param permission
         *            str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public void setPermission(String permission) {
            this.permission = permission;
        }

        /**
         * Get the info property.
         *
         * @return PermissionsTypes.Info
         */
        public Info getInfo() {
            return info;
        }

        /**
         * Set the info property.
         *
         * @param info
         *            PermissionsTypes.Info
         */
        public void setInfo(Info info) {
            this.info = info;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         this structure definition.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.listItem;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representing instance
         *         of this structure class.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // A new StructValue is built on every call.
            StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            }
            else {
                dataValue =  createEmptyStructValue();
            }
            // Writes permission and info over the copied dynamic entries.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Writes the current instance of the class in the {@code dataValue}
         * parameter.
         * 
         * @param structValue structure definition
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("permission", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(permission, _getType().getField("permission")));
            // info is converted through the lazily resolved Info definition.
            structValue.setField("info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(info, _getType().getField("info")));
        }

        /**
         * Ensures that the structure satisfies the structure constraints and
         * value was set for the mandatory fields except for the fields with
         * default value.
         * 
         * @throws com.vmware.vapi.bindings.Validators.ValidationError
         */
        public void _validate() {
            // Fails if permission or info is null.
            _getType().validate(_getDataValue());
        }

        /**
         * Override method to compare this structure with the specified object.
         * 
         * @param object Object to be compared
         * @return True if object is same as the current structure, false
         *         otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Override method for getting the hash code of the current structure.
         * 
         * @return Hashcode for the current structure
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Override method for getting the string representation of the current
         * structure.
         * 
         * @return String representation of the current structure
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @param clazz structure class to compare the type name with
         * @return True if the data value of this structure has the type name of
         *         {@code clazz}, false otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current structure instance to the corresponding instance
         * of the {@link com.vmware.vapi.bindings.Structure} specified by the
         * provided {@code clazz}.
         * 
         * @param clazz The {@link java.lang.Class} of the corresponding
         *     instance of the {@link com.vmware.vapi.bindings.Structure} to
         *     which the current instance should be converted.
         * @return The newly created instance of the corresponding
         *     {@link com.vmware.vapi.bindings.Structure} with the content from
         *     this instance.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses permission and info as dynamic names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Absent names throw BindingsException.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when there are no dynamic fields.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} for this
         *     {@link com.vmware.vapi.bindings.Structure} type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.listItem;
        }

        /**
         * @return the canonical name for this structure definition.
         */
        public String _getCanonicalName() {
            // Prefers the wrapped value's name over the class definition.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.listItem.getName();
        }

        /**
         * @return the canonical type name for this structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.ListItem}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.ListItem}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static ListItem _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps by reference. permission and info stay null until set.
            return new ListItem(dataValue);
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.ListItem}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.ListItem}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static ListItem _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same result as _newInstance.
            return new ListItem(dataValue);
        }

        /**
         * Builder class for {@link ListItem} instances.
         */
        public static final class Builder {

            private String permission;
            private Info info;

            /**
             * Builder for property permission.
             * 
             * @param permission str ({@link java.lang.String})
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
             * @param info PermissionsTypes.Info
             */
            public Builder(String permission, Info info) {
                // Both properties are required, so the builder takes them in the constructor and
                // offers no setters.
                this.permission = permission;
                this.info = info;
            }

            /**
             * @return {@link ListItem} instance created using the builder.
             */
            public ListItem build() {
                // Returns a new ListItem that shares info with the builder.
                ListItem newStructure = new ListItem();
                newStructure.setPermission(permission);
                newStructure.setInfo(info);
                return newStructure;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // permission holds a Permission identifier string.
            fields.put("permission", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Permission"));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("permission", "permission", "getPermission", "setPermission");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // PermissionsDefinitions.info is read only when resolve() runs, not while ListItem's
            // definition is being built.
            fields.put("info", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.info;
                }
            });
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Registered as com.vmware.vcenter.spbm.authorization.permissions.list_item.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.spbm.authorization.permissions.list_item", fields, ListItem.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Specification used to create permission.
     */
    public final static class CreateSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed at 1. Fields and types match Info, but the struct is registered under create_spec,
         * so its canonical type name differs from Info's.
         */
        private static final long serialVersionUID = 1L;
        private String object;
        /**
         * Held by reference; later edits to the Principal show through.
         */
        private Principal principal;
        private String roleId;
        /**
         * Primitive: false by default and always present, matching the non-optional BooleanType
         * below.
         */
        private boolean propagate;


        public CreateSpec() {
        }

        /**
         * Null until deserialization or _setDynamicField supplies dynamic fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Used by bindings framework to construct instances of this class while
         * deserializing.
         * 
         * Do not use!!!
         * 
         * @param __dynamicStructureFields
         *            structure dynamic fields
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // Kept by reference; _setDynamicField writes into this same object.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the object property.
         *
         * @return str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public String getObject() {
            return object;
        }

        /**
         * Set the object property.
         *
         * @param object
         *            str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public void setObject(String object) {
            this.object = object;
        }

        /**
         * Get the principal property.
         *
         * @return PermissionsTypes.Principal
         */
        public Principal getPrincipal() {
            return principal;
        }

        /**
         * Set the principal property.
         *
         * @param principal
         *            PermissionsTypes.Principal
         */
        public void setPrincipal(Principal principal) {
            this.principal = principal;
        }

        /**
         * Get the roleId property.
         *
         * @return str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
         */
        public String getRoleId() {
            return roleId;
        }

        /**
         * Set the roleId property.
         *
         * @param roleId
         *            str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
         */
        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        /**
         * Get the propagate property.
         *
         * @return bool
         */
        public boolean getPropagate() {
            return propagate;
        }

        /**
         * Set the propagate property.
         *
         * @param propagate
         *            bool
         */
        public void setPropagate(boolean propagate) {
            this.propagate = propagate;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         this structure definition.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.createSpec;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representing instance
         *         of this structure class.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Each call builds a new StructValue.
            StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            }
            else {
                dataValue =  createEmptyStructValue();
            }
            // Setter values are written last and win over copied entries.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Writes the current instance of the class in the {@code dataValue}
         * parameter.
         * 
         * @param structValue structure definition
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("object", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(object, _getType().getField("object")));
            structValue.setField("principal", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(principal, _getType().getField("principal")));
            // Wire key role_id, Java property roleId.
            structValue.setField("role_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(roleId, _getType().getField("role_id")));
            structValue.setField("propagate", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(propagate, _getType().getField("propagate")));
        }

        /**
         * Ensures that the structure satisfies the structure constraints and
         * value was set for the mandatory fields except for the fields with
         * default value.
         * 
         * @throws com.vmware.vapi.bindings.Validators.ValidationError
         */
        public void _validate() {
            // object, principal and roleId must be non-null to pass.
            _getType().validate(_getDataValue());
        }

        /**
         * Override method to compare this structure with the specified object.
         * 
         * @param object Object to be compared
         * @return True if object is same as the current structure, false
         *         otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Override method for getting the hash code of the current structure.
         * 
         * @return Hashcode for the current structure
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Override method for getting the string representation of the current
         * structure.
         * 
         * @return String representation of the current structure
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @param clazz structure class to compare the type name with
         * @return True if the data value of this structure has the type name of
         *         {@code clazz}, false otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current structure instance to the corresponding instance
         * of the {@link com.vmware.vapi.bindings.Structure} specified by the
         * provided {@code clazz}.
         * 
         * @param clazz The {@link java.lang.Class} of the corresponding
         *     instance of the {@link com.vmware.vapi.bindings.Structure} to
         *     which the current instance should be converted.
         * @return The newly created instance of the corresponding
         *     {@link com.vmware.vapi.bindings.Structure} with the content from
         *     this instance.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses object, principal, role_id and propagate.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Absent names throw instead of returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when there are no dynamic fields.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} for this
         *     {@link com.vmware.vapi.bindings.Structure} type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.createSpec;
        }

        /**
         * @return the canonical name for this structure definition.
         */
        public String _getCanonicalName() {
            // A wrapped value's own name wins over the definition name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.createSpec.getName();
        }

        /**
         * @return the canonical type name for this structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.CreateSpec}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.CreateSpec}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps by reference. The Java properties stay unset, and propagate stays false.
            return new CreateSpec(dataValue);
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.CreateSpec}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.CreateSpec}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static CreateSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same result as _newInstance.
            return new CreateSpec(dataValue);
        }

        /**
         * Builder class for {@link CreateSpec} instances.
         */
        public static final class Builder {

            private String object;
            private Principal principal;
            private String roleId;
            private boolean propagate;

            /**
             * Builder for property object.
             * 
             * @param object str ({@link java.lang.String})
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
             * @param principal PermissionsTypes.Principal
             * @param roleId str ({@link java.lang.String})
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
             * @param propagate bool
             */
            public Builder(String object, Principal principal, String roleId, boolean propagate) {
                // Every property is required, so all four are constructor arguments. Nulls are
                // caught only by _validate.
                this.object = object;
                this.principal = principal;
                this.roleId = roleId;
                this.propagate = propagate;
            }

            /**
             * @return {@link CreateSpec} instance created using the builder.
             */
            public CreateSpec build() {
                // Each call yields a new CreateSpec that shares principal with the builder.
                CreateSpec newStructure = new CreateSpec();
                newStructure.setObject(object);
                newStructure.setPrincipal(principal);
                newStructure.setRoleId(roleId);
                newStructure.setPropagate(propagate);
                return newStructure;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("object", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Permission"));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("object", "object", "getObject", "setObject");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Principal's definition is read only when resolve() runs.
            fields.put("principal", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.principal;
                }
            });
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("principal", "principal", "getPrincipal", "setPrincipal");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            fields.put("role_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Role"));
            // Maps wire name role_id to Java property roleId.
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("role_id", "roleId", "getRoleId", "setRoleId");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            fields.put("propagate", new com.vmware.vapi.bindings.type.BooleanType());
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("propagate", "propagate", "getPropagate", "setPropagate");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Registered as com.vmware.vcenter.spbm.authorization.permissions.create_spec.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.spbm.authorization.permissions.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Specification used to update permission.
     */
    public final static class UpdateSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed at 1. Unlike CreateSpec, no field here is mandatory.
         */
        private static final long serialVersionUID = 1L;
        private String object;
        private Principal principal;
        private String roleId;
        /**
         * Boxed, so null can stand for unset. Every UpdateSpec field is OptionalType in
         * __initStructType, and any of them may be null.
         */
        private Boolean propagate;


        public UpdateSpec() {
        }

        /**
         * Null until deserialization or _setDynamicField supplies dynamic fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Used by bindings framework to construct instances of this class while
         * deserializing.
         * 
         * Do not use!!!
         * 
         * @param __dynamicStructureFields
         *            structure dynamic fields
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // Kept by reference, not copied.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the object property.
         *
         * @return str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public String getObject() {
            return object;
        }

        /**
         * Set the object property.
         *
         * @param object
         *            str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public void setObject(String object) {
            this.object = object;
        }

        /**
         * Get the principal property.
         *
         * @return PermissionsTypes.Principal
         */
        public Principal getPrincipal() {
            return principal;
        }

        /**
         * Set the principal property.
         *
         * @param principal
         *            PermissionsTypes.Principal
         */
        public void setPrincipal(Principal principal) {
            this.principal = principal;
        }

        /**
         * Get the roleId property.
         *
         * @return str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
         */
        public String getRoleId() {
            return roleId;
        }

        /**
         * Set the roleId property.
         *
         * @param roleId
         *            str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
         */
        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        /**
         * Get the propagate property.
         *
         * @return bool
         */
        public Boolean getPropagate() {
            return propagate;
        }

        /**
         * Set the propagate property.
         *
         * @param propagate
         *            bool
         */
        public void setPropagate(Boolean propagate) {
            this.propagate = propagate;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         this structure definition.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.updateSpec;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representing instance
         *         of this structure class.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Each call builds a new StructValue.
            StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            }
            else {
                dataValue =  createEmptyStructValue();
            }
            // Setter values, including nulls, are written over the copied entries.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Writes the current instance of the class in the {@code dataValue}
         * parameter.
         * 
         * @param structValue structure definition
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("object", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(object, _getType().getField("object")));
            structValue.setField("principal", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(principal, _getType().getField("principal")));
            structValue.setField("role_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(roleId, _getType().getField("role_id")));
            // A null propagate is converted through the optional type rather than unboxed, so no
            // NullPointerException occurs here.
            structValue.setField("propagate", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(propagate, _getType().getField("propagate")));
        }

        /**
         * Ensures that the structure satisfies the structure constraints and
         * value was set for the mandatory fields except for the fields with
         * default value.
         * 
         * @throws com.vmware.vapi.bindings.Validators.ValidationError
         */
        public void _validate() {
            // Passes with any combination of null fields, since each one is optional.
            _getType().validate(_getDataValue());
        }

        /**
         * Override method to compare this structure with the specified object.
         * 
         * @param object Object to be compared
         * @return True if object is same as the current structure, false
         *         otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Override method for getting the hash code of the current structure.
         * 
         * @return Hashcode for the current structure
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Override method for getting the string representation of the current
         * structure.
         * 
         * @return String representation of the current structure
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @param clazz structure class to compare the type name with
         * @return True if the data value of this structure has the type name of
         *         {@code clazz}, false otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current structure instance to the corresponding instance
         * of the {@link com.vmware.vapi.bindings.Structure} specified by the
         * provided {@code clazz}.
         * 
         * @param clazz The {@link java.lang.Class} of the corresponding
         *     instance of the {@link com.vmware.vapi.bindings.Structure} to
         *     which the current instance should be converted.
         * @return The newly created instance of the corresponding
         *     {@link com.vmware.vapi.bindings.Structure} with the content from
         *     this instance.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses object, principal, role_id and propagate as dynamic names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Absent names throw BindingsException.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when there are no dynamic fields.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} for this
         *     {@link com.vmware.vapi.bindings.Structure} type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.updateSpec;
        }

        /**
         * @return the canonical name for this structure definition.
         */
        public String _getCanonicalName() {
            // Prefers the wrapped value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.updateSpec.getName();
        }

        /**
         * @return the canonical type name for this structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.UpdateSpec}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.UpdateSpec}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps by reference; all Java properties stay null.
            return new UpdateSpec(dataValue);
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.UpdateSpec}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.UpdateSpec}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static UpdateSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same result as _newInstance.
            return new UpdateSpec(dataValue);
        }

        /**
         * Builder class for {@link UpdateSpec} instances.
         */
        public static final class Builder {

            /**
             * No constructor arguments, because nothing is required. Calling build with no setters
             * gives an UpdateSpec whose fields are all null.
             */
            private String object;
            private Principal principal;
            private String roleId;
            private Boolean propagate;

            /**
             * Set the object property.
             *
             * @param object str ({@link java.lang.String}).
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
             */
            public Builder setObject(String object) {
                // Setters return this so calls can be chained.
                this.object = object;
                return this;
            }

            /**
             * Set the principal property.
             *
             * @param principal PermissionsTypes.Principal.
             */
            public Builder setPrincipal(Principal principal) {
                this.principal = principal;
                return this;
            }

            /**
             * Set the roleId property.
             *
             * @param roleId str ({@link java.lang.String}).
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
             */
            public Builder setRoleId(String roleId) {
                this.roleId = roleId;
                return this;
            }

            /**
             * Set the propagate property.
             *
             * @param propagate bool.
             */
            public Builder setPropagate(Boolean propagate) {
                this.propagate = propagate;
                return this;
            }

            /**
             * @return {@link UpdateSpec} instance created using the builder.
             */
            public UpdateSpec build() {
                // Each call yields a new UpdateSpec. principal is shared with the builder.
                UpdateSpec newStructure = new UpdateSpec();
                newStructure.setObject(object);
                newStructure.setPrincipal(principal);
                newStructure.setRoleId(roleId);
                newStructure.setPropagate(propagate);
                return newStructure;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // OptionalType lets object be null.
            fields.put("object", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Permission")));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("object", "object", "getObject", "setObject");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // OptionalType wraps the lazy reference. Principal's definition is still read only
            // when resolve() runs.
            fields.put("principal", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.principal;
                }
            }));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("principal", "principal", "getPrincipal", "setPrincipal");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            fields.put("role_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Role")));
            // Maps wire name role_id to Java property roleId.
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("role_id", "roleId", "getRoleId", "setRoleId");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Optional boolean, matching the boxed propagate field.
            fields.put("propagate", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("propagate", "propagate", "getPropagate", "setPropagate");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Registered as com.vmware.vcenter.spbm.authorization.permissions.update_spec.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.spbm.authorization.permissions.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Result set returned by list method.
     */
    public final static class ListResult implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed at 1. items is required by the definition, while marker is optional.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The list is stored as given, not copied, so changes to it after setItems show through
         * this ListResult.
         */
        private List<ListItem> items;
        private String marker;


        public ListResult() {
        }

        /**
         * Null until deserialization or _setDynamicField supplies dynamic fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Used by bindings framework to construct instances of this class while
         * deserializing.
         * 
         * Do not use!!!
         * 
         * @param __dynamicStructureFields
         *            structure dynamic fields
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // Kept by reference.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the items property.
         *
         * @return List of PermissionsTypes.ListItem
         */
        public List<ListItem> getItems() {
            // Returns the stored list itself; edits through it change this ListResult.
            return items;
        }

        /**
         * Set the items property.
         *
         * @param items
         *            List of PermissionsTypes.ListItem
         */
        public void setItems(List<ListItem> items) {
            this.items = items;
        }

        /**
         * Get the marker property.
         *
         * @return str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Set the marker property.
         *
         * @param marker
         *            str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         this structure definition.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.listResult;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representing instance
         *         of this structure class.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // A new StructValue is built on each call.
            StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            }
            else {
                dataValue =  createEmptyStructValue();
            }
            // items and marker are written over the copied dynamic entries.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Writes the current instance of the class in the {@code dataValue}
         * parameter.
         * 
         * @param structValue structure definition
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // items is converted through the list type, which resolves ListItem's definition for
            // each element.
            structValue.setField("items", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(items, _getType().getField("items")));
            structValue.setField("marker", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(marker, _getType().getField("marker")));
        }

        /**
         * Ensures that the structure satisfies the structure constraints and
         * value was set for the mandatory fields except for the fields with
         * default value.
         * 
         * @throws com.vmware.vapi.bindings.Validators.ValidationError
         */
        public void _validate() {
            // Fails when items is null. A null marker passes.
            _getType().validate(_getDataValue());
        }

        /**
         * Override method to compare this structure with the specified object.
         * 
         * @param object Object to be compared
         * @return True if object is same as the current structure, false
         *         otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Override method for getting the hash code of the current structure.
         * 
         * @return Hashcode for the current structure
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Override method for getting the string representation of the current
         * structure.
         * 
         * @return String representation of the current structure
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @param clazz structure class to compare the type name with
         * @return True if the data value of this structure has the type name of
         *         {@code clazz}, false otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current structure instance to the corresponding instance
         * of the {@link com.vmware.vapi.bindings.Structure} specified by the
         * provided {@code clazz}.
         * 
         * @param clazz The {@link java.lang.Class} of the corresponding
         *     instance of the {@link com.vmware.vapi.bindings.Structure} to
         *     which the current instance should be converted.
         * @return The newly created instance of the corresponding
         *     {@link com.vmware.vapi.bindings.Structure} with the content from
         *     this instance.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses items and marker as dynamic names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Absent names throw BindingsException.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when there are no dynamic fields.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} for this
         *     {@link com.vmware.vapi.bindings.Structure} type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.listResult;
        }

        /**
         * @return the canonical name for this structure definition.
         */
        public String _getCanonicalName() {
            // Prefers the wrapped value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.listResult.getName();
        }

        /**
         * @return the canonical type name for this structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.ListResult}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.ListResult}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static ListResult _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps by reference; items and marker stay null.
            return new ListResult(dataValue);
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.ListResult}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.ListResult}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static ListResult _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same result as _newInstance.
            return new ListResult(dataValue);
        }

        /**
         * Builder class for {@link ListResult} instances.
         */
        public static final class Builder {

            private List<ListItem> items;
            private String marker;

            /**
             * Builder for property items.
             * 
             * @param items List of PermissionsTypes.ListItem
             */
            public Builder(List<ListItem> items) {
                // items is required, so it is a constructor argument. marker is optional and set
                // separately.
                this.items = items;
            }

            /**
             * Set the marker property.
             *
             * @param marker str ({@link java.lang.String}).
             * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * @return {@link ListResult} instance created using the builder.
             */
            public ListResult build() {
                // Each call yields a new ListResult sharing the builder's list.
                ListResult newStructure = new ListResult();
                newStructure.setItems(items);
                newStructure.setMarker(marker);
                return newStructure;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // ListType is not wrapped in OptionalType, so a null items list fails validation.
            // Element definitions are resolved lazily.
            fields.put("items", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.listItem;
                }
            }));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("items", "items", "getItems", "setItems");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Optional, so marker may be null.
            fields.put("marker", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Registered as com.vmware.vcenter.spbm.authorization.permissions.list_result.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.spbm.authorization.permissions.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Specification used to paginate through the permissions returned by a list
     * operation.
     */
    public final static class IterationSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed at 1. Both marker and size are optional.
         */
        private static final long serialVersionUID = 1L;
        private String marker;
        /**
         * Boxed Long matching the optional IntegerType. Null means unset. This class does not
         * reject zero or negative values.
         */
        private Long size;


        public IterationSpec() {
        }

        /**
         * Null until deserialization or _setDynamicField supplies dynamic fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Used by bindings framework to construct instances of this class while
         * deserializing.
         * 
         * Do not use!!!
         * 
         * @param __dynamicStructureFields
         *            structure dynamic fields
         */
        protected IterationSpec(StructValue __dynamicStructureFields) {
            // Kept by reference.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the marker property.
         *
         * @return str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Set the marker property.
         *
         * @param marker
         *            str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Get the size property.
         *
         * @return int ({@link java.lang.Long})
         * @ElementType <a href="com.vmware.vapi.data.IntegerType html#">long</a>
         */
        public Long getSize() {
            return size;
        }

        /**
         * Set the size property.
         *
         * @param size
         *            int ({@link java.lang.Long})
         * @ElementType <a href="com.vmware.vapi.data.IntegerType html#">long</a>
         */
        public void setSize(Long size) {
            this.size = size;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         this structure definition.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.iterationSpec;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representing instance
         *         of this structure class.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // A new StructValue is built on each call.
            StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            }
            else {
                dataValue =  createEmptyStructValue();
            }
            // marker and size are written over the copied dynamic entries.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Writes the current instance of the class in the {@code dataValue}
         * parameter.
         * 
         * @param structValue structure definition
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("marker", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(marker, _getType().getField("marker")));
            structValue.setField("size", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(size, _getType().getField("size")));
        }

        /**
         * Ensures that the structure satisfies the structure constraints and
         * value was set for the mandatory fields except for the fields with
         * default value.
         * 
         * @throws com.vmware.vapi.bindings.Validators.ValidationError
         */
        public void _validate() {
            // Passes when both fields are null.
            _getType().validate(_getDataValue());
        }

        /**
         * Override method to compare this structure with the specified object.
         * 
         * @param object Object to be compared
         * @return True if object is same as the current structure, false
         *         otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Override method for getting the hash code of the current structure.
         * 
         * @return Hashcode for the current structure
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Override method for getting the string representation of the current
         * structure.
         * 
         * @return String representation of the current structure
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @param clazz structure class to compare the type name with
         * @return True if the data value of this structure has the type name of
         *         {@code clazz}, false otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current structure instance to the corresponding instance
         * of the {@link com.vmware.vapi.bindings.Structure} specified by the
         * provided {@code clazz}.
         * 
         * @param clazz The {@link java.lang.Class} of the corresponding
         *     instance of the {@link com.vmware.vapi.bindings.Structure} to
         *     which the current instance should be converted.
         * @return The newly created instance of the corresponding
         *     {@link com.vmware.vapi.bindings.Structure} with the content from
         *     this instance.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses marker and size as dynamic names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Absent names throw BindingsException.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when there are no dynamic fields.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} for this
         *     {@link com.vmware.vapi.bindings.Structure} type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.iterationSpec;
        }

        /**
         * @return the canonical name for this structure definition.
         */
        public String _getCanonicalName() {
            // Prefers the wrapped value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.iterationSpec.getName();
        }

        /**
         * @return the canonical type name for this structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.IterationSpec}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.IterationSpec}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static IterationSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps by reference; marker and size stay null.
            return new IterationSpec(dataValue);
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.IterationSpec}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.IterationSpec}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static IterationSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same result as _newInstance.
            return new IterationSpec(dataValue);
        }

        /**
         * Builder class for {@link IterationSpec} instances.
         */
        public static final class Builder {

            /**
             * Both fields are optional, so there are no constructor arguments.
             */
            private String marker;
            private Long size;

            /**
             * Set the marker property.
             *
             * @param marker str ({@link java.lang.String}).
             * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * Set the size property.
             *
             * @param size int ({@link java.lang.Long}).
             * @ElementType <a href="com.vmware.vapi.data.IntegerType html#">long</a>
             */
            public Builder setSize(Long size) {
                this.size = size;
                return this;
            }

            /**
             * @return {@link IterationSpec} instance created using the builder.
             */
            public IterationSpec build() {
                // Each call yields a new IterationSpec.
                IterationSpec newStructure = new IterationSpec();
                newStructure.setMarker(marker);
                newStructure.setSize(size);
                return newStructure;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("marker", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // IntegerType in OptionalType, so size may be null.
            fields.put("size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("size", "size", "getSize", "setSize");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Registered as com.vmware.vcenter.spbm.authorization.permissions.iteration_spec.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.spbm.authorization.permissions.iteration_spec", fields, IterationSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Filter for list operation.
     */
    public final static class FilterSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed at 1. None of the seven fields is mandatory.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Every filter field is optional, and null leaves it unset. The sets are stored as given,
         * not copied.
         */
        private Set<String> permissions;
        private Set<String> objectIds;
        private Set<String> userGroupNames;
        private Set<String> domainNames;
        private Set<String> roleIds;
        /**
         * Uses the same Principal.Type enum as Principal.type, including the way it keeps
         * unrecognised names.
         */
        private Principal.Type principalType;
        /**
         * Boxed, so null can mean unset, unlike the primitive propagate in Info and CreateSpec.
         */
        private Boolean propagate;


        public FilterSpec() {
        }

        /**
         * Null until deserialization or _setDynamicField supplies dynamic fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Used by bindings framework to construct instances of this class while
         * deserializing.
         * 
         * Do not use!!!
         * 
         * @param __dynamicStructureFields
         *            structure dynamic fields
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // Kept by reference.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the permissions property.
         *
         * @return Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public Set<String> getPermissions() {
            // Returns the stored set itself; edits through it change this filter.
            return permissions;
        }

        /**
         * Set the permissions property.
         *
         * @param permissions
         *            Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public void setPermissions(Set<String> permissions) {
            this.permissions = permissions;
        }

        /**
         * Get the objectIds property.
         *
         * @return Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public Set<String> getObjectIds() {
            return objectIds;
        }

        /**
         * Set the objectIds property.
         *
         * @param objectIds
         *            Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
         */
        public void setObjectIds(Set<String> objectIds) {
            this.objectIds = objectIds;
        }

        /**
         * Get the userGroupNames property.
         *
         * @return Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
         */
        public Set<String> getUserGroupNames() {
            return userGroupNames;
        }

        /**
         * Set the userGroupNames property.
         *
         * @param userGroupNames
         *            Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
         */
        public void setUserGroupNames(Set<String> userGroupNames) {
            this.userGroupNames = userGroupNames;
        }

        /**
         * Get the domainNames property.
         *
         * @return Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
         */
        public Set<String> getDomainNames() {
            return domainNames;
        }

        /**
         * Set the domainNames property.
         *
         * @param domainNames
         *            Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
         */
        public void setDomainNames(Set<String> domainNames) {
            this.domainNames = domainNames;
        }

        /**
         * Get the roleIds property.
         *
         * @return Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
         */
        public Set<String> getRoleIds() {
            return roleIds;
        }

        /**
         * Set the roleIds property.
         *
         * @param roleIds
         *            Set of str ({@link java.lang.String})
         * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
         */
        public void setRoleIds(Set<String> roleIds) {
            this.roleIds = roleIds;
        }

        /**
         * Get the principalType property.
         *
         * @return PermissionsTypes.Principal.Type
         */
        public Principal.Type getPrincipalType() {
            return principalType;
        }

        /**
         * Set the principalType property.
         *
         * @param principalType
         *            PermissionsTypes.Principal.Type
         */
        public void setPrincipalType(Principal.Type principalType) {
            this.principalType = principalType;
        }

        /**
         * Get the propagate property.
         *
         * @return bool
         */
        public Boolean getPropagate() {
            return propagate;
        }

        /**
         * Set the propagate property.
         *
         * @param propagate
         *            bool
         */
        public void setPropagate(Boolean propagate) {
            this.propagate = propagate;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         this structure definition.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.filterSpec;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representing instance
         *         of this structure class.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // A new StructValue is built on each call.
            StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            }
            else {
                dataValue =  createEmptyStructValue();
            }
            // All seven filter fields are written over the copied dynamic entries.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Writes the current instance of the class in the {@code dataValue}
         * parameter.
         * 
         * @param structValue structure definition
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("permissions", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(permissions, _getType().getField("permissions")));
            // Wire names are snake_case, for example object_ids for objectIds, and must match the
            // keys in __initStructType.
            structValue.setField("object_ids", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(objectIds, _getType().getField("object_ids")));
            structValue.setField("user_group_names", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(userGroupNames, _getType().getField("user_group_names")));
            structValue.setField("domain_names", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(domainNames, _getType().getField("domain_names")));
            structValue.setField("role_ids", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(roleIds, _getType().getField("role_ids")));
            // principalType is converted with the enum type registered under principal_type.
            structValue.setField("principal_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(principalType, _getType().getField("principal_type")));
            structValue.setField("propagate", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(propagate, _getType().getField("propagate")));
        }

        /**
         * Ensures that the structure satisfies the structure constraints and
         * value was set for the mandatory fields except for the fields with
         * default value.
         * 
         * @throws com.vmware.vapi.bindings.Validators.ValidationError
         */
        public void _validate() {
            // Passes with all fields null, since every one is optional.
            _getType().validate(_getDataValue());
        }

        /**
         * Override method to compare this structure with the specified object.
         * 
         * @param object Object to be compared
         * @return True if object is same as the current structure, false
         *         otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Override method for getting the hash code of the current structure.
         * 
         * @return Hashcode for the current structure
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Override method for getting the string representation of the current
         * structure.
         * 
         * @return String representation of the current structure
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @param clazz structure class to compare the type name with
         * @return True if the data value of this structure has the type name of
         *         {@code clazz}, false otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current structure instance to the corresponding instance
         * of the {@link com.vmware.vapi.bindings.Structure} specified by the
         * provided {@code clazz}.
         * 
         * @param clazz The {@link java.lang.Class} of the corresponding
         *     instance of the {@link com.vmware.vapi.bindings.Structure} to
         *     which the current instance should be converted.
         * @return The newly created instance of the corresponding
         *     {@link com.vmware.vapi.bindings.Structure} with the content from
         *     this instance.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses the seven wire names registered in __initStructType.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Absent names throw BindingsException.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when there are no dynamic fields.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} for this
         *     {@link com.vmware.vapi.bindings.Structure} type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.filterSpec;
        }

        /**
         * @return the canonical name for this structure definition.
         */
        public String _getCanonicalName() {
            // Prefers the wrapped value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return com.vmware.vcenter.spbm.authorization.PermissionsDefinitions.filterSpec.getName();
        }

        /**
         * @return the canonical type name for this structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.FilterSpec}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.FilterSpec}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static FilterSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps by reference; all filter fields stay null.
            return new FilterSpec(dataValue);
        }

        /**
         * @param dataValue {@link com.vmware.vapi.data.StructValue}
         *     representation of the {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.FilterSpec}
         *     {@link com.vmware.vapi.bindings.Structure} instance.
         * @return An instance of {@link
         *     com.vmware.vcenter.spbm.authorization.PermissionsTypes.FilterSpec}
         *     wrapping the given {@link com.vmware.vapi.data.StructValue}.
         */
        public static FilterSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same result as _newInstance.
            return new FilterSpec(dataValue);
        }

        /**
         * Builder class for {@link FilterSpec} instances.
         */
        public static final class Builder {

            /**
             * Every field is optional, so the builder has only chained setters.
             */
            private Set<String> permissions;
            private Set<String> objectIds;
            private Set<String> userGroupNames;
            private Set<String> domainNames;
            private Set<String> roleIds;
            private Principal.Type principalType;
            private Boolean propagate;

            /**
             * Set the permissions property.
             *
             * @param permissions Set of str ({@link java.lang.String}).
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
             */
            public Builder setPermissions(Set<String> permissions) {
                this.permissions = permissions;
                return this;
            }

            /**
             * Set the objectIds property.
             *
             * @param objectIds Set of str ({@link java.lang.String}).
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Permission</a>
             */
            public Builder setObjectIds(Set<String> objectIds) {
                this.objectIds = objectIds;
                return this;
            }

            /**
             * Set the userGroupNames property.
             *
             * @param userGroupNames Set of str ({@link java.lang.String}).
             * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
             */
            public Builder setUserGroupNames(Set<String> userGroupNames) {
                this.userGroupNames = userGroupNames;
                return this;
            }

            /**
             * Set the domainNames property.
             *
             * @param domainNames Set of str ({@link java.lang.String}).
             * @ElementType <a href="com.vmware.vapi.data.StringType html#">string</a>
             */
            public Builder setDomainNames(Set<String> domainNames) {
                this.domainNames = domainNames;
                return this;
            }

            /**
             * Set the roleIds property.
             *
             * @param roleIds Set of str ({@link java.lang.String}).
             * @ElementType <a href="com.vmware.vapi.data.IdType html#">com.vmware.cis.authz.Role</a>
             */
            public Builder setRoleIds(Set<String> roleIds) {
                this.roleIds = roleIds;
                return this;
            }

            /**
             * Set the principalType property.
             *
             * @param principalType PermissionsTypes.Principal.Type.
             */
            public Builder setPrincipalType(Principal.Type principalType) {
                this.principalType = principalType;
                return this;
            }

            /**
             * Set the propagate property.
             *
             * @param propagate bool.
             */
            public Builder setPropagate(Boolean propagate) {
                this.propagate = propagate;
                return this;
            }

            /**
             * @return {@link FilterSpec} instance created using the builder.
             */
            public FilterSpec build() {
                // Each call yields a new FilterSpec that shares the builder's sets.
                FilterSpec newStructure = new FilterSpec();
                newStructure.setPermissions(permissions);
                newStructure.setObjectIds(objectIds);
                newStructure.setUserGroupNames(userGroupNames);
                newStructure.setDomainNames(domainNames);
                newStructure.setRoleIds(roleIds);
                newStructure.setPrincipalType(principalType);
                newStructure.setPropagate(propagate);
                return newStructure;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Optional set of Permission identifiers. Null means unset.
            fields.put("permissions", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Permission"))));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("permissions", "permissions", "getPermissions", "setPermissions");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            fields.put("object_ids", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Permission"))));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("object_ids", "objectIds", "getObjectIds", "setObjectIds");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Optional set of plain strings.
            fields.put("user_group_names", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("user_group_names", "userGroupNames", "getUserGroupNames", "setUserGroupNames");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            fields.put("domain_names", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("domain_names", "domainNames", "getDomainNames", "setDomainNames");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            fields.put("role_ids", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Role"))));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("role_ids", "roleIds", "getRoleIds", "setRoleIds");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // This enum type name must stay equal to the one in Principal's __initStructType,
            // because both bind to Principal.Type.
            fields.put("principal_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.spbm.authorization.permissions.principal.type", PermissionsTypes.Principal.Type.class)));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("principal_type", "principalType", "getPrincipalType", "setPrincipalType");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Optional boolean, matching the boxed propagate field.
            fields.put("propagate", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("propagate", "propagate", "getPropagate", "setPropagate");
            fieldNameDetails.put(detail.getCanonicalName(), detail);

            // Registered as com.vmware.vcenter.spbm.authorization.permissions.filter_spec.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.spbm.authorization.permissions.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
}
