/*
 * Subscribes to the discovery event bus and runs plugin package discovery against the vCenter
 * extension source and the directory manager, then posts follow-up events. A startup request
 * deploys new packages, posts startup-complete, then the WCP discovery event. A login request does
 * the same under the request's thread context, checks health of registered packages, then posts a
 * WCP retry event. A redeploy request redeploys one package from the vCenter source. Deployment
 * errors are logged rather than rethrown.
 */
package com.vmware.vise.plugin.discovery.impl;

import com.google.common.eventbus.Subscribe;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageSource;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.discovery.directory.DirectoryExtensionManager;
import com.vmware.vise.plugin.discovery.event.PluginDiscoveryOnLoginComplete;
import com.vmware.vise.plugin.discovery.event.PluginDiscoveryOnLoginRequest;
import com.vmware.vise.plugin.discovery.event.PluginDiscoveryOnStartupComplete;
import com.vmware.vise.plugin.discovery.event.PluginDiscoveryOnStartupRequest;
import com.vmware.vise.plugin.discovery.event.PluginRedeployRequest;
import com.vmware.vise.plugin.discovery.event.WcpDiscoverNewPackagesEvent;
import com.vmware.vise.plugin.discovery.event.WcpFailedPackagesRetryEvent;
import com.vmware.vise.plugin.health.PluginServerHealthService;
import com.vmware.vise.util.session.SessionUtil;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Receives {@link PluginDiscoveryEventBus} events and queries the vCenter Extension Manager and the
 * directory for new plugin packages; also triggers the discovery of supervisor packages and on-demand
 * redeployment of plugin packages.
 */
public class PluginDiscoveryAgent {

   private final Log _logger = LogFactory.getLog(getClass());
   private final PluginPackageSource _vcExtensionManager;
   private final DirectoryExtensionManager _directoryExtensionManager;
   private final PluginServerHealthService _pluginServerHealthService;
   private final PluginDiscoveryEventBus _eventBus;

   /**
    * Registers itself with the bus as the last step, after all fields are set; the health service
    * is the one dependency not validated.
    */
   public PluginDiscoveryAgent(final PluginDiscoveryEventBus eventBus,
                               final PluginPackageSource vcExtensionManager,
                               final DirectoryExtensionManager directoryExtensionManager,
                               final PluginServerHealthService pluginServerHealthService) {
      Validate.notNull(vcExtensionManager);
      Validate.notNull(directoryExtensionManager);
      Validate.notNull(eventBus);

      _vcExtensionManager = vcExtensionManager;
      _directoryExtensionManager = directoryExtensionManager;
      _pluginServerHealthService = pluginServerHealthService;
      _eventBus = eventBus;
      _eventBus.register(this);
   }

   @Subscribe
   public void onPluginDiscoveryOnStartupRequest(final PluginDiscoveryOnStartupRequest req) {
      _eventBus.verifyBusThread();
      // Runs without a thread context scope, unlike the login path.
      deployPluginsOnStartup();
      // Startup-complete is posted before the WCP discovery event, and only after deployment
      // returns.
      _eventBus.post(new PluginDiscoveryOnStartupComplete());
      _logger.info("Initial discovery of wcp plugins.");
      _eventBus.post(new WcpDiscoverNewPackagesEvent());
   }

   @Subscribe
   public void onPluginDiscoveryOnLoginRequest(final PluginDiscoveryOnLoginRequest req) {
      _eventBus.verifyBusThread();
      // Errors are logged inside this call, so the login-complete post below still happens.
      deployNewPackages(req.threadContext());
      _eventBus.post(new PluginDiscoveryOnLoginComplete());
      // Not wrapped in a try, so an exception here would skip the WCP retry post below.
      _pluginServerHealthService.checkAllRegisteredPackagesHealth();
      _logger.info("Retrying failed wcp plugins.");
      _eventBus.post(new WcpFailedPackagesRetryEvent());
   }

   @Subscribe
   public void onPluginRedeployRequest(final PluginRedeployRequest req) {
      _eventBus.verifyBusThread();
      // Redeploys only through the vCenter source, never the directory manager.
      redeployPlugin(req.packageRef(), req.threadContext());
   }

   private void deployPluginsOnStartup() {
      long startTimeNs = System.nanoTime();
      deployNewPackages();
      // nanoTime is monotonic, so wall-clock changes don't skew the result; toSeconds truncates,
      // so a 1.9 s run logs 1 second.
      long durationSeconds = TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - startTimeNs);
      _logger.info(String.format("External plugins deployed in %d seconds.", durationSeconds));
   }

   private void deployNewPackages(final SessionUtil.ThreadContext threadContext) {
      // Wall-clock millis; the duration covers scope setup and is logged even when deployment
      // threw.
      long startTimeMs = System.currentTimeMillis();
      // Try-with-resources closes the scope on both normal and exceptional exit.
      try (SessionUtil.ThreadContextScope tcs = new SessionUtil.ThreadContextScope(threadContext)) {
         _logger.info("Checking for new plugins...");
         deployNewPackages();
      } catch (Exception ex) {
         _logger.error("Failed to deploy new plugins", ex);
      }

      long durationMs = System.currentTimeMillis() - startTimeMs;
      _logger.info("Check for new plugins completed in " + durationMs + " ms.");
   }

   /**
    * Each source has its own try, so if the vCenter source throws a RuntimeException the error is
    * logged and directory discovery still runs.
    */
   private void deployNewPackages() {
      try {
         _vcExtensionManager.deployNewPackages();
      } catch (RuntimeException ex) {
         _logger.error("Plugin package discovery in vCenter Extension Manager completed with errors.", ex);
      }

      try {
         _directoryExtensionManager.deployNewPackages();
      } catch (RuntimeException ex) {
         _logger.error("Plugin package discovery in Lookup Service completed with errors.", ex);
      }
   }

   private void redeployPlugin(final PluginPackageId pluginRef,
                               final SessionUtil.ThreadContext threadContext) {
      // Any exception, including from scope setup, is logged with the package id and not rethrown,
      // so the bus handler returns normally.
      try (SessionUtil.ThreadContextScope tcs = new SessionUtil.ThreadContextScope(threadContext)) {
         _vcExtensionManager.redeployPackage(pluginRef);
      } catch (Exception ex) {
         _logger.error("Failed to redeploy plugin " + pluginRef, ex);
      }
   }
}
