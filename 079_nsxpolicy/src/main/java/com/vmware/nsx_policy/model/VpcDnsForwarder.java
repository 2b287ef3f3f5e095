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
 * VPC DNS forwarder policy resource.
 */
public final class VpcDnsForwarder implements Serializable, StaticStructure {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each field below is declared as an OptionalType in __initStructType, so null is a legal
     * value for every one of them. Names starting with an underscore on the wire (_links, _schema,
     * …) drop the underscore here.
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
     * Entries are typed only as Structure. __initStructType accepts any struct that has the fields
     * of childPolicyConfigResource, not just one fixed class.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    private String listenerIp;

    /**
     * Hyperlinks for this resource
     * 
     * 
     * <p>Field in meta model: _links
     * 
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Hyperlinks for this resource
     * 
     * 
     * <p>Field in meta model: _links
     * 
     */
    public void setLinks(List<ResourceLink> links) {
        // The caller's list is stored by reference, so later changes to it show up in this object
        // and in any data value built from it.
        this.links = links;
    }

    /**
     * Schema for this resource
     * 
     * 
     * <p>Field in meta model: _schema
     * 
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Schema for this resource
     * 
     * 
     * <p>Field in meta model: _schema
     * 
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * 
     * <p>Field in meta model: _self
     * 
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * 
     * <p>Field in meta model: _self
     * 
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Revision of this resource
     * 
     * 
     * <p>Field in meta model: _revision
     * 
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Revision of this resource
     * 
     * 
     * <p>Field in meta model: _revision
     * 
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Timestamp of resource creation
     * 
     * 
     * <p>Field in meta model: _create_time
     * 
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Timestamp of resource creation
     * 
     * 
     * <p>Field in meta model: _create_time
     * 
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * ID of the user who created this resource
     * 
     * 
     * <p>Field in meta model: _create_user
     * 
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * ID of the user who created this resource
     * 
     * 
     * <p>Field in meta model: _create_user
     * 
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Timestamp of last modification
     * 
     * 
     * <p>Field in meta model: _last_modified_time
     * 
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Timestamp of last modification
     * 
     * 
     * <p>Field in meta model: _last_modified_time
     * 
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * ID of the user who last modified this resource
     * 
     * 
     * <p>Field in meta model: _last_modified_user
     * 
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * ID of the user who last modified this resource
     * 
     * 
     * <p>Field in meta model: _last_modified_user
     * 
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Protection status of this resource
     * 
     * 
     * <p>Field in meta model: _protection
     * 
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Protection status of this resource
     * 
     * 
     * <p>Field in meta model: _protection
     * 
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Indicates system owned resource
     * 
     * 
     * <p>Field in meta model: _system_owned
     * 
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Indicates system owned resource
     * 
     * 
     * <p>Field in meta model: _system_owned
     * 
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Description of this resource
     * 
     * 
     * <p>Field in meta model: description
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Description of this resource
     * 
     * 
     * <p>Field in meta model: description
     * 
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Display name of this resource
     * 
     * 
     * <p>Field in meta model: display_name
     * 
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Display name of this resource
     * 
     * 
     * <p>Field in meta model: display_name
     * 
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Unique identifier of this resource
     * 
     * 
     * <p>Field in meta model: id
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Unique identifier of this resource
     * 
     * 
     * <p>Field in meta model: id
     * 
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * <p>Field in meta model: resource_type
     * 
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * 
     * <p>Field in meta model: resource_type
     * 
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Tags of this resource
     * 
     * 
     * <p>Field in meta model: tags
     * 
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Tags of this resource
     * 
     * 
     * <p>Field in meta model: tags
     * 
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Specifies the site this resource belongs to
     * 
     * 
     * <p>Field in meta model: origin_site_id
     * 
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * Specifies the site this resource belongs to
     * 
     * 
     * <p>Field in meta model: origin_site_id
     * 
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * ID of its owner
     * 
     * 
     * <p>Field in meta model: owner_id
     * 
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * ID of its owner
     * 
     * 
     * <p>Field in meta model: owner_id
     * 
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Path of its parent
     * 
     * 
     * <p>Field in meta model: parent_path
     * 
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Path of its parent
     * 
     * 
     * <p>Field in meta model: parent_path
     * 
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Absolute path of this object
     * 
     * 
     * <p>Field in meta model: path
     * 
     */
    public String getPath() {
        return path;
    }

