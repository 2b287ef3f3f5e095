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
public final class VdsUplink implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String uplinkName;
    private String vdsLagName;
    private String vdsUplinkName;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link VdsUplink} from the properties that are set. */
    public static final class Builder {
        private String uplinkName;
        private String vdsLagName;
        private String vdsUplinkName;

        public Builder setUplinkName(String uplinkName) {
            this.uplinkName = uplinkName;
            return this;
        }

        public Builder setVdsLagName(String vdsLagName) {
            this.vdsLagName = vdsLagName;
            return this;
        }

        public Builder setVdsUplinkName(String vdsUplinkName) {
            this.vdsUplinkName = vdsUplinkName;
            return this;
        }

        /**
         * Each call creates a new instance, so later setter calls on the builder do not change
         * objects already built. Values never set stay null.
         */
        public VdsUplink build() {
            VdsUplink result = new VdsUplink();
            result.setUplinkName(this.uplinkName);
            result.setVdsLagName(this.vdsLagName);
            result.setVdsUplinkName(this.vdsUplinkName);
            return result;
        }
    }

    public VdsUplink() {
    }

    /**
     * Keeps the given value itself as the dynamic store. The three static fields start null, so
     * entries the input holds under their names are overwritten from those nulls in _getDataValue
     * until the setters are called.
     */
    protected VdsUplink(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getUplinkName() {
        return uplinkName;
    }

    public void setUplinkName(String uplinkName) {
        this.uplinkName = uplinkName;
    }

    public String getVdsLagName() {
        return vdsLagName;
    }

    public void setVdsLagName(String vdsLagName) {
        this.vdsLagName = vdsLagName;
    }

    public String getVdsUplinkName() {
        return vdsUplinkName;
    }

    public void setVdsUplinkName(String vdsUplinkName) {
        this.vdsUplinkName = vdsUplinkName;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.vdsUplink;
    }

    @Override
    public StructValue _getDataValue() {
        // Works on a copy so callers cannot change the dynamic fields through the result. Static
        // fields are written afterwards and win over any same-named dynamic entry.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates a freshly built value, so dynamic fields are checked along with the static
        // ones.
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
        // Static names are refused so a dynamic entry cannot hide a static field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // The store is created only on the first dynamic write.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, also when no dynamic field was ever
        // set.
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
        return StructDefinitions.vdsUplink;
    }

    public String _getCanonicalName() {
        // A wrapped value keeps its own name, which may differ from the class type name.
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

    public static VdsUplink _newInstance(StructValue structValue) {
        return new VdsUplink(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // All three fields are written even when null. The keys must match those registered in
        // __initStructType, or getField finds no type for them.
        result.setField("uplink_name", BindingsUtil.toDataValue(this.uplinkName, _getType().getField("uplink_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("vds_lag_name", BindingsUtil.toDataValue(this.vdsLagName, _getType().getField("vds_lag_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("vds_uplink_name", BindingsUtil.toDataValue(this.vdsUplinkName, _getType().getField("vds_uplink_name"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // All three are optional strings and may be left unset. The LinkedHashMap keeps
        // declaration order, and each FieldNameDetails must name the real field and accessors.
        fields.put("uplink_name", new OptionalType(new StringType()));
        fieldNameDetails.put("uplink_name", new FieldNameDetails("uplink_name", "uplinkName", "getUplinkName", "setUplinkName"));
        fields.put("vds_lag_name", new OptionalType(new StringType()));
        fieldNameDetails.put("vds_lag_name", new FieldNameDetails("vds_lag_name", "vdsLagName", "getVdsLagName", "setVdsLagName"));
        fields.put("vds_uplink_name", new OptionalType(new StringType()));
        fieldNameDetails.put("vds_uplink_name", new FieldNameDetails("vds_uplink_name", "vdsUplinkName", "getVdsUplinkName", "setVdsUplinkName"));
        return new StructType("com.vmware.nsx.model.vds_uplink", fields,
                VdsUplink.class, null, false, null, fieldNameDetails, null, null);
    }
}
