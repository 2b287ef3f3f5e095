package com.vmware.vcenter;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vcenter.trusted_infrastructure.X509CertChain;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures used by the internal ``FoundationLoadBalancers`` service.
 */
public interface FoundationLoadBalancersInternalTypes {
    /**
     * Type name carried by the identifiers of this service. It matches the resource type that
     * CreateResult declares for its load_balancer identifier, so the two must be changed together.
     */
    final static String RESOURCE_TYPE
        = "com.vmware.vcenter.FoundationLoadBalancer";

    /**
     * Service identifier for the internal load balancer operations that use the structures below.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.foundation_load_balancers_internal";

    /**
     * Create spec that describes the configuration of a
     * FoundationLoadBalancer.
     * 
     * 
     */
    public final static class CreateSpec
            implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;

        /**
         * Human readable name of the load balancer. This is a required field.
         * 
         * 
         */
        private String name;
        /**
         * Name of the owner of this load balancer. This is a required field.
         * 
         * 
         */
        private String owner;
        /**
         * Identifier of the owner of this load balancer. This is an optional
         * field.
         * 
         * 
         */
        private String ownerId;
        /**
         * Size of the load balancer nodes. This is a required field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.SizingSpec size;
        /**
         * Placement related spec of the load balancer. This is a required
         * field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.PlacementSpec placementSpec;
        /**
         * Network related spec information. This is a required field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.NetworkConfigSpec networkConfigSpec;
        /**
         * Login configuration spec. This is an optional field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.LoginConfigSpec loginConfigSpec;
        /**
         * Log Configuration spec for Load Balancer. This is a required field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.LogConfigSpec logConfigSpec;
        /**
         * Node Create specs used to create the load balancer nodes. This is a
         * required field.
         * 
         * 
         */
        private List<NodeCreateSpec> nodeCreateSpecs;
        /**
         * List of LoadBalancer Controllers. This is an optional field.
         * 
         * 
         */
        private List<FoundationLoadBalancersTypes.LoadBalancerController> loadBalancerControllers;
        /**
         * LoadBalancer controller spec. This is an optional field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.ControllerSpec controllerSpec;
        /**
         * System trusted Certification Authorities (CA). This is an optional
         * field.
         * 
         * 
         */
        private List<X509CertChain> systemTrustedCas;
        /**
         * Fields of the structure beyond the static ones.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for static structure.
         */
        public CreateSpec() {
        }

        /**
         * Used by the _newInstance factories. The passed value becomes the dynamic store as it is.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the ``name`` field of the ``CreateSpec`` class.
         * 
         * @return String
         * <p>
         * The return value will always be an instance of String.
         * 
         * 
         * 
         */
        public String getName() {
            return name;
        }

        /**
         * Set the ``name`` field of the ``CreateSpec`` class.
         * 
         * @param name String
         * <p>
         * The parameter must be an instance of String.
         * 
         * 
         * 
         */
        public void setName( String name) {
            this.name = name;
        }

        /**
         * Get the ``owner`` field of the ``CreateSpec`` class.
         * 
         * @return String
         * <p>
         * The return value will always be an instance of String.
         * 
         * 
         * 
         */
        public String getOwner() {
            return owner;
        }

        /**
         * Set the ``owner`` field of the ``CreateSpec`` class.
         * 
         * @param owner String
         * <p>
         * The parameter must be an instance of String.
         * 
         * 
         * 
         */
        public void setOwner( String owner) {
            this.owner = owner;
        }

        /**
         * Get the ``ownerId`` field of the ``CreateSpec`` class.
         * 
         * @return String
         * <p>
         * The return value will always be an instance of String.
         * 
         * 
         * 
         */
        public String getOwnerId() {
            return ownerId;
        }

        /**
         * Set the ``ownerId`` field of the ``CreateSpec`` class.
         * 
         * @param ownerId String
         * <p>
         * The parameter must be an instance of String.
         * 
         * 
         * 
         */
        public void setOwnerId( String ownerId) {
            this.ownerId = ownerId;
        }

        /**
         * Get the ``size`` field of the ``CreateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.SizingSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.SizingSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.SizingSpec getSize() {
            return size;
        }

        /**
         * Set the ``size`` field of the ``CreateSpec`` class.
         * 
         * @param size FoundationLoadBalancersTypes.SizingSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.SizingSpec.
         * 
         * 
         * 
         */
        public void setSize( FoundationLoadBalancersTypes.SizingSpec size) {
            this.size = size;
        }

        /**
         * Get the ``placementSpec`` field of the ``CreateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.PlacementSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.PlacementSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.PlacementSpec getPlacementSpec() {
            return placementSpec;
        }

        /**
         * Set the ``placementSpec`` field of the ``CreateSpec`` class.
         * 
         * @param placementSpec FoundationLoadBalancersTypes.PlacementSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.PlacementSpec.
         * 
         * 
         * 
         */
        public void setPlacementSpec( FoundationLoadBalancersTypes.PlacementSpec placementSpec) {
            this.placementSpec = placementSpec;
        }

        /**
         * Get the ``networkConfigSpec`` field of the ``CreateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.NetworkConfigSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.NetworkConfigSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.NetworkConfigSpec getNetworkConfigSpec() {
            return networkConfigSpec;
        }

        /**
         * Set the ``networkConfigSpec`` field of the ``CreateSpec`` class.
         * 
         * @param networkConfigSpec FoundationLoadBalancersTypes.NetworkConfigSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.NetworkConfigSpec.
         * 
         * 
         * 
         */
        public void setNetworkConfigSpec( FoundationLoadBalancersTypes.NetworkConfigSpec networkConfigSpec) {
            this.networkConfigSpec = networkConfigSpec;
        }

        /**
         * Get the ``loginConfigSpec`` field of the ``CreateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.LoginConfigSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.LoginConfigSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.LoginConfigSpec getLoginConfigSpec() {
            return loginConfigSpec;
        }

        /**
         * Set the ``loginConfigSpec`` field of the ``CreateSpec`` class.
         * 
         * @param loginConfigSpec FoundationLoadBalancersTypes.LoginConfigSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.LoginConfigSpec.
         * 
         * 
         * 
         */
        public void setLoginConfigSpec( FoundationLoadBalancersTypes.LoginConfigSpec loginConfigSpec) {
            this.loginConfigSpec = loginConfigSpec;
        }

