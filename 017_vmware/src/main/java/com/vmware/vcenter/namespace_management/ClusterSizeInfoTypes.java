package com.vmware.vcenter.namespace_management;

/**
 * Structures and enumerations of the com.vmware.vcenter.namespace_management.cluster_size_info service.
 */
public interface ClusterSizeInfoTypes {
    /**
     * Same string as the InterfaceIdentifier that ClusterSizeInfoStub uses, so both name one
     * service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespace_management.cluster_size_info";

    /**
     * Size of a control plane or worker VM (fields travel as dynamic fields).
     */
    public final static class VmInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Holds every field not declared in the type. __initStructType declares none for VmInfo,
         * so all of its data lives here. It stays null until a dynamic field is set or an instance
         * wraps a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public VmInfo() {
        }

        /**
         * Stores the reference without copying it, so later _setDynamicField calls change the
         * caller's StructValue too.
         */
        protected VmInfo(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ClusterSizeInfoDefinitions.vmInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Works on a copy. Static fields written by _updateDataValue then never reach
            // __dynamicStructureFields, and callers may change the result without touching this
            // object.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * VmInfo declares no static fields, so there is nothing to write.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        }

        @Override
        public void _validate() {
            // Validates the full data value, dynamic fields included, and builds a fresh copy on
            // every call.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // equals and hashCode both go through BindingsUtil. Keep them paired so that equal
            // objects hash alike.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed separately, since they have no Java fields of their
            // own.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Checks the type name of a freshly built data value, not of the stored dynamic
            // fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Names declared by the type cannot be set dynamically. VmInfo declares none, so every
            // name passes this check.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // Created on first use, with the canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws when no dynamic fields exist or the name is missing, instead of returning
            // null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // No dynamic fields yet gives an empty set, never null.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ClusterSizeInfoDefinitions.vmInfo;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The value is named after the type, here
            // com.vmware.vcenter.namespace_management.cluster_size_info.vm_info.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Every field of the new instance comes from structValue, which is kept without copying.
         */
        public static VmInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new VmInfo(structValue);
        }

        /**
         * The fields map is empty because vm_info has no declared fields. Called once, from
         * ClusterSizeInfoDefinitions.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.cluster_size_info.vm_info",
                fields, VmInfo.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Capacity of one cluster size.
     */
    public final static class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Unlike the four fields after them, these two are declared as plain IntegerType, not
         * OptionalType, in __initStructType.
         */
        private static final long serialVersionUID = 1L;

        private Long numSupportedPods;
        private Long numSupportedServices;
        private Ipv4Cidr defaultServiceCidr;
        private Ipv4Cidr defaultPodCidr;
        private ClusterSizeInfoTypes.VmInfo masterVmInfo;
        private ClusterSizeInfoTypes.VmInfo workerVmInfo;

        /**
         * Holds only fields outside the six declared names; _setDynamicField refuses the declared
         * ones.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * The six typed fields stay null here. Whatever structValue carries is kept as dynamic
         * fields.
         */
        protected Info(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        public Long getNumSupportedPods() {
            return this.numSupportedPods;
        }

        public void setNumSupportedPods(Long numSupportedPods) {
            this.numSupportedPods = numSupportedPods;
        }

        public Long getNumSupportedServices() {
            return this.numSupportedServices;
        }

        public void setNumSupportedServices(Long numSupportedServices) {
            this.numSupportedServices = numSupportedServices;
        }

        public Ipv4Cidr getDefaultServiceCidr() {
            return this.defaultServiceCidr;
        }

        public void setDefaultServiceCidr(Ipv4Cidr defaultServiceCidr) {
            this.defaultServiceCidr = defaultServiceCidr;
        }

        public Ipv4Cidr getDefaultPodCidr() {
            return this.defaultPodCidr;
        }

        public void setDefaultPodCidr(Ipv4Cidr defaultPodCidr) {
            this.defaultPodCidr = defaultPodCidr;
        }

        public ClusterSizeInfoTypes.VmInfo getMasterVmInfo() {
            return this.masterVmInfo;
        }

        public void setMasterVmInfo(ClusterSizeInfoTypes.VmInfo masterVmInfo) {
            this.masterVmInfo = masterVmInfo;
        }

        public ClusterSizeInfoTypes.VmInfo getWorkerVmInfo() {
            return this.workerVmInfo;
        }

        public void setWorkerVmInfo(ClusterSizeInfoTypes.VmInfo workerVmInfo) {
            this.workerVmInfo = workerVmInfo;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ClusterSizeInfoDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            // Static fields are written after the copy. They replace any field of the same name
            // held in __dynamicStructureFields, null values included.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes all six declared fields on every call, null ones too. Each is converted using the
         * field type looked up by its wire name.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("num_supported_pods", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.numSupportedPods, _getType().getField("num_supported_pods"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("num_supported_services", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.numSupportedServices, _getType().getField("num_supported_services"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("default_service_cidr", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.defaultServiceCidr, _getType().getField("default_service_cidr"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("default_pod_cidr", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.defaultPodCidr, _getType().getField("default_pod_cidr"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("master_vm_info", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.masterVmInfo, _getType().getField("master_vm_info"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("worker_vm_info", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.workerVmInfo, _getType().getField("worker_vm_info"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects the six declared names, such as num_supported_pods, so they can only change
            // through their setters.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ClusterSizeInfoDefinitions.info;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * The LinkedHashMap keeps the declaration order of the fields. fieldNameDetails ties each
         * wire name to its Java property and accessors, e.g. num_supported_pods to
         * numSupportedPods, getNumSupportedPods and setNumSupportedPods. Renaming a getter or
         * setter means updating its entry here.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("num_supported_pods", new com.vmware.vapi.bindings.type.IntegerType());
            fieldNameDetails.put("num_supported_pods", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "num_supported_pods", "numSupportedPods", "getNumSupportedPods", "setNumSupportedPods"));
            fields.put("num_supported_services", new com.vmware.vapi.bindings.type.IntegerType());
            fieldNameDetails.put("num_supported_services", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "num_supported_services", "numSupportedServices", "getNumSupportedServices", "setNumSupportedServices"));
            // Optional, so the CIDR may be absent. The structure type is reached through a
            // TypeReference and read only when resolve() is called.
            fields.put("default_service_cidr", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.ipv4Cidr; } }));
            fieldNameDetails.put("default_service_cidr", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "default_service_cidr", "defaultServiceCidr", "getDefaultServiceCidr", "setDefaultServiceCidr"));
            fields.put("default_pod_cidr", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.ipv4Cidr; } }));
            fieldNameDetails.put("default_pod_cidr", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "default_pod_cidr", "defaultPodCidr", "getDefaultPodCidr", "setDefaultPodCidr"));
            // Master and worker entries share the vmInfo descriptor.
            fields.put("master_vm_info", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return ClusterSizeInfoDefinitions.vmInfo; } }));
            fieldNameDetails.put("master_vm_info", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "master_vm_info", "masterVmInfo", "getMasterVmInfo", "setMasterVmInfo"));
            fields.put("worker_vm_info", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return ClusterSizeInfoDefinitions.vmInfo; } }));
            fieldNameDetails.put("worker_vm_info", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "worker_vm_info", "workerVmInfo", "getWorkerVmInfo", "setWorkerVmInfo"));
            // This name is what _getCanonicalTypeName returns and what createEmptyStructValue
            // stamps on new values.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.cluster_size_info.info",
                fields, Info.class, null, false, null, fieldNameDetails, null, null);
        }
    }
}
