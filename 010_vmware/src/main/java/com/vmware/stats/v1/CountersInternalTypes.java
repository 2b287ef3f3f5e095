package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@code StructType} definitions for
 * com.vmware.stats.v1.counters_internal.
 * 
 */
public interface CountersInternalTypes {

    /**
     * IDL Resource name: com.vmware.stats.v1.model.Counter.
     * 
     */
    public static final String RESOURCE_TYPE = "com.vmware.stats.v1.model.Counter";

    /**
     * ID of the vAPI Service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.stats.v1.counters_internal";



    /**
     * com.vmware.stats.v1.counters_internal.info StructType.
     *
     */

    final public static class Info implements java.io.Serializable, StaticStructure {
        /**
         * Kept at 1 so existing serialized instances stay readable. Changing it makes
         * deserialization of earlier streams fail.
         */
        private static final long serialVersionUID = 1L;

        private  String counter;

        private  String metric;

        private  ResourceAddressSchema resourceAddressSchema;

        private  List<CounterMetadataInternal> metadataList;

        protected StructValue __dynamicStructureFields;

        public String getCounter() {
            return counter;
        }

        public void setCounter(String counter) {
            this.counter = counter;
        }

        public String getMetric() {
            return metric;
        }

        public void setMetric(String metric) {
            this.metric = metric;
        }

        public ResourceAddressSchema getResourceAddressSchema() {
            return resourceAddressSchema;
        }

        public void setResourceAddressSchema(ResourceAddressSchema resourceAddressSchema) {
            this.resourceAddressSchema = resourceAddressSchema;
        }

        public List<CounterMetadataInternal> getMetadataList() {
            return metadataList;
        }

        public void setMetadataList(List<CounterMetadataInternal> metadataList) {
            this.metadataList = metadataList;
        }

    
        /**
         * @return the {@link StructType} representing this structure
         */ 
        public StructType _getType() {
            return CountersInternalDefinitions.info;
        }

