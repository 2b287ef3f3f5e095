package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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

/**
 * Information about IP allocations in VPC.
 *
 * Structure Name: com.vmware.nsx_policy.model.allocated_by_vpc
 */
public final class AllocatedByVpc implements Serializable, StaticStructure {

    /**
     * Fixed at 1, so serialized instances stay readable only while the field set stays compatible.
     * Changing the fields without changing this value can break reading older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Array access mode for address blocks/subnets.
     */
    private String accessMode;
    /**
     * Number of allocations for IP blocks in this VPC.
     */
    private Long count;
    /**
     * IP addresses in VPC.
     */
    private List<VpcIpAddress> ipAddresses;
    /**
     * Percentage value of addresses used for IP allocations. Number of
     * allocated IP addresses divided by total capacity of the IP block
     * represented as percentage.
     */
    private String percentageUsed;
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public AllocatedByVpc() {
    }

    /**
     * This constructor should not be used, use _newInstance()
     */
    protected AllocatedByVpc(StructValue dataValue) {
         // Only the dynamic-field store is taken from the given value. accessMode, count,
         // ipAddresses and percentageUsed stay null, so getters on an instance made by
         // _newInstance return null.
         this.__dynamicStructureFields = dataValue;
    }

    /**
     * Returns the value for property 'accessMode'.
     *
     * Array access mode for address blocks/subnets.
     * @return String
     */
    public String getAccessMode() {
        return this.accessMode;
    }

    /**
     * Sets the new value for property 'accessMode'.
     *
     * Array access mode for address blocks/subnets.
     * @param accessMode String
     */
    public void setAccessMode(String accessMode) {
        this.accessMode = accessMode;
    }

    /**
     * Returns the value for property 'count'.
     *
     * Number of allocations for IP blocks in this VPC.
     * @return Long
     */
    public Long getCount() {
        return this.count;
    }

    /**
     * Sets the new value for property 'count'.
     *
     * Number of allocations for IP blocks in this VPC.
     * @param count Long
     */
    public void setCount(Long count) {
        this.count = count;
    }

    /**
     * Returns the value for property 'ipAddresses'.
     *
     * IP addresses in VPC.
     * @return List<VpcIpAddress>
     */
    public List<VpcIpAddress> getIpAddresses() {
        return this.ipAddresses;
    }

    /**
     * Sets the new value for property 'ipAddresses'.
     *
     * IP addresses in VPC.
     * @param ipAddresses List<VpcIpAddress>
     */
    public void setIpAddresses(List<VpcIpAddress> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }

    /**
     * Returns the value for property 'percentageUsed'.
     *
     * Percentage value of addresses used for IP allocations. Number of
     * allocated IP addresses divided by total capacity of the IP block
     * represented as percentage.
     * @return String
     */
    public String getPercentageUsed() {
        return this.percentageUsed;
    }

    /**
     * Sets the new value for property 'percentageUsed'.
     *
     * Percentage value of addresses used for IP allocations. Number of
     * allocated IP addresses divided by total capacity of the IP block
     * represented as percentage.
     * @param percentageUsed String
     */
    public void setPercentageUsed(String percentageUsed) {
        this.percentageUsed = percentageUsed;
    }


