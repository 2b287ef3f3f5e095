package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
 * ODS runbook invocation report.
 *
 * <p>{@link StaticStructure} implementation represents <em>struct</em>
 * data type.
 */
public final class OdsRunbookInvocationReport implements Serializable , StaticStructure {

    /**
     * Fixed at 1. Java serialization then treats this shape as compatible across field additions,
     * and fields absent from the stream load as null.
     */
    private static final long serialVersionUID =  1L;

    /**
     * Possible value for {@link #getInvalidReason()}.
     */
    public static final String INVALID_REASON_TIMEOUT = "TIMEOUT";

    /**
     * Possible value for {@link #getInvalidReason()}.
     */
    public static final String INVALID_REASON_CANCELLED = "CANCELLED";

    /**
     * Possible value for {@link #getInvalidReason()}.
     */
    public static final String INVALID_REASON_INTERNAL_ERROR = "INTERNAL_ERROR";

    /**
     * Each field backs the optional struct field with the same name in snake case, as declared in
     * __initStructType. Null means unset.
     */
    private String errorDetail;
    /**
     * The struct type declares this as a plain optional string, so the INVALID_REASON_ constants
     * are not enforced by this class and any text is accepted.
     */
    private String invalidReason;
    private String invocationId;
    /**
     * recommendation_code, result_code and timestamp are IntegerType in the struct type, which is
     * why they are held as Long.
     */
    private Long recommendationCode;
    private String recommendationMessage;
    private Long resultCode;
    private String resultMessage;
    private OdsRunbookInvocationStatus status;
    /**
     * Held by reference. Neither this setter nor the builder copies the list, so outside changes
     * to it show up here.
     */
    private List<OdsRunbookInvocationStepInfo> stepDetails;
    private OdsRunbookSysInfo sysInfo;
    private String targetNode;
    private Long timestamp;

    /**
     * Holds the dynamic (non-static) fields of this structure, or
     * {@code null} if there are none.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Creates an instance with all fields unset.
     */
    public OdsRunbookInvocationReport() {
    }

