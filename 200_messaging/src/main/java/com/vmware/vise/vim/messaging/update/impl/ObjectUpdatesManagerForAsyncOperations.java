/*
 * Tracks asynchronous vCenter tasks per HTTP session and reports their results to clients once the
 * tasks finish. sendUpdates adds results to the session's SessionTasks entry in a concurrent map.
 * If no chain is marked as scheduled, it schedules a SchedulerJob, which hands a PollingJob to a
 * bounded worker pool and retries after a short delay if the pool rejects it. PollingJob groups
 * pending task references by server GUID, fetches their TaskInfo through each matching vCenter's
 * property collector, and passes the results to SessionTasks.sendUpdatesForCompletedTasks, which
 * removes finished entries and sends messages or hands them to the monitor. While tasks remain,
 * PollingJob reschedules itself every 200 ms; when none remain, or a pass finds no task info at
 * all, the session entry is dropped.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.task.RecentTasksUtil;
import com.vmware.vise.vim.commons.task.TaskSearchHelper;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.model.Message;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;
import com.vmware.vise.vim.messaging.update.VcOperations;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeMonitor;
import com.vmware.vise.vim.messaging.websocket.MessagingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible to send messages in case of async operations.
 * It polls on the tasks and sends the operation detail to the client if
 * the task completes successfully.
 *
 */
public class ObjectUpdatesManagerForAsyncOperations
{
   /**
    * Used only to resolve a task reference to a uid when a ClientTaskInfo arrives without one.
    */
   private final ObjectReferenceService _objRefSvc;
   private final MessagingService _messagingService;
   // a delegate to determine if the workspace data has changed and if so,
   // to send message to clients to refresh the UI
   private final PostProcessor _postProcessor;
   /**
    * Supplied after construction through setMonitor; sendUpdatesForCompletedTasks calls it for 6.0
    * operations and snapshot removals, so it must be set before such results are processed.
    */
   private ObjectChangeMonitor _monitor;
   /**
    * Not checked in the constructor; called only for results that UpdatesUtil.is60VcOperation
    * classifies as 6.0 operations.
    */
   private final VcOperations _vc60Operations;
   /**
    * Gets the first chance at every finished, non-failed result; a present value from
    * handleOperationResult means the result is fully handled and is dropped from the pending list.
    */
   private final VcOperations _contentLibraryOperations;
   /**
    * Turns raw TaskInfo into ClientTaskInfo, whose taskUid is the key that
    * sendUpdatesForCompletedTasks uses to match pending results.
    */
   private final TaskSearchHelper _taskSearchHelper;

   // we submit new tasks to the scheduler thread
   private final ThreadFactory _schedulerThreadFactory = new WorkerThreadFactory("ObjectUpdatesManagerScheduler");
   /**
    * The single scheduler thread only delays work and hands it off, so a slow vCenter query never
    * holds up other sessions' timers.
    */
   private final ScheduledExecutorService _jobScheduler =
         Executors.newScheduledThreadPool(NUM_OF_SCHEDULER_THREADS, _schedulerThreadFactory);

   // threads from this pool will blockingly poll the recent tasks
   // and send notification to the client
   private final ThreadFactory _workerThreadFactory = new WorkerThreadFactory("RecentTasksPoller");
   /**
    * Built from NUM_OF_WORKER_THREADS and QUEUE_CAPACITY; when a submission is rejected,
    * SchedulerJob retries it after INITIAL_DELAY instead of dropping the chain.
    */
   private final ThreadPoolExecutor _pollingRecentTasksExecutor =
         ThreadPoolFactory.newDynamicThreadPool(NUM_OF_WORKER_THREADS,
               QUEUE_CAPACITY, NUM_OF_WORKER_THREADS, _workerThreadFactory);

   /**
    * One SessionTasks per HTTP session id; an entry lives while that session has a polling chain
    * pending or running, and PollingJob removes it when the chain ends.
    */
   private ConcurrentMap<String, SessionTasks> _tasksBySessionId =
         new ConcurrentHashMap<String, SessionTasks>();

   private static final Log _logger = LogFactory.getLog(ObjectUpdatesManagerForAsyncOperations.class);
   // we handle the tasks for a session in one contiguous chain.
   // when we are polling for task updates for a session with a thread:
   //   if that thread is no more processing tasks for the session
   //   then we don't want a new thread to get scheduled in that window so
   //   that both threads are processing tasks for a session simultaneously.
   //
   // the lock object is used to synchronize the use of the tasks for a session.
   private static final int NUM_OF_SCHEDULER_THREADS = 1;
   /**
    * Passed to ThreadPoolFactory as both the first and the third size argument.
    */
   private static final int NUM_OF_WORKER_THREADS = 10;

