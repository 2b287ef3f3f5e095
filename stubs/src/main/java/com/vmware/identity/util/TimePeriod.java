// Stand-in for the identity utility library's time period: a start and an end time.
package com.vmware.identity.util;

import java.util.Date;

public class TimePeriod {
   private final Date startTime;
   private final Date endTime;

   public TimePeriod(Date startTime, Date endTime) {
      this.startTime = startTime;
      this.endTime = endTime;
   }

   public Date getStartTime() {
      return startTime;
   }

   public Date getEndTime() {
      return endTime;
   }
}
