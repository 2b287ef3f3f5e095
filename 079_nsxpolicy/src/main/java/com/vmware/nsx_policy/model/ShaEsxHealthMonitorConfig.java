package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * esx host health and anomaly check configurations
 */
public final class ShaEsxHealthMonitorConfig implements Serializable, StaticStructure {

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifier to use when serializing or deserializing values to JSON.
     */
    public static final String _TYPE_IDENTIFIER = "ShaEsxHealthMonitorConfig";

    /**
     * 
     *
     * The type of this property is an Optional type that wraps-around the type
     * java.lang.Long.
     * 
     * 0 to switch off esx host health monitoring, any positive number is
     * interval between checks.
     * 
     */
    private Long checkInterval;

    /**
     * 
     *
     * The type of this property is an Optional type that wraps-around the type
     * java.lang.Boolean.
     * 
     * Checks whether enabled in esx host health monitoring or not.
     * 
     */
    private Boolean enable;

    /**
     * Type of the structure
     *
     * The type of this property is
     * {@link com.vmware.vapi.bindings.type.StringType}
     */
    private final String resourceType = "ShaEsxHealthMonitorConfig";
    
    /**
     * Fields which are not defined in the bindings for this structure. The
     * fields might be present if a newer version of the target structure was
     * returned by the server. Such fields are handled as opaque data.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public ShaEsxHealthMonitorConfig() {
    }
    
    /**
     * The given value is kept only as the dynamic fields. checkInterval and enable are not read
     * from it, so they stay null here.
     */
    protected ShaEsxHealthMonitorConfig(StructValue dynamicStructureFields) {
    __dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * 0 to switch off esx host health monitoring, any positive number is interval between checks.
     * 
     * @return Optional type that wraps-around the type java.lang.Long
     *  
     */
    public Long getCheckInterval() {
        return checkInterval;
    }

    /**
     * 0 to switch off esx host health monitoring, any positive number is interval between checks.
     * 
     * <p>This setter can be called only before invoking the API as the values
     * provided here are not validated. The structure will
     * be validated when it is passed as input to a SDK method.
     * 
     * @param checkInterval 
     *           Optional type that wraps-around the type java.lang.Long
     * @see #getCheckInterval()
     */
    public void setCheckInterval(Long checkInterval) {
        this.checkInterval = checkInterval;
    }

    /**
     * Checks whether enabled in esx host health monitoring or not.
     * 
     * @return Optional type that wraps-around the type java.lang.Boolean
     *  
     */
    public Boolean getEnable() {
        return enable;
    }

    /**
     * Checks whether enabled in esx host health monitoring or not.
     * 
     * <p>This setter can be called only before invoking the API as the values
     * provided here are not validated. The structure will
     * be validated when it is passed as input to a SDK method.
     * 
     * @param enable 
     *           Optional type that wraps-around the type java.lang.Boolean
     * @see #getEnable()
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * Get the {@link com.vmware.vapi.bindings.type.StringType} value of the
     * field resourceType
     *
     * @return The {@link com.vmware.vapi.bindings.type.StringType} value of the
     *         field resourceType
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Return the type of the structure
     *
     * @return Type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.shaEsxHealthMonitorConfig;
    }

    /**
     * Returns the data representation of the current object
     *
     * @return Data representation of the current object
     */
    public StructValue _getDataValue() {
        StructValue dataValue = null;

        if (null != __dynamicStructureFields) {
            // Starting from the dynamic fields keeps fields the bindings do not define in the
            // output. The static fields are written over them next.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }

        // This runs after the dynamic fields are copied in, so check_interval, enable and
        // resource_type always replace any dynamic entry with the same name.
        _updateDataValue(dataValue);

        return dataValue;
    }

    /**
     * Updates the existing data structure with the current object properties
     * @param dataValue The data value to be updated
     */
    protected void _updateDataValue(StructValue dataValue) {
// check_interval and enable are declared optional in __initStructType, so null here means unset
// and is legal.
dataValue.setField(
            "check_interval", BindingsUtil.toDataValue(
                checkInterval, _getType().getField("check_interval"), TypeConverterImpl.getZonedDateTimeInstance()));
dataValue.setField(
            "enable", BindingsUtil.toDataValue(
                enable, _getType().getField("enable"), TypeConverterImpl.getZonedDateTimeInstance()));
// resource_type is always written with the fixed class name. The caller cannot change it, so the
// output always names this exact subtype.
dataValue.setField(
            "resource_type", BindingsUtil.toDataValue(
                resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));

    }

    /**
     * Validates that all the required properties are set in this object
     */
    public void _validate() {
        // This validates the full built value, including dynamic fields. Only resource_type is
        // non-optional, and it is always set.
        _getType().validate(_getDataValue());
    }

    /**
     * Is this struct equivalent to another instance?
     *
     * @param obj probably also a struct value, if not this returns false
     * @return     <code>true</code> if equivalent, <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil and must stay paired.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Compute a hashcode for this struct.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Convert to a nice string.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> target) {
        // This builds a fresh data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), target);
    }

    public <T extends Structure> T _convertTo(Class<T> target) {
        return BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     *
     * Sets a new dynamic field which is not defined in the bindings for this
     * structure. Such field is serialized as opaque data.
     * 
     * <p>This setter can be called only before invoking the API as the values
     * provided here are not validated. The structure will
     * be validated when it is passed as input to a SDK method.
     *
     *
     * @param fieldName The name of the field to be set.
     * @param fieldValue The data value to be set for this field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused because _updateDataValue would overwrite them every time the
        // data value is built.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic fields are created on first use under the registered type name, so an
        // instance from the default constructor can still carry them.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     *
     * Returns the dynamic field with the provided name from the
     * bindings. Such field has been serialized as opaque data and has not been
     * defined in the bindings for this structure.
     *
     *
     * @param fieldName The name of the field to be retrieved.
     * @return The data value that represents the field.
     * @throws BindingsException
     */
    public DataValue _getDynamicField(String fieldName) {
        if (null != __dynamicStructureFields && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        // An absent name throws instead of returning null, including when no dynamic field was
        // ever set.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     *
     * Returns a set of all dynamic field names from the bindings.
     * Such fields have been serialized as opaque data and have not been defined in the bindings for this structure.
     *
     *
     * @return A set of dynamic field names available in the bindings
     */
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic fields yet, this returns an empty set rather than null.
        if (null == __dynamicStructureFields) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return returns the corresponding StructType.
     */
    public static StructType _getClassType() {
        return StructDefinitions.shaEsxHealthMonitorConfig;
    }

    /**
     * @return returns the name used to register the corresponding StructType.
     */
    public String _getCanonicalName() {
        // An instance made from a StructValue reports that value's own name, which need not match
        // the registered type name.
        if (null != __dynamicStructureFields) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.shaEsxHealthMonitorConfig.getName();
    }

    /**
     * @return returns the name used to register the corresponding StructType.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
    * Return the object from the simple dynamic binding object.
    */
    public static ShaEsxHealthMonitorConfig _newInstance(StructValue value) {
        return new ShaEsxHealthMonitorConfig(value);
    }

    /**
    * Return the object from the simple dynamic binding object.
    */
    public static ShaEsxHealthMonitorConfig _newInstance2(StructValue value) {
        // This behaves exactly like _newInstance.
        return new ShaEsxHealthMonitorConfig(value);
    }

    /**
     * Builder class for ShaEsxHealthMonitorConfig
     */
    public static final class Builder {
     private Long checkInterval;
     private Boolean enable;

     public Builder() {
     }

        /**
         * 
         *         0 to switch off esx host health monitoring, any positive number is interval between checks. 
         */
    public Builder setCheckInterval(Long checkInterval) {
        // There is no range check here, so this class accepts negative or null intervals.
        this.checkInterval = checkInterval;
        return this;
    }
        /**
         * 
         *         checks whether enabled in esx host health monitoring or not. 
         */
    public Builder setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }
        /**
         * resourceType is fixed by its initializer, so the builder only carries the two optional
         * values.
         */
        public ShaEsxHealthMonitorConfig build() {
            ShaEsxHealthMonitorConfig v = new ShaEsxHealthMonitorConfig();
    v.setCheckInterval(this.checkInterval);
    v.setEnable(this.enable);
            return v;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldName = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        // LinkedHashMap keeps the declared field order: check_interval, enable, resource_type.
        Map<String, Type>fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameData = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("check_interval", new OptionalType(new IntegerType()));
        fieldName = new StructType.FieldNameDetails("check_interval", "checkInterval", "getCheckInterval", "setCheckInterval" );
        fieldNameData.put(fieldName.getCanonicalName(), fieldName);

        fields.put("enable", new OptionalType(new BooleanType()));
        fieldName = new StructType.FieldNameDetails("enable", "enable", "getEnable", "setEnable" );
        fieldNameData.put(fieldName.getCanonicalName(), fieldName);

        fields.put("resource_type", new StringType());
        // The setter name is null because resourceType is final and has no setter.
        fieldName = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", null);
        fieldNameData.put(fieldName.getCanonicalName(), fieldName);

        // The resource_type field and the class name passed here match the fixed resourceType
        // value. validators is null, so no extra constraint checks are attached.
        return new StructType("com.vmware.nsx_policy.model.sha_esx_health_monitor_config", fields,
                ShaEsxHealthMonitorConfig.class, validators, false, null, fieldNameData, "resource_type", "ShaEsxHealthMonitorConfig");
    }
}
