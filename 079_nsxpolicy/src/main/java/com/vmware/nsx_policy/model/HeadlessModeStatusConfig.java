/*
 * A data-binding class that holds one structure of 28 optional properties and converts them to and
 * from a vAPI StructValue whose keys are snake_case wire names. Callers fill it through the
 * setters or the nested Builder, and _getDataValue turns the Java fields into a StructValue using
 * the StructType that __initStructType defines and StructDefinitions publishes. Keys that the type
 * does not declare are kept in a separate StructValue, __dynamicStructureFields, which
 * _getDataValue merges back in. Validation, equality, hashing and string output are handed to
 * BindingsUtil and the StructType, so they depend on the same field list built in
 * __initStructType.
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
 * Implements StaticStructure, so it exposes a fixed set of typed properties alongside a bag of
 * named extra fields, and it is Serializable, so every field type held here must be serializable
 * for Java serialization of an instance to succeed.
 */
public final class HeadlessModeStatusConfig implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * These first ten properties, links through systemOwned, are written under keys that start
     * with an underscore, for example "_links" and "_system_owned". The mapping exists only in the
     * setField calls in _updateDataValue and in the FieldNameDetails entries, so renaming one
     * place without the other breaks conversion.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * revision, createTime and lastModifiedTime are Long in Java but declared as IntegerType in
     * the StructType. The converter has to bridge that difference, so changing the Java type here
     * means changing the type in __initStructType as well.
     */
    private Long revision;
    private Long createTime;


    private String createUser;
    private Long lastModifiedTime;


    private String lastModifiedUser;
    private String protection;
    private Boolean systemOwned;
    /**
     * From description onward the wire keys have no leading underscore and are the snake_case form
     * of the Java name, such as displayName written as "display_name".
     */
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
     * Declared as plain Structure rather than a concrete class because the StructType describes
     * the list items as dynamic structs. Any structure can be stored here, and it is only checked
     * against the child resource definition when _validate runs.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    /**
     * All boolean properties use the Boolean wrapper, so null means the value was never set and is
     * different from false. This matches every field in the StructType being wrapped in
     * OptionalType.
     */
    private Boolean headlessModeRuntimeCompatibility;
    private Boolean headlessModeSupported;
    /**
     * Field to store any other fields of the class.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public HeadlessModeStatusConfig() {
    }

    /**
     * Constructor that starts from the given dynamic structure fields.
     *
     * @param __dynamicStructureFields   Field to store any other fields of the class.
     *
     */
    protected HeadlessModeStatusConfig(StructValue __dynamicStructureFields) {
        // Keeps the given StructValue by reference without copying or checking it. Its keys,
        // including any that match static field names, are used as the starting point each time
        // _getDataValue runs, while every Java property stays null until a setter is called.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * Getter for links
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list itself and not a copy, so a caller that changes the returned
        // list also changes what this object will serialize.
        return this.links;
    }

    /**
     * Setter for links
     */
    public void setLinks(List<ResourceLink> links) {
        // Stores the caller's list reference as is. Element types and contents are not checked
        // here; that only happens through _validate.
        this.links = links;
    }

    /**
     * Getter for schema
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Setter for schema
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Getter for self
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Setter for self
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Getter for revision
     */
    public Long getRevision() {
        return this.revision;
    }

    /**
     * Setter for revision
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Getter for createTime
     */
    public Long getCreateTime() {
        return this.createTime;
    }

    /**
     * Setter for createTime
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Getter for createUser
     */
    public String getCreateUser() {
        return this.createUser;
    }

    /**
     * Setter for createUser
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Getter for lastModifiedTime
     */
    public Long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    /**
     * Setter for lastModifiedTime
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Getter for lastModifiedUser
     */
    public String getLastModifiedUser() {
        return this.lastModifiedUser;
    }

    /**
     * Setter for lastModifiedUser
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Getter for protection
     */
    public String getProtection() {
        return this.protection;
    }

    /**
     * Setter for protection
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Getter for systemOwned
     */
    public Boolean getSystemOwned() {
        return this.systemOwned;
    }

    /**
     * Setter for systemOwned
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Getter for description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Setter for description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter for displayName
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Setter for displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getter for id
     */
    public String getId() {
        return this.id;
    }

    /**
     * Setter for id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter for resourceType
     */
    public String getResourceType() {
        return this.resourceType;
    }

    /**
     * Setter for resourceType
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Getter for tags
     */
    public List<Tag> getTags() {
        return this.tags;
    }

    /**
     * Setter for tags
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Getter for originSiteId
     */
    public String getOriginSiteId() {
        return this.originSiteId;
    }

    /**
     * Setter for originSiteId
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Getter for ownerId
     */
    public String getOwnerId() {
        return this.ownerId;
    }

    /**
     * Setter for ownerId
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Getter for parentPath
     */
    public String getParentPath() {
        return this.parentPath;
    }

    /**
     * Setter for parentPath
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Getter for path
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Setter for path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Getter for realizationId
     */
    public String getRealizationId() {
        return this.realizationId;
    }

    /**
     * Setter for realizationId
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Getter for relativePath
     */
    public String getRelativePath() {
        return this.relativePath;
    }

    /**
     * Setter for relativePath
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Getter for remotePath
     */
    public String getRemotePath() {
        return this.remotePath;
    }

    /**
     * Setter for remotePath
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Getter for uniqueId
     */
    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Setter for uniqueId
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Getter for children
     */
    public List<Structure> getChildren() {
        return this.children;
    }

    /**
     * Setter for children
     */
    public void setChildren(List<Structure> children) {
        // No check happens at set time. Items that lack the fields required by the child resource
        // definition are only rejected later, when _validate compares the built data value against
        // the type.
        this.children = children;
    }

    /**
     * Getter for markedForDelete
     */
    public Boolean getMarkedForDelete() {
        return this.markedForDelete;
    }

    /**
     * Setter for markedForDelete
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Getter for overridden
     */
    public Boolean getOverridden() {
        return this.overridden;
    }

    /**
     * Setter for overridden
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Getter for headlessModeRuntimeCompatibility
     */
    public Boolean getHeadlessModeRuntimeCompatibility() {
        return this.headlessModeRuntimeCompatibility;
    }

    /**
     * Setter for headlessModeRuntimeCompatibility
     */
    public void setHeadlessModeRuntimeCompatibility(Boolean headlessModeRuntimeCompatibility) {
        this.headlessModeRuntimeCompatibility = headlessModeRuntimeCompatibility;
    }

    /**
     * Getter for headlessModeSupported
     */
    public Boolean getHeadlessModeSupported() {
        return this.headlessModeSupported;
    }

    /**
     * Setter for headlessModeSupported
     */
    public void setHeadlessModeSupported(Boolean headlessModeSupported) {
        this.headlessModeSupported = headlessModeSupported;
    }

    public StructType _getType() {
        // Returns the single shared StructType held in StructDefinitions. Each setField call in
        // _updateDataValue, as well as _validate and _setDynamicField, reads field definitions and
        // names from this type, so it has to list every key used there.
        return StructDefinitions.headlessModeStatusConfig;
    }

    public StructValue _getDataValue() {
        StructValue dataValue;
        // Dynamic fields are copied first and the static fields are written afterwards. For any
        // key found in both, the value from the Java property wins over the value in the dynamic
        // store.
        if (__dynamicStructureFields != null) {
            // Copying stops the setField calls in _updateDataValue from writing static values into
            // the instance's own dynamic store. Without the copy, those static keys would pile up
            // there and would later be reported by _getDynamicFieldNames.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // When there are no dynamic fields the result begins as an empty StructValue named
            // with the canonical type name.
            dataValue = createEmptyStructValue();
        }
        // Every call rebuilds the whole value from the current fields, so the result reflects the
        // latest setter calls but costs a full conversion of all 28 properties.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Each line takes the declared field type from _getType() by its wire name and lets
        // BindingsUtil.toDataValue convert the Java value to match that type. The same
        // ZonedDateTime-aware converter instance is passed for every field, whatever its type.
        dataValue.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(this.revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        // createTime is a Long here, and the conversion follows the IntegerType declared for
        // "_create_time" in __initStructType.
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
        dataValue.setField("origin_site_id", BindingsUtil.toDataValue(this.originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", BindingsUtil.toDataValue(this.ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", BindingsUtil.toDataValue(this.parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", BindingsUtil.toDataValue(this.realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", BindingsUtil.toDataValue(this.relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", BindingsUtil.toDataValue(this.remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The children list is converted using the dynamic-struct list type declared for
        // "children", so each Structure item is turned into its own StructValue.
        dataValue.setField("children", BindingsUtil.toDataValue(this.children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", BindingsUtil.toDataValue(this.overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("headless_mode_runtime_compatibility", BindingsUtil.toDataValue(this.headlessModeRuntimeCompatibility, _getType().getField("headless_mode_runtime_compatibility"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The 28 setField calls match the 28 entries in __initStructType one for one. A property
        // added to the type but not written here would simply be missing from the data value.
        dataValue.setField("headless_mode_supported", BindingsUtil.toDataValue(this.headlessModeSupported, _getType().getField("headless_mode_supported"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Builds a fresh data value, dynamic fields included, and checks it against the
        // StructType. Any failure therefore reflects the state at the moment of the call, not the
        // state when the setters ran.
        _getType().validate(_getDataValue());
    }

    @Override public boolean equals(Object obj) {
        // Equality is decided by BindingsUtil and not by comparing the fields here one by one.
        // Keeping equals and hashCode on the same helper keeps the two consistent with each other.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override public String toString() {
        // The dynamic store is passed in as well, so extra fields can appear in the text alongside
        // the typed properties.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> t) {
         // The type-name check runs on a data value built from the current state. Its result can
         // therefore depend on the name carried by a StructValue that was passed to the protected
         // constructor.
         return BindingsUtil.hasTypeNameOf(this._getDataValue(), t);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> t) {
         // The cast to T is unchecked. If BindingsUtil.convertTo returns something that is not a
         // T, the failure shows up where the caller uses the result, not here.
         return (T) BindingsUtil.convertTo(this, t, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field with given name and value
     */
    @Override public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name that the StructType already declares is rejected, so a typed property cannot be
        // shadowed by a dynamic one. For example, passing "id" throws BindingsException.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily. Until the first dynamic field is set it stays null, and the
        // other dynamic-field methods treat null as having no fields at all.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = HeadlessModeStatusConfig.createEmptyStructValue();
        }
        // Setting an existing dynamic name again replaces its value. Names are stored exactly as
        // given, with no check on their format.
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * If dynamic field with given name doesn't exist, throws exception.
     * Otherwise returns that dynamic field value.
     */
    @Override public DataValue _getDynamicField(String fieldName) {
        // Both a missing store and an unknown name lead to the same BindingsException. Callers
        // must catch it or first check _getDynamicFieldNames, because no null is ever returned for
        // an absent field.
        if(__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }
        // Returns the stored DataValue directly, without copying it.
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the names of the dynamic fields of this structure instance,
     * or an empty set if there are none.
     */
    @Override public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set, so a caller that tries to add to the result when
            // there are no dynamic fields gets an exception from the collections library.
            return Collections.emptySet();
        }
        // Returns the name set straight from the StructValue, which may include static names if
        // that StructValue came in through the protected constructor.
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        // Static counterpart of _getType, usable without an instance. Both return the same
        // StructDefinitions entry.
        return StructDefinitions.headlessModeStatusConfig;
    }

    @Override  public String _getCanonicalName() {
        // The name of a wrapped StructValue takes priority over the static type name. An instance
        // built by _newInstance from a value named differently therefore reports that other name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.headlessModeStatusConfig.getName();
    }

    public static String _getCanonicalTypeName() {
        // The name here always comes from the static definition and never from an instance's
        // dynamic fields.
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Used both by _getDataValue and by the lazy store creation in _setDynamicField, so an
        // empty value gets the same type name on either path.
        return new StructValue(_getCanonicalTypeName());
    }

    public static HeadlessModeStatusConfig _newInstance(StructValue value) {
        // Wraps the given StructValue as the dynamic store, with every typed property left null.
        // Reading the data back therefore depends on the merge done in _getDataValue.
        return new HeadlessModeStatusConfig(value);
    }

    public static HeadlessModeStatusConfig _newInstance2(StructValue value) {
        // Does exactly the same as _newInstance: it calls the same protected constructor with the
        // same argument.
        return new HeadlessModeStatusConfig(value);
    }

    /**
     * A mutable collector with the same 28 properties as the outer class. Nothing is checked and
     * no defaults are filled in, so any property not set stays null in the built instance.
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
        private Boolean headlessModeRuntimeCompatibility;
        private Boolean headlessModeSupported;

        /** Set method for links
          */
        public Builder setLinks(List<ResourceLink> value) {
            // Each setter returns this so calls can be chained. Calling the same setter twice
            // keeps only the last value.
            this.links = value;
            return this;
        }

        /** Set method for schema
          */
        public Builder setSchema(String value) {
            this.schema = value;
            return this;
        }

        /** Set method for self
          */
        public Builder setSelf(SelfResourceLink value) {
            this.self = value;
            return this;
        }

        /** Set method for revision
          */
        public Builder setRevision(Long value) {
            this.revision = value;
            return this;
        }

        /** Set method for createTime
          */
        public Builder setCreateTime(Long value) {
            this.createTime = value;
            return this;
        }

        /** Set method for createUser
          */
        public Builder setCreateUser(String value) {
            this.createUser = value;
            return this;
        }

        /** Set method for lastModifiedTime
          */
        public Builder setLastModifiedTime(Long value) {
            this.lastModifiedTime = value;
            return this;
        }

        /** Set method for lastModifiedUser
          */
        public Builder setLastModifiedUser(String value) {
            this.lastModifiedUser = value;
            return this;
        }

        /** Set method for protection
          */
        public Builder setProtection(String value) {
            this.protection = value;
            return this;
        }

        /** Set method for systemOwned
          */
        public Builder setSystemOwned(Boolean value) {
            this.systemOwned = value;
            return this;
        }

        /** Set method for description
          */
        public Builder setDescription(String value) {
            this.description = value;
            return this;
        }

        /** Set method for displayName
          */
        public Builder setDisplayName(String value) {
            this.displayName = value;
            return this;
        }

        /** Set method for id
          */
        public Builder setId(String value) {
            this.id = value;
            return this;
        }

        /** Set method for resourceType
          */
        public Builder setResourceType(String value) {
            this.resourceType = value;
            return this;
        }

        /** Set method for tags
          */
        public Builder setTags(List<Tag> value) {
            this.tags = value;
            return this;
        }

        /** Set method for originSiteId
          */
        public Builder setOriginSiteId(String value) {
            this.originSiteId = value;
            return this;
        }

        /** Set method for ownerId
          */
        public Builder setOwnerId(String value) {
            this.ownerId = value;
            return this;
        }

        /** Set method for parentPath
          */
        public Builder setParentPath(String value) {
            this.parentPath = value;
            return this;
        }

        /** Set method for path
          */
        public Builder setPath(String value) {
            this.path = value;
            return this;
        }

        /** Set method for realizationId
          */
        public Builder setRealizationId(String value) {
            this.realizationId = value;
            return this;
        }

        /** Set method for relativePath
          */
        public Builder setRelativePath(String value) {
            this.relativePath = value;
            return this;
        }

        /** Set method for remotePath
          */
        public Builder setRemotePath(String value) {
            this.remotePath = value;
            return this;
        }

        /** Set method for uniqueId
          */
        public Builder setUniqueId(String value) {
            this.uniqueId = value;
            return this;
        }

        /** Set method for children
          */
        public Builder setChildren(List<Structure> value) {
            // The list reference is kept and later handed to the built instance. Changing the list
            // after build() therefore also changes the built object.
            this.children = value;
            return this;
        }

        /** Set method for markedForDelete
          */
        public Builder setMarkedForDelete(Boolean value) {
            this.markedForDelete = value;
            return this;
        }

        /** Set method for overridden
          */
        public Builder setOverridden(Boolean value) {
            this.overridden = value;
            return this;
        }

        /** Set method for headlessModeRuntimeCompatibility
          */
        public Builder setHeadlessModeRuntimeCompatibility(Boolean value) {
            this.headlessModeRuntimeCompatibility = value;
            return this;
        }

        /** Set method for headlessModeSupported
          */
        public Builder setHeadlessModeSupported(Boolean value) {
            this.headlessModeSupported = value;
            return this;
        }

        /** Builds an instance of HeadlessModeStatusConfig with the parameters
          * stored in this builder
          */
        public HeadlessModeStatusConfig build() {
            // Starts from the public no-argument constructor, so the result has no dynamic fields.
            // The builder offers no way to set them; use _setDynamicField on the result instead.
            HeadlessModeStatusConfig result = new HeadlessModeStatusConfig();
            // Each property is copied through the instance's public setter, so list properties end
            // up shared between the builder and the result.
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
            result.setResourceType(this.resourceType);
            result.setTags(this.tags);
            result.setOriginSiteId(this.originSiteId);
            result.setOwnerId(this.ownerId);
            result.setParentPath(this.parentPath);
            result.setPath(this.path);
            result.setRealizationId(this.realizationId);
            result.setRelativePath(this.relativePath);
            result.setRemotePath(this.remotePath);
            result.setUniqueId(this.uniqueId);
            result.setChildren(this.children);
            result.setMarkedForDelete(this.markedForDelete);
            result.setOverridden(this.overridden);
            result.setHeadlessModeRuntimeCompatibility(this.headlessModeRuntimeCompatibility);
            result.setHeadlessModeSupported(this.headlessModeSupported);
            // A new instance is created on every call, so one builder can produce several
            // instances that share its current list references.
            return result;
        }
    }

    /**
     * Called to create the shared definition held in StructDefinitions. It lists each wire key
     * with its type and ties it to the Java property, getter and setter names that the binding
     * code uses for reflection.
     */
    static StructType __initStructType() {
        // Prepare structure fields
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the fields in the order they are inserted, so the type's field
        // order follows this list.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // TypeReference postpones looking up StructDefinitions.resourceLink until resolve() is
        // called. The nested type therefore does not have to exist yet while this map is being
        // built.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.resourceLink; }})));
        fields.put("_schema", new OptionalType(new StringType()));
        fields.put("_self", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.selfResourceLink; }}));
        // The Long revision property is declared as IntegerType here. _revision, _create_time and
        // _last_modified_time are the three fields that use it.
        fields.put("_revision", new OptionalType(new IntegerType()));
        fields.put("_create_time", new OptionalType(new IntegerType()));
        fields.put("_create_user", new OptionalType(new StringType()));
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        fields.put("_protection", new OptionalType(new StringType()));
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        fields.put("description", new OptionalType(new StringType()));
        fields.put("display_name", new OptionalType(new StringType()));
        fields.put("id", new OptionalType(new StringType()));
        fields.put("resource_type", new OptionalType(new StringType()));
        // Tag items are resolved lazily through StructDefinitions.tag, in the same way as the
        // links list above.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.tag; }})));
        fields.put("origin_site_id", new OptionalType(new StringType()));
        fields.put("owner_id", new OptionalType(new StringType()));
        fields.put("parent_path", new OptionalType(new StringType()));
        fields.put("path", new OptionalType(new StringType()));
        fields.put("realization_id", new OptionalType(new StringType()));
        fields.put("relative_path", new OptionalType(new StringType()));
        fields.put("remote_path", new OptionalType(new StringType()));
        fields.put("unique_id", new OptionalType(new StringType()));
        // Children are a list of dynamic structs, so any structure is accepted on conversion.
        // HasFieldsOfValidator then requires each item to have the fields of the child resource
        // definition, and it looks that definition up lazily.
        fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.childPolicyConfigResource; }})))) ));
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        fields.put("overridden", new OptionalType(new BooleanType()));
        fields.put("headless_mode_runtime_compatibility", new OptionalType(new BooleanType()));
        // Every one of the 28 entries is wrapped in OptionalType, which matches the Java fields
        // being nullable wrapper and reference types.
        fields.put("headless_mode_supported", new OptionalType(new BooleanType()));

        // A plain HashMap is enough here because entries are looked up by canonical wire name and
        // never walked in order.
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails nameDetails = null;
        // The four arguments give the wire key, the Java property name, the getter and the setter.
        // A misspelt accessor name here would break the link between that key and its property.
        nameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        // Keyed by getCanonicalName(), the wire key given as the first constructor argument, so
        // each key appears in the map at most once.
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        // The entry for children keeps the same wire name and Java name because both are
        // "children".
        nameDetails = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        nameDetails = new StructType.FieldNameDetails("headless_mode_runtime_compatibility", "headlessModeRuntimeCompatibility", "getHeadlessModeRuntimeCompatibility", "setHeadlessModeRuntimeCompatibility");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        // Last of the 28 entries, covering every key put into the fields map above.
        nameDetails = new StructType.FieldNameDetails("headless_mode_supported", "headlessModeSupported", "getHeadlessModeSupported", "setHeadlessModeSupported");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        // Builds the type from the canonical name string, the ordered field map, this class and
        // the name details. validators is still null, so no struct-level constraint is added
        // beyond what each field's type carries.
        return new StructType("com.vmware.nsx_policy.model.headless_mode_status_config", fields, com.vmware.nsx_policy.model.HeadlessModeStatusConfig.class, validators, false, null, fieldNameDetails, null,null);
    }
}