   /**
    * Milliseconds to wait before the first poll of a new chain and before retrying a rejected
    * hand-off.
    */
   private static final long INITIAL_DELAY = 10;
   private static final int QUEUE_CAPACITY = 10;

   /**
    * All collaborators except vc60Operations are null-checked here; the monitor is not a
    * constructor argument and has to be set separately.
    */
   public ObjectUpdatesManagerForAsyncOperations(final ObjectReferenceService objRefSvc, final MessagingService messagingService,
                                                 final PostProcessor postProcessor,  final VcOperations vc60Operations,
                                                 final VcOperations contentLibraryOperations,
                                                 final TaskSearchHelper taskSearchHelper)
   {
      Validate.notNull(objRefSvc);
      Validate.notNull(messagingService);
      Validate.notNull(postProcessor);
      Validate.notNull(contentLibraryOperations);
      Validate.notNull(taskSearchHelper);

      _objRefSvc = objRefSvc;
      _messagingService = messagingService;
      _postProcessor = postProcessor;
      _vc60Operations = vc60Operations;
      _contentLibraryOperations = contentLibraryOperations;
      _taskSearchHelper = taskSearchHelper;
   }

   public ObjectChangeMonitor getMonitor()
   {
      return _monitor;
   }

   public void setMonitor(ObjectChangeMonitor monitor)
   {
      _monitor = monitor;
   }

   /**
    * The session is read from the calling thread through SessionUtil, so this must run on a
    * request thread bound to a session; with null results or no session, nothing is queued.
    */
   public void sendUpdates(OperationResultEx[] results)
   {
      if (results == null) {
         return;
      }
      HttpSession session = SessionUtil.getHttpSession(false);
      if (session == null) {
         return;
      }

      String sessionId = session.getId();
      SessionTasks sessionTasks = null;
      boolean newWorkItem = false;

      // Get followed by putIfAbsent: if two calls race to create the same session's entry, the
      // loser adopts the winner's object so both add to one list.
      sessionTasks = _tasksBySessionId.get(sessionId);
      if (sessionTasks == null) {
         sessionTasks = new SessionTasks(session);
         SessionTasks prevSessionTasks = _tasksBySessionId.putIfAbsent(sessionId, sessionTasks);
         if (prevSessionTasks != null) {
            sessionTasks = prevSessionTasks;
         }
      }
      sessionTasks.addTasks(results);
      // When a chain is already scheduled, the new results are not scheduled separately; the
      // chain's next poll copies the whole list and picks them up.
      newWorkItem = !sessionTasks.isNextCallScheduled();

      if (newWorkItem)
      {
         // need to create a new work item and schedule it.
         SchedulerJob job = new SchedulerJob(sessionTasks);
         _jobScheduler.schedule(job, INITIAL_DELAY, TimeUnit.MILLISECONDS);
         _logger.info("New task monitor thread scheduled for session: " + sessionId);
      }
      else
      {
         _logger.info("Piggybacking on another thread since some tasks for this "
               + "session are already being monitored. Session: " + sessionId);
      }
   }

   /**
    * Stops both executors from accepting new work; ObjectUpdatesManagerImpl.shutdown calls this.
    */
   void shutdown()
   {
      _jobScheduler.shutdown();
      _pollingRecentTasksExecutor.shutdown();
   }

   /**
    * One polling pass over a session's pending results, run on the worker pool; it ends by either
    * rescheduling the chain or removing the session's entry.
    */
   private class PollingJob implements Runnable
   {
      private SessionTasks _sessionTasks;

      private final static int DELAY_MS = 200;

      PollingJob(SessionTasks sessionTasks)
      {
         _sessionTasks = sessionTasks;
      }

