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
 * Representation of structure: com.vmware.rhttpproxy.client.model.common_tls_context
 */
public final class CommonTlsContext implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private CertificateValidationContext validationContext;
    protected final StructValue __dynamicStructureFields;

    public CommonTlsContext() {
        this(createEmptyStructValue());
    }

    protected CommonTlsContext(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public CertificateValidationContext getValidationContext() {
        return validationContext;
    }

    public void setValidationContext(CertificateValidationContext validationContext) {
        this.validationContext = validationContext;
    }

    public StructType _getType() {
        return StructDefinitions.commonTlsContext;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("validation_context", BindingsUtil.toDataValue(validationContext, _getType().getField("validation_context")));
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
        return StructDefinitions.commonTlsContext;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static CommonTlsContext _newInstance(StructValue structValue) {
        return new CommonTlsContext(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.commonTlsContext.getName());
    }

    /**
     * Builder class to build CommonTlsContext
     */
    public static final class Builder {
        private CertificateValidationContext validationContext;

        public Builder() {
        }

        public Builder setValidationContext(CertificateValidationContext validationContext) {
            this.validationContext = validationContext;
            return this;
        }

        public CommonTlsContext build() {
            CommonTlsContext result = new CommonTlsContext();
            result.setValidationContext(this.validationContext);
            return result;
        }
    }
}
