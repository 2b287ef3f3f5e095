/*
 * Keeps one change notifier per vCenter service GUID, each held in a ChangeNotifierStateContext,
 * and runs all notifier work as tasks on the live-updates executor, with _fakeHttpRequest bound
 * through SessionUtil for the length of each task. startup must run first, because it builds that
 * request and resets both flags. configure creates notifiers for services in the linked groups
 * that are not yet mapped, adding the alarm listener when alarms are enabled, and
 * commitConfiguration later commits them. openInventory and closeInventory toggle INVENTORY in a
 * context's listener set and rebuild its notifier through doReconfigureAndCommit. closeNotifiers
 * closes and forgets every notifier, and destroy queues it when the Spring context shuts down.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.cdc.vcenter.listener.ChangeNotifierFactory;
import com.vmware.cdc.vcenter.listener.ListenerSpecBuilder;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.liveupdates.LiveUpdatesUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.vim.messaging.listeners.AlarmListener;
import com.vmware.vise.vim.messaging.listeners.ResourceListener;
import com.vmware.vise.vim.messaging.util.WebUtils;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.ObjectFactory;

/**
 * DisposableBean which destroys change notifiers before spring context destroy
 */
public class ChangeNotifierManagerImpl
      implements DisposableBean, ChangeNotifierManager {

   /**
    * @see {@link Log}
    */
   private static final Log _logger = LogFactory.getLog(ChangeNotifierManagerImpl.class);
   private final ConfigurationService _configurationService;
   private final ChangeNotifierFactory _changeNotifierFactory;
   private final LinkedVcGroupRegistry _linkedVcGroupRegistry;
   private final ObjectFactory<AlarmListener> _alarmChangeListenerFactory;
   private final ObjectFactory<ResourceListener> _resourceChangeListenerFactory;
   /**
    * Keyed by VcService.getServiceGuid(); entries are added only by registerNotifier and removed
    * only by the clear in closeNotifiers, so a GUID keeps the same context between those two
    * points.
    */
   private final ConcurrentMap<String, ChangeNotifierStateContext> _changeNotifierByVcId =
         new ConcurrentHashMap<String, ChangeNotifierStateContext>();
   private final Executor _liveUpdatesExecutor;
   /**
    * Set to true only after a commitConfiguration task finishes, and set back to false by
    * closeNotifiers and startup; while true, configure and commitConfiguration tasks do nothing.
    */
   private boolean _changeNotifiersCommitted = false;
   /**
    * The mirror of _changeNotifiersCommitted: set to true after a close and back to false by
    * commitConfiguration and startup, so a second closeNotifiers in a row is a no-op.
    */
   private boolean _changeNotifiersClosed = false;
   /**
    * Built in startup and set to null in destroy; every task binds it with
    * SessionUtil.setHttpRequest before touching notifiers and unbinds it in a finally block.
    */
   private HttpServletRequest _fakeHttpRequest;

   public ChangeNotifierManagerImpl(
         ConfigurationService configurationService,
         ChangeNotifierFactory cnFactory,
         LinkedVcGroupRegistry registry,
         ObjectFactory<AlarmListener> alarmChangeListenerFactory,
         ObjectFactory<ResourceListener> resourceChangeListenerFactory,
         Executor liveUpdatesExecutor) {

      _configurationService = configurationService;
      _changeNotifierFactory = cnFactory;
      _linkedVcGroupRegistry = registry;
      _alarmChangeListenerFactory = alarmChangeListenerFactory;
      _resourceChangeListenerFactory = resourceChangeListenerFactory;
      _liveUpdatesExecutor = liveUpdatesExecutor;

   }

   /**
    * Must run before the other methods, since their tasks bind _fakeHttpRequest, which stays null
    * until this sets it from WebUtils.getCurrentClientId().
    */
   public void startup() throws Exception {
      _fakeHttpRequest = Session.createFakeHttpRequest(WebUtils
            .getCurrentClientId());
      _changeNotifiersCommitted = false;
      _changeNotifiersClosed = false;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.messaging.ChangeNotifierManager#configure()
    */
   @Override
   public void configure() {
      // Fail fast if the changelog is disabled at all
      if (!LiveUpdatesUtil.changeLogEnabled(
            _configurationService)) {
         // With the change log off nothing is scheduled, so the map stays empty and later commit,
         // open and close calls find no notifier to act on.
         return;
      }
      // The work runs asynchronously, so configure returns before any notifier exists;
      // commitConfiguration sees the new entries only if its task runs after this one.
      _liveUpdatesExecutor.execute(new Runnable() {
         @Override
         public void run() {
            // Once committed, no new notifiers are added until closeNotifiers or startup resets
            // the flag.
            if (_changeNotifiersCommitted) {
               return;
            }
            // Cleared in the finally block so a reused executor thread does not carry this request
            // into unrelated work.
            SessionUtil.setHttpRequest(_fakeHttpRequest);
            try {
               for (LinkedVcGroup _linkedGroup : _linkedVcGroupRegistry
                     .getLinkedVcGroups()) {
                  if (_linkedGroup == null) {
                     continue;
                  }
                  for (VcService service : _linkedGroup.getVcServices()) {
                     // shouldRegisterChangeNotifier rejects GUIDs already in the map, so calling
                     // configure again does not replace existing notifiers, and rejects services
                     // whose version fails VcServiceUtil.is65VcOrLaterByVersion.
                     if (service != null && shouldRegisterChangeNotifier(service)) {
                        registerNotifier(service);
                     }
                  }
               }

            } finally {
               SessionUtil.setHttpRequest(null);
            }
         }
      });
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.messaging.ChangeNotifierManager#openInventory(java.lang.String)
    */
   @Override
   public void openInventory(final String serverGuid) {

      // Fail fast if the serverGuid is null or empty
      if (StringUtil.isNullOrEmpty(serverGuid)) {
         return;
      }
      // Fail fast if the configuration does not have
      // resource property changes enabled
      if (!LiveUpdatesUtil.resourceChangesEnabled(_configurationService)) {
         return;
      }
      _liveUpdatesExecutor.execute(new Runnable() {
         @Override
         public void run() {
            SessionUtil.setHttpRequest(_fakeHttpRequest);
            try {
               ChangeNotifierStateContext notifierContext =
                     _changeNotifierByVcId.get(serverGuid);
               // A GUID with no notifier, whether never configured or already closed, is ignored.
               if (notifierContext == null) {
                  return;
               }
               // Fail fast if the inventory listener is already registered
               if (notifierContext.registeredListeners.contains(
                     ListenerKind.INVENTORY)) {
                  return;
               }
               // Check if we have already the resource
               // listener created/registered
               if (notifierContext.resourceChangeListener == null) {
                  // Created once per context and kept there, so the same listener is reused over
                  // repeated close and open cycles.
                  notifierContext.resourceChangeListener =
                        _resourceChangeListenerFactory.getObject();
               }
               // Open inventory (register vim folder and host, vm, cl and dc object listeners)
               notifierContext.registeredListeners.add(
                     ListenerKind.INVENTORY);
               // Calls the private overload directly rather than the public one, so the rebuild
               // runs in this same task under the bound request instead of being queued again.
               reconfigureAndCommit(serverGuid,
                     notifierContext.registeredListeners);
            } finally {
               SessionUtil.setHttpRequest(null);
            }
         }
      });
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.messaging.ChangeNotifierManager#closeInventory(java.lang.String)
    */
   @Override
   public void closeInventory(final String serverGuid) {
      // Fail fast if the serverGuid is null or empty
      if (StringUtil.isNullOrEmpty(serverGuid)) {
         return;
      }
      // Fail fast if the configuration does not have
      // resource property changes enabled
      if (!LiveUpdatesUtil.resourceChangesEnabled(_configurationService)) {
         return;
      }
      _liveUpdatesExecutor.execute(new Runnable() {
         @Override
         public void run() {
            SessionUtil.setHttpRequest(_fakeHttpRequest);
            try {
               ChangeNotifierStateContext notifierContext =
                     _changeNotifierByVcId.get(serverGuid);
               if (notifierContext == null) {
                  return;
               }
               // Fail fast if we don't have folder listener
               if (!notifierContext.registeredListeners.contains(
                     ListenerKind.INVENTORY)) {
                  return;
               }
               // Close inventory (un-register vim folder and host, vm, cl and dc object listeners)
               notifierContext.registeredListeners.remove(
                     ListenerKind.INVENTORY);
               reconfigureAndCommit(serverGuid,
                     notifierContext.registeredListeners);
            } finally {
               SessionUtil.setHttpRequest(null);
            }
         }
      });
   }

   /**
    * Creates a change notifier for passed as param vmomi client
    *
    * @param service
    */
   private void registerNotifier(VcService service) {
      // The notifier is only configured here, not committed; commitConfiguration later commits the
      // stored listenerSpecBuilder. With alarms disabled the context has no registered listeners,
      // so that commit skips it.
      ChangeNotifierStateContext notifierContext = new ChangeNotifierStateContext();
      notifierContext.changeNotifier = _changeNotifierFactory.forVmomiProvider(service.getVmomiClient());
      notifierContext.listenerSpecBuilder = notifierContext.changeNotifier.listeners();
      // alarm listener
      if (LiveUpdatesUtil.alarmsEnabled(_configurationService)) {
         notifierContext.alarmChangeListener = _alarmChangeListenerFactory.getObject();
         notifierContext.listenerSpecBuilder.add(notifierContext.alarmChangeListener);
         notifierContext.registeredListeners.add(ListenerKind.ALARMS);
      }
      // add notifier to change notifier map
      _changeNotifierByVcId.put(service.getServiceGuid(), notifierContext);
      }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.messaging.ChangeNotifierManager#reconfigureAndCommit(
    *         com.vmware.cdc.vcenter.listener.ChangeNotifier,
    *         java.util.EnumSet)
    */
   @Override
   public void reconfigureAndCommit(final ChangeNotifier notifier,
         final EnumSet<ListenerKind> listeners) {

      // The notifier must be the exact instance held in some context; otherwise
      // doReconfigureAndCommit closes it and then finds nothing to rebuild.
      _liveUpdatesExecutor.execute(new Runnable() {
         @Override
         public void run() {
            SessionUtil.setHttpRequest(_fakeHttpRequest);
            try {
               doReconfigureAndCommit(notifier, listeners);
            } finally {
               SessionUtil.setHttpRequest(null);
            }
         }
      });
   }

   /**
    * Reconfigures an active change notifier (already opened)
    *
    * @param serverGuid
    * @param listeners
    */
   private void reconfigureAndCommit(final String serverGuid,
         final EnumSet<ListenerKind> listeners) {
      // An unknown GUID leaves everything untouched; the notifier is not even closed.
      ChangeNotifierStateContext notifierContext = _changeNotifierByVcId.get(serverGuid);
      if (notifierContext == null) {
         return;
      }
      doReconfigureAndCommit(notifierContext.changeNotifier, listeners);
   }

   /**
    * Does the actual work of replacing a change notifier
    * and committing with the new listeners
    *
    * @param notifier
    * @param listeners
    */
   private void doReconfigureAndCommit(ChangeNotifier notifier,
         final EnumSet<ListenerKind> listeners) {

      // 1. Close notifier
      notifier.close();
      // 2, Get a new fresh one
      for (Map.Entry<String, ChangeNotifierStateContext> entry : _changeNotifierByVcId
            .entrySet()) {
         // After closing the given notifier, the loop finds the context that holds that same
         // instance, then the VcService whose GUID matches the entry's key, and replaces the
         // context's notifier with a new one from the factory.
         ChangeNotifierStateContext changeNotifierContext = entry.getValue();
         // Reference comparison: a notifier that has been replaced or removed from the map matches
         // no context, so it simply stays closed.
         if (changeNotifierContext.changeNotifier == notifier) {
            for (LinkedVcGroup _linkedGroup : _linkedVcGroupRegistry
                  .getLinkedVcGroups()) {
               if (_linkedGroup == null) {
                  continue;
               }
               for (VcService service : _linkedGroup.getVcServices()) {
                  // If the GUID no longer appears in any linked group, the context keeps the
                  // closed notifier.
                  if (service != null && service.getServiceGuid().equals(entry.getKey())) {
                     changeNotifierContext.changeNotifier =
                           _changeNotifierFactory.forVmomiProvider(service.getVmomiClient());
                     // 3. Configure newly created notifier
                     ListenerSpecBuilder specBuilder =
                           changeNotifierContext.changeNotifier.listeners();

                     // 3.a Add alarm listener if it is not null
                     if (changeNotifierContext.alarmChangeListener != null) {
                        // Added whatever the requested set holds, because the listener exists only
                        // when alarms were enabled at registration.
                        specBuilder.add(changeNotifierContext.alarmChangeListener);
                     }
                     // 3.b Add resource listener if it is not null and requested for it
                     if (listeners.contains(ListenerKind.INVENTORY)
                           && changeNotifierContext.resourceChangeListener != null) {
                        // The resource listener exists only after openInventory, so INVENTORY must
                        // be requested and openInventory must have run for it to be added.
                        specBuilder.add(changeNotifierContext.resourceChangeListener);
                     }
                     // commit configuration
                     if (!listeners.isEmpty()) {
                        // Example: after closeInventory with alarms on, the set is {ALARMS}, so
                        // the new notifier gets only the alarm listener and is committed; with the
                        // set empty it is built but left uncommitted.
                        specBuilder.commit();
                     }
                     // Returns after the first match, so each call rebuilds at most one notifier.
                     return;
                  }
               }
            }
         }
      }
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.messaging.ChangeNotifierManager#commitConfiguration()
    */
   @Override
   public void commitConfiguration() {
      // Fail fast if the changelog is disabled at all
      if (!LiveUpdatesUtil.changeLogEnabled(
            _configurationService)) {
         return;
      }
      _liveUpdatesExecutor.execute(new Runnable() {
         @Override
         public void run() {
            if (_changeNotifiersCommitted) {
               return;
            }
            SessionUtil.setHttpRequest(_fakeHttpRequest);
            try {
               Collection<ChangeNotifierStateContext> changeNotifiers =
                     _changeNotifierByVcId.values();
               // Returns without setting the committed flag, so a later commit can still succeed
               // once configure has filled the map.
               if (changeNotifiers.isEmpty()) {
                  return;
               }
               for (ChangeNotifierStateContext stateContext : changeNotifiers) {
                  ListenerSpecBuilder specBuilder = stateContext.listenerSpecBuilder;
                  // Contexts with nothing registered are left uncommitted; they become active only
                  // when openInventory rebuilds and commits them.
                  if (specBuilder != null && !stateContext.registeredListeners.isEmpty()) {
                     specBuilder.commit();
                  }
               }
               _changeNotifiersCommitted = true;
               _changeNotifiersClosed = false;
            } finally {
               SessionUtil.setHttpRequest(null);
            }
         }
      });
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.messaging.ChangeNotifierManager#closeNotifiers()
    */
   @Override
   public void closeNotifiers() {

      _liveUpdatesExecutor.execute(new Runnable() {
         @Override
         public void run() {
            if (_changeNotifiersClosed) {
              return;
            }
            SessionUtil.setHttpRequest(_fakeHttpRequest);
            try {
               // Clearing this lets configure and commitConfiguration run again after a close.
               _changeNotifiersCommitted = false;
               for (ChangeNotifierStateContext stateContext : _changeNotifierByVcId
                     .values()) {
                  // Each close is wrapped in its own try so one failing notifier does not stop the
                  // rest from closing.
                  try {
                     stateContext.changeNotifier.close();
                  } catch (Exception e) {
                     _logger.error("Error closing notifier:", e);
                  }
               }
               // Emptying the map lets the next configure register every service again, since
               // shouldRegisterChangeNotifier no longer finds their GUIDs.
               _changeNotifierByVcId.clear();
               _changeNotifiersClosed = true;
            } finally {
               SessionUtil.setHttpRequest(null);
            }
         }
      });
   }

   /*
    * (non-Javadoc)
    * @see org.springframework.beans.factory.DisposableBean#destroy()
    */
   @Override
   public void destroy() throws Exception {
      // closeNotifiers only queues the close on the executor, so this method returns before the
      // notifiers are actually closed.
      closeNotifiers();
      _logger.debug("unregistered available change notifiers");
      _fakeHttpRequest = null;
   }

   private boolean shouldRegisterChangeNotifier(VcService service) {
      return !_changeNotifierByVcId.containsKey(service.getServiceGuid())
            && VcServiceUtil.is65VcOrLaterByVersion(service.getServiceVersion());

   }
}
