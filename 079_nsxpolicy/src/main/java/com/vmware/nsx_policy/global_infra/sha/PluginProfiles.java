package com.vmware.nsx_policy.global_infra.sha;

/**
 * The class represents plugin-profile in
 * global-infra/sha/plugin-profiles.
 */
public interface PluginProfiles extends com.vmware.vapi.bindings.Service, PluginProfilesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Read plugin profile.
     * @param shaProfileId ShaProfile identifier. (required)
     * @return com.vmware.nsx_policy.model.ShaPluginProfile
     */
    GetInvocation get(String shaProfileId);


    /**
     * List plugin profile.
     * @return ShaPluginProfileListResult
     */
    ListInvocation list();


    /**
     * Builder class for com.vmware.nsx_policy.global_infra.sha.plugin_profiles.get
     * invocation method
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vapi.bindings.Structure> {
    }

    /**
     * Builder class for com.vmware.nsx_policy.global_infra.sha.plugin_profiles.list
     * invocation method
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.ShaPluginProfileListResult> {

        /**
         * @param appliedToGroupPath Applied-to group path to filter by (optional)
         * @return this invocation
         */
        ListInvocation appliedToGroupPath(String appliedToGroupPath);

        /**
         * @param cursor Cursor of the page to fetch, returned by the previous paging call (optional)
         * @return this invocation
         */
        ListInvocation cursor(String cursor);

        /**
         * @param includeMarkForDeleteObjects Whether resources flagged to be deleted are included (optional)
         * @return this invocation
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return this invocation
         */
        ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return this invocation
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * @param pluginPath Plugin path to filter by (optional)
         * @return this invocation
         */
        ListInvocation pluginPath(String pluginPath);

        /**
         * @param sortAscending Whether to sort the results by field &#39;sort_by&#39; in ascending order (optional)
         * @return this invocation
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return this invocation
         */
        ListInvocation sortBy(String sortBy);
    }

}