    @Override
    public StructType _getType() {
        return StructDefinitions.allocatedByVpc;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // When dynamic fields exist, the result starts from their copy so they go out with the
        // typed fields. Otherwise it starts from an empty value named after this type.
        if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Runs after the base value is chosen, so a typed field replaces any same-named entry carried
     * over from __dynamicStructureFields. Each key here must match a key put into _fields in
     * __initStructType, since it is looked up with getField.
     */
    protected void _updateDataValue(StructValue _v) {
        _v.setField("access_mode", BindingsUtil.toDataValue(
            accessMode, _getType().getField("access_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        // count is a Long carried under IntegerType.
        _v.setField("count", BindingsUtil.toDataValue(
            count, _getType().getField("count"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("ip_addresses", BindingsUtil.toDataValue(
            ipAddresses, _getType().getField("ip_addresses"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("percentage_used", BindingsUtil.toDataValue(
            percentageUsed, _getType().getField("percentage_used"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Checks the value built by _getDataValue, so dynamic fields are part of what is
        // validated.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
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
        // Builds the whole data value again on each call.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Static names are refused so no dynamic entry can collide with a typed field in
        // _getDataValue.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // The store is created on first use and named with the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        // An unknown name throws rather than returning null. This includes the case where no
        // dynamic field was ever set.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }
    
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.allocatedByVpc;
    }

    @Override
    public String _getCanonicalName() {
        // An instance made from a StructValue reports that value's name, which need not equal this
        // type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.allocatedByVpc.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates the instance from generic data
     * @param value Generic data
     * @return Instance
     */
    public static AllocatedByVpc _newInstance(StructValue value) {
        return new AllocatedByVpc(value);
    }

    /**
     * Creates the instance from generic data
     * @param value Generic data
     * @return Instance
     */
    public static AllocatedByVpc _newInstance2(StructValue value) {
        // Behaves exactly as _newInstance.
        return new AllocatedByVpc(value);
    }


    /**
     * Builder class to generate instances of AllocatedByVpc
     */
    public static final class Builder {

        private String accessMode;
        private Long count;
        private List<VpcIpAddress> ipAddresses;
        private String percentageUsed;

        /**
         * Sets the new value for attribute 'accessMode'
         *
         * Array access mode for address blocks/subnets.
         * @param accessMode String
         * @return Builder 
         */
        public Builder setAccessMode(String accessMode) {
            this.accessMode = accessMode;
            return this;
        }

        /**
         * Sets the new value for attribute 'count'
         *
         * Number of allocations for IP blocks in this VPC.
         * @param count Long
         * @return Builder 
         */
        public Builder setCount(Long count) {
            this.count = count;
            return this;
        }

        /**
         * Sets the new value for attribute 'ipAddresses'
         *
         * IP addresses in VPC.
         * @param ipAddresses List<VpcIpAddress>
         * @return Builder 
         */
        public Builder setIpAddresses(List<VpcIpAddress> ipAddresses) {
            // The list is stored by reference. A later change to it shows in every object built
            // from this builder.
            this.ipAddresses = ipAddresses;
            return this;
        }

        /**
         * Sets the new value for attribute 'percentageUsed'
         *
         * Percentage value of addresses used for IP allocations. Number of
         * allocated IP addresses divided by total capacity of the IP block
         * represented as percentage.
         * @param percentageUsed String
         * @return Builder 
         */
        public Builder setPercentageUsed(String percentageUsed) {
            this.percentageUsed = percentageUsed;
            return this;
        }

        /**
         * Builds an instance of AllocatedByVpc with the attributes set on this instance
         * @return AllocatedByVpc
         */
        
        public AllocatedByVpc build() {
            // Each call returns a new object, so one builder can be reused.
            AllocatedByVpc resultObj = new AllocatedByVpc();
            resultObj.setAccessMode(this.accessMode);
            resultObj.setCount(this.count);
            resultObj.setIpAddresses(this.ipAddresses);
            resultObj.setPercentageUsed(this.percentageUsed);
            return resultObj;
        }
    }


    static StructType __initStructType() {
        StructType.FieldNameDetails fieldName = null;
        List<ConstraintValidator> fieldConstraints = null;
        // Initialize _fields
        Map<String, Type> _fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> _fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // _fields is a LinkedHashMap, so fields keep the order in which they are put here. Every
        // field is wrapped in OptionalType and may be left unset.
        _fields.put("access_mode", new OptionalType(
            new StringType()));
        fieldName = new StructType.FieldNameDetails("access_mode", "accessMode", "getAccessMode", "setAccessMode");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        _fields.put("count", new OptionalType(
            new IntegerType()));
        fieldName = new StructType.FieldNameDetails("count", "count", "getCount", "setCount");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        // The element type is a TypeReference, so StructDefinitions.vpcIpAddress is read only when
        // resolve() is called, not while this type is built.
        _fields.put("ip_addresses", new OptionalType(
            new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.vpcIpAddress;
                    }
                }
                
             )));
        fieldName = new StructType.FieldNameDetails("ip_addresses", "ipAddresses", "getIpAddresses", "setIpAddresses");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        _fields.put("percentage_used", new OptionalType(
            new StringType()));
        fieldName = new StructType.FieldNameDetails("percentage_used", "percentageUsed", "getPercentageUsed", "setPercentageUsed");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        // There are no field constraints, and the last two arguments are null, so this type has no
        // sub-type field.
        return new StructType("com.vmware.nsx_policy.model.allocated_by_vpc", _fields, AllocatedByVpc.class, fieldConstraints, false, null, _fieldNameMap, null, null);
    }
}
