package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.GatewayQosProfile;
import com.vmware.nsx_policy.model.GatewayQosProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage <code>GatewayQosProfile</code> resources.
 */
public interface GatewayQosProfiles extends Service, GatewayQosProfilesTypes, CompletionStageService {
    /**
     * Delete a Gateway QoS Profile.
     *
     * @param orgId Organization id
     * @param projectId Project Id
     * @param gatewayQosProfileId Gateway QoS Profile ID
     * @return com.vmware.nsx_policy.orgs.projects.infra.GatewayQosProfiles.DeleteInvocation
     */
    GatewayQosProfiles.DeleteInvocation delete(String orgId, String projectId, String gatewayQosProfileId);
    /**
     * Return a Gateway QoS Profile.
     *
     * @param orgId Organization id
     * @param projectId Project Id
     * @param gatewayQosProfileId Gateway QoS Profile ID
     * @return com.vmware.nsx_policy.orgs.projects.infra.GatewayQosProfiles.GetInvocation
     */
    GatewayQosProfiles.GetInvocation get(String orgId, String projectId, String gatewayQosProfileId);
    /**
     * List Gateway QoS Profiles.
     *
     * @param orgId Organization id
     * @param projectId Project Id
     * @return com.vmware.nsx_policy.orgs.projects.infra.GatewayQosProfiles.ListInvocation
     */
    GatewayQosProfiles.ListInvocation list(String orgId, String projectId);
    /**
     * Patch a Gateway QoS Profile.
     *
     * @param orgId Organization id
     * @param projectId Project Id
     * @param gatewayQosProfileId Gateway QoS Profile ID
     * @param gatewayQosProfile the profile
     * @return com.vmware.nsx_policy.orgs.projects.infra.GatewayQosProfiles.PatchInvocation
     */
    GatewayQosProfiles.PatchInvocation patch(String orgId, String projectId, String gatewayQosProfileId, GatewayQosProfile gatewayQosProfile);
    /**
     * Update a Gateway QoS Profile.
     *
     * @param orgId Organization id
     * @param projectId Project Id
     * @param gatewayQosProfileId Gateway QoS Profile ID
     * @param gatewayQosProfile the profile
     * @return com.vmware.nsx_policy.orgs.projects.infra.GatewayQosProfiles.UpdateInvocation
     */
    GatewayQosProfiles.UpdateInvocation update(String orgId, String projectId, String gatewayQosProfileId, GatewayQosProfile gatewayQosProfile);

    /**
     * Completes with Void. Only the optional override flag can be added before invoke.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        /**
         * @param override Override flag
         * @return DeleteInvocation return this, for easier chaining
         */
        public DeleteInvocation override(Boolean override);
    }

    /**
     * Takes no optional fields. The three path identifiers given to get are the whole request.
     */
    public interface GetInvocation extends Invocable<GatewayQosProfile> {
    }

    /**
     * Every setter here is optional and chainable. A setter that is never called leaves its field
     * out, and calling one after invoke does not change a request already sent.
     */
    public interface ListInvocation extends Invocable<GatewayQosProfileListResult> {
        /**
         * @param cursor Paging cursor
         * @return ListInvocation return this, for easier chaining
         */
        public ListInvocation cursor(String cursor);
        /**
         * @param includeMarkForDeleteObjects Include objects that are marked
         *   for deletion in results.
         * @return ListInvocation return this, for easier chaining
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * @param includedFields Fields that should be included in query result.
         * @return ListInvocation return this, for easier chaining
         */
        public ListInvocation includedFields(String includedFields);
        /**
         * @param pageSize Page size
         * @return ListInvocation return this, for easier chaining
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * @param sortAscending Sort order flag
         * @return ListInvocation return this, for easier chaining
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * @param sortBy Field by which records are sorted.
         * @return ListInvocation return this, for easier chaining
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Like delete, patch completes with Void and carries no profile back.
     */
    public interface PatchInvocation extends Invocable<Void> {
        /**
         * @param override Override flag
         * @return PatchInvocation return this, for easier chaining
         */
        public PatchInvocation override(Boolean override);
    }

    /**
     * Unlike patch, update completes with the GatewayQosProfile returned by the call.
     */
    public interface UpdateInvocation extends Invocable<GatewayQosProfile> {
        /**
         * @param override Override flag
         * @return UpdateInvocation return this, for easier chaining
         */
        public UpdateInvocation override(Boolean override);
    }
}
