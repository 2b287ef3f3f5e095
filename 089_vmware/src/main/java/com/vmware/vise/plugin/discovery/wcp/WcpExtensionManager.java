/*
 * Keeps the plugin packages registered for each VC object in step with what discovery reports, and
 * installs, redeploys or removes remote plugin instances to match. Bus event handlers produce
 * DiscoveredWcpPackages, which processDiscoveredWcpPackages deduplicates by product, diffs against
 * the registry's previous registrations, and then hands to addPlugins, removePlugins and
 * updatePlugins, in that order. Adding runs an asynchronous download-then-deploy chain on the
 * executor and blocks the calling thread until every chain ends or the configured timeout passes.
 * A deployed instance is registered only once its servers are reverse-proxied. Download and proxy
 * failures are collected in _failedPluginsToRetry, which the retry event drains and re-adds, and
 * which removal prunes.
 */
package com.vmware.vise.plugin.discovery.wcp;

import com.google.common.eventbus.Subscribe;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyService;
import com.vmware.vise.extensionfw.compatibility.CompatibilityReason;
import com.vmware.vise.extensionfw.compatibility.PluginPackageCompatibilityService;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.WcpRemotePluginInstance;
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.plugin.async.task.PluginDeployTask;
import com.vmware.vise.plugin.async.task.PluginDownloadTask;
import com.vmware.vise.plugin.capability.RemotePluginCompatibilityChecker;
import com.vmware.vise.plugin.deploy.PluginDeploymentException;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.discovery.event.WcpClusterDeletedEvent;
import com.vmware.vise.plugin.discovery.event.WcpDiscoverNewPackagesEvent;
import com.vmware.vise.plugin.discovery.event.WcpDiscoverPackagesForVcEvent;
import com.vmware.vise.plugin.discovery.event.WcpFailedPackagesRetryEvent;
import com.vmware.vise.plugin.discovery.event.WcpPluginsChangedEvent;
import com.vmware.vise.plugin.download.PluginDownloadService;
import com.vmware.vise.plugin.instance.PluginInstanceLifecycleNotifier;
import com.vmware.vise.plugin.model.DiscoveredWcpPackages;
import com.vmware.vise.plugin.model.WcpPluginPackageInfo;
import com.vmware.vise.plugin.registry.VcExtensionStateRegistry;
import com.vmware.vise.plugin.registry.WcpExtensionRegistry;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.common.Environment;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WcpExtensionManager {

   private static final Log _logger = LogFactory.getLog(WcpExtensionManager.class);

   /**
    * Relative directory name with two uses: it is passed to each PluginDownloadTask, and it is
    * resolved under the client app data folder as the root that deletePluginPackageDir searches.
    */
   private static final String CACHED_WCP_PACKAGES_DIR =
           Paths.get("wcp-packages").toString();

   /**
    * Default timeout in minutes for newPlugins to reach the deployed state.
    */
   private static final long DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES = 10;

   /**
    * Property set in webclient.properties for the time in minutes
    * for newPlugins to reach the deployed state.
    */
   private static final String DEPLOYMENT_TIMEOUT_PROP_NAME = "newPlugins.deployTimeout";

   private final RemotePluginRegistry _remotePluginRegistry;
   private final WcpExtensionRegistry _wcpExtensionRegistry;
   private final ExtensionService _extensionService;
   private final PluginDownloadService _pluginDownloadService;
   private final ExecutorService _executorService;
   private final PluginPackageEventNotifier _lifecycleNotifier;
   private final PluginInstanceLifecycleNotifier _pluginInstanceLifecycleNotifier;
   private final RemotePluginReverseProxyService _remotePluginRpxService;
   private final RemotePluginCompatibilityChecker _remotePluginCompatibilityChecker;
   private final PluginPackageCompatibilityService _pluginCompatibilityService;
   private final PluginDiscoveryEventBus _eventBus;
   private final WcpPackagesDiscoverer _wcpPackagesDiscoverer;
   private final ConfigurationService _configurationService;
   /**
    * Pending retries, keyed by VC, object and package ref; WcpPluginInstallData equality ignores
    * the rest of the package info. A concurrent map is needed because download callbacks write it
    * on executor threads while bus handlers read, clear and prune it. The stored state records
    * which step failed, but the retry handler re-adds every entry the same way whatever that state
    * is.
    */
   private final Map<WcpPluginInstallData, VcExtensionStateRegistry.State> _failedPluginsToRetry = new ConcurrentHashMap<>();

   public WcpExtensionManager(final RemotePluginRegistry remotePluginRegistry,
                              final WcpExtensionRegistry wcpExtensionRegistry,
                              final ExtensionService extensionService,
                              final PluginDownloadService pluginDownloadService,
                              final ExecutorService executorService,
                              final PluginPackageEventNotifier lifecycleNotifier,
                              final PluginInstanceLifecycleNotifier pluginInstanceLifecycleNotifier,
                              final RemotePluginReverseProxyService remotePluginRpxService,
                              final RemotePluginCompatibilityChecker remotePluginCompatibilityChecker,
                              final PluginPackageCompatibilityService pluginCompatibilityService,
                              final PluginDiscoveryEventBus eventBus,
                              final WcpPackagesDiscoverer wcpPackagesDiscoverer,
                              final ConfigurationService configurationService) {
      _extensionService = extensionService;
      _remotePluginRegistry = remotePluginRegistry;
      _remotePluginRpxService = remotePluginRpxService;
      _wcpExtensionRegistry = wcpExtensionRegistry;
      _executorService = executorService;
      _pluginDownloadService = pluginDownloadService;
      _lifecycleNotifier = lifecycleNotifier;
      _pluginInstanceLifecycleNotifier = pluginInstanceLifecycleNotifier;
      _remotePluginCompatibilityChecker = remotePluginCompatibilityChecker;
      _pluginCompatibilityService = pluginCompatibilityService;
      _eventBus = eventBus;
      _wcpPackagesDiscoverer = wcpPackagesDiscoverer;
      _configurationService = configurationService;
      // Registration with the bus comes after every field is assigned, so no @Subscribe handler
      // can run against an unset dependency.
      _eventBus.register(this);
   }

   @Subscribe
   @VisibleForTesting
   void onWcpPluginsChangeEvent(final WcpPluginsChangedEvent event) {
      // Each handler makes this check before doing anything. processDiscoveredWcpPackages reads
      // registrations and then rewrites them in separate calls.
      _eventBus.verifyBusThread();
      // Rediscovers the packages for one VC and object only, then reconciles that single result.
      final DiscoveredWcpPackages discoveredPackages = _wcpPackagesDiscoverer.discover(event.vcInfo,
              event.vcObjectInfo);
      processDiscoveredWcpPackages(discoveredPackages);
   }

   @Subscribe
   @VisibleForTesting
   void onWcpClusterDeletedEvent(final WcpClusterDeletedEvent event) {
      _eventBus.verifyBusThread();
      // An empty plugin list makes every existing registration for the deleted object come out as
      // removed in getPluginUpdates, so the normal reconcile path undeploys them.
      final DiscoveredWcpPackages discoveredPackages = new DiscoveredWcpPackages();
      discoveredPackages.pluginInfos = Collections.emptyList();
      discoveredPackages.vcInfo = event.vcInfo;
      discoveredPackages.vcObjectInfo = event.vcObjectInfo;

      processDiscoveredWcpPackages(discoveredPackages);
   }

   @Subscribe
   void onWcpDiscoverNewPackagesForVcEvent(final WcpDiscoverPackagesForVcEvent event) {
      _eventBus.verifyBusThread();
      // One DiscoveredWcpPackages per object of this VC; each one is reconciled independently,
      // with its own blocking add step.
      final List<DiscoveredWcpPackages> allDiscoveredPackages = _wcpPackagesDiscoverer.discover(event.vcInfo);
      processDiscoveredWcpPackages(allDiscoveredPackages);
   }

   @Subscribe
   @VisibleForTesting
   void onWcpDiscoverNewPackagesEvent(final WcpDiscoverNewPackagesEvent event) {
      _eventBus.verifyBusThread();
      // Same as the per-VC handler, but across every VC the discoverer knows.
      final List<DiscoveredWcpPackages> allDiscoveredPackages = _wcpPackagesDiscoverer.discoverAll();
      processDiscoveredWcpPackages(allDiscoveredPackages);
   }

   @Subscribe
   private void onWcpFailedPackagesRetryEvent(final WcpFailedPackagesRetryEvent event) {
      _eventBus.verifyBusThread();

      // The snapshot is taken and the live map cleared before re-adding. Entries that fail again
      // during this retry are then put back for the next retry event instead of being met again in
      // this loop.
      Map<WcpPluginInstallData, VcExtensionStateRegistry.State> failedPlugins =
         new HashMap<>(_failedPluginsToRetry);
      _failedPluginsToRetry.clear();

      // Each plugin gets its own addPlugins call, so each waits out its own deploy timeout. An
      // entry whose package is still known to the extension service, such as a configure failure
      // while other instances exist, takes the additional-instance path instead of downloading
      // again.
      failedPlugins.forEach((pluginData, state) -> addPlugins(new WcpPluginsInstallData(
            pluginData.vcInfo,
            pluginData.vcObjectInfo,
            Collections.singletonList(pluginData.pluginPackageInfo))));
   }

   private void processDiscoveredWcpPackages(final List<DiscoveredWcpPackages> allDiscoveredWcpPackages) {
      // Elements are processed one after another on the calling thread, because each add step
      // blocks until its workflows finish or time out.
      for (DiscoveredWcpPackages discoveredWcpPackages : allDiscoveredWcpPackages) {
         processDiscoveredWcpPackages(discoveredWcpPackages);
      }
   }

   @VisibleForTesting
   void processDiscoveredWcpPackages(final DiscoveredWcpPackages discoveredWcpPackages) {
      final VcInfo vcInfo = discoveredWcpPackages.vcInfo;
      final VcObjectInfo vcObjectInfo = discoveredWcpPackages.vcObjectInfo;
      // Deduplication must come first: Collectors.toMap in getPluginUpdates throws
      // IllegalStateException on a repeated product key.
      final List<WcpPluginPackageInfo> discoveredPlugins = getUniquePlugins(discoveredWcpPackages.pluginInfos);
      // The previous registrations must be read before adjustRegistrations replaces them. Read
      // afterwards, the diff would compare the discovered list with itself and find nothing new or
      // removed.
      final List<WcpPluginPackageInfo> existingPlugins = _wcpExtensionRegistry
            .getRegistrations(vcInfo, vcObjectInfo);

      _wcpExtensionRegistry.adjustRegistrations(vcInfo, vcObjectInfo, discoveredPlugins);

      // Packages are matched by product only, so a version change at the same product is a
      // candidate update, not a remove plus an add.
      final PluginUpdates pluginUpdates = getPluginUpdates(existingPlugins, discoveredPlugins);

      // The order is add, remove, then update. updatePlugins may itself call removePlugins and
      // addPlugins for packages that must be redeployed.
      addPlugins(new WcpPluginsInstallData(vcInfo, vcObjectInfo, pluginUpdates.newPlugins));
      removePlugins(new WcpPluginsInstallData(vcInfo, vcObjectInfo, pluginUpdates.removedPlugins));
      updatePlugins(new WcpPluginsInstallData(vcInfo, vcObjectInfo, pluginUpdates.candidatePluginUpdates));
   }

   private List<WcpPluginPackageInfo> getUniquePlugins(final List<WcpPluginPackageInfo> plugins) {
      final Set<PluginProductId> allPluginKeys = new HashSet<>();
      // This filter relies on the side effect of Set.add returning false for a repeated key, so it
      // depends on a sequential stream. Only the second and later copies are collected here.
      final List<WcpPluginPackageInfo> duplicatedInfos = plugins.stream()
            .filter(x -> !allPluginKeys.add(x.getPackageRef().product()))
            .collect(Collectors.toList());

      final Set<PluginProductId> duplicatedProductIds = duplicatedInfos.stream()
            .map(info -> info.getPackageRef().product())
            .collect(Collectors.toSet());

      // Every copy of a duplicated product is dropped, not just the extras. Example: products A,
      // B, A give duplicatedInfos [A(second)] and duplicatedProductIds {A}, so the result is [B].
      final List<WcpPluginPackageInfo> uniquePluginInfos = plugins.stream()
            .filter(x -> !duplicatedProductIds.contains(x.getPackageRef().product()))
            .collect(Collectors.toList());

      if (!duplicatedInfos.isEmpty()) {
         _logger.error("Discovered duplicated WCP packages: " + duplicatedProductIds);
      }
      return uniquePluginInfos;
   }

   private PluginUpdates getPluginUpdates(final List<WcpPluginPackageInfo> existingPlugins,
                                          final List<WcpPluginPackageInfo> newPlugins) {
      // Example: existing {A, B} and discovered {B, C} give newPlugins [C], removedPlugins [A] and
      // candidatePluginUpdates {B(old) to B(new)}.
      final PluginUpdates pluginUpdates = new PluginUpdates();

      final Map<PluginProductId, WcpPluginPackageInfo> newPluginsMap = newPlugins.stream()
            .collect(Collectors.toMap(newPlugin -> newPlugin.getPackageRef().product(), newPlugin -> newPlugin));

      final Map<PluginProductId, WcpPluginPackageInfo> existingPluginsMap = existingPlugins.stream()
            .collect(Collectors.toMap(existingPlugin -> existingPlugin.getPackageRef().product(), existingPlugin -> existingPlugin));

      pluginUpdates.newPlugins.addAll(newPluginsMap.entrySet().stream()
            .filter(entry -> !existingPluginsMap.containsKey(entry.getKey()))
            .map(Map.Entry::getValue)
            .collect(Collectors.toList()));

      for (Map.Entry<PluginProductId, WcpPluginPackageInfo> entry : existingPluginsMap.entrySet()) {
         if (!newPluginsMap.containsKey(entry.getKey())) {
            pluginUpdates.removedPlugins.add(entry.getValue());
         } else {
            // The key is the previously registered info and the value the newly discovered one;
            // updatePlugins relies on this orientation.
            pluginUpdates.candidatePluginUpdates.put(entry.getValue(), newPluginsMap.get(entry.getKey()));
         }
      }

      return pluginUpdates;
   }

   private void addPlugins(final WcpPluginsInstallData wcpPluginsInstallData) {
      final VcInfo vcInfo = wcpPluginsInstallData.vcInfo;
      final VcObjectInfo vcObjectInfo = wcpPluginsInstallData.vcObjectInfo;
      final List<WcpPluginPackageInfo> pluginPackageInfosToAdd = wcpPluginsInstallData.pluginPackageInfos;

      if (pluginPackageInfosToAdd.isEmpty()) {
         return;
      }

      // Packages already known to the extension service skip download and deploy. Only their
      // instance is registered, after the wait below.
      final Set<WcpPluginPackageInfo> additionalPluginInstances = new HashSet<>();
      final List<CompletableFuture<Void>> pluginDeploymentWorkflows = new ArrayList<>();
      for (WcpPluginPackageInfo pluginPackageInfoToAdd : pluginPackageInfosToAdd) {
         final WcpPluginInstallData wcpPluginInstallData = new WcpPluginInstallData(vcInfo, vcObjectInfo,
               pluginPackageInfoToAdd);
         final PluginPackageId packageRef = pluginPackageInfoToAdd.getPackageRef();
         // The package is already deployed for some other registration. It is reused only if
         // compatible with this VC; otherwise it is passed over without an event.
         if (_extensionService.getPluginPackageInfo(packageRef) != null) {
            final PluginPackageInfo existingPluginInfo = _extensionService.getPluginPackageInfo(packageRef);
            if (_remotePluginCompatibilityChecker.isCompatible(existingPluginInfo, vcInfo)) {
               additionalPluginInstances.add(pluginPackageInfoToAdd);
            }
         } else {
            // Unknown package: an incompatible one gets an INCOMPATIBLE package event with its
            // reason and no workflow.
            if (_pluginCompatibilityService.isIncompatible(pluginPackageInfoToAdd)) {
               final CompatibilityReason compatibilityReason = _pluginCompatibilityService.getReason(
                     pluginPackageInfoToAdd);
               _lifecycleNotifier.dispatchPackageEvent(pluginPackageInfoToAdd, PluginPackageEvent.Type.INCOMPATIBLE,
                     PluginPackageEvent.Reason.fromCompatibilityReason(compatibilityReason));
            } else {

               // The workflow starts running on the executor as soon as it is built; the futures
               // are kept only so the wait below can cover them all.
               final CompletableFuture<Void> pluginDeploymentFuture = buildPluginInstallationWorkflow(
                     wcpPluginInstallData);
               pluginDeploymentWorkflows.add(pluginDeploymentFuture);
            }
         }
      }

      try {
         // Blocks the calling (bus) thread until every workflow completes or the timeout, read
         // from configuration on each call, expires. A timeout does not cancel anything, so late
         // workflows still register their instances from their own callbacks.
         CompletableFuture
               .allOf(pluginDeploymentWorkflows.toArray(new CompletableFuture[0]))
               .get(getPluginDeployTimeout(), TimeUnit.MINUTES);
      } catch (TimeoutException ex) {
         _logger.error("Plugins deployment has timed out.", ex);
      } catch (InterruptedException ex) {
         _logger.error("The thread was interrupted while waiting for plugin deployment to finish.", ex);
         // Restores the interrupt flag that catching InterruptedException cleared, so code further
         // up can still see it.
         Thread.currentThread().interrupt();
      } catch (ExecutionException e) {
         // Failures of the individual workflows are already logged by the workflows
         // themselves, so this exception is suppressed.
      }

      for (WcpPluginPackageInfo pluginPackageInfo : additionalPluginInstances) {
         _logger.info(String.format("Processing additional remote plugin instance %s in vc %s and object %s.",
               pluginPackageInfo.getPackageRef(), vcInfo, vcObjectInfo));
         // Runs synchronously on the calling thread; the package is already present, so only
         // instance registration and proxy setup are needed.
         registerPluginInstanceAndProxyRules(new WcpPluginInstallData(vcInfo, vcObjectInfo, pluginPackageInfo));
      }
   }

   /**
    * Builds a workflow for installing a plugin. It includes downloading, deploying,
    * and configuring the plugin. If any step fails, the others will not be executed.
    *
    * @return a future representing the installation process.
    */
   @VisibleForTesting
   CompletableFuture<Void> buildPluginInstallationWorkflow(final WcpPluginInstallData wcpPluginInstallData) {
      // thenCompose builds the deploy step only after the download completes normally, so the
      // compatibility check in deploymentWorkflow runs at that point. A failed download fails the
      // composed future with the same cause, and no deploy is attempted.
      return downloadWorkflow(wcpPluginInstallData)
            .thenCompose(v -> deploymentWorkflow(wcpPluginInstallData));
   }

   private CompletableFuture<Void> downloadWorkflow(final WcpPluginInstallData wcpPluginInstallData) {
      final VcInfo vcInfo = wcpPluginInstallData.vcInfo;
      final VcObjectInfo vcObjectInfo = wcpPluginInstallData.vcObjectInfo;
      final WcpPluginPackageInfo pluginPackageInfo = wcpPluginInstallData.pluginPackageInfo;

      final PluginDownloadTask task = new PluginDownloadTask(_lifecycleNotifier,
            _pluginDownloadService, pluginPackageInfo, CACHED_WCP_PACKAGES_DIR);
      // whenComplete passes the task's outcome through unchanged, so a failed download still fails
      // the returned future after the failure is recorded for retry.
      return CompletableFuture.runAsync(task, _executorService)
            .whenComplete((result, exception) -> {
               if (exception != null) {
                  _logger.error(String.format("Downloading plugin: '%s' registered in vCenter: '%s' for object: '%s' has" +
                        " failed.", pluginPackageInfo.getPackageRef(), vcInfo, vcObjectInfo), exception);
                  // This copy is equal to the argument under WcpPluginInstallData.equals. If an
                  // equal key is already present, the map keeps the earlier key object and
                  // replaces only the state.
                  _failedPluginsToRetry.put(new WcpPluginInstallData(wcpPluginInstallData.vcInfo,
                     wcpPluginInstallData.vcObjectInfo, wcpPluginInstallData.pluginPackageInfo),
                     VcExtensionStateRegistry.State.FAILED_DOWNLOAD);
               } else {
                  _logger.info(String.format("Successfully downloaded plugin: '%s' registered in vCenter: '%s' " +
                     "for object: '%s'.", pluginPackageInfo.getPackageRef(), vcInfo, vcObjectInfo));
               }
            });
   }

   private CompletableFuture<Void> deploymentWorkflow(final WcpPluginInstallData wcpPluginInstallData) {
      final VcInfo vcInfo = wcpPluginInstallData.vcInfo;
      final VcObjectInfo vcObjectInfo = wcpPluginInstallData.vcObjectInfo;
      final WcpPluginPackageInfo pluginPackageInfo = wcpPluginInstallData.pluginPackageInfo;
      final PluginPackageId pluginPackageRef = pluginPackageInfo.getPackageRef();

      // An incompatible package yields an already-failed future and nothing is queued. Unlike a
      // download failure, this case is not added to the retry map.
      if (!_remotePluginCompatibilityChecker.isCompatible(pluginPackageInfo, vcInfo)) {
         final CompletableFuture<Void> future = new CompletableFuture<>();
         future.completeExceptionally(new PluginDeploymentException(String.format("Plugin: '%s' for object: '%s' is " +
               "incompatible with vCenter: '%s'. Skipping deployment.", pluginPackageRef, vcObjectInfo, vcInfo)));
         return future;
      }

      final Runnable task = new PluginDeployTask(_extensionService, pluginPackageInfo, vcInfo);
      return CompletableFuture.runAsync(task, _executorService)
            .whenComplete((result, exception) -> {
               // A deploy failure is logged only; it gets no retry entry.
               if (exception != null) {
                  _logger.error(String.format("Deployment of plugin: '%s' registered in vCenter Server: '%s' for object: " +
                        "'%s' has failed.", pluginPackageRef, vcInfo, vcObjectInfo), exception);
               } else {
                  try {
                     // Registration runs inside the callback, on whichever thread completed the
                     // deploy. Rethrowing makes the future returned by whenComplete fail with this
                     // exception, which the waiter in addPlugins sees as an ExecutionException.
                     registerPluginInstanceAndProxyRules(wcpPluginInstallData);
                  } catch (RuntimeException ex) {
                     _logger.error(String.format("Configuring plugin: '%s' in vCenter: '%s' for object: '%s' failed!",
                           pluginPackageRef, vcInfo, vcObjectInfo), ex);
                     throw ex;
                  }
               }
            });
   }

   private void registerPluginInstanceAndProxyRules(final WcpPluginInstallData wcpPluginInstallData) {
      final VcInfo vcInfo = wcpPluginInstallData.vcInfo;
      final VcObjectInfo vcObjectInfo = wcpPluginInstallData.vcObjectInfo;
      final WcpPluginPackageInfo pluginPackageInfo = wcpPluginInstallData.pluginPackageInfo;
      final PluginPackageId pluginPackageRef = pluginPackageInfo.getPackageRef();
      // Must be evaluated before register below, after which an instance always exists. It decides
      // whether this is the package's first instance and so needs markPluginReady.
      final boolean isNewPluginInstance = _remotePluginRegistry.getAnyInstanceForPlugin(pluginPackageRef) == null;
      final RemotePluginInstance pluginInstance = new WcpRemotePluginInstance(
            pluginPackageRef,
            pluginPackageInfo.pluginManifestServerInfo,
            pluginPackageInfo.clusterId,
            pluginPackageInfo.controlPlaneProxyPrefix);
      final Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversToProxyForInstance =
            new HashMap<>();
      // Copying into a new HashSet lets the manifest server be added without touching
      // pluginPackageInfo.serverInfos, which is later passed to register without it.
      serversToProxyForInstance.put(pluginInstance, new HashSet<>(pluginPackageInfo.serverInfos));
      serversToProxyForInstance.get(pluginInstance).add(
            pluginInstance.getPluginManifestServerInfo());
      _remotePluginRpxService.addProxyRules(serversToProxyForInstance);
      // Register plugin instance if it has been completely rpx'd, else clean up and schedule a retry
      if (_remotePluginRpxService.areServersProxiedForInstance(
            pluginInstance, serversToProxyForInstance.get(pluginInstance))) {
         _remotePluginRegistry.register(pluginInstance, pluginPackageInfo.serverInfos, vcInfo, vcObjectInfo);
         if (isNewPluginInstance) {
            _extensionService.markPluginReady(pluginPackageInfo);
         }
         _pluginInstanceLifecycleNotifier.dispatchInstanceEvent(vcInfo, vcObjectInfo, pluginInstance,
               PluginPackageEvent.Type.DEPLOYED);
      } else {
         // The package itself is removed only when no instance of it is registered anywhere, so
         // other objects using the same package keep it.
         if (_remotePluginRegistry.getAnyInstanceForPlugin(pluginPackageRef) == null) {
            _logger.info(String.format(
                  "Cleaning up plugin: %s in vc: %s and object: %s after unsuccessful proxy " +
                        "configuration.", pluginPackageRef, vcInfo, vcObjectInfo));
            _extensionService.removeRemotePluginPackages(Collections.singleton(pluginPackageRef));
            _lifecycleNotifier.dispatchPackageEvent(pluginPackageInfo, PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                  PluginPackageEvent.Reason.REVERSE_PROXY_CONFIGURATION_ERROR);
         }
         // The instance-level failure event and the retry entry are issued whether or not the
         // package was removed. On retry, a removed package goes through a full download and
         // deploy, and a kept one through the additional-instance path.
         _pluginInstanceLifecycleNotifier.dispatchInstanceEvent(vcInfo, vcObjectInfo, pluginInstance,
               PluginPackageEvent.Type.DEPLOYMENT_FAILED, PluginPackageEvent.Reason.REVERSE_PROXY_CONFIGURATION_ERROR);
         _failedPluginsToRetry.put(new WcpPluginInstallData(wcpPluginInstallData.vcInfo,
            wcpPluginInstallData.vcObjectInfo, wcpPluginInstallData.pluginPackageInfo),
            VcExtensionStateRegistry.State.FAILED_CONFIGURE);
      }
   }

   private void updatePlugins(final WcpPluginsInstallData wcpPluginsInstallData) {
      final VcInfo vcInfo = wcpPluginsInstallData.vcInfo;
      final VcObjectInfo vcObjectInfo = wcpPluginsInstallData.vcObjectInfo;
      final Map<WcpPluginPackageInfo, WcpPluginPackageInfo> pluginPackageInfosToUpdate =
            wcpPluginsInstallData.pluginPackageInfosToUpdate;

      if (pluginPackageInfosToUpdate.isEmpty()) {
         return;
      }

      final Map<WcpPluginPackageInfo, WcpPluginPackageInfo> pluginsToRedeploy = new HashMap<>();
      for (Map.Entry<WcpPluginPackageInfo, WcpPluginPackageInfo> entry : pluginPackageInfosToUpdate.entrySet()) {
         final WcpPluginPackageInfo existingPluginPackage = entry.getKey();
         final WcpPluginPackageInfo newPluginPackage = entry.getValue();
         // Example: same version, manifest server and servers, but a new name: no redeploy, and
         // the metadata loop below updates the name in place.
         if (shouldRedeployUpdatedPackage(existingPluginPackage, newPluginPackage)) {
            pluginsToRedeploy.put(existingPluginPackage, newPluginPackage);
         }
      }

      if (!pluginsToRedeploy.isEmpty()) {
         // The old packages are removed before the new ones are added, so the old instance's
         // registration and proxy rules are gone before its replacement is installed. Removal uses
         // the old info's package ref, which differs from the new one when the version changed.
         removePlugins(new WcpPluginsInstallData(vcInfo, vcObjectInfo, new ArrayList<>(pluginsToRedeploy.keySet())));
         addPlugins(new WcpPluginsInstallData(vcInfo, vcObjectInfo, new ArrayList<>(pluginsToRedeploy.values())));
      }

      /*
       * Update other fields of plugin package which have changed - currently name, description and vendor.
       */
      for (WcpPluginPackageInfo updatedInfo : pluginPackageInfosToUpdate.values()) {
         final PluginPackageInfo infoToUpdate = _extensionService.getPluginPackageInfo(updatedInfo.getPackageRef());
         if (infoToUpdate == null) {
            continue;
         }

         if (!Objects.equals(infoToUpdate.getDescription(), updatedInfo.getDescription()) ||
               !Objects.equals(infoToUpdate.getName(), updatedInfo.getName()) ||
               !Objects.equals(infoToUpdate.getVendor(), updatedInfo.getVendor())) {
            _logger.info(String.format("Updating plugin %s to: name = %s, description = %s, vendor = %s.",
                  infoToUpdate.getPackageRef(), updatedInfo.getName(), updatedInfo.getDescription(),
                  updatedInfo.getVendor()));

            // The new values are written into the object the extension service returned; no
            // separate save call is made here.
            infoToUpdate.setName(updatedInfo.getName());
            infoToUpdate.setDescription(updatedInfo.getDescription());
            infoToUpdate.setVendor(updatedInfo.getVendor());
         }
      }
   }

   private boolean shouldRedeployUpdatedPackage(final WcpPluginPackageInfo oldPluginPackage,
                                                final WcpPluginPackageInfo newPluginPackage) {
      // Any version difference, up or down, counts, because only a compare result of zero means
      // unchanged.
      final boolean versionChanged = Version.compare(oldPluginPackage.getPackageRef().version(),
            newPluginPackage.getPackageRef().version()) != 0;

      final boolean manifestServerChanged = !newPluginPackage.pluginManifestServerInfo
            .equals(oldPluginPackage.pluginManifestServerInfo);

      // Uses the equals of the server info collection held by each package info.
      final boolean additionalServersChanged = !newPluginPackage.serverInfos.equals(
            oldPluginPackage.serverInfos);

      return versionChanged || manifestServerChanged || additionalServersChanged;
   }

   private void removePlugins(final WcpPluginsInstallData wcpPluginsInstallData) {
      final VcInfo vcInfo = wcpPluginsInstallData.vcInfo;
      final VcObjectInfo vcObjectInfo = wcpPluginsInstallData.vcObjectInfo;
      final List<WcpPluginPackageInfo> pluginPackageInfosToRemove = wcpPluginsInstallData.pluginPackageInfos;

      if (pluginPackageInfosToRemove.isEmpty()) {
         return;
      }

      for (WcpPluginPackageInfo pluginPackageInfoToRemove : pluginPackageInfosToRemove) {
         final PluginPackageId pluginRef = pluginPackageInfoToRemove.getPackageRef();
         final WcpPluginInstallData wcpPluginInstallData = new WcpPluginInstallData(vcInfo, vcObjectInfo,
            pluginPackageInfoToRemove);
         // An instance is registered for this exact VC guid and object, so the full undeploy runs.
         if (_remotePluginRegistry.getPluginInstance(pluginRef, vcInfo.guid, vcObjectInfo) != null) {
            removePlugin(wcpPluginInstallData);
         } else if (_wcpExtensionRegistry.getAllRegistrations(pluginRef).isEmpty()) {
            deletePluginPackageDir(pluginRef);
            _lifecycleNotifier.dispatchPackageEvent(pluginPackageInfoToRemove,
               PluginPackageEvent.Type.FAILED_REMOVED);
         }
         // Any pending retry for this VC, object and ref is always dropped, so a later retry event
         // cannot re-add a plugin that discovery removed.
         _failedPluginsToRetry.remove(wcpPluginInstallData);
      }
   }

   private void removePlugin(final WcpPluginInstallData wcpPluginInstallData) {
      final VcInfo vcInfo = wcpPluginInstallData.vcInfo;
      final VcObjectInfo vcObjectInfo = wcpPluginInstallData.vcObjectInfo;
      final WcpPluginPackageInfo pluginPackageInfoToRemove = wcpPluginInstallData.pluginPackageInfo;
      final PluginPackageId pluginRef = pluginPackageInfoToRemove.getPackageRef();
      final RemotePluginInstance pluginInstance =
          _remotePluginRegistry.getPluginInstance(pluginRef, vcInfo.guid, vcObjectInfo);
      final Map<VcInfo, Set<VcObjectInfo>> objectsPerVc =
          _remotePluginRegistry.getVcObjectsPerVc(pluginInstance);
      final List<VcObjectInfo> allObjects = objectsPerVc.values()
            .stream()
            .flatMap(Collection::stream)
            .collect(Collectors.toList());
      // True when the instance still serves any object other than this one, in any VC. In that
      // case its manifest server stays proxied and the package stays.
      final boolean hasActiveRegistration =
          allObjects.stream().anyMatch(object -> !object.equals(vcObjectInfo));
      // Read before unregister, which drops this VC and object's registration.
      final Set<RemotePluginServerInfo> pluginServerInfos =
          _remotePluginRegistry.getPluginServers(pluginInstance, vcInfo, vcObjectInfo);

      _remotePluginRegistry.unregister(pluginInstance, vcInfo, vcObjectInfo);
      _pluginInstanceLifecycleNotifier.dispatchInstanceEvent(vcInfo, vcObjectInfo, pluginInstance,
            PluginPackageEvent.Type.UNDEPLOYED);

      PluginPackageInfo pluginToRemoveExtensionsFor = null;
      if (!hasActiveRegistration) {
         // With no other object using the instance, its manifest server also becomes a candidate
         // for proxy removal.
         pluginServerInfos.add(pluginInstance.getPluginManifestServerInfo());
         // Package-level teardown happens only when no instance of the package remains at all.
         // UNDEPLOYING is sent before the proxy rules are removed, and UNDEPLOYED after the
         // extensions are removed.
         if (_remotePluginRegistry.getAnyInstanceForPlugin(pluginInstance.getPackageRef()) == null) {
            final PluginPackageInfo pluginPackageInfo =
                  _extensionService.getPluginPackageInfo(pluginInstance.getPackageRef());
            pluginToRemoveExtensionsFor = pluginPackageInfo;
            _lifecycleNotifier.dispatchPackageEvent(pluginPackageInfo, PluginPackageEvent.Type.UNDEPLOYING);
         }
      }
      final Map<RemotePluginInstance, Set<RemotePluginServerInfo>> pluginServersForProxyRemoval =
            getServersForProxyRemoval(pluginInstance, pluginServerInfos);
      // An empty result means every candidate server is still used by an active registration, so
      // no proxy call is made.
      if (!pluginServersForProxyRemoval.isEmpty()) {
         _remotePluginRpxService.removeProxyRules(pluginServersForProxyRemoval);
      }
      if (pluginToRemoveExtensionsFor != null) {
         _logger.info(String.format("Removing extensions for plugin: '%s' as none of their " +
               "instances are currently registered with any object.", pluginRef));
         _extensionService.removeRemotePluginPackages(Collections.singleton(pluginRef));
         // The cached directory is kept while any registration still references the ref.
         if (_wcpExtensionRegistry.getAllRegistrations(pluginRef).isEmpty()) {
            deletePluginPackageDir(pluginRef);
         }
         _lifecycleNotifier.dispatchPackageEvent(pluginToRemoveExtensionsFor, PluginPackageEvent.Type.UNDEPLOYED);
      }
   }

   /**
    * When an instance is being removed, the servers that will be reverse-proxied for it may be used by
    * other instances that are still registered with objects.
    * Therefore, we should check which of the deleted instance's servers are not used by any instance and remove
    * proxy rules only for them.
    */
   private Map<RemotePluginInstance, Set<RemotePluginServerInfo>> getServersForProxyRemoval(
         final RemotePluginInstance instance,
         final Set<RemotePluginServerInfo> candidateServers) {
      final Map<RemotePluginInstance, Set<RemotePluginServerInfo>> result = new HashMap<>();
      final Set<RemotePluginServerInfo> currentlyActiveServers = _remotePluginRegistry.
         getCombinedPluginServers(instance);
      // This removes from the caller's set in place. Example: candidates {s1, s2, m} with active
      // {s2} leave {s1, m}; if every candidate is active, the result map is empty.
      candidateServers.removeAll(currentlyActiveServers);
      if (!candidateServers.isEmpty()) {
         result.put(instance, candidateServers);
      }
      return result;
   }

   private void deletePluginPackageDir(final PluginPackageId pluginPackageRef) {
      // The directory name is the string forms of product and version joined by a hyphen. A
      // missing directory makes this a no-op.
      final File packageDir = getPluginPackageDir(pluginPackageRef.product() + "-" + pluginPackageRef.version());
      if (packageDir.exists()) {
         _logger.info(String.format("Deleting plugin package directory '%s'.", packageDir));
         FileUtil.deleteDir(packageDir);
      }
   }

   @VisibleForTesting
   File getPluginPackageDir(final String pluginPackageDirName) {
      final File packagesDir = getPluginPackagesCacheDir();
      return new File(packagesDir, pluginPackageDirName);
   }

   private File getPluginPackagesCacheDir() {
      // The path is resolved again on each call, relative to the client app data folder.
      return Paths.get(Environment.clientAppDataFolder(), CACHED_WCP_PACKAGES_DIR).toFile();
   }

   /**
    * Examples: missing or empty gives 10; "15" gives 15; "0" or "-5" gives 10 because values below
    * 1 are rejected; "abc" throws NumberFormatException, which is logged, and gives 10.
    */
   private long getPluginDeployTimeout() {
      try {
         final String pluginDeployTimeout = _configurationService.getProperty(DEPLOYMENT_TIMEOUT_PROP_NAME);
         if (StringUtils.isNotEmpty(pluginDeployTimeout)) {
            final long timeout =  Long.parseLong(pluginDeployTimeout);
            if (timeout < 1) {
               return DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES;
            }
            return timeout;
         }
      } catch (Exception e) {
         _logger.error("Invalid newPlugins.deployTimeout value in webclient.properties.", e);
      }
      return DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES;
   }

   /**
    * Result of getPluginUpdates: discovered-only, existing-only, and matched products mapped from
    * old info to new info.
    */
   private static class PluginUpdates {

      private final List<WcpPluginPackageInfo> newPlugins = new ArrayList<>();
      private final List<WcpPluginPackageInfo> removedPlugins = new ArrayList<>();
      private final Map<WcpPluginPackageInfo, WcpPluginPackageInfo> candidatePluginUpdates = new HashMap<>();
   }

   /**
    * A batch for one VC and object. Each public-facing constructor fills either the list, read by
    * addPlugins and removePlugins, or the map, read by updatePlugins, and leaves the other empty.
    */
   private static class WcpPluginsInstallData {

      private final VcInfo vcInfo;
      private final VcObjectInfo vcObjectInfo;
      private final List<WcpPluginPackageInfo> pluginPackageInfos;
      private final Map<WcpPluginPackageInfo, WcpPluginPackageInfo> pluginPackageInfosToUpdate;

      private WcpPluginsInstallData(final VcInfo vcInfo, final VcObjectInfo vcObjectInfo,
                                    final List<WcpPluginPackageInfo> pluginPackageInfos) {
         this(vcInfo, vcObjectInfo, pluginPackageInfos, Collections.emptyMap());
      }

      private WcpPluginsInstallData(final VcInfo vcInfo, final VcObjectInfo vcObjectInfo,
                                    final Map<WcpPluginPackageInfo, WcpPluginPackageInfo> pluginPackageInfosToUpdate) {
         this(vcInfo, vcObjectInfo, Collections.emptyList(), pluginPackageInfosToUpdate);
      }

      private WcpPluginsInstallData(final VcInfo vcInfo, final VcObjectInfo vcObjectInfo,
                                    final List<WcpPluginPackageInfo> pluginPackageInfos,
                                    final Map<WcpPluginPackageInfo, WcpPluginPackageInfo> pluginPackageInfosToUpdate) {
         this.vcInfo = vcInfo;
         this.vcObjectInfo = vcObjectInfo;
         this.pluginPackageInfos = pluginPackageInfos;
         this.pluginPackageInfosToUpdate = pluginPackageInfosToUpdate;
      }
   }

   /**
    * A single plugin for one VC and object; used as the key of the retry map.
    */
   @VisibleForTesting
   static class WcpPluginInstallData {

      final VcInfo vcInfo;
      final VcObjectInfo vcObjectInfo;
      final WcpPluginPackageInfo pluginPackageInfo;

      private WcpPluginInstallData(final VcInfo vcInfo, final VcObjectInfo vcObjectInfo,
                                   final WcpPluginPackageInfo pluginPackageInfo) {
         this.vcInfo = vcInfo;
         this.vcObjectInfo = vcObjectInfo;
         this.pluginPackageInfo = pluginPackageInfo;
      }

      @Override
      public boolean equals(final Object o) {
         if (this == o) {
            return true;
         }
         if (o == null || getClass() != o.getClass()) {
            return false;
         }
         WcpPluginInstallData that = (WcpPluginInstallData) o;
         // Only the package ref of the package info is compared. Two infos with the same ref but
         // different servers or metadata therefore form the same key.
         return Objects.equals(vcInfo, that.vcInfo) && Objects
               .equals(vcObjectInfo, that.vcObjectInfo) && Objects
               .equals(pluginPackageInfo.getPackageRef(), that.pluginPackageInfo.getPackageRef());
      }

      @Override
      public int hashCode() {
         // Hashes the same three values that equals compares, so equal keys land in the same map
         // bucket.
         return Objects.hash(vcInfo, vcObjectInfo, pluginPackageInfo.getPackageRef());
      }
   }
}
