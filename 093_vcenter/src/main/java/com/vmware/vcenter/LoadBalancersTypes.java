/*
 * Defines the request, result and enumeration types exchanged with the load_balancers service and
 * the ids of its two operations. Each structure class keeps plain Java fields and turns them into
 * a StructValue on demand: _getDataValue starts from any dynamic fields, then _updateDataValue
 * writes every static field under its wire name using the shared StructType from
 * LoadBalancersDefinitions. Each __initStructType describes the same wire names, types and
 * accessor names, and Ipv4Info and Ipv6Info add a union check keyed on mode. Builders take
 * required values in their constructors and optional ones through chained setters. The enumeration
 * classes map known names to shared constants and keep unknown names as _UNKNOWN instances.
 */
package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@link LoadBalancersTypes} module provides classes for Load Balancers.
 */
public interface LoadBalancersTypes {

    /**
     * Service identifier for the operations listed in _VAPI_OPERATIONS. It is the same dotted
     * prefix that begins every canonical struct and enum name declared in this file, such as
     * com.vmware.vcenter.load_balancers.address_info, so a rename here does not rename those
     * types.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.load_balancers";

    /**
     * Defines the available VAPI operations for service load_balancers.
     */
    public static enum _VAPI_OPERATIONS {
        /**
         * Each constant carries the wire id of one operation. The Java name swaps the dollar sign
         * for an underscore and capitalizes the suffix, so create_Task stands for create$task and
         * delete_Task for delete$task. Call id() when the wire form is needed, because name()
         * returns create_Task, which is not the id.
         */
        create_Task("create$task"),
        delete_Task("delete$task");

        /**
         * Set once by the constructor and never reassigned, so id() returns the same string for
         * the whole life of the constant.
         */
        private final String id;

        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        /**
         * Get the qualified ID of the VAPI operation.
         *
         * @return qualified ID of the VAPI operation
         */
        public final String id() {
            return this.id;
        }
    }

    /**
     * VM network mode
     */
    public final static class NetworkMode extends com.vmware.vapi.bindings.ApiEnumeration<NetworkMode> {

        /**
         * Enum Values
         */
        public enum Values {
            /**
             * Use DHCP to obtain the interface IP address(es)
             */
            DHCP, 
            /**
             * Use static IP address(es)
             */
            STATIC, 
            /**
             * For IPv6 only, use stateless autoconfiguration
             */
            AUTO, 
            /**
             * Unknown value
             */
            _UNKNOWN
        }

        /**
         * Use DHCP to obtain the interface IP address(es)
             *
         */
        public static final NetworkMode DHCP = new NetworkMode("DHCP");
        /**
         * Use static IP address(es)
             *
         */
        public static final NetworkMode STATIC = new NetworkMode("STATIC");
        /**
         * For IPv6 only, use stateless autoconfiguration
             *
         */
        public static final NetworkMode AUTO = new NetworkMode("AUTO");

        private static final long serialVersionUID = 1L;
        /**
         * Predefined instances in declaration order: DHCP, STATIC, AUTO. _UNKNOWN has no instance
         * here, so values() returns three elements and an instance made for an unrecognized name
         * never appears in it.
         */
        private static final NetworkMode[] $VALUES = {DHCP, STATIC, AUTO};
        /**
         * Lookup table from exact name to predefined instance, built from $VALUES. Java runs
         * static initializers in textual order, so $VALUES and the three constants above already
         * exist when this map is built. valueOf consults it before creating anything new.
         */
        private static final Map<String, NetworkMode> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * An instance made through this constructor takes the name _UNKNOWN, so getEnumValue()
         * maps it to Values._UNKNOWN and isUnknown() returns true.
         */
        private NetworkMode() {
            super(Values._UNKNOWN.name());
        }

        private NetworkMode(String name) {
            super(name);
        }

        /**
         * Returns a fresh clone of $VALUES on each call, so a caller that overwrites elements of
         * the returned array cannot change the table that later calls and the name map were built
         * from.
         */
        public static NetworkMode[] values() {
            return $VALUES.clone();
        }

        /**
         * Resolves a wire name to an instance. A known name returns the shared constant, so
         * valueOf("DHCP") == NetworkMode.DHCP holds. An unknown name such as "OTHER" yields a new
         * instance on each call, with name() OTHER and isUnknown() true, and two such results are
         * different objects. Matching is exact, so "dhcp" in lower case is treated as unknown.
         */
        public static NetworkMode valueOf(String name) {
            // A null name is refused up front with a NullPointerException rather than being passed
            // to the map lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            final NetworkMode predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unrecognized names are kept rather than rejected, so the text survives in name() and
            // can be written back out unchanged; only getEnumValue() reduces it to _UNKNOWN.
            return new NetworkMode(name);
        }

        @Override
        public boolean isUnknown() {
            // True for any name outside DHCP, STATIC and AUTO, because the check goes through
            // getEnumValue; it is also true for an instance literally named _UNKNOWN.
            return getEnumValue() == Values._UNKNOWN;
        }

