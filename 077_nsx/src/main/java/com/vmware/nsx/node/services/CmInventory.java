package com.vmware.nsx.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface CmInventory extends Service, CmInventoryTypes, CompletionStageService {

    /**
     * Four operations, none with arguments. Get returns service properties and the other three
     * return a status structure. Each only builds an invocation.
     */
    GetInvocation get();

    RestartInvocation restart();

    StartInvocation start();

    StopInvocation stop();

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeServiceProperties> {
    }

    interface RestartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StopInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }
}
