/*
 * Keeps the plugin packages deployed by the client in step with the plugin extensions that each VC
 * reports. Handlers on the plugin discovery event bus receive discovery, modification, health and
 * VC-change events, and each checks that it runs on the bus thread. They compare the packages
 * recorded in the extension registry for a VC with the newly reported ones, update that registry,
 * and turn the per-product difference into removals, redeployments, type switches and additions,
 * in a fixed order. Additions go through addPackages, which records lifecycle states and runs an
 * asynchronous download-then-deploy workflow per package on the executor, waiting up to a
 * configurable timeout. Remote packages are then given reverse proxy rules and registered per VC,
 * and their removal is counted across VCs so that rules and extensions are dropped only once no VC
 * still uses them.
 */
package com.vmware.vise.plugin.extension;

import com.google.common.collect.Sets;
import com.google.common.eventbus.Subscribe;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vise.extensionfw.ExtensionListener;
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
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.async.task.PluginDeployTask;
import com.vmware.vise.plugin.async.task.PluginDownloadTask;
import com.vmware.vise.plugin.capability.RemotePluginCompatibilityChecker;
import com.vmware.vise.plugin.deploy.PluginDeploymentException;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.download.PluginDownloadService;
import com.vmware.vise.plugin.extension.discovery.VcPackagesDiscoverer;
import com.vmware.vise.plugin.extension.event.VcChangesEvent;
import com.vmware.vise.plugin.extension.propertycollector.VcExtensionPropertyCollector;
import com.vmware.vise.plugin.extension.propertycollector.event.VcExtensionModifiedEvent;
import com.vmware.vise.plugin.extension.propertycollector.event.VcExtensionsDiscoveredEvent;
import com.vmware.vise.plugin.health.PluginServerHealthService;
import com.vmware.vise.plugin.health.event.PluginServerHealthChangedEvent;
import com.vmware.vise.plugin.instance.PluginInstanceLifecycleNotifier;
import com.vmware.vise.plugin.model.DiscoveredVcPackages;
import com.vmware.vise.plugin.model.VcRemotePluginPackageInfo;
import com.vmware.vise.plugin.registry.VcExtensionRegistryImpl;
import com.vmware.vise.plugin.registry.VcExtensionStateRegistry;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.common.Environment;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Also listens for extension-framework package events through handleEvent. It relies on inherited
 * members it does not declare: _pluginAutoDiscoveryEnabled, _vcPackagesDiscoverer,
 * _vcExtensionPropertyCollector and _logger.
 */
public class VcExtensionManager extends VcPluginPackageManager implements ExtensionListener {

   /**
    * Per-product pairing of the package known before an event (left) with the package reported by
    * the event (right). A null left means the product is new, and a null right means it is no
    * longer reported. The diff builders never put a pair with both sides null. For example, a
    * product known as version 1 and now reported as version 2 maps to (A-1, A-2).
    */
   private static class PluginsDiff
      extends HashMap<PluginProductId, Pair<PluginPackageInfo, PluginPackageInfo>>
   {
   }

   /**
    * Buckets filled by inferPluginUpdates from one diff and then emptied in order by the handle*
    * methods of processExtensionsDiff. Each diff entry lands in at most one bucket.
    */
   private static class PluginUpdates {

      private final List<PluginPackageInfo> newLocalPlugins = new ArrayList<PluginPackageInfo>();
      private final List<VcRemotePluginPackageInfo> newRemotePlugins = new ArrayList<VcRemotePluginPackageInfo>();
      private final List<PluginPackageInfo> removedPlugins = new ArrayList<PluginPackageInfo>();

      /**
       * Old and new local packages of the same product. They are redeployed only when the package
       * reference differs, so an unchanged version costs nothing.
       */
      private final Map<PluginPackageInfo, PluginPackageInfo> candidateLocalPluginUpdates
         = new HashMap<PluginPackageInfo, PluginPackageInfo>();
      /**
       * Old and new remote packages of the same product. shouldRedeployUpdatedPackage decides
       * between a full redeploy and a metadata-only update.
       */
      private final Map<VcRemotePluginPackageInfo, VcRemotePluginPackageInfo> candidateRemotePluginUpdates
         = new HashMap<VcRemotePluginPackageInfo, VcRemotePluginPackageInfo>();
      /**
       * Products that were deployed as local packages and are now reported as remote ones; the
       * local package is removed before the remote one is added.
       */
      private final Map<PluginPackageInfo, VcRemotePluginPackageInfo> localToRemoteUpdates
         = new HashMap<PluginPackageInfo, VcRemotePluginPackageInfo>();
      /**
       * The reverse switch: remote packages now reported as local ones.
       */
      private final Map<VcRemotePluginPackageInfo, PluginPackageInfo> remoteToLocalUpdates
         = new HashMap<VcRemotePluginPackageInfo, PluginPackageInfo>();
      /**
       * Pairs whose old package is not deployed on the VC, whatever the kinds. The old package is
       * cleaned up and reported as failed-removed, and the new one is then added from scratch.
       */
      private final Map<PluginPackageInfo, PluginPackageInfo> updatedFailedPlugins
         = new HashMap<PluginPackageInfo, PluginPackageInfo>();
   }

   /**
    * Used by getPluginDeployTimeout when the property is missing, empty, not a number or below 1.
    */
   private static final long DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES = 10L;

   /**
    * Read from the configuration service on every addPackages call that computes a wait.
    */
   static final String DEPLOYMENT_TIMEOUT_PROP_NAME = "newPlugins.deployTimeout";
   /**
    * Read once in the constructor, so a new value has no effect on an existing instance.
    */
   static final String RETRY_PLUGIN_DEPLOYMENT_ENABLED_PROP = "newPlugins.retryFailedPluginDeployment.enabled";

   /**
    * Relative path built with the platform separator. getPackagesCacheDir resolves it under the
    * client app data folder, and each PluginDownloadTask receives it unchanged.
    */
   private static final String CACHED_VC_PACKAGES_DIR =
      Paths.get("vc-packages", "vsphere-client-serenity").toString();

   protected ExtensionService _extensionService;
   protected ConfigurationService _configurationService;
   protected SSLConfigurationProvider _sslConfigurationProvider;

   /**
    * Consulted in addPackages before any download, so an incompatible package is never downloaded.
    */
   private final PluginPackageCompatibilityService _pluginCompatibilityService;

   /**
    * Records remote plugin instances per VC. A remote package counts as deployed on a VC only if
    * it has an instance here for that VC's guid.
    */
   private final RemotePluginRegistry _remotePluginRegistry;
   /**
    * Adds and removes reverse proxy rules for the servers of remote plugin instances;
    * processRemotePlugin asks it whether the rules took effect.
    */
   private final RemotePluginReverseProxyService _remotePluginRpxService;
   private final PluginDiscoveryEventBus _pluginDiscoveryEventBus;
   private final PluginPackageEventNotifier _pluginPackageLifecycleNotifier;
   private final PluginInstanceLifecycleNotifier _pluginInstanceLifecycleNotifier;
   /**
    * Per-VC record of the registered extensions. Diffs are computed against its contents before
    * they are changed.
    */
   private final VcExtensionRegistryImpl _emRegistry;
   /**
    * Per-VC compatibility check for remote packages. It has a cache that
    * redeployRemotePluginPackage clears so that compatibility is evaluated again.
    */
   private final RemotePluginCompatibilityChecker _remotePluginCompatibilityChecker;

   /**
    * When false, a package in FAILED_DOWNLOAD state is not downloaded again by addPackages.
    */
   private final boolean _retryFailedPluginPackages;
   private final ExecutorService _executorService;
   /**
    * Per-package lifecycle state. The states used here run DOWNLOADING, DOWNLOADED, DEPLOYING,
    * CONFIGURING and DEPLOYED, with INCOMPATIBLE, FAILED_DOWNLOAD, FAILED_DEPLOY and
    * FAILED_CONFIGURE on the failure paths.
    */
   private final VcExtensionStateRegistry _vcExtensionStateRegistry;
   private final PluginDownloadService _pluginDownloadService;
   /**
    * Checks the candidate manifest servers of multi-manifest remote packages; its results come
    * back as PluginServerHealthChangedEvent.
    */
   private final PluginServerHealthService _pluginServerHealthService;



   public VcExtensionManager(@Nonnull ServicePrincipal servicePrincipal,
                             @Nonnull ExtensionService extensionService,
                             @Nonnull ConfigurationService configurationService,
                             @Nonnull VcSource vcSource,
                             @Nonnull SSLConfigurationProvider sslConfigurationProvider,
                             @Nonnull VcServiceCompatibilityChecker vcCompatibilityChecker,
                             @Nonnull PluginPackageCompatibilityService pluginCompatibilityService,
                             @Nonnull RemotePluginRegistry remotePluginRegistry,
                             @Nonnull RemotePluginReverseProxyService remotePluginRpxService,
                             @Nonnull PluginPackageEventNotifier pluginPackageLifecycleNotifier,
                             @Nonnull PluginInstanceLifecycleNotifier pluginInstanceEventNotifier,
                             @Nonnull VcPackagesDiscoverer vcPackagesDiscoverer,
                             @Nonnull VcExtensionPropertyCollector vcExtensionPropertyCollector,
                             @Nonnull PluginDiscoveryEventBus pluginDiscoveryEventBus,
                             @Nonnull ScheduledExecutorService pluginVcDiscoveryExecutor,
                             @Nonnull VcExtensionRegistryImpl emRegistry,
                             @Nonnull RemotePluginCompatibilityChecker remotePluginCompatibilityChecker,
                             @Nonnull ExecutorService executorService,
                             @Nonnull VcExtensionStateRegistry vcExtensionStateRegistry,
                             @Nonnull PluginDownloadService pluginDownloadService,
                             @Nonnull SidecarUrlService sidecarUrlService,
                             @Nonnull PluginServerHealthService pluginServerHealthService) {
      // The base class receives the discovery, property-collector and executor collaborators; the
      // fields below keep the ones this class uses directly.
      super(servicePrincipal,
            vcSource,
            vcCompatibilityChecker,
            sslConfigurationProvider,
            vcPackagesDiscoverer,
            vcExtensionPropertyCollector,
            pluginDiscoveryEventBus,
            pluginVcDiscoveryExecutor,
            configurationService,
            sidecarUrlService);

      _extensionService = extensionService;
      _configurationService = configurationService;
      _sslConfigurationProvider = sslConfigurationProvider;
      _pluginCompatibilityService = pluginCompatibilityService;
      _remotePluginRegistry = remotePluginRegistry;
      _remotePluginRpxService = remotePluginRpxService;

      // Boolean.parseBoolean returns false for null and for any text other than "true" in any
      // case, so retrying is off unless the property says true.
      _retryFailedPluginPackages = Boolean.parseBoolean(_configurationService.getProperty(RETRY_PLUGIN_DEPLOYMENT_ENABLED_PROP));
      _pluginPackageLifecycleNotifier = pluginPackageLifecycleNotifier;
      _pluginInstanceLifecycleNotifier = pluginInstanceEventNotifier;
      _pluginDiscoveryEventBus = pluginDiscoveryEventBus;

      // Subscribe to the plugin discovery event bus only when auto discovery is enabled.
      if (_pluginAutoDiscoveryEnabled) {
         _pluginDiscoveryEventBus.register(this);
      }

      _emRegistry = emRegistry;
      _remotePluginCompatibilityChecker = remotePluginCompatibilityChecker;


      _executorService = executorService;

      _vcExtensionStateRegistry = vcExtensionStateRegistry;
      _pluginDownloadService = pluginDownloadService;

      _pluginServerHealthService = pluginServerHealthService;
   }

