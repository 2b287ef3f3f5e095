/*
 * Holds one global identity-firewall configuration resource as 27 nullable fields and converts it
 * to and from the vAPI StructValue form. Values usually enter through the Builder or the setters.
 * _getDataValue starts from a copy of any dynamic fields, then writes every static field into it
 * with BindingsUtil.toDataValue, looking up each field's Type by wire name in the StructType held
 * by StructDefinitions. __initStructType builds such a StructType, pairing each wire name with its
 * Type and with the Java field, getter and setter names. Fields outside that type live only in
 * __dynamicStructureFields, which _setDynamicField keeps free of static names; equality, hashing
 * and printing are delegated to BindingsUtil.
 */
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
 * Every field uses a wrapper type, so null stands for a value that was never set; nothing in this
 * class fills in defaults.
 */
public final class GlobalIdentityFirewallConfiguration implements Serializable, StaticStructure {
    /**
     * Fixed at 1; changing it makes Java serialization reject instances that were written with the
     * old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each static field mirrors one entry of the struct type under a different wire name; for
     * example links is sent as "_links" and displayName as "display_name". The pairing is kept
     * only by the string keys in _updateDataValue and __initStructType.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * Held as Long while the struct type declares IntegerType for it, as it does for createTime
     * and lastModifiedTime; the conversion between the two happens in BindingsUtil.toDataValue.
     */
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
     * Typed as the generic Structure because the struct type declares its elements as dynamic
     * structs constrained by childPolicyConfigResource rather than as one fixed struct type.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    private Boolean idfwSiteMappingDbMigration;

