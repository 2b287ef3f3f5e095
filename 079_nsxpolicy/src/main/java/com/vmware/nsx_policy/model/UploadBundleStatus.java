package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Data binding for the upload bundle status structure. It holds typed properties plus an optional
 * store of dynamic fields carried alongside them. Instances are mutable and have no
 * synchronization. The wire form is produced in _getDataValue, and the type definition comes from
 * __initStructType.
 */
public final class UploadBundleStatus implements Serializable, StaticStructure {
    /**
     * The version is fixed. Changing the field layout does not change it, so serialized forms from
     * different layouts are not rejected on that basis.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Possible value of <tt>protocol</tt>.
     * 
     * @see #getProtocol()
     * @see #setProtocol(String)
     */
    public static final String PROTOCOL_HTTP = "HTTP";
    /**
     * Possible value of <tt>protocol</tt>.
     * 
     * @see #getProtocol()
     * @see #setProtocol(String)
     */
    public static final String PROTOCOL_HTTPS = "HTTPS";

    /**
     * Possible value of <tt>status</tt>.
     * 
     * @see #getStatus()
     * @see #setStatus(String)
     */
    public static final String STATUS_UPLOADING = "UPLOADING";
    /**
     * Possible value of <tt>status</tt>.
     * 
     * @see #getStatus()
     * @see #setStatus(String)
     */
    public static final String STATUS_DOWNLOADING = "DOWNLOADING";
    /**
     * Possible value of <tt>status</tt>.
     * 
     * @see #getStatus()
     * @see #setStatus(String)
     */
    public static final String STATUS_EXTRACTING = "EXTRACTING";
    /**
     * Possible value of <tt>status</tt>.
     * 
     * @see #getStatus()
     * @see #setStatus(String)
     */
    public static final String STATUS_VERIFYING = "VERIFYING";
    /**
     * Possible value of <tt>status</tt>.
     * 
     * @see #getStatus()
     * @see #setStatus(String)
     */
    public static final String STATUS_SUCCESS = "SUCCESS";
    /**
     * Possible value of <tt>status</tt>.
     * 
     * @see #getStatus()
     * @see #setStatus(String)
     */
    public static final String STATUS_FAILED = "FAILED";


    /**
     * These properties mirror the Builder's fields one for one. Null means not set, and every one
     * is optional in the type definition.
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
    private String resourceType;
    private List<Tag> tags;
    private String originSiteId;
    private String ownerId;
    private String parentPath;
    private String path;
    private String realizationId;
    private String relativePath;
    private String remotePath;
    private String uniqueId;
    /**
     * Typed as Structure rather than one class because the type accepts any struct that has the
     * required child fields.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    /**
     * Held as text, not as a number.
     */
    private String port;
    /**
     * Any string is stored here. The PROTOCOL_ constants are the listed values, but neither the
     * setter nor the declared type checks membership.
     */
    private String protocol;
    private String server;
    private String uri;
    /**
     * Nullable, and not range checked.
     */
    private Double percent;
    /**
     * Any string is stored. The STATUS_ constants are the listed values, but nothing in this class
     * checks membership.
     */
    private String status;
    /**
     * Extra fields beyond the static ones. It stays null until a dynamic field is set or the
     * wrapping constructor supplies a store.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Links related to this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list itself, so changes made through it alter this instance and any
        // data value built afterward.
        return links;
    }

    /**
     * Links related to this resource.
     * 
     * @param links
     *     The new value of the property.
     */
    public void setLinks(List<ResourceLink> links) {
        // Stores the caller's list reference, not a copy. Later changes to that list show up in
        // this instance and in values produced by _getDataValue after them.
        this.links = links;
    }

