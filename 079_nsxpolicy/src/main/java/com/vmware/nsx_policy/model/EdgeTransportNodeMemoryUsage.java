package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Edge Transport Node Memory Usage.
 */
public final class EdgeTransportNodeMemoryUsage implements Serializable, StaticStructure {

    /**
     * Altering this value breaks deserialization of instances serialized before the change.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Percentage of cache memory over the total memory.
     */
    private Double cacheUsage;

    /**
     * Datapath Memory details.
     *
     * Details of Datapath Memory usage
     *
     */
    private EdgeTransportNodeDatapathMemoryUsage datapathMemUsageDetails;

    /**
     * Overall datapath memory utilization.
     *
     * Percentage of software datapath memory that is in use.
     *
     */
    private Double datapathTotalUsage;

    /**
     * Percentage of swap memory.
     */
    private Double swapUsage;

    /**
     * Percentage of system memory.
     */
    private Double systemMemUsage;
    /**
     * Holds fields that the static type does not declare, plus the struct name. It is null until
     * the infrastructure constructor supplies a value or _setDynamicField first runs, and every
     * reader checks for null before use.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Expects instances of this class to be constructed using the {@link Builder}.
     */
    public EdgeTransportNodeMemoryUsage() {
    }

    /**
     * This constructor is used by the infrastructure.
     */
    protected EdgeTransportNodeMemoryUsage(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Percentage of cache memory over the total memory.
     *
     * @return cache_usage
     */
    public Double getCacheUsage() {
        return cacheUsage;
    }

    /**
     * @see #getCacheUsage()
     *
     * @param cacheUsage cache_usage
     */
    public void setCacheUsage(Double cacheUsage) {
        this.cacheUsage = cacheUsage;
    }

    /**
     * Datapath Memory details.
     *
     * Details of Datapath Memory usage
     *
     * @return datapath_mem_usage_details
     */
    public EdgeTransportNodeDatapathMemoryUsage getDatapathMemUsageDetails() {
        return datapathMemUsageDetails;
    }

    /**
     * @see #getDatapathMemUsageDetails()
     *
     * @param datapathMemUsageDetails datapath_mem_usage_details
     */
    public void setDatapathMemUsageDetails(EdgeTransportNodeDatapathMemoryUsage datapathMemUsageDetails) {
        // Stores the reference, not a copy, so the nested object stays shared with the caller.
        this.datapathMemUsageDetails = datapathMemUsageDetails;
    }

    /**
     * Overall datapath memory utilization.
     *
     * Percentage of software datapath memory that is in use.
     *
     * @return datapath_total_usage
     */
    public Double getDatapathTotalUsage() {
        return datapathTotalUsage;
    }

    /**
     * @see #getDatapathTotalUsage()
     *
     * @param datapathTotalUsage datapath_total_usage
     */
    public void setDatapathTotalUsage(Double datapathTotalUsage) {
        this.datapathTotalUsage = datapathTotalUsage;
    }

    /**
     * Percentage of swap memory.
     *
     * @return swap_usage
     */
    public Double getSwapUsage() {
        return swapUsage;
    }

    /**
     * @see #getSwapUsage()
     *
     * @param swapUsage swap_usage
     */
    public void setSwapUsage(Double swapUsage) {
        this.swapUsage = swapUsage;
    }

    /**
     * Percentage of system memory.
     *
     * @return system_mem_usage
     */
    public Double getSystemMemUsage() {
        return systemMemUsage;
    }

    /**
     * @see #getSystemMemUsage()
     *
     * @param systemMemUsage system_mem_usage
     */
    public void setSystemMemUsage(Double systemMemUsage) {
        this.systemMemUsage = systemMemUsage;
    }

    /**
     * Return the VAPI type of the structure.
     */
    public StructType _getType() {
        return StructDefinitions.edgeTransportNodeMemoryUsage;
    }

    /**
     * Return the VAPI value of the structure.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Working on a copy keeps the stored dynamic value free of the static fields written
            // below, so calling this twice yields the same result.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed fields are applied last, so they override any same-named entry carried in the
        // dynamic value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * A helper function to update the VAPI value in the structure.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key must equal a name registered in __initStructType, since the field type is
        // looked up by that string. All five fields are written every time, including null ones.
        dataValue.setField("cache_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(cacheUsage, _getType().getField("cache_usage"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // The nested details object is converted at call time. Changes made to it after
        // setDatapathMemUsageDetails therefore show up in later values, equality and hash codes.
        dataValue.setField("datapath_mem_usage_details", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(datapathMemUsageDetails, _getType().getField("datapath_mem_usage_details"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("datapath_total_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(datapathTotalUsage, _getType().getField("datapath_total_usage"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("swap_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(swapUsage, _getType().getField("swap_usage"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("system_mem_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(systemMemUsage, _getType().getField("system_mem_usage"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate the VAPI value of the structure.
     */
    public void _validate() {
        // Builds a fresh value, so the check covers the current typed fields, the nested details
        // and any dynamic fields together.
        _getType().validate(_getDataValue());
    }

    /**
     * Test if the provided object is equal to this object based on the VAPI value.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil for this instance, and they must stay
        // paired so that equal objects hash alike.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * Compute the hash code for the VAPI value type.
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Return the string representation of the VAPI value.
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if the VAPI value has the type name of the provided class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Convert to a bound structure of the provided type.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the value of the specified field.
     */
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        // Refusing static names keeps the two field sets disjoint. A dynamic copy would be
        // overwritten by _updateDataValue anyway.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                  "The structure contains static field with name " + fieldName);
         }
        if (this.__dynamicStructureFields == null) {
            // Created on first use with the canonical type name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, dataValue);
    }

