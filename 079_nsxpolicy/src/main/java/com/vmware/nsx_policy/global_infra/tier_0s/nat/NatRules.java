/*
 * Declares client calls for the NAT rules of one NAT section under a tier-0. get fetches one rule
 * by three ids, and list returns a builder whose optional setters add query options before invoke
 * runs the request.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.nat;

import com.vmware.nsx_policy.model.PolicyNatRule;
import com.vmware.nsx_policy.model.PolicyNatRuleListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface NatRules extends Service ,NatRulesTypes,CompletionStageService {
public GetInvocation get(
String tier0Id,
String natId,
String natRuleId
);

public interface GetInvocation extends Invocable<PolicyNatRule> {}

public ListInvocation list(
String tier0Id,
String natId
);

/**
 * Every setter returns the invocation itself, so options chain, for example list(t0,
 * n1).pageSize(50L).invoke().
 */
public interface ListInvocation extends Invocable<PolicyNatRuleListResult> {
public ListInvocation cursor(String cursor);
public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
public ListInvocation includedFields(String includedFields);
public ListInvocation pageSize(Long pageSize);
public ListInvocation sortAscending(Boolean sortAscending);
public ListInvocation sortBy(String sortBy);
}

}
