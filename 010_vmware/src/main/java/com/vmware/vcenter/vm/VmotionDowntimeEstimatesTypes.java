/*
 * Defines four vAPI structure bindings for estimating vMotion downtime: Spec, which can nest a
 * ComputePlacementSpec, describes the VM and destination, and Result carries downtime maps plus
 * lists of DowntimeEntry values. Each class keeps its values in plain Java fields. On demand, each
 * turns them into a StructValue: it starts from its holder of extra (dynamic) fields, or an empty
 * value, and then writes every declared field on top through BindingsUtil. The struct type each
 * class reports comes from VmotionDowntimeEstimatesDefinitions. The static __initStructType
 * methods build matching StructType descriptors whose wire names, Java names and accessor names
 * must agree with the members here. Nested struct types are reached through TypeReference objects,
 * so the lookup waits until resolve is called.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Types used for estimating downtime during vMotion operations.
 */
public interface VmotionDowntimeEstimatesTypes {



    /**
     * Every struct name built below is this identifier followed by a dot and the struct's own
     * name; for example, the Spec type is named with the suffix ".spec".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.vm.vmotion_downtime_estimates";


    /**
     * Specification of compute placement for destination
     */
    public final static class ComputePlacementSpec implements Serializable, StaticStructure {

        /**
         * Fixed serialization version; changing it makes instances serialized under the old value
         * unreadable by standard Java deserialization.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Identifier of a ClusterComputeResource; the struct type wraps it in OptionalType, so it
         * may stay null.
         */
        private String cluster;
        /**
         * Identifier of a HostSystem, optional in the struct type like the other two placement
         * fields.
         */
        private String host;
        /**
         * Identifier of a ResourcePool; its wire name is resource_pool, not the Java name.
         */
        private String resourcePool;

        /**
         * Default constructor
         */
        public ComputePlacementSpec() {
        }

        



        /** 
         * New instance of this class from a StructValue representation
         * The structureValue should be compatible with ComputePlacementSpec
         * @param __dynamicStructureValue
         */
        protected ComputePlacementSpec(StructValue __dynamicStructureValue) {
            // Only the passed value is kept, as the dynamic-field holder; cluster, host and
            // resourcePool stay null here. _getDataValue later writes whatever these Java fields
            // hold over any same-named entries the value carried.
            this.__dynamicStructureFields = __dynamicStructureValue;
        }

        /**
         * <p>Getter for cluster</p> 
         *
         * &#64;return cluster 
         * 
         */
        public String getCluster() {
            return cluster;
        }

        /**
         * <p>Setter for cluster.</p> 
         *
         * @param cluster 
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        /**
         * <p>Getter for host</p> 
         *
         * &#64;return host 
         * 
         */
        public String getHost() {
            return host;
        }

        /**
         * <p>Setter for host.</p> 
         *
         * @param host 
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * <p>Getter for resourcePool</p> 
         *
         * &#64;return resourcePool 
         * 
         */
        public String getResourcePool() {
            return resourcePool;
        }

        /**
         * <p>Setter for resourcePool.</p> 
         *
         * @param resourcePool 
         */
        public void setResourcePool(String resourcePool) {
            this.resourcePool = resourcePool;
        }

        
	    /**
	     * Returns the shared descriptor from VmotionDowntimeEstimatesDefinitions, the same object
	     * _getClassType returns, so every field-type lookup in _updateDataValue uses it.
	     */
	    public StructType _getType() {
	        return VmotionDowntimeEstimatesDefinitions.computePlacementSpec;
	    }

	    /**
	     * Builds a new StructValue on each call. It starts from what copy() returns for the
	     * dynamic holder when one exists, otherwise from an empty value named with the canonical
	     * type name. Then it writes the three declared fields on top. Example: with a dynamic
	     * field "note" and host "host-1", the result holds note, cluster, host and resource_pool.
	     */
	    public StructValue _getDataValue() {
	        StructValue dataValue;
	        if (__dynamicStructureFields != null) {
		        dataValue = __dynamicStructureFields.copy();
	        } else {
		        dataValue = createEmptyStructValue();
	        }
	        _updateDataValue(dataValue);
	        return dataValue;
	    }

