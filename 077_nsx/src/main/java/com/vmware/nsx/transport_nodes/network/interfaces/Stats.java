package com.vmware.nsx.transport_nodes.network.interfaces;

import com.vmware.nsx.model.NodeInterfaceStatisticsProperties;

/**
 * The class provides method to get a transport node's network interface
 * statistics. <p>
 */
public interface Stats extends com.vmware.vapi.bindings.Service, StatsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Get network interface statistics for a transport node/edge. <p>
     *
     * @param transportNodeId Transport node id (required)
     * @param interfaceId Interface id (required)
     */
    GetInvocation get(String transportNodeId, String interfaceId);

    /**
     * Returned by get; no request is sent until invoke is called on it.
     */
    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<NodeInterfaceStatisticsProperties> {

        /**
         * Optional; StatsTypes lists "realtime" and "cached". Returns the same invocation so calls
         * can chain.
         */
        GetInvocation source(String source);
    }

}
