package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;

/**
 * Load balancer pool statistics
 * 
 * The type of this class is "com.vmware.nsx_policy.model.LB_pool_statistics". 
 * This class implements the {@link com.vmware.vapi.bindings.StaticStructure} interface which allows
 * the library to implicitly use this structure while invoking methods.
 */
public final class LBPoolStatistics implements Serializable, StaticStructure {

    /**
     * Serial version UID
     */
    private final static long serialVersionUID = 1L;

    /**
     * Declared as IntegerType in __initStructType, so it travels as a plain integer. No range or
     * unit is checked here.
     */
    private Long lastUpdateTimestamp;

    /**
     * List of pool member statistics
     */
    private java.util.List<LBPoolMemberStatistics> members;

    private String poolPath;

    private LBStatisticsCounter statistics;

    private PolicyRuntimeAlarm alarm;

    private String enforcementPointPath;

    private String resourceType;

    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor to create empty instance.s
     */
    public LBPoolStatistics() {
    }

    /**
     * Only the raw struct is stored. The typed fields stay null until their setters run, even if
     * structValue holds values under the same names.
     */
    protected LBPoolStatistics(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(final Long last_update_timestamp) {
        this.lastUpdateTimestamp = last_update_timestamp;
    }

    /**
     * @return List of pool member statistics
     */
    public java.util.List<LBPoolMemberStatistics> getMembers() {
        // Returns the stored list itself, so changes made through it alter this instance.
        return members;
    }

    /**
     * @param members List of pool member statistics
     */
    public void setMembers(final java.util.List<LBPoolMemberStatistics> members) {
        // The list is stored by reference, not copied, so later changes made through the caller's
        // list show up in this instance.
        this.members = members;
    }

    public String getPoolPath() {
        return poolPath;
    }

    public void setPoolPath(final String pool_path) {
        this.poolPath = pool_path;
    }

    public LBStatisticsCounter getStatistics() {
        return statistics;
    }

    public void setStatistics(final LBStatisticsCounter statistics) {
        this.statistics = statistics;
    }

    public PolicyRuntimeAlarm getAlarm() {
        return alarm;
    }

    public void setAlarm(final PolicyRuntimeAlarm alarm) {
        this.alarm = alarm;
    }

    public String getEnforcementPointPath() {
        return enforcementPointPath;
    }

    public void setEnforcementPointPath(final String enforcement_point_path) {
        this.enforcementPointPath = enforcement_point_path;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(final String resource_type) {
        this.resourceType = resource_type;
    }

    /**
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
     *         the definition of this structure. It is used for validation
     *         and for building the data value of this structure.
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.LBPoolStatistics_2;
    }

    /**
     * @return A new {@link com.vmware.vapi.data.StructValue} holding the
     *         dynamic fields and the static fields of this structure.
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The dynamic struct is copied rather than filled in directly, so building a data value
        // leaves the held struct unchanged. The static fields are written afterwards, so for any
        // shared name the Java field value wins.
        com.vmware.vapi.data.StructValue result;
        if (this.__dynamicStructureFields != null) {
            result = this.__dynamicStructureFields.copy();
        } else {
            result = createEmptyStructValue();
        }
        _updateDataValue(result);
        return result;
    }

    /**
     * Populate a structure value with field information from the current
     * instance.
     * 
     * @param struct struct value to which the current instance's field
     *         information needs to be updated.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue struct) {
        // Every static field is written, even when null. Each key string must match a name
        // registered in __initStructType, or getField finds no type for it.
        struct.setField("last_update_timestamp", BindingsUtil.toDataValue(this.lastUpdateTimestamp, (com.vmware.vapi.bindings.type.Type) _getType().getField("last_update_timestamp"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        struct.setField("members", BindingsUtil.toDataValue(this.members, (com.vmware.vapi.bindings.type.Type) _getType().getField("members"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        struct.setField("pool_path", BindingsUtil.toDataValue(this.poolPath, (com.vmware.vapi.bindings.type.Type) _getType().getField("pool_path"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        struct.setField("statistics", BindingsUtil.toDataValue(this.statistics, (com.vmware.vapi.bindings.type.Type) _getType().getField("statistics"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        struct.setField("alarm", BindingsUtil.toDataValue(this.alarm, (com.vmware.vapi.bindings.type.Type) _getType().getField("alarm"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        struct.setField("enforcement_point_path", BindingsUtil.toDataValue(this.enforcementPointPath, (com.vmware.vapi.bindings.type.Type) _getType().getField("enforcement_point_path"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        struct.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, (com.vmware.vapi.bindings.type.Type) _getType().getField("resource_type"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints on current structure
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it checks the current Java fields
        // together with any dynamic ones.
        com.vmware.vapi.data.StructValue structValue = _getDataValue();
        _getType().validate(structValue);
    }

    /**
     * Delegates the equality check to {@link BindingsUtil#areEqual}.
     * 
     * @param o The {@link java.lang.Object} instance to check for equality
     * @return the result of {@link BindingsUtil#areEqual}
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Invokes {@link BindingsUtil#computeHashCode} to compute the hash code
     * value of the current instance</p>
     * 
     * @return the result of {@link BindingsUtil#computeHashCode}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Invokes {@link BindingsUtil#convertToString} to create
     * {@link java.lang.String} for the current instance</p>
     * 
     * @return the result of {@link BindingsUtil#convertToString}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks whether the current structure represents the same underlying
     * structure as an instance of the structure type passed as argument.
     * 
     * @param clazz structure class
     * @return {@code true} if current underlying structure and the argument
     *         class represent the same structure and {@code false}
     *         otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // A full data value is built on every call, so this reflects the wrapped struct's name
        // when one is present.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Converts the current structure instance to an instance of the type
     * represented by the argument passed.
     * 
     * @param clazz Structure class representing the type that needs to be
     *         converted to
     * @return instance of {@link Structure} class passed
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the dynamic field preserving original name of the field. The name
     * cannot be the name of a static field of the structure.</p>
     * 
     * @param name field name
     * @param value {@link com.vmware.vapi.data.DataValue} representing the
     *         dynamic field data
     * @throws com.vmware.vapi.client.exception.BindingsException if the
     *         name passed is the name of a static field
     */
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // A dynamic entry under a static name would be overwritten by _updateDataValue in
        // _getDataValue, so such names are rejected here.
        if (_getType().getFieldNames().contains(name)){
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + name);
        }
        // The struct is created on first use, so instances without dynamic fields carry none.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * Gets the data value associated with the dynamic field name passed.</p>
     * 
     * @param name field name whose data value is required
     * @return {@link com.vmware.vapi.data.DataValue} of the field requested
     * @throws com.vmware.vapi.client.exception.BindingsException if the
     *         {@link StructValue} does not contain a field named {@code
     *         name} or the structure does not contain any dynamic
     *         fields.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // A missing struct and a missing name throw the same exception. Callers can check
        // _getDynamicFieldNames first.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)){
            return this.__dynamicStructureFields.getField(name);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * Returns a set of dynamic fields of the structure corresponding to the
     * {@link com.vmware.vapi.data.StructValue} underlying the structure</p>
     * 
     * @return {@link java.util.Set} of field names in the structure
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // An immutable empty set is returned when no dynamic fields have been set.
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The class type representing the definition for the static
     *         structure LB_pool_statistics
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.LBPoolStatistics_2;
    }