        /**
         * Each Java field is converted using the field type looked up by its snake_case wire name.
         * It is then stored under that same name. These keys must match those put into the fields
         * map in __initStructType, since getField looks types up by them.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                "cluster",
                 BindingsUtil.toDataValue(
                    cluster,
                    _getType().getField("cluster"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                "host",
                 BindingsUtil.toDataValue(
                    host,
                    _getType().getField("host"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                "resource_pool",
                 BindingsUtil.toDataValue(
                    resourcePool,
                    _getType().getField("resource_pool"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Runs on the value _getDataValue builds, so it checks the setters' current values
         * together with any dynamic fields.
         */
        public void _validate() {
	        _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality, hashing and text form are all delegated to BindingsUtil; keep equals and
            // hashCode going through the same helper so that equal objects hash alike.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
	        return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
	        // Hands BindingsUtil the dynamic holder alongside this object, which may be null when
	        // no extra fields were ever set.
	        return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a complete data value first, so the check uses the name carried by the value
            // _getDataValue produces rather than the class itself.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
	        // Uses the same converter instance as _updateDataValue, so conversion to another
	        // binding class follows the same value mapping.
	        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Adds or replaces an extra field that the struct type does not declare. Declared names
         * are refused, so "host" throws BindingsException while "note" is stored. The holder is
         * created on first use with the canonical type name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
	        if (_getType().getFieldNames().contains(fieldName)) {
	            throw new BindingsException("The structure contains static field with name " + fieldName);
	        }
	        if (__dynamicStructureFields == null) {
		        __dynamicStructureFields = createEmptyStructValue();
	        }
	        __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
	        // A null holder and an unknown name both throw BindingsException rather than returning
	        // null, so callers should consult _getDynamicFieldNames first.
	        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
	            return __dynamicStructureFields.getField(fieldName);
	        }
	        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
	        // Without a holder, an empty immutable set is returned; otherwise the holder's own
	        // name set comes back.
	        if (__dynamicStructureFields == null) {
		        return Collections.emptySet();
	        }
	        return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Static counterpart of _getType, usable without an instance, for example by
         * _getCanonicalTypeName.
         */
        public static StructType _getClassType() {
            return VmotionDowntimeEstimatesDefinitions.computePlacementSpec;
        }

