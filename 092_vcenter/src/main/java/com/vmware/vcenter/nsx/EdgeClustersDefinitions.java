/*
 * Builds the vAPI type metadata for the edge cluster structures and for the inputs and outputs of
 * the update and get operations, and holds each result in a static constant. Each private init
 * method fills an ordered map from field name to type and a second map from canonical field name
 * to Java property and accessor names. It then wraps both maps in a StructType bound to a binding
 * class. A field that refers to another structure goes through a TypeReference, which reads the
 * target constant only when resolve is called. Because of this, the constants can be declared in
 * any order, provided nothing resolves a reference before class initialization completes. The two
 * operation input structs map raw argument names to types and are bound to the generic StructValue
 * class instead of a generated class.
 */
package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The <code>edge_clusters</code> package contains data structures used by
 * <code>edge_clusters</code> operations.
 */
public class EdgeClustersDefinitions {


    /**
     * Built first, even though it refers to five structs declared below it. This works only
     * because those fields hold TypeReference objects, which do not read the still-null constants
     * during initialization.
     */
    public static final StructType info = infoInit();
    public static final StructType nodeInfo = nodeInfoInit();
    public static final StructType uplinkNodeInfo = uplinkNodeInfoInit();
    public static final StructType placementInfo = placementInfoInit();
    public static final StructType managementNetworkInfo = managementNetworkInfoInit();
    public static final StructType uplinkNetworkInfo = uplinkNetworkInfoInit();
    public static final StructType edgeOverlayNetworkInfo = edgeOverlayNetworkInfoInit();
    public static final StructType __updateInput = __updateInputInit();
    /**
     * The update operation returns nothing, so its output type is void rather than a struct.
     */
    public static final Type __updateOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * The get operation returns the info struct. A reference is used here as well, so the output
     * type is looked up on demand rather than copied.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return EdgeClustersDefinitions.info; } };

    /**
     * Declares six fields on the cluster details struct. Four fields point to single nested
     * structs, and the two node fields are lists. No constraint validators are attached.
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put. The name-details map is only
        // looked up by key, so a plain HashMap is used for it.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        // Each list element is an uplink node struct, resolved lazily through the reference. An
        // empty list is still a valid value, because the list type does not set a minimum size.
        fields.put("uplink_edge_nodes", new ListType(new TypeReference<StructType>() { public StructType resolve() { return EdgeClustersDefinitions.uplinkNodeInfo; } }));
        // Ties the canonical name to the Java field and accessor names. For example,
        // "uplink_edge_nodes" maps to field uplinkEdgeNodes, getter getUplinkEdgeNodes and setter
        // setUplinkEdgeNodes.
        fieldNameDetails = new StructType.FieldNameDetails("uplink_edge_nodes", "uplinkEdgeNodes", "getUplinkEdgeNodes", "setUplinkEdgeNodes");
        // Keyed by the canonical name, so each field's details can be found from the same key used
        // in the fields map.
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("edge_nodes", new ListType(new TypeReference<StructType>() { public StructType resolve() { return EdgeClustersDefinitions.nodeInfo; } }));
        fieldNameDetails = new StructType.FieldNameDetails("edge_nodes", "edgeNodes", "getEdgeNodes", "setEdgeNodes");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This field is a single nested struct, not a list, so the reference is used directly as
        // the field type.
        fields.put("placement_info", new TypeReference<StructType>() { public StructType resolve() { return EdgeClustersDefinitions.placementInfo; } });
        fieldNameDetails = new StructType.FieldNameDetails("placement_info", "placementInfo", "getPlacementInfo", "setPlacementInfo");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("management_network_info", new TypeReference<StructType>() { public StructType resolve() { return EdgeClustersDefinitions.managementNetworkInfo; } });
        fieldNameDetails = new StructType.FieldNameDetails("management_network_info", "managementNetworkInfo", "getManagementNetworkInfo", "setManagementNetworkInfo");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("uplink_network_info", new TypeReference<StructType>() { public StructType resolve() { return EdgeClustersDefinitions.uplinkNetworkInfo; } });
        fieldNameDetails = new StructType.FieldNameDetails("uplink_network_info", "uplinkNetworkInfo", "getUplinkNetworkInfo", "setUplinkNetworkInfo");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("overlay_network_info", new TypeReference<StructType>() { public StructType resolve() { return EdgeClustersDefinitions.edgeOverlayNetworkInfo; } });
        fieldNameDetails = new StructType.FieldNameDetails("overlay_network_info", "overlayNetworkInfo", "getOverlayNetworkInfo", "setOverlayNetworkInfo");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Combines the qualified struct name, the ordered fields, the EdgeClustersTypes.Info
        // binding class, the null validator list and the name-details map into the final type.
        return new StructType("com.vmware.vcenter.nsx.edge_clusters.info",
                fields, EdgeClustersTypes.Info.class, validators, false, null, fieldNameDetailsMap, null, null);
    }

    /**
     * Declares the per-node struct, with six fields. Only id and datastore_name are wrapped in
     * OptionalType and may be absent. The remaining fields, including the datastore identifier,
     * are required.
     */
    private static StructType nodeInfoInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        // The identifier is typed as a VirtualMachine resource ID. Because it is optional, a node
        // can be described before it has a VM identifier.
        fields.put("id", new OptionalType(new IdType("VirtualMachine")));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("hostname", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("management_ip_address", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("management_ip_address", "managementIpAddress", "getManagementIpAddress", "setManagementIpAddress");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Required, unlike the optional datastore_name that follows. The datastore must always be
        // given as a Datastore ID, while its display name may be missing.
        fields.put("datastore", new IdType("Datastore"));
        fieldNameDetails = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("datastore_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("datastore_name", "datastoreName", "getDatastoreName", "setDatastoreName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType("com.vmware.vcenter.nsx.edge_clusters.node_info",
                fields, EdgeClustersTypes.NodeInfo.class, validators, false, null, fieldNameDetailsMap, null, null);
    }

    /**
     * Repeats all six per-node fields and puts uplink_ip_address in front of them. The metadata
     * has no inheritance, so the shared fields are declared again here and must be kept in step
     * with nodeInfoInit by hand.
     */
    private static StructType uplinkNodeInfoInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        // A plain string with no format validator, so any text passes at the type level.
        fields.put("uplink_ip_address", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("uplink_ip_address", "uplinkIpAddress", "getUplinkIpAddress", "setUplinkIpAddress");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("id", new OptionalType(new IdType("VirtualMachine")));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("hostname", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("management_ip_address", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("management_ip_address", "managementIpAddress", "getManagementIpAddress", "setManagementIpAddress");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("datastore", new IdType("Datastore"));
        fieldNameDetails = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("datastore_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("datastore_name", "datastoreName", "getDatastoreName", "setDatastoreName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType("com.vmware.vcenter.nsx.edge_clusters.uplink_node_info",
                fields, EdgeClustersTypes.UplinkNodeInfo.class, validators, false, null, fieldNameDetailsMap, null, null);
    }

    /**
     * Both placement fields are optional, so a placement struct with neither a resource pool ID
     * nor a name is accepted by this type.
     */
    private static StructType placementInfoInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("resource_pool", new OptionalType(new IdType("ResourcePool")));
        fieldNameDetails = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("resource_pool_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("resource_pool_name", "resourcePoolName", "getResourcePoolName", "setResourcePoolName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType("com.vmware.vcenter.nsx.edge_clusters.placement_info",
                fields, EdgeClustersTypes.PlacementInfo.class, validators, false, null, fieldNameDetailsMap, null, null);
    }

    /**
     * The network must be given as a DistributedVirtualPortgroup ID. The display name is optional,
     * while the subnet mask and gateway are required strings.
     */
    private static StructType managementNetworkInfoInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("network", new IdType("DistributedVirtualPortgroup"));
        fieldNameDetails = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("network_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("network_name", "networkName", "getNetworkName", "setNetworkName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("subnet_mask", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("subnet_mask", "subnetMask", "getSubnetMask", "setSubnetMask");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("gateway", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("gateway", "gateway", "getGateway", "setGateway");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType("com.vmware.vcenter.nsx.edge_clusters.management_network_info",
                fields, EdgeClustersTypes.ManagementNetworkInfo.class, validators, false, null, fieldNameDetailsMap, null, null);
    }

    /**
     * Describes the uplink network with a required integer VLAN plus subnet mask and gateway
     * strings. The validator list is null, so no VLAN range is checked here.
     */
    private static StructType uplinkNetworkInfoInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("vlan", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("vlan", "vlan", "getVlan", "setVlan");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("subnet_mask", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("subnet_mask", "subnetMask", "getSubnetMask", "setSubnetMask");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("gateway", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("gateway", "gateway", "getGateway", "setGateway");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType("com.vmware.vcenter.nsx.edge_clusters.uplink_network_info",
                fields, EdgeClustersTypes.UplinkNetworkInfo.class, validators, false, null, fieldNameDetailsMap, null, null);
    }

    /**
     * Pairs a required integer VLAN with an IP pool struct. That struct's definition is not in
     * this class; it is read from this package's StructDefinitions.
     */
    private static StructType edgeOverlayNetworkInfoInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("vlan", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("vlan", "vlan", "getVlan", "setVlan");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Resolved lazily like the local references, so StructDefinitions.ipPoolInfo is only read
        // when this field type is first resolved.
        fields.put("ip_pool_info", new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ipPoolInfo; } });
        fieldNameDetails = new StructType.FieldNameDetails("ip_pool_info", "ipPoolInfo", "getIpPoolInfo", "setIpPoolInfo");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType("com.vmware.vcenter.nsx.edge_clusters.edge_overlay_network_info",
                fields, EdgeClustersTypes.EdgeOverlayNetworkInfo.class, validators, false, null, fieldNameDetailsMap, null, null);
    }

    /**
     * Builds the argument struct for update. These keys must match the names that
     * EdgeClustersSyncApiInterface passes to valueForField, which are "cluster" and "spec".
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;

        // A HashMap is enough here, because the input is bound to StructValue and no name-details
        // map is passed, so field order and accessor names are not used.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        // Uses the fully qualified class name, so the update spec type comes from
        // StructDefinitions in this package. It is resolved only on use.
        fields.put("spec", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vcenter.nsx.StructDefinitions.edgeClusterUpdateSpec; } });

        // Every operation input shares the generic name "operation-input". The operations are told
        // apart by the method name and by which input constant is used.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Builds the argument struct for get. Its single required key, "cluster", is a
     * ClusterComputeResource ID, and that is the name the get handler reads.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
