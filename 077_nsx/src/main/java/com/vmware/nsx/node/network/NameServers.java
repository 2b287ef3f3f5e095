package com.vmware.nsx.node.network;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface NameServers extends Service, NameServersTypes, CompletionStageService {

    GetInvocation get();

    /**
     * Sends the whole record. The reply has the same properties type that get returns. Nothing is
     * sent until invoke.
     */
    UpdateInvocation update(com.vmware.nsx.model.NodeNameServersProperties newRecord);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeNameServersProperties> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeNameServersProperties> {
    }
}
