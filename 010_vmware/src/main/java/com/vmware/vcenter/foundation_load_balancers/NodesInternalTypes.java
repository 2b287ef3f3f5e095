package com.vmware.vcenter.foundation_load_balancers;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vcenter.FoundationLoadBalancersDefinitions;
import com.vmware.vcenter.FoundationLoadBalancersTypes;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data types used by the foundation_load_balancers nodes_internal service.
 */
public interface NodesInternalTypes {

    /**
     * Identifier of the service these types belong to.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.foundation_load_balancers.nodes_internal";

    /**
     * Must match the resource type given to the IdType of node_id in __initStructType.
     */
    public static final String RESOURCE_TYPE = "com.vmware.vcenter.FoundationLoadBalancerNode";



    /**
     * The {@code NodesInternalTypes.CreateSpec} class defines the specification for
     * creating a foundation load balancer node.
     * 
     * <ul>
     * <li>{@link NodesInternalTypes.CreateSpec#getNodeId}</li>
     * <li>{@link NodesInternalTypes.CreateSpec#getNetworkInterfaceSpecs}</li>
     * </ul>
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        /**
         * Changing this breaks deserialization of instances serialized with the current value.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The Foundation LoadBalancer Node identifier. :attr:
         * CreateSpec.node_id is optional
         */
        private String nodeId;

        /**
         * Optional network interface configuration specifications to be applied
         * to the node. :attr: CreateSpec.network_interface_specs is optional
         */
        private List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs;

        /**
         * Standard constructor.
         */
        public CreateSpec() {

        }

        /**
         * Constructor wrapping the given dynamic structure fields.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // The given value is stored as is, not copied, and nodeId and networkInterfaceSpecs
            // stay null. _getDataValue will therefore replace any node_id or
            // network_interface_specs entries in the wrapped value with unset values until the
            // setters are called.
            super();
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the Foundation LoadBalancer Node identifier. :attr:
         * CreateSpec.node_id is optional
         * 
         * @return String
         */
        public String getNodeId() {
            return this.nodeId;
        }

        /**
         * Sets the Foundation LoadBalancer Node identifier. :attr:
         * CreateSpec.node_id is optional
         * 
         * @param nodeId
         *     String
         */
        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * Returns Optional network interface configuration specifications to be
         * applied to the node. :attr: CreateSpec.network_interface_specs is optional
         * 
         * @return List of NetworkInterfaceSpec
         */
        public List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> getNetworkInterfaceSpecs() {
            return this.networkInterfaceSpecs;
        }

        /**
         * Sets Optional network interface configuration specifications to be
         * applied to the node. :attr: CreateSpec.network_interface_specs is optional
         * 
         * @param networkInterfaceSpecs
         *     List of NetworkInterfaceSpec
         */
        public void setNetworkInterfaceSpecs(List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs) {
            // The reference is stored directly. The caller's list stays shared with this instance.
            this.networkInterfaceSpecs = networkInterfaceSpecs;
        }

        /**
         * @return The {@link StructType} representing the type definition of
         *         this structure.
         */
        public StructType _getType() {
            return NodesInternalDefinitions.createSpec;
        }

        /**
         * @return The {@link StructValue} representing this structure.
         */
        public StructValue _getDataValue() {
            final StructValue dynamicStructure;
            if (__dynamicStructureFields != null) {
                // Copying means repeated calls never write static values into
                // __dynamicStructureFields itself.
                dynamicStructure = __dynamicStructureFields.copy();
            } else {
                dynamicStructure = createEmptyStructValue();
            }

            // Static fields are written after the copy is taken, so on a name clash the current
            // static values override whatever the wrapped dynamic structure holds. The copy keeps
            // this call from changing the stored dynamic fields.
            _updateDataValue(dynamicStructure);
            return dynamicStructure;
        }

