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
 * PolicyFirewallFloodProtectionProfileBindingMap
 */
public final class PolicyFirewallFloodProtectionProfileBindingMap implements Serializable, StaticStructure {

    /**
     * Fixed at 1 for Java serialization. Because it is not changed when fields are added or
     * removed, older serialized forms still load, with new fields left null and removed ones
     * dropped.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Resource type: PolicyFirewallFloodProtectionProfileBindingMap.
     */
    private String resourceType;

    /**
     * Description of this resource.
     */
    private String description;

    /**
     * Defaults to ID if not set.
     */
    private String displayName;

    /**
     * Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE
     * - the client who retrieved the entity is a super user and can modify it,
     * but only when providing request header X-Allow-Overwrite&#x3D;true.
     * UNKNOWN - the musk that governs this resource is unknown to the user.
     * Treat is a PROTECTED.
     */
    private String protection;

    /**
     * Indicates system owned resource
     */
    private Boolean systemOwned;

    /**
     * Timestamp of when the config was created, in milliseconds since epoch.
     */
    private Long createTime;

    /**
     * ID of the user who created this config.
     */
    private String createUser;

    /**
     * Timestamp of when the config was last modified, in milliseconds since
     * epoch.
     */
    private Long lastModifiedTime;

    /**
     * ID of the user who last modified this config.
     */
    private String lastModifiedUser;

    /**
     * Revision for the entity at Onprem. This is used to identify the revision
     * of the entity at Onprem.
     */
    private Long revision;

    /**
     * Schema for this resource
     */
    private String schema;

    /**
     * Link to this resource
     */
    private SelfResourceLink self;

    /**
     * The server will populate this field when returing the resource.
     * Ignored on PUT and POST.
     */
    private List<ResourceLink> links;

    /**
     * Defaults to ID if not set
     */
    private String id;

    /**
     * Sent under the key "tags" as a list of Tag structures; null leaves the optional list absent.
     */
    private List<Tag> tags;

    /**
     * Indicates the origin site where the the associated resource was created
     */
    private String originSiteId;

    /**
     * If the owner id is NULL, then the client are allowed to modify the
     * resource, else the client are not allow to modify the resource, this is
     * because if a resource is created via the non-policy interface, the policy
     * client is not able to modify the resource. PI can populate the owner id
     * to indicate this is created via non-policy.However policy retrieve api
     * can flag this field out if you query based on search api for example, so
     * the non-policy client can know who is the owner of the resource, but the
     * policy client are not able to modify the resource. Whereas if the owner
     * id is NULL, even on searh response, the caller should be able to modify
     * the resource, as it&#39;s not created via the non-policy.The plan is to
     * add a new check in all our managed resource to disable the modification
     * of the resource if the ownerId is not empty.Note that in order to use
     * this field, the policy&#x2F;aspects&#x2F;policy-cross-product-entity
     * aspect must be enabled.
     */
    private String ownerId;

    /**
     * Sent under the key "parent_path".
     */
    private String parentPath;

    /**
     * Absolute path of this object
     */
    private String path;

    /**
     * Sent under the key "realization_id".
     */
    private String realizationId;

    /**
     * Sent under the key "relative_path".
     */
    private String relativePath;

    /**
     * This is URL to replicate the object from the source site (where it is
     * created and can be modified) to the remote site (where it&#39;s
     * propagated and cannot be modified). It&#39;s usually set for the infra
     * objects and sent so that we can populate the value in the realized
     * (enforcementpoint) object.
     */
    private String remotePath;

    /**
     * This is system owned auto-generated entityID which can be used for
     * forward references.
     */
    private String uniqueId;

    /**
     * Default list of children.Used by data store.Not to be used directly.
     */
    private List<Structure> children;

    /**
     * Added as part of DELETE*children API to indicate that the resource is
     * marked for delete
     */
    private Boolean markedForDelete;

    /**
     * Used by Global Manager, this flag will mark if object has been overridden
     * locally
     */
    private Boolean overridden;

    /**
     * PolicyFloodProtection Profile Path
     */
    private String profilePath;

