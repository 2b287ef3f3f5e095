package com.vmware.nsx_policy.orgs.projects.infra;

/**
 * Service interface for the QOS real time Ethernet profiles of a project.
 */
public interface RealTimeEthProfiles extends com.vmware.vapi.bindings.Service,com.vmware.nsx_policy.orgs.projects.infra.RealTimeEthProfilesTypes,com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Return the specified QOS real time Ethernet profile.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param realTimeEthProfileId  (required)
     * @return {@link GetInvocation} that is used to invoke get
     */
    public GetInvocation get(java.lang.String orgId, java.lang.String projectId,
                   java.lang.String realTimeEthProfileId);

    /**
     * Get takes no optional parameters, so invoke can be called directly on the result of get.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.RealTimeEthProfile> {
    }

    /**
     * Return a list of QOS real time Ethernet profiles under a project.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @return {@link ListInvocation} that is used to invoke list
     */
    public ListInvocation list(java.lang.String orgId, java.lang.String projectId);

    /**
     * Every setter returns the same invocation so optional list parameters can be chained before
     * invoke.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.RealTimeEthProfileListResult> {
        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page)
         *
         * @param cursor  (optional)
         * @return ListInvocation instance
         */
        ListInvocation cursor(java.lang.String cursor);
        /**
        * Comma separated list of fields that should be included in query result
        *
        * @param includedFields  (optional)
        * @return ListInvocation instance
        */
        ListInvocation includedFields(java.lang.String includedFields);
        /**
        * Maximum number of results to return in this page
        *
        * @param pageSize  (optional)
        * @return ListInvocation instance
        */
        ListInvocation pageSize(java.lang.Long pageSize);
        /**
        * Boolean flag to indicate whether sort should be performed in ascending
        * order
        *
        * @param sortAscending  (optional)
        * @return ListInvocation instance
        */
        ListInvocation sortAscending(java.lang.Boolean sortAscending);
        /**
        * Field by which records are sorted
        *
        * @param sortBy  (optional)
        * @return ListInvocation instance
        */
        ListInvocation sortBy(java.lang.String sortBy);
    }

    /**
     * Patch a QOS real time Ethernet profile with the specified profile.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param realTimeEthProfileId  (required)
     * @param realTimeEthProfile  (required)
     * @return {@link PatchInvocation} that is used to invoke patch
     */
    public PatchInvocation patch(java.lang.String orgId, java.lang.String projectId,
                   java.lang.String realTimeEthProfileId, com.vmware.nsx_policy.model.RealTimeEthProfile realTimeEthProfile);

    /**
     * Patch completes with no value; use get or update to read the stored profile.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * Update a QOS real time Ethernet profile with the specified profile.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param realTimeEthProfileId  (required)
     * @param realTimeEthProfile  (required)
     * @return {@link UpdateInvocation} that is used to invoke update
     */
    public UpdateInvocation update(java.lang.String orgId, java.lang.String projectId,
                   java.lang.String realTimeEthProfileId, com.vmware.nsx_policy.model.RealTimeEthProfile realTimeEthProfile);

    /**
     * Update completes with the profile as returned by the service.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.RealTimeEthProfile> {
    }

    /**
     * Delete the specified QOS real time Ethernet profile.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param realTimeEthProfileId  (required)
     * @return {@link DeleteInvocation} that is used to invoke delete
     */
    public DeleteInvocation delete(java.lang.String orgId, java.lang.String projectId,
                   java.lang.String realTimeEthProfileId);

    /**
     * Delete completes with no value, and this interface declares no optional parameters.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }
}
