package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Network settings of an NSX deployment.
 * <p>
 * Bound to the IDL structure com.vmware.vcenter.nsx.deployment.network.
 */
public final class Network implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Kept at 1 so serialized instances stay compatible; changing it makes older serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IP address.
     */
    private String ip;

    /**
     * Hostname.
     */
    private String hostname;

    /**
     * Subnet.
     */
    private String subnet;

    /**
     * Gateway address.
     */
    private String gateway;

    /**
     * Domain Name Servers (DNS).
     */
    private List<String> dnsServers;

    /**
     * A dynamic Structure value object to store dynamic fields and unknown
     * fields
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * No-arg constructor.
     */
    public Network() {
    }

    /**
     * Constructor for dynamic Structure Value object. Should be used from
     * derived classes only.
     * 
     * @param dynamicObject StructValue representing dynamic value of structure
     */
    protected Network(final com.vmware.vapi.data.StructValue dynamicObject) {
        // The given value is stored as is, not copied. Its name becomes this instance's canonical
        // name (see _getCanonicalName), and its fields are carried into every _getDataValue
        // result.
        this.__dynamicStructureFields = dynamicObject;
    }

    /**
     * @return String containing the IP address.
     */
    public String getIp() {
        return this.ip;
    }

    /**
     * @param ip String containing the IP address.
     */
    public void setIp(final String ip) {
        this.ip = ip;
    }

    /**
     * @return String containing the hostname.
     */
    public String getHostname() {
        return this.hostname;
    }

    /**
     * @param hostname String containing the hostname.
     */
    public void setHostname(final String hostname) {
        this.hostname = hostname;
    }

    /**
     * @return String containing the subnet.
     */
    public String getSubnet() {
        return this.subnet;
    }

    /**
     * @param subnet String containing the subnet.
     */
    public void setSubnet(final String subnet) {
        this.subnet = subnet;
    }

    /**
     * @return String containing the gateway address.
     */
    public String getGateway() {
        return this.gateway;
    }

    /**
     * @param gateway String containing the gateway address.
     */
    public void setGateway(final String gateway) {
        this.gateway = gateway;
    }

    /**
     * @return List containing the Domain Name Servers.
     */
    public List<String> getDnsServers() {
        return this.dnsServers;
    }

    /**
     * @param dnsServers List containing the Domain Name Servers.
     */
    public void setDnsServers(final List<String> dnsServers) {
        // Stores the caller's list reference, so later changes to that list show through
        // getDnsServers and in the next _getDataValue.
        this.dnsServers = dnsServers;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.network;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Builds a fresh StructValue on each call. Dynamic and unknown fields go in first, and the
        // static fields are written over them afterwards.
        com.vmware.vapi.data.StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the dynamic fields are in place, so the static fields take precedence over
        // any entry with the same name. _setDynamicField refuses static names, so such entries can
        // only come in through the constructor.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the value object from field values.
     * 
     * @param structValue Instance of data value into which the field values
     *      need to be copied.
     */
    protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
        // Every static field is written, null ones included. Keys are IDL names and must match the
        // keys put into fields in __initStructType, because the same string looks up the field
        // type used for the conversion.
        structValue.setField("ip", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.ip, _getType().getField("ip"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("hostname", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("subnet", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.subnet, _getType().getField("subnet"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("gateway", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.gateway, _getType().getField("gateway"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // The IDL key is dns_servers, not the Java name dnsServers.
        structValue.setField("dns_servers", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.dnsServers, _getType().getField("dns_servers"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validates a newly built data value, so both the current field values and any dynamic
        // fields are checked. Each call rebuilds that value.
        _getType().validate(this._getDataValue());
    }

    /**
     * Compares the specified object with this Network instance for equality.
     * 
     * @param obj Object with which this Network instance is to be compared for
     *      equality.
     * @return true if the specified Network instance is equal to this Network
     *      instance.
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality and hashCode both go through BindingsUtil; change them together so that equal
        // instances keep hashing alike.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes hash code for this Network instance.
     * 
     * @return A hash code value for this Network instance.
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this {@link Network} instance.
     * 
     * @return A string representation of this Network instance.
     */
    @Override
    public String toString() {
        // Passes the dynamic fields so they appear in the text as well.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks whether the underlying IDL type name of the supplied class
     * matches with the actual IDL type of this instance.
     * 
     * @param clazz Structure class
     * @return true if the underlying IDL type name matches that of the
     *      supplied Class.
     */
    public boolean _hasTypeNameOf(final Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Uses the full data value, whose name comes from the dynamic fields when they are
        // present, so the result can differ from one based on _getClassType.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Converts this instance into an instance of the supplied Structure class.
     * 
     * @param clazz Structure class
     * @return An instance of <code>clazz</code> with the data from the current
     *      instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(final Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the dynamic field {@code fieldName} to the given {@code fieldValue}.
     * 
     * @param fieldName The name of the field
     * @param fieldValue The value of the field
     * @throws BindingsException if this instance already has a static field
     *      with name {@code fieldName}
     * @see #_getDynamicFieldNames()
     * @see #_getDynamicField(String)
     */
    public void _setDynamicField(final String fieldName, final com.vmware.vapi.data.DataValue fieldValue) {
        // A dynamic field named like a static one would be overwritten by the static value in
        // _getDataValue, so such names are rejected before anything is stored.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // Null means no dynamic fields. The struct is created on first use, named with this type's
        // canonical name.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value of the dynamic field {@code fieldName}.
     * 
     * @param fieldName The name of the field
     * @return value The value of the field
     * @throws com.vmware.vapi.client.exception.BindingsException if this instance doesn't have a
     *      dynamic field with name {@code fieldName}
     * @see #_getDynamicFieldNames()
     * @see #_setDynamicField(String, com.vmware.vapi.data.DataValue)
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(final String fieldName) {
        // A missing field throws rather than returning null. The null check must come first so
        // getFieldNames is never called on null.
        if ((this.__dynamicStructureFields == null) || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * @return Set of dynamic field names of this instance, empty if there
     *      are none.
     * @see #_getDynamicField(String)
     * @see #_setDynamicField(String, com.vmware.vapi.data.DataValue)
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an empty set rather than null, so callers can iterate without a check.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link StructType} of the {@link Network} IDL type.
     * 
     * @return corresponding StructType object.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.network;
    }

    /**
     * Returns the underlying IDL type id represented by this instance.
     * 
     * @return canonical name of the underlying IDL type
     */
    public String _getCanonicalName() {
        // An instance built from a dynamic StructValue reports that value's name, which need not
        // be the static type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.network.getName();
        }
    }

    /**
     * Returns the canonical name of the {@link Network} IDL type.
     * 
     * @return canonical name of the IDL type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an empty {@link StructValue} for {@link Network} IDL type.
     * 
     * @return StructValue representing the Network structure.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Depends on StructDefinitions.network being initialized before this is first called.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * The given value becomes the dynamic fields only; the static fields stay null until set.
     */
    public static Network _newInstance(StructValue dynamicStructureFields) {
        return new Network(dynamicStructureFields);
    }

    /**
     * Same as _newInstance.
     */
    public static Network _newInstance2(StructValue dynamicStructureFields) {
        return new Network(dynamicStructureFields);
    }

    /**
     * Builder class for {@link Network} instances.
     */
    public final static class Builder {

        private String ip;

        private String hostname;

        private String subnet;

        private String gateway;

        private List<String> dnsServers;

        /**
         * Builder for {@link Network} instances.
         * 
         * @param ip IP address.
         * @param hostname Hostname.
         * @param subnet Subnet.
         * @param gateway Gateway address.
         * @param dnsServers Domain Name Servers (DNS).
         */
        public Builder(String ip, String hostname, String subnet, String gateway, List<String> dnsServers) {
            // No argument is checked here; nulls pass through unchanged to the built instance.
            this.ip = ip;
            this.hostname = hostname;
            this.subnet = subnet;
            this.gateway = gateway;
            // The list reference is kept, so every Network that build makes shares this same list.
            this.dnsServers = dnsServers;
        }

        public com.vmware.vcenter.nsx.deployment.Network build() {
            // Each call returns a new instance with no dynamic fields.
            com.vmware.vcenter.nsx.deployment.Network newStructValue = new com.vmware.vcenter.nsx.deployment.Network();
            newStructValue.setIp(this.ip);
            newStructValue.setHostname(this.hostname);
            newStructValue.setSubnet(this.subnet);
            newStructValue.setGateway(this.gateway);
            newStructValue.setDnsServers(this.dnsServers);
            return newStructValue;
        }

    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put below. fieldNameMap is keyed by
        // canonical name, so a HashMap suffices.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Declared as a plain StringType, without the OptionalType wrapper that PlacementSpec uses
        // for its name fields.
        fields.put("ip", new com.vmware.vapi.bindings.type.StringType());
        // Holds the IDL name, the Java field name and the accessor names; these must match the
        // members of this class.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "ip", "ip",
            "getIp", "setIp");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("hostname", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "hostname", "hostname",
            "getHostname", "setHostname");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("subnet", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "subnet", "subnet",
            "getSubnet", "setSubnet");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("gateway", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "gateway", "gateway",
            "getGateway", "setGateway");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A list of strings, matching the List<String> type of dnsServers.
        fields.put("dns_servers", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
        // The only field here whose IDL name differs from its Java name.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "dns_servers", "dnsServers",
            "getDnsServers", "setDnsServers");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This type name is what _getCanonicalTypeName returns and what createEmptyStructValue
        // names new values with.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.nsx.deployment.network", fields, Network.class, validators, false, null, fieldNameMap, null, null);
    }

}
