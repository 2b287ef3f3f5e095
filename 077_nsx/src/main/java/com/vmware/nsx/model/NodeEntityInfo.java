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
public final class NodeEntityInfo implements Serializable, StaticStructure {

    /**
     * Kept at 1 so serialized instances stay readable; changing it makes existing streams fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String entityType;
    private String ipAddress;
    private String ipv6Address;

    /**
     * Holds any fields beyond the three typed ones; stays null until a dynamic field is set or a
     * struct is passed in.
     */
    protected StructValue __dynamicStructureFields;

    public NodeEntityInfo() {
    }

    /**
     * Stores the given struct only as the dynamic part; the three typed fields start out null
     * here.
     */
    protected NodeEntityInfo(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.nodeEntityInfo;
    }

    @Override
    public StructValue _getDataValue() {
        // Dynamic fields are laid down first and _updateDataValue writes the typed fields
        // afterwards, so a typed value takes precedence on a shared name.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Checks the merged value, so dynamic and typed fields are validated together; all three
        // typed fields are optional, so nulls pass.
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
        // Typed field names are refused because _getDataValue would overwrite such an entry with
        // the typed value anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created on first use and named with the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name throws rather than returning null, including when no dynamic field was
        // ever set.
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
        return StructDefinitions.nodeEntityInfo;
    }

    public String _getCanonicalName() {
        // A struct passed to the constructor keeps its own name, which can differ from the class
        // type name.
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

    public static NodeEntityInfo _newInstance(StructValue structValue) {
        return new NodeEntityInfo(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each key must match a key in __initStructType, since getField looks up the field type by
        // that name.
        result.setField("entity_type", BindingsUtil.toDataValue(this.entityType, _getType().getField("entity_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ip_address", BindingsUtil.toDataValue(this.ipAddress, _getType().getField("ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ipv6_address", BindingsUtil.toDataValue(this.ipv6Address, _getType().getField("ipv6_address"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the declared field order; the details map is only looked up, so
        // plain HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("entity_type", new OptionalType(new StringType()));
        // Links the wire name to the Java property and its getter and setter; renaming one side
        // means updating this entry too.
        fieldNameDetails.put("entity_type", new FieldNameDetails("entity_type", "entityType", "getEntityType", "setEntityType"));
        fields.put("ip_address", new OptionalType(new StringType()));
        fieldNameDetails.put("ip_address", new FieldNameDetails("ip_address", "ipAddress", "getIpAddress", "setIpAddress"));
        fields.put("ipv6_address", new OptionalType(new StringType()));
        fieldNameDetails.put("ipv6_address", new FieldNameDetails("ipv6_address", "ipv6Address", "getIpv6Address", "setIpv6Address"));
        return new StructType("com.vmware.nsx.model.node_entity_info", fields,
                NodeEntityInfo.class, null, false, null, fieldNameDetails, null, null);
    }
}
