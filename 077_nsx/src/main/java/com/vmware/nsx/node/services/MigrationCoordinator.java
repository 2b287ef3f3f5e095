package com.vmware.nsx.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface MigrationCoordinator extends Service, MigrationCoordinatorTypes, CompletionStageService {

    /**
     * Start, restart and stop each build an invocation that is sent only when invoked and answers
     * with service status.
     */
    StartInvocation start();

    RestartInvocation restart();

    StopInvocation stop();

    interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface RestartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StopInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }
}