        public String _getCanonicalName() {
	        // Prefers the name stored in the dynamic holder, which for instances from _newInstance
	        // is whatever name the incoming StructValue carried. It falls back to the declared
	        // struct name.
	        if (__dynamicStructureFields != null) {
	            return __dynamicStructureFields.getName();
	        }
            return VmotionDowntimeEstimatesDefinitions.computePlacementSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            // Gives the declared name regardless of any instance's holder, unlike
            // _getCanonicalName.
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
	        // Shared by _getDataValue and the first _setDynamicField call, so a fresh holder
	        // carries the declared type name.
	        return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps an existing StructValue as the dynamic holder without reading its fields into
         * cluster, host or resourcePool. The value is kept by reference, so later _setDynamicField
         * calls write into the caller's object.
         */
        public static ComputePlacementSpec _newInstance(StructValue structValue) {
            return new ComputePlacementSpec(structValue);
        }

        /**
         * Has the same effect as _newInstance: both call the same protected constructor.
         */
        public static ComputePlacementSpec _newInstance2 (StructValue structValue) {
            return new ComputePlacementSpec(structValue);
        }


        /**
         * Collects optional values in its own fields and copies them through the public setters
         * only in build. One builder can therefore produce several instances. With nothing set, it
         * yields an instance whose three fields are null.
         */
        public static final class Builder {

            private String cluster;
            private String host;
            private String resourcePool;
           

            /**
             * Set the value of cluster
             * @param cluster the new Setter for cluster
             * @return Builder object to allow method chaining
             * @see VmotionDowntimeEstimatesTypes::ComputePlacementSpec.setCluster
             */
            public Builder setCluster(String cluster) {
                this.cluster = cluster;
                // Returns the builder itself so calls chain, for example new
                // Builder().setHost(h).setCluster(c).build().
                return this;
            }

            /**
             * Set the value of host
             * @param host the new Setter for host
             * @return Builder object to allow method chaining
             * @see VmotionDowntimeEstimatesTypes::ComputePlacementSpec.setHost
             */
            public Builder setHost(String host) {
                this.host = host;
                return this;
            }

            /**
             * Set the value of resourcePool
             * @param resourcePool the new Setter for resourcePool
             * @return Builder object to allow method chaining
             * @see VmotionDowntimeEstimatesTypes::ComputePlacementSpec.setResourcePool
             */
            public Builder setResourcePool(String resourcePool) {
                this.resourcePool = resourcePool;
                return this;
            }

            /**
             * Build the instance of {@link VmotionDowntimeEstimatesTypes::ComputePlacementSpec}
             */
            public ComputePlacementSpec build() {
                // Creates a new instance on every call, so later builder changes do not touch
                // instances already built.
                ComputePlacementSpec result = new ComputePlacementSpec();
                result.setCluster(this.cluster);
                result.setHost(this.host);
                result.setResourcePool(this.resourcePool);
                return result;
            }

        }

        /**
         * Holder for fields not declared in the struct type; null until _setDynamicField or the
         * StructValue constructor supplies one. Methods that read it test for null first, except
         * toString, which passes it on as is.
         */
        protected StructValue __dynamicStructureFields;

        
	    /**
	     * Builds a StructType describing this class. The LinkedHashMap keeps the order cluster,
	     * host, resource_pool. Each field also gets a FieldNameDetails entry linking its wire
	     * name, Java name, getter and setter. validators stays null, so no extra constraint checks
	     * are registered.
	     */
	    static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
                    
            // Each placement identifier is an IdType naming a managed object kind, wrapped in
            // OptionalType to mark the field optional.
            fields.put("cluster", new OptionalType(
                new IdType("ClusterComputeResource")));

            // The entry holds the snake_case name, the Java property name and the accessor names,
            // keyed in fieldNameDetails by the snake_case name.
            details = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            fields.put("host", new OptionalType(
                new IdType("HostSystem")));

            details = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            fields.put("resource_pool", new OptionalType(
                new IdType("ResourcePool")));

            // Here the wire name resource_pool differs from the Java name resourcePool, which is
            // why _updateDataValue uses the snake_case key.
            details = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
            fieldNameDetails.put(details.getCanonicalName(), details);


            // The name is _VAPI_SERVICE_ID followed by ".compute_placement_spec", and
            // ComputePlacementSpec.class ties the descriptor to this binding class.
            return new StructType("com.vmware.vcenter.vm.vmotion_downtime_estimates.compute_placement_spec", fields, ComputePlacementSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * Specification of parameters for estimating downtime during Vmotion
     * operations
     */
    public final static class Spec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Identifier of a VirtualMachine, declared optional in the struct type.
         */
        private String vm;
        /**
         * Any binding Structure; the struct type declares it as DynamicStructType, so no fixed
         * struct shape is imposed on it.
         */
        private Structure configSpec;
        /**
         * Set of integers whose element type is IntegerType; Java long carries each value.
         */
        private Set<Long> devices;
        /**
         * Set of integer bandwidth values with wire name v_motion_bandwidth; the accessors use a
         * lowercase v after get and set.
         */
        private Set<Long> vMotionBandwidth;
        /**
         * Nested placement spec, converted as a nested struct of the type defined above.
         */
        private ComputePlacementSpec computePlacementSpec;

        /**
         * Default constructor
         */
        public Spec() {
        }

        



        /** 
         * New instance of this class from a StructValue representation
         * The structureValue should be compatible with Spec
         * @param __dynamicStructureValue
         */
        protected Spec(StructValue __dynamicStructureValue) {
            // Keeps the passed value only as the dynamic holder; vm, configSpec, devices,
            // vMotionBandwidth and computePlacementSpec start null.
            this.__dynamicStructureFields = __dynamicStructureValue;
        }

        /**
         * <p>Getter for vm</p> 
         *
         * &#64;return vm 
         * 
         */
        public String getVm() {
            return vm;
        }

        /**
         * <p>Setter for vm.</p> 
         *
         * @param vm 
         */
        public void setVm(String vm) {
            this.vm = vm;
        }

        /**
         * <p>Getter for configSpec</p> 
         *
         * &#64;return configSpec 
         * 
         */
        public Structure getConfigSpec() {
            return configSpec;
        }

        /**
         * <p>Setter for configSpec.</p> 
         *
         * @param configSpec 
         */
        public void setConfigSpec(Structure configSpec) {
            this.configSpec = configSpec;
        }

        /**
         * <p>Getter for devices</p> 
         *
         * &#64;return devices 
         * 
         */
        public Set<Long> getDevices() {
            return devices;
        }

        /**
         * <p>Setter for devices.</p> 
         *
         * @param devices 
         */
        public void setDevices(Set<Long> devices) {
            // The set reference is stored as given, so changes the caller makes to it afterwards
            // appear in later _getDataValue output.
            this.devices = devices;
        }

        /**
         * <p>Getter for vMotionBandwidth</p> 
         *
         * &#64;return vMotionBandwidth 
         * 
         */
        public Set<Long> getvMotionBandwidth() {
            return vMotionBandwidth;
        }

        /**
         * <p>Setter for vMotionBandwidth.</p> 
         *
         * @param vMotionBandwidth 
         */
        public void setvMotionBandwidth(Set<Long> vMotionBandwidth) {
            this.vMotionBandwidth = vMotionBandwidth;
        }

        /**
         * <p>Getter for computePlacementSpec</p> 
         *
         * &#64;return computePlacementSpec 
         * 
         */
        public ComputePlacementSpec getComputePlacementSpec() {
            return computePlacementSpec;
        }

        /**
         * <p>Setter for computePlacementSpec.</p> 
         *
         * @param computePlacementSpec 
         */
        public void setComputePlacementSpec(ComputePlacementSpec computePlacementSpec) {
            // The nested spec is stored by reference, not copied.
            this.computePlacementSpec = computePlacementSpec;
        }

        
	    /**
	     * Returns the Spec descriptor from VmotionDowntimeEstimatesDefinitions that
	     * _updateDataValue uses for every field lookup.
	     */
	    public StructType _getType() {
	        return VmotionDowntimeEstimatesDefinitions.spec;
	    }

	    /**
	     * Example: a Spec with vm set and a dynamic field "x" yields a value holding x plus all
	     * five declared fields. The unset ones are converted from null.
	     */
	    public StructValue _getDataValue() {
	        StructValue dataValue;
	        if (__dynamicStructureFields != null) {
		        dataValue = __dynamicStructureFields.copy();
	        } else {
		        dataValue = createEmptyStructValue();
	        }
	        _updateDataValue(dataValue);
	        return dataValue;
	    }

        /**
         * The two sets, the dynamic config structure and the nested placement spec are each
         * converted according to the type registered under their wire name.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                "vm",
                 BindingsUtil.toDataValue(
                    vm,
                    _getType().getField("vm"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                "config_spec",
                 BindingsUtil.toDataValue(
                    configSpec,
                    _getType().getField("config_spec"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                "devices",
                 BindingsUtil.toDataValue(
                    devices,
                    _getType().getField("devices"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            // v_motion_bandwidth is the wire name for vMotionBandwidth, and it must match the key
            // used in __initStructType.
            structValue.setField(
                "v_motion_bandwidth",
                 BindingsUtil.toDataValue(
                    vMotionBandwidth,
                    _getType().getField("v_motion_bandwidth"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                "compute_placement_spec",
                 BindingsUtil.toDataValue(
                    computePlacementSpec,
                    _getType().getField("compute_placement_spec"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Runs on the value _getDataValue builds, which includes the converted nested placement
         * spec and both sets.
         */
        public void _validate() {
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

        @Override
        public String toString() {
	        return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
	        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * The check is against the struct type's declared names, so "devices" or "config_spec"
         * throws while an undeclared name is stored.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
	        if (_getType().getFieldNames().contains(fieldName)) {
	            throw new BindingsException("The structure contains static field with name " + fieldName);
	        }
	        if (__dynamicStructureFields == null) {
		        __dynamicStructureFields = createEmptyStructValue();
	        }
	        __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
	        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
	            return __dynamicStructureFields.getField(fieldName);
	        }
	        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
	        if (__dynamicStructureFields == null) {
		        return Collections.emptySet();
	        }
	        return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VmotionDowntimeEstimatesDefinitions.spec;
        }

        /**
         * Returns the dynamic holder's name when present, otherwise the declared Spec name.
         */
        public String _getCanonicalName() {
	        if (__dynamicStructureFields != null) {
	            return __dynamicStructureFields.getName();
	        }
            return VmotionDowntimeEstimatesDefinitions.spec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
	        return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Typed fields of the returned Spec stay null; only the given StructValue is held, by
         * reference.
         */
        public static Spec _newInstance(StructValue structValue) {
            return new Spec(structValue);
        }

        public static Spec _newInstance2 (StructValue structValue) {
            return new Spec(structValue);
        }


        /**
         * All five values are optional, matching the OptionalType fields, so the builder takes no
         * constructor arguments and build works with none set.
         */
        public static final class Builder {

            private String vm;
            private Structure configSpec;
            private Set<Long> devices;
            private Set<Long> vMotionBandwidth;
            private ComputePlacementSpec computePlacementSpec;
           

            /**
             * Set the value of vm
             * @param vm the new Setter for vm
             * @return Builder object to allow method chaining
             * @see VmotionDowntimeEstimatesTypes::Spec.setVm
             */
            public Builder setVm(String vm) {
                this.vm = vm;
                return this;
            }

            /**
             * Set the value of configSpec
             * @param configSpec the new Setter for configSpec
             * @return Builder object to allow method chaining
             * @see VmotionDowntimeEstimatesTypes::Spec.setConfigSpec
             */
            public Builder setConfigSpec(Structure configSpec) {
                this.configSpec = configSpec;
                return this;
            }

            /**
             * Set the value of devices
             * @param devices the new Setter for devices
             * @return Builder object to allow method chaining
             * @see VmotionDowntimeEstimatesTypes::Spec.setDevices
             */
            public Builder setDevices(Set<Long> devices) {
                this.devices = devices;
                return this;
            }

            /**
             * Set the value of vMotionBandwidth
             * @param vMotionBandwidth the new Setter for vMotionBandwidth
             * @return Builder object to allow method chaining
             * @see VmotionDowntimeEstimatesTypes::Spec.setvMotionBandwidth
             */
            public Builder setvMotionBandwidth(Set<Long> vMotionBandwidth) {
                this.vMotionBandwidth = vMotionBandwidth;
                return this;
            }

            /**
             * Set the value of computePlacementSpec
             * @param computePlacementSpec the new Setter for computePlacementSpec
             * @return Builder object to allow method chaining
             * @see VmotionDowntimeEstimatesTypes::Spec.setComputePlacementSpec
             */
            public Builder setComputePlacementSpec(ComputePlacementSpec computePlacementSpec) {
                this.computePlacementSpec = computePlacementSpec;
                return this;
            }

            /**
             * Build the instance of {@link VmotionDowntimeEstimatesTypes::Spec}
             */
            public Spec build() {
                // Sets and the nested spec are passed through by reference, so instances built
                // from one builder share them.
                Spec result = new Spec();
                result.setVm(this.vm);
                result.setConfigSpec(this.configSpec);
                result.setDevices(this.devices);
                result.setvMotionBandwidth(this.vMotionBandwidth);
                result.setComputePlacementSpec(this.computePlacementSpec);
                return result;
            }

        }

        /**
         * Same role as in ComputePlacementSpec: extra fields beyond the five declared ones, null
         * until first needed.
         */
        protected StructValue __dynamicStructureFields;

        
	    /**
	     * Builds the Spec descriptor in the order vm, config_spec, devices, v_motion_bandwidth,
	     * compute_placement_spec, each wrapped in OptionalType.
	     */
	    static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
                    
            fields.put("vm", new OptionalType(
                new IdType("VirtualMachine")));

            details = new StructType.FieldNameDetails("vm", "vm", "getVm", "setVm");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            // DynamicStructType lets config_spec carry a structure of any shape, matching the
            // Structure-typed Java field.
            fields.put("config_spec", new OptionalType(
                new DynamicStructType()));

            details = new StructType.FieldNameDetails("config_spec", "configSpec", "getConfigSpec", "setConfigSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            // Set of IntegerType elements, optional as a whole, backing the Set<Long> devices
            // field.
            fields.put("devices", new OptionalType(
                new SetType(
                    new IntegerType())));

            details = new StructType.FieldNameDetails("devices", "devices", "getDevices", "setDevices");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            fields.put("v_motion_bandwidth", new OptionalType(
                new SetType(
                    new IntegerType())));

            details = new StructType.FieldNameDetails("v_motion_bandwidth", "vMotionBandwidth", "getvMotionBandwidth", "setvMotionBandwidth");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            // The nested type is a TypeReference whose resolve reads
            // VmotionDowntimeEstimatesDefinitions.computePlacementSpec when called, not while this
            // map is built. That definition therefore does not need to exist yet when this method
            // runs.
            fields.put("compute_placement_spec", new OptionalType(
                new TypeReference<StructType>() {

                    public StructType resolve() {
                        return VmotionDowntimeEstimatesDefinitions.computePlacementSpec;
                    }

                }));

            details = new StructType.FieldNameDetails("compute_placement_spec", "computePlacementSpec", "getComputePlacementSpec", "setComputePlacementSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);


            // The name is _VAPI_SERVICE_ID followed by ".spec", tied to Spec.class.
            return new StructType("com.vmware.vcenter.vm.vmotion_downtime_estimates.spec", fields, Spec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * Downtime entry for a single measurement instance (a single VMotion
     * bandwidth value)
     */
    public final static class DowntimeEntry implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Primitive long, so an unset value reads as 0 rather than null; its IntegerType is not
         * wrapped in OptionalType.
         */
        private long vMotionBandwidth;
        /**
         * Primitive long like vMotionBandwidth, declared as a plain IntegerType.
         */
        private long downtime;

        /**
         * Default constructor
         */
        public DowntimeEntry() {
        }

        



        /** 
         * New instance of this class from a StructValue representation
         * The structureValue should be compatible with DowntimeEntry
         * @param __dynamicStructureValue
         */
        protected DowntimeEntry(StructValue __dynamicStructureValue) {
            // Keeps the passed value as the dynamic holder; both long fields stay 0.
            this.__dynamicStructureFields = __dynamicStructureValue;
        }

        /**
         * <p>Getter for vMotionBandwidth</p> 
         *
         * &#64;return vMotionBandwidth 
         * 
         */
        public long getvMotionBandwidth() {
            return vMotionBandwidth;
        }

        /**
         * <p>Setter for vMotionBandwidth.</p> 
         *
         * @param vMotionBandwidth 
         */
        public void setvMotionBandwidth(long vMotionBandwidth) {
            this.vMotionBandwidth = vMotionBandwidth;
        }

        /**
         * <p>Getter for downtime</p> 
         *
         * &#64;return downtime 
         * 
         */
        public long getDowntime() {
            return downtime;
        }

        /**
         * <p>Setter for downtime.</p> 
         *
         * @param downtime 
         */
        public void setDowntime(long downtime) {
            this.downtime = downtime;
        }

        
	    public StructType _getType() {
	        return VmotionDowntimeEstimatesDefinitions.downtimeEntry;
	    }

	    /**
	     * Example: new Builder(1000, 250).build() yields a value whose v_motion_bandwidth is 1000
	     * and downtime is 250, plus any dynamic fields.
	     */
	    public StructValue _getDataValue() {
	        StructValue dataValue;
	        if (__dynamicStructureFields != null) {
		        dataValue = __dynamicStructureFields.copy();
	        } else {
		        dataValue = createEmptyStructValue();
	        }
	        _updateDataValue(dataValue);
	        return dataValue;
	    }

        /**
         * Both fields are written on every call, including when they hold 0, since a primitive
         * long has no unset state.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                "v_motion_bandwidth",
                 BindingsUtil.toDataValue(
                    vMotionBandwidth,
                    _getType().getField("v_motion_bandwidth"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                "downtime",
                 BindingsUtil.toDataValue(
                    downtime,
                    _getType().getField("downtime"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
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

        @Override
        public String toString() {
	        return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
	        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects the declared names v_motion_bandwidth and downtime; any other name goes into the
         * lazily created holder.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
	        if (_getType().getFieldNames().contains(fieldName)) {
	            throw new BindingsException("The structure contains static field with name " + fieldName);
	        }
	        if (__dynamicStructureFields == null) {
		        __dynamicStructureFields = createEmptyStructValue();
	        }
	        __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
	        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
	            return __dynamicStructureFields.getField(fieldName);
	        }
	        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
	        if (__dynamicStructureFields == null) {
		        return Collections.emptySet();
	        }
	        return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VmotionDowntimeEstimatesDefinitions.downtimeEntry;
        }

        public String _getCanonicalName() {
	        if (__dynamicStructureFields != null) {
	            return __dynamicStructureFields.getName();
	        }
            return VmotionDowntimeEstimatesDefinitions.downtimeEntry.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
	        return new StructValue(_getCanonicalTypeName());
        }

        /**
         * The returned entry reads 0 for both fields until its setters are called.
         */
        public static DowntimeEntry _newInstance(StructValue structValue) {
            return new DowntimeEntry(structValue);
        }

        public static DowntimeEntry _newInstance2 (StructValue structValue) {
            return new DowntimeEntry(structValue);
        }


        /**
         * Both values are required constructor arguments, matching the two non-optional
         * IntegerType fields, so this builder has no setters.
         */
        public static final class Builder {

            private long vMotionBandwidth;
            private long downtime;
           
            public Builder(long vMotionBandwidth, long downtime) {
                this.vMotionBandwidth = vMotionBandwidth;

                this.downtime = downtime;

            }

            /**
             * Build the instance of {@link VmotionDowntimeEstimatesTypes::DowntimeEntry}
             */
            public DowntimeEntry build() {
                // Copies the two constructor values into a new entry; the builder can be reused to
                // build identical entries.
                DowntimeEntry result = new DowntimeEntry();
                result.setvMotionBandwidth(this.vMotionBandwidth);
                result.setDowntime(this.downtime);
                return result;
            }

        }

        protected StructValue __dynamicStructureFields;

        
	    /**
	     * Builds the DowntimeEntry descriptor with two plain IntegerType fields in the order
	     * v_motion_bandwidth, downtime.
	     */
	    static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
                    
            // Unlike the Spec field of the same wire name, this one is a single IntegerType rather
            // than an optional set.
            fields.put("v_motion_bandwidth", new IntegerType());

            details = new StructType.FieldNameDetails("v_motion_bandwidth", "vMotionBandwidth", "getvMotionBandwidth", "setvMotionBandwidth");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            fields.put("downtime", new IntegerType());

            details = new StructType.FieldNameDetails("downtime", "downtime", "getDowntime", "setDowntime");
            fieldNameDetails.put(details.getCanonicalName(), details);


            // The name is _VAPI_SERVICE_ID followed by ".downtime_entry", tied to
            // DowntimeEntry.class.
            return new StructType("com.vmware.vcenter.vm.vmotion_downtime_estimates.downtime_entry", fields, DowntimeEntry.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * Result of the downtime estimates
     */
    public final static class Result implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Map from integer keys to integer values, declared as MapType of IntegerType to
         * IntegerType.
         */
        private Map<Long, Long> vmDowntimes;
        /**
         * Map from integer keys to lists of DowntimeEntry structs.
         */
        private Map<Long, List<DowntimeEntry>> entries;
        /**
         * HostSystem identifier, declared without OptionalType, unlike the host in
         * ComputePlacementSpec.
         */
        private String host;
        /**
         * Primitive long, so it reads 0 when never set.
         */
        private long hostVmotionBandwidth;

        /**
         * Default constructor
         */
        public Result() {
        }

        



        /** 
         * New instance of this class from a StructValue representation
         * The structureValue should be compatible with Result
         * @param __dynamicStructureValue
         */
        protected Result(StructValue __dynamicStructureValue) {
            // Keeps the passed value as the dynamic holder; both maps and host start null and
            // hostVmotionBandwidth starts at 0.
            this.__dynamicStructureFields = __dynamicStructureValue;
        }

        /**
         * <p>Getter for vmDowntimes</p> 
         *
         * &#64;return vmDowntimes 
         * 
         */
        public Map<Long, Long> getVmDowntimes() {
            return vmDowntimes;
        }

        /**
         * <p>Setter for vmDowntimes.</p> 
         *
         * @param vmDowntimes 
         */
        public void setVmDowntimes(Map<Long, Long> vmDowntimes) {
            // The map is stored by reference, so later edits by the caller show up in this Result.
            this.vmDowntimes = vmDowntimes;
        }

        /**
         * <p>Getter for entries</p> 
         *
         * &#64;return entries 
         * 
         */
        public Map<Long, List<DowntimeEntry>> getEntries() {
            return entries;
        }

        /**
         * <p>Setter for entries.</p> 
         *
         * @param entries 
         */
        public void setEntries(Map<Long, List<DowntimeEntry>> entries) {
            this.entries = entries;
        }

        /**
         * <p>Getter for host</p> 
         *
         * &#64;return host 
         * 
         */
        public String getHost() {
            return host;
        }

        /**
         * <p>Setter for host.</p> 
         *
         * @param host 
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * <p>Getter for hostVmotionBandwidth</p> 
         *
         * &#64;return hostVmotionBandwidth 
         * 
         */
        public long getHostVmotionBandwidth() {
            return hostVmotionBandwidth;
        }

        /**
         * <p>Setter for hostVmotionBandwidth.</p> 
         *
         * @param hostVmotionBandwidth 
         */
        public void setHostVmotionBandwidth(long hostVmotionBandwidth) {
            this.hostVmotionBandwidth = hostVmotionBandwidth;
        }

        
	    public StructType _getType() {
	        return VmotionDowntimeEstimatesDefinitions.result;
	    }

	    /**
	     * Example: new Builder(Map.of(1L, 200L), Map.of(1L, List.of(entry)), "host-1",
	     * 1000).build() yields a value with vm_downtimes, entries, host and host_vmotion_bandwidth
	     * set from those arguments.
	     */
	    public StructValue _getDataValue() {
	        StructValue dataValue;
	        if (__dynamicStructureFields != null) {
		        dataValue = __dynamicStructureFields.copy();
	        } else {
		        dataValue = createEmptyStructValue();
	        }
	        _updateDataValue(dataValue);
	        return dataValue;
	    }

        /**
         * entries is converted as a map whose values are lists of nested DowntimeEntry structs,
         * using the type registered under "entries".
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                "vm_downtimes",
                 BindingsUtil.toDataValue(
                    vmDowntimes,
                    _getType().getField("vm_downtimes"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                "entries",
                 BindingsUtil.toDataValue(
                    entries,
                    _getType().getField("entries"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                "host",
                 BindingsUtil.toDataValue(
                    host,
                    _getType().getField("host"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            // host_vmotion_bandwidth is written even when 0, as the Java field is a primitive
            // long.
            structValue.setField(
                "host_vmotion_bandwidth",
                 BindingsUtil.toDataValue(
                    hostVmotionBandwidth,
                    _getType().getField("host_vmotion_bandwidth"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the built value against a type in which all four fields are declared without
         * OptionalType.
         */
        public void _validate() {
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

        @Override
        public String toString() {
	        return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
	        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects the four declared names vm_downtimes, entries, host and host_vmotion_bandwidth;
         * other names go into the holder.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
	        if (_getType().getFieldNames().contains(fieldName)) {
	            throw new BindingsException("The structure contains static field with name " + fieldName);
	        }
	        if (__dynamicStructureFields == null) {
		        __dynamicStructureFields = createEmptyStructValue();
	        }
	        __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
	        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
	            return __dynamicStructureFields.getField(fieldName);
	        }
	        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
	        if (__dynamicStructureFields == null) {
		        return Collections.emptySet();
	        }
	        return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VmotionDowntimeEstimatesDefinitions.result;
        }

        public String _getCanonicalName() {
	        if (__dynamicStructureFields != null) {
	            return __dynamicStructureFields.getName();
	        }
            // Falls back to the declared Result name when no dynamic holder exists.
            return VmotionDowntimeEstimatesDefinitions.result.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
	        return new StructValue(_getCanonicalTypeName());
        }

        /**
         * The returned Result has null maps and host and a 0 bandwidth until its setters run; the
         * given StructValue is held by reference.
         */
        public static Result _newInstance(StructValue structValue) {
            return new Result(structValue);
        }

        public static Result _newInstance2 (StructValue structValue) {
            return new Result(structValue);
        }


        /**
         * All four values come through the constructor, matching the four non-optional fields; the
         * maps are kept by reference and handed to each built Result.
         */
        public static final class Builder {

            private Map<Long, Long> vmDowntimes;
            private Map<Long, List<DowntimeEntry>> entries;
            private String host;
            private long hostVmotionBandwidth;
           
            public Builder(Map<Long, Long> vmDowntimes, Map<Long, List<DowntimeEntry>> entries, String host, long hostVmotionBandwidth) {
                this.vmDowntimes = vmDowntimes;

                this.entries = entries;

                this.host = host;

                this.hostVmotionBandwidth = hostVmotionBandwidth;

            }

            /**
             * Build the instance of {@link VmotionDowntimeEstimatesTypes::Result}
             */
            public Result build() {
                // Passes each constructor value through the matching setter; every Result built by
                // one builder shares the same map objects.
                Result result = new Result();
                result.setVmDowntimes(this.vmDowntimes);
                result.setEntries(this.entries);
                result.setHost(this.host);
                result.setHostVmotionBandwidth(this.hostVmotionBandwidth);
                return result;
            }

        }

        protected StructValue __dynamicStructureFields;

        
	    /**
	     * Builds the Result descriptor in the order vm_downtimes, entries, host,
	     * host_vmotion_bandwidth, with no field wrapped in OptionalType.
	     */
	    static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
                    
            // Both key and value are IntegerType, backing the Map<Long, Long> Java field.
            fields.put("vm_downtimes",
                    new MapType(
                new IntegerType(),
                    new IntegerType()));

            details = new StructType.FieldNameDetails("vm_downtimes", "vmDowntimes", "getVmDowntimes", "setVmDowntimes");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            // IntegerType keys map to ListType values whose elements are the DowntimeEntry struct,
            // reached through a TypeReference that reads the definition only when resolve is
            // called.
            fields.put("entries",
                    new MapType(
                new IntegerType(),
                    new ListType(
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return VmotionDowntimeEstimatesDefinitions.downtimeEntry;
                        }

                    })));

            details = new StructType.FieldNameDetails("entries", "entries", "getEntries", "setEntries");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            // A plain IdType naming HostSystem; the ComputePlacementSpec host wraps the same
            // IdType in OptionalType.
            fields.put("host", new IdType("HostSystem"));

            details = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameDetails.put(details.getCanonicalName(), details);

    
            fields.put("host_vmotion_bandwidth", new IntegerType());

            details = new StructType.FieldNameDetails("host_vmotion_bandwidth", "hostVmotionBandwidth", "getHostVmotionBandwidth", "setHostVmotionBandwidth");
            fieldNameDetails.put(details.getCanonicalName(), details);


            // The name is _VAPI_SERVICE_ID followed by ".result", tied to Result.class.
            return new StructType("com.vmware.vcenter.vm.vmotion_downtime_estimates.result", fields, Result.class, validators, false, null, fieldNameDetails, null, null);
        }

    }


}
