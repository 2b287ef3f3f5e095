/*
 * Holds one policy service profile as a mutable bean whose thirty Java fields mirror the struct
 * type built in __initStructType, and converts it into the vAPI StructValue form. Callers fill it
 * through the setters or the nested Builder. _getDataValue then takes any stored dynamic-field
 * value as its base, writes each Java field under its wire name through BindingsUtil, and hands
 * the result to _validate and _hasTypeNameOf. Fields outside the static type live only in
 * __dynamicStructureFields, which _setDynamicField creates on first use and the StructValue
 * constructor fills whole. No method synchronizes, and lists are kept by reference.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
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
 * Class PolicyServiceProfile
 */
public final class PolicyServiceProfile implements Serializable, StaticStructure {

    /**
     * Serial version UID 
     */
    private final static long serialVersionUID = 1L;

    /**
     * Constant representing valid value REDIRECTION_ACTION_PUNT of attribute redirectionAction 
     */
    final static public String REDIRECTION_ACTION_PUNT = "PUNT";

    /**
     * Constant representing valid value REDIRECTION_ACTION_COPY of attribute redirectionAction 
     */
    final static public String REDIRECTION_ACTION_COPY = "COPY";

    /**
     * links attribute of PolicyServiceProfile 
     */
    private java.util.List<ResourceLink> links;

    /**
     * schema attribute of PolicyServiceProfile 
     */
    private String schema;

    /**
     * self attribute of PolicyServiceProfile 
     */
    private SelfResourceLink self;

    /**
     * revision attribute of PolicyServiceProfile 
     */
    private Long revision;

    /**
     * createTime attribute of PolicyServiceProfile 
     */
    private Long createTime;

    /**
     * createUser attribute of PolicyServiceProfile 
     */
    private String createUser;

    /**
     * lastModifiedTime attribute of PolicyServiceProfile 
     */
    private Long lastModifiedTime;

    /**
     * lastModifiedUser attribute of PolicyServiceProfile 
     */
    private String lastModifiedUser;

    /**
     * protection attribute of PolicyServiceProfile 
     */
    private String protection;

    /**
     * systemOwned attribute of PolicyServiceProfile 
     */
    private Boolean systemOwned;

    /**
     * description attribute of PolicyServiceProfile 
     */
    private String description;

    /**
     * displayName attribute of PolicyServiceProfile 
     */
    private String displayName;

    /**
     * id attribute of PolicyServiceProfile 
     */
    private String id;

    /**
     * resourceType attribute of PolicyServiceProfile 
     */
    private String resourceType;

    /**
     * tags attribute of PolicyServiceProfile 
     */
    private java.util.List<Tag> tags;

    /**
     * originSiteId attribute of PolicyServiceProfile 
     */
    private String originSiteId;

    /**
     * ownerId attribute of PolicyServiceProfile 
     */
    private String ownerId;

    /**
     * parentPath attribute of PolicyServiceProfile 
     */
    private String parentPath;

    /**
     * path attribute of PolicyServiceProfile 
     */
    private String path;

    /**
     * realizationId attribute of PolicyServiceProfile 
     */
    private String realizationId;

    /**
     * relativePath attribute of PolicyServiceProfile 
     */
    private String relativePath;

    /**
     * remotePath attribute of PolicyServiceProfile 
     */
    private String remotePath;

    /**
     * uniqueId attribute of PolicyServiceProfile 
     */
    private String uniqueId;

    /**
     * children attribute of PolicyServiceProfile 
     */
    private java.util.List<Structure> children;

    /**
     * markedForDelete attribute of PolicyServiceProfile 
     */
    private Boolean markedForDelete;

    /**
     * overridden attribute of PolicyServiceProfile 
     */
    private Boolean overridden;

    /**
     * attributes attribute of PolicyServiceProfile 
     */
    private java.util.List<Attribute> attributes;

    /**
     * redirectionAction attribute of PolicyServiceProfile 
     */
    private String redirectionAction;

    /**
     * vendorTemplateKey attribute of PolicyServiceProfile 
     */
    private String vendorTemplateKey;

