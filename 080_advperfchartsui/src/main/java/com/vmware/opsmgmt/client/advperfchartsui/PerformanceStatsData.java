package com.vmware.opsmgmt.client.advperfchartsui;

import com.vmware.opsmgmt.client.advperfcharts.data.QueryStatsError;

import java.util.List;

/**
 * Class that holds the queried series and/or the errors that occurred during processing. This
 * is the object that is returned back to the UI.
 *
 */
public class PerformanceStatsData {

   /**
    * Stays null when the stats query fails with a restriction error.
    */
   public List<ChartSeriesOptions> queriedPerformanceStats;

   /**
    * Set only when the query was restricted by the administrator; null on success.
    */
   public QueryStatsError errorCode;
}