   /**
    * On undeployed or failed-and-removed VC packages, clears their state registrations
    * where needed and deletes their cached package directories.
    */
   @Override
   public void handleEvent(final PluginPackageEvent event) {
      // Other event types are ignored, and so are packages for which isVcPackage is false.
      if (PluginPackageEvent.Type.UNDEPLOYED.equals(event.getType()) || PluginPackageEvent.Type.FAILED_REMOVED.equals(event.getType())) {
         for (PluginPackageInfo packageInfo : event.getPluginPackageInfos()) {
            if (PluginServiceUtil.isVcPackage(packageInfo)) {
               // Update plugin state in case of plugin removal from the VC Extension Manager.
               if (PluginPackageEvent.Type.FAILED_REMOVED.equals(event.getType()) || packageInfo.isRemotePluginPackage()) {
                  // A local package that is merely undeployed keeps its state entry here; only
                  // remote packages and failed-removed ones lose it.
                  _vcExtensionStateRegistry.unregister(packageInfo.getPackageRef());
               }
               // The cache directory for the package reference is deleted for both event types,
               // whatever the package kind.
               deletePackageDir(packageInfo.getPackageRef());
            }
         }
      }
   }

   @Subscribe
   public void handlePluginValidationFailedEvent(final VcPackagesDiscoverer.PluginServerThumbprintValidationFailedEvent event) {
      // Every handler works on registries shared through the bus, so all of them call this check
      // first.
      _pluginDiscoveryEventBus.verifyBusThread();
      _emRegistry.updateRegistrations(Collections.singleton(event.packageInfo), event.vcInfo);
      _pluginPackageLifecycleNotifier.dispatchPackageEvent(event.packageInfo, PluginPackageEvent.Type.VALIDATION_FAILED, PluginPackageEvent.Reason.VALIDATION_ERROR_UNSUPPORTED_DIGEST_ALGORITHM);
   }

   /**
    * Handles the {@link VcExtensionsDiscoveredEvent}.
    * <p>
    * This method performs the following steps:<br>
    * 1. Builds the discovered VC packages<br>
    * 2. Calculates the difference between the {@link #_emRegistry currently registered plugins}
    * and the newly discovered plugins<br>
    * 3. Adjusts the {@link #_emRegistry} with the new discovered packages<br>
    * 4. Handles new, updated and removed plugins
    * - deploying/undeploying/updating the packages and their instances<br>
    * 5. Schedules a health check for plugins discovered with multiple plugin manifest servers.
    * @param event - holds information about the discovered plugins. It is posted in the
    * {@link #_pluginDiscoveryEventBus plugin discovery event bus}.
    */
   @Subscribe
   public void handleExtensionDiscoveryForVc(final VcExtensionsDiscoveredEvent event) {
      _pluginDiscoveryEventBus.verifyBusThread();

      // Splits the raw extensions of the event into the local, remote, multi-manifest and other
      // package lists for the VC.
      DiscoveredVcPackages vcPackages = _vcPackagesDiscoverer.buildDiscoveredVcPackages(
            event.discoveredExtensions, event.vcService);

      // Read before adjustRegistrations on the next lines, so the diff compares against the state
      // prior to this event.
      Set<PluginPackageInfo> knownPackagesForVc = _emRegistry.getRegistrations(vcPackages.vc);

      PluginsDiff diff = getDiffForDiscoveryEvent(knownPackagesForVc, vcPackages);
      // The registry is updated before the diff is processed, so lookups made while processing,
      // such as getRegistrations by package reference, already see the new state.
      _emRegistry.adjustRegistrations(Collections.singletonList(vcPackages));
      processExtensionsDiff(diff, vcPackages.vc);

      scheduleMultiManifestPackagesHealthCheck(vcPackages);
   }

   /**
    * Treats the discovered packages as a full snapshot for the VC. Every known product starts as a
    * removal and is then matched against the new lists. For example, known {A-1, B-1} and
    * discovered {A-2, C-1} give A:(A-1, A-2), B:(B-1, null) and C:(null, C-1). If a product
    * appears in both the local and the remote list, the remote entry wins because remotes are
    * appended last.
    */
   private PluginsDiff getDiffForDiscoveryEvent(final Set<PluginPackageInfo> oldPackages, final DiscoveredVcPackages newlyDiscoveredPackages) {
      PluginsDiff result = new PluginsDiff();

      for (PluginPackageInfo ppi : oldPackages) {
         // The typed null keeps the pair typed as Pair<PluginPackageInfo, PluginPackageInfo>.
         result.put(ppi.getPackageRef().product(), Pair.of(ppi, (PluginPackageInfo)null));
      }

      List<PluginPackageInfo> newPackages = new ArrayList<>(newlyDiscoveredPackages.localPlugins);
      newPackages.addAll(newlyDiscoveredPackages.remotePlugins);

      for (PluginPackageInfo ppi : newPackages) {
         PluginProductId id = ppi.getPackageRef().product();
         Pair<PluginPackageInfo, PluginPackageInfo> entry = result.get(id);
         if (entry == null) {
            result.put(id, Pair.of((PluginPackageInfo)null, ppi));
         } else {
            result.put(id, Pair.of(entry.getLeft(), ppi));
         }
      }


      // A known multi-manifest product is set to (old, old) so that it is not removed while the
      // health check is still choosing a server. An unknown multi-manifest product gets no entry
      // and is not deployed by this diff.
      for (PluginProductId id: newlyDiscoveredPackages.multiManifestRemotePlugins.keySet()) {
         Pair<PluginPackageInfo, PluginPackageInfo> entry = result.get(id);
         if (entry != null) {
            result.put(id, Pair.of(entry.getLeft(), entry.getLeft()));
         }
      }

      return result;
   }

   @Subscribe
   public void handleExtensionUpdate(final VcExtensionModifiedEvent vcExtensionModifiedEvent) {
      _pluginDiscoveryEventBus.verifyBusThread();

      DiscoveredVcPackages vcPackages = _vcPackagesDiscoverer.buildDiscoveredVcPackages(vcExtensionModifiedEvent.extensionsToBeUpdated, vcExtensionModifiedEvent.vcService);

      handleIncrementalUpdate(vcPackages, vcExtensionModifiedEvent.extensionsToBeDeleted);

      scheduleMultiManifestPackagesHealthCheck(vcPackages);
   }

   @Subscribe
   public void handleHealthUpdate(final PluginServerHealthChangedEvent req) {
      _pluginDiscoveryEventBus.verifyBusThread();
      handleIncrementalUpdate(req.getVcPackages(), Collections.<String>emptySet());
   }

   /**
    * Computes the diff from the registrations held before the event and only then changes the
    * registry. Reversing that order would make every updated product look unchanged.
    */
   private void handleIncrementalUpdate(final DiscoveredVcPackages vcPackages, Collection<String> extensionsToBeDeleted) {
      VcInfo vc = vcPackages.vc;
      Set<PluginPackageInfo> knownPackagesForVc = _emRegistry.getRegistrations(vc);

      Set<PluginProductId> deletedIds = toPluginProductIds(extensionsToBeDeleted);
      // Extension ids that the discoverer could not classify as local or remote packages.
      Set<PluginProductId> unclassifiedIds = toPluginProductIds(vcPackages.otherExtensionIds);

      PluginsDiff diff = getDiffForUpdateEvent(knownPackagesForVc, vcPackages, deletedIds, unclassifiedIds);

      // Remote packages are written first, then local ones, then the multi-manifest candidates.
      _emRegistry.updateRegistrations(vcPackages.remotePlugins, vc);
      _emRegistry.updateRegistrations(vcPackages.localPlugins, vc);
      _emRegistry.updateMultipleManifestServerRegistrations(vcPackages.multiManifestRemotePlugins, vc);

      // Unclassified ids are tracked separately and removed from the package registrations, so a
      // product that became unclassified is handled as removed.
      _emRegistry.addUnclassifiedExtensionRegistrations(unclassifiedIds, vc);

      _emRegistry.removeRegistrations(deletedIds, vc);
      _emRegistry.removeRegistrations(unclassifiedIds, vc);

      // Deleted extensions are no longer tracked as unclassified registrations either.
      _emRegistry.removeUnclassifiedExtensionRegistrations(deletedIds, vc);

      processExtensionsDiff(diff, vc);
   }

