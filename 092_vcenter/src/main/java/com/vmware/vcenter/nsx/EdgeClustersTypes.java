package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Constants and data types of the service {@code None}.
 */
public interface EdgeClustersTypes {


    /**
     * Overlay network settings of an edge: a VLAN number and an IP pool. Neither field is wrapped
     * in OptionalType, so both are required by the type.
     */
    public static final class EdgeOverlayNetworkInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Held as Long because the field is declared IntegerType in __initStructType.
         */
        private Long vlan;
        private IpPoolInfo ipPoolInfo;
        protected StructValue __dynamicStructureFields;
        public EdgeOverlayNetworkInfo() {
        }
        protected EdgeOverlayNetworkInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Long getVlan() {
            return this.vlan;
        }
        public void setVlan(Long vlan) {
            this.vlan = vlan;
        }
        public IpPoolInfo getIpPoolInfo() {
            return this.ipPoolInfo;
        }
        public void setIpPoolInfo(IpPoolInfo ipPoolInfo) {
            this.ipPoolInfo = ipPoolInfo;
        }
        public StructType _getType() {
            return EdgeClustersDefinitions.edgeOverlayNetworkInfo;
        }
        public StructValue _getDataValue() {
            // Dynamic fields are copied first and the static ones written on top. This leaves the
            // stored value untouched and gives the Java fields the last word for their names.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The names passed to setField and getField must match the keys in __initStructType,
            // because the field type is looked up by that name.
            __dataValue.setField("vlan", BindingsUtil.toDataValue(this.vlan, _getType().getField("vlan"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("ip_pool_info", BindingsUtil.toDataValue(this.ipPoolInfo, _getType().getField("ip_pool_info"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates a newly built value, so the Java fields and the stored dynamic value are
            // not modified.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Names of the two static fields, vlan and ip_pool_info, are refused, so a dynamic
            // field can never clash with them.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws for a name that was never set rather than returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return EdgeClustersDefinitions.edgeOverlayNetworkInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return EdgeClustersDefinitions.edgeOverlayNetworkInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the value without copying. The Java fields start null, and _getDataValue sets vlan
         * and ip_pool_info from them, not from the wrapped value.
         */
        public static EdgeOverlayNetworkInfo _newInstance(StructValue dataValue) {
            return new EdgeOverlayNetworkInfo(dataValue);
        }
        public static EdgeOverlayNetworkInfo _newInstance2(StructValue dataValue) {
            return new EdgeOverlayNetworkInfo(dataValue);
        }
        public static final class Builder {
            private Long vlan;
            private IpPoolInfo ipPoolInfo;
            /**
             * Both fields are required by the type, so both are taken by the constructor.
             */
            public Builder(Long vlan, IpPoolInfo ipPoolInfo) {
                this.vlan = vlan;
                this.ipPoolInfo = ipPoolInfo;
            }
            public EdgeOverlayNetworkInfo build() {
                EdgeOverlayNetworkInfo __result = new EdgeOverlayNetworkInfo();
                __result.setVlan(this.vlan);
                __result.setIpPoolInfo(this.ipPoolInfo);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // LinkedHashMap keeps the declared order: vlan, then ip_pool_info.
            fields.put("vlan", new IntegerType());
            // The property and accessor names are plain strings and must stay in step with the
            // getters and setters of this class.
            fieldNameDetails = new StructType.FieldNameDetails("vlan", "vlan", "getVlan", "setVlan");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The pool type comes from StructDefinitions through resolve() when needed, not while
            // this type is being built.
            fields.put("ip_pool_info", new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.nsx.StructDefinitions.ipPoolInfo; }
                });
            fieldNameDetails = new StructType.FieldNameDetails("ip_pool_info", "ipPoolInfo", "getIpPoolInfo", "setIpPoolInfo");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.nsx.edge_clusters.edge_overlay_network_info", fields, EdgeOverlayNetworkInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Edge cluster info: the list of uplink edge nodes and the placement. Neither is optional in
     * the type.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Elements are UplinkNodeInfo, matching the list element type declared in
         * __initStructType.
         */
        private List<com.vmware.vcenter.nsx.EdgeClustersTypes.UplinkNodeInfo> uplinkEdgeNodes;
        private EdgeClustersTypes.PlacementInfo placementInfo;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<com.vmware.vcenter.nsx.EdgeClustersTypes.UplinkNodeInfo> getUplinkEdgeNodes() {
            return this.uplinkEdgeNodes;
        }
        public void setUplinkEdgeNodes(List<com.vmware.vcenter.nsx.EdgeClustersTypes.UplinkNodeInfo> uplinkEdgeNodes) {
            this.uplinkEdgeNodes = uplinkEdgeNodes;
        }
        public EdgeClustersTypes.PlacementInfo getPlacementInfo() {
            return this.placementInfo;
        }
        public void setPlacementInfo(EdgeClustersTypes.PlacementInfo placementInfo) {
            this.placementInfo = placementInfo;
        }
        public StructType _getType() {
            return EdgeClustersDefinitions.info;
        }
        public StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields, then writes the static fields over it. The
            // stored value is not changed.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Converted with the list type declared for uplink_edge_nodes, so the key must match
            // the one in __initStructType.
            __dataValue.setField("uplink_edge_nodes", BindingsUtil.toDataValue(this.uplinkEdgeNodes, _getType().getField("uplink_edge_nodes"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("placement_info", BindingsUtil.toDataValue(this.placementInfo, _getType().getField("placement_info"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Rejects uplink_edge_nodes and placement_info as dynamic names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return EdgeClustersDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return EdgeClustersDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * The wrapped value is kept as is, not copied. Both Java fields start null, and they are
         * what _getDataValue writes for the static names.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            private List<com.vmware.vcenter.nsx.EdgeClustersTypes.UplinkNodeInfo> uplinkEdgeNodes;
            private EdgeClustersTypes.PlacementInfo placementInfo;
            /**
             * Both fields are required, so both are constructor arguments.
             */
            public Builder(List<com.vmware.vcenter.nsx.EdgeClustersTypes.UplinkNodeInfo> uplinkEdgeNodes, EdgeClustersTypes.PlacementInfo placementInfo) {
                this.uplinkEdgeNodes = uplinkEdgeNodes;
                this.placementInfo = placementInfo;
            }
            public Info build() {
                Info __result = new Info();
                __result.setUplinkEdgeNodes(this.uplinkEdgeNodes);
                __result.setPlacementInfo(this.placementInfo);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Element and placement types are looked up in EdgeClustersDefinitions through
            // resolve() when needed, not while this type is built.
            fields.put("uplink_edge_nodes", new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.nsx.EdgeClustersDefinitions.uplinkNodeInfo; }
                }));
            // These strings must match the accessor names declared on this class.
            fieldNameDetails = new StructType.FieldNameDetails("uplink_edge_nodes", "uplinkEdgeNodes", "getUplinkEdgeNodes", "setUplinkEdgeNodes");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("placement_info", new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.nsx.EdgeClustersDefinitions.placementInfo; }
                });
            fieldNameDetails = new StructType.FieldNameDetails("placement_info", "placementInfo", "getPlacementInfo", "setPlacementInfo");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.nsx.edge_clusters.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Management network of an edge cluster: a single required string, network.
     */
    public static final class ManagementNetworkInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String network;
        protected StructValue __dynamicStructureFields;
        public ManagementNetworkInfo() {
        }
        protected ManagementNetworkInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getNetwork() {
            return this.network;
        }
        public void setNetwork(String network) {
            this.network = network;
        }
        public StructType _getType() {
            return EdgeClustersDefinitions.managementNetworkInfo;
        }
        public StructValue _getDataValue() {
            // Copies before writing, so the stored dynamic value is left as it was.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The key must match the one registered in __initStructType.
            __dataValue.setField("network", BindingsUtil.toDataValue(this.network, _getType().getField("network"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Only network is a static name, so any other name is accepted as a dynamic field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return EdgeClustersDefinitions.managementNetworkInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return EdgeClustersDefinitions.managementNetworkInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Stores the given value uncopied. network starts null and overrides that name in
         * _getDataValue.
         */
        public static ManagementNetworkInfo _newInstance(StructValue dataValue) {
            return new ManagementNetworkInfo(dataValue);
        }
        public static ManagementNetworkInfo _newInstance2(StructValue dataValue) {
            return new ManagementNetworkInfo(dataValue);
        }
        public static final class Builder {
            private String network;
            /**
             * network is required, so it is taken by the constructor.
             */
            public Builder(String network) {
                this.network = network;
            }
            public ManagementNetworkInfo build() {
                ManagementNetworkInfo __result = new ManagementNetworkInfo();
                __result.setNetwork(this.network);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Declared StringType, not OptionalType, so network is required.
            fields.put("network", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.nsx.edge_clusters.management_network_info", fields, ManagementNetworkInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Node of an edge cluster. id is optional, and datastore is required.
     */
    public static final class NodeInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String id;
        private String datastore;
        protected StructValue __dynamicStructureFields;
        public NodeInfo() {
        }
        protected NodeInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getId() {
            return this.id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public String getDatastore() {
            return this.datastore;
        }
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }
        public StructType _getType() {
            return EdgeClustersDefinitions.nodeInfo;
        }
        public StructValue _getDataValue() {
            // Works on a copy, so the dynamic value kept by this instance is not altered.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // id may be left null because its type is OptionalType. datastore has no such wrapper.
            __dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("datastore", BindingsUtil.toDataValue(this.datastore, _getType().getField("datastore"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // id and datastore cannot be used as dynamic field names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return EdgeClustersDefinitions.nodeInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return EdgeClustersDefinitions.nodeInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps without copying. id and datastore begin null and are what _getDataValue writes
         * under those names.
         */
        public static NodeInfo _newInstance(StructValue dataValue) {
            return new NodeInfo(dataValue);
        }
        public static NodeInfo _newInstance2(StructValue dataValue) {
            return new NodeInfo(dataValue);
        }
        public static final class Builder {
            private String id;
            private String datastore;
            /**
             * Only datastore is required, so only it goes through the constructor. id is set
             * through setId.
             */
            public Builder(String datastore) {
                this.datastore = datastore;
            }
            /**
             * Returns the builder itself so calls can be chained.
             */
            public Builder setId(String id) {
                this.id = id;
                return this;
            }
            public NodeInfo build() {
                NodeInfo __result = new NodeInfo();
                __result.setId(this.id);
                __result.setDatastore(this.datastore);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // id is declared OptionalType and datastore is not. This is why the Builder treats the
            // two differently.
            fields.put("id", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("datastore", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.nsx.edge_clusters.node_info", fields, NodeInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Placement of an edge cluster. Its only field, resource_pool, is optional.
     */
    public static final class PlacementInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String resourcePool;
        protected StructValue __dynamicStructureFields;
        public PlacementInfo() {
        }
        protected PlacementInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getResourcePool() {
            return this.resourcePool;
        }
        public void setResourcePool(String resourcePool) {
            this.resourcePool = resourcePool;
        }
        public StructType _getType() {
            return EdgeClustersDefinitions.placementInfo;
        }
        public StructValue _getDataValue() {
            // Copies the stored dynamic value first, so writes below do not reach it.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // resource_pool may be null because its type is OptionalType.
            __dataValue.setField("resource_pool", BindingsUtil.toDataValue(this.resourcePool, _getType().getField("resource_pool"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // resource_pool is the only name refused as a dynamic field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return EdgeClustersDefinitions.placementInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return EdgeClustersDefinitions.placementInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Keeps the passed value without copying. resourcePool starts null and is written under
         * its name by _getDataValue.
         */
        public static PlacementInfo _newInstance(StructValue dataValue) {
            return new PlacementInfo(dataValue);
        }
        public static PlacementInfo _newInstance2(StructValue dataValue) {
            return new PlacementInfo(dataValue);
        }
        public static final class Builder {
            private String resourcePool;
            /**
             * The builder has no constructor arguments because resource_pool is optional. Returns
             * the builder for chaining.
             */
            public Builder setResourcePool(String resourcePool) {
                this.resourcePool = resourcePool;
                return this;
            }
            public PlacementInfo build() {
                PlacementInfo __result = new PlacementInfo();
                __result.setResourcePool(this.resourcePool);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Wrapped in OptionalType, which is why the builder leaves it to a setter.
            fields.put("resource_pool", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.nsx.edge_clusters.placement_info", fields, PlacementInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Uplink network of an edge cluster: a single required VLAN number.
     */
    public static final class UplinkNetworkInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Long, matching the IntegerType declared for vlan.
         */
        private Long vlan;
        protected StructValue __dynamicStructureFields;
        public UplinkNetworkInfo() {
        }
        protected UplinkNetworkInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Long getVlan() {
            return this.vlan;
        }
        public void setVlan(Long vlan) {
            this.vlan = vlan;
        }
        public StructType _getType() {
            return EdgeClustersDefinitions.uplinkNetworkInfo;
        }
        public StructValue _getDataValue() {
            // The copy keeps the stored dynamic value apart from what is returned.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The key must match the one in __initStructType.
            __dataValue.setField("vlan", BindingsUtil.toDataValue(this.vlan, _getType().getField("vlan"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return EdgeClustersDefinitions.uplinkNetworkInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return EdgeClustersDefinitions.uplinkNetworkInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the value uncopied. vlan starts null and replaces that name in _getDataValue.
         */
        public static UplinkNetworkInfo _newInstance(StructValue dataValue) {
            return new UplinkNetworkInfo(dataValue);
        }
        public static UplinkNetworkInfo _newInstance2(StructValue dataValue) {
            return new UplinkNetworkInfo(dataValue);
        }
        public static final class Builder {
            private Long vlan;
            /**
             * vlan is required, so it is a constructor argument.
             */
            public Builder(Long vlan) {
                this.vlan = vlan;
            }
            public UplinkNetworkInfo build() {
                UplinkNetworkInfo __result = new UplinkNetworkInfo();
                __result.setVlan(this.vlan);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // IntegerType, not OptionalType, so vlan must be set.
            fields.put("vlan", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("vlan", "vlan", "getVlan", "setVlan");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.nsx.edge_clusters.uplink_network_info", fields, UplinkNetworkInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Uplink node of an edge cluster, holding one required IP address carried as a plain string.
     */
    public static final class UplinkNodeInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String uplinkIpAddress;
        protected StructValue __dynamicStructureFields;
        public UplinkNodeInfo() {
        }
        protected UplinkNodeInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getUplinkIpAddress() {
            return this.uplinkIpAddress;
        }
        public void setUplinkIpAddress(String uplinkIpAddress) {
            this.uplinkIpAddress = uplinkIpAddress;
        }
        public StructType _getType() {
            return EdgeClustersDefinitions.uplinkNodeInfo;
        }
        public StructValue _getDataValue() {
            // Writes into a copy, so the stored dynamic value stays as it was.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The key must match the one registered in __initStructType.
            __dataValue.setField("uplink_ip_address", BindingsUtil.toDataValue(this.uplinkIpAddress, _getType().getField("uplink_ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // uplink_ip_address cannot be used as a dynamic field name.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return EdgeClustersDefinitions.uplinkNodeInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return EdgeClustersDefinitions.uplinkNodeInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Stores the given value without copying. uplinkIpAddress starts null and is what
         * _getDataValue writes under that name.
         */
        public static UplinkNodeInfo _newInstance(StructValue dataValue) {
            return new UplinkNodeInfo(dataValue);
        }
        public static UplinkNodeInfo _newInstance2(StructValue dataValue) {
            return new UplinkNodeInfo(dataValue);
        }
        public static final class Builder {
            private String uplinkIpAddress;
            /**
             * The address is required, so it is a constructor argument.
             */
            public Builder(String uplinkIpAddress) {
                this.uplinkIpAddress = uplinkIpAddress;
            }
            public UplinkNodeInfo build() {
                UplinkNodeInfo __result = new UplinkNodeInfo();
                __result.setUplinkIpAddress(this.uplinkIpAddress);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Declared as StringType, not OptionalType, so the address is required.
            fields.put("uplink_ip_address", new StringType());
            // Accessor names are strings here and must match the getter and setter on this class.
            fieldNameDetails = new StructType.FieldNameDetails("uplink_ip_address", "uplinkIpAddress", "getUplinkIpAddress", "setUplinkIpAddress");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.nsx.edge_clusters.uplink_node_info", fields, UplinkNodeInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
