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
 * Static route configuration model
 * 
 * This data type is not designed to be forwards compatible. Using this data type
 * with a forwards compatible method might result in unknown field errors.
 * 

 * 

 * <p>This class defines a static structure type. An instance of this class can
 * be converted to a <tt>com.vmware.vapi.data.StructValue</tt> instance using
 * {@link StaticStructure#_getDataValue() _getDataValue} method. Similarly, an
 * instance of <tt>com.vmware.vapi.data.StructValue</tt> can be converted to an
 * instance of this class using {@link _newInstance(StructValue) _newInstance2}
 * method. However, an instance of <tt>com.vmware.vapi.data.StructValue</tt>
 * cannot be converted to an instance of this class using the {@code _newInstance2} method
 * if it is not compatible with this class.
 * </p><p>
 * An instance of this class is not compatible with a
 * <tt>com.vmware.vapi.data.StructValue</tt> instance if the following
 * conditions are met.
 * <ol>
 *   <li> The target <tt>com.vmware.vapi.data.StructValue</tt> does not contain
 *       fields corresponding to required fields in the source instance. </li>
 * </ol>
 * </p>
 */
public final class StaticRoutes implements Serializable, StaticStructure {
    /**
     * Fixed serial version for Java serialization of this model.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Setters and the Builder store list references as given. Changes a caller makes to a list
     * after setting it show up in this object.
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
    private Boolean enabledOnSecondary;
    private String network;
    private List<RouterNexthop> nextHops;
    /**
     * Holds fields beyond the static ones, or the whole StructValue passed to _newInstance. When
     * it is null, only the static fields are sent.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * {@link Builder} class can be utilized to build the complex structure
     * instead of utilizing {@link StaticRoutes#StaticRoutes()}
     */
    public StaticRoutes() {
    }

    /**
     * The reference is kept as given. Later changes made through _setDynamicField therefore go
     * into the caller's StructValue.
     */
    protected StaticRoutes(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter and setter for links field. 
     * 
     * 
     * <p>A list of cross-origin resource links [RFC5988] associated with the object.
     * If present, this can contain these possible links:.
     * <dl>
     * <dt><code>collection</code></dt>
     * <dd>
     * Links to the parent resource collection, if applicable. For example, if
     * the object is backed by or has an associated REST resource collection.
     * </dd>
     * <dt><code>next</code></dt>
     * <dd>
     * Link to the next page. The value of this link is the exact value of
     * <code>action='next'</code> passed in the request. If there are no more
     * pages, this link is not present.
     * </dd>
     * <dt><code>previous</code></dt>
     * <dd>
     * Link to the previous page. The value of this link is the exact value of
     * <code>action='previous'</code> passed in the request. If there are no
     * more pages, this link is not present.
     * </dd>
     * </dl>
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Setter for links field. 
     * 
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Getter and setter for schema field. 
     * 
     * 
     * <p>Schema for this resource
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Setter for schema field. 
     * 
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Getter and setter for self field. A Link to this resource
     * 
     * 
     * <p>A cross-origin resource link [RFC5988] for this object.
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Setter for self field. A Link to this resource
     * 
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Getter and setter for revision field. 
     * 
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Setter for revision field. 
     * 
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Getter and setter for createTime field. 
     * 
     * 
     * <p>Timestamp of resource creation
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Setter for createTime field. 
     * 
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Getter and setter for createUser field. 
     * 
     * 
     * <p>ID of the user who created this resource
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Setter for createUser field. 
     * 
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Getter and setter for lastModifiedTime field. 
     * 
     * 
     * <p>Timestamp of last modification
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Setter for lastModifiedTime field. 
     * 
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Getter and setter for lastModifiedUser field. 
     * 
     * 
     * <p>ID of the user who last modified this resource. On NSX Manager, it
     * might be a GUID or UUID which is currently logged in. Once Principal
     * identity and role management is supported, it will be the Principal
     * identity GUID. On NSX Global Manager, it is a VIDM username. If
     * the value is an identity provided by NSX Global Manager, it may not be
     * retrievable by AAA module to resolve to a valid value when being
     * displayed.
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Setter for lastModifiedUser field. 
     * 
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Getter and setter for protection field. 
     * 
     * 
     * <p>Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE
     * - the client who retrieved the entity is a super user and can modify it,
     * but only when providing the request header X-Allow-Overwrite=true.
     * UNKNOWN - the entity is either PROTECTED or NOT_PROTECTED, the client who
     * retrieved it does not know which. UNKNOWN protection status is returned
     * from the query when the nested config objects exist.
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Setter for protection field. 
     * 
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Getter and setter for systemOwned field. 
     * 
     * 
     * <p>Indicates system owned resource
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Setter for systemOwned field. 
     * 
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Getter and setter for description field. 
     * 
     * 
     * <p>Description of this resource.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description field. 
     * 
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter and setter for displayName field. 
     * 
     * 
     * <p>Defaults to ID if not set
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Setter for displayName field. 
     * 
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getter and setter for id field. 
     * 
     * 
     * <p>An identifier that is unique to the parent of this resource instance.
     * The ID is required to be provided at the time of creation. The same ID
     * can be used in different parents. If an ID is not provided in the request
     * body with a POST request, the API will assign a UUID formatted string for
     * the ID.
     */
    public String getId() {
        return id;
    }

    /**
     * Setter for id field. 
     * 
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter and setter for resourceType field. 
     * 
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Setter for resourceType field. 
     * 
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Getter and setter for tags field. 
     * 
     * 
     * <p>Opaque identifiers meaningful to the API user
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Setter for tags field. 
     * 
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Getter and setter for originSiteId field. 
     * 
     * 
     * <p>Appears in systems which support sites. Defines the site ID where the
     * object was created.
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * Setter for originSiteId field. 
     * 
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Getter and setter for ownerId field. 
     * 
     * 
     * <p>Appears in systems which support sites. Identifies the site that owns
     * this object.
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Setter for ownerId field. 
     * 
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Getter and setter for parentPath field. 
     * 
     * 
     * <p>Path of its parent
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Setter for parentPath field. 
     * 
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Getter and setter for path field. 
     * 
     * 
     * <p>Absolute path of this node
     */
    public String getPath() {
        return path;
    }

    /**
     * Setter for path field. 
     * 
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Getter and setter for realizationId field. 
     * 
     * 
     * <p>Path carrying the unique ID of the entity across various revisions or
     * snapshots
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * Setter for realizationId field. 
     * 
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Getter and setter for relativePath field. 
     * 
     * 
     * <p>Path relative from its parent
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * Setter for relativePath field. 
     * 
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Getter and setter for remotePath field. 
     * 
     * 
     * <p>Remote path on Global Manager
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Setter for remotePath field. 
     * 
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Getter and setter for uniqueId field. 
     * 
     * 
     * <p>A unique identifier that is consistent between the desired state
     * configuration when the realized state. In backups and upgrade restore
     * operations, when the deployed IDs are changed due to conflicts or user
     * input, the unique ID is used to identify the same configuration in the
     * new deployment.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Setter for uniqueId field. 
     * 
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Getter and setter for children field. 
     * 
     * 
     * <p>List of contained/owned Children resources
     */
    public List<Structure> getChildren() {
        return children;
    }

    /**
     * Setter for children field. 
     * 
     */
    public void setChildren(List<Structure> children) {
        this.children = children;
    }

    /**
     * Getter and setter for markedForDelete field. 
     * 
     * 
     * <p>Deletion of objects markedForDelete is delayed until after the object
     * is realized. For example, if an object that is present in the system is
     * deleted/patched with this flag, that object will be deleted from the
     * system only after the deletion/patch operation has been realized.
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Setter for markedForDelete field. 
     * 
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Getter and setter for overridden field. 
     * 
     * 
     * <p>Indicates whether the configuration is overridden
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * Setter for overridden field. 
     * 
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Getter and setter for enabledOnSecondary field. 
     * 
     */
    public Boolean getEnabledOnSecondary() {
        return enabledOnSecondary;
    }

    /**
     * Setter for enabledOnSecondary field. 
     * 
     */
    public void setEnabledOnSecondary(Boolean enabledOnSecondary) {
        this.enabledOnSecondary = enabledOnSecondary;
    }

    /**
     * Getter and setter for network field. 
     * 
     * 
     * <p>Network address in CIDR format
     */
    public String getNetwork() {
        return network;
    }

    /**
     * Setter for network field. 
     * 
     */
    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * Getter and setter for nextHops field. 
     * 
     * 
     * <p>It describes static routes to be set for gateway logical routers. Next
     * hop configuration will be used as default gateway if "network" is
     * "0.0.0.0/0"
     */
    public List<RouterNexthop> getNextHops() {
        return nextHops;
    }

    /**
     * Setter for nextHops field. 
     * 
     */
    public void setNextHops(List<RouterNexthop> nextHops) {
        this.nextHops = nextHops;
    }

    /**
     * @return The {@link StructType} representing this structure.
     */
    public StructType _getType() {
        // The instance method and _getClassType return the same shared StructType from
        // StructDefinitions.
        return StructDefinitions.staticRoutes;
    }

    /**
     * @return The {@link StructValue} representing this structure.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Dynamic fields are the base and the static fields are laid over them by
        // _updateDataValue. The overlay is written onto whatever copy() returns, not onto
        // __dynamicStructureFields itself, so repeated calls start from the same dynamic content.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Every static field is written on every call, in the same order as __initStructType declares
     * them, including fields whose Java value is null. Because this runs after the dynamic base is
     * in place, a static name present in that base ends up with the Java field's value. For an
     * instance made by _newInstance that was never given values through the setters, that value is
     * null.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each wire name here ("_links", "_create_time" and the rest) must match a key put into
        // the fields map in __initStructType, since the same string is used to fetch the field's
        // type. Renaming on one side only breaks the conversion.
        dataValue.setField("_links",
                           BindingsUtil.toDataValue(
                           links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema",
                           BindingsUtil.toDataValue(
                           schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self",
                           BindingsUtil.toDataValue(
                           self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision",
                           BindingsUtil.toDataValue(
                           revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time",
                           BindingsUtil.toDataValue(
                           createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user",
                           BindingsUtil.toDataValue(
                           createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time",
                           BindingsUtil.toDataValue(
                           lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user",
                           BindingsUtil.toDataValue(
                           lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection",
                           BindingsUtil.toDataValue(
                           protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned",
                           BindingsUtil.toDataValue(
                           systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description",
                           BindingsUtil.toDataValue(
                           description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name",
                           BindingsUtil.toDataValue(
                           displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id",
                           BindingsUtil.toDataValue(
                           id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type",
                           BindingsUtil.toDataValue(
                           resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags",
                           BindingsUtil.toDataValue(
                           tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id",
                           BindingsUtil.toDataValue(
                           originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id",
                           BindingsUtil.toDataValue(
                           ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path",
                           BindingsUtil.toDataValue(
                           parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path",
                           BindingsUtil.toDataValue(
                           path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id",
                           BindingsUtil.toDataValue(
                           realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path",
                           BindingsUtil.toDataValue(
                           relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path",
                           BindingsUtil.toDataValue(
                           remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id",
                           BindingsUtil.toDataValue(
                           uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("children",
                           BindingsUtil.toDataValue(
                           children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete",
                           BindingsUtil.toDataValue(
                           markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden",
                           BindingsUtil.toDataValue(
                           overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("enabled_on_secondary",
                           BindingsUtil.toDataValue(
                           enabledOnSecondary, _getType().getField("enabled_on_secondary"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("network",
                           BindingsUtil.toDataValue(
                           network, _getType().getField("network"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("next_hops",
                           BindingsUtil.toDataValue(
                           nextHops, _getType().getField("next_hops"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validation runs on a freshly built data value, so dynamic fields and the current Java field
     * values are both checked. Since every field is optional, an empty instance passes.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is delegated to BindingsUtil, so it follows that helper's notion of structure
        // equality rather than comparing the Java fields here.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        // Delegated together with equals, so the two stay consistent as long as both use
        // BindingsUtil.
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are passed along so they appear in the text together with the static
        // ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the provided class type has same canonical name as this instance.
     *
     * @return Returns True if the provided class type has same canonical name as this instance, False otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> classType) {
        // Builds a full data value on every call, so the check also sees dynamic fields and is as
        // costly as _getDataValue.
        return BindingsUtil.hasTypeNameOf(
            _getDataValue(), classType);
    }

    /**
     * Checks if the provided class type has same canonical name as this instance.
     * If yes the <tt>com.vmware.vapi.bindings.Structure</tt> instance represented by
     * this object is converted to an instance of provided type else an exception is thrown.
     *
     * @return The converted <tt>com.vmware.vapi.bindings.Structure</tt> instance.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The conversion goes through BindingsUtil with the same converter used for _getDataValue.
        return BindingsUtil.convertTo(
            this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }


    /**
     * Sets the dynamic field <tt>{@param fieldName}</tt> to <tt>{@param fieldValue}</tt>.
     *
     * @param fieldName Field name whose value needs to be updated.
     * @param fieldValue Field value.
     * @throws BindingsException If there is already a static field present with the name <tt>{@param fieldName}</tt>.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not reuse a static field's name. Such an entry would be overwritten
        // by _updateDataValue on the next _getDataValue anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure contains static field with name " + fieldName
            );
        }
        // The dynamic struct is created only on the first dynamic write. It carries this type's
        // canonical name, so _getCanonicalName stays the same after it is created.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Retrieves the value of dynamic field <tt>{@param fieldName}</tt>.
     *
     * @param fieldName Field name whose value needs to be retrieved.
     * @throws BindingsException If there is no dynamic field present with the name <tt>{@param fieldName}</tt>.
     */
    public DataValue _getDynamicField(String fieldName) {
        // The null check comes first because instances built with the public constructor or the
        // Builder hold no dynamic struct. A missing name raises BindingsException rather than
        // returning null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName
        );
    }

    /**
     * Returns the names of dynamic fields.
     *
     * @return {@code Set<String>} of dynamic field names.
     */
    public Set<String> _getDynamicFieldNames() {
        // An instance with no dynamic struct reports an empty set rather than null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The {@link StructType} representing this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.staticRoutes;
    }

    /**
     * @return The canonical name of the dynamic structure fields if present,
     * otherwise the canonical name of this class type.
     */
    public String _getCanonicalName() {
        // When a dynamic struct is held, its own name wins. An instance wrapped around a foreign
        // StructValue by _newInstance therefore reports that value's name, which need not be
        // static_routes.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.staticRoutes.getName();
    }

    /**
     * Static, so createEmptyStructValue can name new values without an instance.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    /**
     * New dynamic structs always carry the canonical type name of this class.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * The given StructValue is stored as the dynamic fields by reference. The Java fields are not
     * filled from it, so the getters return null until set.
     */
    public static StaticRoutes _newInstance(StructValue __dataValue) {
        return new StaticRoutes(__dataValue);
    }

    /**
     * Same behaviour as _newInstance; both entry points wrap the value in the same way.
     */
    public static StaticRoutes _newInstance2(StructValue structValue) {
        return new StaticRoutes(structValue);
    }


    /**
     * Builder used to build the {@link StaticRoutes} instances
     */
    public final static class Builder {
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
        private Boolean enabledOnSecondary;
        private String network;
        private List<RouterNexthop> nextHops;

        /**
         * Every builder field starts as null, matching the all-optional type. Building without any
         * setter yields an empty instance.
         */
        public Builder() {
        }

        public Builder setLinks(List<ResourceLink> links) {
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
        public Builder setTags(List<Tag> tags) {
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
        public Builder setChildren(List<Structure> children) {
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
        public Builder setEnabledOnSecondary(Boolean enabledOnSecondary) {
            this.enabledOnSecondary = enabledOnSecondary;
            return this;
        }
        public Builder setNetwork(String network) {
            this.network = network;
            return this;
        }
        public Builder setNextHops(List<RouterNexthop> nextHops) {
            this.nextHops = nextHops;
            return this;
        }
        /**
         * Builder method to build the {@link StaticRoutes} instance
         * from provided data.
         */
        public StaticRoutes build() {
            // build() starts from the public constructor, so the result never holds dynamic
            // fields. The Builder keeps its values, so each later build() produces another
            // instance sharing the same list objects.
            StaticRoutes entry = new StaticRoutes();
            // Values go through the public setters, so build() produces the same state as calling
            // each setter by hand.
            entry.setLinks(this.links);
            entry.setSchema(this.schema);
            entry.setSelf(this.self);
            entry.setRevision(this.revision);
            entry.setCreateTime(this.createTime);
            entry.setCreateUser(this.createUser);
            entry.setLastModifiedTime(this.lastModifiedTime);
            entry.setLastModifiedUser(this.lastModifiedUser);
            entry.setProtection(this.protection);
            entry.setSystemOwned(this.systemOwned);
            entry.setDescription(this.description);
            entry.setDisplayName(this.displayName);
            entry.setId(this.id);
            entry.setResourceType(this.resourceType);
            entry.setTags(this.tags);
            entry.setOriginSiteId(this.originSiteId);
            entry.setOwnerId(this.ownerId);
            entry.setParentPath(this.parentPath);
            entry.setPath(this.path);
            entry.setRealizationId(this.realizationId);
            entry.setRelativePath(this.relativePath);
            entry.setRemotePath(this.remotePath);
            entry.setUniqueId(this.uniqueId);
            entry.setChildren(this.children);
            entry.setMarkedForDelete(this.markedForDelete);
            entry.setOverridden(this.overridden);
            entry.setEnabledOnSecondary(this.enabledOnSecondary);
            entry.setNetwork(this.network);
            entry.setNextHops(this.nextHops);
            return entry;
        }
    }

    static StructType __initStructType() {
        // details is reused for every field. Each instance is stored in fieldNameDetails before
        // the next assignment replaces it.
        StructType.FieldNameDetails details = null;
        // No struct-level validators are registered, so the value passed to the StructType below
        // is null.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so field order in the type follows the order of the
        // put calls below. fieldNameDetails only needs lookup by name, so a plain HashMap is
        // enough there.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // TypeReference defers the lookup of the linked struct type until resolve() is called.
        // This type is itself held in StructDefinitions, so reading StructDefinitions.resourceLink
        // directly while it is being built could hit a field that is still null.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // Each details entry ties the wire name to the Java field name and its getter and setter.
        // The four strings must stay in step with the field, accessors and wire name used
        // elsewhere in this class.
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
        // IntegerType is used for revision and the two timestamps, which are held as Long on the
        // Java side.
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
        details = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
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
        details = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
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
        details = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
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
        // Children are typed as a list of dynamic structures, not a fixed struct. An entry is
        // accepted when HasFieldsOfValidator finds the fields of childPolicyConfigResource in it,
        // so any structure carrying those fields can be placed here. The Java side matches this by
        // holding them as List<Structure>.
        fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // childPolicyConfigResource supplies the field set each child entry must contain,
                // not a fixed type for the entries.
                return StructDefinitions.childPolicyConfigResource;
            }
        }))))));
        details = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("overridden", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("enabled_on_secondary", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("enabled_on_secondary", "enabledOnSecondary", "getEnabledOnSecondary", "setEnabledOnSecondary");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("network", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("next_hops", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // next_hops entries are checked against routerNexthop. nextHops holds
                // RouterNexthop on the Java side to match.
                return StructDefinitions.routerNexthop;
            }
        })));
        details = new StructType.FieldNameDetails("next_hops", "nextHops", "getNextHops", "setNextHops");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // This canonical name is the one createEmptyStructValue stamps on new StructValues. It is
        // also what _getCanonicalName reports when no dynamic fields are held.
        return new StructType("com.vmware.nsx_policy.model.static_routes", fields, StaticRoutes.class, validators, false, null, fieldNameDetails, null, null);
    }

}
