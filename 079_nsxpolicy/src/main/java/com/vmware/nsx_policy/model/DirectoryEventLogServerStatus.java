package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

/**
 * Directory event log server status.
 */
public final class DirectoryEventLogServerStatus implements Serializable, StaticStructure {

    /**
     * Last update error, if any
     * 
     */
    private String errorMessage;

    /**
     * Record ID of the last handled authentication/authorization
     * event
     * 
     */
    private Long lastEventRecordId;

    /**
     * Creation time of the last handled authentication/authorization
     * event. This time is a UNIX timestamp - i.e. the number of seconds
     * since January 1st 1970, 00h00m00s UTC
     * 
     */
    private Long lastEventTimeCreated;

    /**
     * Time of the last polling. This time is a UNIX timestamp - i.e. the
     * number of seconds since January 1st 1970, 00h00m00s UTC
     * 
     */
    private Long lastPollingTime;

    /**
     * The status of the Directory server services'. The status is one
of "OK"/"ERROR".
     * 
     */
    private String status;

    /**
     * Last update error, if any
     * 
     * @return {@link String} errorMessage
     */
    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Last update error, if any
     * 
     * @param errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Record ID of the last handled authentication/authorization event
     * 
     * @return {@link Long} lastEventRecordId
     */
    public Long getLastEventRecordId() {
        return this.lastEventRecordId;
    }

    /**
     * Record ID of the last handled authentication/authorization event
     * 
     * @param lastEventRecordId
     */
    public void setLastEventRecordId(Long lastEventRecordId) {
        this.lastEventRecordId = lastEventRecordId;
    }

    /**
     * Creation time of the last handled authentication/authorization event.
     * This time is a UNIX timestamp - i.e. the number of seconds since
     * January 1st 1970, 00h00m00s UTC
     * 
     * @return {@link Long} lastEventTimeCreated
     */
    public Long getLastEventTimeCreated() {
        return this.lastEventTimeCreated;
    }

    /**
     * Creation time of the last handled authentication/authorization event. This
     * time is a UNIX timestamp - i.e. the number of seconds since January
     * 1st 1970, 00h00m00s UTC
     * 
     * @param lastEventTimeCreated
     */
    public void setLastEventTimeCreated(Long lastEventTimeCreated) {
        this.lastEventTimeCreated = lastEventTimeCreated;
    }

    /**
     * Time of the last polling. This time is a UNIX timestamp - i.e. the
     * number of seconds since January 1st 1970, 00h00m00s UTC
     * 
     * @return {@link Long} lastPollingTime
     */
    public Long getLastPollingTime() {
        return this.lastPollingTime;
    }

    /**
     * Time of the last polling. This time is a UNIX timestamp - i.e. the number
     * of seconds since January 1st 1970, 00h00m00s UTC
     * 
     * @param lastPollingTime
     */
    public void setLastPollingTime(Long lastPollingTime) {
        this.lastPollingTime = lastPollingTime;
    }

    /**
     * The status of the Directory server services'. The status is one of
"OK"/"ERROR".
     * 
     * @return {@link String} status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * The status of the Directory server services'. The status is one of "OK"/"ERROR".
     * 
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Builder class for {@link DirectoryEventLogServerStatus}.
     */
    public final static class Builder {
        private String errorMessage;
        private Long lastEventRecordId;
        private Long lastEventTimeCreated;
        private Long lastPollingTime;
        private String status;

        public Builder() {
        }

        /**
         * Last update error, if any
         * 
         * @param errorMessage
         */
        public Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        /**
         * Record ID of the last handled authentication/authorization event
         * 
         * @param lastEventRecordId
         */
        public Builder setLastEventRecordId(Long lastEventRecordId) {
            this.lastEventRecordId = lastEventRecordId;
            return this;
        }

        /**
         * Creation time of the last handled authentication/authorization event.
         * This time is a UNIX timestamp - i.e. the number of seconds since
         * January 1st 1970, 00h00m00s UTC
         * 
         * @param lastEventTimeCreated
         */
        public Builder setLastEventTimeCreated(Long lastEventTimeCreated) {
            this.lastEventTimeCreated = lastEventTimeCreated;
            return this;
        }

