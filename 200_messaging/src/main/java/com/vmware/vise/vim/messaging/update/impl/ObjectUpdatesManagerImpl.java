/*
 * Reports finished data mutations to clients through the messaging service. sendUpdates wraps each
 * OperationResult with its operation type, sends an operationStarted message, then splits the
 * results. Results without a task are handled at once, through the change monitor for non-ADD 6.0
 * operations and otherwise through the post-processor and a direct message. Results whose task uid
 * can be resolved are passed together to ObjectUpdatesManagerForAsyncOperations for polling. The
 * monitor is supplied through setMonitor after construction.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.vim.messaging.model.Message;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;
import com.vmware.vise.vim.messaging.update.ObjectUpdatesManager;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeMonitor;
import com.vmware.vise.vim.messaging.websocket.MessagingService;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for sending workspace object updates.
 */
public class ObjectUpdatesManagerImpl implements ObjectUpdatesManager
{
   private static final Log _logger = LogFactory.getLog(ObjectUpdatesManagerImpl.class);

   private final ObjectUpdatesManagerForAsyncOperations _asyncOperationsUpdatesManager;
   private final ObjectReferenceService _objRefService;
   private final MessagingService _messagingService;
   private ObjectChangeMonitor _monitor;
   private PostProcessor _postProcessor;

   public ObjectUpdatesManagerImpl(ObjectReferenceService objRefSvc,
                                   MessagingService messagingService,
                                   ObjectUpdatesManagerForAsyncOperations asyncOperationsUpdatesManager,
                                   PostProcessor postProcessor)
   {
      Validate.notNull(objRefSvc);
      Validate.notNull(messagingService);
      Validate.notNull(asyncOperationsUpdatesManager);
      Validate.notNull(postProcessor);

      _objRefService = objRefSvc;
      _messagingService = messagingService;
      _asyncOperationsUpdatesManager = asyncOperationsUpdatesManager;
      _postProcessor = postProcessor;
   }


   @Override
   public void sendUpdates(OperationResult[] results,
                           OperationType opType)
   {
      if (results == null) {
         return;
      }
      // A null entry stays null in the same position and is skipped later by processSyncOperation.
      OperationResultEx[] opResults = new OperationResultEx[results.length];
      for (int i = 0; i < results.length; ++i)
      {
         if (results[i] != null)
         {
            opResults[i] = new OperationResultEx(opType, results[i]);
         }
      }
      
      sendUpdates(opResults);
   }

   public ObjectChangeMonitor getMonitor()
   {
      return _monitor;
   }

   public void setMonitor(ObjectChangeMonitor monitor)
   {
      _monitor = monitor;
   }

   private void sendUpdates(OperationResultEx[] results)
   {
      if (results == null) {
         return;
      }

      // Sent once per call, before any per-result update, even when every entry is null.
      Message opStartedMsg = new Message();
      opStartedMsg.type = "operationStarted";
      _messagingService.sendMessage(opStartedMsg);
      ArrayList<OperationResultEx> tasks = new ArrayList<OperationResultEx>();

      for (OperationResultEx result : results)
      {
         // operations without a task are processed synchronously
         if ( (result == null) || (result.operationResult ==  null)
               || (result.operationResult.task == null) )
         {
            processSyncOperation(result);
         } else
         {
            String currTaskUid = getTaskUid(result);
            // A task whose uid cannot be resolved is dropped: it gets neither a synchronous update
            // nor polling.
            if (StringUtils.isNotEmpty(currTaskUid))
            {
               tasks.add(result);
            }
         }
      }

      if (!tasks.isEmpty())
      {
         _asyncOperationsUpdatesManager.sendUpdates(tasks.toArray(new OperationResultEx[tasks.size()]));
      }
   }

   // processes operations which have no tasks
   private void processSyncOperation(OperationResultEx result)
   {
      if (result == null) {
         return;
      }

      boolean is60VcOperation = UpdatesUtil.is60VcOperation(result);

      // A non-ADD 6.0 operation goes to the monitor twice, once now and once as a final check;
      // everything else is post-processed and sent at once.
      if (is60VcOperation && result.operationType != OperationType.ADD)
      {
         _monitor.add(result);
         _monitor.addFinalCheck(result); // check again
      } else {
         ObjectChangeInfo info = _postProcessor.process(result);
         _messagingService.sendMessage(info);
      }
   }
   
   void shutdown()
   {
      _asyncOperationsUpdatesManager.shutdown();
   }

   private String getTaskUid(OperationResultEx result)
   {
      // Stores the resolved uid on the OperationResult so the poller can match it against
      // ClientTaskInfo.taskUid; if the lookup fails, the error is logged and the empty uid is
      // returned.
      if (StringUtils.isEmpty(result.operationResult.taskUid))
      {
         try
         {
            result.operationResult.taskUid =
                  _objRefService.getUid(result.operationResult.task);
         } catch (Exception ex)
         {
            _logger.error("Could not get the taskUid for the task", ex);
         }
      }

      return result.operationResult.taskUid;
   }
}
