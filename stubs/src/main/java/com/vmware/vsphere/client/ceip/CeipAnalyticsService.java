// Stand-in for the web client's customer experience programme analytics service, an interface of another bundle.
package com.vmware.vsphere.client.ceip;

/**
 * Gives the collected usage data that would be sent, as text.
 */
public interface CeipAnalyticsService {

   String getAuditData();
}
