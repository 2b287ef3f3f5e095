package com.vmware.vise.plugin.proxyconfig;

import com.google.common.net.InetAddresses;
import com.vmware.rhttpproxy.client.model.Address;
import com.vmware.rhttpproxy.client.model.CertificateValidationContext;
import com.vmware.rhttpproxy.client.model.ClusterInfo;
import com.vmware.rhttpproxy.client.model.ClusterInfoList;
import com.vmware.rhttpproxy.client.model.CommonTlsContext;
import com.vmware.rhttpproxy.client.model.ConnectionSourceType;
import com.vmware.rhttpproxy.client.model.DataSource;
import com.vmware.rhttpproxy.client.model.DiscoveryType;
import com.vmware.rhttpproxy.client.model.Filter;
import com.vmware.rhttpproxy.client.model.FilterChain;
import com.vmware.rhttpproxy.client.model.FilterChainMatch;
import com.vmware.rhttpproxy.client.model.HeaderMatcher;
import com.vmware.rhttpproxy.client.model.Http1ProtocolOptions;
import com.vmware.rhttpproxy.client.model.Http2ProtocolOptions;
import com.vmware.rhttpproxy.client.model.HttpConnectionManagerFilterConfig;
import com.vmware.rhttpproxy.client.model.HttpFilter;
import com.vmware.rhttpproxy.client.model.ListenerInfo;
import com.vmware.rhttpproxy.client.model.ProxyConfiguration;
import com.vmware.rhttpproxy.client.model.ProxyConfigurationInfo;
import com.vmware.rhttpproxy.client.model.RouteActionInfo;
import com.vmware.rhttpproxy.client.model.RouteConfiguration;
import com.vmware.rhttpproxy.client.model.RouteInfo;
import com.vmware.rhttpproxy.client.model.RouteInfoList;
import com.vmware.rhttpproxy.client.model.RouteMatch;
import com.vmware.rhttpproxy.client.model.SocketAddress;
import com.vmware.rhttpproxy.client.model.UpstreamTlsContext;
import com.vmware.rhttpproxy.client.model.VirtualHostInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.impl.remote.WcpRemotePluginInstance;
import com.vmware.vise.plugin.session.PluginSessionToken;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.common.Environment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 * This class is responsible for creating the clusters, routes and virtual hosts
 * data models for instances of the {@link RemotePluginInstance} class,
 * as well as aggregating those and creating the complete
 * {@link ProxyConfiguration} model.
 */
class RemotePluginReverseProxyConfigBuilder {
   /**
    * Formatting for the string, used when constructing the fragment used for
    * proxying on every node instance.
    */
   private static final String PLUGIN_PROXY_FRAGMENT_FORMAT = "plugins/%s~%s~%d/%s-%d";

   /**
    * Formatting for the string, used when constructing the fragment used for
    * proxying WCP plugin api calls on every node instance.
    */
   private static final String WCP_PLUGIN_PROXY_FRAGMENT_FORMAT =
                                 "plugins/%s~%s~%d/%s-%d-%s";

   /**
    * Formatting for the string, used when constructing the fragment used for
    * proxying WCP plugin shim api calls on every node instance.
    */
   private static final String WCP_PLUGIN_SHIM_PROXY_FRAGMENT_FORMAT =
                          "plugins/%s~%s~%d/%s-%d-%s/wcpuiplugin/%s/%s";

   /**
    * Every cluster name built here, the local vsphere-ui one included, starts with this prefix.
    */
   static final String REMOTE_PLUGIN_CLUSTER_PREFIX = "remote-plugin-cluster";

   // The name of the listener that serves all HTTPS connections
   static final String ALL_HTTPS_LISTENERS = "ALL_HTTPS_LISTENERS";

   // The name of the listener used when the proxy runs as a sidecar proxy
   static final String SIDECAR_LISTENERS = "SIDECAR_LISTENERS";

   /**
    * Formatting for the cluster name used for each {@link RemotePluginInstance}
    * model.
    */
   private static final String CLUSTER_NAME_FORMAT =
      REMOTE_PLUGIN_CLUSTER_PREFIX + "-%s-%s-%d-%s-%d";

   /**
    * Formatting for the cluster name that is routed to via a PSID.
    */
   private static final String PSID_ROUTABLE_CLUSTER_NAME_FORMAT =
      REMOTE_PLUGIN_CLUSTER_PREFIX + "-%s-%s";

   /**
    * Name of cluster which is configured with localhost and tomcat port.
    */
   private static final String LOCAL_UI_REMOTE_PLUGINS_CLUSTER_NAME =
   REMOTE_PLUGIN_CLUSTER_PREFIX + "-local-vsphere-ui";

   /**
    * ClusterInfo and list of RouteInfo which can be used to route to the
    * plugin SDK service hosted locally in the current client node.
    */
   private final ImmutablePair<List<ClusterInfo>, List<RouteInfo>>
      _localhostPsidRoutingInfo;

