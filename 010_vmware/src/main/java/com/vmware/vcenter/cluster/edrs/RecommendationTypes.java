package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.type.StructType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declare data structures and enumerations for com.vmware.vcenter.cluster.edrs.recommendation service.
 */
public interface RecommendationTypes {


    /**
     * Service Id required to create a stub
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.cluster.edrs.recommendation";


    /**
     * Encapsulates utilization info of a cluster
     */
    public final static class UtilizationInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Scale in threshold value for the cpu resource
         */
        private long cpuScaleInThreshold;

        /**
         * Cpu utilization corresponding to {@link #cpuScaleInThreshold}
         */
        private long cpuScaleInUtilization;

        /**
         * Scale out threshold value for the cpu resource
         */
        private long cpuScaleOutThreshold;

        /**
         * Cpu utilization corresponding to {@link #cpuScaleOutThreshold}
         */
        private long cpuScaleOutUtilization;

        /**
         * Scale in threshold value for the memory resource
         */
        private long memoryScaleInThreshold;

        /**
         * Memory utilization corresponding to {@link #memoryScaleInThreshold}
         */
        private long memoryScaleInUtilization;

        /**
         * Scale out threshold value for the memory resource
         */
        private long memoryScaleOutThreshold;

        /**
         * Memory utilization corresponding to {@link #memoryScaleOutThreshold}
         */
        private long memoryScaleOutUtilization;

        /**
         * Minimum vsan utilization threshold for scale in.
         */
        private java.lang.Long vsanScaleInThreshold;

        /**
         * Utilization corresponding to {@link #vsanScaleInThreshold}
         */
        private java.lang.Long vsanScaleInUtilization;

        /**
         * Scale out threshold value for the vsan resource
         */
        private java.lang.Long vsanScaleOutThreshold;

        /**
         * Utilization corresponding to {@link #vsanScaleOutThreshold}
         */
        private java.lang.Long vsanScaleOutUtilization;

        /**
         * Cluster utilization for the vsan resource
         */
        private java.lang.Long vsanUtilization;

        /**
         * This stays null until a dynamic field is set or the protected constructor supplies one.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Constructs an instance of {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.UtilizationInfo} with the default values.
         */
        public UtilizationInfo() {
        }

        /**
         * This constructor only keeps the given value as the dynamic-field holder. The typed
         * fields are not filled from it and keep their defaults: zero for the longs and null for
         * the Long fields.
         */
        protected UtilizationInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the scale in threshold value for the cpu resource
         */
        public long getCpuScaleInThreshold() {
            return cpuScaleInThreshold;
        }

        /**
         * Sets the scale in threshold value for the cpu resource
         */
        public void setCpuScaleInThreshold(long cpuScaleInThreshold) {
            this.cpuScaleInThreshold = cpuScaleInThreshold;
        }

        /**
         * Returns the cpu utilization corresponding to {@link #cpuScaleInThreshold}
         */
        public long getCpuScaleInUtilization() {
            return cpuScaleInUtilization;
        }

        /**
         * Sets the cpu utilization corresponding to {@link #cpuScaleInThreshold}
         */
        public void setCpuScaleInUtilization(long cpuScaleInUtilization) {
            this.cpuScaleInUtilization = cpuScaleInUtilization;
        }

        /**
         * Returns the scale out threshold value for the cpu resource
         */
        public long getCpuScaleOutThreshold() {
            return cpuScaleOutThreshold;
        }

        /**
         * Sets the scale out threshold value for the cpu resource
         */
        public void setCpuScaleOutThreshold(long cpuScaleOutThreshold) {
            this.cpuScaleOutThreshold = cpuScaleOutThreshold;
        }

        /**
         * Returns the cpu utilization corresponding to {@link #cpuScaleOutThreshold}
         */
        public long getCpuScaleOutUtilization() {
            return cpuScaleOutUtilization;
        }

        /**
         * Sets the cpu utilization corresponding to {@link #cpuScaleOutThreshold}
         */
        public void setCpuScaleOutUtilization(long cpuScaleOutUtilization) {
            this.cpuScaleOutUtilization = cpuScaleOutUtilization;
        }

        /**
         * Returns the scale in threshold value for the memory resource
         */
        public long getMemoryScaleInThreshold() {
            return memoryScaleInThreshold;
        }

        /**
         * Sets the scale in threshold value for the memory resource
         */
        public void setMemoryScaleInThreshold(long memoryScaleInThreshold) {
            this.memoryScaleInThreshold = memoryScaleInThreshold;
        }

        /**
         * Returns the memory utilization corresponding to {@link #memoryScaleInThreshold}
         */
        public long getMemoryScaleInUtilization() {
            return memoryScaleInUtilization;
        }

