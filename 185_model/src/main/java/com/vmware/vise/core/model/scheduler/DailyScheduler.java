package com.vmware.vise.core.model.scheduler;

/**
 * Trigger specification of task execution every number of days at
 * particular time.
 * subScheduler defines the trigger execution every number of days.
 */
public class DailyScheduler extends HourlyScheduler {
   /**
    * Hour part of the trigger execution time per subScheduler definition.
    */
   public int hour;
   /**
    * Field for scheduler definition for the DailyScheduler interval
    * e.g every two days vs every two hours
    */
   public RecurrentScheduler subScheduler;
}
