/*
 * Holds one child service-instance record as plain Java fields and turns it into a vAPI
 * StructValue on demand, using the wire field names declared in __initStructType. Reads,
 * validation, hashing and type checks all rebuild that StructValue through _getDataValue, which
 * starts from a copy of any extra fields kept in __dynamicStructureFields and then writes every
 * declared field over it. The Builder fills a fresh instance through the same setters, and the
 * resource type is a constant that cannot be changed. The struct type built here is reached
 * through StructDefinitions.childPolicyServiceInstance, which _getType and _getClassType return.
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
 * Mutable binding object: nothing is checked when a setter runs, so invalid values only surface
 * when _validate or a conversion builds the data value.
 */
public final class ChildPolicyServiceInstance implements Serializable, StaticStructure {

    /**
     * Fixed serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Same text as the resourceType value, so code can compare a record's type tag with this
     * constant without creating an instance.
     */
    public final static String _TYPE_IDENTIFIER = "ChildPolicyServiceInstance";


    /**
     * Each bean field below pairs with one wire field in __initStructType, which also records its
     * getter and setter names; renaming a field or accessor without updating that table breaks the
     * mapping.
     */
    private PolicyServiceInstance policyServiceInstance;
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
     * Constant type tag, written to "resource_type" on every conversion; there is no setter, so
     * the Builder and deserialised data cannot change it.
     */
    private final String resourceType = "ChildPolicyServiceInstance";
    private List<Tag> tags;
    private Boolean markForOverride;
    private Boolean markedForDelete;
    /**
     * Declared as a dynamic structure checked by HasFieldsOfValidator against
     * policyRequestParameter, so any Structure can be stored here and its fields are only checked
     * on validation.
     */
    private Structure requestParameter;
    /**
     * Extra fields that have no bean field; null until a dynamic field is set or an instance is
     * created from a StructValue, and every null check below relies on that.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * All fields start null except the fixed resourceType.
     */
    public ChildPolicyServiceInstance() {
    }

