package com.vmware.opsmgmt.client.advperfchartsui.highcharts;

import com.vmware.opsmgmt.client.advperfchartsui.ChartSeriesOptions;
import com.vmware.opsmgmt.client.advperfchartsui.legend.LegendItem;

/**
 * A JSON mapping of the series options object that will be later rendered by the highcharts.js
 * JavaScript library. {@link ChartSeriesOptions}
 *
 */
public class LineChartSeriesOptions implements ChartSeriesOptions {
   // mandatory for all chart series.
   public String name;

   /**
    * Holds the value of the entity's managed object reference.
    */
   public String entityId;
   public String groupName;
   public String groupId;
   public String yAxis;
   /**
    * Null entries are samples that had no value, reported as -1.
    */
   public Float[] data;
   public Long pointStart;
   public Long pointEnd;

   /**
    * Taken from the stats interval; the chart places points using this spacing.
    */
   public Long pointInterval;

   public LegendItem legendItem;
}
