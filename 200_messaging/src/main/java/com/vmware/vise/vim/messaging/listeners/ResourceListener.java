/*
 * Receives batches of inventory resource changes and pushes them to two websocket topics. A
 * navigation tree update goes out when tree or list live updates are enabled in configuration, and
 * an object details update goes out always. As in the alarm listener, startup must run first to
 * fix the client id and the fake HTTP request, which each callback puts on the current thread and
 * removes in a finally block. Both updates are built from the same list of changes and sent
 * separately, so a failure in one does not stop the other. Failures reported by the notifier
 * trigger a rebuild of the alarm and inventory listeners, unless an interruption caused them.
 */
package com.vmware.vise.vim.messaging.listeners;

import com.vmware.cdc.vcenter.ResourceChange;
import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.cdc.vcenter.listener.ResourceChangeListener;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.liveupdates.LiveUpdatesUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.CdcProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.ChangeNotifierManager;
import com.vmware.vise.vim.messaging.ListenerKind;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.vim.messaging.updates.ResourceUpdate;
import com.vmware.vise.vim.messaging.util.WebUtils;
import com.vmware.vise.vim.messaging.utils.LoggingHelper;
import com.vmware.vise.vim.messaging.websocket.MessageSender;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResourceListener implements ResourceChangeListener {

   private static final Log _logger = LogFactory
         .getLog(ResourceListener.class);

   private final ChangeNotifierManager _changeNotifierManager;
   private final ConfigurationService _configurationService;
   private final MessageSender _messageSender; 
   private final CdcProcessor<?> _navTreeProcessor;
   private final CdcProcessor<?> _objDetailsProcessor; 

   /**
    * Volatile so the request set by startup is visible to the notifier's callback threads; it is
    * null until startup runs.
    */
   private volatile HttpServletRequest _fakeHttpRequest;
   private String _clientId;


   public ResourceListener(ChangeNotifierManager changeNotifierManager,
         ConfigurationService configurationService,
         CdcProcessor<?> navTreeProcessor, CdcProcessor<?> objDetailsProcessor,
         MessageSender messageSender) {
      ValidationUtil
            .paramsNotNull(changeNotifierManager, configurationService,
                  navTreeProcessor, objDetailsProcessor, messageSender);
      this._changeNotifierManager = changeNotifierManager;
      this._configurationService = configurationService;
      this._messageSender = messageSender;
      this._navTreeProcessor = navTreeProcessor;
      this._objDetailsProcessor = objDetailsProcessor;
   }

   public synchronized void startup() throws Exception {
      _clientId = WebUtils.getCurrentClientId();

      // The same fake request is set on every processing call so that the
      // processors resolve the same HTTP session for this client.
      this._fakeHttpRequest = Session.createFakeHttpRequest(_clientId);
   }
   
   @Override
   public void onChanges(ChangeNotifier src,
         Collection<ResourceChange> changes) {
      ValidationUtil.paramsNotNull(src, changes);
      // The changes are copied into a new list because ResourceUpdate and the processors take a
      // List, and the copy does not depend on the notifier's collection.
      ResourceUpdate resChange = new ResourceUpdate(new ArrayList<>(changes));
      try {
         SessionUtil.setHttpRequest(_fakeHttpRequest);

         LoggingHelper.logChanges("ResourceUpdate(" + resChange.id + ")",
               resChange.changes, _clientId, _logger);
         // The settings are checked for every batch. The tree processor runs if either one is on,
         // while object details below run regardless.
         if (LiveUpdatesUtil.navTreeEnabled(_configurationService) || LiveUpdatesUtil.listsEnabled(_configurationService)) {
            processTreeUpdates(resChange);
         }
         // Runs after the tree update. Its own try block means a tree failure still lets the
         // details update go out.
         processObjectDetailsUpdates(resChange);

         if (_logger.isDebugEnabled()) {
            LoggingHelper.logTotalProcessingForChange(resChange, _clientId,
                  (System.currentTimeMillis() - resChange.createdOn), _logger);
         }

      } catch (Exception e) {
         _logger.error("[LiveRefresh] ResourceUpdates error: " + e.getMessage(),
               e);
      } finally {
         // Cleared in finally so the fake request never stays on the notifier thread after this
         // batch.
         SessionUtil.setHttpRequest(null);
      }
   }

   @Override
   public void onError(ChangeNotifier src, IllegalStateException failReason) {
      ValidationUtil.paramsNotNull(src, failReason);
      Throwable cause = failReason.getCause();
      // Looks two levels deep: an InterruptedException as the cause, or as the cause's cause, ends
      // the call quietly. One nested deeper is logged and triggers reconfiguration.
      if (cause != null
            && (cause instanceof InterruptedException || (cause.getCause() != null && cause
                  .getCause() instanceof InterruptedException))) {
         // interruptions are not logged as errors
         return;
      }
        
      _logger.error("ResourceListener error:", failReason);
      try {
         SessionUtil.setHttpRequest(_fakeHttpRequest);
         // Any exception from reconfiguration is not caught here and reaches the notifier after
         // the request is cleared.
         _changeNotifierManager.reconfigureAndCommit(src,
               EnumSet.of(ListenerKind.ALARMS, ListenerKind.INVENTORY));
      } finally {
         SessionUtil.setHttpRequest(null);
      }
   }

   private void processTreeUpdates(ResourceUpdate resourceChange) {
      List<ResourceChange> changes = resourceChange.changes;
      try {
         PartialUpdate<?> updates = _navTreeProcessor.process(changes);
         // The destination is always overwritten here, unlike alarm updates, which keep a topic
         // the processor chose.
         updates.setDestination("/topic/navTree");
         // The timing fields are filled only when debug logging is on.
         if (_logger.isDebugEnabled()) {
            updates.changeId = resourceChange.id;
            updates.timeWhenUpdateIsPushedToTheStream = System
                  .currentTimeMillis();
            updates.timeWhenChangeIsReceived = resourceChange.createdOn;
         }
         _messageSender.send(updates);
      } catch (Exception e) {
         _logger.error("[LiveRefresh] Navigation tree (CDC) err: ", e);
      }
   }

   private void processObjectDetailsUpdates(ResourceUpdate resourceChange) {
      List<ResourceChange> changes = resourceChange.changes;
      try {
         // The result is sent whatever it holds; nothing here checks whether it has any items.
         PartialUpdate<?> updates = _objDetailsProcessor.process(changes);
         updates.setDestination("/topic/object-details");

         if (_logger.isDebugEnabled()) {
            updates.changeId = resourceChange.id;
            updates.timeWhenChangeIsReceived = resourceChange.createdOn;
            updates.timeWhenUpdateIsPushedToTheStream = System
                  .currentTimeMillis();
         }

         _messageSender.send(updates);
      } catch (Exception e) {
         _logger.error("[LiveRefresh] Object details (CDC) err: ", e);
      }
   }
}
