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
 * Representation of structure: com.vmware.rhttpproxy.client.model.route_action_info
 */
public final class RouteActionInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String clusterName;
    private String prefixToRewrite;
    private String hostToWriteTo;
    private Boolean useWebsocket;
    private String clusterHeader;
    private RegexRewrite regexRewrite;
    private Long timeout;
    private Long idleTimeout;
    private ConnectTunnelAction tunnelAction;
    protected final StructValue __dynamicStructureFields;

    public RouteActionInfo() {
        this(createEmptyStructValue());
    }

    protected RouteActionInfo(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getPrefixToRewrite() {
        return prefixToRewrite;
    }

    public void setPrefixToRewrite(String prefixToRewrite) {
        this.prefixToRewrite = prefixToRewrite;
    }

    public String getHostToWriteTo() {
        return hostToWriteTo;
    }

    public void setHostToWriteTo(String hostToWriteTo) {
        this.hostToWriteTo = hostToWriteTo;
    }

    public Boolean getUseWebsocket() {
        return useWebsocket;
    }

    public void setUseWebsocket(Boolean useWebsocket) {
        this.useWebsocket = useWebsocket;
    }

    public String getClusterHeader() {
        return clusterHeader;
    }

    public void setClusterHeader(String clusterHeader) {
        this.clusterHeader = clusterHeader;
    }

    public RegexRewrite getRegexRewrite() {
        return regexRewrite;
    }

    public void setRegexRewrite(RegexRewrite regexRewrite) {
        this.regexRewrite = regexRewrite;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public Long getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(Long idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    public ConnectTunnelAction getTunnelAction() {
        return tunnelAction;
    }

    public void setTunnelAction(ConnectTunnelAction tunnelAction) {
        this.tunnelAction = tunnelAction;
    }

    public StructType _getType() {
        return StructDefinitions.routeActionInfo;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("cluster_name", BindingsUtil.toDataValue(clusterName, _getType().getField("cluster_name")));
        dataValue.setField("prefix_to_rewrite", BindingsUtil.toDataValue(prefixToRewrite, _getType().getField("prefix_to_rewrite")));
        dataValue.setField("host_to_write_to", BindingsUtil.toDataValue(hostToWriteTo, _getType().getField("host_to_write_to")));
        dataValue.setField("use_websocket", BindingsUtil.toDataValue(useWebsocket, _getType().getField("use_websocket")));
        dataValue.setField("cluster_header", BindingsUtil.toDataValue(clusterHeader, _getType().getField("cluster_header")));
        dataValue.setField("regex_rewrite", BindingsUtil.toDataValue(regexRewrite, _getType().getField("regex_rewrite")));
        dataValue.setField("timeout", BindingsUtil.toDataValue(timeout, _getType().getField("timeout")));
        dataValue.setField("idle_timeout", BindingsUtil.toDataValue(idleTimeout, _getType().getField("idle_timeout")));
        dataValue.setField("tunnel_action", BindingsUtil.toDataValue(tunnelAction, _getType().getField("tunnel_action")));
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
        return StructDefinitions.routeActionInfo;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static RouteActionInfo _newInstance(StructValue structValue) {
        return new RouteActionInfo(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.routeActionInfo.getName());
    }

    /**
     * Builder class to build RouteActionInfo
     */
    public static final class Builder {
        private String clusterName;
        private String prefixToRewrite;
        private String hostToWriteTo;
        private Boolean useWebsocket;
        private String clusterHeader;
        private RegexRewrite regexRewrite;
        private Long timeout;
        private Long idleTimeout;
        private ConnectTunnelAction tunnelAction;

        public Builder() {
        }

        public Builder setClusterName(String clusterName) {
            this.clusterName = clusterName;
            return this;
        }

        public Builder setPrefixToRewrite(String prefixToRewrite) {
            this.prefixToRewrite = prefixToRewrite;
            return this;
        }

        public Builder setHostToWriteTo(String hostToWriteTo) {
            this.hostToWriteTo = hostToWriteTo;
            return this;
        }

        public Builder setUseWebsocket(boolean useWebsocket) {
            this.useWebsocket = useWebsocket;
            return this;
        }

        public Builder setClusterHeader(String clusterHeader) {
            this.clusterHeader = clusterHeader;
            return this;
        }

        public Builder setRegexRewrite(RegexRewrite regexRewrite) {
            this.regexRewrite = regexRewrite;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setIdleTimeout(long idleTimeout) {
            this.idleTimeout = idleTimeout;
            return this;
        }

        public Builder setTunnelAction(ConnectTunnelAction tunnelAction) {
            this.tunnelAction = tunnelAction;
            return this;
        }

        public RouteActionInfo build() {
            RouteActionInfo result = new RouteActionInfo();
            result.setClusterName(this.clusterName);
            result.setPrefixToRewrite(this.prefixToRewrite);
            result.setHostToWriteTo(this.hostToWriteTo);
            result.setUseWebsocket(this.useWebsocket);
            result.setClusterHeader(this.clusterHeader);
            result.setRegexRewrite(this.regexRewrite);
            result.setTimeout(this.timeout);
            result.setIdleTimeout(this.idleTimeout);
            result.setTunnelAction(this.tunnelAction);
            return result;
        }
    }
}
