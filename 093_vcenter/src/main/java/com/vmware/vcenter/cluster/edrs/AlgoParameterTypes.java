/*
 * Defines Param, a structure of nineteen optional settings for the algo_parameter service, and
 * converts it to and from the vAPI data model. Callers fill a Param through its setters or through
 * the nested Builder, whose build copies each builder field into a new Param. _getDataValue turns
 * a Param into a StructValue: it starts from a copy of any dynamic fields, then writes every
 * static field under its snake_case canonical name. _validate, _hasTypeNameOf and the other
 * underscore methods work on that StructValue or hand the work to BindingsUtil. __initStructType
 * describes the same nineteen fields, each as an OptionalType, and maps each canonical name to its
 * Java property, getter and setter.
 */
package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * 
 * Types of the {@code algo_parameter} service, holding the {@link Param}
 * structure.
 * 
 */
public interface AlgoParameterTypes {

    /**
     * Service identifier string. The structure name passed to the StructType in __initStructType
     * is this same string followed by ".param".
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.cluster.edrs.algo_parameter";

    /**
     * Algorithm parameter structure.
     */
    public final static class Param
            implements Serializable, StaticStructure {

        /**
         * Version stamp for Java serialization. If it changes, Param instances serialized before
         * the change fail to deserialize with an InvalidClassException.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Every property is a boxed type, so null can stand for an unset value. __initStructType
         * declares each one as an OptionalType, and _updateDataValue writes all of them on every
         * call, whether null or not.
         */
        private Boolean generateRecommendationEvent;
        /**
         * The Long properties correspond to IntegerType entries in __initStructType, so any signed
         * 64-bit value is stored as given; no setter here rejects negative or very large numbers.
         */
        private Long maxHosts;
        private Long minHosts;
        private Long cpuScaleInThreshold;
        private Long cpuScaleOutThreshold;
        /**
         * These weight properties are plain Long values. Neither the setters nor Builder.build
         * bound them to a 0 to 100 range, so a value such as 150 is stored unchanged.
         */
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
        /**
         * The three Boolean properties correspond to BooleanType entries in __initStructType. Like
         * the Long ones, null means unset, not false.
         */
        private Boolean storageScaleOutOnly;
        private Long storageScaleOutMaxHosts;
        private Long vsanSpaceHardLimit;
        private Boolean useVsanWhatif30Api;

        /**
         * Dynamic fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * {@link Param} no-arg constructor
         */
        public Param() {
        }

        /**
         * Wraps a StructValue from the data layer as the dynamic-field holder. The reference is
         * stored, not copied, so later changes made through _setDynamicField also change the
         * caller's object. None of the typed properties are read from it, so all nineteen stay
         * null until a setter is called.
         */
        protected Param(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the {@link #generateRecommendationEvent} property
         * 
         * @return {@link Boolean}
         */
        public Boolean getGenerateRecommendationEvent() {
            // Returns the stored reference, which may be null. Callers that unbox it into a
            // primitive boolean must check for null first, or they get a NullPointerException.
            return generateRecommendationEvent;
        }

        /**
         * Set the {@link #generateRecommendationEvent} property
         * 
         * @param generateRecommendationEvent
         *            {@link Boolean}
         */
        public void setGenerateRecommendationEvent(
                Boolean generateRecommendationEvent) {
            this.generateRecommendationEvent = generateRecommendationEvent;
        }

        /**
         * Get the {@link #maxHosts} property
         * 
         * @return {@link Long}
         */
        public Long getMaxHosts() {
            // May return null when the value was never set. Callers needing a long must check for
            // null before unboxing.
            return maxHosts;
        }

        /**
         * Set the {@link #maxHosts} property
         * 
         * @param maxHosts
         *            {@link Long}
         */
        public void setMaxHosts(Long maxHosts) {
            // Accepts null to clear the value. No bound is applied here and nothing compares
            // maxHosts with minHosts: setting maxHosts to 2 and then minHosts to 5 is accepted by
            // both setters.
            this.maxHosts = maxHosts;
        }

        /**
         * Get the {@link #minHosts} property
         * 
         * @return {@link Long}
         */
        public Long getMinHosts() {
            return minHosts;
        }

        /**
         * Set the {@link #minHosts} property
         * 
         * @param minHosts
         *            {@link Long}
         */
        public void setMinHosts(Long minHosts) {
            // Stores the value as given, including null. Like setMaxHosts, it does not read the
            // other host count, so the order of the two calls does not matter.
            this.minHosts = minHosts;
        }

        /**
         * Get the {@link #cpuScaleInThreshold} property
         * 
         * @return {@link Long}
         */
        public Long getCpuScaleInThreshold() {
            return cpuScaleInThreshold;
        }

        /**
         * Set the {@link #cpuScaleInThreshold} property
         * 
         * @param cpuScaleInThreshold
         *            {@link Long}
         */
        public void setCpuScaleInThreshold(Long cpuScaleInThreshold) {
            // No range check. The value reaches the data model only when _getDataValue or
            // _updateDataValue next runs, not at the time of this call.
            this.cpuScaleInThreshold = cpuScaleInThreshold;
        }

        /**
         * Get the {@link #cpuScaleOutThreshold} property
         * 
         * @return {@link Long}
         */
        public Long getCpuScaleOutThreshold() {
            return cpuScaleOutThreshold;
        }

        /**
         * Set the {@link #cpuScaleOutThreshold} property
         * 
         * @param cpuScaleOutThreshold
         *            {@link Long}
         */
        public void setCpuScaleOutThreshold(Long cpuScaleOutThreshold) {
            this.cpuScaleOutThreshold = cpuScaleOutThreshold;
        }

        /**
         * Get the {@link #cpuScaleInEwmaWeightPercent} property
         * 
         * @return {@link Long}
         */
        public Long getCpuScaleInEwmaWeightPercent() {
            return cpuScaleInEwmaWeightPercent;
        }

        /**
         * Set the {@link #cpuScaleInEwmaWeightPercent} property
         * 
         * @param cpuScaleInEwmaWeightPercent
         *            {@link Long}
         */
        public void setCpuScaleInEwmaWeightPercent(
                Long cpuScaleInEwmaWeightPercent) {
            // Stores the weight as given. Any percentage bound would have to come from validation
            // against the type, not from this setter.
            this.cpuScaleInEwmaWeightPercent = cpuScaleInEwmaWeightPercent;
        }

        /**
         * Get the {@link #cpuScaleOutEwmaWeightPercent} property
         * 
         * @return {@link Long}
         */
        public Long getCpuScaleOutEwmaWeightPercent() {
            return cpuScaleOutEwmaWeightPercent;
        }

        /**
         * Set the {@link #cpuScaleOutEwmaWeightPercent} property
         * 
         * @param cpuScaleOutEwmaWeightPercent
         *            {@link Long}
         */
        public void setCpuScaleOutEwmaWeightPercent(
                Long cpuScaleOutEwmaWeightPercent) {
            this.cpuScaleOutEwmaWeightPercent = cpuScaleOutEwmaWeightPercent;
        }

        /**
         * Get the {@link #memoryScaleInThreshold} property
         * 
         * @return {@link Long}
         */
        public Long getMemoryScaleInThreshold() {
            return memoryScaleInThreshold;
        }

        /**
         * Set the {@link #memoryScaleInThreshold} property
         * 
         * @param memoryScaleInThreshold
         *            {@link Long}
         */
        public void setMemoryScaleInThreshold(Long memoryScaleInThreshold) {
            this.memoryScaleInThreshold = memoryScaleInThreshold;
        }

        /**
         * Get the {@link #memoryScaleOutThreshold} property
         * 
         * @return {@link Long}
         */
        public Long getMemoryScaleOutThreshold() {
            return memoryScaleOutThreshold;
        }

        /**
         * Set the {@link #memoryScaleOutThreshold} property
         * 
         * @param memoryScaleOutThreshold
         *            {@link Long}
         */
        public void setMemoryScaleOutThreshold(Long memoryScaleOutThreshold) {
            this.memoryScaleOutThreshold = memoryScaleOutThreshold;
        }

        /**
         * Get the {@link #memoryScaleInEwmaWeightPercent} property
         * 
         * @return {@link Long}
         */
        public Long getMemoryScaleInEwmaWeightPercent() {
            return memoryScaleInEwmaWeightPercent;
        }

        /**
         * Set the {@link #memoryScaleInEwmaWeightPercent} property
         * 
         * @param memoryScaleInEwmaWeightPercent
         *            {@link Long}
         */
        public void setMemoryScaleInEwmaWeightPercent(
                Long memoryScaleInEwmaWeightPercent) {
            this.memoryScaleInEwmaWeightPercent = memoryScaleInEwmaWeightPercent;
        }

        /**
         * Get the {@link #memoryScaleOutEwmaWeightPercent} property
         * 
         * @return {@link Long}
         */
        public Long getMemoryScaleOutEwmaWeightPercent() {
            return memoryScaleOutEwmaWeightPercent;
        }

        /**
         * Set the {@link #memoryScaleOutEwmaWeightPercent} property
         * 
         * @param memoryScaleOutEwmaWeightPercent
         *            {@link Long}
         */
        public void setMemoryScaleOutEwmaWeightPercent(
                Long memoryScaleOutEwmaWeightPercent) {
            this.memoryScaleOutEwmaWeightPercent = memoryScaleOutEwmaWeightPercent;
        }

        /**
         * Get the {@link #vsanScaleInThreshold} property
         * 
         * @return {@link Long}
         */
        public Long getVsanScaleInThreshold() {
            return vsanScaleInThreshold;
        }

        /**
         * Set the {@link #vsanScaleInThreshold} property
         * 
         * @param vsanScaleInThreshold
         *            {@link Long}
         */
        public void setVsanScaleInThreshold(Long vsanScaleInThreshold) {
            // Each vSAN threshold setter changes only its own property. Scale-in and scale-out
            // values are not compared, so an in-threshold above the out-threshold is stored here
            // without error.
            this.vsanScaleInThreshold = vsanScaleInThreshold;
        }

        /**
         * Get the {@link #vsanScaleOutThreshold} property
         * 
         * @return {@link Long}
         */
        public Long getVsanScaleOutThreshold() {
            return vsanScaleOutThreshold;
        }

        /**
         * Set the {@link #vsanScaleOutThreshold} property
         * 
         * @param vsanScaleOutThreshold
         *            {@link Long}
         */
        public void setVsanScaleOutThreshold(Long vsanScaleOutThreshold) {
            this.vsanScaleOutThreshold = vsanScaleOutThreshold;
        }

        /**
         * Get the {@link #vsanScaleInEwmaWeightPercent} property
         * 
         * @return {@link Long}
         */
        public Long getVsanScaleInEwmaWeightPercent() {
            return vsanScaleInEwmaWeightPercent;
        }

        /**
         * Set the {@link #vsanScaleInEwmaWeightPercent} property
         * 
         * @param vsanScaleInEwmaWeightPercent
         *            {@link Long}
         */
        public void setVsanScaleInEwmaWeightPercent(
                Long vsanScaleInEwmaWeightPercent) {
            this.vsanScaleInEwmaWeightPercent = vsanScaleInEwmaWeightPercent;
        }

        /**
         * Get the {@link #vsanScaleOutEwmaWeightPercent} property
         * 
         * @return {@link Long}
         */
        public Long getVsanScaleOutEwmaWeightPercent() {
            return vsanScaleOutEwmaWeightPercent;
        }

        /**
         * Set the {@link #vsanScaleOutEwmaWeightPercent} property
         * 
         * @param vsanScaleOutEwmaWeightPercent
         *            {@link Long}
         */
        public void setVsanScaleOutEwmaWeightPercent(
                Long vsanScaleOutEwmaWeightPercent) {
            this.vsanScaleOutEwmaWeightPercent = vsanScaleOutEwmaWeightPercent;
        }

        /**
         * Get the {@link #storageScaleOutOnly} property
         * 
         * @return {@link Boolean}
         */
        public Boolean getStorageScaleOutOnly() {
            return storageScaleOutOnly;
        }

        /**
         * Set the {@link #storageScaleOutOnly} property
         * 
         * @param storageScaleOutOnly
         *            {@link Boolean}
         */
        public void setStorageScaleOutOnly(Boolean storageScaleOutOnly) {
            // Sets only this flag. setStorageScaleOutMaxHosts is independent, and neither setter
            // reads the value of the other.
            this.storageScaleOutOnly = storageScaleOutOnly;
        }

        /**
         * Get the {@link #storageScaleOutMaxHosts} property
         * 
         * @return {@link Long}
         */
        public Long getStorageScaleOutMaxHosts() {
            return storageScaleOutMaxHosts;
        }

        /**
         * Set the {@link #storageScaleOutMaxHosts} property
         * 
         * @param storageScaleOutMaxHosts
         *            {@link Long}
         */
        public void setStorageScaleOutMaxHosts(Long storageScaleOutMaxHosts) {
            this.storageScaleOutMaxHosts = storageScaleOutMaxHosts;
        }

        /**
         * Get the {@link #vsanSpaceHardLimit} property
         * 
         * @return {@link Long}
         */
        public Long getVsanSpaceHardLimit() {
            return vsanSpaceHardLimit;
        }

        /**
         * Set the {@link #vsanSpaceHardLimit} property
         * 
         * @param vsanSpaceHardLimit
         *            {@link Long}
         */
        public void setVsanSpaceHardLimit(Long vsanSpaceHardLimit) {
            // Stored as a plain Long with no bound and no unit conversion. It is written out under
            // the key vsan_space_hard_limit.
            this.vsanSpaceHardLimit = vsanSpaceHardLimit;
        }

        /**
         * Get the {@link #useVsanWhatif30Api} property
         * 
         * @return {@link Boolean}
         */
        public Boolean getUseVsanWhatif30Api() {
            return useVsanWhatif30Api;
        }

        /**
         * Set the {@link #useVsanWhatif30Api} property
         * 
         * @param useVsanWhatif30Api
         *            {@link Boolean}
         */
        public void setUseVsanWhatif30Api(Boolean useVsanWhatif30Api) {
            // Last of the nineteen typed setters. A new property must also be added to the
            // Builder, to _updateDataValue and to __initStructType, or it will be missing from the
            // data value.
            this.useVsanWhatif30Api = useVsanWhatif30Api;
        }

        /**
         * @return {@link Type#STRUCTURE Structure type Param}.
         */
        public StructType _getType() {
            // Returns the one shared StructType, not a type built per instance. Every Param
            // therefore reports the same type here, whatever its dynamic fields;
            // _getCanonicalName, by contrast, can return a different name.
            return AlgoParameterDefinitions.param;
        }

        /**
         * @return {@link Param} {@link StructValue Structure representation}
         *         data value.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Working on a copy stops _updateDataValue from writing the static fields into the
            // instance's own dynamic holder. Without the copy, a later _getDynamicFieldNames call
            // would start listing max_hosts and the other static names.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic holder, the result starts empty and is named with the canonical
                // type name through createEmptyStructValue.
                dataValue = createEmptyStructValue();
            }
            // The static values are written after the base value exists, so the result always
            // holds all nineteen static fields plus any dynamic fields that were present.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the structure {@link StructValue} with values from
         * {@link Param}.
         * 
         * @param dataValue
         *            {@link StructValue} to be updated
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Each key string here does two jobs: it names the entry being set, and it looks up
            // that entry's declared type through _getType().getField, which
            // BindingsUtil.toDataValue uses for the conversion. A key that is not a field of the
            // type breaks both jobs. Param is final, so protected access only opens this method to
            // the rest of the package.
            dataValue.setField("generate_recommendation_event",
                    BindingsUtil.toDataValue(this.generateRecommendationEvent,
                            _getType().getField("generate_recommendation_event")));
            dataValue.setField("max_hosts",
                    BindingsUtil.toDataValue(this.maxHosts,
                            _getType().getField("max_hosts")));
            dataValue.setField("min_hosts",
                    BindingsUtil.toDataValue(this.minHosts,
                            _getType().getField("min_hosts")));
            dataValue.setField("cpu_scale_in_threshold",
                    BindingsUtil.toDataValue(this.cpuScaleInThreshold,
                            _getType().getField("cpu_scale_in_threshold")));
            dataValue.setField("cpu_scale_out_threshold",
                    BindingsUtil.toDataValue(this.cpuScaleOutThreshold,
                            _getType().getField("cpu_scale_out_threshold")));
            // The long weight names are split over several lines. The key on the left and the name
            // passed to getField must still be the same string.
            dataValue.setField("cpu_scale_in_ewma_weight_percent",
                    BindingsUtil.toDataValue(this.cpuScaleInEwmaWeightPercent,
                            _getType().getField(
                                    "cpu_scale_in_ewma_weight_percent")));
            dataValue.setField("cpu_scale_out_ewma_weight_percent",
                    BindingsUtil.toDataValue(this.cpuScaleOutEwmaWeightPercent,
                            _getType().getField(
                                    "cpu_scale_out_ewma_weight_percent")));
            dataValue.setField("memory_scale_in_threshold",
                    BindingsUtil.toDataValue(this.memoryScaleInThreshold,
                            _getType().getField("memory_scale_in_threshold")));
            dataValue.setField("memory_scale_out_threshold",
                    BindingsUtil.toDataValue(this.memoryScaleOutThreshold,
                            _getType().getField("memory_scale_out_threshold")));
            dataValue.setField(
                    "memory_scale_in_ewma_weight_percent",
                    BindingsUtil.toDataValue(
                            this.memoryScaleInEwmaWeightPercent,
                            _getType().getField(
                                    "memory_scale_in_ewma_weight_percent")));
            dataValue.setField(
                    "memory_scale_out_ewma_weight_percent",
                    BindingsUtil.toDataValue(
                            this.memoryScaleOutEwmaWeightPercent,
                            _getType().getField(
                                    "memory_scale_out_ewma_weight_percent")));
            // The vSAN group follows the same pattern. Each property is converted with its
            // OptionalType so that a null property is handled as an unset optional value.
            dataValue.setField("vsan_scale_in_threshold",
                    BindingsUtil.toDataValue(this.vsanScaleInThreshold,
                            _getType().getField("vsan_scale_in_threshold")));
            dataValue.setField("vsan_scale_out_threshold",
                    BindingsUtil.toDataValue(this.vsanScaleOutThreshold,
                            _getType().getField("vsan_scale_out_threshold")));
            dataValue.setField("vsan_scale_in_ewma_weight_percent",
                    BindingsUtil.toDataValue(this.vsanScaleInEwmaWeightPercent,
                            _getType().getField(
                                    "vsan_scale_in_ewma_weight_percent")));
            dataValue.setField("vsan_scale_out_ewma_weight_percent",
                    BindingsUtil.toDataValue(this.vsanScaleOutEwmaWeightPercent,
                            _getType().getField(
                                    "vsan_scale_out_ewma_weight_percent")));
            dataValue.setField("storage_scale_out_only",
                    BindingsUtil.toDataValue(this.storageScaleOutOnly,
                            _getType().getField("storage_scale_out_only")));
            dataValue.setField("storage_scale_out_max_hosts",
                    BindingsUtil.toDataValue(this.storageScaleOutMaxHosts,
                            _getType().getField("storage_scale_out_max_hosts")));
            dataValue.setField("vsan_space_hard_limit",
                    BindingsUtil.toDataValue(this.vsanSpaceHardLimit,
                            _getType().getField("vsan_space_hard_limit")));
            // Last of the nineteen writes. The write order follows the order of the property
            // declarations, and the order of the keys also matches the insertion order in
            // __initStructType.
            dataValue.setField("use_vsan_whatif30_api",
                    BindingsUtil.toDataValue(this.useVsanWhatif30Api,
                            _getType().getField("use_vsan_whatif30_api")));
        }

        /**
         * Builds the full StructValue, dynamic fields included, and checks it against the static
         * type. Any failure comes from validate, and the instance itself is not changed. The value
         * is rebuilt on every call, so validating repeatedly repeats the whole conversion.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil. Keep them paired, because
            // changing one without the other breaks the contract that HashMap and HashSet rely on.
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            // Passes the dynamic holder as well as this object, so the string form can include
            // dynamic fields next to the typed properties.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            // Converts the whole structure with _getDataValue before checking the type name, so
            // each call costs a full conversion.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends Structure> T _convertTo(Class<T> cls) {
            // Conversion to another Structure class is left entirely to BindingsUtil, with this
            // instance as the source.
            return BindingsUtil.convertTo(this, cls);
        }

        public void _setDynamicField(String name, DataValue value) {
            // Names declared by the static type are refused, so a dynamic field added here can
            // never shadow a typed property. For example, the name max_hosts throws
            // BindingsException, while a name that is not one of the nineteen is stored.
            if (!_getType().getFieldNames().contains(name)) {
                if (__dynamicStructureFields == null) {
                    // The holder is created only when the first dynamic field is added, and it
                    // gets the static canonical type name. Until then the field stays null, and
                    // the other dynamic-field methods treat null as "no dynamic fields".
                    __dynamicStructureFields = createEmptyStructValue();
                }
                // Setting the same name a second time calls setField again on the same holder. If
                // the holder came from the constructor, this also changes the caller's
                // StructValue.
                __dynamicStructureFields.setField(name, value);
            } else {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }

        }

        public DataValue _getDynamicField(String name) {
            // Only the dynamic holder is consulted. A typed property such as max_hosts is returned
            // here only if the StructValue given to the protected constructor itself contains that
            // name.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                // Thrown both when no holder exists and when the holder lacks the name. Callers
                // that are unsure should check _getDynamicFieldNames first.
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                                + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set rather than null, so callers can iterate without
                // a null check. Adding to the returned set fails.
                return Collections.emptySet();
            }
            // Returns the holder's own name set. The names added through _setDynamicField appear
            // here, but the static field names do not.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType type of the entity represented by this
         *          class}
         */
        public static StructType _getClassType() {
            // Static form of _getType; it returns the same shared type object and needs no
            // instance.
            return AlgoParameterDefinitions.param;
        }

        /**
         * @return {@code String} literal of structure type with respect to Type
         *         IDs defined in model.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // Normally the holder's name equals the static type name, because
                // createEmptyStructValue uses it. A StructValue given through the constructor or
                // _newInstance, however, keeps whatever name it was created with, and that name is
                // returned here.
                return __dynamicStructureFields.getName();
            }
            return AlgoParameterDefinitions.param.getName();
        }

        /**
         * @return {@code String} literal of structure type with respect to Type
         *         IDs defined in model.
         */
        public static String _getCanonicalTypeName() {
            // Reads the name from the shared static type, so this is the name given to every
            // StructValue that this class creates for itself.
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Every holder or data value built from scratch in this class gets this canonical
            // name, which keeps _getCanonicalName consistent with _getCanonicalTypeName.
            return new StructValue(_getCanonicalTypeName());
        }

        public static Param _newInstance(StructValue dataValue) {
            // Wraps dataValue as the dynamic holder through the protected constructor. The typed
            // properties are not filled from it and stay null.
            return new Param(dataValue);
        }

        public static Param _newInstance2(StructValue dataValue) {
            // Same body as _newInstance: it returns a new Param holding dataValue as its dynamic
            // holder, with every typed property null.
            return new Param(dataValue);
        }

        /**
         * {@link Param} builder static class.
         * 
         */
        public final static class Builder {

            /**
             * Mirrors Param's nineteen properties. All of them start null, so a property the
             * caller never sets is left unset in the built Param.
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

            public Builder setGenerateRecommendationEvent(
                    Boolean generateRecommendationEvent) {
                this.generateRecommendationEvent = generateRecommendationEvent;
                return this;
            }

            public Builder setMaxHosts(
                    Long maxHosts) {
                // No check against minHosts here either. The Builder accepts any combination and
                // leaves every rule to whatever validates the built Param.
                this.maxHosts = maxHosts;
                return this;
            }

            public Builder setMinHosts(
                    Long minHosts) {
                this.minHosts = minHosts;
                return this;
            }

            public Builder setCpuScaleInThreshold(
                    Long cpuScaleInThreshold) {
                this.cpuScaleInThreshold = cpuScaleInThreshold;
                return this;
            }

            public Builder setCpuScaleOutThreshold(
                    Long cpuScaleOutThreshold) {
                this.cpuScaleOutThreshold = cpuScaleOutThreshold;
                return this;
            }

            public Builder setCpuScaleInEwmaWeightPercent(
                    Long cpuScaleInEwmaWeightPercent) {
                this.cpuScaleInEwmaWeightPercent = cpuScaleInEwmaWeightPercent;
                return this;
            }

            public Builder setCpuScaleOutEwmaWeightPercent(
                    Long cpuScaleOutEwmaWeightPercent) {
                this.cpuScaleOutEwmaWeightPercent = cpuScaleOutEwmaWeightPercent;
                return this;
            }

            public Builder setMemoryScaleInThreshold(
                    Long memoryScaleInThreshold) {
                this.memoryScaleInThreshold = memoryScaleInThreshold;
                return this;
            }

            public Builder setMemoryScaleOutThreshold(
                    Long memoryScaleOutThreshold) {
                this.memoryScaleOutThreshold = memoryScaleOutThreshold;
                return this;
            }

            public Builder setMemoryScaleInEwmaWeightPercent(
                    Long memoryScaleInEwmaWeightPercent) {
                this.memoryScaleInEwmaWeightPercent = memoryScaleInEwmaWeightPercent;
                return this;
            }

            public Builder setMemoryScaleOutEwmaWeightPercent(
                    Long memoryScaleOutEwmaWeightPercent) {
                this.memoryScaleOutEwmaWeightPercent = memoryScaleOutEwmaWeightPercent;
                return this;
            }

            public Builder setVsanScaleInThreshold(
                    Long vsanScaleInThreshold) {
                this.vsanScaleInThreshold = vsanScaleInThreshold;
                return this;
            }

            public Builder setVsanScaleOutThreshold(
                    Long vsanScaleOutThreshold) {
                this.vsanScaleOutThreshold = vsanScaleOutThreshold;
                return this;
            }

            public Builder setVsanScaleInEwmaWeightPercent(
                    Long vsanScaleInEwmaWeightPercent) {
                this.vsanScaleInEwmaWeightPercent = vsanScaleInEwmaWeightPercent;
                return this;
            }

            public Builder setVsanScaleOutEwmaWeightPercent(
                    Long vsanScaleOutEwmaWeightPercent) {
                this.vsanScaleOutEwmaWeightPercent = vsanScaleOutEwmaWeightPercent;
                return this;
            }

            public Builder setStorageScaleOutOnly(
                    Boolean storageScaleOutOnly) {
                // Storing the flag does not affect the other storage setting. The two are copied
                // separately in build.
                this.storageScaleOutOnly = storageScaleOutOnly;
                return this;
            }

            public Builder setStorageScaleOutMaxHosts(
                    Long storageScaleOutMaxHosts) {
                this.storageScaleOutMaxHosts = storageScaleOutMaxHosts;
                return this;
            }

            public Builder setVsanSpaceHardLimit(
                    Long vsanSpaceHardLimit) {
                this.vsanSpaceHardLimit = vsanSpaceHardLimit;
                return this;
            }

            public Builder setUseVsanWhatif30Api(
                    Boolean useVsanWhatif30Api) {
                // Last builder setter. Calling a setter twice simply replaces the earlier value
                // before build.
                this.useVsanWhatif30Api = useVsanWhatif30Api;
                return this;
            }

            public Param build() {
                // Each call creates a new Param and copies the current builder values through the
                // public setters. One Builder can therefore produce several independent Params,
                // and changing the builder later does not affect Params already built.
                Param newStructure = new Param();
                newStructure.setGenerateRecommendationEvent(generateRecommendationEvent);
                newStructure.setMaxHosts(maxHosts);
                newStructure.setMinHosts(minHosts);
                newStructure.setCpuScaleInThreshold(cpuScaleInThreshold);
                newStructure.setCpuScaleOutThreshold(cpuScaleOutThreshold);
                newStructure.setCpuScaleInEwmaWeightPercent(cpuScaleInEwmaWeightPercent);
                newStructure.setCpuScaleOutEwmaWeightPercent(cpuScaleOutEwmaWeightPercent);
                newStructure.setMemoryScaleInThreshold(memoryScaleInThreshold);
                newStructure.setMemoryScaleOutThreshold(memoryScaleOutThreshold);
                newStructure.setMemoryScaleInEwmaWeightPercent(memoryScaleInEwmaWeightPercent);
                newStructure.setMemoryScaleOutEwmaWeightPercent(memoryScaleOutEwmaWeightPercent);
                newStructure.setVsanScaleInThreshold(vsanScaleInThreshold);
                newStructure.setVsanScaleOutThreshold(vsanScaleOutThreshold);
                newStructure.setVsanScaleInEwmaWeightPercent(vsanScaleInEwmaWeightPercent);
                newStructure.setVsanScaleOutEwmaWeightPercent(vsanScaleOutEwmaWeightPercent);
                newStructure.setStorageScaleOutOnly(storageScaleOutOnly);
                newStructure.setStorageScaleOutMaxHosts(storageScaleOutMaxHosts);
                newStructure.setVsanSpaceHardLimit(vsanSpaceHardLimit);
                // Nothing is validated and no dynamic fields are set here; call _validate on the
                // result to check it against the type.
                newStructure.setUseVsanWhatif30Api(useVsanWhatif30Api);
                return newStructure;
            }
        }

        static StructType __initStructType() {
            // Package-private and static, this builds a new StructType each time it is called,
            // from the local maps assembled below.
            StructType newStructType = null;
            // Left null, so the StructType built here has no constraint validators attached to it.
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps insertion order, so the type lists its fields in the same
            // order as the properties and the writes in _updateDataValue.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            // A plain HashMap is enough because these details are looked up only by canonical
            // name, never walked in order.
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // One variable is reused for every field. Each FieldNameDetails is stored in the map
            // before the variable is reassigned.
            StructType.FieldNameDetails fieldNameDetail = null;
            // Each field follows the same two steps: put its type into fields, then register
            // FieldNameDetails with the canonical name, Java property name, getter name and setter
            // name.
            fields.put("generate_recommendation_event",
                    new OptionalType(new BooleanType()));
            // These strings must match the real names in this class. Renaming a getter or setter
            // without changing it here leaves the details naming a method that does not exist.
            fieldNameDetail = new StructType.FieldNameDetails(
                    "generate_recommendation_event",
                    "generateRecommendationEvent",
                    "getGenerateRecommendationEvent",
                    "setGenerateRecommendationEvent");
            // Keyed by the name the details object itself reports, so this key and the first
            // constructor argument cannot drift apart.
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            // Long properties are declared as IntegerType inside OptionalType, which is what
            // allows a null maxHosts.
            fields.put("max_hosts", new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails("max_hosts",
                    "maxHosts", "getMaxHosts", "setMaxHosts");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("min_hosts", new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails("min_hosts",
                    "minHosts", "getMinHosts", "setMinHosts");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("cpu_scale_in_threshold",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "cpu_scale_in_threshold", "cpuScaleInThreshold",
                    "getCpuScaleInThreshold", "setCpuScaleInThreshold");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("cpu_scale_out_threshold",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "cpu_scale_out_threshold", "cpuScaleOutThreshold",
                    "getCpuScaleOutThreshold", "setCpuScaleOutThreshold");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            // The weight fields use the same optional IntegerType as the thresholds; nothing here
            // limits them to a percent range.
            fields.put("cpu_scale_in_ewma_weight_percent",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "cpu_scale_in_ewma_weight_percent",
                    "cpuScaleInEwmaWeightPercent",
                    "getCpuScaleInEwmaWeightPercent",
                    "setCpuScaleInEwmaWeightPercent");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("cpu_scale_out_ewma_weight_percent",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "cpu_scale_out_ewma_weight_percent",
                    "cpuScaleOutEwmaWeightPercent",
                    "getCpuScaleOutEwmaWeightPercent",
                    "setCpuScaleOutEwmaWeightPercent");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("memory_scale_in_threshold",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "memory_scale_in_threshold", "memoryScaleInThreshold",
                    "getMemoryScaleInThreshold", "setMemoryScaleInThreshold");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("memory_scale_out_threshold",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "memory_scale_out_threshold", "memoryScaleOutThreshold",
                    "getMemoryScaleOutThreshold", "setMemoryScaleOutThreshold");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("memory_scale_in_ewma_weight_percent",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "memory_scale_in_ewma_weight_percent",
                    "memoryScaleInEwmaWeightPercent",
                    "getMemoryScaleInEwmaWeightPercent",
                    "setMemoryScaleInEwmaWeightPercent");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("memory_scale_out_ewma_weight_percent",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "memory_scale_out_ewma_weight_percent",
                    "memoryScaleOutEwmaWeightPercent",
                    "getMemoryScaleOutEwmaWeightPercent",
                    "setMemoryScaleOutEwmaWeightPercent");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("vsan_scale_in_threshold",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "vsan_scale_in_threshold", "vsanScaleInThreshold",
                    "getVsanScaleInThreshold", "setVsanScaleInThreshold");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("vsan_scale_out_threshold",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "vsan_scale_out_threshold", "vsanScaleOutThreshold",
                    "getVsanScaleOutThreshold", "setVsanScaleOutThreshold");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("vsan_scale_in_ewma_weight_percent",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "vsan_scale_in_ewma_weight_percent",
                    "vsanScaleInEwmaWeightPercent",
                    "getVsanScaleInEwmaWeightPercent",
                    "setVsanScaleInEwmaWeightPercent");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("vsan_scale_out_ewma_weight_percent",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "vsan_scale_out_ewma_weight_percent",
                    "vsanScaleOutEwmaWeightPercent",
                    "getVsanScaleOutEwmaWeightPercent",
                    "setVsanScaleOutEwmaWeightPercent");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            // The Boolean properties map to BooleanType inside OptionalType.
            fields.put("storage_scale_out_only",
                    new OptionalType(new BooleanType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "storage_scale_out_only", "storageScaleOutOnly",
                    "getStorageScaleOutOnly", "setStorageScaleOutOnly");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("storage_scale_out_max_hosts",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "storage_scale_out_max_hosts", "storageScaleOutMaxHosts",
                    "getStorageScaleOutMaxHosts", "setStorageScaleOutMaxHosts");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            fields.put("vsan_space_hard_limit",
                    new OptionalType(new IntegerType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "vsan_space_hard_limit", "vsanSpaceHardLimit",
                    "getVsanSpaceHardLimit", "setVsanSpaceHardLimit");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            // Last of the nineteen entries. It matches the last write in _updateDataValue and the
            // last Builder property.
            fields.put("use_vsan_whatif30_api",
                    new OptionalType(new BooleanType()));
            fieldNameDetail = new StructType.FieldNameDetails(
                    "use_vsan_whatif30_api", "useVsanWhatif30Api",
                    "getUseVsanWhatif30Api", "setUseVsanWhatif30Api");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(),
                    fieldNameDetail);
            // Binds the structure name to Param.class together with both maps. The validators
            // argument is the null local set above.
            newStructType = new StructType(
                    "com.vmware.vcenter.cluster.edrs.algo_parameter.param",
                    fields, Param.class, validators, false, null,
                    fieldNameDetails, null, null);
            // The caller receives the new type; this method keeps no reference to it.
            return newStructType;
        }
    }
}
