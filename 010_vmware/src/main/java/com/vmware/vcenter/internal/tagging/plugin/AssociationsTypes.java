package com.vmware.vcenter.internal.tagging.plugin;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.std.DynamicID;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface AssociationsTypes {

    /**
     * Service identifier these types belong to; each struct's wire name below starts with this
     * string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.internal.tagging.plugin.associations";



    /**
     * An object/tag pair.
     */
    public final static class Summary
             implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Object for this association.
         */
        public DynamicID getObject() {
            return object;
        }

        /**
         * Object for this association.
         */
        public void setObject(DynamicID object) {
            this.object = object;
        }








        /**
         * Tag for this association.
         */
        public String getTag() {
            return tag;
        }

        /**
         * Tag for this association.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }








        /**
         * Fields received on the wire that this binding has no static member for; stays null for
         * instances built locally.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        private DynamicID object;
        private String tag;


        
        /**
         * Default constructor.
         */
        public Summary() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         *
         * <p>The object will be initialized from the struct value.
         *
         * @param __dynamicStructureFields The source {@link com.vmware.vapi.data.StructValue} for the
         *        current object.
         */
        protected Summary(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Only the raw struct is kept here; the typed fields stay null, so getters on an
            // instance made this way return null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.summary;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Builds the wire value by copying any dynamic fields first and then writing the
            // static fields over them, so static values always win.
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copied so that later writes of the static fields do not leak into the stored
                // dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Static fields go in under their wire names, not the Java names.
            structValue.setField("object",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(object,
                            _getType().getField("object"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("tag",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tag,
                            _getType().getField("tag"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));

        }

        public void _validate() {
            // Validation runs on a freshly built wire value, so it checks the current getter
            // values plus any dynamic fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing are delegated together so that equal objects keep equal hash
            // codes.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, clazz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // A name already declared by the struct type is rejected, so a dynamic field can never
            // shadow a static one.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // The dynamic holder is created lazily on first use and is named after this struct
                // type.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null when there are no dynamic fields or the name is
            // absent.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An empty set is returned instead of null when nothing was received or set
                // dynamically.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /***
         * Resolves to the <b>wire-side</b> type that this binding class implements.
         *
         * @return The wire-side type that this binding class implements.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.summary;
        }

        /**
         * Retrieves the wire-side name of the structure represented by the current object.
         *
         * <p/>
         * In most cases this name refers to the name of the {@link com.vmware.vapi.bindings.type.StructType} which
         * the current object implements. However in cases
         * where an open structure is received or returned when invoking methods, then this method will report the
         * actual name of the current content.
         *
         * @return The wire-side type name of the current content of the object.
         */
        public String _getCanonicalName() {
            // A received struct may carry a different wire name than the static type, as happens
            // with open structures.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.summary.getName();
            }
        }

        /**
         * Retrieves the wire-side type name that this structure implements.
         *
         * @return The name of the structure type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        
        /**
         * Converts struct value to the structure.
         *
         * <p>Converts {@link com.vmware.vapi.data.StructValue} to the current object.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} object.
         *
         * @return Converted structure object.
         */
        public static Summary _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // Both factory methods wrap the given struct without converting its fields.
        return new Summary(structValue);
        }

        /**
         * Converts struct value to the structure.
         *
         * <p>Converts {@link com.vmware.vapi.data.StructValue} to the current object.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} object.
         *
         * @return Converted structure object of type {@link Summary}.
         */
        public static Summary _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new Summary(structValue);
        }

            /**
             * Builder class for {@link Summary} instances (see also {@link Summary}).
             *
             */
            public final static class Builder {

                private DynamicID object;
                private String tag;

                /**
                 * Both fields are required, so the builder takes them in its constructor instead
                 * of setters.
                 */
                public Builder(DynamicID object, String tag) {
                    this.object = object;
                    this.tag = tag;
                }

                /**
                 * Returns the built {@link Summary} instance (see also {@link Summary}).
                 */
                public Summary build() {
                    // Uses the default constructor, so a built instance never carries dynamic
                    // fields.
                    Summary result = new Summary();

                    result.setObject(object);
                    result.setTag(tag);

                    return result;
                }

            }


        /**
         * Describes the wire layout: field order follows insertion into the linked map, and each
         * wire name is tied to its Java getter and setter.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // Resolved lazily through a reference so the dynamic ID definition need not be ready
            // when this type is built.
            fields.put("object", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            });
            // Tag is sent as an identifier of the tagging Tag resource type, not a plain string.
            fields.put("tag", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag"));

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "object", "object", "getObject", "setObject");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "tag", "tag", "getTag", "setTag");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // No validators and no extra settings are attached; only field types and name mappings
            // define this struct.
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.associations.summary", fields, Summary.class,
                    validators, false, null, fieldDetails, null, null);
        }
    }


    /**
     * Query the associations between an object and a tag.
     */
    public final static class QuerySpec
             implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Objects to filter the query result by.
         */
        public java.util.List<DynamicID> getObjects() {
            return objects;
        }

        /**
         * Objects to filter the query result by.
         */
        public void setObjects(java.util.List<DynamicID> objects) {
            this.objects = objects;
        }








        /**
         * Tags to filter the query result by.
         */
        public java.util.Set<String> getTags() {
            return tags;
        }

        /**
         * Tags to filter the query result by.
         */
        public void setTags(java.util.Set<String> tags) {
            this.tags = tags;
        }








        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        private java.util.List<DynamicID> objects;
        private java.util.Set<String> tags;


        
        /**
         * Default constructor.
         */
        public QuerySpec() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         *
         * <p>The object will be initialized from the struct value.
         *
         * @param __dynamicStructureFields The source {@link com.vmware.vapi.data.StructValue} for the
         *        current object.
         */
        protected QuerySpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.querySpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("objects",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(objects,
                            _getType().getField("objects"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("tags",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tags,
                            _getType().getField("tags"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));

        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, clazz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /***
         * Resolves to the <b>wire-side</b> type that this binding class implements.
         *
         * @return The wire-side type that this binding class implements.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.querySpec;
        }

        /**
         * Retrieves the wire-side name of the structure represented by the current object.
         *
         * <p/>
         * In most cases this name refers to the name of the {@link com.vmware.vapi.bindings.type.StructType} which
         * the current object implements. However in cases
         * where an open structure is received or returned when invoking methods, then this method will report the
         * actual name of the current content.
         *
         * @return The wire-side type name of the current content of the object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.querySpec.getName();
            }
        }

        /**
         * Retrieves the wire-side type name that this structure implements.
         *
         * @return The name of the structure type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        
        /**
         * Converts struct value to the structure.
         *
         * <p>Converts {@link com.vmware.vapi.data.StructValue} to the current object.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} object.
         *
         * @return Converted structure object.
         */
        public static QuerySpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new QuerySpec(structValue);
        }

        /**
         * Converts struct value to the structure.
         *
         * <p>Converts {@link com.vmware.vapi.data.StructValue} to the current object.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} object.
         *
         * @return Converted structure object of type {@link QuerySpec}.
         */
        public static QuerySpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new QuerySpec(structValue);
        }

            /**
             * Builder class for {@link QuerySpec} instances (see also {@link QuerySpec}).
             *
             */
            public final static class Builder {

                private java.util.List<DynamicID> objects;
                private java.util.Set<String> tags;

                public Builder() {
                }

                /**
                 * Sets the value for attribute 'objects' (see also {@link QuerySpec#getObjects}).
                 */
                public Builder setObjects(java.util.List<DynamicID> objects) {
                    this.objects = objects;
                    return this;
                }

                /**
                 * Sets the value for attribute 'tags' (see also {@link QuerySpec#getTags}).
                 */
                public Builder setTags(java.util.Set<String> tags) {
                    this.tags = tags;
                    return this;
                }


                /**
                 * Returns the built {@link QuerySpec} instance (see also {@link QuerySpec}).
                 */
                public QuerySpec build() {
                    QuerySpec result = new QuerySpec();

                    result.setObjects(objects);
                    result.setTags(tags);

                    return result;
                }

            }


        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // Both filters are optional, so either one may be left null.
            fields.put("objects", new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.ListType(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                                }
                            })));
            // Tags are a set, so duplicate identifiers collapse before sending.
            fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.SetType(
                            new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag"))));

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "objects", "objects", "getObjects", "setObjects");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "tags", "tags", "getTags", "setTags");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.associations.query_spec", fields, QuerySpec.class,
                    validators, false, null, fieldDetails, null, null);
        }
    }


    /**
     * The iteration specification indicates which page of results to
     * return.
     */
    public final static class IterationSpec
             implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Marker to the position in the result.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Marker to the position in the result.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }








        /**
         * Requested size of the page.
         */
        public Long getPageSize() {
            return pageSize;
        }

        /**
         * Requested size of the page.
         */
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }








        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        private String marker;
        private Long pageSize;


        
        /**
         * Default constructor.
         */
        public IterationSpec() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         *
         * <p>The object will be initialized from the struct value.
         *
         * @param __dynamicStructureFields The source {@link com.vmware.vapi.data.StructValue} for the
         *        current object.
         */
        protected IterationSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.iterationSpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("marker",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(marker,
                            _getType().getField("marker"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // The wire name uses an underscore while the Java property is camel case; the mapping
            // below links them.
            structValue.setField("page_size",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(pageSize,
                            _getType().getField("page_size"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));

        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, clazz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /***
         * Resolves to the <b>wire-side</b> type that this binding class implements.
         *
         * @return The wire-side type that this binding class implements.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.iterationSpec;
        }

        /**
         * Retrieves the wire-side name of the structure represented by the current object.
         *
         * <p/>
         * In most cases this name refers to the name of the {@link com.vmware.vapi.bindings.type.StructType} which
         * the current object implements. However in cases
         * where an open structure is received or returned when invoking methods, then this method will report the
         * actual name of the current content.
         *
         * @return The wire-side type name of the current content of the object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.iterationSpec.getName();
            }
        }

        /**
         * Retrieves the wire-side type name that this structure implements.
         *
         * @return The name of the structure type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        
        /**
         * Converts struct value to the structure.
         *
         * <p>Converts {@link com.vmware.vapi.data.StructValue} to the current object.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} object.
         *
         * @return Converted structure object.
         */
        public static IterationSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new IterationSpec(structValue);
        }

        /**
         * Converts struct value to the structure.
         *
         * <p>Converts {@link com.vmware.vapi.data.StructValue} to the current object.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} object.
         *
         * @return Converted structure object of type {@link IterationSpec}.
         */
        public static IterationSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new IterationSpec(structValue);
        }

            /**
             * Builder class for {@link IterationSpec} instances (see also {@link IterationSpec}).
             *
             */
            public final static class Builder {

                private String marker;
                private Long pageSize;

                public Builder() {
                }

                /**
                 * Sets the value for attribute 'marker' (see also {@link IterationSpec#getMarker}).
                 */
                public Builder setMarker(String marker) {
                    this.marker = marker;
                    return this;
                }

                /**
                 * Sets the value for attribute 'pageSize' (see also {@link IterationSpec#getPageSize}).
                 */
                public Builder setPageSize(Long pageSize) {
                    this.pageSize = pageSize;
                    return this;
                }


                /**
                 * Returns the built {@link IterationSpec} instance (see also {@link IterationSpec}).
                 */
                public IterationSpec build() {
                    IterationSpec result = new IterationSpec();

                    result.setMarker(marker);
                    result.setPageSize(pageSize);

                    return result;
                }

            }


        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            fields.put("marker", new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
            // Page size is optional; null leaves the page size unset on the wire.
            fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.IntegerType()));

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "marker", "marker", "getMarker", "setMarker");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "page_size", "pageSize", "getPageSize", "setPageSize");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.associations.iteration_spec", fields, IterationSpec.class,
                    validators, false, null, fieldDetails, null, null);
        }
    }


    /**
     * A page of associations, with a marker for retrieving the next page.
     */
    public final static class Result
             implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Associations in this result.
         */
        public java.util.List<Summary> getAssociations() {
            return associations;
        }

        /**
         * Associations in this result.
         */
        public void setAssociations(java.util.List<Summary> associations) {
            this.associations = associations;
        }








        /**
         * Marker to the position where the next page of results starts.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Marker to the position where the next page of results starts.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }








        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        private java.util.List<Summary> associations;
        private String marker;


        
        /**
         * Default constructor.
         */
        public Result() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         *
         * <p>The object will be initialized from the struct value.
         *
         * @param __dynamicStructureFields The source {@link com.vmware.vapi.data.StructValue} for the
         *        current object.
         */
        protected Result(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.result;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("associations",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(associations,
                            _getType().getField("associations"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("marker",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(marker,
                            _getType().getField("marker"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));

        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, clazz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /***
         * Resolves to the <b>wire-side</b> type that this binding class implements.
         *
         * @return The wire-side type that this binding class implements.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.result;
        }

        /**
         * Retrieves the wire-side name of the structure represented by the current object.
         *
         * <p/>
         * In most cases this name refers to the name of the {@link com.vmware.vapi.bindings.type.StructType} which
         * the current object implements. However in cases
         * where an open structure is received or returned when invoking methods, then this method will report the
         * actual name of the current content.
         *
         * @return The wire-side type name of the current content of the object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.result.getName();
            }
        }

        /**
         * Retrieves the wire-side type name that this structure implements.
         *
         * @return The name of the structure type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        
        /**
         * Converts struct value to the structure.
         *
         * <p>Converts {@link com.vmware.vapi.data.StructValue} to the current object.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} object.
         *
         * @return Converted structure object.
         */
        public static Result _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new Result(structValue);
        }

        /**
         * Converts struct value to the structure.
         *
         * <p>Converts {@link com.vmware.vapi.data.StructValue} to the current object.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} object.
         *
         * @return Converted structure object of type {@link Result}.
         */
        public static Result _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new Result(structValue);
        }

            /**
             * Builder class for {@link Result} instances (see also {@link Result}).
             *
             */
            public final static class Builder {

                private java.util.List<Summary> associations;
                private String marker;

                /**
                 * Associations are required and set through the constructor; the marker is
                 * optional.
                 */
                public Builder(java.util.List<Summary> associations) {
                    this.associations = associations;
                }

                /**
                 * Sets the value for attribute 'marker' (see also {@link Result#getMarker}).
                 */
                public Builder setMarker(String marker) {
                    this.marker = marker;
                    return this;
                }

                /**
                 * Returns the built {@link Result} instance (see also {@link Result}).
                 */
                public Result build() {
                    Result result = new Result();

                    result.setAssociations(associations);
                    result.setMarker(marker);

                    return result;
                }

            }


        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // The associations list is not optional, unlike the marker that follows it.
            fields.put("associations", new com.vmware.vapi.bindings.type.ListType(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vcenter.internal.tagging.plugin.AssociationsDefinitions.summary;
                        }
                    }));
            // The marker is optional; a null value leaves it unset in the result.
            fields.put("marker", new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "associations", "associations", "getAssociations", "setAssociations");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "marker", "marker", "getMarker", "setMarker");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.associations.result", fields, Result.class,
                    validators, false, null, fieldDetails, null, null);
        }
    }



}
