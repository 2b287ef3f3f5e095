package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.List;

/**
 * Organization
 */
public final class Org implements Serializable, StaticStructure {

    /**
     * Property _links
     * 
     * <p>Type: {@link java.util.List} of {@link com.vmware.nsx_policy.model.ResourceLink ResourceLink}.</p>
     */
    private List<ResourceLink> links;
    
    /**
     * Property _schema
     * 
     * <p>Type: string.</p>
     */
    private String schema;
    
    /**
     * Property _self
     * 
     * <p>Type: {@link com.vmware.nsx_policy.model.SelfResourceLink SelfResourceLink}.</p>
     */
    private SelfResourceLink self;
    
    /**
     * Property _revision
     * 
     * <p>Type: long.</p>
     */
    private Long revision;
    
    /**
     * Property _create_time
     * 
     * <p>Type: long.</p>
     */
    private Long createTime;
    
    /**
     * Property _create_user
     * 
     * <p>Type: string.</p>
     */
    private String createUser;
    
    /**
     * Property _last_modified_time
     * 
     * <p>Type: long.</p>
     */
    private Long lastModifiedTime;
    
    /**
     * Property _last_modified_user
     * 
     * <p>Type: string.</p>
     */
    private String lastModifiedUser;
    
    /**
     * Property _protection
     * 
     * <p>Type: string.</p>
     */
    private String protection;
    
    /**
     * Property _system_owned
     * 
     * <p>Type: boolean.</p>
     */
    private Boolean systemOwned;
    
    /**
     * Property description
     * 
     * <p>Type: string.</p>
     */
    private String description;
    
    /**
     * Property display_name
     * 
     * <p>Type: string.</p>
     */
    private String displayName;
    
    /**
     * Property id
     * 
     * <p>Type: string.</p>
     */
    private String id;
    
    /**
     * Property resource_type
     * 
     * <p>Type: string.</p>
     */
    private String resourceType;
    
    /**
     * Property tags
     * 
     * <p>Type: {@link java.util.List} of {@link com.vmware.nsx_policy.model.Tag Tag}.</p>
     */
    private List<Tag> tags;
    
    /**
     * Property origin_site_id
     * 
     * <p>Type: string.</p>
     */
    private String originSiteId;
    
    /**
     * Property owner_id
     * 
     * <p>Type: string.</p>
     */
    private String ownerId;
    
    /**
     * Property parent_path
     * 
     * <p>Type: string.</p>
     */
    private String parentPath;
    
    /**
     * Property path
     * 
     * <p>Type: string.</p>
     */
    private String path;
    
    /**
     * Property realization_id
     * 
     * <p>Type: string.</p>
     */
    private String realizationId;
    
    /**
     * Property relative_path
     * 
     * <p>Type: string.</p>
     */
    private String relativePath;
    
    /**
     * Property remote_path
     * 
     * <p>Type: string.</p>
     */
    private String remotePath;
    
    /**
     * Property unique_id
     * 
     * <p>Type: string.</p>
     */
    private String uniqueId;
    
    /**
     * Property children
     * 
     * <p>Type: {@link java.util.List} of {@link com.vmware.vapi.bindings.Structure Structure}.</p>
     */
    private List<Structure> children;
    
    /**
     * Property marked_for_delete
     * 
     * <p>Type: boolean.</p>
     */
    private Boolean markedForDelete;
    
    /**
     * Property overridden
     * 
     * <p>Type: boolean.</p>
     */
    private Boolean overridden;
    
    /**
     * Property short_id
     * 
     * <p>Type: string.</p>
     */
    private String shortId;
    
    /**
     * Actual type of structure if the actual value type is different than the binding type. This
     * can happen when static server binding is used and actual server side value has inheritance
     * types.
     */
    protected StructValue __dynamicStructureFields = null;

    /**
     * Default constructor.
     */
    public Org() {
    }
    
    /**
     * Constructor for dynamic structure type use.
     * 
     * @param val {@link StructValue} represents this structure type instance
     */
    protected Org(StructValue val) {
        // Only the dynamic part is filled here, and val is kept by reference rather than copied.
        // All static fields start unset, so every getter returns null until a setter is called.
        __dynamicStructureFields = val;
    }
    
