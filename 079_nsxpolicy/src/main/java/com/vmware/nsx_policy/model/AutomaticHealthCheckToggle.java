package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Binding class for the vAPI structure
 * com.vmware.nsx_policy.model.automatic_health_check_toggle.
 */
public final class AutomaticHealthCheckToggle implements Serializable, StaticStructure {

    /**
     * Keep this value fixed so that previously serialized instances of the class can still be read
     * back.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Hypermedia links for an API resource.
     */
    private List<ResourceLink> links;
    /**
     * Schema for this resource
     */
    private String schema;
    /**
     * Link to this resource
     */
    private SelfResourceLink self;
    /**
     * The current revision of the resource.
     */
    private Long revision;
    /**
     * Timestamp of resource creation
     */
    private Long createTime;
    /**
     * ID of the user who created this resource
     */
    private String createUser;
    /**
     * Timestamp of last modification
     */
    private Long lastModifiedTime;
    /**
     * ID of the user who last modified this resource
     */
    private String lastModifiedUser;
    /**
     * Protection status of this resource
     */
    private String protection;
    /**
     * Indicates system owned resource
     */
    private Boolean systemOwned;
    /**
     * Description of this resource
     */
    private String description;
    /**
     * Display name of this resource
     */
    private String displayName;
    /**
     * Unique identifier of this resource
     */
    private String id;
    /**
     * Resource type of this resource
     */
    private String resourceType;
    /**
     * Opaque identifiers meaningful to the API user
     */
    private List<Tag> tags;
    /**
     * Enable automatic health check
     */
    private Boolean enabled;

    /**
     * Default constructor of AutomaticHealthCheckToggle
     */
    public AutomaticHealthCheckToggle() {
    }

    /**
     * Hypermedia links for an API resource.
     * 
     * @return linksList
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Hypermedia links for an API resource.
     * @param links linksList
     */
    public void setLinks(List<ResourceLink> links) {
        // The list is stored by reference, so later changes the caller makes to it show through
        // this instance. The same applies to setTags.
        this.links = links;
    }
    /**
     * Schema for this resource
     * 
     * @return schema
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Schema for this resource
     * @param schema schema
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }
    /**
     * Link to this resource
     * 
     * @return self
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Link to this resource
     * @param self self
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }
    /**
     * The current revision of the resource.
     * 
     * @return revision
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * The current revision of the resource.
     * @param revision revision
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }
    /**
     * Timestamp of resource creation
     * 
     * @return createTime
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Timestamp of resource creation
     * @param createTime createTime
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    /**
     * ID of the user who created this resource
     * 
     * @return createUser
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * ID of the user who created this resource
     * @param createUser createUser
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
    /**
     * Timestamp of last modification
     * 
     * @return lastModifiedTime
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Timestamp of last modification
     * @param lastModifiedTime lastModifiedTime
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }
    /**
     * ID of the user who last modified this resource
     * 
     * @return lastModifiedUser
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * ID of the user who last modified this resource
     * @param lastModifiedUser lastModifiedUser
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }
    /**
     * Protection status of this resource
     * 
     * @return protection
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Protection status of this resource
     * @param protection protection
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }
    /**
     * Indicates system owned resource
     * 
     * @return systemOwned
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Indicates system owned resource
     * @param systemOwned systemOwned
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }
    /**
     * Description of this resource
     * 
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Description of this resource
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * Display name of this resource
     * 
     * @return displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Display name of this resource
     * @param displayName displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    /**
     * Unique identifier of this resource
     * 
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * Unique identifier of this resource
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Resource type of this resource
     * 
     * @return resourceType
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Resource type of this resource
     * @param resourceType resourceType
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
    /**
     * Opaque identifiers meaningful to the API user
     * 
     * @return tagsList
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Opaque identifiers meaningful to the API user
     * @param tags tagsList
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
    /**
     * Enable automatic health check
     * 
     * @return enabled
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Enable automatic health check
     * @param enabled enabled
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * @return com.vmware.vapi.bindings.type.StructType representing this
     *         structure
     */
    public StructType _getType() {
        return StructDefinitions.automaticHealthCheckToggle;
    }

