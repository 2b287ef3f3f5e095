/*
 * LBActiveMonitor is a serializable record of a load balancer active monitor's settings (fall
 * count, interval, port, rise count, timeout) plus the shared policy-resource metadata, and it
 * converts itself into the generic StructValue form used by the bindings library. Callers fill the
 * typed fields through setters or the nested Builder. _getDataValue then copies any dynamic fields
 * and overwrites every static key from those fields, and validation, hashing, type checks and
 * conversion all work on that rebuilt value. The __dynamicStructureFields value is the only state
 * outside the typed fields and carries extra keys the schema does not declare. __initStructType
 * describes the schema, and its canonical keys must match those used in _updateDataValue.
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

public final  class LBActiveMonitor implements Serializable ,  StaticStructure {

    /**
     * Held constant so Java serialization accepts previously written instances. Changing it makes
     * those streams fail to deserialize with a version mismatch.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Type identifier representing the implementation corresponding to this
     * class.
     */
    public final static String _TYPE_IDENTIFIER = "LBActiveMonitor";

    /**
     * All five monitor settings are nullable Longs that map to optional IntegerType fields, so
     * null means "not set" rather than zero. No setter checks their range or sign.
     */
    private Long fallCount;
    private Long interval;
    private Long monitorPort;
    private Long riseCount;
    private Long timeout;

    /**
     * The Java names drop the leading underscore that the canonical keys carry, so links is
     * written under "_links" and schema under "_schema". The same holds for self, revision,
     * createTime, createUser, lastModifiedTime, lastModifiedUser, protection and systemOwned.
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
    /**
     * Final and without a setter, so every instance reports "LBActiveMonitor". It is written into
     * "resource_type" on each _getDataValue call even when the instance was built from a
     * StructValue carrying another value.
     */
    private final String resourceType = "LBActiveMonitor";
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
     * Typed only as Structure, so any structure subtype can be stored here. The schema lists each
     * element as a dynamic struct with a HasFieldsOfValidator tied to
     * StructDefinitions.childPolicyConfigResource, so the element check comes from that validator
     * and not from the Java type.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;

    /**
     * Stays null until the protected constructor or _setDynamicField supplies a value. When set,
     * it is the base that _getDataValue copies, so keys outside the static schema survive a round
     * trip. Its name also overrides the canonical name reported by _getCanonicalName.
     */
    protected StructValue __dynamicStructureFields;
    

    /**
     * Constructs a new public LBActiveMonitor()
     */
    public LBActiveMonitor() {
    }

    /**
     * Constructs a new protected LBActiveMonitor(StructValue )
     */
    protected LBActiveMonitor(StructValue dynamicFields) {
        // Stores the given value by reference and does not copy it or read any typed field from
        // it, so all static fields start out null. Any static-named entries inside it are replaced
        // by those nulls the next time _getDataValue runs.
        this.__dynamicStructureFields = dynamicFields;
    }

    public Long getFallCount() { 
        return fallCount; 
    }

    /**
     * Stores the value as given, with no range check. Negative or zero counts are only examined
     * later, if at all, when _validate hands the data value to the struct type.
     */
    public void setFallCount(Long fallCount) { 
        this.fallCount = fallCount; 
    }

    public Long getInterval() { 
        return interval; 
    }

    public void setInterval(Long interval) { 
        this.interval = interval; 
    }

    public Long getMonitorPort() { 
        return monitorPort; 
    }

    public void setMonitorPort(Long monitorPort) { 
        this.monitorPort = monitorPort; 
    }

    public Long getRiseCount() { 
        return riseCount; 
    }

    public void setRiseCount(Long riseCount) { 
        this.riseCount = riseCount; 
    }

    public Long getTimeout() { 
        return timeout; 
    }

    public void setTimeout(Long timeout) { 
        this.timeout = timeout; 
    }

    public List<ResourceLink> getLinks() { 
        return links; 
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in this object and in every data value built afterwards. setTags and setChildren behave the
     * same way.
     */
    public void setLinks(List<ResourceLink> links) { 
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

    /**
     * The only static field without a setter. Its matching entry in __initStructType passes null
     * as the setter name and declares the field as a required StringType.
     */
    public String getResourceType() { 
        return resourceType; 
    }

    public List<Tag> getTags() { 
        return tags; 
    }

    public void setTags(List<Tag> tags) { 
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

    public List<Structure> getChildren() { 
        return children; 
    }

    public void setChildren(List<Structure> children) { 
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

    /**
     * @return The {@link StructType} representing this structure.
     */
    @Override
    public StructType _getType() {
        // Returns the shared static schema from StructDefinitions, the same object _getClassType
        // returns. Every field lookup in _updateDataValue and the name check in _setDynamicField
        // go through it.
        return StructDefinitions.LBActiveMonitor_2;
    }

    /**
     * @return The {@link StructValue} representing this structure.
     */
    @Override
    public StructValue _getDataValue() {
        // Builds a fresh value on each call, so callers can change the result without touching
        // this instance. For example, with dynamic field {"foo": x} and fallCount 3, the result
        // holds "foo", "fall_count" = 3, and every other static key set from its Java field.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copying, not reusing, keeps the stored dynamic value free of the static keys that
            // _updateDataValue is about to write into the result. It also keeps the dynamic
            // value's own struct name.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts empty and is named after
            // _getCanonicalTypeName.
            dataValue = createEmptyStructValue();
        }
        // Must run after the base value is chosen so that static fields win over any same-named
        // keys that came in through the dynamic value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Populates the {@link StructValue} of this structure.
     *
     * @param dataValue StructValue instance that needs to be updated
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key string here must match its key in __initStructType exactly, because the
        // declared type is fetched by that key before converting the Java value. Null values are
        // converted too, so every static key is set on each call. The ZonedDateTime converter is
        // passed to every field, though none of the fields declared here is a date type.
        dataValue.setField("fall_count", BindingsUtil.toDataValue(fallCount, _getType().getField("fall_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("interval", BindingsUtil.toDataValue(interval, _getType().getField("interval"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("monitor_port", BindingsUtil.toDataValue(monitorPort, _getType().getField("monitor_port"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("rise_count", BindingsUtil.toDataValue(riseCount, _getType().getField("rise_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("timeout", BindingsUtil.toDataValue(timeout, _getType().getField("timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The list is converted with the ListType of ResourceLink references from the schema, so
        // each element goes through that struct's definition.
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
        // Writes the constant from the final field, so the discriminator in the output always
        // reads "LBActiveMonitor" regardless of what a wrapped dynamic value held.
        dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Converted against the list of dynamic structs declared for "children". The Structure
        // elements are turned into data values under that type and are not forced into one
        // concrete class.
        dataValue.setField("children", BindingsUtil.toDataValue(children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this structure.
     */
    @Override
    public void _validate() {
        // Rebuilds the full data value each time and passes it to the schema's validate. Any
        // exception that raises reaches the caller unchanged, and dynamic fields are included in
        // what is checked.
        _getType().validate(this._getDataValue());
    }

    /**
     * @return true if the given object is equal to this object.
     */
    @Override
    public boolean equals(Object o) {
        // Equality is decided entirely inside BindingsUtil.areEqual. Changing which fields count
        // means changing that helper, not this method.
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * @return the hash code value for this structure.
     */
    @Override
    public int hashCode() {
        // Kept in the same helper family as equals. If either method is replaced, the other must
        // change with it to keep the equals and hashCode contract.
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return the String representation of this structure.
     */
    @Override
    public String toString() { 
        // Passes the dynamic fields along so that extra keys appear in the text next to the static
        // fields.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a complete data value on every call before comparing type names, so it does the
        // same amount of work as _getDataValue.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Uses the same ZonedDateTime converter as _updateDataValue, so conversion to another
        // structure class treats values the same way serialization does.
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        // Rejects canonical static names such as "fall_count" or "resource_type" with a
        // BindingsException, so a dynamic key can never shadow a typed field. A Java-style name
        // such as "fallCount" is not in that set and is accepted as a dynamic key.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "+ fieldName);
        }
        // Creates the holder lazily on the first dynamic field, named after the canonical type
        // name, so later calls to _getDataValue start from it.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Checking for null first lets instances that never had dynamic fields fall through to the
        // exception instead of failing on a null reference.
        if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        // A missing name is always an error here, never a null return. Callers must check
        // _getDynamicFieldNames first if the key may be absent.
        throw new BindingsException("The structure doesn't " +
                        "contain dynamic field with name "+ fieldName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an immutable empty set when no dynamic value exists. Otherwise it returns
        // whatever name set the stored StructValue reports.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The {@link StructType} representing this structure.
     */
    public static StructType _getClassType() {
        // Static counterpart of _getType, so the schema can be reached without an instance, for
        // example by _getCanonicalTypeName.
        return StructDefinitions.LBActiveMonitor_2;
    }

    /**
     * @return The dynamic CanonicalName of the given structure for this structure.
     */
    @Override
    public String _getCanonicalName() {
        // Once a dynamic value is present, its own name is reported. An instance wrapping a
        // StructValue with a different name therefore reports that name, not the static one.
        if (__dynamicStructureFields != null){
            return __dynamicStructureFields.getName();
        }
         return StructDefinitions.LBActiveMonitor_2.getName();
    }

    public static String _getCanonicalTypeName() {
        // The name used for every StructValue this class creates from scratch through
        // createEmptyStructValue.
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Shared by _getDataValue and _setDynamicField, so both start from a value carrying the
        // same canonical type name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given value without copying or reading it. The typed fields of the new instance
     * are all null, as the protected constructor leaves them.
     */
    public static LBActiveMonitor _newInstance(StructValue value) {

        return new LBActiveMonitor(value);
    }

    /**
     * Behaves exactly like _newInstance and goes through the same protected constructor.
     */
    public static LBActiveMonitor _newInstance2(StructValue value) {

        return new LBActiveMonitor(value);
    }

    /**
     * Builder class to construct {@link LBActiveMonitor} instance.
     */
    public final static class Builder {

        /**
         * The builder mirrors every settable field of the outer class. It has no resourceType,
         * because the built instance always carries the fixed "LBActiveMonitor" value.
         */
        private Long fallCount;
        private Long interval;
        private Long monitorPort;
        private Long riseCount;
        private Long timeout;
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

        /**
         * Sets the value of the fall_count field.
         */
        public LBActiveMonitor.Builder setFallCount(Long fallCount) { 
            // Each builder setter stores the value and returns the same builder, so calls can be
            // chained. Setting a field twice keeps only the last value.
            this.fallCount = fallCount;
            return this;
        }

        /**
         * Sets the value of the interval field.
         */
        public LBActiveMonitor.Builder setInterval(Long interval) { 
            this.interval = interval;
            return this;
        }

        /**
         * Sets the value of the monitor_port field.
         */
        public LBActiveMonitor.Builder setMonitorPort(Long monitorPort) { 
            this.monitorPort = monitorPort;
            return this;
        }

        /**
         * Sets the value of the rise_count field.
         */
        public LBActiveMonitor.Builder setRiseCount(Long riseCount) { 
            this.riseCount = riseCount;
            return this;
        }

        /**
         * Sets the value of the timeout field.
         */
        public LBActiveMonitor.Builder setTimeout(Long timeout) { 
            this.timeout = timeout;
            return this;
        }

        /**
         * Sets the value of the _links field.
         */
        public LBActiveMonitor.Builder setLinks(List<ResourceLink> links) { 
            this.links = links;
            return this;
        }

        /**
         * Sets the value of the _schema field.
         */
        public LBActiveMonitor.Builder setSchema(String schema) { 
            this.schema = schema;
            return this;
        }

        /**
         * Sets the value of the _self field.
         */
        public LBActiveMonitor.Builder setSelf(SelfResourceLink self) { 
            this.self = self;
            return this;
        }

        /**
         * Sets the value of the _revision field.
         */
        public LBActiveMonitor.Builder setRevision(Long revision) { 
            this.revision = revision;
            return this;
        }

        /**
         * Sets the value of the _create_time field.
         */
        public LBActiveMonitor.Builder setCreateTime(Long createTime) { 
            this.createTime = createTime;
            return this;
        }

        /**
         * Sets the value of the _create_user field.
         */
        public LBActiveMonitor.Builder setCreateUser(String createUser) { 
            this.createUser = createUser;
            return this;
        }

        /**
         * Sets the value of the _last_modified_time field.
         */
        public LBActiveMonitor.Builder setLastModifiedTime(Long lastModifiedTime) { 
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Sets the value of the _last_modified_user field.
         */
        public LBActiveMonitor.Builder setLastModifiedUser(String lastModifiedUser) { 
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Sets the value of the _protection field.
         */
        public LBActiveMonitor.Builder setProtection(String protection) { 
            this.protection = protection;
            return this;
        }

        /**
         * Sets the value of the _system_owned field.
         */
        public LBActiveMonitor.Builder setSystemOwned(Boolean systemOwned) { 
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Sets the value of the description field.
         */
        public LBActiveMonitor.Builder setDescription(String description) { 
            this.description = description;
            return this;
        }

        /**
         * Sets the value of the display_name field.
         */
        public LBActiveMonitor.Builder setDisplayName(String displayName) { 
            this.displayName = displayName;
            return this;
        }

        /**
         * Sets the value of the id field.
         */
        public LBActiveMonitor.Builder setId(String id) { 
            this.id = id;
            return this;
        }

        /**
         * Sets the value of the tags field.
         */
        public LBActiveMonitor.Builder setTags(List<Tag> tags) { 
            this.tags = tags;
            return this;
        }

        /**
         * Sets the value of the origin_site_id field.
         */
        public LBActiveMonitor.Builder setOriginSiteId(String originSiteId) { 
            this.originSiteId = originSiteId;
            return this;
        }

        /**
         * Sets the value of the owner_id field.
         */
        public LBActiveMonitor.Builder setOwnerId(String ownerId) { 
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Sets the value of the parent_path field.
         */
        public LBActiveMonitor.Builder setParentPath(String parentPath) { 
            this.parentPath = parentPath;
            return this;
        }

        /**
         * Sets the value of the path field.
         */
        public LBActiveMonitor.Builder setPath(String path) { 
            this.path = path;
            return this;
        }

        /**
         * Sets the value of the realization_id field.
         */
        public LBActiveMonitor.Builder setRealizationId(String realizationId) { 
            this.realizationId = realizationId;
            return this;
        }

        /**
         * Sets the value of the relative_path field.
         */
        public LBActiveMonitor.Builder setRelativePath(String relativePath) { 
            this.relativePath = relativePath;
            return this;
        }

        /**
         * Sets the value of the remote_path field.
         */
        public LBActiveMonitor.Builder setRemotePath(String remotePath) { 
            this.remotePath = remotePath;
            return this;
        }

        /**
         * Sets the value of the unique_id field.
         */
        public LBActiveMonitor.Builder setUniqueId(String uniqueId) { 
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Sets the value of the children field.
         */
        public LBActiveMonitor.Builder setChildren(List<Structure> children) { 
            this.children = children;
            return this;
        }

        /**
         * Sets the value of the marked_for_delete field.
         */
        public LBActiveMonitor.Builder setMarkedForDelete(Boolean markedForDelete) { 
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Sets the value of the overridden field.
         */
        public LBActiveMonitor.Builder setOverridden(Boolean overridden) { 
            this.overridden = overridden;
            return this;
        }

        /**
         * Builds the {@link LBActiveMonitor} instance.
         *
         * @return LBActiveMonitor instance.
         */
        public LBActiveMonitor build() {
            // Uses the public constructor, so a built instance never has dynamic fields. The
            // builder is not reset afterwards, so calling build again yields a second instance
            // with the same values.
            LBActiveMonitor structValue = new LBActiveMonitor();
            structValue.setFallCount(this.fallCount);
            structValue.setInterval(this.interval);
            structValue.setMonitorPort(this.monitorPort);
            structValue.setRiseCount(this.riseCount);
            structValue.setTimeout(this.timeout);
            // Passes list references straight through, so two instances built from one builder
            // share the same links, tags and children lists.
            structValue.setLinks(this.links);
            structValue.setSchema(this.schema);
            structValue.setSelf(this.self);
            structValue.setRevision(this.revision);
            structValue.setCreateTime(this.createTime);
            structValue.setCreateUser(this.createUser);
            structValue.setLastModifiedTime(this.lastModifiedTime);
            structValue.setLastModifiedUser(this.lastModifiedUser);
            structValue.setProtection(this.protection);
            structValue.setSystemOwned(this.systemOwned);
            structValue.setDescription(this.description);
            structValue.setDisplayName(this.displayName);
            structValue.setId(this.id);
            structValue.setTags(this.tags);
            structValue.setOriginSiteId(this.originSiteId);
            structValue.setOwnerId(this.ownerId);
            structValue.setParentPath(this.parentPath);
            structValue.setPath(this.path);
            structValue.setRealizationId(this.realizationId);
            structValue.setRelativePath(this.relativePath);
            structValue.setRemotePath(this.remotePath);
            structValue.setUniqueId(this.uniqueId);
            structValue.setChildren(this.children);
            structValue.setMarkedForDelete(this.markedForDelete);
            structValue.setOverridden(this.overridden);
            return structValue;
        }

    }

    /**
     * Describes the schema as a map from canonical key to bindings type, plus a map from canonical
     * key to its Java field, getter and setter names. The LinkedHashMap keeps the keys in
     * insertion order, while fieldNameDetails is looked up by key only, so a plain HashMap is
     * enough there.
     */
    static StructType __initStructType() {
        // The details variable is reused as scratch for every field. A null validators list passes
        // no struct-level constraint validators to the StructType.
        StructType.FieldNameDetails details = null ;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Wrapping in OptionalType lets the key be absent or null. This matches the nullable Long
        // field and the null the builder leaves when no value is set.
        fields.put("fall_count", new OptionalType(
                new IntegerType()));
        details = new StructType.FieldNameDetails("fall_count", "fallCount", "getFallCount", "setFallCount");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("interval", new OptionalType(
                new IntegerType()));
        details = new StructType.FieldNameDetails("interval", "interval", "getInterval", "setInterval");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("monitor_port", new OptionalType(
                new IntegerType()));
        details = new StructType.FieldNameDetails("monitor_port", "monitorPort", "getMonitorPort", "setMonitorPort");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("rise_count", new OptionalType(
                new IntegerType()));
        details = new StructType.FieldNameDetails("rise_count", "riseCount", "getRiseCount", "setRiseCount");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("timeout", new OptionalType(
                new IntegerType()));
        details = new StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The element type is given as a TypeReference whose resolve reads
        // StructDefinitions.resourceLink only when called, not when this schema is being built.
        fields.put("_links", new OptionalType(
                new ListType(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.resourceLink;
                        }
                    }
                )));
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Unlike _links, this is a single optional struct, so the reference is wrapped directly in
        // OptionalType without a ListType.
        fields.put("_self", new OptionalType(
                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.selfResourceLink;
                    }
                }));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_revision", new OptionalType(
                new IntegerType()));
        details = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new OptionalType(
                new IntegerType()));
        details = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new OptionalType(
                new IntegerType()));
        details = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new OptionalType(
                new BooleanType()));
        details = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The only field here without OptionalType, so resource_type is expected to be present in
        // a valid value. _updateDataValue always writes it from the final field.
        fields.put("resource_type", new StringType());
        // A null setter name matches the lack of a setResourceType method. Anything that maps keys
        // to setters through these details gets no setter for this key.
        details = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", null);
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("tags", new OptionalType(
                new ListType(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.tag;
                        }
                    }
                )));
        details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("origin_site_id", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("owner_id", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("parent_path", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("path", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("realization_id", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("relative_path", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remote_path", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("unique_id", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The list holds dynamic structs rather than one fixed struct type. The only constraint
        // attached is a HasFieldsOfValidator built from a lazily resolved reference to
        // StructDefinitions.childPolicyConfigResource.
        fields.put("children", new OptionalType(
                new ListType(
                    new DynamicStructType(
                        Arrays.asList(
                                        new ConstraintValidator[] { new HasFieldsOfValidator(
                                            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    return StructDefinitions.childPolicyConfigResource;
                                                }
                                            }
                                        ) }
                        )
                    )
                )));
        details = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new OptionalType(
                new BooleanType()));
        details = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("overridden", new OptionalType(
                new BooleanType()));
        details = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The last two arguments pair the key "resource_type" with the value "LBActiveMonitor",
        // the same key and value _updateDataValue writes from the final resourceType field.
        // Changing one without the others would make them disagree.
        return new StructType(
        "com.vmware.nsx_policy.model.LB_active_monitor",
        fields,
        LBActiveMonitor.class,
        validators,
        false,
        null,
        fieldNameDetails,
        "resource_type",
        "LBActiveMonitor"
        );
    }

}
