/*
 * Holds a serializable record of nineteen optional settings (flags and whole-number limits and
 * thresholds), with a fluent builder, and converts it to the generic struct form that the vAPI
 * bindings exchange. Callers fill a Param through its setters or through Param.Builder.
 * _getDataValue then turns it into a StructValue: it starts from a copy of any dynamic fields and
 * writes every static field through BindingsUtil.toDataValue, using the field types of
 * AlgoParameterDefinitions.param. __initStructType builds the static schema, mapping snake_case
 * wire names to Java property and accessor names. Dynamic fields sit in a separate, lazily created
 * StructValue and may not reuse a static field name.
 */
package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves only as a namespace for the service identifier constant and the nested Param structure.
 */
public interface AlgoParameterTypes {

    /**
     * Service identifier string; the struct type name given in __initStructType is this identifier
     * followed by ".param".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.cluster.edrs.algo_parameter";

    /**
     * Mutable value class for the parameter record; each static field is a plain boxed Java field,
     * and anything outside the fixed schema goes in __dynamicStructureFields.
     */
    final class Param implements Serializable, StaticStructure {

        /**
         * Fixed at 1, so Java serialization does not tell apart instances written before and after
         * the field list changes.
         */
        private static final long serialVersionUID = 1L;
        /**
         * All nineteen static fields are boxed so that null can mean unset; __initStructType
         * declares the Boolean ones as OptionalType of BooleanType and the Long ones as
         * OptionalType of IntegerType.
         */
        private Boolean generateRecommendationEvent;
        private Long maxHosts;
        private Long minHosts;
        private Long cpuScaleInThreshold;
        private Long cpuScaleOutThreshold;
        private Long cpuScaleInEwmaWeightPercent;
        private Long cpuScaleOutEwmaWeightPercent;
        private Long memoryScaleInThreshold;
        private Long memoryScaleOutThreshold;
        private Long memoryScaleInEwmaWeightPercent;
        private Long memoryScaleOutEwmaWeightPercent;
        private Long vsanScaleInThreshold;
        private Long vsanScaleOutThreshold;
        private Long vsanScaleInEwmaWeightPercent;
        private Long vsanScaleOutEwmaWeightPercent;
        private Boolean storageScaleOutOnly;
        private Long storageScaleOutMaxHosts;
        private Long vsanSpaceHardLimit;
        private Boolean useVsanWhatif30Api;
        /**
         * Stays null until _setDynamicField creates it or the protected constructor supplies it;
         * it carries fields outside the static schema, and its name takes precedence in
         * _getCanonicalName.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Leaves every static field null and creates no dynamic store, which is the state
         * Builder.build starts from.
         */
        public Param() {
        }

