/*
 * Registers a reverse proxy upstream cluster for a service on localhost at a configured port, and
 * adds a route that forwards the gateway-platform fabric path prefix to it on every core HTTPS
 * listener. Construction starts this work on the supplied executor, so the constructor returns
 * before the proxy is configured. The work is skipped when the client capability is off, and
 * otherwise retried up to a configured number of times with a fixed sleep between attempts. Each
 * attempt builds the cluster and route descriptions, creates the cluster, and then adds the routes
 * that name that cluster.
 */
package com.vmware.vise.vim.messaging.gateway.proxyconfig;

import com.vmware.rhttpproxy.client.Cluster;
import com.vmware.rhttpproxy.client.Route;
import com.vmware.rhttpproxy.client.model.Address;
import com.vmware.rhttpproxy.client.model.ClusterInfo;
import com.vmware.rhttpproxy.client.model.ClusterInfoList;
import com.vmware.rhttpproxy.client.model.ConnectionSourceType;
import com.vmware.rhttpproxy.client.model.DiscoveryType;
import com.vmware.rhttpproxy.client.model.RouteActionInfo;
import com.vmware.rhttpproxy.client.model.RouteInfo;
import com.vmware.rhttpproxy.client.model.RouteInfoList;
import com.vmware.rhttpproxy.client.model.RouteMatch;
import com.vmware.rhttpproxy.client.model.SocketAddress;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.reverseproxy.service.EnvoyListenerService;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ClientCapabilitiesService;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GatewayPlatformProxyConfigurer {

   private static final Log _logger = LogFactory.getLog(GatewayPlatformProxyConfigurer.class);
   
   private static final String GATEWAY_PLATFORM_UPSTREAM_HOST =
      "localhost";
   private static final String GATEWAY_PLATFORM_CLUSTER =
      "vsphere-ui-gw-platform-cluster";      
   private static final String GATEWAY_PLATFORM_FABRIC_PREFIX_FROM = 
      "/ui/gw-platform/fabric";   
   private static final String GATEWAY_PLATFORM_FABRIC_PREFIX_TO = 
      "/gw-platform/fabric";
   
   private final EnvoyVapiRequestExecutorService _envoyRequestExecutor;
   private final Cluster _clusterStub;
   private final Route _routeStub;
   private final Executor _executor;
   private final ClientCapabilitiesService _capabilitiesService;
   private final EnvoyListenerService _envoyListenerService;
   private final Config _config;

   /**
    * Holds the upstream port and the retry settings. A retry count of zero or less means the retry
    * loop never runs, so nothing is configured and no error is raised.
    */
   public static class Config {
      final long gatewayPlatformUpstreamPort;
      final int proxyConfigurationRetryCount;
      final int proxyConfigurationRetrySleepMs;

      Config(long gatewayPlatformUpstreamPort,
            int proxyConfigurationRetryCount,
            int proxyConfigurationRetrySleepMs
         ) {
         this.gatewayPlatformUpstreamPort = gatewayPlatformUpstreamPort;
         this.proxyConfigurationRetryCount = proxyConfigurationRetryCount;
         this.proxyConfigurationRetrySleepMs = proxyConfigurationRetrySleepMs;
      }
   }

   /**
    * Derives the Cluster and Route stubs from the reverse proxy API client, then delegates to the
    * constructor that takes the stubs directly.
    */
   public GatewayPlatformProxyConfigurer(
      final EnvoyVapiRequestExecutorService reqExecutor,
      final ApiClient rpxApiClient,
      final Executor executor,
      final ClientCapabilitiesService capabilitiesService,
      final EnvoyListenerService envoyListenerService,
      final Config config){

      this(reqExecutor,
            rpxApiClient.createStub(Cluster.class),
            rpxApiClient.createStub(Route.class),
            executor,
            capabilitiesService,
            envoyListenerService,
            config);
   }

   @VisibleForTesting
   GatewayPlatformProxyConfigurer(
      final EnvoyVapiRequestExecutorService reqExecutor,
      final Cluster clusterStub,
      final Route routeStub,
      final Executor executor,
      final ClientCapabilitiesService capabilitiesService,
      final EnvoyListenerService envoyListenerService,
      final Config config){

      _envoyRequestExecutor = reqExecutor;
      _clusterStub = clusterStub;
      _routeStub = routeStub;
      _executor = executor;
      _capabilitiesService = capabilitiesService;
      _envoyListenerService = envoyListenerService;
      _config = config;

      // Runs last, after every field is assigned, because the task reads these fields on another
      // thread. The returned future is dropped here, so a final failure shows only in the warning
      // logs.
      runConfigurationTask();
   }

   /**
    * Returns the future so a caller can wait for, or inspect, the result of the configuration.
    */
   @VisibleForTesting
   CompletableFuture<Void> runConfigurationTask() {
      return CompletableFuture.runAsync(
         this::doProxyConfigWrapper,
         _executor);
   }

   @VisibleForTesting
   void doProxyConfigWrapper() {

      if (!_capabilitiesService.reconfigureEnvoyForGatewayPlatform()) {
         _logger.info("Capability missing: " +
            "reconfigureEnvoyForGatewayPlatform. Skipping proxy configuration");
         return;
      }

      // The post-increment numbers attempts from 1. With a count of 3, the checks are 0<3, 1<3 and
      // 2<3, which gives attempts 1, 2 and 3 and stops at the first success.
      int attempt = 0;
      while (attempt++ < _config.proxyConfigurationRetryCount) {
         try {
            _logger.info(String.format("Configuring gateway platform proxy redirections, attempt = %s", attempt));
            doProxyConfig();
            return;
         } catch (RuntimeException e) {
            _logger.warn("Attempt " + attempt + " to do reverse proxy configuration for gateway platform failed.", e);
            // On the last attempt, the original exception is rethrown without sleeping. Earlier
            // attempts sleep and then loop again.
            if (attempt == _config.proxyConfigurationRetryCount) {
               _logger.warn("Initial gateway platform proxy configuration was not successful. " +
                  "Access to gateway-platform services won't work. " +
                  "Restart the vsphere-ui service to try and recover.");
               throw e;
            } else {
               try {
                  Thread.sleep(_config.proxyConfigurationRetrySleepMs);
               } catch (InterruptedException e1) {
                  _logger.error("Proxy config thread was interrupted", e1);
                  // Restores the interrupt flag and stops retrying by wrapping the interruption in
                  // an unchecked exception.
                  Thread.currentThread().interrupt();
                  throw new RuntimeException(e1);
               }
            }
         }
      }
   }

   /**
    * Builds one cluster and one route and submits them together. A failure in any step makes the
    * wrapper retry the whole sequence, including creating the cluster again.
    */
   private void doProxyConfig() {
      
      // define upsteam cluster information
      SocketAddress socketAddress = new SocketAddress();
      socketAddress.setAddress(GATEWAY_PLATFORM_UPSTREAM_HOST);
      socketAddress.setPortNumber(_config.gatewayPlatformUpstreamPort);
      
      Address endpointAddress = new Address();
      endpointAddress.setSocketAddress(socketAddress);

      ClusterInfo gatewayPlatformCluster = new ClusterInfo();
      gatewayPlatformCluster.setEndpoints(
         Collections.singletonList(endpointAddress));
      // The endpoint is given as a host name rather than an IP address, so a DNS-based discovery
      // type is used.
      gatewayPlatformCluster.setDiscoveryType(DiscoveryType.STRICT_DNS);
      gatewayPlatformCluster.setName(GATEWAY_PLATFORM_CLUSTER);

      
      // define routing for the main interface, i.e. /ui/gw-platform/fabric
      RouteInfo gatewayPlatformRoute = newGatewayPlatformRoute(
         gatewayPlatformCluster.getName(),
         GATEWAY_PLATFORM_FABRIC_PREFIX_FROM);      
      // Requests whose path starts with /ui/gw-platform/fabric reach the upstream with that prefix
      // replaced. For example, /ui/gw-platform/fabric/x is forwarded as /gw-platform/fabric/x.
      gatewayPlatformRoute.getRouteAction().setPrefixToRewrite(
         GATEWAY_PLATFORM_FABRIC_PREFIX_TO);
            
      ClusterInfoList gatewayPlatformClusters = new ClusterInfoList();
      gatewayPlatformClusters.setClusters(
         Collections.singletonList(gatewayPlatformCluster));      

      RouteInfoList gatewayPlatformRoutes = new RouteInfoList();
      gatewayPlatformRoutes.setRoutes(Arrays.asList(gatewayPlatformRoute));
      
      addServiceRouting(gatewayPlatformClusters, gatewayPlatformRoutes);
   }

   /**
    * Creates a route that matches the given path prefix, forwards to the named cluster, and has
    * websocket use switched on. The caller may add a prefix rewrite to it afterwards.
    */
   private RouteInfo newGatewayPlatformRoute(String clusterName,
         String routePrefix) {
      RouteInfo routeInfo = new RouteInfo();
      routeInfo.setRouteMatch(new RouteMatch.Builder()
         .setRoutePrefix(routePrefix)
         .build());

      RouteActionInfo rai = new RouteActionInfo();
      rai.setClusterName(clusterName);
      rai.setUseWebsocket(true);
      routeInfo.setRouteAction(rai);
      return routeInfo;
   }
   
   /**
    * Creates the clusters first, so the routes added next can refer to them by name.
    */
   private void addServiceRouting(final ClusterInfoList clusters, final RouteInfoList routes) {
         _logger.info(String.format("Configuring gateway platform proxy redirections, clusters = %s, routes = %s", clusters, routes));
          
         // The executor supplies the invocation configuration for each stub call. Any exception
         // thrown by the call propagates back to the retry loop.
         _envoyRequestExecutor.execute(invocationConfig -> {
            _clusterStub.createAll(clusters, false, invocationConfig);
            return null;
      });
         
      // Adds the routes to each core HTTPS listener with one call per listener. If the set is
      // empty, only the cluster gets created.
      Set<String> coreHttpsListeners = _envoyListenerService.getCoreHttpsListenerNames();
      for (String listener: coreHttpsListeners) {
         _logger.info(String.format("Configuring gateway platform proxy redirections, listener = %s", listener));
          _envoyRequestExecutor.execute(invocationConfig -> {
             _routeStub.addAll(
                listener,
                ConnectionSourceType.ANY,
                "local_service",
                routes,
                false,
                invocationConfig);
             return null;
          });
      }      

   }
}
