/*
 * Mirrors a solution's operations as tasks in vCenter. Callers start, succeed or fail a task named
 * by VC GUID, task type id and activation id; that triple, as a VcTaskInstance, keys the TaskInfo
 * that createTask stores after VC's TaskManager creates the task, and updateTask later finds it to
 * move the VC task to its next state. Logged-in VcService connections are cached per GUID and
 * rebuilt when missing or disconnected. Starting a task also schedules a TimeoutTask on the shared
 * executor that fails a still unfinished task with TaskTimeoutFault and tells the listener. Errors
 * while talking to VC are logged, not thrown.
 */
package com.vmware.vise.vim.tasks;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vim.binding.impl.vmodl.LocalizableMessageImpl;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskInfo.State;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.session.SessionUtil.ThreadContext;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;
import com.vmware.vise.vim.fault.TaskTimeoutFault;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents actions of a solution as tasks in VC.
 */
public class VcTaskManager {

   private static final Log _logger = LogFactory.getLog(VcTaskManager.class);
   /**
    * Config key read once in the constructor, default false; when true, task failure messages
    * carry the root cause's full stack trace instead of just its message.
    */
   private static final String SHOW_STACKTRACE_ENABLED_PROPERTY = "error.stackTrace.show";

   private final ServicePrincipal _servicePrincipal;
   private final VcSource _vcSource;
   private final UserSessionService _userSessionService;
   private final boolean _showStacktraceEnabled;
   private final ScheduledExecutorService _executor;
   private final VcServiceCompatibilityChecker _vcCompatibilityChecker;
   private final SSLConfigurationProvider _sslConfigurationProvider;
   private final SidecarUrlService _sidecarUrlService;
   private final ConfigurationService _configService;

   /**
    * Connections per VC GUID, filled by the synchronized getVcService; destroy logs out each one.
    */
   private final Map<String, VcService> _vcServices = new HashMap<String, VcService>();
   /**
    * Keyed by value, so a freshly built VcTaskInstance with the same three fields finds the stored
    * TaskInfo. Entries are added only after VC returns a TaskInfo, and this class never removes
    * them.
    */
   private final Map<VcTaskInstance, TaskInfo> _vcTaskInfos = new ConcurrentHashMap<VcTaskInstance, TaskInfo>();

   public VcTaskManager(ServicePrincipal servicePrincipal, VcSource vcSource,
         ConfigurationService configService,
         UserSessionService userSessionService,
         ScheduledExecutorService executor,
         SSLConfigurationProvider sslConfigurationProvider,
         VcServiceCompatibilityChecker vcCompatibilityChecker,
         SidecarUrlService sidecarUrlService) {
      _showStacktraceEnabled = PropertyUtil.getBooleanProperty(configService,
            SHOW_STACKTRACE_ENABLED_PROPERTY, false);
      _userSessionService = userSessionService;
      _executor = executor;
      _servicePrincipal = Validate.notNull(servicePrincipal);
      _vcSource = vcSource;
      _sslConfigurationProvider = sslConfigurationProvider;
      _vcCompatibilityChecker = vcCompatibilityChecker;
      _sidecarUrlService = sidecarUrlService;
      _configService = configService;
   }

   void destroy() {
      for (VcService vcService : _vcServices.values()) {
         VcExtensionUtil.logoutFromVc((VcServiceImpl) vcService);
      }
   }

   /**
    * Starts the VC task with the specified taskId and activationId for the
    * specified VC.
    * <p>
    * If the task was started successfully, it is the responsibility of the
    * caller to update the task status at a later point by using
    * {@link #succeedTask(String, String, String)} or
    * {@link #failTask(String, String, String, MethodFault)}.
    * </p>
    *
    * @param vcGuid
    *           Not null. A guid that uniquely identifies the VC server.
    * @param taskTypeId
    *           Not null. Identifies the task performed by the solution. The
    *           same string is expected to be specified as the package name for
    *           the task resource bundles to be used to provide the task
    *           description.
    * @param activationId
    *           A guid that is a correlation id for the task. In addition, VC
    *           will only create one pending/running instance of a task for a
    *           particular activationId. May be <code>null</code>.
    * @param timeoutInMins
    *           A duration in minutes which will make the VcTaskManager to
    *           automatically update the task's status to failed (with
    *           TaskTimeoutFault).
    * @param timeoutListener
    *           A callback that will be invoked in case the task times out
    */
   public void startTask(final String vcGuid, final String taskTypeId,
         final String activationId, final long timeoutInMins,
         final VcTaskTimeoutListener timeoutListener) {
      Validate.notNull(vcGuid);
      Validate.notNull(taskTypeId);

      // VcTaskInstance also rejects blank ids, so an empty taskTypeId or vcGuid fails here with
      // IllegalArgumentException.
      final VcTaskInstance taskInstanceId = new VcTaskInstance(taskTypeId,
            vcGuid, activationId);
      // Target state running with no parent task; userInitiated true makes the UI user's session
      // name the initiator.
      createTask(taskInstanceId, State.running, null, true, timeoutInMins,
            timeoutListener);
   }