      @Override
      public void run()
      {
         try
         {
            HttpSession session = _sessionTasks.getSession();

            // Binds the stored session to this pooled thread for the session-based lookups below;
            // the finally block unbinds it so the thread carries nothing into other work.
            SessionUtil.setHttpSession(session);

            Map<String, List<ManagedObjectReference>> tasksByVcGuid =
                  new HashMap<String, List<ManagedObjectReference>>();

            // group tasks by service GUID
            List<OperationResultEx> opResults;
            _sessionTasks._lockObj.lock();
            try
            {
               // A snapshot taken under the lock, so the remote queries below run without holding
               // it while sendUpdates can keep adding results.
               opResults = new ArrayList<OperationResultEx>(_sessionTasks._opResults);
            }
            finally
            {
               _sessionTasks._lockObj.unlock();
            }
            for (OperationResultEx operationResult : opResults)
            {
               // operationResult.operationResult should never be null,
               // adding a null check just in case
               if (operationResult.operationResult == null) {
                  _logger.error("operationResult.operationResult is null for operation with type: " + operationResult.operationType);
                  continue;
               }

               // Only task references can be queried through a property collector, so other task
               // objects are left out of the grouping.
               if (operationResult.operationResult.task instanceof ManagedObjectReference)
               {
                  // now just grouping by vcServiceGuid
                  ManagedObjectReference task = (ManagedObjectReference)operationResult.operationResult.task;
                  // For example, tasks t1 and t2 on server A and t3 on server B give the map {A:
                  // [t1, t2], B: [t3]}, and each server is then queried once.
                  String guid = task.getServerGuid();
                  List<ManagedObjectReference> tasks = tasksByVcGuid.get(guid);
                  if (tasks == null)
                  {
                     tasks = new ArrayList<ManagedObjectReference>();
                     tasksByVcGuid.put(guid, tasks);
                  }
                  tasks.add(task);
               }
            }

            Map<String, ClientTaskInfo> taskUidToClientTaskInfos = new HashMap<String, ClientTaskInfo>();
            LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry(session);
            // Without the registry no vCenter can be queried; returning here schedules no further
            // poll and leaves the session entry in the map.
            if (registry == null) {
               _logger.error("ObjectUpdatesManagerForAsyncOperations was not able to retrieve "
                     + "the linked vCenter group registry");
               return;
            }
            LinkedVcGroup[] groups = registry.getLinkedVcGroups();

            // for every service group, query and get the service instance mor
            for (LinkedVcGroup vcGroup : groups)
            {
               java.util.Collection<VcService> vcServices = vcGroup.getVcServices();
               for (VcService vcService : vcServices)
               {
                  String vcServiceGuid = vcService.getServiceGuid();

                  // A service's tasks are found only if its service GUID equals the server GUID
                  // carried by the task references.
                  List<ManagedObjectReference> tasks = tasksByVcGuid.get(vcServiceGuid);

                  // no tasks for this vcservice
                  if (tasks == null || tasks.isEmpty())
                  {
                     continue;
                  }

                  ServiceInstanceContent serviceInstanceContent = vcService.getServiceInstanceContent();
                  ManagedObjectReference propCollector = serviceInstanceContent.getPropertyCollector();
                  PropertyCollector propertyCollectorMo = (PropertyCollector) ManagedObjectUtil.getManagedObject(
                        propCollector, session);

                  // One property-collector call per vCenter fetches the info for all of that
                  // server's pending tasks in this pass.
                  List<TaskInfo> taskInfos = RecentTasksUtil.getTasksWithResultsByTaskRefs(propertyCollectorMo, tasks);

                  for (TaskInfo taskInfo : taskInfos)
                  {
                     ClientTaskInfo clientTaskInfo = _taskSearchHelper.getClientTaskInfo(taskInfo, registry);

                     // Keyed by taskUid so that each pending OperationResult can be matched by its
                     // own taskUid; a repeated uid keeps the last entry.
                     taskUidToClientTaskInfos.put(clientTaskInfo.taskUid, clientTaskInfo);
                  }
               }
            }
            // Short-circuits: if this pass found no task info at all, the entry is removed without
            // calling sendUpdatesForCompletedTasks, and its pending results go with it.
            boolean sessionToBeRemoved = taskUidToClientTaskInfos.isEmpty() ||
                  _sessionTasks.sendUpdatesForCompletedTasks(taskUidToClientTaskInfos);

            if (sessionToBeRemoved)
            {
               // Clearing the flag lets the next sendUpdates call for this session start a fresh
               // chain.
               _sessionTasks.setNextCallScheduled(false);
               String sessionId = session.getId();
               _tasksBySessionId.remove(sessionId);
            }
            else
            {
               // schedule a new job in another 200 ms
               SchedulerJob job = new SchedulerJob(_sessionTasks);
               // The flag is set after scheduling, so later sendUpdates calls see it and let this
               // scheduled pass pick up their results.
               _jobScheduler.schedule(job, DELAY_MS, TimeUnit.MILLISECONDS);
               _sessionTasks.setNextCallScheduled(true);
            }
         }
         catch (Exception ex)
         {
            // Any failure ends this chain without rescheduling or removing the entry; the flag is
            // cleared so the next results start a new chain.
            _sessionTasks.setNextCallScheduled(false);
            _logger.error("Exception: ", ex);
         }
         finally
         {
            SessionUtil.setHttpSession(null);
         }
      }

