package com.vmware.vise.vim.messaging.update.impl;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;
import com.vmware.vise.vim.messaging.update.ContentLibraryTasks;
import com.vmware.vise.vim.messaging.update.VcOperations;
import com.vmware.vise.vim.messaging.websocket.MessagingService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The router for the known operations that needs to be specially handled
 * for the Content Library extension. The mechanism sends wither immediate of
 * async operations 'ObjectChangeInfo' messages to the clients.
 */
public class ContentLibraryOperations implements VcOperations {

   private final static Log _logger = LogFactory.getLog(ContentLibraryOperations.class);

   /**
    * Enumeration with resource types.
    */
   private static class ResourceTypes {
      public static final String LIBRARY = "com.vmware.content.Library";
      public static final String LIBRARY_ITEM = "com.vmware.content.library.Item";
      public static final String UNKNOWN = "__UNKNOWN";
   }

   /**
    * Marker value in ADD_TASKS for adds whose data model is not known; handleOperationResult logs
    * an error and sends nothing for it.
    */
   private final String UNKNOWN_MODEL = "__CL_UNKNOWN_MODEL__";
   private final String LIBRARY_MODEL = "com.vmware.content.LibraryModel";
   private final String ITEM_MODEL =    "com.vmware.content.library.ItemModel";

   /**
    * A map of all known content library add operations grouped by its task id
    * and to the corresponding UI datasource model.
    */
   private final Map<String, String> ADD_TASKS =
         ImmutableMap.of(ContentLibraryTasks.ITEM_INSTANTIATE, UNKNOWN_MODEL,
                         ContentLibraryTasks.ITEM_CAPTURE, ITEM_MODEL,
                         ContentLibraryTasks.ITEM_COPY, ITEM_MODEL,
                         ContentLibraryTasks.LIBRARY_CREATE, LIBRARY_MODEL);

   /**
    * A maps of well know tasks and the corresponding uniform resource identifier
    * that must be created for a successful task id.
    */
   private final Map<String, String> resourceTypeByTaskId =
         ImmutableMap.of(ContentLibraryTasks.ITEM_INSTANTIATE, ResourceTypes.UNKNOWN,
                         ContentLibraryTasks.ITEM_CAPTURE, ResourceTypes.LIBRARY_ITEM,
                         ContentLibraryTasks.ITEM_COPY, ResourceTypes.LIBRARY_ITEM,
                         ContentLibraryTasks.LIBRARY_CREATE, ResourceTypes.LIBRARY);

   /**
    * All known tasks that must send only change operation updates.
    */
   private final List<String> CHANGE_TASKS = Arrays.asList(ContentLibraryTasks.ITEM_UPDATE,
                                                        ContentLibraryTasks.ITEM_UPDATE_CONTENT,
                                                        ContentLibraryTasks.LIBRARY_UPDATE,
                                                        ContentLibraryTasks.VMTX_ITEM_CHECKOUT,
                                                        ContentLibraryTasks.VMTX_ITEM_CHECKIN,
                                                        ContentLibraryTasks.VMTX_ITEM_REVERT,
                                                        ContentLibraryTasks.VMTX_ITEM_DELETE_VERSION,
                                                        ContentLibraryTasks.VMTX_ITEM_DISCARD_CHECKOUT);

   /**
    * All know tasks that must send only delete operation updates.
    */
   private final Map<String, String> DELETE_TASKS = ImmutableMap.of(ContentLibraryTasks.ITEM_DELETE, ITEM_MODEL,
                                                                    ContentLibraryTasks.LIBRARY_DELETE, LIBRARY_MODEL);

   /**
    * All know tasks that must forces full refresh of the UI.
    */
   private final List<String> RELATIONSHIP_CHANGE_TASKS = Collections.singletonList("com.vmware.content.Library.Sync");

   /**
    * Each retry waits one second, so an add or delete that never shows up is given up after about
    * three seconds.
    */
   private static final int RETRIES = 3;

