package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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
public final class TransportNodeProfile implements Serializable, StaticStructure {

    /**
     * Changing this makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String description;
    private String displayName;
    private StandardHostSwitchSpec hostSwitchSpec;
    private String id;
    /**
     * Declared as IntegerType in __initStructType, which pairs with this Long.
     */
    private Long revision;

    /**
     * Holds fields beyond the static ones, or the whole struct value passed to the protected
     * constructor. The Builder never sets it.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link TransportNodeProfile} from the properties that are set. */
    public static final class Builder {
        /**
         * Properties left unset stay null in the built object, which the optional field types
         * allow.
         */
        private String description;
        private String displayName;
        private StandardHostSwitchSpec hostSwitchSpec;
        private String id;
        private Long revision;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setHostSwitchSpec(StandardHostSwitchSpec hostSwitchSpec) {
            this.hostSwitchSpec = hostSwitchSpec;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Each call makes a new instance. The hostSwitchSpec object is passed by reference, so the
         * built objects and the builder share it.
         */
        public TransportNodeProfile build() {
            TransportNodeProfile result = new TransportNodeProfile();
            result.setDescription(this.description);
            result.setDisplayName(this.displayName);
            result.setHostSwitchSpec(this.hostSwitchSpec);
            result.setId(this.id);
            result.setRevision(this.revision);
            return result;
        }
    }

    public TransportNodeProfile() {
    }

    /**
     * The struct value is kept as it is. None of the five Java fields is filled from it, so their
     * getters return null until set.
     */
    protected TransportNodeProfile(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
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

    public StandardHostSwitchSpec getHostSwitchSpec() {
        return hostSwitchSpec;
    }

    public void setHostSwitchSpec(StandardHostSwitchSpec hostSwitchSpec) {
        this.hostSwitchSpec = hostSwitchSpec;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.transportNodeProfile;
    }

    @Override
    public StructValue _getDataValue() {
        // Works on a copy, so callers cannot change the stored dynamic fields through the returned
        // value.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Runs after the copy, so the Java field values replace any entries with the same names,
        // including ones that came in through the constructor.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates the built struct value, so dynamic fields are part of what is checked.
        _getType().validate(this._getDataValue());
    }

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

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call, at the same cost as _getDataValue.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused because _getDataValue would overwrite them with the Java field
        // values.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // An empty set is returned when no dynamic fields were ever set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.transportNodeProfile;
    }

    public String _getCanonicalName() {
        // A wrapped struct value keeps its own name, which can differ from this class's type name.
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

    public static TransportNodeProfile _newInstance(StructValue structValue) {
        return new TransportNodeProfile(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // These keys must match the ones declared in __initStructType, because the field type used
        // for conversion is looked up by the same key.
        result.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("host_switch_spec", BindingsUtil.toDataValue(this.hostSwitchSpec, _getType().getField("host_switch_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("revision", BindingsUtil.toDataValue(this.revision, _getType().getField("revision"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order fixes the field order of the type.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails.put("description", new FieldNameDetails("description", "description", "getDescription", "setDescription"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        // A single nested struct rather than a list. Its type is resolved only when it is needed,
        // so StructDefinitions need not have built it yet.
        fields.put("host_switch_spec", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.standardHostSwitchSpec; } }));
        fieldNameDetails.put("host_switch_spec", new FieldNameDetails("host_switch_spec", "hostSwitchSpec", "getHostSwitchSpec", "setHostSwitchSpec"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("revision", new OptionalType(new IntegerType()));
        fieldNameDetails.put("revision", new FieldNameDetails("revision", "revision", "getRevision", "setRevision"));
        // This name is also given to the empty struct values made by createEmptyStructValue.
        return new StructType("com.vmware.nsx.model.transport_node_profile", fields,
                TransportNodeProfile.class, null, false, null, fieldNameDetails, null, null);
    }
}