    /**
     * Extra fields that are not part of the static type. It is null until _setDynamicField creates
     * it or the protected constructor supplies a StructValue, and when present its name is what
     * _getCanonicalName returns.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public GlobalIdentityFirewallConfiguration() {}

    /**
     * Constructor for GlobalIdentityFirewallConfiguration.
     *
     * @param __dynamicStructureFields Dynamic field values
     */
    protected GlobalIdentityFirewallConfiguration(StructValue __dynamicStructureFields) {
            // The given StructValue becomes the dynamic-field store as is, and no static field is
            // read from it here, so every getter returns null until a setter is called.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

    /**
     * Collects the same 27 values as the outer class and hands them over in build; nothing is
     * checked along the way, so a malformed value only shows up when the result is validated or
     * converted.
     */
    public static final class Builder {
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
        private Boolean idfwSiteMappingDbMigration;

        /**
         * Each setter stores its argument as given, null included, and returns this so that calls
         * can be chained; list arguments are kept as the same reference.
         */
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

        /**
         * Keeps the caller's list reference, and build passes that same reference on to the new
         * instance.
         */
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

        /**
         * Stores the Boolean as given; as with the other Boolean fields, null stays distinct from
         * false.
         */
        public Builder setIdfwSiteMappingDbMigration(Boolean idfwSiteMappingDbMigration) {
            this.idfwSiteMappingDbMigration = idfwSiteMappingDbMigration;
            return this;
        }

        /**
         * Each call makes a fresh instance through the public setters, so one Builder can produce
         * several objects that share the same list references. Dynamic fields cannot be set this
         * way, so the result has none.
         */
        public GlobalIdentityFirewallConfiguration build() {
            // The default constructor leaves __dynamicStructureFields null, so _getCanonicalName
            // on the result reports the static type name.
            GlobalIdentityFirewallConfiguration result = new GlobalIdentityFirewallConfiguration();
            result.setLinks(this.links);
            result.setSchema(this.schema);
            result.setSelf(this.self);
            result.setRevision(this.revision);
            result.setCreateTime(this.createTime);
            result.setCreateUser(this.createUser);
            result.setLastModifiedTime(this.lastModifiedTime);
            result.setLastModifiedUser(this.lastModifiedUser);
            result.setProtection(this.protection);
            result.setSystemOwned(this.systemOwned);
            result.setDescription(this.description);
            result.setDisplayName(this.displayName);
            result.setId(this.id);
            result.setResourceType(this.resourceType);
            result.setTags(this.tags);
            result.setOriginSiteId(this.originSiteId);
            result.setOwnerId(this.ownerId);
            result.setParentPath(this.parentPath);
            result.setPath(this.path);
            result.setRealizationId(this.realizationId);
            result.setRelativePath(this.relativePath);
            result.setRemotePath(this.remotePath);
            result.setUniqueId(this.uniqueId);
            result.setChildren(this.children);
            result.setMarkedForDelete(this.markedForDelete);
            result.setOverridden(this.overridden);
            result.setIdfwSiteMappingDbMigration(this.idfwSiteMappingDbMigration);
            return result;
        }
    }

    /**
     * Getter for links.
     *
     * @return
     * Value of {@link #links}
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list itself, so adding to it changes this object and any Builder or
        // other instance that shares the same list.
        return links;
    }

    /**
     * Setter for links.
     */
    public void setLinks(List<ResourceLink> links) {
        // Null is accepted and is what _updateDataValue then converts for the "_links" wire field.
        this.links = links;
    }

    /**
     * Getter for schema.
     *
     * @return
     * Value of {@link #schema}
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Setter for schema.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Getter for self.
     *
     * @return
     * Value of {@link #self}
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Setter for self.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Getter for revision.
     *
     * @return
     * Value of {@link #revision}
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Setter for revision.
     */
    public void setRevision(Long revision) {
        // No range check is made; any Long, including null or a negative number, is passed on
        // unchanged to _updateDataValue.
        this.revision = revision;
    }

    /**
     * Getter for createTime.
     *
     * @return
     * Value of {@link #createTime}
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Setter for createTime.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Getter for createUser.
     *
     * @return
     * Value of {@link #createUser}
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Setter for createUser.
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Getter for lastModifiedTime.
     *
     * @return
     * Value of {@link #lastModifiedTime}
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Setter for lastModifiedTime.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Getter for lastModifiedUser.
     *
     * @return
     * Value of {@link #lastModifiedUser}
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Setter for lastModifiedUser.
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Getter for protection.
     *
     * @return
     * Value of {@link #protection}
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Setter for protection.
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Getter for systemOwned.
     *
     * @return
     * Value of {@link #systemOwned}
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Setter for systemOwned.
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Getter for description.
     *
     * @return
     * Value of {@link #description}
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter for displayName.
     *
     * @return
     * Value of {@link #displayName}
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Setter for displayName.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getter for id.
     *
     * @return
     * Value of {@link #id}
     */
    public String getId() {
        return id;
    }

    /**
     * Setter for id.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter for resourceType.
     *
     * @return
     * Value of {@link #resourceType}
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Setter for resourceType.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Getter for tags.
     *
     * @return
     * Value of {@link #tags}
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Setter for tags.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Getter for originSiteId.
     *
     * @return
     * Value of {@link #originSiteId}
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * Setter for originSiteId.
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Getter for ownerId.
     *
     * @return
     * Value of {@link #ownerId}
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Setter for ownerId.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Getter for parentPath.
     *
     * @return
     * Value of {@link #parentPath}
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Setter for parentPath.
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Getter for path.
     *
     * @return
     * Value of {@link #path}
     */
    public String getPath() {
        return path;
    }

    /**
     * Setter for path.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Getter for realizationId.
     *
     * @return
     * Value of {@link #realizationId}
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * Setter for realizationId.
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Getter for relativePath.
     *
     * @return
     * Value of {@link #relativePath}
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * Setter for relativePath.
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Getter for remotePath.
     *
     * @return
     * Value of {@link #remotePath}
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Setter for remotePath.
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Getter for uniqueId.
     *
     * @return
     * Value of {@link #uniqueId}
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Setter for uniqueId.
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Getter for children.
     *
     * @return
     * Value of {@link #children}
     */
    public List<Structure> getChildren() {
        // Elements may be any Structure; this getter and its setter do not check them against
        // childPolicyConfigResource.
        return children;
    }

    /**
     * Setter for children.
     */
    public void setChildren(List<Structure> children) {
        // Stores the list without inspecting its elements, so a mismatching element only surfaces
        // when the data value is built or validated.
        this.children = children;
    }

    /**
     * Getter for markedForDelete.
     *
     * @return
     * Value of {@link #markedForDelete}
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Setter for markedForDelete.
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Getter for overridden.
     *
     * @return
     * Value of {@link #overridden}
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * Setter for overridden.
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Getter for idfwSiteMappingDbMigration.
     *
     * @return
     * Value of {@link #idfwSiteMappingDbMigration}
     */
    public Boolean getIdfwSiteMappingDbMigration() {
        return idfwSiteMappingDbMigration;
    }

    /**
     * Setter for idfwSiteMappingDbMigration.
     */
    public void setIdfwSiteMappingDbMigration(Boolean idfwSiteMappingDbMigration) {
        this.idfwSiteMappingDbMigration = idfwSiteMappingDbMigration;
    }

    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        // Returns the shared StructType from StructDefinitions; _updateDataValue queries it once
        // per field and _validate checks against it.
        return StructDefinitions.globalIdentityFirewallConfiguration;
    }