   /**
    * Unlike the discovery diff, a known product yields a removal only if it was deleted or became
    * unclassified, and products missing from the event produce no entry. For example, known {A-1,
    * B-1, C-1}, updated {A-2} and deleted {B} give A:(A-1, A-2) and B:(B-1, null), and C is
    * untouched. A product that is both deleted and updated ends up as (old, new), because the
    * update loop overwrites the entry.
    */
   private PluginsDiff getDiffForUpdateEvent(
         final Set<PluginPackageInfo> oldPackages,
         final DiscoveredVcPackages newlyDiscoveredPackages,
         final Set<PluginProductId> deletedIds,
         final Set<PluginProductId> unclassifiedIds
   ) {
      PluginsDiff result = new PluginsDiff();

      Map<PluginProductId, PluginPackageInfo> oldPpiById = new HashMap<>();
      for (PluginPackageInfo ppi : oldPackages) {
         PluginProductId product = ppi.getPackageRef().product();
         if (deletedIds.contains(product) || unclassifiedIds.contains(product)) {
            result.put(product, Pair.of(ppi, (PluginPackageInfo) null));
         }
         // Every known product is indexed, not only the removed ones, so updated products can find
         // their previous package.
         oldPpiById.put(product, ppi);
      }

      List<PluginPackageInfo> newPackages = new ArrayList<>(newlyDiscoveredPackages.localPlugins);
      newPackages.addAll(newlyDiscoveredPackages.remotePlugins);

      for (PluginPackageInfo ppi : newPackages) {
         PluginPackageInfo oldPpi = oldPpiById.get(ppi.getPackageRef().product());
         // A null old package means the product was unknown for this VC and becomes an addition.
         result.put(ppi.getPackageRef().product(), Pair.of(oldPpi, ppi));
      }
      return result;
   }

   /**
    * Removals run before any addition, so a product's instances and state entries are cleared
    * before a package for it is added. Within updates, remote ones come before local ones, and new
    * remote packages are added before new local ones. Each addPackages call below waits for its
    * own workflows, so the steps run one after another.
    */
   private void processExtensionsDiff(final PluginsDiff diff, final VcInfo vc) {
      PluginUpdates updates = inferPluginUpdates(diff, vc);

      handleRemovedPlugins(updates, vc);
      handleUpdatedFailedPlugins(updates, vc);

      handleRemotePluginUpdates(updates, vc);
      handleLocalPluginUpdates(updates, vc);

      handleLocalToRemotePluginUpdates(updates, vc);
      handleRemoteToLocalPluginUpdates(updates, vc);

      addPackages(updates.newRemotePlugins, vc);
      addPackages(updates.newLocalPlugins, vc);
   }


   /**
    * Calls the health service only when the VC has multi-manifest packages.
    */
   private void scheduleMultiManifestPackagesHealthCheck(final DiscoveredVcPackages vcPackages) {
      if (!vcPackages.multiManifestRemotePlugins.isEmpty()) {
         _pluginServerHealthService.checkPackagesHealth(vcPackages.vc, vcPackages.multiManifestRemotePlugins);
      }
   }

   /**
    * Sorts each diff pair into the buckets of PluginUpdates. Missing new package means removal;
    * missing old package means addition, by kind. An old package not deployed on this VC becomes a
    * failed update before the kinds are compared. Otherwise the kinds of old and new choose among
    * remote, local and switch updates. For example, (remote R-1 deployed, remote R-2) goes to
    * candidateRemotePluginUpdates, and (local L-1 not deployed, remote R-1) goes to
    * updatedFailedPlugins.
    */
   private PluginUpdates inferPluginUpdates(
         final PluginsDiff diff,
         final VcInfo vc
   ) {
      PluginUpdates updates = new PluginUpdates();
      for (Pair<PluginPackageInfo, PluginPackageInfo> entry : diff.values()) {
         PluginPackageInfo oldPpi = entry.getLeft();
         PluginPackageInfo newPpi = entry.getRight();
         if (newPpi == null) {
            // A pair with a null right side always has a non-null left side from the diff
            // builders; the check keeps a malformed pair from adding null.
            if (oldPpi != null) updates.removedPlugins.add(oldPpi);
            continue;
         }
         if (oldPpi == null) {
            if (newPpi instanceof VcRemotePluginPackageInfo) {
               updates.newRemotePlugins.add(toRemote(newPpi));
            } else {
               updates.newLocalPlugins.add(newPpi);
            }
            continue;
         }
         // Placed before the kind checks, so a package that failed earlier is retried as a fresh
         // addition rather than through an update path that would try to remove it.
         if (!isPluginSuccessfullyDeployedOnVc(oldPpi, vc)) {
            updates.updatedFailedPlugins.put(oldPpi, newPpi);
            continue;
         }
         if (oldPpi instanceof VcRemotePluginPackageInfo) {
            if (newPpi instanceof VcRemotePluginPackageInfo) {
               updates.candidateRemotePluginUpdates.put(toRemote(oldPpi), toRemote(newPpi));
            } else {
               updates.remoteToLocalUpdates.put(toRemote(oldPpi), newPpi);
            }
         } else {
            if (newPpi instanceof VcRemotePluginPackageInfo) {
               updates.localToRemoteUpdates.put(oldPpi, toRemote(newPpi));
            } else {
               updates.candidateLocalPluginUpdates.put(oldPpi, newPpi);
            }
         }
      }
      return updates;
   }

   private void handleRemovedPlugins(final PluginUpdates updates, final VcInfo vc) {
      // The state entry is dropped per product for this VC before the package is removed or
      // reported.
      for (PluginPackageInfo removedPpi : updates.removedPlugins) {
         _vcExtensionStateRegistry.unregister(Collections.singleton(removedPpi.getPackageRef().product()), vc);
         handleRemovedPlugin(removedPpi, vc);
      }
   }

   /**
    * First cleans up each old package that failed earlier, then adds each new one on its own. A
    * package event is sent for a local package, and for a remote one only when no VC still
    * registers that exact package reference; a remote package also gets an instance event for this
    * VC. Because each addPackages call waits for its workflow, the new packages are deployed one
    * at a time.
    */
   private void handleUpdatedFailedPlugins(final PluginUpdates updates, final VcInfo vc) {
      Map<PluginPackageInfo, PluginPackageInfo> updatedFailedPlugins = updates.updatedFailedPlugins;
      for (PluginPackageInfo ppi : updatedFailedPlugins.keySet()) {
         _vcExtensionStateRegistry.unregister(Collections.singleton(ppi.getPackageRef().product()), vc);

         // The registry was already adjusted by the caller, so an empty result means no VC lists
         // this package reference any more.
         if (ppi.isLocalPluginPackage() || _emRegistry.getRegistrations(ppi.getPackageRef()).isEmpty()) {
            _pluginPackageLifecycleNotifier.dispatchPackageEvent(ppi, PluginPackageEvent.Type.FAILED_REMOVED);
         }
         if (ppi.isRemotePluginPackage()) {
            _pluginInstanceLifecycleNotifier.dispatchInstanceEvent(vc,
                  PluginServiceUtil.packageToRemotePluginInstance(ppi), PluginPackageEvent.Type.FAILED_REMOVED);
         }
      }

      for (PluginPackageInfo ppi : updatedFailedPlugins.values()) {
         if (ppi instanceof VcRemotePluginPackageInfo) {
            addPackages(Collections.singletonList(toRemote(ppi)), vc);
         } else {
            addPackages(Collections.singletonList(ppi), vc);
         }
      }
   }

   /**
    * Redeploys the remote updates whose version or servers changed, by removing all of them in one
    * call and then adding the new packages. It then copies name, description and vendor into the
    * deployed info for every candidate, redeployed or not.
    */
   private void handleRemotePluginUpdates(final PluginUpdates updates, final VcInfo vc) {
      Map<VcRemotePluginPackageInfo, VcRemotePluginPackageInfo> updatedRemotePlugins = updates.candidateRemotePluginUpdates;

      Map<VcRemotePluginPackageInfo, VcRemotePluginPackageInfo> remotePluginsToRedeploy
              = new HashMap<VcRemotePluginPackageInfo, VcRemotePluginPackageInfo>();
      for (Map.Entry<VcRemotePluginPackageInfo, VcRemotePluginPackageInfo> entry : updatedRemotePlugins.entrySet()) {
         VcRemotePluginPackageInfo existingPluginPackage = entry.getKey();
         VcRemotePluginPackageInfo newPluginPackage = entry.getValue();

         if (shouldRedeployUpdatedPackage(existingPluginPackage, newPluginPackage)) {
            remotePluginsToRedeploy.put(existingPluginPackage, newPluginPackage);
         }
      }

      if (!remotePluginsToRedeploy.isEmpty()) {
         // Removing all redeploy candidates in one call lets uninstallRemotePluginInstances work
         // out the proxy rules to drop in a single pass.
         removeRemotePluginsIncremental(new ArrayList<PluginPackageInfo>(remotePluginsToRedeploy.keySet()), vc);
         addPackages(new ArrayList<>(remotePluginsToRedeploy.values()), vc);
      }

      // When the plugin data in the updated vc registration differs only in metadata,
      // the plugin does not need to be re-deployed, but only its plugin package info fields needs to be updated.
      for (VcRemotePluginPackageInfo updatedPackage : updatedRemotePlugins.values()) {
         // Looked up by the new reference. After a version change this finds the newly deployed
         // package, and when that deployment did not produce one the lookup gives null and the
         // entry is skipped.
         PluginPackageInfo infoToUpdate = _extensionService.getPluginPackageInfo(updatedPackage.getPackageRef());
         if (infoToUpdate == null) continue;

         _logger.info(String.format(
               "Updating plugin package %s to: name = %s, description = %s, vendor = %s",
               infoToUpdate.getPackageRef(),
               updatedPackage.getName(),
               updatedPackage.getDescription(),
               updatedPackage.getVendor()));

         infoToUpdate.setName(updatedPackage.getName());
         infoToUpdate.setDescription(updatedPackage.getDescription());
         infoToUpdate.setVendor(updatedPackage.getVendor());
      }
   }

   /**
    * Acts only when the package reference differs. For example, A-1.0 to A-1.0 does nothing, while
    * A-1.0 to A-1.1 undeploys A-1.0 (if no other VC still needs it) and adds A-1.1.
    */
   private void handleLocalPluginUpdates(final PluginUpdates updates, final VcInfo vc) {
      for (Map.Entry<PluginPackageInfo, PluginPackageInfo> entry : updates.candidateLocalPluginUpdates.entrySet()) {
         PluginPackageInfo oldPpi = entry.getKey();
         PluginPackageInfo newPpi = entry.getValue();
         if (!oldPpi.getPackageRef().equals(newPpi.getPackageRef())) {
            removeLocalPluginsIncremental(Collections.singletonList(oldPpi), vc);
            addPackages(Collections.singletonList(newPpi), vc);
         }
      }
   }

