/*
 * Probes the remote package URLs of plugins registered for a vCenter with HTTP HEAD requests, then
 * publishes one chosen package per plugin. A check can start for one vCenter's plugin map, or for
 * every vCenter the extension registry reports as having multiple manifest servers. Each vCenter
 * check runs as its own task on the injected executor. Inside the task, each plugin's package list
 * is probed in order, with a fresh HTTP client built for each probe from the configured SSL, proxy
 * and timeout settings. The chosen packages are posted on the discovery event bus as a single
 * event per vCenter.
 */
package com.vmware.vise.plugin.health;

import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.download.PluginHttpClientBuilder;
import com.vmware.vise.plugin.health.event.PluginServerHealthChangedEvent;
import com.vmware.vise.plugin.model.DiscoveredVcPackages;
import com.vmware.vise.plugin.model.VcRemotePluginPackageInfo;
import com.vmware.vise.plugin.registry.VcExtensionRegistryImpl;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.stream.Collectors;

import javax.net.ssl.SSLException;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpHost;
import org.apache.http.HttpStatus;
import org.apache.http.auth.Credentials;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * Service that is responsible for checking a plugin package health, i.e. is it possible to retrieve
 * the plugin package bytes.
 */
public class PluginServerHealthService {
   private static final Log _logger = LogFactory.getLog(PluginServerHealthService.class);

   private final SSLConfigurationProvider _sslConfigurationProvider;
   private final PluginDiscoveryEventBus _pluginDiscoveryEventBus;
   private final VcExtensionRegistryImpl _emRegistry;
   private final ExecutorService _executor;

   /**
    * When false, buildHttpClient throws for any http URL, and isHealthy then reports that package
    * as unhealthy.
    */
   private final boolean _isPlainHttpConnectionAllowed;
   /**
    * Null means no proxy is set; the proxy credentials are only passed to the builder when this is
    * non-null.
    */
   private final HttpHost _httpProxy;
   private final Credentials _httpProxyCredentials;
   /**
    * Both timeouts are handed to the HTTP client builder unchanged on every probe.
    */
   private final int _socketConnectionTimeoutMs;
   private final int _socketReadTimeoutMs;

   public PluginServerHealthService(
         final ConfigurationService configurationService,
         final SSLConfigurationProvider sslConfigurationProvider,
         final PluginDiscoveryEventBus pluginDiscoveryEventBus,
         final VcExtensionRegistryImpl emRegistry,
         final ExecutorService executor,
         final int socketConnectionTimeoutMs,
         final int socketReadTimeoutMs) {
      // Plain-HTTP permission and proxy settings are read from configuration once, here; because
      // the fields are final, later configuration changes are not seen by this instance.
      this(
            sslConfigurationProvider,
            pluginDiscoveryEventBus,
            emRegistry,
            executor,
            VcExtensionUtil.isHttpDownloadAllowed(configurationService),
            VcExtensionUtil.getHttpProxyServer(configurationService),
            VcExtensionUtil.getHttpProxyCredentials(configurationService),
            socketConnectionTimeoutMs,
            socketReadTimeoutMs);
   }

   @VisibleForTesting
   PluginServerHealthService(
         final SSLConfigurationProvider sslConfigurationProvider,
         final PluginDiscoveryEventBus pluginDiscoveryEventBus,
         final VcExtensionRegistryImpl emRegistry,
         final ExecutorService executor,
         final boolean isPlainHttpConnectionAllowed,
         final HttpHost httpProxy,
         final Credentials httpProxyCredentials,
         final int socketConnectionTimeoutMs,
         final int socketReadTimeoutMs) {
      _sslConfigurationProvider = sslConfigurationProvider;
      _pluginDiscoveryEventBus = pluginDiscoveryEventBus;
      _emRegistry = emRegistry;
      _executor = executor;

      _isPlainHttpConnectionAllowed = isPlainHttpConnectionAllowed;
      _httpProxy = httpProxy;
      _httpProxyCredentials = httpProxyCredentials;
      _socketConnectionTimeoutMs = socketConnectionTimeoutMs;
      _socketReadTimeoutMs = socketReadTimeoutMs;
   }

   /**
    * Check health of remote plugins packages for specific vc. And posts event with the healthy packages.
    *
    * @param vcInfo vc for which the packages are checked
    * @param multiManifestRemotePlugins the packages to be checked
    */
   public void checkPackagesHealth(final VcInfo vcInfo,
         final Map<PluginProductId, List<VcRemotePluginPackageInfo>> multiManifestRemotePlugins) {
      // Both checks run on the caller's thread before scheduling, so bad input fails here rather
      // than inside the executor task; notEmpty rejects both a null map and an empty map.
      Validate.notNull(vcInfo);
      Validate.notEmpty(multiManifestRemotePlugins);
      _logger.debug("Checking manifest server health for vc: " + vcInfo);
      scheduleHealthCheck(vcInfo, multiManifestRemotePlugins);
   }

   /**
    * Check health of the plugin manifest server for all registered vcs which have some plugins
    * with multiple manifest servers.
    * And posts event with the healthy packages.
    */
   public void checkAllRegisteredPackagesHealth() {
      _logger.debug("Checking the manifest servers health of all registered plugins with multiple manifest servers.");
      // Each vCenter in the registry map is scheduled as its own task; unlike checkPackagesHealth,
      // there is no emptiness check on the maps here.
      _emRegistry.getAllMultipleManifestServerRegistrations().forEach(this::scheduleHealthCheck);
   }

