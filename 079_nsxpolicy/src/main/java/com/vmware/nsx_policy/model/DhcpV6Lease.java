package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DHCPv6 lease
 */
public final class DhcpV6Lease
     implements Serializable, StaticStructure {

    /**
     * Indicates the server is not configured to provide IP addresses.
     * 
     * @see #getIaType IA_TYPE_INVALID
     * @see #setIaType IA_TYPE_INVALID
     */
    public static final String IA_TYPE_INVALID = "IA_INVALID";
    /**
     * Indicates the server is configured to provide non-temporary IPv6 addresses.
     * 
     * @see #getIaType IA_TYPE_NA
     * @see #setIaType IA_TYPE_NA
     */
    public static final String IA_TYPE_NA = "IA_NA";
    /**
     * Indicates the server provides temporary IPV6 addresses.
     * 
     * @see #getIaType IA_TYPE_TA
     * @see #setIaType IA_TYPE_TA
     */
    public static final String IA_TYPE_TA = "IA_TA";
    /**
     * Indicates the server provides prefix delegation.
     * 
     * @see #getIaType IA_TYPE_PD
     * @see #setIaType IA_TYPE_PD
     */
    public static final String IA_TYPE_PD = "IA_PD";

    /**
     * {@link Serializable} version.
     */
    private final static long serialVersionUID = 1L;

    /**
     * All seven properties are registered as OptionalType in __initStructType, so null means the
     * field is absent and still passes validation.
     */
    private String duid;
    private String expireTime;
    /**
     * Neither setIaType nor the plain StringType registered for ia_type limits this to the
     * IA_TYPE_* constants. Any string is stored and sent as is.
     */
    private String iaType;
    /**
     * Holds the value registered as IntegerType for iaid. Null leaves the field unset.
     */
    private Long iaid;
    /**
     * Stored by reference, so later changes the caller makes to the list show up in this object.
     */
    private java.util.List<String> ipAddresses;
    private String leaseTime;
    private String startTime;

    /**
     * The dynamic fields value.
     * 
     * <p>Dynamic fields will only be initialized if the structure contains 
     * dynamic fields.
     */
     protected StructValue __dynamicStructureFields;
    
    /**
     * Default constructor for DhcpV6Lease.
     *
     */
    public DhcpV6Lease() {
        
        
        
        
        
        
        
        
    }
    /**
     * Canonical constructor accepting the fields of the structure. For use in
     * cases where the contents of a structure have already been processed and
     * inserted into a StructValue.
     *
     * @param dataValue StructValue containing the values of fields.
     */
    protected DhcpV6Lease(StructValue dataValue) {
        // The typed fields stay null here. The passed value is kept only as dynamic-field storage,
        // and _getDataValue starts from a copy of it.
        __dynamicStructureFields = dataValue;
        
        
        
        
        
        
        
        
    }

    /**
     * Getter for property duid.
     *
     * @return duid of the value defined at 
     * {@link com.vmware.nsx_policy.model.dhcp_v6_lease} if *dhcp_v6_lease* is
     * OptionalType
     */
    public String getDuid() {
        return duid;
    }

    /**
     * Setter for property duid.
     *
     * @param duid duid to set.
     */
    public void setDuid(String duid) {
        this.duid = duid;
    }

    /**
     * Getter for property expireTime.
     *
     * @return expireTime of the value defined at 
     * {@link com.vmware.nsx_policy.model.dhcp_v6_lease} if *dhcp_v6_lease* is
     * OptionalType
     */
    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Setter for property expireTime.
     *
     * @param expireTime expireTime to set.
     */
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Getter for property iaType.
     *
     * @return iaType of the value defined at 
     * {@link com.vmware.nsx_policy.model.dhcp_v6_lease} if *dhcp_v6_lease* is
     * OptionalType
     */
    public String getIaType() {
        return iaType;
    }

    /**
     * Setter for property iaType.
     *
     * @param iaType iaType to set.
     */
    public void setIaType(String iaType) {
        this.iaType = iaType;
    }

    /**
     * Getter for property iaid.
     *
     * @return iaid of the value defined at 
     * {@link com.vmware.nsx_policy.model.dhcp_v6_lease} if *dhcp_v6_lease* is
     * OptionalType
     */
    public Long getIaid() {
        return iaid;
    }

    /**
     * Setter for property iaid.
     *
     * @param iaid iaid to set.
     */
    public void setIaid(Long iaid) {
        this.iaid = iaid;
    }

    /**
     * Getter for property ipAddresses.
     *
     * @return ipAddresses of the value defined at 
     * {@link com.vmware.nsx_policy.model.dhcp_v6_lease} if *dhcp_v6_lease* is
     * OptionalType
     */
    public java.util.List<String> getIpAddresses() {
        // Returns the stored list itself, not a copy.
        return ipAddresses;
    }

    /**
     * Setter for property ipAddresses.
     *
     * @param ipAddresses ipAddresses to set.
     */
    public void setIpAddresses(java.util.List<String> ipAddresses) {
        // The list is kept as passed. Changing it afterwards changes what _getDataValue produces.
        this.ipAddresses = ipAddresses;
    }

    /**
     * Getter for property leaseTime.
     *
     * @return leaseTime of the value defined at 
     * {@link com.vmware.nsx_policy.model.dhcp_v6_lease} if *dhcp_v6_lease* is
     * OptionalType
     */
    public String getLeaseTime() {
        return leaseTime;
    }

    /**
     * Setter for property leaseTime.
     *
     * @param leaseTime leaseTime to set.
     */
    public void setLeaseTime(String leaseTime) {
        this.leaseTime = leaseTime;
    }

    /**
     * Getter for property startTime.
     *
     * @return startTime of the value defined at 
     * {@link com.vmware.nsx_policy.model.dhcp_v6_lease} if *dhcp_v6_lease* is
     * OptionalType
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Setter for property startTime.
     *
     * @param startTime startTime to set.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Return the {@link StructType} instance representing this class.
     *
     * @return {@link StructType} instance representing this java class.
     */
    public StructType _getType() {
        // Every instance shares the one StructType built by __initStructType and held in
        // StructDefinitions.
        return StructDefinitions.dhcpV6Lease;
    }

    /**
     * Return the {@link StructValue} instance represented by this java class.
     * In cases where this structure contained dynamic fields we must check if
     * we already have a structure value and copy that over.
     *
     * @return {@link StructValue} instance represented by this java class.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copying keeps the stored dynamic fields unchanged when _updateDataValue writes the
            // static fields into the result.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        
        // Static fields are written after the copy, so each typed property replaces any same-named
        // entry carried over in the copied value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Insert fields into the supplied StructValue representing this java class.
     *
     * @param dataValue StructValue representing this java class.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key here must match a key put into fieldsMap in __initStructType, because the field
        // type is looked up by that name.
        dataValue.setField("duid",
                BindingsUtil.toDataValue(this.duid,
                        _getType().getField("duid"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("expire_time",
                BindingsUtil.toDataValue(this.expireTime,
                        _getType().getField("expire_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ia_type",
                BindingsUtil.toDataValue(this.iaType,
                        _getType().getField("ia_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("iaid",
                BindingsUtil.toDataValue(this.iaid,
                        _getType().getField("iaid"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ip_addresses",
                BindingsUtil.toDataValue(this.ipAddresses,
                        _getType().getField("ip_addresses"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("lease_time",
                BindingsUtil.toDataValue(this.leaseTime,
                        _getType().getField("lease_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("start_time",
                BindingsUtil.toDataValue(this.startTime,
                        _getType().getField("start_time"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate the data value of this java class against its {@link StructType}.
     */
    public void _validate() {
        // Validates a freshly built data value, so it checks the current typed properties together
        // with any dynamic fields.
        _getType().validate(this._getDataValue());
    }

    /**
     * @return true if the input is of the same structure type as this one and 
     * the values of all the fields in the input are equal to the values of the 
     * corresponding fields in this class.
     */
    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return hashCode value of this java class.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return A String representation of this java class.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * @return true if the StructValue representing this java class contains a 
     * {@link StructType} of the same name as the supplied structure class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> cz) {
        // Builds a full data value on every call, including a copy of any dynamic fields.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), cz);
    }

    /**
     * @return A Structure instance of the supplied structure class which 
     * corresponds to the data represented by this instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cz) {
        return BindingsUtil.convertTo(this, cz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field. Names of the static fields of this structure are
     * rejected.
     *
     * @param name name of the field to add.
     * @param value value to add to this structure.
     */
    public void _setDynamicField(String name, DataValue value) {
        // Static names are rejected before any storage is created, so a failed call leaves the
        // object unchanged.
        if (this._getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Storage is created lazily. While it is null, _getCanonicalName falls back to the class
        // type name and _getDynamicFieldNames returns an empty set.
        if(this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * Return the value of a dynamic field.
     *
     * @param name name of the field to return.
     * @return the value of the field from this structure.
     */
    public DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null, including when no dynamic field was
        // ever set.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * @return the names of the dynamic fields in this structure.
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an immutable empty set when no dynamic field storage exists.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return This class' StructType.
     */
    public static StructType _getClassType() {
        return StructDefinitions.dhcpV6Lease;
    }

    /**
     * @return This instances canonical name which may be a specialization of 
     * the base class name.
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // Uses the name carried by the stored StructValue. This can differ from the class type
            // name when the value came from _newInstance.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.dhcpV6Lease.getName();
    }

    /**
     * @return the canonical type name of this java class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return empty StructValue named after this java class' type.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @return StructValue converted to this java class.
     */
    public static DhcpV6Lease _newInstance(StructValue dataValue) {
        // Same behaviour as _newInstance2. Both wrap the given value without reading it into the
        // typed properties.
        return new DhcpV6Lease(dataValue);
    }

    /**
     * @return StructValue converted to this java class.
     */
    public static DhcpV6Lease _newInstance2(StructValue dataValue) {
        return new DhcpV6Lease(dataValue);
    }

    /**
     * @see DhcpV6Lease
     */
    public final static class Builder {
        
        /**
         * Mirrors the properties of DhcpV6Lease. Each one stays null unless its setter is called.
         */
        private java.lang.String duid;
        private java.lang.String expireTime;
        private java.lang.String iaType;
        private java.lang.Long iaid;
        private java.util.List<java.lang.String> ipAddresses;
        private java.lang.String leaseTime;
        private java.lang.String startTime;
        
        public Builder setDuid(java.lang.String duid) {
            this.duid = duid;
            return this;
        }
        
        public Builder setExpireTime(java.lang.String expireTime) {
            this.expireTime = expireTime;
            return this;
        }
        
        public Builder setIaType(java.lang.String iaType) {
            this.iaType = iaType;
            return this;
        }
        
        public Builder setIaid(java.lang.Long iaid) {
            this.iaid = iaid;
            return this;
        }
        
        public Builder setIpAddresses(java.util.List<java.lang.String> ipAddresses) {
            this.ipAddresses = ipAddresses;
            return this;
        }
        
        public Builder setLeaseTime(java.lang.String leaseTime) {
            this.leaseTime = leaseTime;
            return this;
        }
        
        public Builder setStartTime(java.lang.String startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * @return newly built DhcpV6Lease instance.
         */
        public DhcpV6Lease build() {
            // Each call makes a new instance, so one Builder can produce several objects. They
            // share the same ipAddresses list reference.
            DhcpV6Lease newObj = new DhcpV6Lease();
            newObj.setDuid(this.duid);
            newObj.setExpireTime(this.expireTime);
            newObj.setIaType(this.iaType);
            newObj.setIaid(this.iaid);
            newObj.setIpAddresses(this.ipAddresses);
            newObj.setLeaseTime(this.leaseTime);
            newObj.setStartTime(this.startTime);
            
            return newObj;
        }
    }







    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;

        List<ConstraintValidator> constrValidators = null;
        // A LinkedHashMap keeps the fields in declaration order for the StructType.
        Map<String, Type> fieldsMap = new LinkedHashMap<>();
        // Keyed by canonical (wire) name. Iteration order does not matter for this map.
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<>();
        
        
        // Wrapping in OptionalType lets the field be null or missing on the wire.
        fieldsMap.put("duid", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // Maps the wire name to the Java property name and its getter and setter names. These must
        // match the methods declared above.
        fieldNameDetails = new StructType.FieldNameDetails("duid", "duid",
                "getDuid", "setDuid");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("expire_time", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("expire_time", "expireTime",
                "getExpireTime", "setExpireTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("ia_type", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("ia_type", "iaType",
                "getIaType", "setIaType");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // iaid is registered as IntegerType and carried in Java as a Long.
        fieldsMap.put("iaid", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("iaid", "iaid",
                "getIaid", "setIaid");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // An optional list of strings. A null list and an empty list are distinct values.
        fieldsMap.put("ip_addresses", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("ip_addresses", "ipAddresses",
                "getIpAddresses", "setIpAddresses");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("lease_time", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("lease_time", "leaseTime",
                "getLeaseTime", "setLeaseTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("start_time", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("start_time", "startTime",
                "getStartTime", "setStartTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The last two arguments are null because this type has no discriminator field, unlike
        // Dhcpv4 and Dhcpv6.
        StructType structType = new StructType("com.vmware.nsx_policy.model.dhcp_v6_lease", fieldsMap,
                                DhcpV6Lease.class, constrValidators, false,
                                null,
                                fieldNameDetailsMap,
                                null,
                                null
                                );

        return structType;
    }

}
