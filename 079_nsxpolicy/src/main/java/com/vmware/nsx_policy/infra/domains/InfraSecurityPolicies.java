package com.vmware.nsx_policy.infra.domains;

/**
 * Interface definition for the <i>com.vmware.nsx_policy.infra.domains.infra_security_policies</i> endpoint.
 */
public interface InfraSecurityPolicies
 extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.infra.domains.InfraSecurityPoliciesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * The method is for<i>com.vmware.nsx_policy.infra.domains.infra_security_policies</i>
     * endpoint. Delete security policy
     *
     * @param domainId Domain id (required)
     * @param securityPolicyId Security policy id (required)
     */
    public DeleteInvocation delete(String domainId,
        String securityPolicyId);

    /**
     * An interface representing InfraSecurityPolicies delete
     * operation.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * The method is for<i>com.vmware.nsx_policy.infra.domains.infra_security_policies</i>
     * endpoint. Read security policy
     *
     * @param domainId Domain id (required)
     * @param securityPolicyId Security policy id (required)
     */
    public GetInvocation get(String domainId,
        String securityPolicyId);

    /**
     * An interface representing InfraSecurityPolicies get
     * operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.InfraSecurityPolicy> {
    }

    /**
     * The method is for<i>com.vmware.nsx_policy.infra.domains.infra_security_policies</i>
     * endpoint. List Security policies for a domain
     *
     * @param domainId Domain id (required)
     */
    public ListInvocation list(String domainId);

    /**
     * An interface representing InfraSecurityPolicies list operation.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SecurityPolicyListResult> {

        /**
         * Set the value of <code>cursor</code> parameter for list call.
         * @param cursor Cursor used to fetch next page of results. Cursor obtained from previous response.
         * @return The method call object with specified value of parameter.
         */
        public ListInvocation cursor(java.lang.String cursor);

        /**
         * Set the value of <code>includeMarkForDeleteObjects</code> parameter for list call.
         * @param includeMarkForDeleteObjects Populated resource marked_for_delete = true (optional)
         * @return The method call object with specified value of parameter.
         */
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

        /**
         * Set the value of <code>includeRuleCount</code> parameter for list call.
         * @param includeRuleCount Include the rule count (optional)
         * @return The method call object with specified value of parameter.
         */
        public ListInvocation includeRuleCount(java.lang.Boolean includeRuleCount);

        /**
         * Set the value of <code>includedFields</code> parameter for list call.
         * @param includedFields Comma separated list of fields that should be included in query result, applies to GET response
         * @return The method call object with specified value of parameter.
         */
        public ListInvocation includedFields(java.lang.String includedFields);

        /**
         * Set the value of <code>pageSize</code> parameter for list call.
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return The method call object with specified value of parameter.
         */
        public ListInvocation pageSize(java.lang.Long pageSize);

        /**
         * Set the value of <code>sortAscending</code> parameter for list call.
         * @param sortAscending If true, results are sorted in ascending order (optional)
         * @return The method call object with specified value of parameter.
         */
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);

        /**
         * Set the value of <code>sortBy</code> parameter for list call.
         * @param sortBy Field by which records are sorted (optional)
         * @return The method call object with specified value of parameter.
         */
        public ListInvocation sortBy(java.lang.String sortBy);
    }

    /**
     * The method is for<i>com.vmware.nsx_policy.infra.domains.infra_security_policies</i>
     * endpoint. Patch Security policy
     *
     * @param domainId Domain id (required)
     * @param securityPolicyId Security policy id (required)
     * @param infraSecurityPolicy  (required)
     */
    public PatchInvocation patch(String domainId,
        String securityPolicyId,
        com.vmware.nsx_policy.model.InfraSecurityPolicy infraSecurityPolicy);

    /**
     * An interface representing InfraSecurityPolicies patch
     * operation.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * The method is for<i>com.vmware.nsx_policy.infra.domains.infra_security_policies</i>
     * endpoint. Create or Update security policy to a domain
     *
     * @param domainId Domain id (required)
     * @param securityPolicyId Security policy id (required)
     * @param infraSecurityPolicy  (required)
     */
    public UpdateInvocation update(String domainId,
        String securityPolicyId,
        com.vmware.nsx_policy.model.InfraSecurityPolicy infraSecurityPolicy);

    /**
     * An interface representing InfraSecurityPolicies update
     * operation.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.InfraSecurityPolicy> {
    }

}
