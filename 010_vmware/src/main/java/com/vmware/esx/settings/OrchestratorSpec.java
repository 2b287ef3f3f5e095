package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding type of the structure {@code com.vmware.esx.settings.orchestrator_spec}.
 *
 * @see StructDefinitions#orchestratorSpec
 */
public final class OrchestratorSpec implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String owner;
    private String ownerData;
    protected StructValue __dynamicStructureFields;
    public OrchestratorSpec() {
    }
    protected OrchestratorSpec(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getOwner() {
        return this.owner;
    }
    public void setOwner(String owner) {
        this.owner = owner;
    }
    public String getOwnerData() {
        return this.ownerData;
    }
    public void setOwnerData(String ownerData) {
        this.ownerData = ownerData;
    }
    public StructType _getType() {
        return StructDefinitions.orchestratorSpec;
    }
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("owner", BindingsUtil.toDataValue(this.owner, _getType().getField("owner"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("owner_data", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.ownerData, _getType().getField("owner_data"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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
        return StructDefinitions.orchestratorSpec;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.orchestratorSpec.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static OrchestratorSpec _newInstance(StructValue dataValue) {
        return new OrchestratorSpec(dataValue);
    }
    public static OrchestratorSpec _newInstance2(StructValue dataValue) {
        return new OrchestratorSpec(dataValue);
    }
    public static final class Builder {
        private String owner;
        private String ownerData;
        public Builder setOwner(String owner) {
            this.owner = owner;
            return this;
        }
        public Builder setOwnerData(String ownerData) {
            this.ownerData = ownerData;
            return this;
        }
        public OrchestratorSpec build() {
            OrchestratorSpec __result = new OrchestratorSpec();
            __result.setOwner(this.owner);
            __result.setOwnerData(this.ownerData);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("owner", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("owner", "owner", "getOwner", "setOwner");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("owner_data", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owner_data", "ownerData", "getOwnerData", "setOwnerData");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.orchestrator_spec", fields, OrchestratorSpec.class, validators, false, null, fieldNameMapping, null, null);
    }
}