    /**
     * Stores the given StructValue as is, without copying it, so later _setDynamicField calls
     * change the caller's object; the bean fields stay null.
     */
    protected ChildPolicyServiceInstance(final StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter for policyServiceInstance
     */
    public PolicyServiceInstance getPolicyServiceInstance() {
        return policyServiceInstance;
    }

    /**
     * Specification of policyServiceInstance.
     * <p>Type: {@link PolicyServiceInstance}
     */
    public void setPolicyServiceInstance(final PolicyServiceInstance policyServiceInstance) {
        // Stores the reference as given; later changes to the passed object show up in this
        // record.
        this.policyServiceInstance = policyServiceInstance;
    }

    /**
     * Getter for links
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Specification of links.
     * <p>Type: {@link List}<{@link ResourceLink}>
     */
    public void setLinks(final List<ResourceLink> links) {
        // Keeps the caller's list itself, not a copy, so adding to that list later changes what
        // _getDataValue emits.
        this.links = links;
    }

    /**
     * Getter for schema
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Specification of schema.
     * <p>Type: {@link String}
     */
    public void setSchema(final String schema) {
        this.schema = schema;
    }

    /**
     * Getter for self
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Specification of self.
     * <p>Type: {@link SelfResourceLink}
     */
    public void setSelf(final SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Getter for revision
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Specification of revision.
     * <p>Type: {@link Long}
     */
    public void setRevision(final Long revision) {
        this.revision = revision;
    }

    /**
     * Getter for createTime
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Specification of createTime.
     * <p>Type: {@link Long}
     */
    public void setCreateTime(final Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Getter for createUser
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Specification of createUser.
     * <p>Type: {@link String}
     */
    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    /**
     * Getter for lastModifiedTime
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Specification of lastModifiedTime.
     * <p>Type: {@link Long}
     */
    public void setLastModifiedTime(final Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Getter for lastModifiedUser
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Specification of lastModifiedUser.
     * <p>Type: {@link String}
     */
    public void setLastModifiedUser(final String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Getter for protection
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Specification of protection.
     * <p>Type: {@link String}
     */
    public void setProtection(final String protection) {
        this.protection = protection;
    }

    /**
     * Getter for systemOwned
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Specification of systemOwned.
     * <p>Type: {@link Boolean}
     */
    public void setSystemOwned(final Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Getter for description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Specification of description.
     * <p>Type: {@link String}
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Getter for displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Specification of displayName.
     * <p>Type: {@link String}
     */
    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getter for id
     */
    public String getId() {
        return id;
    }

    /**
     * Specification of id.
     * <p>Type: {@link String}
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Getter for resourceType
     */
    public String getResourceType() {
        // Always returns the text "ChildPolicyServiceInstance", whatever data the instance was
        // built from.
        return resourceType;
    }

    /**
     * Getter for tags
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Specification of tags.
     * <p>Type: {@link List}<{@link Tag}>
     */
    public void setTags(final List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Getter for markForOverride
     */
    public Boolean getMarkForOverride() {
        return markForOverride;
    }

    /**
     * Specification of markForOverride.
     * <p>Type: {@link Boolean}
     */
    public void setMarkForOverride(final Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }

    /**
     * Getter for markedForDelete
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Specification of markedForDelete.
     * <p>Type: {@link Boolean}
     */
    public void setMarkedForDelete(final Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Getter for requestParameter
     */
    public Structure getRequestParameter() {
        return requestParameter;
    }

    /**
     * Specification of requestParameter.
     * <p>Type: Structure
     */
    public void setRequestParameter(final Structure requestParameter) {
        // No check runs here; a value lacking the fields required by policyRequestParameter is
        // only rejected by _validate.
        this.requestParameter = requestParameter;
    }

    /**
     * @return {@link StructDefinitions#childPolicyServiceInstance}
     */
    public StructType _getType() {
        // Returns the shared definition from __initStructType; every field lookup in
        // _updateDataValue goes through it.
        return StructDefinitions.childPolicyServiceInstance;
    }

    /**
     * @return com.vmware.vapi.data.StructValue
     */
    public StructValue _getDataValue() {
        final StructValue dataValue;
        // Starts from the dynamic fields when there are any, so extra fields survive the
        // conversion.
        if (__dynamicStructureFields != null) {
            // Works on a copy so that the static fields written next never land in
            // __dynamicStructureFields itself.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // Without dynamic fields, starts from an empty value named with the canonical type
            // name.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last and win: if the dynamic value holds "id" = "a" and the
        // bean id is "b", the result holds "b".
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes every declared field, null ones included, under its wire name; each value is
     * converted with the type declared for that name, so the keys here must match
     * __initStructType.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Java name and wire name differ for most fields, for example lastModifiedTime is written
        // as "_last_modified_time".
        structValue.setField("PolicyServiceInstance", BindingsUtil.toDataValue(
                policyServiceInstance,
                _getType().getField("PolicyServiceInstance"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_links", BindingsUtil.toDataValue(
                links,
                _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(
                schema,
                _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(
                self,
                _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_revision", BindingsUtil.toDataValue(
                revision,
                _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Time fields stay Long values and are converted with the IntegerType declared for them,
        // not as date objects.
        structValue.setField("_create_time", BindingsUtil.toDataValue(
                createTime,
                _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user", BindingsUtil.toDataValue(
                createUser,
                _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time", BindingsUtil.toDataValue(
                lastModifiedTime,
                _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user", BindingsUtil.toDataValue(
                lastModifiedUser,
                _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection", BindingsUtil.toDataValue(
                protection,
                _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned", BindingsUtil.toDataValue(
                systemOwned,
                _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", BindingsUtil.toDataValue(
                description,
                _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", BindingsUtil.toDataValue(
                displayName,
                _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", BindingsUtil.toDataValue(
                id,
                _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Always written because resource_type is the one field not wrapped in OptionalType;
        // leaving it out would fail validation.
        structValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags", BindingsUtil.toDataValue(
                tags,
                _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mark_for_override", BindingsUtil.toDataValue(
                markForOverride,
                _getType().getField("mark_for_override"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", BindingsUtil.toDataValue(
                markedForDelete,
                _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The nested Structure is converted with the DynamicStructType declared for
        // request_parameter.
        structValue.setField("request_parameter", BindingsUtil.toDataValue(
                requestParameter,
                _getType().getField("request_parameter"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the value of this object against its type
     */
    public void _validate() {
        // Builds a fresh data value and checks it against the declared type, so dynamic fields and
        // nested structures are checked too; a failure shows up as an exception from validate.
        _getType().validate(_getDataValue());
    }

    /**
     * @return boolean
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is decided by BindingsUtil on the structure, not by comparing the Java fields
        // here one by one.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return int
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Also computed by BindingsUtil, which keeps it in step with equals.
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return java.lang.String
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Passes the dynamic fields along so extra fields appear in the text as well as the static
        // ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether a structure is an instance of this class or not.
     * 
     * @param clazz represents the structure type
     */
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        // Builds the full data value on every call and compares its type name with the given
        // class.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts this structure to an instance of the provided type.
     * 
     * @param clazz target type
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Conversion goes through BindingsUtil with the same converter used in _updateDataValue;
        // fields the target type lacks follow BindingsUtil's rules.
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set data value to a dynamic field of this structure. This method can be
     * used to set a field which does not exist in the structure definition.
     * 
     * @param fieldName
     * @param fieldValue
     */
    public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
        // Names declared in the struct type must be set through their setters; for example
        // _setDynamicField("id", v) throws, while "foo" is accepted.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Lazy creation, so a record with no extra fields keeps the null that
        // _getDynamicFieldNames and _getCanonicalName test for.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // Setting a name that already exists replaces its value.
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the data value of a dynamic field of this structure. This method can be
     * used to get the data value of a field which does not exist in the structure
     * definition.
     * 
     * @param fieldName
     * @return com.vmware.vapi.data.DataValue
     */
    public DataValue _getDynamicField(final String fieldName) {
        // Both checks are needed: the map may be null, or present without this name.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            // A missing name throws instead of returning null, so callers check
            // _getDynamicFieldNames first.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Get names of the dynamic fields which are part of this structure.
     * 
     * @return java.util.Set
     */
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set rather than null when there are no extra fields.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        // Returns the names held by the dynamic value; for an instance built from a StructValue
        // this can include names that are also static fields.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return {@link StructDefinitions#childPolicyServiceInstance}
     */
    public static StructType _getClassType() {
        // Static twin of _getType, usable without an instance.
        return StructDefinitions.childPolicyServiceInstance;
    }

    /**
     * Getter method for canonical name
     */
    public String _getCanonicalName() {
        // Prefers the name carried by the dynamic value, which for _newInstance comes from the
        // given StructValue and can differ from the declared one.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.childPolicyServiceInstance.getName();
        }
    }

    /**
     * Gets canonical type name
     */
    public static String _getCanonicalTypeName() {
        // Resolves to the name given as the first argument to the StructType in __initStructType.
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Names the new value after the canonical type, so a fresh record and one from the
        // definition report the same name in _getCanonicalName.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance with given dynamic and static fields
     * 
     * @param structValue data representation of this type with both static and dynamic fields
     */
    public static ChildPolicyServiceInstance _newInstance(final StructValue structValue) {
        // Wraps the given value as the dynamic fields; the typed fields are not filled from it, so
        // getters return null unless they are set afterwards.
        return new ChildPolicyServiceInstance(structValue);
    }

    /**
     * Creates a new instance with given dynamic and static fields
     * 
     * @param structValue data representation of this type with both static and dynamic fields
     */
    public static ChildPolicyServiceInstance _newInstance2(final StructValue structValue) {
        // Does the same as _newInstance.
        return new ChildPolicyServiceInstance(structValue);
    }

    /**
     * Builder for {@link ChildPolicyServiceInstance}
     */
    public static final class Builder {

        /**
         * Builder fields mirror the class fields except resourceType, which is fixed on the built
         * object.
         */
        private PolicyServiceInstance policyServiceInstance;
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
         * Each setter returns this so calls can be chained; values are kept until build and not
         * checked.
         */
        public Builder setPolicyServiceInstance(final PolicyServiceInstance policyServiceInstance) {
            this.policyServiceInstance = policyServiceInstance;
            return this;
        }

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

        public Builder setTags(final List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setMarkForOverride(final Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        public Builder setMarkedForDelete(final Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        public Builder setRequestParameter(final Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * Each call makes a new instance, so one builder can produce several records sharing the
         * same field values.
         */
        public ChildPolicyServiceInstance build() {
            // The built object has no dynamic fields, so _getCanonicalName falls back to the
            // definition's name.
            ChildPolicyServiceInstance result = new ChildPolicyServiceInstance();
            result.setPolicyServiceInstance(policyServiceInstance);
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
            // Lists pass by reference from builder to the result, so records built from one
            // builder share the same list objects.
            result.setTags(tags);
            result.setMarkForOverride(markForOverride);
            result.setMarkedForDelete(markedForDelete);
            result.setRequestParameter(requestParameter);
            // Returns the record without validating it; callers use _validate for that.
            return result;
        }
    }


    // Builds the struct type describing the fields of this structure
    static StructType __initStructType() {
        // Builds the field table from which the StructType below is made; validators stays null
        // and is passed on as is.
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        StructType.FieldNameDetails details = null;
        // LinkedHashMap keeps insertion order, so fields are listed in the order they are put
        // below.
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // TypeReference defers the lookup of the nested definition until resolve is called, so the
        // StructDefinitions entry need not exist while this table is being built.
        fields.put("PolicyServiceInstance", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.policyServiceInstance;
            }
        }));
        // Links wire name, Java field name, getter and setter; the map below is keyed by the wire
        // name from getCanonicalName.
        details = new StructType.FieldNameDetails(
                "PolicyServiceInstance",
                "policyServiceInstance",
                "getPolicyServiceInstance",
                "setPolicyServiceInstance");
        // Keyed by wire name, so a second entry with the same name would replace the earlier one.
        fieldNameDetails.put(details.getCanonicalName(), details);
        // A list of resource links, wrapped in OptionalType so a null links field is allowed.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        details = new StructType.FieldNameDetails(
                "_links",
                "links",
                "getLinks",
                "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Plain strings are optional too; only resource_type below is declared without
        // OptionalType.
        fields.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "_schema",
                "schema",
                "getSchema",
                "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new StructType.FieldNameDetails(
                "_self",
                "self",
                "getSelf",
                "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Revision and the two time fields use IntegerType, matching the Long bean fields.
        fields.put("_revision", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails(
                "_revision",
                "revision",
                "getRevision",
                "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails(
                "_create_time",
                "createTime",
                "getCreateTime",
                "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "_create_user",
                "createUser",
                "getCreateUser",
                "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails(
                "_last_modified_time",
                "lastModifiedTime",
                "getLastModifiedTime",
                "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "_last_modified_user",
                "lastModifiedUser",
                "getLastModifiedUser",
                "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "_protection",
                "protection",
                "getProtection",
                "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails(
                "_system_owned",
                "systemOwned",
                "getSystemOwned",
                "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "description",
                "description",
                "getDescription",
                "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "display_name",
                "displayName",
                "getDisplayName",
                "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "id",
                "id",
                "getId",
                "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Declared without OptionalType, so a data value missing resource_type fails validation.
        fields.put("resource_type", new StringType());
        // The setter name is null because resourceType has no setter.
        details = new StructType.FieldNameDetails(
                "resource_type",
                "resourceType",
                "getResourceType",
                null);
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        details = new StructType.FieldNameDetails(
                "tags",
                "tags",
                "getTags",
                "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mark_for_override", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails(
                "mark_for_override",
                "markForOverride",
                "getMarkForOverride",
                "setMarkForOverride");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails(
                "marked_for_delete",
                "markedForDelete",
                "getMarkedForDelete",
                "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The request parameter accepts any structure; HasFieldsOfValidator checks it against
        // policyRequestParameter on validation.
        fields.put("request_parameter", new OptionalType(new DynamicStructType(Arrays.asList(
            new HasFieldsOfValidator(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.policyRequestParameter;
                    }
                }))
)));
        details = new StructType.FieldNameDetails(
                "request_parameter",
                "requestParameter",
                "getRequestParameter",
                "setRequestParameter");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Makes the definition from the wire name, the field table and the Java class, passing
        // resource_type as the field name and "ChildPolicyServiceInstance" as its value, the same
        // text as the fixed resourceType.
        return new StructType(
            "com.vmware.nsx_policy.model.child_policy_service_instance", fields, ChildPolicyServiceInstance.class, validators, false,null,fieldNameDetails,"resource_type","ChildPolicyServiceInstance");
    }
}