        /**
         * @return the {@link StructValue} representing this structure
         */
        public StructValue _getDataValue() {
            // Builds the wire form from the dynamic part plus the four static fields. When a
            // StructValue is wrapped, the work is done on the result of copy(), so the stored
            // value is not the one written into.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // This runs after the base is chosen, so the four static fields always overwrite
            // same-named entries carried in a wrapped StructValue, taking the current Java field
            // values.
            _updateDataValue(dataValue);
            return dataValue;
        }
        protected void _updateDataValue(StructValue structValue) {
            
            // Each key here must equal a field name declared in __initStructType. The same key
            // looks up the field type used for conversion.
            structValue.setField("counter", BindingsUtil.toDataValue(counter,
                    _getType().getField("counter"), TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("metric", BindingsUtil.toDataValue(metric,
                    _getType().getField("metric"), TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("resource_address_schema", BindingsUtil.toDataValue(resourceAddressSchema,
                    _getType().getField("resource_address_schema"), TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("metadata_list", BindingsUtil.toDataValue(metadataList,
                    _getType().getField("metadata_list"), TypeConverterImpl.getZonedDateTimeInstance()));

        }

        /**
         * Validates the attribute values.
         */
        public void _validate() {
            // Validates the merged value, so dynamic fields are checked along with the static
            // ones. Every call rebuilds the data value first.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if Structure instances are equal.
         * <p>
         * Two {@code Structure} instances are equal if each of their field values
         * are equal.
         * @param obj the reference object with which to compare.
         * @return {@code true} if this object is the same as the obj
         *            argument; {@code false} otherwise.
         * @see #hashCode 
         */
         @Override
         public boolean equals(Object obj) {
             // equals and hashCode both delegate to BindingsUtil so they stay consistent. Replace
             // both or neither.
             return BindingsUtil.areEqual(this, obj);
         }
         
         /**
          * Compute a number which will be the same for two structures with equal fields.
          * 
          * @return a hash code value for this object.
          * @see #equals
          */
         @Override
         public int hashCode() {
             return BindingsUtil.computeHashCode(this);
         }

         @Override
         public String toString() {
             return BindingsUtil.convertToString(this, __dynamicStructureFields);
         }

        /**
         * Determines whether this structure is of type {@code T} or can be converted to 
         * type {@code T} using {@code _convertTo} method.
         * 
         * @param clazz structure type.
         * @return {@code true} if structure is of type {@code T} or can be converted 
         * to {@code T} ; {@code false} otherwise.
         * @see #_convertTo
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> clazz) {
            // Builds a full data value on every call just to read its type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts structure to a specific structure of type {@code T}.
         * 
         * @param clazz structure type.
         * @return the converted structure. The return type is
         *         specified by the type parameter {@code T}.
         * 
         * @see #_hasTypeNameOf
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * To support dynamically defined structures.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused, so a dynamic entry never shares a name with counter,
            // metric, resource_address_schema or metadata_list, which _getDataValue would
            // overwrite anyway.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily, under this type's canonical name, when the first dynamic field is
            // set.
            if(this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * To support dynamically defined structures.
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing name and an unset dynamic part both throw instead of returning null.
            // Callers that are unsure check _getDynamicFieldNames first.
            if(this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get all names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            // Without dynamic fields this returns the immutable empty set, so callers must not add
            // to it. Otherwise the set comes straight from the StructValue.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return the {@link StructType} of this structure.
         */ 
        public static StructType _getClassType() {
            return CountersInternalDefinitions.info;
        }

        /**
         * @return the {@link StructType} canonical name.
         */ 
        public String _getCanonicalName() {
            // A wrapped StructValue supplies its own name, which can differ from the static type
            // name. The static name is used only when nothing is wrapped.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return CountersInternalDefinitions.info.getName();
            }
        }

        /**
         * @return the canonical name of the {@link StructType} of this Structure.
         */ 
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        /**
         * Creates a {@link StructValue} with this structure's name.
         * 
         * @return the created {@link StructValue} object with this structure's name.
         */ 
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates the {@code Structure} wrapping the given {@link StructValue}.
         * 
         * @param structValue the data value backing the structure.
         * @return the created {@code Structure}.
         */
        public static Info _newInstance(StructValue structValue) {
            // Wraps the given value as the dynamic part without reading the static fields out of
            // it. See the protected constructor for what that leaves unset.
            return new Info(structValue);
        }

        /**
         * Creates the {@code Structure} wrapping the given {@link StructValue}.
         */
        public static Info _newInstance2(StructValue structValue) {
            Info newStructure =  new Info(structValue);
            return newStructure;
        }
        
        /**
         * Constructor used by the builder.
         */
        public Info(){}

        /**
         * Protected constructor that allows to set internal data structure through the method's input parameter.
         * 
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Only the dynamic storage is set here. The four Java fields stay null, so getters on
            // an instance from _newInstance return null until setters run, even if the wrapped
            // StructValue holds entries with those names.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public final static class Builder {

            private  String counter;

            private  String metric;

            private  ResourceAddressSchema resourceAddressSchema;

            private  List<CounterMetadataInternal> metadataList;

            /**
             * All four fields are constructor arguments. This matches __initStructType, where none
             * of them is wrapped in OptionalType.
             */
            public Builder(
                 String counter
                ,  String metric
                ,  ResourceAddressSchema resourceAddressSchema
                ,  List<CounterMetadataInternal> metadataList
            ) {
                this.counter = counter;
                this.metric = metric;
                this.resourceAddressSchema = resourceAddressSchema;
                this.metadataList = metadataList;
            }

            /**
             * Values are handed over by reference. The metadata list stored in the result is the
             * caller's own list, so later changes to it show through the built Info.
             */
            public Info build() {
                Info result = new Info();

                result.setCounter(this.counter);
                result.setMetric(this.metric);
                result.setResourceAddressSchema(this.resourceAddressSchema);
                result.setMetadataList(this.metadataList);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            // No constraint validators are attached. Checks come from the field types alone.
            List<ConstraintValidator> validators = null;

            // Insertion order is kept, so fields appear in the order they are put here. Details
            // are looked up by name, so their map needs no order.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The id names the same resource type as RESOURCE_TYPE.
            fields.put("counter", new IdType("com.vmware.stats.v1.model.Counter"));
            // The arguments are the canonical name, the Java field name, the getter and the
            // setter. They must match the members of this class, so renaming an accessor means
            // editing this entry too.
            details = new StructType.FieldNameDetails("counter", "counter", "getCounter", "setCounter");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("metric", new IdType("com.vmware.stats.v1.model.Metric"));
            details = new StructType.FieldNameDetails("metric", "metric", "getMetric", "setMetric");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // StructDefinitions.resourceAddressSchema is read only when resolve() is called, not
            // while this type is being built.
            fields.put("resource_address_schema", new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return StructDefinitions.resourceAddressSchema;
                }
            });
            details = new StructType.FieldNameDetails("resource_address_schema", "resourceAddressSchema", "getResourceAddressSchema", "setResourceAddressSchema");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // List elements are resolved the same deferred way, through
            // StructDefinitions.counterMetadataInternal.
            fields.put("metadata_list", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return StructDefinitions.counterMetadataInternal;
                }
            })
            );
            details = new StructType.FieldNameDetails("metadata_list", "metadataList", "getMetadataList", "setMetadataList");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType(
                    "com.vmware.stats.v1.counters_internal.info",
                    fields,
                    Info.class,
                    validators,
                    false,
                    null, fieldNameDetails, null, null);
        }
    }
 



