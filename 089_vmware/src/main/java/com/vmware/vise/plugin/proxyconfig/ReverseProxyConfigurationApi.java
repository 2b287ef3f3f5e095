package com.vmware.vise.plugin.proxyconfig;

import com.vmware.rhttpproxy.client.RhttpproxyConfig;
import com.vmware.rhttpproxy.client.model.ClusterInfo;
import com.vmware.rhttpproxy.client.model.Filter;
import com.vmware.rhttpproxy.client.model.FilterChain;
import com.vmware.rhttpproxy.client.model.HeaderMatcher;
import com.vmware.rhttpproxy.client.model.HttpConnectionManagerFilterConfig;
import com.vmware.rhttpproxy.client.model.ListenerInfo;
import com.vmware.rhttpproxy.client.model.ProxyConfiguration;
import com.vmware.rhttpproxy.client.model.ProxyConfigurationInfo;
import com.vmware.rhttpproxy.client.model.RouteConfiguration;
import com.vmware.rhttpproxy.client.model.RouteInfo;
import com.vmware.rhttpproxy.client.model.RouteMatch;
import com.vmware.rhttpproxy.client.model.VirtualHostInfo;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginConfig;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.sidecar.SidecarUrlService;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.utils.URIBuilder;

/**
 * This class wraps the configuration API of the envoy vAPI endpoint.
 * <p>
 * It supports adding and removing of proxy routes, and other operations.
 */
public class ReverseProxyConfigurationApi {

   private static final Log _logger = LogFactory.getLog(ReverseProxyConfigurationApi.class);

   // remote-plugins.json is the static configuration that the remote plugin manager uses
   private static final String REMOTE_PLUGIN_PROXY_CONF_FILE = "remote-plugins.json";
   private static final String REMOTE_PLUGIN_SIDECAR_PROXY_CONF_FILE = "remote-plugins-sidecar.json";

   /**
    * The thread counter starts at 1 and is incremented before use, so the first thread is named
    * rpx-configurer-2.
    */
   private final ExecutorService _executor = Executors.newSingleThreadExecutor(new ThreadFactory() {

      private final AtomicInteger _cnt = new AtomicInteger(1);

      @Override
      public Thread newThread(@Nonnull Runnable r) {
         return new Thread(r, "rpx-configurer-" + _cnt.incrementAndGet());
      }
   });

   private final RhttpproxyConfig _rpxConfigStub;
   private final RemotePluginReverseProxyConfigBuilder _rpxConfigBuilder;
   private final EnvoyVapiRequestExecutorService _reqExecutor;

   // listeners are never created/deleted after plug-in manager init,
   // but routes (and clusters) are, so
   // we need to keep reference to all relevant listeners objects

   private final Map<String, ClusterInfo> _clustersByName;

   // Each listener uses a single filter chain
   private final Map<String, ListenerInfo> _listenersByName;


   // Sidecar specific listeners, each with an individual filter chain
   // Those do not have clusters associated, we control the routing exclusively via
   // the containing routes
   // Used only when remote plug-ins isolation is enabled
   private final List<ListenerInfo> _sidecarListeners;

   // Nullable
   private final String _pluginsIsolationHostname;

   // keeps the sidecar url fragment of the secondary hostname translated to sidecar proxy URI
   // used to add route prefixes to inject routes specifically for remote plug-ins
   // served by the sidecar for isolation
   // nullable
   private String _sidecarSpecificUrlFragment;

   private final ReadWriteLock _readWriteLock = new ReentrantReadWriteLock();
   private final Lock _readLock = _readWriteLock.readLock();
   private final Lock _writeLock = _readWriteLock.writeLock();
   private final SidecarUrlService _sidecarUrlService;

   ReverseProxyConfigurationApi(final ApiClient rpxClient,
                                final RemotePluginReverseProxyConfigBuilder rpxConfigBuilder,
                                final EnvoyVapiRequestExecutorService requestExecutor,
                                final SidecarUrlService sidecarUrlService,
                                @Nullable final String remotePluginsIsolationHostname) {
      this((RhttpproxyConfig) rpxClient.createStub(RhttpproxyConfig.class),
           rpxConfigBuilder,
           requestExecutor,
           sidecarUrlService,
           remotePluginsIsolationHostname);
   }

