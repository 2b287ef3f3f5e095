/*
 * Holds one connectivity policy record as a mutable bean and moves it to and from the bindings
 * library's generic StructValue form. Static fields are plain references set through setters or
 * through the nested Builder, which fills a fresh instance via those same setters. _getDataValue
 * starts from a copy of any dynamic fields, meaning fields whose names the static type does not
 * declare, and then writes every static field over them by wire name, such as "display_name" for
 * displayName. Validation, name checks and string form work on that StructValue, equality and
 * hashing are delegated to BindingsUtil, and __initStructType assembles the StructType that maps
 * each wire name to its type and Java accessors.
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
 * Implements StaticStructure so generic binding code can ask any instance for its StructType, its
 * full StructValue and its dynamic fields without knowing this class.
 */
public final class ConnectivityPolicy
    implements Serializable, StaticStructure
     {
    /**
     * A fixed serial version keeps previously serialized instances readable; changing it makes
     * Java serialization reject streams written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These three constants are the values offered for connectivityScope, but neither
     * setConnectivityScope nor the StructType field checks a value against them, so any string is
     * stored and sent as given.
     */
    public static final String CONNECTIVITY_SCOPE_ISOLATED = "ISOLATED";
    public static final String CONNECTIVITY_SCOPE_COMMUNITY = "COMMUNITY";
    public static final String CONNECTIVITY_SCOPE_PROMISCUOUS = "PROMISCUOUS";
    


    /**
     * Each static field below pairs with one wire field in _updateDataValue and one entry in
     * __initStructType; null means unset, and since every wire field is declared as an
     * OptionalType, an unset value passes _validate.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * Whole-number fields such as revision, the two times and internalId are Long here and are
     * declared as IntegerType on the wire.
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
     * Typed as List of Structure so elements may be of any structure class; the declared wire type
     * in __initStructType constrains them, and that constraint is only applied when _validate
     * runs, not when the list is set.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    /**
     * Kept as a raw string; see the scope constants above for the values the class names.
     */
    private String connectivityScope;
    private String group;
    private Long internalId;
    /**
    * Dynamic fields.
    */
    protected StructValue __dynamicStructureFields;


    /**
     * Leaves every field null, including the dynamic container, so _getDataValue starts from a
     * fresh empty StructValue and _getCanonicalName falls back to the static type name.
     */
    public ConnectivityPolicy() {
    }


    /**
     * Only stores the given StructValue as the dynamic container, by reference; no static field is
     * read from it here, so every static getter of such an instance returns null until a setter is
     * called.
     */
    protected ConnectivityPolicy(final StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getters return and setters store the exact references they are given; lists are neither
     * copied nor wrapped, so a caller's later changes to a list passed in show through in this
     * object and in its next StructValue.
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    public void setLinks(final List<ResourceLink> links) {
        this.links = links;
    }


    public String getSchema() {
        return schema;
    }

    public void setSchema(final String schema) {
        this.schema = schema;
    }


    public SelfResourceLink getSelf() {
        return self;
    }

    public void setSelf(final SelfResourceLink self) {
        this.self = self;
    }


    /**
     * Revision is a Long here and an IntegerType on the wire; null leaves it unset.
     */
    public Long getRevision() {
        return revision;
    }

    public void setRevision(final Long revision) {
        this.revision = revision;
    }


    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(final Long createTime) {
        this.createTime = createTime;
    }


    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }


    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(final Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }


    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    public void setLastModifiedUser(final String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }


    public String getProtection() {
        return protection;
    }

    public void setProtection(final String protection) {
        this.protection = protection;
    }


    public Boolean getSystemOwned() {
        return systemOwned;
    }

    public void setSystemOwned(final Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }


    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }


    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(final String resourceType) {
        this.resourceType = resourceType;
    }


    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(final List<Tag> tags) {
        this.tags = tags;
    }


    public String getOriginSiteId() {
        return originSiteId;
    }

    public void setOriginSiteId(final String originSiteId) {
        this.originSiteId = originSiteId;
    }


    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(final String ownerId) {
        this.ownerId = ownerId;
    }


    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(final String parentPath) {
        this.parentPath = parentPath;
    }


    public String getPath() {
        return path;
    }

    public void setPath(final String path) {
        this.path = path;
    }


    public String getRealizationId() {
        return realizationId;
    }

    public void setRealizationId(final String realizationId) {
        this.realizationId = realizationId;
    }


    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(final String relativePath) {
        this.relativePath = relativePath;
    }


    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(final String remotePath) {
        this.remotePath = remotePath;
    }


    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(final String uniqueId) {
        this.uniqueId = uniqueId;
    }


    /**
     * Returns the stored list itself; its elements may be any Structure, and whether they carry
     * the fields the children type requires is only checked by _validate.
     */
    public List<Structure> getChildren() {
        return children;
    }

    public void setChildren(final List<Structure> children) {
        this.children = children;
    }


    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    public void setMarkedForDelete(final Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }


    public Boolean getOverridden() {
        return overridden;
    }

    public void setOverridden(final Boolean overridden) {
        this.overridden = overridden;
    }


    public String getConnectivityScope() {
        return connectivityScope;
    }

    /**
     * Accepts any string or null, including values other than the three scope constants.
     */
    public void setConnectivityScope(final String connectivityScope) {
        this.connectivityScope = connectivityScope;
    }


    public String getGroup() {
        return group;
    }

    public void setGroup(final String group) {
        this.group = group;
    }


    public Long getInternalId() {
        return internalId;
    }

    public void setInternalId(final Long internalId) {
        this.internalId = internalId;
    }



    /**
     * @return The {@link StructType} representing this structure.
     */
    public StructType _getType() {
        // Returns the same shared static StructType as _getClassType; nothing about this instance,
        // its dynamic fields included, changes the type returned.
        return StructDefinitions.connectivityPolicy;
    }


    /**
     * Return the {@link StructValue} representation of this structure. The
     * dynamic fields are copied first and the static fields are then set on
     * top of them.
     *
     * @return {@link StructValue} representation of this structure.
     */
    @Override
    public StructValue _getDataValue() {
        final StructValue dataValue;
        // The dynamic fields are copied so that writing static values into the result does not
        // also write them into the stored container; without the copy, every call would leave
        // static fields inside __dynamicStructureFields.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts as an empty StructValue named with this
            // class's canonical type name.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so a same-named field in the dynamic copy is
        // overwritten: a StructValue given to _newInstance that holds "id" produces output whose
        // id comes from getId(), which is null until setId is called.
        _updateDataValue(dataValue);
        return dataValue;
    }


    /**
     * Writes all 29 static fields into the given StructValue, each under its wire name and
     * converted with the type declared for that name; the wire names here must match the keys used
     * in __initStructType, and the same date-time converter instance is passed for every field.
     */
    protected void _updateDataValue(final StructValue __dataValue) {
        // Fields whose wire names start with an underscore, such as "_links", map to Java fields
        // without it, such as links.
        __dataValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("_revision", BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("_create_time", BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("_create_user", BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("_protection", BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("_system_owned", BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("origin_site_id", BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("owner_id", BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("parent_path", BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("path", BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("realization_id", BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("relative_path", BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("remote_path", BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("unique_id", BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Children are converted against the list-of-dynamic-struct type declared for them, so
        // elements of any structure class are carried through.
        __dataValue.setField("children", BindingsUtil.toDataValue(children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("overridden", BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The scope string is written exactly as stored, whether or not it equals one of the scope
        // constants.
        __dataValue.setField("connectivity_scope", BindingsUtil.toDataValue(connectivityScope, _getType().getField("connectivity_scope"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("group", BindingsUtil.toDataValue(group, _getType().getField("group"), TypeConverterImpl.getZonedDateTimeInstance()));
        // After this line the StructValue holds every static field, so callers that read it see
        // all 29 names whether or not they were set.
        __dataValue.setField("internal_id", BindingsUtil.toDataValue(internalId, _getType().getField("internal_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }


    /**
     * Validates this structure.
     */
    @Override
    public void _validate() {
        // Rebuilds the full StructValue, dynamic fields included, on each call and validates it
        // against the static type; the HasFieldsOf constraint on children is enforced only here,
        // and a failure surfaces from the type's validate call.
        _getType().validate(this._getDataValue());
    }


    @Override
    public boolean equals(Object obj) {
        // Equality is delegated to BindingsUtil rather than comparing fields here; equals and
        // hashCode both rely on BindingsUtil and should be changed together.
        return BindingsUtil.areEqual(this, obj);
    }


    @Override
    public int hashCode() {
        // Hash code comes from the same helper family as equals.
        return BindingsUtil.computeHashCode(this);
    }


    @Override
    public String toString() {
        // The dynamic container is passed explicitly, so dynamic fields are included in the string
        // alongside the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }


    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a fresh StructValue on every call and asks BindingsUtil whether its type name
        // matches the given structure class.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }


    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Converts this structure into another structure class using the same date-time converter
        // as _updateDataValue.
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }


    /**
     * Adds or replaces one dynamic field; names the static type declares, such as "display_name",
     * are rejected with BindingsException, which keeps fields added this way apart from the static
     * set.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The container is created lazily on first use, so instances that never get dynamic fields
        // keep it null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // Setting a name that already exists replaces its value; when the container came from
        // _newInstance, this also changes the caller's StructValue, since the reference is shared.
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }


    public DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null, both when there is no container at all and when the
        // name is absent, so callers should check _getDynamicFieldNames first.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }


    /**
     * Returns an empty set when no dynamic fields exist; otherwise it returns the container's own
     * field-name set.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }


    /**
     * Static counterpart of _getType, usable without an instance.
     */
    public static StructType _getClassType() {
        return StructDefinitions.connectivityPolicy;
    }


    /**
     * Returns the name of the dynamic container when one exists, so an instance made by
     * _newInstance with a StructValue named otherwise reports that name, not this class's
     * canonical one.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.connectivityPolicy.getName();
    }


    /**
     * The canonical name comes from the static type, so it is the same for every instance.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    /**
     * Shared by _getDataValue and _setDynamicField so both start from a StructValue stamped with
     * the same canonical type name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }


    /**
     * Wraps the given StructValue as dynamic fields only; static fields stay null and the
     * StructValue is kept by reference, not copied.
     */
    public static ConnectivityPolicy _newInstance(final StructValue dataValue) {
        ConnectivityPolicy structure = new ConnectivityPolicy(dataValue);
        return structure;
    }


    /**
     * In the code shown, this builds the instance exactly as _newInstance does.
     */
    public static ConnectivityPolicy _newInstance2(final StructValue dataValue) {
        ConnectivityPolicy structure = new ConnectivityPolicy(dataValue);
        return structure;
    }


    /**
     * Collects the same 29 fields as the outer class and copies them into a new instance on build;
     * build may be called repeatedly, each call returning a separate instance.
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
        private String connectivityScope;
        private String group;
        private Long internalId;

        /**
         * Each setter stores the value, null included, and returns this builder so calls can be
         * chained.
         */
        public Builder setLinks(final List<ResourceLink> links) {
            this.links = links;
            return this;
        }


        public Builder setSchema(final String schema) {
            this.schema = schema;
            return this;
        }


        public Builder setSelf(final SelfResourceLink self) {
            this.self = self;
            return this;
        }


        public Builder setRevision(final Long revision) {
            this.revision = revision;
            return this;
        }


        public Builder setCreateTime(final Long createTime) {
            this.createTime = createTime;
            return this;
        }


        public Builder setCreateUser(final String createUser) {
            this.createUser = createUser;
            return this;
        }


        public Builder setLastModifiedTime(final Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }


        public Builder setLastModifiedUser(final String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }


        public Builder setProtection(final String protection) {
            this.protection = protection;
            return this;
        }


        public Builder setSystemOwned(final Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }


        public Builder setDescription(final String description) {
            this.description = description;
            return this;
        }


        public Builder setDisplayName(final String displayName) {
            this.displayName = displayName;
            return this;
        }


        public Builder setId(final String id) {
            this.id = id;
            return this;
        }


        public Builder setResourceType(final String resourceType) {
            this.resourceType = resourceType;
            return this;
        }


        public Builder setTags(final List<Tag> tags) {
            this.tags = tags;
            return this;
        }


        public Builder setOriginSiteId(final String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }


        public Builder setOwnerId(final String ownerId) {
            this.ownerId = ownerId;
            return this;
        }


        public Builder setParentPath(final String parentPath) {
            this.parentPath = parentPath;
            return this;
        }


        public Builder setPath(final String path) {
            this.path = path;
            return this;
        }


        public Builder setRealizationId(final String realizationId) {
            this.realizationId = realizationId;
            return this;
        }


        public Builder setRelativePath(final String relativePath) {
            this.relativePath = relativePath;
            return this;
        }


        public Builder setRemotePath(final String remotePath) {
            this.remotePath = remotePath;
            return this;
        }


        public Builder setUniqueId(final String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }


        public Builder setChildren(final List<Structure> children) {
            this.children = children;
            return this;
        }


        public Builder setMarkedForDelete(final Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }


        public Builder setOverridden(final Boolean overridden) {
            this.overridden = overridden;
            return this;
        }


        /**
         * Any string is accepted here too; build passes it on unchanged.
         */
        public Builder setConnectivityScope(final String connectivityScope) {
            this.connectivityScope = connectivityScope;
            return this;
        }


        public Builder setGroup(final String group) {
            this.group = group;
            return this;
        }


        public Builder setInternalId(final Long internalId) {
            this.internalId = internalId;
            return this;
        }


        /**
         * Return a {@link ConnectivityPolicy} instance with the value set by the builder.
         *
         * @return {@link ConnectivityPolicy} instance.
         */
        public ConnectivityPolicy build() {
            // Built with the public no-arg constructor, so the result never has dynamic fields and
            // its canonical name is the static type name.
            ConnectivityPolicy result = new ConnectivityPolicy();
            // Values are copied by reference, so lists set on the builder are shared by every
            // instance it builds and by the builder itself.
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
            // The same children list object is handed to each built instance; changing it later
            // changes all of them.
            result.setChildren(this.children);
            result.setMarkedForDelete(this.markedForDelete);
            result.setOverridden(this.overridden);
            result.setConnectivityScope(this.connectivityScope);
            result.setGroup(this.group);
            result.setInternalId(this.internalId);
            // No validation runs here; call _validate on the result to check it against the static
            // type.
            return result;
        }

    }


    /**
     * Builds the type description for this structure: one declared type per wire name, plus name
     * details linking each wire name to its Java property and accessors.
     */
    static StructType __initStructType() {
        // One FieldNameDetails variable is reused for each field in turn, and no struct-level
        // validators are supplied, so fieldValidators stays null.
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> fieldValidators = null;
        // A LinkedHashMap keeps the fields in the order they are put below; the name map is keyed
        // by canonical wire name, so its order does not matter.
        Map<String, Type> fieldTypeMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // The anonymous TypeReference reads StructDefinitions.resourceLink only when resolve() is
        // called, not while this map is being built.
        fieldTypeMap.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.resourceLink;}})));
        // Ties wire name "_links" to property "links" and accessors getLinks and setLinks; each
        // later FieldNameDetails follows the same four-name pattern.
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("_self", new OptionalType(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.selfResourceLink;}}));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Long fields such as revision are declared as IntegerType wrapped in OptionalType, so an
        // absent value is allowed.
        fieldTypeMap.put("_revision", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("_create_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("_create_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("_last_modified_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("_last_modified_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("_protection", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Boolean fields use BooleanType, again inside OptionalType.
        fieldTypeMap.put("_system_owned", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("description", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Tags are a list whose element type is resolved from StructDefinitions.tag when needed.
        fieldTypeMap.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.tag;}})));
        fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("origin_site_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("owner_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("parent_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("realization_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("relative_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("remote_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Children are a list of dynamic structs, each carrying a HasFieldsOfValidator that refers
        // to childPolicyConfigResource, so elements are checked by the fields they carry rather
        // than bound to one struct class.
        fieldTypeMap.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.childPolicyConfigResource;}})})))));
        fieldNameDetails = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("marked_for_delete", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("overridden", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Declared as a plain optional string with no constraint, so the three scope constants are
        // not enforced by the type either.
        fieldTypeMap.put("connectivity_scope", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("connectivity_scope", "connectivityScope", "getConnectivityScope", "setConnectivityScope");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldTypeMap.put("group", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("group", "group", "getGroup", "setGroup");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The last field added; its position is also its place in the ordered field map.
        fieldTypeMap.put("internal_id", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("internal_id", "internalId", "getInternalId", "setInternalId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Creates the StructType under the canonical name given here, bound to this class and
        // carrying both maps; the name map is what links wire names back to the accessor names
        // above.
        return new StructType("com.vmware.nsx_policy.model.connectivity_policy", fieldTypeMap, ConnectivityPolicy.class, fieldValidators, false, null, fieldNameMap, null, null);
    }

}
