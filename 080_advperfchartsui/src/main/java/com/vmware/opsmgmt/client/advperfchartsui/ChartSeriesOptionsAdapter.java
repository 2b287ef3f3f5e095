package com.vmware.opsmgmt.client.advperfchartsui;

import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounterStats;
import com.vmware.vcenter.stats.topn.TopRow;

/**
 * Adapter for transforming different kind of stats for top N and individual series (This can
 * depend on perf charts library being used JFreeChart, Highcharts or other).
 */
public interface ChartSeriesOptionsAdapter {

   /**
    * Builds one series for a row of a top N report; the unit only goes to the legend, not to the
    * data points.
    */
   ChartSeriesOptions createSeriesOptions(String unit, TopRow row);

   /**
    * Builds one series from the stats of a single performance counter.
    */
   ChartSeriesOptions createSeriesOptions(PerformanceCounterStats stats);
}
