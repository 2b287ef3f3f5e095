package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.CommunityList;
import com.vmware.nsx_policy.model.CommunityListListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for tier-0 community lists; each method returns an invocation that is sent only when
 * invoke is called.
 */
public interface CommunityLists extends Service, CommunityListsTypes, CompletionStageService {

    /**
     * Interface definitions for each invocation available on the API
     */

    public interface DeleteInvocation extends Invocable<Void> {

    }

    public interface GetInvocation extends Invocable<CommunityList> {

    }

    public interface ListInvocation extends Invocable<CommunityListListResult> {

        ListInvocation cursor(String cursor);

        /**
         * When true, the list also includes objects that are marked for deletion.
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);

    }

    /**
     * Patch yields no body, unlike update, which returns the resulting CommunityList.
     */
    public interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Update creates the list when it is absent, so it also serves as create.
     */
    public interface UpdateInvocation extends Invocable<CommunityList> {

    }

    /**
     * Deletes the given community list of tier-0.
     */
    DeleteInvocation delete(String tier0Id, String communityListId);

    /**
     * Returns the given community list of tier-0.
     */
    GetInvocation get(String tier0Id, String communityListId);

    /**
     * Returns paginated list of all tier-0 community list.
     */
    ListInvocation list(String tier0Id);

    /**
     * Patch community list for the given community-list of tier-0.
     */
    PatchInvocation patch(String tier0Id, String communityListId, CommunityList communityList);

    /**
     * Creates or updates the given community list of tier-0.
     */
    UpdateInvocation update(String tier0Id, String communityListId, CommunityList communityList);
}
