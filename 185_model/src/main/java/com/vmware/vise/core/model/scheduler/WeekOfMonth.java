package com.vmware.vise.core.model.scheduler;

/**
 * Enumeration of the weeks of a month.
 *
 */
public enum WeekOfMonth {
   /**
    * last differs from fourth in months that contain five of the chosen weekday.
    */
   first,
   second,
   third,
   fourth,
   last
}
