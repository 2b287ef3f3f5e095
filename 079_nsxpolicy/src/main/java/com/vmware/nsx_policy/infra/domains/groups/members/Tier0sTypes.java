package com.vmware.nsx_policy.infra.domains.groups.members;

/**
 * Constant fields for the Tier0s service.
 */
public interface Tier0sTypes {

    /**
     * Used as the interface id under which the "list" and "list$task" method ids are built.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.groups.members.tier0s";
}
