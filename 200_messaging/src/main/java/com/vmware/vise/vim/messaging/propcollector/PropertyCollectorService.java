/*
 * Runs per-vCenter long polling of the PropertyCollector for one user and forwards the resulting
 * updates to that client's recent-task channels on the event bus. init builds one VcState per VC
 * service, and subscribe then asks each UpdatesProcessor for a filter on every VC and starts the
 * poll for that VC. PollTask schedules a waitForChanges call on the scheduler, and its callback
 * hands the result to a ProcessTask on the worker pool. The ProcessTask resolves each filter's
 * destination, turns the update into a PartialUpdate, sends it, adjusts the poll delay and re-arms
 * the poll. A shared _cancelled flag, set by unsubscribe or by a waitForUpdates error and cleared
 * by subscribe, stops every stage; unsubscribe also drops queued worker tasks and cancels
 * scheduled polls tracked in two collections.
 */
package com.vmware.vise.vim.messaging.propcollector;

import com.vmware.bifrost.bridge.spring.services.BifrostBridgeSubscriptionRegistry;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.cdc.client.vcenter.AsyncCallback;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.UpdatesProcessor;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.RecentTasksBifrostSubscriptionService;
import com.vmware.vise.vim.messaging.UserState;
import com.vmware.vise.vim.messaging.marshall.Marshaller;
import com.vmware.vise.vim.messaging.websocket.MessageSender;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Phaser;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class takes care of polling the PropertyCollector and send out
 * corresponding messages to client.
 */
public class PropertyCollectorService {
   private static final Log _logger = LogFactory.getLog(PropertyCollectorService.class);

   /**
    * One second, 1,000,000,000 ns: the threshold above which a processing run counts as slow, and
    * the poll delay used after a fast run.
    */
   private static final long MINIMUN_POLL_WAIT_TIME_IN_NANOS = TimeUnit.SECONDS.toNanos(1);

   /**
    * Static, so it is shared by every instance; it counts consecutive slow processing runs so that
    * only every 200th one is logged.
    */
   private static AtomicLong _numberOfSlowProcessTasks = new AtomicLong(0);

   /**
    * Filled by init with one entry per VC service and iterated by subscribe; a concurrent deque
    * lets iteration run alongside pushes.
    */
   private final Deque<VcState> _vcStates = new ConcurrentLinkedDeque<>();

   public final FilterRegistry filterRegistry;

   public final List<UpdatesProcessor<?>> updatesProcessors;

   private final MessageSender _messageSender;

   private final UserState _userState;

   public final ThreadPoolExecutor liveRefreshWorker;

   private final ScheduledThreadPoolExecutor _scheduler;

   private final long _pollPeriodInMillis;
   /**
    * Checked at every stage (filter callbacks, poll scheduling, scheduled poll, processing, wait
    * callbacks) so that a stop reaches work already in flight.
    */
   private final AtomicBoolean _cancelled = new AtomicBoolean(false);

   /**
    * Wrappers from decorateWorkerTask that have not started yet; all access synchronizes on the
    * set itself.
    */
   private final Set<Runnable> _workerTasksToRemoveOnUnsubscribe = new HashSet<>();

   /**
    * Maps each scheduled poll runnable to its future so unsubscribe can cancel it; the runnable
    * removes its own entry when it starts.
    */
   private final Map<Runnable, ScheduledFuture> _pollingTasksToRemoveOnUnsubscribe =
         new HashMap<>();

   private final EventBus _eventBus;
   private final BifrostBridgeSubscriptionRegistry _subSubscriptionRegistry;
   private final Marshaller _marshaller;
   /**
    * subscribe registers one party per createFilter call and each successful result arrives, so
    * phase 0 advances once all registered calls have arrived; ProcessTask waits on that advance
    * when a destination is missing.
    */
   private Phaser _createFilterPhaser = new Phaser();