   /**
    * Removes the local package first, which can trigger a local fallback for other VCs, and then
    * adds the remote package for this VC.
    */
   private void handleLocalToRemotePluginUpdates(final PluginUpdates updates, final VcInfo vc) {
      for (Map.Entry<PluginPackageInfo, VcRemotePluginPackageInfo> entry : updates.localToRemoteUpdates.entrySet()) {
         PluginPackageInfo localPlugin = entry.getKey();
         VcRemotePluginPackageInfo remotePlugin = entry.getValue();
         removeLocalPluginsIncremental(Collections.singletonList(localPlugin), vc);
         addPackages(Collections.singletonList(remotePlugin), vc);
      }
   }

   /**
    * Removes this VC's remote instance first, then adds the local package.
    */
   private void handleRemoteToLocalPluginUpdates(final PluginUpdates updates, final VcInfo vc) {
      for (Map.Entry<VcRemotePluginPackageInfo, PluginPackageInfo> entry : updates.remoteToLocalUpdates.entrySet()) {
         PluginPackageInfo remotePlugin = entry.getKey();
         PluginPackageInfo localPlugin = entry.getValue();
         removeRemotePluginsIncremental(Collections.singletonList(remotePlugin), vc);
         addPackages(Collections.singletonList(localPlugin), vc);
      }
   }

   /**
    * Returns true if the version compares as different, the manifest server differs, or the set of
    * additional servers differs. For example, the same version with one more additional server
    * gives true, while a change of name only gives false and leads to a metadata-only update.
    */
   private boolean shouldRedeployUpdatedPackage(final VcRemotePluginPackageInfo oldPackage, final VcRemotePluginPackageInfo newPackage) {
      boolean versionChanged = Version.compare(oldPackage.getPackageRef().version(),
            newPackage.getPackageRef().version()) != 0;

      boolean manifestServersChanged = !newPackage.pluginManifestServerInfo.equals(oldPackage.pluginManifestServerInfo);

      boolean additionalServersChanged = !newPackage.serverInfos.equals(oldPackage.serverInfos);

      return versionChanged || manifestServersChanged || additionalServersChanged;
   }

   @VisibleForTesting
   void removeLocalPluginsIncremental(final List<PluginPackageInfo> localPluginPackagesToBeRemoved,
                                      final VcInfo vc) {
      for (PluginPackageInfo pluginPackageInfo : localPluginPackagesToBeRemoved) {
         _vcExtensionStateRegistry.unregister(Collections.singleton(pluginPackageInfo.getPackageRef().product()), vc);

         boolean shouldUndeploy = true;
         Collection<PluginPackageInfo> matchingRegistrations
               = _emRegistry.getRegistrations(pluginPackageInfo.getPackageRef()).values();
         for (PluginPackageInfo matchingReg : matchingRegistrations) {
            if (matchingReg.isLocalPluginPackage()) {
               shouldUndeploy = false;
               break;
            }
         }

         if (shouldUndeploy) {
            _extensionService.undeployPackage(pluginPackageInfo.getPackageRef());
            // Brings back any other local registration of the same product, for example another
            // version still listed by another VC.
            performLocalPluginFallback(pluginPackageInfo.getPackageRef().product());
         }
      }
   }

   @VisibleForTesting
   void removeRemotePluginsIncremental(final List<PluginPackageInfo> remotePluginPackagesToBeRemoved,
                                       final VcInfo vc) {
      Map<RemotePluginInstance, Set<VcInfo>> remotePluginsPerVcToBeRemoved
            = new HashMap<RemotePluginInstance, Set<VcInfo>>();
      Map<String, Set<RemotePluginInstance>> activeRemotePlugins
            = new HashMap<String, Set<RemotePluginInstance>>();
      for (PluginPackageInfo pluginPackageInfo : remotePluginPackagesToBeRemoved) {
         // Collects before unregistering the state, so the registry lookup inside still sees every
         // instance of the package.
         collectRemotePluginsForRemoval(remotePluginsPerVcToBeRemoved, activeRemotePlugins, pluginPackageInfo, vc);
         _vcExtensionStateRegistry.unregister(Collections.singleton(pluginPackageInfo.getPackageRef().product()), vc);
      }

      uninstallRemotePluginInstances(remotePluginsPerVcToBeRemoved, activeRemotePlugins);
   }

   /**
    * Adds to both maps across calls for several packages. Every VC holding an instance of the
    * package is marked for removal, and every VC other than the current one is recorded, by guid,
    * as still using the instance.
    */
   private void collectRemotePluginsForRemoval(final Map<RemotePluginInstance, Set<VcInfo>> remotePluginsPerVcToBeRemoved,
                                               final Map<String, Set<RemotePluginInstance>> activeRemotePlugins,
                                               final PluginPackageInfo pluginPackageInfo,
                                               final VcInfo currentVcInfo) {
      // Returns the instance of this package reference for each VC where one is registered.
      Map<VcInfo, RemotePluginInstance> remotePluginInstancesPerVc = _remotePluginRegistry.getGlobalRemotePluginInstancesPerVc(pluginPackageInfo.getPackageRef());

      for (Map.Entry<VcInfo, RemotePluginInstance> entry : remotePluginInstancesPerVc.entrySet()) {
         VcInfo vcInstance = entry.getKey();
         RemotePluginInstance pluginInstance = entry.getValue();
         if (remotePluginsPerVcToBeRemoved.containsKey(pluginInstance)) {
            Set<VcInfo> vcInfos = remotePluginsPerVcToBeRemoved.get(pluginInstance);
            vcInfos.add(vcInstance);
         } else {
            remotePluginsPerVcToBeRemoved.put(pluginInstance, Sets.newHashSet(vcInstance));
         }

         if (!currentVcInfo.equals(vcInstance)) {
            if (activeRemotePlugins.containsKey(vcInstance.guid)) {
               Set<RemotePluginInstance> remotePluginInstances = activeRemotePlugins.get(vcInstance.guid);
               remotePluginInstances.add(pluginInstance);
            } else {
               activeRemotePlugins.put(vcInstance.guid, Sets.newHashSet(pluginInstance));
            }
         }
      }
   }

   @Subscribe
   void handleVcChanges(final VcChangesEvent vcChangesEvent) {
      _pluginDiscoveryEventBus.verifyBusThread();

      Map<String, VcService> vcsToRemove = new HashMap<String, VcService>();
      for (VcService vcService : vcChangesEvent.removedVcServices) {
         vcsToRemove.put(vcService.getServiceGuid(), vcService);
      }
      // Upgraded VCs are removed with their previous service and registered again with the upgraded one.
      for (VcService vcService : vcChangesEvent.upgradedVcServices.keySet()) {
         vcsToRemove.put(vcService.getServiceGuid(), vcService);
      }

      if (!vcsToRemove.isEmpty()) {
         // Property subscriptions are dropped by guid before the packages of those VCs are
         // processed.
         _vcExtensionPropertyCollector.unregisterSubscriptions(vcsToRemove.keySet());

         Set<VcInfo> removedVcs = new HashSet<VcInfo>();

         for (VcService vcService : vcsToRemove.values()) {
            removedVcs.add(VcPackagesDiscoverer.toVcInfo(vcService));
         }

         // handle the known packages of each removed VC as removed plugins
         for (VcInfo vc : removedVcs) {
            // An empty package set as the new side turns every known product into a removal. For
            // example, known {A-1, B-2} gives A:(A-1, null) and B:(B-2, null).
            DiscoveredVcPackages dummyVcPackages = new DiscoveredVcPackages();
            dummyVcPackages.vc = vc;

            Set<PluginPackageInfo> knownPackagesForVc = _emRegistry.getRegistrations(vc);
            // This removes only the current VC. The known packages are
            // read before this call so the diff still sees them.
            _emRegistry.removeRegistrations(Collections.singleton(vc));

            PluginsDiff diff = getDiffForDiscoveryEvent(knownPackagesForVc, dummyVcPackages);
            processExtensionsDiff(diff, vc);
         }
      }

      Map<String, VcService> vcsToAdd = new HashMap<String, VcService>();
      for (VcService addedVc : vcChangesEvent.addedVcServices) {
         vcsToAdd.put(addedVc.getServiceGuid(), addedVc);
      }
      // The upgraded services are registered only with property subscriptions.
      for (VcService upgradedVc : vcChangesEvent.upgradedVcServices.values()) {
         vcsToAdd.put(upgradedVc.getServiceGuid(), upgradedVc);
      }

      if (!vcsToAdd.isEmpty()) {
         // Only subscriptions are created here; no packages are deployed by this handler.
         _vcExtensionPropertyCollector.registerSubscriptions(new ArrayList<VcService>(vcsToAdd.values()));
      }
   }

   /**
    * A package deployed on this VC is removed according to its kind. Otherwise a failed-removed
    * event is sent only when no VC registers that exact package reference, local packages then
    * fall back to other registrations of the product, and remote packages always get an undeployed
    * instance event for this VC.
    */
   private void handleRemovedPlugin(final PluginPackageInfo ppi, final VcInfo vc) {
      if (isPluginSuccessfullyDeployedOnVc(ppi, vc)) {
         if (ppi instanceof VcRemotePluginPackageInfo) {
            removeRemotePluginsIncremental(Collections.singletonList(ppi), vc);
         } else {
            removeLocalPluginsIncremental(Collections.singletonList(ppi), vc);
         }

      } else {
         Collection<PluginPackageInfo> matchingRegistrations
               = _emRegistry.getRegistrations(ppi.getPackageRef()).values();
         if (matchingRegistrations.isEmpty()) {
            _pluginPackageLifecycleNotifier.dispatchPackageEvent(ppi, PluginPackageEvent.Type.FAILED_REMOVED);
            if (ppi.isLocalPluginPackage()) {
               performLocalPluginFallback(ppi.getPackageRef().product());
            }
         }

         if (ppi instanceof VcRemotePluginPackageInfo) {
            _pluginInstanceLifecycleNotifier.dispatchInstanceEvent(vc,
                  PluginServiceUtil.packageToRemotePluginInstance(ppi), PluginPackageEvent.Type.UNDEPLOYED);
         }
      }
   }

