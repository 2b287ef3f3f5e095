package com.vmware.nsx_policy.global_infra.context_profiles.custom_attributes;

import com.vmware.vapi.bindings.Invocable;

/**
 * Service for the custom-attributes/default path. Call shapes are defined in DefaultDefinitions.
 */
public interface Default extends com.vmware.vapi.bindings.Service,DefaultTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Invocable<Void>, since create returns no value.
     */
    public static interface CreateInvocation extends Invocable<Void> { }
    /**
     * Create new context profile default with custom attributes
     *
     * @param policyCustomAttributes  (required)
     * @param action  (required)
     * @return Builder
     */
    public CreateInvocation create(
            final com.vmware.nsx_policy.model.PolicyCustomAttributes policyCustomAttributes,
            final String action);

    /**
     * Each setter returns the invocation so options can be chained. Every option is optional in
     * __listInput, so list() may be invoked with none set.
     */
    public static interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyContextProfileListResult> {

        public ListInvocation attributeKey(final String attributeKey);

        public ListInvocation attributeSource(final String attributeSource);

        public ListInvocation cursor(final String cursor);

        public ListInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(final String includedFields);

        /**
         * Takes a Long, while the wire type in __listInput is IntegerType.
         */
        public ListInvocation pageSize(final Long pageSize);

        public ListInvocation sortAscending(final Boolean sortAscending);

        public ListInvocation sortBy(final String sortBy);

    }
    /**
     * Paginated list of all context profiles attributes
     *
     * @return Builder
     */
    public ListInvocation list();

    public static interface PatchInvocation extends Invocable<Void> { }
    /**
     * Update context profile default by custom attributes
     *
     * @param policyCustomAttributes  (required)
     * @return Builder
     */
    public PatchInvocation patch(
            final com.vmware.nsx_policy.model.PolicyCustomAttributes policyCustomAttributes);

}