      /**
       * Builds a taskUid-to-info map from a query Response; a null response or an empty result set
       * gives an immutable empty map.
       */
      private Map<String, ClientTaskInfo> getClientInfos(Response response)
      {
         if (response == null || ArrayUtils.isEmpty(response.resultSet)) {
            return Collections.emptyMap();
         }

         Map<String, ClientTaskInfo> tasksById = new HashMap<String, ClientTaskInfo>();

         // only the first result set is read
         ResultItem[] items = response.resultSet[0].items;
         for (ResultItem item : items)
         {
            // An item counts only if its first property is named info and holds a ClientTaskInfo;
            // any other item is ignored.
            if (item.properties.length > 0 && "info".equals(item.properties[0].propertyName)
                  && (item.properties[0].value instanceof ClientTaskInfo))
            {
               ClientTaskInfo taskInfo = (ClientTaskInfo) item.properties[0].value;
               // the task information might not contain task uid. In this
               // case, query for it using the ObjectReferenceService
               if (taskInfo.taskUid == null && taskInfo.taskRef != null)
               {
                  // The resolved uid is written into the info object itself, so it is also visible
                  // in the returned map's values.
                  taskInfo.taskUid = _objRefSvc.getUid(taskInfo.taskRef);
               }
               if (StringUtils.isNotEmpty(taskInfo.taskUid))
               {
                  tasksById.put(taskInfo.taskUid, taskInfo);
               }
               else
               {
                  _logger.error("Got a client task info without the task uid. Either the " +
                        "tasks adapter should send the taskUid or if sending the taskRef, the task " +
                        "object should register with the ObjectReferenceService.");
               }
            }
         }

         return tasksById;
      }
   } // <class PollingJob>

   /**
    * Runs on the scheduler thread only to hand a PollingJob to the worker pool, keeping the single
    * scheduler thread free of blocking work.
    */
   private class SchedulerJob implements Runnable
   {
      private SessionTasks _sessionTasks;

      SchedulerJob(SessionTasks sessionTasks)
      {
         _sessionTasks = sessionTasks;
      }

      @Override
      public void run()
      {
         try
         {
            PollingJob pollForTaskUpdates = new PollingJob(_sessionTasks);
            _pollingRecentTasksExecutor.execute(pollForTaskUpdates);
         }
         catch (RejectedExecutionException ex)
         {
            // A full pool does not end the chain: the same session is tried again INITIAL_DELAY ms
            // later with a fresh SchedulerJob.
            SchedulerJob scheduleJob = new SchedulerJob(_sessionTasks);
            _jobScheduler.schedule(scheduleJob, INITIAL_DELAY,
                  TimeUnit.MILLISECONDS);
            _logger.warn("RejectedExecutionException got. Scheduling after some time. ", ex);
         }
         catch (Exception ex)
         {
            _logger.error("Could not start the polling recent tasks thread. "
                  + "Exception: ", ex);
         }
      }
   }

   /**
    * Per-session state shared between the request threads calling sendUpdates and the pool threads
    * polling: the pending list guarded by _lockObj, the session used for queries and handlers, and
    * the scheduling flag.
    */
   private class SessionTasks
   {
      private final ReentrantLock _lockObj = new ReentrantLock();
      private final HttpSession _session;
      private final ArrayList<OperationResultEx> _opResults;
      /**
       * Volatile so request threads read writes made by pool threads without taking the lock.
       */
      private volatile boolean _nextCallScheduled;

      public SessionTasks(HttpSession session)
      {
         _session = session;
         _opResults = new ArrayList<OperationResultEx>();
         _nextCallScheduled = false;
      }

      public void addTasks(OperationResultEx[] results)
      {
         // Arrays.asList only wraps the array; addAll then copies its elements into _opResults
         // under the lock.
         List<OperationResultEx> newResultList = Arrays.asList(results);

         _lockObj.lock();
         try
         {
            _opResults.addAll(newResultList);
         }
         finally
         {
            _lockObj.unlock();
         }
      }