    /**
     * com.vmware.stats.v1.counters_internal.filter_spec StructType.
     *
     */

    final public static class FilterSpec implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private  String counter;

        private  String resourceType;

        private  CounterEditionStatusInternal status;

        private  String metadata;

        private  String providerIdValue;

        protected StructValue __dynamicStructureFields;

        public String getCounter() {
            return counter;
        }

        public void setCounter(String counter) {
            this.counter = counter;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public CounterEditionStatusInternal getStatus() {
            return status;
        }

        public void setStatus(CounterEditionStatusInternal status) {
            this.status = status;
        }

        public String getMetadata() {
            return metadata;
        }

        public void setMetadata(String metadata) {
            this.metadata = metadata;
        }

        public String getProviderIdValue() {
            return providerIdValue;
        }

        public void setProviderIdValue(String providerIdValue) {
            this.providerIdValue = providerIdValue;
        }

    
        /**
         * @return the {@link StructType} representing this structure
         */ 
        public StructType _getType() {
            return CountersInternalDefinitions.filterSpec;
        }

        /**
         * @return the {@link StructValue} representing this structure
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Same merge as in Info: the copy of the wrapped dynamic part comes first, then the
            // five filter fields are written over it.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        protected void _updateDataValue(StructValue structValue) {
            
            // Keys must equal the names declared in __initStructType, including resource_type and
            // provider_id_value.
            structValue.setField("counter", BindingsUtil.toDataValue(counter,
                    _getType().getField("counter"), TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("resource_type", BindingsUtil.toDataValue(resourceType,
                    _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("status", BindingsUtil.toDataValue(status,
                    _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("metadata", BindingsUtil.toDataValue(metadata,
                    _getType().getField("metadata"), TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("provider_id_value", BindingsUtil.toDataValue(providerIdValue,
                    _getType().getField("provider_id_value"), TypeConverterImpl.getZonedDateTimeInstance()));

        }

        /**
         * Validates the attribute values.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if Structure instances are equal.
         * <p>
         * Two {@code Structure} instances are equal if each of their field values
         * are equal.
         * @param obj the reference object with which to compare.
         * @return {@code true} if this object is the same as the obj
         *            argument; {@code false} otherwise.
         * @see #hashCode 
         */
         @Override
         public boolean equals(Object obj) {
             return BindingsUtil.areEqual(this, obj);
         }
         
         /**
          * Compute a number which will be the same for two structures with equal fields.
          * 
          * @return a hash code value for this object.
          * @see #equals
          */
         @Override
         public int hashCode() {
             return BindingsUtil.computeHashCode(this);
         }

         @Override
         public String toString() {
             return BindingsUtil.convertToString(this, __dynamicStructureFields);
         }

        /**
         * Determines whether this structure is of type {@code T} or can be converted to 
         * type {@code T} using {@code _convertTo} method.
         * 
         * @param clazz structure type.
         * @return {@code true} if structure is of type {@code T} or can be converted 
         * to {@code T} ; {@code false} otherwise.
         * @see #_convertTo
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts structure to a specific structure of type {@code T}.
         * 
         * @param clazz structure type.
         * @return the converted structure. The return type is
         *         specified by the type parameter {@code T}.
         * 
         * @see #_hasTypeNameOf
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * To support dynamically defined structures.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Any of the five filter names is refused as a dynamic name.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if(this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * To support dynamically defined structures.
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws when the name is absent or nothing dynamic was ever set.
            if(this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get all names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return the {@link StructType} of this structure.
         */ 
        public static StructType _getClassType() {
            return CountersInternalDefinitions.filterSpec;
        }

        /**
         * @return the {@link StructType} canonical name.
         */ 
        public String _getCanonicalName() {
            // A wrapped StructValue's own name takes precedence over the static one.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return CountersInternalDefinitions.filterSpec.getName();
            }
        }

