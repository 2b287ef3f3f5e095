package com.vmware.vcenter;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * The {@code EvcModesTypes} module provides the types used by the
 * {@code EvcModes} service: the sources of hosts and clusters to partition
 * by EVC capability, the create specification and the partition result.
 */
public interface EvcModesTypes {

    /**
     * The service id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.evc_modes";

    /**
     * An enumeration of supported operation identifiers.
     */
    public enum _VAPI_OPERATIONS {
        /**
         * Operation that creates a task to partition a set of hosts and
         * clusters.
         */
        create_Task("create$task");

         // Prevent instantiation outside of the enumeration
        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return this.id;
        }

        private final String id;
    }

    /**
     * Holds the information that needs to be specified to locate
     * a host or cluster being requested for partitioning.
     *
     * <p>Hosts and clusters are identified by their MoIDs.</p>
     */
    
    public final static class Source implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /** 
         * Locator information for the server managing the hosts or clusters
         * being specified. Optional.
         */

        private com.vmware.vcenter.ServiceLocator serviceLocator;

        /** 
         * The MoID of clusters that need to be checked for EVC compatibility.
         */

        private java.util.List<String> clusters;

        /** 
         * The MoID of hosts that need to be checked for EVC compatibility.
         */

        private java.util.List<String> hosts;

        /**
         * Constructor to create empty instance.
         */
        public Source() {
        }
        // protected declaration to allow subclass to extend the structure
        protected Source(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return the serviceLocator field
         */
        public com.vmware.vcenter.ServiceLocator getServiceLocator() {
            return serviceLocator;
        }

        /**
         * @param serviceLocator the field value
         */
        public void setServiceLocator(com.vmware.vcenter.ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
        }

        /**
         * @return the clusters field
         */
        public java.util.List<String> getClusters() {
            return clusters;
        }

        /**
         * @param clusters the field value
         */
        public void setClusters(java.util.List<String> clusters) {
            this.clusters = clusters;
        }

        /**
         * @return the hosts field
         */
        public java.util.List<String> getHosts() {
            return hosts;
        }

        /**
         * @param hosts the field value
         */
        public void setHosts(java.util.List<String> hosts) {
            this.hosts = hosts;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing the current
        *   instance of the structure.
         */
        public StructType _getType() {
            return EvcModesDefinitions.source;
        }

        protected StructValue __dynamicStructureFields ;

        /**
         * Get the {@link StructValue} instance represented by the current object.
         */
        public StructValue _getDataValue() {
            // Builds a fresh StructValue on every call. Dynamic fields are copied first so the
            // static-field writes below never mutate __dynamicStructureFields, and a static field
            // set here always overwrites a same-named entry in the copy.
            StructValue val;
            if (__dynamicStructureFields != null) {
                // The copy keeps the dynamic struct's own name, so a value built from a wider type
                // keeps that type name rather than this binding's.
                val = __dynamicStructureFields.copy();
            } else {
                val = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones. A null field is still written,
            // converted as an absent optional value, so the result always carries all three keys.
            this._updateDataValue(val);
            return val;
        }

        /**
         * Writes exactly the three canonical names declared in __initStructType. A renamed Java
         * field must keep the same canonical string here, or getField returns no type for it.
         */
        protected void _updateDataValue(StructValue structValue) {

            ((StructValue) structValue).setField(
                "service_locator",
                BindingsUtil.toDataValue(this.serviceLocator,
                    this._getType().getField(
                        "service_locator"),
                    TypeConverterImpl.getZonedDateTimeInstance()));

            ((StructValue) structValue).setField(
                "clusters",
                BindingsUtil.toDataValue(this.clusters,
                    this._getType().getField(
                        "clusters"),
                    TypeConverterImpl.getZonedDateTimeInstance()));

            ((StructValue) structValue).setField(
                "hosts",
                BindingsUtil.toDataValue(this.hosts,
                    this._getType().getField(
                        "hosts"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates a converted snapshot, not the live fields. A list changed after this call
            // is not rechecked, and each call pays a full conversion.
            this._getType().validate(this._getDataValue());
        }
        @Override
        public boolean equals(Object visitor) {
            // Equality and hashing are delegated to BindingsUtil on the whole structure, so two
            // instances that differ only in dynamic fields may still compare equal depending on
            // that helper. Change equals and hashCode together.
            return BindingsUtil.areEqual(this, visitor);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether the structure can be converted into a subclass structure represented by the
         * given parameter.
         *
         * @param clazz class into which this object needs to be converted.
         *
         * @return true if this object can be converted into the given subclass
         *   type, else false.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // This builds a full data value just to read its type name. It is costly for large
            // host or cluster lists.
            return BindingsUtil.hasTypeNameOf(_getDataValue() , clazz);
        }

        /**
         * Converts the object into an object of a subclass which it represents.
         *
         * @param clazz class to which this object needs to be converted.
         *
         * @return Object of type T which is represented by the current object.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // An unchecked cast. A wrong clazz fails inside BindingsUtil or later at the caller,
            // not at this line.
            return (T) BindingsUtil.convertTo(this , clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Add a dynamic field to the dynamicFields map.
         *
         * @param name field name of the dynamic field
         * @param value core.data.value representing the field data
         */
        public void _setDynamicField(String name, DataValue value) {
            // Ensure that the dynamic property does not collide with an already defined field.
            if (this._getType().getFieldNames().contains(name)) {
                // Rejecting static names keeps _updateDataValue's writes from silently replacing a
                // dynamic value of the same name.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created lazily, so an instance with no dynamic fields keeps null here and
                // _getCanonicalName falls back to the static type name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Setting the same name again replaces the earlier value; duplicates are not kept.
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Get the value for the given dynamic field.
         *
         * @param name field name of the dynamic field
         *
         * @return core.data.value representing the field data
         */
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            // A missing name throws instead of returning null, so callers should check
            // _getDynamicFieldNames first.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * Get all the dynamic field names that are set on the current object.
         *
         * @return Set of names for all the dynamic fields set on this object.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when nothing was set. Otherwise the returned set
                // comes straight from the StructValue, so callers should not rely on being able to
                // modify it.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} object representing the
         * generated binding for this structure.
         */
        public static StructType _getClassType() {
            return EvcModesDefinitions.source;
        }

        /**
         * Return the canonical name for the structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // Once a dynamic field has been set, the name comes from the created StructValue,
                // which equals _getCanonicalTypeName. A struct passed to the constructor may carry
                // a different name.
                return __dynamicStructureFields.getName();
            }
            return EvcModesDefinitions.source.getName();
        }

        /**
         * Return the qualified canonical name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Source _newInstance(StructValue __dynamicFields) {
            // Both factories are identical and keep the given struct by reference, not as a copy.
            // Later changes to that struct show through this object's dynamic fields.
            return new Source(__dynamicFields);
        }

        public static Source _newInstance2(StructValue __dynamicFields) {
            return new Source(__dynamicFields);
        }

        /**
         * Builder class to create instance of {@link Source}.
         */
        public static final class Builder  {
            private com.vmware.vcenter.ServiceLocator serviceLocator;
            private java.util.List<String> clusters;
            private java.util.List<String> hosts;

            /**
             * Set the value of {@link Source#serviceLocator}
             *
             * @return Builder instance with the field value set
             */
            public Builder setServiceLocator(com.vmware.vcenter.ServiceLocator serviceLocator) {
                this.serviceLocator = serviceLocator;
                return this;
            }

            /**
             * Set the value of {@link Source#clusters}
             *
             * @return Builder instance with the field value set
             */
            public Builder setClusters(java.util.List<String> clusters) {
                this.clusters = clusters;
                return this;
            }

            /**
             * Set the value of {@link Source#hosts}
             *
             * @return Builder instance with the field value set
             */
            public Builder setHosts(java.util.List<String> hosts) {
                this.hosts = hosts;
                return this;
            }

            /**
             * Builder method for instantiating {@link Source} class.
             *
             * @return Source instance with the set values
             */
            public Source build() {
                // build copies list references, not list contents. Building twice shares the same
                // lists, and unset fields stay null, which the type treats as absent.
                Source newStruct = new Source();
                newStruct.setServiceLocator(this.serviceLocator);
                newStruct.setClusters(this.clusters);
                newStruct.setHosts(this.hosts);
                return newStruct;
            }
        }
        /**
         * Field order in the LinkedHashMap fixes the declared field order of the type. The name
         * map uses the canonical names as keys, and these must match the strings used in
         * _updateDataValue.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The TypeReference defers resolving the locator type until first use, so class
            // initialisation does not depend on StructDefinitions being ready.
            fields.put("service_locator", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.StructDefinitions.serviceLocator;
                }
            }));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("service_locator",
                    "serviceLocator", "getServiceLocator", "setServiceLocator");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Both lists are optional and hold identifiers typed by resource kind. A Source with
            // neither list set is still valid at the type level.
            fields.put("clusters", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"))));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("clusters",
                    "clusters", "getClusters", "setClusters");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("hosts", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("HostSystem"))));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hosts",
                    "hosts", "getHosts", "setHosts");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The null validators mean no cross-field constraint is checked, so a Source may name
            // no hosts and no clusters.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.evc_modes.source", fields, Source.class, validators, Boolean.FALSE, null, fieldNameDetailsMap, null, null);
        }
    }
    /**
     * Includes the list of {@link Source} objects whose hosts and clusters
     * are to be partitioned.
     */
    
    public final static class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /** 
         * List of Source objects containing the hosts and clusters that
         * need to be partitioned.
         */

        private java.util.List<Source> sources;

        /**
         * Constructor to create empty instance.
         */
        public CreateSpec() {
        }
        // protected declaration to allow subclass to extend the structure
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return the sources field
         */
        public java.util.List<Source> getSources() {
            return sources;
        }

        /**
         * @param sources the field value
         */
        public void setSources(java.util.List<Source> sources) {
            // Stores the caller's list as given; changes the caller makes later show up in the
            // next _getDataValue.
            this.sources = sources;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing the current
        *   instance of the structure.
         */
        public StructType _getType() {
            return EvcModesDefinitions.createSpec;
        }

        protected StructValue __dynamicStructureFields ;

        /**
         * Get the {@link StructValue} instance represented by the current object.
         */
        public StructValue _getDataValue() {
            StructValue val;
            if (__dynamicStructureFields != null) {
                // Same rule as in Source: copy the dynamic fields, then write sources on top.
                val = __dynamicStructureFields.copy();
            } else {
                val = createEmptyStructValue();
            }
            this._updateDataValue(val);
            return val;
        }

        protected void _updateDataValue(StructValue structValue) {

            ((StructValue) structValue).setField(
                "sources",
                BindingsUtil.toDataValue(this.sources,
                    this._getType().getField(
                        "sources"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Fails if sources is null, because the field is a plain list and not an optional one,
            // unlike the fields of Source.
            this._getType().validate(this._getDataValue());
        }
        @Override
        public boolean equals(Object visitor) {
            return BindingsUtil.areEqual(this, visitor);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether the structure can be converted into a subclass structure represented by the
         * given parameter.
         *
         * @param clazz class into which this object needs to be converted.
         *
         * @return true if this object can be converted into the given subclass
         *   type, else false.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue() , clazz);
        }

        /**
         * Converts the object into an object of a subclass which it represents.
         *
         * @param clazz class to which this object needs to be converted.
         *
         * @return Object of type T which is represented by the current object.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this , clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Add a dynamic field to the dynamicFields map.
         *
         * @param name field name of the dynamic field
         * @param value core.data.value representing the field data
         */
        public void _setDynamicField(String name, DataValue value) {
            // Ensure that the dynamic property does not collide with an already defined field.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Get the value for the given dynamic field.
         *
         * @param name field name of the dynamic field
         *
         * @return core.data.value representing the field data
         */
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * Get all the dynamic field names that are set on the current object.
         *
         * @return Set of names for all the dynamic fields set on this object.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} object representing the
         * generated binding for this structure.
         */
        public static StructType _getClassType() {
            return EvcModesDefinitions.createSpec;
        }

        /**
         * Return the canonical name for the structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return EvcModesDefinitions.createSpec.getName();
        }

        /**
         * Return the qualified canonical name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(StructValue __dynamicFields) {
            return new CreateSpec(__dynamicFields);
        }

        public static CreateSpec _newInstance2(StructValue __dynamicFields) {
            return new CreateSpec(__dynamicFields);
        }

        /**
         * Builder class to create instance of {@link CreateSpec}.
         */
        public static final class Builder  {
            private java.util.List<Source> sources;

            /**
             * Initialize the {@link CreateSpec} builder with the required
             * sources.
             */
            public Builder(java.util.List<Source> sources) {
                // The required list is taken only through the constructor. A null passed here is
                // accepted and rejected only at validation.
                this.sources = sources;
            }

            /**
             * Builder method for instantiating {@link CreateSpec} class.
             *
             * @return CreateSpec instance with the set values
             */
            public CreateSpec build() {
                CreateSpec newStruct = new CreateSpec();
                newStruct.setSources(this.sources);
                return newStruct;
            }
        }
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Unlike Source's fields, sources has no OptionalType wrapper, so it is mandatory. Its
            // element type is resolved lazily to EvcModesDefinitions.source.
            fields.put("sources", new com.vmware.vapi.bindings.type.ListType((new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.EvcModesDefinitions.source;
                }
            })));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sources",
                    "sources", "getSources", "setSources");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.evc_modes.create_spec", fields, CreateSpec.class, validators, Boolean.FALSE, null, fieldNameDetailsMap, null, null);
        }
    }
    /**
     * Result of a partitioning: the CPU EVC mode and the graphics EVC mode
     * of a partition.
     */
    
    public final static class PartitionResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /** 
         * CPU EVC mode for the partition. Optional.
         */

        private com.vmware.vcenter.evc_mode.EvcMode cpuEvcMode;

        /** 
         * GRAPHICS EVC mode for the partition. Optional.
         */

        private com.vmware.vcenter.evc_mode.EvcMode graphicsEvcMode;

        /**
         * Constructor to create empty instance.
         */
        public PartitionResult() {
        }
        // protected declaration to allow subclass to extend the structure
        protected PartitionResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return the cpuEvcMode field
         */
        public com.vmware.vcenter.evc_mode.EvcMode getCpuEvcMode() {
            return cpuEvcMode;
        }

        /**
         * @param cpuEvcMode the field value
         */
        public void setCpuEvcMode(com.vmware.vcenter.evc_mode.EvcMode cpuEvcMode) {
            this.cpuEvcMode = cpuEvcMode;
        }

        /**
         * @return the graphicsEvcMode field
         */
        public com.vmware.vcenter.evc_mode.EvcMode getGraphicsEvcMode() {
            return graphicsEvcMode;
        }

        /**
         * @param graphicsEvcMode the field value
         */
        public void setGraphicsEvcMode(com.vmware.vcenter.evc_mode.EvcMode graphicsEvcMode) {
            this.graphicsEvcMode = graphicsEvcMode;
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing the current
        *   instance of the structure.
         */
        public StructType _getType() {
            return EvcModesDefinitions.partitionResult;
        }

        protected StructValue __dynamicStructureFields ;

        /**
         * Get the {@link StructValue} instance represented by the current object.
         */
        public StructValue _getDataValue() {
            StructValue val;
            if (__dynamicStructureFields != null) {
                // Same rule as in Source: copy the dynamic fields, then write both modes on top.
                val = __dynamicStructureFields.copy();
            } else {
                val = createEmptyStructValue();
            }
            this._updateDataValue(val);
            return val;
        }

        protected void _updateDataValue(StructValue structValue) {

            ((StructValue) structValue).setField(
                "cpu_evc_mode",
                BindingsUtil.toDataValue(this.cpuEvcMode,
                    this._getType().getField(
                        "cpu_evc_mode"),
                    TypeConverterImpl.getZonedDateTimeInstance()));

            ((StructValue) structValue).setField(
                "graphics_evc_mode",
                BindingsUtil.toDataValue(this.graphicsEvcMode,
                    this._getType().getField(
                        "graphics_evc_mode"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            this._getType().validate(this._getDataValue());
        }
        @Override
        public boolean equals(Object visitor) {
            return BindingsUtil.areEqual(this, visitor);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether the structure can be converted into a subclass structure represented by the
         * given parameter.
         *
         * @param clazz class into which this object needs to be converted.
         *
         * @return true if this object can be converted into the given subclass
         *   type, else false.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue() , clazz);
        }

        /**
         * Converts the object into an object of a subclass which it represents.
         *
         * @param clazz class to which this object needs to be converted.
         *
         * @return Object of type T which is represented by the current object.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this , clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Add a dynamic field to the dynamicFields map.
         *
         * @param name field name of the dynamic field
         * @param value core.data.value representing the field data
         */
        public void _setDynamicField(String name, DataValue value) {
            // Ensure that the dynamic property does not collide with an already defined field.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Get the value for the given dynamic field.
         *
         * @param name field name of the dynamic field
         *
         * @return core.data.value representing the field data
         */
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * Get all the dynamic field names that are set on the current object.
         *
         * @return Set of names for all the dynamic fields set on this object.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} object representing the
         * generated binding for this structure.
         */
        public static StructType _getClassType() {
            return EvcModesDefinitions.partitionResult;
        }

        /**
         * Return the canonical name for the structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return EvcModesDefinitions.partitionResult.getName();
        }

        /**
         * Return the qualified canonical name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static PartitionResult _newInstance(StructValue __dynamicFields) {
            return new PartitionResult(__dynamicFields);
        }

        public static PartitionResult _newInstance2(StructValue __dynamicFields) {
            return new PartitionResult(__dynamicFields);
        }

        /**
         * Builder class to create instance of {@link PartitionResult}.
         */
        public static final class Builder  {
            private com.vmware.vcenter.evc_mode.EvcMode cpuEvcMode;
            private com.vmware.vcenter.evc_mode.EvcMode graphicsEvcMode;

            /**
             * Set the value of {@link PartitionResult#cpuEvcMode}
             *
             * @return Builder instance with the field value set
             */
            public Builder setCpuEvcMode(com.vmware.vcenter.evc_mode.EvcMode cpuEvcMode) {
                this.cpuEvcMode = cpuEvcMode;
                return this;
            }

            /**
             * Set the value of {@link PartitionResult#graphicsEvcMode}
             *
             * @return Builder instance with the field value set
             */
            public Builder setGraphicsEvcMode(com.vmware.vcenter.evc_mode.EvcMode graphicsEvcMode) {
                this.graphicsEvcMode = graphicsEvcMode;
                return this;
            }

            /**
             * Builder method for instantiating {@link PartitionResult} class.
             *
             * @return PartitionResult instance with the set values
             */
            public PartitionResult build() {
                PartitionResult newStruct = new PartitionResult();
                // Either mode may stay null. Both fields are declared optional, so an empty result
                // still passes validation.
                newStruct.setCpuEvcMode(this.cpuEvcMode);
                newStruct.setGraphicsEvcMode(this.graphicsEvcMode);
                return newStruct;
            }
        }
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Both modes resolve to the same EvcMode struct type. Only the field name
            // distinguishes the CPU mode from the graphics mode.
            fields.put("cpu_evc_mode", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.evc_mode.StructDefinitions.evcMode;
                }
            }));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cpu_evc_mode",
                    "cpuEvcMode", "getCpuEvcMode", "setCpuEvcMode");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("graphics_evc_mode", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.evc_mode.StructDefinitions.evcMode;
                }
            }));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("graphics_evc_mode",
                    "graphicsEvcMode", "getGraphicsEvcMode", "setGraphicsEvcMode");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.evc_modes.partition_result", fields, PartitionResult.class, validators, Boolean.FALSE, null, fieldNameDetailsMap, null, null);
        }
    }
}