   /**
    * Id for the current node.
    */
   private final String _localNodeId;

   /**
    * Constructor.
    */
   RemotePluginReverseProxyConfigBuilder(final String localNodeId) {
      // This must stay before the route building below, because nodeIdHeaderMatcher reads
      // _localNodeId while the constructor is still running.
      _localNodeId = localNodeId;

      // Long.parseLong throws NumberFormatException if the port is not a decimal number, and that
      // failure aborts construction. tomcatHttpPort() is overridable and is called from the
      // constructor, so an override runs before the subclass's own fields are initialised.
      String tomcatHttpPort = tomcatHttpPort();
      SocketAddress socketAddress = new SocketAddress();
      socketAddress.setAddress("localhost");
      socketAddress.setPortNumber(Long.parseLong(tomcatHttpPort));

      Address address = new Address();
      address.setSocketAddress(socketAddress);

      ClusterInfo pluginSdkLocalCluster = new ClusterInfo();
      // The local cluster points at localhost on the Tomcat HTTP port with no TLS context, so the
      // local SDK traffic is plain HTTP.
      pluginSdkLocalCluster.setEndpoints(Collections.singletonList(address));
      pluginSdkLocalCluster.setDiscoveryType(DiscoveryType.STRICT_DNS);
      pluginSdkLocalCluster.setName(LOCAL_UI_REMOTE_PLUGINS_CLUSTER_NAME);

      List<RouteInfo> psidRoutes = new ArrayList<>();
      // Add the routes for the sdk service.
      psidRoutes.addAll(buildLocalPsidRoutes("/api/ui",
         LOCAL_UI_REMOTE_PLUGINS_CLUSTER_NAME));
      // Add the routes for the apigw service.
      psidRoutes.addAll(buildLocalPsidRoutes("/apigw", "/apigw"));

      // The pair is built once, and every call to getLocalhostPsidRoutingInfo returns the same
      // lists. The route list is a mutable ArrayList shared by all callers, while the cluster list
      // is immutable.
      _localhostPsidRoutingInfo =
         ImmutablePair.of(Collections.singletonList(pluginSdkLocalCluster),
                          psidRoutes);
   }

   /**
    * Builds RouteInfo which is used to route for local node based on the given
    * routePrefix and clusterName. RouteInfo include three HeaderMatcher that
    * can target
    *    1. routes having  `vmware-api-session-id` containing current node id
    *    2. empty/null `vmware-api-session-id` header
    *    3. routes with `vmware-api-session-id` with old format session id.
    *
    * @param routePrefix Route prefix.
    * @param clusterName Cluster name.
    * @return List<RouteInfo>
    */
   private List<RouteInfo> buildLocalPsidRoutes(final String routePrefix,
                                                final String clusterName) {
      // All three routes share the same prefix and cluster and differ only in the header matcher:
      // session id carrying this node's routing prefix, header absent, or header not starting with
      // "vmw-sid". The returned list keeps that order.
      RouteInfo routeLocalPsid = vsphereUiEndpointRoute(routePrefix,
                                                        clusterName);
      HeaderMatcher localPsidMatcher = nodeIdHeaderMatcher(_localNodeId);
      routeLocalPsid.getRouteMatch().
         setHeaderMatcher(Collections.singletonList(localPsidMatcher));

      RouteInfo routeNoPsid = vsphereUiEndpointRoute(routePrefix, clusterName);
      HeaderMatcher missingPsidMatcher = emptyHeaderMatcher();
      routeNoPsid.getRouteMatch()
         .setHeaderMatcher(Collections.singletonList(missingPsidMatcher));

      RouteInfo routeOldPsid = vsphereUiEndpointRoute(routePrefix, clusterName);
      HeaderMatcher oldPsidMatcher = new HeaderMatcher();
      oldPsidMatcher.setHeaderName("vmware-api-session-id");
      oldPsidMatcher.setPrefixMatch("vmw-sid");
      // With invertMatch the route matches when the header value does not start with "vmw-sid".
      oldPsidMatcher.setInvertMatch(true);
      routeOldPsid.getRouteMatch()
         .setHeaderMatcher(Collections.singletonList(oldPsidMatcher));

      // Arrays.asList is fixed-size; the constructor copies it into its own ArrayList before
      // combining the two prefixes.
      return Arrays.asList(routeLocalPsid, routeNoPsid, routeOldPsid);
   }

   @VisibleForTesting
   String tomcatHttpPort() {
      return Environment.tomcatHttpPort();
   }

   /**
    * Returns ClusterInfo and list of RouteInfo which can be used to route
    * to the plugin SDK service hosted locally in the current client node.
    *
    * @return ClusterInfo and list of RouteInfo which can be used to route
    * to the plugin SDK service hosted locally in the current client node.
    */
   ImmutablePair<List<ClusterInfo>, List<RouteInfo>> getLocalhostPsidRoutingInfo() {
      return _localhostPsidRoutingInfo;
   }

