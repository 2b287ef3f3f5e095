/*
 * Builds a Poller for one client that polls that client's vCenter property collector and turns
 * each change into a partial update for its destination channel. Each poll asks a per-poller
 * UpdatesProvider for updates, looks up each filter's destination in the FilterRegistry, and
 * converts the filter update with the first UpdatesProcessor that accepts it. The resulting list
 * goes back to Poller, which sends it and schedules the next run. An authentication failure throws
 * CancelException, which ends polling; other failures return whatever was collected so far.
 */
package com.vmware.vise.vim.messaging.pollers;

import com.google.common.base.Optional;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.InvalidCollectorVersion;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.UpdatesProcessor;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.Update;
import com.vmware.vise.vim.messaging.UpdatesProvider;
import com.vmware.vise.vim.messaging.propcollector.FilterRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Factory which creates a reoccurring {@link Poller}.
 * The poller periodically checks the property collector for updates
 * and returns partial updates,
 * detected from what new property values it has received.
 * The entire factory instance's state is immutable.
 *
 */
public final class PropertyCollectorPollerFactory {
   /**
    * The id counter for every new PC change
    */
   private static final AtomicLong PROPERTY_COLLECTOR_CHANGE_ID_COUNTER = new AtomicLong();

   /**
    * Joined with the static counter to form change ids, for example "PropertyCollectorChange:1"
    * for the first change stamped by any poller of this class.
    */
   private static final String PROPERT_COLLECTOR_CHANGE_PREFIX = "PropertyCollectorChange:";

   private static final Log _logger = LogFactory.getLog(PropertyCollectorPollerFactory.class);

   private final List<UpdatesProcessor<?>> _updatesProcessors;
   private final ThreadPoolExecutor _liveUpdatesThreadPoolExecutor;
   private final ScheduledThreadPoolExecutor _pollingThreadPool;
   /**
    * Passed to Poller as the delay with TimeUnit.MILLISECONDS; no range check is made, so zero or
    * negative values reach the scheduler unchanged.
    */
   private final long _pollPeriodInMilliseconds;

   public PropertyCollectorPollerFactory(List<UpdatesProcessor<?>> updatesProcessors,
                                         ThreadPoolExecutor liveUpdatesThreadPoolExecutor,
                                         ScheduledThreadPoolExecutor pollingThreadPool,
                                         long pollPeriodInMilliseconds)
   {
      Validate.notNull(updatesProcessors);
      Validate.notNull(liveUpdatesThreadPoolExecutor);
      Validate.notNull(pollingThreadPool);

      // The list is stored by reference, so later changes to it also change what transform sees.
      this._updatesProcessors = updatesProcessors;
      this._liveUpdatesThreadPoolExecutor = liveUpdatesThreadPoolExecutor;
      this._pollingThreadPool = pollingThreadPool;
      this._pollPeriodInMilliseconds = pollPeriodInMilliseconds;
   }