    /**
     * Schema for this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Schema for this resource.
     * 
     * @param schema
     *     The new value of the property.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Link to this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Link to this resource.
     * 
     * @param self
     *     The new value of the property.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Revision of this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Revision of this resource.
     * 
     * @param revision
     *     The new value of the property.
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Timestamp of resource creation.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Timestamp of resource creation.
     * 
     * @param createTime
     *     The new value of the property.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * ID of the user who created this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * ID of the user who created this resource.
     * 
     * @param createUser
     *     The new value of the property.
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Timestamp of last modification.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Timestamp of last modification.
     * 
     * @param lastModifiedTime
     *     The new value of the property.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * ID of the user who last modified this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * ID of the user who last modified this resource.
     * 
     * @param lastModifiedUser
     *     The new value of the property.
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE -
     * the client who retrieved the entity is a super user and can modify it, but
     * only when providing the request header X-Allow-Overwrite=true. UNKNOWN -
     * the protection status is only available in non-local MP model. If the
     * retrieved entity is of Local Manager, then the protection field returns
     * UNKNOWN.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE -
     * the client who retrieved the entity is a super user and can modify it, but
     * only when providing the request header X-Allow-Overwrite=true. UNKNOWN -
     * the protection status is only available in non-local MP model. If the
     * retrieved entity is of Local Manager, then the protection field returns
     * UNKNOWN.
     * 
     * @param protection
     *     The new value of the property.
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Indicates system owned resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Indicates system owned resource.
     * 
     * @param systemOwned
     *     The new value of the property.
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Description of this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Description of this resource.
     * 
     * @param description
     *     The new value of the property.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Display name of this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Display name of this resource.
     * 
     * @param displayName
     *     The new value of the property.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Identifier of this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getId() {
        return id;
    }

    /**
     * Identifier of this resource.
     * 
     * @param id
     *     The new value of the property.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Type of this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Type of this resource.
     * 
     * @param resourceType
     *     The new value of the property.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Tags of this resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public List<Tag> getTags() {
        // Returns the stored list itself; changes through it alter this instance.
        return tags;
    }

    /**
     * Tags of this resource.
     * 
     * @param tags
     *     The new value of the property.
     */
    public void setTags(List<Tag> tags) {
        // Keeps the caller's list reference, so later changes to that list are seen here.
        this.tags = tags;
    }

    /**
     * Indicates the original site id of the resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * Indicates the original site id of the resource.
     * 
     * @param originSiteId
     *     The new value of the property.
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Indicates the owner id of the resource.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Indicates the owner id of the resource.
     * 
     * @param ownerId
     *     The new value of the property.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Absolute path of this object's parent, it is a '/' separated string which
     * contains path segments. NOTE: For second level objects the path would be
     * like /infra/segments.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Absolute path of this object's parent, it is a '/' separated string which
     * contains path segments. NOTE: For second level objects the path would be
     * like /infra/segments.
     * 
     * @param parentPath
     *     The new value of the property.
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Absolute path string of this object. NOTE: For second level objects the
     * path would be like /infra/segments/s1.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getPath() {
        return path;
    }

    /**
     * Absolute path string of this object. NOTE: For second level objects the
     * path would be like /infra/segments/s1.
     * 
     * @param path
     *     The new value of the property.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * ID used to correlate realization of this object across sites.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * ID used to correlate realization of this object across sites.
     * 
     * @param realizationId
     *     The new value of the property.
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Relative path of the object in the intent object (also called Position)
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * Relative path of the object in the intent object (also called Position)
     * 
     * @param relativePath
     *     The new value of the property.
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Path of the object.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Path of the object.
     * 
     * @param remotePath
     *     The new value of the property.
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Identifier of the local manager (unique only for the local manager) that is
     * the original source of this object.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Identifier of the local manager (unique only for the local manager) that is
     * the original source of this object.
     * 
     * @param uniqueId
     *     The new value of the property.
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Desired state of all the objects under this slice.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public List<Structure> getChildren() {
        // Returns the stored list itself; changes through it alter this instance.
        return children;
    }

    /**
     * Desired state of all the objects under this slice.
     * 
     * @param children
     *     The new value of the property.
     */
    public void setChildren(List<Structure> children) {
        // Keeps the caller's list reference. Elements are only checked against the child field
        // requirements when the value is validated.
        this.children = children;
    }

