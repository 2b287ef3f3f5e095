package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines the object permission which can be assigned to a role based on object
 * name. CRUD operation or action API (execute operation), or an operation can
 * be assigned to the role and all APIs using role name will be authorized.
 * Example: Object name: logical-switch, Operation : Create Display name :
 * XYZRole222223Use Policy role management API `/api/v1/aaa/oidc/policy`
 * default parameter `or_operator=true` to allow role with privileges defined
 * inside object and translated security role privilege and assign to a user.
 * During authorization, security role fine-grain privileges are used.
 * 
 * ::: class-detail hide-bases "api_resource_link",
 * "api_types_metadata_self_resource_link", metadata_tags ::::
 * 
 * 
 * <p>The builder class for this class is {@link Builder}. To build instances of
 * this class, one should do the following:
 * 
 * <pre>
 * {@code
 * ObjectRolePermissionGroup objectRolePermissionGroup = new ObjectRolePermissionGroup.Builder()
 *     .setId("id")
 *     .build();
 * }
 * 
 * </pre>
 * 
 * @see #_getType()
 * @see #_convertTo(Class) if there's a need to convert instances of this static
 *      structure
 * @see #_convertTo(Class) if there's a need to convert instances of this static
 *      structure
 */
public final class ObjectRolePermissionGroup implements Serializable, StaticStructure {

    /**
     * Kept fixed so instances serialized earlier still deserialize; change it only when the
     * serialized form changes in a way that breaks them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicate create, read, update, and delete operation. Each requested
     * operation supported by object is assigned to role.
     */
    public final static String OPERATION_CRUD = "crud";
    /**
     * Indicate read operation.
     */
    public final static String OPERATION_READ = "read";
    /**
     * Indicate action operations and APIs that are other than CRUD, for example
     * 'redeploy'.
     */
    public final static String OPERATION_EXECUTE = "execute";
    /**
     * Indicate remove all permissions and disable the permission group.
     */
    public final static String OPERATION_NONE = "none";

    /**
     * Fields whose wire names start with an underscore are written from and read into this object
     * like all the others; nothing in this class enforces that the read-only ones are left unset.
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
    private Boolean inheritanceDisabled;
    /**
     * Free text with no check against the OPERATION_ constants; any value passes validation
     * because the field type is a plain optional string.
     */
    private String operation;
    private String pathPrefix;
    private String roleName;
    private Boolean ruleDisabled;

    /**
     * Supported links for this resource Each link will provide information
     * about relationship of this resource with other resources. It will provide
     * an action based relationship if only related resource can be operated on
     * this resource. Otherwise, it just provides URL.
     * <span class="term">This attribute is read-only.</span>
     * 
     * @return List of {@link ResourceLink} instances.
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * @see #getLinks()
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Schema for this resource
     * 
     * @return {@link String} instance.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * @see #getSchema()
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Link to this resource
     * 
     * @return {@link SelfResourceLink} instance.
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * @see #getSelf()
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Represents the revision number of an object in a data store. This number
     * is used to validate the revision number before updating any previously
     * saved value.
     * 
     * @return {@link Long} instance.
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * @see #getRevision()
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Timestamp of resource creation
     * <span class="term">This attribute is read-only.</span>
     * 
     * @return {@link Long} instance.
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * @see #getCreateTime()
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * ID of the user who created this resource
     * <span class="term">This attribute is read-only.</span>
     * 
     * @return {@link String} instance.
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * @see #getCreateUser()
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Timestamp of last modification
     * <span class="term">This attribute is read-only.</span>
     * 
     * @return {@link Long} instance.
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * @see #getLastModifiedTime()
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * ID of the user who last modified this resource
     * <span class="term">This attribute is read-only.</span>
     * 
     * @return {@link String} instance.
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * @see #getLastModifiedUser()
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Protection status is one of the following:
     * PROTECTED - the client who retrieved the entity is not allowed
     * to modify it. NOT_PROTECTED - the client who retrieved the entity is
     * allowed to modify it REQUIRE_OVERRIDE - the client who retrieved the
     * entity is a super user and can modify it, but only when providing the
     * request header X-Allow-Overwrite=true. UNKNOWN - the protection status is
     * only populated on GET request. If the value is unknown to the client,
     * then specify UNKNOWN.
     * 
     * @return {@link String} instance.
     */
    public String getProtection() {
        return protection;
    }