   public void succeedTask(final String vcGuid, final String taskTypeId,
         final String activationId) {
      Validate.notNull(vcGuid);
      Validate.notNull(taskTypeId);

      final VcTaskInstance taskInstanceId = new VcTaskInstance(taskTypeId,
            vcGuid, activationId);
      updateTask(taskInstanceId, State.success, null);
   }

   public void failTask(final String vcGuid, final String taskTypeId,
         final String activationId, final MethodFault fault) {
      Validate.notNull(vcGuid);
      Validate.notNull(taskTypeId);

      final VcTaskInstance taskInstanceId = new VcTaskInstance(taskTypeId,
            vcGuid, activationId);
      // The fault is filled with summary and detail messages by createTaskFault before it is set
      // on the VC task.
      updateTask(taskInstanceId, State.error, fault);
   }

   public void failTask(final String vcGuid, final TaskInfo taskInfo,
         final MethodFault fault) {
      Validate.notNull(vcGuid);

      /*
       * The following instance is technically invalid as it does not provide
       * activationId to VcTaskInstance. However, it will suffice for the
       * failure case, as we obtain the TaskInfo object anyway.
       */
      final VcTaskInstance taskInstanceId = new VcTaskInstance(
            taskInfo.descriptionId, vcGuid, null);
      // The map is not consulted here; the key only supplies vcGuid, log text and, for a queued
      // task, the description key. TimeoutTask uses this overload with the TaskInfo it captured.
      updateTask(taskInstanceId, State.error, fault, taskInfo);
   }

   /* Returns instance of VcService to the specified VC */
   private synchronized VcService getVcService( final String vcGuid) {

      // A cached service is reused only while it reports connection info with a true connection
      // state; otherwise a fresh login replaces it.
      VcService vcService = _vcServices.get(vcGuid);
      if (vcService == null || vcService.getConnectionInfo() == null
            || !vcService.getConnectionInfo().getConnectionState()) {
         ServerInfoEx vcServerInfo = null;

         final List<ServerInfoEx> vcServerInfos = VcExtensionUtil.getVcs(_vcSource);
         // A null list fails here; an empty list falls through to the not-found error below.
         if (vcServerInfos == null) {
            throw new IllegalStateException(
                  "No current VCs found.");
         }

         _logger.info("Searching for VC with GUID " + vcGuid);
         // The first entry whose serviceGuid matches wins; every GUID inspected up to it is
         // logged.
         for (final ServerInfoEx serverInfo : vcServerInfos) {
            _logger.info("Found VC with GUID " + serverInfo.serviceGuid);
            if (vcGuid.equals(serverInfo.serviceGuid)) {
               vcServerInfo = serverInfo;
               break;
            }
         }

         if (vcServerInfo == null) {
            throw new RuntimeException("VC with GUID " + vcGuid + " was not found.");
         }

         // Because the method is synchronized, two threads needing the same disconnected VC cannot
         // both log in; the second then finds the entry cached by the first.
         vcService =
               VcExtensionUtil.loginToVc(_servicePrincipal, vcServerInfo,
                                         _sslConfigurationProvider,
                                         _vcCompatibilityChecker, true,
                                         _sidecarUrlService,
                                         _configService);
         _vcServices.put(vcGuid, vcService);
         return vcService;
      } else {
         return vcService;
      }
   }