   /**
    * Calls addPackages for every local registration of the product, each with the VC it belongs
    * to. A reference that is already deployed is only registered in the state registry again, not
    * downloaded.
    */
   private void performLocalPluginFallback(final PluginProductId localPluginId) {
      Map<VcInfo, PluginPackageInfo> registrations = _emRegistry.getRegistrations(localPluginId);
      for (Map.Entry<VcInfo, PluginPackageInfo> reg : registrations.entrySet()) {
         if (reg.getValue().isLocalPluginPackage()) {
            addPackages(Collections.singletonList(reg.getValue()), reg.getKey());
         }
      }
   }

   @VisibleForTesting
   boolean isPackageAlreadyDeployed(PluginPackageId packageRef) {
      return (_extensionService.getPluginPackageInfo(packageRef) != null);
   }



   @Override
   protected void addPackages(final List<DiscoveredVcPackages> discoveredVcPackages) {
      _pluginDiscoveryEventBus.verifyBusThread();

      // Taken before adjustRegistrations so that removeFailedAndUnregisteredPlugins can tell which
      // packages were known before this discovery.
      Map<VcInfo, Set<PluginPackageInfo>> knownPackages = _emRegistry.getRegistrations();
      _emRegistry.adjustRegistrations(discoveredVcPackages);

      for (DiscoveredVcPackages vcPackage : discoveredVcPackages) {
         addPackages(vcPackage.remotePlugins, vcPackage.vc);
         addPackages(vcPackage.localPlugins, vcPackage.vc);

         scheduleMultiManifestPackagesHealthCheck(vcPackage);
      }

      removeFailedAndUnregisteredPlugins(discoveredVcPackages, knownPackages);

      List<PluginPackageInfo> registeredVcPackages = new ArrayList<PluginPackageInfo>();
      for (DiscoveredVcPackages vcPackage : discoveredVcPackages) {
         registeredVcPackages.addAll(vcPackage.localPlugins);
         registeredVcPackages.addAll(vcPackage.remotePlugins);
         // Multi-manifest candidates are counted as registered, so their cache directories survive
         // even though none of them is deployed here.
         registeredVcPackages.addAll(vcPackage.multiManifestRemotePlugins.values().stream()
                 .flatMap(Collection::stream)
                 .collect(Collectors.toList()));
      }

      deleteUnusedPackageDirs(registeredVcPackages);
   }

   @Override
   public void redeployPluginPackage(final List<DiscoveredVcPackages> discoveredVcPackages, final PluginPackageId packageRef) {
      Validate.notNull(discoveredVcPackages);
      Validate.notNull(packageRef);

      _pluginDiscoveryEventBus.verifyBusThread();

      for (DiscoveredVcPackages discoveredPackage : discoveredVcPackages) {

         // first try to find the plugin in the local packages
         for (PluginPackageInfo localInfo : discoveredPackage.localPlugins) {
            if (packageRef.equals(localInfo.getPackageRef())) {
               redeployLocalPluginPackage(discoveredVcPackages, packageRef);
               return;
            }
         }

         // couldn't find the plugin in the local packages, try to find it in the remote
         for (PluginPackageInfo remoteInfo : discoveredPackage.remotePlugins) {
            if (packageRef.equals(remoteInfo.getPackageRef())) {
               redeployRemotePluginPackage(discoveredVcPackages, packageRef);
               return;
            }
         }

         // couldn't find the plugin in the local and remote packages, try to find it in the multi-manifest packages
         if (discoveredPackage.multiManifestRemotePlugins.containsKey(packageRef.product())) {
            redeployMultiManifestRemotePluginPackage(discoveredVcPackages, packageRef);
            return;
         }
      }

   }

   /**
    * Matches by product name, so every version of the product in every VC is unregistered and
    * undeployed, not only the target reference. Only the target's cache directory is deleted, and
    * the target is added before the other versions.
    */
   private void redeployLocalPluginPackage(final List<DiscoveredVcPackages> discoveredVcPackages, final PluginPackageId packageRef) {
      // first undeploy all local plugins that match the plugin
      for (DiscoveredVcPackages vcPackages : discoveredVcPackages) {
         for (PluginPackageInfo plugin : vcPackages.localPlugins) {
            if (packageRef.product().name().equals(plugin.getPackageRef().product().name())) {
               _vcExtensionStateRegistry.unregister(Collections.singleton(plugin.getPackageRef().product()), vcPackages.vc);
               // Several VCs can list the same local reference, and undeploying is skipped once
               // the package is gone.
               if (_extensionService.getPluginPackageInfo(plugin.getPackageRef()) != null) {
                  _extensionService.undeployPackage(plugin.getPackageRef());
               }
            }
         }
      }

      deletePackageDir(packageRef);

      // add the target plugin, because we want it to be registered/deployed first
      for (DiscoveredVcPackages vcPackages : discoveredVcPackages) {
         for (PluginPackageInfo plugin : vcPackages.localPlugins) {
            if (packageRef.equals(plugin.getPackageRef())) {
               addPackages(Collections.singletonList(plugin), vcPackages.vc);
            }
         }
      }

      // now add the other plugins with the same product - the target registration has been made, so
      // the other packages should not override it
      for (DiscoveredVcPackages vcPackages : discoveredVcPackages) {
         for (PluginPackageInfo plugin : vcPackages.localPlugins) {
            if (!packageRef.equals(plugin.getPackageRef()) && packageRef.product().name().equals(plugin.getPackageRef().product().name())) {
               addPackages(Collections.singletonList(plugin), vcPackages.vc);
            }
         }
      }
   }

   private void redeployRemotePluginPackage(final List<DiscoveredVcPackages> discoveredVcPackages, final PluginPackageId packageRef) {
      for (DiscoveredVcPackages vcPackages : discoveredVcPackages) {
         for (PluginPackageInfo plugin : vcPackages.remotePlugins) {
            if (packageRef.equals(plugin.getPackageRef())) {
               removeRemotePluginsIncremental(Collections.singletonList(plugin), vcPackages.vc);
            }
         }
      }

      _remotePluginCompatibilityChecker.removeFromCache(packageRef);

      deletePackageDir(packageRef);

      // now add only the target plugin
      for (DiscoveredVcPackages vcPackages : discoveredVcPackages) {
         for (VcRemotePluginPackageInfo plugin : vcPackages.remotePlugins) {
            if (packageRef.equals(plugin.getPackageRef())) {
               addPackages(Collections.singletonList(plugin), vcPackages.vc);
            }
         }
      }
   }

   /**
    * Removes the deployed package only in VCs where the registry holds exactly the target
    * reference. It then asks the health service to check only that product's candidates for those
    * VCs, so the package is redeployed through a later health event rather than here.
    */
   private void redeployMultiManifestRemotePluginPackage(final List<DiscoveredVcPackages> discoveredVcPackages, final PluginPackageId packageRef) {
      List<DiscoveredVcPackages> discoveredVcPackagesForWhichThePluginWasRemoved = new ArrayList<>();
      for (DiscoveredVcPackages vcPackages : discoveredVcPackages) {
         List<VcRemotePluginPackageInfo> pluginMultiManifestInfos = vcPackages.multiManifestRemotePlugins.get(packageRef.product());
         if (pluginMultiManifestInfos != null) {
            // we have to remove the latest healthy version
            PluginPackageInfo deployedInfo = _emRegistry.getRegistration(packageRef.product(), vcPackages.vc);
            if (deployedInfo != null && packageRef.equals(deployedInfo.getPackageRef())) {
               removeRemotePluginsIncremental(Collections.<PluginPackageInfo>singletonList(deployedInfo), vcPackages.vc);
               discoveredVcPackagesForWhichThePluginWasRemoved.add(vcPackages);
            } else {
               _logger.warn(String.format("The plugin %s contained multi-manifest packages in the discovered packages, "
                       + "however the latest healthy version is not present in the registry", packageRef));
            }
         }

      }

      deletePackageDir(packageRef);

      // now schedule health check only for the target plugin
      for (DiscoveredVcPackages vcPackages : discoveredVcPackagesForWhichThePluginWasRemoved) {
         DiscoveredVcPackages pluginSpecificPackages = new DiscoveredVcPackages();
         pluginSpecificPackages.vc = vcPackages.vc;

         // copy only the info for the specific plugin
         pluginSpecificPackages.multiManifestRemotePlugins = new HashMap<>();
         // Only the target product is copied, so the health check does not reach other
         // multi-manifest products of the VC.
         pluginSpecificPackages.multiManifestRemotePlugins.put(packageRef.product(),
                 vcPackages.multiManifestRemotePlugins.get(packageRef.product()));

         scheduleMultiManifestPackagesHealthCheck(pluginSpecificPackages);
      }
   }

   @Override
   protected void retryFailedPackages(final Collection<VcService> vcServices) {
      _pluginDiscoveryEventBus.verifyBusThread();

      Map<String, VcInfo> vcs = vcServices.stream()
            .collect(Collectors.toMap(VcService::getServiceGuid, VcPackagesDiscoverer::toVcInfo));

      Map<VcInfo, List<PluginPackageInfo>> toRetry = _vcExtensionStateRegistry.getPluginsToRetry(vcs.values());
      // Cleared before retrying, so the list read above is the only one processed in this call.
      _vcExtensionStateRegistry.clearPluginsToRetry();

      for (Map.Entry<VcInfo, List<PluginPackageInfo>> entry : toRetry.entrySet()) {
         VcInfo vc = entry.getKey();
         List<PluginPackageInfo> packagesForVc = entry.getValue();
         // A VC without a list is skipped.
         if (packagesForVc == null) {
            continue;
         }

         List<VcRemotePluginPackageInfo> remotePluginsToRetry = new ArrayList<>();
         List<PluginPackageInfo> localPluginsToRetry = new ArrayList<>();
         for (PluginPackageInfo ppi : packagesForVc) {
            if (ppi.isRemotePluginPackage()) {
               remotePluginsToRetry.add(toRemote(ppi));
            } else {
               localPluginsToRetry.add(ppi);
            }
         }

         // Remote and local retries run in separate try blocks, so an exception in one does not
         // stop the other or the following VCs.
         try {
            addPackages(remotePluginsToRetry, vc);
         } catch (Exception e) {
            List<PluginPackageId> pluginIds = new ArrayList<>();
            for (VcRemotePluginPackageInfo rp : remotePluginsToRetry) {
               pluginIds.add(rp.getPackageRef());
            }
            _logger.error(String.format("Trying to recover failed remote plugins %s for VC %s but got an exception.", pluginIds, vc), e);
         }

         try {
            addPackages(localPluginsToRetry, vc);
         } catch (Exception e) {
            List<PluginPackageId> pluginIds = new ArrayList<>();
            for (PluginPackageInfo lp : localPluginsToRetry) {
               pluginIds.add(lp.getPackageRef());
            }
            _logger.error(String.format("Trying to recover failed local plugins %s for VC %s but got an exception.", pluginIds, vc), e);
         }
      }
   }