        /**
         * Adopts the given struct as the dynamic store without copying it here; the static Java
         * fields stay null, so any static-named values inside the struct are not loaded into the
         * getters and are overwritten in the output of _getDataValue.
         */
        protected Param(StructValue dynamicStructure) {
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Accessors store and return the boxed value unchanged with no range or null checks; null
         * reads as unset, matching the optional types in __initStructType.
         */
        public Boolean getGenerateRecommendationEvent() {
            return generateRecommendationEvent;
        }

        public void setGenerateRecommendationEvent(Boolean generateRecommendationEvent) {
            this.generateRecommendationEvent = generateRecommendationEvent;
        }

        public Long getMaxHosts() {
            return maxHosts;
        }

        /**
         * No check ties this value to minHosts here; a maximum below the minimum is stored as
         * given.
         */
        public void setMaxHosts(Long maxHosts) {
            this.maxHosts = maxHosts;
        }

        public Long getMinHosts() {
            return minHosts;
        }

        public void setMinHosts(Long minHosts) {
            this.minHosts = minHosts;
        }

        public Long getCpuScaleInThreshold() {
            return cpuScaleInThreshold;
        }

        public void setCpuScaleInThreshold(Long cpuScaleInThreshold) {
            this.cpuScaleInThreshold = cpuScaleInThreshold;
        }

        public Long getCpuScaleOutThreshold() {
            return cpuScaleOutThreshold;
        }

        public void setCpuScaleOutThreshold(Long cpuScaleOutThreshold) {
            this.cpuScaleOutThreshold = cpuScaleOutThreshold;
        }

        public Long getCpuScaleInEwmaWeightPercent() {
            return cpuScaleInEwmaWeightPercent;
        }

        public void setCpuScaleInEwmaWeightPercent(Long cpuScaleInEwmaWeightPercent) {
            this.cpuScaleInEwmaWeightPercent = cpuScaleInEwmaWeightPercent;
        }

        public Long getCpuScaleOutEwmaWeightPercent() {
            return cpuScaleOutEwmaWeightPercent;
        }

        public void setCpuScaleOutEwmaWeightPercent(Long cpuScaleOutEwmaWeightPercent) {
            this.cpuScaleOutEwmaWeightPercent = cpuScaleOutEwmaWeightPercent;
        }

        public Long getMemoryScaleInThreshold() {
            return memoryScaleInThreshold;
        }

        public void setMemoryScaleInThreshold(Long memoryScaleInThreshold) {
            this.memoryScaleInThreshold = memoryScaleInThreshold;
        }

        public Long getMemoryScaleOutThreshold() {
            return memoryScaleOutThreshold;
        }

        public void setMemoryScaleOutThreshold(Long memoryScaleOutThreshold) {
            this.memoryScaleOutThreshold = memoryScaleOutThreshold;
        }

        public Long getMemoryScaleInEwmaWeightPercent() {
            return memoryScaleInEwmaWeightPercent;
        }

        public void setMemoryScaleInEwmaWeightPercent(Long memoryScaleInEwmaWeightPercent) {
            this.memoryScaleInEwmaWeightPercent = memoryScaleInEwmaWeightPercent;
        }

        public Long getMemoryScaleOutEwmaWeightPercent() {
            return memoryScaleOutEwmaWeightPercent;
        }

        public void setMemoryScaleOutEwmaWeightPercent(Long memoryScaleOutEwmaWeightPercent) {
            this.memoryScaleOutEwmaWeightPercent = memoryScaleOutEwmaWeightPercent;
        }

        public Long getVsanScaleInThreshold() {
            return vsanScaleInThreshold;
        }

        public void setVsanScaleInThreshold(Long vsanScaleInThreshold) {
            this.vsanScaleInThreshold = vsanScaleInThreshold;
        }

        public Long getVsanScaleOutThreshold() {
            return vsanScaleOutThreshold;
        }

        public void setVsanScaleOutThreshold(Long vsanScaleOutThreshold) {
            this.vsanScaleOutThreshold = vsanScaleOutThreshold;
        }

        public Long getVsanScaleInEwmaWeightPercent() {
            return vsanScaleInEwmaWeightPercent;
        }

        public void setVsanScaleInEwmaWeightPercent(Long vsanScaleInEwmaWeightPercent) {
            this.vsanScaleInEwmaWeightPercent = vsanScaleInEwmaWeightPercent;
        }

        public Long getVsanScaleOutEwmaWeightPercent() {
            return vsanScaleOutEwmaWeightPercent;
        }

        public void setVsanScaleOutEwmaWeightPercent(Long vsanScaleOutEwmaWeightPercent) {
            this.vsanScaleOutEwmaWeightPercent = vsanScaleOutEwmaWeightPercent;
        }

        public Boolean getStorageScaleOutOnly() {
            return storageScaleOutOnly;
        }

        public void setStorageScaleOutOnly(Boolean storageScaleOutOnly) {
            this.storageScaleOutOnly = storageScaleOutOnly;
        }

        public Long getStorageScaleOutMaxHosts() {
            return storageScaleOutMaxHosts;
        }

        public void setStorageScaleOutMaxHosts(Long storageScaleOutMaxHosts) {
            this.storageScaleOutMaxHosts = storageScaleOutMaxHosts;
        }

        public Long getVsanSpaceHardLimit() {
            return vsanSpaceHardLimit;
        }

        public void setVsanSpaceHardLimit(Long vsanSpaceHardLimit) {
            this.vsanSpaceHardLimit = vsanSpaceHardLimit;
        }

        public Boolean getUseVsanWhatif30Api() {
            return useVsanWhatif30Api;
        }

        public void setUseVsanWhatif30Api(Boolean useVsanWhatif30Api) {
            this.useVsanWhatif30Api = useVsanWhatif30Api;
        }

        /**
         * Returns the shared definition from AlgoParameterDefinitions; _updateDataValue calls this
         * once per field to look up the type used for conversion.
         */
        public StructType _getType() {
            return AlgoParameterDefinitions.param;
        }

        /**
         * Builds a fresh StructValue that holds the dynamic fields plus all nineteen static
         * fields, and is the basis for _validate and _hasTypeNameOf.
         */
        public StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue returnValue;
            // Works on a copy so that writing the static fields does not go into the stored
            // dynamic struct; repeated calls therefore do not pile static fields into
            // __dynamicStructureFields.
            if (__dynamicStructureFields != null) {
                returnValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, starts from an empty struct named with the canonical
                // type name.
                returnValue = createEmptyStructValue();
            }
            // Runs after the dynamic fields are in place so the static values win on any name
            // clash; for example, a Param with maxHosts 8 and one dynamic field "extra" yields a
            // struct with twenty fields, max_hosts converted from 8 and the other eighteen static
            // fields converted from null.
            _updateDataValue(returnValue);
            return returnValue;
        }

