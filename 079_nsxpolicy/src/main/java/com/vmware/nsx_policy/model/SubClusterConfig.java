package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class SubClusterConfig implements Serializable, StaticStructure {

    /**
     * Altering this value breaks deserialization of instances written under the old value.
     */
    private static final long serialVersionUID = 1L;

    private List<HostSwitchConfigSource> hostSwitchConfigSources;
    private String subClusterId;

    /**
     * Extra fields beyond the two declared ones live here, as does the input value given to
     * _newInstance; the Builder never sets it.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link SubClusterConfig} from the properties that are set. */
    public static final class Builder {
        /**
         * The Builder keeps its own copies of the two properties; until build() runs they have no
         * effect on any SubClusterConfig.
         */
        private List<HostSwitchConfigSource> hostSwitchConfigSources;
        private String subClusterId;

        /**
         * The list is stored by reference and later handed to each built object, so all of them
         * share it.
         */
        public Builder setHostSwitchConfigSources(List<HostSwitchConfigSource> hostSwitchConfigSources) {
            this.hostSwitchConfigSources = hostSwitchConfigSources;
            return this;
        }

        public Builder setSubClusterId(String subClusterId) {
            this.subClusterId = subClusterId;
            return this;
        }

        /**
         * Each call returns a new instance, so one Builder can produce several objects; unset
         * properties stay null.
         */
        public SubClusterConfig build() {
            SubClusterConfig result = new SubClusterConfig();
            result.setHostSwitchConfigSources(this.hostSwitchConfigSources);
            result.setSubClusterId(this.subClusterId);
            return result;
        }
    }

    public SubClusterConfig() {
    }

    protected SubClusterConfig(StructValue structInputValue) {
        // The input value is kept whole. hostSwitchConfigSources and subClusterId stay null until
        // set, and _getDataValue writes them over same-named entries.
        this.__dynamicStructureFields = structInputValue;
    }

    public List<HostSwitchConfigSource> getHostSwitchConfigSources() {
        return hostSwitchConfigSources;
    }

    public void setHostSwitchConfigSources(List<HostSwitchConfigSource> hostSwitchConfigSources) {
        // The caller's list is kept by reference, not copied.
        this.hostSwitchConfigSources = hostSwitchConfigSources;
    }

    public String getSubClusterId() {
        return subClusterId;
    }

    public void setSubClusterId(String subClusterId) {
        this.subClusterId = subClusterId;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.subClusterConfig;
    }

    @Override
    public StructValue _getDataValue() {
        // _updateDataValue receives either a new value or the value copy() returns, never
        // __dynamicStructureFields itself.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validation runs against a freshly built data value, so dynamic fields are checked along
        // with the two typed ones.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
       return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Declared names are rejected so a dynamic entry cannot shadow host_switch_config_sources
        // or sub_cluster_id.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing dynamic field throws instead of yielding null.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.subClusterConfig;
    }

    public String _getCanonicalName() {
        // The stored value's own name takes precedence over this class's type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static SubClusterConfig _newInstance(StructValue structValue) {
        return new SubClusterConfig(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        result.setField("host_switch_config_sources", BindingsUtil.toDataValue(this.hostSwitchConfigSources, _getType().getField("host_switch_config_sources"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("sub_cluster_id", BindingsUtil.toDataValue(this.subClusterId, _getType().getField("sub_cluster_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Declaration order is kept by LinkedHashMap. Both fields are optional, and their keys
        // must match those used in _updateDataValue.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // The element type is looked up only when resolve() runs, so
        // StructDefinitions.hostSwitchConfigSource need not be set when this type is built.
        fields.put("host_switch_config_sources", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostSwitchConfigSource; } })));
        fieldNameDetails.put("host_switch_config_sources", new FieldNameDetails("host_switch_config_sources", "hostSwitchConfigSources", "getHostSwitchConfigSources", "setHostSwitchConfigSources"));
        fields.put("sub_cluster_id", new OptionalType(new StringType()));
        fieldNameDetails.put("sub_cluster_id", new FieldNameDetails("sub_cluster_id", "subClusterId", "getSubClusterId", "setSubClusterId"));
        return new StructType("com.vmware.nsx_policy.model.sub_cluster_config", fields,
                SubClusterConfig.class, null, false, null, fieldNameDetails, null, null);
    }
}
