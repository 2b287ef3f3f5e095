package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.RealTimeEthProfile;
import com.vmware.nsx_policy.model.RealTimeEthProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service contract for real time ETH profiles. Every method returns an Invocable that describes
 * the call rather than its result.
 */
public interface RealTimeEthProfiles extends Service, RealTimeEthProfilesTypes, CompletionStageService {
    /**
     * Delete Real Time ETH Profile
     * @param realTimeEthProfileId Real Time ETH Profile ID
     * @return Invocable
     */
    RealTimeEthProfiles.DeleteInvocation delete(String realTimeEthProfileId);
    /**
     * Completes with no value.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Read Real Time ETH Profile
     * @param realTimeEthProfileId Real Time ETH Profile ID
     * @return Invocable
     */
    RealTimeEthProfiles.GetInvocation get(String realTimeEthProfileId);
    public interface GetInvocation extends Invocable<RealTimeEthProfile> {
    }

    /**
     * List Real Time ETH Profiles
     * @return Invocable
     */
    RealTimeEthProfiles.ListInvocation list();
    /**
     * Every option is optional, and each setter returns the same invocation so calls can be
     * chained. Unlike the reactions list, there is no includeMarkForDeleteObjects option.
     */
    public interface ListInvocation extends Invocable<RealTimeEthProfileListResult> {
        /**
         * @param cursor Cursor for getting the next page of records (optional)
         * @return The object this invocation is made on
         */
        RealTimeEthProfiles.ListInvocation cursor(String cursor);

        /**
         * @param includedFields Fields that should be included in query result (optional)
         * @return The object this invocation is made on
         */
        RealTimeEthProfiles.ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return The object this invocation is made on
         */
        RealTimeEthProfiles.ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending Whether records are sorted in ascending order (optional)
         * @return The object this invocation is made on
         */
        RealTimeEthProfiles.ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return The object this invocation is made on
         */
        RealTimeEthProfiles.ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch Real Time ETH Profile
     * @param realTimeEthProfileId Real Time ETH Profile ID
     * @param realTimeEthProfile request body
     * @return Invocable
     */
    RealTimeEthProfiles.PatchInvocation patch(String realTimeEthProfileId, RealTimeEthProfile realTimeEthProfile);
    /**
     * Patch yields no value, while update below yields a RealTimeEthProfile.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Update Real Time ETH Profile
     * @param realTimeEthProfileId Real Time ETH Profile ID
     * @param realTimeEthProfile request body
     * @return Invocable
     */
    RealTimeEthProfiles.UpdateInvocation update(String realTimeEthProfileId, RealTimeEthProfile realTimeEthProfile);
    public interface UpdateInvocation extends Invocable<RealTimeEthProfile> {
    }

}
