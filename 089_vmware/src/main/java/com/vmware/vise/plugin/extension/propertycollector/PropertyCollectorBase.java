/*
 * Keeps a private property collector for each vCenter and long-polls it, passing each update set
 * to the subclass through processChanges. Registering a vCenter replaces any earlier collector,
 * installs the filter from getFilterSpec and starts waitForUpdatesEx. Each finished poll schedules
 * the next one on the task scheduler, so polling continues without a loop. An invalid version
 * restarts from INITIAL_DATA_VERSION. A cancelled or missing collector is registered again. Other
 * errors retry after a delay taken from a per-vCenter timeout provider.
 */
package com.vmware.vise.plugin.extension.propertycollector;

import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.fault.RequestCanceled;
import com.vmware.vim.binding.vmodl.query.InvalidCollectorVersion;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.timeout.TimeoutProvider;
import com.vmware.vise.plugin.timeout.TimeoutProviderFactory;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

/**
 * Base class for property collector implementations.
 */
public abstract class PropertyCollectorBase {

   /**
    * This version starts a subscription on registration and also after an InvalidCollectorVersion;
    * toReadableVersion prints it as "initial".
    */
   protected static final String INITIAL_DATA_VERSION = "";

   /**
    * Each long poll waits at most 8 minutes (480 seconds). A poll that ends with no changes hands
    * null to the callback, and set treats that as a timeout.
    */
   private static final PropertyCollector.WaitOptions WAIT_OPTIONS =
      new PropertyCollector.WaitOptions(
         (int)TimeUnit.MINUTES.toSeconds(8), null);

   private static final String TIMEOUT_PROPERTY =
         "vc.propertyCollector.retry.timeout.values";

   /**
    * Default retry delays of 1, 3, 5, 10 and 15 minutes, used when the timeout property is not
    * configured.
    */
   private static final long[] DEFAULT_TIMEOUT_PROPERTY_VALUES =
         PluginServiceUtil.toMillis(
         new long[] { 1, 3, 5, 10, 15 }, TimeUnit.MINUTES);

   private final long[] _pcRetryTimeoutValues;

   protected final Log _logger = LogFactory.getLog(getClass());
   protected final PluginDiscoveryEventBus _pluginDiscoveryBus;

   private final ThreadPoolTaskScheduler _taskScheduler;
   /**
    * Plain HashMap, read and written only from the synchronized methods and the synchronized block
    * in setException. The recovery check relies on it holding the current collector for each GUID.
    */
   private final Map<String, PropertyCollector> _vcPropertyCollectorMap =
         new HashMap<String, PropertyCollector>();
   /**
    * A concurrent map, because poll callbacks read it without taking the instance lock.
    */
   private final Map<String, TimeoutProvider> _vcConnectionRetryTimeoutProviderPerVc =
         new ConcurrentHashMap<String, TimeoutProvider>();
   private final long _resubscriptionDelayInMillis;

   public static final String RESUBSCRIPTION_DELAY_PROPERTY =
         "plugin.auto.discovery.resubscribe.delay";

   public PropertyCollectorBase(final PluginDiscoveryEventBus eventBus,
         final ThreadPoolTaskScheduler taskScheduler,
         final ConfigurationService configurationService) {
      Validate.notNull(eventBus);
      Validate.notNull(taskScheduler);
      Validate.notNull(configurationService);

      _pluginDiscoveryBus = eventBus;
      _taskScheduler = taskScheduler;
      // Delay between normal re-polls after a result or a timeout; defaults to 5000 ms.
      _resubscriptionDelayInMillis =
            PropertyUtil.getLongProperty(configurationService,
            RESUBSCRIPTION_DELAY_PROPERTY, 5000L /*in milli sec*/);

      _pcRetryTimeoutValues =
            PropertyUtil.getLongProperties(configurationService,
                  TIMEOUT_PROPERTY, DEFAULT_TIMEOUT_PROPERTY_VALUES);
   }

   public synchronized void registerSubscriptions(
         final List<VcService> vcServices) {
      _logger.info(String.format(
         "Adding property collector subscription to VcServices %s.",
         vcServices));

      for (final VcService vcService : vcServices) {
         registerSubscription(vcService);
      }
   }

   public synchronized void unregisterSubscriptions(
         final Set<String> vcGuids) {
      _logger.info(String.format(
         "Removing property collector subscription from VcServices %s.",
         vcGuids));

      for (final String vcGuid : vcGuids) {
         unregisterSubscription(vcGuid);
      }
   }

