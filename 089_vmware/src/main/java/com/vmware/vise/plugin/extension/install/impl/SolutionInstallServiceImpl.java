/*
 * Tracks and drives the install of solution VMs across the vCenter servers reported by the plugin
 * discovery bus, keeping one install state per solution and VC. startInstallation records
 * INSTALLING for each target VC, which opens a VC task, then runs installSolution on an executor
 * to wait for the OVF deployment, inject vApp properties and power the VM on. The final state
 * comes back through several channels: plugin package and instance events, VC task timeouts and
 * polled task lists. Each of these updates the shared per-solution states and the cache of running
 * VC tasks under one reentrant lock. getCompositeState layers the plugin deployment status and
 * these ongoing states into one view, and changes are pushed as marshalled notifications on the
 * event bus.
 */
package com.vmware.vise.plugin.extension.install.impl;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.eventbus.Subscribe;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskHistoryCollector;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskInfo.State;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageEvent.Type;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.extension.event.VcChangesEvent;
import com.vmware.vise.plugin.extension.fault.SolutionInstallGeneralFault;
import com.vmware.vise.plugin.extension.fault.SolutionInstallOvaDeploymentFault;
import com.vmware.vise.plugin.extension.fault.SolutionInstallPluginFault;
import com.vmware.vise.plugin.extension.fault.SolutionInstallTimeoutFault;
import com.vmware.vise.plugin.extension.install.SolutionInstallException;
import com.vmware.vise.plugin.extension.install.SolutionInstallService;
import com.vmware.vise.plugin.extension.install.SolutionInstallTokenService;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallCompositeState;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallContext;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallOvfParam;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallState;
import com.vmware.vise.plugin.extension.propertycollector.PropertyCollectorBase;
import com.vmware.vise.plugin.extension.propertycollector.event.SolutionInstallTaskEvent;
import com.vmware.vise.plugin.instance.PluginInstanceEvent;
import com.vmware.vise.plugin.instance.PluginInstanceListener;
import com.vmware.vise.plugin.registry.VcExtensionRegistry;
import com.vmware.vise.plugin.status.PluginDeploymentStatus.DeploymentStatusType;
import com.vmware.vise.plugin.status.PluginDeploymentStatus.DeploymentSubStatusType;
import com.vmware.vise.plugin.status.PluginInstanceStatus;
import com.vmware.vise.plugin.status.RemotePluginStatusService;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.session.SessionUtil.ThreadContext;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.messaging.marshall.Marshaller;
import com.vmware.vise.vim.tasks.TaskMonitor;
import com.vmware.vise.vim.tasks.VcTaskManager;
import com.vmware.vise.vim.tasks.VcTaskTimeoutListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of SolutionInstallService that monitors the OVF deployment task, injects vApp properties
 * into the solution VM and tracks the install state through VC tasks.
 */