   /* Creates VC task on the specified VC */
   private void createTask(final VcTaskInstance taskInstanceId,
         final State state, final TaskInfo parentTaskInfo,
         final boolean userInitiated, final long timeoutInMins,
         final VcTaskTimeoutListener timeoutListener) {
      Validate.notNull(state);

      // Should not try to create a new task, if there is currently a
      // running instance of a task for the activationId
      final TaskInfo existingTaskInfo = _vcTaskInfos.get(taskInstanceId);
      // A task in any other state does not block a new one; the put below replaces its entry. With
      // a null activation id all calls for the same type and VC share one key, so a second start
      // while the first runs is skipped.
      if (existingTaskInfo != null
            && existingTaskInfo.getState() == State.running) {
         _logger.warn("Reusing already running task " + taskInstanceId
               + ". No task was created.");
         return;
      }

      try {
         final VcService vcService = getVcService(taskInstanceId.vcGuid);

         final String parentTaskKey = parentTaskInfo != null ? parentTaskInfo
               .getKey() : null;
         // User-initiated tasks name the current UI user; others name the user of the VC
         // connection itself.
         final String initiator = userInitiated ? _userSessionService.getUserSession().userName
               : vcService.getConnectionInfo().getUserSession().userName;
         final ManagedObjectReference taskManagerMoref = vcService
               .getServiceInstanceContent().getTaskManager();
         final TaskManager taskManager = (TaskManager) vcService
               .getManagedObject(taskManagerMoref);
         // Creates the task on the root folder, not cancelable, under the given parent key and
         // activation id.
         final TaskInfo taskInfo = taskManager.createTask(vcService
               .getServiceInstanceContent().rootFolder,
               taskInstanceId.taskTypeId, initiator, false, parentTaskKey,
               taskInstanceId.activationId);
         // A null TaskInfo stores nothing and schedules no timeout. Otherwise the VC task is first
         // moved to the requested state, then the timeout is scheduled, and only then the TaskInfo
         // is stored; the timeout task holds its own TaskInfo reference, so it does not depend on
         // the map.
         if (taskInfo != null) {
            updateTask(taskInstanceId, state, null, taskInfo);
            setupTimeout(taskInstanceId, taskInfo, timeoutInMins, timeoutListener);
            _vcTaskInfos.put(taskInstanceId, taskInfo);
            _logger.info(String.format("User: %s initiated %s task with activationId %s.",
                  initiator, taskInstanceId.taskTypeId, taskInstanceId.activationId));
         }
      } catch (final Exception e) {
         // The caller gets no error; with nothing stored, a later succeedTask or failTask by ids
         // only logs an unknown task warning.
         final String errorMsg = String.format(
               "Could not create a status VC task with activationId %s",
               taskInstanceId.activationId);
         _logger.error(errorMsg, e);
      }
   }

   /**
    * Variant that resolves the TaskInfo from the map; unknown keys are logged and ignored.
    */
   private void updateTask(final VcTaskInstance taskInstanceId, final State newState,
         final MethodFault fault) {

      TaskInfo taskInfo = null;
      taskInfo = _vcTaskInfos.get(taskInstanceId);

      if (taskInfo == null) {
         _logger.warn("Could not update unknown task " + taskInstanceId);
         return;
      }

      updateTask(taskInstanceId, newState, fault, taskInfo);
   }

   /**
    * TaskInfo is the locally kept copy; its state decides the transition and is updated only after
    * VC accepts the new state.
    */
   private void updateTask(final VcTaskInstance taskInstanceId, final State newState,
         final MethodFault generalFault, final TaskInfo taskInfo) {
      Validate.notNull(newState);
      Validate.notNull(taskInfo);

      // Should not try to update a completed task
      if (taskInfo.getState() == State.error
            || taskInfo.getState() == State.success) {
         _logger.warn("Could not update a completed task "
               + taskInstanceId + " from " + taskInfo.getState()
               + " to " + newState + " state.");
         return;
      }

      // Kept outside the try so the catch block can report the target state.
      State finalState = newState;
      try {
         final VcService vcService = getVcService(taskInstanceId.vcGuid);

         // Proxy for the VC Task object that the TaskInfo's moref points to.
         final Task task = (Task) vcService.getManagedObject(taskInfo.task);

         final State currentState = taskInfo.getState();
         // An unsupported transition throws inside the try, so it is only logged and neither the
         // VC task nor the local state changes.
         validateStateTransition(currentState, newState);
         String result = null;
         MethodFault fault = null;

         // Only an error outcome builds a fault; success and running pass a null fault, and the
         // result is always null.
         if (newState == State.error) {
            fault = createTaskFault(generalFault);
         }
         // A queued task first gets its description and, when the target is success or error, an
         // intermediate running state, so VC sees queued, running, then the final state. Example:
         // failTask on a queued task sets the description, then running, then error with the
         // fault.
         if (currentState == State.queued) {
            final LocalizableMessage description = getTaskDescription(
                  taskInstanceId.taskTypeId, taskInfo.getActivationId());
            task.UpdateDescription(description);
            if (finalState != State.running) {
               task.setState(State.running, null, null);
            }
         }

         task.setState(finalState, result, fault);
         // Updated last, so a failing VC call leaves the local state as it was and a later update
         // can try again from it.
         taskInfo.setState(finalState);
      } catch (final Exception e) {
         final String errorMsg = String.format(
               "Could not update a status VC task with activationId %s to state %s",
               taskInfo.getActivationId(), finalState);
         _logger.error(errorMsg, e);
      }
   }