   /**
    * Given a {@link RemotePluginInstance} and a {@link RemotePluginServerUrl},
    * constructs the fragment value to be used while proxying plugin resources.
    * The value should contain the instance package ref and hashcode
    * alongside the host and port from the url.
    *
    * @param instance
    * @param remoteServerUrl
    * @return
    */
   String constructPluginProxyFragment(
      final RemotePluginInstance instance,
      final RemotePluginServerUrl remoteServerUrl) {
      String host = remoteServerUrl.getHost();
      int port = remoteServerUrl.getPort();

      // WCP instances get the control plane proxy prefix appended, so their fragment never equals
      // the plain one for the same server.
      if (instance instanceof WcpRemotePluginInstance) {
         WcpRemotePluginInstance wcpRemotePluginInstance =
            (WcpRemotePluginInstance) instance;
         return String.format(WCP_PLUGIN_PROXY_FRAGMENT_FORMAT,
                              wcpRemotePluginInstance.getPackageRef()
                                                     .product().name(),
                              wcpRemotePluginInstance.getPackageRef()
                                                     .version(),
                              wcpRemotePluginInstance.hashCode(),
                              host, port,
                              wcpRemotePluginInstance.getControlPlaneProxyPrefix());
      }

      return String.format(PLUGIN_PROXY_FRAGMENT_FORMAT,
                           instance.getPackageRef().product().name(),
                           instance.getPackageRef().version(),
                           instance.hashCode(),
                           host, port);
   }

   /**
    * Given a {@link WcpRemotePluginInstance} and a {@link RemotePluginServerUrl},
    * constructs the fragment value to be used while proxying plugin shim resources
    * for a wcp plugin url.
    * The value should contain the instance package ref and hashcode
    * alongside the host and port from the url.
    *
    * @param instance
    * @param remoteServerUrl
    * @return
    */
   String constructWcpShimPluginProxyFragment(
                                          final WcpRemotePluginInstance instance,
                                          final RemotePluginServerUrl remoteServerUrl) {
      String host = remoteServerUrl.getHost();
      int port = remoteServerUrl.getPort();
      // The product name appears twice, once in the leading part and once after "wcpuiplugin",
      // followed by the cluster id.
      return String.format(WCP_PLUGIN_SHIM_PROXY_FRAGMENT_FORMAT,
                           instance.getPackageRef()
                              .product().name(),
                           instance.getPackageRef()
                              .version(),
                           instance.hashCode(),
                           host, port,
                           instance.getControlPlaneProxyPrefix(),
                           instance.getPackageRef()
                              .product().name(),
                           instance.getClusterId());
   }

   /**
    * Constructs a full proxy prefix - takes the fragment value and wraps it
    * around path delimiters.
    *
    * @param instance
    * @param remoteServerUrl
    * @return
    */
   String constructProxyPrefix(final RemotePluginInstance instance,
                                      final RemotePluginServerUrl remoteServerUrl) {
      return String.format(
         "/%s/", constructPluginProxyFragment(instance, remoteServerUrl));
   }

   /**
    * Constructs a full proxy prefix for wcp plugins -
    *        proxy uri and control plane proxy prefix.
    * @param instance
    * @param remoteServerUrl
    * @return
    */
   List<String> constructWcpPluginProxyPrefixes(
      final WcpRemotePluginInstance instance,
      final RemotePluginServerUrl remoteServerUrl) {
      // The plain proxy prefix comes first and the shim prefix second; buildRoutes emits one route
      // per entry in this order.
      List<String> result = new ArrayList<>();
      result.add(String.format(
         "/%s/", constructPluginProxyFragment(instance, remoteServerUrl)));

      result.add(String.format(
         "/%s/", constructWcpShimPluginProxyFragment(instance, remoteServerUrl)));

      return result;
   }

   /**
    * builds cluster and route infos to be used when configuring proxy for psid
    * routing, based on the get services response.
    *
    * @param routableSvcByNode
    * @return
    */
   Pair<List<ClusterInfo>, List<RouteInfo>> buildPsidRoutingInfo(
      final Map<String, Map<String, PluginServiceConfigurer.PsidRoutableEndpoint>> routableSvcByNode) {
      List<ClusterInfo> clusterInfos = new ArrayList<>();
      List<RouteInfo> routeInfos = new ArrayList<>();
      // Each endpoint yields exactly one cluster and one route, so both lists grow in step and
      // entries at the same index belong together. An empty map gives two empty lists.
      routableSvcByNode.forEach((nodeId, endpointsForNode) -> {
         Collection<PluginServiceConfigurer.PsidRoutableEndpoint> routableSvc = endpointsForNode.values();
         for (PluginServiceConfigurer.PsidRoutableEndpoint endpoint : routableSvc) {
            Pair<ClusterInfo, RouteInfo> result = buildRemoteEndpointPsidRoutes(endpoint,
                                                                                nodeId);
            clusterInfos.add(result.getLeft());
            routeInfos.add(result.getRight());
         }
      });
      return ImmutablePair.of(clusterInfos, routeInfos);
   }

