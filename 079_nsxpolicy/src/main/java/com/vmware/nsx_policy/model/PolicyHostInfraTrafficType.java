package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * traffic name and the corresponding resource pool for fixed name OOTB resource
 * pools when dynamic_res_pool_name is absent
 */


public final class PolicyHostInfraTrafficType
    implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // This returns the same definition as _getType(), so the static and instance views of the
        // type always agree.
        return StructDefinitions.policyHostInfraTrafficType;
    }
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These are the known values for trafficName. The field is typed as a plain string, so other
     * values are not rejected by validation.
     */
    final static public String TRAFFIC_NAME_FAULT_TOLERANCE = "FAULT_TOLERANCE";
    final static public String TRAFFIC_NAME_HBR = "HBR";
    final static public String TRAFFIC_NAME_ISCSI = "ISCSI";
    final static public String TRAFFIC_NAME_MANAGEMENT = "MANAGEMENT";
    final static public String TRAFFIC_NAME_NFS = "NFS";
    final static public String TRAFFIC_NAME_VDP = "VDP";
    final static public String TRAFFIC_NAME_VIRTUAL_MACHINE = "VIRTUAL_MACHINE";
    final static public String TRAFFIC_NAME_VMOTION = "VMOTION";
    final static public String TRAFFIC_NAME_VSAN = "VSAN";

    /**
     * dynamic resource pool name in case traffic_name is not mentioned
     * 
     */
    private String dynamicResPoolName;
    /**
     * On-boxed Traffic Type
     * 
     */
    private String trafficName;

    /**
     * This holds fields not declared on this type. It stays null until a dynamic field is set or
     * an instance is made from a StructValue.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public PolicyHostInfraTrafficType () {
    }

    /**
     * This constructor accepts a {@link com.vmware.vapi.data.StructValue}
     * holding the dynamic fields of the structure.
     *
     * @param dynamicStructureFields data value for the structure
     */
    protected PolicyHostInfraTrafficType(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        // Only the dynamic-fields value is kept. dynamicResPoolName and trafficName stay null
        // until set.
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * @return A string dynamicResPoolName
     */
    public String getDynamicResPoolName() {
        return dynamicResPoolName;
    }

    /**
     * @param dynamicResPoolName
     *            A string for dynamicResPoolName
     */
    public void setDynamicResPoolName(String dynamicResPoolName) {
        this.dynamicResPoolName = dynamicResPoolName;
    }

    /**
     * @return A string trafficName
     */
    public String getTrafficName() {
        return trafficName;
    }

    /**
     * @param trafficName
     *            A string for trafficName
     */
    public void setTrafficName(String trafficName) {
        this.trafficName = trafficName;
    }

    /**
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
     *     this structure.
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.policyHostInfraTrafficType;
    }

    /**
     * @return The {@link com.vmware.vapi.data.StructValue} representing this structure.
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Copying keeps the stored dynamic fields unchanged when the caller edits the returned
        // value. Without dynamic fields, an empty value carrying this type's canonical name is
        // used.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The two static fields are applied last, so they replace any same-named entry in the
        // copy.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * This is used in {@link PolicyHostInfraTrafficType#_getDataValue()} to apply the {@link PolicyHostInfraTrafficType} specific fields.
     *
     * @param dataValue {@link com.vmware.vapi.data.StructValue} instance that is returned from {@link PolicyHostInfraTrafficType#_getDataValue()}.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Both fields are written even when null, which the optional types in __initStructType
        // allow.
        dataValue.setField(
            "dynamic_res_pool_name",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                dynamicResPoolName,
                _getType().getField("dynamic_res_pool_name"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
            "traffic_name",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                trafficName,
                _getType().getField("traffic_name"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance())
        );
    }

    /**
     * Validates the data value of this structure against its type.
     */
    @Override
    public void _validate() {
        // The full data value is validated, so dynamic fields are included in the check.
        _getType().validate(_getDataValue());
    }

    /**
     * @return true if the passed in parameter is of the same type and has the
     * same information, false otherwise.
     *
     * @param obj object to be compared for equality with this object.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode share one utility and stay consistent. Because both fields are
        // mutable, do not change them while the object is a key in a hash-based collection.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return hashcode for this object.
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * @return string representation of the object.
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @return true if instance of {@link PolicyHostInfraTrafficType} 
     *   or of the type represented by the supplied {@link com.vmware.vapi.bindings.type.StructType} is stored inside.
     * @param clazz Class to be compared with.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts the {@link PolicyHostInfraTrafficType} into provided {@link Structure} class
     *   specified if it is of the type represented by this {@link PolicyHostInfraTrafficType} 
     *   or the provided `StructClass`.
     *
     * @param StructClass The class specifying the output of this method.
     * @return an object of type StructClass.
     *
     */
    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> StructClass) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
            this, StructClass, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue dataValue) {
        // Names of declared fields are refused, so dynamic entries can never be added under
        // "dynamic_res_pool_name" or "traffic_name".
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + name);
        }
        // The holder is created only when the first dynamic field arrives.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, dataValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // A missing name throws instead of returning null, even when there are no dynamic fields.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + name);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    @Override
    public String _getCanonicalName() {
        // The dynamic value's name takes precedence over the static type name whenever dynamic
        // fields exist.
        if ( __dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.policyHostInfraTrafficType.getName();
        }
    }

    /**
     * @return the canonical type name for {@link PolicyHostInfraTrafficType}
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @return new instance of {@link PolicyHostInfraTrafficType}.
     *
     * @param dataValue returned by vAPI runtime for the current {@link PolicyHostInfraTrafficType} instance.
     */
    public static PolicyHostInfraTrafficType _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        return new PolicyHostInfraTrafficType(dataValue);
    }

    /**
     * @return new instance of {@link PolicyHostInfraTrafficType}.
     *
     * @param dataValue returned by vAPI runtime for the current {@link PolicyHostInfraTrafficType} instance.
     */
    public static PolicyHostInfraTrafficType _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new PolicyHostInfraTrafficType(dataValue);
    }

    /**
     * This builder class can be used to create an {@link PolicyHostInfraTrafficType} instance.
     */
    public final static class Builder {


        private String dynamicResPoolName;
        private String trafficName;

        /**
         * @param dynamicResPoolName Value with which dynamicResPoolName has to be set in the built instance. 
         */
        public Builder setDynamicResPoolName(String dynamicResPoolName) {
            this.dynamicResPoolName = dynamicResPoolName;
            return this;
        }
        /**
         * @param trafficName Value with which trafficName has to be set in the built instance. 
         */
        public Builder setTrafficName(String trafficName) {
            this.trafficName = trafficName;
            return this;
        }

        /**
         * @return an instance of {@link PolicyHostInfraTrafficType} with the values set.
         */
        public PolicyHostInfraTrafficType build() {

            // Every build() returns a fresh instance. The builder can be reused, and later setter
            // calls do not affect instances already built.
            PolicyHostInfraTrafficType policyHostInfraTrafficType = new PolicyHostInfraTrafficType();

            policyHostInfraTrafficType.setDynamicResPoolName(dynamicResPoolName);
            policyHostInfraTrafficType.setTrafficName(trafficName);
            return policyHostInfraTrafficType;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        // No constraint validators are attached. Nothing here requires dynamicResPoolName to be
        // used only when trafficName is absent, so an instance may carry both or neither.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        // A LinkedHashMap keeps the fields in the order they are added below.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameToDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Both fields are optional strings, so null passes validation for either one.
        fields.put("dynamic_res_pool_name", new com.vmware.vapi.bindings.type.OptionalType(
             new com.vmware.vapi.bindings.type.StringType()));
        // This ties the canonical name to the Java property and accessors. Renaming a member or
        // accessor without updating these strings breaks the link.
        fieldNameDetails = new StructType.FieldNameDetails("dynamic_res_pool_name", "dynamicResPoolName", "getDynamicResPoolName", "setDynamicResPoolName");
        fieldNameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("traffic_name", new com.vmware.vapi.bindings.type.OptionalType(
             new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("traffic_name", "trafficName", "getTrafficName", "setTrafficName");
        fieldNameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.policy_host_infra_traffic_type", fields,
            PolicyHostInfraTrafficType.class, validators, false, null, fieldNameToDetails, null, null);
    }

}