    /**
     * {@inheritDoc}
     */
    public StructValue _getDataValue() {
        // Builds a new StructValue on each call, so later setter calls do not alter a value
        // already returned. For example, with a dynamic field "x" set and displayName "web", the
        // result holds "x", "display_name" = "web" and an entry for each of the other 26 static
        // fields built from their current values, nulls included.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copying keeps _updateDataValue from writing the static fields into
            // __dynamicStructureFields itself, which would make them appear among the dynamic
            // field names.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields the struct starts empty but already carries the canonical
            // type name.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, so if the stored StructValue (one passed to
        // _newInstance, for example) carries a field with a static name, the static value replaces
        // it in the result.
        _updateDataValue(dataValue);

        return dataValue;
    }

    /**
     * Updates the fields of the StructValue.
     *
     * @param structValue StructValue to populate
     */
    protected void _updateDataValue(StructValue structValue) {

        // Each wire name appears twice on the line, once as the key being written and once as the
        // key used to fetch that field's Type. Both must match the name the struct type uses for
        // the field. The same date-time converter instance is passed for every field.
        structValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        // revision, createTime and lastModifiedTime are converted through their IntegerType
        // definitions, so their Long values become integer data values here.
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
        // children is converted through its list-of-dynamic-struct type, so each element goes out
        // according to that type rather than as one fixed struct.
        structValue.setField("children", BindingsUtil.toDataValue(children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("overridden", BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Last static field written; a new field needs a line here, a matching entry in
        // __initStructType, Builder support and accessors, or it is left out of every data value.
        structValue.setField("idfw_site_mapping_db_migration", BindingsUtil.toDataValue(idfwSiteMappingDbMigration, _getType().getField("idfw_site_mapping_db_migration"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the structure represented by this instance.
     */
    public void _validate() {
        // Builds the full data value on each call and checks it against the struct type; that
        // value includes the dynamic fields, and any failure comes from StructType.validate rather
        // than from the setters.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Delegated to BindingsUtil like hashCode, so the two stay consistent only as long as both
        // keep delegating.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes __dynamicStructureFields along with this, so the printed form can include the
        // dynamic fields; null is passed when none were ever set.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a fresh data value on every call and asks BindingsUtil whether it has the type
        // name of clazz.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The cast to T is unchecked; the conversion uses the same date-time converter as
        // _updateDataValue, and whether clazz fits is decided inside BindingsUtil.convertTo.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the specified dynamic field.
     *
     * @param fieldName Name of the dynamic field
     * @param fieldValue Value of the dynamic field
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are refused, so a dynamic field can never shadow one. For
        // example, _setDynamicField("display_name", v) throws, while "displayName" is accepted
        // because the type only knows wire names.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created lazily on first use and named after the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the specified dynamic field.
     *
     * @param fieldName Name of the dynamic field
     *
     * @return Value of the dynamic field
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, both when no dynamic field was ever set
        // and when the name is unknown; _getDynamicFieldNames can be checked first.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get names of the dynamic fields.
     *
     * @return Names of the dynamic fields
     */
    public Set<String> _getDynamicFieldNames() {
        // With no store yet the result is an empty immutable set rather than null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the type of the actual structure.
     *
     * @return StructType of the actual structure.
     */
    public static StructType _getClassType() {
        // Static counterpart of _getType, usable without an instance; both return the same
        // StructDefinitions entry.
        return StructDefinitions.globalIdentityFirewallConfiguration;
    }

    /**
     * Get the name of the actual structure.
     *
     * @return Name of the actual structure.
     */
    public String _getCanonicalName() {
        // An instance created from a StructValue reports that value's name, which can differ from
        // this class's type name; otherwise the static type name is used.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.globalIdentityFirewallConfiguration.getName();
        }
    }

    /**
     * Get the canonical name of this structure.
     *
     * @return Canonical name of the structure.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Serves both the empty data value in _getDataValue and the lazily created dynamic store, so
     * both carry the canonical type name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance of the resource.
     *
     * @param structValue Value for the structure.
     * @return Instance of the resource.
     */
    public static GlobalIdentityFirewallConfiguration _newInstance(StructValue structValue) {
        // Wraps structValue as the dynamic-field store through the protected constructor; every
        // static field stays null.
        return new GlobalIdentityFirewallConfiguration(structValue);
    }

    /**
     * Create a new instance of the resource.
     *
     * @param structValue Value for the structure.
     * @return Instance of the resource.
     */
    public static GlobalIdentityFirewallConfiguration _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance, going through the same protected constructor.
        return new GlobalIdentityFirewallConfiguration(structValue);
    }

    /**
     * Builds a new struct type description on each call, with one Type per wire name in the fields
     * map and one FieldNameDetails per wire name linking it to the Java field, getter and setter
     * names.
     */
    static StructType __initStructType() {
        // Reassigned for each field just before it is stored in fieldNameDetails.
        StructType.FieldNameDetails details = null;
        // Never assigned below, so null is what reaches the StructType constructor as the
        // validator list.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put here, from _links through
        // idfw_site_mapping_db_migration.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Entries are only looked up by canonical name, so insertion order does not matter and a
        // plain HashMap is used.
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // Initialize field _links
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
        // The TypeReference defers reading StructDefinitions.resourceLink until resolve is called,
        // rather than reading it when this method runs.
        @Override
        public StructType resolve() {
            return StructDefinitions.resourceLink;
        }
    })));

        // Pairs the wire name "_links" with the Java field links and its accessors getLinks and
        // setLinks; the other details entries follow the same argument order.
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field _schema
        fields.put("_schema", new OptionalType(new StringType()));

        // Like every field in this type, _schema is wrapped in OptionalType, so a null schema is
        // an allowed value for it.
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field _self
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Resolved lazily, like the other type references, to the SelfResourceLink struct type
            // held in StructDefinitions.
            return StructDefinitions.selfResourceLink;
        }
    }));

        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field _revision
        fields.put("_revision", new OptionalType(new IntegerType()));

