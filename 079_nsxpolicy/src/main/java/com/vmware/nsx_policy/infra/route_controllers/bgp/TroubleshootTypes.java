/*
 * Holds the service identifier string for the BGP troubleshoot service.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp;

public interface TroubleshootTypes {

public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.route_controllers.bgp.troubleshoot";

}
