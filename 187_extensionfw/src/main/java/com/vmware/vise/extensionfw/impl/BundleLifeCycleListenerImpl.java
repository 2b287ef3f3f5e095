/*
 * Turns bundle lifecycle callbacks into latches and error lists that a deploying or undeploying
 * thread can wait on and read. Callers ask for a latch by bundle name and version before
 * triggering work. When the matching started, uninstalled or failure callback arrives, the latch
 * is removed from its map and counted down. Failure callbacks first record an exception under the
 * same key, so a waiter released by the latch can then collect the errors through getDeployErrors.
 * All three maps are concurrent because callbacks and waiters run on different threads.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.BundleLifeCycleListener;
import com.vmware.vise.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.eclipse.virgo.kernel.install.artifact.InstallArtifact;
import org.osgi.framework.Version;

/**
 * Implements bundle lifecycle events dispatching
 * {@link InstallArtifactLifecycleListenerHelper}
 */
public final class BundleLifeCycleListenerImpl extends InstallArtifactLifecycleListenerHelper
      implements BundleLifeCycleListener {

   /**
    * Deploy latches keyed by bundle name and OSGi version. An entry exists only from the first
    * request until the deploy finishes or fails.
    */
   private final ConcurrentHashMap<Pair<String, Version>, CountDownLatch> _bundleDeployLatchesByBundleIdVersion
      = new ConcurrentHashMap<Pair<String, Version>, CountDownLatch> ();

   private final ConcurrentHashMap<Pair<String, Version>, CountDownLatch> _bundleUndeployLatchesByBundleIdVersion
      = new ConcurrentHashMap<Pair<String, Version>, CountDownLatch> ();

   /**
    * Failure exceptions per bundle, kept until getDeployErrors removes them.
    */
   private final ConcurrentHashMap<Pair<String, Version>, List<Exception>> _bundleFailedExceptionByBundleIdVersion
      = new ConcurrentHashMap<Pair<String, Version>, List<Exception>> ();


   @Override
   public void onStarted(InstallArtifact installArtifact) {
      super.onStarted(installArtifact);

      // A successful start and every failure callback release the same deploy latch, so a waiter
      // cannot tell success from failure by the latch alone.
      onBundleDeployProcessFinished(installArtifact);
   }

   @Override
   public CountDownLatch getBundleDeployedLatch(BundleInfo bundleInfo) {
      return getBundleLatch(_bundleDeployLatchesByBundleIdVersion, bundleInfo);
   }

   @Override
   public void onUninstalled(InstallArtifact installArtifact) {
      super.onUninstalled(installArtifact);

      onBundleUndeployProcessFinished(installArtifact);
   }

   @Override
   public CountDownLatch getBundleUndeployedLatch(BundleInfo bundleInfo) {
      return getBundleLatch(_bundleUndeployLatchesByBundleIdVersion, bundleInfo);
   }

   @Override
   public void onInstallFailed(InstallArtifact installArtifact) {
      super.onInstallFailed(installArtifact);

      // The failure is recorded before the latch is released, so a thread woken by the latch
      // already sees the error.
      collectDeployFailure(installArtifact, "Install Failed"); //$NON-NLS-1$
      onBundleDeployProcessFinished(installArtifact);
   }

   @Override
   public void onResolveFailed(InstallArtifact installArtifact) {
      super.onResolveFailed(installArtifact);

      collectDeployFailure(installArtifact, "Resolve Failed"); //$NON-NLS-1$
      onBundleDeployProcessFinished(installArtifact);
   }

   @Override
   public void onStartFailed(InstallArtifact installArtifact, Throwable throwable) {
      super.onStartFailed(installArtifact, throwable);

      // The throwable is wrapped so that all collected failures share the Exception type.
      collectDeployFailure(installArtifact, new Exception(throwable));
      onBundleDeployProcessFinished(installArtifact);
   }

   @Override
   public void onStartAborted(InstallArtifact installArtifact) {
      super.onStartAborted(installArtifact);

      collectDeployFailure(installArtifact, "Start Aborted"); //$NON-NLS-1$
      onBundleDeployProcessFinished(installArtifact);
   }

   @Override
   public Collection<Exception> getDeployErrors(Iterable<BundleInfo> bundlesToDeploy) {
      List<Exception> deploymentErrors = new ArrayList<Exception>();
      for (BundleInfo bundleInfo : bundlesToDeploy) {
         Pair<String, Version> idVersionPair = getBundleIdVersionPair(bundleInfo);

         // Removing the entries means each error is returned once, and a later deploy of the same
         // bundle starts with no stale errors.
         List<Exception> errors = _bundleFailedExceptionByBundleIdVersion.remove(idVersionPair);
         if ( errors != null ) {
            deploymentErrors.addAll(errors);
         }
      }

      return deploymentErrors;
   }

   private CountDownLatch getBundleLatch(
         ConcurrentHashMap<Pair<String, Version>, CountDownLatch> map,
         BundleInfo bundleInfo) {
      // putIfAbsent lets concurrent requests for the same bundle share one latch with count 1. The
      // extra latch made here is discarded when another thread's latch is already stored.
      CountDownLatch newLatch = new CountDownLatch(1);

      Pair<String, Version> bundleIdVersion = getBundleIdVersionPair(bundleInfo);
      CountDownLatch prevLatch = map.putIfAbsent(bundleIdVersion, newLatch);

      return (prevLatch == null) ? newLatch : prevLatch;
   }

   private void collectDeployFailure(InstallArtifact installArtifact, Exception exception) {
      Pair<String, Version> bundleIdVersion = getBundleIdVersionPair(installArtifact);

      List<Exception> newExceptions = new ArrayList<Exception>(1);
      newExceptions.add(exception);

      // Only the first failure for a key stores a new list. Later failures append to the list
      // already stored.
      List<Exception> previousExceptions = _bundleFailedExceptionByBundleIdVersion.
            putIfAbsent(bundleIdVersion, newExceptions);
      if ( previousExceptions != null ) {
         previousExceptions.add(exception);
      }
   }

   /**
    * Collects exception about failure for bundle install artifact.
    *
    * @param installArtifact - installation artifact of concrete bundle.
    * @param failedAction - failed action display name
    */
   private void collectDeployFailure(InstallArtifact installArtifact, String failedAction) {
      Pair<String, Version> bundleIdVersion = getBundleIdVersionPair(installArtifact);

      Exception bundleInstallFailure = new Exception(
            String.format("Bundle: %s failure: %s", bundleIdVersion, failedAction));

      collectDeployFailure(installArtifact, bundleInstallFailure);
   }

   private void onBundleDeployProcessFinished(InstallArtifact installArtifact) {
      Pair<String, Version> bundleIdVersion = getBundleIdVersionPair(installArtifact);
      // Only a latch requested before this event is counted down. Removing it means a later
      // request creates a fresh latch.
      CountDownLatch bundleDeployLatch =
            _bundleDeployLatchesByBundleIdVersion.remove(bundleIdVersion);
      if ( bundleDeployLatch != null ) {
         bundleDeployLatch.countDown();
      }
   }

   private void onBundleUndeployProcessFinished(InstallArtifact installArtifact) {
      Pair<String, Version> bundleIdVersion = getBundleIdVersionPair(installArtifact);
      CountDownLatch bundleDeployLatch =
            _bundleUndeployLatchesByBundleIdVersion.remove(bundleIdVersion);
      if ( bundleDeployLatch != null ) {
         bundleDeployLatch.countDown();
      }
   }

   private static Pair<String, Version> getBundleIdVersionPair(InstallArtifact installArtifact) {
      return new Pair<String, Version>(installArtifact.getName(), installArtifact.getVersion());
   }

   private static Pair<String, Version> getBundleIdVersionPair(BundleInfo bundleInfo) {
      // The version string is parsed into an OSGi Version, so "1.0" and "1.0.0" give the same key.
      // A string that is not a valid OSGi version throws here.
      return new Pair<String, Version>(bundleInfo.getId(), new org.osgi.framework.Version(bundleInfo.getVersion()));
   }

}
