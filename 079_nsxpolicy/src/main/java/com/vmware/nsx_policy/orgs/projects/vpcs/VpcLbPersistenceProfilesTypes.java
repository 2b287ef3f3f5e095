/*
 * Holds the service identifier string, identical to the stub's interface identifier.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

public interface VpcLbPersistenceProfilesTypes {

    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lb_persistence_profiles";

}
