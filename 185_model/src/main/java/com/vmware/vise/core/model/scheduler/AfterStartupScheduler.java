package com.vmware.vise.core.model.scheduler;

/**
 * Extends Scheduler directly, so it has no interval of its own.
 */
public class AfterStartupScheduler extends Scheduler {
   /**
    * Time interval in minutes after the AfterStartupScheduler is executed
    * and before the first RecurrentScheduler execution.
    */
   public int minute;
}
