/*
 * Mutable pairing of an operation result with its type; the poller fills taskInfo when the task
 * finishes and may rewrite operationType to CHANGE for snapshot removals.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.vim.messaging.model.OperationType;

public class OperationResultEx
{
   public OperationType operationType;
   public OperationResult operationResult;
   public ClientTaskInfo taskInfo;

   public OperationResultEx(OperationType type, OperationResult result)
   {
      this.operationType = type;
      this.operationResult = result;
   }
}
