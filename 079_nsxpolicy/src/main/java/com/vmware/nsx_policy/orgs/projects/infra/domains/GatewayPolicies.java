package com.vmware.nsx_policy.orgs.projects.infra.domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface GatewayPolicies extends Service, GatewayPoliciesTypes, CompletionStageService {

    /**
     * The ids go from org to project to domain to policy. Nothing is sent until the returned
     * invocation is invoked.
     */
    DeleteInvocation delete(String orgId, String projectId, String domainId, String gatewayPolicyId);

    GetInvocation get(String orgId, String projectId, String domainId, String gatewayPolicyId);

    ListInvocation list(String orgId, String projectId, String domainId);

    /**
     * Patch yields Void, while revise and update yield the resulting GatewayPolicy. Callers
     * needing the stored result must use one of those two.
     */
    PatchInvocation patch(String orgId, String projectId, String domainId, String gatewayPolicyId, com.vmware.nsx_policy.model.GatewayPolicy gatewayPolicy);

    ReviseInvocation revise(String orgId, String projectId, String domainId, String gatewayPolicyId, com.vmware.nsx_policy.model.GatewayPolicy gatewayPolicy);

    UpdateInvocation update(String orgId, String projectId, String domainId, String gatewayPolicyId, com.vmware.nsx_policy.model.GatewayPolicy gatewayPolicy);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayPolicy> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayPolicyListResult> {
        /**
         * Each setter returns the invocation, so calls can be chained. Every one of them maps to
         * an OptionalType field of the list input.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includeRuleCount(Boolean includeRuleCount);
        ListInvocation includedFields(String includedFields);
        /**
         * Takes a Long, but the matching page_size field in the definitions is declared as an
         * IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface ReviseInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayPolicy> {
        /**
         * These two optional settings are all that revise adds over update. Both are plain
         * strings.
         */
        ReviseInvocation anchorPath(String anchorPath);
        ReviseInvocation operation(String operation);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayPolicy> {
    }
}
