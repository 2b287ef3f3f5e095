// Stand-in for the top N reports' metric lookup of the performance charts plug-in (package advperfchartsui.topn.metricid, not in the tree): the metrics of some objects that the performance manager has for some counters.
package com.vmware.opsmgmt.client.advperfchartsui.topn.metricid;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Shared steps of the metric lookups: related objects through the data service, metrics from the server. */
final class MetricIds {

   private MetricIds() {
   }

   /** The metrics of each object that the performance manager has for the counters (objects without any left out). */
   static MetricIdData collect(PerformanceManager performanceManager, Collection<ManagedObjectReference> objects,
         List<PerformanceCounter> counters) {
      Set<Integer> counterIds = new HashSet<>();
      for (PerformanceCounter counter : counters) {
         counterIds.add(counter.id);
      }
      Map<ManagedObjectReference, List<PerformanceManager.MetricId>> metricIds = new LinkedHashMap<>();
      for (ManagedObjectReference object : objects) {
         PerformanceManager.MetricId[] available = performanceManager.queryAvailableMetric(object, null, null, null);
         if (available == null) {
            continue;
         }
         List<PerformanceManager.MetricId> wanted = new ArrayList<>();
         for (PerformanceManager.MetricId metricId : available) {
            if (counterIds.contains(metricId.getCounterId())) {
               wanted.add(metricId);
            }
         }
         if (!wanted.isEmpty()) {
            metricIds.put(object, wanted);
         }
      }
      return new MetricIdData(metricIds, (entity, metricId) -> metricId.getInstance() == null
            || metricId.getInstance().isEmpty() ? null : metricId.getInstance());
   }

   /** The objects of a model whose (possibly multi-valued) property holds the given object. */
   static Set<ManagedObjectReference> related(QueryService queryService, String model, String property,
         ManagedObjectReference object) {
      Set<ManagedObjectReference> result = new LinkedHashSet<>();
      for (ResourceItem item : queryService.select("@modelKey").from(model)
            .where(new PropertyPredicate(property, PropertyPredicate.ArrayOperator.ANY,
                  PropertyPredicate.ComparisonOperator.EQUAL, object))
            .fetch().getItems()) {
         Object key = item.getPropertyValues().get(0);
         if (key instanceof ManagedObjectReference) {
            result.add((ManagedObjectReference) key);
         }
      }
      return result;
   }

   /** The values of a reference property of one object (one or many references). */
   static Set<ManagedObjectReference> references(QueryService queryService, ManagedObjectReference object,
         String property) {
      Set<ManagedObjectReference> result = new LinkedHashSet<>();
      for (ResourceItem item : queryService.select(property).from(object.getType())
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, object).fetch().getItems()) {
         Object value = item.getPropertyValues().get(0);
         if (value instanceof ManagedObjectReference) {
            result.add((ManagedObjectReference) value);
         } else if (value instanceof Object[]) {
            for (Object v : (Object[]) value) {
               if (v instanceof ManagedObjectReference) {
                  result.add((ManagedObjectReference) v);
               }
            }
         } else if (value instanceof Collection) {
            for (Object v : (Collection<?>) value) {
               if (v instanceof ManagedObjectReference) {
                  result.add((ManagedObjectReference) v);
               }
            }
         }
      }
      return result;
   }
}