        /**
         * @return the canonical name of the {@link StructType} of this Structure.
         */ 
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        /**
         * Creates a {@link StructValue} with this structure's name.
         * 
         * @return the created {@link StructValue} object with this structure's name.
         */ 
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates the {@code Structure} wrapping the given {@link StructValue}.
         * 
         * @param structValue the data value backing the structure.
         * @return the created {@code Structure}.
         */
        public static FilterSpec _newInstance(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        /**
         * Creates the {@code Structure} wrapping the given {@link StructValue}.
         */
        public static FilterSpec _newInstance2(StructValue structValue) {
            FilterSpec newStructure =  new FilterSpec(structValue);
            return newStructure;
        }
        
        /**
         * Constructor used by the builder.
         */
        public FilterSpec(){}

        /**
         * Protected constructor that allows to set internal data structure through the method's input parameter.
         * 
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // Only the dynamic storage is set. All five filter fields stay null after
            // _newInstance.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The builder has only setters because every filter field is optional. An empty builder
         * yields a FilterSpec whose fields are all null, which the types accept.
         */
        public final static class Builder {

            private  String counter;

            private  String resourceType;

            private  CounterEditionStatusInternal status;

            private  String metadata;

            private  String providerIdValue;

            public Builder setCounter( String counter) {
                this.counter = counter;
                return this;
            }

            public Builder setResourceType( String resourceType) {
                this.resourceType = resourceType;
                return this;
            }

            public Builder setStatus( CounterEditionStatusInternal status) {
                this.status = status;
                return this;
            }

            public Builder setMetadata( String metadata) {
                this.metadata = metadata;
                return this;
            }

            public Builder setProviderIdValue( String providerIdValue) {
                this.providerIdValue = providerIdValue;
                return this;
            }


            /**
             * Unset builder fields are passed on as null.
             */
            public FilterSpec build() {
                FilterSpec result = new FilterSpec();

                result.setCounter(this.counter);
                result.setResourceType(this.resourceType);
                result.setStatus(this.status);
                result.setMetadata(this.metadata);
                result.setProviderIdValue(this.providerIdValue);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Every field in this struct is wrapped in OptionalType, so leaving any of them null
            // is valid at the type level.
            fields.put("counter", new OptionalType(new IdType("com.vmware.stats.v1.model.Counter")));
            details = new StructType.FieldNameDetails("counter", "counter", "getCounter", "setCounter");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("resource_type", new OptionalType(new IdType("com.vmware.stats.v1.model.ResourceType")));
            details = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The wire enum name and CounterEditionStatusInternal must stay in step. Values are
            // mapped through that class.
            fields.put("status", new OptionalType(
                    new EnumType("com.vmware.stats.v1.counter_edition_status_internal", CounterEditionStatusInternal.class)));
            details = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // This field is typed as an id, not free text.
            fields.put("metadata", new OptionalType(new IdType("com.vmware.stats.v1.model.CounterMetadata")));
            details = new StructType.FieldNameDetails("metadata", "metadata", "getMetadata", "setMetadata");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The Java name is providerIdValue and the wire name is provider_id_value. Both
            // spellings must match the details entry below.
            fields.put("provider_id_value", new OptionalType(new IdType("com.vmware.stats.v1.model.Provider")));
            details = new StructType.FieldNameDetails("provider_id_value", "providerIdValue", "getProviderIdValue", "setProviderIdValue");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType(
                    "com.vmware.stats.v1.counters_internal.filter_spec",
                    fields,
                    FilterSpec.class,
                    validators,
                    false,
                    null, fieldNameDetails, null, null);
        }
    }
 



    /**
     * com.vmware.stats.v1.counters_internal.iteration_spec StructType.
     *
     */

    final public static class IterationSpec implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private  String marker;

        protected StructValue __dynamicStructureFields;

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }

    
        /**
         * @return the {@link StructType} representing this structure
         */ 
        public StructType _getType() {
            return CountersInternalDefinitions.iterationSpec;
        }

