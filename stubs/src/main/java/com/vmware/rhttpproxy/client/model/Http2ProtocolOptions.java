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
 * Representation of structure: com.vmware.rhttpproxy.client.model.http2_protocol_options
 */
public final class Http2ProtocolOptions implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private Boolean allowConnect;
    protected final StructValue __dynamicStructureFields;

    public Http2ProtocolOptions() {
        this(createEmptyStructValue());
    }

    protected Http2ProtocolOptions(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public Boolean getAllowConnect() {
        return allowConnect;
    }

    public void setAllowConnect(Boolean allowConnect) {
        this.allowConnect = allowConnect;
    }

    public StructType _getType() {
        return StructDefinitions.http2ProtocolOptions;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("allow_connect", BindingsUtil.toDataValue(allowConnect, _getType().getField("allow_connect")));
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
        return StructDefinitions.http2ProtocolOptions;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static Http2ProtocolOptions _newInstance(StructValue structValue) {
        return new Http2ProtocolOptions(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.http2ProtocolOptions.getName());
    }

    /**
     * Builder class to build Http2ProtocolOptions
     */
    public static final class Builder {
        private Boolean allowConnect;

        public Builder() {
        }

        public Builder setAllowConnect(boolean allowConnect) {
            this.allowConnect = allowConnect;
            return this;
        }

        public Http2ProtocolOptions build() {
            Http2ProtocolOptions result = new Http2ProtocolOptions();
            result.setAllowConnect(this.allowConnect);
            return result;
        }
    }
}
