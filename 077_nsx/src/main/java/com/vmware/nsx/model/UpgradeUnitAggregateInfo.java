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
public final class UpgradeUnitAggregateInfo implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String displayName;
    /**
     * errors is a list of plain strings, while both check fields share the UpgradeCheckListResults
     * struct type.
     */
    private List<String> errors;
    private List<KeyValuePair> metadata;
    private UpgradeCheckListResults postUpgradeChecks;
    private UpgradeCheckListResults preUpgradeChecks;

    protected StructValue __dynamicStructureFields;

    public UpgradeUnitAggregateInfo() {
    }

    /**
     * Keeps the given struct as the dynamic store. The typed fields are not filled from it and
     * stay null.
     */
    protected UpgradeUnitAggregateInfo(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public List<KeyValuePair> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<KeyValuePair> metadata) {
        this.metadata = metadata;
    }

    public UpgradeCheckListResults getPostUpgradeChecks() {
        return postUpgradeChecks;
    }

    public void setPostUpgradeChecks(UpgradeCheckListResults postUpgradeChecks) {
        this.postUpgradeChecks = postUpgradeChecks;
    }

    public UpgradeCheckListResults getPreUpgradeChecks() {
        return preUpgradeChecks;
    }

    public void setPreUpgradeChecks(UpgradeCheckListResults preUpgradeChecks) {
        this.preUpgradeChecks = preUpgradeChecks;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.upgradeUnitAggregateInfo;
    }

    @Override
    public StructValue _getDataValue() {
        // The copy is taken before static fields are written, so the stored dynamic struct is
        // never the one being updated.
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
        // Names of static fields are rejected. For example, "errors" or "pre_upgrade_checks"
        // throws BindingsException, since those would be overwritten in every data value.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // The store is created lazily on the first dynamic write.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Both a missing store and a missing name throw; there is no null return for unknown
        // fields.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set rather than null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.upgradeUnitAggregateInfo;
    }

    public String _getCanonicalName() {
        // Reports the wrapped struct's name when one exists, otherwise
        // com.vmware.nsx.model.upgrade_unit_aggregate_info.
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

    public static UpgradeUnitAggregateInfo _newInstance(StructValue structValue) {
        return new UpgradeUnitAggregateInfo(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Every key must equal a key registered in __initStructType, because getField looks the
        // type up by that string.
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("errors", BindingsUtil.toDataValue(this.errors, _getType().getField("errors"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("metadata", BindingsUtil.toDataValue(this.metadata, _getType().getField("metadata"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("post_upgrade_checks", BindingsUtil.toDataValue(this.postUpgradeChecks, _getType().getField("post_upgrade_checks"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("pre_upgrade_checks", BindingsUtil.toDataValue(this.preUpgradeChecks, _getType().getField("pre_upgrade_checks"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // The map's insertion order becomes the field order of the struct type.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        // The string element type is built directly; only struct types go through a TypeReference.
        fields.put("errors", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("errors", new FieldNameDetails("errors", "errors", "getErrors", "setErrors"));
        fields.put("metadata", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.keyValuePair; } })));
        fieldNameDetails.put("metadata", new FieldNameDetails("metadata", "metadata", "getMetadata", "setMetadata"));
        // post_upgrade_checks and pre_upgrade_checks both resolve lazily to
        // StructDefinitions.upgradeCheckListResults when resolve() is called.
        fields.put("post_upgrade_checks", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeCheckListResults; } }));
        fieldNameDetails.put("post_upgrade_checks", new FieldNameDetails("post_upgrade_checks", "postUpgradeChecks", "getPostUpgradeChecks", "setPostUpgradeChecks"));
        fields.put("pre_upgrade_checks", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeCheckListResults; } }));
        fieldNameDetails.put("pre_upgrade_checks", new FieldNameDetails("pre_upgrade_checks", "preUpgradeChecks", "getPreUpgradeChecks", "setPreUpgradeChecks"));
        return new StructType("com.vmware.nsx.model.upgrade_unit_aggregate_info", fields,
                UpgradeUnitAggregateInfo.class, null, false, null, fieldNameDetails, null, null);
    }
}
