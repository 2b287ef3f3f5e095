package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client interface of the controller node service.
 */
public interface Controller extends Service, ControllerTypes, CompletionStageService {
    /**
     * The interface represents the method input for Controller#get.
     */
    public interface GetInvocation extends Invocable<NodeServiceProperties> {}

    /**
     * Reads the controller service properties.
     */
    public GetInvocation get();

    /**
     * The interface represents the method input for Controller#restart.
     */
    public interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {}

    /**
     * Restart controller service.
     */
    public RestartInvocation restart();

    /**
     * The interface represents the method input for Controller#start.
     */
    public interface StartInvocation extends Invocable<NodeServiceStatusProperties> {}

    /**
     * Start controller service.
     */
    public StartInvocation start();

    /**
     * The interface represents the method input for Controller#stop.
     */
    public interface StopInvocation extends Invocable<NodeServiceStatusProperties> {}

    /**
     * Stop controller service.
     */
    public StopInvocation stop();
}
