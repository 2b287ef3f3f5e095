package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.extensionfw.BundleDeployer;
import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.BundleLifeCycleListener;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.concurrent.BlockingUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.virgo.nano.deployer.api.core.ApplicationDeployer;
import org.eclipse.virgo.nano.deployer.api.core.DeploymentException;
import org.eclipse.virgo.nano.deployer.api.core.DeploymentIdentity;
import org.eclipse.virgo.nano.deployer.api.core.DeploymentOptions;

/**
 * Deploys OSGi bundles using an {@link ApplicationDeployer}.
 * <p/>
 * The bundles are deployed in the order that they are passed to the deploy()
 * method!
 */
public class DirectApiBundleDeployer implements BundleDeployer {

   private static final Log _logger =
         LogFactory.getLog(DirectApiBundleDeployer.class);

   private final DeploymentEventLogger _eventLogger;

   private final ApplicationDeployer _applicationDeployer;
   private final BundleLifeCycleListener _bundleLifeCycleListener;
   /**
    * Applied to each latch separately, so a deploy of N bundles can wait up to N times this value.
    */
   private final int _bundleDeployTimeoutS;
   /**
    * Serializes ApplicationDeployer.deploy calls when several threads use this instance.
    */
   private final Object _deployLock = new Object();

   /**
    * Constructs a new DirectApiBundleDeployer to use the given application
    * deployer, timeout in seconds and bundle life cycle listener for receiving
    * notifications about deployed bundles.
    *
    * @param deployer used to deploy and undeploy the bundle artifacts
    * @param bundleLifeCycleListener listener for receiving notifications about
    * bundle deployment and undeployments
    * @param bundleDeployTimeoutS the timeout in seconds for deploying a single
    * bundle
    * @param eventLogger used to log the deployment events
    */
   public DirectApiBundleDeployer(
         ApplicationDeployer deployer,
         BundleLifeCycleListener bundleLifeCycleListener,
         int bundleDeployTimeoutS,
         DeploymentEventLogger eventLogger) {

      ValidationUtil.paramsNotNull(deployer, bundleLifeCycleListener, eventLogger);

      this._applicationDeployer = deployer;
      this._bundleLifeCycleListener = bundleLifeCycleListener;
      this._bundleDeployTimeoutS = bundleDeployTimeoutS;
      this._eventLogger = eventLogger;
   }


   @Override
   public void deploy(List<BundleInfo> bundleInfos) throws Exception {

      // All bundles are enqueued in list order before any wait, so they can start in parallel;
      // errors are checked only after every wait.
      Collection<CountDownLatch> latches = enqueueBundlesForDeployment(bundleInfos);

      List<Exception> timeoutExceptions = waitForBundlesStart(latches);

      throwOnDeploymentError(bundleInfos, timeoutExceptions);
   }


   private Collection<CountDownLatch> enqueueBundlesForDeployment(
         List<BundleInfo> bundleInfos)
         throws DeploymentException {

      ArrayList<CountDownLatch> latches = new ArrayList<CountDownLatch>();

      //Enqueue bundles for deployment...
      for (BundleInfo bi : bundleInfos) {

         // Null entries and entries without a location are skipped and get no latch, yet they are
         // still passed to getDeployErrors later.
         if (bi != null && bi.getLocation() != null) {
            _eventLogger.info(DeploymentEventLogger.Event.ARTIFACT_ENQUEUE_BEGIN,
                  bi.getId(), bi.getVersion());
            if (_logger.isInfoEnabled()) {
               _logger.info(String.format("Enqueuing " + bi.toString()));
            }

            // Register to listen for your bundle's deployment...
            latches.add(_bundleLifeCycleListener.getBundleDeployedLatch(bi));

            DeploymentOptions deploymentOptions =
                  new DeploymentOptions(false, false, false);

            // deploy calls are serialized on _deployLock
            synchronized (_deployLock) {
               // The latch was obtained before this call, so a start event caused by it cannot be
               // missed. A DeploymentException here ends deploy at once, and bundles already
               // enqueued are not awaited.
               _applicationDeployer.deploy(bi.getLocation().toURI(), deploymentOptions);
            }
            _eventLogger.info(DeploymentEventLogger.Event.ARTIFACT_ENQUEUE_END,
                  bi.getId(), bi.getVersion());
         }
      }

      return latches;
   }


   private List<Exception> waitForBundlesStart(
         Collection<CountDownLatch> latches) {

      List<Exception> timeoutExceptions = new ArrayList<Exception>();

      // Wait for bundles to start...
      for (CountDownLatch latch : latches) {
         // A timeout only adds a generic exception that does not name the bundle; waiting
         // continues with the next latch.
         if (!BlockingUtil.await(latch, _bundleDeployTimeoutS, TimeUnit.SECONDS)) {
            timeoutExceptions.add(
                  new Exception("Timed out waiting for a bundle to start."));
         }
      }

      return timeoutExceptions;
   }


   private void throwOnDeploymentError(List<BundleInfo> bundleInfos,
         List<Exception> timeoutExceptions) throws CompositeException, Exception {

      //Check one more time if any of the original bundleInfos failed to deploy...
      List<Exception> exceptions = new ArrayList<Exception>();
      exceptions.addAll(timeoutExceptions);
      // Errors reported by the listener are added after the timeouts.
      exceptions.addAll(_bundleLifeCycleListener.getDeployErrors(bundleInfos));

      // With no errors this returns normally; exactly one is thrown unwrapped; several are
      // aggregated into a CompositeException.
      if (exceptions.size() > 1) {
         throw new CompositeException(exceptions); //aggregate all errors

      } else if (exceptions.size() == 1) {
         throw exceptions.get(0); //do not wrap
      }
   }


   @Override
   public void undeploy(List<BundleInfo> bundleInfos) throws Exception {

      // Unlike deploy, a non-null entry must have a location. Bundles not currently deployed are
      // skipped, so repeating undeploy does nothing. There is no wait for the bundle to stop.
      for (BundleInfo bi : bundleInfos) {
         if (bi != null) {
            // Undeploy deployed bundle...
            URI uri = bi.getLocation().toURI();

            if (_applicationDeployer.isDeployed(uri)) {
               _eventLogger.info(DeploymentEventLogger.Event.ARTIFACT_UNDEPLOY_BEGIN,
                     bi.getId(), bi.getVersion());
               if (_logger.isInfoEnabled()) {
                  _logger.info(String.format("Undeploying " + bi.toString()));
               }
               DeploymentIdentity id = _applicationDeployer.getDeploymentIdentity(uri);
               _applicationDeployer.undeploy(id, true);
               _eventLogger.info(DeploymentEventLogger.Event.ARTIFACT_UNDEPLOY_END,
                     bi.getId(), bi.getVersion());
            }
         }
      }
   }
}
