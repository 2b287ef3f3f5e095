package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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
public final class UpgradeUnitGroup implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String displayName;
    private Boolean enabled;
    private List<KeyValuePair> extendedConfiguration;
    private String id;
    private Long upgradeUnitCount;
    private List<UpgradeUnit> upgradeUnits;

    /**
     * Holds the StructValue given to the protected constructor, or one created on the first
     * _setDynamicField call. Otherwise it stays null. Wire fields that have no Java field live
     * only here.
     */
    protected StructValue __dynamicStructureFields;

    public UpgradeUnitGroup() {
    }

    protected UpgradeUnitGroup(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public List<KeyValuePair> getExtendedConfiguration() {
        return extendedConfiguration;
    }

    /**
     * Stored by reference, not copied; changes to the caller's list appear in the next data value.
     */
    public void setExtendedConfiguration(List<KeyValuePair> extendedConfiguration) {
        this.extendedConfiguration = extendedConfiguration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUpgradeUnitCount() {
        return upgradeUnitCount;
    }

    /**
     * Boxed so it can be null, matching the optional IntegerType declared below. Nothing in this
     * class ties it to the size of upgradeUnits.
     */
    public void setUpgradeUnitCount(Long upgradeUnitCount) {
        this.upgradeUnitCount = upgradeUnitCount;
    }

    public List<UpgradeUnit> getUpgradeUnits() {
        return upgradeUnits;
    }

    /**
     * Stored by reference, like extendedConfiguration.
     */
    public void setUpgradeUnits(List<UpgradeUnit> upgradeUnits) {
        this.upgradeUnits = upgradeUnits;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.upgradeUnitGroup;
    }

    @Override
    public StructValue _getDataValue() {
        // Starts from copy() of the stored value so unknown fields are kept. The six static fields
        // are then written over it, so the Java values replace any same-named entries.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Builds a complete data value on every call, including the stored extra fields.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
       // Both equals and hashCode go through BindingsUtil; change them together or not at all.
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
        // The refused names are the six keys put in __initStructType.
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
        // A missing name, or no stored value, throws rather than returning null.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // With no stored value this is empty. Otherwise it returns every name in the stored value
        // unfiltered, which for one passed to _newInstance can include static names.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.upgradeUnitGroup;
    }

    public String _getCanonicalName() {
        // The stored value's own name wins over the class type name.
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

    public static UpgradeUnitGroup _newInstance(StructValue structValue) {
        return new UpgradeUnitGroup(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each key must be identical to its key in __initStructType, since getField looks the
        // field type up by that string.
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("extended_configuration", BindingsUtil.toDataValue(this.extendedConfiguration, _getType().getField("extended_configuration"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("upgrade_unit_count", BindingsUtil.toDataValue(this.upgradeUnitCount, _getType().getField("upgrade_unit_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("upgrade_units", BindingsUtil.toDataValue(this.upgradeUnits, _getType().getField("upgrade_units"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order is kept, so fields are declared in the order they are put below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("display_name", new OptionalType(new StringType()));
        // Wire name, Java field name, getter and setter. Keep these strings in step with the
        // declarations above when renaming.
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("enabled", new OptionalType(new BooleanType()));
        fieldNameDetails.put("enabled", new FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled"));
        // resolve() reads the element definition only when called, not while this type is built.
        fields.put("extended_configuration", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.keyValuePair; } })));
        fieldNameDetails.put("extended_configuration", new FieldNameDetails("extended_configuration", "extendedConfiguration", "getExtendedConfiguration", "setExtendedConfiguration"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("upgrade_unit_count", new OptionalType(new IntegerType()));
        fieldNameDetails.put("upgrade_unit_count", new FieldNameDetails("upgrade_unit_count", "upgradeUnitCount", "getUpgradeUnitCount", "setUpgradeUnitCount"));
        // The element type of upgrade_units is resolved the same deferred way.
        fields.put("upgrade_units", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnit; } })));
        fieldNameDetails.put("upgrade_units", new FieldNameDetails("upgrade_units", "upgradeUnits", "getUpgradeUnits", "setUpgradeUnits"));
        return new StructType("com.vmware.nsx.model.upgrade_unit_group", fields,
                UpgradeUnitGroup.class, null, false, null, fieldNameDetails, null, null);
    }
}
