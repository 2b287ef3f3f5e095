package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.List;

/**
 * Typed binding for one child entry of the policy model that wraps a single
 * VirtualNetworkApplianceCluster. It is converted to and from a vAPI StructValue. Values the
 * static type does not declare are carried in the dynamic field struct.
 */
public final class ChildVirtualNetworkApplianceCluster implements Serializable,
        StaticStructure {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds the same text as resourceType and as the discriminator value passed to the StructType
     * built in __initStructType, so all three must change together.
     */
    public static final String _TYPE_IDENTIFIER = "ChildVirtualNetworkApplianceCluster";

    /**
     * The wrapped cluster object. It is written under the wire name
     * "VirtualNetworkApplianceCluster", which keeps its capital letters, unlike the snake_case
     * names of the other fields.
     */
    private VirtualNetworkApplianceCluster virtualNetworkApplianceCluster;

    /**
     * The list is stored by reference by the setter and by the Builder, so later changes to the
     * caller's list show through this object.
     */
    private List<ResourceLink> links;

    private String schema;

    private SelfResourceLink self;

    private Long revision;

    private Long createTime;

    private String createUser;

    private Long lastModifiedTime;

    private String lastModifiedUser;

    private String protection;

    private Boolean systemOwned;

    private String description;

    private String displayName;

    private String id;

    /**
     * Fixed discriminator with no setter. _updateDataValue always writes this value, so a
     * resource_type arriving in the dynamic fields is replaced on output.
     */
    private final String resourceType = "ChildVirtualNetworkApplianceCluster";

    private List<Tag> tags;

    private Boolean markForOverride;

    private Boolean markedForDelete;

    /**
     * Typed as any Structure, but validation checks it against policyRequestParameter through the
     * validator declared in __initStructType.
     */
    private Structure requestParameter;

    /**
     * Null until a struct value is passed in or a dynamic field is first set. Every reader below
     * treats null as "no dynamic fields".
     */
    protected StructValue __dynamicStructureFields;

    public ChildVirtualNetworkApplianceCluster() {
    }

    /**
     * Keeps the given struct value as the dynamic field store, by reference and without copying.
     * The typed fields are not filled from it here and stay null until set.
     */
    protected ChildVirtualNetworkApplianceCluster(StructValue structValue) {
        __dynamicStructureFields = structValue;
    }

    /**
     * @return the virtualNetworkApplianceCluster
     */
    public com.vmware.nsx_policy.model.VirtualNetworkApplianceCluster getVirtualNetworkApplianceCluster() {
        return virtualNetworkApplianceCluster;
    }

    /**
     * @param virtualNetworkApplianceCluster
     *            the virtualNetworkApplianceCluster to be set
     */
    public void setVirtualNetworkApplianceCluster(VirtualNetworkApplianceCluster virtualNetworkApplianceCluster) {
        this.virtualNetworkApplianceCluster = virtualNetworkApplianceCluster;
    }

    /**
     * @return the links
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * @param links
     *            the links to be set
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * @return the schema
     */
    public String getSchema() {
        return schema;
    }

    /**
     * @param schema
     *            the schema to be set
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * @return the self
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * @param self
     *            the self to be set
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * @return the revision
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * @param revision
     *            the revision to be set
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * @return the createTime
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * @param createTime
     *            the createTime to be set
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * @return the createUser
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * @param createUser
     *            the createUser to be set
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * @return the lastModifiedTime
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * @param lastModifiedTime
     *            the lastModifiedTime to be set
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * @return the lastModifiedUser
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * @param lastModifiedUser
     *            the lastModifiedUser to be set
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * @return the protection
     */
    public String getProtection() {
        return protection;
    }

    /**
     * @param protection
     *            the protection to be set
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * @return the systemOwned
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * @param systemOwned
     *            the systemOwned to be set
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            the description to be set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName
     *            the displayName to be set
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            the id to be set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the resourceType
     */
    public String getResourceType() {
        // Returns the literal rather than the field, but the two hold the same text, so either one
        // can be read.
        return "ChildVirtualNetworkApplianceCluster";
    }

    /**
     * @return the tags
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * @param tags
     *            the tags to be set
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * @return the markForOverride
     */
    public Boolean getMarkForOverride() {
        return markForOverride;
    }

    /**
     * @param markForOverride
     *            the markForOverride to be set
     */
    public void setMarkForOverride(Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

    /**
     * @return the markedForDelete
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * @param markedForDelete
     *            the markedForDelete to be set
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * @return the requestParameter
     */
    public com.vmware.vapi.bindings.Structure getRequestParameter() {
        return requestParameter;
    }

    /**
     * @param requestParameter
     *            the requestParameter to be set
     */
    public void setRequestParameter(com.vmware.vapi.bindings.Structure requestParameter) {
        this.requestParameter = requestParameter;
    }

    /**
     * @return com.vmware.vapi.bindings.type.StructType for this instance
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // The same StructType as _getClassType(), so instance and class metadata cannot differ.
        return StructDefinitions.childVirtualNetworkApplianceCluster;
    }

    /**
     * @return com.vmware.vapi.data.StructValue representation of this instance
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Builds a fresh StructValue on every call, so changes to the result never reach this
        // object.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copies the dynamic store so that writing the static fields below does not add them
            // to __dynamicStructureFields. Without the copy, the next _setDynamicField call could
            // not tell the two kinds of field apart.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones. When a name appears in both, the typed
        // value wins.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each field is converted with the type declared for it in _getType(), so a field name here
     * and a key in __initStructType must match exactly. A mismatch makes getField return no type
     * for that key.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Null typed fields are still passed in; how they are encoded follows from the
        // OptionalType declared for each field.
        dataValue.setField("VirtualNetworkApplianceCluster",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(virtualNetworkApplianceCluster,
                        _getType().getField("VirtualNetworkApplianceCluster"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_links",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(links,
                        _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(schema,
                        _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(self,
                        _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(revision,
                        _getType().getField("_revision"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(createTime,
                        _getType().getField("_create_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(createUser,
                        _getType().getField("_create_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(lastModifiedTime,
                        _getType().getField("_last_modified_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(lastModifiedUser,
                        _getType().getField("_last_modified_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(protection,
                        _getType().getField("_protection"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(systemOwned,
                        _getType().getField("_system_owned"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description,
                        _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(displayName,
                        _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id,
                        _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Reads the final field rather than a setter, so every output carries
        // "ChildVirtualNetworkApplianceCluster" as its resource_type.
        dataValue.setField("resource_type",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(ChildVirtualNetworkApplianceCluster.this.resourceType,
                        _getType().getField("resource_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tags,
                        _getType().getField("tags"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("mark_for_override",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(markForOverride,
                        _getType().getField("mark_for_override"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(markedForDelete,
                        _getType().getField("marked_for_delete"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Converted as a dynamic struct, so any Structure passes this step. The field check
        // against policyRequestParameter happens only in _validate.
        dataValue.setField("request_parameter",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(requestParameter,
                        _getType().getField("request_parameter"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates all the fields of an instance of this class.
     */
    public void _validate() {
        // Validates the full data value, dynamic fields included, not just the typed fields. It
        // builds that value anew on each call.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both go through BindingsUtil, so they stay consistent with each
        // other. Overriding only one of them would break hashed collections.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic store as well, so the text shows dynamic fields alongside the typed
        // ones.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the supplied class type name is used during serialization of
     * this instance.
     * 
     * @param clazz
     *            structure class
     * 
     * @return true, If the expected class type name matches the actual one,
     *         false otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a complete data value just to read its type name, so each call costs a full
        // conversion.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(),
                clazz);
    }

    /**
     * Returns an equivalent instance of the specified type.
     * 
     * @param clazz
     *            structure type to obtain
     * 
     * @return converted object.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Converts through the same date-time converter used in _updateDataValue, so the two paths
        // agree on time values.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this,
                clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * @see Structure#_setDynamicField(String,
     *      com.vmware.vapi.data.DataValue)
     * 
     * @param fieldName
     *            name of the field.
     * @param fieldValue
     *            value for the field.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Rejects static names because _getDataValue writes the typed value over any dynamic one
        // of the same name. Without this check such a value would be dropped silently.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created lazily under this class's canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // Setting an existing name again replaces the earlier value.
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * @see Structure#_getDynamicField(String)
     * 
     * @param fieldName
     *            name of the field.
     * @return the field value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing name, or having no dynamic fields at all, throws rather than returning null.
        // Check _getDynamicFieldNames first when absence is expected.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * @see Structure#_getDynamicFieldNames()
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // With no store, an empty set is returned instead of null, so callers can iterate without
        // checking.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the com.vmware.vapi.bindings.type.StructType for this instance
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.childVirtualNetworkApplianceCluster;
    }

    /**
     * @return the canonical name of this structure instance
     */
    public String _getCanonicalName() {
        // When the instance was built from a struct value, that value's own name is reported. It
        // can differ from the class's canonical type name.
        if (null != this.__dynamicStructureFields) {
            return this.__dynamicStructureFields.getName();
        }
        // Used only when no struct value was given and no dynamic field has been set.
        return StructDefinitions.childVirtualNetworkApplianceCluster.getName();
    }

    /**
     * @return Canonical type name for this class, that will be used during
     *         serialization of instances of this class
     */
    public static String _getCanonicalTypeName() {
        // Gives "com.vmware.nsx_policy.model.child_virtual_network_appliance_cluster", the first
        // argument of the StructType built in __initStructType.
        return _getClassType().getName();
    }

    /**
     * Create an empty struct value.
     *
     * @return {@link com.vmware.vapi.data.StructValue}
     */
    private static StructValue createEmptyStructValue() {
        // New empty structs carry the canonical type name, so a value built from scratch and one
        // built from a struct value share the same name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @param structValue
     *            input data value.
     * @return new instance.
     */
    public static ChildVirtualNetworkApplianceCluster _newInstance(StructValue structValue) {
        // Both factories do the same thing: the struct value becomes the dynamic store and no
        // typed field is filled.
        return new ChildVirtualNetworkApplianceCluster(structValue);
    }

    /**
     * @param structValue
     *            input data value.
     * @return new instance.
     */
    public static ChildVirtualNetworkApplianceCluster _newInstance2(StructValue structValue) {
        // Identical to _newInstance.
        return new ChildVirtualNetworkApplianceCluster(structValue);
    }

    /**
     * Builder class to create instance of
     * {@link ChildVirtualNetworkApplianceCluster}
     */
    public static final class Builder {

        /**
         * The Builder has no resourceType field, because the built object always carries the fixed
         * value.
         */
        private VirtualNetworkApplianceCluster virtualNetworkApplianceCluster;

        private List<ResourceLink> links;

        private String schema;

        private SelfResourceLink self;

        private Long revision;

        private Long createTime;

        private String createUser;

        private Long lastModifiedTime;

        private String lastModifiedUser;

        private String protection;

        private Boolean systemOwned;

        private String description;

        private String displayName;

        private String id;

        private List<Tag> tags;

        private Boolean markForOverride;

        private Boolean markedForDelete;

        private com.vmware.vapi.bindings.Structure requestParameter;

        public Builder() {
        }

        /**
         * @param virtualNetworkApplianceCluster
         *            the virtualNetworkApplianceCluster to be set
         */
        public Builder setVirtualNetworkApplianceCluster(com.vmware.nsx_policy.model.VirtualNetworkApplianceCluster virtualNetworkApplianceCluster) {
            this.virtualNetworkApplianceCluster = virtualNetworkApplianceCluster;
            return this;
        }

        /**
         * @param links
         *            the links to be set
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * @param schema
         *            the schema to be set
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * @param self
         *            the self to be set
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * @param revision
         *            the revision to be set
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * @param createTime
         *            the createTime to be set
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * @param createUser
         *            the createUser to be set
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * @param lastModifiedTime
         *            the lastModifiedTime to be set
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * @param lastModifiedUser
         *            the lastModifiedUser to be set
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * @param protection
         *            the protection to be set
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * @param systemOwned
         *            the systemOwned to be set
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * @param description
         *            the description to be set
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * @param displayName
         *            the displayName to be set
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * @param id
         *            the id to be set
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * @param tags
         *            the tags to be set
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * @param markForOverride
         *            the markForOverride to be set
         */
        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        /**
         * @param markedForDelete
         *            the markedForDelete to be set
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * @param requestParameter
         *            the requestParameter to be set
         */
        public Builder setRequestParameter(com.vmware.vapi.bindings.Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * Every call returns a new instance. The lists given to the Builder are shared with it
         * rather than copied.
         */
        public ChildVirtualNetworkApplianceCluster build() {
            // Built through the no-argument constructor, so the result starts with no dynamic
            // fields.
            ChildVirtualNetworkApplianceCluster toBuild = new ChildVirtualNetworkApplianceCluster();
            toBuild.setVirtualNetworkApplianceCluster(virtualNetworkApplianceCluster);
            toBuild.setLinks(links);
            toBuild.setSchema(schema);
            toBuild.setSelf(self);
            toBuild.setRevision(revision);
            toBuild.setCreateTime(createTime);
            toBuild.setCreateUser(createUser);
            toBuild.setLastModifiedTime(lastModifiedTime);
            toBuild.setLastModifiedUser(lastModifiedUser);
            toBuild.setProtection(protection);
            toBuild.setSystemOwned(systemOwned);
            toBuild.setDescription(description);
            toBuild.setDisplayName(displayName);
            toBuild.setId(id);
            // The same List object the Builder received is handed on; later changes through either
            // reference are visible in both.
            toBuild.setTags(tags);
            toBuild.setMarkForOverride(markForOverride);
            toBuild.setMarkedForDelete(markedForDelete);
            toBuild.setRequestParameter(requestParameter);
            return toBuild;
        }
    }

    /**
     * Initialize binding metadata for ChildVirtualNetworkApplianceCluster
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // Struct level validator list
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __fieldValidators = null;

        // BEGIN: Generate field metadata for field: VirtualNetworkApplianceCluster
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The type map is a LinkedHashMap, so fields keep the order declared below. This map is
        // only looked up by canonical name, so its order does not matter.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The wire name here must match the key used in _updateDataValue and the canonical name in
        // the FieldNameDetails below it.
        __fields.put("VirtualNetworkApplianceCluster",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // The referenced struct type is looked up through resolve(), when the type is
                    // needed, rather than at this point. The nested definition therefore need not
                    // exist yet while this one is built.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.virtualNetworkApplianceCluster;
                    }
                }));
        // Links the wire name to the Java field and its accessors. Binding code reaches the typed
        // values through these names, so renaming a getter or setter means changing its string
        // here too.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldVirtualNetworkApplianceClusterFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "VirtualNetworkApplianceCluster", "virtualNetworkApplianceCluster",
                "getVirtualNetworkApplianceCluster", "setVirtualNetworkApplianceCluster");
        __fieldNameDetails.put(__fieldVirtualNetworkApplianceClusterFieldDetails.getCanonicalName(), __fieldVirtualNetworkApplianceClusterFieldDetails);
        // END: Generate field metadata for field: VirtualNetworkApplianceCluster

        // BEGIN: Generate field metadata for field: links
        __fields.put("_links",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each element of _links is typed as resourceLink, resolved only when
                            // needed.
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return StructDefinitions.resourceLink;
                            }
                        })));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldLinksFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links",
                "getLinks", "setLinks");
        __fieldNameDetails.put(__fieldLinksFieldDetails.getCanonicalName(), __fieldLinksFieldDetails);
        // END: Generate field metadata for field: links

        // BEGIN: Generate field metadata for field: schema
        __fields.put("_schema",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldSchemaFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema",
                "getSchema", "setSchema");
        __fieldNameDetails.put(__fieldSchemaFieldDetails.getCanonicalName(), __fieldSchemaFieldDetails);
        // END: Generate field metadata for field: schema

        // BEGIN: Generate field metadata for field: self
        __fields.put("_self",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        // _self is a single selfResourceLink, not a list.
                        return StructDefinitions.selfResourceLink;
                    }
                }));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldSelfFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf",
                "setSelf");
        __fieldNameDetails.put(__fieldSelfFieldDetails.getCanonicalName(), __fieldSelfFieldDetails);
        // END: Generate field metadata for field: self

        // BEGIN: Generate field metadata for field: revision
        __fields.put("_revision",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        // Declared as IntegerType, which maps to the Long held in the field.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldRevisionFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision", "revision",
                "getRevision", "setRevision");
        __fieldNameDetails.put(__fieldRevisionFieldDetails.getCanonicalName(), __fieldRevisionFieldDetails);
        // END: Generate field metadata for field: revision

        // BEGIN: Generate field metadata for field: createTime
        __fields.put("_create_time",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldCreateTimeFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time",
                "createTime", "getCreateTime", "setCreateTime");
        __fieldNameDetails.put(__fieldCreateTimeFieldDetails.getCanonicalName(), __fieldCreateTimeFieldDetails);
        // END: Generate field metadata for field: createTime

        // BEGIN: Generate field metadata for field: createUser
        __fields.put("_create_user",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldCreateUserFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user",
                "createUser", "getCreateUser", "setCreateUser");
        __fieldNameDetails.put(__fieldCreateUserFieldDetails.getCanonicalName(), __fieldCreateUserFieldDetails);
        // END: Generate field metadata for field: createUser

        // BEGIN: Generate field metadata for field: lastModifiedTime
        __fields.put("_last_modified_time",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldLastModifiedTimeFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        __fieldNameDetails.put(__fieldLastModifiedTimeFieldDetails.getCanonicalName(), __fieldLastModifiedTimeFieldDetails);
        // END: Generate field metadata for field: lastModifiedTime

        // BEGIN: Generate field metadata for field: lastModifiedUser
        __fields.put("_last_modified_user",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldLastModifiedUserFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        __fieldNameDetails.put(__fieldLastModifiedUserFieldDetails.getCanonicalName(), __fieldLastModifiedUserFieldDetails);
        // END: Generate field metadata for field: lastModifiedUser

        // BEGIN: Generate field metadata for field: protection
        __fields.put("_protection",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldProtectionFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection",
                "protection", "getProtection", "setProtection");
        __fieldNameDetails.put(__fieldProtectionFieldDetails.getCanonicalName(), __fieldProtectionFieldDetails);
        // END: Generate field metadata for field: protection

        // BEGIN: Generate field metadata for field: systemOwned
        __fields.put("_system_owned",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldSystemOwnedFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned",
                "systemOwned", "getSystemOwned", "setSystemOwned");
        __fieldNameDetails.put(__fieldSystemOwnedFieldDetails.getCanonicalName(), __fieldSystemOwnedFieldDetails);
        // END: Generate field metadata for field: systemOwned

        // BEGIN: Generate field metadata for field: description
        __fields.put("description",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldDescriptionFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description",
                "description", "getDescription", "setDescription");
        __fieldNameDetails.put(__fieldDescriptionFieldDetails.getCanonicalName(), __fieldDescriptionFieldDetails);
        // END: Generate field metadata for field: description

        // BEGIN: Generate field metadata for field: displayName
        __fields.put("display_name",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldDisplayNameFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name",
                "displayName", "getDisplayName", "setDisplayName");
        __fieldNameDetails.put(__fieldDisplayNameFieldDetails.getCanonicalName(), __fieldDisplayNameFieldDetails);
        // END: Generate field metadata for field: displayName

        // BEGIN: Generate field metadata for field: id
        __fields.put("id",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldIdFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__fieldIdFieldDetails.getCanonicalName(), __fieldIdFieldDetails);
        // END: Generate field metadata for field: id

        // BEGIN: Generate field metadata for field: resourceType
        __fields.put("resource_type", new com.vmware.vapi.bindings.type.StringType());
        // resource_type is the only field not wrapped in OptionalType, so it is always required.
        // The fixed final field guarantees it is present. The setter name is null because no
        // setter exists. This same field is named as the discriminator, with value
        // "ChildVirtualNetworkApplianceCluster", in the StructType returned below.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldResourceTypeFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type",
                "resourceType", "getResourceType", null);
        __fieldNameDetails.put(__fieldResourceTypeFieldDetails.getCanonicalName(), __fieldResourceTypeFieldDetails);
        // END: Generate field metadata for field: resourceType

        // BEGIN: Generate field metadata for field: tags
        __fields.put("tags",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each element of tags is typed as tag, resolved only when needed.
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return StructDefinitions.tag;
                            }
                        })));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldTagsFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags",
                "setTags");
        __fieldNameDetails.put(__fieldTagsFieldDetails.getCanonicalName(), __fieldTagsFieldDetails);
        // END: Generate field metadata for field: tags

        // BEGIN: Generate field metadata for field: markForOverride
        __fields.put("mark_for_override",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldMarkForOverrideFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "mark_for_override", "markForOverride", "getMarkForOverride", "setMarkForOverride");
        __fieldNameDetails.put(__fieldMarkForOverrideFieldDetails.getCanonicalName(), __fieldMarkForOverrideFieldDetails);
        // END: Generate field metadata for field: markForOverride

        // BEGIN: Generate field metadata for field: markedForDelete
        __fields.put("marked_for_delete",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldMarkedForDeleteFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        __fieldNameDetails.put(__fieldMarkedForDeleteFieldDetails.getCanonicalName(), __fieldMarkedForDeleteFieldDetails);
        // END: Generate field metadata for field: markedForDelete

        // BEGIN: Generate field metadata for field: requestParameter
        __fields.put("request_parameter",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.DynamicStructType(
                                java.util.Arrays
                                        .asList(new com.vmware.vapi.internal.data.ConstraintValidator[] {
                                                new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                                                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                                            // The request parameter may be any struct, but the
                                                            // HasFieldsOfValidator requires it to carry the
                                                            // fields of policyRequestParameter, which is
                                                            // resolved here when validation runs.
                                                            @Override
                                                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                                                return StructDefinitions.policyRequestParameter;
                                                            }
                                                        }) }))));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldRequestParameterFieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "request_parameter", "requestParameter", "getRequestParameter", "setRequestParameter");
        __fieldNameDetails.put(__fieldRequestParameterFieldDetails.getCanonicalName(), __fieldRequestParameterFieldDetails);
        // END: Generate field metadata for field: requestParameter

        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.nsx_policy.model.child_virtual_network_appliance_cluster", __fields,
                ChildVirtualNetworkApplianceCluster.class, __fieldValidators, false, null, __fieldNameDetails, "resource_type", "ChildVirtualNetworkApplianceCluster");
    }
}
