package com.vmware.vsphere.client.common.error;

import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.apache.commons.lang3.StringUtils;

/**
 * The error reports of the tasks of the user's VC servers: a task's error (its method fault, read
 * from the task's info on its server in the user's session) as an error stack of the fault's
 * messages, the fault's cause as the nested stack.
 */
public class ErrorReportServiceImpl implements ErrorReportService {

   @Override
   public ErrorReportData getReportData(ErrorReportArgs errorReportArgs) {
      return new ErrorReportData();
   }

   /**
    * @return the error stack of the task args.taskId on the server args.serverGuid; null when the
    *         args name no task or the task has no error
    */
   @Override
   public ErrorStack getErrorStack(ErrorReportArgs errorReportArgs) {
      // Missing args or task id give no stack rather than an error.
      if (errorReportArgs == null || StringUtils.isEmpty(errorReportArgs.taskId)) {
         return null;
      }
      TaskInfo info;
      try {
         Task task = ManagedObjectUtil.getManagedObject(new ManagedObjectReference("Task",
               errorReportArgs.taskId, errorReportArgs.serverGuid));
         info = task.getInfo();
      } catch (Exception e) {
         // Any read failure, including an unknown task, becomes this exception with the task id
         // and the original cause.
         throw new IllegalStateException("The task " + errorReportArgs.taskId + " cannot be read: "
               + e.getMessage(), e);
      }
      // A task without an error gives no stack.
      if (info == null || info.getError() == null) {
         return null;
      }
      // Only the top-level stack gets the task's entity; nested causes carry none.
      ErrorStack stack = toErrorStack(null, info.getError());
      stack.entity = info.getEntity();
      stack.entityName = info.getEntityName();
      return stack;
   }

   @Override
   public ErrorStack toErrorStack(VcService vc, Object error) {
      if (error == null) {
         return null;
      }
      ErrorStack stack = new ErrorStack();
      stack.source = error;
      // Must stay before the Throwable branch, so a fault keeps its fault messages.
      if (error instanceof MethodFault) {
         MethodFault fault = (MethodFault) error;
         stack.fault = fault;
         stack.message = fault.getMessage();
         stack.messages = fault.getFaultMessage();
         // One cause per level; a fault that is its own cause is not recursed into.
         if (fault.getCause() != null && fault.getCause() != fault) {
            stack.cause = new ErrorStack[] { toErrorStack(vc, fault.getCause()) };
         }
      } else if (error instanceof Throwable) {
         stack.message = ((Throwable) error).getMessage();
         Throwable cause = ((Throwable) error).getCause();
         if (cause != null && cause != error) {
            stack.cause = new ErrorStack[] { toErrorStack(vc, cause) };
         }
      } else {
         // Any other object gives only its toString text and no cause.
         stack.message = error.toString();
      }
      return stack;
   }
}
