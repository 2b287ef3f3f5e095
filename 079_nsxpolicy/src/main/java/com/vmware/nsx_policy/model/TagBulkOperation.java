/*
 * Holds the data of one bulk tag operation as a binding structure for the vAPI runtime, and
 * converts it to and from the runtime's generic StructValue form. Typed Java fields, reached
 * through getters and setters or filled by the nested Builder, hold every field the static type
 * declares. Names outside that type are kept apart in a dynamic StructValue. _getDataValue starts
 * from a copy of those dynamic fields, or from an empty struct, and then writes each typed field
 * into it. The conversion uses the per-field types that __initStructType declares. Equality,
 * hashing, string form, type checks and conversion to other structures all go through BindingsUtil
 * working on that combined value.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Every typed field is a nullable reference, and __initStructType declares every one as an
 * OptionalType, so null here stands for a field that is absent from the data value.
 */
public final class TagBulkOperation implements Serializable, StaticStructure {

    /**
     * Fixed Java serialization version; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;



    /**
     * Maps to the wire field "_links"; each element is typed by StructDefinitions.resourceLink in
     * __initStructType.
     */
    private List<ResourceLink> links; 

    private String schema; 

    private SelfResourceLink self; 

    /**
     * Declared as IntegerType in __initStructType, which is why it and the two time fields are
     * held as Long rather than int.
     */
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

    /**
     * List of Tag structures under wire name "tags"; this is separate from the single tag field
     * below, and each has its own key.
     */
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
     * Elements are dynamic structures, not one fixed class; validation requires each to have the
     * fields of StructDefinitions.childPolicyConfigResource (see the validator built in
     * __initStructType).
     */
    private List<Structure> children; 

    private Boolean markedForDelete; 

    private Boolean overridden; 

    /**
     * applyTo and removeFrom are both optional lists whose elements resolve to
     * StructDefinitions.resourceInfo; they map to "apply_to" and "remove_from".
     */
    private List<ResourceInfo> applyTo; 

    private List<ResourceInfo> removeFrom; 

    /**
     * A single optional Tag structure mapped to "tag", unlike the tags list.
     */
    private Tag tag; 

    /**
     * Fields whose names are not in the static type; stays null until set through the protected
     * constructor or on the first _setDynamicField call, and the getters below treat null as no
     * dynamic fields at all.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor with no arguments
     */
    public TagBulkOperation() {
    }

