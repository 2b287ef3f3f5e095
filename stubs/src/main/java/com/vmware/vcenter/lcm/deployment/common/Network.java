// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.common, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.common;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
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
 * Binding type of the structure {@code com.vmware.vcenter.lcm.deployment.common.network}.
 *
 * @see StructDefinitions#network
 */
public final class Network implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    public static final class NetworkMode extends ApiEnumeration<NetworkMode> {
        private static final long serialVersionUID = 1L;
        public static final NetworkMode DHCP = new NetworkMode("DHCP");
        public static final NetworkMode STATIC = new NetworkMode("STATIC");
        private static final NetworkMode[] $VALUES = {DHCP, STATIC};
        private static final Map<String, NetworkMode> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private NetworkMode() {
            super(Values._UNKNOWN.name());
        }
        private NetworkMode(String name) {
            super(name);
        }
        public static NetworkMode[] values() {
            return $VALUES.clone();
        }
        public static NetworkMode valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            NetworkMode predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new NetworkMode(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            DHCP,
            STATIC,
            _UNKNOWN;
        }
    }
    public static final class IpType extends ApiEnumeration<IpType> {
        private static final long serialVersionUID = 1L;
        public static final IpType IPV4 = new IpType("IPV4");
        public static final IpType IPV6 = new IpType("IPV6");
        private static final IpType[] $VALUES = {IPV4, IPV6};
        private static final Map<String, IpType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private IpType() {
            super(Values._UNKNOWN.name());
        }
        private IpType(String name) {
            super(name);
        }
        public static IpType[] values() {
            return $VALUES.clone();
        }
        public static IpType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            IpType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new IpType(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            IPV4,
            IPV6,
            _UNKNOWN;
        }
    }
    private NetworkMode mode;
    private IpType ipFamily;
    private String ip;
    private List<String> dnsServers;
    private Long prefix;
    private String gateway;
    private String hostname;
    protected StructValue __dynamicStructureFields;
    public Network() {
    }
    protected Network(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public NetworkMode getMode() {
        return this.mode;
    }
    public void setMode(NetworkMode mode) {
        this.mode = mode;
    }
    public IpType getIpFamily() {
        return this.ipFamily;
    }
    public void setIpFamily(IpType ipFamily) {
        this.ipFamily = ipFamily;
    }
    public String getIp() {
        return this.ip;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public List<String> getDnsServers() {
        return this.dnsServers;
    }
    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }
    public Long getPrefix() {
        return this.prefix;
    }
    public void setPrefix(Long prefix) {
        this.prefix = prefix;
    }
    public String getGateway() {
        return this.gateway;
    }
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }
    public String getHostname() {
        return this.hostname;
    }
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
    public StructType _getType() {
        return StructDefinitions.network;
    }
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("mode", BindingsUtil.toDataValue(this.mode, _getType().getField("mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("ip_family", BindingsUtil.toDataValue(this.ipFamily, _getType().getField("ip_family"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("ip", BindingsUtil.toDataValue(this.ip, _getType().getField("ip"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("dns_servers", BindingsUtil.toDataValue(this.dnsServers, _getType().getField("dns_servers"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("prefix", BindingsUtil.toDataValue(this.prefix, _getType().getField("prefix"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("gateway", BindingsUtil.toDataValue(this.gateway, _getType().getField("gateway"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("hostname", BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        _getType().validate(_getDataValue());
    }
    @Override
    public boolean equals(Object that) {
        return BindingsUtil.areEqual(this, that);
    }
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
    }
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.network;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.network.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static Network _newInstance(StructValue dataValue) {
        return new Network(dataValue);
    }
    public static Network _newInstance2(StructValue dataValue) {
        return new Network(dataValue);
    }
    public static final class Builder {
        private NetworkMode mode;
        private IpType ipFamily;
        private String ip;
        private List<String> dnsServers;
        private Long prefix;
        private String gateway;
        private String hostname;
        public Builder setMode(NetworkMode mode) {
            this.mode = mode;
            return this;
        }
        public Builder setIpFamily(IpType ipFamily) {
            this.ipFamily = ipFamily;
            return this;
        }
        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }
        public Builder setDnsServers(List<String> dnsServers) {
            this.dnsServers = dnsServers;
            return this;
        }
        public Builder setPrefix(Long prefix) {
            this.prefix = prefix;
            return this;
        }
        public Builder setGateway(String gateway) {
            this.gateway = gateway;
            return this;
        }
        public Builder setHostname(String hostname) {
            this.hostname = hostname;
            return this;
        }
        public Network build() {
            Network __result = new Network();
            __result.setMode(this.mode);
            __result.setIpFamily(this.ipFamily);
            __result.setIp(this.ip);
            __result.setDnsServers(this.dnsServers);
            __result.setPrefix(this.prefix);
            __result.setGateway(this.gateway);
            __result.setHostname(this.hostname);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("mode", new OptionalType(new EnumType("com.vmware.vcenter.lcm.deployment.common.network.network_mode", Network.NetworkMode.class)));
        fieldNameDetails = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("ip_family", new OptionalType(new EnumType("com.vmware.vcenter.lcm.deployment.common.network.ip_type", Network.IpType.class)));
        fieldNameDetails = new StructType.FieldNameDetails("ip_family", "ipFamily", "getIpFamily", "setIpFamily");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("ip", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("ip", "ip", "getIp", "setIp");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("dns_servers", new OptionalType(new ListType(new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("dns_servers", "dnsServers", "getDnsServers", "setDnsServers");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("prefix", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("gateway", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("gateway", "gateway", "getGateway", "setGateway");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("hostname", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.vcenter.lcm.deployment.common.network", fields, Network.class, validators, false, null, fieldNameMapping, null, null);
    }
}
