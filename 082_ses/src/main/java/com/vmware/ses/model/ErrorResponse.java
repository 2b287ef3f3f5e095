/*
 * Models an error reply with three optional parts: a numeric code, a message and details. It
 * converts them to and from a vAPI StructValue. _getDataValue starts from a copy of any dynamic
 * fields and writes the three Java fields over them, and _validate and _hasTypeNameOf use that
 * result. Dynamic fields share one StructValue that is created on first use and refuses the three
 * static names. __initStructType maps the wire names code, error_message and details to their Java
 * accessors.
 */
package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Error Object
 */
public final class  ErrorResponse implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * Error Code
     */
    private java.lang.Long code;
    /**
     * Error Description
     */
    private java.lang.String errorMessage;
    /**
     * Error Details
     */
    private java.lang.String details;
    
    /**
     * Extra fields beyond code, error_message and details; null until _setDynamicField or
     * _newInstance sets it.
     */
    protected StructValue __dynamicStructureFields;
    
    /**
     * Default constructor.
     */
    public ErrorResponse() {
    }
    
    /**
     * Constructor which takes dynamic fields.
     *
     * @param __dynamicStructureFields dynamic fields
     */
    protected ErrorResponse(StructValue __dynamicStructureFields) {
        // Only the struct is kept; getCode, getErrorMessage and getDetails return null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return Error Code
     */
    public java.lang.Long getCode() {
        return code;
    }
    /**
     * @param code Error Code
     */
    public void setCode(java.lang.Long code) {
        // A null code is allowed, since the field is declared optional.
        this.code = code;    
    }
    /**
     * @return Error Description
     */
    public java.lang.String getErrorMessage() {
        return errorMessage;
    }
    /**
     * @param errorMessage Error Description
     */
    public void setErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;    
    }
    /**
     * @return Error Details
     */
    public java.lang.String getDetails() {
        return details;
    }
    /**
     * @param details Error Details
     */
    public void setDetails(java.lang.String details) {
        this.details = details;    
    }

    public StructType _getType() {
        return StructDefinitions.errorResponse;
    }
    
    /**
     * Builds a new StructValue per call, so editing the result does not change this object.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy stops the static fields below from being written into the stored dynamic
            // struct.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static values are written last and override any same-named entries in a struct from
        // _newInstance.
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    protected void _updateDataValue(StructValue structValue) {
        // The Long value is converted with the declared integer type; a null code becomes an empty
        // optional rather than a number.
        structValue.setField("code", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(code, _getType().getField("code")));
        // The Java name errorMessage maps to the wire name "error_message".
        structValue.setField("error_message", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(errorMessage, _getType().getField("error_message")));
        structValue.setField("details", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(details, _getType().getField("details")));
    };
    
    /**
     * Validation covers the full data value, dynamic fields included.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * equals and hashCode use the same bindings utility, so a change to one needs the matching
     * change to the other.
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    /**
     * Rebuilds the data value on every call.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }
    
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // For example, _setDynamicField("error_message", v) throws BindingsException because that
        // name is declared; "errorMessage" is not declared and would be accepted.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use and named after the canonical type name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws BindingsException when the struct is null or the name is absent, never returning
        // null.
        if (__dynamicStructureFields == null
            || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty immutable set when there are no dynamic fields.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }
    

    public static StructType _getClassType() {
        return StructDefinitions.errorResponse;
    }

    @Override
    public String _getCanonicalName() {
        // A struct from _newInstance keeps its own name, which may differ from the class type
        // name.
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

    public static ErrorResponse _newInstance(StructValue structValue) {
        return new ErrorResponse(structValue);
    }
    
    /**
     * Identical to _newInstance.
     */
    public static ErrorResponse _newInstance2(StructValue structValue) {
        return new ErrorResponse(structValue);
    }
    

    /**
     * Each build() makes a new ErrorResponse without dynamic fields, and unset values stay null.
     */
    public static final class Builder {
        private java.lang.Long code;
        private java.lang.String errorMessage;
        private java.lang.String details;

        
        public Builder setCode(java.lang.Long code) {
            this.code = code;
            return this;
        }

        
        public Builder setErrorMessage(java.lang.String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        
        public Builder setDetails(java.lang.String details) {
            this.details = details;
            return this;
        }

        public ErrorResponse build() {
            ErrorResponse result = new ErrorResponse();
            result.setCode(code);
            result.setErrorMessage(errorMessage);
            result.setDetails(details);
            return result;
        }
    }
    
    
    /**
     * Describes the three fields in insertion order: code, error_message, details.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetail;
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
        // Declared as an optional integer, matching the Long held by the Java field.
        fields.put("code", new OptionalType(new IntegerType()));
        fieldNameDetail = new StructType.FieldNameDetails("code", "code", "getCode", "setCode");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        fields.put("error_message", new OptionalType(new StringType()));
        // Links wire name "error_message" to Java field errorMessage and its accessors.
        fieldNameDetail = new StructType.FieldNameDetails("error_message", "errorMessage", "getErrorMessage", "setErrorMessage");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        fields.put("details", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("details", "details", "getDetails", "setDetails");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        // This name is what _getCanonicalTypeName and createEmptyStructValue use.
        return new StructType("com.vmware.ses.model.error_response", fields, ErrorResponse.class, validators, false, null, fieldNameDetailsMap, null, null);
    }
}
