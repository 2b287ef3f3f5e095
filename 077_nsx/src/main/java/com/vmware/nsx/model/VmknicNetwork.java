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
public final class VmknicNetwork implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Mirrors the struct field "destination_network", declared as an optional string in
     * __initStructType.
     */
    private String destinationNetwork;
    private String deviceName;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link VmknicNetwork} from the properties that are set. */
    public static final class Builder {
        /**
         * Unset builder properties stay null and are passed through to the built object unchanged.
         */
        private String destinationNetwork;
        private String deviceName;

        public Builder setDestinationNetwork(String destinationNetwork) {
            this.destinationNetwork = destinationNetwork;
            return this;
        }

        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Each build returns a new instance, so one builder can produce several independent
         * objects.
         */
        public VmknicNetwork build() {
            VmknicNetwork result = new VmknicNetwork();
            result.setDestinationNetwork(this.destinationNetwork);
            result.setDeviceName(this.deviceName);
            return result;
        }
    }

    public VmknicNetwork() {
    }

    protected VmknicNetwork(StructValue structInputValue) {
        // The wrapped value supplies dynamic fields only; destinationNetwork and deviceName stay
        // null here.
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDestinationNetwork() {
        return destinationNetwork;
    }

    public void setDestinationNetwork(String destinationNetwork) {
        this.destinationNetwork = destinationNetwork;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.vmknicNetwork;
    }

    @Override
    public StructValue _getDataValue() {
        // Starts from a copy of the dynamic fields, then _updateDataValue writes the two static
        // fields on top.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates the full value, including both static fields as converted by _updateDataValue.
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
        // Blocks "destination_network" and "device_name" so dynamic fields cannot shadow the
        // static ones.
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
        // A missing field throws rather than returning null; static fields are never found here.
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
        return StructDefinitions.vmknicNetwork;
    }

    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // A wrapped value's own name takes priority over the class type name.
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

    public static VmknicNetwork _newInstance(StructValue structValue) {
        return new VmknicNetwork(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // The keys must match those in __initStructType exactly, since getField looks the type up
        // by that name; these writes replace any same-named entry copied from the wrapped value.
        result.setField("destination_network", BindingsUtil.toDataValue(this.destinationNetwork, _getType().getField("destination_network"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("device_name", BindingsUtil.toDataValue(this.deviceName, _getType().getField("device_name"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // The LinkedHashMap keeps this declaration order; each key is paired with a
        // FieldNameDetails entry naming its Java property, getter and setter.
        fields.put("destination_network", new OptionalType(new StringType()));
        fieldNameDetails.put("destination_network", new FieldNameDetails("destination_network", "destinationNetwork", "getDestinationNetwork", "setDestinationNetwork"));
        fields.put("device_name", new OptionalType(new StringType()));
        fieldNameDetails.put("device_name", new FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName"));
        return new StructType("com.vmware.nsx.model.vmknic_network", fields,
                VmknicNetwork.class, null, false, null, fieldNameDetails, null, null);
    }
}
