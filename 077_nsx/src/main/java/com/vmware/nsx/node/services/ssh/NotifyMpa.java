package com.vmware.nsx.node.services.ssh;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Exposed service to start/restart/stop notify mpa service.
 */


public interface NotifyMpa extends Service, NotifyMpaTypes, CompletionStageService {

    /**
     * The startInvocation interface contains all the input parameters required
     * to invoke the start operation.
     */
    public interface StartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    /**
     * Creates a new start invocation.
     */
    public StartInvocation start();

    /**
     * The restartInvocation interface contains all the input parameters required
     * to invoke the restart operation.
     */
    public interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    /**
     * Creates a new restart invocation.
     */
    public RestartInvocation restart();

    /**
     * The stopInvocation interface contains all the input parameters required
     * to invoke the stop operation.
     */
    public interface StopInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    /**
     * Creates a new stop invocation.
     */
    public StopInvocation stop();
}