        /**
         * @return the {@link StructValue} representing this structure
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Same merge as in Info: the dynamic part is copied first, then marker is written over
            // it.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        protected void _updateDataValue(StructValue structValue) {
            
            structValue.setField("marker", BindingsUtil.toDataValue(marker,
                    _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));

        }

        /**
         * Validates the attribute values.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if Structure instances are equal.
         * <p>
         * Two {@code Structure} instances are equal if each of their field values
         * are equal.
         * @param obj the reference object with which to compare.
         * @return {@code true} if this object is the same as the obj
         *            argument; {@code false} otherwise.
         * @see #hashCode 
         */
         @Override
         public boolean equals(Object obj) {
             return BindingsUtil.areEqual(this, obj);
         }
         
         /**
          * Compute a number which will be the same for two structures with equal fields.
          * 
          * @return a hash code value for this object.
          * @see #equals
          */
         @Override
         public int hashCode() {
             return BindingsUtil.computeHashCode(this);
         }

         @Override
         public String toString() {
             return BindingsUtil.convertToString(this, __dynamicStructureFields);
         }

        /**
         * Determines whether this structure is of type {@code T} or can be converted to 
         * type {@code T} using {@code _convertTo} method.
         * 
         * @param clazz structure type.
         * @return {@code true} if structure is of type {@code T} or can be converted 
         * to {@code T} ; {@code false} otherwise.
         * @see #_convertTo
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts structure to a specific structure of type {@code T}.
         * 
         * @param clazz structure type.
         * @return the converted structure. The return type is
         *         specified by the type parameter {@code T}.
         * 
         * @see #_hasTypeNameOf
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * To support dynamically defined structures.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Only marker is refused as a dynamic name.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if(this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * To support dynamically defined structures.
         */
        public DataValue _getDynamicField(String fieldName) {
            if(this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get all names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return the {@link StructType} of this structure.
         */ 
        public static StructType _getClassType() {
            return CountersInternalDefinitions.iterationSpec;
        }

        /**
         * @return the {@link StructType} canonical name.
         */ 
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return CountersInternalDefinitions.iterationSpec.getName();
            }
        }

        /**
         * @return the canonical name of the {@link StructType} of this Structure.
         */ 
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        /**
         * Creates a {@link StructValue} with this structure's name.
         * 
         * @return the created {@link StructValue} object with this structure's name.
         */ 
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates the {@code Structure} wrapping the given {@link StructValue}.
         * 
         * @param structValue the data value backing the structure.
         * @return the created {@code Structure}.
         */
        public static IterationSpec _newInstance(StructValue structValue) {
            return new IterationSpec(structValue);
        }

        /**
         * Creates the {@code Structure} wrapping the given {@link StructValue}.
         */
        public static IterationSpec _newInstance2(StructValue structValue) {
            IterationSpec newStructure =  new IterationSpec(structValue);
            return newStructure;
        }
        
        /**
         * Constructor used by the builder.
         */
        public IterationSpec(){}

        /**
         * Protected constructor that allows to set internal data structure through the method's input parameter.
         * 
         */
        protected IterationSpec(StructValue __dynamicStructureFields) {
            // marker stays null after _newInstance, whatever the wrapped StructValue holds.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public final static class Builder {

            private  String marker;

            /**
             * marker is optional, so build() with no setter call gives a null marker.
             */
            public Builder setMarker( String marker) {
                this.marker = marker;
                return this;
            }


            public IterationSpec build() {
                IterationSpec result = new IterationSpec();

                result.setMarker(this.marker);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // A plain optional string, not an id type, so any string or null passes the type
            // check.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType(
                    "com.vmware.stats.v1.counters_internal.iteration_spec",
                    fields,
                    IterationSpec.class,
                    validators,
                    false,
                    null, fieldNameDetails, null, null);
        }
    }
 



    /**
     * com.vmware.stats.v1.counters_internal.list_result StructType.
     *
     */

    final public static class ListResult implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private  List<Info> counters;

        private  String marker;

        protected StructValue __dynamicStructureFields;

        public List<Info> getCounters() {
            return counters;
        }