   ReverseProxyConfigurationApi(final RhttpproxyConfig rhttpproxyConfigStub,
                                final RemotePluginReverseProxyConfigBuilder rpxConfigBuilder,
                                final EnvoyVapiRequestExecutorService requestExecutor,
                                final SidecarUrlService sidecarUrlService,
                                @Nullable final String remotePluginsIsolationHostname) {
      _rpxConfigStub = rhttpproxyConfigStub;
      _rpxConfigBuilder = rpxConfigBuilder;
      _reqExecutor = requestExecutor;
      _sidecarUrlService = sidecarUrlService;
      _pluginsIsolationHostname = remotePluginsIsolationHostname;
      if (_pluginsIsolationHostname != null) {
         // The fragment stays null when the isolation hostname is null or cannot form a URI. In
         // that case the sidecar add and remove calls do nothing.
         _sidecarSpecificUrlFragment = buildSidecarSpecificFragment();
      }
      // get list of all clusters and listeners from remote plugin mgr config
      final ProxyConfiguration proxyConfiguration =
         _rpxConfigBuilder.buildInitialProxyConfiguration(_pluginsIsolationHostname);
      _clustersByName = buildClustersMap(proxyConfiguration.getProxyConfiguration().getClusters());
      _listenersByName = buildListenersMap(proxyConfiguration.getProxyConfiguration().getListeners());

      final ProxyConfiguration sidecarProxyConfiguration =
         _rpxConfigBuilder.buildInitialSidecarProxyConfiguration();

      // The sidecar listeners are kept as a live list and are mutated in place by the sidecar add
      // and remove methods.
      _sidecarListeners = sidecarProxyConfiguration.getProxyConfiguration().getListeners();
   }

