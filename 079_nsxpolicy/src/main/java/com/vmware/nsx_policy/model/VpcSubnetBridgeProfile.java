/*
 * Maps one resource record between typed Java fields and the generic StructValue form that the
 * vAPI bindings work with. Callers fill the fields through setters or the nested Builder.
 * _getDataValue then starts from a copy of any extra fields kept in __dynamicStructureFields and
 * writes every typed field into it under its wire name; validation, type-name checks and
 * dynamic-field lookups build on that value or on the stored extra fields. __initStructType
 * describes the same fields as optional types and records which Java field, getter and setter
 * belong to each wire name. An instance wrapped around an existing StructValue keeps that value as
 * its dynamic fields, while its typed fields start out null.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * Every typed field is a nullable reference (Long, Boolean, String or List), so null stands for a
 * value that was never set, and the schema built in __initStructType wraps each matching wire
 * field in OptionalType.
 */
public final class VpcSubnetBridgeProfile implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    /**
     * Written to the wire field "_links"; this field and the next nine have wire names with a
     * leading underscore that the Java names lack, so a rename must change both _updateDataValue
     * and __initStructType together.
     */
    private java.util.List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * Held as a Long but declared IntegerType in the schema, so it travels as a whole number; null
     * means no revision was supplied.
     */
    private Long revision;
    /**
     * Kept as a plain Long number rather than a date object, since the schema declares
     * "_create_time" as IntegerType, the same as "_last_modified_time".
     */
    private Long createTime;
    private String createUser;
    private Long lastModifiedTime;
    private String lastModifiedUser;
    private String protection;
    /**
     * A Boolean wrapper rather than a primitive, so an unset value (null) stays distinct from
     * false when the struct is built.
     */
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
    /**
     * Elements are typed only as Structure, so any binding class can be placed here; the schema
     * declares them as dynamic structs checked by a validator built on the
     * childPolicyConfigResource definition.
     */
    private java.util.List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    /**
     * Written to the wire field "bridge_profiles", whose schema entry lists elements of the
     * bridgeProfileConfig struct type.
     */
    private java.util.List<BridgeProfileConfig> bridgeProfiles;
    /**
     * Holds extra fields carried alongside the typed ones: either the StructValue handed to the
     * protected constructor or one created lazily by _setDynamicField, and null until one of those
     * happens. When present, its name also takes precedence in _getCanonicalName.
     */
    protected StructValue __dynamicStructureFields;


    public java.util.List<ResourceLink> getLinks() {
        return links;
    }
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * object and in the next _getDataValue result; the other list setters behave the same way.
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        this.links = links;
    }
    /**
     * Schema for this resource.
     */
    public String getSchema() {
        return schema;
    }
    public void setSchema(String schema) {
        this.schema = schema;
    }
    /**
     * Link to the resource
     */
    public SelfResourceLink getSelf() {
        return self;
    }
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }
    public Long getRevision() {
        return revision;
    }
    public void setRevision(Long revision) {
        this.revision = revision;
    }
    /**
     * Timestamp of resource creation
     */
    public Long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    /**
     * ID of the user who created this resource
     */
    public String getCreateUser() {
        return createUser;
    }
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
    /**
     * Timestamp of last modification
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }
    /**
     * ID of the user who last modified this resource
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }
    public String getProtection() {
        return protection;
    }
    public void setProtection(String protection) {
        this.protection = protection;
    }
    /**
     * Indicates system owned resource
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }
    /**
     * Description of this resource
     */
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
    /**
     * Unique identifier of this resource
     */
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Type of the resource.
     */
    public String getResourceType() {
        return resourceType;
    }
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
    public java.util.List<Tag> getTags() {
        return tags;
    }
    public void setTags(java.util.List<Tag> tags) {
        this.tags = tags;
    }
    public String getOriginSiteId() {
        return originSiteId;
    }
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }
    public String getOwnerId() {
        return ownerId;
    }
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
    /**
     * Policy path of the parent
     */
    public String getParentPath() {
        return parentPath;
    }
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }
    /**
     * Policy path of this resource
     */
    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public String getRealizationId() {
        return realizationId;
    }
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }
    public String getRelativePath() {
        return relativePath;
    }
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }
    public String getRemotePath() {
        return remotePath;
    }
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }
    /**
     * Unique id of this resource
     */
    public String getUniqueId() {
        return uniqueId;
    }
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * what this object converts next time.
     */
    public java.util.List<Structure> getChildren() {
        return children;
    }
    public void setChildren(java.util.List<Structure> children) {
        this.children = children;
    }
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }
    public Boolean getOverridden() {
        return overridden;
    }
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }
    public java.util.List<BridgeProfileConfig> getBridgeProfiles() {
        return bridgeProfiles;
    }
    public void setBridgeProfiles(java.util.List<BridgeProfileConfig> bridgeProfiles) {
        this.bridgeProfiles = bridgeProfiles;
    }

    /**
     * Returns the shared definition from StructDefinitions, so every field lookup in
     * _updateDataValue and the check in _validate go through that one object instead of a freshly
     * built schema.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.vpcSubnetBridgeProfile;
    }

    public StructValue _getDataValue() {
        StructValue structValue;
        // Starting from a copy keeps the extra fields in the result while the typed fields are
        // written into the copy, leaving the stored dynamic StructValue itself unchanged.
        if(__dynamicStructureFields != null) {
            structValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields the result is a fresh struct named by _getCanonicalTypeName,
            // so it holds only the typed fields written next.
            structValue = createEmptyStructValue();
        }
        // Typed fields are written after the dynamic ones, so a dynamic entry whose name belongs
        // to a static field, which _setDynamicField refuses but a StructValue passed to the
        // constructor may hold, is replaced by what the Java field holds, which is null for such
        // an instance whose setter was never called.
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Each step converts one Java field using the type the schema gives its wire name, then stores
     * the result under that same name; the name in setField and in getField must match a key put
     * into fields in __initStructType for the lookup to find its type. The same date-time
     * converter instance is passed for every field, whatever its type.
     */
    protected void _updateDataValue(final StructValue structValue) {
        structValue.setField(
                "_links", BindingsUtil.toDataValue(
                links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "_schema", BindingsUtil.toDataValue(
                schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "_self", BindingsUtil.toDataValue(
                self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "_revision", BindingsUtil.toDataValue(
                revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        // Camel case becomes underscore-separated words on the wire, e.g. createTime becomes
        // "_create_time", with the leading underscore shared by the metadata fields above.
        structValue.setField(
                "_create_time", BindingsUtil.toDataValue(
                createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "_create_user", BindingsUtil.toDataValue(
                createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "_last_modified_time", BindingsUtil.toDataValue(
                lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "_last_modified_user", BindingsUtil.toDataValue(
                lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "_protection", BindingsUtil.toDataValue(
                protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "_system_owned", BindingsUtil.toDataValue(
                systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        // From here on the wire names carry no leading underscore, e.g. displayName becomes
        // "display_name" while description and id keep their Java spelling.
        structValue.setField(
                "description", BindingsUtil.toDataValue(
                description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "display_name", BindingsUtil.toDataValue(
                displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "id", BindingsUtil.toDataValue(
                id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "resource_type", BindingsUtil.toDataValue(
                resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "tags", BindingsUtil.toDataValue(
                tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "origin_site_id", BindingsUtil.toDataValue(
                originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "owner_id", BindingsUtil.toDataValue(
                ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "parent_path", BindingsUtil.toDataValue(
                parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "path", BindingsUtil.toDataValue(
                path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "realization_id", BindingsUtil.toDataValue(
                realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "relative_path", BindingsUtil.toDataValue(
                relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "remote_path", BindingsUtil.toDataValue(
                remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "unique_id", BindingsUtil.toDataValue(
                uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        // The Structure elements are converted against the list-of-dynamic-struct type declared
        // for "children" rather than against one fixed struct type.
        structValue.setField(
                "children", BindingsUtil.toDataValue(
                children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "marked_for_delete", BindingsUtil.toDataValue(
                markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
                "overridden", BindingsUtil.toDataValue(
                overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        // Written last, matching its position as the final entry put into fields in
        // __initStructType.
        structValue.setField(
                "bridge_profiles", BindingsUtil.toDataValue(
                bridgeProfiles, _getType().getField("bridge_profiles"), TypeConverterImpl.getZonedDateTimeInstance())
        );
    }

    /**
     * Validates the fully built data value, so dynamic fields are part of what the type checks;
     * the value is rebuilt on each call, so changes made after one call are seen by the next.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Both equals and hashCode hand the whole object to BindingsUtil rather than comparing
        // fields here, so the two should stay delegated together to remain consistent with each
        // other.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are passed separately from the object so the text can include them;
        // with none set, the argument is null.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }


    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        // Builds a fresh data value on each call, so every check converts all typed fields once
        // before comparing type names.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast to T is unchecked, so if convertTo returned some other class the
        // ClassCastException would surface where the caller assigns the result, not here.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field; fails if the name belongs to a static field of this struct type.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Checked against the schema's field names, e.g. "_links" or "path" is refused while a
        // name such as "foo" is accepted; this keeps _getDataValue's later write of static names
        // from discarding a value set here.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created lazily, so an instance that never receives dynamic fields keeps the field null
        // and _getDataValue takes its fresh-struct path.
        if (__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        // Setting the same name twice keeps the later value; when the dynamic fields came from the
        // constructor, this writes into the caller's StructValue itself because it was never
        // copied.
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * @return the dynamic field identified by the given {@see java.lang.String};
     * throws {@see com.vmware.vapi.client.exception.BindingsException} if there is none
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing dynamic-field store and an unknown name both throw rather than return null, so
        // callers expecting an optional field should consult _getDynamicFieldNames first.
        if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * @return A {@see java.util.Set} containing the names of the dynamic fields of this structure
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set instead of null, so callers can iterate or call
            // contains without a null check but cannot add to it.
            return Collections.emptySet();
        }
        // Otherwise returns the StructValue's own name set, which can include static field names
        // when the StructValue came from the constructor.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@see com.vmware.vapi.bindings.type.StructType} instance for this struct type.
     */
    public static StructType _getClassType() {
        // Static counterpart of _getType, usable without an instance; createEmptyStructValue
        // reaches it through _getCanonicalTypeName.
        return StructDefinitions.vpcSubnetBridgeProfile;
    }

    /**
     * @return the {@see java.lang.String} that represents the canonical name of this struct type.
     */
    public String _getCanonicalName() {
        // The wrapped StructValue's name wins, so an instance built around a value with a
        // different struct name reports that name rather than this type's.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.vpcSubnetBridgeProfile.getName();
    }

    /**
     * @return the {@see java.lang.String} that represents the canonical name of the class type.
     */
    public static String _getCanonicalTypeName() {
        // Always this type's name, regardless of any wrapped StructValue, unlike _getCanonicalName
        // on an instance.
        return _getClassType().getName();
    }

    /*
     * Creates an empty struct value named after this struct type.
     */
    private static StructValue createEmptyStructValue() {
        // Used by both _getDataValue and _setDynamicField, so any struct either of them creates
        // carries the same type name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Has the same effect as _newInstance2: both wrap the given StructValue through the protected
     * constructor without copying it or reading its values into the typed fields.
     */
    public static VpcSubnetBridgeProfile _newInstance(StructValue structValue) {
        return new VpcSubnetBridgeProfile(structValue);
    }

    /**
     * Creates an instance backed by the given <tt>StructValue</tt>.
     *
     * @param fieldData The underlying <tt>StructValue</tt> for this
     *     <tt>Structure</tt>
     */
    public static VpcSubnetBridgeProfile _newInstance2(StructValue fieldData) {
        return new VpcSubnetBridgeProfile(fieldData);
    }

    /**
     * Constructor initializing the dynamic fields with
     * given <tt>StructValue</tt>
     *
     * @param fieldData The underlying <tt>StructValue</tt> for this
     *     <tt>Structure</tt>
     */
    protected VpcSubnetBridgeProfile(StructValue fieldData) {
        // Keeps the caller's StructValue by reference, so later changes made to it on either side
        // are shared; all typed fields remain null until their setters are called.
        __dynamicStructureFields = fieldData;
    }

    /*
     * Default constructor
     */
    public VpcSubnetBridgeProfile() {
    }

    /**
     * Collects values in its own fields and copies them into a new instance only in build(), so
     * one Builder can produce several instances; fields never set stay null, and it offers no way
     * to set dynamic fields.
     */
    public static final class Builder {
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
        private java.util.List<Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;
        private java.util.List<BridgeProfileConfig> bridgeProfiles;
        /**
         * Each setter returns this so calls can be chained; as with the class setters, lists are
         * kept by reference.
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
        public Builder setChildren(java.util.List<Structure> children) {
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
        public Builder setBridgeProfiles(java.util.List<BridgeProfileConfig> bridgeProfiles) {
            this.bridgeProfiles = bridgeProfiles;
            return this;
        }
        /**
         * Each call creates a separate instance through the public constructor and the class
         * setters, so instances built from the same Builder share any list objects passed in.
         */
        public VpcSubnetBridgeProfile build() {
            VpcSubnetBridgeProfile ret = new VpcSubnetBridgeProfile();
            ret.setLinks(this.links);
            ret.setSchema(this.schema);
            ret.setSelf(this.self);
            ret.setRevision(this.revision);
            ret.setCreateTime(this.createTime);
            ret.setCreateUser(this.createUser);
            ret.setLastModifiedTime(this.lastModifiedTime);
            ret.setLastModifiedUser(this.lastModifiedUser);
            ret.setProtection(this.protection);
            ret.setSystemOwned(this.systemOwned);
            ret.setDescription(this.description);
            ret.setDisplayName(this.displayName);
            ret.setId(this.id);
            ret.setResourceType(this.resourceType);
            ret.setTags(this.tags);
            ret.setOriginSiteId(this.originSiteId);
            ret.setOwnerId(this.ownerId);
            ret.setParentPath(this.parentPath);
            ret.setPath(this.path);
            ret.setRealizationId(this.realizationId);
            ret.setRelativePath(this.relativePath);
            ret.setRemotePath(this.remotePath);
            ret.setUniqueId(this.uniqueId);
            ret.setChildren(this.children);
            ret.setMarkedForDelete(this.markedForDelete);
            ret.setOverridden(this.overridden);
            ret.setBridgeProfiles(this.bridgeProfiles);
            return ret;
        }
    }

    /**
     * Builds the schema: fields maps each wire name to its declared type in insertion order, and
     * fieldNameMap maps names to FieldNameDetails holding the Java field, getter and setter names;
     * every entry wraps its type in OptionalType, so each may be absent.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails;
        java.util.List<ConstraintValidator> constructorValidators = null;
        // LinkedHashMap keeps the entries in the order they are put here, which is also the order
        // _updateDataValue writes them.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<>();
        // This map is only looked up by name, so its iteration order does not matter and a plain
        // HashMap is used.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<>();
        // TypeReference defers reading StructDefinitions.resourceLink until resolve is called,
        // instead of reading it while this type is being assembled.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // Pairs the wire name with the Java field name and its accessor names, e.g. "_links" with
        // links, getLinks and setLinks; the map key comes from getCanonicalName rather than being
        // written out again.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Long-valued fields are declared as IntegerType; "_create_time" and "_last_modified_time"
        // below follow the same pattern.
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Boolean-valued fields are declared as BooleanType, as are "marked_for_delete" and
        // "overridden" further down.
        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Same deferred-resolution pattern as "_links", here resolving to the tag definition for
        // each list element.
        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("origin_site_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("owner_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("parent_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("realization_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("relative_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("remote_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("unique_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Elements are declared as DynamicStructType with one validator built on the
        // childPolicyConfigResource definition, matching the plain Structure element type on the
        // Java side.
        fields.put("children", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType(
                java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] {new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return StructDefinitions.childPolicyConfigResource;
                            }
                        })})))));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("overridden", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Deferred resolution again, so the bridgeProfileConfig definition is read only when a
        // validation or conversion resolves this element type.
        fields.put("bridge_profiles", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.bridgeProfileConfig;
            }
        })));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("bridge_profiles", "bridgeProfiles", "getBridgeProfiles", "setBridgeProfiles");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Binds the schema to VpcSubnetBridgeProfile.class under its wire-level struct name,
        // passing the ordered field map, the still-null constructorValidators and fieldNameMap.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.vpc_subnet_bridge_profile", fields, VpcSubnetBridgeProfile.class, constructorValidators, false, null, fieldNameMap, null, null);
    }

}
