package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.QosProfile;
import com.vmware.nsx_policy.model.QosProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each operation returns an invocation object whose option setters return itself, so they can be
 * chained. The call runs only through the Invocable it extends.
 */
public interface QosProfiles extends Service, QosProfilesTypes, CompletionStageService {


    /**
     * Update yields the stored QosProfile, while patch below yields nothing.
     */
    interface UpdateInvocation extends Invocable<QosProfile> {
        /**
         * @param override (optional)
         * @return itself
         */
        UpdateInvocation override(Boolean override);
    }
    UpdateInvocation update(String qosProfileId, QosProfile qosProfile);

    interface PatchInvocation extends Invocable<Void> {
        /**
         * @param override (optional)
         * @return itself
         */
        PatchInvocation override(Boolean override);
    }
    PatchInvocation patch(String qosProfileId, QosProfile qosProfile);

    interface GetInvocation extends Invocable<QosProfile> {}
    GetInvocation get(String qosProfileId);

    /**
     * Every paging and sorting option here is optional, and list() itself takes no arguments.
     */
    interface ListInvocation extends Invocable<QosProfileListResult> {
        /**
         * @param cursor (optional)
         * @return itself
         */
        ListInvocation cursor(String cursor);

        /**
         * @param includedFields (optional)
         * @return itself
         */
        ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize (optional)
         * @return itself
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (optional)
         * @return itself
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy (optional)
         * @return itself
         */
        ListInvocation sortBy(String sortBy);
    }
    ListInvocation list();

    /**
     * Delete needs only the id, plus the optional override flag.
     */
    interface DeleteInvocation extends Invocable<Void> {
        /**
         * @param override (optional)
         * @return itself
         */
        DeleteInvocation override(Boolean override);
    }
    DeleteInvocation delete(String qosProfileId);

}