        /**
         * Update the {@link StructValue} for this structure with the latest
         * data.
         */
        protected void _updateDataValue(StructValue dynamicStructure) {
            dynamicStructure.setField(
                "node_id",
                BindingsUtil.toDataValue(
                        this.nodeId,
                        _getType().getField("node_id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            dynamicStructure.setField(
                "network_interface_specs",
                BindingsUtil.toDataValue(
                        this.networkInterfaceSpecs,
                        _getType().getField("network_interface_specs"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this instance.
         */
        public void _validate() {
            // Validates the full data value, dynamic fields included, against the type. Both
            // fields are optional, so an instance with everything null is expected to pass.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares this instance with the provided object, <var>obj</var>.
         * <p>
         * The result is <code>true</code> if and only if the argument is not
         * <code>null</code> and is a <code>CreateSpec</code> object that has
         * the same field values as this object.
         *
         * @param obj
         *     The object to compare with this instance.
         * @return <code>true</code> if the specified object is equal to this
         *         instance; <code>false</code> otherwise.
         */
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes a hash code for this instance.
         *
         * @return hash code for this instance.
         */
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a string representation of this instance.
         *
         * @return string representation of this instance.
         */
        public String toString() {
            // The output includes dynamic fields as well as static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Builds a fresh data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param fieldName
         * @param value
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            // Static field names are refused because _getDataValue would overwrite any dynamic
            // field of the same name with the static value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains " +
                        "static field with name " + fieldName);
            }
            // Created lazily, so an instance with no dynamic fields carries a null here and costs
            // nothing.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * @param fieldName
         * @return DataValue corresponding to the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            // A missing field raises an exception instead of returning null, including when no
            // dynamic field was ever set.
            throw new BindingsException("The structure doesn't contain" +
                    " dynamic field with name " + fieldName);
        }

        /**
         * @return Set of strings representing dynamic fields names.
         */
        public Set<String> _getDynamicFieldNames() {
            // With no dynamic fields the result is an immutable empty set. Otherwise it is the
            // structure's own name set, not a copy.
            Set<String> fieldSet = Collections.emptySet();
            if (__dynamicStructureFields == null) {
                return fieldSet;
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return The {@link StructType} representing the type definition of
         *         this structure.
         */
        public static StructType _getClassType() {
            return NodesInternalDefinitions.createSpec;
        }

        /**
         * The dynamic fields associated with this structure.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * @return The canonical name for the structure.
         */
        public String _getCanonicalName() {
            final String canonicalName;
            // A wrapped structure reports its own name, which may differ from the class type name.
            // Without dynamic fields the name always comes from the static definition.
            if (__dynamicStructureFields != null) {
                canonicalName = __dynamicStructureFields.getName();
            } else {
                canonicalName = NodesInternalDefinitions.createSpec.getName();
            }
            return canonicalName;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(StructValue value) {
            return new CreateSpec(value);
        }

        public static CreateSpec _newInstance2(StructValue value) {
            return new CreateSpec(value);
        }

        /**
         * Builder class for {@link CreateSpec} instances.
         */
        public static final class Builder {

            private String nodeId;
            private List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs;


            /**
             * Resets the nodeId field to the provided value.
             *
             * @param nodeId
             *     field value to set.
             * @return This builder instance.
             */
            public Builder setNodeId(String nodeId) {
                // Unset builder fields stay null, which both optional fields accept.
                this.nodeId = nodeId;
                return this;
            }

            /**
             * Resets the networkInterfaceSpecs field to the provided value.
             *
             * @param networkInterfaceSpecs
             *     field value to set.
             * @return This builder instance.
             */
            public Builder setNetworkInterfaceSpecs(List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs) {
                this.networkInterfaceSpecs = networkInterfaceSpecs;
                return this;
            }

            /**
             * Construct a new {@link CreateSpec} instance.
             *
             * @return A {@link CreateSpec} built from this {@link Builder}.
             */
            public CreateSpec build() {
                final CreateSpec result = new CreateSpec();

                // The builder hands over its list reference unchanged, so later changes to that
                // list are visible through the built instance.
                result.setNodeId(this.nodeId);
                result.setNetworkInterfaceSpecs(this.networkInterfaceSpecs);


                return result;
            }

        }

        static StructType __initStructType() {
        StructType.FieldNameDetails __fieldNameDetails;
        // No constraint validators apply to this structure.
        List<ConstraintValidator> __validators = null;
        // LinkedHashMap keeps the declared field order, node_id then network_interface_specs.
        // fieldNameMap is only looked up by name, so a plain HashMap suffices.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // The identifier is typed with the same resource type as RESOURCE_TYPE, and may be
            // absent.
            fields.put("node_id",
                new OptionalType(new IdType(
                    "com.vmware.vcenter.FoundationLoadBalancerNode"
                )) );
            // Ties the wire name node_id to the Java field and accessor names. The accessor names
            // must match the methods of this class.
            __fieldNameDetails = new StructType.FieldNameDetails("node_id", "nodeId", "getNodeId", "setNodeId");
            fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("network_interface_specs",
                new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.networkInterfaceSpec;
                }
            })
            )
            );
            __fieldNameDetails = new StructType.FieldNameDetails("network_interface_specs", "networkInterfaceSpecs", "getNetworkInterfaceSpecs", "setNetworkInterfaceSpecs");
            fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType(
                    "com.vmware.vcenter.foundation_load_balancers."
                            + "nodes_internal.create_spec", fields,
                    CreateSpec.class, __validators, false, null, fieldNameMap, null, null);
        }

    }



    /**
     * The {@code NodesInternalTypes.UpdateSpec} class defines the specification for
     * updating a foundation load balancer node.
     * 
     * <ul>
     * <li>{@link NodesInternalTypes.UpdateSpec#getNetworkInterfaceSpecs}</li>
     * </ul>
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {

        /**
         * Changing this breaks deserialization of previously serialized instances.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Network interface configuration specifications to be applied to the
         * node. :attr: UpdateSpec.network_interface_specs is optional
         */
        private List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs;

        /**
         * Standard constructor.
         */
        public UpdateSpec() {

        }

        /**
         * Constructor wrapping the given dynamic structure fields.
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // Stored without copying. networkInterfaceSpecs stays null, so _getDataValue writes an
            // unset value over any network_interface_specs entry in the wrapped value.
            super();
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns Network interface configuration specifications to be applied
         * to the node. :attr: UpdateSpec.network_interface_specs is optional
         * 
         * @return List of NetworkInterfaceSpec
         */
        public List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> getNetworkInterfaceSpecs() {
            return this.networkInterfaceSpecs;
        }

        /**
         * Sets Network interface configuration specifications to be applied to
         * the node. :attr: UpdateSpec.network_interface_specs is optional
         * 
         * @param networkInterfaceSpecs
         *     List of NetworkInterfaceSpec
         */
        public void setNetworkInterfaceSpecs(List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs) {
            // Stores the caller's list itself, so later changes to it show through.
            this.networkInterfaceSpecs = networkInterfaceSpecs;
        }

        /**
         * @return The {@link StructType} representing the type definition of
         *         this structure.
         */
        public StructType _getType() {
            return NodesInternalDefinitions.updateSpec;
        }

        /**
         * @return The {@link StructValue} representing this structure.
         */
        public StructValue _getDataValue() {
            final StructValue dynamicStructure;
            if (__dynamicStructureFields != null) {
                // As in CreateSpec, the copy protects the stored dynamic fields. Static values are
                // written over it afterwards and win on a name clash.
                dynamicStructure = __dynamicStructureFields.copy();
            } else {
                dynamicStructure = createEmptyStructValue();
            }

            _updateDataValue(dynamicStructure);
            return dynamicStructure;
        }

        /**
         * Update the {@link StructValue} for this structure with the latest
         * data.
         */
        protected void _updateDataValue(StructValue dynamicStructure) {
            dynamicStructure.setField(
                "network_interface_specs",
                BindingsUtil.toDataValue(
                        this.networkInterfaceSpecs,
                        _getType().getField("network_interface_specs"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this instance.
         */
        public void _validate() {
            // The only field is optional, so an empty instance is valid.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares this instance with the provided object, <var>obj</var>.
         * <p>
         * The result is <code>true</code> if and only if the argument is not
         * <code>null</code> and is a <code>UpdateSpec</code> object that has
         * the same field values as this object.
         *
         * @param obj
         *     The object to compare with this instance.
         * @return <code>true</code> if the specified object is equal to this
         *         instance; <code>false</code> otherwise.
         */
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes a hash code for this instance.
         *
         * @return hash code for this instance.
         */
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a string representation of this instance.
         *
         * @return string representation of this instance.
         */
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param fieldName
         * @param value
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refused because a dynamic field with a static name would be overwritten in
            // _getDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains " +
                        "static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * @param fieldName
         * @return DataValue corresponding to the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            // Throws rather than returning null when the field is absent or no dynamic fields
            // exist.
            throw new BindingsException("The structure doesn't contain" +
                    " dynamic field with name " + fieldName);
        }

        /**
         * @return Set of strings representing dynamic fields names.
         */
        public Set<String> _getDynamicFieldNames() {
            // Immutable empty set when no dynamic fields were set.
            Set<String> fieldSet = Collections.emptySet();
            if (__dynamicStructureFields == null) {
                return fieldSet;
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @return The {@link StructType} representing the type definition of
         *         this structure.
         */
        public static StructType _getClassType() {
            return NodesInternalDefinitions.updateSpec;
        }

        /**
         * The dynamic fields associated with this structure.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * @return The canonical name for the structure.
         */
        public String _getCanonicalName() {
            final String canonicalName;
            // A wrapped structure keeps its own name. Otherwise the static definition's name is
            // used.
            if (__dynamicStructureFields != null) {
                canonicalName = __dynamicStructureFields.getName();
            } else {
                canonicalName = NodesInternalDefinitions.updateSpec.getName();
            }
            return canonicalName;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(StructValue value) {
            return new UpdateSpec(value);
        }

        public static UpdateSpec _newInstance2(StructValue value) {
            return new UpdateSpec(value);
        }

        /**
         * Builder class for {@link UpdateSpec} instances.
         */
        public static final class Builder {

            private List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs;


            /**
             * Resets the networkInterfaceSpecs field to the provided value.
             *
             * @param networkInterfaceSpecs
             *     field value to set.
             * @return This builder instance.
             */
            public Builder setNetworkInterfaceSpecs(List<FoundationLoadBalancersTypes.NetworkInterfaceSpec> networkInterfaceSpecs) {
                this.networkInterfaceSpecs = networkInterfaceSpecs;
                return this;
            }

            /**
             * Construct a new {@link UpdateSpec} instance.
             *
             * @return A {@link UpdateSpec} built from this {@link Builder}.
             */
            public UpdateSpec build() {
                final UpdateSpec result = new UpdateSpec();

                // The builder's list reference is passed on unchanged.
                result.setNetworkInterfaceSpecs(this.networkInterfaceSpecs);


                return result;
            }

        }

        static StructType __initStructType() {
        StructType.FieldNameDetails __fieldNameDetails;
        List<ConstraintValidator> __validators = null;
        // Insertion order is preserved for the single field.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("network_interface_specs",
                new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return FoundationLoadBalancersDefinitions.networkInterfaceSpec;
                }
            })
            )
            );
            // Wire name, Java field and accessor names must stay in step with this class.
            __fieldNameDetails = new StructType.FieldNameDetails("network_interface_specs", "networkInterfaceSpecs", "getNetworkInterfaceSpecs", "setNetworkInterfaceSpecs");
            fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType(
                    "com.vmware.vcenter.foundation_load_balancers."
                            + "nodes_internal.update_spec", fields,
                    UpdateSpec.class, __validators, false, null, fieldNameMap, null, null);
        }

    }


}
