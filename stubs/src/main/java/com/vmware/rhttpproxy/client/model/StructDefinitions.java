// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client.model): the structure definitions of its model types,
// in the generated form of the API bindings, with the members its callers use.
package com.vmware.rhttpproxy.client.model;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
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
    public static final StructType headerMatcher = headerMatcherInit();
    public static final StructType virtualHostInfo = virtualHostInfoInit();
    public static final StructType routeConfiguration = routeConfigurationInit();
    public static final StructType httpFilter = httpFilterInit();
    public static final StructType http1ProtocolOptions = http1ProtocolOptionsInit();
    public static final StructType http2ProtocolOptions = http2ProtocolOptionsInit();
    public static final StructType httpConnectionManagerFilterConfig = httpConnectionManagerFilterConfigInit();
    public static final StructType filter = filterInit();
    public static final StructType filterChainMatch = filterChainMatchInit();
    public static final StructType filterChain = filterChainInit();
    public static final StructType dataSource = dataSourceInit();
    public static final StructType certificateValidationContext = certificateValidationContextInit();
    public static final StructType commonTlsContext = commonTlsContextInit();
    public static final StructType upstreamTlsContext = upstreamTlsContextInit();
    public static final StructType proxyConfigurationInfo = proxyConfigurationInfoInit();
    public static final StructType proxyConfiguration = proxyConfigurationInit();
    public static final StructType regexRewrite = regexRewriteInit();
    public static final StructType throttlerConfig = throttlerConfigInit();
    public static final StructType httpThrottler = httpThrottlerInit();
    public static final StructType ticketInfo = ticketInfoInit();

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
        fields.put("tls_context", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return upstreamTlsContext; } }));
        details = new StructType.FieldNameDetails("tls_context", "tlsContext", "getTlsContext", "setTlsContext");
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
        fields.put("address", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return address; } }));
        details = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("filter_chains", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return filterChain; } })));
        details = new StructType.FieldNameDetails("filter_chains", "filterChains", "getFilterChains", "setFilterChains");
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
        fields.put("route_path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("route_path", "routePath", "getRoutePath", "setRoutePath");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("header_matcher", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return headerMatcher; } })));
        details = new StructType.FieldNameDetails("header_matcher", "headerMatcher", "getHeaderMatcher", "setHeaderMatcher");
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
        fields.put("host_to_write_to", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("host_to_write_to", "hostToWriteTo", "getHostToWriteTo", "setHostToWriteTo");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("use_websocket", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("use_websocket", "useWebsocket", "getUseWebsocket", "setUseWebsocket");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("cluster_header", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("cluster_header", "clusterHeader", "getClusterHeader", "setClusterHeader");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("regex_rewrite", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return regexRewrite; } }));
        details = new StructType.FieldNameDetails("regex_rewrite", "regexRewrite", "getRegexRewrite", "setRegexRewrite");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("timeout", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("idle_timeout", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("idle_timeout", "idleTimeout", "getIdleTimeout", "setIdleTimeout");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("tunnel_action", new OptionalType(new EnumType("com.vmware.rhttpproxy.client.model.connect_tunnel_action", ConnectTunnelAction.class)));
        details = new StructType.FieldNameDetails("tunnel_action", "tunnelAction", "getTunnelAction", "setTunnelAction");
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
        fields.put("expirable_connections_limit", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("expirable_connections_limit", "expirableConnectionsLimit", "getExpirableConnectionsLimit", "setExpirableConnectionsLimit");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("per_filter_config", new OptionalType(new ListType(new MapType(new StringType(), new DynamicStructType()))));
        details = new StructType.FieldNameDetails("per_filter_config", "perFilterConfig", "getPerFilterConfig", "setPerFilterConfig");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("ticket", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return ticketInfo; } }));
        details = new StructType.FieldNameDetails("ticket", "ticket", "getTicket", "setTicket");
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

    private static StructType headerMatcherInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("header_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("header_name", "headerName", "getHeaderName", "setHeaderName");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("prefix_match", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("prefix_match", "prefixMatch", "getPrefixMatch", "setPrefixMatch");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("present_match", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("present_match", "presentMatch", "getPresentMatch", "setPresentMatch");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("invert_match", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("invert_match", "invertMatch", "getInvertMatch", "setInvertMatch");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.header_matcher", fields, HeaderMatcher.class, null, false, null, nameToDetails);
    }

    private static StructType virtualHostInfoInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("domain_list", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("domain_list", "domainList", "getDomainList", "setDomainList");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("routes", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return routeInfo; } })));
        details = new StructType.FieldNameDetails("routes", "routes", "getRoutes", "setRoutes");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.virtual_host_info", fields, VirtualHostInfo.class, null, false, null, nameToDetails);
    }

    private static StructType routeConfigurationInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("virtual_hosts", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return virtualHostInfo; } })));
        details = new StructType.FieldNameDetails("virtual_hosts", "virtualHosts", "getVirtualHosts", "setVirtualHosts");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.route_configuration", fields, RouteConfiguration.class, null, false, null, nameToDetails);
    }

    private static StructType httpFilterInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.http_filter", fields, HttpFilter.class, null, false, null, nameToDetails);
    }

    private static StructType http1ProtocolOptionsInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("accept_http10", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("accept_http10", "acceptHttp10", "getAcceptHttp10", "setAcceptHttp10");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("default_host_http10", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("default_host_http10", "defaultHostHttp10", "getDefaultHostHttp10", "setDefaultHostHttp10");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("allow_absolute_url", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("allow_absolute_url", "allowAbsoluteUrl", "getAllowAbsoluteUrl", "setAllowAbsoluteUrl");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.http1_protocol_options", fields, Http1ProtocolOptions.class, null, false, null, nameToDetails);
    }

    private static StructType http2ProtocolOptionsInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("allow_connect", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("allow_connect", "allowConnect", "getAllowConnect", "setAllowConnect");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.http2_protocol_options", fields, Http2ProtocolOptions.class, null, false, null, nameToDetails);
    }

    private static StructType httpConnectionManagerFilterConfigInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("route_config", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return routeConfiguration; } }));
        details = new StructType.FieldNameDetails("route_config", "routeConfig", "getRouteConfig", "setRouteConfig");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("http_filters", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return httpFilter; } })));
        details = new StructType.FieldNameDetails("http_filters", "httpFilters", "getHttpFilters", "setHttpFilters");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("http_options", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return http1ProtocolOptions; } }));
        details = new StructType.FieldNameDetails("http_options", "httpOptions", "getHttpOptions", "setHttpOptions");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("http2_options", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return http2ProtocolOptions; } }));
        details = new StructType.FieldNameDetails("http2_options", "http2Options", "getHttp2Options", "setHttp2Options");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("use_remote_address", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("use_remote_address", "useRemoteAddress", "getUseRemoteAddress", "setUseRemoteAddress");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("stream_idle_timeout", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("stream_idle_timeout", "streamIdleTimeout", "getStreamIdleTimeout", "setStreamIdleTimeout");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("idle_timeout", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("idle_timeout", "idleTimeout", "getIdleTimeout", "setIdleTimeout");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("drain_timeout", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("drain_timeout", "drainTimeout", "getDrainTimeout", "setDrainTimeout");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.http_connection_manager_filter_config", fields, HttpConnectionManagerFilterConfig.class, null, false, null, nameToDetails);
    }

    private static StructType filterInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("config", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return httpConnectionManagerFilterConfig; } }));
        details = new StructType.FieldNameDetails("config", "config", "getConfig", "setConfig");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.filter", fields, Filter.class, null, false, null, nameToDetails);
    }

    private static StructType filterChainMatchInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("connection_source_type", new OptionalType(new EnumType("com.vmware.rhttpproxy.client.model.connection_source_type", ConnectionSourceType.class)));
        details = new StructType.FieldNameDetails("connection_source_type", "connectionSourceType", "getConnectionSourceType", "setConnectionSourceType");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.filter_chain_match", fields, FilterChainMatch.class, null, false, null, nameToDetails);
    }

    private static StructType filterChainInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("filter_chain_match", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return filterChainMatch; } }));
        details = new StructType.FieldNameDetails("filter_chain_match", "filterChainMatch", "getFilterChainMatch", "setFilterChainMatch");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("filters", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return filter; } })));
        details = new StructType.FieldNameDetails("filters", "filters", "getFilters", "setFilters");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.filter_chain", fields, FilterChain.class, null, false, null, nameToDetails);
    }

    private static StructType dataSourceInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("data", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("data", "data", "getData", "setData");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.data_source", fields, DataSource.class, null, false, null, nameToDetails);
    }

    private static StructType certificateValidationContextInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("thumbprint", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("thumbprint", "thumbprint", "getThumbprint", "setThumbprint");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("trusted_certificate_authorities", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return dataSource; } }));
        details = new StructType.FieldNameDetails("trusted_certificate_authorities", "trustedCertificateAuthorities", "getTrustedCertificateAuthorities", "setTrustedCertificateAuthorities");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.certificate_validation_context", fields, CertificateValidationContext.class, null, false, null, nameToDetails);
    }

    private static StructType commonTlsContextInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("validation_context", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return certificateValidationContext; } }));
        details = new StructType.FieldNameDetails("validation_context", "validationContext", "getValidationContext", "setValidationContext");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.common_tls_context", fields, CommonTlsContext.class, null, false, null, nameToDetails);
    }

    private static StructType upstreamTlsContextInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("common_tls_context", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return commonTlsContext; } }));
        details = new StructType.FieldNameDetails("common_tls_context", "commonTlsContext", "getCommonTlsContext", "setCommonTlsContext");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("sni", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("sni", "sni", "getSni", "setSni");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.upstream_tls_context", fields, UpstreamTlsContext.class, null, false, null, nameToDetails);
    }

    private static StructType proxyConfigurationInfoInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("clusters", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return clusterInfo; } })));
        details = new StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("listeners", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return listenerInfo; } })));
        details = new StructType.FieldNameDetails("listeners", "listeners", "getListeners", "setListeners");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.proxy_configuration_info", fields, ProxyConfigurationInfo.class, null, false, null, nameToDetails);
    }

    private static StructType proxyConfigurationInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("proxy_configuration", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return proxyConfigurationInfo; } }));
        details = new StructType.FieldNameDetails("proxy_configuration", "proxyConfiguration", "getProxyConfiguration", "setProxyConfiguration");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.proxy_configuration", fields, ProxyConfiguration.class, null, false, null, nameToDetails);
    }

    private static StructType regexRewriteInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("pattern", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("pattern", "pattern", "getPattern", "setPattern");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("substitution", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("substitution", "substitution", "getSubstitution", "setSubstitution");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.regex_rewrite", fields, RegexRewrite.class, null, false, null, nameToDetails);
    }

    private static StructType throttlerConfigInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("max_chunk_bytes", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("max_chunk_bytes", "maxChunkBytes", "getMaxChunkBytes", "setMaxChunkBytes");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("tick_interval_ms", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("tick_interval_ms", "tickIntervalMs", "getTickIntervalMs", "setTickIntervalMs");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.throttler_config", fields, ThrottlerConfig.class, null, false, null, nameToDetails);
    }

    private static StructType httpThrottlerInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("read_config", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return throttlerConfig; } }));
        details = new StructType.FieldNameDetails("read_config", "readConfig", "getReadConfig", "setReadConfig");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("write_config", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return throttlerConfig; } }));
        details = new StructType.FieldNameDetails("write_config", "writeConfig", "getWriteConfig", "setWriteConfig");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.http_throttler", fields, HttpThrottler.class, null, false, null, nameToDetails);
    }

    private static StructType ticketInfoInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details;
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("endpoints", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return address; } })));
        details = new StructType.FieldNameDetails("endpoints", "endpoints", "getEndpoints", "setEndpoints");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("discovery_type", new OptionalType(new EnumType("com.vmware.rhttpproxy.client.model.discovery_type", DiscoveryType.class)));
        details = new StructType.FieldNameDetails("discovery_type", "discoveryType", "getDiscoveryType", "setDiscoveryType");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("tls_context", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return upstreamTlsContext; } }));
        details = new StructType.FieldNameDetails("tls_context", "tlsContext", "getTlsContext", "setTlsContext");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("connect_timeout", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("connect_timeout", "connectTimeout", "getConnectTimeout", "setConnectTimeout");
        nameToDetails.put(details.getCanonicalName(), details);
        fields.put("expire_after", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("expire_after", "expireAfter", "getExpireAfter", "setExpireAfter");
        nameToDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.rhttpproxy.client.model.ticket_info", fields, TicketInfo.class, null, false, null, nameToDetails);
    }
}
