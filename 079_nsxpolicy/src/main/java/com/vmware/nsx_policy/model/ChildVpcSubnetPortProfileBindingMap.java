package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * A vAPI binding for one child-wrapper resource. It has typed fields for the known members and an
 * optional StructValue for fields that the type does not declare. Instances are mutable and not
 * synchronized.
 */
public final class ChildVpcSubnetPortProfileBindingMap implements Serializable , StaticStructure {

    private static final long serialVersionUID =  1L;

    public final static String _TYPE_IDENTIFIER = "ChildVpcSubnetPortProfileBindingMap";

    private VpcSubnetPortProfileBindingMap vpcSubnetPortProfileBindingMap;

    private java.util.List<ResourceLink> links;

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

    /**
     * This field is fixed and has no setter. It is always written to "resource_type", and
     * __initStructType names "resource_type" as the discriminator with this same literal as its
     * value, so both must be changed together.
     */
    private final String resourceType = "ChildVpcSubnetPortProfileBindingMap";

    private java.util.List<Tag> tags;

    private Boolean markForOverride;

    private Boolean markedForDelete;

    private Structure requestParameter;

    /**
     * This holds fields that are not part of the static type, and the canonical name of the struct
     * this instance was built from. It stays null until a dynamic field is set or the instance is
     * built from a StructValue.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public ChildVpcSubnetPortProfileBindingMap() {

    }

    /**
     * This keeps the given StructValue as the dynamic-field store. Typed fields are not filled
     * from it here, so the getters return null until a setter is called.
     */
    protected ChildVpcSubnetPortProfileBindingMap(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public VpcSubnetPortProfileBindingMap getVpcSubnetPortProfileBindingMap() {
        return vpcSubnetPortProfileBindingMap;
    }

    public void setVpcSubnetPortProfileBindingMap(VpcSubnetPortProfileBindingMap vpcSubnetPortProfileBindingMap) {
        this.vpcSubnetPortProfileBindingMap = vpcSubnetPortProfileBindingMap;
    }

    /**
     * <p>
     * To get multiple links to related resources, the GET request can accept a
     * parameter during a GET operation This might result in an error if an
     * invalid parameter is passed.
     * </p>
     * <pre>
     * @return links
     * @see ResourceLink
     * </pre>
     */
    public java.util.List<ResourceLink> getLinks() {
        return links;
    }

    public void setLinks(java.util.List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * <p>
     * Schema for this resource
     * </p>
     * <pre>
     * @return schema
     * </pre>
     */
    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * <p>
     * Link to this resource
     * </p>
     * <pre>
     * @return self
     * @see SelfResourceLink
     * </pre>
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * <p>
     * Indicates the current revision number of the object as seen by NSX-T API
     * server. This attribute can be used for resolving conflicts between
     * clients trying to update the same object.When updating an object, the
     * client should provide the revision number along with the attribute
     * change. The server will validate that the revision being provided matches
     * with the current revision of the object on server before performing the
     * update. Otherwise an error is returned saying object was modified by
     * somebody else
     * </p>
     * <pre>
     * @return revision
     * </pre>
     */
    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * <p>
     * Timestamp of resource creation
     * </p>
     * <pre>
     * @return createTime
     * </pre>
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * <p>
     * ID of the user who created this resource
     * </p>
     * <pre>
     * @return createUser
     * </pre>
     */
    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * <p>
     * Timestamp of last modification
     * </p>
     * <pre>
     * @return lastModifiedTime
     * </pre>
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * <p>
     * ID of the user who last modified this resource
     * </p>
     * <pre>
     * @return lastModifiedUser
     * </pre>
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * <p>
     * Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE
     * - the client who retrieved the entity is a super user and can modify it,
     * but only when providing the request header X-Allow-Overwrite=true.
     * UNKNOWN - the protection status is only available in MP, and the client
     * is not intending to modify it.
     * </p>
     * <pre>
     * @return protection
     * </pre>
     */
    public String getProtection() {
        return protection;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * <p>
     * Indicates system owned resource
     * </p>
     * <pre>
     * @return systemOwned
     * </pre>
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * <p>
     * Defaults to ID if not set
     * </p>
     * <pre>
     * @return description
     * </pre>
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * <p>
     * Defaults to ID if not set
     * </p>
     * <pre>
     * @return displayName
     * </pre>
     */
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * <p>
     * Unique identifier of this resource
     * </p>
     * <pre>
     * @return id
     * </pre>
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * <p>
     * The type of this resource.
     * </p>
     * <pre>
     * @return resourceType
     * </pre>
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * <p>
     * Opaque identifiers meaningful to the API user
     * </p>
     * <pre>
     * @return tags
     * @see Tag
     * </pre>
     */
    public java.util.List<Tag> getTags() {
        return tags;
    }

    public void setTags(java.util.List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * <p>
     * Global intent objects cannot be modified by the consumer (alb config
     * succeeds but will not modify ALB config). With local override the global
     * objects can be modified locally. The flag markForOverride helps us to
     * differenatiate between user triggered action vs NSX internal call. If an
     * user modifies an existing entity and does a PUT, the flag is set to true.
     * For new entities the default is false.
     * </p>
     * <pre>
     * @return markForOverride
     * </pre>
     */
    public Boolean getMarkForOverride() {
        return markForOverride;
    }

    public void setMarkForOverride(Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

    /**
     * <p>
     * Intent objects cannot be modified by the consumer once marked for delete.
     * (They could fail with 412). To override for cleanup in edge case(ALB
     * config succeeds but will not modify it upon failure), we need to use an
     * internal header with internal value.
     * </p>
     * <pre>
     * @return markedForDelete
     * </pre>
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    public Structure getRequestParameter() {
        return requestParameter;
    }

    public void setRequestParameter(Structure requestParameter) {
        this.requestParameter = requestParameter;
    }

    /**
     * Return the {@link StructType} representing this structure
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return _getClassType();
    }

    /**
     * Return the {@link StructValue} representing this structure, including
     * any dynamic fields
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Starting from a copy keeps dynamic fields in the output without changing the stored
        // StructValue. With no dynamic fields, it starts from an empty value named after this
        // type.
        com.vmware.vapi.data.StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones, so on a name clash the typed value
        // wins.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the {@link StructValue} representing this structure
     *
     * @param _valueToUpdate StructValue for this structure
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue _valueToUpdate) {
        // Every declared field is written on each call, including null ones. A field set earlier
        // on the same StructValue is therefore replaced, not merged. The string keys must match
        // those registered in __initStructType, or getField cannot find the field type.
        _valueToUpdate.setField("VpcSubnetPortProfileBindingMap", BindingsUtil.toDataValue(this.vpcSubnetPortProfileBindingMap, _getType().getField("VpcSubnetPortProfileBindingMap"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_revision", BindingsUtil.toDataValue(this.revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_create_time", BindingsUtil.toDataValue(this.createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_create_user", BindingsUtil.toDataValue(this.createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_protection", BindingsUtil.toDataValue(this.protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Because resourceType is final, this key always carries the same value whatever was
        // passed in.
        _valueToUpdate.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("mark_for_override", BindingsUtil.toDataValue(this.markForOverride, _getType().getField("mark_for_override"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("request_parameter", BindingsUtil.toDataValue(this.requestParameter, _getType().getField("request_parameter"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate this structure
     */
    public void _validate() {
        // Validation runs on a freshly built StructValue, so it checks the current typed fields
        // together with any dynamic ones.
        _getType().validate(_getDataValue());
    }

    /**
     * Compare two instances of ChildVpcSubnetPortProfileBindingMap for
     * equality
     *
     * @param obj Object to compare with
     * @return true if equal, false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Compute hashcode of ChildVpcSubnetPortProfileBindingMap
     *
     * @return hashcode
     * @see ChildVpcSubnetPortProfileBindingMap#equals(Object)
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Return a string representation of this structure
     *
     * @return String representation of this structure
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Check if this structure has the type name of the given class.
     *
     * @param clazz The structure class whose type name to check
     * @return true if current type has the given name
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // This builds the full StructValue on every call, so it costs as much as _getDataValue.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Return the structure of type 'T' represented by this structure.
     *
     * @param <T> Structure type
     * @param clazz Class of the type 'T'
     * @return Structure of type 'T' represented by this structure.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field of the current structure with the given name and
     * value.
     *
     * @param fieldName the name of the dynamic field
     * @param dynamicStructureValue the {@link DataValue} for the dynamic field
     * @throws BindingsException if the current structure contains static field
     * with the name same as 'fieldName'.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue dynamicStructureValue) {
        // A dynamic field may not shadow a declared field name. _updateDataValue would overwrite
        // it on output anyway.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic store is created lazily, so it is named with this class's canonical type
        // name.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, dynamicStructureValue);
    }

    /**
     * Get the {@link DataValue} corresponding to the dynamic field with the
     * field named fieldName.
     *
     * @param fieldName the name of the dynamic field whose value is to be
     * fetched
     * @return the {@link DataValue} for the dynamic field
     * @throws BindingsException if the field with name 'fieldName' is not
     * present in the current structure.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // This fails both when no dynamic store exists and when the name is absent. It never
        // returns null for a missing field.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the names of all the dynamic fields present in the current
     * structure.
     *
     * @return set of field names that are present in the current
     * structure
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // This returns an immutable empty set rather than null when no dynamic fields exist.
            return Collections.emptySet();
        }
        // This returns the field names of the stored StructValue as that class provides them.
        // Whether later setDynamicField calls show through is up to StructValue.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link StructType} representing this structure
     *
     * @return Type representing this {@link StructValue} type
     *         {@link StructType}
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.nsx_policy.model.StructDefinitions.childVpcSubnetPortProfileBindingMap;
    }

    /**
     * Return the canonical name of this {@link StructType}
     *
     * @return Canonical name of this {@link StructType}
     */
    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name. This may differ from the
        // static type name when the data came from another struct.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return com.vmware.nsx_policy.model.StructDefinitions.childVpcSubnetPortProfileBindingMap.getName();
    }

    /**
     * Return the canonical name of ChildVpcSubnetPortProfileBindingMap.
     *
     * @return the canonical name of the structure
     *             {@link ChildVpcSubnetPortProfileBindingMap#_getType()}
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create and return a new StructValue for this structure ChildVpcSubnetPortProfileBindingMap
     *
     * @return empty StructValue representing the structure
     *             {@link ChildVpcSubnetPortProfileBindingMap}
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Method to create new instance of {@link ChildVpcSubnetPortProfileBindingMap}
     * using {@link StructValue}.
     *
     * @param __value The {@link StructValue} to create {@link ChildVpcSubnetPortProfileBindingMap}
     * @return instance of {@link ChildVpcSubnetPortProfileBindingMap}
     */
    public static ChildVpcSubnetPortProfileBindingMap _newInstance(com.vmware.vapi.data.StructValue __value) {
        return new ChildVpcSubnetPortProfileBindingMap(__value);
    }

    /**
     * Method to create new instance of {@link ChildVpcSubnetPortProfileBindingMap}
     * using {@link StructValue}.
     *
     * @param __value The {@link StructValue} to create {@link ChildVpcSubnetPortProfileBindingMap}
     * @return instance of {@link ChildVpcSubnetPortProfileBindingMap}
     */
    public static ChildVpcSubnetPortProfileBindingMap _newInstance2(com.vmware.vapi.data.StructValue __value) {
        // This behaves the same as _newInstance.
        return new ChildVpcSubnetPortProfileBindingMap(__value);
    }

    /**
     * Builder class to create instance of {@link ChildVpcSubnetPortProfileBindingMap} 
     */
    public static final class Builder {

        private VpcSubnetPortProfileBindingMap vpcSubnetPortProfileBindingMap;

        private java.util.List<ResourceLink> links;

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

        private java.util.List<Tag> tags;

        private Boolean markForOverride;

        private Boolean markedForDelete;

        private Structure requestParameter;

        /**
         * @param vpcSubnetPortProfileBindingMap
         * @return Builder instance
         */
        public Builder setVpcSubnetPortProfileBindingMap(VpcSubnetPortProfileBindingMap vpcSubnetPortProfileBindingMap) {
            this.vpcSubnetPortProfileBindingMap = vpcSubnetPortProfileBindingMap;
            return this;
        }

        /**
         * <p>
         * To get multiple links to related resources, the GET request can
         * accept a parameter during a GET operation This might result in an
         * error if an invalid parameter is passed.
         * </p>
         * @param links
         * @return Builder instance
         * @see ResourceLink
         */
        public Builder setLinks(java.util.List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * <p>
         * Schema for this resource
         * </p>
         * @param schema
         * @return Builder instance
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * <p>
         * Link to this resource
         * </p>
         * @param self
         * @return Builder instance
         * @see SelfResourceLink
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * <p>
         * Indicates the current revision number of the object as seen by NSX-T
         * API server. This attribute can be used for resolving conflicts
         * between clients trying to update the same object.When updating an
         * object, the client should provide the revision number along with the
         * attribute change. The server will validate that the revision being
         * provided matches with the current revision of the object on server
         * before performing the update. Otherwise an error is returned saying
         * object was modified by somebody else
         * </p>
         * @param revision
         * @return Builder instance
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * <p>
         * Timestamp of resource creation
         * </p>
         * @param createTime
         * @return Builder instance
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * <p>
         * ID of the user who created this resource
         * </p>
         * @param createUser
         * @return Builder instance
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * <p>
         * Timestamp of last modification
         * </p>
         * @param lastModifiedTime
         * @return Builder instance
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * <p>
         * ID of the user who last modified this resource
         * </p>
         * @param lastModifiedUser
         * @return Builder instance
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * <p>
         * Protection status is one of the following: PROTECTED - the client who
         * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
         * client who retrieved the entity is allowed to modify it
         * REQUIRE_OVERRIDE - the client who retrieved the entity is a super
         * user and can modify it, but only when providing the request header
         * X-Allow-Overwrite=true. UNKNOWN - the protection status is only
         * available in MP, and the client is not intending to modify it.
         * </p>
         * @param protection
         * @return Builder instance
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * <p>
         * Indicates system owned resource
         * </p>
         * @param systemOwned
         * @return Builder instance
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * <p>
         * Defaults to ID if not set
         * </p>
         * @param description
         * @return Builder instance
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * <p>
         * Defaults to ID if not set
         * </p>
         * @param displayName
         * @return Builder instance
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * <p>
         * Unique identifier of this resource
         * </p>
         * @param id
         * @return Builder instance
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * <p>
         * Opaque identifiers meaningful to the API user
         * </p>
         * @param tags
         * @return Builder instance
         * @see Tag
         */
        public Builder setTags(java.util.List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * <p>
         * Global intent objects cannot be modified by the consumer (alb config
         * succeeds but will not modify ALB config). With local override the
         * global objects can be modified locally. The flag markForOverride
         * helps us to differenatiate between user triggered action vs NSX
         * internal call. If an user modifies an existing entity and does a PUT,
         * the flag is set to true. For new entities the default is false.
         * </p>
         * @param markForOverride
         * @return Builder instance
         */
        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        /**
         * <p>
         * Intent objects cannot be modified by the consumer once marked for
         * delete. (They could fail with 412). To override for cleanup in edge
         * case(ALB config succeeds but will not modify it upon failure), we
         * need to use an internal header with internal value.
         * </p>
         * @param markedForDelete
         * @return Builder instance
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * @param requestParameter
         * @return Builder instance
         */
        public Builder setRequestParameter(Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * Builder method to build instance the structure {@link ChildVpcSubnetPortProfileBindingMap}
         */
        public ChildVpcSubnetPortProfileBindingMap build() {
            // Each build returns a new instance, and the builder can be reused. Lists and
            // structures are passed by reference, not copied, so later changes to them are visible
            // in every built instance. The resource type is not a builder field because it is
            // fixed.
            ChildVpcSubnetPortProfileBindingMap __value = new ChildVpcSubnetPortProfileBindingMap();
            __value.setVpcSubnetPortProfileBindingMap(vpcSubnetPortProfileBindingMap);
            __value.setLinks(links);
            __value.setSchema(schema);
            __value.setSelf(self);
            __value.setRevision(revision);
            __value.setCreateTime(createTime);
            __value.setCreateUser(createUser);
            __value.setLastModifiedTime(lastModifiedTime);
            __value.setLastModifiedUser(lastModifiedUser);
            __value.setProtection(protection);
            __value.setSystemOwned(systemOwned);
            __value.setDescription(description);
            __value.setDisplayName(displayName);
            __value.setId(id);
            __value.setTags(tags);
            __value.setMarkForOverride(markForOverride);
            __value.setMarkedForDelete(markedForDelete);
            __value.setRequestParameter(requestParameter);
            return __value;
        }

    }

    /**
     * This builds the type description that StructDefinitions exposes. The LinkedHashMap keeps the
     * fields in declaration order, and fieldNameDetails maps each wire name to its Java property
     * and its accessors.
     */
    static  com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The keys here are wire names, and must match those used in _updateDataValue.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<>();
        // TypeReference defers the lookup in StructDefinitions until first use, so types that
        // refer to one another can be defined without an initialization-order cycle.
        fields.put("VpcSubnetPortProfileBindingMap", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.vpcSubnetPortProfileBindingMap;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("VpcSubnetPortProfileBindingMap",
                                                                                "vpcSubnetPortProfileBindingMap",
                                                                                "getVpcSubnetPortProfileBindingMap",
                                                                                "setVpcSubnetPortProfileBindingMap");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links",
                                                                                "links",
                                                                                "getLinks",
                                                                                "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema",
                                                                                "schema",
                                                                                "getSchema",
                                                                                "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self",
                                                                                "self",
                                                                                "getSelf",
                                                                                "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The revision and timestamp fields are IntegerType on the wire and Long in Java.
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision",
                                                                                "revision",
                                                                                "getRevision",
                                                                                "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time",
                                                                                "createTime",
                                                                                "getCreateTime",
                                                                                "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user",
                                                                                "createUser",
                                                                                "getCreateUser",
                                                                                "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_time",
                                                                                "lastModifiedTime",
                                                                                "getLastModifiedTime",
                                                                                "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_user",
                                                                                "lastModifiedUser",
                                                                                "getLastModifiedUser",
                                                                                "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection",
                                                                                "protection",
                                                                                "getProtection",
                                                                                "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned",
                                                                                "systemOwned",
                                                                                "getSystemOwned",
                                                                                "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description",
                                                                                "description",
                                                                                "getDescription",
                                                                                "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name",
                                                                                "displayName",
                                                                                "getDisplayName",
                                                                                "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id",
                                                                                "id",
                                                                                "getId",
                                                                                "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // This is the only field not wrapped in OptionalType, so validation requires it to be
        // present. The field class always supplies it.
        fields.put("resource_type", new com.vmware.vapi.bindings.type.StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type",
                                                                                "resourceType",
                                                                                "getResourceType",
                                                                                null);
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags",
                                                                                "tags",
                                                                                "getTags",
                                                                                "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mark_for_override", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mark_for_override",
                                                                                "markForOverride",
                                                                                "getMarkForOverride",
                                                                                "setMarkForOverride");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marked_for_delete",
                                                                                "markedForDelete",
                                                                                "getMarkedForDelete",
                                                                                "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The request parameter may be any structure. The HasFieldsOfValidator checks that it
        // carries the fields of policyRequestParameter.
        fields.put("request_parameter", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] {
        new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.policyRequestParameter;
            }
        })
        }))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("request_parameter",
                                                                                "requestParameter",
                                                                                "getRequestParameter",
                                                                                "setRequestParameter");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The boolean argument is false, and the last two arguments name "resource_type" as the
        // discriminator with the value this class writes.
        com.vmware.vapi.bindings.type.StructType structType = new com.vmware.vapi.bindings.type.StructType(
                                                                                                           "com.vmware.nsx_policy.model.child_vpc_subnet_port_profile_binding_map",
                                                                                                           fields,
                                                                                                           ChildVpcSubnetPortProfileBindingMap.class,
                                                                                                           validators,
                                                                                                           false,
                                                                                                           null,
                                                                                                           fieldNameDetails,
                                                                                                           "resource_type",
                                                                                                           "ChildVpcSubnetPortProfileBindingMap");
        return structType;
    }

}
