package com.vmware.vcenter;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the structures used by the autonomous_clusters operations. Nested classes in an interface
 * are implicitly public and static, and its fields are implicitly static final. Each structure
 * pairs typed Java properties with an optional StructValue of extra fields.
 */
public interface AutonomousClustersTypes {


    /**
     * Service identifier. It is also the prefix of every canonical structure name in this file,
     * e.g. com.vmware.vcenter.autonomous_clusters.ipv4_info.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.autonomous_clusters";
    /**
     * Resource type of cluster identifiers. FilterSpec.clusters, ListItem.cluster and
     * CreateResult.cluster spell the same string out literally, so a rename has to touch those as
     * well.
     */
    public static final String RESOURCE_TYPE = "ClusterComputeResource";

    /**
     * Maps Java-safe constant names to wire operation ids. The ids contain '$' (create_Task
     * carries "create$task"), so callers must send id(), never name().
     */
    public enum _VAPI_OPERATIONS {
        create_Task("create$task"),
        register_Task("register$task"),
        delete_Task("delete$task");

        private final String id;
        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return this.id;
        }
    }

/**
 * The {@link Ipv4Info} structure contains IP network details for individual
 * {@link ClusterVirtualIp.NetworkMode#STATIC} {@link ClusterVirtualIp} network
 * information.
 */
public static final class Ipv4Info implements Serializable, StaticStructure {

    /**
     * The address {@link String} property contains the IP address for the
     * {@link ClusterVirtualIp.NetworkMode#STATIC} virtual IP setting.
     */
    private String address;

    /**
     * The prefix {@link Long} property determines the length of the subnet
     * mask, in terms of the number of significant bits.
     */
    private long prefix;
    /**
     * Ipv4Info keeps two stores: the typed address and prefix, and __dynamicStructureFields for
     * extra fields. Changing serialVersionUID breaks Java deserialization of instances serialized
     * before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds extra fields plus the structure name reported by _getCanonicalName. It is null until a
     * dynamic field is set or the StructValue constructor supplies one, and every reader checks
     * for null.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Leaves address null and prefix 0. address is declared non-optional in __initStructType, so
     * it is expected to be set before the value is sent.
     */
    public Ipv4Info(
    ) {
    }

    /**
     * Keeps the given StructValue as the dynamic-field store without reading any typed property
     * from it, so address and prefix stay at their defaults.
     */
    protected Ipv4Info(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #address} field.
     *
     * @return java.lang.String
     */
    public String getAddress() {
        return address;
    }

    /**
     * Set the content of the {@link #address} field.
     *
     * @param address: java.lang.String
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Get the content of the {@link #prefix} field.
     *
     * @return long
     */
    public long getPrefix() {
        return prefix;
    }

    /**
     * Set the content of the {@link #prefix} field.
     *
     * @param prefix: long
     */
    public void setPrefix(long prefix) {
        this.prefix = prefix;
    }

    /**
     * Instance view of the shared definition. It does not change with the dynamic fields.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.ipv4Info;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Builds a fresh StructValue on every call, so a caller may change the result without
        // touching this instance.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copies instead of using the stored value, because _updateDataValue writes into its
            // argument. Writing into the stored value would push typed properties into the
            // dynamic-field store.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties are written last, so for a name present in both stores, the typed value
        // wins over the copied entry.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys here must match the canonical names registered in __initStructType. _getType().getField
     * supplies the type used to convert each value.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "address",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        address,
                        _getType().getField("address")));
        // prefix is a primitive, so it is always written, as 0 when it was never set.
        dataValue.setField(
                "prefix",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        prefix,
                        _getType().getField("prefix")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates a newly built data value, so the check sees the current typed properties
        // together with any dynamic fields.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        // Instances are mutable. One used as a key in a hash-based collection must not be changed
        // while it is stored, or lookups will miss it.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        // Must stay consistent with equals; both go through BindingsUtil.
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Passes the dynamic fields so extra fields appear in the text as well.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a full data value on each call. The name tested is the one that value carries:
        // the stored StructValue's name when there is one, otherwise the static type name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Rejects names of typed properties so a dynamic entry can never shadow one; "prefix"
        // throws here, for example.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // Created lazily under the static type name, so an instance that never receives dynamic
        // fields carries no extra StructValue.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null when the name is absent, including when no dynamic
        // field was ever set. Check _getDynamicFieldNames to avoid the exception.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Returns an immutable empty set when no store exists, so callers must not add to the
        // result.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // Static counterpart of _getType, usable without an instance.
        return AutonomousClustersDefinitions.ipv4Info;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // Can differ from _getCanonicalTypeName when the instance was built from a StructValue
        // carrying another name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.ipv4Info.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * A new StructValue named with the canonical type name and holding no fields.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static Ipv4Info _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Only wraps the given value as the dynamic-field store. address and prefix are not read
        // from it, so the getters return null and 0 on the result until the setters run.
        return new Ipv4Info(dataValue);
    }

    /**
     * Same behaviour as _newInstance.
     */
    public static Ipv4Info _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new Ipv4Info(dataValue);
    }

    /**
     * Both properties are constructor arguments because the type declares both as required.
     */
    public static final class Builder {

        private String address;
        private long prefix;

        /**
         * Neither argument is checked. address may be passed as null, and prefix is stored as
         * given.
         */
        public Builder(
                String address,
                long prefix
        ) {
            this.address = address;
            this.prefix = prefix;
        }

        /**
         * Each call returns a new instance with the builder's current values, so one builder can
         * produce several objects.
         */
        public Ipv4Info build() {
            Ipv4Info result = new Ipv4Info();
            result.setAddress(address);
            result.setPrefix(prefix);
            return result;
        }
    }

    /**
     * Builds the StructType for this structure. No validators are attached, so only the per-field
     * types constrain values.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        // LinkedHashMap keeps the fields in declaration order.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by canonical name. Each entry ties the wire name to the Java property and accessor
        // names, which must match the methods declared above.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Plain StringType rather than OptionalType, so address is required.
        fields.put("address", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("prefix", new com.vmware.vapi.bindings.type.IntegerType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name carried by StructValues of this type.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.ipv4_info", fields,
            Ipv4Info.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * The {@link Ipv6Info} structure contains IP network details for individual
 * {@link ClusterVirtualIp.NetworkMode#STATIC} {@link ClusterVirtualIp}
 * network information.
 */
public static final class Ipv6Info implements Serializable, StaticStructure {

    /**
     * The address {@link String} property contains the IP address for the
     * {@link ClusterVirtualIp.NetworkMode#STATIC} virtual IP setting.
     */
    private String address;

    /**
     * The prefix {@link Long} property determines the length of the subnet
     * mask, in terms of the number of significant bits.
     */
    private long prefix;
    /**
     * Same layout and rules as Ipv4Info; only the canonical name and definition differ. Changing
     * serialVersionUID breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Leaves address null and prefix 0.
     */
    public Ipv6Info(
    ) {
    }

    /**
     * Stores the value as dynamic fields only. Typed properties keep their defaults.
     */
    protected Ipv6Info(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #address} field.
     *
     * @return java.lang.String
     */
    public String getAddress() {
        return address;
    }

    /**
     * Set the content of the {@link #address} field.
     *
     * @param address: java.lang.String
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Get the content of the {@link #prefix} field.
     *
     * @return long
     */
    public long getPrefix() {
        return prefix;
    }

    /**
     * Set the content of the {@link #prefix} field.
     *
     * @param prefix: long
     */
    public void setPrefix(long prefix) {
        // No range check here. An IPv6 prefix counts leading network bits out of 128; 64 leaves 64
        // bits for the interface part.
        this.prefix = prefix;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.ipv6Info;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call: a copy of the dynamic fields, with the typed properties
        // written over it.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Written last so typed values win over same-named entries of the stored value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match the canonical names in __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "address",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        address,
                        _getType().getField("address")));
        // prefix is a primitive and is always written, as 0 if never set.
        dataValue.setField(
                "prefix",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        prefix,
                        _getType().getField("prefix")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates a newly built data value that reflects the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields in the text.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Allocates a data value per call. The name checked is the instance's canonical name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused so they are never shadowed.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily under the static type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.ipv6Info;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // Reflects the stored StructValue's name when one is present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.ipv6Info.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static Ipv6Info _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Wraps the value as dynamic fields only. The getters return defaults until set.
        return new Ipv6Info(dataValue);
    }

    /**
     * Identical to _newInstance.
     */
    public static Ipv6Info _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new Ipv6Info(dataValue);
    }

    public static final class Builder {

        private String address;
        private long prefix;