    /**
     * Creates an instance backed by the given struct value.
     *
     * @param __dynamicStructureFields
     *     the dynamic fields of this structure.
     */
    protected OdsRunbookInvocationReport(StructValue __dynamicStructureFields) {
        // The given value is held, not copied, so later _setDynamicField calls write into the
        // caller's StructValue. The static fields start null whatever that value contains.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return error_detail or {@code null} if it has not been set.
     * @see #setErrorDetail
     */
    public String getErrorDetail() {
        return errorDetail;
    }

    /**
     * @param errorDetail optional, may be {@code null}
     * @see #getErrorDetail
     */
    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    /**
     * @return invalid_reason or {@code null} if it has not been set.
     * @see #INVALID_REASON_TIMEOUT
     * @see #INVALID_REASON_CANCELLED
     * @see #INVALID_REASON_INTERNAL_ERROR
     */
    public String getInvalidReason() {
        return invalidReason;
    }

    /**
     * @param invalidReason optional, may be {@code null}
     * @see #getInvalidReason
     * @see #INVALID_REASON_TIMEOUT
     * @see #INVALID_REASON_CANCELLED
     * @see #INVALID_REASON_INTERNAL_ERROR
     */
    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    /**
     * @return invocation_id or {@code null} if it has not been set.
     * @see #setInvocationId
     */
    public String getInvocationId() {
        return invocationId;
    }

    /**
     * @param invocationId optional, may be {@code null}
     * @see #getInvocationId
     */
    public void setInvocationId(String invocationId) {
        this.invocationId = invocationId;
    }

    /**
     * @return recommendation_code or {@code null} if it has not been set.
     * @see #setRecommendationCode
     */
    public Long getRecommendationCode() {
        return recommendationCode;
    }

    /**
     * @param recommendationCode optional, may be {@code null}
     * @see #getRecommendationCode
     */
    public void setRecommendationCode(Long recommendationCode) {
        this.recommendationCode = recommendationCode;
    }

    /**
     * @return recommendation_message or {@code null} if it has not been set.
     * @see #setRecommendationMessage
     */
    public String getRecommendationMessage() {
        return recommendationMessage;
    }

    /**
     * @param recommendationMessage optional, may be {@code null}
     * @see #getRecommendationMessage
     */
    public void setRecommendationMessage(String recommendationMessage) {
        this.recommendationMessage = recommendationMessage;
    }

    /**
     * @return result_code or {@code null} if it has not been set.
     * @see #setResultCode
     */
    public Long getResultCode() {
        return resultCode;
    }

    /**
     * @param resultCode optional, may be {@code null}
     * @see #getResultCode
     */
    public void setResultCode(Long resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * @return result_message or {@code null} if it has not been set.
     * @see #setResultMessage
     */
    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * @param resultMessage optional, may be {@code null}
     * @see #getResultMessage
     */
    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    /**
     * @return status or {@code null} if it has not been set.
     * @see #setStatus
     */
    public OdsRunbookInvocationStatus getStatus() {
        return status;
    }

    /**
     * @param status optional, may be {@code null}
     * @see #getStatus
     */
    public void setStatus(OdsRunbookInvocationStatus status) {
        this.status = status;
    }

    /**
     * @return step_details or {@code null} if it has not been set.
     * @see #setStepDetails
     */
    public List<OdsRunbookInvocationStepInfo> getStepDetails() {
        return stepDetails;
    }

    /**
     * @param stepDetails optional, may be {@code null}
     * @see #getStepDetails
     */
    public void setStepDetails(List<OdsRunbookInvocationStepInfo> stepDetails) {
        this.stepDetails = stepDetails;
    }

    /**
     * @return sys_info or {@code null} if it has not been set.
     * @see #setSysInfo
     */
    public OdsRunbookSysInfo getSysInfo() {
        return sysInfo;
    }

    /**
     * @param sysInfo optional, may be {@code null}
     * @see #getSysInfo
     */
    public void setSysInfo(OdsRunbookSysInfo sysInfo) {
        this.sysInfo = sysInfo;
    }

    /**
     * @return target_node or {@code null} if it has not been set.
     * @see #setTargetNode
     */
    public String getTargetNode() {
        return targetNode;
    }

    /**
     * @param targetNode optional, may be {@code null}
     * @see #getTargetNode
     */
    public void setTargetNode(String targetNode) {
        this.targetNode = targetNode;
    }

    /**
     * @return timestamp or {@code null} if it has not been set.
     * @see #setTimestamp
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * @param timestamp optional, may be {@code null}
     * @see #getTimestamp
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * @return StructType representing the type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.odsRunbookInvocationReport;
    }

    /**
     * @return Returns the {@link StructValue} representation of this instance
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // A copy, so the caller can change the returned value without touching this instance's
            // dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, so they replace any same-named entries the
        // backing value held, even when they are unset here.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes the static fields of this instance into the given
     * {@link com.vmware.vapi.data.StructValue}.
     * @param structValue the struct value to update
     */
    protected void _updateDataValue(StructValue structValue) {
        // All twelve static fields are written on every call, unset ones included. Each name must
        // match a key declared in __initStructType, because the field type is looked up by that
        // name.
        structValue.setField("error_detail", BindingsUtil.toDataValue(this.errorDetail, _getType().getField("error_detail"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("invalid_reason", BindingsUtil.toDataValue(this.invalidReason, _getType().getField("invalid_reason"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("invocation_id", BindingsUtil.toDataValue(this.invocationId, _getType().getField("invocation_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("recommendation_code", BindingsUtil.toDataValue(this.recommendationCode, _getType().getField("recommendation_code"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("recommendation_message", BindingsUtil.toDataValue(this.recommendationMessage, _getType().getField("recommendation_message"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("result_code", BindingsUtil.toDataValue(this.resultCode, _getType().getField("result_code"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("result_message", BindingsUtil.toDataValue(this.resultMessage, _getType().getField("result_message"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("step_details", BindingsUtil.toDataValue(this.stepDetails, _getType().getField("step_details"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sys_info", BindingsUtil.toDataValue(this.sysInfo, _getType().getField("sys_info"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("target_node", BindingsUtil.toDataValue(this.targetNode, _getType().getField("target_node"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("timestamp", BindingsUtil.toDataValue(this.timestamp, _getType().getField("timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this instance
     */
    public void _validate() {
        // Validates the merged static and dynamic value, which is rebuilt and copied on every
        // call.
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
        // Passes the raw dynamic fields, not the merged value from _getDataValue.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether the underlying {@link StructValue} has the type name
     * of the given class.
     * @param clazz static construct (class type) to check typeName of.
     * @return true if the type names match
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a new merged data value on each call.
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
        // Static names are refused so a dynamic entry can never shadow a static field. The check
        // runs before the lazy creation below, so a refused call leaves no empty dynamic value
        // behind.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created on first use and named with this type's canonical name.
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
        // The null test comes first so the short-circuit avoids a NullPointerException. An absent
        // name throws rather than returning null.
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
            // With no dynamic value yet, the result is an empty, immutable set.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return StructType representing the type of this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.odsRunbookInvocationReport;
    }

    /**
     * Returns the canonical identifier for this Structure.
     *
     * @return Fully qualified name string
     */
    public String _getCanonicalName() {
        // A held backing value's name wins. An instance made by _newInstance from a value named
        // "x.y" returns "x.y" here, while _getCanonicalTypeName still returns
        // "com.vmware.nsx_policy.model.ods_runbook_invocation_report".
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.odsRunbookInvocationReport.getName();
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
        // Named after the struct type, so values created here match _getCanonicalTypeName.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates an instance backed by the given struct value.
     *
     * @param __structValue the struct value
     * @return OdsRunbookInvocationReport instance
     */
    public static OdsRunbookInvocationReport _newInstance(StructValue __structValue) {
        // Same effect as _newInstance2. Both hold the given value without copying it and leave
        // every static field null.
        return new OdsRunbookInvocationReport(__structValue);
    }

    /**
     * Creates an instance backed by the given struct value.
     *
     * @param __dynamicValue the struct value
     * @return OdsRunbookInvocationReport instance
     */
    public static OdsRunbookInvocationReport _newInstance2(StructValue __dynamicValue) {
        return new OdsRunbookInvocationReport(__dynamicValue);
    }

    /**
     * A <code>Builder</code> class to help create a instance of this class. This class 
     * can be used to incrementally set the fields of the 
     * OdsRunbookInvocationReport instances.
     */
    public static final class Builder {

        private String errorDetail;
        private String invalidReason;
        private String invocationId;
        private Long recommendationCode;
        private String recommendationMessage;
        private Long resultCode;
        private String resultMessage;
        private OdsRunbookInvocationStatus status;
        private List<OdsRunbookInvocationStepInfo> stepDetails;
        private OdsRunbookSysInfo sysInfo;
        private String targetNode;
        private Long timestamp;

        /**
         * Setter for 'errorDetail'
         * @param errorDetail Error detail
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setErrorDetail(String errorDetail) {
            this.errorDetail = errorDetail;
            return this;
        }

        /**
         * Setter for 'invalidReason'
         * @param invalidReason Invalid reason
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setInvalidReason(String invalidReason) {
            this.invalidReason = invalidReason;
            return this;
        }

        /**
         * Setter for 'invocationId'
         * @param invocationId Invocation ID
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setInvocationId(String invocationId) {
            this.invocationId = invocationId;
            return this;
        }

        /**
         * Setter for 'recommendationCode'
         * @param recommendationCode Recommendation code
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setRecommendationCode(Long recommendationCode) {
            this.recommendationCode = recommendationCode;
            return this;
        }

        /**
         * Setter for 'recommendationMessage'
         * @param recommendationMessage Recommendation message
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setRecommendationMessage(String recommendationMessage) {
            this.recommendationMessage = recommendationMessage;
            return this;
        }

        /**
         * Setter for 'resultCode'
         * @param resultCode Result code
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setResultCode(Long resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        /**
         * Setter for 'resultMessage'
         * @param resultMessage Result message
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setResultMessage(String resultMessage) {
            this.resultMessage = resultMessage;
            return this;
        }

        /**
         * Setter for 'status'
         * @param status Invocation status
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setStatus(OdsRunbookInvocationStatus status) {
            this.status = status;
            return this;
        }

        /**
         * Setter for 'stepDetails'
         * @param stepDetails Step details
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setStepDetails(List<OdsRunbookInvocationStepInfo> stepDetails) {
            this.stepDetails = stepDetails;
            return this;
        }

        /**
         * Setter for 'sysInfo'
         * @param sysInfo System information
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setSysInfo(OdsRunbookSysInfo sysInfo) {
            this.sysInfo = sysInfo;
            return this;
        }

        /**
         * Setter for 'targetNode'
         * @param targetNode Target node
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setTargetNode(String targetNode) {
            this.targetNode = targetNode;
            return this;
        }

        /**
         * Setter for 'timestamp'
         * @param timestamp Timestamp
         * 
         * Optional field, can also be set to null
         * @return this instance of the Builder itself (for method chaining)
         */
        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Build a instance of OdsRunbookInvocationReport using the fields set
         * in this builder.
         *
         * @return instance of OdsRunbookInvocationReport with the desired properties.
         */
        public OdsRunbookInvocationReport build() {
            // Each call makes a new instance. The step list is not copied, so the builder, every
            // instance it built and the caller all share one list.
            OdsRunbookInvocationReport result = new OdsRunbookInvocationReport();
            result.setErrorDetail(this.errorDetail);
            result.setInvalidReason(this.invalidReason);
            result.setInvocationId(this.invocationId);
            result.setRecommendationCode(this.recommendationCode);
            result.setRecommendationMessage(this.recommendationMessage);
            result.setResultCode(this.resultCode);
            result.setResultMessage(this.resultMessage);
            result.setStatus(this.status);
            result.setStepDetails(this.stepDetails);
            result.setSysInfo(this.sysInfo);
            result.setTargetNode(this.targetNode);
            result.setTimestamp(this.timestamp);
            return result;
        }
    }

    /**
     * Builds the {@link StructType} describing the fields of this structure.
     *
     * @return {@link StructType} corresponding to this structure
     */
    static StructType __initStructType() {
        // fieldValidators stays null, so no cross-field constraints are attached to this type.
        StructType.FieldNameDetails fieldNameDetailsElem = null;
        List<ConstraintValidator> fieldValidators = null;
        // Insertion order is kept, so the struct type lists fields in the order they are put here.
        // The name details map is only used for lookup, so a plain HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("error_detail", new OptionalType(new StringType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("error_detail", "errorDetail", "getErrorDetail", "setErrorDetail");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("invalid_reason", new OptionalType(new StringType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("invalid_reason", "invalidReason", "getInvalidReason", "setInvalidReason");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("invocation_id", new OptionalType(new StringType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("invocation_id", "invocationId", "getInvocationId", "setInvocationId");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("recommendation_code", new OptionalType(new IntegerType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("recommendation_code", "recommendationCode", "getRecommendationCode", "setRecommendationCode");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("recommendation_message", new OptionalType(new StringType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("recommendation_message", "recommendationMessage", "getRecommendationMessage", "setRecommendationMessage");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("result_code", new OptionalType(new IntegerType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("result_code", "resultCode", "getResultCode", "setResultCode");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("result_message", new OptionalType(new StringType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("result_message", "resultMessage", "getResultMessage", "setResultMessage");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        // Resolved through a reference, so this method does not read
        // StructDefinitions.odsRunbookInvocationStatus while it runs. The definition is fetched
        // only when the type is resolved.
        fields.put("status", new OptionalType(new TypeReference<StructType>() {
        public StructType resolve() {return StructDefinitions.odsRunbookInvocationStatus;}}));
        fieldNameDetailsElem = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        // The list as a whole is optional. Its elements are not wrapped in OptionalType.
        fields.put("step_details", new OptionalType(new ListType(new TypeReference<StructType>() {
        public StructType resolve() {return StructDefinitions.odsRunbookInvocationStepInfo;}})));
        fieldNameDetailsElem = new StructType.FieldNameDetails("step_details", "stepDetails", "getStepDetails", "setStepDetails");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("sys_info", new OptionalType(new TypeReference<StructType>() {
        public StructType resolve() {return StructDefinitions.odsRunbookSysInfo;}}));
        fieldNameDetailsElem = new StructType.FieldNameDetails("sys_info", "sysInfo", "getSysInfo", "setSysInfo");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("target_node", new OptionalType(new StringType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("target_node", "targetNode", "getTargetNode", "setTargetNode");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        fields.put("timestamp", new OptionalType(new IntegerType()));
        fieldNameDetailsElem = new StructType.FieldNameDetails("timestamp", "timestamp", "getTimestamp", "setTimestamp");
        fieldNameDetails.put(fieldNameDetailsElem.getCanonicalName(), fieldNameDetailsElem);
        // This name is what createEmptyStructValue and _getCanonicalName fall back to. Changing it
        // renames every struct value this class creates.
        StructType structType = new StructType("com.vmware.nsx_policy.model.ods_runbook_invocation_report", fields, OdsRunbookInvocationReport.class, fieldValidators, false, null, fieldNameDetails, null, null);
        return structType;
    }
}
