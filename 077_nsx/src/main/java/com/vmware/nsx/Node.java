package com.vmware.nsx;

import com.vmware.nsx.model.CoreDumpConfig;
import com.vmware.nsx.model.NodeProperties;
import com.vmware.nsx.model.NodeTime;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client binding for node-level operations; each method only builds an invocation, and nothing is
 * sent until invoke is called on it.
 */
public interface Node extends Service, NodeTypes, CompletionStageService {

    /**
     * Return result of \"get\" operation on method input
     */
    public interface GetInvocation extends Invocable<NodeProperties> {
    }

    /**
     * Creates this method\'s operation input context.
     * @return Context for operation input
     */
    public abstract GetInvocation get();

    /**
     * Return result of \"restart\" operation on method input
     */
    public interface RestartInvocation extends Invocable<Void> {
    }

    /**
     * Creates this method\'s operation input context.
     * @return Context for operation input
     */
    public abstract RestartInvocation restart();

    /**
     * Return result of \"setCoredumpConfig\" operation on method input
     */
    public interface SetCoredumpConfigInvocation extends Invocable<Void> {
    }

    /**
     * Creates this method\'s operation input context.
     * @param coreDumpConfig
     * @return Context for operation input
     */
    public abstract SetCoredumpConfigInvocation setCoredumpConfig(
            CoreDumpConfig coreDumpConfig);

    /**
     * Return result of \"setSystemTime\" operation on method input
     */
    public interface SetSystemTimeInvocation extends Invocable<Void> {
    }

    /**
     * Creates this method\'s operation input context.
     * @param nodeTime
     * @return Context for operation input
     */
    public abstract SetSystemTimeInvocation setSystemTime(
            NodeTime nodeTime);

    /**
     * Return result of \"shutdown\" operation on method input
     */
    public interface ShutdownInvocation extends Invocable<Void> {
    }

    /**
     * Creates this method\'s operation input context.
     * @return Context for operation input
     */
    public abstract ShutdownInvocation shutdown();

    /**
     * Return result of \"update\" operation on method input
     */
    public interface UpdateInvocation extends Invocable<NodeProperties> {
    }

    /**
     * Creates this method\'s operation input context.
     * @param nodeProperties
     * @return Context for operation input
     */
    public abstract UpdateInvocation update(
            NodeProperties nodeProperties);

}