   /**
    * Adds the given list of {@link ClusterInfo} and {@link RouteInfo} to all existing Envoy listeners.
    * <p>
    * If a cluster is already defined, it's overridden.
    * If a route is already defined, it's not added again.
    * If there are any changes in the clusters or routes, then the proxy is reconfigured.
    *
    * @param secondaryHostname the secondary hostname of the virtual host entry in Envoy config.
    *                          A null value will be handled as a wildcard virtual host matcher
    * @param clusters          the clusters to add
    * @param routes            the routes to add
    */
   public void addRoutingRules(final String secondaryHostname,
                               final List<ClusterInfo> clusters,
                               final List<RouteInfo> routes) {
      _writeLock.lock();
      try {
         // ADD CLUSTERS
         final Map<String, ClusterInfo> existingClusters = new HashedMap(_clustersByName);
         final Map<String, ClusterInfo> addedClusters = buildClustersMap(clusters);
         // A cluster whose name already exists is overwritten in the payload and marks a change
         // when its definition differs. A new or changed cluster, or a new route, triggers a reconfigure.
         boolean hasChanges = !existingClusters.entrySet().containsAll(addedClusters.entrySet());
         existingClusters.putAll(addedClusters);

         // ADD ROUTES IN EVERY VIRTUAL HOST ENTRY LISTENER
         // creates a deep-copy of the listeners that will be changed prior to applying them
         final Map<String, ListenerInfo> existingListeners = _listenersByName.entrySet().stream()
            .collect(Collectors.toMap(Map.Entry::getKey, entry -> copyListenerInfo(entry.getValue())));

         for (final ListenerInfo listener : existingListeners.values()) {
            hasChanges |= addRoutes(secondaryHostname, listener, routes);
         }

         if (hasChanges) {
            // If configureProxy fails or times out, the caches stay unchanged, so a retry with the
            // same input will detect the changes again.
            if (configureProxy(buildProxyConfiguration(existingClusters, existingListeners),
                               REMOTE_PLUGIN_PROXY_CONF_FILE)) {
               // apply the changes to local data structures only if the proxy configuration was successful
               _clustersByName.putAll(addedClusters);
               _listenersByName.putAll(existingListeners);
            }
         }
      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Adds the given list of {@link RouteInfo}s to the sidecar listeners for Envoy.
    * The routes are expanded with a sidecar specific outer prefix.
    *
    * @param routes the routes to add to the sidecar listeners
    * @see #_sidecarUrlService
    * @see #buildSidecarSpecificRoutes(List)
    */
   public void addSidecarRoutingRules(final List<RouteInfo> routes) {
      if (StringUtils.isEmpty(_pluginsIsolationHostname)) {
         _logger.debug("Remote plug-ins isolation hostname is not set. Skipping sidecar routes configuration.");
         return;
      }

      if (CollectionUtils.isEmpty(routes)) {
         _logger.debug("The provided routes info is empty. Skipping sidecar routes configuration.");
         return;
      }

      _writeLock.lock();
      try {
         // If the sidecar fragment could not be built, this returns an empty list. The loop then
         // adds nothing and the proxy is not reconfigured.
         final List<RouteInfo> routesToAdd = buildSidecarSpecificRoutes(routes);

         boolean hasChanged = false;
         // Unlike addRoutingRules, this changes the sidecar listeners in place, before the proxy
         // call. If configureProxy fails, the previous routes are restored, so a later call with
         // the same routes sees the change again and resends them.
         final Map<VirtualHostInfo, List<RouteInfo>> previousRoutes = new IdentityHashMap<>();
         for (final ListenerInfo listener : _sidecarListeners) {
            final List<VirtualHostInfo> virtualHosts = getVirtualHostInfos(listener);
            for (final VirtualHostInfo vh : virtualHosts) {

               // Collecting the routes into a set drops duplicate RouteInfo objects and does not
               // keep the original route order in the rewritten list.
               final Set<RouteInfo> existingRoutes = new HashSet<>(vh.getRoutes());

               // use set to facilitate contains(obj) check
               final Set<InternalRouteInfo> currentRoutesComparable = existingRoutes.stream()
                  .map(InternalRouteInfo::new)
                  .collect(Collectors.toSet());

               for (final RouteInfo route : routesToAdd) {
                  if (!currentRoutesComparable.contains(new InternalRouteInfo(route))) {
                     hasChanged |= existingRoutes.add(route);
                  }
               }

               previousRoutes.put(vh, vh.getRoutes());
               vh.setRoutes(new ArrayList<>(existingRoutes));
            }
         }

         if (hasChanged) {
            if (!configureProxy(buildSidecarProxyConfiguration(),
                                REMOTE_PLUGIN_SIDECAR_PROXY_CONF_FILE)) {
               previousRoutes.forEach(VirtualHostInfo::setRoutes);
            }
         }

      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Removes sidecar specific routes for the given {@link RouteInfo} list
    *
    * @param routes the routes to remove
    * @see #addSidecarRoutingRules(List)
    */
   public void removeSidecarRoutingRules(final List<RouteInfo> routes) {
      if (StringUtils.isEmpty(_pluginsIsolationHostname)) {
         _logger.debug("Remote plug-ins isolation hostname is not set. Skipping sidecar routes configuration.");
         return;
      }
      if (CollectionUtils.isEmpty(routes)) {
         _logger.debug("The provided routes info is empty. Skipping sidecar routes configuration.");
         return;
      }

      _writeLock.lock();
      try {
         // The same prefix expansion as in addSidecarRoutingRules is applied, so the removal
         // matches exactly the routes that were added.
         final List<RouteInfo> routesToRemove = buildSidecarSpecificRoutes(routes);
         final Set<InternalRouteInfo> routesToRemoveComparable =
            routesToRemove.stream()
               .map(InternalRouteInfo::new)
               .collect(Collectors.toSet());

         boolean hasChanged = false;
         final Map<VirtualHostInfo, List<RouteInfo>> previousRoutes = new IdentityHashMap<>();
         for (final ListenerInfo listener : _sidecarListeners) {
            final List<VirtualHostInfo> virtualHosts = getVirtualHostInfos(listener);
            for (final VirtualHostInfo vh : virtualHosts) {
               final List<RouteInfo> routesToKeep = new ArrayList<>();
               for (final RouteInfo route : vh.getRoutes()) {
                  if (!routesToRemoveComparable.contains(new InternalRouteInfo(route))) {
                     routesToKeep.add(route);
                  } else {
                     hasChanged = true;
                  }
               }
               // This list is replaced even when nothing is removed. A failed proxy call restores
               // the previous routes, as in addSidecarRoutingRules.
               previousRoutes.put(vh, vh.getRoutes());
               vh.setRoutes(routesToKeep);
            }
         }

         if (hasChanged) {
            if (!configureProxy(buildSidecarProxyConfiguration(),
                                REMOTE_PLUGIN_SIDECAR_PROXY_CONF_FILE)) {
               previousRoutes.forEach(VirtualHostInfo::setRoutes);
            }
         }

      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Removes the given list of {@link ClusterInfo} and {@link RouteInfo} from all listeners.
    * <p>
    * If there are any changes in the clusters or routes, then the proxy is reconfigured.
    *
    * @param secondaryHostname the secondary hostname of the virtual host entry in Envoy config
    * @param clusters          the clusters to removed
    * @param routes            the routes to remove
    */
   public void removeRoutingRules(final String secondaryHostname,
                                  final List<ClusterInfo> clusters,
                                  final List<RouteInfo> routes) {
      _writeLock.lock();
      try {
         // REMOVE CLUSTERS
         final Map<String, ClusterInfo> existingClusters = new HashedMap(_clustersByName);
         final Map<String, ClusterInfo> removedClusters = buildClustersMap(clusters);

         // removeAll returns true only if at least one named cluster was present. Unknown names
         // are ignored.
         boolean hasChanges = existingClusters.keySet().removeAll(removedClusters.keySet());

         // REMOVE ROUTES
         // creates a deep-copy of the listeners that will be changed prior to applying them
         final Map<String, ListenerInfo> existingListeners = _listenersByName.entrySet().stream()
            .collect(Collectors.toMap(Map.Entry::getKey, entry -> copyListenerInfo(entry.getValue())));

         for (final ListenerInfo listener : existingListeners.values()) {
            hasChanges |= removeRoutes(secondaryHostname, listener, routes);
         }

         if (hasChanges) {
            if (configureProxy(buildProxyConfiguration(existingClusters, existingListeners),
                               REMOTE_PLUGIN_PROXY_CONF_FILE)) {
               // we want to apply the changes only if 1) we had any changes in the first place
               // and 2) these changes have been successfully communicated to the proxy
               _clustersByName.clear();
               _clustersByName.putAll(existingClusters);

               _listenersByName.clear();
               _listenersByName.putAll(existingListeners);
            }
         }
      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Checks whether the given {@link ClusterInfo} and {@link RouteInfo} are proxied via Envoy
    *
    * @param clusters the clusters to check
    * @param routes   the routes to check
    * @return true if the given combination of clusters and routes is already added
    * to the reverse proxy configuration as part of a certain virtual host info element
    */
   public boolean areRoutingRulesProxied(final List<ClusterInfo> clusters,
                                         final List<RouteInfo> routes) {
      // Cluster names are collected before taking the lock, so a null clusters list fails before
      // locking.
      final List<String> clusterNames = clusters.stream()
         .map(ClusterInfo::getName)
         .collect(Collectors.toList());

      _readLock.lock();
      try {
         // Every cluster must be known. Then it is enough for a single virtual host of any
         // listener to contain all of the routes. An empty routes list is contained by the first
         // virtual host found.
         if (!_clustersByName.keySet().containsAll(clusterNames)) {
            return false;
         }

         for (final ListenerInfo listener : _listenersByName.values()) {
            final List<VirtualHostInfo> virtualHostInfos = getVirtualHostInfos(listener);
            for (final VirtualHostInfo virtualHostInfo : virtualHostInfos) {
               final Set<InternalRouteInfo> existingRoutes = virtualHostInfo.getRoutes().stream()
                  .map(InternalRouteInfo::new)
                  .collect(Collectors.toSet());

               final Set<InternalRouteInfo> targetRoutes = routes.stream()
                  .map(InternalRouteInfo::new)
                  .collect(Collectors.toSet());

               if (existingRoutes.containsAll(targetRoutes)) {
                  return true;
               }
            }
         }
      } finally {
         _readLock.unlock();
      }
      return false;
   }


   /**
    * Deletes the cached proxy configuration file, by calling
    * {@link RhttpproxyConfig#deleteJsonFile(String, InvocationConfig)}.
    * Deletes the remote plug-ins configuration and the sidecar one
    *
    * @see #deleteProxyConfigurationFile(String)
    */
   public boolean deleteCachedConfiguration() {
      // The sidecar file is deleted first, but both deletions always run. The result is true only
      // if both succeed.
      final boolean sidecarConfigDeleted =
         deleteProxyConfigurationFile(REMOTE_PLUGIN_SIDECAR_PROXY_CONF_FILE);
      final boolean proxyConfigDeleted =
         deleteProxyConfigurationFile(REMOTE_PLUGIN_PROXY_CONF_FILE);
      return proxyConfigDeleted && sidecarConfigDeleted;
   }

   /**
    * Deletes the proxy configuration file with the given name.
    *
    * @param configFile the name of the proxy config file to delete
    * @return true if the json file is successfully deleted
    */
   private boolean deleteProxyConfigurationFile(final String configFile) {
      // The caller's thread context is captured here and restored on the single executor thread,
      // because the request runs there rather than on the calling thread.
      final SessionUtil.ThreadContext threadCtx = SessionUtil.getThreadContext(true);

      // All proxy calls share one single-thread executor, so deletions and updates reach the proxy
      // one at a time, in submission order.
      final Future<Void> future = _executor.submit(() -> {
         final long startTime = System.currentTimeMillis();
         try (final SessionUtil.ThreadContextScope tcs = new SessionUtil.ThreadContextScope(threadCtx)) {
            _reqExecutor.execute(invocationConfig -> {
               _rpxConfigStub.deleteJsonFile(configFile, invocationConfig);
               return null;
            });

            final long timeTaken = System.currentTimeMillis() - startTime;
            _logger.info(String.format(
               "Deleting reverse proxy delete configuration file %s took %d ms.", configFile, timeTaken));
         }
         return null;
      });

      try {
         // On timeout the task is not cancelled and may still finish later, while the method
         // already reports failure.
         future.get(RemotePluginConfig.REVERSE_PROXY_CALL_THREAD_TIMEOUT_MS, TimeUnit.MILLISECONDS);
         return true;
      } catch (InterruptedException | ExecutionException | TimeoutException ex) {
         // getCause is checked because ExecutionException wraps the exception thrown by the task.
         // A NotFound error means the file was not there, so it is logged only as a warning, but
         // the method still returns false.
         if (ex.getCause() instanceof NotFound) {
            _logger.warn(String.format("Reverse proxy configuration clean-up failed, because the configuration " +
                                       "file %s was not found.\\n" +
                                       "This is probably the first ever proxy configuration after the vCenter " +
                                       "Server was deployed, or upgraded from an older version, " +
                                       "where the proxy was not configured via the file-based API.\\n" +
                                       "If this is not the case, then a dev error may be causing the clean-up to " +
                                       "fail.", configFile));
         } else {
            _logger.error("An error occurred while deleting the reverse proxy configuration using", ex);
         }
         return false;
      }
   }

   /**
    * Collectors.toMap throws IllegalStateException on duplicate names, so each cluster name in the
    * input must be unique.
    */
   private Map<String, ClusterInfo> buildClustersMap(final List<ClusterInfo> clusters) {
      return clusters.stream()
         .collect(Collectors.toMap(ClusterInfo::getName, c -> c));
   }

   /**
    * Listener names must be unique for the same reason.
    */
   private Map<String, ListenerInfo> buildListenersMap(final List<ListenerInfo> listeners) {
      return listeners.stream()
         .collect(Collectors.toMap(ListenerInfo::getName, l -> l));
   }

   private ProxyConfiguration buildProxyConfiguration(final Map<String, ClusterInfo> clusters,
                                                      final Map<String, ListenerInfo> listeners) {
      final ProxyConfigurationInfo proxyConfigurationInfo = new ProxyConfigurationInfo();
      proxyConfigurationInfo.setClusters(new ArrayList<>(clusters.values()));
      proxyConfigurationInfo.setListeners(new ArrayList<>(listeners.values()));

      final ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
      proxyConfiguration.setProxyConfiguration(proxyConfigurationInfo);

      return proxyConfiguration;
   }

   private ProxyConfiguration buildSidecarProxyConfiguration() {
      final ProxyConfigurationInfo proxyConfigurationInfo = new ProxyConfigurationInfo();
      // The sidecar configuration never carries clusters. Routing is controlled only through the
      // routes of the sidecar listeners.
      proxyConfigurationInfo.setClusters(Collections.emptyList());
      proxyConfigurationInfo.setListeners(_sidecarListeners);

      final ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
      proxyConfiguration.setProxyConfiguration(proxyConfigurationInfo);

      return proxyConfiguration;
   }

   private boolean addRoutes(final String vHostName,
                             final ListenerInfo listenerInfo,
                             final List<RouteInfo> routes) {
      boolean hasChanges = false;
      final List<VirtualHostInfo> virtualHostInfos = getVirtualHostInfos(listenerInfo);
      for (final VirtualHostInfo virtualHostInfo : virtualHostInfos) {
         // A null host name applies the routes to every virtual host. Otherwise only the virtual
         // host with that exact name is changed.
         if (vHostName != null && !vHostName.equals(virtualHostInfo.getName())) {
            continue;
         }
         final Set<InternalRouteInfo> existingRoutes = virtualHostInfo.getRoutes().stream()
            .map(InternalRouteInfo::new)
            .collect(Collectors.toSet());

         for (final RouteInfo route : routes) {
            if (!existingRoutes.contains(new InternalRouteInfo(route))) {
               // This adds directly to the list returned by getRoutes. The callers pass copied
               // listeners, so the cached ones stay unchanged.
               virtualHostInfo.getRoutes().add(route);
               hasChanges = true;
            }
         }
      }

      return hasChanges;
   }

   private boolean removeRoutes(final String vHostName,
                                final ListenerInfo listenerInfo,
                                final List<RouteInfo> routes) {
      boolean hasChanges = false;
      final List<VirtualHostInfo> virtualHostInfos = getVirtualHostInfos(listenerInfo);
      for (final VirtualHostInfo virtualHostInfo : virtualHostInfos) {
         if (vHostName != null && !vHostName.equals(virtualHostInfo.getName())) {
            continue;
         }
         // This set does not depend on the virtual host and could be built once, but the result is
         // the same.
         final Set<InternalRouteInfo> routePrefixes = routes.stream()
            .map(InternalRouteInfo::new)
            .collect(Collectors.toSet());

         final List<RouteInfo> newRoutes = new ArrayList<>();
         for (final RouteInfo route : virtualHostInfo.getRoutes()) {
            if (!routePrefixes.contains(new InternalRouteInfo(route))) {
               newRoutes.add(route);
            } else {
               hasChanges = true;
            }
         }
         virtualHostInfo.setRoutes(newRoutes);
      }

      return hasChanges;
   }

   /**
    * The code reads only the first filter chain and its first filter. Any missing link in the path
    * returns an empty list instead of null.
    */
   private List<VirtualHostInfo> getVirtualHostInfos(final ListenerInfo listenerInfo) {
      final List<FilterChain> filterChains = listenerInfo.getFilterChains();
      if (filterChains == null || filterChains.isEmpty()) {
         return Collections.emptyList();
      }

      // This relies on each listener having a single filter chain, as noted on _listenersByName.
      final FilterChain filterChain = filterChains.get(0);
      if (filterChain.getFilters() == null || filterChain.getFilters().isEmpty()) {
         return Collections.emptyList();
      }

      final Filter filter = filterChain.getFilters().get(0);
      if (filter == null) {
         return Collections.emptyList();
      }

      final HttpConnectionManagerFilterConfig managerFilterConfig = filter.getConfig();
      if (managerFilterConfig == null) {
         return Collections.emptyList();
      }

      final RouteConfiguration routeConfig = managerFilterConfig.getRouteConfig();
      if (routeConfig == null) {
         return Collections.emptyList();
      }

      return routeConfig.getVirtualHosts();
   }

   /**
    * The method blocks until the proxy call finishes or the timeout expires. It returns false on
    * interrupt, execution error or timeout and never throws these exceptions.
    */
   private boolean configureProxy(final ProxyConfiguration proxyConfiguration, String configFileName) {
      final SessionUtil.ThreadContext threadCtx = SessionUtil.getThreadContext(true);
      try {
         final Future<Void> future = _executor.submit(() -> {
            final long startTime = System.currentTimeMillis();
            try (final SessionUtil.ThreadContextScope tcs = new SessionUtil.ThreadContextScope(threadCtx)) {
               _reqExecutor.execute(invocationConfig -> {
                  _rpxConfigStub.addJsonFile(configFileName, proxyConfiguration, invocationConfig);
                  return null;
               });

               final long timeTaken = System.currentTimeMillis() - startTime;
               _logger.info(String.format(
                  "Creating/updating reverse proxy configuration file %s took %d ms.", configFileName, timeTaken));
            }
            return null;
         });

         future.get(RemotePluginConfig.REVERSE_PROXY_CALL_THREAD_TIMEOUT_MS, TimeUnit.MILLISECONDS);
         return true;
      } catch (InterruptedException | ExecutionException | TimeoutException ex) {
         _logger.error(String.format("An error occurred while creating/updating reverse proxy configuration file %s.",
                                     configFileName), ex);
      }
      return false;
   }

   /**
    * Copies the given list of routes, expanding the prefixes with remote plug-ins sidecar
    * specific prefix
    *
    * @see #buildSidecarSpecificFragment()
    * @see #_sidecarSpecificUrlFragment
    */
   private List<RouteInfo> buildSidecarSpecificRoutes(final List<RouteInfo> routes) {
      // The fragment is null when no isolation hostname is set or the URI could not be built.
      if (_sidecarSpecificUrlFragment == null) {
         return Collections.emptyList();
      }

      final List<RouteInfo> sidecarRoutes = new ArrayList<>(routes.size());
      for (final RouteInfo route : routes) {
         final RouteInfo sidecarRoute = new RouteInfo();

         final RouteMatch sidecarSpecificRouteMatch = new RouteMatch();
         // The fragment is placed directly before the original prefix. For example, a fragment
         // "/x" and a prefix "/p" give "/x/p". The header matchers and route path of the original
         // route are not copied.
         sidecarSpecificRouteMatch.setRoutePrefix(_sidecarSpecificUrlFragment +
                                                  route.getRouteMatch().getRoutePrefix());
         sidecarRoute.setRouteMatch(sidecarSpecificRouteMatch);


         // The route action is shared with the original route, not copied.
         sidecarRoute.setRouteAction(route.getRouteAction());
         sidecarRoutes.add(sidecarRoute);
      }

      return sidecarRoutes;
   }

   /**
    * builds a prefix that is specific to the remote container.
    * used to add some remote plug-ins routes to the sidecar proxy or
    * sidecar vapi proxy.
    * <p>
    * Returns null if no valid URL can be built from the remote plug-ins isolation hostname
    *
    * @see #_pluginsIsolationHostname
    * @see #_sidecarSpecificUrlFragment
    * @see SidecarUrlService
    */
   private String buildSidecarSpecificFragment() {
      final URI secondaryHostnameUri;
      try {
         secondaryHostnameUri = new URIBuilder()
            .setScheme("https")
            .setHost(_pluginsIsolationHostname)
            .setPort(443)
            .build();
      } catch (final URISyntaxException ex) {
         _logger.error("Failed to build a valid URL from the provided secondary hostname.", ex);
         return null;
      }

      final URI sidecarUrlToParse =
         _sidecarUrlService.createSidecarUrl(secondaryHostnameUri, SidecarUrlService.CertificateAuthority.VECS);

      // Only the path of the sidecar URL is kept, and it is used as the route prefix fragment.
      return sidecarUrlToParse.getPath();
   }

   private static class InternalRouteInfo {
      public final RouteInfo routeInfo;

      public InternalRouteInfo(final RouteInfo routeInfo) {
         this.routeInfo = routeInfo;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (o == null || getClass() != o.getClass()) {
            return false;
         }

         // Routes are compared only by their match: prefix, path and header matchers. The route
         // action is ignored, so a route with the same match but a different target counts as
         // already present and is not added again.
         final RouteMatch that = ((InternalRouteInfo) o).routeInfo.getRouteMatch();
         final RouteMatch current = routeInfo.getRouteMatch();

         if (!Objects.equals(current.getRoutePrefix(), that.getRoutePrefix()) ||
             !Objects.equals(current.getRoutePath(), that.getRoutePath())) {
            return false;
         }

         final List<HeaderMatcher> thatHeaders = that.getHeaderMatcher();
         final List<HeaderMatcher> currentHeaders = current.getHeaderMatcher();

         // The headers are equal when both lists are the same reference, including when both are
         // null. A null list never equals a non-null list, even an empty one.
         if (currentHeaders == thatHeaders) {
            return true;
         } else if (thatHeaders != null && currentHeaders != null) {
            // The sizes are checked before the set comparison because duplicate matchers collapse
            // in a set. Without this check, lists of two and three headers could compare equal.
            if (currentHeaders.size() != thatHeaders.size()) {
               return false;
            } else {
               // Header order is ignored, so [a, b] equals [b, a]. Two lists of equal size whose
               // duplicates differ, such as [a, a] and [a, b], still compare unequal here because
               // their sets differ.
               return toHeadersSet(currentHeaders).equals(toHeadersSet(thatHeaders));

            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         final RouteMatch routeMatch = routeInfo.getRouteMatch();

         // This must agree with equals. A null header list hashes as null and stays distinct from
         // an empty list. The list hash depends on order, so matchers that equals accepts in a
         // different order can hash differently.
         List<InternalHeader> headers = null;
         if (routeMatch.getHeaderMatcher() != null) {
             headers = routeMatch.getHeaderMatcher().stream()
                .map(InternalHeader::new)
                .collect(Collectors.toList());
         }
         return Objects.hash(routeMatch.getRoutePrefix(), routeMatch.getRoutePath(), headers);
      }

      private Set<InternalHeader> toHeadersSet(final List<HeaderMatcher> headerMatchers) {
         return headerMatchers.stream()
            .map(InternalHeader::new)
            .collect(Collectors.toSet());
      }

      private static class InternalHeader {
         public final String headerName;
         public final String prefixMatch;
         public final Boolean presentMatch;
         public final Boolean invertMatch;

         public InternalHeader(final HeaderMatcher headerMatcher) {
            this.headerName = headerMatcher.getHeaderName();
            this.prefixMatch = headerMatcher.getPrefixMatch();
            this.presentMatch = headerMatcher.getPresentMatch();
            this.invertMatch = headerMatcher.getInvertMatch();
         }


         @Override
         public boolean equals(Object o) {
            if (this == o) {
               return true;
            }
            if (o == null || getClass() != o.getClass()) {
               return false;
            }
            final InternalHeader that = (InternalHeader) o;
            return Objects.equals(headerName, that.headerName) &&
                   Objects.equals(prefixMatch, that.prefixMatch) &&
                   Objects.equals(presentMatch, that.presentMatch) &&
                   Objects.equals(invertMatch, that.invertMatch);
         }

         @Override
         public int hashCode() {
            return Objects.hash(headerName, prefixMatch, presentMatch, invertMatch);
         }
      }
   }

   /**
    * The copy keeps only the name, the address and the virtual hosts of the first filter chain.
    * The filter chain is rebuilt through the config builder, so any other listener settings are
    * not carried over.
    */
   private ListenerInfo copyListenerInfo(final ListenerInfo listenerInfo) {
      final ListenerInfo result = new ListenerInfo();
      result.setName(listenerInfo.getName());
      result.setAddress(listenerInfo.getAddress());

      final List<VirtualHostInfo> virtualHosts =
         getVirtualHostInfos(listenerInfo).stream()
                     .map(this::copyVirtualHostInfo)
                     .collect(Collectors.toList());

      result.setFilterChains(Collections.singletonList(_rpxConfigBuilder.buildFilterChain(virtualHosts)));
      return result;
   }

   private VirtualHostInfo copyVirtualHostInfo(final VirtualHostInfo virtualHostInfo) {
      VirtualHostInfo result = new VirtualHostInfo();
      result.setName(virtualHostInfo.getName());
      if (virtualHostInfo.getDomainList() != null) {
         // The domain list is copied only when present, so a null domain list stays null in the
         // copy.
         result.setDomainList(new ArrayList<>(virtualHostInfo.getDomainList()));
      }
      // The routes list is copied but the RouteInfo objects are shared. This is enough because
      // routes are only added or removed, never modified.
      result.setRoutes(new ArrayList<>(virtualHostInfo.getRoutes()));
      return result;
   }
}
