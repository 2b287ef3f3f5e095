package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Polymorphic base structure for various type of
 * deployment configs.
 */

public final class PolicyVmDeploymentConfig implements Serializable, StaticStructure {

    /**
     * Indicates the type of placement for a virtualized workload
     * 
     */
    private final String placementType = "PolicyVmDeploymentConfig";


    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Same string as the one placement_type carries in the data value.
     */
    public static final String _TYPE_IDENTIFIER = "PolicyVmDeploymentConfig";

    /**
     * Property placement_type
     */
    final static public String PLACEMENT_TYPE_POLICYVSPHEREDEPLOYMENTCONFIG = "PolicyVsphereDeploymentConfig";

    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor - Initialize all the members to their default values.
     * Users of this class are encouraged to use the
     * {@link com.vmware.nsx_policy.model.PolicyVmDeploymentConfig.Builder}
     * to construct an instance instead of using this default constructor.
     */
    public PolicyVmDeploymentConfig() {
        super();
    }

    /**
     * Protected constructor to support polymorphism in 
     * {@link PolicyVmDeploymentConfig#_newInstance(StructValue)} and
     * {@link PolicyVmDeploymentConfig#_newInstance2(StructValue)} methods.
     * 
     */
    protected PolicyVmDeploymentConfig(StructValue __dynamicStructureFields) {
        super();
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Return the placementType
     * 
     * @return {@link String} placementType
     *          <p>
     */
    public String getPlacementType() {
        // Returns the literal, not the placementType field. It must match the value written in
        // _updateDataValue and the value paired with placement_type in __initStructType.
        return "PolicyVmDeploymentConfig";
    }


    @Override
    public StructType _getType() {
        return StructDefinitions.policyVmDeploymentConfig;
    }

    @Override
    public StructValue  _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copy, so that writing placement_type below never changes the stored dynamic fields.
            // Each call returns a new StructValue.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // The discriminator is written last, on top of the copied dynamic fields, so the output
        // always carries placement_type "PolicyVmDeploymentConfig", even if a StructValue passed
        // to _newInstance held another value there.
        dataValue.setField("placement_type", BindingsUtil.toDataValue("PolicyVmDeploymentConfig", _getType().getField("placement_type"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        _getType().validate(_getDataValue());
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

    /**
     * Check if {@link PolicyVmDeploymentConfig} is the implementation of 
     * the passed static type.
     * 
     * @param structType Class identifying the static type.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structType) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structType);
    }

    /**
     * Convert the {@link PolicyVmDeploymentConfig} 
     * instance to the mentioned static polymorphic type.
     * 
     * @param structType Class identifying the polymorphic type.
     */
    public <T extends Structure> T _convertTo(Class<T> structType) {
        return (T)BindingsUtil.convertTo(this, structType,
                TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * This method allows the client to set dynamic/extension field that is not defined in the IDL specification of the structure. 
     * 
     * @param name Dynamic/Extension field name
     * @param value Dynamic/Extension field value
     */
    public void _setDynamicField(String name, DataValue value) {
        // Names declared in the type, here placement_type, are refused, so a dynamic field can
        // never shadow the discriminator.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * This method allows the client to get the dynamic/extension field value from the {@link PolicyVmDeploymentConfig } by 
     * specifying the field name.
     * 
     * @param name Name of the dynamic field
     */
    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return (DataValue) __dynamicStructureFields.getField(name);
        } 
        // An absent name, or no dynamic fields at all, throws instead of returning null.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * This method allows the client to get the list of dynamic/extension field names added and available in the {@link PolicyVmDeploymentConfig }.
     * 
     */
    public Set <String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic fields yet, this returns an immutable empty set rather than creating
            // the holder.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return StructType representation of the 
     *         structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.policyVmDeploymentConfig;
    }

    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // When dynamic fields are present, the name comes from that StructValue. It can differ
            // from this class's type name when the value came through _newInstance.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.policyVmDeploymentConfig.getName();
    }

    /**
     * Return the IDL defined structure identifier
     * 
     * @return String identifying the structure defined in IDL.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an empty StructValue with the corresponding structure identifier set.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static PolicyVmDeploymentConfig _newInstance(StructValue  dataValue) {
        return new PolicyVmDeploymentConfig(dataValue);
    }

    /*
     * Default factory method for POJO type.
     */
    public static PolicyVmDeploymentConfig _newInstance2(StructValue  dataValue) {
        {
            return new PolicyVmDeploymentConfig(dataValue);
        }
    }

    /**
     * Builder class to construct instances of PolicyVmDeploymentConfig.
     *
     */
    public static final class Builder {

        public Builder() {
        }

        /**
         * Builds the {@link PolicyVmDeploymentConfig}
         */
        public PolicyVmDeploymentConfig build() {
            // The builder has nothing to set, so build() gives the same result as the default
            // constructor.
            PolicyVmDeploymentConfig instance = new PolicyVmDeploymentConfig();
            return instance;
        }
    }

    /**
     * Initialization function called when the StructType
     * definition is resolved for the structure.
     */
    static StructType __initStructType() {
        List <ConstraintValidator> validators = null;
        Map<String, Type> structFields = new LinkedHashMap<String, Type>();
        StructType.FieldNameDetails detail = null;
        Map<String, StructType.FieldNameDetails> structFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        structFields.put("placement_type",  new StringType());
        // The null setter name leaves placement_type with a getter only, matching the class, which
        // has no setPlacementType.
        detail = new StructType.FieldNameDetails("placement_type", "placementType", "getPlacementType", null);
        structFieldNameDetails.put(detail.getCanonicalName(), detail);
        // The last two arguments pair the field placement_type with the value
        // "PolicyVmDeploymentConfig". Keep them in step with _TYPE_IDENTIFIER, getPlacementType
        // and _updateDataValue.
        return new StructType("com.vmware.nsx_policy.model.policy_vm_deployment_config", structFields, PolicyVmDeploymentConfig.class, validators, false,  null,  structFieldNameDetails, "placement_type", "PolicyVmDeploymentConfig");
    }
}