        /**
         * Writes every static field on each call, null ones included, so the struct always carries
         * all nineteen names; each wire name appears twice per entry (setField and getField) and
         * both must match the name declared in __initStructType.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The zoned date-time converter instance is passed to every conversion in the same
            // way, although none of this struct's fields are date-time types.
            structValue.setField(
                "generate_recommendation_event", BindingsUtil.toDataValue(
                    generateRecommendationEvent,
                    _getType().getField("generate_recommendation_event"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "max_hosts", BindingsUtil.toDataValue(
                    maxHosts,
                    _getType().getField("max_hosts"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "min_hosts", BindingsUtil.toDataValue(
                    minHosts,
                    _getType().getField("min_hosts"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "cpu_scale_in_threshold", BindingsUtil.toDataValue(
                    cpuScaleInThreshold,
                    _getType().getField("cpu_scale_in_threshold"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "cpu_scale_out_threshold", BindingsUtil.toDataValue(
                    cpuScaleOutThreshold,
                    _getType().getField("cpu_scale_out_threshold"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "cpu_scale_in_ewma_weight_percent", BindingsUtil.toDataValue(
                    cpuScaleInEwmaWeightPercent,
                    _getType().getField("cpu_scale_in_ewma_weight_percent"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "cpu_scale_out_ewma_weight_percent", BindingsUtil.toDataValue(
                    cpuScaleOutEwmaWeightPercent,
                    _getType().getField("cpu_scale_out_ewma_weight_percent"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "memory_scale_in_threshold", BindingsUtil.toDataValue(
                    memoryScaleInThreshold,
                    _getType().getField("memory_scale_in_threshold"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "memory_scale_out_threshold", BindingsUtil.toDataValue(
                    memoryScaleOutThreshold,
                    _getType().getField("memory_scale_out_threshold"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "memory_scale_in_ewma_weight_percent", BindingsUtil.toDataValue(
                    memoryScaleInEwmaWeightPercent,
                    _getType().getField("memory_scale_in_ewma_weight_percent"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "memory_scale_out_ewma_weight_percent", BindingsUtil.toDataValue(
                    memoryScaleOutEwmaWeightPercent,
                    _getType().getField("memory_scale_out_ewma_weight_percent"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "vsan_scale_in_threshold", BindingsUtil.toDataValue(
                    vsanScaleInThreshold,
                    _getType().getField("vsan_scale_in_threshold"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "vsan_scale_out_threshold", BindingsUtil.toDataValue(
                    vsanScaleOutThreshold,
                    _getType().getField("vsan_scale_out_threshold"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "vsan_scale_in_ewma_weight_percent", BindingsUtil.toDataValue(
                    vsanScaleInEwmaWeightPercent,
                    _getType().getField("vsan_scale_in_ewma_weight_percent"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "vsan_scale_out_ewma_weight_percent", BindingsUtil.toDataValue(
                    vsanScaleOutEwmaWeightPercent,
                    _getType().getField("vsan_scale_out_ewma_weight_percent"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "storage_scale_out_only", BindingsUtil.toDataValue(
                    storageScaleOutOnly,
                    _getType().getField("storage_scale_out_only"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "storage_scale_out_max_hosts", BindingsUtil.toDataValue(
                    storageScaleOutMaxHosts,
                    _getType().getField("storage_scale_out_max_hosts"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            structValue.setField(
                "vsan_space_hard_limit", BindingsUtil.toDataValue(
                    vsanSpaceHardLimit,
                    _getType().getField("vsan_space_hard_limit"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
            // Last of the nineteen entries; a field added to the class and to __initStructType
            // must also get an entry here, or its value never reaches the data value.
            structValue.setField(
                "use_vsan_whatif30_api", BindingsUtil.toDataValue(
                    useVsanWhatif30Api,
                    _getType().getField("use_vsan_whatif30_api"),
                    TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        }

        /**
         * Validates the full converted form, so it pays for a complete _getDataValue build, and
         * any failure while converting a field also surfaces from this call.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Fluent builder that collects values and produces a new Param; it has no dynamic store,
         * so it cannot set dynamic fields.
         */
        public final static class Builder {

