/*
 * Holds the service identifier string the connection-test stub wraps into its InterfaceIdentifier.
 */
package com.vmware.nsx.trust_management.oidc_uris.action;

public interface TestVidbOidcEndpointConnectionTypes {

	public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.oidc_uris.action.test_vidb_oidc_endpoint_connection";
}
