package com.vmware.vise.core.model.scheduler;

/**
 * Trigger specification of task execution every number of weeks
 * at particular time.
 * The day flags define the days of the week when it should be executed.
 */
public class WeeklyScheduler extends DailyScheduler {
   /**
    * Boxed flags, so each day can be true, false or null; the DayOfWeek shortcuts are not used
    * here.
    */
   public Boolean sunday;
   public Boolean monday;
   public Boolean tuesday;
   public Boolean wednesday;
   public Boolean thursday;
   public Boolean friday;
   public Boolean saturday;
}
