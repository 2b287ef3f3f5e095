// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts): units of a custom time span.
package com.vmware.opsmgmt.client.advperfcharts;

/** The unit of a custom time span ("the last N units"). */
public enum CustomDateTimeUnits {
   MINUTES,
   HOURS,
   DAYS,
   WEEKS,
   MONTHS
}
