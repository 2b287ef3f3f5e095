package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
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
public final class UpgradeCheckListResults implements Serializable, StaticStructure {

    /**
     * Fixed serial version; changing it stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All three results are optional on the wire, so any of them may be null; a null value is
     * written as an unset optional.
     */
    private UpgradeCheckListResult checksWithWarnings;
    private UpgradeCheckListResult failedChecks;
    private UpgradeCheckListResult successfulChecks;

    /**
     * Holds fields this class does not declare. Through _setDynamicField it never receives one of
     * the three static names.
     */
    protected StructValue __dynamicStructureFields;

    public UpgradeCheckListResults() {
    }

    /**
     * Keeps the given struct by reference as the dynamic part. The three typed fields are not
     * filled from it here and stay null.
     */
    protected UpgradeCheckListResults(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public UpgradeCheckListResult getChecksWithWarnings() {
        return checksWithWarnings;
    }

    public void setChecksWithWarnings(UpgradeCheckListResult checksWithWarnings) {
        this.checksWithWarnings = checksWithWarnings;
    }

    public UpgradeCheckListResult getFailedChecks() {
        return failedChecks;
    }

    public void setFailedChecks(UpgradeCheckListResult failedChecks) {
        this.failedChecks = failedChecks;
    }

    public UpgradeCheckListResult getSuccessfulChecks() {
        return successfulChecks;
    }

    public void setSuccessfulChecks(UpgradeCheckListResult successfulChecks) {
        this.successfulChecks = successfulChecks;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.upgradeCheckListResults;
    }

    @Override
    public StructValue _getDataValue() {
        // Works on a copy, so a caller changing the returned value never alters the stored dynamic
        // fields.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Runs after the copy, so the typed fields overwrite any same-named entries carried in the
        // dynamic struct.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates the merged value, so dynamic fields are checked together with the typed ones.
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
        // Static names are refused because _updateDataValue would overwrite them on every
        // conversion anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created lazily and named after this type, so an instance with no dynamic fields carries
        // no struct at all.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null.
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
        return StructDefinitions.upgradeCheckListResults;
    }

    public String _getCanonicalName() {
        // A struct passed to _newInstance keeps its own name, which can differ from this class's
        // type name.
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

    public static UpgradeCheckListResults _newInstance(StructValue structValue) {
        return new UpgradeCheckListResults(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each wire name must match a key registered in __initStructType. The field type looked up
        // there drives how the nested result is converted.
        result.setField("checks_with_warnings", BindingsUtil.toDataValue(this.checksWithWarnings, _getType().getField("checks_with_warnings"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("failed_checks", BindingsUtil.toDataValue(this.failedChecks, _getType().getField("failed_checks"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("successful_checks", BindingsUtil.toDataValue(this.successfulChecks, _getType().getField("successful_checks"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the declared field order. The name details map is only looked up, so
        // its order does not matter.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // The nested type is resolved lazily through the reference, so it need not be initialised
        // when this type is built.
        fields.put("checks_with_warnings", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeCheckListResult; } }));
        fieldNameDetails.put("checks_with_warnings", new FieldNameDetails("checks_with_warnings", "checksWithWarnings", "getChecksWithWarnings", "setChecksWithWarnings"));
        fields.put("failed_checks", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeCheckListResult; } }));
        fieldNameDetails.put("failed_checks", new FieldNameDetails("failed_checks", "failedChecks", "getFailedChecks", "setFailedChecks"));
        fields.put("successful_checks", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeCheckListResult; } }));
        fieldNameDetails.put("successful_checks", new FieldNameDetails("successful_checks", "successfulChecks", "getSuccessfulChecks", "setSuccessfulChecks"));
        return new StructType("com.vmware.nsx.model.upgrade_check_list_results", fields,
                UpgradeCheckListResults.class, null, false, null, fieldNameDetails, null, null);
    }
}
