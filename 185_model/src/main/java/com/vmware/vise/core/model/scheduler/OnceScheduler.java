package com.vmware.vise.core.model.scheduler;

import java.util.Date;

/**
 * Trigger specification of the task execution once at particular time.
 *
 */
public class OnceScheduler extends Scheduler {
   /**
    * once one-time execution time
    */
   public Date runAt;
}
