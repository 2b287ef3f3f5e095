/*
 * Holds the settings of one runbook parameter and converts them to and from the generic
 * StructValue form used by the vAPI bindings. The settings are an enabled flag plus a threshold
 * number, a throttle cycle and a timeout, each paired with a range. Callers fill the members
 * through setters or the Builder. _getDataValue then starts from any dynamic fields and overlays
 * the seven static ones through _updateDataValue, and that result feeds validation, type-name
 * checks and conversion. __initStructType builds the StructType, which sets each field's wire name
 * and type and is reached through StructDefinitions.odsRunbookSettingData, so every name written
 * in _updateDataValue must match a key registered there.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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
 * Settings data of a runbook parameter.
 * 
 * 
 * <p>Instances can be created with the public constructor or with
 * {@link OdsRunbookSettingData.Builder}, which allows clients to fill the desired values in any order.
 */
public final class OdsRunbookSettingData implements Serializable, StaticStructure {
    /**
     * Prevents (not guarantees) breaking the deserialization if the class is modified.
     * Please don't remove.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Enable this runbook parameter
     */
    private Boolean enabled;
    /**
     * Threshold value for the associated parameter.
     */
    private Long thresholdNumber;
    /**
     * Range of the threshold number
     */
    private OdsRunbookParameterRange thresholdNumberRange;
    /**
     * Throttle cycle in which the processed number (count) is collected.
     */
    private Long throttleCycle;
    /**
     * Range of the throttle cycle
     */
    private OdsRunbookParameterRange throttleCycleRange;
    /**
     * Timeout of the associated parameter.
     */
    private Long timeout;
    /**
     * Range of the timeout
     */
    private OdsRunbookParameterRange timeoutRange;
    /**
     * Extra fields outside the static schema, kept as one StructValue. It is null until the
     * protected constructor supplies one or _setDynamicField first creates it; when present it
     * also supplies the canonical name and the starting point of _getDataValue.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * {@link Builder} can be used instead
     */
    public OdsRunbookSettingData() {
    }

