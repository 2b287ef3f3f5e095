package com.vmware.vstats;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface CacheTypes {

    /**
     * Status values indicating the current life cycle of an acquisition.
     * 
     * 
     */
    public final static class Status extends com.vmware.vapi.bindings.ApiEnumeration<Status> {

        /**
         * Enumerated types of status.
         * 
         * 
         */
        public static enum Values {
            /**
             * Counters will be fetched and historical views.
             * 
             */
            ENABLED,
            /**
             * Counters will not be fetched and any existing historical views can
             * be queried.
             * 
             */
            DISABLED,
            /**
             * Indicates the acquisition has hit the expiration threashold and
             * will not be renewed.
             * 
             */
            EXPIRED,
            /**
             * Unknown status, likely from a newer version of server.
             * 
             */
            _UNKNOWN;
        }

        /**
         * Counters will be fetched and historical views.
         * 
         */
        public static final Status ENABLED = new Status("ENABLED");
        /**
         * Counters will not be fetched and any existing historical views can be
         * queried.
         * 
         */
        public static final Status DISABLED = new Status("DISABLED");
        /**
         * Indicates the acquisition has hit the expiration threashold and will
         * not be renewed.
         * 
         */
        public static final Status EXPIRED = new Status("EXPIRED");

        /**
         * @return The {@link Status}* list of all known Status instances. This
         *         does not include an instance for the unknown enumerated type
         *         value {@link Status.Values#_UNKNOWN}. *
         */
        public static Status[] values() {
            // The shared array is cloned so that callers cannot reorder or overwrite the
            // predefined constants that the name map was built from.
            return $VALUES.clone();
        }
        /**
         * @param name Name of the enumerated constant to return.
         * @return The enumerated constant with the specified name.
         * @throws NullPointerException if name is null.
         */
        public static Status valueOf(String name) {
            // A null name is rejected before the map lookup, so a null never reaches a new
            // instance.
            if (name == null) {
                throw new NullPointerException();
            }

            // A known name returns the one shared constant, so == works for ENABLED, DISABLED and
            // EXPIRED.
            Status predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }

            // A name not in the map gets a new instance on every call and is never cached. Two
            // lookups of the same unrecognised name are therefore never the same object, and
            // callers should use isUnknown or getEnumValue rather than ==.
            return new Status(name);
        }

        /**
         * @return true if this instance is an unknown enumerated constant that
         *         does not correspond to any known instances.
         */
        public boolean isUnknown() {
            // This holds for every name this client does not list, including ones built by valueOf
            // from an unrecognised name.
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns a {@link Values} instance for this Status instance. If this
         * Status represents an enumerated type value that is not known by the
         * client, {@link Values#_UNKNOWN} is returned.
         * 
         * @return {@link Values} instance for this instance.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name that is not one of
                // its constants. A name such as "FOO" therefore falls through to _UNKNOWN, while
                // the literal name "_UNKNOWN" maps to itself.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private static final long serialVersionUID = 1L;

        /**
         * The constants above must be declared before this array. Static fields initialise in
         * source order, so moving this line higher would fill the array, and then the name map,
         * with nulls.
         */
        private static final Status[] $VALUES = new Status[] {ENABLED, DISABLED, EXPIRED};
        /**
         * This map holds only the three predefined constants, keyed by name. It is the only thing
         * that lets valueOf return the shared instances.
         */
        private static final Map<String, Status> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        /**
         * Instance of unknown enumerated constant, likely from a newer version
         * of the server.
         * 
         * @see Values#_UNKNOWN
         */
        private Status() {
            // This constructor gives the instance the literal name of Values._UNKNOWN. Its
            // getEnumValue then returns _UNKNOWN and isUnknown is true.
            super(Values._UNKNOWN.name());
        }

        /**
         * Creates an {@link Status} instance representing the given value.
         * 
         * @param name Value of the data object to be returned.
         */
        private Status(String name) {
            super(name);
        }

        /**
         * Deserializes the current data object. Makes sure only one instance is
         * created for one enumerated type value.
         * 
         * @return An enumerated constant that is resolved using current data in
         *         the deseralization stream.
         */
        private Object readResolve() {
            // Deserialization creates a fresh object, so it is swapped for the result of valueOf.
            // Known names come back as the shared constants, and unknown names come back as a new
            // unknown instance.
            return valueOf(this.name());
        }

    }


    /**
     * Specification for a set of counter to fetch.
     * 
     * 
     * 
     * 
     */
    public final static class CounterSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * List of 2-tuples that indicate the set of counters to fetch.
         * 
         * When {@link CounterSpec#cidMid} field is null then it means that this
         * field is undefined.
         */
        private CidMid cidMid;
        /**
         * Identifier of the Counter set supplying the counters.
         * <p>
         * 
         * When {@link CounterSpec#setId} is null then it means that this field
         * is undefined.
         */
        private String setId;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public CounterSpec() {
        }

        /**
         * Constructor based on existing dynamic structure fields
         *
         * @param __dynamicStructureFields StructValue holding the dynamic
         *           fields of the structure
         */
        protected CounterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return 2-tuples that indicate the set of counters to fetch.
         */
        public CidMid getCidMid() {
            return cidMid;
        }

        /**
         * @param cidMid 2-tuples that indicate the set of counters to fetch.
         */
        public void setCidMid(CidMid cidMid) {
            this.cidMid = cidMid;
        }

        /**
         * @return Identifier of the Counter set supplying the counters.
         */
        public String getSetId() {
            return setId;
        }

        /**
         * @param setId Identifier of the Counter set supplying the counters.
         */
        public void setSetId(String setId) {
            this.setId = setId;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
         *         the current structure.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return CacheDefinitions.counterSpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the
         *         current structure.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The dynamic fields are copied so that writing the static fields next never
                // alters the stored dynamic value. Repeated calls each start from the same
                // unchanged base.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones, so a static field always wins over
            // a dynamic entry of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.DataValue} instance
         * representing the static fields of the current Structure.
         *
         * @param structValue DataValue representation of this instance.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("cid_mid", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cidMid,
                    _getType().getField("cid_mid"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("set_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.setId,
                    _getType().getField("set_id"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * @throws com.vmware.vapi.bindings.error.ValidationError if the
         *         structure cannot be validated.
         */
        @Override
        public void _validate() {
            // Validation runs on a freshly built data value that holds both static and dynamic
            // fields. Nothing is checked when setters or the builder store values, so missing
            // required fields only surface here.
            _getType().validate(_getDataValue());

        }

        /**
         * @return true if obj represents the same structure.
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return the hash code value for the class.
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public java.lang.String toString() {
             return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Dynamic fields may not reuse a static field name. Allowing it would let a dynamic
            // entry collide with the static field that _getDataValue writes on top of it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }

            // The dynamic store is created lazily, on the first dynamic field. Until then it stays
            // null and the getters treat it as empty.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields != null)
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                // An absent dynamic field throws rather than returning null. Callers should check
                // _getDynamicFieldNames first.
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // No dynamic fields were ever set, so an empty immutable set stands in for the
                // missing store.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * Gets the type of the class
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType } which
         *         corresponds to the class
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CacheDefinitions.counterSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // When the instance was built from a data value, the canonical name is taken from
                // that value, not from the static definition, and so can differ from
                // _getCanonicalTypeName.
                return __dynamicStructureFields.getName();
            } else {
                return CacheDefinitions.counterSpec.getName();
            }
        }

        /**
         * @return The fully qualified type name of the structure type
         *         representing the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the
         *         empty structure of the current type.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The empty value carries only the type name. Its fields are filled later by
            // _updateDataValue.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
        
        /**
         * Creates an instance of the static structure class
         *
         * @param value StructValue representing the instance of the class
         *
         * @return Static Structure Java class instance representing the
         *         structure instance
         */
        public static CounterSpec _newInstance(com.vmware.vapi.data.StructValue value) {
            // The given value is kept as the dynamic store without being copied or checked. Static
            // fields stay unset until the caller assigns them.
            return new CounterSpec(value);
        }
        
        /**
         * Creates an instance of the static structure class
         *
         * @param value StructValue representing the instance of the class
         *
         * @return Static Structure Java class instance representing the
         *         structure instance
         */
        public static CounterSpec _newInstance2(com.vmware.vapi.data.StructValue value) {
            // This behaves the same as _newInstance.
            return new CounterSpec(value);
        }
        

        /**
         * Builder class for CounterSpec structure type.
         * 
         * 
         * @see CounterSpec
         */
        public static final class Builder {
        
            /**
             * List of 2-tuples that indicate the set of counters to fetch.
             * <p>
             * 
             * This attribute is optional.
             * <p>
             * 
             * When {@link CounterSpec#cidMid} field is null then it means that
             * this field is undefined.
             */
             private CidMid cidMid;
        
            /**
             * Identifier of the Counter set supplying the counters.
             * <p>
             * 
             * This attribute is optional.
             * <p>
             * 
             * When {@link CounterSpec#setId} is null then it means that this
             * field is undefined.
             */
             private String setId;
        

            /**
             * Set List of 2-tuples that indicate the set of counters to fetch.
             * <p>
             * 
             * When {@link CounterSpec#cidMid} field is null then it means that
             * this field is undefined.
             *
             * @param cidMid List of 2-tuples that indicate the set of counters 
             * to fetch.
             * @return Builder instance
             */
            public Builder setCidMid(CidMid cidMid) {
                this.cidMid = cidMid;
            
                return this;
            }


            
            /**
             * Set Identifier of the Counter set supplying the counters.
             * <p>
             * 
             * When {@link CounterSpec#setId} is null then it means that this
             * field is undefined.
             *
             * @param setId Identifier of the Counter set supplying the
             * counters.
             * @return Builder instance
             */
            public Builder setSetId(String setId) {
                this.setId = setId;
            
                return this;
            }


            public Builder() {
                
            }
            
            /**
             * Builds an instance of the {@link CounterSpec} with the values
             * provided to the Builder.
             *
             * @return {@link CounterSpec} instance
             */
            public CounterSpec build() {
                // build copies each builder field into a new instance by reference. Optional
                // fields left unset stay null, which the type treats as undefined.
                CounterSpec result = new CounterSpec();
        
                result.setCidMid(this.cidMid);
            
        
                result.setSetId(this.setId);
            
        
                return result;
            }
        }

        /**
         * The type definition lists each field's wire name and data type, and maps the wire name
         * to its Java property and accessor names.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // A LinkedHashMap keeps the fields in the order they are declared below.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails
                            = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // One details variable is reused for each field. Each block must assign it before
            // putting it into the map.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            { 
                // 2-tuples that indicate the set of counters to fetch.
                fields.put("cid_mid", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.cidMid;
                    }}));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cid_mid",
                        "cidMid", "getCidMid", "setCidMid");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // Identifier of the Counter set supplying the counters.
                fields.put("set_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("com.vmware.vstats.model.CounterSet")));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("set_id",
                        "setId", "getSetId", "setSetId");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            // The validators argument is null, so no extra constraint validators apply beyond the
            // field types.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vstats.cache.counter_spec", fields, CounterSpec.class, validators, false,
                            null, fieldNameDetails, null, null);
        }
    }

    /**
     * Specify acquisition parameters.
     * 
     * 
     * 
     * 
     */
    public final static class AcqSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Interval, expiration and memo are the only optional fields here. The boxed Long fields
         * use null to mean undefined.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Unique ID for this acquisition.
         */
        private String id;
        /**
         * Cache Specification for what to collect
         */
        private CounterSpec counters;
        /**
         * List of resources to acquire.
         */
        private List<RsrcId> resources;
        /**
         * Interval at which to fetch that data.
         * 
         * When {@link AcqSpec#interval} field is null then it means that this
         * field is undefined.
         */
        private Long interval;
        /**
         * Expiration time expressed in epoch seconds beyond which data will no
         * longer be collected.
         * 
         * The acquisition status will change to EXPIRED and no additional data
         * will be collected.
         * 
         * When {@link AcqSpec#expiration} field is null then it means that this
         * field is undefined.
         */
        private Long expiration;
        /**
         * Desired status.
         */
        private Status status;
        /**
         * A note or description of this acquisition.
         * <p>
         * 
         * When {@link AcqSpec#memo_} field is null then it means that this
         * field is undefined.
         */
        private String memo_;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public AcqSpec() {
        }

        /**
         * Constructor based on existing dynamic structure fields
         *
         * @param __dynamicStructureFields StructValue holding the dynamic
         *           fields of the structure
         */
        protected AcqSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Unique ID for this acquisition.
         */
        public String getId() {
            return id;
        }

        /**
         * @param id Unique ID for this acquisition.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * @return Cache Specification for what to collect
         */
        public CounterSpec getCounters() {
            return counters;
        }

        /**
         * @param counters Cache Specification for what to collect
         */
        public void setCounters(CounterSpec counters) {
            this.counters = counters;
        }

        /**
         * @return List of resources to acquire.
         */
        public List<RsrcId> getResources() {
            return resources;
        }

        /**
         * @param resources List of resources to acquire.
         */
        public void setResources(List<RsrcId> resources) {
            this.resources = resources;
        }

        /**
         * @return Interval at which to fetch that data.
         */
        public Long getInterval() {
            return interval;
        }

        /**
         * @param interval Interval at which to fetch that data.
         */
        public void setInterval(Long interval) {
            this.interval = interval;
        }

        /**
         * @return Expiration time expressed in epoch seconds beyond which data
         *         will no longer be collected.
         *         
         *         The acquisition status will change to EXPIRED and no additional data
         *         will be collected.
         */
        public Long getExpiration() {
            return expiration;
        }

        /**
         * @param expiration Expiration time expressed in epoch seconds beyond
         *           which data will no longer be collected.
         *     
         *           The acquisition status will change to EXPIRED and no additional data
         *           will be collected.
         */
        public void setExpiration(Long expiration) {
            this.expiration = expiration;
        }

        /**
         * @return Desired status.
         */
        public Status getStatus() {
            return status;
        }

        /**
         * @param status Desired status.
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * @return A note or description of this acquisition.
         *     <p>
         */
        public String getMemo_() {
            return memo_;
        }

        /**
         * @param memo_ A note or description of this acquisition.
         *     <p>
         */
        public void setMemo_(String memo_) {
            this.memo_ = memo_;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
         *         the current structure.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return CacheDefinitions.acqSpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the
         *         current structure.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The dynamic fields are copied so that overlaying the static fields does not
                // change the stored dynamic value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields are written last, so they override any dynamic entry with the same
            // name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.DataValue} instance
         * representing the static fields of the current Structure.
         *
         * @param structValue DataValue representation of this instance.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.id,
                    _getType().getField("id"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("counters", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.counters,
                    _getType().getField("counters"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("resources", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.resources,
                    _getType().getField("resources"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("interval", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.interval,
                    _getType().getField("interval"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("expiration", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.expiration,
                    _getType().getField("expiration"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("status", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.status,
                    _getType().getField("status"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memo_", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.memo_,
                    _getType().getField("memo_"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * @throws com.vmware.vapi.bindings.error.ValidationError if the
         *         structure cannot be validated.
         */
        @Override
        public void _validate() {
            // Required fields such as id, counters, resources and status are only enforced here,
            // not when set through setters or the builder.
            _getType().validate(_getDataValue());

        }

        /**
         * @return true if obj represents the same structure.
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return the hash code value for the class.
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public java.lang.String toString() {
             return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // A dynamic field may not shadow one of the seven static field names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }

            // The dynamic store is created on first use.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields != null)
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                // A missing dynamic field throws instead of returning null.
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * Gets the type of the class
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType } which
         *         corresponds to the class
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CacheDefinitions.acqSpec;
        }

        @Override
        public String _getCanonicalName() {
            // An instance built from a data value reports that value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CacheDefinitions.acqSpec.getName();
            }
        }

        /**
         * @return The fully qualified type name of the structure type
         *         representing the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the
         *         empty structure of the current type.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
        
        /**
         * Creates an instance of the static structure class
         *
         * @param value StructValue representing the instance of the class
         *
         * @return Static Structure Java class instance representing the
         *         structure instance
         */
        public static AcqSpec _newInstance(com.vmware.vapi.data.StructValue value) {
            // The given value is kept as the dynamic store without being copied. Static fields
            // stay null until they are set.
            return new AcqSpec(value);
        }
        
        /**
         * Creates an instance of the static structure class
         *
         * @param value StructValue representing the instance of the class
         *
         * @return Static Structure Java class instance representing the
         *         structure instance
         */
        public static AcqSpec _newInstance2(com.vmware.vapi.data.StructValue value) {
            return new AcqSpec(value);
        }
        

        /**
         * Builder class for AcqSpec structure type.
         * 
         * 
         * @see AcqSpec
         */
        public static final class Builder {
        
            /**
             * Unique ID for this acquisition.
             * <p>
             * 
             * This attribute is required.
             */
             private String id;
        
            /**
             * Cache Specification for what to collect
             * <p>
             * 
             * This attribute is required.
             */
             private CounterSpec counters;
        
            /**
             * List of resources to acquire.
             * <p>
             * 
             * This attribute is required.
             */
             private List<RsrcId> resources;
        
            /**
             * Interval at which to fetch that data.
             * <p>
             * 
             * This attribute is optional.
             * <p>
             * 
             * When {@link AcqSpec#interval} field is null then it means that this
             * field is undefined.
             */
             private Long interval;
        
            /**
             * Expiration time expressed in epoch seconds beyond which data will
             * no longer be collected.
             * 
             * The acquisition status will change to EXPIRED and no additional
             * data will be collected.
             * <p>
             * 
             * This attribute is optional.
             * <p>
             * 
             * When {@link AcqSpec#expiration} field is null then it means that
             * this field is undefined.
             */
             private Long expiration;
        
            /**
             * Desired status.
             * <p>
             * 
             * This attribute is required.
             */
             private Status status;
        
            /**
             * A note or description of this acquisition.
             * <p>
             * 
             * This attribute is optional.
             * <p>
             * 
             * When {@link AcqSpec#memo_} field is null then it means that this
             * field is undefined.
             */
             private String memo_;
        

            /**
             * Set Interval at which to fetch that data.
             * <p>
             * 
             * When {@link AcqSpec#interval} field is null then it means that
             * this field is undefined.
             *
             * @param interval Interval at which to fetch that data.
             * @return Builder instance
             */
            public Builder setInterval(Long interval) {
                this.interval = interval;
            
                return this;
            }


            
            /**
             * Set Expiration time expressed in epoch seconds beyond which data
             * will no longer be collected.
             * 
             * The acquisition status will change to EXPIRED and no additional
             * data will be collected.
             * <p>
             * 
             * When {@link AcqSpec#expiration} field is null then it means that
             * this field is undefined.
             *
             * @param expiration Expiration time expressed in epoch seconds
             * beyond which data will no longer be collected.
             *     
             *           The acquisition status will change to EXPIRED and no additional
             *           data will be collected.
             * @return Builder instance
             */
            public Builder setExpiration(Long expiration) {
                this.expiration = expiration;
            
                return this;
            }


            
            /**
             * Set A note or description of this acquisition.
             * <p>
             * 
             * When {@link AcqSpec#memo_} field is null then it means that this
             * field is undefined.
             *
             * @param memo_ A note or description of this acquisition.
             *     <p>
             * @return Builder instance
             */
            public Builder setMemo_(String memo_) {
                this.memo_ = memo_;
            
                return this;
            }


                
                /**
                 * The four required fields are taken here, but none of them is checked for null. A
                 * null only fails later, at _validate.
                 */
                public Builder(String id,CounterSpec counters,List<RsrcId> resources,Status status) {
        
                    this.id = id;
        
                    this.counters = counters;
        
                    this.resources = resources;
        
                    this.status = status;
        
                }
            /**
             * Builds an instance of the {@link AcqSpec} with the values provided
             * to the Builder.
             *
             * @return {@link AcqSpec} instance
             */
            public AcqSpec build() {
                // The resources list is passed on by reference, so changes the caller makes to it
                // after build are visible in the result.
                AcqSpec result = new AcqSpec();
        
                result.setId(this.id);
            
        
                result.setCounters(this.counters);
            
        
                result.setResources(this.resources);
            
        
                result.setInterval(this.interval);
            
        
                result.setExpiration(this.expiration);
            
        
                result.setStatus(this.status);
            
        
                result.setMemo_(this.memo_);
            
        
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails
                            = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            { 
                // Unique ID for this acquisition.
                fields.put("id", new com.vmware.vapi.bindings.type.IdType("com.vmware.vstats.model.AcqSpec"));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id",
                        "id", "getId", "setId");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // Cache Specification for what to collect
                fields.put("counters", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return CacheDefinitions.counterSpec;
                    }}); 
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("counters",
                        "counters", "getCounters", "setCounters");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // List of resources to acquire.
                fields.put("resources", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.rsrcId;
                    }}));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resources",
                        "resources", "getResources", "setResources");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // Interval at which to fetch that data.
                fields.put("interval", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("interval",
                        "interval", "getInterval", "setInterval");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // Expiration time expressed in epoch seconds beyond which data will no
                // longer be collected.
                // 
                // The acquisition status will change to EXPIRED and no additional data
                // will be collected.
                fields.put("expiration", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("expiration",
                        "expiration", "getExpiration", "setExpiration");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // Desired status.
                fields.put("status", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vstats.cache.status", Status.class));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("status",
                        "status", "getStatus", "setStatus");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // A note or description of this acquisition.
                fields.put("memo_", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("memo_",
                        "memo_", "getMemo_", "setMemo_");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vstats.cache.acq_spec", fields, AcqSpec.class, validators, false,
                            null, fieldNameDetails, null, null);
        }
    }

    /**
     * Results structure for cache/acq/sync.
     * 
     * 
     * 
     * 
     */
    public final static class SyncResult implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * The three lists are required and only next is optional. A null next means no further
         * page.
         */
        private static final long serialVersionUID = 1L;

        /**
         * List of acquisitions that have been created.
         */
        private List<AcqSpec> createdAcqSpecs;
        /**
         * List of acquisitions that have changed.
         * <p>
         * 
         * This may be an unbounded set, and may require caller paging to catch
         * up.
         */
        private List<AcqSpec> updatedAcqSpecs;
        /**
         * List of acquisition that have been deleted and should now be removed
         * without regard to status.
         * <p>
         * 
         * This list may be paged.
         */
        private List<String> deletedAcqSpecs;
        /**
         * If set, contains a token you can pass to sync again to get the next
         * set of results
         * <p>
         * 
         * When {@link SyncResult#next} field is null then it means that this
         * field is undefined.
         */
        private String next;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public SyncResult() {
        }

        /**
         * Constructor based on existing dynamic structure fields
         *
         * @param __dynamicStructureFields StructValue holding the dynamic
         *           fields of the structure
         */
        protected SyncResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return List of acquisitions that have been created.
         */
        public List<AcqSpec> getCreatedAcqSpecs() {
            return createdAcqSpecs;
        }

        /**
         * @param createdAcqSpecs List of acquisitions that have been created.
         */
        public void setCreatedAcqSpecs(List<AcqSpec> createdAcqSpecs) {
            this.createdAcqSpecs = createdAcqSpecs;
        }

        /**
         * @return List of acquisitions that have changed.
         *         <p>
         *         This may be an unbounded set, and may require caller paging to
         *         catch up.
         */
        public List<AcqSpec> getUpdatedAcqSpecs() {
            return updatedAcqSpecs;
        }

        /**
         * @param updatedAcqSpecs List of acquisitions that have changed.
         *     <p>
         *           This may be an unbounded set, and may require caller paging to
         *           catch up.
         */
        public void setUpdatedAcqSpecs(List<AcqSpec> updatedAcqSpecs) {
            this.updatedAcqSpecs = updatedAcqSpecs;
        }

        /**
         * @return List of acquisition that have been deleted and should now be
         *         removed without regard to status.
         *         <p>
         *         This list may be paged.
         */
        public List<String> getDeletedAcqSpecs() {
            return deletedAcqSpecs;
        }

        /**
         * @param deletedAcqSpecs List of acquisition that have been deleted
         *           and should now be removed without regard to status.
         *     <p>
         *           This list may be paged.
         */
        public void setDeletedAcqSpecs(List<String> deletedAcqSpecs) {
            this.deletedAcqSpecs = deletedAcqSpecs;
        }

        /**
         * @return If set, contains a token you can pass to sync again to get
         *         the next set of results
         *         <p>
         */
        public String getNext() {
            return next;
        }

        /**
         * @param next If set, contains a token you can pass to sync again to
         *           get the next set of results
         *     <p>
         */
        public void setNext(String next) {
            this.next = next;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
         *         the current structure.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return CacheDefinitions.syncResult;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the
         *         current structure.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The dynamic fields are copied so that the static overlay leaves the stored value
                // untouched.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The four static fields are written over the copy and win on any name clash.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.DataValue} instance
         * representing the static fields of the current Structure.
         *
         * @param structValue DataValue representation of this instance.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("created_acq_specs", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.createdAcqSpecs,
                    _getType().getField("created_acq_specs"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("updated_acq_specs", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.updatedAcqSpecs,
                    _getType().getField("updated_acq_specs"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("deleted_acq_specs", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.deletedAcqSpecs,
                    _getType().getField("deleted_acq_specs"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("next", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.next,
                    _getType().getField("next"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * @throws com.vmware.vapi.bindings.error.ValidationError if the
         *         structure cannot be validated.
         */
        @Override
        public void _validate() {
            // The required lists are checked only here. A null list set through the builder passes
            // until validation.
            _getType().validate(_getDataValue());

        }

        /**
         * @return true if obj represents the same structure.
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return the hash code value for the class.
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public java.lang.String toString() {
             return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // A dynamic field may not reuse a static field name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }

            // The dynamic store is created lazily.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields != null)
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                // A missing dynamic field throws instead of returning null.
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * Gets the type of the class
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType } which
         *         corresponds to the class
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CacheDefinitions.syncResult;
        }

        @Override
        public String _getCanonicalName() {
            // An instance built from a data value reports that value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CacheDefinitions.syncResult.getName();
            }
        }

        /**
         * @return The fully qualified type name of the structure type
         *         representing the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the
         *         empty structure of the current type.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
        
        /**
         * Creates an instance of the static structure class
         *
         * @param value StructValue representing the instance of the class
         *
         * @return Static Structure Java class instance representing the
         *         structure instance
         */
        public static SyncResult _newInstance(com.vmware.vapi.data.StructValue value) {
            // The given value is kept as the dynamic store and the static fields start as null.
            return new SyncResult(value);
        }
        
        /**
         * Creates an instance of the static structure class
         *
         * @param value StructValue representing the instance of the class
         *
         * @return Static Structure Java class instance representing the
         *         structure instance
         */
        public static SyncResult _newInstance2(com.vmware.vapi.data.StructValue value) {
            return new SyncResult(value);
        }
        

        /**
         * Builder class for SyncResult structure type.
         * 
         * 
         * @see SyncResult
         */
        public static final class Builder {
        
            /**
             * List of acquisitions that have been created.
             * <p>
             * 
             * This attribute is required.
             */
             private List<AcqSpec> createdAcqSpecs;
        
            /**
             * List of acquisitions that have changed.
             * <p>
             * 
             * This may be an unbounded set, and may require caller paging to
             * catch up.
             * <p>
             * 
             * This attribute is required.
             */
             private List<AcqSpec> updatedAcqSpecs;
        
            /**
             * List of acquisition that have been deleted and should now be
             * removed without regard to status.
             * <p>
             * 
             * This list may be paged.
             * <p>
             * 
             * This attribute is required.
             */
             private List<String> deletedAcqSpecs;
        
            /**
             * If set, contains a token you can pass to sync again to get the
             * next set of results
             * <p>
             * 
             * This attribute is optional.
             * <p>
             * 
             * When {@link SyncResult#next} field is null then it means that this
             * field is undefined.
             */
             private String next;
        

            /**
             * Set If set, contains a token you can pass to sync again to get
             * the next set of results
             * <p>
             * 
             * When {@link SyncResult#next} field is null then it means that this
             * field is undefined.
             *
             * @param next If set, contains a token you can pass to sync again to
             * get the next set of results
             *     <p>
             * @return Builder instance
             */
            public Builder setNext(String next) {
                this.next = next;
            
                return this;
            }


            
                /**
                 * The three required lists are stored by reference and are not checked for null.
                 */
                public Builder(List<AcqSpec> createdAcqSpecs,List<AcqSpec> updatedAcqSpecs,List<String> deletedAcqSpecs) {
        
                    this.createdAcqSpecs = createdAcqSpecs;
        
                    this.updatedAcqSpecs = updatedAcqSpecs;
        
                    this.deletedAcqSpecs = deletedAcqSpecs;
        
                }
            /**
             * Builds an instance of the {@link SyncResult} with the values
             * provided to the Builder.
             *
             * @return {@link SyncResult} instance
             */
            public SyncResult build() {
                // Lists pass through by reference, so later changes by the caller are visible in
                // the built result.
                SyncResult result = new SyncResult();
        
                result.setCreatedAcqSpecs(this.createdAcqSpecs);
            
        
                result.setUpdatedAcqSpecs(this.updatedAcqSpecs);
            
        
                result.setDeletedAcqSpecs(this.deletedAcqSpecs);
            
        
                result.setNext(this.next);
            
        
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails
                            = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            {
                // List of acquisitions that have been created.
                fields.put("created_acq_specs", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return CacheDefinitions.acqSpec;
                    }})); 
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("created_acq_specs",
                        "createdAcqSpecs", "getCreatedAcqSpecs", "setCreatedAcqSpecs");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            {
                // List of acquisitions that have changed.
                // <p>
                // This may be an unbounded set, and may require caller paging to catch
                // up.
                fields.put("updated_acq_specs", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return CacheDefinitions.acqSpec;
                    }})); 
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("updated_acq_specs",
                        "updatedAcqSpecs", "getUpdatedAcqSpecs", "setUpdatedAcqSpecs");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            {
                // List of acquisition that have been deleted and should now be removed
                // without regard to status.
                // <p>
                // This list may be paged.
                fields.put("deleted_acq_specs", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.vstats.model.AcqSpec")));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("deleted_acq_specs",
                        "deletedAcqSpecs", "getDeletedAcqSpecs", "setDeletedAcqSpecs");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // If set, contains a token you can pass to sync again to get the next
                // set of results
                fields.put("next", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("next",
                        "next", "getNext", "setNext");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vstats.cache.sync_result", fields, SyncResult.class, validators, false,
                            null, fieldNameDetails, null, null);
        }
    }

    /**
     * Specify query parameters to fetch historical data views.
     * 
     * 
     * 
     * 
     */
    public final static class QuerySpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Both epochs are primitive longs, so they are never undefined. An unset epoch is sent as
         * 0, not omitted.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Range fetch samples starting at this epoch seconds.
         */
        private long startEpoch;
        /**
         * Stop fetching when epoch seconds beyond this value.
         */
        private long endEpoch;
        /**
         * Optional page descriptor to pass to fetch the next set of data
         * contained in this historical query.
         * <p>
         * 
         * When {@link QuerySpec#page} field is null then it means that this
         * field is undefined.
         */
        private String page;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public QuerySpec() {
        }

        /**
         * Constructor based on existing dynamic structure fields
         *
         * @param __dynamicStructureFields StructValue holding the dynamic
         *           fields of the structure
         */
        protected QuerySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Range fetch samples starting at this epoch seconds.
         */
        public long getStartEpoch() {
            return startEpoch;
        }

        /**
         * @param startEpoch Range fetch samples starting at this epoch seconds.
         */
        public void setStartEpoch(long startEpoch) {
            this.startEpoch = startEpoch;
        }

        /**
         * @return Stop fetching when epoch seconds beyond this value.
         */
        public long getEndEpoch() {
            return endEpoch;
        }

        /**
         * @param endEpoch Stop fetching when epoch seconds beyond this value.
         */
        public void setEndEpoch(long endEpoch) {
            this.endEpoch = endEpoch;
        }

        /**
         * @return Optional page descriptor to pass to fetch the next set of
         *         data contained in this historical query.
         *         <p>
         */
        public String getPage() {
            return page;
        }

        /**
         * @param page Optional page descriptor to pass to fetch the next set of
         *           data contained in this historical query.
         *     <p>
         */
        public void setPage(String page) {
            this.page = page;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
         *         the current structure.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return CacheDefinitions.querySpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the
         *         current structure.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The dynamic fields are copied so that the static overlay leaves them unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields are written last and override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link com.vmware.vapi.data.DataValue} instance
         * representing the static fields of the current Structure.
         *
         * @param structValue DataValue representation of this instance.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The primitive long is boxed here, so 0 is sent as a real value.
            structValue.setField("start_epoch", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.startEpoch,
                    _getType().getField("start_epoch"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("end_epoch", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.endEpoch,
                    _getType().getField("end_epoch"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("page", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.page,
                    _getType().getField("page"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * @throws com.vmware.vapi.bindings.error.ValidationError if the
         *         structure cannot be validated.
         */
        @Override
        public void _validate() {
            // Validation can only catch a missing page if it is required, and it is optional. The
            // epochs always carry a value.
            _getType().validate(_getDataValue());

        }

        /**
         * @return true if obj represents the same structure.
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return the hash code value for the class.
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public java.lang.String toString() {
             return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // A dynamic field may not reuse a static field name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }

            // The dynamic store is created lazily.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields != null)
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                // A missing dynamic field throws instead of returning null.
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * Gets the type of the class
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType } which
         *         corresponds to the class
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CacheDefinitions.querySpec;
        }

        @Override
        public String _getCanonicalName() {
            // An instance built from a data value reports that value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CacheDefinitions.querySpec.getName();
            }
        }

        /**
         * @return The fully qualified type name of the structure type
         *         representing the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representing the
         *         empty structure of the current type.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
        
        /**
         * Creates an instance of the static structure class
         *
         * @param value StructValue representing the instance of the class
         *
         * @return Static Structure Java class instance representing the
         *         structure instance
         */
        public static QuerySpec _newInstance(com.vmware.vapi.data.StructValue value) {
            // The given value is kept as the dynamic store, with both epochs starting at 0.
            return new QuerySpec(value);
        }
        
        /**
         * Creates an instance of the static structure class
         *
         * @param value StructValue representing the instance of the class
         *
         * @return Static Structure Java class instance representing the
         *         structure instance
         */
        public static QuerySpec _newInstance2(com.vmware.vapi.data.StructValue value) {
            return new QuerySpec(value);
        }
        

        /**
         * Builder class for QuerySpec structure type.
         * 
         * 
         * @see QuerySpec
         */
        public static final class Builder {
        
            /**
             * Range fetch samples starting at this epoch seconds.
             * <p>
             * 
             * This attribute is required.
             */
             private long startEpoch;
        
            /**
             * Stop fetching when epoch seconds beyond this value.
             * <p>
             * 
             * This attribute is required.
             */
             private long endEpoch;
        
            /**
             * Optional page descriptor to pass to fetch the next set of data
             * contained in this historical query.
             * <p>
             * 
             * This attribute is optional.
             * <p>
             * 
             * When {@link QuerySpec#page} field is null then it means that this
             * field is undefined.
             */
             private String page;
        

            /**
             * Set Optional page descriptor to pass to fetch the next set of
             * data contained in this historical query.
             * <p>
             * 
             * When {@link QuerySpec#page} field is null then it means that this
             * field is undefined.
             *
             * @param page Optional page descriptor to pass to fetch the next
             * set of data contained in this historical query.
             *     <p>
             * @return Builder instance
             */
            public Builder setPage(String page) {
                this.page = page;
            
                return this;
            }


            
                /**
                 * Both epochs are required and taken as primitives, so they cannot be null. Their
                 * order is not checked.
                 */
                public Builder(long startEpoch,long endEpoch) {
        
                    this.startEpoch = startEpoch;
        
                    this.endEpoch = endEpoch;
        
                }
            /**
             * Builds an instance of the {@link QuerySpec} with the values
             * provided to the Builder.
             *
             * @return {@link QuerySpec} instance
             */
            public QuerySpec build() {
                // The page stays null unless setPage was called, which leaves it undefined.
                QuerySpec result = new QuerySpec();
        
                result.setStartEpoch(this.startEpoch);
            
        
                result.setEndEpoch(this.endEpoch);
            
        
                result.setPage(this.page);
            
        
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails
                            = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            { 
                // Range fetch samples starting at this epoch seconds.
                fields.put("start_epoch", new com.vmware.vapi.bindings.type.IntegerType());
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("start_epoch",
                        "startEpoch", "getStartEpoch", "setStartEpoch");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // Stop fetching when epoch seconds beyond this value.
                fields.put("end_epoch", new com.vmware.vapi.bindings.type.IntegerType());
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("end_epoch",
                        "endEpoch", "getEndEpoch", "setEndEpoch");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            { 
                // Optional page descriptor to pass to fetch the next set of data contained
                // in this historical query.
                fields.put("page", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
                details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("page",
                        "page", "getPage", "setPage");
                fieldNameDetails.put(details.getCanonicalName(), details);
            }
            // The validators argument is null, so no cross-field rule such as start before end is
            // applied.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vstats.cache.query_spec", fields, QuerySpec.class, validators, false,
                            null, fieldNameDetails, null, null);
        }
    }

    /**
     * Canonical service id string for this service
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vstats.cache";
}
