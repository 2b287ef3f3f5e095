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
 * High Availability (HA) Profile is used to configure HA parameters for an edge
 * cluster. 
 */
public final class PolicyEdgeHighAvailabilityProfile implements Serializable,
        StaticStructure {

    /**
     * Values go into this class through the setters or the Builder and are stored without any
     * check. Conversion to and from StructValue is driven by the type built in __initStructType.
     * Each wire name appears as a string in three places: _updateDataValue, the fields map and the
     * name registry. All three must agree.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field may be null, which means the field is absent. The Long fields carry the values
     * of IntegerType fields.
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
    private Long bfdAllowedHops;
    private Long bfdDeclareDeadMultiple;
    private Long bfdProbeInterval;
    private StandbyRelocationConfig standbyRelocationConfig;
    private Long vipMaxHoldTimer;

    /**
     * This holds a StructValue passed to the protected constructor, or the fields added through
     * _setDynamicField. Only names added through _setDynamicField are checked against the static
     * names; a StructValue passed to the constructor is kept as it is.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * This class is used to build an instance of {@link
     * PolicyEdgeHighAvailabilityProfile}.
     */
    public final static class Builder {

        /**
         * Every builder field starts null, and build() passes null through as an absent field.
         * Only the values whose setters were called end up set.
         */
        private List<ResourceLink> links = null;
        private String schema = null;
        private SelfResourceLink self = null;
        private Long revision = null;
        private Long createTime = null;
        private String createUser = null;
        private Long lastModifiedTime = null;
        private String lastModifiedUser = null;
        private String protection = null;
        private Boolean systemOwned = null;
        private String description = null;
        private String displayName = null;
        private String id = null;
        private String resourceType = null;
        private List<Tag> tags = null;
        private String originSiteId = null;
        private String ownerId = null;
        private String parentPath = null;
        private String path = null;
        private String realizationId = null;
        private String relativePath = null;
        private String remotePath = null;
        private String uniqueId = null;
        private List<Structure> children = null;
        private Boolean markedForDelete = null;
        private Boolean overridden = null;
        private Long bfdAllowedHops = null;
        private Long bfdDeclareDeadMultiple = null;
        private Long bfdProbeInterval = null;
        private StandbyRelocationConfig standbyRelocationConfig = null;
        private Long vipMaxHoldTimer = null;

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#links}.
         * 
         * @param links New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#links}.
         */
        public Builder setLinks(List<ResourceLink> links) {
            // The caller's list itself is stored, not a copy.
            this.links = links;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#schema}.
         * 
         * @param schema New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#schema}.
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#self}.
         * 
         * @param self New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#self}.
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#revision}.
         * 
         * @param revision New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#revision}.
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#createTime}.
         * 
         * @param createTime New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#createTime}.
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#createUser}.
         * 
         * @param createUser New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#createUser}.
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#lastModifiedTime}.
         * 
         * @param lastModifiedTime New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#lastModifiedTime}.
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#lastModifiedUser}.
         * 
         * @param lastModifiedUser New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#lastModifiedUser}.
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#protection}.
         * 
         * @param protection New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#protection}.
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#systemOwned}.
         * 
         * @param systemOwned New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#systemOwned}.
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#description}.
         * 
         * @param description New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#description}.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#displayName}.
         * 
         * @param displayName New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#displayName}.
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#id}.
         * 
         * @param id New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#id}.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#resourceType}.
         * 
         * @param resourceType New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#resourceType}.
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#tags}.
         * 
         * @param tags New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#tags}.
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#originSiteId}.
         * 
         * @param originSiteId New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#originSiteId}.
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#ownerId}.
         * 
         * @param ownerId New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#ownerId}.
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#parentPath}.
         * 
         * @param parentPath New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#parentPath}.
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#path}.
         * 
         * @param path New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#path}.
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#realizationId}.
         * 
         * @param realizationId New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#realizationId}.
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#relativePath}.
         * 
         * @param relativePath New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#relativePath}.
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#remotePath}.
         * 
         * @param remotePath New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#remotePath}.
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#uniqueId}.
         * 
         * @param uniqueId New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#uniqueId}.
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#children}.
         * 
         * @param children New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#children}.
         */
        public Builder setChildren(List<Structure> children) {
            this.children = children;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#markedForDelete}.
         * 
         * @param markedForDelete New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#markedForDelete}.
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#overridden}.
         * 
         * @param overridden New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#overridden}.
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#bfdAllowedHops}.
         * 
         * @param bfdAllowedHops New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#bfdAllowedHops}.
         */
        public Builder setBfdAllowedHops(Long bfdAllowedHops) {
            this.bfdAllowedHops = bfdAllowedHops;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#bfdDeclareDeadMultiple}.
         * 
         * @param bfdDeclareDeadMultiple New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#bfdDeclareDeadMultiple}.
         */
        public Builder setBfdDeclareDeadMultiple(Long bfdDeclareDeadMultiple) {
            this.bfdDeclareDeadMultiple = bfdDeclareDeadMultiple;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#bfdProbeInterval}.
         * 
         * @param bfdProbeInterval New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#bfdProbeInterval}.
         */
        public Builder setBfdProbeInterval(Long bfdProbeInterval) {
            this.bfdProbeInterval = bfdProbeInterval;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#standbyRelocationConfig}.
         * 
         * @param standbyRelocationConfig New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#standbyRelocationConfig}.
         */
        public Builder setStandbyRelocationConfig(StandbyRelocationConfig standbyRelocationConfig) {
            this.standbyRelocationConfig = standbyRelocationConfig;
            return this;
        }

        /**
         * Sets the value of {@link
         * PolicyEdgeHighAvailabilityProfile#vipMaxHoldTimer}.
         * 
         * @param vipMaxHoldTimer New value of field {@link
         *         PolicyEdgeHighAvailabilityProfile#vipMaxHoldTimer}.
         */
        public Builder setVipMaxHoldTimer(Long vipMaxHoldTimer) {
            this.vipMaxHoldTimer = vipMaxHoldTimer;
            return this;
        }

        /**
         * Builds an instance of {@link PolicyEdgeHighAvailabilityProfile} with
         * the values set on this builder.
         * 
         * @return Newly created {@link PolicyEdgeHighAvailabilityProfile}
         *         instance.
         */
        public PolicyEdgeHighAvailabilityProfile build() {
            // Each build() returns a new instance. Lists and nested structs are handed over by
            // reference, so the built object shares them with this builder and with whoever
            // supplied them; changing such a list later changes every instance built from it. The
            // builder is not reset, so it can be reused.
            PolicyEdgeHighAvailabilityProfile result = new PolicyEdgeHighAvailabilityProfile();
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
            result.setBfdAllowedHops(this.bfdAllowedHops);
            result.setBfdDeclareDeadMultiple(this.bfdDeclareDeadMultiple);
            result.setBfdProbeInterval(this.bfdProbeInterval);
            result.setStandbyRelocationConfig(this.standbyRelocationConfig);
            result.setVipMaxHoldTimer(this.vipMaxHoldTimer);
            return result;
        }
    }

    /**
     * Default constructor. Used by {@link
     * PolicyEdgeHighAvailabilityProfile.Builder} and the bindings framework to
     * create an instance of this class.
     * <p>
     */
    public PolicyEdgeHighAvailabilityProfile() {
    }

    /**
     * Constructor from {@link StructValue}. Used by the bindings
     * framework when this structure has dynamic fields and needs to be
     * converted to its Java representation.
     * 
     * @param fields Data value kept as the dynamic fields of this
     *        structure.
     */
    protected PolicyEdgeHighAvailabilityProfile(StructValue fields) {
        // The static fields stay null here; only the dynamic store is filled.
        __dynamicStructureFields = fields;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#links}.
     * 
     * @return Value of the field {@code links}.
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#links}.
     * 
     * @param links New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#links}.
     */
    public void setLinks(List<ResourceLink> links) {
        // The reference is stored as given, with no validation. Constraints are checked only when
        // _validate runs.
        this.links = links;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#schema}.
     * 
     * @return Value of the field {@code schema}.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#schema}.
     * 
     * @param schema New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#schema}.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#self}.
     * 
     * @return Value of the field {@code self}.
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#self}.
     * 
     * @param self New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#self}.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#revision}.
     * 
     * @return Value of the field {@code revision}.
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#revision}.
     * 
     * @param revision New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#revision}.
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#createTime}.
     * 
     * @return Value of the field {@code createTime}.
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#createTime}.
     * 
     * @param createTime New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#createTime}.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#createUser}.
     * 
     * @return Value of the field {@code createUser}.
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#createUser}.
     * 
     * @param createUser New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#createUser}.
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#lastModifiedTime}.
     * 
     * @return Value of the field {@code lastModifiedTime}.
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#lastModifiedTime}.
     * 
     * @param lastModifiedTime New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#lastModifiedTime}.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#lastModifiedUser}.
     * 
     * @return Value of the field {@code lastModifiedUser}.
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#lastModifiedUser}.
     * 
     * @param lastModifiedUser New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#lastModifiedUser}.
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#protection}.
     * 
     * @return Value of the field {@code protection}.
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#protection}.
     * 
     * @param protection New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#protection}.
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#systemOwned}.
     * 
     * @return Value of the field {@code systemOwned}.
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#systemOwned}.
     * 
     * @param systemOwned New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#systemOwned}.
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#description}.
     * 
     * @return Value of the field {@code description}.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#description}.
     * 
     * @param description New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#description}.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#displayName}.
     * 
     * @return Value of the field {@code displayName}.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#displayName}.
     * 
     * @param displayName New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#displayName}.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#id}.
     * 
     * @return Value of the field {@code id}.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#id}.
     * 
     * @param id New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#id}.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#resourceType}.
     * 
     * @return Value of the field {@code resourceType}.
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#resourceType}.
     * 
     * @param resourceType New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#resourceType}.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#tags}.
     * 
     * @return Value of the field {@code tags}.
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#tags}.
     * 
     * @param tags New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#tags}.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#originSiteId}.
     * 
     * @return Value of the field {@code originSiteId}.
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#originSiteId}.
     * 
     * @param originSiteId New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#originSiteId}.
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#ownerId}.
     * 
     * @return Value of the field {@code ownerId}.
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#ownerId}.
     * 
     * @param ownerId New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#ownerId}.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#parentPath}.
     * 
     * @return Value of the field {@code parentPath}.
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#parentPath}.
     * 
     * @param parentPath New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#parentPath}.
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#path}.
     * 
     * @return Value of the field {@code path}.
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#path}.
     * 
     * @param path New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#path}.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#realizationId}.
     * 
     * @return Value of the field {@code realizationId}.
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#realizationId}.
     * 
     * @param realizationId New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#realizationId}.
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#relativePath}.
     * 
     * @return Value of the field {@code relativePath}.
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#relativePath}.
     * 
     * @param relativePath New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#relativePath}.
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#remotePath}.
     * 
     * @return Value of the field {@code remotePath}.
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#remotePath}.
     * 
     * @param remotePath New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#remotePath}.
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#uniqueId}.
     * 
     * @return Value of the field {@code uniqueId}.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#uniqueId}.
     * 
     * @param uniqueId New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#uniqueId}.
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#children}.
     * 
     * @return Value of the field {@code children}.
     */
    public List<Structure> getChildren() {
        return children;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#children}.
     * 
     * @param children New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#children}.
     */
    public void setChildren(List<Structure> children) {
        // The elements are checked only in _validate, against the validator set for children in
        // __initStructType.
        this.children = children;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#markedForDelete}.
     * 
     * @return Value of the field {@code markedForDelete}.
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#markedForDelete}.
     * 
     * @param markedForDelete New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#markedForDelete}.
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#overridden}.
     * 
     * @return Value of the field {@code overridden}.
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * Sets the value of {@link PolicyEdgeHighAvailabilityProfile#overridden}.
     * 
     * @param overridden New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#overridden}.
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#bfdAllowedHops}.
     * 
     * @return Value of the field {@code bfdAllowedHops}.
     */
    public Long getBfdAllowedHops() {
        return bfdAllowedHops;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#bfdAllowedHops}.
     * 
     * @param bfdAllowedHops New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#bfdAllowedHops}.
     */
    public void setBfdAllowedHops(Long bfdAllowedHops) {
        this.bfdAllowedHops = bfdAllowedHops;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#bfdDeclareDeadMultiple}.
     * 
     * @return Value of the field {@code bfdDeclareDeadMultiple}.
     */
    public Long getBfdDeclareDeadMultiple() {
        return bfdDeclareDeadMultiple;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#bfdDeclareDeadMultiple}.
     * 
     * @param bfdDeclareDeadMultiple New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#bfdDeclareDeadMultiple}.
     */
    public void setBfdDeclareDeadMultiple(Long bfdDeclareDeadMultiple) {
        this.bfdDeclareDeadMultiple = bfdDeclareDeadMultiple;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#bfdProbeInterval}.
     * 
     * @return Value of the field {@code bfdProbeInterval}.
     */
    public Long getBfdProbeInterval() {
        return bfdProbeInterval;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#bfdProbeInterval}.
     * 
     * @param bfdProbeInterval New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#bfdProbeInterval}.
     */
    public void setBfdProbeInterval(Long bfdProbeInterval) {
        this.bfdProbeInterval = bfdProbeInterval;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#standbyRelocationConfig}.
     * 
     * @return Value of the field {@code standbyRelocationConfig}.
     */
    public StandbyRelocationConfig getStandbyRelocationConfig() {
        return standbyRelocationConfig;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#standbyRelocationConfig}.
     * 
     * @param standbyRelocationConfig New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#standbyRelocationConfig}.
     */
    public void setStandbyRelocationConfig(StandbyRelocationConfig standbyRelocationConfig) {
        // The nested struct is stored by reference, so later changes to it are visible through
        // this instance.
        this.standbyRelocationConfig = standbyRelocationConfig;
    }

    /**
     * Returns the value of the field {@link
     * PolicyEdgeHighAvailabilityProfile#vipMaxHoldTimer}.
     * 
     * @return Value of the field {@code vipMaxHoldTimer}.
     */
    public Long getVipMaxHoldTimer() {
        return vipMaxHoldTimer;
    }

    /**
     * Sets the value of {@link
     * PolicyEdgeHighAvailabilityProfile#vipMaxHoldTimer}.
     * 
     * @param vipMaxHoldTimer New value of field {@link
     *         PolicyEdgeHighAvailabilityProfile#vipMaxHoldTimer}.
     */
    public void setVipMaxHoldTimer(Long vipMaxHoldTimer) {
        this.vipMaxHoldTimer = vipMaxHoldTimer;
    }

    /**
     * Return the type of this Java class.
     */
    @Override
    public StructType _getType() {
        // This returns the same StructDefinitions entry as _getClassType, so instance and static
        // callers see one type object.
        return StructDefinitions.policyEdgeHighAvailabilityProfile;
    }

    /**
     * Returns the data value for this Java class.
     */
    @Override
    public StructValue _getDataValue() {
        // The result combines two sources: whatever dynamic struct this instance holds, plus every
        // static field taken from the Java fields, with the Java fields winning on shared names.
        StructValue dataValue;
        // Copy the values of dynamic field if they exist.
        if (__dynamicStructureFields != null) {
            // The copy takes the static fields that _updateDataValue writes next. Because of it,
            // the StructValue this instance keeps is not modified by that step, and the caller may
            // change the top level of the returned value without touching this instance.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic store, the result starts from an empty struct named with this type's
            // canonical name, so it ends up holding only the static fields.
            dataValue = createEmptyStructValue();
        }
        // This runs after the copy, so every static field name in the result is overwritten with
        // the value converted from the matching Java field, even when that field is null. An
        // instance made from a StructValue starts with all Java fields null. For such an instance,
        // a value stored under a static name in that struct does not reach the result unless the
        // matching setter was called first.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Sets all fields in the given data value based on the values set on this
     * Java class instance.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each wire name here must match a key in __initStructType exactly. The same string
        // selects both the slot in the data value and the field type passed to toDataValue. The
        // same ZonedDateTime converter is passed for every field.
        dataValue.setField(
                "_links",
                BindingsUtil.toDataValue(this.links, _getType().getField("_links"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "_schema",
                BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "_self",
                BindingsUtil.toDataValue(this.self, _getType().getField("_self"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "_revision",
                BindingsUtil.toDataValue(this.revision, _getType().getField("_revision"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "_create_time",
                BindingsUtil.toDataValue(this.createTime, _getType().getField("_create_time"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "_create_user",
                BindingsUtil.toDataValue(this.createUser, _getType().getField("_create_user"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "_last_modified_time",
                BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("_last_modified_time"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "_last_modified_user",
                BindingsUtil.toDataValue(this.lastModifiedUser, _getType().getField("_last_modified_user"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "_protection",
                BindingsUtil.toDataValue(this.protection, _getType().getField("_protection"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "_system_owned",
                BindingsUtil.toDataValue(this.systemOwned, _getType().getField("_system_owned"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "description",
                BindingsUtil.toDataValue(this.description, _getType().getField("description"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "display_name",
                BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "id",
                BindingsUtil.toDataValue(this.id, _getType().getField("id"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "resource_type",
                BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "tags",
                BindingsUtil.toDataValue(this.tags, _getType().getField("tags"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "origin_site_id",
                BindingsUtil.toDataValue(this.originSiteId, _getType().getField("origin_site_id"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "owner_id",
                BindingsUtil.toDataValue(this.ownerId, _getType().getField("owner_id"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "parent_path",
                BindingsUtil.toDataValue(this.parentPath, _getType().getField("parent_path"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "path",
                BindingsUtil.toDataValue(this.path, _getType().getField("path"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "realization_id",
                BindingsUtil.toDataValue(this.realizationId, _getType().getField("realization_id"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "relative_path",
                BindingsUtil.toDataValue(this.relativePath, _getType().getField("relative_path"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "remote_path",
                BindingsUtil.toDataValue(this.remotePath, _getType().getField("remote_path"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "unique_id",
                BindingsUtil.toDataValue(this.uniqueId, _getType().getField("unique_id"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        // The elements are arbitrary Structure values. They are converted using the element type
        // declared for children in __initStructType, which is a dynamic struct type, not one fixed
        // struct.
        dataValue.setField(
                "children",
                BindingsUtil.toDataValue(this.children, _getType().getField("children"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "marked_for_delete",
                BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "overridden",
                BindingsUtil.toDataValue(this.overridden, _getType().getField("overridden"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "bfd_allowed_hops",
                BindingsUtil.toDataValue(this.bfdAllowedHops, _getType().getField("bfd_allowed_hops"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "bfd_declare_dead_multiple",
                BindingsUtil.toDataValue(this.bfdDeclareDeadMultiple, _getType().getField("bfd_declare_dead_multiple"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "bfd_probe_interval",
                BindingsUtil.toDataValue(this.bfdProbeInterval, _getType().getField("bfd_probe_interval"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "standby_relocation_config",
                BindingsUtil.toDataValue(this.standbyRelocationConfig, _getType().getField("standby_relocation_config"),TypeConverterImpl.getZonedDateTimeInstance())
        );
        dataValue.setField(
                "vip_max_hold_timer",
                BindingsUtil.toDataValue(this.vipMaxHoldTimer, _getType().getField("vip_max_hold_timer"),TypeConverterImpl.getZonedDateTimeInstance())
        );
    }

    /**
     * Validates whether this Java class has all the information to create a
     * valid data value.
     */
    @Override
    public void _validate() {
        // The data value checked here is rebuilt on every call and includes the dynamic fields.
        // The setters and the Builder check nothing, so a constraint failure shows up here, not
        // when the value was set.
        _getType().validate(this._getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is decided by BindingsUtil, not by comparing the Java fields here. hashCode
        // below uses the same helper, and the two must stay paired.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // This must stay consistent with equals above. Both delegate to BindingsUtil with this
        // instance alone.
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The dynamic store is passed in explicitly so the helper can include those fields, not
        // only the static ones.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(
            Class<? extends Structure> structureClass) {
        // The whole data value is built only to read its type name. That name is the dynamic
        // struct's name when one is held, and this type's canonical name otherwise. Each call
        // costs as much as _getDataValue.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), structureClass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> type) {
        // The cast to T is unchecked because of erasure. A wrong target type does not fail here;
        // it surfaces as a ClassCastException where the caller first uses the result as T.
        return (T)BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the dynamic field with name <tt>fieldName</tt> with value 
     * <tt>fieldValue</tt>.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused so that the two stores never overlap. A dynamic value kept
        // under a static name would be overwritten by _updateDataValue on the next _getDataValue
        // and would never appear in the data value.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created lazily, so an instance built through the Builder has none until the
        // first dynamic field is set. The new struct is named with this type's canonical name, so
        // _getCanonicalName keeps returning that name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the dynamic field with name <tt>fieldName</tt>.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing store and a missing name are handled the same way. Both throw
        // BindingsException instead of returning null, so callers that are unsure should check
        // _getDynamicFieldNames first.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Returns the names of the dynamic fields present in the underlying
     * data value.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Collections.emptySet() is immutable, so adding to the set returned here throws
            // UnsupportedOperationException. When a store exists, the store's own name set is
            // returned instead.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Return the type of this Java class.
     */
    public static StructType _getClassType() {
        // This is the static counterpart of _getType. Both must keep returning the same entry.
        return StructDefinitions.policyEdgeHighAvailabilityProfile;
    }
    
    /*
    * Returns the canonical name for the structure
    */
    public String _getCanonicalName() {
        // When this instance holds a StructValue, the name comes from that struct and not from
        // this class. It can therefore differ from _getCanonicalTypeName if the struct was created
        // under another type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.policyEdgeHighAvailabilityProfile.getName();
    }

    /**
     * The name is taken from the class type, so it is the name passed to the StructType built in
     * __initStructType.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // The struct is named after the static type, never after a held dynamic struct.
        return new StructValue(_getCanonicalTypeName());
    }

    /* Creates a new instance backed by the given struct value. */
    public static PolicyEdgeHighAvailabilityProfile _newInstance(StructValue sv) {
        // Only the dynamic store is set. Every static Java field of the returned instance stays
        // null until its setter is called, and _getDataValue then writes those nulls over the
        // matching names from sv.
        return new PolicyEdgeHighAvailabilityProfile(sv);
    }
    /**
     * This behaves exactly like _newInstance: the same constructor is called with the same
     * argument.
     */
    public static PolicyEdgeHighAvailabilityProfile _newInstance2(StructValue sv) {
        return new PolicyEdgeHighAvailabilityProfile(sv);
    }

    /**
     * Each call builds and returns a new StructType with fresh field maps.
     */
    static StructType __initStructType() {
        // One variable is reused for every field. Each new FieldNameDetails replaces the previous
        // one only after that one has been put into the registry.
        StructType.FieldNameDetails fieldNameDetails = null;
        // This is left null, so the type is built with no struct-level validators.
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the fields in the order they are put below, so the type lists them
        // in that same order. The registry map is keyed by canonical name, and its order is not
        // kept.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameRegistry = new HashMap<String, StructType.FieldNameDetails>();
        // Every field is wrapped in OptionalType, so each may be absent, and a null Java field
        // stands for that. The TypeReference reads StructDefinitions only when resolve() is
        // called. The referenced type therefore does not need to exist yet while this type is
        // being built, and the order in which StructDefinitions sets up its types does not matter
        // for this reference.
        fields.put(
                "_links",
                new OptionalType(
                        new ListType(
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return StructDefinitions.resourceLink;
                                    }
                                }
                        )
                )
        );

        // This links the wire name to the Java field name and to the getter and setter names. They
        // are plain strings, so renaming a field or an accessor without updating them here is not
        // caught by the compiler.
        fieldNameDetails = new StructType.FieldNameDetails(
                "_links",
                "links",
                "getLinks",
                "setLinks"
        );
        // The key is the canonical name, the first constructor argument above. It is the same
        // string used as the key in fields and in _updateDataValue.
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "_schema",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "_schema",
                "schema",
                "getSchema",
                "setSchema"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "_self",
                new OptionalType(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.selfResourceLink;
                            }
                        }
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "_self",
                "self",
                "getSelf",
                "setSelf"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // IntegerType values are held in Long fields. Every integer field of this type, including
        // the time and bfd values, follows that mapping.
        fields.put(
                "_revision",
                new OptionalType(
                        new IntegerType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "_revision",
                "revision",
                "getRevision",
                "setRevision"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "_create_time",
                new OptionalType(
                        new IntegerType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "_create_time",
                "createTime",
                "getCreateTime",
                "setCreateTime"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "_create_user",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "_create_user",
                "createUser",
                "getCreateUser",
                "setCreateUser"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "_last_modified_time",
                new OptionalType(
                        new IntegerType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "_last_modified_time",
                "lastModifiedTime",
                "getLastModifiedTime",
                "setLastModifiedTime"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "_last_modified_user",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "_last_modified_user",
                "lastModifiedUser",
                "getLastModifiedUser",
                "setLastModifiedUser"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "_protection",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "_protection",
                "protection",
                "getProtection",
                "setProtection"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "_system_owned",
                new OptionalType(
                        new BooleanType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "_system_owned",
                "systemOwned",
                "getSystemOwned",
                "setSystemOwned"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "description",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "description",
                "description",
                "getDescription",
                "setDescription"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "display_name",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "display_name",
                "displayName",
                "getDisplayName",
                "setDisplayName"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "id",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "id",
                "id",
                "getId",
                "setId"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "resource_type",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "resource_type",
                "resourceType",
                "getResourceType",
                "setResourceType"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "tags",
                new OptionalType(
                        new ListType(
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return StructDefinitions.tag;
                                    }
                                }
                        )
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "tags",
                "tags",
                "getTags",
                "setTags"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "origin_site_id",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "origin_site_id",
                "originSiteId",
                "getOriginSiteId",
                "setOriginSiteId"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "owner_id",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "owner_id",
                "ownerId",
                "getOwnerId",
                "setOwnerId"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "parent_path",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "parent_path",
                "parentPath",
                "getParentPath",
                "setParentPath"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "path",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "path",
                "path",
                "getPath",
                "setPath"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "realization_id",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "realization_id",
                "realizationId",
                "getRealizationId",
                "setRealizationId"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "relative_path",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "relative_path",
                "relativePath",
                "getRelativePath",
                "setRelativePath"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "remote_path",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "remote_path",
                "remotePath",
                "getRemotePath",
                "setRemotePath"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "unique_id",
                new OptionalType(
                        new StringType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "unique_id",
                "uniqueId",
                "getUniqueId",
                "setUniqueId"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Elements are typed as dynamic structures, each checked by a HasFieldsOfValidator against
        // childPolicyConfigResource. That is why the Java side holds List<Structure>, not a list
        // of one concrete class.
        fields.put(
                "children",
                new OptionalType(
                        new ListType(
                                new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return StructDefinitions.childPolicyConfigResource;
                                    }
                                }
                        )))
                        )
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "children",
                "children",
                "getChildren",
                "setChildren"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "marked_for_delete",
                new OptionalType(
                        new BooleanType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "marked_for_delete",
                "markedForDelete",
                "getMarkedForDelete",
                "setMarkedForDelete"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "overridden",
                new OptionalType(
                        new BooleanType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "overridden",
                "overridden",
                "getOverridden",
                "setOverridden"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "bfd_allowed_hops",
                new OptionalType(
                        new IntegerType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "bfd_allowed_hops",
                "bfdAllowedHops",
                "getBfdAllowedHops",
                "setBfdAllowedHops"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "bfd_declare_dead_multiple",
                new OptionalType(
                        new IntegerType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "bfd_declare_dead_multiple",
                "bfdDeclareDeadMultiple",
                "getBfdDeclareDeadMultiple",
                "setBfdDeclareDeadMultiple"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "bfd_probe_interval",
                new OptionalType(
                        new IntegerType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "bfd_probe_interval",
                "bfdProbeInterval",
                "getBfdProbeInterval",
                "setBfdProbeInterval"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // This is a single nested struct, not a list. It is resolved lazily like the other
        // TypeReferences, and a null Java field leaves it absent.
        fields.put(
                "standby_relocation_config",
                new OptionalType(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.standbyRelocationConfig;
                            }
                        }
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "standby_relocation_config",
                "standbyRelocationConfig",
                "getStandbyRelocationConfig",
                "setStandbyRelocationConfig"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put(
                "vip_max_hold_timer",
                new OptionalType(
                        new IntegerType()
                )
        );

        fieldNameDetails = new StructType.FieldNameDetails(
                "vip_max_hold_timer",
                "vipMaxHoldTimer",
                "getVipMaxHoldTimer",
                "setVipMaxHoldTimer"
        );
        fieldNameRegistry.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The type name given here is what _getCanonicalTypeName returns and what
        // createEmptyStructValue uses. Changing it changes the name carried by every data value
        // built without a dynamic store.
        return new StructType(
                "com.vmware.nsx_policy.model.policy_edge_high_availability_profile",
                fields,
                PolicyEdgeHighAvailabilityProfile.class,
                validators,
                false,
                null,
                fieldNameRegistry,
                null,
                null
        );   
    }

}
