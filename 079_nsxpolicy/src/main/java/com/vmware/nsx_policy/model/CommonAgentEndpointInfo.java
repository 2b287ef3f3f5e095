package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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

public final class CommonAgentEndpointInfo implements Serializable, StaticStructure {

    private String address;

    /**
     * Port is a Long declared as an optional IntegerType with no range constraint here, so zero,
     * negative or very large values are not rejected by this type.
     */
    private Long port;

    /**
     * Keep this fixed so earlier serialized instances stay readable.
     */
    private final static long serialVersionUID = 1L;

    public String getAddress() {
        return address;
    }

    /**
     * @see #getAddress
     */ 
    public void setAddress(String address) {
        this.address = address;
    }

    public Long getPort() {
        return port;
    }

    /**
     * @see #getPort
     */ 
    public void setPort(Long port) {
        this.port = port;
    }

    /**
     * Holds extra fields and any struct passed in, and is null until then. When present, its name
     * becomes the canonical name.
     */
    protected StructValue __dynamicStructureFields;

    public CommonAgentEndpointInfo() {
    }

    protected CommonAgentEndpointInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Specification of static type.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.commonAgentEndpointInfo;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Static fields go onto the copy() result, not the held struct. They are written after
            // it is taken, so they replace same-named entries.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        this._updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("address", BindingsUtil.toDataValue(this.address, this._getType().getField(
                "address"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("port", BindingsUtil.toDataValue(this.port, this._getType().getField(
                "port"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate this structure.
     */
    @Override 
    public void _validate() {
        this._getType().validate(this._getDataValue());

    }

    /**
     * Returns true if the given object is same as this object
     *
     * @param obj Object to be compared
     *
     * @return true if the given object is the same as this object
     *         false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns the hash code for this object
     *
     * @return Hash code of the elements in this object
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> classObj) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), classObj);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String name, DataValue dynamicField) {
        // Static names are refused so a dynamic entry cannot shadow address or port through this
        // method.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            //If no dynamic fields added before, add empty struct
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, dynamicField);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        // This throws rather than returning null when the name is absent or no dynamic field
        // exists.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Get {@link StructType} corresponding to this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.commonAgentEndpointInfo;
    }

    /**
     * Get canonical name of the structure.
     */
    @Override
    public String _getCanonicalName() {
        // An instance built from a struct reports that struct's name, which need not be the class
        // type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.commonAgentEndpointInfo.getName();
        }
    }

    /**
     * Get canonical name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates an instance that keeps the given struct value as its dynamic fields.
     */
    public static CommonAgentEndpointInfo _newInstance(StructValue structValue) {
        // This does the same as _newInstance2. Address or port entries in the struct are not
        // loaded into the Java fields, so those getters return null and each produced data value
        // carries null for them.
        return new CommonAgentEndpointInfo(structValue);
    }

    /**
     * Creates an instance that keeps the given struct value as its dynamic fields.
     */
    public static CommonAgentEndpointInfo _newInstance2(StructValue structValue) {
        return new CommonAgentEndpointInfo(structValue);
    }

    /**
     * InnerClass to hold builder
     * 
     */
    public final static class Builder {

        private String address;
        private Long port;

        /**
         * Set the address for structure being built
         * @param address for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        /**
         * Set the port for structure being built
         * @param port for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setPort(Long port) {
            this.port = port;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values.
         */
        public CommonAgentEndpointInfo build() {
            CommonAgentEndpointInfo instance = new com.vmware.nsx_policy.model.CommonAgentEndpointInfo();
            instance.setAddress(this.address);
            instance.setPort(this.port);
            return instance;
        }

    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        // Null means no constraint across fields is checked.
        List<ConstraintValidator> structValidators = null;
        // Insertion order here fixes the order of the type's fields.
        Map<String, Type> __fieldMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        __fieldMap.put("address", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("port", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.nsx_policy.model.common_agent_endpoint_info", __fieldMap, com.vmware.nsx_policy.model.CommonAgentEndpointInfo.class, structValidators, false, null, __fieldNameMap, null, null);
    }

}
