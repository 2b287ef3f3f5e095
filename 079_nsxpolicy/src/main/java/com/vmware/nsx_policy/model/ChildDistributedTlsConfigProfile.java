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
 * 
 *          Child resource of DistributedTlsConfigProfile. Direct relationship to
* its non-child parent.
 * 
 */


public final class ChildDistributedTlsConfigProfile
     implements Serializable, StaticStructure {

    /**
     * Fixed at 1 so serialized forms stay compatible for as long as the field layout stays the
     * same.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 
      * Map of distributed TLS Profile
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#distributedTlsConfigProfile}
     */
    private DistributedTlsConfigProfile distributedTlsConfigProfile;
    /**
     * 
      * Hypermedia links for the resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#links}
     */
    private List<ResourceLink> links;
    /**
     * 
      * Schema for this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#schema}
     */
    private String schema;
    /**
     * 
      * Link to this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#self}
     */
    private SelfResourceLink self;
    /**
     * 
      * The _revision property describes the current revision of the resource.
      * To prevent clients from overwriting each other's changes, PUT operations
      * must include the current _revision of the resource, which clients should
      * obtain by issuing a GET operation. If the _revision provided in a PUT
      * request is missing or stale, the operation will be rejected.
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#revision}
     */
    private Long revision;
    /**
     * 
      * Timestamp of resource creation
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#createTime}
     */
    private Long createTime;
    /**
     * 
      * ID of the user who created this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#createUser}
     */
    private String createUser;
    /**
     * 
      * Timestamp of last modification
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#lastModifiedTime}
     */
    private Long lastModifiedTime;
    /**
     * 
      * ID of the user who last modified this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#lastModifiedUser}
     */
    private String lastModifiedUser;
    /**
     * 
      * Protection status is one of the following: PROTECTED - the client who
      * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
      * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE
      * - the client who retrieved the entity is a super user and can modify it,
      * but only when providing the request header X-Allow-Overwrite=true.
      * UNKNOWN - the _protection field could not be determined for this entity.
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#protection}
     */
    private String protection;
    /**
     * 
      * Indicates system owned resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#systemOwned}
     */
    private Boolean systemOwned;
    /**
     * 
      * Description of this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#description}
     */
    private String description;
    /**
     * 
      * Defaults to ID if not set
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#displayName}
     */
    private String displayName;
    /**
     * 
      * Unique identifier of this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#id}
     */
    private String id;
    /**
     * 
      * Subtype of the resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#resourceType}
     */
    private String resourceType;
    /**
     * 
      * Opaque identifiers meaningful to the API user
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#tags}
     */
    private List<Tag> tags;
    /**
     * 
      * This boolean flag is meaningful only when the QueryParam 'overridden'
      * is true. If MarkForOverride is true, then it will mark fields in
      * overriding resources during PATCH, to be overridden when they get
      * updated per ToT.
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#markForOverride}
     */
    private Boolean markForOverride;
    /**
     * 
      * Indicates the system resource marked for delete.
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#markedForDelete}
     */
    private Boolean markedForDelete;
    /**
     * 
      * Placeholder for operation specific parameters
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#requestParameter}
     */
    private Structure requestParameter;

    /**
     * Used by {@link ChildDistributedTlsConfigProfile#_newInstance} and
     * {@link ChildDistributedTlsConfigProfile#_newInstance2}.
     */
    protected ChildDistributedTlsConfigProfile(StructValue dataValue) {
         // The StructValue is kept as given, not copied. A later _setDynamicField on this instance
         // adds its field to the caller's value too. Only the dynamic store is set here; the Java
         // fields stay null until a setter is called.
         __dynamicStructureFields = dataValue;
     }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are usually created using the
     * {@link Builder}.
     */
    public ChildDistributedTlsConfigProfile() {
         }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#distributedTlsConfigProfile}.
     */
    public DistributedTlsConfigProfile getDistributedTlsConfigProfile() {
        return distributedTlsConfigProfile;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param distributedTlsConfigProfile Map of distributed TLS Profile
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#distributedTlsConfigProfile}.
     */
    public void setDistributedTlsConfigProfile(DistributedTlsConfigProfile distributedTlsConfigProfile) {
        this.distributedTlsConfigProfile = distributedTlsConfigProfile;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#links}.
     */
    public List<ResourceLink> getLinks() {
        // The stored list is returned as is, so changes made by the caller are seen by this
        // instance.
        return links;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param links hypermedia links for the resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#links}.
     */
    public void setLinks(List<ResourceLink> links) {
        // The list is kept by reference, not copied.
        this.links = links;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#schema}.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param schema schema for this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#schema}.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#self}.
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param self link to this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#self}.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#revision}.
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param revision the _revision property describes the current revision of the resource.
     * To prevent clients from overwriting each other's changes, PUT operations
     * must include the current _revision of the resource, which clients should
     * obtain by issuing a GET operation. If the _revision provided in a PUT
     * request is missing or stale, the operation will be rejected.
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#revision}.
     */
    public void setRevision(Long revision) {
        // The value is stored without any check; whether a revision is current is not decided
        // here.
        this.revision = revision;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#createTime}.
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param createTime timestamp of resource creation
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#createTime}.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#createUser}.
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param createUser ID of the user who created this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#createUser}.
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#lastModifiedTime}.
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param lastModifiedTime timestamp of last modification
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#lastModifiedTime}.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#lastModifiedUser}.
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param lastModifiedUser ID of the user who last modified this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#lastModifiedUser}.
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#protection}.
     */
    public String getProtection() {
        return protection;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param protection protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE
     * - the client who retrieved the entity is a super user and can modify it,
     * but only when providing the request header X-Allow-Overwrite=true.
     * UNKNOWN - the _protection field could not be determined for this entity.
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#protection}.
     */
    public void setProtection(String protection) {
        // Any string is accepted; the listed statuses are not enforced in this class.
        this.protection = protection;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#systemOwned}.
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param systemOwned indicates system owned resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#systemOwned}.
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#description}.
     */
    public String getDescription() {
        return description;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param description description of this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#description}.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#displayName}.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param displayName defaults to ID if not set
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#displayName}.
     */
    public void setDisplayName(String displayName) {
        // The value is stored as given; nothing in this class fills it from id when it is null.
        this.displayName = displayName;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#id}.
     */
    public String getId() {
        return id;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param id unique identifier of this resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#id}.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#resourceType}.
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param resourceType subtype of the resource
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#resourceType}.
     */
    public void setResourceType(String resourceType) {
        // Null is accepted here even though resource_type is the one required field; the check
        // only happens in _validate.
        this.resourceType = resourceType;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#tags}.
     */
    public List<Tag> getTags() {
        // The stored list is returned as is, so changes made by the caller are seen by this
        // instance.
        return tags;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param tags opaque identifiers meaningful to the API user
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#tags}.
     */
    public void setTags(List<Tag> tags) {
        // The list is kept by reference, not copied.
        this.tags = tags;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#markForOverride}.
     */
    public Boolean getMarkForOverride() {
        return markForOverride;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param markForOverride this boolean flag is meaningful only when the QueryParam 'overridden'
     * is true. If MarkForOverride is true, then it will mark fields in
     * overriding resources during PATCH, to be overridden when they get
     * updated per ToT.
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#markForOverride}.
     */
    public void setMarkForOverride(Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#markedForDelete}.
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param markedForDelete indicates the system resource marked for delete.
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#markedForDelete}.
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @return Value of {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#requestParameter}.
     */
    public Structure getRequestParameter() {
        return requestParameter;
    }

    /**
     * {@link ChildDistributedTlsConfigProfile} instances are originally
     * created using the {@link Builder}; using setters is not thread-safe.
     * 
     * @param requestParameter placeholder for operation specific parameters
     * {@link com.vmware.nsx_policy.model.ChildDistributedTlsConfigProfile#requestParameter}.
     */
    public void setRequestParameter(Structure requestParameter) {
        // Any Structure can be set here; its fields are checked against policyRequestParameter
        // only when the value is validated.
        this.requestParameter = requestParameter;
    }

    @Override
    public StructType _getType() {
         // This is the same shared StructType returned by _getClassType, not a new one per
         // instance.
         return  StructDefinitions.childDistributedTlsConfigProfile;
     }

    @Override
    public StructValue _getDataValue() {
        // Either branch leaves a fresh value owned by the caller, so changing the result never
        // changes this instance.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The stored value is copied so that overlaying the static fields never changes the
            // dynamic fields kept on this instance; calling this twice gives two separate values.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, so for any shared name the value from the Java
        // fields replaces the one held in the dynamic store.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Every static field is written, including those still null, so a same-named entry carried
     * over from the copy is always replaced. Each key passed to setField must match the name used
     * in __initStructType exactly, or getField will not find its type.
     */
    protected void _updateDataValue(final StructValue dataValue) {
    
        // Value for DistributedTlsConfigProfile
        dataValue.setField("DistributedTlsConfigProfile",
        BindingsUtil.toDataValue(distributedTlsConfigProfile, _getType().getField("DistributedTlsConfigProfile"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for links
        dataValue.setField("_links",
        BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for schema
        dataValue.setField("_schema",
        BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for self
        dataValue.setField("_self",
        BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for revision
        dataValue.setField("_revision",
        BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for createTime
        dataValue.setField("_create_time",
        BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for createUser
        dataValue.setField("_create_user",
        BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for lastModifiedTime
        dataValue.setField("_last_modified_time",
        BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for lastModifiedUser
        dataValue.setField("_last_modified_user",
        BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for protection
        dataValue.setField("_protection",
        BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for systemOwned
        dataValue.setField("_system_owned",
        BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for description
        dataValue.setField("description",
        BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for displayName
        dataValue.setField("display_name",
        BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for id
        dataValue.setField("id",
        BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for resourceType
        dataValue.setField("resource_type",
        BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for tags
        dataValue.setField("tags",
        BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for markForOverride
        dataValue.setField("mark_for_override",
        BindingsUtil.toDataValue(markForOverride, _getType().getField("mark_for_override"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for markedForDelete
        dataValue.setField("marked_for_delete",
        BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
    
        // Value for requestParameter
        dataValue.setField("request_parameter",
        BindingsUtil.toDataValue(requestParameter, _getType().getField("request_parameter"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * The merged value is checked, so dynamic fields are checked along with the static ones, and
     * resource_type is the one field whose absence can fail here.
     */
    public void _validate() {
         _getType().validate(_getDataValue());
     }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil, so they change together; replacing
        // only one would break their contract.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Dynamic fields are passed along so the text includes them, not only the static fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // A full data value is built on every call, the same cost as _getDataValue.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked; a wrong clazz shows up where the result is used, not here.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    // Dynamic structure specific

    /**
     * The {@link StructValue} this instance was created from, or the holder of the
     * fields set through {@link #_setDynamicField}; {@code null} otherwise.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * {@inheritDoc}
     *
     * @throws BindingsException if a static field with the same name exists in the structure.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused so a dynamic entry can never share a name with a declared field
        // of this type.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        // The store is created only when the first dynamic field is added, so instances built
        // through the Builder carry no StructValue until then.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // The field is added to the stored StructValue itself, which may be the one passed to the
        // constructor.
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * {@inheritDoc}
     *
     * @throws BindingsException if a dynamic field with this name does not exist in the structure.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A null store and a missing name are both reported as the same BindingsException, never
        // as null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        // Only reached once the name is known to be present, so the result comes straight from the
        // store.
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // An empty immutable set stands in for a missing store, so callers can iterate without a
        // null check.
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link StructType} of {@link ChildDistributedTlsConfigProfile} class without creating
     * a {@link ChildDistributedTlsConfigProfile} instance.
     *
     * @return {@link StructType} of {@link ChildDistributedTlsConfigProfile}
     */
    public static StructType _getClassType() {
        // Lets callers get the type without building an instance; it gives the same object as
        // _getType.
        return StructDefinitions.childDistributedTlsConfigProfile;
    }

    /**
     * Returns the name of the struct value this instance was created from, if any,
     * otherwise the name of the {@link ChildDistributedTlsConfigProfile} type.
     *
     * @return the canonical name of the structure
     */
    public String _getCanonicalName() {
        // An instance made from a StructValue reports that value's name, which need not equal the
        // name of this type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.childDistributedTlsConfigProfile.getName();
    }

    /**
     * Returns the name of the class type representation of the {@link ChildDistributedTlsConfigProfile}
     * structure.
     *
     * @return the canonical name of the {@link ChildDistributedTlsConfigProfile} structure.
     */
    public static String _getCanonicalTypeName() {
        // Always the type's own name, even for instances made from a StructValue;
        // _getCanonicalName may differ.
        return _getClassType().getName();
    }

    /**
     * Creates an empty {@link StructValue value} representation of {@link ChildDistributedTlsConfigProfile}
     * structure.
     */
    private static StructValue createEmptyStructValue() {
        // New empty values take the canonical type name, so a value built here reports the same
        // name as _getClassType.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance of {@link ChildDistributedTlsConfigProfile} structure from
     * an existing {@link StructValue value}.
     *
     * @return a new instance of the structure.
     */
    public static ChildDistributedTlsConfigProfile _newInstance(final StructValue structValue) {
        return new ChildDistributedTlsConfigProfile(structValue);
    }

    /**
     * @see #_newInstance(StructValue)
     */
    public static ChildDistributedTlsConfigProfile _newInstance2(final StructValue structValue) {
        // Does the same as _newInstance; both wrap the given value without copying it.
        return new ChildDistributedTlsConfigProfile(structValue);
    }

    /**
     * Builder class for {@link ChildDistributedTlsConfigProfile}.
     */
    public final static class Builder {

        /**
         * Builder fields mirror the instance fields one for one, and build copies each into the
         * result through its setter.
         */
        private DistributedTlsConfigProfile distributedTlsConfigProfile;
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
        private Boolean markForOverride;
        private Boolean markedForDelete;
        private Structure requestParameter;

        /**
         * @param resourceType Value for resourceType
         */
        public Builder(String resourceType) {
            // resourceType is the only value the Builder requires up front, matching the one
            // non-optional field in __initStructType.
            this.resourceType = resourceType;
        }

        /**
         * 
         *          Map of distributed TLS Profile
         * 
         * @param distributedTlsConfigProfile Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setDistributedTlsConfigProfile(DistributedTlsConfigProfile distributedTlsConfigProfile) {
            this.distributedTlsConfigProfile = distributedTlsConfigProfile;
            // Returning this lets setter calls be chained before build.
            return this;
        }
        /**
         * 
         *          Hypermedia links for the resource
         * 
         * @param links Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }
        /**
         * 
         *          Schema for this resource
         * 
         * @param schema Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        /**
         * 
         *          Link to this resource
         * 
         * @param self Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        /**
         * 
         *          The _revision property describes the current revision of the
         *          resource. To prevent clients from overwriting each other's
         *          changes, PUT operations must include the current _revision of the
         *          resource, which clients should obtain by issuing a GET operation.
         *          If the _revision provided in a PUT request is missing or stale,
         *          the operation will be rejected.
         * 
         * @param revision Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }
        /**
         * 
         *          Timestamp of resource creation
         * 
         * @param createTime Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }
        /**
         * 
         *          ID of the user who created this resource
         * 
         * @param createUser Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }
        /**
         * 
         *          Timestamp of last modification
         * 
         * @param lastModifiedTime Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }
        /**
         * 
         *          ID of the user who last modified this resource
         * 
         * @param lastModifiedUser Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }
        /**
         * 
         *          Protection status is one of the following: PROTECTED - the client
         *          who retrieved the entity is not allowed to modify it. NOT_PROTECTED
         *          - the client who retrieved the entity is allowed to modify it
         *          REQUIRE_OVERRIDE - the client who retrieved the entity is a super
         *          user and can modify it, but only when providing the request header
         *          X-Allow-Overwrite=true. UNKNOWN - the _protection field could not be
         *          determined for this entity.
         * 
         * @param protection Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }
        /**
         * 
         *          Indicates system owned resource
         * 
         * @param systemOwned Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }
        /**
         * 
         *          Description of this resource
         * 
         * @param description Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        /**
         * 
         *          Defaults to ID if not set
         * 
         * @param displayName Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
        /**
         * 
         *          Unique identifier of this resource
         * 
         * @param id Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        /**
         * 
         *          Opaque identifiers meaningful to the API user
         * 
         * @param tags Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }
        /**
         * 
         *          This boolean flag is meaningful only when the QueryParam
         *          'overridden' is true. If MarkForOverride is true, then it will mark
         *          fields in overriding resources during PATCH, to be overridden when
         *          they get updated per ToT.
         * 
         * @param markForOverride Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }
        /**
         * 
         *          Indicates the system resource marked for delete.
         * 
         * @param markedForDelete Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }
        /**
         * 
         *          Placeholder for operation specific parameters
         * 
         * @param requestParameter Provided value.
         * 
         * @return This {@link Builder}.
         */
        public Builder setRequestParameter(Structure requestParameter) {
            this.requestParameter = requestParameter;
            // Each setter overwrites any earlier value, so the last call before build wins.
            return this;
        }

        /**
         * build does no validation; a null resourceType is only caught when _validate is called.
         */
        public ChildDistributedTlsConfigProfile build() {
            // The result gets the same list and object references held by the Builder, not copies,
            // so changing a list after build changes the built instance as well.
            ChildDistributedTlsConfigProfile result = new ChildDistributedTlsConfigProfile();
            result.setDistributedTlsConfigProfile(this.distributedTlsConfigProfile);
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
            result.setMarkForOverride(this.markForOverride);
            result.setMarkedForDelete(this.markedForDelete);
            result.setRequestParameter(this.requestParameter);
            return result;
        }

    }

    static StructType __initStructType() {
        // validators stays null; this type adds no struct-level validators of its own.
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps fields in the order they are declared below; the details map is
        // only looked up by name, so a plain HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        final Map<String, StructType.FieldNameDetails> details = new HashMap<String, StructType.FieldNameDetails>();
        
        // Private field: distributedTlsConfigProfile
        fields.put("DistributedTlsConfigProfile", new OptionalType(new TypeReference<StructType>() { @Override
                public StructType resolve() {
                    return StructDefinitions.distributedTlsConfigProfile;
                }
            }));
        // The getter and setter names here are plain strings, so they must be kept in step with
        // the accessor methods of this class when either is renamed.
        fieldNameDetails = new StructType.FieldNameDetails("DistributedTlsConfigProfile", "distributedTlsConfigProfile",
            "getDistributedTlsConfigProfile", "setDistributedTlsConfigProfile");
        // Details are keyed by the wire name, such as "DistributedTlsConfigProfile", not by the
        // Java property name.
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: links
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() { @Override
                public StructType resolve() {
                    // Each list element is resolved as a resourceLink struct when it is used, not
                    // when this type is built.
                    return StructDefinitions.resourceLink;
                }
            })));
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links",
            "getLinks", "setLinks");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: schema
        fields.put("_schema", new OptionalType(new StringType()));
        // Plain string fields need no TypeReference, since they point to no other struct
        // definition.
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema",
            "getSchema", "setSchema");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: self
        fields.put("_self", new OptionalType(new TypeReference<StructType>() { @Override
                public StructType resolve() {
                    // Resolved only when used, like the other struct references in this method.
                    return StructDefinitions.selfResourceLink;
                }
            }));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self",
            "getSelf", "setSelf");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: revision
        fields.put("_revision", new OptionalType(new IntegerType()));
        // The wire name keeps its leading underscore; the Java property drops it.
        fieldNameDetails = new StructType.FieldNameDetails("_revision", "revision",
            "getRevision", "setRevision");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: createTime
        fields.put("_create_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_time", "createTime",
            "getCreateTime", "setCreateTime");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: createUser
        fields.put("_create_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_user", "createUser",
            "getCreateUser", "setCreateUser");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: lastModifiedTime
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime",
            "getLastModifiedTime", "setLastModifiedTime");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: lastModifiedUser
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser",
            "getLastModifiedUser", "setLastModifiedUser");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: protection
        fields.put("_protection", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_protection", "protection",
            "getProtection", "setProtection");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: systemOwned
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned",
            "getSystemOwned", "setSystemOwned");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: description
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description",
            "getDescription", "setDescription");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: displayName
        fields.put("display_name", new OptionalType(new StringType()));
        // The wire name is snake_case while the Java property is camelCase; both are recorded so
        // either can be mapped to the other.
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName",
            "getDisplayName", "setDisplayName");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: id
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id",
            "getId", "setId");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: resourceType
        fields.put("resource_type", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType",
            "getResourceType", "setResourceType");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: tags
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { @Override
                public StructType resolve() {
                    // Each list element is resolved as a tag struct when it is used, not when this
                    // type is built.
                    return StructDefinitions.tag;
                }
            })));
        fieldNameDetails = new StructType.FieldNameDetails("tags", "tags",
            "getTags", "setTags");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: markForOverride
        fields.put("mark_for_override", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("mark_for_override", "markForOverride",
            "getMarkForOverride", "setMarkForOverride");
        // Stored under the wire name like every other entry, so lookups by Java property name will
        // not match.
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: markedForDelete
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete",
            "getMarkedForDelete", "setMarkedForDelete");
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // Private field: requestParameter
        fields.put("request_parameter", new OptionalType(new DynamicStructType( Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() { @Override
                public StructType resolve() {
                    return StructDefinitions.policyRequestParameter;
                }
            })}))));
        // The getter and setter named here take and return Structure, matching the dynamic type
        // declared above.
        fieldNameDetails = new StructType.FieldNameDetails("request_parameter", "requestParameter",
            "getRequestParameter", "setRequestParameter");
        // This is the last entry; every field written in _updateDataValue now has a type and name
        // details.
        details.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // The type name given here is what _getCanonicalTypeName returns and what empty values
        // created by createEmptyStructValue carry.
        return new StructType("com.vmware.nsx_policy.model.child_distributed_tls_config_profile",
                fields, ChildDistributedTlsConfigProfile.class, validators, false, null, details, "resource_type", null);
    }

}