   private void registerSubscription(final VcService vcService) {
      try {
         // Any earlier collector for this GUID is destroyed first, so registering again replaces
         // it instead of adding a second one. If its pending poll then fails, the identity check
         // in setException finds a different collector in the map and does not re-register.
         unregisterSubscription(vcService.getServiceGuid());

         final PropertyCollector propertyCollector =
            (PropertyCollector)vcService.getManagedObject(
            vcService.getServiceInstanceContent().propertyCollector);

         // Each vCenter gets its own collector, derived from the service instance's collector, so
         // its filter can be destroyed on its own.
         final PropertyCollector newPropertyCollector =
            (PropertyCollector)vcService.getManagedObject(
            propertyCollector.createPropertyCollector());

         // Passing true asks for partial updates on the filter.
         newPropertyCollector.createFilter(getFilterSpec(vcService), true);

         _vcPropertyCollectorMap.put(vcService.getServiceGuid(),
            newPropertyCollector);

         // A new provider comes with each registration. set resets it, and the error branch takes
         // retry delays from it.
         _vcConnectionRetryTimeoutProviderPerVc.put(vcService.getServiceGuid(),
               TimeoutProviderFactory.fixedInfiniteTimeoutProvider(_pcRetryTimeoutValues));

         subscribeForUpdates(vcService, newPropertyCollector, INITIAL_DATA_VERSION);
      } catch (final InvalidProperty ex) {
         _logger.error(String.format("Error creating property collector with " +
            "an invalid property %s for VcService - %s.", ex.getName(),
            vcService), ex);
      } catch (final Exception ex) {
         // Failures are logged and not rethrown, so the loop in registerSubscriptions goes on with
         // the other vCenters. Entries already put into the maps before the failure stay there.
         _logger.error(String.format("Error registering property " +
            "collector subscription for VcService - %s.", vcService), ex);
      }
   }

   private void unregisterSubscription(final String vcGuid) {
      try {
         final PropertyCollector propertyCollector =
            _vcPropertyCollectorMap.remove(vcGuid);

         // Once this entry is removed, the generic error branch in setException finds no provider
         // and schedules no retry for this GUID.
         _vcConnectionRetryTimeoutProviderPerVc.remove(vcGuid);

         // The result is null for a GUID that was never registered; in that case only the provider
         // map is cleared.
         if (propertyCollector != null) {
            propertyCollector.destroy();
         }
      } catch (final Exception ex) {
         _logger.error(String.format("Error while removing property collector " +
            "subscription from  vc with guid - %s.", vcGuid), ex);
      }
   }

