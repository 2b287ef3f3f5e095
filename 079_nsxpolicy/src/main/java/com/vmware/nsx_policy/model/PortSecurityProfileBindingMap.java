package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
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
 * Binding for the struct named "com.vmware.nsx_policy.model.port_security_profile_binding_map".
 * Each typed field below maps to one wire field with a snake_case name, as declared in
 * __initStructType. Any wire fields outside that set are kept in __dynamicStructureFields, so they
 * survive a round trip through this class.
 */
public final class PortSecurityProfileBindingMap
        implements Serializable, StaticStructure {
    
    /**
     * Fixed at 1, so serialized forms stay compatible only as long as the field set is kept in
     * step by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field null and creates no dynamic-field holder. The holder is created only when
     * _setDynamicField first needs it.
     */
    public PortSecurityProfileBindingMap() {
    }

    // following fields maintained to hold the data for dynamic structure fields
    protected StructValue __dynamicStructureFields;
    /**
     * Every typed field is nullable, because every wire field is declared optional in
     * __initStructType. Null means "absent", and the getters never supply a default.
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
    /**
     * Elements are dynamic structures, not a fixed model class. The declared type only requires
     * each element to have the fields of childPolicyConfigResource.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    private String segmentSecurityProfilePath;
    private String spoofguardProfilePath;

    /**
     * Creates an instance backed by the given dynamic structure fields.
     *
     * @param dynamicStructureFields dynamic structure fields object
     */
    protected PortSecurityProfileBindingMap(
            StructValue dynamicStructureFields) {
        // Keeps the caller's StructValue by reference. Later changes to that object by the caller
        // show up in this instance's dynamic fields, toString and canonical name.
        __dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * Getter for links.
     *
     * @return Value of field links
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list itself, so changes made through the returned list change this
        // object.
        return links;
    }

    /**
     * Setter for links.
     *
     * @param links New value for field links
     */
    public void setLinks(List<ResourceLink> links) {
        // Stores the caller's list without copying it; the caller and this object share it
        // afterwards.
        this.links = links;
    }

    /**
     * Getter for schema.
     *
     * @return Value of field schema
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Setter for schema.
     *
     * @param schema New value for field schema
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Getter for self.
     *
     * @return Value of field self
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Setter for self.
     *
     * @param self New value for field self
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Getter for revision.
     *
     * @return Value of field revision
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Setter for revision.
     *
     * @param revision New value for field revision
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Getter for createTime.
     *
     * @return Value of field createTime
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Setter for createTime.
     *
     * @param createTime New value for field createTime
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Getter for createUser.
     *
     * @return Value of field createUser
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Setter for createUser.
     *
     * @param createUser New value for field createUser
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Getter for lastModifiedTime.
     *
     * @return Value of field lastModifiedTime
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Setter for lastModifiedTime.
     *
     * @param lastModifiedTime New value for field lastModifiedTime
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Getter for lastModifiedUser.
     *
     * @return Value of field lastModifiedUser
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Setter for lastModifiedUser.
     *
     * @param lastModifiedUser New value for field lastModifiedUser
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Getter for protection.
     *
     * @return Value of field protection
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Setter for protection.
     *
     * @param protection New value for field protection
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Getter for systemOwned.
     *
     * @return Value of field systemOwned
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Setter for systemOwned.
     *
     * @param systemOwned New value for field systemOwned
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Getter for description.
     *
     * @return Value of field description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description.
     *
     * @param description New value for field description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter for displayName.
     *
     * @return Value of field displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Setter for displayName.
     *
     * @param displayName New value for field displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getter for id.
     *
     * @return Value of field id
     */
    public String getId() {
        return id;
    }

    /**
     * Setter for id.
     *
     * @param id New value for field id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter for resourceType.
     *
     * @return Value of field resourceType
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Setter for resourceType.
     *
     * @param resourceType New value for field resourceType
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Getter for tags.
     *
     * @return Value of field tags
     */
    public List<Tag> getTags() {
        // Returns the stored list itself, so changes made through the returned list change this
        // object.
        return tags;
    }

    /**
     * Setter for tags.
     *
     * @param tags New value for field tags
     */
    public void setTags(List<Tag> tags) {
        // Stores the caller's list without copying it; the caller and this object share it
        // afterwards.
        this.tags = tags;
    }

    /**
     * Getter for originSiteId.
     *
     * @return Value of field originSiteId
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * Setter for originSiteId.
     *
     * @param originSiteId New value for field originSiteId
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Getter for ownerId.
     *
     * @return Value of field ownerId
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Setter for ownerId.
     *
     * @param ownerId New value for field ownerId
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Getter for parentPath.
     *
     * @return Value of field parentPath
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Setter for parentPath.
     *
     * @param parentPath New value for field parentPath
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Getter for path.
     *
     * @return Value of field path
     */
    public String getPath() {
        return path;
    }

    /**
     * Setter for path.
     *
     * @param path New value for field path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Getter for realizationId.
     *
     * @return Value of field realizationId
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * Setter for realizationId.
     *
     * @param realizationId New value for field realizationId
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Getter for relativePath.
     *
     * @return Value of field relativePath
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * Setter for relativePath.
     *
     * @param relativePath New value for field relativePath
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Getter for remotePath.
     *
     * @return Value of field remotePath
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Setter for remotePath.
     *
     * @param remotePath New value for field remotePath
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Getter for uniqueId.
     *
     * @return Value of field uniqueId
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Setter for uniqueId.
     *
     * @param uniqueId New value for field uniqueId
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Getter for children.
     *
     * @return Value of field children
     */
    public List<Structure> getChildren() {
        // Returns the stored list itself, so changes made through the returned list change this
        // object.
        return children;
    }

    /**
     * Setter for children.
     *
     * @param children New value for field children
     */
    public void setChildren(List<Structure> children) {
        // Stores the caller's list without copying it. No check is made here that the elements
        // match childPolicyConfigResource; that is left to _validate.
        this.children = children;
    }

    /**
     * Getter for markedForDelete.
     *
     * @return Value of field markedForDelete
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Setter for markedForDelete.
     *
     * @param markedForDelete New value for field markedForDelete
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Getter for overridden.
     *
     * @return Value of field overridden
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * Setter for overridden.
     *
     * @param overridden New value for field overridden
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Getter for segmentSecurityProfilePath.
     *
     * @return Value of field segmentSecurityProfilePath
     */
    public String getSegmentSecurityProfilePath() {
        return segmentSecurityProfilePath;
    }

    /**
     * Setter for segmentSecurityProfilePath.
     *
     * @param segmentSecurityProfilePath New value for field segmentSecurityProfilePath
     */
    public void setSegmentSecurityProfilePath(String segmentSecurityProfilePath) {
        this.segmentSecurityProfilePath = segmentSecurityProfilePath;
    }

    /**
     * Getter for spoofguardProfilePath.
     *
     * @return Value of field spoofguardProfilePath
     */
    public String getSpoofguardProfilePath() {
        return spoofguardProfilePath;
    }

    /**
     * Setter for spoofguardProfilePath.
     *
     * @param spoofguardProfilePath New value for field spoofguardProfilePath
     */
    public void setSpoofguardProfilePath(String spoofguardProfilePath) {
        this.spoofguardProfilePath = spoofguardProfilePath;
    }

    @Override
    public StructType _getType() {
        // Returns the same shared definition as _getClassType. The StructDefinitions holder owns
        // it, and it is not rebuilt per instance.
        return StructDefinitions.portSecurityProfileBindingMap;
    }

    @Override
    public StructValue _getDataValue() {
        // Builds a new StructValue on every call. Callers may change the result without affecting
        // this object.
        StructValue dataValue;
        // The dynamic fields are copied rather than used directly, so writing the typed fields
        // below cannot leak into __dynamicStructureFields.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts empty under this type's canonical name.
            dataValue = createEmptyStructValue();
        }
        // Typed fields are written last, so they overwrite any dynamic entry that has the same
        // wire name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all 28 typed fields, including null ones. Null values pass through
     * BindingsUtil.toDataValue with the field's optional type. Each wire name must exactly match a
     * key put into fields in __initStructType, or the getField lookup for it fails. When adding a
     * field, update the class fields, this method, the Builder and __initStructType together.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // The wire name carries a leading underscore while the Java name does not. The same
        // pattern holds for every underscore-prefixed field that follows.
        dataValue.setField(
                "_links",
                BindingsUtil.toDataValue(getLinks(),
                        _getType().getField("_links"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "_schema",
                BindingsUtil.toDataValue(getSchema(),
                        _getType().getField("_schema"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "_self",
                BindingsUtil.toDataValue(getSelf(),
                        _getType().getField("_self"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        // A Long is converted under the IntegerType declared for "_revision".
        dataValue.setField(
                "_revision",
                BindingsUtil.toDataValue(getRevision(),
                        _getType().getField("_revision"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        // Declared as IntegerType, so the value converts as a plain number, not a date-time, even
        // though a date-time converter is passed in.
        dataValue.setField(
                "_create_time",
                BindingsUtil.toDataValue(getCreateTime(),
                        _getType().getField("_create_time"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "_create_user",
                BindingsUtil.toDataValue(getCreateUser(),
                        _getType().getField("_create_user"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "_last_modified_time",
                BindingsUtil.toDataValue(getLastModifiedTime(),
                        _getType().getField("_last_modified_time"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "_last_modified_user",
                BindingsUtil.toDataValue(getLastModifiedUser(),
                        _getType().getField("_last_modified_user"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "_protection",
                BindingsUtil.toDataValue(getProtection(),
                        _getType().getField("_protection"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "_system_owned",
                BindingsUtil.toDataValue(getSystemOwned(),
                        _getType().getField("_system_owned"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "description",
                BindingsUtil.toDataValue(getDescription(),
                        _getType().getField("description"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "display_name",
                BindingsUtil.toDataValue(getDisplayName(),
                        _getType().getField("display_name"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "id",
                BindingsUtil.toDataValue(getId(),
                        _getType().getField("id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "resource_type",
                BindingsUtil.toDataValue(getResourceType(),
                        _getType().getField("resource_type"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "tags",
                BindingsUtil.toDataValue(getTags(),
                        _getType().getField("tags"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "origin_site_id",
                BindingsUtil.toDataValue(getOriginSiteId(),
                        _getType().getField("origin_site_id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "owner_id",
                BindingsUtil.toDataValue(getOwnerId(),
                        _getType().getField("owner_id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "parent_path",
                BindingsUtil.toDataValue(getParentPath(),
                        _getType().getField("parent_path"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "path",
                BindingsUtil.toDataValue(getPath(),
                        _getType().getField("path"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "realization_id",
                BindingsUtil.toDataValue(getRealizationId(),
                        _getType().getField("realization_id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "relative_path",
                BindingsUtil.toDataValue(getRelativePath(),
                        _getType().getField("relative_path"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "remote_path",
                BindingsUtil.toDataValue(getRemotePath(),
                        _getType().getField("remote_path"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "unique_id",
                BindingsUtil.toDataValue(getUniqueId(),
                        _getType().getField("unique_id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        // Each element is converted under the dynamic struct type declared for "children".
        dataValue.setField(
                "children",
                BindingsUtil.toDataValue(getChildren(),
                        _getType().getField("children"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "marked_for_delete",
                BindingsUtil.toDataValue(getMarkedForDelete(),
                        _getType().getField("marked_for_delete"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "overridden",
                BindingsUtil.toDataValue(getOverridden(),
                        _getType().getField("overridden"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "segment_security_profile_path",
                BindingsUtil.toDataValue(getSegmentSecurityProfilePath(),
                        _getType().getField("segment_security_profile_path"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "spoofguard_profile_path",
                BindingsUtil.toDataValue(getSpoofguardProfilePath(),
                        _getType().getField("spoofguard_profile_path"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates a fresh snapshot from _getDataValue, so dynamic fields are included in the check.
     * Fields that are null are allowed, since every field is optional.
     */
    @Override
    public void _validate() {
        // Building the snapshot runs every conversion, so a conversion failure surfaces here as
        // well as any constraint violation.
        _getType().validate(_getDataValue());
    }

    /**
     * Equality is decided by BindingsUtil on the whole structure rather than by comparing fields
     * here.
     */
    @Override
    public boolean equals(Object object) {
        return BindingsUtil.areEqual(this, object);
    }

    /**
     * Delegates to BindingsUtil, like equals, so the two stay consistent. Mutable fields mean the
     * hash can change after an instance has been stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Passes the dynamic fields along so they appear in the output next to the typed fields.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Works on a freshly built data value, so the type name checked is the one that value carries:
     * the runtime name when dynamic fields exist, otherwise the static one.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts through the data-value form with the same date-time converter used in
     * _updateDataValue.
     */
    @Override
    public <T extends Structure> T _convertTo(
            Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Only names outside the static field set are accepted. A static name would be shadowed in
     * _getDataValue, where typed fields are written last.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        // The check uses the static type's field names; the names of dynamic fields already set do
        // not matter.
        if (_getType().getFieldNames().contains(fieldName)) {
           // Rejection is immediate, before any lazy creation, so a failed call leaves
           // __dynamicStructureFields unchanged.
           throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The holder is created only on first use, named with this type's canonical name.
        if (__dynamicStructureFields == null) {
           __dynamicStructureFields = createEmptyStructValue();
        }
        // Setting an existing dynamic name replaces its previous value.
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Never returns null for a missing name; it throws instead. Callers should check
     * _getDynamicFieldNames first.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Covers both the case with no holder at all and a holder that lacks the name.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
           throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns an empty set rather than null when no dynamic fields exist.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
           return Collections.emptySet();
        }
        // Returns whatever set the StructValue exposes, without copying it here.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Static counterpart of _getType, usable without an instance. Both return the same definition.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.portSecurityProfileBindingMap;
    }

    // Store the name of the structure. In case of dynamic type usage, we cannot use the
    // name from static StructType we use the runtime value.
    @Override
    public String _getCanonicalName() {
        // A StructValue taken from the wire may carry the name of a more specific type. Returning
        // it preserves that identity across conversions.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        // Without dynamic fields, the static type name is used.
        return StructDefinitions.portSecurityProfileBindingMap.getName();
    }

    /**
     * Always the static name. Unlike _getCanonicalName, this never reflects a runtime name.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Used by both _getDataValue and _setDynamicField, so new holders always carry the static type
     * name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given StructValue as the dynamic-field holder. The typed fields stay null; they
     * are not filled from its contents here.
     */
    public static PortSecurityProfileBindingMap _newInstance(StructValue __sv) {
        return new PortSecurityProfileBindingMap(__sv);
    }

    /**
     * Same effect as _newInstance.
     */
    public static  PortSecurityProfileBindingMap _newInstance2(StructValue __sv) {
        return new PortSecurityProfileBindingMap(__sv);
    }

    /**
    * Builder class for PortSecurityProfileBindingMap
    */
    public static final class Builder {
        
        /**
         * Mirrors the fields of the outer class one for one. A field added there must also be
         * added here and copied in build().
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
        private String segmentSecurityProfilePath;
        private String spoofguardProfilePath;
        
        /**
        * links property for PortSecurityProfileBindingMap
        *
        * @param links for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setLinks(
                List<ResourceLink> links) {
            // Stores the list by reference; it ends up shared with every object built afterwards.
            this.links = links;
            return this;
        }
        /**
        * schema property for PortSecurityProfileBindingMap
        *
        * @param schema for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setSchema(
                String schema) {
            this.schema = schema;
            return this;
        }
        /**
        * self property for PortSecurityProfileBindingMap
        *
        * @param self for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setSelf(
                SelfResourceLink self) {
            this.self = self;
            return this;
        }
        /**
        * revision property for PortSecurityProfileBindingMap
        *
        * @param revision for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setRevision(
                Long revision) {
            this.revision = revision;
            return this;
        }
        /**
        * createTime property for PortSecurityProfileBindingMap
        *
        * @param createTime for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setCreateTime(
                Long createTime) {
            this.createTime = createTime;
            return this;
        }
        /**
        * createUser property for PortSecurityProfileBindingMap
        *
        * @param createUser for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setCreateUser(
                String createUser) {
            this.createUser = createUser;
            return this;
        }
        /**
        * lastModifiedTime property for PortSecurityProfileBindingMap
        *
        * @param lastModifiedTime for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setLastModifiedTime(
                Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }
        /**
        * lastModifiedUser property for PortSecurityProfileBindingMap
        *
        * @param lastModifiedUser for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setLastModifiedUser(
                String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }
        /**
        * protection property for PortSecurityProfileBindingMap
        *
        * @param protection for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setProtection(
                String protection) {
            this.protection = protection;
            return this;
        }
        /**
        * systemOwned property for PortSecurityProfileBindingMap
        *
        * @param systemOwned for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setSystemOwned(
                Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }
        /**
        * description property for PortSecurityProfileBindingMap
        *
        * @param description for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setDescription(
                String description) {
            this.description = description;
            return this;
        }
        /**
        * displayName property for PortSecurityProfileBindingMap
        *
        * @param displayName for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setDisplayName(
                String displayName) {
            this.displayName = displayName;
            return this;
        }
        /**
        * id property for PortSecurityProfileBindingMap
        *
        * @param id for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setId(
                String id) {
            this.id = id;
            return this;
        }
        /**
        * resourceType property for PortSecurityProfileBindingMap
        *
        * @param resourceType for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setResourceType(
                String resourceType) {
            this.resourceType = resourceType;
            return this;
        }
        /**
        * tags property for PortSecurityProfileBindingMap
        *
        * @param tags for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setTags(
                List<Tag> tags) {
            // Stores the list by reference; it ends up shared with every object built afterwards.
            this.tags = tags;
            return this;
        }
        /**
        * originSiteId property for PortSecurityProfileBindingMap
        *
        * @param originSiteId for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setOriginSiteId(
                String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }
        /**
        * ownerId property for PortSecurityProfileBindingMap
        *
        * @param ownerId for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setOwnerId(
                String ownerId) {
            this.ownerId = ownerId;
            return this;
        }
        /**
        * parentPath property for PortSecurityProfileBindingMap
        *
        * @param parentPath for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setParentPath(
                String parentPath) {
            this.parentPath = parentPath;
            return this;
        }
        /**
        * path property for PortSecurityProfileBindingMap
        *
        * @param path for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setPath(
                String path) {
            this.path = path;
            return this;
        }
        /**
        * realizationId property for PortSecurityProfileBindingMap
        *
        * @param realizationId for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setRealizationId(
                String realizationId) {
            this.realizationId = realizationId;
            return this;
        }
        /**
        * relativePath property for PortSecurityProfileBindingMap
        *
        * @param relativePath for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setRelativePath(
                String relativePath) {
            this.relativePath = relativePath;
            return this;
        }
        /**
        * remotePath property for PortSecurityProfileBindingMap
        *
        * @param remotePath for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setRemotePath(
                String remotePath) {
            this.remotePath = remotePath;
            return this;
        }
        /**
        * uniqueId property for PortSecurityProfileBindingMap
        *
        * @param uniqueId for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setUniqueId(
                String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }
        /**
        * children property for PortSecurityProfileBindingMap
        *
        * @param children for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setChildren(
                List<Structure> children) {
            // Stores the list by reference; it ends up shared with every object built afterwards.
            this.children = children;
            return this;
        }
        /**
        * markedForDelete property for PortSecurityProfileBindingMap
        *
        * @param markedForDelete for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setMarkedForDelete(
                Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }
        /**
        * overridden property for PortSecurityProfileBindingMap
        *
        * @param overridden for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setOverridden(
                Boolean overridden) {
            this.overridden = overridden;
            return this;
        }
        /**
        * segmentSecurityProfilePath property for PortSecurityProfileBindingMap
        *
        * @param segmentSecurityProfilePath for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setSegmentSecurityProfilePath(
                String segmentSecurityProfilePath) {
            this.segmentSecurityProfilePath = segmentSecurityProfilePath;
            return this;
        }
        /**
        * spoofguardProfilePath property for PortSecurityProfileBindingMap
        *
        * @param spoofguardProfilePath for property for PortSecurityProfileBindingMap
        *
        * @return Builder class instance 
        */
        public Builder setSpoofguardProfilePath(
                String spoofguardProfilePath) {
            this.spoofguardProfilePath = spoofguardProfilePath;
            return this;
        }
        /**
        * @return newly built PortSecurityProfileBindingMap object
        */
        public PortSecurityProfileBindingMap build() {
            // Each call makes a new instance, so one Builder can produce several objects. The list
            // fields are shared among them, because lists are passed by reference.
            PortSecurityProfileBindingMap ret = new PortSecurityProfileBindingMap();
            // Assigns through the public setters. The result has no dynamic fields, and no
            // validation runs here.
            ret.setLinks(this.links);
            ret.setSchema(this.schema);
            ret.setSelf(this.self);
            ret.setRevision(this.revision);
            ret.setCreateTime(this.createTime);
            ret.setCreateUser(this.createUser);
            ret.setLastModifiedTime(this.lastModifiedTime);
            ret.setLastModifiedUser(this.lastModifiedUser);
            ret.setProtection(this.protection);
            ret.setSystemOwned(this.systemOwned);
            ret.setDescription(this.description);
            ret.setDisplayName(this.displayName);
            ret.setId(this.id);
            ret.setResourceType(this.resourceType);
            ret.setTags(this.tags);
            ret.setOriginSiteId(this.originSiteId);
            ret.setOwnerId(this.ownerId);
            ret.setParentPath(this.parentPath);
            ret.setPath(this.path);
            ret.setRealizationId(this.realizationId);
            ret.setRelativePath(this.relativePath);
            ret.setRemotePath(this.remotePath);
            ret.setUniqueId(this.uniqueId);
            ret.setChildren(this.children);
            ret.setMarkedForDelete(this.markedForDelete);
            ret.setOverridden(this.overridden);
            ret.setSegmentSecurityProfilePath(this.segmentSecurityProfilePath);
            ret.setSpoofguardProfilePath(this.spoofguardProfilePath);
            // The instance is returned without being validated; call _validate to check it.
            return ret;
        }
    }
    
    /**
     * Builds the static type description. The shared definition returned by _getType is taken from
     * StructDefinitions.
     */
    @SuppressWarnings("unused")
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // Reused for every field, and overwritten after each entry is stored.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        // Left null, so this struct has no constraint validators of its own.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps declaration order, which keeps the field order stable wherever the
        // type lists its fields.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by the wire name; order does not matter for this lookup map.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The element type is a TypeReference, resolved only when resolve() is called. That keeps
        // this definition from needing StructDefinitions.resourceLink at the moment it is built.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
        return StructDefinitions.resourceLink;
        }})));
        // Arguments are, in order: wire name, Java field name, getter, setter. They must match the
        // actual accessor names in this class.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The definition of the field "_self" is looked up only when resolve() is called.
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
        return StructDefinitions.selfResourceLink;
        }}));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // IntegerType carries the Long fields here and in the two time fields below.
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Tags are resolved lazily, the same way as "_links".
        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
        return StructDefinitions.tag;
        }})));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("origin_site_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("owner_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("parent_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "path", "path", "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("realization_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("relative_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remote_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("unique_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Each child may be any structure, as long as it has the fields of
        // childPolicyConfigResource. HasFieldsOfValidator enforces that, and the target is
        // resolved lazily.
        fields.put("children", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType(Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[]{new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
        return StructDefinitions.childPolicyConfigResource;
        }})})))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("overridden", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("segment_security_profile_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "segment_security_profile_path", "segmentSecurityProfilePath", "getSegmentSecurityProfilePath", "setSegmentSecurityProfilePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("spoofguard_profile_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "spoofguard_profile_path", "spoofguardProfilePath", "getSpoofguardProfilePath", "setSpoofguardProfilePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Uses the fixed canonical name, the ordered field map, the bound class and the name
        // details. The remaining arguments are null or false, which adds no validators and sets no
        // further options.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.port_security_profile_binding_map",
            fields,
            PortSecurityProfileBindingMap.class,
            validators,
            false,
            null,
            fieldNameDetails,
            null,
            null);
    }
    
    
}
