/*
 * Keeps the reverse proxy routing requests to remote plugin services and API gateway endpoints
 * that are registered in the Lookup Service. On construction, two tasks run in parallel on the
 * shared executor. One registers this plugin service with the Lookup Service. The other clears
 * earlier remote-plugin proxy entries and, unless the JSON-file based API is selected, adds the
 * isolation virtual host and the localhost routing. Once both finish, whether they succeed or
 * fail, a polling job rechecks the Lookup Service on a backing-off delay. Each poll sends only new
 * or changed endpoints to the proxy and records them in _readyPsidServices, which the next poll
 * compares against.
 */
package com.vmware.vise.plugin.proxyconfig;

import com.vmware.rhttpproxy.client.Cluster;
import com.vmware.rhttpproxy.client.Listener;
import com.vmware.rhttpproxy.client.RhttpproxyConfig;
import com.vmware.rhttpproxy.client.Route;
import com.vmware.rhttpproxy.client.VirtualHost;
import com.vmware.rhttpproxy.client.model.ClusterInfo;
import com.vmware.rhttpproxy.client.model.ClusterInfoList;
import com.vmware.rhttpproxy.client.model.ConnectionSourceType;
import com.vmware.rhttpproxy.client.model.Filter;
import com.vmware.rhttpproxy.client.model.FilterChain;
import com.vmware.rhttpproxy.client.model.HttpConnectionManagerFilterConfig;
import com.vmware.rhttpproxy.client.model.ListenerInfo;
import com.vmware.rhttpproxy.client.model.ListenerInfoList;
import com.vmware.rhttpproxy.client.model.RouteActionInfo;
import com.vmware.rhttpproxy.client.model.RouteConfiguration;
import com.vmware.rhttpproxy.client.model.RouteInfo;
import com.vmware.rhttpproxy.client.model.RouteInfoList;
import com.vmware.rhttpproxy.client.model.VirtualHostInfo;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.plugin.timeout.TimeoutProvider;
import com.vmware.vise.plugin.timeout.TimeoutProviderFactory;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.reverseproxy.service.EnvoyListenerService;
import com.vmware.vise.util.UriUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.vim.lookup.LookupService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PluginServiceConfigurer {

   private static final Log _logger = LogFactory.getLog(PluginServiceConfigurer.class);

   /*
    * This filter is used to discover Lookup Service endpoints to route to for PSID-enabled services.
    */
   @VisibleForTesting
   static final ServiceRegistration.Filter PLUGIN_SERVICES_LS_FILTER = new ServiceRegistration.Filter(
      null,
      null,
      PluginServiceLsRegistrationTask.PLUGIN_SERVICE_TYPE,
      PluginServiceLsRegistrationTask.PLUGIN_API_ENDPOINT_TYPE,
      null,
      true
   );

   /* 
    * This Lookup Service service type and endpoint type filter is used to discover the API GW
    * endpoints to route to.
    */
   private static final ServiceRegistration.ServiceType LS_SERVICE_TYPE_APIGW = new ServiceRegistration.ServiceType(
           "com.vmware.vcenter", "vcenter.apigw");
   private static final ServiceRegistration.EndpointType LS_ENDPOINT_TYPE_APIGW = new ServiceRegistration.EndpointType(
           "http", "com.vmware.vcenter.apigw");
   @VisibleForTesting
   static final ServiceRegistration.Filter API_GW_LS_FILTER = new ServiceRegistration.Filter(
      null,
      null,
      LS_SERVICE_TYPE_APIGW,
      LS_ENDPOINT_TYPE_APIGW,
      null,
      true
   );

   /**
    * Total number of attempts doInitialProxyConfig makes, counting the first, with a 5 second
    * pause between attempts.
    */
   private static final int INITIAL_PROXY_CONFIGURATION_RETRY = 3;
   /**
    * Name of the endpoint config file that cleanUpProxyConfig deletes through _rpxConfigStub
    * before any new configuration is added.
    */
   static final String RPX_CONFIG_FILE = "ui-plugins.conf";
   /**
    * Completes once both the Lookup Service registration and the initial proxy configuration have
    * finished. It fails if either one fails. Both isPluginServiceReady and the start of recurring
    * polling wait on it.
    */
   private final CompletableFuture<Void> _initialConfigurationFuture;
   private final LookupService _lookupService;
   private final ServicePrincipal _servicePrincipal;
   private final EnvoyVapiRequestExecutorService _envoyRequestExecutor;
   private final RemotePluginReverseProxyConfigBuilder _rpxConfigBuilder;
   private final Cluster _clusterStub;
   private final Listener _listenerStub;
   private final Route _routeStub;
   private final VirtualHost _vhStub;
   private final RhttpproxyConfig _rpxConfigStub;
   private final ScheduledExecutorService _executor;
   private final EnvoyListenerService _envoyListenerService;
   /**
    * Plugin isolation hostname, which may be null. When it is null, no extra virtual host is
    * created and routes are added only to the "local_service" virtual host.
    */
   private final String _pluginsDomain;
   /**
    * Node id of this machine. Lookup Service registrations that carry this node id are skipped, so
    * the proxy never routes back to itself.
    */
   private final String _localhostNodeId;
   /**
    * Set from the constructor's useEnvoyProxyConfigApi flag. When true, initial configuration
    * stops after cleanup, and new PSID rules go through _reverseProxyConfigurationApi instead of
    * the Envoy cluster and route stubs.
    */
   private final boolean _useJsonFileBasedProxyApi;
   /*
    * This is a map of service node ids to map of PSID routable service ids to PsidRoutableEndpoints
    * representing PSID routable endpoints we are currently proxying. This map is used to record the
    * services we have previously registered with the reverse proxy. We can compare this map to
    * previously seen and potential candidates to proxy to know whether we are already aware of
    * particular endpoints/services
    */
   private final Map<String, Map<String, PsidRoutableEndpoint>> _readyPsidServices = new HashMap<>();
   /**
    * Used on every run to delete cached configuration during cleanup. It also receives the routing
    * rules when the JSON-file based mode is on.
    */
   private final ReverseProxyConfigurationApi _reverseProxyConfigurationApi;

   // Set to an infinite timeout starting at 1 minute and backing off to 5 minutes
   private final TimeoutProvider _lsSyncDelay = TimeoutProviderFactory.fixedInfiniteTimeoutProvider(
         PluginServiceUtil.toMillis(new long[] {1 , 1 , 1, 1, 2, 2, 2, 5}, TimeUnit.MINUTES)
   );
   
   /**
    * Constructs a new PluginServiceConfigurer, starts the initial configuration tasks and
    * schedules the recurring PSID routing configuration.
    */
   public PluginServiceConfigurer(
         final ReverseProxyConfigurationApi reverseProxyConfigurationApi,
         final LookupService lookupService,
         final ServicePrincipal servicePrincipal,
         final EnvoyVapiRequestExecutorService reqExecutor,
         final RemotePluginReverseProxyConfigBuilder rpxConfigBuilder,
         final ApiClient rpxApiClient,
         @Nullable final String pluginIsolationHostname,
         final ScheduledExecutorService executorService,
         final EnvoyListenerService envoyListenerService,
         final boolean useEnvoyProxyConfigApi) {

      // Takes the local node id from the Lookup Service and builds one stub per proxy resource
      // type from the shared API client, then delegates to the constructor below, which starts the
      // background work.
      this(reverseProxyConfigurationApi,
            lookupService,
            servicePrincipal,
            reqExecutor,
            rpxConfigBuilder,
            pluginIsolationHostname,
            lookupService.getLocalHostNodeId(),
            rpxApiClient.createStub(Cluster.class),
            rpxApiClient.createStub(Listener.class),
            rpxApiClient.createStub(Route.class),
            rpxApiClient.createStub(VirtualHost.class),
            rpxApiClient.createStub(RhttpproxyConfig.class),
            executorService,
            envoyListenerService,
            useEnvoyProxyConfigApi);
   }

   /**
    * Assigns every field before starting any work. The asynchronous tasks launched here read these
    * fields from executor threads.
    */
   @VisibleForTesting
   PluginServiceConfigurer(
         final ReverseProxyConfigurationApi reverseProxyConfigurationApi,
         final LookupService lookupService,
         final ServicePrincipal servicePrincipal,
         final EnvoyVapiRequestExecutorService rpxRequestExecutor,
         final RemotePluginReverseProxyConfigBuilder rpxConfigBuilder,
         @Nullable final String pluginIsolationHostname,
         final String localhostNodeId,
         final Cluster clusterStub,
         final Listener listenerStub,
         final Route routeStub,
         final VirtualHost virtualHostStub,
         final RhttpproxyConfig rhttpproxyConfigStub,
         final ScheduledExecutorService executor,
         final EnvoyListenerService envoyListenerService,
         final boolean useEnvoyProxyConfigApi) {
      _reverseProxyConfigurationApi = reverseProxyConfigurationApi;
      _lookupService = lookupService;
      _servicePrincipal = servicePrincipal;
      _envoyRequestExecutor = rpxRequestExecutor;
      _rpxConfigBuilder = rpxConfigBuilder;
      _clusterStub = clusterStub;
      _listenerStub = listenerStub;
      _routeStub = routeStub;
      _vhStub = virtualHostStub;
      _rpxConfigStub = rhttpproxyConfigStub;
      _localhostNodeId = localhostNodeId;
      _executor = executor;
      _envoyListenerService = envoyListenerService;
      _pluginsDomain = pluginIsolationHostname;
      _useJsonFileBasedProxyApi = useEnvoyProxyConfigApi;
      // Must come after all the assignments above, because the tasks use them. It must also come
      // before scheduleRecurringConfiguration, which reads _initialConfigurationFuture.
      _initialConfigurationFuture = runInitialConfigurationTasks();
      scheduleRecurringConfiguration();
   }

   @VisibleForTesting
   CompletableFuture<Void> runInitialConfigurationTasks() {
      // The registration task is built fresh on each call from the same Lookup Service, principal
      // and isolation hostname that the proxy configuration uses.
      final PluginServiceLsRegistrationTask task = new PluginServiceLsRegistrationTask(
         _lookupService,
         _servicePrincipal,
         _pluginsDomain
      );
      final CompletableFuture<Void> registerWithLsFuture =
         CompletableFuture.runAsync(task::registerPluginService, _executor);
      final CompletableFuture<Void> initialProxyConfigFuture =
         CompletableFuture.runAsync(this::doInitialProxyConfig, _executor);
      // The two tasks run concurrently on _executor. allOf completes only when both are done, and
      // it completes exceptionally if either task threw.
      return CompletableFuture.allOf(
         registerWithLsFuture,
         initialProxyConfigFuture
      );
   }

   @VisibleForTesting
   void scheduleRecurringConfiguration() {
      // whenComplete fires on both success and failure, so PSID polling starts even when the
      // initial proxy setup gave up. The zero delay queues the first poll on the executor at once,
      // and each poll then schedules its successor.
      _initialConfigurationFuture.whenComplete(
         (result, ex) -> _executor.schedule(this::configurePsidRouting, 0, TimeUnit.MINUTES));
   }

   /**
    * Returns true only if both initial tasks completed normally within waitTimeoutMs. A timeout,
    * an interruption or a failure in either task is logged and gives false, and the background
    * work keeps running.
    */
   boolean isPluginServiceReady(long waitTimeoutMs) {
      boolean isInitialWorkDone = false;

      try {
         _initialConfigurationFuture.get(waitTimeoutMs, TimeUnit.MILLISECONDS);
         isInitialWorkDone = true;
      } catch (InterruptedException e) {
         // Restores the interrupt flag that get() cleared, so callers further up can still see the
         // interruption.
         Thread.currentThread().interrupt();
         _logger.error("Interrupted waiting for initial configuration to complete", e);
      } catch (ExecutionException | TimeoutException e) {
         _logger.error("Error waiting for initial proxy configuration to complete", e);
      }

      return isInitialWorkDone;
   }

   /**
    * Retries initialProxyConfig on RuntimeException, stopping at the first success. With the limit
    * of 3, a run fails on attempt 1, pauses 5 s, fails on attempt 2, pauses again, and fails on
    * attempt 3. That last exception is rethrown, so _initialConfigurationFuture completes
    * exceptionally.
    */
   private void doInitialProxyConfig() {
      int attempt = 0;
      // Post-increment compares before counting, so the body sees attempt values 1, 2 and 3.
      while (attempt++ < INITIAL_PROXY_CONFIGURATION_RETRY) {
         try {
            initialProxyConfig();
            return;
         } catch (RuntimeException e) {
            _logger.warn("Attempt " + attempt
                  + " to do initial reverse proxy configuration for remote plugins failed.", e);

            // No pause follows the last attempt; control falls through to the final error and the
            // rethrow.
            if (attempt != INITIAL_PROXY_CONFIGURATION_RETRY) {
               try {
                  Thread.sleep(5000);
                  continue;
               } catch (InterruptedException ex) {
                  _logger.error("Initial proxy config thread was interrupted", ex);
                  Thread.currentThread().interrupt();
                  // An interrupt during the pause ends the retries at once, wrapped unchecked so
                  // it can leave the Runnable.
                  throw new RuntimeException(ex);
               }
            }

            _logger.error("Initial reverse proxy configuration was not successful. " +
                  "Remote plugins will not work. Restart the vsphere-ui service to try and recover.");
            throw e;
         }
      }
   }

   @VisibleForTesting
   void initialProxyConfig() {
      cleanUpProxyConfig();

      if (_useJsonFileBasedProxyApi) {
         return;
      }

      final Set<String> coreHttpsListeners =
         _envoyListenerService.getCoreHttpsListenerNames();

      // The isolation virtual host is added to every core HTTPS listener. addPsidRoutingEnvoyRules
      // then fills it with the same routes as "local_service".
      if (_pluginsDomain != null) {
         // create a new virtual host only if there is a plugin isolation hostname configured
         final VirtualHostInfo virtualHostInfo = _rpxConfigBuilder.buildVirtualHost(
            "vsphere-ui-remote-plugins-virtual-hostname",
            Collections.singletonList(_pluginsDomain));
         for (final String listener : coreHttpsListeners) {
            _envoyRequestExecutor.execute(
               invocationConfig -> {
                  _vhStub.add(
                     "vsphere-ui-remote-plugins-virtual-hostname",
                     listener,
                     ConnectionSourceType.ANY,
                     virtualHostInfo,
                     true,
                     invocationConfig);
                  return null;
               }
            );
         }
      }

      // Clusters and routes for services on this node come from the config builder rather than
      // from the Lookup Service diff. They are therefore never recorded in _readyPsidServices.
      final ImmutablePair<List<ClusterInfo>, List<RouteInfo>> localPsidRoutingInfo =
         _rpxConfigBuilder.getLocalhostPsidRoutingInfo();
      addPsidRoutingEnvoyRules(localPsidRoutingInfo.getLeft(), localPsidRoutingInfo.getRight());
   }

   /**
    * Cleanup has three steps, in this order: delete the endpoint config file, remove Envoy entries
    * for remote plugins, and delete the cached configuration. NotFound from the file delete only
    * means there was nothing to remove. Any other failure is logged and rethrown, which fails the
    * current attempt of doInitialProxyConfig.
    */
   private void cleanUpProxyConfig() {
      try {
         _envoyRequestExecutor.execute(invocationConfig -> {
            _rpxConfigStub.deleteEndpointConfig(
               RPX_CONFIG_FILE, invocationConfig);
            return null;
         });
      } catch (NotFound nfex) {
         // Do nothing
      } catch (Exception ex) {
         _logger.error("Failed to clean up reverse proxy config files.", ex);
         throw ex;
      }

      try {
         final ClusterInfoList allClusters = _envoyRequestExecutor.execute(_clusterStub::getAll);

         // Remote-plugin clusters are recognised only by the "remote-plugin-cluster" name prefix.
         List<String> clustersForDelete = allClusters.getClusters().stream()
                 .map(ClusterInfo::getName)
                 .filter(name -> name.startsWith("remote-plugin-cluster"))
                 .collect(Collectors.toList());

         // Maps listener name to virtual host name to the set of route prefixes to delete. Every
         // listener and virtual host gets an entry even when nothing in it matches, in which case
         // the set stays empty.
         Map<String, Map<String, Set<String>>> routesToDelete = new HashMap<>();
         final ListenerInfoList allListeners = _envoyRequestExecutor.execute(_listenerStub::getAll);
         final List<ListenerInfo> listernerInfos = allListeners.getListeners();

         // Walks listener, filter chain, filter, route config, virtual host and route. A null list
         // or config at any level skips only that branch.
         for (ListenerInfo listenerInfo : listernerInfos) {
            Map<String, Set<String>> routesByVh = new HashMap<>();
            routesToDelete.put(listenerInfo.getName(), routesByVh);
            final List<FilterChain> filterChains = listenerInfo.getFilterChains();
            if (filterChains == null) {
               continue;
            }

            for (FilterChain filterChain : filterChains) {
               final List<Filter> filters = filterChain.getFilters();
               if (filters == null) {
                  continue;
               }

               for (Filter filter : filters) {
                  final HttpConnectionManagerFilterConfig config = filter.getConfig();
                  if (config == null) {
                     continue;
                  }
                  final RouteConfiguration routeConfig = config.getRouteConfig();
                  if (routeConfig == null) {
                     continue;
                  }
                  final List<VirtualHostInfo> virtualHostInfos = routeConfig.getVirtualHosts();
                  if (virtualHostInfos == null) {
                     continue;
                  }

                  for (VirtualHostInfo virtualHostInfo : virtualHostInfos) {
                     Set<String> routes = new HashSet<>();
                     routesByVh.put(virtualHostInfo.getName(), routes);
                     final List<RouteInfo> routeInfos = virtualHostInfo.getRoutes();
                     if (routeInfos == null) {
                        continue;
                     }

                     for (RouteInfo routeInfo : routeInfos) {
                        final RouteActionInfo routeAction = routeInfo.getRouteAction();
                        if (routeAction != null) {
                           final String clusterName = routeAction.getClusterName();
                           if (clusterName != null &&
                                 clusterName.startsWith("remote-plugin-cluster")) {
                              // A route is selected when its action targets a remote-plugin
                              // cluster, and it is identified for deletion by its route prefix.
                              // For example, a route with prefix "/x" on listener L, in virtual
                              // host "local_service", pointing at "remote-plugin-cluster-a", ends
                              // up as {L: {local_service: {"/x"}}}.
                              routes.add(routeInfo.getRouteMatch().getRoutePrefix());
                           }
                        }
                     }
                  }
               }
            }
         }
         // Routes are removed before the clusters they point to. Each deletion is a separate proxy
         // call, and the first failure stops the rest.
         for (Map.Entry<String, Map<String, Set<String>>> entry : routesToDelete.entrySet()) {
            final String listenerName = entry.getKey();
            for (Map.Entry<String, Set<String>> innerEntry : entry.getValue().entrySet()) {
               final String virtualHostName = innerEntry.getKey();
               for (String routeName : innerEntry.getValue()) {
                  _envoyRequestExecutor.execute(
                          invocationConfig -> {
                     _routeStub.delete(
                             routeName,
                             listenerName,
                             ConnectionSourceType.ANY,
                             virtualHostName,
                             invocationConfig
                     );
                     return null;
                  });
               }
            }
         }

         for (String clusterToDele : clustersForDelete) {
            _envoyRequestExecutor.execute(
                    invocationConfig -> {
                       _clusterStub.delete(clusterToDele, invocationConfig);
                       return null;
                    }
            );
         }
      } catch (Exception ex) {
         _logger.error("Failed to clean up Envoy based reverse proxy config for remote plugins.", ex);
         throw ex;
      }

      try {
         // Also clears configuration cached by the configuration API, so that JSON-file mode
         // starts from an empty rule set as well.
         _reverseProxyConfigurationApi.deleteCachedConfiguration();
      } catch (Exception ex) {
         _logger.error("Failed to clean up proxy configuration API based reverse proxy config for " +
                "remote plugins.", ex);
         throw ex;
      }
   }

   /**
    * Query Lookup Service for any Lookup Service endpoints for PSID-routable services, and then add
    * reverse proxy rules to forward requests to those services.
    */
   @VisibleForTesting
   void configurePsidRouting() {
      // Both Lookup Service queries are repeated on every run, and their results are combined into
      // one list. A RuntimeException is logged and dropped, and the finally block always schedules
      // the next run with the next delay from _lsSyncDelay. Because each run schedules the
      // following one only when it ends, runs in this chain never overlap on _readyPsidServices.
      try {
         final List<ServiceRegistration.Info> lsServicesToRoute = new ArrayList<>();
         lsServicesToRoute.addAll(Arrays.asList(
            _lookupService.getServiceRegistrationInfos(PLUGIN_SERVICES_LS_FILTER)));
         lsServicesToRoute.addAll(Arrays.asList(
            _lookupService.getServiceRegistrationInfos(API_GW_LS_FILTER)));
         addPsidRouting(lsServicesToRoute);
      } catch (RuntimeException e) {
         _logger.error("An unexpected exception occurred while configuring PSID forwarding rules.", e);
      } finally {
         _executor.schedule(this::configurePsidRouting, _lsSyncDelay.next(), TimeUnit.MILLISECONDS);
      }
   }

   private void addPsidRouting(final List<ServiceRegistration.Info> servicesToRoute) {
      // Holds only endpoints that are new or have changed since they were last pushed. If it is
      // empty, no proxy call is made.
      Map<String, Map<String, PsidRoutableEndpoint>> newServicesToProxy = getServicesToProxy(servicesToRoute);

      if (newServicesToProxy.isEmpty()) {
         return;
      }

      Pair<List<ClusterInfo>, List<RouteInfo>> routingInfo = _rpxConfigBuilder.buildPsidRoutingInfo(newServicesToProxy);
      try {
         _logger.info("Adding/updating PSID routing rules for services: " + newServicesToProxy.values());
         // The rules go to one backend or the other, never both, according to
         // _useJsonFileBasedProxyApi.
         if (_useJsonFileBasedProxyApi) {
            _reverseProxyConfigurationApi.addRoutingRules(null, routingInfo.getLeft(), routingInfo.getRight());
         } else {
            addPsidRoutingEnvoyRules(routingInfo.getLeft(), routingInfo.getRight());
         }
         // _readyPsidServices is updated only after the push succeeded. If the push fails, the
         // same endpoints still differ at the next poll and are sent again. Entries are added or
         // replaced but never removed here.
         newServicesToProxy.forEach((nodeId, endpointsForNode) -> {
            final Map<String, PsidRoutableEndpoint> endpointByServiceId =
               _readyPsidServices.computeIfAbsent(nodeId, k -> new HashMap<>());
            endpointByServiceId.putAll(endpointsForNode);
         });
      } catch (RuntimeException e) {
         _logger.error("Couldn't add PSID forwarding rules for services: "
               + newServicesToProxy.values(), e);
      }
   }

   /**
    *
    * @param routableServices A list of all PSID-routable services that we are aware of
    * i.e. registered with lookup service.
    *
    * @return A map of service node ids to map of PSID routable service ids to PsidRoutableEndpoints
    * representing PSID routable endpoints we are not currently proxying.
    */
   @VisibleForTesting
   Map<String, Map<String, PsidRoutableEndpoint>> getServicesToProxy(
         final List<ServiceRegistration.Info> routableServices) {
      // <svc node id, <svc id, endpoint>>
      Map<String, Map<String, PsidRoutableEndpoint>> servicesToProxy = new HashMap<>();

      for (ServiceRegistration.Info service : routableServices) {
         // Endpoints registered by this same node are never proxied. Local services are routed
         // through getLocalhostPsidRoutingInfo instead.
         if (_localhostNodeId.equals(service.nodeId)) {
            // don't need or want to be proxying to our own machine
            continue;
         }

         // A null result means the registration had no endpoint or its endpoint failed to parse.
         // The problem has already been logged, and the service is left out of this round.
         PsidRoutableEndpoint endpointToProxy = getRoutableSvcLsEndpointToProxy(service);
         if (endpointToProxy == null) {
            // something borked with this lookup service endpoint, logging has already occurred if
            // this is the case, so just move along
            continue;
         }

         final Map<String, PsidRoutableEndpoint> oldEndpoints =
               _readyPsidServices.get(service.nodeId);
         final PsidRoutableEndpoint oldEndpoint =
               oldEndpoints == null ? null : oldEndpoints.get(service.serviceId);
         // Comparison uses PsidRoutableEndpoint.equals over all five fields. For example, if
         // service s1 on node n1 keeps its URL but now has a different certificate thumbprint, it
         // is selected again. A service with no recorded entry has oldEndpoint null and is always
         // selected.
         if (!endpointToProxy.equals(oldEndpoint)) {
            final Map<String, PsidRoutableEndpoint> toProxy =
               servicesToProxy.computeIfAbsent(service.nodeId, k -> new HashMap<>());
            toProxy.put(service.serviceId, endpointToProxy);
         }
      }

      return servicesToProxy;
   }

   /**
    *
    * @param routableService The lookup service service info meets the criteria of a PSID routable service.
    * @return a PsidRoutableEndpoint object, or null if this service did not contain any service
    * endpoints or its endpoint could not be processed.
    */
   private PsidRoutableEndpoint getRoutableSvcLsEndpointToProxy(
         final ServiceRegistration.Info routableService) {
      // Returns null rather than throwing, so one bad registration does not stop the processing of
      // the others in getServicesToProxy.
      final ServiceRegistration.Endpoint[] svcEndpoints = routableService.getServiceEndpoints();
      if (ArrayUtils.isEmpty(svcEndpoints)) {
         _logger.warn("Found PSID routable service on node " + routableService.nodeId
                  + " but it contained no service endpoints.");
         return null;
      }

      if (svcEndpoints.length > 1) {
         _logger.warn(String.format("Detected Multiple PSID routable endpoints for service %s on " +
                        "node %s.This is unexpected - only the first one will be processed.",
               routableService.serviceId, routableService.nodeId));
      }

      // Only the first endpoint is used, even when several are registered.
      final ServiceRegistration.Endpoint endpoint = svcEndpoints[0];

      try {
         return PsidRoutableEndpoint.fromLsEndpoint(endpoint);
      } catch (Exception e) {
         final String errMsg = String.format("Couldn't process lookup service endpoint %s on " +
               "node id %s", endpoint, routableService.nodeId);
         _logger.error(errMsg, e);
         return null;
      }

   }

   private void addPsidRoutingEnvoyRules(final List<ClusterInfo> clusters,
                                         final List<RouteInfo> routes) {
      // All clusters are created in one call before any route is added, so the routes refer to
      // clusters that already exist.
      final ClusterInfoList clustersList = toClusterInfoList(clusters);
      final RouteInfoList routesList = toRouteInfoList(routes);
      _envoyRequestExecutor.execute(invocationConfig -> {
         _clusterStub.createAll(clustersList, false, invocationConfig);
         return null;
      });
      final Set<String> coreHttpsListeners =
         _envoyListenerService.getCoreHttpsListenerNames();

      // The same route list goes to the "local_service" virtual host of every core HTTPS listener.
      // It also goes to the isolation virtual host when a plugins domain is configured. A failing
      // call stops the loop for the remaining listeners.
      for (final String listener : coreHttpsListeners) {
         _envoyRequestExecutor.execute(
            invocationConfig -> {
               _routeStub.addAll(listener, ConnectionSourceType.ANY, "local_service",
                  routesList, false, invocationConfig);
               return null;
            });
         if (_pluginsDomain != null) {
            _envoyRequestExecutor.execute(
               invocationConfig -> {
                  _routeStub.addAll(listener, ConnectionSourceType.ANY,
                     "vsphere-ui-remote-plugins-virtual-hostname",
                     routesList, false, invocationConfig);
                  return null;
               });
         }
      }
   }

   /**
    * Helper method to convert List to ClusterInfoList.
    */
   static ClusterInfoList toClusterInfoList(final List<ClusterInfo> clusters) {
      final ClusterInfoList cil = new ClusterInfoList();
      cil.setClusters(clusters);
      return cil;
   }

   /**
    * Helper method to convert List to RouteInfoList.
    */
   static RouteInfoList toRouteInfoList(final List<RouteInfo> routes) {
      final RouteInfoList ril = new RouteInfoList();
      ril.setRoutes(routes);
      return ril;
   }

   /**
    * Value object describing one proxied service endpoint. getServicesToProxy uses its equals to
    * decide whether a service needs its rules pushed again.
    */
   static class PsidRoutableEndpoint {

      final String scheme;
      final String host;
      final int port;
      final String path;
      final String thumbprint;

      @VisibleForTesting
      PsidRoutableEndpoint(@Nonnull String scheme,
                           @Nonnull String host,
                           int port,
                           @Nonnull String path,
                           @Nullable String thumbprint) {
         this.scheme = scheme;
         this.host = host;
         this.port = port;
         this.path = path;
         this.thumbprint = thumbprint;
      }

      static PsidRoutableEndpoint fromLsEndpoint(
            @Nonnull final ServiceRegistration.Endpoint endpoint) throws Exception {
         // Stays null when the endpoint lists no trust entry or its first entry is blank. In that
         // case the endpoint compares unequal to a version that does have a thumbprint.
         String certThumbprint = null;
         if (ArrayUtils.isNotEmpty(endpoint.sslTrust) && StringUtils.isNotBlank(endpoint.sslTrust[0])) {
            // Only the first trust certificate is used. Any parsing failure here, or in the URL
            // handling below, propagates to getRoutableSvcLsEndpointToProxy, which logs it.
            certThumbprint = CertificateUtil.getThumbprint(endpoint.sslTrust[0]);
         }

         // The scheme and path are read directly from the endpoint URL. Host and port are taken
         // through UriUtil.
         return new PsidRoutableEndpoint(
               endpoint.getUrl().getScheme(),
               UriUtil.getHost(endpoint.url),
               UriUtil.getPort(endpoint.url),
               endpoint.url.getPath(),
               certThumbprint
         );
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         // Requires the exact same class, not a subclass, before comparing the fields.
         if (o == null || getClass() != o.getClass()) {
            return false;
         }
         PsidRoutableEndpoint that = (PsidRoutableEndpoint) o;
         return port == that.port &&
               Objects.equals(scheme, that.scheme) &&
               Objects.equals(host, that.host) &&
               Objects.equals(path, that.path) &&
               Objects.equals(thumbprint, that.thumbprint);
      }

      @Override
      public int hashCode() {
         // Hashes the same five fields that equals compares, keeping the two consistent.
         return Objects.hash(scheme, host, port, path, thumbprint);
      }

      @Override
      public String toString() {
         // This text appears in the log lines that list the services being added or updated.
         return "PsidRoutableEndpoint{" +
               "scheme='" + scheme + '\'' +
               "host='" + host + '\'' +
               ", port=" + port +
               ", path='" + path + '\'' +
               ", thumbprint='" + thumbprint + '\'' +
               '}';
      }

   }
}
