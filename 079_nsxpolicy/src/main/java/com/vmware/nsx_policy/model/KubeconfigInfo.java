/*
 * Holds one record of 35 optional values as a mutable Java object and turns it into the vAPI
 * StructValue form described by the StructType that __initStructType builds. Callers fill it
 * either through the plain setters or through the nested Builder, whose build copies each
 * collected value onto a new instance. _getDataValue produces the StructValue by choosing a base
 * (a copy of any dynamic fields, or an empty struct) and then writing every static field through
 * _updateDataValue. _validate and _hasTypeNameOf rebuild that value on each call, while equals,
 * hashCode, toString and _convertTo hand the object to BindingsUtil. Values whose names lie
 * outside the static type live in __dynamicStructureFields, which is created lazily or supplied by
 * _newInstance.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;

/**
 * This class describes Kubeconfig Information
 */
public final class KubeconfigInfo implements StaticStructure, java.io.Serializable {

    /**
     * Fixed serialization version for java.io.Serializable; changing it makes instances serialized
     * earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Canonical name _links. Every field below is wrapped in OptionalType in __initStructType, so
     * null is an allowed value for each of the 35 fields.
     */
    private java.util.List<ResourceLink> links;
    /**
     * Canonical name _schema, a plain string with no format check in this class.
     */
    private String schema;
    /**
     * A single structure, not a list; its type resolves lazily to
     * StructDefinitions.selfResourceLink.
     */
    private SelfResourceLink self;
    /**
     * Long because _revision is declared as IntegerType; _create_time, _last_modified_time and
     * expiry follow the same pairing, and these four are the only Long fields.
     */
    private Long revision;
    private Long createTime;
    private String createUser;
    private Long lastModifiedTime;
    private String lastModifiedUser;
    private String protection;
    /**
     * Boxed Boolean mapped to BooleanType, as are markedForDelete, overridden and
     * connectionStatus, so null can mean the value is absent.
     */
    private Boolean systemOwned;
    private String description;
    private String displayName;
    private String id;
    private String resourceType;
    /**
     * List elements are typed through a reference that resolves to StructDefinitions.tag.
     */
    private java.util.List<Tag> tags;
    private String originSiteId;
    private String ownerId;
    private String parentPath;
    private String path;
    private String realizationId;
    private String relativePath;
    private String remotePath;
    private String uniqueId;
    /**
     * Typed only as Structure because the type table declares this list as dynamic structs, each
     * carrying a validator bound to StructDefinitions.childPolicyConfigResource.
     */
    private java.util.List<com.vmware.vapi.bindings.Structure> children;
    /**
     * Canonical name marked_for_delete; from description onward most canonical names are
     * snake_case forms of the Java names.
     */
    private Boolean markedForDelete;
    private Boolean overridden;
    private String bundleId;
    private String cluster;
    private Boolean connectionStatus;
    private String currentContext;
    /**
     * Held as Long and declared as IntegerType; nothing in this class limits its range.
     */
    private Long expiry;
    private String name;
    private String namespace;
    private String server;
    /**
     * Last of the 35 static fields; adding one means editing the field list, accessors,
     * _updateDataValue, the Builder, build and __initStructType together.
     */
    private String user;

    /**
     * Returns the stored list itself, so changes made to it by the caller show up in this instance
     * and in later data values.
     */
    public java.util.List<ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Setters only assign; no check runs until _validate or a conversion, and the list is kept by
     * the reference passed in.
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Getters return whatever was last set, or null if nothing was.
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Any string is accepted here, including an empty one.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Stores the structure reference as given; later changes to that object are seen by this
     * instance.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    public Long getRevision() {
        return this.revision;
    }

    /**
     * Any Long is accepted, negative included; no range is enforced in this class.
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    /**
     * Stored as given; _updateDataValue passes this Long to the IntegerType declared for
     * _create_time.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    /**
     * Same pairing as createTime: a Long here, IntegerType in the type table.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getLastModifiedUser() {
        return this.lastModifiedUser;
    }

    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    public String getProtection() {
        return this.protection;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    public Boolean getSystemOwned() {
        return this.systemOwned;
    }

    /**
     * Null, true and false are all kept as distinct states since the field is boxed.
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return this.id;
    }

    /**
     * No format or uniqueness check on id happens in this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getResourceType() {
        return this.resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public java.util.List<Tag> getTags() {
        return this.tags;
    }

    /**
     * The list is kept by reference; adding to it later also changes what _getDataValue writes for
     * tags.
     */
    public void setTags(java.util.List<Tag> tags) {
        this.tags = tags;
    }