   /**
    * Issues one asynchronous waitForUpdatesEx. Each callback either schedules at most one
    * follow-up poll or takes a recovery path, so polls on one collector form a chain.
    */
   private void subscribeForUpdates(final VcService vcService,
         final PropertyCollector pc, final String dataVersion) {
      if (_logger.isDebugEnabled()) {
         _logger.debug(String.format(
            "Scheduling update long poll using property collector. " +
            "VcService = %s, dataVersion = %s.", vcService,
            toReadableVersion(dataVersion)));
      }

      pc.waitForUpdatesEx(dataVersion, WAIT_OPTIONS,
         new ClientFutureImpl<PropertyCollector.UpdateSet>() {
            @Override
            public void set(final PropertyCollector.UpdateSet changes) {
               final TimeoutProvider timeoutProvider =
                     _vcConnectionRetryTimeoutProviderPerVc.get(vcService.getServiceGuid());
               // The provider is reset on every successful return, including a timeout. It is
               // missing when the vCenter has been unregistered in the meantime.
               if (timeoutProvider != null) {
                  timeoutProvider.reset();
               }
               /*
                * When waitForUpdates returns with empty data set(indicates time out)
                * resubscribe
                */
               if (changes == null) {
                  if (_logger.isDebugEnabled()) {
                     _logger.debug(String.format(
                        "Timed out waiting for property collector updates, " +
                        "VcService = %s, data version = %s. Resubscribing...",
                        vcService, dataVersion));
                  }
                  // Nothing changed, so the next poll uses the same version.
                  resubscribeWithDelay(vcService, pc, dataVersion,
                        _resubscriptionDelayInMillis);
                  return;
               }

               // Changes are processed before the next poll is scheduled.
               processChanges(changes, vcService, dataVersion);

               // The next poll starts from the version of this update set, so only later changes
               // are reported. For example, a poll from the initial version that returns version 5
               // is followed by a poll from 5.
               resubscribeWithDelay(vcService, pc, changes.getVersion(),
                     _resubscriptionDelayInMillis);
            }

            public void setException(final Exception ex) {
               if (ex instanceof InvalidCollectorVersion) {
                  _logger.error(String.format("Invalid property collector " +
                     "version - %s for VcService - %s.", dataVersion, vcService),
                     ex);

                  // This restarts at once, with no delay, from the initial version on the same
                  // collector.
                  resubscribe(vcService, pc, INITIAL_DATA_VERSION);
               } else if (ex instanceof RequestCanceled
                  || ex instanceof ManagedObjectNotFound) {
                  /*
                   * The collector was cancelled or destroyed; register a new
                   * subscription if it is still the current one for this VC.
                   */
                  _logger.error(String.format("waitForUpdatesEx() request " +
                     "cancelled. Probably the property collector session was " +
                     "closed or the property collector was destroyed. " +
                     "VcService = %s, dataVersion = %s.",
                     vcService, dataVersion), ex);

                  // Holding the lock makes this check run in order with register and unregister,
                  // so a collector that was replaced or removed in the meantime is not brought
                  // back. registerSubscriptions takes the same monitor again, which Java's
                  // reentrant locks allow.
                  synchronized(PropertyCollectorBase.this) {
                     if (pc == _vcPropertyCollectorMap.get(vcService.
                        getServiceGuid())) {
                        _logger.info(String.
                           format("Trying to recover from property collector " +
                           "fatal failure on VC = %s ...", vcService));
                        registerSubscriptions(
                           Collections.singletonList(vcService));
                     }
                  }
               } else {
                  _logger.error(String.format("Exception while listening " +
                     "for updates. VcService = %s, dataVersion = %s.",
                     vcService, dataVersion), ex);
                  // With no provider, because the vCenter was unregistered, no retry is scheduled
                  // and polling stops. Otherwise the delay is the provider's next value.
                  final TimeoutProvider provider = _vcConnectionRetryTimeoutProviderPerVc.get(vcService.getServiceGuid());
                  if (provider != null) {
                     resubscribeWithDelay(vcService, pc, dataVersion, provider.next());
                  }
               }
            }
         });
   }

   private void resubscribe(final VcService vcService,
         final PropertyCollector propertyCollector, final String dataVersion) {
      try {
         // An exception thrown directly by waitForUpdatesEx ends polling for this vCenter.
         // Failures reported asynchronously reach setException instead.
         subscribeForUpdates(vcService, propertyCollector, dataVersion);
      } catch (final Exception ex) {
         _logger.error(String.format("Failed to resubscribe for updates." +
            "VcService = %s, dataVersion = %s. Extension updates from this " +
            "VC will no longer be received.", vcService, dataVersion), ex);
      }
   }

   private void resubscribeWithDelay(final VcService vcService,
         final PropertyCollector propertyCollector, final String version,
         final long delay) {
      _logger.info(String.format(
            "Scheduling re-subscription with delay of %d milliseconds.", delay));

      // The run time is the current time plus the delay. With the default 5000 ms, a poll that
      // returns at time T starts the next poll at T plus 5000 ms.
      _taskScheduler.schedule(new Runnable() {
         public void run() {
            resubscribe(vcService, propertyCollector, version);
         }
      }, new Date(System.currentTimeMillis() + delay));
   }

   protected String toReadableVersion(final String dataVersion) {
      // Used only in debug logging, so the initial version reads as "initial" instead of its raw
      // value.
      return INITIAL_DATA_VERSION.equals(dataVersion) ? "initial" : dataVersion;
   }

   /**
    * Returns filter spec to be used when creating a property collector.
    *
    * @param vcService - the VC this property collector belongs to
    *
    * @return - the created filter spec
    */
   protected abstract PropertyCollector.FilterSpec getFilterSpec(
            final VcService vcService);

   /**
    * Processes the property changes.
    *
    * @param changes - the changes to process
    * @param vcService - the VC these changes are received from
    * @param oldVersion - the data version the changes were requested from
    */
   protected abstract void processChanges(final PropertyCollector.UpdateSet changes,
         final VcService vcService, final String oldVersion);
}