    /**
     * Get the value of the specified field.
     */
    public DataValue _getDynamicField(String fieldName) {
        if (this.__dynamicStructureFields != null &&
                this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            // Reached only when the name is present. A missing name, or no dynamic value at all,
            // throws rather than returning null.
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
             throw new BindingsException(
                  "The structure doesn't contain dynamic field with name " + fieldName);
            }
    }

    /**
     * Get the names of the dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Gives an empty set instead of null when no dynamic value exists.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the VAPI type of the class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.edgeTransportNodeMemoryUsage;
    }

    /**
     * Return the canonical name of the class.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // The dynamic value's name takes precedence, so a wrapped value of another struct
            // reports its own name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.edgeTransportNodeMemoryUsage.getName();
    }

    /**
     * Return the canonical name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Helper function to create an empty VAPI value for the structure.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Helper function to create an instance of the structure and return its corresponding bindings object.
     */
    @SuppressWarnings("unchecked")
    public static EdgeTransportNodeMemoryUsage _newInstance(StructValue dataValue) {
        // Keeps the given value itself as the dynamic part without copying it, and leaves every
        // typed field null. This is identical to _newInstance2.
        return new EdgeTransportNodeMemoryUsage(dataValue);
    }

    /**
     * Helper function to create an instance of the structure and return its corresponding bindings object.
     */
    @SuppressWarnings("unchecked")
    public static EdgeTransportNodeMemoryUsage _newInstance2(StructValue dataValue) {
        return new EdgeTransportNodeMemoryUsage(dataValue);
    }

    /**
     * Builder class for {@link EdgeTransportNodeMemoryUsage}.
     */
    public static final class Builder {

        private Double cacheUsage;
        private EdgeTransportNodeDatapathMemoryUsage datapathMemUsageDetails;
        private Double datapathTotalUsage;
        private Double swapUsage;
        private Double systemMemUsage;

        /**
         * Percentage of cache memory over the total memory.
         *
         * @param cacheUsage
         *            containing Percentage of cache memory over the total memory.
         * @return this builder
         */
        public Builder setCacheUsage(Double cacheUsage) {
            this.cacheUsage = cacheUsage;
            return this;
        }

