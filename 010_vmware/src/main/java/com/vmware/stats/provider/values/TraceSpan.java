package com.vmware.stats.provider.values;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Trace span that stores information about current trace.
 */
public final class TraceSpan
    implements Serializable, StaticStructure
{

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identifier for the trace. All the spans that belong to the same trace
     * have the same traceId.
     *
     **/
    private long traceId;
    /**
     * High part of the trace identifier.
     *
     **/
    private long traceIdHigh;
    /**
     * Identifier of the span.
     *
     **/
    private long spanId;
    /**
     * Identifier of the parent span.
     *
     **/
    private long parentSpanId;
    /**
     * Start time of the span.
     *
     **/
    private long startTime;
    /**
     * Duration of the span.
     *
     **/
    private long duration;
    /**
     * Collection of tags of the span.
     *
     * <p>May be {@code null}</p>
     *
     **/
    private List<TraceTag> tags;
    /**
     * All logs related to particular span.
     *
     * <p>May be {@code null}</p>
     *
     **/
    private List<TraceLog> logs;
    /**
     * Holds fields outside the static schema. It stays null until a dynamic field is set or an
     * instance wraps a StructValue, and _setDynamicField never stores static field names here.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Trace span that stores information about current trace.
     *
     * <p>Fields for this structure are specified through setters</p>
     *
     **/
    public TraceSpan() {
    }

    /**
     * Only the dynamic fields come from the argument; the typed fields keep their defaults of 0
     * and null.
     */
    protected TraceSpan(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Identifier for the trace. All the spans that belong to the same trace
     * have the same traceId.
     *
     * @return property value.
     *
     **/
    public long getTraceId() {
        return traceId;
    }

    /**
     * Identifier for the trace. All the spans that belong to the same trace
     * have the same traceId.
     *
     * @param traceId value for property.
     *
     **/
    public void setTraceId(long traceId) {
        this.traceId = traceId;
    }

    /**
     * High part of the trace identifier.
     *
     * @return property value.
     *
     **/
    public long getTraceIdHigh() {
        return traceIdHigh;
    }

    /**
     * High part of the trace identifier.
     *
     * @param traceIdHigh value for property.
     *
     **/
    public void setTraceIdHigh(long traceIdHigh) {
        this.traceIdHigh = traceIdHigh;
    }

    /**
     * Identifier of the span.
     *
     * @return property value.
     *
     **/
    public long getSpanId() {
        return spanId;
    }

    /**
     * Identifier of the span.
     *
     * @param spanId value for property.
     *
     **/
    public void setSpanId(long spanId) {
        this.spanId = spanId;
    }

    /**
     * Identifier of the parent span.
     *
     * @return property value.
     *
     **/
    public long getParentSpanId() {
        return parentSpanId;
    }

    /**
     * Identifier of the parent span.
     *
     * @param parentSpanId value for property.
     *
     **/
    public void setParentSpanId(long parentSpanId) {
        this.parentSpanId = parentSpanId;
    }

    /**
     * Start time of the span.
     *
     * @return property value.
     *
     **/
    public long getStartTime() {
        return startTime;
    }

    /**
     * Start time of the span.
     *
     * @param startTime value for property.
     *
     **/
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Duration of the span.
     *
     * @return property value.
     *
     **/
    public long getDuration() {
        return duration;
    }

    /**
     * Duration of the span.
     *
     * @param duration value for property.
     *
     **/
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Collection of tags of the span.
     *
     * <p>May return {@code null}</p>
     *
     * @return property value.
     *
     **/
    public List<TraceTag> getTags() {
        return tags;
    }

    /**
     * Collection of tags of the span.
     *
     * <p>May be {@code null}</p>
     *
     * @param tags value for property.
     *
     **/
    public void setTags(List<TraceTag> tags) {
        this.tags = tags;
    }

    /**
     * All logs related to particular span.
     *
     * <p>May return {@code null}</p>
     *
     * @return property value.
     *
     **/
    public List<TraceLog> getLogs() {
        return logs;
    }

    /**
     * All logs related to particular span.
     *
     * <p>May be {@code null}</p>
     *
     * @param logs value for property.
     *
     **/
    public void setLogs(List<TraceLog> logs) {
        this.logs = logs;
    }

    /**
     *
     * @return Structure type of this object
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.traceSpan;
    }

    /**
     * To get the generic data value of this object
     *
     * @return Generic StructValue of this object
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works on the result of copy() so that writing the static fields below does not touch
            // the stored dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they replace any entry of the same name in the
        // dynamic fields.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the given data value of this object by setting its fields
     *
     * @param dataValue Generic StructValue
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Every long field is written even if it was never set, so an unset identifier goes out as
        // 0 rather than being omitted.
        dataValue.setField("trace_id", BindingsUtil.toDataValue(this.traceId, _getType().getField("trace_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("trace_id_high", BindingsUtil.toDataValue(this.traceIdHigh, _getType().getField("trace_id_high"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("span_id", BindingsUtil.toDataValue(this.spanId, _getType().getField("span_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_span_id", BindingsUtil.toDataValue(this.parentSpanId, _getType().getField("parent_span_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("start_time", BindingsUtil.toDataValue(this.startTime, _getType().getField("start_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("duration", BindingsUtil.toDataValue(this.duration, _getType().getField("duration"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Tags and logs are optional in the schema, so a null list is accepted here.
        dataValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("logs", BindingsUtil.toDataValue(this.logs, _getType().getField("logs"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this structure by checking if all the fields are valid
     */
    @Override
    public void _validate() {
        // Validation runs on the merged value, so dynamic fields are checked as well, and a fresh
        // data value is built on each call.
        _getType().validate(_getDataValue());
    }

    /**
     * Both equals and hashCode delegate to BindingsUtil. Change them together so that equal
     * objects keep equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Builds the full data value on every call.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> type) {
        return BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field of the structure
     *
     * @param fieldName Name of the field
     * @param fieldValue Value of the field
     * @throws BindingsException If the structure has a static field with the
     *     given name
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejecting static names keeps the dynamic fields disjoint from the schema. For example,
        // "span_id" throws here.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created on first use, so instances without dynamic fields carry no extra StructValue.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the value of the given dynamic field set previously
     *
     * @param fieldName Name of the field
     * @return Value of the field
     * @throws BindingsException If the structure has no dynamic field with
     *     the given name
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Gets the names of the dynamic fields present in the structure
     *
     * @return Set of field names
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     *
     * @return Structure type of this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.traceSpan;
    }

    /**
     *
     * @return Canonical name of the structure
     */
    @Override
    public String _getCanonicalName() {
        // An instance that wraps a StructValue reports that value's name, which need not equal the
        // class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.traceSpan.getName();
    }

    /**
     *
     * @return Canonical type name of this class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /** @hidden */
    public static TraceSpan _newInstance(StructValue dataValue) {
        // Both factories wrap the given value as dynamic fields. They do not read the typed fields
        // out of it.
        return new TraceSpan(dataValue);
    }

    /** @hidden */
    public static TraceSpan _newInstance2(StructValue dataValue) {
        return new TraceSpan(dataValue);
    }

    /**
     * Trace span that stores information about current trace.
     *
    **/
    public static final class Builder {

        /**
         * The six longs are required through the constructor; tags and logs default to null.
         */
        private long traceId;
        private long traceIdHigh;
        private long spanId;
        private long parentSpanId;
        private long startTime;
        private long duration;
        private List<TraceTag> tags;
        private List<TraceLog> logs;

        /**
         *
         * @param traceId Identifier for the trace. All the spans that belong
         * to the same trace have the same traceId.
         * @param traceIdHigh High part of the trace identifier.
         * @param spanId Identifier of the span.
         * @param parentSpanId Identifier of the parent span.
         * @param startTime Start time of the span.
         * @param duration Duration of the span.
         **/
        public Builder(long traceId, long traceIdHigh, long spanId, long parentSpanId, long startTime, long duration) {
            this.traceId = traceId;
            this.traceIdHigh = traceIdHigh;
            this.spanId = spanId;
            this.parentSpanId = parentSpanId;
            this.startTime = startTime;
            this.duration = duration;
        }

        /**
         *
         * @param tags Collection of tags of the span.
         **/
        public Builder setTags(List<TraceTag> tags) {
            // The list is stored by reference.
            this.tags = tags;
            return this;
        };

        /**
         *
         * @param logs All logs related to particular span.
         **/
        public Builder setLogs(List<TraceLog> logs) {
            this.logs = logs;
            return this;
        };

        /**
         * Each call makes a new TraceSpan, but every span built from this builder shares the same
         * tags and logs lists.
         */
        public TraceSpan build() {
            TraceSpan result = new TraceSpan();
            result.setTraceId(traceId);
            result.setTraceIdHigh(traceIdHigh);
            result.setSpanId(spanId);
            result.setParentSpanId(parentSpanId);
            result.setStartTime(startTime);
            result.setDuration(duration);
            result.setTags(tags);
            result.setLogs(logs);
            return result;
        }
    }

    /**
     * Builds the schema returned through StructDefinitions. Each field needs an entry in both
     * maps.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // Insertion order defines the field order of the struct type.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("trace_id", new IntegerType());
        // The Java names must match the property and accessor names in this class, since the
        // bindings use them to reach the fields.
        fieldNameDetails = new StructType.FieldNameDetails("trace_id", "traceId", "getTraceId", "setTraceId");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("trace_id_high", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("trace_id_high", "traceIdHigh", "getTraceIdHigh", "setTraceIdHigh");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("span_id", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("span_id", "spanId", "getSpanId", "setSpanId");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("parent_span_id", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("parent_span_id", "parentSpanId", "getParentSpanId", "setParentSpanId");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("start_time", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("start_time", "startTime", "getStartTime", "setStartTime");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("duration", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("duration", "duration", "getDuration", "setDuration");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The element type goes through a reference: StructDefinitions.traceTag is read only when
        // resolve() is called, not while this type is built.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {


            @Override
            public StructType resolve() {
                return StructDefinitions.traceTag;
            }
        })));
        fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Same deferred lookup, for StructDefinitions.traceLog.
        fields.put("logs", new OptionalType(new ListType(new TypeReference<StructType>() {


            @Override
            public StructType resolve() {
                return StructDefinitions.traceLog;
            }
        })));
        fieldNameDetails = new StructType.FieldNameDetails("logs", "logs", "getLogs", "setLogs");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.stats.provider.values.trace_span", fields, TraceSpan.class, validators, false, null, fieldNames, null, null);
    }
}
