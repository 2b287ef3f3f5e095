/*
 * Serves a top-N datastore request scoped to a datacenter. It turns the requested metric id into a
 * report id through a fixed lookup table, then hands everything, with the datacenter's effective
 * id, to a fresh TopnStatsImpl. The AsyncContext is passed on with the rest, since get itself
 * returns nothing.
 */
package com.vmware.vcenter.stats.topn.impl.datastore;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.datastore.ByDatacenterProvider;
import com.vmware.vcenter.stats.topn.impl.TopnStatsImpl;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.common.vim.ManagedEntityType;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ByDatacenterImpl implements ByDatacenterProvider {

    private final static Logger logger = Logger.getLogger(ByDatacenterImpl.class);

    private static final Map<String, String> perfChartReportIdMap =
            new HashMap<String, String>();

    static {
        // Only space.usage is mapped, so any other metric id makes the lookup below return null,
        // and that null is forwarded unchanged.
        perfChartReportIdMap.put("space.usage", "datacenterDiskIOReport");
    }

    @Override
    public void get(String metricId, long count, String datacenter, long interval,
                    Calendar start, Calendar end, String series, AsyncContext<TopResult> ac) {

        logger.debug("Top " + count + " datastores data from Datacenter "
                + datacenter + " for counter " + metricId);
        TopnStatsImpl topnStats = new TopnStatsImpl();
        topnStats.getReport(metricId, perfChartReportIdMap.get(metricId), count,
                ManagedEntityType.Datacenter, TopnUtil.getEffectiveId(datacenter),
                "SUBENTITIES_DATACENTER_DATASTORES", interval, start, end, series, ac);
    }
}
