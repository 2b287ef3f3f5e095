package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Internal structure used to identify the core units utilized by various
 * services in the corresponding NSX-T instance.
 * 
 * <p>Structure RawCoreCount has fields.</p><ul><li>{@link
 * com.vmware.nsx_policy.model.RawCoreCount#bareMetalAgentCores}</li><li>{@link
 * com.vmware.nsx_policy.model.RawCoreCount#computeCores}</li><li>{@link
 * com.vmware.nsx_policy.model.RawCoreCount#dpuUnits}</li><li>{@link
 * com.vmware.nsx_policy.model.RawCoreCount#gatewayCores}</li></ul><ul><li>{@link
 * com.vmware.nsx_policy.model.RawCoreCount.Builder}</li></ul>
 */
public final class RawCoreCount implements Serializable, StaticStructure {

    private final static long serialVersionUID =  1L;
    /**
     * Holds fields outside the static type. It is null until a dynamic field is set or an instance
     * is made from a struct value.
     */
    protected StructValue __dynamicStructureFields;
    private String bareMetalAgentCores;
    /*
     * Raw compute core count
     */
    private String computeCores;
    /*
     * Raw dpu units count
     */
    private String dpuUnits;
    /*
     * Raw gateway core count
     */
    private String gatewayCores;

    public RawCoreCount() {
    }

