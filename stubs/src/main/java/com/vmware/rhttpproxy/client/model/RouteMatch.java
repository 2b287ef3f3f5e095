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
 * Representation of structure: com.vmware.rhttpproxy.client.model.route_match
 */
public final class RouteMatch implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String routePrefix;
    private String routePath;
    private List<HeaderMatcher> headerMatcher;
    protected final StructValue __dynamicStructureFields;

    public RouteMatch() {
        this(createEmptyStructValue());
    }

    protected RouteMatch(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public String getRoutePrefix() {
        return routePrefix;
    }

    public void setRoutePrefix(String routePrefix) {
        this.routePrefix = routePrefix;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public List<HeaderMatcher> getHeaderMatcher() {
        return headerMatcher;
    }

    public void setHeaderMatcher(List<HeaderMatcher> headerMatcher) {
        this.headerMatcher = headerMatcher;
    }

    public StructType _getType() {
        return StructDefinitions.routeMatch;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("route_prefix", BindingsUtil.toDataValue(routePrefix, _getType().getField("route_prefix")));
        dataValue.setField("route_path", BindingsUtil.toDataValue(routePath, _getType().getField("route_path")));
        dataValue.setField("header_matcher", BindingsUtil.toDataValue(headerMatcher, _getType().getField("header_matcher")));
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
        return StructDefinitions.routeMatch;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static RouteMatch _newInstance(StructValue structValue) {
        return new RouteMatch(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.routeMatch.getName());
    }

    /**
     * Builder class to build RouteMatch
     */
    public static final class Builder {
        private String routePrefix;
        private String routePath;
        private List<HeaderMatcher> headerMatcher;

        public Builder() {
        }

        public Builder setRoutePrefix(String routePrefix) {
            this.routePrefix = routePrefix;
            return this;
        }

        public Builder setRoutePath(String routePath) {
            this.routePath = routePath;
            return this;
        }

        public Builder setHeaderMatcher(List<HeaderMatcher> headerMatcher) {
            this.headerMatcher = headerMatcher;
            return this;
        }

        public RouteMatch build() {
            RouteMatch result = new RouteMatch();
            result.setRoutePrefix(this.routePrefix);
            result.setRoutePath(this.routePath);
            result.setHeaderMatcher(this.headerMatcher);
            return result;
        }
    }
}
