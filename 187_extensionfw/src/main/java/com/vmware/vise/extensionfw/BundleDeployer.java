package com.vmware.vise.extensionfw;

import java.util.List;

/**
 * Bundle deployer interface
 *
 *
 */
public interface BundleDeployer {

   /**
    * Deploy of all bundles synchronously (and returns after it)
    *
    * @param bundles list of all to be deployed bundles
    */
   public void deploy( List<BundleInfo> bundles) throws Exception;


   /**
    * Undeploy all of the specified bundles synchronously (and returns after it)
    *
    * @param list list of artifact information for all of to be undeployed
    *         bundles.
    */
   public void undeploy( List<BundleInfo> list) throws Exception;

}
