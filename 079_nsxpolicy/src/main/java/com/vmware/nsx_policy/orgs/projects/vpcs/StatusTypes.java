package com.vmware.nsx_policy.orgs.projects.vpcs;

/**
 * Structures that represent the data types exposed by the {@link Status}
 * interface.
 */
public interface StatusTypes {

    /**
     * Structures for identifying the specific service for this interface
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.status";
}