   /**
    * builds cluster and route for the given endpoint based on the get services
    * response. The generated route is restricted to match request only with
    * specific nodeId.
    *
    * @param endpoint - the remote endpoint of the service
    * @param nodeId - the node identifier of the service.
    * @return cluster and route which target the given endpoint, with the
    * requirement that nodeId is as specified.
    */
   Pair<ClusterInfo, RouteInfo> buildRemoteEndpointPsidRoutes(
      final PluginServiceConfigurer.PsidRoutableEndpoint endpoint,
      final String nodeId) {

      SocketAddress socketAddress = new SocketAddress();
      socketAddress.setAddress(endpoint.host);
      int port = endpoint.port;
      socketAddress.setPortNumber((long) port);

      Address address = new Address();
      address.setSocketAddress(socketAddress);

      ClusterInfo clusterInfo = new ClusterInfo();
      // add node id in the cluster name, as same svc can have multiple instances
      clusterInfo.setName(String.format(PSID_ROUTABLE_CLUSTER_NAME_FORMAT,
                                        endpoint.path, nodeId));
      clusterInfo.setEndpoints(Collections.singletonList(address));
      clusterInfo.setDiscoveryType(getDiscoveryType(socketAddress));
      // Only an exact lowercase "https" scheme gets a TLS context; any other value produces a
      // plain connection. With a null thumbprint the TLS context has no validation context.
      if ("https".equals(endpoint.scheme)) {
         CertificateValidationContext certificateValidationContext = null;
         if (endpoint.thumbprint != null) {
            certificateValidationContext = new CertificateValidationContext.
               Builder()
               .setThumbprint(Collections.singletonList(endpoint.thumbprint))
               .build();
         }
         clusterInfo.setTlsContext(buildTlsContext(certificateValidationContext,
                                                   endpoint.host));
      }

      RouteInfo routeInfo = new RouteInfo();
      routeInfo.setRouteMatch(new RouteMatch.Builder()
                                 .setRoutePrefix(endpoint.path)
                                 // add node id header matcher so the routes
                                 // are available only for that node
                                 .setHeaderMatcher(Collections.singletonList(
                                    nodeIdHeaderMatcher(nodeId)))
                                 .build());

      RouteActionInfo routeAction = new RouteActionInfo();
      routeAction.setPrefixToRewrite(endpoint.path);

      String hostHeaderValForRewrite = endpoint.host;
      if (InetAddresses.isInetAddress(endpoint.host)) {
         InetAddress ipAddr = InetAddresses.forString(endpoint.host);
         hostHeaderValForRewrite = InetAddresses.toUriString(ipAddr);
      }
      routeAction.setHostToWriteTo(hostHeaderValForRewrite);

      routeAction.setClusterName(clusterInfo.getName());
      routeAction.setUseWebsocket(true);

      routeInfo.setRouteAction(routeAction);

      return ImmutablePair.of(clusterInfo, routeInfo);
   }

   /**
    * Returns a VirtualHostInfo entity, given a host name.
    *
    * @param virtualHostName
    *        - A derivative of the vCenter Server's Network.MgmtHostName or
    *        Network.MgmtAddress once the envoy proxy VMODL configuration is
    *        applied.
    *        This is specifically needed when TLS termination is enabled for
    *        the proxy in order to have a host name for a given
    *        virtual host for which to respond with the appropriate SSL
    *        certificate. When this has not been defined, a catch-all
    *        domain is used.
    * @return the given VirtualHostInfo.
    */
   VirtualHostInfo buildVirtualHost(final String virtualHostName,
      final List<String> domains) {
      VirtualHostInfo virtualHostInfo = new VirtualHostInfo();
      virtualHostInfo.setName(virtualHostName);
      virtualHostInfo.setDomainList(domains);

      return virtualHostInfo;
   }