   /**
    * Deploys plugin packages registered in a vCenter.<br>
    * Each package that is not yet deployed gets its own workflow that downloads
    * and then deploys it asynchronously on the executor service. The method waits
    * for all workflows to finish, up to the configured deployment timeout.<br>
    * Remote packages that are already deployed and are compatible with the vCenter
    * are then configured for this vCenter (reverse proxy rules and registration).<br>
    * Errors are reported through state updates and events, and the remaining
    * packages are still handled.
    *
    * @param packageInfos       - the list of packages to be deployed
    * @param vc                 - the vCenter that the specified packages will be registered in
    */
   protected void addPackages(final Collection<? extends PluginPackageInfo> packageInfos, final VcInfo vc) {
      // An empty collection returns before anything, including the state registry, is touched.
      if (packageInfos.isEmpty()) {
         return;
      }

      Set<VcRemotePluginPackageInfo> additionalRemoteInstances = new HashSet<>();
      Set<String> additionalRemoteInstancesToLog = new HashSet<>();

      List<CompletableFuture<Void>> pluginDeploymentWorkflows = new ArrayList<>();

      // Register each package in the state registry and build the
      // download/deployment workflows for the packages that need deploying.
      for (PluginPackageInfo packageInfo : packageInfos) {
         PluginPackageId packageRef = packageInfo.getPackageRef();

         // Every package is registered, including ones that are already deployed, incompatible or
         // skipped.
         _vcExtensionStateRegistry.register(packageInfo, vc);

         // An already deployed local package needs nothing further. An already deployed remote
         // package may still need an instance for this VC.
         if (isPackageAlreadyDeployed(packageRef)) {
            if (packageInfo instanceof VcRemotePluginPackageInfo) {
               // An already deployed remote package is still configured for this VC
               // if it is compatible with it. The signing state is taken from the deployed package.
               PluginPackageInfo existingPpi = _extensionService.getPluginPackageInfo(packageInfo.getPackageRef());
               // The package reported by the VC takes over the signing state of the deployed
               // package before its compatibility is checked.
               packageInfo.setSigningState(existingPpi.getSigningState());
               if (_remotePluginCompatibilityChecker.isCompatible(packageInfo, vc)) {
                  additionalRemoteInstances.add(toRemote(packageInfo));
                  additionalRemoteInstancesToLog.add(packageInfo.getPackageRef().toString());
               }
            }

            continue;
         }

         // Incompatible packages are marked INCOMPATIBLE and reported with the reason from the
         // compatibility service, and are not downloaded.
         if (_pluginCompatibilityService.isIncompatible(packageInfo)) {
            _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.INCOMPATIBLE);

            CompatibilityReason compatReason = _pluginCompatibilityService.getReason(packageInfo);
            _pluginPackageLifecycleNotifier.dispatchPackageEvent(packageInfo, PluginPackageEvent.Type.INCOMPATIBLE,
                  PluginPackageEvent.Reason.fromCompatibilityReason(compatReason));

            continue;
         }

         // When this returns false the package is neither downloaded nor given a new state here.
         if (shouldDeployPackage(packageInfo)) {
            _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.DOWNLOADING);

            CompletableFuture<Void> pluginDeploymentFuture = buildPluginInstallationWorkflow(packageInfo, vc);
            pluginDeploymentWorkflows.add(pluginDeploymentFuture);
         }
      }

      try {
         // allOf on an empty array completes at once. A timeout ends only the wait;
         // CompletableFuture.get does not cancel the workflows, which keep running on the
         // executor.
         CompletableFuture.allOf(pluginDeploymentWorkflows.toArray(new CompletableFuture[0])).get(getPluginDeployTimeout(), TimeUnit.MINUTES);
      } catch (TimeoutException ex) {
         _logger.error("Plugins deployment has timed out.", ex);
      } catch (InterruptedException ex) {
         // Restore the interrupted status
         _logger.error("The thread was interrupted while waiting for plugin deployment to finish.", ex);
         Thread.currentThread().interrupt();
      } catch (ExecutionException ignored) {
         // Failures are already handled and logged by each workflow.
      }

      if (!additionalRemoteInstancesToLog.isEmpty()) {
         _logger.info(String.format("Processing additional remote plugin instance for plugin ids %s in vc %s",
               Arrays.toString(additionalRemoteInstancesToLog.toArray()), vc));
      }
      // Configured only after the wait, on the calling thread. Packages deployed in this call are
      // configured inside their own workflows instead.
      for (VcRemotePluginPackageInfo packageInfo : additionalRemoteInstances) {
         _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.CONFIGURING);

         boolean successfullyConfigured = processRemotePlugin(packageInfo, vc);

         VcExtensionStateRegistry.State state = successfullyConfigured ?
               VcExtensionStateRegistry.State.DEPLOYED : VcExtensionStateRegistry.State.FAILED_CONFIGURE;
         _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), state);
      }
   }

   /**
    * Only FAILED_DOWNLOAD blocks a new attempt; packages in other failure states, such as
    * FAILED_DEPLOY, are always deployed again.
    */
   private boolean shouldDeployPackage(final PluginPackageInfo packageInfo) {
      // Packages whose download failed are deployed again only if retrying is enabled.
      PluginPackageId packageRef = packageInfo.getPackageRef();

      if (_vcExtensionStateRegistry.has(packageRef, VcExtensionStateRegistry.State.FAILED_DOWNLOAD)) {
         return _retryFailedPluginPackages;
      }

      return true;
   }

   /**
    * Configures a deployed remote plugin package for a VC.
    * It creates an instance of the plugin, adds reverse proxy rules for its servers,
    * registers the instance in the remote plugin registry and dispatches
    * the appropriate plugin instance event. If the servers could not be proxied
    * and no other instance of the plugin exists, the package extension is removed.
    *
    * @param pluginPackage - the plugin VC package
    * @param vc            - the VC that the package is found in
    * @return true if processing was successful, false otherwise.
    */
   private boolean processRemotePlugin(final VcRemotePluginPackageInfo pluginPackage, final VcInfo vc) {
      // Evaluated before this instance is registered. The package is marked ready only for the
      // first instance across all VCs.
      boolean isNewRemotePluginInstance =
            _remotePluginRegistry.getAnyGlobalInstanceForPlugin(pluginPackage.getPackageRef()) == null;

      RemotePluginInstance instance = buildRemotePluginFromVcPackage(pluginPackage);

      Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversToProxyForInstance
            = new HashMap<RemotePluginInstance, Set<RemotePluginServerInfo>>();
      // The servers to proxy are the package's additional servers plus the instance's manifest
      // server.
      serversToProxyForInstance.put(instance, new HashSet<RemotePluginServerInfo>(pluginPackage.serverInfos));
      serversToProxyForInstance.get(instance).add(instance.getPluginManifestServerInfo());
      _remotePluginRpxService.addProxyRules(serversToProxyForInstance);

      PluginPackageId packageRef = instance.getPackageRef();

      // The check follows addProxyRules, so registration happens only when every server of the
      // instance is reachable through the proxy.
      if (_remotePluginRpxService.areServersProxiedForInstance(instance, serversToProxyForInstance.get(instance))) {
         _remotePluginRegistry.register(instance, pluginPackage.serverInfos, vc);

         if (isNewRemotePluginInstance) {
            _extensionService.markPluginReady(pluginPackage);
         }

         _pluginInstanceLifecycleNotifier.dispatchInstanceEvent(vc, instance, PluginPackageEvent.Type.DEPLOYED);

         return true;
      } else {
         // The package is removed and reported as failed only when no other VC has an instance of
         // it. The instance event for this VC is sent in both cases.
         if (_remotePluginRegistry.getAnyGlobalInstanceForPlugin(packageRef) == null) {
            _logger.info("Cleaning up extension: " + packageRef);

            _extensionService.removeRemotePluginPackages(Collections.singleton(packageRef));

            _pluginPackageLifecycleNotifier.dispatchPackageEvent(pluginPackage, PluginPackageEvent.Type.DEPLOYMENT_FAILED, PluginPackageEvent.Reason.REVERSE_PROXY_CONFIGURATION_ERROR);
         }

         _pluginInstanceLifecycleNotifier.dispatchInstanceEvent(vc, instance, PluginPackageEvent.Type.DEPLOYMENT_FAILED, PluginPackageEvent.Reason.REVERSE_PROXY_CONFIGURATION_ERROR);

         return false;
      }
   }

   /**
    * Deletes the directories in the package cache that do not belong
    * to any of the provided plugin packages. This cleans up packages
    * that are no longer present in the VC environment.
    *
    * @param registeredVcPackages - the list of plugin VC packages registered with the VCs
    */
   private void deleteUnusedPackageDirs(final List<PluginPackageInfo> registeredVcPackages) {
      // Files in the cache directory are kept, and so are directories whose name matches a
      // registered package. A failure on one directory is logged and the sweep goes on. Any other
      // runtime failure, including one from listing a cache directory that is absent, is logged by
      // the outer catch and ends the sweep.
      Validate.notNull(registeredVcPackages);

      try {
         File cacheDir = getPackagesCacheDir();
         for (File packageDir : cacheDir.listFiles()) {
            try {
               if (packageDir.isDirectory() &&
                   !isPackageRegisteredWithVc(packageDir, registeredVcPackages)) {
                  FileUtil.deleteDir(packageDir);
                  _logger.info("Deleted plugin package cache directory '" + packageDir +
                               "' because the package is no longer registered with the VC environment.");
               }
            } catch (RuntimeException ex) {
               _logger.error("Could not delete unused plugin package directory " + packageDir, ex);
            }
         }
      } catch (RuntimeException ex) {
         _logger.error("Could not delete unused plugin package directories", ex);
      }
   }

   /**
    * Compares the directory name with getPackageDirName for each package. For a product whose
    * string form is P and a version whose string form is V, the match is the name "P-V".
    */
   private boolean isPackageRegisteredWithVc(final File packageDir, final List<PluginPackageInfo> registeredVcPackages) {
      Validate.notNull(packageDir);
      Validate.notNull(registeredVcPackages);

      String packageDirName = packageDir.getName();
      for (PluginPackageInfo existingPackage : registeredVcPackages) {
         String existingPackageDir = getPackageDirName(existingPackage.getPackageRef());
         if (packageDirName.equals(existingPackageDir)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Builds a workflow that downloads the given {@code PluginPackageInfo}
    * and, once the download has succeeded, deploys it.
    *
    * @param packageInfo - the package that will be downloaded
    * @param vc          - the vCenter that the specified package will be registered in
    * @return a future that completes when the package has been downloaded and deployed
    */
   private CompletableFuture<Void> buildPluginInstallationWorkflow(final PluginPackageInfo packageInfo,
                                                                   final VcInfo vc) {
      // thenCompose starts deployment only after the download future completes normally. A failed
      // download makes the whole workflow fail and skips deployment.
      CompletableFuture<Void> workflow =
            downloadWorkflow(packageInfo, vc)
                  .thenCompose(v -> deploymentWorkflow(packageInfo, vc));
      return workflow;
   }

   /**
    * Handles the downloading of the plugin package.
    * In case of successful completion the onPluginPackageDownloadSucceeded will be called
    *
    * @param packageInfo - The plugin that will be downloaded.
    * @return a future that completes when the download has finished.
    */
   private CompletableFuture<Void> downloadWorkflow(final PluginPackageInfo packageInfo,
                                                    final VcInfo vc) {
      PluginDownloadTask task = new PluginDownloadTask(
            _pluginPackageLifecycleNotifier,
            _pluginDownloadService,
            packageInfo,
            CACHED_VC_PACKAGES_DIR
      );

      // whenComplete keeps the task's outcome, so the future returned here still fails after
      // onPluginPackageDownloadFailed has run.
      CompletableFuture<Void> future =
            CompletableFuture.runAsync(task, _executorService)
                  .whenComplete((result, exception) -> {
                     if (exception != null) {
                        onPluginPackageDownloadFailed(vc, packageInfo, exception);
                     } else {
                        onPluginPackageDownloadSucceeded(vc, packageInfo);
                     }
                  });
      return future;
   }

   /**
    * Handles the deployment of the plugin package.
    * Remote packages that are incompatible with the vCenter are not deployed
    * and the returned future completes exceptionally.
    * Otherwise the package is deployed asynchronously and, on success,
    * remote packages are configured and the state registry is updated.
    *
    * @param packageInfo - the package to deploy
    * @param vc          - the vCenter that the package is registered in
    * @return a future that completes when the deployment has finished
    */
   private CompletableFuture<Void> deploymentWorkflow(final PluginPackageInfo packageInfo, final VcInfo vc) {
      // An incompatible remote package gets no deployment. The failed future makes allOf fail, and
      // addPackages ignores that ExecutionException.
      if (packageInfo.isRemotePluginPackage() &&
          !_remotePluginCompatibilityChecker.isCompatible(packageInfo, vc)) {
         String message =
               String.format("Plugin package '%s' is incompatible with vCenter: '%s'. Skipping deployment.",
                             packageInfo.getPackageRef(), vc);
         _logger.info(message);
         _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.INCOMPATIBLE);
         CompletableFuture<Void> future = new CompletableFuture<>();
         future.completeExceptionally(new PluginDeploymentException(message));
         return future;
      }

      PluginDeployTask deployTask = new PluginDeployTask(_extensionService, packageInfo, vc);
      // DEPLOYING is set before the task is submitted, so the state does not stay DOWNLOADED while
      // the deploy task waits in the executor queue.
      _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.DEPLOYING);
      CompletableFuture<Void> future =
            CompletableFuture.runAsync(deployTask, _executorService)
                  .whenComplete((result, exception) -> {
                     if (exception != null) {
                        onPluginPackageDeploymentFailed(vc, packageInfo, exception);
                     } else {
                        try {
                           onPluginPackageDeploymentSucceeded(vc, packageInfo);
                        } catch (RuntimeException ex) {
                           // FAILED_CONFIGURE is recorded before the exception is passed on, so
                           // the state shows the failure even though only the log records the
                           // cause.
                           _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.FAILED_CONFIGURE);
                           _logger.error(String.format("Configuring plugin package: '%s' in vCenter: '%s' failed!",
                                                       packageInfo.getPackageRef(), vc), ex);
                           // rethrown so that the workflow completes exceptionally
                           throw ex;
                        }
                     }
                  });
      return future;
   }

   private void onPluginPackageDownloadSucceeded(final VcInfo vc, final PluginPackageInfo packageInfo) {
      _logger.info(String.format("Handling successfully downloaded plugin: '%s' registered in vCenter: '%s'.",
                                 packageInfo.getPackageRef(), vc));
      // DOWNLOADED is set inside whenComplete, before thenCompose starts the deployment step.
      _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.DOWNLOADED);
   }

   private void onPluginPackageDownloadFailed(final VcInfo vc,
                                              final PluginPackageInfo packageInfo,
                                              final Throwable exception) {
      _logger.error(String.format("Downloading plugin package: '%s' registered in vCenter: '%s' has failed.",
                                  packageInfo.getPackageRef(), vc), exception);
      // This state is what shouldDeployPackage later checks against the retry flag.
      _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.FAILED_DOWNLOAD);
   }

   private void onPluginPackageDeploymentSucceeded(final VcInfo vc, final PluginPackageInfo packageInfo) {
      //Proceed with registering the remote plugin
      boolean successfullyConfigured = true;
      // Local packages need no configuration and go straight to DEPLOYED.
      if (packageInfo.isRemotePluginPackage()) {
         _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.CONFIGURING);
         successfullyConfigured = processRemotePlugin(toRemote(packageInfo), vc);
      }

      if (successfullyConfigured) {
         _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.DEPLOYED);
         _logger.info(String.format("Handling successfully deployed plugin: '%s' registered in vCenter: '%s'.",
                                    packageInfo.getPackageRef(), vc));
      } else {
         _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.FAILED_CONFIGURE);
      }
   }

   private void onPluginPackageDeploymentFailed(final VcInfo vc,
                                                final PluginPackageInfo packageInfo,
                                                final Throwable exception) {
      _logger.error(String.format("Deployment of plugin package: '%s' registered in vCenter Server: '%s' has failed.",
                                  packageInfo.getPackageRef(), vc), exception);
      // A package in FAILED_DEPLOY is attempted again on the next addPackages call for it,
      // whatever the retry flag.
      _vcExtensionStateRegistry.update(packageInfo.getPackageRef(), VcExtensionStateRegistry.State.FAILED_DEPLOY);
   }

   /**
    * Checks every instance in the remote plugin registry against the given active instances per VC
    * guid. Each VC registration not listed as active is removed, and rules and extensions are
    * cleaned up as in uninstallRemotePluginInstances.
    */
   void uninstallRemotePlugins(Map<String, Set<RemotePluginInstance>> remotePluginsPerVc) {
      // get all registered plugin instances from the remote plugin registry
      Map<RemotePluginInstance, Set<VcInfo>> allInstances = _remotePluginRegistry.getAllGlobalRemotePluginInstances();
      uninstallRemotePluginInstances(allInstances, remotePluginsPerVc);
   }

   /**
    * Removes the registration of the specified plugin instances from the remote plugin registry
    * for each vCenter in which they are no longer active. If a plugin has no remaining instances
    * registered with any of the vCenters, its extension is removed and the appropriate listeners are notified.
    * Additionally, the method removes the proxy rules for servers that are no longer in use.
    *
    * @param instances          - the plugin instances to check, with the vCenters they are registered in
    * @param remotePluginsPerVc - the instances that are still active, per vCenter guid
    */
   private void uninstallRemotePluginInstances(
         final Map<RemotePluginInstance, Set<VcInfo>> instances,
         Map<String, Set<RemotePluginInstance>> remotePluginsPerVc) {

      Map<RemotePluginInstance, Set<RemotePluginServerInfo>> proxyRemovalCandidatesByInstance =
            new HashMap<RemotePluginInstance, Set<RemotePluginServerInfo>>();

      Map<PluginPackageId, PluginPackageInfo> pluginsToRemoveExtensionsFor =
            new HashMap<PluginPackageId, PluginPackageInfo>();

      for (Map.Entry<RemotePluginInstance, Set<VcInfo>> entry : instances.entrySet()) {
         RemotePluginInstance instance = entry.getKey();
         Set<VcInfo> vcInfos = entry.getValue();

         // Read before the unregister calls below, while the servers of every VC of the instance
         // are still recorded.
         Map<VcInfo, Set<RemotePluginServerInfo>> serversPerVc = _remotePluginRegistry.getGlobalPluginServersPerVc(instance);

         boolean hasActiveRegistration = false;
         for (VcInfo vcInfo : vcInfos) {
            // The active map is keyed by VC guid, so a VC counts as active when its guid matches,
            // whatever the other fields of its VcInfo.
            Set<RemotePluginInstance> pluginsForVc = remotePluginsPerVc.get(vcInfo.guid);
            if (pluginsForVc != null && pluginsForVc.contains(instance)) {
               // Registration for given plugin still exists in current vc, skip.
               hasActiveRegistration = true;
               continue;
            }

            _logger.info("Removing remote plugin instance " + instance + " from the plugin registry."
                  + " The extension registration in " + vcInfo.name + " has been updated or removed.");

            Set<RemotePluginServerInfo> serverCandidatesToRemoveProxyRulesFor =
                  proxyRemovalCandidatesByInstance.get(instance);
            if (serverCandidatesToRemoveProxyRulesFor == null) {
               serverCandidatesToRemoveProxyRulesFor = new HashSet<RemotePluginServerInfo>();
               proxyRemovalCandidatesByInstance.put(instance, serverCandidatesToRemoveProxyRulesFor);
            }
            // The servers this VC used become candidates; getServersForProxyRemoval later keeps
            // those that other VCs still use.
            serverCandidatesToRemoveProxyRulesFor.addAll(serversPerVc.get(vcInfo));

            _remotePluginRegistry.unregister(instance, vcInfo);
            _pluginInstanceLifecycleNotifier.dispatchInstanceEvent(vcInfo, instance, PluginPackageEvent.Type.UNDEPLOYED);
         }

         // The manifest server becomes a candidate only when none of the given VCs still uses the
         // instance, and the extension is removed only when no instance of the package remains in
         // any VC.
         if (!hasActiveRegistration) {
            proxyRemovalCandidatesByInstance.get(instance).add(instance.getPluginManifestServerInfo());
            if (_remotePluginRegistry.getAnyGlobalInstanceForPlugin(instance.getPackageRef()) == null) {
               PluginPackageInfo pluginPackageInfo = _extensionService.getPluginPackageInfo(instance.getPackageRef());
               pluginsToRemoveExtensionsFor.put(instance.getPackageRef(), pluginPackageInfo);

               // UNDEPLOYING is sent per package before the extension is removed; UNDEPLOYED
               // follows once for all of them after removal.
               _pluginPackageLifecycleNotifier.dispatchPackageEvent(pluginPackageInfo, PluginPackageEvent.Type.UNDEPLOYING);
            }
         }
      }

      Map<RemotePluginInstance, Set<RemotePluginServerInfo>> serversForProxyRemoval =
            getServersForProxyRemoval(proxyRemovalCandidatesByInstance);

      if (!serversForProxyRemoval.isEmpty()) {
         _remotePluginRpxService.removeProxyRules(serversForProxyRemoval);
      }

      if (!pluginsToRemoveExtensionsFor.isEmpty()) {
         Set<PluginPackageId> pluginIdsToRemoveExtensionsFor = pluginsToRemoveExtensionsFor.keySet();
         _logger.info("Removing extensions for remote plugins " + pluginIdsToRemoveExtensionsFor
               + " as none of their instances are currently registered with any of the VCs.");
         _extensionService.removeRemotePluginPackages(pluginIdsToRemoveExtensionsFor);

         _pluginPackageLifecycleNotifier.dispatchPackageEvent(new ArrayList<PluginPackageInfo>(pluginsToRemoveExtensionsFor.values()), PluginPackageEvent.Type.UNDEPLOYED);
      }
   }

   /**
    * Subtracts the servers that the instance still uses in any VC from each candidate set, and
    * drops instances with nothing left. For example, candidates {s1, s2, m} with active {s2} give
    * {s1, m}.
    */
   private Map<RemotePluginInstance, Set<RemotePluginServerInfo>> getServersForProxyRemoval(
         final Map<RemotePluginInstance, Set<RemotePluginServerInfo>> candidates) {
      Map<RemotePluginInstance, Set<RemotePluginServerInfo>> result =
            new HashMap<RemotePluginInstance, Set<RemotePluginServerInfo>>();
      for (Map.Entry<RemotePluginInstance, Set<RemotePluginServerInfo>> entry : candidates.entrySet()) {
         Set<RemotePluginServerInfo> currentlyActiveServers
               = _remotePluginRegistry.getCombinedGlobalPluginServers(entry.getKey());
         Set<RemotePluginServerInfo> serversToRemoveRulesFor = new HashSet<>(entry.getValue());
         serversToRemoveRulesFor.removeAll(currentlyActiveServers);

         if (!serversToRemoveRulesFor.isEmpty()) {
            result.put(entry.getKey(), serversToRemoveRulesFor);
         }
      }

      return result;
   }

   private String getPackageDirName(final PluginPackageId packageRef) {
      // The name is built from the string forms of product and version, joined by a hyphen;
      // isPackageRegisteredWithVc and deletePackageDir both rely on this form.
      return packageRef.product() + "-" + packageRef.version();
   }

   private File getPackageDir(String packageDirName) {
      File packagesDir = getPackagesCacheDir();
      File packageDir = new File(packagesDir, packageDirName);
      return packageDir;
   }

   /**
    * The absolute cache directory: the client app data folder joined with the relative cache path.
    */
   protected File getPackagesCacheDir() {
      return Paths.get(
            Environment.clientAppDataFolder(),
            CACHED_VC_PACKAGES_DIR
      ).toFile();
   }

   private void deletePackageDir(PluginPackageId packageRef) {
      File packageDir = getPackageDir(getPackageDirName(packageRef));
      // A missing directory is not an error; nothing is deleted or logged.
      if (packageDir.exists()) {
         _logger.info("Delete vc package directory '" + packageDir + "' because the package is undeployed.");
         FileUtil.deleteDir(packageDir);
      }
   }

   /**
    * Returns the maximum time, in minutes, to wait for the deployment workflows of one call to finish.<br>
    * If nothing valid is set in the configuration returns {@link #DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES}
    *
    * @return the deployment timeout in minutes.
    */
   private long getPluginDeployTimeout() {
      try {
         String deployTimeout = _configurationService.getProperty(DEPLOYMENT_TIMEOUT_PROP_NAME);

         if (!StringUtils.isNotEmpty(deployTimeout)) {
            return DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES;
         }

         long timeout = Long.parseLong(deployTimeout);
         if (timeout < 1) {
            return DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES;
         }
         return timeout;
      } catch (Exception e) {
         //NumberFormatException, NullPointerException, IllegalArgumentException
         _logger.error("Invalid " + DEPLOYMENT_TIMEOUT_PROP_NAME + " value in webclient.properties ", e);
         return DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES;
      }
   }

   private RemotePluginInstance buildRemotePluginFromVcPackage(VcRemotePluginPackageInfo remotePluginPackageInfo) {
      // The instance carries only the package reference and the manifest server; the additional
      // servers are passed separately when it is registered.
      return new RemotePluginInstance(remotePluginPackageInfo.getPackageRef(),
                                      remotePluginPackageInfo.pluginManifestServerInfo);
   }

   /**
    * Dispatches a failed-and-removed event for previously known packages that are
    * no longer discovered in any VC and are not deployed: remote packages without
    * instances in {@link #_remotePluginRegistry} and local packages not deployed in
    * {@link #_extensionService} ({@link #isPackageAlreadyDeployed(PluginPackageId)}).
    *
    * @param discoveredVcPackages - all discovered plugins per each VC
    * @param knownPackages        - the packages known per VC before the discovery
    */
   private void removeFailedAndUnregisteredPlugins(
         final List<DiscoveredVcPackages> discoveredVcPackages,
         final Map<VcInfo, Set<PluginPackageInfo>> knownPackages) {
      Set<PluginPackageId> allDiscoveredPackageRefs = new HashSet<>();

      for (DiscoveredVcPackages vcPackage : discoveredVcPackages) {
         for (PluginPackageInfo localPlugin : vcPackage.localPlugins) {
            allDiscoveredPackageRefs.add(localPlugin.getPackageRef());
         }

         for (VcRemotePluginPackageInfo remotePlugin : vcPackage.remotePlugins) {
            allDiscoveredPackageRefs.add(remotePlugin.getPackageRef());
         }
      }

      // known packages that are not discovered anymore and are not deployed are reported as removed
      // for remote packages, deployed means there is at least one remote plugin instance that belongs to that package
      // for local packages, deployed means that it has been correctly registered with the extension service
      for (Map.Entry<VcInfo, Set<PluginPackageInfo>> ppisPerVc : knownPackages.entrySet()) {
         for (PluginPackageInfo ppi : ppisPerVc.getValue()) {
            if (!allDiscoveredPackageRefs.contains(ppi.getPackageRef()) &&
                (ppi.isRemotePluginPackage() && _remotePluginRegistry.getGlobalRemotePluginInstances(ppi.getPackageRef()).isEmpty()
                 || (ppi.isLocalPluginPackage() && !isPackageAlreadyDeployed(ppi.getPackageRef())))) {
               _pluginPackageLifecycleNotifier.dispatchPackageEvent(ppi, PluginPackageEvent.Type.FAILED_REMOVED);
            }
         }
      }
   }

   /**
    * Checks whether a plugin package is deployed for the given VC.
    * Local packages are checked in the extension service, remote packages
    * by their instance registered for the VC.
    *
    * @param ppi - the plugin package to check
    * @param vc  - the VC the package is registered in
    * @return true if the package is deployed, false otherwise
    */
   private boolean isPluginSuccessfullyDeployedOnVc(final PluginPackageInfo ppi, final VcInfo vc) {
      // Local packages ignore the VC, because a deployed local package serves every VC that lists
      // it. Remote packages are looked up by the VC's guid.
      if (ppi.isLocalPluginPackage()) {
         // Check the PPI as local packages are shared for many vCenters.
         PluginPackageInfo deployedPpi = _extensionService.getPluginPackageInfo(ppi.getPackageRef());
         return deployedPpi != null;
      }

      return _remotePluginRegistry.getGlobalPluginInstanceForVc(ppi.getPackageRef(), vc.guid) != null;
   }


   /**
    * A plain cast; it throws ClassCastException for any other kind of package info, so callers
    * check the kind first.
    */
   private static VcRemotePluginPackageInfo toRemote(final PluginPackageInfo ppi) {
      return (VcRemotePluginPackageInfo)ppi;
   }

   /**
    * Duplicate ids collapse into one entry, and an empty collection gives an empty set.
    */
   private static Set<PluginProductId> toPluginProductIds(final Collection<String> stringIds) {
      Set<PluginProductId> productIds = new HashSet<PluginProductId>();
      for (String id : stringIds) {
         productIds.add(new PluginProductId(id));
      }
      return productIds;
   }

}
