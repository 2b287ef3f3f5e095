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
 * Representation of structure: com.vmware.rhttpproxy.client.model.http_throttler
 */
public final class HttpThrottler implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private ThrottlerConfig readConfig;
    private ThrottlerConfig writeConfig;
    protected final StructValue __dynamicStructureFields;

    public HttpThrottler() {
        this(createEmptyStructValue());
    }

    protected HttpThrottler(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public ThrottlerConfig getReadConfig() {
        return readConfig;
    }

    public void setReadConfig(ThrottlerConfig readConfig) {
        this.readConfig = readConfig;
    }

    public ThrottlerConfig getWriteConfig() {
        return writeConfig;
    }

    public void setWriteConfig(ThrottlerConfig writeConfig) {
        this.writeConfig = writeConfig;
    }

    public StructType _getType() {
        return StructDefinitions.httpThrottler;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("read_config", BindingsUtil.toDataValue(readConfig, _getType().getField("read_config")));
        dataValue.setField("write_config", BindingsUtil.toDataValue(writeConfig, _getType().getField("write_config")));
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
        return StructDefinitions.httpThrottler;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static HttpThrottler _newInstance(StructValue structValue) {
        return new HttpThrottler(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.httpThrottler.getName());
    }

    /**
     * Builder class to build HttpThrottler
     */
    public static final class Builder {
        private ThrottlerConfig readConfig;
        private ThrottlerConfig writeConfig;

        public Builder() {
        }

        public Builder setReadConfig(ThrottlerConfig readConfig) {
            this.readConfig = readConfig;
            return this;
        }

        public Builder setWriteConfig(ThrottlerConfig writeConfig) {
            this.writeConfig = writeConfig;
            return this;
        }

        public HttpThrottler build() {
            HttpThrottler result = new HttpThrottler();
            result.setReadConfig(this.readConfig);
            result.setWriteConfig(this.writeConfig);
            return result;
        }
    }
}
