/*
 * Declares the listing of a group's segment members as a fluent builder. list takes the two
 * required ids. Each optional setter returns the same invocation so calls can chain, and invoking
 * it yields a PolicyGroupMembersListResult. SegmentsStub implements this by writing each value
 * into an input struct.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Lists the segment members of a group.
 */
public interface Segments extends Service, com.vmware.nsx_policy.infra.domains.groups.members.SegmentsTypes, CompletionStageService {

    /**
     * Both ids are required; the optional query settings are added afterwards on the returned
     * invocation.
     */
    public ListInvocation list(String domainId, String groupId);

    /**
     * Every setter returns the invocation itself, so a whole request can be built in one chained
     * expression.
     */
    public interface ListInvocation extends Invocable<PolicyGroupMembersListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);

    }

}
