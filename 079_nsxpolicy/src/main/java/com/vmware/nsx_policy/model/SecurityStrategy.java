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
 * Binding for the security_strategy structure. Known fields live in the typed Java fields below.
 * Fields the type does not declare can be kept in the backing StructValue. _getDataValue merges
 * the two whenever the wire form is needed.
 */
public final class SecurityStrategy implements Serializable, StaticStructure {

    /**
     * Property: SecurityStrategy#links
     */
    private List<ResourceLink> links;

    /**
     * Property: SecurityStrategy#schema
     */
    private String schema;

    /**
     * Property: SecurityStrategy#self
     */
    private SelfResourceLink self;

    /**
     * Property: SecurityStrategy#revision
     */
    private Long revision;

    /**
     * Property: SecurityStrategy#createTime
     */
    private Long createTime;

    /**
     * Property: SecurityStrategy#createUser
     */
    private String createUser;

    /**
     * Property: SecurityStrategy#lastModifiedTime
     */
    private Long lastModifiedTime;

    /**
     * Property: SecurityStrategy#lastModifiedUser
     */
    private String lastModifiedUser;

    /**
     * Property: SecurityStrategy#protection
     */
    private String protection;

    /**
     * Property: SecurityStrategy#systemOwned
     */
    private Boolean systemOwned;

    /**
     * Property: SecurityStrategy#description
     */
    private String description;

    /**
     * Property: SecurityStrategy#displayName
     */
    private String displayName;

    /**
     * Property: SecurityStrategy#id
     */
    private String id;

    /**
     * Property: SecurityStrategy#resourceType
     */
    private String resourceType;

    /**
     * Property: SecurityStrategy#tags
     */
    private List<Tag> tags;

    /**
     * Property: SecurityStrategy#originSiteId
     */
    private String originSiteId;

    /**
     * Property: SecurityStrategy#ownerId
     */
    private String ownerId;

    /**
     * Property: SecurityStrategy#parentPath
     */
    private String parentPath;

    /**
     * Property: SecurityStrategy#path
     */
    private String path;

    /**
     * Property: SecurityStrategy#realizationId
     */
    private String realizationId;

    /**
     * Property: SecurityStrategy#relativePath
     */
    private String relativePath;

    /**
     * Property: SecurityStrategy#remotePath
     */
    private String remotePath;

    /**
     * Property: SecurityStrategy#uniqueId
     */
    private String uniqueId;

    /**
     * Property: SecurityStrategy#children
     */
    private List<com.vmware.vapi.bindings.Structure> children;

    /**
     * Property: SecurityStrategy#markedForDelete
     */
    private Boolean markedForDelete;

    /**
     * Property: SecurityStrategy#overridden
     */
    private Boolean overridden;

    /**
     * Property: SecurityStrategy#ruleTemplates
     */
    private List<RuleTemplate> ruleTemplates;

    /**
     * Dynamic structure for this instance.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Creates an empty instance.
     */
    public SecurityStrategy() {
    }

    /**
     * Initialize the instance from a dynamic structure.
     *
     * @param v structure with data
     */
    protected SecurityStrategy(StructValue v) {
        // Only the backing structure is stored here. The typed Java fields stay null, so the
        // getters return null for an instance made this way, while toString and _getDataValue
        // still see the data held in v.
        this.__dynamicStructureFields = v;
    }

