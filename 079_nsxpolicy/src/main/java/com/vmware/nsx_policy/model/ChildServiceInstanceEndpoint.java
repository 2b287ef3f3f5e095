/*
 * Holds one child entry that wraps a service instance endpoint reference together with common
 * policy resource metadata, and turns it into a vAPI StructValue. Values come in through the
 * setters, the Builder, or the protected StructValue constructor used by _newInstance.
 * _getDataValue then writes every static field into a StructValue under its wire name. Validation
 * and type checks work on that value; equality, hashing, text form and conversion are handed to
 * BindingsUtil. The wire names in _updateDataValue must stay in step with the field map built by
 * __initStructType. Extra fields outside the static schema live in __dynamicStructureFields, which
 * is created only when first needed, and _setDynamicField refuses the names of static fields.
 */
package com.vmware.nsx_policy.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Object identifying a referenced service instance endpoint.
 * 
 * <p>The type of this resource is identified by the value of
 * {@link #getResourceType()}.
 */
public final  class ChildServiceInstanceEndpoint implements Serializable, 
            com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Canonical name of this class.
     */
    public final static String _TYPE_IDENTIFIER = "ChildServiceInstanceEndpoint";

    /**
     * reference to service instance endpoint object
     */
    private ServiceInstanceEndpoint serviceInstanceEndpoint;

    /**
     * HATEOAS links to other entities (see {@link ResourceLink})
     */
    private java.util.List<ResourceLink> links;

    /**
     * Schema for this resource
     */
    private java.lang.String schema;

    /**
     * Link to this resource (see {@link SelfResourceLink})
     */
    private SelfResourceLink self;

    /**
     * Revision of this resource
     */
    private java.lang.Long revision;

    /**
     * Timestamp of resource creation
     */
    private java.lang.Long createTime;

    /**
     * ID of the user who created this resource
     */
    private java.lang.String createUser;

    /**
     * Timestamp of last modification
     */
    private java.lang.Long lastModifiedTime;

    /**
     * ID of the user who last modified this resource
     */
    private java.lang.String lastModifiedUser;

    /**
     * Protection status of this resource
     */
    private java.lang.String protection;

    /**
     * Indicates system owned resource
     */
    private java.lang.Boolean systemOwned;

    /**
     * Description of this resource
     */
    private java.lang.String description;

    /**
     * Display name of this resource
     */
    private java.lang.String displayName;

    /**
     * Unique identifier of this resource
     */
    private java.lang.String id;

    /**
     * Fixed type identifier of this resource
     */
    private final java.lang.String resourceType;

    /**
     * Opaque identifiers meaningful to the API user
     */
    private java.util.List<Tag> tags;

    /**
     * Marks this object for override
     */
    private java.lang.Boolean markForOverride;

    /**
     * Indicates the intent of this policy object is marked for delete.
     */
    private java.lang.Boolean markedForDelete;

    /**
     * Request parameters, a dynamic structure with the fields of a policy
     * request parameter
     */
    private com.vmware.vapi.bindings.Structure requestParameter;

    /**
     * Field for dynamic properties
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Every instance built this way starts with no dynamic fields, so _getDynamicFieldNames
     * returns an empty set until _setDynamicField is called. resourceType is fixed to
     * _TYPE_IDENTIFIER here because the field is final and has no setter.
     */
    public ChildServiceInstanceEndpoint() {
        this.resourceType = _TYPE_IDENTIFIER;
    }

    /**
     * Keeps the given StructValue as the dynamic field store and reads no static field from it, so
     * all static getters except getResourceType return null until set. _getDataValue later starts
     * from the result of its copy(), and _getCanonicalName reports its name instead of this type's
     * name.
     */
    protected ChildServiceInstanceEndpoint(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.resourceType = _TYPE_IDENTIFIER;
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public ServiceInstanceEndpoint getServiceInstanceEndpoint() {
        return serviceInstanceEndpoint;
    }

    public void setServiceInstanceEndpoint(ServiceInstanceEndpoint serviceInstanceEndpoint) {
        this.serviceInstanceEndpoint = serviceInstanceEndpoint;
    }

    public java.util.List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are seen by this
     * object and by the next _getDataValue. null is accepted, since the field's declared type is
     * optional.
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        this.links = links;
    }

    public java.lang.String getSchema() {
        return schema;
    }

    public void setSchema(java.lang.String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return self;
    }

    public void setSelf(SelfResourceLink self) {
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

    public java.lang.Boolean getSystemOwned() {
        return systemOwned;
    }

    public void setSystemOwned(java.lang.Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    public java.lang.String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(java.lang.String displayName) {
        this.displayName = displayName;
    }

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    /**
     * No setter exists: the value is always _TYPE_IDENTIFIER, assigned in both constructors, and
     * the Builder has no field for it either.
     */
    public java.lang.String getResourceType() {
        return resourceType;
    }

    public java.util.List<Tag> getTags() {
        return tags;
    }

    /**
     * Same reference rule as setLinks: the list itself is stored, not duplicated.
     */
    public void setTags(java.util.List<Tag> tags) {
        this.tags = tags;
    }

    public java.lang.Boolean getMarkForOverride() {
        return markForOverride;
    }

    public void setMarkForOverride(java.lang.Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

    public java.lang.Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    public void setMarkedForDelete(java.lang.Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    public com.vmware.vapi.bindings.Structure getRequestParameter() {
        return requestParameter;
    }

    /**
     * Any Structure is accepted here. This setter does not check that it carries the fields of a
     * policy request parameter; that check is the validator declared in __initStructType, which
     * applies when _validate runs.
     */
    public void setRequestParameter(com.vmware.vapi.bindings.Structure requestParameter) {
        this.requestParameter = requestParameter;
    }

    /**
     * Returns the shared definition held in StructDefinitions rather than building one.
     * _updateDataValue calls this once per field to look up each field's declared type by wire
     * name.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.childServiceInstanceEndpoint;
    }

    /**
     * Builds a fresh StructValue on every call, so _validate and _hasTypeNameOf each pay for one
     * full conversion of all fields.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        final com.vmware.vapi.data.StructValue dataValue;
        // When dynamic fields exist, the result of their copy() becomes the base, so extra fields
        // travel with the static ones; otherwise an empty value named after this type is used.
        // Example: after _setDynamicField("custom", v), the result holds custom plus every static
        // field written in _updateDataValue.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the base is chosen, so they are set last, on top of
        // whatever the dynamic value already held.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all 19 static fields under their wire names, each converted by
     * BindingsUtil.toDataValue with the declared type that _getType() returns for that name. The
     * wire names here must match the keys in __initStructType, because getField looks each type up
     * by exactly that name.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // The wire name is the capitalized ServiceInstanceEndpoint, unlike the snake_case names
        // below, and it has to match the key put into fields in __initStructType letter for
        // letter.
        structValue.setField("ServiceInstanceEndpoint", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                serviceInstanceEndpoint, _getType().getField("ServiceInstanceEndpoint"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // The metadata fields from _links to _system_owned carry a leading underscore on the wire
        // while the Java names do not; for example, createTime is written as _create_time.
        structValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_revision", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                revision, _getType().getField("_revision"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                createTime, _getType().getField("_create_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                createUser, _getType().getField("_create_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                lastModifiedTime, _getType().getField("_last_modified_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                lastModifiedUser, _getType().getField("_last_modified_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                protection, _getType().getField("_protection"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                systemOwned, _getType().getField("_system_owned"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                description, _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                displayName, _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                id, _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // resource_type is written on every call and always holds _TYPE_IDENTIFIER, since
        // resourceType is final and set only in the constructors.
        structValue.setField("resource_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                resourceType, _getType().getField("resource_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                tags, _getType().getField("tags"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mark_for_override", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                markForOverride, _getType().getField("mark_for_override"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                markedForDelete, _getType().getField("marked_for_delete"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // The held Structure is converted against the DynamicStructType declared for
        // request_parameter in __initStructType.
        structValue.setField("request_parameter", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                requestParameter, _getType().getField("request_parameter"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validation runs on the full data value, so the value checked includes any dynamic fields as
     * well as every static field. This method adds no handling of its own; whatever validate
     * reports passes straight to the caller.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Equality is handed to BindingsUtil.areEqual, and hashCode to the matching BindingsUtil
     * helper. Both must keep delegating together for the equals and hashCode contract to hold.
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Passes the dynamic field store along with this object, so the string form has the extra
     * fields available as well as the static ones.
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Builds the full data value first and hands it, with clazz, to BindingsUtil.hasTypeNameOf;
     * each call therefore converts every field.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Conversion to another binding class uses the same ZonedDateTime-aware converter instance
     * that _updateDataValue uses for every field.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds or replaces one extra field that is outside the static schema. Example:
     * _setDynamicField("display_name", v) throws BindingsException because display_name is a
     * static field name, while _setDynamicField("custom", v) creates the dynamic store on first
     * use and sets custom in it.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created only when first needed, so instances that never use dynamic fields
        // keep null here; the other dynamic-field methods treat null as having no dynamic fields.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Throws BindingsException both when no dynamic store exists and when the name is missing from
     * it, so an absent field is never returned as null. Static fields such as id cannot be read
     * here, only through their getters.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns an empty set rather than null when no dynamic store exists; otherwise returns the
     * store's own field-name set.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Static counterpart of _getType that returns the same StructDefinitions entry without needing
     * an instance.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.childServiceInstanceEndpoint;
    }

    /**
     * Prefers the name of the dynamic store when one exists, so an instance made through
     * _newInstance reports the name of the StructValue it was given. Otherwise it returns the name
     * of the static definition.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.childServiceInstanceEndpoint.getName();
    }

    /**
     * Name of the static definition. createEmptyStructValue uses it, so every newly created empty
     * value carries this type's name.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Used both for the base of _getDataValue when there are no dynamic fields and for the dynamic
     * store when _setDynamicField creates it.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given StructValue as dynamic fields only and reads no static field from it here,
     * so the static getters return null until their setters are called.
     */
    public static ChildServiceInstanceEndpoint _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new ChildServiceInstanceEndpoint(structValue);
    }

    /**
     * Same body as _newInstance: both call the protected constructor with the given value.
     */
    public static ChildServiceInstanceEndpoint _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new ChildServiceInstanceEndpoint(structValue);
    }

    /**
     * Builder for ChildServiceInstanceEndpoint
     */
    public final static class Builder {

        /**
         * Mirrors every settable field of the outer class. resourceType is absent because the
         * built object fixes it in its constructor.
         */
        private ServiceInstanceEndpoint serviceInstanceEndpoint;
        private java.util.List<ResourceLink> links;
        private java.lang.String schema;
        private SelfResourceLink self;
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
        private java.util.List<Tag> tags;
        private java.lang.Boolean markForOverride;
        private java.lang.Boolean markedForDelete;
        private com.vmware.vapi.bindings.Structure requestParameter;

        /**
         * Each setter returns this so calls can be chained. Values are only stored here until
         * build() copies them.
         */
        public Builder setServiceInstanceEndpoint(ServiceInstanceEndpoint serviceInstanceEndpoint) {
            this.serviceInstanceEndpoint = serviceInstanceEndpoint;
            return this;
        }

        public Builder setLinks(java.util.List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        public Builder setSchema(java.lang.String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        public Builder setRevision(java.lang.Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder setCreateTime(java.lang.Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setCreateUser(java.lang.String createUser) {
            this.createUser = createUser;
            return this;
        }

        public Builder setLastModifiedTime(java.lang.Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        public Builder setLastModifiedUser(java.lang.String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        public Builder setProtection(java.lang.String protection) {
            this.protection = protection;
            return this;
        }

        public Builder setSystemOwned(java.lang.Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        public Builder setDescription(java.lang.String description) {
            this.description = description;
            return this;
        }

        public Builder setDisplayName(java.lang.String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setId(java.lang.String id) {
            this.id = id;
            return this;
        }

        public Builder setTags(java.util.List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setMarkForOverride(java.lang.Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        public Builder setMarkedForDelete(java.lang.Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        public Builder setRequestParameter(com.vmware.vapi.bindings.Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * Creates a new object on every call and passes each builder field through the outer
         * setters. One Builder can therefore produce several objects that share the same list and
         * Structure references. The result has no dynamic fields, since it comes from the
         * no-argument constructor.
         */
        public ChildServiceInstanceEndpoint build() {
            ChildServiceInstanceEndpoint result = new ChildServiceInstanceEndpoint();
            result.setServiceInstanceEndpoint(serviceInstanceEndpoint);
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
            result.setTags(tags);
            result.setMarkForOverride(markForOverride);
            result.setMarkedForDelete(markedForDelete);
            result.setRequestParameter(requestParameter);
            return result;
        }
    }

    /**
     * Builds the StructType for this class. For each field it records the wire name with its type,
     * plus a FieldNameDetails that ties the wire name to the Java field, getter and setter names.
     * _updateDataValue looks up field types by these wire names, and _setDynamicField rejects
     * them.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // details is reassigned for each field. validators stays null and is passed as is to the
        // StructType constructor.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The LinkedHashMap keeps fields in insertion order, which follows the same order as
        // _updateDataValue. fieldNameDetails is a HashMap keyed by getCanonicalName(), so its
        // order does not matter.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<>();
        // Each struct-typed field uses a TypeReference whose resolve() looks up StructDefinitions
        // only when it is called, so the referenced definitions are not needed while this map is
        // being filled.
        fields.put("ServiceInstanceEndpoint", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.serviceInstanceEndpoint;
            }
        }));
        // The four strings pair the wire name with the Java field name, the getter name and the
        // setter name used by this class.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ServiceInstanceEndpoint", "serviceInstanceEndpoint", "getServiceInstanceEndpoint", "setServiceInstanceEndpoint");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // _links and tags are optional lists whose elements resolve to the ResourceLink and Tag
        // definitions respectively.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.resourceLink;
            }
        })));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The plain metadata fields are optional wrappers of StringType or BooleanType, with no
        // further constraints in this description.
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.selfResourceLink;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // IntegerType backs the three Long fields: _revision, _create_time and
        // _last_modified_time.
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // resource_type is the only field not wrapped in OptionalType, which matches the
        // constructors always setting it.
        fields.put("resource_type", new com.vmware.vapi.bindings.type.StringType());
        // The setter name is null because resourceType has no setter.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", null);
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tag;
            }
        })));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("mark_for_override", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mark_for_override", "markForOverride", "getMarkForOverride", "setMarkForOverride");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType() ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // request_parameter accepts a dynamic struct. Its HasFieldsOfValidator takes a reference
        // to the policy request parameter definition, resolved lazily like the other references.
        fields.put("request_parameter", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.DynamicStructType(Arrays.asList(
                new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.policyRequestParameter;
            }
        })))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("request_parameter", "requestParameter", "getRequestParameter", "setRequestParameter");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The type receives the dotted qualified name, the ordered field map, this class, the null
        // validators, the name details, and the field name resource_type together with the same
        // string held in _TYPE_IDENTIFIER.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.child_service_instance_endpoint", fields,
                ChildServiceInstanceEndpoint.class, validators, false, null, fieldNameDetails, "resource_type", "ChildServiceInstanceEndpoint");
    }
}