   public PropertyCollectorService(
         List<UpdatesProcessor<?>> updatesProcessors,
         MessageSender messageSender,
         UserState userState,
         FilterRegistry filterRegistry,
         ThreadPoolExecutor liveRefreshWorker,
         ScheduledThreadPoolExecutor scheduler,
         long pollPeriodInMillis,
         EventBus eventBus,
         BifrostBridgeSubscriptionRegistry subscriptionRegistry,
         Marshaller marshaller) {
      // Validate.notNull throws NullPointerException for a null argument.
      Validate.notNull(updatesProcessors);
      Validate.notNull(messageSender);
      Validate.notNull(userState);
      Validate.notNull(filterRegistry);
      Validate.notNull(liveRefreshWorker);
      Validate.notNull(scheduler);
      _eventBus = eventBus;
      _subSubscriptionRegistry = subscriptionRegistry;
      _marshaller = marshaller;
      this.updatesProcessors = updatesProcessors;
      _messageSender = messageSender;
      _userState = userState;
      this.liveRefreshWorker = liveRefreshWorker;
      _scheduler = scheduler;
      _pollPeriodInMillis = pollPeriodInMillis;
      this.filterRegistry = filterRegistry;
   }

   /**
    * Per-VC bundle of the async collector, its poll task and its wait callback, keyed by the
    * service guid.
    */
   class VcState {
      VcService vcService;
      PollTask pollTask;
      WaitForUpdatesCallback waitForUpdatesCallback;
      // This flag is used to ensure that we allow only one waitForUpdates
      // request per VC at a time.
      AtomicBoolean pendingWaitForUpdates = new AtomicBoolean(false);
      String guid;
      AsyncPropertyCollector propertyCollector;

      VcState(
            AsyncPropertyCollector propertyCollector,
            VcService vcService) {
         this.propertyCollector = propertyCollector;
         this.vcService = vcService;
         this.guid = vcService.getServiceGuid();
         // The first poll delay is the configured period in nanoseconds, e.g. 2000 ms becomes
         // 2,000,000,000 ns; ProcessTask overwrites it after each run.
         this.pollTask = new PollTask(
               this,
               TimeUnit.MILLISECONDS.toNanos(_pollPeriodInMillis));
         this.waitForUpdatesCallback = new WaitForUpdatesCallback(this);
      }
   }

   /**
    * Callback for one createFilter call. All futures from one subscribe share pendingCalls, so
    * absoluteValuesCallback is submitted once, when the last call completes, whether it succeeded
    * or failed.
    */
   class CreateFilterFuture implements AsyncCallback<ManagedObjectReference> {
      VcState _state;
      AtomicInteger _pendingCalls;
      Runnable _absoluteValuesCallback;
      String _destination;

      CreateFilterFuture(VcState state,
            String destination,
            AtomicInteger pendingCalls,
            Runnable absoluteValuesCallback) {
         _state = state;
         _pendingCalls = pendingCalls;
         _absoluteValuesCallback = absoluteValuesCallback;
         this._destination = destination;
      }

      public void onResult(ManagedObjectReference result) {
         // The filter is mapped to its destination before arriving, so a ProcessTask released by
         // the phaser finds the destination.
         filterRegistry.add(result, _destination);
         _createFilterPhaser.arrive();
         // E.g. three createFilter calls leave the counter at 3; it goes 2, 1, 0, and only the
         // third completion submits the callback.
         if (_pendingCalls.decrementAndGet() == 0) {
            if (_cancelled.get()) {
               return;
            }
            // Wrapped so that unsubscribe can take it off the worker's tracking set if it has not
            // started.
            liveRefreshWorker.execute(decorateWorkerTask(_absoluteValuesCallback));
         }
      }

