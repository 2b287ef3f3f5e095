package com.vmware.nsx.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The "com.vmware.nsx.node.version" service: each operation gives an invocation that sends the call when invoked.
 */
public interface Version extends Service, VersionTypes, CompletionStageService {

    GetInvocation get();

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeVersion> {
    }
}
