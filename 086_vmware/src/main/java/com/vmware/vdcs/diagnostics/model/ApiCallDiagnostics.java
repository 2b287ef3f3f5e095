/*
 * Binds the apiCallDiagnostics struct type from StructDefinitions to a Java class holding an API
 * name, an operation id and a string-to-string counter map, plus a StructValue for fields the type
 * does not declare. Values set through setters or the Builder are merged over a copy of that
 * dynamic store by _getDataValue, which feeds _validate. Dynamic fields are read and written by
 * name, and names the type declares are refused there.
 */
package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

final public class ApiCallDiagnostics
         implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String apiName;

    private String opId;

    /**
     * The setter stores the caller's map reference, and _getDataValue reads it at call time, so
     * changes the caller makes to the map afterwards show up in later results.
     */
    private Map<String, String> componentCounters;

    protected final StructValue __dynamicStructureFields;

    public ApiCallDiagnostics() {
        this(createEmptyStructValue());
    }

    protected ApiCallDiagnostics(StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public Map<String, String> getComponentCounters() {
        return componentCounters;
    }

    public void setComponentCounters(Map<String, String> componentCounters) {
        this.componentCounters = componentCounters;
    }

    public StructType _getType() {
        return StructDefinitions.apiCallDiagnostics;
    }

        /**
         * The Java names map to the field names "api_name", "op_id" and "component_counters". They
         * are written over the copy of the dynamic store, so a dynamic entry cannot override them
         * in the result.
         */
        public StructValue _getDataValue() {
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each key must name a field of StructDefinitions.apiCallDiagnostics, because the same string
     * both picks the field type used for conversion and names the written field.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("api_name", BindingsUtil.toDataValue(apiName,
                _getType().getField("api_name")));
        structValue.setField("op_id", BindingsUtil.toDataValue(opId,
                _getType().getField("op_id")));
        structValue.setField("component_counters", BindingsUtil.toDataValue(
                componentCounters, _getType().getField("component_counters")));
    }

    public void _validate() {
        _getType().validate(_getDataValue());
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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz){
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    /**
     * The check compares against the type's field names, not the Java property names. For example
     * "api_name" throws BindingsException, while "apiName" is accepted as a dynamic field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure contains static field with name " +
                fieldName);
        } else {
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    /**
     * An unknown name throws BindingsException rather than returning null.
     */
    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " +
                fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.apiCallDiagnostics;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Only stores the given StructValue as the dynamic store; apiName, opId and componentCounters
     * remain null.
     */
    public static ApiCallDiagnostics _newInstance(StructValue structValue) {
      return new ApiCallDiagnostics(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.
            apiCallDiagnostics.getName());
    }

    public static final class Builder {

        private String apiName;


        private String opId;


        private Map<String, String> componentCounters;


        /**
         * All three values come through the constructor, and build passes the same map reference
         * to every instance it creates.
         */
        public Builder(String apiName, String opId, Map<String, String> componentCounters) {
            this.apiName = apiName;
            this.opId = opId;
            this.componentCounters = componentCounters;
        }


        public ApiCallDiagnostics build() {
            ApiCallDiagnostics result = new ApiCallDiagnostics();

            result.setApiName(this.apiName);

            result.setOpId(this.opId);

            result.setComponentCounters(this.componentCounters);

            return result;
        }

    }
}