    /**
     * @see #getProtection()
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Indicates system owned resource
     * <span class="term">This attribute is read-only.</span>
     * 
     * @return {@link Boolean} instance.
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * @see #getSystemOwned()
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Description of this resource
     * 
     * @return {@link String} instance.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @see #getDescription()
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Defaults to ID if not set
     * 
     * @return {@link String} instance.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @see #getDisplayName()
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Unique identifier of this resource
     * 
     * @return {@link String} instance.
     */
    public String getId() {
        return id;
    }

    /**
     * @see #getId()
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * The type of this resource.
     * 
     * @return {@link String} instance.
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * @see #getResourceType()
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Tags associated with this resource
     * 
     * @return List of {@link Tag} instances.
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * @see #getTags()
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Inherit the role permission group that's prior to this one in the
     * permissions hierarchy.
     * 
     * @return {@link Boolean} instance.
     */
    public Boolean getInheritanceDisabled() {
        return inheritanceDisabled;
    }

    /**
     * @see #getInheritanceDisabled()
     */
    public void setInheritanceDisabled(Boolean inheritanceDisabled) {
        this.inheritanceDisabled = inheritanceDisabled;
    }

    /**
     * Allowed operation
     * 
     * @return {@link String} instance.
     */
    public String getOperation() {
        return operation;
    }

    /**
     * @see #getOperation()
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * Object associated with role. API path prefix indicates the role defined
     * with policy role ID using path 'user-role-group' or role UUID using
     * 'cms_role' path prefix. Example - <br/>
     * 1. Role which is created using UserName: /api/v1/aaa/oidc/policy role
     * "user-role-group/xyz/eng" with path prefix "infra/domains/*" and role
     * name "xyz" indicates all operations on domains role is allowed. <br/>
     * 2. Role which is created using LDAP group DN: /api/v1/aaa/oidc/policy
     * role "user-role-group/group1/eng" with path prefix "infra/domains/*" and
     * role name "group1" indicates all operations on domains are allowed for
     * users which are part of the group1. <br/>
     * 3. Master role: Role which is created using UserName, the operation can
     * have permissions of other role in same policy role role_name is xyz
     * action is crud path_prefix is cms_role/role/aaa --- add (translated role
     * to infra path prefix) this cms role there must be at least one action
     * defined.
     * 
     * @return {@link String} instance.
     */
    public String getPathPrefix() {
        return pathPrefix;
    }

    /**
     * @see #getPathPrefix()
     */
    public void setPathPrefix(String pathPrefix) {
        this.pathPrefix = pathPrefix;
    }

    /**
     * This role is used inside object mapping. Essentially it correlate to user
     * group/user
     * 
     * @return {@link String} instance.
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * @see #getRoleName()
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Remove permissions of role.
     * 
     * @return {@link Boolean} instance.
     */
    public Boolean getRuleDisabled() {
        return ruleDisabled;
    }

    /**
     * @see #getRuleDisabled()
     */
    public void setRuleDisabled(Boolean ruleDisabled) {
        this.ruleDisabled = ruleDisabled;
    }

    /**
     * Returns the VMODL2 type of this structure
     * 
     * @return {@link StructType} Type of the structure
     */
    public StructType _getType() {
        // Returns the shared definition from StructDefinitions, not one built by __initStructType
        // on each call.
        return StructDefinitions.objectRolePermissionGroup;
    }

