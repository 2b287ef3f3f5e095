/*
 * Reacts to successful asynchronous tasks by working out which inventory object changed and
 * pushing an ObjectChangeInfo to the MessagingService once the change can be seen.
 * handleOperationResult classifies the task by substring matches on its type id and builds a
 * Callable for that case. submitTask runs the Callable on the listening executor and sends any
 * non-null result from the future's callback. Query-based callables are wrapped by wrapOperation,
 * which retries an Operation up to RETRIES times with sleeps scaled by _sleepDurationMs and binds
 * the HTTP session to the running thread around each attempt. The reconfigurePort case skips the
 * executor and sends at once.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.storageDrs.ApplyRecommendationResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;
import com.vmware.vise.vim.messaging.update.VcOperations;
import com.vmware.vise.vim.messaging.websocket.MessagingService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles entity property cornerCaseHandling for vc 6.0 version.
 * For operations that need to be handled for 6.0 cornerCaseHandling use
 * the ClientTaskInfo-result or entity property.
 *
 */
public class Vc60Operations implements VcOperations {

   private static final Log _logger = LogFactory.getLog(Vc60Operations.class);

   private static final String HOST_DISCONNECT = "HostSystem.disconnect";
   private static final String HOST_RECONNECT = "HostSystem.reconnect";
   private static final String DVS_RECONFIGURE_PORT =
         "dvs.VmwareDistributedVirtualSwitch.reconfigurePort";
   /**
    * Matched by substring against the task type id, so an entry such as .relocate covers any type
    * id containing it. Relationship changes are pushed after a fixed wait, without querying.
    */
   private static final List<String> RELATIONSHIP_CHANGE_IDS = Arrays.asList(
         ".migrate",
         ".move",
         ".turnOffFaultTolerance",
         ".relocate",
         "StorageResourceManager.applyRecommendation");

   /**
    * Type ids containing any of these are treated as object creation and are confirmed by querying
    * until the new object or host appears.
    */
   private static final List<String> OBJECT_ADDED_IDS = Arrays.asList(
         "VirtualMachine.clone",
         "VirtualApp.clone",
         // workflow with imports
         ".importVm",
         // workflow with registerVM
         ".registerVm",
         // workflows with add and new
         ".new",
         ".add",
         ".create");

   /**
    * Both entries are also compared exactly in handleOperationResult to choose the
    * connection-state check.
    */
   private static final List<String> CHILDREN_UPDATE_IDS = Arrays.asList(
         // workflow disconnect and delete host
         HOST_DISCONNECT,
         // conditional disconnect/reconnect
         HOST_RECONNECT);

   /**
    * Upper bound on attempts in wrapOperation before its callable fails with an exception.
    */
   private static final int RETRIES = 5;

   /**
    * Base unit for every wait here, and only the second constructor changes it; for example, a
    * value of 10 makes FAST 10 ms, SLOW 20 ms and createChange's wait 20 ms.
    */
   private int _sleepDurationMs = 1000;

   private final ListeningExecutorService _listeningExecutor;
   private final MessagingService _messagingService;
   private final QueryService _queryService;
   private final ObjectReferenceService _objRefService;

   public Vc60Operations(MessagingService messagingService,
                         QueryServiceFactory queryServiceFactory,
                         ObjectReferenceService objRefService,
                         ListeningExecutorService executor) {
      Validate.notNull(messagingService);
      Validate.notNull(queryServiceFactory);
      Validate.notNull(objRefService);
      Validate.notNull(executor);
      // The query service is fetched once here and shared by all callables submitted later.
      _queryService = queryServiceFactory.getQueryService();
      _listeningExecutor = executor;
      _messagingService =  messagingService;
      _objRefService = objRefService;
   }

   // constructor with a custom sleep duration
   public Vc60Operations(MessagingService messagingService,
                  QueryServiceFactory queryServiceFactory,
                  ObjectReferenceService objRefService,
                  ListeningExecutorService executor,
                  int sleepDurationMs) {
      this(messagingService, queryServiceFactory, objRefService, executor);
      this._sleepDurationMs = sleepDurationMs;
   }

