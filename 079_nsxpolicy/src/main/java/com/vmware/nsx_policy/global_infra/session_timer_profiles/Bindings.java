package com.vmware.nsx_policy.global_infra.session_timer_profiles;

import com.vmware.nsx_policy.model.SessionTimerProfileBindingListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Lists the bindings of a session timer profile.
 *
 * IMPORTANT: This class is available as
 * com.vmware.nsx_policy.global_infra.session_timer_profiles.bindings. When
 * methods take a {@link com.vmware.vapi.bindings.StubConfiguration}, the
 * StubConfiguration parameter corresponds to the additional configurations for
 * this interface.
 *
 */
public interface Bindings extends Service, BindingsTypes, CompletionStageService {

    /**
     * Each setter stores one optional query parameter on this invocation and returns the same
     * object, so the calls can be chained before invoke. A parameter that is never set is left out
     * of the input struct, since every field except the profile id is declared optional. The
     * cursor comes from the previous result page and is passed back unchanged. pageSize takes a
     * Long, but its field is declared with IntegerType.
     */
    public static interface ListInvocation extends Invocable<SessionTimerProfileBindingListResult> {
        /**
         * Set the cursor param on the method Invocation.
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page). (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation cursor(String cursor);

        /**
         * Set the includeMarkForDeleteObjects param on the method Invocation.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results. (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Set the includedFields param on the method Invocation. Comma separated list
         * of fields that should be included in query result.
         *
         * @param includedFields Comma separated list of fields that should be included in query result. (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Set the pageSize param on the method Invocation. In case of a multi-page
         * result, utilize page_size query parameter to indicate the amount of results
         * per page.
         *
         * @param pageSize Maximum number of results to return in this page. (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Set the sortAscending param on the method Invocation.
         *
         * @param sortAscending (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the sortBy param on the method Invocation. Field by which records are
         * sorted.
         *
         * @param sortBy Field by which records are sorted. (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation sortBy(String sortBy);


    }

    /**
     * @param sessionTimerProfileId (required)
     * @return The method invocation object.
     */
    public ListInvocation list(
        String sessionTimerProfileId);

}
