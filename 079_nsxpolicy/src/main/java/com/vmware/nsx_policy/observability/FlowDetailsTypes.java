package com.vmware.nsx_policy.observability;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface FlowDetailsTypes {

    /**
     * Service id used to build the interface and method identifiers for calls.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.observability.flow_details";
}
