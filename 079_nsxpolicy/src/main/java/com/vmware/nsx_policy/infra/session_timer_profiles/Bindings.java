package com.vmware.nsx_policy.infra.session_timer_profiles;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Client view of the session timer profile bindings listing. Each ListInvocation gathers the
 * optional query parameters, and one of the inherited invoke methods then sends the request.
 */
public interface Bindings extends Service,
                                  BindingsTypes,
                                  com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Paginated list of SessionTimerProfile Bindings.
     *
     * @param sessionTimerProfileId SESSION_TIMER_PROFILE_ID (required)
     * @return com.vmware.nsx_policy.model.SessionTimerProfileBindingListResult
     *      (required)
     */
    ListInvocation list(String sessionTimerProfileId);

    /**
     * The interface for the invocation of <code>list</code> operation. 
     * Provide chainable methods to set the optional parameters, before 
     * invoking the operation.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SessionTimerProfileBindingListResult> {

        ListInvocation cursor(String param);

        ListInvocation includeMarkForDeleteObjects(Boolean param);

        ListInvocation includedFields(String param);

        /**
         * The Long value is carried as the IntegerType that BindingsDefinitions declares for
         * page_size.
         */
        ListInvocation pageSize(Long param);

        ListInvocation sortAscending(Boolean param);

        ListInvocation sortBy(String param);
    }
}
