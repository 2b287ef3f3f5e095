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
 * Child wrapper structure holding a fqdn analysis configuration.
 */
public final class ChildFqdnAnalysisConfig implements Serializable, StaticStructure {

    /**
     * Serial version UID.
     */
    final private static long serialVersionUID = 1L;

    /**
     * Property path : "FqdnAnalysisConfig"
     */
    private FqdnAnalysisConfig fqdnAnalysisConfig;

    /**
     * Hypermedia links for a resource These are the HATEOAS links for a
     * resource.
     */
    private List<ResourceLink> links;

    /**
     * Schema location for the resource in JSON schema syntax.
     */
    private String schema;

    /**
     * Identity of the resource.
     */
    private SelfResourceLink self;

    /**
     * Revision of the resource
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
     * Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE 
     * - the client who retrieved the entity is a super user and can modify it,
     * but only when providing the request header X-Allow-Overwrite=true. UNKNOWN
     * - the Local Manager could not determine the protection status.
     * This value is only returned by the Global Manager. Protection only
     * applies to entities that are created by the system/super users.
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
     * Defaults to ID if not set
     */
    private String displayName;

    /**
     * Unique identifier of this resource
     */
    private String id;

    /**
     * Type of this resource; the only required field
     */
    private String resourceType;

    /**
     * Opaque identifiers meaningful to the API user
     */
    private List<Tag> tags;

    /**
     * Mark the intent propagation for this object across Global Manager and
     * Local Manager.
     * If marked for override is enabled then Global Manager will retain the
     * ownership of the object and Local Manager cannot modify it.
     * Otherwise for local overide, Local Manager gains the ownership of this
     * object.
     */
    private Boolean markForOverride;

    /**
     * Intent objects are marked for delete for local origin only
     */
    private Boolean markedForDelete;

    /**
     * Input parameters that are specific to this REST request URI. For
     * instance, URI has parent resource identifier as path parameter or
     * query parameters like query cursor and page size. This property
     * captures request body for POST or PUT requests. Resources like rule
     * may include page size as path parameter or cursor as query parameter
     * which needs to be mapped to specific child API. Hence, they are part
     * of both GET list operations on parent (rules) as well as child (stats)
     * resource. E.g. Rule stats API definiton will include path param rule,
     * query param page_size, which needs to persisted or transferred to child
     * resource.
     */
    private Structure requestParameter;

    /**
     * Dynamic structure fields.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Initialize ChildFqdnAnalysisConfig.
     * 
     */
    public ChildFqdnAnalysisConfig() {
    }

    /**
     * Constructor for internal usage
     * 
     * Creates an instance of this structure backed by a structure value that
     * may carry extra dynamic fields.
     * 
     * @param dataValue The structure value for this structure with extra dynamic
     *       fields.
     */
    protected ChildFqdnAnalysisConfig(StructValue dataValue) {
        // Only the backing value is kept. No static field is read from it, so every getter returns
        // null until its setter is called, and _getDataValue then writes those values over the
        // same-named entries.
        this.__dynamicStructureFields = dataValue;
    }

    /**
     * This field's wire name is "FqdnAnalysisConfig", unlike the lower-case or underscore names of
     * the others. Its key in __initStructType must keep that exact spelling.
     */
    public FqdnAnalysisConfig getFqdnAnalysisConfig() {
        return fqdnAnalysisConfig;
    }

    public void setFqdnAnalysisConfig(FqdnAnalysisConfig fqdnAnalysisConfig) {
        this.fqdnAnalysisConfig = fqdnAnalysisConfig;
    }

