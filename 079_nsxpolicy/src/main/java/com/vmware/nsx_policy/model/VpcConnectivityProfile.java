package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
public final class VpcConnectivityProfile implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String displayName;
    private List<String> externalIpBlocks;
    private String id;
    private Boolean isDefault;
    private String path;
    private List<String> privateTgwIpBlocks;
    private VpcServiceGatewayConfig serviceGateway;
    private List<Tag> tags;
    private String transitGatewayPath;

    /**
     * Extra fields the type does not declare. It stays null until one is set or a value is
     * wrapped. Declared fields live in the Java fields above and are merged in by
     * _updateDataValue.
     */
    protected StructValue __dynamicStructureFields;

    public VpcConnectivityProfile() {
    }

    /**
     * The given value is stored without copying, so _setDynamicField later writes into that same
     * StructValue. Declared fields start null and are not read from it.
     */
    protected VpcConnectivityProfile(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getExternalIpBlocks() {
        return externalIpBlocks;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear in the next
     * _getDataValue.
     */
    public void setExternalIpBlocks(List<String> externalIpBlocks) {
        this.externalIpBlocks = externalIpBlocks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<String> getPrivateTgwIpBlocks() {
        return privateTgwIpBlocks;
    }

    /**
     * Keeps the caller's list reference as well.
     */
    public void setPrivateTgwIpBlocks(List<String> privateTgwIpBlocks) {
        this.privateTgwIpBlocks = privateTgwIpBlocks;
    }

    public VpcServiceGatewayConfig getServiceGateway() {
        return serviceGateway;
    }

    public void setServiceGateway(VpcServiceGatewayConfig serviceGateway) {
        this.serviceGateway = serviceGateway;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Keeps the caller's list of tags as given; edits to it show up in later data values.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getTransitGatewayPath() {
        return transitGatewayPath;
    }

    public void setTransitGatewayPath(String transitGatewayPath) {
        this.transitGatewayPath = transitGatewayPath;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.vpcConnectivityProfile;
    }

    @Override
    public StructValue _getDataValue() {
        // Dynamic fields are copied first and the declared fields written over them, so a declared
        // name always wins. The stored dynamic struct is left untouched.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates the merged value, so dynamic fields and declared fields are checked together.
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
        // Builds the full data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejects declared names such as "display_name", which keeps the dynamic store and the
        // declared fields apart.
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
        // Throws for an absent name instead of returning null, including when no dynamic field was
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
        return StructDefinitions.vpcConnectivityProfile;
    }

    public String _getCanonicalName() {
        // A wrapped value reports its own struct name, which need not equal the class type name.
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

    public static VpcConnectivityProfile _newInstance(StructValue structValue) {
        return new VpcConnectivityProfile(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each name must match a key registered in __initStructType, because getField looks up the
        // field type by that name. Null fields are converted too; every field type here is
        // OptionalType, which allows an absent value.
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("external_ip_blocks", BindingsUtil.toDataValue(this.externalIpBlocks, _getType().getField("external_ip_blocks"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("is_default", BindingsUtil.toDataValue(this.isDefault, _getType().getField("is_default"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("private_tgw_ip_blocks", BindingsUtil.toDataValue(this.privateTgwIpBlocks, _getType().getField("private_tgw_ip_blocks"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("service_gateway", BindingsUtil.toDataValue(this.serviceGateway, _getType().getField("service_gateway"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("transit_gateway_path", BindingsUtil.toDataValue(this.transitGatewayPath, _getType().getField("transit_gateway_path"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // The LinkedHashMap's insertion order fixes the declared field order. The name-details map
        // is looked up by key and needs no order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("external_ip_blocks", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("external_ip_blocks", new FieldNameDetails("external_ip_blocks", "externalIpBlocks", "getExternalIpBlocks", "setExternalIpBlocks"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("is_default", new OptionalType(new BooleanType()));
        fieldNameDetails.put("is_default", new FieldNameDetails("is_default", "isDefault", "getIsDefault", "setIsDefault"));
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails.put("path", new FieldNameDetails("path", "path", "getPath", "setPath"));
        fields.put("private_tgw_ip_blocks", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("private_tgw_ip_blocks", new FieldNameDetails("private_tgw_ip_blocks", "privateTgwIpBlocks", "getPrivateTgwIpBlocks", "setPrivateTgwIpBlocks"));
        // TypeReference defers the lookup of the nested definition until resolve() is called, so
        // this type can be built before that definition is.
        fields.put("service_gateway", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.vpcServiceGatewayConfig; } }));
        fieldNameDetails.put("service_gateway", new FieldNameDetails("service_gateway", "serviceGateway", "getServiceGateway", "setServiceGateway"));
        // Each tag element type is resolved in the same deferred way.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tag; } })));
        fieldNameDetails.put("tags", new FieldNameDetails("tags", "tags", "getTags", "setTags"));
        fields.put("transit_gateway_path", new OptionalType(new StringType()));
        fieldNameDetails.put("transit_gateway_path", new FieldNameDetails("transit_gateway_path", "transitGatewayPath", "getTransitGatewayPath", "setTransitGatewayPath"));
        return new StructType("com.vmware.nsx_policy.model.vpc_connectivity_profile", fields,
                VpcConnectivityProfile.class, null, false, null, fieldNameDetails, null, null);
    }
}
