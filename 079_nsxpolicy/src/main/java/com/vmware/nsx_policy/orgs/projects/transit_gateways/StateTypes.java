package com.vmware.nsx_policy.orgs.projects.transit_gateways;

/**
 * Constants for the State service.
 */
public interface StateTypes {

	/**
	 * Constant representing the value for source "realtime".
	 */
	public final static String GET_SOURCE_REALTIME = "realtime";
	
	/**
	 * Constant representing the value for source "cached".
	 */
	public final static String GET_SOURCE_CACHED = "cached";
	

	/**
	 * The fully qualified name of the service.
	 */
	public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.state";

}
