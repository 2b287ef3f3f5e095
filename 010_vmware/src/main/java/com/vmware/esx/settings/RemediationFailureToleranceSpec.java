package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding type of the structure {@code com.vmware.esx.settings.remediation_failure_tolerance_spec}.
 *
 * @see StructDefinitions#remediationFailureToleranceSpec
 */
public final class RemediationFailureToleranceSpec implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private Boolean failedHostsTolerancePercentageEnabled;
    /**
     * Held as a Long but declared IntegerType in __initStructType. Both fields are OptionalType,
     * so null means unset. No validator is registered, so nothing here ties this value to the
     * enabled flag or keeps it within 0..100.
     */
    private Long failedHostsTolerancePercentage;
    protected StructValue __dynamicStructureFields;
    public RemediationFailureToleranceSpec() {
    }
    /**
     * Used by _newInstance. The given StructValue becomes the dynamic store only, and both typed
     * fields start out null.
     */
    protected RemediationFailureToleranceSpec(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public Boolean getFailedHostsTolerancePercentageEnabled() {
        return this.failedHostsTolerancePercentageEnabled;
    }
    public void setFailedHostsTolerancePercentageEnabled(Boolean failedHostsTolerancePercentageEnabled) {
        this.failedHostsTolerancePercentageEnabled = failedHostsTolerancePercentageEnabled;
    }
    public Long getFailedHostsTolerancePercentage() {
        return this.failedHostsTolerancePercentage;
    }
    public void setFailedHostsTolerancePercentage(Long failedHostsTolerancePercentage) {
        this.failedHostsTolerancePercentage = failedHostsTolerancePercentage;
    }
    public StructType _getType() {
        return StructDefinitions.remediationFailureToleranceSpec;
    }
    /**
     * Builds the wire form in two steps. The dynamic fields are taken through copy(), so
     * __dynamicStructureFields itself is not written to. The typed fields are then set on top,
     * which overwrites any entry of the same name from the dynamic store.
     */
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("failed_hosts_tolerance_percentage_enabled", BindingsUtil.toDataValue(this.failedHostsTolerancePercentageEnabled, _getType().getField("failed_hosts_tolerance_percentage_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("failed_hosts_tolerance_percentage", BindingsUtil.toDataValue(this.failedHostsTolerancePercentage, _getType().getField("failed_hosts_tolerance_percentage"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    /**
     * Validates the merged value from _getDataValue, so dynamic fields are checked along with the
     * typed ones.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }
    @Override
    public boolean equals(Object that) {
        return BindingsUtil.areEqual(this, that);
    }
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
    }
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    /**
     * Names of typed fields are refused, so a dynamic entry can never shadow one. The store is
     * created on first use and named after this type.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    /**
     * Throws rather than returning null for an absent name, including when no dynamic field was
     * ever set.
     */
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.remediationFailureToleranceSpec;
    }
    /**
     * Prefers the name carried by the dynamic store. That name may differ from this type's name
     * when the instance came from another StructValue through _newInstance.
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.remediationFailureToleranceSpec.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    /**
     * Both factories do the same thing. The value is kept as dynamic fields, and the typed getters
     * return null until they are set.
     */
    public static RemediationFailureToleranceSpec _newInstance(StructValue dataValue) {
        return new RemediationFailureToleranceSpec(dataValue);
    }
    public static RemediationFailureToleranceSpec _newInstance2(StructValue dataValue) {
        return new RemediationFailureToleranceSpec(dataValue);
    }
    public static final class Builder {
        private Boolean failedHostsTolerancePercentageEnabled;
        private Long failedHostsTolerancePercentage;
        public Builder setFailedHostsTolerancePercentageEnabled(Boolean failedHostsTolerancePercentageEnabled) {
            this.failedHostsTolerancePercentageEnabled = failedHostsTolerancePercentageEnabled;
            return this;
        }
        public Builder setFailedHostsTolerancePercentage(Long failedHostsTolerancePercentage) {
            this.failedHostsTolerancePercentage = failedHostsTolerancePercentage;
            return this;
        }
        /**
         * Every field is optional, so build() with nothing set is accepted and leaves both fields
         * null.
         */
        public RemediationFailureToleranceSpec build() {
            RemediationFailureToleranceSpec __result = new RemediationFailureToleranceSpec();
            __result.setFailedHostsTolerancePercentageEnabled(this.failedHostsTolerancePercentageEnabled);
            __result.setFailedHostsTolerancePercentage(this.failedHostsTolerancePercentage);
            return __result;
        }
    }
    /**
     * LinkedHashMap keeps the declared field order. fieldNameMapping links each wire name to its
     * Java field, getter and setter, and must stay in step with the names used in
     * _updateDataValue.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("failed_hosts_tolerance_percentage_enabled", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("failed_hosts_tolerance_percentage_enabled", "failedHostsTolerancePercentageEnabled", "getFailedHostsTolerancePercentageEnabled", "setFailedHostsTolerancePercentageEnabled");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("failed_hosts_tolerance_percentage", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("failed_hosts_tolerance_percentage", "failedHostsTolerancePercentage", "getFailedHostsTolerancePercentage", "setFailedHostsTolerancePercentage");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.remediation_failure_tolerance_spec", fields, RemediationFailureToleranceSpec.class, validators, false, null, fieldNameMapping, null, null);
    }
}
