package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Tier0s extends Service, Tier0sTypes, CompletionStageService {

    /**
     * List accepts only a cursor option, unlike the richer segment list. Get takes the id
     * positionally.
     */
    ListInvocation list();

    GetInvocation get(String id);

    /**
     * The cursor setter returns this invocation, so it chains before invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.Tier0ListResult> {
        ListInvocation cursor(String cursor);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Tier0> {
    }
}
