package com.vmware.nsx_policy.infra.domains.security_policies;

/**
 * Operations on the rules of a security policy.
 */
public interface Rules extends com.vmware.vapi.bindings.Service, RulesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * revise invocation
     */
    public interface ReviseInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.Rule> {

        /**
         * @param anchorPath Path of the object relative to which the revised object is placed.
         * @return The invocation descriptor of the service interface method.
         */
        public Rules.ReviseInvocation anchorPath(String anchorPath);

        /**
         * @param operation Operation to perform for the revision.
         * @return The invocation descriptor of the service interface method.
         */
        public Rules.ReviseInvocation operation(String operation);
    }


    /**
     * @param domainId Domain ID
     * @param securityPolicyId Security Policy ID
     * @param ruleId Rule ID
     * @return The invocation descriptor of the service interface method.
     */
    public ReviseInvocation revise(String domainId, String securityPolicyId, String ruleId, com.vmware.nsx_policy.model.Rule rule);


    /**
     * delete invocation
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }


    /**
     * @param domainId Domain ID
     * @param securityPolicyId Security Policy ID
     * @param ruleId Rule ID
     */
    public DeleteInvocation delete(String domainId, String securityPolicyId, String ruleId);


    /**
     * get invocation
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.Rule> {

    }


    /**
     * @param domainId Domain ID
     * @param securityPolicyId Security Policy ID
     * @param ruleId Rule ID
     */
    public GetInvocation get(String domainId, String securityPolicyId, String ruleId);


    /**
     * list invocation
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.RuleListResult> {

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page).
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma separated list of fields that should be included in query result.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page.
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending Whether records are sorted in ascending order.
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted.
         */
        public ListInvocation sortBy(String sortBy);
    }


    /**
     * @param domainId Domain ID
     * @param securityPolicyId Security Policy ID
     */
    public ListInvocation list(String domainId, String securityPolicyId);


    /**
     * patch invocation
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }


    /**
     * @param domainId Domain ID
     * @param securityPolicyId Security Policy ID
     * @param ruleId Rule ID
     */
    public PatchInvocation patch(String domainId, String securityPolicyId, String ruleId, com.vmware.nsx_policy.model.Rule rule);


    /**
     * update invocation
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.Rule> {

    }


    /**
     * @param domainId Domain ID
     * @param securityPolicyId Security Policy ID
     * @param ruleId Rule ID
     */
    public UpdateInvocation update(String domainId, String securityPolicyId, String ruleId, com.vmware.nsx_policy.model.Rule rule);

}
