package com.vmware.vise.plugin.proxyconfig;

import com.vmware.rhttpproxy.client.Cluster;
import com.vmware.rhttpproxy.client.Route;
import com.vmware.rhttpproxy.client.model.ClusterInfo;
import com.vmware.rhttpproxy.client.model.ConnectionSourceType;
import com.vmware.rhttpproxy.client.model.RouteInfo;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyConfigurer;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginConfig;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.reverseproxy.service.EnvoyListenerService;
import com.vmware.vise.util.MapUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.session.SessionUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * API service used for configuring the reverse proxy for remote plugins in Envoy. Configuration can be done using
 * {@code addProxyRules} and {@code removeProxyRules}.
 *
 */
class EnvoyBasedRemotePluginReverseProxyConfigurer implements RemotePluginReverseProxyConfigurer {

   private static final Log _logger = LogFactory.getLog(EnvoyBasedRemotePluginReverseProxyConfigurer.class);

   private final ExecutorService _executor;
   private final Cluster _clusterStub;
   private final Route _routeStub;
   private final EnvoyVapiRequestExecutorService _reqExecutor;
   private final EnvoyListenerService _envoyListenerService;
   private final RemotePluginReverseProxyConfigBuilder _rpxConfigBuilder;
   private final PluginServiceConfigurer _pluginSvcConfigurer;

   // Map of the currently configured plugin instances and their server infos; Used to determine if a proxy rule
   // already exists for plugin instance server in order to NOT add redundant data.
   // Access must be synchronized and occur only in the synchronized methods for adding/removing proxy rules.
   private final Map<RemotePluginInstance, Set<RemotePluginServerInfo>> _configuredServersPerInstance;
   private final String _virtualHostName;

   /**
    * Constructor
    *
    * @param rpxClient the REST client used for communication with {@code reverseproxy} service.
    * @param rpxConfigBuilder builds routing/cluster configuration data
    * @param pluginServiceConfigurer used for determining/refreshing the readiness of the plugin service.
    * @param executor REST request executor service
    */
   EnvoyBasedRemotePluginReverseProxyConfigurer(
         final ApiClient rpxClient,
         final RemotePluginReverseProxyConfigBuilder rpxConfigBuilder,
         final PluginServiceConfigurer pluginServiceConfigurer,
         final EnvoyVapiRequestExecutorService executor,
         final EnvoyListenerService envoyListenerService,
         final String remotePluginsIsolationHostname) {
      this(rpxClient.createStub(Cluster.class), rpxClient.createStub(Route.class), rpxConfigBuilder,
            pluginServiceConfigurer, executor, envoyListenerService, remotePluginsIsolationHostname);
   }

