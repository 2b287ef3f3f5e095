/*
 * Public facade for proxying remote plugins. Rule add, remove and check calls go to a configurer
 * chosen at construction, while the URL methods build proxied URLs locally from config builder
 * fragments. A proxied URL is "/", the fragment, the server base path with a trailing slash, and
 * the relative URL. For WCP instances the control plane prefix is first stripped from the base
 * path. When an isolation hostname is set and the plugin's product is not in
 * REMOTE_SERVICE_PLUGINS, the URL is made absolute on that host.
 */
package com.vmware.vise.plugin.proxyconfig;

import com.vmware.vapi.client.ApiClient;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyConfigurer;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyService;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.impl.remote.WcpRemotePluginInstance;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.reverseproxy.restclient.config.ReverseProxyConstants;
import com.vmware.vise.reverseproxy.service.EnvoyListenerService;
import com.vmware.vise.util.annotations.VisibleForTesting;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Implementation of the {@link RemotePluginReverseProxyService}. Uses a reverse proxy
 * configurer to perform the proxy operations.
 */
public class RemotePluginReverseProxyServiceImpl
   implements RemotePluginReverseProxyService {

   private final RemotePluginRegistry _remotePluginRegistry;
   private final RemotePluginReverseProxyConfigurer _rpxConfigurer;
   private final RemotePluginReverseProxyConfigBuilder _rpxConfigBuilder;
   /**
    * Null means no secondary domain; when set, it is passed to the configurer and turns most
    * proxied URLs into absolute ones.
    */
   private final String _remotePluginsIsolationHostname;

   /**
    * Creates a new instance of the  {@link RemotePluginReverseProxyServiceImpl} class.
    *
    * @param registry the remote plugin registry.
    * @param rpxConfigBuilder an object for building the reverse proxy configuration.
    * @param rpxClient the ApiClient used for communicating with rpx.
    * @param pluginSvcProxyConfigurer the plugin service configurer.
    * @param requestExecutor the Envoy vAPI request executor service.
    * @param envoyListenerService the Envoy listener service.
    * @param reverseProxyConfigurationApi the reverse proxy configuration API.
    * @param pluginIsolationHostname The hostname of the secondary plugins domain
    *           if such is available, specify null otherwise.
    * @param useEnvoyProxyConfigApi if to use envoy proxyconfig api
    */
   RemotePluginReverseProxyServiceImpl(
      final RemotePluginRegistry registry,
      final RemotePluginReverseProxyConfigBuilder rpxConfigBuilder,
      final ApiClient rpxClient,
      final PluginServiceConfigurer pluginSvcProxyConfigurer,
      final EnvoyVapiRequestExecutorService requestExecutor,
      final EnvoyListenerService envoyListenerService,
      final ReverseProxyConfigurationApi reverseProxyConfigurationApi,
      final String pluginIsolationHostname,
      final boolean useEnvoyProxyConfigApi) {

      _remotePluginRegistry = registry;
      _rpxConfigBuilder = rpxConfigBuilder;
      _remotePluginsIsolationHostname = pluginIsolationHostname;
      // Must run after _rpxConfigBuilder and the hostname are assigned, because getProxyConfigurer
      // reads both fields.
      _rpxConfigurer = getProxyConfigurer(rpxClient, pluginSvcProxyConfigurer, requestExecutor,
         envoyListenerService, reverseProxyConfigurationApi, useEnvoyProxyConfigApi);
   }

   /**
    * Takes a ready configurer, so the flag-based selection in getProxyConfigurer is skipped.
    */
   @VisibleForTesting
   RemotePluginReverseProxyServiceImpl(
      final RemotePluginRegistry registry,
      final RemotePluginReverseProxyConfigBuilder rpxConfigBuilder,
      final RemotePluginReverseProxyConfigurer rpxConfigurer,
      final String pluginIsolationHostname) {

      _remotePluginRegistry = registry;
      _rpxConfigBuilder = rpxConfigBuilder;
      _remotePluginsIsolationHostname = pluginIsolationHostname;
      _rpxConfigurer = rpxConfigurer;
   }

   @Override
   public void addProxyRules(
      final Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversPerInstance) {
      _rpxConfigurer.addProxyRules(serversPerInstance);
   }

   @Override
   public void removeProxyRules(
      final Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversPerInstance) {
      _rpxConfigurer.removeProxyRules(serversPerInstance);
   }

   @Override
   public boolean areServersProxiedForInstance(final RemotePluginInstance instance,
      final Set<RemotePluginServerInfo> servers) {
      return _rpxConfigurer.areServersProxiedForInstance(instance, servers);
   }

   /**
    * Resolves the URL against the instance's plugin manifest server.
    */
   public String getProxiedUrlForInstance(final RemotePluginInstance instance, final String url) {
      Validate.notNull(instance);
      Validate.notNull(url);

      return getRemotePluginInstanceProxiedUrl(instance, url);
   }

   public String getProxiedUrlForInstance(final RemotePluginInstance instance,
      RemotePluginServerInfo serverInfo, final String url) {
      Validate.notNull(instance);
      Validate.notNull(serverInfo);
      Validate.notNull(url);

      return getRemotePluginInstanceProxiedUrl(instance, serverInfo, url);
   }

   public String getRemotePluginProxiedUrl(
      final PluginPackageId packageRef, final String url) {

      Validate.notNull(packageRef);
      Validate.notNull(url);

      // Any instance of the package will do; null is returned when the package has none.
      final RemotePluginInstance remotePluginInstance
         = _remotePluginRegistry.getAnyInstanceForPlugin(packageRef);

      if (remotePluginInstance == null) {
         return null;
      }

      return getRemotePluginInstanceProxiedUrl(remotePluginInstance, url);
   }

   /**
    * Unlike the other URL methods, this one uses the server URL with its full path, adds no
    * trailing path or URL, and never adds the isolation origin.
    */
   public String getProxiedPluginServerBaseUrl(final RemotePluginInstance instance,
      final RemotePluginServerInfo serverInfo) {
      Validate.notNull(instance);
      Validate.notNull(serverInfo);

      final String proxyingPrefix =
         _rpxConfigBuilder.constructPluginProxyFragment(instance, serverInfo.url);

      return String.format("/%s", proxyingPrefix);
   }

   private String getRemotePluginInstanceProxiedUrl(
      RemotePluginInstance instance, String url) {
      return getRemotePluginInstanceProxiedUrl(instance,
         instance.getPluginManifestServerInfo(), url);
   }

   private String getRemotePluginInstanceProxiedUrl(
      RemotePluginInstance instance, RemotePluginServerInfo serverInfo, String url) {

      final RemotePluginServerUrl serverUrl = serverInfo.url;

      // Drops the last path segment: "/a/b/manifest.json" becomes "/a/b", "/x" becomes "", and a
      // path without any "/" is kept whole.
      String path = serverUrl.getPath();
      final int idx = path.lastIndexOf('/');
      String newPath = idx == -1 ? path : path.substring(0, idx);

      if (instance instanceof WcpRemotePluginInstance) {
         final WcpRemotePluginInstance wcpRemotePluginInstance =
            (WcpRemotePluginInstance) instance;
         final String controlPlaneProxyPrefixPath =
            "/" + wcpRemotePluginInstance.getControlPlaneProxyPrefix();

         // For prefix "p", "/p/ui" passes and becomes "/ui"; a path that does not start with "/p"
         // fails with a RuntimeException.
         if (!newPath.startsWith(controlPlaneProxyPrefixPath)) {
            throw new RuntimeException(String.format("The path to the server of the remote plugin "
                  + "instance (%s) does not start with '%s'.",
               wcpRemotePluginInstance, controlPlaneProxyPrefixPath));
         }

         newPath = newPath.substring(controlPlaneProxyPrefixPath.length());
      }

      // Same protocol, host and port as the server, with only the trimmed path.
      final RemotePluginServerUrl serverBasePathUrl = new RemotePluginServerUrl(
         serverUrl.getProtocol(),
         serverUrl.getHost(),
         serverUrl.getPort(),
         newPath);

      String proxyingPrefix;
      // WCP instances get their fragment from the WCP shim builder and all others from the plain
      // plugin builder, each fed the trimmed base URL.
      if (instance instanceof WcpRemotePluginInstance) {
         final WcpRemotePluginInstance wcpRemotePluginInstance =
            (WcpRemotePluginInstance) instance;
         proxyingPrefix =
            _rpxConfigBuilder
               .constructWcpShimPluginProxyFragment(wcpRemotePluginInstance, serverBasePathUrl);
      } else {
         proxyingPrefix =
            _rpxConfigBuilder.constructPluginProxyFragment(instance, serverBasePathUrl);
      }

      String serverBasePathUrlPath = serverBasePathUrl.getPath();
      // Ensures exactly one slash before the relative URL: fragment "pfx", base "/ui" and url
      // "index.html" give "/pfx/ui/index.html", and an empty base gives "/pfx/index.html".
      if (!serverBasePathUrlPath.endsWith("/")) {
         serverBasePathUrlPath = serverBasePathUrlPath + "/";
      }
      String proxiedUrl = String.format("/%s%s%s", proxyingPrefix, serverBasePathUrlPath, url);

      final PluginProductId pluginProductId = instance.getPackageRef().product();

      if (_remotePluginsIsolationHostname != null
         && !PluginConstants.REMOTE_SERVICE_PLUGINS.contains(pluginProductId)) {
         String secondaryHostnameOrigin = "https://" + _remotePluginsIsolationHostname;

         if (ReverseProxyConstants.getProxyHttpsPort() != 443) {
            secondaryHostnameOrigin = String.format("%s:%d", secondaryHostnameOrigin,
               ReverseProxyConstants.getProxyHttpsPort());
         }

         proxiedUrl = String.format("%s%s", secondaryHostnameOrigin, proxiedUrl);
      }

      return proxiedUrl;
   }

   /**
    * The flag selects a JSON-file based configurer that uses the configuration API, or an
    * Envoy-based one that uses the API client, request executor and listener service; both get the
    * builder and isolation hostname from the fields.
    */
   @VisibleForTesting
   RemotePluginReverseProxyConfigurer getProxyConfigurer(final ApiClient rpxApiClient,
      final PluginServiceConfigurer pluginServiceConfigurer,
      final EnvoyVapiRequestExecutorService requestExecutor,
      final EnvoyListenerService envoyListenerService,
      final ReverseProxyConfigurationApi reverseProxyConfigurationApi,
      final boolean useEnvoyProxyConfigApi) {

      if (useEnvoyProxyConfigApi) {
         return
            new JsonFileBasedRemotePluginReverseProxyConfigurer(
               reverseProxyConfigurationApi, _rpxConfigBuilder, pluginServiceConfigurer,
               _remotePluginsIsolationHostname);
      } else {
         return new EnvoyBasedRemotePluginReverseProxyConfigurer(
            rpxApiClient, _rpxConfigBuilder, pluginServiceConfigurer,
            requestExecutor, envoyListenerService, _remotePluginsIsolationHostname);
      }
   }
}
