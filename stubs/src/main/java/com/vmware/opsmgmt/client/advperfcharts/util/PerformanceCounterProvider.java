// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts.util): which metrics of an object a chart queries.
package com.vmware.opsmgmt.client.advperfcharts.util;

import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricTimeIntervals;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.List;

/** Gives the metrics to query for an object and the counter each queried metric stands for. */
public interface PerformanceCounterProvider {

   /** The metrics (counter and instance) of the entity to query, of the given counters and instances. */
   List<PerformanceManager.MetricId> getAvailableMetricIds(ManagedObjectReference entity,
         List<Integer> counterIds, List<String> relatedDeviceIds, PerformanceMetricTimeIntervals interval);

   /** The counter a metric of the entity stands for, bound to that metric; null if unknown. */
   PerformanceCounter findCounterInfo(ManagedObjectReference entity, PerformanceManager.MetricId metricId);
}
