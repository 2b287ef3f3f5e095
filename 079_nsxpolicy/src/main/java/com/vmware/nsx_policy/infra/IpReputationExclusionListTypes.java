package com.vmware.nsx_policy.infra;

/**
 * Types of the {@link com.vmware.nsx_policy.infra.IpReputationExclusionList
 * com.vmware.nsx_policy.infra.ip_reputation_exclusion_list} service, located at
 * {@code ip-reputation-exclusion-list} under infra.
 */
public interface IpReputationExclusionListTypes {

    /**
     * Canonical service ID of the
     * {@link com.vmware.nsx_policy.infra.IpReputationExclusionList
     * com.vmware.nsx_policy.infra.ip_reputation_exclusion_list} service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.ip_reputation_exclusion_list";

}
