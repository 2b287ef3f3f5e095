package com.vmware.vise.core.model.scheduler;

/**
 * Trigger specification of task execution monthly on a given weekday offset
 * and at particular time.
 *
 */
public class MonthlyByWeekdayScheduler extends MonthlyScheduler {

   /**
    * Field for 1st or 2nd or 3.. etc day of week in the month
    */
   public WeekOfMonth offset;
   /**
    * Day of the week e.g sunday
    */
   public DayOfWeek weekday;

}
