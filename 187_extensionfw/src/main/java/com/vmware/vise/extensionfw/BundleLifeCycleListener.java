package com.vmware.vise.extensionfw;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;

import org.eclipse.virgo.kernel.install.artifact.InstallArtifactLifecycleListener;

/**
 * Tracks deployment and undeployment per bundle with latches, so a deployer can block until a
 * bundle finishes and then gather its errors.
 */
public interface BundleLifeCycleListener extends
      InstallArtifactLifecycleListener {

   /**
    * Returns the latch associated with a bundle signaling that it is deployed.
    *
    * @param bundleInfo
    * @return the deployment latch of the bundle
    */
   CountDownLatch getBundleDeployedLatch(BundleInfo bundleInfo);


   /**
    * Returns the latch associated with a bundle signaling that it is undeployed.
    *
    * @param bundleInfo
    * @return the undeployment latch of the bundle
    */
   CountDownLatch getBundleUndeployedLatch(BundleInfo bundleInfo);

   /**
    * Returns all errors occurred during bundle deployment
    *
    * @param libs
    * @return the deployment errors of the given bundles
    */
   Collection<Exception> getDeployErrors(Iterable<BundleInfo> libs);
}
