package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VPNSessionStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides aggregated status of the given session across all edge nodes in the
 * enforcement point
 */
public interface DetailedStatus extends Service, DetailedStatusTypes, CompletionStageService {
    /**
     * Provides aggregated status of the given session across all edge nodes in
     * the enforcement point
     *
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @param tier1Id Tier-1 id  (required)
     * @param serviceId L2Vpn id  (required)
     * @param sessionId Session id  (required)
     * @return com.vmware.nsx_policy.model.AggregateL2VPNSessionStatus
     */
    public GetInvocation get(String orgId,
                             String projectId,
                             String tier1Id,
                             String serviceId,
                             String sessionId);

    /**
     * Builder returned by get. The five ids are fixed when it is created; the optional query
     * parameters are set through these methods before invoke sends the request. Each setter
     * returns the same invocation, so calls can be chained in any order.
     */
    public interface GetInvocation extends Invocable<AggregateL2VPNSessionStatus> {
        /** 
         * The enforcement point name or path. 
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        /** 
         * Source of query (possible values: "cached", "realtime"). 
         */
        public GetInvocation source(String source);
    }
}
