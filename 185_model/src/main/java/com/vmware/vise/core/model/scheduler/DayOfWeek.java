package com.vmware.vise.core.model.scheduler;

/**
 * Enumeration of the days of a week with optional weekday or weekendDay
 * values for shortcut.
 *
 */
public enum DayOfWeek {
   /**
    * Ordinals 0 to 6 run sunday to saturday; the two shortcuts follow at 7 and 8.
    */
   sunday,
   monday,
   tuesday,
   wednesday,
   thursday,
   friday,
   saturday,

   /**
    * Shortcut for monday, tuesday, wednesday, thursday, friday.
    */
   weekday,
   /**
    * Shortcut for sunday and saturday.
    */
   weekendDay
}
