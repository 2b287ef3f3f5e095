// Stand-in for the top N reports' metric lookup of the performance charts plug-in (package advperfchartsui.topn.metricid, not in the tree): the metrics, of every device instance, of the virtual machines of a host, or of a virtual machine itself.
package com.vmware.opsmgmt.client.advperfchartsui.topn.metricid;

import com.vmware.cis.data.api.QueryService;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceManagerUtil;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.List;

/**
 * The metrics, of every device instance, of the virtual machines a host runs (its {@code vm}), or of a
 * virtual machine itself: the reports of a host rank its virtual machines.
 */
public class AllDevicesMetricIdProvider implements MetricIdProvider {

   private final PerformanceManagerUtil _performanceManagerUtil;
   private final QueryService _queryService;

   public AllDevicesMetricIdProvider(PerformanceManagerUtil performanceManagerUtil, QueryService queryService) {
      _performanceManagerUtil = performanceManagerUtil;
      _queryService = queryService;
   }

   @Override
   public MetricIdData getMetricIdData(ManagedObjectReference object, List<PerformanceCounter> counters) {
      PerformanceManager pm = _performanceManagerUtil.getPerformanceManager(object.getServerGuid());
      return MetricIds.collect(pm, "HostSystem".equals(object.getType())
            ? MetricIds.references(_queryService, object, "vm") : java.util.Collections.singleton(object), counters);
   }
}
