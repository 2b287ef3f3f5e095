/*
 * Declares the client contract for infra-level firewall rules of a security policy in a domain.
 * delete, get, patch and update address one rule by three identifiers, and list uses only the two
 * parent identifiers. Each method returns an Invocable typed by its result.
 */
package com.vmware.nsx_policy.infra.domains.infra_security_policies;

import com.vmware.nsx_policy.model.InfraSecurityRule;
import com.vmware.nsx_policy.model.RuleListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>
 * To create, list, update or delete infra level Firewall rule of a security
 * policy.
 * </p>
 */
public interface Rules extends Service, RulesTypes, CompletionStageService {
    DeleteInvocation delete(
            String domainId,
            String infraSecurityPolicyId,
            String ruleId
    );
    GetInvocation get(
            String domainId,
            String infraSecurityPolicyId,
            String ruleId
    );
    ListInvocation list(
            String domainId,
            String infraSecurityPolicyId
    );
    /**
     * Patch and update take the same four arguments; RulesDefinitions registers the rule object as
     * the request body for both.
     */
    PatchInvocation patch(
            String domainId,
            String infraSecurityPolicyId,
            String ruleId,
            InfraSecurityRule infraSecurityRule
    );
    UpdateInvocation update(
            String domainId,
            String infraSecurityPolicyId,
            String ruleId,
            InfraSecurityRule infraSecurityRule
    );
    /**
     * Typed Void, so completing a delete yields no result value; patch is typed the same way.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }
    interface GetInvocation extends Invocable<InfraSecurityRule> {
    }
    /**
     * Only the list invocation has optional setters, and each returns a ListInvocation so filters
     * can be chained.
     */
    interface ListInvocation extends Invocable<RuleListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
    interface PatchInvocation extends Invocable<Void> {
    }
    interface UpdateInvocation extends Invocable<InfraSecurityRule> {
    }
}
