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
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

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
 * Child wrapper structure that holds a {@link BgpTroubleshootConfig} together
 * with the common resource properties.
 * 
 */
public final class ChildRouteControllerBgpTroubleshootConfig
    implements
            Serializable,
            StaticStructure {

    /**
     * Canonical identifier of the structure
     */
    public final static String _TYPE_IDENTIFIER = "ChildRouteControllerBgpTroubleshootConfig";

    private static final long serialVersionUID = 1L;
    private BgpTroubleshootConfig childBgpTroubleshootConfig;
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
    /**
     * Fixed to _TYPE_IDENTIFIER for every instance. There is no setter and the Builder has no
     * matching field, so the value sent as resource_type cannot vary. The type description
     * registers this field with a null setter name and without OptionalType.
     */
    private final String resourceType = _TYPE_IDENTIFIER;
    private List<Tag> tags;
    private Boolean markForOverride;
    private Boolean markedForDelete;
    /**
     * Typed as Structure rather than a concrete model class, because the type description declares
     * this field as a dynamic struct. Such a field accepts any structure that passes its
     * HasFieldsOfValidator.
     */
    private Structure requestParameter;

    /**
     * Represents dynamic struct data value.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor used for heterogeneous structure implementation of the dynamic structure value
     */
    protected ChildRouteControllerBgpTroubleshootConfig(StructValue dynamicStructureFields) {
        // Keeps the given struct value by reference, with no check of its name or fields.
        // _getDataValue copies it before use, but later _setDynamicField calls write into this
        // same object, so the caller and this instance share it.
        __dynamicStructureFields = dynamicStructureFields;
    }

    public ChildRouteControllerBgpTroubleshootConfig() {
    }

    /**
     * The wrapped child configuration.
     * 
     * @return {@link com.vmware.nsx_policy.model.BgpTroubleshootConfig}
     */
    public BgpTroubleshootConfig getChildBgpTroubleshootConfig() {
        return childBgpTroubleshootConfig;
    }

    /**
     * The wrapped child configuration.
     * 
     * @param childBgpTroubleshootConfig
     *          {@link com.vmware.nsx_policy.model.BgpTroubleshootConfig}
     */
    public void setChildBgpTroubleshootConfig(final BgpTroubleshootConfig childBgpTroubleshootConfig) {
        this.childBgpTroubleshootConfig = childBgpTroubleshootConfig;
    }

    /**
     * 
     * @return {@link java.util.List} of
     *         {@link com.vmware.nsx_policy.model.ResourceLink}
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * 
     * @param links
     *          {@link java.util.List} of
     *          {@link com.vmware.nsx_policy.model.ResourceLink}
     */
    public void setLinks(final List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * 
     * @return {@link java.lang.String}
     */
    public String getSchema() {
        return schema;
    }

    /**
     * 
     * @param schema
     *          {@link java.lang.String}
     */
    public void setSchema(final String schema) {
        this.schema = schema;
    }

    /**
     * 
     * @return {@link com.vmware.nsx_policy.model.SelfResourceLink}
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * 
     * @param self
     *          {@link com.vmware.nsx_policy.model.SelfResourceLink}
     */
    public void setSelf(final SelfResourceLink self) {
        this.self = self;
    }

    /**
     * 
     * @return {@link java.lang.Long}
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * 
     * @param revision
     *          {@link java.lang.Long}
     */
    public void setRevision(final Long revision) {
        this.revision = revision;
    }

    /**
     * Timestamp of resource creation
     * 
     * @return {@link java.lang.Long}
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Timestamp of resource creation
     * 
     * @param createTime
     *          {@link java.lang.Long}
     */
    public void setCreateTime(final Long createTime) {
        this.createTime = createTime;
    }

    /**
     * ID of the user who created this resource
     * 
     * @return {@link java.lang.String}
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * ID of the user who created this resource
     * 
     * @param createUser
     *          {@link java.lang.String}
     */
    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    /**
     * Timestamp of last modification
     * 
     * @return {@link java.lang.Long}
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Timestamp of last modification
     * 
     * @param lastModifiedTime
     *          {@link java.lang.Long}
     */
    public void setLastModifiedTime(final Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * ID of the user who last modified this resource
     * 
     * @return {@link java.lang.String}
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * ID of the user who last modified this resource
     * 
     * @param lastModifiedUser
     *          {@link java.lang.String}
     */
    public void setLastModifiedUser(final String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Protection status of this resource
     * 
     * @return {@link java.lang.String}
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Protection status of this resource
     * 
     * @param protection
     *          {@link java.lang.String}
     */
    public void setProtection(final String protection) {
        this.protection = protection;
    }

    /**
     * Indicates system owned resource
     * 
     * @return {@link java.lang.Boolean}
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Indicates system owned resource
     * 
     * @param systemOwned
     *          {@link java.lang.Boolean}
     */
    public void setSystemOwned(final Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Description of this resource
     * 
     * @return {@link java.lang.String}
     */
    public String getDescription() {
        return description;
    }

    /**
     * Description of this resource
     * 
     * @param description
     *          {@link java.lang.String}
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Display name of this resource
     * 
     * @return {@link java.lang.String}
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Display name of this resource
     * 
     * @param displayName
     *          {@link java.lang.String}
     */
    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    /**
     * Unique identifier of this resource
     * 
     * @return {@link java.lang.String}
     */
    public String getId() {
        return id;
    }

    /**
     * Unique identifier of this resource
     * 
     * @param id
     *          {@link java.lang.String}
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Fixed resource type of this structure
     * 
     * @return {@link java.lang.String}
     */
    public String getResourceType() {
        // Always returns _TYPE_IDENTIFIER.
        return resourceType;
    }

    /**
     * Opaque identifiers meaningful to the API user
     * 
     * @return {@link java.util.List} of {@link com.vmware.nsx_policy.model.Tag}
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Opaque identifiers meaningful to the API user
     * 
     * @param tags
     *          {@link java.util.List} of {@link com.vmware.nsx_policy.model.Tag}
     */
    public void setTags(final List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * An internal flag, which indicates that the object was marked for override
     * 
     * @return {@link java.lang.Boolean}
     */
    public Boolean getMarkForOverride() {
        return markForOverride;
    }

    /**
     * An internal flag, which indicates that the object was marked for override
     * 
     * @param markForOverride
     *          {@link java.lang.Boolean}
     */
    public void setMarkForOverride(final Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

    /**
     * An internal flag, which indicates that the object was marked
     * for deletion.
     * 
     * @return {@link java.lang.Boolean}
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * An internal flag, which indicates that the object was marked
     * for deletion.
     * 
     * @param markedForDelete
     *          {@link java.lang.Boolean}
     */
    public void setMarkedForDelete(final Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Request parameters.
     * 
     * @return {@link com.vmware.nsx_policy.model.PolicyRequestParameter}
     */
    public Structure getRequestParameter() {
        return requestParameter;
    }

    /**
     * Request parameters.
     * 
     * @param requestParameter
     *          {@link com.vmware.nsx_policy.model.PolicyRequestParameter}
     */
    public void setRequestParameter(final Structure requestParameter) {
        // Any Structure is accepted here. Whether it has the fields of policyRequestParameter is
        // checked only when _validate runs.
        this.requestParameter = requestParameter;
    }

    /**
     * Return the type of this structure.
     * 
     * @return {@link com.vmware.vapi.bindings.type.StructType} for this instance
     */
    @Override
    public StructType _getType() {
        // _getType and _getClassType return the same StructDefinitions entry. It drives the field
        // lookups in _updateDataValue and the checks in _validate.
        return StructDefinitions.childRouteControllerBgpTroubleshootConfig;
    }

    /**
     * Return a {@link com.vmware.vapi.data.StructValue} corresponding to this
     * instance.
     * 
     * @return {@link com.vmware.vapi.data.StructValue} for this instance
     */
    @Override
    public StructValue _getDataValue() {
        // Return dynamic structure field value if that is not null.
        StructValue dataValue;
        // Dynamic fields form the base of the result, and the static fields are written over them
        // afterwards, so a static value always wins over a dynamic entry with the same name. The
        // copy keeps _updateDataValue from writing the static fields into the stored
        // __dynamicStructureFields. Without it those names would then show up in
        // _getDynamicFieldNames and _getDynamicField.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);

        return dataValue;
    }

    /**
     * Writes every static field, nulls included, so the result always carries each key declared in
     * __initStructType. Each key string here must be changed together with the matching key put
     * into fields there.
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("ChildBgpTroubleshootConfig", BindingsUtil.toDataValue(childBgpTroubleshootConfig, _getType().getField("ChildBgpTroubleshootConfig"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // resource_type always receives _TYPE_IDENTIFIER, because the member is final and has no
        // setter.
        dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("mark_for_override", BindingsUtil.toDataValue(markForOverride, _getType().getField("mark_for_override"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("request_parameter", BindingsUtil.toDataValue(requestParameter, _getType().getField("request_parameter"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints on an instance of this class.
     */
    public void _validate() {
        // Validation runs against the full data value, so dynamic fields are checked alongside the
        // static ones. The field constraint on request_parameter is enforced here and not by its
        // setter.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares this object with the specified object and indicates if they are
     * equal.
     *
     * @param o
     *          The reference object with which to compare.
     * @return true if this object is the same as the obj argument; false otherwise.
     */
    @Override
    public boolean equals(final Object o) {
        // equals and hashCode both delegate to BindingsUtil. Change them together so that equal
        // objects keep equal hash codes.
        return BindingsUtil.areEqual(this,o);
    }

    /**
     * Return the hash code for this object.
     * @return Computed hash code for this instance.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * 
     * Return the string representation of this instance.
     * @return Not null
     */
    @Override
    public String toString() {
        // The dynamic fields are passed separately from this instance, so the conversion can
        // include them with the static fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(
            final Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Checks against the full data value, dynamic fields included, so each call builds a new
        // copy of that value.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            final Class<T> clazz) {
        // Conversion uses the same zoned date-time converter that _updateDataValue uses.
        return BindingsUtil.convertTo(
                this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(
            final String name, final DataValue value) {
        // Static field names are refused so that a dynamic entry can never shadow a declared
        // field. Such an entry would otherwise be overwritten without notice, because
        // _getDataValue writes the static fields last.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure contains static field with name " + name);
        }
        // Created on first use, so an instance that never receives a dynamic field keeps null here
        // and takes the null branches in _getDataValue, _getDynamicFieldNames and
        // _getCanonicalName.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(
            final String fieldName) {
        // A missing field is reported by exception, never by null. This happens both when there
        // are no dynamic fields at all and when only the name is absent. Callers that want to
        // probe should check _getDynamicFieldNames first.
        if (__dynamicStructureFields != null &&
            __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        // An empty immutable set is returned instead of null, so callers can iterate without a
        // null check, but they cannot add to it.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.childRouteControllerBgpTroubleshootConfig;
    }

    public String _getCanonicalName() {
        // When a dynamic struct value was supplied, its own name is reported, and that name may
        // differ from this class's type name. Otherwise the static canonical name is used.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.childRouteControllerBgpTroubleshootConfig.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Named with _getCanonicalTypeName, not _TYPE_IDENTIFIER, so an empty value carries the
        // same name as the type from _getType. For example, the name is
        // "com.vmware.nsx_policy.model.child_route_controller_bgp_troubleshoot_config", while
        // resource_type holds "ChildRouteControllerBgpTroubleshootConfig".
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given struct value through the protected constructor without copying it.
     */
    public static ChildRouteControllerBgpTroubleshootConfig _newInstance(StructValue dynamicStructureFields) {
        return new ChildRouteControllerBgpTroubleshootConfig(dynamicStructureFields);
    }

    /**
     * Behaves the same as _newInstance.
     */
    public static ChildRouteControllerBgpTroubleshootConfig _newInstance2(StructValue dynamicStructureFields) {
        return new ChildRouteControllerBgpTroubleshootConfig(dynamicStructureFields);
    }

    /**
     * {@link com.vmware.nsx_policy.model.ChildRouteControllerBgpTroubleshootConfig}
     * 
     * @see com.vmware.nsx_policy.model.ChildRouteControllerBgpTroubleshootConfig
     */
    public final static class Builder {

        /**
         * Mirrors the instance members except resourceType, which cannot be set.
         */
        private BgpTroubleshootConfig childBgpTroubleshootConfig;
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
        private List<Tag> tags;
        private Boolean markForOverride;
        private Boolean markedForDelete;
        private Structure requestParameter;

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getChildBgpTroubleshootConfig()}
         * 
         * @param childBgpTroubleshootConfig
         *         {@link com.vmware.nsx_policy.model.BgpTroubleshootConfig}
         * @return This builder instance
         */
        public Builder setChildBgpTroubleshootConfig(BgpTroubleshootConfig childBgpTroubleshootConfig) {
            this.childBgpTroubleshootConfig = childBgpTroubleshootConfig;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getLinks()}
         * 
         * @param links
         *         {@link java.util.List} of
         *         {@link com.vmware.nsx_policy.model.ResourceLink}
         * @return This builder instance
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getSchema()}
         * 
         * @param schema
         *         {@link java.lang.String}
         * @return This builder instance
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getSelf()}
         * 
         * @param self
         *         {@link com.vmware.nsx_policy.model.SelfResourceLink}
         * @return This builder instance
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getRevision()}
         * 
         * @param revision
         *         {@link java.lang.Long}
         * @return This builder instance
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getCreateTime()}
         * 
         * @param createTime
         *         {@link java.lang.Long}
         *          Timestamp of resource creation
         * @return This builder instance
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getCreateUser()}
         * 
         * @param createUser
         *         {@link java.lang.String}
         *          ID of the user who created this resource
         * @return This builder instance
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getLastModifiedTime()}
         * 
         * @param lastModifiedTime
         *         {@link java.lang.Long}
         *          Timestamp of last modification
         * @return This builder instance
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getLastModifiedUser()}
         * 
         * @param lastModifiedUser
         *         {@link java.lang.String}
         *          ID of the user who last modified this resource
         * @return This builder instance
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getProtection()}
         * 
         * @param protection
         *         {@link java.lang.String}
         *          Protection status of this resource
         * @return This builder instance
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getSystemOwned()}
         * 
         * @param systemOwned
         *         {@link java.lang.Boolean}
         *          Indicates system owned resource
         * @return This builder instance
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getDescription()}
         * 
         * @param description
         *         {@link java.lang.String}
         *          Description of this resource
         * @return This builder instance
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getDisplayName()}
         * 
         * @param displayName
         *         {@link java.lang.String}
         *          Display name of this resource
         * @return This builder instance
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getId()}
         * 
         * @param id
         *         {@link java.lang.String}
         *          Unique identifier of this resource
         * @return This builder instance
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getTags()}
         * 
         * @param tags
         *         {@link java.util.List} of
         *         {@link com.vmware.nsx_policy.model.Tag}
         *          Opaque identifiers meaningful to the API user
         * @return This builder instance
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getMarkForOverride()}
         * 
         * @param markForOverride
         *         {@link java.lang.Boolean}
         *          An internal flag, which indicates that the object was marked
         *         for override
         * @return This builder instance
         */
        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getMarkedForDelete()}
         * 
         * @param markedForDelete
         *         {@link java.lang.Boolean}
         *          An internal flag, which indicates that the object
         *         was marked for deletion.
         * @return This builder instance
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Sets the value to be returned by
         * {@link ChildRouteControllerBgpTroubleshootConfig#getRequestParameter()}
         * 
         * @param requestParameter
         *         {@link com.vmware.nsx_policy.model.PolicyRequestParameter}
         *          Request parameters.
         * @return This builder instance
         */
        public Builder setRequestParameter(Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * Builds a new {@link ChildRouteControllerBgpTroubleshootConfig} instance
         * 
         * @return The {@link ChildRouteControllerBgpTroubleshootConfig} instance being built
         */
        public ChildRouteControllerBgpTroubleshootConfig build() {
            // Built through the public constructor, so a built instance has no dynamic fields and
            // its resource_type is _TYPE_IDENTIFIER. Lists and nested structures are handed over
            // by reference, so later changes to them show in the instance.
            ChildRouteControllerBgpTroubleshootConfig newInstance = new ChildRouteControllerBgpTroubleshootConfig();
            newInstance.setChildBgpTroubleshootConfig(childBgpTroubleshootConfig);
            newInstance.setLinks(links);
            newInstance.setSchema(schema);
            newInstance.setSelf(self);
            newInstance.setRevision(revision);
            newInstance.setCreateTime(createTime);
            newInstance.setCreateUser(createUser);
            newInstance.setLastModifiedTime(lastModifiedTime);
            newInstance.setLastModifiedUser(lastModifiedUser);
            newInstance.setProtection(protection);
            newInstance.setSystemOwned(systemOwned);
            newInstance.setDescription(description);
            newInstance.setDisplayName(displayName);
            newInstance.setId(id);
            newInstance.setTags(tags);
            newInstance.setMarkForOverride(markForOverride);
            newInstance.setMarkedForDelete(markedForDelete);
            newInstance.setRequestParameter(requestParameter);
            return newInstance;
        }

    }

    /**
     * Builds the binding type description of this structure.
     */
    static StructType __initStructType() {
        // One variable is reused for the details of every field. Each new instance must be put
        // into fieldDetails before the variable is reassigned, or the wrong details get registered
        // under a name.
        FieldNameDetails fieldNameDetails = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> cumulativeValidators = null;
        // Insertion order is kept, so the struct type lists its fields in the order they are put
        // here.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by the canonical field name. Each entry maps that name to the Java member, getter
        // and setter names used by the bindings.
        Map<String, FieldNameDetails> fieldDetails = 
            new HashMap<String, FieldNameDetails>();
        // The TypeReference defers reading StructDefinitions until resolve is called, so the
        // referenced definition need not be available yet while this type is being built.
        fields.put("ChildBgpTroubleshootConfig", new OptionalType( new TypeReference<StructType>() {
            @Override()
            public StructType resolve() {
                return StructDefinitions.bgpTroubleshootConfig;
            }
        }
        ));
        fieldNameDetails = new FieldNameDetails(
            "ChildBgpTroubleshootConfig",
            "childBgpTroubleshootConfig",
            "getChildBgpTroubleshootConfig",
            "setChildBgpTroubleshootConfig"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("_links", new OptionalType( new ListType( new TypeReference<StructType>() {
            @Override()
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        }
        )));
        fieldNameDetails = new FieldNameDetails(
            "_links",
            "links",
            "getLinks",
            "setLinks"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("_schema", new OptionalType( new StringType()));
        fieldNameDetails = new FieldNameDetails(
            "_schema",
            "schema",
            "getSchema",
            "setSchema"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("_self", new OptionalType( new TypeReference<StructType>() {
            @Override()
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }
        ));
        fieldNameDetails = new FieldNameDetails(
            "_self",
            "self",
            "getSelf",
            "setSelf"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        // The integer fields here correspond to the Long members revision, createTime and
        // lastModifiedTime.
        fields.put("_revision", new OptionalType( new IntegerType()));
        fieldNameDetails = new FieldNameDetails(
            "_revision",
            "revision",
            "getRevision",
            "setRevision"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("_create_time", new OptionalType( new IntegerType()));
        fieldNameDetails = new FieldNameDetails(
            "_create_time",
            "createTime",
            "getCreateTime",
            "setCreateTime"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("_create_user", new OptionalType( new StringType()));
        fieldNameDetails = new FieldNameDetails(
            "_create_user",
            "createUser",
            "getCreateUser",
            "setCreateUser"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("_last_modified_time", new OptionalType( new IntegerType()));
        fieldNameDetails = new FieldNameDetails(
            "_last_modified_time",
            "lastModifiedTime",
            "getLastModifiedTime",
            "setLastModifiedTime"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("_last_modified_user", new OptionalType( new StringType()));
        fieldNameDetails = new FieldNameDetails(
            "_last_modified_user",
            "lastModifiedUser",
            "getLastModifiedUser",
            "setLastModifiedUser"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("_protection", new OptionalType( new StringType()));
        fieldNameDetails = new FieldNameDetails(
            "_protection",
            "protection",
            "getProtection",
            "setProtection"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("_system_owned", new OptionalType( new BooleanType()));
        fieldNameDetails = new FieldNameDetails(
            "_system_owned",
            "systemOwned",
            "getSystemOwned",
            "setSystemOwned"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("description", new OptionalType( new StringType()));
        fieldNameDetails = new FieldNameDetails(
            "description",
            "description",
            "getDescription",
            "setDescription"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("display_name", new OptionalType( new StringType()));
        fieldNameDetails = new FieldNameDetails(
            "display_name",
            "displayName",
            "getDisplayName",
            "setDisplayName"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("id", new OptionalType( new StringType()));
        fieldNameDetails = new FieldNameDetails(
            "id",
            "id",
            "getId",
            "setId"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        // The only field not wrapped in OptionalType, so it is required. _updateDataValue always
        // supplies it from the final member.
        fields.put("resource_type", new StringType());
        // The null setter name matches the absence of a setResourceType method on this class.
        fieldNameDetails = new FieldNameDetails(
            "resource_type",
            "resourceType",
            "getResourceType",
            null
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("tags", new OptionalType( new ListType( new TypeReference<StructType>() {
            @Override()
            public StructType resolve() {
                return StructDefinitions.tag;
            }
        }
        )));
        fieldNameDetails = new FieldNameDetails(
            "tags",
            "tags",
            "getTags",
            "setTags"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("mark_for_override", new OptionalType( new BooleanType()));
        fieldNameDetails = new FieldNameDetails(
            "mark_for_override",
            "markForOverride",
            "getMarkForOverride",
            "setMarkForOverride"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        fields.put("marked_for_delete", new OptionalType( new BooleanType()));
        fieldNameDetails = new FieldNameDetails(
            "marked_for_delete",
            "markedForDelete",
            "getMarkedForDelete",
            "setMarkedForDelete"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        // A dynamic struct is used so that a structure carrying more fields than
        // policyRequestParameter is still accepted. The validator only requires the fields of that
        // definition to be present.
        fields.put("request_parameter", new OptionalType( new DynamicStructType(
            Arrays.asList(
                new com.vmware.vapi.internal.data.ConstraintValidator[]{
                        new HasFieldsOfValidator(
                                new TypeReference<StructType>() {
                                   @Override()
                                   public StructType resolve() {
                                      return StructDefinitions.policyRequestParameter;
                                   }
                                }
                            )}
                )
        )));
        fieldNameDetails = new FieldNameDetails(
            "request_parameter",
            "requestParameter",
            "getRequestParameter",
            "setRequestParameter"
            );
        fieldDetails.put(fieldNameDetails.getCanonicalName(),fieldNameDetails);
        // The last two arguments name the resource_type field and the value this class holds in
        // it, which has to stay equal to _TYPE_IDENTIFIER. cumulativeValidators is still null at
        // this point, so no struct-level validators are registered.
        StructType structType = new StructType(
            "com.vmware.nsx_policy.model.child_route_controller_bgp_troubleshoot_config",
            fields,
            ChildRouteControllerBgpTroubleshootConfig.class,
            cumulativeValidators,
            false,
            null,
            fieldDetails,
            "resource_type",
            "ChildRouteControllerBgpTroubleshootConfig"
            );
        return structType;
    }
}
