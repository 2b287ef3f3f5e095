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
 * Representation of structure: com.vmware.rhttpproxy.client.model.filter_chain_match
 */
public final class FilterChainMatch implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private ConnectionSourceType connectionSourceType;
    protected final StructValue __dynamicStructureFields;

    public FilterChainMatch() {
        this(createEmptyStructValue());
    }

    protected FilterChainMatch(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public ConnectionSourceType getConnectionSourceType() {
        return connectionSourceType;
    }

    public void setConnectionSourceType(ConnectionSourceType connectionSourceType) {
        this.connectionSourceType = connectionSourceType;
    }

    public StructType _getType() {
        return StructDefinitions.filterChainMatch;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("connection_source_type", BindingsUtil.toDataValue(connectionSourceType, _getType().getField("connection_source_type")));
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
        return StructDefinitions.filterChainMatch;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static FilterChainMatch _newInstance(StructValue structValue) {
        return new FilterChainMatch(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.filterChainMatch.getName());
    }

    /**
     * Builder class to build FilterChainMatch
     */
    public static final class Builder {
        private ConnectionSourceType connectionSourceType;

        public Builder() {
        }

        public Builder setConnectionSourceType(ConnectionSourceType connectionSourceType) {
            this.connectionSourceType = connectionSourceType;
            return this;
        }

        public FilterChainMatch build() {
            FilterChainMatch result = new FilterChainMatch();
            result.setConnectionSourceType(this.connectionSourceType);
            return result;
        }
    }
}
