package com.vmware.esx.sensord;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Set;

/**
 * DPU status information
 *
 *
 * <p>
 * IDL Path : com.vmware.esx.sensord.dpu_status_info
 */
public final class DpuStatusInfo
    implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;


    /**
     * Name of the sensor
     * 
     */
    private String name;

    /**
     * Reading of the sensor
     * 
     */
    private String reading;

    /**
     * Status of DPU
     * 
     */
    private String status;

    /**
     * Time stamp of the sensor reading
     * 
     */
    private String timeStamp;

    /**
     * Units of the sensor reading
     * 
     */
    private String units;


    /**
     * Holds fields not defined in the IDL, and after _newInstance the whole incoming struct. It is
     * lazily created, so null means "no dynamic fields" and the canonical name falls back to the
     * IDL type name.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     *  Default constructor. Initializes the structure with the default static field
     * values that are defined in IDL.
     */
    public DpuStatusInfo() {
        // Default initialisation of the static fields
    }

    /**
     * Constructor that is used internally.
     *
     * @param staticFieldStructValue If the passed {@link com.vmware.vapi.data.StructValue} is not null it will be used as
     *  the internal structure representation, otherwise default internal structure
     * representation is used.
     */
    protected DpuStatusInfo(com.vmware.vapi.data.StructValue staticFieldStructValue) {
        // A non-null value is kept as the base for the wire form: _getDataValue copies it and then
        // overwrites the static fields from the Java fields, so its static entries never survive
        // serialization.
        __dynamicStructureFields = staticFieldStructValue;
    }
    /**
     * Return the value of field {@link #name}.
     * 
     */
    public String getName() {
        return name;
    }
    /**
     * Set the value of field {@link #name}.
     * 
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Return the value of field {@link #reading}.
     * 
     */
    public String getReading() {
        return reading;
    }
    /**
     * Set the value of field {@link #reading}.
     * 
     */
    public void setReading(String reading) {
        this.reading = reading;
    }
    /**
     * Return the value of field {@link #status}.
     * 
     */
    public String getStatus() {
        return status;
    }
    /**
     * Set the value of field {@link #status}.
     * 
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Return the value of field {@link #timeStamp}.
     * 
     */
    public String getTimeStamp() {
        return timeStamp;
    }
    /**
     * Set the value of field {@link #timeStamp}.
     * 
     */
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
    /**
     * Return the value of field {@link #units}.
     * 
     */
    public String getUnits() {
        return units;
    }
    /**
     * Set the value of field {@link #units}.
     * 
     */
    public void setUnits(String units) {
        this.units = units;
    }

    public StructType _getType() {
        return StructDefinitions.dpuStatusInfo;
    }

    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The result is always a fresh struct: a copy of the dynamic fields plus the static
        // fields, so changing the returned value never alters this instance.
        com.vmware.vapi.data.StructValue dataValue = null;
        if (__dynamicStructureFields!= null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue= createEmptyStructValue();
        }
        // Runs after the copy, so a static field also present in the dynamic struct takes the Java
        // field's value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue)
    {
        // The first argument of setField is the IDL wire name, which must match the key registered
        // in __initStructType; a mismatch makes the getField lookup fail.
        dataValue.setField(
            "name",
            BindingsUtil.toDataValue(
                name, _getType().getField("name"), TypeConverterImpl
                .getZonedDateTimeInstance()));

        dataValue.setField(
            "reading",
            BindingsUtil.toDataValue(
                reading, _getType().getField("reading"), TypeConverterImpl
                .getZonedDateTimeInstance()));

        dataValue.setField(
            "status",
            BindingsUtil.toDataValue(
                status, _getType().getField("status"), TypeConverterImpl
                .getZonedDateTimeInstance()));

        // The wire name is "time_stamp" while the Java field is timeStamp; the mapping is recorded
        // in __initStructType.
        dataValue.setField(
            "time_stamp",
            BindingsUtil.toDataValue(
                timeStamp, _getType().getField("time_stamp"), TypeConverterImpl
                .getZonedDateTimeInstance()));

        dataValue.setField(
            "units",
            BindingsUtil.toDataValue(
                units, _getType().getField("units"), TypeConverterImpl
                .getZonedDateTimeInstance()));

    }


    public void _validate() {
        // Validates the serialized form, so the dynamic fields are checked along with the static
        // ones.
        _getType().validate(_getDataValue());
    }


    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    public String toString() {
        return BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> c) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), c);
    }

    public <T extends Structure> T _convertTo(Class<T> c) {
        return (T) BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the value of a field that is not defined in the IDL.
     *
     * @param fieldName name of the dynamic field, must not be {@code null}.
     *                  A field with such name should not be defined
     *                  in the IDL and a field with the same name should not
     *                  be set already with this method.
     * @param value     value to which the field should be set.
     * @throws BindingsException if a field with the passed name
     *                           is defined in the IDL.
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // This rejects only IDL field names. Setting the same dynamic name twice simply overwrites
        // the earlier value.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get the fields with a given name that is not defined in the IDL.
     *
     * @param fieldName name of the field, must not be {@code null} and
     *                  must be a name of field that is not defined in the IDL.
     * @throws BindingsException if a field with the passed name is defined
     *                           in the IDL of the structure or if such dynamic field is previously not set.
     */
    public DataValue _getDynamicField(String fieldName) {
        // A name that was never set, or one with no dynamic struct at all, throws rather than
        // returning null.
        if ( __dynamicStructureFields != null &&
            __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " +
                fieldName);
        }
    }

    /**
     * Get the names of the dynamic fields that are set in this structure instance.
     */
    public Set<String> _getDynamicFieldNames() {
        if ( __dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.dpuStatusInfo;
    }


    /**
     * Return the canonical name of the class represented by this Structure.
     *
     * @return canonical name of the corresponding IDL type of this instance
     * or the corresponding IDL type of {@link #_getType()} method
     * if no canonical name is set for this instance.
     */
    public String _getCanonicalName() {
        // Once a dynamic struct exists, its name wins. After _newInstance this is the name of the
        // struct that was passed in, which can differ from this IDL type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.dpuStatusInfo.getName();
        }
    }

    /**
     * Return the canonical name of the associated IDL type for this class.
     *
     * @return canonical name of the associated IDL type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Create instance of this class from an untyped Structure
     *  of a different class
     *
     * @param staticFieldDataValue untyped Structure holding the values
     * of the fields defined in the IDL type related to this instance.
     * @return instance with exactly the same fields as the passed
     * data value, must not be {@code null}.
     */
    public static DpuStatusInfo _newInstance(com.vmware.vapi.data.StructValue staticFieldDataValue) {
        // The passed struct is stored as is, not copied. Static Java fields stay null until
        // setters are called.
        return new DpuStatusInfo(staticFieldDataValue);
    }

    /**
     * Create instance of this class from an untyped Structure
     *  of a different class.
     *
     * @param staticFieldDataValue untyped Structure holding the values
     * of the fields defined in the IDL type related to this instance.
     * @return instance with exactly the same fields as the passed
     * data value, must not be {@code null}.
     */
    public static DpuStatusInfo _newInstance2(com.vmware.vapi.data.StructValue staticFieldDataValue) {
        return new DpuStatusInfo(staticFieldDataValue);
    }

    public static final class Builder {
        /**
         * Name of the sensor
         * 
         */
        private String name;

        /**
         * Reading of the sensor
         * 
         */
        private String reading;

        /**
         * Status of DPU
         * 
         */
        private String status;

        /**
         * Time stamp of the sensor reading
         * 
         */
        private String timeStamp;

        /**
         * Units of the sensor reading
         * 
         */
        private String units;




        /**
         * Constructor that takes values for non null fields.
         */
        public Builder(String name, String reading, String status, String timeStamp, String units) {
            // No null checks are made here, although the javadoc calls these non-null fields.
            this.name = name;
            this.reading = reading;
            this.status = status;
            this.timeStamp = timeStamp;
            this.units = units;
        }

        /**
         * Return a DpuStatusInfo from this builder.
         *
         * @return built DpuStatusInfo object.
         */
        public DpuStatusInfo build() {
            DpuStatusInfo result = new DpuStatusInfo();
            result.setName(name);
            result.setReading(reading);
            result.setStatus(status);
            result.setTimeStamp(timeStamp);
            result.setUnits(units);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        // LinkedHashMap keeps the fields in declaration order. The HashMap maps each wire name to
        // its Java field name, getter and setter.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("reading", new com.vmware.vapi.bindings.type.StringType());        fieldNameDetails = new StructType.FieldNameDetails("reading", "reading", "getReading", "setReading");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("status", new com.vmware.vapi.bindings.type.StringType());        fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Wire name "time_stamp" maps to Java property "timeStamp". The other four fields use
            // identical names.
            fields.put("time_stamp", new com.vmware.vapi.bindings.type.StringType());        fieldNameDetails = new StructType.FieldNameDetails("time_stamp", "timeStamp", "getTimeStamp", "setTimeStamp");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("units", new com.vmware.vapi.bindings.type.StringType());        fieldNameDetails = new StructType.FieldNameDetails("units", "units", "getUnits", "setUnits");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> structConstraints = null;
        // Passes no constraints, and false for the flag that follows them.
        return new StructType(
            "com.vmware.esx.sensord.dpu_status_info", fields, DpuStatusInfo.class, structConstraints, false, null, fieldNameMap, null, null);
    }

}
