// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts.data): why a stats query gave no data.
package com.vmware.opsmgmt.client.advperfcharts.data;

/** The error of a stats query that the chart shows instead of data. */
public enum QueryStatsError {
   /** The server's administrator restricted the statistics queries (fault RestrictedByAdministrator). */
   RESTRICTED_BY_ADMINISTRATOR
}