    /**
     * Absolute path of this object
     * 
     * 
     * <p>Field in meta model: path
     * 
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Realization identifier of this resource
     * 
     * 
     * <p>Field in meta model: realization_id
     * 
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * Realization identifier of this resource
     * 
     * 
     * <p>Field in meta model: realization_id
     * 
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Path relative from its parent
     * 
     * 
     * <p>Field in meta model: relative_path
     * 
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * Path relative from its parent
     * 
     * 
     * <p>Field in meta model: relative_path
     * 
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Remote path of its corresponding object
     * 
     * 
     * <p>Field in meta model: remote_path
     * 
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Remote path of its corresponding object
     * 
     * 
     * <p>Field in meta model: remote_path
     * 
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Unique ID of this resource
     * 
     * 
     * <p>Field in meta model: unique_id
     * 
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Unique ID of this resource
     * 
     * 
     * <p>Field in meta model: unique_id
     * 
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Underlying resources of a resource
     * 
     * <p>Field in meta model: children
     * 
     */
    public List<Structure> getChildren() {
        return children;
    }

    /**
     * Underlying resources of a resource
     * 
     * <p>Field in meta model: children
     * 
     */
    public void setChildren(List<Structure> children) {
        this.children = children;
    }

    /**
     * Whether this resource is marked for deletion
     * 
     * 
     * <p>Field in meta model: marked_for_delete
     * 
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Whether this resource is marked for deletion
     * 
     * 
     * <p>Field in meta model: marked_for_delete
     * 
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Whether this resource is overridden
     * 
     * 
     * <p>Field in meta model: overridden
     * 
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * Whether this resource is overridden
     * 
     * 
     * <p>Field in meta model: overridden
     * 
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * IP the DNS forwarder listens on
     * 
     * 
     * <p>Field in meta model: listener_ip
     * 
     */
    public String getListenerIp() {
        return listenerIp;
    }

    /**
     * IP the DNS forwarder listens on
     * 
     * 
     * <p>Field in meta model: listener_ip
     * 
     */
    public void setListenerIp(String listenerIp) {
        this.listenerIp = listenerIp;
    }

    /**
     * @return StructType representing type of this instance.
     */
    public StructType _getType() {
        // This always returns the static definition, even for an instance wrapping a StructValue
        // of another name. Only _getCanonicalName reports the dynamic name.
        return StructDefinitions.vpcDnsForwarder;
    }

