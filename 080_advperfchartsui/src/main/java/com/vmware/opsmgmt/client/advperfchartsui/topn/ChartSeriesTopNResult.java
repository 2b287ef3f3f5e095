package com.vmware.opsmgmt.client.advperfchartsui.topn;

import com.vmware.opsmgmt.client.advperfcharts.data.QueryStatsError;
import com.vmware.opsmgmt.client.advperfchartsui.ChartSeriesOptions;

import java.util.List;

// Chart series result returned from the Perfcharts Top N service
public class ChartSeriesTopNResult {
   /**
    * Both timestamps are epoch milliseconds and are set even when the service returned no rows.
    */
   public Long intervalStartTimestamp;
   public Long intervalEndTimestamp;
   public String reportId;
   public List<ChartSeriesOptions> series;
   /**
    * Only set to RESTRICTED_BY_ADMINISTRATOR by queryReports; otherwise left null.
    */
   public QueryStatsError errorCode;
   public Integer requiredLevel;
}
