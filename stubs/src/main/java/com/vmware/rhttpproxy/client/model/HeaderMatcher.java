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
 * Representation of structure: com.vmware.rhttpproxy.client.model.header_matcher
 */
public final class HeaderMatcher implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String headerName;
    private String prefixMatch;
    private Boolean presentMatch;
    private Boolean invertMatch;
    protected final StructValue __dynamicStructureFields;

    public HeaderMatcher() {
        this(createEmptyStructValue());
    }

    protected HeaderMatcher(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String getPrefixMatch() {
        return prefixMatch;
    }

    public void setPrefixMatch(String prefixMatch) {
        this.prefixMatch = prefixMatch;
    }

    public Boolean getPresentMatch() {
        return presentMatch;
    }

    public void setPresentMatch(Boolean presentMatch) {
        this.presentMatch = presentMatch;
    }

    public Boolean getInvertMatch() {
        return invertMatch;
    }

    public void setInvertMatch(Boolean invertMatch) {
        this.invertMatch = invertMatch;
    }

    public StructType _getType() {
        return StructDefinitions.headerMatcher;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("header_name", BindingsUtil.toDataValue(headerName, _getType().getField("header_name")));
        dataValue.setField("prefix_match", BindingsUtil.toDataValue(prefixMatch, _getType().getField("prefix_match")));
        dataValue.setField("present_match", BindingsUtil.toDataValue(presentMatch, _getType().getField("present_match")));
        dataValue.setField("invert_match", BindingsUtil.toDataValue(invertMatch, _getType().getField("invert_match")));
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
        return StructDefinitions.headerMatcher;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static HeaderMatcher _newInstance(StructValue structValue) {
        return new HeaderMatcher(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.headerMatcher.getName());
    }

    /**
     * Builder class to build HeaderMatcher
     */
    public static final class Builder {
        private String headerName;
        private String prefixMatch;
        private Boolean presentMatch;
        private Boolean invertMatch;

        public Builder() {
        }

        public Builder setHeaderName(String headerName) {
            this.headerName = headerName;
            return this;
        }

        public Builder setPrefixMatch(String prefixMatch) {
            this.prefixMatch = prefixMatch;
            return this;
        }

        public Builder setPresentMatch(boolean presentMatch) {
            this.presentMatch = presentMatch;
            return this;
        }

        public Builder setInvertMatch(boolean invertMatch) {
            this.invertMatch = invertMatch;
            return this;
        }

        public HeaderMatcher build() {
            HeaderMatcher result = new HeaderMatcher();
            result.setHeaderName(this.headerName);
            result.setPrefixMatch(this.prefixMatch);
            result.setPresentMatch(this.presentMatch);
            result.setInvertMatch(this.invertMatch);
            return result;
        }
    }
}
