// Stand-in for the statistics library's time range kinds: real time (one hour), a day, a week, a month, a year, and custom ranges (a day unless given).
package com.vmware.vim.stats.time;

public enum TimeRangeTypeFactory {
   realtime(3_600_000L), daily(86_400_000L), weekly(7 * 86_400_000L), monthly(30 * 86_400_000L),
   yearly(365 * 86_400_000L), custom(86_400_000L);

   private final TimeRangeType type;

   TimeRangeTypeFactory(long spanMillis) {
      this.type = new TimeRangeType(spanMillis);
   }

   public TimeRangeType getTimeRangeType() {
      return type;
   }
}