    /**
     * 
     * @return The canonical name of the structure
     */
    public String _getCanonicalName() {
        // When a wrapped struct exists, its own name is returned, and that need not be
        // LB_pool_statistics.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.LBPoolStatistics_2.getName();
    }

    /**
     * Returns the canonical name of the underlying structure</p>
     * 
     * @return {@link java.lang.String} The canonical type name of the
     *         structure
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return an empty instance of the structure.s</p>
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Returns a new instance of {@link LBPoolStatistics} with
     * {@link com.vmware.vapi.data.StructValue} underlying the structure associated
     * with the {@link LBPoolStatistics} instance</p>
     * 
     * @param structValue {@link com.vmware.vapi.data.StructValue} underlying the
     *         structure
     * @return new instance of {@link LBPoolStatistics}
     */
    public static LBPoolStatistics _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new LBPoolStatistics(structValue);
    }

    /**
     * Returns a new instance of {@link LBPoolStatistics} with
     * {@link com.vmware.vapi.data.StructValue} underlying the structure</p>
     * 
     * @param structValue {@link com.vmware.vapi.data.StructValue} underlying the
     *         structure
     * @return new instance of {@link LBPoolStatistics}
     */
    public static LBPoolStatistics _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        // Identical to _newInstance.
        return new LBPoolStatistics(structValue);
    }

    /**
     * This class contains the Builder for {@link LBPoolStatistics}.
     */
    public final static class Builder {

        private Long last_update_timestamp;
        private java.util.List<LBPoolMemberStatistics> members;
        private String pool_path;
        private LBStatisticsCounter statistics;
        private PolicyRuntimeAlarm alarm;
        private String enforcement_point_path;
        private String resource_type;

        /**
         * Constructor which initializes the builder with the mandatory fields
         * of {@link LBPoolStatistics}
         */
        public Builder(
            final String resource_type) { 
            // resource_type is not checked for null here. A null value only surfaces when the
            // structure is validated.
            this.resource_type = resource_type;
        }


        /**
         * @param last_update_timestamp parameter corresponding to the field
         *         {@code last_update_timestamp}. This parameter is optional.
         * @return Builder instance with the {@code last_update_timestamp} set
         */
        public Builder setLastUpdateTimestamp(final Long last_update_timestamp) {
            this.last_update_timestamp = last_update_timestamp;
            return this;
        }

        /**
         * <p>List of pool member statistics</p>
         * 
         * @param members parameter corresponding to the field
         *         {@code members}. This parameter is optional.
         * @return Builder instance with the {@code members} set
         */
        public Builder setMembers(final java.util.List<LBPoolMemberStatistics> members) {
            this.members = members;
            return this;
        }

        /**
         * @param pool_path parameter corresponding to the field
         *         {@code pool_path}. This parameter is optional.
         * @return Builder instance with the {@code pool_path} set
         */
        public Builder setPoolPath(final String pool_path) {
            this.pool_path = pool_path;
            return this;
        }

        /**
         * @param statistics parameter corresponding to the field
         *         {@code statistics}. This parameter is optional.
         * @return Builder instance with the {@code statistics} set
         */
        public Builder setStatistics(final LBStatisticsCounter statistics) {
            this.statistics = statistics;
            return this;
        }

        /**
         * @param alarm parameter corresponding to the field {@code alarm}.
         *         This parameter is optional.
         * @return Builder instance with the {@code alarm} set
         */
        public Builder setAlarm(final PolicyRuntimeAlarm alarm) {
            this.alarm = alarm;
            return this;
        }

        /**
         * @param enforcement_point_path parameter corresponding to the field
         *         {@code enforcement_point_path}. This parameter is optional.
         * @return Builder instance with the {@code enforcement_point_path}
         *         set
         */
        public Builder setEnforcementPointPath(final String enforcement_point_path) {
            this.enforcement_point_path = enforcement_point_path;
            return this;
        }



        /**
         * Constructs the {@link LBPoolStatistics} from the values set
         * in the builder.
         * 
         * @return LBPoolStatistics instance
         */
        public LBPoolStatistics build() {
            // The default constructor is used, so the result has no dynamic fields. The members
            // list is shared with the builder, not copied.
            LBPoolStatistics result= new LBPoolStatistics();
            result.setLastUpdateTimestamp(this.last_update_timestamp);
            result.setMembers(this.members);
            result.setPoolPath(this.pool_path);
            result.setStatistics(this.statistics);
            result.setAlarm(this.alarm);
            result.setEnforcementPointPath(this.enforcement_point_path);
            result.setResourceType(this.resource_type);
            return result;

        }
    }

    /**
     * Builds the struct type definition of this structure.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // No extra constraint validators are attached, so validation covers only the field types
        // below.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in insertion order, which is the order they are declared
        // below. The name details are only looked up by key, so a HashMap is enough there.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<>();
        fields.put("last_update_timestamp", new com.vmware.vapi.bindings.type.OptionalType(
              new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
              "last_update_timestamp", "lastUpdateTimestamp", "getLastUpdateTimestamp", "setLastUpdateTimestamp");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The element type is resolved lazily through resolve(), so LBPoolMemberStatistics_2 does
        // not have to exist yet when this definition is built.
        fields.put("members", new com.vmware.vapi.bindings.type.OptionalType(
              new com.vmware.vapi.bindings.type.ListType(
              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return com.vmware.nsx_policy.model.StructDefinitions.LBPoolMemberStatistics_2;}})));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
              "members", "members", "getMembers", "setMembers");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("pool_path", new com.vmware.vapi.bindings.type.OptionalType(
              new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
              "pool_path", "poolPath", "getPoolPath", "setPoolPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("statistics", new com.vmware.vapi.bindings.type.OptionalType(
              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return com.vmware.nsx_policy.model.StructDefinitions.LBStatisticsCounter_2;}}));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
              "statistics", "statistics", "getStatistics", "setStatistics");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("alarm", new com.vmware.vapi.bindings.type.OptionalType(
              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return com.vmware.nsx_policy.model.StructDefinitions.policyRuntimeAlarm;}}));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
              "alarm", "alarm", "getAlarm", "setAlarm");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(
              new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
              "enforcement_point_path", "enforcementPointPath", "getEnforcementPointPath", "setEnforcementPointPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // This is the only field not wrapped in OptionalType. That is why the Builder requires it
        // and validation depends on it being set.
        fields.put("resource_type", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
              "resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // resource_type is named as the type field, and the fixed value slot is null, matching a
        // resourceType that can be set freely. LBPoolStatisticsPerEP passes its constant in the
        // same slot.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.LB_pool_statistics", fields, LBPoolStatistics.class,
            validators, false, null, fieldNameDetails, "resource_type", null);
        }
}
