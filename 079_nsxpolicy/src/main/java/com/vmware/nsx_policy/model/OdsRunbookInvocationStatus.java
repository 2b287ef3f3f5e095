package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * ODS runbook invocation status.
 *
 * <p>{@link StaticStructure} implementation represents <em>struct</em>
 * data type.
 */
public final class OdsRunbookInvocationStatus implements Serializable , StaticStructure {

    /**
     * Fixed at 1. Java serialization then treats this shape as compatible across field additions.
     */
    private static final long serialVersionUID =  1L;

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_NONE = "NONE";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_RUNBOOK_NOT_FOUND = "RUNBOOK_NOT_FOUND";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_QUEUED = "QUEUED";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_BUSY_REJECTED = "BUSY_REJECTED";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_THROTTLED = "THROTTLED";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_ARG_INVALID = "ARG_INVALID";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_RUNNING = "RUNNING";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_FINISHED = "FINISHED";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_GENERAL_ERROR = "GENERAL_ERROR";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_RUNBOOK_NOT_ENABLED = "RUNBOOK_NOT_ENABLED";

    /**
     * Possible value for {@link #getOperationState()}.
     */
    public static final String OPERATION_STATE_ABORTED = "ABORTED";

    /**
     * Possible value for {@link #getRequestStatus()}.
     */
    public static final String REQUEST_STATUS_SUCCESS = "SUCCESS";

    /**
     * Possible value for {@link #getRequestStatus()}.
     */
    public static final String REQUEST_STATUS_CONNECTION_ERROR = "CONNECTION_ERROR";

    /**
     * Possible value for {@link #getRequestStatus()}.
     */
    public static final String REQUEST_STATUS_TIMEOUT = "TIMEOUT";

    /**
     * Declared as a plain optional string, so the OPERATION_STATE_ constants are listed but not
     * enforced. Any text is accepted and kept as is.
     */
    private String operationState;
    /**
     * REQUEST_STATUS_TIMEOUT has the same text as the report's INVALID_REASON_TIMEOUT, but it
     * belongs to a separate field and the two are never compared.
     */
    private String requestStatus;

    /**
     * Holds the dynamic (non-static) fields of this structure, or
     * {@code null} if there are none.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Creates an instance with all fields unset.
     */
    public OdsRunbookInvocationStatus() {
    }

