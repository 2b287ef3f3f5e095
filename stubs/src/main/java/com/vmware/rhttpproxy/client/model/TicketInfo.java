// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client.model): a model type of its API,
// in the generated form of the API bindings, with the members its callers use.
package com.vmware.rhttpproxy.client.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Representation of structure: com.vmware.rhttpproxy.client.model.ticket_info
 */
public final class TicketInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String name;
    private List<Address> endpoints;
    private DiscoveryType discoveryType;
    private UpstreamTlsContext tlsContext;
    private Long connectTimeout;
    private Long expireAfter;
    protected final StructValue __dynamicStructureFields;

    public TicketInfo() {
        this(createEmptyStructValue());
    }

    protected TicketInfo(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Address> getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(List<Address> endpoints) {
        this.endpoints = endpoints;
    }

    public DiscoveryType getDiscoveryType() {
        return discoveryType;
    }

    public void setDiscoveryType(DiscoveryType discoveryType) {
        this.discoveryType = discoveryType;
    }

    public UpstreamTlsContext getTlsContext() {
        return tlsContext;
    }

    public void setTlsContext(UpstreamTlsContext tlsContext) {
        this.tlsContext = tlsContext;
    }

    public Long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(Long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public Long getExpireAfter() {
        return expireAfter;
    }

    public void setExpireAfter(Long expireAfter) {
        this.expireAfter = expireAfter;
    }

    public StructType _getType() {
        return StructDefinitions.ticketInfo;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        dataValue.setField("endpoints", BindingsUtil.toDataValue(endpoints, _getType().getField("endpoints")));
        dataValue.setField("discovery_type", BindingsUtil.toDataValue(discoveryType, _getType().getField("discovery_type")));
        dataValue.setField("tls_context", BindingsUtil.toDataValue(tlsContext, _getType().getField("tls_context")));
        dataValue.setField("connect_timeout", BindingsUtil.toDataValue(connectTimeout, _getType().getField("connect_timeout")));
        dataValue.setField("expire_after", BindingsUtil.toDataValue(expireAfter, _getType().getField("expire_after")));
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

    public boolean _hasTypeNameOf(Class<? extends Structure> payloadStructure) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, payloadStructure);
    }

    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(Class<T> payloadStructure) {
        return BindingsUtil.convertTo(this, payloadStructure);
    }

    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.ticketInfo;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static TicketInfo _newInstance(StructValue structValue) {
        return new TicketInfo(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.ticketInfo.getName());
    }

    /**
     * Builder class to build TicketInfo
     */
    public static final class Builder {
        private String name;
        private List<Address> endpoints;
        private DiscoveryType discoveryType;
        private UpstreamTlsContext tlsContext;
        private Long connectTimeout;
        private Long expireAfter;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEndpoints(List<Address> endpoints) {
            this.endpoints = endpoints;
            return this;
        }

        public Builder setDiscoveryType(DiscoveryType discoveryType) {
            this.discoveryType = discoveryType;
            return this;
        }

        public Builder setTlsContext(UpstreamTlsContext tlsContext) {
            this.tlsContext = tlsContext;
            return this;
        }

        public Builder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setExpireAfter(long expireAfter) {
            this.expireAfter = expireAfter;
            return this;
        }

        public TicketInfo build() {
            TicketInfo result = new TicketInfo();
            result.setName(this.name);
            result.setEndpoints(this.endpoints);
            result.setDiscoveryType(this.discoveryType);
            result.setTlsContext(this.tlsContext);
            result.setConnectTimeout(this.connectTimeout);
            result.setExpireAfter(this.expireAfter);
            return result;
        }
    }
}
