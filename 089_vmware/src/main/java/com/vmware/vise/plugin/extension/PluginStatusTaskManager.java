package com.vmware.vise.plugin.extension;

import com.google.common.eventbus.Subscribe;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vim.binding.impl.vmodl.LocalizableMessageImpl;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskInfo.State;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageEvent.Reason;
import com.vmware.vise.extensionfw.PluginPackageEvent.Type;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.extension.fault.IncomaptibleVsphereClientFault;
import com.vmware.vise.plugin.extension.fault.IncompatibleFlashPluginFault;
import com.vmware.vise.plugin.extension.fault.IncompatiblePluginVersionFault;
import com.vmware.vise.plugin.extension.fault.IncompatibleVcenterServerFault;
import com.vmware.vise.plugin.extension.fault.JsonManifestValidationFault;
import com.vmware.vise.plugin.extension.fault.PluginBundlesNotFoundFault;
import com.vmware.vise.plugin.extension.fault.PluginDenylistedFault;
import com.vmware.vise.plugin.extension.fault.PluginDeploymentGeneralFault;
import com.vmware.vise.plugin.extension.fault.PluginDeploymentTimeoutFault;
import com.vmware.vise.plugin.extension.fault.PluginDownloadGeneralFault;
import com.vmware.vise.plugin.extension.fault.PluginDownloadTimeoutFault;
import com.vmware.vise.plugin.extension.fault.PluginDownloadUnsecureFault;
import com.vmware.vise.plugin.extension.fault.PluginDownloadUrlUnreachableFault;
import com.vmware.vise.plugin.extension.fault.PluginFolderEmptyFault;
import com.vmware.vise.plugin.extension.fault.PluginFolderNotFoundFault;
import com.vmware.vise.plugin.extension.fault.PluginManifestNotFoundFault;
import com.vmware.vise.plugin.extension.fault.PluginNotSupportedFault;
import com.vmware.vise.plugin.extension.fault.PluginUnzipFault;
import com.vmware.vise.plugin.extension.fault.PluginsFolderNotFoundFault;
import com.vmware.vise.plugin.extension.fault.RemotePluginMoveFault;
import com.vmware.vise.plugin.extension.fault.ReverseProxyConfigurationFault;
import com.vmware.vise.plugin.extension.fault.SkippedAlreadyPresentFault;
import com.vmware.vise.plugin.extension.propertycollector.event.VcExtensionModifiedEvent;
import com.vmware.vise.plugin.extension.propertycollector.event.VcExtensionsDiscoveredEvent;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class listens for plug-in package events and reflects the download,
 * deployment, undeployment, show and hide steps of every package as vCenter
 * Server tasks.<br>
 *
 * Upon every event from the {@link #handleEvent(PluginPackageEvent)} method,
 * a task of a certain type (download, deploy, undeploy, show, hide) is either
 * created or updated with the necessary state (running, success, error) for
 * the package.<br>
 *
 * For show/hide events - there are very simple completed tasks.<br>
 *
 * For remote packages, if the deployment fails for certain reasons (e.g.
 * incompatibility with the environment) an extra task with "error" state is
 * created for the package.<br>
 *
 * Tasks are only posted once the vSphere Client VC extension has been
 * discovered; events received before that are queued.<br>
 */
public class PluginStatusTaskManager implements ExtensionListener {

   private static final Log _logger = LogFactory.getLog(PluginStatusTaskManager.class);

   private static final String VSPHERE_CLIENT_VC_EXTENSION_ID = "com.vmware.vsphere.client";

   private static final String SHOW_STACKTRACE_ENABLED_PROPERTY = "error.stackTrace.show";

   private static final String VMC_GATEWAY_PROPERTY = "vmc.gateway.mode";

   private final boolean _showStacktraceEnabled;

   /**
    * Maps PluginPackageEvent.Reason enum keys to MethodFault objects.
    */
   private static final Map<PluginPackageEvent.Reason, MethodFault> FAULTS;

   private ServerInfoEx _pluginsTasksServerInfo;

   private final ServicePrincipal _servicePrincipal;

   private final VcSource _vcSource;

   private final VcServiceCompatibilityChecker _vcCompatibilityChecker;

   private final SSLConfigurationProvider _sslConfigurationProvider;

   private final PluginDiscoveryEventBus _extensionDiscoveryEventBus;

   private final UserSessionService _userSessionService;

   private final SidecarUrlService _sidecarUrlService;

   private final ConfigurationService _configService;

   /**
    * Maps the plugin package ids with their respective current tasks.
    */
   private final Map<PluginPackageId, TaskInfo> _pluginTaskInfos =
      new HashMap<PluginPackageId, TaskInfo>();

   private VcServiceImpl _pluginsTasksVcService = null;

   private boolean _h5VcExtensionExists = false;
   private final Queue<PluginPackageEvent> _pendingVcTaskChanges =
      new LinkedList<PluginPackageEvent>();

   private final boolean _isVmcGateway;

   public PluginStatusTaskManager(final ServicePrincipal servicePrincipal,
                                  final VcSource vcSource,
                                  final SSLConfigurationProvider sslConfigurationProvider,
                                  final VcServiceCompatibilityChecker vcCompatibilityChecker,
                                  final ConfigurationService configService,
                                  final PluginDiscoveryEventBus pluginDiscoveryEventBus,
                                  final UserSessionService userSessionService,
                                  final SidecarUrlService sidecarUrlService) {
      Validate.notNull(sidecarUrlService);
      Validate.notNull(configService);

      this._servicePrincipal = Validate.notNull(servicePrincipal);
      this._vcSource = vcSource;
      this._sslConfigurationProvider = sslConfigurationProvider;
      this._vcCompatibilityChecker = vcCompatibilityChecker;
      this._showStacktraceEnabled =
         PropertyUtil.getBooleanProperty(configService, SHOW_STACKTRACE_ENABLED_PROPERTY, false);
      this._isVmcGateway =
         PropertyUtil.getBooleanProperty(configService, VMC_GATEWAY_PROPERTY, false);
      this._extensionDiscoveryEventBus = pluginDiscoveryEventBus;
      // Registering with the discovery bus makes the @Subscribe handlers receive extension
      // discovery and update events.
      this._extensionDiscoveryEventBus.register(this);
      this._userSessionService = userSessionService;
      this._sidecarUrlService = sidecarUrlService;
      this._configService = configService;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void handleEvent(final PluginPackageEvent event) throws Exception {
      // Every event is queued first; it is posted right away only once the vSphere Client
      // extension has been seen, otherwise it waits for processNewVcExtensions.
      synchronized (this) {
         _pendingVcTaskChanges.add(event);
      }
      postPendingPluginVcTasks();
   }

   /**
    * Processes discovered extensions.
    *
    * @param event
    */
   @Subscribe
   public void handleExtensionDiscoveryForVc(final VcExtensionsDiscoveredEvent event) {
      _extensionDiscoveryEventBus.verifyBusThread();

      processNewVcExtensions(event.discoveredExtensions);
   }

   @Subscribe
   public void handleExtensionUpdate(final VcExtensionModifiedEvent event) {
      _extensionDiscoveryEventBus.verifyBusThread();

      processNewVcExtensions(event.extensionsToBeUpdated);
   }

   public void destroy() {
      if (_pluginsTasksVcService != null) {
         VcExtensionUtil.logoutFromVc(_pluginsTasksVcService);
      }
   }

   /**
    * Returns the {@link ServerInfoEx ServerInfo} for a vc server that should be
    * used for plugin tasks.
    *
    * @param vcSource
    *        - the vcSource to iterate
    * @return the {@link ServerInfoEx ServerInfo} of vc to use
    */
   private ServerInfoEx getVcForPluginTasks(final VcSource vcSource) {
      Validate.notNull(vcSource);
      List<ServerInfoEx> vcServerInfos = null;

      try {
         vcServerInfos = vcSource.getVcs();
      } catch(Exception e) {
         _logger.error("Could not retrieve any VC - plugin status tasks will " +
                       "not be logged in this run", e);
      }

      if (vcServerInfos == null || vcServerInfos.isEmpty()) {
         return null;
      }

      // A blank local service id makes the first vCenter in the list be chosen; otherwise the
      // vCenter with a matching service GUID wins, with the first one as fallback.
      String localVCGuid = vcSource.getServiceIdOfLocalVc();
      ServerInfoEx serverInfoForPluginTasks = vcServerInfos.get(0);
      for (ServerInfoEx serverInfo : vcServerInfos) {
         if (StringUtils.isBlank(localVCGuid)
               || localVCGuid.equals(serverInfo.serviceGuid)) {
            serverInfoForPluginTasks = serverInfo;
            break;
         }
      }
      // In VMC gateway mode the first peer whose SSO domain is a cloud domain is used for tasks
      // instead of the selected vCenter; with no such peer the selected vCenter is kept.
      if (_isVmcGateway) {
         for (ServerInfoEx peer : serverInfoForPluginTasks.peers) {
            SsoDomain peerDomain = peer.getSsoDomain();
            if (peerDomain != null && SsoDomainHelper.isCloud(peerDomain)) {
               return peer;
            }
         }
      }
      return serverInfoForPluginTasks;
   }

   /**
    * Starts posting plugin tasks once the com.vmware.vsphere.client
    * extension is found among the given extensions.
    *
    * @param discoveredExtensions
    */
   private synchronized void processNewVcExtensions(final List<Extension> discoveredExtensions) {
      // Once the extension has been found, later discovery or update events change nothing.
      if (_h5VcExtensionExists) {
         return;
      }
      for (Extension extension : discoveredExtensions) {
         if (VSPHERE_CLIENT_VC_EXTENSION_ID.equals(extension.key)) {
            _logger.info("vSphere Client's VC extension has been registered: " +
                         "start creating plugin deployment tasks.");
            // The flag must be set before draining, because postPendingPluginVcTasks returns early
            // while it is false.
            _h5VcExtensionExists = true;
            postPendingPluginVcTasks();
            break;
         }
      }
   }

   /**
    * Post pending plugin deployment tasks for every plugin if the vSphere
    * Client extension has already been registered.
    */
   private synchronized void postPendingPluginVcTasks() {
      if (!_h5VcExtensionExists) {
         return;
      }
      // Events are drained oldest first so the tasks of one package follow the order in which its
      // events arrived; without the vSphere Client extension they stay queued.
      PluginPackageEvent oldestEvent = _pendingVcTaskChanges.poll();
      while (oldestEvent != null) {
         for (PluginPackageInfo packageInfo : oldestEvent.getPluginPackageInfos()) {
            // Core vSphere Client packages never get status tasks.
            if (!(PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS
                  .contains(packageInfo.getPackageRef().product()))) {
               postPluginVcTask(packageInfo, oldestEvent.getReason(),
                                oldestEvent.getError(), oldestEvent.getType());
            }
         }
         oldestEvent = _pendingVcTaskChanges.poll();
      }
   }

   /**
    * Posts the appropriate task for the packegeInfo received relative to the
    * require task type. Creates new tasks in case there is none and updates the
    * old one.
    *
    * @param packageInfo
    * @param reason
    * @param error
    * @param eventType
    */
   private synchronized void postPluginVcTask(final PluginPackageInfo packageInfo,
                                              final PluginPackageEvent.Reason reason,
                                              final Exception error,
                                              final PluginPackageEvent.Type eventType) {
      // Returns null when no vCenter is known yet; the event is then dropped, not re-queued.
      VcService vcService = getLocalVcService();
      if (vcService == null) {
         return;
      }

      TaskInfo taskInfo = _pluginTaskInfos.get(packageInfo.getPackageRef());

      PluginTaskType taskType = PluginTaskType.fromEvent(eventType);
      if (taskType == null) {
         // do not create any task for unsupported event type
         return;
      }

      // VISIBLE and HIDDEN have no running phase, so their task is created and completed at once
      // with success.
      if (eventType == Type.VISIBLE || eventType == Type.HIDDEN) {
         // creating a complete task with visibility information.
         createPluginTask(vcService, taskType, packageInfo, State.success, taskInfo);
      } else if (eventType == Type.DOWNLOADING || eventType == Type.DEPLOYING
                    || eventType == Type.UNDEPLOYING) {
         // creating new task for a new event.
         createPluginTask(vcService, taskType, packageInfo, State.running, taskInfo);
      } else if (eventType == Type.DEPLOYMENT_FAILED && packageInfo.isRemotePluginPackage() &&
            (reason == Reason.INCOMPATIBLE_VSPHERE_CLIENT ||
                  reason == Reason.INCOMPATIBLE_VCENTER_SERVER ||
                  reason == Reason.UNKNOWN_DEPLOYMENT_ERROR ||
                  reason == Reason.MANIFEST_VALIDATION_FAILED)) {

         // adding extra task for the package with error.
         createPluginTask(vcService, taskType, packageInfo, State.error, taskInfo);
      } else if (eventType == Type.DOWNLOADED || eventType == Type.DEPLOYED
                    || eventType == Type.UNDEPLOYED) {
         // The completion events close the task opened by the matching in-progress event; without
         // one, updatePluginTask only logs a warning.
         updatePluginTask(vcService, taskType, packageInfo, State.success, reason,
                          null, taskInfo);
      } else if (eventType == Type.DOWNLOAD_FAILED || eventType == Type.DEPLOYMENT_FAILED
                    || eventType == Type.UNDEPLOYMENT_FAILED) {
         updatePluginTask(vcService, taskType, packageInfo, State.error, reason,
                          error, taskInfo);
      }
   }

   /**
    * Returns the Vc service instance for plugin tasks.
    *
    * @return plugin tasks' Vc service.
    */
   private VcService getLocalVcService() {
      // The chosen server is cached after the first success and never chosen again; a null result
      // is retried on the next event.
      if (_pluginsTasksServerInfo == null) {
         _pluginsTasksServerInfo = getVcForPluginTasks(_vcSource);
         if (_pluginsTasksServerInfo == null) {
            return null;
         }
      }

      // Logs in again when there is no service yet or the last connection has dropped, so a lost
      // session is recovered on the next event.
      if (_pluginsTasksVcService == null
         || _pluginsTasksVcService.getConnectionInfo() == null
         || !_pluginsTasksVcService.getConnectionInfo().getConnectionState()) {
         _pluginsTasksVcService = VcExtensionUtil.loginToVc(_servicePrincipal,
               _pluginsTasksServerInfo, _sslConfigurationProvider, _vcCompatibilityChecker,
               true, _sidecarUrlService, _configService);
      }

      return _pluginsTasksVcService;
   }

   /**
    * Creates a vCenter task for a plugin with given task info type and state.<br>
    * The task is a simple single task without any complicated hierarchies.
    *
    * @param vcService
    * @param taskType
    * @param packageInfo Package info for plugin package to create task for
    * @param state
    * @param parentTaskInfo Parent task info if any
    */
   private void createPluginTask(final VcService vcService,
                                 final PluginTaskType taskType,
                                 final PluginPackageInfo packageInfo,
                                 final TaskInfo.State state,
                                 final TaskInfo parentTaskInfo) {
      Validate.notNull(vcService);
      Validate.notNull(packageInfo);

      try {
         validateParentStateTransition(packageInfo.getPackageRef(), parentTaskInfo);

         // The current mapped task, if any, becomes the parent of the new one, which chains
         // download, deploy and undeploy tasks of one package.
         String parentTaskKey = (parentTaskInfo != null)? parentTaskInfo.getKey() : null;
         // SHOW and HIDE are user initiated and take the user of the current session; the other
         // task types take the user of the service login to vCenter.
         String initiator = taskType.isUserInitiated()
                 ? _userSessionService.getUserSession().userName // local initiator
                 : vcService.getConnectionInfo().getUserSession().userName;

         final ManagedObjectReference taskManagerMoref =
                 vcService.getServiceInstanceContent().getTaskManager();
         final TaskManager taskManager =
                 (TaskManager) vcService.getManagedObject(taskManagerMoref);
         TaskInfo taskInfo = taskManager.createTask(vcService.getServiceInstanceContent().rootFolder,
                                                    taskType.getVimTaskTypeId(),
                                                    initiator,
                                                    false, parentTaskKey, null);
         // A newly created task starts as queued, so this update moves it to the requested state
         // through the queued branch of updatePluginTask.
         if (taskInfo != null) {
            updatePluginTask(vcService, taskType, packageInfo, state, null, null, taskInfo);
            _logger.info(String.format("User: %s initiated plugin %s task for plugin %s.",
                                       initiator, taskType, packageInfo.getPackageRef()));
         }

      } catch (Exception e) {
         String errorMsg = String.format("Could not create a status VC task for plugin %s",
                                         packageInfo.getPackageRef());
         _logger.error(errorMsg, e);
      }
   }

   /**
    * Updates a vCenter task for a plugin with given task info type and new
    * state.<br>
    *
    * @param vcService
    * @param taskType Type of the plugin task to update
    * @param packageInfo Package info for plugin package to update task for
    * @param newState The new task state
    * @param reason The reason for failed state
    * @param error The {@link Exception} object thrown
    * @param taskInfo Task info object to be updated
    */
   private void updatePluginTask(final VcService vcService,
                                 final PluginTaskType taskType,
                                 final PluginPackageInfo packageInfo,
                                 final TaskInfo.State newState,
                                 final PluginPackageEvent.Reason reason,
                                 final Exception error,
                                 final TaskInfo taskInfo) {
      Validate.notNull(vcService);
      Validate.notNull(packageInfo);
      Validate.notNull(newState);

      PluginPackageId packageRef = packageInfo.getPackageRef();
      // A null task means no earlier running task is mapped for this package, for example a
      // DEPLOYED event with no preceding DEPLOYING event, or a failed createTask.
      if (taskInfo == null) {
         _logger.warn(String.format("Skip posting tasks for plugin package %s: " +
                                    "No task to update. This has no impact on " +
                                    "plugin package deployment but is expected " +
                                    "only during plugin development. " +
                                    "In Production the plugin package should " +
                                    "be registered as a vCenter extension.",
                                    packageRef));
         return;
      }

      // State to be set to specified task, may be different from the requested one
      State finalState = newState;

      try {
         final TaskInfo.State currentState = taskInfo.getState();

         // Throws IllegalArgumentException for an unlisted transition; the catch below logs it and
         // the task is left unchanged.
         validateStateTransition(packageRef, currentState, newState);

         Task task = (Task) vcService.getManagedObject(taskInfo.task);

         String result = null;
         MethodFault fault = null;
         // List of errors that should not be displayed as errors, but as successful warnings
         List<Reason> displayAsSuccessReasonList =
            Arrays.asList(Reason.INCOMPATIBLE_FLASH_PLUGIN,
               Reason.SKIPPED_ALREADY_PRESENT);
         // INCOMPATIBLE_FLASH_PLUGIN and SKIPPED_ALREADY_PRESENT force a success state even when
         // an error state was requested; the task is still shown as completed, carrying the
         // fault's summary key as its result.
         if (displayAsSuccessReasonList.contains(reason)) {
            finalState = State.success;
            // Summary of the exception
            result = FAULTS.get(reason).getClass().getName() + ".summary";
         } else if (newState == TaskInfo.State.error) {
            fault = createTaskFault(reason, error);
         }

         // The description is only set while the task is still queued, that is on the first update
         // right after createTask; later updates keep the description set then.
         if (currentState == TaskInfo.State.queued) {
            LocalizableMessage description = getTaskDescription(taskType, packageInfo, packageRef);
            task.UpdateDescription(description);

            // A queued task may not jump straight to success or error on the vCenter side, so it
            // is moved to running first; for a queued task asked to finish as error, the calls are
            // setState(running) then setState(error).
            if (finalState != TaskInfo.State.running) {
               // Change task state from queued to running before setting the final state
               task.setState(TaskInfo.State.running, null, null);
            }
         }
         task.setState(finalState, result, fault);
         // The refreshed task info is stored so that the next event for the same package updates
         // this task or uses it as parent.
         _pluginTaskInfos.put(packageRef, task.getInfo());

      } catch (Exception e) {
         String errorMsg = String.format("Could not update a status VC task for " +
                                         "plugin %s to state %s", packageRef, finalState);
         _logger.error(errorMsg, e);
      }

      // This runs even when the update above threw, so a finished or failed task never stays
      // mapped; the next DOWNLOADING, DEPLOYING or UNDEPLOYING event then starts a task without a
      // parent.
      if (finalState == TaskInfo.State.success || finalState == TaskInfo.State.error) {
         // do not map completed/error tasks for later reuse
         _pluginTaskInfos.remove(packageRef);
      }
   }

   /**
    * Checks if the parent, if any, has a success state.
    *
    * @param packageRef
    * @param parentTaskInfo
    */
   private void validateParentStateTransition(final PluginPackageId packageRef,
                                              final TaskInfo parentTaskInfo) {
      State state = (parentTaskInfo == null)? null : parentTaskInfo.getState();
      // A new task may only be chained to a parent that finished with success; any other parent
      // state makes createPluginTask log an error and create no task.
      Validate.isTrue(parentTaskInfo == null ||
                      parentTaskInfo.getState() == TaskInfo.State.success,
                      "Unexpected parent task state %s found for plugin package %s. " +
                      "Expected state: %s", state, packageRef, TaskInfo.State.success);
   }

   /**
    * Checks if the last plug-in task state was valid.<br>
    *
    * @param packageRef
    * @param currentState
    * @param newState
    */
   private void validateStateTransition(final PluginPackageId packageRef,
                                        final TaskInfo.State currentState,
                                        final TaskInfo.State newState) {
      // Allowed transitions: queued to running, success or error; running to success or error; and
      // error to success. Anything else, including a null current state, is rejected.
      Validate.isTrue((currentState == TaskInfo.State.queued && newState == TaskInfo.State.running)
                      || (currentState == TaskInfo.State.queued && newState == TaskInfo.State.success)
                      || (currentState == TaskInfo.State.queued && newState == TaskInfo.State.error)
                      || (currentState == TaskInfo.State.running && newState == TaskInfo.State.success)
                      || (currentState == TaskInfo.State.running && newState == TaskInfo.State.error)
                      || (currentState == TaskInfo.State.error && newState == TaskInfo.State.success),
                      "Unsupported task state transition from %s to %s for plugin package %s.",
                      currentState, newState, packageRef);
   }

   /**
    * Returns LocalizableMessage object for given fault key.
    *
    * @param faultKey
    * @param rootCause
    */
   private LocalizableMessage getLocalizableErrorMessage(final String faultKey,
                                                         final Throwable rootCause) {
      LocalizableMessage faultMsg = new LocalizableMessageImpl();
      faultMsg.setKey(faultKey);
      return faultMsg;
   }

   /**
    * Returns LocalizableMessage object for given exception cause containing
    * details about throw Exceptions it can contain Stacktrace depending on the
    * property provided at the beginning.
    *
    * @param rootCause
    * @return
    */
   private LocalizableMessage getLocalizableStackTraceMessage(final Throwable rootCause) {
      // A null cause yields no message, so createTaskFault then adds only the summary key message.
      if (rootCause == null) {
         return null;
      }

      StringBuilder errorMsgbuilder = new StringBuilder();

      // Include the full stack trace only when enabled by configuration
      if (_showStacktraceEnabled) {
         errorMsgbuilder.append(rootCause.toString());

         StackTraceElement[] stackTrace = rootCause.getStackTrace();
         if (stackTrace != null) {
            for (StackTraceElement elem : stackTrace) {
               errorMsgbuilder.append("\n").append(elem.toString());
            }
         }
      } else if (rootCause.getMessage() != null) {
         errorMsgbuilder.append(rootCause.getMessage());
      }

      String errorMsg = errorMsgbuilder.toString();

      LocalizableMessage faultMsg = new LocalizableMessageImpl();
      // The key is empty, so the plain message text is what gets shown.
      faultMsg.setKey("");
      faultMsg.setMessage(errorMsg);
      return faultMsg;
   }

   /**
    * Creates Localizable Message for detailed task description.
    *
    * @param taskType Type of the plugin tasks
    * @param packageInfo Package Info for plugin package to get description for
    * @param packageRef Id of the plugin package, used when display name is not available
    */
   private LocalizableMessage getTaskDescription(final PluginTaskType taskType,
                                                 final PluginPackageInfo packageInfo,
                                                 final PluginPackageId packageRef) {
      LocalizableMessage msg = new LocalizableMessageImpl();
      msg.setKey(taskType.getVimTaskTypeId() + ".details");

      String packageName = packageInfo.getName();
      // With a name the message reads as the name followed by the package id in parentheses;
      // without a name only the id is shown.
      if (packageName == null || packageName.isEmpty()) {
         msg.setMessage(packageRef.toString());
      } else {
         msg.setMessage(String.format("%s (%s)", packageName, packageRef));
      }

      return msg;
   }

   /**
    * Creates a MethodFault for the specified reason and exception.
    *
    * @param reason
    * @param error
    */
   private MethodFault createTaskFault(final PluginPackageEvent.Reason reason,
                                       final Exception error) {
      // FAULTS holds one shared fault instance per reason, so setMessage and setFaultMessage here
      // mutate that shared object; every later task for the same reason reuses it and overwrites
      // its messages. A reason with no map entry yields null here and the next line throws a
      // NullPointerException.
      MethodFault fault =
         (reason != null) ? FAULTS.get(reason) : new PluginDeploymentGeneralFault();
      String faultKey = fault.getClass().getName() + ".summary";
      fault.setMessage(faultKey);

      Throwable rootCause = null;
      if (error != null) {
         // getRootCause returns null when the error has no cause, so the error itself is used in
         // that case.
         rootCause = ExceptionUtils.getRootCause(error);
         if (rootCause == null) {
            rootCause = error;
         }
      }

      List<LocalizableMessage> faultMessages = new ArrayList<LocalizableMessage>();
      LocalizableMessage faultTrace = getLocalizableStackTraceMessage(rootCause);
      if (faultTrace != null) {
         faultMessages.add(faultTrace);
      }

      LocalizableMessage faultMsg = getLocalizableErrorMessage(faultKey, rootCause);
      faultMessages.add(faultMsg);
      // The order is trace message first, if any, then the summary key message.
      fault.setFaultMessage(faultMessages.toArray(new LocalizableMessage[faultMessages.size()]));

      return fault;
   }

   private enum PluginTaskType {
      DOWNLOAD("com.vmware.vsphere.client.PluginDownloadTask", Arrays.asList(Type.DOWNLOADING,
         Type.DOWNLOADED, Type.DOWNLOAD_FAILED), false),
      DEPLOYMENT("com.vmware.vsphere.client.PluginDeploymentTask", Arrays.asList(Type.DEPLOYING,
         Type.DEPLOYED, Type.DEPLOYMENT_FAILED), false),
      UNDEPLOYMENT("com.vmware.vsphere.client.PluginUndeploymentTask", Arrays.asList(Type.UNDEPLOYING,
         Type.UNDEPLOYED, Type.UNDEPLOYMENT_FAILED), false),
      SHOW("com.vmware.vsphere.client.PluginShowTask", Arrays.asList(Type.VISIBLE), true),
      HIDE("com.vmware.vsphere.client.PluginHideTask", Arrays.asList(Type.HIDDEN), true);

      private final String _vimTaskTypeId;
      private final List<Type> _eventTypes;
      private final boolean _userInitiated;

      PluginTaskType(final String vimTaskTypeId, final List<Type> eventTypes,
                     final boolean userInitiated) {
         this._vimTaskTypeId = vimTaskTypeId;
         this._eventTypes = eventTypes;
         this._userInitiated = userInitiated;
      }

      private String getVimTaskTypeId() {
         return _vimTaskTypeId;
      }

      private boolean isApplicableTo(final Type eventType) {
         return _eventTypes.contains(eventType);
      }

      private boolean isUserInitiated() {
         return _userInitiated;
      }

      /**
       * The first type whose event list contains the event type wins; event types in no list, for
       * example null, return null and no task is posted.
       */
      public static PluginTaskType fromEvent(final Type eventType) {
         for (PluginTaskType task : values()) {
            if (task.isApplicableTo(eventType)) {
               return task;
            }
         }

         return null;
      }
   }

   static {
      // Reasons missing from this map make createTaskFault fail for an error task; the keys of
      // display-as-success reasons must be present, because updatePluginTask reads their fault
      // class.
      FAULTS = new HashMap<PluginPackageEvent.Reason, MethodFault>();

      FAULTS.put(Reason.UNKNOWN_DOWNLOAD_ERROR, new PluginDownloadGeneralFault());
      FAULTS.put(Reason.DOWNLOAD_UNSECURE_ERROR, new PluginDownloadUnsecureFault());
      FAULTS.put(Reason.DOWNLOAD_URL_UNREACHABLE_ERROR, new PluginDownloadUrlUnreachableFault());
      FAULTS.put(Reason.PLUGIN_TIMEOUT, new PluginDownloadTimeoutFault());
      FAULTS.put(Reason.DEPLOYMENT_TIMEOUT, new PluginDeploymentTimeoutFault());
      FAULTS.put(Reason.UNKNOWN_DEPLOYMENT_ERROR, new PluginDeploymentGeneralFault());

      FAULTS.put(Reason.PLUGIN_UNZIP_ERROR, new PluginUnzipFault());
      FAULTS.put(Reason.PLUGIN_MOVE_ERROR, new RemotePluginMoveFault());
      FAULTS.put(Reason.MISSING_PLUGIN_BUNDLES_ERROR, new PluginBundlesNotFoundFault());
      FAULTS.put(Reason.MISSING_PLUGIN_DIRECTORY_ERROR, new PluginFolderNotFoundFault());
      FAULTS.put(Reason.EMTPY_PLUGIN_DIRECTORY_ERROR, new PluginFolderEmptyFault());
      FAULTS.put(Reason.MISSING_PLUGIN_MANIFEST_ERROR, new PluginManifestNotFoundFault());
      FAULTS.put(Reason.MISSING_PLUGINS_FOLDER_ERROR, new PluginsFolderNotFoundFault());
      FAULTS.put(Reason.MANIFEST_VALIDATION_FAILED, new JsonManifestValidationFault());
      FAULTS.put(Reason.REVERSE_PROXY_CONFIGURATION_ERROR, new ReverseProxyConfigurationFault());

      FAULTS.put(Reason.INCOMPATIBLE_DENYLISTED, new PluginDenylistedFault());
      FAULTS.put(Reason.INCOMPATIBLE_NOT_SUPPORTED, new PluginNotSupportedFault());
      FAULTS.put(Reason.INCOMPATIBLE_PLUGIN_VERSIONING, new IncompatiblePluginVersionFault());
      FAULTS.put(Reason.INCOMPATIBLE_FLASH_PLUGIN, new IncompatibleFlashPluginFault());
      FAULTS.put(Reason.INCOMPATIBLE_VSPHERE_CLIENT, new IncomaptibleVsphereClientFault());
      FAULTS.put(Reason.INCOMPATIBLE_VCENTER_SERVER, new IncompatibleVcenterServerFault());
      FAULTS.put(Reason.SKIPPED_ALREADY_PRESENT, new SkippedAlreadyPresentFault());
   }

}
