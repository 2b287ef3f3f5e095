/*
 * Serves top-N queries over the resource pools, VMs and vApps under a cluster. The metric id picks
 * a report id, then a new TopnStatsImpl receives it with the ClusterComputeResource type, the
 * effective cluster id, the SUBENTITIES_CLUSTER_RPVMS tag and the AsyncContext.
 */
package com.vmware.vcenter.stats.topn.impl.resourcechild;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.impl.TopnStatsImpl;
import com.vmware.vcenter.stats.topn.resourcechild.ByClusterProvider;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.common.vim.ManagedEntityType;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ByClusterImpl implements ByClusterProvider{

    private final static Logger logger = Logger.getLogger(ByClusterImpl.class);

    /**
     * Only cpu.usage and mem.usage are mapped, to the same report ids host.ByClusterImpl uses.
     * Entity type and id are also the same, so the tag passed below is what separates the two
     * providers' calls.
     */
    private static final Map<String, String> perfChartReportIdMap =
            new HashMap<String, String>();

    static {
        perfChartReportIdMap.put("cpu.usage", "clusterStackedCpuReport");
        perfChartReportIdMap.put("mem.usage", "clusterStackedMemReport");
    }

    @Override
    public void get(String metricId, long count, String clusterId, long interval,
                    Calendar start, Calendar end, String series, AsyncContext<TopResult> ac) {

        logger.debug("Top " + count + " resource Pools/VMs/vApps data from Cluster "
                + clusterId + " for counter " + metricId);
        TopnStatsImpl topnStats = new TopnStatsImpl();
        topnStats.getReport(metricId, perfChartReportIdMap.get(metricId), count,
                ManagedEntityType.ClusterComputeResource,
                TopnUtil.getEffectiveId(clusterId),
                "SUBENTITIES_CLUSTER_RPVMS",
                interval, start, end, series, ac);
    }
}
