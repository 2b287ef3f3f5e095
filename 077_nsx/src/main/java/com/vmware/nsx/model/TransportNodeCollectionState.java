package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class TransportNodeCollectionState implements Serializable, StaticStructure {

    /**
     * Changing this makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No range is enforced here. The type only requires an integer when a value is present.
     */
    private Long aggregateProgressPercentage;
    private String clusterLevelError;
    /**
     * Any string is accepted, because the type declares no set of allowed values.
     */
    private String state;
    private List<ValidationError> validationErrors;
    private String vlcmTransitionError;

    /**
     * Holds fields beyond the static ones, or the whole struct value passed to the protected
     * constructor. It stays null until one of those happens.
     */
    protected StructValue __dynamicStructureFields;

    public TransportNodeCollectionState() {
    }

    /**
     * The struct value is kept as it is. None of the five Java fields is filled from it, so their
     * getters return null until set.
     */
    protected TransportNodeCollectionState(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public Long getAggregateProgressPercentage() {
        return aggregateProgressPercentage;
    }

    public void setAggregateProgressPercentage(Long aggregateProgressPercentage) {
        this.aggregateProgressPercentage = aggregateProgressPercentage;
    }

    public String getClusterLevelError() {
        return clusterLevelError;
    }

    public void setClusterLevelError(String clusterLevelError) {
        this.clusterLevelError = clusterLevelError;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<ValidationError> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(List<ValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }

    public String getVlcmTransitionError() {
        return vlcmTransitionError;
    }

    public void setVlcmTransitionError(String vlcmTransitionError) {
        this.vlcmTransitionError = vlcmTransitionError;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.transportNodeCollectionState;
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
        return StructDefinitions.transportNodeCollectionState;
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

    public static TransportNodeCollectionState _newInstance(StructValue structValue) {
        return new TransportNodeCollectionState(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // These keys must match the ones declared in __initStructType, because the field type used
        // for conversion is looked up by the same key.
        result.setField("aggregate_progress_percentage", BindingsUtil.toDataValue(this.aggregateProgressPercentage, _getType().getField("aggregate_progress_percentage"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("cluster_level_error", BindingsUtil.toDataValue(this.clusterLevelError, _getType().getField("cluster_level_error"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("state", BindingsUtil.toDataValue(this.state, _getType().getField("state"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("validation_errors", BindingsUtil.toDataValue(this.validationErrors, _getType().getField("validation_errors"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("vlcm_transition_error", BindingsUtil.toDataValue(this.vlcmTransitionError, _getType().getField("vlcm_transition_error"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order fixes the field order of the type.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // All five fields are optional, so any of them may be null.
        fields.put("aggregate_progress_percentage", new OptionalType(new IntegerType()));
        fieldNameDetails.put("aggregate_progress_percentage", new FieldNameDetails("aggregate_progress_percentage", "aggregateProgressPercentage", "getAggregateProgressPercentage", "setAggregateProgressPercentage"));
        fields.put("cluster_level_error", new OptionalType(new StringType()));
        fieldNameDetails.put("cluster_level_error", new FieldNameDetails("cluster_level_error", "clusterLevelError", "getClusterLevelError", "setClusterLevelError"));
        fields.put("state", new OptionalType(new StringType()));
        fieldNameDetails.put("state", new FieldNameDetails("state", "state", "getState", "setState"));
        // The element type is resolved only when it is needed, so StructDefinitions need not have
        // built it yet.
        fields.put("validation_errors", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.validationError; } })));
        fieldNameDetails.put("validation_errors", new FieldNameDetails("validation_errors", "validationErrors", "getValidationErrors", "setValidationErrors"));
        fields.put("vlcm_transition_error", new OptionalType(new StringType()));
        fieldNameDetails.put("vlcm_transition_error", new FieldNameDetails("vlcm_transition_error", "vlcmTransitionError", "getVlcmTransitionError", "setVlcmTransitionError"));
        // This name is also given to the empty struct values made by createEmptyStructValue.
        return new StructType("com.vmware.nsx.model.transport_node_collection_state", fields,
                TransportNodeCollectionState.class, null, false, null, fieldNameDetails, null, null);
    }
}