        // IntegerType here pairs with the Long revision field, and the same holds for _create_time
        // and _last_modified_time below.
        details = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field _create_time
        fields.put("_create_time", new OptionalType(new IntegerType()));

        details = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field _create_user
        fields.put("_create_user", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field _last_modified_time
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));

        details = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field _last_modified_user
        fields.put("_last_modified_user", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field _protection
        fields.put("_protection", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field _system_owned
        fields.put("_system_owned", new OptionalType(new BooleanType()));

        // BooleanType fields map to Boolean wrappers, so a missing value is null, not false.
        details = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field description
        fields.put("description", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field display_name
        fields.put("display_name", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field id
        fields.put("id", new OptionalType(new StringType()));

        // Even id is declared optional in this type, just like the descriptive fields around it.
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field resource_type
        fields.put("resource_type", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field tags
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Each element of the tags list resolves to the Tag struct type from
            // StructDefinitions.
            return StructDefinitions.tag;
        }
    })));

        details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field origin_site_id
        fields.put("origin_site_id", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field owner_id
        fields.put("owner_id", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field parent_path
        fields.put("parent_path", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field path
        fields.put("path", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field realization_id
        fields.put("realization_id", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field relative_path
        fields.put("relative_path", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field remote_path
        fields.put("remote_path", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field unique_id
        fields.put("unique_id", new OptionalType(new StringType()));

        details = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field children
        fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.asList(new ConstraintValidator[]{new HasFieldsOfValidator(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Each children element is a DynamicStructType constrained by a HasFieldsOfValidator
            // built on childPolicyConfigResource, which is resolved lazily through this reference.
            return StructDefinitions.childPolicyConfigResource;
        }
    })})))));

        details = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field marked_for_delete
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));

        details = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field overridden
        fields.put("overridden", new OptionalType(new BooleanType()));

        details = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Initialize field idfw_site_mapping_db_migration
        fields.put("idfw_site_mapping_db_migration", new OptionalType(new BooleanType()));

        // Last field put into the map, so it is also last in the ordered fields map and in the
        // type's field order.
        details = new StructType.FieldNameDetails("idfw_site_mapping_db_migration", "idfwSiteMappingDbMigration", "getIdfwSiteMappingDbMigration", "setIdfwSiteMappingDbMigration");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The first argument is the canonical type name; the binding class ties the type back to
        // this class, and the finished fields and fieldNameDetails maps are handed over with null
        // validators.
        return new StructType(
            "com.vmware.nsx_policy.model.global_identity_firewall_configuration",
            fields,
            GlobalIdentityFirewallConfiguration.class,
            validators,
            false,
            null,
            fieldNameDetails,
            null,
            null);
    }
}