        /**
         * Get the ``logConfigSpec`` field of the ``CreateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.LogConfigSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.LogConfigSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.LogConfigSpec getLogConfigSpec() {
            return logConfigSpec;
        }

        /**
         * Set the ``logConfigSpec`` field of the ``CreateSpec`` class.
         * 
         * @param logConfigSpec FoundationLoadBalancersTypes.LogConfigSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.LogConfigSpec.
         * 
         * 
         * 
         */
        public void setLogConfigSpec( FoundationLoadBalancersTypes.LogConfigSpec logConfigSpec) {
            this.logConfigSpec = logConfigSpec;
        }

        /**
         * Get the ``nodeCreateSpecs`` field of the ``CreateSpec`` class.
         * 
         * @return List&lt;NodeCreateSpec&gt;
         * <p>
         * The return value will always be an instance of List of com.vmware.vcenter.foundation_load_balancers_internal.NodeCreateSpec.
         * 
         * 
         * 
         */
        public List<NodeCreateSpec> getNodeCreateSpecs() {
            return nodeCreateSpecs;
        }

        /**
         * Set the ``nodeCreateSpecs`` field of the ``CreateSpec`` class.
         * 
         * @param nodeCreateSpecs List&lt;NodeCreateSpec&gt;
         * <p>
         * The parameter must be an instance of List of com.vmware.vcenter.foundation_load_balancers_internal.NodeCreateSpec.
         * 
         * 
         * 
         */
        public void setNodeCreateSpecs( List<NodeCreateSpec> nodeCreateSpecs) {
            // The list reference is stored directly, so later changes to the caller's list show up
            // in this spec.
            this.nodeCreateSpecs = nodeCreateSpecs;
        }

        /**
         * Get the ``loadBalancerControllers`` field of the ``CreateSpec`` class.
         * 
         * @return List&lt;FoundationLoadBalancersTypes.LoadBalancerController&gt;
         * <p>
         * The return value will always be an instance of List of FoundationLoadBalancersTypes.LoadBalancerController.
         * 
         * 
         * 
         */
        public List<FoundationLoadBalancersTypes.LoadBalancerController> getLoadBalancerControllers() {
            return loadBalancerControllers;
        }

        /**
         * Set the ``loadBalancerControllers`` field of the ``CreateSpec`` class.
         * 
         * @param loadBalancerControllers List&lt;FoundationLoadBalancersTypes.LoadBalancerController&gt;
         * <p>
         * The parameter must be an instance of List of FoundationLoadBalancersTypes.LoadBalancerController.
         * 
         * 
         * 
         */
        public void setLoadBalancerControllers( List<FoundationLoadBalancersTypes.LoadBalancerController> loadBalancerControllers) {
            // The list is kept by reference, so later changes by the caller remain visible here.
            this.loadBalancerControllers = loadBalancerControllers;
        }

        /**
         * Get the ``controllerSpec`` field of the ``CreateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.ControllerSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.ControllerSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.ControllerSpec getControllerSpec() {
            return controllerSpec;
        }

        /**
         * Set the ``controllerSpec`` field of the ``CreateSpec`` class.
         * 
         * @param controllerSpec FoundationLoadBalancersTypes.ControllerSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.ControllerSpec.
         * 
         * 
         * 
         */
        public void setControllerSpec( FoundationLoadBalancersTypes.ControllerSpec controllerSpec) {
            this.controllerSpec = controllerSpec;
        }

        /**
         * Get the ``systemTrustedCas`` field of the ``CreateSpec`` class.
         * 
         * @return List&lt;X509CertChain&gt;
         * <p>
         * The return value will always be an instance of List of com.vmware.vcenter.trusted_infrastructure.X509CertChain.
         * 
         * 
         * 
         */
        public List<X509CertChain> getSystemTrustedCas() {
            return systemTrustedCas;
        }

        /**
         * Set the ``systemTrustedCas`` field of the ``CreateSpec`` class.
         * 
         * @param systemTrustedCas List&lt;X509CertChain&gt;
         * <p>
         * The parameter must be an instance of List of com.vmware.vcenter.trusted_infrastructure.X509CertChain.
         * 
         * 
         * 
         */
        public void setSystemTrustedCas( List<X509CertChain> systemTrustedCas) {
            // The list is kept by reference, so later changes by the caller remain visible here.
            this.systemTrustedCas = systemTrustedCas;
        }

        @Override
        public StructType _getType() {
            return FoundationLoadBalancersInternalDefinitions.createSpec;
        }

