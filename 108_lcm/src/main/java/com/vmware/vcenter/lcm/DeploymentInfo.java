package com.vmware.vcenter.lcm;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code DeploymentInfo} class has the identity information of a vCenter
 * Server appliance: its name, fully qualified domain name (DNS name) and IP
 * addresses.
 */
public final class DeploymentInfo
        implements Serializable, StaticStructure {

    /**
     * Only appliance_name is required, matching the single non-optional field in __initStructType.
     * The FQDN and IP list stay null unless set.
     */
    final public static class Builder {

        private String applianceName;
        private String applianceFqdn;
        private List<String> applianceIps;

        /**
         * Constructs a DeploymentInfo builder with a required list
         * of parameters.
         *
         * @param applianceName Name of the vCenter Server appliance.
         */
        public Builder(String applianceName) {
            this.applianceName = applianceName;
        }

        /**
         * Fully qualified domain name of the vCenter Server appliance.
         *
         * @param applianceFqdn Fully qualified domain name of the vCenter
         *   Server appliance.
         * @return The builder being constructed.
         */
        public Builder setApplianceFqdn(String applianceFqdn) {
            this.applianceFqdn = applianceFqdn;
            return this;
        }

        /**
         * List of IPs that the vCenter Server appliance is currently using.
         *
         * @param applianceIps List of IPs that the vCenter Server appliance is
         *   currently using.
         * @return The builder being constructed.
         */
        public Builder setApplianceIps(List<String> applianceIps) {
            // Stores the caller's list without copying. Later changes to that list show through in
            // this builder and in built objects.
            this.applianceIps = applianceIps;
            return this;
        }

        /**
         * Constructs a DeploymentInfo from the fields set on this
         * builder.
         *
         * @return The DeploymentInfo corresponding to this builder.
         */
        public DeploymentInfo build() {
            // Each build() returns a new instance, but any list set on the builder is shared
            // between them.
            DeploymentInfo res = new DeploymentInfo();
            res.setApplianceName(this.applianceName);
            res.setApplianceFqdn(this.applianceFqdn);
            res.setApplianceIps(this.applianceIps);
            return res;
        }
    }

    /**
     * @exclude
     */
    private static final long serialVersionUID = 1L;

    /**
     * Name of the vCenter Server appliance.
     */
    private String applianceName;

    /**
     * Fully qualified domain name of the vCenter Server appliance. Optional.
     */
    private String applianceFqdn;

    /**
     * List of IPs that the vCenter Server appliance is currently using.
     * Optional.
     */
    private List<String> applianceIps;

    /**
     * Holds fields that are not part of the static type of this structure;
     * {@code null} when there are none.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * @exclude
     */
    public DeploymentInfo() {
    }

    /**
     * @exclude
     */
    protected DeploymentInfo(StructValue dynamicStructValue) {
        // Keeps the given StructValue as the dynamic fields. The static Java fields are not filled
        // from it here.
        __dynamicStructureFields = dynamicStructValue;
    }

    /**
     * Getter for ApplianceName.
     *
     * @see #setApplianceName
     * @return Name of the vCenter Server appliance.
     */
    public String getApplianceName() {
        return applianceName;
    }

    /**
     * Setter for ApplianceName.
     *
     * @see #getApplianceName
     * @param applianceName Name of the vCenter Server appliance.
     */
    public void setApplianceName(String applianceName) {
        this.applianceName = applianceName;
    }

    /**
     * Getter for ApplianceFqdn.
     *
     * @see #setApplianceFqdn
     * @return Fully qualified domain name of the vCenter Server appliance.
     */
    public String getApplianceFqdn() {
        return applianceFqdn;
    }

    /**
     * Setter for ApplianceFqdn.
     *
     * @see #getApplianceFqdn
     * @param applianceFqdn Fully qualified domain name of the vCenter Server
     *   appliance.
     */
    public void setApplianceFqdn(String applianceFqdn) {
        this.applianceFqdn = applianceFqdn;
    }

    /**
     * Getter for ApplianceIps.
     *
     * @see #setApplianceIps
     * @return List of IPs that the vCenter Server appliance is currently using.
     */
    public List<String> getApplianceIps() {
        // Returns the stored list itself, so changes made through it alter this object.
        return applianceIps;
    }

    /**
     * Setter for ApplianceIps.
     *
     * @see #getApplianceIps
     * @param applianceIps List of IPs that the vCenter Server appliance is
     *   currently using.
     */
    public void setApplianceIps(List<String> applianceIps) {
        this.applianceIps = applianceIps;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.deploymentInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        StructValue ret = null;
        // Copies the dynamic struct so that setting the static fields below leaves the stored one
        // unchanged.
        if (__dynamicStructureFields != null) {
            ret = __dynamicStructureFields.copy();
        } else {
            ret = createEmptyStructValue();
        }
        // Applied last, so the static fields take precedence over same-named entries in a dynamic
        // StructValue.
        _updateDataValue(ret);
        return ret;
    }

    /**
     * @exclude
     */
    protected void _updateDataValue(StructValue value) {
        // Keys must equal the names registered in __initStructType, or getField cannot find the
        // field type.
        value.setField("appliance_name",
                BindingsUtil.toDataValue(this.applianceName, _getType().getField("appliance_name")));
        value.setField("appliance_fqdn",
                BindingsUtil.toDataValue(this.applianceFqdn, _getType().getField("appliance_fqdn")));
        value.setField("appliance_ips",
                BindingsUtil.toDataValue(this.applianceIps, _getType().getField("appliance_ips")));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Checks the same data value that serialization would produce, including the dynamic
        // fields.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Static names are refused because _updateDataValue would overwrite them anyway.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The" +
                    " structure contains static field with name " + name);
        }
        // Created lazily. Null continues to mean no dynamic fields exist.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // Throws for a missing name instead of returning null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The" +
                    " structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @exclude
     */
    public static StructType _getClassType() {
        return StructDefinitions.deploymentInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String _getCanonicalName() {
        // Prefers the name of the wrapped StructValue when one is present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.deploymentInfo.getName();
        }
    }

    /**
     * @exclude
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @exclude
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @exclude
     */
    public static DeploymentInfo _newInstance(StructValue value) {
        return new DeploymentInfo(value);
    }

    /**
     * @exclude
     */
    public static DeploymentInfo _newInstance2(StructValue value) {
        return new DeploymentInfo(value);
    }

    /**
     * LinkedHashMap preserves the field order. The plain HashMap for name details is only looked
     * up by canonical name.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> constraints = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // Not wrapped in OptionalType, so this is the one required field, taken by the Builder
        // constructor.
        fields.put("appliance_name", new StringType());
        fieldDetails = new StructType.FieldNameDetails("appliance_name", "applianceName", "getApplianceName", "setApplianceName");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("appliance_fqdn", new OptionalType(new StringType()));
        fieldDetails = new StructType.FieldNameDetails("appliance_fqdn", "applianceFqdn", "getApplianceFqdn", "setApplianceFqdn");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // Null means the IP list is unset. An empty list is still a set value.
        fields.put("appliance_ips", new OptionalType(new ListType(new StringType())));
        fieldDetails = new StructType.FieldNameDetails("appliance_ips", "applianceIps", "getApplianceIps", "setApplianceIps");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // The type name here must match the struct values this class reads and writes. No
        // constraints are attached.
        return new StructType("com.vmware.vcenter.lcm.deployment_info", fields, DeploymentInfo.class, constraints, false, null, fieldNameDetails, null, null);
    }
}
