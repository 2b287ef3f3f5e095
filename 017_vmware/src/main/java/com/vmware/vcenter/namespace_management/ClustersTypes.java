package com.vmware.vcenter.namespace_management;

/**
 * Structures and enumerations of the com.vmware.vcenter.namespace_management.clusters service.
 */
public interface ClustersTypes {
    /**
     * The structure names in the __initStructType methods start with this identifier, so a change
     * here should be mirrored there.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespace_management.clusters";

    /**
     * Network provider of a cluster.
     */
    public static final class NetworkProvider extends com.vmware.vapi.bindings.ApiEnumeration<NetworkProvider> {
        /**
         * Kept fixed so serialized instances stay readable. Changing it makes previously
         * serialized values fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        public static final NetworkProvider NSXT_CONTAINER_PLUGIN = new NetworkProvider("NSXT_CONTAINER_PLUGIN");
        /**
         * A new constant must be added here as well as declared above, or valueOf will wrap its
         * name in a fresh instance instead of returning the shared one. It also needs a matching
         * entry in Values, or getEnumValue reports it as _UNKNOWN.
         */
        private static final NetworkProvider[] $VALUES = {NSXT_CONTAINER_PLUGIN};
        private static final java.util.Map<String, NetworkProvider> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);
        /**
         * Builds a value named "_UNKNOWN", for which isUnknown returns true.
         */
        private NetworkProvider() {
            super(Values._UNKNOWN.name());
        }
        private NetworkProvider(String name) {
            super(name);
        }
        public static NetworkProvider[] values() {
            // Returning a copy keeps callers from replacing entries in the shared array.
            return $VALUES.clone();
        }
        public static NetworkProvider valueOf(String name) {
            // A null name is rejected outright rather than looked up or wrapped.
            if (name == null) {
                throw new NullPointerException();
            }
            NetworkProvider predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Names outside the predefined set still yield a value instead of an exception, so a
            // provider name this binding doesn't list can be read. Each such call makes a new
            // instance, so == only holds for the predefined constants.
            return new NetworkProvider(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Deserialization would otherwise create a second object for a known name. Going through
         * valueOf hands back the shared constant, so identity comparisons keep working after a
         * round trip.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            /**
             * _UNKNOWN stands for any name not listed before it. Keep it last and out of $VALUES
             * so it never looks like a real provider.
             */
            NSXT_CONTAINER_PLUGIN, _UNKNOWN;
        }
    }

    /**
     * Settings of a cluster to enable (fields travel as dynamic fields).
     */
    public final static class EnableSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Every field of this spec lives here because its descriptor declares no static fields. It
         * stays null until a field is set or a value is passed to the constructor.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public EnableSpec() {
        }

