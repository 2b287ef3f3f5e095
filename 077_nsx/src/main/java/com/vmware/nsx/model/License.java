package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
public final class License implements Serializable, StaticStructure {

    /**
     * Fixed so that serialized instances stay readable. Changing it breaks deserialization of
     * older ones.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each of these is declared as an OptionalType in __initStructType, so null is allowed and
     * means the property is not set.
     */
    private Long expiry;
    private Boolean isExpired;
    private String licenseKey;

    /**
     * Fields outside expiry, is_expired and license_key. It is null until first used.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link License} from the properties that are set. */
    public static final class Builder {
        private Long expiry;
        private Boolean isExpired;
        private String licenseKey;

        public Builder setExpiry(Long expiry) {
            this.expiry = expiry;
            return this;
        }

        public Builder setIsExpired(Boolean isExpired) {
            this.isExpired = isExpired;
            return this;
        }

        public Builder setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
            return this;
        }

        /**
         * Goes through the public setters, so a property never set on the builder stays null. The
         * builder carries no dynamic fields.
         */
        public License build() {
            License result = new License();
            result.setExpiry(this.expiry);
            result.setIsExpired(this.isExpired);
            result.setLicenseKey(this.licenseKey);
            return result;
        }
    }

    public License() {
    }

    /**
     * Only the dynamic fields are taken from the argument. The three properties are not read from
     * it, so their getters return null until set.
     */
    protected License(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public Boolean getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(Boolean isExpired) {
        this.isExpired = isExpired;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.license;
    }

    @Override
    public StructValue _getDataValue() {
        // The copy is taken first and the properties are written over it, so they replace any
        // same-named entries in a wrapped StructValue.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates a freshly built value that includes the current property values.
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
        // Rejects expiry, is_expired and license_key here, so those names can only be set through
        // their setters.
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
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            // A missing name throws instead of returning null.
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
        return StructDefinitions.license;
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

    public static License _newInstance(StructValue structValue) {
        return new License(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each key must match a name declared in __initStructType, because getField looks up the
        // field type by that name.
        result.setField("expiry", BindingsUtil.toDataValue(this.expiry, _getType().getField("expiry"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("is_expired", BindingsUtil.toDataValue(this.isExpired, _getType().getField("is_expired"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("license_key", BindingsUtil.toDataValue(this.licenseKey, _getType().getField("license_key"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // The LinkedHashMap keeps the fields in the order they are put, which is the order of the
        // type. The name details are only looked up, so a HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // A Long property is carried as IntegerType.
        fields.put("expiry", new OptionalType(new IntegerType()));
        fieldNameDetails.put("expiry", new FieldNameDetails("expiry", "expiry", "getExpiry", "setExpiry"));
        fields.put("is_expired", new OptionalType(new BooleanType()));
        // Links the wire name to the Java property and its accessors. For example, is_expired maps
        // to isExpired, getIsExpired and setIsExpired, and these must match the methods above.
        fieldNameDetails.put("is_expired", new FieldNameDetails("is_expired", "isExpired", "getIsExpired", "setIsExpired"));
        fields.put("license_key", new OptionalType(new StringType()));
        fieldNameDetails.put("license_key", new FieldNameDetails("license_key", "licenseKey", "getLicenseKey", "setLicenseKey"));
        return new StructType("com.vmware.nsx.model.license", fields,
                License.class, null, false, null, fieldNameDetails, null, null);
    }
}
