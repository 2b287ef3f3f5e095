package com.vmware.nsx.fabric.compute_collections;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface MemberStatus extends Service, MemberStatusTypes, CompletionStageService {

    /**
     * ccExtId is required: its input field is not wrapped in OptionalType.
     */
    ListInvocation list(String ccExtId);

    /**
     * Has no setters, so the only input is the id given to list.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.HostNodeStatusListResult> {
    }
}