        /**
         * Builds a fresh wire value on every call. Dynamic fields are copied first and the static
         * fields are written over the copy, so a static field always wins over a dynamic one with
         * the same name. Changes to the returned value never reach this object.
         */
        public  StructValue _getDataValue() {
            StructValue dataValue;
            // Set only by the StructValue constructor or by _setDynamicField. Otherwise the result
            // starts from an empty value carrying this type's canonical name.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes every static field, including nulls. Each one is converted against its declared
         * field type, so an unset optional field becomes an empty optional, not a missing field.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names are snake_case (owner_id, placement_spec). They must match the keys used
            // in __initStructType, or getField finds no type for them.
            dataValue.setField("name",
                            BindingsUtil.toDataValue(name,
                                    _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("owner",
                            BindingsUtil.toDataValue(owner,
                                    _getType().getField("owner"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("owner_id",
                            BindingsUtil.toDataValue(ownerId,
                                    _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("size",
                            BindingsUtil.toDataValue(size,
                                    _getType().getField("size"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("placement_spec",
                            BindingsUtil.toDataValue(placementSpec,
                                    _getType().getField("placement_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("network_config_spec",
                            BindingsUtil.toDataValue(networkConfigSpec,
                                    _getType().getField("network_config_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("login_config_spec",
                            BindingsUtil.toDataValue(loginConfigSpec,
                                    _getType().getField("login_config_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("log_config_spec",
                            BindingsUtil.toDataValue(logConfigSpec,
                                    _getType().getField("log_config_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("node_create_specs",
                            BindingsUtil.toDataValue(nodeCreateSpecs,
                                    _getType().getField("node_create_specs"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("load_balancer_controllers",
                            BindingsUtil.toDataValue(loadBalancerControllers,
                                    _getType().getField("load_balancer_controllers"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("controller_spec",
                            BindingsUtil.toDataValue(controllerSpec,
                                    _getType().getField("controller_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("system_trusted_cas",
                            BindingsUtil.toDataValue(systemTrustedCas,
                                    _getType().getField("system_trusted_cas"), TypeConverterImpl.getZonedDateTimeInstance()));
            return;
        }

        @Override
        public void _validate() {
            // Checks a newly built value, so the result reflects the current field values and any
            // dynamic fields. A missing required field is reported here, not by the setters or the
            // Builder.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and the hash both go through BindingsUtil, so the two stay consistent with
            // each other. They are not based on plain field comparison written here.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed along so they can appear in the text next to the
            // static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> typeStaticDef) {
            // Builds a full data value on every call, so this costs as much as serializing the
            // structure.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), typeStaticDef);
        }

        public <T extends Structure> T _convertTo(Class<T> typeStaticDef) {
            // The cast is unchecked. The conversion result is assumed to be of the requested
            // class.
            return (T)BindingsUtil.convertTo(this, typeStaticDef,
                TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Dynamic fields hold extra data that this binding does not model.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Rejects any name that the static type declares. This keeps the dynamic store from
            // shadowing a static field, which _getDataValue would otherwise overwrite without
            // notice.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The dynamic store is created lazily on the first write, under this type's canonical
            // name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns the immutable empty set when nothing dynamic was ever stored.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return StructType representing this structure
         */
        public static StructType _getClassType() {
            return FoundationLoadBalancersInternalDefinitions.createSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return FoundationLoadBalancersInternalDefinitions.createSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            // Relies on the static definition being registered before the first empty value is
            // created.
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // A new value with no fields, named after this type.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given value as the dynamic store and leaves every static field null. The value
         * is kept by reference, not copied.
         */
        public static CreateSpec _newInstance(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }

        /**
         * Behaves exactly like _newInstance.
         */
        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }

        /**
         * Required fields are taken by the constructor and optional ones by chained setters.
         * Nothing here checks for null; that is left to _validate.
         */
        public static final class Builder {
            private String name;
            private String owner;
            private String ownerId;
            private FoundationLoadBalancersTypes.SizingSpec size;
            private FoundationLoadBalancersTypes.PlacementSpec placementSpec;
            private FoundationLoadBalancersTypes.NetworkConfigSpec networkConfigSpec;
            private FoundationLoadBalancersTypes.LoginConfigSpec loginConfigSpec;
            private FoundationLoadBalancersTypes.LogConfigSpec logConfigSpec;
            private List<NodeCreateSpec> nodeCreateSpecs;
            private List<FoundationLoadBalancersTypes.LoadBalancerController> loadBalancerControllers;
            private FoundationLoadBalancersTypes.ControllerSpec controllerSpec;
            private List<X509CertChain> systemTrustedCas;

            /**
             * Builder for CreateSpec
             * @param name
             * Human readable name of the load balancer.
             * @param owner
             * Name of the owner of this load balancer.
             * @param size
             * Size of the load balancer nodes.
             * @param placementSpec
             * Placement related spec of the load balancer.
             * @param networkConfigSpec
             * Network related spec information.
             * @param logConfigSpec
             * Log Configuration spec for Load Balancer.
             * @param nodeCreateSpecs
             * Node Create specs used to create the load balancer
             * nodes.
             */
            public Builder(String name,
                           String owner,
                           FoundationLoadBalancersTypes.SizingSpec size,
                           FoundationLoadBalancersTypes.PlacementSpec placementSpec,
                           FoundationLoadBalancersTypes.NetworkConfigSpec networkConfigSpec,
                           FoundationLoadBalancersTypes.LogConfigSpec logConfigSpec,
                           List<NodeCreateSpec> nodeCreateSpecs ) {
                this.name = name;
                this.owner = owner;
                this.size = size;
                this.placementSpec = placementSpec;
                this.networkConfigSpec = networkConfigSpec;
                this.logConfigSpec = logConfigSpec;
                this.nodeCreateSpecs = nodeCreateSpecs;
            }

            /**
             * Identifier of the owner of this load balancer.
             * <p>
             * This is an optional property.
             *
             * @param ownerId
             * @return Builder
             */
            public Builder setOwnerId(String ownerId) {
                this.ownerId = ownerId;
                return this;
            }

            /**
             * Login configuration spec.
             * <p>
             * This is an optional property.
             *
             * @param loginConfigSpec
             * @return Builder
             */
            public Builder setLoginConfigSpec(FoundationLoadBalancersTypes.LoginConfigSpec loginConfigSpec) {
                this.loginConfigSpec = loginConfigSpec;
                return this;
            }

            /**
             * List of LoadBalancer Controllers.
             * <p>
             * This is an optional property.
             *
             * @param loadBalancerControllers
             * @return Builder
             */
            public Builder setLoadBalancerControllers(List<FoundationLoadBalancersTypes.LoadBalancerController> loadBalancerControllers) {
                this.loadBalancerControllers = loadBalancerControllers;
                return this;
            }

            /**
             * LoadBalancer controller spec.
             * <p>
             * This is an optional property.
             *
             * @param controllerSpec
             * @return Builder
             */
            public Builder setControllerSpec(FoundationLoadBalancersTypes.ControllerSpec controllerSpec) {
                this.controllerSpec = controllerSpec;
                return this;
            }

            /**
             * System trusted Certification Authorities (CA).
             * <p>
             * This is an optional property.
             *
             * @param systemTrustedCas
             * @return Builder
             */
            public Builder setSystemTrustedCas(List<X509CertChain> systemTrustedCas) {
                this.systemTrustedCas = systemTrustedCas;
                return this;
            }

            /**
             * Builds a new CreateSpec instance.
             *
             * @return CreateSpec
             */
            public CreateSpec build() {
                CreateSpec _newInstance = new CreateSpec();
                _newInstance.setName( this.name);
                _newInstance.setOwner( this.owner);
                _newInstance.setOwnerId( this.ownerId);
                _newInstance.setSize( this.size);
                _newInstance.setPlacementSpec( this.placementSpec);
                _newInstance.setNetworkConfigSpec( this.networkConfigSpec);
                _newInstance.setLoginConfigSpec( this.loginConfigSpec);
                _newInstance.setLogConfigSpec( this.logConfigSpec);
                _newInstance.setNodeCreateSpecs( this.nodeCreateSpecs);
                _newInstance.setLoadBalancerControllers( this.loadBalancerControllers);
                _newInstance.setControllerSpec( this.controllerSpec);
                _newInstance.setSystemTrustedCas( this.systemTrustedCas);
                return _newInstance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<ConstraintValidator> validators = null;
            // Insertion order is kept, so the field order of the type follows the order of the put
            // calls below.
            Map<String, com.vmware.vapi.bindings.type.Type> nameToTypeMap = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameToTypeDetails = new HashMap<>();
            nameToTypeMap.put("name", new StringType());
            // The four names link the wire field, the Java property and its accessors. Renaming a
            // getter or setter without changing this entry breaks the mapping between the two.
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("owner", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("owner", "owner", "getOwner", "setOwner");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Only the fields wrapped in OptionalType may be left unset. The unwrapped ones are
            // exactly the fields the Builder constructor demands: name, owner, size,
            // placement_spec, network_config_spec, log_config_spec and node_create_specs.
            nameToTypeMap.put("owner_id", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // TypeReference delays the lookup of the nested definition until resolve is called.
            // The referenced definition therefore does not have to exist yet while this map is
            // being built.
            nameToTypeMap.put("size", new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.sizingSpec;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("placement_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.placementSpec;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("placement_spec", "placementSpec", "getPlacementSpec", "setPlacementSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("network_config_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.networkConfigSpec;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("network_config_spec", "networkConfigSpec", "getNetworkConfigSpec", "setNetworkConfigSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("login_config_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.loginConfigSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("login_config_spec", "loginConfigSpec", "getLoginConfigSpec", "setLoginConfigSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("log_config_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.logConfigSpec;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("log_config_spec", "logConfigSpec", "getLogConfigSpec", "setLogConfigSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // A plain ListType with no OptionalType around it, so a node create spec list is
            // always required. Its elements use this service's own NodeCreateSpec definition
            // rather than the public one.
            nameToTypeMap.put("node_create_specs", new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersInternalDefinitions.nodeCreateSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("node_create_specs", "nodeCreateSpecs", "getNodeCreateSpecs", "setNodeCreateSpecs");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Both the list and its elements are optional, and the elements resolve to the public
            // controller definition.
            nameToTypeMap.put("load_balancer_controllers", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.loadBalancerController;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("load_balancer_controllers", "loadBalancerControllers", "getLoadBalancerControllers", "setLoadBalancerControllers");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("controller_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.controllerSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("controller_spec", "controllerSpec", "getControllerSpec", "setControllerSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Certificate chains come from the trusted_infrastructure definitions, not from this
            // service.
            nameToTypeMap.put("system_trusted_cas", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vcenter.trusted_infrastructure.StructDefinitions.x509CertChain;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("system_trusted_cas", "systemTrustedCas", "getSystemTrustedCas", "setSystemTrustedCas");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Wire name of this structure. _getCanonicalTypeName and createEmptyStructValue read
            // it back, so renaming it changes the name on every value built from a plain instance.
            // The fixed validator, flag and null arguments give this type no extra constraint
            // validators.
            return new StructType("com.vmware.vcenter.foundation_load_balancers_internal.create_spec", nameToTypeMap, CreateSpec.class, validators, false, null, nameToTypeDetails, null, null);
        }
    }

    /**
     * Create result that describes the requested FoundationLoadBalancer is
     * created.
     * 
     * 
     */
    public final static class CreateResult
            implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;

        /**
         * Identifier of the created LoadBalancer.
         * 
         * 
         */
        private String loadBalancer;
        /**
         * Fields of the structure beyond the static ones.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for static structure.
         */
        public CreateResult() {
        }

        protected CreateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the ``loadBalancer`` field of the ``CreateResult`` class.
         * 
         * @return String
         * <p>
         * The return value will always be an instance of String.
         * 
         * 
         * 
         */
        public String getLoadBalancer() {
            return loadBalancer;
        }

        /**
         * Set the ``loadBalancer`` field of the ``CreateResult`` class.
         * 
         * @param loadBalancer String
         * <p>
         * The parameter must be an instance of String.
         * 
         * 
         * 
         */
        public void setLoadBalancer( String loadBalancer) {
            this.loadBalancer = loadBalancer;
        }

        @Override
        public StructType _getType() {
            return FoundationLoadBalancersInternalDefinitions.createResult;
        }

        public  StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Static fields are written after the dynamic copy, as in CreateSpec.
            dataValue.setField("load_balancer",
                            BindingsUtil.toDataValue(loadBalancer,
                                    _getType().getField("load_balancer"), TypeConverterImpl.getZonedDateTimeInstance()));
            return;
        }

        @Override
        public void _validate() {
            // Rebuilds the data value before checking it, so dynamic fields are checked too.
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

        public boolean _hasTypeNameOf(Class<? extends Structure> typeStaticDef) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), typeStaticDef);
        }

        public <T extends Structure> T _convertTo(Class<T> typeStaticDef) {
            return (T)BindingsUtil.convertTo(this, typeStaticDef,
                TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused here for the same reason as in CreateSpec.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws when nothing dynamic is stored, instead of returning null.
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return StructType representing this structure
         */
        public static StructType _getClassType() {
            return FoundationLoadBalancersInternalDefinitions.createResult;
        }

        @Override
        public String _getCanonicalName() {
            // Reports the name of a wrapped value when there is one, otherwise the static type
            // name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return FoundationLoadBalancersInternalDefinitions.createResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Named after the create_result type, like the value used by _getDataValue.
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateResult _newInstance(StructValue dataValue) {
            return new CreateResult(dataValue);
        }

        public static CreateResult _newInstance2(StructValue dataValue) {
            return new CreateResult(dataValue);
        }

        public static final class Builder {
            private String loadBalancer;

            /**
             * Builder for CreateResult
             * @param loadBalancer
             * Identifier of the created LoadBalancer.
             */
            public Builder(String loadBalancer ) {
                this.loadBalancer = loadBalancer;
            }

            /**
             * Builds a new CreateResult instance.
             *
             * @return CreateResult
             */
            public CreateResult build() {
                CreateResult _newInstance = new CreateResult();
                _newInstance.setLoadBalancer( this.loadBalancer);
                return _newInstance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> nameToTypeMap = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameToTypeDetails = new HashMap<>();
            // A required identifier whose resource type equals RESOURCE_TYPE above.
            nameToTypeMap.put("load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
            fieldNameDetails = new StructType.FieldNameDetails("load_balancer", "loadBalancer", "getLoadBalancer", "setLoadBalancer");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Same pattern as CreateSpec, with a single field.
            return new StructType("com.vmware.vcenter.foundation_load_balancers_internal.create_result", nameToTypeMap, CreateResult.class, validators, false, null, nameToTypeDetails, null, null);
        }
    }

    /**
     * Node Create spec that describes the configuration of a LoadBalancer
     * node.
     * 
     * 
     */
    public final static class NodeCreateSpec
            implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;

        /**
         * Client provided node identifier. This is an optional field.
         * 
         * 
         */
        private String nodeId;
        /**
         * Network interface specs for node. This is an optional field.
         * 
         * 
         */
        private List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs;
        /**
         * Fields of the structure beyond the static ones.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for static structure.
         */
        public NodeCreateSpec() {
        }

        protected NodeCreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the ``nodeId`` field of the ``NodeCreateSpec`` class.
         * 
         * @return String
         * <p>
         * The return value will always be an instance of String.
         * 
         * 
         * 
         */
        public String getNodeId() {
            return nodeId;
        }

        /**
         * Set the ``nodeId`` field of the ``NodeCreateSpec`` class.
         * 
         * @param nodeId String
         * <p>
         * The parameter must be an instance of String.
         * 
         * 
         * 
         */
        public void setNodeId( String nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * Get the ``networkInterfaceSpecs`` field of the ``NodeCreateSpec`` class.
         * 
         * @return List&lt;FoundationLoadBalancersTypes.NetworkInterfaceSpec&gt;
         * <p>
         * The return value will always be an instance of List of FoundationLoadBalancersTypes.NetworkInterfaceSpec.
         * 
         * 
         * 
         */
        public List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> getNetworkInterfaceSpecs() {
            return networkInterfaceSpecs;
        }

        /**
         * Set the ``networkInterfaceSpecs`` field of the ``NodeCreateSpec`` class.
         * 
         * @param networkInterfaceSpecs List&lt;FoundationLoadBalancersTypes.NetworkInterfaceSpec&gt;
         * <p>
         * The parameter must be an instance of List of FoundationLoadBalancersTypes.NetworkInterfaceSpec.
         * 
         * 
         * 
         */
        public void setNetworkInterfaceSpecs( List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs) {
            // The list is kept by reference, so later changes by the caller remain visible here.
            this.networkInterfaceSpecs = networkInterfaceSpecs;
        }

        @Override
        public StructType _getType() {
            return FoundationLoadBalancersInternalDefinitions.nodeCreateSpec;
        }

        public  StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // An unset node_id is written as an empty optional, not left out.
            dataValue.setField("node_id",
                            BindingsUtil.toDataValue(nodeId,
                                    _getType().getField("node_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("network_interface_specs",
                            BindingsUtil.toDataValue(networkInterfaceSpecs,
                                    _getType().getField("network_interface_specs"), TypeConverterImpl.getZonedDateTimeInstance()));
            return;
        }

        @Override
        public void _validate() {
            // Rebuilds the data value before checking it, so dynamic fields are checked too.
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

        public boolean _hasTypeNameOf(Class<? extends Structure> typeStaticDef) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), typeStaticDef);
        }

        public <T extends Structure> T _convertTo(Class<T> typeStaticDef) {
            return (T)BindingsUtil.convertTo(this, typeStaticDef,
                TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Static names are rejected so that _getDataValue cannot overwrite a dynamic entry
            // with the same name.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws when nothing dynamic is stored, instead of returning null.
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return StructType representing this structure
         */
        public static StructType _getClassType() {
            return FoundationLoadBalancersInternalDefinitions.nodeCreateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // Same rule as CreateSpec: a wrapped value's own name takes precedence.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return FoundationLoadBalancersInternalDefinitions.nodeCreateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Named after the node_create_spec type.
            return new StructValue(_getCanonicalTypeName());
        }

        public static NodeCreateSpec _newInstance(StructValue dataValue) {
            return new NodeCreateSpec(dataValue);
        }

        public static NodeCreateSpec _newInstance2(StructValue dataValue) {
            return new NodeCreateSpec(dataValue);
        }

        public static final class Builder {
            private String nodeId;
            private List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs;

            /**
             * Builder for NodeCreateSpec
             * <p>
             * Node Create spec has no required fields.
             */
            public Builder() {
            }

            /**
             * Client provided node identifier.
             * <p>
             * This is an optional property.
             *
             * @param nodeId
             * @return Builder
             */
            public Builder setNodeId(String nodeId) {
                this.nodeId = nodeId;
                return this;
            }

            /**
             * Network interface specs for node.
             * <p>
             * This is an optional property.
             *
             * @param networkInterfaceSpecs
             * @return Builder
             */
            public Builder setNetworkInterfaceSpecs(List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs) {
                this.networkInterfaceSpecs = networkInterfaceSpecs;
                return this;
            }

            /**
             * Builds a new NodeCreateSpec instance.
             *
             * @return NodeCreateSpec
             */
            public NodeCreateSpec build() {
                NodeCreateSpec _newInstance = new NodeCreateSpec();
                _newInstance.setNodeId( this.nodeId);
                _newInstance.setNetworkInterfaceSpecs( this.networkInterfaceSpecs);
                return _newInstance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> nameToTypeMap = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameToTypeDetails = new HashMap<>();
            // The node identifier is optional and typed as a load balancer node identifier, not a
            // load balancer identifier.
            nameToTypeMap.put("node_id", new OptionalType(new IdType("com.vmware.vcenter.FoundationLoadBalancerNode")));
            fieldNameDetails = new StructType.FieldNameDetails("node_id", "nodeId", "getNodeId", "setNodeId");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Both the list and its elements are optional, and the elements use the public network
            // interface definition.
            nameToTypeMap.put("network_interface_specs", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.networkInterfaceSpec;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("network_interface_specs", "networkInterfaceSpecs", "getNetworkInterfaceSpecs", "setNetworkInterfaceSpecs");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Both fields are optional, so an empty NodeCreateSpec passes validation as far as
            // this type is concerned.
            return new StructType("com.vmware.vcenter.foundation_load_balancers_internal.node_create_spec", nameToTypeMap, NodeCreateSpec.class, validators, false, null, nameToTypeDetails, null, null);
        }
    }

    /**
     * FoundationLoadBalancer placement update spec.
     * 
     * 
     */
    public final static class PlacementUpdateSpec
            implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;

        /**
         * Storage policy in cluster level. This is an optional field.
         * 
         * 
         */
        private String storagePolicy;
        /**
         * Fields of the structure beyond the static ones.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for static structure.
         */
        public PlacementUpdateSpec() {
        }

        protected PlacementUpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the ``storagePolicy`` field of the ``PlacementUpdateSpec`` class.
         * 
         * @return String
         * <p>
         * The return value will always be an instance of String.
         * 
         * 
         * 
         */
        public String getStoragePolicy() {
            return storagePolicy;
        }

        /**
         * Set the ``storagePolicy`` field of the ``PlacementUpdateSpec`` class.
         * 
         * @param storagePolicy String
         * <p>
         * The parameter must be an instance of String.
         * 
         * 
         * 
         */
        public void setStoragePolicy( String storagePolicy) {
            this.storagePolicy = storagePolicy;
        }

        @Override
        public StructType _getType() {
            return FoundationLoadBalancersInternalDefinitions.placementUpdateSpec;
        }

        public  StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // An unset storage policy is written as an empty optional.
            dataValue.setField("storage_policy",
                            BindingsUtil.toDataValue(storagePolicy,
                                    _getType().getField("storage_policy"), TypeConverterImpl.getZonedDateTimeInstance()));
            return;
        }

        @Override
        public void _validate() {
            // Rebuilds the data value before checking it, so dynamic fields are checked too.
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

        public boolean _hasTypeNameOf(Class<? extends Structure> typeStaticDef) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), typeStaticDef);
        }

        public <T extends Structure> T _convertTo(Class<T> typeStaticDef) {
            return (T)BindingsUtil.convertTo(this, typeStaticDef,
                TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so that the dynamic store never shadows storage_policy.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws when nothing dynamic is stored, instead of returning null.
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return StructType representing this structure
         */
        public static StructType _getClassType() {
            return FoundationLoadBalancersInternalDefinitions.placementUpdateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's name takes precedence over the static definition name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return FoundationLoadBalancersInternalDefinitions.placementUpdateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Named after the placement_update_spec type.
            return new StructValue(_getCanonicalTypeName());
        }

        public static PlacementUpdateSpec _newInstance(StructValue dataValue) {
            return new PlacementUpdateSpec(dataValue);
        }

        public static PlacementUpdateSpec _newInstance2(StructValue dataValue) {
            return new PlacementUpdateSpec(dataValue);
        }

        public static final class Builder {
            private String storagePolicy;

            /**
             * Builder for PlacementUpdateSpec
             * <p>
             * Placement update spec has no required fields.
             */
            public Builder() {
            }

            /**
             * Storage policy in cluster level.
             * <p>
             * This is an optional property.
             *
             * @param storagePolicy
             * @return Builder
             */
            public Builder setStoragePolicy(String storagePolicy) {
                this.storagePolicy = storagePolicy;
                return this;
            }

            /**
             * Builds a new PlacementUpdateSpec instance.
             *
             * @return PlacementUpdateSpec
             */
            public PlacementUpdateSpec build() {
                PlacementUpdateSpec _newInstance = new PlacementUpdateSpec();
                _newInstance.setStoragePolicy( this.storagePolicy);
                return _newInstance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> nameToTypeMap = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameToTypeDetails = new HashMap<>();
            // Typed as a storage policy identifier, but held as a plain String in this class.
            nameToTypeMap.put("storage_policy", new OptionalType(new IdType("com.vmware.vcenter.StoragePolicy")));
            fieldNameDetails = new StructType.FieldNameDetails("storage_policy", "storagePolicy", "getStoragePolicy", "setStoragePolicy");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Its single field is optional, so an empty instance is valid.
            return new StructType("com.vmware.vcenter.foundation_load_balancers_internal.placement_update_spec", nameToTypeMap, PlacementUpdateSpec.class, validators, false, null, nameToTypeDetails, null, null);
        }
    }

    /**
     * Update Spec that describes new configurations of a
     * FoundationLoadBalancer. All fields are optional.
     * 
     * 
     */
    public final static class UpdateSpec
            implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;

        /**
         * Desired node size. This is an optional field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.NodeSize size;
        /**
         * Network config spec. This is an optional field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.NetworkConfigSpec networkConfigSpec;
        /**
         * Login configuration spec. This is an optional field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.LoginConfigSpec loginConfigSpec;
        /**
         * Log config spec for update log config. This is an optional field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.LogConfigSpec logConfigSpec;
        /**
         * Controller spec for update Controller specs. This is an optional
         * field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.ControllerSpec controllerSpec;
        /**
         * System trusted Certification Authorities (CA). This is an optional
         * field.
         * 
         * 
         */
        private List<X509CertChain> systemTrustedCas;
        /**
         * Placement update spec for update storage policy. This is an optional
         * field.
         * 
         * 
         */
        private PlacementUpdateSpec placementUpdateSpec;
        /**
         * Fields of the structure beyond the static ones.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for static structure.
         */
        public UpdateSpec() {
        }

        /**
         * Used by _newInstance and _newInstance2. The wrapped value becomes the dynamic store and
         * no static field is set.
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the ``size`` field of the ``UpdateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.NodeSize
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.NodeSize.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.NodeSize getSize() {
            return size;
        }

        /**
         * Set the ``size`` field of the ``UpdateSpec`` class.
         * 
         * @param size FoundationLoadBalancersTypes.NodeSize
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.NodeSize.
         * 
         * 
         * 
         */
        public void setSize( FoundationLoadBalancersTypes.NodeSize size) {
            this.size = size;
        }

        /**
         * Get the ``networkConfigSpec`` field of the ``UpdateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.NetworkConfigSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.NetworkConfigSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.NetworkConfigSpec getNetworkConfigSpec() {
            return networkConfigSpec;
        }

        /**
         * Set the ``networkConfigSpec`` field of the ``UpdateSpec`` class.
         * 
         * @param networkConfigSpec FoundationLoadBalancersTypes.NetworkConfigSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.NetworkConfigSpec.
         * 
         * 
         * 
         */
        public void setNetworkConfigSpec( FoundationLoadBalancersTypes.NetworkConfigSpec networkConfigSpec) {
            this.networkConfigSpec = networkConfigSpec;
        }

        /**
         * Get the ``loginConfigSpec`` field of the ``UpdateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.LoginConfigSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.LoginConfigSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.LoginConfigSpec getLoginConfigSpec() {
            return loginConfigSpec;
        }

        /**
         * Set the ``loginConfigSpec`` field of the ``UpdateSpec`` class.
         * 
         * @param loginConfigSpec FoundationLoadBalancersTypes.LoginConfigSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.LoginConfigSpec.
         * 
         * 
         * 
         */
        public void setLoginConfigSpec( FoundationLoadBalancersTypes.LoginConfigSpec loginConfigSpec) {
            this.loginConfigSpec = loginConfigSpec;
        }

        /**
         * Get the ``logConfigSpec`` field of the ``UpdateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.LogConfigSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.LogConfigSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.LogConfigSpec getLogConfigSpec() {
            return logConfigSpec;
        }

        /**
         * Set the ``logConfigSpec`` field of the ``UpdateSpec`` class.
         * 
         * @param logConfigSpec FoundationLoadBalancersTypes.LogConfigSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.LogConfigSpec.
         * 
         * 
         * 
         */
        public void setLogConfigSpec( FoundationLoadBalancersTypes.LogConfigSpec logConfigSpec) {
            this.logConfigSpec = logConfigSpec;
        }

        /**
         * Get the ``controllerSpec`` field of the ``UpdateSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.ControllerSpec
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.ControllerSpec.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.ControllerSpec getControllerSpec() {
            return controllerSpec;
        }

        /**
         * Set the ``controllerSpec`` field of the ``UpdateSpec`` class.
         * 
         * @param controllerSpec FoundationLoadBalancersTypes.ControllerSpec
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.ControllerSpec.
         * 
         * 
         * 
         */
        public void setControllerSpec( FoundationLoadBalancersTypes.ControllerSpec controllerSpec) {
            this.controllerSpec = controllerSpec;
        }

        /**
         * Get the ``systemTrustedCas`` field of the ``UpdateSpec`` class.
         * 
         * @return List&lt;X509CertChain&gt;
         * <p>
         * The return value will always be an instance of List of com.vmware.vcenter.trusted_infrastructure.X509CertChain.
         * 
         * 
         * 
         */
        public List<X509CertChain> getSystemTrustedCas() {
            return systemTrustedCas;
        }

        /**
         * Set the ``systemTrustedCas`` field of the ``UpdateSpec`` class.
         * 
         * @param systemTrustedCas List&lt;X509CertChain&gt;
         * <p>
         * The parameter must be an instance of List of com.vmware.vcenter.trusted_infrastructure.X509CertChain.
         * 
         * 
         * 
         */
        public void setSystemTrustedCas( List<X509CertChain> systemTrustedCas) {
            // The list is kept by reference, so later changes by the caller remain visible here.
            this.systemTrustedCas = systemTrustedCas;
        }

        /**
         * Get the ``placementUpdateSpec`` field of the ``UpdateSpec`` class.
         * 
         * @return PlacementUpdateSpec
         * <p>
         * The return value will always be an instance of PlacementUpdateSpec.
         * 
         * 
         * 
         */
        public PlacementUpdateSpec getPlacementUpdateSpec() {
            return placementUpdateSpec;
        }

        /**
         * Set the ``placementUpdateSpec`` field of the ``UpdateSpec`` class.
         * 
         * @param placementUpdateSpec PlacementUpdateSpec
         * <p>
         * The parameter must be an instance of PlacementUpdateSpec.
         * 
         * 
         * 
         */
        public void setPlacementUpdateSpec( PlacementUpdateSpec placementUpdateSpec) {
            this.placementUpdateSpec = placementUpdateSpec;
        }

        @Override
        public StructType _getType() {
            return FoundationLoadBalancersInternalDefinitions.updateSpec;
        }

        public  StructValue _getDataValue() {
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
         * Each unset field is written as an empty optional, so the value always carries all seven
         * keys.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("size",
                            BindingsUtil.toDataValue(size,
                                    _getType().getField("size"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("network_config_spec",
                            BindingsUtil.toDataValue(networkConfigSpec,
                                    _getType().getField("network_config_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("login_config_spec",
                            BindingsUtil.toDataValue(loginConfigSpec,
                                    _getType().getField("login_config_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("log_config_spec",
                            BindingsUtil.toDataValue(logConfigSpec,
                                    _getType().getField("log_config_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("controller_spec",
                            BindingsUtil.toDataValue(controllerSpec,
                                    _getType().getField("controller_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("system_trusted_cas",
                            BindingsUtil.toDataValue(systemTrustedCas,
                                    _getType().getField("system_trusted_cas"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("placement_update_spec",
                            BindingsUtil.toDataValue(placementUpdateSpec,
                                    _getType().getField("placement_update_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            return;
        }

        @Override
        public void _validate() {
            // Rebuilds the data value before checking it, so dynamic fields are checked too.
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

        public boolean _hasTypeNameOf(Class<? extends Structure> typeStaticDef) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), typeStaticDef);
        }

        public <T extends Structure> T _convertTo(Class<T> typeStaticDef) {
            return (T)BindingsUtil.convertTo(this, typeStaticDef,
                TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so that a dynamic entry cannot be overwritten by
            // _getDataValue.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws when nothing dynamic is stored, instead of returning null.
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return StructType representing this structure
         */
        public static StructType _getClassType() {
            return FoundationLoadBalancersInternalDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's name takes precedence over the static definition name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return FoundationLoadBalancersInternalDefinitions.updateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Named after the update_spec type.
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }

        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }

        public static final class Builder {
            private FoundationLoadBalancersTypes.NodeSize size;
            private FoundationLoadBalancersTypes.NetworkConfigSpec networkConfigSpec;
            private FoundationLoadBalancersTypes.LoginConfigSpec loginConfigSpec;
            private FoundationLoadBalancersTypes.LogConfigSpec logConfigSpec;
            private FoundationLoadBalancersTypes.ControllerSpec controllerSpec;
            private List<X509CertChain> systemTrustedCas;
            private PlacementUpdateSpec placementUpdateSpec;

            /**
             * Builder for UpdateSpec
             * <p>
             * Fields are all optional fields.
             */
            public Builder() {
            }

            /**
             * Desired node size.
             * <p>
             * This is an optional property.
             *
             * @param size
             * @return Builder
             */
            public Builder setSize(FoundationLoadBalancersTypes.NodeSize size) {
                this.size = size;
                return this;
            }

            /**
             * Network config spec.
             * <p>
             * This is an optional property.
             *
             * @param networkConfigSpec
             * @return Builder
             */
            public Builder setNetworkConfigSpec(FoundationLoadBalancersTypes.NetworkConfigSpec networkConfigSpec) {
                this.networkConfigSpec = networkConfigSpec;
                return this;
            }

            /**
             * Login configuration spec.
             * <p>
             * This is an optional property.
             *
             * @param loginConfigSpec
             * @return Builder
             */
            public Builder setLoginConfigSpec(FoundationLoadBalancersTypes.LoginConfigSpec loginConfigSpec) {
                this.loginConfigSpec = loginConfigSpec;
                return this;
            }

            /**
             * log config spec for update log config.
             * <p>
             * This is an optional property.
             *
             * @param logConfigSpec
             * @return Builder
             */
            public Builder setLogConfigSpec(FoundationLoadBalancersTypes.LogConfigSpec logConfigSpec) {
                this.logConfigSpec = logConfigSpec;
                return this;
            }

            /**
             * Controller spec for update Controller specs.
             * <p>
             * This is an optional property.
             *
             * @param controllerSpec
             * @return Builder
             */
            public Builder setControllerSpec(FoundationLoadBalancersTypes.ControllerSpec controllerSpec) {
                this.controllerSpec = controllerSpec;
                return this;
            }

            /**
             * System trusted Certification Authorities (CA).
             * <p>
             * This is an optional property.
             *
             * @param systemTrustedCas
             * @return Builder
             */
            public Builder setSystemTrustedCas(List<X509CertChain> systemTrustedCas) {
                this.systemTrustedCas = systemTrustedCas;
                return this;
            }

            /**
             * Placement update spec for update storage policy.
             * <p>
             * This is an optional property.
             *
             * @param placementUpdateSpec
             * @return Builder
             */
            public Builder setPlacementUpdateSpec(PlacementUpdateSpec placementUpdateSpec) {
                this.placementUpdateSpec = placementUpdateSpec;
                return this;
            }

            /**
             * Builds a new UpdateSpec instance.
             *
             * @return UpdateSpec
             */
            public UpdateSpec build() {
                UpdateSpec _newInstance = new UpdateSpec();
                _newInstance.setSize( this.size);
                _newInstance.setNetworkConfigSpec( this.networkConfigSpec);
                _newInstance.setLoginConfigSpec( this.loginConfigSpec);
                _newInstance.setLogConfigSpec( this.logConfigSpec);
                _newInstance.setControllerSpec( this.controllerSpec);
                _newInstance.setSystemTrustedCas( this.systemTrustedCas);
                _newInstance.setPlacementUpdateSpec( this.placementUpdateSpec);
                return _newInstance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> nameToTypeMap = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameToTypeDetails = new HashMap<>();
            // Here size is an enum of node sizes. In CreateSpec it is a SizingSpec structure
            // instead, so the two size fields are not interchangeable.
            nameToTypeMap.put("size", new OptionalType(new EnumType("com.vmware.vcenter.foundation_load_balancers.node_size", FoundationLoadBalancersTypes.NodeSize.class)));
            fieldNameDetails = new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("network_config_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.networkConfigSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("network_config_spec", "networkConfigSpec", "getNetworkConfigSpec", "setNetworkConfigSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("login_config_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.loginConfigSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("login_config_spec", "loginConfigSpec", "getLoginConfigSpec", "setLoginConfigSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("log_config_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.logConfigSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("log_config_spec", "logConfigSpec", "getLogConfigSpec", "setLogConfigSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            nameToTypeMap.put("controller_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.controllerSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("controller_spec", "controllerSpec", "getControllerSpec", "setControllerSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Both the list and its entries are optional, in the same shape as in CreateSpec.
            nameToTypeMap.put("system_trusted_cas", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vcenter.trusted_infrastructure.StructDefinitions.x509CertChain;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("system_trusted_cas", "systemTrustedCas", "getSystemTrustedCas", "setSystemTrustedCas");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Refers to this service's own PlacementUpdateSpec, not to the public PlacementSpec
            // that CreateSpec uses.
            nameToTypeMap.put("placement_update_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersInternalDefinitions.placementUpdateSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("placement_update_spec", "placementUpdateSpec", "getPlacementUpdateSpec", "setPlacementUpdateSpec");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Every field is wrapped in OptionalType, so an UpdateSpec with nothing set still
            // validates at this level.
            return new StructType("com.vmware.vcenter.foundation_load_balancers_internal.update_spec", nameToTypeMap, UpdateSpec.class, validators, false, null, nameToTypeDetails, null, null);
        }
    }

    /**
     * Upgrade Spec that describes the version the FoundationLoadBalancer is
     * upgraded to.
     * 
     * 
     */
    public final static class UpgradeSpec
            implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;

        /**
         * Target version of the upgrade. This is a required field.
         * 
         * 
         */
        private FoundationLoadBalancersTypes.Version version;
        /**
         * Fields of the structure beyond the static ones.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for static structure.
         */
        public UpgradeSpec() {
        }

        /**
         * The given value becomes the dynamic store as it is, and version stays null until it is
         * set.
         */
        protected UpgradeSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the ``version`` field of the ``UpgradeSpec`` class.
         * 
         * @return FoundationLoadBalancersTypes.Version
         * <p>
         * The return value will always be an instance of FoundationLoadBalancersTypes.Version.
         * 
         * 
         * 
         */
        public FoundationLoadBalancersTypes.Version getVersion() {
            return version;
        }

        /**
         * Set the ``version`` field of the ``UpgradeSpec`` class.
         * 
         * @param version FoundationLoadBalancersTypes.Version
         * <p>
         * The parameter must be an instance of FoundationLoadBalancersTypes.Version.
         * 
         * 
         * 
         */
        public void setVersion( FoundationLoadBalancersTypes.Version version) {
            this.version = version;
        }

        @Override
        public StructType _getType() {
            return FoundationLoadBalancersInternalDefinitions.upgradeSpec;
        }

        public  StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // The version is written over any dynamic copy, so it always wins over a dynamic
            // entry.
            dataValue.setField("version",
                            BindingsUtil.toDataValue(version,
                                    _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
            return;
        }

        @Override
        public void _validate() {
            // Rebuilds the data value before checking it, so dynamic fields are checked too.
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

        public boolean _hasTypeNameOf(Class<? extends Structure> typeStaticDef) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), typeStaticDef);
        }

        public <T extends Structure> T _convertTo(Class<T> typeStaticDef) {
            return (T)BindingsUtil.convertTo(this, typeStaticDef,
                TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so that a dynamic entry named version cannot exist.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws when nothing dynamic is stored, instead of returning null.
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return StructType representing this structure
         */
        public static StructType _getClassType() {
            return FoundationLoadBalancersInternalDefinitions.upgradeSpec;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's name takes precedence over the static definition name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return FoundationLoadBalancersInternalDefinitions.upgradeSpec.getName();
            }
        }

        /**
         * Taken from the registered type definition, so the name on empty values follows the
         * string passed in __initStructType.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Named after the upgrade_spec type.
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpgradeSpec _newInstance(StructValue dataValue) {
            return new UpgradeSpec(dataValue);
        }

        /**
         * Behaves exactly like _newInstance.
         */
        public static UpgradeSpec _newInstance2(StructValue dataValue) {
            return new UpgradeSpec(dataValue);
        }

        public static final class Builder {
            private FoundationLoadBalancersTypes.Version version;

            /**
             * Builder for UpgradeSpec
             * @param version
             * Target version of the upgrade.
             */
            public Builder(FoundationLoadBalancersTypes.Version version ) {
                this.version = version;
            }

            /**
             * Builds a new UpgradeSpec instance.
             *
             * @return UpgradeSpec
             */
            public UpgradeSpec build() {
                UpgradeSpec _newInstance = new UpgradeSpec();
                _newInstance.setVersion( this.version);
                return _newInstance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> nameToTypeMap = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameToTypeDetails = new HashMap<>();
            // Refers to the public version definition and is not wrapped in OptionalType.
            nameToTypeMap.put("version", new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.version;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            nameToTypeDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // A single required field, so validation fails while version is unset.
            return new StructType("com.vmware.vcenter.foundation_load_balancers_internal.upgrade_spec", nameToTypeMap, UpgradeSpec.class, validators, false, null, nameToTypeDetails, null, null);
        }
    }
}
