package com.vmware.vcenter.trusted_execution_internal.sgx;

import java.io.Serializable;

/**
 * The ``Hosts`` class allows to register new SGX hosts with the vCenter server. Each host must be registered in order for it to be used by vSphere for Trusted Execution using Intel SGX.
 */

public interface HostsTypes {

    /**
     * Canonical interface identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.trusted_execution_internal.sgx.hosts";

    /**
     * Operations of the service.
     */
    public enum _VAPI_OPERATIONS {
        /**
         * Canonical method identifier for the register$task operation.
         */
        register_Task("register$task");

        private final String id;

        /**
         * The id keeps the "$task" suffix that the stub puts on the wire, so it is not the same as
         * the enum name.
         */
        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return id;
        }

    }

    /**
     * The ``Hosts.RegisterSpec`` class provides the ID of the host to register.
     * <p>
     * <i>note:</i> This class provides Builder class to
     * facilitate construction of its instances.
     */
    public static final class RegisterSpec
            implements Serializable, com.vmware.vapi.bindings.StaticStructure
    {

        /**
         * Fixed at 1; changing the fields without changing it can break deserialising older
         * serialised forms.
         */
        private static final long serialVersionUID = 1L;


        /**
         * @see {@link RegisterSpec#getHostId}.
         */
        private String hostId;

        /**
         * To be used only when the dynamic structure feature is used.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public RegisterSpec() {
        }

        /**
         * This constructor is only called from the _newInstance methods.
         *
         * @param dsv
         *            represent the DataValue that is used to create this instance.
         */
        protected RegisterSpec(com.vmware.vapi.data.StructValue dsv) {
            // Instances built this way keep the raw value as their dynamic fields, and hostId
            // stays null until it is set.
            __dynamicStructureFields = dsv;
        }

        // --------------------------------------------------------------------
        // Getters and Setter for normal non-inherited fields.
        // --------------------------------------------------------------------

        /**
         * ID of the host to register.
         *  When returned inside the
         *  response, the host_id contains the host id, same as when sent in the
         *  request.
         * @return the {@code String} value of the field.
         */
        public String getHostId() {
            return this.hostId;
        }


        /**
         * @see {@link RegisterSpec#getHostId}.
         * @param hostId
         *     The new {@code String} value for the field.
         */
        public void setHostId(String hostId) {
            this.hostId = hostId;
        }


        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return HostsDefinitions.registerSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // Fields from a dynamic source are kept, and a copy is used so that the stored value
            // is not changed; static fields are written over the copy.
            if (__dynamicStructureFields != null) {
                // Dynamic Structure; start from a copy of the inner DataValue.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Normal Structure; create a new DataValue.
                dataValue = createEmptyStructValue();
            }
            // host_id is always written, even when hostId is null.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update given DataValue with the non-inherited fields of this instance.
         *
         * @param dataValue
         *     DataValue to be updated with the information of this instance.
         */
        protected void _updateDataValue(
                com.vmware.vapi.data.StructValue dataValue) {
            // The wire name is "host_id" in snake case, unlike the Java field hostId.
            dataValue.setField(
                "host_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.hostId, this._getType().getField("host_id")));
        }


        /**
         * This will throw a validation exception if any field value isn't
         * valid according to its binding definition.
         */
        @Override
        public void _validate() {
                     // Validation builds a full data value first, so dynamic fields are checked as
                     // well.
                     _getType().validate(_getDataValue());
        }

        /**
         * @return {@code true} if the passed in parameter is equal to this
         *     structure.
         */
        @Override
        public boolean equals(Object that) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, that);
        }

        /**
         * @return The hash code for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * This method checks if this structure (or its dynamic structure data) is of a given type.
         * Templated inner types are not taken into account.
         *
         * @param clazz represents {@link com.vmware.vapi.bindings.Structure}
         *
         * @return A boolean indicating if this structure (or its dynamic structure) has the same type name as the given bindings type
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * This method converts this structure (or its dynamic structure if exists) to a given bindings type.
         * Templated inner types are not taken into account.
         *
         * @param clazz represents {@link com.vmware.vapi.bindings.Structure}
         *
         * @return This structure (or its dynamic structure) type name as the given bindings type
         * @throws ClassCastException If the types are not compatible
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * This method sets a dynamic field in the Structure.
         * This method should only be used by API bindings internal implementation and tool generation code.
         *
         * @param name the dynamic field name
         * @param value the dynamic field value
         */
        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // A dynamic field may not share a name with a static field such as host_id, so the two
            // can never clash in _getDataValue.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }

            // Created lazily on first use, so a plain instance carries no dynamic value.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * This method returns the dynamic field value in the Structure by the given name.
         *
         * @param name the dynamic field name
         *
         * @return the dynamic field value
         *
         * @throws com.vmware.vapi.client.exception.BindingsException If there is no such dynamic field
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Asking for a missing field throws instead of returning null.
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * This method returns all dynamic field names of this structure.
         *
         * @return the names (Strings) of all dynamic fields of this structure
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic fields this returns an empty set, never null.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return HostsDefinitions.registerSpec;
        }
        
        /**
         * Return the canonical name in the dynamic structure case.
         * @return the canonical name in the dynamic structure case.
         */
        public String _getCanonicalName() {
            // An instance from a dynamic source reports the name of that source, which can differ
            // from the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.registerSpec.getName();
       }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given {@code StructValue}.
         */
        public static RegisterSpec _newInstance(com.vmware.vapi.data.StructValue dsv) {
            // Same as _newInstance2; both wrap the value without copying or checking it.
            return new RegisterSpec(dsv);
        }

        /**
         * Creates an instance backed by the given {@code StructValue}.
         */
        public static RegisterSpec _newInstance2(com.vmware.vapi.data.StructValue dsv) {
            return new RegisterSpec(dsv);
        }

        /**
         * Builder class to facilitate construction of RegisterSpec instances.
         * The required parameters must be passed to the constructor.
         */
        public static final class Builder {

            private String hostId;


            /**
             * The required parameters must be passed to the constructor.
             * @param hostId
             *     the required value for the field hostId .
             */
            public Builder(String hostId) {
                // hostId is required, but null is not rejected here; only _validate would catch
                // that.
                this.hostId = hostId; }

            /**
             * Call this method to construct the <code>RegisterSpec</code> instance with the attributes configured
             * previously.
             *
             * @return The newly constructed <code>RegisterSpec</code> instance.
             */
            public RegisterSpec build() {
                RegisterSpec result = new RegisterSpec();

                result.setHostId(
                    this.hostId);

                return result;
            }
        }
    }
}
