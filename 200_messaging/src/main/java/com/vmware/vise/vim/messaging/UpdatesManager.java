package com.vmware.vise.vim.messaging;

import com.vmware.bifrost.bridge.spring.services.BifrostBridgeSubscriptionRegistry;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.UpdatesProcessor;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.cdc.ChangeLogService;
import com.vmware.vise.vim.messaging.marshall.Marshaller;
import com.vmware.vise.vim.messaging.pollers.AlarmIssuePollerFactory;
import com.vmware.vise.vim.messaging.pollers.Poller;
import com.vmware.vise.vim.messaging.pollers.PropertyCollectorPollerFactory;
import com.vmware.vise.vim.messaging.pollers.TaskRegistryPoller;
import com.vmware.vise.vim.messaging.propcollector.FilterRegistry;
import com.vmware.vise.vim.messaging.propcollector.PropertyCollectorService;
import com.vmware.vise.vim.messaging.updates.MutationOperationUpdatesHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;

/**
 * Handler for managing the updates to all VCs to which a user is logged in currently.
 */
public final class UpdatesManager implements DisposableBean {

   private static final Log _logger = LogFactory.getLog(UpdatesManager.class);

   private final UserState _userState;
   private final PropertyCollectorService _propertyCollectorService;
   private final ChangeLogService _changeLogService;
   private final PropertyCollectorPollerFactory _propertyCollectorPoller;
   private final TaskRegistryPoller _taskRegistryPoller;
   private final AlarmIssuePollerFactory _alarmIssuePollerFactory;
   private final MutationOperationUpdatesHandler _mutationOperationUpdatesHandler;
   private final EventBus _eventBus;
   private final BifrostBridgeSubscriptionRegistry _subscriptionRegistry;
   private final Marshaller _marshaller;
   private final boolean _useLongPollingForRecentTasks;
   private final LiveRefreshFeatureSwitch _featureSwitch;
   /**
    * All active pollers
    */
   private final List<Poller> _pollers = new CopyOnWriteArrayList<>();
   /**
    * Handler which posts on event bus all the partial changes that must be published to clients.
    */
   private BifrostPartialUpdateHandler _bifrostPartialUpdateHandler;

   /**
    * Constructor.
    *
    * @param propertyCollectorService
    *       [required] Service for subscribing to property collector for recent
    *       tasks.
    * @param changeLogService
    *       [required] Service for subscribing to inventory updates.
    * @param userState
    *       [required] State of the user.
    * @param propertyCollectorPoller
    *       [required] A factory for creating property collector pollers
    * @param taskRegistryPoller
    *       [required] A poller for updates of recent tasks registered by
    *       UI server.
    * @param mutationOperationUpdatesHandler
    *       [required] Handler for the updates from mutating operations, such as Acknowledge Issue.
    * @param useLongPollingForRecentTasks
    *       [required] Whether we must use long polling for recent tasks updates .
    * @param featureSwitch
    *       [required] Utility for checking feature state.
    * @param alarmIssuePollerFactory
    *       [required] Factory for creating an alarm issue poller that pools for alarms which are in transitioning state.
    */
   public UpdatesManager(PropertyCollectorService propertyCollectorService,
                         ChangeLogService changeLogService,
                         UserState userState,
                         PropertyCollectorPollerFactory propertyCollectorPoller,
                         TaskRegistryPoller taskRegistryPoller,
                         AlarmIssuePollerFactory alarmIssuePollerFactory,
                         MutationOperationUpdatesHandler mutationOperationUpdatesHandler,
                         boolean useLongPollingForRecentTasks,
                         LiveRefreshFeatureSwitch featureSwitch,
                         EventBus eventBus,
                         BifrostBridgeSubscriptionRegistry subscriptionRegistry,
                         Marshaller marshaller) {
      Validate.notNull(propertyCollectorService);
      Validate.notNull(changeLogService);
      Validate.notNull(userState);
      Validate.notNull(propertyCollectorPoller);
      Validate.notNull(taskRegistryPoller);
      Validate.notNull(alarmIssuePollerFactory);
      Validate.notNull(mutationOperationUpdatesHandler);
      Validate.notNull(eventBus);
      Validate.notNull(subscriptionRegistry);
      Validate.notNull(marshaller);
      Validate.notNull(featureSwitch);

      _propertyCollectorService = propertyCollectorService;
      _changeLogService = changeLogService;
      _userState = userState;
      _propertyCollectorPoller = propertyCollectorPoller;
      _taskRegistryPoller = taskRegistryPoller;
      _alarmIssuePollerFactory = alarmIssuePollerFactory;
      _mutationOperationUpdatesHandler = mutationOperationUpdatesHandler;
      _eventBus = eventBus;
      _marshaller = marshaller;
      _subscriptionRegistry = subscriptionRegistry;

      _useLongPollingForRecentTasks = useLongPollingForRecentTasks;

      _featureSwitch = featureSwitch;
   }

