package com.vmware.opsmgmt.client.advperfchartsui.topn;

import com.vmware.opsmgmt.client.advperfcharts.CustomDateTimeUnits;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricTimeIntervals;

import java.util.Date;

/**
 * This class is just a data attribute container which describes the time range which the top n query should cover
 */
public class TimeRange
{
   /**
    * When the interval is one of the fixed day, week, month or year values, the required
    * statistics level is checked against the matching historical interval; for any other value
    * that check is skipped.
    */
   public PerformanceMetricTimeIntervals interval;

   public Date startDate;
   public Date endDate;

   /**
    * Together with the count, this describes a custom period and is copied unchanged into the
    * query spec.
    */
   public CustomDateTimeUnits customPeriodUnits;
   public int customPeriodUnitsCount;
}
