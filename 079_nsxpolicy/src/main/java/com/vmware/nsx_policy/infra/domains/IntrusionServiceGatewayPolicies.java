package com.vmware.nsx_policy.infra.domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface IntrusionServiceGatewayPolicies extends Service, IntrusionServiceGatewayPoliciesTypes, CompletionStageService {

    DeleteInvocation delete(String domainId, String policyId);

    GetInvocation get(String domainId, String policyId);

    ListInvocation list(String domainId);

    /**
     * patch yields Invocable<Void>, while revise and update give back an IdsGatewayPolicy.
     * IntrusionServiceGatewayPoliciesDefinitions sets matching output types, so the two must
     * change together.
     */
    PatchInvocation patch(String domainId, String policyId, com.vmware.nsx_policy.model.IdsGatewayPolicy idsGatewayPolicy);

    ReviseInvocation revise(String domainId, String policyId, com.vmware.nsx_policy.model.IdsGatewayPolicy idsGatewayPolicy);

    UpdateInvocation update(String domainId, String policyId, com.vmware.nsx_policy.model.IdsGatewayPolicy idsGatewayPolicy);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IdsGatewayPolicy> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IdsGatewayPolicyListResult> {
        /**
         * These are the optional query settings. Each returns a ListInvocation so calls can be
         * chained, and each may be skipped.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includeRuleCount(Boolean includeRuleCount);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface ReviseInvocation extends Invocable<com.vmware.nsx_policy.model.IdsGatewayPolicy> {
        /**
         * Both settings are optional. They match anchor_path and operation in the revise input
         * struct.
         */
        ReviseInvocation anchorPath(String anchorPath);
        ReviseInvocation operation(String operation);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.IdsGatewayPolicy> {
    }
}
