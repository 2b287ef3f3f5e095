/*
 * Handles top-N queries over the children of a resource pool by mapping the metric id to a hosted
 * resource pool report. That report id goes to a fresh TopnStatsImpl with the ResourcePool entity
 * type, the pool's effective id, the SUBENTITIES_RESPOOL_RPVMS tag and the AsyncContext.
 */
package com.vmware.vcenter.stats.topn.impl.resourcechild;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.impl.TopnStatsImpl;
import com.vmware.vcenter.stats.topn.resourcechild.ByResourcePoolProvider;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.common.vim.ManagedEntityType;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ByResourcePoolImpl implements ByResourcePoolProvider {

    private final static Logger logger = Logger.getLogger(ByResourcePoolImpl.class);

    /**
     * Holds two entries only. ByVappImpl keeps an identical table, so a change here leaves vApp
     * queries on the old report ids unless it is copied there too.
     */
    private static final Map<String, String> perfChartReportIdMap =
            new HashMap<String, String>();

    static {
        perfChartReportIdMap.put("cpu.usage", "resourcePoolCpuUsagemhzHostedReport");
        perfChartReportIdMap.put("mem.usage", "resourcePoolMemUsageHostedReport");
    }

    @Override
    public void get(String metricId, long count, String resourcePoolid, long interval,
                    Calendar start, Calendar end, String series, AsyncContext<TopResult> ac) {

        logger.debug("Top " + count + " ResourcePools/VMs/vApps data from " +
                "ResourcePool " + resourcePoolid + " for counter " + metricId);

        TopnStatsImpl topnStats = new TopnStatsImpl();
        // Metric ids other than cpu.usage and mem.usage pass null as the report id.
        topnStats.getReport(metricId, perfChartReportIdMap.get(metricId), count,
                ManagedEntityType.ResourcePool,
                TopnUtil.getEffectiveId(resourcePoolid),
                "SUBENTITIES_RESPOOL_RPVMS",
                interval, start, end, series, ac);
    }
}
