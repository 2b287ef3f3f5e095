package com.vmware.vise.core.model.scheduling;

import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.core.model.mutation.OperationResult;

import java.util.Date;

/**
 * Represents a result of execution of the scheduled task.
 */
public class ScheduledTaskExecutionInfo {
   public Date startTime;
   public Date endTime;
   public TaskState state;
   /**
    * Array of operation results; an entry whose error is not null failed.
    */
   public OperationResult[] result;
}
