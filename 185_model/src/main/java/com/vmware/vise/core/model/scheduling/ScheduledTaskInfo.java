package com.vmware.vise.core.model.scheduling;

import java.util.Date;

/**
 * Represents information about scheduled task including the managed object
 * that represents it from the underlying scheduling system.
 */
public class ScheduledTaskInfo extends ScheduledTaskSpec {
   public Object[] spec;
   public Object[] object;
   public Date lastModifiedTime;
   public String lastModifiedUser;
   /**
    * Adds run history, with spec and object as arrays, to the inherited ScheduledTaskSpec fields.
    */
   public ScheduledTaskExecutionInfo lastRunInfo;
   public Date nextRunTime;
}
