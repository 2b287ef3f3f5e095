package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * List all member transport nodes that belong to this group.
 */
public interface TransportNodes extends Service, com.vmware.nsx_policy.infra.domains.groups.members.TransportNodesTypes,CompletionStageService {

    /**
     * List all member transport nodes that belong to this group.
     *
     * @param domainId  (required)
     * @param groupId  (required)
     * @return The return value will contain all the properties defined in {@link com.vmware.nsx_policy.model.PolicyGroupMembersListResult}.
     */
    public ListInvocation list(String domainId, String groupId);

    /**
     * List all member transport nodes that belong to this group.
     */
    public interface ListInvocation extends Invocable<PolicyGroupMembersListResult> {
        /**
         * Cursor to be used for getting next page of records.
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page)
         */
        public ListInvocation cursor(String cursor);
        /**
         * EnforcementPointPath of spanning EnforcementPoint.
         *
         * @param enforcementPointPath This path follows NSX policy path format.
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);
        /**
         * Include objects that are marked for deletion in result.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in result.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Gets fields of objects requested.
         *
         * @param includedFields Comma separated list of fields that should be included in query result. Only Top Level fields allowed in this param.
         */
        public ListInvocation includedFields(String includedFields);
        /**
         * Maximum number of results to return in this page (server may return fewer).
         *
         * @param pageSize Maximum number of results to return in this page (server may return fewer).
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * (Optional) If true, results are sorted in ascending order.
         *
         * @param sortAscending (Optional) If true, results are sorted in ascending order.
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Field by which records are sorted.
         *
         * @param sortBy Field by which records are sorted.
         */
        public ListInvocation sortBy(String sortBy);
    }
}