    /**
     * Getter for links.
     *
     * @return List of ResourceLink
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Setter for links.
     *
     * @param links List of ResourceLink
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Getter for schema.
     *
     * @return String
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Setter for schema.
     *
     * @param schema String
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Getter for self.
     *
     * @return SelfResourceLink
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Setter for self.
     *
     * @param self SelfResourceLink
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Getter for revision.
     *
     * @return Long
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Setter for revision.
     *
     * @param revision Long
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Getter for createTime.
     *
     * @return Long
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Setter for createTime.
     *
     * @param createTime Long
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Getter for createUser.
     *
     * @return String
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Setter for createUser.
     *
     * @param createUser String
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Getter for lastModifiedTime.
     *
     * @return Long
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Setter for lastModifiedTime.
     *
     * @param lastModifiedTime Long
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Getter for lastModifiedUser.
     *
     * @return String
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Setter for lastModifiedUser.
     *
     * @param lastModifiedUser String
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Getter for protection.
     *
     * @return String
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Setter for protection.
     *
     * @param protection String
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Getter for systemOwned.
     *
     * @return Boolean
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Setter for systemOwned.
     *
     * @param systemOwned Boolean
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Getter for description.
     *
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description.
     *
     * @param description String
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter for displayName.
     *
     * @return String
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Setter for displayName.
     *
     * @param displayName String
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getter for id.
     *
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Setter for id.
     *
     * @param id String
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter for resourceType.
     *
     * @return String
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Setter for resourceType.
     *
     * @param resourceType String
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Getter for tags.
     *
     * @return List of Tag
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Setter for tags.
     *
     * @param tags List of Tag
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Getter for originSiteId.
     *
     * @return String
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * Setter for originSiteId.
     *
     * @param originSiteId String
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Getter for ownerId.
     *
     * @return String
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Setter for ownerId.
     *
     * @param ownerId String
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Getter for parentPath.
     *
     * @return String
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Setter for parentPath.
     *
     * @param parentPath String
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Getter for path.
     *
     * @return String
     */
    public String getPath() {
        return path;
    }

    /**
     * Setter for path.
     *
     * @param path String
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Getter for realizationId.
     *
     * @return String
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * Setter for realizationId.
     *
     * @param realizationId String
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Getter for relativePath.
     *
     * @return String
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * Setter for relativePath.
     *
     * @param relativePath String
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Getter for remotePath.
     *
     * @return String
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Setter for remotePath.
     *
     * @param remotePath String
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Getter for uniqueId.
     *
     * @return String
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Setter for uniqueId.
     *
     * @param uniqueId String
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Getter for children.
     *
     * @return List of com.vmware.vapi.bindings.Structure
     */
    public List<com.vmware.vapi.bindings.Structure> getChildren() {
        return children;
    }

    /**
     * Setter for children.
     *
     * @param children List of com.vmware.vapi.bindings.Structure
     */
    public void setChildren(List<com.vmware.vapi.bindings.Structure> children) {
        this.children = children;
    }

    /**
     * Getter for markedForDelete.
     *
     * @return Boolean
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Setter for markedForDelete.
     *
     * @param markedForDelete Boolean
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Getter for overridden.
     *
     * @return Boolean
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * Setter for overridden.
     *
     * @param overridden Boolean
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Getter for ruleTemplates.
     *
     * @return List of RuleTemplate
     */
    public List<RuleTemplate> getRuleTemplates() {
        return ruleTemplates;
    }

    /**
     * Setter for ruleTemplates.
     *
     * @param ruleTemplates List of RuleTemplate
     */
    public void setRuleTemplates(List<RuleTemplate> ruleTemplates) {
        this.ruleTemplates = ruleTemplates;
    }

    /**
     * @return {@link StructType} representing the runtime type of the structure
     */
    public StructType _getType() {
        // This is the same definition _getClassType returns. _updateDataValue looks up each
        // field's type in it by wire name, so those names must match the keys registered in
        // __initStructType.
        return StructDefinitions.securityStrategy;
    }

    /**
     * @return {@link StructValue} backing this structure instance
     */
    public StructValue _getDataValue() {
        // Builds a fresh StructValue on every call. Callers that need the value more than once
        // should keep the result rather than call this again.
        StructValue v;
        if (this.__dynamicStructureFields != null) {
            // Starting from the backing structure carries along every field it holds, including
            // ones this class does not declare.
            v = this.__dynamicStructureFields.copy();
        } else {
            v = createEmptyStructValue();
        }
        // Static fields are written after the copy. A same-named entry from the backing structure
        // is therefore replaced by the Java field's value, even when that value is null.
        _updateDataValue(v);
        return v;
    }

