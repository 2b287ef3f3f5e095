/*
 * Holds one IDS signature record as a set of nullable properties and converts it to and from the
 * vAPI StructValue form. Callers fill the properties through the setters or through the nested
 * Builder. _getDataValue starts from a copy of any dynamic fields and then writes every static
 * property under its wire name. _validate checks that value against the StructType that
 * __initStructType builds and StructDefinitions exposes. Extra fields whose names the static type
 * does not declare live in __dynamicStructureFields, and equality, hashing, printing and
 * conversion are delegated to BindingsUtil.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.type.StructType;

import java.io.Serializable;

/**
 * End user defined custom IDS signature under the local profile.
 */
public final class IdsProfileLocalSignature implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * @return {@link StructDefinitions#idsProfileLocalSignature}
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Returns the shared type description from StructDefinitions. Every field lookup in
        // _updateDataValue and the name check in _setDynamicField go through this call, so it must
        // not return null once the class is in use.
        return StructDefinitions.idsProfileLocalSignature;
    }

    /**
     * @return {@link StructDefinitions#idsProfileLocalSignature}
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // A static twin of _getType, so code can reach the type without an instance.
        // _getCanonicalTypeName and, through it, createEmptyStructValue depend on it.
        return StructDefinitions.idsProfileLocalSignature;
    }

    /**
     * A fixed serial version, so serialized instances stay readable as long as the set of
     * serializable fields keeps a compatible shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sent under the wire name _links as an optional list of ResourceLink structs. The setter
     * stores the list reference itself, so later changes to that list appear in the next
     * _getDataValue.
     */
    private java.util.List<com.vmware.nsx_policy.model.ResourceLink> links;

    /**
     * Sent as _schema, an optional string. Null means the property is unset, because
     * __initStructType wraps every field in OptionalType.
     */
    private java.lang.String schema;

    /**
     * Sent as _self, an optional struct whose type is resolved lazily to
     * StructDefinitions.selfResourceLink.
     */
    private com.vmware.nsx_policy.model.SelfResourceLink self;

    /**
     * Sent as _revision. The boxed Long maps to IntegerType in __initStructType, and null stands
     * for absent rather than zero.
     */
    private java.lang.Long revision;

    /**
     * Sent as _create_time and typed as IntegerType on the wire. The field holds a plain Long, not
     * a date object.
     */
    private java.lang.Long createTime;

    /**
     * Sent as _create_user, an optional string.
     */
    private java.lang.String createUser;

    /**
     * Sent as _last_modified_time, an optional integer kept as a boxed Long.
     */
    private java.lang.Long lastModifiedTime;

    /**
     * Sent as _last_modified_user, an optional string.
     */
    private java.lang.String lastModifiedUser;

    /**
     * Sent as _protection. It is typed only as an optional string, with no fixed set of values
     * declared here.
     */
    private java.lang.String protection;

    /**
     * Sent as _system_owned. Being a boxed Boolean, it has three states: true, false and unset
     * (null).
     */
    private java.lang.Boolean systemOwned;

    /**
     * Sent as description, an optional string whose wire name equals the Java name.
     */
    private java.lang.String description;

    /**
     * Sent as display_name, an optional string.
     */
    private java.lang.String displayName;

    /**
     * Sent as id, an optional string. Because "id" is a static field name, _setDynamicField
     * refuses it as a dynamic field name.
     */
    private java.lang.String id;

    /**
     * Sent as resource_type, an optional string. No value is forced here: the default constructor
     * and the Builder both leave it null unless it is set.
     */
    private java.lang.String resourceType;

    /**
     * Sent as tags, an optional list of Tag structs. The reference is stored without copying.
     */
    private java.util.List<com.vmware.nsx_policy.model.Tag> tags;

    /**
     * Sent as origin_site_id, an optional string.
     */
    private java.lang.String originSiteId;

    /**
     * Sent as owner_id, an optional string.
     */
    private java.lang.String ownerId;

    /**
     * Sent as parent_path, an optional string.
     */
    private java.lang.String parentPath;

    /**
     * Sent as path, an optional string.
     */
    private java.lang.String path;

    /**
     * Sent as realization_id, an optional string.
     */
    private java.lang.String realizationId;

    /**
     * Sent as relative_path, an optional string.
     */
    private java.lang.String relativePath;

    /**
     * Sent as remote_path, an optional string.
     */
    private java.lang.String remotePath;

    /**
     * Sent as unique_id, an optional string.
     */
    private java.lang.String uniqueId;

    /**
     * Sent as children. The element type is the generic Structure rather than a fixed class,
     * because __initStructType declares a list of DynamicStructType. Each element is checked with
     * HasFieldsOfValidator against StructDefinitions.childPolicyConfigResource when validation
     * runs.
     */
    private java.util.List<com.vmware.vapi.bindings.Structure> children;

    /**
     * Sent as marked_for_delete, an optional boolean whose null means unset.
     */
    private java.lang.Boolean markedForDelete;

    /**
     * Sent as overridden, an optional boolean.
     */
    private java.lang.Boolean overridden;

    /**
     * Sent as action. The ACTION_ constants below list the expected values, but the type declares
     * a plain optional string, so this class does not restrict the value.
     */
    private java.lang.String action;

    /**
     * Sent as enable, an optional boolean. Null leaves the property out of the meaningful values
     * rather than meaning false.
     */
    private java.lang.Boolean enable;

    /**
     * Sent as is_custom_signature, an optional boolean.
     */
    private java.lang.Boolean isCustomSignature;

    /**
     * Sent as signature_id, an optional string, kept apart from the generic id property.
     */
    private java.lang.String signatureId;

    /**
     * Default constructor. Creates an instance of {@link IdsProfileLocalSignature}
     * with all the fields set to their default values.
     */
    public IdsProfileLocalSignature() {
    }

    /**
     * Property representing reference links to other resources.
     */
    public java.util.List<com.vmware.nsx_policy.model.ResourceLink> getLinks() {
        // Returns the stored list reference, so changes the caller makes to it change this object
        // as well.
        return links;
    }

    /**
     * @param links property to which provided value should be set.
     */
    public void setLinks(java.util.List<com.vmware.nsx_policy.model.ResourceLink> links) {
        // Stores the reference as given, null included. No copy or check is made here, and any
        // type checking waits until _validate.
        this.links = links;
    }

    /**
     * Schema of this resource.
     */
    public java.lang.String getSchema() {
        return schema;
    }

    /**
     * @param schema property to which provided value should be set.
     */
    public void setSchema(java.lang.String schema) {
        this.schema = schema;
    }

    /**
     * Link to this resource.
     */
    public com.vmware.nsx_policy.model.SelfResourceLink getSelf() {
        // Returns the stored SelfResourceLink object as is.
        return self;
    }

    /**
     * @param self property to which provided value should be set.
     */
    public void setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Revision of this resource.
     */
    public java.lang.Long getRevision() {
        // May return null when the revision was never set. Callers unboxing it to long must check
        // for null first.
        return revision;
    }

    /**
     * @param revision property to which provided value should be set.
     */
    public void setRevision(java.lang.Long revision) {
        this.revision = revision;
    }

    /**
     * Timestamp of resource creation.
     */
    public java.lang.Long getCreateTime() {
        // Returns a boxed Long that can be null, so unboxing an unset value throws
        // NullPointerException.
        return createTime;
    }

    /**
     * @param createTime property to which provided value should be set.
     */
    public void setCreateTime(java.lang.Long createTime) {
        this.createTime = createTime;
    }

    /**
     * ID of the user who created this resource.
     */
    public java.lang.String getCreateUser() {
        return createUser;
    }

    /**
     * @param createUser property to which provided value should be set.
     */
    public void setCreateUser(java.lang.String createUser) {
        this.createUser = createUser;
    }

    /**
     * Timestamp of last modification.
     */
    public java.lang.Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * @param lastModifiedTime property to which provided value should be set.
     */
    public void setLastModifiedTime(java.lang.Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * ID of the user who last modified this resource.
     */
    public java.lang.String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * @param lastModifiedUser property to which provided value should be set.
     */
    public void setLastModifiedUser(java.lang.String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Indicates protection status of this resource.
     */
    public java.lang.String getProtection() {
        return protection;
    }

    /**
     * @param protection property to which provided value should be set.
     */
    public void setProtection(java.lang.String protection) {
        this.protection = protection;
    }

    /**
     * Indicates system owned resource.
     */
    public java.lang.Boolean getSystemOwned() {
        // Returns null, not false, when the property is unset.
        return systemOwned;
    }

    /**
     * @param systemOwned property to which provided value should be set.
     */
    public void setSystemOwned(java.lang.Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Description of this resource.
     */
    public java.lang.String getDescription() {
        return description;
    }

    /**
     * @param description property to which provided value should be set.
     */
    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    /**
     * Display name of this resource.
     */
    public java.lang.String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName property to which provided value should be set.
     */
    public void setDisplayName(java.lang.String displayName) {
        this.displayName = displayName;
    }

    /**
     * Unique identifier of this resource.
     */
    public java.lang.String getId() {
        // Reads only the static property. A StructValue passed to the protected constructor does
        // not fill this field, even if it carries an id entry.
        return id;
    }

    /**
     * @param id property to which provided value should be set.
     */
    public void setId(java.lang.String id) {
        this.id = id;
    }

    /**
     * Type of the resource.
     */
    public java.lang.String getResourceType() {
        return resourceType;
    }

    /**
     * @param resourceType property to which provided value should be set.
     */
    public void setResourceType(java.lang.String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Opaque identifiers meaningful to the API user.
     */
    public java.util.List<com.vmware.nsx_policy.model.Tag> getTags() {
        // Returns the stored list reference, not a copy.
        return tags;
    }

    /**
     * @param tags property to which provided value should be set.
     */
    public void setTags(java.util.List<com.vmware.nsx_policy.model.Tag> tags) {
        this.tags = tags;
    }

    /**
     * ID of the site where the entity originated.
     */
    public java.lang.String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * @param originSiteId property to which provided value should be set.
     */
    public void setOriginSiteId(java.lang.String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * ID of the owner for this resource.
     */
    public java.lang.String getOwnerId() {
        return ownerId;
    }

    /**
     * @param ownerId property to which provided value should be set.
     */
    public void setOwnerId(java.lang.String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Path of the parent of this resource.
     */
    public java.lang.String getParentPath() {
        return parentPath;
    }

    /**
     * @param parentPath property to which provided value should be set.
     */
    public void setParentPath(java.lang.String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Full path of this resource.
     */
    public java.lang.String getPath() {
        return path;
    }

    /**
     * @param path property to which provided value should be set.
     */
    public void setPath(java.lang.String path) {
        this.path = path;
    }

    /**
     * Realization id of this resource.
     */
    public java.lang.String getRealizationId() {
        return realizationId;
    }

    /**
     * @param realizationId property to which provided value should be set.
     */
    public void setRealizationId(java.lang.String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Relative path of this resource.
     */
    public java.lang.String getRelativePath() {
        return relativePath;
    }

    /**
     * @param relativePath property to which provided value should be set.
     */
    public void setRelativePath(java.lang.String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Remote path of this resource.
     */
    public java.lang.String getRemotePath() {
        return remotePath;
    }

    /**
     * @param remotePath property to which provided value should be set.
     */
    public void setRemotePath(java.lang.String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Unique id of this resource.
     */
    public java.lang.String getUniqueId() {
        return uniqueId;
    }

    /**
     * @param uniqueId property to which provided value should be set.
     */
    public void setUniqueId(java.lang.String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * List of child resources, each holding the fields of ChildPolicyConfigResource.
     */
    public java.util.List<com.vmware.vapi.bindings.Structure> getChildren() {
        // The elements are generic Structures, so a caller needs _convertTo or _hasTypeNameOf to
        // treat one as a concrete type.
        return children;
    }

    /**
     * @param children property to which provided value should be set.
     */
    public void setChildren(java.util.List<com.vmware.vapi.bindings.Structure> children) {
        // The list is stored as given. The check that each element has the fields of
        // ChildPolicyConfigResource only runs in _validate.
        this.children = children;
    }

    /**
     * Indicates soft deletion of this resource.
     */
    public java.lang.Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * @param markedForDelete property to which provided value should be set.
     */
    public void setMarkedForDelete(java.lang.Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Indicates whether the resource is overridden.
     */
    public java.lang.Boolean getOverridden() {
        return overridden;
    }

    /**
     * @param overridden property to which provided value should be set.
     */
    public void setOverridden(java.lang.Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Action to take when signature is triggered.
     * 
     * @see IdsProfileLocalSignature#ACTION_ALERT
     * @see IdsProfileLocalSignature#ACTION_DROP
     * @see IdsProfileLocalSignature#ACTION_REJECT
     */
    public java.lang.String getAction() {
        // May hold any string, not only one of the three ACTION_ constants, because setAction
        // assigns without checking.
        return action;
    }

    /**
     * @param action property to which provided value should be set.
     */
    public void setAction(java.lang.String action) {
        // Assigns without comparing the value against ACTION_ALERT, ACTION_DROP or ACTION_REJECT.
        // _validate checks it only as an optional string.
        this.action = action;
    }

    /**
     * Whether the signature is enabled.
     */
    public java.lang.Boolean getEnable() {
        // Returns null rather than false when the property was never set.
        return enable;
    }

    /**
     * @param enable property to which provided value should be set.
     */
    public void setEnable(java.lang.Boolean enable) {
        this.enable = enable;
    }

    /**
     * Indicates if the signature is end user defined custom signature.
     */
    public java.lang.Boolean getIsCustomSignature() {
        // Three states, like the other Boolean properties: true, false or null.
        return isCustomSignature;
    }

    /**
     * @param isCustomSignature property to which provided value should be set.
     */
    public void setIsCustomSignature(java.lang.Boolean isCustomSignature) {
        this.isCustomSignature = isCustomSignature;
    }

    /**
     * Signature ID.
     */
    public java.lang.String getSignatureId() {
        // Returns the signature identifier, which is a separate property from getId.
        return signatureId;
    }

    /**
     * @param signatureId property to which provided value should be set.
     */
    public void setSignatureId(java.lang.String signatureId) {
        this.signatureId = signatureId;
    }

    /**
     * Action to take when signature is triggered.
     */
    public static final String ACTION_ALERT = "ALERT";
    /**
     * Action to take when signature is triggered.
     */
    public static final String ACTION_DROP = "DROP";
    /**
     * Action to take when signature is triggered.
     */
    public static final String ACTION_REJECT = "REJECT";

    /**
     * Extra fields that are not part of the static type. This stays null until the protected
     * constructor or _setDynamicField sets it, and every reader below checks for null first.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Creates an instance backed by the given dynamic fields.
     */
    protected IdsProfileLocalSignature(com.vmware.vapi.data.StructValue dynamicFields) {
        // Keeps the given StructValue reference without copying it, so later changes the caller
        // makes to it show up here. A null argument leaves the instance with no dynamic fields,
        // the same as the public constructor.
        __dynamicStructureFields = dynamicFields;
    }

    /**
     * Builds the wire form on each call, so the result always reflects the current property
     * values.
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Works on the result of copy() rather than on the held StructValue, because
        // _updateDataValue writes into whatever it is given and would otherwise change this
        // object's dynamic fields.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
          dataValue = __dynamicStructureFields.copy();
        } else {
          // With no dynamic fields, this starts from an empty StructValue named by
          // _getCanonicalTypeName.
          dataValue = createEmptyStructValue();
        }
        // The static fields are written after the dynamic ones. So if a StructValue passed to the
        // protected constructor already holds an entry named "id", the value of the id property
        // replaces it in the result.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all thirty static properties into dataValue, each under the wire name used in
     * __initStructType. Every call looks up that field's declared type through _getType and
     * converts with the ZonedDateTime converter. Renaming a wire name here without changing
     * __initStructType makes the getField lookup and the written name disagree.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // The links list is converted element by element according to the declared
        // list-of-ResourceLink type.
        dataValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                links,
                _getType().getField("_links"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                schema,
                _getType().getField("_schema"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                self,
                _getType().getField("_self"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // A Long property is converted against an IntegerType field, matching the type declared in
        // __initStructType.
        dataValue.setField("_revision", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                revision,
                _getType().getField("_revision"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                createTime,
                _getType().getField("_create_time"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                createUser,
                _getType().getField("_create_user"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                lastModifiedTime,
                _getType().getField("_last_modified_time"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                lastModifiedUser,
                _getType().getField("_last_modified_user"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                protection,
                _getType().getField("_protection"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                systemOwned,
                _getType().getField("_system_owned"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                description,
                _getType().getField("description"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                displayName,
                _getType().getField("display_name"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                id,
                _getType().getField("id"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                resourceType,
                _getType().getField("resource_type"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                tags,
                _getType().getField("tags"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                originSiteId,
                _getType().getField("origin_site_id"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                ownerId,
                _getType().getField("owner_id"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                parentPath,
                _getType().getField("parent_path"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                path,
                _getType().getField("path"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                realizationId,
                _getType().getField("realization_id"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                relativePath,
                _getType().getField("relative_path"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                remotePath,
                _getType().getField("remote_path"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                uniqueId,
                _getType().getField("unique_id"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Children are converted against the declared list of DynamicStructType, so each Structure
        // element is written in its own data form.
        dataValue.setField("children", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                children,
                _getType().getField("children"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                markedForDelete,
                _getType().getField("marked_for_delete"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                overridden,
                _getType().getField("overridden"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // The action string is written as it is stored. Values other than the three constants pass
        // through unchanged.
        dataValue.setField("action", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                action,
                _getType().getField("action"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("enable", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                enable,
                _getType().getField("enable"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("is_custom_signature", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                isCustomSignature,
                _getType().getField("is_custom_signature"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("signature_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                signatureId,
                _getType().getField("signature_id"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Builds a fresh data value with _getDataValue and hands it to the StructType validator. The
     * check therefore covers the current static properties and any dynamic fields, including the
     * HasFieldsOfValidator rule on children.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Equality is decided by BindingsUtil rather than by comparing fields here, so it stays
     * consistent with hashCode below.
     */
    @Override
    public boolean equals(Object obj) {
        // Both this and obj are handed to BindingsUtil.areEqual, which decides what makes two
        // instances equal.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        // Computed by BindingsUtil alongside areEqual. Changing one of these two methods without
        // the other would break hash-based collections.
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields along with this object, so the text can include them as well
        // as the static properties.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Builds a full data value on every call and compares its type name with that of clazz, so the
     * cost grows with the number of set properties.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Uses _getDataValue rather than the raw dynamic fields, so the check works even when
        // __dynamicStructureFields is null.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts through BindingsUtil with the same ZonedDateTime converter used in
     * _updateDataValue.
     */
    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The cast to T is unchecked. A mismatch surfaces only when the caller uses the result as
        // T.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds or replaces one extra field. For example, _setDynamicField("id", v) throws, because
     * "id" is among the static field names, while _setDynamicField("extra", v) succeeds and
     * creates the holder on first use.
     */
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // This check keeps dynamic names from colliding with static ones. Without it,
        // _updateDataValue would silently overwrite such an entry when the data value is built.
        if (_getType().getFieldNames().contains(name)) {
          throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        // The holder is created lazily, named by the canonical type name, so instances that never
        // receive extra fields keep it null.
        if (__dynamicStructureFields == null) {
          __dynamicStructureFields = createEmptyStructValue();
        }
        // Calling this again with the same name replaces the earlier value.
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Returns an extra field by name, or throws BindingsException when there are no dynamic fields
     * or none with that name. It does not return null for a missing name.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // The null check comes first, so an instance built with the public constructor reaches the
        // throw instead of a NullPointerException.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
          return __dynamicStructureFields.getField(name);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * Returns an empty set when no dynamic fields exist, so callers can iterate without a null
     * check.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
          // Collections.emptySet is immutable, so callers must not try to add to the result.
          return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Prefers the name carried by the dynamic-field StructValue. Only when that is null does it
     * fall back to the static type name from StructDefinitions.
     */
    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // When the protected constructor received a StructValue with some other name, that
            // name is reported here instead of the static one.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.idsProfileLocalSignature.getName();
    }

    /**
     * Reads the name from _getClassType, so it needs no instance and matches the name given to
     * empty StructValues.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Used by both _getDataValue and _setDynamicField, so both start from a StructValue with the
     * same canonical type name.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * A static factory around the protected constructor. It lets code outside the class create an
     * instance that carries dynamic fields.
     */
    public static IdsProfileLocalSignature _newInstance(com.vmware.vapi.data.StructValue dynamicFields) {
        return new IdsProfileLocalSignature(dynamicFields);
    }

    /**
     * Does exactly the same as _newInstance: it creates an instance backed by the same given
     * StructValue.
     */
    public static IdsProfileLocalSignature _newInstance2(com.vmware.vapi.data.StructValue dynamicFields) {
        return new IdsProfileLocalSignature(dynamicFields);
    }

    /**
     * 
     * {@link Builder} class for creating instances of {@link IdsProfileLocalSignature}.
     * 
     */
    public final static class Builder {

      /**
       * Holds pending values separately from any instance. No IdsProfileLocalSignature exists
       * until build is called.
       */
      public Builder() {
      }

      /**
       * Mirrors the thirty properties of the outer class, one field each, all starting as null.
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
      private java.lang.String action;
      private java.lang.Boolean enable;
      private java.lang.Boolean isCustomSignature;
      private java.lang.String signatureId;

      /**
       * @param links Value for links property.
       */
      public Builder setLinks(java.util.List<com.vmware.nsx_policy.model.ResourceLink> links) {
        // Each setter stores its value and returns this, so calls can be chained. Calling one
        // twice keeps only the last value.
        this.links = links;
        return this;
      }

      /**
       * @param schema Value for schema property.
       */
      public Builder setSchema(java.lang.String schema) {
        this.schema = schema;
        return this;
      }

      /**
       * @param self Value for self property.
       */
      public Builder setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
        this.self = self;
        return this;
      }

      /**
       * @param revision Value for revision property.
       */
      public Builder setRevision(java.lang.Long revision) {
        this.revision = revision;
        return this;
      }

      /**
       * @param createTime Value for createTime property.
       */
      public Builder setCreateTime(java.lang.Long createTime) {
        this.createTime = createTime;
        return this;
      }

      /**
       * @param createUser Value for createUser property.
       */
      public Builder setCreateUser(java.lang.String createUser) {
        this.createUser = createUser;
        return this;
      }

      /**
       * @param lastModifiedTime Value for lastModifiedTime property.
       */
      public Builder setLastModifiedTime(java.lang.Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
        return this;
      }

      /**
       * @param lastModifiedUser Value for lastModifiedUser property.
       */
      public Builder setLastModifiedUser(java.lang.String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
        return this;
      }

      /**
       * @param protection Value for protection property.
       */
      public Builder setProtection(java.lang.String protection) {
        this.protection = protection;
        return this;
      }

      /**
       * @param systemOwned Value for systemOwned property.
       */
      public Builder setSystemOwned(java.lang.Boolean systemOwned) {
        this.systemOwned = systemOwned;
        return this;
      }

      /**
       * @param description Value for description property.
       */
      public Builder setDescription(java.lang.String description) {
        this.description = description;
        return this;
      }

      /**
       * @param displayName Value for displayName property.
       */
      public Builder setDisplayName(java.lang.String displayName) {
        this.displayName = displayName;
        return this;
      }

      /**
       * @param id Value for id property.
       */
      public Builder setId(java.lang.String id) {
        this.id = id;
        return this;
      }

      /**
       * @param resourceType Value for resourceType property.
       */
      public Builder setResourceType(java.lang.String resourceType) {
        this.resourceType = resourceType;
        return this;
      }

      /**
       * @param tags Value for tags property.
       */
      public Builder setTags(java.util.List<com.vmware.nsx_policy.model.Tag> tags) {
        this.tags = tags;
        return this;
      }

      /**
       * @param originSiteId Value for originSiteId property.
       */
      public Builder setOriginSiteId(java.lang.String originSiteId) {
        this.originSiteId = originSiteId;
        return this;
      }

      /**
       * @param ownerId Value for ownerId property.
       */
      public Builder setOwnerId(java.lang.String ownerId) {
        this.ownerId = ownerId;
        return this;
      }

      /**
       * @param parentPath Value for parentPath property.
       */
      public Builder setParentPath(java.lang.String parentPath) {
        this.parentPath = parentPath;
        return this;
      }

      /**
       * @param path Value for path property.
       */
      public Builder setPath(java.lang.String path) {
        this.path = path;
        return this;
      }

      /**
       * @param realizationId Value for realizationId property.
       */
      public Builder setRealizationId(java.lang.String realizationId) {
        this.realizationId = realizationId;
        return this;
      }

      /**
       * @param relativePath Value for relativePath property.
       */
      public Builder setRelativePath(java.lang.String relativePath) {
        this.relativePath = relativePath;
        return this;
      }

      /**
       * @param remotePath Value for remotePath property.
       */
      public Builder setRemotePath(java.lang.String remotePath) {
        this.remotePath = remotePath;
        return this;
      }

      /**
       * @param uniqueId Value for uniqueId property.
       */
      public Builder setUniqueId(java.lang.String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
      }

      /**
       * @param children Value for children property.
       */
      public Builder setChildren(java.util.List<com.vmware.vapi.bindings.Structure> children) {
        this.children = children;
        return this;
      }

      /**
       * @param markedForDelete Value for markedForDelete property.
       */
      public Builder setMarkedForDelete(java.lang.Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
        return this;
      }

      /**
       * @param overridden Value for overridden property.
       */
      public Builder setOverridden(java.lang.Boolean overridden) {
        this.overridden = overridden;
        return this;
      }

      /**
       * @see IdsProfileLocalSignature#ACTION_ALERT
       * @see IdsProfileLocalSignature#ACTION_DROP
       * @see IdsProfileLocalSignature#ACTION_REJECT
       * @param action Value for action property.
       */
      public Builder setAction(java.lang.String action) {
        // Stores any string. The ACTION_ constants are listed as expected values, but nothing here
        // enforces them.
        this.action = action;
        return this;
      }

      /**
       * @param enable Value for enable property.
       */
      public Builder setEnable(java.lang.Boolean enable) {
        this.enable = enable;
        return this;
      }

      /**
       * @param isCustomSignature Value for isCustomSignature property.
       */
      public Builder setIsCustomSignature(java.lang.Boolean isCustomSignature) {
        this.isCustomSignature = isCustomSignature;
        return this;
      }

      /**
       * @param signatureId Value for signatureId property.
       */
      public Builder setSignatureId(java.lang.String signatureId) {
        this.signatureId = signatureId;
        return this;
      }

      /**
       * Build a {@link IdsProfileLocalSignature} instance.
       */
      public IdsProfileLocalSignature build() {
        // Uses the public constructor, so the built instance never has dynamic fields. Those can
        // only be added afterwards through _setDynamicField.
        IdsProfileLocalSignature structValue = new IdsProfileLocalSignature();
        // The list references are handed over as they are. Two instances built from the same
        // Builder share the same links, tags and children lists.
        structValue.setLinks(this.links);
        structValue.setSchema(this.schema);
        structValue.setSelf(this.self);
        structValue.setRevision(this.revision);
        structValue.setCreateTime(this.createTime);
        structValue.setCreateUser(this.createUser);
        structValue.setLastModifiedTime(this.lastModifiedTime);
        structValue.setLastModifiedUser(this.lastModifiedUser);
        structValue.setProtection(this.protection);
        structValue.setSystemOwned(this.systemOwned);
        structValue.setDescription(this.description);
        structValue.setDisplayName(this.displayName);
        structValue.setId(this.id);
        structValue.setResourceType(this.resourceType);
        structValue.setTags(this.tags);
        structValue.setOriginSiteId(this.originSiteId);
        structValue.setOwnerId(this.ownerId);
        structValue.setParentPath(this.parentPath);
        structValue.setPath(this.path);
        structValue.setRealizationId(this.realizationId);
        structValue.setRelativePath(this.relativePath);
        structValue.setRemotePath(this.remotePath);
        structValue.setUniqueId(this.uniqueId);
        structValue.setChildren(this.children);
        structValue.setMarkedForDelete(this.markedForDelete);
        structValue.setOverridden(this.overridden);
        structValue.setAction(this.action);
        structValue.setEnable(this.enable);
        structValue.setIsCustomSignature(this.isCustomSignature);
        structValue.setSignatureId(this.signatureId);
        // The Builder stays usable after this call, and each later build returns a new instance
        // from the values held at that time.
        return structValue;
      }
    }

    /**
     * Assembles the static type description: an ordered map from wire name to type, plus a map
     * from wire name to Java property and accessor names. The result is what _getType returns
     * through StructDefinitions.
     */
    static StructType __initStructType() {
        // A single variable reused for each field in turn. Each value is stored in
        // fieldNameDetailsMap before the variable is reassigned, so reuse loses nothing.
        StructType.FieldNameDetails fieldNameDetails = null;
        // Stays null because no struct-level validators are declared. Checks come only from the
        // field types, such as the HasFieldsOfValidator on children.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the fields in insertion order, from _links through signature_id,
        // matching the order _updateDataValue writes them.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by the canonical (wire) name, for example "display_name" maps to the property
        // displayName with getDisplayName and setDisplayName.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // TypeReference delays the lookup until resolve() is called, so
        // StructDefinitions.resourceLink need not be set yet when this method runs.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // Ties the wire name _links to the property links and its accessors. The names must match
        // the real method names for reflective access to work.
        fieldNameDetails = new StructType.FieldNameDetails(
                "_links", "links",
                "getLinks",
                "setLinks");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_schema", "schema",
                "getSchema",
                "setSchema");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_self", "self",
                "getSelf",
                "setSelf");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // IntegerType is used for every Long property (_revision, _create_time,
        // _last_modified_time), and OptionalType lets each be null.
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_revision", "revision",
                "getRevision",
                "setRevision");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_create_time", "createTime",
                "getCreateTime",
                "setCreateTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_create_user", "createUser",
                "getCreateUser",
                "setCreateUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_last_modified_time", "lastModifiedTime",
                "getLastModifiedTime",
                "setLastModifiedTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_last_modified_user", "lastModifiedUser",
                "getLastModifiedUser",
                "setLastModifiedUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_protection", "protection",
                "getProtection",
                "setProtection");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // BooleanType inside OptionalType gives every Boolean property a null state alongside true
        // and false.
        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_system_owned", "systemOwned",
                "getSystemOwned",
                "setSystemOwned");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "description", "description",
                "getDescription",
                "setDescription");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "display_name", "displayName",
                "getDisplayName",
                "setDisplayName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "id", "id",
                "getId",
                "setId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "resource_type", "resourceType",
                "getResourceType",
                "setResourceType");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Resolved lazily to StructDefinitions.tag, in the same way as the link types above.
        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        fieldNameDetails = new StructType.FieldNameDetails(
                "tags", "tags",
                "getTags",
                "setTags");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("origin_site_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "origin_site_id", "originSiteId",
                "getOriginSiteId",
                "setOriginSiteId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("owner_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "owner_id", "ownerId",
                "getOwnerId",
                "setOwnerId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("parent_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "parent_path", "parentPath",
                "getParentPath",
                "setParentPath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "path", "path",
                "getPath",
                "setPath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("realization_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "realization_id", "realizationId",
                "getRealizationId",
                "setRealizationId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("relative_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "relative_path", "relativePath",
                "getRelativePath",
                "setRelativePath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("remote_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "remote_path", "remotePath",
                "getRemotePath",
                "setRemotePath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("unique_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "unique_id", "uniqueId",
                "getUniqueId",
                "setUniqueId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Children accept any struct. The HasFieldsOfValidator requires each element to carry the
        // fields of StructDefinitions.childPolicyConfigResource, resolved lazily, and this is
        // enforced only when validation runs.
        fields.put("children", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[]{new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.childPolicyConfigResource;
            }
        })})))));
        fieldNameDetails = new StructType.FieldNameDetails(
                "children", "children",
                "getChildren",
                "setChildren");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "marked_for_delete", "markedForDelete",
                "getMarkedForDelete",
                "setMarkedForDelete");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("overridden", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "overridden", "overridden",
                "getOverridden",
                "setOverridden");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Declared as a plain optional string, so validation does not limit action to the ACTION_
        // constants.
        fields.put("action", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "action", "action",
                "getAction",
                "setAction");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("enable", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "enable", "enable",
                "getEnable",
                "setEnable");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("is_custom_signature", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "is_custom_signature", "isCustomSignature",
                "getIsCustomSignature",
                "setIsCustomSignature");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("signature_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "signature_id", "signatureId",
                "getSignatureId",
                "setSignatureId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Gives the type its canonical name and links it to this class. It also supplies the
        // ordered field map, the still-null validators and the field-name details gathered above.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.ids_profile_local_signature", fields, IdsProfileLocalSignature.class, validators, false, null, fieldNameDetailsMap, null, null);
    }

}
