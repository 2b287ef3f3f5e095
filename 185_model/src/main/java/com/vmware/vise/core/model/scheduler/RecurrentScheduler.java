package com.vmware.vise.core.model.scheduler;

/**
 * Base of every repeating schedule; OnceScheduler and AfterStartupScheduler extend Scheduler
 * instead.
 */
public class RecurrentScheduler extends Scheduler {
   /**
    * Time interval in minutes between two RecurrentScheduler executions
    * e.g. for every 6 minutes
    */
   public int interval;
}