    /**
     * Creates an OdsRunbookSettingData instance backed by the given dynamic structure fields.
     * @param __dynamicStructureFields
     */
    protected OdsRunbookSettingData(StructValue __dynamicStructureFields) {
        // Only the dynamic part is stored here; all seven static members stay null, so an instance
        // made this way reports them as unset until their setters are called.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns Enable this runbook parameter
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Sets Enable this runbook parameter
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    /**
     * Returns the threshold value for the associated parameter.
     */
    public Long getThresholdNumber() {
        return thresholdNumber;
    }

    /**
     * Sets the threshold value for the associated parameter.
     */
    public void setThresholdNumber(Long thresholdNumber) {
        this
            .thresholdNumber = thresholdNumber;
    }


    /**
     * Returns Range of the threshold number
     */
    public OdsRunbookParameterRange getThresholdNumberRange() {
        return thresholdNumberRange;
    }

    /**
     * Sets Range of the threshold number
     */
    public void setThresholdNumberRange(OdsRunbookParameterRange thresholdNumberRange) {
        this.thresholdNumberRange = thresholdNumberRange;
    }
    /**
     * Returns the throttle cycle in which the processed number (count) is collected.
     */
    public Long getThrottleCycle() {
        return throttleCycle;
    }

    /**
     * Sets the throttle cycle in which the processed number (count) is collected.
     */
    public void setThrottleCycle(Long throttleCycle) {
        this
            .throttleCycle = throttleCycle;
    }


    /**
     * Returns Range of the throttle cycle
     */
    public OdsRunbookParameterRange getThrottleCycleRange() {
        return throttleCycleRange;
    }

    /**
     * Sets Range of the throttle cycle
     */
    public void setThrottleCycleRange(OdsRunbookParameterRange throttleCycleRange) {
        this.throttleCycleRange = throttleCycleRange;
    }
    /**
     * Returns the timeout of the associated parameter.
     */
    public Long getTimeout() {
        return timeout;
    }

    /**
     * Sets the timeout of the associated parameter.
     */
    public void setTimeout(Long timeout) {
        this
            .timeout = timeout;
    }


    /**
     * Returns Range of the timeout
     */
    public OdsRunbookParameterRange getTimeoutRange() {
        return timeoutRange;
    }

    /**
     * Sets Range of the timeout
     */
    public void setTimeoutRange(OdsRunbookParameterRange timeoutRange) {
        this.timeoutRange = timeoutRange;
    }


    /**
     * Instance-level view of the same StructType that _getClassType returns; _updateDataValue and
     * _setDynamicField look up field types and names through it.
     */
    public StructType _getType() {
        return StructDefinitions.odsRunbookSettingData;
    }

    public StructValue _getDataValue() {
        StructValue dataValue;
        // Starting from a copy keeps the dynamic fields in the output, while the static overlay
        // below writes into that copy rather than into the held value.
        if (__dynamicStructureFields != null) {
           dataValue = __dynamicStructureFields.copy();
        } else {
           // With no dynamic fields, the struct starts empty and carries only the canonical type
           // name.
           dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so for a name present in both, the static value wins; a
        // struct given to the protected constructor may hold such names, while _setDynamicField
        // rejects them.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the given {@link StructValue} with data structure's fields
     * @param structValue the structValue to be updated
     */
    protected void _updateDataValue(StructValue structValue) {
        // Each member is converted using the declared type of its wire-named field, for example
        // thresholdNumber goes out as "threshold_number", typed as an optional integer. The key
        // here must match the name registered in __initStructType. All seven are declared optional
        // there, so a null member is allowed by the type.
        structValue.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType()
            .getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("threshold_number", BindingsUtil.toDataValue(this.thresholdNumber, _getType()
            .getField("threshold_number"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("threshold_number_range", BindingsUtil.toDataValue(this.thresholdNumberRange, _getType()
            .getField("threshold_number_range"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("throttle_cycle", BindingsUtil.toDataValue(this.throttleCycle, _getType()
            .getField("throttle_cycle"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("throttle_cycle_range", BindingsUtil.toDataValue(this.throttleCycleRange, _getType()
            .getField("throttle_cycle_range"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("timeout", BindingsUtil.toDataValue(this.timeout, _getType()
            .getField("timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("timeout_range", BindingsUtil.toDataValue(this.timeoutRange, _getType()
            .getField("timeout_range"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Rebuilds the full data value on every call, so the check covers static and dynamic
        // fields as they stand at that moment.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj){
        // Delegated to BindingsUtil, as are hashCode and toString below; no member is compared
        // directly in this class.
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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Checks the type name on a freshly built data value, which includes any dynamic fields.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast: the caller's class argument decides the return type, while BindingsUtil
        // performs the conversion.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names from the static schema, such as "timeout" or "threshold_number", are refused,
        // because the static overlay in _getDataValue would replace them.
        if(this._getType().getFieldNames().contains(fieldName)) {
             throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created lazily on first use and named after this struct's canonical type.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null when no dynamic fields exist or the name is absent;
        // _getDynamicFieldNames can be checked first.
        if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Empty set when no dynamic field was ever set or supplied.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Returns Vapi.bindings.StructType instance corresponding to this class
     */
     public static StructType _getClassType() {
         return StructDefinitions.odsRunbookSettingData;
     }

    /**
     * Returns the canonical type name of this instance
     */
    public String _getCanonicalName() {
        // A struct supplied through _newInstance keeps its own name, which may differ from the
        // static type name returned in the other branch.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.odsRunbookSettingData.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories wrap the given StructValue as dynamic fields only; its entries are not copied
     * into the typed members, so the getters return null until set.
     */
    public static OdsRunbookSettingData _newInstance(StructValue structValue) {
        return new OdsRunbookSettingData(structValue);
    }

    public static OdsRunbookSettingData _newInstance2(StructValue structValue) {
        return new OdsRunbookSettingData(structValue);
    }
    /**
     * Collects values in any order and copies them into a new instance on build. Unset values stay
     * null, and calling build again makes another instance with the same values.
     */
    public static final class Builder {
        private Boolean enabled;
        private Long thresholdNumber;
        private OdsRunbookParameterRange thresholdNumberRange;
        private Long throttleCycle;
        private OdsRunbookParameterRange throttleCycleRange;
        private Long timeout;
        private OdsRunbookParameterRange timeoutRange;
        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setThresholdNumber(Long thresholdNumber) {
            this.thresholdNumber = thresholdNumber;
            return this;
        }

        public Builder setThresholdNumberRange(OdsRunbookParameterRange thresholdNumberRange) {
            this.thresholdNumberRange = thresholdNumberRange;
            return this;
        }

        public Builder setThrottleCycle(Long throttleCycle) {
            this.throttleCycle = throttleCycle;
            return this;
        }

        public Builder setThrottleCycleRange(OdsRunbookParameterRange throttleCycleRange) {
            this.throttleCycleRange = throttleCycleRange;
            return this;
        }

        public Builder setTimeout(Long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setTimeoutRange(OdsRunbookParameterRange timeoutRange) {
            this.timeoutRange = timeoutRange;
            return this;
        }

        public OdsRunbookSettingData build() {
            // Uses the public constructor, so the built instance starts with no dynamic fields.
            OdsRunbookSettingData result = new OdsRunbookSettingData();
            result.setEnabled(this.enabled);
            result.setThresholdNumber(this.thresholdNumber);
            result.setThresholdNumberRange(this.thresholdNumberRange);
            result.setThrottleCycle(this.throttleCycle);
            result.setThrottleCycleRange(this.throttleCycleRange);
            result.setTimeout(this.timeout);
            result.setTimeoutRange(this.timeoutRange);
            return result;
        }

    }

    /**
     * The LinkedHashMap keeps the fields in declaration order. Each FieldNameDetails links a wire
     * name to its Java member, getter and setter, and is keyed by that wire name.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields  = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("enabled", new  OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("threshold_number", new  OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("threshold_number", "thresholdNumber", "getThresholdNumber", "setThresholdNumber");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The nested range type is wrapped in a TypeReference, so
        // StructDefinitions.odsRunbookParameterRange is read only when resolve is called, not
        // while this type is being built; the same pattern repeats for the other two ranges.
        fields.put("threshold_number_range", new  OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
              return StructDefinitions.odsRunbookParameterRange;
            }
        }));
        details = new StructType.FieldNameDetails("threshold_number_range", "thresholdNumberRange", "getThresholdNumberRange", "setThresholdNumberRange");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("throttle_cycle", new  OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("throttle_cycle", "throttleCycle", "getThrottleCycle", "setThrottleCycle");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("throttle_cycle_range", new  OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
              return StructDefinitions.odsRunbookParameterRange;
            }
        }));
        details = new StructType.FieldNameDetails("throttle_cycle_range", "throttleCycleRange", "getThrottleCycleRange", "setThrottleCycleRange");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("timeout", new  OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("timeout_range", new  OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
              return StructDefinitions.odsRunbookParameterRange;
            }
        }));
        details = new StructType.FieldNameDetails("timeout_range", "timeoutRange", "getTimeoutRange", "setTimeoutRange");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // validators is still null here, so no constraint validators are attached to this type.
        return new StructType("com.vmware.nsx_policy.model.ods_runbook_setting_data", fields, OdsRunbookSettingData.class, validators, false, null,
                              fieldNameDetails, null, null );
    }
}
