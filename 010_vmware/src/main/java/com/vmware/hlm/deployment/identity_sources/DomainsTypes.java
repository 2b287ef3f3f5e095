package com.vmware.hlm.deployment.identity_sources;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface type definitions for the
 * com.vmware.hlm.deployment.identity_sources.domains package.
 */
public interface DomainsTypes {

    /**
     * Service identifier string for the domains package; it must match the server-side identifier,
     * so changing it breaks routing.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.hlm.deployment.identity_sources.domains";


    /**
     * This class implements an open enumerated type that enumerates the domain types
     * supported.
     * <p>
     * {@term open enumerated type}: An open enumerated type can define a predefined
     * set of values. Additionally, a service can choose to support additional values
     * not defined in the IDL.
     */
    public final static class Type extends com.vmware.vapi.bindings.ApiEnumeration<Type> {
        /**
         * Name and value enumerations for the values defined in the IDL definition.
         */
        public static enum Values {
            /**
             * System domain.
             */
            SYSTEM_DOMAIN,
            /**
             * Windows local OS domain.
             */
            LOCAL_OS_DOMAIN,
            /**
             * External domain.
             */
            EXTERNAL_DOMAIN,
            /**
             * Unknown constant value to account for potential differences with the
             *        server-side interface definition. This can happen when the server-side enumeration
             *        definition has a different set of constants defined compared to the Java/JavaScript
             *        version of the enumeration, or when a manually constructed (e.g. using newInstance()
             *        method) ApiEnumeration instance has a 'name' value which doesn't match any value defined
             *        in the IDL.
             */
            _UNKNOWN
        };
    
        /**
         * Predefined instance of the value defined by the constant
         * com.vmware.hlm.deployment.identity_sources.domains.type#SYSTEM_DOMAIN
         */
        public final static Type SYSTEM_DOMAIN = new Type(
        "SYSTEM_DOMAIN");
        /**
         * Predefined instance of the value defined by the constant
         * com.vmware.hlm.deployment.identity_sources.domains.type#LOCAL_OS_DOMAIN
         */
        public final static Type LOCAL_OS_DOMAIN = new Type(
        "LOCAL_OS_DOMAIN");
        /**
         * Predefined instance of the value defined by the constant
         * com.vmware.hlm.deployment.identity_sources.domains.type#EXTERNAL_DOMAIN
         */
        public final static Type EXTERNAL_DOMAIN = new Type(
        "EXTERNAL_DOMAIN");
    
        /**
         * Constant so that serialized Type values stay compatible; readResolve below maps them
         * back to the predefined instances.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Order matches the Values enum minus _UNKNOWN; values() returns a clone of this array, so
         * callers cannot reorder or replace the predefined set.
         */
        private static final Type[] $VALUES = { SYSTEM_DOMAIN, LOCAL_OS_DOMAIN, EXTERNAL_DOMAIN };
    
        /**
         * Built after $VALUES because static initializers run in textual order; moving it above
         * would pass a null array.
         */
        private static final java.util.Map<String, Type> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.<Type>buildNameMap($VALUES);

        /**
         * The no-argument form is named _UNKNOWN, so getEnumValue on such an instance reports
         * _UNKNOWN.
         */
        private Type() {
            super(Values._UNKNOWN.name());
        }

        private Type(String name) {
            super(name);
        }

        /**
         * Get the list of all predefined values for this enumeration
         *
         * @return All pre-defined values (defined in idl) for this enumeration.
         */
        public static Type[] values() {
            return $VALUES.clone();
        }

        /**
         * Get the enumerated value corresponding to the specified String
         * <tt>name</tt>.
         * <p>
         * If the specified <tt>name</tt> does not correspond to any value of this
         * enumerated type (or one of it's super types, in case of inheritance),
         * then a new instance representing this value is returned.
         *
         * @param name
         *            name of value to be returned.
         * @return The enumerated value with the specified <tt>name</tt>.
         * @throws NullPointerException
         *             if the provided <tt>name</tt> is <tt>null</tt>.
         */
        public static Type valueOf(String name) {
            // Null is rejected up front; a null key would otherwise reach the map lookup and the
            // constructor.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant, so == comparison works for predefined
            // values.
            Type predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            } else {
                // Unrecognised names are kept rather than rejected, which makes the type open:
                // valueOf("FOO") yields a fresh Type named FOO whose getEnumValue is _UNKNOWN.
                return new Type(name);
            }
        }

        /**
         * Check whether or not the enumerated type instance is unknown.
         * <p>
         * This method returns <tt>true</tt> if and only if the value returned by
         * calling {@code getEnumValue()} is {@link Values#_UNKNOWN}.
         *
         * @return true if the enumerated value is unknown, false otherwise
         * @see #getEnumValue
         */
        public boolean isUnknown() {
            // True both for server values not in Values and for instances built with the
            // no-argument constructor.
            return (getEnumValue() == Values._UNKNOWN);
        }

        /**
         * Get the enum constant corresponding to the value of this enumerated type
         * instance.
         * <p>
         * If this enumerated type instance is of a type defined in the IDL, then
         * this method returns the enum constant corresponding to the value of this
         * ApiEnumeration instance. Otherwise, the enum constant {@link Values#_UNKNOWN}
         * will be returned.
         */
        public Values getEnumValue() {
            // Values.valueOf throws for any name not declared in the enum; that exception is the
            // signal for an open value.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Called by Java serialization after reading, so a deserialized SYSTEM_DOMAIN becomes the
         * shared constant again instead of a duplicate.
         */
        @SuppressWarnings("unused")
        private Object readResolve() {
            return valueOf(name());
        }
    };


