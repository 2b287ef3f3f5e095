/*
 * Holds one structure's values as typed Java fields and converts them to and from the generic vAPI
 * StructValue form, using a StructType built by __initStructType and reached through
 * StructDefinitions.globalDfwConfiguration. _getDataValue starts from a copy of any dynamic
 * (undeclared) fields, or from an empty StructValue, and _updateDataValue then writes each of the
 * 27 declared fields under its wire name. Dynamic fields live in one shared StructValue, created
 * lazily by _setDynamicField or passed in through the protected constructor, and the same value
 * feeds equality, string and type-name checks. The nested Builder collects values and copies them
 * into a new instance in build().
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

public final class GlobalDfwConfiguration
        implements Serializable, StaticStructure {

    /**
     * Fixed at 1L so serialized instances keep their identity across builds; changing it makes
     * previously written streams fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wire name "_links"; like every other field here, it is null until set, and the setter stores
     * the caller's list reference as given, so later changes to that list show up in this
     * instance.
     */
    private List<com.vmware.nsx_policy.model.ResourceLink> links;
    private String schema;
    private com.vmware.nsx_policy.model.SelfResourceLink self;
    /**
     * Long wrappers, not primitives, so null can mean unset; the struct type maps these four Long
     * fields to an optional IntegerType.
     */
    private Long revision;
    private Long createTime;
    private String createUser;
    private Long lastModifiedTime;
    private String lastModifiedUser;
    private String protection;
    /**
     * Boolean wrapper keeps three states: null (unset), true and false, each converted separately
     * by _updateDataValue.
     */
    private Boolean systemOwned;
    private String description;
    private String displayName;
    private String id;
    private String resourceType;
    private List<com.vmware.nsx_policy.model.Tag> tags;
    private String originSiteId;
    private String ownerId;
    private String parentPath;
    private String path;
    private String realizationId;
    private String relativePath;
    private String remotePath;
    private String uniqueId;
    /**
     * Each element is a generic Structure; the struct type declares the list as dynamic structs
     * checked by HasFieldsOfValidator against StructDefinitions.childPolicyConfigResource, so
     * elements of any binding class pass only if they carry that structure's fields.
     */
    private List<com.vmware.vapi.bindings.Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    private Boolean enableFirewall;


    /**
     * Extra fields that are not among the declared ones; null until the first _setDynamicField
     * call unless the protected constructor supplies a value, and used as the starting point for
     * every _getDataValue call.
     */
    protected StructValue __dynamicStructureFields;


    /**
     * Returns the stored list reference itself, so edits made through it change this instance
     * directly.
     */
    public List<com.vmware.nsx_policy.model.ResourceLink> getLinks(
            ) {
        return links;
    }


    public void setLinks(
            List<com.vmware.nsx_policy.model.ResourceLink> links) {
        this.links = links;
    }

    public String getSchema(
            ) {
        return schema;
    }


    public void setSchema(
            String schema) {
        this.schema = schema;
    }

    public com.vmware.nsx_policy.model.SelfResourceLink getSelf(
            ) {
        return self;
    }


    public void setSelf(
            com.vmware.nsx_policy.model.SelfResourceLink self) {
        this.self = self;
    }

    public Long getRevision(
            ) {
        return revision;
    }


    public void setRevision(
            Long revision) {
        this.revision = revision;
    }

    public Long getCreateTime(
            ) {
        return createTime;
    }


    public void setCreateTime(
            Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser(
            ) {
        return createUser;
    }


    public void setCreateUser(
            String createUser) {
        this.createUser = createUser;
    }

    public Long getLastModifiedTime(
            ) {
        return lastModifiedTime;
    }


    public void setLastModifiedTime(
            Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getLastModifiedUser(
            ) {
        return lastModifiedUser;
    }


    public void setLastModifiedUser(
            String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    public String getProtection(
            ) {
        return protection;
    }


    public void setProtection(
            String protection) {
        this.protection = protection;
    }

    public Boolean getSystemOwned(
            ) {
        return systemOwned;
    }


    public void setSystemOwned(
            Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    public String getDescription(
            ) {
        return description;
    }


    public void setDescription(
            String description) {
        this.description = description;
    }

    public String getDisplayName(
            ) {
        return displayName;
    }


    public void setDisplayName(
            String displayName) {
        this.displayName = displayName;
    }

    public String getId(
            ) {
        return id;
    }


    public void setId(
            String id) {
        this.id = id;
    }

    public String getResourceType(
            ) {
        return resourceType;
    }


    public void setResourceType(
            String resourceType) {
        this.resourceType = resourceType;
    }

    public List<com.vmware.nsx_policy.model.Tag> getTags(
            ) {
        return tags;
    }


    public void setTags(
            List<com.vmware.nsx_policy.model.Tag> tags) {
        this.tags = tags;
    }

    public String getOriginSiteId(
            ) {
        return originSiteId;
    }


    public void setOriginSiteId(
            String originSiteId) {
        this.originSiteId = originSiteId;
    }

    public String getOwnerId(
            ) {
        return ownerId;
    }


    public void setOwnerId(
            String ownerId) {
        this.ownerId = ownerId;
    }

    public String getParentPath(
            ) {
        return parentPath;
    }


    public void setParentPath(
            String parentPath) {
        this.parentPath = parentPath;
    }

    public String getPath(
            ) {
        return path;
    }


    public void setPath(
            String path) {
        this.path = path;
    }

    public String getRealizationId(
            ) {
        return realizationId;
    }


    public void setRealizationId(
            String realizationId) {
        this.realizationId = realizationId;
    }

    public String getRelativePath(
            ) {
        return relativePath;
    }


    public void setRelativePath(
            String relativePath) {
        this.relativePath = relativePath;
    }

    public String getRemotePath(
            ) {
        return remotePath;
    }


    public void setRemotePath(
            String remotePath) {
        this.remotePath = remotePath;
    }

    public String getUniqueId(
            ) {
        return uniqueId;
    }


    public void setUniqueId(
            String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public List<com.vmware.vapi.bindings.Structure> getChildren(
            ) {
        return children;
    }


    public void setChildren(
            List<com.vmware.vapi.bindings.Structure> children) {
        this.children = children;
    }

    public Boolean getMarkedForDelete(
            ) {
        return markedForDelete;
    }


    public void setMarkedForDelete(
            Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    public Boolean getOverridden(
            ) {
        return overridden;
    }


    public void setOverridden(
            Boolean overridden) {
        this.overridden = overridden;
    }

    public Boolean getEnableFirewall(
            ) {
        return enableFirewall;
    }


    public void setEnableFirewall(
            Boolean enableFirewall) {
        this.enableFirewall = enableFirewall;
    }



    /**
     * @return The {@link StructType} representing this structure
     */
    public StructType _getType() {
        // Returns the same shared StructType as _getClassType; every conversion below looks up
        // field types in it by wire name.
        return StructDefinitions.globalDfwConfiguration;
    }

    /**
     * @return The {@link StructValue} containing all the fields present in this
     *   structure
     */
    public StructValue _getDataValue() {
        // Builds a fresh StructValue on each call, so callers may modify the result without
        // touching this instance.
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Copying matters: writing the declared fields straight into __dynamicStructureFields
            // would add them there, and _getDynamicFieldNames and toString would then report them
            // as dynamic fields.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts empty but carries the canonical type name
            // from _getCanonicalTypeName.
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all 27 declared fields, each converted by BindingsUtil.toDataValue against its own
     * type from the struct type. Because these writes come after the dynamic copy, a declared name
     * present in a StructValue given to the protected constructor is overwritten by the Java
     * field's value; for example, an incoming "id" of "a" with this.id set to "b" yields "b".
     */
    protected void _updateDataValue(StructValue _dataValue) {
        // Wire names differ from Java names for the underscore-prefixed fields such as "_links";
        // the pairing of each wire name with its Java name, getter and setter is recorded in
        // __initStructType.
        _dataValue.setField("_links", BindingsUtil.toDataValue(this.links,
                _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema,
                _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_self", BindingsUtil.toDataValue(this.self,
                _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_revision", BindingsUtil.toDataValue(this.revision,
                _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_create_time", BindingsUtil.toDataValue(this.createTime,
                _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_create_user", BindingsUtil.toDataValue(this.createUser,
                _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime,
                _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser,
                _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_protection", BindingsUtil.toDataValue(this.protection,
                _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned,
                _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("description", BindingsUtil.toDataValue(this.description,
                _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("display_name", BindingsUtil.toDataValue(this.displayName,
                _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("id", BindingsUtil.toDataValue(this.id,
                _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType,
                _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("tags", BindingsUtil.toDataValue(this.tags,
                _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("origin_site_id", BindingsUtil.toDataValue(this.originSiteId,
                _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("owner_id", BindingsUtil.toDataValue(this.ownerId,
                _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("parent_path", BindingsUtil.toDataValue(this.parentPath,
                _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("path", BindingsUtil.toDataValue(this.path,
                _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("realization_id", BindingsUtil.toDataValue(this.realizationId,
                _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("relative_path", BindingsUtil.toDataValue(this.relativePath,
                _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("remote_path", BindingsUtil.toDataValue(this.remotePath,
                _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId,
                _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Converted against a list of DynamicStructType, so each child Structure is written in its
        // own StructValue form rather than forced into one fixed struct.
        _dataValue.setField("children", BindingsUtil.toDataValue(this.children,
                _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete,
                _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("overridden", BindingsUtil.toDataValue(this.overridden,
                _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Last declared field; any field added to the struct type needs a matching line here, or
        // it is left out of the data value.
        _dataValue.setField("enable_firewall", BindingsUtil.toDataValue(this.enableFirewall,
                _getType().getField("enable_firewall"), TypeConverterImpl.getZonedDateTimeInstance()));
    }


    /**
     * Validates the constraints on the this instance.
     */
    public void _validate() {
        // Validates the full data value, dynamic fields included, so the constraints in the struct
        // type, such as the validator on "children", run against exactly what _getDataValue would
        // send.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks if the <code>Object</code> passed to this method is equal to this instance.
     *
     * <p>Please note that the object passed should also represent
     * the same type as this instance.
     *
     * @param obj {@link Object} to be compared for equality
     * @return <code>true</code> if the input is of the same type as this
     *   instance and has identical field values, <code>false</code> otherwise
     */
    @Override
    public boolean equals(Object obj) {
        // Comparison is delegated to BindingsUtil.areEqual, so equals and hashCode stay tied to
        // the same helper rather than to hand-written field lists.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns the hash code of this instance.
     *
     * @return hash code of this instance
     */
    @Override
    public int hashCode() {
        // Computed by BindingsUtil from this instance; mutating a field after placing the instance
        // in a hash-based collection can make it unreachable there.
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the String representation of this instance.
     *
     * @return String representation of this instance
     */
    @Override
    public String toString() {
        // Passes the dynamic fields explicitly so they appear in the text alongside the declared
        // ones; null is passed when none were ever set.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> _clazz) {
        // Builds a full data value on each call, so the check also sees dynamic fields and costs a
        // complete conversion.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), _clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> _clazz) {
        // Delegates to BindingsUtil.convertTo with the same zoned date-time converter used when
        // writing fields, so the target class is filled from this instance's structure data.
        return BindingsUtil.convertTo(this, _clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String _fieldName, DataValue _fieldValue) {
        // Declared names are rejected so a dynamic field can never shadow a declared one; for
        // example, _setDynamicField("id", v) throws BindingsException instead of storing v.
        if (_getType().getFieldNames().contains(_fieldName)) {
            throw new BindingsException("The structure contains static field with name " + _fieldName);
        }
        // Created on first use, so instances with no dynamic fields keep null and pay nothing
        // extra in _getDataValue.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        // Setting the same name twice replaces the earlier value in the shared StructValue.
        this.__dynamicStructureFields.setField(_fieldName, _fieldValue);
    }

    public DataValue _getDynamicField(String _fieldName) {
        // Throws BindingsException instead of returning null, both when no dynamic field was ever
        // set and when this name is absent.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(_fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + _fieldName);
        }
        return this.__dynamicStructureFields.getField(_fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an immutable empty set when no dynamic fields exist; otherwise the names
            // come straight from the StructValue, with no copy made here.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Leaves every field null and no dynamic fields, which is the state build() starts from.
     */
    public GlobalDfwConfiguration() {
        super();
    }

    /**
     * Keeps the given StructValue itself, not a copy, as the dynamic base; both _newInstance
     * factories reach it, and later _setDynamicField calls write into that same object.
     */
    protected GlobalDfwConfiguration(StructValue _dynamicStructureFields) {
        super();
        this.__dynamicStructureFields = _dynamicStructureFields;
    }

    /**
     * Static twin of _getType, usable without an instance.
     */
    public static StructType _getClassType() {
        return StructDefinitions.globalDfwConfiguration;
    }

    public String _getCanonicalName() {
        // Prefers the name stored in the dynamic StructValue, so an instance made from a
        // StructValue named "x" reports "x" rather than the declared type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.globalDfwConfiguration.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    private static StructValue createEmptyStructValue() {
        // Every empty value created here is named after the struct type, so names match what
        // _getCanonicalName returns when there are no dynamic fields.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factory methods do the same thing: wrap the given value as dynamic fields without
     * reading any declared field out of it.
     */
    public static GlobalDfwConfiguration _newInstance(StructValue value) {
        return new GlobalDfwConfiguration(value);
    }

    public static GlobalDfwConfiguration _newInstance2(StructValue value) {
        return new GlobalDfwConfiguration(value);
    }


    /**
     * Builder class for {@link com.vmware.nsx_policy.model.GlobalDfwConfiguration}.
     */
    public static final class Builder {

        /**
         * Mirrors the 27 fields of the outer class; each starts null, and unset ones stay null in
         * the built instance.
         */
        private List<com.vmware.nsx_policy.model.ResourceLink> links;
        private String schema;
        private com.vmware.nsx_policy.model.SelfResourceLink self;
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
        private List<com.vmware.nsx_policy.model.Tag> tags;
        private String originSiteId;
        private String ownerId;
        private String parentPath;
        private String path;
        private String realizationId;
        private String relativePath;
        private String remotePath;
        private String uniqueId;
        private List<com.vmware.vapi.bindings.Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;
        private Boolean enableFirewall;


        /**
         * Each setter stores the reference as given and returns this for chaining; nothing is
         * validated until _validate is called on the built instance.
         */
        public Builder setLinks(List<com.vmware.nsx_policy.model.ResourceLink> links) {
            this.links = links;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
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

        public Builder setTags(List<com.vmware.nsx_policy.model.Tag> tags) {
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

        public Builder setChildren(List<com.vmware.vapi.bindings.Structure> children) {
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

        public Builder setEnableFirewall(Boolean enableFirewall) {
            this.enableFirewall = enableFirewall;
            return this;
        }

        public GlobalDfwConfiguration build() {
            // Uses the public constructor, so a built instance never has dynamic fields; the
            // builder can be reused, and instances built from it share the same list and object
            // references.
            GlobalDfwConfiguration _instance = new GlobalDfwConfiguration();
            _instance.setLinks(this.links);
            _instance.setSchema(this.schema);
            _instance.setSelf(this.self);
            _instance.setRevision(this.revision);
            _instance.setCreateTime(this.createTime);
            _instance.setCreateUser(this.createUser);
            _instance.setLastModifiedTime(this.lastModifiedTime);
            _instance.setLastModifiedUser(this.lastModifiedUser);
            _instance.setProtection(this.protection);
            _instance.setSystemOwned(this.systemOwned);
            _instance.setDescription(this.description);
            _instance.setDisplayName(this.displayName);
            _instance.setId(this.id);
            _instance.setResourceType(this.resourceType);
            _instance.setTags(this.tags);
            _instance.setOriginSiteId(this.originSiteId);
            _instance.setOwnerId(this.ownerId);
            _instance.setParentPath(this.parentPath);
            _instance.setPath(this.path);
            _instance.setRealizationId(this.realizationId);
            _instance.setRelativePath(this.relativePath);
            _instance.setRemotePath(this.remotePath);
            _instance.setUniqueId(this.uniqueId);
            _instance.setChildren(this.children);
            _instance.setMarkedForDelete(this.markedForDelete);
            _instance.setOverridden(this.overridden);
            _instance.setEnableFirewall(this.enableFirewall);
            return _instance;
        }
    }

    /**
     * Assembles the struct type used for every conversion: an ordered map from wire name to field
     * type, plus a map from wire name to Java naming details.
     */
    static StructType __initStructType() {
        FieldNameDetails _FieldNameDetails = null;
        // Both stay null here; _validators is passed to the StructType below as null, so no
        // structure-level validators are attached in this method.
        List<ConstraintValidator> _validators = null;

        // LinkedHashMap keeps the fields in insertion order, while the name-details map is only
        // looked up by key, so a plain HashMap serves there.
        Map<String, Type> _fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> _fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The anonymous TypeReference defers reading StructDefinitions.resourceLink until resolve
        // is called, so that definition need not exist yet when this method runs.
        _fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.resourceLink; }})));
         // Each FieldNameDetails pairs a wire name with its Java field name, getter and setter,
         // and is stored under its canonical (wire) name; a mismatch with the real accessor names
         // would break reflective conversion.
         _FieldNameDetails = new FieldNameDetails("_links", "links", "getLinks", "setLinks"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("_schema", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("_schema", "schema", "getSchema", "setSchema"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("_self", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.selfResourceLink; }}));
         _FieldNameDetails = new FieldNameDetails("_self", "self", "getSelf", "setSelf"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        // Every Long field uses IntegerType wrapped in OptionalType, which lets a null Java value
        // stand for an absent field.
        _fields.put("_revision", new OptionalType(new IntegerType()));
         _FieldNameDetails = new FieldNameDetails("_revision", "revision", "getRevision", "setRevision"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("_create_time", new OptionalType(new IntegerType()));
         _FieldNameDetails = new FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("_create_user", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("_last_modified_time", new OptionalType(new IntegerType()));
         _FieldNameDetails = new FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("_last_modified_user", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("_protection", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("_protection", "protection", "getProtection", "setProtection"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("_system_owned", new OptionalType(new BooleanType()));
         _FieldNameDetails = new FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("description", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("description", "description", "getDescription", "setDescription"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("display_name", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("id", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("id", "id", "getId", "setId"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("resource_type", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.tag; }})));
         _FieldNameDetails = new FieldNameDetails("tags", "tags", "getTags", "setTags"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("origin_site_id", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("owner_id", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("parent_path", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("path", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("path", "path", "getPath", "setPath"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("realization_id", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("relative_path", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("remote_path", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("unique_id", new OptionalType(new StringType()));
         _FieldNameDetails = new FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        // Children are typed as a list of dynamic structs, each required by HasFieldsOfValidator
        // to carry the fields of StructDefinitions.childPolicyConfigResource, which is again
        // resolved lazily.
        _fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.childPolicyConfigResource; }})})))));
         _FieldNameDetails = new FieldNameDetails("children", "children", "getChildren", "setChildren"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("marked_for_delete", new OptionalType(new BooleanType()));
         _FieldNameDetails = new FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("overridden", new OptionalType(new BooleanType()));
         _FieldNameDetails = new FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);
        _fields.put("enable_firewall", new OptionalType(new BooleanType()));
         _FieldNameDetails = new FieldNameDetails("enable_firewall", "enableFirewall", "getEnableFirewall", "setEnableFirewall"); _fieldNameDetails.put(_FieldNameDetails.getCanonicalName(), _FieldNameDetails);

        // The name string given here is what _getCanonicalTypeName returns and what empty
        // StructValues are named after; the class argument ties the type back to this binding.
        return new StructType(
              "com.vmware.nsx_policy.model.global_dfw_configuration", _fields, GlobalDfwConfiguration.class, _validators, false, null, _fieldNameDetails, null, null);
    }

}
