/*
 * Handles top-N host queries inside a cluster by resolving the metric id to a stacked cluster
 * report id. It then delegates to a newly created TopnStatsImpl with the ClusterComputeResource
 * type, the effective cluster id and the SUBENTITIES_CLUSTER_HOSTS tag. Nothing is returned, and
 * the AsyncContext is handed on.
 */
package com.vmware.vcenter.stats.topn.impl.host;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.host.ByClusterProvider;
import com.vmware.vcenter.stats.topn.impl.TopnStatsImpl;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.common.vim.ManagedEntityType;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ByClusterImpl implements ByClusterProvider {

    private final static Logger logger = Logger.getLogger(ByClusterImpl.class);

    /**
     * Covers four metric ids: cpu, mem, disk and net usage. resourcechild.ByClusterImpl reuses the
     * same report ids for cpu and mem but has no disk or net entry.
     */
    private static final Map<String, String> perfChartReportIdMap =
            new HashMap<String, String>();
    static {
        perfChartReportIdMap.put("cpu.usage", "clusterStackedCpuReport");
        perfChartReportIdMap.put("mem.usage", "clusterStackedMemReport");
        perfChartReportIdMap.put("disk.usage", "clusterStackedDiskReport");
        perfChartReportIdMap.put("net.usage", "clusterStackedNetReport");
    }

    @Override
    public void get(String metricId, long count, String clusterId, long interval,
                    Calendar start, Calendar end, String series, AsyncContext<TopResult> ac) {

        logger.debug("Top " + count + " hosts data from Cluster " + clusterId
                + " for counter " + metricId);
        // A new TopnStatsImpl is made per call, so this class keeps no report state between
        // requests.
        TopnStatsImpl topnStats = new TopnStatsImpl();
        topnStats.getReport(metricId, perfChartReportIdMap.get(metricId), count,
                        ManagedEntityType.ClusterComputeResource,
                        TopnUtil.getEffectiveId(clusterId),
                        "SUBENTITIES_CLUSTER_HOSTS",
                        interval, start, end, series, ac);
    }
}
