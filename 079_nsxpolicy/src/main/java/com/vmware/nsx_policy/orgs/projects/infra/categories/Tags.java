package com.vmware.nsx_policy.orgs.projects.infra.categories;

/**
 * The {@link com.vmware.vapi.bindings.Service} interface for the
 * {@link com.vmware.nsx_policy.orgs.projects.infra.categories.tags} package.
 */
public interface Tags extends com.vmware.vapi.bindings.Service,
                                TagsTypes,
                                com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * Read Tag
     * <p>
     * The return value of this API is a Tag.
     *
     * @param orgId ID of org (required)
     * @param projectId ID of project (required)
     * @param categoryId ID of category (required)
     * @param tagId ID of tag (required)
     * @rest path /policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/categories/{category-id}/tags/{tag-id}
     * @see {@link GetInvocation} This class allows you to create and execute the invocation of the method
     * @see {@link com.vmware.vapi.bindings.CompletionStageFuture} This class represents the future of the method
     */
    GetInvocation get(
            String orgId, String projectId, String categoryId, String tagId);
    /**
     * List Tags
     * <p>
     * This API lists the Tags.
     *
     * @param orgId ID of org (required)
     * @param projectId ID of project (required)
     * @param categoryId ID of category (required)
     * @rest path /policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/categories/{category-id}/tags
     * @see {@link ListInvocation} This class allows you to create and execute the invocation of the method
     * @see {@link com.vmware.vapi.bindings.CompletionStageFuture} This class represents the future of the method
     */
    ListInvocation list(
            String orgId, String projectId, String categoryId);
    /**
     * This class allows you to create and execute the invocation of the method
     * @see Tags#get(String, String, String, String)
     */
    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.TagDetails> { }
    /**
     * This class allows you to create and execute the invocation of the method
     * @see Tags#list(String, String, String)
     */
    interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.TagListResult> { 
        /**
         * Optional query parameters. Each setter adds one field to the invocation's input and
         * returns the same invocation, so calls can be chained before invoke().
         */
        public ListInvocation cursor(String cursor);
        /**
         * Any setter left uncalled leaves its field absent; the input struct types all six as
         * OptionalType.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        /**
         * Stored under "page_size", which the input struct types as IntegerType.
         */
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
    

}
