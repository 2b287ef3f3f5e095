// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.common, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.common;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Binding type of the structure {@code com.vmware.vcenter.lcm.deployment.common.v_center}.
 *
 * @see StructDefinitions#VCenter
 */
public final class VCenter implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private Connection connection;
    private VcPlacementConfig placementConfig;
    protected StructValue __dynamicStructureFields;
    public VCenter() {
    }
    protected VCenter(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public Connection getConnection() {
        return this.connection;
    }
    public void setConnection(Connection connection) {
        this.connection = connection;
    }
    public VcPlacementConfig getPlacementConfig() {
        return this.placementConfig;
    }
    public void setPlacementConfig(VcPlacementConfig placementConfig) {
        this.placementConfig = placementConfig;
    }
    public StructType _getType() {
        return StructDefinitions.VCenter;
    }
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("connection", BindingsUtil.toDataValue(this.connection, _getType().getField("connection"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("placement_config", BindingsUtil.toDataValue(this.placementConfig, _getType().getField("placement_config"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        return StructDefinitions.VCenter;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.VCenter.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static VCenter _newInstance(StructValue dataValue) {
        return new VCenter(dataValue);
    }
    public static VCenter _newInstance2(StructValue dataValue) {
        return new VCenter(dataValue);
    }
    public static final class Builder {
        private Connection connection;
        private VcPlacementConfig placementConfig;
        public Builder setConnection(Connection connection) {
            this.connection = connection;
            return this;
        }
        public Builder setPlacementConfig(VcPlacementConfig placementConfig) {
            this.placementConfig = placementConfig;
            return this;
        }
        public VCenter build() {
            VCenter __result = new VCenter();
            __result.setConnection(this.connection);
            __result.setPlacementConfig(this.placementConfig);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("connection", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.common.StructDefinitions.connection; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("connection", "connection", "getConnection", "setConnection");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("placement_config", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.common.StructDefinitions.vcPlacementConfig; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("placement_config", "placementConfig", "getPlacementConfig", "setPlacementConfig");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.vcenter.lcm.deployment.common.v_center", fields, VCenter.class, validators, false, null, fieldNameMapping, null, null);
    }
}
