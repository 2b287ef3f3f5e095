/*
 * Carries a DNS forwarder status reading as a vAPI binding structure: four optional typed fields
 * plus an optional StructValue of fields outside the schema. _getDataValue merges them, copying
 * the extra fields and then writing each typed field under its wire name, and _validate checks
 * that merged value against the schema built in __initStructType. The STATUS_ constants name the
 * expected status strings, and the nested Builder fills a new instance through the setters.
 */
package com.vmware.nsx_policy.model;

import java.util.Collections;
import java.util.Map;

/**
 * DNS Forwarder Status
 */
public final class VpcDnsForwarderStatus
    implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Fixed at 1 for Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Plain String constants meant for setStatus. In __initStructType, status is an optional
     * StringType with no validators, so nothing in that schema limits status to these five values.
     */
    public final static String STATUS_UP = "UP";
    public final static String STATUS_DOWN = "DOWN";
    public final static String STATUS_ERROR = "ERROR";
    public final static String STATUS_NO_BACKUP = "NO_BACKUP";
    public final static String STATUS_UNKNOWN = "UNKNOWN";

    // Start of fields
    private String extraMessage;
    /**
     * Any string or null may be stored here, so compare it against the STATUS_ constants with
     * equals.
     */
    private String status;
    private Long timestamp;
    private String intentPath;
    // End of fields

    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Leaves all four typed fields null and holds no extra-field store; Builder.build starts from
     * this constructor.
     */
    public VpcDnsForwarderStatus() {
    }

    /**
     * Keeps the given StructValue as the extra-field store without filling any typed field, so
     * every getter returns null until its setter is called.
     */
    protected VpcDnsForwarderStatus(final com.vmware.vapi.data.StructValue __fields) {
        this.__dynamicStructureFields = __fields;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public void setExtraMessage(final String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getIntentPath() {
        return intentPath;
    }

    public void setIntentPath(final String intentPath) {
        this.intentPath = intentPath;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.vpcDnsForwarderStatus;
    }

    /**
     * Merges on every call: the extra fields are copied first, then the four typed fields are
     * written over the copy, so the typed values are written last.
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }

        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each wire name here must match a key in __initStructType, because its type is looked up
     * there. Example: after setStatus(STATUS_UP) the merged value holds the string UP under
     * status.
     */
    protected void _updateDataValue(final com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
            "extra_message",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(extraMessage, _getType().getField("extra_message"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "status",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(status, _getType().getField("status"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "timestamp",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(timestamp, _getType().getField("timestamp"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "intent_path",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(intentPath, _getType().getField("intent_path"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates a freshly built merged value, extra fields included, against the schema; any
     * failure comes from StructType.validate.
     */
    @Override
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Equality and hashCode both go to BindingsUtil; keep them together so equal objects keep
     * equal hash codes.
     */
    @Override
    public boolean equals(final Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Refuses extra_message, status, timestamp and intent_path with BindingsException; any other
     * name goes into a store that is created on first use.
     */
    public void _setDynamicField(final String fieldName,
                                 final com.vmware.vapi.data.DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Throws BindingsException when there is no store or the name is missing from it, rather than
     * returning null.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(final String fieldName) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    // Return type of current Structure
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.vpcDnsForwarderStatus;
    }

    /**
     * Reports the store's name when one exists, otherwise the schema name, so a wrapped
     * StructValue can carry a name of its own.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.vpcDnsForwarderStatus.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(com.vmware.nsx_policy.model.VpcDnsForwarderStatus._getCanonicalTypeName());
    }

    /**
     * Wraps the StructValue without filling any typed field; _newInstance2 has the same body.
     */
    public static VpcDnsForwarderStatus _newInstance(com.vmware.vapi.data.StructValue structValue) {
        VpcDnsForwarderStatus newInstance = new VpcDnsForwarderStatus(structValue);
        return newInstance;
    }

    public static VpcDnsForwarderStatus _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        VpcDnsForwarderStatus newInstance = new VpcDnsForwarderStatus(structValue);
        return newInstance;
    }

    /**
     * Holds values until build, which can run more than once and gives a new instance each time.
     */
    public final static class Builder {
        private String extraMessage;
        private String status;
        private Long timestamp;
        private String intentPath;

        public Builder setExtraMessage(final String extraMessage) {
            this.extraMessage = extraMessage;
            return this;
        }

        public Builder setStatus(final String status) {
            this.status = status;
            return this;
        }

        public Builder setTimestamp(final Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setIntentPath(final String intentPath) {
            this.intentPath = intentPath;
            return this;
        }

        /**
         * Sets every field through the public setters, so anything a setter does also applies to
         * built instances.
         */
        public VpcDnsForwarderStatus build() {
            VpcDnsForwarderStatus _newObj = new VpcDnsForwarderStatus();
            _newObj.setExtraMessage(this.extraMessage);
            _newObj.setStatus(this.status);
            _newObj.setTimestamp(this.timestamp);
            _newObj.setIntentPath(this.intentPath);
            return _newObj;
        }
    }

    /**
     * Builds the schema in declaration order. All four fields are optional, timestamp maps to
     * IntegerType and the other three to StringType, and fieldNameDetails links each wire name to
     * its Java field, getter and setter names.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fnd = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Start of fields
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("extra_message", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("extra_message", "extraMessage", "getExtraMessage", "setExtraMessage");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("status", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("timestamp", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.IntegerType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("timestamp", "timestamp", "getTimestamp", "setTimestamp");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("intent_path", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("intent_path", "intentPath", "getIntentPath", "setIntentPath");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        // End of fields
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.vpc_dns_forwarder_status", fields, VpcDnsForwarderStatus.class,
            validators, false, null, fieldNameDetails, null, null);
    }

}