   /**
    * Opens Managed Object Reference Map corresponding to the given
    * vc
    * @param serverGuid
    */
   void openInventory(String serverGuid) {
      _changeLogService.openInventory(serverGuid);
   }

   /**
    * Closes Managed Object Reference Map corresponding to the given vc
    @param serverGuid
    */
   void closeInventory(String serverGuid) {
      _changeLogService.closeInventory(serverGuid);
   }

   /**
    * Subscribes the given destination to poll for changes.
    *
    * @param absoluteValuesCallback
    *       [required] Callback for subscribe
    */
   void subscribe(final String destination, final Runnable absoluteValuesCallback) {
      Validate.notNull(destination);
      Validate.notNull(absoluteValuesCallback);

      Runnable decoratedAbsoluteValuesCallback = new Runnable() {
         @Override
         public void run() {
            // Pollers' threads do not have SessionContext and request
            // info in logger's context, hence set it here
            HttpServletRequest oldRequest = SessionUtil.getHttpRequest();
            if (oldRequest == null) {
               SessionUtil.setHttpRequest(_userState.getRequest());
               LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
            }

            try {
               absoluteValuesCallback.run();
            } finally {
               // do not store request data to current thread
               if (oldRequest == null) {
                  SessionUtil.setHttpRequest(null);
                  LogUtil.removeRequestInfoFromLogContext();
               }
            }
         }
      };

      // This atomic integer is used to wait until all subscriptions start before issuing an onStart signal to client.
      // While waiting for calls to be successful we do not create more subscriptions because this is done
      // asynchronously and in parallel.

      // dummy additional semaphore process is added. This process will be closed after all subscriptions
      // have executed (or failed to execute). This prevents a race condition of an early
      // decremented atomic integer to 0 before the large number of subscriptions are finished.
      final AtomicInteger pendingCallsBeforeCallback = new AtomicInteger(1);

      HttpServletRequest oldRequest = SessionUtil.getHttpRequest();

      // The request and log context are set only when this thread had none, and cleared in the
      // finally only in that case, so a caller's own request is never overwritten or removed.
      if (oldRequest == null) {
         SessionUtil.setHttpRequest(_userState.getRequest());
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
      }
      try {
         // _updatesStopped starts true, so the first subscribe after construction or after
         // unsubscribe creates pollers exactly once; later calls skip straight to the
         // per-destination subscriptions.
         if (_updatesStopped.compareAndSet(true, false)) {
            if (_logger.isDebugEnabled()) {
               _logger.debug("LiveRefresh resubscribe.");
            }

            // Initialize UpdatePollers, unless stopped
            try {
               // Per-VC pollers are only needed in the non-long-polling mode; with long polling
               // the property collector service delivers recent tasks itself.
               if (!_useLongPollingForRecentTasks && _featureSwitch.propertyCollectorRecentTasksEnabled()) {
                  createPropertyCollectorPollers();
               }

               createAlarmIssuePoller();

               // register the handler for task registry updates
               _taskRegistryPoller.addUpdateHandler(_bifrostPartialUpdateHandler);

            } catch (Exception e) {
               _logger.error("Error initializing pollers", e);
            }
         }
         if (_featureSwitch.propertyCollectorRecentTasksEnabled()) {
            if (_useLongPollingForRecentTasks) {
               _propertyCollectorService.subscribe(destination,
                     pendingCallsBeforeCallback,
                     decoratedAbsoluteValuesCallback);
            } else {
               createPropertyCollectorFilters(destination);
            }
         }

         if (_featureSwitch.changeLogEnabled()) {
            _changeLogService.subscribe(pendingCallsBeforeCallback, decoratedAbsoluteValuesCallback);
         }
      } finally {
      // do not store request data to current thread
         if (oldRequest == null) {
            SessionUtil.setHttpRequest(null);
            LogUtil.removeRequestInfoFromLogContext();
         }
      }
      // Drops the initial count of 1 taken at creation. The callback fires here only when every
      // asynchronous subscription has already finished, so the count reaches 0 on this thread;
      // otherwise the last subscription to finish runs it.
      int finalCount = pendingCallsBeforeCallback.decrementAndGet();
      if (finalCount == 0) {
         // if it's 0 => this is the last subscription completed and the callback must be executed
         decoratedAbsoluteValuesCallback.run();
      }
   }