      /**
       * Returns true only when no pending results remain after this pass, which ends the chain;
       * returns false for an empty map or while any task is still running or has no info yet.
       */
      public boolean sendUpdatesForCompletedTasks(
            Map<String, ClientTaskInfo> taskInfosById)
      {
         if (taskInfosById == null || taskInfosById.isEmpty()) {
            return false;
         }

         List<OperationResultEx> completedResults = new ArrayList<OperationResultEx>();
         // special case Task failed with error but adapter returns null as error
         // monitor cannot add this taskType
         List<ClientTaskInfo> failedNonMonitoredTasks = new ArrayList<ClientTaskInfo>();
         boolean retVal = false;

         _lockObj.lock();
         try
         {
            Iterator<OperationResultEx> it = _opResults.iterator();

            while (it.hasNext())
            {
               OperationResultEx opResult = it.next();
               // A result whose uid is absent from this pass's info stays pending and is checked
               // again on the next poll.
               ClientTaskInfo taskInfo = taskInfosById.get(opResult.operationResult.taskUid);
               if (taskInfo == null || taskInProgress(taskInfo.state)) {
                  // still in progress
                  continue;
               }

               // Failed and canceled tasks are dropped without a post-processed update; only an
               // ERROR task whose OperationResult carries no error is reported through a
               // taskFailed message.
               if (taskFailed(taskInfo.state))
               {
                  if (taskInfo.state == TaskState.ERROR && opResult.operationResult.error == null) {
                     failedNonMonitoredTasks.add(taskInfo);
                  }
                  it.remove();
                  continue;
               }

               // Attached before the handlers run so that they, and the post-processing after the
               // lock is released, can read the task's final state.
               opResult.taskInfo = taskInfo;
               // 0 let the content library operations handle the result first
               if (_contentLibraryOperations.handleOperationResult(_session, opResult).isPresent()) {
                  it.remove();
                  continue;
               }
               // 1 let the 6.0 vCenter operations handle the result

               boolean isVC60 = UpdatesUtil.is60VcOperation(opResult);

               if (isVC60 && _vc60Operations.handleOperationResult(_session, opResult).isPresent()) {
                  it.remove();
                  continue;
               }

               // 2 register non-ADD 6.0 operations and snapshot removals with the monitor
               boolean addToMonitor = isVC60 && opResult.operationType != OperationType.ADD;
               if (addToMonitor)
               {
                  _monitor.add(opResult);
               } else if (isSnapshotRemove(taskInfo)) {
                  opResult.operationType = OperationType.CHANGE;
                  _monitor.add(opResult);
               }

               // 3 otherwise this task is considered to be completed
               completedResults.add(opResult);
               it.remove();
            }

            // True only when nothing is left pending, including results that sendUpdates added
            // while this pass was querying.
            boolean sessionFinished = _opResults.isEmpty();

            retVal = sessionFinished;
         }
         finally
         {
            _lockObj.unlock();
         }

         // process the completed operation results
         for (OperationResultEx completedResult : completedResults)
         {
            // Non-6.0 results are post-processed and sent right away, 6.0 results are left to the
            // monitor's final check, and a 6.0 ADD that is not a snapshot removal gets neither.
            if (!UpdatesUtil.is60VcOperation(completedResult)) {
               ObjectChangeInfo oci = _postProcessor.process(completedResult);
               _messagingService.sendMessage(oci);
            } else {
               if (isSnapshotRemove(completedResult.taskInfo)) {
                  // a removed snapshot is reported as a change of its owner
                  completedResult.operationType = OperationType.CHANGE;
                  _monitor.addFinalCheck(completedResult);
               } else if (completedResult.operationType != OperationType.ADD) {
                  _monitor.addFinalCheck(completedResult);
               }
            }
         }

         for (ClientTaskInfo taskInfo : failedNonMonitoredTasks) // notify clients about failed tasks
         {
            Message failedNonMonitoredTaskMessage = new Message();
            failedNonMonitoredTaskMessage.type = "taskFailed";
            failedNonMonitoredTaskMessage.payload = taskInfo;
            _messagingService.sendMessage(failedNonMonitoredTaskMessage);
         }

         return retVal;
      }

      private boolean taskFailed(TaskState state) {
         return state == TaskState.ERROR || state == TaskState.CANCELED;
      }

      /**
       * Any state that is neither listed here nor in taskFailed is handled as a completed task.
       */
      private boolean taskInProgress(TaskState state) {
         return state == TaskState.RUNNING ||
                state == TaskState.QUEUED ||
                state == TaskState.PAUSED;
      }

      /**
       * Matches exactly two task type ids; a null info or an empty id counts as no match.
       */
      private boolean isSnapshotRemove(ClientTaskInfo cti)
      {
         if (cti == null || StringUtils.isEmpty(cti.taskTypeId)) {
            return false;
         }

         return (cti.taskTypeId.equals("vm.Snapshot.remove") ||
               cti.taskTypeId.equals("VirtualMachine.removeAllSnapshots"));
      }


      public HttpSession getSession()
      {
         return _session;
      }

      public boolean isNextCallScheduled()
      {
         return _nextCallScheduled;
      }

      public void setNextCallScheduled(boolean value)
      {
         _nextCallScheduled = value;
      }

   } // <class SessionTasks>
}