        /**
         * Time of the last polling. This time is a UNIX timestamp - i.e. the
         * number of seconds since January 1st 1970, 00h00m00s UTC
         * 
         * @param lastPollingTime
         */
        public Builder setLastPollingTime(Long lastPollingTime) {
            this.lastPollingTime = lastPollingTime;
            return this;
        }

        /**
         * The status of the Directory server services'. The status is one of
         * "OK"/"ERROR".
         * 
         * @param status
         */
        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * Builds a new {@link DirectoryEventLogServerStatus} instance
         * 
         * @return {@link DirectoryEventLogServerStatus} New object
         */
        public DirectoryEventLogServerStatus build() {
            // Each build returns a new object holding the builder's current values. The builder
            // can be reused, and later setter calls do not affect objects already built.
            DirectoryEventLogServerStatus newObj = new DirectoryEventLogServerStatus();
            newObj.setErrorMessage(this.errorMessage);
            newObj.setLastEventRecordId(this.lastEventRecordId);
            newObj.setLastEventTimeCreated(this.lastEventTimeCreated);
            newObj.setLastPollingTime(this.lastPollingTime);
            newObj.setStatus(this.status);
            return newObj;
        }
    }

    /**
     * These are the two values documented for status. setStatus, the builder and the StringType
     * declaration accept any string, including null.
     */
    public static final String STATUS_OK = "OK";
    public static final String STATUS_ERROR = "ERROR";

    /**
     * Field values not declared statically in this structure.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor of {@link DirectoryEventLogServerStatus}.
     */
    public DirectoryEventLogServerStatus() {
    }

    /**
     * Constructor of {@link DirectoryEventLogServerStatus} with dynamic field
     * values.
     * 
     * @param __dynamicStructureFields - Structure field values.
     * @exclude
     */
    protected DirectoryEventLogServerStatus(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return - The {@link StructType} for this class
     * @throws BindingsException - wrapping any errors found in loading the
     *         definitions or creating the type
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.directoryEventLogServerStatus;
    }

