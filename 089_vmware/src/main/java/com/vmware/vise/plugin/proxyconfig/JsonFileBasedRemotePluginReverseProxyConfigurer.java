/*
 * Turns each plugin instance's server set into cluster and route lists through the config builder,
 * then hands them to the reverse proxy configuration API to add, remove or check rules. Adding and
 * removing first wait up to 60 seconds for the plugin service to become ready, and otherwise log
 * an error and return without touching the proxy. Instances whose product is in
 * REMOTE_SERVICE_PLUGINS get rules with a null virtual host and no sidecar routes. All other
 * instances use the isolation virtual host and also get sidecar routes. The add and remove methods
 * are synchronized so their calls never interleave, but the proxied check is not synchronized.
 */
package com.vmware.vise.plugin.proxyconfig;

import com.vmware.rhttpproxy.client.model.RouteInfo;
import com.vmware.rhttpproxy.client.model.RouteInfoList;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyConfigurer;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * API service used for configuring the reverse proxy rules for remote plugins through the
 * {@link ReverseProxyConfigurationApi} service.
 *
 */
class JsonFileBasedRemotePluginReverseProxyConfigurer implements RemotePluginReverseProxyConfigurer {

   private static final Log _logger = LogFactory.getLog(JsonFileBasedRemotePluginReverseProxyConfigurer.class);

   private final ReverseProxyConfigurationApi _reverseProxyConfigurationApi;
   private final RemotePluginReverseProxyConfigBuilder _rpxConfigBuilder;
   private final PluginServiceConfigurer _pluginSvcConfigurer;
   /**
    * Holds a fixed name whenever any isolation hostname is given and is null otherwise, so the
    * hostname's own value never becomes the virtual host. For example, a hostname of "a.b" and one
    * of "c.d" both yield the same fixed name.
    */
   private final String _virtualHostName;
   private final String _remotePluginsIsolationHostname;

   /**
    * Constructor
    *
    * @param reverseProxyConfigurationApi {@code reverseproxy} configuration API
    * @param rpxConfigBuilder builds routing/cluster configuration data
    * @param pluginServiceConfigurer used for determining/refreshing the readiness of the plugin service.
    * @param remotePluginsIsolationHostname
    *     nullable {@code String} corresponding to remote plugins isolation hostname;
    *     non-{@code null} value configures a unique, virtual host to isolate remote plugin requests.
    */
   JsonFileBasedRemotePluginReverseProxyConfigurer(
         final ReverseProxyConfigurationApi reverseProxyConfigurationApi,
         final RemotePluginReverseProxyConfigBuilder rpxConfigBuilder,
         final PluginServiceConfigurer pluginServiceConfigurer,
         @Nullable final String remotePluginsIsolationHostname) {
      _reverseProxyConfigurationApi = reverseProxyConfigurationApi;
      _rpxConfigBuilder = rpxConfigBuilder;
      _pluginSvcConfigurer = pluginServiceConfigurer;
      _virtualHostName = remotePluginsIsolationHostname != null
            ? "vsphere-ui-remote-plugins-virtual-hostname" : null;
      _remotePluginsIsolationHostname = remotePluginsIsolationHostname;
   }