    /**
     * vendorTemplateName attribute of PolicyServiceProfile 
     */
    private String vendorTemplateName;


    /**
     * Default constructor. 
     */
    public PolicyServiceProfile() {
    }

    /**
     * Sets none of the Java fields, so every getter on an instance made here returns null. The
     * given StructValue becomes the dynamic-field store instead, and its contents reach callers
     * through _getDataValue (which uses it as its base), _getDynamicField and
     * _getDynamicFieldNames. Both static _newInstance factories reach the object only through this
     * constructor.
     */
    protected PolicyServiceProfile(com.vmware.vapi.data.StructValue structValue) {
        // The reference is kept as given, so a later _setDynamicField call writes into the same
        // StructValue object the caller passed in.
        __dynamicStructureFields = structValue;
    }

    /**
     * Getter for links.
     */
    public java.util.List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Setter for links.
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show up in this object and in the next _getDataValue. Null is accepted, and
        // __initStructType declares _links as an OptionalType.
        this.links = links;
    }

    /**
     * Getter for schema.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Setter for schema.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Getter for self.
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Setter for self.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Getter for revision.
     */
    public Long getRevision() {
        // __initStructType declares _revision as an IntegerType, and a boxed Long holds it here,
        // so an unset revision reads back as null rather than zero.
        return revision;
    }

    /**
     * Setter for revision.
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Getter for createTime.
     */
    public Long getCreateTime() {
        // Like _revision, _create_time is declared as an IntegerType and kept in a boxed Long.
        // Unboxing a null result into a long throws NullPointerException.
        return createTime;
    }

    /**
     * Setter for createTime.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Getter for createUser.
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Setter for createUser.
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Getter for lastModifiedTime.
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Setter for lastModifiedTime.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Getter for lastModifiedUser.
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Setter for lastModifiedUser.
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Getter for protection.
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Setter for protection.
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Getter for systemOwned.
     */
    public Boolean getSystemOwned() {
        // Boxed Boolean, so null is a third state beside true and false. Assigning a null result
        // to a plain boolean throws NullPointerException.
        return systemOwned;
    }

    /**
     * Setter for systemOwned.
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Getter for description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter for displayName.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Setter for displayName.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getter for id.
     */
    public String getId() {
        return id;
    }

    /**
     * Setter for id.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter for resourceType.
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Setter for resourceType.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Getter for tags.
     */
    public java.util.List<Tag> getTags() {
        return tags;
    }

    /**
     * Setter for tags.
     */
    public void setTags(java.util.List<Tag> tags) {
        // Kept by reference, as with the links list. Each element is converted with the
        // StructDefinitions.tag type that __initStructType attaches to "tags".
        this.tags = tags;
    }

    /**
     * Getter for originSiteId.
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * Setter for originSiteId.
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Getter for ownerId.
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Setter for ownerId.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Getter for parentPath.
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Setter for parentPath.
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Getter for path.
     */
    public String getPath() {
        return path;
    }

    /**
     * Setter for path.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Getter for realizationId.
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * Setter for realizationId.
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Getter for relativePath.
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * Setter for relativePath.
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Getter for remotePath.
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Setter for remotePath.
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Getter for uniqueId.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Setter for uniqueId.
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Getter for children.
     */
    public java.util.List<Structure> getChildren() {
        return children;
    }

    /**
     * Setter for children.
     */
    public void setChildren(java.util.List<Structure> children) {
        // The setter checks nothing about the elements, which are typed only as Structure.
        // __initStructType attaches a HasFieldsOfValidator against
        // StructDefinitions.childPolicyConfigResource to the elements of this list.
        this.children = children;
    }

    /**
     * Getter for markedForDelete.
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Setter for markedForDelete.
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Getter for overridden.
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * Setter for overridden.
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Getter for attributes.
     */
    public java.util.List<Attribute> getAttributes() {
        return attributes;
    }

    /**
     * Setter for attributes.
     */
    public void setAttributes(java.util.List<Attribute> attributes) {
        this.attributes = attributes;
    }

    /**
     * Getter for redirectionAction.
     */
    public String getRedirectionAction() {
        return redirectionAction;
    }

    /**
     * Setter for redirectionAction.
     */
    public void setRedirectionAction(String redirectionAction) {
        // Accepts any string. REDIRECTION_ACTION_PUNT and REDIRECTION_ACTION_COPY name two values,
        // but "redirection_action" is declared as an optional StringType in __initStructType, so
        // neither this setter nor that field type limits it to those two.
        this.redirectionAction = redirectionAction;
    }

    /**
     * Getter for vendorTemplateKey.
     */
    public String getVendorTemplateKey() {
        return vendorTemplateKey;
    }

    /**
     * Setter for vendorTemplateKey.
     */
    public void setVendorTemplateKey(String vendorTemplateKey) {
        this.vendorTemplateKey = vendorTemplateKey;
    }

    /**
     * Getter for vendorTemplateName.
     */
    public String getVendorTemplateName() {
        return vendorTemplateName;
    }

    /**
     * Setter for vendorTemplateName.
     */
    public void setVendorTemplateName(String vendorTemplateName) {
        this.vendorTemplateName = vendorTemplateName;
    }


    /**
     * @return The {@link StructType} representing this structure. 
     */
    public StructType _getType() {
        // Returns the same definition as the static _getClassType. _updateDataValue, _validate and
        // _setDynamicField look up field definitions and field names through this call.
        return StructDefinitions.policyServiceProfile;
    }

    /**
     * @return The {@link com.vmware.vapi.data.StructValue} representing this structure. 
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        StructValue dataValue;
        // With a dynamic-field store present, the result starts from it, so fields added by
        // _setDynamicField or received through the StructValue constructor appear in the output
        // alongside the static ones.
        if (__dynamicStructureFields != null) {
            // The static fields below are written into the value that copy() returns, not into
            // __dynamicStructureFields directly.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the base is a fresh StructValue carrying the canonical type
            // name from _getCanonicalTypeName.
            dataValue = createEmptyStructValue();
        }
        // The static fields are written after the base is chosen. For a name that appears both in
        // the base and as a Java field, the Java field's value is the one set last.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update data value for all the static fields of this structure in the 
     * provided data value. This method doesn't deal with dynamic fields. 
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Each Java field is converted by BindingsUtil.toDataValue with its own definition,
        // fetched from the struct type by the same wire-name string used as the key. For example,
        // this.createTime is written under "_create_time" using the OptionalType(IntegerType)
        // defined for that name in __initStructType. The same zoned date-time converter is passed
        // for every field, including ones with no date content.
        dataValue.setField("_links", BindingsUtil.toDataValue(this.links, 
                this._getType().getField("_links"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema, 
                this._getType().getField("_schema"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(this.self, 
                this._getType().getField("_self"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(this.revision, 
                this._getType().getField("_revision"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue(this.createTime, 
                this._getType().getField("_create_time"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue(this.createUser, 
                this._getType().getField("_create_user"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime, 
                this._getType().getField("_last_modified_time"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser, 
                this._getType().getField("_last_modified_user"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue(this.protection, 
                this._getType().getField("_protection"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned, 
                this._getType().getField("_system_owned"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        // From "description" on, the wire names have no leading underscore. The ten before it,
        // "_links" through "_system_owned", do, so these keys cannot be formed by simply
        // converting the Java names.
        dataValue.setField("description", BindingsUtil.toDataValue(this.description, 
                this._getType().getField("description"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(this.displayName, 
                this._getType().getField("display_name"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue(this.id, 
                this._getType().getField("id"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, 
                this._getType().getField("resource_type"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(this.tags, 
                this._getType().getField("tags"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", BindingsUtil.toDataValue(this.originSiteId, 
                this._getType().getField("origin_site_id"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", BindingsUtil.toDataValue(this.ownerId, 
                this._getType().getField("owner_id"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", BindingsUtil.toDataValue(this.parentPath, 
                this._getType().getField("parent_path"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue(this.path, 
                this._getType().getField("path"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", BindingsUtil.toDataValue(this.realizationId, 
                this._getType().getField("realization_id"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", BindingsUtil.toDataValue(this.relativePath, 
                this._getType().getField("relative_path"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", BindingsUtil.toDataValue(this.remotePath, 
                this._getType().getField("remote_path"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId, 
                this._getType().getField("unique_id"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        // The children list is converted with the DynamicStructType-based list definition from
        // __initStructType, so each element is handled as a generic structure rather than as one
        // fixed struct class.
        dataValue.setField("children", BindingsUtil.toDataValue(this.children, 
                this._getType().getField("children"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, 
                this._getType().getField("marked_for_delete"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", BindingsUtil.toDataValue(this.overridden, 
                this._getType().getField("overridden"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("attributes", BindingsUtil.toDataValue(this.attributes, 
                this._getType().getField("attributes"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        // Written as a plain string. Nothing on this path compares it with REDIRECTION_ACTION_PUNT
        // or REDIRECTION_ACTION_COPY.
        dataValue.setField("redirection_action", BindingsUtil.toDataValue(this.redirectionAction, 
                this._getType().getField("redirection_action"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("vendor_template_key", BindingsUtil.toDataValue(this.vendorTemplateKey, 
                this._getType().getField("vendor_template_key"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("vendor_template_name", BindingsUtil.toDataValue(this.vendorTemplateName, 
                this._getType().getField("vendor_template_name"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints on current structure. 
     */
    public void _validate() {
        // Validates a freshly built data value, so the check covers the Java fields plus any
        // dynamic fields. Each call rebuilds the whole value through _getDataValue first.
        this._getType().validate(this._getDataValue());
    }

    /**
     * Checks whether some other object is equal to current one. 
     * @param obj 
     */
    public boolean equals(Object obj) {
        // Comparison is left to BindingsUtil.areEqual, and hashCode below delegates to
        // BindingsUtil as well. Which fields take part is decided there, not in this class.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes a hash code value for current object. 
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns string representation of current object. 
     */
    public String toString() {
        // Passes the dynamic-field store along with this object, so BindingsUtil can include the
        // dynamic fields in the text. The store may be null when no dynamic field was ever set.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Works on the full data value built by _getDataValue rather than on this Java class, so
        // each call pays for a complete conversion of all thirty fields.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Uses the same zoned date-time converter instance as _updateDataValue and the other
        // conversion helpers in this class.
        return BindingsUtil.convertTo(this, clazz, 
                TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejects any name the static type defines, such as the wire name "display_name", with a
        // BindingsException. Only names missing from __initStructType can be stored through this
        // method.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        // Creates the store on first use, named by _getCanonicalTypeName. Before that, the field
        // stays null and the read methods below treat null as having no dynamic fields.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // Writes into the store shared with _getDataValue's base, so the field appears in every
        // data value built after this call.
        __dynamicStructureFields.setField(fieldName, fieldValue);

    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A null store and a missing name lead to the same BindingsException. An unknown name
        // never yields a null result.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Collections.emptySet is immutable, so callers cannot add names through this result.
            // Use _setDynamicField instead.
            return Collections.emptySet();
        }
        // Returns the store's own name set. For an instance built from a StructValue, that set
        // holds every name the value carried, including names that match static fields.
        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // The same definition that _getType returns. Being static, it can be called without an
        // instance, as _getCanonicalTypeName and createEmptyStructValue do.
        return StructDefinitions.policyServiceProfile;
    }

    public String _getCanonicalName() {
        // When a store exists, its own name wins. An instance built from a StructValue therefore
        // reports that value's name instead of the static definition's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.policyServiceProfile.getName();
    }

    public static String _getCanonicalTypeName() {
        // The name comes from the static definition, so it holds for every instance and never
        // looks at dynamic fields.
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Gives every store this class creates the canonical type name. _getDataValue and
        // _setDynamicField both rely on this when they start an empty value.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static PolicyServiceProfile _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // Wraps the given value without converting it into Java fields. See the protected
        // constructor for what getters then return.
        return new PolicyServiceProfile(dataValue);
    }

    public static PolicyServiceProfile _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        // Does exactly what _newInstance does. Both pass the value to the same protected
        // constructor.
        return new PolicyServiceProfile(dataValue);
    }

    /**
     * Dynamic structure fields. 
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Builder class for PolicyServiceProfile instances.
     */
    public static final class Builder {
        /**
         * Mirrors each field of the outer class one to one. Nothing is validated, defaulted or
         * copied until build() runs, and even then lists are passed on as references.
         */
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
        private String resourceType;
        private java.util.List<Tag> tags;
        private String originSiteId;
        private String ownerId;
        private String parentPath;
        private String path;
        private String realizationId;
        private String relativePath;
        private String remotePath;
        private String uniqueId;
        private java.util.List<Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;
        private java.util.List<Attribute> attributes;
        private String redirectionAction;
        private String vendorTemplateKey;
        private String vendorTemplateName;


        /**
         * Builder class for PolicyServiceProfile instances. 
         */
        public Builder() {
        }

        /**
         * Each setter stores the value and returns this builder, so calls can be chained. A later
         * call for the same field replaces the earlier value.
         */
        public Builder setLinks(java.util.List<ResourceLink> links) {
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

        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setTags(java.util.List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setChildren(java.util.List<Structure> children) {
            this.children = children;
            return this;
        }

        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        public Builder setAttributes(java.util.List<Attribute> attributes) {
            this.attributes = attributes;
            return this;
        }

        public Builder setRedirectionAction(String redirectionAction) {
            this.redirectionAction = redirectionAction;
            return this;
        }

        public Builder setVendorTemplateKey(String vendorTemplateKey) {
            this.vendorTemplateKey = vendorTemplateKey;
            return this;
        }

        public Builder setVendorTemplateName(String vendorTemplateName) {
            this.vendorTemplateName = vendorTemplateName;
            return this;
        }

        /**
         * Build a PolicyServiceProfile instance based on this builder. 
         */
        public PolicyServiceProfile build() {
            // Each call makes a new instance through the public constructor, so the result has no
            // dynamic fields. Values go in through the outer setters, so the builder can be
            // reused. Instances built from one builder share any list objects it holds.
            PolicyServiceProfile newStructure = new PolicyServiceProfile();
            newStructure.setLinks(this.links);
            newStructure.setSchema(this.schema);
            newStructure.setSelf(this.self);
            newStructure.setRevision(this.revision);
            newStructure.setCreateTime(this.createTime);
            newStructure.setCreateUser(this.createUser);
            newStructure.setLastModifiedTime(this.lastModifiedTime);
            newStructure.setLastModifiedUser(this.lastModifiedUser);
            newStructure.setProtection(this.protection);
            newStructure.setSystemOwned(this.systemOwned);
            newStructure.setDescription(this.description);
            newStructure.setDisplayName(this.displayName);
            newStructure.setId(this.id);
            newStructure.setResourceType(this.resourceType);
            newStructure.setTags(this.tags);
            newStructure.setOriginSiteId(this.originSiteId);
            newStructure.setOwnerId(this.ownerId);
            newStructure.setParentPath(this.parentPath);
            newStructure.setPath(this.path);
            newStructure.setRealizationId(this.realizationId);
            newStructure.setRelativePath(this.relativePath);
            newStructure.setRemotePath(this.remotePath);
            newStructure.setUniqueId(this.uniqueId);
            newStructure.setChildren(this.children);
            newStructure.setMarkedForDelete(this.markedForDelete);
            newStructure.setOverridden(this.overridden);
            newStructure.setAttributes(this.attributes);
            newStructure.setRedirectionAction(this.redirectionAction);
            newStructure.setVendorTemplateKey(this.vendorTemplateKey);
            newStructure.setVendorTemplateName(this.vendorTemplateName);
            return newStructure;
        }
    }

    /**
     * Builds the StructType for the thirty fields. __fieldDefMap maps each wire name to its type,
     * keeping insertion order because it is a LinkedHashMap. fieldDetailsMap maps each canonical
     * name to its Java property name, getter and setter. Every call returns a new StructType
     * object.
     */
    static StructType __initStructType() {
        StructType __typeDef = null;
        Map<String, com.vmware.vapi.bindings.type.Type> __fieldDefMap = 
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldDetailsMap = 
                new HashMap<String, StructType.FieldNameDetails>();
        FieldNameDetails fieldNameDetails = null;
        // Stays null and is passed as is to the StructType constructor. No struct-level validators
        // are defined here, only the per-element one on "children".
        List<ConstraintValidator> constraintValidators = null;

        // Every field in this method is wrapped in OptionalType. List-of-struct fields name their
        // element type through an anonymous TypeReference, whose resolve() returns the
        // StructDefinitions entry only when it is called.
        __fieldDefMap.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return StructDefinitions.resourceLink;
    }
})));
        // Arguments are, in order, the wire name, the Java property name, the getter name and the
        // setter name. The single fieldNameDetails variable is reassigned for each field after the
        // previous object has been put into the map.
        fieldNameDetails = new FieldNameDetails(
                "_links", "links", "getLinks", "setLinks");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "_schema", "schema", "getSchema", "setSchema");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return StructDefinitions.selfResourceLink;
    }
}));
        fieldNameDetails = new FieldNameDetails(
                "_self", "self", "getSelf", "setSelf");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // IntegerType fields such as "_revision", "_create_time" and "_last_modified_time" are
        // held in Long fields in the Java class.
        __fieldDefMap.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new FieldNameDetails(
                "_revision", "revision", "getRevision", "setRevision");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new FieldNameDetails(
                "_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new FieldNameDetails(
                "_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "_protection", "protection", "getProtection", "setProtection");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // BooleanType here, and for "marked_for_delete" and "overridden", pairs with a boxed
        // Boolean field, so null stays possible.
        __fieldDefMap.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new FieldNameDetails(
                "_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "description", "description", "getDescription", "setDescription");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "id", "id", "getId", "setId");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return StructDefinitions.tag;
    }
})));
        fieldNameDetails = new FieldNameDetails(
                "tags", "tags", "getTags", "setTags");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("origin_site_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("owner_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("parent_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "path", "path", "getPath", "setPath");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("realization_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("relative_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("remote_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("unique_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Unlike the other list fields, "children" holds DynamicStructType elements. Each element
        // is constrained only by a HasFieldsOfValidator whose reference resolves to
        // StructDefinitions.childPolicyConfigResource, which matches the plain Structure element
        // type of the Java list.
        __fieldDefMap.put("children", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType(Arrays.asList(new ConstraintValidator[] {
                new HasFieldsOfValidator(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.childPolicyConfigResource;
                        }
                })
        })))));
        fieldNameDetails = new FieldNameDetails(
                "children", "children", "getChildren", "setChildren");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new FieldNameDetails(
                "marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("overridden", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new FieldNameDetails(
                "overridden", "overridden", "getOverridden", "setOverridden");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // "attributes" is a list of structs resolved to StructDefinitions.attribute, built the
        // same way as "_links" and "tags".
        __fieldDefMap.put("attributes", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return StructDefinitions.attribute;
    }
})));
        fieldNameDetails = new FieldNameDetails(
                "attributes", "attributes", "getAttributes", "setAttributes");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Declared as a plain optional string. The two REDIRECTION_ACTION constants are not
        // attached to this definition.
        __fieldDefMap.put("redirection_action", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "redirection_action", "redirectionAction", "getRedirectionAction", "setRedirectionAction");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("vendor_template_key", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "vendor_template_key", "vendorTemplateKey", "getVendorTemplateKey", "setVendorTemplateKey");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldDefMap.put("vendor_template_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new FieldNameDetails(
                "vendor_template_name", "vendorTemplateName", "getVendorTemplateName", "setVendorTemplateName");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The first argument is the struct's canonical name, and PolicyServiceProfile.class binds
        // the type to this Java class. The two maps built above are passed in unchanged, along
        // with the null validator list.
        __typeDef = new StructType(
                "com.vmware.nsx_policy.model.policy_service_profile", 
                __fieldDefMap, 
                PolicyServiceProfile.class, 
                constraintValidators, 
                false, 
                null, 
                fieldDetailsMap, 
                null, 
                null);
        return __typeDef;
    }

}
