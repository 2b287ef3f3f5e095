package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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

/**
 * Details of IP allocations within this VPC subnetpath.
 *
 * Structure Name: com.vmware.nsx_policy.model.allocation_details
 */
public final class AllocationDetails implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * IP allocation client mode.
     */
    private String clientMode;
    /**
     * IP address.
     */
    private String ipAddress;
    /**
     * Whether the IP address is consumed.
     */
    private Boolean ipAddressConsumed;
    /**
     * VPC IP allocation state.
     */
    private String ipAllocationState;
    /**
     * MAC address of the LSP referring to this IP allocation.
     */
    private String macAddress;
    /**
     * Port path.
     */
    private String portPath;
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public AllocationDetails() {
    }

    /**
     * This constructor should not be used, use _newInstance()
     */
    protected AllocationDetails(StructValue dataValue) {
         // Only the dynamic-field store is taken from the given value. clientMode, ipAddress,
         // ipAddressConsumed, ipAllocationState, macAddress and portPath stay null, so getters on
         // an instance made by _newInstance return null.
         this.__dynamicStructureFields = dataValue;
    }

    /**
     * Returns the value for property 'clientMode'.
     *
     * IP allocation client mode.
     * @return String
     */
    public String getClientMode() {
        return this.clientMode;
    }

    /**
     * Sets the new value for property 'clientMode'.
     *
     * IP allocation client mode.
     * @param clientMode String
     */
    public void setClientMode(String clientMode) {
        this.clientMode = clientMode;
    }

    /**
     * Returns the value for property 'ipAddress'.
     *
     * IP address.
     * @return String
     */
    public String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * Sets the new value for property 'ipAddress'.
     *
     * IP address.
     * @param ipAddress String
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Returns the value for property 'ipAddressConsumed'.
     *
     * Whether the IP address is consumed.
     * @return Boolean
     */
    public Boolean getIpAddressConsumed() {
        // A Boolean with three states: null means the value was not given, which differs from
        // false.
        return this.ipAddressConsumed;
    }

    /**
     * Sets the new value for property 'ipAddressConsumed'.
     *
     * Whether the IP address is consumed.
     * @param ipAddressConsumed Boolean
     */
    public void setIpAddressConsumed(Boolean ipAddressConsumed) {
        this.ipAddressConsumed = ipAddressConsumed;
    }

    /**
     * Returns the value for property 'ipAllocationState'.
     *
     * VPC IP allocation state.
     * @return String
     */
    public String getIpAllocationState() {
        return this.ipAllocationState;
    }

    /**
     * Sets the new value for property 'ipAllocationState'.
     *
     * VPC IP allocation state.
     * @param ipAllocationState String
     */
    public void setIpAllocationState(String ipAllocationState) {
        this.ipAllocationState = ipAllocationState;
    }

    /**
     * Returns the value for property 'macAddress'.
     *
     * MAC address of the LSP referring to this IP allocation.
     * @return String
     */
    public String getMacAddress() {
        return this.macAddress;
    }

    /**
     * Sets the new value for property 'macAddress'.
     *
     * MAC address of the LSP referring to this IP allocation.
     * @param macAddress String
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Returns the value for property 'portPath'.
     *
     * Port path.
     * @return String
     */
    public String getPortPath() {
        return this.portPath;
    }

    /**
     * Sets the new value for property 'portPath'.
     *
     * Port path.
     * @param portPath String
     */
    public void setPortPath(String portPath) {
        this.portPath = portPath;
    }


    @Override
    public StructType _getType() {
        return StructDefinitions.allocationDetails;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
                // When dynamic fields exist, the result starts from their copy so they go out with
                // the typed fields. Otherwise it starts from an empty value named after this type.
                dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Runs after the base value is chosen, so a typed field replaces any same-named entry carried
     * over from __dynamicStructureFields. Each key must match one put into _fields in
     * __initStructType, since it is looked up with getField.
     */
    protected void _updateDataValue(StructValue _v) {
        _v.setField("client_mode", BindingsUtil.toDataValue(
            clientMode, _getType().getField("client_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("ip_address", BindingsUtil.toDataValue(
            ipAddress, _getType().getField("ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("ip_address_consumed", BindingsUtil.toDataValue(
            ipAddressConsumed, _getType().getField("ip_address_consumed"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("ip_allocation_state", BindingsUtil.toDataValue(
            ipAllocationState, _getType().getField("ip_allocation_state"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("mac_address", BindingsUtil.toDataValue(
            macAddress, _getType().getField("mac_address"), TypeConverterImpl.getZonedDateTimeInstance()));
        _v.setField("port_path", BindingsUtil.toDataValue(
            portPath, _getType().getField("port_path"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // With no dynamic fields, an empty set is returned rather than null.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.allocationDetails;
    }

    @Override
    public String _getCanonicalName() {
        // An instance made from a StructValue reports that value's name, which need not equal this
        // type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.allocationDetails.getName();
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
    public static AllocationDetails _newInstance(StructValue value) {
        return new AllocationDetails(value);
    }

    /**
     * Creates the instance from generic data
     * @param value Generic data
     * @return Instance
     */
    public static AllocationDetails _newInstance2(StructValue value) {
        // Behaves exactly as _newInstance.
        return new AllocationDetails(value);
    }


    /**
     * Builder class to generate instances of AllocationDetails
     */
    public static final class Builder {

        private String clientMode;
        private String ipAddress;
        private Boolean ipAddressConsumed;
        private String ipAllocationState;
        private String macAddress;
        private String portPath;

        /**
         * Sets the new value for attribute 'clientMode'
         *
         * IP allocation client mode.
         * @param clientMode String
         * @return Builder 
         */
        public Builder setClientMode(String clientMode) {
            this.clientMode = clientMode;
            return this;
        }

        /**
         * Sets the new value for attribute 'ipAddress'
         *
         * IP address.
         * @param ipAddress String
         * @return Builder 
         */
        public Builder setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        /**
         * Sets the new value for attribute 'ipAddressConsumed'
         *
         * Whether the IP address is consumed.
         * @param ipAddressConsumed Boolean
         * @return Builder 
         */
        public Builder setIpAddressConsumed(Boolean ipAddressConsumed) {
            this.ipAddressConsumed = ipAddressConsumed;
            return this;
        }

        /**
         * Sets the new value for attribute 'ipAllocationState'
         *
         * VPC IP allocation state.
         * @param ipAllocationState String
         * @return Builder 
         */
        public Builder setIpAllocationState(String ipAllocationState) {
            this.ipAllocationState = ipAllocationState;
            return this;
        }

        /**
         * Sets the new value for attribute 'macAddress'
         *
         * MAC address of the LSP referring to this IP allocation.
         * @param macAddress String
         * @return Builder 
         */
        public Builder setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * Sets the new value for attribute 'portPath'
         *
         * Port path.
         * @param portPath String
         * @return Builder 
         */
        public Builder setPortPath(String portPath) {
            this.portPath = portPath;
            return this;
        }

        /**
         * Builds an instance of AllocationDetails with the attributes set on this instance
         * @return AllocationDetails
         */
        
        public AllocationDetails build() {
            // Each call returns a new object, so one builder can be reused. Fields never set are
            // passed on as null.
            AllocationDetails resultObj = new AllocationDetails();
            resultObj.setClientMode(this.clientMode);
            resultObj.setIpAddress(this.ipAddress);
            resultObj.setIpAddressConsumed(this.ipAddressConsumed);
            resultObj.setIpAllocationState(this.ipAllocationState);
            resultObj.setMacAddress(this.macAddress);
            resultObj.setPortPath(this.portPath);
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
        _fields.put("client_mode", new OptionalType(
            new StringType()));
        fieldName = new StructType.FieldNameDetails("client_mode", "clientMode", "getClientMode", "setClientMode");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        // ip_address and mac_address are plain StringType with no constraint, so nothing in this
        // class checks their format.
        _fields.put("ip_address", new OptionalType(
            new StringType()));
        fieldName = new StructType.FieldNameDetails("ip_address", "ipAddress", "getIpAddress", "setIpAddress");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        _fields.put("ip_address_consumed", new OptionalType(
            new BooleanType()));
        fieldName = new StructType.FieldNameDetails("ip_address_consumed", "ipAddressConsumed", "getIpAddressConsumed", "setIpAddressConsumed");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        _fields.put("ip_allocation_state", new OptionalType(
            new StringType()));
        fieldName = new StructType.FieldNameDetails("ip_allocation_state", "ipAllocationState", "getIpAllocationState", "setIpAllocationState");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        _fields.put("mac_address", new OptionalType(
            new StringType()));
        fieldName = new StructType.FieldNameDetails("mac_address", "macAddress", "getMacAddress", "setMacAddress");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        _fields.put("port_path", new OptionalType(
            new StringType()));
        fieldName = new StructType.FieldNameDetails("port_path", "portPath", "getPortPath", "setPortPath");
        _fieldNameMap.put(fieldName.getCanonicalName(), fieldName);
        // There are no field constraints, and the last two arguments are null, so this type has no
        // sub-type field.
        return new StructType("com.vmware.nsx_policy.model.allocation_details", _fields, AllocationDetails.class, fieldConstraints, false, null, _fieldNameMap, null, null);
    }
}
