/*
 * Holds the service id shared with the statistics stub.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

/**
 * Definition of dns_forwarder_statistics service.
 */
public interface DnsForwarderStatisticsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder_statistics";
}
