/*
 * Starts core plugin deployment when the platform-deployed event arrives. When the deployment
 * callback fires, it logs the time elapsed since construction and runs extension preprocessing. It
 * then posts a completion event and releases a one-shot latch, so callers of
 * waitForCorePluginPackagesDeployment resume. The latch is shared between the callback and the
 * waiting threads, and the finally blocks release it even if preprocessing or event posting
 * throws.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.CorePluginsDeploymentMonitor;
import com.vmware.vise.extensionfw.ExtensionService;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventAdmin;
import org.osgi.service.event.EventHandler;

/**
 * Deploys the core plugin packages once the platform is deployed and
 * notifies waiting threads when that deployment is completed.
 */
public class ExtensionBundleActivator implements EventHandler,
                                                 CorePluginsDeploymentMonitor {
   /**
    * This is the only topic that starts deployment in handleEvent; any other topic is just logged
    * as a warning.
    */
   public static final String USER_REGION_EVENT = "o6jia/platform/DEPLOYED";
   /**
    * Topic that is posted once deployment and preprocessing are done.
    */
   public static final String CORE_PLUGIN_PACKAGES_DEPLOYED_EVENT = "o6jia/coreplugins/DEPLOYED";

   private static final Log _logger = LogFactory.getLog(ExtensionBundleActivator.class);

   private final long _startTimeNs;
   private final CorePluginsDeploymentActivator _corePluginsDeploymentActivator;
   private final ExtensionService _extensionService;
   /**
    * Latch with a count of 1, counted down once; after that every await returns at once, even for
    * threads that call it later.
    */
   private final CountDownLatch _corePluginsDeployed;
   private final BundleContext _bundleContext;

   public ExtensionBundleActivator(
         @Nonnull final CorePluginsDeploymentActivator corePluginsDeploymentActivator,
         @Nonnull final ExtensionService extensionService,
         @Nonnull final BundleContext bundleContext) {
      _corePluginsDeploymentActivator = Validate.notNull(corePluginsDeploymentActivator);
      _extensionService = Validate.notNull(extensionService);
      _bundleContext = Validate.notNull(bundleContext);
      _corePluginsDeployed = new CountDownLatch(1);

      // The clock starts at construction, so the logged duration also covers the wait for the
      // platform event.
      _startTimeNs = System.nanoTime();
   }

   @Override
   public void handleEvent(final Event event) {
      // A null event fails this check and is logged like any other unexpected event.
      if (event != null && USER_REGION_EVENT.equals(event.getTopic())) {
         _corePluginsDeploymentActivator.deploy(new CorePluginsDeploymentActivator.Callback() {
            @Override
            public void deployCompleted() {
               // toSeconds truncates, so 90,900,000,000 ns is logged as 90 seconds.
               final long elapsedTimeS = TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - _startTimeNs);
               _logger.info(String.format("Internal plugins deployment done in %d seconds.", elapsedTimeS));

               try {
                  /*
                   * Before waking up threads waiting for core-plugins deployment to complete, include and
                   * perform post core-plugins deployment - extension processing tasks.
                   * This ensures that threads will not work on top of incomplete data (when waking up).
                   */
                  _extensionService.performExtensionPreprocessing();
               } finally {
                  // This runs in finally so waiters are released even when preprocessing throws;
                  // otherwise await would block them.
                  notifyCorePluginsDeploymentCompleted();
               }
            }
         });
      } else {
         _logger.warn("Unexpected event handled: " + event);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void waitForCorePluginPackagesDeployment() throws InterruptedException {
      // Returns immediately once the callback has counted down; otherwise blocks, and throws
      // InterruptedException if the waiting thread is interrupted.
      _corePluginsDeployed.await();
   }

   private void notifyCorePluginsDeploymentCompleted() {
      try {
         // When no EventAdmin is registered, no event is posted, but the latch below is still
         // released.
         ServiceReference<EventAdmin> eventAdminServiceRef = _bundleContext.getServiceReference(EventAdmin.class);
         if (eventAdminServiceRef != null) {
            Event event = new Event(CORE_PLUGIN_PACKAGES_DEPLOYED_EVENT, new HashMap<String, String>());
            EventAdmin eventAdmin = _bundleContext.getService(eventAdminServiceRef);
            // sendEvent delivers synchronously, so handlers of the completion event run before the
            // latch is released.
            eventAdmin.sendEvent(event);
            _bundleContext.ungetService(eventAdminServiceRef);
         }
      } finally {
         // This runs in finally so waiting threads resume even if event delivery throws.
         _corePluginsDeployed.countDown();
      }
   }
}
