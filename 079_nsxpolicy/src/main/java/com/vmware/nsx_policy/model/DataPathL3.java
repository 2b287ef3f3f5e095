package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataPathL3 implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
    * ARP hold packet drops.
    */
    private Long arpHoldPktDrops;
    /**
    * Drop route IPv4 drops.
    */
    private Long dropRouteIpv4Drops;
    /**
    * Drop route IPv6 drops.
    */
    private Long dropRouteIpv6Drops;
    /**
    * DTGW external VLAN uplink ARP failures.
    */
    private Long dtgwExtVlanUplinkArpFail;
    /**
    * No route IPv4 Drops.
    */
    private Long noRouteIpv4Drops;
    /**
    * No route IPv6 Drops.
    */
    private Long noRouteIpv6Drops;
    /**
    * NS hold packet drops.
    */
    private Long nsHoldPktDrops;
    /**
    * Packet attribute error drops.
    */
    private Long pktAttrErrorDrops;
    /**
    * IPv4 RPF failures.
    */
    private Long rpfIpv4Drops;
    /**
    * IPv6 RPF failures.
    */
    private Long rpfIpv6Drops;
    /**
    * Received packet parsing error drops.
    */
    private Long rxPktParsingErrorDrops;
    /**
    * Ipv4 TTL expiry.
    */
    private Long ttlIpv4Drops;
    /**
    * Ipv6 TTL expiry.
    */
    private Long ttlIpv6Drops;
    /**
    * Tx dispatch queue too long.
    */
    private Long txDispatchQueueTooLongDrops;

    /**
     * Dynamic structure fields.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public DataPathL3() {
        this.__dynamicStructureFields = null;
    }

    /**
     * Constructor with dynamic fields.
     *
     * @param dynamicFields DynamicStructure fields.
     */
    protected DataPathL3(com.vmware.vapi.data.StructValue dynamicFields) {
        this.__dynamicStructureFields = dynamicFields;
    }


    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getArpHoldPktDrops() {
        return this.arpHoldPktDrops;
    }

    /**
     * Set the property value.
     *
     * @param arpHoldPktDrops value or null for unsetting.
     * @see #getArpHoldPktDrops
     */
    public void setArpHoldPktDrops(Long arpHoldPktDrops) {
        this.arpHoldPktDrops = arpHoldPktDrops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getDropRouteIpv4Drops() {
        return this.dropRouteIpv4Drops;
    }

    /**
     * Set the property value.
     *
     * @param dropRouteIpv4Drops value or null for unsetting.
     * @see #getDropRouteIpv4Drops
     */
    public void setDropRouteIpv4Drops(Long dropRouteIpv4Drops) {
        this.dropRouteIpv4Drops = dropRouteIpv4Drops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getDropRouteIpv6Drops() {
        return this.dropRouteIpv6Drops;
    }

    /**
     * Set the property value.
     *
     * @param dropRouteIpv6Drops value or null for unsetting.
     * @see #getDropRouteIpv6Drops
     */
    public void setDropRouteIpv6Drops(Long dropRouteIpv6Drops) {
        this.dropRouteIpv6Drops = dropRouteIpv6Drops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getDtgwExtVlanUplinkArpFail() {
        return this.dtgwExtVlanUplinkArpFail;
    }

    /**
     * Set the property value.
     *
     * @param dtgwExtVlanUplinkArpFail value or null for unsetting.
     * @see #getDtgwExtVlanUplinkArpFail
     */
    public void setDtgwExtVlanUplinkArpFail(Long dtgwExtVlanUplinkArpFail) {
        this.dtgwExtVlanUplinkArpFail = dtgwExtVlanUplinkArpFail;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getNoRouteIpv4Drops() {
        return this.noRouteIpv4Drops;
    }

    /**
     * Set the property value.
     *
     * @param noRouteIpv4Drops value or null for unsetting.
     * @see #getNoRouteIpv4Drops
     */
    public void setNoRouteIpv4Drops(Long noRouteIpv4Drops) {
        this.noRouteIpv4Drops = noRouteIpv4Drops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getNoRouteIpv6Drops() {
        return this.noRouteIpv6Drops;
    }

    /**
     * Set the property value.
     *
     * @param noRouteIpv6Drops value or null for unsetting.
     * @see #getNoRouteIpv6Drops
     */
    public void setNoRouteIpv6Drops(Long noRouteIpv6Drops) {
        this.noRouteIpv6Drops = noRouteIpv6Drops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getNsHoldPktDrops() {
        return this.nsHoldPktDrops;
    }

    /**
     * Set the property value.
     *
     * @param nsHoldPktDrops value or null for unsetting.
     * @see #getNsHoldPktDrops
     */
    public void setNsHoldPktDrops(Long nsHoldPktDrops) {
        this.nsHoldPktDrops = nsHoldPktDrops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getPktAttrErrorDrops() {
        return this.pktAttrErrorDrops;
    }

    /**
     * Set the property value.
     *
     * @param pktAttrErrorDrops value or null for unsetting.
     * @see #getPktAttrErrorDrops
     */
    public void setPktAttrErrorDrops(Long pktAttrErrorDrops) {
        this.pktAttrErrorDrops = pktAttrErrorDrops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getRpfIpv4Drops() {
        return this.rpfIpv4Drops;
    }

    /**
     * Set the property value.
     *
     * @param rpfIpv4Drops value or null for unsetting.
     * @see #getRpfIpv4Drops
     */
    public void setRpfIpv4Drops(Long rpfIpv4Drops) {
        this.rpfIpv4Drops = rpfIpv4Drops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getRpfIpv6Drops() {
        return this.rpfIpv6Drops;
    }

    /**
     * Set the property value.
     *
     * @param rpfIpv6Drops value or null for unsetting.
     * @see #getRpfIpv6Drops
     */
    public void setRpfIpv6Drops(Long rpfIpv6Drops) {
        this.rpfIpv6Drops = rpfIpv6Drops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getRxPktParsingErrorDrops() {
        return this.rxPktParsingErrorDrops;
    }

    /**
     * Set the property value.
     *
     * @param rxPktParsingErrorDrops value or null for unsetting.
     * @see #getRxPktParsingErrorDrops
     */
    public void setRxPktParsingErrorDrops(Long rxPktParsingErrorDrops) {
        this.rxPktParsingErrorDrops = rxPktParsingErrorDrops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getTtlIpv4Drops() {
        return this.ttlIpv4Drops;
    }

    /**
     * Set the property value.
     *
     * @param ttlIpv4Drops value or null for unsetting.
     * @see #getTtlIpv4Drops
     */
    public void setTtlIpv4Drops(Long ttlIpv4Drops) {
        this.ttlIpv4Drops = ttlIpv4Drops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getTtlIpv6Drops() {
        return this.ttlIpv6Drops;
    }

    /**
     * Set the property value.
     *
     * @param ttlIpv6Drops value or null for unsetting.
     * @see #getTtlIpv6Drops
     */
    public void setTtlIpv6Drops(Long ttlIpv6Drops) {
        this.ttlIpv6Drops = ttlIpv6Drops;
    }

    /**
     * Return the property value.
     *
     * @return the value or null if not set.
     */
    public Long getTxDispatchQueueTooLongDrops() {
        return this.txDispatchQueueTooLongDrops;
    }

    /**
     * Set the property value.
     *
     * @param txDispatchQueueTooLongDrops value or null for unsetting.
     * @see #getTxDispatchQueueTooLongDrops
     */
    public void setTxDispatchQueueTooLongDrops(Long txDispatchQueueTooLongDrops) {
        this.txDispatchQueueTooLongDrops = txDispatchQueueTooLongDrops;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.dataPathL3;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copy the dynamic fields so that writing the static fields below never changes the
            // instance's own __dynamicStructureFields map.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts from an empty struct named by
            // _getCanonicalTypeName(), so the name always matches this class's type.
            dataValue = createEmptyStructValue();
        }
        // The static fields are written after the dynamic ones, so a dynamic entry with a static
        // field's name would be overwritten here. _setDynamicField refuses such names, but a
        // StructValue passed to the constructor is not checked.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the DataValue representation of this object by setting the
     * fields corresponding to the properties of this object
     *
     * @param dataValue to be updated.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Every static field is set, even when its Long is null. Null goes through
        // BindingsUtil.toDataValue against the field's OptionalType, so an unset counter is
        // written out as an empty optional rather than left off.
        dataValue.setField("arp_hold_pkt_drops", BindingsUtil.toDataValue(arpHoldPktDrops, _getType().getField("arp_hold_pkt_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("drop_route_ipv4_drops", BindingsUtil.toDataValue(dropRouteIpv4Drops, _getType().getField("drop_route_ipv4_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("drop_route_ipv6_drops", BindingsUtil.toDataValue(dropRouteIpv6Drops, _getType().getField("drop_route_ipv6_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("dtgw_ext_vlan_uplink_arp_fail", BindingsUtil.toDataValue(dtgwExtVlanUplinkArpFail, _getType().getField("dtgw_ext_vlan_uplink_arp_fail"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("no_route_ipv4_drops", BindingsUtil.toDataValue(noRouteIpv4Drops, _getType().getField("no_route_ipv4_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("no_route_ipv6_drops", BindingsUtil.toDataValue(noRouteIpv6Drops, _getType().getField("no_route_ipv6_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ns_hold_pkt_drops", BindingsUtil.toDataValue(nsHoldPktDrops, _getType().getField("ns_hold_pkt_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("pkt_attr_error_drops", BindingsUtil.toDataValue(pktAttrErrorDrops, _getType().getField("pkt_attr_error_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("rpf_ipv4_drops", BindingsUtil.toDataValue(rpfIpv4Drops, _getType().getField("rpf_ipv4_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("rpf_ipv6_drops", BindingsUtil.toDataValue(rpfIpv6Drops, _getType().getField("rpf_ipv6_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("rx_pkt_parsing_error_drops", BindingsUtil.toDataValue(rxPktParsingErrorDrops, _getType().getField("rx_pkt_parsing_error_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ttl_ipv4_drops", BindingsUtil.toDataValue(ttlIpv4Drops, _getType().getField("ttl_ipv4_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ttl_ipv6_drops", BindingsUtil.toDataValue(ttlIpv6Drops, _getType().getField("ttl_ipv6_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // This list must hold the same names as the fields map in __initStructType. A name in the
        // type but missing here stays unset in the data value, and a name added here but not there
        // makes _getType().getField return no type for it.
        dataValue.setField("tx_dispatch_queue_too_long_drops", BindingsUtil.toDataValue(txDispatchQueueTooLongDrops, _getType().getField("tx_dispatch_queue_too_long_drops"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this object to ensure that all invariants of the class are satisfied.
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it checks the current field values and
        // any dynamic fields. It does not run on setters or in the builder, so invalid states are
        // only found when this is called.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object object) {
        // Equality and hashing are worked out by BindingsUtil from the structure, not from a
        // field-by-field comparison here. Both must stay delegated together so equal objects keep
        // equal hash codes.
        return BindingsUtil.areEqual(this, object);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The string form includes the dynamic fields as well as the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the {@link Structure} is of that type represented by
     * clazz.
     *
     * @param clazz {@link Class} of the type to be checked.
     * @return true if the Structure is of the type represented by clazz, false otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on every call. The check is done on that value's name, so an
        // instance made from a StructValue with another name can answer for that other type.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Returns a representation of this {@link Structure} as an instance of the provided binding class.
     *
     * @param clazz {@link Structure} object type for which this structure has to be converted.
     * @return This {@link Structure} as an instance of the provided class.
     */
    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Conversion goes through the same ZonedDateTime type converter used in _updateDataValue,
        // so both directions treat values the same way.
        return (T) BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the value of the field.
     *
     * @param fieldName  Name of the field for which the value is to be set.
     * @param fieldValue Value of field to be set.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static field names are reserved. Without this check, a dynamic value would be
        // overwritten by the static one in _getDataValue.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created lazily, so an instance that never gets dynamic fields keeps
        // __dynamicStructureFields null. Other methods treat null as having no dynamic fields.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of the field.
     *
     * @param fieldName Name of the field for which the value is to be fetched.
     * @return Value of the field.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Asks only about dynamic fields. A static field name, or any name when there are no
        // dynamic fields, throws instead of returning null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get names of all dynamic fields from the object.
     *
     * @return Names of all the dynamic fields of the object.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An empty set is returned instead of null when no dynamic fields were ever set.
            return Collections.<String>emptySet();
        }
        // This returns the set straight from the StructValue, with no copy made here.
        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.dataPathL3;
    }

    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name, which may differ from
        // this class's type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.dataPathL3.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Each call returns a new struct, so instances never share one dynamic-field container.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Get an instance of DataPathL3 given the {@link com.vmware.vapi.data.StructValue}.
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue} object.
     * @return DataPathL3 StructuredObject.
     */
    public static DataPathL3 _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // The given StructValue is kept as the dynamic field store without copying or checking,
        // and static properties stay null. Static data in it is only reached through
        // _getDataValue's copy, where static fields overwrite it.
        return new DataPathL3(structValue);
    }

    /**
     * Create an instance of static structure, passing StructValue as constructor argument.
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue} object.
     * @return StructuredObject
     */
    public static DataPathL3 _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        // Does exactly the same as _newInstance.
        return new DataPathL3(structValue);
    }

    /**
     * Builder class for creating instances of DataPathL3
     */
    public final static class Builder {

        /**
         * Builder state mirrors the outer class fields one for one. Any field added to DataPathL3
         * needs a field, setter and build() line here too.
         */
        private Long arpHoldPktDrops;
        private Long dropRouteIpv4Drops;
        private Long dropRouteIpv6Drops;
        private Long dtgwExtVlanUplinkArpFail;
        private Long noRouteIpv4Drops;
        private Long noRouteIpv6Drops;
        private Long nsHoldPktDrops;
        private Long pktAttrErrorDrops;
        private Long rpfIpv4Drops;
        private Long rpfIpv6Drops;
        private Long rxPktParsingErrorDrops;
        private Long ttlIpv4Drops;
        private Long ttlIpv6Drops;
        private Long txDispatchQueueTooLongDrops;

        /**
         * Set arpHoldPktDrops (ARP hold packet drops.)
         *
         * @param arpHoldPktDrops arpHoldPktDrops for DataPathL3
              */
        public Builder setArpHoldPktDrops(Long arpHoldPktDrops) {
            this.arpHoldPktDrops = arpHoldPktDrops;
            return this;
        }

        /**
         * Set dropRouteIpv4Drops (Drop route IPv4 drops.)
         *
         * @param dropRouteIpv4Drops dropRouteIpv4Drops for DataPathL3
              */
        public Builder setDropRouteIpv4Drops(Long dropRouteIpv4Drops) {
            this.dropRouteIpv4Drops = dropRouteIpv4Drops;
            return this;
        }

        /**
         * Set dropRouteIpv6Drops (Drop route IPv6 drops.)
         *
         * @param dropRouteIpv6Drops dropRouteIpv6Drops for DataPathL3
              */
        public Builder setDropRouteIpv6Drops(Long dropRouteIpv6Drops) {
            this.dropRouteIpv6Drops = dropRouteIpv6Drops;
            return this;
        }

        /**
         * Set dtgwExtVlanUplinkArpFail (DTGW external VLAN uplink ARP failures.)
         *
         * @param dtgwExtVlanUplinkArpFail dtgwExtVlanUplinkArpFail for DataPathL3
              */
        public Builder setDtgwExtVlanUplinkArpFail(Long dtgwExtVlanUplinkArpFail) {
            this.dtgwExtVlanUplinkArpFail = dtgwExtVlanUplinkArpFail;
            return this;
        }

        /**
         * Set noRouteIpv4Drops (No route IPv4 Drops.)
         *
         * @param noRouteIpv4Drops noRouteIpv4Drops for DataPathL3
              */
        public Builder setNoRouteIpv4Drops(Long noRouteIpv4Drops) {
            this.noRouteIpv4Drops = noRouteIpv4Drops;
            return this;
        }

        /**
         * Set noRouteIpv6Drops (No route IPv6 Drops.)
         *
         * @param noRouteIpv6Drops noRouteIpv6Drops for DataPathL3
              */
        public Builder setNoRouteIpv6Drops(Long noRouteIpv6Drops) {
            this.noRouteIpv6Drops = noRouteIpv6Drops;
            return this;
        }

        /**
         * Set nsHoldPktDrops (NS hold packet drops.)
         *
         * @param nsHoldPktDrops nsHoldPktDrops for DataPathL3
              */
        public Builder setNsHoldPktDrops(Long nsHoldPktDrops) {
            this.nsHoldPktDrops = nsHoldPktDrops;
            return this;
        }

        /**
         * Set pktAttrErrorDrops (Packet attribute error drops.)
         *
         * @param pktAttrErrorDrops pktAttrErrorDrops for DataPathL3
              */
        public Builder setPktAttrErrorDrops(Long pktAttrErrorDrops) {
            this.pktAttrErrorDrops = pktAttrErrorDrops;
            return this;
        }

        /**
         * Set rpfIpv4Drops (IPv4 RPF failures.)
         *
         * @param rpfIpv4Drops rpfIpv4Drops for DataPathL3
              */
        public Builder setRpfIpv4Drops(Long rpfIpv4Drops) {
            this.rpfIpv4Drops = rpfIpv4Drops;
            return this;
        }

        /**
         * Set rpfIpv6Drops (IPv6 RPF failures.)
         *
         * @param rpfIpv6Drops rpfIpv6Drops for DataPathL3
              */
        public Builder setRpfIpv6Drops(Long rpfIpv6Drops) {
            this.rpfIpv6Drops = rpfIpv6Drops;
            return this;
        }

        /**
         * Set rxPktParsingErrorDrops (Received packet parsing error drops.)
         *
         * @param rxPktParsingErrorDrops rxPktParsingErrorDrops for DataPathL3
              */
        public Builder setRxPktParsingErrorDrops(Long rxPktParsingErrorDrops) {
            this.rxPktParsingErrorDrops = rxPktParsingErrorDrops;
            return this;
        }

        /**
         * Set ttlIpv4Drops (Ipv4 TTL expiry.)
         *
         * @param ttlIpv4Drops ttlIpv4Drops for DataPathL3
              */
        public Builder setTtlIpv4Drops(Long ttlIpv4Drops) {
            this.ttlIpv4Drops = ttlIpv4Drops;
            return this;
        }

        /**
         * Set ttlIpv6Drops (Ipv6 TTL expiry.)
         *
         * @param ttlIpv6Drops ttlIpv6Drops for DataPathL3
              */
        public Builder setTtlIpv6Drops(Long ttlIpv6Drops) {
            this.ttlIpv6Drops = ttlIpv6Drops;
            return this;
        }

        /**
         * Set txDispatchQueueTooLongDrops (Tx dispatch queue too long.)
         *
         * @param txDispatchQueueTooLongDrops txDispatchQueueTooLongDrops for DataPathL3
              */
        public Builder setTxDispatchQueueTooLongDrops(Long txDispatchQueueTooLongDrops) {
            this.txDispatchQueueTooLongDrops = txDispatchQueueTooLongDrops;
            return this;
        }


        /**
         * Builds an instance of DataPathL3 with the attributes set on this builder.
         *
         * @return Instance of DataPathL3
         */
        public DataPathL3 build() {
            // Uses the default constructor, so built instances start with no dynamic fields. Unset
            // builder fields pass null through, leaving the property unset.
            DataPathL3 v = new DataPathL3();
            v.setArpHoldPktDrops(arpHoldPktDrops);
            v.setDropRouteIpv4Drops(dropRouteIpv4Drops);
            v.setDropRouteIpv6Drops(dropRouteIpv6Drops);
            v.setDtgwExtVlanUplinkArpFail(dtgwExtVlanUplinkArpFail);
            v.setNoRouteIpv4Drops(noRouteIpv4Drops);
            v.setNoRouteIpv6Drops(noRouteIpv6Drops);
            v.setNsHoldPktDrops(nsHoldPktDrops);
            v.setPktAttrErrorDrops(pktAttrErrorDrops);
            v.setRpfIpv4Drops(rpfIpv4Drops);
            v.setRpfIpv6Drops(rpfIpv6Drops);
            v.setRxPktParsingErrorDrops(rxPktParsingErrorDrops);
            v.setTtlIpv4Drops(ttlIpv4Drops);
            v.setTtlIpv6Drops(ttlIpv6Drops);
            v.setTxDispatchQueueTooLongDrops(txDispatchQueueTooLongDrops);
            return v;
        }
    }

    /**
     * Describes this structure for the vAPI runtime: each canonical field name, its type, and its
     * Java property, getter and setter names. _getType and _getClassType return the
     * StructDefinitions.dataPathL3 value.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the fields in the order they were inserted, so the field order
        // stays fixed from run to run.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // Each counter is an optional integer, matching the nullable Long property. A non-null
        // value is written as an integer and null as an empty optional.
        fields.put("arp_hold_pkt_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        // The four names must match the canonical field name, the Java field and its accessors
        // exactly. They are used to link the wire field to this class's properties.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("arp_hold_pkt_drops", "arpHoldPktDrops", "getArpHoldPktDrops", "setArpHoldPktDrops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("drop_route_ipv4_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("drop_route_ipv4_drops", "dropRouteIpv4Drops", "getDropRouteIpv4Drops", "setDropRouteIpv4Drops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("drop_route_ipv6_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("drop_route_ipv6_drops", "dropRouteIpv6Drops", "getDropRouteIpv6Drops", "setDropRouteIpv6Drops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("dtgw_ext_vlan_uplink_arp_fail", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("dtgw_ext_vlan_uplink_arp_fail", "dtgwExtVlanUplinkArpFail", "getDtgwExtVlanUplinkArpFail", "setDtgwExtVlanUplinkArpFail");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("no_route_ipv4_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("no_route_ipv4_drops", "noRouteIpv4Drops", "getNoRouteIpv4Drops", "setNoRouteIpv4Drops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("no_route_ipv6_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("no_route_ipv6_drops", "noRouteIpv6Drops", "getNoRouteIpv6Drops", "setNoRouteIpv6Drops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("ns_hold_pkt_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ns_hold_pkt_drops", "nsHoldPktDrops", "getNsHoldPktDrops", "setNsHoldPktDrops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("pkt_attr_error_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("pkt_attr_error_drops", "pktAttrErrorDrops", "getPktAttrErrorDrops", "setPktAttrErrorDrops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("rpf_ipv4_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("rpf_ipv4_drops", "rpfIpv4Drops", "getRpfIpv4Drops", "setRpfIpv4Drops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("rpf_ipv6_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("rpf_ipv6_drops", "rpfIpv6Drops", "getRpfIpv6Drops", "setRpfIpv6Drops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("rx_pkt_parsing_error_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("rx_pkt_parsing_error_drops", "rxPktParsingErrorDrops", "getRxPktParsingErrorDrops", "setRxPktParsingErrorDrops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("ttl_ipv4_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ttl_ipv4_drops", "ttlIpv4Drops", "getTtlIpv4Drops", "setTtlIpv4Drops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("ttl_ipv6_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ttl_ipv6_drops", "ttlIpv6Drops", "getTtlIpv6Drops", "setTtlIpv6Drops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("tx_dispatch_queue_too_long_drops", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tx_dispatch_queue_too_long_drops", "txDispatchQueueTooLongDrops", "getTxDispatchQueueTooLongDrops", "setTxDispatchQueueTooLongDrops");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The canonical type name given here is the one _getCanonicalTypeName returns and the name
        // createEmptyStructValue gives to new structs.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.data_path_l3", fields, DataPathL3.class, validators, false, null, fieldNameDetailsMap, null, null);
    }

}
