/*
 * Holds the service identifier string that VpcSecurityProfilesStub also uses.
 */
package com.vmware.nsx_policy.orgs.projects;

public interface VpcSecurityProfilesTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpc_security_profiles";
}