   private void validateStateTransition(final State currentState,
         final State newState) {
      // Allowed moves: queued to running, success or error; running to success or error; error to
      // success. Any other pair, such as running to running, throws IllegalArgumentException.
      Validate.isTrue(currentState == State.queued
            && newState == State.running || currentState == State.queued
            && newState == State.success || currentState == State.queued
            && newState == State.error || currentState == State.running
            && newState == State.success || currentState == State.running
            && newState == State.error || currentState == State.error
            && newState == State.success,
            "Unsupported task state transition from %s to %s .",
            currentState, newState);
   }

   /**
    * Carries only the fault key; the root cause is accepted but not used.
    */
   private LocalizableMessage getLocalizableErrorMessage(final String faultKey,
         @SuppressWarnings("unused") final Throwable rootCause) {

      final LocalizableMessage faultMsg = new LocalizableMessageImpl();
      faultMsg.setKey(faultKey);
      // args are not set up yet.
      return faultMsg;
   }

   private LocalizableMessage getLocalizableStackTraceMessage(
         final Throwable rootCause) {
      // A null root cause yields no message, so createTaskFault adds only the key message.
      if (rootCause == null) {
         return null;
      }

      final StringBuilder errorMsgbuilder = new StringBuilder();
      // With the flag on, the text is the cause's toString followed by one line per stack frame,
      // so a cause with three frames gives four lines. With it off, only getMessage is used, and a
      // null message leaves the text empty.
      if (_showStacktraceEnabled) {
         errorMsgbuilder.append(rootCause.toString());
         final StackTraceElement[] stackTrace = rootCause.getStackTrace();
         if (stackTrace != null) {
            for (final StackTraceElement elem : stackTrace) {
               errorMsgbuilder.append("\n").append(elem.toString());
            }
         }
      } else if (rootCause.getMessage() != null) {
         errorMsgbuilder.append(rootCause.getMessage());
      }
      final String errorMsg = errorMsgbuilder.toString();
      final LocalizableMessage faultMsg = new LocalizableMessageImpl();
      faultMsg.setKey("");
      faultMsg.setMessage(errorMsg);
      return faultMsg;
   }

   private LocalizableMessage getTaskDescription(final String taskTypeId, final String message) {
      final LocalizableMessage msg = new LocalizableMessageImpl();
      // Key is the task type id plus .details, so myTask becomes myTask.details; the message is
      // the activation id, and a null id is formatted as the text null.
      msg.setKey(taskTypeId + ".details");
      msg.setMessage(String.format("%s", message));
      return msg;
   }

   /**
    * Returns fault object used for failure of task, for task result.
    *
    * @param fault
    *           the fault to fill with the task failure messages
    * @return the same fault, with its message and fault messages set
    */
   private MethodFault createTaskFault(final MethodFault fault) {
      // Mutates and returns the fault passed in. Its message becomes its class name plus .summary,
      // e.g. com.vmware.vise.vim.fault.TaskTimeoutFault.summary for a timeout.
      final Throwable error = fault.getCause();
      final String faultKey = fault.getClass().getName() + ".summary";
      fault.setMessage(faultKey);

      Throwable rootCause = null;
      // The deepest cause in the chain is used; if ExceptionUtils finds none, the direct cause
      // stands in, and without any cause no trace message is made.
      if (error != null) {
         rootCause = ExceptionUtils.getRootCause(error);
         if (rootCause == null) {
            rootCause = error;
         }
      }

      final List<LocalizableMessage> faultMessages = new ArrayList<LocalizableMessage>();
      final LocalizableMessage faultTrace = getLocalizableStackTraceMessage(rootCause);
      if (faultTrace != null) {
         faultMessages.add(faultTrace);
      }

      final LocalizableMessage faultMsg = getLocalizableErrorMessage(faultKey,
            rootCause);

      faultMessages.add(faultMsg); // message should be the last in the list
      // The resulting array holds the optional trace message first and the key message second.
      fault.setFaultMessage(faultMessages
            .toArray(new LocalizableMessage[faultMessages.size()]));

      return fault;
   }

