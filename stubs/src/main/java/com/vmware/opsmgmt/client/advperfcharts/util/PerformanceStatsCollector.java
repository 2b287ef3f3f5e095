// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts.util): the series of a line or stacked chart of one object.
package com.vmware.opsmgmt.client.advperfcharts.util;

import com.vmware.cis.data.api.QueryService;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounterStats;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceInfoQuerySpec;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricTimeIntervals;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.fault.RestrictedByAdministrator;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;

import java.util.Collections;
import java.util.List;

/**
 * The series over time of the chart's counters of one object (line and stacked charts): one series per
 * counter and instance, each sample with its time. The stand-in reads the object's own metrics; the
 * session's data and query services are kept for the lookups of related objects, which it does not make.
 */
public class PerformanceStatsCollector {

   private final ManagedObjectReference _entity;
   private final DataService _dataService;
   private final QueryService _queryService;
   private final PerformanceManager _performanceManager;
   private final PerformanceInfoQuerySpec _querySpec;
   private final PerformanceCounterProvider _counterProvider;

   public PerformanceStatsCollector(ManagedObjectReference entity, DataService dataService,
         QueryService queryService, PerformanceManager performanceManager,
         PerformanceInfoQuerySpec querySpec, PerformanceCounterProvider counterProvider) {
      _entity = entity;
      _dataService = dataService;
      _queryService = queryService;
      _performanceManager = performanceManager;
      _querySpec = querySpec;
      _counterProvider = counterProvider;
   }

   /** The series of the object's counters over the chart's time span. */
   public List<PerformanceCounterStats> getStats() throws RestrictedByAdministrator {
      return new PerformanceStatsProxy().getStats(Collections.singletonList(_entity), _querySpec,
            _performanceManager, historicalIntervals(_performanceManager, _querySpec), _counterProvider);
   }

   /** The server's historical intervals, read only when the chart's span is not real time. */
   static HistoricalInterval[] historicalIntervals(PerformanceManager performanceManager,
         PerformanceInfoQuerySpec querySpec) {
      if (querySpec.interval == null || querySpec.interval == PerformanceMetricTimeIntervals.REALTIME) {
         return null;
      }
      return performanceManager.getHistoricalInterval();
   }
}
