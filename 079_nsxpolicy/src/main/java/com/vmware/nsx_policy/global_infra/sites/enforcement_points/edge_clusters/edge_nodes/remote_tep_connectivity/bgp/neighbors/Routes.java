/*
 * Client contract for a single read that lists the routes of one BGP neighbor on an edge node,
 * addressed by five string identifiers.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Routes extends Service, RoutesTypes, CompletionStageService {

    /**
     * Query BGP neighbor routes on the Edge Node.
     */
    public GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String policyEdgeNodeId, String neighborId);

    /**
     * Calling get only prepares the request; the call is made when invoke is called on the
     * returned object.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborRouteDetailList> {};
}
