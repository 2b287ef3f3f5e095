package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.IdsSecurityPolicy;
import com.vmware.nsx_policy.model.IdsSecurityPolicyListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * IDPS security policies of a domain
 */
public interface IntrusionServicePolicies extends Service, IntrusionServicePoliciesTypes,CompletionStageService {


    /**
     * Delete an IDPS security policy
     *
     * @param domainId Domain ID (required)
     * @param policyId IDPS Security Policy ID (required)
     * @return void
     */
    IntrusionServicePolicies.DeleteInvocation delete(java.lang.String domainId, java.lang.String policyId);

    /**
     * Retrieve an IDPS security policy
     *
     * @param domainId Domain ID (required)
     * @param policyId IDPS Security Policy ID (required)
     * @return com.vmware.nsx_policy.model.IdsSecurityPolicy
     */
    IntrusionServicePolicies.GetInvocation get(java.lang.String domainId, java.lang.String policyId);

    /**
     * List the IDPS security policies of a domain
     *
     * @param domainId Domain ID (required)
     * @return com.vmware.nsx_policy.model.IdsSecurityPolicyListResult
     */
    IntrusionServicePolicies.ListInvocation list(java.lang.String domainId);

    /**
     * Patch an IDPS security policy
     *
     * @param domainId Domain ID (required)
     * @param policyId IDPS Security Policy ID (required)
     * @param idsSecurityPolicy  (required)
     * @return void
     */
    IntrusionServicePolicies.PatchInvocation patch(java.lang.String domainId, java.lang.String policyId, IdsSecurityPolicy idsSecurityPolicy);

    /**
     * Revise the security policy.
     *
     * @param domainId Security domain ID (required)
     * @param policyId Security policy ID (required)
     * @param idsSecurityPolicy  (required)
     * @return com.vmware.nsx_policy.model.IdsSecurityPolicy
     */
    IntrusionServicePolicies.ReviseInvocation revise(java.lang.String domainId, java.lang.String policyId, IdsSecurityPolicy idsSecurityPolicy);

    /**
     * Update an IDPS security policy
     *
     * @param domainId Domain ID (required)
     * @param policyId IDPS Security Policy ID (required)
     * @param idsSecurityPolicy  (required)
     * @return com.vmware.nsx_policy.model.IdsSecurityPolicy
     */
    IntrusionServicePolicies.UpdateInvocation update(java.lang.String domainId, java.lang.String policyId, IdsSecurityPolicy idsSecurityPolicy);

    /**
     * Delete and patch are Invocable<Void>. Their future carries no value, only completion or
     * failure.
     */
    interface DeleteInvocation extends Invocable<Void> {}
    interface GetInvocation extends Invocable<IdsSecurityPolicy> {}
    /**
     * Every list parameter other than domainId is optional and set on this object before invoke.
     * Each setter returns the same ListInvocation, so calls can be chained.
     */
    interface ListInvocation extends Invocable<IdsSecurityPolicyListResult> {

        /**
         * Set the value of the input parameter cursor.
         *
         * @param cursor New value of the parameter
         * @return The ListInvocation instance
         */
        IntrusionServicePolicies.ListInvocation cursor(String cursor);
        /**
         * Set the value of the input parameter include_mark_for_delete_objects.
         *
         * @param includeMarkForDeleteObjects New value of the parameter
         * @return The ListInvocation instance
         */
        IntrusionServicePolicies.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Set the value of the input parameter include_rule_count.
         *
         * @param includeRuleCount New value of the parameter
         * @return The ListInvocation instance
         */
        IntrusionServicePolicies.ListInvocation includeRuleCount(Boolean includeRuleCount);
        /**
         * Set the value of the input parameter included_fields.
         *
         * @param includedFields New value of the parameter
         * @return The ListInvocation instance
         */
        IntrusionServicePolicies.ListInvocation includedFields(String includedFields);
        /**
         * Set the value of the input parameter page_size.
         *
         * @param pageSize New value of the parameter
         * @return The ListInvocation instance
         */
        IntrusionServicePolicies.ListInvocation pageSize(Long pageSize);
        /**
         * Set the value of the input parameter sort_ascending.
         *
         * @param sortAscending New value of the parameter
         * @return The ListInvocation instance
         */
        IntrusionServicePolicies.ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Set the value of the input parameter sort_by.
         *
         * Field by which records are sorted
         *
         * @param sortBy New value of the parameter
         * @return The ListInvocation instance
         */
        IntrusionServicePolicies.ListInvocation sortBy(String sortBy);
    }
    /**
     * Patch yields no value, whereas update and revise yield the resulting IdsSecurityPolicy.
     */
    interface PatchInvocation extends Invocable<Void> {}
    /**
     * anchor_path and operation are optional inputs to revise. They are set on this invocation
     * before invoke, next to the required domain, policy and body passed to revise.
     */
    interface ReviseInvocation extends Invocable<IdsSecurityPolicy> {

        /**
         * Set the value of the input parameter anchor_path.
         *
         * @param anchorPath New value of the parameter
         * @return The ReviseInvocation instance
         */
        IntrusionServicePolicies.ReviseInvocation anchorPath(String anchorPath);
        /**
         * Set the value of the input parameter operation.
         *
         * @param operation New value of the parameter
         * @return The ReviseInvocation instance
         */
        IntrusionServicePolicies.ReviseInvocation operation(String operation);
    }
    /**
     * Update takes no optional inputs. All of its parameters are given when update is called.
     */
    interface UpdateInvocation extends Invocable<IdsSecurityPolicy> {}
}