    /**
     * Sequence Number
     */
    private Long sequenceNumber;

    /**
     * Fields not declared by this structure's static type
     */
    protected StructValue __dynamicStructureFields;


    /**
     * Default constructor for policy_firewall_flood_protection_profile_binding_map
     */
    public PolicyFirewallFloodProtectionProfileBindingMap() {
    }

    /**
     * Constructor used to convert vapi structure to PolicyFirewallFloodProtectionProfileBindingMap
     */
    protected PolicyFirewallFloodProtectionProfileBindingMap(StructValue __dynamicStructureFields) {
      // The StructValue is kept by reference, not copied, and this constructor fills no static
      // field from it. Those fields stay null until their setters are called.
      this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     *
     * @return {@link String}
     */
    public String getResourceType() {
      return resourceType;
    }

    public void setResourceType(String resourceType) {
      this.resourceType = resourceType;
    }

    /**
     *
     * @return {@link String}
     */
    public String getDescription() {
      return description;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    /**
     *
     * @return {@link String}
     */
    public String getDisplayName() {
      return displayName;
    }

    public void setDisplayName(String displayName) {
      this.displayName = displayName;
    }

    /**
     *
     * @return {@link String}
     */
    public String getProtection() {
      return protection;
    }

    public void setProtection(String protection) {
      this.protection = protection;
    }

    /**
     *
     * @return {@link Boolean}
     */
    public Boolean getSystemOwned() {
      return systemOwned;
    }

    public void setSystemOwned(Boolean systemOwned) {
      this.systemOwned = systemOwned;
    }

    /**
     *
     * @return {@link Long}
     */
    public Long getCreateTime() {
      return createTime;
    }

    public void setCreateTime(Long createTime) {
      this.createTime = createTime;
    }

    /**
     *
     * @return {@link String}
     */
    public String getCreateUser() {
      return createUser;
    }

    public void setCreateUser(String createUser) {
      this.createUser = createUser;
    }

    /**
     *
     * @return {@link Long}
     */
    public Long getLastModifiedTime() {
      return lastModifiedTime;
    }

    public void setLastModifiedTime(Long lastModifiedTime) {
      this.lastModifiedTime = lastModifiedTime;
    }

    /**
     *
     * @return {@link String}
     */
    public String getLastModifiedUser() {
      return lastModifiedUser;
    }

    public void setLastModifiedUser(String lastModifiedUser) {
      this.lastModifiedUser = lastModifiedUser;
    }

    /**
     *
     * @return {@link Long}
     */
    public Long getRevision() {
      return revision;
    }

    public void setRevision(Long revision) {
      this.revision = revision;
    }

    /**
     *
     * @return {@link String}
     */
    public String getSchema() {
      return schema;
    }

    public void setSchema(String schema) {
      this.schema = schema;
    }

    /**
     *
     * @return {@link SelfResourceLink}
     */
    public SelfResourceLink getSelf() {
      return self;
    }

    public void setSelf(SelfResourceLink self) {
      this.self = self;
    }

    /**
     *
     * @return {@link java.util.List}  of {@link ResourceLink}
     */
    public List<ResourceLink> getLinks() {
      return links;
    }

    public void setLinks(List<ResourceLink> links) {
      this.links = links;
    }

    /**
     *
     * @return {@link String}
     */
    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    /**
     *
     * @return {@link java.util.List}  of {@link Tag}
     */
    public List<Tag> getTags() {
      return tags;
    }

    public void setTags(List<Tag> tags) {
      this.tags = tags;
    }

    /**
     *
     * @return {@link String}
     */
    public String getOriginSiteId() {
      return originSiteId;
    }

    public void setOriginSiteId(String originSiteId) {
      this.originSiteId = originSiteId;
    }

    /**
     *
     * @return {@link String}
     */
    public String getOwnerId() {
      return ownerId;
    }

    public void setOwnerId(String ownerId) {
      this.ownerId = ownerId;
    }

    /**
     *
     * @return {@link String}
     */
    public String getParentPath() {
      return parentPath;
    }

    public void setParentPath(String parentPath) {
      this.parentPath = parentPath;
    }

    /**
     *
     * @return {@link String}
     */
    public String getPath() {
      return path;
    }

    public void setPath(String path) {
      this.path = path;
    }

    /**
     *
     * @return {@link String}
     */
    public String getRealizationId() {
      return realizationId;
    }

    public void setRealizationId(String realizationId) {
      this.realizationId = realizationId;
    }

    /**
     *
     * @return {@link String}
     */
    public String getRelativePath() {
      return relativePath;
    }

    public void setRelativePath(String relativePath) {
      this.relativePath = relativePath;
    }

    /**
     *
     * @return {@link String}
     */
    public String getRemotePath() {
      return remotePath;
    }

    public void setRemotePath(String remotePath) {
      this.remotePath = remotePath;
    }

    /**
     *
     * @return {@link String}
     */
    public String getUniqueId() {
      return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
    }

    /**
     *
     * @return {@link java.util.List}  of dynamic structure {@link Structure}
     */
    public List<Structure> getChildren() {
      return children;
    }

    /**
     * Each element must carry the fields of childPolicyConfigResource to pass _validate; any
     * Structure type is accepted by this setter itself.
     */
    public void setChildren(List<Structure> children) {
      this.children = children;
    }

    /**
     *
     * @return {@link Boolean}
     */
    public Boolean getMarkedForDelete() {
      return markedForDelete;
    }

    public void setMarkedForDelete(Boolean markedForDelete) {
      this.markedForDelete = markedForDelete;
    }

    /**
     *
     * @return {@link Boolean}
     */
    public Boolean getOverridden() {
      return overridden;
    }

    public void setOverridden(Boolean overridden) {
      this.overridden = overridden;
    }

    /**
     *
     * @return {@link String}
     */
    public String getProfilePath() {
      return profilePath;
    }

    public void setProfilePath(String profilePath) {
      this.profilePath = profilePath;
    }

    /**
     *
     * @return {@link Long}
     */
    public Long getSequenceNumber() {
      return sequenceNumber;
    }

    public void setSequenceNumber(Long sequenceNumber) {
      this.sequenceNumber = sequenceNumber;
    }

    /**
     * Return the VAPI type of the structure
     */
    @Override
    public StructType _getType() {
      // This returns the same definition as _getClassType, so instance and static lookups always
      // agree on the type.
      return StructDefinitions.policyFirewallFloodProtectionProfileBindingMap;
    }

    /**
     * Builds a {@link StructValue} from the dynamic fields (if any) and the
     * attributes of the structure
     */
    public StructValue _getDataValue() {
      StructValue dataValue;
      if (__dynamicStructureFields != null) {
        // This works on a copy, so writing the static fields below does not alter the stored
        // dynamic fields. Repeated calls therefore start from the same extra fields each time.
        dataValue = __dynamicStructureFields.copy();
      } else {
        dataValue = createEmptyStructValue();
      }
      // Static fields are written last. For any name present in both, the value held in the Java
      // field wins over the one in the stored StructValue.
      _updateDataValue(dataValue);
      return dataValue;
    }

    /**
     * Use this to populate a {@link StructValue} with the attributes of the
     * structure
     */
    protected void _updateDataValue(StructValue _dataValue) {
      // Every static field is written on each call, null ones included, so no same-named entry
      // from the copied dynamic fields survives. Each key here must equal the key registered in
      // __initStructType, because the type used to convert each value is looked up by this same
      // name.
      _dataValue.setField("_links",
              BindingsUtil.toDataValue(links, _getType().getField("_links"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("_schema",
              BindingsUtil.toDataValue(schema, _getType().getField("_schema"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("_self",
              BindingsUtil.toDataValue(self, _getType().getField("_self"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("_revision",
              BindingsUtil.toDataValue(revision, _getType().getField("_revision"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("_create_time",
              BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("_create_user",
              BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("_last_modified_time",
              BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("_last_modified_user",
              BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("_protection",
              BindingsUtil.toDataValue(protection, _getType().getField("_protection"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("_system_owned",
              BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("description",
              BindingsUtil.toDataValue(description, _getType().getField("description"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("display_name",
              BindingsUtil.toDataValue(displayName, _getType().getField("display_name"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("id",
              BindingsUtil.toDataValue(id, _getType().getField("id"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("resource_type",
              BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("tags",
              BindingsUtil.toDataValue(tags, _getType().getField("tags"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("origin_site_id",
              BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("owner_id",
              BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("parent_path",
              BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("path",
              BindingsUtil.toDataValue(path, _getType().getField("path"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("realization_id",
              BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("relative_path",
              BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("remote_path",
              BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("unique_id",
              BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("children",
              BindingsUtil.toDataValue(children, _getType().getField("children"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("marked_for_delete",
              BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("overridden",
              BindingsUtil.toDataValue(overridden, _getType().getField("overridden"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("profile_path",
              BindingsUtil.toDataValue(profilePath, _getType().getField("profile_path"),
              TypeConverterImpl.getZonedDateTimeInstance()));
      _dataValue.setField("sequence_number",
              BindingsUtil.toDataValue(sequenceNumber, _getType().getField("sequence_number"),
              TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * To validate the {@link StructValue} of the structure
     */
    @Override
    public void _validate() {
      // Validation runs on a freshly built value that includes any dynamic fields. Extra fields
      // are therefore checked along with the static ones, and the object itself is not changed.
      _getType().validate(_getDataValue());
    }

    /**
     * Provides the {@link Object} whose equality is to be tested.
     *
     * @param obj {@link Object} to be tested for equality
     *
     * @return <code>true</code> if this structure is equal to
     * 
     * <code>PolicyFirewallFloodProtectionProfileBindingMap</code>
     *
     * <code>false</code>, otherwise
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil on the whole structure. Keep them
        // paired so that equal objects keep equal hash codes.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Overrides hashcode method
     *
     * @return {@link Integer} hashcode
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Overrides toString method
     *
     * @return {@link String} representation of the
     * <code>PolicyFirewallFloodProtectionProfileBindingMap</code> class
     */
    @Override
    public String toString() {
        // Passing the dynamic fields makes extra fields appear in the text alongside the static
        // ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Used by other bindings from the same package
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structType) {
        // A full data value is built on every call, so the check also sees dynamic fields but
        // costs one conversion each time.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structType);
    }

    /**
     * To convert to specific type of structure
     */
    public <T extends Structure> T _convertTo(Class<T> structType) {
        // The cast is unchecked because of generic erasure. If the conversion yields a different
        // class, the failure appears as a ClassCastException where the caller assigns the result,
        // not inside this method.
        return (T) BindingsUtil.convertTo(this, structType, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a field that is not part of the static type of the structure
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name already declared by the static type is refused. _updateDataValue writes every
        // static field after copying the dynamic ones, so a dynamic entry under a static name
        // would be silently overwritten on every conversion. For example, a dynamic "path" throws
        // here instead of being lost later.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The StructValue is created lazily under this type's canonical name. Objects that never
        // receive an extra field carry no StructValue.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns a field that is not part of the static type of the structure
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws rather than returning null, including when no dynamic fields exist
        // at all. Callers that are unsure should consult _getDynamicFieldNames first.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Returns the names of the fields that are not part of the static type
     */
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic fields, an immutable empty set is returned, so callers must not add to
        // it.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.policyFirewallFloodProtectionProfileBindingMap;
    }

    public String _getCanonicalName() {
        // When the object wraps a StructValue, that value's own name is reported, which may differ
        // from this class's type name if it came from another structure. Otherwise the static
        // definition's name is used.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        // With no dynamic fields, the name comes from the static definition, which is the same
        // name createEmptyStructValue gives new values.
        return StructDefinitions.policyFirewallFloodProtectionProfileBindingMap.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // New values are named after this class's type, so a value created here reports the same
        // canonical name as the static definition.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * This method is used to identify the concrete implementation class that
     * corresponds to the structure name represented by the type discriminator.
     */
    public static PolicyFirewallFloodProtectionProfileBindingMap _newInstance(StructValue value) {
        // This wraps the given value without copying it or filling any static field from it.
        return new PolicyFirewallFloodProtectionProfileBindingMap(value);
    }

    /**
     * To support the convertTo method.
     */
    public static PolicyFirewallFloodProtectionProfileBindingMap _newInstance2(StructValue value) {
        // Same body as _newInstance, kept as a separate static entry point for conversion.
        return new PolicyFirewallFloodProtectionProfileBindingMap(value);
    }

    /**
     * VAPI Structure Class to support builder class and structure traversal
     */
    public static final class Builder  {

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
        private String profilePath;
        private Long sequenceNumber;

        /**
         * VAPI Structure Builder Class for
         * <code>PolicyFirewallFloodProtectionProfileBindingMap</code>
         */
        public Builder () {
        }

        /**
         * @param links
         */
        public Builder setLinks(List<ResourceLink> links) {
          // The list is stored by reference, not copied; later changes to it by the caller show
          // through.
          this.links = links;
          return this;
        }
        /**
         * Schema for this resource
         *
         * @param schema
         */
        public Builder setSchema(String schema) {
          this.schema = schema;
          return this;
        }
        /**
         * Link to this resource
         *
         * @param self
         */
        public Builder setSelf(SelfResourceLink self) {
          this.self = self;
          return this;
        }
        /**
         * Revision for the entity at Onprem. This is used to identify the revision
         * of the entity at Onprem.
         *
         * @param revision
         */
        public Builder setRevision(Long revision) {
          this.revision = revision;
          return this;
        }
        /**
         * Timestamp of when the config was created, in milliseconds since epoch.
         *
         * @param createTime
         */
        public Builder setCreateTime(Long createTime) {
          this.createTime = createTime;
          return this;
        }
        /**
         * ID of the user who created this config.
         *
         * @param createUser
         */
        public Builder setCreateUser(String createUser) {
          this.createUser = createUser;
          return this;
        }
        /**
         * Timestamp of when the config was last modified, in milliseconds since
         * epoch.
         *
         * @param lastModifiedTime
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
          this.lastModifiedTime = lastModifiedTime;
          return this;
        }
        /**
         * ID of the user who last modified this config.
         *
         * @param lastModifiedUser
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
          this.lastModifiedUser = lastModifiedUser;
          return this;
        }
        /**
         * Protection status is one of the following: PROTECTED - the client who
         * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
         * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE
         * - the client who retrieved the entity is a super user and can modify it,
         * but only when providing request header X-Allow-Overwrite&#x3D;true.
         * UNKNOWN - the musk that governs this resource is unknown to the user.
         * Treat is a PROTECTED.
         *
         * @param protection
         */
        public Builder setProtection(String protection) {
          this.protection = protection;
          return this;
        }
        /**
         * Indicates system owned resource
         *
         * @param systemOwned
         */
        public Builder setSystemOwned(Boolean systemOwned) {
          this.systemOwned = systemOwned;
          return this;
        }
        /**
         * Description of this resource.
         *
         * @param description
         */
        public Builder setDescription(String description) {
          this.description = description;
          return this;
        }
        /**
         * Defaults to ID if not set.
         *
         * @param displayName
         */
        public Builder setDisplayName(String displayName) {
          this.displayName = displayName;
          return this;
        }
        /**
         * Defaults to ID if not set
         *
         * @param id
         */
        public Builder setId(String id) {
          this.id = id;
          return this;
        }
        /**
         * Resource type: PolicyFirewallFloodProtectionProfileBindingMap.
         *
         * @param resourceType
         */
        public Builder setResourceType(String resourceType) {
          this.resourceType = resourceType;
          return this;
        }
        /**
         * @param tags
         */
        public Builder setTags(List<Tag> tags) {
          this.tags = tags;
          return this;
        }
        /**
         * Indicates the origin site where the the associated resource was created
         *
         * @param originSiteId
         */
        public Builder setOriginSiteId(String originSiteId) {
          this.originSiteId = originSiteId;
          return this;
        }
        /**
         * If the owner id is NULL, then the client are allowed to modify the
         * resource, else the client are not allow to modify the resource, this is
         * because if a resource is created via the non-policy interface, the policy
         * client is not able to modify the resource. PI can populate the owner id
         * to indicate this is created via non-policy.However policy retrieve api
         * can flag this field out if you query based on search api for example, so
         * the non-policy client can know who is the owner of the resource, but the
         * policy client are not able to modify the resource. Whereas if the owner
         * id is NULL, even on searh response, the caller should be able to modify
         * the resource, as it&#39;s not created via the non-policy.The plan is to
         * add a new check in all our managed resource to disable the modification
         * of the resource if the ownerId is not empty.Note that in order to use
         * this field, the policy&#x2F;aspects&#x2F;policy-cross-product-entity
         * aspect must be enabled.
         *
         * @param ownerId
         */
        public Builder setOwnerId(String ownerId) {
          this.ownerId = ownerId;
          return this;
        }
        /**
         * @param parentPath
         */
        public Builder setParentPath(String parentPath) {
          this.parentPath = parentPath;
          return this;
        }
        /**
         * Absolute path of this object
         *
         * @param path
         */
        public Builder setPath(String path) {
          this.path = path;
          return this;
        }
        /**
         * @param realizationId
         */
        public Builder setRealizationId(String realizationId) {
          this.realizationId = realizationId;
          return this;
        }
        /**
         * @param relativePath
         */
        public Builder setRelativePath(String relativePath) {
          this.relativePath = relativePath;
          return this;
        }
        /**
         * This is URL to replicate the object from the source site (where it is
         * created and can be modified) to the remote site (where it&#39;s
         * propagated and cannot be modified). It&#39;s usually set for the infra
         * objects and sent so that we can populate the value in the realized
         * (enforcementpoint) object.
         *
         * @param remotePath
         */
        public Builder setRemotePath(String remotePath) {
          this.remotePath = remotePath;
          return this;
        }
        /**
         * This is system owned auto-generated entityID which can be used for
         * forward references.
         *
         * @param uniqueId
         */
        public Builder setUniqueId(String uniqueId) {
          this.uniqueId = uniqueId;
          return this;
        }
        /**
         * Default list of children.Used by data store.Not to be used directly.
         *
         * @param children
         */
        public Builder setChildren(List<Structure> children) {
          // Elements are checked only when the built object is validated, not here.
          this.children = children;
          return this;
        }
        /**
         * Added as part of DELETE*children API to indicate that the resource is
         * marked for delete
         *
         * @param markedForDelete
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
          this.markedForDelete = markedForDelete;
          return this;
        }
        /**
         * Used by Global Manager, this flag will mark if object has been overridden
         * locally
         *
         * @param overridden
         */
        public Builder setOverridden(Boolean overridden) {
          this.overridden = overridden;
          return this;
        }
        /**
         * PolicyFloodProtection Profile Path
         *
         * @param profilePath
         */
        public Builder setProfilePath(String profilePath) {
          this.profilePath = profilePath;
          return this;
        }
        /**
         * Sequence Number
         *
         * @param sequenceNumber
         */
        public Builder setSequenceNumber(Long sequenceNumber) {
          // Null leaves sequence_number absent rather than zero.
          this.sequenceNumber = sequenceNumber;
          return this;
        }

        public PolicyFirewallFloodProtectionProfileBindingMap build() {
            // The builder starts from the default constructor, so a built object never has dynamic
            // fields. Add them afterwards with _setDynamicField.
            PolicyFirewallFloodProtectionProfileBindingMap value =  new PolicyFirewallFloodProtectionProfileBindingMap();
            // Lists are handed over by reference, so the builder and every object it builds share
            // the same list instances. Changing a list after build() also changes each built
            // object.
            value.setLinks(links);
            value.setSchema(schema);
            value.setSelf(self);
            value.setRevision(revision);
            value.setCreateTime(createTime);
            value.setCreateUser(createUser);
            value.setLastModifiedTime(lastModifiedTime);
            value.setLastModifiedUser(lastModifiedUser);
            value.setProtection(protection);
            value.setSystemOwned(systemOwned);
            value.setDescription(description);
            value.setDisplayName(displayName);
            value.setId(id);
            value.setResourceType(resourceType);
            value.setTags(tags);
            value.setOriginSiteId(originSiteId);
            value.setOwnerId(ownerId);
            value.setParentPath(parentPath);
            value.setPath(path);
            value.setRealizationId(realizationId);
            value.setRelativePath(relativePath);
            value.setRemotePath(remotePath);
            value.setUniqueId(uniqueId);
            value.setChildren(children);
            value.setMarkedForDelete(markedForDelete);
            value.setOverridden(overridden);
            value.setProfilePath(profilePath);
            value.setSequenceNumber(sequenceNumber);
            return value;
        }
    }

    /**
     * This builds the vAPI type describing every static field of this class, with wire name, Java
     * names and value type for each.
     */
    static StructType __initStructType() {
      // This is reused for every field in turn. Each value is registered in fieldNameMap before it
      // is replaced, so the order of the two lines per field matters.
      StructType.FieldNameDetails fieldNameDetails = null;
      List<ConstraintValidator> validatorList = null;
      // A LinkedHashMap keeps fields in put order, so the order of the type's fields follows the
      // order of the calls below. The name map is only looked up by key, so a plain HashMap is
      // enough there.
      Map<String, Type> fields = new LinkedHashMap<String, Type>();
      Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
      // The element type is reached through resolve() when needed rather than at construction.
      // This lets the definition be built before StructDefinitions.resourceLink is available.
      fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.resourceLink; }})));
      // Each entry ties the wire name to the Java field, getter and setter names. These strings
      // must stay in step with the members of this class, and the wire name must match the key
      // written in _updateDataValue.
      fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_schema", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // The self link is a single optional structure, resolved on demand like the list element
      // types.
      fields.put("_self", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.selfResourceLink; }}));
      fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // The integer type is carried in Long fields here (revision, timestamps, sequence number),
      // so 64-bit values fit without narrowing. A null Long means the optional value is absent,
      // not zero.
      fields.put("_revision", new OptionalType(new IntegerType()));
      fieldNameDetails = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_create_time", new OptionalType(new IntegerType()));
      fieldNameDetails = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_create_user", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_last_modified_time", new OptionalType(new IntegerType()));
      fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_last_modified_user", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_protection", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // Boolean fields are boxed to match OptionalType(BooleanType), so null stands for an absent
      // value rather than false.
      fields.put("_system_owned", new OptionalType(new BooleanType()));
      fieldNameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("description", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("display_name", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("id", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("resource_type", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // Tag elements are resolved on demand, as for _links, so StructDefinitions.tag need not
      // exist yet when this type is built.
      fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.tag; }})));
      fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("origin_site_id", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("owner_id", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("parent_path", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("path", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("realization_id", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("relative_path", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("remote_path", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("unique_id", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // Each child is accepted as a dynamic structure as long as it carries the fields of
      // childPolicyConfigResource. That is why the Java side holds children as plain Structure
      // rather than one concrete class.
      fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.asList(new ConstraintValidator[]{new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.childPolicyConfigResource; }})})))));
      fieldNameDetails = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("marked_for_delete", new OptionalType(new BooleanType()));
      fieldNameDetails = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("overridden", new OptionalType(new BooleanType()));
      fieldNameDetails = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("profile_path", new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("profile_path", "profilePath", "getProfilePath", "setProfilePath");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("sequence_number", new OptionalType(new IntegerType()));
      fieldNameDetails = new StructType.FieldNameDetails("sequence_number", "sequenceNumber", "getSequenceNumber", "setSequenceNumber");
      fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // The first argument is the canonical type name that _getCanonicalTypeName returns and
      // createEmptyStructValue uses to name new values. validatorList is still null at this point,
      // so no structure-level validator is attached.
      return new StructType("com.vmware.nsx_policy.model.policy_firewall_flood_protection_profile_binding_map", fields, PolicyFirewallFloodProtectionProfileBindingMap.class, validatorList, false, null, fieldNameMap, null, null);
    }

}
