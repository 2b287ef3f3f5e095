package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

/**
 * Paged variant of Aggregated. It takes the same required draftId, plus optional requestId and
 * rootPath set on the invocation before invoke, and returns
 * PolicyDraftPaginatedAggregatedConfigurationResult instead of Infra.
 */
public interface AggregatedWithPagination extends com.vmware.vapi.bindings.Service, AggregatedWithPaginationTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Returns the aggregated changes of a gateway-policy draft, page by page.
     *
     * @param draftId Identifier of the gateway-policy draft. (required)
     * @return com.vmware.nsx_policy.model.PolicyDraftPaginatedAggregatedConfigurationResult
     */
    public GetInvocation get(java.lang.String draftId);

    /**
     * @see #get(java.lang.String)
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyDraftPaginatedAggregatedConfigurationResult> { 
        /**
         * @param requestId Optional request identifier.
         * @return The GetInvocation instance
         */
        public GetInvocation requestId(String requestId);
        /**
         * @param rootPath Optional root path.
         * @return The GetInvocation instance
         */
        public GetInvocation rootPath(String rootPath);
    }
}
