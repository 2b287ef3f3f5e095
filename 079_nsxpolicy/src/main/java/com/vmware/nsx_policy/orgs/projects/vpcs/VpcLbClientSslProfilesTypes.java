/*
 * Declares the fully qualified service id constant for the VPC LB client SSL profile service.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

public interface VpcLbClientSslProfilesTypes {
  /**
   * Fully qualified service ID
   */
  public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lb_client_ssl_profiles";
}
