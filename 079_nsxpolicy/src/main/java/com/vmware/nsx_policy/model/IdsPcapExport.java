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
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds ids pcap files exports.
 * <p>
 * Associates pcap files with ids signatures.
 */
public final class IdsPcapExport implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;


    /**
     * Links to related resources.
     */
    private List<com.vmware.nsx_policy.model.ResourceLink> links;

    /**
     * Schema of the resource.
     */
    private String schema;

    /**
     * Link to this resource.
     */
    private com.vmware.nsx_policy.model.SelfResourceLink self;

    /**
     * Generation count of this object.
     */
    private Long revision;

    /**
     * Timestamp of resource creation.
     */
    private Long createTime;

    /**
     * ID of the user who created this resource.
     */
    private String createUser;

    /**
     * Timestamp of last modification.
     */
    private Long lastModifiedTime;

    /**
     * ID of the user who last modified this resource.
     */
    private String lastModifiedUser;

    /**
     * Protection status of this resource.
     */
    private String protection;

    /**
     * Indicates system owned resource.
     */
    private Boolean systemOwned;

    /**
     * Description of this resource.
     */
    private String description;

    /**
     * Display name of this resource.
     */
    private String displayName;

    /**
     * Unique identifier of this resource.
     */
    private String id;

    /**
     * Type of this resource.
     */
    private String resourceType;

    /**
     * Opaque identifiers meaningful to the API user.
     */
    private List<com.vmware.nsx_policy.model.Tag> tags;

    /**
     * Site id to which this resource belongs to.
     */
    private String originSiteId;

    /**
     * Owner of this resource.
     */
    private String ownerId;

    /**
     * Path of its parent.
     */
    private String parentPath;

    /**
     * Absolute path of this object.
     */
    private String path;

    /**
     * ID used to identify/lookup a resource on the Management Plane.
     */
    private String realizationId;

    /**
     * Path relative from its parent.
     */
    private String relativePath;

    /**
     * Path of the consumer object in a remote location.
     */
    private String remotePath;

    /**
     * Identifier to use when this resource's intent is sent to the policy
     * engine.
     */
    private String uniqueId;

    /**
     * Child resources of this object.
     */
    private List<com.vmware.vapi.bindings.Structure> children;

    /**
     * Whether this object is marked for deletion.
     */
    private Boolean markedForDelete;

    /**
     * Whether this object is overridden.
     */
    private Boolean overridden;

    /**
     * Identifier of ids pcap file.
     */
    private List<String> pcapIds;

    /**
     * Identifier of ids signature.
     */
    private List<String> signatureIds;

    /**
     * For dynamic struct.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


    /**
     * Property setter for <tt>links</tt>.
     * @param links value for links
     */
    public void setLinks(List<com.vmware.nsx_policy.model.ResourceLink> links) {
        this.links = links;
    }

    /**
     * Property getter for <tt>links</tt>.
     * @return links value receiver
     */
    public List<com.vmware.nsx_policy.model.ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Property setter for <tt>schema</tt>.
     * @param schema value for schema
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Property getter for <tt>schema</tt>.
     * @return schema value receiver
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Property setter for <tt>self</tt>.
     * @param self value for self
     */
    public void setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Property getter for <tt>self</tt>.
     * @return self value receiver
     */
    public com.vmware.nsx_policy.model.SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Property setter for <tt>revision</tt>.
     * @param revision value for revision
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Property getter for <tt>revision</tt>.
     * @return revision value receiver
     */
    public Long getRevision() {
        return this.revision;
    }

    /**
     * Property setter for <tt>createTime</tt>.
     * @param createTime value for createTime
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Property getter for <tt>createTime</tt>.
     * @return createTime value receiver
     */
    public Long getCreateTime() {
        return this.createTime;
    }

    /**
     * Property setter for <tt>createUser</tt>.
     * @param createUser value for createUser
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Property getter for <tt>createUser</tt>.
     * @return createUser value receiver
     */
    public String getCreateUser() {
        return this.createUser;
    }

    /**
     * Property setter for <tt>lastModifiedTime</tt>.
     * @param lastModifiedTime value for lastModifiedTime
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Property getter for <tt>lastModifiedTime</tt>.
     * @return lastModifiedTime value receiver
     */
    public Long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    /**
     * Property setter for <tt>lastModifiedUser</tt>.
     * @param lastModifiedUser value for lastModifiedUser
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Property getter for <tt>lastModifiedUser</tt>.
     * @return lastModifiedUser value receiver
     */
    public String getLastModifiedUser() {
        return this.lastModifiedUser;
    }

    /**
     * Property setter for <tt>protection</tt>.
     * @param protection value for protection
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Property getter for <tt>protection</tt>.
     * @return protection value receiver
     */
    public String getProtection() {
        return this.protection;
    }

    /**
     * Property setter for <tt>systemOwned</tt>.
     * @param systemOwned value for systemOwned
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Property getter for <tt>systemOwned</tt>.
     * @return systemOwned value receiver
     */
    public Boolean getSystemOwned() {
        return this.systemOwned;
    }

    /**
     * Property setter for <tt>description</tt>.
     * @param description value for description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Property getter for <tt>description</tt>.
     * @return description value receiver
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Property setter for <tt>displayName</tt>.
     * @param displayName value for displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Property getter for <tt>displayName</tt>.
     * @return displayName value receiver
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Property setter for <tt>id</tt>.
     * @param id value for id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Property getter for <tt>id</tt>.
     * @return id value receiver
     */
    public String getId() {
        return this.id;
    }

    /**
     * Property setter for <tt>resourceType</tt>.
     * @param resourceType value for resourceType
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Property getter for <tt>resourceType</tt>.
     * @return resourceType value receiver
     */
    public String getResourceType() {
        return this.resourceType;
    }

    /**
     * Property setter for <tt>tags</tt>.
     * @param tags value for tags
     */
    public void setTags(List<com.vmware.nsx_policy.model.Tag> tags) {
        this.tags = tags;
    }

    /**
     * Property getter for <tt>tags</tt>.
     * @return tags value receiver
     */
    public List<com.vmware.nsx_policy.model.Tag> getTags() {
        return this.tags;
    }

    /**
     * Property setter for <tt>originSiteId</tt>.
     * @param originSiteId value for originSiteId
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Property getter for <tt>originSiteId</tt>.
     * @return originSiteId value receiver
     */
    public String getOriginSiteId() {
        return this.originSiteId;
    }

    /**
     * Property setter for <tt>ownerId</tt>.
     * @param ownerId value for ownerId
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Property getter for <tt>ownerId</tt>.
     * @return ownerId value receiver
     */
    public String getOwnerId() {
        return this.ownerId;
    }

    /**
     * Property setter for <tt>parentPath</tt>.
     * @param parentPath value for parentPath
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Property getter for <tt>parentPath</tt>.
     * @return parentPath value receiver
     */
    public String getParentPath() {
        return this.parentPath;
    }

    /**
     * Property setter for <tt>path</tt>.
     * @param path value for path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Property getter for <tt>path</tt>.
     * @return path value receiver
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Property setter for <tt>realizationId</tt>.
     * @param realizationId value for realizationId
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Property getter for <tt>realizationId</tt>.
     * @return realizationId value receiver
     */
    public String getRealizationId() {
        return this.realizationId;
    }

    /**
     * Property setter for <tt>relativePath</tt>.
     * @param relativePath value for relativePath
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Property getter for <tt>relativePath</tt>.
     * @return relativePath value receiver
     */
    public String getRelativePath() {
        return this.relativePath;
    }

    /**
     * Property setter for <tt>remotePath</tt>.
     * @param remotePath value for remotePath
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Property getter for <tt>remotePath</tt>.
     * @return remotePath value receiver
     */
    public String getRemotePath() {
        return this.remotePath;
    }

    /**
     * Property setter for <tt>uniqueId</tt>.
     * @param uniqueId value for uniqueId
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Property getter for <tt>uniqueId</tt>.
     * @return uniqueId value receiver
     */
    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Property setter for <tt>children</tt>.
     * @param children value for children
     */
    public void setChildren(List<com.vmware.vapi.bindings.Structure> children) {
        this.children = children;
    }

    /**
     * Property getter for <tt>children</tt>.
     * @return children value receiver
     */
    public List<com.vmware.vapi.bindings.Structure> getChildren() {
        return this.children;
    }

    /**
     * Property setter for <tt>markedForDelete</tt>.
     * @param markedForDelete value for markedForDelete
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Property getter for <tt>markedForDelete</tt>.
     * @return markedForDelete value receiver
     */
    public Boolean getMarkedForDelete() {
        return this.markedForDelete;
    }

    /**
     * Property setter for <tt>overridden</tt>.
     * @param overridden value for overridden
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Property getter for <tt>overridden</tt>.
     * @return overridden value receiver
     */
    public Boolean getOverridden() {
        return this.overridden;
    }

    /**
     * Property setter for <tt>pcapIds</tt>.
     * @param pcapIds value for pcapIds
     */
    public void setPcapIds(List<String> pcapIds) {
        this.pcapIds = pcapIds;
    }

    /**
     * Property getter for <tt>pcapIds</tt>.
     * @return pcapIds value receiver
     */
    public List<String> getPcapIds() {
        return this.pcapIds;
    }

    /**
     * Property setter for <tt>signatureIds</tt>.
     * @param signatureIds value for signatureIds
     */
    public void setSignatureIds(List<String> signatureIds) {
        this.signatureIds = signatureIds;
    }

    /**
     * Property getter for <tt>signatureIds</tt>.
     * @return signatureIds value receiver
     */
    public List<String> getSignatureIds() {
        return this.signatureIds;
    }


    /**
     * Return the {@link StructType type} of this {@link StaticStructure}.
     *
     * @return {@link StructType} Type for this structure.
     */
    public StructType _getType() {
        return StructDefinitions.idsPcapExport;
    }

    /**
     * Return the {@link StructValue value} of this {@link StaticStructure}.
     *
     * @return {@link StructValue} Value of this structure.
     */
    public StructValue _getDataValue() {
        // Builds the wire value. Starting from a copy of the dynamic fields keeps extra,
        // non-static fields set through _setDynamicField or carried in from a wrapped StructValue.
        // Copying leaves the stored dynamic value unchanged by the static fields written next.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Static fields are written over this copy below, so if a wrapped value and a Java
            // field share a name, the Java field wins in the result.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the value starts empty under this structure's canonical type
            // name.
            dataValue = createEmptyStructValue();
        }
        // Must run after the base value is chosen, so every static field ends up in the result,
        // including nulls for unset fields.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the {@link StructValue value} of this {@link StaticStructure}.
     *
     * @param dataValue {@link StructValue} Instance to be updated.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Writes each static field under its wire name, not its Java name: "_links" for links,
        // "display_name" for displayName. Each name must match a key in __initStructType, because
        // _getType().getField looks it up there. Renaming one side alone breaks the conversion.
        dataValue.setField("_links",
                BindingsUtil.toDataValue(this.links,
                                         _getType().getField("_links"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema",
                BindingsUtil.toDataValue(this.schema,
                                         _getType().getField("_schema"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self",
                BindingsUtil.toDataValue(this.self,
                                         _getType().getField("_self"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision",
                BindingsUtil.toDataValue(this.revision,
                                         _getType().getField("_revision"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time",
                BindingsUtil.toDataValue(this.createTime,
                                         _getType().getField("_create_time"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user",
                BindingsUtil.toDataValue(this.createUser,
                                         _getType().getField("_create_user"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time",
                BindingsUtil.toDataValue(this.lastModifiedTime,
                                         _getType().getField("_last_modified_time"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user",
                BindingsUtil.toDataValue(this.lastModifiedUser,
                                         _getType().getField("_last_modified_user"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection",
                BindingsUtil.toDataValue(this.protection,
                                         _getType().getField("_protection"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned",
                BindingsUtil.toDataValue(this.systemOwned,
                                         _getType().getField("_system_owned"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description",
                BindingsUtil.toDataValue(this.description,
                                         _getType().getField("description"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name",
                BindingsUtil.toDataValue(this.displayName,
                                         _getType().getField("display_name"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id",
                BindingsUtil.toDataValue(this.id,
                                         _getType().getField("id"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type",
                BindingsUtil.toDataValue(this.resourceType,
                                         _getType().getField("resource_type"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags",
                BindingsUtil.toDataValue(this.tags,
                                         _getType().getField("tags"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id",
                BindingsUtil.toDataValue(this.originSiteId,
                                         _getType().getField("origin_site_id"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id",
                BindingsUtil.toDataValue(this.ownerId,
                                         _getType().getField("owner_id"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path",
                BindingsUtil.toDataValue(this.parentPath,
                                         _getType().getField("parent_path"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path",
                BindingsUtil.toDataValue(this.path,
                                         _getType().getField("path"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id",
                BindingsUtil.toDataValue(this.realizationId,
                                         _getType().getField("realization_id"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path",
                BindingsUtil.toDataValue(this.relativePath,
                                         _getType().getField("relative_path"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path",
                BindingsUtil.toDataValue(this.remotePath,
                                         _getType().getField("remote_path"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id",
                BindingsUtil.toDataValue(this.uniqueId,
                                         _getType().getField("unique_id"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("children",
                BindingsUtil.toDataValue(this.children,
                                         _getType().getField("children"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete",
                BindingsUtil.toDataValue(this.markedForDelete,
                                         _getType().getField("marked_for_delete"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden",
                BindingsUtil.toDataValue(this.overridden,
                                         _getType().getField("overridden"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("pcap_ids",
                BindingsUtil.toDataValue(this.pcapIds,
                                         _getType().getField("pcap_ids"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("signature_ids",
                BindingsUtil.toDataValue(this.signatureIds,
                                         _getType().getField("signature_ids"),
                                         TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate this {@link StaticStructure}.
     */
    public void _validate() {
        // Validation always works on a freshly built data value, so it checks both the static
        // fields and any dynamic fields. Unset optional fields are written as nulls that the
        // OptionalType entries accept.
        _getType().validate(_getDataValue());
    }

    /**
     * Determine if another {@link Object object} is "equal to" this one.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are delegated together, so equals and hashCode stay consistent with
        // each other.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // The string form also includes the dynamic fields, not only the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks the type name carried by the full data value. For an instance that wraps a
     * StructValue, that name comes from the wrapped value, not from this class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Converts through the data value, so the result can be any structure type whose fields can be
     * read from this one. The cast to T is unchecked.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz,
                                          TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds or replaces a field outside the static schema. A name that matches a static field
     * throws, so a dynamic field can never shadow a typed one. For example, "id" is rejected,
     * while an unknown "extra_info" is stored.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name "+name);
        }
        // The dynamic store is created lazily, under this structure's type name, on the first
        // dynamic write.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Throws instead of returning null when the field is absent. That covers both an instance with
     * no dynamic store at all and a store that lacks the name.
     */
    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "+name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        // Returns an empty, unmodifiable set when nothing dynamic was ever set or wrapped.
        // Otherwise it returns the store's own name set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link StructType type} of this {@link StaticStructure}.
     *
     * @return {@link StructType}Type object corresponding to this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.idsPcapExport;
    }

    public String _getCanonicalName() {
        // A wrapped StructValue supplies its own name, which can differ from this class's
        // canonical name. The static name is used only when no value is wrapped.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.idsPcapExport.getName();
        }
    }

    /**
     * Get the canonical type name of this {@link StaticStructure}.
     *
     * @return Canonical type name.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Every empty value is created under the canonical type name, so values built here report this
     * structure's type.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create a new {@link StaticStructure} instance of {@link StructValue}.
     * This method should not be used to deduce the type of the structure from
     * the struct value.
     *
     * @param structValue {@link StructValue} instance to be wrapped.
     * @return Structure instance wrapping the value.
     */
    public static IdsPcapExport _newInstance(StructValue structValue) {
        // Only wraps the given value as the dynamic store; the typed Java fields stay null. Its
        // contents show up through the dynamic-field methods and in _getDataValue. The getters,
        // however, return null until set.
        return new IdsPcapExport(structValue);
    }

    /**
     * Create a new {@link StaticStructure} instance of {@link StructValue}.
     * This method should not be used to deduce the type of the structure from
     * the struct value.
     *
     * @param structValue {@link StructValue} instance to be wrapped.
     * @return Structure instance wrapping the value.
     */
    public static IdsPcapExport _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance.
        return new IdsPcapExport(structValue);
    }

    /**
     * Protected Constructor.
     */
    protected IdsPcapExport(StructValue structValue) {
        // Stores the given value itself, without a copy, so later changes to that StructValue show
        // through this instance.
        this.__dynamicStructureFields = structValue;
    }

    /**
     * Public Constructor.
     */
    public IdsPcapExport() {
    }


    /**
     * Builder class for IdsPcapExport.
     */
    public final static class Builder {


        private List<com.vmware.nsx_policy.model.ResourceLink> links;

        private String schema;

        private com.vmware.nsx_policy.model.SelfResourceLink self;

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

        private List<com.vmware.nsx_policy.model.Tag> tags;

        private String originSiteId;

        private String ownerId;

        private String parentPath;

        private String path;

        private String realizationId;

        private String relativePath;

        private String remotePath;

        private String uniqueId;

        private List<com.vmware.vapi.bindings.Structure> children;

        private Boolean markedForDelete;

        private Boolean overridden;

        private List<String> pcapIds;

        private List<String> signatureIds;


        public Builder() {
        }

        /**
         * Property builder method for <tt>links</tt>.
         * @param links value for links
         * @return Builder instance
         */
        public Builder setLinks(List<com.vmware.nsx_policy.model.ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Property builder method for <tt>schema</tt>.
         * @param schema value for schema
         * @return Builder instance
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Property builder method for <tt>self</tt>.
         * @param self value for self
         * @return Builder instance
         */
        public Builder setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Property builder method for <tt>revision</tt>.
         * @param revision value for revision
         * @return Builder instance
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Property builder method for <tt>createTime</tt>.
         * @param createTime value for createTime
         * @return Builder instance
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Property builder method for <tt>createUser</tt>.
         * @param createUser value for createUser
         * @return Builder instance
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Property builder method for <tt>lastModifiedTime</tt>.
         * @param lastModifiedTime value for lastModifiedTime
         * @return Builder instance
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Property builder method for <tt>lastModifiedUser</tt>.
         * @param lastModifiedUser value for lastModifiedUser
         * @return Builder instance
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Property builder method for <tt>protection</tt>.
         * @param protection value for protection
         * @return Builder instance
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Property builder method for <tt>systemOwned</tt>.
         * @param systemOwned value for systemOwned
         * @return Builder instance
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Property builder method for <tt>description</tt>.
         * @param description value for description
         * @return Builder instance
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Property builder method for <tt>displayName</tt>.
         * @param displayName value for displayName
         * @return Builder instance
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Property builder method for <tt>id</tt>.
         * @param id value for id
         * @return Builder instance
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Property builder method for <tt>resourceType</tt>.
         * @param resourceType value for resourceType
         * @return Builder instance
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Property builder method for <tt>tags</tt>.
         * @param tags value for tags
         * @return Builder instance
         */
        public Builder setTags(List<com.vmware.nsx_policy.model.Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Property builder method for <tt>originSiteId</tt>.
         * @param originSiteId value for originSiteId
         * @return Builder instance
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        /**
         * Property builder method for <tt>ownerId</tt>.
         * @param ownerId value for ownerId
         * @return Builder instance
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Property builder method for <tt>parentPath</tt>.
         * @param parentPath value for parentPath
         * @return Builder instance
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        /**
         * Property builder method for <tt>path</tt>.
         * @param path value for path
         * @return Builder instance
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Property builder method for <tt>realizationId</tt>.
         * @param realizationId value for realizationId
         * @return Builder instance
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        /**
         * Property builder method for <tt>relativePath</tt>.
         * @param relativePath value for relativePath
         * @return Builder instance
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        /**
         * Property builder method for <tt>remotePath</tt>.
         * @param remotePath value for remotePath
         * @return Builder instance
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        /**
         * Property builder method for <tt>uniqueId</tt>.
         * @param uniqueId value for uniqueId
         * @return Builder instance
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Property builder method for <tt>children</tt>.
         * @param children value for children
         * @return Builder instance
         */
        public Builder setChildren(List<com.vmware.vapi.bindings.Structure> children) {
            this.children = children;
            return this;
        }

        /**
         * Property builder method for <tt>markedForDelete</tt>.
         * @param markedForDelete value for markedForDelete
         * @return Builder instance
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Property builder method for <tt>overridden</tt>.
         * @param overridden value for overridden
         * @return Builder instance
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        /**
         * Property builder method for <tt>pcapIds</tt>.
         * @param pcapIds value for pcapIds
         * @return Builder instance
         */
        public Builder setPcapIds(List<String> pcapIds) {
            this.pcapIds = pcapIds;
            return this;
        }

        /**
         * Property builder method for <tt>signatureIds</tt>.
         * @param signatureIds value for signatureIds
         * @return Builder instance
         */
        public Builder setSignatureIds(List<String> signatureIds) {
            this.signatureIds = signatureIds;
            return this;
        }

        /**
         * Build method.
         * @return {@link IdsPcapExport} instance.
         */
        public IdsPcapExport build() {
            // Builds through the public setters, so the result has no dynamic fields. List
            // arguments are passed on as the same references, not copied.
            IdsPcapExport obj = new IdsPcapExport();
            obj.setLinks(this.links);
            obj.setSchema(this.schema);
            obj.setSelf(this.self);
            obj.setRevision(this.revision);
            obj.setCreateTime(this.createTime);
            obj.setCreateUser(this.createUser);
            obj.setLastModifiedTime(this.lastModifiedTime);
            obj.setLastModifiedUser(this.lastModifiedUser);
            obj.setProtection(this.protection);
            obj.setSystemOwned(this.systemOwned);
            obj.setDescription(this.description);
            obj.setDisplayName(this.displayName);
            obj.setId(this.id);
            obj.setResourceType(this.resourceType);
            obj.setTags(this.tags);
            obj.setOriginSiteId(this.originSiteId);
            obj.setOwnerId(this.ownerId);
            obj.setParentPath(this.parentPath);
            obj.setPath(this.path);
            obj.setRealizationId(this.realizationId);
            obj.setRelativePath(this.relativePath);
            obj.setRemotePath(this.remotePath);
            obj.setUniqueId(this.uniqueId);
            obj.setChildren(this.children);
            obj.setMarkedForDelete(this.markedForDelete);
            obj.setOverridden(this.overridden);
            obj.setPcapIds(this.pcapIds);
            obj.setSignatureIds(this.signatureIds);
            return obj;
        }
    }

    /**
     * Build the {@link StructType} describing this structure's fields.
     */
    static StructType __initStructType() {
        // The field map is a LinkedHashMap, so fields keep the insertion order used below. Every
        // field is optional, so an empty instance passes type checks.
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();

        // Nested struct types are given as TypeReference values resolved later, so the definitions
        // they point to need not exist when this method runs.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // Each FieldNameDetails links the wire name to the Java property and its accessor names.
        // These must match the real getter and setter names in this class.
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The revision and time fields are declared as IntegerType and are held as Long in Java.
        fields.put("_revision", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_create_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_create_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime",
                "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_last_modified_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser",
                "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_protection", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_system_owned", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("resource_type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("origin_site_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId",
                "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("owner_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("parent_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("realization_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId",
                "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("relative_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("remote_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("unique_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // children are dynamic structures that must carry the fields of a child policy config resource
        fields.put("children",
                new OptionalType(new ListType(new DynamicStructType(Arrays.asList(new ConstraintValidator[]{new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.childPolicyConfigResource;
            }
        })})))));
        details = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete",
                "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("overridden", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("pcap_ids", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("pcap_ids", "pcapIds", "getPcapIds", "setPcapIds");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("signature_ids", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("signature_ids", "signatureIds", "getSignatureIds", "setSignatureIds");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The name given here is what _getCanonicalTypeName and createEmptyStructValue use. The
        // validators are still null at this point, so this definition adds no struct-level
        // validators.
        return new StructType("com.vmware.nsx_policy.model.ids_pcap_export", fields, IdsPcapExport.class, validators,
                false, null, fieldNameDetails, null, null);
    }


}
