package com.vmware.opsmgmt.client.advperfchartsui.highcharts;

import com.vmware.opsmgmt.client.advperfchartsui.ChartSeriesOptions;
import com.vmware.opsmgmt.client.advperfchartsui.legend.LegendItem;

/**
 * Line chart series options that carry a timestamp together with each data point.
 *
 */
public class VerboseLineChartSeriesOptions implements ChartSeriesOptions{
   // mandatory for all chart series.
   public String name;

   public String entityId;
   public String groupName;
   public String groupId;
   public String yAxis;
   /**
    * Each entry is a pair of timestamp in milliseconds and value.
    */
   public Number[][] data;

   public LegendItem legendItem;
}
