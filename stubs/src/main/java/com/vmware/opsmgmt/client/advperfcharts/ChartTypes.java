// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts): the kinds of charts.
package com.vmware.opsmgmt.client.advperfcharts;

/** The kind of a chart: line and stacked graphs show series over time, the others one value per object. */
public enum ChartTypes {
   LINE_GRAPH,
   STACKED_GRAPH,
   BAR_GRAPH,
   PIE_GRAPH
}
