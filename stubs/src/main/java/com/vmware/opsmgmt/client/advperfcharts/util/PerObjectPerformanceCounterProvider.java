// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts.util): the metrics a chart of one object asks for.
package com.vmware.opsmgmt.client.advperfcharts.util;

import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricTimeIntervals;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;

/**
 * The metrics of the counters a chart shows: each counter with the instance (device) the user chose,
 * the object itself when it names none.
 */
public class PerObjectPerformanceCounterProvider implements PerformanceCounterProvider {

   private final List<PerformanceCounter> _counters;

   public PerObjectPerformanceCounterProvider(List<PerformanceCounter> availableCounters) {
      _counters = availableCounters == null ? new ArrayList<PerformanceCounter>() : availableCounters;
   }

   @Override
   public List<PerformanceManager.MetricId> getAvailableMetricIds(ManagedObjectReference entity,
         List<Integer> counterIds, List<String> relatedDeviceIds, PerformanceMetricTimeIntervals interval) {
      List<PerformanceManager.MetricId> result = new ArrayList<>();
      for (PerformanceCounter counter : _counters) {
         if (counterIds != null && !counterIds.contains(counter.id)) {
            continue;
         }
         if (relatedDeviceIds != null && !relatedDeviceIds.isEmpty()) {
            for (String device : relatedDeviceIds) {
               result.add(new PerformanceManager.MetricId(counter.id, device == null ? "" : device));
            }
         } else {
            result.add(new PerformanceManager.MetricId(counter.id,
                  counter.relatedDeviceId == null ? "" : counter.relatedDeviceId));
         }
      }
      return result;
   }

   @Override
   public PerformanceCounter findCounterInfo(ManagedObjectReference entity, PerformanceManager.MetricId metricId) {
      String instance = metricId.getInstance() == null ? "" : metricId.getInstance();
      PerformanceCounter match = null;
      for (PerformanceCounter counter : _counters) {
         if (counter.id != metricId.getCounterId()) {
            continue;
         }
         String device = counter.relatedDeviceId == null ? "" : counter.relatedDeviceId;
         if (device.equals(instance)) {
            match = counter;
            break;
         }
         if (match == null) {
            match = counter;
         }
      }
      if (match == null) {
         return null;
      }
      PerformanceCounter counter = new PerformanceCounter(match);
      counter.metricId = metricId;
      if (!instance.isEmpty()) {
         counter.relatedDeviceId = instance;
         if (counter.relatedDeviceName == null) {
            counter.relatedDeviceName = instance;
         }
      }
      return counter;
   }
}
