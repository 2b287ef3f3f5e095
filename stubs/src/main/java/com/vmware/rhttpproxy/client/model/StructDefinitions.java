// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client.model): the structure definitions of its model types,
// in the generated form of the API bindings, with the members its callers use.
package com.vmware.rhttpproxy.client.model;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable representations of all structures defined in this package.
 */
public class StructDefinitions {
    public static final StructType socketAddress = socketAddressInit();
    public static final StructType address = addressInit();
    public static final StructType thresholds = thresholdsInit();
    public static final StructType circuitBreakers = circuitBreakersInit();
    public static final StructType clusterInfo = clusterInfoInit();
    public static final StructType clusterInfoList = clusterInfoListInit();
    public static final StructType listenerInfo = listenerInfoInit();
    public static final StructType listenerInfoList = listenerInfoListInit();
    public static final StructType routeMatch = routeMatchInit();
    public static final StructType routeActionInfo = routeActionInfoInit();
    public static final StructType routeInfo = routeInfoInit();
    public static final StructType routeInfoList = routeInfoListInit();

    private static StructType socketAddressInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("address", new StringType());
        details = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("port_number", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("port_number", "portNumber", "getPortNumber", "setPortNumber");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.socket_address", fields, SocketAddress.class, null, false, null, nameToDetails);
    }

    private static StructType addressInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("socket_address", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return socketAddress; } }));
        details = new StructType.FieldNameDetails("socket_address", "socketAddress", "getSocketAddress", "setSocketAddress");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.address", fields, Address.class, null, false, null, nameToDetails);
    }

    private static StructType thresholdsInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("max_connections", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("max_connections", "maxConnections", "getMaxConnections", "setMaxConnections");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.thresholds", fields, Thresholds.class, null, false, null, nameToDetails);
    }

    private static StructType circuitBreakersInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("thresholds", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return thresholds; } })));
        details = new StructType.FieldNameDetails("thresholds", "thresholds", "getThresholds", "setThresholds");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.circuit_breakers", fields, CircuitBreakers.class, null, false, null, nameToDetails);
    }

    private static StructType clusterInfoInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("endpoints", new ListType(new TypeReference<StructType>() { public StructType resolve() { return address; } }));
        details = new StructType.FieldNameDetails("endpoints", "endpoints", "getEndpoints", "setEndpoints");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("discovery_type", new OptionalType(new EnumType("com.vmware.rhttpproxy.client.model.discovery_type", DiscoveryType.class)));
        details = new StructType.FieldNameDetails("discovery_type", "discoveryType", "getDiscoveryType", "setDiscoveryType");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("circuit_breakers", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return circuitBreakers; } }));
        details = new StructType.FieldNameDetails("circuit_breakers", "circuitBreakers", "getCircuitBreakers", "setCircuitBreakers");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.cluster_info", fields, ClusterInfo.class, null, false, null, nameToDetails);
    }

    private static StructType clusterInfoListInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("clusters", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return clusterInfo; } })));
        details = new StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.cluster_info_list", fields, ClusterInfoList.class, null, false, null, nameToDetails);
    }

    private static StructType listenerInfoInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.listener_info", fields, ListenerInfo.class, null, false, null, nameToDetails);
    }

    private static StructType listenerInfoListInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("listeners", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return listenerInfo; } })));
        details = new StructType.FieldNameDetails("listeners", "listeners", "getListeners", "setListeners");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.listener_info_list", fields, ListenerInfoList.class, null, false, null, nameToDetails);
    }

    private static StructType routeMatchInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("route_prefix", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("route_prefix", "routePrefix", "getRoutePrefix", "setRoutePrefix");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.route_match", fields, RouteMatch.class, null, false, null, nameToDetails);
    }

    private static StructType routeActionInfoInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("cluster_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("cluster_name", "clusterName", "getClusterName", "setClusterName");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("prefix_to_rewrite", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("prefix_to_rewrite", "prefixToRewrite", "getPrefixToRewrite", "setPrefixToRewrite");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("use_websocket", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("use_websocket", "useWebsocket", "getUseWebsocket", "setUseWebsocket");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.route_action_info", fields, RouteActionInfo.class, null, false, null, nameToDetails);
    }

    private static StructType routeInfoInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("route_match", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return routeMatch; } }));
        details = new StructType.FieldNameDetails("route_match", "routeMatch", "getRouteMatch", "setRouteMatch");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("route_action", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return routeActionInfo; } }));
        details = new StructType.FieldNameDetails("route_action", "routeAction", "getRouteAction", "setRouteAction");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.route_info", fields, RouteInfo.class, null, false, null, nameToDetails);
    }

    private static StructType routeInfoListInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("routes", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return routeInfo; } })));
        details = new StructType.FieldNameDetails("routes", "routes", "getRoutes", "setRoutes");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.route_info_list", fields, RouteInfoList.class, null, false, null, nameToDetails);
    }
}
