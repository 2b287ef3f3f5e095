/*
 * Runs a polling loop on one scheduler thread that checks registered objects for changes and sends
 * each change as a ModelChangeMessage. add and addFinalCheck take objects from an operation result
 * (the main entity, a task entity that differs from it, and any affected entities) and put them
 * into the MonitorRegistry. add also starts a poll. Each run reads the registry, calls the change
 * service under the HTTP session captured at construction, then prunes the registry and schedules
 * itself again while objects remain. The _nextPollScheduled flag stops add from queueing a second
 * poll while one is pending.
 */
package com.vmware.vise.vim.messaging.update.monitor.impl;

import com.vmware.vise.core.model.mutation.OperationEffect;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.model.ModelChangeMessage;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;
import com.vmware.vise.vim.messaging.update.impl.OperationResultEx;
import com.vmware.vise.vim.messaging.update.monitor.MonitoredEntity;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeMonitor;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeService;
import com.vmware.vise.vim.messaging.websocket.MessagingService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Polls the ObjectChangeService to detect changes on monitored objects
 * periodically and posts the changes to the MessagingService.
 *
 */
public class ObjectChangeMonitorImpl implements ObjectChangeMonitor, Runnable {

   /**
    * This is a delay counted from each schedule call, not a fixed rate, so a slow change check
    * pushes the next poll back.
    */
   private final int POLL_INTERVAL = 1000; // in milliseconds

   private static final Log _logger = LogFactory
         .getLog(ObjectChangeMonitorImpl.class);

   private ObjectChangeService _changeService;

   private MessagingService _messagingService;

   private MonitorRegistry _monitorRegistry;

   /**
    * Set true when a poll is queued, and cleared in run's finally block before the next one is
    * scheduled.
    */
   private volatile boolean _nextPollScheduled = false;

   private final ThreadFactory _schedulerThreadFactory = new WorkerThreadFactory(
         "ObjectChangeMonitorScheduler");

   /**
    * A single worker thread, so runs never overlap.
    */
   private ScheduledThreadPoolExecutor _scheduler = new ScheduledThreadPoolExecutor(
         1, _schedulerThreadFactory);

   private HttpSession _session = null;

   /**
    * Whatever session SessionUtil returns on the constructing thread is stored and set again on
    * the poll thread for each run.
    */
   public ObjectChangeMonitorImpl(
         ObjectChangeService changeService,
         MessagingService msgService) {

      this._changeService = changeService;
      this._messagingService = msgService;

      this._monitorRegistry = new MonitorRegistry();

      // We save the current session to re-apply it for every execution context
      _session = SessionUtil.getHttpSession();
   }

   @Override
   public synchronized void add(OperationResultEx operationResult) {
      // A null result is ignored.
      if (operationResult == null) {
         return;
      }

      if (operationResult.operationResult.entity != null) {
         addEntity(operationResult.operationResult.entity,
               operationResult.operationType);
      }

      // The task entity is added only when it is not equal to the main entity, so the same object
      // is not registered twice in one call.
      if (operationResult.taskInfo != null &&
            operationResult.taskInfo.entity != null &&
            !operationResult.taskInfo.entity.equals(operationResult.operationResult.entity)) {
         addEntity(operationResult.taskInfo.entity,
               operationResult.operationType);
      }

      // Every affected entity is registered with the operation's own type.
      OperationEffect operationEffect = operationResult.operationResult.effect;
      if (operationEffect != null &&
            operationResult.operationResult.effect.affectedEntites != null) {
         for (Object obj : operationEffect.affectedEntites) {
            addEntity(obj, operationResult.operationType);
         }
      }
   }

