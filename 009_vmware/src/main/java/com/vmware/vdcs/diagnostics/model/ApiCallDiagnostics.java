/*
 * Holds the diagnostics for one API call as a vAPI binding structure: an API name, an operation id
 * and a map of string counters. Its static type is StructDefinitions.apiCallDiagnostics, which
 * __initStructType builds with the fields api_name, op_id and component_counters, in that order.
 * _getDataValue turns the object into a StructValue: it starts from any dynamic fields and then
 * writes the three static fields on top. _validate and _hasTypeNameOf both use that result.
 * Dynamic fields live in __dynamicStructureFields, which is created on first use, and they may
 * never take a static field's name.
 */
package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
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
 * API operation call diagnostics information
 */
public final class ApiCallDiagnostics implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;


    /**
     * API name
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.StringType}.
     *
     */
    private String apiName;


    /**
     * Unique identifier of the vAPI operation
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.StringType}.
     *
     */
    private String opId;


    /**
     * counters (key-value pairs) collected by various components
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.MapType}.
     *
     */
    private Map<String, String> componentCounters;


    /**
     * This field is only used by the bindings runtime.
     */
    protected StructValue __dynamicStructureFields;


    public ApiCallDiagnostics() {
    }


    /**
     * Stores the given StructValue as the dynamic part but does not read anything from it into
     * apiName, opId or componentCounters. Those getters therefore return null until a setter is
     * called.
     */
    protected ApiCallDiagnostics(StructValue __dynamicStructureFields) {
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

    /**
     * Returns the stored map object itself. Changes made to it change this instance and show up in
     * the next _getDataValue.
     */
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
     * Return a DataValue representation of this java object.
     *
     * @return {@link com.vmware.vapi.data.StructValue}
     */
    public StructValue _getDataValue() {
        final StructValue dataValue;
        // Starting from the dynamic fields keeps every extra field in the output. The static
        // fields below are written into the value returned by copy(), not into
        // __dynamicStructureFields itself.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts as an empty StructValue named
            // com.vmware.vdcs.diagnostics.model.api_call_diagnostics.
            dataValue = createEmptyStructValue();
        }
        // Runs last, so the three static fields win over any same-named entries in the starting
        // value. Such entries can only come from a StructValue given to the protected constructor,
        // because _setDynamicField rejects static names.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update {@code structValue} to match the state of the Java class.
     * @param structValue
     */
    protected void _updateDataValue(StructValue structValue) {
        // Each field is converted using its own declared type from the struct definition:
        // StringType for api_name and op_id, and a string-to-string MapType for
        // component_counters. All three are written on every call.
        structValue.setField("api_name", BindingsUtil.toDataValue(apiName, _getType().getField("api_name")));
        structValue.setField("op_id", BindingsUtil.toDataValue(opId, _getType().getField("op_id")));
        structValue.setField("component_counters", BindingsUtil.toDataValue(componentCounters, _getType().getField("component_counters")));
    }

    public void _validate() {
        // Checks a freshly built value, holding both static and dynamic fields, against the
        // declared struct type.
        _getType().validate(_getDataValue());
    }


    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this,obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        // The name compared comes from _getDataValue. That name belongs to the dynamic StructValue
        // when one exists, and is the static type name otherwise.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, final DataValue fieldValue) {
        // Static names are refused; for example, "op_id" throws here. This keeps a dynamic entry
        // from being silently overwritten by _updateDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                                        + fieldName);
        }
        // Created on first use and named with this type's canonical name, so later _getDataValue
        // calls start from it.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // Both a missing dynamic part and an absent name end in a BindingsException, not a return
        // value.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                                        + fieldName);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Collections.emptySet is immutable, so callers cannot add names through this result.
            return Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the IDL type associated with this class.
     *
     * @return {@link com.vmware.vapi.bindings.type.StructType} representing the
     *         IDL type of this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.apiCallDiagnostics;
    }

    public String _getCanonicalName() {
        // An instance wrapped around a StructValue reports that value's name, which can differ
        // from the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.apiCallDiagnostics.getName();
        }
    }

    /**
     * Return the IDL type name associated with this class.
     *
     * @return String representing the IDL type of this class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factory methods behave the same: each wraps the StructValue as dynamic fields and
     * leaves the Java fields unset.
     */
    public static ApiCallDiagnostics _newInstance(StructValue __dataValue) {
        return new ApiCallDiagnostics(__dataValue);
    }

    public static ApiCallDiagnostics _newInstance2(StructValue __dataValue) {
        return new ApiCallDiagnostics(__dataValue);
    }


    /**
     * Takes all three values at once. Every build call makes a new instance with no dynamic
     * fields, and every instance built shares the same map object given to the constructor.
     */
    public final static class Builder {

        private String apiName;

        private String opId;

        private Map<String, String> componentCounters;

        /**
         * Return a builder for {@link ApiCallDiagnostics}
         * 
         * @param apiName
         *     API name
         * @param opId
         *     Unique identifier of the vAPI operation
         * @param componentCounters
         *     counters (key-value pairs) collected by various components
         */
        public Builder(String apiName, String opId, 
                       Map<String, String> componentCounters) {
            this.apiName = apiName;
            this.opId = opId;
            this.componentCounters = componentCounters;
        }

        /**
         * Return {@link ApiCallDiagnostics} instance
         *
         */
        public ApiCallDiagnostics build() {
            ApiCallDiagnostics __result = new ApiCallDiagnostics();
            __result.setApiName(apiName);
            __result.setOpId(opId);
            __result.setComponentCounters(componentCounters);
            return __result;
        }
    }

    /**
     * Supplies StructDefinitions.apiCallDiagnostics. The LinkedHashMap keeps the declared field
     * order. The HashMap, keyed by each canonical field name, links that field to its Java
     * property, getter and setter names.
     */
    static StructType __initStructType() {

        FieldNameDetails __fieldDetails = null;
        List<ConstraintValidator> __constraints = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> __fieldNameDetails = new HashMap<String, FieldNameDetails>();
        __fields.put("api_name", new StringType());
        __fieldDetails = new FieldNameDetails("api_name", 
                                              "apiName", 
                                              "getApiName",
                                              "setApiName");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("op_id", new StringType());
        __fieldDetails = new FieldNameDetails("op_id", 
                                              "opId", 
                                              "getOpId",
                                              "setOpId");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("component_counters", new MapType(new StringType(), new StringType()));
        __fieldDetails = new FieldNameDetails("component_counters", 
                                              "componentCounters", 
                                              "getComponentCounters",
                                              "setComponentCounters");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // Passes null for the constraints, so this type adds no constraint validators. The type
        // name here is the one createEmptyStructValue and _getCanonicalTypeName return.
        return new StructType("com.vmware.vdcs.diagnostics.model.api_call_diagnostics", 
                                                __fields, 
                                                ApiCallDiagnostics.class, 
                                                __constraints, 
                                                false,
                                                null,
                                                __fieldNameDetails,
                                                null,
                                                null);
    }
}