    /**
     * Creates an instance backed by the given struct value.
     *
     * @param __dynamicStructureFields
     *     the dynamic fields of this structure.
     */
    protected OdsRunbookInvocationStatus(StructValue __dynamicStructureFields) {
        // Held without copying, so _setDynamicField later writes into the caller's StructValue.
        // Both static fields start null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return operation_state or {@code null} if it has not been set.
     * @see #OPERATION_STATE_NONE
     * @see #OPERATION_STATE_RUNBOOK_NOT_FOUND
     * @see #OPERATION_STATE_QUEUED
     * @see #OPERATION_STATE_BUSY_REJECTED
     * @see #OPERATION_STATE_THROTTLED
     * @see #OPERATION_STATE_ARG_INVALID
     * @see #OPERATION_STATE_RUNNING
     * @see #OPERATION_STATE_FINISHED
     * @see #OPERATION_STATE_GENERAL_ERROR
     * @see #OPERATION_STATE_RUNBOOK_NOT_ENABLED
     * @see #OPERATION_STATE_ABORTED
     */
    public String getOperationState() {
        return operationState;
    }

    /**
     * @param operationState optional, may be {@code null}
     * @see #getOperationState
     */
    public void setOperationState(String operationState) {
        this.operationState = operationState;
    }

    /**
     * @return request_status or {@code null} if it has not been set.
     * @see #REQUEST_STATUS_SUCCESS
     * @see #REQUEST_STATUS_CONNECTION_ERROR
     * @see #REQUEST_STATUS_TIMEOUT
     */
    public String getRequestStatus() {
        return requestStatus;
    }

    /**
     * @param requestStatus optional, may be {@code null}
     * @see #getRequestStatus
     */
    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    /**
     * @return StructType representing the type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.odsRunbookInvocationStatus;
    }

    /**
     * @return Returns the {@link StructValue} representation of this instance
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // A copy, so changes to the returned value do not reach this instance's dynamic
            // fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the copy, so operation_state and request_status replace same-named entries in
        // the backing value, even when unset.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes the static fields of this instance into the given
     * {@link com.vmware.vapi.data.StructValue}.
     * @param structValue the struct value to update
     */
    protected void _updateDataValue(StructValue structValue) {
        // Both names must match the keys declared in __initStructType, because the field type is
        // looked up by name.
        structValue.setField("operation_state", BindingsUtil.toDataValue(this.operationState, _getType().getField("operation_state"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("request_status", BindingsUtil.toDataValue(this.requestStatus, _getType().getField("request_status"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this instance
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Returns true if the two supplied objects are equal.
     *
     * @param obj object to compare
     * @return true if the two supplied objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns the hashcode of this instance.
     *
     * @return hashcode
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of this instance.
     *
     * @return string representation of this instance
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether the underlying {@link StructValue} has the type name
     * of the given class.
     * @param clazz static construct (class type) to check typeName of.
     * @return true if the type names match
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts this structure into an instance of the given structure class.
     * @param clazz the class of the target structure
     * @return an instance of clazz populated from this structure
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field value for the corresponding canonical name.
     *
     * @param fieldName Canonical name of the field
     * @param fieldValue Value for this field
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Refuses static names before any lazy creation, so a failed call leaves
        // __dynamicStructureFields unchanged.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets a dynamic field value for the corresponding canonical name.
     *
     * @param fieldName Canonical name of the field
     */
    public DataValue _getDynamicField(String fieldName) {
        // The null check short-circuits first. An absent name throws instead of returning null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the names of the dynamic fields of this Structure.
     *
     * @return Set of field names
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return StructType representing the type of this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.odsRunbookInvocationStatus;
    }

    /**
     * Returns the canonical identifier for this Structure.
     *
     * @return Fully qualified name string
     */
    public String _getCanonicalName() {
        // An instance built by _newInstance reports the name of the value it was given, which can
        // differ from _getCanonicalTypeName.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.odsRunbookInvocationStatus.getName();
    }

    /**
     * Returns the canonical name of this structure type.
     *
     * @return Fully qualified name string
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates an instance backed by the given struct value.
     *
     * @param __structValue the struct value
     * @return OdsRunbookInvocationStatus instance
     */
    public static OdsRunbookInvocationStatus _newInstance(StructValue __structValue) {
        // Same as _newInstance2: the value is held by reference and the static fields stay null.
        return new OdsRunbookInvocationStatus(__structValue);
    }

    /**
     * Creates an instance backed by the given struct value.
     *
     * @param __dynamicValue the struct value
     * @return OdsRunbookInvocationStatus instance
     */
    public static OdsRunbookInvocationStatus _newInstance2(StructValue __dynamicValue) {
        return new OdsRunbookInvocationStatus(__dynamicValue);
    }

    /**
     * A <code>Builder</code> class to help create a instance of this class. This class 
     * can be used to incrementally set the fields of the 
     * OdsRunbookInvocationStatus instances.
     */
    public static final class Builder {

        private String operationState;
        private String requestStatus;

        /**
         * Setter for 'operationState'
         * @param operationState Operation state
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setOperationState(String operationState) {
            this.operationState = operationState;
            return this;
        }

        /**
         * Setter for 'requestStatus'
         * @param requestStatus Request status
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setRequestStatus(String requestStatus) {
            this.requestStatus = requestStatus;
            return this;
        }

        /**
         * Build a instance of OdsRunbookInvocationStatus using the fields set
         * in this builder.
         *
         * @return instance of OdsRunbookInvocationStatus with the desired properties.
         */
        public OdsRunbookInvocationStatus build() {
            // Each call yields a new instance. Unset builder fields pass through as null.
            OdsRunbookInvocationStatus result = new OdsRunbookInvocationStatus();
            result.setOperationState(this.operationState);
            result.setRequestStatus(this.requestStatus);
            return result;
        }
    }

    /**
     * Builds the {@link StructType} describing the fields of this structure.
     *
     * @return {@link StructType} corresponding to this structure
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetailsElem = null;
        List<ConstraintValidator> fieldValidators = null;
        // Insertion order fixes the field order of the struct type. The name details map is only
        // used for lookup.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("operation_state", new OptionalType(new StringType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("operation_state", "operationState", "getOperationState", "setOperationState");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("request_status", new OptionalType(new StringType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("request_status", "requestStatus", "getRequestStatus", "setRequestStatus");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        // fieldValidators is null, so no cross-field checks apply. This name is the fallback that
        // _getCanonicalName and createEmptyStructValue use.
        StructType structType = new StructType("com.vmware.nsx_policy.model.ods_runbook_invocation_status", fields, OdsRunbookInvocationStatus.class, fieldValidators, false, null, fieldNameDetails, null, null);
        return structType;
    }
}
