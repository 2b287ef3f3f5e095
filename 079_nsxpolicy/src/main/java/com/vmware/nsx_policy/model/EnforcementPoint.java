/*
 * Holds one enforcement point record as 29 optional Java properties and converts it to and from
 * the vAPI StructValue form that the bindings runtime works with. Values reach an instance through
 * plain setters, through the nested Builder, or through a StructValue handed to the protected
 * constructor, which keeps it as the dynamic-field store. _getDataValue starts from that store, or
 * from an empty StructValue, and _updateDataValue writes every static property into it by its
 * canonical name. __initStructType lists the same 29 canonical names with their wire types, and
 * _setDynamicField uses the type's field list to keep dynamic names apart from the static ones.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements StaticStructure, so the bindings runtime can ask it for its StructType, a
 * StructValue, validation and dynamic fields; Serializable lets the Java fields, including the
 * StructValue store, take part in Java serialization.
 */
public final class EnforcementPoint implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Fixed at 1, so serialized forms stay compatible only as long as the field layout is kept in
     * step by hand when properties are added or removed.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Every property is an object type, so null means the value was never set; each one maps to a
     * canonical key in _updateDataValue and __initStructType, here "_links".
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * Declared as IntegerType in __initStructType, so a Long is the Java side of an integer wire
     * value; null leaves the optional field empty.
     */
    private Long revision;
    /**
     * Paired with the canonical key "_create_time"; the Java name and the key differ, and
     * FieldNameDetails in __initStructType records that pairing.
     */
    private Long createTime;
    private String createUser;
    private Long lastModifiedTime;
    private String lastModifiedUser;
    private String protection;
    /**
     * Boolean rather than boolean, so there are three states: true, false and null for unset, and
     * all three pass through _updateDataValue.
     */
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
     * Typed as generic Structure because __initStructType declares each element a
     * DynamicStructType checked by a HasFieldsOfValidator against the child policy config resource
     * definition, not a fixed class.
     */
    private List<com.vmware.vapi.bindings.Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    private Boolean autoEnforce;
    /**
     * Same dynamic pattern as children, but a single value checked against the enforcement point
     * connection info definition; any Structure can be stored here and conformance is left to
     * validation.
     */
    private com.vmware.vapi.bindings.Structure connectionInfo;
    /**
     * Last static property; the order of declaration matches the order of keys inserted in
     * __initStructType and written in _updateDataValue.
     */
    private String version;
    /**
     * Fields set on this structure that are not part of its static definition.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Leaves every property null and the dynamic-field store null, so _getDataValue on a fresh
     * instance starts from an empty StructValue; Builder.build relies on this constructor.
     */
    public EnforcementPoint() {

    }

    /**
     * @return {@link List} of {@link ResourceLink}
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list reference itself, so changes made to the returned list show up
        // in this object and in the next _getDataValue.
        return links;
    }

    /**
     * @param links
     *               {@link List} of {@link ResourceLink}
     */
    public void setLinks(final List<ResourceLink> links) {
        // Stores the caller's list reference as given with no copy and no null check; null makes
        // the optional "_links" field empty on conversion.
        this.links = links;
    }

    /**
     * @return {@link String}
     */
    public String getSchema() {
        return schema;
    }

    /**
     * @param schema
     *               {@link String}
     */
    public void setSchema(final String schema) {
        this.schema = schema;
    }

    /**
     * @return {@link SelfResourceLink}
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * @param self
     *             {@link SelfResourceLink}
     */
    public void setSelf(final SelfResourceLink self) {
        this.self = self;
    }

    /**
     * @return {@link Long}
     */
    public Long getRevision() {
        // Returns null when no revision was set or when the instance came from the StructValue
        // constructor, which fills none of the Java properties.
        return revision;
    }

    /**
     * @param revision
     *                 {@link Long}
     */
    public void setRevision(final Long revision) {
        // Accepts any Long including null; no range check is made here, so limits on the integer
        // wire value are only checked, if at all, through _validate.
        this.revision = revision;
    }

    /**
     * @return {@link Long}
     */
    public Long getCreateTime() {
        // Null unless set directly or through the Builder; an instance built by _newInstance keeps
        // its data only in the dynamic-field store, not in this property.
        return createTime;
    }

    /**
     * @param createTime
     *                   {@link Long}
     */
    public void setCreateTime(final Long createTime) {
        this.createTime = createTime;
    }

    /**
     * @return {@link String}
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * @param createUser
     *                   {@link String}
     */
    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    /**
     * @return {@link Long}
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * @param lastModifiedTime
     *                         {@link Long}
     */
    public void setLastModifiedTime(final Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * @return {@link String}
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * @param lastModifiedUser
     *                         {@link String}
     */
    public void setLastModifiedUser(final String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * @return {@link String}
     */
    public String getProtection() {
        return protection;
    }

    /**
     * @param protection
     *                   {@link String}
     */
    public void setProtection(final String protection) {
        this.protection = protection;
    }

    /**
     * @return {@link Boolean}
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * @param systemOwned
     *                    {@link Boolean}
     */
    public void setSystemOwned(final Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * @return {@link String}
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *                    {@link String}
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * @return {@link String}
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName
     *                    {@link String}
     */
    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return {@link String}
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     *           {@link String}
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * @return {@link String}
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * @param resourceType
     *                     {@link String}
     */
    public void setResourceType(final String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * @return {@link List} of {@link Tag}
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * @param tags
     *             {@link List} of {@link Tag}
     */
    public void setTags(final List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * @return {@link String}
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * @param originSiteId
     *                     {@link String}
     */
    public void setOriginSiteId(final String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * @return {@link String}
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * @param ownerId
     *                {@link String}
     */
    public void setOwnerId(final String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * @return {@link String}
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * @param parentPath
     *                   {@link String}
     */
    public void setParentPath(final String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * @return {@link String}
     */
    public String getPath() {
        return path;
    }

    /**
     * @param path
     *             {@link String}
     */
    public void setPath(final String path) {
        this.path = path;
    }

    /**
     * @return {@link String}
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * @param realizationId
     *                      {@link String}
     */
    public void setRealizationId(final String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * @return {@link String}
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * @param relativePath
     *                     {@link String}
     */
    public void setRelativePath(final String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * @return {@link String}
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * @param remotePath
     *                   {@link String}
     */
    public void setRemotePath(final String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * @return {@link String}
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * @param uniqueId
     *                 {@link String}
     */
    public void setUniqueId(final String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * @return {@link List} of {@link com.vmware.vapi.bindings.Structure}
     */
    public List<com.vmware.vapi.bindings.Structure> getChildren() {
        // Returns the stored list; its elements are whatever Structure instances were set, and
        // they are converted one by one only when _getDataValue runs.
        return children;
    }

    /**
     * @param children
     *                 {@link List} of {@link com.vmware.vapi.bindings.Structure}
     */
    public void setChildren(final List<com.vmware.vapi.bindings.Structure> children) {
        // Stores the list reference without checking the element types; conformance to the child
        // definition is declared in __initStructType and is not tested here.
        this.children = children;
    }

    /**
     * @return {@link Boolean}
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * @param markedForDelete
     *                        {@link Boolean}
     */
    public void setMarkedForDelete(final Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * @return {@link Boolean}
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * @param overridden
     *                   {@link Boolean}
     */
    public void setOverridden(final Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * @return {@link Boolean}
     */
    public Boolean getAutoEnforce() {
        return autoEnforce;
    }

    /**
     * @param autoEnforce
     *                    {@link Boolean}
     */
    public void setAutoEnforce(final Boolean autoEnforce) {
        this.autoEnforce = autoEnforce;
    }

    /**
     * @return The dynamic field {@code connection_info} of this structure.
     */
    public com.vmware.vapi.bindings.Structure getConnectionInfo() {
        return connectionInfo;
    }

    /**
     * @param connectionInfo
     *                       {@link com.vmware.vapi.bindings.Structure} The dynamic field
     *     {@code connection_info} of this structure, validated against
     *     {@link StructDefinitions#enforcementPointConnectionInfo}.
     */
    public void setConnectionInfo(final com.vmware.vapi.bindings.Structure connectionInfo) {
        // Only stores the reference; the check named in the Javadoc is not run by this setter, so
        // a nonconforming Structure is accepted until validation runs.
        this.connectionInfo = connectionInfo;
    }

    /**
     * @return {@link String}
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version
     *                {@link String}
     */
    public void setVersion(final String version) {
        this.version = version;
    }

    /**
     * Returns the shared StructDefinitions entry for this class; every getField lookup in
     * _updateDataValue and the name check in _setDynamicField go through it.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.enforcementPoint;
    }

    /**
     * Get this structure as a com.vmware.vapi.data.StructValue instance.
     * 
     * @return StructValue instance representing the current structure.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Builds a fresh StructValue on each call; the result is meant for conversion and
        // validation, and changing it does not write back into these Java properties.
        StructValue dataValue;
        // When a dynamic-field store exists, the output starts from its copy() so that extra,
        // non-static fields carry over into the result alongside the static ones.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no store, an empty StructValue named by _getCanonicalTypeName is used, so the
            // output is never null.
            dataValue = createEmptyStructValue();
        }

        // Static properties are written after the starting value is chosen, so each of the 29
        // canonical keys is set on the result from the current Java fields.
        _updateDataValue(dataValue);

        return dataValue;
    }

    /**
     * Writes all 29 static properties into the given StructValue, one setField per property, each
     * converted by BindingsUtil.toDataValue using the matching field type from _getType().
     */
    protected void _updateDataValue(final com.vmware.vapi.data.StructValue dataValue) {
        // The key passed to setField and to getField must be the same canonical name listed in
        // __initStructType; a mismatch would look up the wrong or a missing field type.
        dataValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(revision, _getType().getField("_revision"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // For createTime the Long value is converted against the "_create_time" field type, an
        // optional IntegerType; a null Long is converted for an empty optional.
        dataValue.setField("_create_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(protection, _getType().getField("_protection"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // From here the canonical keys carry no leading underscore; "description" is both the Java
        // name and the key, unlike the underscore-prefixed keys written above.
        dataValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tags, _getType().getField("tags"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(path, _getType().getField("path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Each child Structure in the list is converted against the list-of-dynamic-struct type
        // declared for "children", using the same converter as every other property.
        dataValue.setField("children", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(children, _getType().getField("children"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("auto_enforce", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(autoEnforce, _getType().getField("auto_enforce"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // The connection info Structure is converted against its optional dynamic struct type; a
        // null value yields the empty optional form.
        dataValue.setField("connection_info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(connectionInfo, _getType().getField("connection_info"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Last key written; adding a property means adding a line here, a field, accessors, a
        // Builder setter and an entry in __initStructType, all under the same canonical name.
        dataValue.setField("version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(version, _getType().getField("version"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates a full data value rather than the Java fields directly, so any dynamic fields in
     * the store are included in what the type checks.
     */
    public void _validate() {
        // _getDataValue is rebuilt on every call, so validation always sees the current state of
        // the properties, at the cost of one full conversion each time.
        _getType().validate(_getDataValue());
    }

    /**
     * Equality is decided by BindingsUtil.areEqual over this structure and the other object, not
     * by comparing the Java fields in this class.
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * Hash code comes from BindingsUtil.computeHashCode, keeping it in step with equals, which
     * uses the same utility.
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Passes the dynamic-field store as well, so extra non-static fields can appear in the text;
     * it is null for instances that never had one.
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Builds the full data value and checks its type name against the given class; each call pays
     * for a complete conversion of all 29 properties.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * The result of BindingsUtil.convertTo is cast to T without a check, so a mismatch surfaces as
     * a ClassCastException where the caller uses the result.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    
    /**
     * Adds or replaces one field in the dynamic-field store; names of static fields are refused so
     * that a dynamic value cannot shadow a typed property.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue dataValue) {
        // The name is checked against _getType().getFieldNames(); a name the type does not
        // declare, such as "foo", passes, while a declared one throws BindingsException.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
        }

        // The store is created on first use, named by _getCanonicalTypeName, so instances that
        // never get a dynamic field keep it null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        // A repeated name goes through setField again on the same store, so the later value is the
        // one held for that name.
        __dynamicStructureFields.setField(fieldName, dataValue);
    }

    
    /**
     * Returns one value from the dynamic-field store; static properties are not reachable through
     * this method.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Both conditions must hold: the store must exist and must list the name, so a null store
        // and an unknown name reach the same exception.
        if (__dynamicStructureFields != null
                && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }

        // Thrown rather than returning null, so callers that are unsure should check
        // _getDynamicFieldNames first.
        throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
    }

    
    /**
     * Lists the names held in the dynamic-field store; for an instance from _newInstance this
     * includes every name in the StructValue it was given.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // A null store yields an immutable empty set instead of null, so callers can iterate
        // without a null check.
        if (__dynamicStructureFields == null) return java.util.Collections.emptySet();

        // Returns the set from the store's getFieldNames as is, so whether it reflects later
        // changes depends on StructValue.
        return __dynamicStructureFields.getFieldNames();
    }

    
    /**
     * Static counterpart of _getType, returning the same StructDefinitions entry without needing
     * an instance.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.enforcementPoint;
    }

    
    /**
     * Reports the store's own name when one exists, otherwise the static type's name, so an
     * instance built from a StructValue carries whatever name that value had.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }

        // Reached for instances built by the no-arg constructor or Builder that never had a
        // dynamic field set.
        return StructDefinitions.enforcementPoint.getName();
    }

    
    /**
     * Always the name of the static type, independent of any instance; createEmptyStructValue uses
     * it to name new stores.
     */
    public static String _getCanonicalTypeName() {
        return EnforcementPoint._getClassType().getName();
    }

    /**
     * Creates an empty StructValue named after this structure's canonical type.
     * 
     * @return A StructValue instance corresponding to the invoking class.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Used both by _getDataValue when there is no store and by _setDynamicField when creating
        // one, so both start from a StructValue with the same name.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    
    /**
     * Wraps the given StructValue as the dynamic-field store without reading it into the Java
     * properties, so the getters on the result return null.
     */
    public static EnforcementPoint _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        return new EnforcementPoint(dataValue);
    }

    
    /**
     * Same body as _newInstance: both call the protected constructor with the given value.
     */
    public static EnforcementPoint _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new EnforcementPoint(dataValue);
    }

    /**
     * Constructor with dynamic field support
     * 
     * @param dataValue Data value conforming to EnforcementPoint
     */
    protected EnforcementPoint(com.vmware.vapi.data.StructValue dataValue) {
        // Keeps the reference as given; later changes to that StructValue by the caller are seen
        // by this instance, since no copy is made here.
        __dynamicStructureFields = dataValue;
    }

    /**
     * Collects property values and applies them to a new instance in build; it does no validation,
     * and a Builder can call build again to produce further instances.
     */
    public static final class Builder {
        /**
         * Mirrors the outer class's fields one for one; every Builder field starts null, so
         * properties left unset stay null in the built object.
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
        private List<com.vmware.vapi.bindings.Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;
        private Boolean autoEnforce;
        private com.vmware.vapi.bindings.Structure connectionInfo;
        private String version;

        /**
         * @param links
         *              {@link List} of {@link ResourceLink}
         * @return {@link Builder}
         */
        public Builder setLinks(final List<ResourceLink> links) {
            // Like all Builder setters, stores the reference and returns this so calls can be
            // chained, for example new Builder().setId(x).setDisplayName(y).build().
            this.links = links;
            return this;
        }

        /**
         * @param schema
         *               {@link String}
         * @return {@link Builder}
         */
        public Builder setSchema(final String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * @param self
         *             {@link SelfResourceLink}
         * @return {@link Builder}
         */
        public Builder setSelf(final SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * @param revision
         *                 {@link Long}
         * @return {@link Builder}
         */
        public Builder setRevision(final Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * @param createTime
         *                   {@link Long}
         * @return {@link Builder}
         */
        public Builder setCreateTime(final Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * @param createUser
         *                   {@link String}
         * @return {@link Builder}
         */
        public Builder setCreateUser(final String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * @param lastModifiedTime
         *                         {@link Long}
         * @return {@link Builder}
         */
        public Builder setLastModifiedTime(final Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * @param lastModifiedUser
         *                         {@link String}
         * @return {@link Builder}
         */
        public Builder setLastModifiedUser(final String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * @param protection
         *                   {@link String}
         * @return {@link Builder}
         */
        public Builder setProtection(final String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * @param systemOwned
         *                    {@link Boolean}
         * @return {@link Builder}
         */
        public Builder setSystemOwned(final Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * @param description
         *                    {@link String}
         * @return {@link Builder}
         */
        public Builder setDescription(final String description) {
            this.description = description;
            return this;
        }

        /**
         * @param displayName
         *                    {@link String}
         * @return {@link Builder}
         */
        public Builder setDisplayName(final String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * @param id
         *           {@link String}
         * @return {@link Builder}
         */
        public Builder setId(final String id) {
            this.id = id;
            return this;
        }

        /**
         * @param resourceType
         *                     {@link String}
         * @return {@link Builder}
         */
        public Builder setResourceType(final String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * @param tags
         *             {@link List} of {@link Tag}
         * @return {@link Builder}
         */
        public Builder setTags(final List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * @param originSiteId
         *                     {@link String}
         * @return {@link Builder}
         */
        public Builder setOriginSiteId(final String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        /**
         * @param ownerId
         *                {@link String}
         * @return {@link Builder}
         */
        public Builder setOwnerId(final String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * @param parentPath
         *                   {@link String}
         * @return {@link Builder}
         */
        public Builder setParentPath(final String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        /**
         * @param path
         *             {@link String}
         * @return {@link Builder}
         */
        public Builder setPath(final String path) {
            this.path = path;
            return this;
        }

        /**
         * @param realizationId
         *                      {@link String}
         * @return {@link Builder}
         */
        public Builder setRealizationId(final String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        /**
         * @param relativePath
         *                     {@link String}
         * @return {@link Builder}
         */
        public Builder setRelativePath(final String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        /**
         * @param remotePath
         *                   {@link String}
         * @return {@link Builder}
         */
        public Builder setRemotePath(final String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        /**
         * @param uniqueId
         *                 {@link String}
         * @return {@link Builder}
         */
        public Builder setUniqueId(final String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * @param children
         *                 {@link List} of {@link com.vmware.vapi.bindings.Structure}
         * @return {@link Builder}
         */
        public Builder setChildren(final List<com.vmware.vapi.bindings.Structure> children) {
            this.children = children;
            return this;
        }

        /**
         * @param markedForDelete
         *                        {@link Boolean}
         * @return {@link Builder}
         */
        public Builder setMarkedForDelete(final Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * @param overridden
         *                   {@link Boolean}
         * @return {@link Builder}
         */
        public Builder setOverridden(final Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        /**
         * @param autoEnforce
         *                    {@link Boolean}
         * @return {@link Builder}
         */
        public Builder setAutoEnforce(final Boolean autoEnforce) {
            this.autoEnforce = autoEnforce;
            return this;
        }

        /**
         * @param connectionInfo
         *                       {@link com.vmware.vapi.bindings.Structure} The dynamic field
         *     {@code connection_info} of this structure, validated against
         *     {@link StructDefinitions#enforcementPointConnectionInfo}.
         * @return {@link Builder}
         */
        public Builder setConnectionInfo(final com.vmware.vapi.bindings.Structure connectionInfo) {
            // Stores the Structure as given; the Javadoc's check is not run here or in build, only
            // when validation is called on the built object.
            this.connectionInfo = connectionInfo;
            return this;
        }

        /**
         * @param version
         *                {@link String}
         * @return {@link Builder}
         */
        public Builder setVersion(final String version) {
            this.version = version;
            return this;
        }

        /**
         * Copies the 29 values into a new instance through its public setters; list and Structure
         * references are shared between the Builder and the result, not copied.
         */
        public EnforcementPoint build() {
            // Uses the no-arg constructor, so the built object has no dynamic-field store until
            // _setDynamicField is called on it.
            EnforcementPoint result = new EnforcementPoint();
            // The setter order follows declaration order; none of the setters depend on each
            // other, so the order has no effect on the result.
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
            result.setAutoEnforce(autoEnforce);
            // The connection info reference goes through the outer setter unchanged, as the other
            // properties do.
            result.setConnectionInfo(connectionInfo);
            result.setVersion(version);
            // A new instance is returned on every call, so values set on the Builder later do not
            // reach objects already built, though shared lists still do.
            return result;
        }
    }

    /**
     * Builds the StructType for this class: an ordered map of 29 canonical field names to wire
     * types, plus a map from each canonical name to its Java name, getter and setter.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // Reused for every field: each block creates a new FieldNameDetails here and then files it
        // under its canonical name.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldDetails = null;
        // Stays null; no struct-level constraints are passed to the StructType constructor.
        List<com.vmware.vapi.internal.data.ConstraintValidator> __constraintValidators = null;
        // LinkedHashMap keeps insertion order, so the fields keep the same order as the Java
        // declarations and _updateDataValue.
        Map<String, com.vmware.vapi.bindings.type.Type> __fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by canonical name, for example "_create_time" maps to Java name "createTime" with
        // getCreateTime and setCreateTime; order is not needed here, so a plain HashMap is used.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldToDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Every field in this type is wrapped in OptionalType, so null is a legal value for each;
        // the element type is a TypeReference that resolves the resource link definition only when
        // asked, not while this map is built.
        __fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.resourceLink; }})));
        // Arguments are canonical name, Java field name, getter name and setter name; these
        // strings must match the real members or lookup by name will miss them.
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        // Filed under getCanonicalName(), which is the first constructor argument, "_links"; a
        // duplicate canonical name would replace the earlier entry.
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.selfResourceLink; }}));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // Long Java properties use IntegerType on the wire; revision, createTime and
        // lastModifiedTime all follow this pattern.
        __fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // Tags use the same deferred-reference pattern as links, pointing at the tag definition,
        // so the order in which definitions are built does not matter for this field.
        __fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.tag; }})));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("origin_site_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("owner_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("parent_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("realization_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("relative_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("remote_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("unique_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // Each child must be a dynamic struct that a HasFieldsOfValidator checks against the child
        // policy config resource definition, which is why the Java type is a generic Structure
        // list.
        __fields.put("children", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.<com.vmware.vapi.internal.data.ConstraintValidator>asList(new HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.childPolicyConfigResource; }}))))));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("overridden", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("auto_enforce", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("auto_enforce", "autoEnforce", "getAutoEnforce", "setAutoEnforce");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // Same validator pattern as children but for a single optional value, resolving the
        // enforcement point connection info definition lazily through a TypeReference.
        __fields.put("connection_info", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.<com.vmware.vapi.internal.data.ConstraintValidator>asList(new HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.enforcementPointConnectionInfo; }})))));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("connection_info", "connectionInfo", "getConnectionInfo", "setConnectionInfo");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("version", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        __fieldToDetailsMap.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // The type is created with its canonical name, the ordered field map, this class, the null
        // validator list and the name-details map; the remaining arguments are passed as false and
        // null.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.enforcement_point",
                __fields, EnforcementPoint.class, __constraintValidators, false, null, __fieldToDetailsMap, null, null);
    }
}
