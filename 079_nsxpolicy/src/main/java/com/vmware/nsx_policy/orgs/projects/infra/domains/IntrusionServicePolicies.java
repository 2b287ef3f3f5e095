package com.vmware.nsx_policy.orgs.projects.infra.domains;

/**
 * Intrusion Service Policies
 */
public interface IntrusionServicePolicies extends com.vmware.vapi.bindings.Service,
        IntrusionServicePoliciesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * @param orgId  (required)
     * @param projectId  (required)
     * @param domainId  (required)
     * @param policyPolicyId Intrusion Service Security Policy ID (required)
     * @return com.vmware.nsx_policy.model.IdsSecurityPolicy
     */
    GetInvocation get(
            String orgId,
            String projectId,
            String domainId,
            String policyPolicyId
    );

    /**
     * @param orgId  (required)
     * @param projectId  (required)
     * @param domainId  (required)
     * @param policyPolicyId Intrusion Service Security Policy ID (required)
     */
    DeleteInvocation delete(
            String orgId,
            String projectId,
            String domainId,
            String policyPolicyId
    );

    /**
     * Paginated list of all IDS security policies.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param domainId  (required)
     * @return com.vmware.nsx_policy.model.IdsSecurityPolicyListResult
     */
    ListInvocation list(
            String orgId,
            String projectId,
            String domainId
    );

    /**
     * @param orgId  (required)
     * @param projectId  (required)
     * @param domainId  (required)
     * @param policyPolicyId Intrusion Service Security Policy ID (required)
     * @param idsSecurityPolicy  (required)
     */
    PatchInvocation patch(
            String orgId,
            String projectId,
            String domainId,
            String policyPolicyId,
            com.vmware.nsx_policy.model.IdsSecurityPolicy idsSecurityPolicy
    );

    /**
     * @param orgId  (required)
     * @param projectId  (required)
     * @param domainId  (required)
     * @param policyPolicyId Intrusion Service Security Policy ID (required)
     * @param idsSecurityPolicy  (required)
     * @return com.vmware.nsx_policy.model.IdsSecurityPolicy
     */
    UpdateInvocation update(
            String orgId,
            String projectId,
            String domainId,
            String policyPolicyId,
            com.vmware.nsx_policy.model.IdsSecurityPolicy idsSecurityPolicy
    );

    /**
     * @param orgId  (required)
     * @param projectId  (required)
     * @param domainId  (required)
     * @param policyPolicyId Security Policy ID (required)
     * @param idsSecurityPolicy  (required)
     * @return com.vmware.nsx_policy.model.IdsSecurityPolicy
     */
    ReviseInvocation revise(
            String orgId,
            String projectId,
            String domainId,
            String policyPolicyId,
            com.vmware.nsx_policy.model.IdsSecurityPolicy idsSecurityPolicy
    );


    /**
     * The interface that allows invoking the method delete in an asynchronous
     * way.
     */
    interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * The interface that allows invoking the method get in an asynchronous
     * way.
     */
    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.IdsSecurityPolicy> {
    }

    /**
     * The interface that allows invoking the method list in an asynchronous
     * way.
     */
    interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.IdsSecurityPolicyListResult> {

        /**
         * @param cursor Opaque cursor to be used for getting next page of
         *               records (supplied by current result page) (optional)
         *
         * @return The {@link ListInvocation}, for chaining.
         */
        ListInvocation cursor(String cursor);

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked
         *           for deletion in results (optional)
         *
         * @return The {@link ListInvocation}, for chaining.
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includeRuleCount Include field &#39;rule_count&#39; in response
         *           (optional)
         *
         * @return The {@link ListInvocation}, for chaining.
         */
        ListInvocation includeRuleCount(Boolean includeRuleCount);

        /**
         * @param includedFields Comma separated list of fields that should be
         *           included in query result (optional)
         *
         * @return The {@link ListInvocation}, for chaining.
         */
        ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page
         *           (optional)
         *
         * @return The {@link ListInvocation}, for chaining.
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending  (optional)
         *
         * @return The {@link ListInvocation}, for chaining.
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         *
         * @return The {@link ListInvocation}, for chaining.
         */
        ListInvocation sortBy(String sortBy);
    }

    /**
     * The interface that allows invoking the method patch in an asynchronous
     * way.
     */
    interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * The interface that allows invoking the method revise in an asynchronous
     * way.
     */
    interface ReviseInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.IdsSecurityPolicy> {

        /**
         * @param anchorPath  (optional)
         *
         * @return The {@link ReviseInvocation}, for chaining.
         */
        ReviseInvocation anchorPath(String anchorPath);

        /**
         * @param operation  (optional)
         *
         * @return The {@link ReviseInvocation}, for chaining.
         */
        ReviseInvocation operation(String operation);
    }

    /**
     * The interface that allows invoking the method update in an asynchronous
     * way.
     */
    interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.IdsSecurityPolicy> {
    }

}
