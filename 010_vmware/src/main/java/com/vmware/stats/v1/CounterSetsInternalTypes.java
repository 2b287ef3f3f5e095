package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Types of the internal counter sets service.
 */
public interface CounterSetsInternalTypes {


    /**
     * com.vmware.stats.v1.counter_sets_internal.list_result
     *  
     **/
    final class ListResult implements Serializable, StaticStructure {

        /**
         * Kept fixed. Changing it makes instances serialized under the old value fail to
         * deserialize.
         */
        private static final long serialVersionUID = 1L;

        private List<Info> counterSets;
        private String marker;

        /**
         * Create an empty instance.
         */
        public ListResult() {
        }
    
        /**
         * Create an instance with content from a {@link StructValue}
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // Only the raw value is kept. The static fields stay null until their setters are
            // called, so getters on an instance from _newInstance return null at first.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * @return List&lt;Info&gt; counter_sets
         */
        public List<Info> getCounterSets() {
            // Returns the stored list itself, so changes made through it alter this instance.
            return this.counterSets;
        }
    
        /**
         * @param counterSets List&lt;com.vmware.stats.v1.CounterSetsInternalTypes$Info$Type&gt; counter_sets
         *
         */
        public void setCounterSets(List<Info> counterSets) {
            this.counterSets = counterSets;
        }
    
        /**
         * @return String marker OPTIONAL or null
         */
        public String getMarker() {
            return this.marker;
        }
    
        /**
         * @param marker String marker OPTIONAL or null
         *
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }
    
        /**
         * Return the vAPI {@link com.vmware.vapi.bindings.type.StructType type} of this structure.
         *
         * @return Type Information about the vAPI type of this structure 
         */
        public StructType _getType() {
            return CounterSetsInternalDefinitions.listResult;
        }
    
        /**
         * Return the vAPI {@link com.vmware.vapi.data.StructValue value} of this structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} Dynamic data value of this structure 
         */
        public StructValue _getDataValue() {
            // Return any fields that were set during deserialization
            StructValue dataValue = null;
            // Static fields are written after the dynamic ones are copied in, so a static value,
            // even a null one, replaces any entry of the same name that came from deserialization.
            if (__dynamicStructureFields != null) {
                // The stored value is copied so that writing the static fields below never changes
                // what _getDynamicField and _getDynamicFieldNames report afterwards.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // If no dynamic field of this structure is set, create 
                // new StructValue
                dataValue = createEmptyStructValue();
            }
            // Fill in the static fields
            this._updateDataValue(dataValue);
            // Return the updated dataValue
            return dataValue;
        }
    
