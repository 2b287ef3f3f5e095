package com.vmware.nsx_policy.aaa;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Roles extends Service, RolesTypes, CompletionStageService {

    /**
     * List takes no input, so the invocation only needs to be invoked.
     */
    ListInvocation list();

    /**
     * "role" names the existing role; the stub sends "cloneRole" as the field "clone_role", and
     * the reply is a NewRole.
     */
    CloneInvocation clone(String role, com.vmware.nsx_policy.model.NewRole cloneRole);

    UpdateInvocation update(String role, com.vmware.nsx_policy.model.RoleWithFeatures roleWithFeatures);

    GetInvocation get(String role);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.RoleListResult> {
    }

    interface CloneInvocation extends Invocable<com.vmware.nsx_policy.model.NewRole> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.RoleWithFeatures> {
    }
}