        protected EnableSpec(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ClustersDefinitions.enableSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Empty because there are no typed fields, so _getDataValue returns only the copied
         * dynamic fields.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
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
            // The descriptor built in __initStructType has no fields, so for it this check rejects
            // no name.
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
            return ClustersDefinitions.enableSpec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Even an empty value carries the structure name, so a spec with no fields is still
            // typed on the wire.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static EnableSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new EnableSpec(structValue);
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The name given here becomes the canonical type name that createEmptyStructValue
            // stamps on every new StructValue. Changing it changes the structure name of every
            // instance.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.clusters.enable_spec",
                fields, EnableSpec.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Changes of an enabled cluster (fields travel as dynamic fields).
     */
    public final static class UpdateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * As in EnableSpec, all fields travel here because the descriptor declares none.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        protected UpdateSpec(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ClustersDefinitions.updateSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Empty for the same reason as in EnableSpec: no typed fields to merge.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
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
            return ClustersDefinitions.updateSpec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.clusters.update_spec",
                fields, UpdateSpec.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Network settings of a cluster on the container plug-in network.
     */
    public final static class NCPClusterNetworkInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private String defaultIngressTlsCertificate;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public NCPClusterNetworkInfo() {
        }

        /**
         * Like the other structures, this keeps structValue as the dynamic fields and leaves
         * defaultIngressTlsCertificate null.
         */
        protected NCPClusterNetworkInfo(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        public String getDefaultIngressTlsCertificate() {
            return this.defaultIngressTlsCertificate;
        }

        public void setDefaultIngressTlsCertificate(String defaultIngressTlsCertificate) {
            this.defaultIngressTlsCertificate = defaultIngressTlsCertificate;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ClustersDefinitions.nCPClusterNetworkInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The certificate goes out under its wire name. Null is allowed because the field is
            // declared as OptionalType.
            structValue.setField("default_ingress_tls_certificate", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.defaultIngressTlsCertificate, _getType().getField("default_ingress_tls_certificate"),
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
            return ClustersDefinitions.nCPClusterNetworkInfo;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static NCPClusterNetworkInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new NCPClusterNetworkInfo(structValue);
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // This wire name must match the string used in _updateDataValue, or the typed value is
            // written under a name the type doesn't declare.
            fields.put("default_ingress_tls_certificate", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails.put("default_ingress_tls_certificate", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "default_ingress_tls_certificate", "defaultIngressTlsCertificate", "getDefaultIngressTlsCertificate", "setDefaultIngressTlsCertificate"));
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.clusters.NCP_cluster_network_info",
                fields, NCPClusterNetworkInfo.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * State of an enabled cluster.
     */
    public final static class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Changing this breaks deserialization of Info values serialized before the change.
         */
        private static final long serialVersionUID = 1L;

        private ClustersTypes.NetworkProvider networkProvider;
        private String tlsEndpointCertificate;
        private ClustersTypes.NCPClusterNetworkInfo ncpClusterNetworkInfo;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Only the raw value is stored, as dynamic fields. The typed fields stay null, so the
         * getters of an object built this way return null.
         */
        protected Info(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        public ClustersTypes.NetworkProvider getNetworkProvider() {
            return this.networkProvider;
        }

        public void setNetworkProvider(ClustersTypes.NetworkProvider networkProvider) {
            this.networkProvider = networkProvider;
        }

        public String getTlsEndpointCertificate() {
            return this.tlsEndpointCertificate;
        }

        public void setTlsEndpointCertificate(String tlsEndpointCertificate) {
            this.tlsEndpointCertificate = tlsEndpointCertificate;
        }

        public ClustersTypes.NCPClusterNetworkInfo getNcpClusterNetworkInfo() {
            return this.ncpClusterNetworkInfo;
        }

        public void setNcpClusterNetworkInfo(ClustersTypes.NCPClusterNetworkInfo ncpClusterNetworkInfo) {
            this.ncpClusterNetworkInfo = ncpClusterNetworkInfo;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ClustersDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The copy keeps _updateDataValue from writing typed fields into the stored dynamic
            // struct. Each call returns a new value built from the current field state, so later
            // setter calls don't affect earlier results.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * This runs after the dynamic fields are copied. If a name clashes, which can happen when
         * a value comes through the protected constructor, the Java field overwrites the dynamic
         * entry.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("network_provider", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.networkProvider, _getType().getField("network_provider"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("tls_endpoint_certificate", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.tlsEndpointCertificate, _getType().getField("tls_endpoint_certificate"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ncp_cluster_network_info", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.ncpClusterNetworkInfo, _getType().getField("ncp_cluster_network_info"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation runs on the merged value, so dynamic fields are checked together with the
            // typed ones.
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
            // This builds a full copy of the data value on every call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static field names are refused so a dynamic entry set here can never collide with a
            // typed field in _getDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // The dynamic struct is created on first use. Until then it stays null, and the
            // accessors below treat null as having no dynamic fields.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null. Check _getDynamicFieldNames first
            // when a field may be missing.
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
            return ClustersDefinitions.info;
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

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // LinkedHashMap keeps the fields in declaration order in the descriptor.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Each entry ties a wire name to the Java field, getter and setter names. If a
            // property or accessor is renamed without changing these strings, the mapping no
            // longer matches the class.
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Wrapped in OptionalType, so a null provider is allowed. The enum type name has to
            // stay as written for the wire format.
            fields.put("network_provider", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.namespace_management.clusters.network_provider", ClustersTypes.NetworkProvider.class)));
            fieldNameDetails.put("network_provider", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "network_provider", "networkProvider", "getNetworkProvider", "setNetworkProvider"));
            fields.put("tls_endpoint_certificate", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails.put("tls_endpoint_certificate", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "tls_endpoint_certificate", "tlsEndpointCertificate", "getTlsEndpointCertificate", "setTlsEndpointCertificate"));
            // The nested type is resolved lazily through TypeReference. Building this descriptor
            // therefore doesn't need ClustersDefinitions.nCPClusterNetworkInfo to be initialized
            // yet.
            fields.put("ncp_cluster_network_info", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return ClustersDefinitions.nCPClusterNetworkInfo; } }));
            fieldNameDetails.put("ncp_cluster_network_info", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "ncp_cluster_network_info", "ncpClusterNetworkInfo", "getNcpClusterNetworkInfo", "setNcpClusterNetworkInfo"));
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.clusters.info",
                fields, Info.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * One enabled cluster.
     */
    public final static class Summary implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private String cluster;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Summary() {
        }

        /**
         * The typed cluster field is not filled from structValue, so getCluster returns null here.
         */
        protected Summary(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        public String getCluster() {
            return this.cluster;
        }

        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ClustersDefinitions.summary;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Writes the cluster under its wire name. It sits over any dynamic entry of the same
            // name.
            structValue.setField("cluster", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.cluster, _getType().getField("cluster"),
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
            return ClustersDefinitions.summary;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Summary _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Unlike the fields of Info and NCPClusterNetworkInfo, cluster is not wrapped in
            // OptionalType, so the type treats it as required.
            fields.put("cluster", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails.put("cluster", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "cluster", "cluster", "getCluster", "setCluster"));
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.clusters.summary",
                fields, Summary.class, null, false, null, fieldNameDetails, null, null);
        }
    }
}
