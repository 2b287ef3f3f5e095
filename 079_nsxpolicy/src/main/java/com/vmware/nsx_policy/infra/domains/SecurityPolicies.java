/*
 * Client-facing contract for the security policies of a domain. Each operation takes the domain
 * id, plus the policy id and body where needed, and returns an invocation object whose Invocable
 * type gives the result. Optional inputs are set by chained setters on that object before it is
 * invoked.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.SecurityPolicy;
import com.vmware.nsx_policy.model.SecurityPolicyListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations on the security policies of a domain.
 */
public interface SecurityPolicies extends Service, SecurityPoliciesTypes, CompletionStageService {

    /**
     * Delete security policy
     */
    public DeleteInvocation delete(String domainId, String securityPolicyId);


    /**
     * Read security policy
     */
    public GetInvocation get(String domainId, String securityPolicyId);


    /**
     * List all security policies under this domain.
     */
    public ListInvocation list(String domainId);


    /**
     * Patch a security policy.
     */
    public PatchInvocation patch(String domainId, String securityPolicyId, SecurityPolicy securityPolicy);


    /**
     * Revise a security policy.
     */
    public ReviseInvocation revise(String domainId, String securityPolicyId, SecurityPolicy securityPolicy);


    /**
     * Update a security policy.
     */
    public UpdateInvocation update(String domainId, String securityPolicyId, SecurityPolicy securityPolicy);




    public interface DeleteInvocation extends Invocable<Void> {
        
    }
    
    public interface GetInvocation extends Invocable<SecurityPolicy> {
        
    }
    
    /**
     * Setters return the same ListInvocation so optional fields chain before invoke; the result is
     * a SecurityPolicyListResult.
     */
    public interface ListInvocation extends Invocable<SecurityPolicyListResult> {
        ListInvocation cursor(String cursor);
        
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        
        ListInvocation includeRuleCount(Boolean includeRuleCount);
        
        ListInvocation includedFields(String includedFields);
        
        ListInvocation pageSize(Long pageSize);
        
        ListInvocation sortAscending(Boolean sortAscending);
        
        ListInvocation sortBy(String sortBy);
        
    }
    
    /**
     * Patch resolves to Void, while revise and update resolve to a SecurityPolicy.
     */
    public interface PatchInvocation extends Invocable<Void> {
        
    }
    
    /**
     * Only revise takes anchorPath and operation, both set through chained setters.
     */
    public interface ReviseInvocation extends Invocable<SecurityPolicy> {
        ReviseInvocation anchorPath(String anchorPath);
        
        ReviseInvocation operation(String operation);
        
    }
    
    public interface UpdateInvocation extends Invocable<SecurityPolicy> {
        
    }
    
}