   /**
    * Builds a {@link RoutingMap} for a given
    * {@link RemotePluginInstance} and a {@link Set
    * <RemotePluginServerInfo>}.
    *
    * The routing map may not contain routes for all servers this instance has.
    * There might be instances of routes that will be assigned to the wrong
    * cluster - that is if a proxy request originates from (i.e. has an Origin
    * header) the UI in another plugin context, another instance that proxies
    * the request to the current server may have entries for this route and will
    * proxy this instance.
    * No validation will be made that this request comes indeed from the same
    * instance - this could be done through the Origin header, but such origin
    * header may not be generated for other actions on which proxy calls are
    * issued (e.g. application/json POST).
    *
    * @param instance
    * @param serversForInstance
    * @return
    */
   RoutingMap buildRoutingMap(
      final RemotePluginInstance instance,
      final Set<RemotePluginServerInfo> serversForInstance) {

      // Both arguments are required. An empty server set gives a RoutingMap with no clusters and
      // no routes.
      Validate.notNull(instance);
      Validate.notNull(serversForInstance);

      // Each server gets a new ClusterInfo built by buildCluster and used as the key here.
      Map<ClusterInfo, Map<String, RouteInfo>> routesPerCluster = new HashMap<>();
      // separate map to look up the cluster currently assigned to each prefix
      Map<String, ClusterInfo> proxiedUriToCluster = new HashMap<>();
      for (RemotePluginServerInfo serverInfo : serversForInstance) {
         ClusterInfo cluster = buildCluster(serverInfo, instance);

         List<RouteInfo> routes = buildRoutes(serverInfo, cluster, instance);
         for (RouteInfo route : routes) {
            String proxiedPrefix = route.getRouteMatch().getRoutePrefix();
            // Values put here are never null, so a null lookup only means the prefix is not yet
            // claimed. A cluster whose every prefix was already claimed by a validated or
            // plain-http cluster is never added to the map and so never published.
            if (proxiedUriToCluster.get(proxiedPrefix) == null) {
               proxiedUriToCluster.put(proxiedPrefix, cluster);
               // Construct the value only if needed
               Map<String, RouteInfo> clusterRoutes =
                  routesPerCluster.computeIfAbsent(cluster, k -> new HashMap<>());
               clusterRoutes.put(proxiedPrefix, route);
            } else {
               // replace the cluster for this prefix if the current one uses
               // TLS without certificate validation
               ClusterInfo clusterForUri = proxiedUriToCluster.get(proxiedPrefix);
               // The first cluster to claim a prefix keeps it unless its TLS context has no
               // validation context. A prefix held by a plain-http cluster (null TLS context) or
               // by a TLS cluster with a certificate or thumbprint is never reassigned. The later
               // cluster wins even if it is also unvalidated or plain http, so among several
               // unvalidated servers the winner depends on the iteration order of the set.
               if (clusterForUri.getTlsContext() != null &&
                   clusterForUri.getTlsContext()
                      .getCommonTlsContext()
                      .getValidationContext() == null) {
                  proxiedUriToCluster.put(proxiedPrefix, cluster);

                  // Remove the route from the previous cluster
                  Map<String, RouteInfo> clusterForUriRoutes =
                     routesPerCluster.get(clusterForUri);
                  if (clusterForUriRoutes != null) {
                     clusterForUriRoutes.remove(proxiedPrefix);
                     // Drop a cluster once its last route is taken over; RoutingMap emits every
                     // key as a cluster, so an entry with no routes would publish a cluster
                     // nothing routes to.
                     if (clusterForUriRoutes.isEmpty()) {
                        routesPerCluster.remove(clusterForUri);
                     }
                  }

                  Map<String, RouteInfo> newClusterRoutes =
                     routesPerCluster.computeIfAbsent(cluster, k -> new HashMap<>());
                  newClusterRoutes.put(proxiedPrefix, route);
               }
            }

         }
      }

      return new RoutingMap(routesPerCluster);
   }

   /**
    * Builds initial configuration for rhttp proxy. This is used for
    * configuring proxy to use local sdk service and to route to ui for
    * apigw calls.
    *
    * @param pluginsDomain
    * @return
    */
   ProxyConfiguration buildInitialProxyConfiguration(final String pluginsDomain) {
      ImmutablePair<List<ClusterInfo>, List<RouteInfo>>
         localPsidRoutingInfo = getLocalhostPsidRoutingInfo();
      ProxyConfigurationInfo proxyConfigurationInfo = new ProxyConfigurationInfo();
      // Every initial configuration reuses the same cluster and route list instances held by this
      // builder.
      proxyConfigurationInfo.setClusters(localPsidRoutingInfo.getLeft());
      proxyConfigurationInfo.setListeners(Collections.singletonList(
         buildListenerInfo(localPsidRoutingInfo.getRight(), pluginsDomain)));

      ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
      proxyConfiguration.setProxyConfiguration(proxyConfigurationInfo);

      return proxyConfiguration;
   }


   /**
    * Builds initial configuration for rhttp proxy. This is used for
    * configuring proxy to run as Sidecar proxy for plugin services running
    * in the same container as the proxy.
    *
    * @return
    */
   ProxyConfiguration buildInitialSidecarProxyConfiguration() {
      // initialize with basic defaults - empty sidecar listener and cluster
      RouteConfiguration routeConfig = new RouteConfiguration();
      VirtualHostInfo virtualHostInfo = new VirtualHostInfo();
      virtualHostInfo.setRoutes(new ArrayList<>());
      routeConfig.setVirtualHosts(Collections.singletonList(virtualHostInfo));
      HttpConnectionManagerFilterConfig filterConfig =
         new HttpConnectionManagerFilterConfig();
      filterConfig.setRouteConfig(routeConfig);
      Filter filter = new Filter();
      filter.setConfig(filterConfig);
      FilterChainMatch filterChainMatch = new FilterChainMatch();
      // valueOf throws IllegalArgumentException if ConnectionSourceType has no LOCAL constant. The
      // listener starts with one unnamed virtual host with no routes and no clusters; routes are
      // expected to be added to this structure later.
      filterChainMatch.setConnectionSourceType(ConnectionSourceType.valueOf("LOCAL"));
      FilterChain filterChain = new FilterChain();
      filterChain.setFilterChainMatch(filterChainMatch);
      filterChain.setFilters(Collections.singletonList(filter));
      ListenerInfo listenerInfo = new ListenerInfo();
      listenerInfo.setName(SIDECAR_LISTENERS);
      listenerInfo.setFilterChains(Collections.singletonList(filterChain));
      ProxyConfigurationInfo proxyConfigurationInfo = new ProxyConfigurationInfo();
      proxyConfigurationInfo.setListeners(Collections.singletonList(listenerInfo));
      proxyConfigurationInfo.setClusters(Collections.emptyList());

      ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
      proxyConfiguration.setProxyConfiguration(proxyConfigurationInfo);

      return proxyConfiguration;
   }

