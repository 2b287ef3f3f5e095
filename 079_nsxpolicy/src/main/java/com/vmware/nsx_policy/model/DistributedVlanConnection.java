package com.vmware.nsx_policy.model;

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
public final class DistributedVlanConnection implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String displayName;
    private List<String> gatewayAddresses;
    private String id;
    private String path;
    private List<Tag> tags;
    private Long vlanId;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link DistributedVlanConnection} from the properties that are set. */
    public static final class Builder {
        private String displayName;
        private List<String> gatewayAddresses;
        private String id;
        private String path;
        private List<Tag> tags;
        private Long vlanId;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setGatewayAddresses(List<String> gatewayAddresses) {
            this.gatewayAddresses = gatewayAddresses;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setVlanId(Long vlanId) {
            this.vlanId = vlanId;
            return this;
        }

        /**
         * Lists are passed by reference. Changing a list given to the builder after build() also
         * changes the built object.
         */
        public DistributedVlanConnection build() {
            DistributedVlanConnection result = new DistributedVlanConnection();
            result.setDisplayName(this.displayName);
            result.setGatewayAddresses(this.gatewayAddresses);
            result.setId(this.id);
            result.setPath(this.path);
            result.setTags(this.tags);
            result.setVlanId(this.vlanId);
            return result;
        }
    }

    public DistributedVlanConnection() {
    }

    /**
     * Only the dynamic holder is set from the given struct. All Java properties stay null, even if
     * the struct carries display_name, vlan_id or other declared keys, so the getters return null
     * until the setters are called.
     */
    protected DistributedVlanConnection(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getGatewayAddresses() {
        return gatewayAddresses;
    }

    public void setGatewayAddresses(List<String> gatewayAddresses) {
        this.gatewayAddresses = gatewayAddresses;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public Long getVlanId() {
        return vlanId;
    }

    public void setVlanId(Long vlanId) {
        this.vlanId = vlanId;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.distributedVlanConnection;
    }

    @Override
    public StructValue _getDataValue() {
        // Dynamic fields are copied first, and _updateDataValue then writes the declared fields
        // over them. Declared values therefore win when a struct passed to the constructor already
        // holds the same keys.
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
        // Declared names such as "id" or "tags" are rejected, so a dynamic field cannot duplicate
        // a Java property.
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
        // Throws for an unknown name rather than returning null. The same happens when no dynamic
        // fields were ever set.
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
        return StructDefinitions.distributedVlanConnection;
    }

    public String _getCanonicalName() {
        // A wrapped StructValue supplies its own name, which may differ from the class type name.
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

    public static DistributedVlanConnection _newInstance(StructValue structValue) {
        return new DistributedVlanConnection(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Every declared field is written on each call, including properties that are null. Each
        // key here must match a key in __initStructType, because its type is looked up by that
        // name.
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("gateway_addresses", BindingsUtil.toDataValue(this.gatewayAddresses, _getType().getField("gateway_addresses"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("vlan_id", BindingsUtil.toDataValue(this.vlanId, _getType().getField("vlan_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // LinkedHashMap keeps fields in declaration order. Each FieldNameDetails entry ties the
        // wire name to the Java property, getter and setter names, which must stay in step with
        // the methods above.
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("gateway_addresses", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("gateway_addresses", new FieldNameDetails("gateway_addresses", "gatewayAddresses", "getGatewayAddresses", "setGatewayAddresses"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails.put("path", new FieldNameDetails("path", "path", "getPath", "setPath"));
        // The Tag struct type is looked up only when resolve() is called, not while this type is
        // being built.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tag; } })));
        fieldNameDetails.put("tags", new FieldNameDetails("tags", "tags", "getTags", "setTags"));
        // An IntegerType field maps to the Long property vlanId.
        fields.put("vlan_id", new OptionalType(new IntegerType()));
        fieldNameDetails.put("vlan_id", new FieldNameDetails("vlan_id", "vlanId", "getVlanId", "setVlanId"));
        return new StructType("com.vmware.nsx_policy.model.distributed_vlan_connection", fields,
                DistributedVlanConnection.class, null, false, null, fieldNameDetails, null, null);
    }
}
