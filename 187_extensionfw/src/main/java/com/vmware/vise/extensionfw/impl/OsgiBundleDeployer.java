/*
 * Installs, starts, updates, stops and uninstalls OSGi bundles for a list of bundle descriptors,
 * with a separate path for a single sandboxed descriptor that is deployed as an OSGi subsystem.
 * Plain deployments install every bundle first, then start them, then wait on per-bundle latches
 * from the shared BundleLifeCycleListener and rethrow any errors it collected. Sandboxed
 * deployments install the subsystem on a helper thread, rewire the Equinox region connections
 * between the kernel region and the new plugin region, start it and wait the same way.
 * Undeployment always finishes by asking the framework to refresh wirings. Failures are gathered
 * and rethrown as one exception or a CompositeException.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.core.model.exception.CompositeException;
import com.vmware.vise.extensionfw.BundleDeployer;
import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.BundleLifeCycleListener;
import com.vmware.vise.extensionfw.SandboxedBundleInfo;
import com.vmware.vise.extensionfw.impl.sandboxing.OsgiAllowedCapabilitiesProvider;
import com.vmware.vise.extensionfw.impl.sandboxing.OsgiCapability;
import com.vmware.vise.extensionfw.impl.sandboxing.SandboxingLogger;
import com.vmware.vise.util.Pair;

import java.io.FileInputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.equinox.region.Region;
import org.eclipse.equinox.region.RegionDigraph;
import org.eclipse.equinox.region.RegionFilter;
import org.eclipse.equinox.region.RegionFilterBuilder;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.FrameworkEvent;
import org.osgi.framework.FrameworkListener;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.Version;
import org.osgi.framework.wiring.FrameworkWiring;
import org.osgi.service.subsystem.Subsystem;
import org.osgi.service.subsystem.SubsystemException;

public class OsgiBundleDeployer implements BundleDeployer {

   // Size of the stack requested to be allocated to the subsystem installation thread.
   private static final long THREAD_STACK_SIZE_MB = 4 * 1024 * 1024;
   /**
    * 10 * 60 = 600 seconds, that is ten minutes.
    */
   public static final int DEFAULT_BUNDLE_POST_PROCESSING_TIMEOUT_SECONDS = 10 * 60;

   private static final Log _logger = LogFactory.getLog(OsgiBundleDeployer.class);

   private final BundleContext _bundleContext;
   private final DeploymentEventLogger _eventLogger;
   private final SandboxingLogger _sandboxingLogger;
   /**
    * Supplies the latches that deployment waits on and the deploy errors it rethrows afterwards.
    */
   private final BundleLifeCycleListener _bundleLifeCycleListener;
   /**
    * Consulted only when building the filter for a fully isolated plugin; each provider is queried
    * again on every such build.
    */
   private final Collection<OsgiAllowedCapabilitiesProvider> _allowedCapabilitiesProviders;
   /**
    * Applied to each latch separately, so waiting on N bundles can take up to N times this value
    * in total.
    */
   private final int _deploymentTimeoutInSeconds;
   /**
    * When true, install and start failures of a fully isolated subsystem are logged and swallowed
    * instead of thrown.
    */
   private final boolean _fullIsolationDebug;

   public OsgiBundleDeployer(final BundleContext bundleContext,
         final DeploymentEventLogger eventLogger,
         final SandboxingLogger sandboxingLogger,
         final BundleLifeCycleListener bundleLifeCycleListener,
         final Collection<OsgiAllowedCapabilitiesProvider> allowedCapabilitiesProviders,
         final int deploymentTimeoutInSeconds,
         final boolean fullIsolationDebug) {
      // The timeout and debug flag are not checked; with a timeout of 0 or less,
      // CountDownLatch.await does not wait at all and succeeds only if the latch has already
      // reached zero.
      Validate.notNull(bundleContext);
      Validate.notNull(eventLogger);
      Validate.notNull(sandboxingLogger);
      Validate.notNull(bundleLifeCycleListener);
      Validate.notNull(allowedCapabilitiesProviders);

      _bundleContext = bundleContext;
      _eventLogger = eventLogger;
      _sandboxingLogger = sandboxingLogger;
      _bundleLifeCycleListener = bundleLifeCycleListener;
      _allowedCapabilitiesProviders = allowedCapabilitiesProviders;
      _deploymentTimeoutInSeconds = deploymentTimeoutInSeconds;
      _fullIsolationDebug = fullIsolationDebug;
   }

   @Override
   public void deploy(List<BundleInfo> bundleInfos) throws Exception {
      // A null or empty list is a no-op.
      if (CollectionUtils.isEmpty(bundleInfos)) {
         return;
      }

      // Only a list holding exactly one SandboxedBundleInfo takes the subsystem path; a
      // SandboxedBundleInfo inside a longer list is installed as a plain bundle.
      if (isSandboxedDeployment(bundleInfos)) {
         deploySubsystem((SandboxedBundleInfo) bundleInfos.get(0));
      } else {
         // All installs finish before any start; if an install fails, installBundles throws here,
         // so bundles that did install stay installed but are never started.
         List<Pair<Bundle, BundleInfo>> installedBundles = installBundles(bundleInfos);
         startBundles(installedBundles);
      }

   }

   @Override
   public void undeploy(List<BundleInfo> bundleInfos) throws Exception {
      if (CollectionUtils.isEmpty(bundleInfos)) {
         return;
      }

      // The finally block refreshes wirings even when a stop or uninstall throws.
      try {
         if (isSandboxedDeployment(bundleInfos)) {
            undeploySubsystem(bundleInfos.get(0));
         } else {
            for (BundleInfo bundleInfo : bundleInfos) {
               // Null entries are skipped rather than treated as errors.
               if (bundleInfo == null) {
                  continue;
               }

               String bundleIdVersion = getBundleIdVersion(bundleInfo);

               // Find the bundle by its location and then undeploy it
               Bundle bundle = findBundleByLocation(bundleInfo, bundleIdVersion);

               // A bundle that cannot be found is logged and skipped, so undeploying an already
               // removed bundle does not fail.
               if (bundle == null) {
                  _logger.warn(String.format("Bundle %s cannot be found and undeployed"
                        + "by it's location. Skipping.", bundleIdVersion));
                  continue;
               }

               // An exception here ends the loop, and later entries in the list are left deployed.
               undeployBundle(bundle, bundleIdVersion);
            }
         }
      } finally {
         // Force OSGI framework to refresh bundle wirings.
         refreshUndeployedBundlesWirings();
      }
   }

   /**
    * Package-private; replaces the content of an already located bundle with the bytes read from
    * the descriptor's location, bracketed by enqueue events.
    */
   void update(BundleInfo bundleInfo, Bundle bundle) throws Exception {
      // Silently does nothing without a descriptor or location, but a missing bundle is an error.
      if (bundleInfo == null || bundleInfo.getLocation() == null) {
         return;
      }

      String bundleIdVersion = getBundleIdVersion(bundleInfo);
      if (bundle == null) {
         _logger.warn(String.format("Cannot find bundle %s to update", bundleIdVersion));
         throw new IllegalArgumentException(String.format("Bundle %s not found. Cannot update.",
               bundleIdVersion));
      }
      _logger.info(String.format("Refreshing bundle %s and it's dependency closure", bundleIdVersion));
      _eventLogger.info(DeploymentEventLogger.Event.ARTIFACT_ENQUEUE_BEGIN, bundleInfo.getId(),
            bundleInfo.getVersion());
      bundle.update(new FileInputStream(bundleInfo.getLocation()));
      _logger.info(String.format("Refreshed bundle %s", bundleIdVersion));
      _eventLogger.info(DeploymentEventLogger.Event.ARTIFACT_ENQUEUE_END, bundleInfo.getId(),
            bundleInfo.getVersion());
   }

   private void refreshUndeployedBundlesWirings() {
      // Bundle 0 is the OSGi system bundle, which can be adapted to FrameworkWiring.
      Bundle systemBundle = _bundleContext.getBundle(0);
      FrameworkWiring frameworkWiring = systemBundle.adapt(FrameworkWiring.class);

      CountDownLatch refreshLatch = new CountDownLatch(1);
      // Only PACKAGES_REFRESHED releases the latch; an error event from the refresh leaves the
      // wait to run until the 30-second timeout.
      FrameworkListener listener = event -> {
         if (event.getType() == FrameworkEvent.PACKAGES_REFRESHED) {
            refreshLatch.countDown();
         }
      };

      // Passing null asks the framework to refresh the bundles pending removal, such as those just
      // uninstalled.
      frameworkWiring.refreshBundles(null, listener);

      try {
         _logger.info("Waiting for FrameworkWiring refresh...");

         // Timeout in case something goes wrong
         boolean refreshed = refreshLatch.await(30, TimeUnit.SECONDS);

         if (refreshed) {
            _logger.info("FrameworkWiring refreshed successfully.");
         } else {
            _logger.warn("FrameworkWiring refresh timed out.");
         }
      } catch (InterruptedException e) {
         // intentionally silent on this exception
      }
   }

   private List<Pair<Bundle, BundleInfo>> installBundles(
      final List<BundleInfo> bundleInfos) throws Exception {
      // Pairs each installed Bundle with the descriptor it came from, so startBundles can look up
      // latches and deploy errors by descriptor.
      List<Pair<Bundle, BundleInfo>> installedBundles = new ArrayList<Pair<Bundle, BundleInfo>>();
      List<Exception> exceptions = new ArrayList<>();
      for (BundleInfo bundleInfo : bundleInfos) {
         if (bundleInfo == null) {
            continue;
         }
         String bundleIdVersion = getBundleIdVersion(bundleInfo);
         // A descriptor without a location is logged and skipped, with nothing added to the error
         // list.
         if (bundleInfo.getLocation() == null) {
            _logger.warn("Bundle " + bundleIdVersion + " has no location.");
            continue;
         }

         _logger.info("Installing bundle: " + bundleIdVersion);
         _eventLogger.info(DeploymentEventLogger.Event.ARTIFACT_ENQUEUE_BEGIN, bundleInfo.getId(),
               bundleInfo.getVersion());
         // maxRetryCount of 1 allows two attempts in total; a continue inside a do-while jumps to
         // the loop condition, not back to the top.
         int retryCount = 0;
         final int maxRetryCount = 1;
         boolean bundleInstalled = false;
         do {

            try {
               URI uri = bundleInfo.getLocation().toURI();
               // The install location is the URI string of the descriptor's location, the same
               // string findBundleByLocation later uses for lookup.
               Bundle bundle = _bundleContext.installBundle(uri.toString());
               installedBundles.add(new Pair<Bundle, BundleInfo>(bundle, bundleInfo));
               _logger.info("Bundle installed: " + bundleIdVersion);
               bundleInstalled = true;

            } catch (BundleException ex) {
               // A duplicate adds nothing to installedBundles, so that bundle is neither started
               // nor waited on by this call.
               if (BundleException.DUPLICATE_BUNDLE_ERROR == ex.getType()) {
                  // The bundle is already installed; log it and stop trying.
                  _logger.info("Duplicate bundle: " + bundleIdVersion);
                  break;  //cannot retry as the bundle is already on disk. Allow to proceed with others.
               } else if (BundleException.STATECHANGE_ERROR == ex.getType()) {
                  // On a state change error, retry installing the bundle.
                  retryCount++;
                  // Trace: first STATECHANGE_ERROR sets retryCount to 1, and 1 <= 1 keeps looping;
                  // a second one sets it to 2, records the error and the condition ends the loop.
                  if (retryCount > maxRetryCount) {
                     exceptions.add(ex);
                     _logger.error("Failed to install bundle: " + bundleIdVersion);
                     continue;
                  }
                  _logger.info("Retrying to deploy bundle: " + bundleIdVersion);
                  continue;
               } else {
                  // Setting retryCount past the maximum makes the loop condition false, so other
                  // BundleException types get no retry; non-BundleException failures are not
                  // caught and leave the method at once.
                  retryCount = maxRetryCount + 1;
                  exceptions.add(ex);
                  _logger.error("Failed to install bundle: " + bundleIdVersion);
               }
            } finally {
               // Runs after every attempt, so a retried bundle logs ENQUEUE_END once per attempt
               // but ENQUEUE_BEGIN only once.
               _eventLogger.info(DeploymentEventLogger.Event.ARTIFACT_ENQUEUE_END,
                     bundleInfo.getId(), bundleInfo.getVersion());
            }
         } while (!bundleInstalled && retryCount <= maxRetryCount);
      }
      // Errors are raised only after every descriptor has been tried, so one failure does not stop
      // the others from installing.
      throwIfNeeded(exceptions);
      return installedBundles;
   }

   private void startBundles(List<Pair<Bundle, BundleInfo>> installedBundles)
         throws Exception {
      List<Exception> exceptions = new ArrayList<>();
      List<BundleInfo> bundleInfosToStart = new ArrayList<>();
      for (Pair<Bundle, BundleInfo> pair : installedBundles) {
         // Descriptors are collected first so that latches and deploy errors can be requested for
         // the same set.
         if (pair.second != null) {
            bundleInfosToStart.add(pair.second);
         }
      }

      // Latches are obtained before any bundle is started.
      List<Pair<CountDownLatch, BundleInfo>> bundleDeployLatches =
            getLatchesForBundles(bundleInfosToStart);

      for (Pair<Bundle, BundleInfo> bundlePair : installedBundles) {
         Bundle bundle = bundlePair.first;
         // Null bundles are skipped without an error.
         if (bundle == null) {
            continue;
         }

         // The label comes from the installed bundle's own symbolic name and version, not from the
         // descriptor.
         String bundleIdVersion = getBundleIdVersion(bundle);
         _logger.info("Starting bundle: " + bundleIdVersion);
         try {
            // A failed start is recorded and the remaining bundles are still started.
            bundle.start();
            _logger.info("Bundle started: " + bundleIdVersion);
         } catch (BundleException bundleException) {
            _logger.error("Failed to start bundle: " + bundleIdVersion);
            exceptions.add(bundleException);
         }
      }

      // Wait for some bundles to finish post processing
      if (exceptions.isEmpty()) {
         // Waiting is skipped if any start failed, but the listener's deploy errors are still
         // collected below.
         waitForBundlePostProcessing(bundleDeployLatches);
      }

      // Collect all errors that occur during BundleLifeCycleListener processing of bundle events.
      Collection<Exception> deployErrors =
            _bundleLifeCycleListener.getDeployErrors(bundleInfosToStart);
      // Listener errors are appended after start errors, so a single failure is rethrown as is and
      // several become a CompositeException.
      if (!deployErrors.isEmpty()) {
         exceptions.addAll(deployErrors);
      }

      throwIfNeeded(exceptions);
   }

   private void waitForBundlePostProcessing(
         List<Pair<CountDownLatch, BundleInfo>> bundleDeployLatches)
         throws TimeoutException, InterruptedException {
      // Latches are awaited in list order and each one gets the full timeout.
      for (Pair<CountDownLatch, BundleInfo> latchPair : bundleDeployLatches) {
         String bundleId = latchPair.second.getId();
         _logger.debug(String.format("Waiting bundle: %s postprocessing", bundleId));

         // The first latch that expires throws, and later latches are not waited on.
         if (!latchPair.first.await(_deploymentTimeoutInSeconds, TimeUnit.SECONDS)) {
            throw new TimeoutException(
                  String.format("Waiting for bundle: %s postprocessing timed out.", bundleId));
         }

         _logger.debug(String.format("Done waiting for bundle: %s postprocessing", bundleId));
      }
   }

   private void throwIfNeeded(List<Exception> exceptions) throws Exception {
      // Two or more errors are wrapped in a CompositeException; exactly one is rethrown unwrapped;
      // an empty list returns normally.
      if (exceptions.size() > 1) {
         throw new CompositeException(exceptions);
      }

      if (exceptions.size() == 1) {
         throw exceptions.get(0);
      }
   }

   /**
    * Finds a bundle by its URL location.
    *
    * @return the bundle or null if not found
    */
   private Bundle findBundleByLocation(BundleInfo bundleInfo, String bundleIdVersion) {
      Bundle bundle = null;

      // BundleContext.getBundle(String) matches the install location exactly, so this works only
      // if the same URI string was used at install time.
      if (bundleInfo.getLocation() != null) {
         URI uri = bundleInfo.getLocation().toURI();
         bundle = _bundleContext.getBundle(uri.toString());

         if (bundle == null) {
            _logger.warn("Bundle not found in the bundle context: "
                  + bundleIdVersion);
         }
      } else {
         _logger.warn("Location missing for bundle: " + bundleIdVersion);
      }

      return bundle;
   }

   /**
    * Try to find an OSGi bundle by its name (and version if
    * matchOnBsnOnly==false)
    *
    * @param matchOnBsnOnly
    *           - match only by bundle's symbolic name (without version)
    * @return an OSGi bundle or null if no such bundle is found!
    */
   Bundle findBundle(BundleInfo bundleInfo, boolean matchOnBsnOnly) {
      // The two branches differ only in their debug message; the matching rule is in the loop
      // below.
      if (matchOnBsnOnly) {
         _logger.debug("Try to locate bundle by symbolic name: "
               + bundleInfo.getId());
      } else {
         _logger.debug("Try to locate bundle by symbolic name and version: "
               + bundleInfo.getId());
      }

      // Create version so it doesn't have to be recreated for each bundle
      Version bundleVersion = new Version(bundleInfo.getVersion());

      Bundle result = null;
      // Scans every installed bundle; the first match is kept and each later match only logs an
      // error.
      for (Bundle bundle : _bundleContext.getBundles()) {
         // With matchOnBsnOnly true, any version with the same symbolic name matches; otherwise
         // the version must be equal as well.
         if ((bundle.getSymbolicName().equals(bundleInfo.getId()))
               &&
               (matchOnBsnOnly || bundle.getVersion().equals(bundleVersion))) {
            if (result != null) {
               _logger
                     .error(String
                           .format(
                                 "Another bundle with same symbolic name %s was already found! "
                                       + "Returning the first (lower OSGi ID)!",
                                 bundle.getSymbolicName()));
            } else {
               result = bundle;
            }
         }
      }

      return result;
   }

   private void undeployBundle(Bundle bundle, String bundleIdVersion)
         throws BundleException {
      // Stop runs before uninstall; if stopping throws, the bundle is not uninstalled and
      // UNDEPLOY_END is not logged.
      _eventLogger.info(
            DeploymentEventLogger.Event.ARTIFACT_UNDEPLOY_BEGIN,
            bundleIdVersion);
      stopBundle(bundle, bundleIdVersion);
      uninstallBundle(bundle, bundleIdVersion);
      _eventLogger.info(
            DeploymentEventLogger.Event.ARTIFACT_UNDEPLOY_END,
            bundleIdVersion);
   }

   private void stopBundle(Bundle bundle, String bundleIdVersion)
         throws BundleException {
      _logger.info("Stopping bundle: " + bundleIdVersion);
      bundle.stop();
      _logger.info("Bundle stopped: " + bundleIdVersion);
   }

   private void uninstallBundle(Bundle bundle, String bundleIdVersion)
         throws BundleException {
      _logger.info("Uninstalling bundle: " + bundleIdVersion);
      bundle.uninstall();
      _logger.info("Bundle uninstalled: " + bundleIdVersion);
   }

   /**
    * Builds a label such as "a.b:1.0.0" from id "a.b" and version "1.0.0"; a null descriptor gives
    * an empty string.
    */
   private String getBundleIdVersion(BundleInfo bundleInfo) {
      if (bundleInfo == null) {
         return "";
      }
      return bundleInfo.getId() + ":" + bundleInfo.getVersion();
   }

   /**
    * Same label format as the descriptor overload, built from the installed bundle's own headers.
    */
   private String getBundleIdVersion(Bundle bundle) {
      if (bundle == null) {
         return "";
      }
      return bundle.getSymbolicName() + ":" + bundle.getVersion();
   }

   private boolean isSandboxedDeployment(List<BundleInfo> bundleInfos) {
      // only a whole subsystem is deployed, so it is safe to assume
      // that size should be 1
      return bundleInfos.size() == 1
            && bundleInfos.get(0) instanceof SandboxedBundleInfo;
   }

   /**
    * Installs, wires, starts and waits for one sandboxed subsystem; with full-isolation debug on,
    * failures end the method quietly instead of throwing.
    */
   private void deploySubsystem(SandboxedBundleInfo bundleInfo)
         throws Exception {
      String locationUrl = bundleInfo.getLocation().toURI().toString();
      // Child latches are requested before the subsystem is installed, so they exist before any
      // child bundle starts.
      List<Pair<CountDownLatch, BundleInfo>> childBundlesDeployLatches =
            getLatchesForBundles(bundleInfo.getChildBundleInfos());

      Subsystem result;
      SubsystemInstallerTask installTask = new SubsystemInstallerTask(locationUrl);

      // Blocks until the helper thread finishes; the outcome is read from the task afterwards.
      completeInstallTask(installTask);

      // Install errors are captured on the helper thread and rethrown here on the caller's thread.
      if (installTask.getInstallError() != null) {
         _sandboxingLogger.error(
                 String.format("Error when installing subsystem: %s", bundleInfo.getId()),
                 installTask.getInstallError());

         // Only the combination of debug mode and a fully isolated descriptor suppresses the
         // error.
         if (_fullIsolationDebug && bundleInfo.isFullyIsolated()) {
            return;
         } else {
            throw installTask.getInstallError();
         }
      }

      result = installTask.getInstalledSubsystem();

      // Regions are rewired before start so that the plugin's bundles resolve against the rebuilt
      // filters.
      connectBidirectionallyToKernelRegion(result, bundleInfo);

      try {
         // Any exception from start is handled, not just SubsystemException.
         result.start();
      } catch (Exception ex) {
         _sandboxingLogger.error(String.format("Error when starting subsystem: %s ", bundleInfo.getId()),
               ex);

         //We stop here without failing if debug is enabled for a fully isolated plugin
         if (_fullIsolationDebug && bundleInfo.isFullyIsolated()) {
            return;
         } else {
            throw ex;
         }
      }

      // Wait for all bundles to completely deploy
      waitForBundlePostProcessing(childBundlesDeployLatches);

      Collection<Exception> deployErrors =
            _bundleLifeCycleListener.getDeployErrors(bundleInfo.getChildBundleInfos());

      // if there are deployment errors, throw them
      if (deployErrors != null) {
         // Copied into a List because throwIfNeeded takes one; an empty collection returns
         // normally.
         throwIfNeeded(new ArrayList<Exception>(deployErrors));
      }
   }

   private List<Pair<CountDownLatch, BundleInfo>> getLatchesForBundles(List<BundleInfo> bundleInfos) {
      List<Pair<CountDownLatch, BundleInfo>> result =
            new ArrayList<Pair<CountDownLatch, BundleInfo>>();

      // A null activation policy is not "lazy", so such bundles are waited on.
      for (BundleInfo bundleInfo : bundleInfos) {
         // We should not wait for the deployment of lazy bundles, this can take a long time, because
         // bundles are activated only when classes from them are loaded. Which may never happen.
         if (!"lazy".equalsIgnoreCase(bundleInfo.getBundleActivationPolicy())) {

            result.add(new Pair<CountDownLatch, BundleInfo>(
                  _bundleLifeCycleListener.getBundleDeployedLatch(bundleInfo), bundleInfo));
         }
      }

      return result;
   }

   private void undeploySubsystem(BundleInfo bundleInfo) {
      Subsystem subsystem = findDeployedSubsystem(bundleInfo);
      // A subsystem that is not found is only logged, so undeploying a subsystem that never
      // installed does not fail.
      if (subsystem == null) {
         _logger.warn(String.format(
               "Cannot find subsystem with SSN %s, maybe it didn't deploy successfully",
               bundleInfo.getId()));

         return;
      }

      try {
         // Stop runs before uninstall; a SubsystemException from either is logged and rethrown to
         // undeploy, whose finally still refreshes wirings.
         subsystem.stop();
         subsystem.uninstall();
      } catch (SubsystemException ex) {
         _logger.error(
               String.format("Error while undeploying subsystem %s", bundleInfo.getId()), ex);
         throw ex;
      }
   }

   private Subsystem findDeployedSubsystem(BundleInfo bundleInfo) {
      // Only direct children of the root subsystem are searched, and the first one whose symbolic
      // name equals the descriptor id is returned.
      Collection<Subsystem> deployedSubsystems = getRootSubsystem().getChildren();
      for (Subsystem subsystem : deployedSubsystems) {
         if (bundleInfo.getId().equals(subsystem.getSymbolicName())) {
            return subsystem;
         }
      }

      return null;
   }

   private void connectBidirectionallyToKernelRegion(final Subsystem newlyDeplyedSubsystem,
         final SandboxedBundleInfo bundleInfo)
         throws BundleException, InvalidSyntaxException {

      RegionDigraph regionDigraph = getRegionDigraph();

      // The kernel to plugin region connection allows the bundle lifecycle
      // and osgi.service namespaces.
      RegionFilterBuilder kernelToPluginFilterBuilder = regionDigraph.createRegionFilterBuilder();
      kernelToPluginFilterBuilder.allowAll(
            "org.eclipse.equinox.allow.bundle.lifecycle");
      kernelToPluginFilterBuilder.allowAll("osgi.service");

      // The kernel region is the region that holds this deployer's own bundle.
      Region kernel = regionDigraph.getRegion(_bundleContext.getBundle());
      Region pluginRegion = regionDigraph.getRegion(
            newlyDeplyedSubsystem.getBundleContext().getBundle());

      // The kernel-to-plugin direction allows only the bundle lifecycle and service namespaces.
      kernel.connectRegion(pluginRegion, kernelToPluginFilterBuilder.build());

      // Remove the original plugin to kernel region connection and
      // reconnect it with a rebuilt filter
      RegionFilter originalPluginRegionFilter = regionDigraph.replaceConnection(
            pluginRegion, null, kernel);

      RegionFilter fixedPluginRegionFilter;

      // Fully isolated plugins drop the original filter entirely; sandboxed plugins keep it and
      // gain service access.
      if (bundleInfo.isFullyIsolated()) {
         fixedPluginRegionFilter = getFilterForFullIsolation(regionDigraph);
      } else {
         fixedPluginRegionFilter = getFilterForSandboxing(
                       originalPluginRegionFilter, regionDigraph);
      }

      // Reconnecting the plugin to the kernel with the chosen filter completes the two-way wiring.
      pluginRegion.connectRegion(kernel, fixedPluginRegionFilter);
   }

   /**
    * Builds {@link RegionFilter} for particular plugin bundle. New region filter
    * includes all allowances of the original filter and all osgi.service
    * namespaces from plugin to kernel region.
    *
    * @param oldFilter
    *           - region filter with allowances that were originally set for the
    *           plugin region
    * @param regionDigraph
    *           - equinox provided entry point for the allowances graph
    * @return {@link RegionFilter} for the plugin region
    * @throws InvalidSyntaxException
    */
   private RegionFilter getFilterForSandboxing(RegionFilter oldFilter, RegionDigraph regionDigraph)
         throws InvalidSyntaxException {

      // Keys are namespaces and values are the filter strings allowed in each one.
      Map<String, Collection<String>> oldFilterPolicies = oldFilter.getSharingPolicy();

      RegionFilterBuilder builder = regionDigraph.createRegionFilterBuilder();

      // Iterate over filter namespaces and rebuild them adding filters one by one
      for (String namespaces : oldFilterPolicies.keySet()) {
         Collection<String> filters = oldFilterPolicies.get(namespaces);
         // Each original filter is re-added one by one, so the new filter allows at least what the
         // old one did.
         for (String filter : filters) {
            builder.allow(namespaces, filter);
         }
      }

      // Allow all osgi.service namespaces from plugin region to kernel region.
      builder.allowAll("osgi.service");

      return builder.build();
   }

   /**
    * Builds {@link RegionFilter} for the plugin bundle that has fullIsolation flag set.
    * A fully isolated plugin can only see services, execution environment capabilities
    * and explicitly chosen packages and Bundles - using Allowed Capabilities Providers.
    *
    * @param regionDigraph
    *           - equinox provided entry point for the allowances graph
    * @return {@link RegionFilter} for the plugin region with full isolation
    * @throws InvalidSyntaxException
    */
   private RegionFilter getFilterForFullIsolation(RegionDigraph regionDigraph)
         throws InvalidSyntaxException {

      // Starts from an empty builder, so nothing from the plugin's original connection carries
      // over.
      RegionFilterBuilder builder = regionDigraph.createRegionFilterBuilder();

      // Allow all osgi.service namespaces from plugin region to kernel region.
      builder.allowAll("osgi.service");

      // Allow all execution environment capabilities.
      builder.allowAll("osgi.ee");

      // Add all packages from all the Allowed Capabilities Providers
      Map<String, OsgiCapability> allowedRequiredBundles = new HashMap<>();
      // Every capability adds a package allowance; the same package from two providers is simply
      // allowed twice.
      for (OsgiAllowedCapabilitiesProvider provider : _allowedCapabilitiesProviders) {
         Collection<OsgiCapability> allowedCapabilities = provider.getAllowedCapabilities();

         for (OsgiCapability osgiCapability : allowedCapabilities) {
            builder.allow("osgi.wiring.package",
                  createPackageOsgiFilter(osgiCapability));

            // Collect all required bundles for later import.
            if (StringUtils.isNotBlank(osgiCapability.bundleSymbolicName)) {
               // putIfAbsent keeps the first capability seen for a symbolic name, so if two name
               // the same bundle with versions 1.0 and 2.0, only the first version is allowed.
               allowedRequiredBundles.putIfAbsent(osgiCapability.bundleSymbolicName, osgiCapability);
            }
         }
      }

      // Allow each collected required bundle as a whole.
      for (OsgiCapability allowedBundleCapability : allowedRequiredBundles.values()) {
         // Each distinct required bundle gets a single osgi.wiring.bundle allowance.
         builder.allow("osgi.wiring.bundle",
               createBundleOsgiFilter(allowedBundleCapability));
      }

      return builder.build();
   }

   private String createPackageOsgiFilter(final OsgiCapability osgiCapability) {
      // Equality filter, for example "(&(osgi.wiring.package=a.b)(version=1.2.0))" for package a.b
      // at version 1.2.0.
      return String.format("(&(osgi.wiring.package=%s)(version=%s))",
            osgiCapability.packageName, osgiCapability.version);
   }

   private String createBundleOsgiFilter(final OsgiCapability osgiCapability) {
      // Equality filter, for example "(&(osgi.wiring.bundle=a.b)(bundle-version=1.2.0))" for
      // bundle a.b at version 1.2.0.
      return String.format("(&(osgi.wiring.bundle=%s)(bundle-version=%s))",
            osgiCapability.bundleSymbolicName, osgiCapability.bundleVersion);
   }

   private Subsystem getRootSubsystem() {
      try {
         Collection<ServiceReference<Subsystem>> refs =
               _bundleContext.getServiceReferences(Subsystem.class, "(subsystem.id=0)");

         for (ServiceReference<Subsystem> ref : refs) {
            Subsystem svc = _bundleContext.getService(ref);
            // The service is released right after lookup, and the returned object is used without
            // holding the reference.
            _bundleContext.ungetService(ref);

            if (svc != null) {
               return svc;
            }
         }
      } catch (InvalidSyntaxException ex) {
         // do nothing and allow to throw Subsystem exception and break the installation process
      }

      // Reached when no reference yields a service, and also after a filter syntax error.
      throw new SubsystemException("Unable to find root subsystem.");
   }

   private RegionDigraph getRegionDigraph() {
      try {
         Collection<ServiceReference<RegionDigraph>> refs =
               _bundleContext.getServiceReferences(RegionDigraph.class, null);

         for (ServiceReference<RegionDigraph> ref : refs) {
            RegionDigraph svc = _bundleContext.getService(ref);
            _bundleContext.ungetService(ref);

            if (svc != null) {
               return svc;
            }
         }
      } catch (InvalidSyntaxException ex) {
         // do nothing and allow to throw IllegalStateException
      }

      // Reached when no RegionDigraph service is available.
      throw new IllegalStateException("Unable to find region digraph");
   }

   /**
    * Carries the install result from the helper thread back to deploySubsystem; only a
    * SubsystemException is recorded, and the fields are read after the thread is joined.
    */
   private class SubsystemInstallerTask implements Runnable {
      private Subsystem _installedSubsystem;
      private SubsystemException _installError;
      private String _locationUrl;

      SubsystemInstallerTask(final String locationUrl) {
         _locationUrl = locationUrl;
      }

      @Override
      public void run() {
         try {
            // Runs on the helper thread created by completeInstallTask.
            _installedSubsystem = getRootSubsystem().install(_locationUrl);
         } catch (SubsystemException ex) {
            _installError = ex;
         }
      }

      Subsystem getInstalledSubsystem() {
         return _installedSubsystem;
      }

      SubsystemException getInstallError() {
         return _installError;
      }
   }

   // Runs the install task on a separate thread with a larger stack and waits for it to finish.
   private void completeInstallTask(Runnable installTask) throws InterruptedException {
      // For a caller thread named "main" the helper is named "main_subsystem_installer".
      String threadName = Thread.currentThread().getName() + "_subsystem_installer";

      // The last argument is a stack size of 4 * 1024 * 1024 = 4194304 bytes, which the Thread
      // constructor treats as a hint the JVM may ignore.
      Thread taskRunner = new Thread(
            Thread.currentThread().getThreadGroup(),
            installTask,
            threadName,
            THREAD_STACK_SIZE_MB
      );

      taskRunner.start();
      // join waits with no timeout and ensures the task's fields are visible to this thread once
      // it returns.
      taskRunner.join();
   }
}