   /**
    * Unlike add, this does not call scheduleNextPoll, so the final checks only happen on polls
    * already pending or scheduled later.
    */
   @Override
   public synchronized void addFinalCheck(OperationResultEx operationResult) {
      if (operationResult == null) {
         return;
      }

      // once operation is finished monitor the involved objects for a while.
      OperationEffect effect = operationResult.operationResult.effect;
      // Extended monitoring is used only when the effect marks the operation as delayed.
      boolean extendedMonitoring = effect != null && effect.isDelayed;

      if (operationResult.operationResult.entity != null) {
         _monitorRegistry.addFinalCheck(
               operationResult.operationResult.entity,
               operationResult.operationType, extendedMonitoring);
      }

      if (operationResult.taskInfo != null &&
            operationResult.taskInfo.entity != null &&
            !operationResult.taskInfo.entity.equals(operationResult.operationResult.entity)) {
         _monitorRegistry.addFinalCheck(
               operationResult.taskInfo.entity,
               operationResult.operationType, extendedMonitoring);
      }

      if (effect != null && effect.affectedEntites != null) {
         for (Object obj : effect.affectedEntites) {
            _monitorRegistry.addFinalCheck(obj,
                  operationResult.operationType, extendedMonitoring);
         }
      }
   }

   /**
    * Stops the scheduler from taking new polls. A running poll that gets interrupted returns
    * without scheduling again.
    */
   public void shutdown() {
      _scheduler.shutdown();
   }

   ////// Monitor
   @Override
   public void run() {
      // This snapshot is used for the query and then passed to onCheckComplete, so only the
      // objects actually checked use up a final check.
      List<MonitoredEntity> monitoredObjects = _monitorRegistry
            .getMonitoredObjects();
      if (!monitoredObjects.isEmpty()) {
         // Starts empty so that removeDeleted in the finally block gets a non-null list when
         // getChanges throws.
         List<ObjectChangeInfo> changes = Collections.emptyList();
         try {
            SessionUtil.setHttpSession(_session);

            // detect the changes on the monitored objects.
            changes = _changeService.getChanges(monitoredObjects);

            // send events about the changes.
            sendModelChangedEvent(changes);
         } catch (Exception error) {
            // The interrupt flag is restored and the method returns before scheduleNextPoll, which
            // ends the loop; the finally block still runs.
            if (error instanceof InterruptedException) {
               // shutting down.
               Thread.currentThread().interrupt();
               return;
            }
            // otherwise just log and continue
            _logger.error("Failed to detect changes.", error);
         } finally {
            // The session is cleared so the pooled thread does not keep it between runs.
            SessionUtil.setHttpSession(null);

            // signal that we have returned back from collecting changes
            resetNextPollScheduled();
            // track changes for final checks / complete finished tasks
            _monitorRegistry.onCheckComplete(monitoredObjects);
            // untrack deleted objects
            _monitorRegistry.removeDeleted(changes);
         }
      }

      // The flag was cleared and the registry pruned first, so hasObjectsForMonitoring sees the
      // updated state and polling stops once nothing is left.
      scheduleNextPoll();
   }

   private synchronized void resetNextPollScheduled() {
      this._nextPollScheduled = false;
   }

   private synchronized void scheduleNextPoll() {
      // schedule a poll only if none is pending and there is something to monitor
      if (!_nextPollScheduled && _monitorRegistry.hasObjectsForMonitoring()) {
         // The runnable is this instance, so each poll runs run again.
         _scheduler.schedule(this, POLL_INTERVAL, TimeUnit.MILLISECONDS);
         _nextPollScheduled = true;
      }
   }

   /**
    * One message is sent per change, in the order the change service returned them.
    */
   private void sendModelChangedEvent(List<ObjectChangeInfo> changes) {
      int size = changes.size();
      for (int i = 0; i < size; i++) {
         ObjectChangeInfo changeInfo = changes.get(i);

         ModelChangeMessage event = new ModelChangeMessage();
         event.setObjectChangeInfo(changeInfo);
         _messagingService.sendMessage(event);
      }
   }

   // private helpers

   private void addEntity(Object entity, OperationType operationType) {
      // Registering an entity also drops any pending final check for it in the registry, so it is
      // monitored again until a new final check runs out.
      _monitorRegistry.add(entity, operationType);
      scheduleNextPoll();
   }
}
