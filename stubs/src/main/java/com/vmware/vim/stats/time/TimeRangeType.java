// Stand-in for the statistics library's kind of time range: a span that ends now.
package com.vmware.vim.stats.time;

import java.util.Date;

public class TimeRangeType {

   private final long spanMillis;

   public TimeRangeType(long spanMillis) {
      this.spanMillis = spanMillis;
   }

   /** The range of this kind that ends now. */
   public TimeRange getTimeRange() {
      Date now = new Date();
      return new TimeRange(new Date(now.getTime() - spanMillis), now, now);
   }
}