   /**
    * Method returns a poller instance which is configured to periodically check the property collector.
    *
    * @param hashedClientId
    *           The hashed client identifier
    * @param request
    *           The client's HttpServletRequest
    * @param vcService
    * @param registeredFilters
    *           a map containing all registered filter and their destination channels
    * @return the configured poller
    */
   public Poller createPoller(final String hashedClientId,
                              final HttpServletRequest request,
                              final VcService vcService,
                              final FilterRegistry registeredFilters)
   {
      Validate.notNull(hashedClientId);
      Validate.notNull(request);
      Validate.notNull(vcService);
      Validate.notNull(registeredFilters);

      // create poll task
      PropertyCollector pc = (PropertyCollector) vcService.getManagedObject(
         vcService.getServiceInstanceContent().propertyCollector);
      // The property collector is looked up once, when the poller is created, and each poller gets
      // its own UpdatesProvider over it.
      final UpdatesProvider updatesProvider = new UpdatesProvider(pc);

      PollTask pollTask = new PollTask() {
         // Per poll task and therefore per client. The finally block clears it after the first
         // call whatever its outcome, so only updates from that first call are tagged "allTasks",
         // even if that call yields nothing.
         boolean isFirstCall = true;

         @Override
         public List<PartialUpdate<?>> call() throws CancelException {
            // Filled as the filter set is walked. Because it is also returned after a
            // non-authentication failure, updates converted before the failure are still
            // delivered.
            List<PartialUpdate<?>> result = new ArrayList<>();
            logCheckForUpdates(updatesProvider.getPCguid(), hashedClientId);

            try {
               Optional<Update> update = updatesProvider.checkForUpdates();

               // if update is empty we are done
               if (!update.isPresent()) {
                  // An empty list makes Poller skip sending and just schedule the next poll.
                  return result;
               }
               for (PropertyCollector.FilterUpdate filterUpdate :
                        update.get().getUpdateSet().getFilterSet()) {
                  ManagedObjectReference updateFilter = filterUpdate.getFilter();
                  String destination = registeredFilters.getDestination(updateFilter);

                  // An unregistered filter is logged and skipped, and the remaining filter updates
                  // are still processed.
                  if (destination == null) {
                     _logger.error("[LiveRefresh] Destination not found for filter: " + updateFilter);
                     continue;
                  }
                  PartialUpdate<?> partialUpdate = transform(destination, filterUpdate);
                  // Null means no processor accepted this update; transform has already logged a
                  // warning.
                  if (partialUpdate != null) {
                     logTransform(partialUpdate, update.get().getCreatedOn(), hashedClientId);
                     if (isFirstCall) {
                        partialUpdate.metadata.put("allTasks", true);
                     }
                     result.add(partialUpdate);
                  }
               }
            } catch (NotAuthenticated | NotAuthenticatedError e) {
               _logger.error("[LiveRefresh] Not authenticated: " + e.getMessage(), e);
               // Poller stops rescheduling on CancelException, so this client's polling ends here.
               throw new CancelException("Unauthenticated", e);
            } catch (InvalidCollectorVersion e) {
               _logger.error("[LiveRefresh] Invalid collector version: " + e.getMessage());
               // The provider is reset and the partial result returned, so the next scheduled poll
               // runs against the reset provider instead of cancelling.
               updatesProvider.reset();
            } catch (Exception e) {
               _logger.error("[LiveRefresh] Property collection exception: " + e.getMessage());
            } finally {
               isFirstCall = false;
            }
            return result;
         }
      };

      return new Poller(pollTask, request, _liveUpdatesThreadPoolExecutor, _pollingThreadPool,
         _pollPeriodInMilliseconds, TimeUnit.MILLISECONDS);
   }

   /**
    *
    * @param destination
    * @param filterUpdate
    * @return partial update or null if filter update can't be transformed
    */
   private PartialUpdate<?> transform(String destination, PropertyCollector.FilterUpdate filterUpdate) {
      // Processors are tried in list order, and the first non-null result wins. If the list is
      // empty, every update is dropped with a warning.
      for (UpdatesProcessor<?> up : this._updatesProcessors) {
         PartialUpdate<?> partialUpdate = up.process(destination, filterUpdate);
         if (partialUpdate == null) {
            continue;
         }

         // The destination resolved from the registry overrides whatever destination the processor
         // set.
         partialUpdate.setDestination(destination);

         return partialUpdate;
      }

      _logger.warn(String.format("Could not handle update for destination [%s]: %s", destination, filterUpdate));
      return null;
   }

   private void logTransform(PartialUpdate<?> pu,
                             long createdOn,
                             String hashedClientId)
   {

      // The change id and timestamps are only written onto the update when debug logging is on;
      // otherwise those fields keep their existing values.
      if (!_logger.isDebugEnabled()) {
         return;
      }
      long now = System.currentTimeMillis();
      pu.changeId = PROPERT_COLLECTOR_CHANGE_PREFIX
            + PROPERTY_COLLECTOR_CHANGE_ID_COUNTER.incrementAndGet();
      pu.timeWhenChangeIsReceived = createdOn;
      pu.timeWhenUpdateIsPushedToTheStream = now;

      // Both values are in milliseconds. For example, createdOn 1000 and now 1250 give 250, logged
      // as the processing time.
      long latency = now - createdOn;
      long threadId = Thread.currentThread().getId();
      String msg = String.format(
            "[LiveRefresh] hashedClientId: [%s] Update processed for destination: [%s], "
            + "processing time: [%d] milliseconds, "
            + "Thread Id: [%d], ChangeId: [%s], updates: [%d], deletes: [%d]",
            hashedClientId,
            pu.destination,
            latency,
            threadId,
            pu.changeId,
            pu.updates.size(),
            pu.deleted.size());
      _logger.debug(msg);
   }

   private void logCheckForUpdates(String pcGuid, String hashedClientId)
   {
      // The thread id and property collector guid are only looked up when trace logging is
      // enabled.
      if (_logger.isTraceEnabled()) {
         long threadId = Thread.currentThread().getId();
         _logger.trace("[LiveRefresh] hashedClientId: ["
               + hashedClientId + "] CheckForUpdates in thread ID: " + threadId + " serverGuid: " + pcGuid);
      }
   }
}
