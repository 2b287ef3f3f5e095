/*
 * Holds a status record with three optional values (a list of node strings, an endpoint id and a
 * Long timestamp) and converts it to and from the vAPI untyped StructValue form. The Java fields
 * hold the declared values. __dynamicStructureFields holds any extra untyped fields that come in
 * with a StructValue or are added through _setDynamicField. _getDataValue merges both parts into
 * one StructValue, and validation and type-name checks work on that merged form. __initStructType
 * describes the wire names, their types and the Java getter and setter tied to each.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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

public final class BridgeEndpointStatus implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * @return {@link java.util.List}&lt;{@link java.lang.String}&gt;
     */
    private List<String> activeNodes;

    public List<String> getActiveNodes() {
        return activeNodes;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here and in the next _getDataValue.
     */
    public void setActiveNodes(List<String> activeNodes) {
        this.activeNodes = activeNodes;
    }

    /**
     * @return {@link java.lang.String}
     */
    private String endpointId;

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    /**
     * @return {@link java.lang.Long}
     */
    private Long lastUpdateTimestamp;

    /**
     * Null is allowed, because __initStructType declares this field optional.
     */
    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    /**
     * Default constructor
     */
    public BridgeEndpointStatus() {
    }

    /**
     * Implementation of dynamic struct value.
     */
    protected BridgeEndpointStatus(StructValue __dynamicStructureFields) {
        // Only the dynamic part comes from the given StructValue; this constructor leaves the
        // three Java fields null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public StructType _getType() {
        // Field lookups in _updateDataValue and the static-name check in _setDynamicField both go
        // through this definition.
        return StructDefinitions.bridgeEndpointStatus;
    }

    /**
     * Type dynamic definition corresponding to the structure of this instance
     */
    protected StructValue __dynamicStructureFields;

    public StructValue _getDataValue() {
        StructValue dataValue;
        // Starts from copy() of the dynamic fields, not the stored StructValue itself; with no
        // dynamic fields it starts from an empty StructValue named with the canonical type name.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The Java fields are written after the dynamic ones, so they are set last on the result.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each wire name here must match a key that __initStructType puts into its fields map,
        // because getField looks the field type up by that name.
        structValue.setField("active_nodes", BindingsUtil.toDataValue(activeNodes,
                _getType().getField("active_nodes"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("endpoint_id", BindingsUtil.toDataValue(endpointId,
                _getType().getField("endpoint_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("last_update_timestamp", BindingsUtil.toDataValue(lastUpdateTimestamp,
                _getType().getField("last_update_timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Checks the merged value, so dynamic fields are included; a new StructValue is built on
        // every call.
        _getType().validate(_getDataValue());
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
        // Rebuilds the full data value on each call before comparing its type name with clazz.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Declared names such as "endpoint_id" are refused so a dynamic entry cannot shadow a Java
        // field; a name like "foo" passes.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created lazily on the first dynamic write, with the same canonical type name that
        // _getDataValue uses.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing name and a struct with no dynamic fields both throw instead of returning null;
        // _getDynamicFieldNames can be checked first.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic fields the result is an empty immutable set, never null.
            return Collections.<String>emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return StructType definition of the class
     */
    public static StructType _getClassType() {
        return StructDefinitions.bridgeEndpointStatus;
    }

    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's own name, which need not equal
        // the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.bridgeEndpointStatus.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        StructValue structValue = new StructValue(_getCanonicalTypeName());
        return structValue;
    }

    /**
     * Explicit constructor of generated structure.
     *
     * @param structValue Underlying untyped data value
     * @return Generated structure with given underlying untyped data
     */
    public static BridgeEndpointStatus _newInstance(StructValue structValue) {
        // Wraps the given StructValue as the dynamic part; getters return null until the setters
        // are called.
        return new BridgeEndpointStatus(structValue);
    }

    /**
     * Explicit constructor of generated structure.
     *
     * @param structValue Underlying untyped data value
     * @return Generated structure with given underlying untyped data
     */
    public static BridgeEndpointStatus _newInstance2(StructValue structValue) {
        // Builds the same kind of instance as _newInstance.
        return new BridgeEndpointStatus(structValue);
    }

    /**
     * Builder to construct instances
     */
    public static final class Builder {

        private List<String> activeNodes;
        private String endpointId;
        private Long lastUpdateTimestamp;

        public Builder setActiveNodes(List<String> activeNodes) {
            this.activeNodes = activeNodes;
            return this;
        }
        public Builder setEndpointId(String endpointId) {
            this.endpointId = endpointId;
            return this;
        }
        public Builder setLastUpdateTimestamp(Long lastUpdateTimestamp) {
            this.lastUpdateTimestamp = lastUpdateTimestamp;
            return this;
        }

        public BridgeEndpointStatus build() {
            // Uses the default constructor, so the result has no dynamic fields, and any value
            // never set on the builder stays null. Each build makes a new instance, but the list
            // is passed by reference, so two builds share one list object.
            BridgeEndpointStatus newBridgeEndpointStatus = new BridgeEndpointStatus();

            newBridgeEndpointStatus.setActiveNodes(this.activeNodes);
            newBridgeEndpointStatus.setEndpointId(this.endpointId);
            newBridgeEndpointStatus.setLastUpdateTimestamp(this.lastUpdateTimestamp);

            return newBridgeEndpointStatus;
        }

    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails_ = null;
        List<ConstraintValidator> constraintValidators_ = null;

        // LinkedHashMap keeps insertion order, so the fields are listed as active_nodes,
        // endpoint_id, last_update_timestamp.
        Map<String, Type> fields = new LinkedHashMap<>();
        // Keyed by wire name; each entry ties that name to the Java field name and its getter and
        // setter.
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();

        // Every field here is wrapped in OptionalType, so each one may be absent.
        fields.put("active_nodes", new OptionalType(new ListType(new StringType())));
        fieldNameDetails_ = new StructType.FieldNameDetails("active_nodes", "activeNodes",
                "getActiveNodes", "setActiveNodes");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("endpoint_id", new OptionalType(new StringType()));
        fieldNameDetails_ = new StructType.FieldNameDetails("endpoint_id", "endpointId",
                "getEndpointId", "setEndpointId");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // The Java Long timestamp is declared with IntegerType here.
        fields.put("last_update_timestamp", new OptionalType(new IntegerType()));
        fieldNameDetails_ = new StructType.FieldNameDetails("last_update_timestamp", "lastUpdateTimestamp",
                "getLastUpdateTimestamp", "setLastUpdateTimestamp");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);

        // No constraint validators are attached, since constraintValidators_ is still null.
        return new StructType("com.vmware.nsx_policy.model.bridge_endpoint_status",
                fields, BridgeEndpointStatus.class,
                constraintValidators_, false, null, fieldNameDetails, null, null);
    }

}
