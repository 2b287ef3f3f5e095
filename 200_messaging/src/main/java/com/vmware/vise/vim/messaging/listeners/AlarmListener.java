/*
 * Receives batches of alarm changes from a change notifier and sends each alarm processor's
 * partial update for them to the websocket message sender. startup must run first: it records the
 * current client id and builds a fake HTTP request for it. Every callback puts that request on the
 * calling thread while it works and clears it afterwards. onChanges hands the batch to every
 * configured processor. onError asks the notifier manager to rebuild the alarm and inventory
 * listeners, unless the failure comes from an interruption.
 */
package com.vmware.vise.vim.messaging.listeners;

import com.vmware.cdc.vcenter.AlarmChange;
import com.vmware.cdc.vcenter.listener.AlarmChangeListener;
import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.AlarmChangeProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.ChangeNotifierManager;
import com.vmware.vise.vim.messaging.ListenerKind;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.vim.messaging.updates.AlarmUpdate;
import com.vmware.vise.vim.messaging.util.WebUtils;
import com.vmware.vise.vim.messaging.utils.LoggingHelper;
import com.vmware.vise.vim.messaging.websocket.MessageSender;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AlarmListener implements AlarmChangeListener {
   
   private static final Log _logger = LogFactory
         .getLog(AlarmListener.class);
   
   private final ChangeNotifierManager _changeNotifierManager;
   private final MessageSender _messageSender; 
   private final List<AlarmChangeProcessor<?>> _alarmChangeProcessors; 
   
   /**
    * Volatile so the request set by startup is visible to the notifier's callback threads; it is
    * null until startup runs.
    */
   private volatile HttpServletRequest _fakeHttpRequest;
   private String _clientId;
   
   public AlarmListener(ChangeNotifierManager changeNotifierManager,
         List<AlarmChangeProcessor<?>> alarmChangeProcessors,
         MessageSender messageSender) {
      ValidationUtil.paramsNotNull(changeNotifierManager, alarmChangeProcessors,
            messageSender);
      _changeNotifierManager = changeNotifierManager;
      _messageSender = messageSender;
      _alarmChangeProcessors = alarmChangeProcessors;
   }

   public synchronized void startup() throws Exception {
      _clientId = WebUtils.getCurrentClientId();
      
      // The same fake request is set on every processing call so that the
      // processors resolve the same HTTP session for this client.
      this._fakeHttpRequest = Session.createFakeHttpRequest(_clientId);
   }

   @Override
   public void onChanges(ChangeNotifier src, Collection<AlarmChange> changes) {
      ValidationUtil.paramsNotNull(src, changes);
      // Wrapping the batch gives it the id and creation time used in the log lines and in the
      // debug timing fields.
      AlarmUpdate alarmUpdate = new AlarmUpdate(changes);
      try {
         SessionUtil.setHttpRequest(_fakeHttpRequest);

         processAlarmChanges(alarmUpdate, _clientId);

         if (_logger.isDebugEnabled()) {
            LoggingHelper.logTotalProcessingForChange(alarmUpdate, _clientId,
                  (System.currentTimeMillis() - alarmUpdate.createdOn), _logger);
         }
      } catch (Exception e) {
         _logger.error("[LiveRefresh] AlarmUpdates error: " + e.getMessage(), e);
      } finally {
         // Cleared in finally so the fake request never stays on the notifier thread after this
         // batch, even when processing throws.
         SessionUtil.setHttpRequest(null);
      }
   }

   @Override
   public void onError(ChangeNotifier src, IllegalStateException failReason) {
      ValidationUtil.paramsNotNull(src, failReason);
      Throwable cause = failReason.getCause();
      // Looks two levels deep: an InterruptedException as the cause, or as the cause's cause, ends
      // the call quietly. One nested deeper is still logged and triggers reconfiguration.
      if (cause != null
            && (cause instanceof InterruptedException || (cause.getCause() != null && cause
                  .getCause() instanceof InterruptedException))) {
         // interruptions are not logged as errors
         return;
      }
      
      _logger.error("AlarmListener error:", failReason);
      try {
         SessionUtil.setHttpRequest(_fakeHttpRequest);
         // Runs under the fake request, as onChanges does. Any exception from reconfiguration is
         // not caught here and reaches the notifier after the request is cleared.
         _changeNotifierManager.reconfigureAndCommit(src,
               EnumSet.of(ListenerKind.ALARMS, ListenerKind.INVENTORY));
      } finally {
         SessionUtil.setHttpRequest(null);
      }
   }
   
   /**
    * Raw types let one loop drive processors with different type parameters.
    */
   @SuppressWarnings({ "rawtypes", "unchecked" })
   private void processAlarmChanges(AlarmUpdate change, String clientId) {
      LoggingHelper.logChanges("AlarmUpdate(" + change.id + ")", change.changes,
            clientId, _logger);
      Collection<AlarmChange> alarmChanges = change.changes;
      // Each processor runs in its own try block, so a failure in one is logged and the others
      // still get the same batch.
      for (AlarmChangeProcessor alarmChangeProcessor : _alarmChangeProcessors) {
         try {
            PartialUpdate partialUpdate = alarmChangeProcessor.process(
                  alarmChanges, change.id);
            if (partialUpdate == null) {
               continue;
            }

            // Only a blank destination is set to the alarms topic, so a processor that chose its
            // own topic keeps it.
            if (StringUtil.isNullOrEmpty(partialUpdate.getDestination())) {
               partialUpdate.setDestination("/topic/alarms");
            }
            // The timing fields are filled only when debug logging is on.
            if (_logger.isDebugEnabled()) {
               partialUpdate.changeId = change.id;
               partialUpdate.timeWhenUpdateIsPushedToTheStream = System
                     .currentTimeMillis();
               partialUpdate.timeWhenChangeIsReceived = change.createdOn;
            }
            // Send errors are caught here, apart from the outer catch, so they are logged with
            // their own message.
            try {
               _messageSender.send(partialUpdate);
            } catch (Exception e) {
               _logger.error(
                     "Error sending the update to the websocket:",
                     e);
            }
         } catch (Exception e) {
            _logger.error("[LiveRefresh] Alarms (CDC) err: ", e);
         }
     }
   }
}
