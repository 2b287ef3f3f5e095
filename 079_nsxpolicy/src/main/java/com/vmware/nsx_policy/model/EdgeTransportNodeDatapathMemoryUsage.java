package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Edge Transport Node Datapath Memory Usage.
 */
public final class EdgeTransportNodeDatapathMemoryUsage implements Serializable, StaticStructure {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Percentage of datapath heap that is in use.
     */
    private Double datapathHeapUsage;

    /**
     * List of datapath mem pool usage details.
     */
    private List<EdgeTransportNodeDatapathMemoryPoolUsage> datapathMemPoolsUsage;

    /**
     * Highest Datapath Mem Pool Usage.
     *
     * Highest datapath mem pool usage (percentage) among all mem pools
     *
     */
    private Double highestDatapathMemPoolUsage;

    /**
     * List of datapath mem pools with highest usage.
     *
     * List of datapath mem pool names that have highest usage percentage.
     *
     */
    private List<String> highestDatapathMemPoolUsageNames;
    /**
     * Holds fields that the static type does not declare, together with the struct name. It stays
     * null until the infrastructure constructor supplies a value or the first dynamic field is
     * set, so every reader checks for null first.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Expects instances of this class to be constructed using the {@link Builder}.
     */
    public EdgeTransportNodeDatapathMemoryUsage() {
    }

