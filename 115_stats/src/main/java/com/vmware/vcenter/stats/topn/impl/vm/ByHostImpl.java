/*
 * Serves top-N VM queries for a single host by turning the metric id into a hosted host report id.
 * A new TopnStatsImpl gets that id with the HostSystem entity type, the host's effective id, the
 * SUBENTITIES_HOST_VMS tag and the AsyncContext.
 */
package com.vmware.vcenter.stats.topn.impl.vm;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.impl.TopnStatsImpl;
import com.vmware.vcenter.stats.topn.vm.ByHostProvider;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.common.vim.ManagedEntityType;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ByHostImpl implements ByHostProvider {

    private final static Logger logger = Logger.getLogger(ByHostImpl.class);
    /**
     * Covers cpu, mem, disk and net usage; a metric id outside these four gives a null report id
     * in the lookup below, which is forwarded unchanged.
     */
    private static final Map<String, String> perfChartReportIdMap =
            new HashMap<String, String>();

    static {
        perfChartReportIdMap.put("cpu.usage", "hostCpuUsageHostedReport");
        perfChartReportIdMap.put("mem.usage", "hostMemUsageHostedReport");
        perfChartReportIdMap.put("disk.usage", "hostDiskUsageHostedReport");
        perfChartReportIdMap.put("net.usage", "hostNetUsageHostedReport");
    }

    @Override
    public void get(String metricId, long count, String hostid, long interval,
                    Calendar start, Calendar end, String series, AsyncContext<TopResult> ac) {

        // Logs the raw host id as received, before getEffectiveId is applied.
        logger.debug("Top " + count + " VMs data from Host " + hostid +
                " for counter " + metricId);
        TopnStatsImpl topnStats = new TopnStatsImpl();
        topnStats.getReport(metricId, perfChartReportIdMap.get(metricId), count,
                ManagedEntityType.HostSystem,
                TopnUtil.getEffectiveId(hostid),
                "SUBENTITIES_HOST_VMS",
                interval, start, end, series, ac);
    }
}