      public void onException(Exception ex) {
         // Request info goes into the log context for these lines and is removed in the finally
         // block.
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         try {
            _logger.error("CreateFilterFuture.onException():", ex);
            // A failed call still counts toward completion, so the callback runs even when some
            // filters could not be created.
            if (_pendingCalls.decrementAndGet() != 0) {
               return;
            }

            if (_cancelled.get()) {
               return;
            }
            liveRefreshWorker.execute(decorateWorkerTask(_absoluteValuesCallback));
         } finally {
            LogUtil.removeRequestInfoFromLogContext();
         }
      }

      public void onCancelled() {
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         _logger.error("onCancelled() is not supported.");
         LogUtil.removeRequestInfoFromLogContext();
      }
   }

   /**
    * Arms a single delayed waitForChanges for its VC; pollWaitInNanos is the delay and is
    * rewritten by ProcessTask.
    */
   class PollTask implements Runnable {
      final VcState _state;
      long pollWaitInNanos;

      PollTask(VcState state, long initalPollPeriodInNanos) {
         _state = state;
         pollWaitInNanos = initalPollPeriodInNanos;
      }

      public void run() {
         if (_cancelled.get()) {
            return;
         }

         // Ensure that we have one waitForUpdates request per VC at a time.
         if (_state.pendingWaitForUpdates.get()) {
            return;
         }

         // Anonymous runnable, so this inside run() is the same object used as the map key below.
         Runnable task = new Runnable() {

            @Override
            public void run() {
               synchronized (_pollingTasksToRemoveOnUnsubscribe) {
                  // Removing the entry first leaves only polls that have not started in the map
                  // that unsubscribe cancels.
                  _pollingTasksToRemoveOnUnsubscribe.remove(this);
               }

               // Re-check, because cancelling the future
               // won't help if the task is already started.
               if (_cancelled.get()) {
                  return;
               }

               // Sometimes calling a managed object, from a non-tomcat thread requires
               // tomcat-thread local http request object, being available
               SessionUtil.setHttpRequest(_userState.getRequest());

               try {
                  // Only one waitForChanges may be outstanding per VC: if subscribe ran for two
                  // destinations, two polls are scheduled but only the first to fire wins the
                  // compareAndSet. The callback clears the flag on result, error or cancel.
                  if (_state.pendingWaitForUpdates.compareAndSet(false, true)) {
                     _state.propertyCollector.waitForChanges(_state.waitForUpdatesCallback);
                  }
               } finally {
                  SessionUtil.setHttpRequest(null);
               }
            }
         };


         // E.g. with pollWaitInNanos at 1,000,000,000 the waitForChanges call fires one second
         // from now.
         ScheduledFuture scheduledFuture = _scheduler.schedule(task, pollWaitInNanos, TimeUnit.NANOSECONDS);
         synchronized (_pollingTasksToRemoveOnUnsubscribe) {
            _pollingTasksToRemoveOnUnsubscribe.put(task, scheduledFuture);
         }
      }
   }

   /**
    * Runs on the worker pool for one UpdateSet; it sends the updates, sets the next poll delay
    * from its own duration and re-arms the poll.
    */
   class ProcessTask implements Runnable {
      final VcState _state;
      final PropertyCollector.UpdateSet _updateSet;

      ProcessTask(
            PropertyCollector.UpdateSet updateSet,
            VcState state) {
         _updateSet = updateSet;
         _state = state;
      }