    /**
     * This constructor is used by the infrastructure.
     */
    protected EdgeTransportNodeDatapathMemoryUsage(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Percentage of datapath heap that is in use.
     *
     * @return datapath_heap_usage
     */
    public Double getDatapathHeapUsage() {
        return datapathHeapUsage;
    }

    /**
     * @see #getDatapathHeapUsage()
     *
     * @param datapathHeapUsage datapath_heap_usage
     */
    public void setDatapathHeapUsage(Double datapathHeapUsage) {
        this.datapathHeapUsage = datapathHeapUsage;
    }

    /**
     * List of datapath mem pool usage details.
     *
     * @return List of datapath_mem_pools_usage
     */
    public List<EdgeTransportNodeDatapathMemoryPoolUsage> getDatapathMemPoolsUsage() {
        return datapathMemPoolsUsage;
    }

    /**
     * @see #getDatapathMemPoolsUsage()
     *
     * @param datapathMemPoolsUsage List of datapath_mem_pools_usage
     */
    public void setDatapathMemPoolsUsage(List<EdgeTransportNodeDatapathMemoryPoolUsage> datapathMemPoolsUsage) {
        this.datapathMemPoolsUsage = datapathMemPoolsUsage;
    }

    /**
     * Highest Datapath Mem Pool Usage.
     *
     * Highest datapath mem pool usage (percentage) among all mem pools
     *
     * @return highest_datapath_mem_pool_usage
     */
    public Double getHighestDatapathMemPoolUsage() {
        return highestDatapathMemPoolUsage;
    }

    /**
     * @see #getHighestDatapathMemPoolUsage()
     *
     * @param highestDatapathMemPoolUsage highest_datapath_mem_pool_usage
     */
    public void setHighestDatapathMemPoolUsage(Double highestDatapathMemPoolUsage) {
        this.highestDatapathMemPoolUsage = highestDatapathMemPoolUsage;
    }

    /**
     * List of datapath mem pools with highest usage.
     *
     * List of datapath mem pool names that have highest usage percentage.
     *
     * @return List of highest_datapath_mem_pool_usage_names
     */
    public List<String> getHighestDatapathMemPoolUsageNames() {
        return highestDatapathMemPoolUsageNames;
    }

    /**
     * @see #getHighestDatapathMemPoolUsageNames()
     *
     * @param highestDatapathMemPoolUsageNames List of highest_datapath_mem_pool_usage_names
     */
    public void setHighestDatapathMemPoolUsageNames(List<String> highestDatapathMemPoolUsageNames) {
        this.highestDatapathMemPoolUsageNames = highestDatapathMemPoolUsageNames;
    }

    /**
     * Return the VAPI type of the structure.
     */
    public StructType _getType() {
        return StructDefinitions.edgeTransportNodeDatapathMemoryUsage;
    }

    /**
     * Return the VAPI value of the structure.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy leaves the stored dynamic fields untouched by the static values written
            // next, so repeated calls never add state to this object.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, so the typed field wins over any same-named
        // entry in the dynamic value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * A helper function to update the VAPI value in the structure.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // These keys must match the names registered in __initStructType, because getField looks
        // up the type by the same string. Every static field is written on each call, null ones
        // included.
        dataValue.setField("datapath_heap_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(datapathHeapUsage, _getType().getField("datapath_heap_usage"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("datapath_mem_pools_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(datapathMemPoolsUsage, _getType().getField("datapath_mem_pools_usage"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("highest_datapath_mem_pool_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(highestDatapathMemPoolUsage, _getType().getField("highest_datapath_mem_pool_usage"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("highest_datapath_mem_pool_usage_names", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(highestDatapathMemPoolUsageNames, _getType().getField("highest_datapath_mem_pool_usage_names"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate the VAPI value of the structure.
     */
    public void _validate() {
        // Validation runs on a freshly built value, so it checks the current typed fields together
        // with any dynamic fields.
        _getType().validate(_getDataValue());
    }

    /**
     * Test if the provided object is equal to this object based on the VAPI value.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil on this instance and must change
        // together to stay consistent.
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
        // Static names are refused because _updateDataValue would overwrite them on the next
        // conversion anyway.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                  "The structure contains static field with name " + fieldName);
         }
        if (this.__dynamicStructureFields == null) {
            // Created lazily on the first dynamic field and carrying the canonical type name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, dataValue);
    }

    /**
     * Get the value of the specified field.
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, also when no dynamic field was ever
        // set.
        if (this.__dynamicStructureFields != null &&
                this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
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
            // Returns an empty set rather than null when there is no dynamic value, so callers can
            // iterate directly.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the VAPI type of the class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.edgeTransportNodeDatapathMemoryUsage;
    }

    /**
     * Return the canonical name of the class.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // Once a dynamic value exists, its name wins. An instance wrapping a value with
            // another struct name reports that name, not this type's.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.edgeTransportNodeDatapathMemoryUsage.getName();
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
        // Every value created here carries the canonical type name, so _getCanonicalName returns
        // the same name whether the dynamic value was created here or is absent.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Helper function to create an instance of the structure and return its corresponding bindings object.
     */
    @SuppressWarnings("unchecked")
    public static EdgeTransportNodeDatapathMemoryUsage _newInstance(StructValue dataValue) {
        // Stores the given value itself, not a copy, as the dynamic part, and the typed fields
        // stay null here. This is identical to _newInstance2.
        return new EdgeTransportNodeDatapathMemoryUsage(dataValue);
    }

    /**
     * Helper function to create an instance of the structure and return its corresponding bindings object.
     */
    @SuppressWarnings("unchecked")
    public static EdgeTransportNodeDatapathMemoryUsage _newInstance2(StructValue dataValue) {
        return new EdgeTransportNodeDatapathMemoryUsage(dataValue);
    }

    /**
     * Builder class for {@link EdgeTransportNodeDatapathMemoryUsage}.
     */
    public static final class Builder {

        private Double datapathHeapUsage;
        private List<EdgeTransportNodeDatapathMemoryPoolUsage> datapathMemPoolsUsage;
        private Double highestDatapathMemPoolUsage;
        private List<String> highestDatapathMemPoolUsageNames;

        /**
         * Percentage of datapath heap that is in use.
         *
         * @param datapathHeapUsage
         *            containing Percentage of datapath heap that is in use.
         * @return this builder
         */
        public Builder setDatapathHeapUsage(Double datapathHeapUsage) {
            this.datapathHeapUsage = datapathHeapUsage;
            return this;
        }

        /**
         * List of datapath mem pool usage details.
         *
         * @param datapathMemPoolsUsage
         *            containing List of datapath mem pool usage details.
         * @return this builder
         */
        public Builder setDatapathMemPoolsUsage(List<EdgeTransportNodeDatapathMemoryPoolUsage> datapathMemPoolsUsage) {
            this.datapathMemPoolsUsage = datapathMemPoolsUsage;
            return this;
        }

        /**
         * Highest Datapath Mem Pool Usage.
         *
         * Highest datapath mem pool usage (percentage) among all mem pools
         *
         * @param highestDatapathMemPoolUsage
         *            containing Highest Datapath Mem Pool Usage.
         * @return this builder
         */
        public Builder setHighestDatapathMemPoolUsage(Double highestDatapathMemPoolUsage) {
            this.highestDatapathMemPoolUsage = highestDatapathMemPoolUsage;
            return this;
        }

        /**
         * List of datapath mem pools with highest usage.
         *
         * List of datapath mem pool names that have highest usage percentage.
         *
         * @param highestDatapathMemPoolUsageNames
         *            containing List of datapath mem pools with highest usage.
         * @return this builder
         */
        public Builder setHighestDatapathMemPoolUsageNames(List<String> highestDatapathMemPoolUsageNames) {
            this.highestDatapathMemPoolUsageNames = highestDatapathMemPoolUsageNames;
            return this;
        }

        /**
         * Build class.
         *
         * @return {@link EdgeTransportNodeDatapathMemoryUsage} object.
         */
        @SuppressWarnings("unchecked")
        public EdgeTransportNodeDatapathMemoryUsage build() {
            // The builder hands over its references, so lists passed to it are shared with the
            // built object. Reusing one builder gives several instances that share the same lists.
            EdgeTransportNodeDatapathMemoryUsage newObj = new EdgeTransportNodeDatapathMemoryUsage();
            newObj.setDatapathHeapUsage(datapathHeapUsage);
            newObj.setDatapathMemPoolsUsage(datapathMemPoolsUsage);
            newObj.setHighestDatapathMemPoolUsage(highestDatapathMemPoolUsage);
            newObj.setHighestDatapathMemPoolUsageNames(highestDatapathMemPoolUsageNames);
            return newObj;
        }
    }


    /**
     * Initialization of the struct type.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;

        List<ConstraintValidator> notNullValidators = null;

        // Field order in the type follows insertion order here. fieldNames is only looked up by
        // canonical name, so its order does not matter.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();

        // Every field is wrapped in OptionalType, so none of them is required, and
        // notNullValidators stays null.
        fields.put("datapath_heap_usage", new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("datapath_heap_usage", "datapathHeapUsage", "getDatapathHeapUsage", "setDatapathHeapUsage");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The element type is resolved lazily, so this definition does not depend on when
        // edgeTransportNodeDatapathMemoryPoolUsage is set up in StructDefinitions.
        fields.put("datapath_mem_pools_usage", new OptionalType(new ListType(new TypeReference<StructType>() {

                   @Override
                   public StructType resolve() {
                       return StructDefinitions.edgeTransportNodeDatapathMemoryPoolUsage;
                   }})));
        fieldNameDetails = new StructType.FieldNameDetails("datapath_mem_pools_usage", "datapathMemPoolsUsage", "getDatapathMemPoolsUsage", "setDatapathMemPoolsUsage");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("highest_datapath_mem_pool_usage", new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("highest_datapath_mem_pool_usage", "highestDatapathMemPoolUsage", "getHighestDatapathMemPoolUsage", "setHighestDatapathMemPoolUsage");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("highest_datapath_mem_pool_usage_names", new OptionalType(new ListType(new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("highest_datapath_mem_pool_usage_names", "highestDatapathMemPoolUsageNames", "getHighestDatapathMemPoolUsageNames", "setHighestDatapathMemPoolUsageNames");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The LinkedHashMap which keeps the insertion order of the fields
        return new StructType("com.vmware.nsx_policy.model.edge_transport_node_datapath_memory_usage",
                fields, EdgeTransportNodeDatapathMemoryUsage.class, notNullValidators, false, null, fieldNames, null, null);
    }
}
