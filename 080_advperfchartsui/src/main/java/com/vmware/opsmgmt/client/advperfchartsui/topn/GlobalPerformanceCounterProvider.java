/*
 * Serves performance counters from precomputed MetricIdData rather than querying anything.
 * getAvailableMetricIds returns whatever metric ids were recorded for the entity and ignores the
 * counter ids, device ids and interval it is given. findCounterInfo copies the matching counter
 * from the available list and attaches the metric id and an instance name from the shared
 * translator. Both methods read the same MetricIdData, so it must be filled before either is
 * called.
 */
package com.vmware.opsmgmt.client.advperfchartsui.topn;

import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricTimeIntervals;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceCounterProvider;
import com.vmware.opsmgmt.client.advperfchartsui.topn.metricid.MetricIdData;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Collections;
import java.util.List;

/**
 * General performance counter provider, which serves the queried metric ids per entity and translates
 * them to counters with descriptive instance names.
 *
 */
public class GlobalPerformanceCounterProvider implements PerformanceCounterProvider {
   private final MetricIdData _metricIdData;
   private final List<PerformanceCounter> _availableCounters;

   public GlobalPerformanceCounterProvider(List<PerformanceCounter> availableCounters,
         final MetricIdData metricIdData) {
      _availableCounters = availableCounters;
      _metricIdData = metricIdData;
   }

   @Override
   public List<PerformanceManager.MetricId> getAvailableMetricIds(final ManagedObjectReference entity,
         List<Integer> counterIds, List<String> relatedDeviceIds, PerformanceMetricTimeIntervals interval) {
      // An entity with no recorded entry yields an empty immutable list rather than null.
      List<PerformanceManager.MetricId> queriedMetricsForObject = _metricIdData.queriedMetricIds.get(entity);
      if (queriedMetricsForObject != null) {
         return queriedMetricsForObject;
      }

      return Collections.emptyList();
   }

   @Override
   public PerformanceCounter findCounterInfo(final ManagedObjectReference entity,
         final PerformanceManager.MetricId metricId) {
      // Linear scan where the first counter whose id equals the metric's counter id wins, so
      // duplicate ids resolve to the earliest entry.
      for (PerformanceCounter c : _availableCounters) {
         if (c.id == metricId.getCounterId()) {
            // The fields below are set on the new object, so the entry in the shared
            // available-counter list is left untouched.
            PerformanceCounter counter = new PerformanceCounter(c);
            counter.metricId = metricId;

            String instanceName = _metricIdData.nameTranslator.getInstanceName(entity, metricId);
            counter.relatedDeviceName = instanceName;
            return counter;
         }
      }

      // Null when no available counter has this counter id, and callers must handle it.
      return null;
   }
}