   /**
    * Responsible for operation cornerCaseHandling, classifies the operation to tasks
    * and submits them to executor service.
    *
    * {@inheritDoc}
    */
   @Override
   public Optional<ListenableFuture<ObjectChangeInfo>> handleOperationResult(HttpSession session,
         OperationResultEx result) {
      // Synchronous results carry no taskInfo, so absent is returned and nothing is scheduled or
      // sent.
      if (result == null || result.taskInfo == null) {
         // no support for sync tasks
         return Optional.absent();
      }

      ClientTaskInfo cti = result.taskInfo;

      if (cti.state != TaskState.SUCCESS) {
         return Optional.absent();
      }

      ManagedObjectReference entity = null;
      // The entity is chosen from the task result: the vm inside an ApplyRecommendationResult, or
      // the result itself when it is a reference. The reconfigurePort id is consulted only when
      // the result is neither, and in that case the task entity is used.
      if (cti.result instanceof ApplyRecommendationResult) {
         // getting the entity from the nested object
         entity = ((ApplyRecommendationResult) cti.result).vm;
      } else if (cti.result instanceof ManagedObjectReference) {
         entity = (ManagedObjectReference) cti.result;
      } else if (DVS_RECONFIGURE_PORT.equals(cti.taskTypeId)) {
         // use the task entity instead of the result
         return createImmediateResult((ManagedObjectReference)cti.entity,
               OperationType.CHANGE);
      }

      // Any other result type, or a null vm in an ApplyRecommendationResult, ends handling here.
      if (entity == null) {
         // Ignore
         return Optional.absent();
      }

      // The lists are checked in this order, so a type id that matches entries in several lists
      // takes the first matching branch.
      if (contains(RELATIONSHIP_CHANGE_IDS, cti.taskTypeId)) {
         ListenableFuture<ObjectChangeInfo> future = submitTask(session,
                  createChange(entity, OperationType.RELATIONSHIP_CHANGE));
         return Optional.of(future);
      } else if (contains(CHILDREN_UPDATE_IDS, cti.taskTypeId)) {
         ListenableFuture<ObjectChangeInfo> future;
         // contains matches substrings, so a type id that contains HOST_DISCONNECT without
         // equalling it, such as one with a suffix, reaches the else branch and gets a plain
         // delayed change.
         if (HOST_RECONNECT.equals(cti.taskTypeId) ||
             HOST_DISCONNECT.equals(cti.taskTypeId)) {
            future = submitTask(session, createHostTask(session, entity,
                  cti.taskTypeId, OperationType.CHILDREN_UPDATE));
         } else {
            future = submitTask(session, createChange(entity,
                  OperationType.CHILDREN_UPDATE));
         }
         return Optional.of(future);
      } else if (contains(OBJECT_ADDED_IDS, cti.taskTypeId)) {
         // For a compute resource, the reported object is its first host rather than the entity
         // itself.
         if (ManagedObjectUtil.isOfType(entity, ComputeResource.class)) {
            return Optional.of(submitTask(session, createAddHost(session, entity)));
         }
         return Optional.of(submitTask(session, createChangeEntity(session, entity)));
      }
      return Optional.absent();
   }

