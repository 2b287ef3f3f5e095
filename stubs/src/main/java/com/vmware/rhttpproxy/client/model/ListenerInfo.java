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
 * Representation of structure: com.vmware.rhttpproxy.client.model.listener_info
 */
public final class ListenerInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String name;
    private Address address;
    private List<FilterChain> filterChains;
    protected final StructValue __dynamicStructureFields;

    public ListenerInfo() {
        this(createEmptyStructValue());
    }

    protected ListenerInfo(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<FilterChain> getFilterChains() {
        return filterChains;
    }

    public void setFilterChains(List<FilterChain> filterChains) {
        this.filterChains = filterChains;
    }

    public StructType _getType() {
        return StructDefinitions.listenerInfo;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        dataValue.setField("address", BindingsUtil.toDataValue(address, _getType().getField("address")));
        dataValue.setField("filter_chains", BindingsUtil.toDataValue(filterChains, _getType().getField("filter_chains")));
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
        return StructDefinitions.listenerInfo;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static ListenerInfo _newInstance(StructValue structValue) {
        return new ListenerInfo(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.listenerInfo.getName());
    }

    /**
     * Builder class to build ListenerInfo
     */
    public static final class Builder {
        private String name;
        private Address address;
        private List<FilterChain> filterChains;

        public Builder(final String name) {
            this.name = name;
        }

        public Builder setAddress(Address address) {
            this.address = address;
            return this;
        }

        public Builder setFilterChains(List<FilterChain> filterChains) {
            this.filterChains = filterChains;
            return this;
        }

        public ListenerInfo build() {
            ListenerInfo result = new ListenerInfo();
            result.setName(this.name);
            result.setAddress(this.address);
            result.setFilterChains(this.filterChains);
            return result;
        }
    }
}
