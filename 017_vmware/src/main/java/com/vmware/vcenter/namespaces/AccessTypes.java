package com.vmware.vcenter.namespaces;

/**
 * Structures and enumerations of the com.vmware.vcenter.namespaces.access service.
 */
public interface AccessTypes {
    /**
     * Same string as the interface id AccessStub is built with.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespaces.access";

    /**
     * Kind of the subject a grant names.
     */
    public static final class SubjectType extends com.vmware.vapi.bindings.ApiEnumeration<SubjectType> {
        private static final long serialVersionUID = 1L;
        /**
         * No constants are predefined, so the name map is empty. valueOf therefore builds a new
         * instance for every name, and two calls with the same name yield different objects.
         */
        private static final SubjectType[] $VALUES = {};
        private static final java.util.Map<String, SubjectType> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);
        /**
         * Gives the value the name of Values._UNKNOWN.
         */
        private SubjectType() {
            super(Values._UNKNOWN.name());
        }
        private SubjectType(String name) {
            super(name);
        }
        /**
         * Returns a clone so callers cannot alter the shared array; with nothing predefined, it is
         * always empty.
         */
        public static SubjectType[] values() {
            return $VALUES.clone();
        }
        /**
         * A null name is rejected with NullPointerException. Any other name yields a value: a name
         * that is not predefined is kept as given rather than refused.
         */
        public static SubjectType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            SubjectType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new SubjectType(name);
        }
        /**
         * True for every name Values does not define, and also for the name _UNKNOWN itself.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        /**
         * Enum.valueOf throws IllegalArgumentException for a name Values lacks, and that is caught
         * here to yield _UNKNOWN. Example: "ABC" gives _UNKNOWN, since Values holds only _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * On deserialization the object is replaced by valueOf of its name, so a predefined name
         * maps back to the shared constant.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }

    /**
     * Access granted to a subject (fields travel as dynamic fields).
     */
    public final static class CreateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Holds every field of the spec. It is null until the first dynamic field is set or a
         * StructValue is passed to the constructor.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        /**
         * Stores the given StructValue as is; _newInstance builds specs through this.
         */
        protected CreateSpec(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AccessDefinitions.createSpec;
        }

        /**
         * With no fields set, returns a new empty struct named by the canonical type name.
         * Otherwise it starts from copy() of the stored fields, then lets _updateDataValue add to
         * it.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Adds nothing, since the type declares no static fields.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        }

        /**
         * Validates the value _getDataValue assembles, dynamic fields included, against the
         * createSpec type.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * A name declared as a static field of the type is refused with BindingsException. The
         * backing struct is created on the first successful set.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws BindingsException for a name never set, including when no field was ever set,
         * rather than returning null.
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns an empty set, never null, when nothing has been set.
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AccessDefinitions.createSpec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * No static fields are declared, so all content of the spec travels as dynamic fields.
         * LinkedHashMap keeps field order if any are added.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespaces.access.create_spec",
                fields, CreateSpec.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * New access of a subject (fields travel as dynamic fields).
     */
    public final static class SetSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Same layout as in CreateSpec: every field lives here, and it is null until the first
         * set.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public SetSpec() {
        }

        protected SetSpec(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AccessDefinitions.setSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * As in CreateSpec, a name declared as a static field is refused, and the backing struct
         * is created on the first set.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AccessDefinitions.setSpec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static SetSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new SetSpec(structValue);
        }

        /**
         * As in CreateSpec, no static fields are declared, so all content is dynamic; the type
         * name ends in set_spec.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespaces.access.set_spec",
                fields, SetSpec.class, null, false, null, fieldNameDetails, null, null);
        }
    }
}
