/*
 * Finds plugin packages on VCs and hands them to subclasses through addPackages,
 * redeployPluginPackage and retryFailedPackages. deployNewPackages takes one of three paths: with
 * a user HTTP session and auto discovery on, it uses the VCs tracked by a background sync; with a
 * session and auto discovery off, it uses the session's startup linked VC groups; without a
 * session, it logs in to the VcSource VCs as the service principal, discovers, then logs out. With
 * auto discovery on, the constructor starts a self-rescheduling task that diffs VcSource against
 * _trackedVcServices, logs in to added or upgraded VCs, and posts a change event and a cleanup
 * event whose subscriber logs out of stale VCs. The first deployment waits up to one minute on a
 * one-shot latch that the sync opens.
 */
package com.vmware.vise.plugin.extension;

import com.google.common.eventbus.Subscribe;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageSource;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.extension.discovery.VcPackagesDiscoverer;
import com.vmware.vise.plugin.extension.event.VcChangesEvent;
import com.vmware.vise.plugin.extension.propertycollector.VcExtensionPropertyCollector;
import com.vmware.vise.plugin.model.DiscoveredVcPackages;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Plugin package source that deploys the plugins discovered on VCs through
 * {@link VcService}.
 */
abstract class VcPluginPackageManager
         implements PluginPackageSource {

   /**
    * Timeout waiting for VCs to be discovered at the start in minutes.
    */
   private static final long INITIAL_VC_DISCOVERY_TIMEOUT_MINUTES = 1;

   /**
    * Configurable interval in minutes between two syncs of the discovered VCs.
    */
   protected static final String VC_SYNC_DELAY_PROP = "plugin.auto.discovery.vc.sync.interval";

   /**
    * Configurable property to enable plugin auto discovery feature.
    */
   protected static final String PLUGIN_AUTO_DISCOVERY_ENABLED_PROP = "plugin.auto.discovery.enabled";

   /**
    * Configurable property to enable/disable the detection of VC upgrades.
    */
   protected static final String PLUGIN_VCS_UPGRADE_DETECTION_ENABLED_PROP = "plugin.vc.upgrade.detection.enabled";

   /**
    * getClass() makes the logs carry the concrete subclass name.
    */
   protected final Log _logger = LogFactory.getLog(this.getClass());

   /**
    * {@link ServicePrincipal} registered in SSO for this endpoint.
    */
   private final ServicePrincipal _servicePrincipal;
   /**
    * The VCs we will collect plugin packages from.
    */
   private final VcSource _vcSource;
   /**
    * For checking VC and plugin compatibility.
    */
   private final VcServiceCompatibilityChecker _vcCompatibilityChecker;
   /**
    * Used for SSL connection to VCs.
    */
   private final SSLConfigurationProvider _sslConfigurationProvider;
   /**
    * For discovering VC plugins and configuring retrieved data.
    */
   final VcPackagesDiscoverer _vcPackagesDiscoverer;

   final VcExtensionPropertyCollector _vcExtensionPropertyCollector;

   /**
    * Defaults to true; it decides whether the constructor starts the VC sync and which path
    * deployNewPackages takes when a session exists.
    */
   final boolean _pluginAutoDiscoveryEnabled;

   /**
    * Defaults to true; when false the sync never compares versions, so the upgraded map it posts
    * is always empty.
    */
   final boolean _pluginVcUpgradeDetectionEnabled;

   /**
    * Carries the sync manager's subscription and the change and cleanup events; both public entry
    * points call verifyBusThread on it first.
    */
   private final PluginDiscoveryEventBus _pluginDiscoveryEventBus;

   /**
    * Tracks the logged in VCs by service GUID, together with the server info
    * they were discovered with.
    */
   private final Map<String, Pair<VcService, ServerInfoEx>> _trackedVcServices =
            new ConcurrentHashMap<String, Pair<VcService, ServerInfoEx>>();

   /**
    * Latch that can only be opened once when the initial VCs on login have been
    * acquired.
    */
   private final CountDownLatch _initialVcsDiscovered = new CountDownLatch(1);

   /**
    * Set to 'true' if this is our first login, i.e. we are starting up the
    * client.
    */
   protected boolean _firstUserLogin = true;

   private final SidecarUrlService _sidecarUrlService;

   /**
    * Passed through to every VC login, together with the sidecar service.
    */
   private final ConfigurationService _configurationService;

   /**
    * Ctor.
    */
   public VcPluginPackageManager(
            final @Nonnull ServicePrincipal servicePrincipal,
            final @Nonnull VcSource vcSource,
            final @Nonnull VcServiceCompatibilityChecker vcCompatibilityChecker,
            final @Nonnull SSLConfigurationProvider sslConfigurationProvider,
            final @Nonnull VcPackagesDiscoverer vcPackagesDiscoverer,
            final @Nonnull VcExtensionPropertyCollector vcExtensionPropertyCollector,
            final @Nonnull PluginDiscoveryEventBus pluginDiscoveryEventBus,
            final @Nonnull ScheduledExecutorService pluginVcDiscoveryExecutor,
            final @Nonnull ConfigurationService configurationService,
            final @Nonnull SidecarUrlService sidecarUrlService) {
      // Of the arguments, only sidecarUrlService and servicePrincipal are null-checked here.
      Validate.notNull(sidecarUrlService);
      _servicePrincipal = Validate.notNull(servicePrincipal);
      _vcSource = vcSource;
      _vcCompatibilityChecker = vcCompatibilityChecker;
      _sslConfigurationProvider = sslConfigurationProvider;
      _vcPackagesDiscoverer = vcPackagesDiscoverer;
      _vcExtensionPropertyCollector = vcExtensionPropertyCollector;
      _pluginDiscoveryEventBus = pluginDiscoveryEventBus;
      _sidecarUrlService = sidecarUrlService;
      _configurationService = configurationService;

      final boolean pluginAutoDiscoveryEnabled =
            PropertyUtil.getBooleanProperty(configurationService,
                  PLUGIN_AUTO_DISCOVERY_ENABLED_PROP, true);
      _pluginAutoDiscoveryEnabled = pluginAutoDiscoveryEnabled;

      _pluginVcUpgradeDetectionEnabled = PropertyUtil
            .getBooleanProperty(configurationService, PLUGIN_VCS_UPGRADE_DETECTION_ENABLED_PROP, true);

      // The sync is started from inside the constructor, so its first run can overlap the rest of
      // construction; the task reads only fields that are already assigned above this point.
      if (pluginAutoDiscoveryEnabled) {
         final PluginVcSyncManager vcSyncManager =
               new PluginVcSyncManager(pluginVcDiscoveryExecutor,
                     PropertyUtil.getLongProperty(configurationService, VC_SYNC_DELAY_PROP, 5));
         vcSyncManager.startVcSync();
      }
   }

   @Override
   public void deployNewPackages() {
      _pluginDiscoveryEventBus.verifyBusThread();

      if (!isEnabled()) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("VcPluginPackageManager is not enabled.");
         }

         return;
      }

      // The thread's context class loader is set to this class's loader while discovery and
      // deployment run, and the finally block restores the caller's loader even if deployment
      // throws.
      final ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(VcPluginPackageManager.class.getClassLoader());
         // Passing false means no session is created, so a call made outside a user request takes
         // the solution-user path.
         HttpSession session = getCurrentUserSession();

         if (session != null) {
            if (_pluginAutoDiscoveryEnabled) {
               deployWithAutoDiscovery();
            } else {
               // Deploy using the linked VCs of the user session.
               deployAsWebUser(session);
            }
         } else {
            // No http session available
            deployAsSolutionUser();
         }
      } finally {
         Thread.currentThread().setContextClassLoader(oldClassLoader);
      }
   }

   @Override
   public void redeployPackage(final PluginPackageId pluginRef) {
      _pluginDiscoveryEventBus.verifyBusThread();

      if (!isEnabled()) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("VcPluginPackageManager is not enabled.");
         }

         return;
      }

      final ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(VcPluginPackageManager.class.getClassLoader());
         HttpSession session = getCurrentUserSession();
         if (session != null) {
            // Redeploy always uses the session's startup linked VC groups, even when auto
            // discovery is on, and it requires a session.
            final LinkedVcGroup[] groups = getStartupLinkedVcGroups(session);

            final List<VcService> vcServices = new LinkedList<>();
            for (LinkedVcGroup linkedGroup : groups) {
               vcServices.addAll(linkedGroup.getVcServices());
            }

            final List<DiscoveredVcPackages> discoveredVcPackages = _vcPackagesDiscoverer.discoverVcPackages(vcServices);

            redeployPluginPackage(discoveredVcPackages, pluginRef);
         } else {
            _logger.warn("Can not redeploy package without an established session.");
         }
      } finally {
         Thread.currentThread().setContextClassLoader(oldClassLoader);
      }
   }

   /**
    * Adds the discovered packages to the deployment model.
    */
   protected abstract void addPackages(List<DiscoveredVcPackages> discoveredVcPackages);

   /**
    * Redeploy plugin package.
    */
   protected abstract void redeployPluginPackage(List<DiscoveredVcPackages> discoveredVcPackages,
         PluginPackageId pluginRef);

   /**
    * Retries to deploy any failed packages.
    */
   protected abstract void retryFailedPackages(final Collection<VcService> vcServices);

   /**
    * @return true iff this component is enabled.
    */
   protected boolean isEnabled() {
      // Subclasses can override this to turn off both deployNewPackages and redeployPackage.
      return true;
   }

   /**
    * Returns the current user's HTTP session, or null if there is none.
    */
   protected HttpSession getCurrentUserSession() {
      return SessionUtil.getHttpSession(false);
   }

   /**
    * Called from a Logged in user session.
    */
   protected void deployAsWebUser(@Nonnull final HttpSession session) {
      // The services of all groups are flattened into one list so discovery runs once across them.
      final LinkedVcGroup[] groups = getStartupLinkedVcGroups(session);

      final List<VcService> vcServices = new LinkedList<>();
      for (LinkedVcGroup linkedGroup : groups) {
         vcServices.addAll(linkedGroup.getVcServices());
      }
      final List<DiscoveredVcPackages> discoveredVcPackages = _vcPackagesDiscoverer.discoverVcPackages(vcServices);

      addPackages(discoveredVcPackages);
   }


   /**
    * Returns the startup linked VC groups of the given session.
    */
   protected LinkedVcGroup[] getStartupLinkedVcGroups(final HttpSession session) {
      // Reads the registry attached to the session; the groups come from its utilities.
      final LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry(session);
      return registry.getUtils().getStartupLinkedVcGroups();
   }

   /**
    * Called when there is no user session. Does nothing if auto discovery is
    * enabled.
    */
   protected void deployAsSolutionUser() {
      // With auto discovery on, the sync task owns the VC logins, so this path does nothing.
      if (_pluginAutoDiscoveryEnabled) {
         return;
      }

      // These logins belong to this call alone and are never added to _trackedVcServices.
      final List<VcServiceImpl> vcServices =
         VcExtensionUtil.loginToVcs(_servicePrincipal, _vcSource.getVcs(),
            _sslConfigurationProvider, _vcCompatibilityChecker,
            false,
            _sidecarUrlService,
            _configurationService);

      _logger.info("Starting plugin discovery for VCs: " + vcServices);

      // The finally block logs out of these temporary sessions even when discovery or addPackages
      // throws.
      try {
         final List<DiscoveredVcPackages> discoveredVcPackages =
               _vcPackagesDiscoverer.discoverVcPackages(vcServices);

         addPackages(discoveredVcPackages);
      } finally {
         VcExtensionUtil.logoutFromVcs(vcServices);
      }
   }

   /**
    * Used when auto discovery is enabled.
    */
   private void deployWithAutoDiscovery() {
      // The first call does a full discovery and add; later calls only retry failed packages
      // against the VCs tracked at that moment.
      if (_firstUserLogin) {
         _logger.info("Starting initial plugin deployment.");
         final long startTime = System.nanoTime();

         try {
            // Wait for the VCs to be discovered.
            if (!_initialVcsDiscovered.await(INITIAL_VC_DISCOVERY_TIMEOUT_MINUTES,
                  TimeUnit.MINUTES)) {
               _logger.warn("Timed out waiting to discover the initial VCs for plugin discovery.");
            }
         } catch (InterruptedException ex) {
            // Reset the interrupted status.
            Thread.currentThread().interrupt();

            _logger.error("Interrupted while discovering initial VCs.", ex);
         }

         // Snapshot of the tracked services; the ConcurrentHashMap view is weakly consistent, so
         // an update from a concurrent sync may or may not appear.
         final List<VcService> vcServices =
            _trackedVcServices.values().stream()
               .map(Pair::getKey)
               .collect(Collectors.toList());

         _logger.info("Installing initial plugins for VCs: " + vcServices);
         final List<DiscoveredVcPackages> vcPackages =
            _vcPackagesDiscoverer.discoverVcPackages(vcServices);

         addPackages(vcPackages);
         // The flag is cleared only after addPackages returns, so if it throws, the next call
         // repeats the initial deployment.
         _firstUserLogin = false;

         // The elapsed time is measured with nanoTime and converted to milliseconds.
         _logger.info(String.format("Initial plugin deployment took %d ms.",
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)));
      } else {
         retryFailedPackages(_trackedVcServices.values().stream()
               .map(Pair::getKey)
               .collect(Collectors.toList()));
      }
   }

   /**
    * Syncs the tracked VCs with the VCs of the {@link VcSource}. Runs on the
    * {@link ScheduledExecutorService} given at construction.
    */
   private class PluginVcSyncManager {
      private final ScheduledExecutorService _syncExecutor;
      /**
       * Delay in minutes between one run finishing and the next starting.
       */
      private final long _syncInternal;

      /**
       * Ctor.
       *
       * @param executor instance used to schedule the sync task.
       * @param syncInterval period of rescheduling after the task completes in
       *           minutes.
       */
      private PluginVcSyncManager(
            final ScheduledExecutorService executor, final long syncInterval) {
         // Registering makes the @Subscribe method cleanUpVcs receive the VcCleanupEvent posts.
         _pluginDiscoveryEventBus.register(this);

         _syncExecutor = executor;
         _syncInternal = syncInterval;
      }

      /**
       * Starts the discovery of VCs. When done it will reschedule itself using
       * the given {@link ScheduledExecutorService} so that is it called at the
       * specified syncInterval.
       */
      private void startVcSync() {
         // The first run starts with zero delay; each run schedules the next, so runs never
         // overlap.
         _syncExecutor.schedule(syncVcsTask(), 0, TimeUnit.MINUTES);
      }

      /**
       * Periodically invoked task that aligns the discovered VCs.
       */
      private Runnable syncVcsTask() {
         return new Runnable() {
            @Override
            public void run() {
               try {
                  // Each source VC and its peers are flattened into one map keyed by service GUID,
                  // and a GUID seen twice keeps the later entry. Example: source A with peers B
                  // and C gives keys A, B and C.
                  final Map<String, ServerInfoEx> currentVcsByGuid = new HashMap<>();
                  for (ServerInfoEx serverInfo : _vcSource.getVcs()) {
                     currentVcsByGuid.put(serverInfo.serviceGuid, serverInfo);
                     for (ServerInfoEx peerVc : serverInfo.peers) {
                        currentVcsByGuid.put(peerVc.serviceGuid, peerVc);
                     }
                  }

                  final List<VcService> addedVcServices = new ArrayList<>();
                  // Added is current minus tracked. Example: tracked {A,B} and current {B,C} give
                  // added {C} and removed {A}.
                  final Set<String> addedVcGuids = new HashSet<>(currentVcsByGuid.keySet());
                  addedVcGuids.removeAll(_trackedVcServices.keySet());
                  for (String serverGuid : addedVcGuids) {
                     _logger.info("Detected added VC " + serverGuid);
                     final ServerInfoEx currentServerInfo = currentVcsByGuid.get(serverGuid);
                     final VcServiceImpl vcService =
                           VcExtensionUtil.loginToVc(
                              _servicePrincipal,
                              currentServerInfo,
                              _sslConfigurationProvider,
                              _vcCompatibilityChecker,
                              true,
                              _sidecarUrlService,
                              _configurationService);

                     // A failed login (null) is not tracked, so the GUID shows up as added again
                     // on the next run and the login is retried.
                     if (vcService != null) {
                        _trackedVcServices.put(serverGuid, ImmutablePair.of(vcService, currentServerInfo));
                        addedVcServices.add(vcService);
                     }
                  }

                  final List<VcService> removedVcServices = new ArrayList<>();
                  final List<VcService> vcsToCleanUp = new ArrayList<>();
                  final Set<String> removedVcGuids = new HashSet<>(_trackedVcServices.keySet());
                  removedVcGuids.removeAll(currentVcsByGuid.keySet());
                  for (String serverGuid : removedVcGuids) {
                     _logger.info("Detected removed VC " + serverGuid);
                     // A removed VC goes both into the change event and into the cleanup list, so
                     // listeners hear of it before its session is logged out.
                     final VcService vcService = _trackedVcServices.remove(serverGuid).getKey();
                     if (vcService != null) {
                        removedVcServices.add(vcService);
                        vcsToCleanUp.add(vcService);
                     }
                  }

                  final Map<VcService, VcService> upgradedVcServices = new HashMap<>();
                  // Runs after adds and removes, so a VC added in this pass is compared with the
                  // server info it was just stored with and never counts as upgraded in the same
                  // pass.
                  if (_pluginVcUpgradeDetectionEnabled) {
                     for (Map.Entry<String, ServerInfoEx> entry : currentVcsByGuid.entrySet()) {
                        final String vcGuid = entry.getKey();
                        final ServerInfoEx currentVcServerInfo = entry.getValue();
                        final Pair<VcService, ServerInfoEx> knownVcServiceInfo = _trackedVcServices.get(vcGuid);
                        if (knownVcServiceInfo == null) {
                           continue;
                        }
                        final ServerInfoEx knownVc = knownVcServiceInfo.getValue();
                        if (knownVc == null) {
                           continue;
                        }

                        final Version currentVersion = new Version(currentVcServerInfo.version);
                        final Version knownVersion = new Version(knownVc.version);

                        // Any version difference counts, whether higher or lower, because only
                        // compareTo != 0 is tested.
                        if (currentVersion.compareTo(knownVersion) != 0) {
                           _logger.info(String.format(
                                    "Detected upgrade of VC %s from version %s to %s",
                                    vcGuid, knownVersion, currentVersion));

                           final VcServiceImpl upgradedVcService =
                                 VcExtensionUtil.loginToVc(_servicePrincipal, currentVcServerInfo,
                                       _sslConfigurationProvider, _vcCompatibilityChecker,
                                       true,
                                       _sidecarUrlService,
                                       _configurationService);

                           // If login to the new version fails, the old service and server info
                           // stay, so the mismatch is found again on the next run.
                           if (upgradedVcService != null) {
                              final VcService knownVcService = _trackedVcServices.get(vcGuid).getKey();
                              // The old service is queued for logout, and the map pairs it with
                              // its replacement for listeners.
                              vcsToCleanUp.add(knownVcService);

                              _trackedVcServices.put(vcGuid, ImmutablePair.of(upgradedVcService, currentVcServerInfo));
                              upgradedVcServices.put(knownVcService, upgradedVcService);
                           }
                        }
                     }
                  }

                  // Reached only when the steps above did not throw; later runs count down a latch
                  // that is already at zero and change nothing.
                  _initialVcsDiscovered.countDown();

                  VcChangesEvent vcChangesEvent = new VcChangesEvent();
                  vcChangesEvent.addedVcServices = addedVcServices;
                  vcChangesEvent.removedVcServices = removedVcServices;
                  vcChangesEvent.upgradedVcServices = upgradedVcServices;
                  // The change event is posted only when something was added, removed or upgraded.
                  if (!addedVcServices.isEmpty() || !removedVcServices.isEmpty() || !upgradedVcServices.isEmpty()) {
                     _pluginDiscoveryEventBus.post(vcChangesEvent);
                  }

                  // Logging out of the stale VCs is done by the event bus subscriber.
                  if (!vcsToCleanUp.isEmpty()) {
                     // The cleanup event is posted after the change event and covers both removed
                     // VCs and VCs replaced by an upgrade.
                     _pluginDiscoveryEventBus.post(
                           new VcCleanupEvent(vcsToCleanUp));
                  }
               } catch (Exception ex) {
                  // Catching Exception keeps the rescheduling below reachable after a failed run.
                  _logger.error("An unexpected exception while aligning VCs.", ex);
               }

               // A fresh Runnable is created for each run.
               _syncExecutor.schedule(syncVcsTask(), _syncInternal, TimeUnit.MINUTES);
            }
         };
      }

      @Subscribe
      private void cleanUpVcs(final VcCleanupEvent vcCleanupEvent) {
         for (VcService vc : vcCleanupEvent.vcsToCleanup) {
            // Every service in a cleanup event comes from loginToVc, which returns VcServiceImpl,
            // so the cast holds.
            VcExtensionUtil.logoutFromVc((VcServiceImpl) vc);
         }
      }
   }

   /**
    * Carries the services to log out from the sync task to its own subscriber over the event bus.
    */
   private static class VcCleanupEvent {
      private final List<VcService> vcsToCleanup;

      private VcCleanupEvent(List<VcService> vcsToCleanup) {
         this.vcsToCleanup = vcsToCleanup;
      }
   }
}
