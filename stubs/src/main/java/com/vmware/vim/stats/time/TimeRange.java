// Stand-in for the statistics library's time range: start, end and the time the range is counted from.
package com.vmware.vim.stats.time;

import java.util.Date;

public class TimeRange {

   private final Date startDate;
   private final Date endDate;
   private final Date referentialDate;

   public TimeRange(Date startDate, Date endDate, Date referentialDate) {
      this.startDate = startDate;
      this.endDate = endDate;
      this.referentialDate = referentialDate;
   }

   public Date getStartDate() {
      return startDate;
   }

   public Date getEndDate() {
      return endDate;
   }

   public Date getReferentialDate() {
      return referentialDate;
   }

   @Override
   public String toString() {
      return startDate + " - " + endDate;
   }
}
