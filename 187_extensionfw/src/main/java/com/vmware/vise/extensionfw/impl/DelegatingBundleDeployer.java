package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleDeployer;
import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.List;

/**
 * Deploys OSGi bundles by delegating to one of two deployers, selected by a
 * development mode configuration property. If the property is true or not
 * set, the development environment deployer is used, otherwise the
 * production deployer is used.
 */
public class DelegatingBundleDeployer implements BundleDeployer {

   /**
    * Chosen once in the constructor; later changes to the property have no effect on this
    * instance.
    */
   private final BundleDeployer _deployer;

   /**
    * Construct a new DelegatingBundleDeployer instance
    *
    * @param devModeConfigProperty name of the configuration property that
    * indicates whether we are in development mode or not.
    * @param configurationService used to get the configuration parameter
    * @param productionDeployer used in deployment other than developer deployment
    * @param devEnvDeployer used in developer deployment
    */
   public DelegatingBundleDeployer(String devModeConfigProperty,
         ConfigurationService configurationService,
         BundleDeployer productionDeployer, BundleDeployer devEnvDeployer) {

      // Holds the development mode flag. A missing property defaults to true, which selects
      // devEnvDeployer.
      final boolean useOpenMQApi = PropertyUtil.getBooleanProperty(
            configurationService,
            devModeConfigProperty, true);

      this._deployer = useOpenMQApi ? devEnvDeployer : productionDeployer;
   }

   @Override
   public void deploy(List<BundleInfo> bundleInfos) throws Exception {
      // Deploy and undeploy always go to the same deployer.
      _deployer.deploy(bundleInfos);
   }

   @Override
   public void undeploy(List<BundleInfo> bundleInfos) throws Exception {
      _deployer.undeploy(bundleInfos);
   }
}
