/*
 * Refreshes policies and pushes them to vpxd on a background schedule: the constructor creates a
 * single-thread daemon scheduler and immediately schedules PushPoliciesTask, which re-initializes
 * the provider's policies and then pushes them, first at once and then every five minutes.
 */
package com.vmware.vcenter.compute.helpers;

import com.vmware.vcenter.compute.PoliciesProviderImpl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Helper class to push policies to vpxd periodically.
 *
 */
public class VpxdPoliciesHelper {
   private PoliciesProviderImpl _policiesProvider;
   private final ScheduledExecutorService _pushPoliciesExecutor;
   /**
    * Period of the push schedule, in minutes.
    */
   private final int _updateInterval = 5;
   private static final Logger _logger = Logger
         .getLogger(VpxdPoliciesHelper.class);

   VpxdPoliciesHelper(PoliciesProviderImpl policiesProvider) {
      _policiesProvider = policiesProvider;
      _pushPoliciesExecutor = Executors
            .newSingleThreadScheduledExecutor(new ThreadFactory() {
         @Override
         public Thread newThread(Runnable r) {
            ThreadGroup tGroup = new ThreadGroup("PushPolicies");
            Thread t = new Thread(tGroup, r);
            // A daemon thread, so the scheduler does not keep the JVM running on shutdown.
            t.setDaemon(true);
            t.setName("PushPoliciesTask");
            return t;
         }
      });
      // scheduling to run every 'updateInterval' minutes forever.
      _pushPoliciesExecutor.scheduleAtFixedRate(new PushPoliciesTask(), 0,
            _updateInterval, TimeUnit.MINUTES);
   }

   private class PushPoliciesTask implements Runnable {
      @Override
      public void run() {
         _policiesProvider.initializePolicies();
         _logger.info("Pushing policies to vpxd");
         // Catching here stops a failed push from cancelling later runs, because
         // scheduleAtFixedRate suppresses further executions once a run throws.
         try {
            _policiesProvider.pushPoliciesToVpxd();
         } catch (Exception e) {
            _logger.debug("Error pushing policies to vpxd", e);
         }
      }
   }
}
