/*
 * Answers top-N datastore requests within a storage pod. The metric id selects one of three report
 * ids from a static table. The call then goes to a new TopnStatsImpl with the pod's effective id,
 * the StoragePod entity type, the SUBENTITIES_STORAGEPOD_DATASTORES tag and the caller's
 * AsyncContext.
 */
package com.vmware.vcenter.stats.topn.impl.datastore;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.datastore.ByStoragePodProvider;
import com.vmware.vcenter.stats.topn.impl.TopnStatsImpl;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.common.vim.ManagedEntityType;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ByStoragePodImpl implements ByStoragePodProvider {

    private final static Logger logger = Logger.getLogger(ByStoragePodImpl.class);

    /**
     * Filled once in the static block at class initialization and only read afterwards; keys are
     * metric ids, values are report ids.
     */
    private static final Map<String, String> perfChartReportIdMap =
            new HashMap<String, String>();

    static {
        perfChartReportIdMap.put("space.usage", "storagePodDiskUsageReport");
        perfChartReportIdMap.put("space.allocated", "storagePodDiskProvisionedReport");
        perfChartReportIdMap.put("space.capacity", "storagePodDiskCapacityReport");
    }

    @Override
    public void get(String metricId, long count, String storagePod, long interval,
                    Calendar start, Calendar end, String series, AsyncContext<TopResult> ac) {

        logger.debug("Top " + count + " datastores data from StoragePod "
                + storagePod + " for counter " + metricId);
        TopnStatsImpl topnStats = new TopnStatsImpl();
        // The map lookup gives null for any metric other than the three listed keys, and that null
        // goes to getReport as is.
        topnStats.getReport(metricId, perfChartReportIdMap.get(metricId), count,
                ManagedEntityType.StoragePod, TopnUtil.getEffectiveId(storagePod),
                "SUBENTITIES_STORAGEPOD_DATASTORES", interval, start, end, series, ac);
    }
}
