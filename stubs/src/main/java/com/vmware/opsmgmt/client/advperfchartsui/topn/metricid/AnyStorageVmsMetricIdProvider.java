// Stand-in for the top N reports' metric lookup of the performance charts plug-in (package advperfchartsui.topn.metricid, not in the tree): the metrics of the virtual machines that use a datastore, or the datastores of a datastore cluster.
package com.vmware.opsmgmt.client.advperfchartsui.topn.metricid;

import com.vmware.cis.data.api.QueryService;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceManagerUtil;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The metrics of the virtual machines that use a datastore, or the datastores of a datastore cluster. The report ids it serves are those configured for it (constructor),
 * gathered in {@link #ANY_STORAGE_VMS_REPORTS}.
 */
public class AnyStorageVmsMetricIdProvider implements MetricIdProvider {

   /** The ids of the reports this lookup serves, as configured. */
   public static final Set<String> ANY_STORAGE_VMS_REPORTS = ConcurrentHashMap.newKeySet();

   private final PerformanceManagerUtil _performanceManagerUtil;
   private final QueryService _queryService;

   public AnyStorageVmsMetricIdProvider(PerformanceManagerUtil performanceManagerUtil, QueryService queryService,
         Collection<String> reportIds) {
      _performanceManagerUtil = performanceManagerUtil;
      _queryService = queryService;
      if (reportIds != null) {
         ANY_STORAGE_VMS_REPORTS.addAll(reportIds);
      }
   }

   @Override
   public MetricIdData getMetricIdData(ManagedObjectReference object, List<PerformanceCounter> counters) {
      PerformanceManager pm = _performanceManagerUtil.getPerformanceManager(object.getServerGuid());
      Set<ManagedObjectReference> datastores = "StoragePod".equals(object.getType())
            ? MetricIds.references(_queryService, object, "childEntity")
            : java.util.Collections.singleton(object);
      Set<ManagedObjectReference> vms = new java.util.LinkedHashSet<>();
      for (ManagedObjectReference datastore : datastores) {
         vms.addAll(MetricIds.related(_queryService, "VirtualMachine", "datastore", datastore));
      }
      return MetricIds.collect(pm, vms, counters);
   }
}
