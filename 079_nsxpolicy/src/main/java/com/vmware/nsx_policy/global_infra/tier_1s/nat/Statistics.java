/*
 * Declares the client contract for listing NAT statistics of a global-infra Tier-1 gateway. list
 * takes the Tier-1 id and returns a ListInvocation whose optional setters each return a
 * ListInvocation, so calls can be chained before invoke.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.nat;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * NAT statistics service of a global-infra Tier-1 gateway.
 */
public interface Statistics extends  Service , StatisticsTypes, CompletionStageService  {

    public ListInvocation list( String tier1Id);

    /**
     * The result type given to Invocable is the type that invoke completes with.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyNatRuleStatisticsPerLogicalRouterListResult> {
        ListInvocation cursor( String cursor);
        ListInvocation enforcementPointPath( String enforcementPointPath);
        ListInvocation includeMarkForDeleteObjects( Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields( String includedFields);
        ListInvocation pageSize( Long pageSize);
        ListInvocation sortAscending( Boolean sortAscending);
        ListInvocation sortBy( String sortBy);
    }

}