    /**
     * Constructor for an instance backed by the given dynamic structure fields
     */
    protected TagBulkOperation(StructValue __dynamicStructureFields) {
        // Stores the given reference as is, without copying, so the caller and this instance share
        // that StructValue; the typed fields stay null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the stored list itself, so changes made to it by the caller show up in this instance
     * and in later data values.
     */
    public List<ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Keeps the caller's list reference; no copy or validation happens until _getDataValue or
     * _validate runs.
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    public String getSchema() {
        return this.schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return this.self;
    }

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    public Long getRevision() {
        return this.revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getLastModifiedUser() {
        return this.lastModifiedUser;
    }

    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    public String getProtection() {
        return this.protection;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    public Boolean getSystemOwned() {
        return this.systemOwned;
    }

    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceType() {
        return this.resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public List<Tag> getTags() {
        return this.tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getOriginSiteId() {
        return this.originSiteId;
    }

    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getParentPath() {
        return this.parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealizationId() {
        return this.realizationId;
    }

    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    public String getRelativePath() {
        return this.relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getRemotePath() {
        return this.remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public List<Structure> getChildren() {
        return this.children;
    }

    public void setChildren(List<Structure> children) {
        this.children = children;
    }

    public Boolean getMarkedForDelete() {
        return this.markedForDelete;
    }

    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    public Boolean getOverridden() {
        return this.overridden;
    }

    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    public List<ResourceInfo> getApplyTo() {
        return this.applyTo;
    }

    public void setApplyTo(List<ResourceInfo> applyTo) {
        this.applyTo = applyTo;
    }

    public List<ResourceInfo> getRemoveFrom() {
        return this.removeFrom;
    }

    public void setRemoveFrom(List<ResourceInfo> removeFrom) {
        this.removeFrom = removeFrom;
    }

    public Tag getTag() {
        return this.tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    /**
     * Every static field lookup in _updateDataValue and the check in _setDynamicField go through
     * this shared definition.
     */
    public StructType _getType() {
        return StructDefinitions.tagBulkOperation;
    }

    /**
     * Builds the full runtime form: dynamic fields first, then every typed field written over
     * them, so a static name in the starting value ends up holding the Java field's value.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The setField calls below then target the copy, not the stored dynamic StructValue,
            // so repeated calls do not keep writing typed fields into it.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // Without dynamic fields the result starts as an empty struct named by the canonical
            // type name from _getCanonicalTypeName.
            dataValue = createEmptyStructValue();
        }
        // Must run after the starting value is chosen; running it first would lose the typed
        // fields on the copy path.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all typed fields, each converted by BindingsUtil.toDataValue against the field type
     * looked up under the same wire name, with the same ZonedDateTime-aware converter each time.
     * Each key string here must match a name put into the fields map in __initStructType, because
     * the type lookup uses that same string.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Wire names that start with an underscore, such as "_links", map to Java fields without
        // it; the mapping is also recorded in the FieldNameDetails built in __initStructType.
        dataValue.setField("_links", BindingsUtil.toDataValue(links,
                _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(schema,
                _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(self,
                _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(revision,
                _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue(createTime,
                _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue(createUser,
                _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(lastModifiedTime,
                _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(lastModifiedUser,
                _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue(protection,
                _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue(systemOwned,
                _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(description,
                _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(displayName,
                _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue(id,
                _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType,
                _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(tags,
                _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", BindingsUtil.toDataValue(originSiteId,
                _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", BindingsUtil.toDataValue(ownerId,
                _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", BindingsUtil.toDataValue(parentPath,
                _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue(path,
                _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", BindingsUtil.toDataValue(realizationId,
                _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", BindingsUtil.toDataValue(relativePath,
                _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", BindingsUtil.toDataValue(remotePath,
                _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", BindingsUtil.toDataValue(uniqueId,
                _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The children list is converted against a list of DynamicStructType, so its elements may
        // be any Structure carrying the required fields.
        dataValue.setField("children", BindingsUtil.toDataValue(children,
                _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete,
                _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", BindingsUtil.toDataValue(overridden,
                _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("apply_to", BindingsUtil.toDataValue(applyTo,
                _getType().getField("apply_to"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remove_from", BindingsUtil.toDataValue(removeFrom,
                _getType().getField("remove_from"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Last of the typed fields; a new typed field needs a matching line here, in the Builder,
        // and in __initStructType.
        dataValue.setField("tag", BindingsUtil.toDataValue(tag,
                _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validation runs on a freshly built data value, so it covers dynamic fields as well as typed
     * ones and pays for a full conversion on each call.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Equality is decided by BindingsUtil rather than by comparing the Java fields here; hashCode
     * below goes through the same utility, so the two change together.
     */
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Passes the dynamic fields in as well, so extra fields can appear in the text.
     */
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Converts the whole instance to its data value before checking, so every call does a full
     * conversion.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * The result of BindingsUtil.convertTo is cast to T without a check here, so a mismatch shows
     * up at the caller's use of the value.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Keeps static and dynamic names disjoint. For example, a call with "tag" throws because that
     * name is declared in the type, while "foo" is stored in the dynamic struct, which is created
     * on first use.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * A missing name throws BindingsException instead of returning null, including when no dynamic
     * fields were ever set.
     */
    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * With no dynamic store this gives an empty immutable set; otherwise it returns whatever
     * getFieldNames yields on the stored struct.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Static form of _getType for callers that have no instance; both return
     * StructDefinitions.tagBulkOperation.
     */
    public static StructType _getClassType() {
        return StructDefinitions.tagBulkOperation;
    }

    /**
     * When dynamic fields exist, the name of that StructValue wins. An instance made by
     * _newInstance therefore reports the name of the value it was given, which can differ from the
     * static type name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.tagBulkOperation.getName();
        }
    }

    /**
     * Reads the name of the shared StructType, the same name used in __initStructType, so all
     * empty structs made here carry it.
     */
    public static String _getCanonicalTypeName() {
        return TagBulkOperation._getClassType().getName();
    }

    /**
     * Used both by _getDataValue and by the lazy creation in _setDynamicField, so a new dynamic
     * store always carries the type's canonical name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given StructValue as dynamic fields via the protected constructor; the typed
     * fields start as null.
     */
    public static com.vmware.nsx_policy.model.TagBulkOperation _newInstance(
            StructValue dataValue) {
        return new com.vmware.nsx_policy.model.TagBulkOperation(dataValue);
    }

    /**
     * Same body as _newInstance, so both factories produce the same kind of instance from the same
     * argument.
     */
    public static com.vmware.nsx_policy.model.TagBulkOperation _newInstance2(
            StructValue dataValue) {
        return new com.vmware.nsx_policy.model.TagBulkOperation(dataValue);
    }

    /**
     * Builder class for TagBulkOperation
     */
    public static final class Builder {

        /**
         * Mirrors each typed field of the outer class; all start null, and null values are passed
         * through to the built instance unchanged.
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
        private List<ResourceInfo> applyTo;
        private List<ResourceInfo> removeFrom;
        private Tag tag;


      /**
       * Each setter stores the reference and returns this builder, so calls can be chained in any
       * order before build.
       */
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
      public Builder setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
      }
      public Builder setTags(List<Tag> tags) {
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
      public Builder setChildren(List<Structure> children) {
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
      public Builder setApplyTo(List<ResourceInfo> applyTo) {
        this.applyTo = applyTo;
        return this;
      }
      public Builder setRemoveFrom(List<ResourceInfo> removeFrom) {
        this.removeFrom = removeFrom;
        return this;
      }
      public Builder setTag(Tag tag) {
        this.tag = tag;
        return this;
      }
      /**
       * Build the TagBulkOperation
       */
      public com.vmware.nsx_policy.model.TagBulkOperation build() {
          // Uses the no-argument constructor, so the built instance has no dynamic fields.
          com.vmware.nsx_policy.model.TagBulkOperation tagBulkOperation = new com.vmware.nsx_policy.model.TagBulkOperation();
          // References are handed over without copying, so lists given to the builder are shared
          // with the result. Calling build twice gives two instances that share the same list
          // objects.
          tagBulkOperation.setLinks(this.links);
          tagBulkOperation.setSchema(this.schema);
          tagBulkOperation.setSelf(this.self);
          tagBulkOperation.setRevision(this.revision);
          tagBulkOperation.setCreateTime(this.createTime);
          tagBulkOperation.setCreateUser(this.createUser);
          tagBulkOperation.setLastModifiedTime(this.lastModifiedTime);
          tagBulkOperation.setLastModifiedUser(this.lastModifiedUser);
          tagBulkOperation.setProtection(this.protection);
          tagBulkOperation.setSystemOwned(this.systemOwned);
          tagBulkOperation.setDescription(this.description);
          tagBulkOperation.setDisplayName(this.displayName);
          tagBulkOperation.setId(this.id);
          tagBulkOperation.setResourceType(this.resourceType);
          tagBulkOperation.setTags(this.tags);
          tagBulkOperation.setOriginSiteId(this.originSiteId);
          tagBulkOperation.setOwnerId(this.ownerId);
          tagBulkOperation.setParentPath(this.parentPath);
          tagBulkOperation.setPath(this.path);
          tagBulkOperation.setRealizationId(this.realizationId);
          tagBulkOperation.setRelativePath(this.relativePath);
          tagBulkOperation.setRemotePath(this.remotePath);
          tagBulkOperation.setUniqueId(this.uniqueId);
          tagBulkOperation.setChildren(this.children);
          tagBulkOperation.setMarkedForDelete(this.markedForDelete);
          tagBulkOperation.setOverridden(this.overridden);
          tagBulkOperation.setApplyTo(this.applyTo);
          tagBulkOperation.setRemoveFrom(this.removeFrom);
          tagBulkOperation.setTag(this.tag);
          return tagBulkOperation;
      }

    }

    /**
     * Builds the type description that StructDefinitions.tagBulkOperation is compared against. It
     * holds an ordered map from wire name to field type and a map from wire name to its Java name
     * and accessor names. fieldNameDetails and itemFieldValidators are reassigned for each field
     * in turn.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
          List<ConstraintValidator> itemFieldValidators = null;

          // A LinkedHashMap keeps fields in insertion order, the same order as _updateDataValue
          // and the Java fields.
          Map<String, Type> fields = new LinkedHashMap<>();
          // Keyed by canonical wire name; order does not matter here, so a plain HashMap is used.
          Map<String, StructType.FieldNameDetails> fieldNames =
                  new HashMap<>();

      // The element type is given as a TypeReference, whose resolve() returns
      // StructDefinitions.resourceLink when called, instead of holding that StructType directly at
      // this point.
      fields.put("_links",
              new OptionalType(new com.vmware.vapi.bindings.type.ListType(
                      new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
          public StructType resolve() {
              return StructDefinitions.resourceLink;
          }
      })));
      // Binds the wire name "_links" to the Java property "links" and its getter and setter names.
      fieldNameDetails = new StructType.FieldNameDetails("_links",
              "links",
              "getLinks", "setLinks");
      // Each entry is keyed by its canonical name, so putting a second details object with the
      // same wire name replaces the first.
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_schema",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("_schema",
              "schema",
              "getSchema", "setSchema");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_self",
              new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
          public StructType resolve() {
              return StructDefinitions.selfResourceLink;
          }
      }));
      fieldNameDetails = new StructType.FieldNameDetails("_self",
              "self",
              "getSelf", "setSelf");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // IntegerType values correspond to the Long fields above; the two time fields below use the
      // same pairing.
      fields.put("_revision",
              new OptionalType(new IntegerType()));
      fieldNameDetails = new StructType.FieldNameDetails("_revision",
              "revision",
              "getRevision", "setRevision");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_create_time",
              new OptionalType(new IntegerType()));
      fieldNameDetails = new StructType.FieldNameDetails("_create_time",
              "createTime",
              "getCreateTime", "setCreateTime");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_create_user",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("_create_user",
              "createUser",
              "getCreateUser", "setCreateUser");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_last_modified_time",
              new OptionalType(new IntegerType()));
      fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time",
              "lastModifiedTime",
              "getLastModifiedTime", "setLastModifiedTime");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_last_modified_user",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user",
              "lastModifiedUser",
              "getLastModifiedUser", "setLastModifiedUser");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("_protection",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("_protection",
              "protection",
              "getProtection", "setProtection");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // BooleanType pairs with the Boolean field; the same holds for marked_for_delete and
      // overridden.
      fields.put("_system_owned",
              new OptionalType(new BooleanType()));
      fieldNameDetails = new StructType.FieldNameDetails("_system_owned",
              "systemOwned",
              "getSystemOwned", "setSystemOwned");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("description",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("description",
              "description",
              "getDescription", "setDescription");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("display_name",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("display_name",
              "displayName",
              "getDisplayName", "setDisplayName");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("id",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("id",
              "id",
              "getId", "setId");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("resource_type",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("resource_type",
              "resourceType",
              "getResourceType", "setResourceType");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("tags",
              new OptionalType(new com.vmware.vapi.bindings.type.ListType(
                      new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
          public StructType resolve() {
              return StructDefinitions.tag;
          }
      })));
      fieldNameDetails = new StructType.FieldNameDetails("tags",
              "tags",
              "getTags", "setTags");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("origin_site_id",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("origin_site_id",
              "originSiteId",
              "getOriginSiteId", "setOriginSiteId");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("owner_id",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("owner_id",
              "ownerId",
              "getOwnerId", "setOwnerId");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("parent_path",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("parent_path",
              "parentPath",
              "getParentPath", "setParentPath");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("path",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("path",
              "path",
              "getPath", "setPath");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("realization_id",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("realization_id",
              "realizationId",
              "getRealizationId", "setRealizationId");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("relative_path",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("relative_path",
              "relativePath",
              "getRelativePath", "setRelativePath");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("remote_path",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("remote_path",
              "remotePath",
              "getRemotePath", "setRemotePath");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("unique_id",
              new OptionalType(new StringType()));
      fieldNameDetails = new StructType.FieldNameDetails("unique_id",
              "uniqueId",
              "getUniqueId", "setUniqueId");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // One validator per children element: HasFieldsOfValidator checks the element against the
      // fields of StructDefinitions.childPolicyConfigResource, resolved through a TypeReference.
      itemFieldValidators = Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
          public StructType resolve() {
              return StructDefinitions.childPolicyConfigResource;
          }
      })});
      // Elements are a DynamicStructType carrying those validators, which is why the Java field is
      // List<Structure> rather than a list of one class.
      fields.put("children",
              new OptionalType(new com.vmware.vapi.bindings.type.ListType(
                      new com.vmware.vapi.bindings.type.DynamicStructType(itemFieldValidators))));
      fieldNameDetails = new StructType.FieldNameDetails("children",
              "children",
              "getChildren", "setChildren");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("marked_for_delete",
              new OptionalType(new BooleanType()));
      fieldNameDetails = new StructType.FieldNameDetails("marked_for_delete",
              "markedForDelete",
              "getMarkedForDelete", "setMarkedForDelete");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("overridden",
              new OptionalType(new BooleanType()));
      fieldNameDetails = new StructType.FieldNameDetails("overridden",
              "overridden",
              "getOverridden", "setOverridden");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // Both apply_to and remove_from get their own TypeReference instances that resolve to the
      // same StructDefinitions.resourceInfo.
      fields.put("apply_to",
              new OptionalType(new com.vmware.vapi.bindings.type.ListType(
                      new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
          public StructType resolve() {
              return StructDefinitions.resourceInfo;
          }
      })));
      fieldNameDetails = new StructType.FieldNameDetails("apply_to",
              "applyTo",
              "getApplyTo", "setApplyTo");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("remove_from",
              new OptionalType(new com.vmware.vapi.bindings.type.ListType(
                      new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
          public StructType resolve() {
              return StructDefinitions.resourceInfo;
          }
      })));
      fieldNameDetails = new StructType.FieldNameDetails("remove_from",
              "removeFrom",
              "getRemoveFrom", "setRemoveFrom");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // A single optional struct, not a list; it resolves to StructDefinitions.tag, the same
      // element type as the tags list.
      fields.put("tag",
              new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
          public StructType resolve() {
              return StructDefinitions.tag;
          }
      }));
      fieldNameDetails = new StructType.FieldNameDetails("tag",
              "tag",
              "getTag", "setTag");
      fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

          // Ties the canonical name "com.vmware.nsx_policy.model.tag_bulk_operation", the ordered
          // field map, this class and the name mappings into one StructType.
          return new StructType(
                  "com.vmware.nsx_policy.model.tag_bulk_operation",
                  fields, TagBulkOperation.class, null,
                  false, null,
                  fieldNames, null, null);
      }
}
