package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding for the bare metal server structure.
 */
public final class BareMetalServer implements Serializable, StaticStructure {

    /**
     * Fixed so that serialized forms stay readable while the fields do not change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Serialized as "_links"; the Java name drops the leading underscore.
     */
    private List<ResourceLink> links;
    /**
     * Schema for this resource
     */
    private String schema;
    /**
     * Link to this resource
     */
    private SelfResourceLink self;
    /**
     * Serialized as "_last_sync_time" and typed as an integer.
     */
    private Long lastSyncTime;
    /**
     * Description of this resource
     */
    private String description;
    /**
     * Like every field here, it may be null, since the type marks it optional.
     */
    private String displayName;
    private String resourceType;
    private List<DiscoveredResourceScope> scope;
    private List<Tag> tags;
    /**
     * CPU cores of the baremetal server.
     */
    private Long cpuCores;
    private String externalId;
    private OsInfo osInfo;
    /**
     * This identifies the source from which this resource comes
     */
    private String sourceId;
    /**
     * Dynamic fields of this structure, used by the bindings framework
     */
    protected StructValue __dynamicStructureFields;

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

    public Long getLastSyncTime() {
        return this.lastSyncTime;
    }

    public void setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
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

    public String getResourceType() {
        return this.resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public List<DiscoveredResourceScope> getScope() {
        return this.scope;
    }

    public void setScope(List<DiscoveredResourceScope> scope) {
        this.scope = scope;
    }

    public List<Tag> getTags() {
        return this.tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public Long getCpuCores() {
        return this.cpuCores;
    }

    public void setCpuCores(Long cpuCores) {
        this.cpuCores = cpuCores;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public OsInfo getOsInfo() {
        return this.osInfo;
    }

    public void setOsInfo(OsInfo osInfo) {
        this.osInfo = osInfo;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Default constructor
     */
    public BareMetalServer() {}

    /**
     * Constructor which allows to specify the data value of the structure
     *
     * @param sv the data value to be wrapped by this object. It is expected that
     *           the structure value is correct.
     */
    protected BareMetalServer(StructValue sv) {
        // Only the dynamic fields are set here. The typed fields stay null until a setter runs,
        // and the given value is stored as is, not copied, so later changes to it show up in
        // _getDataValue.
        this.__dynamicStructureFields = sv;
    }

    public StructType _getType() {
        return StructDefinitions.bareMetalServer;
    }

    /**
     * Returns a new StructValue on each call. The dynamic fields are copied first so the wrapped
     * value is never changed, then every static field is written over the copy, so the typed
     * fields win over any same-named entry.
     */
    public StructValue _getDataValue() {
        StructValue s;
        if (__dynamicStructureFields != null) {
            s = __dynamicStructureFields.copy();
        } else {
            s = createEmptyStructValue();
        }
        _updateDataValue(s);
        return s;
    }

    /**
     * Updates the underlying data value with the values of this structure<p>
     *
     * @param s the structure value to be updated
     */
    protected void _updateDataValue(StructValue s) {
        s.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("_last_sync_time", BindingsUtil.toDataValue(lastSyncTime, _getType().getField("_last_sync_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("scope", BindingsUtil.toDataValue(scope, _getType().getField("scope"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("cpu_cores", BindingsUtil.toDataValue(cpuCores, _getType().getField("cpu_cores"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("external_id", BindingsUtil.toDataValue(externalId, _getType().getField("external_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("os_info", BindingsUtil.toDataValue(osInfo, _getType().getField("os_info"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("source_id", BindingsUtil.toDataValue(sourceId, _getType().getField("source_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validation runs on a freshly built data value, so it checks the current typed fields
        // together with any dynamic ones.
        _getType().validate(this._getDataValue());
    }

    /**
     * Checks if the two objects have the same content.
     *
     * @return true if both objects have the same content; false otherwise.
     */
    @Override
    public boolean equals(Object object) {
        // Equality is decided by BindingsUtil, and hashCode goes through the same helper, so the
        // two stay consistent.
        return BindingsUtil.areEqual(this, object);
    }

    /**
     * Gets the hash code of this structure
     *
     * @return int the computed hash code
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Convert the object to string.
     *
     * @return the string representation of the object
     */
    @Override
    public String toString() {
        // The dynamic fields are passed along so they also appear in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the object has typeName equal to the IDL name of the class
     * associated with the given clazz
     *
     * @return true if the object is assignment compatible with the given clazz;
     *         false otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call, as _getDataValue does.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Converts the object to its counterpart associated with the given class.
     *
     * @return the object converted to its counterpart associated with the given clazz.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked; a wrong result type shows up only where the value is used.
        return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set DataValue for a dynamic field of this structure
     *
     * @param name the name of the dynamic field
     * @param value the DataValue to set to the field
     * @throws BindingsException If the name is also present in the static
     *             representation of this class.
     */
    public void _setDynamicField(String name, DataValue value) {
        // Names declared by the type are refused so that the dynamic and static sets stay apart;
        // otherwise _updateDataValue would overwrite such an entry without warning.
        if (this._getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name "
                                        + name);
        }
        // The dynamic value is created only on first use, which keeps objects without extra fields
        // at a null here.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Returns a DataValue of a requested dynamic field of this structure
     *
     * @param name the name of the requested field
     * @return the DataValue of the field.
     * @throws BindingsException If the name is not present as dynamic field in
     *             this structure.
     */
    public DataValue _getDynamicField(String name) {
        // A missing name throws rather than returning null, also when no dynamic field was ever
        // set.
        if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                                        + name);
        }
    }

    /**
     * Returns the names of the dynamic fields currently present in this structure
     *
     * @return Set<String> the set containing the name of the dynamic fields
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Gives an empty set rather than null when no dynamic field exists.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Return the StructType associated with BareMetalServer class
     *
     * @return the StructType associated with this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.bareMetalServer;
    }

    /**
     * Retrieves the canonical name of the IDL structure associated to this object.
     * <p>
     *
     * @return the canonical name of underlying IDL structure
     */
    public String _getCanonicalName() {
        // The name of a wrapped value is preferred, so it can differ from the class type name when
        // the object was built from a StructValue.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.bareMetalServer.getName();
    }

    /**
     * Retrieves the canonical type name of the IDL structure associated to this class.
     *
     * @return the canonical type name of underlying IDL structure
     */
    public static String _getCanonicalTypeName() {
        return BareMetalServer._getClassType().getName();
    }

    /**
     * Creates an empty StructValue instance.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(BareMetalServer._getCanonicalTypeName());
    }

    /**
     * Wraps the given value through the StructValue constructor; _newInstance2 does exactly the
     * same.
     */
    public static BareMetalServer _newInstance(StructValue sv) {
        return new BareMetalServer(sv);
    }

    public static BareMetalServer _newInstance2(StructValue sv) {
        return new BareMetalServer(sv);
    }

    /**
     * Builder class for BareMetalServer instances.<p>
     */
    public final static class Builder {
        private List<ResourceLink> links;

        private String schema;

        private SelfResourceLink self;

        private Long lastSyncTime;

        private String description;

        private String displayName;

        private String resourceType;

        private List<DiscoveredResourceScope> scope;

        private List<Tag> tags;

        private Long cpuCores;

        private String externalId;

        private OsInfo osInfo;

        private String sourceId;

        public Builder setLinks (List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        public Builder setSchema (String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSelf (SelfResourceLink self) {
            this.self = self;
            return this;
        }

        public Builder setLastSyncTime (Long lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
            return this;
        }

        public Builder setDescription (String description) {
            this.description = description;
            return this;
        }

        public Builder setDisplayName (String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setResourceType (String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setScope (List<DiscoveredResourceScope> scope) {
            this.scope = scope;
            return this;
        }

        public Builder setTags (List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setCpuCores (Long cpuCores) {
            this.cpuCores = cpuCores;
            return this;
        }

        public Builder setExternalId (String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setOsInfo (OsInfo osInfo) {
            this.osInfo = osInfo;
            return this;
        }

        public Builder setSourceId (String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        /**
         * Each call makes a new object, but the lists and nested objects are handed over by
         * reference, so objects built from one builder share them.
         */
        public BareMetalServer build() {
            // Only the typed fields are set; the object starts with no dynamic fields.
            BareMetalServer BareMetalServerObj = new BareMetalServer();
            BareMetalServerObj.setLinks(links);
            BareMetalServerObj.setSchema(schema);
            BareMetalServerObj.setSelf(self);
            BareMetalServerObj.setLastSyncTime(lastSyncTime);
            BareMetalServerObj.setDescription(description);
            BareMetalServerObj.setDisplayName(displayName);
            BareMetalServerObj.setResourceType(resourceType);
            BareMetalServerObj.setScope(scope);
            BareMetalServerObj.setTags(tags);
            BareMetalServerObj.setCpuCores(cpuCores);
            BareMetalServerObj.setExternalId(externalId);
            BareMetalServerObj.setOsInfo(osInfo);
            BareMetalServerObj.setSourceId(sourceId);
            return BareMetalServerObj;
        }
    }

    /**
     * Builds the type description once for StructDefinitions. Every field is an OptionalType, so
     * any of them may be absent, and cv stays null, so no extra constraint validators are
     * attached.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails f = null;
        List<ConstraintValidator> cv = null;
        // LinkedHashMap keeps the fields in declaration order; the name details are looked up by
        // key only, so a HashMap is enough there.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The TypeReference defers the lookup of the nested type until resolve is called, so it
        // does not matter which definition in StructDefinitions is set up first.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        }
        )));
        // Links the wire name to the Java property and accessor names; these strings must match
        // the getter and setter names above, or the bindings cannot map the field.
        f = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("_schema", new OptionalType(new StringType()));
        f = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }
        ));
        f = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(f.getCanonicalName(), f);
        // An IntegerType on the wire maps to the Long field in this class.
        fields.put("_last_sync_time", new OptionalType(new IntegerType()));
        f = new StructType.FieldNameDetails("_last_sync_time", "lastSyncTime", "getLastSyncTime", "setLastSyncTime");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("description", new OptionalType(new StringType()));
        f = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("display_name", new OptionalType(new StringType()));
        f = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("resource_type", new OptionalType(new StringType()));
        f = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("scope", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.discoveredResourceScope;
            }
        }
        )));
        f = new StructType.FieldNameDetails("scope", "scope", "getScope", "setScope");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.tag;
            }
        }
        )));
        f = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("cpu_cores", new OptionalType(new IntegerType()));
        f = new StructType.FieldNameDetails("cpu_cores", "cpuCores", "getCpuCores", "setCpuCores");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("external_id", new OptionalType(new StringType()));
        f = new StructType.FieldNameDetails("external_id", "externalId", "getExternalId", "setExternalId");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("os_info", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.osInfo;
            }
        }
        ));
        f = new StructType.FieldNameDetails("os_info", "osInfo", "getOsInfo", "setOsInfo");
        fieldNameDetails.put(f.getCanonicalName(), f);
        fields.put("source_id", new OptionalType(new StringType()));
        f = new StructType.FieldNameDetails("source_id", "sourceId", "getSourceId", "setSourceId");
        fieldNameDetails.put(f.getCanonicalName(), f);
        // The false and null arguments are passed unchanged to StructType; the canonical name here
        // is what createEmptyStructValue and _getCanonicalTypeName return.
        return new StructType("com.vmware.nsx_policy.model.bare_metal_server", fields, BareMetalServer.class, cv, false, null, fieldNameDetails, null, null);
    }

}
