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
 * Server response to sensord list
 *
 *
 * <p>
 * IDL Path : com.vmware.esx.sensord.list_result
 */
public final class ListResult
    implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;


    /**
     * Sensord ID
     * 
     */
    private String sensordId;

    /**
     * Dpu status
     * 
     */
    private DpuStatusInfo dpus;


    /**
     * Holds fields not defined in the IDL. It stays null until the first dynamic field is set or
     * an instance is made by _newInstance.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     *  Default constructor. Initializes the structure with the default static field
     * values that are defined in IDL.
     */
    public ListResult() {
        // Default initialisation of the static fields
    }

    /**
     * Constructor that is used internally.
     *
     * @param staticFieldStructValue If the passed {@link com.vmware.vapi.data.StructValue} is not null it will be used as
     *  the internal structure representation, otherwise default internal structure
     * representation is used.
     */
    protected ListResult(com.vmware.vapi.data.StructValue staticFieldStructValue) {
        // The struct is kept by reference. Its static entries are overwritten whenever
        // _getDataValue builds the wire form.
        __dynamicStructureFields = staticFieldStructValue;
    }
    /**
     * Return the value of field {@link #sensordId}.
     * 
     */
    public String getSensordId() {
        return sensordId;
    }
    /**
     * Set the value of field {@link #sensordId}.
     * 
     */
    public void setSensordId(String sensordId) {
        this.sensordId = sensordId;
    }
    /**
     * Return the value of field {@link #dpus}.
     * 
     */
    public DpuStatusInfo getDpus() {
        return dpus;
    }
    /**
     * Set the value of field {@link #dpus}.
     * 
     */
    public void setDpus(DpuStatusInfo dpus) {
        this.dpus = dpus;
    }

    public StructType _getType() {
        return StructDefinitions.listResult;
    }

    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue = null;
        if (__dynamicStructureFields!= null) {
            // Dynamic fields are copied first and the static fields are written over them, so this
            // instance is never mutated.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue= createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue)
    {
        dataValue.setField(
            "sensord_id",
            BindingsUtil.toDataValue(
                sensordId, _getType().getField("sensord_id"), TypeConverterImpl
                .getZonedDateTimeInstance()));

        // The nested DpuStatusInfo is converted through its own struct type, which the reference
        // in __initStructType resolves to.
        dataValue.setField(
            "dpus",
            BindingsUtil.toDataValue(
                dpus, _getType().getField("dpus"), TypeConverterImpl
                .getZonedDateTimeInstance()));

    }


    public void _validate() {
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
        // Only IDL names are refused. A repeated dynamic name replaces the earlier value.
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
        // Throws when no dynamic struct exists or the name is absent; it never returns null.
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
        return StructDefinitions.listResult;
    }


    /**
     * Return the canonical name of the class represented by this Structure.
     *
     * @return canonical name of the corresponding IDL type of this instance
     * or the corresponding IDL type of {@link #_getType()} method
     * if no canonical name is set for this instance.
     */
    public String _getCanonicalName() {
        // When a dynamic struct is present, its own name is returned in place of the IDL type
        // name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.listResult.getName();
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
    public static ListResult _newInstance(com.vmware.vapi.data.StructValue staticFieldDataValue) {
        return new ListResult(staticFieldDataValue);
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
    public static ListResult _newInstance2(com.vmware.vapi.data.StructValue staticFieldDataValue) {
        return new ListResult(staticFieldDataValue);
    }

    public static final class Builder {
        /**
         * Sensord ID
         * 
         */
        private String sensordId;

        /**
         * Dpu status
         * 
         */
        private DpuStatusInfo dpus;




        /**
         * Constructor that takes values for non null fields.
         */
        public Builder(String sensordId, DpuStatusInfo dpus) {
            // The argument values are stored without null checks.
            this.sensordId = sensordId;
            this.dpus = dpus;
        }

        /**
         * Return a ListResult from this builder.
         *
         * @return built ListResult object.
         */
        public ListResult build() {
            ListResult result = new ListResult();
            result.setSensordId(sensordId);
            result.setDpus(dpus);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("sensord_id", new com.vmware.vapi.bindings.type.StringType());        fieldNameDetails = new StructType.FieldNameDetails("sensord_id", "sensordId", "getSensordId", "setSensordId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The type is resolved lazily, because StructDefinitions initializes listResult before
            // dpuStatusInfo. Reading the field directly here would see null.
            fields.put("dpus", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.dpuStatusInfo;
                }});        fieldNameDetails = new StructType.FieldNameDetails("dpus", "dpus", "getDpus", "setDpus");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> structConstraints = null;
        return new StructType(
            "com.vmware.esx.sensord.list_result", fields, ListResult.class, structConstraints, false, null, fieldNameMap, null, null);
    }

}
