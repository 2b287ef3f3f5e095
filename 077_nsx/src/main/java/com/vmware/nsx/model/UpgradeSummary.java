package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
public final class UpgradeSummary implements Serializable, StaticStructure {

    /**
     * Kept at 1L, so serialized instances stay compatible only while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These seven fields mirror the entries registered in __initStructType. Each is declared
     * OptionalType there, so null is a permitted value for every one.
     */
    private List<ComponentTargetVersion> componentTargetVersions;
    private String preUpgradeBundleVersion;
    private String systemVersion;
    private String targetVersion;
    private Boolean upgradeCoordinatorUpdated;
    private String upgradeCoordinatorVersion;
    private String upgradeStatus;

    /**
     * Holds fields outside the static set, or the whole input struct when built through
     * _newInstance. It stays null until one is needed.
     */
    protected StructValue __dynamicStructureFields;

    public UpgradeSummary() {
    }

    /**
     * Keeps the given StructValue as the dynamic store only. The typed fields are not read from it
     * and stay null until their setters are called.
     */
    protected UpgradeSummary(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public List<ComponentTargetVersion> getComponentTargetVersions() {
        return componentTargetVersions;
    }

    public void setComponentTargetVersions(List<ComponentTargetVersion> componentTargetVersions) {
        this.componentTargetVersions = componentTargetVersions;
    }

    public String getPreUpgradeBundleVersion() {
        return preUpgradeBundleVersion;
    }

    public void setPreUpgradeBundleVersion(String preUpgradeBundleVersion) {
        this.preUpgradeBundleVersion = preUpgradeBundleVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public Boolean getUpgradeCoordinatorUpdated() {
        return upgradeCoordinatorUpdated;
    }

    public void setUpgradeCoordinatorUpdated(Boolean upgradeCoordinatorUpdated) {
        this.upgradeCoordinatorUpdated = upgradeCoordinatorUpdated;
    }

    public String getUpgradeCoordinatorVersion() {
        return upgradeCoordinatorVersion;
    }

    public void setUpgradeCoordinatorVersion(String upgradeCoordinatorVersion) {
        this.upgradeCoordinatorVersion = upgradeCoordinatorVersion;
    }

    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.upgradeSummary;
    }

    @Override
    public StructValue _getDataValue() {
        // Starts from a copy of the dynamic fields, then writes every static field over it, so a
        // static value replaces any same-named entry. The stored struct itself is never handed to
        // _updateDataValue.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validation runs on a data value built at call time, so it checks the current field
        // values rather than the struct given to the constructor.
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
        // Rebuilds the full data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused because _updateDataValue would overwrite them in every data
        // value. For example, setting "system_version" here throws BindingsException.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // The store is created lazily; an instance never given a dynamic field keeps it null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws instead of returning null, both when no store exists and when the name is absent
        // from it.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set, not null, when nothing was ever stored.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.upgradeSummary;
    }

    public String _getCanonicalName() {
        // Prefers the wrapped struct's own name, which can differ from this type's name when
        // _newInstance received a struct of another type.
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

    public static UpgradeSummary _newInstance(StructValue structValue) {
        return new UpgradeSummary(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each key must match a key registered in __initStructType, because the field type is
        // looked up by the same string.
        result.setField("component_target_versions", BindingsUtil.toDataValue(this.componentTargetVersions, _getType().getField("component_target_versions"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("pre_upgrade_bundle_version", BindingsUtil.toDataValue(this.preUpgradeBundleVersion, _getType().getField("pre_upgrade_bundle_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("system_version", BindingsUtil.toDataValue(this.systemVersion, _getType().getField("system_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("target_version", BindingsUtil.toDataValue(this.targetVersion, _getType().getField("target_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("upgrade_coordinator_updated", BindingsUtil.toDataValue(this.upgradeCoordinatorUpdated, _getType().getField("upgrade_coordinator_updated"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("upgrade_coordinator_version", BindingsUtil.toDataValue(this.upgradeCoordinatorVersion, _getType().getField("upgrade_coordinator_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("upgrade_status", BindingsUtil.toDataValue(this.upgradeStatus, _getType().getField("upgrade_status"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order fixes the field order of the struct type: component_target_versions
        // comes first and upgrade_status last.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Maps each wire name to its Java property, getter and setter names. These strings must
        // match the methods above.
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // The element type goes through a TypeReference, so
        // StructDefinitions.componentTargetVersion is read only when resolve() is called, not
        // while this type is being built.
        fields.put("component_target_versions", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.componentTargetVersion; } })));
        fieldNameDetails.put("component_target_versions", new FieldNameDetails("component_target_versions", "componentTargetVersions", "getComponentTargetVersions", "setComponentTargetVersions"));
        fields.put("pre_upgrade_bundle_version", new OptionalType(new StringType()));
        fieldNameDetails.put("pre_upgrade_bundle_version", new FieldNameDetails("pre_upgrade_bundle_version", "preUpgradeBundleVersion", "getPreUpgradeBundleVersion", "setPreUpgradeBundleVersion"));
        fields.put("system_version", new OptionalType(new StringType()));
        fieldNameDetails.put("system_version", new FieldNameDetails("system_version", "systemVersion", "getSystemVersion", "setSystemVersion"));
        fields.put("target_version", new OptionalType(new StringType()));
        fieldNameDetails.put("target_version", new FieldNameDetails("target_version", "targetVersion", "getTargetVersion", "setTargetVersion"));
        fields.put("upgrade_coordinator_updated", new OptionalType(new BooleanType()));
        fieldNameDetails.put("upgrade_coordinator_updated", new FieldNameDetails("upgrade_coordinator_updated", "upgradeCoordinatorUpdated", "getUpgradeCoordinatorUpdated", "setUpgradeCoordinatorUpdated"));
        fields.put("upgrade_coordinator_version", new OptionalType(new StringType()));
        fieldNameDetails.put("upgrade_coordinator_version", new FieldNameDetails("upgrade_coordinator_version", "upgradeCoordinatorVersion", "getUpgradeCoordinatorVersion", "setUpgradeCoordinatorVersion"));
        fields.put("upgrade_status", new OptionalType(new StringType()));
        fieldNameDetails.put("upgrade_status", new FieldNameDetails("upgrade_status", "upgradeStatus", "getUpgradeStatus", "setUpgradeStatus"));
        return new StructType("com.vmware.nsx.model.upgrade_summary", fields,
                UpgradeSummary.class, null, false, null, fieldNameDetails, null, null);
    }
}