    protected RawCoreCount(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getBareMetalAgentCores() {
        return bareMetalAgentCores;
    }

    public void setBareMetalAgentCores(String bareMetalAgentCores) {
        this.bareMetalAgentCores = bareMetalAgentCores;
    }

    public String getComputeCores() {
        return computeCores;
    }

    public void setComputeCores(String computeCores) {
        this.computeCores = computeCores;
    }

    public String getDpuUnits() {
        return dpuUnits;
    }

    public void setDpuUnits(String dpuUnits) {
        this.dpuUnits = dpuUnits;
    }

    public String getGatewayCores() {
        return gatewayCores;
    }

    public void setGatewayCores(String gatewayCores) {
        this.gatewayCores = gatewayCores;
    }

    @Override
    public StructType _getType() {
        // Shares the single definition that _getClassType also returns.
        return StructDefinitions.rawCoreCount;
    }

    @Override
    public StructValue _getDataValue() {
        final StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Works on a copy so writing the static fields never alters the held dynamic value.
            // Each call yields an independent value.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, so a Java field always replaces any same-named
        // entry carried in the stored struct value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
                // Each key must match a canonical name registered in __initStructType, since the
                // field type is looked up by that name.
                dataValue.setField(
                        "bare_metal_agent_cores", BindingsUtil.toDataValue(this.bareMetalAgentCores, _getType().getField("bare_metal_agent_cores"), TypeConverterImpl.getZonedDateTimeInstance()));
                dataValue.setField(
                        "compute_cores", BindingsUtil.toDataValue(this.computeCores, _getType().getField("compute_cores"), TypeConverterImpl.getZonedDateTimeInstance()));
                dataValue.setField(
                        "dpu_units", BindingsUtil.toDataValue(this.dpuUnits, _getType().getField("dpu_units"), TypeConverterImpl.getZonedDateTimeInstance()));
                dataValue.setField(
                        "gateway_cores", BindingsUtil.toDataValue(this.gatewayCores, _getType().getField("gateway_cores"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates the merged value, dynamic fields included, against the four optional string
        // fields.
        _getType().validate(_getDataValue());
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
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
        // Builds a full data value on every call just to read its type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    public <T extends Structure> T _convertTo(Class<T> structureClass) {
        return (T) BindingsUtil.convertTo(this, structureClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Verify that name is not one of the static field names
        if (_getType().getFieldNames().contains(name)) {
            // Static names are refused because _updateDataValue would overwrite such an entry on
            // every conversion.
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            // Created on first use and tagged with this type's canonical name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        } else {
            // Unknown names throw instead of returning null, including when no dynamic field was
            // ever set.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Without dynamic fields, an empty immutable set is returned.
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.Type} corresponding to
     * this class.
     *
     * @return {@link com.vmware.vapi.bindings.type.Type} corresponding to this
     * class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.rawCoreCount;
    }

    /**
     * Return the canonical type name for this structure type.
     *
     * @return The name of this structure type
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // The name comes from the stored struct value, so an instance made by _newInstance
            // reports whatever name that value carries.
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.rawCoreCount.getName();
        }
    }

    /**
     * Return the canonical type name for this structure type.
     *
     * @return The name of this structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(RawCoreCount._getCanonicalTypeName());
    }

    /**
     * Intended to be used internally only. Create a new instance of the {@link
     * RawCoreCount} class from a StructValue.
     *
     * @param structValue StructValue representation of the instance.
     */
    static public RawCoreCount _newInstance(StructValue structValue) {
        // Only stores the given struct value, without copying it. The four Java fields stay null,
        // so getters return null, and any static names the value holds are reported as dynamic
        // fields.
        return new RawCoreCount(structValue);
    }

    /**
     * Intended to be used internally only. Create a new instance of the {@link
     * RawCoreCount} class from a StructValue.
     *
     * @param structValue StructValue representation of the instance.
     */
    static public RawCoreCount _newInstance2(StructValue structValue) {
        // Same as _newInstance.
        return new RawCoreCount(structValue);
    }

    /**
     * Builder class for {@link RawCoreCount}
     */
    public static final class Builder {

        private String bareMetalAgentCores;
        private String computeCores;
        private String dpuUnits;
        private String gatewayCores;

        /**
         * Setter for the field {@link RawCoreCount#bareMetalAgentCores}
         *
         * @param bareMetalAgentCores
         * @return Instance of {@link RawCoreCount.Builder} for method call
         * chaining.
         */
        public Builder setBareMetalAgentCores(String bareMetalAgentCores) {
            this.bareMetalAgentCores = bareMetalAgentCores;
            return this;
        }

        /**
         * Setter for the field {@link RawCoreCount#computeCores}
         *
         * @param computeCores Raw compute core count
         * @return Instance of {@link RawCoreCount.Builder} for method call
         * chaining.
         */
        public Builder setComputeCores(String computeCores) {
            this.computeCores = computeCores;
            return this;
        }

        /**
         * Setter for the field {@link RawCoreCount#dpuUnits}
         *
         * @param dpuUnits Raw dpu units count
         * @return Instance of {@link RawCoreCount.Builder} for method call
         * chaining.
         */
        public Builder setDpuUnits(String dpuUnits) {
            this.dpuUnits = dpuUnits;
            return this;
        }

        /**
         * Setter for the field {@link RawCoreCount#gatewayCores}
         *
         * @param gatewayCores Raw gateway core count
         * @return Instance of {@link RawCoreCount.Builder} for method call
         * chaining.
         */
        public Builder setGatewayCores(String gatewayCores) {
            this.gatewayCores = gatewayCores;
            return this;
        }

        /**
         * Build an instance of {@link RawCoreCount}
         */
        public RawCoreCount build() {
            // Each call returns a new instance. The builder keeps its values, so later builds
            // reuse them.
            RawCoreCount result = new RawCoreCount();
            result.setBareMetalAgentCores(this.bareMetalAgentCores);
            result.setComputeCores(this.computeCores);
            result.setDpuUnits(this.dpuUnits);
            result.setGatewayCores(this.gatewayCores);
            return result;
        }

    }

    static StructType __initStructType() {
        StructType.FieldNameDetails _currentFieldDetails = null;
        // Left null, so no validators are registered for this type.
        List<ConstraintValidator> _validatorList = null;
        // LinkedHashMap keeps the fields in declaration order. The details map is only looked up
        // by name.
        Map<String, Type> _fieldsMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> _fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        // Each field is optional, so null is a valid value. The counts are carried as strings.
        _fieldsMap.put("bare_metal_agent_cores", new OptionalType(new StringType()));
        // Binds the wire name to the Java field, getter and setter names. Renaming any of those
        // members breaks this mapping.
        _currentFieldDetails = new StructType.FieldNameDetails("bare_metal_agent_cores", "bareMetalAgentCores", "getBareMetalAgentCores", "setBareMetalAgentCores");
        _fieldNameDetailsMap.put(_currentFieldDetails.getCanonicalName(), _currentFieldDetails);
        _fieldsMap.put("compute_cores", new OptionalType(new StringType()));
        _currentFieldDetails = new StructType.FieldNameDetails("compute_cores", "computeCores", "getComputeCores", "setComputeCores");
        _fieldNameDetailsMap.put(_currentFieldDetails.getCanonicalName(), _currentFieldDetails);
        _fieldsMap.put("dpu_units", new OptionalType(new StringType()));
        _currentFieldDetails = new StructType.FieldNameDetails("dpu_units", "dpuUnits", "getDpuUnits", "setDpuUnits");
        _fieldNameDetailsMap.put(_currentFieldDetails.getCanonicalName(), _currentFieldDetails);
        _fieldsMap.put("gateway_cores", new OptionalType(new StringType()));
        _currentFieldDetails = new StructType.FieldNameDetails("gateway_cores", "gatewayCores", "getGatewayCores", "setGatewayCores");
        _fieldNameDetailsMap.put(_currentFieldDetails.getCanonicalName(), _currentFieldDetails);

        return new StructType("com.vmware.nsx_policy.model.raw_core_count", _fieldsMap, RawCoreCount.class, _validatorList, false, null, _fieldNameDetailsMap, null, null);
    }

}