   /**
    * Must run before subscribe, because the pollers and handlers registered there receive the
    * handler created here; before that it is null.
    */
   public void init() {
      //Pollers need user session context like VC services,
      // but they do not have it. Fake HTML request is created and stored
      // to SessionUtil class for this user. When pollers need user session,
      // they get it from this class
      HttpServletRequest oldRequest = SessionUtil.getHttpRequest();
      if (oldRequest == null) {
         SessionUtil.setHttpRequest(_userState.getRequest());
      }
      try {
         _bifrostPartialUpdateHandler = new BifrostPartialUpdateHandler(_eventBus, _subscriptionRegistry,
               _marshaller, _userState.getClientId());
      } finally {
         if (oldRequest == null) {
            SessionUtil.setHttpRequest(null);
         }
      }
   }

   // Flag to help to stop updates only once in unsubscribe method
   private final AtomicBoolean _updatesStopped = new AtomicBoolean(true);

   /**
    * Stops polling and registry polling and query.
    */
   public void unsubscribe() {
      // Only the call that flips the flag from false to true does the teardown; repeated or
      // concurrent calls, or a call before any subscribe, do nothing.
      if (_updatesStopped.compareAndSet(false, true)) {
         _logger.info("Cancelling updates");

         //Pollers need user session context like VC services,
         // but they do not have it. Fake HTML request is created and stored
         // to SessionUtil class for this user. When pollers need user session,
         // they get it from this class
         HttpServletRequest oldRequest = SessionUtil.getHttpRequest();
         // Unlike subscribe, the user's request is always installed here and the previous one,
         // possibly null, is restored afterwards.
         SessionUtil.setHttpRequest(_userState.getRequest());
         LogUtil.putRequestInfoIntoLogContext(_userState.getRequest());
         try {
            _propertyCollectorService.unsubscribe();

            _changeLogService.unsubscribe();

            _taskRegistryPoller.removeUpdateHandler(_bifrostPartialUpdateHandler);

            _mutationOperationUpdatesHandler.removeHandler(_bifrostPartialUpdateHandler);

            for (Poller p : _pollers) {
               // Each poller is stopped independently so one failing stop does not leave the rest
               // running.
               try {
                  p.stop();
               } catch (Exception e) {
                  _logger.error("Error stopping poller:", e);
               }
            }
            // Clearing lets the next subscribe start a fresh set of pollers.
            _pollers.clear();

         } finally {
            // do not store request data to current thread
            SessionUtil.setHttpRequest(oldRequest);
            LogUtil.removeRequestInfoFromLogContext();
         }
      }
   }

   /**
    * Only detaches the handler; running pollers are stopped by unsubscribe, not here.
    */
   public void destroy() {
      _taskRegistryPoller.removeUpdateHandler(_bifrostPartialUpdateHandler);
      _mutationOperationUpdatesHandler.removeHandler(_bifrostPartialUpdateHandler);
   }

