/*
 * Maps one child policy object, which wraps a SiteSecuritySetting together with common resource
 * metadata, between plain Java fields and the vAPI StructValue form. Callers fill the fields
 * through setters or the Builder, and _getDataValue turns them into a StructValue: it starts from
 * a copy of any dynamic extras, or from an empty struct named after the schema, and writes every
 * static field over it through _updateDataValue. __initStructType describes the schema. It lists
 * each canonical field name with its vAPI type and the Java field, getter and setter it belongs
 * to, and names resource_type as the discriminator. Names outside that schema live only in
 * __dynamicStructureFields, which _getDataValue, toString and _getCanonicalName also read.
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
 * Implements StaticStructure so the generic vAPI BindingsUtil helpers can convert, compare and
 * print it, and Serializable so instances can go through Java object serialization.
 */
public final class ChildSiteSecuritySetting
    implements Serializable, StaticStructure {
    /**
     * Java serialization checks this fixed value on read, so changing it makes earlier serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This value is both the fixed resourceType and the discriminator value passed as the last
     * argument of the StructType built in __initStructType.
     */
    public static final String _TYPE_IDENTIFIER = "ChildSiteSecuritySetting";

    /**
     * Its wire name is "SiteSecuritySetting", which keeps the capital letter, unlike the
     * snake_case names used for the other fields.
     */
    private com.vmware.nsx_policy.model.SiteSecuritySetting siteSecuritySetting;
    /**
     * The metadata fields from here through systemOwned are written under underscore-prefixed wire
     * names such as "_links" and "_revision".
     */
    private List<com.vmware.nsx_policy.model.ResourceLink> links;
    private String schema;
    private com.vmware.nsx_policy.model.SelfResourceLink self;
    /**
     * Revision and the two timestamps are Long fields declared as IntegerType in the schema, so
     * they travel as plain integers with no date conversion.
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

    /**
     * Final and without a setter, so every instance reports the same discriminator; the schema
     * records a null setter name for it.
     */
    private final String resourceType = _TYPE_IDENTIFIER;

    private List<com.vmware.nsx_policy.model.Tag> tags;
    private Boolean markForOverride;
    private Boolean markedForDelete;

    /**
     * Holds any Structure, but the schema declares this field as a dynamic struct checked by
     * HasFieldsOfValidator against policyRequestParameter, so a mismatch shows up only when
     * _validate runs.
     */
    private Structure requestParameter;

    /**
     * @exclude
     */
    protected StructValue __dynamicStructureFields;

    /**
     * @exclude
     */
    public ChildSiteSecuritySetting() {
    }

    /**
     * @exclude
     */
    protected ChildSiteSecuritySetting(StructValue __dynamicStructureFields) {
        // Keeps the given StructValue as the dynamic-field store without copying it; none of the
        // typed fields are filled from it here, so their getters return null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Property getter for the 'siteSecuritySetting' property.
     */
    public SiteSecuritySetting getSiteSecuritySetting() {
        return siteSecuritySetting;
    }

    /**
     * Property setter for the 'siteSecuritySetting' property.
     */
    public void setSiteSecuritySetting(SiteSecuritySetting siteSecuritySetting) {
        // Setters store the value with no checking; constraints are enforced only by _validate.
        this.siteSecuritySetting = siteSecuritySetting;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object and
     * in later data values.
     */
    public List<com.vmware.nsx_policy.model.ResourceLink> getLinks() {
        return links;
    }

    public void setLinks(List<com.vmware.nsx_policy.model.ResourceLink> links) {
        this.links = links;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public com.vmware.nsx_policy.model.SelfResourceLink getSelf() {
        return self;
    }

    public void setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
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
     * @exclude
     */
    public String getResourceType() {
        // Always returns "ChildSiteSecuritySetting", whatever data the object was built from.
        return resourceType;
    }

    public List<com.vmware.nsx_policy.model.Tag> getTags() {
        return tags;
    }

    /**
     * Keeps the caller's list reference rather than a copy, like setLinks.
     */
    public void setTags(List<com.vmware.nsx_policy.model.Tag> tags) {
        this.tags = tags;
    }

    public Boolean getMarkForOverride() {
        return markForOverride;
    }

    public void setMarkForOverride(Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Property getter for the 'requestParameter' property.
     */
    public Structure getRequestParameter() {
        return requestParameter;
    }

    /**
     * Property setter for the 'requestParameter' property.
     */
    public void setRequestParameter(Structure requestParameter) {
        this.requestParameter = requestParameter;
    }

    /**
     * @exclude
     */
    @Override
    public StructType _getType() {
        // Every field lookup in _updateDataValue and every check in _validate goes through this
        // shared type object.
        return StructDefinitions.childSiteSecuritySetting;
    }

    /**
     * @exclude
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // The dynamic struct is copied so that the static writes below do not land in the stored
        // dynamic fields.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // The empty struct is named with the schema's canonical type name, so output has the
            // right name even with no dynamic extras.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last and win over any same-named entry. For example, an
        // instance made by _newInstance from a struct holding "id" = "x" still has getId() null,
        // and this step replaces "x" with whatever null converts to.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @exclude
     */
    protected void _updateDataValue(StructValue structValue) {
        // Each key must match the canonical name registered in __initStructType, because the key
        // is also used to fetch the field's type from _getType(). The same converter instance is
        // passed for every field.
        structValue.setField("SiteSecuritySetting", BindingsUtil.toDataValue(
                this.siteSecuritySetting, _getType().getField("SiteSecuritySetting"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_links", BindingsUtil.toDataValue(this.links,
                _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(this.schema,
                _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(this.self,
                _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_revision", BindingsUtil.toDataValue(this.revision,
                _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_time", BindingsUtil.toDataValue(this.createTime,
                _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user", BindingsUtil.toDataValue(this.createUser,
                _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime,
                _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser,
                _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection", BindingsUtil.toDataValue(this.protection,
                _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned,
                _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", BindingsUtil.toDataValue(this.description,
                _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", BindingsUtil.toDataValue(this.displayName,
                _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", BindingsUtil.toDataValue(this.id,
                _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // resource_type is written on every call from the final field, so the discriminator is
        // always present in the produced data value.
        structValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType,
                _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags", BindingsUtil.toDataValue(this.tags,
                _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mark_for_override", BindingsUtil.toDataValue(this.markForOverride,
                _getType().getField("mark_for_override"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete,
                _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("request_parameter", BindingsUtil.toDataValue(
                this.requestParameter, _getType().getField("request_parameter"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * @exclude
     */
    @Override
    public void _validate() {
        // Builds a full data value first, so validation sees exactly what would be sent, including
        // dynamic fields and the fixed resource_type. Each call pays for a complete conversion.
        _getType().validate(this._getDataValue());
    }

    /**
     * @exclude
     */
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil, so the two stay consistent; change
        // them together or not at all.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @exclude
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @exclude
     */
    @Override
    public String toString() {
        // Passes the dynamic fields as well, so extras set through _setDynamicField appear in the
        // printed form.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @exclude
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a fresh data value on each call, because the type-name test works on the
        // StructValue form rather than on the Java fields.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * @exclude
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked, so a wrong class argument can surface as a ClassCastException at
        // the caller's assignment instead of here.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * @exclude
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Checks against canonical names, not Java names. For example, "display_name" or "_links"
        // throws, while "displayName" is accepted as a dynamic field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic store is created lazily on the first dynamic write, so instances without
        // extras keep it null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * @exclude
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws BindingsException instead of returning null, both when no dynamic
        // store exists and when the name is absent from it.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * @exclude
     */
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set rather than null when there are no dynamic fields, so callers can
        // iterate without a null check.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @exclude
     */
    public static StructType _getClassType() {
        // Static form of _getType, usable without an instance.
        return StructDefinitions.childSiteSecuritySetting;
    }

    /**
     * @exclude
     */
    @Override
    public String _getCanonicalName() {
        // When a dynamic struct is present, its own name is reported, and a struct passed to the
        // constructor may carry a name other than the schema's.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.childSiteSecuritySetting.getName();
        }
    }

    /**
     * @exclude
     */
    public static String _getCanonicalTypeName() {
        // Reads the name from the shared schema type rather than from _TYPE_IDENTIFIER; the two
        // strings differ.
        return _getClassType().getName();
    }

    /**
     * @exclude
     */
    private static StructValue createEmptyStructValue() {
        // Used by both _getDataValue and _setDynamicField, so every struct created here carries
        // the schema's canonical name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @exclude
     */
    public static ChildSiteSecuritySetting _newInstance(StructValue structValue) {
        // Both factories wrap the given struct as dynamic fields without copying it, the same as
        // the protected constructor.
        return new ChildSiteSecuritySetting(structValue);
    }

    /**
     * @exclude
     */
    public static ChildSiteSecuritySetting _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance.
        return new ChildSiteSecuritySetting(structValue);
    }

    /**
     * @exclude
     */
    public static final class Builder {
        /**
         * Mirrors every settable field of the outer class; resourceType has no counterpart because
         * it is fixed.
         */
        private com.vmware.nsx_policy.model.SiteSecuritySetting siteSecuritySetting;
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
        private List<com.vmware.nsx_policy.model.Tag> tags;
        private Boolean markForOverride;
        private Boolean markedForDelete;
        private Structure requestParameter;

        /**
         * Setter for siteSecuritySetting
         */
        public Builder setSiteSecuritySetting(com.vmware.nsx_policy.model.SiteSecuritySetting siteSecuritySetting) {
            this.siteSecuritySetting = siteSecuritySetting;
            return this;
        }

        /**
         * Setter for links
         */
        public Builder setLinks(List<com.vmware.nsx_policy.model.ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Setter for schema
         * <p>Schema for this resource</p>
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Setter for self
         * <p>Link to this resource</p>
         */
        public Builder setSelf(com.vmware.nsx_policy.model.SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Setter for revision
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Setter for createTime
         * <p>Timestamp of resource creation</p>
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Setter for createUser
         * <p>ID of the user who created this resource</p>
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Setter for lastModifiedTime
         * <p>Timestamp of last modification</p>
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Setter for lastModifiedUser
         * <p>ID of the user who last modified this resource</p>
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Setter for protection
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Setter for systemOwned
         * <p>Indicates system owned resource</p>
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Setter for description
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Setter for displayName
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Setter for id
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Setter for tags
         */
        public Builder setTags(List<com.vmware.nsx_policy.model.Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Setter for markForOverride
         */
        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        /**
         * Setter for markedForDelete
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Setter for requestParameter
         */
        public Builder setRequestParameter(Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * Each call returns a new instance, but list and structure references are shared with the
         * builder, not copied. No validation happens here, so call _validate on the result if
         * constraints matter.
         */
        public ChildSiteSecuritySetting build() {
            ChildSiteSecuritySetting result = new ChildSiteSecuritySetting();
            result.setSiteSecuritySetting(siteSecuritySetting);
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
            result.setTags(tags);
            result.setMarkForOverride(markForOverride);
            result.setMarkedForDelete(markedForDelete);
            result.setRequestParameter(requestParameter);
            return result;
        }
    }

    /**
     * @exclude
     */
    static StructType __initStructType() {
        // validators stays null and is passed as-is to the StructType, so no struct-level
        // validators are attached; fieldNameDetails is reused for each field in turn.
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        // LinkedHashMap keeps the insertion order below as the schema's field order; the details
        // map is keyed by name, so its order does not matter.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        // Nested struct types are wrapped in a TypeReference and found only when resolve() is
        // called, not while this map is being filled.
        fields.put("SiteSecuritySetting", new OptionalType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.siteSecuritySetting;
                    }
                }));
        // Links a canonical wire name to its Java field, getter and setter, which must match the
        // method names declared above.
        fieldNameDetails = new StructType.FieldNameDetails("SiteSecuritySetting", "siteSecuritySetting", "getSiteSecuritySetting", "setSiteSecuritySetting");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_links", new OptionalType(new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.resourceLink;
                    }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_schema", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_self", new OptionalType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.selfResourceLink;
                    }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The IntegerType entries here and for the two timestamps correspond to the Long fields.
        fields.put("_revision", new OptionalType(
                new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_create_time", new OptionalType(
                new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_create_user", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_last_modified_time", new OptionalType(
                new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_last_modified_user", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_protection", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("_system_owned", new OptionalType(
                new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("description", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("display_name", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("id", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The only field not wrapped in OptionalType, so a data value without resource_type fails
        // validation; the final field always supplies it.
        fields.put("resource_type", new StringType());
        // The setter name is null because the class has no setResourceType.
        fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", null);
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("tags", new OptionalType(new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.tag;
                    }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("mark_for_override", new OptionalType(
                new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("mark_for_override", "markForOverride", "getMarkForOverride", "setMarkForOverride");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        fields.put("marked_for_delete", new OptionalType(
                new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The value may be any struct, but HasFieldsOfValidator requires it to hold the fields of
        // policyRequestParameter, which is resolved lazily like the other references.
        fields.put("request_parameter", new OptionalType(
                new DynamicStructType(Arrays.asList(new ConstraintValidator[]{new HasFieldsOfValidator(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.policyRequestParameter;
                            }
                        })}))));
        fieldNameDetails = new StructType.FieldNameDetails("request_parameter", "requestParameter", "getRequestParameter", "setRequestParameter");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // "resource_type" and "ChildSiteSecuritySetting" pair the discriminator field with the
        // value this type writes into it, matching _TYPE_IDENTIFIER.
        return new StructType("com.vmware.nsx_policy.model.child_site_security_setting",
                              fields, ChildSiteSecuritySetting.class, validators,
                              false, null, fieldNameDetailsMap, "resource_type", "ChildSiteSecuritySetting");
    }
}
