package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Binding type of the structure {@code com.vmware.esx.settings.cluster_software_policy_spec}.
 *
 * @see StructDefinitions#clusterSoftwarePolicySpec
 */
public final class ClusterSoftwarePolicySpec implements Serializable, StaticStructure {
    /**
     * Fixed serial version so instances written by this build read back after unrelated edits;
     * change it only when the serialized form must stop matching.
     */
    private static final long serialVersionUID = 1L;
    private com.vmware.esx.settings.ClusterLivePatchAction livePatchAction;
    private com.vmware.esx.settings.RemediationFailureToleranceSpec remediationFailureTolerance;
    private Boolean skipReservedVibsCaching;
    /**
     * Holds any fields not declared in the static type. It stays null until a dynamic field is set
     * or an instance is built from a StructValue.
     */
    protected StructValue __dynamicStructureFields;
    public ClusterSoftwarePolicySpec() {
    }
    protected ClusterSoftwarePolicySpec(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public com.vmware.esx.settings.ClusterLivePatchAction getLivePatchAction() {
        return this.livePatchAction;
    }
    public void setLivePatchAction(com.vmware.esx.settings.ClusterLivePatchAction livePatchAction) {
        this.livePatchAction = livePatchAction;
    }
    public com.vmware.esx.settings.RemediationFailureToleranceSpec getRemediationFailureTolerance() {
        return this.remediationFailureTolerance;
    }
    public void setRemediationFailureTolerance(com.vmware.esx.settings.RemediationFailureToleranceSpec remediationFailureTolerance) {
        this.remediationFailureTolerance = remediationFailureTolerance;
    }
    public Boolean getSkipReservedVibsCaching() {
        return this.skipReservedVibsCaching;
    }
    public void setSkipReservedVibsCaching(Boolean skipReservedVibsCaching) {
        this.skipReservedVibsCaching = skipReservedVibsCaching;
    }
    public StructType _getType() {
        return StructDefinitions.clusterSoftwarePolicySpec;
    }
    public StructValue _getDataValue() {
        // Starts from copy() of the held dynamic fields, or an empty struct named after this type,
        // so the static values below land in the returned struct rather than being written into
        // __dynamicStructureFields.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        // Static fields are written after the dynamic ones, so for a shared key the Java field
        // wins.
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    /**
     * Every declared field is written, null ones included; all three are OptionalType, so null is
     * an accepted value. The keys must match those registered in __initStructType or getField
     * finds no type.
     */
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("live_patch_action", BindingsUtil.toDataValue(this.livePatchAction, _getType().getField("live_patch_action"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("remediation_failure_tolerance", BindingsUtil.toDataValue(this.remediationFailureTolerance, _getType().getField("remediation_failure_tolerance"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("skip_reserved_vibs_caching", BindingsUtil.toDataValue(this.skipReservedVibsCaching, _getType().getField("skip_reserved_vibs_caching"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    /**
     * Validates the full data value, so dynamic fields are checked along with the static ones.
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
    public void _setDynamicField(String name, DataValue value) {
        // A dynamic field may not reuse a declared name, since _updateDataValue would silently
        // overwrite it on every conversion.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created lazily and named with the canonical type name, so the struct name matches what
        // _getDataValue would produce without dynamic fields.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null, so callers should check
        // _getDynamicFieldNames first.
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
        return StructDefinitions.clusterSoftwarePolicySpec;
    }
    public String _getCanonicalName() {
        // When a StructValue is held, its own name is reported, which need not equal the static
        // type name if it came from _newInstance.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.clusterSoftwarePolicySpec.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    /**
     * The given struct is kept whole as the dynamic fields; the Java fields are not filled from it
     * and stay null.
     */
    public static ClusterSoftwarePolicySpec _newInstance(StructValue dataValue) {
        return new ClusterSoftwarePolicySpec(dataValue);
    }
    public static ClusterSoftwarePolicySpec _newInstance2(StructValue dataValue) {
        return new ClusterSoftwarePolicySpec(dataValue);
    }
    /**
     * Every setter is optional. A build with none called gives an all-null spec, which the type
     * permits because every field is optional.
     */
    public static final class Builder {
        private com.vmware.esx.settings.ClusterLivePatchAction livePatchAction;
        private com.vmware.esx.settings.RemediationFailureToleranceSpec remediationFailureTolerance;
        private Boolean skipReservedVibsCaching;
        public Builder setLivePatchAction(com.vmware.esx.settings.ClusterLivePatchAction livePatchAction) {
            this.livePatchAction = livePatchAction;
            return this;
        }
        public Builder setRemediationFailureTolerance(com.vmware.esx.settings.RemediationFailureToleranceSpec remediationFailureTolerance) {
            this.remediationFailureTolerance = remediationFailureTolerance;
            return this;
        }
        public Builder setSkipReservedVibsCaching(Boolean skipReservedVibsCaching) {
            this.skipReservedVibsCaching = skipReservedVibsCaching;
            return this;
        }
        public ClusterSoftwarePolicySpec build() {
            ClusterSoftwarePolicySpec __result = new ClusterSoftwarePolicySpec();
            __result.setLivePatchAction(this.livePatchAction);
            __result.setRemediationFailureTolerance(this.remediationFailureTolerance);
            __result.setSkipReservedVibsCaching(this.skipReservedVibsCaching);
            return __result;
        }
    }
    /**
     * LinkedHashMap keeps the fields in declaration order. The TypeReference bodies read
     * StructDefinitions only when resolve() is called, not while this method runs.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("live_patch_action", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.clusterLivePatchAction; }
            }));
        fieldNameDetails = new StructType.FieldNameDetails("live_patch_action", "livePatchAction", "getLivePatchAction", "setLivePatchAction");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("remediation_failure_tolerance", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.remediationFailureToleranceSpec; }
            }));
        fieldNameDetails = new StructType.FieldNameDetails("remediation_failure_tolerance", "remediationFailureTolerance", "getRemediationFailureTolerance", "setRemediationFailureTolerance");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Boolean maps to a plain BooleanType and needs no deferred reference.
        fields.put("skip_reserved_vibs_caching", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("skip_reserved_vibs_caching", "skipReservedVibsCaching", "getSkipReservedVibsCaching", "setSkipReservedVibsCaching");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The canonical name here is what _getCanonicalTypeName returns and what
        // createEmptyStructValue stamps on new structs.
        return new StructType("com.vmware.esx.settings.cluster_software_policy_spec", fields, ClusterSoftwarePolicySpec.class, validators, false, null, fieldNameMapping, null, null);
    }
}
