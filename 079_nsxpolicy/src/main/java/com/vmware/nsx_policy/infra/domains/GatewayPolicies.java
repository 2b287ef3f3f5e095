/*
 * Service contract for gateway policies inside a domain. Delete, get, list, patch, revise and
 * update each return an Invocable that yields its result when run. Path identifiers are passed up
 * front, and optional query values are set through chained setters, which only ListInvocation and
 * ReviseInvocation offer. Delete and patch complete with Void, get, revise and update yield a
 * GatewayPolicy, and list yields a GatewayPolicyListResult.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface GatewayPolicies extends Service, GatewayPoliciesTypes, CompletionStageService {

    public DeleteInvocation delete(
        java.lang.String domainId,
        java.lang.String gatewayPolicyId
    );

        
    public interface DeleteInvocation extends Invocable<Void> {
        
    }

    public GetInvocation get(
        java.lang.String domainId,
        java.lang.String gatewayPolicyId
    );

        
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayPolicy> {
        
    }

    /**
     * Takes only the domain, since it lists every gateway policy under it rather than addressing
     * one.
     */
    public ListInvocation list(
        java.lang.String domainId
    );

        
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayPolicyListResult> {
        
        ListInvocation cursor(java.lang.String cursor);

        
        ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

        
        /**
         * includeRuleCount is an extra list option beyond the cursor, paging, sorting and field
         * options shared with the binding map lists.
         */
        ListInvocation includeRuleCount(java.lang.Boolean includeRuleCount);

        
        ListInvocation includedFields(java.lang.String includedFields);

        
        ListInvocation pageSize(java.lang.Long pageSize);

        
        ListInvocation sortAscending(java.lang.Boolean sortAscending);

        
        ListInvocation sortBy(java.lang.String sortBy);

        
        
    }

    public PatchInvocation patch(
        java.lang.String domainId,
        java.lang.String gatewayPolicyId,
        com.vmware.nsx_policy.model.GatewayPolicy gatewayPolicy
    );

        
    public interface PatchInvocation extends Invocable<Void> {
        
    }

    /**
     * Takes the same three arguments as patch and update, but its invocation can also carry
     * anchorPath and operation values.
     */
    public ReviseInvocation revise(
        java.lang.String domainId,
        java.lang.String gatewayPolicyId,
        com.vmware.nsx_policy.model.GatewayPolicy gatewayPolicy
    );

        
    public interface ReviseInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayPolicy> {
        
        ReviseInvocation anchorPath(java.lang.String anchorPath);

        
        ReviseInvocation operation(java.lang.String operation);

        
    }

    public UpdateInvocation update(
        java.lang.String domainId,
        java.lang.String gatewayPolicyId,
        com.vmware.nsx_policy.model.GatewayPolicy gatewayPolicy
    );

        
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayPolicy> {
        
    }
}
