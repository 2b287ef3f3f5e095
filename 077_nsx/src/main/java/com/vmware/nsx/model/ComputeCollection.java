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
public final class ComputeCollection implements Serializable, StaticStructure {

    /**
     * Changing this breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    private String cmLocalId;
    private String displayName;
    private String externalId;
    private String originId;
    private List<KeyValuePair> originProperties;

    protected StructValue __dynamicStructureFields;

    public ComputeCollection() {
    }

    /**
     * The given StructValue is stored as is, not copied, and no static field is filled from it.
     * Getters return null, and _setDynamicField later writes into the caller's object.
     */
    protected ComputeCollection(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getCmLocalId() {
        return cmLocalId;
    }

    public void setCmLocalId(String cmLocalId) {
        this.cmLocalId = cmLocalId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public List<KeyValuePair> getOriginProperties() {
        return originProperties;
    }

    public void setOriginProperties(List<KeyValuePair> originProperties) {
        // The list reference is stored, not copied. Later changes to the caller's list show up in
        // the next _getDataValue, equals and hashCode.
        this.originProperties = originProperties;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.computeCollection;
    }

    @Override
    public StructValue _getDataValue() {
        // The held dynamic value is copied before the static fields are written. This keeps
        // repeated calls from changing it, and a static field replaces any same-named entry it
        // carries.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Checks the merged value, so dynamic fields take part as well.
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
        // Refused for static names since the static field would overwrite the entry on every
        // _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created lazily under the canonical type name; before this, the instance holds no dynamic
        // store.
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
        // For an instance built from a StructValue, this is every name that value holds, which may
        // include static field names.
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.computeCollection;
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

    public static ComputeCollection _newInstance(StructValue structValue) {
        return new ComputeCollection(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        result.setField("cm_local_id", BindingsUtil.toDataValue(this.cmLocalId, _getType().getField("cm_local_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("external_id", BindingsUtil.toDataValue(this.externalId, _getType().getField("external_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("origin_id", BindingsUtil.toDataValue(this.originId, _getType().getField("origin_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("origin_properties", BindingsUtil.toDataValue(this.originProperties, _getType().getField("origin_properties"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Map keys must equal the names used in _updateDataValue. FieldNameDetails ties each wire name
     * to the Java property and accessor names, so renaming a getter or setter means changing it
     * here too. LinkedHashMap keeps declaration order.
     */
    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("cm_local_id", new OptionalType(new StringType()));
        fieldNameDetails.put("cm_local_id", new FieldNameDetails("cm_local_id", "cmLocalId", "getCmLocalId", "setCmLocalId"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("external_id", new OptionalType(new StringType()));
        fieldNameDetails.put("external_id", new FieldNameDetails("external_id", "externalId", "getExternalId", "setExternalId"));
        fields.put("origin_id", new OptionalType(new StringType()));
        fieldNameDetails.put("origin_id", new FieldNameDetails("origin_id", "originId", "getOriginId", "setOriginId"));
        // A null list is allowed, and each element is checked against the key-value pair
        // definition, looked up only when resolve() is called.
        fields.put("origin_properties", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.keyValuePair; } })));
        fieldNameDetails.put("origin_properties", new FieldNameDetails("origin_properties", "originProperties", "getOriginProperties", "setOriginProperties"));
        return new StructType("com.vmware.nsx.model.compute_collection", fields,
                ComputeCollection.class, null, false, null, fieldNameDetails, null, null);
    }
}
