package com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface SummaryTypes {

    /**
     * Method ids of this service are this string with an operation name attached.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.summary";
}
