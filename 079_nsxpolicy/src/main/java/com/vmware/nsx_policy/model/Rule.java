package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
public final class Rule implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String action;
    private List<String> destinationGroups;
    private Boolean disabled;
    private String displayName;
    private List<String> scope;
    private Long sequenceNumber;
    private List<String> services;
    private List<String> sourceGroups;
    private List<Tag> tags;

    /**
     * Holds fields that are not among the nine declared in __initStructType. It stays null until a
     * dynamic field is set or an instance is built from a StructValue. When it is non-null, its
     * name is used as the canonical name.
     */
    protected StructValue __dynamicStructureFields;

    public Rule() {
    }

    /**
     * Keeps the given value as the dynamic store without reading the declared fields out of it, so
     * every getter returns null until its setter is called.
     */
    protected Rule(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<String> getDestinationGroups() {
        return destinationGroups;
    }

    public void setDestinationGroups(List<String> destinationGroups) {
        this.destinationGroups = destinationGroups;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getScope() {
        return scope;
    }

    public void setScope(List<String> scope) {
        this.scope = scope;
    }

    public Long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public List<String> getSourceGroups() {
        return sourceGroups;
    }

    public void setSourceGroups(List<String> sourceGroups) {
        this.sourceGroups = sourceGroups;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.rule;
    }

    @Override
    public StructValue _getDataValue() {
        // Starts from the dynamic fields, or from an empty value named after this type when there
        // are none. Working on a copy means writing the declared fields does not touch the stored
        // value.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Declared fields are written last, so they replace any same-named entry that came in
        // through the constructor's StructValue.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, so both the current setter values and the dynamic
        // fields are checked.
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
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names declared in the type are refused so that a dynamic entry cannot shadow a declared
        // field. Names are wire names: "display_name" throws, while "displayName" is stored as a
        // dynamic field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created on the first dynamic field; later calls add to the same value.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing store and an unknown name both throw rather than return null.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.rule;
    }

    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name, which may differ from
        // the type name declared below.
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

    public static Rule _newInstance(StructValue structValue) {
        return new Rule(structValue);
    }

    /**
     * Each key must match a key put into fields in __initStructType, because getField looks up the
     * value's type by that name.
     */
    protected void _updateDataValue(StructValue result) {
        result.setField("action", BindingsUtil.toDataValue(this.action, _getType().getField("action"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("destination_groups", BindingsUtil.toDataValue(this.destinationGroups, _getType().getField("destination_groups"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("disabled", BindingsUtil.toDataValue(this.disabled, _getType().getField("disabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("scope", BindingsUtil.toDataValue(this.scope, _getType().getField("scope"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("sequence_number", BindingsUtil.toDataValue(this.sequenceNumber, _getType().getField("sequence_number"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("services", BindingsUtil.toDataValue(this.services, _getType().getField("services"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("source_groups", BindingsUtil.toDataValue(this.sourceGroups, _getType().getField("source_groups"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the put order, so the type lists its fields in the order below.
        // fieldNameDetails is a HashMap and carries no order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is wrapped in OptionalType, so none of them is required.
        fields.put("action", new OptionalType(new StringType()));
        // Links the wire name to the Java property and accessor names. Renaming a getter or setter
        // means changing these strings too.
        fieldNameDetails.put("action", new FieldNameDetails("action", "action", "getAction", "setAction"));
        fields.put("destination_groups", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("destination_groups", new FieldNameDetails("destination_groups", "destinationGroups", "getDestinationGroups", "setDestinationGroups"));
        fields.put("disabled", new OptionalType(new BooleanType()));
        fieldNameDetails.put("disabled", new FieldNameDetails("disabled", "disabled", "getDisabled", "setDisabled"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("scope", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("scope", new FieldNameDetails("scope", "scope", "getScope", "setScope"));
        // This IntegerType field is held in a Long.
        fields.put("sequence_number", new OptionalType(new IntegerType()));
        fieldNameDetails.put("sequence_number", new FieldNameDetails("sequence_number", "sequenceNumber", "getSequenceNumber", "setSequenceNumber"));
        fields.put("services", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("services", new FieldNameDetails("services", "services", "getServices", "setServices"));
        fields.put("source_groups", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("source_groups", new FieldNameDetails("source_groups", "sourceGroups", "getSourceGroups", "setSourceGroups"));
        // The element type is a TypeReference that resolves through StructDefinitions.tag when
        // needed, rather than reading it while this type is being built.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tag; } })));
        fieldNameDetails.put("tags", new FieldNameDetails("tags", "tags", "getTags", "setTags"));
        // This name is what _getCanonicalTypeName returns and what createEmptyStructValue gives to
        // new values.
        return new StructType("com.vmware.nsx_policy.model.rule", fields,
                Rule.class, null, false, null, fieldNameDetails, null, null);
    }
}
