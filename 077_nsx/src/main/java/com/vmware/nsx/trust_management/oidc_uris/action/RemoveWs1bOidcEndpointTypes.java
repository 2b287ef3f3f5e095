/*
 * Holds the service identifier string the remove stub wraps into its InterfaceIdentifier.
 */
package com.vmware.nsx.trust_management.oidc_uris.action;

public interface RemoveWs1bOidcEndpointTypes {

	public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.oidc_uris.action.remove_ws1b_oidc_endpoint";
}