   /**
    * Schedules a TimeoutTask after timeoutInMins minutes; a zero or negative value runs it as soon
    * as the executor can. If scheduling or reading the session context fails, the task simply has
    * no timeout and the error is logged.
    */
   private void setupTimeout(final VcTaskInstance taskInstanceId, final TaskInfo taskInfo,
         final long timeoutInMins, final VcTaskTimeoutListener timeoutListener) {
      try {
         // underlying VC session might be invalidated by now, but the API
         // gw session should be ok.
         final ThreadContext sessionThreadCtx = SessionUtil
               .getThreadContext(true);
         _executor.schedule(new TimeoutTask(taskInstanceId, taskInfo,
               sessionThreadCtx, timeoutListener), timeoutInMins,
               TimeUnit.MINUTES);
      } catch (final Exception e) {
         _logger.error("Failed to setup task timeout.", e);
      }
   }

   /**
    * Runs on an executor thread under the session context of the thread that started the task.
    */
   private class TimeoutTask implements Runnable {
      private final VcTaskInstance _taskInstanceId;
      private final TaskInfo _taskInfo;
      private final ThreadContext _sessionThreadCtx;
      private final VcTaskTimeoutListener _timeoutListener;

      public TimeoutTask(final VcTaskInstance taskInstanceId, final TaskInfo taskInfo,
            final ThreadContext sessionThreadCtx, final VcTaskTimeoutListener timeoutListener) {
         Validate.notNull(taskInstanceId);
         Validate.notNull(taskInfo);
         Validate.notNull(sessionThreadCtx);
         this._taskInstanceId = taskInstanceId;
         this._taskInfo = taskInfo;
         this._sessionThreadCtx = sessionThreadCtx;
         this._timeoutListener = timeoutListener;
      }

      @Override
      public void run() {
         final ThreadContext originalThreadCtx = SessionUtil.getThreadContext();
         // The executor thread's own context is restored in finally, so the borrowed session does
         // not stay on that thread for later work.
         SessionUtil.setThreadContext(this._sessionThreadCtx);
         try {
            // A task that has already finished is left alone and the listener is not told.
            if (this._taskInfo.getState() == State.success
                  || this._taskInfo.getState() == State.error) {
               return;
            }
            // Uses the TaskInfo captured at start, bypassing the map. The listener is called after
            // failTask even when the VC update inside it failed, since that failure is only
            // logged.
            failTask(this._taskInstanceId.vcGuid, this._taskInfo, new TaskTimeoutFault());
            if (this._timeoutListener != null) {
               this._timeoutListener.taskTimedOut(this._taskInstanceId.vcGuid, this._taskInstanceId.taskTypeId,
                     this._taskInstanceId.activationId);
            }
         } finally {
            SessionUtil.setThreadContext(originalThreadCtx);
         }
      }
   }

   /**
    * Value key for a task: equal when type id, VC GUID and activation id all match, with a null
    * activation id matching only null.
    */
   private static class VcTaskInstance {
      public final String taskTypeId;
      public final String vcGuid;
      public final String activationId;

      public VcTaskInstance(final String taskTypeId, final String vcGuid, final String activationId) {
         // Blank or null type id or GUID is rejected, so equals and hashCode can dereference them
         // without null checks.
         Validate.notBlank(taskTypeId);
         Validate.notBlank(vcGuid);

         this.taskTypeId = taskTypeId;
         this.vcGuid = vcGuid;
         this.activationId = activationId;
      }

      @Override
      public String toString() {
         return "[taskTypeId=" + taskTypeId + ", vcGuid=" + vcGuid + ", activationId=" + activationId + "]";
      }

      @Override
      public int hashCode() {
         final int prime = 31;
         int result = 1;
         result = prime * result + taskTypeId.hashCode();
         result = prime * result + vcGuid.hashCode();
         result = prime * result + (activationId == null ? 0 : activationId.hashCode());
         return result;
      }

      @Override
      public boolean equals(final Object obj) {
         if (!(obj instanceof VcTaskInstance)) {
            return false;
         }

         final VcTaskInstance other = (VcTaskInstance) obj;
         // Example: (t, g, null) equals (t, g, null) but not (t, g, a), and the reverse also fails
         // because a.equals(null) is false.
         if (this.activationId == null) {
            return other.activationId == null && this.taskTypeId.equals(other.taskTypeId)
                  && this.vcGuid.equals(other.vcGuid);
         }

         return this.taskTypeId.equals(other.taskTypeId) && this.vcGuid.equals(other.vcGuid) && this.activationId.equals(other.activationId);
      }
   }
}
