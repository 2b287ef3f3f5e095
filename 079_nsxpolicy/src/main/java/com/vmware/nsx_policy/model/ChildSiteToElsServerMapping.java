/*
 * Holds a wrapped site-to-ELS-server mapping together with the shared policy metadata (links,
 * revision, audit fields, tags, override and delete flags, request parameter) as a typed vAPI
 * structure, and converts it to and from a generic StructValue. Values arrive through the setters,
 * the Builder, or a StructValue handed to the protected constructor, which is kept as dynamic
 * fields. _getDataValue merges both sources by copying the dynamic fields and then writing every
 * static field over them, and both _validate and _hasTypeNameOf work on that merged value.
 * __initStructType builds the field layout, and the instance methods read the type through
 * StructDefinitions.childSiteToElsServerMapping.
 */
package com.vmware.nsx_policy.model;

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
import java.util.Objects;
import java.util.Set;

/**
 * Child wrapper around a {@link SiteToElsServerMapping}. All static fields except the resource type are optional.
 */
public final class ChildSiteToElsServerMapping implements Serializable, com.vmware.vapi.bindings.StaticStructure {
    /**
     * Version tag for Java serialization; changing it makes previously serialized instances fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Resource type of ChildSiteToElsServerMapping
     */
    public final static String _TYPE_IDENTIFIER = "ChildSiteToElsServerMapping";

    /**
     * The wrapped site to ELS server mapping.
     */
    private SiteToElsServerMapping siteToElsServerMapping;

    /**
     * These metadata fields, through revision, the two audit times and users, protection and
     * systemOwned, are written under underscore-prefixed keys such as "_links", "_revision" and
     * "_system_owned" in _updateDataValue. description, displayName and id use plain snake_case
     * keys instead.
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
     * Always {@link com.vmware.nsx_policy.model.ChildSiteToElsServerMapping#_TYPE_IDENTIFIER}.
     */
    private final String resourceType = "ChildSiteToElsServerMapping";

    /**
     * Tags attached to the object.
     */
    private List<Tag> tags;

    /**
     * Whether the stored intent is marked to override.
     */
    private Boolean markForOverride;

    /**
     * Whether the object is marked for deletion.
     */
    private Boolean markedForDelete;

    /**
     * Dynamic structure holding the fields of a PolicyRequestParameter.
     */
    private Structure requestParameter;