   private final ObjectReferenceService _objRefService;
   private final ListeningExecutorService _listeningExecutor;
   private final MessagingService _messagingService;
   private final QueryServiceFactory _queryServiceFactory;
   /**
    * The instance construction of {@link ContentLibraryOperations}.
    * @param objRefService the object reference service
    * @param messagingService the messaging service
    * @param queryServiceFactory the query service
    * @param executor the listening executor
    */
   public ContentLibraryOperations(final ObjectReferenceService objRefService,
                                   final MessagingService messagingService,
                                   final QueryServiceFactory queryServiceFactory,
                                   final ListeningExecutorService executor) {
      Validate.notNull(objRefService);
      Validate.notNull(executor);
      Validate.notNull(messagingService);
      Validate.notNull(queryServiceFactory);

      _objRefService = objRefService;
      _listeningExecutor = executor;
      _messagingService = messagingService;
      _queryServiceFactory = queryServiceFactory;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Optional<ListenableFuture<ObjectChangeInfo>> handleOperationResult(final HttpSession session,
                                                                              final OperationResultEx opResult) {
      // Any missing input means there is nothing to route, so no future is returned rather than
      // throwing.
      if (opResult == null || opResult.taskInfo == null || opResult.taskInfo.taskTypeId == null
            || session == null) {
         return Optional.absent();
      }

      final ClientTaskInfo clientTaskInfo = opResult.taskInfo;
      // Failed or still running tasks never produce updates.
      if (clientTaskInfo.state != TaskState.SUCCESS) {
         return Optional.absent();
      }

      final Object entity = extractEntity(opResult, clientTaskInfo);
      if (entity == null) {
         return Optional.absent();
      }

      // The relationship check comes first, so a task listed there is never treated as an add,
      // change or delete.
      if (containsTaskId(RELATIONSHIP_CHANGE_TASKS, clientTaskInfo.taskTypeId) != null) {
         return createImmediateResult(entity, OperationType.RELATIONSHIP_CHANGE);
      }

      // Adds wait for the object to appear in its data model before notifying, so clients do not
      // get an id they cannot resolve yet.
      if (ADD_TASKS.containsKey(clientTaskInfo.taskTypeId)) {
         final String dsModel = ADD_TASKS.get(clientTaskInfo.taskTypeId);
         if (UNKNOWN_MODEL.equals(dsModel)) {
            _logger.error("Unknown model for clientTaskInfo: " + clientTaskInfo);
            return Optional.absent();
         }

         return createAsyncResult(session, entity, dsModel, OperationType.ADD);
      }

      // containsTaskId matches when a known id contains the given id, so a shorter id that is part
      // of a listed one also counts as a change.
      if (containsTaskId(CHANGE_TASKS, clientTaskInfo.taskTypeId) != null) {
         return createImmediateResult(entity, OperationType.CHANGE);
      }

      // A task id not found in any table ends up here and yields absent.
      final String dsModel = DELETE_TASKS.get(clientTaskInfo.taskTypeId);
      if (dsModel != null) {
         return createAsyncResult(session, entity, dsModel, OperationType.DELETE);
      }

      return Optional.absent();
   }

   /**
    * Creates an async result back to the clients.
    * @param session http session
    * @param entity an object
    * @param dsModel datasource model
    * @param opType the operation type
    * @return the pending result
    */
   private Optional<ListenableFuture<ObjectChangeInfo>> createAsyncResult(final HttpSession session,
                                                                          final Object entity,
                                                                          final String dsModel,
                                                                          final OperationType opType) {

      // The poll runs on the injected executor so the caller never blocks on the retry sleeps.
      final ListenableFuture<ObjectChangeInfo> future =
                                   _listeningExecutor.submit(searchForEntity(session, entity, dsModel, opType));

      // The callback runs on the thread that completes the future, which sets the session itself
      // before it sends.
      Futures.addCallback(future, createFutureCallback(session), MoreExecutors.directExecutor());

      return Optional.of(future);
   }

   /**
    * Creates object change info for a given object
    * @param entity object
    * @param opType operation type
    * @return an object change info
    */
   private ObjectChangeInfo createObjectChangeInfo(final Object entity, final OperationType opType) {
      final ObjectChangeInfo objectChangeInfo = new ObjectChangeInfo();
      objectChangeInfo.object = entity;
      // The uid is taken at once, so the entity must still resolve when this is called; for
      // deletes this happens before the last query confirms removal.
      objectChangeInfo.objectId = _objRefService.getUid(entity, true);
      objectChangeInfo.operationType = opType;
      return objectChangeInfo;
   }

   /**
    * Creates an immediate result to the client.
    * @param entity an object
    * @param opType operation to be executed
    * @return result blob
    */
   private Optional<ListenableFuture<ObjectChangeInfo>> createImmediateResult(final Object entity,
                                                                              final OperationType opType) {
      final ObjectChangeInfo oci = createObjectChangeInfo(entity, opType);
      // The message goes out before the future is returned, so the caller gets an already sent
      // result.
      _messagingService.sendMessage(oci);
      return Optional.of(Futures.immediateFuture(oci));
   }

   /**
    * Extracts the entity for the operation result.
    * @param opResult operation result
    * @param clientTaskInfo client task info
    * @return an object
    */
   private Object extractEntity(final OperationResultEx opResult, final ClientTaskInfo clientTaskInfo) {
      if (ADD_TASKS.containsKey(clientTaskInfo.taskTypeId)) {
         final String resourceType = resourceTypeByTaskId.get(clientTaskInfo.taskTypeId);
         if (ResourceTypes.UNKNOWN.equals(resourceType)) {
            return null;
         }

         // Add tasks may report only a bare id string; it is wrapped in a URI that carries the
         // server guid so it can be resolved later.
         if (clientTaskInfo.result instanceof String) {
            return VapiUriSchemeUtil.createUri(resourceType, (String) clientTaskInfo.result, clientTaskInfo.serverGuid);
         }
         return clientTaskInfo.result;

      } else if (opResult.operationResult.entity != null) {
         return opResult.operationResult.entity;
      }

      return null;
   }

   /**
    * Looks for a known task identifier that contains the submitted
    * task identifier.
    * @param tasksIds all known tasks
    * @param id a given task id
    * @return the matching known task id, or null if there is none
    */
   private String containsTaskId(final List<String> tasksIds, final String id) {
      for (final String taskId : tasksIds) {
         // The direction is deliberate: the known id must contain the given one. For example
         // "Library.Sync" matches "com.vmware.content.Library.Sync", and an empty id matches the
         // first entry.
         if (taskId.contains(id)) {
            return taskId;
         }
      }
      return null;
   }

   /**
    * Creates a future call back for reporting the result of the async judging operations.
    * @param session client's http session
    * @return future callback
    */
   private FutureCallback<ObjectChangeInfo> createFutureCallback(final HttpSession session) {
       return new FutureCallback<ObjectChangeInfo>() {
         @Override
         public void onSuccess(@Nullable final ObjectChangeInfo result) {
            // A null result means the poll ran out of retries; that failure is already logged, so
            // nothing is sent.
            if (result == null) {
               return;
            }

            try {
               // The messaging service reads the session from SessionUtil; it is always cleared
               // afterwards so a pooled thread does not keep the wrong client's session.
               SessionUtil.setHttpSession(session);
               _messagingService.sendMessage(result);
            } finally {
               SessionUtil.setHttpSession(null);
            }
         }

         @Override
         public void onFailure(final Throwable t) {
            _logger.error("Future callback failed: ", t);
         }
       };
   }

   /**
    * Async search for entity and returns up on success or failure, but if the operation to which this
    * entity is related is adding or deleting of entities, then success is the entity to be available
    * or to disappear from the autogenerated data service.
    * @param session client's http session
    * @param entity the searched object
    * @param dsModel Model portion for an data object reference (dataobjRef format)
    * @param opType Type of the current operation.
    * @return future result
    */
   private Callable<ObjectChangeInfo> searchForEntity(final HttpSession session,
                                 final Object entity,
                                 final String dsModel,
                                 final OperationType opType) {

      return new Callable<ObjectChangeInfo>() {

         @Override
         public ObjectChangeInfo call() throws Exception {
            // Both the ADD and DELETE cases use the same budget; any other opType only uses up
            // retries and returns null.
            int retryCount = RETRIES;
            while (retryCount > 0) {
               try {
                  // The query service is scoped by the thread's session, so the session is set on
                  // each attempt and cleared in finally, even around the sleep.
                  SessionUtil.setHttpSession(session);
                  final ResultSet result = _queryServiceFactory.getQueryService()
                        .select("@modelKey")
                        .from(dsModel)
                        .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, entity)
                        .withTotalCount()
                        .fetch();

                  // For adds, success means the object shows up in the model; for deletes it means
                  // it is gone.
                  if (opType == OperationType.ADD && result.getTotalCount() > 0) {
                     return createObjectChangeInfo(entity, OperationType.ADD);
                  } else if (opType == OperationType.DELETE && result.getTotalCount() == 0) {
                     return createObjectChangeInfo(entity, OperationType.DELETE);
                  } else {
                     --retryCount;
                     // An interrupt during the sleep leaves the loop with InterruptedException,
                     // which fails the future and reaches onFailure.
                     Thread.sleep(1000);
                  }
               } finally {
                  SessionUtil.setHttpSession(null);
               }
            }
            _logger.error("Failed to verify that entity exists for: "
                  + entity + " with model: " + dsModel + ", opType: " + opType);
            return null;
         }
      };
   }
}
