/*
 * Client contract for a list call that returns a PolicyGroupMembersListResult for a given domain
 * and group; list() takes the two required ids, and the returned ListInvocation adds optional
 * filters before invoke.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface CloudNativeServiceInstances extends Service, CloudNativeServiceInstancesTypes, CompletionStageService {

    public ListInvocation list(
            String domainId, 
            String groupId
    );
    
    /**
     * Offers the same optional setters as the other member list calls, each returning the
     * invocation so that calls chain before invoke runs the request.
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