    /**
     * @return {@link StructValue} instance for this class instance
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // A null store means no dynamic fields exist. The data value then starts empty and holds
        // only the five static fields.
        if (__dynamicStructureFields != null) {
            // Work on a copy so that writing the static fields below never changes the stored
            // dynamic-field struct. Any entry in it with the same name as a static field is
            // overwritten by the Java field's value.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates data value to reflect current field values.
     * 
     * @param structValue Data value to be updated from the java object
     */
    protected void _updateDataValue(StructValue structValue) {
        // Each field is converted using the type declared for it in the StructType. A field
        // renamed here must also be renamed in __initStructType, or the getField lookup will not
        // match.
        structValue.setField("error_message", BindingsUtil.toDataValue(errorMessage, _getType().getField("error_message"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("last_event_record_id", BindingsUtil.toDataValue(lastEventRecordId, _getType().getField("last_event_record_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("last_event_time_created", BindingsUtil.toDataValue(lastEventTimeCreated, _getType().getField("last_event_time_created"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("last_polling_time", BindingsUtil.toDataValue(lastPollingTime, _getType().getField("last_polling_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
     }

    /**
     * @throws BindingsException - wrapping any validation errors found.
     */
    @Override
    public void _validate() {
        // Validation runs on the full data value, dynamic fields included, so it rebuilds that
        // value on every call.
        _getType().validate(_getDataValue());
    }

    /**
     * @param obj to be compared for equality
     * @return boolean Flag indicating whether this object is equal to the given
     *         object
     * @exclude
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode are both delegated to BindingsUtil so they stay consistent.
        // Overriding only one of them would break hash-based collections.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return int Hash-code for this value
     * @exclude
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return {@link String} String representation of this value
     * @exclude
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @param clazz class of Structure to be compared
     * @return boolean Flag indicating whether the dynamic value of this
     *         structure is of the same type as the given class (Represents an "IS A" relation)
     * @exclude
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // The type-name check runs on a freshly built data value, which includes the current Java
        // field values.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * @param clazz class of Structure to be converted
     * @return {@link Structure} Representation of this value based on the
     *         given class
     * @exclude
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * @param fieldName name of the dynamic field value to set
     * @param fieldValue new value to be set for the given field name
     * @exclude
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static and dynamic field names must stay disjoint. A dynamic entry named like a static
        // field would be silently overwritten by _getDataValue, so it is rejected here instead.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // The dynamic-field store is created lazily on the first dynamic set. It is named with
            // this class's canonical type name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
     }

    /**
     * @param fieldName name of the field value to get
     * @exclude
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null. Callers can check _getDynamicFieldNames
        // first.
        if ( (__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * @exclude
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // No dynamic field has been set yet, so an empty set is returned rather than null.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return - The {@link StructType} for this class
     * @exclude
     */
    public static StructType _getClassType() {
        return StructDefinitions.directoryEventLogServerStatus;
    }

    /**
     * @return - Canonical name of the Structure
     * @exclude
     */
    public String _getCanonicalName() {
        // An instance created from a StructValue reports that struct's name, which may differ from
        // this class's canonical type name.
        if (__dynamicStructureFields != null) {
            return (__dynamicStructureFields.getName());
        }
        return StructDefinitions.directoryEventLogServerStatus.getName();
    }

    /**
     * @return - Fully Qualified Canonical Name of the Structure
     * @exclude
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return {@link StructValue} instance for this class instance
     */
    private static StructValue createEmptyStructValue() {
        // The empty struct carries only the type name; all fields are added afterwards by
        // _updateDataValue or _setDynamicField.
        return new StructValue(DirectoryEventLogServerStatus._getCanonicalTypeName());
    }

    /**
     * @return {@link DirectoryEventLogServerStatus} instance for this class instance
     * @exclude
     */
    public static DirectoryEventLogServerStatus _newInstance(StructValue structValue) {
        // The given struct is kept as the dynamic-field store without a copy. This constructor
        // sets none of the Java fields, so they stay null until set.
        return new DirectoryEventLogServerStatus(structValue);
    }

    /**
     * @return {@link DirectoryEventLogServerStatus} instance for this class instance
     * @exclude
     */
    public static DirectoryEventLogServerStatus _newInstance2(StructValue structValue) {
        // Same result as _newInstance: the struct is held as dynamic fields without reading the
        // static fields from it.
        return new DirectoryEventLogServerStatus(structValue);
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails __fieldNameDetails = null;
        List<ConstraintValidator> __validators = null;
        // LinkedHashMap keeps the five fields in declaration order. The name-details map is only
        // looked up by canonical name, so a plain HashMap is enough there.
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNames = new HashMap<String, StructType.FieldNameDetails>();

        // Every field is declared optional, so a null in any Java field is an accepted value,
        // including a builder with nothing set.
        __fields.put("error_message", new OptionalType(new StringType()));
        __fieldNameDetails = new StructType.FieldNameDetails("error_message", "errorMessage", "getErrorMessage", "setErrorMessage");
        __fieldNames.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        __fields.put("last_event_record_id", new OptionalType(new IntegerType()));
        __fieldNameDetails = new StructType.FieldNameDetails("last_event_record_id", "lastEventRecordId", "getLastEventRecordId", "setLastEventRecordId");
        __fieldNames.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        __fields.put("last_event_time_created", new OptionalType(new IntegerType()));
        __fieldNameDetails = new StructType.FieldNameDetails("last_event_time_created", "lastEventTimeCreated", "getLastEventTimeCreated", "setLastEventTimeCreated");
        __fieldNames.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        __fields.put("last_polling_time", new OptionalType(new IntegerType()));
        __fieldNameDetails = new StructType.FieldNameDetails("last_polling_time", "lastPollingTime", "getLastPollingTime", "setLastPollingTime");
        __fieldNames.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        __fields.put("status", new OptionalType(new StringType()));
        __fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        __fieldNames.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        // This name must equal the one used by createEmptyStructValue and by any server data
        // mapped to this class. Both read it through _getCanonicalTypeName.
        return new StructType("com.vmware.nsx_policy.model.directory_event_log_server_status", __fields, DirectoryEventLogServerStatus.class, __validators, false, null, __fieldNames, null, null);
    }
}