    /**
     * @return StructType representing this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.vpcDnsForwarder;
    }

    /**
     * This holds the StructValue passed to the protected constructor, or the one created lazily by
     * _setDynamicField. It stays null for objects made with the public constructor or the Builder.
     * Fields here that are not static fields survive a round trip through _getDataValue.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * @return Canonical name of the dynamic type of this instance.
     */
    public String _getCanonicalName() {
        // A wrapped StructValue may carry a different type name than this class, and that name
        // wins when present.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.vpcDnsForwarder.getName();
        }
    }

    /**
     * @return Canonical static type name for this instance.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // The empty value is named with the static type name, so a value built without wrapped
        // data always reports this class's type.
        return new StructValue(_getCanonicalTypeName());
    }

    public VpcDnsForwarder() {
    }

    @SuppressWarnings("unchecked")
    public static VpcDnsForwarder _newInstance(StructValue value) {
        // This does the same as _newInstance2, and both keep the given value without copying it.
        return new VpcDnsForwarder(value);
    }
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static VpcDnsForwarder _newInstance2(StructValue value) {
        return new VpcDnsForwarder(value);
    }

    protected VpcDnsForwarder(StructValue sv) {
        // Only sv is kept here; the static fields stay null until set through their setters.
        __dynamicStructureFields = sv;
    }

    protected void _updateDataValue(StructValue _dataValue) {
        // Every key must match a field name declared in __initStructType, because
        // _getType().getField(name) is looked up with the same string. All 27 static fields are
        // written, including null ones, so they always overwrite any entry of the same name
        // carried over from the dynamic fields.
        _dataValue.setField("_links", BindingsUtil.toDataValue(this.links , _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema , _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_self", BindingsUtil.toDataValue(this.self , _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_revision", BindingsUtil.toDataValue(this.revision , _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_create_time", BindingsUtil.toDataValue(this.createTime , _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_create_user", BindingsUtil.toDataValue(this.createUser , _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime , _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser , _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_protection", BindingsUtil.toDataValue(this.protection , _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned , _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("description", BindingsUtil.toDataValue(this.description , _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("display_name", BindingsUtil.toDataValue(this.displayName , _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("id", BindingsUtil.toDataValue(this.id , _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType , _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("tags", BindingsUtil.toDataValue(this.tags , _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("origin_site_id", BindingsUtil.toDataValue(this.originSiteId , _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("owner_id", BindingsUtil.toDataValue(this.ownerId , _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("parent_path", BindingsUtil.toDataValue(this.parentPath , _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("path", BindingsUtil.toDataValue(this.path , _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("realization_id", BindingsUtil.toDataValue(this.realizationId , _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("relative_path", BindingsUtil.toDataValue(this.relativePath , _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("remote_path", BindingsUtil.toDataValue(this.remotePath , _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId , _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("children", BindingsUtil.toDataValue(this.children , _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete , _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("overridden", BindingsUtil.toDataValue(this.overridden , _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("listener_ip", BindingsUtil.toDataValue(this.listenerIp , _getType().getField("listener_ip"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public StructValue _getDataValue() {
       StructValue _dataValue;
       if (__dynamicStructureFields != null) {
           // The copy keeps the stored dynamic fields unchanged when the static values are written
           // over them. Without it, every call would overwrite the wrapped StructValue in place.
           _dataValue = __dynamicStructureFields.copy();
       } else {
           // With no dynamic fields, the result holds exactly the static fields, under the static
           // type name.
           _dataValue = createEmptyStructValue();
       }
       // Static values are applied after the dynamic ones so that they take precedence for any
       // shared name.
       _updateDataValue(_dataValue);
       return _dataValue;
    }

    public void _validate() {
        // Validation runs on the full data value, so dynamic fields and the children validator are
        // checked along with the static fields.
        _getType().validate(_getDataValue());
    }

    public boolean equals(Object obj) {
        // Equality is delegated to BindingsUtil. It must stay paired with hashCode, which uses the
        // same helper.
        return BindingsUtil.areEqual(this, obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    public String toString() {
        // Dynamic fields are passed in so they appear in the text, not just the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        // The check runs on the built data value, so a wrapped StructValue's own type name takes
        // part in it.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
    }

    public <T extends Structure> T _convertTo(Class<T> type) {
        // The cast is unchecked. A mismatch between type and the converted value surfaces at the
        // caller's use site, not here.
        return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String name, DataValue value) {
        // check if present in static fields
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
           // This is created lazily and named with the static type, so the first dynamic field
           // turns an object built from the Builder into one that carries dynamic data.
           __dynamicStructureFields = createEmptyStructValue();
        }
        // Setting an existing dynamic name replaces its value.
        __dynamicStructureFields.setField(name, value);
   }

   public DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null, including when no dynamic fields exist
        // at all. Use _getDynamicFieldNames to test first.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
   }

   public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // This returns an empty set rather than null when no dynamic fields were ever set or
            // wrapped.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
   }
   /**
     * Builder class for creating instances of {@link VpcDnsForwarder}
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
        private String listenerIp;

        /**
         * Builder setter for {@link VpcDnsForwarder#getLinks()}
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getSchema()}
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getSelf()}
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getRevision()}
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getCreateTime()}
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getCreateUser()}
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getLastModifiedTime()}
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getLastModifiedUser()}
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getProtection()}
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getSystemOwned()}
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getDescription()}
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getDisplayName()}
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getId()}
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getResourceType()}
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getTags()}
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getOriginSiteId()}
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getOwnerId()}
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getParentPath()}
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getPath()}
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getRealizationId()}
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getRelativePath()}
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getRemotePath()}
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getUniqueId()}
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getChildren()}
         */
        public Builder setChildren(List<Structure> children) {
            this.children = children;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getMarkedForDelete()}
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getOverridden()}
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        /**
         * Builder setter for {@link VpcDnsForwarder#getListenerIp()}
         */
        public Builder setListenerIp(String listenerIp) {
            this.listenerIp = listenerIp;
            return this;
        }

        /**
         * Builder build method for {@link VpcDnsForwarder}
         */
        public VpcDnsForwarder build() {
            // The public constructor leaves __dynamicStructureFields null, so a built instance
            // never carries dynamic fields.
            VpcDnsForwarder result = new VpcDnsForwarder();

            // Set all the fields in result
            result.setLinks(links);
            // Lists and nested objects are handed over by reference. Reusing the Builder after
            // build() and changing a list it holds changes the built object too.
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
            result.setListenerIp(listenerIp);

            // Nothing is validated here. Call _validate on the result to check it against the
            // type.
            return result;
        }
    }

    /**
     * Initializes the structure type definition.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        // Insertion order is kept, so the type's field order follows the order of the put calls
        // below. fieldLabels is only looked up by name, so plain hashing is enough there.
        Map<String, Type> temp = new LinkedHashMap<String, Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldLabels = new HashMap<String, StructType.FieldNameDetails>();
        // The element type is read from StructDefinitions only when resolve() runs, not while this
        // definition is being built. That lets definitions refer to each other without depending
        // on which one is initialized first.
        temp.put("_links", new OptionalType(new ListType(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.resourceLink;
                    }
                })));
        // This ties the wire name _links to the Java field links and its getter and setter. The
        // four strings must stay in step with the members above, or conversion by name finds
        // nothing.
        fieldNameDetails = new StructType.FieldNameDetails("_links",
                "links", "getLinks", "setLinks");
        // The map is keyed by the wire name, so a duplicate wire name would replace the earlier
        // entry.
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema",
                "schema", "getSchema", "setSchema");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("_self", new OptionalType(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.selfResourceLink;
                    }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("_self",
                "self", "getSelf", "setSelf");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // IntegerType carries the Long values used by the revision and time fields.
        temp.put("_revision", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_revision",
                "revision", "getRevision", "setRevision");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("_create_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_time",
                "createTime", "getCreateTime", "setCreateTime");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("_create_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_user",
                "createUser", "getCreateUser", "setCreateUser");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("_last_modified_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time",
                "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("_last_modified_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user",
                "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("_protection", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_protection",
                "protection", "getProtection", "setProtection");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("_system_owned", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("_system_owned",
                "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("description", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description",
                "description", "getDescription", "setDescription");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("display_name",
                "displayName", "getDisplayName", "setDisplayName");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id",
                "id", "getId", "setId");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("resource_type",
                "resourceType", "getResourceType", "setResourceType");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("tags", new OptionalType(new ListType(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.tag;
                    }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("tags",
                "tags", "getTags", "setTags");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("origin_site_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("origin_site_id",
                "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("owner_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("owner_id",
                "ownerId", "getOwnerId", "setOwnerId");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("parent_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("parent_path",
                "parentPath", "getParentPath", "setParentPath");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("path",
                "path", "getPath", "setPath");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("realization_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("realization_id",
                "realizationId", "getRealizationId", "setRealizationId");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("relative_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("relative_path",
                "relativePath", "getRelativePath", "setRelativePath");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("remote_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("remote_path",
                "remotePath", "getRemotePath", "setRemotePath");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("unique_id",
                "uniqueId", "getUniqueId", "setUniqueId");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Each child is a dynamic struct. It passes only if it has the fields of
        // childPolicyConfigResource, which is resolved lazily like the other references. Extra
        // fields are not rejected by this validator alone.
        temp.put("children", new OptionalType(new ListType(
                new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(
                    new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return StructDefinitions.childPolicyConfigResource;
        }}))))));
        fieldNameDetails = new StructType.FieldNameDetails("children",
                "children", "getChildren", "setChildren");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("marked_for_delete", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("marked_for_delete",
                "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("overridden", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("overridden",
                "overridden", "getOverridden", "setOverridden");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        temp.put("listener_ip", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("listener_ip",
                "listenerIp", "getListenerIp", "setListenerIp");
        fieldLabels.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // This string is the canonical type name that validation and type-name checks compare
        // against. Changing it breaks matching with values that carry the old name.
        return new StructType("com.vmware.nsx_policy.model.vpc_dns_forwarder",
                temp, VpcDnsForwarder.class, validators,
                false,null, fieldLabels, null, null);
    }

}