    /**
     * Returns the {@link StructValue} representation of this class. This can be
     * used in cases where {@link StructValue} representation of the class is
     * needed. For e.g. to get the dynamic field from
     * {@link ObjectRolePermissionGroup} class if it is not defined in VMODL2.
     * {@link #_newInstance(StructValue)} can be used to create new instance of
     * {@link ObjectRolePermissionGroup} from modified {@link StructValue}.
     * 
     * @return {@link StructValue} StructValue representation of
     *         ObjectRolePermissionGroup
     */
    public StructValue _getDataValue() {
        // Starts from a copy of the dynamic-field struct when one exists, so fields unknown to
        // this class survive the round trip; the copy keeps that struct from being changed by the
        // static fields written below.
        StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        }
        else {
            // With no dynamic fields, a fresh struct carrying only the canonical type name is
            // filled in, so the result holds just the twenty static fields.
            dataValue = createEmptyStructValue();
        }
        // The static fields are written last, so any dynamic entry that shares a static name is
        // overwritten by the field value of this object.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Each wire name here must match a key declared in __initStructType; getField looks the
        // type up by that key, so a misspelt name leaves the conversion without a field type.
        dataValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl
                .getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl
                .getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(revision, _getType().getField("_revision"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        // Timestamps are held as Long values and declared as IntegerType, so the date-time
        // converter passed here has no date fields of this struct to act on.
        dataValue.setField("_last_modified_time",
                BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue
                .setField(
                        "_last_modified_user",
                        BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"),
                                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue(protection, _getType().getField("_protection"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl
                .getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl
                .getZonedDateTimeInstance()));
        dataValue.setField(
                "inheritance_disabled",
                BindingsUtil.toDataValue(inheritanceDisabled, _getType().getField("inheritance_disabled"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("operation", BindingsUtil.toDataValue(operation, _getType().getField("operation"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path_prefix", BindingsUtil.toDataValue(pathPrefix, _getType().getField("path_prefix"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("role_name", BindingsUtil.toDataValue(roleName, _getType().getField("role_name"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("rule_disabled", BindingsUtil.toDataValue(ruleDisabled, _getType().getField("rule_disabled"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates that this structure instance satisfies the rules specified for
     * its fields. For more details and example on how to use this {@link #_validate()}
     * method, see {@link com.vmware.vapi.bindings.Validable} This can be used
     * in cases where {@link #_validate()} method is needed. However the
     * {@link #_validate()} methods are already called internally wherever
     * required. Hence using this method is optional and not needed in most
     * cases.
     * 
     * @throws com.vmware.vapi.data.validator.MessagesHolderException if there
     *             is data validation error.
     */
    public void _validate() {
        // Validation runs against the converted StructValue rather than the Java fields, so
        // dynamic fields are checked along with the static ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object object) {
        // Equality and hashing go through the binding helper on the whole structure, so the two
        // stay consistent; both must change together if either does.
        return BindingsUtil.areEqual(this, object);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are passed in so they appear in the text form next to the static
        // fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether the structure has a type name equal to the canonical type name of the given class.
     * For classes not marked with {@link com.vmware.vapi.bindings.StructClass} annotation this always 
     * returns false.
     *
     * @param structureClass the class to check.
     * @return true if the structure has the same type name as the given class, false otherwise.
     */
    public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> structureClass) {
        // The check builds a full StructValue on each call, so it costs a conversion of every
        // field.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    /**
     * Converts this {@link ObjectRolePermissionGroup} instance to an instance of
     * the given class in {@link Structure} hierarchy. This can be useful to cast
     * the {@link Structure} to appropriate class instance.
     *
     * @param structureClass a class extending the {@link Structure} class.
     * @return this structure in the given class extending the {@link Structure} class.
     */
    public <T extends Structure> T _convertTo(java.lang.Class<T> structureClass) {
        return BindingsUtil.convertTo(this, structureClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the field values which are not defined in the corresponding VMODL2
     * structure as part of the class. This can be useful to set field values
     * which are not defined as part of the class. If there are no dynamic field
     * values in this structure, the structure is not modified. If the dynamic
     * field value already exists, it will be replaced by the new value.
     *
     * @param name name of the field to be set.
     * @param value dynamic field value to be set.
     */
    public void _setDynamicField(String name, DataValue value) {
        // Names declared by the struct type are refused, which keeps a static field from being
        // shadowed by a dynamic one of the same name.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + name);
        }

        // The dynamic struct is created lazily on the first set, so instances that never use
        // dynamic fields keep it null.
        if (__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        // Setting an existing name replaces its earlier value.
        __dynamicStructureFields.setField(name, value);

    }

    /**
     * Get the field values which are not defined in the corresponding VMODL2
     * structure as part of the class. This can be useful when there is a need
     * to access dynamic field values which are not defined as part of the
     * class.
     *
     * @param name name of the field whose value needs to be retrieved.
     * @return DataValue representation of the dynamic field.
     */
    public DataValue _getDynamicField(String name) {
        // A missing name throws rather than returning null, whether or not any dynamic fields
        // exist; call _getDynamicFieldNames first to test for a name.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        }

        throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * Return the set of field names that are dynamic for this type.
     *
     * @return Set of dynamic field names.
     */
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic struct the result is an empty immutable set, so callers must not add to
        // it.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the VMODL2 Type corresponding to this binding class. This can be
     * used to get the definition of the class as defined in VMODL2.
     *
     * @return {@link StructType} instance of the VMODL2 Type corresponding to this
     *         class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.objectRolePermissionGroup;
    }

    public String _getCanonicalName() {
        // Once a StructValue has been attached, its own name is reported, which may differ from
        // the declared type name for a struct built from another type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.objectRolePermissionGroup.getName();
    }


    public static String _getCanonicalTypeName() {
        return ObjectRolePermissionGroup._getClassType().getName();
    }
    /**
     * Every new empty struct carries the canonical type name, so values built here match the type
     * returned by _getClassType.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(ObjectRolePermissionGroup._getCanonicalTypeName());
    }

    /**
     * Holds either the whole StructValue this instance was created from or only the fields added
     * through _setDynamicField; it stays null for instances made by the no-argument constructor or
     * the builder until one is set.
     */
    protected StructValue __dynamicStructureFields;

    public ObjectRolePermissionGroup() {

    }

    /**
     * The given StructValue is kept as is and not copied, so later changes to it show through this
     * instance; its static fields are not read into the Java fields here.
     */
    protected ObjectRolePermissionGroup(com.vmware.vapi.data.StructValue dynamicField) {
        this.__dynamicStructureFields = dynamicField;
    }

    /**
     * Create an instance of this class from the {@link StructValue}
     *
     * @return {@link ObjectRolePermissionGroup} instance of this {@link StructValue}
     */
    public static ObjectRolePermissionGroup _newInstance(StructValue structValue) {
        // The Java fields of the result start null; the struct values are reached only through the
        // dynamic-field methods and _getDataValue.
        return new ObjectRolePermissionGroup(structValue);
    }

    /**
     * Create an instance of this class from the vapi {@link com.vmware.vapi.data.StructValue}
     *
     * @return {@link ObjectRolePermissionGroup} instance of this {@link com.vmware.vapi.data.StructValue}
     */
    public static ObjectRolePermissionGroup _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        // Same result as _newInstance; both build the instance from the given struct in the same
        // way.
        return new ObjectRolePermissionGroup(structValue);
}
    /**
     * Builder class for {@link ObjectRolePermissionGroup} instances.
     * 
     * @see #_getType()
     * @see #_convertTo(Class) if there's a need to convert instances of this
     *      static structure
     * @see #_convertTo(Class) if there's a need to convert instances of this
     *      static structure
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
        private Boolean inheritanceDisabled;
        private String operation;
        private String pathPrefix;
        private String roleName;
        private Boolean ruleDisabled;

        /**
         * Setter for links. See {@link ObjectRolePermissionGroup#getLinks()} for more
         * information.
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Setter for schema. See {@link ObjectRolePermissionGroup#getSchema()} for
         * more information.
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Setter for self. See {@link ObjectRolePermissionGroup#getSelf()} for more
         * information.
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Setter for revision. See {@link ObjectRolePermissionGroup#getRevision()}
         * for more information.
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Setter for createTime. See {@link ObjectRolePermissionGroup#getCreateTime()
         * } for more information.
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Setter for createUser. See {@link ObjectRolePermissionGroup#getCreateUser()
         * } for more information.
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Setter for lastModifiedTime. See {@link ObjectRolePermissionGroup#
         * getLastModifiedTime()} for more information.
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Setter for lastModifiedUser. See {@link ObjectRolePermissionGroup#
         * getLastModifiedUser()} for more information.
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Setter for protection. See {@link ObjectRolePermissionGroup#getProtection(
         * )} for more information.
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Setter for systemOwned. See {@link ObjectRolePermissionGroup#getSystemOwned
         * ()} for more information.
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Setter for description. See {@link ObjectRolePermissionGroup#getDescription
         * ()} for more information.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Setter for displayName. See {@link ObjectRolePermissionGroup#getDisplayName(
         * )} for more information.
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Setter for id. See {@link ObjectRolePermissionGroup#getId()} for more
         * information.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Setter for resourceType. See {@link ObjectRolePermissionGroup#getResourceType
         * ()} for more information.
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Setter for tags. See {@link ObjectRolePermissionGroup#getTags()} for more
         * information.
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Setter for inheritanceDisabled. See {@link ObjectRolePermissionGroup#
         * getInheritanceDisabled()} for more information.
         */
        public Builder setInheritanceDisabled(Boolean inheritanceDisabled) {
            this.inheritanceDisabled = inheritanceDisabled;
            return this;
        }

        /**
         * Setter for operation. See {@link ObjectRolePermissionGroup#getOperation()}
         * for more information.
         */
        public Builder setOperation(String operation) {
            this.operation = operation;
            return this;
        }

        /**
         * Setter for pathPrefix. See {@link ObjectRolePermissionGroup#getPathPrefix()
         * } for more information.
         */
        public Builder setPathPrefix(String pathPrefix) {
            this.pathPrefix = pathPrefix;
            return this;
        }

        /**
         * Setter for roleName. See {@link ObjectRolePermissionGroup#getRoleName()} for
         * more information.
         */
        public Builder setRoleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        /**
         * Setter for ruleDisabled. See {@link ObjectRolePermissionGroup#getRuleDisabled
         * ()} for more information.
         */
        public Builder setRuleDisabled(Boolean ruleDisabled) {
            this.ruleDisabled = ruleDisabled;
            return this;
        }

        /**
         * Build the instance
         * 
         * @return {@link ObjectRolePermissionGroup} instance of this builder
         */
        public ObjectRolePermissionGroup build() {
            // Each field is passed on by reference, so lists given to the builder are shared with
            // the built object and with any further object built from the same builder.
            ObjectRolePermissionGroup object = new ObjectRolePermissionGroup();
            object.setLinks(this.links);
            object.setSchema(this.schema);
            object.setSelf(this.self);
            object.setRevision(this.revision);
            object.setCreateTime(this.createTime);
            object.setCreateUser(this.createUser);
            object.setLastModifiedTime(this.lastModifiedTime);
            object.setLastModifiedUser(this.lastModifiedUser);
            object.setProtection(this.protection);
            object.setSystemOwned(this.systemOwned);
            object.setDescription(this.description);
            object.setDisplayName(this.displayName);
            object.setId(this.id);
            object.setResourceType(this.resourceType);
            object.setTags(this.tags);
            object.setInheritanceDisabled(this.inheritanceDisabled);
            object.setOperation(this.operation);
            object.setPathPrefix(this.pathPrefix);
            object.setRoleName(this.roleName);
            object.setRuleDisabled(this.ruleDisabled);
            return object;
        }
    }

    /**
     * Builds the type description used by _getType and validation. The LinkedHashMap keeps the
     * fields in declaration order, and every field is wrapped in OptionalType, so validation
     * accepts null for each of them.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails;
        // No struct-level validators are declared, so validation only checks the field types.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldMappings = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    // The reference resolves on demand, so StructDefinitions.resourceLink does not
                    // need to be set up before this type is built.
                    public StructType resolve() {
                        return StructDefinitions.resourceLink;
                    }
                })));
        // Maps each wire name to its Java property and accessor names; the wire name must be the
        // same one used in _updateDataValue.
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.tag;
                    }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("inheritance_disabled", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("inheritance_disabled", "inheritanceDisabled", "getInheritanceDisabled", "setInheritanceDisabled");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("operation", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("operation", "operation", "getOperation", "setOperation");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("path_prefix", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("path_prefix", "pathPrefix", "getPathPrefix", "setPathPrefix");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("role_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("role_name", "roleName", "getRoleName", "setRoleName");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("rule_disabled", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("rule_disabled", "ruleDisabled", "getRuleDisabled", "setRuleDisabled");
        fieldMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The type name must stay as it is, since canonical names and the type-name checks compare
        // against it.
        return new StructType("com.vmware.nsx_policy.model.object_role_permission_group", fields, ObjectRolePermissionGroup.class, validators, false, null, fieldMappings, null, null);
    }
}