      public void run() {
         // On either condition it returns without re-arming the poll, so polling stops for this
         // VC.
         if (_cancelled.get() || !_userState.isClientIdValid()) {
            return;
         }

         // With nothing to send, the poll is re-armed at once with the previous delay unchanged.
         if (_updateSet == null
               || _updateSet.getFilterSet() == null) {
            // No updates to process, just schedule the next poll.
            if (!_state.pendingWaitForUpdates.get()) {
               _state.pollTask.run();
            }
            return;
         }

         // Log context and request are removed together in the finally block.
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         // Sometimes calling a managed object, from a non-tomcat thread requires
         // tomcat-thread local http request object, being available
         SessionUtil.setHttpRequest(_userState.getRequest());

         try {
            // The timing covers both transforming and sending.
            long startTime = System.nanoTime();
            ArrayList<PartialUpdate<?>> partialUpdates = new ArrayList<>();
            for (PropertyCollector.FilterUpdate filterUpdate : _updateSet.getFilterSet()) {
               ManagedObjectReference updateFilter = filterUpdate.getFilter();
               String destination = filterRegistry.getDestination(updateFilter);
               // The destination is null when an update arrives for a filter whose createFilter
               // result has not been registered yet.
               if (destination == null) {
                  try {
                     // Returns at once if phase 0 is already over; otherwise it waits at most one
                     // second, throwing TimeoutException or InterruptedException, which the catch
                     // below logs.
                     _createFilterPhaser.awaitAdvanceInterruptibly(0, 1L, TimeUnit.SECONDS);
                     destination = filterRegistry.getDestination(updateFilter);
                     if (destination == null) {
                        _logger.error("Null destination for filter update:"
                              + filterUpdate + "\nUsing destination \"/topic/recent-tasks\"");
                     }
                  } catch (Exception e) {
                     _logger.warn("Filter wasn't populated in 1 second for " +
                                  "clientId: " +
                                  _userState.getHashedClientId() +
                                  " and guid: " +
                                  _state.guid + " Using default destination: \"/topic/recent-tasks\"",
                         e);
                  }
                  // Put the default destination once we have an exception or a log
                  // message that we have null destination
                  if (destination == null) {
                     // Both the timeout path and the still-null path fall back to the recent-tasks
                     // topic.
                     destination = "/topic/recent-tasks";
                  }
               }
               // Updates that no processor handles come back null and are dropped.
               PartialUpdate<?> partialUpdate = transform(destination, filterUpdate);

               if (partialUpdate != null) {
                  partialUpdates.add(partialUpdate);
               }
            }

            // Currently for a client all the open recent tasks channels
            // are receiving updates as there is one waitForUpdates request per VC per client.
            for (PartialUpdate<?> pu : partialUpdates) {
               // A failure while sending one update is logged and the loop goes on with the next
               // update.
               try {
                  // get all open recent-task channels
                  String clientId = _userState.getClientId();
                  // Every open channel tagged with this client id is looked up, and only
                  // recent-task channels receive the marshalled update.
                  Collection<String> openChannelsForClient =
                        _subSubscriptionRegistry.getOpenChannelsWithAttribute("clientId",
                              clientId);
                  for (String channel : openChannelsForClient) {
                     if (RecentTasksBifrostSubscriptionService.isRecentTaskChannel(channel)) {
                        _eventBus.sendResponseMessage(channel, _marshaller.marshall(pu));
                     }
                  }
               } catch (Exception ex) {
                  _logger.error("Failed to send recent tasks updates.", ex);
               }
            }

            // E.g. a run of 1.5 s sets the next delay to 1.5 s, while a run of 0.3 s sets it to
            // the 1 s minimum.
            long totalProcessTime =  System.nanoTime() - startTime;

            if (totalProcessTime > MINIMUN_POLL_WAIT_TIME_IN_NANOS) {
               // getAndIncrement returns the old count, so the 1st, 201st, 401st... consecutive
               // slow run is logged.
               if (_numberOfSlowProcessTasks.getAndIncrement() % 200 == 0) {
                  _logger.info("Total process plus send time in nanoseconds for " +
                              "clientId: " +
                              _userState.getHashedClientId() +
                              " and guid: " +
                              _state.guid +
                              " is: " + totalProcessTime);
               }
               // Slow processing: wait as long as the processing took before
               // the next poll.
               _state.pollTask.pollWaitInNanos = totalProcessTime;
            } else {
               // A fast run ends the slow streak, so the next slow run is logged again.
               _numberOfSlowProcessTasks.set(0);
               _state.pollTask.pollWaitInNanos = MINIMUN_POLL_WAIT_TIME_IN_NANOS;
            }

            // Re-armed only when no wait is in flight; PollTask checks the flag again itself.
            if (!_state.pendingWaitForUpdates.get()) {
               _state.pollTask.run();
            }
         } finally {
            LogUtil.removeRequestInfoFromLogContext();
            SessionUtil.setHttpRequest(null);
         }
      }

