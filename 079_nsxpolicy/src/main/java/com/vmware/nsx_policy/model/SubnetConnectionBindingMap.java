/*
 * Holds one subnet connection binding map record as typed Java fields and converts it to and from
 * the generic StructValue form of the vAPI bindings library. Values come in through the setters,
 * through the nested Builder, or through _newInstance with a StructValue whose fields are kept as
 * dynamic extras. _getDataValue starts from a copy of those extras, or from an empty struct named
 * after the canonical type, and then writes every static field over it. __initStructType describes
 * the wire shape: each field's wire name, its optional type, and its Java property, getter and
 * setter names. Equality, hashing, printing, validation and conversion to other structures are
 * delegated to BindingsUtil.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.util.Arrays;
import java.util.Map;

/**
 * Every static field is a boxed or reference type, so null means "not set". This matches
 * __initStructType, where each of the 28 fields is wrapped in an OptionalType. Java property names
 * differ from wire names, for example createTime is sent as "_create_time" and subnetPath as
 * "subnet_path". Any rename must change _updateDataValue and __initStructType together.
 */
public final class SubnetConnectionBindingMap implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure
{
  private static final long serialVersionUID = 1L;

  /**
   * Sent as "_links". It is a list of ResourceLink structures whose type is resolved lazily from
   * StructDefinitions.resourceLink.
   */
  private java.util.List<com.vmware.nsx_policy.model.ResourceLink> links;

  private java.lang.String schema;

  private com.vmware.nsx_policy.model.SelfResourceLink self;

  /**
   * Sent as "_revision" and declared as IntegerType. A Long holds the value, and nothing in this
   * class checks its range.
   */
  private java.lang.Long revision;

  /**
   * Sent as "_create_time" as an IntegerType value. No conversion happens here; the Long passes
   * through unchanged.
   */
  private java.lang.Long createTime;

  private java.lang.String createUser;

  private java.lang.Long lastModifiedTime;

  private java.lang.String lastModifiedUser;

  private java.lang.String protection;

  private java.lang.Boolean systemOwned;

  private java.lang.String description;

  private java.lang.String displayName;

  private java.lang.String id;

  private java.lang.String resourceType;

  private java.util.List<com.vmware.nsx_policy.model.Tag> tags;

  private java.lang.String originSiteId;

  private java.lang.String ownerId;

  private java.lang.String parentPath;

  private java.lang.String path;

  private java.lang.String realizationId;

  private java.lang.String relativePath;

  private java.lang.String remotePath;

  private java.lang.String uniqueId;

  /**
   * Each element is any Structure, not one fixed class. The declared type is a list of dynamic
   * structs that are checked by a HasFieldsOfValidator against the childPolicyConfigResource
   * definition, and that check runs only when _validate is called.
   */
  private java.util.List<com.vmware.vapi.bindings.Structure> children;

  private java.lang.Boolean markedForDelete;

  private java.lang.Boolean overridden;

  private java.lang.String subnetPath;

  /**
   * Sent as "vlan_traffic_tag" with IntegerType. Neither the setter nor the Builder checks its
   * range.
   */
  private java.lang.Long vlanTrafficTag;

  /**
   * Holds fields that are outside the 28 static ones. It stays null until _newInstance supplies a
   * struct or _setDynamicField creates one. When non-null, its struct name also becomes the result
   * of _getCanonicalName.
   */
  protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
  
  /**
   * Leaves every field null and has no dynamic fields, so _getDynamicFieldNames returns an empty
   * set.
   */
  public SubnetConnectionBindingMap() {
  }

  protected SubnetConnectionBindingMap(StructValue __dynamicStructureFields) {
    // Stores the caller's StructValue by reference. Later changes the caller makes to that struct
    // show up here, but _getDataValue only ever works on a copy.
    this.__dynamicStructureFields = __dynamicStructureFields;
  }
  
  public java.util.List<com.vmware.nsx_policy.model.ResourceLink> getLinks() {
    return links;
  }
  
