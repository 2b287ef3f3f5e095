/*
 * Holds one trace log entry: a long timestamp plus a list of TraceTag key/value fields. It turns
 * that entry into the vAPI StructValue form given by the StructType from __initStructType. As in
 * the other generated structures, __dynamicStructureFields keeps either the StructValue the
 * instance wraps or extra fields set by name. _getDataValue copies that stored value, or starts an
 * empty one, then writes timestamp and fields over it. Validation, type-name checks and conversion
 * all go through that rebuilt value. The fields element type is resolved lazily through a
 * TypeReference to the TraceTag StructType.
 */
package com.vmware.stats.provider.values;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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

public final class TraceLog implements Serializable, StaticStructure {

    /**
     * The time when the log is created.
     */
    private long timestamp;

    /**
     * The key/value fields of the log.
     */
    private List<TraceTag> fields;

    private static final long serialVersionUID = 1L;

    /**
     * Null until set. It holds the wrapped StructValue or the extra fields from _setDynamicField,
     * and is the base that _getDataValue copies.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor with no arguments. This constructor leaves all
     * the members at their default values.
     */
    public TraceLog() {
    }

    /**
     * Constructor with {@link com.vmware.vapi.data.StructValue StructValue} argument.
     *
     * @param dataValue StructValue object that represents the structure
     */
    protected TraceLog(StructValue dataValue) {
        __dynamicStructureFields = dataValue;
    }

    /**
     * timestamp is a primitive long, so it reads 0 until set and is never absent when the data
     * value is built.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<TraceTag> getFields() {
        return fields;
    }

    public void setFields(List<TraceTag> fields) {
        this.fields = fields;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.traceLog;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        // Check if the data value has been created. If so, start with
        // the existing data value rather than creating a new one.
        if (null != __dynamicStructureFields) {
            // Copying keeps the stored dynamic fields untouched when _updateDataValue writes into
            // the result.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With nothing stored, the result starts empty, named after the canonical type.
            dataValue = createEmptyStructValue();
        }
        // The static fields are written after the copy, so they win over any same-named entries in
        // the stored value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // The long is boxed and converted against the IntegerType declared for timestamp; a
        // timestamp never set goes out as 0.
        dataValue.setField("timestamp", BindingsUtil.toDataValue(
                timestamp, _getType().getField("timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The TraceTag list is converted element by element through the list type, whose element
        // type resolves to the TraceTag StructType.
        dataValue.setField("fields", BindingsUtil.toDataValue(
                fields, _getType().getField("fields"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validation checks a freshly built data value, covering the current Java fields and any
        // dynamic fields.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // A full data value is rebuilt on every call just to compare its type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static field names are refused, so _setDynamicField with the name "timestamp" or
        // "fields" throws instead of shadowing the real field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // The store is created on the first dynamic field set, named after the canonical type.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing store and a missing name both end in the same BindingsException.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.traceLog;
    }

    @Override
    public String _getCanonicalName() {
        // A stored StructValue's own name is reported, which need not match the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.traceLog.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance using the supplied
     * {@link com.vmware.vapi.data.StructValue StructValue}.
     *
     * @param dataValue StructValue holding the data for the new instance.
     * @return TraceLog instance.
     */
    public static TraceLog _newInstance(StructValue dataValue) {
        return new TraceLog(dataValue);
    }

    /**
     * Creates a new instance using the supplied
     * {@link com.vmware.vapi.data.StructValue StructValue}.
     *
     * @param dataValue StructValue holding the data for the new instance.
     * @return TraceLog instance.
     */
    public static TraceLog _newInstance2(StructValue dataValue) {
        // Behaves exactly like _newInstance; both only wrap the given StructValue.
        return new TraceLog(dataValue);
    }

    /**
     * Builder class for {@link TraceLog}.
     *
     */
    public static final class Builder {
        
        private long timestamp;
        private List<TraceTag> fields;

        /**
         * Creates builder for {@link TraceLog} class. As some
         * fields are required, they are passed to the builder constructor.
         * @param timestamp The time when the log is created.
         * @param fields The key/value fields of the log.
         */
        public Builder(long timestamp, List<TraceTag> fields) {
            // The list is kept as given, not copied, so later changes by the caller show in built
            // instances.
            this.timestamp = timestamp;
            this.fields = fields;
        }

        public TraceLog build() {
            // build uses the no-argument constructor and the setters, so built instances carry no
            // dynamic fields.
            TraceLog ret = new TraceLog();
            ret.setTimestamp(this.timestamp);
            ret.setFields(this.fields);
            return ret;
        }

    }

    /**
     * Builds the StructType describing this class, called once by StructDefinitions while
     * initializing. The LinkedHashMap keeps timestamp ahead of fields, and nameDetailsMap ties
     * each canonical field name to its Java name and accessor names.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("timestamp", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails(
                "timestamp",
                "timestamp", "getTimestamp", "setTimestamp");
        nameDetailsMap.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        // The element type is a TypeReference whose resolve reads StructDefinitions.traceTag only
        // when called, so building this type does not depend on the TraceTag type already being
        // built at that moment.
        fields.put("fields", new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return StructDefinitions.traceTag;
                }
            }));
        fieldNameDetails = new StructType.FieldNameDetails(
                "fields",
                "fields", "getFields", "setFields");
        nameDetailsMap.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        return new StructType(
                "com.vmware.stats.provider.values.trace_log", fields,
                TraceLog.class,
                validators, false, null, nameDetailsMap,
                null, null);
    }

    
}
