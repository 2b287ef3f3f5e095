/*
 * Keeps change-log polling running for each server in one client's user state and pushes the
 * resulting updates to that client's open event-bus channels. subscribe builds a VcState per
 * server GUID and subscribes its collector to alarm status; SubscribeCallback then starts
 * waitForChanges and, once all pending subscribes answer, runs the absolute-values callback. Each
 * result reaches WaitForChangesCallback, which forwards the change set and queues a ProcessTask;
 * that task runs the alarm, nav-tree and object-details processors, sends their updates, then
 * reruns PollTask to schedule the next wait. The shared _cancelled flag, set by unsubscribe or an
 * unrecoverable wait error, ends this loop for all servers.
 */
package com.vmware.vise.vim.messaging.cdc;

import com.vmware.bifrost.bridge.spring.services.BifrostBridgeSubscriptionRegistry;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.cdc.client.vcenter.AsyncCallback;
import com.vmware.cdc.client.vcenter.AsyncVmomiChangeLogCollector;
import com.vmware.cdc.exception.SequenceExpiredException;
import com.vmware.cdc.vcenter.listener.vmomi.VmomiServiceStubFactory;
import com.vmware.vim.binding.vim.cdc.AlarmChange;
import com.vmware.vim.binding.vim.cdc.ChangeSet;
import com.vmware.vim.binding.vim.cdc.InventoryChange;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.AlarmChangeProcessor;
import com.vmware.vise.vim.commons.messaging.CdcProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.LiveRefreshFeatureSwitch;
import com.vmware.vise.vim.messaging.UserState;
import com.vmware.vise.vim.messaging.marshall.Marshaller;
import com.vmware.vise.vim.messaging.websocket.MessageSender;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ChangeLogService {
   private static final Log _logger = LogFactory.getLog(ChangeLogService.class);
   private static final String SERVER_GUID = "serverGuid";
   private static final String CDC_CHANGE_SET = "changeSet";
   /**
    * One second serves twice: as the floor for the delay before the next poll, and as the
    * threshold above which a ProcessTask counts as slow.
    */
   private static final long MINIMUN_POLL_WAIT_TIME_IN_NANOS = TimeUnit.SECONDS.toNanos(1);
   /**
    * Static, so it is shared by every ChangeLogService instance; it counts consecutive slow
    * process tasks, and any fast task resets it to zero.
    */
   private static AtomicLong _numberOfSlowProcessTasks = new AtomicLong(0);

   //Processors, master user state, liveRefreshWorker, scheduler and poll period are configurable
   //through constructor arguments.
   private final AtomicBoolean _initialized = new AtomicBoolean(false);
   /**
    * Both processors receive only inventory changes; alarm changes go to every entry of
    * _alarmProcessors instead.
    */
   private final CdcProcessor<?> _navTreeProcessor;
   private final CdcProcessor<?> _objDetailsProcessor;
   private final List<AlarmChangeProcessor<?>> _alarmProcessors;
   private final UserState _userState;
   /**
    * Runs ProcessTask and absolute-values callbacks; tasks still queued here are pulled out again
    * by unsubscribe.
    */
   private final ThreadPoolExecutor _liveRefreshWorker;
   private final ScheduledThreadPoolExecutor _scheduler;
   /**
    * Used only as the initial delay of each PollTask; after the first ProcessTask, the delay is
    * recomputed from processing time.
    */
   private final long _pollPeriodInMillis;
   private final MessageSender _messageSender;
   /**
    * Gates only nav-tree processing; object-details processing runs regardless of this switch.
    */
   private final LiveRefreshFeatureSwitch _featureSwitch;
   
   private final EventBus _eventBus;
   private final BifrostBridgeSubscriptionRegistry _subscriptionRegistry;
   private final Marshaller _marshaller;

   //flag used to determine if the service is cancelled for a specific client
   private final AtomicBoolean _cancelled = new AtomicBoolean(false);
   /**
    * Filled by subscribe with one VcState per server GUID; openInventory and closeInventory look
    * states up here and ignore unknown GUIDs.
    */
   private final ConcurrentHashMap<String, VcState> _statesByGuid = new ConcurrentHashMap<>();
   //Runnable tasks to prevent them from executing after user log out
   private final Set<Runnable> _workerTasksToRemoveOnUnsubscribe = new HashSet<>();   
   /**
    * Maps each scheduled poll Runnable to its future so unsubscribe can cancel it; access is
    * synchronized on the map itself, and a Runnable removes its own entry when it starts.
    */
   private final Map<Runnable, ScheduledFuture> _pollingTasksToRemoveOnUnsubscribe = new HashMap<>();

   public ChangeLogService(final CdcProcessor<?> navTreeProcessor,
                           final CdcProcessor<?> objDetailsProcessor,
                           final List<AlarmChangeProcessor<?>> alarmProcessors,
                           final UserState userState,
                           final ThreadPoolExecutor liveRefreshWorker,
                           final ScheduledThreadPoolExecutor scheduler,
                           final long pollPeriodInMillis,
                           final MessageSender messageSender,
                           final LiveRefreshFeatureSwitch featureSwitch,
                           final EventBus eventBus,
                           final BifrostBridgeSubscriptionRegistry subscriptionRegistry,
                           final Marshaller marshaller) {
      // Every collaborator is mandatory and Validate.notNull throws on null; pollPeriodInMillis is
      // not range-checked.
      Validate.notNull(navTreeProcessor);
      Validate.notNull(objDetailsProcessor);
      Validate.notNull(alarmProcessors);
      Validate.notNull(userState);
      Validate.notNull(liveRefreshWorker);
      Validate.notNull(scheduler);
      Validate.notNull(messageSender);
      Validate.notNull(featureSwitch);
      Validate.notNull(eventBus);
      Validate.notNull(subscriptionRegistry);
      Validate.notNull(marshaller);
      _navTreeProcessor = navTreeProcessor;
      _objDetailsProcessor = objDetailsProcessor;
      _alarmProcessors = alarmProcessors;
      _userState = userState;
      _liveRefreshWorker = liveRefreshWorker;
      _scheduler = scheduler;
      _pollPeriodInMillis = pollPeriodInMillis;
      _messageSender = messageSender;
      _featureSwitch = featureSwitch;
      _eventBus = eventBus;
      _marshaller = marshaller;
      _subscriptionRegistry = subscriptionRegistry;
   }
   
   /**
    * Same as the three-argument form, without logging the serialized message.
    */
   private void sendToBifrostChannels(final Object message, final String channelPrefix) {
      this.sendToBifrostChannels(message, channelPrefix, false);
   }
   
   /**
    * Looks up this client's open channels by the "clientId" attribute and sends to those whose
    * name starts with channelPrefix, so prefix "alarms." matches "alarms.1" but not "navTree.1".
    * The message is marshalled again for each matching channel; an IOException is logged and the
    * loop moves on to the next channel. A null message sends nothing.
    */
   private void sendToBifrostChannels(final Object message, final String channelPrefix, final boolean logMessage) {
      if (message == null) {
         return;
      }
      String clientId = this._userState.getClientId();
      Collection<String> openChannelsForClient = 
            this._subscriptionRegistry.getOpenChannelsWithAttribute("clientId", clientId);
   	for (String channel : openChannelsForClient) {
   		if (channel != null && channel.startsWith(channelPrefix)) {
   			try {
				String serializedMessage = this._marshaller.marshall(message);
				if (logMessage) {
					_logger.info("Sending message to channel " + channel + ", message: " + serializedMessage);
				}
				this._eventBus.sendResponseMessage(channel, serializedMessage);
			} catch (IOException ex) {
				_logger.error("Failed to send message for " + channel, ex);
			}
   		}
   	}
   }

   /**
    * Per-server state. collector is not final because onException replaces it after a
    * SequenceExpiredException; pollTask and waitForChangesCallback stay bound to this state for
    * its lifetime.
    */
   class VcState {
      final PollTask pollTask;
      final WaitForChangesCallback waitForChangesCallback;
      AsyncVmomiChangeLogCollector collector;

      /**
       * Records whether INVENTORY is subscribed, so open/close calls with no state change become
       * no-ops and a recreated collector resubscribes the same logs.
       */
      final AtomicBoolean subscribedForInventory = new AtomicBoolean(false);
      final VcService vc;
      final String guid;
      
      VcState(final String guid, final AsyncVmomiChangeLogCollector collector, final VcService vc) {
         super();
         this.guid = guid;
         this.vc = vc;
         this.collector = collector;
         // PollTask works in nanoseconds, so the millisecond period is converted here; for
         // example, 500 ms becomes 500,000,000 ns.
         this.pollTask = new PollTask(this, TimeUnit.MILLISECONDS.toNanos(_pollPeriodInMillis));
         this.waitForChangesCallback = new WaitForChangesCallback(this);
      }
   }
   
   /**
    * run does not poll directly: it schedules a one-shot task that calls waitForChanges after
    * pollWaitInNanos. The result goes through WaitForChangesCallback into ProcessTask, which
    * reruns this task, closing the loop.
    */
   private class PollTask implements Runnable {
      final VcState _state;
      /**
       * Overwritten by ProcessTask just before each rerun, so it holds the delay for the next
       * scheduled wait.
       */
      long pollWaitInNanos;

      PollTask(final VcState state, final long initialPollWaitInNanos) {
         this._state = state;
         this.pollWaitInNanos = initialPollWaitInNanos;
      }

      @Override
      public void run() {
         if (_cancelled.get()) {
            return;
         }
         final Runnable task = new Runnable() {
            @Override
            public void run() {
               // Once the task starts, its future no longer needs cancelling, so it drops its own
               // entry; this refers to the anonymous Runnable, the same key stored below.
               synchronized (_pollingTasksToRemoveOnUnsubscribe) {
                  _pollingTasksToRemoveOnUnsubscribe.remove(this);
               }
               if (_cancelled.get()) {
                  return;
               }
               // The scheduler thread carries no request context, so the user's request is bound
               // for logging and the session, then cleared in finally so the pooled thread does
               // not keep it for later tasks.
               LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
               SessionUtil.setHttpRequest(_userState.getRequest());
               try {
                  // A false return is only logged; nothing here retries the wait.
                  if (!_state.collector.waitForChanges(_state.waitForChangesCallback)) {
                     _logger.info("waitForChanges returned false.");
                  }
               } finally {              
                  SessionUtil.setHttpRequest(null);
                  LogUtil.removeRequestInfoFromLogContext(); 
               }
            }
         };
         // The future is stored under the task so unsubscribe can cancel a wait that has not yet
         // run.
         final ScheduledFuture scheduledFuture = _scheduler.schedule(task, this.pollWaitInNanos, TimeUnit.NANOSECONDS);
         synchronized (_pollingTasksToRemoveOnUnsubscribe) {
            _pollingTasksToRemoveOnUnsubscribe.put(task, scheduledFuture);
         }
      }
   }
   
   /**
    * Processes one ChangeSet for one server on the live-refresh worker, pushes the results, then
    * schedules the next poll for that server.
    */
   class ProcessTask implements Runnable {
       final VcState _state;
        ChangeSet _changeSet;

        ProcessTask(final ChangeSet changeSet, final VcState state) {
          this._state = state;
          this._changeSet = changeSet;
      }

      @Override
      public void run() {
         // Returning here also skips pollTask.run, so polling for this server stops once the
         // service is cancelled or the client id is no longer valid.
         if (_cancelled.get() || !_userState.isClientIdValid()) {
            return;
         }
         SessionUtil.setHttpRequest(_userState.getRequest());
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         // The measured time covers both processing and sending, and it sets the next poll delay
         // below.
         final long startTime = System.nanoTime();
         try {
            // Alarm changes are handled before inventory changes; each non-empty alarm batch gets
            // a fresh AlarmUpdate id.
            if (!ArrayUtils.isEmpty(this._changeSet.alarmChanges)) {
               final AlarmUpdate alarmUpdate = new AlarmUpdate(this._changeSet.alarmChanges);
               processAlarmChanges(alarmUpdate);
            }
            if (!ArrayUtils.isEmpty(this._changeSet.inventoryChanges)) {
               final ResourceUpdate ru = new ResourceUpdate(Arrays.asList(this._changeSet.inventoryChanges));
               if (_featureSwitch.resourceChangesEnabled()) {
                  processTreeUpdates(ru);
               }
               processObjectDetailsUpdates(ru);
            }
            final long totalProcessPlusSendTime = System.nanoTime() - startTime;
            // The next poll waits as long as processing took, but never less than a second: a 2.5
            // s run delays the next wait by 2.5 s, while a 0.3 s run delays it by 1 s.
            if (totalProcessPlusSendTime > MINIMUN_POLL_WAIT_TIME_IN_NANOS) {
               //log every 200th consecutive slow process task
               if (_numberOfSlowProcessTasks.getAndIncrement() % 200 == 0) {
                  _logger.info("Total process plus send time in nanoseconds:" + totalProcessPlusSendTime);
               }
               this._state.pollTask.pollWaitInNanos = totalProcessPlusSendTime;
            } else {
               _numberOfSlowProcessTasks.set(0);
               this._state.pollTask.pollWaitInNanos = MINIMUN_POLL_WAIT_TIME_IN_NANOS;
            }
            // This is the only place that reruns PollTask; an exception thrown earlier in the try
            // is logged by the catch and skips it, which ends polling for this server.
            this._state.pollTask.run();
         } catch (final Exception e) {
            _logger.error("[LiveRefresh] error: " + e.getMessage(), e);
         } finally {              
            SessionUtil.setHttpRequest(null);
            LogUtil.removeRequestInfoFromLogContext(); 
         }
      }

      /**
       * Every alarm processor receives the full alarm list and the update id; a null result is
       * skipped. A missing destination defaults to "/topic/alarms". The three known topics map to
       * the channel prefixes "alarms.", "object-details." and "navTree.", and only alarm messages
       * are logged when sent. Any other destination goes through MessageSender.
       */
      private void processAlarmChanges(final AlarmUpdate alarmUpdate) {
         final Collection<AlarmChange> alarmChanges = Arrays.asList(this._changeSet.alarmChanges);
         for (AlarmChangeProcessor<?> processor : _alarmProcessors) {
            final PartialUpdate<?> update = processor.process(alarmChanges, alarmUpdate.id);
            if (update == null) {
               continue;
            }
            if (StringUtils.isEmpty(update.getDestination())) {
               update.setDestination("/topic/alarms");
            }
            // These tracing fields are filled only when debug logging is on, so latency can be
            // read from the pushed update only in that mode.
            if (_logger.isDebugEnabled()) {
               update.changeId = alarmUpdate.id;
               update.timeWhenUpdateIsPushedToTheStream = System.currentTimeMillis();
               update.timeWhenChangeIsReceived = alarmUpdate.createdOn;
            }
            if (update.isEmpty() || update.isEmpty()) {
               continue;
            }
            if ("/topic/alarms".equals(update.getDestination())) {
            	sendToBifrostChannels(update, "alarms.", true);
            } else if ("/topic/object-details".equals(update.getDestination())) {
            	sendToBifrostChannels(update, "object-details.");
            } else if ("/topic/navTree".equals(update.getDestination())) {
            	sendToBifrostChannels(update, "navTree.");
            } else {
	            _messageSender.send(update);
            }
         }
      }

      /**
       * The destination is always forced to "/topic/navTree", and only a non-empty update is sent.
       * The result is dereferenced without a null check, so a null from the processor throws and
       * is caught in run.
       */
      private void processTreeUpdates(final ResourceUpdate update) {
         List<InventoryChange> changes = update.changes;
         final PartialUpdate<?> partialUpdate = _navTreeProcessor.process(changes);
         partialUpdate.setDestination("/topic/navTree");
         if (_logger.isDebugEnabled()) {
            partialUpdate.changeId = update.id;
            partialUpdate.timeWhenUpdateIsPushedToTheStream = System.currentTimeMillis();
            partialUpdate.timeWhenChangeIsReceived = update.createdOn;
         }

         if (!partialUpdate.isEmpty()) {
        	 sendToBifrostChannels(partialUpdate, "navTree.");
         }
      }

      /**
       * Mirrors processTreeUpdates, with the destination forced to "/topic/object-details" and the
       * update sent on "object-details." channels.
       */
      private void processObjectDetailsUpdates(final ResourceUpdate update) {
         List<InventoryChange> changes = update.changes;
         final PartialUpdate<?> partialUpdate = _objDetailsProcessor.process(changes);
         partialUpdate.setDestination("/topic/object-details");
         if (_logger.isDebugEnabled()) {
            partialUpdate.changeId = update.id;
            partialUpdate.timeWhenChangeIsReceived = update.createdOn;
            partialUpdate.timeWhenUpdateIsPushedToTheStream = System.currentTimeMillis();
         }

         if (!partialUpdate.isEmpty()) {
        	 sendToBifrostChannels(partialUpdate, "object-details.");
         }
      }
   }
      
   /**
    * Receives waitForChanges outcomes for one server, on the collector's callback thread rather
    * than a request thread.
    */
   class WaitForChangesCallback implements AsyncCallback<ChangeSet> {

      final VcState _state;
      
      WaitForChangesCallback(final VcState state) {
         this._state = state;
      }

      @Override
      public void onResult(final ChangeSet result) {
         //The response has callback thread as its thread and does not have thread-local set
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         try {
            // Alarm changes are logged at info with the hashed client id even when the service is
            // cancelled, because this runs before the cancel check.
            if (ArrayUtils.isNotEmpty(result.alarmChanges)) {
               _logger.info("ChangeLog returned the following alarm changes for clientId: " +
                  _userState.getHashedClientId() +
                  " and sequence: " + result.sequence + ", AlarmChanges: " + Arrays.toString(result.alarmChanges));
            }
            if(_logger.isDebugEnabled()){
               _logger.debug("ChangeLog returned the following updates for clientId: " + _userState.getHashedClientId() + " " + result);
            }
            
            // Once cancelled, nothing is forwarded and no ProcessTask is queued, so the poll loop
            // for this server ends here.
            if (_cancelled.get()) {
               return;
            }
            
            // Only a change set with alarm or inventory changes is forwarded to "changelog."
            // channels, as a map holding the server GUID and the change set. A ProcessTask is
            // still queued when the set is empty, because it schedules the next poll.
            if (ArrayUtils.isNotEmpty(result.alarmChanges) || ArrayUtils.isNotEmpty(result.inventoryChanges)) {
               Map<String, Object> message = new HashMap<>();
              message.put(SERVER_GUID, this._state.guid);
              message.put(CDC_CHANGE_SET, result);
              sendToBifrostChannels(message, "changelog.");
            }
            
            // Wrapped so the task is tracked and unsubscribe can pull it from the worker queue
            // while it is still waiting.
            _liveRefreshWorker.submit(decorateWorkerTask(new ProcessTask(result, this._state)));
         } finally {
            LogUtil.removeRequestInfoFromLogContext();
         }
      }

      @Override
      public void onException(final Exception ex) {
         //The response has callback thread as its thread and does not have thread-local set
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         try {
            // After cancellation, wait errors are expected, so they are logged only at debug
            // level.
            if (_cancelled.get()) {
               if (_logger.isDebugEnabled()) {
                  _logger.debug("Error waiting for changes:", ex);
               }
               return;
            }
            _logger.error("Error waiting for changes:", ex);
            // An expired sequence is recovered by building a new collector for the same server and
            // resubscribing the same change logs. Null pendingCalls means the absolute-values
            // callback does not run again; SubscribeCallback.onResult then restarts waitForChanges
            // on the new collector, because it reads _state.collector.
            if (ex instanceof SequenceExpiredException) {
               this._state.collector = new AsyncVmomiChangeLogCollector(new VmomiServiceStubFactory() {            
                  @Override
                  public String getName() {
                     return WaitForChangesCallback.this._state.vc.getServiceGuid();
                  }
               
                  @Override
                  public <T extends ManagedObject> T createServiceStub(final Class<T> serviceClass, final ManagedObjectReference moRef) {
                     return (T)WaitForChangesCallback.this._state.vc.getManagedObject(moRef);
                  }
               });
               // ALARM_STATUS is always resubscribed; INVENTORY is added only if it was open
               // before the sequence expired.
               if (this._state.subscribedForInventory.get()) {
                  this._state.collector.subscribe(
                     new AsyncVmomiChangeLogCollector.ChangeLog[] {
                        AsyncVmomiChangeLogCollector.ChangeLog.ALARM_STATUS,
                        AsyncVmomiChangeLogCollector.ChangeLog.INVENTORY
                     },
                     new SubscribeCallback(this._state, null, null));
               } else {
                  this._state.collector.subscribe(
                        AsyncVmomiChangeLogCollector.ChangeLog.ALARM_STATUS,
                     new SubscribeCallback(this._state, null, null));                  
               }
            } else {
               // any other exception is critical, so the service is stopped
               _logger.info("Stopping change log service for clientId: " +  _userState.getHashedClientId());
               // This flag is shared by every VcState, so an error on one server stops polling for
               // all servers of this client.
               _cancelled.set(true);
            }
         } finally{
            LogUtil.removeRequestInfoFromLogContext();
         }
      }

      @Override
      public void onCancelled() {
         // Cancellation is only logged, and only in debug; nothing reschedules a wait.
         if (_logger.isDebugEnabled()) {
            //The response has callback thread as its thread and does not have thread-local set
            LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
            _logger.debug("waitForChanges:onCancelled.");
            LogUtil.removeRequestInfoFromLogContext();
         }
      }
   }
   
   /**
    * Used by the initial subscribe with a shared counter and callback, and with nulls by recovery,
    * openInventory and closeInventory, where nothing needs to be counted.
    */
   class SubscribeCallback implements AsyncCallback<Void> {
      VcState _state;
      AtomicInteger _pendingCalls;
      Runnable _absoluteValuesCallback;
      
      SubscribeCallback(final VcState state, final AtomicInteger pendingCalls, final Runnable absoluteValuesCallback){
         this._state = state;
         this._pendingCalls = pendingCalls;
         this._absoluteValuesCallback = absoluteValuesCallback;
      }

      @Override
      public void onResult(final Void result) {
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         try {
            // subscribe increments the counter once per server, and each answer decrements it;
            // only the answer that brings it to zero runs the absolute-values callback. With two
            // servers, for example, the counter goes 0 to 2, then 1, then 0, and the callback
            // fires on the second answer.
            if (this._pendingCalls != null && this._pendingCalls.decrementAndGet() == 0) {
               if (_cancelled.get()) {
                  // Returning here also skips waitForChanges, so a service cancelled while
                  // subscribing never starts polling.
                  return;
               }
               _liveRefreshWorker.execute(decorateWorkerTask(this._absoluteValuesCallback));
            }
            // A wait is started after each successful subscribe or unsubscribe call that uses this
            // callback, including those from openInventory and closeInventory.
            if(!_state.collector.waitForChanges(this._state.waitForChangesCallback)) {
               _logger.info("SubscribeCallback(onResult):waitForChanges returned false.");
            }
         } finally {
            LogUtil.removeRequestInfoFromLogContext();
         }
      }

      @Override
      public void onException(final Exception ex) {
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         try {
            _logger.error("Subscribe callback .onException():" , ex);
            if (this._pendingCalls != null && this._pendingCalls.decrementAndGet() == 0) {
               if (!_cancelled.get()) {
                  //So absolute values are sent correctly to the client
                  _liveRefreshWorker.execute(decorateWorkerTask(this._absoluteValuesCallback));
                  return;
               }
            }
         } finally{
            LogUtil.removeRequestInfoFromLogContext();
         }
      }

      @Override
      public void onCancelled() {
         // Only logs; a cancelled subscribe is not retried.
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         //this callback is used only for subscribing; if it is cancelled for some
         //reason it cannot recover (cancellation can happen only from other calls
         // we make - i.e. unsubscribing on VC). So, unexpected
         _logger.error("onCancelled() is not supported.");
         LogUtil.removeRequestInfoFromLogContext();
      }
   }

   /**
    * _cancelled is cleared on every call, but collectors are built only when _initialized flips
    * from false to true, which happens on the first call or after unsubscribe. A repeat call while
    * already initialized leaves pendingCalls untouched, so its absoluteValuesCallback is never
    * run. After an unsubscribe, put replaces the old state for each GUID.
    */
   public void subscribe(final AtomicInteger pendingCalls, final Runnable absoluteValuesCallback) {
      this._cancelled.set(false);
      //there is only one subscription per cdc client, so there is 
      //a shared worker thread and one callback for all vc collectors
      if (this._initialized.compareAndSet(false, true)) {
         //Live refresh works for all VCs in the UserState
         for (final VcService vc : this._userState.getVcServices()) {
            final String guid = vc.getServiceGuid();
            AsyncVmomiChangeLogCollector collector = new AsyncVmomiChangeLogCollector(new VmomiServiceStubFactory() {            
               @Override
               public String getName() {
                  return guid;
               }
            
               @Override
               public <T extends ManagedObject> T createServiceStub(final Class<T> serviceClass, final ManagedObjectReference moRef) {
                  return (T)vc.getManagedObject(moRef);
               }
            });
            final VcState state = new VcState(guid, collector, vc);
            this._statesByGuid.put(guid, state);
            // One increment per server, made before the subscribe call whose callback will
            // decrement it.
            pendingCalls.incrementAndGet();
            collector.subscribe(AsyncVmomiChangeLogCollector.ChangeLog.ALARM_STATUS,
               new SubscribeCallback(state, pendingCalls, absoluteValuesCallback));
         }
      }
   }
   
   /**
    * Unknown GUIDs are ignored; compareAndSet makes a repeated open a no-op, so INVENTORY is
    * subscribed at most once until it is closed.
    */
   public void openInventory(final String guid) {
      final VcState state = this._statesByGuid.get(guid);
      if (state == null) {
         return;
      }
      if (state.subscribedForInventory.compareAndSet(false, true)) {
         state.collector.subscribe(
               AsyncVmomiChangeLogCollector.ChangeLog.INVENTORY,
               new SubscribeCallback(state, null, null));
      }
   }
   
   /**
    * The mirror of openInventory: the unsubscribe is issued only if inventory is currently marked
    * open.
    */
   public void closeInventory(final String guid) {
      final VcState state = this._statesByGuid.get(guid);
      if (state == null) {
         return;
      }
      if (state.subscribedForInventory.compareAndSet(true, false)) {
         state.collector.unsubscribe(
               AsyncVmomiChangeLogCollector.ChangeLog.INVENTORY,
               new SubscribeCallback(state, null, null));
      }
   }

   /**
    * Sets _cancelled first, so tasks already running stop at their next cancel check. Clearing
    * _initialized lets a later subscribe rebuild all collectors.
    */
   public void unsubscribe() {
      //explicitly cancelled. 
      this._cancelled.set(true);
      this._initialized.compareAndSet(true, false);
      
      synchronized (this._workerTasksToRemoveOnUnsubscribe) {
         for (Runnable task : this._workerTasksToRemoveOnUnsubscribe) {
            // ThreadPoolExecutor.remove affects only tasks still queued; running ones rely on the
            // _cancelled checks instead.
            _liveRefreshWorker.remove(task);
         }
         this._workerTasksToRemoveOnUnsubscribe.clear();
      }

      synchronized (_pollingTasksToRemoveOnUnsubscribe) {
         for (final Map.Entry<Runnable, ScheduledFuture> entry : _pollingTasksToRemoveOnUnsubscribe.entrySet()) {
            // cancel(true) may interrupt a poll task that is already running.
            entry.getValue().cancel(true);
         }
         _pollingTasksToRemoveOnUnsubscribe.clear();
      }
   }

   /**
    * The wrapper is registered before it is returned, so it is tracked before any executor can
    * queue it. It removes itself when it starts, leaving the set with only wrappers that have not
    * yet run.
    */
   private Runnable decorateWorkerTask(final Runnable workerTask) {
      final Runnable decoratedWorkerTask = new Runnable() {
         @Override
         public void run() {
            synchronized (_workerTasksToRemoveOnUnsubscribe) {
               _workerTasksToRemoveOnUnsubscribe.remove(this);
            }
            workerTask.run();
         }
      };
      synchronized (this._workerTasksToRemoveOnUnsubscribe) {
         this._workerTasksToRemoveOnUnsubscribe.add(decoratedWorkerTask);
      }
      return decoratedWorkerTask;
   }
}
