package com.vmware.vise.plugin.async.task;

import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.deploy.PluginDeploymentException;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Deploy packaged plugins.
 */
public class PluginDeployTask implements Runnable {
   private final ExtensionService _extensionService;
   private final PluginPackageInfo _packageInfo;
   private final VcInfo _vc;
   private final Log _logger;

   /**
    * Constructor.
    *
    * @param extensionService Extension service which will deploy the plugin.
    * @param packageInfo Information about the package that needs to be deployed.
    * @param vc Information about the vc to which the package will be deployed.
    */
   public PluginDeployTask(
      final ExtensionService extensionService,
      final PluginPackageInfo packageInfo,
      final VcInfo vc) {
      _extensionService = extensionService;
      _packageInfo = packageInfo;
      _vc = vc;
      _logger = LogFactory.getLog(PluginDeployTask.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void run() {
      _logger.info(String.format(
         "Starting deployment of plugin package: '%s' in vCenter server: '%s'.",
         _packageInfo.getPackageRef(), _vc));

      // addPluginPackages takes an array, so the single package is wrapped in a one-element array.
      final PluginPackageInfo[] pluginPackages = { _packageInfo };

      final Set<PluginPackageId> pluginPackageIds = _extensionService
         .addPluginPackages(pluginPackages);

      // An empty result set means the package was not added, which is treated as a failed
      // deployment.
      if (pluginPackageIds.isEmpty()) {
         // The unchecked exception escapes run(), so whoever executes this Runnable sees the
         // failure rather than a silent return.
         throw new PluginDeploymentException(String.format(
            "Deployment of plugin: '%s' in vCenter server: '%s' failed!",
            _packageInfo.getPackageRef(), _vc));
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      return String.format("Plugin Deploy Task for plugin package: '%s' in vCenter Server: '%s'.",
         _packageInfo.getPackageRef(), _vc);
   }
}