    /**
     * @param v {@link StructValue} to update
     */
    protected void _updateDataValue(StructValue v) {
        // Writes all twenty-seven static fields unconditionally, null ones included. A field left
        // unset on the Java side still overwrites whatever the target already held under that
        // name.
        v.setField("_links", BindingsUtil.toDataValue(
                this.links,
                _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("_schema", BindingsUtil.toDataValue(
                this.schema,
                _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("_self", BindingsUtil.toDataValue(
                this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("_revision", BindingsUtil.toDataValue(
                this.revision,
                _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("_create_time", BindingsUtil.toDataValue(
                this.createTime,
                _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("_create_user", BindingsUtil.toDataValue(
                this.createUser,
                _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("_last_modified_time", BindingsUtil.toDataValue(
                this.lastModifiedTime,
                _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("_last_modified_user", BindingsUtil.toDataValue(
                this.lastModifiedUser,
                _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("_protection", BindingsUtil.toDataValue(
                this.protection,
                _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("_system_owned", BindingsUtil.toDataValue(
                this.systemOwned,
                _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("description", BindingsUtil.toDataValue(
                this.description,
                _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("display_name", BindingsUtil.toDataValue(
                this.displayName,
                _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("id", BindingsUtil.toDataValue(
                this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("resource_type", BindingsUtil.toDataValue(
                this.resourceType,
                _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("tags", BindingsUtil.toDataValue(
                this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("origin_site_id", BindingsUtil.toDataValue(
                this.originSiteId,
                _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("owner_id", BindingsUtil.toDataValue(
                this.ownerId,
                _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("parent_path", BindingsUtil.toDataValue(
                this.parentPath,
                _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("path", BindingsUtil.toDataValue(
                this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("realization_id", BindingsUtil.toDataValue(
                this.realizationId,
                _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("relative_path", BindingsUtil.toDataValue(
                this.relativePath,
                _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("remote_path", BindingsUtil.toDataValue(
                this.remotePath,
                _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("unique_id", BindingsUtil.toDataValue(
                this.uniqueId,
                _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("children", BindingsUtil.toDataValue(
                this.children,
                _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("marked_for_delete", BindingsUtil.toDataValue(
                this.markedForDelete,
                _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("overridden", BindingsUtil.toDataValue(
                this.overridden,
                _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("rule_templates", BindingsUtil.toDataValue(
                this.ruleTemplates,
                _getType().getField("rule_templates"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the structure with respect to it's {@link StructType}
     */
    public void _validate() {
        // Validation runs on the merged value from _getDataValue, so dynamic fields are checked
        // together with the static ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are both delegated to BindingsUtil. Changing one without the other
        // would break the equals/hashCode contract for hash-based collections.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The backing structure is passed alongside this instance, so fields held only there
        // appear in the text too.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if SecurityStrategy is assignable to a specific subclass.
     *
     * @param c Target subclass.
     * @return true if SecurityStrategy is assignable to the target subclass
     *     false otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> c) {
        // The check is made against the merged data value. Its name comes from the backing
        // structure when one is present, otherwise from this class's type.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), c);
    }

    /**
     * Convert SecurityStrategy to a specific subclass.
     *
     * @param <T>
     * @param c Target subclass.
     * @return Subclass of SecurityStrategy.
     */
    public <T extends Structure> T _convertTo(Class<T> c) {
        // The cast is unchecked. A mismatch between c and the returned object surfaces only where
        // the caller uses the result as T.
        return (T) BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the value of a dynamic field.
     *
     * @param fieldName Name of the field to be set.
     * @param value Value for the field.
     */
    public void _setDynamicField(String fieldName, DataValue value) {

        // Static names are refused because _getDataValue writes every static field over the
        // backing copy. A dynamic value stored under such a name would be silently lost.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure contains static field with name " + fieldName);
        }

        // The backing structure is created lazily on the first dynamic write. It is named after
        // this class's canonical type, which _getCanonicalName then reports.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get the value of a dynamic field.
     *
     * @param fieldName Name of the dynamic field.
     * @return DataValue corresponding to the field name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws rather than returning null. Check _getDynamicFieldNames first when
        // a field may be absent.
        if ((this.__dynamicStructureFields == null) ||
                (!this.__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the list of dynamic field names.
     *
     * @return Set of string field names.
     */
    public Set<String> _getDynamicFieldNames() {
        // With no backing structure there are no dynamic fields, and an empty set is returned
        // instead of null.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            // Returns every name in the backing structure. For an instance built from a
            // StructValue, that can include names of static fields as well.
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return {@link StructType} representing the type of the class
     */
    public static StructType _getClassType() {
        return StructDefinitions.securityStrategy;
    }

    /**
     * @return canonical name of the {@link StructType}
     */
    public String _getCanonicalName() {
        // When a backing structure exists, its own name wins. The result can therefore differ from
        // _getCanonicalTypeName for an instance wrapping a structure of another name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.securityStrategy.getName();
    }

    /**
     * Retrieve canonical name of the {@link StructType}.
     *
     * @return String Canonical name of the Structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return empty {@link StructValue} with name set to
     * {@link SecurityStrategy#_getClassType()}
     */
    private static StructValue createEmptyStructValue() {
        // The name given here is the one _getCanonicalName reports for instances whose backing
        // structure was created lazily.
        return new StructValue(SecurityStrategy._getCanonicalTypeName());
    }

    /**
     * @param v backing {@link StructValue} of the instance
     */
    public static SecurityStrategy _newInstance(StructValue v) {
        // The StructValue is kept as the backing structure; no typed field is filled from it.
        return new SecurityStrategy(v);
    }

    /**
     * @param v backing {@link StructValue} of the instance
     */
    public static SecurityStrategy _newInstance2(StructValue v) {
        // Behaves exactly like _newInstance.
        return new SecurityStrategy(v);
    }

    /**
     * Fluent builder for SecurityStrategy. Every setter returns this builder so calls can be
     * chained, and any field never set stays null.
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
        private List<RuleTemplate> ruleTemplates;

        public Builder() {
        }

        /**
         * Setter for links.
         *
         * @param links List of ResourceLink
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }
        /**
         * Setter for schema.
         *
         * @param schema String
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        /**
         * Setter for self.
         *
         * @param self SelfResourceLink
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        /**
         * Setter for revision.
         *
         * @param revision Long
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }
        /**
         * Setter for createTime.
         *
         * @param createTime Long
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }
        /**
         * Setter for createUser.
         *
         * @param createUser String
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }
        /**
         * Setter for lastModifiedTime.
         *
         * @param lastModifiedTime Long
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }
        /**
         * Setter for lastModifiedUser.
         *
         * @param lastModifiedUser String
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }
        /**
         * Setter for protection.
         *
         * @param protection String
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }
        /**
         * Setter for systemOwned.
         *
         * @param systemOwned Boolean
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }
        /**
         * Setter for description.
         *
         * @param description String
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        /**
         * Setter for displayName.
         *
         * @param displayName String
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
        /**
         * Setter for id.
         *
         * @param id String
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        /**
         * Setter for resourceType.
         *
         * @param resourceType String
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }
        /**
         * Setter for tags.
         *
         * @param tags List of Tag
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }
        /**
         * Setter for originSiteId.
         *
         * @param originSiteId String
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }
        /**
         * Setter for ownerId.
         *
         * @param ownerId String
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }
        /**
         * Setter for parentPath.
         *
         * @param parentPath String
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }
        /**
         * Setter for path.
         *
         * @param path String
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }
        /**
         * Setter for realizationId.
         *
         * @param realizationId String
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }
        /**
         * Setter for relativePath.
         *
         * @param relativePath String
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }
        /**
         * Setter for remotePath.
         *
         * @param remotePath String
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }
        /**
         * Setter for uniqueId.
         *
         * @param uniqueId String
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }
        /**
         * Setter for children.
         *
         * @param children List of com.vmware.vapi.bindings.Structure
         */
        public Builder setChildren(List<com.vmware.vapi.bindings.Structure> children) {
            this.children = children;
            return this;
        }
        /**
         * Setter for markedForDelete.
         *
         * @param markedForDelete Boolean
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }
        /**
         * Setter for overridden.
         *
         * @param overridden Boolean
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }
        /**
         * Setter for ruleTemplates.
         *
         * @param ruleTemplates List of RuleTemplate
         */
        public Builder setRuleTemplates(List<RuleTemplate> ruleTemplates) {
            this.ruleTemplates = ruleTemplates;
            return this;
        }
        /**
         * Each call returns a new instance, so one builder can produce several objects. List
         * arguments are handed over by reference, though, so those objects share the same lists
         * with the builder.
         */
        public SecurityStrategy build() {
            // The no-argument constructor leaves the backing structure null. A built instance
            // therefore carries no dynamic fields until _setDynamicField is called.
            SecurityStrategy newObj = new SecurityStrategy();
            newObj.setLinks(this.links);
            newObj.setSchema(this.schema);
            newObj.setSelf(this.self);
            newObj.setRevision(this.revision);
            newObj.setCreateTime(this.createTime);
            newObj.setCreateUser(this.createUser);
            newObj.setLastModifiedTime(this.lastModifiedTime);
            newObj.setLastModifiedUser(this.lastModifiedUser);
            newObj.setProtection(this.protection);
            newObj.setSystemOwned(this.systemOwned);
            newObj.setDescription(this.description);
            newObj.setDisplayName(this.displayName);
            newObj.setId(this.id);
            newObj.setResourceType(this.resourceType);
            newObj.setTags(this.tags);
            newObj.setOriginSiteId(this.originSiteId);
            newObj.setOwnerId(this.ownerId);
            newObj.setParentPath(this.parentPath);
            newObj.setPath(this.path);
            newObj.setRealizationId(this.realizationId);
            newObj.setRelativePath(this.relativePath);
            newObj.setRemotePath(this.remotePath);
            newObj.setUniqueId(this.uniqueId);
            newObj.setChildren(this.children);
            newObj.setMarkedForDelete(this.markedForDelete);
            newObj.setOverridden(this.overridden);
            newObj.setRuleTemplates(this.ruleTemplates);
            return newObj;
        }
    }


    /*
     * Builds the StructType describing the fields of this structure.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // Insertion order is kept, so the field order in the resulting type follows the order of
        // the put calls below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by wire name, e.g. "_create_time". Each entry maps that name to the Java property
        // "createTime" and to its getter and setter names.
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
        // The referenced definition is looked up only when resolve() is called, not while this
        // type is being built.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.resourceLink;} })));
        details = new StructType.FieldNameDetails("_links","links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Every field is wrapped in OptionalType, so none is required when validating.
        fields.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_schema","schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.selfResourceLink;} }));
        details = new StructType.FieldNameDetails("_self","self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // IntegerType values map to the Long fields revision, createTime and lastModifiedTime.
        fields.put("_revision", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_revision","revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_create_time","createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_create_user","createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_last_modified_time","lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_last_modified_user","lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_protection","protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("_system_owned","systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description","description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("display_name","displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("id","id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("resource_type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("resource_type","resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.tag;} })));
        details = new StructType.FieldNameDetails("tags","tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("origin_site_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("origin_site_id","originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("owner_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("owner_id","ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("parent_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("parent_path","parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("path","path", "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("realization_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("realization_id","realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("relative_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("relative_path","relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remote_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("remote_path","remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("unique_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("unique_id","uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Elements are dynamic structures rather than one fixed type. The validator requires each
        // element to have the fields of childPolicyConfigResource, which is why the Java side
        // accepts any Structure.
        fields.put("children", new OptionalType(new ListType(new DynamicStructType(
            Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.childPolicyConfigResource;}})))
        )));
        details = new StructType.FieldNameDetails("children","children", "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("marked_for_delete","markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("overridden", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("overridden","overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("rule_templates", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.ruleTemplate;} })));
        details = new StructType.FieldNameDetails("rule_templates","ruleTemplates", "getRuleTemplates", "setRuleTemplates");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The name passed here is the canonical name of this structure type,
        // "com.vmware.nsx_policy.model.security_strategy".
        return new StructType(
                "com.vmware.nsx_policy.model.security_strategy", fields, SecurityStrategy.class, validators, false, null, fieldNameDetails,null, null);
        }

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
