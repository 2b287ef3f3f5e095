package com.vmware.nsx_policy.global_infra.domains;

/**
 * The interface definition of the SecurityPolicies service.
 */
public interface SecurityPolicies extends com.vmware.vapi.bindings.Service, SecurityPoliciesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Returns information about a security policy.
     *
     * @param domainId Domain ID (required)
     * @param securityPolicyId Security Policy ID (required)
     * @return invocation that fetches the com.vmware.nsx_policy.model.SecurityPolicy
     */
    GetInvocation get(String domainId, String securityPolicyId);
    /**
     * Returns paginated list of security policies.
     *
     * @param domainId Domain ID (required)
     * @return invocation that fetches the com.vmware.nsx_policy.model.SecurityPolicyListResult
     */
    ListInvocation list(String domainId);

    /**
     * Interface to simplify invoking the method {@link #get(String,String)} on the
     * service.
     */
    public interface GetInvocation  extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SecurityPolicy> {
    }
    /**
     * Interface to simplify invoking the method {@link #list(String)} on the
     * service.
     */
    public interface ListInvocation  extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SecurityPolicyListResult> {
        /**
         * Each setter adds one optional query parameter and returns the same invocation, so they
         * can be chained. Nothing is sent until invoke.
         */
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includeRuleCount(Boolean includeRuleCount);
        public ListInvocation includedFields(String includedFields);
        /**
         * page_size is declared as an optional integer field in SecurityPoliciesDefinitions, hence
         * a Long here.
         */
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
}
