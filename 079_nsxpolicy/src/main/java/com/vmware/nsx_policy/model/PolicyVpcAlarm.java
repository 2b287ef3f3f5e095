package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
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
 * This class holds alarm information about policy vpc object and subobjects like subnets,
 * and for each status ,total number of alarms and level ,total number of
 * failing resources and list of failed resources in case of failure ,if
 * error_status is not available satus is assumed to be Up
 */

public final class PolicyVpcAlarm implements Serializable, StaticStructure {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Property gateway_policies
     */
    private PolicyVpcSecurityPoliciesAlarm gatewayPolicies;

    /**
     * Property groups
     */
    private GenericGroupStaticRouteAlarm groups;

    /**
     * Property nat
     */
    private PolicyVpcSecurityPoliciesAlarm nat;

    /**
     * Property realization_entities
     */
    private List<RealizationEntity> realizationEntities;

    /**
     * Property security_policies
     */
    private PolicyVpcSecurityPoliciesAlarm securityPolicies;

    /**
     * Property static_routes
     */
    private GenericGroupStaticRouteAlarm staticRoutes;

    /**
     * Property subnets
     */
    private PolicyVpcSubnetAlarm subnets;

    /**
     * Holds extension fields and, when built from a StructValue, that whole value. It is null
     * until one of those happens.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor - Initialize all the members to their default values.
     * Users of this class are encouraged to use the
     * {@link com.vmware.nsx_policy.model.PolicyVpcAlarm.Builder}
     * to construct an instance instead of using this default constructor.
     */
    public PolicyVpcAlarm() {
        super();
    }

