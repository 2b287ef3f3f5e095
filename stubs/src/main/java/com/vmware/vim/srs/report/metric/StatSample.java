// Stand-in for the statistics report library's sample: a value at a time, over a sampling interval (ms).
package com.vmware.vim.srs.report.metric;

import java.util.Date;

public class StatSample implements Comparable<StatSample> {

   private final Date timestamp;
   private final long sampleInterval;
   private final double value;

   public StatSample(Date timestamp, long sampleInterval, double value) {
      this.timestamp = timestamp;
      this.sampleInterval = sampleInterval;
      this.value = value;
   }

   public Date getTimestamp() {
      return timestamp;
   }

   public long getSampleInterval() {
      return sampleInterval;
   }

   public double getValue() {
      return value;
   }

   @Override
   public int compareTo(StatSample o) {
      return timestamp.compareTo(o.timestamp);
   }
}
