package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Lists the logical switches that are members of a group.
 */
public interface LogicalSwitches extends Service , LogicalSwitchesTypes, CompletionStageService  {


    /**
     * Invocation chain for the list() call. The {@link ListInvocation#cursor(String)}, {@link
     * ListInvocation#enforcementPointPath(String)}, {@link
     * ListInvocation#includeMarkForDeleteObjects(Boolean)}, {@link
     * ListInvocation#includedFields(String)}, {@link ListInvocation#pageSize(Long)},
     * {@link ListInvocation#sortAscending(Boolean)}, and {@link
     * ListInvocation#sortBy(String)} can be optionally called to set the
     * corresponding parameter. Each setter returns this invocation for chaining.
     */
    public interface ListInvocation extends Invocable<PolicyGroupMembersListResult> {

        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page).
         * 
         * @param cursor Opaque cursor to be used for getting next page of records
         *        (supplied by current result page).
         * @return This invocation story for method chaining.
         */
        @Deprecated
        ListInvocation cursor(String cursor);

        /**
         * Enforcement point path to query.
         * 
         * @param enforcementPointPath enforcement point path to query.
         * @return This invocation story for method chaining.
         */
        @Deprecated
        ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Specifies if objects marked for deletion should be included in the
         * response or not.
         * 
         * @param includeMarkForDeleteObjects whether objects marked for deletion
         *        should be included in the response.
         * @return This invocation story for method chaining.
         */
        @Deprecated
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result.
         * 
         * @param includedFields Comma separated list of fields that should be included
         *        in query result.
         * @return This invocation story for method chaining.
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may return fewer).
         * 
         * @param pageSize Maximum number of results to return in this page (server may
         *        return fewer).
         * @return This invocation story for method chaining.
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        /**
         * (Optional) If true, results are sorted in ascending order.
         * 
         * @param sortAscending (Optional) If true, results are sorted in ascending
         *        order.
         * @return This invocation story for method chaining.
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * (Optional) Field by which records are sorted.
         * 
         * @param sortBy (Optional) Field by which records are sorted.
         * @return This invocation story for method chaining.
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);

    }

    @Deprecated
    ListInvocation list(String domainId, String groupId);
}