public class SolutionInstallServiceImpl implements SolutionInstallService,
                                                   ExtensionListener,
                                                   PluginInstanceListener,
                                                   VcTaskTimeoutListener {

   /**
    * Upper bound on how long awaitInitialDataRetrieval blocks for the first VC list to be
    * processed; after it the call returns with only a warning logged.
    */
   private static final long WAIT_FOR_INITIAL_DATA_RETRIEVAL_SECONDS = 30l;
   /**
    * Number of TaskInfo entries requested per readNext call when paging through a task history
    * collector.
    */
   private static final int TASK_BATCH_SIZE = 10;

   private static final String HTTPS_PROTOCOL = "https://";
   /**
    * Digest name passed to CertificateUtil for both the UI endpoint thumbprint and the target VC
    * thumbprint.
    */
   private static final String THUMBPRINT_ALGORITHM_SHA_256 = "SHA-256";

   /**
    * Maps each plugin package event type to the install state it implies; handleEvent acts only on
    * the entries that give NOT_AVAILABLE, and updateTaskState ignores INSTALLING.
    */
   private static final Map<PluginPackageEvent.Type, SolutionInstallState> PLUGIN_TO_SOLUTION_STATE = new HashMap<>();
   static {
      PLUGIN_TO_SOLUTION_STATE.put(Type.DOWNLOADING, SolutionInstallState.INSTALLING);
      PLUGIN_TO_SOLUTION_STATE.put(Type.DOWNLOADED, SolutionInstallState.INSTALLING);
      PLUGIN_TO_SOLUTION_STATE.put(Type.VALIDATION_FAILED, SolutionInstallState.NOT_AVAILABLE);
      PLUGIN_TO_SOLUTION_STATE.put(Type.DOWNLOAD_FAILED, SolutionInstallState.NOT_AVAILABLE);
      PLUGIN_TO_SOLUTION_STATE.put(Type.DEPLOYING, SolutionInstallState.INSTALLING);
      PLUGIN_TO_SOLUTION_STATE.put(Type.DEPLOYED, SolutionInstallState.INSTALLED);
      PLUGIN_TO_SOLUTION_STATE.put(Type.DEPLOYMENT_FAILED, SolutionInstallState.NOT_AVAILABLE);
      PLUGIN_TO_SOLUTION_STATE.put(Type.UNDEPLOYING, SolutionInstallState.NOT_INSTALLED);
      PLUGIN_TO_SOLUTION_STATE.put(Type.UNDEPLOYED, SolutionInstallState.NOT_INSTALLED);
      PLUGIN_TO_SOLUTION_STATE.put(Type.UNDEPLOYMENT_FAILED, SolutionInstallState.NOT_INSTALLED);
      PLUGIN_TO_SOLUTION_STATE.put(Type.BUNDLE_DEPLOYED, SolutionInstallState.INSTALLING);
      PLUGIN_TO_SOLUTION_STATE.put(Type.FAILED_REMOVED, SolutionInstallState.NOT_AVAILABLE);
      PLUGIN_TO_SOLUTION_STATE.put(Type.INCOMPATIBLE, SolutionInstallState.NOT_AVAILABLE);
      PLUGIN_TO_SOLUTION_STATE.put(Type.VISIBLE, SolutionInstallState.INSTALLED);
      PLUGIN_TO_SOLUTION_STATE.put(Type.HIDDEN, SolutionInstallState.NOT_AVAILABLE);
      // Fails class initialization if a Type constant is added without a mapping, so a lookup by
      // any known Type never returns null.
      Validate.isTrue(PLUGIN_TO_SOLUTION_STATE.size() == Type.values().length);
   }


   private final Log _logger = LogFactory.getLog(SolutionInstallServiceImpl.class);

   private final ConfigurationService _configurationService;
   private final SolutionInstallTokenService _tokenService;
   private final TaskMonitor _taskMonitor;
   private final VcTaskManager _vcTaskManager;
   /**
    * Runs one SolutionInstallTask per accepted installation request.
    */
   private final ExecutorService _solutionInstallExecutor;
   /**
    * Runs the VC list updates from handleVcChangesEvent off the bus thread.
    */
   private final ExecutorService _vcSyncExecutor;
   /**
    * Runs the periodic cleanup job started by init.
    */
   private final ScheduledExecutorService _tasksCleanScheduledExecutor;
   private final RemotePluginStatusService _remotePluginStatusService;
   private final VcExtensionRegistry _vcExtensionRegistry;
   private final LookupService _lookupService;
   private final EventBus _eventBus;
   private final Marshaller _marshaller;

   /**
    * Polls the tracked VCs for solution install tasks; subscriptions are added and dropped per VC
    * in handleVcChangesEvent, and results arrive as SolutionInstallTaskEvent.
    */
   private final PropertyCollectorBase _solutionInstallPropertyCollector;
   private final PluginDiscoveryEventBus _pluginDiscoveryEventBus;

   /**
    * Install timeout in minutes, clamped in the constructor to the range 1 to 720; used for new VC
    * tasks and as the age after which running or queued tasks are failed.
    */
   private final long _timeoutInMins;

   /**
    * One-to-one link between plugin id and solution id; the forward direction maps plugin events
    * to a solution, the inverse maps a task activation id, which holds the solution id, back to
    * its plugin. Guarded by _lock.
    */
   private final BiMap<String, String> _pluginIdToSolutionId = HashBiMap.create();
   /**
    * Ongoing install states per solution id, created lazily by getOngoingInstallState; read and
    * written only with _lock held.
    */
   private Map<String, SolutionInstallCompositeState> _solutionInstallStates = null;
   /**
    * VCs currently tracked; added and removed only inside the runnable of handleVcChangesEvent,
    * and copy-on-write so other threads iterate a stable snapshot without taking _lock.
    */
   private final List<VcService> _vcServices = new CopyOnWriteArrayList<>();

   /**
    * Solution install VC tasks seen running or queued, keyed by task key; filled by
    * processOngoingTasks, emptied by processFailedTasks or on INSTALLED, and scanned by the
    * cleanup job. Guarded by _lock.
    */
   private final Map<String, TaskInfo> _runningVcTasks = new HashMap<>();

   /**
    * Must be reentrant because locked methods call each other on the same thread, e.g. handleEvent
    * calls getCompositeState and setOngoingInstallState, which both lock again.
    */
   private final ReentrantLock _lock = new ReentrantLock();

   /**
    * Released by the first completed VC change handling; later countDown calls have no effect
    * since the count starts at one.
    */
   private final CountDownLatch _initialDataRetrieved = new CountDownLatch(1);

   /** default timeout in minutes */
   public static final long INSTALLATION_DEFAULT_TIMEOUT_MINS = 2l * 60l;
   /** max timeout that can be set in minutes */
   private static final long INSTALLATION_MAX_TIMEOUT_MINS = 12l * 60l;
   /** editable runtime property for the installation timeout */
   public static final String INSTALLATION_TIMEOUT_PROP = "sdk.solutionInstall.timeout.mins";
   /** property for the editable setting to enable/disable the solution install feature */
   public static final String INSTALLER_FEATURE_SWITCH = "sdk.solutionInstall.enabled";
   /** identifier of the task used to track solution install state */
   public static final String SOLUTION_INSTALL_TASK_ID = "com.vmware.vsphere.client.SolutionInstallTask";
   /** interval at which the running tasks will be reviewed and cleaned if needed */
   public static final long TASKS_CLEAN_INTERVAL_MINS = 30l;


   public SolutionInstallServiceImpl(final ConfigurationService configurationService,
                                     final SolutionInstallTokenService tokenService,
                                     final TaskMonitor taskMonitor,
                                     final VcTaskManager vcTaskManager,
                                     final ExecutorService solutionInstallExecutor,
                                     final ExecutorService dataSyncExecutor,
                                     final ScheduledExecutorService tasksSyncScheduledExecutor,
                                     final RemotePluginStatusService remotePluginStatusService,
                                     final VcExtensionRegistry vcExtensionRegistry,
                                     final LookupService lookupService,
                                     final EventBus eventBus,
                                     final Marshaller marshaller,
                                     final PropertyCollectorBase solutionInstallPropertyCollector,
                                     final PluginDiscoveryEventBus pluginDiscoveryEventBus) {
      super();

      _configurationService = configurationService;
      _tokenService = tokenService;
      _taskMonitor = taskMonitor;
      _vcTaskManager = vcTaskManager;
      _solutionInstallExecutor = solutionInstallExecutor;
      _vcSyncExecutor = dataSyncExecutor;
      _tasksCleanScheduledExecutor = tasksSyncScheduledExecutor;
      _remotePluginStatusService = remotePluginStatusService;
      _vcExtensionRegistry = vcExtensionRegistry;
      _lookupService = lookupService;
      _eventBus = eventBus;
      _marshaller = marshaller;

      _solutionInstallPropertyCollector = solutionInstallPropertyCollector;
      _pluginDiscoveryEventBus = pluginDiscoveryEventBus;

      // Registers this instance with the discovery bus so the @Subscribe handlers below receive VC
      // change and task events.
      _pluginDiscoveryEventBus.register(this);

      // Example of the clamp below: an unset property gives the default 120, zero or a negative
      // value also falls back to 120, 1000 is cut to 720, and 60 is kept as is.
      long solutionInstallTimeout = PropertyUtil.getLongProperty(
            _configurationService,
            INSTALLATION_TIMEOUT_PROP,
            INSTALLATION_DEFAULT_TIMEOUT_MINS);
      if (solutionInstallTimeout <= 0) {
         solutionInstallTimeout = INSTALLATION_DEFAULT_TIMEOUT_MINS;
      }
      if (solutionInstallTimeout > INSTALLATION_MAX_TIMEOUT_MINS) {
         solutionInstallTimeout = INSTALLATION_MAX_TIMEOUT_MINS;
      }
      _logger.info(String.format("Setting '%s' to %d min.", INSTALLATION_TIMEOUT_PROP, solutionInstallTimeout));
      _timeoutInMins = solutionInstallTimeout;
   }

   @VisibleForTesting
   void init() {
      // Starts the cleanup job at once with zero delay; each run reschedules itself in its finally
      // block every TASKS_CLEAN_INTERVAL_MINS, so an exception in one run does not stop later
      // runs. Nothing here runs until init is called.
      _tasksCleanScheduledExecutor.schedule(new Runnable() {
         @Override
         public void run() {
            try {
               // The cutoff is now minus the timeout; with 120 minutes, a task queued or started
               // 150 minutes ago falls before it and is failed, while one started 30 minutes ago
               // is kept.
               Calendar tasksTimeout = Calendar.getInstance();
               tasksTimeout.add(Calendar.MINUTE, (int) -_timeoutInMins);

               // Only the scan of the shared map holds the lock; candidates are copied to a set so
               // the failTask calls to the VC task manager run without it.
               _lock.lock();
               Set<TaskInfo> tasksToFail = new HashSet<>();
               try {
                  for(Map.Entry<String, TaskInfo> entry : _runningVcTasks.entrySet()) {
                     TaskInfo runningVcTaskInfo = entry.getValue();
                     // Either timestamp older than the cutoff is enough; a null timestamp is
                     // skipped rather than treated as old.
                     if((runningVcTaskInfo.queueTime != null && runningVcTaskInfo.queueTime.before(tasksTimeout))
                           || (runningVcTaskInfo.startTime != null && runningVcTaskInfo.startTime.before(tasksTimeout))) {
                        tasksToFail.add(runningVcTaskInfo);
                     }
                  }
               } finally {
                  _lock.unlock();
               }

               for(TaskInfo taskToFail : tasksToFail) {
                  // The VC is taken from the server GUID of the task's entity reference.
                  String vcGuid = taskToFail.getEntity().getServerGuid();
                  _logger.info(String.format("Cleaning up task '%s' for VC '%s'.", taskToFail.getKey(), vcGuid));
                  _vcTaskManager.failTask(vcGuid,
                                          taskToFail,
                                          new SolutionInstallTimeoutFault());
               }
            } catch (Exception ex) {
               _logger.error("Error while cleaning the running VC tasks.", ex);
            } finally {
               _tasksCleanScheduledExecutor.schedule(this,
                                                     TASKS_CLEAN_INTERVAL_MINS,
                                                     TimeUnit.MINUTES);
            }
         }
      },
      0l,
      TimeUnit.MINUTES);
   }

   @SuppressWarnings("unused")
   private void destroy() {
      // Logs out of each tracked VC; the cast throws ClassCastException for any VcService that is
      // not a VcServiceImpl.
      for (VcService vcService : this._vcServices) {
         VcExtensionUtil.logoutFromVc((VcServiceImpl)vcService);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final SolutionInstallCompositeState getCompositeState(@Nonnull final String solutionId,
                                                                @Nonnull final String pluginId) {
      Validate.notBlank(solutionId);
      Validate.notBlank(pluginId);

      // The result is built in three passes under the lock: NOT_INSTALLED for every tracked VC,
      // then the per-VC deployment status from the registry, then any ongoing state that ranks
      // higher. A fresh object is returned on each call, so callers can marshal it after the lock
      // is released.
      _lock.lock();
      try {
         // Links the plugin to the solution the first time the plugin is seen and keeps an
         // existing mapping; Guava's BiMap rejects a solution id already bound to another plugin
         // with IllegalArgumentException.
         _pluginIdToSolutionId.putIfAbsent(pluginId, solutionId);

         // create a new composite state
         SolutionInstallCompositeState result = createCompositeState(solutionId);

         // update the deployment state
         applyPluginDeploymentStates(pluginId, result);

         // update the ongoing install state
         applyOngoingInstallStates(result);

         return result;
      } finally {
         _lock.unlock();
      }
   }

   @Override
   public void awaitInitialDataRetrieval() {
      try {
         // Waits for the first VC change handling to finish; on timeout the caller goes on with
         // whatever states exist so far.
         if (!_initialDataRetrieved.await(
               WAIT_FOR_INITIAL_DATA_RETRIEVAL_SECONDS,
               TimeUnit.SECONDS)) {
            _logger.warn("Timed out waiting to initialize the solutions install state.");
         }
      } catch (InterruptedException ex) {
         _logger.error("Interrupted while waiting to initialize the solutions install state.", ex);
         // Restores the interrupt flag cleared by await so the caller's thread can still see the
         // interruption.
         Thread.currentThread().interrupt();
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final void startInstallation(final SolutionInstallContext installContext) {
      // The feature switch is read on every call and defaults to off; when off, the call returns
      // before validation, so even a null context is ignored silently.
      boolean installSlnEnabled = PropertyUtil.getBooleanProperty(_configurationService, INSTALLER_FEATURE_SWITCH, false);
      if (!installSlnEnabled) {
         // do not start installation
         return;
      }
      Validate.notNull(installContext);

      _lock.lock();
      try {
         // put replaces any earlier solution id for this plugin; setting INSTALLING on each target
         // VC opens a VC install task for every VC whose state changes, with this instance as
         // timeout listener.
         _pluginIdToSolutionId.put(installContext.pluginId, installContext.solutionId);
         setOngoingInstallState(installContext, SolutionInstallState.INSTALLING);
      } finally {
         _lock.unlock();
      }

      // The lock is released before submitting, so the long-running installation never runs while
      // holding it.
      try {
         // session information needs to be captured before running in an async task,
         // as the session is tied to the request
         ThreadContext sessionThreadCtx = SessionUtil.getThreadContext(true);
         _solutionInstallExecutor.execute(new SolutionInstallTask(installContext, sessionThreadCtx));
      } catch (RejectedExecutionException e) {
         // If the executor refuses the task, every target VC goes back to NOT_INSTALLED with a
         // general fault, which fails the VC tasks just opened.
         _lock.lock();
         try {
            setOngoingInstallState(installContext, SolutionInstallState.NOT_INSTALLED, new SolutionInstallGeneralFault(e));
            _logger.error("Couldn't initiate solution installation.", e);
         } finally {
            _lock.unlock();
         }
      }
   }

   @Override
   public final void handleEvent(final PluginPackageEvent event) throws Exception {
      Validate.notNull(event);

      _lock.lock();
      try {
         // composite states to notify about
         List<SolutionInstallCompositeState> compositeStates = new ArrayList<>();
         // Each package in the event is looked up by its product name; plugins never linked to a
         // solution are skipped.
         for (PluginPackageInfo pluginInfo: event.getPluginPackageInfos()) {
            String pluginId = pluginInfo.getPackageRef().product().name();
            String solutionId = _pluginIdToSolutionId.get(pluginId);

            if (solutionId != null) {
               SolutionInstallState newState = PLUGIN_TO_SOLUTION_STATE.get(event.getType());

               // Only event types mapped to NOT_AVAILABLE act here: validation, download or
               // deployment failures, failed removal, incompatibility and hiding. Events of other
               // types change nothing in this method.
               if (newState==SolutionInstallState.NOT_AVAILABLE) {
                  // send install state change event if for some reason the
                  // plugin was removed before install completed.
                  // That will result in setting the state back to not installed
                  SolutionInstallCompositeState latestState = getOngoingInstallState(solutionId);

                  // Only NOT_AVAILABLE STATE translates to a different state than in the event!
                  // So need to find the VCs that had been previously in INSTALLING state
                  List<String> vcGuids = latestState.getVcsForState(SolutionInstallState.INSTALLING);
                  // Example: a solution INSTALLING on VC A and VC B receives DOWNLOAD_FAILED, so
                  // both VCs become NOT_INSTALLED and both VC tasks are failed with a plugin
                  // fault; VCs in any other state are left alone.
                  for( String vcGuid: vcGuids) {
                     updateTaskState(solutionId, newState, vcGuid);
                  }

                  // Built after the updates so the notification carries the new per-VC states.
                  SolutionInstallCompositeState state = getCompositeState(solutionId, pluginId);
                  compositeStates.add(state);
               }
            }
         }

         // Sent while the lock is still held; an empty list sends nothing.
         sendEventNotification(compositeStates);
      } finally {
         _lock.unlock();
      }
   }

   @Override
   public void handlePluginInstanceEvent(final PluginInstanceEvent pluginInstanceEvent) {
      Validate.notNull(pluginInstanceEvent.getPluginInstance());
      Validate.notNull(pluginInstanceEvent.getVcInfo());

      _lock.lock();
      try {
         // Same product-name key as handleEvent, so only instances of plugins linked through
         // startInstallation or getCompositeState are handled.
         String pluginId = pluginInstanceEvent.getPluginInstance().getPackageRef().product().name();
         String solutionId = _pluginIdToSolutionId.get(pluginId);

         //Only keep track of instances that were started from this API's installation pipeline, otherwise ignore them
         if (solutionId != null) {
            _logger.info(String.format("Handling plugin instance event for instance '%s', solution ID '%s'," +
                  " event '%s', VC '%s'.",
                  pluginInstanceEvent.getPluginInstance().getPackageRef(),
                  solutionId,
                  pluginInstanceEvent.getType(),
                  pluginInstanceEvent.getVcInfo().guid));

            // The mapped state applies only to the VC in this event; updateTaskState acts on
            // INSTALLED, NOT_INSTALLED and NOT_AVAILABLE and does nothing for INSTALLING, yet a
            // notification is still sent.
            SolutionInstallState solutionState = PLUGIN_TO_SOLUTION_STATE.get(pluginInstanceEvent.getType());
            updateTaskState(solutionId, solutionState, pluginInstanceEvent.getVcInfo().guid);

            SolutionInstallCompositeState compositeState = getCompositeState(solutionId, pluginId);
            sendEventNotification(Collections.singletonList(compositeState));
         }
      } finally {
         _lock.unlock();
      }
   }

   @Override
   public final void taskTimedOut(final String vcGuid, final String taskId, final String activationId) {
      // Called back by the VC task manager for tasks opened with this listener; the activation id
      // carries the solution id given to startTask.
      Validate.notBlank(vcGuid);

      _lock.lock();
      try {
         // Other task ids are ignored; no fault is passed, so the VC is set to NOT_INSTALLED
         // without a further failTask call.
         if (SOLUTION_INSTALL_TASK_ID.equals(taskId)) {
            //Update the plugin state accordingly
            setOngoingInstallState(activationId, SolutionInstallState.NOT_INSTALLED, vcGuid);
         }
      } finally {
         _lock.unlock();
      }
   }

   private void updateTaskState(final String solutionId,
                                final SolutionInstallState newState,
                                final String vcGuid) {
      // NOT_AVAILABLE is stored as NOT_INSTALLED with a plugin fault, so the open VC task is
      // failed; plain NOT_INSTALLED only records the state, INSTALLED succeeds the task, and any
      // other state is ignored.
      if (newState == SolutionInstallState.NOT_AVAILABLE) {
         setOngoingInstallState(solutionId,
                                SolutionInstallState.NOT_INSTALLED,
                                vcGuid,
                                new SolutionInstallPluginFault());
      } else if (newState == SolutionInstallState.NOT_INSTALLED) {
         setOngoingInstallState(solutionId,
                                SolutionInstallState.NOT_INSTALLED,
                                vcGuid);
      } else if (newState == SolutionInstallState.INSTALLED) {
         setOngoingInstallState(solutionId,
                                 SolutionInstallState.INSTALLED,
                                 vcGuid);
      }
   }

   /**
    * Handle changes in the list of available VCs: add any added VCs to the tracked set, and handle correctly
    * any removed/restarted VCs.
    *
    * @param vcChangesEvent the event with added / removed / upgraded VCs
    */
   @Subscribe
   @VisibleForTesting
   void handleVcChangesEvent(final VcChangesEvent vcChangesEvent) {
      _pluginDiscoveryEventBus.verifyBusThread();

      // avoid blocking the bus thread: process the changes on a different executor
      _vcSyncExecutor.execute(new Runnable() {
         @Override
         public void run() {
            // remove from the list upgraded and removed VCs
            Set<String> currentVcGuids = new HashSet<String>();
            // GUIDs tracked before this event; used to tell which removed and upgraded VCs were
            // actually tracked.
            for (VcService currentVc : _vcServices) {
               currentVcGuids.add(currentVc.getServiceGuid());
            }

            Set<String> removedVcGuids = new HashSet<>();
            for (VcService removedVc : vcChangesEvent.removedVcServices) {
               if (currentVcGuids.contains(removedVc.getServiceGuid())) {
                  removedVcGuids.add(removedVc.getServiceGuid());
               }
            }
            // The upgrade map's keys are treated as the services to drop and its values as the
            // ones to add back below.
            for (VcService upgradedVc : vcChangesEvent.upgradedVcServices.keySet()) {
               if (currentVcGuids.contains(upgradedVc.getServiceGuid())) {
                  removedVcGuids.add(upgradedVc.getServiceGuid());
               }
            }
            // The loop runs backwards so each remove does not shift entries still to be checked.
            // Example: tracked A and B, B removed and A upgraded to A2: both GUIDs are dropped,
            // the list empties, and A2 is added below because its GUID was cleared from
            // currentVcGuids.
            for (int i=_vcServices.size()-1; i>=0; i--) {
               VcService vcService = _vcServices.get(i);
               if (removedVcGuids.contains(vcService.getServiceGuid())) {
                  _vcServices.remove(i);
                  currentVcGuids.remove(vcService.getServiceGuid()); // will now be adding it back if upgraded
               }
            }

            // merge added and upgraded to only contain VCs that are not yet tracked
            List<VcService> addedVcServices = new ArrayList<>();
            // A VC listed as added but already tracked is skipped, so the same GUID is not tracked
            // twice.
            for (VcService addedVc : vcChangesEvent.addedVcServices) {
               if (!currentVcGuids.contains(addedVc.getServiceGuid())) {
                  addedVcServices.add(addedVc);
               }
            }
            for (VcService upgradedVc : vcChangesEvent.upgradedVcServices.values()) {
               if (!currentVcGuids.contains(upgradedVc.getServiceGuid())) {
                  addedVcServices.add(upgradedVc);
               }
            }

            // current VC list == previous + added + upgraded - removed
            _vcServices.addAll(addedVcServices);

            // load ongoing states from the added / upgraded VC tasks
            loadOngoingInstallStatesFromVcTasks(addedVcServices);

            // Task state is loaded from the new VCs before their polling subscriptions start, and
            // removed VCs stop being polled.
            if (!removedVcGuids.isEmpty()) {
               _solutionInstallPropertyCollector.unregisterSubscriptions(removedVcGuids);
            }

            if (!addedVcServices.isEmpty()) {
               _solutionInstallPropertyCollector.registerSubscriptions(addedVcServices);
            }

            // Counted down after every run, including one with no changes, which releases
            // awaitInitialDataRetrieval the first time.
            _initialDataRetrieved.countDown();
         }
      });
   }

   /**
    * Handle the results of the periodic property collection jobs for all available VCs:
    *  - process any running tasks found and update the cached install states
    *  - process any failed tasks, and update the cached install states
    *
    * @param solutionInstallTaskEvent the event containing the running / failed tasks for all VCs
    */
   @Subscribe
   @VisibleForTesting
   void handleSolutionInstallTaskEvent(final SolutionInstallTaskEvent solutionInstallTaskEvent) {
      // Running tasks are handled before failed ones, so a task reported in both lists is first
      // cached and then failed, ending as NOT_INSTALLED.
      _pluginDiscoveryEventBus.verifyBusThread();

      // notify of on-going state, and also record tasks to be monitored
      processOngoingTasks(solutionInstallTaskEvent.runningTaskInfos);

      // process tasks that have failed
      processFailedTasks(solutionInstallTaskEvent.failedTaskInfos);
   }

   private void processFailedTasks(final List<TaskInfo> failedTaskInfos) {
      // An empty list returns early without taking the lock.
      if (failedTaskInfos.isEmpty()) {
         return;
      }

      _lock.lock();
      try {
         Map<String, TaskInfo> failedTaskInfoMap = new HashMap<>();
         // Failed tasks never cached as running are ignored; the cached TaskInfo supplies the VC
         // and solution for the ones that were.
         for (TaskInfo failedTaskInfo : failedTaskInfos) {
            TaskInfo runningVcTaskInfo = _runningVcTasks.get(failedTaskInfo.getKey());

            if (runningVcTaskInfo != null) {
               failedTaskInfoMap.put(runningVcTaskInfo.getKey(), runningVcTaskInfo);
            }
         }
         // Removed from the cache first so the cleanup job does not later fail these tasks again.
         _runningVcTasks.keySet().removeAll(failedTaskInfoMap.keySet());

         List<SolutionInstallCompositeState> compositeStates = new ArrayList<>();
         for(TaskInfo failedTaskInfo : failedTaskInfoMap.values()) {
            String vcGuid = failedTaskInfo.getEntity().getServerGuid();

            _logger.info(String.format("Setting install state %s for solution %s on VC %s.",
                                       SolutionInstallState.NOT_INSTALLED.name(),
                                       failedTaskInfo.activationId,
                                       vcGuid));

            SolutionInstallCompositeState compositeState = getOngoingInstallState(failedTaskInfo.activationId);
            // Set directly rather than through setOngoingInstallState, so no call reaches the VC
            // task manager for a task the VC already reports as failed.
            compositeState.setStateForVc(SolutionInstallState.NOT_INSTALLED, vcGuid);

            // A notification needs the plugin id; a solution with no linked plugin gets its state
            // updated but no notification.
            String pluginId = _pluginIdToSolutionId.inverse().get(failedTaskInfo.activationId);
            if (pluginId != null) {
               compositeStates.add(getCompositeState(failedTaskInfo.activationId, pluginId));
            }
         }

         sendEventNotification(compositeStates);
      } finally {
         _lock.unlock();
      }
   }

   /**
    * Create a new, empty (NOT INSTALLED) composite state that includes a slot for each VC host we are using.
    */
   private SolutionInstallCompositeState createCompositeState(final String solutionId) {
      SolutionInstallCompositeState compositeState = new SolutionInstallCompositeState(solutionId);
      // Only VCs tracked at this moment get a slot; a VC added later appears once
      // getCompositeState is called again.
      for (VcService vc : _vcServices) {
         String vcGuid = vc.getServiceGuid();
         compositeState.setStateForVc(SolutionInstallState.NOT_INSTALLED, vcGuid);
      }

      return compositeState;
   }

   /**
    * Determine the state of a plugin on each VC, and overlay the state on the passed in composite state.
    */
   @VisibleForTesting
   void applyPluginDeploymentStates(final String pluginId, final SolutionInstallCompositeState compositeState) {
      Validate.notNull(pluginId);
      Validate.notNull(compositeState);

      String solutionId = compositeState.getSolutionId();
      Validate.notBlank(solutionId);

      // collect plugin states from all VCs
      PluginProductId pluginProductId = new PluginProductId(pluginId);
      // Every registered VC is decided from its remote instance status; a VC with no status or an
      // UNKNOWN one keeps NOT_INSTALLED.
      Map<VcInfo, PluginPackageInfo> registrations = _vcExtensionRegistry.getRegistrations(pluginProductId);

      for (Entry<VcInfo, PluginPackageInfo> pluginEntry : registrations.entrySet()) {
         String vcGuid = pluginEntry.getKey().guid;
         PluginPackageId pluginPackageRef = pluginEntry.getValue().getPackageRef();

         SolutionInstallState state = SolutionInstallState.NOT_INSTALLED;
         PluginInstanceStatus status = _remotePluginStatusService.getRemoteInstanceStatus(
               PluginServiceUtil.packageToRemotePluginInstance(pluginEntry.getValue()));

         // Examples of the table below: DEPLOYED with sub-status HIDDEN gives NOT_AVAILABLE;
         // DEPLOYED but missing from the packages loaded at login gives INSTALLED_NOT_LOADED;
         // FAILED or INCOMPATIBLE give NOT_AVAILABLE unless undeployment failed; IN_PROGRESS gives
         // INSTALLING only while downloading, downloaded or deploying. Any other status keeps
         // NOT_INSTALLED.
         if (status == null ||
               (status.deploymentStatus.getStatus() == DeploymentStatusType.UNKNOWN)) {
            state = SolutionInstallState.NOT_INSTALLED; // no install task for this VC
         } else if (status.deploymentStatus.getStatus() == DeploymentStatusType.DEPLOYED) {
            if (status.deploymentStatus.getSubStatus() == DeploymentSubStatusType.HIDDEN) {
               state = SolutionInstallState.NOT_AVAILABLE;
            } else if (isPluginLoading(pluginPackageRef)) {
               state = SolutionInstallState.INSTALLED_NOT_LOADED;
            } else {
               state = SolutionInstallState.INSTALLED;
            }
         } else if ((status.deploymentStatus.getStatus() == DeploymentStatusType.FAILED) ||
                    (status.deploymentStatus.getStatus() == DeploymentStatusType.INCOMPATIBLE) ) {
            if (status.deploymentStatus.getSubStatus() == DeploymentSubStatusType.UNDEPLOYMENT_FAILED) {
               // Can re-try installing the solution since uninstall failed
               state = SolutionInstallState.NOT_INSTALLED;
            } else {
               state = SolutionInstallState.NOT_AVAILABLE;
            }
         } else if (status.deploymentStatus.getStatus() == DeploymentStatusType.IN_PROGRESS) {
            DeploymentSubStatusType subStatus = status.deploymentStatus.getSubStatus();

            if (subStatus == DeploymentSubStatusType.DOWNLOADING ||
                  subStatus == DeploymentSubStatusType.DOWNLOADED ||
                  subStatus == DeploymentSubStatusType.DEPLOYING) {
               state = SolutionInstallState.INSTALLING;
            }  else {
               // other IN_PROGRESS sub-statuses are treated as not installed
               state = SolutionInstallState.NOT_INSTALLED;
            }
         }

         // Overwrites the NOT_INSTALLED placeholder that createCompositeState wrote for this VC.
         compositeState.setStateForVc(state, vcGuid);
      }
   }

   /**
    * Update the passed in composite state install states based on jobs that the cache has
    * been instructed to run for some of the VCs.
    *
    * @param compositeState object with existing install states that will get updated
    */
   @VisibleForTesting
   void applyOngoingInstallStates(final SolutionInstallCompositeState compositeState) {
      Validate.notNull(compositeState);

      String solutionId = compositeState.getSolutionId();
      Validate.notBlank(solutionId);

      // compare with job state
      SolutionInstallCompositeState latestOngoingState = getOngoingInstallState(solutionId);
      // Only tracked VCs are compared, so entries for untracked VCs keep their deployment state.
      for (VcService vc : _vcServices) {
         String vcGuid = vc.getServiceGuid();
         SolutionInstallState originalState = compositeState.getStateForVc(vcGuid);
         SolutionInstallState newState = latestOngoingState.getStateForVc(vcGuid);
         // The higher ordinal wins, so precedence follows the declaration order of
         // SolutionInstallState; an ongoing state replaces the deployment state only when declared
         // later.
         if (originalState.ordinal() < newState.ordinal()) {
            compositeState.setStateForVc(newState, vcGuid);
         }
      }
   }

   private SolutionInstallCompositeState getOngoingInstallState(final String solutionId) {
      Validate.notBlank(solutionId);
      // Every caller in this class holds _lock, which also guards this lazy creation and the plain
      // HashMap.
      if (_solutionInstallStates == null) {
         _solutionInstallStates = new HashMap<>();
      }

      SolutionInstallCompositeState compositeState = _solutionInstallStates.get(solutionId);
      // Never returns null: an unknown solution id gets a fresh empty state that stays in the map.
      if (compositeState == null) {
         compositeState = new SolutionInstallCompositeState(solutionId);
         _solutionInstallStates.put(solutionId, compositeState);
      }

      return compositeState;
   }

   private void setOngoingInstallState(final String solutionId,
                                       final SolutionInstallState state,
                                       final String vcGuid) {
      // Shorthand without a fault; with NOT_INSTALLED or NOT_AVAILABLE this records the state and
      // never fails a VC task.
      setOngoingInstallState(solutionId, state, vcGuid, null);
   }

   private void setOngoingInstallState(final String solutionId,
                                       final SolutionInstallState state,
                                       final String vcGuid,
                                       final VimFault fault) {
      _logger.info(String.format("Setting install state %s for solution %s on VC %s.",
                                 state.name(),
                                 solutionId,
                                 vcGuid));

      SolutionInstallCompositeState compositeState = getOngoingInstallState(solutionId);
      // The VC task manager is called only when the state for this VC actually changes; setting
      // INSTALLING twice opens one task, and the second call only logs.
      SolutionInstallState oldState = compositeState.setStateForVc(state, vcGuid);
      if (oldState != state) {
         if (state == SolutionInstallState.INSTALLING) {
            // The solution id becomes the task's activation id, which taskTimedOut and the polled
            // task lists map back to the solution.
            _vcTaskManager.startTask(vcGuid,
                                     SOLUTION_INSTALL_TASK_ID,
                                     solutionId,
                                     _timeoutInMins,
                                     this);
         } else if (state == SolutionInstallState.INSTALLED) {
            _vcTaskManager.succeedTask(vcGuid, SOLUTION_INSTALL_TASK_ID, solutionId);

            // Relocks reentrantly, since the callers already hold the lock.
            _lock.lock();
            try {
               // Remove the cached task from the list which tracks the active tasks on the backend VC,
               // now that the task for this solution on this VC has succeeded.
               String taskIdToRemove = "";
               // Drops the first cached task matching this VC, task id and solution, so neither
               // the cleanup job nor a later failed-task report acts on the finished task.
               for (TaskInfo runningTaskInfo : _runningVcTasks.values()) {
                  if (runningTaskInfo.getEntity().getServerGuid().equals(vcGuid) && runningTaskInfo
                        .getDescriptionId().equals(SOLUTION_INSTALL_TASK_ID)
                        && runningTaskInfo.getActivationId().equals(solutionId)) {
                     taskIdToRemove = runningTaskInfo.getKey();
                     break;
                  }
               }
               _runningVcTasks.remove(taskIdToRemove);
            } finally {
               _lock.unlock();
            }
         } else if ((state == SolutionInstallState.NOT_AVAILABLE || state == SolutionInstallState.NOT_INSTALLED)
                    && fault != null) {
            _vcTaskManager.failTask(vcGuid, SOLUTION_INSTALL_TASK_ID, solutionId, fault);
         }
      }
   }

   private void setOngoingInstallState(final SolutionInstallContext context,
                                       final SolutionInstallState state) {
      setOngoingInstallState(context, state, null);
   }

   private void setOngoingInstallState(final SolutionInstallContext context,
                                       final SolutionInstallState state,
                                       final VimFault fault) {
      // Applies the state to each target VC in turn; an empty target list changes nothing.
      for (String vcGuid : context.targetVcGuids) {
         setOngoingInstallState(context.solutionId, state, vcGuid, fault);
      }
   }

   /**
    * Load the install state from any running tasks on the given set of VCs. Tasks that
    * are older than the specified timeout value are failed.
    *
    * @param vcServices list of services newly added, using which we will discover possibly
    *       pre-existing tasks that were running previous to the initiation of the property collector
    *       polling.
    */
   private void loadOngoingInstallStatesFromVcTasks(final List<VcService> vcServices) {
      for (VcService vc : vcServices) {

         // VCs are queried one after another on the calling thread; a failing query yields an
         // empty list for that VC only.
         List<TaskInfo> taskList = getRunningVcTasks(vc);

         processOngoingTasks(taskList);
      }
   }

   /**
    * Lookup currently on-going solution install tasks, using the task history collector mechanism in VC.
    *
    * @param vc used for this lookup
    * @return list of running or queued installation tasks
    */
   private List<TaskInfo> getRunningVcTasks(final VcService vc) {
      List<TaskInfo> taskList = new ArrayList<>();
      TaskHistoryCollector collector = null;

      // get task list that contain this operation in-progress
      try {
         ServiceInstanceContent serviceContent = vc.getServiceInstanceContent();
         ManagedObjectReference taskManagerMoref = serviceContent.getTaskManager();
         TaskManager taskManager = (TaskManager) vc.getManagedObject(taskManagerMoref);

         TaskFilterSpec filter = new TaskFilterSpec();
         // Server-side filter for queued and running tasks; the loop below still rechecks each
         // task's state.
         filter.setState(new State[] {State.queued, State.running});

         // The collector lives on the server, so it is removed in the finally block whether paging
         // ends normally or fails.
         ManagedObjectReference collectorRef = taskManager.createCollector(filter);
         collector = (TaskHistoryCollector) vc.getManagedObject(collectorRef);

         // get tasks in batches
         TaskInfo[] tasks = collector.readNext(TASK_BATCH_SIZE);
         while (tasks != null && tasks.length > 0) {

            for (TaskInfo taskInfo : tasks) {
               // Keeps only solution install tasks with a key, entity, activation id, task
               // reference and at least one timestamp, which are the fields the later processing
               // reads.
               if (!SOLUTION_INSTALL_TASK_ID.equals(taskInfo.descriptionId) ||
                     taskInfo.key == null ||
                     taskInfo.entity == null ||
                     taskInfo.activationId == null ||
                     taskInfo.task == null ||
                     (taskInfo.startTime == null && taskInfo.queueTime == null) ||
                     !(taskInfo.getState() == State.queued
                           || taskInfo.getState() == State.running)) {
                  continue;
               }

               // Only care about solutions tasks that are on going on the backend VC
               // or are on hold in the tasks queue.
               taskList.add(taskInfo);
            }

            tasks = collector.readNext(TASK_BATCH_SIZE);
         }
      } catch (Exception e) {
         // A failure is only logged; tasks gathered before it are still returned.
         _logger.error("Lookup of solution install tasks failed.", e);
      } finally {
         if (collector != null) {
            collector.remove();
         }
      }

      return taskList;
   }

   /**
    * Abort timed out tasks and update cached install state for the remaining ones.
    *
    * @param taskInfos list of ongoing or queued tasks on all VCs
    */
   private void processOngoingTasks(final List<TaskInfo> taskInfos) {
      // Same cutoff as the cleanup job: with a 120 minute timeout, a task started three hours ago
      // is failed with a timeout fault, while one started ten minutes ago marks its VC INSTALLING.
      Calendar taskTimeLimit = Calendar.getInstance();
      taskTimeLimit.add(Calendar.MINUTE, (int) -_timeoutInMins);

      List<SolutionInstallCompositeState> compositeStates = new ArrayList<>();
      for (TaskInfo taskInfo: taskInfos) {
         String vcGuid = taskInfo.getEntity().getServerGuid();
         //Fail tasks older than a given time frame
         if((taskInfo.startTime != null && taskInfo.startTime.before(taskTimeLimit))
               || (taskInfo.queueTime != null && taskInfo.queueTime.before(taskTimeLimit))) {
            // Timed-out tasks are neither cached nor set to INSTALLING.
            _vcTaskManager.failTask(vcGuid,
                                    taskInfo,
                                    new SolutionInstallTimeoutFault());
         } else {

            // state is INSTALLING while the task is present
            _logger.info(String.format("Initiating install state %s for solution %s on VC %s.",
                                       SolutionInstallState.INSTALLING.name(),
                                       taskInfo.activationId,
                                       vcGuid));

            // The lock is taken per task, so the failTask calls for timed-out tasks run unlocked.
            _lock.lock();
            try {
               SolutionInstallCompositeState compositeState = getOngoingInstallState(taskInfo.activationId);
               // Set directly rather than through setOngoingInstallState, so no second VC task is
               // opened for one that already exists on the VC.
               compositeState.setStateForVc(SolutionInstallState.INSTALLING, vcGuid);

               // cache the task info to be able to update install state when task effectively ends
               _runningVcTasks.put(taskInfo.getKey(), taskInfo);

               // Only solutions linked to a plugin are notified; one composite state is built per
               // task, so a solution running on two VCs appears twice.
               String pluginId = _pluginIdToSolutionId.inverse().get(taskInfo.activationId);
               if (pluginId != null) {
                  compositeStates.add(getCompositeState(taskInfo.activationId, pluginId));
               }
            } finally {
               _lock.unlock();
            }
         }
      }

      // Sent after the loop, outside the lock.
      sendEventNotification(compositeStates);
   }

   /**
    * @return true if the plugin is not loaded (i.e. was not loaded at login time)
    */
   private boolean isPluginLoading(final PluginPackageId packageId) {
      // Reads the package set stored in the session at login.
      Set<PluginPackageId> packageRefsAtLogin = getPackageRefsAtLogin();

      // without session data we cannot determine the list of active plugins at login
      if (packageRefsAtLogin == null) {
         return false;
      }

      // Example: a package deployed after login is missing from the set, so it counts as loading
      // and its VC shows INSTALLED_NOT_LOADED.
      return !packageRefsAtLogin.contains(packageId);
   }

   @VisibleForTesting
   @SuppressWarnings("unchecked")
   Set<PluginPackageId> getPackageRefsAtLogin() {
      // Reads the current thread's session data, so a set is returned only when a session context
      // is bound to the thread.
      return (Set<PluginPackageId>) SessionUtil.getData("PluginPackagesRefs");
   }

   /************** inner classes ***********************/

   private class  SolutionInstallTask implements Runnable {
      private final SolutionInstallContext _installContext;
      private final ThreadContext _sessionThreadCtx;

      public SolutionInstallTask(final SolutionInstallContext installContext,
                                 final ThreadContext sessionThreadCtx) {
         Validate.notNull(installContext);
         Validate.notNull(sessionThreadCtx);
         _installContext = installContext;
         _sessionThreadCtx = sessionThreadCtx;
      }

      @Override
      public void run() {
         // Saves the pool thread's own context and binds the captured request session, so
         // session-scoped calls during installation see the user's session; restoring it in
         // finally keeps that session off the pooled thread for its next task.
         ThreadContext originalThreadCtx = SessionUtil.getThreadContext();
         SessionUtil.setThreadContext(_sessionThreadCtx);

         try {
            installSolution(_installContext);
         } finally {
            SessionUtil.setThreadContext(originalThreadCtx);
         }
      }
   }

   private void installSolution(final SolutionInstallContext installContext) {
      try {
         // monitor OVF deployment task to get deployed VM ref
         ManagedObjectReference deployTaskRef = ManagedObjectUtil.stringToMoref(installContext.deployTaskId);
         // Blocks the executor thread until the deployment task ends; its result is the reference
         // to the deployed VM.
         TaskInfo deployTaskInfo = getVmDeploymentResult(deployTaskRef);
         ManagedObjectReference vmRef = (ManagedObjectReference) deployTaskInfo.getResult();

         // get existing VM property info
         VirtualMachine vm = (VirtualMachine) ManagedObjectUtil.getManagedObject(vmRef);
         // createNewProperties treats a null property array as zero existing properties.
         PropertyInfo[] originalProperties = vm.getConfig()
               .getVAppConfig()
               .getProperty();

         // inject property values into the VM and power on
         PropertyInfo[] newProperties = createNewProperties(installContext, originalProperties);
         injectOvfParameters(vm, newProperties);
         // Success only means the VM is powered on; the state stays INSTALLING until a plugin
         // event sets INSTALLED through updateTaskState, or a timeout or failure ends it.
         powerOn(vm);
      } catch (Exception e) {
         // Any failure in these steps, including a token or thumbprint error, sets every target VC
         // to NOT_INSTALLED and fails its VC task.
         _lock.lock();
         try {
            // marks the install state as not installed and fails the
            // VC tasks of this solution on the target VCs
            setOngoingInstallState(installContext,
                                   SolutionInstallState.NOT_INSTALLED,
                                   new SolutionInstallOvaDeploymentFault(e));
            _logger.error("Failed to install solution with context " + installContext, e);
         } finally {
            _lock.unlock();
         }
      }
   }

   /**
    * Monitor deployment task and return task data in case of successful deployment.
    * @param deployTaskRef OVF deployment task reference
    * @return task info of successful deployment task
    * @throws Exception thrown if deployment failed
    */
   private TaskInfo getVmDeploymentResult(final ManagedObjectReference deployTaskRef)
                                          throws Exception {
      _logger.info("Waiting for solution OVF deployment task ...");

      TaskInfo deployTaskInfo = _taskMonitor.monitorTask(deployTaskRef);

      // A null task info or any state other than success is turned into an exception, so
      // installSolution stops before touching the VM.
      if (deployTaskInfo != null &&
            deployTaskInfo.getState() == TaskInfo.State.success) {
         _logger.info("Solution VM has been successfully deployed");
         return deployTaskInfo;
      } else {
         throw new SolutionInstallException("Failed to deploy solution VM. OVF deployment task info: " + deployTaskInfo);
      }
   }

   private PropertyInfo[] createNewProperties(final SolutionInstallContext installContext,
         final PropertyInfo[] originalProperties)
         throws UnsupportedEncodingException, CertificateException, NoSuchAlgorithmException {

      // New properties take indices right after the existing ones. Example: with 4 existing
      // properties the token gets 4, the callback endpoint 5 and its thumbprint 6, and for the
      // solution checked below the VC host gets 7 and the VC thumbprint 8.
      int originalPropertiesCount = originalProperties == null ? 0 : originalProperties.length;

      List<PropertyInfo> propertyInfos = new ArrayList<>();

      // common properties

      // obtain token and inject into the VM
      int tokenIndex = originalPropertiesCount++;
      // A new token is created for this install context and written as the property's default
      // value.
      String tokenDefaultValue = _tokenService.createToken(installContext);
      PropertyInfo tokenPropertyInfo = SolutionInstallOvfParam.TOKEN.toPropertyInfo(tokenIndex, tokenDefaultValue);
      propertyInfos.add(tokenPropertyInfo);

      // vSphere UI endpoint and thumbprint that the solution can use to call back after deployment
      int postDeployEndpointIndex = originalPropertiesCount++;
      Endpoint vsphereUiEndpoint = PluginServiceUtil.getVsphereUiEndpoint(_lookupService);
      // Only the host of the UI endpoint URL is kept, so any port or path is dropped; the callback
      // always uses HTTPS and a fixed API path.
      String postDeployEndpointDefaultValue =
            HTTPS_PROTOCOL + vsphereUiEndpoint.getUrl().getHost() + "/api/ui/solutioninstall";
      PropertyInfo postDeployEndpointPropertyInfo =
            SolutionInstallOvfParam.POST_DEPLOY_ENDPOINT.toPropertyInfo(postDeployEndpointIndex, postDeployEndpointDefaultValue);
      propertyInfos.add(postDeployEndpointPropertyInfo);

      int postDeployThumbprintIndex = originalPropertiesCount++;
      // Throws when the endpoint has no usable trust entry, which aborts the install.
      String postDeployThumbprintDefaultValue = getEndpointThumbprint(vsphereUiEndpoint);
      PropertyInfo postDeployThumbprintPropertyInfo =
            SolutionInstallOvfParam.POST_DEPLOY_THUMBPRINT.toPropertyInfo(postDeployThumbprintIndex,
                                                                                 postDeployThumbprintDefaultValue);
      propertyInfos.add(postDeployThumbprintPropertyInfo);

      // these are specific to individual solutions
      if (installContext.solutionId.equals("com.vmware.nsx.manager")) {
         // we only support a single target VC for NSX manager
         String targetVcGuid = installContext.targetVcGuids.get(0);

         // target vCenter hostname and thumbprint for NSX manager
         int targetVcHostnameIndex = originalPropertiesCount++;
         // The VC must be among the tracked ones for its service URL to be read.
         String targetVcHostnameDefaultValue = getVcHost(targetVcGuid);
         PropertyInfo targetVcHostnamePropertyInfo =
               SolutionInstallOvfParam.TARGET_VC_HOSTNAME.toPropertyInfo(targetVcHostnameIndex,
                                                                         targetVcHostnameDefaultValue);
         propertyInfos.add(targetVcHostnamePropertyInfo);

         int targetVcThumbprintIndex = originalPropertiesCount++;
         // The thumbprint comes from the VC's service endpoint certificate, not from the tracked
         // VcService.
         String targetVcThumbprintDefaultValue = getVcThumbprint(targetVcGuid);
         PropertyInfo targetVcThumbprintPropertyInfo =
               SolutionInstallOvfParam.TARGET_VC_THUMBPRINT.toPropertyInfo(targetVcThumbprintIndex,
                                                                         targetVcThumbprintDefaultValue);
         propertyInfos.add(targetVcThumbprintPropertyInfo);
      }

      PropertyInfo[] propertyInfoArray = propertyInfos.toArray(new PropertyInfo[propertyInfos.size()]);
      return propertyInfoArray;
   }

   /**
    * Inject additional OVF parameters into the existing OVF environment of the solution VM
    * @param vm Solution VM
    * @param propertyInfos the new properties to inject
    */
   private void injectOvfParameters(final VirtualMachine vm, final PropertyInfo[] propertyInfos) {
      Validate.notNull(vm);
      Validate.notNull(propertyInfos);

      _logger.info("Injecting parameters into the OVF environment of Solution VM");
      TaskInfo injectTaskInfo = null;
      try {
         // set the add operation on all properties
         List<PropertySpec> propertySpecs = new ArrayList<PropertySpec>();
         // Each new property is sent with the add operation rather than as an edit of an existing
         // one.
         for (PropertyInfo propertyInfo : propertyInfos) {
            PropertySpec propertySpec = new PropertySpec();
            propertySpec.info = propertyInfo;
            propertySpec.operation = ArrayUpdateSpec.Operation.add;
            propertySpecs.add(propertySpec);
         }

         // reconfigure VM with property specs
         ConfigSpec config = new ConfigSpec();
         config.vAppConfig = new VmConfigSpec();
         config.vAppConfig.property = propertySpecs.toArray(new PropertySpec[propertyInfos.length]);
         // The reconfigure spec carries only the vApp property changes.
         ManagedObjectReference reconfigureTaskRef = vm.reconfigure(config);

         if (reconfigureTaskRef == null) {
            throw new IllegalStateException("No VM reconfigure task started.");
         }

         _logger.info("Waiting for OVF parameter injection task ...");

         // monitorTask blocks until the reconfigure task ends.
         injectTaskInfo = _taskMonitor.monitorTask(reconfigureTaskRef);
      } catch (Exception e) {
         throw new SolutionInstallException(
               "Could not reconfigure VM " + vm.getName() + " with injected parameters.", e);
      }

      // The success check sits outside the try so its exception is not wrapped a second time by
      // the catch above.
      if (injectTaskInfo != null && injectTaskInfo.getState() == TaskInfo.State.success) {
         _logger.info("Parameters have been successfully injected into the OVF environment");
      } else {
         throw new SolutionInstallException(
               "Failed to inject OVF parameters into the Solution VM. Reconfigure task info: " + injectTaskInfo);
      }
   }

   /**
    * Power on the solution VM
    * @param vm Solution VM
    */
   private void powerOn(final VirtualMachine vm) {
      _logger.info("Powering on solution VM");
      TaskInfo powerOnTaskInfo = null;
      try {
         // No host is passed to the power-on call; a null task reference is treated as failure.
         ManagedObjectReference powerOnTaskRef = vm.powerOn(null);
         if (powerOnTaskRef == null) {
            throw new IllegalStateException("No VM power On task started.");
         }

         _logger.info("Waiting for VM power On task ...");

         powerOnTaskInfo = _taskMonitor.monitorTask(powerOnTaskRef);
      } catch (Exception e) {
         throw new SolutionInstallException(
               "Could not power On solution VM " + vm.getName(), e);
      }

      // As with the other tasks, a null task info or a non-success state aborts the install.
      if (powerOnTaskInfo != null && powerOnTaskInfo.getState() == TaskInfo.State.success) {
         _logger.info("Solution VM has been successfully powered on");
      } else {
         throw new SolutionInstallException(
               "Failed to power On solution VM. Power On task info: " + powerOnTaskInfo);
      }
   }

   private VcService getVcService(final String vcGuid) {
      // Linear search over tracked VCs; returns null for an untracked GUID.
      for (VcService vcService : _vcServices) {
         if (vcGuid.equals(vcService.getServiceGuid())) {
            return vcService;
         }
      }

      return null;
   }

   private String getVcHost(final String targetVcGuid) {
      VcService vcService = getVcService(targetVcGuid);
      String vcServiceUrl = vcService.getServiceUrl();
      // The host is extracted from the VC's service URL by PluginServiceUtil.
      return PluginServiceUtil.getVcHost(vcServiceUrl);
   }

   private String getVcThumbprint(final String vcGuid)
         throws UnsupportedEncodingException, CertificateException, NoSuchAlgorithmException {
      String cert = VcServiceUtil.getServiceEndpoint(vcGuid).certificate;
      String thumbprint = CertificateUtil.getThumbprint(cert, THUMBPRINT_ALGORITHM_SHA_256);
      return thumbprint;
   }

   private String getEndpointThumbprint(final Endpoint vsphereUiEndpoint)
      throws UnsupportedEncodingException, CertificateException, NoSuchAlgorithmException {
      String[] sslTrust = vsphereUiEndpoint.getSslTrust();
      // Only the first trust entry is used; a missing or empty one aborts the install with
      // SolutionInstallException.
      if (ArrayUtils.isEmpty(sslTrust) || StringUtils.isEmpty(sslTrust[0])) {
         throw new SolutionInstallException("Failed get the UI endpoint thumbprint.");
      }

      String thumbprint = CertificateUtil.getThumbprint(sslTrust[0], THUMBPRINT_ALGORITHM_SHA_256);
      return thumbprint;
   }

   private void sendEventNotification(final List<SolutionInstallCompositeState> compositeStates) {
      // A null or empty list sends nothing, so callers can pass whatever they collected.
      if (compositeStates == null || compositeStates.isEmpty()) {
         return;
      }

      try {
         // All given states go out as one marshalled message on a fixed channel; an IOException is
         // only logged and never reaches the caller.
         _eventBus.sendResponseMessage(
               "solution-install-state-change-notification",
               _marshaller.marshall(compositeStates));
      } catch (IOException ex) {
         _logger.error("Unable to send solution-install-state-change-notification", ex);
      }
   }
}