            /**
             * Mirrors the static fields of Param one for one; unset ones stay null and are passed
             * through as null by build.
             */
            private Boolean generateRecommendationEvent;
            private Long maxHosts;
            private Long minHosts;
            private Long cpuScaleInThreshold;
            private Long cpuScaleOutThreshold;
            private Long cpuScaleInEwmaWeightPercent;
            private Long cpuScaleOutEwmaWeightPercent;
            private Long memoryScaleInThreshold;
            private Long memoryScaleOutThreshold;
            private Long memoryScaleInEwmaWeightPercent;
            private Long memoryScaleOutEwmaWeightPercent;
            private Long vsanScaleInThreshold;
            private Long vsanScaleOutThreshold;
            private Long vsanScaleInEwmaWeightPercent;
            private Long vsanScaleOutEwmaWeightPercent;
            private Boolean storageScaleOutOnly;
            private Long storageScaleOutMaxHosts;
            private Long vsanSpaceHardLimit;
            private Boolean useVsanWhatif30Api;

            public Builder() {
            }

            /**
             * Each setter accepts null, overwrites any earlier value, and returns this so calls
             * can be chained.
             */
            public Param.Builder setGenerateRecommendationEvent(Boolean generateRecommendationEvent) {
                this.generateRecommendationEvent = generateRecommendationEvent;
                return this;
            }

            public Param.Builder setMaxHosts(Long maxHosts) {
                this.maxHosts = maxHosts;
                return this;
            }

            public Param.Builder setMinHosts(Long minHosts) {
                this.minHosts = minHosts;
                return this;
            }

            public Param.Builder setCpuScaleInThreshold(Long cpuScaleInThreshold) {
                this.cpuScaleInThreshold = cpuScaleInThreshold;
                return this;
            }

            public Param.Builder setCpuScaleOutThreshold(Long cpuScaleOutThreshold) {
                this.cpuScaleOutThreshold = cpuScaleOutThreshold;
                return this;
            }

            public Param.Builder setCpuScaleInEwmaWeightPercent(Long cpuScaleInEwmaWeightPercent) {
                this.cpuScaleInEwmaWeightPercent = cpuScaleInEwmaWeightPercent;
                return this;
            }

            public Param.Builder setCpuScaleOutEwmaWeightPercent(Long cpuScaleOutEwmaWeightPercent) {
                this.cpuScaleOutEwmaWeightPercent = cpuScaleOutEwmaWeightPercent;
                return this;
            }

            public Param.Builder setMemoryScaleInThreshold(Long memoryScaleInThreshold) {
                this.memoryScaleInThreshold = memoryScaleInThreshold;
                return this;
            }

            public Param.Builder setMemoryScaleOutThreshold(Long memoryScaleOutThreshold) {
                this.memoryScaleOutThreshold = memoryScaleOutThreshold;
                return this;
            }

