package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

import com.vmware.nsx_policy.model.NodeInterfaceNeighborProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Discovered Neighbor for all the uplinks
 */
public interface TopologyDiscovery extends Service, TopologyDiscoveryTypes, CompletionStageService{

    /**
     * Discovered Neighbor for all the uplinks
     *
     * @param siteId Site ID
     * @param enforcementPointId Enforcement Point ID
     * @param nodeId Transport Node ID
     * @return invocation yielding com.vmware.nsx_policy.model.NodeInterfaceNeighborProperties
     */
    GetInvocation get(String siteId, String enforcementPointId, String nodeId);

    /**
     * Interface for performing invocations
     */
    public interface GetInvocation extends Invocable<NodeInterfaceNeighborProperties> {

    }

}
