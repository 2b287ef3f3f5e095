package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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
public final class PolicyTransportZone implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Each of these fourteen properties maps to one wire name in __initStructType; a null property
     * means the value was never set.
     */
    private String createUser;
    private String description;
    private String displayName;
    private String id;
    private Boolean isDefault;
    private String nsxId;
    private String originId;
    private String path;
    private Long revision;
    private List<Tag> tags;
    private String transportZoneProfilePaths;
    private String tzType;
    private String uniqueId;
    private List<String> uplinkTeamingPolicyNames;

    /**
     * Holds only names outside the fourteen static fields, since _setDynamicField refuses those;
     * stays null until first needed.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link PolicyTransportZone} from the properties that are set. */
    public static final class Builder {
        private String createUser;
        private String description;
        private String displayName;
        private String id;
        private Boolean isDefault;
        private String nsxId;
        private String originId;
        private String path;
        private Long revision;
        private List<Tag> tags;
        private String transportZoneProfilePaths;
        private String tzType;
        private String uniqueId;
        private List<String> uplinkTeamingPolicyNames;

        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder setNsxId(String nsxId) {
            this.nsxId = nsxId;
            return this;
        }

        public Builder setOriginId(String originId) {
            this.originId = originId;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setTransportZoneProfilePaths(String transportZoneProfilePaths) {
            this.transportZoneProfilePaths = transportZoneProfilePaths;
            return this;
        }

        public Builder setTzType(String tzType) {
            this.tzType = tzType;
            return this;
        }

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setUplinkTeamingPolicyNames(List<String> uplinkTeamingPolicyNames) {
            this.uplinkTeamingPolicyNames = uplinkTeamingPolicyNames;
            return this;
        }

        /**
         * Copies every property through the public setters. Unset ones stay null, and list
         * references are passed on as given, not copied.
         */
        public PolicyTransportZone build() {
            PolicyTransportZone result = new PolicyTransportZone();
            result.setCreateUser(this.createUser);
            result.setDescription(this.description);
            result.setDisplayName(this.displayName);
            result.setId(this.id);
            result.setIsDefault(this.isDefault);
            result.setNsxId(this.nsxId);
            result.setOriginId(this.originId);
            result.setPath(this.path);
            result.setRevision(this.revision);
            result.setTags(this.tags);
            result.setTransportZoneProfilePaths(this.transportZoneProfilePaths);
            result.setTzType(this.tzType);
            result.setUniqueId(this.uniqueId);
            result.setUplinkTeamingPolicyNames(this.uplinkTeamingPolicyNames);
            return result;
        }
    }

    public PolicyTransportZone() {
    }

    /**
     * Keeps the StructValue as the dynamic store only. The typed fields are not read from it, so
     * every getter returns null until its setter is called.
     */
    protected PolicyTransportZone(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getNsxId() {
        return nsxId;
    }

    public void setNsxId(String nsxId) {
        this.nsxId = nsxId;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the next
     * _getDataValue.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getTransportZoneProfilePaths() {
        return transportZoneProfilePaths;
    }

    public void setTransportZoneProfilePaths(String transportZoneProfilePaths) {
        this.transportZoneProfilePaths = transportZoneProfilePaths;
    }

    public String getTzType() {
        return tzType;
    }

    public void setTzType(String tzType) {
        this.tzType = tzType;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public List<String> getUplinkTeamingPolicyNames() {
        return uplinkTeamingPolicyNames;
    }

    /**
     * Stores the caller's list reference, as setTags does.
     */
    public void setUplinkTeamingPolicyNames(List<String> uplinkTeamingPolicyNames) {
        this.uplinkTeamingPolicyNames = uplinkTeamingPolicyNames;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.policyTransportZone;
    }

    @Override
    public StructValue _getDataValue() {
        // Starts from the dynamic fields when present; _updateDataValue then writes all fourteen
        // static fields on top, replacing any same-named entries already in the copy.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Every field is declared as an OptionalType, so properties left null are allowed by the
        // type.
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
        // Refuses the fourteen static names such as "display_name"; those values go through their
        // typed setters instead.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // The store is created lazily on the first dynamic write.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null, both when nothing was ever set and when the name is
        // absent.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Lists only dynamic names; the fourteen static fields never appear here.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.policyTransportZone;
    }

    public String _getCanonicalName() {
        // Prefers the name carried by the wrapped StructValue, which may differ from the class
        // type name.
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

    public static PolicyTransportZone _newInstance(StructValue structValue) {
        return new PolicyTransportZone(structValue);
    }

    /**
     * Each key here must match a key put in __initStructType, because getField looks the field
     * type up by that name before converting the Java value.
     */
    protected void _updateDataValue(StructValue result) {
        result.setField("create_user", BindingsUtil.toDataValue(this.createUser, _getType().getField("create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("is_default", BindingsUtil.toDataValue(this.isDefault, _getType().getField("is_default"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("nsx_id", BindingsUtil.toDataValue(this.nsxId, _getType().getField("nsx_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("origin_id", BindingsUtil.toDataValue(this.originId, _getType().getField("origin_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        // revision is held as a Long in Java but declared as IntegerType in the struct type.
        result.setField("revision", BindingsUtil.toDataValue(this.revision, _getType().getField("revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("transport_zone_profile_paths", BindingsUtil.toDataValue(this.transportZoneProfilePaths, _getType().getField("transport_zone_profile_paths"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("tz_type", BindingsUtil.toDataValue(this.tzType, _getType().getField("tz_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("uplink_teaming_policy_names", BindingsUtil.toDataValue(this.uplinkTeamingPolicyNames, _getType().getField("uplink_teaming_policy_names"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in the order they are put; fieldNameDetails maps each
        // wire name to its Java property, getter and setter names.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("create_user", new OptionalType(new StringType()));
        fieldNameDetails.put("create_user", new FieldNameDetails("create_user", "createUser", "getCreateUser", "setCreateUser"));
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails.put("description", new FieldNameDetails("description", "description", "getDescription", "setDescription"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("is_default", new OptionalType(new BooleanType()));
        fieldNameDetails.put("is_default", new FieldNameDetails("is_default", "isDefault", "getIsDefault", "setIsDefault"));
        fields.put("nsx_id", new OptionalType(new StringType()));
        fieldNameDetails.put("nsx_id", new FieldNameDetails("nsx_id", "nsxId", "getNsxId", "setNsxId"));
        fields.put("origin_id", new OptionalType(new StringType()));
        fieldNameDetails.put("origin_id", new FieldNameDetails("origin_id", "originId", "getOriginId", "setOriginId"));
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails.put("path", new FieldNameDetails("path", "path", "getPath", "setPath"));
        fields.put("revision", new OptionalType(new IntegerType()));
        fieldNameDetails.put("revision", new FieldNameDetails("revision", "revision", "getRevision", "setRevision"));
        // The anonymous TypeReference reads StructDefinitions.tag only when resolve() is called,
        // not while this type is being built.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tag; } })));
        fieldNameDetails.put("tags", new FieldNameDetails("tags", "tags", "getTags", "setTags"));
        // Declared as a single optional string, matching the String property, not as a list.
        fields.put("transport_zone_profile_paths", new OptionalType(new StringType()));
        fieldNameDetails.put("transport_zone_profile_paths", new FieldNameDetails("transport_zone_profile_paths", "transportZoneProfilePaths", "getTransportZoneProfilePaths", "setTransportZoneProfilePaths"));
        fields.put("tz_type", new OptionalType(new StringType()));
        fieldNameDetails.put("tz_type", new FieldNameDetails("tz_type", "tzType", "getTzType", "setTzType"));
        fields.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetails.put("unique_id", new FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId"));
        // Unlike tags, the elements here are plain strings and need no type reference.
        fields.put("uplink_teaming_policy_names", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("uplink_teaming_policy_names", new FieldNameDetails("uplink_teaming_policy_names", "uplinkTeamingPolicyNames", "getUplinkTeamingPolicyNames", "setUplinkTeamingPolicyNames"));
        return new StructType("com.vmware.nsx_policy.model.policy_transport_zone", fields,
                PolicyTransportZone.class, null, false, null, fieldNameDetails, null, null);
    }
}
