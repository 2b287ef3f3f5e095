package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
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
public final class HostSwitchConfigOption implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String hostSwitchId;
    private List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIds;
    /**
     * Typed only as Structure because the field is declared as a dynamic struct, so a structure of
     * any type may be stored.
     */
    private com.vmware.vapi.bindings.Structure ipAssignmentSpec;
    private List<VdsUplink> uplinks;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link HostSwitchConfigOption} from the properties that are set. */
    public static final class Builder {
        /**
         * Values are held here until build(); any value not set stays null in the result.
         */
        private String hostSwitchId;
        private List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIds;
        private com.vmware.vapi.bindings.Structure ipAssignmentSpec;
        private List<VdsUplink> uplinks;

        public Builder setHostSwitchId(String hostSwitchId) {
            this.hostSwitchId = hostSwitchId;
            return this;
        }

        public Builder setHostSwitchProfileIds(List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIds) {
            this.hostSwitchProfileIds = hostSwitchProfileIds;
            return this;
        }

        public Builder setIpAssignmentSpec(com.vmware.vapi.bindings.Structure ipAssignmentSpec) {
            this.ipAssignmentSpec = ipAssignmentSpec;
            return this;
        }

        public Builder setUplinks(List<VdsUplink> uplinks) {
            this.uplinks = uplinks;
            return this;
        }

        /**
         * Each call makes a new instance, but the lists and the spec are handed over by reference.
         * Changing them afterwards affects every instance built from them.
         */
        public HostSwitchConfigOption build() {
            HostSwitchConfigOption result = new HostSwitchConfigOption();
            // Uses the public setters, so a built instance matches one filled in by hand.
            result.setHostSwitchId(this.hostSwitchId);
            result.setHostSwitchProfileIds(this.hostSwitchProfileIds);
            result.setIpAssignmentSpec(this.ipAssignmentSpec);
            result.setUplinks(this.uplinks);
            return result;
        }
    }

    public HostSwitchConfigOption() {
    }

    /**
     * Stores the received value as dynamic fields only; the four Java fields stay null.
     */
    protected HostSwitchConfigOption(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getHostSwitchId() {
        return hostSwitchId;
    }

    public void setHostSwitchId(String hostSwitchId) {
        this.hostSwitchId = hostSwitchId;
    }

    public List<HostSwitchProfileTypeIdEntry> getHostSwitchProfileIds() {
        return hostSwitchProfileIds;
    }

    public void setHostSwitchProfileIds(List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIds) {
        this.hostSwitchProfileIds = hostSwitchProfileIds;
    }

    public com.vmware.vapi.bindings.Structure getIpAssignmentSpec() {
        return ipAssignmentSpec;
    }

    public void setIpAssignmentSpec(com.vmware.vapi.bindings.Structure ipAssignmentSpec) {
        this.ipAssignmentSpec = ipAssignmentSpec;
    }

    public List<VdsUplink> getUplinks() {
        return uplinks;
    }

    public void setUplinks(List<VdsUplink> uplinks) {
        this.uplinks = uplinks;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.hostSwitchConfigOption;
    }

    @Override
    public StructValue _getDataValue() {
        // Dynamic fields are copied first and the four static fields are written over them, so the
        // Java fields decide those keys.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates a value built at call time, so it reflects the current Java fields.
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
        // A dynamic field may not take a declared name such as "uplinks", because _getDataValue
        // would overwrite it.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created on first use, so an instance without dynamic fields keeps this null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name throws instead of returning null.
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
        return StructDefinitions.hostSwitchConfigOption;
    }

    public String _getCanonicalName() {
        // A wrapped value reports its own name, which can differ from this class's type name.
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

    public static HostSwitchConfigOption _newInstance(StructValue structValue) {
        return new HostSwitchConfigOption(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // The keys are the snake_case wire names and must match those declared in
        // __initStructType; the Java fields use camelCase.
        result.setField("host_switch_id", BindingsUtil.toDataValue(this.hostSwitchId, _getType().getField("host_switch_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("host_switch_profile_ids", BindingsUtil.toDataValue(this.hostSwitchProfileIds, _getType().getField("host_switch_profile_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ip_assignment_spec", BindingsUtil.toDataValue(this.ipAssignmentSpec, _getType().getField("ip_assignment_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("uplinks", BindingsUtil.toDataValue(this.uplinks, _getType().getField("uplinks"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is wrapped in OptionalType, so each one may be left unset.
        fields.put("host_switch_id", new OptionalType(new StringType()));
        // Links the wire name to the Java property and its accessors. For example, host_switch_id
        // maps to hostSwitchId, getHostSwitchId and setHostSwitchId.
        fieldNameDetails.put("host_switch_id", new FieldNameDetails("host_switch_id", "hostSwitchId", "getHostSwitchId", "setHostSwitchId"));
        // The element type is looked up through the reference only when it is used, so the
        // referenced definition does not have to be set yet.
        fields.put("host_switch_profile_ids", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostSwitchProfileTypeIdEntry; } })));
        fieldNameDetails.put("host_switch_profile_ids", new FieldNameDetails("host_switch_profile_ids", "hostSwitchProfileIds", "getHostSwitchProfileIds", "setHostSwitchProfileIds"));
        // A dynamic struct accepts any structure, which is why the Java field is typed as plain
        // Structure.
        fields.put("ip_assignment_spec", new OptionalType(new DynamicStructType()));
        fieldNameDetails.put("ip_assignment_spec", new FieldNameDetails("ip_assignment_spec", "ipAssignmentSpec", "getIpAssignmentSpec", "setIpAssignmentSpec"));
        fields.put("uplinks", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.vdsUplink; } })));
        fieldNameDetails.put("uplinks", new FieldNameDetails("uplinks", "uplinks", "getUplinks", "setUplinks"));
        return new StructType("com.vmware.nsx_policy.model.host_switch_config_option", fields,
                HostSwitchConfigOption.class, null, false, null, fieldNameDetails, null, null);
    }
}
