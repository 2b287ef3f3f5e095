package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.BfdProfile;
import com.vmware.nsx_policy.model.BfdProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for managing BFD profiles.
 */
public interface BfdProfiles extends Service, BfdProfilesTypes, CompletionStageService {

    /**
     * Deletes a BFD profile.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        /**
         * Force deletion.
         *
         * @param override Force deletion. 
         */
        DeleteInvocation override(Boolean override);
    }
    /**
     * Deletes a BFD profile.
     *
     * @param bfdProfileId ID of the BFD profile to delete. (required)
     */
    DeleteInvocation delete(String bfdProfileId);

    /**
     * Returns information about a BFD profile.
     */
    public interface GetInvocation extends Invocable<BfdProfile> {
    }
    /**
     * Returns information about a BFD profile.
     *
     * @param bfdProfileId ID of the BFD profile to retrieve. (required)
     */
    GetInvocation get(String bfdProfileId);

    /**
     * Lists all BFD profiles.
     */
    public interface ListInvocation extends Invocable<BfdProfileListResult> {

        /**
         * <p>The server will return a cursor in the response if the total result set size exceeds the page_size specified or the default page_size. The API caller can then specify this cursor value in the next request to indicate the start of the next page.</p>
         *
         * @param cursor A unique cursor value that will point to the start of the next page. 
         */
        ListInvocation cursor(String cursor);
        /**
         * @param includeMarkForDeleteObjects Include objects marked for deletion in result
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * <p>A comma separated list of fields that should be included in query result.</p>
         *
         * @param includedFields Comma separated list of fields that should be included in query result
         */
        ListInvocation includedFields(String includedFields);
        /**
         * <p>The maximum number of results to return in this page.</p>
         *
         * @param pageSize Maximum number of results to return in this page
         */
        ListInvocation pageSize(Long pageSize);
        /**
         * <p>Set to true for ascending order.</p>
         *
         * @param sortAscending Sort in ascending order
         */
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * <p>Field by which records are sorted.</p>
         *
         * @param sortBy Field by which records are sorted
         */
        ListInvocation sortBy(String sortBy);
    }
    /**
     * Lists all BFD profiles.
     */
    ListInvocation list();

    /**
     * Patches a BFD profile.
     */
    public interface PatchInvocation extends Invocable<Void> {
        /**
         * Force update.
         *
         * @param override Force update. 
         */
        PatchInvocation override(Boolean override);
    }
    /**
     * Patches a BFD profile.
     *
     * @param bfdProfileId The ID of the BFD Profile. (required)
     * @param bfdProfile  (required)
     */
    PatchInvocation patch(String bfdProfileId, BfdProfile bfdProfile);

    /**
     * Update a BFD profile.
     */
    public interface UpdateInvocation extends Invocable<BfdProfile> {
        /**
         * Force update.
         *
         * @param override Force update. 
         */
        UpdateInvocation override(Boolean override);
    }
    /**
     * Update a BFD profile.
     *
     * @param bfdProfileId The ID of the BFD Profile. (required)
     * @param bfdProfile  (required)
     */
    UpdateInvocation update(String bfdProfileId, BfdProfile bfdProfile);

}
