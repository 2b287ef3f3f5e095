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
public final class VpcServiceGatewayConfig implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * These fields are kept separately from the dynamic fields and are merged in only when a data
     * value is built.
     */
    private List<String> edgeClusterPaths;
    private Boolean enable;
    private VpcNatConfig natConfig;

    /**
     * Holds only properties beyond the three declared ones. It is null until a value is wrapped or
     * a dynamic field is set.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link VpcServiceGatewayConfig} from the properties that are set. */
    public static final class Builder {
        private List<String> edgeClusterPaths;
        private Boolean enable;
        private VpcNatConfig natConfig;

        public Builder setEdgeClusterPaths(List<String> edgeClusterPaths) {
            this.edgeClusterPaths = edgeClusterPaths;
            return this;
        }

        public Builder setEnable(Boolean enable) {
            this.enable = enable;
            return this;
        }

        public Builder setNatConfig(VpcNatConfig natConfig) {
            this.natConfig = natConfig;
            return this;
        }

        /**
         * Passes every property through, nulls included. All three fields are optional, so an
         * unset one simply stays absent.
         */
        public VpcServiceGatewayConfig build() {
            VpcServiceGatewayConfig result = new VpcServiceGatewayConfig();
            result.setEdgeClusterPaths(this.edgeClusterPaths);
            result.setEnable(this.enable);
            result.setNatConfig(this.natConfig);
            return result;
        }
    }

    public VpcServiceGatewayConfig() {
    }

    /**
     * Stores the value by reference. The typed fields start null here and are not filled from it.
     */
    protected VpcServiceGatewayConfig(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public List<String> getEdgeClusterPaths() {
        return edgeClusterPaths;
    }

    /**
     * The list is kept by reference, so later changes to it show up in the next data value.
     */
    public void setEdgeClusterPaths(List<String> edgeClusterPaths) {
        this.edgeClusterPaths = edgeClusterPaths;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public VpcNatConfig getNatConfig() {
        return natConfig;
    }

    public void setNatConfig(VpcNatConfig natConfig) {
        this.natConfig = natConfig;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.vpcServiceGatewayConfig;
    }

    @Override
    public StructValue _getDataValue() {
        // The copy comes first and the typed fields are written onto it afterwards, so a declared
        // field overrides any dynamic entry with the same name.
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
        // Names such as "enable" are refused here, because they belong to typed setters.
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
        // Throws for an unknown name, including when no dynamic fields exist at all.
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
        return StructDefinitions.vpcServiceGatewayConfig;
    }

    public String _getCanonicalName() {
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

    public static VpcServiceGatewayConfig _newInstance(StructValue structValue) {
        return new VpcServiceGatewayConfig(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // The keys must match those registered in __initStructType, since getField looks up the
        // declared type by that name.
        result.setField("edge_cluster_paths", BindingsUtil.toDataValue(this.edgeClusterPaths, _getType().getField("edge_cluster_paths"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("enable", BindingsUtil.toDataValue(this.enable, _getType().getField("enable"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("nat_config", BindingsUtil.toDataValue(this.natConfig, _getType().getField("nat_config"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Insertion order in this LinkedHashMap fixes the field order of the type. Every field is
        // optional, so null is valid for each.
        fields.put("edge_cluster_paths", new OptionalType(new ListType(new StringType())));
        // Maps the wire name to the Java property and accessor names.
        fieldNameDetails.put("edge_cluster_paths", new FieldNameDetails("edge_cluster_paths", "edgeClusterPaths", "getEdgeClusterPaths", "setEdgeClusterPaths"));
        fields.put("enable", new OptionalType(new BooleanType()));
        fieldNameDetails.put("enable", new FieldNameDetails("enable", "enable", "getEnable", "setEnable"));
        // Resolves the nested type only when it is first used, not when this map is built.
        fields.put("nat_config", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.vpcNatConfig; } }));
        fieldNameDetails.put("nat_config", new FieldNameDetails("nat_config", "natConfig", "getNatConfig", "setNatConfig"));
        return new StructType("com.vmware.nsx_policy.model.vpc_service_gateway_config", fields,
                VpcServiceGatewayConfig.class, null, false, null, fieldNameDetails, null, null);
    }
}
