package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class LBHttpMonitorProfile implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String displayName;
    private Long fallCount;
    private String id;
    private Long interval;
    private Long monitorPort;
    private String requestMethod;
    private String requestUrl;
    private String resourceType;
    private String responseBody;
    /**
     * The list is held by reference. Changes the caller makes after setting it show up here and in
     * the next _getDataValue.
     */
    private List<Long> responseStatusCodes;
    private Long riseCount;
    private Long timeout;

    /**
     * Holds fields outside the twelve static ones. It stays null until a dynamic field is set or
     * the struct constructor supplies a value.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link LBHttpMonitorProfile} from the properties that are set. */
    public static final class Builder {
        private String displayName;
        private Long fallCount;
        private String id;
        private Long interval;
        private Long monitorPort;
        private String requestMethod;
        private String requestUrl;
        private String resourceType;
        private String responseBody;
        private List<Long> responseStatusCodes;
        private Long riseCount;
        private Long timeout;

        /**
         * The builder takes resource_type up front, even though the type declares it optional.
         * setResourceType can still replace it, null included.
         */
        public Builder(String resourceType) {
            this.resourceType = resourceType;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setFallCount(Long fallCount) {
            this.fallCount = fallCount;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setInterval(Long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setMonitorPort(Long monitorPort) {
            this.monitorPort = monitorPort;
            return this;
        }

        public Builder setRequestMethod(String requestMethod) {
            this.requestMethod = requestMethod;
            return this;
        }

        public Builder setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
            return this;
        }

        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setResponseBody(String responseBody) {
            this.responseBody = responseBody;
            return this;
        }

        /**
         * Stores the caller's list reference as given, without a copy.
         */
        public Builder setResponseStatusCodes(List<Long> responseStatusCodes) {
            this.responseStatusCodes = responseStatusCodes;
            return this;
        }

        public Builder setRiseCount(Long riseCount) {
            this.riseCount = riseCount;
            return this;
        }

        public Builder setTimeout(Long timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Properties are copied one by one. Objects built from the same builder share one
         * status-code list.
         */
        public LBHttpMonitorProfile build() {
            LBHttpMonitorProfile result = new LBHttpMonitorProfile();
            result.setDisplayName(this.displayName);
            result.setFallCount(this.fallCount);
            result.setId(this.id);
            result.setInterval(this.interval);
            result.setMonitorPort(this.monitorPort);
            result.setRequestMethod(this.requestMethod);
            result.setRequestUrl(this.requestUrl);
            result.setResourceType(this.resourceType);
            result.setResponseBody(this.responseBody);
            result.setResponseStatusCodes(this.responseStatusCodes);
            result.setRiseCount(this.riseCount);
            result.setTimeout(this.timeout);
            return result;
        }
    }

    public LBHttpMonitorProfile() {
    }

    /**
     * The given struct becomes the dynamic-field store unchanged. Every typed property,
     * resourceType included, starts out null here.
     */
    protected LBHttpMonitorProfile(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Long getFallCount() {
        return fallCount;
    }

    public void setFallCount(Long fallCount) {
        this.fallCount = fallCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public Long getMonitorPort() {
        return monitorPort;
    }

    public void setMonitorPort(Long monitorPort) {
        this.monitorPort = monitorPort;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public List<Long> getResponseStatusCodes() {
        return responseStatusCodes;
    }

    public void setResponseStatusCodes(List<Long> responseStatusCodes) {
        this.responseStatusCodes = responseStatusCodes;
    }

    public Long getRiseCount() {
        return riseCount;
    }

    public void setRiseCount(Long riseCount) {
        this.riseCount = riseCount;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.LBHttpMonitorProfile_2;
    }

    @Override
    public StructValue _getDataValue() {
        // The copy keeps the stored dynamic fields unchanged when the static values are written
        // into result.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Static values go in after the dynamic ones, so a null property still replaces a
        // same-named dynamic entry.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // A fresh data value is built on each call, so validation sees the current properties
        // together with any dynamic fields.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
       return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the full data value only to read its type name, so each call costs a complete
        // conversion.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are rejected here; otherwise _updateDataValue would overwrite them
        // silently.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // The dynamic store is created lazily, named after this class's struct type.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Collections.emptySet() is immutable, so callers must not add to the result when no
        // dynamic fields exist.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.LBHttpMonitorProfile_2;
    }

    public String _getCanonicalName() {
        // A wrapped struct reports its own name rather than the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static LBHttpMonitorProfile _newInstance(StructValue structValue) {
        return new LBHttpMonitorProfile(structValue);
    }

    /**
     * Writes all twelve static fields, nulls included. Each key must match a name declared in
     * __initStructType.
     */
    protected void _updateDataValue(StructValue result) {
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("fall_count", BindingsUtil.toDataValue(this.fallCount, _getType().getField("fall_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("interval", BindingsUtil.toDataValue(this.interval, _getType().getField("interval"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("monitor_port", BindingsUtil.toDataValue(this.monitorPort, _getType().getField("monitor_port"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("request_method", BindingsUtil.toDataValue(this.requestMethod, _getType().getField("request_method"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("request_url", BindingsUtil.toDataValue(this.requestUrl, _getType().getField("request_url"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("response_body", BindingsUtil.toDataValue(this.responseBody, _getType().getField("response_body"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("response_status_codes", BindingsUtil.toDataValue(this.responseStatusCodes, _getType().getField("response_status_codes"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("rise_count", BindingsUtil.toDataValue(this.riseCount, _getType().getField("rise_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("timeout", BindingsUtil.toDataValue(this.timeout, _getType().getField("timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order is kept, and every field is optional. Integer fields map to Long, and
        // response_status_codes maps to List<Long>.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("fall_count", new OptionalType(new IntegerType()));
        fieldNameDetails.put("fall_count", new FieldNameDetails("fall_count", "fallCount", "getFallCount", "setFallCount"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("interval", new OptionalType(new IntegerType()));
        fieldNameDetails.put("interval", new FieldNameDetails("interval", "interval", "getInterval", "setInterval"));
        fields.put("monitor_port", new OptionalType(new IntegerType()));
        fieldNameDetails.put("monitor_port", new FieldNameDetails("monitor_port", "monitorPort", "getMonitorPort", "setMonitorPort"));
        fields.put("request_method", new OptionalType(new StringType()));
        fieldNameDetails.put("request_method", new FieldNameDetails("request_method", "requestMethod", "getRequestMethod", "setRequestMethod"));
        fields.put("request_url", new OptionalType(new StringType()));
        fieldNameDetails.put("request_url", new FieldNameDetails("request_url", "requestUrl", "getRequestUrl", "setRequestUrl"));
        fields.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails.put("resource_type", new FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType"));
        fields.put("response_body", new OptionalType(new StringType()));
        fieldNameDetails.put("response_body", new FieldNameDetails("response_body", "responseBody", "getResponseBody", "setResponseBody"));
        // Null and an empty list differ here: only null leaves the field unset.
        fields.put("response_status_codes", new OptionalType(new ListType(new IntegerType())));
        fieldNameDetails.put("response_status_codes", new FieldNameDetails("response_status_codes", "responseStatusCodes", "getResponseStatusCodes", "setResponseStatusCodes"));
        fields.put("rise_count", new OptionalType(new IntegerType()));
        fieldNameDetails.put("rise_count", new FieldNameDetails("rise_count", "riseCount", "getRiseCount", "setRiseCount"));
        fields.put("timeout", new OptionalType(new IntegerType()));
        fieldNameDetails.put("timeout", new FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout"));
        // This name is what _getCanonicalTypeName returns and what new empty struct values carry.
        return new StructType("com.vmware.nsx_policy.model.lb_http_monitor_profile", fields,
                LBHttpMonitorProfile.class, null, false, null, fieldNameDetails, null, null);
    }
}