        /**
         * Sets the memory utilization corresponding to {@link #memoryScaleInThreshold}
         */
        public void setMemoryScaleInUtilization(long memoryScaleInUtilization) {
            this.memoryScaleInUtilization = memoryScaleInUtilization;
        }

        /**
         * Returns the scale out threshold value for the memory resource
         */
        public long getMemoryScaleOutThreshold() {
            return memoryScaleOutThreshold;
        }

        /**
         * Sets the scale out threshold value for the memory resource
         */
        public void setMemoryScaleOutThreshold(long memoryScaleOutThreshold) {
            this.memoryScaleOutThreshold = memoryScaleOutThreshold;
        }

        /**
         * Returns the memory utilization corresponding to {@link #memoryScaleOutThreshold}
         */
        public long getMemoryScaleOutUtilization() {
            return memoryScaleOutUtilization;
        }

        /**
         * Sets the memory utilization corresponding to {@link #memoryScaleOutThreshold}
         */
        public void setMemoryScaleOutUtilization(long memoryScaleOutUtilization) {
            this.memoryScaleOutUtilization = memoryScaleOutUtilization;
        }

        /**
         * Returns the minimum vsan utilization threshold for scale in.
         */
        public java.lang.Long getVsanScaleInThreshold() {
            return vsanScaleInThreshold;
        }

        /**
         * Sets the minimum vsan utilization threshold for scale in.
         */
        public void setVsanScaleInThreshold(java.lang.Long vsanScaleInThreshold) {
            this.vsanScaleInThreshold = vsanScaleInThreshold;
        }

        /**
         * Returns the utilization corresponding to {@link #vsanScaleInThreshold}
         */
        public java.lang.Long getVsanScaleInUtilization() {
            return vsanScaleInUtilization;
        }

        /**
         * Sets the utilization corresponding to {@link #vsanScaleInThreshold}
         */
        public void setVsanScaleInUtilization(java.lang.Long vsanScaleInUtilization) {
            this.vsanScaleInUtilization = vsanScaleInUtilization;
        }

        /**
         * Returns the scale out threshold value for the vsan resource
         */
        public java.lang.Long getVsanScaleOutThreshold() {
            return vsanScaleOutThreshold;
        }

        /**
         * Sets the scale out threshold value for the vsan resource
         */
        public void setVsanScaleOutThreshold(java.lang.Long vsanScaleOutThreshold) {
            this.vsanScaleOutThreshold = vsanScaleOutThreshold;
        }

        /**
         * Returns the utilization corresponding to {@link #vsanScaleOutThreshold}
         */
        public java.lang.Long getVsanScaleOutUtilization() {
            return vsanScaleOutUtilization;
        }

        /**
         * Sets the utilization corresponding to {@link #vsanScaleOutThreshold}
         */
        public void setVsanScaleOutUtilization(java.lang.Long vsanScaleOutUtilization) {
            this.vsanScaleOutUtilization = vsanScaleOutUtilization;
        }

        /**
         * Returns the cluster utilization for the vsan resource
         */
        public java.lang.Long getVsanUtilization() {
            return vsanUtilization;
        }

