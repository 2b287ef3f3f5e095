/*
 * Holds one monitor's status as three optional static fields, plus any extra fields kept in a
 * separate vAPI StructValue. Callers fill the static fields through the setters or the nested
 * Builder. _newInstance wraps an incoming StructValue as the extra-field store. _getDataValue
 * merges both parts into one StructValue, and _validate and _hasTypeNameOf work from that merged
 * value. __initStructType describes each field's wire name, declared type and Java accessors.
 */
package com.vmware.nsx_policy.model;

import java.io.Serializable;

/**
 * Monitor detail status</p>
 * Spec of each monitor status detail.</p>
 */
public final class ShaMonitorStatusDetail implements Serializable, com.vmware.vapi.bindings.StaticStructure {
    private final static long serialVersionUID = 1L;


    /**
     * Known values for overall_status; the field is a plain String, and neither setOverallStatus
     * nor the StringType declared in __initStructType limits it to these four.
     */
    public final static String OVERALL_STATUS_UNKNOWN = "UNKNOWN";
    public final static String OVERALL_STATUS_NORMAL = "NORMAL";
    public final static String OVERALL_STATUS_RUNNING_ERROR = "RUNNING_ERROR";
    public final static String OVERALL_STATUS_PARTIAL_ERROR = "PARTIAL_ERROR";

    /**
     * Static fields start as null and may stay null, since __initStructType declares every one of
     * them as an OptionalType.
     */
    private String overallStatus;
    private String statusDescription;
    /**
     * The setter and Builder store the caller's list reference as given, so later changes the
     * caller makes to that list show through this field.
     */
    private java.util.List<ShaSubMonitorStatusDetail> statusDetailPerSubMonitor;
    /**
     * Struct value holding the dynamic fields of this structure. It is set
     * when the instance is created from a struct value or when a dynamic
     * field is added; otherwise it is null.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public ShaMonitorStatusDetail() {

    }

    /**
     * Only keeps the passed struct as the dynamic-field store; no static field is read out of it,
     * so overallStatus and the other two stay null after this constructor.
     */
    protected ShaMonitorStatusDetail(com.vmware.vapi.data.StructValue dynamicStructureValue) {
        __dynamicStructureFields = dynamicStructureValue;
    }

    public String getOverallStatus() {
        return this.overallStatus;
    }

    public void setOverallStatus(String overallStatus) {
        this.overallStatus = overallStatus;
    }

    public String getStatusDescription() {
        return this.statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public java.util.List<ShaSubMonitorStatusDetail> getStatusDetailPerSubMonitor() {
        return this.statusDetailPerSubMonitor;
    }

    public void setStatusDetailPerSubMonitor(java.util.List<ShaSubMonitorStatusDetail> statusDetailPerSubMonitor) {
        this.statusDetailPerSubMonitor = statusDetailPerSubMonitor;
    }


    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
         return StructDefinitions.shaMonitorStatusDetail;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        final com.vmware.vapi.data.StructValue dataValue;
        // Works on copy() of the stored dynamic struct rather than the struct itself, so writing
        // the static fields below does not touch __dynamicStructureFields; with no dynamic fields,
        // a fresh struct named with the canonical type name is used instead.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they replace any same-named entry that came in
        // through the constructor's struct; _setDynamicField already refuses such names.
        this._updateDataValue(dataValue);
        return dataValue;
    } 

