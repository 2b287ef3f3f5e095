package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;

/**
 * Load Balancer Pool Statistics Per Enforcement Point
 * 
 * The type of this class is "com.vmware.nsx_policy.model.LB_pool_statistics_per_EP". 
 * This class implements the {@link com.vmware.vapi.bindings.StaticStructure} interface which allows
 * the library to implicitly use this structure while invoking methods.
 */
public final class LBPoolStatisticsPerEP implements Serializable, StaticStructure {

    /**
     * Serial version UID
     */
    private final static long serialVersionUID = 1L;

    /**
     * The same text as resourceType and as the type value passed to StructType in
     * __initStructType. The three copies must stay identical.
     */
    public static final String _TYPE_IDENTIFIER = "LBPoolStatisticsPerEP";

    private PolicyRuntimeAlarm alarm;

    private String enforcementPointPath;

    /**
     * Fixed at "LBPoolStatisticsPerEP" with no setter, so every instance reports this value,
     * including ones made by _newInstance around a struct whose resource_type says otherwise. It
     * must equal _TYPE_IDENTIFIER and the last StructType argument in __initStructType.
     */
    private final String resourceType = "LBPoolStatisticsPerEP";

    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor to create empty instance.s
     */
    public LBPoolStatisticsPerEP() {
    }

    /**
     * Only the raw struct is stored. alarm and enforcementPointPath stay null until their setters
     * run.
     */
    protected LBPoolStatisticsPerEP(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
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

    /**
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
     *         the definition of this structure. It is used for validation
     *         and for building the data value of this structure.
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.LBPoolStatisticsPerEP_2;
    }

    /**
     * @return A new {@link com.vmware.vapi.data.StructValue} holding the
     *         dynamic fields and the static fields of this structure.
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The dynamic struct is copied first and the static fields are written over it, so the
        // held struct is not modified and the Java fields win for any shared name.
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
        struct.setField("alarm", BindingsUtil.toDataValue(this.alarm, (com.vmware.vapi.bindings.type.Type) _getType().getField("alarm"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        struct.setField("enforcement_point_path", BindingsUtil.toDataValue(this.enforcementPointPath, (com.vmware.vapi.bindings.type.Type) _getType().getField("enforcement_point_path"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // resource_type is always written from the constant, so the data value carries
        // "LBPoolStatisticsPerEP" whatever the wrapped struct held under that name.
        struct.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, (com.vmware.vapi.bindings.type.Type) _getType().getField("resource_type"),  com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints on current structure
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it sees the current Java fields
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
        // A dynamic entry under a static name would be overwritten by _updateDataValue, so such
        // names are rejected outright.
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
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The class type representing the definition for the static
     *         structure LB_pool_statistics_per_EP
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.LBPoolStatisticsPerEP_2;
    }

    /**
     * 
     * @return The canonical name of the structure
     */
    public String _getCanonicalName() {
        // When a wrapped struct exists, its own name is returned, and that need not be
        // LB_pool_statistics_per_EP.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.LBPoolStatisticsPerEP_2.getName();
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
     * Returns a new instance of {@link LBPoolStatisticsPerEP} with
     * {@link com.vmware.vapi.data.StructValue} underlying the structure associated
     * with the {@link LBPoolStatisticsPerEP} instance</p>
     * 
     * @param structValue {@link com.vmware.vapi.data.StructValue} underlying the
     *         structure
     * @return new instance of {@link LBPoolStatisticsPerEP}
     */
    public static LBPoolStatisticsPerEP _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new LBPoolStatisticsPerEP(structValue);
    }

    /**
     * Returns a new instance of {@link LBPoolStatisticsPerEP} with
     * {@link com.vmware.vapi.data.StructValue} underlying the structure</p>
     * 
     * @param structValue {@link com.vmware.vapi.data.StructValue} underlying the
     *         structure
     * @return new instance of {@link LBPoolStatisticsPerEP}
     */
    public static LBPoolStatisticsPerEP _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new LBPoolStatisticsPerEP(structValue);
    }

    /**
     * This class contains the Builder for {@link LBPoolStatisticsPerEP}.
     */
    public final static class Builder {

        private PolicyRuntimeAlarm alarm;
        private String enforcement_point_path;

        /**
         * Takes no mandatory arguments. resource_type is the only required field, and the class
         * already fixes it.
         */
        public Builder(
            ) { 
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
         * Constructs the {@link LBPoolStatisticsPerEP} from the values set
         * in the builder.
         * 
         * @return LBPoolStatisticsPerEP instance
         */
        public LBPoolStatisticsPerEP build() {
            // resourceType is not set here because the field is final and already holds the
            // constant. The built instance has no dynamic fields.
            LBPoolStatisticsPerEP result= new LBPoolStatisticsPerEP();
            result.setAlarm(this.alarm);
            result.setEnforcementPointPath(this.enforcement_point_path);
            return result;

        }
    }

    /**
     * Builds the struct type definition of this structure.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<>();
        // alarm is resolved lazily through resolve(), so policyRuntimeAlarm does not have to exist
        // yet when this definition is built.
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

        // resource_type is the only field not wrapped in OptionalType.
        fields.put("resource_type", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
              "resource_type", "resourceType", "getResourceType", null);
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Unlike LBPoolStatistics, this passes a fixed value for resource_type in the last slot.
        // That value matches the constant field.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.LB_pool_statistics_per_EP", fields, LBPoolStatisticsPerEP.class,
            validators, false, null, fieldNameDetails, "resource_type", "LBPoolStatisticsPerEP");
        }
}