    /**
     * Get the value of the _links property.
     * 
     * <p>Type: {@link java.util.List} of {@link com.vmware.nsx_policy.model.ResourceLink ResourceLink}.</p>
     * 
     * @return Value of the property or null if not set.
     */
    public List<ResourceLink> getLinks() {
        // The stored list itself is returned. Changing it changes this instance, including what
        // _getDataValue and equals see.
        return links;
    }

    /**
     * Sets the value of the _links property.
     * 
     * @param links New value of the property.
     */
    public void setLinks(List<ResourceLink> links) {
        // The reference is kept, not copied. Later changes to the caller's list are visible here.
        this.links = links;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * This stores the link as given. Its contents are checked only on validation.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * This returns null when unset. Unboxing into a long without a check would throw.
     */
    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    public String getProtection() {
        return protection;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * This returns null, not false, when unset. Unboxing the result directly into a boolean would
     * throw.
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    /**
     * The identifier is not checked here. It may be null or duplicated across instances.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * The tag list is stored by reference, like links and children.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * This returns null when unset, like every other String getter here.
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getPath() {
        return path;
    }

    /**
     * The path is stored as given. No link to parent_path or relative_path is enforced in this
     * class.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getRealizationId() {
        return realizationId;
    }

    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public List<Structure> getChildren() {
        return children;
    }

    /**
     * The list is stored as given. Elements are checked against the children type only in
     * _validate, not here.
     */
    public void setChildren(List<Structure> children) {
        this.children = children;
    }

    /**
     * This returns null when unset, just as the other Boolean getters do.
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    public Boolean getOverridden() {
        return overridden;
    }

    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    public String getShortId() {
        return shortId;
    }

    /**
     * This stores the value as given, with no check. It is validated only through _validate.
     */
    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    /**
     * @return {@link com.vmware.vapi.bindings.type.StructType StructType} representing this
     * structure type. 
     */
    public StructType _getType() {
        // This is the same shared definition that _getClassType returns. It is not built per
        // instance.
        return StructDefinitions.org;
    }

    /**
     * @return {@link StructValue} representing this structure value.
     */
    public StructValue _getDataValue() {
        // Starting from the dynamic value, when present, keeps fields this class does not declare
        // in the result.
        StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            // Static fields are written into this copy, not into __dynamicStructureFields itself,
            // so repeated calls start from the same dynamic contents each time.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic part is copied in. Any entry of the same
        // name carried by the dynamic value is replaced by the setter's value, which is null
        // unless it was set.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @param dataValue {@link StructValue} representing this structure.
     */    
    protected void _updateDataValue(StructValue dataValue) {
            // Each value is converted with the field type looked up by its wire name. These names
            // must match the keys registered in __initStructType, or the lookup will not find the
            // declared type. Every static field is written on every call, including those still
            // null.
            dataValue.setField("_links",
                            BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("_schema",
                            BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("_self",
                            BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("_revision",
                            BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("_create_time",
                            BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("_create_user",
                            BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("_last_modified_time",
                            BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("_last_modified_user",
                            BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("_protection",
                            BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("_system_owned",
                            BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("description",
                            BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("display_name",
                            BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("id",
                            BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("resource_type",
                            BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("tags",
                            BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("origin_site_id",
                            BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("owner_id",
                            BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("parent_path",
                            BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("path",
                            BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("realization_id",
                            BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("relative_path",
                            BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("remote_path",
                            BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("unique_id",
                            BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("children",
                            BindingsUtil.toDataValue(children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("marked_for_delete",
                            BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("overridden",
                            BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("short_id",
                            BindingsUtil.toDataValue(shortId, _getType().getField("short_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the structure according to the type definition.
     */    
    public void _validate() {
        // The data value is rebuilt from the current fields on each call. Validation therefore
        // sees any setter or dynamic-field change made since the last call.
        _getType().validate(_getDataValue());
    }

    /**
     * Equality is worked out by BindingsUtil from this instance, not from fields compared here.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode must stay delegated to the same utility, so that equal instances
        // also hash alike.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * The hash comes from the same utility as equals. Changing a field while the instance is a
     * hash key can leave it hard to find.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are passed separately and may be null when none were ever set.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    } 

    /**
     * Checks if structure type name of this instance of {@link Org} matches
     * the passed {@code clazz} parameter.
     * 
     * @param clazz The class the structure type name of this instance to be compared
     *          with.
     * @return {@code true} if the {@code clazz} is assigned from the same
     *         {@link com.vmware.vapi.bindings.type.StructType StructType} as
     *         this instance, {@code false} otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // The whole data value is rebuilt for this check. When a dynamic value is present, its
        // copy keeps that value's type name, so the answer can differ from the class's own type.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts structure to the passed {@code clazz} parameter.
     * 
     * @param clazz class representing structure which instance to be returned.
     * @return Instance of Structure represented by {@code clazz} of this
     *           instance's data values.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked. It holds only as long as BindingsUtil.convertTo returns an
        // instance of clazz.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the value of dynamic field. Only allowed for dynamic structure
     * types.
     * 
     * @param fieldName dynamic field name. 
     * @param fieldValue to set.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // A dynamic entry under a static field's name would be replaced by _updateDataValue on
        // every conversion. It is therefore refused here rather than lost without notice.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic value is created on first use under this type's own canonical name. From
        // then on _getCanonicalName returns that name through the dynamic branch.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // This writes into the instance's own dynamic value, not a copy. Later data values and
        // string forms include it.
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the value of dynamic field. Only allowed for dynamic structure
     * types.
     * 
     * @param fieldName dynamic field name. 
     * @throws com.vmware.vapi.client.exception.BindingsException When no such dynamic
     * field is set.
     * @return Value of the dynamic field
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // The null check must come first. An instance that never had a dynamic field set has no
        // StructValue, and the lookup must throw the bindings exception rather than fail on null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            // A missing name throws rather than returning null. Callers that only want to probe
            // should check _getDynamicFieldNames first.
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Return list of all dynamic fields set in this dynamic structure. 
     * 
     * @return {@link java.util.Set} of {@link String} which represent field names
     * contained in this dynamic structure type instance.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic value, this returns an immutable empty set. Callers must not add to
            // it.
            return java.util.Collections.emptySet();
        }
        // This holds the names of every field in the dynamic value, which can include static ones
        // when the instance was made from a StructValue.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns {@link com.vmware.vapi.bindings.type.StructType} representing the type definition of
     * {@link Org} instance.
     * 
     * @return {@link com.vmware.vapi.bindings.type.StructType} instance of {@link Org}
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // This is static, so it gives the definition without an instance. It is the same object
        // _getType returns.
        return StructDefinitions.org;
    }
    
    /**
     * Get the canonical name of instances.
     * 
     * @return the name of instances, which could be different than the binding class
     * canonical name in case this is dynamic structure type instance.
     */
    public String _getCanonicalName() {
        // The name differs from the class's own type name only when the instance wraps a
        // StructValue of another type through the dynamic constructor.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            // With no dynamic value, this is the fixed name from this type's definition.
            return StructDefinitions.org.getName();
        }
    }
    
    /**
     * @return {@link com.vmware.vapi.bindings.type.StructType} name.
     */
    public static String _getCanonicalTypeName() {
        // This is the name registered in __initStructType, independent of any dynamic value on an
        // instance.
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // The new value has no fields yet. _updateDataValue fills in the static ones, and
        // _setDynamicField adds the others.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * The given value is held by reference, so later changes to it by the caller show up in this
     * instance's data value and string form.
     */
    public static Org _newInstance(StructValue val) {
        return new Org(val);
    }

    /**
     * This does exactly the same as _newInstance. Both wrap val in the dynamic-structure
     * constructor.
     */
    public static Org _newInstance2(StructValue val) {
        return new Org(val);
    }

    /**
     * {@link Org} builder static class.
     * 
     */
    public static final class Builder {
        /**
         * These mirror the fields of Org, and all stay null until set.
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
        private String shortId;

        /**
         * All properties start unset, and build works with none of them set.
         */
        public Builder() {
        }

            /**
             * Set the value for {@link Org#getLinks} property. This method will set the property
             * to the input value and return itself so that another property can be set.
             *
             * @param links New value for the property.
             * @return Builder instance.
             */
            public Builder setLinks(List<ResourceLink> links) {
                // The list is stored by reference. Changes the caller makes to it before build
                // appear in the built instance.
                this.links = links;
                return this;
            }

            /**
             * Set the value for {@link Org#getSchema} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             *
             * @param schema New value for the property.
             * @return Builder instance.
             */
            public Builder setSchema(String schema) {
                this.schema = schema;
                return this;
            }

            /**
             * Set the value for {@link Org#getSelf} property. This method will set the
             * property to the input value and return itself so that another property can be set.
             *
             * @param self New value for the property.
             * @return Builder instance.
             */
            public Builder setSelf(SelfResourceLink self) {
                this.self = self;
                return this;
            }

            /**
             * Set the value for {@link Org#getRevision} property. This method will set the
             * property to the input value and return itself so that another property can be set.
             *
             * @param revision New value for the property.
             * @return Builder instance.
             */
            public Builder setRevision(Long revision) {
                this.revision = revision;
                return this;
            }

            /**
             * Set the value for {@link Org#getCreateTime} property. This method will set the
             * property to the input value and return itself so that another property can be set.
             *
             * @param createTime New value for the property.
             * @return Builder instance.
             */
            public Builder setCreateTime(Long createTime) {
                this.createTime = createTime;
                return this;
            }

            /**
             * Set the value for {@link Org#getCreateUser} property. This method will set the
             * property to the input value and return itself so that another property can be set.
             *
             * @param createUser New value for the property.
             * @return Builder instance.
             */
            public Builder setCreateUser(String createUser) {
                this.createUser = createUser;
                return this;
            }

            /**
             * Set the value for {@link Org#getLastModifiedTime} property. This method
             * will set the property to the input value and return itself so that another property
             * can be set.
             *
             * @param lastModifiedTime New value for the property.
             * @return Builder instance.
             */
            public Builder setLastModifiedTime(Long lastModifiedTime) {
                this.lastModifiedTime = lastModifiedTime;
                return this;
            }

            /**
             * Set the value for {@link Org#getLastModifiedUser} property. This method
             * will set the property to the input value and return itself so that another property
             * can be set.
             *
             * @param lastModifiedUser New value for the property.
             * @return Builder instance.
             */
            public Builder setLastModifiedUser(String lastModifiedUser) {
                this.lastModifiedUser = lastModifiedUser;
                return this;
            }

            /**
             * Set the value for {@link Org#getProtection} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             *
             * @param protection New value for the property.
             * @return Builder instance.
             */
            public Builder setProtection(String protection) {
                this.protection = protection;
                // Like every builder setter, this returns the same builder so that calls can be
                // chained.
                return this;
            }

            /**
             * Set the value for {@link Org#getSystemOwned} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             * 
             * @param systemOwned New value for the property.
             * @return Builder instance.
             */
            public Builder setSystemOwned(Boolean systemOwned) {
                this.systemOwned = systemOwned;
                return this;
            }

            /**
             * Set the value for {@link Org#getDescription} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             *
             * @param description New value for the property.
             * @return Builder instance.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Set the value for {@link Org#getDisplayName} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             *
             * @param displayName New value for the property.
             * @return Builder instance.
             */
            public Builder setDisplayName(String displayName) {
                this.displayName = displayName;
                return this;
            }

            /**
             * Set the value for {@link Org#getId} property. This method will set the
             * property to the input value and return itself so that another property can be set.
             * 
             * @param id New value for the property.
             * @return Builder instance.
             */
            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            /**
             * Set the value for {@link Org#getResourceType} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             * 
             * @param resourceType New value for the property.
             * @return Builder instance.
             */
            public Builder setResourceType(String resourceType) {
                this.resourceType = resourceType;
                return this;
            }

            /**
             * Set the value for {@link Org#getTags} property. This method will set the
             * property to the input value and return itself so that another property can be set.
             *
             * @param tags New value for the property.
             * @return Builder instance.
             */
            public Builder setTags(List<Tag> tags) {
                this.tags = tags;
                return this;
            }

            /**
             * Set the value for {@link Org#getOriginSiteId} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             * 
             * @param originSiteId New value for the property.
             * @return Builder instance.
             */
            public Builder setOriginSiteId(String originSiteId) {
                this.originSiteId = originSiteId;
                return this;
            }

            /**
             * Set the value for {@link Org#getOwnerId} property. This method will set
             * the property to the input value and return itself so that another property can be
             * set.
             *
             * @param ownerId New value for the property.
             * @return Builder instance.
             */
            public Builder setOwnerId(String ownerId) {
                this.ownerId = ownerId;
                return this;
            }

            /**
             * Set the value for {@link Org#getParentPath} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             * 
             * @param parentPath New value for the property.
             * @return Builder instance.
             */
            public Builder setParentPath(String parentPath) {
                this.parentPath = parentPath;
                return this;
            }

            /**
             * Set the value for {@link Org#getPath} property. This method will set the
             * property to the input value and return itself so that another property can be set.
             * 
             * @param path New value for the property.
             * @return Builder instance.
             */
            public Builder setPath(String path) {
                this.path = path;
                return this;
            }

            /**
             * Set the value for {@link Org#getRealizationId} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             * 
             * @param realizationId New value for the property.
             * @return Builder instance.
             */
            public Builder setRealizationId(String realizationId) {
                this.realizationId = realizationId;
                return this;
            }

            /**
             * Set the value for {@link Org#getRelativePath} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             * 
             * @param relativePath New value for the property.
             * @return Builder instance.
             */
            public Builder setRelativePath(String relativePath) {
                this.relativePath = relativePath;
                return this;
            }

            /**
             * Set the value for {@link Org#getRemotePath} property. This method will
             * set the property to the input value and return itself so that another property can
             * be set.
             *
             * @param remotePath New value for the property.
             * @return Builder instance.
             */
            public Builder setRemotePath(String remotePath) {
                this.remotePath = remotePath;
                return this;
            }

            /**
             * Set the value for {@link Org#getUniqueId} property. This method will set
             * the property to the input value and return itself so that another property can be
             * set.
             * 
             * @param uniqueId New value for the property.
             * @return Builder instance.
             */
            public Builder setUniqueId(String uniqueId) {
                this.uniqueId = uniqueId;
                return this;
            }

            /**
             * Set the value for {@link Org#getChildren} property. This method will set
             * the property to the input value and return itself so that another property can be
             * set.
             *
             * @param children New value for the property.
             * @return Builder instance.
             */
            public Builder setChildren(List<Structure> children) {
                // The list is stored by reference. Its elements are only checked against the
                // children type when the built Org is validated.
                this.children = children;
                return this;
            }

            /**
             * Set the value for {@link Org#getMarkedForDelete} property. This method
             * will set the property to the input value and return itself so that another property
             * can be set.
             *
             * @param markedForDelete New value for the property.
             * @return Builder instance.
             */
            public Builder setMarkedForDelete(Boolean markedForDelete) {
                this.markedForDelete = markedForDelete;
                return this;
            }

            /**
             * Set the value for {@link Org#getOverridden} property. This method will set
             * the property to the input value and return itself so that another property can be
             * set.
             *
             * @param overridden New value for the property.
             * @return Builder instance.
             */
            public Builder setOverridden(Boolean overridden) {
                this.overridden = overridden;
                return this;
            }

            /**
             * Set the value for {@link Org#getShortId} property. This method will set
             * the property to the input value and return itself so that another property can be
             * set.
             * 
             * @param shortId New value for the property.
             * @return Builder instance.
             */
            public Builder setShortId(String shortId) {
                this.shortId = shortId;
                // This is the last setter. Only build creates an instance.
                return this;
            }

        /**
         * Returns an instance of {@link Org} with the attributes which were set on this 
         * {@link Builder} instance.
         *
         * @return An instance of {@link Org}.
         */
        public Org build() {
            // Each call makes a new Org, so one builder can produce several instances. List values
            // are handed over by reference, so instances built from the same builder share those
            // lists. Built instances never carry dynamic fields.
            Org result = new Org();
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
            // Setting through the Org setters means the build sees exactly what direct setter
            // calls would.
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
            // The children list goes over by reference, like links and tags.
            result.setChildren(this.children);
            result.setMarkedForDelete(this.markedForDelete);
            result.setOverridden(this.overridden);
            // Every builder field is copied, so no property set on the builder is dropped.
            result.setShortId(this.shortId);

            // The result has no dynamic value, so its canonical name is always this type's own.
            return result;
        }
    }

    /**
     * This must be changed if the serialized form of this class changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This builds the type description used by _getType, _getClassType and every conversion and
     * validation. Each field's wire name, Java property name and accessor names are registered
     * here. The accessor strings must match the real getters and setters of this class.
     */
    static StructType __initStructType() {
        // This one variable is reassigned for every field. Each details object is stored in the
        // map before the next one replaces it.
        StructType.FieldNameDetails details = null;
        // This stays null, so no struct-level constraint is attached to this type.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the fields in the order they are put, which is the order listed
        // below.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Details are keyed by wire name, the canonical name given as the first argument of each
        // FieldNameDetails.
        java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
        // The element type is given as a TypeReference whose resolve method reads
        // StructDefinitions only when called. This avoids reading the referenced definition while
        // this one is still being built.
        fields.put("_links", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // This resolves to the resource link definition when first used.
                return StructDefinitions.resourceLink;
            }
        })));
        // The leading underscore appears only in the wire name, not in the Java property.
        details = new StructType.FieldNameDetails("_links", "links",
            "getLinks", "setLinks");
        // A repeated wire name would replace the earlier details entry. Each name must appear only
        // once.
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Every field is wrapped in OptionalType, so the type itself requires none of them to be
        // set.
        fields.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema",
            "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // This uses a lazy reference for the same reason as _links. Here it wraps a single struct
        // rather than a list.
        fields.put("_self", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // This resolves to the self link definition when first used.
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new StructType.FieldNameDetails("_self", "self",
            "getSelf", "setSelf");
        // This details entry ties _self to getSelf and setSelf.
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The Long revision and timestamp fields are all described as IntegerType.
        fields.put("_revision", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_revision", "revision",
            "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Create time is a Long on the Java side.
        fields.put("_create_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_create_time", "createTime",
            "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_create_user", "createUser",
            "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Last modified time is a Long on the Java side.
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime",
            "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser",
            "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_protection", "protection",
            "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // System owned is a Boolean and may be null.
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("_system_owned", "systemOwned",
            "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The wire and Java names coincide for description.
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description",
            "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("display_name", "displayName",
            "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new OptionalType(new StringType()));
        // The wire and Java names coincide for id.
        details = new StructType.FieldNameDetails("id", "id",
            "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("resource_type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("resource_type", "resourceType",
            "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Tags use the same lazy list form as links.
        fields.put("tags", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            // This is resolved only when the element type is first used, not when this method
            // runs.
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        // The wire and Java names coincide for tags.
        details = new StructType.FieldNameDetails("tags", "tags",
            "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Origin site id is an optional string.
        fields.put("origin_site_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("origin_site_id", "originSiteId",
            "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("owner_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("owner_id", "ownerId",
            "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("parent_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("parent_path", "parentPath",
            "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("path", new OptionalType(new StringType()));
        // The wire and Java names coincide for path.
        details = new StructType.FieldNameDetails("path", "path",
            "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("realization_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("realization_id", "realizationId",
            "getRealizationId", "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("relative_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("relative_path", "relativePath",
            "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remote_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("remote_path", "remotePath",
            "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Unique id is an optional string.
        fields.put("unique_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("unique_id", "uniqueId",
            "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Children are dynamic structs, each checked by a validator built against
        // childPolicyConfigResource. This is why the Java type is List<Structure> rather than a
        // concrete class.
        fields.put("children", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] { new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            // This is resolved lazily, like the other references, when the validator first needs
            // the definition.
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.childPolicyConfigResource;
            }
        }) })))));
        details = new StructType.FieldNameDetails("children", "children",
            "getChildren", "setChildren");
        // This details entry ties children to getChildren and setChildren.
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Marked for delete is a Boolean and may be null.
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete",
            "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Overridden is a Boolean and may be null.
        fields.put("overridden", new OptionalType(new BooleanType()));
        // The wire and Java names coincide for overridden.
        details = new StructType.FieldNameDetails("overridden", "overridden",
            "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Short id is an optional string.
        fields.put("short_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("short_id", "shortId",
            "getShortId", "setShortId");
        // The map now holds all entries in the same order as the setters.
        fieldNameDetails.put(details.getCanonicalName(), details);
        // This name is what _getCanonicalTypeName returns. It is also the name under which
        // createEmptyStructValue creates new values.
        return new StructType("com.vmware.nsx_policy.model.org", fields, Org.class,
                validators, false, null, fieldNameDetails, null, null);
    }

}