   /**
    * Builds listener with vhosts. One default virtual host and, if a plugins
    * domain is given, one with that domain.
    *
    * @param routes
    * @param pluginsDomain
    * @return
    */
   ListenerInfo buildListenerInfo(final List<RouteInfo> routes,
                                  final String pluginsDomain) {
      List<VirtualHostInfo> virtualHostInfos = new ArrayList<>();
      // virtual host to route calls not using the plugin domain
      VirtualHostInfo defaultVirtualHostInfo = new VirtualHostInfo();
      defaultVirtualHostInfo.setRoutes(new ArrayList<>(routes));
      virtualHostInfos.add(defaultVirtualHostInfo);
      // A null pluginsDomain leaves only the default host, which has no name or domain list. Each
      // host gets its own copy of the routes, so changes to one list do not reach the other.
      if (pluginsDomain != null) {
         // Each VirtualHostInfo gets its own copy of the routes
         VirtualHostInfo remotePluginsVirtualHostInfo = new VirtualHostInfo();
         remotePluginsVirtualHostInfo.setRoutes(new ArrayList<>(routes));
         remotePluginsVirtualHostInfo.setName(
            "vsphere-ui-remote-plugins-virtual-hostname");
         remotePluginsVirtualHostInfo
            .setDomainList(Collections.singletonList(pluginsDomain));
         virtualHostInfos.add(remotePluginsVirtualHostInfo);
      }
      FilterChain filterChain = buildFilterChain(virtualHostInfos);
      ListenerInfo httpsListenerInfo = new ListenerInfo();
      httpsListenerInfo.setName(ALL_HTTPS_LISTENERS);
      httpsListenerInfo.setFilterChains(Collections.singletonList(filterChain));

      return httpsListenerInfo;
   }

   /**
    * Constructs and returns a FilterChain object with list of given vhosts.
    * @param virtualHostInfos
    * @return FilterChain object
    */
   public FilterChain buildFilterChain(final List<VirtualHostInfo>
                                                  virtualHostInfos) {
      Filter filter = new Filter();
      HttpConnectionManagerFilterConfig filterConfig =
         new HttpConnectionManagerFilterConfig();
      RouteConfiguration routeConfig = new RouteConfiguration();
      // List of VirtualHostInfo to create filterConfig
      routeConfig.setVirtualHosts(virtualHostInfos);
      filterConfig.setRouteConfig(routeConfig);// setting routeConfiguration
      List<HttpFilter> httpFilters = new ArrayList<>();
      // Create Http Filters
      HttpFilter httpFilter1 = new HttpFilter();
      httpFilter1.setName("envoy.filters.http.vmware");
      httpFilters.add(httpFilter1);

      HttpFilter httpFilter2 = new HttpFilter();
      httpFilter2.setName("envoy.filters.http.expirable_routes");
      httpFilters.add(httpFilter2);

      HttpFilter httpFilter3 = new HttpFilter();
      httpFilter3.setName("envoy.filters.http.throttler");
      httpFilters.add(httpFilter3);

      HttpFilter httpFilter4 = new HttpFilter();
      httpFilter4.setName("envoy.filters.http.ext_cluster");
      httpFilters.add(httpFilter4);

      HttpFilter httpFilter5 = new HttpFilter();
      httpFilter5.setName("envoy.filters.http.router");
      httpFilters.add(httpFilter5);

      filterConfig.setHttpFilters(httpFilters);
      Http1ProtocolOptions httpOptions = new Http1ProtocolOptions();
      // Absolute request URLs and HTTP/1.0 are accepted. HTTP/1.0 requests without a Host header
      // are treated as addressed to "localhost".
      httpOptions.setAllowAbsoluteUrl(true);
      httpOptions.setAcceptHttp10(true);
      httpOptions.setDefaultHostHttp10("localhost");
      filterConfig.setHttpOptions(httpOptions);
      Http2ProtocolOptions http2protocolOptions = new Http2ProtocolOptions();
      http2protocolOptions.setAllowConnect(true);
      filterConfig.setHttp2Options(http2protocolOptions);
      // idle timeouts of 8 hours (28800s), drain timeout of 1 hour
      filterConfig.setIdleTimeout(28800L);
      filterConfig.setStreamIdleTimeout(28800L);
      filterConfig.setDrainTimeout(3600L);
      // The connection's remote address is used as the client address for the request.
      filterConfig.setUseRemoteAddress(true);
      filter.setConfig(filterConfig);

      FilterChain filterChain = new FilterChain();
      filterChain.setFilters(Collections.singletonList(filter));

      FilterChainMatch filterChainMatch = new FilterChainMatch();
      // ANY accepts connections from every source, unlike the sidecar listener, which matches only
      // LOCAL ones.
      filterChainMatch.setConnectionSourceType(ConnectionSourceType.ANY);
      filterChain.setFilterChainMatch(filterChainMatch);

      return filterChain;
   }