    /**
     * Each wire name here is also used to look up that field's declared type, so it must match the
     * name registered in __initStructType; the value is converted against that type before it is
     * stored.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
            "overall_status",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                overallStatus, _getType().getField("overall_status"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "status_description",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                statusDescription, _getType().getField("status_description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "status_detail_per_sub_monitor",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                statusDetailPerSubMonitor, _getType().getField("status_detail_per_sub_monitor"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validation runs on the merged struct from _getDataValue, not on the Java fields, so
        // dynamic fields are part of what the type is checked against.
        this._getType().validate(this._getDataValue());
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
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
                this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(
            Class<? extends com.vmware.vapi.bindings.Structure> entityType) {
        // The check runs on the merged struct from _getDataValue, so it is made against a data
        // value that also carries the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
                this._getDataValue(), entityType);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            Class<T> entityType) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
                this, entityType, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field of this structure.
     *
     * @param fieldName key corresponding to dynamic field to set
     * @param fieldValue value to be set to dynamic field.
     * @throws com.vmware.vapi.client.exception.BindingsException if a static
     *         field has the same name
     */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // A name that belongs to a static field is refused: "overall_status" throws, while a name
        // such as "extra" is stored. This keeps the dynamic store apart from the fields that
        // _updateDataValue writes.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created only when the first dynamic field is added, and it is named with
        // the canonical type name, like a fresh data value.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Return the value of a dynamic field whose name matches {@code fieldName}
     * <p>
     *
     * @param fieldName name corresponding to dynamic field
     * @return the dynamic field data value
     * @throws com.vmware.vapi.client.exception.BindingsException if there is
     *         no such dynamic field
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing store and a missing name both end in the same exception; this method never
        // returns null for an absent field.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // With no store, an immutable empty set is returned instead of null.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType} instance
     * describing this structure definition.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
         return StructDefinitions.shaMonitorStatusDetail;
    }

    /**
     * Return the canonical name for this structure definition.
     */
    public String _getCanonicalName() {
        // An instance wrapping an incoming struct reports that struct's name; only without one
        // does it fall back to the registered type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        else {
            return StructDefinitions.shaMonitorStatusDetail.getName();
        }
    }

    /**
     * Return the canonical type name for this structure definition.
     *
     * @return the canonical name of the structure definition
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an empty {@link com.vmware.vapi.data.StructValue}.
     *
     * @return empty {@link com.vmware.vapi.data.StructValue}
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static ShaMonitorStatusDetail _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        return new ShaMonitorStatusDetail(dataValue);
    }

    /**
     * Same body as _newInstance: both wrap the struct as the dynamic-field store through the
     * protected constructor.
     */
    public static ShaMonitorStatusDetail _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new ShaMonitorStatusDetail(dataValue);
    }

    /**
     * {@link ShaMonitorStatusDetail} Builder for ShaMonitorStatusDetail
     */
    public final static class Builder {
        private String overallStatus;
        private String statusDescription;
        private java.util.List<ShaSubMonitorStatusDetail> statusDetailPerSubMonitor;

        public Builder setOverallStatus(String overallStatus) {
            this.overallStatus = overallStatus;
            return this;
        }

        public Builder setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
            return this;
        }

        public Builder setStatusDetailPerSubMonitor(java.util.List<ShaSubMonitorStatusDetail> statusDetailPerSubMonitor) {
            this.statusDetailPerSubMonitor = statusDetailPerSubMonitor;
            return this;
        }

        public ShaMonitorStatusDetail build() {
            // A Builder field that was never set passes null to its setter, which matches a field
            // left unset; the built object has no dynamic fields.
            ShaMonitorStatusDetail obj = new ShaMonitorStatusDetail();
            obj.setOverallStatus(overallStatus);
            obj.setStatusDescription(statusDescription);
            obj.setStatusDetailPerSubMonitor(statusDetailPerSubMonitor);
            return obj;
        }
    }


    /**
     * Builds the StructType for this class. Each field gets a wire name, a declared type wrapped
     * in OptionalType, and a FieldNameDetails entry that ties the wire name to the Java property,
     * getter and setter.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValidators = null;
        // LinkedHashMap keeps the fields in the order they are put here.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailMap =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("overall_status", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("overall_status", "overallStatus", "getOverallStatus", "setOverallStatus");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("status_description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("status_description", "statusDescription", "getStatusDescription", "setStatusDescription");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The list's element type is a TypeReference, so the sub-monitor definition is looked up
        // only when resolve() is called, not while this type is being built.
        fields.put("status_detail_per_sub_monitor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.shaSubMonitorStatusDetail;
                    }}
        )));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("status_detail_per_sub_monitor", "statusDetailPerSubMonitor", "getStatusDetailPerSubMonitor", "setStatusDetailPerSubMonitor");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.nsx_policy.model.sha_monitor_status_detail", fields, ShaMonitorStatusDetail.class,
                fieldValidators, false, null, fieldNameDetailMap, null, null);
    }
}