    /**
     * Holds extra fields that are not part of the static layout, or the whole StructValue passed
     * to the protected constructor. It stays null until one of those paths sets it, so every
     * reader checks for null first.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public ChildSiteToElsServerMapping() {
    }

    /**
     * Constructor only for use when converting from StructValue to native type.
     */
    protected ChildSiteToElsServerMapping(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // Keeps the given StructValue as is, without unpacking it into the typed fields. Getters
        // therefore return null until a setter runs, while _getDataValue and toString still see
        // the stored entries.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * The wrapped site to ELS server mapping.
     */
    public SiteToElsServerMapping getSiteToElsServerMapping() {
        return siteToElsServerMapping;
    }

    /**
     * The wrapped site to ELS server mapping.
     */
    public void setSiteToElsServerMapping(SiteToElsServerMapping siteToElsServerMapping) {
        this.siteToElsServerMapping = siteToElsServerMapping;
    }

    public List<ResourceLink> getLinks() {
        return this.links;
    }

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

    /**
     * Always {@link com.vmware.nsx_policy.model.ChildSiteToElsServerMapping#_TYPE_IDENTIFIER}.
     */
    public String getResourceType() {
        // No setter exists because the field is final, and the layout in __initStructType
        // registers resource_type with a null setter name. Every instance therefore reports the
        // same constant.
        return this.resourceType;
    }

    /**
     * Tags attached to the object.
     */
    public List<Tag> getTags() {
        return this.tags;
    }

    /**
     * Tags attached to the object.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Whether the stored intent is marked to override.
     */
    public Boolean getMarkForOverride() {
        return this.markForOverride;
    }

    /**
     * Whether the stored intent is marked to override.
     */
    public void setMarkForOverride(Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

    /**
     * Whether the object is marked for deletion.
     */
    public Boolean getMarkedForDelete() {
        return this.markedForDelete;
    }

    /**
     * Whether the object is marked for deletion.
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Dynamic structure holding the fields of a PolicyRequestParameter.
     */
    public Structure getRequestParameter() {
        return this.requestParameter;
    }

    /**
     * Dynamic structure holding the fields of a PolicyRequestParameter.
     */
    public void setRequestParameter(Structure requestParameter) {
        this.requestParameter = requestParameter;
    }

    public StructType _getType() {
        // Gives the same StructType as the static _getClassType. Every per-field lookup in
        // _updateDataValue calls this method again.
        return StructDefinitions.childSiteToElsServerMapping;
    }

    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Starts from copy() of the held dynamic fields rather than the held value itself, so the
        // setField calls below do not write into __dynamicStructureFields. Without dynamic fields
        // it starts from an empty StructValue named after the canonical type.
        final com.vmware.vapi.data.StructValue dataValue = (__dynamicStructureFields != null) ? __dynamicStructureFields.copy() : createEmptyStructValue();
        // Runs after the copy so the static fields overwrite any same-named entry carried in from
        // the constructor's StructValue. A typed value set through a setter therefore wins over a
        // stale raw one.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // Each field is converted with its declared binding type from _getType(), so a null Java
        // value goes through the OptionalType wrapper for that field. The same zoned-date-time
        // converter is passed for every field.
        structValue.setField("SiteToElsServerMapping", BindingsUtil.toDataValue(this.siteToElsServerMapping, _getType().getField("SiteToElsServerMapping"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_revision", BindingsUtil.toDataValue(this.revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_time", BindingsUtil.toDataValue(this.createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user", BindingsUtil.toDataValue(this.createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection", BindingsUtil.toDataValue(this.protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // resource_type is written on every call from the final field. This keeps the required,
        // non-optional entry present even when the object was built from an empty StructValue.
        structValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mark_for_override", BindingsUtil.toDataValue(this.markForOverride, _getType().getField("mark_for_override"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        // requestParameter is typed in the layout as a dynamic struct whose validator checks it
        // has the fields of policyRequestParameter. Any Structure can be stored here, and that
        // check is applied only when the type's validation runs.
        structValue.setField("request_parameter", BindingsUtil.toDataValue(this.requestParameter, _getType().getField("request_parameter"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validates the merged data value, not the Java fields directly, so dynamic fields and the
        // fixed resource_type are checked along with the typed ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to BindingsUtil instead of comparing fields here. Any field added to this
        // class needs no change in this method or in hashCode.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the raw dynamic fields along with the object, so the text can show entries that
        // have no typed field.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds the full merged data value on each call, so the check reflects the current
        // setters and dynamic fields, at the cost of a conversion.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast to T is unchecked; a mismatch between clazz and the converted object surfaces
        // only where the caller uses the result.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Rejects names from the static layout, such as "id" or "tags", so a dynamic entry can
        // never shadow a typed field. For example, _setDynamicField("id", v) throws, while
        // _setDynamicField("extra", v) is accepted.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Creates the holder lazily on first use, named after the canonical type, so objects that
        // never get dynamic fields keep the field null.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        // Setting a name that already exists replaces its earlier value, because StructValue
        // stores one value per field name.
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws both when no dynamic fields were ever set and when the name is absent. It never
        // returns null for an unknown name, so callers needing a soft lookup should check
        // _getDynamicFieldNames first.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an immutable empty set rather than creating the holder, so a read never
            // allocates state.
            return Collections.emptySet();
        }
        // Returns the holder's own name set, not a snapshot, so it can change when later dynamic
        // fields are set.
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.childSiteToElsServerMapping;
    }

    public String _getCanonicalName() {
        // Prefers the name on the held StructValue, which can differ from the definition's name
        // when the object came from the protected constructor. Otherwise it falls back to the
        // static definition.
        return (this.__dynamicStructureFields != null) ? this.__dynamicStructureFields.getName() : StructDefinitions.childSiteToElsServerMapping.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // The empty holder takes the canonical type name, so values built from scratch carry the
        // same name that _getCanonicalName reports.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static ChildSiteToElsServerMapping _newInstance(com.vmware.vapi.data.StructValue __sValue) {
        // Wraps the given StructValue as dynamic fields without copying or unpacking it. Later
        // _setDynamicField calls therefore write into the caller's StructValue.
        return new ChildSiteToElsServerMapping(__sValue);
    }

    public static ChildSiteToElsServerMapping _newInstance2(com.vmware.vapi.data.StructValue __sValue) {
        // Same construction as _newInstance: the given StructValue becomes the dynamic-field
        // holder unchanged.
        return new ChildSiteToElsServerMapping(__sValue);
    }

    /**
     * Builder class for ChildSiteToElsServerMapping instances.
     */
    public static final class Builder {
        /**
         * The Builder mirrors every settable field of the outer class; resourceType is left out
         * because the outer class fixes it.
         */
        private SiteToElsServerMapping siteToElsServerMapping;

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

        private Boolean markForOverride;

        private Boolean markedForDelete;

        private Structure requestParameter;

        /**
         * The wrapped site to ELS server mapping.
         */
        public Builder setSiteToElsServerMapping(SiteToElsServerMapping siteToElsServerMapping) {
            this.siteToElsServerMapping = siteToElsServerMapping;
            return this;
        }

        public Builder setLinks(List<ResourceLink> links) {
            // Stores the list reference itself, and build hands that same reference on, so later
            // changes to the caller's list show in the built object.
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

        /**
         * Tags attached to the object.
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Whether the stored intent is marked to override.
         */
        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        /**
         * Whether the object is marked for deletion.
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Dynamic structure holding the fields of a PolicyRequestParameter.
         */
        public Builder setRequestParameter(Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        public ChildSiteToElsServerMapping build() {
            // Uses the public constructor, so the built object has no dynamic fields and its
            // resource type is the constant. Fields never set on the Builder stay null, which the
            // optional layout accepts.
            ChildSiteToElsServerMapping result = new ChildSiteToElsServerMapping();
            result.setSiteToElsServerMapping(this.siteToElsServerMapping);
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
            // tags, like links, is passed by reference, so one Builder reused for several build
            // calls shares the same list among all results.
            result.setTags(this.tags);
            result.setMarkForOverride(this.markForOverride);
            result.setMarkedForDelete(this.markedForDelete);
            result.setRequestParameter(this.requestParameter);
            // The Builder keeps its state after build, so calling build again gives a new object
            // with the same values.
            return result;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the fields appear in the structure type in the
        // order written below, matching _updateDataValue.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by wire name, each entry links a field such as "_create_time" to its Java field,
        // getter and setter names, e.g. createTime, getCreateTime, setCreateTime.
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The struct type is supplied through a TypeReference whose resolve() runs only when
        // called. This lets the layout refer to siteToElsServerMapping without that definition
        // being ready while this one is built.
        fields.put("SiteToElsServerMapping", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.siteToElsServerMapping;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("SiteToElsServerMapping", "siteToElsServerMapping", "getSiteToElsServerMapping", "setSiteToElsServerMapping");
        // details is reused for each field, so every FieldNameDetails must be stored right after
        // it is created, before the variable is reassigned.
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_links", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // IntegerType here backs the Long fields revision, createTime and lastModifiedTime.
        fields.put("_revision", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The one field not wrapped in OptionalType, so validation requires it. The class always
        // sets it from the final resourceType field.
        fields.put("resource_type", new StringType());
        // A null setter name matches the absence of setResourceType on both the class and the
        // Builder.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", null);
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("tags", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mark_for_override", new OptionalType(new BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mark_for_override", "markForOverride", "getMarkForOverride", "setMarkForOverride");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Wraps request_parameter as a dynamic struct with a HasFieldsOfValidator tied to
        // policyRequestParameter, so its contents are checked against that type's fields instead
        // of being bound to a fixed class.
        fields.put("request_parameter", new OptionalType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.policyRequestParameter;
            }
        })))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("request_parameter", "requestParameter", "getRequestParameter", "setRequestParameter");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Besides the wire type name and the binding class, the final two arguments give the field
        // name resource_type and the value this type carries in it, the same string as
        // _TYPE_IDENTIFIER. validators is still null at this point, so no struct-level validators
        // are added.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.child_site_to_els_server_mapping", fields, ChildSiteToElsServerMapping.class, validators, false, null, fieldNameDetails, "resource_type", "ChildSiteToElsServerMapping");
    }
}
