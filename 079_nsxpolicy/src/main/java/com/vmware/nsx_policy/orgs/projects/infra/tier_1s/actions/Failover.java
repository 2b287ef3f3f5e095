/*
 * Declares the client side of a tier-1 gateway failover call. create takes the org, project and
 * gateway ids plus a request-parameters struct, and returns an invocation whose result type is
 * Void.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.actions;

import com.vmware.nsx_policy.model.GatewayFailoverRequestParameters;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Triggers a failover action on a tier-1 gateway.
 * 
 */
public interface Failover extends Service , FailoverTypes, CompletionStageService {


    public interface CreateInvocation extends Invocable<Void> {
    }

    public CreateInvocation create(
            String orgId, String projectId, String tier1Id,
            GatewayFailoverRequestParameters gatewayFailoverRequestParameters);

}
