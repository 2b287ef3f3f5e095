/*
 * Constants for Summary: the realtime and cached source values, plus the service identifier string
 * also used by SummaryStub.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets.gateway_interface_statistics;

public interface SummaryTypes {


    public static final String GET_SOURCE_REALTIME =  "realtime";
    public static final String GET_SOURCE_CACHED =  "cached";


    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.subnets.gateway_interface_statistics.summary";
}