    /**
     * Intent objects marked for deletion are not actually deleted from the system 
     * on interaction with nsx manager plane. However, all such objects will be
     * automatically deleted
     * on interaction with policy plane in realization path. This property indicates
     * the desired intent
     * for deletion of the object.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Intent objects marked for deletion are not actually deleted from the system 
     * on interaction with nsx manager plane. However, all such objects will be
     * automatically deleted
     * on interaction with policy plane in realization path. This property indicates
     * the desired intent
     * for deletion of the object.
     * 
     * @param markedForDelete
     *     The new value of the property.
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * If true this child object is overridden on local site. This is field is set
     * by the API on read.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * If true this child object is overridden on local site. This is field is set
     * by the API on read.
     * 
     * @param overridden
     *     The new value of the property.
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Server port for downloading a file port specification.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getPort() {
        return port;
    }

    /**
     * Server port for downloading a file port specification.
     * 
     * @param port
     *     The new value of the property.
     */
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * Server protocol for downloading a file  protocol is one of the following: 
     * HTTP HTTPS.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Server protocol for downloading a file  protocol is one of the following: 
     * HTTP HTTPS.
     * 
     * @param protocol
     *     The new value of the property.
     */
    public void setProtocol(String protocol) {
        // Any string is stored, including values outside the PROTOCOL_ constants.
        this.protocol = protocol;
    }

    /**
     * Server name element for downloading a file.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getServer() {
        return server;
    }

    /**
     * Server name element for downloading a file.
     * 
     * @param server
     *     The new value of the property.
     */
    public void setServer(String server) {
        this.server = server;
    }

    /**
     * Server uri for downloading a file this element can be either an ip address 
     * or fully qualified domain name. Urn can be optionally added by joining it
     * with an ip address or domain name using a @ signs.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getUri() {
        return uri;
    }

    /**
     * Server uri for downloading a file this element can be either an ip address 
     * or fully qualified domain name. Urn can be optionally added by joining it
     * with an ip address or domain name using a @ signs.
     * 
     * @param uri
     *     The new value of the property.
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Percentage completion readonly attribute status of file download upload 
     * progress.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public Double getPercent() {
        return percent;
    }

    /**
     * Percentage completion readonly attribute status of file download upload 
     * progress.
     * 
     * @param percent
     *     The new value of the property.
     */
    public void setPercent(Double percent) {
        // No range check is made; any Double, including null, is stored.
        this.percent = percent;
    }

    /**
     * Status of the upload operation readonly attribute status is one of the
     * following: UPLOADING DOWNLOADING EXTRACTING VERIFYING SUCCESS FAILED.
     * 
     * @return The value of the property or {@code null} if the property is not
     *         set.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Status of the upload operation readonly attribute status is one of the
     * following: UPLOADING DOWNLOADING EXTRACTING VERIFYING SUCCESS FAILED.
     * 
     * @param status
     *     The new value of the property.
     */
    public void setStatus(String status) {
        // Any string is stored, including values outside the STATUS_ constants.
        this.status = status;
    }

    /***
     * @exclude
     */
    public UploadBundleStatus() {
    }

