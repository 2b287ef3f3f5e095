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
 * Representation of structure: com.vmware.rhttpproxy.client.model.http_connection_manager_filter_config
 */
public final class HttpConnectionManagerFilterConfig implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private RouteConfiguration routeConfig;
    private List<HttpFilter> httpFilters;
    private Http1ProtocolOptions httpOptions;
    private Http2ProtocolOptions http2Options;
    private Boolean useRemoteAddress;
    private Long streamIdleTimeout;
    private Long idleTimeout;
    private Long drainTimeout;
    protected final StructValue __dynamicStructureFields;

    public HttpConnectionManagerFilterConfig() {
        this(createEmptyStructValue());
    }

    protected HttpConnectionManagerFilterConfig(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public RouteConfiguration getRouteConfig() {
        return routeConfig;
    }

    public void setRouteConfig(RouteConfiguration routeConfig) {
        this.routeConfig = routeConfig;
    }

    public List<HttpFilter> getHttpFilters() {
        return httpFilters;
    }

    public void setHttpFilters(List<HttpFilter> httpFilters) {
        this.httpFilters = httpFilters;
    }

    public Http1ProtocolOptions getHttpOptions() {
        return httpOptions;
    }

    public void setHttpOptions(Http1ProtocolOptions httpOptions) {
        this.httpOptions = httpOptions;
    }

    public Http2ProtocolOptions getHttp2Options() {
        return http2Options;
    }

    public void setHttp2Options(Http2ProtocolOptions http2Options) {
        this.http2Options = http2Options;
    }

    public Boolean getUseRemoteAddress() {
        return useRemoteAddress;
    }

    public void setUseRemoteAddress(Boolean useRemoteAddress) {
        this.useRemoteAddress = useRemoteAddress;
    }

    public Long getStreamIdleTimeout() {
        return streamIdleTimeout;
    }

    public void setStreamIdleTimeout(Long streamIdleTimeout) {
        this.streamIdleTimeout = streamIdleTimeout;
    }

    public Long getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(Long idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    public Long getDrainTimeout() {
        return drainTimeout;
    }

    public void setDrainTimeout(Long drainTimeout) {
        this.drainTimeout = drainTimeout;
    }

    public StructType _getType() {
        return StructDefinitions.httpConnectionManagerFilterConfig;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("route_config", BindingsUtil.toDataValue(routeConfig, _getType().getField("route_config")));
        dataValue.setField("http_filters", BindingsUtil.toDataValue(httpFilters, _getType().getField("http_filters")));
        dataValue.setField("http_options", BindingsUtil.toDataValue(httpOptions, _getType().getField("http_options")));
        dataValue.setField("http2_options", BindingsUtil.toDataValue(http2Options, _getType().getField("http2_options")));
        dataValue.setField("use_remote_address", BindingsUtil.toDataValue(useRemoteAddress, _getType().getField("use_remote_address")));
        dataValue.setField("stream_idle_timeout", BindingsUtil.toDataValue(streamIdleTimeout, _getType().getField("stream_idle_timeout")));
        dataValue.setField("idle_timeout", BindingsUtil.toDataValue(idleTimeout, _getType().getField("idle_timeout")));
        dataValue.setField("drain_timeout", BindingsUtil.toDataValue(drainTimeout, _getType().getField("drain_timeout")));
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
        return StructDefinitions.httpConnectionManagerFilterConfig;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static HttpConnectionManagerFilterConfig _newInstance(StructValue structValue) {
        return new HttpConnectionManagerFilterConfig(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.httpConnectionManagerFilterConfig.getName());
    }

    /**
     * Builder class to build HttpConnectionManagerFilterConfig
     */
    public static final class Builder {
        private RouteConfiguration routeConfig;
        private List<HttpFilter> httpFilters;
        private Http1ProtocolOptions httpOptions;
        private Http2ProtocolOptions http2Options;
        private Boolean useRemoteAddress;
        private Long streamIdleTimeout;
        private Long idleTimeout;
        private Long drainTimeout;

        public Builder() {
        }

        public Builder setRouteConfig(RouteConfiguration routeConfig) {
            this.routeConfig = routeConfig;
            return this;
        }

        public Builder setHttpFilters(List<HttpFilter> httpFilters) {
            this.httpFilters = httpFilters;
            return this;
        }

        public Builder setHttpOptions(Http1ProtocolOptions httpOptions) {
            this.httpOptions = httpOptions;
            return this;
        }

        public Builder setHttp2Options(Http2ProtocolOptions http2Options) {
            this.http2Options = http2Options;
            return this;
        }

        public Builder setUseRemoteAddress(boolean useRemoteAddress) {
            this.useRemoteAddress = useRemoteAddress;
            return this;
        }

        public Builder setStreamIdleTimeout(long streamIdleTimeout) {
            this.streamIdleTimeout = streamIdleTimeout;
            return this;
        }

        public Builder setIdleTimeout(long idleTimeout) {
            this.idleTimeout = idleTimeout;
            return this;
        }

        public Builder setDrainTimeout(long drainTimeout) {
            this.drainTimeout = drainTimeout;
            return this;
        }

        public HttpConnectionManagerFilterConfig build() {
            HttpConnectionManagerFilterConfig result = new HttpConnectionManagerFilterConfig();
            result.setRouteConfig(this.routeConfig);
            result.setHttpFilters(this.httpFilters);
            result.setHttpOptions(this.httpOptions);
            result.setHttp2Options(this.http2Options);
            result.setUseRemoteAddress(this.useRemoteAddress);
            result.setStreamIdleTimeout(this.streamIdleTimeout);
            result.setIdleTimeout(this.idleTimeout);
            result.setDrainTimeout(this.drainTimeout);
            return result;
        }
    }
}
