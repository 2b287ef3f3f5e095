package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
 * Allocate IP addresses on subnet basis for failure domain
 *
 * Structure Name: com.vmware.nsx_policy.model.allocation_based_on_failure_domain
 */
public final class AllocationBasedOnFailureDomain implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * This is the sub-type value written to action_type. It must equal the last argument passed to
     * the StructType in __initStructType.
     */
    public static final String _TYPE_IDENTIFIER = "AllocationBasedOnFailureDomain";

    /**
     * Allocation based on failure domain is enabled.
     */
    private Boolean enabled;
    /**
     * Sub-type identifier, fixed for all instances of this class.
     */
    private final String actionType;
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public AllocationBasedOnFailureDomain() {
        // actionType is set in both constructors and has no setter, so it never differs from
        // _TYPE_IDENTIFIER.
        this.actionType = _TYPE_IDENTIFIER;
    }

    /**
     * This constructor should not be used, use _newInstance()
     */
    protected AllocationBasedOnFailureDomain(StructValue dataValue) {
        // Only the dynamic-field store is taken from dataValue, and enabled stays null.
        this.actionType = _TYPE_IDENTIFIER;
         this.__dynamicStructureFields = dataValue;
    }

    /**
     * Returns the value for property 'enabled'.
     *
     * Allocation based on failure domain is enabled.
     * @return Boolean
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Sets the new value for property 'enabled'.
     *
     * Allocation based on failure domain is enabled.
     * @param enabled Boolean
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sub-type identifier used to discern the discrete property value of _all_ the class instances.
     * @return String
     */
    public String getActionType() {
        // Returns the constant, not the field. Both hold the same value.
        return _TYPE_IDENTIFIER;
    }


    @Override
    public StructType _getType() {
        return StructDefinitions.allocationBasedOnFailureDomain;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
                // With dynamic fields present, the result starts from their copy. Otherwise it
                // starts from an empty value named after this type.
                dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Typed fields are written after the base value is chosen, so they replace same-named dynamic
     * entries.
     */
    protected void _updateDataValue(StructValue _v) {
        _v.setField("enabled", BindingsUtil.toDataValue(
            enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Always written from the constant, so the outgoing action_type cannot vary between
        // instances.
        _v.setField("action_type", BindingsUtil.toDataValue(
            _TYPE_IDENTIFIER, _getType().getField("action_type"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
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
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Refuses action_type as well as enabled, so the sub-type value cannot be changed through
        // a dynamic field.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        // An unknown name throws rather than returning null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }
    
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.allocationBasedOnFailureDomain;
    }

    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.allocationBasedOnFailureDomain.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates the instance from generic data
     * @param value Generic data
     * @return Instance
     */
    public static AllocationBasedOnFailureDomain _newInstance(StructValue value) {
        return new AllocationBasedOnFailureDomain(value);
    }

    /**
     * Creates the instance from generic data
     * @param value Generic data
     * @return Instance
     */
    public static AllocationBasedOnFailureDomain _newInstance2(StructValue value) {
        return new AllocationBasedOnFailureDomain(value);
    }


    /**
     * Builder class to generate instances of AllocationBasedOnFailureDomain
     */
    public static final class Builder {

        private Boolean enabled;

        /**
         * Sets the new value for attribute 'enabled'
         *
         * Allocation based on failure domain is enabled.
         * @param enabled Boolean
         * @return Builder 
         */
        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Builds an instance of AllocationBasedOnFailureDomain with the attributes set on this instance
         * @return AllocationBasedOnFailureDomain
         */
        
        public AllocationBasedOnFailureDomain build() {
            // The constructor supplies action_type. The builder offers only enabled.
            AllocationBasedOnFailureDomain resultObj = new AllocationBasedOnFailureDomain();
            resultObj.setEnabled(this.enabled);
            return resultObj;
        }
    }


    static StructType __initStructType() {
        StructType.FieldNameDetails fieldName = null;
        List<ConstraintValidator> fieldConstraints = null;
        // Initialize _fields
        Map<String, Type> _fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> _fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        _fields.put("enabled", new OptionalType(
            new BooleanType()));
        fieldName = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        // Not wrapped in OptionalType, so action_type is always required. Its setter name is null
        // because the property is read-only.
        _fields.put("action_type", new StringType());
        fieldName = new StructType.FieldNameDetails("action_type", "actionType", "getActionType", null);
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        // The last two arguments name action_type as the sub-type field and give the value that
        // selects this class.
        return new StructType("com.vmware.nsx_policy.model.allocation_based_on_failure_domain", _fields, AllocationBasedOnFailureDomain.class, fieldConstraints, false, null, _fieldNameMap, "action_type", "AllocationBasedOnFailureDomain");
    }
}
