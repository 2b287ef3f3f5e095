package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyTransportZoneProfile;
import com.vmware.nsx_policy.model.PolicyTransportZoneProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations on PolicyTransportZoneProfile.
 */
public interface TransportZoneProfiles extends Service, TransportZoneProfilesTypes, CompletionStageService {
    /**
     * Delete Transport Zone Profile
     *
     * @param transportZoneProfileId Transport Zone Profile id (required)
     */
    DeleteInvocation delete(String transportZoneProfileId);

    /**
     * Read Transport Zone Profile
     *
     * @param transportZoneProfileId Transport Zone Profile id (required)
     */
    GetInvocation get(String transportZoneProfileId);

    /**
     * Returns paginated list of Transport Zone Profiles
     *
     */
    ListInvocation list();

    /**
     * Creates a PATCH request to update Transport Zone Profile
     *
     * @param transportZoneProfileId Transport Zone Profile id (required)
     * @param policyTransportZoneProfile (required)
     */
    PatchInvocation patch(String transportZoneProfileId, PolicyTransportZoneProfile policyTransportZoneProfile);

    /**
     * Creates or updates Transport Zone Profile
     *
     * @param transportZoneProfileId Transport Zone Profile id (required)
     * @param policyTransportZoneProfile (required)
     */
    UpdateInvocation update(String transportZoneProfileId, PolicyTransportZoneProfile policyTransportZoneProfile);
    /**
     * Delete completes with Void and has no optional parameters.
     */
    public interface DeleteInvocation extends Invocable<Void> {}
    public interface GetInvocation extends Invocable<PolicyTransportZoneProfile> {}
    /**
     * List parameters are all optional and each setter returns the same ListInvocation, so they
     * can be chained in any order before the call is made.
     */
    public interface ListInvocation extends Invocable<PolicyTransportZoneProfileListResult> {
        /**
         * Opaque cursor to be used for getting next page of records
         *
         * @param cursor (optional)
         */
        public ListInvocation cursor(String cursor);
        /**
         * Include objects that are marked for deletion in results
         *
         * @param includeMarkForDeleteObjects (optional)
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Fields that should be included in query result
         *
         * @param includedFields (optional)
         */
        public ListInvocation includedFields(String includedFields);
        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize (optional)
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Whether records are sorted in ascending order
         *
         * @param sortAscending (optional)
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Field by which records are sorted
         *
         * @param sortBy (optional)
         */
        public ListInvocation sortBy(String sortBy);
    }
    /**
     * Patch is typed to return the PolicyTransportZoneProfile, which differs from the traceflow
     * patch above, where patch completes with Void.
     */
    public interface PatchInvocation extends Invocable<PolicyTransportZoneProfile> {}
    /**
     * Update creates or replaces the profile with the given id and returns the stored
     * PolicyTransportZoneProfile.
     */
    public interface UpdateInvocation extends Invocable<PolicyTransportZoneProfile> {}
}