   private Callable<ObjectChangeInfo> createHostTask(final HttpSession session,
                                                     final ManagedObjectReference entity,
                                                     final String taskTypeId,
                                                     final OperationType opType) {
      Operation operation = new Operation() {
         @Override
         public ObjectChangeInfo apply() {
            // the host state is the one to check
            ResultSet result = _queryService.select("runtime.connectionState")
                  .from("HostSystem")
                  .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, entity)
                  .fetch();
            // get(0) expects the query to find the host; an empty result throws, wrapOperation
            // does not catch it, and so the future fails and onFailure logs it.
            HostSystem.ConnectionState state = (HostSystem.ConnectionState) result
                  .getItems().get(0).get("runtime.connectionState");

            // Returning null while the state has not reached the target makes wrapOperation retry,
            // for example when a disconnect still reads as connected.
            if (taskTypeId.equals(HOST_DISCONNECT) &&
                  state == HostSystem.ConnectionState.disconnected) {
               return createObjectChangeInfo(entity, opType);
            } else if (taskTypeId.equals(HOST_RECONNECT) &&
                  state == HostSystem.ConnectionState.connected) {
               return createObjectChangeInfo(entity, opType);
            }
            return null;
         }
      };
      return wrapOperation(session, operation, entity, Operation.SleepKind.FAST);
   }

   private Callable<ObjectChangeInfo> createChange(final ManagedObjectReference entity,
                                                   final OperationType opType) {
      return new Callable<ObjectChangeInfo>() {
         @Override
         public ObjectChangeInfo call() throws Exception {
            // A single fixed wait of twice the sleep unit, 2000 ms by default, with no check that
            // the change is visible.
            Thread.sleep(_sleepDurationMs * 2);
            return createObjectChangeInfo(entity, opType);
         }
      };
   }

   private Callable<ObjectChangeInfo> createChangeEntity(final HttpSession session,
                                                         final ManagedObjectReference entity) {
      Operation operation = new Operation() {
         @Override
         public ObjectChangeInfo apply() {
            // The total count tells whether any object with this model key exists yet; a count of
            // zero returns null so wrapOperation retries.
            ResultSet result = _queryService.select("@modelKey")
                  .from(_objRefService.getResourceObjectType(entity))
                  .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, entity)
                  .withTotalCount()
                  .fetch();
            if (result.getTotalCount() > 0) {
               return createObjectChangeInfo(entity, OperationType.ADD);
            }
            return null;
         }
      };
      return wrapOperation(session, operation, entity, Operation.SleepKind.SLOW);
   }

   private Callable<ObjectChangeInfo> createAddHost(final HttpSession session,
         final ManagedObjectReference entity) {
      Operation operation = new Operation() {
         @Override
         public ObjectChangeInfo apply() {
            ResultSet result = _queryService.select("host")
                  .from("ComputeResource")
                  .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, entity)
                  .fetch();
            ManagedObjectReference[] hosts = (ManagedObjectReference[]) result
                  .getItems().get(0).get("host");

            // isEmpty treats a null host property like an empty array, so both lead to a retry.
            if (ArrayUtils.isEmpty(hosts)) {
               // not available yet, will sleep
               return null;
            }

            // if there are host available, addHost has succeeded
            return createObjectChangeInfo(hosts[0], OperationType.ADD);
         }
      };
      return wrapOperation(session, operation, entity, Operation.SleepKind.SLOW);
   }

   private ObjectChangeInfo createObjectChangeInfo(ManagedObjectReference entity,
                                                   OperationType opType) {
      // Shared by every path here, so each pushed change carries the reference itself as object
      // and its uid as objectId.
      ObjectChangeInfo objectChangeInfo = new ObjectChangeInfo();
      objectChangeInfo.object = entity;
      objectChangeInfo.objectId = _objRefService.getUid(entity, true);
      objectChangeInfo.operationType = opType;
      return objectChangeInfo;
   }

   private ListenableFuture<ObjectChangeInfo> submitTask(final HttpSession session,
                                                         Callable<ObjectChangeInfo> callable) {
      // directExecutor runs the callback on whichever thread completes the future, and only
      // non-null results are pushed.
      ListenableFuture<ObjectChangeInfo> future = _listeningExecutor.submit(callable);
      Futures.addCallback(future, new FutureCallback<ObjectChangeInfo>() {
         @Override
         public void onSuccess(ObjectChangeInfo result) {
            if (result == null) {
               return;
            }
            try {
               // sendMessage runs with the request's HTTP session bound to the current thread, and
               // the finally block clears it so the thread does not keep it after the send.
               SessionUtil.setHttpSession(session);
               _messagingService.sendMessage(result);
            } finally {
               SessionUtil.setHttpSession(null);
            }
         }

         @Override
         public void onFailure(Throwable t) {
            // This also receives the exception wrapOperation throws after its last attempt, so
            // exhausted retries are only logged.
            _logger.error("Failed to execute a future: ", t);
         }
      }, MoreExecutors.directExecutor());
      return future;
   }

   private Optional<ListenableFuture<ObjectChangeInfo>> createImmediateResult(
         ManagedObjectReference entity, OperationType opType) {
      ObjectChangeInfo oci = createObjectChangeInfo(entity, opType);
      // The message is sent on the calling thread before returning, and the returned future is
      // already complete.
      _messagingService.sendMessage(oci);
      return Optional.of(Futures.immediateFuture(oci));
   }

   private boolean contains(List<String> descriptionIds, String description) {
      for (String descriptionId : descriptionIds) {
         // Substring test of the type id against each entry; for example, VirtualMachine.relocate
         // matches .relocate.
         if (description.contains(descriptionId)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Wraps an operation in a callable that retries it until it yields a result.
    *
    * @param session
    * @param op
    * @param entity
    * @param sleepKind
    * @return the retrying callable
    */
   private Callable<ObjectChangeInfo> wrapOperation(final HttpSession session,
         final Operation op,
         final ManagedObjectReference entity,
         final Operation.SleepKind sleepKind) {
      return new Callable<ObjectChangeInfo>() {

         @Override
         public ObjectChangeInfo call() throws Exception {
            // Timing example with the default unit: SLOW sleeps 2000 ms before each of up to 5
            // attempts, 10 s in all before giving up. FAST tries at once and sleeps 1000 ms only
            // after a null result, including after the fifth attempt.
            int retries = RETRIES;
            //retry the update query if the entity is not there yet
            while (retries > 0) {
               if (sleepKind == Operation.SleepKind.SLOW) {
                  Thread.sleep(_sleepDurationMs * sleepKind.getDuration());
               }
               try {
                  // the query service uses in some cases the http session
                  SessionUtil.setHttpSession(session);
                  ObjectChangeInfo res = op.apply();
                  if (res != null) {
                     return res;
                  }
               } finally {
                  // Cleared after every attempt, whether the attempt returned a change, returned
                  // null or threw.
                  SessionUtil.setHttpSession(null);
               }
               retries--;

               if (sleepKind == Operation.SleepKind.FAST) {
                  Thread.sleep(_sleepDurationMs * sleepKind.getDuration());
               }
            }
            // Reached only when all attempts returned null; the message names the entity.
            throw new Exception("property was not there after " +
               RETRIES + " tries for: " + entity);
         }
      };
   }

   /**
    * Attempt body for wrapOperation, where null means the expected state is not there yet.
    */
   static private abstract class Operation {
      public abstract ObjectChangeInfo apply();

      public enum SleepKind {
         /**
          * The durations are multiples of the instance's _sleepDurationMs, so FAST is
          * 1000 ms and SLOW is 2000 ms with the default value.
          */
         FAST(1),
         SLOW(2);

         /**
          * Holds a multiplier applied to _sleepDurationMs, not an absolute time.
          */
         private int _durationMs;
         private SleepKind(int durationMs) {
            this._durationMs = durationMs;
         }

         public int getDuration() {
            return _durationMs;
         }
      }
   }
}
