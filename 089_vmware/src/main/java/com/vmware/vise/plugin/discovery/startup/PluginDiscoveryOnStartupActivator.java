/*
 * Holds back consumers until the first deployment of external plugin packages after server start
 * is done. A latch is opened when the discovery bus delivers a startup-complete event, and
 * preprocessing of extensions follows; the wait method blocks on that latch with no timeout. When
 * "newPlugins.deployAsync.enabled" is true, the constructor starts a named background thread and
 * returns at once. That thread waits for the core plugin packages to be deployed and then posts
 * the startup discovery request. When the property is false or absent, this class posts no
 * request, so the latch opens only if a startup-complete event reaches the bus from elsewhere.
 */
package com.vmware.vise.plugin.discovery.startup;

import com.google.common.eventbus.Subscribe;
import com.vmware.vise.extensionfw.ApplicationStartupMonitor;
import com.vmware.vise.extensionfw.CorePluginsDeploymentMonitor;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.discovery.event.PluginDiscoveryOnStartupComplete;
import com.vmware.vise.plugin.discovery.event.PluginDiscoveryOnStartupRequest;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.concurrent.CountDownLatch;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PluginDiscoveryOnStartupActivator implements ApplicationStartupMonitor {

   private static final String ASYNC_DEPLOYMENT_ENABLED_PROP =
         "newPlugins.deployAsync.enabled";

   private static final Log _logger = LogFactory
         .getLog(PluginDiscoveryOnStartupActivator.class);

   private final CorePluginsDeploymentMonitor _corePluginsDeploymentMonitor;
   private final ExtensionService _extensionService;
   private final PluginDiscoveryEventBus _eventBus;
   /**
    * Count 1, opened by the first startup-complete event; later events leave it at zero.
    */
   private final CountDownLatch _initialPluginsDeployed;



   public PluginDiscoveryOnStartupActivator(
         final CorePluginsDeploymentMonitor corePluginsDeploymentMonitor,
         final ExtensionService extensionService,
         final PluginDiscoveryEventBus eventBus,
         final ConfigurationService configurationService) {

      Validate.notNull(corePluginsDeploymentMonitor);
      Validate.notNull(extensionService);
      Validate.notNull(eventBus);
      Validate.notNull(configurationService);

      _corePluginsDeploymentMonitor = corePluginsDeploymentMonitor;
      _extensionService = extensionService;
      _eventBus = eventBus;
      _initialPluginsDeployed = new CountDownLatch(1);

      // The instance subscribes before the thread starts, so it is already listening when the
      // request that thread posts can lead to a completion event.
      _eventBus.register(this);

      // parseBoolean returns false for null and for any text other than "true" in any case, so a
      // missing property turns async deployment off.
      boolean asyncDeploymentEnabled = Boolean.parseBoolean(
            configurationService.getProperty(ASYNC_DEPLOYMENT_ENABLED_PROP));

      if (asyncDeploymentEnabled) {
         // The control path will return immediately on startup.
         // The monitor will not enable login until the core plugin packages have been deployed.
         _logger.info("Async plugin deployment enabled. Start waiting for core plugins to be deployed.");
         new Thread(new Runnable() {
            @Override
            public void run() {
               try {
                  _corePluginsDeploymentMonitor.waitForCorePluginPackagesDeployment();
               } catch (InterruptedException e) {
                  // The thread returns without posting the request, so nothing here triggers a
                  // completion and callers of the wait method stay blocked.
                  _logger.warn("The wait process for deployment of core plugins was interrupted. " +
                        "Will not attempt deployment of external plugins");

                  // Expose interrupt
                  Thread.currentThread().interrupt();
                  return;
               }

               _logger.info("Core plugins deployed. Starting initial deployment of external plugins.");
               deployPlugins();
            }
         }, "on-startup-plugin-discovery").start();

      }
   }


   private void deployPlugins() {
      // Only the background thread calls this, and only after the core packages are deployed.
      _eventBus.post(new PluginDiscoveryOnStartupRequest());
   }


   @Subscribe
   public void onPluginDiscoveryOnStartupComplete(
         final PluginDiscoveryOnStartupComplete req) {

      _eventBus.verifyBusThread();

      // After the bus is signaled that all plugins have been discovered
      // and stored, expose the complete set of plugins to the consumers.
      _initialPluginsDeployed.countDown();
      // The latch is counted down before this call, so a thread blocked in the wait method can
      // resume while preprocessing is still running; each completion event runs preprocessing
      // again.
      _extensionService.performExtensionPreprocessing();
   }


   @Override
   public void waitForPostServerStartupPluginPackagesDeployment()
         throws InterruptedException {

      // Returns at once after the first completion; before that it blocks until the latch opens or
      // the thread is interrupted.
      _initialPluginsDeployed.await();
   }

}
