package com.vmware.vcenter.identity.provider;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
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
 * Structure bindings for the key_set service. Each nested class pairs a statically typed keyset
 * with a StructValue holding any extra fields the server sends.
 */
public interface KeySetTypes {
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.identity.provider.key_set";
    public final static class Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Keyset, held as a dynamic structure.
         */
        private com.vmware.vapi.bindings.Structure keyset;
        /**
         * These are fields not declared in the type. The value is null until the object is built
         * from a StructValue or a dynamic field is set. When set, it also supplies the name
         * returned by _getCanonicalName.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }

        /**
         * Constructor for de-serialization
         */
        protected Info(StructValue __dynamicStructureFields) {
                this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the keyset.
         * @return The keyset.
         */
        public com.vmware.vapi.bindings.Structure getKeyset() {
                return keyset;
        }

        /**
         * Set the keyset.
         * @param keyset The keyset.
         */
        public void setKeyset(com.vmware.vapi.bindings.Structure keyset) {
                this.keyset = keyset;
        }

        public StructType _getType() {
            return KeySetDefinitions.info;
        }

        public StructValue _getDataValue() {
                StructValue dataValue;
                if (__dynamicStructureFields != null) {
                        // Starts from the dynamic fields so they go out with the keyset. The
                        // keyset written next replaces any received field of the same name.
                        dataValue = __dynamicStructureFields.copy();
                } else {
                        dataValue = createEmptyStructValue();
                }
                // Runs after the base value is chosen, so the current keyset always takes
                // precedence over a same-named entry that came in over the wire.
                _updateDataValue(dataValue);
                return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Converts using the declared field type (a dynamic struct), so any Structure is
            // accepted here.
            dataValue.setField("keyset", BindingsUtil.toDataValue(this.keyset, _getType().getField("keyset"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // A fresh data value is built on every call, so the check covers the current keyset
            // and all dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the specified object with this instance for equality.
         *
         * @param object The reference object to compare against the current
         * object.
         * @return true if the specified object is equal to the current object;
         * false otherwise.
         */
        @Override
        public boolean equals(java.lang.Object object) {
            // Equality and hashCode both go through BindingsUtil. Keep them paired, or equal
            // objects could hash differently.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code value for the current object.
         *
         * @return A hash code value for the current object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of the current object, including
         * its dynamic fields.
         *
         * @return A string representation of the current object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether this object's type name is the same as the canonical
         * type name of the specified structure class.
         *
         * @param structClass Structure class to compare the type name with.
         * @return true if the type names match.
         * @see #_convertTo(Class)
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            // The name checked comes from a freshly built data value. When dynamic fields are
            // held, this is their name rather than this class's type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        /**
         * Converts this object to the specified structure class.
         *
         * @param <T> Structure type to convert to.
         * @param structClass Structure class to convert to.
         * @return A structure of type {@code structClass} constructed with the
         * information from {@code this} object.
         * @see #_hasTypeNameOf(Class)
         */
        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value for a particular dynamic field.
         *
         * @param fieldName Name of the dynamic field.
         * @param fieldValue Value of the dynamic field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names of declared fields are rejected, so a dynamic entry can never shadow keyset.
            // For example, "keyset" throws here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily with this type's canonical name, so _getCanonicalName is unchanged
            // after the first dynamic set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of a particular dynamic field.
         *
         * @param fieldName Name of the dynamic field.
         * @return A data value.
         */
        public DataValue _getDynamicField(String fieldName) {
            // Both "no dynamic fields at all" and "name not present" throw; this never returns
            // null for an absent field.
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields defined for this structure.
         *
         * @return A set of the names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set rather than null when nothing dynamic was received or set.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the type of the structure corresponding to this class.
         *
         * @return The type of the structure corresponding to this class.
         */
        public static StructType _getClassType() {
            return KeySetDefinitions.info;
        }

        /**
         * Returns the canonical name for the set data value.
         *
         * @return The canonical name for the set data value.
         */
        public String _getCanonicalName() {
            // After deserialization the name comes from the received value and can differ from
            // this class's type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return KeySetDefinitions.info.getName();
            }
        }

        /**
         * Returns the canonical name associated with this class.
         *
         * @return The canonical name associated with this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Builds the type description for this structure. The field map keeps insertion order, and
         * the name details tie the wire name "keyset" to getKeyset and setKeyset.
         */
        static StructType __initStructType() {
                StructType.FieldNameDetails __fieldNameDetails = null;
                List<ConstraintValidator> __validators = null;
                Map<String, Type> __fields = new LinkedHashMap<String, Type>();
                Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
                // Declared as a dynamic struct. Renaming this field needs matching changes in
                // _updateDataValue and in the FieldNameDetails below.
                __fields.put("keyset", new DynamicStructType());
                __fieldNameDetails = new StructType.FieldNameDetails(
                        "keyset", "keyset", "getKeyset", "setKeyset");
                __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
                // This name must stay equal to the one _getClassType reports, since
                // createEmptyStructValue stamps new values with it.
                return new StructType("com.vmware.vcenter.identity.provider.key_set.info", __fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
            }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates a new instance for the specified structure.
         *
         * @param structValue Structure value for the target instance.
         * @return A new instance for the specified structure.
         */
        public static Info _newInstance(StructValue structValue) {
            // Keeps the given value only as dynamic fields. The static keyset is not read from it
            // and stays null until set.
            return new Info(structValue);
        }

        /**
         * Creates a new instance for the specified structure.
         *
         * @param structValue Structure value for the target instance.
         * @return A new instance for the specified structure.
         */
        public static Info _newInstance2(StructValue structValue) {
            // Same behaviour as _newInstance.
            return new Info(structValue);
        }

        //
        // A builder for Info instances.
        //
        public final static class Builder {

            private com.vmware.vapi.bindings.Structure keyset;

            /**
             * The constructor.
             *
             * @param keyset The keyset.
             */
            public Builder(com.vmware.vapi.bindings.Structure keyset) {
                this.keyset = keyset;
            }

            /**
             * Builds a {@code Info} instance
             * object.
             *
             * @return a {@code Info} instance
             * object.
             */
            public Info build() {
                // Built instances start with no dynamic fields, so _getDynamicFieldNames returns
                // an empty set.
                Info structToBuild = new Info();
                structToBuild.setKeyset(keyset);
                return structToBuild;
            }
        }

    }


    /**
     * Specification for setting a keyset.
     */
    public final static class SetSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Keyset, held as a dynamic structure.
         */
        private com.vmware.vapi.bindings.Structure keyset;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public SetSpec() {
        }

        /**
         * Constructor for de-serialization
         */
        protected SetSpec(StructValue __dynamicStructureFields) {
                this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the keyset.
         * @return The keyset.
         */
        public com.vmware.vapi.bindings.Structure getKeyset() {
                return keyset;
        }

        /**
         * Set the keyset.
         * @param keyset The keyset.
         */
        public void setKeyset(com.vmware.vapi.bindings.Structure keyset) {
                this.keyset = keyset;
        }

        public StructType _getType() {
            return KeySetDefinitions.setSpec;
        }

        public StructValue _getDataValue() {
                StructValue dataValue;
                if (__dynamicStructureFields != null) {
                        // Starts from the dynamic fields so they are kept. The keyset written next
                        // replaces any received field of the same name.
                        dataValue = __dynamicStructureFields.copy();
                } else {
                        dataValue = createEmptyStructValue();
                }
                // Must run after the base is chosen, so the current keyset wins over wire data.
                _updateDataValue(dataValue);
                return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("keyset", BindingsUtil.toDataValue(this.keyset, _getType().getField("keyset"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Checks a freshly built value that includes both the keyset and the dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the specified object with this instance for equality.
         *
         * @param object The reference object to compare against the current
         * object.
         * @return true if the specified object is equal to the current object;
         * false otherwise.
         */
        @Override
        public boolean equals(java.lang.Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns a hash code value for the current object.
         *
         * @return A hash code value for the current object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of the current object, including
         * its dynamic fields.
         *
         * @return A string representation of the current object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether this object's type name is the same as the canonical
         * type name of the specified structure class.
         *
         * @param structClass Structure class to compare the type name with.
         * @return true if the type names match.
         * @see #_convertTo(Class)
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        /**
         * Converts this object to the specified structure class.
         *
         * @param <T> Structure type to convert to.
         * @param structClass Structure class to convert to.
         * @return A structure of type {@code structClass} constructed with the
         * information from {@code this} object.
         * @see #_hasTypeNameOf(Class)
         */
        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value for a particular dynamic field.
         *
         * @param fieldName Name of the dynamic field.
         * @param fieldValue Value of the dynamic field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared field names such as "keyset" are refused, so the static value cannot be
            // shadowed.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of a particular dynamic field.
         *
         * @param fieldName Name of the dynamic field.
         * @return A data value.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            // Throws rather than returning null when the field or the whole dynamic value is
            // absent.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns the names of the dynamic fields defined for this structure.
         *
         * @return A set of the names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the type of the structure corresponding to this class.
         *
         * @return The type of the structure corresponding to this class.
         */
        public static StructType _getClassType() {
            return KeySetDefinitions.setSpec;
        }

        /**
         * Returns the canonical name for the set data value.
         *
         * @return The canonical name for the set data value.
         */
        public String _getCanonicalName() {
            // Once dynamic fields exist, the name comes from them and may differ from the set_spec
            // type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return KeySetDefinitions.setSpec.getName();
            }
        }

        /**
         * Returns the canonical name associated with this class.
         *
         * @return The canonical name associated with this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails __fieldNameDetails = null;
                List<ConstraintValidator> __validators = null;
                Map<String, Type> __fields = new LinkedHashMap<String, Type>();
                Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
                // Field name and getter/setter names must match _updateDataValue and the accessors
                // above.
                __fields.put("keyset", new DynamicStructType());
                __fieldNameDetails = new StructType.FieldNameDetails(
                        "keyset", "keyset", "getKeyset", "setKeyset");
                __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
                return new StructType("com.vmware.vcenter.identity.provider.key_set.set_spec", __fields, SetSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
            }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates a new instance for the specified structure.
         *
         * @param structValue Structure value for the target instance.
         * @return A new instance for the specified structure.
         */
        public static SetSpec _newInstance(StructValue structValue) {
            // The structure is kept as dynamic fields only; keyset stays null until set.
            return new SetSpec(structValue);
        }

        /**
         * Creates a new instance for the specified structure.
         *
         * @param structValue Structure value for the target instance.
         * @return A new instance for the specified structure.
         */
        public static SetSpec _newInstance2(StructValue structValue) {
            return new SetSpec(structValue);
        }

        //
        // A builder for SetSpec instances.
        //
        public final static class Builder {

            private com.vmware.vapi.bindings.Structure keyset;

            /**
             * The constructor.
             *
             * @param keyset The keyset.
             */
            public Builder(com.vmware.vapi.bindings.Structure keyset) {
                this.keyset = keyset;
            }

            /**
             * Builds a {@code SetSpec} instance
             * object.
             *
             * @return a {@code SetSpec} instance
             * object.
             */
            public SetSpec build() {
                SetSpec structToBuild = new SetSpec();
                structToBuild.setKeyset(keyset);
                return structToBuild;
            }
        }

    }

}
