package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

public final class VpcSubnetStatus 
    implements Serializable, StaticStructure {

    /**
     * @see #getIpAddressType
     */
    public static final String IP_ADDRESS_TYPE_IPV4 = "IPV4";

    /**
     * @see #getIpAddressType
     */
    public static final String IP_ADDRESS_TYPE_IPV6 = "IPV6";

    private String dhcpRanges;
    private String dhcpServerAddress;
    private String gatewayAddress;
    /**
     * The constants above name IPV4 and IPV6. This field is a plain optional string with no
     * validators, so nothing in this class limits it to those two values.
     */
    private String ipAddressType;
    private String networkAddress;
    private String staticIpPoolPath;
    private String staticIpPoolRange;
    /**
     * The only nested structure here; all the other properties are strings.
     */
    private VpcSubnetVlanExtensionStatus vlanExtension;





    /**
     * Initializes a new {@link Builder} to construct instances of
     * {@link VpcSubnetStatus}.
     * @see VpcSubnetStatus
     */
    public final static class Builder {
        private String dhcpRanges;

        private String dhcpServerAddress;

        private String gatewayAddress;

        private String ipAddressType;

        private String networkAddress;

        private String staticIpPoolPath;

        private String staticIpPoolRange;

        private VpcSubnetVlanExtensionStatus vlanExtension;



        /**
         * Set the value of property 
         * {@link VpcSubnetStatus#dhcpRanges}.
         * @param dhcpRanges The dhcpRanges to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setDhcpRanges(
            String dhcpRanges) {
            this.dhcpRanges = dhcpRanges;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetStatus#dhcpServerAddress}.
         * @param dhcpServerAddress The dhcpServerAddress to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setDhcpServerAddress(
            String dhcpServerAddress) {
            this.dhcpServerAddress = dhcpServerAddress;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetStatus#gatewayAddress}.
         * @param gatewayAddress The gatewayAddress to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setGatewayAddress(
            String gatewayAddress) {
            this.gatewayAddress = gatewayAddress;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetStatus#ipAddressType}.
         * @param ipAddressType The ipAddressType to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setIpAddressType(
            String ipAddressType) {
            this.ipAddressType = ipAddressType;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetStatus#networkAddress}.
         * @param networkAddress The networkAddress to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setNetworkAddress(
            String networkAddress) {
            this.networkAddress = networkAddress;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetStatus#staticIpPoolPath}.
         * @param staticIpPoolPath The staticIpPoolPath to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setStaticIpPoolPath(
            String staticIpPoolPath) {
            this.staticIpPoolPath = staticIpPoolPath;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetStatus#staticIpPoolRange}.
         * @param staticIpPoolRange The staticIpPoolRange to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setStaticIpPoolRange(
            String staticIpPoolRange) {
            this.staticIpPoolRange = staticIpPoolRange;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetStatus#vlanExtension}.
         * @param vlanExtension The vlanExtension to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setVlanExtension(
            VpcSubnetVlanExtensionStatus vlanExtension) {
            this.vlanExtension = vlanExtension;
            return this;
        }

        /**
         * Build an instance of {@link VpcSubnetStatus} with the properties set on this
         * builder.
         * @return The instance of <tt>VpcSubnetStatus</tt> as configured on this Builder.
         */
        public VpcSubnetStatus build() {
            // Each call yields a new instance. The nested vlanExtension object is passed by
            // reference, so instances built from one builder share it.
            VpcSubnetStatus _result = new VpcSubnetStatus();
            _result.setDhcpRanges(this.dhcpRanges);
            _result.setDhcpServerAddress(this.dhcpServerAddress);
            _result.setGatewayAddress(this.gatewayAddress);
            _result.setIpAddressType(this.ipAddressType);
            _result.setNetworkAddress(this.networkAddress);
            _result.setStaticIpPoolPath(this.staticIpPoolPath);
            _result.setStaticIpPoolRange(this.staticIpPoolRange);
            _result.setVlanExtension(this.vlanExtension);
            return _result;
        }
    }




	/**
	 * All properties start as null, and a null property still produces an entry when the data
	 * value is built.
	 */
	public VpcSubnetStatus() {
    }

    
    /**
     * Get the value of property 
     * {@link VpcSubnetStatus#dhcpRanges}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getDhcpRanges() {
        return this.dhcpRanges;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetStatus#dhcpRanges} on this instance.
     * @param dhcpRanges The dhcpRanges to be set as the property value. 
     * This property is optional.
     */
    public void setDhcpRanges(
        String dhcpRanges) {
        this.dhcpRanges = dhcpRanges;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetStatus#dhcpServerAddress}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getDhcpServerAddress() {
        return this.dhcpServerAddress;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetStatus#dhcpServerAddress} on this instance.
     * @param dhcpServerAddress The dhcpServerAddress to be set as the property value. 
     * This property is optional.
     */
    public void setDhcpServerAddress(
        String dhcpServerAddress) {
        this.dhcpServerAddress = dhcpServerAddress;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetStatus#gatewayAddress}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getGatewayAddress() {
        return this.gatewayAddress;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetStatus#gatewayAddress} on this instance.
     * @param gatewayAddress The gatewayAddress to be set as the property value. 
     * This property is optional.
     */
    public void setGatewayAddress(
        String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetStatus#ipAddressType}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getIpAddressType() {
        return this.ipAddressType;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetStatus#ipAddressType} on this instance.
     * @param ipAddressType The ipAddressType to be set as the property value. 
     * This property is optional.
     */
    public void setIpAddressType(
        String ipAddressType) {
        this.ipAddressType = ipAddressType;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetStatus#networkAddress}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getNetworkAddress() {
        return this.networkAddress;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetStatus#networkAddress} on this instance.
     * @param networkAddress The networkAddress to be set as the property value. 
     * This property is optional.
     */
    public void setNetworkAddress(
        String networkAddress) {
        this.networkAddress = networkAddress;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetStatus#staticIpPoolPath}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getStaticIpPoolPath() {
        return this.staticIpPoolPath;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetStatus#staticIpPoolPath} on this instance.
     * @param staticIpPoolPath The staticIpPoolPath to be set as the property value. 
     * This property is optional.
     */
    public void setStaticIpPoolPath(
        String staticIpPoolPath) {
        this.staticIpPoolPath = staticIpPoolPath;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetStatus#staticIpPoolRange}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getStaticIpPoolRange() {
        return this.staticIpPoolRange;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetStatus#staticIpPoolRange} on this instance.
     * @param staticIpPoolRange The staticIpPoolRange to be set as the property value. 
     * This property is optional.
     */
    public void setStaticIpPoolRange(
        String staticIpPoolRange) {
        this.staticIpPoolRange = staticIpPoolRange;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetStatus#vlanExtension}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public VpcSubnetVlanExtensionStatus getVlanExtension() {
        return this.vlanExtension;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetStatus#vlanExtension} on this instance.
     * @param vlanExtension The vlanExtension to be set as the property value. 
     * This property is optional.
     */
    public void setVlanExtension(
        VpcSubnetVlanExtensionStatus vlanExtension) {
        this.vlanExtension = vlanExtension;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.vpcSubnetStatus;
    }


    /**
     * Returns a new value each time: dynamic fields first, then all eight static fields written on
     * top. A static key is therefore always present, even when its Java field is null.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps the stored dynamic fields untouched by the writes in
            // _updateDataValue.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match those registered in __initStructType, since each field type is fetched from
     * the struct type by the same key. The wire names use underscores, while the Java names are
     * camel case.
     */
    protected void _updateDataValue(
        StructValue structValue) {
        structValue.setField(
            "dhcp_ranges",
            BindingsUtil.toDataValue(this.dhcpRanges, _getType().getField("dhcp_ranges"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "dhcp_server_address",
            BindingsUtil.toDataValue(this.dhcpServerAddress, _getType().getField("dhcp_server_address"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "gateway_address",
            BindingsUtil.toDataValue(this.gatewayAddress, _getType().getField("gateway_address"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "ip_address_type",
            BindingsUtil.toDataValue(this.ipAddressType, _getType().getField("ip_address_type"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "network_address",
            BindingsUtil.toDataValue(this.networkAddress, _getType().getField("network_address"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "static_ip_pool_path",
            BindingsUtil.toDataValue(this.staticIpPoolPath, _getType().getField("static_ip_pool_path"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "static_ip_pool_range",
            BindingsUtil.toDataValue(this.staticIpPoolRange, _getType().getField("static_ip_pool_range"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "vlan_extension",
            BindingsUtil.toDataValue(this.vlanExtension, _getType().getField("vlan_extension"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
     }

    /**
     * Validates everything, dynamic fields included, against the struct type. Because every field
     * is optional, a freshly constructed instance with no values set passes.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
     }

    /**
     * Compares the specified <tt>Object</tt> with this instance for equality. Returns <tt>true</tt> * if and only if the specified <tt>Object</tt> is also an instance of the same type
     * and all attributes are equal.
     * @return <tt>true</tt> if the specified <tt>Object</tt> is equal to this instance, * <tt>false</tt> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both go through BindingsUtil and have to be changed together.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code value for this instance.
     * @return hash code for this instance
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return string representation of the instance.
     */
    @Override
    public String toString() {
        // Dynamic fields are included in the text output.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Constructs the full data value just to read its type name, so repeated calls repeat that
        // work.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast. A wrong clazz fails at the point of use, not here.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Refuses any name declared as a static field, so a dynamic entry can never hide a property
     * such as ip_address_type. The holder struct is created lazily on the first accepted name.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * An unknown name throws, whether or not any dynamic field exists. Callers that cannot be sure
     * should consult _getDynamicFieldNames.
     */
    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    /**
     * Never null. An empty immutable set stands for no dynamic fields.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        } else{
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Holds the given value directly and does not fill the static Java fields from it.
     */
    protected VpcSubnetStatus(StructValue dataValue) {
        this.__dynamicStructureFields = dataValue;
    }
    protected StructValue __dynamicStructureFields;

    public static StructType _getClassType() {
        return StructDefinitions.vpcSubnetStatus;
    }

    /**
     * A wrapped value's own name wins over the type definition's name. The two can differ when the
     * value came from _newInstance.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.vpcSubnetStatus.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    // Create an empty structure value
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Same behavior as _newInstance2: both wrap the value through the protected constructor.
     */
    public static VpcSubnetStatus _newInstance(StructValue dataValue) {
        return new VpcSubnetStatus(dataValue);
    }

    public static VpcSubnetStatus _newInstance2(StructValue dataValue) {
       return new VpcSubnetStatus(dataValue);
    }

    /**
     * Any change here stops previously serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Produces the type returned by StructDefinitions as vpcSubnetStatus. LinkedHashMap keeps the
     * fields in the order they are put.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        // No cross-field constraints are declared for this type.
        java.util.List<ConstraintValidator> fieldValidators = null;
        java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
        java.util.Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<String, StructType.FieldNameDetails>();
        // FieldNameDetails below tie each wire name to the Java property and its getter and
        // setter. Those strings must match the accessors in this class.
        fields.put("dhcp_ranges", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("dhcp_ranges", "dhcpRanges", "getDhcpRanges", "setDhcpRanges");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("dhcp_server_address", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("dhcp_server_address", "dhcpServerAddress", "getDhcpServerAddress", "setDhcpServerAddress");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("gateway_address", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("gateway_address", "gatewayAddress", "getGatewayAddress", "setGatewayAddress");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Declared as a string, not a restricted type, so the IPV4 and IPV6 constants are not
        // enforced at validation.
        fields.put("ip_address_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("ip_address_type", "ipAddressType", "getIpAddressType", "setIpAddressType");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("network_address", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("network_address", "networkAddress", "getNetworkAddress", "setNetworkAddress");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("static_ip_pool_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("static_ip_pool_path", "staticIpPoolPath", "getStaticIpPoolPath", "setStaticIpPoolPath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("static_ip_pool_range", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("static_ip_pool_range", "staticIpPoolRange", "getStaticIpPoolRange", "setStaticIpPoolRange");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The nested type goes through a TypeReference, so vpcSubnetVlanExtensionStatus is read
        // from StructDefinitions only when resolve() runs, not while this type is built.
        fields.put("vlan_extension", new OptionalType(new TypeReference<StructType>() {@Override
        public StructType resolve() {
            return StructDefinitions.vpcSubnetVlanExtensionStatus;
        }}));
        fieldNameDetails = new StructType.FieldNameDetails("vlan_extension", "vlanExtension", "getVlanExtension", "setVlanExtension");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // _getCanonicalTypeName returns this name, and createEmptyStructValue stamps it on new
        // values.
        return new StructType("com.vmware.nsx_policy.model.vpc_subnet_status",
                              fields,
                              VpcSubnetStatus.class,
                              fieldValidators,
                              false,
                              null,
                              fieldNameDetailsMap,
                              null,
                              null);
    }

}