   /**
    * Create RouteInfo which redirects traffic on the urlString
    * to the given cluster.
    * @param routePrefix : the urlString that we want to route
    * @param clusterName : The cluster name : Eg the local vsphere ui cluster,
    * or apigw cluster
    * @return
    */
   private RouteInfo vsphereUiEndpointRoute(final String routePrefix,
                                            final String clusterName) {
      RouteInfo routeInfo = new RouteInfo();
      routeInfo.setRouteMatch(new RouteMatch.Builder()
         .setRoutePrefix(routePrefix)
         .build());

      RouteActionInfo routeAction = new RouteActionInfo();
      // The request URI with the same prefix as specified without the proxying
      // host/ip.
      routeAction.setPrefixToRewrite(routePrefix);
      // The prefix is rewritten to itself, so the upstream sees the original path.
      routeAction.setClusterName(clusterName);
      routeAction.setUseWebsocket(true);
      routeInfo.setRouteAction(routeAction);

      return routeInfo;
   }

   private HeaderMatcher nodeIdHeaderMatcher(final String nodeId) {
      HeaderMatcher matcher = new HeaderMatcher();
      matcher.setHeaderName("vmware-api-session-id");
      // Only session ids that start with the routing prefix derived from nodeId match, which pins
      // the route to sessions issued for that node.
      matcher.setPrefixMatch(PluginSessionToken.getRoutingPrefix(nodeId));
      return matcher;
   }

   /**
    * presentMatch together with invertMatch matches only requests that carry no
    * vmware-api-session-id header.
    */
   private HeaderMatcher emptyHeaderMatcher() {
      HeaderMatcher matcher = new HeaderMatcher();
      matcher.setHeaderName("vmware-api-session-id");
      matcher.setPresentMatch(true);
      matcher.setInvertMatch(true);
      return matcher;
   }

   private ClusterInfo buildCluster(final RemotePluginServerInfo rpServer,
                                    final RemotePluginInstance instance) {
      ClusterInfo clusterInfo = new ClusterInfo();
      // Build a name
      String clusterName = buildClusterName(instance, rpServer);

      clusterInfo.setName(clusterName);

      Address endpoint = new Address();
      SocketAddress socketAddress = new SocketAddress();
      socketAddress.setAddress(rpServer.url.getHost());
      socketAddress.setPortNumber((long) rpServer.url.getPort());

      endpoint.setSocketAddress(socketAddress);

      clusterInfo.setEndpoints(Collections.singletonList(endpoint));
      clusterInfo.setDiscoveryType(getDiscoveryType(socketAddress));

      clusterInfo.setTlsContext(buildTlsContext(rpServer));

      return clusterInfo;
   }

   private String buildClusterName(final RemotePluginInstance instance,
                                   final RemotePluginServerInfo pluginServer) {
      return String.format(CLUSTER_NAME_FORMAT,
                           instance.getPackageRef().product().name(),
                           instance.getPackageRef().version(),
                           instance.hashCode(),
                           pluginServer.url.getHost(),
                           pluginServer.url.getPort());
   }

