package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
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
public final class HostTransportNode implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String description;
    private String discoveredNodeIdForCreate;
    private String displayName;
    private com.vmware.vapi.bindings.Structure hostSwitchSpec;
    private String id;
    private Boolean isOverridden;
    private String maintenanceMode;
    private FabricHostNode nodeDeploymentInfo;
    private String path;
    private String protection;
    private String resourceType;
    private Long revision;
    private String schema;
    private Boolean systemOwned;
    private List<Tag> tags;
    private String uniqueId;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link HostTransportNode} from the properties that are set. */
    public static final class Builder {
        private String description;
        private String discoveredNodeIdForCreate;
        private String displayName;
        private com.vmware.vapi.bindings.Structure hostSwitchSpec;
        private String id;
        private Boolean isOverridden;
        private String maintenanceMode;
        private FabricHostNode nodeDeploymentInfo;
        private String path;
        private String protection;
        private String resourceType;
        private Long revision;
        private String schema;
        private Boolean systemOwned;
        private List<Tag> tags;
        private String uniqueId;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDiscoveredNodeIdForCreate(String discoveredNodeIdForCreate) {
            this.discoveredNodeIdForCreate = discoveredNodeIdForCreate;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setHostSwitchSpec(com.vmware.vapi.bindings.Structure hostSwitchSpec) {
            this.hostSwitchSpec = hostSwitchSpec;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setIsOverridden(Boolean isOverridden) {
            this.isOverridden = isOverridden;
            return this;
        }

        public Builder setMaintenanceMode(String maintenanceMode) {
            this.maintenanceMode = maintenanceMode;
            return this;
        }

        public Builder setNodeDeploymentInfo(FabricHostNode nodeDeploymentInfo) {
            this.nodeDeploymentInfo = nodeDeploymentInfo;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * The list is kept by reference, with no copy made at this point.
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Each call yields a new instance from the builder's current values. Later changes to the
         * builder do not reach instances already built.
         */
        public HostTransportNode build() {
            HostTransportNode result = new HostTransportNode();
            result.setDescription(this.description);
            result.setDiscoveredNodeIdForCreate(this.discoveredNodeIdForCreate);
            result.setDisplayName(this.displayName);
            result.setHostSwitchSpec(this.hostSwitchSpec);
            result.setId(this.id);
            result.setIsOverridden(this.isOverridden);
            result.setMaintenanceMode(this.maintenanceMode);
            result.setNodeDeploymentInfo(this.nodeDeploymentInfo);
            result.setPath(this.path);
            result.setProtection(this.protection);
            result.setResourceType(this.resourceType);
            result.setRevision(this.revision);
            result.setSchema(this.schema);
            result.setSystemOwned(this.systemOwned);
            // The builder's list reference is handed over as is, so changes to that list are
            // visible through getTags.
            result.setTags(this.tags);
            result.setUniqueId(this.uniqueId);
            return result;
        }
    }

    public HostTransportNode() {
    }

    /**
     * Keeps only the given struct value. None of the sixteen Java fields is filled from it, so
     * each stays null until set.
     */
    protected HostTransportNode(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiscoveredNodeIdForCreate() {
        return discoveredNodeIdForCreate;
    }

    public void setDiscoveredNodeIdForCreate(String discoveredNodeIdForCreate) {
        this.discoveredNodeIdForCreate = discoveredNodeIdForCreate;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public com.vmware.vapi.bindings.Structure getHostSwitchSpec() {
        return hostSwitchSpec;
    }

    public void setHostSwitchSpec(com.vmware.vapi.bindings.Structure hostSwitchSpec) {
        this.hostSwitchSpec = hostSwitchSpec;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsOverridden() {
        return isOverridden;
    }

    public void setIsOverridden(Boolean isOverridden) {
        this.isOverridden = isOverridden;
    }

    public String getMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(String maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public FabricHostNode getNodeDeploymentInfo() {
        return nodeDeploymentInfo;
    }

    public void setNodeDeploymentInfo(FabricHostNode nodeDeploymentInfo) {
        this.nodeDeploymentInfo = nodeDeploymentInfo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getProtection() {
        return protection;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public Boolean getSystemOwned() {
        return systemOwned;
    }

    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.hostTransportNode;
    }

    @Override
    public StructValue _getDataValue() {
        // The copy from __dynamicStructureFields is the base, and all sixteen static fields are
        // written over it by _updateDataValue. The stored dynamic struct itself is not written
        // here.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validation runs on the complete value from _getDataValue, dynamic entries included, not
        // on the Java fields alone.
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
        // Builds a full data value on every call, so the check reflects the current field values.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Any name declared in the struct type, such as "revision" or "tags", throws
        // BindingsException, so a dynamic entry can never duplicate one of the sixteen static
        // fields.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // The dynamic struct is created on the first dynamic field and named after the canonical
        // type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null when the name is absent, including when no dynamic
        // field was ever set.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Without dynamic fields the result is an immutable empty set, never null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.hostTransportNode;
    }

    public String _getCanonicalName() {
        // A struct value given to the protected constructor keeps its own name, which is preferred
        // over "com.vmware.nsx_policy.model.host_transport_node".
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

    public static HostTransportNode _newInstance(StructValue structValue) {
        return new HostTransportNode(structValue);
    }

    /**
     * Every static field is written, null included, and after the dynamic entries, so the Java
     * fields always decide these sixteen names. Each string must match a key in __initStructType,
     * because getField looks the type up by that name.
     */
    protected void _updateDataValue(StructValue result) {
        result.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("discovered_node_id_for_create", BindingsUtil.toDataValue(this.discoveredNodeIdForCreate, _getType().getField("discovered_node_id_for_create"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("host_switch_spec", BindingsUtil.toDataValue(this.hostSwitchSpec, _getType().getField("host_switch_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("is_overridden", BindingsUtil.toDataValue(this.isOverridden, _getType().getField("is_overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("maintenance_mode", BindingsUtil.toDataValue(this.maintenanceMode, _getType().getField("maintenance_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("node_deployment_info", BindingsUtil.toDataValue(this.nodeDeploymentInfo, _getType().getField("node_deployment_info"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("protection", BindingsUtil.toDataValue(this.protection, _getType().getField("protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("revision", BindingsUtil.toDataValue(this.revision, _getType().getField("revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("schema", BindingsUtil.toDataValue(this.schema, _getType().getField("schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("system_owned", BindingsUtil.toDataValue(this.systemOwned, _getType().getField("system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the declaration order of the sixteen fields. Every field is
        // OptionalType, so none has to be set.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails.put("description", new FieldNameDetails("description", "description", "getDescription", "setDescription"));
        fields.put("discovered_node_id_for_create", new OptionalType(new StringType()));
        fieldNameDetails.put("discovered_node_id_for_create", new FieldNameDetails("discovered_node_id_for_create", "discoveredNodeIdForCreate", "getDiscoveredNodeIdForCreate", "setDiscoveredNodeIdForCreate"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        // DynamicStructType accepts any structure, which is why hostSwitchSpec is declared as
        // com.vmware.vapi.bindings.Structure rather than a specific model class.
        fields.put("host_switch_spec", new OptionalType(new DynamicStructType()));
        fieldNameDetails.put("host_switch_spec", new FieldNameDetails("host_switch_spec", "hostSwitchSpec", "getHostSwitchSpec", "setHostSwitchSpec"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("is_overridden", new OptionalType(new BooleanType()));
        fieldNameDetails.put("is_overridden", new FieldNameDetails("is_overridden", "isOverridden", "getIsOverridden", "setIsOverridden"));
        fields.put("maintenance_mode", new OptionalType(new StringType()));
        fieldNameDetails.put("maintenance_mode", new FieldNameDetails("maintenance_mode", "maintenanceMode", "getMaintenanceMode", "setMaintenanceMode"));
        // The TypeReference calls StructDefinitions.fabricHostNode only when resolve() runs, not
        // while this map is filled. That means fabricHostNode need not be ready when this type is
        // built.
        fields.put("node_deployment_info", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.fabricHostNode; } }));
        fieldNameDetails.put("node_deployment_info", new FieldNameDetails("node_deployment_info", "nodeDeploymentInfo", "getNodeDeploymentInfo", "setNodeDeploymentInfo"));
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails.put("path", new FieldNameDetails("path", "path", "getPath", "setPath"));
        fields.put("protection", new OptionalType(new StringType()));
        fieldNameDetails.put("protection", new FieldNameDetails("protection", "protection", "getProtection", "setProtection"));
        fields.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails.put("resource_type", new FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType"));
        // IntegerType is carried in a Long on the Java side, matching getRevision and setRevision.
        fields.put("revision", new OptionalType(new IntegerType()));
        fieldNameDetails.put("revision", new FieldNameDetails("revision", "revision", "getRevision", "setRevision"));
        fields.put("schema", new OptionalType(new StringType()));
        fieldNameDetails.put("schema", new FieldNameDetails("schema", "schema", "getSchema", "setSchema"));
        fields.put("system_owned", new OptionalType(new BooleanType()));
        fieldNameDetails.put("system_owned", new FieldNameDetails("system_owned", "systemOwned", "getSystemOwned", "setSystemOwned"));
        // A list of Tag structures. The element type is also resolved through StructDefinitions
        // only when resolve() runs.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tag; } })));
        fieldNameDetails.put("tags", new FieldNameDetails("tags", "tags", "getTags", "setTags"));
        fields.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetails.put("unique_id", new FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId"));
        return new StructType("com.vmware.nsx_policy.model.host_transport_node", fields,
                HostTransportNode.class, null, false, null, fieldNameDetails, null, null);
    }
}