        /**
         * Both properties are constructor arguments because both are required.
         */
        public Builder(
                String address,
                long prefix
        ) {
            this.address = address;
            this.prefix = prefix;
        }

        /**
         * A new instance per call.
         */
        public Ipv6Info build() {
            Ipv6Info result = new Ipv6Info();
            result.setAddress(address);
            result.setPrefix(prefix);
            return result;
        }
    }

    /**
     * No validators. Both fields are required: address as StringType and prefix as IntegerType.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        // Insertion order is preserved.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("address", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("prefix", new com.vmware.vapi.bindings.type.IntegerType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name distinct from ipv4_info, although both share the field layout.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.ipv6_info", fields,
            Ipv6Info.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * The {@link ClusterVirtualIp} structure represents virtual IP and network
 * settings for Autonomous cluster(s) management.
 */
public static final class ClusterVirtualIp implements Serializable, StaticStructure {

    /**
     * The mode {@link ClusterVirtualIp.NetworkMode} property contains the mode of the
     * virtual IP address for the cluster.
     */
    private NetworkMode mode;

    /**
     * The ipv4 {@link Ipv4Info} property contains the IPv4 network information
     * specific to {@link ClusterVirtualIp.NetworkMode#STATIC} virtual IP address
     * for the cluster.
     */
    private Ipv4Info ipv4;

    /**
     * The ipv6 {@link Ipv6Info} property contains the IPv6 network information
     * specific to {@link ClusterVirtualIp.NetworkMode#STATIC} virtual IP address
     * for the cluster.
     */
    private Ipv6Info ipv6;

    /**
     * The gateway {@link String} property contains the gateway for the
     * {@link ClusterVirtualIp.NetworkMode#STATIC} virtual IP address for a
     * cluster.
     */
    private String gateway;

    /**
     * The dns_servers {@link List<String>} property contains the list of the DNS
     * servers for the cluster.
     */
    private List<String> dnsServers;

    /**
     * The mac_address {@link String} property contains the mac address for the
     * cluster virtual IP.
     */
    private String macAddress;

    /**
     * The dhcp_client_id {@link String} property contains the client id of the
     * {@link ClusterVirtualIp.NetworkMode#DHCP} virtual IP address for the
     * cluster.
     */
    private String dhcpClientId;

    /**
     * The hostname {@link String} property contains the hostname for the
     * cluster virtual IP.
     */
    private String hostname;
    /**
     * mode decides which other fields belong together. That rule lives in the UnionValidator built
     * in __initStructType, not in the setters, so nothing rejects an inconsistent combination
     * before _validate. Changing serialVersionUID breaks earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * The {@link ClusterVirtualIp.NetworkMode} represents the mode of the
     * virtual IP address for the cluster.
     */
    public static final class NetworkMode extends ApiEnumeration<NetworkMode> {

        /**
         * Mirrors the known constants plus _UNKNOWN, so a switch over getEnumValue() can handle
         * names these bindings do not know.
         */
        public enum Values {

            /**
             * IP address is assigned by DHCP server.
             */
            DHCP,

            /**
             * IP address is statically assigned.
             */
            STATIC,

            /**
             * Name not known to these bindings.
             */
            _UNKNOWN
        };


        /**
         * IP address is assigned by DHCP server.
         */
        public static final NetworkMode DHCP = new NetworkMode("DHCP");


        /**
         * IP address is statically assigned.
         */
        public static final NetworkMode STATIC = new NetworkMode("STATIC");
        /**
         * Changing this breaks deserialization of earlier serialized values.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Must stay below DHCP and STATIC. Static fields initialise in textual order, so if this
         * array were declared earlier it would hold nulls.
         */
        private static final NetworkMode[] $VALUES = {
            DHCP,
            STATIC
        };
        /**
         * Must follow $VALUES for the same reason. It holds only DHCP and STATIC, so a lookup of
         * any other name misses.
         */
        private static final Map<String, NetworkMode> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(NetworkMode.$VALUES);

        /**
         * Creates an instance carrying the unknown value name.
         */
        private NetworkMode() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Private so that new names enter only through valueOf or the constants.
         */
        private NetworkMode(String name) {
            super(name);
        }

        public static NetworkMode[] values() {
            // Returns a clone so callers cannot overwrite entries of the shared array. _UNKNOWN
            // never appears in the result.
            return $VALUES.clone();
        }

        /**
        * Returns the enumeration constant of this type with the specified name. 
        *
        * @return the enumeration constant with the specified name. 
        * @throws NullPointerException if the requested name is {@code null}. 
        */
        public static NetworkMode valueOf(String name) {
            // Checked explicitly so that a null name is never wrapped as an unknown value.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant, so == against DHCP or STATIC works for them.
            // The lookup is exact: "dhcp" is not found.
            NetworkMode predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognised name is kept, not rejected, so a value outside these bindings passes
            // through unchanged. Each call builds a new object, so two unknown values with the
            // same name are not ==.
            return new NetworkMode(name);
        }
        /**
         * Checks whether the name is not one of the known values.
         */
        public boolean isUnknown() {
            // True for any name outside Values. For example, valueOf("FOO").isUnknown() is true
            // while name() still returns "FOO".
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Values.valueOf is case-sensitive and throws IllegalArgumentException for names
                // it does not know; the catch turns that into _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Called by Java deserialization. Known names come back as the shared constants, so
         * identity comparisons still hold after a round trip; any other name gets a new unknown
         * instance.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    };

    /**
     * All properties start null, including mode, which is required.
     */
    public ClusterVirtualIp(
    ) {
    }

