package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides aggregated configuration of the given session across all edge nodes
 * in the enforcement point, these configuration fields are read-only and to
 * provide the idea of how the session is configured on the peer endpoint.
 */
public interface PeerConfig extends Service, PeerConfigTypes, CompletionStageService {
    /**
     * Provides aggregated configuration of the given session across all edge
     * nodes in the enforcement point, these configuration fields are read-only
     * and to provide the idea of how the session is configured on the peer
     * endpoint.
     *
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @param tier1Id Tier-1 id  (required)
     * @param serviceId L2VPN service id  (required)
     * @param sessionId Session id  (required)
     * @return com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig
     */
    public GetInvocation get(String orgId,
                             String projectId,
                             String tier1Id,
                             String serviceId,
                             String sessionId);

    /**
     * Only the enforcement point can be set here; unlike DetailedStatus, this operation takes no
     * source parameter.
     */
    public interface GetInvocation extends Invocable<AggregateL2VPNSessionPeerConfig> {
        /** 
         * The enforcement point name or path. 
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
    }
}
