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

public final class ChildIPSecVpnLocalEndpoint implements Serializable, StaticStructure {

    /**
     * Changing this makes instances serialized earlier fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    /**
     * This maps to the IPSecVpnLocalEndpoint key and is optional in the type. A null value is
     * allowed.
     */
    private IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint;

    /**
     * 
     * List of related resources
     */
    private List<ResourceLink> links;

    /**
     * 
     * Schema for this resource
     */
    private String schema;

    /**
     * 
     * Link to this resource
     */
    private SelfResourceLink self;

    /**
     * 
     * Indicates the current revision number of the object as seen by NSX-T API
     * server. This attribute can be used for resolving conflicts between clients.
     */
    private Long revision;

    /**
     * 
     * Timestamp of resource creation
     */
    private Long createTime;

    /**
     * 
     * ID of the user who created this resource
     */
    private String createUser;

    /**
     * 
     * Timestamp of last modification
     */
    private Long lastModifiedTime;

    /**
     * 
     * ID of the user who last modified this resource
     */
    private String lastModifiedUser;

    /**
     * 
     * Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed                to modify it. NOT_PROTECTED
     * - the client who retrieved the entity is allowed                to modify it
     * REQUIRE_OVERRIDE - the client who retrieved the entity is a super                 
     * user and can modify it, but only when providing                the request
     * header X-Allow-Overwrite=true. UNKNOWN - the _protection field could not be
     * determined for this                 entity.
     */
    private String protection;

    /**
     * 
     * Indicates system owned resource
     */
    private Boolean systemOwned;

    /**
     * 
     * Description of this resource
     */
    private String description;

    /**
     * 
     * Defaults to ID if not set
     */
    private String displayName;

    /**
     * 
     * Unique identifier of this resource
     */
    private String id;

    /**
     * 
     * Must be set to the value: ChildIPSecVpnLocalEndpoint.
     */
    private String resourceType;

    /**
     * 
     * Opaque identifiers meaningful to the API user
     */
    private List<Tag> tags;

    /**
     * 
     * Setting to override system warning
     */
    private Boolean markForOverride;

    /**
     * 
     * Indicates whether this resource is intent or marked for delete
     */
    private Boolean markedForDelete;

    /**
     * 
     * Object holding request parameters. This can be one or more of the request
     * parameters.
     */
    private Structure requestParameter;

    /**
     * Implementation of the dynamic struct fields.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Every field starts null, including resourceType, which the type declares as required.
     */
    public ChildIPSecVpnLocalEndpoint() {
    }

