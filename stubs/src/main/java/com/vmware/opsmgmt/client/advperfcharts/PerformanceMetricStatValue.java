// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts): one sample of a metric.
package com.vmware.opsmgmt.client.advperfcharts;

import java.util.Date;

/** One sample of a metric: its time and value (-1 marks a sample the server did not collect). */
public class PerformanceMetricStatValue {
   public Date timestamp;
   public float value;

   public PerformanceMetricStatValue() {
   }

   public PerformanceMetricStatValue(Date timestamp, float value) {
      this.timestamp = timestamp;
      this.value = value;
   }
}
