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
public final class HostTransportNodeCollection implements Serializable, StaticStructure {

    /**
     * Fixed at 1, so a serialized form stays readable only while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every property is nullable, and null means "not set". The matching entries in
     * __initStructType are all OptionalType, so null passes validation.
     */
    private String computeCollectionId;
    private String description;
    private String displayName;
    private Boolean enableNsxOnDvpg;
    private String id;
    private String path;
    private String resourceType;
    private Long revision;
    private List<SubClusterConfig> subClusterConfig;
    private List<Tag> tags;
    private String transportNodeProfileId;
    private String uniqueId;

    /**
     * Holds fields that have no Java property here. It stays null until a dynamic field is set, or
     * until the instance is built from a StructValue.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link HostTransportNodeCollection} from the properties that are set. */
    public static final class Builder {
        private String computeCollectionId;
        private String description;
        private String displayName;
        private Boolean enableNsxOnDvpg;
        private String id;
        private String path;
        private String resourceType;
        private Long revision;
        private List<SubClusterConfig> subClusterConfig;
        private List<Tag> tags;
        private String transportNodeProfileId;
        private String uniqueId;

        public Builder setComputeCollectionId(String computeCollectionId) {
            this.computeCollectionId = computeCollectionId;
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

        public Builder setEnableNsxOnDvpg(Boolean enableNsxOnDvpg) {
            this.enableNsxOnDvpg = enableNsxOnDvpg;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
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

        public Builder setSubClusterConfig(List<SubClusterConfig> subClusterConfig) {
            this.subClusterConfig = subClusterConfig;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setTransportNodeProfileId(String transportNodeProfileId) {
            this.transportNodeProfileId = transportNodeProfileId;
            return this;
        }

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Each call returns a new instance. Values are copied through the public setters, so
         * properties never set stay null.
         */
        public HostTransportNodeCollection build() {
            HostTransportNodeCollection result = new HostTransportNodeCollection();
            result.setComputeCollectionId(this.computeCollectionId);
            result.setDescription(this.description);
            result.setDisplayName(this.displayName);
            result.setEnableNsxOnDvpg(this.enableNsxOnDvpg);
            result.setId(this.id);
            result.setPath(this.path);
            result.setResourceType(this.resourceType);
            result.setRevision(this.revision);
            result.setSubClusterConfig(this.subClusterConfig);
            result.setTags(this.tags);
            result.setTransportNodeProfileId(this.transportNodeProfileId);
            result.setUniqueId(this.uniqueId);
            return result;
        }
    }

    public HostTransportNodeCollection() {
    }

    /**
     * Only the dynamic store is filled from the input. The typed properties stay null until set,
     * so getters return null for values that exist only in structInputValue.
     */
    protected HostTransportNodeCollection(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getComputeCollectionId() {
        return computeCollectionId;
    }

    public void setComputeCollectionId(String computeCollectionId) {
        this.computeCollectionId = computeCollectionId;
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

    public Boolean getEnableNsxOnDvpg() {
        return enableNsxOnDvpg;
    }

    public void setEnableNsxOnDvpg(Boolean enableNsxOnDvpg) {
        this.enableNsxOnDvpg = enableNsxOnDvpg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    /**
     * Returns the stored list itself. Changes made through it show up in later data values.
     */
    public List<SubClusterConfig> getSubClusterConfig() {
        return subClusterConfig;
    }

    public void setSubClusterConfig(List<SubClusterConfig> subClusterConfig) {
        this.subClusterConfig = subClusterConfig;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getTransportNodeProfileId() {
        return transportNodeProfileId;
    }

    public void setTransportNodeProfileId(String transportNodeProfileId) {
        this.transportNodeProfileId = transportNodeProfileId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.hostTransportNodeCollection;
    }

    @Override
    public StructValue _getDataValue() {
        // Starts from a copy of the dynamic struct, or from an empty struct with this type's
        // canonical name. The stored dynamic fields are not the object written into.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Runs after the copy, so typed properties overwrite any same-named entries in the dynamic
        // struct. A null property is still written, through its optional field type.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Builds a new data value on every call and checks it against the type from
        // StructDefinitions, not against the Java fields directly.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are delegated to BindingsUtil together, which keeps equal
        // instances' hash codes consistent.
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
        // Names declared in the struct type are refused, so a dynamic entry can never be set under
        // a typed property's name.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created on the first dynamic write with the class's canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws instead of returning null, both when no dynamic fields exist and when the name is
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
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.hostTransportNodeCollection;
    }

    public String _getCanonicalName() {
        // With a dynamic struct, its own name is reported, which can differ from the class type
        // name when the instance came from _newInstance.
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

    public static HostTransportNodeCollection _newInstance(StructValue structValue) {
        return new HostTransportNodeCollection(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Every key written here must equal a key put in __initStructType, because getField looks
        // the type up by that name.
        result.setField("compute_collection_id", BindingsUtil.toDataValue(this.computeCollectionId, _getType().getField("compute_collection_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("enable_nsx_on_dvpg", BindingsUtil.toDataValue(this.enableNsxOnDvpg, _getType().getField("enable_nsx_on_dvpg"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The Long revision is converted using the IntegerType declared for "revision".
        result.setField("revision", BindingsUtil.toDataValue(this.revision, _getType().getField("revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("sub_cluster_config", BindingsUtil.toDataValue(this.subClusterConfig, _getType().getField("sub_cluster_config"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("transport_node_profile_id", BindingsUtil.toDataValue(this.transportNodeProfileId, _getType().getField("transport_node_profile_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps fields in declaration order. The name-details map is only looked up
        // by key, so a HashMap is enough there.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("compute_collection_id", new OptionalType(new StringType()));
        // Each entry links the wire name to the Java property, getter and setter names. Renaming a
        // method here without renaming it in the class breaks that link.
        fieldNameDetails.put("compute_collection_id", new FieldNameDetails("compute_collection_id", "computeCollectionId", "getComputeCollectionId", "setComputeCollectionId"));
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails.put("description", new FieldNameDetails("description", "description", "getDescription", "setDescription"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("enable_nsx_on_dvpg", new OptionalType(new BooleanType()));
        fieldNameDetails.put("enable_nsx_on_dvpg", new FieldNameDetails("enable_nsx_on_dvpg", "enableNsxOnDvpg", "getEnableNsxOnDvpg", "setEnableNsxOnDvpg"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails.put("path", new FieldNameDetails("path", "path", "getPath", "setPath"));
        fields.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails.put("resource_type", new FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType"));
        fields.put("revision", new OptionalType(new IntegerType()));
        fieldNameDetails.put("revision", new FieldNameDetails("revision", "revision", "getRevision", "setRevision"));
        // The anonymous TypeReference reads StructDefinitions.subClusterConfig only when resolve()
        // is called, so that definition need not exist while this type is built.
        fields.put("sub_cluster_config", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.subClusterConfig; } })));
        fieldNameDetails.put("sub_cluster_config", new FieldNameDetails("sub_cluster_config", "subClusterConfig", "getSubClusterConfig", "setSubClusterConfig"));
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tag; } })));
        fieldNameDetails.put("tags", new FieldNameDetails("tags", "tags", "getTags", "setTags"));
        fields.put("transport_node_profile_id", new OptionalType(new StringType()));
        fieldNameDetails.put("transport_node_profile_id", new FieldNameDetails("transport_node_profile_id", "transportNodeProfileId", "getTransportNodeProfileId", "setTransportNodeProfileId"));
        fields.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetails.put("unique_id", new FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId"));
        // This name is what createEmptyStructValue stamps on new structs and what
        // _getCanonicalName falls back to.
        return new StructType("com.vmware.nsx_policy.model.host_transport_node_collection", fields,
                HostTransportNodeCollection.class, null, false, null, fieldNameDetails, null, null);
    }
}
