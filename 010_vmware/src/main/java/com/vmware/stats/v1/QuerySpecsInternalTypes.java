package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the root type for internal query specifications.  A query specification is an
 * object containing a unique id and at least the minimal information needed to query
 * statistical data from the data store
 * 
 * 
 * <p>This interface contains the internally visible types. 
 */
public interface QuerySpecsInternalTypes {
    /**
     * Resource type for querySpec resources.
     */
    public static final String RESOURCE_TYPE = "com.vmware.stats.v1.model.QuerySpec";
    /**
     * Every struct and enum type name in this interface starts with this service identifier.
     * Changing it means renaming those types as well.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.stats.v1.query_specs_internal";

    /**
     * The <code>QuerySpecsInternalTypes.DataQueryOptions</code> type represents
     * all the possible ways a query can be defined [com.vmware.stats.v1.query_specs_internal.data_query_options].
     */
    public final static class DataQueryOptions extends ApiEnumeration<DataQueryOptions> {
        /**
         * Values holds the known constants plus _UNKNOWN. _UNKNOWN has no matching
         * DataQueryOptions constant and is not in $VALUES, so values() never returns it.
         */
        public enum Values {
            /**
             * Define the query by using acquisition specifications
             * [com.vmware.stats.v1.query_specs_internal.data_query_options.query_by_acqspecs].
             */
            QUERY_BY_ACQSPECS,
            /**
             * Define the query by declaring the resources and counters to be acquired
             * [com.vmware.stats.v1.query_specs_internal.data_query_options.query_by_filters].
             */
            QUERY_BY_FILTERS,
            
            /**
             * Unknown type
             */
            _UNKNOWN;
        }
        
        /**
         * Define the query by using acquisition specifications
         * [com.vmware.stats.v1.query_specs_internal.data_query_options.query_by_acqspecs].
         */
        public final static DataQueryOptions QUERY_BY_ACQSPECS =
                new DataQueryOptions("QUERY_BY_ACQSPECS");
        /**
         * Define the query by declaring the resources and counters to be acquired
         * [com.vmware.stats.v1.query_specs_internal.data_query_options.query_by_filters].
         */
        public final static DataQueryOptions QUERY_BY_FILTERS =
                new DataQueryOptions("QUERY_BY_FILTERS");
        
        /**
         * Changing this number makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Static fields initialize in textual order. This array must stay below the two constants
         * or it would capture nulls, and the name map on the next line must stay below the array
         * it is built from.
         */
        private static final DataQueryOptions[] $VALUES = { QUERY_BY_ACQSPECS, QUERY_BY_FILTERS };
        private static final Map<String, DataQueryOptions> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.DataQueryOptions</code> instance.
         */
        private DataQueryOptions() {
            // This instance is named after _UNKNOWN, so isUnknown() reports true for it. Because
            // that name is absent from the name map, valueOf would never hand back this object.
            super(Values._UNKNOWN.name());
        }

        // Create a new DataQueryOptions instance
        private DataQueryOptions(String name) {
            super(name);
        }
        
        /**
         * Return the list of predefined <code>QuerySpecsInternalTypes.DataQueryOptions</code> instances.
         * 
         * @return The list of predefined <code>QuerySpecsInternalTypes.DataQueryOptions</code> instance.
         */
        public static DataQueryOptions[] values() {
            // A clone is returned so callers cannot overwrite or reorder the shared array of
            // predefined instances.
            return $VALUES.clone();
        }
        
        /**
         * Return the <code>QuerySpecsInternalTypes.DataQueryOptions</code> instance for the
         * passed name.
         * 
         * @param name Name string for which the <code>QuerySpecsInternalTypes.DataQueryOptions</code>
         *             instance is needed.
         * @return <code>QuerySpecsInternalTypes.DataQueryOptions</code> instance for the specified name.
         */
        public static DataQueryOptions valueOf(String name) {
            // A null name is rejected explicitly before the map lookup, matching the behavior of
            // Enum.valueOf.
            if (name == null) {
                throw new NullPointerException();
            }
            DataQueryOptions predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            } else {
                // A name outside the predefined constants still yields an instance rather than an
                // exception, so a value this client does not recognize survives a round trip.
                // name() keeps the received text and getEnumValue() reports _UNKNOWN. Each call
                // creates a new object, so two such instances with the same name are equal by name
                // but not identical by reference.
                return new DataQueryOptions(name);
            }
        }
        
