package com.vmware.nsx_policy.model;

import com.vmware.vapi.internal.bindings.TypeConverterImpl;

/**
 * Wrapper for PolicyDnsForwarderZone
 */
public final class ChildPolicyDnsForwarderZone
     implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * @exclude
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds the same literal as resourceType and as the last argument given to the StructType in
     * __initStructType. Change all three together, or the discriminator written out will not match
     * the one the type declares.
     */
    public final static String _TYPE_IDENTIFIER = "ChildPolicyDnsForwarderZone";

    /**
     * Policy DNS Forwarder Zone 
     * 
     * When {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone} is
     * used as a parameter of a service API the value should be of
     * {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone#resourceType}.
     * When {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone} is
     * used as a return value of a service API the value will be
     * {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone#resourceType}.
     */
    private com.vmware.nsx_policy.model.PolicyDnsForwarderZone policyDnsForwarderZone;
    private java.util.List<com.vmware.nsx_policy.model.ResourceLink> links;
    private String schema;
    private com.vmware.nsx_policy.model.SelfResourceLink self;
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
    /**
     * Fixed at the class's own type name and never assigned anywhere else: there is no setter here
     * or in Builder. Every data value built from this object therefore carries this discriminator
     * in "resource_type".
     */
    private final String resourceType = "ChildPolicyDnsForwarderZone";
    private java.util.List<com.vmware.nsx_policy.model.Tag> tags;
    private Boolean markForOverride;
    private Boolean markedForDelete;
    private com.vmware.vapi.bindings.Structure requestParameter;

    /**
     * @exclude
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor of ChildPolicyDnsForwarderZone.
     */
    public ChildPolicyDnsForwarderZone() {
        
    }

    /**
     * @exclude
     */
    protected ChildPolicyDnsForwarderZone(com.vmware.vapi.data.StructValue
            __dynamicStructureFields) {
        // Keeps the caller's struct by reference, with no copy. A later _setDynamicField on this
        // instance writes into that same struct object, so the caller sees the change.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get Policy DNS Forwarder Zone 
     * 
     * When {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone} is
     * used as a parameter of a service API the value should be of
     * {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone#resourceType}.
     * When {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone} is
     * used as a return value of a service API the value will be
     * {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone#resourceType}.
     * 
     * @return property value.
     */
    public com.vmware.nsx_policy.model.PolicyDnsForwarderZone getPolicyDnsForwarderZone() {
        return policyDnsForwarderZone;
    }

    /**
     * Set Policy DNS Forwarder Zone 
     * 
     * When {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone} is
     * used as a parameter of a service API the value should be of
     * {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone#resourceType}.
     * When {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone} is
     * used as a return value of a service API the value will be
     * {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone#resourceType}.
     * 
     * @param policyDnsForwarderZone Property value.
     */
    public void setPolicyDnsForwarderZone(
            com.vmware.nsx_policy.model.PolicyDnsForwarderZone policyDnsForwarderZone) {
                
        this.policyDnsForwarderZone = policyDnsForwarderZone;
    }

    /**
     * Get Hypermedia links to the resource and its related resources.
     * 
     * @return property value.
     */
    public java.util.List<com.vmware.nsx_policy.model.ResourceLink> getLinks() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return links;
    }

    /**
     * Set Hypermedia links to the resource and its related resources.
     * 
     * @param links Property value.
     */
    public void setLinks(
            java.util.List<com.vmware.nsx_policy.model.ResourceLink> links) {
                
        this.links = links;
    }

    /**
     * Get Schema location
     * 
     * @return property value.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Set Schema location
     * 
     * @param schema Property value.
     */
    public void setSchema(String schema) {
                
        this.schema = schema;
    }

    /**
     * Get Link to this resource
     * 
     * @return property value.
     */
    public com.vmware.nsx_policy.model.SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Set Link to this resource
     * 
     * @param self Property value.
     */
    public void setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
                
        this.self = self;
    }

    /**
     * Get The _revision property describes the current revision of the
     * resource. To prevent clients from overwriting each other's changes,
     * PUT operations must include
     * the current _revision of the resource, which clients should obtain by
     * issuing a GET operation. If the _revision provided in a PUT request
     * is missing or stale, the operation will be rejected.
     * 
     * @return property value.
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Set The _revision property describes the current revision of the
     * resource. To prevent clients from overwriting each other's changes,
     * PUT operations must include
     * the current _revision of the resource, which clients should obtain by
     * issuing a GET operation. If the _revision provided in a PUT request
     * is missing or stale, the operation will be rejected.
     * 
     * @param revision Property value.
     */
    public void setRevision(Long revision) {
                
        this.revision = revision;
    }

    /**
     * Get Timestamp of resource creation
     * 
     * @return property value.
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Set Timestamp of resource creation
     * 
     * @param createTime Property value.
     */
    public void setCreateTime(Long createTime) {
                
        this.createTime = createTime;
    }

    /**
     * Get ID of the user who created this resource
     * 
     * @return property value.
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Set ID of the user who created this resource
     * 
     * @param createUser Property value.
     */
    public void setCreateUser(String createUser) {
                
        this.createUser = createUser;
    }

    /**
     * Get Timestamp of last modification
     * 
     * @return property value.
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Set Timestamp of last modification
     * 
     * @param lastModifiedTime Property value.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
                
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Get ID of the user who last modified this resource
     * 
     * @return property value.
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Set ID of the user who last modified this resource
     * 
     * @param lastModifiedUser Property value.
     */
    public void setLastModifiedUser(String lastModifiedUser) {
                
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Get Protection status is one of the following: PROTECTED - the client
     * who retrieved the entity is not allowed
     * to modify it. NOT_PROTECTED - the client who retrieved the entity is
     * allowed
     * to modify it REQUIRE_OVERRIDE - the client who retrieved the
     * entity is a super user and can modify it, but only when
     * providing the request header X-Allow-Overwrite=true.
     * UNKNOWN - the _protection field could not be determined for this
     * entity.
     * 
     * @return property value.
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Set Protection status is one of the following: PROTECTED - the client
     * who retrieved the entity is not allowed
     * to modify it. NOT_PROTECTED - the client who retrieved the entity is
     * allowed
     * to modify it REQUIRE_OVERRIDE - the client who retrieved the
     * entity is a super user and can modify it, but only when
     * providing the request header X-Allow-Overwrite=true.
     * UNKNOWN - the _protection field could not be determined for this
     * entity.
     * 
     * @param protection Property value.
     */
    public void setProtection(String protection) {
                
        this.protection = protection;
    }

    /**
     * Get Indicates system owned resource
     * 
     * @return property value.
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Set Indicates system owned resource
     * 
     * @param systemOwned Property value.
     */
    public void setSystemOwned(Boolean systemOwned) {
                
        this.systemOwned = systemOwned;
    }

    /**
     * Get Description of this resource
     * 
     * @return property value.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set Description of this resource
     * 
     * @param description Property value.
     */
    public void setDescription(String description) {
                
        this.description = description;
    }

    /**
     * Get Defaults to ID if not set
     * 
     * @return property value.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Set Defaults to ID if not set
     * 
     * @param displayName Property value.
     */
    public void setDisplayName(String displayName) {
                
        this.displayName = displayName;
    }

    /**
     * Get Unique ID of this resource
     * 
     * @return property value.
     */
    public String getId() {
        return id;
    }

    /**
     * Set Unique ID of this resource
     * 
     * @param id Property value.
     */
    public void setId(String id) {
                
        this.id = id;
    }

    /**
     * Get The type of this resource.
     * 
     * @return property value.
     */
    public String getResourceType() {
        // Always returns the class's own type name, whatever data this instance was made from.
        return resourceType;
    }

    /**
     * Get Opaque identifiers meaningful to the API user
     * 
     * @return property value.
     */
    public java.util.List<com.vmware.nsx_policy.model.Tag> getTags() {
        return tags;
    }

    /**
     * Set Opaque identifiers meaningful to the API user
     * 
     * @param tags Property value.
     */
    public void setTags(
            java.util.List<com.vmware.nsx_policy.model.Tag> tags) {
                
        this.tags = tags;
    }

    /**
     * Get This boolean flag is to indicate if an object should be overridden.
     * It applies to all objects except Segments, Group and Services.
     * Default value of this flag is false. If a user wants to override any
     * of these
     * objects, they need to explicitly set this to true.
     * 
     * @return property value.
     */
    public Boolean getMarkForOverride() {
        return markForOverride;
    }

    /**
     * Set This boolean flag is to indicate if an object should be overridden.
     * It applies to all objects except Segments, Group and Services.
     * Default value of this flag is false. If a user wants to override any
     * of these
     * objects, they need to explicitly set this to true.
     * 
     * @param markForOverride Property value.
     */
    public void setMarkForOverride(Boolean markForOverride) {
                
        this.markForOverride = markForOverride;
    }

    /**
     * Get Marked for delete flag will be used only in PATCH requests to
     * delete child objects not specified in the patch request. If a child
     * object is at the same level as the object being patched, but is not present
     * in the patch request (i.e. a list of child objects is being patched),
     * then setting the 'marked_for_delete' flag to true will cause it to be 
     * deleted. Default value of this flag is false.
     * 
     * @return property value.
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Set Marked for delete flag will be used only in PATCH requests to
     * delete child objects not specified in the patch request. If a child
     * object is at the same level as the object being patched, but is not present
     * in the patch request (i.e. a list of child objects is being patched),
     * then setting the 'marked_for_delete' flag to true will cause it to be 
     * deleted. Default value of this flag is false.
     * 
     * @param markedForDelete Property value.
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
                
        this.markedForDelete = markedForDelete;
    }

    /**
     * Get Request parameters when this object is part of a composite
     * request
     * 
     * @return property value.
     */
    public com.vmware.vapi.bindings.Structure getRequestParameter() {
        return requestParameter;
    }

    /**
     * Set Request parameters when this object is part of a composite
     * request
     * 
     * @param requestParameter Property value.
     */
    public void setRequestParameter(
            com.vmware.vapi.bindings.Structure requestParameter) {
                
        this.requestParameter = requestParameter;
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType} for this
     * {@link com.vmware.vapi.bindings.Structure}
     * 
     * @return StructType
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Returns the same shared StructType as _getClassType(), built once by __initStructType
        // through StructDefinitions.
        return StructDefinitions.childPolicyDnsForwarderZone;
    }

    /**
     * @exclude 
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Builds the data value sent for this object: any stored dynamic fields first, then every
        // typed field on top.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works on a copy so that writing the typed fields below does not change the stored
            // struct. Two calls then give two independent values.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no stored struct, the result carries only the typed fields. Its name is the
            // canonical type name from createEmptyStructValue.
            dataValue = createEmptyStructValue();
        }
        // Runs after the copy, so for every name it writes, the current Java field decides the
        // value sent. This holds even when the stored struct, for example one given to
        // _newInstance, already holds an entry under that name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @exclude
     * 
     * @param structValue the data value to update. Note: do not delete this
     * parameter even if for Structures which do not contain any data fields
     * because this parameter is used by introspection meta model structures.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // Each key here must be spelled exactly as the matching key in __initStructType, because
        // it is also used to look up the field's type. This key keeps its capital letters, unlike
        // the snake_case keys below.
        structValue.setField("PolicyDnsForwarderZone", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(policyDnsForwarderZone,
            _getType().getField("PolicyDnsForwarderZone"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Keys for the metadata fields carry a leading underscore on the wire while the Java
        // fields do not ("_links" versus links). _setDynamicField compares against these wire
        // keys.
        structValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(links,
            _getType().getField("_links"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(schema,
            _getType().getField("_schema"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(self,
            _getType().getField("_self"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // revision, createTime and lastModifiedTime are Long in Java but are declared IntegerType
        // in the type. The conversion here goes through that declared type.
        structValue.setField("_revision", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(revision,
            _getType().getField("_revision"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(createTime,
            _getType().getField("_create_time"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(createUser,
            _getType().getField("_create_user"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(lastModifiedTime,
            _getType().getField("_last_modified_time"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(lastModifiedUser,
            _getType().getField("_last_modified_user"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(protection,
            _getType().getField("_protection"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(systemOwned,
            _getType().getField("_system_owned"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description,
            _getType().getField("description"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(displayName,
            _getType().getField("display_name"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id,
            _getType().getField("id"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Written on every call even though nothing can set it, so every produced value names its
        // resource type.
        structValue.setField("resource_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(resourceType,
            _getType().getField("resource_type"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tags,
            _getType().getField("tags"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mark_for_override", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(markForOverride,
            _getType().getField("mark_for_override"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(markedForDelete,
            _getType().getField("marked_for_delete"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // requestParameter may be any Structure. Its shape is checked only when validated, by the
        // validator attached to "request_parameter" in __initStructType.
        structValue.setField("request_parameter", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(requestParameter,
            _getType().getField("request_parameter"),
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate the data value of this {@link ChildPolicyDnsForwarderZone}
     * against its {@link com.vmware.vapi.bindings.type.StructType}.
     */
    public void _validate() {
        // Validates the full converted value, including any dynamic fields, not just the Java
        // fields. Each call performs a whole conversion through _getDataValue.
        _getType().validate(_getDataValue());
    }

    /**
     * Compare {@link ChildPolicyDnsForwarderZone} instances by field values.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is decided by BindingsUtil from field values. Keep equals and hashCode on the
        // same helper pair so that equal objects hash alike.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes the hash code based on the field values.
     * 
     * @return Hash code.
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Show {@link ChildPolicyDnsForwarderZone} field values in a console
     * friendly format.
     * 
     * @return String representation of the object.
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Passes the dynamic fields as well, so entries kept there appear in the printed form next
        // to the typed fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @return true if parameter type is equal to the type name
     * {@link com.vmware.vapi.bindings.type.StructType#getName()}; false
     * otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Converts the whole object to a data value on every call just to compare the type name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    /**
     * @return the raw {@link com.vmware.vapi.bindings.Structure} using the
     * provided class.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The cast to T is unchecked. If the converted object is not a T, the ClassCastException
        // surfaces where the caller assigns the result, not here.
        return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * @exclude 
     * 
     * Set the dynamic field
     */
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // Refuses names declared in the type so that a dynamic entry cannot stand beside a typed
        // field of the same name. The check uses the wire keys, so "_links" is refused while
        // "links" is accepted as a dynamic field.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        // The dynamic struct is created lazily, on the first dynamic field set on an instance that
        // has none.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * @exclude 
     * 
     * Get the dynamic field
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // A missing name throws instead of returning null. Callers that are unsure should consult
        // _getDynamicFieldNames first.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * @exclude 
     * 
     * Get the names of all dynamic fields of this object.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // With no stored struct, an empty set is returned rather than null. For an instance made
        // by _newInstance, the names are those of the whole given struct, so they can include
        // typed field names.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the primary type for which this {@link com.vmware.vapi.bindings.Structure} models
     * 
     * @return StructType
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.childPolicyDnsForwarderZone;
    }

    /**
     * Return the class canonical name
     * 
     * @return String
     */
    public String _getCanonicalName() {
        // When a struct is stored, its own name is returned. That name can differ from the class's
        // type name, because the constructor keeps whatever struct it is given.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return _getClassType().getName();
        }
    }

    /**
     * @exclude 
     * 
     * Return the canonical type name for this class
     * 
     * @return String
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @exclude 
     * 
     * Return new, empty {@link com.vmware.vapi.data.StructValue}.
     * 
     * The method is useful to get a data value object of the structure type
     * without create structure object.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Names the new struct with the canonical type name, so a value built here matches
        // _getClassType() by name.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @exclude
     * 
     * Creates instance of the structure for given data value
     */
    public static ChildPolicyDnsForwarderZone _newInstance(com.vmware.vapi.data.StructValue __sv) {
        // Only the stored struct is set; every typed field stays null until a setter is called.
        // _newInstance2 does exactly the same.
        ChildPolicyDnsForwarderZone __v = new ChildPolicyDnsForwarderZone(__sv);
        return __v;
    }
    /**
     * @exclude
     * 
     * Creates instance of the structure for given data value
     */
    public static ChildPolicyDnsForwarderZone _newInstance2(com.vmware.vapi.data.StructValue __sv) {
        ChildPolicyDnsForwarderZone __v = new ChildPolicyDnsForwarderZone(__sv);
        return __v;
    }
    /**
     * Builder class for ChildPolicyDnsForwarderZone instances 
     */
    public final static class Builder {
            
        /**
         * @see ChildPolicyDnsForwarderZone#policyDnsForwarderZone
         */
        private com.vmware.nsx_policy.model.PolicyDnsForwarderZone policyDnsForwarderZone;
            
        /**
         * @see ChildPolicyDnsForwarderZone#links
         */
        private java.util.List<com.vmware.nsx_policy.model.ResourceLink> links;
            
        /**
         * @see ChildPolicyDnsForwarderZone#schema
         */
        private String schema;
            
        /**
         * @see ChildPolicyDnsForwarderZone#self
         */
        private com.vmware.nsx_policy.model.SelfResourceLink self;
            
        /**
         * @see ChildPolicyDnsForwarderZone#revision
         */
        private Long revision;
            
        /**
         * @see ChildPolicyDnsForwarderZone#createTime
         */
        private Long createTime;
            
        /**
         * @see ChildPolicyDnsForwarderZone#createUser
         */
        private String createUser;
            
        /**
         * @see ChildPolicyDnsForwarderZone#lastModifiedTime
         */
        private Long lastModifiedTime;
            
        /**
         * @see ChildPolicyDnsForwarderZone#lastModifiedUser
         */
        private String lastModifiedUser;
            
        /**
         * @see ChildPolicyDnsForwarderZone#protection
         */
        private String protection;
            
        /**
         * @see ChildPolicyDnsForwarderZone#systemOwned
         */
        private Boolean systemOwned;
            
        /**
         * @see ChildPolicyDnsForwarderZone#description
         */
        private String description;
            
        /**
         * @see ChildPolicyDnsForwarderZone#displayName
         */
        private String displayName;
            
        /**
         * @see ChildPolicyDnsForwarderZone#id
         */
        private String id;
            
        /**
         * @see ChildPolicyDnsForwarderZone#tags
         */
        private java.util.List<com.vmware.nsx_policy.model.Tag> tags;
            
        /**
         * @see ChildPolicyDnsForwarderZone#markForOverride
         */
        private Boolean markForOverride;
            
        /**
         * @see ChildPolicyDnsForwarderZone#markedForDelete
         */
        private Boolean markedForDelete;
            
        /**
         * @see ChildPolicyDnsForwarderZone#requestParameter
         */
        private com.vmware.vapi.bindings.Structure requestParameter;
    
        /**
         * Creates an empty builder for ChildPolicyDnsForwarderZone instances.
         */
        public Builder() {
        }
        
        /**
         * <p>Set Policy DNS Forwarder Zone 
         * 
         * When {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone} is
         * used as a parameter of a service API the value should be of
         * {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone#resourceType}.
         * When {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone} is
         * used as a return value of a service API the value will be
         * {@link com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone#resourceType}.</p>
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param policyDnsForwarderZone Property value.
         * @return Builder instance.
         */
        public Builder setPolicyDnsForwarderZone(com.vmware.nsx_policy.model.PolicyDnsForwarderZone policyDnsForwarderZone) {
            this.policyDnsForwarderZone = policyDnsForwarderZone;
            return this;
        }
        
        /**
         * <p>Set Hypermedia links to the resource and its related resources.</p>
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param links Property value.
         * @return Builder instance.
         */
        public Builder setLinks(java.util.List<com.vmware.nsx_policy.model.ResourceLink> links) {
            this.links = links;
            return this;
        }
        
        /**
         * <p>Set Schema location
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param schema Property value.
         * @return Builder instance.
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        
        /**
         * <p>Set Link to this resource
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param self Property value.
         * @return Builder instance.
         */
        public Builder setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
            this.self = self;
            return this;
        }
        
        /**
         * <p>Set The _revision property describes the current revision of the
         * resource. To prevent clients from overwriting each other's changes,
         * PUT operations must include
         * the current _revision of the resource, which clients should obtain by
         * issuing a GET operation. If the _revision provided in a PUT request
         * is missing or stale, the operation will be rejected.
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param revision Property value.
         * @return Builder instance.
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }
        
        /**
         * <p>Set Timestamp of resource creation
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param createTime Property value.
         * @return Builder instance.
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }
        
        /**
         * <p>Set ID of the user who created this resource
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param createUser Property value.
         * @return Builder instance.
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }
        
        /**
         * <p>Set Timestamp of last modification
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param lastModifiedTime Property value.
         * @return Builder instance.
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }
        
        /**
         * <p>Set ID of the user who last modified this resource
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param lastModifiedUser Property value.
         * @return Builder instance.
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }
        
        /**
         * <p>Set Protection status is one of the following: PROTECTED - the client
         * who retrieved the entity is not allowed
         * to modify it. NOT_PROTECTED - the client who retrieved the entity is
         * allowed
         * to modify it REQUIRE_OVERRIDE - the client who retrieved the
         * entity is a super user and can modify it, but only when
         * providing the request header X-Allow-Overwrite=true.
         * UNKNOWN - the _protection field could not be determined for this
         * entity.
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param protection Property value.
         * @return Builder instance.
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }
        
        /**
         * <p>Set Indicates system owned resource
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param systemOwned Property value.
         * @return Builder instance.
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }
        
        /**
         * <p>Set Description of this resource
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param description Property value.
         * @return Builder instance.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        
        /**
         * <p>Set Defaults to ID if not set
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param displayName Property value.
         * @return Builder instance.
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
        
        /**
         * <p>Set Unique ID of this resource
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param id Property value.
         * @return Builder instance.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        
        /**
         * <p>Set Opaque identifiers meaningful to the API user
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param tags Property value.
         * @return Builder instance.
         */
        public Builder setTags(java.util.List<com.vmware.nsx_policy.model.Tag> tags) {
            this.tags = tags;
            return this;
        }
        
        /**
         * <p>Set This boolean flag is to indicate if an object should be overridden.
         * It applies to all objects except Segments, Group and Services.
         * Default value of this flag is false. If a user wants to override any
         * of these
         * objects, they need to explicitly set this to true.
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param markForOverride Property value.
         * @return Builder instance.
         */
        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }
        
        /**
         * <p>Set Marked for delete flag will be used only in PATCH requests to
         * delete child objects not specified in the patch request. If a child
         * object is at the same level as the object being patched, but is not present
         * in the patch request (i.e. a list of child objects is being patched),
         * then setting the 'marked_for_delete' flag to true will cause it to be 
         * deleted. Default value of this flag is false.
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param markedForDelete Property value.
         * @return Builder instance.
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }
        
        /**
         * <p>Set Request parameters when this object is part of a composite
         * request
         * <p>When set to <code>null</code> value is considered as not set.</p>
         * 
         * @param requestParameter Property value.
         * @return Builder instance.
         */
        public Builder setRequestParameter(com.vmware.vapi.bindings.Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }
          
        /**
         * @return an instance of ChildPolicyDnsForwarderZone
         */
        public ChildPolicyDnsForwarderZone build() {
            // Copies references only. Lists passed to the builder are shared with the built
            // instance, and with every further instance from later build() calls. Nothing is
            // required: unset fields simply stay null.
            ChildPolicyDnsForwarderZone instance = new ChildPolicyDnsForwarderZone();
            instance.setPolicyDnsForwarderZone(this.policyDnsForwarderZone);
            instance.setLinks(this.links);
            instance.setSchema(this.schema);
            instance.setSelf(this.self);
            instance.setRevision(this.revision);
            instance.setCreateTime(this.createTime);
            instance.setCreateUser(this.createUser);
            instance.setLastModifiedTime(this.lastModifiedTime);
            instance.setLastModifiedUser(this.lastModifiedUser);
            instance.setProtection(this.protection);
            instance.setSystemOwned(this.systemOwned);
            instance.setDescription(this.description);
            instance.setDisplayName(this.displayName);
            instance.setId(this.id);
            instance.setTags(this.tags);
            instance.setMarkForOverride(this.markForOverride);
            instance.setMarkedForDelete(this.markedForDelete);
            instance.setRequestParameter(this.requestParameter);
            return instance;
        }
    }
    
    /**
     * @exclude
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // No constraint validators are attached at the struct level; the only validator in this
        // type sits on "request_parameter".
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the insertion order below, so the type's field names come out in
        // declaration order. fieldNameDetails is a HashMap and keeps no order.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
                
        // The TypeReference reads StructDefinitions only when resolve() is called, not while this
        // type is being built. Types can therefore refer to each other regardless of which is
        // built first.
        fields.put("PolicyDnsForwarderZone", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.policyDnsForwarderZone;
                }
            }));
        // Maps the wire key to the Java field, getter and setter names. The strings must match the
        // members of this class exactly; the compiler does not check them.
        fieldNameDetails.put("PolicyDnsForwarderZone", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "PolicyDnsForwarderZone", 
                "policyDnsForwarderZone", 
                "getPolicyDnsForwarderZone", 
                "setPolicyDnsForwarderZone"));
        // A list of ResourceLink values; the whole list is optional, not each element.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.resourceLink;
                }
            })));
        fieldNameDetails.put("_links", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_links", 
                "links", 
                "getLinks", 
                "setLinks"));
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails.put("_schema", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_schema", 
                "schema", 
                "getSchema", 
                "setSchema"));
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.selfResourceLink;
                }
            }));
        fieldNameDetails.put("_self", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_self", 
                "self", 
                "getSelf", 
                "setSelf"));
        // IntegerType backs the Long revision field, and likewise the two time fields below.
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails.put("_revision", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_revision", 
                "revision", 
                "getRevision", 
                "setRevision"));
        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails.put("_create_time", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_create_time", 
                "createTime", 
                "getCreateTime", 
                "setCreateTime"));
        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails.put("_create_user", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_create_user", 
                "createUser", 
                "getCreateUser", 
                "setCreateUser"));
        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails.put("_last_modified_time", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_last_modified_time", 
                "lastModifiedTime", 
                "getLastModifiedTime", 
                "setLastModifiedTime"));
        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails.put("_last_modified_user", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_last_modified_user", 
                "lastModifiedUser", 
                "getLastModifiedUser", 
                "setLastModifiedUser"));
        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails.put("_protection", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_protection", 
                "protection", 
                "getProtection", 
                "setProtection"));
        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails.put("_system_owned", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_system_owned", 
                "systemOwned", 
                "getSystemOwned", 
                "setSystemOwned"));
        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails.put("description", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "description", 
                "description", 
                "getDescription", 
                "setDescription"));
        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails.put("display_name", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "display_name", 
                "displayName", 
                "getDisplayName", 
                "setDisplayName"));
        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails.put("id", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "id", 
                "id", 
                "getId", 
                "setId"));
        // The only field not wrapped in OptionalType, so a value missing "resource_type" does not
        // match this type. The setter name is null because the Java field is final.
        fields.put("resource_type", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails.put("resource_type",
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", null));
        // Like "_links", an optional list whose element type is resolved lazily, here from
        // StructDefinitions.tag.
        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.tag;
                }
            })));
        fieldNameDetails.put("tags", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "tags", 
                "tags", 
                "getTags", 
                "setTags"));
        fields.put("mark_for_override", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails.put("mark_for_override", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "mark_for_override", 
                "markForOverride", 
                "getMarkForOverride", 
                "setMarkForOverride"));
        fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails.put("marked_for_delete", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "marked_for_delete", 
                "markedForDelete", 
                "getMarkedForDelete", 
                "setMarkedForDelete"));
        // Declared as a dynamic struct rather than a fixed type, so any Structure fits the Java
        // field. HasFieldsOfValidator checks it against StructDefinitions.policyRequestParameter
        // during validation.
        fields.put("request_parameter", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.<com.vmware.vapi.internal.data.ConstraintValidator>asList(new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.policyRequestParameter;
                }
            })))));
        fieldNameDetails.put("request_parameter", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "request_parameter", 
                "requestParameter", 
                "getRequestParameter", 
                "setRequestParameter"));
        // The first argument is the canonical name used by createEmptyStructValue and
        // _getCanonicalTypeName. The last two repeat the "resource_type" key and the resourceType
        // constant; keep them in step with both.
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.nsx_policy.model.child_policy_dns_forwarder_zone", 
                fields, 
                com.vmware.nsx_policy.model.ChildPolicyDnsForwarderZone.class, 
                validators,
                false, null, fieldNameDetails, "resource_type", "ChildPolicyDnsForwarderZone");

    }
}
