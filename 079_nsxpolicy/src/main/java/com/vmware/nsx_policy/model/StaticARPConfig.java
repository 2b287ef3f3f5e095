/*
 * Holds one static ARP entry, an IP address and a MAC address plus the common policy-resource
 * metadata, as a mutable Java object that converts to and from the vAPI StructValue form. Typed
 * values live in plain fields. Any extra fields live in a separate StructValue,
 * __dynamicStructureFields. _getDataValue combines the two: it starts from a copy of the extra
 * fields, or an empty struct, and then writes every typed field on top. The nested Builder fills a
 * fresh instance through the setters. __initStructType describes the same 28 fields, with their
 * wire names, vAPI types and accessor names, so the bindings can convert and validate them.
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
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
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

public final class StaticARPConfig
    implements
        Serializable,
        StaticStructure {

    /**
     * Fixed serialization id, so serialized instances stay readable only while the field set is
     * kept compatible.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Every field is a nullable reference type, and null means the value is absent. Each field is
     * declared as an OptionalType in __initStructType and written under its wire name in
     * _updateDataValue, so a field added here needs matching entries there, in the Builder and in
     * build().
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
     * Typed as plain Structure, so any struct may be stored. The type definition only requires
     * each element to carry the fields of childPolicyConfigResource, and that check runs in
     * _validate, not in the setter.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    /**
     * The IP and MAC addresses are plain strings. The shown type declares them only as StringType,
     * so no address format is checked here.
     */
    private String ipAddress;
    private String macAddress;

    /**
     * Holds fields that are not among the 28 static ones. It also serves as the base struct for
     * _getDataValue, and its name takes priority in _getCanonicalName. It is null until the
     * protected constructor supplies it or _setDynamicField creates it.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Leaves every typed field null and has no dynamic fields, so _getDataValue starts from an
     * empty struct.
     */
    public StaticARPConfig() {
    }

    /**
     * Stores the given struct as-is without reading any of its entries into the typed fields.
     * Getters therefore return null for values that exist only inside it. _getDataValue rewrites
     * every static field name from the typed fields, so those entries are replaced by this
     * object's values.
     */
    protected StaticARPConfig(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * Returns the stored list reference itself, so changes to the returned list change this
     * object.
     */
    public List<ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Keeps the caller's list by reference; passing null clears the value.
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

    public String getIpAddress() {
        return this.ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Every conversion in _updateDataValue looks up per-field types through this shared
     * definition.
     */
    public StructType _getType() {
        return StructDefinitions.staticARPConfig;
    }

    /**
     * Builds a fresh struct on each call. Example: an instance with id "a" and one dynamic field
     * "x" yields a copy holding "x", then all 28 static names are set, with "id" converted from
     * "a" and the other 27 converted from null against their optional types, giving 29 fields.
     */
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            // Copying keeps the stored dynamic fields unchanged when the caller edits the result,
            // and stops repeated calls from writing static values into the stored struct.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // Created under the canonical type name, so the result carries the same struct name
            // either way.
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes each of the 28 typed fields under its wire name. Each value is converted against the
     * Type that __initStructType declared for that name, so lists and nested structs follow their
     * declared element types. The same date-time converter is passed to every call even though
     * none of these fields is a date-time type.
     */
    protected void _updateDataValue(StructValue _v) {
        // Wire names differ from Java names: the metadata fields carry a leading underscore and
        // snake case, for example links becomes "_links" and createTime becomes "_create_time".
        _v.setField("_links", BindingsUtil.toDataValue(this.links,
                _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("_schema", BindingsUtil.toDataValue(this.schema,
                _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("_self", BindingsUtil.toDataValue(this.self,
                _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("_revision", BindingsUtil.toDataValue(this.revision,
                _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("_create_time", BindingsUtil.toDataValue(this.createTime,
                _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("_create_user", BindingsUtil.toDataValue(this.createUser,
                _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime,
                _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("_last_modified_user", BindingsUtil.toDataValue(
                this.lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("_protection", BindingsUtil.toDataValue(this.protection,
                _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned,
                _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("description", BindingsUtil.toDataValue(this.description,
                _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("display_name", BindingsUtil.toDataValue(this.displayName,
                _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("resource_type", BindingsUtil.toDataValue(this.resourceType,
                _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("tags", BindingsUtil.toDataValue(this.tags,
                _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("origin_site_id", BindingsUtil.toDataValue(
                this.originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("owner_id", BindingsUtil.toDataValue(this.ownerId,
                _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("parent_path", BindingsUtil.toDataValue(
                this.parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("path", BindingsUtil.toDataValue(this.path,
                _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("realization_id", BindingsUtil.toDataValue(
                this.realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("relative_path", BindingsUtil.toDataValue(
                this.relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("remote_path", BindingsUtil.toDataValue(this.remotePath,
                _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId,
                _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Children are converted against a list of dynamic structs, so each Structure element is
        // written using its own struct form rather than a fixed type.
        _v.setField("children", BindingsUtil.toDataValue(this.children,
                _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("marked_for_delete", BindingsUtil.toDataValue(
                this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("overridden", BindingsUtil.toDataValue(this.overridden,
                _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("ip_address", BindingsUtil.toDataValue(this.ipAddress,
                _getType().getField("ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("mac_address", BindingsUtil.toDataValue(this.macAddress,
                _getType().getField("mac_address"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the full combined data value, dynamic fields included, against the type. This is
     * where the children constraint and the optional types are checked; neither the setters nor
     * build() check anything.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    /**
     * Equality and the hash are both computed by BindingsUtil from this instance. They depend on
     * mutable state, so an instance that changes while it sits in a hash-based collection can no
     * longer be found there.
     */
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Passes the dynamic fields along, so the text can include values that are not in the typed
     * fields.
     */
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Builds a complete data value on every call just to compare type names, so it costs as much
     * as a full conversion.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts this object into another Structure class through the bindings, using the same
     * date-time converter as _updateDataValue.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this,
                clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Refuses any name declared in the type. For example "_links" or "ip_address" throws, while
     * "foo" is stored. Without this check, such a value would be overwritten by the typed field in
     * _getDataValue anyway.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure contains static field with name "
                    + name);
        }
        // Created lazily, so an instance never given dynamic fields keeps this null and reports an
        // empty name set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // Setting the same name again replaces the earlier value under that name.
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Throws instead of returning null when the name is absent, including when no dynamic fields
     * exist at all. Callers can check _getDynamicFieldNames first.
     */
    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                    + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An immutable empty set, so callers cannot add names through it.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Static twin of _getType, usable without an instance, and the source for
     * _getCanonicalTypeName.
     */
    public static StructType _getClassType() {
        return StructDefinitions.staticARPConfig;
    }


    /**
     * Prefers the name of the supplied dynamic struct. An instance wrapped around a StructValue
     * named for another type therefore reports that name, not this class's type name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.staticARPConfig.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Empty structs are created under the canonical type name, so both _getDataValue and
     * _setDynamicField produce structs with the class's type name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the struct without copying its entries into typed fields; see the protected
     * constructor.
     */
    public static StaticARPConfig _newInstance(final StructValue dataValue) {
        return new StaticARPConfig(dataValue);
    }

    /**
     * Behaves exactly like _newInstance: both wrap the given struct in a new instance.
     */
    public static StaticARPConfig _newInstance2(final StructValue dataValue) {
            return new StaticARPConfig(dataValue);
    }

    /**
     * Collects values and then copies each one into a new instance in build(). A builder can be
     * reused for several objects, but lists passed to it are shared by reference between the
     * builder and every object it builds.
     */
    public final static class Builder {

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
        private String ipAddress;
        private String macAddress;

        /**
         * Each setter returns this so calls can be chained; passing null leaves or resets the
         * value to absent.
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

        public Builder setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        public Builder setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * Produces an instance with no dynamic fields and runs no validation; call _validate on
         * the result to check it against the type.
         */
        public StaticARPConfig build() {
            StaticARPConfig ValueObject = new StaticARPConfig();
            ValueObject.setLinks(this.links);
            ValueObject.setSchema(this.schema);
            ValueObject.setSelf(this.self);
            ValueObject.setRevision(this.revision);
            ValueObject.setCreateTime(this.createTime);
            ValueObject.setCreateUser(this.createUser);
            ValueObject.setLastModifiedTime(this.lastModifiedTime);
            ValueObject.setLastModifiedUser(this.lastModifiedUser);
            ValueObject.setProtection(this.protection);
            ValueObject.setSystemOwned(this.systemOwned);
            ValueObject.setDescription(this.description);
            ValueObject.setDisplayName(this.displayName);
            ValueObject.setId(this.id);
            ValueObject.setResourceType(this.resourceType);
            ValueObject.setTags(this.tags);
            ValueObject.setOriginSiteId(this.originSiteId);
            ValueObject.setOwnerId(this.ownerId);
            ValueObject.setParentPath(this.parentPath);
            ValueObject.setPath(this.path);
            ValueObject.setRealizationId(this.realizationId);
            ValueObject.setRelativePath(this.relativePath);
            ValueObject.setRemotePath(this.remotePath);
            ValueObject.setUniqueId(this.uniqueId);
            ValueObject.setChildren(this.children);
            ValueObject.setMarkedForDelete(this.markedForDelete);
            ValueObject.setOverridden(this.overridden);
            ValueObject.setIpAddress(this.ipAddress);
            ValueObject.setMacAddress(this.macAddress);
            return ValueObject;
        }

    }

    /**
     * Builds the type definition used for conversion and validation. The LinkedHashMap keeps the
     * fields in insertion order, which matches the write order in _updateDataValue. Each
     * FieldNameDetails links a wire name to its Java property, getter and setter, and is stored in
     * the second map under its canonical name.
     */
    static StructType __initStructType() {
        FieldNameDetails fieldNameDetails;

        // No struct-level validators are registered; constraints sit only on individual field
        // types.
        List<ConstraintValidator> __validators = null;

        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> __fieldNameDetails = new HashMap<String, FieldNameDetails>();

        // The TypeReference defers the lookup of resourceLink until resolve is called. Definitions
        // that refer to one another can therefore be built in any order without reading a field
        // that is not yet set.
        __fields.put("_links", new OptionalType(new ListType(
                    new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.resourceLink;
                        }
                })));
        fieldNameDetails = new FieldNameDetails("_links", "links", "getLinks", "setLinks");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("_self", new OptionalType(
                    new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.selfResourceLink;
                        }
                }));
        fieldNameDetails = new FieldNameDetails("_self", "self", "getSelf", "setSelf");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Revision and the two timestamps are IntegerType, which matches their Long Java fields.
        __fields.put("_revision", new OptionalType(new IntegerType()));
        fieldNameDetails = new FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("_create_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("_create_user", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("_last_modified_time", new OptionalType(
            new IntegerType()));
        fieldNameDetails = new FieldNameDetails("_last_modified_time", "lastModifiedTime",
                "getLastModifiedTime", "setLastModifiedTime");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("_last_modified_user", new OptionalType(
            new StringType()));
        fieldNameDetails = new FieldNameDetails("_last_modified_user", "lastModifiedUser",
                "getLastModifiedUser", "setLastModifiedUser");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("_protection", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("_system_owned", new OptionalType(
            new BooleanType()));
        fieldNameDetails = new FieldNameDetails("_system_owned", "systemOwned",
                "getSystemOwned", "setSystemOwned");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Tag elements resolve lazily through a TypeReference, the same way as the links.
        __fields.put("tags", new OptionalType(new ListType(
                    new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.tag;
                        }
                })));
        fieldNameDetails = new FieldNameDetails("tags", "tags", "getTags", "setTags");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("origin_site_id", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("owner_id", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("parent_path", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("path", "path", "getPath", "setPath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("realization_id", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("relative_path", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("remote_path", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Each child is a dynamic struct checked by HasFieldsOfValidator against
        // childPolicyConfigResource, so any struct type that has those fields is accepted. This is
        // why the Java field is typed as a List of Structure.
        __fields.put("children", new OptionalType(new ListType(
                new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(
                new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.childPolicyConfigResource;
                    }
                })})))));
        fieldNameDetails = new FieldNameDetails("children", "children", "getChildren", "setChildren");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("marked_for_delete", new OptionalType(
            new BooleanType()));
        fieldNameDetails = new FieldNameDetails("marked_for_delete", "markedForDelete",
                "getMarkedForDelete", "setMarkedForDelete");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("overridden", new OptionalType(new BooleanType()));
        fieldNameDetails = new FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The IP and MAC fields are optional strings, like every other field here, so an instance
        // with neither set still matches the type.
        __fields.put("ip_address", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("ip_address", "ipAddress", "getIpAddress", "setIpAddress");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        __fields.put("mac_address", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("mac_address", "macAddress", "getMacAddress", "setMacAddress");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Returns the definition under this wire type name, binding it to StaticARPConfig.class
        // with the field map and the name details built above.
        return new StructType("com.vmware.nsx_policy.model.static_ARP_config", __fields,
                StaticARPConfig.class, __validators, false,
                null, __fieldNameDetails, null, null);
    }
}