            public Param.Builder setMemoryScaleInEwmaWeightPercent(Long memoryScaleInEwmaWeightPercent) {
                this.memoryScaleInEwmaWeightPercent = memoryScaleInEwmaWeightPercent;
                return this;
            }

            public Param.Builder setMemoryScaleOutEwmaWeightPercent(Long memoryScaleOutEwmaWeightPercent) {
                this.memoryScaleOutEwmaWeightPercent = memoryScaleOutEwmaWeightPercent;
                return this;
            }

            public Param.Builder setVsanScaleInThreshold(Long vsanScaleInThreshold) {
                this.vsanScaleInThreshold = vsanScaleInThreshold;
                return this;
            }

            public Param.Builder setVsanScaleOutThreshold(Long vsanScaleOutThreshold) {
                this.vsanScaleOutThreshold = vsanScaleOutThreshold;
                return this;
            }

            public Param.Builder setVsanScaleInEwmaWeightPercent(Long vsanScaleInEwmaWeightPercent) {
                this.vsanScaleInEwmaWeightPercent = vsanScaleInEwmaWeightPercent;
                return this;
            }

            public Param.Builder setVsanScaleOutEwmaWeightPercent(Long vsanScaleOutEwmaWeightPercent) {
                this.vsanScaleOutEwmaWeightPercent = vsanScaleOutEwmaWeightPercent;
                return this;
            }

            public Param.Builder setStorageScaleOutOnly(Boolean storageScaleOutOnly) {
                this.storageScaleOutOnly = storageScaleOutOnly;
                return this;
            }

            public Param.Builder setStorageScaleOutMaxHosts(Long storageScaleOutMaxHosts) {
                this.storageScaleOutMaxHosts = storageScaleOutMaxHosts;
                return this;
            }

            public Param.Builder setVsanSpaceHardLimit(Long vsanSpaceHardLimit) {
                this.vsanSpaceHardLimit = vsanSpaceHardLimit;
                return this;
            }

            public Param.Builder setUseVsanWhatif30Api(Boolean useVsanWhatif30Api) {
                this.useVsanWhatif30Api = useVsanWhatif30Api;
                return this;
            }

            /**
             * Creates a new Param on every call and leaves the builder's state in place; for
             * example, after setMaxHosts(8L) two calls to build give two distinct instances that
             * both report maxHosts 8, and later builder changes affect neither.
             */
            public Param build() {
                // Uses the no-argument constructor, so a built instance never carries dynamic
                // fields.
                Param _newInstance = new Param();
                // Copies values through the Param setters in declaration order; since the setters
                // have no side effects, the order does not matter.
                _newInstance.setGenerateRecommendationEvent(generateRecommendationEvent);
                _newInstance.setMaxHosts(maxHosts);
                _newInstance.setMinHosts(minHosts);
                _newInstance.setCpuScaleInThreshold(cpuScaleInThreshold);
                _newInstance.setCpuScaleOutThreshold(cpuScaleOutThreshold);
                _newInstance.setCpuScaleInEwmaWeightPercent(cpuScaleInEwmaWeightPercent);
                _newInstance.setCpuScaleOutEwmaWeightPercent(cpuScaleOutEwmaWeightPercent);
                _newInstance.setMemoryScaleInThreshold(memoryScaleInThreshold);
                _newInstance.setMemoryScaleOutThreshold(memoryScaleOutThreshold);
                _newInstance.setMemoryScaleInEwmaWeightPercent(memoryScaleInEwmaWeightPercent);
                _newInstance.setMemoryScaleOutEwmaWeightPercent(memoryScaleOutEwmaWeightPercent);
                _newInstance.setVsanScaleInThreshold(vsanScaleInThreshold);
                _newInstance.setVsanScaleOutThreshold(vsanScaleOutThreshold);
                _newInstance.setVsanScaleInEwmaWeightPercent(vsanScaleInEwmaWeightPercent);
                _newInstance.setVsanScaleOutEwmaWeightPercent(vsanScaleOutEwmaWeightPercent);
                _newInstance.setStorageScaleOutOnly(storageScaleOutOnly);
                _newInstance.setStorageScaleOutMaxHosts(storageScaleOutMaxHosts);
                _newInstance.setVsanSpaceHardLimit(vsanSpaceHardLimit);
                _newInstance.setUseVsanWhatif30Api(useVsanWhatif30Api);
                return _newInstance;
            }

        }

