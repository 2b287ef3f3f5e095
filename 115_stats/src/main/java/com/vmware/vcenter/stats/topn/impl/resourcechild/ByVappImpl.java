/*
 * Answers top-N queries over the children of a vApp along the same path as ByResourcePoolImpl:
 * identical report table, ManagedEntityType.ResourcePool and the SUBENTITIES_RESPOOL_RPVMS tag.
 * Only the vApp's effective id and the log text differ.
 */
package com.vmware.vcenter.stats.topn.impl.resourcechild;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.impl.TopnStatsImpl;
import com.vmware.vcenter.stats.topn.resourcechild.ByVappProvider;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.common.vim.ManagedEntityType;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ByVappImpl implements ByVappProvider {

    private final static Logger logger = Logger.getLogger(ByVappImpl.class);

    private static final Map<String, String> perfChartReportIdMap =
            new HashMap<String, String>();

    static {
        perfChartReportIdMap.put("cpu.usage", "resourcePoolCpuUsagemhzHostedReport");
        perfChartReportIdMap.put("mem.usage", "resourcePoolMemUsageHostedReport");
    }

    @Override
    public void get(String metricId, long count, String vapp, long interval,
                    Calendar start, Calendar end, String series, AsyncContext<TopResult> ac) {

        logger.debug("Top " + count + " resource Pools/VMs/vApps data from Vapp "
                + vapp + " for counter " + metricId);
        TopnStatsImpl topnStats = new TopnStatsImpl();
        // The vApp is queried under the ResourcePool entity type, not a type of its own, so
        // getReport receives it exactly as it would a resource pool id. Metric ids other than
        // cpu.usage or mem.usage pass a null report id.
        topnStats.getReport(metricId, perfChartReportIdMap.get(metricId), count,
                ManagedEntityType.ResourcePool,
                TopnUtil.getEffectiveId(vapp),
                "SUBENTITIES_RESPOOL_RPVMS",
                interval, start, end, series, ac);
    }
}
