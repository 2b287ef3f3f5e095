// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.common, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.common;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding type of the structure {@code com.vmware.vcenter.lcm.deployment.common.ova_info}.
 *
 * @see StructDefinitions#ovaInfo
 */
public final class OvaInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private URI location;
    private Boolean sslVerify;
    protected StructValue __dynamicStructureFields;
    public OvaInfo() {
    }
    protected OvaInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public URI getLocation() {
        return this.location;
    }
    public void setLocation(URI location) {
        this.location = location;
    }
    public Boolean getSslVerify() {
        return this.sslVerify;
    }
    public void setSslVerify(Boolean sslVerify) {
        this.sslVerify = sslVerify;
    }
    public StructType _getType() {
        return StructDefinitions.ovaInfo;
    }
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("location", BindingsUtil.toDataValue(this.location, _getType().getField("location"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("ssl_verify", BindingsUtil.toDataValue(this.sslVerify, _getType().getField("ssl_verify"), TypeConverterImpl.getZonedDateTimeInstance()));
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
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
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
        return StructDefinitions.ovaInfo;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.ovaInfo.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static OvaInfo _newInstance(StructValue dataValue) {
        return new OvaInfo(dataValue);
    }
    public static OvaInfo _newInstance2(StructValue dataValue) {
        return new OvaInfo(dataValue);
    }
    public static final class Builder {
        private URI location;
        private Boolean sslVerify;
        public Builder setLocation(URI location) {
            this.location = location;
            return this;
        }
        public Builder setSslVerify(Boolean sslVerify) {
            this.sslVerify = sslVerify;
            return this;
        }
        public OvaInfo build() {
            OvaInfo __result = new OvaInfo();
            __result.setLocation(this.location);
            __result.setSslVerify(this.sslVerify);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("location", new OptionalType(new UriType()));
        fieldNameDetails = new StructType.FieldNameDetails("location", "location", "getLocation", "setLocation");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("ssl_verify", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("ssl_verify", "sslVerify", "getSslVerify", "setSslVerify");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.vcenter.lcm.deployment.common.ova_info", fields, OvaInfo.class, validators, false, null, fieldNameMapping, null, null);
    }
}
