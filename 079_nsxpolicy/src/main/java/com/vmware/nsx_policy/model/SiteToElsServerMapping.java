/*
 * Holds one site-to-ELS-server mapping record as 28 nullable Java fields that callers read and
 * write through getters and setters, or fill through the nested Builder. _getDataValue turns the
 * record into a StructValue: it starts from any extra fields kept in __dynamicStructureFields and
 * then writes every static field under its wire name. _setDynamicField, _getDynamicField and
 * _getDynamicFieldNames manage those extra fields, which _newInstance also fills from an incoming
 * StructValue. __initStructType builds a StructType that lists every wire name, its optional value
 * type and its Java getter and setter names. _validate, _hasTypeNameOf and toString all build or
 * read the same StructValue view, so they see the current field values.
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

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * This represents an ELS server map for each site.
 */
public final class SiteToElsServerMapping implements Serializable, StaticStructure {

    /**
     * The first ten fields, links through systemOwned, go out under underscore-prefixed wire names
     * such as _links and _system_owned. The rest use snake_case names such as display_name, as
     * _updateDataValue and __initStructType show.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * Held as Long because __initStructType declares _revision as an IntegerType. The same pairing
     * applies to createTime and lastModifiedTime.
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
    /**
     * Each Tag element is described in the type by a TypeReference that resolves to
     * StructDefinitions.tag.
     */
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
     * Typed as plain Structure, not a concrete class, because the type declares the elements as
     * DynamicStructType. Such elements are checked by a HasFieldsOfValidator against
     * childPolicyConfigResource, not by a fixed Java class.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;

    /**
     * List of ELS servers.
     */
    private List<String> elsServers;
    /**
     * Wire name site_path. Like every other static field it is optional in the type, so null is an
     * allowed value.
     */
    private String sitePath;

    /**
     * Fixed at 1 because the class is Serializable. Changing it makes earlier serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Extra fields that the static type does not declare. It stays null until the StructValue
     * constructor or _setDynamicField fills it, and every reader below checks for null first.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor to create an empty instance.
     */
    public SiteToElsServerMapping() {
    }

    /**
     * Constructor to create an instance from a generic {@link StructValue} that
     * contains any fields that aren't defined in the static type. This is for
     * internal use only.
     * 
     * @param extra Extra fields in the DataValue that are not part of the static
     *              type
     * @exclude
     */
    protected SiteToElsServerMapping(StructValue extra) {
        // Only the extra-field store is set here; all static fields remain null.
        __dynamicStructureFields = extra;
    }

    /**
     * Returns the stored list object itself, not a copy, so edits to the result change this
     * record.
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Stores the caller's list reference unchanged, and null is accepted. The list elements are
     * converted only when _getDataValue runs.
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return self;
    }

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Null when never set. _updateDataValue still passes that null to BindingsUtil.toDataValue
     * with the optional _revision field type.
     */
    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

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
     * Boxed Boolean, so three states are possible: true, false, or null for unset. Callers must
     * not unbox without checking for null.
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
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

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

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

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Elements may be any Structure. A mismatch with childPolicyConfigResource surfaces only when
     * _validate checks the data value, not here.
     */
    public List<Structure> getChildren() {
        return children;
    }

    public void setChildren(List<Structure> children) {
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

    /**
     * Get list of ELS servers.
     * @return List<String>
     */
    public List<String> getElsServers() {
        // The returned list is the stored one, so adding server entries to it changes this mapping
        // directly.
        return elsServers;
    }

    /**
     * Set list of ELS servers.
     * @param elsServers New value for the field
     */
    public void setElsServers(List<String> elsServers) {
        // No check on content; an empty list, null or duplicate entries are all stored as given.
        this.elsServers = elsServers;
    }
    /**
     * Wire name site_path. This is the last field written by _updateDataValue and the last one
     * declared in __initStructType.
     */
    public String getSitePath() {
        return sitePath;
    }

    public void setSitePath(String sitePath) {
        this.sitePath = sitePath;
    }

    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        // Supplies the field descriptors that _updateDataValue, _setDynamicField and _validate
        // look up by wire name.
        return StructDefinitions.siteToElsServerMapping;
    }

