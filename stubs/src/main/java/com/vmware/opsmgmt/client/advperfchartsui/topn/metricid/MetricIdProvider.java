// Stand-in for the top N reports' metric lookup of the performance charts plug-in (package advperfchartsui.topn.metricid, not in the tree): finds the objects of a report and their metrics.
package com.vmware.opsmgmt.client.advperfchartsui.topn.metricid;

import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.List;

/** Finds the objects a top N report of an object ranks and the metrics of the report's counters for each. */
public interface MetricIdProvider {
   MetricIdData getMetricIdData(ManagedObjectReference object, List<PerformanceCounter> counters) throws Exception;
}