      /**
       * The first processor that returns a non-null update wins and gets the resolved destination,
       * so the order of updatesProcessors matters; null means no processor handled it.
       */
      private PartialUpdate<?> transform(String destination, PropertyCollector.FilterUpdate filterUpdate) {

         for (UpdatesProcessor<?> up : updatesProcessors) {
            PartialUpdate<?> partialUpdate = up.process(destination, filterUpdate);

            if (partialUpdate == null) {
               continue;
            }

            partialUpdate.setDestination(destination);

            return partialUpdate;
         }

         _logger.warn(String.format("Could not handle update for clientId: " +
               _userState.getHashedClientId() +
               " for destination [%s]: %s", destination, filterUpdate));

         return null;
      }
   }

   /**
    * One per VC, reused for every waitForChanges call on it; each outcome clears
    * pendingWaitForUpdates so another poll can start.
    */
   class WaitForUpdatesCallback implements AsyncCallback<PropertyCollector.UpdateSet> {
      final VcState _state;

      WaitForUpdatesCallback(VcState state) {
         _state = state;
      }

      public void onResult(PropertyCollector.UpdateSet result) {
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         try {
            if (_logger.isDebugEnabled()) {
               _logger.debug("PropertyCollector returned the following updates for clientId: " +
                           _userState.getHashedClientId() + " " + result);
            }

            // PollTask set the flag to true; a mismatch is only logged, and the flag is false
            // afterwards in either case.
            if (!_state.pendingWaitForUpdates.compareAndSet(true, false)) {
               _logger.error("Wrong _pendingWaitForUpdates flag value.(onResult wait) for clientId: " + _userState.getHashedClientId());
            }

            if (_cancelled.get()) {
               // Unsubscribed meanwhile, so don't submit a new task.
               return;
            }

            // Processing moves to the worker pool, and the next poll is armed by ProcessTask
            // rather than here.
            liveRefreshWorker.submit(decorateWorkerTask(new ProcessTask(result, _state)));
         } finally {
            LogUtil.removeRequestInfoFromLogContext();
         }
      }

      public void onException(Exception ex) {
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         try {
            _logger.error("Error waiting for updates for clientId: " + _userState.getHashedClientId() + " and guid: " + _state.guid, ex);
            if (!_state.pendingWaitForUpdates.compareAndSet(true, false)) {
               _logger.error("Wrong _pendingWaitForUpdates flag value.(onError wait) for clientId: " + _userState.getHashedClientId());
            }

            // Because the flag is shared, one VC's error stops polling for every VC of this
            // service until subscribe clears it.
            _cancelled.set(true);
         } finally {
            LogUtil.removeRequestInfoFromLogContext();
         }
      }

      public void onCancelled() {
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         try {
            if (!_state.pendingWaitForUpdates.compareAndSet(true, false)) {
               // The stack trace is captured to show where the unexpected cancel came from.
               StringBuilder stackTraceString = new StringBuilder("StackTrace:\n");

               for (StackTraceElement ste : Thread.currentThread().getStackTrace()) {
                  stackTraceString.append(ste.toString()).append('\n');
               }

               _logger.error("Wrong _pendingWaitForUpdates flag value.(onCancel wait), for clientId: " + _userState.getHashedClientId() + " " +
                           stackTraceString.toString());
            }

            if (_cancelled.get()) {
               // Unsubscribed meanwhile, so don't poll again.
               return;
            }

            // A cancelled wait is retried through PollTask, which still waits pollWaitInNanos
            // before calling again.
            _state.pollTask.run();
         } finally {
            LogUtil.removeRequestInfoFromLogContext();
         }
      }
   }

