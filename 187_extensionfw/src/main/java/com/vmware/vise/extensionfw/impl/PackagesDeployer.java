package com.vmware.vise.extensionfw.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vise.extensionfw.BundleDeployer;
import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.ExtensionManager;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginValidationInfo;
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PackagesDeployer {
   private static final Log _logger = LogFactory.getLog(PackagesDeployer.class);

   /**
    * Configuration key that overrides the deployment timeout.
    */
   private static final String DEPLOYMENT_TIMEOUT_PROP_NAME = "newPlugins.deployTimeout";
   private static final int PRODUCTION_DEPLOYMENT_TIMEOUT = 20;
   private static final TimeUnit PRODUCTION_DEPLOYMENT_TIMEOUT_UNIT = TimeUnit.MINUTES;

   /**
    * Timeout after which the process of waiting for the next deployment process to finish will
    * abort.
    */
   protected int deploymentTimeout = PRODUCTION_DEPLOYMENT_TIMEOUT;

   /**
    * The time unit corresponding to {@link #deploymentTimeout}.
    */
   protected TimeUnit deploymentTimeoutUnit = PRODUCTION_DEPLOYMENT_TIMEOUT_UNIT;

   /**
    * Abstraction over the {@link ExecutorService} thread pool which enables tracking of completed
    * deployments.
    */
   protected CompletionService<Boolean> completionService;

   /**
    * Deploy the packages contained in the {@code deployData} container if all the package
    * dependencies are satisfied.
    *
    * Any packages with unsatisfied dependencies will not be deployed. The
    * <strong>dependency-free</strong> or <strong>pending</strong> state of packages which are not
    * successfully deployed is not revealed.
    *
    * @param extensionManager Manager instance used to process the successful packages.
    * @param configurationService needed to get the deployment timeout value
    * @param pluginDeployExecutorService the thread pool handling the asynchronous deployment of
    *           packages.
    * @param bundleDeployer Used to deploy package contained bundles.
    * @param deployData Information about deployed packages. Holds resources needed in order to
    *           deploy packages, for example installed folders.
    * @param deployedPackages A set that receives the references of all deployed packages.
    * @param deployedBundles A set that receives the references of all deployed bundles.
    * @param pluginValidationSchema Maps plug-in references to their validation information.
    * @param lifecycleNotifier used to dispatch plug-in deployment events
    * @return The set of deployed packages.
    */
   public static Set<PluginPackageId> deploy(final ExtensionManager extensionManager,
         final ConfigurationService configurationService,
         final ExecutorService pluginDeployExecutorService, BundleDeployer bundleDeployer,
         List<PackageDeployData> deployData, Set<PluginPackageId> deployedPackages,
         Set<IdVersionPair> deployedBundles, DeploymentEventLogger eventLogger,
         final Map<PluginPackageId, PluginValidationInfo> pluginValidationSchema,
         final PluginPackageEventNotifier lifecycleNotifier) {

      PackagesDeployer deployer = new PackagesDeployer(extensionManager, configurationService,
            pluginDeployExecutorService, bundleDeployer, deployData, deployedPackages,
            deployedBundles, eventLogger, pluginValidationSchema, lifecycleNotifier);
      return deployer.deploy();
   }

   private final ExtensionManager _extensionManager;
   private final List<PackageDeployData> _deployData;
   private final BundleDeployer _bundleDeployer;
   private final Set<PluginPackageId> _deployedPackages;
   private final Set<IdVersionPair> _deployedBundles;
   private final DeploymentEventLogger _eventLogger;
   private final PluginPackageEventNotifier _lifecycleNotifier;
   private final Map<PluginPackageId, PluginValidationInfo> _pluginValidationSchema;

   protected PackagesDeployer(final ExtensionManager extensionManager,
         final ConfigurationService configurationService,
         final ExecutorService pluginDeployExecutorService, BundleDeployer bundleDeployer,
         List<PackageDeployData> deployData, Set<PluginPackageId> deployedPackages,
         Set<IdVersionPair> deployedBundles, DeploymentEventLogger eventLogger,
         final Map<PluginPackageId, PluginValidationInfo> pluginValidationSchema,
         final PluginPackageEventNotifier lifecycleNotifier) {
      _extensionManager = extensionManager;
      // Each deployer wraps the executor in its own completion service, so only completions of
      // this deployer's tasks are seen here.
      completionService = new ExecutorCompletionService<Boolean>(pluginDeployExecutorService);
      _bundleDeployer = bundleDeployer;
      _deployData = deployData;
      _deployedPackages = deployedPackages;
      _deployedBundles = deployedBundles;
      _eventLogger = eventLogger;
      // The timeout override is read only when a configuration service is given. Its unit stays
      // minutes, so the default waits 20 minutes for each completion.
      if (configurationService != null) {
         deploymentTimeout = PropertyUtil.getIntProperty(configurationService,
               DEPLOYMENT_TIMEOUT_PROP_NAME, PRODUCTION_DEPLOYMENT_TIMEOUT);
      }
      _lifecycleNotifier = lifecycleNotifier;
      _pluginValidationSchema = pluginValidationSchema;
   }

   /**
    * Starts the deployment process.
    *
    * @return The set of deployed packages.
    */
   protected Set<PluginPackageId> deploy() {
      // Holds the references to all packages that have been deployed with success during the
      // execution of this method.
      Set<PluginPackageId> deployedRefs = new HashSet<PluginPackageId>();

      // Holds all packages that have been enqueued or will be enqueued for deployment once
      // they are dependency free.
      Collection<PackageDeployData> waitingPackages = reducePackagesToDeploy();

      // Holds references to deployments that have been enqueued for execution. The mapping contains
      // Futures as keys and package references as values.
      Map<Future<Boolean>, PluginPackageId> pendingDeployments =
            new IdentityHashMap<Future<Boolean>, PluginPackageId>();

      // Each pass re-evaluates the waiting packages against the packages deployed so far, because
      // every completed deployment can satisfy the dependencies of others. The loop ends only when
      // nothing is waiting.
      while (!waitingPackages.isEmpty()) {
         // Select the subset of packages that should be submitted for deployment.
         Collection<PackageDeployData> readyPackages = extractReadyPackages(waitingPackages);

         // Nothing can become ready without a pending deployment finishing, so the remaining
         // packages can never deploy. They are reported once and dropped, which also ends the
         // loop.
         if (readyPackages.isEmpty() && pendingDeployments.isEmpty()) {
            // No packages ready to deploy and no packages under deployment.
            logUnsatisfiedDependencies(waitingPackages);
            waitingPackages.clear();
            continue;
         }

         // Queue the selected packages for deployment.
         waitingPackages.removeAll(readyPackages);
         Map<Future<Boolean>, PluginPackageId> enqueuedDeployments =
               enquePackageDeployments(readyPackages);
         pendingDeployments.putAll(enqueuedDeployments);
         // The loop blocks for only one completion at a time, so newly deployed packages are added
         // to the dependency check as soon as possible.
         if (!pendingDeployments.isEmpty()) {
            // At least one deployment is pending. Only wait for one pending deployment to
            // finish, and re-evaluate the packages on each iteration.
            try {
               Future<Boolean> future = waitForCompletedDeployment();
               // A null result means no deployment finished within the timeout. Every pending
               // deployment is then reported as failed, interrupted and forgotten, so the packages
               // that depend on them end up in the unsatisfied set.
               if (future == null) {
                  _logger.error("Package deployer timed out waiting for "
                        + buildPackageListString(pendingDeployments.values()));
                  dispatchPackageEventFailure(pendingDeployments.values(),
                        PluginPackageEvent.Reason.DEPLOYMENT_TIMEOUT, null);
                  // We timed out waiting for deployments to finish.
                  cancelPendingDeployments(pendingDeployments);
                  continue;
               }

               // The map is keyed by future identity, so the lookup finds the exact task returned
               // by the completion service.
               PluginPackageId packageRef = pendingDeployments.get(future);
               pendingDeployments.remove(future);
               processDeploymentCompletion(future, packageRef, deployedRefs);
            } catch (InterruptedException ex) {
               _logger.error("Package deployment interrupted for "
                     + buildPackageListString(pendingDeployments.values()), ex);
               dispatchPackageEventFailure(pendingDeployments.values(),
                     PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR, ex);
               // On interruption the pending map is cleared while waiting packages remain. The
               // next pass then either deploys ready packages or reports the rest as unsatisfied.
               cancelPendingDeployments(pendingDeployments);
            }
         }
      }

      // Process all remaining deployment completions.
      for (Map.Entry<Future<Boolean>, PluginPackageId> deployment : pendingDeployments.entrySet()) {
         // At this point only deployments that are still pending are handled here. Each one is
         // awaited for up to the timeout, and its failure is reported per package.
         processDeploymentCompletion(deployment.getKey(), deployment.getValue(), deployedRefs);
      }

      return deployedRefs;
   }

   private Collection<PackageDeployData> reducePackagesToDeploy() {
      // Filter out packages that have been deployed already and watch for duplicates.
      Collection<PackageDeployData> queuedPackages = new LinkedList<PackageDeployData>();
      Set<PluginPackageId> uniquePackageRefs = new HashSet<PluginPackageId>(_deployData.size());

      for (PackageDeployData pdd : _deployData) {
         if (shouldDeployPackage(pdd)) {
            // The first entry for a package wins. Later entries with the same reference are
            // ignored, even if their data differs.
            boolean alreadyEnqueued = !uniquePackageRefs.add(pdd.getPackageRef());
            if (alreadyEnqueued) {
               // The current package is already queued for deployment.
               logDebug("Plugin package '%s' already queued for deployment.", pdd.getPackageRef());
            } else {
               queuedPackages.add(pdd);
            }
         } else {
            logDebug("Plugin package '%s' already deployed.", pdd.getPackageRef());
         }
      }
      return queuedPackages;
   }

   private Collection<PackageDeployData> extractReadyPackages(
         final Collection<PackageDeployData> waitingPackages) {
      Collection<PackageDeployData> satisfiedPackages = new ArrayList<PackageDeployData>(
            waitingPackages.size());
      for (PackageDeployData pdd : waitingPackages) {
         Collection<PackageDependency> unsatisfiedDeps =
               extractUnsatisfiedPackageDependencies(pdd);
         if (unsatisfiedDeps.isEmpty()) {
            satisfiedPackages.add(pdd);
         }
      }

      // Also drop packages that share bundles with a package selected before them.
      return extractBundlesDisjointPackages(satisfiedPackages);
   }

   /**
    * Finds the package dependencies that are not satisfied.
    *
    * @param pdd Represents one package to be deployed after all dependencies are satisfied.
    * @return List of unsatisfied package dependencies.
    */
   private Collection<PackageDependency> extractUnsatisfiedPackageDependencies(
         final PackageDeployData pdd) {
      // These asserts only run when assertions are enabled. Otherwise a missing manifest or
      // dependency list fails with a NullPointerException.
      assert pdd != null;
      assert pdd.getPackageInfo() != null;
      assert pdd.getManifest() != null;
      assert pdd.getManifest().dependencies != null;

      Collection<PackageDependency> unsatisfiedDeps = new ArrayList<PackageDependency>(pdd
            .getManifest().dependencies.size());
      for (PackageDependency dep : pdd.getManifest().dependencies) {
         if (!isDependencySatisfied(dep)) {
            unsatisfiedDeps.add(dep);
         }
      }
      return unsatisfiedDeps;
   }

   /**
    * Selects the packages whose bundles don't overlap with the bundles of any package selected
    * before them.
    *
    * @param packages candidate packages
    * @return the packages whose bundles are disjoint from those of the other selected packages.
    */
   @VisibleForTesting
   Collection<PackageDeployData> extractBundlesDisjointPackages(
         final Collection<PackageDeployData> packages) {
      Collection<PackageDeployData> readyPackages =
            new ArrayList<PackageDeployData>(packages.size());
      for (PackageDeployData pdd : packages) {
         // Check if the current package contains bundles of any already selected package.
         Set<IdVersionPair> currentBundles = new HashSet<IdVersionPair>(pdd.getBundlesInfo()
               .size());
         for (BundleInfo bundleInfo : pdd.getBundlesInfo()) {
            currentBundles.add(bundleInfo.getBundleRef());
         }
         // A package is compared only against the packages already selected in this batch. A
         // rejected package does not block the ones after it.
         if (!containsBundleInfo(currentBundles, readyPackages)) {
            readyPackages.add(pdd);
         }
      }
      return readyPackages;
   }

   /**
    * Check whether any of the given bundles belongs to one of the given packages.
    *
    * @param bundles the bundles of one package.
    * @param packages packages whose bundles are checked.
    * @return true if at least one bundle is contained by one of the packages.
    */
   private boolean containsBundleInfo(final Set<IdVersionPair> bundles,
         final Collection<PackageDeployData> packages) {
      for (PackageDeployData ppd : packages) {
         Set<IdVersionPair> currentBundles = new HashSet<IdVersionPair>(ppd.getBundlesInfo().size());
         for (BundleInfo bundleInfo : ppd.getBundlesInfo()) {
            currentBundles.add(bundleInfo.getBundleRef());
         }
         // Bundle identity is the id and version pair, so two packages holding different versions
         // of the same bundle do not conflict.
         if (!Collections.disjoint(currentBundles, bundles)) {
            return true;
         }
      }
      return false;
   }

   private void logUnsatisfiedDependencies(final Collection<PackageDeployData> waitingPackages) {
      boolean externalDependencies = false;

      StringBuilder sb = new StringBuilder(
            "Could not resolve dependencies for plugins packages: ");
      for (PackageDeployData pdd : waitingPackages) {
         sb.append("[ ");
         sb.append(pdd.getPackageRef());
         sb.append(" requires: ");

         PluginPackageEvent.Type statusType = PluginPackageEvent.Type.DEPLOYMENT_FAILED;
         PluginPackageEvent.Reason reason = PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR;

         Collection<PackageDependency> unsatisfiedDeps =
               extractUnsatisfiedPackageDependencies(pdd);
         for (PackageDependency dep : unsatisfiedDeps) {
            // Unmet dependencies only on the client product ids mark the package as incompatible.
            // Any other unmet dependency makes the whole summary log at error level.
            if (PluginConstants.CLIENT_MODULES_PRODUCT_ID.name().equals(dep.id)
                  || PluginConstants.VSPHERE_CLIENT_PRODUCT_ID.name().equals(dep.id)) {
               // Unsatisfied dependencies on one of the vSphere products mark the package as
               // incompatible and are logged as info.
               statusType = PluginPackageEvent.Type.INCOMPATIBLE;
               reason = PluginPackageEvent.Reason.INCOMPATIBLE_PLUGIN_VERSIONING;
            } else {
               externalDependencies = true;
            }

            sb.append("[ ");
            sb.append(dep.id);
            sb.append(" ");
            sb.append(dep.matchPolicy);
            sb.append(" ");
            sb.append(dep.version);
            sb.append(" ]; ");
         }
         sb.append("]; ");

         // One event is sent for each unresolved package, carrying the type and reason set by the
         // last matching dependency.
         dispatchPackageEvent(Arrays.asList(pdd.getPackageRef()), statusType, reason, null);
      }

      // The current set of packages could not be deployed.

      // Unsatisfied dependencies on external plug-ins are reported as errors.
      if (externalDependencies) {
         _logger.error(sb.toString());
      } else {
         _logger.info(sb.toString());
      }
   }

   private Map<Future<Boolean>, PluginPackageId> enquePackageDeployments(
         final Iterable<PackageDeployData> packages) {
      Map<Future<Boolean>, PluginPackageId> enqueuedDeployments =
            new HashMap<Future<Boolean>, PluginPackageId>();
      for (PackageDeployData pdd : packages) {
         logDebug("Enqueueing deployment of package %s", pdd.getPackageRef());

         try {
            // The task runs on the shared executor. If it is rejected, the package is logged and
            // left out of the pending map, so it is neither retried nor reported as a failed
            // event.
            Future<Boolean> deploymentFuture = completionService.submit(new PackageDeployTask(pdd));
            enqueuedDeployments.put(deploymentFuture, pdd.getPackageRef());
         } catch (RejectedExecutionException ex) {
            _logger.error(
                  String.format("Could not enqueue deployment of package " + pdd.getPackageRef()),
                  ex);
         }
      }
      return enqueuedDeployments;
   }

   private Future<Boolean> waitForCompletedDeployment() throws InterruptedException {
      return completionService.poll(deploymentTimeout, deploymentTimeoutUnit);
   }

   private void cancelPendingDeployments(final Map<Future<Boolean>, PluginPackageId> pendingDeployments) {
      // Remove all pending deployments.
      for (Future<Boolean> future : pendingDeployments.keySet()) {
         future.cancel(true);
      }
      pendingDeployments.clear();
   }

   private static String buildPackageListString(final Iterable<PluginPackageId> packageRefs) {
      StringBuilder sb = new StringBuilder();
      for (PluginPackageId packageRef : packageRefs) {
         sb.append(packageRef);
         sb.append("; ");
      }
      return sb.toString();
   }

   private void processDeploymentCompletion(final Future<Boolean> deploymentResult,
         final PluginPackageId packageRef, final Set<PluginPackageId> deployedRefs) {
      logDebug("Processing deployment completion for '%s'.", packageRef);
      try {
         // A false result is not an exception, so nothing is dispatched here. Failures inside the
         // task have already reported their own events.
         if (deploymentResult.get(deploymentTimeout, deploymentTimeoutUnit).booleanValue()) {
            deployedRefs.add(packageRef);
            _deployedPackages.add(packageRef);
         }
      } catch (Exception e) {
         _logger.error(String.format("Deployment of plugin package '%s' failed.", packageRef), e);
         // The validation schema is optional and may lack the package. The exception is recorded
         // only when an entry exists.
         if (_pluginValidationSchema != null && _pluginValidationSchema.get(packageRef) != null) {
            _pluginValidationSchema.get(packageRef).addPluginValidationException(e);
         }
         dispatchPackageEventFailure(packageRef,
               PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR, e);
      }
   }

   private boolean shouldDeployPackage(final PackageDeployData packageDeployData) {
      return !_deployedPackages.contains(packageDeployData.getPackageRef());
   }

   /**
    * Helper method to {@link #dispatchPackageEventFailure(Collection, com.vmware.vise.extensionfw.PluginPackageEvent.Reason, Exception)}.
    * @param deployment to notify failure for.
    * @param reason deployment failed reason.
    * @param ex may be null if the failure was not associated with an exception.
    */
   private void dispatchPackageEventFailure(PluginPackageId deployment,
         final PluginPackageEvent.Reason reason, final Exception ex) {
      dispatchPackageEventFailure(Collections.singleton(deployment), reason, ex);
   }

   /**
    * @param deployments collection of deployments to notify failure for.
    * @param reason deployment failed reason.
    * @param ex may be null if the failure was not associated with an exception.
    */
   private void dispatchPackageEventFailure(final Collection<PluginPackageId> deployments,
         final PluginPackageEvent.Reason reason, final Exception ex) {
      dispatchPackageEvent(deployments, PluginPackageEvent.Type.DEPLOYMENT_FAILED, reason, ex);
   }

   private void dispatchPackageEvent(final Collection<PluginPackageId> deployments,
         final PluginPackageEvent.Type type, final PluginPackageEvent.Reason reason,
         final Exception ex) {
      List<PluginPackageInfo> packageInfos = new ArrayList<PluginPackageInfo>();
      Set<PluginPackageId> foundRefs = new HashSet<PluginPackageId>();
      // The lookup is by package reference in the original deploy data, because the event carries
      // package info rather than ids.
      for (PackageDeployData pdd : _deployData) {
         if (deployments.contains(pdd.getPackageRef()) && foundRefs.add(pdd.getPackageRef())) {
            packageInfos.add(pdd.getPackageInfo());
         }
      }

      _lifecycleNotifier.dispatchPackageEvent(packageInfos, type, reason, ex);
   }

   private class PackageDeployTask implements Callable<Boolean> {
      private final PackageDeployData _deployData;

      public PackageDeployTask(final PackageDeployData deployData) {
         _deployData = deployData;
      }

      @Override
      public Boolean call() {
         _logger.info(String.format("Deploying plugin package '%s'.", _deployData.getPackageRef()));
         boolean success = deployPlugin(_deployData);
         if (success) {
            _logger.info(String.format("Deployed plugin package '%s'.", _deployData.getPackageRef()));
         }
         return success;
      }
   }

   /**
    * This runs on an executor thread. It writes to the shared deployed-bundle set and notifies
    * listeners from that thread.
    */
   private boolean deployPlugin(PackageDeployData pdd) {
      PluginPackageId packageRef = pdd.getPackageRef();

      _eventLogger.info(DeploymentEventLogger.Event.PACKAGE_DEPLOY_BEGIN, packageRef.product(),
            packageRef.version());

      boolean result;
      // Remote packages are registered with the extension manager as a directory. Internal
      // packages deploy their bundles through the bundle deployer.
      if (pdd.getPackageInfo().isRemotePluginPackage()) {
         result = deployRemotePlugin(pdd);
      } else {
         result = deployInternalPlugin(pdd);
      }

      if (result) {
         _eventLogger.info(DeploymentEventLogger.Event.PACKAGE_DEPLOY_END, packageRef.product(),
               packageRef.version());
      } else {
         _eventLogger.error(DeploymentEventLogger.Event.PACKAGE_DEPLOY_FAIL, packageRef.product(),
               packageRef.version());
      }

      return result;
   }

   private boolean deployRemotePlugin(PackageDeployData pdd) {
      File packageDir = pdd.getPackageDir();
      // A missing or non-directory package folder fails quietly, without dispatching an event.
      if (!packageDir.isDirectory()) {
         return false;
      }

      try {
         return _extensionManager.addRemotePlugin(packageDir, pdd.getPackageInfo().getPackageRef());
      } catch (Exception ex) {
         dispatchPackageEventFailure(pdd.getPackageRef(),
               PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR, ex);
         _logger.error("Error processing remote plugin package - "
               + pdd.getPackageInfo().getPackageRef(), ex);
      }
      return false;
   }

   private boolean deployInternalPlugin(PackageDeployData pdd) {
      List<BundleInfo> bundles = pdd.getBundlesToDeploy();
      // Holds the list of bundles that have been contributed by the current package.
      List<BundleInfo> bundlesToDeploy = new ArrayList<BundleInfo>(bundles.size());
      Set<IdVersionPair> bundlesDeployedFromPreviousPackage = new HashSet<IdVersionPair>();

      for (BundleInfo bi : bundles) {
         IdVersionPair bundleRef = bi.getBundleRef();
         // A bundle is claimed for this package only if no earlier package claimed it. Bundles
         // that are already claimed are shared and are not deployed again.
         if (!_deployedBundles.add(bundleRef)) {
            bundlesDeployedFromPreviousPackage.add(bundleRef);
         } else {
            bundlesToDeploy.add(bi);
         }
      }
      // This package deploys only the bundles it newly claimed, so it can never redeploy or
      // undeploy another package's bundles.
      try {
         _bundleDeployer.deploy(bundlesToDeploy);
         return true;

      } catch (Exception e) {
         _logger.error("Error deploying one of more bundles for the plugin package " + pdd.getPackageDir(), e);
         dispatchPackageEventFailure(pdd.getPackageRef(),
               PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR, e);
         // After a failed deploy, the newly claimed bundles are undeployed and then released from
         // the tracked set. This lets a later package claim them again.
         try {
            _bundleDeployer.undeploy(bundlesToDeploy);
         } catch (Exception ex) {
            _logger.error("Error cleaning up bundles from failed plugin package " + pdd.getPackageDir(), ex);
            return false;
         } finally {
            // Remove the bundles from the tracked bundles regardless of whether we could clean the
            // old bundles or not.
            removeFromDeployedBundles(bundlesToDeploy, bundlesDeployedFromPreviousPackage);
         }
      }
      return false;
   }

   private void removeFromDeployedBundles(final List<BundleInfo> bundlesToDeploy,
         final Set<IdVersionPair> bundlesDeployedInPreviousPackages) {
      // An empty list means this package claimed no bundles, so there is nothing to release.
      if ((bundlesToDeploy == null) || bundlesToDeploy.isEmpty()) {
         return;
      }

      for (BundleInfo bundleInfo : bundlesToDeploy) {
         IdVersionPair bundleRef = bundleInfo.getBundleRef();
         // The set of bundles from previous packages never overlaps the list of new claims, so
         // every bundle in the list is released.
         if (!bundlesDeployedInPreviousPackages.contains(bundleRef)) {
            // Bundles deployed by previous packages are not removed, so they remain in the
            // _deployedBundles container.
            _deployedBundles.remove(bundleRef);
         }
      }
   }

   /**
    * Returns true if dependency is satisfied.
    *
    * The dependency describes a package required by the current package; it includes the
    * target package's id and version and the match policy (which is used to compare the target
    * package's version with the one mentioned as a requirement in the current package). The
    * dependency is satisfied if one of the already deployed packages has that id and a matching
    * version.
    *
    * @param dependency the package dependency to check.
    * @return true if dependency satisfied, false if not.
    */
   protected boolean isDependencySatisfied(PackageDependency dependency) {
      if (dependency == null) {
         throw new IllegalArgumentException("Parameter dependency is required.");
      }

      // Check if a matching dependency is satisfied by any of the packages that
      // are already deployed.

      if (matchDependency(_deployedPackages, dependency)) {
         return true;
      }
      return false;
   }

   private static void logDebug(final String messageFormat, final Object param) {
      if (_logger.isDebugEnabled()) {
         _logger.debug(String.format(messageFormat, param));
      }
   }

   private boolean matchDependency(Set<PluginPackageId> packageRefs, PackageDependency dependency) {
      for (PluginPackageId ref : packageRefs) {
         if (matchDependency(ref, dependency)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Whether the given dependency specifies a plugin package requirement that can be satisfied
    * by the given package.
    *
    * @param currentPkg reference of the package to check
    * @param dependency package dependency to match
    * @return true if the package satisfies the dependency, false otherwise.
    */
   public static boolean matchDependency(PluginPackageId currentPkg, PackageDependency dependency) {
      Validate.notNull(currentPkg);
      Validate.notNull(dependency);

      // The dependency id is compared with the product enum name, which is case-sensitive.
      if (!dependency.id.equals(currentPkg.product().name())) {
         return false;
      }

      // no version, only plugin id matters
      if (null == dependency.version) {
         return true;
      }

      Version currentVersion;
      Version dependencyVersion;
      // If the dependency version cannot be parsed, the error is logged and the dependency counts
      // as unmet rather than failing the whole deployment.
      try {
         currentVersion = currentPkg.version();
         dependencyVersion = new Version(dependency.version);
      } catch (Exception e) {
         _logger.error(e);
         return false;
      }

      String policy = dependency.matchPolicy;
      if (policy.equals("equal")) {
         // The "equal" policy is not strict equality: major and minor must match exactly, and any
         // revision at or above the required one is accepted. For example, a required 6.5.2 is met
         // by 6.5.2 and 6.5.7, but not by 6.5.1 or 6.6.0.
         if (currentVersion.major == dependencyVersion.major
               && currentVersion.minor == dependencyVersion.minor
               && currentVersion.revision >= dependencyVersion.revision) {
            return true;
         } else {
            return false;
         }
      }

      // Policies other than "equal" compare the full versions. An unrecognised policy name leaves
      // this false, so the dependency is never satisfied.
      boolean matched = false;
      int comp = currentVersion.compareTo(dependencyVersion);
      if (policy.equals("greaterOrEqual")) {
         matched = comp >= 0;
      } else if (policy.equals("greaterThan")) {
         matched = comp > 0;
      } else if (policy.equals("lessOrEqual")) {
         matched = comp <= 0;
      } else if (policy.equals("lessThan")) {
         matched = comp < 0;
      }

      return matched;
   }
}
