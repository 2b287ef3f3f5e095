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
 * Settings to configure automatic download of the GeoIP DB file. Settings
 * include 
 * 1) Daily auto-download of GeoIP DB file on receipt of FETCH-NOW
 * command from policy manager 
 * 2) Daily auto-download of GeoIP DB file based on local
 * file timestamp and remote server file. Time stamp based auto-download
 * checks every hour on receipt of FETCH-AUTO command from manager.
 */
public final class GeoIpSetting implements Serializable, StaticStructure {

    /**
     * Property to represent the serial version id for de-serializing object.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every property is declared optional in the struct type, so null means not set. For that
     * reason numbers are Long and flags are Boolean, not primitives.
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

    private Boolean autoDownload;

    /**
     * Holds entries that are not among the static fields, kept as raw data values. It stays null
     * until a dynamic field is set or the protected constructor supplies a value.
     */
    protected StructValue __dynamicStructureFields;


    /**
     * List of resource links.
     *
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show in this object
     * and in _getDataValue.
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Schema for this resource
     *
     */
    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Link to this resource
     *
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Indicates the current revision number of the object as seen by NSX-T API
     * server. This attribute can be used for resolving concurrent updates. The
     * revision property may be specified in requests during modification of an
     * object and if revision value doesn't match with that on the server, then
     * http response code 412 is returned.
     *
     */
    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Timestamp of resource creation
     *
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * ID of the user who created this resource
     *
     */
    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Timestamp of last modification
     *
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * ID of the user who last modified this resource
     *
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it
     *
     * When (GeoIpSetting) protection is PROTECTED, users with enterprise_admin
     * role have permission to modify this entity
     *
     */
    public String getProtection() {
        return protection;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Indicates system owned resource
     *
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Description of this resource
     *
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Defaults to ID if not set
     *
     */
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Unique identifier of this resource
     *
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Must be valid value for subtype geoIpSetting
     *
     */
    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Opaque identifiers meaningful to the API user
     *
     */
    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Site path where the object originated
     *
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Owner Id indicating the VC id.
     *
     */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * The absolute path of the parent
     *
     */
    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Absolute path of this object
     *
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * ID used to identify corresponding object on different ENS client
     *
     */
    public String getRealizationId() {
        return realizationId;
    }

    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Path relative from the parent
     *
     */
    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * If this path represents an object on a remote enforcementpoint, this
     * property will indicate the path of that object on the remote
     * enforcementpoint.
     *
     */
    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * A unique identifier assigned by the system.
     *
     */
    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Intent objects list
     *
     */
    public List<Structure> getChildren() {
        return children;
    }

    /**
     * Stores the given list itself. Elements are checked against childPolicyConfigResource only
     * when _validate runs, not here.
     */
    public void setChildren(List<Structure> children) {
        this.children = children;
    }

    /**
     * Intent objects should be marked for deletion
     *
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * This flag indicates if the entity is overridden on the transport node
     *
     */
    public Boolean getOverridden() {
        return overridden;
    }

    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Boolean flag to enable/disable automatic daily GeoIP DB file download.
     *
     */
    public Boolean getAutoDownload() {
        return autoDownload;
    }

    public void setAutoDownload(Boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructType _getType() {
        // The same StructType is returned by _getClassType and is shared by every instance. The
        // getField lookups in _updateDataValue go through it.
        return StructDefinitions.geoIpSetting;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        // Works on a copy of the dynamic fields, so writing the static properties below never
        // changes the stored __dynamicStructureFields. When there are no dynamic fields, an empty
        // value with this type's canonical name is the starting point.
        StructValue dataValue ;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static properties are written after the dynamic entries are copied. For a name present
        // in both, the value written here is the one left in the result.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates StructValue  with the data from the instance
     *
     * @param dataValue StructValue to be updated
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each wire name must be a key put in __initStructType, because getField looks the field
        // type up by that name. The wire and Java names differ, for example links is sent as
        // _links and createTime as _create_time.
        dataValue.setField("_links", BindingsUtil.toDataValue(
                links, _getType().getField("_links"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(
                schema, _getType().getField("_schema"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(
                self, _getType().getField("_self"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(
                revision, _getType().getField("_revision"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue(
                createTime, _getType().getField("_create_time"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue(
                createUser, _getType().getField("_create_user"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(
                lastModifiedTime, _getType().getField("_last_modified_time"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(
                lastModifiedUser, _getType().getField("_last_modified_user"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue(
                protection, _getType().getField("_protection"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue(
                systemOwned, _getType().getField("_system_owned"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(
                description, _getType().getField("description"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(
                displayName, _getType().getField("display_name"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue(
                id, _getType().getField("id"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(
                resourceType, _getType().getField("resource_type"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(
                tags, _getType().getField("tags"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", BindingsUtil.toDataValue(
                originSiteId, _getType().getField("origin_site_id"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", BindingsUtil.toDataValue(
                ownerId, _getType().getField("owner_id"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", BindingsUtil.toDataValue(
                parentPath, _getType().getField("parent_path"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue(
                path, _getType().getField("path"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", BindingsUtil.toDataValue(
                realizationId, _getType().getField("realization_id"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", BindingsUtil.toDataValue(
                relativePath, _getType().getField("relative_path"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", BindingsUtil.toDataValue(
                remotePath, _getType().getField("remote_path"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", BindingsUtil.toDataValue(
                uniqueId, _getType().getField("unique_id"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("children", BindingsUtil.toDataValue(
                children, _getType().getField("children"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(
                markedForDelete, _getType().getField("marked_for_delete"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", BindingsUtil.toDataValue(
                overridden, _getType().getField("overridden"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("auto_download", BindingsUtil.toDataValue(
                autoDownload, _getType().getField("auto_download"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validation runs on the serialized form from _getDataValue, so dynamic fields are checked
        // together with the static properties against the struct type.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        // Equality and hashing are both delegated to BindingsUtil, which keeps them consistent.
        // Changing one without the other would break use as a map or set key.
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
        // Checks the serialized value, which includes any dynamic fields, rather than only the
        // Java class.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clz);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clz) {
        // The cast is unchecked. If BindingsUtil.convertTo returned something other than clz, the
        // ClassCastException would surface at the caller's assignment, not here.
        return (T) BindingsUtil.convertTo(
                this, clz,
                TypeConverterImpl.getZonedDateTimeInstance());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String name, DataValue val) {
        // Names of static fields are refused, so a dynamic entry can never share a name with one.
        // The check runs before the lazy creation below, so a refused call leaves no empty dynamic
        // value behind.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains " +
                    "static field with name " + name);
        }
        // Created on first use. Until then a null field means there are no dynamic fields, which
        // _getDataValue, _getDynamicFieldNames and _getCanonicalName each test for.
        if (__dynamicStructureFields == null) {
           __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // The null test comes first, so an instance without dynamic fields throws
        // BindingsException for every name instead of a NullPointerException. An unknown name is
        // an error, never a null return.
        if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't " +
                    "contain dynamic field with name " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set, never null, when no dynamic field was ever set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the StructType for this model class
     *
     * @return StructType
     */
    public static StructType _getClassType() {
        return StructDefinitions.geoIpSetting;
    }

    /**
     * Returns the canonical type name according to the vAPI Structure definition.
     *
     * @return String
     */
    @Override
    public String _getCanonicalName() {
        // When a dynamic value is present, its own name is reported. An instance made through
        // _newInstance from a StructValue of another name answers with that name, not with
        // geo_ip_setting.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.geoIpSetting.getName();
        }
    }

    /**
     * Returns the canonical type name according to the vAPI Structure definition.
     *
     * @return String
     */
    public static String _getCanonicalTypeName() {
        // Returns the first argument of the StructType built in __initStructType,
        // com.vmware.nsx_policy.model.geo_ip_setting.
        return _getClassType().getName();
    }

    /**
     * Default constructor to be used by GeoIpSetting
     */
    public GeoIpSetting() {
    }

    /**
     * Creates an empty StructValue named after the canonical type name.
     *
     * @return StructValue
     */
    private static StructValue createEmptyStructValue() {
        // Starting point for _getDataValue and _setDynamicField. It is named after the canonical
        // type so the value is recognized as this type.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Constructor taking the dynamic fields of the structure
     *
     * @param dataValue StructValue representing the dynamic fields of the structure
     */
    protected GeoIpSetting(StructValue dataValue) {
        // Keeps the given StructValue itself, not a copy, so later changes the caller makes to it
        // show through. Every static property stays null here.
        this.__dynamicStructureFields = dataValue;
    }

    /**
     * Default instance of the Model class for the generated Type class
     *
     * @param structValue StructValue Type object containing dynamic fields
     * @return instance of Model Class
     **/
    public static GeoIpSetting _newInstance(StructValue structValue) {
        // Both factory methods do the same thing: they wrap the value through the protected
        // constructor.
        return new GeoIpSetting(structValue);

    }

    /**
     * Default instance of the Model class for the generated Type class
     *
     * @param structValue StructValue Type object containing dynamic fields
     * @return instance of Model Class
     **/
    public static GeoIpSetting _newInstance2(StructValue structValue) {
        return new GeoIpSetting(structValue);

    }

    /**
     * Builder class for GeoIpSetting
     */
    public static final class Builder {

        /**
         * Mirrors every property of GeoIpSetting. Properties never set stay null, which the struct
         * type allows since each field is optional.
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

        private Boolean autoDownload;

        /**
         * Set links for GeoIpSetting
         *
         * @param links Links for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Set schema for GeoIpSetting
         *
         * @param schema Schema for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Set self for GeoIpSetting
         *
         * @param self Self for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Set revision for GeoIpSetting
         *
         * @param revision Revision for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Set createTime for GeoIpSetting
         *
         * @param createTime CreateTime for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Set createUser for GeoIpSetting
         *
         * @param createUser CreateUser for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Set lastModifiedTime for GeoIpSetting
         *
         * @param lastModifiedTime LastModifiedTime for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Set lastModifiedUser for GeoIpSetting
         *
         * @param lastModifiedUser LastModifiedUser for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Set protection for GeoIpSetting
         *
         * @param protection Protection for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Set systemOwned for GeoIpSetting
         *
         * @param systemOwned SystemOwned for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Set description for GeoIpSetting
         *
         * @param description Description for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Set displayName for GeoIpSetting
         *
         * @param displayName DisplayName for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Set id for GeoIpSetting
         *
         * @param id Id for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Set resourceType for GeoIpSetting
         *
         * @param resourceType ResourceType for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Set tags for GeoIpSetting
         *
         * @param tags Tags for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Set originSiteId for GeoIpSetting
         *
         * @param originSiteId OriginSiteId for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        /**
         * Set ownerId for GeoIpSetting
         *
         * @param ownerId OwnerId for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Set parentPath for GeoIpSetting
         *
         * @param parentPath ParentPath for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        /**
         * Set path for GeoIpSetting
         *
         * @param path Path for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Set realizationId for GeoIpSetting
         *
         * @param realizationId RealizationId for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        /**
         * Set relativePath for GeoIpSetting
         *
         * @param relativePath RelativePath for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        /**
         * Set remotePath for GeoIpSetting
         *
         * @param remotePath RemotePath for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        /**
         * Set uniqueId for GeoIpSetting
         *
         * @param uniqueId UniqueId for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Set children for GeoIpSetting
         *
         * @param children Children for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setChildren(List<Structure> children) {
            this.children = children;
            return this;
        }

        /**
         * Set markedForDelete for GeoIpSetting
         *
         * @param markedForDelete MarkedForDelete for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Set overridden for GeoIpSetting
         *
         * @param overridden Overridden for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        /**
         * Set autoDownload for GeoIpSetting
         *
         * @param autoDownload AutoDownload for GeoIpSetting
         *
         * @return Builder
         */
        public Builder setAutoDownload(Boolean autoDownload) {
            this.autoDownload = autoDownload;
            return this;
        }

        /**
         * Build a new GeoIpSetting instance using the Builder
         *
         * @return GeoIpSetting
         *
         */
        public GeoIpSetting build() {
            // Each call makes a fresh instance, so a builder can be reused after build. List
            // arguments such as links, tags and children are handed over by reference, so the
            // built object and the builder share them.
            GeoIpSetting r = new GeoIpSetting();

            r.setLinks(links);
            r.setSchema(schema);
            r.setSelf(self);
            r.setRevision(revision);
            r.setCreateTime(createTime);
            r.setCreateUser(createUser);
            r.setLastModifiedTime(lastModifiedTime);
            r.setLastModifiedUser(lastModifiedUser);
            r.setProtection(protection);
            r.setSystemOwned(systemOwned);
            r.setDescription(description);
            r.setDisplayName(displayName);
            r.setId(id);
            r.setResourceType(resourceType);
            r.setTags(tags);
            r.setOriginSiteId(originSiteId);
            r.setOwnerId(ownerId);
            r.setParentPath(parentPath);
            r.setPath(path);
            r.setRealizationId(realizationId);
            r.setRelativePath(relativePath);
            r.setRemotePath(remotePath);
            r.setUniqueId(uniqueId);
            r.setChildren(children);
            r.setMarkedForDelete(markedForDelete);
            r.setOverridden(overridden);
            r.setAutoDownload(autoDownload);
            return r;
        }
    }

    /**
     * Initializes and returns a StructType instance representing
     * GeoIpSetting
     *
     * @return StructType
     */
    static StructType __initStructType() {

        // fields is a LinkedHashMap, so the struct type lists its fields in the order they are put
        // below, which follows the order of the class's properties. fieldNameDetails is only
        // looked up by name, so a HashMap is enough.
        StructType.FieldNameDetails   details   = null;
        List<ConstraintValidator>     validators = null;
        Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // The TypeReference defers the lookup of StructDefinitions.resourceLink until resolve is
        // called, so this definition does not need that one to be initialized first.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.resourceLink;
                    }
                })));
        // FieldNameDetails ties the wire name, here _links, to the Java property and to its getter
        // and setter names. These strings must match the methods above exactly.
        details = new StructType.FieldNameDetails(
                "_links",
                 "links",
                "getLinks", "setLinks");
        // Keyed by the canonical name, which is the wire form such as _links, not the Java name
        // links.
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "_schema",
                 "schema",
                "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Deferred for the same reason as _links: selfResourceLink is looked up only when resolve
        // is called.
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.selfResourceLink;
                    }
                }));
        details = new StructType.FieldNameDetails(
                "_self",
                 "self",
                "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The Long properties revision, createTime and lastModifiedTime are declared with
        // IntegerType, which the bindings map to Long.
        fields.put("_revision", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails(
                "_revision",
                 "revision",
                "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails(
                "_create_time",
                 "createTime",
                "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "_create_user",
                 "createUser",
                "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails(
                "_last_modified_time",
                 "lastModifiedTime",
                "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "_last_modified_user",
                 "lastModifiedUser",
                "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "_protection",
                 "protection",
                "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails(
                "_system_owned",
                 "systemOwned",
                "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "description",
                 "description",
                "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "display_name",
                 "displayName",
                "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "id",
                 "id",
                "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("resource_type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "resource_type",
                 "resourceType",
                "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Deferred lookup of StructDefinitions.tag, as for _links.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.tag;
                    }
                })));
        details = new StructType.FieldNameDetails(
                "tags",
                 "tags",
                "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("origin_site_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "origin_site_id",
                 "originSiteId",
                "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("owner_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "owner_id",
                 "ownerId",
                "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("parent_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "parent_path",
                 "parentPath",
                "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "path",
                 "path",
                "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("realization_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "realization_id",
                 "realizationId",
                "getRealizationId", "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("relative_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "relative_path",
                 "relativePath",
                "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remote_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "remote_path",
                 "remotePath",
                "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("unique_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "unique_id",
                 "uniqueId",
                "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // children is not tied to one Java class. Each element is a dynamic struct that must carry
        // the fields of childPolicyConfigResource, which HasFieldsOfValidator checks during
        // validation.
        fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.childPolicyConfigResource;
                    }
                })
            )))));
        details = new StructType.FieldNameDetails(
                "children",
                 "children",
                "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails(
                "marked_for_delete",
                 "markedForDelete",
                "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("overridden", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails(
                "overridden",
                 "overridden",
                "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("auto_download", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails(
                "auto_download",
                 "autoDownload",
                "getAutoDownload", "setAutoDownload");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // This canonical name is also what createEmptyStructValue gives new values, and what
        // _getCanonicalName reports when no dynamic fields exist.
        return new StructType(
                "com.vmware.nsx_policy.model.geo_ip_setting", fields,
                GeoIpSetting.class, validators, false, null, fieldNameDetails, null, null);
    }

}
