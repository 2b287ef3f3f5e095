package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
public final class IpPoolSubnet implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * All three are declared optional, so each may be null; allocation_ranges is a list of
     * IpPoolRange structures.
     */
    private List<IpPoolRange> allocationRanges;
    private String cidr;
    private String gatewayIp;

    /**
     * Carries properties beyond the three declared ones; merged with them by _getDataValue.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link IpPoolSubnet} from the properties that are set. */
    public static final class Builder {
        private List<IpPoolRange> allocationRanges;
        private String cidr;
        private String gatewayIp;

        public Builder setAllocationRanges(List<IpPoolRange> allocationRanges) {
            this.allocationRanges = allocationRanges;
            return this;
        }

        public Builder setCidr(String cidr) {
            this.cidr = cidr;
            return this;
        }

        public Builder setGatewayIp(String gatewayIp) {
            this.gatewayIp = gatewayIp;
            return this;
        }

        /**
         * Unset builder properties stay null; the allocation range list is passed by reference
         * through the setter.
         */
        public IpPoolSubnet build() {
            IpPoolSubnet result = new IpPoolSubnet();
            result.setAllocationRanges(this.allocationRanges);
            result.setCidr(this.cidr);
            result.setGatewayIp(this.gatewayIp);
            return result;
        }
    }

    public IpPoolSubnet() {
    }

    /**
     * Only wraps the struct value as dynamic fields; allocationRanges, cidr and gatewayIp stay
     * null here.
     */
    protected IpPoolSubnet(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public List<IpPoolRange> getAllocationRanges() {
        return allocationRanges;
    }

    public void setAllocationRanges(List<IpPoolRange> allocationRanges) {
        this.allocationRanges = allocationRanges;
    }

    public String getCidr() {
        return cidr;
    }

    public void setCidr(String cidr) {
        this.cidr = cidr;
    }

    public String getGatewayIp() {
        return gatewayIp;
    }

    public void setGatewayIp(String gatewayIp) {
        this.gatewayIp = gatewayIp;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.ipPoolSubnet;
    }

    @Override
    public StructValue _getDataValue() {
        // Starts from copy() so the typed properties written next never reach
        // __dynamicStructureFields; an empty value carrying the canonical type name is used when
        // none is stored.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Written after the copy, so typed properties are the last values set for any shared name.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates the merged value, so dynamic fields are part of what is checked.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both rely on BindingsUtil; change them as a pair.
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
        // Example: "cidr" or "gateway_ip" is refused because the type declares them; only
        // undeclared names are stored.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created lazily on the first dynamic field.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Absent names raise BindingsException instead of yielding null.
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
        return StructDefinitions.ipPoolSubnet;
    }

    public String _getCanonicalName() {
        // When a struct value is wrapped, its name is returned in preference to the class type
        // name.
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

    public static IpPoolSubnet _newInstance(StructValue structValue) {
        return new IpPoolSubnet(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each wire name must equal a key put in __initStructType, since getField looks up the
        // field type by it.
        result.setField("allocation_ranges", BindingsUtil.toDataValue(this.allocationRanges, _getType().getField("allocation_ranges"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("cidr", BindingsUtil.toDataValue(this.cidr, _getType().getField("cidr"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("gateway_ip", BindingsUtil.toDataValue(this.gatewayIp, _getType().getField("gateway_ip"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in put order; fieldNameDetails maps wire names like
        // gateway_ip to gatewayIp and its accessors.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // The range type is resolved only when resolve() is called, so
        // StructDefinitions.ipPoolRange need not be initialized yet when this method runs.
        fields.put("allocation_ranges", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.ipPoolRange; } })));
        fieldNameDetails.put("allocation_ranges", new FieldNameDetails("allocation_ranges", "allocationRanges", "getAllocationRanges", "setAllocationRanges"));
        fields.put("cidr", new OptionalType(new StringType()));
        fieldNameDetails.put("cidr", new FieldNameDetails("cidr", "cidr", "getCidr", "setCidr"));
        fields.put("gateway_ip", new OptionalType(new StringType()));
        fieldNameDetails.put("gateway_ip", new FieldNameDetails("gateway_ip", "gatewayIp", "getGatewayIp", "setGatewayIp"));
        return new StructType("com.vmware.nsx.model.ip_pool_subnet", fields,
                IpPoolSubnet.class, null, false, null, fieldNameDetails, null, null);
    }
}
