package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Trigger Tier0 Gateway Failover.
 */
public interface Failover extends Service, FailoverTypes
, com.vmware.vapi.internal.bindings.CompletionStageService{

    /**
     * Trigger Tier0 Gateway Failover.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param tier0Id  (required)
     * @param gatewayFailoverRequestParameters  (required)
     */
    CreateInvocation create(
        String orgId,
        String projectId,
        String tier0Id,
        com.vmware.nsx_policy.model.GatewayFailoverRequestParameters gatewayFailoverRequestParameters);

    /**
     * Invocation for {@link com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions.Failover#create}.
     */
    interface CreateInvocation extends Invocable<Void>{
    }

}
