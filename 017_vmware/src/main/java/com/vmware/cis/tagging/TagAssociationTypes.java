package com.vmware.cis.tagging;

/**
 * Holds the types and constants for the TagAssociation service.
 */
public interface TagAssociationTypes {

    /**
     * The struct type names registered below all start with this service identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cis.tagging.tag_association";

    /**
     * One tag together with the objects it is attached to, an entry of the result of
     * TagAssociation.listAttachedObjectsOnTags.
     */
    public static final class TagToObjects
            implements
                java.io.Serializable,
                com.vmware.vapi.bindings.StaticStructure
    {
        /**
         * Changing this makes instances serialized by another build of this class unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Null until set. The protected constructor does not fill it from the StructValue it is
         * given.
         */
        private String tagId;
        /**
         * The setter stores the caller's list itself and the getter hands that same list back, so
         * changes to it through either reference show up in the next data value.
         */
        private java.util.List<com.vmware.vapi.std.DynamicID> objectIds;

        /**
         * Stays null until a dynamic field is set or the TagToObjects is built from a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public TagToObjects() {
        }

        /**
         * Keeps the given StructValue as the dynamic part; tagId and objectIds are left unset
         * here.
         */
        protected TagToObjects(com.vmware.vapi.data.StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public String getTagId() {
            return this.tagId;
        }
        public void setTagId(String tagId) {
            this.tagId = tagId;
        }
        public java.util.List<com.vmware.vapi.std.DynamicID> getObjectIds() {
            return this.objectIds;
        }
        public void setObjectIds(java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
            this.objectIds = objectIds;
        }
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return TagAssociationDefinitions.tagToObjects;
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
            // Runs after the copy so that the Java fields overwrite any entry of the same name
            // carried in the dynamic fields.
            _updateDataValue(dataValue);
            return dataValue;
        }
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // These keys must match the names registered in __initStructType, because each field's
            // type is looked up by that name. A null field is still passed through the converter
            // rather than skipped.
            dataValue.setField("tag_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tagId, _getType().getField("tag_id")));
            dataValue.setField("object_ids", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(objectIds, _getType().getField("object_ids")));
        }
        public void _validate() {
            // Validates a freshly built data value, so it checks the current fields and any
            // dynamic entries together.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode both go through BindingsUtil, so equal instances also hash
            // alike; change them together.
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
            // Builds a full data value on every call, which includes copying the dynamic fields.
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
            // For example, a dynamic field named "tag_id" throws here, since that name is a static
            // field.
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
            // An unknown name and a struct with no dynamic fields at all both throw; neither case
            // returns null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
        }
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic struct yet, an empty immutable set is returned and no struct is
                // created.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return TagAssociationDefinitions.tagToObjects;
        }
        /**
         * Prefers the name carried by a received StructValue over the static type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return TagAssociationDefinitions.tagToObjects.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // A new struct named with the static type name, so a data value built from nothing
            // still carries the struct's canonical name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given value without copying it.
         */
        public static TagToObjects _newInstance(final com.vmware.vapi.data.StructValue dataValue) {
            return (new TagToObjects(dataValue));
        }
        /**
         * Behaves the same as _newInstance.
         */
        public static TagToObjects _newInstance2(
                com.vmware.vapi.data.StructValue dataValue) {
            return (new TagToObjects(dataValue));
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // One holder is reused for every field; each value is put in the map before it is
            // reassigned.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // LinkedHashMap keeps fields in the order they are put: tag_id, then object_ids. The
            // name-detail map is only looked up by name, so its order does not matter.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailMap =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // An id of resource type com.vmware.cis.tagging.Tag, not a free string.
            fields.put(
                    "tag_id",
                    new com.vmware.vapi.bindings.type.IdType(
                        "com.vmware.cis.tagging.Tag"));
            fieldNameDetails =
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "tag_id", "tagId",
                    "getTagId", "setTagId");
            fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put(
                    "object_ids",
                    new com.vmware.vapi.bindings.type.ListType(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Resolved when the type is used, not here, so StructDefinitions does
                            // not have to be set up before this struct type is built.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.StructDefinitions.dynamicID;
                            }
                        }));
            fieldNameDetails =
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "object_ids", "objectIds",
                    "getObjectIds", "setObjectIds");
            fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // With validators left null, nothing beyond the field types is checked.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.tagging.tag_association.tag_to_objects",
                fields,
                TagToObjects.class,
                validators,
                false, null, fieldNameDetailMap, null, null);
        }

    }

    /**
     * Outcome of a batch attach or detach of TagAssociation. It has no static fields here; its
     * values are kept as dynamic fields.
     */
    public static final class BatchResult
            implements
                java.io.Serializable,
                com.vmware.vapi.bindings.StaticStructure
    {
        /**
         * Changing this makes instances serialized by another build of this class unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Stays null until a dynamic field is set or the BatchResult is built from a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public BatchResult() {
        }

        /**
         * Keeps the given StructValue as the whole content of this struct.
         */
        protected BatchResult(com.vmware.vapi.data.StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return TagAssociationDefinitions.batchResult;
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
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * There are no Java fields to write, so the data value is only the copied dynamic fields,
         * or an empty batch_result struct.
         */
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
            // No static fields are registered in __initStructType, so this check does not reject
            // any name.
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
            // An unknown name and a struct with no dynamic fields at all both throw; neither case
            // returns null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
        }
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return TagAssociationDefinitions.batchResult;
        }
        /**
         * Prefers the name carried by a received StructValue over the static type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return TagAssociationDefinitions.batchResult.getName();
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
        public static BatchResult _newInstance(final com.vmware.vapi.data.StructValue dataValue) {
            return (new BatchResult(dataValue));
        }
        /**
         * Behaves the same as _newInstance.
         */
        public static BatchResult _newInstance2(
                com.vmware.vapi.data.StructValue dataValue) {
            return (new BatchResult(dataValue));
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailMap =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The field map is empty, so every value of this struct travels as a dynamic field.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.tagging.tag_association.batch_result",
                fields,
                BatchResult.class,
                validators,
                false, null, fieldNameDetailMap, null, null);
        }

    }

    /**
     * One object with the tags attached to it, an entry of the result of
     * TagAssociation.listAttachedTagsOnObjects. It has no static fields here; its values are kept
     * as dynamic fields.
     */
    public static final class ObjectToTags
            implements
                java.io.Serializable,
                com.vmware.vapi.bindings.StaticStructure
    {
        /**
         * Changing this makes instances serialized by another build of this class unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Stays null until a dynamic field is set or the ObjectToTags is built from a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public ObjectToTags() {
        }

        /**
         * Keeps the given StructValue as the whole content of this struct.
         */
        protected ObjectToTags(com.vmware.vapi.data.StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return TagAssociationDefinitions.objectToTags;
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
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * There are no Java fields to write, so the data value is only the copied dynamic fields,
         * or an empty object_to_tags struct.
         */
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
            // No static fields are registered in __initStructType, so this check does not reject
            // any name.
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
            // An unknown name and a struct with no dynamic fields at all both throw; neither case
            // returns null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
        }
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return TagAssociationDefinitions.objectToTags;
        }
        /**
         * Prefers the name carried by a received StructValue over the static type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return TagAssociationDefinitions.objectToTags.getName();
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
        public static ObjectToTags _newInstance(final com.vmware.vapi.data.StructValue dataValue) {
            return (new ObjectToTags(dataValue));
        }
        /**
         * Behaves the same as _newInstance.
         */
        public static ObjectToTags _newInstance2(
                com.vmware.vapi.data.StructValue dataValue) {
            return (new ObjectToTags(dataValue));
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailMap =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The field map is empty, so every value of this struct travels as a dynamic field.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.tagging.tag_association.object_to_tags",
                fields,
                ObjectToTags.class,
                validators,
                false, null, fieldNameDetailMap, null, null);
        }

    }

}
