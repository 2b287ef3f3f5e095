package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VpnSessionRemoteMac;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides aggregated view of the mac addresses for a given L2VPN service
 * across all the edge nodes in the enforcement point
 */
public interface RemoteMac extends Service, RemoteMacTypes, CompletionStageService {
    /**
     * Provides aggregated view of the mac addresses for a given L2VPN service
     * across all the edge nodes in the enforcement point
     *
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @param tier1Id Tier-1 id  (required)
     * @param serviceId L2VPN service id  (required)
     * @param sessionId Session id  (required)
     * @return com.vmware.nsx_policy.model.AggregateL2VpnSessionRemoteMac
     */
    public GetInvocation get(String orgId,
                             String projectId,
                             String tier1Id,
                             String serviceId,
                             String sessionId);

    /**
     * Besides the enforcement point, a segment path can be set. It is sent as the segment_path
     * query parameter, and both parameters may be omitted.
     */
    public interface GetInvocation extends Invocable<AggregateL2VpnSessionRemoteMac> {
        /** 
         * The enforcement point name or path. 
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        /** 
         * Lswitch ID. 
         */
        public GetInvocation segmentPath(String segmentPath);
    }
}