   /**
    * Adds the proxy rules for the servers in serversPerInstance.
    */
   @Override
   @Nonnull
   public synchronized void addProxyRules(Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversPerInstance) {
      Validate.notNull(serversPerInstance);
      _logger.info("Adding proxy rules for " + serversPerInstance);

      // The caller gets no exception when readiness fails; the only trace of the skipped work is
      // the error log.
      if (!_pluginSvcConfigurer.isPluginServiceReady(60000L)) {
         String errMsg = String.format(
               "Cannot add proxy rules for %s. Plugin service initial configuration is not ready/was not successful.",
               serversPerInstance);
         _logger.error(errMsg);
         return;
      }

      // Entries have no try/catch around them, so an exception from the builder or the API stops
      // the loop and leaves earlier entries applied.
      for (Map.Entry<RemotePluginInstance, Set<RemotePluginServerInfo>> entry : serversPerInstance.entrySet()) {
         // Build a map containing the cluster and the routes for a plugin/instance
         RemotePluginReverseProxyConfigBuilder.RoutingMap routingMap = _rpxConfigBuilder.buildRoutingMap(entry.getKey(),
               entry.getValue());

         _logger.debug("For " + entry + " built the following RoutingMap " + routingMap);

         // Remote service plugins are routed with a null virtual host and skip the sidecar step
         // entirely.
         if (PluginConstants.REMOTE_SERVICE_PLUGINS.contains(entry.getKey().getPackageRef().product())) {
            _reverseProxyConfigurationApi.addRoutingRules(null, routingMap.getClusters().getClusters(),
                  routingMap.getRoutes().getRoutes());
         } else {
            // add clusters and routes, then the sidecar routes
            List<RouteInfo> routes = routingMap.getRoutes().getRoutes();
            // Clusters and routes are added before the sidecar rules that reuse the same route
            // list.
            _reverseProxyConfigurationApi.addRoutingRules(_virtualHostName, routingMap.getClusters().getClusters(),
                  routes);
            _reverseProxyConfigurationApi.addSidecarRoutingRules(routes);
         }
      }
   }

   /**
    * Removes the proxy rules for the servers from serversPerInstance.
    */
   @Override
   @Nonnull
   public synchronized void
   removeProxyRules(Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversPerInstance) {
      Validate.notNull(serversPerInstance);
      _logger.info("Removing proxy rules for " + serversPerInstance);

      // Uses the same 60 second readiness wait as adding, so removal can also be skipped silently.
      if (!_pluginSvcConfigurer.isPluginServiceReady(60000L)) {
         String errMsg = String.format(
               "Cannot remove proxy rules for %s. Plugin service initial configuration was not successful.",
               serversPerInstance);
         _logger.error(errMsg);
         return;
      }

      for (Map.Entry<RemotePluginInstance, Set<RemotePluginServerInfo>> entry : serversPerInstance.entrySet()) {
         // Rebuilds the routing map from the given servers rather than from stored state, so the
         // clusters and routes removed are whatever the builder derives for those servers now.
         RemotePluginReverseProxyConfigBuilder.RoutingMap routingMap = _rpxConfigBuilder.buildRoutingMap(entry.getKey(),
               entry.getValue());

         _logger.debug("For " + entry + " built the following RoutingMap " + routingMap);

         if (PluginConstants.REMOTE_SERVICE_PLUGINS.contains(entry.getKey().getPackageRef().product())) {
            _reverseProxyConfigurationApi.removeRoutingRules(null, routingMap.getClusters().getClusters(),
                  routingMap.getRoutes().getRoutes());
         } else {
            // Removal reverses the add order: sidecar routes go first, then routes and clusters
            // under the same virtual host used when adding.
            RouteInfoList routes = routingMap.getRoutes();
            _reverseProxyConfigurationApi.removeSidecarRoutingRules(routes.getRoutes());

            _reverseProxyConfigurationApi.removeRoutingRules(
                  _virtualHostName,
                  routingMap.getClusters().getClusters(),
                  routes.getRoutes());
         }
      }
   }

   /**
    * @see RemotePluginReverseProxyConfigurer#areServersProxiedForInstance(RemotePluginInstance, Set)
    */
   @Override
   public boolean
   areServersProxiedForInstance(RemotePluginInstance instance, Set<RemotePluginServerInfo> servers) {
      Validate.notNull(instance);
      Validate.notNull(servers);

      // No local record of configured servers is kept, so the check rebuilds the expected rules
      // and asks the API whether they are all present.
      RemotePluginReverseProxyConfigBuilder.RoutingMap routingMap = _rpxConfigBuilder.buildRoutingMap(instance,
            servers);
      return _reverseProxyConfigurationApi.areRoutingRulesProxied(routingMap.getClusters().getClusters(),
            routingMap.getRoutes().getRoutes());
   }
}