        /**
         * Sets the cluster utilization for the vsan resource
         */
        public void setVsanUtilization(java.lang.Long vsanUtilization) {
            this.vsanUtilization = vsanUtilization;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.cluster.edrs.RecommendationDefinitions.utilizationInfo;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The dynamic fields are copied so the returned value can be changed without
                // touching the stored holder. The static fields written next override any
                // same-named entry in the copy.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The typed fields are written after the copy or the empty value exists, and they win
            // over anything with the same key.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * {@inheritDoc}
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each key must match a name registered in __initStructType. getField looks the
            // declared type up by that name for the conversion.
            structValue.setField("cpu_scale_in_threshold", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                cpuScaleInThreshold, _getType().getField("cpu_scale_in_threshold"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cpu_scale_in_utilization", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                cpuScaleInUtilization, _getType().getField("cpu_scale_in_utilization"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cpu_scale_out_threshold", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                cpuScaleOutThreshold, _getType().getField("cpu_scale_out_threshold"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cpu_scale_out_utilization", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                cpuScaleOutUtilization, _getType().getField("cpu_scale_out_utilization"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memory_scale_in_threshold", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                memoryScaleInThreshold, _getType().getField("memory_scale_in_threshold"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memory_scale_in_utilization", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                memoryScaleInUtilization, _getType().getField("memory_scale_in_utilization"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memory_scale_out_threshold", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                memoryScaleOutThreshold, _getType().getField("memory_scale_out_threshold"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memory_scale_out_utilization", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                memoryScaleOutUtilization, _getType().getField("memory_scale_out_utilization"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vsan_scale_in_threshold", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                vsanScaleInThreshold, _getType().getField("vsan_scale_in_threshold"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vsan_scale_in_utilization", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                vsanScaleInUtilization, _getType().getField("vsan_scale_in_utilization"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vsan_scale_out_threshold", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                vsanScaleOutThreshold, _getType().getField("vsan_scale_out_threshold"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vsan_scale_out_utilization", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                vsanScaleOutUtilization, _getType().getField("vsan_scale_out_utilization"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vsan_utilization", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                vsanUtilization, _getType().getField("vsan_utilization"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validation checks a freshly built data value, including dynamic fields, against the
            // type declared in the definitions.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // The text includes any dynamic fields as well as the typed ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         * 
         * @param clazz A class that extends Structure.
         * @return true if the input clazz indicates the type hierarchy of this structure,
         *         otherwise false.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // The check runs on a freshly built data value, so dynamic fields take part in it.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         * 
         * @param <T> Type of the Structure
         * @param clazz The actual type of the Structure such that it extends the current Type
         * @return Structure which represents the actual type of the Structure
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class <T> clazz) {
            // The cast is unchecked. A clazz that does not match the data fails at the conversion
            // or at the caller's use.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         * 
         * @param fieldName Name of the dynamic field which needs to be added
         * @param fieldValue Value to be set for the specified field
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Names declared on the type are refused, so a dynamic field can never shadow a typed
            // one.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } if (__dynamicStructureFields == null) {
                // The holder is created on the first dynamic field only and stays null otherwise.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         * 
         * @param fieldName Name of the dynamic field which needs to be fetched
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent field, or no holder at all, raises a BindingsException instead of
            // returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // With no holder, an empty set is returned instead of null.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} representing
         * {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.UtilizationInfo}
         * 
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.UtilizationInfo}
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.cluster.edrs.RecommendationDefinitions.utilizationInfo;
        }

        /**
         * {@inheritDoc}
         * 
         * @return The canonical name for this Structure.
         */
        public String _getCanonicalName() {
            // When a dynamic holder exists, its name is reported instead of the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return com.vmware.vcenter.cluster.edrs.RecommendationDefinitions.utilizationInfo.getName();
        }

        /**
         * Return the canonical type name of
         * {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.UtilizationInfo}
         * 
         * @return The name of the {@link com.vmware.vapi.bindings.type.StructType} representing
         *         {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.UtilizationInfo}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns a structure value with Type equal to
         * com.vmware.vcenter.cluster.edrs.recommendation.utilization_info.
         *
         * This method can be used to create structure representation for
         * Dynamic operations
         * 
         * @return A structure representation of
         *         com.vmware.vcenter.cluster.edrs.recommendation.utilization_info
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The empty value is named with the canonical type name, the same name
            // _getCanonicalName falls back to.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a new instance of this Structure from the serialized com.vmware.vapi.data.StructValue
         * 
         * @param structValue Serialized StructValue which encapsulates this Structure's data
         * @return Deserialized instance of this class
         */
        public static UtilizationInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Both factories do the same thing, wrapping the value through the protected
            // constructor.
            return new UtilizationInfo(structValue);
        }

        /**
         * Create a new instance of this Structure from the serialized com.vmware.vapi.data.StructValue
         * 
         * @param structValue Serialized StructValue which encapsulates this Structure's data
         * @return Deserialized instance of this class
         */
        public static UtilizationInfo _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new UtilizationInfo(structValue);
        }

        /**
         * Builder class for {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.UtilizationInfo}.
         */
        public final static class Builder {

            private long cpuScaleInThreshold;
            private long cpuScaleInUtilization;
            private long cpuScaleOutThreshold;
            private long cpuScaleOutUtilization;
            private long memoryScaleInThreshold;
            private long memoryScaleInUtilization;
            private long memoryScaleOutThreshold;
            private long memoryScaleOutUtilization;
            private java.lang.Long vsanScaleInThreshold;
            private java.lang.Long vsanScaleInUtilization;
            private java.lang.Long vsanScaleOutThreshold;
            private java.lang.Long vsanScaleOutUtilization;
            private java.lang.Long vsanUtilization;

            /**
             * Builder method for {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.UtilizationInfo} builder.
             * 
             * @param cpuScaleInThreshold Scale in threshold value for the cpu resource
             *         Default value is required to be set.
             * @param cpuScaleInUtilization Cpu utilization corresponding to the scale in threshold
             *         Default value is required to be set.
             * @param cpuScaleOutThreshold Scale out threshold value for the cpu resource
             *         Default value is required to be set.
             * @param cpuScaleOutUtilization Cpu utilization corresponding to the scale out threshold
             *         Default value is required to be set.
             * @param memoryScaleInThreshold Scale in threshold value for the memory resource
             *         Default value is required to be set.
             * @param memoryScaleInUtilization Memory utilization corresponding to the scale in threshold
             *         Default value is required to be set.
             * @param memoryScaleOutThreshold Scale out threshold value for the memory resource
             *         Default value is required to be set.
             * @param memoryScaleOutUtilization Memory utilization corresponding to the scale out threshold
             *         Default value is required to be set.
             */
            public Builder(long cpuScaleInThreshold, long cpuScaleInUtilization, long cpuScaleOutThreshold, long cpuScaleOutUtilization, long memoryScaleInThreshold, long memoryScaleInUtilization, long memoryScaleOutThreshold, long memoryScaleOutUtilization) {
                // The eight cpu and memory values are required and primitive, so the Builder
                // cannot leave them null. The vsan values start null until their setters run.
                this.cpuScaleInThreshold = cpuScaleInThreshold;
                this.cpuScaleInUtilization = cpuScaleInUtilization;
                this.cpuScaleOutThreshold = cpuScaleOutThreshold;
                this.cpuScaleOutUtilization = cpuScaleOutUtilization;
                this.memoryScaleInThreshold = memoryScaleInThreshold;
                this.memoryScaleInUtilization = memoryScaleInUtilization;
                this.memoryScaleOutThreshold = memoryScaleOutThreshold;
                this.memoryScaleOutUtilization = memoryScaleOutUtilization;
            }

            /**
             * Field for {@link UtilizationInfo#vsanScaleInThreshold} field.
             * 
             * @param vsanScaleInThreshold Minimum vsan utilization threshold for scale in.
             */
            public Builder setVsanScaleInThreshold(java.lang.Long vsanScaleInThreshold) {
                this.vsanScaleInThreshold = vsanScaleInThreshold;
                return this;
            }
            /**
             * Field for {@link UtilizationInfo#vsanScaleInUtilization} field.
             * 
             * @param vsanScaleInUtilization Utilization corresponding to {@link #vsanScaleInThreshold}
             */
            public Builder setVsanScaleInUtilization(java.lang.Long vsanScaleInUtilization) {
                this.vsanScaleInUtilization = vsanScaleInUtilization;
                return this;
            }
            /**
             * Field for {@link UtilizationInfo#vsanScaleOutThreshold} field.
             * 
             * @param vsanScaleOutThreshold Scale out threshold value for the vsan resource
             *         
             */
            public Builder setVsanScaleOutThreshold(java.lang.Long vsanScaleOutThreshold) {
                this.vsanScaleOutThreshold = vsanScaleOutThreshold;
                return this;
            }
            /**
             * Field for {@link UtilizationInfo#vsanScaleOutUtilization} field.
             * 
             * @param vsanScaleOutUtilization Utilization corresponding to {@link #vsanScaleOutThreshold}
             *         
             */
            public Builder setVsanScaleOutUtilization(java.lang.Long vsanScaleOutUtilization) {
                this.vsanScaleOutUtilization = vsanScaleOutUtilization;
                return this;
            }
            /**
             * Field for {@link UtilizationInfo#vsanUtilization} field.
             * 
             * @param vsanUtilization Cluster utilization for the vsan resource
             *         
             */
            public Builder setVsanUtilization(java.lang.Long vsanUtilization) {
                this.vsanUtilization = vsanUtilization;
                return this;
            }


            /**
             * Builder method to construct a new {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.UtilizationInfo} instance.
             */
            public UtilizationInfo build() {
                // build copies the current values into a new instance through the public setters.
                // The same Builder can be reused for further instances.
                UtilizationInfo result = new UtilizationInfo();
                result.setCpuScaleInThreshold(this.cpuScaleInThreshold);
                result.setCpuScaleInUtilization(this.cpuScaleInUtilization);
                result.setCpuScaleOutThreshold(this.cpuScaleOutThreshold);
                result.setCpuScaleOutUtilization(this.cpuScaleOutUtilization);
                result.setMemoryScaleInThreshold(this.memoryScaleInThreshold);
                result.setMemoryScaleInUtilization(this.memoryScaleInUtilization);
                result.setMemoryScaleOutThreshold(this.memoryScaleOutThreshold);
                result.setMemoryScaleOutUtilization(this.memoryScaleOutUtilization);
                result.setVsanScaleInThreshold(this.vsanScaleInThreshold);
                result.setVsanScaleInUtilization(this.vsanScaleInUtilization);
                result.setVsanScaleOutThreshold(this.vsanScaleOutThreshold);
                result.setVsanScaleOutUtilization(this.vsanScaleOutUtilization);
                result.setVsanUtilization(this.vsanUtilization);

                return result;
            }
        }

        /**
         * @return com.vmware.vapi.bindings.type.StructType representing the 
         *         com.vmware.vcenter.cluster.edrs.recommendation.utilization_info type.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // The fields map is a LinkedHashMap, so the declared field order is the insertion
            // order below.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The cpu and memory values are plain integers with no OptionalType, matching the
            // primitive long fields that can never be null.
            fields.put("cpu_scale_in_threshold", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cpu_scale_in_threshold", "cpuScaleInThreshold", "getCpuScaleInThreshold", "setCpuScaleInThreshold");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("cpu_scale_in_utilization", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cpu_scale_in_utilization", "cpuScaleInUtilization", "getCpuScaleInUtilization", "setCpuScaleInUtilization");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("cpu_scale_out_threshold", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cpu_scale_out_threshold", "cpuScaleOutThreshold", "getCpuScaleOutThreshold", "setCpuScaleOutThreshold");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("cpu_scale_out_utilization", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cpu_scale_out_utilization", "cpuScaleOutUtilization", "getCpuScaleOutUtilization", "setCpuScaleOutUtilization");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_scale_in_threshold", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("memory_scale_in_threshold", "memoryScaleInThreshold", "getMemoryScaleInThreshold", "setMemoryScaleInThreshold");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_scale_in_utilization", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("memory_scale_in_utilization", "memoryScaleInUtilization", "getMemoryScaleInUtilization", "setMemoryScaleInUtilization");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_scale_out_threshold", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("memory_scale_out_threshold", "memoryScaleOutThreshold", "getMemoryScaleOutThreshold", "setMemoryScaleOutThreshold");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_scale_out_utilization", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("memory_scale_out_utilization", "memoryScaleOutUtilization", "getMemoryScaleOutUtilization", "setMemoryScaleOutUtilization");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The vsan values are wrapped in OptionalType, which lines up with the nullable Long
            // fields and the Builder leaving them unset.
            fields.put("vsan_scale_in_threshold", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vsan_scale_in_threshold", "vsanScaleInThreshold", "getVsanScaleInThreshold", "setVsanScaleInThreshold");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vsan_scale_in_utilization", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vsan_scale_in_utilization", "vsanScaleInUtilization", "getVsanScaleInUtilization", "setVsanScaleInUtilization");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vsan_scale_out_threshold", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vsan_scale_out_threshold", "vsanScaleOutThreshold", "getVsanScaleOutThreshold", "setVsanScaleOutThreshold");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vsan_scale_out_utilization", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vsan_scale_out_utilization", "vsanScaleOutUtilization", "getVsanScaleOutUtilization", "setVsanScaleOutUtilization");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vsan_utilization", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vsan_utilization", "vsanUtilization", "getVsanUtilization", "setVsanUtilization");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // No validators and no extra constraints are attached to this type.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.cluster.edrs.recommendation.utilization_info", fields, UtilizationInfo.class, validators, false,
                null,
                fieldNameDetails,
                null, null);
        }

    }

    /**
     * The <code>Recommendation</code> class Encapsulates information about recommendation
     * reported for a particular cluster
     */
    public final static class Recommendation implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Action recommended for the cluster.
         */
        public static final class Action extends com.vmware.vapi.bindings.ApiEnumeration<Action> {

            /**
             * Enumeration values of {@link Action}.
             */
            public enum Values {
                /**
                 * Action SCALE_OUT is applied, Add a new Host to the cluster.
                 */
                SCALE_OUT, 
                /**
                 * Action SCALE_IN is applied, remove a host from the cluster.
                 */
                SCALE_IN, 
                /**
                 * No Action is required, current cluster status is healthy.
                 */
                NO_ACTION,
                /**
                 * This constant means the responseData has a value other than one of the defined
                 * constants in the enumeration, probably sent from a server that has defined
                 * constants not included in this IDL file.
                 */
                _UNKNOWN;
            }

            /**
             * Add a new host to the cluster.
             */
            public final static Action SCALE_OUT = new Action("SCALE_OUT");
            /**
             * Remove a host from the cluster.
             */
            public final static Action SCALE_IN = new Action("SCALE_IN");
            /**
             * No action is required.
             */
            public final static Action NO_ACTION = new Action("NO_ACTION");

            private static final long serialVersionUID = 1L;
            /**
             * The _UNKNOWN member of Values is deliberately left out. Only the three real actions
             * are shared instances or appear in values() and the name map.
             */
            private static final Action[] $VALUES = new Action[] {SCALE_OUT, SCALE_IN, NO_ACTION} ;
            /**
             * The name map is built from the array above. The array must be initialized first,
             * which the declaration order guarantees.
             */
            private static final Map<String, Action> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

            /**
             * Private constructor.
             */
            private Action() {
                // An instance built this way carries the _UNKNOWN name, so isUnknown() reports
                // true for it.
                super(Action.Values._UNKNOWN.name());
            }

            /**
             * Private constructor.
             * 
             * @param name Enum name
             */
            private Action(String name) {
                super(name);
            }

            /**
             * Return the values of the enum.
             * 
             * @return All the enum values.
             */
            public static Action[] values() {
                // The clone keeps callers from rewriting the shared array that backs the name map.
                return $VALUES.clone();
            }

            /**
             * Return the enum behind the value.
             * 
             * @param name Enum name
             * @return The enum for the given value if it is one of the predefined enums and a new
             *         one otherwise.
             * @throws NullPointerException if the param is {@code null}.
             */
            public static Action valueOf(String name) {
                // Null is rejected before the map lookup, so a null name never reaches the map or
                // becomes an Action.
                if (null == name) {
                    throw new NullPointerException();
                }
                // A known name returns the shared constant, so == against SCALE_OUT, SCALE_IN or
                // NO_ACTION holds only for these names.
                Action predefined = $NAME_TO_VALUE_MAP.get(name);
               if (predefined != null) {
                   return predefined;
               }
               // An unrecognized name yields a fresh instance on every call. Two such results are
               // never the same object, and the value survives the round trip instead of failing.
               return new Action(name);
            }

            /**
             * Returns whether the value represents an unknown type. An unknown type means that the
             * value was sent by the server and it was not defined by the IDL file used to create the
             * stubs.
             * @return {@code true} if this value represents an unknown value, {@code false} otherwise.
             */
            public boolean isUnknown() {
                // A name the server sent that this side does not define counts as unknown, even
                // though name() still returns the original text.
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Return the enum value behind the value.
             * 
             * @return Enum value
             */
            public Values getEnumValue() {
                // Values.valueOf throws for any name outside Values, such as a newer server
                // action. That case is caught and mapped to _UNKNOWN rather than propagated.
                try {
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Return the object representing the enum value of this object after it has been
             * deserialized.
             * 
             * @return Enum object
             */
            private Object readResolve() {
                // After deserialization a known name resolves back to its shared constant, so
                // identity checks keep working. An unknown name becomes a new instance with the
                // same name.
                return valueOf(this.name());
            }
        }

        private final static long serialVersionUID = 1L;

        /**
         * Whether EDRS is enabled for the cluster.
         */
        private boolean isEdrsEnabled;

        /**
         * Action values
         */
        private Recommendation.Action action;

        /**
         * Hosts anticipated to be removed on applying the recommendation.
         */
        private java.util.Set<String> hostsToRemove;

        /**
         * Reason for NO_ACTION recommendation.
         */
        private java.util.List<com.vmware.vapi.std.LocalizableMessage> noActionReasons;

        /**
         * All the Hosts present in the cluster
         */
        private java.util.Set<String> hosts;

        /**
         * Utilization information of cluster
         */
        private UtilizationInfo utilization;

        /**
         * This stays null until a dynamic field is added or one is supplied through the protected
         * constructor.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Constructs an instance of {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.Recommendation} with the default values.
         */
        public Recommendation() {
        }

        /**
         * This only stores the value as the dynamic-field holder. The typed fields stay at their
         * defaults: false, and null for the references.
         */
        protected Recommendation(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns whether EDRS is enabled for the cluster.
         */
        public boolean getIsEdrsEnabled() {
            return isEdrsEnabled;
        }

        /**
         * Sets whether EDRS is enabled for the cluster.
         */
        public void setIsEdrsEnabled(boolean isEdrsEnabled) {
            this.isEdrsEnabled = isEdrsEnabled;
        }

        /**
         * Returns Action values
         */
        public Recommendation.Action getAction() {
            return action;
        }

        /**
         * Sets Action values
         */
        public void setAction(Recommendation.Action action) {
            this.action = action;
        }

        /**
         * Returns Hosts anticipated to be removed on applying the recommendation.
         */
        public java.util.Set<String> getHostsToRemove() {
            // The stored set itself is returned, so changes made through it alter this object.
            return hostsToRemove;
        }

        /**
         * Sets Hosts anticipated to be removed on applying the recommendation.
         */
        public void setHostsToRemove(java.util.Set<String> hostsToRemove) {
            // The set is stored as given, not copied, so later changes by the caller show through
            // in this object.
            this.hostsToRemove = hostsToRemove;
        }

        /**
         * Returns Reason for NO_ACTION recommendation.
         */
        public java.util.List<com.vmware.vapi.std.LocalizableMessage> getNoActionReasons() {
            return noActionReasons;
        }

        /**
         * Sets Reason for NO_ACTION recommendation.
         */
        public void setNoActionReasons(java.util.List<com.vmware.vapi.std.LocalizableMessage> noActionReasons) {
            // The list is stored by reference, not copied.
            this.noActionReasons = noActionReasons;
        }

        /**
         * Returns All the Hosts present in the cluster
         */
        public java.util.Set<String> getHosts() {
            return hosts;
        }

        /**
         * Sets All the Hosts present in the cluster
         */
        public void setHosts(java.util.Set<String> hosts) {
            // The set is stored by reference. The hosts field is required by the type and may not
            // be left null at validation time.
            this.hosts = hosts;
        }

        /**
         * Returns Utilization information of cluster
         */
        public UtilizationInfo getUtilization() {
            return utilization;
        }

        /**
         * Sets Utilization information of cluster
         */
        public void setUtilization(UtilizationInfo utilization) {
            // The field is stored by reference and is required by the type.
            this.utilization = utilization;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.vcenter.cluster.edrs.RecommendationDefinitions.recommendation;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The dynamic fields are copied so later changes to the result leave this object's
                // holder unchanged. The typed fields set next override same-named entries.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * {@inheritDoc}
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // These keys must match the names in __initStructType, since the field type is fetched
            // by the same string.
            structValue.setField("is_edrs_enabled", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                isEdrsEnabled, _getType().getField("is_edrs_enabled"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // The enum travels as its Action object. A value that came in unknown is written back
            // under its original name.
            structValue.setField("action", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                action, _getType().getField("action"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("hosts_to_remove", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                hostsToRemove, _getType().getField("hosts_to_remove"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("no_action_reasons", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                noActionReasons, _getType().getField("no_action_reasons"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("hosts", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                hosts, _getType().getField("hosts"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("utilization", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                utilization, _getType().getField("utilization"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // The fresh data value is checked against the type, and that type carries the action
            // union validator.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         * 
         * @param clazz A class that extends Structure.
         * @return true if the input clazz indicates the type hierarchy of this structure,
         *         otherwise false.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         * 
         * @param <T> Type of the Structure
         * @param clazz The actual type of the Structure such that it extends the current Type
         * @return Structure which represents the actual type of the Structure
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class <T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         * 
         * @param fieldName Name of the dynamic field which needs to be added
         * @param fieldValue Value to be set for the specified field
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Declared names are refused so a dynamic field never shadows a typed one.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } if (__dynamicStructureFields == null) {
                // The holder is created lazily on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         * 
         * @param fieldName Name of the dynamic field which needs to be fetched
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing field throws instead of returning null, including when no dynamic field
            // was ever set.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // An empty set is returned when no dynamic field exists, so callers need no null
            // check.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} representing
         * {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.Recommendation}
         * 
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.Recommendation}
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.vcenter.cluster.edrs.RecommendationDefinitions.recommendation;
        }

        /**
         * {@inheritDoc}
         * 
         * @return The canonical name for this Structure.
         */
        public String _getCanonicalName() {
            // The name comes from the dynamic holder when one is present and falls back to the
            // type definition otherwise.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return com.vmware.vcenter.cluster.edrs.RecommendationDefinitions.recommendation.getName();
        }

        /**
         * Return the canonical type name of
         * {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.Recommendation}
         * 
         * @return The name of the {@link com.vmware.vapi.bindings.type.StructType} representing
         *         {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.Recommendation}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns a structure value with Type equal to
         * com.vmware.vcenter.cluster.edrs.recommendation.recommendation.
         *
         * This method can be used to create structure representation for
         * Dynamic operations
         * 
         * @return A structure representation of
         *         com.vmware.vcenter.cluster.edrs.recommendation.recommendation
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a new instance of this Structure from the serialized com.vmware.vapi.data.StructValue
         * 
         * @param structValue Serialized StructValue which encapsulates this Structure's data
         * @return Deserialized instance of this class
         */
        public static Recommendation _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Both factories do the same thing, wrapping the value through the protected
            // constructor.
            return new Recommendation(structValue);
        }

        /**
         * Create a new instance of this Structure from the serialized com.vmware.vapi.data.StructValue
         * 
         * @param structValue Serialized StructValue which encapsulates this Structure's data
         * @return Deserialized instance of this class
         */
        public static Recommendation _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Recommendation(structValue);
        }

        /**
         * Builder class for {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.Recommendation}.
         */
        public final static class Builder {

            private boolean isEdrsEnabled;
            private Recommendation.Action action;
            private java.util.Set<String> hostsToRemove;
            private java.util.List<com.vmware.vapi.std.LocalizableMessage> noActionReasons;
            private java.util.Set<String> hosts;
            private UtilizationInfo utilization;

            /**
             * Builder method for {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.Recommendation} builder.
             * 
             * @param isEdrsEnabled Whether EDRS is enabled for the cluster.
             *         Default value is required to be set.
             * @param action Action values
             *         Default value is required to be set.
             * @param hosts All the Hosts present in the cluster
             *         Default value is required to be set.
             * @param utilization Utilization information of cluster
             *         Default value is required to be set.
             */
            public Builder(boolean isEdrsEnabled, Recommendation.Action action, java.util.Set<String> hosts, UtilizationInfo utilization) {
                // The required values are stored as given and are not checked for null here.
                // Validation happens only when _validate is called.
                this.isEdrsEnabled = isEdrsEnabled;
                this.action = action;
                this.hosts = hosts;
                this.utilization = utilization;
            }

            /**
             * Field for {@link Recommendation#hostsToRemove} field.
             * 
             * @param hostsToRemove Hosts anticipated to be removed on applying the recommendation.
             *         
             */
            public Builder setHostsToRemove(java.util.Set<String> hostsToRemove) {
                this.hostsToRemove = hostsToRemove;
                return this;
            }
            /**
             * Field for {@link Recommendation#noActionReasons} field.
             * 
             * @param noActionReasons Reason for NO_ACTION recommendation.
             *         
             */
            public Builder setNoActionReasons(java.util.List<com.vmware.vapi.std.LocalizableMessage> noActionReasons) {
                this.noActionReasons = noActionReasons;
                return this;
            }


            /**
             * Builder method to construct a new {@link com.vmware.vcenter.cluster.edrs.RecommendationTypes.Recommendation} instance.
             */
            public Recommendation build() {
                // References are handed over unchanged, so the sets, the list and the
                // UtilizationInfo are shared with whatever the Builder was given.
                Recommendation result = new Recommendation();
                result.setIsEdrsEnabled(this.isEdrsEnabled);
                result.setAction(this.action);
                result.setHostsToRemove(this.hostsToRemove);
                result.setNoActionReasons(this.noActionReasons);
                result.setHosts(this.hosts);
                result.setUtilization(this.utilization);

                return result;
            }
        }

        /**
         * @return com.vmware.vapi.bindings.type.StructType representing the 
         *         com.vmware.vcenter.cluster.edrs.recommendation.recommendation type.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("is_edrs_enabled", new com.vmware.vapi.bindings.type.BooleanType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("is_edrs_enabled", "isEdrsEnabled", "getIsEdrsEnabled", "setIsEdrsEnabled");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The enum type is bound to Action.class, so incoming names are converted through
            // Action.
            fields.put("action", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.cluster.edrs.recommendation.recommendation.action", Recommendation.Action.class));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("action", "action", "getAction", "setAction");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // hosts_to_remove is an optional set of HostSystem identifiers. The union validator
            // above ties it to SCALE_IN.
            fields.put("hosts_to_remove", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("HostSystem"))));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hosts_to_remove", "hostsToRemove", "getHostsToRemove", "setHostsToRemove");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The TypeReference reads the LocalizableMessage definition only when resolve() is
            // called, not while this type is being built.
            fields.put("no_action_reasons", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
                    })));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("no_action_reasons", "noActionReasons", "getNoActionReasons", "setNoActionReasons");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // hosts is a required set of HostSystem identifiers, unlike hosts_to_remove.
            fields.put("hosts", new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("HostSystem")));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The reference defers reading the utilization_info definition until resolve(). That
            // definition does not have to be initialized before this one.
            fields.put("utilization", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vcenter.cluster.edrs.RecommendationDefinitions.utilizationInfo; }
                    });
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("utilization", "utilization", "getUtilization", "setUtilization");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Recommendation is the only struct here with a constraint validator. It is a union
            // keyed on the action field, so the optional fields are checked against the action
            // value when _validate runs.
            validators = new ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
            Map<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
            caseFields = new HashMap<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            // The case keys must spell the Action constant names exactly. If a constant is renamed
            // without updating its key here, that action loses its case entry. SCALE_IN is tied to
            // hosts_to_remove.
            caseFields.put("SCALE_IN", java.util.Arrays.asList(
                    new com.vmware.vapi.internal.data.UnionValidator.FieldData("hosts_to_remove", false)));
            // NO_ACTION is tied to no_action_reasons, the only place those reasons belong.
            caseFields.put("NO_ACTION", java.util.Arrays.asList(
                    new com.vmware.vapi.internal.data.UnionValidator.FieldData("no_action_reasons", false)));
            // SCALE_OUT has a case with an empty list, so no optional field is tied to it.
            caseFields.put("SCALE_OUT", java.util.Arrays.asList(
                    ));
            // The first argument names the discriminator field. It must match the "action" key
            // registered in the fields map above.
            validators.add(new com.vmware.vapi.internal.data.UnionValidator("action", caseFields));
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.cluster.edrs.recommendation.recommendation", fields, Recommendation.class, validators, false,
                null,
                fieldNameDetails,
                null, null);
        }

    }
}
