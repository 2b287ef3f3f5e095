package com.vmware.esx.settings.clusters.software.reports;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents the driver and firmware version pair.
 *
 */
public final class DriverFirmwareVersion
    implements Serializable, StaticStructure {

    /**
     * Drivers version currently installed on the node.
     *
     */
    private String driverVersion;

    /**
     * Firmware version currently installed on the node.
     *
     */
    private String firmwareVersion;

    /**
     * Name of the driver.
     *
     */
    private String driverName;
    /**
     * Holds extra fields from the wire, or the whole struct this instance was built from; null for
     * objects made through the public constructor or the builder.
     */
    protected StructValue __dynamicStructureFields;

    public DriverFirmwareVersion() {
    }

    /**
     * Keeps the given struct value by reference so that fields not declared here survive a round
     * trip.
     */
    protected DriverFirmwareVersion(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Drivers version currently installed on the node.
     *
     * <p>
     * This required field can not be null.
     *
     * @return returns {@link java.lang.String}
     */
    public String getDriverVersion() {
        return driverVersion;
    }

    /**
     * Drivers version currently installed on the node.
     *
     * <p>
     * This required field can not be null.
     *
     * @param driverVersion the {@link java.lang.String}
     */
    public void setDriverVersion(String driverVersion) {
        this.driverVersion = driverVersion;
    }

    /**
     * Firmware version currently installed on the node.
     *
     * <p>
     * This required field can not be null.
     *
     * @return returns {@link java.lang.String}
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Firmware version currently installed on the node.
     *
     * <p>
     * This required field can not be null.
     *
     * @param firmwareVersion the {@link java.lang.String}
     */
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Name of the driver.
     *
     * <p>
     * This required field can not be null.
     *
     * @return returns {@link java.lang.String}
     */
    public String getDriverName() {
        return driverName;
    }

    /**
     * Name of the driver.
     *
     * <p>
     * This required field can not be null.
     *
     * @param driverName the {@link java.lang.String}
     */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.driverFirmwareVersion;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Copying before writing the static fields leaves the stored struct unchanged on each
        // read, while still carrying dynamic fields into the output.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * All three fields are strings and required; writing null here yields a data value that
     * _validate rejects. Field names must match those registered in __initStructType.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Store the fields of this object in the dataValue
        structValue.setField("driver_version", BindingsUtil.toDataValue(driverVersion, _getType().getField("driver_version")));
        structValue.setField("firmware_version", BindingsUtil.toDataValue(firmwareVersion, _getType().getField("firmware_version")));
        structValue.setField("driver_name", BindingsUtil.toDataValue(driverName, _getType().getField("driver_name")));
    }

    @Override
    public void _validate() {
        // Required fields left null are reported here, not when they are set.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    private static final long serialVersionUID = 1L;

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
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name such as "driver_name" is refused because it would shadow a declared field; other
        // names are added to the dynamic struct.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws for an unknown name rather than returning null, also when no dynamic fields
        // exist.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * This method returns the names of the dynamic fields set on this object,
     * or an empty set if there are none.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * This method creates an instance backed by the given struct value.
     */
    public static DriverFirmwareVersion _newInstance(StructValue structValue) {
        return new DriverFirmwareVersion( structValue);
    }

    /**
     * This method returns the static class type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.driverFirmwareVersion;
    }

    /**
     * This method returns the dynamic binding struct name if available
     * otherwise the static binding struct name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.driverFirmwareVersion.getName();
        }
    }

    /**
     * This method returns the static type id.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * This method creates the default StructValue for static fields of the
     * class.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * This method creates an instance backed by the given struct value.
     */
    public static DriverFirmwareVersion _newInstance2(StructValue structValue) {
        return new DriverFirmwareVersion( structValue);
    }

    /**
     * The {@link DriverFirmwareVersion.Builder} builder class constructs {@link DriverFirmwareVersion} class
     * instances. Required attributes have to be passed to
     * {@link DriverFirmwareVersion.Builder} constructor.
     */
    public final static class Builder {
        private String driverVersion;
        private String firmwareVersion;
        private String driverName;

        /**
         * Constructor to initialize the builder with the required values.
         * 
         * param driverVersion Drivers version currently installed on the node.
         * param firmwareVersion Firmware version currently installed on the node.
         * param driverName Name of the driver.
         */
        public Builder(String driverVersion, String firmwareVersion, String driverName) {
            // No null checks are made; all three values are required, so a null is only caught by
            // _validate.
            this.driverVersion = driverVersion;
            this.firmwareVersion = firmwareVersion;
            this.driverName = driverName;
        }

        /**
         * Returns a new {@link DriverFirmwareVersion} with the attributes set on this builder.
         *
         * @return the new {@link DriverFirmwareVersion}
         */
        public DriverFirmwareVersion build() {
            DriverFirmwareVersion result = new DriverFirmwareVersion();
            result.setDriverVersion(driverVersion);
            result.setFirmwareVersion(firmwareVersion);
            result.setDriverName(driverName);
            return result;
        }
    }

    static StructType __initStructType() {
    StructType.FieldNameDetails details = null;
    List<ConstraintValidator> validators = null;
    // Insertion order here fixes the field order of the struct type: driver_version,
    // firmware_version, driver_name.
    Map<String, Type> fields = new LinkedHashMap<String, Type>();
    Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
    fields.put("driver_version", new StringType());
    details = new StructType.FieldNameDetails("driver_version", "driverVersion", "getDriverVersion", "setDriverVersion");
    fieldNameDetails.put(details.getCanonicalName(), details);
    fields.put("firmware_version", new StringType());
    details = new StructType.FieldNameDetails("firmware_version", "firmwareVersion", "getFirmwareVersion", "setFirmwareVersion");
    fieldNameDetails.put(details.getCanonicalName(), details);
    fields.put("driver_name", new StringType());
    details = new StructType.FieldNameDetails("driver_name", "driverName", "getDriverName", "setDriverName");
    fieldNameDetails.put(details.getCanonicalName(), details);
    Map<String, String> fieldToTypeName = null;
    // All fields are plain required strings, and no extra validators are attached.
    return new StructType("com.vmware.esx.settings.clusters.software.reports.driver_firmware_version", fields, DriverFirmwareVersion.class, validators, false, fieldToTypeName, fieldNameDetails, null, null);
}
}
