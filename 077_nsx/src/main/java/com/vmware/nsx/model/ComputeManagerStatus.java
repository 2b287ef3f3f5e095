package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
public final class ComputeManagerStatus implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private List<ErrorInfo> connectionErrors;
    private String connectionStatus;
    private List<ErrorInfo> registrationErrors;
    private String registrationStatus;

    /**
     * Holds the fields that the static type does not declare. It is null until a dynamic field is
     * set or the StructValue constructor is used.
     */
    protected StructValue __dynamicStructureFields;

    public ComputeManagerStatus() {
    }

    /**
     * Stores the given StructValue directly, so later dynamic writes change the caller's object.
     * The four static fields stay null and are not filled from it.
     */
    protected ComputeManagerStatus(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public List<ErrorInfo> getConnectionErrors() {
        return connectionErrors;
    }

    public void setConnectionErrors(List<ErrorInfo> connectionErrors) {
        this.connectionErrors = connectionErrors;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public List<ErrorInfo> getRegistrationErrors() {
        return registrationErrors;
    }

    public void setRegistrationErrors(List<ErrorInfo> registrationErrors) {
        this.registrationErrors = registrationErrors;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.computeManagerStatus;
    }

    @Override
    public StructValue _getDataValue() {
        // Works on copy() of the dynamic fields, so writing the static fields below leaves
        // __dynamicStructureFields unchanged.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Must come after the copy: the Java fields then override any same-named entries, for
        // example a "connection_status" present in a wrapped StructValue.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates the full StructValue, including dynamic fields. All four fields are
        // OptionalType, so unset ones are accepted.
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

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A static name is rejected because _getDataValue would replace its value with the Java
        // field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Allocated on the first dynamic write only.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws for a missing name rather than returning null, including when no dynamic fields
        // exist.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic fields, an empty set is returned rather than null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.computeManagerStatus;
    }

    public String _getCanonicalName() {
        // Prefers the name held by a wrapped StructValue over the class type name.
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

    public static ComputeManagerStatus _newInstance(StructValue structValue) {
        return new ComputeManagerStatus(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // These keys must match the ones registered in __initStructType.
        result.setField("connection_errors", BindingsUtil.toDataValue(this.connectionErrors, _getType().getField("connection_errors"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("connection_status", BindingsUtil.toDataValue(this.connectionStatus, _getType().getField("connection_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("registration_errors", BindingsUtil.toDataValue(this.registrationErrors, _getType().getField("registration_errors"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("registration_status", BindingsUtil.toDataValue(this.registrationStatus, _getType().getField("registration_status"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap preserves the declared field order. The name details map is only read by
        // key.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Both error lists resolve to StructDefinitions.errorInfo through a TypeReference, so that
        // definition may still be unset when this runs.
        fields.put("connection_errors", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.errorInfo; } })));
        // FieldNameDetails ties the wire name to the Java property and accessor names, which must
        // match the getters and setters above.
        fieldNameDetails.put("connection_errors", new FieldNameDetails("connection_errors", "connectionErrors", "getConnectionErrors", "setConnectionErrors"));
        fields.put("connection_status", new OptionalType(new StringType()));
        fieldNameDetails.put("connection_status", new FieldNameDetails("connection_status", "connectionStatus", "getConnectionStatus", "setConnectionStatus"));
        fields.put("registration_errors", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.errorInfo; } })));
        fieldNameDetails.put("registration_errors", new FieldNameDetails("registration_errors", "registrationErrors", "getRegistrationErrors", "setRegistrationErrors"));
        fields.put("registration_status", new OptionalType(new StringType()));
        fieldNameDetails.put("registration_status", new FieldNameDetails("registration_status", "registrationStatus", "getRegistrationStatus", "setRegistrationStatus"));
        return new StructType("com.vmware.nsx.model.compute_manager_status", fields,
                ComputeManagerStatus.class, null, false, null, fieldNameDetails, null, null);
    }
}
