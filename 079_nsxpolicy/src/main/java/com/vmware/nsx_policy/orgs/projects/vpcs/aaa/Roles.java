package com.vmware.nsx_policy.orgs.projects.vpcs.aaa;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Roles extends Service, RolesTypes, CompletionStageService {

    /**
     * scope is an extra optional filter. Unlike the other lists here, there is no
     * includeMarkForDeleteObjects setter.
     */
    ListInvocation list(String orgId, String projectId, String vpcId);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.RoleListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation scope(String scope);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
