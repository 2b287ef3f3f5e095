/*
 * Holds the fully qualified service ID string that identifies the tier-0 group members service.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

public interface Tier0sTypes {

    /**
     * Fully qualified service ID for com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members.tier0s
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members.tier0s";


}
