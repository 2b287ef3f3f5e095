// Stand-in for the top N reports' metric lookup of the performance charts plug-in (package advperfchartsui.topn.metricid, not in the tree): the metrics of the datastores of a datastore cluster (their storage I/O control metrics).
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
 * The metrics of the datastores of a datastore cluster (their storage I/O control metrics). The report ids it serves are those configured for it (constructor),
 * gathered in {@link #STORAGEPOD_SIOC_REPORTS}.
 */
public class StoragePodSiocMetricIdProvider implements MetricIdProvider {

   /** The ids of the reports this lookup serves, as configured. */
   public static final Set<String> STORAGEPOD_SIOC_REPORTS = ConcurrentHashMap.newKeySet();

   private final PerformanceManagerUtil _performanceManagerUtil;
   private final QueryService _queryService;

   public StoragePodSiocMetricIdProvider(PerformanceManagerUtil performanceManagerUtil, QueryService queryService,
         Collection<String> reportIds) {
      _performanceManagerUtil = performanceManagerUtil;
      _queryService = queryService;
      if (reportIds != null) {
         STORAGEPOD_SIOC_REPORTS.addAll(reportIds);
      }
   }

   @Override
   public MetricIdData getMetricIdData(ManagedObjectReference object, List<PerformanceCounter> counters) {
      PerformanceManager pm = _performanceManagerUtil.getPerformanceManager(object.getServerGuid());
      return MetricIds.collect(pm, MetricIds.references(_queryService, object, "childEntity"), counters);
   }
}
