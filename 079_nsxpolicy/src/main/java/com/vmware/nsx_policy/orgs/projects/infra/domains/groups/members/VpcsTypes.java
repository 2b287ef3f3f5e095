/*
 * Holds the service ID string, equal to the stub's interface identifier.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

public interface VpcsTypes {  //NOSONAR

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members.vpcs";

}
