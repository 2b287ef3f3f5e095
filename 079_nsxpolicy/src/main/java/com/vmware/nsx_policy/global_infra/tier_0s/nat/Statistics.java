/*
 * Declares the client call for NAT statistics of one tier-0. list takes only the tier-0 id and
 * returns a builder whose optional setters, including an enforcement point path, shape the query
 * before invoke.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.nat;

import com.vmware.nsx_policy.model.PolicyNatRuleStatisticsPerLogicalRouterListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Statistics extends Service ,StatisticsTypes,CompletionStageService {
public ListInvocation list(
String tier0Id
);

/**
 * Setters return the same invocation so options chain.
 */
public interface ListInvocation extends Invocable<PolicyNatRuleStatisticsPerLogicalRouterListResult> {
public ListInvocation cursor(String cursor);
public ListInvocation enforcementPointPath(String enforcementPointPath);
public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
public ListInvocation includedFields(String includedFields);
public ListInvocation pageSize(Long pageSize);
public ListInvocation sortAscending(Boolean sortAscending);
public ListInvocation sortBy(String sortBy);
}

}