        @Override
        public Values getEnumValue() {
            // Maps the stored name to the Java enum by exact spelling. Values.valueOf throws
            // IllegalArgumentException for an undeclared name, which is caught here and turned
            // into _UNKNOWN. For example an instance named OTHER gives Values._UNKNOWN, while one
            // named STATIC gives Values.STATIC.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Java serialization calls this after reading an instance. Going through valueOf replaces
         * a deserialized DHCP, STATIC or AUTO with the shared constant, so identity checks such as
         * mode == NetworkMode.STATIC still hold after a round trip. Unknown names still come back
         * as fresh instances.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * Address info for VMs with static IPv4 or IPv6 addresses
     */
    public final static class AddressInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * IPv4 or IPv6 address
         */
        private String address;
        /**
         * Address prefix, in bits, which describe which portion of the address is used 
         * for classless inter-domain routing (CIDR)
         */
        private long prefix;
        /**
         * IPv4 or IPv6 address of the next hop-router
         */
        private String gateway;
        /**
         * The IPv4 or IPv6 addresses of DNS servers
         */
        private List<String> dnsServers;
        /**
         * Holds fields that are not declared in the static type, passed in through _newInstance or
         * added by _setDynamicField. It stays null until one of those happens, and every method
         * below treats null as having no dynamic fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Leaves every field at its Java default: address, gateway and dnsServers null and prefix
         * 0. Builder.build starts from this constructor and then calls each setter.
         */
        public AddressInfo() {
        }
 
        /**
         * Wraps an existing StructValue as the dynamic part only. The static Java fields are not
         * filled from it, so getAddress() on the new object returns null even if the StructValue
         * holds an address entry.
         */
        protected AddressInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns IPv4 or IPv6 address
             *
         */
        public String getAddress() {
            return address;
        }

        /**
         * Sets IPv4 or IPv6 address
         *
         * @param address IPv4 or IPv6 address
         */
        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns Address prefix
             *
         */
        public long getPrefix() {
            // prefix is a primitive long, so an object on which setPrefix was never called reports
            // 0 rather than an absent value, and _updateDataValue writes that 0 out. A /24
            // network, for example, needs setPrefix(24) to be called explicitly.
            return prefix;
        }

        /**
         * Sets Address prefix
         *
         * @param prefix Address prefix
         */
        public void setPrefix(long prefix) {
            this.prefix = prefix;
        }

        /**
         * Returns IPv4 or IPv6 address of the next hop-router
             *
         */
        public String getGateway() {
            return gateway;
        }

        /**
         * Sets IPv4 or IPv6 address of the next hop-router
         *
         * @param gateway IPv4 or IPv6 address of the next hop-router
         */
        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        /**
         * Returns The IPv4 or IPv6 addresses of DNS servers
             *
         */
        public List<String> getDnsServers() {
            // Returns the stored reference itself. setDnsServers and the Builder also store the
            // caller's reference, so a list changed by the caller after setting is seen through
            // this object and in the next _getDataValue.
            return dnsServers;
        }

        /**
         * Sets The IPv4 or IPv6 addresses of DNS servers
         *
         * @param dnsServers The IPv4 or IPv6 addresses of DNS servers
         */
        public void setDnsServers(List<String> dnsServers) {
            this.dnsServers = dnsServers;
        }

        /**
         * Returns the shared definition from LoadBalancersDefinitions rather than a newly built
         * one; _updateDataValue, _validate and _setDynamicField all read field metadata through
         * this call.
         */
        @Override
        public StructType _getType() {
            return LoadBalancersDefinitions.addressInfo;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form of this object. With dynamic fields present it starts from what
            // __dynamicStructureFields.copy() returns, not from the held value; otherwise it
            // starts from an empty StructValue named by _getCanonicalTypeName. Either way the
            // result ends up holding address, prefix, gateway and dns_servers plus any dynamic
            // names.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the starting point is chosen, so each static field replaces any entry of
            // the same name that came in through _newInstance. A wrapped StructValue with an
            // address entry, on an object whose address field was never set, goes out with the
            // converted null field instead of the wrapped address.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Writes each Java field under its wire name, converting it with the field type looked
            // up from _getType(). The names passed to getField are the same keys __initStructType
            // puts into fieldMap, including dns_servers for the Java field dnsServers.
            structValue.setField(
                "address",
                BindingsUtil.toDataValue(
                    address,
                    _getType().getField("address")));
            structValue.setField(
                "prefix",
                BindingsUtil.toDataValue(
                    prefix,
                    _getType().getField("prefix")));
            structValue.setField(
                "gateway",
                BindingsUtil.toDataValue(
                    gateway,
                    _getType().getField("gateway")));
            // Builder and setter pass dnsServers through untouched, so an empty list and a null
            // list both reach this conversion as given, against the ListType of StringType
            // declared for dns_servers.
            structValue.setField(
                "dns_servers",
                BindingsUtil.toDataValue(
                    dnsServers,
                    _getType().getField("dns_servers")));
        }

        /**
         * Checks a freshly built data value rather than the Java fields one by one, so dynamic
         * fields and the 0 written for an unset prefix are part of what the type's checks see.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * equals and hashCode both go to BindingsUtil with this object, so a change in how one of
         * them compares structures must be matched in the other to keep equal objects hashing
         * alike.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * The dynamic fields are passed along explicitly because no named Java field of this class
         * holds them.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Each call builds a complete StructValue through _getDataValue before the type-name
         * check, so it costs as much as converting the whole object, nested list included.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * The conversion receives this object itself, not a prebuilt data value, and returns an
         * instance of the requested structure class.
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Adds or sets a field that the static type does not declare. Declared names such as
         * address or dns_servers are refused with a BindingsException, so a dynamic entry set here
         * can never shadow a static field. On the first accepted call a null holder is replaced by
         * an empty one named by _getCanonicalTypeName.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Succeeds only for a name present in the dynamic holder. Names never set, and any
            // name on an object without a holder, end in a BindingsException, so check
            // _getDynamicFieldNames first when a missing field is expected.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // Collections.emptySet() is immutable, so in the no-holder case the caller must not
            // try to add to the returned set.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Static counterpart of _getType for code that has only the class; both return
         * LoadBalancersDefinitions.addressInfo.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.addressInfo;
        }

        public String _getCanonicalName() {
            // Prefers the name carried by the dynamic holder, so an object wrapped around a
            // StructValue with another type name reports that name; only without a holder does it
            // fall back to the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.addressInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            // Independent of any instance: always the name of the shared static definition.
            // createEmptyStructValue uses it to name new holders.
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            // Gives a field-less StructValue carrying only the type name; _getDataValue fills it
            // with the static fields and _setDynamicField with one entry at a time.
            return new StructValue(_getCanonicalTypeName());
        }

        public static AddressInfo _newInstance(StructValue structValue) {
            // Both factories wrap the given StructValue through the protected constructor, so the
            // result has null address, gateway and dnsServers, prefix 0, and the StructValue as
            // its dynamic part.
            return new AddressInfo( structValue);
        }

        public static AddressInfo _newInstance2(StructValue structValue) {
            return new AddressInfo(structValue);
        }

        /**
         * Builder class to construct instances of {@link AddressInfo}.
         */
        public static final class Builder {

            private String address;
            private long prefix;
            private String gateway;
            private List<String> dnsServers;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(String address, long prefix, String gateway, List<String> dnsServers) {
                // All four values are required and each is stored as passed with no null check; a
                // null address or gateway is not rejected here and only _validate looks at it.
                this.address = address;
                this.prefix = prefix;
                this.gateway = gateway;
                this.dnsServers = dnsServers;
            }

            /**
             * Builds a new {@link AddressInfo} instance.
             *
             * @return {@link AddressInfo} instance.
             */
            public AddressInfo build() {
                // Makes a new AddressInfo on each call from the builder's current values through
                // the public setters, so one builder can produce several instances; those
                // instances share one dnsServers list reference with each other and with the
                // builder.
                AddressInfo result = new AddressInfo();

                result.setAddress(this.address);
                result.setPrefix(this.prefix);
                result.setGateway(this.gateway);
                result.setDnsServers(this.dnsServers);

                return result;
            }
        }

        /**
         * Builds the address_info type description on each call. None of its four fields is
         * wrapped in OptionalType, unlike most fields elsewhere in this file, and
         * structureValidators stays null because no structure-level check is attached.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            // LinkedHashMap keeps fields in insertion order, which is the order they are put
            // below: address, prefix, gateway, dns_servers.
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Keyed by canonical wire name; unlike fieldMap its iteration order is unspecified.
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // Each field follows the same three steps: declare its type in fieldMap, describe wire
            // name, Java name, getter and setter, then register that description by canonical
            // name. The getter and setter are named as strings, so renaming getAddress or
            // setAddress needs the same change here.
            fieldMap.put("address", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "address",
                "address",
                "getAddress",
                "setAddress"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // prefix is declared as IntegerType while the Java field is a long; the declared type
            // is what conversion and validation use.
            fieldMap.put("prefix", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "prefix",
                "prefix",
                "getPrefix",
                "setPrefix"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            fieldMap.put("gateway", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "gateway",
                "gateway",
                "getGateway",
                "setGateway"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            fieldMap.put("dns_servers", new ListType(new StringType()));
            // The only entry in this class whose wire and Java names differ: dns_servers on the
            // wire, dnsServers in Java.
            fieldNameDetails = new StructType.FieldNameDetails(
                "dns_servers",
                "dnsServers",
                "getDnsServers",
                "setDnsServers"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // Nested types in this file, Ipv4Info, Ipv6Info and NetworkInterfaceResult, reach this
            // definition through a TypeReference to LoadBalancersDefinitions.addressInfo instead
            // of calling this method themselves.
            return new StructType("com.vmware.vcenter.load_balancers.address_info", fieldMap, AddressInfo.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * DHCP configuration
     */
    public final static class DhcpConfig implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * DHCP client ID for IPv4 VMs (DHCPv4) or DHCP unique identifier (DUID) for
         *  IPv6 VMs (DHCPv6)
         */
        private String dhcpClientId;
        /**
         * Null until _newInstance or _setDynamicField supplies fields beyond dhcp_client_id;
         * toString and _getDataValue both include whatever it holds.
         */
        protected StructValue __dynamicStructureFields;

        public DhcpConfig() {
        }
 
        /**
         * Keeps the given StructValue as the dynamic part and leaves dhcpClientId null, even if
         * the StructValue carries a dhcp_client_id entry.
         */
        protected DhcpConfig(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns DHCP client ID for IPv4 VMs (DHCPv4) or DHCP unique identifier (DUID) for
         *  IPv6 VMs (DHCPv6)
             *
         */
        public String getDhcpClientId() {
            return dhcpClientId;
        }

        /**
         * Sets DHCP client ID for IPv4 VMs (DHCPv4) or DHCP unique identifier (DUID) for
         *  IPv6 VMs (DHCPv6)
         *
         * @param dhcpClientId DHCP client ID for IPv4 VMs (DHCPv4) or DHCP unique identifier (DUID) for
         *  IPv6 VMs (DHCPv6)
         */
        public void setDhcpClientId(String dhcpClientId) {
            this.dhcpClientId = dhcpClientId;
        }

        @Override
        public StructType _getType() {
            return LoadBalancersDefinitions.dhcpConfig;
        }

        @Override
        public StructValue _getDataValue() {
            // Starting from the copied holder keeps entries such as one added through
            // _setDynamicField, then dhcp_client_id is written on top. With no holder the result
            // has exactly one field, dhcp_client_id.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // dhcpClientId is declared as OptionalType of StringType, so null is a value the type
            // allows here, and null is what the no-argument Builder leaves in it.
            structValue.setField(
                "dhcp_client_id",
                BindingsUtil.toDataValue(
                    dhcpClientId,
                    _getType().getField("dhcp_client_id")));
        }

        @Override
        public void _validate() {
            // Validates the single-field wire form plus any dynamic entries; DhcpConfig adds no
            // structure-level validators of its own.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // dhcp_client_id is the only static name, so it is the only name refused. For example
            // _setDynamicField("lease", v) on a fresh object creates the holder and stores one
            // entry.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // dhcp_client_id can be found here only if it came in through a StructValue given to
            // _newInstance, since _setDynamicField never stores it.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.dhcpConfig;
        }

        public String _getCanonicalName() {
            // An object built through the Builder has no holder, so this falls back to the name of
            // LoadBalancersDefinitions.dhcpConfig.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.dhcpConfig.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static DhcpConfig _newInstance(StructValue structValue) {
            // The wrapped StructValue becomes the dynamic part; the static client id stays null
            // until setDhcpClientId is called.
            return new DhcpConfig( structValue);
        }

        public static DhcpConfig _newInstance2(StructValue structValue) {
            return new DhcpConfig(structValue);
        }

        /**
         * Builder class to construct instances of {@link DhcpConfig}.
         */
        public static final class Builder {

            private String dhcpClientId;

            /**
             * Constructor for optional parameters.
             */
            public Builder() {
                // The only field is optional, so the builder needs no arguments and starts with a
                // null client id.
                this.dhcpClientId = null;
            }

            /**
             * Sets dhcpClientId. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setDhcpClientId(String dhcpClientId) {
                // Returns the same builder so calls chain, as in new
                // DhcpConfig.Builder().setDhcpClientId(id).build(); calling it again replaces the
                // earlier value.
                this.dhcpClientId = dhcpClientId;
                return this;
            }

            /**
             * Builds a new {@link DhcpConfig} instance.
             *
             * @return {@link DhcpConfig} instance.
             */
            public DhcpConfig build() {
                // Each build returns a new object holding the client id set at that moment, so
                // later setter calls on the builder do not change objects already built.
                DhcpConfig result = new DhcpConfig();

                result.setDhcpClientId(this.dhcpClientId);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // The only field, wrapped in OptionalType so an absent client id is allowed by the
            // type; structureValidators stays null.
            fieldMap.put("dhcp_client_id", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                "dhcp_client_id",
                "dhcpClientId",
                "getDhcpClientId",
                "setDhcpClientId"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // Ipv4Info and Ipv6Info refer to this definition through a TypeReference to
            // LoadBalancersDefinitions.dhcpConfig rather than building it themselves.
            return new StructType("com.vmware.vcenter.load_balancers.dhcp_config", fieldMap, DhcpConfig.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * IPv4 info
     */
    public final static class Ipv4Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * IPv4 network mode
         */
        private NetworkMode mode;
        /**
         * IPv4 address info, populated only in case the network mode is STATIC
         */
        private AddressInfo addressInfo;
        /**
         * DHCP configuration, populated only in case the network mode is DHCP
         */
        private DhcpConfig dhcpConfig;
        /**
         * Null until _newInstance or _setDynamicField adds something beyond mode, address_info and
         * dhcp_config.
         */
        protected StructValue __dynamicStructureFields;

        public Ipv4Info() {
        }
 
        protected Ipv4Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns IPv4 network mode
             *
         */
        public NetworkMode getMode() {
            // May return a NetworkMode whose isUnknown() is true when the object carries a name
            // outside DHCP, STATIC and AUTO, so code that switches on the mode should go through
            // getEnumValue() and handle _UNKNOWN.
            return mode;
        }

        /**
         * Sets IPv4 network mode
         *
         * @param mode IPv4 network mode
         */
        public void setMode(NetworkMode mode) {
            this.mode = mode;
        }

        /**
         * Returns IPv4 address info, populated only in case the network mode is STATIC
             *
         */
        public AddressInfo getAddressInfo() {
            // Nothing in the setters ties this field to mode; the pairing of address_info with
            // STATIC is only looked at by the union validator when _validate runs.
            return addressInfo;
        }

        /**
         * Sets IPv4 address info, populated only in case the network mode is STATIC
         *
         * @param addressInfo IPv4 address info, populated only in case the network mode is STATIC
         */
        public void setAddressInfo(AddressInfo addressInfo) {
            this.addressInfo = addressInfo;
        }

        /**
         * Returns DHCP configuration, populated only in case the network mode is DHCP
             *
         */
        public DhcpConfig getDhcpConfig() {
            // As with address info, setting this does not change mode; the DHCP pairing is
            // expressed in the union table built by __initStructType.
            return dhcpConfig;
        }

        /**
         * Sets DHCP configuration, populated only in case the network mode is DHCP
         *
         * @param dhcpConfig DHCP configuration, populated only in case the network mode is DHCP
         */
        public void setDhcpConfig(DhcpConfig dhcpConfig) {
            this.dhcpConfig = dhcpConfig;
        }

        @Override
        public StructType _getType() {
            // The shared ipv4_info definition; its union validator is what _validate ends up
            // running for this class.
            return LoadBalancersDefinitions.ipv4Info;
        }

        @Override
        public StructValue _getDataValue() {
            // Same assembly as the other structures: dynamic holder copy or empty struct first,
            // then mode, address_info and dhcp_config written over it, so all three names are
            // present in every result.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The union validator built in __initStructType is keyed on this same mode entry, so
            // the wire name mode here and there must stay identical.
            structValue.setField(
                "mode",
                BindingsUtil.toDataValue(
                    mode,
                    _getType().getField("mode")));
            // Both nested structures are written even when null; their types are OptionalType,
            // which allows the empty case in each mode.
            structValue.setField(
                "address_info",
                BindingsUtil.toDataValue(
                    addressInfo,
                    _getType().getField("address_info")));
            structValue.setField(
                "dhcp_config",
                BindingsUtil.toDataValue(
                    dhcpConfig,
                    _getType().getField("dhcp_config")));
        }

        @Override
        public void _validate() {
            // Runs the type's checks, including the union validator keyed on mode, on a freshly
            // built value. An object with mode STATIC but no address info passes every setter and
            // is only examined here.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is computed by BindingsUtil from this whole object, nested AddressInfo and
            // DhcpConfig included, and hashCode uses the same helper.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds the full value, nested structures included, before checking the type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The three static names, mode, address_info and dhcp_config, are refused; any other
            // name is stored in the lazily created holder.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Fails with a BindingsException for any name not in the holder, including the three
            // static names unless a wrapped StructValue brought them in.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.ipv4Info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.ipv4Info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Ipv4Info _newInstance(StructValue structValue) {
            // Wrapping a StructValue leaves mode null, so a union check through _validate sees the
            // null static mode written over any wrapped mode entry.
            return new Ipv4Info( structValue);
        }

        public static Ipv4Info _newInstance2(StructValue structValue) {
            return new Ipv4Info(structValue);
        }

        /**
         * Builder class to construct instances of {@link Ipv4Info}.
         */
        public static final class Builder {

            private NetworkMode mode;
            private AddressInfo addressInfo;
            private DhcpConfig dhcpConfig;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(NetworkMode mode) {
                // mode is the one required argument; addressInfo and dhcpConfig start null and are
                // filled by the setters to match the mode, as in new
                // Ipv4Info.Builder(NetworkMode.DHCP).setDhcpConfig(cfg).build().
                this.mode = mode;
                this.addressInfo = null;
                this.dhcpConfig = null;
            }

            /**
             * Sets addressInfo. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setAddressInfo(AddressInfo addressInfo) {
                // Does not look at mode; address info given to a DHCP builder is accepted here and
                // left to _validate.
                this.addressInfo = addressInfo;
                return this;
            }

            /**
             * Sets dhcpConfig. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setDhcpConfig(DhcpConfig dhcpConfig) {
                // Chains like setAddressInfo; for a STATIC builder this value is accepted even
                // though the union table lists only address_info for STATIC.
                this.dhcpConfig = dhcpConfig;
                return this;
            }

            /**
             * Builds a new {@link Ipv4Info} instance.
             *
             * @return {@link Ipv4Info} instance.
             */
            public Ipv4Info build() {
                // Copies mode and both nested objects by reference into a new Ipv4Info, so the
                // nested AddressInfo and DhcpConfig are shared with the builder and with every
                // other object built from it.
                Ipv4Info result = new Ipv4Info();

                result.setMode(this.mode);
                result.setAddressInfo(this.addressInfo);
                result.setDhcpConfig(this.dhcpConfig);

                return result;
            }
        }

        /**
         * Builds the ipv4_info type: mode as the NetworkMode enum, the two nested structures as
         * optional references, and one union validator tying them to mode.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // The enum type is named com.vmware.vcenter.load_balancers.network_mode and bound to
            // NetworkMode.class, and mode is not wrapped in OptionalType, so it is the one
            // required field of this struct.
            fieldMap.put("mode", new EnumType("com.vmware.vcenter.load_balancers.network_mode", NetworkMode.class));
            fieldNameDetails = new StructType.FieldNameDetails(
                "mode",
                "mode",
                "getMode",
                "setMode"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // resolve() reads LoadBalancersDefinitions.addressInfo when the reference is invoked
            // rather than while this method runs, so this method does not read that field itself.
            fieldMap.put("address_info", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.addressInfo;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "address_info",
                "addressInfo",
                "getAddressInfo",
                "setAddressInfo"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // The same deferred reference, pointing at LoadBalancersDefinitions.dhcpConfig, inside
            // an OptionalType so a missing DHCP configuration is allowed by the field's type.
            fieldMap.put("dhcp_config", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.dhcpConfig;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "dhcp_config",
                "dhcpConfig",
                "getDhcpConfig",
                "setDhcpConfig"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Sized for the single validator added below; Ipv4Info and Ipv6Info are the only
            // structures in this file whose structureValidators is not null.
            structureValidators = new ArrayList<ConstraintValidator>(1);
            // Maps each discriminator value, written as the NetworkMode name, to the fields
            // belonging to that case.
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // STATIC pairs with address_info and DHCP with dhcp_config. The boolean given to
            // FieldData differs between them, false for address_info and true for dhcp_config, and
            // UnionValidator reads it.
            caseFields.put("STATIC", Arrays.asList(new UnionValidator.FieldData[]{new UnionValidator.FieldData("address_info", false)}));
            caseFields.put("DHCP", Arrays.asList(new UnionValidator.FieldData[]{new UnionValidator.FieldData("dhcp_config", true)}));
            // AUTO maps to an empty list, so neither nested field belongs to the AUTO case.
            caseFields.put("AUTO", Arrays.asList(new UnionValidator.FieldData[]{}));
            // Keyed on the mode field by its wire name, so renaming mode in fieldMap needs the
            // same change here; the case keys must likewise match the NetworkMode names exactly.
            structureValidators.add(new UnionValidator("mode", caseFields));

            // Registered under com.vmware.vcenter.load_balancers.ipv4_info; NetworkInterface
            // reaches this definition through a TypeReference to
            // LoadBalancersDefinitions.ipv4Info.
            return new StructType("com.vmware.vcenter.load_balancers.ipv4_info", fieldMap, Ipv4Info.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * IPv6 info
     */
    public final static class Ipv6Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * IPv6 network mode
             *
         */
        private NetworkMode mode;
        /**
         * IPv6 address info, populated only in case the network mode is STATIC
             *
         */
        private AddressInfo addressInfo;
        /**
         * DHCP configuration, populated only in case the network mode is DHCP
             *
         */
        private DhcpConfig dhcpConfig;
        /**
         * Holds extra fields beyond mode, address_info and dhcp_config; null until _newInstance or
         * _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public Ipv6Info() {
        }
 
        protected Ipv6Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns IPv6 network mode
         *
         */
        public NetworkMode getMode() {
            // Uses the same NetworkMode type as Ipv4Info, so the same unknown-name handling
            // applies; an unrecognized mode reports getEnumValue() as _UNKNOWN.
            return mode;
        }

        /**
         * Sets IPv6 network mode
         *
         * @param mode IPv6 network mode
         */
        public void setMode(NetworkMode mode) {
            this.mode = mode;
        }

        /**
         * Returns IPv6 address info, populated only in case the network mode is STATIC
             *
         */
        public AddressInfo getAddressInfo() {
            // The same AddressInfo class as IPv4 uses; the field does not restrict what kind of
            // address string it holds.
            return addressInfo;
        }

        /**
         * Sets IPv6 address info, populated only in case the network mode is STATIC
         *
         * @param addressInfo IPv6 address info, populated only in case the network mode is STATIC
         */
        public void setAddressInfo(AddressInfo addressInfo) {
            this.addressInfo = addressInfo;
        }

        /**
         * Returns DHCP configuration, populated only in case the network mode is DHCP
             *
         */
        public DhcpConfig getDhcpConfig() {
            return dhcpConfig;
        }

        /**
         * Sets DHCP configuration, populated only in case the network mode is DHCP
         *
         * @param dhcpConfig DHCP configuration, populated only in case the network mode is DHCP
         */
        public void setDhcpConfig(DhcpConfig dhcpConfig) {
            this.dhcpConfig = dhcpConfig;
        }

        @Override
        public StructType _getType() {
            // The ipv6_info definition, with its own union validator, separate from the one built
            // for ipv4_info.
            return LoadBalancersDefinitions.ipv6Info;
        }

        @Override
        public StructValue _getDataValue() {
            // Assembled exactly like Ipv4Info: a dynamic copy or empty struct, then the three
            // static fields written on top.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // mode comes first; the union validator in __initStructType reads this entry to pick
            // the case.
            structValue.setField(
                "mode",
                BindingsUtil.toDataValue(
                    mode,
                    _getType().getField("mode")));
            structValue.setField(
                "address_info",
                BindingsUtil.toDataValue(
                    addressInfo,
                    _getType().getField("address_info")));
            structValue.setField(
                "dhcp_config",
                BindingsUtil.toDataValue(
                    dhcpConfig,
                    _getType().getField("dhcp_config")));
        }

        @Override
        public void _validate() {
            // The union check keyed on mode runs here, against the assembled value, and not in any
            // setter.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects mode, address_info and dhcp_config, then creates the holder on first use.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.ipv6Info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.ipv6Info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Ipv6Info _newInstance(StructValue structValue) {
            return new Ipv6Info( structValue);
        }

        public static Ipv6Info _newInstance2(StructValue structValue) {
            return new Ipv6Info(structValue);
        }

        /**
         * Builder class to construct instances of {@link Ipv6Info}.
         */
        public static final class Builder {

            private NetworkMode mode;
            private AddressInfo addressInfo;
            private DhcpConfig dhcpConfig;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(NetworkMode mode) {
                // Only mode is required. For stateless autoconfiguration a caller would write new
                // Ipv6Info.Builder(NetworkMode.AUTO).build(), which leaves both nested fields
                // null, matching the empty AUTO case.
                this.mode = mode;
                this.addressInfo = null;
                this.dhcpConfig = null;
            }

            /**
             * Sets addressInfo. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setAddressInfo(AddressInfo addressInfo) {
                // Accepted regardless of the mode given to the constructor; consistency with mode
                // is checked only when the built object is validated.
                this.addressInfo = addressInfo;
                return this;
            }

            /**
             * Sets dhcpConfig. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setDhcpConfig(DhcpConfig dhcpConfig) {
                this.dhcpConfig = dhcpConfig;
                return this;
            }

            /**
             * Builds a new {@link Ipv6Info} instance.
             *
             * @return {@link Ipv6Info} instance.
             */
            public Ipv6Info build() {
                // Each build copies the current references into a new Ipv6Info; the nested objects
                // are shared rather than copied.
                Ipv6Info result = new Ipv6Info();

                result.setMode(this.mode);
                result.setAddressInfo(this.addressInfo);
                result.setDhcpConfig(this.dhcpConfig);

                return result;
            }
        }

        /**
         * Mirrors the Ipv4Info definition field for field and case for case, but builds its own
         * separate table, so a change to one union table does not carry over to the other.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // The same enum type name and class as Ipv4Info's mode, so both structures accept the
            // same three modes.
            fieldMap.put("mode", new EnumType("com.vmware.vcenter.load_balancers.network_mode", NetworkMode.class));
            fieldNameDetails = new StructType.FieldNameDetails(
                "mode",
                "mode",
                "getMode",
                "setMode"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Deferred reference to LoadBalancersDefinitions.addressInfo, optional because it
            // belongs only to the STATIC case.
            fieldMap.put("address_info", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.addressInfo;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "address_info",
                "addressInfo",
                "getAddressInfo",
                "setAddressInfo"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            fieldMap.put("dhcp_config", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.dhcpConfig;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "dhcp_config",
                "dhcpConfig",
                "getDhcpConfig",
                "setDhcpConfig"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // One validator, the union on mode, as in Ipv4Info.
            structureValidators = new ArrayList<ConstraintValidator>(1);
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // STATIC lists address_info with flag false and DHCP lists dhcp_config with flag true,
            // the same flags Ipv4Info uses.
            caseFields.put("STATIC", Arrays.asList(new UnionValidator.FieldData[]{new UnionValidator.FieldData("address_info", false)}));
            caseFields.put("DHCP", Arrays.asList(new UnionValidator.FieldData[]{new UnionValidator.FieldData("dhcp_config", true)}));
            // AUTO has no associated field in this table.
            caseFields.put("AUTO", Arrays.asList(new UnionValidator.FieldData[]{}));
            structureValidators.add(new UnionValidator("mode", caseFields));

            // Registered under com.vmware.vcenter.load_balancers.ipv6_info; NetworkInterface
            // refers to it through a TypeReference to LoadBalancersDefinitions.ipv6Info.
            return new StructType("com.vmware.vcenter.load_balancers.ipv6_info", fieldMap, Ipv6Info.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * Network interface info
     */
    public final static class NetworkInterface implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Network ID
             *
         */
        private String network;
        /**
         * MAC address. Auto-generated if not specified.
             *
         */
        private String macAddress;
        /**
         * IPv4 info
             *
         */
        private Ipv4Info ipv4;
        /**
         * IPv6 info
             *
         */
        private Ipv6Info ipv6;
        /**
         * Keepalived configuration
             *
         */
        private KeepalivedConfig keepalivedConfig;
        /**
         * Extra fields beyond the five static ones; null until _newInstance or _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public NetworkInterface() {
        }
 
        protected NetworkInterface(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns Network ID
         *
         */
        public String getNetwork() {
            return network;
        }

        /**
         * Sets Network ID
         *
         * @param network Network ID
         */
        public void setNetwork(String network) {
            this.network = network;
        }

        /**
         * Returns MAC address. Auto-generated if not specified.
             *
         */
        public String getMacAddress() {
            return macAddress;
        }

        /**
         * Sets MAC address. Auto-generated if not specified.
         *
         * @param macAddress MAC address. Auto-generated if not specified.
         */
        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * Returns IPv4 info
             *
         */
        public Ipv4Info getIpv4() {
            // Returns the full Ipv4Info with its mode and nested configuration, whereas
            // NetworkInterfaceResult uses the name ipv4 for a plain AddressInfo.
            return ipv4;
        }

        /**
         * Sets IPv4 info
         *
         * @param ipv4 IPv4 info
         */
        public void setIpv4(Ipv4Info ipv4) {
            this.ipv4 = ipv4;
        }

        /**
         * Returns IPv6 info
             *
         */
        public Ipv6Info getIpv6() {
            return ipv6;
        }

        /**
         * Sets IPv6 info
         *
         * @param ipv6 IPv6 info
         */
        public void setIpv6(Ipv6Info ipv6) {
            this.ipv6 = ipv6;
        }

        /**
         * Returns Keepalived configuration
             *
         */
        public KeepalivedConfig getKeepalivedConfig() {
            // The keepalived settings for this interface, null unless set; the type allows it to
            // be absent.
            return keepalivedConfig;
        }

        /**
         * Sets Keepalived configuration
         *
         * @param keepalivedConfig Keepalived configuration
         */
        public void setKeepalivedConfig(KeepalivedConfig keepalivedConfig) {
            this.keepalivedConfig = keepalivedConfig;
        }

        @Override
        public StructType _getType() {
            // The network_interface definition, in which every one of the five fields is optional.
            return LoadBalancersDefinitions.networkInterface;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form with all five static fields present, nested structures
            // included, on top of any dynamic entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // network is declared as an optional identifier of resource type Network, so null is
            // written when no network was chosen.
            structValue.setField(
                "network",
                BindingsUtil.toDataValue(
                    network,
                    _getType().getField("network")));
            structValue.setField(
                "mac_address",
                BindingsUtil.toDataValue(
                    macAddress,
                    _getType().getField("mac_address")));
            // ipv4 and ipv6 are converted with their own nested struct types, so each nested
            // object's mode and configuration go out as part of this value.
            structValue.setField(
                "ipv4",
                BindingsUtil.toDataValue(
                    ipv4,
                    _getType().getField("ipv4")));
            structValue.setField(
                "ipv6",
                BindingsUtil.toDataValue(
                    ipv6,
                    _getType().getField("ipv6")));
            structValue.setField(
                "keepalived_config",
                BindingsUtil.toDataValue(
                    keepalivedConfig,
                    _getType().getField("keepalived_config")));
        }

        @Override
        public void _validate() {
            // Validates the assembled value, which contains ipv4, ipv6 and keepalived_config as
            // nested struct values.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The five static names, network, mac_address, ipv4, ipv6 and keepalived_config, are
            // refused.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Only names held by the dynamic holder are returned; anything else raises a
            // BindingsException.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.networkInterface;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.networkInterface.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static NetworkInterface _newInstance(StructValue structValue) {
            return new NetworkInterface( structValue);
        }

        public static NetworkInterface _newInstance2(StructValue structValue) {
            return new NetworkInterface(structValue);
        }

        /**
         * Builder class to construct instances of {@link NetworkInterface}.
         */
        public static final class Builder {

            private String network;
            private String macAddress;
            private Ipv4Info ipv4;
            private Ipv6Info ipv6;
            private KeepalivedConfig keepalivedConfig;

            /**
             * Constructor for optional parameters.
             */
            public Builder() {
                // Every field is optional, so the builder takes no arguments and starts all five
                // as null; a build with no setters gives an interface whose fields are all null.
                this.network = null;
                this.macAddress = null;
                this.ipv4 = null;
                this.ipv6 = null;
                this.keepalivedConfig = null;
            }

            /**
             * Sets network. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setNetwork(String network) {
                // Returns the builder itself so the setters chain; each setter replaces the value
                // held so far.
                this.network = network;
                return this;
            }

            /**
             * Sets macAddress. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setMacAddress(String macAddress) {
                this.macAddress = macAddress;
                return this;
            }

            /**
             * Sets ipv4. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setIpv4(Ipv4Info ipv4) {
                this.ipv4 = ipv4;
                return this;
            }

            /**
             * Sets ipv6. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setIpv6(Ipv6Info ipv6) {
                this.ipv6 = ipv6;
                return this;
            }

            /**
             * Sets keepalivedConfig. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setKeepalivedConfig(KeepalivedConfig keepalivedConfig) {
                this.keepalivedConfig = keepalivedConfig;
                return this;
            }

            /**
             * Builds a new {@link NetworkInterface} instance.
             *
             * @return {@link NetworkInterface} instance.
             */
            public NetworkInterface build() {
                // Copies all five current values into a new NetworkInterface; nested Ipv4Info,
                // Ipv6Info and KeepalivedConfig are shared by reference.
                NetworkInterface result = new NetworkInterface();

                result.setNetwork(this.network);
                result.setMacAddress(this.macAddress);
                result.setIpv4(this.ipv4);
                result.setIpv6(this.ipv6);
                result.setKeepalivedConfig(this.keepalivedConfig);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // IdType("Network") marks the string as an identifier of a Network resource, and the
            // OptionalType around it allows null.
            fieldMap.put("network", new OptionalType(new com.vmware.vapi.bindings.type.IdType("Network")));
            fieldNameDetails = new StructType.FieldNameDetails(
                "network",
                "network",
                "getNetwork",
                "setNetwork"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Optional plain string for the MAC address; an unset value stays null.
            fieldMap.put("mac_address", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                "mac_address",
                "macAddress",
                "getMacAddress",
                "setMacAddress"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Deferred reference to the ipv4_info definition, which carries its own union
            // validator on mode.
            fieldMap.put("ipv4", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.ipv4Info;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "ipv4",
                "ipv4",
                "getIpv4",
                "setIpv4"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // The same pattern for IPv6, resolving LoadBalancersDefinitions.ipv6Info when invoked.
            fieldMap.put("ipv6", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.ipv6Info;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "ipv6",
                "ipv6",
                "getIpv6",
                "setIpv6"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Deferred reference to the keepalived_config definition, also optional.
            fieldMap.put("keepalived_config", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.keepalivedConfig;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "keepalived_config",
                "keepalivedConfig",
                "getKeepalivedConfig",
                "setKeepalivedConfig"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // No structure-level validators are attached here, so structureValidators is passed as
            // null.
            return new StructType("com.vmware.vcenter.load_balancers.network_interface", fieldMap, NetworkInterface.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * Keepalived configuration
     */
    public final static class KeepalivedConfig implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Virtual router ID
             *
         */
        private Long virtualRouterId;
        /**
         * Virtual IPv4 address
             *
         */
        private String ipv4;
        /**
         * Virtual IPv6 address
             *
         */
        private String ipv6;
        /**
         * Extra fields beyond virtual_router_id, ipv4 and ipv6; null until _newInstance or
         * _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public KeepalivedConfig() {
        }
 
        protected KeepalivedConfig(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns Virtual router ID
             *
         */
        public Long getVirtualRouterId() {
            // virtualRouterId is a boxed Long, unlike AddressInfo.prefix, so an unset value stays
            // null instead of defaulting to 0.
            return virtualRouterId;
        }

        /**
         * Sets Virtual router ID
         *
         * @param virtualRouterId Virtual router ID
         */
        public void setVirtualRouterId(Long virtualRouterId) {
            this.virtualRouterId = virtualRouterId;
        }

        /**
         * Returns Virtual IPv4 address
             *
         */
        public String getIpv4() {
            // A plain string address, unlike NetworkInterface.getIpv4, which returns a structure
            // with a mode.
            return ipv4;
        }

        /**
         * Sets Virtual IPv4 address
         *
         * @param ipv4 Virtual IPv4 address
         */
        public void setIpv4(String ipv4) {
            this.ipv4 = ipv4;
        }

        /**
         * Returns Virtual IPv6 address
             *
         */
        public String getIpv6() {
            return ipv6;
        }

        /**
         * Sets Virtual IPv6 address
         *
         * @param ipv6 Virtual IPv6 address
         */
        public void setIpv6(String ipv6) {
            this.ipv6 = ipv6;
        }

        @Override
        public StructType _getType() {
            // The keepalived_config definition, referenced from both NetworkInterface and
            // NetworkInterfaceResult.
            return LoadBalancersDefinitions.keepalivedConfig;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form with virtual_router_id, ipv4 and ipv6 all present, on top of
            // any dynamic entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // A null virtualRouterId is handed to the conversion as null; the field's OptionalType
            // of IntegerType allows that.
            structValue.setField(
                "virtual_router_id",
                BindingsUtil.toDataValue(
                    virtualRouterId,
                    _getType().getField("virtual_router_id")));
            structValue.setField(
                "ipv4",
                BindingsUtil.toDataValue(
                    ipv4,
                    _getType().getField("ipv4")));
            structValue.setField(
                "ipv6",
                BindingsUtil.toDataValue(
                    ipv6,
                    _getType().getField("ipv6")));
        }

        @Override
        public void _validate() {
            // Runs the type's checks on the assembled value; no structure-level validators are
            // attached to this type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // virtual_router_id, ipv4 and ipv6 are refused; any other name goes into the holder,
            // which is created on first use.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Raises a BindingsException unless the holder exists and contains the name.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.keepalivedConfig;
        }

        public String _getCanonicalName() {
            // Uses the holder's name when a holder exists, else the name of
            // LoadBalancersDefinitions.keepalivedConfig.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.keepalivedConfig.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static KeepalivedConfig _newInstance(StructValue structValue) {
            return new KeepalivedConfig( structValue);
        }

        public static KeepalivedConfig _newInstance2(StructValue structValue) {
            return new KeepalivedConfig(structValue);
        }

        /**
         * Builder class to construct instances of {@link KeepalivedConfig}.
         */
        public static final class Builder {

            private Long virtualRouterId;
            private String ipv4;
            private String ipv6;

            /**
             * Constructor for optional parameters.
             */
            public Builder() {
                // All three fields are optional, so the builder needs no arguments and starts them
                // null.
                this.virtualRouterId = null;
                this.ipv4 = null;
                this.ipv6 = null;
            }

            /**
             * Sets virtualRouterId. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setVirtualRouterId(Long virtualRouterId) {
                // Returns the builder for chaining, as in new
                // KeepalivedConfig.Builder().setVirtualRouterId(51L).setIpv4(vip).build(), which
                // leaves ipv6 null.
                this.virtualRouterId = virtualRouterId;
                return this;
            }

            /**
             * Sets ipv4. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setIpv4(String ipv4) {
                this.ipv4 = ipv4;
                return this;
            }

            /**
             * Sets ipv6. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setIpv6(String ipv6) {
                this.ipv6 = ipv6;
                return this;
            }

            /**
             * Builds a new {@link KeepalivedConfig} instance.
             *
             * @return {@link KeepalivedConfig} instance.
             */
            public KeepalivedConfig build() {
                // Each call gives a new KeepalivedConfig with the builder's current values.
                KeepalivedConfig result = new KeepalivedConfig();

                result.setVirtualRouterId(this.virtualRouterId);
                result.setIpv4(this.ipv4);
                result.setIpv6(this.ipv6);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // Optional integer; with the Java field boxed, an unset value is absent rather than 0.
            fieldMap.put("virtual_router_id", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                "virtual_router_id",
                "virtualRouterId",
                "getVirtualRouterId",
                "setVirtualRouterId"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Both virtual addresses are optional plain strings, so neither is required.
            fieldMap.put("ipv4", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                "ipv4",
                "ipv4",
                "getIpv4",
                "setIpv4"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            fieldMap.put("ipv6", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                "ipv6",
                "ipv6",
                "getIpv6",
                "setIpv6"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // No structure-level validators; the three optional fields are checked only by their
            // own types.
            return new StructType("com.vmware.vcenter.load_balancers.keepalived_config", fieldMap, KeepalivedConfig.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * Specification for creating and starting the load balancer
     */
    public final static class CreateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Size of the load balancer deployment
             *
         */
        public static final class DeploymentSize extends com.vmware.vapi.bindings.ApiEnumeration<DeploymentSize> {

            /**
             * Enum Values
             */
            public enum Values {
                /**
                 * Declared in the order SMALL, MEDIUM, LARGE, the same order $VALUES uses;
                 * _UNKNOWN is last and has no constant of its own.
                 */
                SMALL, 
                MEDIUM, 
                LARGE, 
                /**
                 * Unknown value
                 */
                _UNKNOWN
            }

            /**
             * Shared constants returned by valueOf for the three known names, so identity
             * comparisons work for them.
             */
            public static final DeploymentSize SMALL = new DeploymentSize("SMALL");
            public static final DeploymentSize MEDIUM = new DeploymentSize("MEDIUM");
            public static final DeploymentSize LARGE = new DeploymentSize("LARGE");

            private static final long serialVersionUID = 1L;
            /**
             * Predefined instances only, so values() returns three elements and never an unknown
             * size.
             */
            private static final DeploymentSize[] $VALUES = {SMALL, MEDIUM, LARGE};
            /**
             * Built from $VALUES, which static initialization order has already filled when this
             * line runs; valueOf looks names up here first.
             */
            private static final Map<String, DeploymentSize> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

            /**
             * An instance from this constructor is named _UNKNOWN and so reports isUnknown() true.
             */
            private DeploymentSize() {
                super(Values._UNKNOWN.name());
            }

            private DeploymentSize(String name) {
                super(name);
            }

            public static DeploymentSize[] values() {
                // A clone on each call keeps callers from changing $VALUES through the returned
                // array.
                return $VALUES.clone();
            }

            /**
             * A known name returns its shared constant; an unknown one such as "XLARGE" gives a
             * new instance each call whose isUnknown() is true. Matching is exact, so "small" is
             * unknown.
             */
            public static DeploymentSize valueOf(String name) {
                // A null name fails at once with a NullPointerException.
                if (name == null) {
                    throw new NullPointerException();
                }
                final DeploymentSize predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // The raw name is kept so it can be written back out; only getEnumValue reduces it
                // to _UNKNOWN.
                return new DeploymentSize(name);
            }

            @Override
            public boolean isUnknown() {
                // True for any name other than SMALL, MEDIUM and LARGE, and for one literally
                // named _UNKNOWN.
                return getEnumValue() == Values._UNKNOWN;
            }

            @Override
            public Values getEnumValue() {
                // Values.valueOf throws IllegalArgumentException for undeclared names; catching it
                // maps, for example, XLARGE to _UNKNOWN while LARGE maps to Values.LARGE.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Replaces a deserialized SMALL, MEDIUM or LARGE with the shared constant, so identity
             * comparisons keep working after a serialization round trip.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * Size of the load balancer deployment
             *
         */
        private DeploymentSize size;
        /**
         * The number of redundant instances to deploy.
             *
         */
        private Long redundancy;
        /**
         * Display name.
             *
         */
        private String name;
        /**
         * Unique identifier of the ClusterComputeResource, target object
             *
         */
        private String cluster;
        /**
         * Unique identifier of the Datastore, target object
             *
         */
        private String datastore;
        /**
         * Hostname of the load balancer.
             *
         */
        private String hostname;
        /**
         * List of network interfaces
             *
         */
        private List<NetworkInterface> networkInterfaces;
        /**
         * Use VCSA root CA for signing the Load Balancer server certificate
             *
         */
        private boolean useVcsaTrustedRoots;
        /**
         * Use VMCA for tls certificate
             *
         */
        private boolean useVmcaForTlsCertificate;
        /**
         * Extra fields beyond the nine static ones; null until _newInstance or _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }
 
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns Size of the load balancer deployment
             *
         */
        public DeploymentSize getSize() {
            // May hold an unknown DeploymentSize, whose getEnumValue() is _UNKNOWN.
            return size;
        }

        /**
         * Sets Size of the load balancer deployment
         *
         * @param size Size of the load balancer deployment
         */
        public void setSize(DeploymentSize size) {
            this.size = size;
        }

        /**
         * Returns The number of redundant instances to deploy.
             *
         */
        public Long getRedundancy() {
            // redundancy is a boxed Long under an OptionalType, so it may be null; the Builder
            // constructor never assigns it, leaving it null unless setRedundancy is called.
            return redundancy;
        }

        /**
         * Sets The number of redundant instances to deploy.
         *
         * @param redundancy The number of redundant instances to deploy.
         */
        public void setRedundancy(Long redundancy) {
            this.redundancy = redundancy;
        }

        /**
         * Returns Display name.
             *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets Display name.
         *
         * @param name Display name.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns Unique identifier of the ClusterComputeResource, target object
             *
         */
        public String getCluster() {
            return cluster;
        }

        /**
         * Sets Unique identifier of the ClusterComputeResource, target object
         *
         * @param cluster Unique identifier of the ClusterComputeResource, target object
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        /**
         * Returns Unique identifier of the Datastore, target object
             *
         */
        public String getDatastore() {
            return datastore;
        }

        /**
         * Sets Unique identifier of the Datastore, target object
         *
         * @param datastore Unique identifier of the Datastore, target object
         */
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }

        /**
         * Returns Hostname of the load balancer.
             *
         */
        public String getHostname() {
            return hostname;
        }

        /**
         * Sets Hostname of the load balancer.
         *
         * @param hostname Hostname of the load balancer.
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /**
         * Returns List of network interfaces
             *
         */
        public List<NetworkInterface> getNetworkInterfaces() {
            // Returns the stored list reference itself, the same one passed to the setter or
            // Builder, so later changes to that list show up here.
            return networkInterfaces;
        }

        /**
         * Sets List of network interfaces
         *
         * @param networkInterfaces List of network interfaces
         */
        public void setNetworkInterfaces(List<NetworkInterface> networkInterfaces) {
            this.networkInterfaces = networkInterfaces;
        }

        /**
         * Returns Use VCSA root CA for signing the Load Balancer server certificate
             *
         */
        public boolean getUseVcsaTrustedRoots() {
            // Both certificate flags are primitive booleans, so an object that never had them set
            // reports false and writes false out rather than leaving them absent.
            return useVcsaTrustedRoots;
        }

        /**
         * Sets Use VCSA root CA for signing the Load Balancer server certificate
         *
         * @param useVcsaTrustedRoots Use VCSA root CA for signing the Load Balancer server certificate
         */
        public void setUseVcsaTrustedRoots(boolean useVcsaTrustedRoots) {
            this.useVcsaTrustedRoots = useVcsaTrustedRoots;
        }

        /**
         * Returns Use VMCA for tls certificate
             *
         */
        public boolean getUseVmcaForTlsCertificate() {
            return useVmcaForTlsCertificate;
        }

        /**
         * Sets Use VMCA for tls certificate
         *
         * @param useVmcaForTlsCertificate Use VMCA for tls certificate
         */
        public void setUseVmcaForTlsCertificate(boolean useVmcaForTlsCertificate) {
            this.useVmcaForTlsCertificate = useVmcaForTlsCertificate;
        }

        @Override
        public StructType _getType() {
            // The create_spec definition, in which size, name, network_interfaces and both flags
            // are required.
            return LoadBalancersDefinitions.createSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // Assembles all nine static fields on top of any dynamic entries, so even an unset
            // redundancy appears, as the conversion of null.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // size is written with the DeploymentSize enum type; an unknown size object is
            // converted like any other instance of that class.
            structValue.setField(
                "size",
                BindingsUtil.toDataValue(
                    size,
                    _getType().getField("size")));
            // A null redundancy is passed to the conversion as null, which its OptionalType
            // allows.
            structValue.setField(
                "redundancy",
                BindingsUtil.toDataValue(
                    redundancy,
                    _getType().getField("redundancy")));
            structValue.setField(
                "name",
                BindingsUtil.toDataValue(
                    name,
                    _getType().getField("name")));
            structValue.setField(
                "cluster",
                BindingsUtil.toDataValue(
                    cluster,
                    _getType().getField("cluster")));
            structValue.setField(
                "datastore",
                BindingsUtil.toDataValue(
                    datastore,
                    _getType().getField("datastore")));
            structValue.setField(
                "hostname",
                BindingsUtil.toDataValue(
                    hostname,
                    _getType().getField("hostname")));
            // Each NetworkInterface in the list is converted with the network_interface
            // definition, nested Ipv4Info and Ipv6Info included.
            structValue.setField(
                "network_interfaces",
                BindingsUtil.toDataValue(
                    networkInterfaces,
                    _getType().getField("network_interfaces")));
            // Primitive booleans, so these two entries always carry true or false.
            structValue.setField(
                "use_vcsa_trusted_roots",
                BindingsUtil.toDataValue(
                    useVcsaTrustedRoots,
                    _getType().getField("use_vcsa_trusted_roots")));
            structValue.setField(
                "use_vmca_for_tls_certificate",
                BindingsUtil.toDataValue(
                    useVmcaForTlsCertificate,
                    _getType().getField("use_vmca_for_tls_certificate")));
        }

        @Override
        public void _validate() {
            // Validates the assembled value; no structure-level validator is attached to
            // CreateSpec itself.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The nine static names, from size to use_vmca_for_tls_certificate, are refused; other
            // names go into the holder.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Only holder entries are returned; static names raise a BindingsException unless a
            // wrapped StructValue brought them in.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            // Prefers the holder's name, otherwise the name of
            // LoadBalancersDefinitions.createSpec.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.createSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(StructValue structValue) {
            // The wrapped value becomes the dynamic part; the static fields stay at their Java
            // defaults, so both flags read false.
            return new CreateSpec( structValue);
        }

        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Builder class to construct instances of {@link CreateSpec}.
         */
        public static final class Builder {

            private DeploymentSize size;
            private Long redundancy;
            private String name;
            private String cluster;
            private String datastore;
            private String hostname;
            private List<NetworkInterface> networkInterfaces;
            private boolean useVcsaTrustedRoots;
            private boolean useVmcaForTlsCertificate;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(DeploymentSize size, String name, List<NetworkInterface> networkInterfaces, boolean useVcsaTrustedRoots, boolean useVmcaForTlsCertificate) {
                // size, name, the interface list and both flags are required here; redundancy is
                // not mentioned and stays null by default, while cluster, datastore and hostname
                // are set to null explicitly.
                this.size = size;
                this.name = name;
                this.cluster = null;
                this.datastore = null;
                this.hostname = null;
                this.networkInterfaces = networkInterfaces;
                this.useVcsaTrustedRoots = useVcsaTrustedRoots;
                this.useVmcaForTlsCertificate = useVmcaForTlsCertificate;
            }

            /**
             * Sets redundancy. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setRedundancy(Long redundancy) {
                // The only optional setter without a matching explicit null in the constructor;
                // the result is the same because the Long field starts null.
                this.redundancy = redundancy;
                return this;
            }

            /**
             * Sets cluster. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setCluster(String cluster) {
                // Cluster identifier; left null if never set, which its optional identifier type
                // allows.
                this.cluster = cluster;
                return this;
            }

            /**
             * Sets datastore. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setDatastore(String datastore) {
                this.datastore = datastore;
                return this;
            }

            /**
             * Sets hostname. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setHostname(String hostname) {
                // Optional hostname; left null if never set.
                this.hostname = hostname;
                return this;
            }

            /**
             * Builds a new {@link CreateSpec} instance.
             *
             * @return {@link CreateSpec} instance.
             */
            public CreateSpec build() {
                // Builds a new CreateSpec from the builder's current values; the network interface
                // list is shared by reference.
                CreateSpec result = new CreateSpec();

                result.setSize(this.size);
                result.setRedundancy(this.redundancy);
                result.setName(this.name);
                result.setCluster(this.cluster);
                result.setDatastore(this.datastore);
                result.setHostname(this.hostname);
                result.setNetworkInterfaces(this.networkInterfaces);
                result.setUseVcsaTrustedRoots(this.useVcsaTrustedRoots);
                result.setUseVmcaForTlsCertificate(this.useVmcaForTlsCertificate);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // The enum type name for size is nested under create_spec and bound to
            // DeploymentSize.class; it is not optional, so size is required.
            fieldMap.put("size", new EnumType("com.vmware.vcenter.load_balancers.create_spec.deployment_size", DeploymentSize.class));
            fieldNameDetails = new StructType.FieldNameDetails(
                "size",
                "size",
                "getSize",
                "setSize"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Optional integer, matching the boxed Long field.
            fieldMap.put("redundancy", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                "redundancy",
                "redundancy",
                "getRedundancy",
                "setRedundancy"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Required plain string; the Builder constructor takes it as a mandatory argument.
            fieldMap.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "name",
                "name",
                "getName",
                "setName"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Optional identifier of resource type ClusterComputeResource.
            fieldMap.put("cluster", new OptionalType(new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource")));
            fieldNameDetails = new StructType.FieldNameDetails(
                "cluster",
                "cluster",
                "getCluster",
                "setCluster"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Optional identifier of resource type Datastore.
            fieldMap.put("datastore", new OptionalType(new com.vmware.vapi.bindings.type.IdType("Datastore")));
            fieldNameDetails = new StructType.FieldNameDetails(
                "datastore",
                "datastore",
                "getDatastore",
                "setDatastore"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            fieldMap.put("hostname", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                "hostname",
                "hostname",
                "getHostname",
                "setHostname"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // A required list of network_interface structures, reached through a deferred
            // reference to LoadBalancersDefinitions.networkInterface.
            fieldMap.put("network_interfaces", new ListType((new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.networkInterface;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails(
                "network_interfaces",
                "networkInterfaces",
                "getNetworkInterfaces",
                "setNetworkInterfaces"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Both flags are required booleans, matching the primitive fields that cannot be null.
            fieldMap.put("use_vcsa_trusted_roots", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "use_vcsa_trusted_roots",
                "useVcsaTrustedRoots",
                "getUseVcsaTrustedRoots",
                "setUseVcsaTrustedRoots"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            fieldMap.put("use_vmca_for_tls_certificate", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "use_vmca_for_tls_certificate",
                "useVmcaForTlsCertificate",
                "getUseVmcaForTlsCertificate",
                "setUseVmcaForTlsCertificate"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // No structure-level validators, so structureValidators is passed as null.
            return new StructType("com.vmware.vcenter.load_balancers.create_spec", fieldMap, CreateSpec.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * the __CertThumbprint__ class represents a thumbprint of an x509 TLS certificate
     */
    public final static class CertThumbprint implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Hashing algorithm used
             *
         */
        public static final class ThumbprintType extends com.vmware.vapi.bindings.ApiEnumeration<ThumbprintType> {

            /**
             * Enum Values
             */
            public enum Values {
                /**
                 * The hashing algorithm names, in the same order that $VALUES uses; _UNKNOWN
                 * stands for any other name.
                 */
                SHA1, 
                SHA224, 
                SHA256, 
                SHA384, 
                SHA512, 
                /**
                 * Unknown value
                 */
                _UNKNOWN
            }

            /**
             * Shared constants that valueOf returns for these five names.
             */
            public static final ThumbprintType SHA1 = new ThumbprintType("SHA1");
            public static final ThumbprintType SHA224 = new ThumbprintType("SHA224");
            public static final ThumbprintType SHA256 = new ThumbprintType("SHA256");
            public static final ThumbprintType SHA384 = new ThumbprintType("SHA384");
            public static final ThumbprintType SHA512 = new ThumbprintType("SHA512");

            private static final long serialVersionUID = 1L;
            /**
             * Only the five known algorithms; values() returns copies of this array.
             */
            private static final ThumbprintType[] $VALUES = {SHA1, SHA224, SHA256, SHA384, SHA512};
            /**
             * Built after the five constants and $VALUES have been set, so valueOf can find every
             * known name.
             */
            private static final Map<String, ThumbprintType> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

            /**
             * An instance from this constructor is named _UNKNOWN and so reports isUnknown() true.
             */
            private ThumbprintType() {
                super(Values._UNKNOWN.name());
            }

            private ThumbprintType(String name) {
                super(name);
            }

            public static ThumbprintType[] values() {
                return $VALUES.clone();
            }

            /**
             * A known name returns its shared constant; any other name, such as "MD5", gives a new
             * instance that reports isUnknown() true.
             */
            public static ThumbprintType valueOf(String name) {
                // A null name fails at once with a NullPointerException.
                if (name == null) {
                    throw new NullPointerException();
                }
                final ThumbprintType predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // The raw name is kept, so an unrecognized algorithm name can still be read from
                // name() and written back unchanged.
                return new ThumbprintType(name);
            }

            @Override
            public boolean isUnknown() {
                // True for any name outside the five known algorithms.
                return getEnumValue() == Values._UNKNOWN;
            }

            @Override
            public Values getEnumValue() {
                try {
                    // Exact-name lookup; an undeclared name raises IllegalArgumentException, which
                    // is turned into _UNKNOWN.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            private Object readResolve() {
                // Restores the shared constant after deserialization, so identity comparisons such
                // as type == ThumbprintType.SHA256 keep working.
                return valueOf(name());
            }
        }

        /**
         * Hashing algorithm used
             *
         */
        private ThumbprintType thumbprintType;
        /**
         * Thumbprint of the TLS certificate. For example aa:bb:cc:dd for sha1
             *
         */
        private String thumbprint;
        /**
         * Extra fields beyond thumbprint_type and thumbprint; null until _newInstance or
         * _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public CertThumbprint() {
        }
 
        protected CertThumbprint(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns Hashing algorithm used
             *
         */
        public ThumbprintType getThumbprintType() {
            // May return an unknown ThumbprintType; check isUnknown() before relying on the
            // algorithm.
            return thumbprintType;
        }

        /**
         * Sets Hashing algorithm used
         *
         * @param thumbprintType Hashing algorithm used
         */
        public void setThumbprintType(ThumbprintType thumbprintType) {
            this.thumbprintType = thumbprintType;
        }

        /**
         * Returns Thumbprint of the TLS certificate. For example aa:bb:cc:dd for sha1
             *
         */
        public String getThumbprint() {
            return thumbprint;
        }

        /**
         * Sets Thumbprint of the TLS certificate. For example aa:bb:cc:dd for sha1
         *
         * @param thumbprint Thumbprint of the TLS certificate. For example aa:bb:cc:dd for sha1
         */
        public void setThumbprint(String thumbprint) {
            this.thumbprint = thumbprint;
        }

        @Override
        public StructType _getType() {
            // The cert_thumbprint definition, used by Info through an optional reference.
            return LoadBalancersDefinitions.certThumbprint;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form with both static fields present, on top of any dynamic entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The algorithm is written with its enum type; the thumbprint string is written as
            // given, with no format check in this class.
            structValue.setField(
                "thumbprint_type",
                BindingsUtil.toDataValue(
                    thumbprintType,
                    _getType().getField("thumbprint_type")));
            structValue.setField(
                "thumbprint",
                BindingsUtil.toDataValue(
                    thumbprint,
                    _getType().getField("thumbprint")));
        }

        @Override
        public void _validate() {
            // Runs the type's checks on the assembled value; both fields are required in that
            // type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // thumbprint_type and thumbprint are refused; other names go into the holder, which is
            // created on first use.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Raises a BindingsException unless the name is held in the dynamic holder.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.certThumbprint;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.certThumbprint.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CertThumbprint _newInstance(StructValue structValue) {
            return new CertThumbprint( structValue);
        }

        public static CertThumbprint _newInstance2(StructValue structValue) {
            return new CertThumbprint(structValue);
        }

        /**
         * Builder class to construct instances of {@link CertThumbprint}.
         */
        public static final class Builder {

            private ThumbprintType thumbprintType;
            private String thumbprint;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(ThumbprintType thumbprintType, String thumbprint) {
                // Both values are required and stored as passed; neither is checked against the
                // other here.
                this.thumbprintType = thumbprintType;
                this.thumbprint = thumbprint;
            }

            /**
             * Builds a new {@link CertThumbprint} instance.
             *
             * @return {@link CertThumbprint} instance.
             */
            public CertThumbprint build() {
                // Each call gives a new CertThumbprint with the builder's two values.
                CertThumbprint result = new CertThumbprint();

                result.setThumbprintType(this.thumbprintType);
                result.setThumbprint(this.thumbprint);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // The enum type name is nested under cert_thumbprint and bound to
            // ThumbprintType.class; it is not optional.
            fieldMap.put("thumbprint_type", new EnumType("com.vmware.vcenter.load_balancers.cert_thumbprint.thumbprint_type", ThumbprintType.class));
            fieldNameDetails = new StructType.FieldNameDetails(
                "thumbprint_type",
                "thumbprintType",
                "getThumbprintType",
                "setThumbprintType"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // A required plain string; this type sets no format on it.
            fieldMap.put("thumbprint", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "thumbprint",
                "thumbprint",
                "getThumbprint",
                "setThumbprint"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // No structure-level validators, so structureValidators is passed as null.
            return new StructType("com.vmware.vcenter.load_balancers.cert_thumbprint", fieldMap, CertThumbprint.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * Network interface
     */
    public final static class NetworkInterfaceResult implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Network ID
             *
         */
        private String network;
        /**
         * MAC address
             *
         */
        private String macAddress;
        /**
         * IPv4 info
             *
         */
        private AddressInfo ipv4;
        /**
         * IPv6 info
             *
         */
        private AddressInfo ipv6;
        /**
         * Keepalived configuration
             *
         */
        private KeepalivedConfig keepalivedConfig;
        /**
         * Extra fields beyond the five static ones; null until _newInstance or _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public NetworkInterfaceResult() {
        }
 
        protected NetworkInterfaceResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns Network ID
         *
         */
        public String getNetwork() {
            return network;
        }

        /**
         * Sets Network ID
         *
         * @param network Network ID
         */
        public void setNetwork(String network) {
            this.network = network;
        }

        /**
         * Returns MAC address
             *
         */
        public String getMacAddress() {
            return macAddress;
        }

        /**
         * Sets MAC address
         *
         * @param macAddress MAC address
         */
        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * Returns IPv4 info
             *
         */
        public AddressInfo getIpv4() {
            // Returns a plain AddressInfo, unlike NetworkInterface.getIpv4, which returns an
            // Ipv4Info with a mode; the same wire name ipv4 carries different types in the two
            // structures.
            return ipv4;
        }

        /**
         * Sets IPv4 info
         *
         * @param ipv4 IPv4 info
         */
        public void setIpv4(AddressInfo ipv4) {
            this.ipv4 = ipv4;
        }

        /**
         * Returns IPv6 info
             *
         */
        public AddressInfo getIpv6() {
            return ipv6;
        }

        /**
         * Sets IPv6 info
         *
         * @param ipv6 IPv6 info
         */
        public void setIpv6(AddressInfo ipv6) {
            this.ipv6 = ipv6;
        }

        /**
         * Returns Keepalived configuration
             *
         */
        public KeepalivedConfig getKeepalivedConfig() {
            return keepalivedConfig;
        }

        /**
         * Sets Keepalived configuration
         *
         * @param keepalivedConfig Keepalived configuration
         */
        public void setKeepalivedConfig(KeepalivedConfig keepalivedConfig) {
            this.keepalivedConfig = keepalivedConfig;
        }

        @Override
        public StructType _getType() {
            // The network_interface_result definition, in which network and mac_address are
            // required.
            return LoadBalancersDefinitions.networkInterfaceResult;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form with all five static fields present, on top of any dynamic
            // entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // network is a required identifier here, unlike the optional network of
            // NetworkInterface.
            structValue.setField(
                "network",
                BindingsUtil.toDataValue(
                    network,
                    _getType().getField("network")));
            structValue.setField(
                "mac_address",
                BindingsUtil.toDataValue(
                    macAddress,
                    _getType().getField("mac_address")));
            // ipv4 and ipv6 are converted with the address_info definition, so each address goes
            // out with its prefix, gateway and DNS servers.
            structValue.setField(
                "ipv4",
                BindingsUtil.toDataValue(
                    ipv4,
                    _getType().getField("ipv4")));
            structValue.setField(
                "ipv6",
                BindingsUtil.toDataValue(
                    ipv6,
                    _getType().getField("ipv6")));
            structValue.setField(
                "keepalived_config",
                BindingsUtil.toDataValue(
                    keepalivedConfig,
                    _getType().getField("keepalived_config")));
        }

        @Override
        public void _validate() {
            // Runs the type's checks on the assembled value; network and mac_address are the
            // required fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The five static names are refused; other names go into the holder.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Only dynamic entries are returned; any other name raises a BindingsException.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.networkInterfaceResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.networkInterfaceResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static NetworkInterfaceResult _newInstance(StructValue structValue) {
            return new NetworkInterfaceResult( structValue);
        }

        public static NetworkInterfaceResult _newInstance2(StructValue structValue) {
            return new NetworkInterfaceResult(structValue);
        }

        /**
         * Builder class to construct instances of {@link NetworkInterfaceResult}.
         */
        public static final class Builder {

            private String network;
            private String macAddress;
            private AddressInfo ipv4;
            private AddressInfo ipv6;
            private KeepalivedConfig keepalivedConfig;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(String network, String macAddress) {
                // network and macAddress are required arguments; the three optional fields start
                // null and are filled through the setters.
                this.network = network;
                this.macAddress = macAddress;
                // IPv4 and IPv6 address info are optional, so either or both may remain null.
                this.ipv4 = null;
                this.ipv6 = null;
                this.keepalivedConfig = null;
            }

            /**
             * Sets ipv4. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setIpv4(AddressInfo ipv4) {
                // Returns the builder for chaining; a second call replaces the earlier value.
                this.ipv4 = ipv4;
                return this;
            }

            /**
             * Sets ipv6. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setIpv6(AddressInfo ipv6) {
                this.ipv6 = ipv6;
                return this;
            }

            /**
             * Sets keepalivedConfig. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setKeepalivedConfig(KeepalivedConfig keepalivedConfig) {
                this.keepalivedConfig = keepalivedConfig;
                return this;
            }

            /**
             * Builds a new {@link NetworkInterfaceResult} instance.
             *
             * @return {@link NetworkInterfaceResult} instance.
             */
            public NetworkInterfaceResult build() {
                // Builds a new NetworkInterfaceResult from the current values; nested objects are
                // shared by reference.
                NetworkInterfaceResult result = new NetworkInterfaceResult();

                result.setNetwork(this.network);
                result.setMacAddress(this.macAddress);
                result.setIpv4(this.ipv4);
                result.setIpv6(this.ipv6);
                result.setKeepalivedConfig(this.keepalivedConfig);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // A required identifier of resource type Network, without OptionalType.
            fieldMap.put("network", new com.vmware.vapi.bindings.type.IdType("Network"));
            fieldNameDetails = new StructType.FieldNameDetails(
                "network",
                "network",
                "getNetwork",
                "setNetwork"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // A required plain string for the MAC address.
            fieldMap.put("mac_address", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "mac_address",
                "macAddress",
                "getMacAddress",
                "setMacAddress"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Deferred reference to LoadBalancersDefinitions.addressInfo inside an OptionalType.
            fieldMap.put("ipv4", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.addressInfo;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "ipv4",
                "ipv4",
                "getIpv4",
                "setIpv4"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Also resolves to the address_info definition, so IPv4 and IPv6 results share one
            // shape.
            fieldMap.put("ipv6", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.addressInfo;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "ipv6",
                "ipv6",
                "getIpv6",
                "setIpv6"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Deferred reference to the keepalived_config definition, optional like the two
            // address fields.
            fieldMap.put("keepalived_config", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.keepalivedConfig;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "keepalived_config",
                "keepalivedConfig",
                "getKeepalivedConfig",
                "setKeepalivedConfig"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // No structure-level validators, so structureValidators is passed as null.
            return new StructType("com.vmware.vcenter.load_balancers.network_interface_result", fieldMap, NetworkInterfaceResult.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * __CreateResult class is the result from the create command.
     */
    public final static class CreateResult implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Load balancer created or configured
             *
         */
        private String loadBalancer;
        /**
         * Extra fields beyond load_balancer; null until _newInstance or _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public CreateResult() {
        }
 
        protected CreateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns Load balancer created or configured
             *
         */
        public String getLoadBalancer() {
            // The identifier is a plain string, and its declared resource type is set in
            // __initStructType.
            return loadBalancer;
        }

        /**
         * Sets Load balancer created or configured
         *
         * @param loadBalancer Load balancer created or configured
         */
        public void setLoadBalancer(String loadBalancer) {
            this.loadBalancer = loadBalancer;
        }

        @Override
        public StructType _getType() {
            // The create_result definition, with a single required identifier field.
            return LoadBalancersDefinitions.createResult;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form with load_balancer present, on top of any dynamic entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The only static field, written with its identifier type.
            structValue.setField(
                "load_balancer",
                BindingsUtil.toDataValue(
                    loadBalancer,
                    _getType().getField("load_balancer")));
        }

        @Override
        public void _validate() {
            // Runs the type's checks on the assembled value; load_balancer is required there.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // load_balancer is the only static name, so it is the only one refused.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Returns a dynamic entry or raises a BindingsException when the name is not held.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.createResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.createResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateResult _newInstance(StructValue structValue) {
            return new CreateResult( structValue);
        }

        public static CreateResult _newInstance2(StructValue structValue) {
            return new CreateResult(structValue);
        }

        /**
         * Builder class to construct instances of {@link CreateResult}.
         */
        public static final class Builder {

            private String loadBalancer;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(String loadBalancer) {
                // The identifier is required and stored as passed, with no null check.
                this.loadBalancer = loadBalancer;
            }

            /**
             * Builds a new {@link CreateResult} instance.
             *
             * @return {@link CreateResult} instance.
             */
            public CreateResult build() {
                // Each call gives a new CreateResult holding the builder's identifier.
                CreateResult result = new CreateResult();

                result.setLoadBalancer(this.loadBalancer);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // Declared as a required identifier with resource type ClusterComputeResource.
            fieldMap.put("load_balancer", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
            fieldNameDetails = new StructType.FieldNameDetails(
                "load_balancer",
                "loadBalancer",
                "getLoadBalancer",
                "setLoadBalancer"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // No structure-level validators, so structureValidators is passed as null.
            return new StructType("com.vmware.vcenter.load_balancers.create_result", fieldMap, CreateResult.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * A class that describes a loadbalancer.
     */
    public final static class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Display name of the load balancer
             *
         */
        private String name;
        /**
         * Hostname of the load balancer
             *
         */
        private String hostname;
        /**
         * List of network interfaces
             *
         */
        private List<NetworkInterfaceResult> networkInterface;
        /**
         * Unique identifier of the ClusterComputeResource, target object
             *
         */
        private String cluster;
        /**
         * Unique identifier of the Datastore, target object
             *
         */
        private String datastore;
        /**
         * Certificate thumbprint
             *
         */
        private CertThumbprint certThumbprint;
        /**
         * Extra fields beyond the six static ones; null until _newInstance or _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }
 
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns Display name of the load balancer
             *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets Display name of the load balancer
         *
         * @param name Display name of the load balancer
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns Hostname of the load balancer
             *
         */
        public String getHostname() {
            return hostname;
        }

        /**
         * Sets Hostname of the load balancer
         *
         * @param hostname Hostname of the load balancer
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /**
         * Returns List of network interfaces
             *
         */
        public List<NetworkInterfaceResult> getNetworkInterface() {
            // Returns the stored list reference itself; the Java name is networkInterface,
            // singular, matching the wire name network_interface.
            return networkInterface;
        }

        /**
         * Sets List of network interfaces
         *
         * @param networkInterface List of network interfaces
         */
        public void setNetworkInterface(List<NetworkInterfaceResult> networkInterface) {
            this.networkInterface = networkInterface;
        }

        /**
         * Returns Unique identifier of the ClusterComputeResource, target object
             *
         */
        public String getCluster() {
            return cluster;
        }

        /**
         * Sets Unique identifier of the ClusterComputeResource, target object
         *
         * @param cluster Unique identifier of the ClusterComputeResource, target object
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        /**
         * Returns Unique identifier of the Datastore, target object
             *
         */
        public String getDatastore() {
            return datastore;
        }

        /**
         * Sets Unique identifier of the Datastore, target object
         *
         * @param datastore Unique identifier of the Datastore, target object
         */
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }

        /**
         * Returns Certificate thumbprint
             *
         */
        public CertThumbprint getCertThumbprint() {
            // Null unless set, since cert_thumbprint is optional in this type.
            return certThumbprint;
        }

        /**
         * Sets Certificate thumbprint
         *
         * @param certThumbprint Certificate thumbprint
         */
        public void setCertThumbprint(CertThumbprint certThumbprint) {
            this.certThumbprint = certThumbprint;
        }

        @Override
        public StructType _getType() {
            // The info definition, referenced from ListItem through a deferred reference.
            return LoadBalancersDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form with all six static fields present, on top of any dynamic
            // entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // name and hostname are both required strings in this type.
            structValue.setField(
                "name",
                BindingsUtil.toDataValue(
                    name,
                    _getType().getField("name")));
            structValue.setField(
                "hostname",
                BindingsUtil.toDataValue(
                    hostname,
                    _getType().getField("hostname")));
            // Each NetworkInterfaceResult in the list is converted with the
            // network_interface_result definition.
            structValue.setField(
                "network_interface",
                BindingsUtil.toDataValue(
                    networkInterface,
                    _getType().getField("network_interface")));
            structValue.setField(
                "cluster",
                BindingsUtil.toDataValue(
                    cluster,
                    _getType().getField("cluster")));
            structValue.setField(
                "datastore",
                BindingsUtil.toDataValue(
                    datastore,
                    _getType().getField("datastore")));
            // The nested thumbprint is converted with the cert_thumbprint definition when present.
            structValue.setField(
                "cert_thumbprint",
                BindingsUtil.toDataValue(
                    certThumbprint,
                    _getType().getField("cert_thumbprint")));
        }

        @Override
        public void _validate() {
            // Runs the type's checks on the assembled value, including the nested interface list.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The six static names are refused; other names go into the holder, which is created
            // on first use.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Returns a dynamic entry or raises a BindingsException when the name is not held.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info( structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Builder class to construct instances of {@link Info}.
         */
        public static final class Builder {

            private String name;
            private String hostname;
            private List<NetworkInterfaceResult> networkInterface;
            private String cluster;
            private String datastore;
            private CertThumbprint certThumbprint;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(String name, String hostname, List<NetworkInterfaceResult> networkInterface) {
                // name, hostname and the interface list are required; cluster, datastore and
                // certThumbprint are set to null and filled through the setters.
                this.name = name;
                this.hostname = hostname;
                this.networkInterface = networkInterface;
                this.cluster = null;
                this.datastore = null;
                this.certThumbprint = null;
            }

            /**
             * Sets cluster. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setCluster(String cluster) {
                // Optional cluster identifier; left null if never set.
                this.cluster = cluster;
                return this;
            }

            /**
             * Sets datastore. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setDatastore(String datastore) {
                this.datastore = datastore;
                return this;
            }

            /**
             * Sets certThumbprint. This method can be used to override the default value
             * provided in the constructor.
             */
            public Builder setCertThumbprint(CertThumbprint certThumbprint) {
                // Optional thumbprint; left null if never set.
                this.certThumbprint = certThumbprint;
                return this;
            }

            /**
             * Builds a new {@link Info} instance.
             *
             * @return {@link Info} instance.
             */
            public Info build() {
                // Builds a new Info from the current values; the interface list and thumbprint are
                // shared by reference.
                Info result = new Info();

                result.setName(this.name);
                result.setHostname(this.hostname);
                result.setNetworkInterface(this.networkInterface);
                result.setCluster(this.cluster);
                result.setDatastore(this.datastore);
                result.setCertThumbprint(this.certThumbprint);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // Required plain string, unlike the optional hostname of CreateSpec.
            fieldMap.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "name",
                "name",
                "getName",
                "setName"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Hostname is required here although it is optional in CreateSpec.
            fieldMap.put("hostname", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "hostname",
                "hostname",
                "getHostname",
                "setHostname"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // A required list whose elements resolve to the network_interface_result definition.
            fieldMap.put("network_interface", new ListType((new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.networkInterfaceResult;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails(
                "network_interface",
                "networkInterface",
                "getNetworkInterface",
                "setNetworkInterface"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Optional identifier of resource type ClusterComputeResource, as in CreateSpec.
            fieldMap.put("cluster", new OptionalType(new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource")));
            fieldNameDetails = new StructType.FieldNameDetails(
                "cluster",
                "cluster",
                "getCluster",
                "setCluster"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            fieldMap.put("datastore", new OptionalType(new com.vmware.vapi.bindings.type.IdType("Datastore")));
            fieldNameDetails = new StructType.FieldNameDetails(
                "datastore",
                "datastore",
                "getDatastore",
                "setDatastore"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // Optional reference to the cert_thumbprint definition.
            fieldMap.put("cert_thumbprint", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.certThumbprint;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "cert_thumbprint",
                "certThumbprint",
                "getCertThumbprint",
                "setCertThumbprint"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // No structure-level validators, so structureValidators is passed as null.
            return new StructType("com.vmware.vcenter.load_balancers.info", fieldMap, Info.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * A class that describes a loadbalancer.
     */
    public final static class ListItem implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Load Balancer identifier
             *
         */
        private String loadBalancer;
        /**
         * Information about the load balancer.
             *
         */
        private Info info;
        /**
         * Extra fields beyond load_balancer and info; null until _newInstance or _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public ListItem() {
        }
 
        protected ListItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns Load Balancer identifier
             *
         */
        public String getLoadBalancer() {
            return loadBalancer;
        }

        /**
         * Sets Load Balancer identifier
         *
         * @param loadBalancer Load Balancer identifier
         */
        public void setLoadBalancer(String loadBalancer) {
            this.loadBalancer = loadBalancer;
        }

        /**
         * Returns Information about the load balancer.
             *
         */
        public Info getInfo() {
            return info;
        }

        /**
         * Sets Information about the load balancer.
         *
         * @param info Information about the load balancer.
         */
        public void setInfo(Info info) {
            this.info = info;
        }

        @Override
        public StructType _getType() {
            // The list_item definition, whose elements make up ListResult.
            return LoadBalancersDefinitions.listItem;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form with both static fields present, on top of any dynamic entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The identifier is written with the type declared for load_balancer in
            // __initStructType.
            structValue.setField(
                "load_balancer",
                BindingsUtil.toDataValue(
                    loadBalancer,
                    _getType().getField("load_balancer")));
            // The nested Info is converted with the info definition, including its interface list.
            structValue.setField(
                "info",
                BindingsUtil.toDataValue(
                    info,
                    _getType().getField("info")));
        }

        @Override
        public void _validate() {
            // Runs the type's checks on the assembled value; both fields are required.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // load_balancer and info are refused; other names go into the holder.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Returns a dynamic entry or raises a BindingsException when the name is not held.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.listItem;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.listItem.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListItem _newInstance(StructValue structValue) {
            return new ListItem( structValue);
        }

        public static ListItem _newInstance2(StructValue structValue) {
            return new ListItem(structValue);
        }

        /**
         * Builder class to construct instances of {@link ListItem}.
         */
        public static final class Builder {

            private String loadBalancer;
            private Info info;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(String loadBalancer, Info info) {
                // Both values are required and stored as passed, with no null check.
                this.loadBalancer = loadBalancer;
                this.info = info;
            }

            /**
             * Builds a new {@link ListItem} instance.
             *
             * @return {@link ListItem} instance.
             */
            public ListItem build() {
                // Each call gives a new ListItem; the Info object is shared by reference.
                ListItem result = new ListItem();

                result.setLoadBalancer(this.loadBalancer);
                result.setInfo(this.info);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // A required identifier of resource type com.vmware.vcenter.LoadBalancer.
            fieldMap.put("load_balancer", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.LoadBalancer"));
            fieldNameDetails = new StructType.FieldNameDetails(
                "load_balancer",
                "loadBalancer",
                "getLoadBalancer",
                "setLoadBalancer"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
            // A deferred reference to the info definition with no OptionalType around it, so info
            // is required.
            fieldMap.put("info", (new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.info;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "info",
                "info",
                "getInfo",
                "setInfo"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // No structure-level validators, so structureValidators is passed as null.
            return new StructType("com.vmware.vcenter.load_balancers.list_item", fieldMap, ListItem.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * Definition for the Load Balancer list command result
     */
    public final static class ListResult implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * list of load balancers
             *
         */
        private List<ListItem> items;
        /**
         * Extra fields beyond items; null until _newInstance or _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        public ListResult() {
        }
 
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns list of load balancers
         *
         */
        public List<ListItem> getItems() {
            // Returns the stored list reference itself, the same one given to the setter or
            // Builder.
            return items;
        }

        /**
         * Sets list of load balancers
         *
         * @param items list of load balancers
         */
        public void setItems(List<ListItem> items) {
            this.items = items;
        }

        @Override
        public StructType _getType() {
            // The list_result definition, with one required list of list_item structures.
            return LoadBalancersDefinitions.listResult;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form with items present, on top of any dynamic entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each ListItem in the list is converted with the list_item definition, nested Info
            // included.
            structValue.setField(
                "items",
                BindingsUtil.toDataValue(
                    items,
                    _getType().getField("items")));
        }

        @Override
        public void _validate() {
            // Runs the type's checks on the assembled value, including every element of the list.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // items is the only static name, so it is the only one refused.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // The holder is created on first use and named by _getCanonicalTypeName.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LoadBalancersDefinitions.listResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LoadBalancersDefinitions.listResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty structure value as a starting point for building a new
         * structure from scratch.
         *
         * @return struct value with correct type name but all fields unset.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListResult _newInstance(StructValue structValue) {
            return new ListResult( structValue);
        }

        public static ListResult _newInstance2(StructValue structValue) {
            return new ListResult(structValue);
        }

        /**
         * Builder class to construct instances of {@link ListResult}.
         */
        public static final class Builder {

            private List<ListItem> items;

            /**
             * Constructor for mandatory parameters.
             */
            public Builder(List<ListItem> items) {
                // The list is required and stored as passed; an empty list and null both reach the
                // result unchanged.
                this.items = items;
            }

            /**
             * Builds a new {@link ListResult} instance.
             *
             * @return {@link ListResult} instance.
             */
            public ListResult build() {
                // Each call gives a new ListResult sharing the builder's list reference.
                ListResult result = new ListResult();

                result.setItems(this.items);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map <String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // A required list whose elements resolve to the list_item definition when the
            // reference is invoked.
            fieldMap.put("items", new ListType((new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LoadBalancersDefinitions.listItem;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails(
                "items",
                "items",
                "getItems",
                "setItems"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

            // No structure-level validators, so structureValidators is passed as null.
            return new StructType("com.vmware.vcenter.load_balancers.list_result", fieldMap, ListResult.class, structureValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }
}
