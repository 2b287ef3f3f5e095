/*
 * Declares the client calls for the notify_mpa endpoint. The calls are restart, start and stop.
 * Each takes a transport node id and returns an invocation that yields node service status
 * properties.
 */
package com.vmware.nsx.transport_nodes.node.services.ssh;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface NotifyMpa extends Service, NotifyMpaTypes, CompletionStageService {

    /**
     * Calling this only builds an invocation object. No request is sent until invoke is called on
     * that object.
     */
    NotifyMpa.RestartInvocation restart(String transportNodeId);
    interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    NotifyMpa.StartInvocation start(String transportNodeId);
    interface StartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    NotifyMpa.StopInvocation stop(String transportNodeId);
    interface StopInvocation extends Invocable<NodeServiceStatusProperties> {
    }

}
