package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
public final class DiscoveredNode implements Serializable, StaticStructure {

    /**
     * Fixed serial version; changing it makes instances serialised earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each of these four backs one static field of the struct type and may be null.
     */
    private String cmLocalId;
    private String displayName;
    private String externalId;
    private String parentComputeCollection;

    /**
     * Carries only fields beyond the four declared ones. It is null until a dynamic field is set
     * or a value is passed to the constructor.
     */
    protected StructValue __dynamicStructureFields;

    public DiscoveredNode() {
    }

    protected DiscoveredNode(StructValue structInputValue) {
        // Stored by reference, not copied, so later dynamic-field writes also reach the caller's
        // StructValue.
        this.__dynamicStructureFields = structInputValue;
    }

    public String getCmLocalId() {
        return cmLocalId;
    }

    public void setCmLocalId(String cmLocalId) {
        this.cmLocalId = cmLocalId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getParentComputeCollection() {
        return parentComputeCollection;
    }

    public void setParentComputeCollection(String parentComputeCollection) {
        this.parentComputeCollection = parentComputeCollection;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.discoveredNode;
    }

    @Override
    public StructValue _getDataValue() {
        // The dynamic fields are copied first and the static fields are written after, so for the
        // four static names the Java fields decide the value, null included.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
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
        // Refuses the four static names, such as "display_name", so a dynamic entry cannot hide a
        // static field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created lazily under the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            // An absent name throws instead of returning null.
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
        return StructDefinitions.discoveredNode;
    }

    public String _getCanonicalName() {
        // The wrapped value's name wins and can differ from the class type name.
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

    public static DiscoveredNode _newInstance(StructValue structValue) {
        return new DiscoveredNode(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // These wire names must match the keys declared in __initStructType, because getField
        // looks up each field's type by that exact string.
        result.setField("cm_local_id", BindingsUtil.toDataValue(this.cmLocalId, _getType().getField("cm_local_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("external_id", BindingsUtil.toDataValue(this.externalId, _getType().getField("external_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("parent_compute_collection", BindingsUtil.toDataValue(this.parentComputeCollection, _getType().getField("parent_compute_collection"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in declaration order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is optional, so a null value is permitted for each.
        fields.put("cm_local_id", new OptionalType(new StringType()));
        // Ties the wire name to the Java property, getter and setter names. A getter or setter
        // renamed without updating these strings no longer matches.
        fieldNameDetails.put("cm_local_id", new FieldNameDetails("cm_local_id", "cmLocalId", "getCmLocalId", "setCmLocalId"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("external_id", new OptionalType(new StringType()));
        fieldNameDetails.put("external_id", new FieldNameDetails("external_id", "externalId", "getExternalId", "setExternalId"));
        fields.put("parent_compute_collection", new OptionalType(new StringType()));
        fieldNameDetails.put("parent_compute_collection", new FieldNameDetails("parent_compute_collection", "parentComputeCollection", "getParentComputeCollection", "setParentComputeCollection"));
        return new StructType("com.vmware.nsx.model.discovered_node", fields,
                DiscoveredNode.class, null, false, null, fieldNameDetails, null, null);
    }
}