        /**
         * Datapath Memory details.
         *
         * Details of Datapath Memory usage
         *
         * @param datapathMemUsageDetails
         *            containing Datapath Memory details.
         * @return this builder
         */
        public Builder setDatapathMemUsageDetails(EdgeTransportNodeDatapathMemoryUsage datapathMemUsageDetails) {
            this.datapathMemUsageDetails = datapathMemUsageDetails;
            return this;
        }

        /**
         * Overall datapath memory utilization.
         *
         * Percentage of software datapath memory that is in use.
         *
         * @param datapathTotalUsage
         *            containing Overall datapath memory utilization.
         * @return this builder
         */
        public Builder setDatapathTotalUsage(Double datapathTotalUsage) {
            this.datapathTotalUsage = datapathTotalUsage;
            return this;
        }

        /**
         * Percentage of swap memory.
         *
         * @param swapUsage
         *            containing Percentage of swap memory.
         * @return this builder
         */
        public Builder setSwapUsage(Double swapUsage) {
            this.swapUsage = swapUsage;
            return this;
        }

        /**
         * Percentage of system memory.
         *
         * @param systemMemUsage
         *            containing Percentage of system memory.
         * @return this builder
         */
        public Builder setSystemMemUsage(Double systemMemUsage) {
            this.systemMemUsage = systemMemUsage;
            return this;
        }

        /**
         * Build class.
         *
         * @return {@link EdgeTransportNodeMemoryUsage} object.
         */
        @SuppressWarnings("unchecked")
        public EdgeTransportNodeMemoryUsage build() {
            // Each build creates a new instance but passes the builder's references as they are,
            // so one nested details object can end up shared by several instances.
            EdgeTransportNodeMemoryUsage newObj = new EdgeTransportNodeMemoryUsage();
            newObj.setCacheUsage(cacheUsage);
            newObj.setDatapathMemUsageDetails(datapathMemUsageDetails);
            newObj.setDatapathTotalUsage(datapathTotalUsage);
            newObj.setSwapUsage(swapUsage);
            newObj.setSystemMemUsage(systemMemUsage);
            return newObj;
        }
    }


    /**
     * Initialization of the struct type.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;

        List<ConstraintValidator> notNullValidators = null;

        // Field order in the type follows insertion order here. fieldNames serves only lookups by
        // canonical name, so a HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();

        // All fields are OptionalType, so an instance with every field null is still a valid
        // value, and notNullValidators stays null.
        fields.put("cache_usage", new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("cache_usage", "cacheUsage", "getCacheUsage", "setCacheUsage");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The nested type is resolved lazily, so this definition works whatever order the
        // StructDefinitions entries are initialised in.
        fields.put("datapath_mem_usage_details", new OptionalType(new TypeReference<StructType>() {

                   @Override
                   public StructType resolve() {
                       return StructDefinitions.edgeTransportNodeDatapathMemoryUsage;
                   }}));
        fieldNameDetails = new StructType.FieldNameDetails("datapath_mem_usage_details", "datapathMemUsageDetails", "getDatapathMemUsageDetails", "setDatapathMemUsageDetails");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("datapath_total_usage", new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("datapath_total_usage", "datapathTotalUsage", "getDatapathTotalUsage", "setDatapathTotalUsage");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("swap_usage", new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("swap_usage", "swapUsage", "getSwapUsage", "setSwapUsage");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("system_mem_usage", new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("system_mem_usage", "systemMemUsage", "getSystemMemUsage", "setSystemMemUsage");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The LinkedHashMap which keeps the insertion order of the fields
        return new StructType("com.vmware.nsx_policy.model.edge_transport_node_memory_usage",
                fields, EdgeTransportNodeMemoryUsage.class, notNullValidators, false, null, fieldNames, null, null);
    }
}