   /**
    * This method creates property collector polling streams.
    */
   private void createPropertyCollectorPollers() {
      Set<VcService> userVCs = _userState.getVcServices();
      // With no VCs nothing is created, and the pollers list stays empty until the next
      // resubscribe.
      if (userVCs.isEmpty()) {
         _logger.error("[LiveRefresh] No Property Collector Streams were created because userVCs is empty.");
         return;
      }
      // The single try covers the whole loop, so a failure on one VC stops pollers from being
      // created for the remaining VCs, while those already started stay in the list.
      try {
         for (VcService vcService : userVCs) {
            Poller poller = _propertyCollectorPoller.createPoller(
                  _userState.getHashedClientId(), _userState.getRequest(),
                  vcService, _propertyCollectorService.filterRegistry);

            poller.setHandler(_bifrostPartialUpdateHandler);
            poller.start();
            _pollers.add(poller);
         }
      } catch (Exception e) {
         _logger.error("[LiveRefresh] Property Collector Pollers failed to be created", e);
      }
   }

   /**
    * This method will create an alarm issue poller if alarms slice of live updates functionality is enabled
    */
   private void createAlarmIssuePoller() {
      try {
         boolean alarmsLiveUpdatesEnabled = _featureSwitch.alarmsEnabled();
         boolean usePollingForUpdates = !_featureSwitch.alarmsPcBasedUpdateEnabled();
         // A poller is created only when alarms are enabled and not served by property collector
         // updates; the mutation handler is registered only in that case too.
         if (alarmsLiveUpdatesEnabled && usePollingForUpdates) {
            Poller poller = _alarmIssuePollerFactory.createPoller(_userState.getRequest());

            poller.setHandler(_bifrostPartialUpdateHandler);
            poller.start();
            _pollers.add(poller);

            // Register this handler to the mutations operations
            _mutationOperationUpdatesHandler.addHandler(_bifrostPartialUpdateHandler);
         }
      } catch (Exception e) {
         _logger.error("[LiveRefresh] Alarms Stream failed to be created");
      }
   }

   private void createPropertyCollectorFilters(final String destination) {
      final FilterRegistry filterRegistry = _propertyCollectorService.filterRegistry;

      Set<VcService> vcServices = _userState.getVcServices();
      final Map<VcService, PropertyCollector.FilterSpec> filtersToRegister =
            new HashMap<VcService, PropertyCollector.FilterSpec>();

      for (VcService vcService : vcServices) {
         // A false result skips the VC, so a destination already registered for it gets no
         // duplicate filter.
         if (!filterRegistry.registerFilter(vcService.getServiceGuid(), destination)) {
            continue;
         }
         for (UpdatesProcessor<?> up : _propertyCollectorService.updatesProcessors) {
            PropertyCollector.FilterSpec filterSpec = up.createFilterSpec(destination, vcService);
            if (filterSpec == null) {
               continue;
            }
            // Keyed by VC, so when several processors return a spec for the same VC only the last
            // one is kept.
            filtersToRegister.put(vcService, filterSpec);
         }
      }
      if (filtersToRegister.isEmpty()) {
         return;
      }

      // Filters are created on the live refresh worker, not the calling thread, and the user's
      // request is installed there because worker threads have none.
      Runnable createFilterTask = new Runnable() {
         @Override
         public void run() {
            HttpServletRequest oldRequest = SessionUtil.getHttpRequest();
            SessionUtil.setHttpRequest(_userState.getRequest());
            try {
               // One failing VC aborts the loop, so later entries are not registered; the error is
               // only logged.
               for (Map.Entry<VcService, PropertyCollector.FilterSpec> entry : filtersToRegister.entrySet()) {
                  VcService vcService = entry.getKey();
                  PropertyCollector.FilterSpec filterSpec = entry.getValue();
                  PropertyCollector pc = (PropertyCollector) vcService.getManagedObject(
                        vcService.getServiceInstanceContent().getPropertyCollector());
                  ManagedObjectReference filter = pc.createFilter(filterSpec, true);
                  filterRegistry.add(filter, destination);
               }
            } catch (Exception e) {
               _logger.error("[LiveRefresh] Unable to register PC filter: ", e);
            } finally {
               SessionUtil.setHttpRequest(oldRequest);
            }
         }
      };
      _propertyCollectorService.liveRefreshWorker.execute(
            _propertyCollectorService.decorateWorkerTask(createFilterTask));
   }
}
