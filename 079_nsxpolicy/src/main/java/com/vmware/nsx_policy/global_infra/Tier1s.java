package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Tier1s extends Service, Tier1sTypes, CompletionStageService {

    /**
     * Get takes the tier1 id. List is configured afterwards through its cursor setter only.
     */
    GetInvocation get(String id);

    ListInvocation list();

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1> {
    }

    /**
     * The cursor setter chains and returns this invocation.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1ListResult> {
        ListInvocation cursor(String cursor);
    }
}