  /**
   * Keeps the caller's list itself rather than a copy, so edits made to the list after this call
   * appear in the next _getDataValue.
   */
  public void setLinks(java.util.List<com.vmware.nsx_policy.model.ResourceLink> links) {
    this.links = links;
  }

  public java.lang.String getSchema() {
    return schema;
  }

  public void setSchema(java.lang.String schema) {
    this.schema = schema;
  }

  public com.vmware.nsx_policy.model.SelfResourceLink getSelf() {
    return self;
  }
  
  public void setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
    this.self = self;
  }

  public java.lang.Long getRevision() {
    return revision;
  }

  public void setRevision(java.lang.Long revision) {
    this.revision = revision;
  }

  public java.lang.Long getCreateTime() {
    return createTime;
  }
  
  public void setCreateTime(java.lang.Long createTime) {
    this.createTime = createTime;
  }

  public java.lang.String getCreateUser() {
    return createUser;
  }

  public void setCreateUser(java.lang.String createUser) {
    this.createUser = createUser;
  }

  public java.lang.Long getLastModifiedTime() {
    return lastModifiedTime;
  }

  public void setLastModifiedTime(java.lang.Long lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
  }

  public java.lang.String getLastModifiedUser() {
    return lastModifiedUser;
  }

  public void setLastModifiedUser(java.lang.String lastModifiedUser) {
    this.lastModifiedUser = lastModifiedUser;
  }

  public java.lang.String getProtection() {
    return protection;
  }

  public void setProtection(java.lang.String protection) {
    this.protection = protection;
  }

  /**
   * Returns null, not false, when the value was never set or was absent from the source.
   */
  public java.lang.Boolean getSystemOwned() {
    return systemOwned;
  }

  public void setSystemOwned(java.lang.Boolean systemOwned) {
    this.systemOwned = systemOwned;
  }

  /**
   *  Description of this resource 
   */
  public java.lang.String getDescription() {
    return description;
  }
  
  /**
   *  Description of this resource 
   */
  public void setDescription(java.lang.String description) {
    this.description = description;
  }

  public java.lang.String getDisplayName() {
    return displayName;
  }
  
  public void setDisplayName(java.lang.String displayName) {
    this.displayName = displayName;
  }

  /**
   *  Unique identifier of this resource 
   */
  public java.lang.String getId() {
    return id;
  }
  
  /**
   *  Unique identifier of this resource 
   */
  public void setId(java.lang.String id) {
    this.id = id;
  }

  
  public java.lang.String getResourceType() {
    return resourceType;
  }
  
  public void setResourceType(java.lang.String resourceType) {
    this.resourceType = resourceType;
  }

  public java.util.List<com.vmware.nsx_policy.model.Tag> getTags() {
    return tags;
  }
  
  public void setTags(java.util.List<com.vmware.nsx_policy.model.Tag> tags) {
    this.tags = tags;
  }

  public java.lang.String getOriginSiteId() {
    return originSiteId;
  }

  public void setOriginSiteId(java.lang.String originSiteId) {
    this.originSiteId = originSiteId;
  }

  public java.lang.String getOwnerId() {
    return ownerId;
  }

  public void setOwnerId(java.lang.String ownerId) {
    this.ownerId = ownerId;
  }

  public java.lang.String getParentPath() {
    return parentPath;
  }

  public void setParentPath(java.lang.String parentPath) {
    this.parentPath = parentPath;
  }

  public java.lang.String getPath() {
    return path;
  }

  public void setPath(java.lang.String path) {
    this.path = path;
  }

  public java.lang.String getRealizationId() {
    return realizationId;
  }

  public void setRealizationId(java.lang.String realizationId) {
    this.realizationId = realizationId;
  }

  public java.lang.String getRelativePath() {
    return relativePath;
  }

  public void setRelativePath(java.lang.String relativePath) {
    this.relativePath = relativePath;
  }

  public java.lang.String getRemotePath() {
    return remotePath;
  }

  public void setRemotePath(java.lang.String remotePath) {
    this.remotePath = remotePath;
  }

  public java.lang.String getUniqueId() {
    return uniqueId;
  }
  
  public void setUniqueId(java.lang.String uniqueId) {
    this.uniqueId = uniqueId;
  }

  public java.util.List<com.vmware.vapi.bindings.Structure> getChildren() {
    return children;
  }

  /**
   * Accepts any Structure elements. Whether they fit the children type is checked only by
   * _validate, not here.
   */
  public void setChildren(java.util.List<com.vmware.vapi.bindings.Structure> children) {
    this.children = children;
  }

  /**
   *  Property to mark an object as deleted 
   */
  public java.lang.Boolean getMarkedForDelete() {
    return markedForDelete;
  }
  
  /**
   *  Property to mark an object as deleted 
   */
  public void setMarkedForDelete(java.lang.Boolean markedForDelete) {
    this.markedForDelete = markedForDelete;
  }

  /**
   *  Property to represent an object is overridden 
   */
  public java.lang.Boolean getOverridden() {
    return overridden;
  }
  
  /**
   *  Property to represent an object is overridden 
   */
  public void setOverridden(java.lang.Boolean overridden) {
    this.overridden = overridden;
  }

  public java.lang.String getSubnetPath() {
    return subnetPath;
  }
  
  public void setSubnetPath(java.lang.String subnetPath) {
    this.subnetPath = subnetPath;
  }

  public java.lang.Long getVlanTrafficTag() {
    return vlanTrafficTag;
  }

  /**
   * Stores the value as given. Any range limit would have to be enforced by the type validation in
   * _validate.
   */
  public void setVlanTrafficTag(java.lang.Long vlanTrafficTag) {
    this.vlanTrafficTag = vlanTrafficTag;
  }

  /**
   * Instance form of _getClassType and returns the same definition. _updateDataValue calls it once
   * per field to look up the declared type used in conversion.
   */
  public com.vmware.vapi.bindings.type.StructType _getType() {
    return com.vmware.nsx_policy.model.StructDefinitions.subnetConnectionBindingMap;
  }

  /**
   * Rebuilds a full data value on every call, which _validate, _hasTypeNameOf and callers rely on.
   * Say dynamic fields hold {"extra": 5} and subnetPath is "/a". The result then holds "extra"
   * together with all 28 static names, with subnet_path built from "/a". Static fields are written
   * last, so if a struct from _newInstance carried a static name such as "id", the Java field's
   * value replaces it.
   */
  public com.vmware.vapi.data.StructValue _getDataValue() {
    StructValue dataValue = null;
    if (__dynamicStructureFields != null) {
      // Works on a copy so the setField calls in _updateDataValue do not write static fields into
      // __dynamicStructureFields. Without the copy, _getDynamicFieldNames would start listing
      // static names after the first call.
      dataValue = __dynamicStructureFields.copy();
    } else {
      // A new empty struct carries the canonical type name, so the output is named correctly even
      // when no dynamic fields exist.
      dataValue = createEmptyStructValue();
    }
    _updateDataValue(dataValue);
    return dataValue;
  }

  /**
   * Writes all 28 static fields, nulls included, so the struct always carries every static name.
   * Each value is converted by BindingsUtil.toDataValue using that field's declared type from
   * _getType, together with the same ZonedDateTime converter instance. The order follows
   * __initStructType, but each write is by name and the order does not affect the result.
   */
  protected void _updateDataValue(StructValue structValue) {
    // The wire name must equal the key used in __initStructType. _getType().getField looks up the
    // declared type by that same string, so a mismatched name here would not find its type.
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
    // The children list is converted using its declared list-of-dynamic-struct type, so each
    // element is turned into a struct value from its own Structure.
    structValue.setField("children", BindingsUtil.toDataValue(this.children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
    structValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
    structValue.setField("overridden", BindingsUtil.toDataValue(this.overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
    structValue.setField("subnet_path", BindingsUtil.toDataValue(this.subnetPath, _getType().getField("subnet_path"), TypeConverterImpl.getZonedDateTimeInstance()));
    structValue.setField("vlan_traffic_tag", BindingsUtil.toDataValue(this.vlanTrafficTag, _getType().getField("vlan_traffic_tag"), TypeConverterImpl.getZonedDateTimeInstance()));
  }

  public void _validate() {
    // Validates a freshly built data value, so dynamic fields are checked together with the static
    // ones. This includes the HasFieldsOf rule on children and the optional wrappers on every
    // field.
    _getType().validate(_getDataValue());
  }

  @java.lang.Override
  public boolean equals(Object obj) {
    // The comparison rule lives in BindingsUtil.areEqual. This class does not compare its fields
    // itself.
    return BindingsUtil.areEqual(this, obj);
  }

  @java.lang.Override
  public int hashCode() {
    // Delegated to BindingsUtil so that it stays consistent with areEqual used by equals.
    return BindingsUtil.computeHashCode(this);
  }

  @java.lang.Override
  public java.lang.String toString() {
    // Passes the dynamic fields along so they can appear in the text next to the static ones.
    return BindingsUtil.convertToString(this, __dynamicStructureFields);
  }

  public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
    // Builds a full data value on every call before checking its type name, so it costs as much as
    // _getDataValue.
    return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
  }

  public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
    // The result of BindingsUtil.convertTo is cast to T without a check, so a wrong class would
    // only fail where the result is used.
    return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
  }

  /**
   *  Sets value for a dynamic field. The field name cannot match one of the static fields. 
   */
  public void _setDynamicField(String fieldName, DataValue fieldValue) {
    // Checks the wire names of the static fields. _setDynamicField("subnet_path", v) throws
    // BindingsException, while "subnetPath" is accepted, because the Java name is not in the
    // type's field names.
    if (_getType().getFieldNames().contains(fieldName)) {
      throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
    }
    // Creates the dynamic struct lazily, with the canonical type name, the first time a dynamic
    // field is set.
    if (__dynamicStructureFields == null) {
       __dynamicStructureFields = createEmptyStructValue();
    }
    // Setting an existing name again replaces its value instead of adding a second entry.
    __dynamicStructureFields.setField(fieldName, fieldValue);
  }

  public DataValue _getDynamicField(String fieldName) {
    // Throws BindingsException instead of returning null when there are no dynamic fields at all
    // or the name is absent. Static fields can never be read through this method.
    if (__dynamicStructureFields == null ||
      !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
      throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
    return __dynamicStructureFields.getField(fieldName);
  }

  public java.util.Set<String> _getDynamicFieldNames() {
    if (__dynamicStructureFields == null) {
      // Without dynamic fields it returns an immutable empty set instead of null.
      return java.util.Collections.emptySet();
    }
    return __dynamicStructureFields.getFieldNames();
  }

  /**
   * Static access to the shared struct definition, used by _getCanonicalTypeName and so by
   * createEmptyStructValue.
   */
  public static com.vmware.vapi.bindings.type.StructType _getClassType() {
    return com.vmware.nsx_policy.model.StructDefinitions.subnetConnectionBindingMap;
  }

  public java.lang.String _getCanonicalName() {
    // Prefers the name of the dynamic struct. An instance made through _newInstance with a struct
    // named "x" reports "x", even though _getCanonicalTypeName still gives the class's own type
    // name.
    if (__dynamicStructureFields != null) {
      return __dynamicStructureFields.getName();
    } else {
      return com.vmware.nsx_policy.model.StructDefinitions.subnetConnectionBindingMap.getName();
    }
  }

  public static java.lang.String _getCanonicalTypeName() {
    return _getClassType().getName();
  }

  /**
   * Supplies the starting struct for _getDataValue and _setDynamicField, named with the class's
   * canonical type name.
   */
  private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
    return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
  }

  /**
   * Gathers values through chained setters and copies them into a new instance in build. It does
   * no validation and cannot set dynamic fields. The same builder can be reused, and instances
   * built from it share its list references.
   */
  public static final class Builder
  {

    /**
     * These fields mirror the outer class one for one. build copies each of them, so a new field
     * must be added to both places and to build.
     */
    private java.util.List<com.vmware.nsx_policy.model.ResourceLink> links;
    private java.lang.String schema;
    private com.vmware.nsx_policy.model.SelfResourceLink self;
    private java.lang.Long revision;
    private java.lang.Long createTime;
    private java.lang.String createUser;
    private java.lang.Long lastModifiedTime;
    private java.lang.String lastModifiedUser;
    private java.lang.String protection;
    private java.lang.Boolean systemOwned;
    private java.lang.String description;
    private java.lang.String displayName;
    private java.lang.String id;
    private java.lang.String resourceType;
    private java.util.List<com.vmware.nsx_policy.model.Tag> tags;
    private java.lang.String originSiteId;
    private java.lang.String ownerId;
    private java.lang.String parentPath;
    private java.lang.String path;
    private java.lang.String realizationId;
    private java.lang.String relativePath;
    private java.lang.String remotePath;
    private java.lang.String uniqueId;
    private java.util.List<com.vmware.vapi.bindings.Structure> children;
    private java.lang.Boolean markedForDelete;
    private java.lang.Boolean overridden;
    private java.lang.String subnetPath;
    private java.lang.Long vlanTrafficTag;

    /**
     * @param links of the SubnetConnectionBindingMap to be built.
     */
    public Builder setLinks(java.util.List<com.vmware.nsx_policy.model.ResourceLink> links) {
      this.links = links;
      return this;
    }

    /**
     * @param schema of the SubnetConnectionBindingMap to be built.
     */
    public Builder setSchema(java.lang.String schema) {
      this.schema = schema;
      return this;
    }

    /**
     * @param self of the SubnetConnectionBindingMap to be built.
     */
    public Builder setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
      this.self = self;
      return this;
    }

    /**
     * @param revision of the SubnetConnectionBindingMap to be built.
     */
    public Builder setRevision(java.lang.Long revision) {
      this.revision = revision;
      return this;
    }

    /**
     * @param createTime of the SubnetConnectionBindingMap to be built.
     */
    public Builder setCreateTime(java.lang.Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * @param createUser of the SubnetConnectionBindingMap to be built.
     */
    public Builder setCreateUser(java.lang.String createUser) {
      this.createUser = createUser;
      return this;
    }

    /**
     * @param lastModifiedTime of the SubnetConnectionBindingMap to be built.
     */
    public Builder setLastModifiedTime(java.lang.Long lastModifiedTime) {
      this.lastModifiedTime = lastModifiedTime;
      return this;
    }

    /**
     * @param lastModifiedUser of the SubnetConnectionBindingMap to be built.
     */
    public Builder setLastModifiedUser(java.lang.String lastModifiedUser) {
      this.lastModifiedUser = lastModifiedUser;
      return this;
    }

    /**
     * @param protection of the SubnetConnectionBindingMap to be built.
     */
    public Builder setProtection(java.lang.String protection) {
      this.protection = protection;
      return this;
    }

    /**
     *  Indicates system owned resource
     *
     * @param systemOwned of the SubnetConnectionBindingMap to be built.
     */
    public Builder setSystemOwned(java.lang.Boolean systemOwned) {
      this.systemOwned = systemOwned;
      return this;
    }

    /**
     *  Description of this resource
     *
     * @param description of the SubnetConnectionBindingMap to be built.
     */
    public Builder setDescription(java.lang.String description) {
      this.description = description;
      return this;
    }

    /**
     * @param displayName of the SubnetConnectionBindingMap to be built.
     */
    public Builder setDisplayName(java.lang.String displayName) {
      this.displayName = displayName;
      return this;
    }

    /**
     *  Unique identifier of this resource
     *
     * @param id of the SubnetConnectionBindingMap to be built.
     */
    public Builder setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    /**
     * @param resourceType of the SubnetConnectionBindingMap to be built.
     */
    public Builder setResourceType(java.lang.String resourceType) {
      this.resourceType = resourceType;
      return this;
    }

    /**
     * @param tags of the SubnetConnectionBindingMap to be built.
     */
    public Builder setTags(java.util.List<com.vmware.nsx_policy.model.Tag> tags) {
      this.tags = tags;
      return this;
    }

    /**
     * @param originSiteId of the SubnetConnectionBindingMap to be built.
     */
    public Builder setOriginSiteId(java.lang.String originSiteId) {
      this.originSiteId = originSiteId;
      return this;
    }

    /**
     * @param ownerId of the SubnetConnectionBindingMap to be built.
     */
    public Builder setOwnerId(java.lang.String ownerId) {
      this.ownerId = ownerId;
      return this;
    }

    /**
     * @param parentPath of the SubnetConnectionBindingMap to be built.
     */
    public Builder setParentPath(java.lang.String parentPath) {
      this.parentPath = parentPath;
      return this;
    }

    /**
     * @param path of the SubnetConnectionBindingMap to be built.
     */
    public Builder setPath(java.lang.String path) {
      this.path = path;
      return this;
    }

    /**
     * @param realizationId of the SubnetConnectionBindingMap to be built.
     */
    public Builder setRealizationId(java.lang.String realizationId) {
      this.realizationId = realizationId;
      return this;
    }

    /**
     * @param relativePath of the SubnetConnectionBindingMap to be built.
     */
    public Builder setRelativePath(java.lang.String relativePath) {
      this.relativePath = relativePath;
      return this;
    }

    /**
     * @param remotePath of the SubnetConnectionBindingMap to be built.
     */
    public Builder setRemotePath(java.lang.String remotePath) {
      this.remotePath = remotePath;
      return this;
    }

    /**
     * @param uniqueId of the SubnetConnectionBindingMap to be built.
     */
    public Builder setUniqueId(java.lang.String uniqueId) {
      this.uniqueId = uniqueId;
      return this;
    }

    /**
     * @param children of the SubnetConnectionBindingMap to be built.
     */
    public Builder setChildren(java.util.List<com.vmware.vapi.bindings.Structure> children) {
      this.children = children;
      return this;
    }

    /**
     *  Property to mark an object as deleted
     *
     * @param markedForDelete of the SubnetConnectionBindingMap to be built.
     */
    public Builder setMarkedForDelete(java.lang.Boolean markedForDelete) {
      this.markedForDelete = markedForDelete;
      return this;
    }

    /**
     *  Property to represent an object is overridden
     *
     * @param overridden of the SubnetConnectionBindingMap to be built.
     */
    public Builder setOverridden(java.lang.Boolean overridden) {
      this.overridden = overridden;
      return this;
    }

    /**
     * @param subnetPath of the SubnetConnectionBindingMap to be built.
     */
    public Builder setSubnetPath(java.lang.String subnetPath) {
      this.subnetPath = subnetPath;
      return this;
    }

    /**
     * @param vlanTrafficTag of the SubnetConnectionBindingMap to be built.
     */
    public Builder setVlanTrafficTag(java.lang.Long vlanTrafficTag) {
      this.vlanTrafficTag = vlanTrafficTag;
      return this;
    }

    /**
     * @return An instance of SubnetConnectionBindingMap
     */
    public SubnetConnectionBindingMap build() {
      // Uses the no-argument constructor, so a built instance never has dynamic fields and
      // _getCanonicalName returns the static type name.
      SubnetConnectionBindingMap newStruct = new SubnetConnectionBindingMap();
      // Assigns the private fields directly, which a nested class may do, instead of calling the
      // setters. The links, tags and children lists are shared with the builder and not copied.
      newStruct.links = this.links;
      newStruct.schema = this.schema;
      newStruct.self = this.self;
      newStruct.revision = this.revision;
      newStruct.createTime = this.createTime;
      newStruct.createUser = this.createUser;
      newStruct.lastModifiedTime = this.lastModifiedTime;
      newStruct.lastModifiedUser = this.lastModifiedUser;
      newStruct.protection = this.protection;
      newStruct.systemOwned = this.systemOwned;
      newStruct.description = this.description;
      newStruct.displayName = this.displayName;
      newStruct.id = this.id;
      newStruct.resourceType = this.resourceType;
      newStruct.tags = this.tags;
      newStruct.originSiteId = this.originSiteId;
      newStruct.ownerId = this.ownerId;
      newStruct.parentPath = this.parentPath;
      newStruct.path = this.path;
      newStruct.realizationId = this.realizationId;
      newStruct.relativePath = this.relativePath;
      newStruct.remotePath = this.remotePath;
      newStruct.uniqueId = this.uniqueId;
      newStruct.children = this.children;
      newStruct.markedForDelete = this.markedForDelete;
      newStruct.overridden = this.overridden;
      newStruct.subnetPath = this.subnetPath;
      newStruct.vlanTrafficTag = this.vlanTrafficTag;
      return newStruct;
    }
  }
  /**
   * Assembles the struct type description. fields is a LinkedHashMap, so the wire field order
   * follows the order of the put calls below. fieldDetails maps each wire name to its
   * FieldNameDetails. __fieldValidators stays null, so no validators are passed at the struct
   * level; only the per-field types apply.
   */
  static com.vmware.vapi.bindings.type.StructType __initStructType() {
    // One temporary is reused for each field. It is overwritten right after each fields.put and
    // stored in fieldDetails under its canonical name.
    com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetail = null;
    java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __fieldValidators = null;
    Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
    java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
    // The anonymous TypeReference reads StructDefinitions.resourceLink only when resolve is
    // called, not when this map is built. That lets struct definitions refer to one another
    // without depending on the order in which they are set up.
    fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @java.lang.Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
          return com.vmware.nsx_policy.model.StructDefinitions.resourceLink;
        }
      })));
    // The four arguments are the wire name, the Java property name, the getter and the setter.
    // They must match the real member names, and here the wire name "_links" maps to the property
    // "links".
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @java.lang.Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
          return com.vmware.nsx_policy.model.StructDefinitions.selfResourceLink;
        }
      }));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    // revision and the other Long fields are declared as IntegerType, so the type holds no
    // separate long or date kind.
    fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    // Boolean fields use BooleanType inside OptionalType, so an absent value corresponds to a null
    // Boolean rather than false.
    fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @java.lang.Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
          return com.vmware.nsx_policy.model.StructDefinitions.tag;
        }
      })));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("origin_site_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("owner_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("parent_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("path", "path", "getPath", "setPath");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("realization_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("relative_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("remote_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("unique_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    // Unlike links and tags, which name a fixed struct, children are a DynamicStructType checked
    // by a HasFieldsOfValidator. That validator resolves childPolicyConfigResource through the
    // same lazy reference pattern.
    fields.put("children", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType(Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] {new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @java.lang.Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
          return com.vmware.nsx_policy.model.StructDefinitions.childPolicyConfigResource;
        }
      })})))));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("overridden", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("subnet_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("subnet_path", "subnetPath", "getSubnetPath", "setSubnetPath");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    fields.put("vlan_traffic_tag", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
    __fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vlan_traffic_tag", "vlanTrafficTag", "getVlanTrafficTag", "setVlanTrafficTag");
    fieldDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    // Creates the type under the qualified snake_case name and ties it to this class. fields gives
    // the wire shape, and fieldDetails gives the Java names used to reach each property. The
    // remaining flag and null arguments are passed through as given.
    return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.subnet_connection_binding_map", fields, com.vmware.nsx_policy.model.SubnetConnectionBindingMap.class, __fieldValidators, false, null, fieldDetails, null, null);
  }

  /**
   * @return An instance of SubnetConnectionBindingMap
   */
  public static SubnetConnectionBindingMap _newInstance(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
    // Wraps the given StructValue as the dynamic fields without copying it. All static fields
    // start null until they are set.
    return new SubnetConnectionBindingMap(__dynamicStructureFields);
  }

  /**
   * @return An instance of SubnetConnectionBindingMap
   */
  public static SubnetConnectionBindingMap _newInstance2(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
    // Has the same body as _newInstance and gives the same result for the same StructValue.
    return new SubnetConnectionBindingMap(__dynamicStructureFields);
  }

}
