// Stand-in for the statistics report library's series of samples, ordered by time.
package com.vmware.vim.srs.report.metric;

import java.util.Date;
import java.util.SortedSet;
import java.util.TreeSet;

public class StatSeries {

   private final SortedSet<StatSample> samples = new TreeSet<>();

   public SortedSet<StatSample> getSamples() {
      return samples;
   }

   public Date getStartDate() {
      return samples.isEmpty() ? null : samples.first().getTimestamp();
   }
}
