package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class ConsolidatedRealizedStatus implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * These three properties are written into every data value by _updateDataValue under their
     * wire names. All three are declared optional, so each may stay null.
     */
    private ConsolidatedStatus consolidatedStatus;
    private String intentPath;
    private String publishStatus;

    protected StructValue __dynamicStructureFields;

    public ConsolidatedRealizedStatus() {
    }

    /**
     * Stores the value as it is. The three properties are not read from it here, so their getters
     * return null until set.
     */
    protected ConsolidatedRealizedStatus(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public ConsolidatedStatus getConsolidatedStatus() {
        return consolidatedStatus;
    }

    public void setConsolidatedStatus(ConsolidatedStatus consolidatedStatus) {
        this.consolidatedStatus = consolidatedStatus;
    }

    public String getIntentPath() {
        return intentPath;
    }

    public void setIntentPath(String intentPath) {
        this.intentPath = intentPath;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.consolidatedRealizedStatus;
    }

    @Override
    public StructValue _getDataValue() {
        // Dynamic fields come first and the properties are written on top. A dynamic entry that
        // shares a wire name is replaced by the property's value.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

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

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Refuses consolidated_status, intent_path and publish_status. Those can only be changed
        // through their setters.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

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
        return StructDefinitions.consolidatedRealizedStatus;
    }

    public String _getCanonicalName() {
        // A wrapped value keeps its own name, which may differ from the class type's name.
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

    public static ConsolidatedRealizedStatus _newInstance(StructValue structValue) {
        return new ConsolidatedRealizedStatus(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each key must match one put into fields in __initStructType, because getField looks up
        // the declared type by that exact name.
        result.setField("consolidated_status", BindingsUtil.toDataValue(this.consolidatedStatus, _getType().getField("consolidated_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("intent_path", BindingsUtil.toDataValue(this.intentPath, _getType().getField("intent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("publish_status", BindingsUtil.toDataValue(this.publishStatus, _getType().getField("publish_status"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps fields in the order they are put. fieldNameDetails is only looked up
        // by key, so a HashMap serves.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // The anonymous TypeReference reads StructDefinitions.consolidatedStatus only when
        // resolve() is called. This type can therefore be built before that definition is set.
        fields.put("consolidated_status", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.consolidatedStatus; } }));
        // The strings give the wire name, Java property, getter and setter. Renaming any member
        // needs the matching string changed here.
        fieldNameDetails.put("consolidated_status", new FieldNameDetails("consolidated_status", "consolidatedStatus", "getConsolidatedStatus", "setConsolidatedStatus"));
        fields.put("intent_path", new OptionalType(new StringType()));
        fieldNameDetails.put("intent_path", new FieldNameDetails("intent_path", "intentPath", "getIntentPath", "setIntentPath"));
        fields.put("publish_status", new OptionalType(new StringType()));
        fieldNameDetails.put("publish_status", new FieldNameDetails("publish_status", "publishStatus", "getPublishStatus", "setPublishStatus"));
        return new StructType("com.vmware.nsx_policy.model.consolidated_realized_status", fields,
                ConsolidatedRealizedStatus.class, null, false, null, fieldNameDetails, null, null);
    }
}