    /**
     * The stored list is returned as is, so changes made through it change this structure.
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * The list is stored by reference. Later changes by the caller show up in _getDataValue.
     */
    public void setLinks(List<ResourceLink> links) {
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

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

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

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public Boolean getMarkForOverride() {
        return markForOverride;
    }

    public void setMarkForOverride(Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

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
     * @return The {@link StructType} representing this structure
     */
    public StructType _getType() {
        // Instance and class lookups return the same shared definition, so _getType and
        // _getClassType never differ.
        return StructDefinitions.childFqdnAnalysisConfig;
    }

    /**
     * @return The {@link StructValue} representing this structure
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copy the backing value so that writing the static fields below never changes
            // __dynamicStructureFields. Without the copy, each call would leave static entries in
            // the stored dynamic value.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones are copied in, so the static values
        // always win. A backing value that carries, for example, "id" is reported with this.id,
        // even when this.id is null.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the dataValue with the fields for this structure.
     * 
     * @param structValue The structure value of this structure
     */
    protected void _updateDataValue(StructValue structValue) {
        // Each wire name here must match a key put into the fields map in __initStructType. The
        // field's Type is looked up by that name and drives the conversion. Null fields are
        // written too, so the output has an entry for every static field.
        structValue.setField("FqdnAnalysisConfig", BindingsUtil.toDataValue(this.fqdnAnalysisConfig, _getType().getField("FqdnAnalysisConfig"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        structValue.setField("mark_for_override", BindingsUtil.toDataValue(this.markForOverride, _getType().getField("mark_for_override"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("request_parameter", BindingsUtil.toDataValue(this.requestParameter, _getType().getField("request_parameter"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this structure's properties against its structure type.
     */
    public void _validate() {
        // Validation runs on the full data value, dynamic fields included, so it sees what would
        // be sent, not only the static fields.
        _getType().validate(this._getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is delegated to BindingsUtil, and hashCode uses the same helper family. Both
        // should keep being delegated together so equal objects keep equal hashes.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Dynamic fields are passed along so that they appear in the string next to the static
        // ones.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     *  {@inheritDoc}
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // The check runs on the full data value, so dynamic fields count toward whether the fields
        // of the given class are present.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     *  {@inheritDoc}
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked. A mismatch between clazz and the converted result only fails
        // where the caller uses the result.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());

    }

    /**
     * Sets the given field to the specified value.
     * 
     * @param fieldName Dynamic field name
     * @param fieldValue The value of the dynamic field
     * @throws BindingsException If field to set is a static field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not share a name with a static one. Such an entry would be
        // overwritten by the static value in every _getDataValue call, so it is rejected here.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure " + "contains static field with name " + fieldName);
        }
        // The dynamic value is created on first use and named after this structure type. A
        // structure built with the no-arg constructor starts with none.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the value of the given dynamic field.
     * 
     * @param fieldName Dynamic field name
     * @return DataValue corresponding to the field
     * @throws BindingsException If no dynamic field with that name is set.
     */
    public DataValue _getDynamicField(final String fieldName) {
        // A missing field throws rather than returning null, so callers should check
        // _getDynamicFieldNames first. This also throws when no dynamic field was ever set.
        if (this.__dynamicStructureFields != null
             &&  this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Gets the names of the dynamic fields set in this structure.
     * 
     * @return The set of dynamic field names of this structure.
     */
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic fields, an empty set is returned rather than null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Gets the {@link StructType} for this structure.
     * 
     * @return The structure type for this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.childFqdnAnalysisConfig;
    }

    /**
     * Gets the canonical structure name of the structure represented by this
     * instance.
     * 
     * @return The canonical structure name.
     */
    public String _getCanonicalName() {
        // When a backing value exists, its own name is returned. It can differ from
        // _getCanonicalTypeName, which always gives the name of this class's type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.childFqdnAnalysisConfig.getName();
        }
    }

    /**
     * Gets the canonical structure name of this structure.
     * 
     * @return The canonical structure name.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an empty {@link StructValue} for this structure.
     * 
     * @return An empty structure value named after this structure type
     */
    private static StructValue createEmptyStructValue() {
        // The value is named with the canonical type name so it matches _getCanonicalName when it
        // backs an instance.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * This and _newInstance2 both create the instance around the given value without reading its
     * fields.
     */
    public static ChildFqdnAnalysisConfig _newInstance(StructValue dataValue) {
        return new ChildFqdnAnalysisConfig(dataValue);
    }

    /**
     * Creates an instance of this structure from the given structure value.
     * 
     * @param dataValue The structure value backing the new instance
     * @see #_newInstance(StructValue)
     * @return The new instance
     */
    public static ChildFqdnAnalysisConfig _newInstance2(StructValue dataValue) {
        return new ChildFqdnAnalysisConfig(dataValue);
    }

    /**
     * resourceType is taken by the constructor because it is the only required field. Every other
     * field defaults to null when its setter is not called.
     */
    public static final class Builder {

        private FqdnAnalysisConfig fqdnAnalysisConfig;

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
         * Builder constructor for ChildFqdnAnalysisConfig
         * 
         * @param resourceType The resource type of the built instance
         */
        public Builder(final String resourceType) {
            // A null resourceType is accepted here and is only caught by _validate.
            this.resourceType = resourceType;
        }

        public Builder setFqdnAnalysisConfig(FqdnAnalysisConfig fqdnAnalysisConfig) {
            this.fqdnAnalysisConfig = fqdnAnalysisConfig;
            return this;
        }

        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        public Builder setRequestParameter(Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * Builds a new instance of the {@link ChildFqdnAnalysisConfig}.
         * 
         * @return a new instance of the {@link ChildFqdnAnalysisConfig}
         */
        public ChildFqdnAnalysisConfig build() {
            // The no-arg constructor is used, so a built instance never has dynamic fields. Lists
            // and structures are passed on by reference, not copied.
            ChildFqdnAnalysisConfig instance = new ChildFqdnAnalysisConfig();
            instance.setFqdnAnalysisConfig(fqdnAnalysisConfig);
            instance.setLinks(links);
            instance.setSchema(schema);
            instance.setSelf(self);
            instance.setRevision(revision);
            instance.setCreateTime(createTime);
            instance.setCreateUser(createUser);
            instance.setLastModifiedTime(lastModifiedTime);
            instance.setLastModifiedUser(lastModifiedUser);
            instance.setProtection(protection);
            instance.setSystemOwned(systemOwned);
            instance.setDescription(description);
            instance.setDisplayName(displayName);
            instance.setId(id);
            instance.setResourceType(resourceType);
            instance.setTags(tags);
            instance.setMarkForOverride(markForOverride);
            instance.setMarkedForDelete(markedForDelete);
            instance.setRequestParameter(requestParameter);
            return instance;
        }

    }

    /**
     * @return The {@link StructType} representing this structure
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        // Initialize structure members.
        List<ConstraintValidator> customValidators = null;
        // LinkedHashMap keeps the fields in the order they are put. The name details need only
        // lookup by canonical name, so a plain HashMap is used for them.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // TypeReference defers the lookup until resolve() is called, so the referenced definition
        // does not have to exist while this type is being built.
        fields.put("FqdnAnalysisConfig", new OptionalType(new TypeReference<StructType>() {
                 public StructType resolve() {
                     return StructDefinitions.fqdnAnalysisConfig;
                 }
             }));
        details = new StructType.FieldNameDetails("FqdnAnalysisConfig", "fqdnAnalysisConfig", "getFqdnAnalysisConfig", "setFqdnAnalysisConfig");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Each element of _links must match the resourceLink definition. The list itself may be
        // absent.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
                 public StructType resolve() {
                     return StructDefinitions.resourceLink;
                 }
             })));
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
                 public StructType resolve() {
                     return StructDefinitions.selfResourceLink;
                 }
             }));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The revision and the two time fields use IntegerType, which maps to the Long fields of
        // this class.
        fields.put("_revision", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // resource_type is the only field not wrapped in OptionalType. A null resourceType
        // therefore fails _validate, while every other field may stay null.
        fields.put("resource_type", new StringType());
        details = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Tags follow the same pattern: the list is optional, and each element is checked against
        // the tag definition.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {
                 public StructType resolve() {
                     return StructDefinitions.tag;
                 }
             })));
        details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mark_for_override", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("mark_for_override", "markForOverride", "getMarkForOverride", "setMarkForOverride");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // request_parameter accepts a dynamic structure of any name. HasFieldsOfValidator only
        // checks that it carries the fields of policyRequestParameter, so extra fields are
        // allowed.
        fields.put("request_parameter", new OptionalType(new DynamicStructType(Arrays.asList((ConstraintValidator) new HasFieldsOfValidator(new TypeReference<StructType>() {
                 public StructType resolve() {
                     return StructDefinitions.policyRequestParameter;
                 }
             })))));
        details = new StructType.FieldNameDetails("request_parameter", "requestParameter", "getRequestParameter", "setRequestParameter");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The wire name given here is what _getCanonicalTypeName and createEmptyStructValue
        // return.
        return new StructType("com.vmware.nsx_policy.model.child_fqdn_analysis_config", fields, ChildFqdnAnalysisConfig.class, customValidators, false, null, fieldNameDetails, "resource_type", null);
    }

}
