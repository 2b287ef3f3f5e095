/*
 * Declares the client contract for listing the IP group members of a policy group within a domain.
 * list() takes the two required identifiers and returns an invocation. Chained setters on it add
 * optional paging, sorting and filter options before it yields a PolicyGroupMembersListResult.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Lists the IP group members of a group.
 */
public interface IpGroups extends Service, IpGroupsTypes, CompletionStageService {


    /**
     * Only the required identifiers are given here, and nothing is sent until the returned
     * invocation is invoked.
     */
    public ListInvocation list(
            java.lang.String domainId, java.lang.String groupId);

    /**
     * Sets the optional parameters of the list call.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> {
        public ListInvocation cursor(java.lang.String cursor);
        public ListInvocation enforcementPointPath(java.lang.String enforcementPointPath);
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(java.lang.String includedFields);
        public ListInvocation pageSize(java.lang.Long pageSize);
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);
        public ListInvocation sortBy(java.lang.String sortBy);
    }
}