    /**
     * This keeps the caller's StructValue by reference rather than copying it. Later dynamic
     * writes through _setDynamicField change that same object.
     */
    protected ChildIPSecVpnLocalEndpoint(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the IPSec VPN local endpoint
     * <p>
     * @return The value of the field.
     */
    public IPSecVpnLocalEndpoint getIpSecVpnLocalEndpoint() {
        return this.ipSecVpnLocalEndpoint;
    }

    /**
     * Set the IPSec VPN local endpoint
     * <p>
     * @param ipSecVpnLocalEndpoint The new value of the field.
     */
    public void setIpSecVpnLocalEndpoint(IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint) {
        this.ipSecVpnLocalEndpoint = ipSecVpnLocalEndpoint;
    }

    /**
     * Get the List of related resources
     * <p>
     * @return The value of the field.
     */
    public List<ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Set the List of related resources
     * <p>
     * @param links The new value of the field.
     */
    public void setLinks(List<ResourceLink> links) {
        // The list reference is stored as given. Later changes the caller makes to the list show
        // up in this object and in _getDataValue.
        this.links = links;
    }

    /**
     * Get the Schema for this resource
     * <p>
     * @return The value of the field.
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Set the Schema for this resource
     * <p>
     * @param schema The new value of the field.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Get the Link to this resource
     * <p>
     * @return The value of the field.
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Set the Link to this resource
     * <p>
     * @param self The new value of the field.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Get the Indicates the current revision number of the object as seen by NSX-T
     * API server. This attribute can be used for resolving conflicts between
     * clients.
     * <p>
     * @return The value of the field.
     */
    public Long getRevision() {
        return this.revision;
    }

    /**
     * Set the Indicates the current revision number of the object as seen by NSX-T
     * API server. This attribute can be used for resolving conflicts between
     * clients.
     * <p>
     * @param revision The new value of the field.
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Get the Timestamp of resource creation
     * <p>
     * @return The value of the field.
     */
    public Long getCreateTime() {
        return this.createTime;
    }

    /**
     * Set the Timestamp of resource creation
     * <p>
     * @param createTime The new value of the field.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Get the ID of the user who created this resource
     * <p>
     * @return The value of the field.
     */
    public String getCreateUser() {
        return this.createUser;
    }

    /**
     * Set the ID of the user who created this resource
     * <p>
     * @param createUser The new value of the field.
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Get the Timestamp of last modification
     * <p>
     * @return The value of the field.
     */
    public Long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    /**
     * Set the Timestamp of last modification
     * <p>
     * @param lastModifiedTime The new value of the field.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Get the ID of the user who last modified this resource
     * <p>
     * @return The value of the field.
     */
    public String getLastModifiedUser() {
        return this.lastModifiedUser;
    }

    /**
     * Set the ID of the user who last modified this resource
     * <p>
     * @param lastModifiedUser The new value of the field.
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Get the Protection status is one of the following:
     * PROTECTED - the client who retrieved the entity is not
     * allowed               to modify it.
     * NOT_PROTECTED - the client who retrieved the entity is allowed
     *              to modify it
     * REQUIRE_OVERRIDE - the client who retrieved the entity is a super             
     * user and can modify it, but only when providing                the request
     * header X-Allow-Overwrite=true.
     * UNKNOWN - the _protection field could not be determined for this             
     * entity.
     * <p>
     * @return The value of the field.
     */
    public String getProtection() {
        return this.protection;
    }

    /**
     * Set the Protection status is one of the following:
     * PROTECTED - the client who retrieved the entity is not
     * allowed               to modify it.
     * NOT_PROTECTED - the client who retrieved the entity is allowed
     *              to modify it
     * REQUIRE_OVERRIDE - the client who retrieved the entity is a super             
     * user and can modify it, but only when providing                the request
     * header X-Allow-Overwrite=true.
     * UNKNOWN - the _protection field could not be determined for this             
     * entity.
     * <p>
     * @param protection The new value of the field.
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Get the Indicates system owned resource
     * <p>
     * @return The value of the field.
     */
    public Boolean getSystemOwned() {
        return this.systemOwned;
    }

    /**
     * Set the Indicates system owned resource
     * <p>
     * @param systemOwned The new value of the field.
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Get the Description of this resource
     * <p>
     * @return The value of the field.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Set the Description of this resource
     * <p>
     * @param description The new value of the field.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get the Defaults to ID if not set
     * <p>
     * @return The value of the field.
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Set the Defaults to ID if not set
     * <p>
     * @param displayName The new value of the field.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Get the Unique identifier of this resource
     * <p>
     * @return The value of the field.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Set the Unique identifier of this resource
     * <p>
     * @param id The new value of the field.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get the Must be set to the value: ChildIPSecVpnLocalEndpoint.
     * <p>
     * @return The value of the field.
     */
    public String getResourceType() {
        return this.resourceType;
    }

    /**
     * Set the Must be set to the value: ChildIPSecVpnLocalEndpoint.
     * <p>
     * @param resourceType The new value of the field.
     */
    public void setResourceType(String resourceType) {
        // No check is made here. The expected value is the literal given in the field comment, and
        // only the declared type rules apply at validation.
        this.resourceType = resourceType;
    }

    /**
     * Get the Opaque identifiers meaningful to the API user
     * <p>
     * @return The value of the field.
     */
    public List<Tag> getTags() {
        return this.tags;
    }

    /**
     * Set the Opaque identifiers meaningful to the API user
     * <p>
     * @param tags The new value of the field.
     */
    public void setTags(List<Tag> tags) {
        // The tag list is stored by reference, like links. Modifying it afterwards changes this
        // object's value.
        this.tags = tags;
    }

    /**
     * Get the Setting to override system warning
     * <p>
     * @return The value of the field.
     */
    public Boolean getMarkForOverride() {
        return this.markForOverride;
    }

    /**
     * Set the Setting to override system warning
     * <p>
     * @param markForOverride The new value of the field.
     */
    public void setMarkForOverride(Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

    /**
     * Get the Indicates whether this resource is intent or marked for delete
     * <p>
     * @return The value of the field.
     */
    public Boolean getMarkedForDelete() {
        return this.markedForDelete;
    }

    /**
     * Set the Indicates whether this resource is intent or marked for delete
     * <p>
     * @param markedForDelete The new value of the field.
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Get the Object holding request parameters. This can be one or more of the
     * request parameters.
     * <p>
     * @return The value of the field.
     */
    public Structure getRequestParameter() {
        return this.requestParameter;
    }

    /**
     * Set the Object holding request parameters. This can be one or more of the
     * request parameters.
     * <p>
     * @param requestParameter The new value of the field.
     */
    public void setRequestParameter(Structure requestParameter) {
        // Any Structure is accepted here. Its shape is checked only against the request_parameter
        // type during _validate.
        this.requestParameter = requestParameter;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.childIPSecVpnLocalEndpoint;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Work on a copy so that writing the static fields below never changes the held
            // dynamic StructValue. Each call therefore returns a fresh value that the caller may
            // modify.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts empty under this type's canonical name.
            // Every static field is then added below.
            dataValue = createEmptyStructValue();
        }
        // This must run after the copy. Static field values then replace any same-named entries
        // carried in the stored StructValue, which can hold static names when the instance came
        // from _newInstance.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each key must match a key declared in __initStructType exactly. getField looks the name up
     * on every call, so a misspelled key here will not match its declared type.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // The IPSecVpnLocalEndpoint key keeps its mixed case, unlike the snake_case keys below.
        // Renaming it on one side only breaks the match with __initStructType.
        dataValue.setField("IPSecVpnLocalEndpoint", BindingsUtil.toDataValue(this.ipSecVpnLocalEndpoint, _getType().getField("IPSecVpnLocalEndpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(this.revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue(this.createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue(this.createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue(this.protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("mark_for_override", BindingsUtil.toDataValue(this.markForOverride, _getType().getField("mark_for_override"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("request_parameter", BindingsUtil.toDataValue(this.requestParameter, _getType().getField("request_parameter"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validation checks a freshly built value, so it sees the current setter values together
        // with any dynamic fields. It never checks a value that is already stored.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is delegated to BindingsUtil, so hashCode below must keep using the same helper
        // to stay consistent.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are passed along, so they can appear in the text as well as the
        // static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // This builds a full data value on each call, including a copy of the dynamic fields.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked. A mismatch surfaces where the result is used as T, not at this
        // line.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        // A static field name is refused here, because _getDataValue would silently overwrite it
        // with the static value anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic store is created lazily on the first dynamic write. Until then it stays
        // null, and the readers below treat null as having no dynamic fields.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing dynamic field throws instead of returning null. Check _getDynamicFieldNames
        // first when the field may be absent.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // This returns an empty set, not null, when no dynamic field was ever set or supplied.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        // This returns the same definition as _getType, but is reachable without an instance.
        return StructDefinitions.childIPSecVpnLocalEndpoint;
    }

    @Override
    public String _getCanonicalName() {
        // A stored StructValue supplies its own name. That name can differ from this type's name
        // when _newInstance wrapped a value built under another name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        // Without dynamic fields, the canonical name is always the static definition's name.
        return StructDefinitions.childIPSecVpnLocalEndpoint.getName();
    }

    public static String _getCanonicalTypeName() {
        // This is the name that createEmptyStructValue gives to new dynamic stores.
        return ChildIPSecVpnLocalEndpoint._getClassType().getName();
    }

    /**
     * The value is named with the canonical type name, so dynamic fields created here report the
     * same name as _getCanonicalName's fallback.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(ChildIPSecVpnLocalEndpoint._getCanonicalTypeName());
    }

    /**
     * This wraps sv as the dynamic field store only. No static field is read from it, so every
     * getter returns null until set.
     */
    public static ChildIPSecVpnLocalEndpoint _newInstance(StructValue sv) {
        return new ChildIPSecVpnLocalEndpoint(sv);
    }

    /**
     * This has the same body as _newInstance and also keeps sv by reference without filling the
     * static fields.
     */
    public static ChildIPSecVpnLocalEndpoint _newInstance2(StructValue sv) {
        return new ChildIPSecVpnLocalEndpoint(sv);
    }

    /**
     * Builder class for ChildIPSecVpnLocalEndpoint instances.
     */
    public static final class Builder {

        /**
         * The Builder fields mirror the outer class one for one. A new field must be added here,
         * in build(), and in the outer class.
         */
        private IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint;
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
         * Builder constructor for required fields.
         * <p>
         * @param resourceType Must be set to the value: ChildIPSecVpnLocalEndpoint.
         */
        public Builder(String resourceType) {
          // The value is stored unchecked, and null is accepted until validation.
          this.resourceType = resourceType;
        }


        /**
         * Set the IPSec VPN local endpoint
         * <p>
         * @param ipSecVpnLocalEndpoint The new value of the field.
         */
        public Builder setIpSecVpnLocalEndpoint(IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint) {
            this.ipSecVpnLocalEndpoint = ipSecVpnLocalEndpoint;
            return this;
        }

        /**
         * Set the List of related resources
         * <p>
         * @param links The new value of the field.
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Set the Schema for this resource
         * <p>
         * @param schema The new value of the field.
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Set the Link to this resource
         * <p>
         * @param self The new value of the field.
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Set the Indicates the current revision number of the object as seen by NSX-T
         * API server. This attribute can be used for resolving conflicts between
         * clients.
         * <p>
         * @param revision The new value of the field.
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Set the Timestamp of resource creation
         * <p>
         * @param createTime The new value of the field.
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Set the ID of the user who created this resource
         * <p>
         * @param createUser The new value of the field.
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Set the Timestamp of last modification
         * <p>
         * @param lastModifiedTime The new value of the field.
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Set the ID of the user who last modified this resource
         * <p>
         * @param lastModifiedUser The new value of the field.
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Set the Protection status is one of the following:
         * PROTECTED - the client who retrieved the entity is not
         * allowed               to modify it.
         * NOT_PROTECTED - the client who retrieved the entity is allowed
         *              to modify it
         * REQUIRE_OVERRIDE - the client who retrieved the entity is a super             
         * user and can modify it, but only when providing                the request
         * header X-Allow-Overwrite=true.
         * UNKNOWN - the _protection field could not be determined for this             
         * entity.
         * <p>
         * @param protection The new value of the field.
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Set the Indicates system owned resource
         * <p>
         * @param systemOwned The new value of the field.
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Set the Description of this resource
         * <p>
         * @param description The new value of the field.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Set the Defaults to ID if not set
         * <p>
         * @param displayName The new value of the field.
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Set the Unique identifier of this resource
         * <p>
         * @param id The new value of the field.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Set the Opaque identifiers meaningful to the API user
         * <p>
         * @param tags The new value of the field.
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Set the Setting to override system warning
         * <p>
         * @param markForOverride The new value of the field.
         */
        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        /**
         * Set the Indicates whether this resource is intent or marked for delete
         * <p>
         * @param markedForDelete The new value of the field.
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Set the Object holding request parameters. This can be one or more of the
         * request parameters.
         * <p>
         * @param requestParameter The new value of the field.
         */
        public Builder setRequestParameter(Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * Return an instance of the class being built.
         * <p>
         * @return An instance of com.vmware.nsx_policy.model.ChildIPSecVpnLocalEndpoint.
         */
        public ChildIPSecVpnLocalEndpoint build() {
            // Each call creates a new instance, so one Builder can produce several objects. They
            // share the same list and structure references held by the Builder.
            ChildIPSecVpnLocalEndpoint result = new ChildIPSecVpnLocalEndpoint();
            // Values are copied through the public setters, so no dynamic fields are ever set on a
            // built instance.
            result.setIpSecVpnLocalEndpoint(this.ipSecVpnLocalEndpoint);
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
            result.setId(this.id);
            // resourceType is set in the same order as the other fields. Its value comes only from
            // the constructor, because the Builder has no setter for it.
            result.setResourceType(this.resourceType);
            result.setTags(this.tags);
            result.setMarkForOverride(this.markForOverride);
            result.setMarkedForDelete(this.markedForDelete);
            result.setRequestParameter(this.requestParameter);
            return result;
        }
    }

    /**
     * Builds the StructType with the field definitions of this structure.
     */
    static StructType __initStructType() {
        // A LinkedHashMap keeps the fields in the order they are put, and that order matches the
        // order in _updateDataValue.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // This maps each canonical wire name to its Java field, getter and setter names. Every put
        // below is keyed by the first FieldNameDetails argument.
        Map<String, StructType.FieldNameDetails> fieldNameDetails  = new HashMap<String, StructType.FieldNameDetails>();
        // A null value means no struct-level validators are passed to the StructType.
        List<ConstraintValidator> validators = null;
        StructType.FieldNameDetails __fieldNameDetails;
        // The anonymous TypeReference reads StructDefinitions only when resolve() is called. The
        // referenced definition therefore need not exist yet while this type is being built.
        fields.put("IPSecVpnLocalEndpoint", new OptionalType(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.IPSecVpnLocalEndpoint_2; }}));
          __fieldNameDetails = new StructType.FieldNameDetails("IPSecVpnLocalEndpoint", "ipSecVpnLocalEndpoint", "getIpSecVpnLocalEndpoint", "setIpSecVpnLocalEndpoint");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.resourceLink; }})));
          __fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_schema", new OptionalType(new StringType()));
          __fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_self", new OptionalType(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.selfResourceLink; }}));
          __fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_revision", new OptionalType(new IntegerType()));
          __fieldNameDetails = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_create_time", new OptionalType(new IntegerType()));
          __fieldNameDetails = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_create_user", new OptionalType(new StringType()));
          __fieldNameDetails = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
          __fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
          __fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_protection", new OptionalType(new StringType()));
          __fieldNameDetails = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("_system_owned", new OptionalType(new BooleanType()));
          __fieldNameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("description", new OptionalType(new StringType()));
          __fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("display_name", new OptionalType(new StringType()));
          __fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("id", new OptionalType(new StringType()));
          __fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        // This is the only field not wrapped in OptionalType. The Builder constructor takes it for
        // that reason, while the no-argument constructor leaves it null.
        fields.put("resource_type", new StringType());
          __fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.tag; }})));
          __fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("mark_for_override", new OptionalType(new BooleanType()));
          __fieldNameDetails = new StructType.FieldNameDetails("mark_for_override", "markForOverride", "getMarkForOverride", "setMarkForOverride");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
          __fieldNameDetails = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        // request_parameter accepts any structure as a DynamicStructType. Its only check is a
        // HasFieldsOfValidator tied to StructDefinitions.policyRequestParameter, which is also
        // resolved lazily.
        fields.put("request_parameter", new OptionalType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>(){ public StructType resolve() { return StructDefinitions.policyRequestParameter; }})))));
          __fieldNameDetails = new StructType.FieldNameDetails("request_parameter", "requestParameter", "getRequestParameter", "setRequestParameter");
          fieldNameDetails.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        // The first argument is the type name that the wire values for this struct carry. Changing
        // it separates this type from the stored values and StructValues named with the old
        // string.
        StructType structType = new StructType("com.vmware.nsx_policy.model.child_IP_sec_vpn_local_endpoint", fields, ChildIPSecVpnLocalEndpoint.class, validators, false, null, fieldNameDetails, "resource_type", null);
        return structType;
    }

}
