package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Segment discovery profile binding map.
 * <p>
 * Binding class representing the
 * {@code com.vmware.nsx_policy.model.segment_discovery_profile_binding_map}
 * structure.
 */
public final class SegmentDiscoveryProfileBindingMap
    implements Serializable, com.vmware.vapi.bindings.StaticStructure
{
    /**
     * Changing this value stops instances serialized under the current value from being
     * deserialized.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identifier of this resource
     */
    private String id;
    /**
     * Absolute path of this object
     */
    private String path;
    /**
     * Path relative from the root node
     */
    private String relativePath;
    /**
     * Set to true when the object is marked for deletion
     */
    private Boolean markedForDelete;
    /**
     * Whether the intent of this object has been overridden
     */
    private Boolean overridden;
    /**
     * Path of the referred IP discovery profile
     */
    private String ipDiscoveryProfilePath;
    /**
     * Path of the referred MAC discovery profile
     */
    private String macDiscoveryProfilePath;
    /**
     * Tags attached to this resource
     */
    private List<Tag> tags;
    /**
     * Display name of this resource
     */
    private String displayName;
    /**
     * Description of this resource
     */
    private String description;
    /**
     * Unique identifier of this resource
     */
    private String uniqueId;
    /**
     * Id of the site this entity originates from
     */
    private String originSiteId;
    /**
     * Id of the owner of this entity
     */
    private String ownerId;
    /**
     * Path of its parent
     */
    private String parentPath;
    /**
     * Protection status of this resource
     */
    private String protection;
    /**
     * Realization identifier of this resource
     */
    private String realizationId;
    /**
     * Schema for this resource
     */
    private String schema;
    /**
     * Indicates system owned resource
     */
    private Boolean systemOwned;
    /**
     * Link to this resource
     */
    private SelfResourceLink self;
    /**
     * Links related to this resource
     */
    private List<ResourceLink> links;
    /**
     * Type of this resource
     */
    private String resourceType;
    /**
     * Remote path of this entity
     */
    private String remotePath;
    /**
     * Child resources of this resource
     */
    private List<Structure> children;
    /**
     * Revision of this resource
     */
    private Long revision;
    /**
     * Timestamp when the resource was created
     */
    private Long createTime;
    /**
     * ID of the user who created this resource
     */
    private String createUser;
    /**
     * Timestamp of last update made to the resource
     */
    private Long lastModifiedTime;
    /**
     * ID of the user who last modified this resource
     */
    private String lastModifiedUser;
    /**
     * Dynamic fields of this struct
     */
    protected StructValue __dynamicStructureFields;
    
    /**
     * Initialize a {@link SegmentDiscoveryProfileBindingMap} instance.
     */
    public SegmentDiscoveryProfileBindingMap() {
    }
    
    /**
     * Initialize a {@link SegmentDiscoveryProfileBindingMap} instance.
     *
     * @param __dynamicStructureFields Dynamic fields for this struct
     */
    protected SegmentDiscoveryProfileBindingMap(StructValue __dynamicStructureFields) {
        // The given StructValue is kept by reference, not copied. _setDynamicField writes into
        // that same object, and changes made to it elsewhere show up here.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Property for retrieving {@link #id}
     * 
     * @return property corresponding to {@link #id}
     */
    public String getId() {
        return id;
    }
    /**
     * Property for setting {@link #id}.
     * 
     * @param id value to be set to {@link #id}
     */    
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Property for retrieving {@link #path}
     * 
     * @return property corresponding to {@link #path}
     */
    public String getPath() {
        return path;
    }
    /**
     * Property for setting {@link #path}.
     * 
     * @param path value to be set to {@link #path}
     */    
    public void setPath(String path) {
        this.path = path;
    }
    /**
     * Property for retrieving {@link #relativePath}
     * 
     * @return property corresponding to {@link #relativePath}
     */
    public String getRelativePath() {
        return relativePath;
    }
    /**
     * Property for setting {@link #relativePath}.
     * 
     * @param relativePath value to be set to {@link #relativePath}
     */    
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }
    /**
     * Property for retrieving {@link #markedForDelete}
     * 
     * @return property corresponding to {@link #markedForDelete}
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }
    /**
     * Property for setting {@link #markedForDelete}.
     * 
     * @param markedForDelete value to be set to {@link #markedForDelete}
     */    
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }
    /**
     * Property for retrieving {@link #overridden}
     * 
     * @return property corresponding to {@link #overridden}
     */
    public Boolean getOverridden() {
        return overridden;
    }
    /**
     * Property for setting {@link #overridden}.
     * 
     * @param overridden value to be set to {@link #overridden}
     */    
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }
    /**
     * Property for retrieving {@link #ipDiscoveryProfilePath}
     * 
     * @return property corresponding to {@link #ipDiscoveryProfilePath}
     */
    public String getIpDiscoveryProfilePath() {
        return ipDiscoveryProfilePath;
    }
    /**
     * Property for setting {@link #ipDiscoveryProfilePath}.
     * 
     * @param ipDiscoveryProfilePath value to be set to {@link #ipDiscoveryProfilePath}
     */    
    public void setIpDiscoveryProfilePath(String ipDiscoveryProfilePath) {
        this.ipDiscoveryProfilePath = ipDiscoveryProfilePath;
    }
    /**
     * Property for retrieving {@link #macDiscoveryProfilePath}
     * 
     * @return property corresponding to {@link #macDiscoveryProfilePath}
     */
    public String getMacDiscoveryProfilePath() {
        return macDiscoveryProfilePath;
    }
    /**
     * Property for setting {@link #macDiscoveryProfilePath}.
     * 
     * @param macDiscoveryProfilePath value to be set to {@link #macDiscoveryProfilePath}
     */    
    public void setMacDiscoveryProfilePath(String macDiscoveryProfilePath) {
        this.macDiscoveryProfilePath = macDiscoveryProfilePath;
    }
    /**
     * Property for retrieving {@link #tags}
     * 
     * @return property corresponding to {@link #tags}
     */
    public List<Tag> getTags() {
        // Returns the stored list itself, not a copy, so edits to it change this object. getLinks
        // and getChildren behave the same way.
        return tags;
    }
    /**
     * Property for setting {@link #tags}.
     * 
     * @param tags value to be set to {@link #tags}
     */    
    public void setTags(List<Tag> tags) {
        // The list is stored by reference, so later edits to the caller's list change this object.
        // setLinks and setChildren do the same.
        this.tags = tags;
    }
    /**
     * Property for retrieving {@link #displayName}
     * 
     * @return property corresponding to {@link #displayName}
     */
    public String getDisplayName() {
        return displayName;
    }
    /**
     * Property for setting {@link #displayName}.
     * 
     * @param displayName value to be set to {@link #displayName}
     */    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    /**
     * Property for retrieving {@link #description}
     * 
     * @return property corresponding to {@link #description}
     */
    public String getDescription() {
        return description;
    }
    /**
     * Property for setting {@link #description}.
     * 
     * @param description value to be set to {@link #description}
     */    
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * Property for retrieving {@link #uniqueId}
     * 
     * @return property corresponding to {@link #uniqueId}
     */
    public String getUniqueId() {
        return uniqueId;
    }
    /**
     * Property for setting {@link #uniqueId}.
     * 
     * @param uniqueId value to be set to {@link #uniqueId}
     */    
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
    /**
     * Property for retrieving {@link #originSiteId}
     * 
     * @return property corresponding to {@link #originSiteId}
     */
    public String getOriginSiteId() {
        return originSiteId;
    }
    /**
     * Property for setting {@link #originSiteId}.
     * 
     * @param originSiteId value to be set to {@link #originSiteId}
     */    
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }
    /**
     * Property for retrieving {@link #ownerId}
     * 
     * @return property corresponding to {@link #ownerId}
     */
    public String getOwnerId() {
        return ownerId;
    }
    /**
     * Property for setting {@link #ownerId}.
     * 
     * @param ownerId value to be set to {@link #ownerId}
     */    
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
    /**
     * Property for retrieving {@link #parentPath}
     * 
     * @return property corresponding to {@link #parentPath}
     */
    public String getParentPath() {
        return parentPath;
    }
    /**
     * Property for setting {@link #parentPath}.
     * 
     * @param parentPath value to be set to {@link #parentPath}
     */    
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }
    /**
     * Property for retrieving {@link #protection}
     * 
     * @return property corresponding to {@link #protection}
     */
    public String getProtection() {
        return protection;
    }
    /**
     * Property for setting {@link #protection}.
     * 
     * @param protection value to be set to {@link #protection}
     */    
    public void setProtection(String protection) {
        this.protection = protection;
    }
    /**
     * Property for retrieving {@link #realizationId}
     * 
     * @return property corresponding to {@link #realizationId}
     */
    public String getRealizationId() {
        return realizationId;
    }
    /**
     * Property for setting {@link #realizationId}.
     * 
     * @param realizationId value to be set to {@link #realizationId}
     */    
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }
    /**
     * Property for retrieving {@link #schema}
     * 
     * @return property corresponding to {@link #schema}
     */
    public String getSchema() {
        return schema;
    }
    /**
     * Property for setting {@link #schema}.
     * 
     * @param schema value to be set to {@link #schema}
     */    
    public void setSchema(String schema) {
        this.schema = schema;
    }
    /**
     * Property for retrieving {@link #systemOwned}
     * 
     * @return property corresponding to {@link #systemOwned}
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }
    /**
     * Property for setting {@link #systemOwned}.
     * 
     * @param systemOwned value to be set to {@link #systemOwned}
     */    
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }
    /**
     * Property for retrieving {@link #self}
     * 
     * @return property corresponding to {@link #self}
     */
    public SelfResourceLink getSelf() {
        return self;
    }
    /**
     * Property for setting {@link #self}.
     * 
     * @param self value to be set to {@link #self}
     */    
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }
    /**
     * Property for retrieving {@link #links}
     * 
     * @return property corresponding to {@link #links}
     */
    public List<ResourceLink> getLinks() {
        return links;
    }
    /**
     * Property for setting {@link #links}.
     * 
     * @param links value to be set to {@link #links}
     */    
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }
    /**
     * Property for retrieving {@link #resourceType}
     * 
     * @return property corresponding to {@link #resourceType}
     */
    public String getResourceType() {
        return resourceType;
    }
    /**
     * Property for setting {@link #resourceType}.
     * 
     * @param resourceType value to be set to {@link #resourceType}
     */    
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
    /**
     * Property for retrieving {@link #remotePath}
     * 
     * @return property corresponding to {@link #remotePath}
     */
    public String getRemotePath() {
        return remotePath;
    }
    /**
     * Property for setting {@link #remotePath}.
     * 
     * @param remotePath value to be set to {@link #remotePath}
     */    
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }
    /**
     * Property for retrieving {@link #children}
     * 
     * @return property corresponding to {@link #children}
     */
    public List<Structure> getChildren() {
        return children;
    }
    /**
     * Property for setting {@link #children}.
     * 
     * @param children value to be set to {@link #children}
     */    
    public void setChildren(List<Structure> children) {
        this.children = children;
    }
    /**
     * Property for retrieving {@link #revision}
     * 
     * @return property corresponding to {@link #revision}
     */
    public Long getRevision() {
        return revision;
    }
    /**
     * Property for setting {@link #revision}.
     * 
     * @param revision value to be set to {@link #revision}
     */    
    public void setRevision(Long revision) {
        this.revision = revision;
    }
    /**
     * Property for retrieving {@link #createTime}
     * 
     * @return property corresponding to {@link #createTime}
     */
    public Long getCreateTime() {
        return createTime;
    }
    /**
     * Property for setting {@link #createTime}.
     * 
     * @param createTime value to be set to {@link #createTime}
     */    
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    /**
     * Property for retrieving {@link #createUser}
     * 
     * @return property corresponding to {@link #createUser}
     */
    public String getCreateUser() {
        return createUser;
    }
    /**
     * Property for setting {@link #createUser}.
     * 
     * @param createUser value to be set to {@link #createUser}
     */    
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
    /**
     * Property for retrieving {@link #lastModifiedTime}
     * 
     * @return property corresponding to {@link #lastModifiedTime}
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }
    /**
     * Property for setting {@link #lastModifiedTime}.
     * 
     * @param lastModifiedTime value to be set to {@link #lastModifiedTime}
     */    
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }
    /**
     * Property for retrieving {@link #lastModifiedUser}
     * 
     * @return property corresponding to {@link #lastModifiedUser}
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }
    /**
     * Property for setting {@link #lastModifiedUser}.
     * 
     * @param lastModifiedUser value to be set to {@link #lastModifiedUser}
     */    
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }
        
    /**
     * Return the type of struct.
     * 
     * @return type of struct
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // This is the same StructDefinitions entry _getClassType returns. _updateDataValue uses it
        // for field lookups and _validate uses it to check values.
        return StructDefinitions.segmentDiscoveryProfileBindingMap;
    }
    
    /**
     * Return the {@link StructValue} representation of this {@link SegmentDiscoveryProfileBindingMap}
     * instance.
     * 
     * @return base data value of the object
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Dynamic fields form the base value. The static fields are written on top of it
            // afterwards, so the result carries both.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the base is chosen and sets every static field, set or not. A same-named
        // entry carried in the base is therefore always replaced by this object's own value, so
        // static fields win over dynamic ones.
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    /**
     * Update the static field members of this class to the instance of {@link StructValue}
     * used
     * 
     * @param structValue instance of {@link StructValue} used as base representation
     */
    protected void _updateDataValue(StructValue structValue) {
        // Keys are the canonical names from __initStructType, not the Java names: links goes out
        // as "_links" and createTime as "_create_time". The same string also looks up the field's
        // type, so each key must match a key in that fieldMap. A static field left out of this
        // list is never put into the data value.
        structValue.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_revision", BindingsUtil.toDataValue(this.revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_time", BindingsUtil.toDataValue(this.createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user", BindingsUtil.toDataValue(this.createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection", BindingsUtil.toDataValue(this.protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("origin_site_id", BindingsUtil.toDataValue(this.originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("owner_id", BindingsUtil.toDataValue(this.ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("parent_path", BindingsUtil.toDataValue(this.parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("realization_id", BindingsUtil.toDataValue(this.realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("relative_path", BindingsUtil.toDataValue(this.relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("remote_path", BindingsUtil.toDataValue(this.remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("children", BindingsUtil.toDataValue(this.children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("overridden", BindingsUtil.toDataValue(this.overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("ip_discovery_profile_path", BindingsUtil.toDataValue(this.ipDiscoveryProfilePath, _getType().getField("ip_discovery_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mac_discovery_profile_path", BindingsUtil.toDataValue(this.macDiscoveryProfilePath, _getType().getField("mac_discovery_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    
    /**
     * Validates the constraints on the current object representation in case it is
     * used as input to a method call
     */
    @Override
    public void _validate() {
        // Validates the merged value, so dynamic fields are checked along with static ones. All
        // static fields are declared optional in __initStructType.
        _getType().validate(_getDataValue());
    }
    
    /**
     * Compares the specified {@link Object} with this {@link SegmentDiscoveryProfileBindingMap} 
     * instance for equality.
     * 
     * This method satisfies the general contract of the Object.equals method.
     *
     * @param obj the reference object with which to compare.
     * @return <b>true</b> if this object is the same as the obj
     * argument; <b>false</b> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality goes through BindingsUtil, as hashCode does, which keeps the two consistent. A
        // change to one must be matched in the other.
        return BindingsUtil.areEqual(this, obj);
    }
    
    /**
     * Returns a hash code value for this {@link SegmentDiscoveryProfileBindingMap}
     * instance.The general contract of hashCode is that it should return the same value 
     * for two objects that are considered equal as per the equals() method.
     *
     * @return a hash code value for this element.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    
    /**
     * Returns a {@link String} representation of this {@link SegmentDiscoveryProfileBindingMap}
     * instance.
     *
     * @return a string representation of this element.
     */
    @Override
    public String toString() {
        // The dynamic fields are passed in so they show up in the text too.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    /**
     * Check whether the type name of the data contained in this
     * {@link SegmentDiscoveryProfileBindingMap} instance matches the given class
     * 
     * @param clazz structure class to compare against
     * @return <b>true</b> if the type names match, <b>false</b> otherwise
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // The name comes from _getDataValue. It is the wrapped struct's name when dynamic fields
        // exist, otherwise this class's canonical name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    
    /**
     * Convert this instance of {@link SegmentDiscoveryProfileBindingMap} into an
     * instance of the given structure class.
     * 
     * @return {@link Structure} instance converted to the given type
     * @throws BindingsException if the instance is not convertible to the given type
     */
    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked. The result is only as typed as what BindingsUtil.convertTo
        // returns for clazz.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    
    /**
     * Set dynamic field in the {@link SegmentDiscoveryProfileBindingMap} instance
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are refused, so a dynamic field can never shadow a static one. A
        // static value has to be set through its own setter.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The struct is created on the first dynamic field only. Until then the instance carries
        // no dynamic fields at all.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get dynamic field in the {@link SegmentDiscoveryProfileBindingMap} instance specified by fieldName parameter
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws BindingsException instead of returning null, both when no dynamic field was ever
        // set and when the name is unknown. Callers can check _getDynamicFieldNames first.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }
    
    /**
     * Get names of all dynamic fields contained in this instance
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic fields this returns an empty, immutable set rather than null.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }
    
    /**
     * @return {@link StructType} representing this binding class
     */
    public static StructType _getClassType() {
        return StructDefinitions.segmentDiscoveryProfileBindingMap;
    }
    
    /**
     * @return fully qualified canonical name holding for this class in the
     *         canonical type system
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // Returns the name of the wrapped StructValue. That name need not be this class's
            // name, since _newInstance wraps whatever value it is given.
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.segmentDiscoveryProfileBindingMap.getName();
        }
    }    
    
    /**
     * @return fully qualified canonical name holding for this class in the
     *         canonical type system
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    
    /**
     * Create an empty data definition representation of the struct
     */
    private static StructValue createEmptyStructValue() {
        // The empty value is named with this type's canonical name, so a value built from scratch
        // identifies as this structure.
        return new StructValue(_getCanonicalTypeName());
    }
    
    /**
     * Creates an instance of {@link SegmentDiscoveryProfileBindingMap} with the given
     * {@link StructValue} underlying the instance.
     * 
     * @return instance of {@link SegmentDiscoveryProfileBindingMap}
     */
    public static SegmentDiscoveryProfileBindingMap _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // Only wraps the value as dynamic fields; the static members of the new instance stay null
        // and are not read out of it. _getDataValue then writes those unset members over any
        // same-named entries of the given value.
        SegmentDiscoveryProfileBindingMap newInstance = new SegmentDiscoveryProfileBindingMap(structValue);
        return newInstance;
    }
    
    /**
     * Creates an instance of {@link SegmentDiscoveryProfileBindingMap} with the given
     * {@link StructValue} underlying the instance.
     * 
     * @return instance of {@link SegmentDiscoveryProfileBindingMap}
     */
    public static SegmentDiscoveryProfileBindingMap _newInstance2(StructValue structValue) {
        // Does the same as _newInstance: the value becomes the dynamic fields and the static
        // members stay null.
        SegmentDiscoveryProfileBindingMap newInstance = new SegmentDiscoveryProfileBindingMap(structValue);
        return newInstance;
    }    
        
    /**
     * Holds the same static fields but no dynamic ones, so built instances start with none.
     * build() may be called more than once, and every instance gets the same list references.
     */
    public static final class Builder {
        /**
         * Identifier of this resource
         */
        private String id;
        /**
         * Absolute path of this object
         */
        private String path;
        /**
         * Path relative from the root node
         */
        private String relativePath;
        /**
         * Set to true when the object is marked for deletion
         */
        private Boolean markedForDelete;
        /**
         * Whether the intent of this object has been overridden
         */
        private Boolean overridden;
        /**
         * Path of the referred IP discovery profile
         */
        private String ipDiscoveryProfilePath;
        /**
         * Path of the referred MAC discovery profile
         */
        private String macDiscoveryProfilePath;
        /**
         * Tags attached to this resource
         */
        private List<Tag> tags;
        /**
         * Display name of this resource
         */
        private String displayName;
        /**
         * Description of this resource
         */
        private String description;
        /**
         * Unique identifier of this resource
         */
        private String uniqueId;
        /**
         * Id of the site this entity originates from
         */
        private String originSiteId;
        /**
         * Id of the owner of this entity
         */
        private String ownerId;
        /**
         * Path of its parent
         */
        private String parentPath;
        /**
         * Protection status of this resource
         */
        private String protection;
        /**
         * Realization identifier of this resource
         */
        private String realizationId;
        /**
         * Schema for this resource
         */
        private String schema;
        /**
         * Indicates system owned resource
         */
        private Boolean systemOwned;
        /**
         * Link to this resource
         */
        private SelfResourceLink self;
        /**
         * Links related to this resource
         */
        private List<ResourceLink> links;
        /**
         * Type of this resource
         */
        private String resourceType;
        /**
         * Remote path of this entity
         */
        private String remotePath;
        /**
         * Child resources of this resource
         */
        private List<Structure> children;
        /**
         * Revision of this resource
         */
        private Long revision;
        /**
         * Timestamp when the resource was created
         */
        private Long createTime;
        /**
         * ID of the user who created this resource
         */
        private String createUser;
        /**
         * Timestamp of last update made to the resource
         */
        private Long lastModifiedTime;
        /**
         * ID of the user who last modified this resource
         */
        private String lastModifiedUser;

        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#links}
         * 
         * @param links value to be set
         * @return Builder instance
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#schema}
         * 
         * @param schema value to be set
         * @return Builder instance
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#self}
         * 
         * @param self value to be set
         * @return Builder instance
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#revision}
         * 
         * @param revision value to be set
         * @return Builder instance
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#createTime}
         * 
         * @param createTime value to be set
         * @return Builder instance
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#createUser}
         * 
         * @param createUser value to be set
         * @return Builder instance
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#lastModifiedTime}
         * 
         * @param lastModifiedTime value to be set
         * @return Builder instance
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#lastModifiedUser}
         * 
         * @param lastModifiedUser value to be set
         * @return Builder instance
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#protection}
         * 
         * @param protection value to be set
         * @return Builder instance
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#systemOwned}
         * 
         * @param systemOwned value to be set
         * @return Builder instance
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#description}
         * 
         * @param description value to be set
         * @return Builder instance
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#displayName}
         * 
         * @param displayName value to be set
         * @return Builder instance
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#id}
         * 
         * @param id value to be set
         * @return Builder instance
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#resourceType}
         * 
         * @param resourceType value to be set
         * @return Builder instance
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#tags}
         * 
         * @param tags value to be set
         * @return Builder instance
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#originSiteId}
         * 
         * @param originSiteId value to be set
         * @return Builder instance
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#ownerId}
         * 
         * @param ownerId value to be set
         * @return Builder instance
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#parentPath}
         * 
         * @param parentPath value to be set
         * @return Builder instance
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#path}
         * 
         * @param path value to be set
         * @return Builder instance
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#realizationId}
         * 
         * @param realizationId value to be set
         * @return Builder instance
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#relativePath}
         * 
         * @param relativePath value to be set
         * @return Builder instance
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#remotePath}
         * 
         * @param remotePath value to be set
         * @return Builder instance
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#uniqueId}
         * 
         * @param uniqueId value to be set
         * @return Builder instance
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#children}
         * 
         * @param children value to be set
         * @return Builder instance
         */
        public Builder setChildren(List<Structure> children) {
            this.children = children;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#markedForDelete}
         * 
         * @param markedForDelete value to be set
         * @return Builder instance
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#overridden}
         * 
         * @param overridden value to be set
         * @return Builder instance
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#ipDiscoveryProfilePath}
         * 
         * @param ipDiscoveryProfilePath value to be set
         * @return Builder instance
         */
        public Builder setIpDiscoveryProfilePath(String ipDiscoveryProfilePath) {
            this.ipDiscoveryProfilePath = ipDiscoveryProfilePath;
            return this;
        }
        /**
         * Set value for {@link SegmentDiscoveryProfileBindingMap#macDiscoveryProfilePath}
         * 
         * @param macDiscoveryProfilePath value to be set
         * @return Builder instance
         */
        public Builder setMacDiscoveryProfilePath(String macDiscoveryProfilePath) {
            this.macDiscoveryProfilePath = macDiscoveryProfilePath;
            return this;
        }
        /**
         * Return an instance of {@link SegmentDiscoveryProfileBindingMap} from
         * attributes set on the {@link Builder}
         * 
         * @return Instance of {@link SegmentDiscoveryProfileBindingMap}
         */
        public SegmentDiscoveryProfileBindingMap build() {
            // The public no-arg constructor leaves __dynamicStructureFields null.
            SegmentDiscoveryProfileBindingMap newInstance = new SegmentDiscoveryProfileBindingMap();
            newInstance.setId(id);
            newInstance.setPath(path);
            newInstance.setRelativePath(relativePath);
            newInstance.setMarkedForDelete(markedForDelete);
            newInstance.setOverridden(overridden);
            newInstance.setIpDiscoveryProfilePath(ipDiscoveryProfilePath);
            newInstance.setMacDiscoveryProfilePath(macDiscoveryProfilePath);
            // Lists are handed over by reference, so instances built from one Builder share them.
            newInstance.setTags(tags);
            newInstance.setDisplayName(displayName);
            newInstance.setDescription(description);
            newInstance.setUniqueId(uniqueId);
            newInstance.setOriginSiteId(originSiteId);
            newInstance.setOwnerId(ownerId);
            newInstance.setParentPath(parentPath);
            newInstance.setProtection(protection);
            newInstance.setRealizationId(realizationId);
            newInstance.setSchema(schema);
            newInstance.setSystemOwned(systemOwned);
            newInstance.setSelf(self);
            newInstance.setLinks(links);
            newInstance.setResourceType(resourceType);
            newInstance.setRemotePath(remotePath);
            newInstance.setChildren(children);
            newInstance.setRevision(revision);
            newInstance.setCreateTime(createTime);
            newInstance.setCreateUser(createUser);
            newInstance.setLastModifiedTime(lastModifiedTime);
            newInstance.setLastModifiedUser(lastModifiedUser);
            return newInstance;
        }
    }
    
    /**
     * Defines the fields and corresponding
     * {@link com.vmware.vapi.bindings.type.Type} of the fields of the structure
     * type {@link SegmentDiscoveryProfileBindingMap} in the canonical type system.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the type lists its fields in the order they are
        // added here. Adding a field means adding it here, in _updateDataValue, as a member with
        // getter and setter, in Builder and in build().
        Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps each canonical name to its Java field, getter and setter names, for example
        // "_create_time" to createTime, getCreateTime and setCreateTime. These strings must match
        // the members of this class.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameData = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Every field is wrapped in OptionalType, so any of them may be left unset.
        fieldMap.put("_links", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // The reference resolves only when used, so StructDefinitions.resourceLink
                    // need not be set up yet when this type is built. The other TypeReference
                    // entries below work the same way.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.resourceLink; }
                })));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_links", "links", "getLinks", "setLinks");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("_schema", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_schema", "schema", "getSchema", "setSchema");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("_self", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.selfResourceLink; }
                }));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_self", "self", "getSelf", "setSelf");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // IntegerType backs the Long members revision, createTime and lastModifiedTime.
        fieldMap.put("_revision", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_revision", "revision", "getRevision", "setRevision");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("_create_time", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("_create_user", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("_last_modified_time", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("_last_modified_user", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("_protection", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_protection", "protection", "getProtection", "setProtection");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("_system_owned", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("description", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "description", "description", "getDescription", "setDescription");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("display_name", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("id", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "id", "id", "getId", "setId");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("resource_type", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("tags", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.tag; }
                })));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "tags", "tags", "getTags", "setTags");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("origin_site_id", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("owner_id", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("parent_path", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("path", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "path", "path", "getPath", "setPath");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("realization_id", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("relative_path", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("remote_path", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("unique_id", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Each child is a dynamic struct checked by a HasFieldsOfValidator against
        // childPolicyConfigResource. That is why the Java member is List<Structure> rather than a
        // list of one fixed class.
        fieldMap.put("children", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.DynamicStructType(Arrays.asList(                                
                    new com.vmware.vapi.internal.data.ConstraintValidator[] {
                    new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.childPolicyConfigResource; }
                    })})
                ))));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "children", "children", "getChildren", "setChildren");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("marked_for_delete", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("overridden", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("ip_discovery_profile_path", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "ip_discovery_profile_path", "ipDiscoveryProfilePath", "getIpDiscoveryProfilePath", "setIpDiscoveryProfilePath");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("mac_discovery_profile_path", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
        "mac_discovery_profile_path", "macDiscoveryProfilePath", "getMacDiscoveryProfilePath", "setMacDiscoveryProfilePath");
        fieldNameData.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
        "com.vmware.nsx_policy.model.segment_discovery_profile_binding_map", fieldMap, 
        SegmentDiscoveryProfileBindingMap.class, validators, false, null, 
        fieldNameData, null, null);
    }
}
