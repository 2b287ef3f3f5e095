/*
 * Subscribes one client's destinations to live updates through UpdatesManager, at most once per
 * destination between channel closes. init starts the UpdatesManager for the client id captured at
 * construction and registers a close callback on MessageSender that cancels updates and sets a
 * cancelled flag. The next monitorEvents after a close sees that flag, clears the remembered
 * destinations and runs init again, so a refreshed browser subscribes anew. destroy cancels
 * updates when the bean is disposed.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.messaging.util.WebUtils;
import com.vmware.vise.vim.messaging.websocket.MessageSender;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;

public class MonitorImpl implements Monitor, DisposableBean{
   /**
    * @see Log
    */
   private static final Log _logger = LogFactory.getLog(MonitorImpl.class);


   private final UpdatesManager _updatesManager;
   private final MessageSender _messageSender;

   private final Set<String> _subscribedDestinations;
   private final String _clientId;
   /**
    * Set by the close callback and cleared by monitorEvents, which treats a true value as a
    * browser refresh.
    */
   private final AtomicBoolean _updatesProcessingCancelled;


   /**
    *
    * @param updatesManager Cannot be <code>null</code>.
    * @param messageSender Cannot be <code>null</code>.
    */
   public MonitorImpl(UpdatesManager updatesManager,
         MessageSender messageSender) {
      ValidationUtil.paramsNotNull(updatesManager, messageSender);

      _updatesManager = updatesManager;
      _messageSender = messageSender;
      // A set, so a destination is subscribed only once per initialization of the channels.
      _subscribedDestinations = new CopyOnWriteArraySet<String>();
      // Read once at construction and reused on every init, so a re-init keeps the same client id.
      _clientId = WebUtils.getCurrentClientId();
      _updatesProcessingCancelled = new AtomicBoolean(false);
   }

   public void init() {
      _updatesManager.init(_clientId);

      // Registered again on every init, so each re-init installs a fresh callback on the sender.
      _messageSender.onClose(new Runnable() {
         @Override
         public void run() {
            try {
               _updatesManager.cancelUpdates();
               // Set only after cancelUpdates returns; if that call throws, the flag stays false
               // and monitorEvents will not re-init.
               _updatesProcessingCancelled.set(true);

               if (_logger.isDebugEnabled()) {
                  _logger.debug(String.format("[LiveRefresh] [%s] closed his Websocket.", _updatesManager.getUsername()));
               }

            } catch (Exception e) {
               _logger.error("Error closing the notifiers:", e);
            }
         }
      });
   }

   @Override
   public void monitorEvents(String destination) {
      ValidationUtil.paramsNotNull(destination);

      // compareAndSet lets exactly one of several concurrent callers perform the re-init after a
      // close.
      if (_updatesProcessingCancelled.compareAndSet(true, false)) {
         logRefreshDetected();

         // reinit the channels
         _subscribedDestinations.clear();
         init();
      }

      // The set is cleared on re-init, so destinations seen before the close are subscribed again.
      if (_subscribedDestinations.add(destination)) {
         // Example: "a" subscribed, socket closes, then monitorEvents("a") re-inits, clears the
         // set, and "a" is subscribed again.
         _updatesManager.subscribe(destination);
         logSubscription(destination);
      }
   }

   private void logRefreshDetected() {
      if (!_logger.isDebugEnabled()) {
         return;
      }

      _logger.debug(String.format(
            "[LiveRefresh] Detected browser refresh for username [%s], clientId [%s], re-init the streams...",
            _updatesManager.getUsername(), _clientId));
   }

   private void logSubscription(String destination) {
      if (!_logger.isDebugEnabled()) {
         return;
      }

      _logger.debug(String
            .format("[LiveRefresh] Subscribe to destination [%s]: for session with clientId: [%s], thread id: [%d]"
                        + "username: [%s]", destination, _clientId,
                  Thread.currentThread().getId(), _updatesManager.getUsername()));
   }

   @Override
   public void cancelEvents(String destination) {
      //TODO: implement this
   }

   @Override
   public void destroy() throws Exception {
      if (_logger.isDebugEnabled()) {
         _logger.debug(String.format(
               "[LiveRefresh] Destroying monitor for username [%s], clientId [%s]",
               _updatesManager.getUsername(), _clientId));
      }

      _messageSender.onClose(null);
      _updatesManager.cancelUpdates();

   }

}
