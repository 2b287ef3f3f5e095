/*
 * Gives the vAPI service id matching the string StatisticsStub binds to.
 */
package com.vmware.nsx.dns.forwarders;

public interface StatisticsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.dns.forwarders.statistics";

}