        /**
         * Equality is decided by BindingsUtil.areEqual rather than by comparing fields here, and
         * hashCode delegates the same way so the two stay consistent.
         */
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Passes the dynamic store along with this, so dynamic fields can appear in the text
         * alongside the static ones.
         */
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Builds the complete data value on every call before checking the type name, so it costs
         * as much as _getDataValue.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
                return BindingsUtil.hasTypeNameOf(_getDataValue(), c);
        }

        /**
         * The result of BindingsUtil.convertTo is cast to T without a check; a wrong target shows
         * up as ClassCastException at the caller's assignment, not here.
         */
        public <T extends Structure> T _convertTo(Class<T> c) {
                return (T) BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Stores a value under a name outside the static schema and leaves the Java fields
         * untouched.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
                java.util.Set fixedFieldNames = _getType().getFieldNames();
                // Rejects any of the nineteen static names; for example,
                // _setDynamicField("max_hosts", v) throws BindingsException instead of bypassing
                // setMaxHosts.
                if(fixedFieldNames.contains(fieldName)) {
                        throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
                }
                // Creates the dynamic store on first use, named with the canonical type name so it
                // later serves as the base struct in _getDataValue.
                if(__dynamicStructureFields == null) {
                        __dynamicStructureFields = createEmptyStructValue();
                }
                // Writes into the live dynamic store, so a struct passed to the protected
                // constructor is changed in place.
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Looks only in the dynamic store: it throws BindingsException when the store is null or
         * lacks the name, and it never reads the static Java fields.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
                if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * With no dynamic store, returns an immutable empty set; otherwise returns the store's
         * field-name set as StructValue reports it.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
                if(__dynamicStructureFields == null) {
                        return java.util.Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Static counterpart of _getType, usable without an instance; both return the same
         * definition object.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
                return AlgoParameterDefinitions.param;
        }

        /**
         * Prefers the name of the dynamic struct, which can differ from the schema name when an
         * instance was made from a StructValue carrying another name; otherwise falls back to the
         * definition's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return AlgoParameterDefinitions.param.getName();
        }

        /**
         * Always reports the schema's type name, independent of any instance's dynamic store.
         */
        public static String _getCanonicalTypeName() {

            return _getClassType().getName();
        }

        /**
         * Creates an empty struct named after the schema type; both the empty case in
         * _getDataValue and the lazy store in _setDynamicField go through here.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());


        }

        /**
         * Factory that wraps an existing StructValue as the dynamic store; it and _newInstance2
         * have identical bodies.
         */
        public static Param _newInstance(StructValue dynamicStructure) {
            return new Param(dynamicStructure);
        }

        public static Param _newInstance2(StructValue dynamicStructure) {
            return new Param(dynamicStructure);
        }

        /**
         * Builds the schema for this structure: an ordered map from wire name to optional type,
         * and a map from wire name to its Java property, getter and setter names.
         */
        static StructType __initStructType() {
            // One details variable is reused across entries; each is put into fieldNameDetails
            // right after creation, before it is replaced.
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in insertion order, so the schema lists them exactly
            // as they appear below, while the details map is a plain HashMap keyed by wire name.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Each entry follows the same two steps: register the wire name with its optional
            // type, then record its Java naming details under the same key.
            fields.put("generate_recommendation_event", new OptionalType(new BooleanType()));
            details = new StructType.FieldNameDetails(
                "generate_recommendation_event",
                "generateRecommendationEvent",
                "getGenerateRecommendationEvent",
                "setGenerateRecommendationEvent"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Long fields map to IntegerType; any value range is left to that type's own checks,
            // as no validators are supplied here.
            fields.put("max_hosts", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "max_hosts",
                "maxHosts",
                "getMaxHosts",
                "setMaxHosts"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("min_hosts", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "min_hosts",
                "minHosts",
                "getMinHosts",
                "setMinHosts"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("cpu_scale_in_threshold", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "cpu_scale_in_threshold",
                "cpuScaleInThreshold",
                "getCpuScaleInThreshold",
                "setCpuScaleInThreshold"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("cpu_scale_out_threshold", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "cpu_scale_out_threshold",
                "cpuScaleOutThreshold",
                "getCpuScaleOutThreshold",
                "setCpuScaleOutThreshold"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("cpu_scale_in_ewma_weight_percent", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "cpu_scale_in_ewma_weight_percent",
                "cpuScaleInEwmaWeightPercent",
                "getCpuScaleInEwmaWeightPercent",
                "setCpuScaleInEwmaWeightPercent"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("cpu_scale_out_ewma_weight_percent", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "cpu_scale_out_ewma_weight_percent",
                "cpuScaleOutEwmaWeightPercent",
                "getCpuScaleOutEwmaWeightPercent",
                "setCpuScaleOutEwmaWeightPercent"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_scale_in_threshold", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "memory_scale_in_threshold",
                "memoryScaleInThreshold",
                "getMemoryScaleInThreshold",
                "setMemoryScaleInThreshold"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_scale_out_threshold", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "memory_scale_out_threshold",
                "memoryScaleOutThreshold",
                "getMemoryScaleOutThreshold",
                "setMemoryScaleOutThreshold"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_scale_in_ewma_weight_percent", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "memory_scale_in_ewma_weight_percent",
                "memoryScaleInEwmaWeightPercent",
                "getMemoryScaleInEwmaWeightPercent",
                "setMemoryScaleInEwmaWeightPercent"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_scale_out_ewma_weight_percent", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "memory_scale_out_ewma_weight_percent",
                "memoryScaleOutEwmaWeightPercent",
                "getMemoryScaleOutEwmaWeightPercent",
                "setMemoryScaleOutEwmaWeightPercent"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vsan_scale_in_threshold", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "vsan_scale_in_threshold",
                "vsanScaleInThreshold",
                "getVsanScaleInThreshold",
                "setVsanScaleInThreshold"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vsan_scale_out_threshold", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "vsan_scale_out_threshold",
                "vsanScaleOutThreshold",
                "getVsanScaleOutThreshold",
                "setVsanScaleOutThreshold"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vsan_scale_in_ewma_weight_percent", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "vsan_scale_in_ewma_weight_percent",
                "vsanScaleInEwmaWeightPercent",
                "getVsanScaleInEwmaWeightPercent",
                "setVsanScaleInEwmaWeightPercent"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vsan_scale_out_ewma_weight_percent", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "vsan_scale_out_ewma_weight_percent",
                "vsanScaleOutEwmaWeightPercent",
                "getVsanScaleOutEwmaWeightPercent",
                "setVsanScaleOutEwmaWeightPercent"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("storage_scale_out_only", new OptionalType(new BooleanType()));
            details = new StructType.FieldNameDetails(
                "storage_scale_out_only",
                "storageScaleOutOnly",
                "getStorageScaleOutOnly",
                "setStorageScaleOutOnly"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("storage_scale_out_max_hosts", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "storage_scale_out_max_hosts",
                "storageScaleOutMaxHosts",
                "getStorageScaleOutMaxHosts",
                "setStorageScaleOutMaxHosts"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vsan_space_hard_limit", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                "vsan_space_hard_limit",
                "vsanSpaceHardLimit",
                "getVsanSpaceHardLimit",
                "setVsanSpaceHardLimit"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            // A wire name must be identical here, in the details entry and in _updateDataValue, or
            // lookups by name will not find it.
            fields.put("use_vsan_whatif30_api", new OptionalType(new BooleanType()));
            details = new StructType.FieldNameDetails(
                "use_vsan_whatif30_api",
                "useVsanWhatif30Api",
                "getUseVsanWhatif30Api",
                "setUseVsanWhatif30Api"
            );
            // After this line both maps hold nineteen entries, one per static field of Param.
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The struct name is the service identifier plus ".param", and Param.class ties the
            // schema to this class; the validator list is the null set above, and the remaining
            // flag and null arguments are passed exactly as written.
            return new StructType(
                "com.vmware.vcenter.cluster.edrs.algo_parameter.param",
                fields,
                Param.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null
                
            );
        }

    }

}
