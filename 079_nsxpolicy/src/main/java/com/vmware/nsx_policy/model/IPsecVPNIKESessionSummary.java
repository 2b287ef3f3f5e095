/*
 * Carries five IKE session counts (degraded, established, failed, negotiating and total) as
 * nullable Long values, and maps them to the vAPI StructValue form. Values arrive through the
 * setters, through the Builder, or in a StructValue wrapped by _newInstance, which is kept only as
 * dynamic fields. _getDataValue builds the wire value by taking the dynamic struct, or a new empty
 * one named by the canonical type, and writing the five counters into it. _validate,
 * _hasTypeNameOf and _convertTo all work from that path or from the same converter, and
 * __initStructType declares each counter as an optional integer under its snake_case wire name.
 */
package com.vmware.nsx_policy.model;

public final class IPsecVPNIKESessionSummary implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
    private static final long serialVersionUID = 1L;

    /**
     * Null means the count is absent. The type marks every counter optional, and nothing here
     * defaults a null to zero.
     */
    private Long degradedSessions;

    private Long establishedSessions;

    private Long failedSessions;

    private Long negotiatingSessions;

    /**
     * Held independently of the other four counters; this class neither computes it nor checks it
     * against them.
     */
    private Long totalSessions;

    /**
     * Wire fields outside the five counters. They are null until _setDynamicField or the protected
     * constructor sets them, and both _getDataValue and the dynamic-field accessors test for that
     * null.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public IPsecVPNIKESessionSummary() {
    }

    /**
     * Used only by the _newInstance factories; the struct becomes the dynamic part, and all five
     * counters read as null until they are set.
     */
    protected IPsecVPNIKESessionSummary(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public Long getDegradedSessions() {
        return degradedSessions;
    }

    public void setDegradedSessions(Long degradedSessions) {
        this.degradedSessions = degradedSessions;
    }

    public Long getEstablishedSessions() {
        return establishedSessions;
    }

    public void setEstablishedSessions(Long establishedSessions) {
        this.establishedSessions = establishedSessions;
    }

    public Long getFailedSessions() {
        return failedSessions;
    }

    public void setFailedSessions(Long failedSessions) {
        this.failedSessions = failedSessions;
    }

    public Long getNegotiatingSessions() {
        return negotiatingSessions;
    }

    public void setNegotiatingSessions(Long negotiatingSessions) {
        this.negotiatingSessions = negotiatingSessions;
    }

    public Long getTotalSessions() {
        return totalSessions;
    }

    public void setTotalSessions(Long totalSessions) {
        this.totalSessions = totalSessions;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.nsx_policy.model.StructDefinitions.IPsecVPNIKESessionSummary_2;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // The typed writes below go into the struct that copy() returns, not into
        // __dynamicStructureFields itself, so repeated calls start from the same dynamic contents.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The order matters: the counters are written last and override same-named dynamic
        // entries. If the dynamic struct holds total_sessions 7 and totalSessions is 9, the output
        // holds 9. If totalSessions is null, the 7 is still replaced by whatever toDataValue
        // returns for null.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // Each counter is converted using the field type registered under the same wire name, so
        // renaming a key here without renaming it in __initStructType breaks the lookup.
        structValue.setField("degraded_sessions", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(degradedSessions, _getType().getField("degraded_sessions"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("established_sessions", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(establishedSessions, _getType().getField("established_sessions"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("failed_sessions", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(failedSessions, _getType().getField("failed_sessions"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("negotiating_sessions", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(negotiatingSessions, _getType().getField("negotiating_sessions"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("total_sessions", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(totalSessions, _getType().getField("total_sessions"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validation runs on a freshly built merged value, so it reflects the current setter state
        // and any dynamic fields.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Comparison is delegated to the shared helper; hashCode below uses the same helper so
        // that equal objects hash alike.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic struct is passed separately so the text can include fields that have no
        // getter.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Checks against the merged value, whose struct name comes from the dynamic struct when
        // one is held.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // Uses the same date-time converter instance as _updateDataValue, keeping conversions in
        // both directions on one converter.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // A name such as "total_sessions" is rejected with BindingsException because it must go
        // through setTotalSessions; only undeclared names reach the dynamic struct.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // Lazily creates the dynamic struct under this type's canonical name on the first dynamic
        // write.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing struct and a missing name both end in the same BindingsException rather than a
        // null return.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // An immutable empty set stands in for "no dynamic fields" so callers need no null check.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.nsx_policy.model.StructDefinitions.IPsecVPNIKESessionSummary_2;
    }

    public String _getCanonicalName() {
        // A struct from _newInstance reports its own name; otherwise the static definition's name
        // is used.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return com.vmware.nsx_policy.model.StructDefinitions.IPsecVPNIKESessionSummary_2.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories only wrap the struct. The counters are not filled from it, so getters return
     * null until set.
     */
    public static IPsecVPNIKESessionSummary _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new IPsecVPNIKESessionSummary(structValue);
    }

    public static IPsecVPNIKESessionSummary _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new IPsecVPNIKESessionSummary(structValue);
    }

    /**
     * Mutable collector whose setters return this for chaining; each build() makes a new instance
     * with no dynamic fields.
     */
    public static final class Builder {
        
        private Long degradedSessions;

        private Long establishedSessions;

        private Long failedSessions;

        private Long negotiatingSessions;

        private Long totalSessions;

        public Builder() {
        }

        public Builder setDegradedSessions(Long degradedSessions) {
            this.degradedSessions = degradedSessions;
            return this;
        }

        public Builder setEstablishedSessions(Long establishedSessions) {
            this.establishedSessions = establishedSessions;
            return this;
        }

        public Builder setFailedSessions(Long failedSessions) {
            this.failedSessions = failedSessions;
            return this;
        }

        public Builder setNegotiatingSessions(Long negotiatingSessions) {
            this.negotiatingSessions = negotiatingSessions;
            return this;
        }

        public Builder setTotalSessions(Long totalSessions) {
            this.totalSessions = totalSessions;
            return this;
        }

        /**
         * Copies all five counters through the public setters, so nulls left in the Builder stay
         * null in the result.
         */
        public IPsecVPNIKESessionSummary build() {
            IPsecVPNIKESessionSummary result = new IPsecVPNIKESessionSummary();
            result.setDegradedSessions(this.degradedSessions);
            result.setEstablishedSessions(this.establishedSessions);
            result.setFailedSessions(this.failedSessions);
            result.setNegotiatingSessions(this.negotiatingSessions);
            result.setTotalSessions(this.totalSessions);
            return result;
        }

    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Insertion order of the LinkedHashMap gives the field order of the type; the HashMap of
        // name details is keyed by wire name only.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Collect field information
        fields.put("degraded_sessions", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        // Links the wire name to the Java property and accessor names; these must match the
        // getters and setters above.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("degraded_sessions", "degradedSessions", "getDegradedSessions", "setDegradedSessions");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("established_sessions", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("established_sessions", "establishedSessions", "getEstablishedSessions", "setEstablishedSessions");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("failed_sessions", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("failed_sessions", "failedSessions", "getFailedSessions", "setFailedSessions");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("negotiating_sessions", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("negotiating_sessions", "negotiatingSessions", "getNegotiatingSessions", "setNegotiatingSessions");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Like the other counters, total_sessions is optional, so a value missing every counter is
        // still well-typed.
        fields.put("total_sessions", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("total_sessions", "totalSessions", "getTotalSessions", "setTotalSessions");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // No validators are passed, so the type carries no struct-level constraint list relating
        // the counters.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.I_psec_VPNIKE_session_summary", fields, IPsecVPNIKESessionSummary.class, validators, false, null, fieldNameDetails, null, null);
    }

}