    /**
     * Information about an identity sources domain.
     */
    public final static class Info
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Keeps serialized Info compatible across builds as long as the field layout stays the
         * same.
         */
        private final static long serialVersionUID = 1L;

        private Type type;
        private String name;
        /**
         * Holds fields received from the server that are not declared on this struct, so they
         * survive a round trip through _getDataValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public Info() {
        }

        /**
         * Used by _newInstance to wrap a received value; type and name stay null until set.
         */
        protected Info(com.vmware.vapi.data.StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public Type getType() {
            return this.type;
        }
        public void setType(Type type) {
            this.type = type;
        }

        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @return StructType for this structure
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared static type from DomainsDefinitions; field lookups in _updateDataValue depend
            // on it naming "type" and "name".
            return DomainsDefinitions.info;
        }

        /**
         * Get the value of this structure as a {@link com.vmware.vapi.data.StructValue}.
         *
         * @return StructValue which represents this structure
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {

            com.vmware.vapi.data.StructValue dataValue;
            // A copy is taken so that writing the static fields never mutates the stored dynamic
            // value.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they override any same-named entry carried in the
            // dynamic fields.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {

            // Field names here must match those registered in __initStructType, or getField
            // returns no type for conversion.
            dataValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.type, _getType().getField("type"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.name, _getType().getField("name"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the structure's data value against its struct type.
         */
        public void _validate() {
            // Validates a freshly built value, so dynamic fields are checked along with type and
            // name.
            _getType().validate(this._getDataValue());
        }

        /**
         * Check if the specified {@code obj} is equal to this structure instance.
         *
         * @return  {@code true} if they are equal {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hash both go through BindingsUtil, so they stay consistent with each
            // other.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
                this.__dynamicStructureFields);
        }

        /**
         * @return Tells whether the underlying struct value has the type name of this
         *         struct or not.
         */
        public boolean _hasTypeNameOf(Class< ? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf( 
                this._getDataValue(), clazz);
        }

        /**
         * @return The data value as any bindings class, given the data value, an instance
         *         of {@link Class} representing the corresponding bindings class.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets a dynamic field on the structure.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Declared names are refused so a dynamic entry cannot shadow type or name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            } else if (__dynamicStructureFields == null) {
                // Created lazily; structs built through the default constructor carry no dynamic
                // map until one is set.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets a dynamic field from the structure.
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent map and an absent name both raise the same exception, never returning
            // null.
            if (__dynamicStructureFields == null || 
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of dynamic field names of the structure.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set rather than null when no dynamic fields were ever set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return StructType for this structure
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return DomainsDefinitions.info;
        }

        /**
         * @return CanonicalName for this structure
         */
        public String _getCanonicalName() {
            // A wrapped received value keeps its own name, which may differ from this struct's
            // canonical name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DomainsDefinitions.info.getName();
        }

        /**
         * @return CanonicalTypeName for this structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return Struct value ({@link com.vmware.vapi.data.StructValue}) with name
         * corresponding to this structure
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {

            // The value is named after this struct, so BindingsUtil.hasTypeNameOf matches Info.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @return Instance of Info created from the given
         * {@link com.vmware.vapi.data.StructValue}.
         */

        public static Info _newInstance(com.vmware.vapi.data.StructValue val) {
            return new Info(val);
        }

        /**
         * @return Instance of Info created from the given
         * {@link com.vmware.vapi.data.StructValue}.
         */

        public static Info _newInstance2(com.vmware.vapi.data.StructValue val) {
            // Same as _newInstance; both wrap val without copying it.
            return new Info(val);
        }

        public static final class Builder {
            private Type type;
            private String name;

            /**
             * Creates a builder for Info
             *
             * @param type 
             *
             * @param name 
             *
             */
            public Builder(Type type, String name) {
                this.type = type;
                this.name = name;
            }

            /**
             * Each call returns a new Info; the builder never validates that type or name are
             * non-null.
             */
            public Info build() {
                Info newStruct = new Info();

                newStruct.setType(this.type);
                newStruct.setName(this.name);

                return newStruct;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {

            com.vmware.vapi.bindings.type.StructType.FieldNameDetails nameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // Insertion-ordered so fields are reported as type, then name.
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> nameDetailsMap =
                new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // The enum type is tied to Type.class so incoming names convert through Type.valueOf,
            // including unknown ones.
            fields.put("type", new com.vmware.vapi.bindings.type.EnumType(
                "com.vmware.hlm.deployment.identity_sources.domains.type", Type.class));
            nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "type", "type", "getType", "setType");
            nameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);
            // The name field is an identifier of the Domains resource type, not free text.
            fields.put("name", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.hlm.deployment.identity_sources.Domains"));
            nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
            nameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

            // The false flag and null extras leave this struct without extra validators or a
            // discriminator.
            return  new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.hlm.deployment.identity_sources.domains.info", fields, Info.class, 
                validators, false, null, nameDetailsMap, null, null);
        }
    };

}
