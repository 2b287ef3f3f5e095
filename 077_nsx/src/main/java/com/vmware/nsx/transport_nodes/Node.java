package com.vmware.nsx.transport_nodes;

import com.vmware.nsx.model.CoreDumpConfig;
import com.vmware.nsx.model.NodeProperties;
import com.vmware.nsx.model.NodeTime;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Used to read and change the properties of a transport node, set its core
 * dump configuration and system time, and restart or shut it down.
 */
public interface Node extends Service, NodeTypes, CompletionStageService {

    /**
     * The interface representing service invocation for {@link #get}
     */
    public interface GetInvocation
            extends Invocable<NodeProperties> {
    }

    /**
     * The interface representing service invocation for {@link #restart}
     */
    public interface RestartInvocation
            extends Invocable<Void> {
    }

    /**
     * The interface representing service invocation for {@link #setCoredumpConfig}
     */
    public interface SetCoredumpConfigInvocation
            extends Invocable<Void> {
    }

    /**
     * The interface representing service invocation for {@link #setSystemTime}
     */
    public interface SetSystemTimeInvocation
            extends Invocable<Void> {
    }

    /**
     * The interface representing service invocation for {@link #shutdown}
     */
    public interface ShutdownInvocation
            extends Invocable<Void> {
    }

    /**
     * The interface representing service invocation for {@link #update}
     */
    public interface UpdateInvocation
            extends Invocable<NodeProperties> {
    }

    /**
     * Returns the properties of the corresponding node.
     *
     * @param nodeId Id of the node.
     * @return returns {@link GetInvocation}
     */
    GetInvocation get(
            String nodeId
    );

    /**
     * Restart the corresponding node.
     *
     * @param nodeId Id of the node.
     * @return returns {@link RestartInvocation}
     */
    RestartInvocation restart(
            String nodeId
    );

    /**
     * Set CoreDump configuration for of the corresponding node.
     *
     * @param nodeId         Id of the node.
     * @param coreDumpConfig core dump configuration to apply
     * @return returns {@link SetCoredumpConfigInvocation}
     */
    SetCoredumpConfigInvocation setCoredumpConfig(
            String nodeId,
            CoreDumpConfig coreDumpConfig
    );

    /**
     * Set the system time of the corresponding node.
     *
     * @param nodeId   Id of the node.
     * @param nodeTime system time to set
     * @return returns {@link SetSystemTimeInvocation}
     */
    SetSystemTimeInvocation setSystemTime(
            String nodeId,
            NodeTime nodeTime
    );

    /**
     * Shutdown the corresponding node.
     *
     * @param nodeId Id of the node.
     * @return returns {@link ShutdownInvocation}
     */
    ShutdownInvocation shutdown(
            String nodeId
    );

    /**
     * Update properties of the corresponding node.
     *
     * @param nodeId         Id of the node.
     * @param nodeProperties properties to apply
     * @return returns {@link UpdateInvocation}
     */
    UpdateInvocation update(
            String nodeId,
            NodeProperties nodeProperties
    );
}
