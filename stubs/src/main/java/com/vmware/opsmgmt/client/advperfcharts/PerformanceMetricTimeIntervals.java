// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts): the time spans a chart can show.
package com.vmware.opsmgmt.client.advperfcharts;

/** The time span of a chart: the last hour in real time, the last day ... year, or a custom span. */
public enum PerformanceMetricTimeIntervals {
   REALTIME,
   LAST_DAY,
   LAST_WEEK,
   LAST_MONTH,
   LAST_YEAR,
   CUSTOM
}