   /**
    * Constructor
    *
    * @param clusterStub {@code reverseproxy} client cluster stub used for CRUD ops on clusters
    * @param routeStub {@code reverseproxy} client route stub used for CRUD ops on routes
    * @param rpxConfigBuilder builds routing/cluster configuration data
    * @param pluginServiceConfigurer used for determining/refreshing the readiness of the plugin service.
    * @param executor REST request executor service
    */
   EnvoyBasedRemotePluginReverseProxyConfigurer(
         final Cluster clusterStub,
         final Route routeStub,
         final RemotePluginReverseProxyConfigBuilder rpxConfigBuilder,
         final PluginServiceConfigurer pluginServiceConfigurer,
         final EnvoyVapiRequestExecutorService executor,
         final EnvoyListenerService envoyListenerService,
         final String remotePluginsIsolationHostname) {
      // Single threaded executor, because we don't need concurrency here, and ordering must be ensured when both
      // removing and adding servers
      _executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
         private final AtomicInteger _cnt = new AtomicInteger(1);

         @Override
         public Thread newThread(@Nonnull final Runnable r) {
            return new Thread(r, "rpx-configurer-" + _cnt.incrementAndGet());
         }
      });
      _configuredServersPerInstance = new HashMap<>();
      _clusterStub = clusterStub;
      _routeStub = routeStub;
      _rpxConfigBuilder = rpxConfigBuilder;
      _pluginSvcConfigurer = pluginServiceConfigurer;
      _reqExecutor = executor;
      _envoyListenerService = envoyListenerService;
      _virtualHostName = remotePluginsIsolationHostname != null
              ? "vsphere-ui-remote-plugins-virtual-hostname" : "local_service";
   }

   /**
    * Adds the proxy rules for the servers in serversPerInstance that are not configured yet.
    */
   @Override
   @Nonnull
   public synchronized void addProxyRules(Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversPerInstance) {
      Validate.notNull(serversPerInstance);

      if (!_pluginSvcConfigurer.isPluginServiceReady(60000L)) {
         String errMsg = String.format(
               "Cannot add proxy rules for %s. Plugin service initial configuration is not ready/was not successful.",
               serversPerInstance);
         _logger.error(errMsg);
         return;
      }

      // Skip the servers that are already configured
      Set<ReverseProxyOp> addOpsToExecute = new HashSet<>();
      for (Map.Entry<RemotePluginInstance, Set<RemotePluginServerInfo>> entry : serversPerInstance.entrySet()) {
         // Copy the caller's set so removing already configured servers never alters the caller's
         // map.
         Set<RemotePluginServerInfo> toConfigure = new HashSet<>(entry.getValue());
         // Servers absent from the map for this instance are all new, so the whole copied set is
         // kept.
         Set<RemotePluginServerInfo> alreadyConfiguredServers = _configuredServersPerInstance.get(entry.getKey());
         if (alreadyConfiguredServers != null) {
            for (RemotePluginServerInfo serverInfo : entry.getValue()) {
               if (alreadyConfiguredServers.contains(serverInfo)) {
                  toConfigure.remove(serverInfo);
               }
            }
         }
         if (!toConfigure.isEmpty()) {
            addOpsToExecute.add(new AddProxyRulesOp(entry.getKey(), toConfigure));
         }
      }

      // Only servers whose op finished without an exception are returned; failed or timed out ones
      // stay unrecorded and are tried again by a later call.
      Map<RemotePluginInstance, Set<RemotePluginServerInfo>> newlyConfiguredPlugins = configureProxy(
            addOpsToExecute);

      // Records the successful servers so a repeated call with the same servers produces no new
      // op.
      MapUtil.appendMap(_configuredServersPerInstance, newlyConfiguredPlugins);
   }

   /**
    * Removes the proxy rules for the configured servers from serversPerInstance.
    */
   @Override
   @Nonnull
   public synchronized void
   removeProxyRules(Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversPerInstance) {
      Validate.notNull(serversPerInstance);

      if (!_pluginSvcConfigurer.isPluginServiceReady(60000L)) {
         String errMsg = String.format(
               "Cannot remove proxy rules for %s. Plugin service initial configuration was not successful.",
               serversPerInstance);
         _logger.error(errMsg);
         return;
      }

      Set<ReverseProxyOp> removeOpsToExecute = new HashSet<>();
      for (Map.Entry<RemotePluginInstance, Set<RemotePluginServerInfo>> entry : serversPerInstance.entrySet()) {
         Set<RemotePluginServerInfo> configuredServers = _configuredServersPerInstance.get(entry.getKey());
         Set<RemotePluginServerInfo> toRemove = new HashSet<>();
         if (configuredServers != null) {
            for (RemotePluginServerInfo server : entry.getValue()) {
               // Bookkeeping is updated before the op runs, so a server whose removal fails is
               // still dropped from the map and a later remove call will not retry it.
               if (configuredServers.remove(server)) {
                  toRemove.add(server);
               }
            }
            // Drop empty entries so areServersProxiedForInstance returns false for an instance
            // with no servers left.
            if (configuredServers.isEmpty()) {
               _configuredServersPerInstance.remove(entry.getKey());
            }
         }
         if (!toRemove.isEmpty()) {
            removeOpsToExecute.add(new RemoveProxyRulesOp(entry.getKey(), toRemove));
         }
      }

      // The result is ignored because the bookkeeping was already changed above.
      configureProxy(removeOpsToExecute);
   }

   /**
    * @see RemotePluginReverseProxyConfigurer#areServersProxiedForInstance(RemotePluginInstance, Set)
    */
   @Override
   public boolean
   areServersProxiedForInstance(RemotePluginInstance instance, Set<RemotePluginServerInfo> servers) {
      Validate.notNull(instance);
      Validate.notNull(servers);

      // Reads the map outside the monitor, so the result may race with a concurrent add or remove.
      Set<RemotePluginServerInfo> configuredServersForInstance = _configuredServersPerInstance.get(instance);

      // An empty servers set yields true only when the instance has an entry.
      return configuredServersForInstance != null && configuredServersForInstance.containsAll(servers);
   }

   /**
    * Returns a map of the currently configured servers. NOTE: this is a direct reference to the field of this
    * instance. Package private. For use in test only.
    */
   @VisibleForTesting
   Map<RemotePluginInstance, Set<RemotePluginServerInfo>> getConfiguredServersPerInstance() {
      return _configuredServersPerInstance;
   }

   /**
    * Run all the {@code proxyOpsToExecute} submitted on the single threaded {@link #_executor} and return a map of
    * the instances and their servers whose operations completed successfully.
    *
    * @param proxyOpsToExecute proxy operations to execute
    * @return the servers for which the operation <strong>actually</strong> succeeded, per instance
    */
   private Map<RemotePluginInstance, Set<RemotePluginServerInfo>>
   configureProxy(final Set<ReverseProxyOp> proxyOpsToExecute) {
      // Nothing is submitted for an empty set, so no wait and no context switch happen.
      if (proxyOpsToExecute.isEmpty()) {
         return Collections.emptyMap();
      }

      // Filled progressively by the executor thread: all attempted servers and the successfully configured ones
      Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversToConfigure = new HashMap<>();
      Map<RemotePluginInstance, Set<RemotePluginServerInfo>> configuredServers = new HashMap<>();

      // Propagate the caller's thread context to the executor thread
      final SessionUtil.ThreadContext threadCtx = SessionUtil.getThreadContext(true);
      Future<?> future = _executor.submit(() -> {
         SessionUtil.ThreadContext originalThreadCtx = SessionUtil.getThreadContext();
         SessionUtil.setThreadContext(threadCtx);
         try {
            for (ReverseProxyOp proxyOp : proxyOpsToExecute) {
               // Recorded before execute so the log messages below show attempted servers even
               // when an op fails.
               serversToConfigure.put(proxyOp.instance, proxyOp.serversForInstance);
               try {
                  proxyOp.execute();
                  // Reached only if every request inside the op succeeded; one failing op does not
                  // stop the rest of the set.
                  configuredServers.put(proxyOp.instance, proxyOp.serversForInstance);
               } catch (Exception e) {
                  _logger.error(String.format("Failed to configure proxy rules for remote plugin instance %s, plugin servers %s.",
                        proxyOp.instance, proxyOp.serversForInstance), e);
               }
            }
         } finally {
            SessionUtil.setThreadContext(originalThreadCtx);
         }
      });

      try {
         // A timeout does not cancel the task: it keeps running and may still change the proxy
         // after this returns, but those servers are not in the returned map. Both maps are plain
         // HashMaps shared with the executor thread.
         future.get(RemotePluginConfig.REVERSE_PROXY_ENVOY_CONFIGURER_THREAD_TIMEOUT_MS, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         // Restore the interrupt flag so callers up the stack can still see it.
         Thread.currentThread().interrupt();
         _logger.error("Interrupted configuring proxy rules for " + serversToConfigure, e);
      } catch (Exception e) {
         _logger.error("An error occurred while configuring proxy rules for " + serversToConfigure, e);
      }

      // May hold only part of the ops if the wait timed out or was interrupted.
      return configuredServers;
   }

   /**
    * Common base class for
    * {@link EnvoyBasedRemotePluginReverseProxyConfigurer.AddProxyRulesOp} and
    * {@link EnvoyBasedRemotePluginReverseProxyConfigurer.RemoveProxyRulesOp}
    */
   private abstract static class ReverseProxyOp {
      /**
       * Both fields are shared with the executor thread and are set once here.
       */
      final RemotePluginInstance instance;
      final Set<RemotePluginServerInfo> serversForInstance;

      ReverseProxyOp(RemotePluginInstance instance, Set<RemotePluginServerInfo> serversForInstance) {
         this.instance = instance;
         this.serversForInstance = serversForInstance;
      }

      protected abstract void execute();
   }

   @VisibleForTesting
   class AddProxyRulesOp extends ReverseProxyOp {

      AddProxyRulesOp(RemotePluginInstance instance, Set<RemotePluginServerInfo> serversForInstance) {
         super(instance, serversForInstance);
      }

      @Override
      protected void execute() {
         // Build a map containing the cluster and the routes for a plugin/instance
         RemotePluginReverseProxyConfigBuilder.RoutingMap routingMap = _rpxConfigBuilder.buildRoutingMap(instance,
               serversForInstance);

         // add clusters using the Reverse Proxy Cluster stub
         _reqExecutor.execute(invocationConfig -> {
            // Clusters are created before routes so that each route points to a cluster that
            // already exists.
            _clusterStub.createAll(routingMap.getClusters(), false, invocationConfig);
            return null;
         });

         // add routes using the Reverse Proxy Route stub
         Set<String> virtualHostsToAddRoutes =
               new HashSet<>(Collections.singletonList(_virtualHostName));
         // Remote service plugins also get their routes under "local_service", so routes go to two
         // virtual hosts.
         if (PluginConstants.REMOTE_SERVICE_PLUGINS.contains(instance.getPackageRef().product())) {
            // for remote service plugins, 'local_service' should be used as virtual host too
            virtualHostsToAddRoutes.add("local_service");
         }
         // Routes are added on every core HTTPS listener for each chosen virtual host; the number
         // of calls is listeners times virtual hosts.
         Set<String> listeners = _envoyListenerService.getCoreHttpsListenerNames();
         // iterate all listeners and add route entries on each listener
         for (String listenerName : listeners) {
            for (String vh : virtualHostsToAddRoutes) {
               _reqExecutor.execute(invocationConfig -> {
                  _routeStub.addAll(listenerName, ConnectionSourceType.ANY, vh,
                        routingMap.getRoutes(), false, invocationConfig);
                  return null;
               });
            }
         }
      }
   }

   @VisibleForTesting
   class RemoveProxyRulesOp extends ReverseProxyOp {

      RemoveProxyRulesOp(RemotePluginInstance instance, Set<RemotePluginServerInfo> serversForInstance) {
         super(instance, serversForInstance);
      }

      @Override
      protected void execute() {
         Set<String> virtualHostsToRemoveRoutes =
                 new HashSet<>(Collections.singletonList(_virtualHostName));
         if (PluginConstants.REMOTE_SERVICE_PLUGINS.contains(instance.getPackageRef().product())) {
            // for remote service plugins, 'local_service' should be used as virtual host too
            virtualHostsToRemoveRoutes.add("local_service");
         }
         // The routing map is rebuilt from the instance and servers, so it must give the same
         // names and prefixes as when it was added, or the deletes miss.
         RemotePluginReverseProxyConfigBuilder.RoutingMap routingMap = _rpxConfigBuilder.buildRoutingMap(instance,
               serversForInstance);
         List<ClusterInfo> clusters = routingMap.getClusters().getClusters();
         Set<String> listeners = _envoyListenerService.getCoreHttpsListenerNames();
         // All routes of a cluster are deleted before the cluster itself, the reverse of the add
         // order, so no route is left pointing at a deleted cluster.
         for (ClusterInfo cluster : clusters) {
            Map<String, RouteInfo> routesForCluster = routingMap.getRoutesForCluster(cluster);
            for (String listenerName : listeners) {
               // One delete per route prefix, listener and virtual host; an exception from any
               // call ends the op and skips the remaining deletes.
               routesForCluster.forEach((routePrefix, route) -> {
                  // remove existing routes using the Route stub
                  for (String vh : virtualHostsToRemoveRoutes) {
                     _reqExecutor.execute(invocationConfig -> {
                        _routeStub.delete(routePrefix,
                                listenerName, ConnectionSourceType.ANY, vh, invocationConfig);
                        return null;
                     });
                  }
               });
            }
            // delete existing clusters using the Reverse Proxy Cluster stub
            _reqExecutor.execute(invocationConfig -> {
               _clusterStub.delete(cluster.getName(), invocationConfig);
               return null;
            });
         }
      }
   }
}
