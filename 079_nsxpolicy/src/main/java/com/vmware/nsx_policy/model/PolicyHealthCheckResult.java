package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Health check results for a compute manager 
 */


public final class PolicyHealthCheckResult
    implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // This returns the same definition as _getType(), so the static and instance views of the
        // type always agree.
        return StructDefinitions.policyHealthCheckResult;
    }
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These are the known values for vlanMtuStatus. The field is typed as a plain string, so other
     * values are not rejected by validation.
     */
    final static public String VLAN_MTU_STATUS_TRUNKED = "TRUNKED";
    final static public String VLAN_MTU_STATUS_UNTRUNKED = "UNTRUNKED";
    final static public String VLAN_MTU_STATUS_UNKNOWN = "UNKNOWN";

    /**
     * Health check results for each transport node in compute manager 
     * 
     */
    private List<TransportNodeHealthCheckResult> transportNodeResults;
    /**
     * Latest time when the health check was done 
     * 
     */
    private Long updatedTime;
    /**
     * VLAN MTU status for Transport networks in compute manager 
     * 
     */
    private String vlanMtuStatus;

    /**
     * This holds fields not declared on this type. It stays null until a dynamic field is set or
     * an instance is made from a StructValue.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public PolicyHealthCheckResult () {
    }

    /**
     * This constructor accepts a {@link com.vmware.vapi.data.StructValue}
     * holding the dynamic fields of the structure.
     *
     * @param dynamicStructureFields data value for the structure
     */
    protected PolicyHealthCheckResult(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        // Only the dynamic-fields value is stored here. The three typed members stay null until
        // their setters run.
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * @return A list of TransportNodeHealthCheckResult transportNodeResults
     */
    public List<TransportNodeHealthCheckResult> getTransportNodeResults() {
        return transportNodeResults;
    }

    /**
     * @param transportNodeResults
     *            A list of TransportNodeHealthCheckResult for transportNodeResults
     */
    public void setTransportNodeResults(List<TransportNodeHealthCheckResult> transportNodeResults) {
        this.transportNodeResults = transportNodeResults;
    }

    /**
     * @return A long updatedTime
     */
    public Long getUpdatedTime() {
        return updatedTime;
    }

    /**
     * @param updatedTime
     *            A long for updatedTime
     */
    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * @return A string vlanMtuStatus
     */
    public String getVlanMtuStatus() {
        return vlanMtuStatus;
    }

    /**
     * @param vlanMtuStatus
     *            A string for vlanMtuStatus
     */
    public void setVlanMtuStatus(String vlanMtuStatus) {
        this.vlanMtuStatus = vlanMtuStatus;
    }

    /**
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
     *     this structure.
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.policyHealthCheckResult;
    }

    /**
     * @return The {@link com.vmware.vapi.data.StructValue} representing this structure.
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The result starts from a copy, so callers can change it without touching this object's
        // stored dynamic fields. With no dynamic fields, it starts from an empty value named after
        // this type.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, so an entry in the copy with a static field's
        // name is replaced here.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * This is used in {@link PolicyHealthCheckResult#_getDataValue()} to apply the {@link PolicyHealthCheckResult} specific fields.
     *
     * @param dataValue {@link com.vmware.vapi.data.StructValue} instance that is returned from {@link PolicyHealthCheckResult#_getDataValue()}.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Null members are still written. Every field is declared optional in __initStructType, so
        // null is an accepted value.
        dataValue.setField(
            "transport_node_results",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                transportNodeResults,
                _getType().getField("transport_node_results"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance())
        );
        // updatedTime is a Long and is declared as an integer type in the struct definition.
        dataValue.setField(
            "updated_time",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                updatedTime,
                _getType().getField("updated_time"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
            "vlan_mtu_status",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                vlanMtuStatus,
                _getType().getField("vlan_mtu_status"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance())
        );
    }

    /**
     * Validates the data value of this structure against its type.
     */
    @Override
    public void _validate() {
        // Validation runs on the full data value, so dynamic fields are checked along with the
        // three static ones.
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
        // equals and hashCode delegate to the same utility and stay consistent. All members are
        // mutable, so changing one while the object sits in a hash-based collection would leave it
        // under the wrong bucket.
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
     * @return true if instance of {@link PolicyHealthCheckResult} 
     *   or of the type represented by the supplied {@link com.vmware.vapi.bindings.type.StructType} is stored inside.
     * @param clazz Class to be compared with.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts the {@link PolicyHealthCheckResult} into provided {@link Structure} class
     *   specified if it is of the type represented by this {@link PolicyHealthCheckResult} 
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
        // Static field names are refused, so a dynamic entry can never be added under a typed
        // member's name. For example, "updated_time" throws, while any undeclared name is stored.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + name);
        }
        // The dynamic value is created lazily, on the first dynamic field.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, dataValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // An absent name throws rather than returning null, including when no dynamic fields exist
        // at all.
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
        // When dynamic fields exist, their struct's name is returned instead of the static type
        // name.
        if ( __dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.policyHealthCheckResult.getName();
        }
    }

    /**
     * @return the canonical type name for {@link PolicyHealthCheckResult}
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @return new instance of {@link PolicyHealthCheckResult}.
     *
     * @param dataValue returned by vAPI runtime for the current {@link PolicyHealthCheckResult} instance.
     */
    public static PolicyHealthCheckResult _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        return new PolicyHealthCheckResult(dataValue);
    }

    /**
     * @return new instance of {@link PolicyHealthCheckResult}.
     *
     * @param dataValue returned by vAPI runtime for the current {@link PolicyHealthCheckResult} instance.
     */
    public static PolicyHealthCheckResult _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new PolicyHealthCheckResult(dataValue);
    }

    /**
     * This builder class can be used to create an {@link PolicyHealthCheckResult} instance.
     */
    public final static class Builder {


        private List<TransportNodeHealthCheckResult> transportNodeResults;
        private Long updatedTime;
        private String vlanMtuStatus;

        /**
         * @param transportNodeResults Value with which transportNodeResults has to be set in the built instance. 
         */
        public Builder setTransportNodeResults(List<TransportNodeHealthCheckResult> transportNodeResults) {
            this.transportNodeResults = transportNodeResults;
            return this;
        }
        /**
         * @param updatedTime Value with which updatedTime has to be set in the built instance. 
         */
        public Builder setUpdatedTime(Long updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }
        /**
         * @param vlanMtuStatus Value with which vlanMtuStatus has to be set in the built instance. 
         */
        public Builder setVlanMtuStatus(String vlanMtuStatus) {
            this.vlanMtuStatus = vlanMtuStatus;
            return this;
        }

        /**
         * @return an instance of {@link PolicyHealthCheckResult} with the values set.
         */
        public PolicyHealthCheckResult build() {

            // Each call builds a new instance. The list is handed over by reference, so later
            // changes to it show in every instance built from it.
            PolicyHealthCheckResult policyHealthCheckResult = new PolicyHealthCheckResult();

            policyHealthCheckResult.setTransportNodeResults(transportNodeResults);
            policyHealthCheckResult.setUpdatedTime(updatedTime);
            policyHealthCheckResult.setVlanMtuStatus(vlanMtuStatus);
            return policyHealthCheckResult;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        // No constraint validators are attached, so only field types and optionality are checked.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        // Insertion order is kept, so fields are listed in the order they are put here.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameToDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The element type is reached through a reference.
        // StructDefinitions.transportNodeHealthCheckResult is read only when resolve() runs, not
        // while this type is being built.
        fields.put("transport_node_results", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
        return StructDefinitions.transportNodeHealthCheckResult;
        }
        })));
        // Each entry maps a canonical field name to its Java property, getter and setter. These
        // strings must stay in step with the members and accessors above.
        fieldNameDetails = new StructType.FieldNameDetails("transport_node_results", "transportNodeResults", "getTransportNodeResults", "setTransportNodeResults");
        fieldNameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("updated_time", new com.vmware.vapi.bindings.type.OptionalType(
             new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("updated_time", "updatedTime", "getUpdatedTime", "setUpdatedTime");
        fieldNameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("vlan_mtu_status", new com.vmware.vapi.bindings.type.OptionalType(
             new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("vlan_mtu_status", "vlanMtuStatus", "getVlanMtuStatus", "setVlanMtuStatus");
        fieldNameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.policy_health_check_result", fields,
            PolicyHealthCheckResult.class, validators, false, null, fieldNameToDetails, null, null);
    }

}
