package com.vmware.vise.core.model.scheduler;

/**
 * Trigger specification of task execution monthly on a given day
 * at particular time.
 *
 */
public class MonthlyByDayScheduler extends MonthlyScheduler {
   /**
    * Combined with the inherited hour and minute to give the run time.
    */
   public int day; //day of the month from 1 to 31
}
