package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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
public final class LBPoolMember implements Serializable, StaticStructure {

    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = 1L;

    private String adminState;
    private String displayName;
    private String ipAddress;
    private Long maxConcurrentConnections;
    private String port;
    private Long weight;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link LBPoolMember} from the properties that are set. */
    public static final class Builder {
        private String adminState;
        private String displayName;
        private String ipAddress;
        private Long maxConcurrentConnections;
        private String port;
        private Long weight;

        public Builder setAdminState(String adminState) {
            this.adminState = adminState;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        public Builder setMaxConcurrentConnections(Long maxConcurrentConnections) {
            this.maxConcurrentConnections = maxConcurrentConnections;
            return this;
        }

        public Builder setPort(String port) {
            this.port = port;
            return this;
        }

        public Builder setWeight(Long weight) {
            this.weight = weight;
            return this;
        }

        /**
         * Every value passes through the setters, so builder properties that were never set stay
         * null in the result.
         */
        public LBPoolMember build() {
            LBPoolMember result = new LBPoolMember();
            result.setAdminState(this.adminState);
            result.setDisplayName(this.displayName);
            result.setIpAddress(this.ipAddress);
            result.setMaxConcurrentConnections(this.maxConcurrentConnections);
            result.setPort(this.port);
            result.setWeight(this.weight);
            return result;
        }
    }

    public LBPoolMember() {
    }

    /**
     * Keeps the given value as the holder of dynamic fields only. The typed properties are not
     * read from it and start out null. The value is held by reference, so later changes to it show
     * in this instance.
     */
    protected LBPoolMember(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getAdminState() {
        return adminState;
    }

    public void setAdminState(String adminState) {
        this.adminState = adminState;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Long getMaxConcurrentConnections() {
        return maxConcurrentConnections;
    }

    public void setMaxConcurrentConnections(Long maxConcurrentConnections) {
        this.maxConcurrentConnections = maxConcurrentConnections;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public Long getWeight() {
        return weight;
    }

    public void setWeight(Long weight) {
        this.weight = weight;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.LBPoolMember_2;
    }

    @Override
    public StructValue _getDataValue() {
        // Works on a copy so that the overlay below leaves the stored dynamic fields untouched.
        // With none stored, the base is an empty value named by the canonical type name.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Typed properties are written after the copy is taken, so each one replaces any
        // same-named entry in the base value.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validation runs on a freshly built data value, so it checks the current typed properties
        // together with any dynamic fields.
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
        // Names of typed properties are refused, so no dynamic entry can clash with a field that
        // _updateDataValue writes.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // The holder is created lazily. Until the first dynamic field is set it stays null, and
        // _getDynamicFieldNames answers with an empty set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing holder and an unknown name both raise the same exception rather than returning
        // null.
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
        return StructDefinitions.LBPoolMember_2;
    }

    public String _getCanonicalName() {
        // A wrapped value reports its own struct name, which can differ from this class's type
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

    public static LBPoolMember _newInstance(StructValue structValue) {
        return new LBPoolMember(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // These wire names must match the keys declared in __initStructType, because each call
        // looks up its field type by that name.
        result.setField("admin_state", BindingsUtil.toDataValue(this.adminState, _getType().getField("admin_state"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ip_address", BindingsUtil.toDataValue(this.ipAddress, _getType().getField("ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("max_concurrent_connections", BindingsUtil.toDataValue(this.maxConcurrentConnections, _getType().getField("max_concurrent_connections"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("port", BindingsUtil.toDataValue(this.port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("weight", BindingsUtil.toDataValue(this.weight, _getType().getField("weight"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order of this map gives the declared field order of the structure.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is wrapped in OptionalType, so any property may be left null.
        fields.put("admin_state", new OptionalType(new StringType()));
        // The strings give the wire name, the Java property name, the getter and the setter.
        // Renaming an accessor requires updating them here.
        fieldNameDetails.put("admin_state", new FieldNameDetails("admin_state", "adminState", "getAdminState", "setAdminState"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("ip_address", new OptionalType(new StringType()));
        fieldNameDetails.put("ip_address", new FieldNameDetails("ip_address", "ipAddress", "getIpAddress", "setIpAddress"));
        // Declared as IntegerType while the Java property is a Long. The same holds for weight.
        fields.put("max_concurrent_connections", new OptionalType(new IntegerType()));
        fieldNameDetails.put("max_concurrent_connections", new FieldNameDetails("max_concurrent_connections", "maxConcurrentConnections", "getMaxConcurrentConnections", "setMaxConcurrentConnections"));
        fields.put("port", new OptionalType(new StringType()));
        fieldNameDetails.put("port", new FieldNameDetails("port", "port", "getPort", "setPort"));
        fields.put("weight", new OptionalType(new IntegerType()));
        fieldNameDetails.put("weight", new FieldNameDetails("weight", "weight", "getWeight", "setWeight"));
        return new StructType("com.vmware.nsx_policy.model.lb_pool_member", fields,
                LBPoolMember.class, null, false, null, fieldNameDetails, null, null);
    }
}