   private List<RouteInfo> buildRoutes(
      final RemotePluginServerInfo rpServer,
      final ClusterInfo clusterInfo,
      RemotePluginInstance instance) {
      List<RouteInfo> result = new ArrayList<>();

      String prefixToRewrite = "/";
      List<String> prefixesToProxy;
      if (instance instanceof WcpRemotePluginInstance) {
         WcpRemotePluginInstance wcpRemotePluginInstance =
            (WcpRemotePluginInstance) instance;
         prefixesToProxy =
            constructWcpPluginProxyPrefixes(wcpRemotePluginInstance,
                                            rpServer.url);
         // Both WCP prefixes rewrite to "/<control plane proxy prefix>/", whereas non-WCP routes
         // strip the whole proxy prefix down to "/".
         prefixToRewrite = "/"
            + wcpRemotePluginInstance.getControlPlaneProxyPrefix() + "/";
      } else {
         prefixesToProxy =
            Collections.singletonList(constructProxyPrefix(instance, rpServer.url));
      }

      for (String prefixToProxy : prefixesToProxy) {

         RouteInfo routeInfo = new RouteInfo();
         routeInfo.setRouteMatch(new RouteMatch.Builder()
                                    .setRoutePrefix(prefixToProxy)
                                    .build());

         RouteActionInfo routeAction = new RouteActionInfo();

         // The route will do path rewrite and all requests of the form:
         // plugins/instanceFragment/path will be forwarded to
         // /path on the remote host. This will ensure that both resource
         // and api url of remote app will work.
         routeAction.setPrefixToRewrite(prefixToRewrite);
         // set the host value.
         routeAction.setHostToWriteTo(rpServer.url.getUriHost());
         routeAction.setClusterName(clusterInfo.getName());
         // WebSocket upgrade is enabled on every remote plugin route.
         routeAction.setUseWebsocket(true);// enable websocket for all backends.

         routeInfo.setRouteAction(routeAction);
         result.add(routeInfo);
      }
      return result;
   }

   private UpstreamTlsContext buildTlsContext(
      final RemotePluginServerInfo rpServer) {
      // A null TLS context means plain HTTP. buildRoutingMap treats such a cluster as never
      // replaceable.
      if (!"https".equals(rpServer.url.getProtocol())) {
         return null;
      }
      CertificateValidationContext certificateValidationContext = null;

      // A CA certificate takes precedence over a thumbprint. When both are blank the cluster still
      // uses TLS but has no validation context, which is exactly the case buildRoutingMap lets
      // another server replace.
      if (StringUtils.isNotBlank(rpServer.certificate)) { // we have cert
         certificateValidationContext = new CertificateValidationContext
            .Builder()
            .setTrustedCertificateAuthorities(new DataSource.Builder()
               .setData(rpServer.certificate)
               .build())
            .build();
      } else if (StringUtils.isNotBlank(rpServer.thumbprint)) {
         // We have thumbprint
         certificateValidationContext = new CertificateValidationContext
            .Builder()
            .setThumbprint(Collections.singletonList(rpServer.thumbprint))
            .build();
      }

      return buildTlsContext(certificateValidationContext, rpServer.url.getHost());
   }

   private UpstreamTlsContext buildTlsContext(
      final CertificateValidationContext validationContext, final String host) {
      CommonTlsContext commonTlsContext = new CommonTlsContext();
      commonTlsContext.setValidationContext(validationContext);

      UpstreamTlsContext tlsContext = new UpstreamTlsContext();
      tlsContext.setCommonTlsContext(commonTlsContext);

      // SNI carries only DNS host names, so it is set only when the host is not an IP literal.
      if (!InetAddresses.isInetAddress(host)) {
         tlsContext.setSni(host);
      }
      return tlsContext;
   }

   private DiscoveryType getDiscoveryType(final SocketAddress socketAddress) {
      // IP literals need no resolution and use STATIC. Anything else is treated as a DNS name and
      // re-resolved via STRICT_DNS.
      if (InetAddresses.isInetAddress(socketAddress.getAddress())) {
         return DiscoveryType.STATIC;
      } else {
         return DiscoveryType.STRICT_DNS;
      }
   }

   /**
    * An entity that maps a cluster to all its routes. It is used to transmit
    * not just information about what are the routes for every cluster, but also
    * what should be the actual routes and clusters to proxy the new instance
    * through, as one or more of the clusters may not exist anymore.
    *
    */
   static class RoutingMap {
      private final ClusterInfoList _clusterList = new ClusterInfoList();
      private final RouteInfoList _routeInfoList = new RouteInfoList();
      private final Map<ClusterInfo, Map<String, RouteInfo>> _routesPerCluster;

      RoutingMap(final Map<ClusterInfo, Map<String, RouteInfo>> routesPerCluster) {
         // The cluster and route lists are snapshots taken now. The map itself is kept by
         // reference, so changes made to it later reach getRoutesForCluster but not getClusters or
         // getRoutes.
         _clusterList.setClusters(new ArrayList<>(routesPerCluster.keySet()));
         _routeInfoList.setRoutes(
            routesPerCluster.
               values().
               stream().
               flatMap(entry -> entry.values().stream()).
               collect(Collectors.toList()));
         _routesPerCluster = routesPerCluster;
      }

      ClusterInfoList getClusters() {
         return _clusterList;
      }

      RouteInfoList getRoutes() {
         return _routeInfoList;
      }

      Map<String, RouteInfo> getRoutesForCluster(final ClusterInfo cluster) {
         // Callers must pass a cluster taken from getClusters(). For any other cluster the lookup
         // is null, and the HashMap copy constructor throws NullPointerException. The copy keeps
         // callers from editing the routes held here.
         return new HashMap<>(_routesPerCluster.get(cluster));
      }

      @Override
      public String toString() {
         return "Clusters: " + _clusterList + "\\n" +
                "Routes: " + _routeInfoList;
      }
   }
}
