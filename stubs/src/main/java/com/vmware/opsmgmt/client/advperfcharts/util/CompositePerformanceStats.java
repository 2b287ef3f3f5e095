// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts.util): one value per counter for the charts that are no series over time.
package com.vmware.opsmgmt.client.advperfcharts.util;

import com.vmware.cis.data.api.QueryService;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounterStats;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceInfoQuerySpec;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricStatValue;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.fault.RestrictedByAdministrator;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stats of the charts that show one value per counter and instance (bar and pie charts): the
 * latest collected sample of each series over the chart's time span. The query service is kept for
 * the lookups of related objects, which the stand-in does not make.
 */
public class CompositePerformanceStats {

   private final ManagedObjectReference _entity;
   private final QueryService _queryService;
   private final PerformanceManager _performanceManager;
   private final PerformanceInfoQuerySpec _querySpec;
   private final PerformanceCounterProvider _counterProvider;

   public CompositePerformanceStats(ManagedObjectReference entity, QueryService queryService,
         PerformanceManager performanceManager, PerformanceInfoQuerySpec querySpec,
         PerformanceCounterProvider counterProvider) {
      _entity = entity;
      _queryService = queryService;
      _performanceManager = performanceManager;
      _querySpec = querySpec;
      _counterProvider = counterProvider;
   }

   /** One stat per series, holding its latest collected sample (none when nothing was collected). */
   public List<PerformanceCounterStats> getStats() throws RestrictedByAdministrator {
      List<PerformanceCounterStats> series = new PerformanceStatsProxy().getStats(
            Collections.singletonList(_entity), _querySpec, _performanceManager,
            PerformanceStatsCollector.historicalIntervals(_performanceManager, _querySpec), _counterProvider);
      List<PerformanceCounterStats> result = new ArrayList<>(series.size());
      for (PerformanceCounterStats stats : series) {
         PerformanceMetricStatValue latest = null;
         for (PerformanceMetricStatValue value : stats.statistics) {
            if (value.value != -1) {
               latest = value;
            }
         }
         PerformanceCounterStats composite = new PerformanceCounterStats();
         composite.entity = stats.entity;
         composite.performanceCounter = stats.performanceCounter;
         composite.interval = stats.interval;
         composite.statistics = latest == null ? new PerformanceMetricStatValue[0]
               : new PerformanceMetricStatValue[] { latest };
         result.add(composite);
      }
      return result;
   }
}