        public void setCounters(List<Info> counters) {
            this.counters = counters;
        }

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }

    
        /**
         * @return the {@link StructType} representing this structure
         */ 
        public StructType _getType() {
            return CountersInternalDefinitions.listResult;
        }

        /**
         * @return the {@link StructValue} representing this structure
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Same merge as in Info: the dynamic part is copied first, then counters and marker
            // are written over it.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        protected void _updateDataValue(StructValue structValue) {
            
            // Each Info element is converted through the element type resolved from the list type.
            structValue.setField("counters", BindingsUtil.toDataValue(counters,
                    _getType().getField("counters"), TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("marker", BindingsUtil.toDataValue(marker,
                    _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));

        }

        /**
         * Validates the attribute values.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if Structure instances are equal.
         * <p>
         * Two {@code Structure} instances are equal if each of their field values
         * are equal.
         * @param obj the reference object with which to compare.
         * @return {@code true} if this object is the same as the obj
         *            argument; {@code false} otherwise.
         * @see #hashCode 
         */
         @Override
         public boolean equals(Object obj) {
             return BindingsUtil.areEqual(this, obj);
         }
         
         /**
          * Compute a number which will be the same for two structures with equal fields.
          * 
          * @return a hash code value for this object.
          * @see #equals
          */
         @Override
         public int hashCode() {
             return BindingsUtil.computeHashCode(this);
         }

         @Override
         public String toString() {
             return BindingsUtil.convertToString(this, __dynamicStructureFields);
         }

        /**
         * Determines whether this structure is of type {@code T} or can be converted to 
         * type {@code T} using {@code _convertTo} method.
         * 
         * @param clazz structure type.
         * @return {@code true} if structure is of type {@code T} or can be converted 
         * to {@code T} ; {@code false} otherwise.
         * @see #_convertTo
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts structure to a specific structure of type {@code T}.
         * 
         * @param clazz structure type.
         * @return the converted structure. The return type is
         *         specified by the type parameter {@code T}.
         * 
         * @see #_hasTypeNameOf
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * To support dynamically defined structures.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // counters and marker are refused as dynamic names.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if(this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * To support dynamically defined structures.
         */
        public DataValue _getDynamicField(String fieldName) {
            if(this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get all names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return the {@link StructType} of this structure.
         */ 
        public static StructType _getClassType() {
            return CountersInternalDefinitions.listResult;
        }

        /**
         * @return the {@link StructType} canonical name.
         */ 
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return CountersInternalDefinitions.listResult.getName();
            }
        }

        /**
         * @return the canonical name of the {@link StructType} of this Structure.
         */ 
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        /**
         * Creates a {@link StructValue} with this structure's name.
         * 
         * @return the created {@link StructValue} object with this structure's name.
         */ 
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates the {@code Structure} wrapping the given {@link StructValue}.
         * 
         * @param structValue the data value backing the structure.
         * @return the created {@code Structure}.
         */
        public static ListResult _newInstance(StructValue structValue) {
            return new ListResult(structValue);
        }

        /**
         * Creates the {@code Structure} wrapping the given {@link StructValue}.
         */
        public static ListResult _newInstance2(StructValue structValue) {
            ListResult newStructure =  new ListResult(structValue);
            return newStructure;
        }
        
        /**
         * Constructor used by the builder.
         */
        public ListResult(){}

        /**
         * Protected constructor that allows to set internal data structure through the method's input parameter.
         * 
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // counters and marker stay null after _newInstance.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public final static class Builder {

            private  List<Info> counters;

            private  String marker;

            /**
             * counters is required and taken in the constructor. marker is optional and set
             * separately, matching OptionalType on marker only.
             */
            public Builder(
                 List<Info> counters
            ) {
                this.counters = counters;
            }

            public Builder setMarker( String marker) {
                this.marker = marker;
                return this;
            }


            public ListResult build() {
                ListResult result = new ListResult();

                // The counters list is stored by reference, so the caller's later changes show
                // through the result.
                result.setCounters(this.counters);
                result.setMarker(this.marker);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Elements are Info structures. CountersInternalDefinitions.info is read only when
            // resolve() is called, not while this type is being built.
            fields.put("counters", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return CountersInternalDefinitions.info;
                }
            })
            );
            details = new StructType.FieldNameDetails("counters", "counters", "getCounters", "setCounters");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Optional, so a null marker is valid here, just as in IterationSpec.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType(
                    "com.vmware.stats.v1.counters_internal.list_result",
                    fields,
                    ListResult.class,
                    validators,
                    false,
                    null, fieldNameDetails, null, null);
        }
    }
 


}