        /**
         * Set the static fields of this structure instance.
         * 
         * @param {@link com.vmware.vapi.data.StructValue} StructValue
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Every static field is written on every call, whether set or not. Each name string
            // must match a key put in __initStructType, because the declared type is looked up by
            // it. The same converter is used here as in _convertTo.
            dataValue.setField(
                "counter_sets",
                BindingsUtil.toDataValue(this.counterSets, _getType().getField("counter_sets"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "marker",
                BindingsUtil.toDataValue(this.marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        public void _validate() {
            // Validates a freshly built data value, so fields set through _setDynamicField are
            // checked along with the static ones.
            _getType().validate(_getDataValue());
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public boolean equals(Object o) {
            // equals and hashCode both delegate to BindingsUtil so they stay consistent with each
            // other. Change both or neither.
            return BindingsUtil.areEqual(this, o);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass) {
            // Builds a complete data value, static and dynamic fields together, on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), otherClass);
        }
    
        public <T extends Structure> T _convertTo(Class<T> otherClass) {
            // The cast is unchecked. A type mismatch surfaces as a ClassCastException where the
            // caller assigns the result.
            return (T) BindingsUtil.convertTo(this, otherClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Dynamic structure fields.
         * 
         * If some of the fields are not set during de-serialization, the 
         * fields will be set in this instance. Also whenever any field values are 
         * set, the are updated in below
         * {@link com.vmware.vapi.data.StructValue StructValue}
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Set a dynamic field that wasn't used anywhere during the structure definition.
         * If any static fields exist inside the structure by the same name, an exception
         * will be thrown
         * 
         * @param name the name of the dynamic field
         * @param value a DataValue based object to be used as the value of the field
         */
        @Override()
        public void _setDynamicField(String name, DataValue value) {
            // Check for conflicts with static fields
            if (_getType().getFieldNames().contains(name)) {
                // Conflicts with a static field name
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The store is created lazily and named with this class's canonical type name. Because
            // static names were rejected above, a dynamic entry can never be overwritten by
            // _getDataValue.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name,value);
        }
    
        /**
         * Get a dynamic field that wasn't used anywhere during the structure definition.
         * If the field defined doesn't exist, an exception will be thrown
         * 
         * @param name the name of the dynamic field
         * @return value a DataValue based object for the given field
         */
        @Override()
        public DataValue _getDynamicField(String name) {
            // A missing store and a missing name both end in the exception below. This method
            // never returns null for an absent field.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    
        /**
         * Get a set of dynamic fields.
         * 
         * @return Set of the names of the dynamic fields
         */
        @Override()
        public Set<String> _getDynamicFieldNames() {
            // With no store there are no dynamic fields. Otherwise the names come straight from
            // the stored value, with no filtering against static field names.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CounterSetsInternalDefinitions.listResult;
        }
    
        public String _getCanonicalName() {
            // A value passed to _newInstance keeps its own name, which may differ from the
            // listResult definition name. The class's type name applies only when nothing is
            // stored.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CounterSetsInternalDefinitions.listResult.getName();
        }
    
        /**
         * A builder for {@link com.vmware.stats.v1.CounterSetsInternalTypes.ListResult}
         */
        public static final class Builder {
    
            private List<Info> counterSets;
            private String marker;
    
            /**
             * Builder function to set value of {@link ListResult#counterSets}
             * @param counterSets List&lt;Info&gt; counter_sets
             */
            public Builder(List<Info> counterSets) {
                // The list reference is taken as given and passed on by build, so later changes to
                // the caller's list show in the built ListResult.
                this.counterSets = counterSets;
            }
    
            /**
             * Builder function to set value of {@link ListResult#marker}
             * @param marker String marker OPTIONAL
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
    
            /** 
             * Build an instance of {@link ListResult} with the values from the builder
             */
            public ListResult build() {
                // Each build returns a new instance, but instances from the same builder share the
                // field references it holds.
                ListResult obj = new ListResult();
                obj.setCounterSets(this.counterSets);
                obj.setMarker(this.marker);
                return obj;
            }
        }
    
    
        /**
         * Return the name of the canonical type for this class.
         *
         * @return String Name of the canonical type for this class
         */
        public static String _getCanonicalTypeName() {
                    return _getClassType().getName();
        }
    
    
        /**
         * Create an empty value for this class.
         *
         * @return {@link com.vmware.vapi.data.StructValue} Structure value instance
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create an instance from the data value. Should only be used internally in the bindings code.
         *
         * @param structValue data value to use
         * @return ListResult.
         */
        public static ListResult _newInstance(StructValue structValue) {
            // Wraps the given value by reference without copying it, so later changes to that
            // StructValue show up in this instance.
            return new ListResult(structValue);
        }
    
        /**
         * Create an instance from the data value. Should only be used internally in the bindings code.
         *
         * @param structValue data value to use
         * @return ListResult.
         */
        public static ListResult _newInstance2(StructValue structValue) {
            // Does exactly what _newInstance does.
            return new ListResult(structValue);
        }

        /**
         * Build the vAPI type description of this structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            // No constraint validators are attached to this structure.
            List<ConstraintValidator> validators = null;
            // The LinkedHashMap keeps the fields in the order they are declared here.
            // fieldNameDetails is only looked up by name, so a HashMap is enough for it.
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
            // The element type is a TypeReference resolved on use, so
            // CounterSetsInternalDefinitions.info need not exist yet when this type is built.
            fields.put("counter_sets", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return CounterSetsInternalDefinitions.info;
                }
            }));
            // The accessor names must match getCounterSets and setCounterSets exactly. Renaming
            // either method needs the same change here.
            details = new StructType.FieldNameDetails("counter_sets", "counterSets", "getCounterSets", "setCounterSets");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // marker is optional, unlike counter_sets. That is why the Builder requires
            // counterSets in its constructor and leaves marker to a setter.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.stats.v1.counter_sets_internal.list_result", fields, ListResult.class,
                    validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * com.vmware.stats.v1.counter_sets_internal.info
     *  
     **/
    final class Info implements Serializable, StaticStructure {

        /**
         * Kept fixed. Changing it makes previously serialized Info instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private List<CounterId> counterIds;
        private String tag;
        private String description;
        private OriginInternal origin;

        /**
         * Create an empty instance.
         */
        public Info() {
        }
    
        /**
         * Create an instance with content from a {@link StructValue}
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Only the raw value is kept. id, counterIds, tag, description and origin stay null
            // until their setters run.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * @return String id
         */
        public String getId() {
            return this.id;
        }
    
        /**
         * @param id String id
         *
         */
        public void setId(String id) {
            this.id = id;
        }
    
        /**
         * @return List&lt;CounterId&gt; counter_ids
         */
        public List<CounterId> getCounterIds() {
            return this.counterIds;
        }
    
        /**
         * @param counterIds List&lt;com.vmware.stats.v1.CounterId$Type&gt; counter_ids
         *
         */
        public void setCounterIds(List<CounterId> counterIds) {
            this.counterIds = counterIds;
        }
    
        /**
         * @return String tag
         */
        public String getTag() {
            return this.tag;
        }
    
        /**
         * @param tag String tag
         *
         */
        public void setTag(String tag) {
            this.tag = tag;
        }
    
        /**
         * @return String description
         */
        public String getDescription() {
            return this.description;
        }
    
        /**
         * @param description String description
         *
         */
        public void setDescription(String description) {
            this.description = description;
        }
    
        /**
         * @return OriginInternal origin
         */
        public OriginInternal getOrigin() {
            return this.origin;
        }
    
        /**
         * @param origin OriginInternal origin
         *
         */
        public void setOrigin(OriginInternal origin) {
            this.origin = origin;
        }
    
        /**
         * Return the vAPI {@link com.vmware.vapi.bindings.type.StructType type} of this structure.
         *
         * @return Type Information about the vAPI type of this structure 
         */
        public StructType _getType() {
            return CounterSetsInternalDefinitions.info;
        }
    
        /**
         * Return the vAPI {@link com.vmware.vapi.data.StructValue value} of this structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} Dynamic data value of this structure 
         */
        public StructValue _getDataValue() {
            // Return any fields that were set during deserialization
            StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                // The copy keeps the stored value unchanged while the five static fields are
                // written over it below.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // If no dynamic field of this structure is set, create 
                // new StructValue
                dataValue = createEmptyStructValue();
            }
            // Fill in the static fields
            this._updateDataValue(dataValue);
            // Return the updated dataValue
            return dataValue;
        }
    
        /**
         * Set the static fields of this structure instance.
         * 
         * @param {@link com.vmware.vapi.data.StructValue} StructValue
         */
        protected void _updateDataValue(StructValue dataValue) {
            // All five fields are written on each call. The name strings must match the keys in
            // __initStructType.
            dataValue.setField(
                "id",
                BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "counter_ids",
                BindingsUtil.toDataValue(this.counterIds, _getType().getField("counter_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "tag",
                BindingsUtil.toDataValue(this.tag, _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "description",
                BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "origin",
                BindingsUtil.toDataValue(this.origin, _getType().getField("origin"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        public void _validate() {
            // Checks the built data value, dynamic fields included, against the info type.
            _getType().validate(_getDataValue());
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public boolean equals(Object o) {
            // Delegates to BindingsUtil, as hashCode does, so the two stay consistent.
            return BindingsUtil.areEqual(this, o);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), otherClass);
        }
    
        public <T extends Structure> T _convertTo(Class<T> otherClass) {
            // The cast is unchecked, so a mismatch appears only where the caller uses the result.
            return (T) BindingsUtil.convertTo(this, otherClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Dynamic structure fields.
         * 
         * If some of the fields are not set during de-serialization, the 
         * fields will be set in this instance. Also whenever any field values are 
         * set, the are updated in below
         * {@link com.vmware.vapi.data.StructValue StructValue}
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Set a dynamic field that wasn't used anywhere during the structure definition.
         * If any static fields exist inside the structure by the same name, an exception
         * will be thrown
         * 
         * @param name the name of the dynamic field
         * @param value a DataValue based object to be used as the value of the field
         */
        @Override()
        public void _setDynamicField(String name, DataValue value) {
            // Check for conflicts with static fields
            if (_getType().getFieldNames().contains(name)) {
                // Conflicts with a static field name
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The store is created lazily under this class's canonical type name. Static names
            // were rejected above.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name,value);
        }
    
        /**
         * Get a dynamic field that wasn't used anywhere during the structure definition.
         * If the field defined doesn't exist, an exception will be thrown
         * 
         * @param name the name of the dynamic field
         * @return value a DataValue based object for the given field
         */
        @Override()
        public DataValue _getDynamicField(String name) {
            // Throws rather than returning null when the store or the name is absent.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    
        /**
         * Get a set of dynamic fields.
         * 
         * @return Set of the names of the dynamic fields
         */
        @Override()
        public Set<String> _getDynamicFieldNames() {
            // The names are returned unfiltered from the stored value.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CounterSetsInternalDefinitions.info;
        }
    
        public String _getCanonicalName() {
            // A stored value's own name takes precedence over the info definition name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CounterSetsInternalDefinitions.info.getName();
        }
    
        /**
         * A builder for {@link com.vmware.stats.v1.CounterSetsInternalTypes.Info}
         */
        public static final class Builder {
    
            private String id;
            private List<CounterId> counterIds;
            private String tag;
            private String description;
            private OriginInternal origin;
    
            /**
             * Builder with the values of all fields of {@link Info}
             */
            public Builder(String id, List<CounterId> counterIds, String tag, String description, OriginInternal origin) {
                // Every field is required by the type, so the Builder takes them all in its
                // constructor and offers no setters.
                this.id = id;
                this.counterIds = counterIds;
                this.tag = tag;
                this.description = description;
                this.origin = origin;
            }
    
    
            /** 
             * Build an instance of {@link Info} with the values from the builder
             */
            public Info build() {
                // The built Info shares the list reference given to the Builder.
                Info obj = new Info();
                obj.setId(this.id);
                obj.setCounterIds(this.counterIds);
                obj.setTag(this.tag);
                obj.setDescription(this.description);
                obj.setOrigin(this.origin);
                return obj;
            }
        }
    
    
        /**
         * Return the name of the canonical type for this class.
         *
         * @return String Name of the canonical type for this class
         */
        public static String _getCanonicalTypeName() {
                    return _getClassType().getName();
        }
    
    
        /**
         * Create an empty value for this class.
         *
         * @return {@link com.vmware.vapi.data.StructValue} Structure value instance
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create an instance from the data value. Should only be used internally in the bindings code.
         *
         * @param structValue data value to use
         * @return Info.
         */
        public static Info _newInstance(StructValue structValue) {
            // Wraps the given value without copying it. _newInstance2 does the same.
            return new Info(structValue);
        }
    
        /**
         * Create an instance from the data value. Should only be used internally in the bindings code.
         *
         * @param structValue data value to use
         * @return Info.
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Build the vAPI type description of this structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
            // id, tag and description are plain required strings, not optional.
            fields.put("id", new StringType());
            details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Resolved lazily from StructDefinitions rather than this interface's definitions.
            fields.put("counter_ids", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.counterId;
                }
            }));
            // The accessor names must match getCounterIds and setCounterIds.
            details = new StructType.FieldNameDetails("counter_ids", "counterIds", "getCounterIds", "setCounterIds");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("tag", new StringType());
            details = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new StringType());
            details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // origin is required here, while FilterSpec declares the same enum as optional.
            fields.put("origin", new EnumType("com.vmware.stats.v1.origin_internal", OriginInternal.class));
            details = new StructType.FieldNameDetails("origin", "origin", "getOrigin", "setOrigin");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // No constraint validators. The fields keep the declaration order given above.
            return new StructType("com.vmware.stats.v1.counter_sets_internal.info", fields, Info.class, validators,
                    false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * com.vmware.stats.v1.counter_sets_internal.filter_spec
     *  
     * Defines the filter specification for the list API.
     **/
    final class FilterSpec implements Serializable, StaticStructure {

        /**
         * Kept fixed. Changing it breaks reading FilterSpec instances serialized earlier.
         */
        private static final long serialVersionUID = 1L;

        private Set<String> tags;
        private OriginInternal origin;

        /**
         * Create an empty instance.
         */
        public FilterSpec() {
        }
    
        /**
         * Create an instance with content from a {@link StructValue}
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // Only the raw value is kept. tags and origin stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Specifies the tags the provider should filter on.
         * @return Set&lt;String&gt; tags OPTIONAL or null
         */
        public Set<String> getTags() {
            return this.tags;
        }
    
        /**
         * Specifies the tags the provider should filter on.
         * @param tags Set&lt;com.vmware.stats.v1.counter_set_tag$Type&gt; tags OPTIONAL or null
         *
         */
        public void setTags(Set<String> tags) {
            // Stores the caller's set by reference, so later changes to it are reflected here.
            this.tags = tags;
        }
    
        /**
         * Specifies the origin the provider should filter on.
         * @return OriginInternal origin OPTIONAL or null
         */
        public OriginInternal getOrigin() {
            return this.origin;
        }
    
        /**
         * Specifies the origin the provider should filter on.
         * @param origin OriginInternal origin OPTIONAL or null
         *
         */
        public void setOrigin(OriginInternal origin) {
            this.origin = origin;
        }
    
        /**
         * Return the vAPI {@link com.vmware.vapi.bindings.type.StructType type} of this structure.
         *
         * @return Type Information about the vAPI type of this structure 
         */
        public StructType _getType() {
            return CounterSetsInternalDefinitions.filterSpec;
        }
    
        /**
         * Return the vAPI {@link com.vmware.vapi.data.StructValue value} of this structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} Dynamic data value of this structure 
         */
        public StructValue _getDataValue() {
            // Return any fields that were set during deserialization
            StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                // The copy keeps the stored value unchanged while tags and origin are written over
                // it.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // If no dynamic field of this structure is set, create 
                // new StructValue
                dataValue = createEmptyStructValue();
            }
            // Fill in the static fields
            this._updateDataValue(dataValue);
            // Return the updated dataValue
            return dataValue;
        }
    
        /**
         * Set the static fields of this structure instance.
         * 
         * @param {@link com.vmware.vapi.data.StructValue} StructValue
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Both fields are written on every call, null or not. The name strings must match the
            // keys in __initStructType.
            dataValue.setField(
                "tags",
                BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "origin",
                BindingsUtil.toDataValue(this.origin, _getType().getField("origin"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public boolean equals(Object o) {
            // Delegates to BindingsUtil, as hashCode does, so the two stay consistent.
            return BindingsUtil.areEqual(this, o);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), otherClass);
        }
    
        public <T extends Structure> T _convertTo(Class<T> otherClass) {
            // The cast is unchecked.
            return (T) BindingsUtil.convertTo(this, otherClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Dynamic structure fields.
         * 
         * If some of the fields are not set during de-serialization, the 
         * fields will be set in this instance. Also whenever any field values are 
         * set, the are updated in below
         * {@link com.vmware.vapi.data.StructValue StructValue}
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Set a dynamic field that wasn't used anywhere during the structure definition.
         * If any static fields exist inside the structure by the same name, an exception
         * will be thrown
         * 
         * @param name the name of the dynamic field
         * @param value a DataValue based object to be used as the value of the field
         */
        @Override()
        public void _setDynamicField(String name, DataValue value) {
            // Check for conflicts with static fields
            if (_getType().getFieldNames().contains(name)) {
                // Conflicts with a static field name
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The store is created lazily under the filter_spec type name. Static names were
            // rejected above.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name,value);
        }
    
        /**
         * Get a dynamic field that wasn't used anywhere during the structure definition.
         * If the field defined doesn't exist, an exception will be thrown
         * 
         * @param name the name of the dynamic field
         * @return value a DataValue based object for the given field
         */
        @Override()
        public DataValue _getDynamicField(String name) {
            // Throws rather than returning null for an absent field.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    
        /**
         * Get a set of dynamic fields.
         * 
         * @return Set of the names of the dynamic fields
         */
        @Override()
        public Set<String> _getDynamicFieldNames() {
            // No store means an empty set. Otherwise the names are returned unfiltered.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CounterSetsInternalDefinitions.filterSpec;
        }
    
        public String _getCanonicalName() {
            // A stored value's own name takes precedence over the filterSpec definition name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CounterSetsInternalDefinitions.filterSpec.getName();
        }
    
        /**
         * A builder for {@link com.vmware.stats.v1.CounterSetsInternalTypes.FilterSpec}
         */
        public static final class Builder {
    
            private Set<String> tags;
            private OriginInternal origin;
    
    
            /**
             * Builder function to set value of {@link FilterSpec#tags}
             * @param tags Set&lt;String&gt; tags OPTIONAL
             */
            public Builder setTags(Set<String> tags) {
                this.tags = tags;
                return this;
            }
    
            /**
             * Builder function to set value of {@link FilterSpec#origin}
             * @param origin OriginInternal origin OPTIONAL
             */
            public Builder setOrigin(OriginInternal origin) {
                this.origin = origin;
                return this;
            }
    
            /** 
             * Build an instance of {@link FilterSpec} with the values from the builder
             */
            public FilterSpec build() {
                // Both fields are optional, so build works with neither setter called and yields
                // null tags and origin.
                FilterSpec obj = new FilterSpec();
                obj.setTags(this.tags);
                obj.setOrigin(this.origin);
                return obj;
            }
        }
    
    
        /**
         * Return the name of the canonical type for this class.
         *
         * @return String Name of the canonical type for this class
         */
        public static String _getCanonicalTypeName() {
                    return _getClassType().getName();
        }
    
    
        /**
         * Create an empty value for this class.
         *
         * @return {@link com.vmware.vapi.data.StructValue} Structure value instance
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create an instance from the data value. Should only be used internally in the bindings code.
         *
         * @param structValue data value to use
         * @return FilterSpec.
         */
        public static FilterSpec _newInstance(StructValue structValue) {
            return new FilterSpec(structValue);
        }
    
        /**
         * Create an instance from the data value. Should only be used internally in the bindings code.
         *
         * @param structValue data value to use
         * @return FilterSpec.
         */
        public static FilterSpec _newInstance2(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        /**
         * Build the vAPI type description of this structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
            // Optional set of strings. Being a set, each tag is held once, so duplicate tags
            // passed in collapse.
            fields.put("tags", new OptionalType(new SetType(new StringType())));
            details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The same enum type name as Info's origin, but wrapped as optional here.
            fields.put("origin",
                    new OptionalType(new EnumType("com.vmware.stats.v1.origin_internal", OriginInternal.class)));
            details = new StructType.FieldNameDetails("origin", "origin", "getOrigin", "setOrigin");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // No constraint validators are attached to this structure.
            return new StructType("com.vmware.stats.v1.counter_sets_internal.filter_spec", fields, FilterSpec.class,
                    validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * com.vmware.stats.v1.counter_sets_internal.iteration_spec
     *  
     * Defines the iteration specification for list API.
     **/
    final class IterationSpec implements Serializable, StaticStructure {

        /**
         * Kept fixed. Changing it breaks reading IterationSpec instances serialized earlier.
         */
        private static final long serialVersionUID = 1L;

        private String marker;

        /**
         * Create an empty instance.
         */
        public IterationSpec() {
        }
    
        /**
         * Create an instance with content from a {@link StructValue}
         */
        protected IterationSpec(StructValue __dynamicStructureFields) {
            // Only the raw value is kept. marker stays null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * The value of the marker (if any) to use as the starting offset for the
         * iteration.
         * @return String marker OPTIONAL or null
         */
        public String getMarker() {
            return this.marker;
        }
    
        /**
         * The value of the marker (if any) to use as the starting offset for the
         * iteration.
         * @param marker String marker OPTIONAL or null
         *
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }
    
        /**
         * Return the vAPI {@link com.vmware.vapi.bindings.type.StructType type} of this structure.
         *
         * @return Type Information about the vAPI type of this structure 
         */
        public StructType _getType() {
            return CounterSetsInternalDefinitions.iterationSpec;
        }
    
        /**
         * Return the vAPI {@link com.vmware.vapi.data.StructValue value} of this structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} Dynamic data value of this structure 
         */
        public StructValue _getDataValue() {
            // Return any fields that were set during deserialization
            StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                // The copy keeps the stored value unchanged while marker is written over it.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // If no dynamic field of this structure is set, create 
                // new StructValue
                dataValue = createEmptyStructValue();
            }
            // Fill in the static fields
            this._updateDataValue(dataValue);
            // Return the updated dataValue
            return dataValue;
        }
    
        /**
         * Set the static fields of this structure instance.
         * 
         * @param {@link com.vmware.vapi.data.StructValue} StructValue
         */
        protected void _updateDataValue(StructValue dataValue) {
            // marker is written even when null. The name string must match the key in
            // __initStructType.
            dataValue.setField(
                "marker",
                BindingsUtil.toDataValue(this.marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public boolean equals(Object o) {
            // Delegates to BindingsUtil, as hashCode does, so the two stay consistent.
            return BindingsUtil.areEqual(this, o);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override()
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), otherClass);
        }
    
        public <T extends Structure> T _convertTo(Class<T> otherClass) {
            // The cast is unchecked.
            return (T) BindingsUtil.convertTo(this, otherClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Dynamic structure fields.
         * 
         * If some of the fields are not set during de-serialization, the 
         * fields will be set in this instance. Also whenever any field values are 
         * set, the are updated in below
         * {@link com.vmware.vapi.data.StructValue StructValue}
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Set a dynamic field that wasn't used anywhere during the structure definition.
         * If any static fields exist inside the structure by the same name, an exception
         * will be thrown
         * 
         * @param name the name of the dynamic field
         * @param value a DataValue based object to be used as the value of the field
         */
        @Override()
        public void _setDynamicField(String name, DataValue value) {
            // Check for conflicts with static fields
            if (_getType().getFieldNames().contains(name)) {
                // Conflicts with a static field name
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The store is created lazily under the iteration_spec type name. Static names were
            // rejected above.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name,value);
        }
    
        /**
         * Get a dynamic field that wasn't used anywhere during the structure definition.
         * If the field defined doesn't exist, an exception will be thrown
         * 
         * @param name the name of the dynamic field
         * @return value a DataValue based object for the given field
         */
        @Override()
        public DataValue _getDynamicField(String name) {
            // Throws rather than returning null for an absent field.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    
        /**
         * Get a set of dynamic fields.
         * 
         * @return Set of the names of the dynamic fields
         */
        @Override()
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CounterSetsInternalDefinitions.iterationSpec;
        }
    
        public String _getCanonicalName() {
            // A stored value's own name takes precedence over the iterationSpec definition name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CounterSetsInternalDefinitions.iterationSpec.getName();
        }
    
        /**
         * A builder for {@link com.vmware.stats.v1.CounterSetsInternalTypes.IterationSpec}
         */
        public static final class Builder {
    
            private String marker;
    
    
            /**
             * Builder function to set value of {@link IterationSpec#marker}
             * @param marker String marker OPTIONAL
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
    
            /** 
             * Build an instance of {@link IterationSpec} with the values from the builder
             */
            public IterationSpec build() {
                // With no setter called, the result has a null marker, which the optional type
                // allows.
                IterationSpec obj = new IterationSpec();
                obj.setMarker(this.marker);
                return obj;
            }
        }
    
    
        /**
         * Return the name of the canonical type for this class.
         *
         * @return String Name of the canonical type for this class
         */
        public static String _getCanonicalTypeName() {
                    return _getClassType().getName();
        }
    
    
        /**
         * Create an empty value for this class.
         *
         * @return {@link com.vmware.vapi.data.StructValue} Structure value instance
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create an instance from the data value. Should only be used internally in the bindings code.
         *
         * @param structValue data value to use
         * @return IterationSpec.
         */
        public static IterationSpec _newInstance(StructValue structValue) {
            return new IterationSpec(structValue);
        }
    
        /**
         * Create an instance from the data value. Should only be used internally in the bindings code.
         *
         * @param structValue data value to use
         * @return IterationSpec.
         */
        public static IterationSpec _newInstance2(StructValue structValue) {
            return new IterationSpec(structValue);
        }

        /**
         * Build the vAPI type description of this structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
            // The only field, and optional, so an empty IterationSpec is a valid value of this
            // type.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.stats.v1.counter_sets_internal.iteration_spec", fields,
                    IterationSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * Resource type
     **/
    public static final String RESOURCE_TYPE = "com.vmware.stats.v1.model.CounterSet";


    /**
     * Service id
     **/
    public static final String _VAPI_SERVICE_ID = "com.vmware.stats.v1.counter_sets_internal";

}