   /**
    * Must run before subscribe; each call adds one new VcState per VC service to the deque.
    */
   public void init() {
      for (VcService vcService : _userState.getVcServices()) {
         // The collector comes from the property collector reference in the service instance
         // content, wrapped for asynchronous calls.
         AsyncPropertyCollector propertyCollector =
               new AsyncPropertyCollector((PropertyCollector) vcService.getManagedObject(
                     vcService.getServiceInstanceContent().getPropertyCollector()));
         VcState state = new VcState(propertyCollector, vcService);
         _vcStates.push(state);
      }
   }

   /**
    * The caller owns pendingCalls and absoluteValuesCallback; the callback is submitted only by
    * CreateFilterFuture, so it never runs here when no filter call is made.
    */
   public void subscribe(final String destination,
         AtomicInteger pendingCalls,
         Runnable absoluteValuesCallback) {

      _cancelled.set(false);

      for (VcState state : _vcStates) {
         VcService vc = state.vcService;
         String guid = state.guid;
         AsyncPropertyCollector pc = state.propertyCollector;

         for (UpdatesProcessor<?> up : updatesProcessors) {
            PropertyCollector.FilterSpec filterSpec =
                  up.createFilterSpec(destination, vc);
            // A null spec means this processor has nothing to watch for this destination on this
            // VC.
            if (filterSpec == null) {
               continue;
            }

            // When the registry refuses the guid and destination pair, no filter is created.
            if (!filterRegistry.registerFilter(guid, destination)) {
               continue;
            }

            // Counting and registering happen before createFilter, so a fast callback cannot bring
            // the counter to zero early or arrive on a phaser with no registered party.
            pendingCalls.incrementAndGet();
            _createFilterPhaser.register();
            pc.createFilter(
                  filterSpec,
                  new CreateFilterFuture(state, destination, pendingCalls, absoluteValuesCallback));
         }

         // The poll starts for every VC, even one on which no filter was created.
         state.pollTask.run();
      }
   }

   public void unsubscribe() {
      // Setting the flag first makes tasks that are already running stop at their next check.
      _cancelled.set(true);

      synchronized (_workerTasksToRemoveOnUnsubscribe) {
         for (Runnable task : _workerTasksToRemoveOnUnsubscribe) {
            // ThreadPoolExecutor.remove only takes out a task still waiting in the queue; a
            // running task finishes and sees the flag.
            liveRefreshWorker.remove(task);
         }

         _workerTasksToRemoveOnUnsubscribe.clear();
      }

      synchronized (_pollingTasksToRemoveOnUnsubscribe) {
         for (Map.Entry<Runnable, ScheduledFuture> entry : _pollingTasksToRemoveOnUnsubscribe.entrySet()) {
            // cancel(true) may interrupt a poll that has started but has not yet removed its own
            // entry.
            entry.getValue().cancel(true);
         }

         _pollingTasksToRemoveOnUnsubscribe.clear();
      }
   }

   /**
    * Used by this class and outside to wrap a task which when finished removes
    * itself from the list of tasks to be removed upon unsubscription.
    */
   public Runnable decorateWorkerTask(final Runnable workerTask) {
      // The wrapper removes itself from the tracking set before running the task, so callers must
      // submit the returned Runnable, not the original one.
      Runnable decoratedWorkerTask = new Runnable() {
         @Override
         public void run() {
            synchronized (_workerTasksToRemoveOnUnsubscribe) {
               _workerTasksToRemoveOnUnsubscribe.remove(this);
            }

            workerTask.run();
         }
      };

      // Tracked before it is returned, so it is in the set before any executor can run it.
      synchronized (_workerTasksToRemoveOnUnsubscribe) {
         _workerTasksToRemoveOnUnsubscribe.add(decoratedWorkerTask);
      }

      return decoratedWorkerTask;
   }
}
