package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface MemberTypes extends Service, MemberTypesTypes, CompletionStageService {

    /**
     * The only operation is a read of one group's member types. It takes the same four ids as a
     * group get.
     */
    GetInvocation get(String orgId, String projectId, String domainId, String groupId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.GroupMemberTypeListResult> {
    }
}
