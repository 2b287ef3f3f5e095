/*
 * Holds the service id string that RedeployStub also passes as its interface identifier.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

public interface RedeployTypes {



    /**
     * Internal Service ID of the service.
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.redeploy";
}
