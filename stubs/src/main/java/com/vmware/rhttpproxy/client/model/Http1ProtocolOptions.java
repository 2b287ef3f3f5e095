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
 * Representation of structure: com.vmware.rhttpproxy.client.model.http1_protocol_options
 */
public final class Http1ProtocolOptions implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private Boolean acceptHttp10;
    private String defaultHostHttp10;
    private Boolean allowAbsoluteUrl;
    protected final StructValue __dynamicStructureFields;

    public Http1ProtocolOptions() {
        this(createEmptyStructValue());
    }

    protected Http1ProtocolOptions(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public Boolean getAcceptHttp10() {
        return acceptHttp10;
    }

    public void setAcceptHttp10(Boolean acceptHttp10) {
        this.acceptHttp10 = acceptHttp10;
    }

    public String getDefaultHostHttp10() {
        return defaultHostHttp10;
    }

    public void setDefaultHostHttp10(String defaultHostHttp10) {
        this.defaultHostHttp10 = defaultHostHttp10;
    }

    public Boolean getAllowAbsoluteUrl() {
        return allowAbsoluteUrl;
    }

    public void setAllowAbsoluteUrl(Boolean allowAbsoluteUrl) {
        this.allowAbsoluteUrl = allowAbsoluteUrl;
    }

    public StructType _getType() {
        return StructDefinitions.http1ProtocolOptions;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("accept_http10", BindingsUtil.toDataValue(acceptHttp10, _getType().getField("accept_http10")));
        dataValue.setField("default_host_http10", BindingsUtil.toDataValue(defaultHostHttp10, _getType().getField("default_host_http10")));
        dataValue.setField("allow_absolute_url", BindingsUtil.toDataValue(allowAbsoluteUrl, _getType().getField("allow_absolute_url")));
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
        return StructDefinitions.http1ProtocolOptions;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static Http1ProtocolOptions _newInstance(StructValue structValue) {
        return new Http1ProtocolOptions(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.http1ProtocolOptions.getName());
    }

    /**
     * Builder class to build Http1ProtocolOptions
     */
    public static final class Builder {
        private Boolean acceptHttp10;
        private String defaultHostHttp10;
        private Boolean allowAbsoluteUrl;

        public Builder() {
        }

        public Builder setAcceptHttp10(boolean acceptHttp10) {
            this.acceptHttp10 = acceptHttp10;
            return this;
        }

        public Builder setDefaultHostHttp10(String defaultHostHttp10) {
            this.defaultHostHttp10 = defaultHostHttp10;
            return this;
        }

        public Builder setAllowAbsoluteUrl(boolean allowAbsoluteUrl) {
            this.allowAbsoluteUrl = allowAbsoluteUrl;
            return this;
        }

        public Http1ProtocolOptions build() {
            Http1ProtocolOptions result = new Http1ProtocolOptions();
            result.setAcceptHttp10(this.acceptHttp10);
            result.setDefaultHostHttp10(this.defaultHostHttp10);
            result.setAllowAbsoluteUrl(this.allowAbsoluteUrl);
            return result;
        }
    }
}
