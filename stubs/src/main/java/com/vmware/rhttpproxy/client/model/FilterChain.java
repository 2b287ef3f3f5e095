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
 * Representation of structure: com.vmware.rhttpproxy.client.model.filter_chain
 */
public final class FilterChain implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private FilterChainMatch filterChainMatch;
    private List<Filter> filters;
    protected final StructValue __dynamicStructureFields;

    public FilterChain() {
        this(createEmptyStructValue());
    }

    protected FilterChain(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public FilterChainMatch getFilterChainMatch() {
        return filterChainMatch;
    }

    public void setFilterChainMatch(FilterChainMatch filterChainMatch) {
        this.filterChainMatch = filterChainMatch;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public StructType _getType() {
        return StructDefinitions.filterChain;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("filter_chain_match", BindingsUtil.toDataValue(filterChainMatch, _getType().getField("filter_chain_match")));
        dataValue.setField("filters", BindingsUtil.toDataValue(filters, _getType().getField("filters")));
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
        return StructDefinitions.filterChain;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static FilterChain _newInstance(StructValue structValue) {
        return new FilterChain(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.filterChain.getName());
    }

    /**
     * Builder class to build FilterChain
     */
    public static final class Builder {
        private FilterChainMatch filterChainMatch;
        private List<Filter> filters;

        public Builder() {
        }

        public Builder setFilterChainMatch(FilterChainMatch filterChainMatch) {
            this.filterChainMatch = filterChainMatch;
            return this;
        }

        public Builder setFilters(List<Filter> filters) {
            this.filters = filters;
            return this;
        }

        public FilterChain build() {
            FilterChain result = new FilterChain();
            result.setFilterChainMatch(this.filterChainMatch);
            result.setFilters(this.filters);
            return result;
        }
    }
}
