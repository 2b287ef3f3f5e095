package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
public final class NiocProfile implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * All five properties are optional in the struct type, so null is a valid value for each.
     */
    private String description;
    private String displayName;
    /**
     * Boxed so that an unset value stays null rather than defaulting to false.
     */
    private Boolean enabled;
    private List<ResourceAllocation> hostInfraTrafficRes;
    private String id;

    /**
     * Extra fields beyond the five declared ones. Null until one is set or the instance wraps a
     * StructValue.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link NiocProfile} from the properties that are set. */
    public static final class Builder {
        private String description;
        private String displayName;
        private Boolean enabled;
        private List<ResourceAllocation> hostInfraTrafficRes;
        private String id;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setHostInfraTrafficRes(List<ResourceAllocation> hostInfraTrafficRes) {
            this.hostInfraTrafficRes = hostInfraTrafficRes;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Properties never set on the builder stay null. The list is passed by reference, so later
         * changes to it show in the built profile.
         */
        public NiocProfile build() {
            NiocProfile result = new NiocProfile();
            result.setDescription(this.description);
            result.setDisplayName(this.displayName);
            result.setEnabled(this.enabled);
            result.setHostInfraTrafficRes(this.hostInfraTrafficRes);
            result.setId(this.id);
            return result;
        }
    }

    public NiocProfile() {
    }

    /**
     * Only the dynamic holder is filled from the given StructValue. The typed properties start
     * null.
     */
    protected NiocProfile(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public List<ResourceAllocation> getHostInfraTrafficRes() {
        return hostInfraTrafficRes;
    }

    public void setHostInfraTrafficRes(List<ResourceAllocation> hostInfraTrafficRes) {
        this.hostInfraTrafficRes = hostInfraTrafficRes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.niocProfile;
    }

    @Override
    public StructValue _getDataValue() {
        // Dynamic fields are copied first, then the typed properties overwrite any entry with the
        // same name.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates the full data value, dynamic fields included.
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
        // Blocks dynamic names that clash with description, display_name, enabled,
        // host_infra_traffic_res or id.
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
        // Throws when the name is absent, including when no dynamic field exists at all.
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
        return StructDefinitions.niocProfile;
    }

    public String _getCanonicalName() {
        // A wrapped StructValue's name takes precedence over the class type name.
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

    public static NiocProfile _newInstance(StructValue structValue) {
        return new NiocProfile(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each key must match a name registered in __initStructType, because its type is looked up
        // by that name. All five properties are written on every call, null or not.
        result.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("host_infra_traffic_res", BindingsUtil.toDataValue(this.hostInfraTrafficRes, _getType().getField("host_infra_traffic_res"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in declaration order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails.put("description", new FieldNameDetails("description", "description", "getDescription", "setDescription"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        // Optional, which matches the boxed Boolean that may be null.
        fields.put("enabled", new OptionalType(new BooleanType()));
        fieldNameDetails.put("enabled", new FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled"));
        // The element type is resolved only when resolve() is called, so
        // StructDefinitions.resourceAllocation need not be set yet when this type is built.
        fields.put("host_infra_traffic_res", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.resourceAllocation; } })));
        fieldNameDetails.put("host_infra_traffic_res", new FieldNameDetails("host_infra_traffic_res", "hostInfraTrafficRes", "getHostInfraTrafficRes", "setHostInfraTrafficRes"));
        fields.put("id", new OptionalType(new StringType()));
        // The accessor names here must match the getters and setters above, since they tie each
        // wire name to its Java property.
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        return new StructType("com.vmware.nsx.model.nioc_profile", fields,
                NiocProfile.class, null, false, null, fieldNameDetails, null, null);
    }
}
