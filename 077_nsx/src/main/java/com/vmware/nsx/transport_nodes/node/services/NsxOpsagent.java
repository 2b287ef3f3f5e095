/*
 * Declares the get, restart, start and stop operations on a transport node's nsx-opsagent service.
 * Each takes the node id and returns an invocation object that runs the call through Invocable.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface NsxOpsagent
    extends Service, NsxOpsagentTypes, CompletionStageService
{
    GetInvocation get(String transportNodeId);

    RestartInvocation restart(String transportNodeId);

    StartInvocation start(String transportNodeId);

    StopInvocation stop(String transportNodeId);

    /**
     * These invocation types declare no setters, so every call carries only the node id.
     */
    public interface GetInvocation extends Invocable<NodeServiceProperties> {};

    public interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {};

    public interface StartInvocation extends Invocable<NodeServiceStatusProperties> {};

    public interface StopInvocation extends Invocable<NodeServiceStatusProperties> {};
}
