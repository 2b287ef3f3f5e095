package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Vpcs extends Service, VpcsTypes, CompletionStageService {

    /**
     * Four required ids. The optional values are set on the invocation, and nothing is sent until
     * it is invoked.
     */
    ListInvocation list(String orgId, String projectId, String domainId, String groupId);

    /**
     * Setters chain, and a value left unset is not sent.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
