package com.vmware.nsx_policy.aaa;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface RoleBindings extends Service, RoleBindingsTypes, CompletionStageService {

    /**
     * Nothing is sent here; the optional name filter is set on the returned invocation before it
     * is invoked.
     */
    ListInvocation list();

    UpdateInvocation update(String id, com.vmware.nsx_policy.model.RoleBinding roleBinding);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.RoleBindingListResult> {
        ListInvocation name(String name);
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
