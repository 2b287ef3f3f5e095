package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class ConfigurationStateElement implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * failureCode is a Long to match the IntegerType declared for failure_code. null leaves the
     * optional field unset.
     */
    private Long failureCode;
    private String failureMessage;
    private String state;
    private String subSystemId;

    /**
     * Holds fields outside the four declared ones. It is null until _setDynamicField first runs or
     * a StructValue is wrapped.
     */
    protected StructValue __dynamicStructureFields;

    public ConfigurationStateElement() {
    }

    /**
     * Keeps the StructValue as given. The four typed fields are not filled from it and stay null.
     */
    protected ConfigurationStateElement(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public Long getFailureCode() {
        return failureCode;
    }

    public void setFailureCode(Long failureCode) {
        this.failureCode = failureCode;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSubSystemId() {
        return subSystemId;
    }

    public void setSubSystemId(String subSystemId) {
        this.subSystemId = subSystemId;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.configurationStateElement;
    }

    /**
     * The typed fields are written over the dynamic copy, so they decide the values of their own
     * names in the result.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    /**
     * Converts all fields into a new data value on every call before validating it.
     */
    @Override
    public void _validate() {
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
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Rejects failure_code, failure_message, state and sub_system_id, which _updateDataValue would
     * overwrite in every data value.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * A missing store and a missing name both throw rather than yield null.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.configurationStateElement;
    }

    public String _getCanonicalName() {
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

    public static ConfigurationStateElement _newInstance(StructValue structValue) {
        return new ConfigurationStateElement(structValue);
    }

    /**
     * Each wire name here must match a key in __initStructType. A null field is converted as an
     * unset optional value.
     */
    protected void _updateDataValue(StructValue result) {
        result.setField("failure_code", BindingsUtil.toDataValue(this.failureCode, _getType().getField("failure_code"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("failure_message", BindingsUtil.toDataValue(this.failureMessage, _getType().getField("failure_message"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("state", BindingsUtil.toDataValue(this.state, _getType().getField("state"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("sub_system_id", BindingsUtil.toDataValue(this.subSystemId, _getType().getField("sub_system_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // All four fields are optional, so an element with nothing set still fits the declared
        // type.
        fields.put("failure_code", new OptionalType(new IntegerType()));
        fieldNameDetails.put("failure_code", new FieldNameDetails("failure_code", "failureCode", "getFailureCode", "setFailureCode"));
        fields.put("failure_message", new OptionalType(new StringType()));
        fieldNameDetails.put("failure_message", new FieldNameDetails("failure_message", "failureMessage", "getFailureMessage", "setFailureMessage"));
        fields.put("state", new OptionalType(new StringType()));
        fieldNameDetails.put("state", new FieldNameDetails("state", "state", "getState", "setState"));
        fields.put("sub_system_id", new OptionalType(new StringType()));
        fieldNameDetails.put("sub_system_id", new FieldNameDetails("sub_system_id", "subSystemId", "getSubSystemId", "setSubSystemId"));
        return new StructType("com.vmware.nsx_policy.model.configuration_state_element", fields,
                ConfigurationStateElement.class, null, false, null, fieldNameDetails, null, null);
    }
}
