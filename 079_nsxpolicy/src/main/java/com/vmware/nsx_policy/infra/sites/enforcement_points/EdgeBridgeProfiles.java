package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.L2BridgeEndpointProfile;
import com.vmware.nsx_policy.model.L2BridgeEndpointProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The interface allows you to manage L2 bridge profile resources. You can perform
 * CRUD and use PATCH or PUT to update a resource
 */
public interface EdgeBridgeProfiles extends Service, EdgeBridgeProfilesTypes, CompletionStageService {

    /**
     * @param siteId
     *            site-id
     * @param enforcementPointId
     *            enforcement-point-id
     * @param profileId
     *            profile-id
     * @return void
     */
    public DeleteInvocation delete(String siteId, String enforcementPointId, String profileId);

    /**
     * @param siteId
     *            site-id
     * @param enforcementPointId
     *            enforcement-point-id
     * @param profileId
     *            profile-id
     * @return L2BridgeEndpointProfile
     */
    public GetInvocation get(String siteId, String enforcementPointId, String profileId);

    /**
     * @param siteId
     *            site-id
     * @param enforcementPointId
     *            enforcement-point-id
     * @return L2BridgeEndpointProfileListResult
     */
    public ListInvocation list(String siteId, String enforcementPointId);

    /**
     * @param siteId
     *            site-id
     * @param enforcementPointId
     *            enforcement-point-id
     * @param profileId
     *            profile-id
     * @param l2BridgeEndpointProfile
     *            L2 bridge endpoint profile
     * @return void
     */
    public PatchInvocation patch(String siteId, String enforcementPointId, String profileId, L2BridgeEndpointProfile l2BridgeEndpointProfile);

    /**
     * @param siteId
     *            site-id
     * @param enforcementPointId
     *            enforcement-point-id
     * @param profileId
     *            profile-id
     * @param l2BridgeEndpointProfile
     *            L2 bridge endpoint profile
     * @return L2BridgeEndpointProfile
     */
    public UpdateInvocation update(String siteId, String enforcementPointId, String profileId, L2BridgeEndpointProfile l2BridgeEndpointProfile);

    /**
     * Delete and patch return no body, so their invocations yield Void.
     */
    public interface DeleteInvocation extends Invocable<Void>{
    }

    public interface GetInvocation extends Invocable<L2BridgeEndpointProfile>{
    }

    /**
     * The optional query parameters can be set in any order before invoke, and each setter returns
     * the same invocation.
     */
    public interface ListInvocation extends Invocable<L2BridgeEndpointProfileListResult>{
        public ListInvocation cursor(String cursor);

        public ListInvocation includedFields(String includedFields);

        /**
         * Page size is a Long here and is carried as an optional integer field.
         */
        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch sends the given fields of the profile and returns nothing, while update uses PUT and
     * returns the stored profile.
     */
    public interface PatchInvocation extends Invocable<Void>{
    }

    public interface UpdateInvocation extends Invocable<L2BridgeEndpointProfile>{
    }
}
