// Stand-in for the identity broker API binding's token information structure (com.vmware.vcenter.identity.broker.tenants.token_info); no file of the tree names its fields, so what the server sends is kept as dynamic fields.
package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public final class TokenInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    protected StructValue __dynamicStructureFields;

    public TokenInfo() {
    }

    protected TokenInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public StructType _getType() {
        return StructDefinitions.tokenInfo;
    }

    public StructValue _getDataValue() {
        return this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
    }

    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object that) {
        return BindingsUtil.areEqual(this, that);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Unlike the bindings' structure, no name is refused here as a static field, since this stub
     * declares none.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.tokenInfo;
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static TokenInfo _newInstance(StructValue structValue) {
        return new TokenInfo(structValue);
    }

    public static TokenInfo _newInstance2(StructValue structValue) {
        return new TokenInfo(structValue);
    }
}
