package com.vmware.opsmgmt.client.advperfchartsui.topn;

import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounterStats;
import com.vmware.opsmgmt.client.advperfcharts.data.QueryStatsError;

import java.util.List;

/**
 * Contains data for a single Top N report.
 */
public class TopNResult
{
   /**
    * Identifies the report being queried.
    */
   public String reportId;

   /**
    * Since all sub-entities do not have metrics registered by default some of the top reports could
    * return empty statistics. This field signals if there is a restriction on the level of queries
    * allowed to query a given Top N report. If this field is null it means that there is no data
    * for the object even if it is queried at its highest level possible.
    */
   public Integer requiredLevel;


   /**  
    * The value of the shown statistic for all the managed entities. In some reports (like the storage charts) 
    * this might be the sum of different couner's values.
    */
   public List<PerformanceCounterStats> stats;

   /** 
    * In case of an error (like not having permissions to query all the needed entities) 
    * the code number of it is returned here.
    */
   public QueryStatsError errorCode;
}
