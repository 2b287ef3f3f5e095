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
import java.util.Map;
import java.util.Set;

/**
 * Representation of structure: com.vmware.rhttpproxy.client.model.route_info
 */
public final class RouteInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private RouteMatch routeMatch;
    private RouteActionInfo routeAction;
    private Long expirableConnectionsLimit;
    private List<Map<String, Structure>> perFilterConfig;
    private TicketInfo ticket;
    protected final StructValue __dynamicStructureFields;

    public RouteInfo() {
        this(createEmptyStructValue());
    }

    protected RouteInfo(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public RouteMatch getRouteMatch() {
        return routeMatch;
    }

    public void setRouteMatch(RouteMatch routeMatch) {
        this.routeMatch = routeMatch;
    }

    public RouteActionInfo getRouteAction() {
        return routeAction;
    }

    public void setRouteAction(RouteActionInfo routeAction) {
        this.routeAction = routeAction;
    }

    public Long getExpirableConnectionsLimit() {
        return expirableConnectionsLimit;
    }

    public void setExpirableConnectionsLimit(Long expirableConnectionsLimit) {
        this.expirableConnectionsLimit = expirableConnectionsLimit;
    }

    public List<Map<String, Structure>> getPerFilterConfig() {
        return perFilterConfig;
    }

    public void setPerFilterConfig(List<Map<String, Structure>> perFilterConfig) {
        this.perFilterConfig = perFilterConfig;
    }

    public TicketInfo getTicket() {
        return ticket;
    }

    public void setTicket(TicketInfo ticket) {
        this.ticket = ticket;
    }

    public StructType _getType() {
        return StructDefinitions.routeInfo;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("route_match", BindingsUtil.toDataValue(routeMatch, _getType().getField("route_match")));
        dataValue.setField("route_action", BindingsUtil.toDataValue(routeAction, _getType().getField("route_action")));
        dataValue.setField("expirable_connections_limit", BindingsUtil.toDataValue(expirableConnectionsLimit, _getType().getField("expirable_connections_limit")));
        dataValue.setField("per_filter_config", BindingsUtil.toDataValue(perFilterConfig, _getType().getField("per_filter_config")));
        dataValue.setField("ticket", BindingsUtil.toDataValue(ticket, _getType().getField("ticket")));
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
        return StructDefinitions.routeInfo;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static RouteInfo _newInstance(StructValue structValue) {
        return new RouteInfo(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.routeInfo.getName());
    }

    /**
     * Builder class to build RouteInfo
     */
    public static final class Builder {
        private RouteMatch routeMatch;
        private RouteActionInfo routeAction;
        private Long expirableConnectionsLimit;
        private List<Map<String, Structure>> perFilterConfig;
        private TicketInfo ticket;

        public Builder() {
        }

        public Builder setRouteMatch(RouteMatch routeMatch) {
            this.routeMatch = routeMatch;
            return this;
        }

        public Builder setRouteAction(RouteActionInfo routeAction) {
            this.routeAction = routeAction;
            return this;
        }

        public Builder setExpirableConnectionsLimit(long expirableConnectionsLimit) {
            this.expirableConnectionsLimit = expirableConnectionsLimit;
            return this;
        }

        public Builder setPerFilterConfig(List<Map<String, Structure>> perFilterConfig) {
            this.perFilterConfig = perFilterConfig;
            return this;
        }

        public Builder setTicket(TicketInfo ticket) {
            this.ticket = ticket;
            return this;
        }

        public RouteInfo build() {
            RouteInfo result = new RouteInfo();
            result.setRouteMatch(this.routeMatch);
            result.setRouteAction(this.routeAction);
            result.setExpirableConnectionsLimit(this.expirableConnectionsLimit);
            result.setPerFilterConfig(this.perFilterConfig);
            result.setTicket(this.ticket);
            return result;
        }
    }
}