    /**
     * Dynamic-field store only. No typed property is read from the value.
     */
    protected ClusterVirtualIp(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #mode} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp.NetworkMode
     */
    public NetworkMode getMode() {
        return mode;
    }

    /**
     * Set the content of the {@link #mode} field.
     *
     * @param mode: com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp.NetworkMode
     */
    public void setMode(NetworkMode mode) {
        // Changing mode leaves the fields that belong to the other mode as they are.
        this.mode = mode;
    }

    /**
     * Get the content of the {@link #ipv4} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.Ipv4Info
     */
    public Ipv4Info getIpv4() {
        return ipv4;
    }

    /**
     * Set the content of the {@link #ipv4} field.
     *
     * @param ipv4: com.vmware.vcenter.AutonomousClustersTypes.Ipv4Info
     */
    public void setIpv4(Ipv4Info ipv4) {
        this.ipv4 = ipv4;
    }

    /**
     * Get the content of the {@link #ipv6} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.Ipv6Info
     */
    public Ipv6Info getIpv6() {
        return ipv6;
    }

    /**
     * Set the content of the {@link #ipv6} field.
     *
     * @param ipv6: com.vmware.vcenter.AutonomousClustersTypes.Ipv6Info
     */
    public void setIpv6(Ipv6Info ipv6) {
        this.ipv6 = ipv6;
    }

    /**
     * Get the content of the {@link #gateway} field.
     *
     * @return java.lang.String
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * Set the content of the {@link #gateway} field.
     *
     * @param gateway: java.lang.String
     */
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * Get the content of the {@link #dnsServers} field.
     *
     * @return java.util.List
     */
    public List<String> getDnsServers() {
        return dnsServers;
    }

    /**
     * Set the content of the {@link #dnsServers} field.
     *
     * @param dnsServers: java.util.List
     */
    public void setDnsServers(List<String> dnsServers) {
        // Keeps the caller's list, not a copy, so later changes to it show up in this object.
        this.dnsServers = dnsServers;
    }

    /**
     * Get the content of the {@link #macAddress} field.
     *
     * @return java.lang.String
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Set the content of the {@link #macAddress} field.
     *
     * @param macAddress: java.lang.String
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Get the content of the {@link #dhcpClientId} field.
     *
     * @return java.lang.String
     */
    public String getDhcpClientId() {
        return dhcpClientId;
    }

    /**
     * Set the content of the {@link #dhcpClientId} field.
     *
     * @param dhcpClientId: java.lang.String
     */
    public void setDhcpClientId(String dhcpClientId) {
        this.dhcpClientId = dhcpClientId;
    }

    /**
     * Get the content of the {@link #hostname} field.
     *
     * @return java.lang.String
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Set the content of the {@link #hostname} field.
     *
     * @param hostname: java.lang.String
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.clusterVirtualIp;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call, built from a copy of the dynamic fields.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties are written after the copy, so for a name present in both, the typed
        // value is the one sent.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys use canonical snake_case names, so dnsServers is written as "dns_servers". They must
     * match __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "mode",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        mode,
                        _getType().getField("mode")));
        dataValue.setField(
                "ipv4",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        ipv4,
                        _getType().getField("ipv4")));
        dataValue.setField(
                "ipv6",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        ipv6,
                        _getType().getField("ipv6")));
        dataValue.setField(
                "gateway",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        gateway,
                        _getType().getField("gateway")));
        dataValue.setField(
                "dns_servers",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        dnsServers,
                        _getType().getField("dns_servers")));
        dataValue.setField(
                "mac_address",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        macAddress,
                        _getType().getField("mac_address")));
        dataValue.setField(
                "dhcp_client_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        dhcpClientId,
                        _getType().getField("dhcp_client_id")));
        dataValue.setField(
                "hostname",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        hostname,
                        _getType().getField("hostname")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Runs the union check on mode as well as the per-field types.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        // Instances are mutable. Do not change one while it is a key in a hash-based collection.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Allocates a data value per call.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Names of typed properties are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.clusterVirtualIp;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored StructValue's name when one is present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.clusterVirtualIp.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static ClusterVirtualIp _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Wraps the value as dynamic fields only. The typed getters return null until set.
        return new ClusterVirtualIp(dataValue);
    }

    /**
     * Identical to _newInstance.
     */
    public static ClusterVirtualIp _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new ClusterVirtualIp(dataValue);
    }

    /**
     * Only mode is required, so it is the one constructor argument. Every other field defaults to
     * null.
     */
    public static final class Builder {

        private NetworkMode mode;
        private Ipv4Info ipv4;
        private Ipv6Info ipv6;
        private String gateway;
        private List<String> dnsServers;
        private String macAddress;
        private String dhcpClientId;
        private String hostname;

        /**
         * mode is not checked for null here.
         */
        public Builder(
                NetworkMode mode
        ) {
            this.mode = mode;
        }

        /**
         * Set the content of the {@link #ipv4} field.
         *
         * @param ipv4: Ipv4Info
         */
        public Builder setIpv4(Ipv4Info ipv4) {
            this.ipv4 = ipv4;
            return this;
        }

        /**
         * Set the content of the {@link #ipv6} field.
         *
         * @param ipv6: Ipv6Info
         */
        public Builder setIpv6(Ipv6Info ipv6) {
            this.ipv6 = ipv6;
            return this;
        }

        /**
         * Set the content of the {@link #gateway} field.
         *
         * @param gateway: java.lang.String
         */
        public Builder setGateway(String gateway) {
            this.gateway = gateway;
            return this;
        }

        /**
         * Set the content of the {@link #dnsServers} field.
         *
         * @param dnsServers: java.util.List
         */
        public Builder setDnsServers(List<String> dnsServers) {
            // Keeps the list reference, and build passes that same reference on, so every
            // ClusterVirtualIp built from this builder shares the list.
            this.dnsServers = dnsServers;
            return this;
        }

        /**
         * Set the content of the {@link #macAddress} field.
         *
         * @param macAddress: java.lang.String
         */
        public Builder setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * Set the content of the {@link #dhcpClientId} field.
         *
         * @param dhcpClientId: java.lang.String
         */
        public Builder setDhcpClientId(String dhcpClientId) {
            this.dhcpClientId = dhcpClientId;
            return this;
        }

        /**
         * Set the content of the {@link #hostname} field.
         *
         * @param hostname: java.lang.String
         */
        public Builder setHostname(String hostname) {
            this.hostname = hostname;
            return this;
        }

        /**
         * A new instance per call. Referenced objects such as ipv4 and the DNS list are shared,
         * not copied.
         */
        public ClusterVirtualIp build() {
            ClusterVirtualIp result = new ClusterVirtualIp();
            result.setMode(mode);
            result.setIpv4(ipv4);
            result.setIpv6(ipv6);
            result.setGateway(gateway);
            result.setDnsServers(dnsServers);
            result.setMacAddress(macAddress);
            result.setDhcpClientId(dhcpClientId);
            result.setHostname(hostname);
            return result;
        }
    }

    /**
     * Builds the type together with a union validator that ties fields to mode.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        // Filled in below. It maps each mode name to the fields tied to that mode.
        java.util.Map<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Required enum field. Values travel by name, so unknown names produced by valueOf can
        // still be carried.
        fields.put("mode", new com.vmware.vapi.bindings.type.EnumType(
            "com.vmware.vcenter.autonomous_clusters.cluster_virtual_ip.network_mode",
            NetworkMode.class));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // TypeReference defers reading AutonomousClustersDefinitions.ipv4Info until resolve() is
        // called, so this type can be built before that definition is available.
        fields.put("ipv4", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.ipv4Info;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ipv4", "ipv4", "getIpv4", "setIpv4");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("ipv6", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.ipv6Info;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ipv6", "ipv6", "getIpv6", "setIpv6");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional at the field level; the union validator adds the mode-specific rule.
        fields.put("gateway", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("gateway", "gateway", "getGateway", "setGateway");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional list of strings. No address format is checked.
        fields.put("dns_servers", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("dns_servers", "dnsServers", "getDnsServers", "setDnsServers");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mac_address", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mac_address", "macAddress", "getMacAddress", "setMacAddress");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("dhcp_client_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("dhcp_client_id", "dhcpClientId", "getDhcpClientId", "setDhcpClientId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("hostname", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Capacity 1 because exactly one validator is added below.
        validators = new java.util.ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
        caseFields = new java.util.HashMap<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
        // The key must equal NetworkMode's name "STATIC" exactly, or the case never matches.
        // gateway and dns_servers are tied to STATIC, each with the flag false.
        caseFields.put("STATIC", java.util.Arrays.asList(
            new com.vmware.vapi.internal.data.UnionValidator.FieldData("gateway", false),
            new com.vmware.vapi.internal.data.UnionValidator.FieldData("dns_servers", false)));
        // The key must equal "DHCP" exactly. dhcp_client_id is tied to DHCP with the flag true,
        // unlike the two STATIC entries.
        caseFields.put("DHCP", java.util.Arrays.asList(
            new com.vmware.vapi.internal.data.UnionValidator.FieldData("dhcp_client_id", true)));
        // Discriminates on the "mode" field. ipv4, ipv6, mac_address and hostname appear in no
        // case here, so this validator ties no mode-dependent rule to them, whatever the property
        // comments say.
        validators.add(new com.vmware.vapi.internal.data.UnionValidator("mode", caseFields));
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.cluster_virtual_ip", fields,
            ClusterVirtualIp.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * FilterSpec specifies the properties that are used to get cluster(s)
 * information from the vCenter server system.
 */
public static final class FilterSpec implements Serializable, StaticStructure {

    /**
     * The clusters {@link Set <String>} property specifies the identifiers of
     * the Autonomous clusters to retrieve information for.
     */
    private Set<String> clusters;

    /**
     * The names {@link Set<String>} property specifies the Autonomous cluster
     * names that must match for a cluster to be included in the result.
     */
    private Set<String> names;

    /**
     * The folders {@link Set<String>} property specifies the folders whose
     * clusters should be included in the result.
     */
    private Set<String> folders;

    /**
     * The datacenters {@link Set<String>} property specifies the data centers
     * whose clusters should be included in the result.
     */
    private Set<String> datacenters;

    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Changing this breaks deserialization of earlier serialized instances. The four Set
     * properties are serialized too, so they must hold Serializable set implementations for Java
     * serialization to succeed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All filters start null, and every one is optional.
     */
    public FilterSpec(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected FilterSpec(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #clusters} field.
     *
     * @return java.util.Set
     */
    public Set<String> getClusters() {
        return clusters;
    }

    /**
     * Set the content of the {@link #clusters} field.
     *
     * @param clusters: java.util.Set
     */
    public void setClusters(Set<String> clusters) {
        // Keeps the caller's set reference, so later changes to that set show up here.
        this.clusters = clusters;
    }

    /**
     * Get the content of the {@link #names} field.
     *
     * @return java.util.Set
     */
    public Set<String> getNames() {
        return names;
    }

    /**
     * Set the content of the {@link #names} field.
     *
     * @param names: java.util.Set
     */
    public void setNames(Set<String> names) {
        this.names = names;
    }

    /**
     * Get the content of the {@link #folders} field.
     *
     * @return java.util.Set
     */
    public Set<String> getFolders() {
        return folders;
    }

    /**
     * Set the content of the {@link #folders} field.
     *
     * @param folders: java.util.Set
     */
    public void setFolders(Set<String> folders) {
        this.folders = folders;
    }

    /**
     * Get the content of the {@link #datacenters} field.
     *
     * @return java.util.Set
     */
    public Set<String> getDatacenters() {
        return datacenters;
    }

    /**
     * Set the content of the {@link #datacenters} field.
     *
     * @param datacenters: java.util.Set
     */
    public void setDatacenters(Set<String> datacenters) {
        this.datacenters = datacenters;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.filterSpec;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties are written over the copy.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "clusters",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        clusters,
                        _getType().getField("clusters")));
        dataValue.setField(
                "names",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        names,
                        _getType().getField("names")));
        dataValue.setField(
                "folders",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        folders,
                        _getType().getField("folders")));
        dataValue.setField(
                "datacenters",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        datacenters,
                        _getType().getField("datacenters")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates a newly built data value.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        // Mutable sets are compared by content at call time, so a changed set changes equality.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Allocates a data value per call.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.filterSpec;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.filterSpec.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static FilterSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The typed getters return null until set.
        return new FilterSpec(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static FilterSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new FilterSpec(dataValue);
    }

    /**
     * No constructor arguments, since nothing in a filter is required.
     */
    public static final class Builder {

        private Set<String> clusters;
        private Set<String> names;
        private Set<String> folders;
        private Set<String> datacenters;

        public Builder(
        ) {
        }

        /**
         * Stores the reference, so the set is shared with each FilterSpec built.
         */
        public Builder setClusters(
                Set<String> clusters) {
            this.clusters = clusters;
            return this;
        }

        public Builder setNames(
                Set<String> names) {
            this.names = names;
            return this;
        }

        public Builder setFolders(
                Set<String> folders) {
            this.folders = folders;
            return this;
        }

        public Builder setDatacenters(
                Set<String> datacenters) {
            this.datacenters = datacenters;
            return this;
        }

        /**
         * A new instance per call, sharing the builder's set references.
         */
        public FilterSpec build() {
            FilterSpec result = new FilterSpec();
            result.setClusters(clusters);
            result.setNames(names);
            result.setFolders(folders);
            result.setDatacenters(datacenters);
            return result;
        }
    }

    /**
     * No validators are attached.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Elements are identifiers of type ClusterComputeResource, the same string as
        // RESOURCE_TYPE.
        fields.put("clusters", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Names are plain strings, not identifiers.
        fields.put("names", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("names", "names", "getNames", "setNames");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Folder identifiers.
        fields.put("folders", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("Folder"))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("folders", "folders", "getFolders", "setFolders");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Datacenter identifiers.
        fields.put("datacenters", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("Datacenter"))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("datacenters", "datacenters", "getDatacenters", "setDatacenters");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.filter_spec", fields,
            FilterSpec.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * IterationSpec specifies the properties that are supported for pagination.
 */
public static final class IterationSpec implements Serializable, StaticStructure {

    /**
     * The marker {@link String} property specifies the id of the item
     * immediately before the first element in the page to be
     * returned.
     */
    private String marker;

    /**
     * The size {@link Long} property specifies the maximum number of
     * elements to be retrieved in one page.
     */
    private Long size;
    /**
     * Changing this breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Both properties start null, meaning unset; both are optional.
     */
    public IterationSpec(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected IterationSpec(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #marker} field.
     *
     * @return java.lang.String
     */
    public String getMarker() {
        return marker;
    }

    /**
     * Set the content of the {@link #marker} field.
     *
     * @param marker: java.lang.String
     */
    public void setMarker(String marker) {
        this.marker = marker;
    }

    /**
     * Get the content of the {@link #size} field.
     *
     * @return java.lang.Long
     */
    public Long getSize() {
        return size;
    }

    /**
     * Set the content of the {@link #size} field.
     *
     * @param size: java.lang.Long
     */
    public void setSize(Long size) {
        // A boxed Long, so null can mean unset. No bound is checked here, so 0 or a negative size
        // is stored as given.
        this.size = size;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.iterationSpec;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties override same-named stored entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "marker",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        marker,
                        _getType().getField("marker")));
        // size may be null; it is declared optional.
        dataValue.setField(
                "size",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        size,
                        _getType().getField("size")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.iterationSpec;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.iterationSpec.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static IterationSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The getters return null until set.
        return new IterationSpec(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static IterationSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new IterationSpec(dataValue);
    }

    /**
     * No required properties, so the builder takes no constructor arguments.
     */
    public static final class Builder {

        private String marker;
        private Long size;

        public Builder(
        ) {
        }

        public Builder setMarker(
                String marker) {
            this.marker = marker;
            return this;
        }

        /**
         * null leaves the size unset.
         */
        public Builder setSize(
                Long size) {
            this.size = size;
            return this;
        }

        /**
         * A new instance per call.
         */
        public IterationSpec build() {
            IterationSpec result = new IterationSpec();
            result.setMarker(marker);
            result.setSize(size);
            return result;
        }
    }

    /**
     * No validators are attached.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // A plain string marker, not an IdType.
        fields.put("marker", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional integer; the Long property maps to it.
        fields.put("size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("size", "size", "getSize", "setSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.iteration_spec", fields,
            IterationSpec.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * The {@link Info} structure contains information related to Autonomous
 * cluster(s), information includes cluster summary information.
 */
public static final class Info implements Serializable, StaticStructure {

    /**
     * The name {@link String} property contains the value of the
     * cluster name.
     */
    private String name;

    /**
     * The clusterIp {@link ClusterVirtualIp} property contains the virtual IP
     * for the cluster.
     */
    private ClusterVirtualIp clusterIp;

    /**
     * The certThumbprint {@link CertThumbprint} property contains the thumbprint
     * of the certificate of the Autonomous cluster.
     */
    private CertThumbprint certThumbprint;

    /**
     * The resourcePool {@link String} property contains the resource pool
     * associated with Autonomous cluster.
     */
    private String resourcePool;
    /**
     * Changing this breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * All four properties are required but start null.
     */
    public Info(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected Info(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #name} field.
     *
     * @return java.lang.String
     */
    public String getName() {
        return name;
    }

    /**
     * Set the content of the {@link #name} field.
     *
     * @param name: java.lang.String
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the content of the {@link #clusterIp} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp
     */
    public ClusterVirtualIp getClusterIp() {
        return clusterIp;
    }

    /**
     * Set the content of the {@link #clusterIp} field.
     *
     * @param clusterIp: com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp
     */
    public void setClusterIp(ClusterVirtualIp clusterIp) {
        // Keeps the reference, so the ClusterVirtualIp is shared and later changes to it show up
        // here.
        this.clusterIp = clusterIp;
    }

    /**
     * Get the content of the {@link #certThumbprint} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.CertThumbprint
     */
    public CertThumbprint getCertThumbprint() {
        return certThumbprint;
    }

    /**
     * Set the content of the {@link #certThumbprint} field.
     *
     * @param certThumbprint: com.vmware.vcenter.AutonomousClustersTypes.CertThumbprint
     */
    public void setCertThumbprint(CertThumbprint certThumbprint) {
        this.certThumbprint = certThumbprint;
    }

    /**
     * Get the content of the {@link #resourcePool} field.
     *
     * @return java.lang.String
     */
    public String getResourcePool() {
        return resourcePool;
    }

    /**
     * Set the content of the {@link #resourcePool} field.
     *
     * @param resourcePool: java.lang.String
     */
    public void setResourcePool(String resourcePool) {
        this.resourcePool = resourcePool;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.info;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties override same-named stored entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * The keys cluster_ip, cert_thumbprint and resource_pool are canonical names and differ from
     * the Java property names.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        name,
                        _getType().getField("name")));
        dataValue.setField(
                "cluster_ip",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        clusterIp,
                        _getType().getField("cluster_ip")));
        dataValue.setField(
                "cert_thumbprint",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        certThumbprint,
                        _getType().getField("cert_thumbprint")));
        dataValue.setField(
                "resource_pool",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        resourcePool,
                        _getType().getField("resource_pool")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.info;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.info.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static Info _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The getters return null until set.
        return new Info(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static Info _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new Info(dataValue);
    }

    /**
     * The constructor takes all four properties because all are required.
     */
    public static final class Builder {

        private String name;
        private ClusterVirtualIp clusterIp;
        private CertThumbprint certThumbprint;
        private String resourcePool;

        /**
         * The arguments are not checked for null.
         */
        public Builder(
                String name,
                ClusterVirtualIp clusterIp,
                CertThumbprint certThumbprint,
                String resourcePool
        ) {
            this.name = name;
            this.clusterIp = clusterIp;
            this.certThumbprint = certThumbprint;
            this.resourcePool = resourcePool;
        }

        /**
         * A new instance per call. The nested objects are shared, not copied.
         */
        public Info build() {
            Info result = new Info();
            result.setName(name);
            result.setClusterIp(clusterIp);
            result.setCertThumbprint(certThumbprint);
            result.setResourcePool(resourcePool);
            return result;
        }
    }

    /**
     * No validators, and every field is required.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Required nested struct, resolved lazily through TypeReference.
        fields.put("cluster_ip", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.clusterVirtualIp;
            }
        });
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cluster_ip", "clusterIp", "getClusterIp", "setClusterIp");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Required nested struct, resolved lazily.
        fields.put("cert_thumbprint", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.certThumbprint;
            }
        });
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cert_thumbprint", "certThumbprint", "getCertThumbprint", "setCertThumbprint");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // An identifier of type ResourcePool.
        fields.put("resource_pool", new com.vmware.vapi.bindings.type.IdType("ResourcePool"));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.info", fields,
            Info.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * ListItem contains information related to a cluster.
 */
public static final class ListItem implements Serializable, StaticStructure {

    /**
     * The cluster {@link String} property contains the unique identifier
     * of the cluster represented by this cluster instance.
     */
    private String cluster;

    /**
     * The info {@link Info} property contains cluster information.
     */
    private Info info;
    /**
     * Changing this breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    protected StructValue __dynamicStructureFields;

    /**
     * Both properties are required but start null.
     */
    public ListItem(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected ListItem(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #cluster} field.
     *
     * @return java.lang.String
     */
    public String getCluster() {
        return cluster;
    }

    /**
     * Set the content of the {@link #cluster} field.
     *
     * @param cluster: java.lang.String
     */
    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    /**
     * Get the content of the {@link #info} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.Info
     */
    public Info getInfo() {
        return info;
    }

    /**
     * Set the content of the {@link #info} field.
     *
     * @param info: com.vmware.vcenter.AutonomousClustersTypes.Info
     */
    public void setInfo(Info info) {
        this.info = info;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.listItem;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties override same-named stored entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "cluster",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        cluster,
                        _getType().getField("cluster")));
        dataValue.setField(
                "info",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        info,
                        _getType().getField("info")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.listItem;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.listItem.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static ListItem _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The getters return null until set.
        return new ListItem(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static ListItem _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new ListItem(dataValue);
    }

    /**
     * Both properties are required, so both are constructor arguments.
     */
    public static final class Builder {

        private String cluster;
        private Info info;

        public Builder(
                String cluster,
                Info info
        ) {
            this.cluster = cluster;
            this.info = info;
        }

        /**
         * A new instance per call. The Info object is shared.
         */
        public ListItem build() {
            ListItem result = new ListItem();
            result.setCluster(cluster);
            result.setInfo(info);
            return result;
        }
    }

    /**
     * No validators are attached.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Cluster identifier of the same resource type as RESOURCE_TYPE.
        fields.put("cluster", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Required nested Info, resolved lazily.
        fields.put("info", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.info;
            }
        });
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.list_item", fields,
            ListItem.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * ListResult contains a page of cluster list items.
 */
public static final class ListResult implements Serializable, StaticStructure {

    /**
     * The items {@link List<ListItem>} property contains the
     * information of selected cluster(s).
     */
    private List<ListItem> items;

    /**
     * The marker {@link String} property refers to the id of the next
     * cluster in the list that comes after the page of data returned
     * in this call.
     */
    private String marker;
    /**
     * Changing this breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    protected StructValue __dynamicStructureFields;

    /**
     * items starts null although it is required.
     */
    public ListResult(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected ListResult(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #items} field.
     *
     * @return java.util.List
     */
    public List<ListItem> getItems() {
        return items;
    }

    /**
     * Set the content of the {@link #items} field.
     *
     * @param items: java.util.List
     */
    public void setItems(List<ListItem> items) {
        // Keeps the caller's list reference.
        this.items = items;
    }

    /**
     * Get the content of the {@link #marker} field.
     *
     * @return java.lang.String
     */
    public String getMarker() {
        return marker;
    }

    /**
     * Set the content of the {@link #marker} field.
     *
     * @param marker: java.lang.String
     */
    public void setMarker(String marker) {
        this.marker = marker;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.listResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties override same-named stored entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "items",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        items,
                        _getType().getField("items")));
        dataValue.setField(
                "marker",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        marker,
                        _getType().getField("marker")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.listResult;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.listResult.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static ListResult _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The getters return null until set.
        return new ListResult(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static ListResult _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new ListResult(dataValue);
    }

    /**
     * items is required, so it is the constructor argument; marker is optional.
     */
    public static final class Builder {

        private List<ListItem> items;
        private String marker;

        /**
         * The list reference is shared with every result built.
         */
        public Builder(
                List<ListItem> items
        ) {
            this.items = items;
        }

        /**
         * null leaves the marker unset.
         */
        public Builder setMarker(
                String marker) {
            this.marker = marker;
            return this;
        }

        /**
         * A new instance per call.
         */
        public ListResult build() {
            ListResult result = new ListResult();
            result.setItems(items);
            result.setMarker(marker);
            return result;
        }
    }

    /**
     * No validators are attached.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Required list whose element type is resolved lazily.
        fields.put("items", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.listItem;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("items", "items", "getItems", "setItems");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional marker.
        fields.put("marker", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.list_result", fields,
            ListResult.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * The {@link CertThumbprint} specifies a thumbprint of the
 * certificate associated with an Autonomous cluster.
 */
public static final class CertThumbprint implements Serializable, StaticStructure {

    /**
     * The thumbprint_type {@link ThumbprintType} property specifies
     * certificate thumbprint type.
     */
    private ThumbprintType thumbprintType;

    /**
     * The thumbprint {@link String} property contains the thumbprint
     * for the host certificate.
     */
    private String thumbprint;
    /**
     * Changing this breaks deserialization of earlier serialized instances. Nothing here checks
     * that thumbprint agrees with thumbprintType.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * The {@link CertThumbprint.ThumbprintType} represents the hash algorithm
     * of the certificate thumbprint.
     */
    public static final class ThumbprintType extends ApiEnumeration<ThumbprintType> {

        /**
         * Mirrors the constants plus _UNKNOWN. Digest sizes are SHA1 20 bytes, SHA224 28, SHA256
         * 32, SHA384 48 and SHA512 64.
         */
        public enum Values {

            /**
             * Certificate thumbprint type using: SHA-1.
             */
            SHA1,

            /**
             * Certificate thumbprint type using: SHA-224.
             */
            SHA224,

            /**
             * Certificate thumbprint type using: SHA-256.
             */
            SHA256,

            /**
             * Certificate thumbprint type using: SHA-384.
             */
            SHA384,

            /**
             * Certificate thumbprint type using: SHA-512.
             */
            SHA512,

            /**
             * Name not known to these bindings.
             */
            _UNKNOWN
        };


        /**
         * Certificate thumbprint type using: SHA-1.
         */
        public static final ThumbprintType SHA1 = new ThumbprintType("SHA1");


        /**
         * Certificate thumbprint type using: SHA-224.
         */
        public static final ThumbprintType SHA224 = new ThumbprintType("SHA224");


        /**
         * Certificate thumbprint type using: SHA-256.
         */
        public static final ThumbprintType SHA256 = new ThumbprintType("SHA256");


        /**
         * Certificate thumbprint type using: SHA-384.
         */
        public static final ThumbprintType SHA384 = new ThumbprintType("SHA384");


        /**
         * Certificate thumbprint type using: SHA-512.
         */
        public static final ThumbprintType SHA512 = new ThumbprintType("SHA512");
        /**
         * Changing this breaks deserialization of earlier serialized values.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Must follow the five constants. Static fields initialise in textual order, so if this
         * array were placed earlier it would hold nulls.
         */
        private static final ThumbprintType[] $VALUES = {
            SHA1,
            SHA224,
            SHA256,
            SHA384,
            SHA512
        };
        /**
         * Must follow $VALUES. Only the five known names are in it.
         */
        private static final Map<String, ThumbprintType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(ThumbprintType.$VALUES);

        /**
         * Creates an instance carrying the unknown value name.
         */
        private ThumbprintType() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Private so that names enter only through valueOf or the constants.
         */
        private ThumbprintType(String name) {
            super(name);
        }

        public static ThumbprintType[] values() {
            // A clone, so callers cannot overwrite the shared array. _UNKNOWN is never included.
            return $VALUES.clone();
        }

        /**
        * Returns the enumeration constant of this type with the specified name. 
        *
        * @return the enumeration constant with the specified name. 
        * @throws NullPointerException if the requested name is {@code null}. 
        */
        public static ThumbprintType valueOf(String name) {
            // Checked explicitly so a null name is never wrapped as an unknown value.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant. The match is exact, so "sha256" misses and
            // becomes an unknown value.
            ThumbprintType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognised name is kept as a new object on each call, so two unknown values
            // with the same name are not ==.
            return new ThumbprintType(name);
        }
        /**
         * Checks whether the name is not one of the known values.
         */
        public boolean isUnknown() {
            // True for any name outside Values. The name itself is still kept.
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Case-sensitive. Names outside Values throw, and the catch maps that to _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Called by Java deserialization. The five known names come back as the shared constants,
         * so == comparisons survive a round trip.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    };

    /**
     * Both properties are required but start null.
     */
    public CertThumbprint(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected CertThumbprint(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #thumbprintType} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.CertThumbprint.ThumbprintType
     */
    public ThumbprintType getThumbprintType() {
        return thumbprintType;
    }

    /**
     * Set the content of the {@link #thumbprintType} field.
     *
     * @param thumbprintType: com.vmware.vcenter.AutonomousClustersTypes.CertThumbprint.ThumbprintType
     */
    public void setThumbprintType(ThumbprintType thumbprintType) {
        this.thumbprintType = thumbprintType;
    }

    /**
     * Get the content of the {@link #thumbprint} field.
     *
     * @return java.lang.String
     */
    public String getThumbprint() {
        return thumbprint;
    }

    /**
     * Set the content of the {@link #thumbprint} field.
     *
     * @param thumbprint: java.lang.String
     */
    public void setThumbprint(String thumbprint) {
        // Stored as given. Its length is not checked against thumbprintType; a SHA256 digest is 32
        // bytes, for example.
        this.thumbprint = thumbprint;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.certThumbprint;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties override same-named stored entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "thumbprint_type",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        thumbprintType,
                        _getType().getField("thumbprint_type")));
        dataValue.setField(
                "thumbprint",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        thumbprint,
                        _getType().getField("thumbprint")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.certThumbprint;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.certThumbprint.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static CertThumbprint _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The getters return null until set.
        return new CertThumbprint(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static CertThumbprint _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new CertThumbprint(dataValue);
    }

    /**
     * Both properties are required, so both are constructor arguments.
     */
    public static final class Builder {

        private ThumbprintType thumbprintType;
        private String thumbprint;

        public Builder(
                ThumbprintType thumbprintType,
                String thumbprint
        ) {
            this.thumbprintType = thumbprintType;
            this.thumbprint = thumbprint;
        }

        /**
         * A new instance per call.
         */
        public CertThumbprint build() {
            CertThumbprint result = new CertThumbprint();
            result.setThumbprintType(thumbprintType);
            result.setThumbprint(thumbprint);
            return result;
        }
    }

    /**
     * No validators are attached.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Required enum. Values travel by name, so unknown names from valueOf are carried too.
        fields.put("thumbprint_type", new com.vmware.vapi.bindings.type.EnumType(
            "com.vmware.vcenter.autonomous_clusters.cert_thumbprint.thumbprint_type",
            ThumbprintType.class));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("thumbprint_type", "thumbprintType", "getThumbprintType", "setThumbprintType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Required string.
        fields.put("thumbprint", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("thumbprint", "thumbprint", "getThumbprint", "setThumbprint");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.cert_thumbprint", fields,
            CertThumbprint.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * The {@link HostSpec} contains host specification details for a
 * cluster to be created using the clustering service or to be
 * registered with clustering engine.
 */
public static final class HostSpec implements Serializable, StaticStructure {

    /**
     * The hostname {@link String} property contains
     * the hostname value of the host to add or register.
     */
    private String hostname;

    /**
     * The port {@link Long} property contains
     * the port value of the host that is used to
     * connect for adding or registration.
     */
    private Long port;

    /**
     * The user_name {@link String} property contains
     * name value from host credentials that should be used for adding
     * or registration with cluster.
     */
    private String userName;

    /**
     * The password {@link char[]} property represents
     * password to use to access the host for adding or registration.
     */
    private char[] password;

    /**
     * The CertThumbprint {@link CertThumbprint} property represents
     * thumbprint information of the host's identity certificate.
     */
    private CertThumbprint certThumbprint;

    /**
     * The forceAdd {@link Boolean} property represents a flag for
     * forcing the host to be added.
     */
    private Boolean forceAdd;
    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Changing this breaks deserialization of earlier serialized instances. The password array is
     * a non-transient field, so Java serialization writes it with the rest of the object.
     */
    private static final long serialVersionUID = 1L;

    /**
     * hostname, userName, password and certThumbprint are required but start null; port and
     * forceAdd are optional.
     */
    public HostSpec(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected HostSpec(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #hostname} field.
     *
     * @return java.lang.String
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Set the content of the {@link #hostname} field.
     *
     * @param hostname: java.lang.String
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Get the content of the {@link #port} field.
     *
     * @return java.lang.Long
     */
    public Long getPort() {
        return port;
    }

    /**
     * Set the content of the {@link #port} field.
     *
     * @param port: java.lang.Long
     */
    public void setPort(Long port) {
        this.port = port;
    }

    /**
     * Get the content of the {@link #userName} field.
     *
     * @return java.lang.String
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Set the content of the {@link #userName} field.
     *
     * @param userName: java.lang.String
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Get the content of the {@link #password} field.
     *
     * @return char[]
     */
    public char[] getPassword() {
        // Returns the stored array itself. Zeroing it after use also clears the password held by
        // this spec.
        return password;
    }

    /**
     * Set the content of the {@link #password} field.
     *
     * @param password: char[]
     */
    public void setPassword(char[] password) {
        // Keeps the caller's array, not a copy. Clearing that array later also clears this
        // password.
        this.password = password;
    }

    /**
     * Get the content of the {@link #certThumbprint} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.CertThumbprint
     */
    public CertThumbprint getCertThumbprint() {
        return certThumbprint;
    }

    /**
     * Set the content of the {@link #certThumbprint} field.
     *
     * @param certThumbprint: com.vmware.vcenter.AutonomousClustersTypes.CertThumbprint
     */
    public void setCertThumbprint(CertThumbprint certThumbprint) {
        this.certThumbprint = certThumbprint;
    }

    /**
     * Get the content of the {@link #forceAdd} field.
     *
     * @return java.lang.Boolean
     */
    public Boolean getForceAdd() {
        return forceAdd;
    }

    /**
     * Set the content of the {@link #forceAdd} field.
     *
     * @param forceAdd: java.lang.Boolean
     */
    public void setForceAdd(Boolean forceAdd) {
        // Boxed so null can mean unset, which is distinct from false.
        this.forceAdd = forceAdd;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.hostSpec;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties override same-named stored entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match __initStructType. user_name, cert_thumbprint and force_add differ from the
     * Java property names.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "hostname",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        hostname,
                        _getType().getField("hostname")));
        dataValue.setField(
                "port",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        port,
                        _getType().getField("port")));
        dataValue.setField(
                "user_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        userName,
                        _getType().getField("user_name")));
        // password is converted using the SecretType declared for it.
        dataValue.setField(
                "password",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        password,
                        _getType().getField("password")));
        dataValue.setField(
                "cert_thumbprint",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        certThumbprint,
                        _getType().getField("cert_thumbprint")));
        dataValue.setField(
                "force_add",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        forceAdd,
                        _getType().getField("force_add")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.hostSpec;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.hostSpec.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static HostSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The getters return null until set.
        return new HostSpec(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static HostSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new HostSpec(dataValue);
    }

    /**
     * The required fields are constructor arguments; port and forceAdd have setters.
     */
    public static final class Builder {

        private String hostname;
        private Long port;
        private String userName;
        private char[] password;
        private CertThumbprint certThumbprint;
        private Boolean forceAdd;

        /**
         * The argument order differs from the field order: hostname, userName, password,
         * certThumbprint.
         */
        public Builder(
                String hostname,
                String userName,
                char[] password,
                CertThumbprint certThumbprint
        ) {
            this.hostname = hostname;
            this.userName = userName;
            // Holds the caller's array, and every HostSpec built from this builder shares that
            // same array.
            this.password = password;
            this.certThumbprint = certThumbprint;
        }

        /**
         * null leaves the port unset.
         */
        public Builder setPort(
                Long port) {
            this.port = port;
            return this;
        }

        /**
         * null leaves forceAdd unset.
         */
        public Builder setForceAdd(
                Boolean forceAdd) {
            this.forceAdd = forceAdd;
            return this;
        }

        /**
         * A new instance per call, sharing the password array and the thumbprint object.
         */
        public HostSpec build() {
            HostSpec result = new HostSpec();
            result.setHostname(hostname);
            result.setPort(port);
            result.setUserName(userName);
            result.setPassword(password);
            result.setCertThumbprint(certThumbprint);
            result.setForceAdd(forceAdd);
            return result;
        }
    }

    /**
     * No validators are attached.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("hostname", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional integer that the Long property maps to. No port range is checked.
        fields.put("port", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("user_name", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // A required SecretType, not StringType.
        fields.put("password", new com.vmware.vapi.bindings.type.SecretType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Required nested struct, resolved lazily.
        fields.put("cert_thumbprint", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.certThumbprint;
            }
        });
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cert_thumbprint", "certThumbprint", "getCertThumbprint", "setCertThumbprint");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional boolean.
        fields.put("force_add", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("force_add", "forceAdd", "getForceAdd", "setForceAdd");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.host_spec", fields,
            HostSpec.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * CreateSpec contains the specification of the properties
 * received from users for the create operation.
 */
public static final class CreateSpec implements Serializable, StaticStructure {

    /**
     * The name {@link String} property contains
     * the name value from clients to be used as cluster name during
     * creation of a cluster.
     */
    private String name;

    /**
     * The folder {@link String} property contains
     * the folder value from clients to be used for organizing the cluster.
     */
    private String folder;

    /**
     * The seed_host {@link String} property contains
     * the seed host value from clients to be used as a foundational host to
     * create the cluster.
     */
    private String seedHost;

    /**
     * The hosts {@link List<HostSpec>} property contains
     * the list of hosts from clients.
     */
    private List<HostSpec> hosts;

    /**
     * The datastore {@link String} property contains
     * the datastore value from clients to be used during cluster creation.
     */
    private String datastore;

    /**
     * The network {@link String} property contains
     * the network value from clients to be used during cluster creation.
     */
    private String network;

    /**
     * The clusterIp {@link ClusterVirtualIp} property contains
     * network and virtual IP property values from clients to be
     * used during cluster creation and setup.
     */
    private ClusterVirtualIp clusterIp;

    /**
     * The adminPassword {@link char[]} property contains
     * admin password for cluster VMs from clients.
     */
    private char[] adminPassword;
    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Changing this breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only name is required; the other seven properties are optional and start null.
     */
    public CreateSpec(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected CreateSpec(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #name} field.
     *
     * @return java.lang.String
     */
    public String getName() {
        return name;
    }

    /**
     * Set the content of the {@link #name} field.
     *
     * @param name: java.lang.String
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the content of the {@link #folder} field.
     *
     * @return java.lang.String
     */
    public String getFolder() {
        return folder;
    }

    /**
     * Set the content of the {@link #folder} field.
     *
     * @param folder: java.lang.String
     */
    public void setFolder(String folder) {
        this.folder = folder;
    }

    /**
     * Get the content of the {@link #seedHost} field.
     *
     * @return java.lang.String
     */
    public String getSeedHost() {
        return seedHost;
    }

    /**
     * Set the content of the {@link #seedHost} field.
     *
     * @param seedHost: java.lang.String
     */
    public void setSeedHost(String seedHost) {
        this.seedHost = seedHost;
    }

    /**
     * Get the content of the {@link #hosts} field.
     *
     * @return java.util.List
     */
    public List<HostSpec> getHosts() {
        return hosts;
    }

    /**
     * Set the content of the {@link #hosts} field.
     *
     * @param hosts: java.util.List
     */
    public void setHosts(List<HostSpec> hosts) {
        // Keeps the caller's list, so later changes to it show up here.
        this.hosts = hosts;
    }

    /**
     * Get the content of the {@link #datastore} field.
     *
     * @return java.lang.String
     */
    public String getDatastore() {
        return datastore;
    }

    /**
     * Set the content of the {@link #datastore} field.
     *
     * @param datastore: java.lang.String
     */
    public void setDatastore(String datastore) {
        this.datastore = datastore;
    }

    /**
     * Get the content of the {@link #network} field.
     *
     * @return java.lang.String
     */
    public String getNetwork() {
        return network;
    }

    /**
     * Set the content of the {@link #network} field.
     *
     * @param network: java.lang.String
     */
    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * Get the content of the {@link #clusterIp} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp
     */
    public ClusterVirtualIp getClusterIp() {
        return clusterIp;
    }

    /**
     * Set the content of the {@link #clusterIp} field.
     *
     * @param clusterIp: com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp
     */
    public void setClusterIp(ClusterVirtualIp clusterIp) {
        this.clusterIp = clusterIp;
    }

    /**
     * Get the content of the {@link #adminPassword} field.
     *
     * @return char[]
     */
    public char[] getAdminPassword() {
        // Returns the stored array itself. Zeroing it clears this spec's password too.
        return adminPassword;
    }

    /**
     * Set the content of the {@link #adminPassword} field.
     *
     * @param adminPassword: char[]
     */
    public void setAdminPassword(char[] adminPassword) {
        // Keeps the caller's array, not a copy.
        this.adminPassword = adminPassword;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.createSpec;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties override same-named stored entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        name,
                        _getType().getField("name")));
        dataValue.setField(
                "folder",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        folder,
                        _getType().getField("folder")));
        dataValue.setField(
                "seed_host",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        seedHost,
                        _getType().getField("seed_host")));
        dataValue.setField(
                "hosts",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        hosts,
                        _getType().getField("hosts")));
        dataValue.setField(
                "datastore",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        datastore,
                        _getType().getField("datastore")));
        dataValue.setField(
                "network",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        network,
                        _getType().getField("network")));
        dataValue.setField(
                "cluster_ip",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        clusterIp,
                        _getType().getField("cluster_ip")));
        // admin_password is optional, so null is allowed here.
        dataValue.setField(
                "admin_password",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        adminPassword,
                        _getType().getField("admin_password")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.createSpec;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.createSpec.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The getters return null until set.
        return new CreateSpec(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static CreateSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new CreateSpec(dataValue);
    }

    /**
     * Only name is a constructor argument; the other properties have setters.
     */
    public static final class Builder {

        private String name;
        private String folder;
        private String seedHost;
        private List<HostSpec> hosts;
        private String datastore;
        private String network;
        private ClusterVirtualIp clusterIp;
        private char[] adminPassword;

        public Builder(
                String name
        ) {
            this.name = name;
        }

        public Builder setFolder(
                String folder) {
            this.folder = folder;
            return this;
        }

        public Builder setSeedHost(
                String seedHost) {
            this.seedHost = seedHost;
            return this;
        }

        /**
         * The list reference is shared with every spec built.
         */
        public Builder setHosts(
                List<HostSpec> hosts) {
            this.hosts = hosts;
            return this;
        }

        public Builder setDatastore(
                String datastore) {
            this.datastore = datastore;
            return this;
        }

        public Builder setNetwork(
                String network) {
            this.network = network;
            return this;
        }

        public Builder setClusterIp(
                ClusterVirtualIp clusterIp) {
            this.clusterIp = clusterIp;
            return this;
        }

        /**
         * The array reference is shared with every spec built.
         */
        public Builder setAdminPassword(
                char[] adminPassword) {
            this.adminPassword = adminPassword;
            return this;
        }

        /**
         * A new instance per call, sharing the referenced list, struct and array.
         */
        public CreateSpec build() {
            CreateSpec result = new CreateSpec();
            result.setName(name);
            result.setFolder(folder);
            result.setSeedHost(seedHost);
            result.setHosts(hosts);
            result.setDatastore(datastore);
            result.setNetwork(network);
            result.setClusterIp(clusterIp);
            result.setAdminPassword(adminPassword);
            return result;
        }
    }

    /**
     * No validators are attached, so nothing here ties seed_host and hosts together.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Folder identifier.
        fields.put("folder", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("Folder")));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // seed_host is a HostSystem identifier, while hosts holds full HostSpec entries.
        fields.put("seed_host", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("HostSystem")));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("seed_host", "seedHost", "getSeedHost", "setSeedHost");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional list whose elements resolve lazily to HostSpec.
        fields.put("hosts", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.hostSpec;
            }
        })));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("datastore", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("Datastore")));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("network", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("Network")));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional here, whereas Info and CreateResult declare cluster_ip as required.
        fields.put("cluster_ip", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.clusterVirtualIp;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cluster_ip", "clusterIp", "getClusterIp", "setClusterIp");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional SecretType.
        fields.put("admin_password", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SecretType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("admin_password", "adminPassword", "getAdminPassword", "setAdminPassword");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.create_spec", fields,
            CreateSpec.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * CreateResult contains the cluster created by the create operation.
 */
public static final class CreateResult implements Serializable, StaticStructure {

    /**
     * The cluster {@link String} property contains
     * the identifier of the created cluster.
     */
    private String cluster;

    /**
     * The cluster_ip {@link ClusterVirtualIp} property contains
     * resultant network and virtual IP property values from
     * cluster creation and setup.
     */
    private ClusterVirtualIp clusterIp;

    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Changing this breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both properties are required but start null.
     */
    public CreateResult(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected CreateResult(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #cluster} field.
     *
     * @return java.lang.String
     */
    public String getCluster() {
        return cluster;
    }

    /**
     * Set the content of the {@link #cluster} field.
     *
     * @param cluster: java.lang.String
     */
    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    /**
     * Get the content of the {@link #clusterIp} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp
     */
    public ClusterVirtualIp getClusterIp() {
        return clusterIp;
    }

    /**
     * Set the content of the {@link #clusterIp} field.
     *
     * @param clusterIp: com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp
     */
    public void setClusterIp(ClusterVirtualIp clusterIp) {
        this.clusterIp = clusterIp;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.createResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties override same-named stored entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "cluster",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        cluster,
                        _getType().getField("cluster")));
        dataValue.setField(
                "cluster_ip",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        clusterIp,
                        _getType().getField("cluster_ip")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.createResult;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.createResult.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static CreateResult _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The getters return null until set.
        return new CreateResult(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static CreateResult _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new CreateResult(dataValue);
    }

    /**
     * Both properties are required, so both are constructor arguments.
     */
    public static final class Builder {

        private String cluster;
        private ClusterVirtualIp clusterIp;

        public Builder(
                String cluster,
                ClusterVirtualIp clusterIp
        ) {
            this.cluster = cluster;
            this.clusterIp = clusterIp;
        }

        /**
         * A new instance per call. The ClusterVirtualIp is shared.
         */
        public CreateResult build() {
            CreateResult result = new CreateResult();
            result.setCluster(cluster);
            result.setClusterIp(clusterIp);
            return result;
        }
    }

    /**
     * No validators are attached.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Cluster identifier of the same resource type as RESOURCE_TYPE.
        fields.put("cluster", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Required nested struct, resolved lazily.
        fields.put("cluster_ip", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.clusterVirtualIp;
            }
        });
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cluster_ip", "clusterIp", "getClusterIp", "setClusterIp");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.create_result", fields,
            CreateResult.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}


/**
 * The {@link RegisterSpec} defines the specification for Autonomous cluster
 * registration from clients.
 */
public static final class RegisterSpec implements Serializable, StaticStructure {

    /**
     * The name {@link String} property contains
     * a name value that will be used as cluster name for the
     * cluster registration operation.
     */
    private String name;

    /**
     * The folder {@link String} property contains
     * a folder value used for organizing the cluster.
     */
    private String folder;

    /**
     * The host {@link HostSpec} property contains
     * seed host that can be used for registration operation.
     */
    private HostSpec host;

    /**
     * The forceRegister {@link Boolean} property specifies whether the
     * registration should be forced.
     */
    private Boolean forceRegister;
    /**
     * Extra fields and the reported structure name. Null until needed.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Changing this breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * name and host are required; folder and forceRegister are optional. All start null.
     */
    public RegisterSpec(
    ) {
    }

    /**
     * Dynamic-field store only.
     */
    protected RegisterSpec(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the content of the {@link #name} field.
     *
     * @return java.lang.String
     */
    public String getName() {
        return name;
    }

    /**
     * Set the content of the {@link #name} field.
     *
     * @param name: java.lang.String
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the content of the {@link #folder} field.
     *
     * @return java.lang.String
     */
    public String getFolder() {
        return folder;
    }

    /**
     * Set the content of the {@link #folder} field.
     *
     * @param folder: java.lang.String
     */
    public void setFolder(String folder) {
        this.folder = folder;
    }

    /**
     * Get the content of the {@link #host} field.
     *
     * @return com.vmware.vcenter.AutonomousClustersTypes.HostSpec
     */
    public HostSpec getHost() {
        return host;
    }

    /**
     * Set the content of the {@link #host} field.
     *
     * @param host: com.vmware.vcenter.AutonomousClustersTypes.HostSpec
     */
    public void setHost(HostSpec host) {
        this.host = host;
    }

    /**
     * Get the content of the {@link #forceRegister} field.
     *
     * @return java.lang.Boolean
     */
    public Boolean getForceRegister() {
        return forceRegister;
    }

    /**
     * Set the content of the {@link #forceRegister} field.
     *
     * @param forceRegister: java.lang.Boolean
     */
    public void setForceRegister(Boolean forceRegister) {
        // Boxed so null can mean unset, which is distinct from false.
        this.forceRegister = forceRegister;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return AutonomousClustersDefinitions.registerSpec;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // A fresh StructValue per call.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed properties override same-named stored entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match __initStructType. force_register differs from the Java name.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
                "name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        name,
                        _getType().getField("name")));
        dataValue.setField(
                "folder",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        folder,
                        _getType().getField("folder")));
        dataValue.setField(
                "host",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        host,
                        _getType().getField("host")));
        dataValue.setField(
                "force_register",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        forceRegister,
                        _getType().getField("force_register")));
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void _validate() {
        // Validates the current state.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the passed object with this object for equality. The objects
     * are equal only if they are instances of the
     * {@link com.vmware.vapi.bindings.Structure} class, they are of the same
     * type and have the same property values.
     *
     * @param obj Object to be compared with this object
     * @return true if the passed in object is equal to this object, false
     *         otherwise
     */
    @Override()
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(
            this, obj);
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(
            this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override()
    public String toString() {
        // Includes the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
            this._getDataValue(), clazz);
    }

    /**
     * Returns the instance of the specified {@link
     * com.vmware.vapi.bindings.Structure} class, containing the values of
     * this object.
     * @param clazz {@link com.vmware.vapi.bindings.Structure} class of
     * which the return type is an instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @param fieldValue value of the field
     */
    public void _setDynamicField(
        String fieldName,
        com.vmware.vapi.data.DataValue fieldValue) {
        // Typed property names are refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field. NOTE: this API should be used only by
     * framework or runtime libraries.
     *
     * @param fieldName name of the field
     * @return data value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Get the names of the dynamic fields. NOTE: this API should be used only
     * by framework or runtime libraries.
     *
     * @return set of names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Immutable empty set when no store exists.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this structure
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return AutonomousClustersDefinitions.registerSpec;
    }

    /**
     * @return the canonical name of the structure of an instance
     */
    public String _getCanonicalName() {
        // The stored name when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return AutonomousClustersDefinitions.registerSpec.getName();
    }

    /**
     * @return the canonical name of the structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dataValue StructValue representing this structure
     * @return Instance of this structure with the values from the data value
     */
    public static RegisterSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Dynamic fields only. The getters return null until set.
        return new RegisterSpec(dataValue);
    }

    /**
     * Same as _newInstance.
     */
    public static RegisterSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new RegisterSpec(dataValue);
    }

    /**
     * name and host are the required fields, so they are the constructor arguments.
     */
    public static final class Builder {

        private String name;
        private String folder;
        private HostSpec host;
        private Boolean forceRegister;

        /**
         * host is kept by reference and shared with every spec built.
         */
        public Builder(
                String name,
                HostSpec host
        ) {
            this.name = name;
            this.host = host;
        }

        /**
         * null leaves the folder unset.
         */
        public Builder setFolder(
                String folder) {
            this.folder = folder;
            return this;
        }

        /**
         * null leaves forceRegister unset.
         */
        public Builder setForceRegister(
                Boolean forceRegister) {
            this.forceRegister = forceRegister;
            return this;
        }

        /**
         * A new instance per call.
         */
        public RegisterSpec build() {
            RegisterSpec result = new RegisterSpec();
            result.setName(name);
            result.setFolder(folder);
            result.setHost(host);
            result.setForceRegister(forceRegister);
            return result;
        }
    }

    /**
     * No validators are attached.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Folder identifier.
        fields.put("folder", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("Folder")));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Required nested HostSpec, resolved lazily.
        fields.put("host", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return AutonomousClustersDefinitions.hostSpec;
            }
        });
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("host", "host", "getHost", "setHost");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional boolean.
        fields.put("force_register", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("force_register", "forceRegister", "getForceRegister", "setForceRegister");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Canonical name of the structure.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.autonomous_clusters.register_spec", fields,
            RegisterSpec.class, validators,
            false,
            null, fieldNameDetails, null, null);
    }
}
}
