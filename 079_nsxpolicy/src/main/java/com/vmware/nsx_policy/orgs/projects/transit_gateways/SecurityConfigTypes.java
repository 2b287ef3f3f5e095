package com.vmware.nsx_policy.orgs.projects.transit_gateways;

/**
 * Constants for the SecurityConfig service.
 */
public interface SecurityConfigTypes {

	/**
	 * Constant representing the value for feature "GFW".
	 */
	public final static String GET_FEATURE_GFW = "GFW";
	


	/**
	 * The fully qualified name of the service.
	 */
	public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.security_config";

}
