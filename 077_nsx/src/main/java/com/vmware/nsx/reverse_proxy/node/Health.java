package com.vmware.nsx.reverse_proxy.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The "com.vmware.nsx.reverse_proxy.node.health" service: each operation gives an invocation that sends the call when invoked.
 */
public interface Health extends Service, HealthTypes, CompletionStageService {

    GetInvocation get();

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeHealth> {
    }
}
