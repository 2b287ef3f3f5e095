/*
 * Holds a VpcConnectivityProfile together with eighteen other properties and converts them into
 * the vAPI StructValue form described by the StructType that __initStructType builds. Setters or
 * the nested Builder fill plain Java fields. _getDataValue starts from any dynamic fields kept in
 * __dynamicStructureFields, or from an empty StructValue, and writes every static field over it,
 * so _validate and _hasTypeNameOf act on that merged value. resource_type is fixed to
 * _TYPE_IDENTIFIER and is the one field the type declares as required. Extra, undeclared fields
 * live only in __dynamicStructureFields and are added one at a time or arrive by wrapping a whole
 * StructValue.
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

/**
 * Policy Vpc connectivity profile object wrapper.
 *
 */
public final class ChildVpcConnectivityProfile implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    /**
     * Serves as the resource_type value of every instance and is passed to the StructType in
     * __initStructType alongside the field name resource_type.
     */
    public final static String _TYPE_IDENTIFIER = "ChildVpcConnectivityProfile";

    /**
     * Each field below maps to one entry of the StructType under a wire name fixed in
     * _updateDataValue and __initStructType; for example, createTime is sent as _create_time and
     * links as _links.
     */
    private VpcConnectivityProfile vpcConnectivityProfile;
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
     * Initialized from _TYPE_IDENTIFIER, final and without a setter, so every instance reports the
     * same resource type and _updateDataValue always has a value for resource_type, the only field
     * __initStructType declares without OptionalType.
     */
    private final String resourceType = _TYPE_IDENTIFIER;

    private List<Tag> tags;
    private Boolean markForOverride;
    private Boolean markedForDelete;
    /**
     * Typed as the generic Structure, so the setter accepts any structure binding; its shape is
     * checked only when the type validates, through a HasFieldsOfValidator tied to
     * policyRequestParameter.
     */
    private Structure requestParameter;


    /**
     * Default constructor of the structure.
     */
    public ChildVpcConnectivityProfile() {
    }

    /**
     * Used for creating an instance wrapping a {@link StructValue} containing the fields of the structure.
     * @param _valueFromApplicationToBinding A {@link StructValue} containing the fields of the structure.
     */
    protected ChildVpcConnectivityProfile(StructValue _valueFromApplicationToBinding) {
        // Only the dynamic-field holder is set and the static Java fields stay null, so getters
        // return null even if the wrapped value contains, say, an id entry, while
        // _getDynamicFieldNames lists every key of the wrapped value. The reference is assigned
        // without copying, so _setDynamicField later writes into the caller's StructValue.
        this.__dynamicStructureFields = _valueFromApplicationToBinding;
    }

    /**
     * @return {@link VpcConnectivityProfile}
     */
    public VpcConnectivityProfile getVpcConnectivityProfile() {
        return vpcConnectivityProfile;
    }

    /**
     * @param _vpcConnectivityProfile A {@link VpcConnectivityProfile}
     */
    public void setVpcConnectivityProfile(VpcConnectivityProfile _vpcConnectivityProfile) {
        // Stores the reference as given with no copy or null check; nothing is converted until
        // _getDataValue runs.
        this.vpcConnectivityProfile = _vpcConnectivityProfile;
    }

    /**
     * @return {@link java.util.List} of {@link ResourceLink}
     */
    public java.util.List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * @param _links A {@link java.util.List} of {@link ResourceLink}
     */
    public void setLinks(java.util.List<ResourceLink> _links) {
        // The list is kept by reference, so changes the caller makes to it afterwards appear in
        // the next _getDataValue result.
        this.links = _links;
    }

    /**
     * @return {@link String}
     */
    public String getSchema() {
        return schema;
    }

    /**
     * @param _schema A {@link String}
     */
    public void setSchema(String _schema) {
        this.schema = _schema;
    }

    /**
     * @return {@link SelfResourceLink}
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * @param _self A {@link SelfResourceLink}
     */
    public void setSelf(SelfResourceLink _self) {
        this.self = _self;
    }

    /**
     * @return {@link Long}
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * @param _revision A {@link Long}
     */
    public void setRevision(Long _revision) {
        this.revision = _revision;
    }

    /**
     * @return {@link Long}
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * @param _createTime A {@link Long}
     */
    public void setCreateTime(Long _createTime) {
        this.createTime = _createTime;
    }

    /**
     * @return {@link String}
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * @param _createUser A {@link String}
     */
    public void setCreateUser(String _createUser) {
        this.createUser = _createUser;
    }

    /**
     * @return {@link Long}
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * @param _lastModifiedTime A {@link Long}
     */
    public void setLastModifiedTime(Long _lastModifiedTime) {
        this.lastModifiedTime = _lastModifiedTime;
    }

    /**
     * @return {@link String}
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * @param _lastModifiedUser A {@link String}
     */
    public void setLastModifiedUser(String _lastModifiedUser) {
        this.lastModifiedUser = _lastModifiedUser;
    }

    /**
     * @return {@link String}
     */
    public String getProtection() {
        return protection;
    }

    /**
     * @param _protection A {@link String}
     */
    public void setProtection(String _protection) {
        this.protection = _protection;
    }

    /**
     * @return {@link Boolean}
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * @param _systemOwned A {@link Boolean}
     */
    public void setSystemOwned(Boolean _systemOwned) {
        this.systemOwned = _systemOwned;
    }

    /**
     * @return {@link String}
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param _description A {@link String}
     */
    public void setDescription(String _description) {
        this.description = _description;
    }

    /**
     * @return {@link String}
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param _displayName A {@link String}
     */
    public void setDisplayName(String _displayName) {
        this.displayName = _displayName;
    }

    /**
     * @return {@link String}
     */
    public String getId() {
        return id;
    }

    /**
     * @param _id A {@link String}
     */
    public void setId(String _id) {
        this.id = _id;
    }

    /**
     * @return {@link String}
     */
    public String getResourceType() {
        // Returns the constant from _TYPE_IDENTIFIER; there is no setter, and the FieldNameDetails
        // for resource_type in __initStructType names none either.
        return resourceType;
    }

    /**
     * @return {@link java.util.List} of {@link Tag}
     */
    public java.util.List<Tag> getTags() {
        return tags;
    }

    /**
     * @param _tags A {@link java.util.List} of {@link Tag}
     */
    public void setTags(java.util.List<Tag> _tags) {
        this.tags = _tags;
    }

    /**
     * @return {@link Boolean}
     */
    public Boolean getMarkForOverride() {
        return markForOverride;
    }

    /**
     * @param _markForOverride A {@link Boolean}
     */
    public void setMarkForOverride(Boolean _markForOverride) {
        this.markForOverride = _markForOverride;
    }

    /**
     * @return {@link Boolean}
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * @param _markedForDelete A {@link Boolean}
     */
    public void setMarkedForDelete(Boolean _markedForDelete) {
        this.markedForDelete = _markedForDelete;
    }

    /**
     * @return {@link Structure}
     */
    public Structure getRequestParameter() {
        return requestParameter;
    }

    /**
     * @param _requestParameter A {@link Structure}
     */
    public void setRequestParameter(Structure _requestParameter) {
        this.requestParameter = _requestParameter;
    }

    @Override
    public StructType _getType() {
        // Same shared definition that _getClassType returns; _updateDataValue, _validate and
        // _setDynamicField all read field names and types from it.
        return StructDefinitions.childVpcConnectivityProfile;
    }

    /**
     * Produces the full wire form of this object; _validate and _hasTypeNameOf each call it, so
     * each of them builds a new value.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue result;
        // The dynamic fields form the base and the static fields written by _updateDataValue go on
        // top. For example, after _setDynamicField("extra", v) the result holds extra plus the 19
        // static entries, 20 in all.
        if (__dynamicStructureFields != null) {
            result =__dynamicStructureFields.copy();
        } else {
            // Without dynamic fields the result starts empty under the canonical type name from
            // _getCanonicalTypeName.
            result = createEmptyStructValue();
        }
        _updateDataValue(result);
        return result;
    }

    /**
     * Writes all 19 static fields into dataValue, one toDataValue conversion per field using that
     * field's declared type, in the same order __initStructType lists them. Every field is set
     * even when its Java value is null, so an entry of the same name already in dataValue is
     * always replaced. Being protected, it can also be used from the same package to fill a value
     * created elsewhere.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // The wire name VpcConnectivityProfile keeps its capital V, unlike the other names; it
        // must match the key in __initStructType exactly.
        DataValue _VpcConnectivityProfileValue = BindingsUtil.toDataValue(vpcConnectivityProfile, _getType().getField("VpcConnectivityProfile"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("VpcConnectivityProfile", _VpcConnectivityProfileValue);
        DataValue _linksValue = BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_links", _linksValue);
        DataValue _schemaValue = BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_schema", _schemaValue);
        DataValue _selfValue = BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_self", _selfValue);
        DataValue _revisionValue = BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_revision", _revisionValue);
        DataValue _createTimeValue = BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_create_time", _createTimeValue);
        DataValue _createUserValue = BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_create_user", _createUserValue);
        DataValue _lastModifiedTimeValue = BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_last_modified_time", _lastModifiedTimeValue);
        DataValue _lastModifiedUserValue = BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_last_modified_user", _lastModifiedUserValue);
        DataValue _protectionValue = BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_protection", _protectionValue);
        DataValue _systemOwnedValue = BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("_system_owned", _systemOwnedValue);
        DataValue _descriptionValue = BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("description", _descriptionValue);
        DataValue _displayNameValue = BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("display_name", _displayNameValue);
        DataValue _idValue = BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("id", _idValue);
        // resourceType is never null, so the required resource_type entry always has a value.
        DataValue _resourceTypeValue = BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("resource_type", _resourceTypeValue);
        DataValue _tagsValue = BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("tags", _tagsValue);
        DataValue _markForOverrideValue = BindingsUtil.toDataValue(markForOverride, _getType().getField("mark_for_override"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("mark_for_override", _markForOverrideValue);
        DataValue _markedForDeleteValue = BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("marked_for_delete", _markedForDeleteValue);
        // requestParameter is converted against the DynamicStructType declared in
        // __initStructType, so whichever Structure was set becomes data here.
        DataValue _requestParameterValue = BindingsUtil.toDataValue(requestParameter, _getType().getField("request_parameter"), TypeConverterImpl.getZonedDateTimeInstance());
        dataValue.setField("request_parameter", _requestParameterValue);
    }

    public void _validate() {
        // Builds a fresh merged value through _getDataValue and checks it against the StructType,
        // so dynamic fields are part of what is validated; any failure is reported by
        // StructType.validate.
        _getType().validate(_getDataValue());
    }

    /**
     * Paired with hashCode below; both delegate to BindingsUtil and should be changed together.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Each call builds a complete data value through _getDataValue before the type-name check,
        // so its cost grows with the size of the object.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Conversion goes through BindingsUtil with the same ZonedDateTime converter that
        // _updateDataValue uses for every field.
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Holds fields outside the static type: either the whole StructValue given to the protected
     * constructor or entries added through _setDynamicField. It stays null until one of those
     * happens, and _getDataValue, toString and _getCanonicalName all read it.
     */
    protected StructValue __dynamicStructureFields;

    public void _setDynamicField(String name, DataValue dataValue) {
        // Names declared in the StructType are refused, so _setDynamicField("id", v) throws and id
        // can only be changed through setId, while a name such as extra is accepted.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created lazily on the first dynamic field, under the canonical type name, so objects
        // without extras keep the holder null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, dataValue);
    }

    public DataValue _getDynamicField(String name) {
        // Both a missing holder and an unknown name raise BindingsException instead of returning
        // null, so callers should check _getDynamicFieldNames first.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        // An empty immutable set stands in when no holder exists, so callers can iterate without a
        // null check; otherwise the holder's own name set is returned, which after wrapping
        // through the protected constructor can include static names.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Static counterpart of _getType for use without an instance, as in _getCanonicalTypeName and
     * createEmptyStructValue.
     */
    public static StructType _getClassType() {
        return StructDefinitions.childVpcConnectivityProfile;
    }

    @Override
    public String _getCanonicalName() {
        // A wrapped StructValue reports its own name, which may differ from the static
        // definition's. Objects from the default constructor or Builder get a holder only when
        // _setDynamicField creates one under the static name, so for them both branches give the
        // same result.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.childVpcConnectivityProfile.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // New empty values are named with the canonical type name, so they match what
        // _getCanonicalName returns for objects that were not built by wrapping.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates an instance of {@link ChildVpcConnectivityProfile} from a {@link StructValue}.
     *
     * @param _dataValue the StructValue to be wrapped.
     * @return the newly created instance.
     */
    public static ChildVpcConnectivityProfile _newInstance(StructValue _dataValue) {
        // The given StructValue becomes the dynamic-field holder directly; as with the protected
        // constructor, the static fields stay null.
        return new ChildVpcConnectivityProfile(_dataValue);
    }

    /**
     * Creates an instance of {@link ChildVpcConnectivityProfile} wrapping a {@link StructValue}.
     */
    public static ChildVpcConnectivityProfile _newInstance2(StructValue _dataValue) {
        // Same body as _newInstance; both produce an instance whose static Java fields are null.
        return new ChildVpcConnectivityProfile(_dataValue);
    }

    /**
     * Collects values in its own fields and hands them to a new instance only in build, so one
     * Builder can produce several objects that share the same list and nested object references.
     * It has no setter for the resource type, which the class fixes.
     */
    public static final class Builder {
        /**
         * Named with a capital V, unlike the setter's parameter; build reads it under this exact
         * name.
         */
        private VpcConnectivityProfile VpcConnectivityProfile;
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
        private java.util.List<Tag> tags;
        private Boolean markForOverride;
        private Boolean markedForDelete;
        private Structure requestParameter;

        public Builder setVpcConnectivityProfile(VpcConnectivityProfile _vpcConnectivityProfile) {
            this.VpcConnectivityProfile = _vpcConnectivityProfile;
            return this;
        }

        public Builder setLinks(java.util.List<ResourceLink> _links) {
            this.links = _links;
            return this;
        }

        public Builder setSchema(String _schema) {
            this.schema = _schema;
            return this;
        }

        public Builder setSelf(SelfResourceLink _self) {
            this.self = _self;
            return this;
        }

        public Builder setRevision(Long _revision) {
            this.revision = _revision;
            return this;
        }

        public Builder setCreateTime(Long _createTime) {
            this.createTime = _createTime;
            return this;
        }

        public Builder setCreateUser(String _createUser) {
            this.createUser = _createUser;
            return this;
        }

        public Builder setLastModifiedTime(Long _lastModifiedTime) {
            this.lastModifiedTime = _lastModifiedTime;
            return this;
        }

        public Builder setLastModifiedUser(String _lastModifiedUser) {
            this.lastModifiedUser = _lastModifiedUser;
            return this;
        }

        public Builder setProtection(String _protection) {
            this.protection = _protection;
            return this;
        }

        public Builder setSystemOwned(Boolean _systemOwned) {
            this.systemOwned = _systemOwned;
            return this;
        }

        public Builder setDescription(String _description) {
            this.description = _description;
            return this;
        }

        public Builder setDisplayName(String _displayName) {
            this.displayName = _displayName;
            return this;
        }

        public Builder setId(String _id) {
            this.id = _id;
            return this;
        }

        public Builder setTags(java.util.List<Tag> _tags) {
            this.tags = _tags;
            return this;
        }

        public Builder setMarkForOverride(Boolean _markForOverride) {
            this.markForOverride = _markForOverride;
            return this;
        }

        public Builder setMarkedForDelete(Boolean _markedForDelete) {
            this.markedForDelete = _markedForDelete;
            return this;
        }

        public Builder setRequestParameter(Structure _requestParameter) {
            this.requestParameter = _requestParameter;
            return this;
        }

        public ChildVpcConnectivityProfile build() {
            // Uses the default constructor, so the result has no dynamic fields and its resource
            // type is _TYPE_IDENTIFIER; every value then goes through the public setters by
            // reference.
            ChildVpcConnectivityProfile _obj = new ChildVpcConnectivityProfile();
            _obj.setVpcConnectivityProfile(this.VpcConnectivityProfile);
            _obj.setLinks(this.links);
            _obj.setSchema(this.schema);
            _obj.setSelf(this.self);
            _obj.setRevision(this.revision);
            _obj.setCreateTime(this.createTime);
            _obj.setCreateUser(this.createUser);
            _obj.setLastModifiedTime(this.lastModifiedTime);
            _obj.setLastModifiedUser(this.lastModifiedUser);
            _obj.setProtection(this.protection);
            _obj.setSystemOwned(this.systemOwned);
            _obj.setDescription(this.description);
            _obj.setDisplayName(this.displayName);
            _obj.setId(this.id);
            _obj.setTags(this.tags);
            _obj.setMarkForOverride(this.markForOverride);
            _obj.setMarkedForDelete(this.markedForDelete);
            _obj.setRequestParameter(this.requestParameter);
            return _obj;
        }
    }

    /**
     * Builds the StructType describing the wire form of this class. For each of the 19 fields it
     * records the wire name with its type, then a FieldNameDetails linking that wire name to the
     * Java property, getter and setter. Every field except resource_type is wrapped in
     * OptionalType, so only resource_type is required.
     */
    static StructType __initStructType() {
        // fieldNameDetails is reused for each field in turn; validators stays null, so no
        // struct-level validators reach the StructType.
        FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in insertion order, the same order _updateDataValue writes
        // them in.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by canonical wire name; for example, _create_time maps to createTime,
        // getCreateTime and setCreateTime.
        Map<String, FieldNameDetails> fieldNameDetailsMap = new HashMap<String, FieldNameDetails>();
        // Nested struct types are given through TypeReference, whose resolve reads
        // StructDefinitions only when the reference is resolved, not while this map is built.
        fields.put("VpcConnectivityProfile", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.vpcConnectivityProfile;
            }
        }));
        fieldNameDetails = new FieldNameDetails("VpcConnectivityProfile", "vpcConnectivityProfile",
                "getVpcConnectivityProfile", "setVpcConnectivityProfile");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        fieldNameDetails = new FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetails = new FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_revision", new OptionalType(new IntegerType()));
        fieldNameDetails = new FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_user", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_protection", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        fieldNameDetails = new FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Declared without OptionalType, so this is the required field; its value always comes
        // from the final resourceType field.
        fields.put("resource_type", new StringType());
        // The setter name is null because resourceType cannot be set.
        fieldNameDetails = new FieldNameDetails("resource_type", "resourceType", "getResourceType", null);
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        fieldNameDetails = new FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("mark_for_override", new OptionalType(new BooleanType()));
        fieldNameDetails = new FieldNameDetails("mark_for_override", "markForOverride", "getMarkForOverride", "setMarkForOverride");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        fieldNameDetails = new FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Accepts a dynamic structure whose contents a HasFieldsOfValidator checks against the
        // policyRequestParameter definition, which is resolved lazily like the other references.
        fields.put("request_parameter", new OptionalType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.policyRequestParameter;
            }
        })))));
        fieldNameDetails = new FieldNameDetails("request_parameter", "requestParameter", "getRequestParameter", "setRequestParameter");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Passes the binding class, the field map and name details built above, and resource_type
        // together with _TYPE_IDENTIFIER, the same pair each instance reports through
        // getResourceType.
        StructType structType = new StructType("com.vmware.nsx_policy.model.child_vpc_connectivity_profile", fields, ChildVpcConnectivityProfile.class, validators, false, null, fieldNameDetailsMap, "resource_type", _TYPE_IDENTIFIER);
        return structType;
    }
}
