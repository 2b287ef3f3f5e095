package com.vmware.vise.core.model.monitor;

public class TaskDateRange {
   /**
    * Boxed Long, so either bound can be absent as null, unlike a primitive long.
    */
   public Long fromDateInMillis; //epoch time
   public Long toDateInMillis; //epoch time
   public TaskTimeOption timeOption;
}
