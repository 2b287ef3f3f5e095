// Stand-in for the top N reports' metric lookup of the performance charts plug-in (package advperfchartsui.topn.metricid, not in the tree): the metrics found per object.
package com.vmware.opsmgmt.client.advperfchartsui.topn.metricid;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The metrics to query per object of a top N report, and how their instances are named. */
public class MetricIdData {

   /** Names the instance of a metric of an object (a device's label); null for the object itself. */
   public interface NameTranslator {
      String getInstanceName(ManagedObjectReference entity, PerformanceManager.MetricId metricId);
   }

   /** The objects of the report and the metrics to query for each. */
   public final Map<ManagedObjectReference, List<PerformanceManager.MetricId>> queriedMetricIds;

   /** Names the instances of the queried metrics. */
   public final NameTranslator nameTranslator;

   public MetricIdData(Map<ManagedObjectReference, List<PerformanceManager.MetricId>> queriedMetricIds,
         NameTranslator nameTranslator) {
      this.queriedMetricIds = queriedMetricIds != null ? queriedMetricIds
            : new LinkedHashMap<ManagedObjectReference, List<PerformanceManager.MetricId>>();
      this.nameTranslator = nameTranslator;
   }
}