    /***
     * @exclude
     */
    protected UploadBundleStatus(StructValue __dynamicStructureFields) {
        // This constructor only keeps the given struct as the dynamic store, by reference and
        // without copying. None of its fields are moved into the static properties, so every
        // getter still returns null until a setter runs.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /***
     * @exclude
     */
    public StructType _getType() {
        // Every instance reports the same shared definition, whatever dynamic fields it holds.
        // _getCanonicalName is the method that reflects a wrapped struct's own name.
        return StructDefinitions.uploadBundleStatus;
    }

    /***
     * @exclude
     */
    public StructValue _getDataValue() {
        // Builds the wire form in two layers: the dynamic fields first, then every static property
        // on top of them. Static values are written last, so a static property always wins over a
        // dynamic entry of the same name. _setDynamicField already refuses such names.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The dynamic store is copied so that writing static fields into the result leaves
            // __dynamicStructureFields unchanged. Each call therefore returns an independent
            // value, and repeated calls do not pile up state in the store.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts as an empty value named after this type,
            // so the output always carries a type name.
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /***
     * @exclude
     */
    protected void _updateDataValue(StructValue structValue) {
        // Every static property is written on each call, including those still null. The resulting
        // value therefore names all 32 fields whether or not they were set. The keys must match
        // the ones declared in __initStructType exactly. That includes the leading underscore on
        // the metadata fields such as "_links" and "_create_time", which differ from the Java
        // property names. Each conversion is driven by the declared field type looked up by that
        // key.
        structValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_revision", BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_time", BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user", BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time", BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user", BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection", BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned", BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("origin_site_id", BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("owner_id", BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("parent_path", BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("path", BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("realization_id", BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("relative_path", BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("remote_path", BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("unique_id", BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("children", BindingsUtil.toDataValue(children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("overridden", BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("protocol", BindingsUtil.toDataValue(protocol, _getType().getField("protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("server", BindingsUtil.toDataValue(server, _getType().getField("server"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("uri", BindingsUtil.toDataValue(uri, _getType().getField("uri"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("percent", BindingsUtil.toDataValue(percent, _getType().getField("percent"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /***
     * @exclude
     */
    public void _validate() {
        // Validates the merged value from _getDataValue, so dynamic fields are checked together
        // with the static ones. A fresh copy is built on every call. All declared fields are
        // optional and there are no struct-level validators, so nothing here requires any property
        // to be set.
        _getType().validate(this._getDataValue());
    }

    /***
     * @exclude
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is delegated to the same helper family as hashCode, so the two stay consistent
        // with each other. Changing one without the other would break use in hash-based
        // collections.
        return BindingsUtil.areEqual(this, obj);
    }

    /***
     * @exclude
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /***
     * @exclude
     */
    @Override
    public String toString() {
        // The dynamic store is passed along so the text form can include dynamic fields as well as
        // static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /***
     * @exclude
     */
    public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> structClass) {
        // Builds a full data value on every call, dynamic fields included, only to compare its
        // type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(java.lang.Class<T> clazz) {
        // The cast is unchecked because of generic erasure. A mismatch between clazz and what
        // convertTo returns would surface as a ClassCastException where the caller uses the
        // result.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /***
     * @exclude
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names the static type already declares are refused, so a dynamic field can never shadow
        // a static property. Without this check the static value written in _getDataValue would
        // silently replace it. Example: "status" throws, while a name the type does not declare is
        // stored.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic store is created lazily on the first dynamic field and named after this
        // type. Until then the field stays null, and every reader in this class checks for that.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /***
     * @exclude
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws rather than returning null. This happens both when no dynamic
        // store exists and when the store lacks the name. Callers that only want to probe should
        // consult _getDynamicFieldNames first.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field" + " with name " + fieldName);
        }
    }

    /***
     * @exclude
     */
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic store this returns an immutable empty set, never null.
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /***
     * @exclude
     */
    public static StructType _getClassType() {
        // Static counterpart of _getType for use without an instance; both return the same
        // definition.
        return StructDefinitions.uploadBundleStatus;
    }

    /***
     * @exclude
     */
    public String _getCanonicalName() {
        // When a dynamic store exists, its name is reported instead of this class's type name. The
        // two can differ when _newInstance was given a value named differently from this type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.uploadBundleStatus.getName();
        }
    }

    /***
     * @exclude
     */
    public static String _getCanonicalTypeName() {
        // This is the name stamped on newly created empty values, so empty and populated values of
        // this type report the same name.
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Used both as the base value in _getDataValue and for the lazily created dynamic store.
        // Both therefore carry this type's canonical name.
        return new StructValue(_getCanonicalTypeName());
    }

    /***
     * @exclude
     */
    public static UploadBundleStatus _newInstance(StructValue structValue) {
        // The passed value becomes the dynamic store as is. _getDataValue copies it later, before
        // the static properties are laid over it.
        return new UploadBundleStatus(structValue);
    }

    /***
     * @exclude
     */
    public static UploadBundleStatus _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance. Both entry points produce the same kind of instance
        // from the same argument.
        return new UploadBundleStatus(structValue);
    }

    /**
     * Builder class for {@link UploadBundleStatus}.
     */
    public static final class Builder {
        /**
         * The builder holds plain references to each property and carries no dynamic fields.
         * Instances from build() therefore always start with a null dynamic store.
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
        private String resourceType;
        private List<Tag> tags;
        private String originSiteId;
        private String ownerId;
        private String parentPath;
        private String path;
        private String realizationId;
        private String relativePath;
        private String remotePath;
        private String uniqueId;
        private List<Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;
        private String port;
        private String protocol;
        private String server;
        private String uri;
        private Double percent;
        private String status;
        /**
         * All properties start null, so build() with no setter calls yields an instance with every
         * property unset.
         */
        public Builder() {
        }

        /**
         * Links related to this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getLinks()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param links See {@link UploadBundleStatus#getLinks}.
         * @return Builder instance.
         */
        public Builder setLinks(List<ResourceLink> links) {
            // Lists given to the builder are kept by reference and reach the built instance
            // uncopied.
            this.links = links;
            return this;
        }

        /**
         * Schema for this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getSchema()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param schema See {@link UploadBundleStatus#getSchema}.
         * @return Builder instance.
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Link to this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getSelf()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param self See {@link UploadBundleStatus#getSelf}.
         * @return Builder instance.
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Revision of this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getRevision()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param revision See {@link UploadBundleStatus#getRevision}.
         * @return Builder instance.
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Timestamp of resource creation.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getCreateTime()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param createTime See {@link UploadBundleStatus#getCreateTime}.
         * @return Builder instance.
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * ID of the user who created this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getCreateUser()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param createUser See {@link UploadBundleStatus#getCreateUser}.
         * @return Builder instance.
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Timestamp of last modification.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getLastModifiedTime()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param lastModifiedTime See {@link UploadBundleStatus#getLastModifiedTime}.
         * @return Builder instance.
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * ID of the user who last modified this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getLastModifiedUser()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param lastModifiedUser See {@link UploadBundleStatus#getLastModifiedUser}.
         * @return Builder instance.
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Protection status is one of the following: PROTECTED - the client who
         * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
         * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE
         * - the client who retrieved the entity is a super user and can modify it,
         * but only when providing the request header
         * X-Allow-Overwrite=true. UNKNOWN - the protection status is only available
         * in non-local MP model. If the
         * retrieved entity is of Local Manager, then the protection field returns
         * UNKNOWN.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getProtection()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param protection See {@link UploadBundleStatus#getProtection}.
         * @return Builder instance.
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Indicates system owned resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getSystemOwned()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param systemOwned See {@link UploadBundleStatus#getSystemOwned}.
         * @return Builder instance.
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Description of this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getDescription()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param description See {@link UploadBundleStatus#getDescription}.
         * @return Builder instance.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Display name of this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getDisplayName()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param displayName See {@link UploadBundleStatus#getDisplayName}.
         * @return Builder instance.
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Identifier of this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getId()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param id See {@link UploadBundleStatus#getId}.
         * @return Builder instance.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Type of this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getResourceType()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param resourceType See {@link UploadBundleStatus#getResourceType}.
         * @return Builder instance.
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Tags of this resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getTags()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param tags See {@link UploadBundleStatus#getTags}.
         * @return Builder instance.
         */
        public Builder setTags(List<Tag> tags) {
            // Kept by reference; the built instance shares this list.
            this.tags = tags;
            return this;
        }

        /**
         * Indicates the original site id of the resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getOriginSiteId()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param originSiteId See {@link UploadBundleStatus#getOriginSiteId}.
         * @return Builder instance.
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        /**
         * Indicates the owner id of the resource.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getOwnerId()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param ownerId See {@link UploadBundleStatus#getOwnerId}.
         * @return Builder instance.
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Absolute path of this object's parent, it is a '/' separated string which
         * contains path segments. NOTE: For second level objects the path would be
         * like /infra/segments.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getParentPath()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param parentPath See {@link UploadBundleStatus#getParentPath}.
         * @return Builder instance.
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        /**
         * Absolute path string of this object. NOTE: For second level objects the
         * path would be like /infra/segments/s1.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getPath()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param path See {@link UploadBundleStatus#getPath}.
         * @return Builder instance.
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * ID used to correlate realization of this object across sites.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getRealizationId()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param realizationId See {@link UploadBundleStatus#getRealizationId}.
         * @return Builder instance.
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        /**
         * Relative path of the object in the intent object (also called Position)
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getRelativePath()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param relativePath See {@link UploadBundleStatus#getRelativePath}.
         * @return Builder instance.
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        /**
         * Path of the object.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getRemotePath()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param remotePath See {@link UploadBundleStatus#getRemotePath}.
         * @return Builder instance.
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        /**
         * Identifier of the local manager (unique only for the local manager) that
         * is the original source of this object.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getUniqueId()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param uniqueId See {@link UploadBundleStatus#getUniqueId}.
         * @return Builder instance.
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Desired state of all the objects under this slice.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getChildren()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param children See {@link UploadBundleStatus#getChildren}.
         * @return Builder instance.
         */
        public Builder setChildren(List<Structure> children) {
            // Kept by reference; the built instance shares this list.
            this.children = children;
            return this;
        }

        /**
         * Intent objects marked for deletion are not actually deleted from the
         * system on interaction with nsx manager plane. However, all such objects
         * will be automatically deleted
         * on interaction with policy plane in realization path. This property
         * indicates the desired intent
         * for deletion of the object.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getMarkedForDelete()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param markedForDelete See {@link UploadBundleStatus#getMarkedForDelete}.
         * @return Builder instance.
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * If true this child object is overridden on local site. This is field is
         * set by the API on read.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getOverridden()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param overridden See {@link UploadBundleStatus#getOverridden}.
         * @return Builder instance.
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        /**
         * Server port for downloading a file port specification.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getPort()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param port See {@link UploadBundleStatus#getPort}.
         * @return Builder instance.
         */
        public Builder setPort(String port) {
            this.port = port;
            return this;
        }

        /**
         * Server protocol for downloading a file  protocol is one of the following: 
         * HTTP HTTPS.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getProtocol()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param protocol See {@link UploadBundleStatus#getProtocol}.
         * @return Builder instance.
         */
        public Builder setProtocol(String protocol) {
            this.protocol = protocol;
            return this;
        }

        /**
         * Server name element for downloading a file.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getServer()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param server See {@link UploadBundleStatus#getServer}.
         * @return Builder instance.
         */
        public Builder setServer(String server) {
            this.server = server;
            return this;
        }

        /**
         * Server uri for downloading a file this element can be either an ip
         * address  or fully qualified domain name. Urn can be optionally added by
         * joining it with an ip address or domain name using a @ signs.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getUri()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param uri See {@link UploadBundleStatus#getUri}.
         * @return Builder instance.
         */
        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        /**
         * Percentage completion readonly attribute status of file download upload 
         * progress.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getPercent()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param percent See {@link UploadBundleStatus#getPercent}.
         * @return Builder instance.
         */
        public Builder setPercent(Double percent) {
            this.percent = percent;
            return this;
        }

        /**
         * Status of the upload operation readonly attribute status is one of the
         * following: UPLOADING DOWNLOADING EXTRACTING VERIFYING SUCCESS FAILED.
         * <p>
         * Note that this method has different behavior than the {@link UploadBundleStatus#getStatus()} method.
         * Unlike the getter, the setter always resets the field value when invoked.
         * </p>
         * 
         * @param status See {@link UploadBundleStatus#getStatus}.
         * @return Builder instance.
         */
        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * Builds a new {@link UploadBundleStatus} instance.
         * 
         * @return The {@link UploadBundleStatus} instance.
         */
        public UploadBundleStatus build() {
            // Each call creates a new instance, so one builder can produce several. Those
            // instances share any list objects the builder holds, so changing such a list affects
            // all of them.
            UploadBundleStatus result = new UploadBundleStatus();
            // build() goes through the public setters, so any logic later added to a setter also
            // applies to built instances.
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
            result.setChildren(children);
            result.setMarkedForDelete(markedForDelete);
            result.setOverridden(overridden);
            result.setPort(port);
            result.setProtocol(protocol);
            result.setServer(server);
            result.setUri(uri);
            result.setPercent(percent);
            result.setStatus(status);
            return result;
        }
    }

    /**
     * Builds the type description the rest of the class relies on. _updateDataValue looks fields
     * up by these keys, and _setDynamicField rejects exactly the names declared here. Adding a
     * property means changing this method, the field list, the accessors, _updateDataValue, the
     * Builder fields, the Builder setters and build() together.
     */
    static StructType __initStructType() {
        // Reused for every field; it holds only the most recent entry after each pair of lines.
        StructType.FieldNameDetails fieldNameDetails = null;

        // Left null: this type has no struct-level constraints, only the per-field types below.
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps insertion order, so the fields keep the order in which they are
        // declared here.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by each entry's canonical name. The order of this map does not matter, unlike the
        // one above.
        Map<String, StructType.FieldNameDetails> fieldNamesMap = new HashMap<String, StructType.FieldNameDetails>();
        // The element type is resolved through a TypeReference. resourceLink is therefore only
        // looked up when the reference is resolved, not while this definition is built. The same
        // pattern is used for self, tags and children. Every field is wrapped in OptionalType, so
        // the type requires none of them.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.resourceLink; }})));
        // Each entry ties a wire name to the Java property name and its accessor names. These
        // strings must match the getter and setter actually defined in this class.
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_self", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.selfResourceLink; }}));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Long properties are declared as IntegerType. Revision and both timestamps travel as
        // integer values.
        fields.put("_revision", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_time", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_user", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_time", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_user", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_protection", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Boolean properties use the wrapper type in Java, so an unset value stays null and is not
        // confused with false.
        fields.put("_system_owned", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_name", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("resource_type", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.tag; }})));
        fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("origin_site_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("owner_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("parent_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("path", "path", "getPath", "setPath") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("realization_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("relative_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("remote_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("unique_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // children accepts structs of any type as long as they pass HasFieldsOfValidator against
        // childPolicyConfigResource. That is why the Java property is List<Structure> rather than
        // a list of a single class.
        fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.childPolicyConfigResource; }}))))));
        fieldNameDetails = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("marked_for_delete", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("overridden", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // port is declared as a string, so no numeric range or format is checked for it here.
        fields.put("port", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("port", "port", "getPort", "setPort") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // protocol is a plain string type. PROTOCOL_HTTP and PROTOCOL_HTTPS are not enforced by
        // it.
        fields.put("protocol", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("protocol", "protocol", "getProtocol", "setProtocol") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("server", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("server", "server", "getServer", "setServer") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("uri", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("uri", "uri", "getUri", "setUri") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // percent is a plain double; nothing here limits it to the range 0 through 100.
        fields.put("percent", new OptionalType(new com.vmware.vapi.bindings.type.DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("percent", "percent", "getPercent", "setPercent") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // status is a plain string type. The STATUS_ constants are listed values, not a constraint
        // the type checks.
        fields.put("status", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus") ;
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The wire name is a literal string independent of the Java class name, so renaming the
        // class leaves it unchanged.
        return new StructType("com.vmware.nsx_policy.model.upload_bundle_status", fields, UploadBundleStatus.class,
                              validators, false, null, fieldNamesMap, null, null);
    }

}