        /**
         * Check if the <code>QuerySpecsInternalTypes.DataQueryOptions</code> instance is an unknown
         * enumeration value.
         * 
         * @return true if the <code>QuerySpecsInternalTypes.DataQueryOptions</code> instance is unknown,
         *         false otherwise.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Return the enumeration value of the <code>QuerySpecsInternalTypes.DataQueryOptions</code> instance.
         * 
         * @return The enumeration value of type Values.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name outside Values. That
                // case is mapped to _UNKNOWN here instead of propagating.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        
        private Object readResolve() {
            // Deserialization would otherwise produce a second object for QUERY_BY_ACQSPECS or
            // QUERY_BY_FILTERS. Routing through valueOf hands back the shared constant, so
            // reference comparison against the constants keeps working after a round trip.
            // Unrecognized names still come back as new instances.
            return valueOf(this.name());
        }
    }


    /**
     * The <code>QuerySpecsInternalTypes.CreateSpec</code> type defines the
     * contents of the information needed to create a new query [com.vmware.stats.v1.query_specs_internal.create_spec].
     */
    public final static class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private DataQueryOptions dataQueryOptions;
        private java.util.List<java.lang.String> acqSpecIds;
        private CounterSpec counters;
        private java.util.List<ResourceId> resources;
        private java.lang.String tag;
        private java.lang.String description;
        protected StructValue __dynamicStructureFields;
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         */
        public CreateSpec() {
        }
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         *
         * @param __dynamicStructureFields struct value holding the dynamic fields
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // The passed value is kept by reference, not copied. A later _setDynamicField writes
            // into the caller's StructValue. The typed fields of this instance stay null until
            // they are assigned through the setters.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * Return the dataQueryOptions field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return The value of the dataQueryOptions field.
         */
        public DataQueryOptions getDataQueryOptions() {
            return dataQueryOptions;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance with the
         * specified value.
         * 
         * @param dataQueryOptions The value to be set.
         */
        public void setDataQueryOptions(DataQueryOptions dataQueryOptions) {
            this.dataQueryOptions = dataQueryOptions;
        }
        
        /**
         * Return the acqSpecIds field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return The value of the acqSpecIds field.
         */
        public java.util.List<java.lang.String> getAcqSpecIds() {
            return acqSpecIds;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance with the
         * specified value.
         * 
         * @param acqSpecIds The value to be set.
         */
        public void setAcqSpecIds(java.util.List<java.lang.String> acqSpecIds) {
            this.acqSpecIds = acqSpecIds;
        }
        
        /**
         * Return the counters field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return The value of the counters field.
         */
        public CounterSpec getCounters() {
            return counters;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance with the
         * specified value.
         * 
         * @param counters The value to be set.
         */
        public void setCounters(CounterSpec counters) {
            this.counters = counters;
        }
        
        /**
         * Return the resources field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return The value of the resources field.
         */
        public java.util.List<ResourceId> getResources() {
            return resources;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance with the
         * specified value.
         * 
         * @param resources The value to be set.
         */
        public void setResources(java.util.List<ResourceId> resources) {
            this.resources = resources;
        }
        
        /**
         * Return the tag field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return The value of the tag field.
         */
        public java.lang.String getTag() {
            return tag;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance with the
         * specified value.
         * 
         * @param tag The value to be set.
         */
        public void setTag(java.lang.String tag) {
            this.tag = tag;
        }
        
        /**
         * Return the description field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return The value of the description field.
         */
        public java.lang.String getDescription() {
            return description;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance with the
         * specified value.
         * 
         * @param description The value to be set.
         */
        public void setDescription(java.lang.String description) {
            this.description = description;
        }
        
        /**
         * Return the type of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return Type of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         */
        public StructType _getType() {
            return QuerySpecsInternalDefinitions.createSpec;
        }
        
        /**
         * Return the value of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return Value of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The holder is copied so that writing the static fields below leaves the stored
                // dynamic fields untouched. Each call builds a fresh value, and because static
                // fields are written last, they overwrite any same-named entry taken from the
                // holder.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        /**
         * Update the specified value of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @param structValue Value to be updated. Any stale data in the value will be overwritten.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each setField key must equal a key registered in __initStructType, because the
            // field's type is looked up under the same name to convert the Java value.
            structValue.setField("data_query_options", BindingsUtil.toDataValue(dataQueryOptions, _getType().getField("data_query_options"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("acq_spec_ids", BindingsUtil.toDataValue(acqSpecIds, _getType().getField("acq_spec_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("counters", BindingsUtil.toDataValue(counters, _getType().getField("counters"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("resources", BindingsUtil.toDataValue(resources, _getType().getField("resources"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("tag", BindingsUtil.toDataValue(tag, _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        /**
         * Validates the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @throws IllegalArgumentException if the structure is not valid
         */
        public void _validate() {
            // Validation first converts the whole instance, including dynamic fields, into a data
            // value, so every call pays for a full conversion.
            _getType().validate(_getDataValue());
        }
        
        /**
         * Compares the specified <code>QuerySpecsInternalTypes.CreateSpec</code> instance with the
         * <code>obj</code>.
         * 
         * @param obj <code>QuerySpecsInternalTypes.CreateSpec</code> instance to be compared with.
         * @return true if the two <code>QuerySpecsInternalTypes.CreateSpec</code> are equal,
         *         false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hash code both delegate to BindingsUtil so they stay consistent.
            // Replacing only one of them would break use in hash-based collections.
            return BindingsUtil.areEqual(this, obj);
        }
        
        /**
         * Return the hash code of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return Hash code of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        
        /**
         * Return the string representation of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return String representation of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         */
        @Override
        public String toString() {
            // The dynamic-field holder is passed along so those fields can appear in the text
            // alongside the typed fields.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends Structure> classToCheck) {
            // The check runs against a freshly built data value, so it reflects the current setter
            // values plus the dynamic fields.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), classToCheck);
        }
        
        public <T extends Structure> T _convertTo(Class<T> clz) {
            // The same zoned date-time converter as _updateDataValue is used, so conversion treats
            // fields consistently with serialization.
            return BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue value) {
            // Static field names are refused because _getDataValue writes the static fields over
            // the holder's contents. A dynamic value stored under such a name would be silently
            // replaced on every conversion.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure contains static field with name " + fieldName);
            }
            // The holder is created only on first use and carries this type's canonical name. An
            // instance that never receives a dynamic field keeps a null holder and reports no
            // dynamic field names.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws rather than returning null. This covers both a missing holder
            // and a holder without that key, so callers can check _getDynamicFieldNames() first.
            if (this.__dynamicStructureFields == null
                    || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // With no holder, an immutable empty set is returned, so callers must not try to
                // add to the result.
                return Collections.<String> emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return The class type of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         */
        public static StructType _getClassType() {
            return QuerySpecsInternalDefinitions.createSpec;
        }
        
        /**
         * Return the name of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         * 
         * @return Name of the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         */
        public String _getCanonicalName() {
            // When the instance wraps a received value, that value's own name is reported instead
            // of the static type name. The two can therefore differ for an instance created
            // through _newInstance.
            if (this.__dynamicStructureFields != null) {
            	return this.__dynamicStructureFields.getName();
            }
            return QuerySpecsInternalDefinitions.createSpec.getName();
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        public static CreateSpec _newInstance(StructValue dataValue) {
            // Only the dynamic-field holder is set from dataValue. This method does not read the
            // typed fields out of it, so they start null.
            return new CreateSpec(dataValue);
        }
        
        public static CreateSpec _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance: the value becomes the dynamic-field holder and
            // the typed fields start null.
            return new CreateSpec(dataValue);
        }
        
        /**
         * Builder class to build the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
         */
        public final static class Builder {
        	private DataQueryOptions dataQueryOptions;
        	private java.util.List<java.lang.String> acqSpecIds;
        	private CounterSpec counters;
        	private java.util.List<ResourceId> resources;
        	private java.lang.String tag;
        	private java.lang.String description;
        	
        	/**
        	 * The Builder requires data_query_options because it is the only non-optional field.
        	 * Null is not rejected here and only fails once the instance is validated.
        	 */
        	public Builder (
        	        DataQueryOptions dataQueryOptions
        	) {
        		this.dataQueryOptions = dataQueryOptions;
        	}
        	
        	/**
        	 * Add acqSpecIds field in the <code>QuerySpecsInternalTypes.CreateSpec</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param acqSpecIds A acq_spec_ids is required if and only if data_query_options is QUERY_BY_ACQSPECS.
        	 */
        	public Builder setAcqSpecIds(
        	        java.util.List<java.lang.String> acqSpecIds) {
        		this.acqSpecIds = acqSpecIds;
        		return this;
        	}
        	
        	/**
        	 * Add counters field in the <code>QuerySpecsInternalTypes.CreateSpec</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param counters A counters is required if and only if data_query_options is QUERY_BY_FILTERS.
        	 */
        	public Builder setCounters(
        	        CounterSpec counters) {
        		this.counters = counters;
        		return this;
        	}
        	
        	/**
        	 * Add resources field in the <code>QuerySpecsInternalTypes.CreateSpec</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param resources A resources is optional if data_query_options is QUERY_BY_FILTERS.
        	 */
        	public Builder setResources(
        	        java.util.List<ResourceId> resources) {
        		this.resources = resources;
        		return this;
        	}
        	
        	/**
        	 * Add tag field in the <code>QuerySpecsInternalTypes.CreateSpec</code> instance
        	 * being built, with the specified value.
        	 */
        	public Builder setTag(
        	        java.lang.String tag) {
        		this.tag = tag;
        		return this;
        	}
        	
        	/**
        	 * Add description field in the <code>QuerySpecsInternalTypes.CreateSpec</code> instance
        	 * being built, with the specified value.
        	 */
        	public Builder setDescription(
        	        java.lang.String description) {
        		this.description = description;
        		return this;
        	}
        	
        	/**
        	 * Build the <code>QuerySpecsInternalTypes.CreateSpec</code> instance.
        	 * 
        	 * @return <code>QuerySpecsInternalTypes.CreateSpec</code> instance being built.
        	 */
        	public CreateSpec build() {
        		// build() copies references only and performs no validation. Lists passed to the
        		// Builder are shared with the built instance and with every other instance built
        		// from the same Builder.
        		CreateSpec newInstance = new CreateSpec();
        		newInstance.setDataQueryOptions(dataQueryOptions);
        		newInstance.setAcqSpecIds(acqSpecIds);
        		newInstance.setCounters(counters);
        		newInstance.setResources(resources);
        		newInstance.setTag(tag);
        		newInstance.setDescription(description);
        		return newInstance;
        	}
        }
        
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> __caseFields = null;
            // The LinkedHashMap keeps the fields in insertion order, which becomes the order of
            // the struct type's fields. fieldNameDetails needs no order because it is only looked
            // up by wire name.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // data_query_options is the only field not wrapped in OptionalType, so a CreateSpec
            // without it fails validation. The EnumType name must stay in step with the
            // DataQueryOptions identifier.
            fields.put("data_query_options", new EnumType("com.vmware.stats.v1.query_specs_internal.data_query_options", DataQueryOptions.class));
            // Each entry ties a wire name to a Java property, getter and setter. The strings must
            // match the field and the methods of this class exactly, so renaming a getter or
            // setter requires updating them here.
            details = new StructType.FieldNameDetails("data_query_options", "dataQueryOptions", "getDataQueryOptions", "setDataQueryOptions");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // acq_spec_ids, counters and resources are all declared optional, so the field types
            // alone accept any of them being absent. The mode-dependent presence rules live only
            // in the union validator at the end of this method.
            fields.put("acq_spec_ids", new OptionalType(new ListType(new IdType("com.vmware.stats.v1.model.AcqSpec"))));
            details = new StructType.FieldNameDetails("acq_spec_ids", "acqSpecIds", "getAcqSpecIds", "setAcqSpecIds");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The TypeReference defers the lookup of StructDefinitions.counterSpec until resolve()
            // is called. That definition therefore does not need to exist yet when this struct
            // type is constructed.
            fields.put("counters", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.counterSpec;
                }
            }));
            details = new StructType.FieldNameDetails("counters", "counters", "getCounters", "setCounters");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Same deferred lookup for the element type of the resources list. The list itself is
            // optional, and its elements are ResourceId structs.
            fields.put("resources", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.resourceId;
                }
            })));
            details = new StructType.FieldNameDetails("resources", "resources", "getResources", "setResources");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("tag", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            validators = new ArrayList<ConstraintValidator>(1);
            __caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // The union validator keys on data_query_options and maps each case name to the fields
            // tied to it. acq_spec_ids belongs to QUERY_BY_ACQSPECS, and counters and resources
            // belong to QUERY_BY_FILTERS. The case keys are the constant names, so renaming a
            // Values entry or a constant's name string without updating these keys silently
            // detaches the rule.
            __caseFields.put("QUERY_BY_ACQSPECS", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("acq_spec_ids", true), }));
            __caseFields.put("QUERY_BY_FILTERS", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("counters", false), new UnionValidator.FieldData("resources", true), }));
            // This rule is checked only when the struct type validates a value, for example
            // through _validate(). Neither the setters nor Builder.build() invoke it, so a
            // CreateSpec whose fields do not fit its mode can be built and only fails at
            // validation.
            validators.add(new UnionValidator(
                "data_query_options",
                __caseFields));
            // The class argument binds this struct type to CreateSpec, and the passed validators
            // list carries the union rule. The type name must stay a child of the service
            // identifier and match the name that _getType() callers expect on the wire.
            return new StructType("com.vmware.stats.v1.query_specs_internal.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * The <code>QuerySpecsInternalTypes.Info</code> type describes the contents
     * of a query specification [com.vmware.stats.v1.query_specs_internal.info].
     */
    public final static class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private java.lang.String id;
        private java.util.List<java.lang.String> acqSpecIds;
        private CounterSpec counters;
        private java.util.List<ResourceId> resources;
        private java.lang.String tag;
        private java.lang.String description;
        private OriginInternal origin;
        private java.lang.String userId;
        protected StructValue __dynamicStructureFields;
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.Info</code> instance.
         */
        public Info() {
        }
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.Info</code> instance.
         *
         * @param __dynamicStructureFields struct value holding the dynamic fields
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * Return the id field of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return The value of the id field.
         */
        public java.lang.String getId() {
            return id;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.Info</code> instance with the
         * specified value.
         * 
         * @param id The value to be set.
         */
        public void setId(java.lang.String id) {
            this.id = id;
        }
        
        /**
         * Return the acqSpecIds field of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return The value of the acqSpecIds field.
         */
        public java.util.List<java.lang.String> getAcqSpecIds() {
            return acqSpecIds;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.Info</code> instance with the
         * specified value.
         * 
         * @param acqSpecIds The value to be set.
         */
        public void setAcqSpecIds(java.util.List<java.lang.String> acqSpecIds) {
            this.acqSpecIds = acqSpecIds;
        }
        
        /**
         * Return the counters field of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return The value of the counters field.
         */
        public CounterSpec getCounters() {
            return counters;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.Info</code> instance with the
         * specified value.
         * 
         * @param counters The value to be set.
         */
        public void setCounters(CounterSpec counters) {
            this.counters = counters;
        }
        
        /**
         * Return the resources field of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return The value of the resources field.
         */
        public java.util.List<ResourceId> getResources() {
            return resources;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.Info</code> instance with the
         * specified value.
         * 
         * @param resources The value to be set.
         */
        public void setResources(java.util.List<ResourceId> resources) {
            this.resources = resources;
        }
        
        /**
         * Return the tag field of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return The value of the tag field.
         */
        public java.lang.String getTag() {
            return tag;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.Info</code> instance with the
         * specified value.
         * 
         * @param tag The value to be set.
         */
        public void setTag(java.lang.String tag) {
            this.tag = tag;
        }
        
        /**
         * Return the description field of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return The value of the description field.
         */
        public java.lang.String getDescription() {
            return description;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.Info</code> instance with the
         * specified value.
         * 
         * @param description The value to be set.
         */
        public void setDescription(java.lang.String description) {
            this.description = description;
        }
        
        /**
         * Return the origin field of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return The value of the origin field.
         */
        public OriginInternal getOrigin() {
            return origin;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.Info</code> instance with the
         * specified value.
         * 
         * @param origin The value to be set.
         */
        public void setOrigin(OriginInternal origin) {
            this.origin = origin;
        }
        
        /**
         * Return the userId field of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return The value of the userId field.
         */
        public java.lang.String getUserId() {
            return userId;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.Info</code> instance with the
         * specified value.
         * 
         * @param userId The value to be set.
         */
        public void setUserId(java.lang.String userId) {
            this.userId = userId;
        }
        
        /**
         * Return the type of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return Type of the <code>QuerySpecsInternalTypes.Info</code> instance.
         */
        public StructType _getType() {
            return QuerySpecsInternalDefinitions.info;
        }
        
        /**
         * Return the value of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return Value of the <code>QuerySpecsInternalTypes.Info</code> instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps typed-field writes from leaking into the stored holder; the typed
                // fields below take precedence over same-named holder entries.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        /**
         * Update the specified value of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @param structValue Value to be updated. Any stale data in the value will be overwritten.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("acq_spec_ids", BindingsUtil.toDataValue(acqSpecIds, _getType().getField("acq_spec_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("counters", BindingsUtil.toDataValue(counters, _getType().getField("counters"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("resources", BindingsUtil.toDataValue(resources, _getType().getField("resources"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("tag", BindingsUtil.toDataValue(tag, _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("origin", BindingsUtil.toDataValue(origin, _getType().getField("origin"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("user_id", BindingsUtil.toDataValue(userId, _getType().getField("user_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        /**
         * Validates the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @throws IllegalArgumentException if the structure is not valid
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        
        /**
         * Compares the specified <code>QuerySpecsInternalTypes.Info</code> instance with the
         * <code>obj</code>.
         * 
         * @param obj <code>QuerySpecsInternalTypes.Info</code> instance to be compared with.
         * @return true if the two <code>QuerySpecsInternalTypes.Info</code> are equal,
         *         false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        
        /**
         * Return the hash code of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return Hash code of the <code>QuerySpecsInternalTypes.Info</code> instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        
        /**
         * Return the string representation of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return String representation of the <code>QuerySpecsInternalTypes.Info</code> instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends Structure> classToCheck) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), classToCheck);
        }
        
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue value) {
            // Static names are rejected for the same reason as in CreateSpec: they would be
            // overwritten whenever a data value is built.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // Missing holder and missing key both throw, rather than returning null.
            if (this.__dynamicStructureFields == null
                    || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String> emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return The class type of the <code>QuerySpecsInternalTypes.Info</code> instance.
         */
        public static StructType _getClassType() {
            return QuerySpecsInternalDefinitions.info;
        }
        
        /**
         * Return the name of the <code>QuerySpecsInternalTypes.Info</code> instance.
         * 
         * @return Name of the <code>QuerySpecsInternalTypes.Info</code> instance.
         */
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over the static Info type name.
            if (this.__dynamicStructureFields != null) {
            	return this.__dynamicStructureFields.getName();
            }
            return QuerySpecsInternalDefinitions.info.getName();
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        /**
         * Only the holder is set, and the typed fields, including the required id, start null.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        
        /**
         * Builder class to build the <code>QuerySpecsInternalTypes.Info</code> instance.
         */
        public final static class Builder {
        	private java.lang.String id;
        	private java.util.List<java.lang.String> acqSpecIds;
        	private CounterSpec counters;
        	private java.util.List<ResourceId> resources;
        	private java.lang.String tag;
        	private java.lang.String description;
        	private OriginInternal origin;
        	private java.lang.String userId;
        	
        	/**
        	 * id, origin and user_id are the three fields of Info not wrapped in OptionalType, so
        	 * the Builder demands them up front. Null arguments are still accepted here and only
        	 * fail at validation.
        	 */
        	public Builder (
        	        java.lang.String id,
        	        OriginInternal origin,
        	        java.lang.String userId
        	) {
        		this.id = id;
        		this.origin = origin;
        		this.userId = userId;
        	}
        	
        	/**
        	 * Add acqSpecIds field in the <code>QuerySpecsInternalTypes.Info</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param acqSpecIds A acq_spec_ids is required if the create_spec indicated acqspec mode.
        	 */
        	public Builder setAcqSpecIds(
        	        java.util.List<java.lang.String> acqSpecIds) {
        		this.acqSpecIds = acqSpecIds;
        		return this;
        	}
        	
        	/**
        	 * Add counters field in the <code>QuerySpecsInternalTypes.Info</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param counters A counters is required if the create_spec indicated filter mode.
        	 */
        	public Builder setCounters(
        	        CounterSpec counters) {
        		this.counters = counters;
        		return this;
        	}
        	
        	/**
        	 * Add resources field in the <code>QuerySpecsInternalTypes.Info</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param resources A resources is optional if the create_spec indicated filter mode.
        	 */
        	public Builder setResources(
        	        java.util.List<ResourceId> resources) {
        		this.resources = resources;
        		return this;
        	}
        	
        	/**
        	 * Add tag field in the <code>QuerySpecsInternalTypes.Info</code> instance
        	 * being built, with the specified value.
        	 */
        	public Builder setTag(
        	        java.lang.String tag) {
        		this.tag = tag;
        		return this;
        	}
        	
        	/**
        	 * Add description field in the <code>QuerySpecsInternalTypes.Info</code> instance
        	 * being built, with the specified value.
        	 */
        	public Builder setDescription(
        	        java.lang.String description) {
        		this.description = description;
        		return this;
        	}
        	
        	/**
        	 * Build the <code>QuerySpecsInternalTypes.Info</code> instance.
        	 * 
        	 * @return <code>QuerySpecsInternalTypes.Info</code> instance being built.
        	 */
        	public Info build() {
        		// As with CreateSpec, build() only copies references and does not validate. The
        		// three required fields may still be null at this point.
        		Info newInstance = new Info();
        		newInstance.setId(id);
        		newInstance.setAcqSpecIds(acqSpecIds);
        		newInstance.setCounters(counters);
        		newInstance.setResources(resources);
        		newInstance.setTag(tag);
        		newInstance.setDescription(description);
        		newInstance.setOrigin(origin);
        		newInstance.setUserId(userId);
        		return newInstance;
        	}
        }
        
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            // Info is given no validators, unlike CreateSpec. An Info carrying both acq_spec_ids
            // and counters, or neither, therefore passes validation of this type.
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The IdType resource name is the same string as RESOURCE_TYPE, and the two must stay
            // identical.
            fields.put("id", new IdType("com.vmware.stats.v1.model.QuerySpec"));
            details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // acq_spec_ids elements are identifiers of AcqSpec resources, not of query
            // specifications.
            fields.put("acq_spec_ids", new OptionalType(new ListType(new IdType("com.vmware.stats.v1.model.AcqSpec"))));
            details = new StructType.FieldNameDetails("acq_spec_ids", "acqSpecIds", "getAcqSpecIds", "setAcqSpecIds");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("counters", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.counterSpec;
                }
            }));
            details = new StructType.FieldNameDetails("counters", "counters", "getCounters", "setCounters");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("resources", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.resourceId;
                }
            })));
            details = new StructType.FieldNameDetails("resources", "resources", "getResources", "setResources");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("tag", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // origin is required on Info, while FilterSpec declares the same enum type as
            // optional.
            fields.put("origin", new EnumType("com.vmware.stats.v1.origin_internal", OriginInternal.class));
            details = new StructType.FieldNameDetails("origin", "origin", "getOrigin", "setOrigin");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // user_id is a required plain string on Info, while FilterSpec declares it optional.
            fields.put("user_id", new StringType());
            details = new StructType.FieldNameDetails("user_id", "userId", "getUserId", "setUserId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators is still null here, so the struct type carries no cross-field rule for
            // Info.
            return new StructType("com.vmware.stats.v1.query_specs_internal.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * The <code>QuerySpecsInternalTypes.ListResult</code> holds a page of query
     * specifications and an optional marker [com.vmware.stats.v1.query_specs_internal.list_result].
     */
    public final static class ListResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private java.util.List<Info> querySpecs;
        private java.lang.String marker;
        protected StructValue __dynamicStructureFields;
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.ListResult</code> instance.
         */
        public ListResult() {
        }
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.ListResult</code> instance.
         *
         * @param __dynamicStructureFields struct value holding the dynamic fields
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * Return the querySpecs field of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         * 
         * @return The value of the querySpecs field.
         */
        public java.util.List<Info> getQuerySpecs() {
            return querySpecs;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.ListResult</code> instance with the
         * specified value.
         * 
         * @param querySpecs The value to be set.
         */
        public void setQuerySpecs(java.util.List<Info> querySpecs) {
            this.querySpecs = querySpecs;
        }
        
        /**
         * Return the marker field of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         * 
         * @return The value of the marker field.
         */
        public java.lang.String getMarker() {
            return marker;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.ListResult</code> instance with the
         * specified value.
         * 
         * @param marker The value to be set.
         */
        public void setMarker(java.lang.String marker) {
            this.marker = marker;
        }
        
        /**
         * Return the type of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         * 
         * @return Type of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         */
        public StructType _getType() {
            return QuerySpecsInternalDefinitions.listResult;
        }
        
        /**
         * Return the value of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         * 
         * @return Value of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The holder is copied so that writing query_specs and marker does not alter it.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        /**
         * Update the specified value of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         * 
         * @param structValue Value to be updated. Any stale data in the value will be overwritten.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The list of Info values is converted element by element through the Info struct type
            // registered for query_specs.
            structValue.setField("query_specs", BindingsUtil.toDataValue(querySpecs, _getType().getField("query_specs"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("marker", BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        /**
         * Validates the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         * 
         * @throws IllegalArgumentException if the structure is not valid
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        
        /**
         * Compares the specified <code>QuerySpecsInternalTypes.ListResult</code> instance with the
         * <code>obj</code>.
         * 
         * @param obj <code>QuerySpecsInternalTypes.ListResult</code> instance to be compared with.
         * @return true if the two <code>QuerySpecsInternalTypes.ListResult</code> are equal,
         *         false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        
        /**
         * Return the hash code of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         * 
         * @return Hash code of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        
        /**
         * Return the string representation of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         * 
         * @return String representation of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends Structure> classToCheck) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), classToCheck);
        }
        
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields == null
                    || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String> emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return The class type of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         */
        public static StructType _getClassType() {
            return QuerySpecsInternalDefinitions.listResult;
        }
        
        /**
         * Return the name of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         * 
         * @return Name of the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
            	return this.__dynamicStructureFields.getName();
            }
            return QuerySpecsInternalDefinitions.listResult.getName();
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        
        public static ListResult _newInstance2(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        
        /**
         * Builder class to build the <code>QuerySpecsInternalTypes.ListResult</code> instance.
         */
        public final static class Builder {
        	private java.util.List<Info> querySpecs;
        	private java.lang.String marker;
        	
        	/**
        	 * query_specs is the only required field, so it is the constructor argument. The list
        	 * is stored by reference, not copied.
        	 */
        	public Builder (
        	        java.util.List<Info> querySpecs
        	) {
        		this.querySpecs = querySpecs;
        	}
        	
        	/**
        	 * Add marker field in the <code>QuerySpecsInternalTypes.ListResult</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param marker when marker is present, it means that there is at least one more item, to get it you must page forward by using the marker
        	 */
        	public Builder setMarker(
        	        java.lang.String marker) {
        		this.marker = marker;
        		return this;
        	}
        	
        	/**
        	 * Build the <code>QuerySpecsInternalTypes.ListResult</code> instance.
        	 * 
        	 * @return <code>QuerySpecsInternalTypes.ListResult</code> instance being built.
        	 */
        	public ListResult build() {
        		// No validation happens here, so a null query_specs list only fails when the
        		// result is validated.
        		ListResult newInstance = new ListResult();
        		newInstance.setQuerySpecs(querySpecs);
        		newInstance.setMarker(marker);
        		return newInstance;
        	}
        }
        
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // query_specs is a required list whose elements are Info structs. The deferred
            // reference to QuerySpecsInternalDefinitions.info means the two definitions need not
            // be built in a particular order.
            fields.put("query_specs", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return QuerySpecsInternalDefinitions.info;
                }
            }));
            details = new StructType.FieldNameDetails("query_specs", "querySpecs", "getQuerySpecs", "setQuerySpecs");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // marker is optional. Per the Builder's description, its absence means no further page
            // exists.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.stats.v1.query_specs_internal.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * The <code>QuerySpecsInternalTypes.FilterSpec</code> describes the search query for
     * listing query specifications [com.vmware.stats.v1.query_specs_internal.filter_spec].
     */
    public final static class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private java.util.Set<java.lang.String> tags;
        private OriginInternal origin;
        private java.lang.String userId;
        protected StructValue __dynamicStructureFields;
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         */
        public FilterSpec() {
        }
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         *
         * @param __dynamicStructureFields struct value holding the dynamic fields
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * Return the tags field of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @return The value of the tags field.
         */
        public java.util.Set<java.lang.String> getTags() {
            return tags;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance with the
         * specified value.
         * 
         * @param tags The value to be set.
         */
        public void setTags(java.util.Set<java.lang.String> tags) {
            this.tags = tags;
        }
        
        /**
         * Return the origin field of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @return The value of the origin field.
         */
        public OriginInternal getOrigin() {
            return origin;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance with the
         * specified value.
         * 
         * @param origin The value to be set.
         */
        public void setOrigin(OriginInternal origin) {
            this.origin = origin;
        }
        
        /**
         * Return the userId field of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @return The value of the userId field.
         */
        public java.lang.String getUserId() {
            return userId;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance with the
         * specified value.
         * 
         * @param userId The value to be set.
         */
        public void setUserId(java.lang.String userId) {
            this.userId = userId;
        }
        
        /**
         * Return the type of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @return Type of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         */
        public StructType _getType() {
            return QuerySpecsInternalDefinitions.filterSpec;
        }
        
        /**
         * Return the value of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @return Value of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // The holder is copied so that writing tags, origin and user_id does not alter it.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        /**
         * Update the specified value of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @param structValue Value to be updated. Any stale data in the value will be overwritten.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("origin", BindingsUtil.toDataValue(origin, _getType().getField("origin"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("user_id", BindingsUtil.toDataValue(userId, _getType().getField("user_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        /**
         * Validates the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @throws IllegalArgumentException if the structure is not valid
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        
        /**
         * Compares the specified <code>QuerySpecsInternalTypes.FilterSpec</code> instance with the
         * <code>obj</code>.
         * 
         * @param obj <code>QuerySpecsInternalTypes.FilterSpec</code> instance to be compared with.
         * @return true if the two <code>QuerySpecsInternalTypes.FilterSpec</code> are equal,
         *         false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        
        /**
         * Return the hash code of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @return Hash code of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        
        /**
         * Return the string representation of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @return String representation of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends Structure> classToCheck) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), classToCheck);
        }
        
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue value) {
            // Static names such as tags would be overwritten on conversion, so they are refused.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields == null
                    || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String> emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return The class type of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         */
        public static StructType _getClassType() {
            return QuerySpecsInternalDefinitions.filterSpec;
        }
        
        /**
         * Return the name of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         * 
         * @return Name of the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
            	return this.__dynamicStructureFields.getName();
            }
            return QuerySpecsInternalDefinitions.filterSpec.getName();
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        public static FilterSpec _newInstance(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        
        public static FilterSpec _newInstance2(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        
        /**
         * Builder class to build the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
         */
        public final static class Builder {
        	private java.util.Set<java.lang.String> tags;
        	private OriginInternal origin;
        	private java.lang.String userId;
        	
        	/**
        	 * Every FilterSpec field is optional, so the Builder takes no arguments. A FilterSpec
        	 * built without setters restricts nothing.
        	 */
        	public Builder () {
        	}
        	
        	/**
        	 * Add tags field in the <code>QuerySpecsInternalTypes.FilterSpec</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param tags when non-null, indicates that only those query specifications containing all of the specified tags will be returned
        	 */
        	public Builder setTags(
        	        java.util.Set<java.lang.String> tags) {
        		this.tags = tags;
        		return this;
        	}
        	
        	/**
        	 * Add origin field in the <code>QuerySpecsInternalTypes.FilterSpec</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param origin when non-null, indicates that only query specifications with the given origin are to be returned
        	 */
        	public Builder setOrigin(
        	        OriginInternal origin) {
        		this.origin = origin;
        		return this;
        	}
        	
        	/**
        	 * Add userId field in the <code>QuerySpecsInternalTypes.FilterSpec</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param userId when non-null, indicates that only query specifications belonging to the user with the given identifier are to be returned
        	 */
        	public Builder setUserId(
        	        java.lang.String userId) {
        		this.userId = userId;
        		return this;
        	}
        	
        	/**
        	 * Build the <code>QuerySpecsInternalTypes.FilterSpec</code> instance.
        	 * 
        	 * @return <code>QuerySpecsInternalTypes.FilterSpec</code> instance being built.
        	 */
        	public FilterSpec build() {
        		// References are copied as given, so the tags set stays shared with the caller.
        		FilterSpec newInstance = new FilterSpec();
        		newInstance.setTags(tags);
        		newInstance.setOrigin(origin);
        		newInstance.setUserId(userId);
        		return newInstance;
        	}
        }
        
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Tags are a set, so a tag given twice counts once. The whole field is optional, and
            // null means tags do not restrict the listing.
            fields.put("tags", new OptionalType(new SetType(new StringType())));
            details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // origin is optional here even though Info requires it. A null origin does not
            // restrict the listing.
            fields.put("origin", new OptionalType(new EnumType("com.vmware.stats.v1.origin_internal", OriginInternal.class)));
            details = new StructType.FieldNameDetails("origin", "origin", "getOrigin", "setOrigin");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // user_id is optional here even though Info requires it.
            fields.put("user_id", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("user_id", "userId", "getUserId", "setUserId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.stats.v1.query_specs_internal.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * A <code>QuerySpecsInternalTypes.IterationSpec</code> serves as an iterator when an operation
     * could generate an unbounded number of results
     * [com.vmware.stats.v1.query_specs_internal.iteration_spec].
     */
    public final static class IterationSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private java.lang.String marker;
        protected StructValue __dynamicStructureFields;
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         */
        public IterationSpec() {
        }
        
        /**
         * Create a new <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         *
         * @param __dynamicStructureFields struct value holding the dynamic fields
         */
        protected IterationSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * Return the marker field of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         * 
         * @return The value of the marker field.
         */
        public java.lang.String getMarker() {
            return marker;
        }
        
        /**
         * Set the field of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance with the
         * specified value.
         * 
         * @param marker The value to be set.
         */
        public void setMarker(java.lang.String marker) {
            this.marker = marker;
        }
        
        /**
         * Return the type of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         * 
         * @return Type of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         */
        public StructType _getType() {
            return QuerySpecsInternalDefinitions.iterationSpec;
        }
        
        /**
         * Return the value of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         * 
         * @return Value of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // The holder is copied so that writing marker does not alter it.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        /**
         * Update the specified value of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         * 
         * @param structValue Value to be updated. Any stale data in the value will be overwritten.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("marker", BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        /**
         * Validates the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         * 
         * @throws IllegalArgumentException if the structure is not valid
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        
        /**
         * Compares the specified <code>QuerySpecsInternalTypes.IterationSpec</code> instance with the
         * <code>obj</code>.
         * 
         * @param obj <code>QuerySpecsInternalTypes.IterationSpec</code> instance to be compared with.
         * @return true if the two <code>QuerySpecsInternalTypes.IterationSpec</code> are equal,
         *         false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        
        /**
         * Return the hash code of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         * 
         * @return Hash code of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        
        /**
         * Return the string representation of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         * 
         * @return String representation of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends Structure> classToCheck) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), classToCheck);
        }
        
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue value) {
            // marker is the only static name, and it is refused here so that it cannot be shadowed
            // and then overwritten.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields == null
                    || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                            "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String> emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return The class type of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         */
        public static StructType _getClassType() {
            return QuerySpecsInternalDefinitions.iterationSpec;
        }
        
        /**
         * Return the name of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         * 
         * @return Name of the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
            	return this.__dynamicStructureFields.getName();
            }
            return QuerySpecsInternalDefinitions.iterationSpec.getName();
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        /**
         * Only the holder is set, so marker starts null even if dataValue contains a marker field.
         */
        public static IterationSpec _newInstance(StructValue dataValue) {
            return new IterationSpec(dataValue);
        }
        
        public static IterationSpec _newInstance2(StructValue dataValue) {
            return new IterationSpec(dataValue);
        }
        
        /**
         * Builder class to build the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
         */
        public final static class Builder {
        	private java.lang.String marker;
        	
        	/**
        	 * No arguments are needed because marker is optional.
        	 */
        	public Builder () {
        	}
        	
        	/**
        	 * Add marker field in the <code>QuerySpecsInternalTypes.IterationSpec</code> instance
        	 * being built, with the specified value.
        	 * 
        	 * @param marker identifies the next set of items to be returned
        	 */
        	public Builder setMarker(
        	        java.lang.String marker) {
        		this.marker = marker;
        		return this;
        	}
        	
        	/**
        	 * Build the <code>QuerySpecsInternalTypes.IterationSpec</code> instance.
        	 * 
        	 * @return <code>QuerySpecsInternalTypes.IterationSpec</code> instance being built.
        	 */
        	public IterationSpec build() {
        		IterationSpec newInstance = new IterationSpec();
        		newInstance.setMarker(marker);
        		return newInstance;
        	}
        }
        
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // marker is the only field and is optional, so an IterationSpec with no marker is
            // valid for its type.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.stats.v1.query_specs_internal.iteration_spec", fields, IterationSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
}
