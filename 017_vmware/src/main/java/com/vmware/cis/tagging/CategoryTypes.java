package com.vmware.cis.tagging;

/**
 * Holds the types and constants for the Category service.
 */
public interface CategoryTypes {

    /**
     * CategoryStub builds its interface identifier from this, and each method identifier pairs it
     * with an operation name.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cis.tagging.category";

    /**
     * Specification of a new category, the argument of Category.create. It has no static
     * fields here; its values are set as dynamic fields.
     */
    public static final class CreateSpec
            implements
                java.io.Serializable,
                com.vmware.vapi.bindings.StaticStructure
    {
        private static final long serialVersionUID = 1L;

        /**
         * Stays null until a dynamic field is set or the CreateSpec is built from a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * An empty spec yields an empty struct named by the canonical type name.
         */
        public CreateSpec() {
        }

        /**
         * Stores the given value without copying it. Later _setDynamicField calls write into that
         * same StructValue.
         */
        protected CreateSpec(com.vmware.vapi.data.StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return CategoryDefinitions.createSpec;
        }
        /**
         * Starts from a copy of the dynamic fields when there are any, so the caller's changes
         * never reach the stored value.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields would be written after the dynamic copy. This hook is empty here, so
            // the copy is returned unchanged.
            _updateDataValue(dataValue);
            return dataValue;
        }
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        }
        public void _validate() {
            // Validation runs on a freshly built data value, so dynamic fields are checked too.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hash code are delegated to BindingsUtil and must stay consistent with
            // each other.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
                this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // This builds a full data value, copying the dynamic fields, on every call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
                Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
                    this, clazz);
        }
        /**
         * Rejects names of static fields so that a dynamic entry cannot shadow them. The dynamic
         * struct is created on first use.
         */
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Only names in the static type are refused. A type with no fields refuses none.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + name);
            }
            // The dynamic struct is created lazily, so a spec that was never given a field keeps a
            // null struct.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // A missing name throws BindingsException, and so does a spec with no dynamic fields.
            // Neither case returns null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
        }
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic struct, an immutable empty set is returned.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CategoryDefinitions.createSpec;
        }
        /**
         * Prefers the name carried by a received StructValue over the static type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CategoryDefinitions.createSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The new struct carries the class type's name, so _getCanonicalName matches
            // _getCanonicalTypeName until a received value replaces it.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given value without copying it.
         */
        public static CreateSpec _newInstance(final com.vmware.vapi.data.StructValue dataValue) {
            return (new CreateSpec(dataValue));
        }
        /**
         * Behaves the same as _newInstance.
         */
        public static CreateSpec _newInstance2(
                com.vmware.vapi.data.StructValue dataValue) {
            // The argument is shared, not copied.
            return (new CreateSpec(dataValue));
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // No constraint validators are supplied for this struct.
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // LinkedHashMap keeps field declaration order. It is empty here because the spec
            // declares no static fields.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailMap =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The struct name is the wire type name; received values carry their own name instead.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.tagging.category.create_spec",
                fields,
                CreateSpec.class,
                validators,
                false, null, fieldNameDetailMap, null, null);
        }

    }

    /**
     * Specification of a category update, the argument of Category.update. It has no static
     * fields here; its values are set as dynamic fields.
     */
    public static final class UpdateSpec
            implements
                java.io.Serializable,
                com.vmware.vapi.bindings.StaticStructure
    {
        private static final long serialVersionUID = 1L;

        /**
         * Stays null until a dynamic field is set or the UpdateSpec is built from a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        /**
         * Stores the given value without copying it. Later _setDynamicField calls write into that
         * same StructValue.
         */
        protected UpdateSpec(com.vmware.vapi.data.StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return CategoryDefinitions.updateSpec;
        }
        /**
         * Starts from a copy of the dynamic fields when there are any, so the caller's changes
         * never reach the stored value.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The hook is empty, so the copy of the dynamic fields is returned unchanged.
            _updateDataValue(dataValue);
            return dataValue;
        }
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        }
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
                this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
                Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
                    this, clazz);
        }
        /**
         * Rejects names of static fields so that a dynamic entry cannot shadow them. The dynamic
         * struct is created on first use.
         */
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Only names in the static type are refused. A type with no fields refuses none.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // A missing name throws BindingsException rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
        }
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic struct, an immutable empty set is returned.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CategoryDefinitions.updateSpec;
        }
        /**
         * Prefers the name carried by a received StructValue over the static type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CategoryDefinitions.updateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given value without copying it.
         */
        public static UpdateSpec _newInstance(final com.vmware.vapi.data.StructValue dataValue) {
            return (new UpdateSpec(dataValue));
        }
        /**
         * Behaves the same as _newInstance.
         */
        public static UpdateSpec _newInstance2(
                com.vmware.vapi.data.StructValue dataValue) {
            // The argument is shared, not copied.
            return (new UpdateSpec(dataValue));
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // No constraint validators are supplied for this struct.
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailMap =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The struct name is the wire type name; received values carry their own name instead.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.tagging.category.update_spec",
                fields,
                UpdateSpec.class,
                validators,
                false, null, fieldNameDetailMap, null, null);
        }

    }

}
