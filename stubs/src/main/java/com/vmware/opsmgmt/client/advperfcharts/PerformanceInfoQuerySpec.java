// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts): what a chart asks for.
package com.vmware.opsmgmt.client.advperfcharts;

import com.vmware.vim.binding.vim.PerformanceManager;

import java.util.Date;
import java.util.List;

/** A chart's stats query: counters, time span, chart type and the sample format. */
public class PerformanceInfoQuerySpec {
   /** The counters the chart shows (with the instances the user chose). */
   public List<PerformanceCounter> availableCounters;
   public ChartTypes chartType;
   public PerformanceMetricTimeIntervals interval;
   /** Start and end of a CUSTOM span given by dates. */
   public Date startDate;
   public Date endDate;
   /** A CUSTOM span given as "the last N units" (used when no start date is given). */
   public CustomDateTimeUnits customPeriodUnits;
   public int customPeriodUnitsCount;
   /** The sample format asked of the server. */
   public PerformanceManager.Format format;
}