   private void scheduleHealthCheck(final VcInfo vcInfo,
         final Map<PluginProductId, List<VcRemotePluginPackageInfo>> multiManifestRemotePlugins) {
      // The map is read when the task runs, not at scheduling time.
      try {
         _executor.execute(() -> checkVcPackagesHealth(vcInfo, multiManifestRemotePlugins));
      } catch (RejectedExecutionException e) {
         _logger.debug("The check for the health of the vc packages could not be accepted for execution.", e);
      }
   }

   @VisibleForTesting
   void checkVcPackagesHealth(final VcInfo vcInfo,
         final Map<PluginProductId, List<VcRemotePluginPackageInfo>> multiManifestRemotePlugins) {
      if (_logger.isDebugEnabled()) {
         _logger.debug(String.format("Checking the manifest servers health for vCenter %s, and plugins: %s",
               vcInfo, multiManifestRemotePlugins.keySet()));
      }

      DiscoveredVcPackages vcPackages = new DiscoveredVcPackages();
      vcPackages.vc = vcInfo;
      // The fallback to get(0) means every map key contributes exactly one package, so each
      // package list must be non-empty.
      vcPackages.remotePlugins.addAll(multiManifestRemotePlugins.entrySet()
            .stream()
            .map(entry -> getLatestHealthyDefaultToLatest(entry.getKey(), entry.getValue()))
            .collect(Collectors.toList()));

      // Because every key yields an entry, the list is empty only when the map has no keys, and
      // then no event is posted.
      if (!vcPackages.remotePlugins.isEmpty()) {
         _pluginDiscoveryEventBus.post(new PluginServerHealthChangedEvent(vcPackages));
      }
   }

   /**
    * Example: for packages [A, B, C], if A fails and B answers 200, B is returned and C is never
    * probed; if all three fail, A is returned. Probes run one after another, so a slow list can
    * take up to the connect plus read timeout per package.
    */
   private VcRemotePluginPackageInfo getLatestHealthyDefaultToLatest(
         final PluginProductId productId,
         final List<VcRemotePluginPackageInfo> packageInfos) {
      if (_logger.isDebugEnabled()) {
         _logger.debug(String.format(
               "Determining the latest healthy plugin manifest server for plugin: %s. There are in total %d plugin manifest servers.",
               productId, packageInfos.size()));
      }
      VcRemotePluginPackageInfo latestHealthy = getLatestHealthy(productId, packageInfos);
      if (latestHealthy == null) {
         latestHealthy = packageInfos.get(0);
         _logger.warn("There is no healthy manifest server, returning the latest server " + latestHealthy.getPackageRef());
      }
      _logger.info(String.format(
            "Latest healthy manifest server with URL: %s has been determined as latest healthy for plugin %s",
            latestHealthy.url, productId));
      return latestHealthy;
   }

   private VcRemotePluginPackageInfo getLatestHealthy(
         final PluginProductId productId,
         final List<VcRemotePluginPackageInfo> packageInfos) {
      // The first healthy package in list order wins, so list order decides the priority.
      for (VcRemotePluginPackageInfo packageInfo : packageInfos) {
         if (isHealthy(packageInfo)) {
            return packageInfo;
         }
         _logger.debug(String.format("Unhealthy plugin server for plugin %s with server url: %s",
               productId, packageInfo.url));
      }
      return null;
   }

   private boolean isHealthy(final VcRemotePluginPackageInfo packageInfo) {
      // A new client is built for each probe, and try-with-resources closes both the response and
      // the client after the single HEAD request.
      try (final CloseableHttpClient httpClient = buildHttpClient(packageInfo)) {
         final URI serverUri = URI.create(packageInfo.url);
         try (final CloseableHttpResponse httpResponse = httpClient.execute(new HttpHead(serverUri))) {
            // Only status 200 exactly counts as healthy; any other code, such as 204 or 404, is
            // unhealthy.
            return HttpStatus.SC_OK == httpResponse.getStatusLine().getStatusCode();
         }
      } catch (Exception e) {
         _logger.debug(String.format(
               "Could not retrieve plugin server health status for plugin: %s and plugin server url %s",
                packageInfo.getPackageRef(), packageInfo.url),
               e);
         return false;
      }
   }

   @VisibleForTesting
   CloseableHttpClient buildHttpClient(final VcRemotePluginPackageInfo packageInfo) throws SSLException {
      final PluginHttpClientBuilder httpClientBuilder = new PluginHttpClientBuilder(packageInfo);

      final URI uri = URI.create(packageInfo.url);
      // The scheme comparison ignores case, so "HTTP" is rejected too; https and any other scheme
      // go on to the builder.
      if (("http".equalsIgnoreCase(uri.getScheme())) && !_isPlainHttpConnectionAllowed) {
         throw new IllegalArgumentException(
               String.format("Checking server health for plug-in package '%1$s' "
                     + "has FAILED as source location is not secure.",
                     packageInfo.getPackageRef()));
      }
      // The SSL provider is set for every client, whatever the scheme.
      httpClientBuilder.sslProvider(_sslConfigurationProvider);

      if (_httpProxy != null) {
         httpClientBuilder.httpProxy(_httpProxy, _httpProxyCredentials);
      }

      return httpClientBuilder.socketTimeout(_socketReadTimeoutMs)
            .connectionTimeout(_socketConnectionTimeoutMs)
            .build();
   }
}
