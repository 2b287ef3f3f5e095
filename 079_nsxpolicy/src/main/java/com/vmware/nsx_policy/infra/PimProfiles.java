package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyPimProfile;
import com.vmware.nsx_policy.model.PolicyPimProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Create, read, update, delete and list operations for PIM profiles under infra. Each method
 * returns an invocation, and nothing is sent until invoke is called.
 */
public interface PimProfiles extends Service, PimProfilesTypes, com.vmware.vapi.internal.bindings.CompletionStageService{
    /**
     * PIM Profile that is to be deleted
     *
     * @param id Unique Id of PIM Profile (required)
     */
    DeleteInvocation delete(String id);

    /**
     * Return PIM Profile
     *
     * @param id PIM Profile id (required)
     */
    GetInvocation get(String id);

    /**
     * Returns paginated list of all PIM profiles for infra.
     */
    ListInvocation list();

    /**
     * PIM profile parameters to be created
     *
     * @param id PIM Profile id (required)
     * @param policyPimProfile  (required)
     */
    PatchInvocation patch(String id, PolicyPimProfile policyPimProfile);

    /**
     * PIM Profile parameters to be updated
     *
     * @param id Unique Id of PIM Profile (required)
     * @param policyPimProfile  (required)
     */
    UpdateInvocation update(String id, PolicyPimProfile policyPimProfile);

    /**
     * Invocation of the delete operation
     */
    interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * Invocation of the get operation
     */
    interface GetInvocation extends Invocable<PolicyPimProfile> {

    }

    /**
     * Invocation of the list operation with its optional parameters
     */
    interface ListInvocation extends Invocable<PolicyPimProfileListResult> {
        /**
         * The optional list arguments. Each returns the same invocation so calls chain, and a
         * value that is never set is not sent.
         */
        ListInvocation cursor(String cursor);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        /**
         * Page size is a Long and is an upper bound, so a page may hold fewer results.
         */
        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);

    }

    /**
     * Invocation of the patch operation
     */
    interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Invocation of the update operation
     */
    interface UpdateInvocation extends Invocable<PolicyPimProfile> {

    }

}