    /**
     * 
     * @return com.vmware.vapi.data.StructValue representing this structure
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // When dynamic fields exist, the result starts from a copy of them, so extra fields
            // carried by the instance reach the output alongside the static ones.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the base is chosen, so every static field is written last and takes
        // precedence over a same-named entry in the base. On an instance built from a server
        // StructValue the typed fields are null, and those nulls are what get written.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Populates the {@link StructValue} with the field data values from this
     * {@link AutomaticHealthCheckToggle} instance.
     * 
     * @param dataValue
     *            To be populated with the field data values from the
     *            {@link AutomaticHealthCheckToggle} instance
     */
    protected void _updateDataValue(
            com.vmware.vapi.data.StructValue dataValue) {
        // The wire name differs from the Java name for the leading underscore fields. For example,
        // createTime is written as "_create_time". Every key here must be a field of _getType(),
        // or getField has nothing to return.
        dataValue.setField(
               "_links",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "_schema",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "_self",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "_revision",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    revision, _getType().getField("_revision"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "_create_time",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    createTime, _getType().getField("_create_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "_create_user",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    createUser, _getType().getField("_create_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "_last_modified_time",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    lastModifiedTime, _getType().getField("_last_modified_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "_last_modified_user",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    lastModifiedUser, _getType().getField("_last_modified_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "_protection",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    protection, _getType().getField("_protection"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "_system_owned",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    systemOwned, _getType().getField("_system_owned"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "description",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    description, _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "display_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    displayName, _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    id, _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "resource_type",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    resourceType, _getType().getField("resource_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "tags",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    tags, _getType().getField("tags"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
               "enabled",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    enabled, _getType().getField("enabled"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this {@link AutomaticHealthCheckToggle} instance.
     */
    public void _validate() {
        // Validation checks the value built by _getDataValue, so any dynamic fields are part of
        // what gets checked. Because every static field is optional, null fields alone do not fail
        // it.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the input object with this {@link AutomaticHealthCheckToggle}
     * instance for logical equality.
     * 
     * @param obj
     *            The input object
     * @return true iff the input object defines a structure with the same
     *         content as this structure
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is delegated to BindingsUtil, and so is hashCode below. Keep the two paired so
        // that objects which compare equal also hash equally.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes the hash-code of this {@link AutomaticHealthCheckToggle}.
     *
     * @return The computed hash-code of this {@link AutomaticHealthCheckToggle}
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this {@link AutomaticHealthCheckToggle}.
     * 
     * @return The string representation of this {@link AutomaticHealthCheckToggle}
     */
    @Override
    public String toString() {
        // The dynamic fields are passed along, so they appear in the output as well as the typed
        // fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the {@link AutomaticHealthCheckToggle} instance's vapi type name matches
     * the vapi type name represented by the Java class. A class is said to
     * represent a vapi type if it is the corresponding binding type of the vapi
     * structure.
     * 
     * @param clazz
     *            Java class
     * @return true iff this structure instance has the same vapi type name as
     *         Java class clazz
     */
    public boolean _hasTypeNameOf(
            Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Each call builds a complete data value through _getDataValue before the type name is
        // compared.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
                this._getDataValue(), clazz);
    }

    /**
     * Returns this structure as the type represented by the java class.
     * @param clazz represents the structure type to be converted to.
     * @return an instance of type represented by given class
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
                this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * This is a hook to set a dynamic field's value
     * @param fieldName dynamic field's name
     * @param fieldValue dynamic field's value
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static field names are refused so a dynamic entry can never shadow a typed field. For
        // example, "enabled" or "_links" throws a BindingsException and nothing is stored.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The holder is created lazily and named with the canonical type name, so
        // _getCanonicalName reports the same name before and after the first dynamic field is
        // added.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * This is a hook to get a dynamic field's value
     * @param fieldName name of the field
     * @return dynamic field value
     */
     public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null, and so does an instance with no dynamic
        // fields at all. Callers that only want to probe should check _getDynamicFieldNames first.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * This is a hook to get dynamic fields' names
     * @return dynamic fields' names
     */
     public Set<String> _getDynamicFieldNames() {
        // With no dynamic fields this returns Collections.emptySet(), which is immutable, so
        // callers must not try to add to the returned set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Holds either fields that have no static counterpart or, for an instance made by
     * _newInstance, the whole struct it was built from. A null value means neither case applies.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * @see <tt>StaticStructure.getClassType</tt>
     * 
     * @return The corresponding binding type for the VAPI structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.automaticHealthCheckToggle;
    }

    /**
     * @see <tt>StaticStructure.getCanonicalName</tt>
     */
    public String _getCanonicalName() {
        // An instance made by _newInstance reports the name carried by the supplied StructValue.
        // Any other instance reports the name of the static definition.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.automaticHealthCheckToggle.getName();
        }
    }

    /**
     * @see <tt>StaticStructure.getCanonicalTypeName</tt>
     * 
     * @return Fully qualified name of the corresponding VAPI type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates {@link StructValue} representing an empty VAPI structure
     */
    private static StructValue createEmptyStructValue() {
        // The struct is named after the canonical type name and starts with no fields.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @see <tt>StaticStructure._newInstance</tt>
     */
    public static AutomaticHealthCheckToggle _newInstance(StructValue dataValue) {
        // Wraps the given struct as it is; the typed fields stay null, as described at the
        // protected constructor.
        return new AutomaticHealthCheckToggle(dataValue);
    }

    /**
     * @see <tt>StaticStructure._newInstance2</tt>
     */
    public static AutomaticHealthCheckToggle _newInstance2(
            StructValue dataValue) {
        // Behaves the same as _newInstance.
        return new AutomaticHealthCheckToggle(dataValue);
    }

    /**
     * Protected constructor used by the infrastructure to deserialize this
     * structure
     * @param dataValue The {@link DataValue} returned by the server
     */
    protected AutomaticHealthCheckToggle(StructValue dataValue) {
        // Only the raw struct is stored here; none of the typed fields are set, so every getter
        // returns null on an instance built this way. The values stay reachable through the
        // dynamic-field hooks, toString and _getCanonicalName, which all read
        // __dynamicStructureFields.
        this.__dynamicStructureFields = dataValue;
    }

    /**
     * Builder class to build instances of
     * com.vmware.nsx_policy.model.automatic_health_check_toggle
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
        private Boolean enabled;

        /**
         * Default constructor for the Builder class
         */
        public Builder() {
        }

        /**
         * @param links links list
         * @return The Builder class instance
         */
        public Builder setLinks(List<ResourceLink> links) {
            // The list is kept by reference, so every instance built from this builder shares it
            // until it is replaced.
            this.links = links;
            return this;
        }
        /**
         * @param schema schema
         * @return The Builder class instance
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        /**
         * @param self self
         * @return The Builder class instance
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        /**
         * @param revision revision
         * @return The Builder class instance
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }
        /**
         * @param createTime createTime
         * @return The Builder class instance
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }
        /**
         * @param createUser createUser
         * @return The Builder class instance
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }
        /**
         * @param lastModifiedTime lastModifiedTime
         * @return The Builder class instance
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }
        /**
         * @param lastModifiedUser lastModifiedUser
         * @return The Builder class instance
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }
        /**
         * @param protection protection
         * @return The Builder class instance
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }
        /**
         * @param systemOwned systemOwned
         * @return The Builder class instance
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }
        /**
         * @param description description
         * @return The Builder class instance
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        /**
         * @param displayName displayName
         * @return The Builder class instance
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
        /**
         * @param id id
         * @return The Builder class instance
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        /**
         * @param resourceType resourceType
         * @return The Builder class instance
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }
        /**
         * @param tags tags list
         * @return The Builder class instance
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }
        /**
         * @param enabled enabled
         * @return The Builder class instance
         */
        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * @return Builds an instance of the class
         *         com.vmware.nsx_policy.model.automatic_health_check_toggle
         *         defined by this Builder.
         */
        public AutomaticHealthCheckToggle build() {
            // Each call makes a new instance, so one builder can produce several. Instances built
            // without changing the builder in between share the same list references.
            final AutomaticHealthCheckToggle result = new AutomaticHealthCheckToggle();

            // Values go through the public setters, so a built instance holds exactly what the
            // builder held and has no dynamic fields.
            result.setLinks(links);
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
            result.setEnabled(enabled);
            return result;
        }
    }
    /**
     * @return Returns the StructType for the structure
     *         {@link AutomaticHealthCheckToggle}
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        // A LinkedHashMap keeps the fields in the order they are put. Each key must match the name
        // used by _updateDataValue, because that method looks the field up by the same string.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
               new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // This map is keyed by the wire name and gives the Java property, getter and setter names
        // for each field. If an accessor above is renamed, the matching strings here must be
        // changed with it.
        java.util.Map<String, StructType.FieldNameDetails> fieldNamesMap =
                new java.util.HashMap<String, StructType.FieldNameDetails>();

        // Each struct-typed field is reached through a TypeReference whose resolve() reads
        // StructDefinitions only when it is called. Building this type therefore never depends on
        // whether those other definitions have been initialised yet.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // The first argument is the wire name and must equal the key put into fields just above,
        // since the map entry is stored under getCanonicalName().
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // On the wire this is an IntegerType, and it is carried in Java as Long. The same holds
        // for the two time fields.
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("enabled", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Every field above is wrapped in OptionalType, so a struct with all fields null is a
        // valid instance of this type.
        return new StructType("com.vmware.nsx_policy.model.automatic_health_check_toggle",
                fields, AutomaticHealthCheckToggle.class, validators, false, null,
                fieldNamesMap, null, null);
    }
}
