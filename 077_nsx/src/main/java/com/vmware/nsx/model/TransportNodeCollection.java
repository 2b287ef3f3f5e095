package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class TransportNodeCollection implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * All seven properties are OptionalType fields in __initStructType, so null is a valid "unset"
     * value for each.
     */
    private String computeCollectionId;
    private String description;
    private String displayName;
    private String id;
    private String resourceType;
    private Long revision;
    private String transportNodeProfileId;

    /**
     * Carries any field not in the static set. It stays null until _setDynamicField or the
     * protected constructor supplies one.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link TransportNodeCollection} from the properties that are set. */
    public static final class Builder {
        private String computeCollectionId;
        private String description;
        private String displayName;
        private String id;
        private String resourceType;
        private Long revision;
        private String transportNodeProfileId;

        public Builder setComputeCollectionId(String computeCollectionId) {
            this.computeCollectionId = computeCollectionId;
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

        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder setTransportNodeProfileId(String transportNodeProfileId) {
            this.transportNodeProfileId = transportNodeProfileId;
            return this;
        }

        /**
         * Copies each builder property through the setters. The result has no dynamic fields.
         */
        public TransportNodeCollection build() {
            TransportNodeCollection result = new TransportNodeCollection();
            result.setComputeCollectionId(this.computeCollectionId);
            result.setDescription(this.description);
            result.setDisplayName(this.displayName);
            result.setId(this.id);
            result.setResourceType(this.resourceType);
            result.setRevision(this.revision);
            result.setTransportNodeProfileId(this.transportNodeProfileId);
            return result;
        }
    }

    public TransportNodeCollection() {
    }

    /**
     * Only the dynamic struct is kept; the static properties are not filled from it and stay null.
     */
    protected TransportNodeCollection(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getComputeCollectionId() {
        return computeCollectionId;
    }

    public void setComputeCollectionId(String computeCollectionId) {
        this.computeCollectionId = computeCollectionId;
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

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public String getTransportNodeProfileId() {
        return transportNodeProfileId;
    }

    public void setTransportNodeProfileId(String transportNodeProfileId) {
        this.transportNodeProfileId = transportNodeProfileId;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.transportNodeCollection;
    }

    @Override
    public StructValue _getDataValue() {
        // Uses copy() of the dynamic fields, or a new empty struct when there are none, so the
        // writes in _updateDataValue land on the result only.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Runs after the copy, so a static property overrides a same-named entry in the copied
        // struct.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates a newly built value that includes both static and dynamic fields.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both go through BindingsUtil and should change together.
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

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Constructs a whole data value per call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejecting static names keeps dynamic entries from being overwritten in _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created lazily on the first dynamic set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name, or no dynamic fields at all, raises BindingsException.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set instead of null when nothing dynamic exists.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.transportNodeCollection;
    }

    public String _getCanonicalName() {
        // The stored struct's name is preferred; it may differ from the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static TransportNodeCollection _newInstance(StructValue structValue) {
        return new TransportNodeCollection(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // The wire names here must match the keys in __initStructType, because getField looks each
        // type up by that name.
        result.setField("compute_collection_id", BindingsUtil.toDataValue(this.computeCollectionId, _getType().getField("compute_collection_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The Long revision is converted against its declared IntegerType.
        result.setField("revision", BindingsUtil.toDataValue(this.revision, _getType().getField("revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("transport_node_profile_id", BindingsUtil.toDataValue(this.transportNodeProfileId, _getType().getField("transport_node_profile_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps field order as put below; fieldNameDetails keeps none.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("compute_collection_id", new OptionalType(new StringType()));
        // The arguments are the wire name, property name, getter and setter, and they must match
        // the accessors above.
        fieldNameDetails.put("compute_collection_id", new FieldNameDetails("compute_collection_id", "computeCollectionId", "getComputeCollectionId", "setComputeCollectionId"));
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails.put("description", new FieldNameDetails("description", "description", "getDescription", "setDescription"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails.put("resource_type", new FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType"));
        // IntegerType backs the Long "revision" property.
        fields.put("revision", new OptionalType(new IntegerType()));
        fieldNameDetails.put("revision", new FieldNameDetails("revision", "revision", "getRevision", "setRevision"));
        fields.put("transport_node_profile_id", new OptionalType(new StringType()));
        fieldNameDetails.put("transport_node_profile_id", new FieldNameDetails("transport_node_profile_id", "transportNodeProfileId", "getTransportNodeProfileId", "setTransportNodeProfileId"));
        return new StructType("com.vmware.nsx.model.transport_node_collection", fields,
                TransportNodeCollection.class, null, false, null, fieldNameDetails, null, null);
    }
}
