package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents details of the running or finished execution of a script.
 * 
 */
public final class ScriptExecutionResponse
        implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;

    /**
     * Script successfully executed.
     * 
     * 
     */
    public static final String STATE_SUCCESS = "success";
    /**
     * Script execution failed.
     * 
     * 
     */
    public static final String STATE_ERROR = "error";
    /**
     * Script currently running.
     * 
     * 
     */
    public static final String STATE_RUNNING = "running";
    /**
     * Script execution has been canceled.
     * 
     * 
     */
    public static final String STATE_CANCELED = "canceled";
    /**
     * Format text.
     * 
     * 
     */
    public static final String OUTPUT_OBJECTS_FORMAT_TEXT = "text";
    /**
     * Format Json.
     * 
     * 
     */
    public static final String OUTPUT_OBJECTS_FORMAT_JSON = "json";

    /**
     * Unique ID for the script execution.
     * 
     * 
     */
    private String id;
    /**
     * Name of the executed script.
     * 
     * 
     */
    private String name;
    /**
     * Current state of the script execution.
     * 
     * 
     */
    private String state;
    /**
     * Returned output object format.
     * 
     * 
     */
    private String outputObjectsFormat;
    /**
     * Reason of error or canceled state.
     * 
     * 
     */
    private String reason;
    /**
     * Timestamp when execution starts.
     * 
     * 
     */
    private Calendar startTime;
    /**
     * Timestamp when execution ends.
     * 
     * 
     */
    private Calendar endTime;
    /**
     * available {@link ScriptExecutionResponse} dynamic fields.
     * 
     * 
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default no-arg constructor
     * 
     */
    public ScriptExecutionResponse() {
    }

    /**
     * Dynamic fields constructor
     * 
     * @param fields  Values for the dynamic structure fields.
     */
    protected ScriptExecutionResponse(StructValue fields) {
        this.__dynamicStructureFields = fields;
    }

    /**
     * Returns an unique ID for the script execution.
     * 
     * 
     * @return Id
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets an unique ID for the script execution.
     * 
     * 
     * @param id  Id.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the name of the executed script.
     * 
     * 
     * @return Name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name of the executed script.
     * 
     * 
     * @param name  Name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the current state of the script execution.
     * <p>
     * Possible state values are: {@link ScriptExecutionResponse#STATE_SUCCESS},
     * {@link ScriptExecutionResponse#STATE_ERROR},
     * {@link ScriptExecutionResponse#STATE_RUNNING}, and
     * {@link ScriptExecutionResponse#STATE_CANCELED}.
     * 
     * 
     * @return State
     */
    public String getState() {
        return this.state;
    }

    /**
     * Sets the current state of the script execution.
     * <p>
     * Possible state values are: {@link ScriptExecutionResponse#STATE_SUCCESS},
     * {@link ScriptExecutionResponse#STATE_ERROR},
     * {@link ScriptExecutionResponse#STATE_RUNNING}, and
     * {@link ScriptExecutionResponse#STATE_CANCELED}.
     * 
     * 
     * @param state  State.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the returned output object format.
     * <p>
     * Possible output objects format values are:
     * {@link ScriptExecutionResponse#OUTPUT_OBJECTS_FORMAT_TEXT} and
     * {@link ScriptExecutionResponse#OUTPUT_OBJECTS_FORMAT_JSON}.
     * 
     * 
     * @return OutputObjectsFormat
     */
    public String getOutputObjectsFormat() {
        return this.outputObjectsFormat;
    }

    /**
     * Sets the returned output object format.
     * <p>
     * Possible output objects format values are:
     * {@link ScriptExecutionResponse#OUTPUT_OBJECTS_FORMAT_TEXT} and
     * {@link ScriptExecutionResponse#OUTPUT_OBJECTS_FORMAT_JSON}.
     * 
     * 
     * @param outputObjectsFormat  OutputObjectsFormat.
     */
    public void setOutputObjectsFormat(String outputObjectsFormat) {
        this.outputObjectsFormat = outputObjectsFormat;
    }

    /**
     * Returns the reason of error or canceled state
     * 
     * 
     * @return Reason
     */
    public String getReason() {
        return this.reason;
    }

    /**
     * Set the reason of error or canceled state
     * 
     * 
     * @param reason  Reason.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns the timestamp when execution starts
     * 
     * 
     * @return StartTime
     */
    public Calendar getStartTime() {
        return this.startTime;
    }

    /**
     * Sets the timestamp when execution starts
     * 
     * 
     * @param startTime  StartTime.
     */
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the timestamp when execution ends
     * 
     * 
     * @return EndTime
     */
    public Calendar getEndTime() {
        return this.endTime;
    }

    /**
     * Set the timestamp when execution ends
     * 
     * 
     * @param endTime  EndTime.
     */
    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    /**
     * @return the {@link StructType} representing this structure
     */
    public StructType _getType() {
        return StructDefinitions.scriptExecutionResponse;
    }

    /**
     * @return the {@link StructValue} representing this structure using its
     *   type definition
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works on a copy so that writing the static fields below never changes the stored
            // dynamic fields; without the copy, each call would overwrite entries in
            // __dynamicStructureFields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the value starts empty under the canonical type name, so the
            // result only holds the seven static fields set below.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so a dynamic entry with a static field's name would be
        // replaced here; _setDynamicField refuses such names anyway.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the StructValue with the fields from this StaticStructure
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key must match a name registered in __initStructType, because getField looks the
        // type up by that wire name, such as "output_objects_format" and not
        // "outputObjectsFormat".
        dataValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, _getType().getField("id")));
        dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
        dataValue.setField("state", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(state, _getType().getField("state")));
        dataValue.setField("output_objects_format", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(outputObjectsFormat, _getType().getField("output_objects_format")));
        dataValue.setField("reason", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(reason, _getType().getField("reason")));
        dataValue.setField("start_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(startTime, _getType().getField("start_time")));
        dataValue.setField("end_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(endTime, _getType().getField("end_time")));
    }

    /**
     * Validates this structure against its type definition.
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it checks the current setter state
        // plus any dynamic fields. Here output_objects_format is the only field not wrapped in
        // OptionalType, so leaving it null is what this check can reject.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of this object.
     * 
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if the structure value has the same name at the structure.
     *
     * @param clazz structure class
     * @return if the values types name are the same.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Convert to structure.
     *
     * @param clazz structure class
     * @param <T> This is the class with the corresponding type that will be returned. 
     * @return The corresponding type.
     */
    public <T extends Structure> T _convertTo(java.lang.Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets dynamic structure field with given name and value.
     *
     * @param fieldName name of the field to be set
     * @param fieldValue value of the field to be set
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // A dynamic field may not shadow a static one, because _getDataValue writes static fields
        // over the copy and the dynamic value would be lost silently.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic struct is created lazily on the first set, so instances built through the
        // no-arg constructor carry no dynamic fields until they need one.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets dynamic field with given name.
     *
     * @param fieldName name of the field which should be get
     * @return dynamic field value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Both a missing struct and a missing name end in the same BindingsException, so callers
        // cannot get null back from this method.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Gets available dynamic fields names.
     * 
     * @return available dynamic field names
     */
    public java.util.Set<java.lang.String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set, so callers must not try to add to it.
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the static {@link StructType} of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.scriptExecutionResponse;
    }

    /**
     * @return the canonical complex structure name
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // Once dynamic fields exist, the name comes from their StructValue and not from the
            // static definition. Both are normally the same, because createEmptyStructValue uses
            // the canonical type name.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.scriptExecutionResponse.getName();
    }

    /**
     * @return the canonical complex structure name
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return an empty {@link StructValue} of this structure
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates new complex structure instance of type
     * {@link ScriptExecutionResponse} using the dynamic fields
     * @param fields
     *     Dynamic fields
     * @return new instance of type {@link ScriptExecutionResponse}
     */
    public static ScriptExecutionResponse _newInstance(StructValue fields) {
        return new ScriptExecutionResponse(fields);
    }

    /**
     * Creates new builtin structure instance of type
     * {@code com.vmware.ses.model.script_execution_response}
     * @param type
     *      Dynamic fields
     * @return new instance of type {@link ScriptExecutionResponse}
     */
    public static ScriptExecutionResponse _newInstance2(StructValue type) {
        // Has the same effect as _newInstance: the argument becomes the dynamic field holder.
        return new ScriptExecutionResponse(type);
    }


    /**
     * {@link ScriptExecutionResponse} Builder class.
     *  
     */
    public static final class Builder {

        /**
         * 
         * 
         * @see ScriptExecutionResponse#getId
         */
        private String id;
        /**
         * 
         * 
         * @see ScriptExecutionResponse#getName
         */
        private String name;
        /**
         * 
         * 
         * @see ScriptExecutionResponse#getState
         */
        private String state;
        /**
         * 
         * 
         * @see ScriptExecutionResponse#getOutputObjectsFormat
         */
        private String outputObjectsFormat;
        /**
         * 
         * 
         * @see ScriptExecutionResponse#getReason
         */
        private String reason;
        /**
         * 
         * 
         * @see ScriptExecutionResponse#getStartTime
         */
        private Calendar startTime;
        /**
         * 
         * 
         * @see ScriptExecutionResponse#getEndTime
         */
        private Calendar endTime;

        /**
         * The format is the only constructor argument because it is the one field the struct type
         * marks as required. The Builder has no other setter for it.
         */
        public Builder(String outputObjectsFormat) {
            this.outputObjectsFormat = outputObjectsFormat;
        }

        /**
         * @see ScriptExecutionResponse#getId
         */
        public Builder setId (String id) {
            this.id = id;
            return this;
        }

        /**
         * @see ScriptExecutionResponse#getName
         */
        public Builder setName (String name) {
            this.name = name;
            return this;
        }

        /**
         * @see ScriptExecutionResponse#getState
         */
        public Builder setState (String state) {
            this.state = state;
            return this;
        }

        /**
         * @see ScriptExecutionResponse#getReason
         */
        public Builder setReason (String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * @see ScriptExecutionResponse#getStartTime
         */
        public Builder setStartTime (Calendar startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * @see ScriptExecutionResponse#getEndTime
         */
        public Builder setEndTime (Calendar endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Returns a new {@link ScriptExecutionResponse} instance.
         */
        public ScriptExecutionResponse build() {
            // Every field is copied, including nulls, so building twice from one Builder gives
            // equal but separate instances that share the same Calendar objects.
            final ScriptExecutionResponse result = new ScriptExecutionResponse();
            result.setId(this.id);
            result.setName(this.name);
            result.setState(this.state);
            result.setOutputObjectsFormat(this.outputObjectsFormat);
            result.setReason(this.reason);
            result.setStartTime(this.startTime);
            result.setEndTime(this.endTime);
            return result;
        }
    }

    /**
     * @return the {@link StructType} representing this structure
     */
    static StructType __initStructType() {
        // Prepare structure fields
        final List<ConstraintValidator> allValidators = null;
        // A LinkedHashMap keeps fields in declaration order, which sets the order of the fields in
        // the type definition.
        final Map<String, Type> _fields = new LinkedHashMap<String, Type>();
        final Map<String, StructType.FieldNameDetails> _fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        _fields.put("id", new OptionalType(new StringType()));
        final StructType.FieldNameDetails _fieldNameHashMap_Id = new StructType.FieldNameDetails(
            "id", "id", "getId", "setId");
        // Details are keyed by the canonical (wire) name, which links "id" to its Java property
        // and accessor names.
        _fieldNameDetails.put(_fieldNameHashMap_Id.getCanonicalName(), _fieldNameHashMap_Id);
        _fields.put("name", new OptionalType(new StringType()));
        final StructType.FieldNameDetails _fieldNameHashMap_Name = new StructType.FieldNameDetails(
            "name", "name", "getName", "setName");
        _fieldNameDetails.put(_fieldNameHashMap_Name.getCanonicalName(), _fieldNameHashMap_Name);
        _fields.put("state", new OptionalType(new StringType()));
        final StructType.FieldNameDetails _fieldNameHashMap_State = new StructType.FieldNameDetails(
            "state", "state", "getState", "setState");
        _fieldNameDetails.put(_fieldNameHashMap_State.getCanonicalName(), _fieldNameHashMap_State);
        // Unlike the other fields, this one is not optional, so _validate requires it to be set.
        _fields.put("output_objects_format", new StringType());
        final StructType.FieldNameDetails _fieldNameHashMap_OutputObjectsFormat = new StructType.FieldNameDetails(
            "output_objects_format", "outputObjectsFormat", "getOutputObjectsFormat", "setOutputObjectsFormat");
        _fieldNameDetails.put(_fieldNameHashMap_OutputObjectsFormat.getCanonicalName(), _fieldNameHashMap_OutputObjectsFormat);
        _fields.put("reason", new OptionalType(new StringType()));
        final StructType.FieldNameDetails _fieldNameHashMap_Reason = new StructType.FieldNameDetails(
            "reason", "reason", "getReason", "setReason");
        _fieldNameDetails.put(_fieldNameHashMap_Reason.getCanonicalName(), _fieldNameHashMap_Reason);
        _fields.put("start_time", new OptionalType(new DateTimeType()));
        final StructType.FieldNameDetails _fieldNameHashMap_StartTime = new StructType.FieldNameDetails(
            "start_time", "startTime", "getStartTime", "setStartTime");
        _fieldNameDetails.put(_fieldNameHashMap_StartTime.getCanonicalName(), _fieldNameHashMap_StartTime);
        _fields.put("end_time", new OptionalType(new DateTimeType()));
        final StructType.FieldNameDetails _fieldNameHashMap_EndTime = new StructType.FieldNameDetails(
            "end_time", "endTime", "getEndTime", "setEndTime");
        _fieldNameDetails.put(_fieldNameHashMap_EndTime.getCanonicalName(), _fieldNameHashMap_EndTime);
        // There are no validators, and the null / false arguments leave the other StructType
        // options unset.
        return new StructType("com.vmware.ses.model.script_execution_response", _fields, ScriptExecutionResponse.class, allValidators, false, null, _fieldNameDetails, null, null);
    }
}
