/*
 * Declares the identifier string naming the VPC app-profile service.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

public interface VpcLbAppProfilesTypes {
    
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lb_app_profiles";
}
