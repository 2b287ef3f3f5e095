package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.nsx.model.EdgeDataplaneUptModeSetting;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>The <code>UptMode</code> module provides classes and interfaces for
 * managing UPT mode setting of Dataplane service.</p>
 */
public interface UptMode extends Service, UptModeTypes, CompletionStageService {

    /**
     * Building this invocation sends nothing. The request for the node's UPT mode setting goes out
     * only when invoke is called, with the node id captured at creation.
     */
    public interface GetInvocation extends Invocable<EdgeDataplaneUptModeSetting> {
    }

    /**
     * <p>Get Dataplane (DPDK plane) UPT mode setting</p>
     *
     * <p>Gets the UPT mode settings for dataplane service.</p>
     *
     * @param transportNodeId <p>ID of the transport-node for which UPT Mode
     *   setting is being returned.</p>
     * @return An instance of {@link GetInvocation} containing
     *   {@link EdgeDataplaneUptModeSetting} with UPT mode settings of
     *   the corresponding transport node.
     */
    public GetInvocation get(String transportNodeId);
}
