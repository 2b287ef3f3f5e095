/*
 * Turns a finished operation into an ObjectChangeInfo naming the affected object, its uid and the
 * operation type, or returns null when the operation failed. process sends results that carry a
 * taskInfo down the asynchronous path and all others down the synchronous one. Both paths resolve
 * uids through the ObjectReferenceService. Only the asynchronous path then lets the
 * CornerCaseOperationHandler replace the change it built, and neither path keeps state between
 * calls.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * The PostProcessor creates ObjectChangeInfo's using properties from the
 * vCenter operation.
 */
public class PostProcessor {
   /**
    * Consulted after each successful asynchronous change is built; a present Optional it returns
    * replaces that change.
    */
   private final CornerCaseOperationHandler _cornerCaseHandler;
   private final ObjectReferenceService _objRefService;

   public PostProcessor(CornerCaseOperationHandler cornerCaseHandler,
                        ObjectReferenceService objRefService) {
      Validate.notNull(cornerCaseHandler);
      Validate.notNull(objRefService);
      _cornerCaseHandler = cornerCaseHandler;
      _objRefService = objRefService;
   }

   /**
    * A result with a non-null taskInfo is treated as a task, even when operationResult is also
    * set.
    */
   public ObjectChangeInfo process(OperationResultEx result) {
      Validate.notNull(result);
      if (result.taskInfo != null) {
         return processAsyncOperationUpdates(result);
      }
      return processSyncOperationUpdates(result);
   }

   private ObjectChangeInfo processAsyncOperationUpdates(OperationResultEx result) {
      ClientTaskInfo taskInfo = result.taskInfo;

      // Any state other than SUCCESS yields null, and the corner-case handler is then not
      // consulted.
      if (taskInfo.state != TaskState.SUCCESS) {
         return null;
      }

      ObjectChangeInfo changeInfo = new ObjectChangeInfo();
      changeInfo.operationType = result.operationType;
      // For operation types other than ADD, CHANGE and DELETE, objectId and object stay unset and
      // only the type reaches the handler.
      if (result.operationType == OperationType.ADD) {
         // resultEntityUid first second result
         changeInfo.objectId = getResultEntityUidFromTaskInfo(taskInfo);
         changeInfo.object = taskInfo.result;
      } else if (result.operationType == OperationType.CHANGE ||
                 result.operationType == OperationType.DELETE) {
         // EntityUid first second entity
         changeInfo.objectId = getEntityUidFromTaskInfo(taskInfo);
         changeInfo.object = taskInfo.entity;
      }

      // Not all operation processors handle the post result processing, try to
      // find one
      changeInfo = _cornerCaseHandler.handleOperation(result, changeInfo).or(changeInfo);

      return changeInfo;
   }

   private String getResultEntityUidFromTaskInfo(ClientTaskInfo taskInfo) {
      String resultEntityUid = null;
      // isEmpty treats null and the empty string alike, so a blank resultEntityUid falls back to a
      // uid computed from taskInfo.result; with both missing the uid is null.
      if (StringUtils.isEmpty(taskInfo.resultEntityUid)) {
         if (taskInfo.result != null) {
            resultEntityUid = _objRefService.getUid(taskInfo.result, true);
         }
      } else {
         resultEntityUid = taskInfo.resultEntityUid;
      }
      return resultEntityUid;
   }

   private String getEntityUidFromTaskInfo(ClientTaskInfo taskInfo) {
      String entityUid = null;
      // Mirrors the result lookup: a non-empty entityUid is used as is, otherwise the uid comes
      // from taskInfo.entity, or stays null when that is null too.
      if (StringUtils.isEmpty(taskInfo.entityUid)) {
         if (taskInfo.entity != null) {
            entityUid = _objRefService.getUid(taskInfo.entity, true);
         }
      } else {
         entityUid = taskInfo.entityUid;
      }
      return entityUid;
   }

   private ObjectChangeInfo processSyncOperationUpdates(OperationResultEx result) {
      // Synchronous results report failure through operationResult.error rather than a task state;
      // any error yields null.
      if (result.operationResult.error != null) {
         return null;
      }

      ObjectChangeInfo changeInfo = new ObjectChangeInfo();
      changeInfo.operationType = result.operationType;
      if (result.operationType == OperationType.ADD) {

         Object changeInfoObject = null;
         String changeInfoObjectId = null;

         // Example: if the result's uid resolves to null and the entity is non-null, the entity
         // replaces both object and id; if the entity is also null, object stays the result while
         // objectId stays null.
         if (result.operationResult.result != null) {
            changeInfoObject = result.operationResult.result;
            changeInfoObjectId = _objRefService.getUid(changeInfoObject, true);
         }
         // try entity if result is empty
         if (changeInfoObjectId == null && result.operationResult.entity != null) {
            changeInfoObject = result.operationResult.entity;
            changeInfoObjectId = _objRefService.getUid(changeInfoObject, true);
         }

         changeInfo.objectId = changeInfoObjectId;
         changeInfo.object = changeInfoObject;
      } else if (result.operationType == OperationType.CHANGE ||
                 result.operationType == OperationType.DELETE) {
         // Without an entity, a CHANGE or DELETE change carries only its operation type.
         Object changeInfoObject = result.operationResult.entity;
         if (changeInfoObject != null) {
            changeInfo.objectId = _objRefService.getUid(changeInfoObject, true);
            changeInfo.object = changeInfoObject;
         }
      }
      return changeInfo;
   }

}
