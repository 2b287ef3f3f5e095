package com.vmware.vsphere.client.common.error;

import com.vmware.vise.core.model.data;

/**
 * Identifies the failed operation an error report is asked for: the event or task (and its parent
 * task) on the server with the given GUID.
 */
@data
public class ErrorReportArgs {
   public String eventId;
   /**
    * Empty or null means getErrorStack gives no error stack.
    */
   public String taskId;
   public String parentTaskId;
   /**
    * Server part of the task's reference.
    */
   public String serverGuid;
}