    public String getOriginSiteId() {
        return this.originSiteId;
    }

    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getParentPath() {
        return this.parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * path, parentPath, relativePath and remotePath are independent strings; nothing here keeps
     * them consistent with each other.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getRealizationId() {
        return this.realizationId;
    }

    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    public String getRelativePath() {
        return this.relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getRemotePath() {
        return this.remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public java.util.List<com.vmware.vapi.bindings.Structure> getChildren() {
        return this.children;
    }

    /**
     * Elements are not checked here; the list type declared for children is only applied when a
     * conversion or validation runs.
     */
    public void setChildren(java.util.List<com.vmware.vapi.bindings.Structure> children) {
        this.children = children;
    }

    public Boolean getMarkedForDelete() {
        return this.markedForDelete;
    }

    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    public Boolean getOverridden() {
        return this.overridden;
    }

    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    public String getBundleId() {
        return this.bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getCluster() {
        return this.cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public Boolean getConnectionStatus() {
        return this.connectionStatus;
    }

    /**
     * Boxed Boolean, so a caller must handle null before unboxing the getter's result.
     */
    public void setConnectionStatus(Boolean connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public String getCurrentContext() {
        return this.currentContext;
    }

    public void setCurrentContext(String currentContext) {
        this.currentContext = currentContext;
    }

    public Long getExpiry() {
        return this.expiry;
    }

    /**
     * Stores the Long as given; a null clears the value.
     */
    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getServer() {
        return this.server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }
    

    /**
     * Leaves __dynamicStructureFields null, so _getDataValue starts from an empty struct and
     * _getDynamicFieldNames returns an empty set.
     */
    public KubeconfigInfo() {
    }

    /**
     * Adopts the given StructValue as the dynamic store by reference, so later _setDynamicField
     * calls write into the caller's object; all static fields start as null.
     */
    protected KubeconfigInfo(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    // Holds fields that are not part of the static type definition
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Returns the shared struct definition; _updateDataValue calls it once per field to fetch that
     * field's type by canonical name.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.kubeconfigInfo;
    }

    /**
     * Rebuilds the data value on every call with no caching, so _validate and _hasTypeNameOf each
     * pay for a full conversion of all 35 fields.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // Dynamic fields form the base and the static fields are written after them, so the result
        // can carry both sets of names.
        if (__dynamicStructureFields != null) {
            // Starts from copy() of the stored struct rather than passing the stored struct itself
            // to _updateDataValue.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic store the base is a new empty StructValue named with the canonical
            // type name.
            dataValue = createEmptyStructValue();
        }
        // Must come after the base is chosen: the static fields are written into that base, and
        // the same object is returned.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all 35 static fields in declaration order, each converted by BindingsUtil.toDataValue
     * against the type fetched by the same string key; a key that does not match one put in
     * __initStructType breaks that lookup.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Every field is written whether or not it is null; what a null becomes is left to
        // toDataValue and the OptionalType declared for the field.
        dataValue.setField(
                "_links",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.links,
                    _getType().getField("_links"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // The same TypeConverter instance is passed for every field, whether or not it holds a
        // time; here the value is a plain String.
        dataValue.setField(
                "_schema",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.schema,
                    _getType().getField("_schema"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // A structure value is converted against the type that resolves to selfResourceLink.
        dataValue.setField(
                "_self",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.self,
                    _getType().getField("_self"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // A Long value is converted against the IntegerType declared for _revision.
        dataValue.setField(
                "_revision",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.revision,
                    _getType().getField("_revision"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // createTime is a Long, so the canonical key _create_time carries an integer value, not a
        // date type.
        dataValue.setField(
                "_create_time",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.createTime,
                    _getType().getField("_create_time"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "_create_user",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.createUser,
                    _getType().getField("_create_user"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "_last_modified_time",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.lastModifiedTime,
                    _getType().getField("_last_modified_time"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "_last_modified_user",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.lastModifiedUser,
                    _getType().getField("_last_modified_user"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "_protection",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.protection,
                    _getType().getField("_protection"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // Boolean value converted against the BooleanType declared for _system_owned.
        dataValue.setField(
                "_system_owned",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.systemOwned,
                    _getType().getField("_system_owned"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // First key without a leading underscore; the key strings here must match __initStructType
        // exactly, character for character.
        dataValue.setField(
                "description",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.description,
                    _getType().getField("description"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // Java name displayName is written under the canonical key display_name.
        dataValue.setField(
                "display_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.displayName,
                    _getType().getField("display_name"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.id,
                    _getType().getField("id"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "resource_type",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.resourceType,
                    _getType().getField("resource_type"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // Each element of the tags list is converted using the list type whose element resolves to
        // StructDefinitions.tag.
        dataValue.setField(
                "tags",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.tags,
                    _getType().getField("tags"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "origin_site_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.originSiteId,
                    _getType().getField("origin_site_id"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "owner_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.ownerId,
                    _getType().getField("owner_id"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "parent_path",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.parentPath,
                    _getType().getField("parent_path"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "path",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.path,
                    _getType().getField("path"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "realization_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.realizationId,
                    _getType().getField("realization_id"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "relative_path",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.relativePath,
                    _getType().getField("relative_path"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "remote_path",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.remotePath,
                    _getType().getField("remote_path"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "unique_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.uniqueId,
                    _getType().getField("unique_id"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // The list of Structure values is converted against the dynamic struct list type declared
        // for children.
        dataValue.setField(
                "children",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.children,
                    _getType().getField("children"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // Boolean value under the key marked_for_delete.
        dataValue.setField(
                "marked_for_delete",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.markedForDelete,
                    _getType().getField("marked_for_delete"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "overridden",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.overridden,
                    _getType().getField("overridden"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "bundle_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.bundleId,
                    _getType().getField("bundle_id"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "cluster",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.cluster,
                    _getType().getField("cluster"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // Boolean value under the key connection_status.
        dataValue.setField(
                "connection_status",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.connectionStatus,
                    _getType().getField("connection_status"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "current_context",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.currentContext,
                    _getType().getField("current_context"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // Long value converted against the IntegerType declared for expiry.
        dataValue.setField(
                "expiry",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.expiry,
                    _getType().getField("expiry"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.name,
                    _getType().getField("name"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "namespace",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.namespace,
                    _getType().getField("namespace"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        dataValue.setField(
                "server",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.server,
                    _getType().getField("server"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // Last write; the block count here must stay equal to the number of entries put in
        // __initStructType.
        dataValue.setField(
                "user",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.user,
                    _getType().getField("user"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
    }

    /**
     * Validates a newly built data value, so the check sees the current setter state and any
     * dynamic fields at the moment of the call.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override 
    public boolean equals(Object obj) {
        // Structural comparison is left to BindingsUtil rather than comparing the 35 fields here.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override 
    public int hashCode() {
        // Kept paired with equals: both defer to BindingsUtil on this whole object.
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
    
    @Override 
    public String toString() {
        // Passes the dynamic store along with this object, so dynamic fields can appear in the
        // text next to the static ones.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override 
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds the full data value just to compare its type name with the given class.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    @Override 
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // Conversion to another Structure class is left to BindingsUtil, with the same converter
        // used for the fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds a name outside the static type; the check uses canonical names, so display_name is
     * rejected while displayName is not a static canonical name and is accepted.
     */
    public void _setDynamicField(String field, com.vmware.vapi.data.DataValue dataValue) {
        // Static canonical names such as _links or user may only be set through the typed setters.
        if (_getType().getFieldNames().contains(field)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + field);
        }
        // Creates the store on first use, named with the canonical type name, so _getCanonicalName
        // returns the same name before and after.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // Passes name and value straight to the store without any type check of the value.
        __dynamicStructureFields.setField(field, dataValue);
    }

    /**
     * Throws both when no store exists and when the name is absent instead of returning null, so
     * callers can check _getDynamicFieldNames first.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String field) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(field)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + field);
        }
        return __dynamicStructureFields.getField(field);
    }

    /**
     * An empty set when nothing dynamic was ever stored; otherwise the set the store reports.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Static form of _getType, usable without an instance; _getCanonicalTypeName reaches the type
     * name through it.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.kubeconfigInfo;
    }

    /**
     * Prefers the dynamic store's name, which can differ from the static name when the store came
     * in through _newInstance with another name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        // Without a store the name comes from the static struct definition.
        return StructDefinitions.kubeconfigInfo.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Static so that both _getDataValue and _setDynamicField can create an empty base named after
     * this type.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps an existing StructValue as the dynamic store; the static fields of the new object
     * start as null whatever that StructValue holds.
     */
    public static KubeconfigInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        return new KubeconfigInfo(dynamicStructureFields);
    }

    /**
     * Same body as _newInstance: builds the object through the same protected constructor.
     */
    public static KubeconfigInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        return new KubeconfigInfo(dynamicStructureFields);
    }

    /**
     * Collects values with chained setters and creates a KubeconfigInfo in build; it has the same
     * 35 fields and no dynamic store.
     */
    public static final class Builder {
        
        /**
         * Mirrors the outer fields one for one; none is required, so build on a new Builder yields
         * an object whose fields are all null.
         */
        private java.util.List<ResourceLink> links;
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
        private String resourceType;
        private java.util.List<Tag> tags;
        private String originSiteId;
        private String ownerId;
        private String parentPath;
        private String path;
        private String realizationId;
        private String relativePath;
        private String remotePath;
        private String uniqueId;
        private java.util.List<com.vmware.vapi.bindings.Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;
        private String bundleId;
        private String cluster;
        private Boolean connectionStatus;
        private String currentContext;
        private Long expiry;
        private String name;
        private String namespace;
        private String server;
        private String user;

        /**
         * Starts with every field null.
         */
        public Builder() {
        }
        
        /**
         * Each setter stores the value and returns this so calls can chain; a second call for the
         * same field replaces the first value.
         */
        public Builder setLinks(java.util.List<ResourceLink> links) {
            this.links = links;
            return this;
        }
        
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }
        
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }
        
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }
        
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }
        
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }
        
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }
        
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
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
        
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }
        
        /**
         * The list is stored by reference and passed on by build, so one list used across several
         * builds ends up shared by every built object.
         */
        public Builder setTags(java.util.List<Tag> tags) {
            this.tags = tags;
            return this;
        }
        
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }
        
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }
        
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }
        
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }
        
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }
        
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }
        
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }
        
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }
        
        /**
         * Stored by reference like tags; no check of the elements happens in the Builder.
         */
        public Builder setChildren(java.util.List<com.vmware.vapi.bindings.Structure> children) {
            this.children = children;
            return this;
        }
        
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }
        
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }
        
        public Builder setBundleId(String bundleId) {
            this.bundleId = bundleId;
            return this;
        }
        
        public Builder setCluster(String cluster) {
            this.cluster = cluster;
            return this;
        }
        
        public Builder setConnectionStatus(Boolean connectionStatus) {
            this.connectionStatus = connectionStatus;
            return this;
        }
        
        public Builder setCurrentContext(String currentContext) {
            this.currentContext = currentContext;
            return this;
        }
        
        /**
         * Accepts any Long, including null, which leaves expiry unset on the built object.
         */
        public Builder setExpiry(Long expiry) {
            this.expiry = expiry;
            return this;
        }
        
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        
        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }
        
        public Builder setServer(String server) {
            this.server = server;
            return this;
        }
        
        public Builder setUser(String user) {
            this.user = user;
            return this;
        }

        /**
         * Creates a new object on every call and copies each stored value through the outer
         * setters, so one Builder can produce several objects.
         */
        public KubeconfigInfo build() {
            // The no-arg constructor leaves the dynamic store null, so a built object has no
            // dynamic fields until _setDynamicField is called.
            KubeconfigInfo result = new KubeconfigInfo();
            result.setLinks(links);
            result.setSchema(schema);
            result.setSelf(self);
            result.setRevision(revision);
            result.setCreateTime(createTime);
            result.setCreateUser(createUser);
            result.setLastModifiedTime(lastModifiedTime);
            result.setLastModifiedUser(lastModifiedUser);
            result.setProtection(protection);
            result.setSystemOwned(systemOwned);
            result.setDescription(description);
            result.setDisplayName(displayName);
            result.setId(id);
            result.setResourceType(resourceType);
            result.setTags(tags);
            result.setOriginSiteId(originSiteId);
            result.setOwnerId(ownerId);
            result.setParentPath(parentPath);
            result.setPath(path);
            result.setRealizationId(realizationId);
            result.setRelativePath(relativePath);
            result.setRemotePath(remotePath);
            result.setUniqueId(uniqueId);
            // Passes the same list reference the Builder holds; nothing is copied.
            result.setChildren(children);
            result.setMarkedForDelete(markedForDelete);
            result.setOverridden(overridden);
            result.setBundleId(bundleId);
            result.setCluster(cluster);
            result.setConnectionStatus(connectionStatus);
            result.setCurrentContext(currentContext);
            result.setExpiry(expiry);
            result.setName(name);
            result.setNamespace(namespace);
            result.setServer(server);
            result.setUser(user);
            // The Builder keeps its values after build, so later setter calls affect only objects
            // built afterwards.
            return result;
        }
    }

    /**
     * Describes each static field once: its canonical name, its vAPI type, and the Java property,
     * getter and setter that carry it; the result is a StructType for this class.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails;
        
        // No struct-level validators; checks come only from the field types, such as the validator
        // attached to children.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the fields stay in the order they are put below,
        // the same order _updateDataValue writes them.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by canonical name; order in this HashMap does not matter because entries are
        // looked up by name.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap
            = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // The element type is a TypeReference whose resolve() is only called later, so building
        // this definition does not need StructDefinitions.resourceLink at that moment.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // Links the canonical name _links to the Java property links and to getLinks and setLinks;
        // these strings must match the method names exactly.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        // The local fieldNameDetails is reassigned for each field; each put stores the current
        // instance before that happens.
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // A string type wrapped in OptionalType, the pattern every field here follows, so a
        // missing value is allowed.
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // A single structure reference, not a list, resolved lazily to
        // StructDefinitions.selfResourceLink.
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // IntegerType, which this class holds as Long.
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        // The Java name createTime differs from the canonical _create_time; this details entry is
        // what connects the two.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // BooleanType, held as Boolean in the class.
        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // From here on the canonical names drop the leading underscore, for example description
        // and display_name.
        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // A list whose elements resolve lazily to StructDefinitions.tag, matching the List of Tag
        // field.
        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("origin_site_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("owner_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("parent_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("realization_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("relative_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("remote_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("unique_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // A list of dynamic structs, so elements need not be one fixed Java class; each carries a
        // HasFieldsOfValidator bound lazily to StructDefinitions.childPolicyConfigResource.
        fields.put("children", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] {
                    new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return StructDefinitions.childPolicyConfigResource;
                        }
                    })
                })))));
        // The Java type for children is a List of Structure, matching the dynamic element type
        // above.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("overridden", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("bundle_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("bundle_id", "bundleId", "getBundleId", "setBundleId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("cluster", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // BooleanType, held as Boolean.
        fields.put("connection_status", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("connection_status", "connectionStatus", "getConnectionStatus", "setConnectionStatus");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("current_context", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("current_context", "currentContext", "getCurrentContext", "setCurrentContext");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // IntegerType, held as Long.
        fields.put("expiry", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("expiry", "expiry", "getExpiry", "setExpiry");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("namespace", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("namespace", "namespace", "getNamespace", "setNamespace");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        fields.put("server", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("server", "server", "getServer", "setServer");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // Last of the 35 entries; the count must match the fields written in _updateDataValue.
        fields.put("user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("user", "user", "getUser", "setUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        
        // Returns a StructType under the canonical name string given here, built from the ordered
        // fields, the null validator list, KubeconfigInfo.class and the field name details.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.kubeconfig_info", 
            fields, 
            KubeconfigInfo.class, 
            validators, 
            false, 
            null, 
            fieldNameDetailsMap, 
            null, 
            null
        );
    }
}
