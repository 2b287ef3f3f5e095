// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts): the samples of one counter of one object.
package com.vmware.opsmgmt.client.advperfcharts;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/** The samples of one counter (and instance) of one object over a time span. */
public class PerformanceCounterStats {
   /** The object the samples belong to. */
   public ManagedObjectReference entity;
   /** The counter, bound to the metric the samples are of. */
   public PerformanceCounter performanceCounter;
   /** The samples in time order. */
   public PerformanceMetricStatValue[] statistics;
   /** Seconds between two samples. */
   public Long interval;
}
