/*
 * Holds one IDS profile severity record as a mutable Java bean of 28 fields and converts it to and
 * from the vAPI StructValue form. _getDataValue builds the wire form by starting from a copy of
 * any dynamic fields, or from an empty struct, and then writing every static field under its wire
 * name through _updateDataValue. Fields that the struct definition does not declare are kept apart
 * in __dynamicStructureFields, and names that clash with static fields are rejected. The nested
 * Builder collects values and copies them into a fresh instance through the public setters.
 * __initStructType spells out the schema: each wire name, its data type and the Java field and
 * accessor names it pairs with.
 */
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
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * IdsProfileSeverity
 * <p>
 * A structure representing Ids profile severity.
 */


public final class IdsProfileSeverity
        implements java.io.Serializable, StaticStructure  {

    /**
     * Fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize through standard Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Named severity values for callers; setSeverity and Builder.setSeverity accept any string,
     * and nothing in this class compares the stored value against these constants.
     */
    public final static String SEVERITY_CRITICAL = "CRITICAL";
    public final static String SEVERITY_HIGH = "HIGH";
    public final static String SEVERITY_MEDIUM = "MEDIUM";
    public final static String SEVERITY_LOW = "LOW";
    public final static String SEVERITY_SUSPICIOUS = "SUSPICIOUS";
    public final static String SEVERITY_NONE = "NONE";

    /**
     * The links, schema and self fields map to the wire names "_links", "_schema" and "_self" in
     * _updateDataValue; the Java names drop the leading underscore.
     */
    private java.util.List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;

    /**
     * Stored as Long and declared as an optional IntegerType under "_revision"; null leaves the
     * value unset rather than zero.
     */
    private Long revision;

    /**
     * Declared as an optional IntegerType under "_create_time"; this class does no date handling
     * on it and passes the number through as given.
     */
    private Long createTime;

    private String createUser;

    private Long lastModifiedTime;

    private String lastModifiedUser;

    /**
     * Written under the wire name "_protection" as an optional plain string; no value set is
     * enforced here.
     */
    private String protection;

    private Boolean systemOwned;

    private String description;

    private String displayName;

    private String id;

    private String resourceType;

    /**
     * Holds the caller's list object itself, because setTags and Builder.setTags assign the
     * reference, so later changes to that list show up in this record and in its next
     * _getDataValue result.
     */
    private java.util.List<Tag> tags;

    private String originSiteId;

    private String ownerId;

    private String parentPath;

    private String path;

    private String realizationId;

    private String relativePath;

    private String remotePath;

    private String uniqueId;

    /**
     * Element type is the general Structure because the schema declares each child as a dynamic
     * struct checked by HasFieldsOfValidator against childPolicyConfigResource, not as one fixed
     * class.
     */
    private java.util.List<Structure> children;

    private Boolean markedForDelete;

    private Boolean overridden;

    /**
     * Written under "ignore_signatures" as an optional list of strings; an empty list and null are
     * kept distinct by this class.
     */
    private java.util.List<String> ignoreSignatures;

    /**
     * Free string holding one of the SEVERITY_ values by convention; written last in
     * _updateDataValue and declared last in __initStructType.
     */
    private String severity;



    /**
     * Default constructor - used for structure building
     */

    public IdsProfileSeverity() {
    }

    /**
     * Used by both _newInstance factories; it keeps the given StructValue only as the
     * dynamic-field base and leaves every static field null, so getters return null until a setter
     * runs even if the value carried those fields.
     */
    protected IdsProfileSeverity (StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the stored list reference, not a copy, so callers that modify it change this record.
     */
    public java.util.List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Stores the reference as given; passing null clears the field, which then converts as an
     * absent optional value.
     */
    public void setLinks(java.util.List<ResourceLink> links) {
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

    /**
     * Returns null when no revision has been set; callers must not unbox it without a check.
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
     * Boxed Boolean so that unset (null) stays distinct from false.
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

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public java.util.List<Tag> getTags() {
        return tags;
    }

    public void setTags(java.util.List<Tag> tags) {
        this.tags = tags;
    }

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

    /**
     * Returns the stored list; its elements may be of any Structure class that satisfies the
     * children schema.
     */
    public java.util.List<Structure> getChildren() {
        return children;
    }

    public void setChildren(java.util.List<Structure> children) {
        this.children = children;
    }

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

    public java.util.List<String> getIgnoreSignatures() {
        return ignoreSignatures;
    }

    public void setIgnoreSignatures(java.util.List<String> ignoreSignatures) {
        this.ignoreSignatures = ignoreSignatures;
    }

    /**
     * Returns the raw stored string, which may be null or a value outside the SEVERITY_ constants.
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * Accepts any string, including null and values outside the SEVERITY_ constants, without
     * checking.
     */
    public void setSeverity(String severity) {
        this.severity = severity;
    }

    /**
     * Every field lookup in _updateDataValue goes through this definition, so a wire name missing
     * from it breaks the conversion of that field.
     */
    @Override
    public StructType _getType(){
        return StructDefinitions.idsProfileSeverity;
    }

    /**
     * Holds fields that are not part of the static schema, and carries the struct name that
     * _getCanonicalName reports; it stays null until _setDynamicField runs or the protected
     * constructor supplies a value.
     */
    protected StructValue __dynamicStructureFields;

    @Override
    public StructValue _getDataValue(){
        // Builds a fresh wire value on every call; nothing is cached, so each call reflects the
        // current field values.
        StructValue dataValue;
        // Calls copy() rather than using the stored value directly, so the static-field writes
        // below go into the copy instead of into __dynamicStructureFields.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields the base is an empty struct named by _getCanonicalTypeName.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the base is chosen, so they win on a name clash: if the
        // protected constructor got a StructValue with severity "HIGH" and setSeverity was never
        // called, the result holds the conversion of null for severity, not "HIGH".
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all 28 static fields into the given value; the wire name passed to setField must
     * match the one passed to getField and the one declared in the struct definition, or the field
     * type lookup and the written name diverge.
     */
    protected void _updateDataValue(StructValue _dataValue){
        // Each line converts one Java value with the type declared for its wire name and the same
        // converter instance; the first ten wire names carry a leading underscore that the Java
        // names lack.
        _dataValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_revision", BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_create_time", BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_create_user", BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_protection", BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_system_owned", BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("origin_site_id", BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("owner_id", BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("parent_path", BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("path", BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("realization_id", BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("relative_path", BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("remote_path", BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("unique_id", BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Children convert through the list-of-dynamic-struct type declared for "children", so
        // elements of different Structure classes can share the one list.
        _dataValue.setField("children", BindingsUtil.toDataValue(children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("overridden", BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("ignore_signatures", BindingsUtil.toDataValue(ignoreSignatures, _getType().getField("ignore_signatures"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Severity is converted as a plain optional string, so any stored string is written as is.
        _dataValue.setField("severity", BindingsUtil.toDataValue(severity, _getType().getField("severity"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    @Override
    public void _validate() {
        // Validation runs on a freshly built data value that includes dynamic fields as well as
        // static ones, so it checks exactly what _getDataValue would send; each call rebuilds that
        // value.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        // Equality is delegated to BindingsUtil, and hashCode below uses the same helper so that
        // equal objects are compared and hashed by one rule.
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode(){
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields along so the text form can show them in addition to the static
        // fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a full data value on each call only to compare its type name against the given
        // class.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The cast to T is unchecked, so a mismatched result is not caught here and surfaces as a
        // ClassCastException where the caller uses it as T.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        //check if dynamic field can be exposed as static
        if (_getType().getFieldNames().contains(fieldName)) {
            // Names are compared exactly against the static field names, so
            // _setDynamicField("severity", v) throws here while "Severity" is accepted as a
            // dynamic field.
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        //initialize dynamic value
        if (__dynamicStructureFields == null) {
            // Created lazily on the first dynamic write, named by the static canonical type name
            // so the struct name stays that of this type.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing name and a record with no dynamic fields at all both throw, so callers get an
        // exception rather than null for an unknown field; check _getDynamicFieldNames first to
        // avoid it.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set instead of null so callers can iterate without a null check.
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Static counterpart of _getType for use without an instance; both return the same definition.
     */
    public static StructType _getClassType() {
        return StructDefinitions.idsProfileSeverity;
    }

    @Override
    public String _getCanonicalName() {
        // Prefers the name of the dynamic struct, so a record made by _newInstance from a
        // StructValue carrying another name reports that name even though _getType still returns
        // idsProfileSeverity.
        return __dynamicStructureFields != null ?
            __dynamicStructureFields.getName() : StructDefinitions.idsProfileSeverity.getName();
    }

    /**
     * Reads the name from the shared struct definition, so createEmptyStructValue and the fallback
     * of _getCanonicalName agree on it.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Starts an empty struct whose name matches the canonical type name; used both as the base in
     * _getDataValue and for lazy dynamic storage.
     */
    private static StructValue createEmptyStructValue(){
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given value as dynamic fields only; static getters return null afterwards, as
     * described at the protected constructor.
     */
    public static IdsProfileSeverity _newInstance(StructValue value) {
        return new IdsProfileSeverity(value);
    }

    /**
     * Same behaviour as _newInstance; both build the record through the protected constructor.
     */
    public static IdsProfileSeverity _newInstance2(StructValue value) {
        return new IdsProfileSeverity(value);
    }


    /**
    * Builder class for IdsProfileSeverity instances.
    */
    public static final class Builder{
        /**
         * Mirrors each static field of the outer class; every field starts null, and any field
         * never set stays null in the built record.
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
        private java.util.List<String> ignoreSignatures;
        private String severity;


        /**
         * Each setter stores the value and returns this builder so calls can be chained; the last
         * call for a field wins.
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

        public Builder setIgnoreSignatures(java.util.List<String> ignoreSignatures) {
            this.ignoreSignatures = ignoreSignatures;
            return this;
        }

        /**
         * Accepts any string without checking it against the SEVERITY_ constants.
         */
        public Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }


        /**
         * Creates the record through the public constructor, so the result has no dynamic fields,
         * and copies every field through the setters without validating; list fields are shared by
         * reference, so a builder reused for a second build hands the same list objects to both
         * records.
         */
        public IdsProfileSeverity build(){
            IdsProfileSeverity result = new IdsProfileSeverity();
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
            result.setOriginSiteId(originSiteId);
            result.setOwnerId(ownerId);
            result.setParentPath(parentPath);
            result.setPath(path);
            result.setRealizationId(realizationId);
            result.setRelativePath(relativePath);
            result.setRemotePath(remotePath);
            result.setUniqueId(uniqueId);
            result.setChildren(children);
            result.setMarkedForDelete(markedForDelete);
            result.setOverridden(overridden);
            result.setIgnoreSignatures(ignoreSignatures);
            result.setSeverity(severity);
            return result;
        }
    }


    /**
     * Describes the wire schema for this record: one optional field type per wire name plus the
     * name details that tie it to the Java members.
     */
    static StructType __initStructType() {
        // Reused for each field in turn; only the copy stored in fieldNameMap is kept.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;
      // Stays null, so the returned definition carries no struct-level validators from this
      // method.
      List<ConstraintValidator> validators = null;
      // LinkedHashMap keeps insertion order, so the declared field order is the order of the put
      // calls below; fieldNameMap has no order.
      Map<String, Type> fields = new LinkedHashMap<String, Type>();
      Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>
            fieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
                // The referenced link definition is read only when resolve() is called, not while
                // this method runs.
                fields.put("_links", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return  com.vmware.nsx_policy.model.StructDefinitions.resourceLink;
                    }
                })));
                // The four strings pair the wire name with the Java field name and the getter and
                // setter names used in this class; a renamed member needs the matching string
                // changed here.
                fieldDetails = new StructType.FieldNameDetails(
                "_links",
                "links",
                "getLinks",
                "setLinks");
                // Registers the details under their canonical name so they can be looked up
                // alongside the field type with the same wire name.
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("_schema", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "_schema",
                "schema",
                "getSchema",
                "setSchema");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                // Unlike _links, _self is a single optional struct, not a list.
                fields.put("_self", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return  com.vmware.nsx_policy.model.StructDefinitions.selfResourceLink;
                    }
                }));
                fieldDetails = new StructType.FieldNameDetails(
                "_self",
                "self",
                "getSelf",
                "setSelf");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                // IntegerType backs the Long revision field; the same type is used for
                // _create_time and _last_modified_time.
                fields.put("_revision", new OptionalType(new IntegerType()));
                fieldDetails = new StructType.FieldNameDetails(
                "_revision",
                "revision",
                "getRevision",
                "setRevision");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("_create_time", new OptionalType(new IntegerType()));
                fieldDetails = new StructType.FieldNameDetails(
                "_create_time",
                "createTime",
                "getCreateTime",
                "setCreateTime");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("_create_user", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "_create_user",
                "createUser",
                "getCreateUser",
                "setCreateUser");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("_last_modified_time", new OptionalType(new IntegerType()));
                fieldDetails = new StructType.FieldNameDetails(
                "_last_modified_time",
                "lastModifiedTime",
                "getLastModifiedTime",
                "setLastModifiedTime");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("_last_modified_user", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "_last_modified_user",
                "lastModifiedUser",
                "getLastModifiedUser",
                "setLastModifiedUser");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("_protection", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "_protection",
                "protection",
                "getProtection",
                "setProtection");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                // BooleanType matches the boxed Boolean systemOwned field, keeping null as unset.
                fields.put("_system_owned", new OptionalType(new BooleanType()));
                fieldDetails = new StructType.FieldNameDetails(
                "_system_owned",
                "systemOwned",
                "getSystemOwned",
                "setSystemOwned");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("description", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "description",
                "description",
                "getDescription",
                "setDescription");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("display_name", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "display_name",
                "displayName",
                "getDisplayName",
                "setDisplayName");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("id", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "id",
                "id",
                "getId",
                "setId");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("resource_type", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "resource_type",
                "resourceType",
                "getResourceType",
                "setResourceType");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                // Tags are a list of the tag struct, resolved lazily like the other struct
                // references.
                fields.put("tags", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return  com.vmware.nsx_policy.model.StructDefinitions.tag;
                    }
                })));
                fieldDetails = new StructType.FieldNameDetails(
                "tags",
                "tags",
                "getTags",
                "setTags");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("origin_site_id", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "origin_site_id",
                "originSiteId",
                "getOriginSiteId",
                "setOriginSiteId");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("owner_id", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "owner_id",
                "ownerId",
                "getOwnerId",
                "setOwnerId");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("parent_path", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "parent_path",
                "parentPath",
                "getParentPath",
                "setParentPath");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("path", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "path",
                "path",
                "getPath",
                "setPath");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("realization_id", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "realization_id",
                "realizationId",
                "getRealizationId",
                "setRealizationId");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("relative_path", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "relative_path",
                "relativePath",
                "getRelativePath",
                "setRelativePath");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("remote_path", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "remote_path",
                "remotePath",
                "getRemotePath",
                "setRemotePath");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("unique_id", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "unique_id",
                "uniqueId",
                "getUniqueId",
                "setUniqueId");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                // Each child is a dynamic struct accepted when HasFieldsOfValidator finds the
                // fields of childPolicyConfigResource, which lets children hold different
                // structure classes in one list.
                fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.asList(new HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return  com.vmware.nsx_policy.model.StructDefinitions.childPolicyConfigResource;
                    }
                })))) ));
                fieldDetails = new StructType.FieldNameDetails(
                "children",
                "children",
                "getChildren",
                "setChildren");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("marked_for_delete", new OptionalType(new BooleanType()));
                fieldDetails = new StructType.FieldNameDetails(
                "marked_for_delete",
                "markedForDelete",
                "getMarkedForDelete",
                "setMarkedForDelete");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                fields.put("overridden", new OptionalType(new BooleanType()));
                fieldDetails = new StructType.FieldNameDetails(
                "overridden",
                "overridden",
                "getOverridden",
                "setOverridden");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                // Declared as an optional list of plain strings with no further constraint on each
                // entry.
                fields.put("ignore_signatures", new OptionalType(new ListType(new StringType()) ));
                fieldDetails = new StructType.FieldNameDetails(
                "ignore_signatures",
                "ignoreSignatures",
                "getIgnoreSignatures",
                "setIgnoreSignatures");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
                // Severity is declared as an optional plain string, with no value set in the type
                // itself.
                fields.put("severity", new OptionalType(new StringType()));
                fieldDetails = new StructType.FieldNameDetails(
                "severity",
                "severity",
                "getSeverity",
                "setSeverity");
                fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
          // Builds the definition under the canonical name
          // "com.vmware.nsx_policy.model.ids_profile_severity", bound to this class, with the
          // ordered fields and the name map built above.
          return new StructType(
                "com.vmware.nsx_policy.model.ids_profile_severity",
                fields,
                IdsProfileSeverity.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null
          );
    }
    }
