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
 * Representation of structure: com.vmware.rhttpproxy.client.model.route_configuration
 */
public final class RouteConfiguration implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private List<VirtualHostInfo> virtualHosts;
    protected final StructValue __dynamicStructureFields;

    public RouteConfiguration() {
        this(createEmptyStructValue());
    }

    protected RouteConfiguration(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public List<VirtualHostInfo> getVirtualHosts() {
        return virtualHosts;
    }

    public void setVirtualHosts(List<VirtualHostInfo> virtualHosts) {
        this.virtualHosts = virtualHosts;
    }

    public StructType _getType() {
        return StructDefinitions.routeConfiguration;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("virtual_hosts", BindingsUtil.toDataValue(virtualHosts, _getType().getField("virtual_hosts")));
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
        return StructDefinitions.routeConfiguration;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static RouteConfiguration _newInstance(StructValue structValue) {
        return new RouteConfiguration(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.routeConfiguration.getName());
    }

    /**
     * Builder class to build RouteConfiguration
     */
    public static final class Builder {
        private List<VirtualHostInfo> virtualHosts;

        public Builder() {
        }

        public Builder setVirtualHosts(List<VirtualHostInfo> virtualHosts) {
            this.virtualHosts = virtualHosts;
            return this;
        }

        public RouteConfiguration build() {
            RouteConfiguration result = new RouteConfiguration();
            result.setVirtualHosts(this.virtualHosts);
            return result;
        }
    }
}
