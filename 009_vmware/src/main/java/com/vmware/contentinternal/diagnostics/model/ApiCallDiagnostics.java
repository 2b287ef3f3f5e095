package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structure containing api call diagnostics information
 */
public final class ApiCallDiagnostics implements java.io.Serializable, StaticStructure {

    /**
     * Fixed at 1. Changing it breaks deserialization of ApiCallDiagnostics instances stored
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Api name for which this diagnostics information is collected
     * @see String
     * @see #getApiName
     * @see #setApiName
     */
    private String apiName;

    /**
     * @see String
     * @see #getOpId
     * @see #setOpId
     */
    private String opId;

    /**
     * @see Map
     * @see #getComponentCounters
     * @see #setComponentCounters
     */
    private Map<String,String> componentCounters;

    /**
     * Holds fields not declared in the type. It is null until _setDynamicField is called or the
     * instance is built through _newInstance.
     */
    protected StructValue __dynamicStructureFields;


    public ApiCallDiagnostics() {

    }

    /**
     * Constructor for ApiCallDiagnostics.
     * @param __dynamicStructureFields Dynamic fields storage
     */
    protected ApiCallDiagnostics(StructValue __dynamicStructureFields) {
        // Only keeps the struct. apiName, opId and componentCounters are not read from it here and
        // stay null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter for api_name value
     * @return  string (required)
     */
    public String getApiName() {
        return this.apiName;
    }

    /**
     * Sets api_name value
     * @param apiName  string (required)
     */
    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /**
     * Getter for op_id value
     * @return  string (required)
     */
    public String getOpId() {
        return this.opId;
    }

    /**
     * Sets op_id value
     * @param opId  string (required)
     */
    public void setOpId(String opId) {
        this.opId = opId;
    }

    /**
     * Getter for component_counters value
     * @return  Map<String,String> (required)
     */
    public Map<String,String> getComponentCounters() {
        return this.componentCounters;
    }

    /**
     * Sets component_counters value
     * @param componentCounters  Map<String,String> (required)
     */
    public void setComponentCounters(Map<String,String> componentCounters) {
        // Stores the caller's map itself, so later changes to that map show up in this instance.
        this.componentCounters = componentCounters;
    }

    /**
     * @return structure type
     */
    public StructType _getType() {
        return StructDefinitions.apiCallDiagnostics;
    }

    /**
     * @return Structure value of the current instance
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Static fields are written after the dynamic ones, so a dynamic entry with a static
            // field's name would be overwritten in the result.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @param structValue the structure value to bind the attributes of
     * the Java native class to
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("api_name", BindingsUtil.toDataValue(apiName, _getType().getField("api_name")));
        structValue.setField("op_id", BindingsUtil.toDataValue(opId, _getType().getField("op_id")));
        // Each key must match a name in __initStructType, since the conversion type is looked up
        // by that name.
        structValue.setField("component_counters", BindingsUtil.toDataValue(componentCounters, _getType().getField("component_counters")));
    }

    public void _validate() {
        StructType structType = _getType();
        // All three fields are declared without OptionalType, so a null api_name, op_id or
        // component_counters is not allowed by the type.
        structType.validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil and must change together.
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

    public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(Class<T> targetClass) {
        return (T) BindingsUtil.convertTo(this, targetClass);
    }

    /**
     * @param fieldName Dynamic field name.
     * @param fieldValue Dynamic field value.
     * @throws BindingsException when the structure contains field with the specified name
     *    defined in its type.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Rejects declared names so the static and dynamic field sets never overlap.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Dynamic storage is created on first use, named after this class's type.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * @param fieldName Dynamic field name.
     * @return Dynamic field value.
     * @throws BindingsException when the structure doesn't contain field with the
     *    specified name.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Absent storage and an absent name both throw a BindingsException.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * @return Dynamic field names.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return Structure type
     */
    public static StructType _getClassType() {
        return StructDefinitions.apiCallDiagnostics;
    }

    /**
     * @return Canonical name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // Can differ from the class type name when the instance wraps a struct of another
            // name.
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.apiCallDiagnostics.getName();
        }
    }

    /**
     * @return Canonical type name.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Constructs an instance from the provided dynamic structure.
     * @param structValue dynamic structure
     */
    public static ApiCallDiagnostics _newInstance(StructValue structValue) {
        return new ApiCallDiagnostics(structValue);
    }

    /**
     * Constructs an instance from the provided dynamic structure.
     * @param structValue dynamic structure
     */
    public static ApiCallDiagnostics _newInstance2(StructValue structValue) {
        // Behaves exactly as _newInstance.
        return new ApiCallDiagnostics(structValue);
    }

    /**
     * Builder class that can be used to simplify the creation of {@link ApiCallDiagnostics} instances.
     */
    public static final class Builder {

        private String apiName;

        private String opId;

        private Map<String,String> componentCounters;

        /**
         * Constructor that enables to specify all required fields while creating a new instance of ApiCallDiagnostics.
         * @param apiName  string (required)
         * @param opId  string (required)
         * @param componentCounters  Map<String,String> (required)
         */
        public Builder(String apiName, String opId, Map<String,String> componentCounters) {
            // The constructor takes every field because all three are declared required. The map
            // is kept by reference, not copied.
            this.apiName = apiName;
            this.opId = opId;
            this.componentCounters = componentCounters;
        }




        /**
         * Create an instance of ApiCallDiagnostics instance using the fields set on this builder.
         * @return ApiCallDiagnostics instance.
         */
        public ApiCallDiagnostics build() {
            // A fresh instance per call, but repeated builds share the same componentCounters map.
            ApiCallDiagnostics temp = new ApiCallDiagnostics();
            temp.setApiName(apiName);
            temp.setOpId(opId);
            temp.setComponentCounters(componentCounters);
            return temp;
        }
    }

     /**
     * @return The {@link StructType} representing this structure
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldDetails = new HashMap<>();
        // Unlike TestResult's fields, none here is wrapped in OptionalType.
        fields.put("api_name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("api_name", "apiName", "getApiName", "setApiName");
        fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("op_id", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("op_id", "opId", "getOpId", "setOpId");
        fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Keys and values of component_counters are both strings.
        fields.put("component_counters", new MapType(new StringType(), new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("component_counters", "componentCounters", "getComponentCounters", "setComponentCounters");
        fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The validators argument is null, so no constraint validators are passed beyond the field
        // types.
        return new StructType("com.vmware.contentinternal.diagnostics.model.api_call_diagnostics", fields, ApiCallDiagnostics.class, validators, false, null, fieldDetails, null, null);
    }

}
