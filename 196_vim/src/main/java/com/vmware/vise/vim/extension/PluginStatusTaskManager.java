/*
 * Mirrors plug-in package download, deployment and undeployment events as tasks on the local VC,
 * and logs every event as well. Events arrive through handleEvent, which logs each package and,
 * when the status-task property is on and the package is not internal, passes it to
 * postPluginVcTask. That method maps the event type to a task kind, creates a task on start
 * events, and moves the open task to success or error on end events. Open tasks are tracked per
 * package reference in a map shared across calls and guarded by the synchronized posting method;
 * the VC session is opened lazily and closed by destroy.
 */
package com.vmware.vise.vim.extension;

import com.vmware.vim.binding.impl.vmodl.LocalizableMessageImpl;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;
import com.vmware.vise.vim.fault.IncompatibleFlashPluginFault;
import com.vmware.vise.vim.fault.IncompatiblePluginVersionFault;
import com.vmware.vise.vim.fault.JsonManifestValidationFault;
import com.vmware.vise.vim.fault.PluginBlacklistedFault;
import com.vmware.vise.vim.fault.PluginBundlesNotFoundFault;
import com.vmware.vise.vim.fault.PluginDeploymentGeneralFault;
import com.vmware.vise.vim.fault.PluginDownloadGeneralFault;
import com.vmware.vise.vim.fault.PluginDownloadTimeoutFault;
import com.vmware.vise.vim.fault.PluginDownloadUnsecureFault;
import com.vmware.vise.vim.fault.PluginDownloadUrlUnreachableFault;
import com.vmware.vise.vim.fault.PluginDownloadWrongThumbprintFault;
import com.vmware.vise.vim.fault.PluginFolderNotFoundFault;
import com.vmware.vise.vim.fault.PluginManifestNotFoundFault;
import com.vmware.vise.vim.fault.PluginUnzipFault;
import com.vmware.vise.vim.fault.PluginsFolderNotFoundFault;
import com.vmware.vise.vim.fault.RemotePluginMoveFault;
import com.vmware.vise.vim.fault.ReverseProxyConfigurationFault;
import com.vmware.vise.vim.fault.SkippedAlreadyPresentFault;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PluginStatusTaskManager implements ExtensionListener {

   private static final Log _logger = LogFactory.getLog(PluginStatusTaskManager.class);

   private static final String PLUGIN_STATUS_TASKS_ENABLED_PROPERTY = "plugin.status.tasks.enabled";
   private static final String SHOW_STACKTRACE_ENABLED_PROPERTY = "error.stackTrace.show";

   /**
    * Maps each failure or skip reason to a fault whose class name, followed by .summary, becomes
    * the message key reported on the task.
    */
   private static final Map<PluginPackageEvent.Reason, MethodFault> FAULTS;

   static {
      FAULTS = new HashMap<PluginPackageEvent.Reason, MethodFault>();
      FAULTS.put(PluginPackageEvent.Reason.UNKNOWN_DOWNLOAD_ERROR, new PluginDownloadGeneralFault());
      FAULTS.put(PluginPackageEvent.Reason.DOWNLOAD_SSL_ERROR, new PluginDownloadWrongThumbprintFault());
      FAULTS.put(PluginPackageEvent.Reason.DOWNLOAD_UNSECURE_ERROR, new PluginDownloadUnsecureFault());
      FAULTS.put(PluginPackageEvent.Reason.DOWNLOAD_URL_UNREACHABLE_ERROR, new PluginDownloadUrlUnreachableFault());
      FAULTS.put(PluginPackageEvent.Reason.PLUGIN_TIMEOUT, new PluginDownloadTimeoutFault());
      FAULTS.put(PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR, new PluginDeploymentGeneralFault());
      FAULTS.put(PluginPackageEvent.Reason.PLUGIN_UNZIP_ERROR, new PluginUnzipFault());
      FAULTS.put(PluginPackageEvent.Reason.REMOTE_PLUGIN_MOVE_ERROR, new RemotePluginMoveFault());
      FAULTS.put(PluginPackageEvent.Reason.MISSING_PLUGIN_BUNDLES_ERROR, new PluginBundlesNotFoundFault());
      FAULTS.put(PluginPackageEvent.Reason.MISSING_PLUGIN_DIRECTORY_ERROR, new PluginFolderNotFoundFault());
      FAULTS.put(PluginPackageEvent.Reason.MISSING_PLUGIN_MANIFEST_ERROR, new PluginManifestNotFoundFault());
      FAULTS.put(PluginPackageEvent.Reason.MISSING_PLUGINS_FOLDER_ERROR, new PluginsFolderNotFoundFault());
      FAULTS.put(PluginPackageEvent.Reason.JSON_MANIFEST_VALIDATION_FAILED, new JsonManifestValidationFault());
      FAULTS.put(PluginPackageEvent.Reason.REVERSE_PROXY_CONFIGURATION_ERROR,
            new ReverseProxyConfigurationFault());
      FAULTS.put(PluginPackageEvent.Reason.INCOMPATIBLE_BLACKLISTED, new PluginBlacklistedFault());
      FAULTS.put(PluginPackageEvent.Reason.INCOMPATIBLE_PLUGIN_VERSIONING,
            new IncompatiblePluginVersionFault());
      FAULTS.put(PluginPackageEvent.Reason.INCOMPATIBLE_FLASH_PLUGIN,
            new IncompatibleFlashPluginFault());
      FAULTS.put(PluginPackageEvent.Reason.SKIPPED_ALREADY_PRESENT,
            new SkippedAlreadyPresentFault());
   }

   /**
    * Holds the last known TaskInfo of the open task for each package reference; an entry is added
    * when a task starts or changes and removed once its intended final state is success or error.
    */
   private final Map<IdVersionPair, TaskInfo> _pluginTaskInfos = new HashMap<IdVersionPair, TaskInfo>();

   /**
    * Chosen once in the constructor; when it is null, getLocalVcService returns null and no task
    * is posted for the lifetime of this instance.
    */
   private final ServerInfoEx _localServerInfo;
   private final VcServiceCompatibilityChecker _vcCompatibilityChecker;
   private final SSLConfigurationProvider _sslConfigurationProvider;
   private final boolean _pluginStatusTasksEnabled;
   private final boolean _showStacktraceEnabled;
   /**
    * Opened lazily on the first posting and opened again when its connection drops; destroy logs
    * it out.
    */
   private VcServiceImpl _localVcService = null;

   /**
    * Resolves the local VC up front and reads both flags, each defaulting to false, so tasks and
    * stack traces stay off unless configured.
    */
   public PluginStatusTaskManager(final VcSource vcSource,
         final SSLConfigurationProvider sslConfigurationProvider,
         final VcServiceCompatibilityChecker vcCompatibilityChecker,
         final ConfigurationService configService) {

      _localServerInfo = getLocalVc(vcSource);
      _sslConfigurationProvider = sslConfigurationProvider;
      _vcCompatibilityChecker = vcCompatibilityChecker;
      _pluginStatusTasksEnabled = PropertyUtil.getBooleanProperty(configService,
            PLUGIN_STATUS_TASKS_ENABLED_PROPERTY, false);
      _showStacktraceEnabled = PropertyUtil.getBooleanProperty(configService,
            SHOW_STACKTRACE_ENABLED_PROPERTY, false);
   }

   /**
    * Logs every package of the event whatever the flags, then posts a task only for non-internal
    * packages when tasks are enabled; all packages share the event's reason, error and type.
    */
   @Override
   public void handleEvent(final PluginPackageEvent event) throws Exception {

      for (PluginPackageInfo packageInfo : event.getPluginPackageInfos()) {
         logEvent(event, packageInfo);
         if (_pluginStatusTasksEnabled
               && !isInternalPluginPackageId(packageInfo.getId())) {
            postPluginVcTask(packageInfo, event.getReason(), event.getError(), event.getType());
         }
      }
   }

   /**
    * Ends the VC session opened by getLocalVcService, if there is one; the task map is left as it
    * is.
    */
   public void destroy() {
      if (_localVcService != null) {
         VcExtensionUtil.logoutFromVc(_localVcService);
      }
   }

   /**
    * Picks the VC whose service GUID matches the local one; with a blank local GUID the first
    * listed VC wins at once, and with no match it falls back to the first. A failing or empty VC
    * list yields null, which disables task posting.
    */
   private ServerInfoEx getLocalVc(final VcSource vcSource) {
      Validate.notNull(vcSource);

      List<ServerInfoEx> vcServerInfos = null;
      try {
         vcServerInfos = vcSource.getVcs();
      } catch (Exception e) {
         _logger.error("Could not retrieve any VC - plugin status tasks will not be logged in this run", e);
      }
      if (vcServerInfos == null || vcServerInfos.isEmpty()) {
         return null;
      }

      String localVCGuid = vcSource.getServiceIdOfLocalVc();
      for (ServerInfoEx serverInfo : vcServerInfos) {
         if (StringUtils.isBlank(localVCGuid) || localVCGuid.equals(serverInfo.serviceGuid)) {
            return serverInfo;
         }
      }
      return vcServerInfos.get(0);
   }

   /**
    * Chooses the log level from the reason's severity: ERROR logs as error, WARNING as warn, and
    * anything else, including a null reason, as info; the event's error is attached in every case.
    */
   private void logEvent(final PluginPackageEvent event, final PluginPackageInfo packageInfo) {
      String description = event.getDescription(packageInfo);
      Exception error = event.getError();
      PluginPackageEvent.Reason reason = event.getReason();
      PluginPackageEvent.SeverityLevel level = reason != null ? reason.getSeverityLevel() : null;

      if (PluginPackageEvent.SeverityLevel.ERROR == level) {
         _logger.error(description, error);
      } else if (PluginPackageEvent.SeverityLevel.WARNING == level) {
         _logger.warn(description, error);
      } else {
         _logger.info(description, error);
      }
   }

   /**
    * Core client package ids and the fallback mixed package count as internal and never get tasks;
    * a null id throws from Validate.
    */
   private boolean isInternalPluginPackageId(final String packageId) {
      Validate.notNull(packageId);
      return ArrayUtils.contains(PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS, packageId)
            || "com.vmware.fallback.mixed".equals(packageId);
   }

   /**
    * Start events (DOWNLOADING, DEPLOYING, UNDEPLOYING) create a task, finish events move it to
    * success, and failure events move it to error with the event's reason and error. It is
    * synchronized because it reads and writes the task map and the cached VC session. For example,
    * DEPLOYING creates a PluginDeploymentTask and records it as running; a later DEPLOYED for the
    * same package reference finds that entry, sets success and drops it.
    */
   private synchronized void postPluginVcTask(final PluginPackageInfo packageInfo,
         final PluginPackageEvent.Reason reason, final Exception error, final PluginPackageEvent.Type eventType) {
      VcService vcService = getLocalVcService();
      if (vcService == null) {
         return;
      }
      // Looked up before branching: for start events this entry serves as the parent task, and for
      // end events it is the task to update.
      TaskInfo taskInfo = _pluginTaskInfos.get(packageInfo.getPackageRef());
      // Event types outside the three task kinds give null here and are not reported.
      PluginTaskType taskType = PluginTaskType.fromEvent(eventType);
      if (taskType == null) {
         return;
      }

      if (eventType == PluginPackageEvent.Type.DOWNLOADING
            || eventType == PluginPackageEvent.Type.DEPLOYING
            || eventType == PluginPackageEvent.Type.UNDEPLOYING) {
         createPluginTask(vcService, taskType, packageInfo, taskInfo);
      } else if (eventType == PluginPackageEvent.Type.DOWNLOADED
            || eventType == PluginPackageEvent.Type.DEPLOYED
            || eventType == PluginPackageEvent.Type.UNDEPLOYED) {
         updatePluginTask(vcService, taskType, packageInfo, TaskInfo.State.success, reason,
               null, taskInfo);
      } else if (eventType == PluginPackageEvent.Type.DOWNLOAD_FAILED
            || eventType == PluginPackageEvent.Type.DEPLOYMENT_FAILED
            || eventType == PluginPackageEvent.Type.UNDEPLOYMENT_FAILED) {
         updatePluginTask(vcService, taskType, packageInfo, TaskInfo.State.error, reason,
               error, taskInfo);
      }
   }

   /**
    * Reuses the cached session while its connection info reports connected; otherwise logs in
    * again through VcExtensionUtil and caches whatever that returns.
    */
   private VcService getLocalVcService() {
      if (_localServerInfo == null) {
         return null;
      }

      if (_localVcService == null || (_localVcService.getConnectionInfo() == null)
            || (_localVcService.getConnectionInfo().getConnectionState() == false)) {
         _localVcService = VcExtensionUtil.loginToVc(_localServerInfo, _sslConfigurationProvider,
               _vcCompatibilityChecker, true);
      }
      return _localVcService;
   }

   /**
    * Creates a VC task of the given kind under the root folder, initiated by the session's user
    * and linked to any parent task's key, then moves it straight to running through
    * updatePluginTask, which records it in the map. Any failure, including a rejected parent
    * state, is logged and leaves no map entry, so the matching end event finds no task.
    */
   private void createPluginTask(final VcService vcService,
         final PluginTaskType taskType, final PluginPackageInfo packageInfo,
         final TaskInfo parentTaskInfo) {
      Validate.notNull(vcService);
      Validate.notNull(packageInfo);

      try {
         // Throws, and so skips creation, when a task is already recorded for this package in any
         // state other than success.
         validateParentStateTransition(packageInfo.getPackageRef(), parentTaskInfo);

         String parentTaskKey = parentTaskInfo != null ? parentTaskInfo.getKey() : null;
         String initiator = vcService.getConnectionInfo().getUserSession().userName;
         ManagedObjectReference taskManagerMoref = vcService.getServiceInstanceContent().getTaskManager();
         TaskManager taskManager = (TaskManager) vcService.getManagedObject(taskManagerMoref);
         TaskInfo taskInfo = taskManager.createTask(vcService.getServiceInstanceContent().rootFolder,
               taskType.getVimTaskTypeId(), initiator, false, parentTaskKey, null);
         if (taskInfo != null) {
            updatePluginTask(vcService, taskType, packageInfo, TaskInfo.State.running, null, null,
                  taskInfo);
         }
      } catch (Exception e) {
         String errorMsg = String.format("Could not create a status VC task for plugin %s",
               packageInfo);
         _logger.error(errorMsg, e);
      }
   }

   /**
    * Checks the transition, sets the task state with either a result key or a fault, adds a
    * description when the task starts running, and stores the refreshed TaskInfo. VC failures are
    * logged rather than thrown, but the map entry is removed whenever the intended final state is
    * success or error, even if the update failed.
    */
   private void updatePluginTask(final VcService vcService,
         final PluginTaskType taskType, final PluginPackageInfo packageInfo,
         final TaskInfo.State newState,
         final PluginPackageEvent.Reason reason, final Exception error, final TaskInfo taskInfo) {
      Validate.notNull(vcService);
      Validate.notNull(packageInfo);
      Validate.notNull(newState);
      IdVersionPair packageRef = packageInfo.getPackageRef();
      // A missing task throws here, outside the try, so unlike VC failures it propagates out to
      // handleEvent.
      Validate.notNull(taskInfo, "No task to update. "
            + "This is a consequence of earlier failures to report plugin package %s "
            + "deployment status.", packageRef);

      // May differ from newState: the flash-incompatible and already-present reasons turn an error
      // into success.
      TaskInfo.State finalState = newState;
      try {
         validateStateTransition(packageRef, taskInfo, newState);

         Task task = (Task) vcService.getManagedObject(taskInfo.task);
         String result = null;
         MethodFault fault = null;
         if (reason == PluginPackageEvent.Reason.INCOMPATIBLE_FLASH_PLUGIN
               || reason == PluginPackageEvent.Reason.SKIPPED_ALREADY_PRESENT) {
            // Flash incompatibility and already present packages end as successful tasks,
            // with the fault summary key as the task result
            finalState = TaskInfo.State.success;
            // For example, SKIPPED_ALREADY_PRESENT yields the fully qualified
            // SkippedAlreadyPresentFault class name followed by .summary as the result, with no
            // fault attached.
            result = FAULTS.get(reason).getClass().getName() + ".summary";
         } else if (newState == TaskInfo.State.error) {
            // A null reason falls back to a new general deployment fault; otherwise the instance
            // from FAULTS is filled in.
            fault = reason != null ? FAULTS.get(reason) : new PluginDeploymentGeneralFault();
            String faultKey = fault.getClass().getName() + ".summary";
            fault.setMessage(faultKey);
            Throwable rootCause = null;
            if (error != null) {
               // Reports the deepest cause; getRootCause gives null when the error has no cause,
               // and then the error itself is used.
               rootCause = ExceptionUtils.getRootCause(error);
               rootCause = rootCause != null ? rootCause : error;
            }
            // The stack trace or cause message, present only when there is a cause, goes first,
            // followed by the message carrying the fault summary key.
            List<LocalizableMessage> faultMessages = new ArrayList<LocalizableMessage>();
            LocalizableMessage faultTrace = getLocalizableStackTraceMessage(rootCause);
            if (faultTrace != null) {
               faultMessages.add(faultTrace);
            }
            LocalizableMessage faultMsg = getLocalizableErrorMessage(faultKey, rootCause);
            faultMessages.add(faultMsg);
            fault.setFaultMessage(faultMessages.toArray(new LocalizableMessage[faultMessages.size()]));
         }

         // For running, and for success without a special reason, both result and fault are null.
         task.setState(finalState, result, (Exception) fault);
         // Only the move to running sets the description: the key is the task type id plus
         // .details, and the text is the package name followed by its reference in parentheses, or
         // just the reference when the name is null or empty.
         if (finalState == TaskInfo.State.running) {
            LocalizableMessage msg = new LocalizableMessageImpl();
            msg.setKey(taskType.getVimTaskTypeId() + ".details");
            String packageName = packageInfo.getName();
            if (packageName != null && !packageName.isEmpty()) {
               msg.setMessage(String.format("%s (%s)", packageName, packageRef));
            } else {
               msg.setMessage(packageRef.toString());
            }
            task.UpdateDescription(msg);
         }
         // Stores the VC's current TaskInfo so the next event is validated against the state just
         // set.
         _pluginTaskInfos.put(packageRef, task.getInfo());
      } catch (Exception e) {
         String errorMsg = String.format("Could not update a status VC task for plugin %s to state %s", packageRef, finalState);
         _logger.error(errorMsg, e);
      }
      // Runs outside the try so a finished package is forgotten even when the VC call failed,
      // letting a later start event create a new task without a parent.
      if (finalState == TaskInfo.State.success || finalState == TaskInfo.State.error) {
         _pluginTaskInfos.remove(packageRef);
      }
   }

   /**
    * Allows creating a task only when no earlier task is recorded for the package or that task is
    * recorded as success.
    */
   private void validateParentStateTransition(final IdVersionPair packageRef,
         final TaskInfo parentTaskInfo) {
      TaskInfo.State state = parentTaskInfo == null ? null : parentTaskInfo.getState();
      Validate.isTrue(parentTaskInfo == null || parentTaskInfo.getState() == TaskInfo.State.success,
            "Unexpected parent task state %s found for plugin package %s. Expected state: %s",
            state, packageRef, TaskInfo.State.success);
   }

   /**
    * Permits queued to running, running to success or error, and error to success; anything else
    * throws, which updatePluginTask catches and logs. For example, a DEPLOYED event whose map
    * entry is still queued fails here because queued may only move to running.
    */
   private void validateStateTransition(final IdVersionPair packageRef,
         final TaskInfo actualTaskInfo, final TaskInfo.State newState) {
      Validate.notNull(actualTaskInfo, "Missing task for plugin package %s", packageRef);

      TaskInfo.State currentState = actualTaskInfo.getState();
      Validate.isTrue((currentState == TaskInfo.State.queued && newState == TaskInfo.State.running)
            || (currentState == TaskInfo.State.running && newState == TaskInfo.State.success)
            || (currentState == TaskInfo.State.running && newState == TaskInfo.State.error)
            || (currentState == TaskInfo.State.error && newState == TaskInfo.State.success),
            "Unsupported task state transition from %s to %s for plugin package %s.",
            actualTaskInfo.getState(), newState, packageRef);
   }

   /**
    * Builds a message whose only content is the fault summary key.
    */
   private LocalizableMessage getLocalizableErrorMessage(final String faultKey,
         final Throwable rootCause) {
      LocalizableMessage faultMsg = new LocalizableMessageImpl();
      faultMsg.setKey(faultKey);
      return faultMsg;
   }

   /**
    * Returns null when there is no cause. With stack traces enabled, the text is the cause's
    * toString followed by one line per frame; otherwise it is the cause's message, or no text when
    * that message is null.
    */
   private LocalizableMessage getLocalizableStackTraceMessage(final Throwable rootCause) {
      if (rootCause == null) {
         return null;
      }
      StringBuilder errorMsgbuilder = new StringBuilder();
      if (_showStacktraceEnabled) {
         errorMsgbuilder.append(rootCause.toString());
         StackTraceElement[] stackTrace = rootCause.getStackTrace();
         if (stackTrace != null) {
            for (final StackTraceElement elem : stackTrace) {
               errorMsgbuilder.append("\n").append(elem.toString());
            }
         }
      } else if (rootCause.getMessage() != null) {
         errorMsgbuilder.append(rootCause.getMessage());
      }

      String errorMsg = errorMsgbuilder.toString();
      LocalizableMessage faultMsg = new LocalizableMessageImpl();
      faultMsg.setKey("");
      faultMsg.setMessage(errorMsg);
      return faultMsg;
   }

   /**
    * Ties each kind of VC task to its type id and to the three event types (start, finish,
    * failure) that drive it.
    */
   private static enum PluginTaskType {
      DOWNLOAD("com.vmware.vsphere.client.PluginDownloadTask",
            Arrays.asList(PluginPackageEvent.Type.DOWNLOADING, PluginPackageEvent.Type.DOWNLOADED,
                  PluginPackageEvent.Type.DOWNLOAD_FAILED)),
      DEPLOYMENT("com.vmware.vsphere.client.PluginDeploymentTask",
            Arrays.asList(PluginPackageEvent.Type.DEPLOYING, PluginPackageEvent.Type.DEPLOYED,
                  PluginPackageEvent.Type.DEPLOYMENT_FAILED)),
      UNDEPLOYMENT("com.vmware.vsphere.client.PluginUndeploymentTask",
            Arrays.asList(PluginPackageEvent.Type.UNDEPLOYING, PluginPackageEvent.Type.UNDEPLOYED,
                  PluginPackageEvent.Type.UNDEPLOYMENT_FAILED));

      private final String _vimTaskTypeId;
      private final List<PluginPackageEvent.Type> _eventTypes;

      private PluginTaskType(final String vimTaskTypeId,
            final List<PluginPackageEvent.Type> eventTypes) {
         _vimTaskTypeId = vimTaskTypeId;
         _eventTypes = eventTypes;
      }

      private String getVimTaskTypeId() {
         return _vimTaskTypeId;
      }

      private boolean isApplicableTo(final PluginPackageEvent.Type eventType) {
         return _eventTypes.contains(eventType);
      }

      /**
       * Scans the kinds in declaration order and returns the first whose list holds the event
       * type; the lists do not overlap, so at most one matches, and null means the event has no
       * task.
       */
      public static PluginTaskType fromEvent(final PluginPackageEvent.Type eventType) {
         for (PluginTaskType task : PluginTaskType.values()) {
            if (task.isApplicableTo(eventType)) {
               return task;
            }
         }
         return null;
      }
   }
}