    /**
     * Protected constructor to support polymorphism in 
     * {@link PolicyVpcAlarm#_newInstance(StructValue)} and
     * {@link PolicyVpcAlarm#_newInstance2(StructValue)} methods.
     * 
     */
    protected PolicyVpcAlarm(StructValue __dynamicStructureFields) {
        super();
        // Only the dynamic holder is set here, and all seven static fields start null. Whatever
        // names the given StructValue holds, static ones included, are kept as dynamic fields.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Return the gatewayPolicies
     * 
     * @return {@link PolicyVpcSecurityPoliciesAlarm} gatewayPolicies
     *          <p>
     * This property can be {@code null}.
     * 
     */
    public PolicyVpcSecurityPoliciesAlarm getGatewayPolicies() {
        return this.gatewayPolicies;
    }

    /**
     * Set the gatewayPolicies
     * 
     * @param gatewayPolicies
     *          <p>
     *
     * This property can be {@code null}.
     * 
     */
    public void setGatewayPolicies(PolicyVpcSecurityPoliciesAlarm gatewayPolicies) {
        this.gatewayPolicies = gatewayPolicies;
    }

    /**
     * Return the groups
     * 
     * @return {@link GenericGroupStaticRouteAlarm} groups
     *          <p>
     * This property can be {@code null}.
     * 
     */
    public GenericGroupStaticRouteAlarm getGroups() {
        return this.groups;
    }

    /**
     * Set the groups
     * 
     * @param groups
     *          <p>
     *
     * This property can be {@code null}.
     * 
     */
    public void setGroups(GenericGroupStaticRouteAlarm groups) {
        this.groups = groups;
    }

    /**
     * Return the nat
     * 
     * @return {@link PolicyVpcSecurityPoliciesAlarm} nat
     *          <p>
     * This property can be {@code null}.
     * 
     */
    public PolicyVpcSecurityPoliciesAlarm getNat() {
        return this.nat;
    }

    /**
     * Set the nat
     * 
     * @param nat
     *          <p>
     *
     * This property can be {@code null}.
     * 
     */
    public void setNat(PolicyVpcSecurityPoliciesAlarm nat) {
        this.nat = nat;
    }

    /**
     * Return the realizationEntities
     * 
     * @return {@link List} of {@link RealizationEntity} realizationEntities
     *          <p>
     * This property can be {@code null}.
     * 
     */
    public List<RealizationEntity> getRealizationEntities() {
        return this.realizationEntities;
    }

    /**
     * Set the realizationEntities
     * 
     * @param realizationEntities
     *          <p>
     *
     * This property can be {@code null}.
     * 
     */
    public void setRealizationEntities(List<RealizationEntity> realizationEntities) {
        // The caller's list is stored as given, not copied. Later changes to it show up in this
        // object and in the next _getDataValue.
        this.realizationEntities = realizationEntities;
    }

    /**
     * Return the securityPolicies
     * 
     * @return {@link PolicyVpcSecurityPoliciesAlarm} securityPolicies
     *          <p>
     * This property can be {@code null}.
     * 
     */
    public PolicyVpcSecurityPoliciesAlarm getSecurityPolicies() {
        return this.securityPolicies;
    }

    /**
     * Set the securityPolicies
     * 
     * @param securityPolicies
     *          <p>
     *
     * This property can be {@code null}.
     * 
     */
    public void setSecurityPolicies(PolicyVpcSecurityPoliciesAlarm securityPolicies) {
        this.securityPolicies = securityPolicies;
    }

    /**
     * Return the staticRoutes
     * 
     * @return {@link GenericGroupStaticRouteAlarm} staticRoutes
     *          <p>
     * This property can be {@code null}.
     * 
     */
    public GenericGroupStaticRouteAlarm getStaticRoutes() {
        return this.staticRoutes;
    }

    /**
     * Set the staticRoutes
     * 
     * @param staticRoutes
     *          <p>
     *
     * This property can be {@code null}.
     * 
     */
    public void setStaticRoutes(GenericGroupStaticRouteAlarm staticRoutes) {
        this.staticRoutes = staticRoutes;
    }

    /**
     * Return the subnets
     * 
     * @return {@link PolicyVpcSubnetAlarm} subnets
     *          <p>
     * This property can be {@code null}.
     * 
     */
    public PolicyVpcSubnetAlarm getSubnets() {
        return this.subnets;
    }

    /**
     * Set the subnets
     * 
     * @param subnets
     *          <p>
     *
     * This property can be {@code null}.
     * 
     */
    public void setSubnets(PolicyVpcSubnetAlarm subnets) {
        this.subnets = subnets;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.policyVpcAlarm;
    }

    @Override
    public StructValue  _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copy, so the static field writes below never change the stored dynamic fields. Every
            // call builds a fresh StructValue, so _validate and _hasTypeNameOf each pay for a full
            // conversion.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Every static field is written on each call, null included; the OptionalType wrappers in
        // __initStructType accept the null. These writes land on the copied dynamic fields, so a
        // same-named entry from a StructValue given to _newInstance is replaced by the Java field
        // value.
        dataValue.setField("gateway_policies", BindingsUtil.toDataValue(this.gatewayPolicies, _getType().getField("gateway_policies"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("groups", BindingsUtil.toDataValue(this.groups, _getType().getField("groups"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("nat", BindingsUtil.toDataValue(this.nat, _getType().getField("nat"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_entities", BindingsUtil.toDataValue(this.realizationEntities, _getType().getField("realization_entities"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("security_policies", BindingsUtil.toDataValue(this.securityPolicies, _getType().getField("security_policies"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("static_routes", BindingsUtil.toDataValue(this.staticRoutes, _getType().getField("static_routes"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("subnets", BindingsUtil.toDataValue(this.subnets, _getType().getField("subnets"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Runs on the value from _getDataValue, which holds the dynamic fields as well as the
        // seven static ones.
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
     * Check if {@link PolicyVpcAlarm} is the implementation of 
     * the passed static type.
     * 
     * @param structType Class identifying the static type.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structType) {
        // Builds a full data value just to read its type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structType);
    }

    /**
     * Convert the {@link PolicyVpcAlarm} 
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
        // Declared names such as nat or subnets are refused, so a dynamic field never collides
        // with a static one.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            // The holder is created on first use, named with this type's canonical name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * This method allows the client to get the dynamic/extension field value from the {@link PolicyVpcAlarm } by 
     * specifying the field name.
     * 
     * @param name Name of the dynamic field
     */
    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return (DataValue) __dynamicStructureFields.getField(name);
        } 
        // An unknown name, or no dynamic fields at all, throws rather than returning null.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * This method allows the client to get the list of dynamic/extension field names added and available in the {@link PolicyVpcAlarm }.
     * 
     */
    public Set <String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set without creating the holder.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return StructType representation of the 
     *         structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.policyVpcAlarm;
    }

    @Override
    public String _getCanonicalName() {
        // When dynamic fields are present, their StructValue name is reported. It can differ from
        // policy_vpc_alarm when the value came through _newInstance.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.policyVpcAlarm.getName();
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

    /**
     * Wraps the given StructValue by reference, as dynamic fields, without copying it and without
     * reading static fields out of it.
     */
    public static PolicyVpcAlarm _newInstance(StructValue  dataValue) {
        return new PolicyVpcAlarm(dataValue);
    }

    /*
     * Default factory method for POJO type.
     */
    public static PolicyVpcAlarm _newInstance2(StructValue  dataValue) {
        {
            return new PolicyVpcAlarm(dataValue);
        }
    }

    /**
     * Builder class to construct instances of PolicyVpcAlarm.
     *
     */
    public static final class Builder {

        private PolicyVpcSecurityPoliciesAlarm gatewayPolicies;
        private GenericGroupStaticRouteAlarm groups;
        private PolicyVpcSecurityPoliciesAlarm nat;
        private List<RealizationEntity> realizationEntities;
        private PolicyVpcSecurityPoliciesAlarm securityPolicies;
        private GenericGroupStaticRouteAlarm staticRoutes;
        private PolicyVpcSubnetAlarm subnets;

        public Builder() {
        }

        /**
         * Set the gatewayPolicies
         * 
         * This property can be {@code null}.
         * 
         * @return This Builder instance for method chaining.
         */
        public Builder setGatewayPolicies(PolicyVpcSecurityPoliciesAlarm gatewayPolicies) {
            this.gatewayPolicies = gatewayPolicies;
            return this;
        }

        /**
         * Set the groups
         * 
         * This property can be {@code null}.
         * 
         * @return This Builder instance for method chaining.
         */
        public Builder setGroups(GenericGroupStaticRouteAlarm groups) {
            this.groups = groups;
            return this;
        }

        /**
         * Set the nat
         * 
         * This property can be {@code null}.
         * 
         * @return This Builder instance for method chaining.
         */
        public Builder setNat(PolicyVpcSecurityPoliciesAlarm nat) {
            this.nat = nat;
            return this;
        }

        /**
         * Set the realizationEntities
         * 
         * This property can be {@code null}.
         * 
         * @return This Builder instance for method chaining.
         */
        public Builder setRealizationEntities(List<RealizationEntity> realizationEntities) {
            this.realizationEntities = realizationEntities;
            return this;
        }

        /**
         * Set the securityPolicies
         * 
         * This property can be {@code null}.
         * 
         * @return This Builder instance for method chaining.
         */
        public Builder setSecurityPolicies(PolicyVpcSecurityPoliciesAlarm securityPolicies) {
            this.securityPolicies = securityPolicies;
            return this;
        }

        /**
         * Set the staticRoutes
         * 
         * This property can be {@code null}.
         * 
         * @return This Builder instance for method chaining.
         */
        public Builder setStaticRoutes(GenericGroupStaticRouteAlarm staticRoutes) {
            this.staticRoutes = staticRoutes;
            return this;
        }

        /**
         * Set the subnets
         * 
         * This property can be {@code null}.
         * 
         * @return This Builder instance for method chaining.
         */
        public Builder setSubnets(PolicyVpcSubnetAlarm subnets) {
            this.subnets = subnets;
            return this;
        }

        /**
         * Builds the {@link PolicyVpcAlarm}
         */
        public PolicyVpcAlarm build() {
            // Each build returns a new instance from the builder's current values. The builder can
            // be changed and reused afterwards.
            PolicyVpcAlarm instance = new PolicyVpcAlarm();
            instance.setGatewayPolicies(this.gatewayPolicies);
            instance.setGroups(this.groups);
            instance.setNat(this.nat);
            // The same list reference goes to every instance this builder builds.
            instance.setRealizationEntities(this.realizationEntities);
            instance.setSecurityPolicies(this.securityPolicies);
            instance.setStaticRoutes(this.staticRoutes);
            instance.setSubnets(this.subnets);
            return instance;
        }
    }

    /**
     * Initialization function called when the StructType
     * definition is resolved for the structure.
     */
    static StructType __initStructType() {
        List <ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put below.
        Map<String, Type> structFields = new LinkedHashMap<String, Type>();
        StructType.FieldNameDetails detail = null;
        Map<String, StructType.FieldNameDetails> structFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The TypeReference defers reading StructDefinitions.policyVpcSecurityPoliciesAlarm until
        // resolve() runs. This definition can therefore be built whether or not that one is
        // assigned yet.
        structFields.put("gateway_policies",  new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.policyVpcSecurityPoliciesAlarm;
            }
        }));
        // The fourth argument names the setter; every field of this type has one.
        detail = new StructType.FieldNameDetails("gateway_policies", "gatewayPolicies", "getGatewayPolicies", "setGatewayPolicies");
        structFieldNameDetails.put(detail.getCanonicalName(), detail);
        // Resolved lazily like gateway_policies. groups and static_routes share one struct type,
        // just as gateway_policies, nat and security_policies share another.
        structFields.put("groups",  new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.genericGroupStaticRouteAlarm;
            }
        }));
        detail = new StructType.FieldNameDetails("groups", "groups", "getGroups", "setGroups");
        structFieldNameDetails.put(detail.getCanonicalName(), detail);
        structFields.put("nat",  new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.policyVpcSecurityPoliciesAlarm;
            }
        }));
        detail = new StructType.FieldNameDetails("nat", "nat", "getNat", "setNat");
        structFieldNameDetails.put(detail.getCanonicalName(), detail);
        // This is an optional list, so a null list and an empty list are distinct values. The
        // element type resolves lazily to realizationEntity.
        structFields.put("realization_entities",  new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.realizationEntity;
            }
        })));
        detail = new StructType.FieldNameDetails("realization_entities", "realizationEntities", "getRealizationEntities", "setRealizationEntities");
        structFieldNameDetails.put(detail.getCanonicalName(), detail);
        structFields.put("security_policies",  new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.policyVpcSecurityPoliciesAlarm;
            }
        }));
        detail = new StructType.FieldNameDetails("security_policies", "securityPolicies", "getSecurityPolicies", "setSecurityPolicies");
        structFieldNameDetails.put(detail.getCanonicalName(), detail);
        structFields.put("static_routes",  new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.genericGroupStaticRouteAlarm;
            }
        }));
        detail = new StructType.FieldNameDetails("static_routes", "staticRoutes", "getStaticRoutes", "setStaticRoutes");
        structFieldNameDetails.put(detail.getCanonicalName(), detail);
        structFields.put("subnets",  new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.policyVpcSubnetAlarm;
            }
        }));
        detail = new StructType.FieldNameDetails("subnets", "subnets", "getSubnets", "setSubnets");
        structFieldNameDetails.put(detail.getCanonicalName(), detail);
        // Unlike PolicyVmDeploymentConfig, no field and value are named in the last two arguments.
        return new StructType("com.vmware.nsx_policy.model.policy_vpc_alarm", structFields, PolicyVpcAlarm.class, validators, false,  null,  structFieldNameDetails, null, null);
    }
}
