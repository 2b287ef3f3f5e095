package com.vmware.opsmgmt.client.advperfchartsui.topn;

import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounterStats;

/**
 * Aggregation of the metric id for single entity with the sum of all available metric values.
 *
 */
public class CounterStatsSummation {
   public PerformanceCounterStats stat;
   /**
    * Float total of the metric values, used as the sort key by CounterStatsSummationComparator.
    */
   public float sum;
}