    /**
     * {@inheritDoc}
     */
    public StructValue _getDataValue() {
        // Built fresh on each call, so the result reflects the fields at call time and is not
        // cached.
        StructValue dataValue;
        // When extra fields exist, they form the base so they appear in the output next to the
        // static fields.
        if (__dynamicStructureFields != null) {
            // Works on copy() of the store, not the store itself, because _updateDataValue then
            // writes every static field into whatever object it is given.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no extra fields, an empty StructValue named by _getCanonicalTypeName is used.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the base is chosen. If an incoming extra value carries a
        // static wire name, the Java field's value, even null, replaces it.
        _updateDataValue(dataValue);
        // Example: with displayName set to a name and one extra field x, the result holds x,
        // display_name and the other 27 static wire names.
        return dataValue;
    }

    /**
     * Writes the values of all static fields into the given StructValue.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each static field is converted with BindingsUtil.toDataValue, using the descriptor
        // fetched by the same wire name and the ZonedDateTime type converter. The wire name here
        // must match a key in the type, or getField has nothing to find.
        dataValue.setField("_links", BindingsUtil.toDataValue
                (links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue
                (schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue
                (self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue
                (revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue
                (createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue
                (createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", BindingsUtil.toDataValue
                (lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", BindingsUtil.toDataValue
                (lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue
                (protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue
                (systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue
                (description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue
                (displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue
                (id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue
                (resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        // A list of Tag structures, converted using the list type of Tag references declared for
        // tags.
        dataValue.setField("tags", BindingsUtil.toDataValue
                (tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", BindingsUtil.toDataValue
                (originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", BindingsUtil.toDataValue
                (ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", BindingsUtil.toDataValue
                (parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue
                (path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", BindingsUtil.toDataValue
                (realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", BindingsUtil.toDataValue
                (relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", BindingsUtil.toDataValue
                (remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", BindingsUtil.toDataValue
                (uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Converted against the list-of-DynamicStructType descriptor, so elements are not tied to
        // one Java class.
        dataValue.setField("children", BindingsUtil.toDataValue
                (children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue
                (markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", BindingsUtil.toDataValue
                (overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        // A plain list of strings, matching the ListType of StringType declared for els_servers.
        dataValue.setField("els_servers", BindingsUtil.toDataValue
                (elsServers, _getType().getField("els_servers"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Adding a static field means adding a write here, a getter and setter, a Builder setter,
        // a build() line and a __initStructType entry, all with the same wire name.
        dataValue.setField("site_path", BindingsUtil.toDataValue
                (sitePath, _getType().getField("site_path"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     * @exclude
     */
    public void _validate() {
        // Builds the full data value, extra fields included, and validates it against the struct
        // type. A missing or mismatched wire name shows up here.
        _getType().validate(_getDataValue());
    }

    /**
     * Compare two Java values of type SiteToElsServerMapping
     * @param o Object to be compared with this instance
     * @return true if the object have same values, false otherwise
     * @exclude
     */
    @Override
    public boolean equals(Object o) {
        // Comparison is delegated to BindingsUtil.areEqual. hashCode delegates to the same helper
        // class, and the two must change together to keep the equals/hashCode contract.
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Generate hashCode using the fields.
     * @return the hash code of the fields.
     * @exclude
     */
    @Override
    public int hashCode() {
        // Must stay consistent with equals: records that areEqual reports as equal need the same
        // hash.
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The extra fields are passed along so the string output can include them as well as the
        // static fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if this SiteToElsServerMapping matches the specified binding Java
     * class
     * @param clazz Java class to which this structure's type has to be checked
     *              for compatibility
     * @return true if this structure's type matches the specified Java class,
     *          false otherwise
     * @see Structure
     * @exclude
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call before checking its type name against the given
        // class.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The converter is the same ZonedDateTime instance that _updateDataValue uses. The cast to
        // T is unchecked, so a mismatch shows up only where the result is used.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // Static wire names are refused because _getDataValue writes static fields after the extra
        // fields, so a dynamic value under such a name would be silently replaced.
        if (_getType().getFieldNames().contains(fieldName)) {
            // Example: _setDynamicField with a name that _getType lists, such as display_name,
            // ends here with an exception, and the store is left unchanged.
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Lazy creation: the store exists only after the first accepted dynamic field, or after
        // the StructValue constructor.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // Setting an existing name again replaces its previous value rather than adding a second
        // entry.
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField(String fieldName) {
        // Both checks are needed: the store may be null, and when it is not, only names it
        // actually holds are returned.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        // A missing name is an error, not a null result, so callers should check
        // _getDynamicFieldNames first.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> _getDynamicFieldNames() {
        // With no store, an empty set is returned instead of null, so callers can iterate without
        // a null check.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        // Returns the store's own name set, which may include names that came in through
        // _newInstance.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the StructType for this class
     * @exclude
     */
    public static StructType _getClassType() {
        // Static counterpart of _getType that needs no instance; _getCanonicalTypeName and
        // createEmptyStructValue rely on it.
        return StructDefinitions.siteToElsServerMapping;
    }

    /**
     * @return the canonical string for this class
     * @exclude
     */
    public String _getCanonicalName() {
        // Prefers the name carried by the extra-field StructValue. For instances made by
        // _newInstance, that is the name of the incoming value.
        if (__dynamicStructureFields != null)
            return __dynamicStructureFields.getName();
        // Used for instances built with the default constructor or the Builder, which have no
        // extra-field store.
        return StructDefinitions.siteToElsServerMapping.getName();
    }

    /**
     * @return the canonical type name for this class
     * @exclude
     */
    public static String _getCanonicalTypeName() {
        // This is the name given to every empty StructValue made by createEmptyStructValue.
        return _getClassType().getName();
    }

    /**
     * Creates a new empty instance of {@link StructValue} of this structure's
     * type.
     *
     * @return StructValue whose type is {@link StructType}
     *          corresponding to the Struct of type site_to_els_server_mapping
     * @exclude
     * @see #_getType
     */
    private static StructValue createEmptyStructValue() {
        // Shared by _getDataValue and _setDynamicField, so every new base value carries the same
        // type name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates an instance of this Java class from the given {@link StructValue}
     * @param __dataValue StructDataValue Instance of the type
     * @return SiteToElsServerMapping Instance of the Java class corresponding
     * to {@link StructValue}
     * @exclude
     */
    public static SiteToElsServerMapping _newInstance(StructValue __dataValue) {
        // The whole incoming value becomes the extra-field store, while every static field remains
        // null. Static values appear only after setters are called, and those then override
        // same-named entries in _getDataValue.
        return  new SiteToElsServerMapping(__dataValue);
    }

    /**
     * Creates an instance of this Java class from the given {@link StructValue}
     * @param __dataValue StructDataValue Instance of the type
     * @return SiteToElsServerMapping Instance of the Java class corresponding
     * to {@link StructValue}
     * @exclude
     */
    public static SiteToElsServerMapping _newInstance2(StructValue __dataValue) {
        // Behaves exactly like _newInstance: it wraps the given value as extra fields and sets no
        // static field.
        return  new SiteToElsServerMapping(__dataValue);
    }

    /**
    * Builder class for SiteToElsServerMapping instances.
    */
    public static final class Builder {
        /**
         * The Builder keeps its own copy of every field, so setter calls on it do not touch any
         * instance until build() runs.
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
        private List<String> elsServers;
        private String sitePath;
        /**
         * Each Builder setter stores the given reference and returns this, so calls can be chained
         * in any order. A later call for the same field replaces the earlier value.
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
         * The list reference is kept as given, so an instance built from it shares that list with
         * the caller.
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
         * Set the list of ELS servers.
         * @param elsServers
         */
        public Builder setElsServers(List<String> elsServers) {
            // No check on the list; null or empty values pass straight through to the built
            // instance.
            this.elsServers = elsServers;
            return this;
        }
        /**
         * The final setter in the chain. Fields left unset stay null in the built record.
         */
        public Builder setSitePath(String sitePath) {
            this.sitePath = sitePath;
            return this;
        }

        /**
        * Build the instance of SiteToElsServerMapping
        */
        public SiteToElsServerMapping build() {
            // Each build() call creates a new instance through the default constructor, so built
            // records never carry dynamic fields.
            SiteToElsServerMapping item = new SiteToElsServerMapping();
            // Values are copied through the instance's public setters, one per field, in
            // declaration order.
            item.setLinks(this.links);
            item.setSchema(this.schema);
            item.setSelf(this.self);
            item.setRevision(this.revision);
            item.setCreateTime(this.createTime);
            item.setCreateUser(this.createUser);
            item.setLastModifiedTime(this.lastModifiedTime);
            item.setLastModifiedUser(this.lastModifiedUser);
            item.setProtection(this.protection);
            item.setSystemOwned(this.systemOwned);
            item.setDescription(this.description);
            item.setDisplayName(this.displayName);
            item.setId(this.id);
            item.setResourceType(this.resourceType);
            item.setTags(this.tags);
            item.setOriginSiteId(this.originSiteId);
            item.setOwnerId(this.ownerId);
            item.setParentPath(this.parentPath);
            item.setPath(this.path);
            item.setRealizationId(this.realizationId);
            item.setRelativePath(this.relativePath);
            item.setRemotePath(this.remotePath);
            item.setUniqueId(this.uniqueId);
            item.setChildren(this.children);
            item.setMarkedForDelete(this.markedForDelete);
            item.setOverridden(this.overridden);
            // Lists such as this one are passed by reference. Several build() calls from one
            // Builder therefore share the same list objects.
            item.setElsServers(this.elsServers);
            item.setSitePath(this.sitePath);
    
    
            // The Builder stays usable after build(), and later changes to it do not affect
            // records already built.
            return item;
        }
    }
    /**
     * Builds the struct type descriptor. Every one of the 28 fields is wrapped in OptionalType, so
     * an instance with all fields null is still structurally allowed.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // Reused scratch variable: each field entry creates a new FieldNameDetails and then stores
        // it under its canonical name.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __details = null;
        // Left null and passed as the validator list to the StructType constructor, so no
        // struct-level validators are attached here.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        // LinkedHashMap keeps insertion order, so fields are declared in the same order in which
        // _updateDataValue writes them.
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String,com.vmware.vapi.bindings.type.Type>();
        // Maps each field's canonical name to its wire name, Java field name, getter and setter
        // names, and is handed to the StructType constructor.
        java.util.Map<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldDetails = new java.util.HashMap<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // A list of ResourceLink structures. The element type is a TypeReference, so its target is
        // looked up only when resolve is called.
        __fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.ListType( new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            // The anonymous resolve reads StructDefinitions.resourceLink when it is invoked, not
            // when this type is built.
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.resourceLink;
            }
            })));
        // The four strings pair the wire name _links with the Java field links and the getLinks
        // and setLinks accessors, and they must match the real member names.
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        // Scalar fields use the plain StringType, IntegerType or BooleanType inside OptionalType
        // and need no TypeReference.
        __fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.selfResourceLink;
            }
            }));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        // IntegerType on the wire, matched by the Long fields revision, createTime and
        // lastModifiedTime in the Java class.
        __fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.IntegerType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.IntegerType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.IntegerType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        // BooleanType, matched by the boxed Boolean field systemOwned, so null stands for the
        // optional field being absent.
        __fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.BooleanType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("description", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("id", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        // Same deferred pattern as _links: a list whose elements resolve to StructDefinitions.tag
        // when resolve is called.
        __fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.ListType( new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tag;
            }
            })));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("origin_site_id", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("owner_id", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("parent_path", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("path", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("realization_id", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("relative_path", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("remote_path", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("unique_id", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        // Elements are DynamicStructType values carrying one HasFieldsOfValidator, which checks
        // each element against the struct returned by the inner resolve.
        __fields.put("children", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.ListType( new com.vmware.vapi.bindings.type.DynamicStructType( java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] {new com.vmware.vapi.internal.bindings.HasFieldsOfValidator( new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // The reference type used by the children check, resolved only when the validator
                // calls resolve.
                return com.vmware.nsx_policy.model.StructDefinitions.childPolicyConfigResource;
            }
            })
        })))));
        // Pairs the children wire name with the Java name and the getChildren and setChildren
        // accessors.
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.BooleanType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        __fields.put("overridden", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.BooleanType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        // A list of plain strings; no element-level constraint is declared, so the type places no
        // limit on duplicates or content.
        __fields.put("els_servers", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.ListType( new com.vmware.vapi.bindings.type.StringType())));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("els_servers", "elsServers", "getElsServers", "setElsServers");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        // The last field entry. Its position matches the final write in _updateDataValue and the
        // final setter in build().
        __fields.put("site_path", new com.vmware.vapi.bindings.type.OptionalType( new com.vmware.vapi.bindings.type.StringType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("site_path", "sitePath", "getSitePath", "setSitePath");
        __fieldDetails.put(__details.getCanonicalName(), __details);
        // Puts the canonical type name, the ordered fields, this Java class, the null validator
        // list and the name details into one StructType. The remaining arguments are passed as
        // given.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.site_to_els_server_mapping", __fields, SiteToElsServerMapping.class, __validators, false, null, __fieldDetails, null, null);
    }
}
